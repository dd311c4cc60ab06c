/*
 * Receives creation, change and removal notices for TCP connection rows from the communication
 * layer. It keeps the client-side row objects and each switch's connection vector current, and
 * passes every change on to registered table listeners. A single shared instance comes from
 * getInstance. elementCreate builds a TCPConnectionsTableRow from the event parameters, maps it to
 * its stub in SystemRootNode and appends it to the parent switch node; elementChanged and
 * elementRemove later find the row again through that same stub mapping. Each handler returns
 * early while isClusterInDiscovery reports true for the element.
 */
package com.talbenor.nms.client.data.vswitch.statistics.tcp;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.vswitch.statistics.tcp.TCPConnectionTableEvent;
import com.talbenor.nms.client.event.vswitch.statistics.tcp.TCPConnectionTableListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPConnectionStatisticsTableRow;
import com.talbenor.nms.server.util.types.constants.TCPConStateConstant;
import com.talbenor.util.SrEventListenerManager;

import java.net.Inet4Address;
import java.rmi.RemoteException;
import java.util.HashMap;

public class TCPConnectionsManager extends ElementManager
{
	/**
	 * Created lazily in getInstance; the synchronized method keeps two threads from each creating
	 * an instance.
	 */
	private static TCPConnectionsManager m_instance = null;
	private static SrLogger theLogger = SrLogger.getLogger();

	private TCPConnectionsManager()
	{
	}
	
