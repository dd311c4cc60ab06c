/*
 * Keeps a client copy of each server IP route table row in step with creation and removal events,
 * and tells registered IPRouteTableListeners. A create event builds a client row from the event's
 * parameter list, filling any missing field from the server stub. It then maps the stub to the row
 * in SystemRootNode and adds the row to the parent VSwitchNode's route table. Removal undoes those
 * steps, using the parent stub stored in the row. Change and propagated-state events are ignored,
 * so a row keeps the values it had at creation.
 */
package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.IPRouteTableEvent;
import com.talbenor.nms.client.event.IPRouteTableListener;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.vswitch.IPRouteTableRow;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.HashMap;

public class IPRouteTableManager extends ElementManager {
    /**
     * Created lazily by getInstance. Building it registers it for communication events through the
     * ElementManager constructor.
     */
    private static IPRouteTableManager instance = null;
    static private SrLogger theLogger = SrLogger.getLogger();

    /**
     * Private constructor
     */
    private IPRouteTableManager() {
        super();
    }

    /**
     * Synchronized so that concurrent first calls create one instance, and with it one event
     * registration; a second instance would handle every event again.
     */
    public synchronized static IPRouteTableManager getInstance() {
        if (instance == null) {
            instance = new IPRouteTableManager();
        }
        return instance;
    }

