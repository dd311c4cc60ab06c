/*
 * Builds and tracks client nodes for SCSI target ports from server stubs, registering each one in
 * SystemRootNode keyed by its stub. Creation events go through elementCreate, which filters them,
 * builds a node with initializePortNode and attaches it to its parent TargetNode. Change events
 * update the registered node and inform statistics listeners through m_listeners. discoverPort,
 * used by createTargetPortNode, builds a node straight from the stub's remote getters when no node
 * is yet registered.
 */
package com.talbenor.nms.client.data.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.scsi.SrDeviceNode;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.target.SCSITargetsPortsStatisticsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.target.SCSITargetPort;
import com.talbenor.util.SrEventListenerManager;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;

public class SCSITargetsPortsManager extends ElementManager {

	/**
	 * Created on the first getInstance call; the method is synchronized, so concurrent first
	 * callers share one instance.
	 */
	private static SCSITargetsPortsManager m_instance = null;

    private static SrLogger theLogger = SrLogger.getLogger();

	private SCSITargetsPortsManager() { }

	public static synchronized SCSITargetsPortsManager getInstance() {
		if ( m_instance == null ) {
			m_instance = new SCSITargetsPortsManager();
		}

		return m_instance;
	}

	//--------------------------------------------------------------------------------------------
	// SCSITargetsPortsManager events
	//--------------------------------------------------------------------------------------------
	public void addSCSITargetsPortsStatisticsListener(SCSITargetsPortsStatisticsListener listener) {

	    // Listeners added here are the ones fireTargetPortStatisticsChanged informs when a port's
	    // statistics change.
	    m_listeners.add(listener);
	}

	public void removeSCSITargetsPortsStatisticsListener(SCSITargetsPortsStatisticsListener listener) {

	    m_listeners.remove(listener);
	}
	//--------------------------------------------------------------------------------------------


    @Override
    protected Object discoverElement() {
    	// Ports are not discovered in bulk here; each one is discovered through discoverPort.
    	return null;
    }

    //--------------------------------------------------------------------------------------------
	// create the target port node
    //--------------------------------------------------------------------------------------------
    public SCSITargetPortNode createTargetPortNode(SCSITargetPort targetPort) {
    	return discoverPort(targetPort);
    }
	//--------------------------------------------------------------------------------------------

    //--------------------------------------------------------------------------------------------
	// discover the target port node
    //--------------------------------------------------------------------------------------------
    protected SCSITargetPortNode discoverPort(SCSITargetPort targetPort) {
    	// Looking up by stub first means a port already registered is returned as is, with no
    	// remote calls.
    	SCSITargetPortNode portNode =
    		(SCSITargetPortNode)SystemRootNode.getInstance().getRefByStub(targetPort);

    	if ( portNode == null ) {
    		// the port node does not exist, discover it
    		try {
    			// The constructor and every getter below are remote calls; if any of them throws,
    			// the node is never registered.
    			portNode = new SCSITargetPortNode(
    					targetPort, targetPort.getParentVSwitch(), targetPort.getTarget());

    			// set the targetports values
    			portNode.setName(targetPort.getName());
    			portNode.setInCommands(targetPort.getInCommands());
    			portNode.setReadMBs(targetPort.getReadMB());
    			portNode.setWrittenMBs(targetPort.getWrittenMB());

    			// Update the system node with the newly discovered port and port node
    			SystemRootNode.getInstance().putRefAndStub(targetPort, portNode);
            }
            catch ( RemoteException re ) {
                // On failure the result is null, so callers of createTargetPortNode must handle a
                // missing node.
                theLogger.error(SrLogCategories.LEGACY, re);
                onConnectionError("Failed to discover target port.");
                portNode = null;
            }
    	}

    	return portNode;
    }
	//--------------------------------------------------------------------------------------------

