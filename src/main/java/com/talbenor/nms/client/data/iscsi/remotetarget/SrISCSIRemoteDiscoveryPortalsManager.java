/*
 * Keeps client-side SrISCSIRemoteDiscoveryPortalNode objects in step with the server's
 * ISCSIRemotePortalDiscovery remote objects, and passes portal commands on to the server. Nodes
 * are built on demand for an initiator through discoverRemoteDiscoveryPortal, or from server
 * communication events in elementCreate, elementChanged and elementRemove. A newly built node is
 * registered in the SystemRootNode stub-to-node map, the shared state that every lookup here goes
 * through, and is linked with its initiator nodes. The event handlers then notify
 * SrISCSIRemoteDiscoveryPortalsListener objects through the informer fields. Commands such as
 * creating a portal, discovering targets or refreshing the table go to the ClientAOImpl singleton
 * and return an SrFuture.
 */
package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class SrISCSIRemoteDiscoveryPortalsManager extends ElementManager
{
	// manager's instance
	private static SrISCSIRemoteDiscoveryPortalsManager s_instance = null;
	
	private static SrLogger theLogger = SrLogger.getLogger();
	
	private SrISCSIRemoteDiscoveryPortalsManager()
	{
	}
	
	/**
	 * Creates the single instance lazily on the first call; synchronized so that two threads
	 * making the first call at the same time cannot create two managers.
	 */
	public static synchronized SrISCSIRemoteDiscoveryPortalsManager getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new SrISCSIRemoteDiscoveryPortalsManager();
		}

		return s_instance;
	}
	
	/**
	 * Listeners are kept in the inherited m_listeners manager, which the fire methods below use to
	 * deliver created, changed and removed events.
	 */
	public void addISCSIRemoteDiscoveryPortalsListener(SrISCSIRemoteDiscoveryPortalsListener listener) 
	{
		m_listeners.add(listener);
	}
	
	public void removeISCSIRemoteDiscoveryPortalsListener(SrISCSIRemoteDiscoveryPortalsListener listener) 
	{
		m_listeners.remove(listener);
	}
	
	/**
	 * Maps each server portal stub to its client node, keeping array order. A node already
	 * registered in SystemRootNode is added as found, without calling
	 * discoverRemoteDiscoveryPortal, so no initiator link is made for it here; otherwise the node
	 * is built and linked through discoverRemoteDiscoveryPortal. An entry is null when that build
	 * fails with a RemoteException. The array must be non-null.
	 */
	public ArrayList getRemoteDiscoveryPortalsNodes(ISCSIInitiator initiator, ISCSIRemotePortalDiscovery remoteDiscoveryPortals[])
	{		
		ArrayList remoteDiscoveryPortalsNodes = new ArrayList();
		for (int i = 0; i < remoteDiscoveryPortals.length; i++) 
		{				
			ISCSIRemotePortalDiscovery remoteDiscoveryPortal = remoteDiscoveryPortals[i];

			// get the remote portal discover node if exist
			SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode = (SrISCSIRemoteDiscoveryPortalNode)SystemRootNode.getInstance().getRefByStub(remoteDiscoveryPortal);

			if (remoteDiscoveryPortalNode == null)
			{
				// discover the portal
				remoteDiscoveryPortalNode = discoverRemoteDiscoveryPortal(initiator, remoteDiscoveryPortal);
			}
			
			// add node
			remoteDiscoveryPortalsNodes.add(remoteDiscoveryPortalNode);		
		}

		return remoteDiscoveryPortalsNodes;
	}

	public ArrayList readAllInitiatorRemoteDiscoveryPortals(ISCSIInitiator initiator) 
	{
		ArrayList remoteDiscoveryPortalsNodes = new ArrayList();
		try
		{		
			ISCSIRemotePortalDiscovery remoteDiscoveryPortals[] = initiator.getISCSIRemoteDiscoveryPortals();		
			if ((remoteDiscoveryPortals != null) && (remoteDiscoveryPortals.length > 0))
			{
				for (int i = 0; i < remoteDiscoveryPortals.length; i++) 
				{				
					ISCSIRemotePortalDiscovery remoteDiscoveryPortal = remoteDiscoveryPortals[i];						

					// discover the portal
					SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode = discoverRemoteDiscoveryPortal(initiator, remoteDiscoveryPortal);
					
					// add node
					remoteDiscoveryPortalsNodes.add(remoteDiscoveryPortalNode);		
				}
			}			
		} 
		catch (RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
			onConnectionError("Failed to get initiator remote discovery portals table from the Server.");
		}
		return remoteDiscoveryPortalsNodes;
	}

	/**
	 * Returns the node registered for the stub, or builds one from the portal's server getters,
	 * then links node and initiators. With an initiator, next-planned times are dated by that
	 * initiator's parent vswitch and the initiator is added to the node. Without one, the
	 * connected initiators are read from the server and the node is added to each of them. Returns
	 * null after a RemoteException; putRefAndStub is the last step of the try block, so a failed
	 * build leaves nothing registered.
	 */
	public SrISCSIRemoteDiscoveryPortalNode discoverRemoteDiscoveryPortal(ISCSIInitiator initiator, ISCSIRemotePortalDiscovery remoteDiscoveryPortal)
	{		
		// get the remote portal discover node if exist
		SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode = (SrISCSIRemoteDiscoveryPortalNode)SystemRootNode.getInstance().getRefByStub(remoteDiscoveryPortal);		
		if (remoteDiscoveryPortalNode == null)
		{
			// discover remote portal data
			try
			{
				remoteDiscoveryPortalNode = new SrISCSIRemoteDiscoveryPortalNode(remoteDiscoveryPortal, remoteDiscoveryPortal.getIPAddress(), remoteDiscoveryPortal.getPort(), 						
						remoteDiscoveryPortal.getPeriod());				
				
				remoteDiscoveryPortalNode.setClusterState(remoteDiscoveryPortal.getClusterDisplayedState());
				// The node's general state comes from the vswitch displayed state, while the
				// cluster displayed state is stored separately through setClusterState.
				remoteDiscoveryPortalNode.setState(remoteDiscoveryPortal.getVSwitchDisplayedState());
				remoteDiscoveryPortalNode.setLastFailureType(remoteDiscoveryPortal.getLastFailureType());
				remoteDiscoveryPortalNode.setLastSuccessfulDiscovery(remoteDiscoveryPortal.getLastSuccessfulDiscovery());
				
				// without an initiator the vswitch is looked up per entry
				HashMap nexts = convertNextsToDate(remoteDiscoveryPortal.getNextPlannedDiscovery(), 
						remoteDiscoveryPortal, (initiator == null) ? null : initiator.getParentVSwitch());
				
				remoteDiscoveryPortalNode.setNextPlannedDiscovery(nexts);
				
				if (initiator == null)
				{
					// get the connected initiators
					ISCSIInitiator connectedInitiators[] = remoteDiscoveryPortal.getAllConnectedInitiators();	
					remoteDiscoveryPortalNode.setConnectedInititors(connectedInitiators);
				}
				
				// Registered before the linking below, so later getRefByStub calls for this stub
				// return this node instead of building a second one.
				SystemRootNode.getInstance().putRefAndStub(remoteDiscoveryPortal, remoteDiscoveryPortalNode);		
			}
			catch (RemoteException re)
			{
				theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
				onConnectionError("Failed to discover initiator discovery portals.");				
				return null;
			}
		}
		if (initiator != null)
		{
			// add initiator to remote discovery portal node
			remoteDiscoveryPortalNode.addConnectedInititor(initiator);
		}
		else
		{
			// add remote portal to its connected initiators
			setInitiatorsWithCreatedRemoteDiscoveryPortal(remoteDiscoveryPortalNode);
		}
		return remoteDiscoveryPortalNode;
	}

    /**
     * Returns no element; nodes for this manager are built by discoverRemoteDiscoveryPortal and
     * initializeRemoteDiscoveryPortalNode instead.
     */
    @Override
    protected Object discoverElement()
    {
        return null;
    }

	/**
	 * Builds a node when isCreate is true, or refreshes the registered node when it is false,
	 * preferring values carried in the event's parameter map over server getters. On create, the
	 * node is registered and pushed to its initiator nodes before any state is set, so both paths
	 * then share the same parameter refresh. Returns null after a RemoteException.
	 */
	@SuppressWarnings("unchecked")
	protected SrISCSIRemoteDiscoveryPortalNode initializeRemoteDiscoveryPortalNode(ISCSIRemotePortalDiscovery element, HashMap values, boolean isCreate )
	{
		try
		{
			// get parameter values
			Object periodObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_PERIOD, isCreate);
			Object lastFailureTypeObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_LAST_FAILURE, isCreate);
			Object lastSuccessfulDiscoveryObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_LAST_SUCCESSFUL_DISCOVERY, isCreate);
			Object nextPlannedDiscoveryObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_NEXT_PLANNED_DISCOVERY, isCreate);
			Object connectedInitiatorsObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_CONNECTED_INITIATORS, isCreate);
			
			ISCSIRemotePortalDiscovery discoveryPortal = element; 
			// The connected initiators are read from the server when the event map does not carry
			// them.
			if (connectedInitiatorsObj == null)
			{
				// discover connected initiators
				connectedInitiatorsObj = discoveryPortal.getAllConnectedInitiators();
			}
			
			ISCSIInitiator connectedInitiators[] = (ISCSIInitiator[])connectedInitiatorsObj;		
			
			// get remote discovery portal node
			SrISCSIRemoteDiscoveryPortalNode portalNode;
			if (isCreate)
			{
				// For example, a map value of Integer 60 is used as the period as is; with no map
				// value, the period comes from the server's getPeriod.
				portalNode = new SrISCSIRemoteDiscoveryPortalNode(discoveryPortal, discoveryPortal.getIPAddress(), discoveryPortal.getPort(), 															 
															 (periodObj == null) ? discoveryPortal.getPeriod() : (Integer)periodObj);	
				portalNode.setConnectedInititors(connectedInitiators);
			}
			else
			{
				// On change the node must already be registered, for example by an earlier
				// elementCreate or discoverRemoteDiscoveryPortal.
				portalNode = (SrISCSIRemoteDiscoveryPortalNode)SystemRootNode.getInstance().getRefByStub((element));
			}
			
			// put portal node
			if (isCreate)
			{
				SystemRootNode.getInstance().putRefAndStub(element, portalNode);
				// add created remote portal to its connected initiators
				setInitiatorsWithCreatedRemoteDiscoveryPortal(portalNode);							
			}

			// set the portal node parameters	
			portalNode.setClusterState(discoveryPortal.getClusterDisplayedState());
			portalNode.setState(discoveryPortal.getVSwitchDisplayedState());
			portalNode.setLastFailureType((lastFailureTypeObj == null) ? discoveryPortal.getLastFailureType() : (HashMap)lastFailureTypeObj );
			portalNode.setLastSuccessfulDiscovery((lastSuccessfulDiscoveryObj == null) ? discoveryPortal.getLastSuccessfulDiscovery() : (HashMap)lastSuccessfulDiscoveryObj);
			
			// Passing no vswitch makes convertNextsToDate find the vswitch by name in the cluster
			// node that owns this portal.
			HashMap nexts = convertNextsToDate((nextPlannedDiscoveryObj == null) ? discoveryPortal.getNextPlannedDiscovery() : (HashMap) nextPlannedDiscoveryObj, 
						discoveryPortal, null);
			portalNode.setNextPlannedDiscovery(nexts);

			return portalNode;
		}
		catch (RemoteException re)
		{
		    // elementCreate checks for this null and fires no created event.
		    theLogger.error(SrLogCategories.LEGACY, re, new Object[] {"SrISCSIRemoteDiscoveryPortalsManager: failed to create an ISCSI remote discovery portal."});
		    onConnectionError();
			return null;
		}
	}

	/**
	 * Turns a map from vswitch name to a BigInteger offset in seconds into a map from vswitch name
	 * to Date, dating each offset from a vswitch clock. When no vswitch is passed, one is found by
	 * the key's name in the cluster node of the portal stub. An empty map gives an empty map.
	 */
	private HashMap convertNextsToDate(HashMap nexts, ISCSIRemotePortalDiscovery portal, VSwitch vswitch) throws RemoteException 
	{
		VSwitch dateFromVswitch = vswitch;
		HashMap convertedNexts = new HashMap();
		for (Iterator keys = nexts.keySet().iterator(); keys.hasNext();)
		{
			String vswitchName = (String) keys.next();
			if (dateFromVswitch == null)
			{
				VSwitchNode vswitchNode = SystemRootNode.getInstance().getClusterNodeOfStub(portal)
						.getVSwitchByName(vswitchName);
				dateFromVswitch = vswitchNode.getStub();
			}
			BigInteger time = (BigInteger) nexts.get(vswitchName);
			// The clock value is taken in milliseconds, as Date expects, and the offset is scaled
			// to match: a vswitch time of 1,000,000 and an offset of 30 give 1,000,000 + 30 * 1000
			// = 1,030,000, so the entry becomes new Date(1030000).
			long nextDiscoverySession = dateFromVswitch.getDateAndTime() + (time.longValue() * 1000L);
			convertedNexts.put(vswitchName, new Date(nextDiscoverySession));
		}
		
		return convertedNexts;
	}

	// creates new remote discovery portal
	public SrFuture<Void> createISCSIRemoteDiscoveryPortal(String remoteDiscoveryPortalIPAddress, int remoteDiscoveryPortalPort, ClusterNode clusterNode)
	{
		// Sends the request keyed by the cluster's identifier; this method neither builds nor
		// registers a node.
		theLogger.trace(SrLogCategories.LEGACY, new Object[] {"SrISCSIRemoteDiscoveryPortalsManager: trying to create new ISCSI Remote discovery portal:  ",
		        remoteDiscoveryPortalIPAddress, ":", remoteDiscoveryPortalPort});
		return ClientAOImpl.getInstance().createRemoteDiscoveryPortal(clusterNode.getIdentifier(), remoteDiscoveryPortalIPAddress, remoteDiscoveryPortalPort);
	}

	/**
	 * Adds the node to each of its connected initiator nodes, so that initiator and portal refer
	 * to each other.
	 */
	private void setInitiatorsWithCreatedRemoteDiscoveryPortal(SrISCSIRemoteDiscoveryPortalNode portalNode) 
	{
		SrInitiatorNode connectedInititors[] = portalNode.getConnectedInititors();
		for (int i = 0; i < connectedInititors.length; i++) 
		{
			SrInitiatorNode initiatorNode = connectedInititors[i];
			initiatorNode.addRemoteDiscoveryPortal(portalNode);
		}
	}
	
	/**
	 * Ignores events that arrive while the element's cluster is still being discovered, and events
	 * for an element that already exists. It then builds and registers the node with isCreate set
	 * to true, and fires the created event only when building succeeded.
	 */
	@Override
	public void elementCreate(CommunicationEvent e) 
	{
		Object element = e.getElement();
		if (isClusterInDiscovery(element)) 
		{
			return;
		}
		if (alreadyExist(element)) 
		{
			return;
		}
		theLogger.trace(SrLogCategories.LEGACY, new Object[] {"SrISCSIRemoteDiscoveryPortalsManager: remote discovery portal created"});
		HashMap params = getParameterList(e);
		
		ISCSIRemotePortalDiscovery remoteDiscoveryPortal = (ISCSIRemotePortalDiscovery)element;
		SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode = initializeRemoteDiscoveryPortalNode(remoteDiscoveryPortal, params, true);
		if (remoteDiscoveryPortalNode == null)
		{
			return;
		}
				
		// notify about created remote discovery portal
		fireISCSIRemoteDiscoveryPortalCreated(remoteDiscoveryPortalNode);		
	}

	/**
	 * Has no alreadyExist check because it refreshes an existing node. isCreate false makes
	 * initializeRemoteDiscoveryPortalNode look the node up rather than create it, and the event's
	 * parameter map is passed on to listeners.
	 */
	@Override
	public void elementChanged(CommunicationEvent e) 
	{
		Object element = e.getElement();
		if (isClusterInDiscovery(element)) 
		{
			return;
		}
		theLogger.trace(SrLogCategories.LEGACY, new Object[] {"SrISCSIRemoteDiscoveryPortalsManager: remote discovery portal changed"});
		HashMap params = getParameterList(e);		
		
		ISCSIRemotePortalDiscovery remoteDiscoveryPortal = (ISCSIRemotePortalDiscovery)element;
		SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode = initializeRemoteDiscoveryPortalNode(remoteDiscoveryPortal, params, false);
		
		// notify about changed remote discovery portal
		fireISCSIRemoteDiscoveryPortalChanged(remoteDiscoveryPortalNode, params);
	}

	/**
	 * super.elementRemove runs first, even while the cluster is still in discovery. The node is
	 * unlinked from its initiators and the removed event is fired while the stub is still
	 * registered, so listeners can still resolve it; removeRefAndIdByStub drops the mapping last.
	 */
	@Override
	public void elementRemove(CommunicationEvent e) 
	{	
		super.elementRemove(e);
		
		RemoteObject element = e.getElement();
		if (isClusterInDiscovery(element)) 
		{
			return;
		}
		theLogger.trace(SrLogCategories.LEGACY, new Object[] {"SrISCSIRemoteDiscoveryPortalsManager: remote discovery portal removed"});
		
		ISCSIRemotePortalDiscovery remoteDiscoveryPortal = (ISCSIRemotePortalDiscovery)element;
		// get remote discovery portal node
		SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode = (SrISCSIRemoteDiscoveryPortalNode)SystemRootNode.getInstance().getRefByStub(remoteDiscoveryPortal);
		
		removeFromInitiators(remoteDiscoveryPortalNode);

		// notify about removed remote discovery portal
		fireISCSIRemoteDiscoveryPortalRemoved(remoteDiscoveryPortalNode);			
	
		SystemRootNode.getInstance().removeRefAndIdByStub(element);	
	}

	/**
	 * Removes the node from each connected initiator node, skipping null slots in the array.
	 */
	private void removeFromInitiators(SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode) 
	{
		SrInitiatorNode initiatorNodes[] = remoteDiscoveryPortalNode.getConnectedInititors();
		for (int i = 0; i < initiatorNodes.length; i++) 
		{
			SrInitiatorNode initiatorNode = initiatorNodes[i];
			if (initiatorNode != null)
				initiatorNode.removeRemoteDiscoveryPortal(remoteDiscoveryPortalNode);
		}
	}

	/************************************************************************************************
	 * events to notify all listeners that a remote discovery portal were modified
	 * ***********************************************************************************************/

	// informer for firing remote discovery portal created event
	SrEventListenerManager.Informer iscsiRemoteDiscoveryPortalCreatedInformer = new SrEventListenerManager.Informer<SrISCSIRemoteDiscoveryPortalsListener, SrISCSIRemoteDiscoveryPortalEvent>()
	{
		// fireEvent calls this with a listener and the event; it turns the generic callback into
		// the listener's created method.
		@Override
		public void inform(SrISCSIRemoteDiscoveryPortalsListener listener, SrISCSIRemoteDiscoveryPortalEvent event)
		{
			listener.iscsiRemoteDiscoveryPortalCreated(event);
		}
	};

	/**
	 * Wraps the node in an event whose source is this manager, and has m_listeners deliver it to
	 * registered listeners through the created informer.
	 */
	protected void fireISCSIRemoteDiscoveryPortalCreated(SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode)
	{
		SrISCSIRemoteDiscoveryPortalEvent event = new SrISCSIRemoteDiscoveryPortalEvent(this, remoteDiscoveryPortalNode);
		m_listeners.fireEvent(SrISCSIRemoteDiscoveryPortalsListener.class, event, iscsiRemoteDiscoveryPortalCreatedInformer);
	}

	// informer for firing remote discovery portal changed event
	SrEventListenerManager.Informer iscsiRemoteDiscoveryPortalChangedInformer = new SrEventListenerManager.Informer<SrISCSIRemoteDiscoveryPortalsListener, SrISCSIRemoteDiscoveryPortalEvent>()
	{
		// Turns the generic callback into the listener's changed method.
		@Override
		public void inform(SrISCSIRemoteDiscoveryPortalsListener listener, SrISCSIRemoteDiscoveryPortalEvent event)
		{
			listener.iscsiRemoteDiscoveryPortalChanged(event);
		}
	};

	/**
	 * Unlike the created and removed events, this event also carries the parameter map from the
	 * communication event, so listeners can see the values that arrived with the change.
	 */
	protected void fireISCSIRemoteDiscoveryPortalChanged(SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode, HashMap params)
	{
		SrISCSIRemoteDiscoveryPortalEvent event = new SrISCSIRemoteDiscoveryPortalEvent(this, remoteDiscoveryPortalNode, 
							params);
		m_listeners.fireEvent(SrISCSIRemoteDiscoveryPortalsListener.class, event, iscsiRemoteDiscoveryPortalChangedInformer);
	}

	// informer for firing remote discovery portal removed event
	SrEventListenerManager.Informer iscsiRemoteDiscoveryPortalRemovedInformer = new SrEventListenerManager.Informer<SrISCSIRemoteDiscoveryPortalsListener, SrISCSIRemoteDiscoveryPortalEvent>()
	{
		// Turns the generic callback into the listener's removed method.
		@Override
		public void inform(SrISCSIRemoteDiscoveryPortalsListener listener, SrISCSIRemoteDiscoveryPortalEvent event)
		{
			listener.iscsiRemoteDiscoveryPortalRemoved(event);
		}
	};

	/**
	 * Fired by elementRemove before the stub is removed from SystemRootNode.
	 */
	protected void fireISCSIRemoteDiscoveryPortalRemoved(SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode)
	{
		SrISCSIRemoteDiscoveryPortalEvent event = new SrISCSIRemoteDiscoveryPortalEvent(this, remoteDiscoveryPortalNode);
		m_listeners.fireEvent(SrISCSIRemoteDiscoveryPortalsListener.class, event, iscsiRemoteDiscoveryPortalRemovedInformer);
	}
	
	/**
	 * Converts each node to its CommKeyClassId identifier in array order and asks the server to
	 * discover the targets behind those portals, scoped by the storage ID of the current cluster
	 * node. An empty array still sends a request, with no identifiers.
	 */
	public SrFuture<Void> discoverPortalRemoteTargets(SrISCSIRemoteDiscoveryPortalNode[] remoteDiscoveryPortalNodes) 
	{
		theLogger.trace(SrLogCategories.LEGACY, new Object[] {"SrISCSIRemoteDiscoveryPortalsManager: trying to discover ISCSI Remote targets"});
		CommKeyClassId[] stubs = new CommKeyClassId[remoteDiscoveryPortalNodes.length];
		for (int i = 0; i < remoteDiscoveryPortalNodes.length; i++)
        {
		    stubs[i] = remoteDiscoveryPortalNodes[i].getIdentifier();
        }
		return ClientAOImpl.getInstance().discoverRemoteTargets(
		        SystemRootNode.getInstance().getCurrentClusterNode().getStorageID(), stubs);
	}

	/**
	 * Collects the identifier of each vswitch in list order and asks the server to refresh the
	 * discovery portals table for those vswitches; nothing is changed on the client side here.
	 */
	public SrFuture<Void> refreshRemoteDiscoveryPortalsTable(
	        ArrayList<VSwitchNode> vswitchesToRefresh)
	{
	    Collection<CommKeyClassId> ids = new ArrayList<CommKeyClassId>(vswitchesToRefresh.size());
	    for (int i = 0; i < vswitchesToRefresh.size(); i++)
        {
            VSwitchNode vswitchNode = vswitchesToRefresh.get(i);
            ids.add(vswitchNode.getIdentifier());
        }
        return ClientAOImpl.getInstance().refreshRemoteDiscoveryPortalsTable(
                ids);
	}
}
