/*
 * Keeps client-side iSCSI remote target portal nodes in step with the server. It reads a target's
 * portals through RMI stubs, builds one node per portal and registers it in SystemRootNode keyed
 * by its stub. It updates or drops those nodes when create, change and remove communication events
 * arrive. Each event that yields a node ends by notifying the registered portal listeners through
 * one of three informers. Remote failures are logged and reported through onConnectionError; only
 * the inner Callable rethrows them.
 */
package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetPortalEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetPortalsListener;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Single shared instance; the listeners it notifies live in the inherited m_listeners, which add
 * and remove modify directly.
 */
public class SrISCSIRemoteTargetPortalsManager extends ElementManager
{
	
	/*------------------------------
		private members
	 ------------------------------*/
	private static SrISCSIRemoteTargetPortalsManager s_instance = null;
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/*------------------------------
		Constructors
	 ------------------------------*/
	private SrISCSIRemoteTargetPortalsManager()
	{
	}	
	/**
	 * Lazily creates the instance; the method is synchronized so two threads calling it at once
	 * cannot each build their own manager.
	 */
	public static synchronized SrISCSIRemoteTargetPortalsManager getInstance()
	{
		if (s_instance == null)
			s_instance = new SrISCSIRemoteTargetPortalsManager();
				
		return s_instance;
	}
	
	/*------------------------------
		public methods
	 ------------------------------*/
	public void addRemoteTargetPortalsListener(SrISCSIRemoteTargetPortalsListener listener)
	{
		/* add listener to list */
		m_listeners.add(listener);
	}
	
	public void removeRemoteTargetPortalsListener(SrISCSIRemoteTargetPortalsListener listener)
	{
		/* remove listener from list */
		m_listeners.remove(listener);
	}
	
