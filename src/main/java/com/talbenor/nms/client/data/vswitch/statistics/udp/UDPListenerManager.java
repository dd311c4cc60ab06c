/*
 * Singleton manager for the UDP listener rows of switches. On a server create event it builds a
 * UDPListenerTableRow from the event's address and port parameters, maps stub to row in
 * SystemRootNode, appends the row to the parent switch node's listener list and informs registered
 * UDPListenerTableListener objects. A remove event reverses these steps. Change events are
 * ignored, and discoverElement returns null. Listeners sit in the inherited m_listeners and are
 * reached through two Informer objects, one per callback.
 */
package com.talbenor.nms.client.data.vswitch.statistics.udp;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.vswitch.statistics.udp.UDPListenerTableEvent;
import com.talbenor.nms.client.event.vswitch.statistics.udp.UDPListenerTableListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPListenerStatisticsTableRow;
import com.talbenor.util.SrEventListenerManager;

import java.net.Inet4Address;
import java.rmi.RemoteException;
import java.util.HashMap;

public class UDPListenerManager extends ElementManager {


	private static UDPListenerManager m_instance = null;
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Passed to fireEvent so that each registered listener receives the event through
	 * newTableRowCreated.
	 */
	SrEventListenerManager.Informer newTableRowCreatedInformer = new SrEventListenerManager.Informer <UDPListenerTableListener,UDPListenerTableEvent> () {
		public void inform(UDPListenerTableListener listener, UDPListenerTableEvent e) {
			listener.newTableRowCreated(e);
		}
	};
	/**
	 * Counterpart that routes a removal event to tableRowRemoved.
	 */
	SrEventListenerManager.Informer tableRowRemovedInformer = new SrEventListenerManager.Informer <UDPListenerTableListener,UDPListenerTableEvent> () {
		public void inform(UDPListenerTableListener listener, UDPListenerTableEvent e) {
			listener.tableRowRemoved(e);
		}
	};

	private UDPListenerManager() {
		//prevent create
	}

	/**
	 * Synchronized lazy creation, so concurrent first calls still share a single instance.
	 */
	public static synchronized UDPListenerManager getInstance() {
		if (m_instance == null) {
			m_instance = new UDPListenerManager();
		}
		return m_instance;
	}


	public void addUDPListenerTableListener(UDPListenerTableListener listener) {
		m_listeners.add(listener);
	}

	public void removeUDPListenerTableListener(UDPListenerTableListener listener) {
		m_listeners.remove(listener);

	}

	@Override
	protected Object discoverElement() {
		return null;
	}

	@Override
	public void elementChanged(CommunicationEvent e) {
		// nothing to do
		
	}

	@Override
	public void elementCreate(CommunicationEvent e) {
		try {
			Object element = e.getElement();
			if(isClusterInDiscovery(element))
				return;

			// Returning early here means no row, no mapping and no event are produced for this
			// element.
			if(alreadyExist(element)){
				return;
			}
			theLogger.trace(SrLogCategories.LEGACY,"UDP Listener row created.");
			UDPListenerStatisticsTableRow rowStub = (UDPListenerStatisticsTableRow)element;
			HashMap map = getParameterList(e);
			// The casts require the address parameter to be an Inet4Address and the port an
			// Integer, or a ClassCastException escapes, since only RemoteException is caught.
			Inet4Address addressObj = (Inet4Address)getObjectForParam(map,ClientParameterCode.UDP_LISTENER_ADDRESS,true);
			Integer portObj = (Integer)getObjectForParam(map,ClientParameterCode.UDP_LISTENER_PORT,true);

			VSwitch parentStub=null;


			parentStub = rowStub.getParentVSwitch();


			UDPListenerTableRow row = new UDPListenerTableRow(rowStub, parentStub,addressObj,portObj);
			// This stub-to-row mapping is what elementRemove later uses to find the row.
			SystemRootNode.getInstance().putRefAndStub(rowStub, row);
			Object node = SystemRootNode.getInstance().getRefByStub(parentStub);
			// If the parent switch has no node yet, the row is still mapped and listeners are
			// still informed, but no switch list holds it, so a table model built later from that
			// node will not show it.
			if(node!=null){
				((VSwitchNode)node).getUDPListenersTable().add(row);
			}
			fireUDPListenerTableRowCreated(row);

		} catch (RemoteException re) {
			// A remote failure while building the row is logged and passed to onConnectionError,
			// and no row is mapped or fired.
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError();
		}
		
	}

	@Override
	public void elementRemove(CommunicationEvent e) {
		RemoteObject element = e.getElement();
		if(isClusterInDiscovery(element))
			return;
		theLogger.trace(SrLogCategories.LEGACY,"UDP Listener Table row removed .");
		UDPListenerStatisticsTableRow rowStub = (UDPListenerStatisticsTableRow)element;

		Object row = SystemRootNode.getInstance().getRefByStub(rowStub);

		// A stub with no mapped row skips the list and event steps, but it still reaches the
		// mapping removal below.
		if(row!=null){
			VSwitch vswitch = ((UDPListenerTableRow)row).getParentStub();
			Object node = SystemRootNode.getInstance().getRefByStub(vswitch);
			// Unlike creation, the removal event fires only when the parent switch node is found.
			if(node!=null){
				((VSwitchNode)node).getUDPListenersTable().remove(row);
				fireUDPListenerTableRowRemoved((UDPListenerTableRow)row);
			}
		}
		// Runs for every element that passes the discovery check, whether or not a row was found.
		SystemRootNode.getInstance().removeRefAndIdByStub(element);
		
	}

	private void fireUDPListenerTableRowCreated(UDPListenerTableRow row) {
		UDPListenerTableEvent event = new UDPListenerTableEvent(row);
		theLogger.trace(SrLogCategories.LEGACY,"fire event: UDP Listener Table row created .");
		m_listeners.fireEvent(UDPListenerTableListener.class, event, newTableRowCreatedInformer);
	}

	private void fireUDPListenerTableRowRemoved(UDPListenerTableRow row) {
		UDPListenerTableEvent event = new UDPListenerTableEvent(row);
		theLogger.trace(SrLogCategories.LEGACY,"fire event: UDP Listener Table row removed .");
		m_listeners.fireEvent(UDPListenerTableListener.class, event, tableRowRemovedInformer);
	}

}
