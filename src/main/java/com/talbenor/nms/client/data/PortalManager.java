/*
 * Keeps the client's portal table rows in step with server events, as a single shared manager.
 * elementCreate builds a client row from a server stub, registers the stub-to-row pair in
 * SystemRootNode, adds the row to its parent VSwitchNode's portal table and notifies
 * PortalListeners. elementRemove reverses those steps using the same SystemRootNode mapping, so
 * removal only works for rows that creation registered.
 */
package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.vswitch.SrTargetPortalTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.PortalEvent;
import com.talbenor.nms.client.event.PortalListener;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.PortalTableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.HashMap;

public class PortalManager extends ElementManager{

    /**
     * Created lazily by getInstance; the private constructor leaves that method as the only way to
     * obtain the manager.
     */
    private static PortalManager instance = null;

    /**
     * Adapts the generic fireEvent call to the listener's created callback; the removed informer
     * below does the same for removal.
     */
    SrEventListenerManager.Informer<PortalListener,PortalEvent> portalTableRowCreatedInformer = new SrEventListenerManager.Informer<PortalListener, PortalEvent>() {
		public void inform(PortalListener listener, PortalEvent portalEvent) {
            listener.portalTableRowCreated(portalEvent);
        }
	};
	
	private static SrLogger theLogger = SrLogger.getLogger();

    SrEventListenerManager.Informer<PortalListener,PortalEvent> portalTableRowRemovedInformer = new SrEventListenerManager.Informer<PortalListener, PortalEvent>() {
		public void inform(PortalListener listener, PortalEvent portalEvent) {
            listener.portalTableRowRemoved(portalEvent);
        }
	};

