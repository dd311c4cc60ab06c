/*
 * Keeps the client model of iSCSI instances in step with the server through a lazily created
 * singleton, which also creates the connections manager when it is first built.
 * readAllISCSIInstances pulls a switch's instance table and turns each remote stub into an
 * ISCSIInstanceInfo, reusing any node already registered in SystemRootNode's stub-to-node map.
 * Server create, change and remove events arrive through elementCreate, elementChanged and
 * elementRemove. These build or update the node via initializeInstanceInfo, register or unregister
 * it, attach it to its VSwitchNode and notify the ISCSIInstancesListener objects held in
 * m_listeners. Remote failures are logged and reported through onConnectionError rather than
 * thrown.
 */
package com.talbenor.nms.client.data.iscsi.instance;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.connection.ISCSIConnectionsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.instance.ISCSIInstanceEvent;
import com.talbenor.nms.client.event.iscsi.instance.ISCSIInstancesListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.iscsi.ISCSIInstance;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.SessionFailureTypeConstant;
import com.talbenor.util.SrEventListenerManager;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public class ISCSIInstancesManager extends ElementManager
{
    // Singleton instance
    private static ISCSIInstancesManager m_instance = null;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Adapter that delivers one event to a listener's iscsiInstanceChanged; m_listeners.fireEvent
     * applies it to each registered listener.
     */
    SrEventListenerManager.Informer iscsiInstanceChangedInformer = new SrEventListenerManager.Informer<ISCSIInstancesListener, ISCSIInstanceEvent>()
    {
        public void inform(ISCSIInstancesListener listener, ISCSIInstanceEvent evt) {
            listener.iscsiInstanceChanged(evt);
        }
    };

    /**
     * Adapter that delivers one event to a listener's iscsiInstanceCreated, used only when a new
     * node has been built.
     */
    SrEventListenerManager.Informer iscsiInstanceCreatedInformer = new SrEventListenerManager.Informer<ISCSIInstancesListener, ISCSIInstanceEvent>()
    {
        public void inform(ISCSIInstancesListener listener, ISCSIInstanceEvent evt) {
            listener.iscsiInstanceCreated(evt);
        }
    };


    /**
     * Private, so the only way to get an instance is getInstance. Calling
     * ISCSIConnectionsManager.getInstance here makes sure the connections manager exists as soon
     * as this one does.
     */
    private ISCSIInstancesManager()
    {
        // create all subordinate managers
        ISCSIConnectionsManager.getInstance();
    }

    // Access to singleton instance
    synchronized public static ISCSIInstancesManager getInstance()
    {
        // The method is synchronized, so two threads making the first call cannot create two
        // managers; every later call returns the same object.
        if (m_instance == null)
            m_instance = new ISCSIInstancesManager();
        return m_instance;
    }

    ///////////////////////////
    ////////  Listeners  //////
    ///////////////////////////
    public void addISCSIInstancesListener(ISCSIInstancesListener listener)
    {
        // Listeners added here receive the events sent by the fire methods below.
        m_listeners.add(listener);
    }

    public void removeISCSIInstancesListener(ISCSIInstancesListener listener)
    {
        m_listeners.remove(listener);
    }


    ///////////////////////////////
    ///// ISCSI Instances discovery
    ///////////////////////////////
    @Override
    protected Object discoverElement()
    {
        return null;
    }

    /**
     * Returns one node per stub, in table order. The vector is empty when the switch reports a
     * null or empty table or the remote fetch fails.
     */
    public Vector readAllISCSIInstances(VSwitch vSwitch)
    {
        Vector iscsiInstanceInfoNodes = new Vector();
        try
        {
            Vector iscsiInstanceInfos = vSwitch.getISCSIInstancesTable();
            if (iscsiInstanceInfos != null && !iscsiInstanceInfos.isEmpty())
                for (int i = 0; i < iscsiInstanceInfos.size(); i++)
                {
                    ISCSIInstance instanceInfo = (ISCSIInstance) iscsiInstanceInfos.get(i);
                    ISCSIInstanceInfo instanceInfoNode = discoverInstance(instanceInfo);
                    iscsiInstanceInfoNodes.addElement(instanceInfoNode);
                }
        }
        catch (RemoteException re)
        {
            theLogger.error(SrLogCategories.LEGACY, re);
            // The table fetch is the only call here that can throw, since discoverInstance handles
            // its own remote errors, so in this case the result is empty.
            onConnectionError("Failed to get ISCSI Instances Table from the Server.");
        }

        return iscsiInstanceInfoNodes;
    }

    /**
     * Looks up the stub in SystemRootNode first, so repeated reads of the same instance return the
     * same node. Only a stub that is not yet registered is copied field by field through remote
     * getters and then registered.
     */
    protected ISCSIInstanceInfo discoverInstance(ISCSIInstance instanceInfo)
    {
        ISCSIInstanceInfo instanceInfoNode = (ISCSIInstanceInfo) SystemRootNode.getInstance().getRefByStub(instanceInfo);
        if (instanceInfoNode == null) // not discover yet
            try
            {
                instanceInfoNode = new ISCSIInstanceInfo(instanceInfo, instanceInfo.getParentVSwitch());
                instanceInfoNode.setMinVersionSupported(instanceInfo.getMinVersionSupported());
                instanceInfoNode.setMaxVersionSupported(instanceInfo.getMaxVersionSupported());
                instanceInfoNode.setVendorId(instanceInfo.getVendorId());
                instanceInfoNode.setVendorVersion(instanceInfo.getVendorVersion());
                instanceInfoNode.setNumOfPortals(instanceInfo.getNumOfPortals());
                instanceInfoNode.setNumOfNodes(instanceInfo.getNumOfNodes());
                instanceInfoNode.setNumOfSessions(instanceInfo.getNumOfSessions());
                instanceInfoNode.setNumOfSessionFailures(instanceInfo.getNumOfSessionFailures());
                instanceInfoNode.setLastFailureType(instanceInfo.getLastFailureType());
                instanceInfoNode.setLastRemoteNodeName(instanceInfo.getLastRemoteNodeName());

                // put the instance element
                SystemRootNode.getInstance().putRefAndStub(instanceInfo, instanceInfoNode);
            } catch (RemoteException re) {
                theLogger.error(SrLogCategories.LEGACY, re);
                onConnectionError("Failed to discover iscsi instance.");
            }

        return instanceInfoNode;
    }

    /////////////////////////////////
    //////// Element Initialization
    /////////////////////////////////
    protected ISCSIInstanceInfo initializeInstanceInfo(ISCSIInstance element, HashMap values, boolean isCreate)
    {
        // Shared by create and change events. With isCreate a new node is built for the stub;
        // otherwise the registered node is fetched, and null is returned when there is none. Each
        // field takes its value from the event map when getObjectForParam gives a non-null object,
        // and otherwise re-reads it from the remote stub. For example, a change map holding only
        // the vendor id sets that id from the map and refreshes the other nine fields through stub
        // calls.
        VSwitch parentStub = null;
        try
        {
            Object minVersionSupportedObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_MIN_VERSION_SUPPORTED, isCreate);
            Object maxVersionSupportedObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_MAX_VERSION_SUPPORTED, isCreate);
            Object vendorIdObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_VENDOR_ID, isCreate);
            Object vendorVersionObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_VENDOR_VERSION, isCreate);
            Object numOfPortalsObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS, isCreate);
            Object numOfNodesObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_NUM_OF_NODES, isCreate);
            Object numOfSessionsObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS, isCreate);
            Object numOfSessionFailuresObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_NUM_OF_SESSION_FAILURES, isCreate);
            Object lastFailureTypeObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_LAST_FAILURE_TYPE, isCreate);
            Object lastRemoteNodeNameObj = getObjectForParam(values, ClientParameterCode.ISCSI_INSTANCE_LAST_REMOTE_NODE_NAME, isCreate);
            // The parent switch may also come from the event. When it is absent, the stub's own
            // parent switch is used both for the new node and for placing it under a switch node.
            VSwitch instanceVswitchObj = (VSwitch) getObjectForParam(values, ClientParameterCode.VSWITCH_SWITCH_ID, isCreate);

            ISCSIInstance instance = element;
            // This remote call runs before any node exists, so a RemoteException here ends in the
            // null return after logging.
            parentStub = instance.getParentVSwitch();

            ISCSIInstanceInfo instanceInfo;
            if (isCreate)
                instanceInfo = new ISCSIInstanceInfo(element, instanceVswitchObj != null ? instanceVswitchObj : parentStub);
            else
                instanceInfo = (ISCSIInstanceInfo) SystemRootNode.getInstance().getRefByStub(element);

            if (instanceInfo == null)
                return null;

            instanceInfo.setMinVersionSupported(minVersionSupportedObj == null ? instance.getMinVersionSupported() : (Integer) minVersionSupportedObj);
            instanceInfo.setMaxVersionSupported(maxVersionSupportedObj == null ? instance.getMaxVersionSupported() : (Integer) maxVersionSupportedObj);
            instanceInfo.setVendorId(vendorIdObj == null ? instance.getVendorId() : (String) vendorIdObj);
            instanceInfo.setVendorVersion(vendorVersionObj == null ? instance.getVendorVersion() : (String) vendorVersionObj);
            instanceInfo.setNumOfPortals(numOfPortalsObj == null ? instance.getNumOfPortals() : (BigInteger) numOfPortalsObj);
            instanceInfo.setNumOfNodes(numOfNodesObj == null ? instance.getNumOfNodes() : (BigInteger) numOfNodesObj);
            instanceInfo.setNumOfSessions(numOfSessionsObj == null ? instance.getNumOfSessions() : (BigInteger) numOfSessionsObj);
            instanceInfo.setNumOfSessionFailures(numOfSessionFailuresObj == null ? instance.getNumOfSessionFailures() : (BigInteger) numOfSessionFailuresObj);
            instanceInfo.setLastFailureType(lastFailureTypeObj == null ? instance.getLastFailureType() : (SessionFailureTypeConstant) lastFailureTypeObj);
            instanceInfo.setLastRemoteNodeName(lastRemoteNodeNameObj == null ? instance.getLastRemoteNodeName() : (String) lastRemoteNodeNameObj);

            if (instanceVswitchObj == null)
                instanceVswitchObj = instance.getParentVSwitch();
            
            // Only new nodes are registered; a changed node was found in the map and is already
            // there.
            if (isCreate)
                // put the instance element
                SystemRootNode.getInstance().putRefAndStub(element, instanceInfo);

            // put created instanceInfo under instance vswitch
            Object instanceVswitch = SystemRootNode.getInstance().getRefByStub(instanceVswitchObj);
            // The node is attached only when its switch is already known on the client. This step
            // runs for change events as well as create events.
            if (instanceVswitch != null)
                ((VSwitchNode) instanceVswitch).addISCSIInstanceInfo(instanceInfo);

            return instanceInfo;
        }
        catch (RemoteException re)
        {
            theLogger.error(SrLogCategories.LEGACY, re, "ISCSISessionsManager: failed to create an ISCSI instance info.");
            onConnectionError();
        }
        // This return is reached only after a RemoteException.
        return null;
    }

    ////////////////////////////////
    ///////// Update events
    ////////////////////////////////
    @Override
    public void elementRemove(CommunicationEvent e)
    {
        // The base class handling runs first, even for elements skipped by the discovery check
        // below.
        super.elementRemove(e);

        // Get the corresponding object to delete
        RemoteObject element = e.getElement();
        // Removal events that arrive while isClusterInDiscovery is true are ignored here.
        if (isClusterInDiscovery(element))
            return;

        theLogger.trace(SrLogCategories.LEGACY, "ISCSIInstancesManager: instance removed");
        ISCSIInstance instance = (ISCSIInstance) element;
        // find the instance info
        ISCSIInstanceInfo instanceInfo = (ISCSIInstanceInfo) SystemRootNode.getInstance().getRefByStub(instance);

        // Listeners are told before the stub is unregistered, so SystemRootNode can still resolve
        // the node while they handle the event.
        fireISCSIInstanceRemovedEvent(instanceInfo);

        // remove instance
        SystemRootNode.getInstance().removeRefAndIdByStub(instance);
    }

    @Override
    public void elementCreate(CommunicationEvent e)
    {
        ISCSIInstance element = (ISCSIInstance) e.getElement();
        // Events during cluster discovery are ignored. A create event for an instance the client
        // already holds is also dropped, so a repeated announcement does not build a second node.
        if (isClusterInDiscovery(element))
            return;
        // ISCSI instance already exists
        if (alreadyExist(element))
            return;

        theLogger.trace(SrLogCategories.LEGACY, "ISCSIInstancesManager: instance created");

        // Retrieve values
        HashMap params = getParameterList(e);
        // Listeners are notified only when a node was built; a remote failure during
        // initialization yields null and no event.
        ISCSIInstanceInfo instanceInfo = initializeInstanceInfo(element, params, true);
        if (instanceInfo != null)
            fireISCSIInstanceInfoCreatedEvent(instanceInfo);
    }

    @Override
    public void elementChanged(CommunicationEvent e)
    {
        // Get the corresponding object to update
        Object element = e.getElement();
        if (isClusterInDiscovery(element))
            return;

        theLogger.trace(SrLogCategories.LEGACY, "ISCSIInstancesManager: iscsi instance info changed");

        // get values
        HashMap map = getParameterList(e);

        ISCSIInstance instance = (ISCSIInstance) element;
        // With isCreate false, the registered node is updated in place. The same map is then
        // passed on with the event, so listeners get the values that were applied.
        ISCSIInstanceInfo instanceInfo = initializeInstanceInfo(instance, map, false);
        if (instanceInfo != null)
            fireISCSIInstanceInfoChanged(instanceInfo, map);
    }

    //////////////////////////
    ////// Fire events
    //////////////////////////
    private void fireISCSIInstanceRemovedEvent(ISCSIInstanceInfo instanceInfo)
    {
        // The event carries this manager as its source and the node as looked up by the caller,
        // which is null when the stub was never registered.
        ISCSIInstanceEvent evt = new ISCSIInstanceEvent(this, instanceInfo);
        m_listeners.fireEvent(ISCSIInstancesListener.class, evt, iscsiInstanceChangedInformer);
    }

    protected void fireISCSIInstanceInfoCreatedEvent(ISCSIInstanceInfo instanceInfo)
    {
        ISCSIInstanceEvent evt = new ISCSIInstanceEvent(this, instanceInfo);
        m_listeners.fireEvent(ISCSIInstancesListener.class, evt, iscsiInstanceCreatedInformer);
    }

    protected void fireISCSIInstanceInfoChanged(ISCSIInstanceInfo instanceInfo, HashMap map)
    {
        // Unlike the other two events, this one also carries the parameter map.
        ISCSIInstanceEvent evt = new ISCSIInstanceEvent(this, instanceInfo, map);
        m_listeners.fireEvent(ISCSIInstancesListener.class, evt, iscsiInstanceChangedInformer);
    }
}