	/**
	 * Returns one node per portal, in the stub's order, and never returns null. A RemoteException
	 * can only come from getISCSIPortals here, because discoverPortal handles its own, so the
	 * catch always returns an empty list.
	 */
	public List<SrISCSIRemoteTargetPortalNode> readAllRemoteTargetPortals(ISCSIRemoteTarget remoteTarget)
	{
		List<SrISCSIRemoteTargetPortalNode> portalNodes = new ArrayList<SrISCSIRemoteTargetPortalNode>();
		
		try
		{
			ISCSIRemoteTargetPortal[] portals = remoteTarget.getISCSIPortals();
			// A null or zero-length array gives an empty list, the same result as a failed read.
			if (portals == null || portals.length <= 0)
			{
				return portalNodes;
			}
				
			for (int index = 0; index < portals.length; ++index)
			{
				ISCSIRemoteTargetPortal portal = portals[index];
				// Reuses the node already registered for this stub, so reading the same target
				// twice yields the same node objects.
				SrISCSIRemoteTargetPortalNode portalNode = discoverPortal(remoteTarget,portal);
				portalNodes.add(portalNode);
			}
			
			return portalNodes;
		}
		catch (RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY,re); //$NON-NLS-1$
			
			/* notify manager on connection error */
			onConnectionError("Failed to get remote target portals table from the Server."); //$NON-NLS-1$

			/* return an empty portals list */
			return portalNodes;
			
		}
	}

	/*------------------------------
		protected methods
	 ------------------------------*/
	/*
	 * Returns the registered node of the given portal, building and registering it from the stub if it doesn't exist yet.
	 * */
	protected SrISCSIRemoteTargetPortalNode discoverPortal(ISCSIRemoteTarget remoteTarget,ISCSIRemoteTargetPortal portal)
	{
		// The registry is keyed by stub, so this lookup is what keeps one node per portal.
		SrISCSIRemoteTargetPortalNode portalNode = (SrISCSIRemoteTargetPortalNode) SystemRootNode.getInstance().getRefByStub(portal);
		if (portalNode == null)
		{
			try
			{
				portalNode = new SrISCSIRemoteTargetPortalNode(portal,remoteTarget);
				
				portalNode.setIP(portal.getIPAddress());
				portalNode.setPort(portal.getPort());
				portalNode.setGroupTag(portal.getPortalGroupTag());
				VSwitch[] connectedVSwitchesStubs = portal.getConnectedVSwitchesList();
				portalNode.setConnectedOnVSwitches(connectedVSwitchesStubs);

				// Registration comes after all fields are set, so a lookup by stub never finds a
				// half-filled node.
				SystemRootNode.getInstance().putRefAndStub(portal,portalNode);
			}
			catch (RemoteException re)
			{
				theLogger.error(SrLogCategories.LEGACY,re);
				
				/* notify manager on connection error */
				onConnectionError("Failed to discover remote target portal."); //$NON-NLS-1$
			}
		}
		return portalNode;
	}
		
	/**
	 * Nothing is discovered at this level; portal nodes are built per target through
	 * readAllRemoteTargetPortals and discoverPortal.
	 */
	@Override
	protected Object discoverElement()
	{
		/* do nothing */
		return null;
	}
	
	/**
	 * With isCreate true it builds a new node; otherwise it updates the node already registered
	 * for the stub. Each field takes the event's value when the map holds one and falls back to
	 * the stub's value when it does not. Returns null when there is no node to update or when a
	 * remote call fails, and callers then fire nothing.
	 */
	protected SrISCSIRemoteTargetPortalNode initializeRemoteTargetPortalNode(ISCSIRemoteTargetPortal portal, HashMap values, boolean isCreate)
	{
		try
		{
    		String ipObj = (String) getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP, isCreate);
    		Object portObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT, isCreate);
    		Object groupTagObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG, isCreate);
    		Object connetcedVSwitchesObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_PORTAL_CONNECTED_VSWITCHES, isCreate);
    		
    		// The parent stub is needed both to construct the node and to find the parent node
    		// that the new portal is attached to.
    		ISCSIRemoteTarget parentStub = portal.getRemoteTarget();
    		
    		SrISCSIRemoteTargetPortalNode portalNode;
    		if (isCreate)
			{
    			portalNode = new SrISCSIRemoteTargetPortalNode(portal, parentStub);
			}
    		else
			{
    			portalNode = (SrISCSIRemoteTargetPortalNode)SystemRootNode.getInstance().getRefByStub(portal);
			}
    		
    		// A change event for a portal that was never registered ends here, so no change event
    		// is fired for it.
    		if (portalNode == null) {
    			
    			return null;
    		}
    		
    		// Without a switch list in the event, the list is fetched from the stub, which is a
    		// remote call that can fail with RemoteException.
    		if (connetcedVSwitchesObj != null)
    		{
    			VSwitch[] connectedVSwitchesStubs = (VSwitch[]) connetcedVSwitchesObj;
    			portalNode.setConnectedOnVSwitches(connectedVSwitchesStubs);
    		}
    		else
    		{
    			portalNode.setConnectedOnVSwitches(portal.getConnectedVSwitchesList());
    		}
    		
    		
    		// On a ClassCastException while setting the IP, it prints the values involved and
    		// their classes to standard error, then rethrows, so the caller still gets the
    		// failure.
    		try
    		{
    			portalNode.setIP(ipObj == null ? portal.getIPAddress() : ipObj);
    		}
    		catch (ClassCastException e) {
    			System.err.println("IP casting: ipObj: " + ipObj); //$NON-NLS-1$
    			System.err.println("IP casting: portal: " + portal); //$NON-NLS-1$
    			if (ipObj == null) {
    				System.err.println("IP casting: portal.getIPAddress().getClass(): " + portal.getIPAddress().getClass());
    			}
    			else {
    				System.err.println("IP casting: ipObj.getClass(): " + ipObj.getClass());
    			}
    			throw e;
    		}
			// The port from the event map is cast to BigInteger, and the group tag below to
			// Integer. For example, a change event whose map holds only a new group tag keeps the
			// port the stub reports.
			portalNode.setPort(portObj == null ? portal.getPort() : (BigInteger)portObj);
			portalNode.setGroupTag(groupTagObj == null ? portal.getPortalGroupTag() : (Integer)groupTagObj);
			
			// Only a new node is registered and attached to its parent. A changed node is already
			// registered. The attach is skipped when the parent target has no node yet.
			if (isCreate)
			{
				SystemRootNode.getInstance().putRefAndStub(portal, portalNode);
		    	
		    	Object remoteTargetParent = SystemRootNode.getInstance().getRefByStub(parentStub);
		    	if (remoteTargetParent != null) {
		    		((SrISCSIRemoteTargetNode)remoteTargetParent).addPortal(portalNode);
		    	}
			}
			
	    	return portalNode;
    	}
    	catch (RemoteException rex)
    	{
    		// Returning null here makes both event handlers stop without firing a listener event.
    		theLogger.error(SrLogCategories.LEGACY,rex, "ISCSISessionsManager: failed to create an ISCSI remote target portal."); //$NON-NLS-1$
    		
    		/* notify manager on connection error */
    		onConnectionError();
    		
    		return null;
    	}
	}
	
	/**
	 * Passes the request on through ClientAOImpl and returns its future. It builds no node itself;
	 * nodes are added only by elementCreate and discoverPortal.
	 */
	public SrFuture<Void> createISCSIRemoteTargetPortal(String ip, Integer port, Integer groupTag, SrISCSIRemoteTargetNode remoteTargetNode)
	{
		theLogger.trace(SrLogCategories.LEGACY,"ISCSIRemoteTargetPortalsManager: trying to create new Remote Target portal:  ", ip, ":", port); //$NON-NLS-1$
		
		return ClientAOImpl.getInstance().createISCSIRemoteTargetPortal(remoteTargetNode.getIdentifier(), ip, port, groupTag);
	}

	/*--------------------------------------------
		event handlers (system reices events)
	 --------------------------------------------*/
	
	/**
	 * handle event of creation of element
	 * @param e - the communication event
	 */
	@Override
	public void elementCreate(CommunicationEvent e)
	{
		// Events that arrive while the element's cluster is in discovery are ignored.
		Object element = e.getElement();
		if (isClusterInDiscovery(element)) {
			return;
		}
		
		// Guards against a second node for a portal already registered, for example one built
		// earlier by discoverPortal.
		if (alreadyExist(element)) {
			return;
		}

		theLogger.trace(SrLogCategories.LEGACY,"ISCSIRemoteTargetPortalsManager: remote target portal created"); //$NON-NLS-1$
		
		HashMap params = getParameterList(e);
		
		/* build node */
		ISCSIRemoteTargetPortal remoteTargetPortal = (ISCSIRemoteTargetPortal)element;
		SrISCSIRemoteTargetPortalNode remoteTargetPortalNode = initializeRemoteTargetPortalNode(remoteTargetPortal,params,true);
		if (remoteTargetPortalNode == null)
			return;
	
		/* fire event of creation */
		fireRemoteTargetPortalCreated(remoteTargetPortalNode);
	}
	
	/**
	 * handle event of change of element
	 * @param e - the communication event
	 */
	@Override
	public void elementChanged(CommunicationEvent e)
	{
		// There is no alreadyExist check here, because this path updates an existing node; an
		// unregistered portal makes initializeRemoteTargetPortalNode return null.
		Object element = e.getElement();
		if (isClusterInDiscovery(element)) {
			return;
		}

		theLogger.trace(SrLogCategories.LEGACY,"ISCSIRemoteTargetPortalsManager: remote target portal changed"); //$NON-NLS-1$
		
		HashMap params = getParameterList(e);
		
		/* update node */
		ISCSIRemoteTargetPortal remoteTargetPortal = (ISCSIRemoteTargetPortal)element;
		SrISCSIRemoteTargetPortalNode remoteTargetPortalNode = initializeRemoteTargetPortalNode(remoteTargetPortal,params,false);
		if (remoteTargetPortalNode == null)
			return;
		
		/* fire event of change */
		fireRemoteTargetPortalChanged(remoteTargetPortalNode,params);
	}
	
	/**
	 * handle event of remove of element
	 * @param e - the communication event
	 */
	@Override
	public void elementRemove(CommunicationEvent e)
	{
		/* take element */
		super.elementRemove(e);
		// The superclass handling runs before the discovery check, so it happens even when the
		// rest of this method is skipped.
		ISCSIRemoteTargetPortal remoteTargetPortal = (ISCSIRemoteTargetPortal)e.getElement();
		if (isClusterInDiscovery(remoteTargetPortal)) {
			return;
		}
		
		theLogger.trace(SrLogCategories.LEGACY,"ISCSIRemoteTargetPortalsManager: remote target portal removed"); //$NON-NLS-1$
		
		/* remove node */
		SrISCSIRemoteTargetPortalNode remoteTargetPortalNode = (SrISCSIRemoteTargetPortalNode)SystemRootNode.getInstance().getRefByStub(remoteTargetPortal);
		if (remoteTargetPortalNode != null)
		{
			// Clears the node's switch links before it is detached from its target.
			remoteTargetPortalNode.setConnectedOnVSwitches(null);
			
			/* remove from remote target node */
			removeFromRemoteTarget(remoteTargetPortalNode);
			
			/* fire event of remove */
			fireRemoteTargetPortalRemoved(remoteTargetPortalNode);
			// The stub is unregistered only after listeners are told, so during the remove event a
			// stub lookup still finds the node.
			SystemRootNode.getInstance().removeRefAndIdByStub(remoteTargetPortal);
		}
	}
		
	/**
	 * Detaches the node from its parent target node; does nothing when the node has no parent.
	 */
	private void removeFromRemoteTarget(SrISCSIRemoteTargetPortalNode remoteTargetPortalNode)
	{
		SrISCSIRemoteTargetNode remoteTargetNode = remoteTargetPortalNode.getRemoteTarget();
    	if (remoteTargetNode != null)
    		remoteTargetNode.removePortal(remoteTargetPortalNode);
	}

	/*------------------------------
		events interface (fire)
	 ------------------------------*/
	protected void fireRemoteTargetPortalCreated(SrISCSIRemoteTargetPortalNode remoteTargetPortalNode)
	{
		SrISCSIRemoteTargetPortalEvent event = new SrISCSIRemoteTargetPortalEvent(this, remoteTargetPortalNode);
		// fireEvent hands each listener of the given type to the informer, which calls the
		// matching listener method.
		m_listeners.fireEvent(SrISCSIRemoteTargetPortalsListener.class, event, iscsiRemoteTargetPortalCreatedInformer);
	}
	
	/**
	 * This function fires event to all listeners that remote target portal was changed.
	 * @param remoteTargetPortalNode - node of remote target portal.
	 * @param params - list of changes.
	 */
	protected void fireRemoteTargetPortalChanged(SrISCSIRemoteTargetPortalNode remoteTargetPortalNode, HashMap params)
	{
		// Unlike the create and remove events, this one carries the parameter map, so listeners
		// can see which values arrived.
		SrISCSIRemoteTargetPortalEvent event = new SrISCSIRemoteTargetPortalEvent(this, remoteTargetPortalNode, params);
		m_listeners.fireEvent(SrISCSIRemoteTargetPortalsListener.class, event, iscsiRemoteTargetPortalChangedInformer);
	}
	
	/**
	 * This function fires event to all listeners that remote target portal was deleted.
	 * @param remoteTargetPortalNode - node of remote target portal.
	 */
	protected void fireRemoteTargetPortalRemoved(SrISCSIRemoteTargetPortalNode remoteTargetPortalNode) 
	{
		SrISCSIRemoteTargetPortalEvent event = new SrISCSIRemoteTargetPortalEvent(this, remoteTargetPortalNode);
		m_listeners.fireEvent(SrISCSIRemoteTargetPortalsListener.class, event, iscsiRemoteTargetPortalRemovedInformer);
	}
	


	/*------------------------------
		event informers
	 ------------------------------*/
	
	SrEventListenerManager.Informer iscsiRemoteTargetPortalCreatedInformer = new SrEventListenerManager.Informer<SrISCSIRemoteTargetPortalsListener, SrISCSIRemoteTargetPortalEvent>() {
		public void inform(SrISCSIRemoteTargetPortalsListener listener, SrISCSIRemoteTargetPortalEvent event) {
			listener.iscsiRemoteTargetPortalCreated(event);
		}
	};
	
	SrEventListenerManager.Informer iscsiRemoteTargetPortalChangedInformer = new SrEventListenerManager.Informer<SrISCSIRemoteTargetPortalsListener, SrISCSIRemoteTargetPortalEvent>() {
		public void inform(SrISCSIRemoteTargetPortalsListener listener, SrISCSIRemoteTargetPortalEvent event) {
			listener.iscsiRemoteTargetPortalChanged(event);
		}
	};
	
	SrEventListenerManager.Informer iscsiRemoteTargetPortalRemovedInformer = new SrEventListenerManager.Informer<SrISCSIRemoteTargetPortalsListener, SrISCSIRemoteTargetPortalEvent>() {
		public void inform(SrISCSIRemoteTargetPortalsListener listener, SrISCSIRemoteTargetPortalEvent event) {
			listener.iscsiRemoteTargetPortalRemoved(event);
		}
	};

	
	/**
	 * A Callable that asks the target's stub directly to create a portal with the stored IP, port
	 * and group tag. It is a non-static inner class, so each instance is tied to a manager
	 * instance.
	 */
	public class ISCSIRemoteTargetPortalCreator implements Callable<Void>
	{
		private SrISCSIRemoteTargetNode m_remoteTargetNode;
		private String m_ip;
		private Integer m_port;
		private Integer m_groupTag;
		
		public ISCSIRemoteTargetPortalCreator(String ip, Integer port, Integer groupTag, SrISCSIRemoteTargetNode remoteTargetNode)
		{
			m_remoteTargetNode = remoteTargetNode;
			m_ip = ip;
			m_port = port;
			m_groupTag = groupTag;
		}

		
		/**
		 * Returns null as the Void result. On a RemoteException it reports the connection error
		 * through the static Manager method and rethrows, so whoever runs the Callable sees the
		 * failure.
		 */
		public Void call() throws Exception {
			try
            {
				theLogger.trace(SrLogCategories.LEGACY,"ISCSIRemoteTargetPortalsManager: trying to create new Remote Target portal:  ", m_ip, ":", m_port); //$NON-NLS-1$
				// Works on the remote target node's stub, so the node must already be bound to its
				// server object.
				ISCSIRemoteTarget remoteTargetStub = m_remoteTargetNode.getStub();
                remoteTargetStub.createISCSIRemoteTargetPortal(m_ip, m_port, m_groupTag);
                return null;
            }
            catch (RemoteException re)
            {
                Manager.onConnectionError("Failed to create Remote Target Portal."); //$NON-NLS-1$
                throw re;
            }			
		}
	};
	
}
