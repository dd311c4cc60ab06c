/*
 * Keeps a client copy of each server IP table row in step with creation, activity change and
 * removal events, and tells registered IPTableListeners. A create event reads address, mask,
 * interface, parent and activity from the event's parameter list and fills any missing one from
 * the server stub. It then maps the stub to the row in SystemRootNode and adds the row to the
 * parent VSwitchNode's IP table. Activity may arrive as an Integer code or as text; activityText
 * turns codes into text on both the create and change paths before the row stores it. Removal
 * undoes the create steps, using the parent stub kept in the row.
 */
package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.IPTableEvent;
import com.talbenor.nms.client.event.IPTableListener;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.IPTableRow;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.HashMap;

public class IPTableManager extends ElementManager {
    /**
     * Created lazily by getInstance. Building it registers it for communication events through the
     * ElementManager constructor.
     */
    private static IPTableManager instance = null;
    static private SrLogger theLogger = SrLogger.getLogger();

    /**
     * Private constructor
     */
    private IPTableManager() {
        super();
    }

    /**
     * Synchronized so that concurrent first calls create one instance and one event registration;
     * a second instance would handle every event again.
     */
    public synchronized static IPTableManager getInstance() {
        if (instance == null) {
            instance = new IPTableManager();
        }
        return instance;
    }

    public void elementCreate(CommunicationEvent e) {
        Object element = e.getElement();
        // Rows whose cluster is still being discovered get no client object from this event.
        if(isClusterInDiscovery(element)){
            return;
        }
        
        // A stub already mapped in SystemRootNode is not rebuilt, so a repeated create event
        // leaves the existing row as it is.
        if (alreadyExist(element)) {
            return;
        }

        try {
            theLogger.trace(SrLogCategories.LEGACY, "IP Table row created .");
            IPTableRow rowStub = (IPTableRow) element;
            HashMap map = getParameterList(e);
            // Each field is looked up by its key. Any null result, including every key when the
            // map itself is null, is filled below from the stub.
            Object activityStateObj = getObjectForParam(map, ClientParameterCode.IP_ACTIVITY_STATE, true);
            Object intrfaceObj = getObjectForParam(map, "Missing code - ClientParameterCode.IP_INTERFACE", true);
            Object ipObj = getObjectForParam(map, "Missing code - ClientParameterCode.IP_IP", true);
            Object ipMaskObj = getObjectForParam(map, "Missing code - ClientParameterCode.IP_IP_MASK", true);
            // The parent must be a VSwitch; any other type throws ClassCastException, which is not
            // caught here.
            VSwitch parentObj = (VSwitch)getObjectForParam(map, "Missing code - ClientParameterCode.IP_PARENT", true);

            if (activityStateObj == null) {
                // Remote getters run only for fields the event lacked. A RemoteException from any
                // of them ends creation before anything is mapped or added.
                activityStateObj = rowStub.getActivity();
            }
            if (intrfaceObj == null) {
                intrfaceObj = rowStub.getInterface();
            }
            if (ipObj == null) {
                ipObj = rowStub.getIPAddress();
            }
            if (ipMaskObj == null) {
                ipMaskObj = rowStub.getIPMask();
            }
            if (parentObj == null) {
                parentObj = rowStub.getParentVSwitch();
            }
            
            // The row stores a String. Any type other than Integer or String throws
            // ClassCastException at this cast.
            String activity = (String) activityText(activityStateObj);
            // The interface and addresses are cast to their row types; a map value of another type
            // throws ClassCastException out of this method.
            InterfaceTableRow intrfaceStub = (InterfaceTableRow) intrfaceObj;
            String ip = (String) ipObj;
            String ipMask = (String) ipMaskObj;
            // The client row class has the same simple name as the imported server stub type, so
            // it is written fully qualified.
            com.talbenor.nms.client.data.vswitch.IPTableRow row = new com.talbenor.nms.client.data.vswitch.IPTableRow(rowStub,parentObj, ip, ipMask, activity, intrfaceStub);

            SystemRootNode sysRoot = SystemRootNode.getInstance();
            // The mapping is stored before the parent lookup, so the row is findable by its stub,
            // and removable, even when no parent node exists.
            sysRoot.putRefAndStub(rowStub, row);
            Object node = sysRoot.getRefByStub(parentObj);
            // If the parent VSwitch has no client node, the row is mapped but added to no table;
            // the created event below is still fired.
            if (node != null) {
                VSwitchNode vswitchNode = (VSwitchNode) node;
                vswitchNode.getIPTable().addElement(row);
                theLogger.trace(SrLogCategories.LEGACY, "Add IP - ", row.getIPAddress(),
                                                              " to ",ClientLoader.VSWITCH_DISPLAY_STRING, " - ", vswitchNode.getName()) ;
                
            }

            // fire the row created event to informer
            fireIPTableRowCreated(row);
        }
        catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            // Logs the failure, then passes a message specific to IP creation to the inherited
            // onConnectionError.
            onConnectionError("Failed to create IP.");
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
        theLogger.trace(SrLogCategories.LEGACY, "IP Table row removed .");
        IPTableRow rowStub = (IPTableRow) element;
        // The lookup result is cast straight to the client row type, so a different object mapped
        // to this stub throws ClassCastException.
        com.talbenor.nms.client.data.vswitch.IPTableRow row = (com.talbenor.nms.client.data.vswitch.IPTableRow)SystemRootNode.getInstance().getRefByStub(rowStub);
        if (row != null) {
            VSwitch vswitch = (row).getParentStub();
            VSwitchNode node = (VSwitchNode) SystemRootNode.getInstance().getRefByStub(vswitch);
            // Removal from the table and the removed event both need the parent node to be mapped;
            // without it no event fires.
            if (node != null) {
                node.getIPTable().remove(row);
                // send event the row has removed
                fireIPTableRowRemoved(row);
            }
        }
        // Past the discovery check the mapping is always dropped, even when no row was mapped, so
        // a later create for the same stub builds a fresh row.
        SystemRootNode.getInstance().removeRefAndIdByStub(element);
    }

