package com.talbenor.nms.client.data.storage.traps;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.event.storage.notification.StorageNotificationEvent;
import com.talbenor.nms.client.event.storage.notification.StorageNotificationListener;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.SystemRoot;
import com.talbenor.nms.server.logic.storage.SrStorageNotification;
import com.talbenor.nms.server.logic.storage.SrStorageNotificationMgr;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.net.Inet4Address;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client-side singleton that keeps storage notification nodes grouped by V-Switch key and tells
 * registered listeners when a node is added to or removed from that map.
 */
public class StorageNotificationManager extends ElementManager {

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * No key is left mapped to an empty list: handleNodeAdded always adds one node to a key's
	 * list, and handleNodeRemoved drops the key once its list becomes empty.
	 */
	private HashMap<CommKeyClassId, ArrayList<StorageNotificationNode>> myAllStorageNotificationNodes;

	/**
	 * Created eagerly when the class loads, so getInstance needs no locking.
	 */
	private static StorageNotificationManager theInstance = new StorageNotificationManager();

	private ArrayList<StorageNotificationListener> myListeners;

	/**
	 * Cached server answer for isInitializationExceptionOccured; it is read and written only
	 * inside that synchronized static method.
	 */
	private static boolean theIsInitializationExceptionOccured = false;

	/**
	 * Set before the first server query, so the server is asked at most once even if that query
	 * fails.
	 */
	private static boolean theInitializationStatusSet = false;


	private StorageNotificationManager() {
		myAllStorageNotificationNodes = new HashMap<CommKeyClassId, ArrayList<StorageNotificationNode>>();
		myListeners = new ArrayList<StorageNotificationListener>();
	}

	public static StorageNotificationManager getInstance() {
		return theInstance;
	}

	/**
	 * Duplicate registrations are ignored, so each listener is notified once per event.
	 */
	public void addStorageNotificationListener(StorageNotificationListener aListener) {
		if (!myListeners.contains(aListener)) {
			myListeners.add(aListener);
		}
	}

	public void removeStorageNotificationListener(StorageNotificationListener aListener) {
		myListeners.remove(aListener);
	}

	/**
	 * Creates the key's list on first use. Duplicates are not checked, so adding the same node
	 * twice stores it twice and fires two creation events.
	 */
	private void handleNodeAdded(CommKeyClassId aVswitchId, StorageNotificationNode aNode) {
		// First add it to the list of all nodes
		ArrayList<StorageNotificationNode> nodeList = myAllStorageNotificationNodes.get(aVswitchId);
		if (nodeList == null) {
			nodeList = new ArrayList<StorageNotificationNode>();
			myAllStorageNotificationNodes.put(aVswitchId, nodeList);
		}

		nodeList.add(aNode);

		fireStorageNotificationCreated(aNode);
	}

	/**
	 * The removal event fires only if the node was actually in the list. An unknown key or node
	 * changes nothing and fires nothing.
	 */
	private void handleNodeRemoved(CommKeyClassId aVswitchId, StorageNotificationNode aNode) {
		// First try to remove it from the list of all nodes
		ArrayList<StorageNotificationNode> nodeList = myAllStorageNotificationNodes.get(aVswitchId);
		if (nodeList != null) {
			if (nodeList.remove(aNode)) {
				fireStorageNotificationRemoved(aNode);
			}

			// Remove empty lists of nodes
			if (nodeList.isEmpty()) {
				myAllStorageNotificationNodes.remove(aVswitchId);
			}
		}
	}

	@Override
	protected Object discoverElement() {
		return null;
	}

