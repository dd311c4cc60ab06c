/*
 * Keeps the client-side picture of one switch as a tree node: the constructor reads the remote
 * stub's comm key and device type once, and everything else is filled in later through setters.
 * Many getters hand back the live collections, so callers and clearParameters work on the same
 * objects. Query methods such as getMgntInterface, isMgntInterfaceDown, getInterfaceOfManagementIP
 * and getIPRowByIPAddress do linear scans over interfaceTable and ipTable. Several iSCSI and
 * statistics vectors start out null, so their setters must run before the matching add or remove
 * calls. clearParameters allows for those null vectors.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemObjectNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.hardware.HardwareData;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.iscsi.instance.ISCSIInstanceInfo;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorNode;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorStatisticsNode;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.RemoteInitiatorsGroupStatisticsNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.iscsi.session.statistics.ISCSISessionStatisticsNode;
import com.talbenor.nms.client.data.iscsi.session.statistics.SessionsGroupStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.icmp.ICMPStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesGroupStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.ip.IPStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.TCPStatisticsNode;
import com.talbenor.nms.client.data.vswitch.statistics.udp.UDPStatisticsNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.IfOperStatConstant;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosActivityConstant;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosRateTypeConstant;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.TempetureUnitConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchStatusConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchSysOID;
import com.talbenor.swing.SrSwingUtils;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

public class VSwitchNode extends SrTreeNode<VSwitch, CommKeyClassId> implements SystemObjectNode {

	/**
	 * Compared with the interface name in isManagementInterfaceIsMgnt; the interface scans here
	 * use the type strings instead.
	 */
	private static final String MGNT_INTERFACE_NAME = "mgnt";	
	
	/**
	 * Set only in the constructor from stub.getVSwitchType() and may be null; every type check
	 * here either compares from the constant side or guards for null.
	 */
	private VSwitchSysOID m_systemOid;
	private String ipAddress;
    /**
     * Changed only through setConnected, which also swaps nodeIcon so the tree icon matches this
     * flag.
     */
    private boolean isConnected = false;
    private String name;
	private String manageIPAddress;
	/**
	 * Default mask returned by getMask until setMask replaces it.
	 */
	private String mask = "255.255.255.0";
	private int retries;
	private String readCommunity;
	private int snmpPort;
	private SnmpVersion version;
	private long timeout;
	private int trapPort;
	private String writeCommunity;
	private String contact;
	private Date date;
	private String description;
	private Date lastReset;
	private String location;

	private VSwitchStatusConstant myStatus;
	
	private IscsiTgtQosActivityConstant myQosEnable;
	private IscsiTgtQosRateTypeConstant myQosRateType;
	private BigInteger myQosLimit;
	
	// IP data
	private Vector<IPTableRow> ipTable = new Vector<IPTableRow>();

	// TCP, UDP data
	private Vector m_tcpConnectionsTable = new Vector();
	/**
	 * Raw vector that clearParameters empties in place; setUDPListenersTable swaps in the caller's
	 * own vector.
	 */
	private Vector m_udpListenersTable = new Vector();
	
	/**
	 * Replaced wholesale by setIPRouteTable, so clearParameters empties whichever vector was set
	 * last.
	 */
	private Vector ipRouteTable = new Vector();
	/**
	 * Every row's getType() must be non-null, because isPSCSIInterfaceExist, isFCInterfaceExist
	 * and getMgntInterface call equals on it.
	 */
	private List<InterfaceTableRowNode> interfaceTable = new ArrayList<InterfaceTableRowNode>();
	private Vector<PortalTableRow> portalTable = new Vector<PortalTableRow>();
	private List ethernetInterfaces = new ArrayList();
	private BigInteger telnetPort;
	private List<Neighbor> neighbors = new ArrayList<Neighbor>();
	private Long lastKeepAlive;
	private Integer keepAlive;
	private Integer suspiciousInterval;
	private Integer faultyInterval;
	private Boolean failoverEnable;
	/**
	 * Null means no state has been reported; isUnderTakeover treats null as not under takeover.
	 */
	private SDTakeOverStateConstant takeoverState = null;
	private Integer switchId;
	private Boolean reportLUNsDiscoveryEnable;
	private String functions;
	private String wwnn;
	private TempetureUnitConstant m_tempUnits = null;
	
	private HardwareData m_hardwareData;

	// ISCSI Instance Info
	private Vector m_iscsiInstanceInfo;
	
	//VSTOR initiators
	private ArrayList m_initiatorNodes = new ArrayList();

    // Iscsi Sessions
	private Vector m_iscsiSessionsTableNodes;
	
	//Remote Initiators
	private Vector m_iscsiRemoteInitiatorsTableNodes;
	/**
	 * Null until setISCSIRemoteInitiatorsGroupNode is called.
	 */
	private RemoteInitiatorsGroupStatisticsNode m_remoteInitiatorsGroupStatisticsNode;
	/**
	 * Starts null; addISCSIRemoteInitiatorStatisticsTableNode and the add/remove statistics
	 * methods need it set first, while clearParameters checks for null.
	 */
	private Vector m_remoteInitiatorsStatisticsTableNodes;
	
	//ISCSI Session Statistics
	private SessionsGroupStatisticsNode m_sessionsGroupStatisticsNode;
	/**
	 * Starts null; removeISCSISessionStatisticsNodeBySessionNode and the add/remove statistics
	 * methods need it set first.
	 */
	private Vector m_sessionsStatisticsTableNodes;
	/**
	 * Stored and returned unchanged by setStatisticsPollInterval and getStatisticsPollInterval; 0
	 * until set.
	 */
	private int myStatisticsPoolIntervalSec;
	
	//Interfaces
	private InterfacesGroupStatisticsNode m_interfacesGroupStatisticsNode;
	/**
	 * Starts null and is never cleared by clearParameters; the indexed getter casts each element
	 * to InterfacesStatisticsNode.
	 */
	private Vector m_interfacesStatisticsTableNodes;	
	
	//IP Statistics Node
	private IPStatisticsNode m_ipStatisticsNode;
	
	//ICMP Statistics Node
	private ICMPStatisticsNode m_icmpStatisticsNode;
	
	//TCP Statistics Node
	private TCPStatisticsNode m_tcpStatisticsNode;
	
	//UDP Statistics Node
	private UDPStatisticsNode m_udpStatisticsNode;
	
	/**
	 * Boxed so that null can mean the count has not been set.
	 */
	private Integer m_targetCount;

	/**
	 * Static, so all switch nodes share one icon instance.
	 */
	private static ImageIcon CONNECTED_VSWITCH_ICON = ClientImageObject.VSWITCH.getImageIcon();
    /**
     * Built once when the class loads by drawing a red "X" over the connected icon, so it is never
     * redrawn for each node.
     */
    private static ImageIcon DISCONNECTED_VSWITCH_ICON = SrSwingUtils.drawRedStringOnIcon(CONNECTED_VSWITCH_ICON, "X");
    

	/**
	 * Can throw RemoteException, since both the comm key and the type come from calls on the
	 * remote stub. The icon starts as connected even though isConnected starts false, until
	 * setConnected is called.
	 */
	public VSwitchNode(VSwitch stub) throws java.rmi.RemoteException {
		super(stub, stub.getCommKeyClassId());
        m_systemOid = stub.getVSwitchType();
        this.nodeIcon = CONNECTED_VSWITCH_ICON;
    }
	
	public boolean isVSwitch2000() {
		// Calling equals on the constant makes a null m_systemOid give false instead of throwing.
		return VSwitchSysOID.VSWITCH_SYS_OID_2000.equals(m_systemOid);
	}

	public boolean isVSwitch3000() {
		return VSwitchSysOID.VSWITCH_SYS_OID_3000.equals(m_systemOid);
	}
	
	public boolean isVStor() {
		// A null type counts as not VStor instead of throwing.
		if (m_systemOid == null) return false;
		return m_systemOid.isVStor();
	}
	
	public boolean isNexsan() {
		// Same null guard as isVStor.
		if (m_systemOid == null) return false;
		return m_systemOid.isNexsan();
	}

	public VSwitchSysOID getVSwitchType() {
		return m_systemOid;
	}
	
	public boolean isSupportSFP()
	{
		// True for every type other than 2000 and 3000, so a null or unknown type also counts as
		// supporting SFP.
		return
			!(isVSwitch2000() || isVSwitch3000());
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getContact() {
		return contact;
	}
	
	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
	
	public void setLastReset(Date lastReset) {
		this.lastReset = lastReset;
	}

	public Date getLastReset() {
		return lastReset;
	}
	
	@Override
	public String type()
	{
		// Every switch node reports the same shared display string, whatever its device type.
		return ClientLoader.VSWITCH_DISPLAY_STRING;
	}
    
    public void setSnmpVersion(SnmpVersion version) {
        this.version = version;
    }

    public SnmpVersion getSnmpVersion() {
        return version;
    }

	public void setManagedIPAddress(String manageIPAddress) {
		this.manageIPAddress = manageIPAddress;
	}

	public String getManagedIPAddress() {
		return manageIPAddress;
	}
	
	public void setMask(String mask) {
		this.mask = mask;
	}

	public String getMask() {
		return mask;
	}
    
    public void setRetries(int retries){
        this.retries = retries;
    }
    
    public int getRetries()
    {
        return this.retries;
    }
    
    public void setReadCommunity(String readCommunity){
        this.readCommunity = readCommunity;
    }
    
    public String getReadCommunity()
    {
        return this.readCommunity;
    }
    
    public void setSNMPPort(int snmpPort){
        this.snmpPort = snmpPort;
    }
    
    public int getSNMPPort()
    {
        return this.snmpPort;
    }
    
	public void setWriteCommunity(String writeCommunity) {
		this.writeCommunity = writeCommunity;
	}

	public String getWriteCommunity() {
		return writeCommunity;
	}

    public void setTimeout(long timeout){
        this.timeout = timeout;
    }
    
    public long getTimeout()
    {
        return this.timeout;
    }
    
    public void setTrapPort(int trapPort){
        this.trapPort = trapPort;
    }
    
    public int getTrapPort()
    {
        return this.trapPort;
    }
    
	public void setIPAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIPAddress() {
		return this.ipAddress;
	}

    public void setConnected(boolean connected) {
        this.isConnected = connected;
        // The flag and the icon always change together, so the tree shows a red X exactly when
        // isConnected() is false.
        if (connected) {
            this.nodeIcon = CONNECTED_VSWITCH_ICON;
        } else {
            this.nodeIcon = DISCONNECTED_VSWITCH_ICON;
        }
    }
    
	public boolean isConnected() {
		return isConnected;
	}
		
	@Override
	public String toString() {
		// Before setName runs, the node shows the text that SrTreeNode gives it.
		if (name != null) {
			return name;
		}
		return super.toString();
	}

	public void setName(String name) {
		this.name = name;

	}

	public String getName() {
		return name;
	}
	
    public void addRowToIPTable(IPTableRow ipTableRow)
    {
        // No duplicate check, so adding the same row twice stores it twice.
        ipTable.addElement(ipTableRow);    
    }

    public void removeRowFromIPTable(Object ipTableRow)
    {
        // Removes by equals and takes only the first match; an absent row is ignored.
        ipTable.remove(ipTableRow);    
    }
   
    public Vector getIPTable()
    {
        // Returns the live vector, not a copy, so changes made by the caller show up here.
        return ipTable;    
    }

    public void setIPTable(Vector<IPTableRow> ipTable)
    {
        // Keeps the caller's vector itself; later addRowToIPTable calls and clearParameters act on
        // that object.
        this.ipTable = ipTable;    
    }

	/**
	 * @return the tcpConnectionsTable
	 */
	public Vector getTCPConnectionsTable() {
		return m_tcpConnectionsTable;
	}

	/**
	 * @param connectionsTable the tcpConnectionsTable to set
	 */
	public void setTCPConnectionsTable(Vector connectionsTable) {
		m_tcpConnectionsTable = connectionsTable;
	}

	/**
	 * @return the udpListenersTable
	 */
	public Vector getUDPListenersTable() {
		return m_udpListenersTable;
	}

	/**
	 * @param listenersTable the udpListenersTable to set
	 */
	public void setUDPListenersTable(Vector listenersTable) {
		m_udpListenersTable = listenersTable;
	}
    
	public void setIPRouteTable(Vector ipRouteTable)
	{
	    this.ipRouteTable = ipRouteTable;
	} 
	
	public Vector getIPRouteTable()
	{
	    return ipRouteTable;
	}
	
	public List<InterfaceTableRowNode> getInterfaceTable() {
		return interfaceTable;
	}

	public void setInterfaceTable(List<InterfaceTableRowNode> interfaceTable) {
		// Replaces the list that the interface scans and clearParameters use; the list passed in
		// must support clear().
		this.interfaceTable = interfaceTable;
	}

	public Vector<PortalTableRow> getPortalTable() {
		return portalTable;
	}

	public void setPortalTable(Vector<PortalTableRow> vector) {
		portalTable = vector;
	}
	
	public void setEthernetInterfaces(List ethernetInterfaces)
	{
	    this.ethernetInterfaces = ethernetInterfaces;
	}
	
	public List getEthernetInterfaces()
	{
	    return this.ethernetInterfaces;
	}

	public void setTelnetPort(BigInteger telnetPort)
	{
	    this.telnetPort = telnetPort;  
	}
	
	public BigInteger getTelnetPort()
	{
	    return this.telnetPort;
	}

    public void setLastKeepAlive(Long lastKeepAlive)
    {
        this.lastKeepAlive = lastKeepAlive;
    }
    
    public Long getLastKeepAlive()
    {
        return this.lastKeepAlive;
    }
	public List<Neighbor> getNeighbors() {
		return neighbors;
	}

	public void setNeighbors(List<Neighbor> neighbors) {
		this.neighbors = neighbors;
	}

	public void setFaultyInterval(Integer faultyInterval) {
		this.faultyInterval = faultyInterval;
	}

	public Integer getFaultyInterval() {
		return faultyInterval;
	}

	public void setSuspiciousInterval(Integer suspiciousInterval) {
		this.suspiciousInterval = suspiciousInterval;
	}

	public Integer getSuspiciousInterval() {
		return suspiciousInterval;
	}

	public void setKeepAlive(Integer keepAlive) {
		this.keepAlive = keepAlive;
	}

	public Integer getKeepAlive() {
		return keepAlive;
	}
	
	public void setTakeoverState(SDTakeOverStateConstant state) {
        this.takeoverState = state;
    }
	
	public boolean isUnderTakeover() {
        if(this.takeoverState != null) {
            // Compares from the non-null field side, so only the exact under-takeover constant
            // gives true.
            return this.takeoverState
                .equals(SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER);
        }

        return false;
    }
	
	public SDTakeOverStateConstant getTakeoverState() {
        return this.takeoverState;
    }
	
	public void setFailoverEnable(Boolean enable)
	{
	    this.failoverEnable = enable;
	}
	
	public Boolean isFailoverEnable()
	{
	    return this.failoverEnable;
	}
	
	public void clearParameters() {
		// Empties the collections in place instead of replacing them, so anyone holding a returned
		// reference sees them empty too. neighbors, ethernetInterfaces, m_initiatorNodes,
		// m_interfacesStatisticsTableNodes and the scalar fields are left as they are.
		ipTable.clear();
		ipRouteTable.clear();
		interfaceTable.clear();
		portalTable.clear();
		m_tcpConnectionsTable.clear();
		m_udpListenersTable.clear();
		
		// These vectors may never have been set, so each is cleared only if non-null.
		if (m_iscsiInstanceInfo != null) m_iscsiInstanceInfo.clear();
		
		if (m_iscsiSessionsTableNodes != null)
			m_iscsiSessionsTableNodes.clear();
		if (m_iscsiRemoteInitiatorsTableNodes != null)
			m_iscsiRemoteInitiatorsTableNodes.clear();
		
		if (m_remoteInitiatorsStatisticsTableNodes != null)
			m_remoteInitiatorsStatisticsTableNodes.clear();
		
		if (m_sessionsStatisticsTableNodes != null)
			m_sessionsStatisticsTableNodes.clear();
	}

    public void setSwitchID(Integer switchId)
    {
        this.switchId= switchId;
    }
    
    public Integer getSwitchID()
    {
        return this.switchId;
    }
    
    public void setReportLUNsDiscoveryEnable(Boolean enable)
    {
        this.reportLUNsDiscoveryEnable = enable;
    }
    
    public Boolean isReportLUNsDiscoveryEnable()
    {
        return this.reportLUNsDiscoveryEnable;
    }
    
    public void setFunctions(String functions)
    {
        this.functions = functions;
    }
    
    public String getFunctions()
    {
        return this.functions;
    }
    
    public String getWWNN()
    {
        return this.wwnn;
    }
    
    public void setWWNN(String wwnn)
    {
        this.wwnn = wwnn;
    }
    
    public boolean isPSCSIInterfaceExist()
    {
    	// Index scan that stops at the first row whose type is "ultra"; an empty table gives
    	// false.
    	for(int i = 0; i < interfaceTable.size(); i++)
    	{
    		InterfaceTableRowNode interfaceRow = interfaceTable.get(i);
    		if(interfaceRow.getType().equals("ultra"))
    			return true;
    	}
    	
    	return false;
    }
    
    public boolean isFCInterfaceExist()
    {
    	for(int i = 0; i < interfaceTable.size(); i++)
    	{
    		InterfaceTableRowNode interfaceRow = interfaceTable.get(i);
    		// Same scan as isPSCSIInterfaceExist, matching the type "fibreChannel".
    		if(interfaceRow.getType().equals("fibreChannel"))
    			return true;
    	}
    	
    	return false;
    }
    
	/**
	 * True if the mgnt interface is present and down
	 */
	public boolean isMgntInterfaceDown() {
		// Null when there is no management row, which gives false below, so "no mgnt interface"
		// and "mgnt up" look the same to callers.
		InterfaceTableRowNode interfaceRow = getMgntInterface();
		if (interfaceRow != null) {
			String operStatus = interfaceRow.getOperStatus();
			// Compares the display form of the status, so the row must store its status as that
			// display text, for example the text of IF_OPER_STAT_DOWN. operStatus must be
			// non-null.
			return operStatus.equals(IfOperStatConstant.IF_OPER_STAT_DOWN.toDisplayString());
		}
		return false;
	}    
    
    public void setTempUnits(TempetureUnitConstant temperatureUnits)
    {
        this.m_tempUnits = temperatureUnits;
    }
    
    public TempetureUnitConstant getTempUnits()
    {
        return this.m_tempUnits;
    }
    
    public void setHardwareData(HardwareData hardwareData)
    {
        this.m_hardwareData = hardwareData;
    }
    
    public HardwareData getHardwareData()
    {
        return this.m_hardwareData;
    }

    public void setInterfacesStatisticsGroupNode(InterfacesGroupStatisticsNode interfacesGroupStatisticsNode)
    {
        this.m_interfacesGroupStatisticsNode = interfacesGroupStatisticsNode;
    }
    
    public InterfacesGroupStatisticsNode getInterfacesStatisticsGroupNode()
    {
        return this.m_interfacesGroupStatisticsNode;
    }

    public void setInterfacesStatisticsTableNodes(Vector interfacesStatisticsTableNodes)
    {
        this.m_interfacesStatisticsTableNodes = interfacesStatisticsTableNodes;
    }
    
    public Vector getInterfacesStatisticsTableNodes()
    {
        return this.m_interfacesStatisticsTableNodes;
    }
    
    public InterfacesStatisticsNode getInterfacesStatisticsTableNodes(int index)
    {
        // Throws ArrayIndexOutOfBoundsException when index is outside 0..size-1, and
        // NullPointerException if the vector was never set.
        return (InterfacesStatisticsNode)this.m_interfacesStatisticsTableNodes.elementAt(index);
    }    

    public void setIPStatistics(IPStatisticsNode ipStatisticsNode)
    {
        this.m_ipStatisticsNode = ipStatisticsNode;
    }
    
    public IPStatisticsNode getIPStatistics()
    {
        return this.m_ipStatisticsNode;
    }
    
    public void setICMPStatistics(ICMPStatisticsNode icmpStatisticsNode)
    {
        this.m_icmpStatisticsNode = icmpStatisticsNode;
    }    
    
    public ICMPStatisticsNode getICMPStatistics()
    {
        return this.m_icmpStatisticsNode;
    }        

    public void setTCPStatistics(TCPStatisticsNode tcpStatisticsNode)
    {
        this.m_tcpStatisticsNode = tcpStatisticsNode;
    }    
    
    public TCPStatisticsNode getTCPStatistics()
    {
        return this.m_tcpStatisticsNode;
    }     
    
	public void setUDPStatistics(UDPStatisticsNode udpStatisticsNode) {
		this.m_udpStatisticsNode = udpStatisticsNode;
	}    
    
    public UDPStatisticsNode getUDPStatistics() {
        return this.m_udpStatisticsNode;
    }    
    
    //ISCSI Instance Info
    public void setISCSIInstanceInfo(Vector iscsiInstanceInfos)
    {
        this.m_iscsiInstanceInfo = iscsiInstanceInfos;
    }
    
    public Vector getISCSIInstanceInfos()
    {
        return this.m_iscsiInstanceInfo;
    }    
   
    public void addISCSIInstanceInfo(ISCSIInstanceInfo iscsiInstanceInfo)
    {
    	// setISCSIInstanceInfo must be called first, because the vector starts null.
    	this.m_iscsiInstanceInfo.add(iscsiInstanceInfo);
    }

    //initiator nodes
	public void setISCSIInitiators(ArrayList initiatorNodes)
	{
		// Copies the elements into this node's own list instead of keeping the argument, so later
		// changes to the caller's list do not reach this node.
		m_initiatorNodes.clear();
		m_initiatorNodes.addAll(initiatorNodes);
	}
	
	public SrInitiatorNode[] getISCSIInitiators()
	{
		// The array is sized exactly, so toArray fills it and returns the same array instead of
		// allocating a new one.
		SrInitiatorNode[] array = new SrInitiatorNode[m_initiatorNodes.size()];
		return (SrInitiatorNode[]) m_initiatorNodes.toArray(array); 
	}
	
	public void addISCSIInitiator(SrInitiatorNode initiatorNode)
	{
		// Duplicates are found with equals, so each initiator appears once however often it is
		// added.
		if (!m_initiatorNodes.contains(initiatorNode))
		{
			m_initiatorNodes.add(initiatorNode);
		}
	}
	
	public void removeISCSIInitiator(SrInitiatorNode initiatorNode)
	{
		m_initiatorNodes.remove(initiatorNode);
	}
    
    //ISCSI Sessions
    
    public void addISCSISessionNode(ISCSISessionNode sessionNode)
    {
        // Needs setISCSISessionsTableNodes to have run; there is no duplicate check, unlike
        // addISCSIRemoteInitiator.
        this.m_iscsiSessionsTableNodes.add(sessionNode);
    }
    
    public void removeISCSISessionNode(ISCSISessionNode sessionNode)
    {
        this.m_iscsiSessionsTableNodes.remove(sessionNode);
    }
    
    public void removeISCSISessionStatisticsNodeBySessionNode(ISCSISessionNode sessionNode)
    {
    	ISCSISessionStatisticsNode sessionStatisticsNode;
    	ISCSISession sessionStub;
    	
    	// Finds the statistics node whose session stub equals the given node's stub and removes
    	// only the first match. The loop stops right after the removal, so it never steps over the
    	// elements that shift down. With no match, nothing changes.
    	for (int index = 0; index < this.m_sessionsStatisticsTableNodes.size(); index++)
    	{
    		sessionStatisticsNode = (ISCSISessionStatisticsNode)this.m_sessionsStatisticsTableNodes.elementAt(index);
    		sessionStub = sessionStatisticsNode.getSessionShowStub();
    		// sessionNode.getStub() must be non-null, because equals is called on it; statistics
    		// nodes whose stub is null simply never match.
    		if (sessionNode.getStub().equals(sessionStub))
    		{
    			this.removeISCSISessionStatisticsNode(sessionStatisticsNode);
    			break;
    		}
    	}
    }
    
    public void addISCSISessionStatisticsNode(ISCSISessionStatisticsNode sessionNode)
    {
        this.m_sessionsStatisticsTableNodes.add(sessionNode);
    }
    
    public void removeISCSISessionStatisticsNode(ISCSISessionStatisticsNode sessionNode)
    {
        this.m_sessionsStatisticsTableNodes.remove(sessionNode);
    }        
    
    
    public void removeISCSIInstanceInfo(ISCSIInstanceInfo iscsiInstanceInfo)
    {
        this.m_iscsiInstanceInfo.remove(iscsiInstanceInfo);
    }
    
    public void setISCSISessionsTableNodes(Vector iscsiSessionsTableNodes)
    {
        this.m_iscsiSessionsTableNodes = iscsiSessionsTableNodes;
    }
    
    public Vector getISCSISessionsTableNodes()
    {
        return this.m_iscsiSessionsTableNodes;
    }
    
    //Iscsi Remote Initiators
    public void setISCSIRemoteInitiatorsTableNodes(Vector iscsiRemoteInitiatorsTableNodes)
    {
        this.m_iscsiRemoteInitiatorsTableNodes = iscsiRemoteInitiatorsTableNodes;
    }
    
    public Vector getISCSIRemoteInitiatorsTableNodes()
    {
        return this.m_iscsiRemoteInitiatorsTableNodes;
    }    
    
    public void addISCSIRemoteInitiator(ISCSIRemoteInitiatorNode initiatorNode)
    {
        // The equals check keeps duplicates out; the vector must be set before this is called.
        if (!m_iscsiRemoteInitiatorsTableNodes.contains(initiatorNode))
        {
            m_iscsiRemoteInitiatorsTableNodes.add(initiatorNode);
        }
    }
    
    public void removeISCSIRemoteInitiator(ISCSIRemoteInitiatorNode initiatorNode)
    {
        m_iscsiRemoteInitiatorsTableNodes.remove(initiatorNode);
    }    
    
    public void setISCSIRemoteInitiatorsGroupNode(RemoteInitiatorsGroupStatisticsNode remoteInitiatorsGroupStatisticsNode)
    {
        this.m_remoteInitiatorsGroupStatisticsNode = remoteInitiatorsGroupStatisticsNode;
    }
    
    public RemoteInitiatorsGroupStatisticsNode getISCSIRemoteInitiatorsGroupNode()
    {
        return this.m_remoteInitiatorsGroupStatisticsNode;
    }

    public void setISCSIRemoteInitiatorsStatisticsTableNodes(Vector remoteInitiatorsStatisticsTableNodes)
    {
        this.m_remoteInitiatorsStatisticsTableNodes = remoteInitiatorsStatisticsTableNodes;
    }
    
    public void addISCSIRemoteInitiatorStatisticsTableNode(ISCSIRemoteInitiatorStatisticsNode  remoteInitiatorStatisticsNode)
    {
        // Unlike addISCSIRemoteInitiatorStatistics below, this adds without a duplicate check.
        this.m_remoteInitiatorsStatisticsTableNodes.add(remoteInitiatorStatisticsNode);
    }
    
    public Vector getISCSIRemoteInitiatorsStatisticsTableNodes()
    {
        return this.m_remoteInitiatorsStatisticsTableNodes;
    }       
    
    public void addISCSIRemoteInitiatorStatistics(ISCSIRemoteInitiatorStatisticsNode initiatorStatisticsNode)
    {
        // The duplicate-safe form of the add above; both write to the same vector.
        if (!m_remoteInitiatorsStatisticsTableNodes.contains(initiatorStatisticsNode))
        {
            m_remoteInitiatorsStatisticsTableNodes.add(initiatorStatisticsNode);
        }
    }
    
    public void removeISCSIRemoteInitiatorStatistics(ISCSIRemoteInitiatorStatisticsNode initiatorStatisticsNode)
    {
        m_remoteInitiatorsStatisticsTableNodes.remove(initiatorStatisticsNode);
    }    

    //ISCSI Session Statistics
    public void setISCSISessionsGroupNode(SessionsGroupStatisticsNode sessionsGroupStatisticsNode)
    {
        this.m_sessionsGroupStatisticsNode = sessionsGroupStatisticsNode;
    }
    
    public SessionsGroupStatisticsNode getISCSISessionsGroupNode()
    {
        return this.m_sessionsGroupStatisticsNode;
    }
    
    public void setISCSISessionsStatisticsTableNodes(Vector sessionsStatisticsTableNodes)
    {
        this.m_sessionsStatisticsTableNodes = sessionsStatisticsTableNodes;
    }
    
    public Vector getISCSISessionsStatisticsTableNodes()
    {
        return this.m_sessionsStatisticsTableNodes;
    }    
    
    @Override
    public String getToolTipText() 
    {
        // The tooltip is the IP address and can be null before setIPAddress runs.
        return getIPAddress();
    }
    
    public IPTableRow getIPRowByIPAddress(String ipAddress)
    {
         // Returns the first row whose address matches exactly, or null. Every row's address must
         // be non-null, because equals is called on it.
         for (int i = 0; i < ipTable.size(); i++)
         {
         	IPTableRow row = ipTable.get(i);
         	String ip = row.getIPAddress();
         	if (ip.equals(ipAddress))
         	{
         		return row;
         	}	
         }
         
         return null;
    }
    
	public Integer getTargetCount() {
		return m_targetCount;
	}

	public void setTargetCount(Integer targetCount) {
		this.m_targetCount = targetCount;
	}
	
	@Override
	public String getAlias() {
		// Returns the raw name, which can be null, whereas toString falls back to the superclass
		// text.
		return this.name;
	}

	/**
	 * Returns the mgnt interface or null
	 */
	public InterfaceTableRowNode getMgntInterface() {
		// A row qualifies only when its type is "ethernetCsmacd" and it also flags itself as the
		// management interface. The first such row wins.
		Iterator<InterfaceTableRowNode> iter = interfaceTable.iterator();
		while (iter.hasNext()) {
			InterfaceTableRowNode interfaceRow = iter.next();
			if (interfaceRow.getType().equals("ethernetCsmacd") && interfaceRow.isMgntInterface()) {
				return interfaceRow;
			}
		}

		return null;
	}
	
	/**
	 * Returns the interface that holds the managed IP address, or null
	 */
	public InterfaceTableRowNode getInterfaceOfManagementIP() {		
		Iterator<IPTableRow> iter = ipTable.iterator();
		while (iter.hasNext()) {
			IPTableRow ipRow = iter.next();
			// getManagedIPAddress() must be non-null here, because equals is called on it. The
			// first row carrying that address decides the interface, which may itself be null.
			if (getManagedIPAddress().equals(ipRow.getIPAddress())) {
				return ipRow.getInterface();
			}
		}
		return null;
	}
	
	public boolean isManagementInterfaceIsMgnt() {
		// False both when no IP row carries the managed address and when that row's interface has
		// a name other than "mgnt".
		InterfaceTableRowNode interfaceRow = getInterfaceOfManagementIP();
		if (interfaceRow != null) {
			return interfaceRow.getName().equals(MGNT_INTERFACE_NAME);
		}
		return false;
	}    
	
	public String getBoxType()
	{
		// A null type shows the description of the unknown constant, so the box type text is never
		// built from a null.
		return m_systemOid == null ? VSwitchSysOID.VSWITCH_SYS_OID_UNKNOWN.getDescriptionName() : m_systemOid.getDescriptionName();
	}

	public VSwitchStatusConstant getVSwitchStatus()
	{
		return myStatus;
	}
	
    public void setVSwitchStatus(VSwitchStatusConstant aStatus)
    {
    	myStatus = aStatus;
    }
    
    public void setQosEnable(IscsiTgtQosActivityConstant aQosEnable)
    {
    	myQosEnable = aQosEnable;
    }
	
    public IscsiTgtQosActivityConstant getQosEnable()
    {
    	return myQosEnable;
    }
    
    public void setQosRateType(IscsiTgtQosRateTypeConstant aQosRateType)
    {
    	myQosRateType = aQosRateType;
    }
	
    public IscsiTgtQosRateTypeConstant getQosRateType()
    {
    	return myQosRateType;
    }
    
    public void setQosLimit(BigInteger aLimit)
    {
    	myQosLimit = aLimit;
    }
	
    public BigInteger getQosLimit()
    {
    	return myQosLimit;
    }
    
   	public void setStatisticsPollInterval(int aInterval) {
   		// Stores the value unchecked, so zero or negative intervals are kept as given.
   		myStatisticsPoolIntervalSec = aInterval;
   	}
   	public int getStatisticsPollInterval() {
   		return myStatisticsPoolIntervalSec;
   	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.data.SystemObjectNode#getParentCluster()
	 */
	public ClusterNode getParentCluster() {
		// Casts the tree parent, so this throws ClassCastException if the node sits under anything
		// other than a ClusterNode; a node with no parent gives null.
		return (ClusterNode)getParent();
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.data.SystemObjectNode#getProblemOnDeletion()
	 */
	@Override
	public String getProblemOnDeletion() {
		// Always null, so this node never reports a problem that would block deleting it.
		return null;
	}	
}
