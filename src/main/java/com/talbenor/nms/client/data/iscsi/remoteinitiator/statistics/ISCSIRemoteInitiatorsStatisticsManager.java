/*
 * Singleton manager that turns server-side remote-initiator statistics stubs into
 * ISCSIRemoteInitiatorStatisticsNode objects and keeps them up to date. Nodes are cached in
 * SystemRootNode keyed by their stub, and the discovery paths look there first before building a
 * node with remote reads. Communication events drive the lifecycle. A create builds and caches a
 * node, adds it to its VSwitchNode's table, then fires a created event. A change refreshes the
 * counters and stores the changed parameter map before firing. A remove detaches the node and
 * fires the event before dropping the cache entry. Every RemoteException is logged and reported
 * through onConnectionError instead of being thrown.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsStatisticsListener;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorStatistics;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorsGroupStatistics;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class ISCSIRemoteInitiatorsStatisticsManager extends ElementManager{
    	
    private static ISCSIRemoteInitiatorsStatisticsManager m_instance = null;
    private final static SrLogger theLogger = SrLogger.getLogger();

    private ISCSIRemoteInitiatorsStatisticsManager(){
    	// The call's result is discarded; it only makes sure the sessions manager singleton exists
    	// before this one does.
    	ISCSISessionsManager.getInstance();//init SessionsManager
    }
    
    public static synchronized ISCSIRemoteInitiatorsStatisticsManager getInstance(){
        if (m_instance == null){
            m_instance = new ISCSIRemoteInitiatorsStatisticsManager();            
        }
        return m_instance;
    }
        
    public void addISCSIRemoteInitiatorsStatisticsListener(ISCSIRemoteInitiatorsStatisticsListener cl){
    	// m_listeners is inherited; the fire methods below dispatch only to listeners of the
    	// ISCSIRemoteInitiatorsStatisticsListener class.
    	m_listeners.add(cl);
    }
    
    public void removeISCSIRemoteInitiatorsStatisticsListener(ISCSIRemoteInitiatorsStatisticsListener cl){
    	m_listeners.remove(cl);
    }  
    
	/**
	 * Always null: this manager builds nodes on demand through the read and discover methods and
	 * events, not through discoverElement.
	 */
	protected Object discoverElement(){
		return null;
	}
	
	/**
	 * Each call reads the aggregate stub from the switch over RMI and builds and registers a new
	 * group node, even if one is already cached for that stub. On RemoteException it returns null.
	 */
	public RemoteInitiatorsGroupStatisticsNode readISCSIRemoteInitiatorsGroupStatistics(VSwitchNode aVSwitchNode){
		try{
			VSwitch vswitch = aVSwitchNode.getStub(); 
			ISCSIRemoteInitiatorsGroupStatistics groupStats = vswitch.getISCSIRemoteInitiatorsGroupStatistics();
			RemoteInitiatorsGroupStatisticsNode groupStatsNode = new RemoteInitiatorsGroupStatisticsNode(groupStats, aVSwitchNode); 
			SystemRootNode.getInstance().putRefAndStub (groupStats, groupStatsNode);
			return groupStatsNode;
		}catch(RemoteException e){ 	 			    												
				theLogger.trace(SrLogCategories.LEGACY, "Failed to create ISCSIRemoteInitiators Statistics Group.");
				theLogger.error(SrLogCategories.LEGACY, e);
				onConnectionError("Failed to create ISCSIRemoteInitiators Statistics Group.");
		}
		return null;		
	}
	
	/**
	 * The result is never null. It is empty when the server table is null or empty, or when
	 * fetching the table fails. Because discoverRemoteInitiatorStatistics handles its own errors,
	 * a row whose reads fail is added as null; for example, three stubs with the second failing
	 * give a vector of three with null in the middle.
	 */
	public Vector readAllISCSIRemoteInitiatorsStatistics(VSwitch vSwitch){
		Vector iSCSIRemoteInitiatorsStatistics = new Vector();
		try{
			ISCSIRemoteInitiatorStatistics remoteInitiatorStatistics;
			ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode; 
			Vector vector = vSwitch.getISCSIRemoteInitiatorsStatisticsTable();
			if (vector != null && !vector.isEmpty()){
				for (int j = 0; j < vector.size(); j++) {
					remoteInitiatorStatistics = (ISCSIRemoteInitiatorStatistics)vector.get(j);
					remoteInitiatorStatisticsNode = discoverRemoteInitiatorStatistics(remoteInitiatorStatistics);
					iSCSIRemoteInitiatorsStatistics.addElement(remoteInitiatorStatisticsNode);
				}
			}
		}catch(RemoteException e){ 
			theLogger.error(SrLogCategories.LEGACY, e);
			onConnectionError("Failed to get ISCSI RemoteInitiator Statistics Table from the Server.");
		}	
		return iSCSIRemoteInitiatorsStatistics; 
	}

	protected ISCSIRemoteInitiatorStatisticsNode discoverRemoteInitiatorStatistics(
			ISCSIRemoteInitiatorStatistics initiatorStatistics) {
		// A cached node is returned as it is, without re-reading its counters; only a cache miss
		// costs the identity and counter reads over RMI.
		ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode = 
			(ISCSIRemoteInitiatorStatisticsNode)SystemRootNode.getInstance().getRefByStub(initiatorStatistics);
		if (remoteInitiatorStatisticsNode == null) {
			try{
				
				remoteInitiatorStatisticsNode = new ISCSIRemoteInitiatorStatisticsNode(initiatorStatistics, 
						                                                               initiatorStatistics.getInitiatorAlias(),
						                                                               initiatorStatistics.getInitiatorName(),
						                                                               initiatorStatistics.getTarget(),
						                                                               initiatorStatistics.getVSwitch());
				// If one of these reads throws, the node already built is returned with some
				// counters unset and without being cached, since the registration below is
				// skipped.
				remoteInitiatorStatisticsNode.setAttachedTimes(initiatorStatistics.getAttachedTimes());
			    remoteInitiatorStatisticsNode.setOutCommands(initiatorStatistics.getOutCommands());
			    remoteInitiatorStatisticsNode.setReadMB(initiatorStatistics.getReadMB());
			    remoteInitiatorStatisticsNode.setWrittenMB(initiatorStatistics.getWrittenMB());
			    // Registration comes last, so only a node whose reads all succeeded is put in the
			    // cache.
			    SystemRootNode.getInstance().putRefAndStub(initiatorStatistics, remoteInitiatorStatisticsNode);
			}catch(RemoteException e){ 
				theLogger.error(SrLogCategories.LEGACY, e);
				onConnectionError("Failed to discover Remote Initiator Statistics.");
			}
		}
		return remoteInitiatorStatisticsNode;
	}
	
	/**
	 * The output list has one entry per array element, in the same order. Cached nodes are reused,
	 * and each miss goes through discovery, so it may add null.
	 */
	public ArrayList getRemoteInitiatorsStatisticsNodes(ISCSIRemoteInitiatorStatistics[] remoteInitiatorsStatistics) {
		ArrayList remoteInitiatorsStatisticsNodes = new ArrayList();
		ISCSIRemoteInitiatorStatistics remoteInitiatorStatistics;
		ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode;

		for (int j = 0; j < remoteInitiatorsStatistics.length; j++) {
			remoteInitiatorStatistics = remoteInitiatorsStatistics[j];
			remoteInitiatorStatisticsNode = (ISCSIRemoteInitiatorStatisticsNode)SystemRootNode.getInstance().getRefByStub(remoteInitiatorStatistics);
			if (remoteInitiatorStatisticsNode == null) {
				remoteInitiatorStatisticsNode = discoverRemoteInitiatorStatistics(remoteInitiatorStatistics);
			}
			
			remoteInitiatorsStatisticsNodes.add(remoteInitiatorStatisticsNode);
		}

		return remoteInitiatorsStatisticsNodes;
	}

	/**
	 * With isCreate true, a fresh node is built and cached. With false, only an already cached
	 * node is looked up and its counters refreshed. Both a cache miss and a remote failure return
	 * null; for example, a change event for a stub never created yields null, and elementChanged
	 * then fires nothing.
	 */
	protected ISCSIRemoteInitiatorStatisticsNode initializeRemoteInitiatorNode(RemoteObject element, HashMap map, boolean isCreate){
		try{ISCSIRemoteInitiatorStatistics initiatorStatistics = (ISCSIRemoteInitiatorStatistics)element;
			ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode;
			if (isCreate){
				remoteInitiatorStatisticsNode = 
					new ISCSIRemoteInitiatorStatisticsNode(initiatorStatistics,
														   initiatorStatistics.getInitiatorAlias(), 
														   initiatorStatistics.getInitiatorName(), 
														   initiatorStatistics.getTarget(), 
														   initiatorStatistics.getVSwitch());
			}else{
				remoteInitiatorStatisticsNode = (ISCSIRemoteInitiatorStatisticsNode)SystemRootNode.getInstance().getRefByStub(element);
			}
			if (remoteInitiatorStatisticsNode != null){
			    remoteInitiatorStatisticsNode.setAttachedTimes(initiatorStatistics.getAttachedTimes());
			    remoteInitiatorStatisticsNode.setOutCommands(initiatorStatistics.getOutCommands());
			    remoteInitiatorStatisticsNode.setReadMB(initiatorStatistics.getReadMB());
			    remoteInitiatorStatisticsNode.setWrittenMB(initiatorStatistics.getWrittenMB());
			}
			if (isCreate){
				// On this path the node is non-null, because the constructor either returned or
				// threw into the catch.
				SystemRootNode.getInstance().putRefAndStub(element, remoteInitiatorStatisticsNode);
			}
			return remoteInitiatorStatisticsNode;
		}catch (RemoteException e){
			theLogger.error(SrLogCategories.LEGACY, e, "ISCSIRemoteInitiatorsStatisticsManager: failed to create an ISCSI remote target statistics.");
			onConnectionError();
		}
		return null;
	}
	
		
	/**
	 * Each informer maps the generic fireEvent call to one listener method, so the three event
	 * kinds share one dispatch mechanism.
	 */
	SrEventListenerManager.Informer iscsiRemoteInitiatorStatisticsCreatedInformer = new SrEventListenerManager.Informer<ISCSIRemoteInitiatorsStatisticsListener, StatisticsEvent>(){
		@Override
		public void inform(ISCSIRemoteInitiatorsStatisticsListener listener, StatisticsEvent e) {
			listener.iscsiRemoteInitiatorStatisticsCreated(e);
		}	
	};

	SrEventListenerManager.Informer statisticsElementChangedInformer = new SrEventListenerManager.Informer<ISCSIRemoteInitiatorsStatisticsListener, StatisticsEvent>(){
		@Override
		public void inform(ISCSIRemoteInitiatorsStatisticsListener listener, StatisticsEvent e) {
			listener.statisticsElementChanged(e);
		}	
	};


	SrEventListenerManager.Informer iscsiRemoteInitiatorStatisticsRemovedInformer = new SrEventListenerManager.Informer<ISCSIRemoteInitiatorsStatisticsListener, StatisticsEvent>(){
		@Override
		public void inform(ISCSIRemoteInitiatorsStatisticsListener listener, StatisticsEvent e) {
			listener.iscsiRemoteInitiatorStatisticsRemoved(e);
		}	
	};
	
	
	@Override
 	public void elementCreate(CommunicationEvent e){
	 
 		Object element = e.getElement();
		// Events are ignored while the cluster is in discovery. alreadyExist keeps a second node
		// from being built for an element already known.
		if(isClusterInDiscovery(element))
			return;
		
		if(alreadyExist(element))
			return;
 		
 		theLogger.trace(SrLogCategories.LEGACY,"ISCSIRemoteInitiatorsStatisticsManager: remote initiator statistics created");
 		HashMap list = getParameterList(e);
 		ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode;
 		
 		ISCSIRemoteInitiatorStatistics remoteInitiatorStatistics= (ISCSIRemoteInitiatorStatistics)element;
 		try{
 		    // The parent switch stub is fetched first because the VSwitchNode that owns the table
 		    // row is looked up by it below.
 		    VSwitch sw = remoteInitiatorStatistics.getParentVSwitch();
			remoteInitiatorStatisticsNode = initializeRemoteInitiatorNode(remoteInitiatorStatistics, 
 	                list, true);
			// Null here means the failure was already logged and reported inside
			// initializeRemoteInitiatorNode.
			if (remoteInitiatorStatisticsNode == null)
				return;
			VSwitchNode swNode = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(sw); 
			// The row is added to the switch's table before the created event fires.
			swNode.addISCSIRemoteInitiatorStatisticsTableNode(remoteInitiatorStatisticsNode);
 			fireISCSIRemoteInitiatorStatisticsCreatedEvent(remoteInitiatorStatisticsNode);
 		} catch (RemoteException re){
 			theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError("Failed to create remote inititor Statistics.");			
		}
 	}
	
	@Override
	public void elementChanged(CommunicationEvent e){
		ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode = null;
		RemoteObject element = e.getElement();
		
		if(isClusterInDiscovery(element))
			return;
		
		HashMap list = e.getParameterList();
		remoteInitiatorStatisticsNode = initializeRemoteInitiatorNode(element, list, false);
		if(remoteInitiatorStatisticsNode != null){
			// The map stays on the node until the next change or until
			// clearStatisticNodeParamsList sets it to null.
			remoteInitiatorStatisticsNode.setChangedValues(list);			
			fireRemoteInitiatorStatisticsChanged(remoteInitiatorStatisticsNode);
		}
	}

	@Override
	public void elementRemove(CommunicationEvent e){
	 	// The superclass handling runs before the cluster-discovery check, so it happens even for
	 	// events that are otherwise ignored here.
	 	super.elementRemove(e);
	 	
		ISCSIRemoteInitiatorStatistics remoteInitiatorStatistics=(ISCSIRemoteInitiatorStatistics)e.getElement();
		if(isClusterInDiscovery(remoteInitiatorStatistics))
			return;
		
		theLogger.trace(SrLogCategories.LEGACY,"RemoteInitiatorManager: initiator removed");
		ISCSIRemoteInitiatorStatisticsNode remoteInitiatorNode = (ISCSIRemoteInitiatorStatisticsNode)
		SystemRootNode.getInstance().getRefByStub(remoteInitiatorStatistics);
		if (remoteInitiatorNode == null)
			return;
		
		// The switch node is found from the node's stored parent stub, so removal needs no server
		// call.
		VSwitchNode swNode = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(remoteInitiatorNode.getParentStub());		
		swNode.removeISCSIRemoteInitiatorStatistics(remoteInitiatorNode);
		
		fireRemoteInitiatorStatisticsRemovedEvent(remoteInitiatorNode);
				
		// The cache entry is dropped only after the row is detached and the removal event has been
		// fired.
		SystemRootNode.getInstance().removeRefAndIdByStub((RemoteObject)remoteInitiatorStatistics);
	}
	
	private void fireISCSIRemoteInitiatorStatisticsCreatedEvent(ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode){
		// Each event carries this manager as source and the affected node as payload.
		StatisticsEvent se = new StatisticsEvent(this, remoteInitiatorStatisticsNode);
		m_listeners.fireEvent(ISCSIRemoteInitiatorsStatisticsListener.class, se, iscsiRemoteInitiatorStatisticsCreatedInformer);		
	}
	
	private void fireRemoteInitiatorStatisticsChanged(ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode){
		StatisticsEvent se = new StatisticsEvent(this, remoteInitiatorStatisticsNode);
		m_listeners.fireEvent(ISCSIRemoteInitiatorsStatisticsListener.class, se, statisticsElementChangedInformer);		
	}
	
	private void fireRemoteInitiatorStatisticsRemovedEvent(ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode){
		StatisticsEvent se = new StatisticsEvent(this, remoteInitiatorStatisticsNode);
		m_listeners.fireEvent(ISCSIRemoteInitiatorsStatisticsListener.class, se, iscsiRemoteInitiatorStatisticsRemovedInformer);		
	}
	
	/**
	 * Clears the changed-value maps of every statistics row of one switch, so getChangedValues
	 * returns null until the next change event. A null row vector is skipped.
	 */
	public void clearStatisticNodeParamsList(VSwitchNode node){
		Vector statisticNodes = node.getISCSIRemoteInitiatorsStatisticsTableNodes();
		if (statisticNodes != null){
			for (int i=0; i<statisticNodes.size(); i++){
				ISCSIRemoteInitiatorStatisticsNode stNode = (ISCSIRemoteInitiatorStatisticsNode)statisticNodes.get(i);
				stNode.setChangedValues(null);
			}
		}
	}
}
