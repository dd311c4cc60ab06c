/*
 * Coordinates client-side disaster-recovery state as a single shared instance. Discovery start
 * clears the consistency-group and pair managers, and discovery completion reloads them and the DR
 * alarms before DRListeners are told. It selects the pairs and consistency groups on a site that
 * may start replicating, and either sends their identifiers to the server in one request or opens
 * the replication wizard when initial sync setup is missing. Fallback and planned failover can
 * wait on a nested notifier; it watches group and sync-pair changes and, once every inactive
 * element reports initial sync OK, asks the user to confirm before calling SiteManager.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupListener;
import com.talbenor.nms.client.event.dr.DREvent;
import com.talbenor.nms.client.event.dr.DRListener;
import com.talbenor.nms.client.event.dr.DRSyncPairEvent;
import com.talbenor.nms.client.event.dr.DRSyncPairListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.activation.SrReplicationWizardFrame;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DrSiteConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class DRManager {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static DRManager instance = new DRManager();
	/**
	 * Starts true, so the manager counts as complete until drDiscoveryStarted sets it false;
	 * drDiscoveryCompleted sets it back.
	 */
	private boolean m_isDRDiscoveryCompleted;
	SrEventListenerManager m_listeners = new SrEventListenerManager();
	/**
	 * Holds live DRElementSyncNotifier objects so abortReplicationRequestNotify can find them; a
	 * notifier removes itself in terminate.
	 */
	ArrayList m_drSyncNotifierList = new ArrayList();
	
	private DRManager() {
		m_isDRDiscoveryCompleted = true;
	}

	/**
	 * Returns an instance of <code>DRManager</code>.
	 *
	 * @return an instance of <code>DRManager</code>.
	 */
	public static DRManager getInstance() {
		return instance;
	}

	public void addDRListener(DRListener listener) {
		m_listeners.add(listener);
	}

	public void removeDRListener(DRListener listener) {
		m_listeners.remove(listener);
	}

	/**
	 * Passed to fireEvent so each registered DRListener gets drDiscoveryCompleted with the same
	 * event.
	 */
	SrEventListenerManager.Informer drDiscoveryCompletedInformer = new SrEventListenerManager.Informer<DRListener, DREvent>() {
		public void inform(DRListener listener, DREvent event) {
			listener.drDiscoveryCompleted(event);
		}
	};

	private void fireDRDiscoveryCompleted() {
		DREvent event = new DREvent(this);
		m_listeners.fireEvent(DRListener.class, event, drDiscoveryCompletedInformer);
	}

	SrEventListenerManager.Informer drDiscoveryStartedInformer = new SrEventListenerManager.Informer<DRListener, DREvent>() {
		public void inform(DRListener listener, DREvent event) {
			listener.drDiscoveryStarted(event);
		}
	};

	private void fireDRDiscoveryStarted() {
		DREvent event = new DREvent(this);
		m_listeners.fireEvent(DRListener.class, event, drDiscoveryStartedInformer);
	}

	/**
	 * Lowers the flag and empties all three managers before firing, so listeners reacting to the
	 * start event already see no DR data.
	 */
	public void drDiscoveryStarted() {
		m_isDRDiscoveryCompleted = false;
		DRConsistencyGroupManager.getInstance().clearAll();
		DRASyncPairManager.getInstance().clearAll();
		DRSyncPairManager.getInstance().clearAll();
		fireDRDiscoveryStarted();
	}
	
	/**
	 * Reinitialises the managers, clears the DR alarms for the DR group id and asks the server for
	 * them again, all before firing, so listeners see reloaded data.
	 */
	public void drDiscoveryCompleted() {
		m_isDRDiscoveryCompleted = true;
		DRConsistencyGroupManager.getInstance().init();
		DRASyncPairManager.getInstance().init();
		DRSyncPairManager.getInstance().init();
		AlarmsManager.getInstance().clearAllAlarms(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
		AlarmsManager.getInstance().getAllDrAlarmsFromServer(true);
		fireDRDiscoveryCompleted();
	}

	public boolean isDRDiscoveryCompleted() {
		return m_isDRDiscoveryCompleted;
	}

	/**
	 * Every candidate must be INACTIVE, not partial and not in CF_WAIT. Where the site is primary
	 * the mode must be NORMAL, and where it is secondary it must be SWITCHED. Only DRSyncPairNode
	 * pairs qualify, and they must also not be in copy; groups get no in-copy check. The result
	 * lists primary pairs, primary groups, secondary pairs, then secondary groups, each walked
	 * from last index to first.
	 */
	public SrTreeNode[] getElementsForReplicate(SiteNode aSite) {
		
		ArrayList<SrTreeNode> listForStartReplicate = new ArrayList<SrTreeNode>();
		
		DRPairNode[] primaryPairs = SrPairDetailsTableModel.getInstance().getPairsPrimaryOnSite(aSite);
		int i = primaryPairs.length;
		// i-- > 0 tests then decrements, so for length 3 the body sees 2, 1, 0 and an empty array
		// runs no iteration.
		while(i-- > 0){
			if ( (primaryPairs[i] instanceof DRSyncPairNode) &&
				 (primaryPairs[i].getReplicationState().equals(DRReplicationStateConstant.INACTIVE)) &&
				 (!primaryPairs[i].isInCopy()) &&
				 (primaryPairs[i].getMode().equals(DRModeConstant.NORMAL)) &&	
				 (!primaryPairs[i].isPartial()) && 
				 (!CFStateConstant.CF_WAIT.equals(primaryPairs[i].getControlFunctionState()))){
				listForStartReplicate.add(primaryPairs[i]);
			}
		}
		
		List<ExtendedElementNode> primaryCGs = SrConsistencyGroupsTableModel.getInstance().getAllGroupsPrimaryOnSite(aSite);
		for(ExtendedElementNode cg : primaryCGs)
			if ( cg.getReplicationState().equals(DRReplicationStateConstant.INACTIVE) &&
				 cg.getMode().equals(DRModeConstant.NORMAL) &&
				 !cg.isPartial() &&
				 !CFStateConstant.CF_WAIT.equals(cg.getControlFunctionState()) )
				 listForStartReplicate.add(cg);
		
		DRPairNode[] secondaryPairs = SrPairDetailsTableModel.getInstance().getPairsSecondaryOnSite(aSite);
		int secondaryPairIndex = secondaryPairs.length;
		while (secondaryPairIndex-- > 0) {
			if ((secondaryPairs[secondaryPairIndex] instanceof DRSyncPairNode) &&
				(secondaryPairs[secondaryPairIndex].getReplicationState().equals(DRReplicationStateConstant.INACTIVE)) &&
				(!secondaryPairs[secondaryPairIndex].isInCopy()) &&
				(secondaryPairs[secondaryPairIndex].getMode().equals(DRModeConstant.SWITCHED)) &&
				(!secondaryPairs[secondaryPairIndex].isPartial()) && 
				(!CFStateConstant.CF_WAIT.equals(secondaryPairs[secondaryPairIndex].getControlFunctionState())))
				listForStartReplicate.add(secondaryPairs[secondaryPairIndex]);
		}

		ExtendedElementNode[] secondaryCGs = SrConsistencyGroupsTableModel.getInstance().getNodesSecondaryOnSite(aSite);
		int secondaryCGIndex = secondaryCGs.length;
		while(secondaryCGIndex-- > 0)
			if ( secondaryCGs[secondaryCGIndex].getReplicationState().equals(DRReplicationStateConstant.INACTIVE) &&
				 secondaryCGs[secondaryCGIndex].getMode().equals(DRModeConstant.SWITCHED) &&
				 !secondaryCGs[secondaryCGIndex].isPartial() &&
				 !CFStateConstant.CF_WAIT.equals(secondaryCGs[secondaryCGIndex].getControlFunctionState()) )
			     listForStartReplicate.add(secondaryCGs[secondaryCGIndex]);
		
		return listForStartReplicate.toArray(new SrTreeNode[listForStartReplicate.size()]);
	}
	
	/**
	 * Returns an empty collection when the wizard opens and a one-element collection holding the
	 * server future otherwise. Either array may be null.
	 */
	public Collection<SrFuture<Void>> startReplicate(ExtendedElementNode[] cgs, DRSyncPairNode[] syncPairs) {
		boolean isStartReplicationWizardNeeded = false;
		if (cgs != null) {
			int i = cgs.length;
			while(i-- > 0) {
				DRASyncPairNode[] pairs = cgs[i].getPairs();
				int j = pairs.length;
				// A group pair counts only if its initial sync is not OK and it is INACTIVE. Sync
				// type NONE then always needs the wizard; any other type needs a snapshot on the
				// side matching its mode, primary for NORMAL and secondary for any other mode.
				while(j-- > 0) 
					if (!DRInitialSyncStateConstant.OK.equals(pairs[j].getInitialSyncState()) &&
						DRReplicationStateConstant.INACTIVE.equals(pairs[j].getReplicationState()))
						if (DRPairInitialSyncTypeConstant.NONE.equals(pairs[j].getInitialSyncType()))
							isStartReplicationWizardNeeded = true;
						else {
							boolean isSnapDefinedOnPair = true;
							if (DRModeConstant.NORMAL.equals(pairs[j].getMode()))
								isSnapDefinedOnPair = (pairs[j].getPrimarySnapshot() != null);
							else
								isSnapDefinedOnPair = (pairs[j].getSecondarySnapshot() != null);
							
							if (!isSnapDefinedOnPair) {
								isStartReplicationWizardNeeded = true;
								// This break leaves only the loop over the current group's pairs;
								// the loop over the remaining groups keeps running.
								break;
							}
						}
			}
		}
		if (syncPairs != null) {
			int i = syncPairs.length;
			// Plain sync pairs need the wizard only for sync type NONE with initial sync not OK
			// while INACTIVE; no snapshot check applies to them.
			while(i-- > 0)
				if (DRPairInitialSyncTypeConstant.NONE.equals(syncPairs[i].getInitialSyncType()) &&
					!DRInitialSyncStateConstant.OK.equals(syncPairs[i].getInitialSyncState()) &&
					DRReplicationStateConstant.INACTIVE.equals(syncPairs[i].getReplicationState())) {
						isStartReplicationWizardNeeded = true;
						break;
				}
		}
		Collection<SrFuture<Void>> retVal = new ArrayList<SrFuture<Void>>();
		if (isStartReplicationWizardNeeded) 
			new SrReplicationWizardFrame(ClientLoader.getMainFrame(), cgs, syncPairs).runWizard();
		else {
			// Group and pair identifiers go into one list, each array read from last to first, so
			// both kinds start in a single server request.
			Collection<String> ids = new ArrayList<String>();
			if (cgs != null) {
				int i = cgs.length;
				while(i-- > 0)
					ids.add(cgs[i].getIdentifier());
			}
			if (syncPairs != null) {
				int i = syncPairs.length;
				while(i-- > 0)
					ids.add(syncPairs[i].getIdentifier());
			}
			retVal.add(ClientAOImpl.getInstance().startReplicate(ids));
		}
		return retVal;
	}

	/**
	 *  Starts fallback when elements in drElements are synchronized
	 */
	public void startFallbackAfterSynchronizing(SrTreeNode[] drElements) {
		// The constructor throws IllegalArgumentException when no element is INACTIVE; the
		// exception then reaches the caller and no notifier is stored.
		DRElementSyncNotifier notifier = new DRElementSyncNotifier(drElements);
		notifier.setSyncListener(new DRElementSyncNotifier.DRSyncListener() {
			public void drElementsSynchronized(SrTreeNode[] drElements) {
				// Runs from inside the change-event callback that completed the sync, so the
				// dialog blocks that callback until the user answers.
				int choice = JOptionPane.showConfirmDialog(ClientLoader.getMainFrame(),
						  									   ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_FALLBACK_WIZ_SYNC_FINISHED_DIALOG_MSG),
                                                           ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_FALLBACK_WIZ_SYNC_FINISHED_DIALOG_TITLE),
                                                           JOptionPane.YES_NO_OPTION);
				if (choice == JOptionPane.YES_OPTION) {
					SiteManager.getInstance().fallback(drElements, ClientLoader.getMainFrame());
				}
			}
		});
		// Kept in the list so a later abort for any of these elements can end this wait.
		m_drSyncNotifierList.add(notifier);
	}
	
	/**
	 *  Starts Planned Failover when elements in drElements are synchronized
	 */
	public void startPlannedFailoverAfterSynchronizing(SrTreeNode[] drElements) {
		// Same waiting scheme as fallback, ending in plannedFailover when the user confirms.
		DRElementSyncNotifier notifier = new DRElementSyncNotifier(drElements);
		notifier.setSyncListener(new DRElementSyncNotifier.DRSyncListener() {
			public void drElementsSynchronized(SrTreeNode[] drElements) {
				int choice = JOptionPane.showConfirmDialog(ClientLoader.getMainFrame(),
						  									   ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_SYNC_FINISHED_DIALOG_MSG),
                                                           ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_SYNC_FINISHED_DIALOG_TITLE),
                                                           JOptionPane.YES_NO_OPTION);
				if (choice == JOptionPane.YES_OPTION) {
					SiteManager.getInstance().plannedFailover(drElements, ClientLoader.getMainFrame());
				}
			}
		});
		m_drSyncNotifierList.add(notifier);
	}

	/**
	 *  Should be called when user abort replication request
	 */
	public void abortReplicationRequestNotify(SrTreeNode drElement) {
		// Walks from the newest notifier back and stops at the first one holding the element, so
		// only one notifier is ended per call. Entries leave m_drSyncNotifierList only through
		// DRElementSyncNotifier.terminate(), here or when a notifier completes.
		int i = m_drSyncNotifierList.size();
		while(i-- > 0) {
			DRElementSyncNotifier notifier = (DRElementSyncNotifier)m_drSyncNotifierList.get(i);
			if (notifier.containsDRElement(drElement)) {
				notifier.terminate();
				break;
			}
		}
	}

	/**
	 * Delegates to the DR root stub; a RemoteException from the remote call reaches the caller
	 * unchanged.
	 */
	public void clusterSync() throws RemoteException, IllegalValueException {
		SystemRootNode.getInstance().getDRRootStub().clusterSync();
	}
	
	/**
	 * Waits until every element that was INACTIVE at construction reports initial sync OK, then
	 * calls its DRSyncListener once and unregisters.
	 */
	private static class DRElementSyncNotifier implements DRConsistencyGroupListener, DRSyncPairListener {
		
		// array of the DR elements to synchronize ( ProtectedGroups & SyncPairs)
		private SrTreeNode[] m_drElements;
		
		//list of the DR elements (ProtectedGroups & SyncPairs)
		private ArrayList<SrTreeNode> m_elementList = new ArrayList<SrTreeNode>();  

		private DRSyncListener m_synchronizationListener;

		DRElementSyncNotifier(SrTreeNode[] drElements) {
			m_drElements = drElements;
			// m_drElements keeps the full array for containment checks and the final callback,
			// while m_elementList shrinks to the elements still pending.
			m_elementList.addAll(Arrays.asList(drElements));
			Iterator i = m_elementList.iterator();
			while (i.hasNext()) {
				Object drElement = i.next();
				// Any element that is not a DRSyncPairNode is cast to ExtendedElementNode, so
				// another node type throws ClassCastException.
				if (drElement instanceof DRSyncPairNode) {
					DRSyncPairNode pair = (DRSyncPairNode) drElement;
					// Only INACTIVE elements stay pending; any other replication state drops the
					// element from the wait.
					if (!DRReplicationStateConstant.INACTIVE.equals(pair.getReplicationState()))
						i.remove();
				}
				else {
					ExtendedElementNode cg = (ExtendedElementNode) drElement;
					if (!DRReplicationStateConstant.INACTIVE.equals(cg.getReplicationState()))
						i.remove();
				}
			}
			if (m_elementList.isEmpty()){
				throw new IllegalArgumentException("All DR elements are synchronizied");
			}
			// Registration happens here, before setSyncListener, so callers set the listener
			// straight after construction.
			DRConsistencyGroupManager.getInstance().addDRConsistencyGroupListener(this);
			DRSyncPairManager.getInstance().addDRSyncPairListener(this);
		}

		void setSyncListener(DRSyncListener listener) {
			m_synchronizationListener = listener;
		}

		void notifyDRElementsSync() {
			// Fires only when the list is empty, so it fires once. terminate() then unregisters
			// the notifier, which stops any later change events, and drops it from
			// m_drSyncNotifierList.
			if (m_elementList.isEmpty()) {
				m_synchronizationListener.drElementsSynchronized(m_drElements);
				terminate();
			}
		}
		
		/**
		 * Searches the full original array, so an element dropped as not INACTIVE still matches.
		 */
		boolean containsDRElement(SrTreeNode drElement) {
			int i = m_drElements.length;
			while (i-- > 0)
				if (drElement.equals(m_drElements[i]))
					return true;
			return false;
		}
		
		/**
		 * Unregisters from both managers and drops itself from the shared list; calling it twice
		 * only repeats harmless removals.
		 */
		void terminate() {
			DRConsistencyGroupManager.getInstance().removeDRConsistencyGroupListener(this);
			DRSyncPairManager.getInstance().removeDRSyncPairListener(this);
			DRManager.getInstance().m_drSyncNotifierList.remove(this);
		}

		//
		// DR Elements listeners
		//

		public void consistencyGroupCreated(DRConsistencyGroupEvent e) {
			//do nothing ...
		}

		public void consistencyGroupRemoved(DRConsistencyGroupEvent e) {
			//do nothing ...
		}

		/**
		 * Any group reporting initial sync OK is removed by equals; unrelated groups remove
		 * nothing. With pending A and B, an OK change on A leaves [B] and no callback; an OK
		 * change on B empties the list, fires the callback and terminates.
		 */
		public void consistencyGroupChanged(DRConsistencyGroupEvent e) {
			ExtendedElementNode cg = e.getExtendedElementNode();
			if (DRInitialSyncStateConstant.OK.equals(cg.getInitialSyncState())){
				m_elementList.remove(cg);
				notifyDRElementsSync();				
			}
		}

		public void consistencyGroupAliasChanged(DRConsistencyGroupEvent e) {
			//do nothing ...
		}

		public void syncPairCreated(DRSyncPairEvent e) {
			//do nothing ...
		}

		public void syncPairRemoved(DRSyncPairEvent e) {
			//do nothing ...
		}

		/**
		 * Handles sync pairs the same way as consistencyGroupChanged, removing the pair by equals
		 * when its initial sync is OK.
		 */
		public void syncPairChanged(DRSyncPairEvent e) {
			DRSyncPairNode pair = e.getPair();
			if (DRInitialSyncStateConstant.OK.equals(pair.getInitialSyncState())){
				m_elementList.remove(pair);
				notifyDRElementsSync();				
			}
		}

		/**
		 * Receives the full original element array once every pending element has synchronized.
		 */
		interface DRSyncListener {
			/**
			 * DR elements synchronized event
			 */
			void drElementsSynchronized(SrTreeNode[] drElements);
		}
	}
}