    protected SCSITargetPortNode initializePortNode(SCSITargetPort targetPort, HashMap values) {

    	try {
    		// Each value is taken from the event's parameter map first; the remote getters below
    		// are only used for entries it lacks.
    		Object nameObj = getObjectForParam(values, ClientParameterCode.SCSI_TARGET_PORT_NAME, true);
    		Object inCommandsObj = getObjectForParam(values, ClientParameterCode.SCSI_TARGET_PORT_IN_COMMANDS, true);
    		Object readMBsObj = getObjectForParam(values, ClientParameterCode.SCSI_TARGET_PORT_READ_MB, true);
    		Object writtenMBsObj = getObjectForParam(values, ClientParameterCode.SCSI_TARGET_PORT_WRITTEN_MB, true);

    		// For example, if the map holds the name but not the in-command count, the name comes
    		// from the map and the count from targetPort.getInCommands().
    		if ( nameObj == null ) {
    			nameObj = targetPort.getName();
    		}

    		if ( inCommandsObj == null ) {
    			inCommandsObj = targetPort.getInCommands();
    		}

    		if ( readMBsObj == null ) {
    			readMBsObj = targetPort.getReadMB();
    		}

    		if ( writtenMBsObj == null ) {
    			writtenMBsObj = targetPort.getWrittenMB();
    		}

            // get the parent target
        	SrDeviceNode node = (SrDeviceNode)SystemRootNode.getInstance().getRefByStub(targetPort.getTarget());
        	// When the parent target has no node yet, the port is neither created nor registered,
        	// and elementCreate skips it.
        	if ( node == null ) {
        		return null;
        	}


            // Create the target port node
            SCSITargetPortNode targetPortNode = new SCSITargetPortNode(
            		targetPort, targetPort.getParentVSwitch(), targetPort.getTarget());

            // set the targetports values
            targetPortNode.setName((String)nameObj);
            // The map and the getters must supply BigInteger values here, as the casts require.
            targetPortNode.setInCommands((BigInteger)inCommandsObj);
            targetPortNode.setReadMBs((BigInteger)readMBsObj);
            targetPortNode.setWrittenMBs((BigInteger)writtenMBsObj);

            // Update the system node with the newly discovered port and port node
            SystemRootNode.getInstance().putRefAndStub(targetPort, targetPortNode);

            // return the port node
            return targetPortNode;
    	}
    	catch( RemoteException re ) {
    		theLogger.error(SrLogCategories.LEGACY, re,
    			"ISCSISessionsManager: failed to create an SCSI target node.");
    		// Reaching here returns null, the same result as a missing parent target.
    		onConnectionError();
    	}

    	return null;
    }

    private void fireTargetPortStatisticsChanged(SCSITargetPortNode targetPortStatistics) {
        StatisticsEvent event = new StatisticsEvent(this, targetPortStatistics);
        // Dispatch goes through statisticsElementChangedInformer, which calls
        // statisticsElementChanged on each registered listener of this type.
        m_listeners.fireEvent(
        		SCSITargetsPortsStatisticsListener.class,
        		event,
        		statisticsElementChangedInformer);
    }

    SrEventListenerManager.Informer statisticsElementChangedInformer =
        new SrEventListenerManager.Informer<SCSITargetsPortsStatisticsListener, StatisticsEvent>() {
        public void inform(SCSITargetsPortsStatisticsListener listener, StatisticsEvent event) {
            listener.statisticsElementChanged(event);
        }
    };

	@Override
	public void elementChanged(CommunicationEvent e) {
	    RemoteObject element = e.getElement();
	    HashMap map = e.getParameterList();

	    // Change events for stubs with no registered node are ignored.
	    Object obj = SystemRootNode.getInstance().getRefByStub(element);
	    if ( obj != null ) {
	    	SCSITargetPortNode targetPortStatistics = (SCSITargetPortNode)obj;
	    	if ( targetPortStatistics != null ) {
	        	// The changed values are applied before listeners are informed, so they read the
	        	// updated statistics from the event's node.
	        	targetPortStatistics.setChangedValues(map);

	        	fireTargetPortStatisticsChanged(targetPortStatistics);
	    	}
	    }
	}

	/**
	 * Removal events are ignored; registered port nodes stay in SystemRootNode.
	 */
	@Override
	public void elementRemove(CommunicationEvent e) {
	}

	@Override
	public void elementCreate(CommunicationEvent e) {
        Object element = e.getElement();
        // While isClusterInDiscovery holds for the element, creation events are dropped.
        if ( isClusterInDiscovery(element) ) {
        	return;
        }

        // Skips elements that are already registered, so a repeated creation event does not
        // replace the existing node.
        if ( alreadyExist(element) ) {
        	return;
        }

    	theLogger.trace(SrLogCategories.LEGACY, "TargetManager: target port created");

    	SCSITargetPort port = (SCSITargetPort)element;
    	HashMap params = this.getParameterList(e);

    	SCSITargetPortNode portNode = this.initializePortNode(port, params);
    	if (portNode != null){
    		// The device node is cast to TargetNode, and the port joins its list only when
    		// initialization returned a node.
    		TargetNode targetNode = (TargetNode)portNode.getDeviceNode();
    		targetNode.addSCSIPort(portNode);
    	}

    }
}