    /**
     * Only a change of activity state is applied; any other changed field leaves the client row as
     * it is.
     */
    public void elementChanged(CommunicationEvent e) {
        RemoteObject element = e.getElement();
        if(isClusterInDiscovery(element)){
            return;
        }
        theLogger.trace(SrLogCategories.LEGACY, "IPTbleManager: IP Table row changed .");
        HashMap params = getParameterList(e);
        // isCreate is false because an absent activity here means it did not change, so nothing
        // should be logged.
        Object activityState = getObjectForParam(params,
                                                            ClientParameterCode.IP_ACTIVITY_STATE,
                                                            false);
        // With no activity in the list, the row is untouched and no event fires.
        if (activityState != null) {
            // An Integer code becomes its NetConfigActivityConstant text, while a value already in
            // text form passes through unchanged.
            activityState = activityText(activityState);
            theLogger.trace(SrLogCategories.LEGACY, "IPTbleManager: IP Table row activity is changed - ", activityState);
            Object ipTableRow = SystemRootNode.getInstance().getRefByStub(element);

            // A change for a stub with no client row is traced but otherwise dropped.
            if (ipTableRow != null) {
                ((com.talbenor.nms.client.data.vswitch.IPTableRow)ipTableRow).setActivity(activityState.toString());
                fireActivityStateChanged((com.talbenor.nms.client.data.vswitch.IPTableRow)ipTableRow);
            }
        }
    }

    /**
     * Activity may arrive as an Integer code; it is turned into its NetConfigActivityConstant
     * text. Any other value, null included, is returned as it is.
     */
    private static Object activityText(Object activityState) {
        if (activityState instanceof Integer) {
            return NetConfigActivityConstant.getNetConfigState((Integer) activityState).toString();
        }
        return activityState;
    }

    protected Object discoverElement() {
        return null;
    }

    /**
     * This empty override means IP rows skip the base tree-node status update.
     */
    public void propagatedStateChanged(PropagatedStateEvent e) {}

    /**
     * Adds listener to IPTable change event
     * @param listener The listener to add
     */
    public void addIPTableListener(IPTableListener listener) {
        // Listeners are kept in the inherited m_listeners, through which all three fire methods
        // dispatch.
        m_listeners.add(listener);
    }

    /**
     * Removes listener to IPTable change event
     * @param listener The listener to drop
     */
    public void removeIPTableListener(IPTableListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * Helper object used by event informer
     */
    SrEventListenerManager.Informer ipTableRowCreatedInformer =
            new SrEventListenerManager.Informer<IPTableListener, IPTableEvent>() {
                // Passed to m_listeners.fireEvent, which calls this for each IPTableListener.
                // There is one informer for each kind of event.
                public void inform(IPTableListener listener, IPTableEvent event) {
                    listener.ipTableRowCreated(event);
                }
            };
    /**
     * Helper object used by event informer
     */
    SrEventListenerManager.Informer ipTableRowChangedInformer =
            new SrEventListenerManager.Informer<IPTableListener, IPTableEvent>() {
        public void inform(IPTableListener listener, IPTableEvent event) {
            listener.ipTableRowChanged(event);
        }
    };
    /**
     * Helper object used by event informer
     */
    SrEventListenerManager.Informer ipTableRowRemovedInformer =
            new SrEventListenerManager.Informer<IPTableListener, IPTableEvent>() {
        public void inform(IPTableListener listener, IPTableEvent event) {
            listener.ipTableRowRemoved(event);
        }
    };
    /**
     * Notifies all registered listeners that table row was created
     *
     * @param row IPTableRow
     */
    private void fireIPTableRowCreated(com.talbenor.nms.client.data.vswitch.IPTableRow row) {
        // The event carries the row's server stub and parent VSwitch stub rather than the client
        // row, so listeners identify rows by stub.
        IPTableEvent event = new IPTableEvent(this,
                row.getStub(),
                row.getParentStub());
        theLogger.trace(SrLogCategories.LEGACY, "fire event: IP Table row created .");
        m_listeners.fireEvent(IPTableListener.class, event, ipTableRowCreatedInformer);
    }

    /**
     * Notifies all registered listeners that activity state has been changed
     *
     * @param row IPTableRow
     */
    private void fireActivityStateChanged(com.talbenor.nms.client.data.vswitch.IPTableRow row) {
        IPTableEvent event = new IPTableEvent(this,
                row.getStub(),
                row.getParentStub());
        // The new activity text travels in the event, so listeners need not look the row up again.
        event.setActivity( row.getActivity());
        theLogger.trace(SrLogCategories.LEGACY, "fire event: IP Table row state changed .");
        m_listeners.fireEvent(IPTableListener.class, event, ipTableRowChangedInformer);
    }

    /**
     * Notifies all registered listeners that table row was removed
     *
     * @param row IPTableRow
     */
    private void fireIPTableRowRemoved(com.talbenor.nms.client.data.vswitch.IPTableRow row) {
        // Built from the stub and the parent stub kept in the row, so listeners can match it to
        // the row announced at creation.
        IPTableEvent event = new IPTableEvent(this,
                row.getStub(),
                row.getParentStub());
        theLogger.trace(SrLogCategories.LEGACY, "fire event: IP Table row removed .");
        m_listeners.fireEvent(IPTableListener.class, event, ipTableRowRemovedInformer);
    }
}
