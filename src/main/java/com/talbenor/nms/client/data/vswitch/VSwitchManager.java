/*
 * Builds and maintains the client-side tree nodes for virtual switches, and keeps them in step
 * with the server's remote stubs. readVSwitchesFromServer copies each switch's properties, tables,
 * hardware, iSCSI data and statistics off its stub into a VSwitchNode. It registers every node it
 * builds in the SystemRootNode stub-to-node map, which the event handlers later use to find the
 * node for an incoming stub. Communication callbacks (elementCreate, elementChanged,
 * elementRemove, discoverStarted, discoverCompleted, propagatedStateChanged) patch those nodes and
 * then notify VSwitchListeners through the inherited m_listeners. Edits go back to the server
 * through ClientAOImpl.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.IPRouteTableManager;
import com.talbenor.nms.client.data.IPTableManager;
import com.talbenor.nms.client.data.InterfaceManager;
import com.talbenor.nms.client.data.PortalManager;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.hardware.HardwareData;
import com.talbenor.nms.client.data.hardware.HardwareManager;
import com.talbenor.nms.client.data.initiator.SrInitiatorManager;
import com.talbenor.nms.client.data.iscsi.instance.ISCSIInstancesManager;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorsManager;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorsStatisticsManager;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.RemoteInitiatorsGroupStatisticsNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.iscsi.session.statistics.ISCSISessionsStatisticsManager;
import com.talbenor.nms.client.data.iscsi.session.statistics.SessionsGroupStatisticsNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.vswitch.statistics.ethernet.EthernetStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.icmp.ICMPStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.icmp.ICMPStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesGroupStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.ip.IPStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.ip.IPStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.TCPConnectionsTableRow;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.TCPStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.TCPStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.udp.UDPListenerTableRow;
import com.talbenor.nms.client.data.vswitch.statistics.udp.UDPStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.udp.UDPStatisticsNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.hardware.Hardware;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.ethernet.EthernetInterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.pscsi.PSCSIInterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.IPStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfaceStatisticsTableRow;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPConnectionStatisticsTableRow;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPListenerStatisticsTableRow;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPStatistics;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.InterfaceSFPConnectorConstant;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosActivityConstant;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosRateTypeConstant;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.TCPConStateConstant;
import com.talbenor.nms.server.util.types.constants.TempetureUnitConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchStatusConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchSysOID;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
* A singleton class producing {@link VSwitchNode} TreeNodes from 
* {@link VSwitch} objects, it is the main connection between 
* the GUI (client) and the Logic (server)
*/
public class VSwitchManager extends ElementManager {

	/**
	 * The singular instance of this class.
	 */
	private static VSwitchManager instance = null;

	/**
	 * Holds an instance of the logger class
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Adapter handed to m_listeners.fireEvent so a generic dispatch calls vSwitchRediscovered on
	 * each registered VSwitchListener; fireRediscoverStarted uses it. Each of the five informer
	 * fields below follows the same pattern, one listener method apiece.
	 */
	SrEventListenerManager.Informer vSwitchRediscoveredInformer = new SrEventListenerManager.Informer<VSwitchListener, VSwitchEvent>() {
		@Override
		public void inform(VSwitchListener listener, VSwitchEvent event) {
			listener.vSwitchRediscovered(event);
		}
	};

	/**
	 * Dispatches resetVSwitchStarted; used only by the resetVSwitchStarted callback, which builds
	 * its event straight from the stub rather than through createEvent.
	 */
	SrEventListenerManager.Informer resetVSwitchStartedInformer = new SrEventListenerManager.Informer<VSwitchListener, VSwitchEvent>() {
		@Override
		public void inform(VSwitchListener listener, VSwitchEvent event) {
			listener.resetVSwitchStarted(event);
		}
	};

	/**
	 * Dispatches vSwitchPropertiesChanged; fired after elementChanged and after a propagated-state
	 * change on a known switch.
	 */
	SrEventListenerManager.Informer vSwitchPropertiesChangedInformer = new SrEventListenerManager.Informer<VSwitchListener, VSwitchEvent>() {
		@Override
		public void inform(VSwitchListener listener, VSwitchEvent event) {
			listener.vSwitchPropertiesChanged(event);
		}
	};

	/**
	 * Dispatches vSwitchCreated; fired from elementCreate once the new node is fully built and
	 * registered.
	 */
	SrEventListenerManager.Informer vSwitchCreatedInformer = new SrEventListenerManager.Informer<VSwitchListener, VSwitchEvent>() {
		@Override
		public void inform(VSwitchListener listener, VSwitchEvent event) {
			listener.vSwitchCreated(event);
		}
	};

	/**
	 * Dispatches vSwitchRemoved; fired from elementRemove before the stub mapping is dropped.
	 */
	SrEventListenerManager.Informer vSwitchRemovedInformer = new SrEventListenerManager.Informer<VSwitchListener, VSwitchEvent>() {
		@Override
		public void inform(VSwitchListener listener, VSwitchEvent event) {
			listener.vSwitchRemoved(event);
		}
	};
	
	/**
	 * The only constructor.
	 */
	private VSwitchManager() {
		// Obtaining each of these singletons forces it to be created, in this order, while this
		// manager is being constructed. It therefore exists before any switch data is read through
		// them below. Since getInstance is synchronized, the whole chain is created under that
		// lock on first use.
		InterfaceManager.getInstance();
		IPTableManager.getInstance();
		IPRouteTableManager.getInstance();
		PortalManager.getInstance();
		NeighborManager.getInstance();
		HardwareManager.getInstance();
		InterfacesStatisticsManager.getInstance();
		IPStatisticsManager.getInstance();
		ICMPStatisticsManager.getInstance();
		TCPStatisticsManager.getInstance();
		UDPStatisticsManager.getInstance();
		ISCSIInstancesManager.getInstance();
		ISCSIRemoteInitiatorsManager.getInstance();
		ISCSIRemoteInitiatorsStatisticsManager.getInstance();
		ISCSISessionsManager.getInstance();
		ISCSISessionsStatisticsManager.getInstance();
		SrInitiatorManager.getInstance();
	}
	
	/**
	 * Returns the singleton instance of this class.
	 * @return The singleton instance of this class.
	 */
	public static synchronized VSwitchManager getInstance() {
		// Lazy creation under the class lock, so concurrent first callers still get a single
		// instance and the constructor's chain of other managers runs once.
		if (instance == null) {
			instance = new VSwitchManager();
		}
		return instance;
	}

	/**
	 * Returns all VSwitches defined for this Cluster, connected or not.
	 * @return All VSwitches defined for this Cluster, connected or not.
	 */
	public Vector<VSwitchNode> getAvailableVSwitches(ClusterNode clusterNode) {
		// A null cluster yields an empty, zero-capacity Vector instead of an exception, so callers
		// can iterate the result unconditionally.
		if (clusterNode == null) {
			return new Vector<VSwitchNode>(0);
		}
		// The result is a new Vector built from whatever collection the cluster's reference
		// returns, so adding to or removing from it does not touch that collection itself.
		return new	Vector<VSwitchNode>(clusterNode.getStubToReference().getAvailableVSwitches());
	}
	
	/**
	 * Returns the last KeepAlive time, from the Cluster to the VSwitch.
	 * @return The last KeepAlive time, from the Cluster to the VSwitch.
	 */
	public Long getLastKeepAlive(VSwitchNode vswitchNode) {
		try {
			// On RemoteException the failure is logged, reported through onConnectionError, and
			// null is returned. Callers must treat null as "unknown" rather than unbox it.
			VSwitch vs = vswitchNode.getStub();
			return vs.getLastKeepAlive();
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get 'Lask Keep Alive' property.");
			return null;
		}
	}