    private PortalManager() {
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot each build a
     * separate manager.
     */
    public static synchronized PortalManager getInstance(){
        if (instance == null){
            instance = new PortalManager();
        }
        return instance;
    }

    public void elementCreate(CommunicationEvent e) {
        Object o = e.getElement();
        // Events that arrive while isClusterInDiscovery holds for the element are dropped, as are
        // elements that alreadyExist reports, so no second row is built for them.
        if (isClusterInDiscovery(o))
    		return;
    	
        if (alreadyExist(o))
            return;

        try {
        	theLogger.trace(SrLogCategories.LEGACY,"Portal Table row created .");
            PortalTableRow portalStub = (PortalTableRow)o;
            HashMap<ClientParameterCode,Object> map = getParameterList(e);
            // Values carried in the event's parameter map take priority; each one left null is
            // read from the stub below, and those remote reads can throw RemoteException.
            Object ipAddressParam = getObjectForParam(map,"Missing code - ClientParameterCode.PORTAL_IP_ADDRESS",true);
            Object portParam = getObjectForParam(map,"Missing code - ClientParameterCode.PORTAL_PORT",true);
            Object tagParam = getObjectForParam(map,"Missing code - ClientParameterCode.PORTAL_TAG",true);
            Object roleParam = getObjectForParam(map,"Missing code - ClientParameterCode.PORTAL_ROLE",true);
            Object parentParam = getObjectForParam(map,"Missing code - ClientParameterCode.PORTAL_PARENT_VSWITCH",true);

            if (ipAddressParam == null) ipAddressParam = portalStub.getIPAddress();
            if (portParam == null) portParam = portalStub.getPort();
            if (tagParam == null) tagParam = portalStub.getTag();
            if (roleParam == null) roleParam = portalStub.getRole();
            if (parentParam == null) parentParam = portalStub.getParentVSwitch();

            String ipAddress = (String)ipAddressParam;
            Integer port = (Integer)portParam;
            Integer tag = (Integer)tagParam;
            IscsiPortalRolesConstant role = (IscsiPortalRolesConstant)roleParam;
            VSwitch parentVSwitchStub = (VSwitch)parentParam;

            com.talbenor.nms.client.data.vswitch.PortalTableRow portalRow;
            // A TARGET or TARGET_AND_INITIATOR role yields an SrTargetPortalTableRow that keeps
            // the port; any other role yields a plain row, and the port is not stored.
            if (!role.equals(IscsiPortalRolesConstant.TARGET) && !role.equals(IscsiPortalRolesConstant.TARGET_AND_INITIATOR))
                portalRow = new com.talbenor.nms.client.data.vswitch.PortalTableRow(portalStub,parentVSwitchStub,ipAddress,tag,role);
            else
                portalRow = new SrTargetPortalTableRow(portalStub,parentVSwitchStub,ipAddress,port,tag,role);

            // This stub-to-row pair is what elementRemove looks up later, so it must be registered
            // before the row can be removed.
            SystemRootNode.getInstance().putRefAndStub(portalStub,portalRow);



            // Add the new created child for his parent.
            Object refParent = SystemRootNode.getInstance().getRefByStub(parentVSwitchStub);
            // If the parent switch is not registered, the row stays in SystemRootNode but in no
            // portal table, and the created event is still fired.
            if (refParent != null) {
                ((VSwitchNode) refParent).getPortalTable().addElement(portalRow);                
            }


            // fire event portal created ( Source of this event will be portal manager object )
            firePortalTableRowCreated(portalRow);
        }
        catch (RemoteException re) {
            // A failed remote read skips every later step, so no row is registered or announced.
            theLogger.error(SrLogCategories.LEGACY,re);
            onConnectionError("Failed to create a Portal.");
        }
    }

    public void elementRemove(CommunicationEvent e) {
        RemoteObject o = e.getElement();
        if (isClusterInDiscovery(o))
    		return;

        theLogger.trace(SrLogCategories.LEGACY,"Portal Table row removed .");
        
        PortalTableRow portalStub = (PortalTableRow)o;

        Object row = SystemRootNode.getInstance().getRefByStub(portalStub);
        // An unknown stub has nothing to undo, so no row is removed and no event is fired.
        if (row != null){
            VSwitch parent =((com.talbenor.nms.client.data.vswitch.PortalTableRow) row).getParentStub();
            Object refParent = SystemRootNode.getInstance().getRefByStub(parent);
            // The removed event is fired only when the parent node is found, but the stub's
            // mapping is cleared in either case.
            if(refParent != null){
                VSwitchNode vSwitchNode = (VSwitchNode)refParent;
                vSwitchNode.getPortalTable().remove(row);
                firePortalTableRowRemoved((com.talbenor.nms.client.data.vswitch.PortalTableRow)row);    
            }

            // o is the same object as portalStub, so this drops the mapping that elementCreate
            // added.
            SystemRootNode.getInstance().removeRefAndIdByStub(o);
        }

    }

    public void elementChanged(CommunicationEvent e) {
        // Do nothing
    }

	protected Object discoverElement() {
		return null;
	}

    public void propagatedStateChanged(PropagatedStateEvent e)
    {
        // do nothing
    }

	public void addPortalListener(PortalListener aListener) {
    	m_listeners.add(aListener);
    }
	
	public void removePortalListener(PortalListener aListener) {
		m_listeners.remove(aListener);
	}
	
	private void firePortalTableRowCreated(com.talbenor.nms.client.data.vswitch.PortalTableRow row){
    	// The event carries the stubs rather than the client row, and this manager is its source.
    	PortalEvent event = new PortalEvent(this, row.getStub(), row.getParentStub());
    	theLogger.trace(SrLogCategories.LEGACY,"fire event: Portal Table row created .");
    	m_listeners.fireEvent(PortalListener.class, event, portalTableRowCreatedInformer);
    }

	private void firePortalTableRowRemoved(com.talbenor.nms.client.data.vswitch.PortalTableRow row) {
		PortalEvent event = new PortalEvent(this, row.getStub(), row.getParentStub());
    	theLogger.trace(SrLogCategories.LEGACY,"fire event: Portal Table row removed .");
    	m_listeners.fireEvent(PortalListener.class, event, portalTableRowRemovedInformer);
	}
}