	public synchronized static TCPConnectionsManager getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new TCPConnectionsManager();
        }

        return m_instance;
    }
	
	/**
     * add my listeners
     */
    public void addTCPConnectionTableListener(TCPConnectionTableListener listener)
    {
        // Table models register here; this one listener list feeds all three fire methods below.
        m_listeners.add(listener);
    }

    public void removeTCPConnectionTableListener(TCPConnectionTableListener listener)
    {
        m_listeners.remove(listener);
    }
	
	public void elementRemove(CommunicationEvent e)
	{
		RemoteObject element = e.getElement();
		// Removal notices during discovery are dropped before any lookup, so the stub mapping is
		// left in place too.
		if (isClusterInDiscovery(element)) return;
		
		theLogger.trace(SrLogCategories.LEGACY, "TCP Connections Table row removed .");
		TCPConnectionStatisticsTableRow rowStub = (TCPConnectionStatisticsTableRow)element;
		// The client row is found through the stub mapping made in elementCreate; it is null when
		// creation never registered it.
		Object row = SystemRootNode.getInstance().getRefByStub(rowStub);
		
		if (row != null) {
			VSwitch vswitch = ((TCPConnectionsTableRow)row).getParentStub();
			Object node = SystemRootNode.getInstance().getRefByStub(vswitch);
			// Listeners are told only when both the row and its parent switch node are still
			// known.
			if (node != null) {
				((VSwitchNode)node).getTCPConnectionsTable().remove(row);
				fireTCPConnectionTableRowRemoved((TCPConnectionsTableRow)row);
			}
		}
		
		// The stub mapping is cleared even when no client row was found, so later notices for this
		// stub find nothing.
		SystemRootNode.getInstance().removeRefAndIdByStub(element);
	}
	
	public void elementChanged(CommunicationEvent e)
	{
		RemoteObject element = e.getElement();
		if (isClusterInDiscovery(element)) return;
		
		theLogger.trace(SrLogCategories.LEGACY, "TCPConnectionsManager: TCP Connections Table row changed .");
		HashMap params = getParameterList(e);
		// Only the state parameter is read; any other changed parameters in the event are not
		// applied.
		Object state = getObjectForParam(params, ClientParameterCode.TCP_CONNECTION_STATE, false);
		if (state != null) 
		{
			theLogger.trace(SrLogCategories.LEGACY, "TCPConnectionsManager: TCP Connections Table row state is changed - ", state);
			Object tcpConnectionsTableRow = SystemRootNode.getInstance().getRefByStub(element);
			// Changes for rows that were never registered are dropped without firing an event.
			if (tcpConnectionsTableRow != null) 
			{
				((TCPConnectionsTableRow)tcpConnectionsTableRow).setState((TCPConStateConstant)state);
				fireTCPConnectionTableRowChanged((TCPConnectionsTableRow)tcpConnectionsTableRow);
			}
		}
	}
	
	
	public void elementCreate(CommunicationEvent e)
	{
		Object element = e.getElement();
		if (isClusterInDiscovery(element)) return;
		// A stub that is already registered is not built again, so a repeated create notice does
		// not duplicate the row.
		if (alreadyExist(element)) return;
		
		try
		{
			theLogger.trace(SrLogCategories.LEGACY, "TCP Connections row created .");
			TCPConnectionStatisticsTableRow rowStub = (TCPConnectionStatisticsTableRow) element;
			HashMap map = getParameterList(e);
	
			// Each of the five connection values is read from the event's parameter map and cast
			// to the type the row constructor takes.
			Inet4Address localAddressObj = (Inet4Address) getObjectForParam(map, ClientParameterCode.TCP_CONNECTION_LOCAL_ADDRESS, true);
			Integer localPortObj = (Integer) getObjectForParam(map, ClientParameterCode.TCP_CONNECTION_LOCAL_PORT, true);
			Inet4Address remoreAddressObj = (Inet4Address) getObjectForParam(map, ClientParameterCode.TCP_CONNECTION_REMOTE_ADDRESS, true);
			Integer remotePortObj = (Integer) getObjectForParam(map, ClientParameterCode.TCP_CONNECTION_REMOTE_PORT, true);
			TCPConStateConstant stateObj = (TCPConStateConstant) getObjectForParam(map, ClientParameterCode.TCP_CONNECTION_STATE, true);
			VSwitch parentStub = rowStub.getParentVSwitch();
	
			TCPConnectionsTableRow row = new TCPConnectionsTableRow(rowStub, parentStub, localAddressObj, localPortObj, remoreAddressObj, remotePortObj, stateObj);
	
			// The stub is registered before the row is attached to a switch, so the change and
			// remove handlers can find the row even when no parent node is known.
			SystemRootNode.getInstance().putRefAndStub(rowStub, row);
			Object node = SystemRootNode.getInstance().getRefByStub(rowStub.getParentVSwitch());
			if (node != null)
			{
				VSwitchNode vswitchNode = (VSwitchNode) node;
				vswitchNode.getTCPConnectionsTable().addElement(row);
				theLogger.trace(SrLogCategories.LEGACY, "Add TCP connection - ", "Local Address: ", localAddressObj, " Local Port: ", localPortObj, " Remote Address: ", remoreAddressObj, " Remote Port: ",
						remotePortObj, " State: ", stateObj, " to ", ClientLoader.VSWITCH_DISPLAY_STRING, " - ", vswitchNode.getName());
			}
	
			// The created event fires even when no parent switch node was found; it carries the
			// parent stub so each table model can decide whether the row belongs to it.
			fireTCPConnectionTableRowCreated(row);
		}
		catch (RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY, re);
			// A remote failure in this block is logged and reported as a connection error, and no
			// created event is fired.
			onConnectionError("Failed to create IP.");
		}
		
	}
	
	
	private void fireTCPConnectionTableRowCreated(TCPConnectionsTableRow row)
	{

		TCPConnectionTableEvent event = null;

		// The event source is the client row, followed by its stub and the parent switch stub that
		// listeners filter on.
		event = new TCPConnectionTableEvent(row, row.getStub(), row.getParentStub());
		theLogger.trace(SrLogCategories.LEGACY, "fire event: TCP Connections Table row created .");
		m_listeners.fireEvent(TCPConnectionTableListener.class, event, newTableRowCreatedInformer);

	}
	
	
	private void fireTCPConnectionTableRowChanged(TCPConnectionsTableRow row)
	{

		TCPConnectionTableEvent event = null;

		event = new TCPConnectionTableEvent(row, row.getStub(), row.getParentStub());
		theLogger.trace(SrLogCategories.LEGACY, "fire event: TCP Connections Table row changed .");
		m_listeners.fireEvent(TCPConnectionTableListener.class, event, tableRowChangedInformer);

	}
	
	private void fireTCPConnectionTableRowRemoved(TCPConnectionsTableRow row)
	{

		TCPConnectionTableEvent event = null;

		event = new TCPConnectionTableEvent(row, row.getStub(), row.getParentStub());
		theLogger.trace(SrLogCategories.LEGACY, "fire event: TCP Connections Table row removed .");
		m_listeners.fireEvent(TCPConnectionTableListener.class, event, tableRowRemovedInformer);

	}
	
	//==============information============================================	
	
	/**
	 * informer object for newTableRowCreated
	 */
	SrEventListenerManager.Informer newTableRowCreatedInformer = new SrEventListenerManager.Informer<TCPConnectionTableListener, TCPConnectionTableEvent>()
	{
		public void inform(TCPConnectionTableListener listener, TCPConnectionTableEvent event)
		{
			// Called by the listener manager for each registered listener when a created event is
			// fired.
			listener.newTableRowCreated(event);
		}
	};

	/**
	 * informer object for tableRowChanged
	 */
	SrEventListenerManager.Informer tableRowChangedInformer = new SrEventListenerManager.Informer<TCPConnectionTableListener, TCPConnectionTableEvent>()
	{
		public void inform(TCPConnectionTableListener listener, TCPConnectionTableEvent event)
		{
			listener.tableRowChanged(event);
		}
	};
	
	/**
	 * informer object for tableRowRemoved
	 */
	SrEventListenerManager.Informer tableRowRemovedInformer = new SrEventListenerManager.Informer<TCPConnectionTableListener, TCPConnectionTableEvent>()
	{
		public void inform(TCPConnectionTableListener listener, TCPConnectionTableEvent event)
		{
			listener.tableRowRemoved(event);
		}
	};

	@Override
	protected Object discoverElement()
	{
		// Reports no discovered element; this manager learns of rows only through elementCreate.
		return null;
	}

 }