	/**
	 * Creates {@link VSwitchNode} objects for all {@link VSwitch} stubs 
	 * referenced by the {@link Cluster} stub attached to the 
	 * given {@link ClusterNode}. 
	 * @param The wrapper of the Cluster stub whose VSwitches are to be 
	 * read from the server.
	 * @return A list of all the VSwitchNodes.
	 */
	public List<VSwitchNode> readVSwitchesFromServer(ClusterNode clusterNode) {
		// Nodes are collected as they are built. If a RemoteException stops the loop part-way, the
		// switches read so far are still initialised and returned, and the rest are missing.
		ArrayList<VSwitchNode> nodes = new ArrayList<VSwitchNode>();
		try {
			Cluster clusterStub = clusterNode.getStub();
			List<? extends VSwitch> vSwitches = clusterStub.getVSwitches();
			if (vSwitches != null) {
				for (int i = 0; i < vSwitches.size(); i++) {
					VSwitch vSwitch = vSwitches.get(i);
					VSwitchNode node = new VSwitchNode(vSwitch);
					// Registering the stub-to-node mapping right away lets later lookups by stub,
					// such as those in the event handlers, find this node. A stub already mapped
					// is given the new node.
					SystemRootNode.getInstance().putRefAndStub(vSwitch, node);
					nodes.add(node);
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to read all "+ClientLoader.VSWITCHES_DISPLAY_STRING+" from Server.");
		}
		// Runs even after a failed read, on whatever partial list was built; with an empty list it
		// does nothing.
		initVSwitchDataFromServer(nodes);
		return nodes;
	}

	/**
	 * Creates all necessary data for the given VSwitchNodes.
	 * @param The aVSwitches whose data is needed.
	 */
	private void initVSwitchDataFromServer(List<VSwitchNode> aVSwitches) {
		// A single try wraps the whole loop, so a RemoteException on one switch stops processing
		// of every switch after it. Switches already handled stay fully populated. The failing one
		// is left as far as it got, which is usually bare, because most stub reads come before any
		// setter.
		try {
			for (VSwitchNode node : aVSwitches) {
				VSwitch vSwitch = node.getStub();
				
				String ipAddress = vSwitch.getMgmIPAddr();
				HashMap paramsList = new HashMap();
				
				try {
					// If the parameter list throws IllegalValueException, paramsList stays the
					// empty map created above. Every value looked up from it is then null: the
					// guarded setters below are skipped and the unguarded ones receive null.
					paramsList = vSwitch.getClientParameterList();
				} catch (IllegalValueException e) {
					theLogger.error(SrLogCategories.LEGACY, e);
				}
				
				// Both setIPAddress and setManagedIPAddress are later fed from getMgmIPAddr, so
				// the two node fields hold the same address.
				String manageIPAddress = vSwitch.getMgmIPAddr();
				String mask = vSwitch.getMgmMask();
				SnmpVersion version = vSwitch.getSnmpVersion();
				String contact = vSwitch.getContact();
				Vector<? extends com.talbenor.nms.server.logic.vswitch.IPTableRow> ipTable = vSwitch.getIPTable();
				Vector ipRouteTable = vSwitch.getIPRouteTable();
				Vector interfaceTable = vSwitch.getInterfaceTable();
				Vector<? extends com.talbenor.nms.server.logic.vswitch.PortalTableRow> portalTable = vSwitch.getPortalTable();
				TempetureUnitConstant temperatureUnits = vSwitch.getTempUnits();
				SDTakeOverStateConstant takeOverState = vSwitch.getTakeOverState();
				Boolean reportLUNsDiscoveryEnable = vSwitch.isReportLUNsDiscoveryEnable();
				// Read from the parameter map, not from a stub getter, so it is null whenever the
				// map lacks the key or could not be fetched.
				Integer targetCount = (Integer)paramsList.get(ClientParameterCode.VSWITCH_TARGETS_COUNT);
				Vector tcpConnectionsTable = vSwitch.getTCPConnectionStatisticsTable();
				Vector udpListenerStatisticsTable = vSwitch.getUDPListenerStatisticsTable();
				// The raw server tables are converted here into client row nodes, each registered
				// in SystemRootNode. A converter that hits a RemoteException returns only the rows
				// converted so far and reports the error itself, so this loop keeps going.
				Vector nodeInterfaceTable = getInterfaceTable(interfaceTable);
				Vector<IPTableRow> nodeIPTable = getIPTable(ipTable);
				Vector nodeIPRouteTable = getIPRouteTable(ipRouteTable);
				Vector nodePortalTable = getPortalTable(portalTable);
				Vector nodeTCPConnectionsTable = getTCPConnectionsTable(tcpConnectionsTable);
				Vector nodeUDPListenerTable = getUDPListenerTable(udpListenerStatisticsTable);
				Vector nodeInterfacesStatisticsTable = getInterfacesStatisticsTable(node);

				// hardware
				HardwareData hardwareData = getHardwareData(vSwitch);

				// iScsi
				Vector iscsiInstanceInfoTable = getISCSIInstanceInfoTable(vSwitch);
				ArrayList initiatorsTable = getInitiatorTable(vSwitch);
				Vector nodeISCSIRemoteInitiatorsTable = getISCSIRemoteInitiatorsTable(vSwitch);
				Vector nodeISCSIRemoteInitiatorsStatisticsTable = getISCSIRemoteInitiatorsStatisticsTable(vSwitch);
				Vector nodeISCSISessionsTable = getISCSISessionsTable(vSwitch);
				Vector nodeISCSISessionsStatisticsTable = getISCSISessionsStatisticsTable(vSwitch);

				// neighbors
				String location = vSwitch.getLocation();
				Vector ethernetInterfaces = vSwitch.getEthernetInterfaces();
				Vector neighbors = vSwitch.getNeighborTable();

				String wwnn = vSwitch.getWWNN();
				String functions = vSwitch.getFunctions();
				Long dateAndTime = vSwitch.getDateAndTime();

				// The server sends times as a Long of epoch milliseconds. A null value leaves the
				// node's date untouched rather than setting it to null.
				if ( dateAndTime != null)
					node.setDate(new Date(dateAndTime.longValue()));

				node.setWWNN(wwnn);
				node.setFunctions(functions);

				node.setIPTable(nodeIPTable);
				node.setIPRouteTable(nodeIPRouteTable);
				node.setInterfaceTable(nodeInterfaceTable);
				node.setPortalTable(nodePortalTable);
				node.setEthernetInterfaces(ethernetInterfaces);
				node.setIPAddress(ipAddress);
				// Name, communities and description are cast straight from the map without a null
				// check, so a missing key sets the field to null.
				node.setName( (String)paramsList.get(ClientParameterCode.VSWITCH_NAME));
				node.setManagedIPAddress(manageIPAddress);
				node.setMask(mask);
				// Numeric settings (retries, ports, timeout, switch ID) are only set when present,
				// because the setters take the boxed values cast from the map.
				Object retries = paramsList.get(ClientParameterCode.VSWITCH_RETRIES);
				if ( retries != null )
					node.setRetries( (Integer)retries);
				
				node.setReadCommunity( (String)paramsList.get(ClientParameterCode.VSWITCH_READ_COMMUNITY));
				node.setWriteCommunity( (String)paramsList.get(ClientParameterCode.VSWITCH_WRITE_COMMUNITY));
				Object snmpPort = paramsList.get(ClientParameterCode.VSWITCH_SNMP_PORT);
				if ( snmpPort != null)
					node.setSNMPPort( (Integer)snmpPort);
				node.setSnmpVersion(version);
				Object timeOut = paramsList.get(ClientParameterCode.VSWITCH_TIMEOUT);
				if (  timeOut != null)
					node.setTimeout( (Long)timeOut);
				Object trapPort = paramsList.get(ClientParameterCode.VSWITCH_TRAP_PORT);
				if ( trapPort != null )
					node.setTrapPort( (Integer)trapPort);
				node.setContact(contact);
				Date lastReset = null;
				Object lLastReset = paramsList.get(ClientParameterCode.VSWITCH_LAST_RESET);
				if ( lLastReset != null)
					lastReset = new Date( ( (Long)lLastReset).longValue() );
				node.setLastReset(lastReset);
				node.setLocation(location);
				node.setDescription( (String)paramsList.get(ClientParameterCode.VSWITCH_DESCRIPTION));
				
				IscsiTgtQosActivityConstant qosEnable = (IscsiTgtQosActivityConstant)
										paramsList.get(ClientParameterCode.VSWITCH_TGT_QOS_ACTIVITY);
				node.setQosEnable(qosEnable);
				BigInteger qosLimit = (BigInteger)
										paramsList.get(ClientParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT);
				node.setQosLimit(qosLimit);
				Double statisticsPollIntervalMinutes = (Double)
					paramsList.get(ClientParameterCode.VSWITCH_STATISTICS_POLL_INTERVAL);
				if (statisticsPollIntervalMinutes != null) {
					// The poll interval arrives as a Double and is stored as an int of the value
					// times 60, truncated: 2.5 becomes 150, and 0.99 becomes 59.
					node.setStatisticsPollInterval((int)(statisticsPollIntervalMinutes * 60));
				}
				IscsiTgtQosRateTypeConstant qosRateType = (IscsiTgtQosRateTypeConstant)
										paramsList.get(ClientParameterCode.VSWITCH_TGT_QOS_RATE_TYPE);
				node.setQosRateType(qosRateType);
				// Must be set before readVSwitchStatisticsFromServer below, which reads the IP,
				// ICMP, TCP and UDP statistics only when isConnected is true.
				node.setConnected(vSwitch.isConnected());
				
				Object telnetPort = paramsList.get(ClientParameterCode.VSWITCH_TELNET_PORT);
				if ( telnetPort != null ) 
					node.setTelnetPort( (BigInteger)telnetPort);
				node.setTempUnits(temperatureUnits);
				node.setTakeoverState(takeOverState);
				
				Object vsID = paramsList.get(ClientParameterCode.VSWITCH_SWITCH_ID);
				if (  vsID != null )
					node.setSwitchID( (Integer)vsID);
				
				node.setReportLUNsDiscoveryEnable(reportLUNsDiscoveryEnable);
				// The alarm severity from the stub's propagated state becomes the node's status;
				// getSeverity is inherited from ElementManager.
				node.setStatus(getSeverity(vSwitch.getPropagatedState()));
				
				VSwitchStatusConstant status = (VSwitchStatusConstant)
											paramsList.get(ClientParameterCode.VSWITCH_STATUS);
				node.setVSwitchStatus(status);
				
				theLogger.trace(SrLogCategories.LEGACY, new Object[]{
						"creating neighbors, during reading Vswitches from server."});
				// Neighbor nodes are shared across switches through SystemRootNode, so this also
				// re-parents any already-known neighbor to this node.
				node.setNeighbors(createNeighbors(neighbors, node));
				
				node.setInterfacesStatisticsTableNodes(nodeInterfacesStatisticsTable);
				node.setHardwareData(hardwareData);

				node.setTCPConnectionsTable(nodeTCPConnectionsTable);
				node.setUDPListenersTable(nodeUDPListenerTable);
				
				node.setISCSIInstanceInfo(iscsiInstanceInfoTable);
				node.setISCSIInitiators(initiatorsTable);
				node.setISCSIRemoteInitiatorsTableNodes(nodeISCSIRemoteInitiatorsTable);
				node.setISCSIRemoteInitiatorsStatisticsTableNodes(nodeISCSIRemoteInitiatorsStatisticsTable);
				node.setISCSISessionsTableNodes(nodeISCSISessionsTable);
				node.setISCSISessionsStatisticsTableNodes(nodeISCSISessionsStatisticsTable);
				
				node.setTargetCount(targetCount);
				// Group statistics are read for every switch, while the per-protocol statistics
				// depend on the connected flag set above. A RemoteException from the group read
				// ends this whole loop.
				readVSwitchStatisticsFromServer(node);
				
				// Refreshes the owning cluster's shared values from its stub after each switch, so
				// a cluster with several switches is re-read once per switch.
				updateClusterProperties(node);
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to read all "+ClientLoader.VSWITCHES_DISPLAY_STRING+" from Server.");
		}
	}

	/**
	 * Unlike the per-protocol readers, which catch their own errors, getInterfacesGroupStatistics
	 * lets RemoteException propagate, which is why this method declares it. The exception then
	 * reaches the caller's catch.
	 */
	private void readVSwitchStatisticsFromServer(VSwitchNode aVswitch) throws RemoteException
	{
		// read interfaces group statistics
		InterfacesGroupStatisticsNode interfacesGroupStatisticsNode = 
			getInterfacesGroupStatistics(aVswitch);
		// The two iSCSI group statistics come from their own managers, which take the node rather
		// than the stub.
		aVswitch.setInterfacesStatisticsGroupNode(interfacesGroupStatisticsNode);

		// read ISCSI group statistics
		RemoteInitiatorsGroupStatisticsNode remoteInitiatorsGroupStatisticsNode = 
			getRemoteInitiatorsGroupStatistics(aVswitch);
		aVswitch.setISCSIRemoteInitiatorsGroupNode(remoteInitiatorsGroupStatisticsNode);
		
		SessionsGroupStatisticsNode sessionsGroupStatisticsNode = 
			getSessionsGroupStatistics(aVswitch);
		aVswitch.setISCSISessionsGroupNode(sessionsGroupStatisticsNode);
		
		// Disconnected switches keep whatever IP, ICMP, TCP and UDP statistics they had. Each
		// reader returns null when the stub has none or the call fails, so these setters may
		// receive null.
		if (aVswitch.isConnected())
		{
			// read ip statistics
			aVswitch.setIPStatistics(getIPStatistics(aVswitch));

			// read ICMP statistics
			aVswitch.setICMPStatistics(getICMPStatistics(aVswitch));

			// read TCP statistics
			aVswitch.setTCPStatistics(getTCPStatistics(aVswitch));

			// read UDP statistics
			aVswitch.setUDPStatistics(getUDPStatistics(aVswitch));
		}
	}
	
	/**
	 * Converts all the entries in the given list (of neighbors) into 
	 * Neighbor TreeNodes.
	 * @param stubs The given List of Neighbor stubs.
	 * @return A List of Neighbor TreeNodes.
	 */
	private List<Neighbor> createNeighbors(List stubs, VSwitchNode nodeParent) throws RemoteException {
		// A null or empty stub list yields a new empty list, never null, so setNeighbors always
		// gets a list.
		List<Neighbor> neighbors = new ArrayList<Neighbor>();
		if (stubs == null || stubs.isEmpty()) {
			return neighbors;
		}
		
		Iterator<com.talbenor.nms.server.logic.vswitch.Neighbor> iter = stubs.iterator(); 
		while (iter.hasNext()) {
			com.talbenor.nms.server.logic.vswitch.Neighbor neighbor = iter.next();
			// A neighbor stub that is already registered reuses its existing node. Only a new node
			// has its IP address, keep-alive time, name and status copied from the stub, so a
			// reused node keeps the values it had when first created.
			Neighbor nbr = (Neighbor)SystemRootNode.getInstance().getRefByStub(neighbor);
			if (nbr == null) {
				nbr = new Neighbor(neighbor);
				nbr.setIPAddress(neighbor.getIPAddress());
				nbr.setLastKeepAliveReceived(
							neighbor.getLastKeepAliveReceived());
				nbr.setName(neighbor.getName());
				nbr.setNeighborStatus(neighbor.getStatus());
				SystemRootNode.getInstance().putRefAndStub(neighbor,nbr);
			}
			// Runs for reused nodes too, so a neighbor seen under several switches ends up with
			// the parent of whichever switch was processed last.
			nbr.setVSwitchParent(nodeParent);
			neighbors.add(nbr);
		}
		return neighbors;
	}
	
	/**
	 * Converts all the entries in the given Vector (of PortalTableRows) 
	 * into PortalTableRow TreeNodes.
	 * @param portalTable The given Vector of PortalTableRow stubs.
	 * @return A Vector of PortalTableRow TreeNodes.
	 */
	private Vector getPortalTable(Vector<? extends com.talbenor.nms.server.logic.vswitch.PortalTableRow> portalTable) {
		// Returns an empty Vector for null or empty input, and the rows built so far if a
		// RemoteException interrupts the loop.
		Vector nodePortalTable = new Vector();
		try {
			if (portalTable != null && !portalTable.isEmpty()) {
				Iterator<? extends com.talbenor.nms.server.logic.vswitch.PortalTableRow> iter = portalTable.iterator();
				
				while (iter.hasNext()) {
					com.talbenor.nms.server.logic.vswitch.PortalTableRow row = iter.next();
					IscsiPortalRolesConstant role = row.getRole();
					PortalTableRow nodePortalTableRow = null;
					// Rows whose role is TARGET or TARGET_AND_INITIATOR become
					// SrTargetPortalTableRow, which also carries the port. Any other role,
					// including null, becomes a plain PortalTableRow without the port.
					if (IscsiPortalRolesConstant.TARGET.equals(role) || 
										IscsiPortalRolesConstant.TARGET_AND_INITIATOR.equals(role)) {
						nodePortalTableRow = 
										new SrTargetPortalTableRow(row,row.getParentVSwitch(),
														row.getIPAddress(),row.getPort(),
														row.getTag(),row.getRole());
					} else {
						nodePortalTableRow = 
										new PortalTableRow(row,row.getParentVSwitch(),
														row.getIPAddress(),row.getTag(),
														row.getRole());
					}
					// Each converted row is registered against its stub, so later events on that
					// row resolve to this node.
					SystemRootNode.getInstance().putRefAndStub(row,nodePortalTableRow);
					nodePortalTable.addElement(nodePortalTableRow);
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get the Portal Table from the Server.");
		}
		return nodePortalTable;
	}

	/**
	 * Converts all the entries in the given Vector (of IPTableRows) into
	 * IPTableRow TreeNodes. 
	 * @param ipTable The given Vector of IPTableRow stubs.
	 * @return A Vector of IPTableRow TreeNodes.
	 */
	private Vector<IPTableRow> getIPTable(Vector<? extends com.talbenor.nms.server.logic.vswitch.IPTableRow> ipTable) {
		// Follows the same rules as the portal table: empty result on null or empty input, partial
		// result on a RemoteException, and each row registered against its stub.
		Vector<IPTableRow> nodeIPTable = new Vector<IPTableRow>();
		try {
			if (ipTable != null && !ipTable.isEmpty()) {
				Iterator<? extends com.talbenor.nms.server.logic.vswitch.IPTableRow> iter = ipTable.iterator();
				while (iter.hasNext()) {
					com.talbenor.nms.server.logic.vswitch.IPTableRow row = iter.next();
					IPTableRow nodeIPTableRow = 
						new IPTableRow(row, row.getParentVSwitch(),
									   row.getIPAddress(), row.getIPMask(), 
									   row.getActivity(), row.getInterface());
					// Registration happens per row before it is added, so rows converted before a
					// failure are both registered and returned.
					SystemRootNode.getInstance().putRefAndStub(row,nodeIPTableRow);
					nodeIPTable.addElement(nodeIPTableRow);
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get IP table from the Server.");
		}
		return nodeIPTable;
	}

	/**
	 * Converts all the entries in the given list (of TCP Connections) into
	 * TCPConnectionsTableRow TreeNodes. 
	 * @param tcpConnectionsTable The given list of TCPConnectionStatisticsTableRow stubs.
	 * @return A Vector of TCPConnectionsTableRow TreeNodes.
	 */
	private Vector getTCPConnectionsTable(Vector tcpConnectionsTable) {
		// The row fields come from each row's client parameter list, keyed by ClientParameterCode,
		// and are cast to Inet4Address, Integer and TCPConStateConstant. A missing key gives a
		// null field.
		Vector nodeTCPConnectionsTable = new Vector();
		try {
			if (tcpConnectionsTable != null && !tcpConnectionsTable.isEmpty()) {
				for (int j = 0; j<tcpConnectionsTable.size(); j++) {
					TCPConnectionStatisticsTableRow row = 
						(TCPConnectionStatisticsTableRow)tcpConnectionsTable.get(j);
					HashMap rowVals = row.getClientParameterList();
					TCPConnectionsTableRow nodeTCPConn = 
						new TCPConnectionsTableRow(row, row.getParentVSwitch(), 
								(Inet4Address)rowVals.get(ClientParameterCode.TCP_CONNECTION_LOCAL_ADDRESS),
								(Integer)rowVals.get(ClientParameterCode.TCP_CONNECTION_LOCAL_PORT), 
								(Inet4Address)rowVals.get(ClientParameterCode.TCP_CONNECTION_REMOTE_ADDRESS),
								(Integer)rowVals.get(ClientParameterCode.TCP_CONNECTION_REMOTE_PORT),
								(TCPConStateConstant)rowVals.get(ClientParameterCode.TCP_CONNECTION_STATE));
					SystemRootNode.getInstance().putRefAndStub(row,nodeTCPConn);
					nodeTCPConnectionsTable.addElement(nodeTCPConn);
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get TCP Connections table from the Server.");
		} catch (IllegalValueException re) {
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{re.getMessage()});
		}
		return nodeTCPConnectionsTable;
	}

	/**
	 * Converts all the entries in the given list (of UDP Listeners) into
	 * UDPListener TreeNodes. 
	 * @param udpListenerTable The given list of UDPListener stubs.
	 * @return A Vector of UDPListener TreeNodes.
	 */
	private Vector getUDPListenerTable(Vector udpListenerTable) {
		// Mirrors the TCP converter: address and port come from the row's parameter map,
		// RemoteException is reported, and IllegalValueException is only traced.
		Vector nodeUDPListenerTable = new Vector();
		try {
			if (udpListenerTable != null && !udpListenerTable.isEmpty()) {
				for (int j = 0; j<udpListenerTable.size(); j++) {
					UDPListenerStatisticsTableRow row = 
						(UDPListenerStatisticsTableRow)udpListenerTable.get(j);
					HashMap rowVals = row.getClientParameterList();
					UDPListenerTableRow nodeUDPListener = 
						new UDPListenerTableRow(row, row.getParentVSwitch(), 
								(Inet4Address)rowVals.get(ClientParameterCode.UDP_LISTENER_ADDRESS),
								(Integer)rowVals.get(ClientParameterCode.UDP_LISTENER_PORT));
					SystemRootNode.getInstance().putRefAndStub(row,nodeUDPListener);
					nodeUDPListenerTable.addElement(nodeUDPListener);
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get UDP Listener table from the Server.");
		} catch (IllegalValueException re) {
			// Traced only, so a bad row silently truncates the listener table at that point.
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{re.getMessage()});
		}
		return nodeUDPListenerTable;
	}

	/**
	 * Converts all the entries in the given Vector (of IPRouteTableRows) into 
	 * IPRouteTableRow TreeNodes.
	 * @param ipRouteTable The Vector of IPRouteTableRow stubs.
	 * @return A Vector of IPRouteTableRow TreeNodes. 
	 */
	private Vector getIPRouteTable(Vector ipRouteTable) {
		// Takes the destination, mask, gateway and interface straight from each route stub. Result
		// rules match the other converters: empty on null or empty input, partial on failure.
		Vector nodeIPRouteTable = new Vector();
		try {
			if (ipRouteTable != null && !ipRouteTable.isEmpty()) {
				for (int k = 0; k < ipRouteTable.size(); k++) {
					com.talbenor.nms.server.logic.vswitch.IPRouteTableRow row =(com.talbenor.nms.server.logic.vswitch.IPRouteTableRow)ipRouteTable.get(k);
					IPRouteTableRow nodeIPRouteTableRow =
						 new IPRouteTableRow(row,row.getParentVSwitch(),
						 						row.getDestIPAdress(),row.getDestIPMask(),
						 							row.getGateway(),row.getInterface());
					SystemRootNode.getInstance().putRefAndStub(row,nodeIPRouteTableRow);
					nodeIPRouteTable.addElement(nodeIPRouteTableRow);
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get IP Route Table from the Server.");
		}
		return nodeIPRouteTable;
	}

	/**
	 * Converts all the entries in the given Vector (of InterfaceTableRows) into
	 * InterfaceTableRow TreeNodes.
	 * @param interfaceTable The given Vector of InterfaceTableRow stubs.
	 * @return A Vector of InterfaceTableRow TreeNodes.
	 */
	private Vector getInterfaceTable(Vector interfaceTable) {

		// Interface types are told apart by exact, case-sensitive string match against these three
		// values. Any other string takes the generic branch.
		final String fiberChannel = "fibreChannel";
		final String ethernetCSMACD = "ethernetCsmacd";
		final String parallelSCSI = "ultra";
		
		Vector nodeInterfaceTable = new Vector();
		
		try {
			if (interfaceTable != null && !interfaceTable.isEmpty()) {
				for (int x = 0; x < interfaceTable.size(); x++) {
					InterfaceTableRow row = (InterfaceTableRow)interfaceTable.get(x);					
					String type = row.getType();

					InterfaceTableRowNode nodeInterfaceTableRow = null;
					
					// A row with a null type is logged and skipped entirely: it is neither
					// registered nor returned.
					if (type != null) {

						if (type.equals(fiberChannel)) {

							// The cast assumes the server sends an FCInterfaceTableRow for every
							// row typed this way; a mismatch would throw ClassCastException, which
							// is not caught here. Port type, speed, topology and WWPN are copied
							// only in this branch.
							FCInterfaceTableRow fcRow = (FCInterfaceTableRow)row;
							nodeInterfaceTableRow =
										new com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow(fcRow, fcRow.getParentVSwitch(),fcRow.getAlias(),
												fcRow.getDescriptor(), fcRow.getHighSpeedMbits(), fcRow.getName(),
												fcRow.getPhysicalAddress(), fcRow.getType(), fcRow.getOperationalStatus());
							((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow)nodeInterfaceTableRow).setPortType(fcRow.getOperType());
							((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow)nodeInterfaceTableRow).setSpeed(fcRow.getAdminSpeed());
							((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow)nodeInterfaceTableRow).setTopology(fcRow.getConnectMode());
							((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow)nodeInterfaceTableRow).setWWPN(fcRow.getWWPN());

							//  connected SFP type should be assigned.
							if (((SFPConnectedInterface)fcRow).getConnectedSFPType() == null) {
								((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow)nodeInterfaceTableRow).setSFPType(InterfaceSFPConnectorConstant.UNKNOWN);
							} else {
								((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow)nodeInterfaceTableRow).setSFPType(((SFPConnectedInterface)fcRow).getConnectedSFPType());
								((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow)nodeInterfaceTableRow).setSFPVendorName(((SFPConnectedInterface)fcRow).getConnectedSFPVendorName());
								((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow)nodeInterfaceTableRow).setSFPSpeed(((SFPConnectedInterface)fcRow).getConnectedSFPSpeedMbits());
								((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow)nodeInterfaceTableRow).setSFPVendorOUI(((SFPConnectedInterface)fcRow).getConnectedSFPVendorOUI());
							}

						} else if (type.equals(ethernetCSMACD)) {
							
							// For Ethernet, a missing SFP type is stored as UNKNOWN. When the SFP
							// type is present and the row is a management interface, no SFP field
							// is set at all, so the node keeps its defaults.
							EthernetInterfaceTableRow ethernetRow = (EthernetInterfaceTableRow)row;
							nodeInterfaceTableRow = 
										new com.talbenor.nms.client.data.vswitch.interfaces.ethernet.EthernetInterfaceTableRow(ethernetRow, ethernetRow.getParentVSwitch(), ethernetRow.getAlias(),ethernetRow.getDescriptor(), 
												ethernetRow.getHighSpeedMbits(), ethernetRow.getName(), ethernetRow.getPhysicalAddress(), ethernetRow.getType(),
												ethernetRow.getOperationalStatus());
							//  connected SFP type should be assigned.
							if (((SFPConnectedInterface)ethernetRow).getConnectedSFPType() == null) {
								((com.talbenor.nms.client.data.vswitch.interfaces.ethernet.EthernetInterfaceTableRow)nodeInterfaceTableRow).setSFPType(InterfaceSFPConnectorConstant.UNKNOWN);
							} else if (!nodeInterfaceTableRow.isMgntInterface()) {
								((com.talbenor.nms.client.data.vswitch.interfaces.ethernet.EthernetInterfaceTableRow)nodeInterfaceTableRow).setSFPType(((SFPConnectedInterface)ethernetRow).getConnectedSFPType());
								((com.talbenor.nms.client.data.vswitch.interfaces.ethernet.EthernetInterfaceTableRow)nodeInterfaceTableRow).setSFPVendorName(((SFPConnectedInterface)ethernetRow).getConnectedSFPVendorName());
								((com.talbenor.nms.client.data.vswitch.interfaces.ethernet.EthernetInterfaceTableRow)nodeInterfaceTableRow).setSFPSpeed(((SFPConnectedInterface)ethernetRow).getConnectedSFPSpeedMbits());
								((com.talbenor.nms.client.data.vswitch.interfaces.ethernet.EthernetInterfaceTableRow)nodeInterfaceTableRow).setSFPVendorOUI(((SFPConnectedInterface)ethernetRow).getConnectedSFPVendorOUI());
							}
						} else if (type.equals(parallelSCSI)) {

							// Parallel SCSI rows add only the bus ID to the common fields.
							PSCSIInterfaceTableRow pscsiRow = (PSCSIInterfaceTableRow)row;
							nodeInterfaceTableRow =
										new com.talbenor.nms.client.data.vswitch.interfaces.pscsi.PSCSIInterfaceTableRow(pscsiRow, pscsiRow.getParentVSwitch(),pscsiRow.getAlias(), pscsiRow.getDescriptor(), 
												pscsiRow.getHighSpeedMbits(), pscsiRow.getName(), pscsiRow.getPhysicalAddress(), pscsiRow.getType(),
												pscsiRow.getOperationalStatus());
							((com.talbenor.nms.client.data.vswitch.interfaces.pscsi.PSCSIInterfaceTableRow)nodeInterfaceTableRow).setBusId(pscsiRow.getBusId());
							
						} else { // other type of interface
							
							// Unrecognised types still get a generic node, so they appear in the
							// table without type-specific fields.
							nodeInterfaceTableRow = 
										new InterfaceTableRowNode(row, row.getParentVSwitch(), row.getAlias(),
												row.getDescriptor(), row.getHighSpeedMbits(),row.getName(),row.getPhysicalAddress(), 
												row.getType(), row.getOperationalStatus());

						}
						
						// Jumbo MTU is set for every non-null-typed row, whatever branch built the
						// node.
						nodeInterfaceTableRow.setJumboMtu(row.getJumboMtu());
	
						SystemRootNode.getInstance().putRefAndStub(row,nodeInterfaceTableRow);
						nodeInterfaceTable.addElement(nodeInterfaceTableRow);
					} else {
						theLogger.error(SrLogCategories.LEGACY, new Object[]{"Type of interface ",row.getAlias(), " is null"});
					}
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get Interface Table from the Server.");
		}
		return nodeInterfaceTable;
	}

	/**
	 * Unlike the other table converters, this one fetches its own table from the node's stub. It
	 * wraps each row with the parent node, so it needs the VSwitchNode rather than the raw table.
	 */
	private Vector getInterfacesStatisticsTable(VSwitchNode aVSwitchNode)
	{
		VSwitch vSwitch = aVSwitchNode.getStub();
		Vector nodeInterfacesStatisticsTable = new Vector();
		try
		{
			// On RemoteException the rows converted so far are returned and the error is reported.
			Vector interfacesStatisticsTable = vSwitch.getInterfacesStatisticsTable();
			if (interfacesStatisticsTable != null && !interfacesStatisticsTable.isEmpty())
			{
				for (int index = 0; index < interfacesStatisticsTable.size(); index++)
				{
					InterfaceStatisticsTableRow row = 
						(InterfaceStatisticsTableRow)interfacesStatisticsTable.get(index);
					InterfacesStatisticsNode interfaceStatisticsTableRowNode =	
						new InterfacesStatisticsNode(row, aVSwitchNode);
					SystemRootNode.getInstance().putRefAndStub(row,interfaceStatisticsTableRowNode);
					nodeInterfacesStatisticsTable.addElement(interfaceStatisticsTableRowNode);
				}
			}
		}
		catch (RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get Interfaces Statistics Table from the Server.");
		}
		return nodeInterfacesStatisticsTable;
	}
	
	private EthernetStatisticsNode getEthernetStatistics(VSwitchNode aVSwitchNode)
	{
		return null;
	}

	/**
	 * Creates an IPStatisticsNode by getting the tables and values from the 
	 * IPStatistics stub.
	 * @param vSwitch The VSwitchNode whose IP statistics are read.
	 * @return The created node, or null if the statistics could not be read.
	 */
	private IPStatisticsNode getIPStatistics(VSwitchNode vSwitch)
	{
		try
		{
			// A null result from the stub is only traced, not reported as a connection error, and
			// null is returned. Only a RemoteException triggers onConnectionError.
			IPStatistics ipStatistics = vSwitch.getStub().getIPStatistics();
			if (ipStatistics == null)
			{
				theLogger.trace(SrLogCategories.CLIENT_SERVER_INTERFACE, 
									 new Object[]{"Failed to create IP Statistics, the IpStatistics is null."});
				return null;
			}

			IPStatisticsNode ipStatisticsNode = new IPStatisticsNode(ipStatistics, vSwitch);
			// Registering the statistics stub lets later updates addressed to it find this node.
			SystemRootNode.getInstance().putRefAndStub(ipStatistics, ipStatisticsNode);
			return ipStatisticsNode;
		}
		catch (RemoteException re)
		{
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Failed to create IP Statistics."});
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to create IP Statistics.");
			return null;
		}
	}

	/**
	 * Same pattern as getIPStatistics for ICMP: null from the stub gives a traced null, a
	 * RemoteException gives a reported null, and a new node is registered against its stub.
	 */
	private ICMPStatisticsNode getICMPStatistics(VSwitchNode vSwitch)
	{
		try
		{
			ICMPStatistics icmpStatistics = vSwitch.getStub().getICMPStatistics();
			if (icmpStatistics == null)
			{
				theLogger.trace(SrLogCategories.CLIENT_SERVER_INTERFACE, 
									 new Object[]{"Failed to create ICMP Statistics, the ICMPStatistics are null"});
				return null;
			}

			ICMPStatisticsNode icmpStatisticsNode = new ICMPStatisticsNode(icmpStatistics, vSwitch);
			SystemRootNode.getInstance().putRefAndStub(icmpStatistics, icmpStatisticsNode);
			return icmpStatisticsNode;
		}
		catch (RemoteException re)
		{
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Failed to create ICMP Statistics."});
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to create ICMP Statistics.");
			return null;
		}
	}
	
	/**
	 * Same pattern for TCP: the node is registered against the TCPStatistics stub, and null is
	 * returned on any failure.
	 */
	private TCPStatisticsNode getTCPStatistics(VSwitchNode aVSwitchNode)
	{
		try
		{
			TCPStatistics tcpStatistics = aVSwitchNode.getStub().getTCPStatistics();
			if (tcpStatistics == null)
			{
				theLogger.trace(SrLogCategories.CLIENT_SERVER_INTERFACE, 
									 new Object[]{"Failed to create TCP Statistics, the tcpStatistics are null"});
				return null;
			}

			TCPStatisticsNode tcpStatisticsNode = new TCPStatisticsNode(tcpStatistics, aVSwitchNode);
			SystemRootNode.getInstance().putRefAndStub(tcpStatistics, tcpStatisticsNode);
			return tcpStatisticsNode;
		}
		catch (RemoteException re)
		{
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Failed to create TCP Statistics."});
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to create TCP Statistics.");
			return null;
		}
	}

	/**
	 * Same pattern for UDP: the node is registered against the UDPStatistics stub, and null is
	 * returned on any failure.
	 */
	private UDPStatisticsNode getUDPStatistics(VSwitchNode aVSwitchNode)
	{
		try
		{
			UDPStatistics udpStatistics = aVSwitchNode.getStub().getUDPStatistics();
			if (udpStatistics == null)
			{
				theLogger.trace(SrLogCategories.CLIENT_SERVER_INTERFACE, 
									 new Object[]{"Failed to create UDP Statistics, the udpStatistics are null"});
				return null;
			}

			UDPStatisticsNode udpStatisticsNode = new UDPStatisticsNode(udpStatistics, aVSwitchNode);
			SystemRootNode.getInstance().putRefAndStub(udpStatistics, udpStatisticsNode);
			return udpStatisticsNode;
		}
		catch (RemoteException re)
		{
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Failed to create UDP Statistics."});
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to create UDP Statistics.");
			return null;
		}
	}

	/**
	 * Creates an InterfacesGroupStatisticsNode by getting the tables and values from the 
	 * InterfacesGroupStatistics stub.
	 * @param vSwitch The VSwitchNode whose interfaces group statistics are read.
	 * @return The created node.
	 */
	private InterfacesGroupStatisticsNode getInterfacesGroupStatistics(VSwitchNode vSwitch) throws RemoteException {

		// There is no null check and no catch here: whatever the stub returns, null included, is
		// wrapped and registered, and a RemoteException reaches readVSwitchStatisticsFromServer's
		// caller.
		InterfacesGroupStatistics interfacesGroupStatistics = vSwitch.getStub().getInterfacesGroupStatistics();
		InterfacesGroupStatisticsNode interfacesGroupStatisticsNode = new InterfacesGroupStatisticsNode(interfacesGroupStatistics, vSwitch);
		SystemRootNode.getInstance().putRefAndStub(interfacesGroupStatistics, interfacesGroupStatisticsNode);
		return interfacesGroupStatisticsNode;
	}
	
	/**
	* Returns a HardwareData created from the hardware stub of the given VSwitch.
	* @param vSwitch The given VSwitch stub.
	* @return A HardwareData, or null if the VSwitch has no hardware.
	*/
	private HardwareData getHardwareData(VSwitch vSwitch) {
		// Returns null both when the switch has no hardware and when a RemoteException occurs.
		// Callers cannot tell the two apart from the result alone.
		try {
			
			Hardware hardware = vSwitch.getHardware();
			
			HardwareData hardwareData = null;
			
			// All power supply, fan, temperature, threshold and status values are copied before
			// the node is registered. A failure part-way leaves it unregistered and returns null.
			if (hardware != null) {
				hardwareData = new HardwareData(hardware);
				
				hardwareData.setMaxNumOfPowerSuppliers(hardware.getMaxNumOfPowerSuppliers());
				hardwareData.setCurrNumOfWorkingPowerSuppliers(hardware.getCurrentNumOfWorkingPowerSuppliers());
				
				hardwareData.setMaxNumOfFANs(hardware.getMaxNumOfFans());
				hardwareData.setCurrNumOfWorkingFANs(hardware.getCurrentNumOfWorkingFans());
				
				hardwareData.setOnboardTemp(hardware.getOnBoardTemp());
				hardwareData.setCPUTemp(hardware.getCPUTemp());
				
				hardwareData.setOnboardFactoryTempThresh(hardware.getOnBoardFactoryTempThresh());
				hardwareData.setCpuFactoryTempThresh(hardware.getCPUFactoryTempThresh());
				
				hardwareData.setOnboardWarningTempThresh(hardware.getOnBoardWarningTempThresh());
				hardwareData.setCPUWarningTempThresh(hardware.getCPUWarningTempThresh());
				
				//temperature status
				hardwareData.setOnboardTempStatus(hardware.getOnBoardTempStatus());
				hardwareData.setCPUTempStatus(hardware.getCPUTempStatus());
	
				SystemRootNode.getInstance().putRefAndStub(hardware, hardwareData);
			}			
			return hardwareData;
		} catch (RemoteException re) {
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Failed to create Neighbors."});
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to create Neighbors.");
			return null;
		}
	}

	/**
	 * Each of these helpers hands the stub to the iSCSI or initiator manager that owns that data
	 * and returns its result unchanged. The two group-statistics helpers pass the node instead.
	 */
	private Vector getISCSIInstanceInfoTable(VSwitch vSwitch) {

		return ISCSIInstancesManager.getInstance().readAllISCSIInstances(vSwitch);
	}

	private ArrayList getInitiatorTable(VSwitch vSwitch)
	{	
		return SrInitiatorManager.getInstance().readAllInitiators(vSwitch);
	}

	private Vector getISCSIRemoteInitiatorsTable(VSwitch vSwitch) {

		return ISCSIRemoteInitiatorsManager.getInstance().readAllISCSIRemoteInitiators(vSwitch);
	}

	/**
	 * Takes the node rather than the stub, matching the group-statistics reader in
	 * ISCSIRemoteInitiatorsStatisticsManager.
	 */
	private RemoteInitiatorsGroupStatisticsNode getRemoteInitiatorsGroupStatistics(VSwitchNode aVSwitchNode) {

		return ISCSIRemoteInitiatorsStatisticsManager.getInstance().readISCSIRemoteInitiatorsGroupStatistics(aVSwitchNode);
	}

	private Vector getISCSIRemoteInitiatorsStatisticsTable(VSwitch vSwitch) {

		return ISCSIRemoteInitiatorsStatisticsManager.getInstance().readAllISCSIRemoteInitiatorsStatistics(vSwitch);
	}

	private Vector getISCSISessionsTable(VSwitch vSwitch) {

		return ISCSISessionsManager.getInstance().readAllISCSISessions(vSwitch);
	}
	
	private SessionsGroupStatisticsNode getSessionsGroupStatistics(VSwitchNode aVSwitchNode) {

		return ISCSISessionsStatisticsManager.getInstance().readISCSISessionsGroupStatistics(aVSwitchNode);
	}

	private Vector getISCSISessionsStatisticsTable(VSwitch vSwitch) {

		return ISCSISessionsStatisticsManager.getInstance().readAllISCSISessionsStatistics(vSwitch);
	}

	/**
	 * Returns null for a missing stub, for a missing server time, and on a RemoteException.
	 * Otherwise the result is a Date built from epoch milliseconds, for example 0 giving the epoch
	 * itself.
	 */
	public Date getDateAndTimeFromServer(VSwitchNode node) {
		
		try {
			Object obj = node.getStub();
			if (obj == null) return null;
			
			Long l = ((VSwitch)obj).getDateAndTime();
			if (l == null) return null;
			
			return new Date(l.longValue());
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get Date and Time from the Server.");
			return null;
		}
	}
	
	private void fireRediscoverStarted(VSwitch vswitch) 	{
		// Fires only when the stub already has a registered node, because createEvent copies that
		// node's properties; unknown switches are ignored.
		Object obj = SystemRootNode.getInstance().getRefByStub(vswitch);
		if (obj != null) {
			VSwitchEvent event = createEvent((VSwitchNode)obj);
			
			m_listeners.fireEvent(VSwitchListener.class,event,
					vSwitchRediscoveredInformer);
		}
	}
	
	public void addVSwitchListener(VSwitchListener listener) {
		m_listeners.add(listener);
	}

	public void removeVSwitchListener(VSwitchListener listener) {
		m_listeners.remove(listener);
	}

	@Override
	protected Object discoverElement() {
		return null;
	}
	
	@Override
	public void resetVSwitchStarted(CommunicationEvent e) {
		// A null element fires nothing. The event is built from the raw RemoteObject, so none of
		// the node properties that createEvent would copy are set on it.
		RemoteObject obj = e.getElement();
		if (obj != null) {
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{ "Reset " ,
					ClientLoader.VSWITCH_DISPLAY_STRING ," started."});
			VSwitchEvent event = 
				new VSwitchEvent(this, obj);
			m_listeners.fireEvent(VSwitchListener.class, event, resetVSwitchStartedInformer);
		}
	}

	@Override
	public void elementCreate(CommunicationEvent e) {
		try {
			Object element = e.getElement();
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{ "VSwitch created. "});
			
			// The element is assumed to be a VSwitch stub. Building the node also registers it and
			// refreshes the cluster's properties, before the created event fires.
			VSwitch vSwitch = (VSwitch)element;
			HashMap params = getParameterList(e);
			VSwitchNode vSwitchNode = createVSwitchNode(vSwitch,params);
			/** 
			 * Add indication that this virtual switch added as a neighbor to all other virtual switches 
			 */
			ClusterNode clusterNode = (ClusterNode)SystemRootNode.getInstance().getRefByStub(vSwitch.getCluster());
			// With false, any other connected switch in the cluster is enough to show the
			// adding-neighbor indication, whose text is filled with the new switch's IP address.
			if (isThereOtherConnectedVSwitch(vSwitchNode, clusterNode, false)) {
				clusterNode.addGraphicalIndication(clusterNode, 
						ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADDING_NEIGHBOR, new String[] { vSwitchNode.getIPAddress() }));
			}

			fireVSwitchCreatedEvent(vSwitchNode);
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.EXCEPTION, re);
			// Reached when createVSwitchNode rethrows, after it has already logged and reported
			// the failure, so such a failure is reported twice and no created event fires.
			onConnectionError();
		}
	}

	private VSwitchNode createVSwitchNode(VSwitch vSwitch, HashMap params) throws RemoteException {
		// Each value is first looked up in the event's parameter map and, when missing, read from
		// the stub. Creation therefore works with a sparse map at the cost of extra remote calls.
		VSwitchNode vSwitchNode = new VSwitchNode(vSwitch);
		
		try {
			Object mgmIPAddr = getObjectForParam(params, "Missing code - ClientParameterCode.VSWITCH_MGM_IP_ADDRESS",true);
			Object nameObj = getObjectForParam(params,ClientParameterCode.VSWITCH_NAME,true);
			Object mgmMask = getObjectForParam(params, "Missing code - ClientParameterCode.VSWITCH_MGM_MASK",true);
			Object readCommunity = getObjectForParam(params,ClientParameterCode.VSWITCH_READ_COMMUNITY,true);
			Object numOfRetries = getObjectForParam(params, "Missing code - ClientParameterCode.VSWITCH_NUMBER_OF_RETRIES",true);
			Object snmpPort = getObjectForParam(params, ClientParameterCode.VSWITCH_SNMP_PORT,true);
			Object timeout = getObjectForParam(params, ClientParameterCode.VSWITCH_TIMEOUT,true);
			Object trapPort = getObjectForParam(params, ClientParameterCode.VSWITCH_TRAP_PORT,true);
			Object writeCommunity = getObjectForParam(params,ClientParameterCode.VSWITCH_WRITE_COMMUNITY,true);
			Object contact = getObjectForParam(params, "Missing code - ClientParameterCode.VSWITCH_CONTACT",true);
			Object location = getObjectForParam(params,ClientParameterCode.VSWITCH_LOCATION,true);
			Object telnetPort = getObjectForParam(params,ClientParameterCode.VSWITCH_TELNET_PORT,true);
			Object switchId = getObjectForParam(params,ClientParameterCode.VSWITCH_SWITCH_ID,true);
			Object reportLUNsDiscoveryEnable = getObjectForParam(params,ClientParameterCode.VSWITCH_REPORT_LUN_DISCOVERY,true);
			Object propagatedState = getObjectForParam(params, "Missing code - ClientParameterCode.PROPAGATED_STATE",true);
			Object neighborTable = getObjectForParam(params, "Missing code - ClientParameterCode.VSWITCH_NEIGHBOR_TABLE",true);
			Object ethernetInterfaces = getObjectForParam(params, "Missing code - ClientParameterCode.VSWITCH_ETHERNET_INTERFACES",true);
			Object dateAndTime = getObjectForParam(params,ClientParameterCode.VSWITCH_DATE_AND_TIME, true);
			Object lastReset = getObjectForParam(params,ClientParameterCode.VSWITCH_LAST_RESET,true);
			Object description = getObjectForParam(params,ClientParameterCode.VSWITCH_DESCRIPTION,true);
			Object takeOverState = getObjectForParam(params,ClientParameterCode.TAKEOVER_STATE,true);
			Object snmpVersion = getObjectForParam(params,"Missing code - ClientParameterCode.VSWITCH_SNMP_VERSION",true);
			Object functions = getObjectForParam(params, "Missing code - ClientParameterCode.VSWITCH_FUNCTIONS",true);
			Object wwnn = getObjectForParam(params, "Missing code - ClientParameterCode.VSWITCH_WWNN",true);
			// Target count, status, QoS settings and poll interval have no stub fallback, so they
			// stay null when the event map lacks them.
			Integer targetCount = (Integer)getObjectForParam(params, ClientParameterCode.VSWITCH_TARGETS_COUNT, true);
			VSwitchStatusConstant status = 
				(VSwitchStatusConstant) getObjectForParam(params, ClientParameterCode.VSWITCH_STATUS, true);
			IscsiTgtQosActivityConstant qosEnable = 
										(IscsiTgtQosActivityConstant)
										getObjectForParam(params,
												ClientParameterCode.VSWITCH_TGT_QOS_ACTIVITY, false);
			IscsiTgtQosRateTypeConstant qosRateType = 
										(IscsiTgtQosRateTypeConstant)
										getObjectForParam(params,
												ClientParameterCode.VSWITCH_TGT_QOS_RATE_TYPE, false);
			BigInteger qosLimit = 
										(BigInteger)
										getObjectForParam(params,
												ClientParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT, false);
			Double statisticsPollIntervalMinutes =
				(Double)getObjectForParam(params, 
						ClientParameterCode.VSWITCH_STATISTICS_POLL_INTERVAL, false);
			
			if ( mgmIPAddr == null )
				mgmIPAddr = vSwitch.getMgmIPAddr();
			if ( nameObj == null )
				nameObj = vSwitch.getName();
			if ( mgmMask == null)
				mgmMask = vSwitch.getMgmMask();
			if ( readCommunity == null)
				readCommunity = vSwitch.getReadCommunity();
			// Stub getters returning primitives are boxed here so the later casts to Integer and
			// Long match the map's types.
			if ( numOfRetries == null )
				numOfRetries = new Integer(vSwitch.getNumberOfRetries());
			if ( snmpPort == null )
				snmpPort = new Integer(vSwitch.getSnmpPort());
			if ( timeout == null )
				timeout = new Long(vSwitch.getTimeout());
			if ( trapPort == null )
				trapPort = vSwitch.getTrapPort();
			if ( writeCommunity == null )
				writeCommunity = vSwitch.getWriteCommunity();
			if ( contact == null ) 
				contact = vSwitch.getContact();
			if ( location == null )
				location = vSwitch.getLocation();
			if ( telnetPort == null )
				telnetPort = vSwitch.getTelnetPort();
			if ( switchId == null)
				switchId = vSwitch.getSwitchID();
			if ( reportLUNsDiscoveryEnable == null) 
				reportLUNsDiscoveryEnable = vSwitch.isReportLUNsDiscoveryEnable();
			if ( propagatedState == null )
				propagatedState = vSwitch.getPropagatedState();
			if ( neighborTable == null )
				neighborTable = vSwitch.getNeighborTable();
			if ( ethernetInterfaces == null )
				ethernetInterfaces = vSwitch.getEthernetInterfaces();
			if ( dateAndTime == null )
				dateAndTime = vSwitch.getDateAndTime();
			if ( lastReset == null)
				lastReset = vSwitch.getLastReset();
			if ( description == null )
				description = vSwitch.getDescription();
			if ( snmpVersion == null)
				snmpVersion = vSwitch.getSnmpVersion();
			if ( functions == null )
				functions = vSwitch.getFunctions();
			if ( wwnn == null )
				wwnn = vSwitch.getWWNN();
			if ( takeOverState == null )
				takeOverState = vSwitch.getTakeOverState();
			
			// The management address feeds both the IP address and the managed IP address, as in
			// initVSwitchDataFromServer.
			vSwitchNode.setIPAddress((String)mgmIPAddr);
			vSwitchNode.setName((String)nameObj);
			vSwitchNode.setManagedIPAddress((String)mgmIPAddr);
			vSwitchNode.setMask((String)mgmMask);
			vSwitchNode.setReadCommunity( (String)readCommunity);
			vSwitchNode.setRetries( (Integer)numOfRetries);
			vSwitchNode.setSNMPPort( (Integer)snmpPort);
			vSwitchNode.setTimeout( (Long)timeout);
			vSwitchNode.setTrapPort( (Integer)trapPort);
			vSwitchNode.setWriteCommunity((String)writeCommunity);
			vSwitchNode.setContact((String)contact);
			vSwitchNode.setLocation((String)location);
			vSwitchNode.setTelnetPort( (BigInteger)telnetPort);
			vSwitchNode.setSwitchID( (Integer)switchId);
			vSwitchNode.setReportLUNsDiscoveryEnable( (Boolean)reportLUNsDiscoveryEnable);
			// The propagated state, from the map or the stub, must be an AlarmSeverity;
			// getSeverity turns it into the node's status.
			vSwitchNode.setStatus ( getSeverity( (AlarmSeverity)propagatedState));
			vSwitchNode.setVSwitchStatus(status);
			vSwitchNode.setQosEnable(qosEnable);
			vSwitchNode.setQosRateType(qosRateType);
			vSwitchNode.setQosLimit(qosLimit);
			// Same conversion as when reading from the server: the value times 60, truncated to
			// int, so 1.5 becomes 90.
			if (statisticsPollIntervalMinutes != null) {
				vSwitchNode.setStatisticsPollInterval((int)(statisticsPollIntervalMinutes * 60));
			}
			
			List neighbors = (List)neighborTable;
			
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{"creating neighbors, after VSWITCH elementCreate()"});
			// Neighbors are created after the node's own fields are set, and reuse any neighbor
			// nodes already registered by other switches.
			List<Neighbor> nbrs = createNeighbors(neighbors, vSwitchNode);
			vSwitchNode.setNeighbors(nbrs);
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{"setting neighbors vector of size: ", nbrs.size()});
			vSwitchNode.setEthernetInterfaces((List)ethernetInterfaces);
			
			if ( dateAndTime != null)
				vSwitchNode.setDate(
						new java.util.Date(( (Long)dateAndTime).longValue()));
						
			if ( lastReset != null)
				vSwitchNode.setLastReset( 
							new java.util.Date(( (Long)lastReset).longValue()));
			vSwitchNode.setDescription( (String)description);
			vSwitchNode.setSnmpVersion( (SnmpVersion)snmpVersion);
			vSwitchNode.setFunctions( (String)functions);
			vSwitchNode.setWWNN( (String)wwnn);
			vSwitchNode.setConnected(vSwitch.isConnected());
			vSwitchNode.setTakeoverState( (SDTakeOverStateConstant)takeOverState);
			vSwitchNode.setTargetCount(targetCount);
			
			// The node is registered only after all its fields are filled, and before
			// updateClusterProperties, which finds the owning cluster through SystemRootNode.
			SystemRootNode.getInstance().putRefAndStub(vSwitch,vSwitchNode);
			
			updateClusterProperties(vSwitchNode);
			
			return vSwitchNode;
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to create the "+ClientLoader.VSWITCH_DISPLAY_STRING);
			// The failure is logged and reported here and then rethrown, so elementCreate skips
			// the created event.
			throw re;
		}
	}
		
	private void updateClusterProperties(VSwitchNode vSwitchNode) {
		// The cluster node is found through SystemRootNode from the switch node. The fields below
		// are cluster-wide values copied from the cluster stub.
		ClusterNode clusterNode =SystemRootNode.getInstance().getClusterNodeOfSource(vSwitchNode);
		// The Cluster has keep alive property.
		try {
			// A RemoteException on any getter stops the copy, leaving the remaining cluster fields
			// with their earlier values, and reports the failure with both the cluster and the
			// switch in the message.
			Cluster clusterStub = clusterNode.getStub();
			clusterNode.setKeepAlive(clusterStub.getKeepAlive());
			clusterNode.setFaultyInterval(clusterStub.getKeepAlive());
			clusterNode.setFaultyInterval(clusterStub.getFaultyInterval());
			clusterNode.setSuspiciousInterval(clusterStub.getSuspiciousInterval());
			clusterNode.setTotalCapacity(clusterStub.getTotalCapacity());
			clusterNode.setAccessibleSpace(clusterStub.getAccessibleSpace());
			clusterNode.setTakeoverState(clusterStub.getTakeoverState());
			clusterNode.setFailoverEnable(clusterStub.isFailoverEnable());
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to update cluster properties (Cluster: "+clusterNode+", "+
					ClientLoader.VSWITCH_DISPLAY_STRING + ": " + vSwitchNode);
		}
		
	}
	
	@Override
	public void elementRemove(CommunicationEvent e) {
		RemoteObject element = e.getElement();
		// An unknown stub skips the cleanup and event below, but its mapping is still removed at
		// the end.
		VSwitchNode node = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(element);
		theLogger.trace(SrLogCategories.LEGACY, new Object[]{"VSwitch removed. "});
		if (node != null) {
			// The switch's journals are cleared before the removed event fires.
			VolumeManager.getInstance().clearVSwitchJournals(node);
			ClusterNode cluster = (ClusterNode)node.getParent();
			/** 
			 * Add indication that this virtual switch removed as a neighbor from all other virtual switches
			 */
			if (cluster != null) {
				// With true, the indication shows only if some other connected switch lists this
				// switch's IP address among its neighbors.
				if (isThereOtherConnectedVSwitch(node, cluster, true)) {
					cluster.addGraphicalIndication(cluster, ClientLoader.BUNDLE.getString(SrClientBundleKeys.REMOVING_NEIGHBOR, 
                            new String[]{node.getIPAddress()}));
				}
			}
			
			// Fired while the stub is still registered, so during the event a lookup by stub still
			// returns this node.
			fireVSwitchRemovedEvent(node);
		}
		// Removed unconditionally, so a repeated remove for the same stub is harmless here.
		SystemRootNode.getInstance().removeRefAndIdByStub(element);
	}
	
	private static boolean isThereOtherConnectedVSwitch(VSwitchNode aVSwitchNode, ClusterNode cluster, boolean aIsMustContainAsNeighbor) {
		VSwitchNode[] switches = cluster.getVSwitches();
		for (VSwitchNode otherNode : switches) {
			if ((!otherNode.equals(aVSwitchNode)) && (otherNode.isConnected())) {
				if (!aIsMustContainAsNeighbor) {
					return true;
				} else {
					for (Neighbor neighbor : otherNode.getNeighbors()) {
						if (neighbor.getIPAddress().equals(aVSwitchNode.getIPAddress())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	public void elementRemovedFromVSwitch(CommunicationEvent e) {
	}

	@Override
	public void elementChanged(CommunicationEvent e) {
		RemoteObject element = e.getElement();
		HashMap map = getParameterList(e);
		
		// Every key is optional: a change event carries only what changed, and each absent key
		// comes back null so its setter below is skipped.
		Object changedContact = getObjectForParam(map, ClientParameterCode.VSWITCH_CONTACT,false);
		Object changedDate = getObjectForParam(map, ClientParameterCode.VSWITCH_DATE_AND_TIME,false);
		Object changedLocation = getObjectForParam(map, ClientParameterCode.VSWITCH_LOCATION,false);
		Object changedName = getObjectForParam(map, ClientParameterCode.VSWITCH_NAME,false);
		Object changedReadCommunity = getObjectForParam(map, ClientParameterCode.VSWITCH_READ_COMMUNITY,false);
		Object changedRetries = getObjectForParam(map, ClientParameterCode.VSWITCH_RETRIES,false);
		Object changedSnmpPort = getObjectForParam(map, ClientParameterCode.VSWITCH_SNMP_PORT,false);
		Object changedTimeout = getObjectForParam(map, ClientParameterCode.VSWITCH_TIMEOUT,false);
		Object changedTrapPort = getObjectForParam(map, ClientParameterCode.VSWITCH_TRAP_PORT,false);
		Object changedWriteCommunity = getObjectForParam(map, ClientParameterCode.VSWITCH_WRITE_COMMUNITY,false);
		Object changedLastReset = getObjectForParam(map, ClientParameterCode.VSWITCH_LAST_RESET,false);
		Object changedDescription = getObjectForParam(map, ClientParameterCode.VSWITCH_DESCRIPTION,false);
		Object changedConnectionStatus = getObjectForParam(map, ClientParameterCode.VSWITCH_CONNECTED,false);
		Object changedTelnetPort = getObjectForParam(map, ClientParameterCode.VSWITCH_TELNET_PORT,false);
		Object changedSwitchId = getObjectForParam(map,ClientParameterCode.VSWITCH_SWITCH_ID,false);
		Object reportLUNsDiscoveryEnable = getObjectForParam(map,ClientParameterCode.VSWITCH_REPORT_LUN_DISCOVERY,false);
		Object faultyInterval = getObjectForParam(map, ClientParameterCode.FAULTY_INTERVAL,false);
		Object susInterval = getObjectForParam(map, ClientParameterCode.SUSPICIOUS_INTERVAL,false);
		Object keepAlive = getObjectForParam(map, ClientParameterCode.KEEP_ALIVE,false);
		Object failoverEnable = getObjectForParam(map, ClientParameterCode.FAILOVER_ENABLE,false);
		Object takeoverState = getObjectForParam(map, ClientParameterCode.TAKEOVER_STATE,false);
		Object temperatureUnits = getObjectForParam(map, ClientParameterCode.HW_TEMPERATURE_UNITS, false);
		Integer targetCount = (Integer)getObjectForParam(map, ClientParameterCode.VSWITCH_TARGETS_COUNT, false);
		VSwitchStatusConstant status = 
			(VSwitchStatusConstant) getObjectForParam(map, ClientParameterCode.VSWITCH_STATUS, false);
		BigInteger qosLimit = (BigInteger) getObjectForParam(map, ClientParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT, false);
		IscsiTgtQosActivityConstant qosEnable = 
			(IscsiTgtQosActivityConstant) 
									getObjectForParam(map, ClientParameterCode.VSWITCH_TGT_QOS_ACTIVITY, false);
		IscsiTgtQosRateTypeConstant qosRateType = 
			(IscsiTgtQosRateTypeConstant) 
									getObjectForParam(map, ClientParameterCode.VSWITCH_TGT_QOS_RATE_TYPE, false);
		Double statisticsPollIntervalMinutes = 
			(Double)getObjectForParam(map, ClientParameterCode.VSWITCH_STATISTICS_POLL_INTERVAL, false);

		// Changes for a stub with no registered node are ignored, and no event fires.
		Object obj = SystemRootNode.getInstance().getRefByStub(element);
		if (obj != null) {
			VSwitchNode node = (VSwitchNode)obj;
			
			// Each property is applied only when present, so an update never clears a field.
			// String fields go through toString and the others are cast to their expected boxed
			// types.
			if ( changedConnectionStatus != null ) {
				Boolean connected = (Boolean)changedConnectionStatus;
				node.setConnected(connected);
			}

			if ( changedContact != null) {
				node.setContact(changedContact.toString());
			}

			if ( changedLastReset != null) {
				Long lastReset = (Long)changedLastReset;
				node.setLastReset(new Date(lastReset.longValue()));
			}

			if ( changedDescription != null) {
				node.setDescription(changedDescription.toString());
			}

			if ( changedWriteCommunity != null) {
				node.setWriteCommunity(changedWriteCommunity.toString());
			}

			if ( changedTrapPort != null ) {
				node.setTrapPort( (Integer)changedTrapPort);
			}

			if ( changedTimeout != null ) {
				node.setTimeout( (Long)changedTimeout);
			}

			if ( changedSnmpPort != null ) {
				node.setSNMPPort( (Integer)changedSnmpPort);
			}

			if ( changedRetries != null ) {
				node.setRetries( (Integer)changedRetries);
			}

			if ( changedName != null ) {
				node.setName(changedName.toString());
			}

			if ( changedLocation != null) {
				node.setLocation(changedLocation.toString());
			}
			
			if ( changedDate != null) {
				long time = ( (Long)changedDate).longValue();
				java.util.Date date = new java.util.Date(time);
				node.setDate(date);
			}

			if ( changedReadCommunity != null ) {
				node.setReadCommunity(changedReadCommunity.toString());
			}

			if ( changedTelnetPort != null ) {
				node.setTelnetPort( (BigInteger)changedTelnetPort);
			}

			if ( changedSwitchId != null ) {
				node.setSwitchID( (Integer)changedSwitchId);
			}

			if ( reportLUNsDiscoveryEnable != null ) {
				Boolean enable = (Boolean)reportLUNsDiscoveryEnable;
				node.setReportLUNsDiscoveryEnable(enable);
			}

			if ( temperatureUnits != null) {
				node.setTempUnits( (TempetureUnitConstant)temperatureUnits);
			}

			
			// Suspicious interval, faulty interval, keep alive and takeover state are stored on
			// the switch node and also pushed to the parent cluster node, which is assumed to be a
			// ClusterNode.
			if ( susInterval != null) {
				node.setSuspiciousInterval( (Integer)susInterval);
				((ClusterNode)node.getParent()).setSuspiciousInterval( (Integer)susInterval);
			}
			
			if ( faultyInterval != null) {
				node.setFaultyInterval( (Integer)faultyInterval);
				((ClusterNode)node.getParent()).setFaultyInterval( (Integer)faultyInterval);
			}
			
			if ( keepAlive != null) {
				node.setKeepAlive( (Integer)keepAlive);
				((ClusterNode)node.getParent()).setKeepAlive( (Integer)keepAlive);
			}
			
			// Failover enable exists only on the cluster. It arrives as an Integer where exactly 1
			// means true, so 0 or 2 both give false.
			if ( failoverEnable != null) {
				Integer intValue = (Integer)failoverEnable;
				Boolean boolValue = (intValue.intValue()==1) ? Boolean.TRUE : Boolean.FALSE;
				((ClusterNode)node.getParent()).setFailoverEnable(boolValue);
			}
			if ( takeoverState != null) {
				node.setTakeoverState( (SDTakeOverStateConstant)takeoverState);
				((ClusterNode)node.getParent()).setTakeoverState( (SDTakeOverStateConstant)takeoverState);
			}
			
			if ( targetCount != null) {
				node.setTargetCount(targetCount);
			}
			
			if ( status != null) {
			    node.setVSwitchStatus(status);
			}
			
			if ( qosEnable != null) {
				node.setQosEnable(qosEnable);
			}
			
			if ( qosRateType != null) {
				node.setQosRateType(qosRateType);
			}
			
			if ( qosLimit != null ) {
				node.setQosLimit(qosLimit);
			}
			
			if (statisticsPollIntervalMinutes != null) {
				node.setStatisticsPollInterval((int)(statisticsPollIntervalMinutes * 60));
			}
			
			// Listeners get the properties event first, then the main tree model is told the node
			// changed so views redraw.
			fireVswitchPropertiesChanged(node);
			fireVSwitchTreeNodeChanged(node);
		}
	}

	private void fireVswitchPropertiesChanged(VSwitchNode vswitch) {
		// The event carries a snapshot of the node's current properties and tables, built by
		// createEvent.
		VSwitchEvent event = createEvent(vswitch); 
		m_listeners.fireEvent(VSwitchListener.class,event,vSwitchPropertiesChangedInformer);
	}

	@Override
	public void discoverCompleted(CommunicationEvent e) {
		// The base class handles completion first. Afterwards each known switch of a discovered
		// cluster has its Ethernet interfaces re-read from its stub.
		super.discoverCompleted(e);
		Object element = e.getElement();
		try {
				// Only cluster elements are handled here; switches without a registered node are
				// skipped.
				if (element instanceof Cluster) {
					List<? extends VSwitch> vswitches = ((Cluster)element).getVSwitches();
					for (int i=0; i<vswitches.size(); i++) {
						VSwitch vswitch = vswitches.get(i);
						Object vSwitchNode = SystemRootNode.getInstance().getRefByStub(vswitch);
						if (vSwitchNode != null) {
							((VSwitchNode)vSwitchNode).setEthernetInterfaces(vswitch.getEthernetInterfaces());
						}
					}
				}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError();
		}
	}
	
	@Override
	public void discoverStarted(CommunicationEvent e) {
		Object element = e.getElement();
		try {
			// When a cluster starts discovery, the route, IP, interface, portal and Ethernet
			// tables of each known connected switch are emptied in place, and the tree is
			// notified. Disconnected switches keep their data.
			if (element instanceof Cluster) {
				List<? extends VSwitch> vswitches = ((Cluster)element).getVSwitches();
				for (int i=0; i<vswitches.size(); i++) {
					VSwitch vswitch = vswitches.get(i);
					Object vSwitchNode = SystemRootNode.getInstance().getRefByStub(vswitch);
					if (vSwitchNode != null && ((VSwitchNode)vSwitchNode).isConnected()) {
						( (VSwitchNode)vSwitchNode).getIPRouteTable().clear();
						((VSwitchNode)vSwitchNode).getIPTable().clear();
						((VSwitchNode)vSwitchNode).getInterfaceTable().clear();
						((VSwitchNode)vSwitchNode).getPortalTable().clear();
						((VSwitchNode)vSwitchNode).getEthernetInterfaces().clear();
						fireVSwitchTreeNodeChanged( (VSwitchNode)vSwitchNode);
					}
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError("Failed in discovery proccess.");
		}

		// A switch-level discovery start is reported to listeners as a rediscover event. This runs
		// even after a RemoteException in the cluster branch above.
		if (element instanceof VSwitch)
			fireRediscoverStarted((VSwitch)element);
	}
	
	private void fireVSwitchCreatedEvent(VSwitchNode vSwitchNode) {
		VSwitchEvent event = createEvent(vSwitchNode);
		m_listeners.fireEvent(VSwitchListener.class, event, 
				vSwitchCreatedInformer);
	}

	private void fireVSwitchRemovedEvent(VSwitchNode vSwitchNode) {
		VSwitchEvent event = createEvent(vSwitchNode);
		m_listeners.fireEvent(VSwitchListener.class, event, 
				vSwitchRemovedInformer);
	}

	@Override
	public void propagatedStateChanged(PropagatedStateEvent e) {
		RemoteObject element = e.getStub();
		// State changes are dropped while the element's cluster is in discovery, and only VSwitch
		// stubs are handled further.
		if (isClusterInDiscovery(element)) return;
		
		if (element instanceof VSwitch) {
			// A stub with no registered node is traced and ignored, so the base class never sees
			// it.
			if (SystemRootNode.getInstance().getRefByStub(element) == null) {
				theLogger.trace(SrLogCategories.LEGACY, 
						new Object[]{"VSwitchManager- propagatedStateChanged() on an unknown element !"});
				return;
			} else {
				theLogger.trace(SrLogCategories.LEGACY, new Object[]{"VSwitchManager: VSwitch propagated state changed."});
				super.propagatedStateChanged(e);
				// The base class updates the node's state first; the properties event then carries
				// the updated node.
				Object node = SystemRootNode.getInstance().getRefByStub(element);
				if (node != null) {
					fireVswitchPropertiesChanged((VSwitchNode)node);
				}
			}
		}
	}
	
	private VSwitchEvent createEvent(VSwitchNode vSwitch) {
		// The event is sourced from this manager and carries the node's stub, so listeners can
		// match it against the remote object.
		VSwitchEvent event = 
			new VSwitchEvent(this, vSwitch.getStub());
		// The event's IP address is taken from the managed IP address, the same value used for the
		// managed address field.
		event.setIPAddress(vSwitch.getManagedIPAddress());
		String name = vSwitch.getName();
		event.setName(name);
		event.setManagedIPAddress(vSwitch.getManagedIPAddress());
		event.setMask(vSwitch.getMask());
		String read = vSwitch.getReadCommunity();
		event.setReadCommunity(read);
		int retries = vSwitch.getRetries();
		event.setRetries(retries);
		int snmpPort = vSwitch.getSNMPPort();
		event.setSNMPPort(snmpPort);
		long timeout = vSwitch.getTimeout();
		event.setTimeout(timeout);
		int trapPort = vSwitch.getTrapPort();
		event.setTrapPort(trapPort);
		String write = vSwitch.getWriteCommunity();
		event.setWriteCommunity(write);
		String contact = vSwitch.getContact();
		event.setContact(contact);
		String location = vSwitch.getLocation();
		event.setLocation(location);
		BigInteger telnetPort = vSwitch.getTelnetPort();
		event.setTelnetPort(telnetPort);
		TempetureUnitConstant temperatureUnits = vSwitch.getTempUnits();
		event.setTemperatureUnits(temperatureUnits);
		Vector ipTable = vSwitch.getIPTable();
		event.setIPTable(ipTable);
		Vector ipRouteTable = vSwitch.getIPRouteTable();
		event.setIPRouteTable(ipRouteTable);
		
		event.setEthernetInterfaces(vSwitch.getEthernetInterfaces());
		List<InterfaceTableRowNode> interfaceTable = vSwitch.getInterfaceTable();
		event.setInterfaceTable(interfaceTable);
		Vector portalTable = vSwitch.getPortalTable();
		event.setPortalTable(portalTable);
		// Date and last reset are copied only when non-null, so the event keeps its own defaults
		// otherwise.
		Date dateAndTime = vSwitch.getDate();
		if ( dateAndTime != null)
			event.setDate(dateAndTime);
		Date lastReset = vSwitch.getLastReset();
		if ( lastReset != null)
			event.setLastReset(lastReset);
		String desc = vSwitch.getDescription();
		event.setDescription(desc);
		SnmpVersion ver = vSwitch.getSnmpVersion();
		event.setSnmpVersion(ver);
		// The enabled flag on the event mirrors the node's connected state.
		event.setVSwitchEnabled(vSwitch.isConnected());
		return event;
	}

//////////////////////////////////////////////////////////////////////////
//////////////////////// LOGIC = Client <-> Server ////////////////////////
	public SrFuture<Void> editVSwitches(Collection<VSwitchNode> nodes, HashMap params) {
		// Identifiers are collected in iteration order and sent in a single changeElements request
		// with the same parameter map for every switch. The future reports when the server side
		// completes.
		Collection<CommKeyClassId> ids = new ArrayList<CommKeyClassId>(nodes.size());
		for (VSwitchNode node : nodes) {
			theLogger.trace(SrLogCategories.LEGACY, 
					new Object[]{"Trying to edit ",ClientLoader.VSWITCH_DISPLAY_STRING," properties: ",node.getName()});
			ids.add(node.getIdentifier());
		}
		// The call is asynchronous: the nodes are not changed here, and the server's change events
		// later reach them through elementChanged.
		return ClientAOImpl.getInstance().changeElements(ids, params);
	}
	
	/**
	 * Edits all the VSwitches belonging to the 
	 * given {@link ClusterNode}, with the given parameters. 
	 * @param clusterNode The given ClusterNode.
	 * @param params The given parameters.
	 */
	public SrFuture<Void> editAllVSwitchesInCluster(ClusterNode clusterNode, HashMap params) {
		// Wraps the cluster's switch array as a fixed-size list; every switch in the cluster,
		// connected or not, is included.
		return editVSwitches(Arrays.asList(clusterNode.getVSwitches()), params);
	}
	
	// ------------------------- data validation --------------------------
	
	/**
	 * Indicates whether the given vswitch is legitimate for shutdown and if not what is the reason.
	 * @param vswitch The given vswitch.
	 * @param sb Used to describe the reason for not being legitimate.
	 * @return True if the vswitch is legitimate and false otherwise.
	 */
	public boolean isVSwitchLegitimateForShutdown(VSwitchNode vswitch, StringBuffer sb) {
		
		// not connected
		if (!vswitch.isConnected()) {
			// Only the first failing check appends its message, and the buffer must be non-null. A
			// disconnected switch is rejected before the model check runs.
			sb.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_SHUTDOWN_VALIDATION_NOT_CONNECTED));
			return false;
		}
		
		// not supported
		if (vswitch.isVSwitch3000() || vswitch.isVSwitch2000()) {
			// Picks the description of whichever model matched for the not-supported message,
			// checking isVSwitch3000 first.
			String vsTypeString = (vswitch.isVSwitch3000()) ? VSwitchSysOID.VSWITCH_SYS_OID_3000.getDescriptionName() : VSwitchSysOID.VSWITCH_SYS_OID_2000.getDescriptionName();
			String[] args = new String[] { vsTypeString };
			sb.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_SHUTDOWN_VALIDATION_NOT_SUPPORTED, args));
			return false;
		}
		
		return true;
	}

	/**
	 * Indicates whether shutting down the given vswitch is applicable.
	 * @param vswitch The given vswitch.
	 * @return True if shutting down the vswitch is permitted.
	 */
	public boolean isVSwitchShutdownVisible(VSwitchNode vswitch) {
		
		// not connected
		if (!vswitch.isConnected()) {
			return false;
		}
		
		// Same two checks as isVSwitchLegitimateForShutdown but without a message, so the two
		// methods must be changed together to stay consistent.
		if (vswitch.isVSwitch3000() || vswitch.isVSwitch2000()) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Notifies the main tree model that the given node was changed.
	 * @param node The node that was changed.
	 */
	private void fireVSwitchTreeNodeChanged(VSwitchNode node) {
		// The main tree model redraws this node; this runs after property changes and after
		// discovery clears its tables.
		SrMainTreeModel.getInstance().notifyNodeChanged(node);
	}
	
	/**
	 * Validates whether there exists any Vswitch, connected or not.
	 * @return A textual description of the problem or null if exists.
	 */
	public String validateVswitchExists() {
		// Returns null as soon as any cluster reports a positive switch count, connected or not.
		for (final ClusterNode cluster : SystemRootNode.getInstance()
				.getClusterNodes()) {
			if (cluster.getVswitchesCount() > 0) {
				return null;
			}
		}
		
		// Also returned when there are no clusters at all.
		return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.SYSTEM_NO_VSWITCHES);
	}

	/**
	 * Validates whether the cluster has at least one connected vswitch.
	 * @param aCluster The given Cluster.
	 * @return A textual description of the problem or null if exists.
	 */
	public String validateConnectedVswitchExists(ClusterNode aCluster) {
		// The message includes the cluster's alias. Null means at least one connected switch
		// exists.
		if (!aCluster.hasConnectedVSwitches()) {
			return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.CLUSTER_NO_CONNECTED_VSWITCHES, 
					new String[]{aCluster.getAlias()});
		} else {
			return null;
		}		
	}
}