	// Gathers all of the existing storage notifications from the server
	// and adds them using handleNodeAdded
	public List<StorageNotificationNode> refreshAllStorageNotifications() {
		SystemRoot root = (SystemRoot) SystemRootNode.getInstance().getStub();
		// First use handleNodeRemoved to remove all existing ones
		theLogger.info(SrLogCategories.INFORMATIVE, "Refresh all storage notifications - clearing all");
		// Loops over copies of the key set and of each list, because handleNodeRemoved changes
		// both while the loop runs. Iterating the live collections would throw
		// ConcurrentModificationException.
		for (CommKeyClassId vsKey : new ArrayList<CommKeyClassId>(myAllStorageNotificationNodes.keySet())) {
			ArrayList<StorageNotificationNode> nodeList = myAllStorageNotificationNodes.get(vsKey);
			theLogger.logAndAssert(SrLogCategories.BUG, (nodeList != null),
					"Refresh all storage notifications - encountered null notifications list in client on V-Switch ", vsKey);
			// A null list here makes this copy throw NullPointerException.
			for (StorageNotificationNode node : new ArrayList<StorageNotificationNode>(nodeList)) {
				handleNodeRemoved(vsKey, node);
			}
		}

		// Now use the server API to get the new set and use handleNodeAdded to add them
		try {
			// If either exception is thrown, the map keeps only the nodes added before the
			// failure, and only those are returned. This may be none, since the map was cleared
			// above.
			SrStorageNotificationMgr mgr = root.getStorageNotificationManager();
			Map<CommKeyClassId, ? extends List<? extends SrStorageNotification>> allServerNotifications = mgr
			        .getAllNotifications();
			for (CommKeyClassId vsKey : allServerNotifications.keySet()) {
				List<? extends SrStorageNotification> list = allServerNotifications.get(vsKey);
				theLogger.logAndAssert(SrLogCategories.BUG, (list != null),
						"Refresh all storage notifications - encountered null notifications list from server on V-Switch ", vsKey);
				for (SrStorageNotification stub : list) {
					// Stubs without a parameter list are skipped without logging.
					HashMap clientParams = stub.getClientParameterList();
					if (clientParams == null) {
						continue;
					}
					StorageNotificationNode node = createStorageNotificationNode(stub, clientParams);
					if (node != null) {
						handleNodeAdded(vsKey, node);
					}
				}
			}
		} catch (RemoteException exp) {
			// TODO what would be the correct way to handle this ??
			theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, exp);
			this.onConnectionError();
		} catch (IllegalValueException exp) {
			// TODO what would be the correct way to handle this ??
			theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, exp);
		}

		// Now copy all of the values from the hashmap into the return value
		ArrayList<StorageNotificationNode> retValue = new ArrayList<StorageNotificationNode>();
		// The result is a new list, so callers can change it without touching the map.
		for (ArrayList<StorageNotificationNode> nodeList : myAllStorageNotificationNodes.values()) {
			retValue.addAll(nodeList);
		}

		return retValue;
	}

	// Value change notifications are ignored
	@Override
	public void elementChanged(CommunicationEvent e) {
	}

	// Creates a new storage notification node and adds it to the data structure
	@Override
	public void elementCreate(CommunicationEvent e) {
		// Assumes the event element is a SrStorageNotification; any other type throws
		// ClassCastException.
		SrStorageNotification notificationStub = (SrStorageNotification) e.getElement();
		HashMap params = e.getParameterList();

		StorageNotificationNode node = createStorageNotificationNode(notificationStub, params);
		if (node != null) {
			// Read from the same parameter map; if it is absent, the node is stored under a null
			// key, which HashMap accepts.
			CommKeyClassId vswitchId = (CommKeyClassId) params.get(ClientParameterCode.RAID_TRAP_VSWITCH_ID);
			handleNodeAdded(vswitchId, node);
		}
	}

	/**
	 * Returns null when the host address is missing or building the node fails remotely; every
	 * caller skips null.
	 */
	private StorageNotificationNode createStorageNotificationNode(SrStorageNotification notificationStub, HashMap params) {
		Inet4Address deviceHostIpAddr = (Inet4Address) params.get(ClientParameterCode.RAID_TRAP_DEVICE_HOST_IP);
		// Notifications without a device host address are logged and skipped
		if (deviceHostIpAddr == null) {
			theLogger
			        .error(
					        SrLogCategories.RAID,
					        new IllegalStateException("VSW-8389 - the exception was not thrown"),
					        "The Storage Trap stub = ",
					        notificationStub,
					        " Received is empty or doesn't contain deviceHostIpAddr.");
			return null;
		}

		String deviceHostIp = deviceHostIpAddr.getHostAddress();
		// Any of these parameters may be absent, leaving the matching node field null.
		String deviceHostName = (String) params.get(ClientParameterCode.RAID_TRAP_DEVICE_HOST_NAME);
		String deviceUserLabel = (String) params.get(ClientParameterCode.RAID_TRAP_DEVICE_USER_LABEL);
		String deviceErrorCode = (String) params.get(ClientParameterCode.RAID_TRAP_DEVICE_ERROR_CODE);
		String eventTime = (String) params.get(ClientParameterCode.RAID_TRAP_EVENT_TIME);
		String description = (String) params.get(ClientParameterCode.RAID_TRAP_DESCRIPTION);
		String componentType = (String) params.get(ClientParameterCode.RAID_TRAP_COMPONENT_TYPE);
		String componentLocation = (String) params.get(ClientParameterCode.RAID_TRAP_COMPONENT_LOCATION);
		CommKeyClassId vswitchId = (CommKeyClassId) params.get(ClientParameterCode.RAID_TRAP_VSWITCH_ID);

		try {
			return new StorageNotificationNode(notificationStub, deviceHostIp, deviceHostName,
			        deviceUserLabel, deviceErrorCode, eventTime, description, componentType, componentLocation, vswitchId);
		} catch (RemoteException exp) {
			theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, exp);
			onConnectionError();
			return null;
		}
	}

	/**
	 * Passes removals to ElementManager; this method does not update the node map.
	 */
	@Override
	public void elementRemove(CommunicationEvent e) {
		super.elementRemove(e);
	}

	private void fireStorageNotificationCreated(StorageNotificationNode node) {
		StorageNotificationEvent event = new StorageNotificationEvent(this, node.getStub(), node);
		// Copy the list of listeners so they will not be changed while iterating
		ArrayList<StorageNotificationListener> listeners = new ArrayList<StorageNotificationListener>(myListeners);
		for (StorageNotificationListener listener : listeners) {
			listener.storageNotificationCreated(event);
		}
	}

	private void fireStorageNotificationRemoved(StorageNotificationNode node) {
		StorageNotificationEvent event = new StorageNotificationEvent(this, node.getStub(), node);
		// Copy the list of listeners so they will not be changed while iterating
		ArrayList<StorageNotificationListener> listeners = new ArrayList<StorageNotificationListener>(myListeners);
		for (StorageNotificationListener listener : listeners) {
			listener.storageNotificationRemoved(event);
		}
	}

	public boolean isRaidRegistered() {
		return myAllStorageNotificationNodes.size() != 0;
	}

	/**
	 * Query if there occurred an initialization exception. The server is asked only once;
	 * later calls return the cached value.
	 * 
	 * @return true if the initialization has failed or the server could not be reached.
	 */
	public synchronized static boolean isInitializationExceptionOccured() {
		// The flag is set before the remote call, so a RemoteException is cached as true and never
		// retried.
		if ( !theInitializationStatusSet ) {
			theInitializationStatusSet = true;
			SystemRoot root = (SystemRoot) SystemRootNode.getInstance().getStub();
			try {
				theIsInitializationExceptionOccured = 
					root.getStorageNotificationManager().isInitializationExceptionOccured();
			} catch (RemoteException exp) {
				theIsInitializationExceptionOccured = true;
			}
		}		
		return theIsInitializationExceptionOccured;
	}
}