    public void elementCreate(CommunicationEvent e) {
        Object element = e.getElement();
        // Rows whose cluster is still being discovered are skipped, so this event gives them no
        // client object.
        if(isClusterInDiscovery(element)){
            return;
        }
        
        // A stub already mapped in SystemRootNode is not built twice, so a repeated create event
        // leaves the existing row untouched.
        if (alreadyExist(element)) {
            return;
        }

        try {
            theLogger.trace(SrLogCategories.LEGACY, "IP Route Table row created .");
            IPRouteTableRow rowStub = (IPRouteTableRow) element;
            HashMap map = getParameterList(e);
            // Each field is looked up by its key. Any null result, including every key when the
            // map itself is null, is filled below from the stub.
            Object destIPAddressObj = getObjectForParam(map, "Missing code - ClientParameterCode.IP_ROUTE_DEST_IP_ADDRESS", true);
            Object destIPMaskObj =  getObjectForParam(map, "Missing code - ClientParameterCode.IP_ROUTE_DEST_IP_MASK", true);
            Object gatewayObj =   getObjectForParam(map, "Missing code - ClientParameterCode.IP_ROUTE_GATEWAY", true);
            Object intrfaceObj =  getObjectForParam(map, "Missing code - ClientParameterCode.IP_ROUTE_INTERFACE", true);
            // The parent must be a VSwitch; any other type throws ClassCastException, which is not
            // caught here.
            VSwitch parentObj =  (VSwitch)getObjectForParam(map, "Missing code - ClientParameterCode.IP_ROUTE_PARENT", true);

            if (destIPAddressObj == null) {
                // Each stub getter is a remote call. If one throws RemoteException, nothing has
                // been mapped or added yet, so the row is simply not created.
                destIPAddressObj = rowStub.getDestIPAdress();
            }
            if (destIPMaskObj == null) {
                destIPMaskObj = rowStub.getDestIPMask();
            }
            if (gatewayObj == null) {
                gatewayObj = rowStub.getGateway();
            }
            if (intrfaceObj == null) {
                intrfaceObj = rowStub.getInterface();
            }
            if (parentObj == null) {
                parentObj = rowStub.getParentVSwitch();
            }
            // Fields are cast to their row types; a map value of another type throws
            // ClassCastException out of this method.
            String destIPAddress = (String) destIPAddressObj;
            String destIPMask = (String) destIPMaskObj;
            String gateway = (String) gatewayObj;
            InterfaceTableRow intrfaceStub = (InterfaceTableRow) intrfaceObj;
            // The client row class has the same simple name as the imported server stub type, so
            // it is written fully qualified.
            com.talbenor.nms.client.data.vswitch.IPRouteTableRow row = new com.talbenor.nms.client.data.vswitch.IPRouteTableRow(rowStub,parentObj, destIPAddress, destIPMask, gateway , intrfaceStub);

            SystemRootNode sysRoot = SystemRootNode.getInstance();
            // The stub-to-row mapping is stored before the parent lookup, so the row stays
            // findable by its stub even if no parent node exists.
            sysRoot.putRefAndStub(rowStub, row);
            Object node = sysRoot.getRefByStub(parentObj);
            // If the parent VSwitch has no client node, the row is mapped but sits in no table;
            // the created event is still fired.
            if (node != null) {
                VSwitchNode vswitchNode = (VSwitchNode) node;
                vswitchNode.getIPRouteTable().addElement(row);
            }
            // fire the row created event to informer
            fireIPRouteTableRowCreated(row);
        }
        catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            // Logs the failure, then hands it to the inherited onConnectionError.
            onConnectionError();
        }
    }

    /**
     * Replaces the base removal, so alarms on the row are not cleared here.
     */
    public void elementRemove(CommunicationEvent e) {
        RemoteObject element = e.getElement();
        if(isClusterInDiscovery(element)){
            return;
        }
        theLogger.trace(SrLogCategories.LEGACY, "IP Route Table row removed .");
        IPRouteTableRow rowStub = (IPRouteTableRow) element;
        // The mapped object is cast to the client row type to reach the parent stub it was built
        // with.
        Object row = SystemRootNode.getInstance().getRefByStub(rowStub);
        if (row != null) {
            VSwitch vswitch = ((com.talbenor.nms.client.data.vswitch.IPRouteTableRow)row).getParentStub();
            VSwitchNode node = (VSwitchNode) SystemRootNode.getInstance().getRefByStub(vswitch);
            // Removal from the table and the removed event both depend on the parent node still
            // being mapped; without it no event fires.
            if (node != null) {
                node.getIPRouteTable().remove(row);
                // send event the row has removed
                fireIPTableRowRemoved((com.talbenor.nms.client.data.vswitch.IPRouteTableRow)row);
            }
        }
        // Past the discovery check the mapping is always dropped, even when no row was mapped, so
        // a later create for the same stub builds a fresh row.
        SystemRootNode.getInstance().removeRefAndIdByStub(element);
    }

    /**
     * Field changes on a route row are not applied; the client row keeps its creation values.
     */
    public void elementChanged(CommunicationEvent e) {}

    protected Object discoverElement() {
        return null;
    }

    /**
     * This empty override means route rows skip the base tree-node status update.
     */
    public void propagatedStateChanged(PropagatedStateEvent e) {}

    /**
     * Adds listener to IPRouteTable change event
     *
     * @param listener The listener to add
     */
    public void addIPRouteTableListener(IPRouteTableListener listener) {
        // Listeners are kept in the inherited m_listeners, through which both fire methods
        // dispatch.
        m_listeners.add(listener);
    }

    /**
     * Removes listener to IPRouteTable change event
     *
     * @param listener The listener to drop
     */
    public void removeIPRouteTableListener(IPRouteTableListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * Helper object used by event informer
     */
    SrEventListenerManager.Informer ipRouteTableRowCreatedInformer =
            new SrEventListenerManager.Informer<IPRouteTableListener, IPRouteTableEvent>() {
                // Passed to m_listeners.fireEvent, which calls this for each IPRouteTableListener
                // to reach the created callback.
                public void inform(IPRouteTableListener listener, IPRouteTableEvent event) {
                    listener.ipRouteTableRowCreated(event);
                }
            };

    /**
     * Helper object used by event informer
     */
    SrEventListenerManager.Informer ipRouteTableRowRemovedInformer =
            new SrEventListenerManager.Informer<IPRouteTableListener, IPRouteTableEvent>() {
                public void inform(IPRouteTableListener listener, IPRouteTableEvent event) {
                    listener.ipRouteTableRowRemoved(event);
                }
            };

    /**
     * Notifies all registered listeners that table row was created
     *
     * @param row IPRouteTableRow
     */
    private void fireIPRouteTableRowCreated(com.talbenor.nms.client.data.vswitch.IPRouteTableRow row) {
        // The event carries the row's server stub and parent VSwitch stub rather than the client
        // row, so listeners identify rows by stub.
        IPRouteTableEvent event = new IPRouteTableEvent(this,
                row.getStub(),
                row.getParentStub());
        theLogger.trace(SrLogCategories.LEGACY, "fire event: IP route row created.");
        m_listeners.fireEvent(IPRouteTableListener.class, event, ipRouteTableRowCreatedInformer);
    }

    /**
     * Notifies all registered listeners that table row was removed
     *
     * @param row IPRouteTableRow
     */
    private void fireIPTableRowRemoved(com.talbenor.nms.client.data.vswitch.IPRouteTableRow row) {
        // Built the same way as the created event, from the row's stub and the parent stub kept in
        // the row.
        IPRouteTableEvent event = new IPRouteTableEvent(this,
                row.getStub(),
                row.getParentStub());
        theLogger.trace(SrLogCategories.LEGACY, "fire event: IP route row removed.");
        m_listeners.fireEvent(IPRouteTableListener.class, event, ipRouteTableRowRemovedInformer);
    }
}
