/*
 * Models one managed virtual switch inside a cluster on the management server. It holds the
 * switch's configuration parameters, the tables of rows discovered on it (interfaces, IPs, routes,
 * portals, neighbors, SNMP managers, iSCSI objects and statistics), and turns client requests into
 * ConfigElementData that it sends through DataMgrAdapter. Discovered rows come in through
 * addTableRow and removeTableRow. Parameter updates come in through changeParameterList, which
 * also reacts to changes in take-over state and name. Client edits enter through changeElement,
 * which converts and checks raw values in isValid and then builds CEDs for the switch, its
 * matching SNMP managers and its QoS groups. Element creation through createElement and field
 * refreshes through refreshFields do nothing while myIsConnected is false; setConnected flips that
 * flag and raises alarms, rediscovery or listener events, and multi-step operations join their
 * futures through LogicMgrAOImpl.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.vswitch.VSwitchAlarmGenerator;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.BasicLogicObjectImpl;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.PollingElement;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.hardware.HardwareImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorStatisticsImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorsGroupStatistics;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorsGroupStatisticsImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSIInstanceImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatisticsImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionsGroupStatistics;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionsGroupStatisticsImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.raid.AttachedRaidImpl;
import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.target.TargetQosGroupImpl;
import com.talbenor.nms.server.logic.vswitch.fc.FCNodeImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.EthernetStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.EthernetStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.IPStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfaceStatisticsTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPConnectionStatisticsTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPListenerStatisticsTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPStatisticsImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLong;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTAddress;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosActivityConstant;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.nms.server.util.types.constants.ResetConstant;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.StorageDiscoveryOperationConstant;
import com.talbenor.nms.server.util.types.constants.TempetureUnitConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchCapabilityConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchStatusConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchSysOID;
import com.talbenor.util.NetUtil;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class VSwitchImpl extends BasicLogicObjectImpl implements VSwitch, PollingElement {
    /**
     * Starts as an already completed future, so the first rediscover call launches a real
     * discovery. After that it holds the latest discovery future, and rediscover hands that same
     * object to every caller for as long as it is still running.
     */
    private SrFuture<Void> myDiscoveryFuture = new CompleteFuture<Void>("VSwitchImpl.Discovery");

    /** UDP port the Wake-on-LAN packet is sent to */
    private static final int WAKE_ON_LAN_PORT = 9;

    /** logger */
    private static SrLogger theLogger = SrLogger.getLogger();

    /** Map of VSwitch's parameters codes and their flags */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    /** Reference to JMX mbean Object */
    private VSwitchImplJmx myBean = null;

    /**
     * if set to true, deletion is allowed even when the other vswitch does not
     * consider this one dead.
     */
    private boolean isAlwaysEnableDeletion = false;

    /**
     * neighbor that is reported dead once, in case the two vswitches are out of
     * sync.
     */
    private VSwitchImpl myInconsistentNeighborToRemove = null;

    /**
     * Statistics objects keyed by class id. The constructor fills the interfaces,
     * remote-initiators and sessions group entries. The TCP, UDP, ICMP, IP and Ethernet entries
     * appear only once addTableRow or a set*Statistics method stores them. Until then
     * getStatistics throws for those keys, while the typed getters return null.
     */
    private HashMap<ClassID, StatisticsImpl> myClassIdToStatisticsMap = new HashMap<ClassID, StatisticsImpl>();

    /**
     * Orders DirectAccessDeviceImpl instances by String.compareTo on their entity names. It is
     * built once in the static initializer and shared by all instances.
     */
    private static Comparator<DirectAccessDeviceImpl> theEntityNameComparator;

    /**
     * Cached connectivity flag. setConnected acts only when the value really changes.
     * createElement and refreshFields skip all SNMP work while it is false.
     */
    private boolean myIsConnected = false;

    /**
     * Set from outside through setDiscoverCompleted. Until it is true, getCEDForAddNeighbor
     * returns null, so no neighbor CED is built for this switch.
     */
    private boolean myIsDiscoverCompleted = false;

    /**
     * IP of a neighbor marked invalid through setNeighborInvalid. Null means isNeighborValid
     * reports true.
     */
    private String myInvalidNeighborIp = null;

    /**
     * Destination cluster that moveToCluster records before the switch is deleted from the
     * database. A non-null value is what isPendingMovingToCluster reports as a pending move.
     */
    private Cluster myWatingMovingCluster = null;

    /**
     * The single hardware row. addTableRow replaces it instead of keeping a list, and clear resets
     * it to null.
     */
    private HardwareImpl myHardwareObj = null;

    /**
     * Optional Fibre Channel node. While it is null, getWWNN and getFunctions return null instead
     * of delegating.
     */
    private FCNodeImpl myFCNode;

    /**
     * The row tables below are handed out directly by their getters, so callers share and can
     * change the same Vector. Each table is filled by addTableRow and emptied by removeTableRow or
     * clear.
     */
    private Vector<IPTableRowImpl> myIPTable = new Vector<IPTableRowImpl>();

    private Vector<InterfaceTableRowImpl> myInterfaceTable = new Vector<InterfaceTableRowImpl>();

    private Vector<IPRouteTableRowImpl> myIPRouteTable = new Vector<IPRouteTableRowImpl>();

    private Vector<PortalTableRowImpl> myPortalTable = new Vector<PortalTableRowImpl>();

    /**
     * Neighbor rows. getNeighbor and isNeighborDead match them to other switches by IP address,
     * and isNeighborOf matches them by name.
     */
    private Vector<NeighborImpl> myNeighborTable = new Vector<NeighborImpl>();

    /**
     * SNMP manager rows. getThisMachineManagers and isManagerDefined pick out the ones that refer
     * to this server and this switch's trap port.
     */
    private Vector<ManagerImpl> myManagerTable = new Vector<ManagerImpl>();

    /**
     * Per-interface statistics rows. removeInterfaceTableRow drops the rows whose parent interface
     * is being removed, so none are left pointing at a missing interface.
     */
    private Vector<InterfaceStatisticsTableRowImpl> myInterfaceStatisticsTable = new Vector<InterfaceStatisticsTableRowImpl>();

    private Vector<UDPListenerStatisticsTableRowImpl> myUdpListenerStatisticsTable = new Vector<UDPListenerStatisticsTableRowImpl>();

    private Vector<TCPConnectionStatisticsTableRowImpl> myTcpConnectionStatisticsTable = new Vector<TCPConnectionStatisticsTableRowImpl>();

    private Vector<ISCSIInstanceImpl> myIscsiInstances = new Vector<ISCSIInstanceImpl>();

    private Vector<ISCSISessionImpl> myIscsiSessions = new Vector<ISCSISessionImpl>();

    private Vector<ISCSIRemoteInitiatorImpl> mIscsiRemoteInitiators = new Vector<ISCSIRemoteInitiatorImpl>();

    private Vector<ISCSIRemoteInitiatorStatisticsImpl> myIscsiRemoteInitiatorsStatistics = new Vector<ISCSIRemoteInitiatorStatisticsImpl>();

    private Vector<ISCSISessionStatisticsImpl> mIscsiSessionsStatistics = new Vector<ISCSISessionStatisticsImpl>();

    /**
     * Unlike the other tables this is an ArrayList. It changes only through the public
     * addISCSIInitiator and removeISCSIInitiator, not through addTableRow, and getISCSIInitiators
     * returns an array copy of it.
     */
    private ArrayList<ISCSIInitiatorImpl> myIscsiInitiators = new ArrayList<ISCSIInitiatorImpl>();

    /**
     * Management IP address, set from VSWITCH_IP_ADDRESS the first time changeParameterList finds
     * it unset. getName falls back to it, and equals compares switches by it when the base
     * equality fails.
     */
    private String myIPAddr = null;

    /**
     * Adapter that m_listeners.fireEvent uses to deliver each VSwitchConnectivityEvent, built in
     * fireConnectivityChanged, to every registered VSwitchConnectivityListener.
     */
    SrEventListenerManager.Informer<VSwitchConnectivityListener, VSwitchConnectivityEvent> vSwitchConnectivityChangedInformer = new SrEventListenerManager.Informer<VSwitchConnectivityListener, VSwitchConnectivityEvent>() {
        @Override
        public void inform(VSwitchConnectivityListener listener, VSwitchConnectivityEvent event) {
            listener.vSwitchConnectivityChanged(event);
        }
    };

    static {
        // Builds the flag table passed to validateAndInit in the constructor. Addressing, SNMP
        // access, retry, timeout, QoS and poll-interval codes get Flags(true, false). Descriptive,
        // status, keepalive, take-over, capability, license and target-count codes get
        // Flags(false, false).
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_IP_MASK, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_GROUP_ID, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_READ_COMMUNITY, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_WRITE_COMMUNITY, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_ID, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_IP_ADDRESS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_SNMP_UDP_PORT, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_TRAP_UDP_PORT, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_SNMP_VERSION, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_MAX_RETRIES, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_TIMEOUT, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_TGT_QOS_ACTIVITY, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT, new ParameterCode.Flags(true, false));

        // The six poll intervals are per-switch values. getIntervalValue uses the cluster's value
        // instead whenever the switch's own value is null or compares equal to 0.
        parameterCodeFlagsMap.put(ParameterCode.GENERAL_POLL_INTERVAL, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_POLL_INTERVAL, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VIRTUALIZATION_POLL_INTERVAL, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ACL_POLL_INTERVAL, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.NET_POLL_INTERVAL, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.STATISTIC_POLL_INTERVAL, new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_MGM_IP_ADDRESS, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_SYS_OID, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_CONTACT, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_DATE_AND_TIME, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_DESCRIPTION, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_LAST_RESET, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_LOCATION, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_NAME, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_CONNECTIVITY_STATUS, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_TELNET_PORT, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_LAST_KEEPALIVE, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_KEEPALIVE_INTERVAL, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_FAULTY_INTERVAL, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_TAKE_OVER_STATE, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_FAILOVER_ENABLE, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_SWITCH_ID, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_STATUS, new ParameterCode.Flags(false, false));

        parameterCodeFlagsMap.put(ParameterCode.TEMPERATURE_UNITS, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_CAPABILITY, new ParameterCode.Flags(false, false));

        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_LICENSE_PACK, new ParameterCode.Flags(false, false));

        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_TARGETS_COUNT, new ParameterCode.Flags(false, false));

        // Wrapped read-only, so instances share the table without being able to change it after
        // class loading.
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);

        theEntityNameComparator = new Comparator<DirectAccessDeviceImpl>() {
            @Override
            public int compare(DirectAccessDeviceImpl o1, DirectAccessDeviceImpl o2) {
                return o1.getEntityName().compareTo(o2.getEntityName());
            }
        };
    }

    public VSwitchImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException,
            InvalidElementException {
        // The base constructor must run first, because getCommKeyClassId, used for every group
        // statistics CED below, needs this switch's keys to be set.
        super(cluster, ClassID.VSWITCH, aCED);
        // Checks the incoming CED against the static flag table and stores its values. A CED that
        // fails this stops construction with one of the declared exceptions, before any statistics
        // object exists.
        validateAndInit(aCED, theParameterCodeFlagsMap);
        // Three group statistics objects are created up front, each with a CED that carries this
        // switch's VSWITCH_ID. This is why getStatistics and the typed group getters always find
        // these three keys.
        ConfigElementData ifaceGroupCed = new ConfigElementData(ClassID.STATISTIC_INTERFACES_GROUP);
        ifaceGroupCed.addParameter(ParameterCode.VSWITCH_ID, getCommKeyClassId());
        myClassIdToStatisticsMap.put(ClassID.STATISTIC_INTERFACES_GROUP, new InterfacesGroupStatisticsImpl(this,
                ifaceGroupCed));

        ConfigElementData rigCed = new ConfigElementData(ClassID.REMOTE_INITIATORS_STATISTICS_GROUP);
        rigCed.addParameter(ParameterCode.VSWITCH_ID, getCommKeyClassId());
        myClassIdToStatisticsMap.put(ClassID.REMOTE_INITIATORS_STATISTICS_GROUP,
                new ISCSIRemoteInitiatorsGroupStatisticsImpl(this, rigCed));

        ConfigElementData sgCed = new ConfigElementData(ClassID.SESSIONS_STATISTICS_GROUP);
        sgCed.addParameter(ParameterCode.VSWITCH_ID, getCommKeyClassId());
        myClassIdToStatisticsMap.put(ClassID.SESSIONS_STATISTICS_GROUP, new ISCSISessionsGroupStatisticsImpl(this,
                sgCed));

        // The owning cluster is registered as a connectivity listener at construction.
        // setConnected notifies it through fireConnectivityChanged only while cluster discovery is
        // still incomplete.
        addConnectivityListener(cluster);
    }

    public boolean isInterfaceAliasExist(String alias) {
        // Linear scan by alias. Each interface row must have a non-null alias, because the row's
        // alias is the receiver of equals.
        for (InterfaceTableRowImpl row : getInterfaceTable()) {
            if (row.getAlias().equals(alias)) {
                return true;
            }
        }
        return false;
    }

    public Statistics getStatistics(ClassID aClassId) {
        // Strict lookup. A null class id, or a class id with no stored statistics, throws
        // IllegalArgumentException, unlike getTCPStatistics and the other typed getters, which
        // return null.
        if (aClassId == null) {
            throw new IllegalArgumentException("The given class id should not be null.");
        }
        Statistics retVal = myClassIdToStatisticsMap.get(aClassId);
        if (retVal == null) {
            throw new IllegalArgumentException("The statistics instance for class id " + aClassId
                    + " was not initialized before it was queried.");
        }
        return retVal;
    }

    public void setStatistics(ClassID aClassId, Statistics aStatis) {
        if ((aClassId == null) || (aStatis == null)) {
            throw new IllegalArgumentException("the given parameters should not be null. aClassId = " + aClassId
                    + "; aStatis = " + aStatis);
        }

        // Replaces any existing entry for the key. The cast means the argument must be a
        // StatisticsImpl; any other Statistics implementation fails with ClassCastException.
        myClassIdToStatisticsMap.put(aClassId, (StatisticsImpl) aStatis);
    }

    @Override
    public HardwareImpl getHardware() {
        return myHardwareObj;
    }

    public void setHardware(HardwareImpl hardware) {
        // Called from addTableRow for HardwareImpl rows. The previous hardware object is replaced
        // without any check.
        myHardwareObj = hardware;
    }

    public void setTCPStatistics(TCPStatisticsImpl tcp) {
        // These five setters store the global protocol statistics under fixed class ids in the
        // shared map. A later call replaces the earlier object, and clear empties only some of
        // them.
        myClassIdToStatisticsMap.put(ClassID.STATISTIC_TCP, tcp);
    }

    public void setUDPStatistics(UDPStatisticsImpl udp) {
        myClassIdToStatisticsMap.put(ClassID.STATISTIC_UDP, udp);
    }

    public void setICMPStatistics(ICMPStatisticsImpl icmp) {
        myClassIdToStatisticsMap.put(ClassID.STATISTIC_ICMP, icmp);
    }

    public void setIPStatistics(IPStatisticsImpl ip) {
        myClassIdToStatisticsMap.put(ClassID.STATISTIC_IP, ip);
    }

    public void setEthernetStatistics(EthernetStatisticsImpl ethernet) {
        myClassIdToStatisticsMap.put(ClassID.STATISTIC_ETHERNET, ethernet);
    }

    @Override
    public TempetureUnitConstant getTempUnits() {
        return (TempetureUnitConstant) getSrValueOf(this, ParameterCode.TEMPERATURE_UNITS);
    }

    public void addConnectivityListener(VSwitchConnectivityListener listener) {
        // m_listeners comes from the base class. Registering the same listener twice depends on
        // how that manager handles duplicates.
        m_listeners.add(listener);
    }

    public void removeConnectivityListener(VSwitchConnectivityListener listener) {
        m_listeners.remove(listener);
    }

    private void fireConnectivityChanged(boolean connectivityState) {
        // The event names this switch as both source and element and carries the new state. Its
        // only caller here is setConnected, before cluster discovery completes.
        VSwitchConnectivityEvent event = new VSwitchConnectivityEvent(this, this, connectivityState);
        m_listeners.fireEvent(VSwitchConnectivityListener.class, event, vSwitchConnectivityChangedInformer);
    }

    private HashMap getManagerParameterList(HashMap parameterList) {
        // Copies the switch-level community and trap-port keys onto the matching manager keys, and
        // only for keys that are present. Example: a map holding only VSWITCH_TRAP_PORT yields one
        // entry under MANAGER_TRAP_PORT, and a map with none of the three yields an empty map,
        // never null.
        HashMap managerParameterList = new HashMap();

        if (parameterList.containsKey(ClientParameterCode.VSWITCH_READ_COMMUNITY)) {
            managerParameterList.put(ClientParameterCode.MANAGER_READ_COMMUNITY, parameterList
                    .get(ClientParameterCode.VSWITCH_READ_COMMUNITY));
        }

        if (parameterList.containsKey(ClientParameterCode.VSWITCH_WRITE_COMMUNITY)) {
            managerParameterList.put(ClientParameterCode.MANAGER_WRITE_COMMUNITY, parameterList
                    .get(ClientParameterCode.VSWITCH_WRITE_COMMUNITY));
        }

        if (parameterList.containsKey(ClientParameterCode.VSWITCH_TRAP_PORT)) {
            managerParameterList.put(ClientParameterCode.MANAGER_TRAP_PORT, parameterList
                    .get(ClientParameterCode.VSWITCH_TRAP_PORT));
        }

        return managerParameterList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SrFuture<Void> changeElement(HashMap parameterList) throws IllegalValueException {
        // isValid replaces raw values with Sr types inside the map it receives, so it works on a
        // copy and the caller's map keeps its raw values. getManagerParameterList and
        // validateChangeAndCreateCED below both read the original map.
        HashMap tmpParameterList = new HashMap(parameterList);

        // The first failing check's message is traced and turned into IllegalValueException before
        // any CED is built, so a rejected request sends nothing to the switch or its managers.
        String msg = isValid(tmpParameterList);
        if (msg != null) {
            theLogger.trace(SrLogCategories.LEGACY, msg);
            throw new IllegalValueException(msg);
        }

        HashMap managerParameterList = getManagerParameterList(parameterList);

        ConfigElementDataList cedList = new ConfigElementDataList();

        if (managerParameterList != null) {
            // Each manager row from getThisMachineManagers gets its own CED with the mapped
            // community and trap values. These CEDs enter the list ahead of the switch's own CED.
            for (ManagerImpl manager : getThisMachineManagers()) {
                cedList.add(manager.validateChangeAndCreateCED(managerParameterList));
            }
        }

        ConfigElementData vsData = validateChangeAndCreateCED(parameterList);
        // When the SNMP port changes on a connected switch, the CED also carries a
        // VSWITCH_TADDRESS built from the current management IP and the new port. Example: a new
        // port 1161 pairs that port with the unchanged management IP. On a disconnected switch
        // only the port itself is sent.
        if (vsData.containsParameter(ParameterCode.VSWITCH_SNMP_UDP_PORT) && isConnected()) {
            SrIpAddress vsIP = new SrIpAddress(getMgmIPAddr());
            SrInteger mgntPort = (SrInteger) vsData.getValue(ParameterCode.VSWITCH_SNMP_UDP_PORT);
            SrTAddress newIPAndPort = new SrTAddress(vsIP, mgntPort);
            vsData.setValue(ParameterCode.VSWITCH_TADDRESS, newIPAndPort);
        }

        // The QoS rate limit is not kept as a switch parameter. It is removed from the switch's
        // CED and copied into a separate CED for each QoS group whose active vswitch equals this
        // one. If no such group exists, the value is dropped.
        if (vsData.containsParameter(ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT)) {
            SrGauge qosRate = (SrGauge) vsData.removeParameter(ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT);

            for (TargetQosGroupImpl qosGroup : cluster.getTargetQosMgr().getGroups()) {
                if (this.equals(qosGroup.getActiveVswitch())) {
                    ConfigElementData qosGroupCed = new ConfigElementData(qosGroup.getCommKeyClassId());
                    qosGroupCed.setValue(ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT, qosRate);
                    cedList.add(qosGroupCed);
                }
            }
        }
        // The switch's own CED goes last, after the manager and QoS group CEDs. The whole list is
        // applied in one innerChangeElement call, and that call's future is returned.
        cedList.add(vsData);

        return innerChangeElement(cedList);

    }

    @Override
    protected String isValid(HashMap parameterList) {
        // Runs each check in turn and returns on the first failure, so later keys may still hold
        // raw values when an earlier one fails. A null result means every present key passed and
        // was rewritten in place to its Sr type.
        String name = (String) parameterList.get(ClientParameterCode.VSWITCH_NAME);

        if (name != null) {
            // A blank or whitespace-only name is rejected before the cluster is asked whether the
            // name is already taken.
            if (name.trim().equals("")) {
                return ClassID.VSWITCH + " name cannot be empty. Please select another name.";
            } else if (cluster.isVSwitchNameExist(name)) {
                return "Name " + name + " already exists in Cluster. Please select another name.";
            }
            parameterList.put(ClientParameterCode.VSWITCH_NAME, new SrString(name));
        }

        String contact = (String) parameterList.get(ClientParameterCode.VSWITCH_CONTACT);
        if (contact != null) {
            parameterList.put(ClientParameterCode.VSWITCH_CONTACT, new SrString(contact));
        }

        String location = (String) parameterList.get(ClientParameterCode.VSWITCH_LOCATION);
        if (location != null) {
            parameterList.put(ClientParameterCode.VSWITCH_LOCATION, new SrString(location));
        }

        // The client sends times, timeouts and ports as boxed Java values. Each present key is
        // cast to its expected type, so a value of another type throws ClassCastException here
        // instead of returning a message.
        Long time = (Long) parameterList.get(ClientParameterCode.VSWITCH_DATE_AND_TIME);
        if (time != null) {
            parameterList.put(ClientParameterCode.VSWITCH_DATE_AND_TIME, new SrDateAndTime(time));
        }

        Long timeout = (Long) parameterList.get(ClientParameterCode.VSWITCH_TIMEOUT);
        if (timeout != null) {
            parameterList.put(ClientParameterCode.VSWITCH_TIMEOUT, new SrLong(timeout));
        }

        Integer snmpPort = (Integer) parameterList.get(ClientParameterCode.VSWITCH_SNMP_PORT);
        if (snmpPort != null) {
            parameterList.put(ClientParameterCode.VSWITCH_SNMP_PORT, new SrInteger(snmpPort));
        }

        Integer trapPort = (Integer) parameterList.get(ClientParameterCode.VSWITCH_TRAP_PORT);
        if (trapPort != null) {
            parameterList.put(ClientParameterCode.VSWITCH_TRAP_PORT, new SrInteger(trapPort));
        }

        Integer switchId = (Integer) parameterList.get(ClientParameterCode.VSWITCH_SWITCH_ID);
        if (switchId != null) {
            parameterList.put(ClientParameterCode.VSWITCH_SWITCH_ID, new SrInteger(switchId));
        }

        Integer retries = (Integer) parameterList.get(ClientParameterCode.VSWITCH_RETRIES);
        if (retries != null) {
            parameterList.put(ClientParameterCode.VSWITCH_RETRIES, new SrInteger(retries));
        }

        String readCommunity = (String) parameterList.get(ClientParameterCode.VSWITCH_READ_COMMUNITY);
        if (readCommunity != null) {
            // VSwitchValidator checks the community. Its error text is appended to a message that
            // quotes the rejected community string.
            String errMsg = VSwitchValidator.isCommunityValid(readCommunity);
            if (errMsg != null) {
                return "Read Community '" + readCommunity + "' is not valid: " + errMsg;
            }
            parameterList.put(ClientParameterCode.VSWITCH_READ_COMMUNITY, new SrString(readCommunity));
        }

        String writeCommunity = (String) parameterList.get(ClientParameterCode.VSWITCH_WRITE_COMMUNITY);
        if (writeCommunity != null) {
            String errMsg = VSwitchValidator.isCommunityValid(writeCommunity);
            if (errMsg != null) {
                return "Write Community '" + writeCommunity + "' string is not valid: " + errMsg;
            }
            parameterList.put(ClientParameterCode.VSWITCH_WRITE_COMMUNITY, new SrString(writeCommunity));
        }

        BigInteger telnetPort = (BigInteger) parameterList.get(ClientParameterCode.VSWITCH_TELNET_PORT);
        if (telnetPort != null) {
            // The telnet port arrives as a BigInteger and is stored as an SrGauge built from its
            // decimal string.
            parameterList.put(ClientParameterCode.VSWITCH_TELNET_PORT, new SrGauge(telnetPort.toString()));
        }

        Integer keepAlive = (Integer) parameterList.get(ClientParameterCode.KEEP_ALIVE);
        if (keepAlive != null) {
            // The keepalive interval must be positive. Example: 0 or -3 is rejected, while 5 is
            // wrapped as an SrInteger.
            if (keepAlive.intValue() <= 0) {
                return "Keep alive interval " + keepAlive + " should be positive. Please select another interval.";
            }
            parameterList.put(ClientParameterCode.KEEP_ALIVE, new SrInteger(keepAlive));
        }

        Integer suspicious = (Integer) parameterList.get(ClientParameterCode.SUSPICIOUS_INTERVAL);
        if (suspicious != null) {
            // The intervals must strictly increase: keepalive less than suspicious, less than
            // faulty. A partner value missing from the request is taken from the switch's current
            // setting. Example: a new suspicious interval of 5, with no keepalive in the request
            // and a stored keepalive of 5, fails because 5 is not greater than 5; 6 passes.
            if (keepAlive == null) {
                keepAlive = getKeepAliveInterval();
            }
            if (suspicious.intValue() <= keepAlive.intValue()) {
                return "Suspicious interval " + suspicious
                        + " should be bigger than keep alive interval. Please select another interval.";
            }
            parameterList.put(ClientParameterCode.SUSPICIOUS_INTERVAL, new SrInteger(suspicious));
        }

        Integer faulty = (Integer) parameterList.get(ClientParameterCode.FAULTY_INTERVAL);
        if (faulty != null) {
            // The same rule one step up. Example: faulty 10 with no suspicious interval in the
            // request is checked against the stored suspicious interval, so a stored 12 rejects it
            // and a stored 8 accepts it.
            if (suspicious == null) {
                suspicious = getSuspiciousInterval();
            }
            if (faulty.intValue() <= suspicious.intValue()) {
                return "Faulty interval " + faulty
                        + " should be bigger than suspicious interval. Please select another interval.";
            }
            parameterList.put(ClientParameterCode.FAULTY_INTERVAL, new SrInteger(faulty));
        }

        Boolean failover = (Boolean) parameterList.get(ClientParameterCode.FAILOVER_ENABLE);
        if (failover != null) {
            // Booleans are stored as the SrBoolean.TRUE or SrBoolean.FALSE integer codes wrapped
            // in SrInteger. This is the form isFailoverEnable decodes, and
            // isReportLUNsDiscoveryEnable also accepts it.
            int failoverValue = (failover) ? SrBoolean.TRUE : SrBoolean.FALSE;
            parameterList.put(ClientParameterCode.FAILOVER_ENABLE, new SrInteger((failoverValue)));
        }

        Boolean reportLUNDiscovery = (Boolean) parameterList.get(ClientParameterCode.VSWITCH_REPORT_LUN_DISCOVERY);
        if (reportLUNDiscovery != null) {
            int reportLUNs = (reportLUNDiscovery) ? SrBoolean.TRUE : SrBoolean.FALSE;
            parameterList.put(ClientParameterCode.VSWITCH_REPORT_LUN_DISCOVERY, new SrInteger((reportLUNs)));
        }

        Integer qosEnabled = (Integer) parameterList.get(ClientParameterCode.VSWITCH_TGT_QOS_ACTIVITY);
        if (qosEnabled != null) {
            parameterList.put(ClientParameterCode.VSWITCH_TGT_QOS_ACTIVITY, new SrInteger(qosEnabled));
        }

        Long qosLimit = (Long) parameterList.get(ClientParameterCode.TARGET_QOS_GROUP_RATE_LIMIT);
        if (qosLimit != null) {
            // The QoS rate arrives as a Long and becomes an SrGauge. changeElement later moves it
            // from the switch's CED to the active QoS groups.
            parameterList.put(ClientParameterCode.TARGET_QOS_GROUP_RATE_LIMIT, new SrGauge(qosLimit.longValue()));
        }
        return null;
    }

    private SrFuture<Void> readInitiator(ISCSIInitiatorImpl initiator) {
        // The cluster translates the iSCSI initiator's key into the matching SCSI initiator key,
        // and a read of that element is requested. The returned future completes when
        // DataMgrAdapter finishes the read.
        CommKeyClassId iscsiInitiatorCommKeyClassId = initiator.getCommKeyClassId();
        CommKeyClassId scsiInitiatorCommKeyClassId = cluster.getSCSIId(iscsiInitiatorCommKeyClassId);
        ConfigElementData element = new ConfigElementData(scsiInitiatorCommKeyClassId);

        return DataMgrAdapter.getInstance().readElement(element);
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException,
            InvalidElementException {
        // Name and take-over state are captured before the base class applies the CED. The
        // comparisons further down therefore see the values from before this change.
        String oldName = getName();
        SDTakeOverStateConstant oldTakeoverState = getTakeOverState();

        // Makes sure a targets count exists. If neither the incoming CED nor the stored parameters
        // hold one, 0 is written into the CED before it is applied.
        if (!aCED.containsParameter(ParameterCode.VSWITCH_TARGETS_COUNT)
                && getValueOf(ParameterCode.VSWITCH_TARGETS_COUNT) == null) {
            aCED.setValue(ParameterCode.VSWITCH_TARGETS_COUNT, new SrInteger(0));
        }

        // Returns the changed values keyed by ParameterCode. The name check a few lines below
        // looks at this map.
        HashMap changedValues = super.changeParameterList(aCED);

        // The management IP is taken from VSWITCH_IP_ADDRESS only while it is still unset, so
        // later changes to that parameter leave it as it is. setMgmIPAddr throws if the display
        // string is null.
        if (getMgmIPAddr() == null) {
            setMgmIPAddr(getDisplayStringOf(this, ParameterCode.VSWITCH_IP_ADDRESS));

        }

        // The inherited toStringValue is set to the management IP on every parameter change.
        toStringValue = getMgmIPAddr();

        SDTakeOverStateConstant newTakeoverState = getTakeOverState();
        // Cluster rediscovery starts when the cluster has more than one switch, the other switch
        // is disconnected, and this switch has just moved into the under-take-over state. The
        // future is only watched for errors.
        if (isRediscoverNeeded(oldTakeoverState, newTakeoverState)) {
            ErrorAssertingListener.listenTo(cluster.rediscover());
        }

        // Uses the same transition test as the rediscovery check, but requires only that another
        // switch exists, not that it is disconnected.
        if (isKeepaliveCheckNeeded(oldTakeoverState, newTakeoverState)) {
            // refresh VSWITCH_DATE_AND_TIME on the other VSwitch, so that it
            // asks about our VSWITCH_LAST_KEEPALIVE.
            getOtherVSwitchFromCluster(this).sendKeepAlive();
        }

        if (changedValues.containsKey(ParameterCode.VSWITCH_NAME)) {
            VSwitchImpl vSwitch = cluster.getOtherVSwitch(this);
            if (vSwitch != null) {
                if (vSwitch.getName().equals(getName())) {
                }
            }
        }

        // A switch whose capability is still unknown when a name arrives gets
        // VSwitchCapabilityConstant.GDR. It is applied through a second base-class change whose
        // CED holds only that code.
        if (aCED.getParametersList().containsKey(ParameterCode.VSWITCH_NAME) && (getCapability() == null)) {
            ConfigElementData tmpCed = new ConfigElementData(aCED.getCommKeyClassId());
            tmpCed.addParameter(ParameterCode.VSWITCH_CAPABILITY, VSwitchCapabilityConstant.GDR);
            super.changeParameterList(tmpCed);
        }

        // A null old name marks the first naming, which is not treated as a change. Only a rename
        // from a known name triggers the reads below.
        boolean wasNameChanged = ((oldName != null) && (!oldName.equals(getName())));

        if (wasNameChanged) {
            // Exposure is matched by switch name elsewhere in this class, for example where
            // getRemoteInitiators compares getExposedOnVSwitch with getName. After a rename the
            // cluster therefore re-reads which switch each target is exposed on.
            ErrorAssertingListener.listenTo(cluster.getTargetListMgr().readExposedOn());

            // The initiator re-read happens only once cluster discovery is complete, and only the
            // first entry of getISCSIInitiators is read.
            if (cluster.isDiscoverCompleted()) {
                ISCSIInitiator[] iSCSIInitiators = getISCSIInitiators();

                // assuming there is only one initiator for vswitch.
                if (iSCSIInitiators.length > 0) {
                    ISCSIInitiatorImpl vswitchInitiator = (ISCSIInitiatorImpl) iSCSIInitiators[0];
                    ErrorAssertingListener.listenTo(readInitiator(vswitchInitiator));
                }
            }
        }

        // The JMX bean is created on the first parameter change and reused after that.
        // unregisterBean expects it to exist.
        if (myBean == null) {
            myBean = new VSwitchImplJmx(this);
        }

        return changedValues;
    }

    /**
     * @param oldTakeoverState
     *            the old vswitch TakoverState
     * @param newTakeoverState
     *            the new vswitch TakoverState
     * @return if this change needs rediscovery
     */
    private boolean isRediscoverNeeded(SDTakeOverStateConstant oldTakeoverState, SDTakeOverStateConstant newTakeoverState) {
        // condition 1: 2 VSs in cluster.
        // condition 2: other VS disconnected.
        // condition 3: this VS's changed status.
        // condition 4: this vswitch's takover is a rediscover-related state.
        return ((cluster.getVSwitchesCount() > 1) && !cluster.getOtherVSwitch(this).isConnected()) && (oldTakeoverState != null)
                && (newTakeoverState != null) && !oldTakeoverState.equals(newTakeoverState)
                && newTakeoverState.equals(SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER);
    }

    /**
     * @param oldTakeoverState
     *            the old vswitch TakoverState
     * @param newTakeoverState
     *            the new vswitch TakoverState
     * 
     * @return if this change needs a keep alive check by the other vswitch
     */
    private boolean isKeepaliveCheckNeeded(SDTakeOverStateConstant oldTakeoverState,
            SDTakeOverStateConstant newTakeoverState) {
        // needed when there is another VS in the cluster and this VS has just
        // moved to under-takeover state.
        return (cluster.getVSwitchesCount() > 1) && (getOtherVSwitchFromCluster(this) != null) && (oldTakeoverState != null)
                && (newTakeoverState != null) && !oldTakeoverState.equals(newTakeoverState)
                && newTakeoverState.equals(SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER);
    }

    private void sendKeepAlive() {
        // The CED lists VSWITCH_DATE_AND_TIME with a null value, plus this switch's own id, and
        // goes through refreshFields. That does nothing while the switch is disconnected, and the
        // future is only watched for errors.
        ConfigElementData ced = new ConfigElementData(getCommKeyClassId());
        ced.setValue(ParameterCode.VSWITCH_DATE_AND_TIME, (SrType) null);
        ced.setValue(ParameterCode.VSWITCH_ID, getCommKeyClassId());
        ErrorAssertingListener.listenTo(refreshFields(ced));
    }

    @Override
    public Vector<InterfaceTableRowImpl> getEthernetInterfaces() {
        // Builds a new Vector on each call holding only the rows whose isEthernet is true. The row
        // objects themselves are the shared ones.
        Vector<InterfaceTableRowImpl> ethernetInterfaces = new Vector<InterfaceTableRowImpl>();
        for (InterfaceTableRowImpl row : getInterfaceTable()) {
            if (row.isEthernet()) {
                ethernetInterfaces.addElement(row);
            }
        }
        return ethernetInterfaces;
    }

    @Override
    public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
        // retFuture is returned at once. LogicMgrAOImpl completes it from all collected futures:
        // any target re-exposure changes plus the base deletion.
        SrFuture<Void> retFuture = new SrFuture<Void>("VSwitchImpl.deleteElement");
        List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        // canBeDeleted returns null for a database-only deletion. That path therefore never throws
        // below and skips the target moves.
        String canDeleteMsg = canBeDeleted();
        if (!isDeletedFromDatabaseOnly() && (canDeleteMsg == null)) {
            VSwitchImpl otherVSwitch = cluster.getOtherVSwitch(this);
            if (otherVSwitch != null) {
                // Targets currently exposed on this switch are re-exposed, by name, on the other
                // switch before this one goes away. The switch is marked deletion-pending before
                // the first change starts.
                List<ISCSITargetImpl> targetsExposeOn = cluster.getOtherVSwitchTargetsExposedOnVSwitch(this);
                if (!targetsExposeOn.isEmpty()) {
                    setDeletionPending();

                    Iterator targetsIterator = targetsExposeOn.iterator();
                    while (targetsIterator.hasNext()) {
                        TargetImpl target = (ISCSITargetImpl) targetsIterator.next();

                        try {
                            @SuppressWarnings("unchecked")
                            HashMap parameterList = new HashMap();

                            parameterList.put(ClientParameterCode.TARGET_EXPOSED_ON, otherVSwitch.getName());
                            midFutures.add(target.changeElement(parameterList));
                        } catch (IllegalValueException ive) {
                            // A rejected target change clears the pending mark and rethrows with a
                            // message naming this switch, keeping the original stack trace. Target
                            // changes already started earlier in the loop are not undone.
                            clearDeletionStatus();

                            String msg = ive.getMessage() + " when trying to delete " + ClassID.VSWITCH + " " + this;
                            theLogger.warn(SrLogCategories.LEGACY, msg);

                            IllegalValueException tmpIve = new IllegalValueException(msg);
                            tmpIve.setStackTrace(ive.getStackTrace());
                            throw tmpIve;
                        }
                    }

                }
            }
        } else {
            // Reached for database-only deletions, which carry no message, or when canBeDeleted
            // refused. Only a refusal throws.
            if (canDeleteMsg != null) {
                throw new IllegalValueException(canDeleteMsg);
            }
        }

        // The base deletion is added after any target changes, and is started even when there were
        // none.
        midFutures.add(super.deleteElement());

        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        // Runs toRun once every future in midFutures has completed, which in turn completes
        // retFuture.
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }

    @Override
    protected String canBeDeleted() {
        // Only live deletions are checked. A database-only deletion is allowed without consulting
        // the other switch.
        if (!isDeletedFromDatabaseOnly()) {
            VSwitchImpl otherVSwitch = cluster.getOtherVSwitch(this);
            // First rule: while the other switch still sees this one as alive, deletion is refused
            // unless isAlwaysEnableDeletion is set. Calling isNeighborDead may use up a one-time
            // override stored on the other switch.
            if (!isAlwaysEnableDeletion() && (otherVSwitch != null) && !otherVSwitch.isNeighborDead(this)) {
                return "You cannot remove " + ClassID.VSWITCH + " " + getName() + ", because it's not dead for "
                        + otherVSwitch.getName() + ".";
            } else if ((otherVSwitch != null)
                    && SDTakeOverStateConstant.SD_TAKE_OVER_STATE_STANDING.equals(SDTakeOverStateConstant
                            .getTakeOverState((Integer) otherVSwitch.getValueOf(ParameterCode.VSWITCH_TAKE_OVER_STATE)))) {
                // Second rule, checked even when the first one is bypassed. Deletion is refused
                // while the other switch's raw take-over state integer maps to
                // SD_TAKE_OVER_STATE_STANDING.
                return "You cannot remove " + ClassID.VSWITCH + " " + getName()
                        + ", because the cluster it belongs to is in initializing state.";
            }
        }
        return null;
    }

    private String checkIPValidity(String ip, String mask) throws IllegalValueException {
        // Returns null on success and reports every failure by IllegalValueException. An
        // IllegalArgumentException from NetUtil.isNetworkIpValid is rewrapped with the standard
        // invalid-IP message; a bad mask gets a fixed message.
        try {
            if (!NetUtil.isNetworkIpValid(ip)) {
                throw new IllegalValueException(ErrorMessage.IP_IS_NOT_VALID.getMessage(ip));
            }
        } catch (IllegalArgumentException iae) {
            throw new IllegalValueException(ErrorMessage.IP_IS_NOT_VALID.getMessage(ip));
        }

        if (!NetUtil.isMaskValid(mask)) {
            throw new IllegalValueException("the mask is not valid");
        }

        return null;
    }

    /**
     * If there are no SNMP managers configured on the vSwitch for this NMS, a
     * default is added.
     */
    @SuppressWarnings("unchecked")
    public SrFuture<Void> addManagerIfNoManagerIsDefinedYet() {
        // When isManagerDefined finds no manager for this server, a manager is built that reuses
        // the switch's own read and write communities and trap port, with traps enabled.
        // createElement skips the creation if the switch is disconnected.
        if (!isManagerDefined()) {
            ConfigElementData element = new ConfigElementData(ClassID.SNMP_MANAGER);
            element.addParameter(new Parameter(ParameterCode.MANAGER_READ_COMMUNITY, new SrString(getReadCommunity())));
            element.addParameter(new Parameter(ParameterCode.MANAGER_WRITE_COMMUNITY, new SrString(getWriteCommunity())));
            element.addParameter(new Parameter(ParameterCode.MANAGER_TRAP_ENABLE, new SrBoolean(true)));
            element.addParameter(new Parameter(ParameterCode.MANAGER_TRAP_PORT, new SrInteger(getTrapPort())));
            return createElement(element, ClassID.SNMP_MANAGER, "for " + getName());
        } else {
            // An already completed future lets callers chain on the result the same way in both
            // branches.
            return new CompleteFuture<Void>("VSwitchImpl.addManagerIfNOManagerIsDefinedYet");
        }
    }

    public NeighborImpl getNeighbor(VSwitchImpl neighbor) {
        // Neighbor rows are matched by IP: this returns the row whose IP equals the given switch's
        // management IP, or null when none does.
        for (NeighborImpl curNei : getNeighborTable()) {
            if (curNei.getIPAddress().equals(neighbor.getMgmIPAddr())) {
                return curNei;
            }
        }

        return null;
    }

    public boolean isNeighborOf(VSwitchImpl neighbor) {
        // First looks for this switch's name in the other switch's neighbor table. If it isn't
        // there and the other switch is disconnected, this switch's own row for it decides, and
        // only a row whose isAlive is true counts. A connected switch that doesn't list this one
        // gives false.
        for (NeighborImpl neigh : neighbor.getNeighborTable()) {
            if (neigh.getName().equals(getName())) {
                return true;
            }
        }
        if (!neighbor.isConnected()) {
            NeighborImpl n = getNeighbor(neighbor);
            return ((n != null) && n.isAlive());
        }
        return false;
    }

    public void setInconsistentNeighborToRemove(VSwitchImpl aVs) {
        // One-time override used by isNeighborDead. Passing null cancels it.
        myInconsistentNeighborToRemove = aVs;
    }

    public boolean isNeighborDead(VSwitchImpl neighbor) {
        // The override is cleared the first time it matches. A second call for the same switch
        // falls through to the neighbor row.
        if (neighbor.equals(myInconsistentNeighborToRemove)) {
            setInconsistentNeighborToRemove(null);
            return true;
        }

        NeighborImpl neighborImpl = getNeighbor(neighbor);
        if (neighborImpl != null) {
            return neighborImpl.isDead();
        }
        // No neighbor row at all counts as dead. As far as this check goes, a switch this one
        // never listed can therefore be deleted.
        return true;
    }

    @Override
    public SrFuture<Void> createIPTableRow(String ip, String mask, String activity, String interfaceName)
            throws IllegalValueException {
        // checkIPValidity throws on bad input instead of returning a message, so IP and mask
        // problems surface as its IllegalValueException.
        String msg = checkIPValidity(ip, mask);
        if (msg != null) {
            theLogger.trace(SrLogCategories.LEGACY, msg);
            throw new IllegalValueException(msg);
        }

        // IPTableRowValidator receives this switch plus the IP, mask, interface name and activity.
        // Any failure text it reports becomes the exception message.
        IPTableRowValidator validator = new IPTableRowValidator(this, ip, mask, interfaceName, activity);
        if (!validator.isValid()) {
            throw new IllegalValueException(validator.getErrorMsg());
        }

        // The interface is looked up by name, and the CED takes its name from the row that was
        // found. An unknown name stops creation with its own message.
        InterfaceTableRowImpl interfaceRow = getInterfaceTableRowByName(interfaceName);
        if (interfaceRow == null) {
            throw new IllegalValueException("Interface name " + interfaceName + " not found");
        }
        ConfigElementData element = new ConfigElementData(ClassID.NETWORK_CONFIGURATION);

        element.addParameter(ParameterCode.NETWORK_CONFIG_IP_ADDRESS, new SrIpAddress(ip));
        element.addParameter(ParameterCode.NETWORK_CONFIG_NET_MASK, new SrIpAddress(mask));
        // The activity string is mapped through NetConfigActivityConstant.getNetConfigState before
        // it is placed in the CED.
        element.addParameter(ParameterCode.NETWORK_CONFIG_ACTIVITY, NetConfigActivityConstant.getNetConfigState(activity));
        element.addParameter(ParameterCode.NETWORK_CONFIG_INTERFACE, new SrString(interfaceRow.getName()));

        return createElement(element, ClassID.NETWORK_CONFIGURATION, ip + " for " + getName());
    }

    private CommKeyClassId getInterfaceTableRow(String interfaceName) {
        // Pairs the row's comm keys and class id into a new CommKeyClassId, or returns null when
        // no interface has that name.
        InterfaceTableRowImpl row = getInterfaceTableRowByName(interfaceName);
        if (row != null) {
            return new CommKeyClassId(row.getCommKeys(), row.getClassId());
        }
        return null;
    }

    public IPTableRow getIPTableRowFromSameSubnet(String ip, String mask) {
        return innerGetIPTableRowFromSameSubnet(ip, mask, null);
    }

    public IPTableRow getIPTableRowFromSameSubnet(String ip, String mask, String interfaceName) {
        return innerGetIPTableRowFromSameSubnet(ip, mask, interfaceName);
    }

    private IPTableRow innerGetIPTableRowFromSameSubnet(String ip, String mask, String interfaceName) {

        String subnet = null;
        // With a mask, the target subnet is computed once from ip and mask. Without one, it is
        // computed from ip and the first scanned row's mask.
        if (mask != null) {
            subnet = NetUtil.getSubnet(ip, mask);
        }

        for (IPTableRowImpl row : getIPTable()) {
            // When an interface name is given, rows on other interfaces are skipped before any
            // subnet work.
            if (interfaceName != null) {
                if (!row.getInterface().getName().equals(interfaceName)) {
                    continue;
                }
            }

            String rowSubnet = NetUtil.getSubnet(row.getIPAddress(), row.getIPMask());

            if (subnet == null) {
                subnet = NetUtil.getSubnet(ip, row.getIPMask());
            }

            // Without a mask, a row matches when its subnet string appears anywhere inside ip, as
            // a plain text search. With a mask, the two subnet strings must be equal. The first
            // matching row in table order is returned.
            if (mask == null) {
                if (ip.indexOf(rowSubnet) > -1) {
                    return row;
                }
            } else if (rowSubnet.equals(subnet)) {
                return row;
            }
        }
        return null;
    }

    public IPTableRowImpl getIPTableRow(String ip) {
        // Exact string match on the address. The first match wins, or null is returned.
        for (IPTableRowImpl row : getIPTable()) {
            if (row.getIPAddress().equals(ip)) {
                return row;
            }
        }
        return null;
    }

    public Vector<IPTableRowImpl> getIPTableRowsOfInterface(String interfaceName) {
        Vector<IPTableRowImpl> ips = new Vector<IPTableRowImpl>();
        for (IPTableRowImpl row : getIPTable()) {
            if (row.getInterface().getName().equals(interfaceName)) {
                ips.addElement(row);
            }
        }
        return ips;
    }

    public ArrayList<PortalTableRowImpl> getPortalTableRows(String ip) {
        ArrayList<PortalTableRowImpl> portals = new ArrayList<PortalTableRowImpl>();
        for (PortalTableRowImpl row : getPortalTable()) {
            // Only portals in the target role count, matched by exact IP. Several such portals on
            // one IP with different ports all end up in the list.
            if (row.isTargetRole() && row.getIPAddress().equals(ip)) {
                portals.add(row);
            }
        }
        return portals;
    }

    public ArrayList<IPRouteTableRowImpl> getIPRouteTableRows(IPTableRowImpl ip) {
        ArrayList<IPRouteTableRowImpl> ipRoutes = new ArrayList<IPRouteTableRowImpl>();
        for (IPRouteTableRowImpl row : getIPRouteTable()) {

            // Both the gateway and the IP are reduced with the IP row's mask, so a route is
            // included when its gateway lies in the IP's subnet. The route's own masks play no
            // part.
            String gatewaySubnet = NetUtil.getSubnet(row.getGateway(), ip.getIPMask());
            String ipSubnet = NetUtil.getSubnet(ip.getIPAddress(), ip.getIPMask());

            if (ipSubnet.equals(gatewaySubnet)) {
                ipRoutes.add(row);
            }
        }
        return ipRoutes;
    }

    public ArrayList<IPRouteTableRowImpl> getGwIPRouteTableRows(IPTableRowImpl ip) {
        ArrayList<IPRouteTableRowImpl> ipGwRoutes = new ArrayList<IPRouteTableRowImpl>();
        for (IPRouteTableRowImpl row : getIPRouteTable()) {
            String ipAddress = ip.getIPAddress();
            String gwIPAddress = row.getGateway();
            InterfaceTableRow gwInterface = row.getInterface();
            // Only routes on the same interface as the IP are considered. A row that meets both
            // tests below is added once.
            if (gwInterface.equals(ip.getInterface())) {
                if (ipAddress.equals(gwIPAddress)) {
                    ipGwRoutes.add(row);
                } else if (NetUtil.isIPBelongsToSubnet(ipAddress, ip.getIPMask(), NetUtil.getSubnet(gwIPAddress, row
                        .getDestIPMask()))) {
                    // Second test: the IP lies in the subnet formed by the gateway address and the
                    // route's destination mask, tested with the IP's own mask.
                    ipGwRoutes.add(row);
                }

            }
        }

        return ipGwRoutes;
    }

    public IPRouteTableRowImpl getIPRouteTableRow(String subnet, String interfaceName) {
        InterfaceTableRow interfaceRow = getInterfaceTableRowByName(interfaceName);
        for (IPRouteTableRowImpl row : getIPRouteTable()) {
            // Each route's subnet comes from its destination address and destination mask. It must
            // equal the given subnet string, and the route must sit on the interface found by
            // name.
            String rowSubnet = NetUtil.getSubnet(row.getDestIPAdress(), row.getDestIPMask());

            if (rowSubnet.equals(subnet) && row.getInterface().equals(interfaceRow)) {
                return row;
            }
        }
        return null;
    }

    public IPRouteTableRowImpl getIPRouteTableRow(String destIp, String gateway, String interfaceName) {
        InterfaceTableRow interfaceRow = getInterfaceTableRowByName(interfaceName);
        for (IPRouteTableRowImpl row : getIPRouteTable()) {
            // Exact string match on destination and gateway, plus the interface found by name.
            // Masks are not compared.
            if (row.getDestIPAdress().equals(destIp) && row.getGateway().equals(gateway)
                    && row.getInterface().equals(interfaceRow)) {
                return row;
            }
        }

        return null;
    }

    public PortalTableRowImpl getPortalTableRow(String ip, int port) {
        for (PortalTableRowImpl row : getPortalTable()) {
            // Only target-role portals are matched, on both IP and port. Example: a portal with
            // the same IP but another port is not returned.
            if (row.getIPAddress().equals(ip) && row.getRole().equals(IscsiPortalRolesConstant.TARGET)
                    && (row.getPort().intValue() == port)) {
                return row;
            }
        }
        return null;
    }

    public InterfaceTableRowImpl getInterfaceTableRowByName(String interfaceName) {
        for (InterfaceTableRowImpl row : getInterfaceTable()) {
            // Rows discovered without a name are logged as errors and skipped, so the search goes
            // on instead of failing.
            if (row.getName() == null) {
                theLogger.error(SrLogCategories.LEGACY, ">>>> InterfaceTableRow name is null: row = ", row
                        .getCommKeyClassId());
                continue;
            }

            if (row.getName().equals(interfaceName)) {
                return row;
            }
        }

        // A miss is traced and returns null. Callers such as wakeOnLAN and createIPTableRow turn
        // that null into an IllegalValueException.
        theLogger.trace(SrLogCategories.LEGACY, ClassID.INTERFACE, " ", interfaceName, " not found");

        return null;
    }

    public Vector<IPTableRowImpl> getIPsOfInterfaceAndSameSubnet(InterfaceTableRowImpl interfaceRow, IPTableRowImpl ipRow) {
        // Starts from all IPs on the interface and removes each one whose subnet, computed with
        // its own mask, differs from ipRow's subnet. ipRow itself stays in the list if it sits on
        // that interface.
        Vector<IPTableRowImpl> ips = getIPsOfInterface(interfaceRow);

        String ipMask = ipRow.getIPMask();
        String ipSubnet = NetUtil.getSubnet(ipRow.getIPAddress(), ipMask);

        Iterator<IPTableRowImpl> iter = ips.iterator();
        while (iter.hasNext()) {
            IPTableRowImpl ip = iter.next();
            String mask = ip.getIPMask();
            String subnet = NetUtil.getSubnet(ip.getIPAddress(), mask);
            if (!ipSubnet.equals(subnet)) {
                iter.remove();
            }
        }
        return ips;
    }

    public Vector<IPTableRowImpl> getIPsOfInterface(InterfaceTableRowImpl interfaceRow) {
        Vector<IPTableRowImpl> ips = new Vector<IPTableRowImpl>();
        for (IPTableRowImpl ip : getIPTable()) {
            // Interfaces are compared by name, not by row identity, so a re-created row with the
            // same name still matches.
            if (ip.getInterface().getName().equals(interfaceRow.getName())) {
                ips.addElement(ip);
            }
        }
        return ips;
    }

    @Override
    public String getWWNN() {
        if (myFCNode == null) {
            return null;
        }

        return myFCNode.getWWNN();
    }

    @Override
    public String getFunctions() {
        if (myFCNode == null) {
            return null;
        }

        return myFCNode.getFunctions();
    }

    public SrFuture<Void> setAllIPsActive() {
        SrFuture<Void> retFuture = new SrFuture<Void>("VSwitchImpl.setAllIPsActivate");
        List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        for (IPTableRowImpl ipTableRow : getIPTable()) {
            // Activity is compared by its description name. Rows already active are skipped, so
            // only the inactive ones get a setActive call and contribute a future.
            if (!ipTableRow.getActivity().equals(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_ACTIVE.getDescriptionName())) {
                midFutures.add(ipTableRow.setActive());
            }
        }
        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }

    @Override
    public SrFuture<Void> createIPRouteTableRow(String destIp, String destMask, String gateway, String interfaceName)
            throws RemoteException, IllegalValueException {
        // IPRouteTableRowValidator gets all four arguments and this switch. Its failure text
        // becomes the exception message before any CED is built.
        IPRouteTableRowValidator validator = new IPRouteTableRowValidator(this, destIp, destMask, gateway, interfaceName);
        if (!validator.isValid()) {
            throw new IllegalValueException(validator.getErrorMsg());
        }
        ConfigElementData element = new ConfigElementData(ClassID.IP_ROUTE);

        element.addParameter(new Parameter(ParameterCode.IP_ROUTE_DESTINATION_IP, new SrIpAddress(destIp)));
        element.addParameter(new Parameter(ParameterCode.IP_ROUTE_DESTINATION_IP_MASK, new SrIpAddress(destMask)));
        element.addParameter(new Parameter(ParameterCode.IP_ROUTE_GATEWAY, new SrIpAddress(gateway)));

        // The interface's comm keys identify it in the route CED, and the first key also feeds the
        // TOS value below.
        CommKeyClassId interfaceCommKeyClassId = getInterfaceTableRow(interfaceName);

        getInterfaceTableRowByName(interfaceName);

        element.addParameter(new Parameter(ParameterCode.IP_ROUTE_INTERFACE, interfaceCommKeyClassId));

        // the first comm key of the interface is its index
        CommKey[] ifKeys = interfaceCommKeyClassId.getCommKeys();

        // An interface without comm keys is treated as an internal inconsistency and throws
        // IllegalStateException, not IllegalValueException.
        if (ifKeys.length == 0)
          throw new IllegalStateException("Interface " + interfaceName
              + " [ " + interfaceCommKeyClassId + " ] contains no CommKeys");

        String ifIndicesStr = ifKeys[0].toString();

        // calculate and set the TOS (type of service)
        int tosVal = (Integer.parseInt(ifIndicesStr) << 16) + 1;
        // The interface index fills the upper 16 bits and 1 the low bit. Example: index 3 gives 3
        // << 16 = 196608, and adding 1 gives 196609. The key text must parse as an int, or
        // parseInt throws NumberFormatException.
        element.addParameter(new Parameter(ParameterCode.IP_ROUTE_TOS, new SrInteger(tosVal)));

        return createElement(element, ClassID.IP_ROUTE, destIp + " for " + getName());
    }

    @Override
    public SrFuture<Void> createPortalTableRow(String ip, int port) throws RemoteException, IllegalValueException {

        // PortalTableRowValidator gets the IP, the port and this switch. Its failure text becomes
        // the exception message.
        PortalTableRowValidator validator = new PortalTableRowValidator(this, ip, port);
        if (!validator.isValid()) {
            throw new IllegalValueException(validator.getErrorMsg());
        }

        ConfigElementData element = new ConfigElementData(ClassID.PORTAL);

        element.addParameter(new Parameter(ParameterCode.ISCSI_PORTAL_IP_ADDRESS, new SrIpAddress(ip)));
        // The port is stored as an SrGauge, the same wrapper isValid uses for the telnet port.
        element.addParameter(new Parameter(ParameterCode.ISCSI_PORTAL_PORT, new SrGauge(port)));

        return createElement(element, ClassID.PORTAL, ip + ":" + port + " for " + getName());
    }

    @SuppressWarnings("unchecked")
    private SrFuture<Void> createElement(ConfigElementData element, String details) {
        // A disconnected switch is never contacted. The request is traced as ignored and an
        // already completed future is returned, so callers get no sign that nothing was created.
        if (isConnected()) {
            theLogger.trace(SrLogCategories.LEGACY, details);
            // VSWITCH_ID is added here as a one-element CommKeyClassId array, while the neighbor
            // and statistics CEDs add it as a single CommKeyClassId.
            CommKeyClassId[] vSwitchCommKeyClassId = new CommKeyClassId[1];
            vSwitchCommKeyClassId[0] = new CommKeyClassId(getCommKeys(), getClassId());
            element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchCommKeyClassId));

            return DataMgrAdapter.getInstance().createElement(element);
        }
        theLogger.trace(SrLogCategories.LEGACY, getClassId(), " ", getName(),
                " is not connected - ignor element creation (", details, ")");
        return new CompleteFuture<Void>("VSwitchImpl.createElement");
    }

    private SrFuture<Void> createElement(ConfigElementData element, ClassID classId, String details) {
        // Prefixes the details with the create verb and class id, so the trace line names what was
        // attempted.
        return createElement(element, "Trying to create " + classId + " " + details);
    }

    public void removeTableRow(TableRowImpl row) throws RemoteException {
        // Dispatches on runtime type to the matching row vector. Rows with no branch here, such as
        // the hardware object and the global protocol statistics, end up in the error log.
        if (row instanceof IPTableRowImpl) {
            removeIPTableRow((IPTableRowImpl) row);
        } else if (row instanceof InterfaceTableRowImpl) {
            removeInterfaceTableRow((InterfaceTableRowImpl) row);
        } else if (row instanceof InterfaceStatisticsTableRowImpl) {
            removeInterfaceStatisticsTableRow((InterfaceStatisticsTableRowImpl) row);
        } else if (row instanceof IPRouteTableRowImpl) {
            removeIPRouteTableRow((IPRouteTableRowImpl) row);
        } else if (row instanceof PortalTableRowImpl) {
            removePortalTableRow((PortalTableRowImpl) row);
        } else if (row instanceof NeighborImpl) {
            removeNeighbor((NeighborImpl) row);
        } else if (row instanceof ManagerImpl) {
            removeManager((ManagerImpl) row);
        } else if (row instanceof ISCSIInstanceImpl) {
            removeISCSIInstance((ISCSIInstanceImpl) row);
        } else if (row instanceof ISCSISessionImpl) {
            removeISCSISession((ISCSISessionImpl) row);
        } else if (row instanceof ISCSIRemoteInitiatorImpl) {
            removeISCSIRemoteInitiator((ISCSIRemoteInitiatorImpl) row);
        } else if (row instanceof ISCSIRemoteInitiatorStatisticsImpl) {
            removeISCSIRemoteInitiatorStatistics((ISCSIRemoteInitiatorStatisticsImpl) row);
        } else if (row instanceof ISCSISessionStatisticsImpl) {
            removeISCSISessionStatistics((ISCSISessionStatisticsImpl) row);
        } else if (row instanceof TCPConnectionStatisticsTableRowImpl) {
            removeTCPConnectionStatisticsTableRow((TCPConnectionStatisticsTableRowImpl) row);
        } else if (row instanceof UDPListenerStatisticsTableRowImpl) {
            removeUDPListenerStatisticsTableRow((UDPListenerStatisticsTableRowImpl) row);
        } else {
            theLogger.error(SrLogCategories.ERROR, row.getClassId(), " not found in ", getClass(),
                    "::removeTableRow()");
        }
    }

    @SuppressWarnings("unchecked")
    public ConfigElementData getCEDForAddNeighbor(VSwitch neighbor) {
        try {
            // No neighbor CED is built before this switch finishes discovery, or for a switch with
            // the same name, which covers the switch itself.
            if (!isDiscoverCompleted() || getName().equals(neighbor.getName())) {
                return null;
            }

            ConfigElementData element = new ConfigElementData(ClassID.NEIGHBORE, ConfigOperation.CREATE);

            element.addParameter(new Parameter(ParameterCode.NEIGHBOR_IP_ADDRESS, new SrIpAddress(neighbor
                    .getMgmIPAddr())));

            // Uses the stored name only when one was really set, instead of the IP fallback that
            // getName would otherwise give.
            String nbrName = (((VSwitchImpl) neighbor).isRealNameSet()) ? neighbor.getName() : neighbor.getMgmIPAddr();

            element.addParameter(new Parameter(ParameterCode.NEIGHBOR_NAME, new SrString(nbrName)));
            element.addParameter(new Parameter(ParameterCode.NEIGHBOR_PORT, new SrInteger(neighbor.getSnmpPort())));
            element
                    .addParameter(new Parameter(ParameterCode.NEIGHBOR_RETRIES, new SrInteger(neighbor
                            .getNumberOfRetries())));
            // The neighbor's long timeout is narrowed to int for the SrInteger parameter.
            element.addParameter(new Parameter(ParameterCode.NEIGHBOR_TIMEOUT, new SrInteger((int) neighbor
                    .getTimeout())));
            element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, getCommKeyClassId()));
            return element;
        } catch (RemoteException e) {
            // shouldn't happen
            throw new IllegalStateException(e);
        }
    }

    private boolean isRowExist(TableRowImpl row) {
        // Searches every row vector with contains, which relies on the rows' equals. Hardware and
        // protocol statistics objects are held outside the vectors, so they pass this check and
        // replace the stored object.
        if (myIPTable.contains(row)) {
            return true;
        }

        if (myInterfaceTable.contains(row)) {
            return true;
        }

        if (myInterfaceStatisticsTable.contains(row)) {
            return true;
        }

        if (myIPRouteTable.contains(row)) {
            return true;
        }

        if (myPortalTable.contains(row)) {
            return true;
        }

        if (myNeighborTable.contains(row)) {
            return true;
        }

        if (myManagerTable.contains(row)) {
            return true;
        }

        if (myIscsiInstances.contains(row)) {
            return true;
        }

        if (myIscsiSessions.contains(row)) {
            return true;
        }

        if (mIscsiRemoteInitiators.contains(row)) {
            return true;
        }

        if (myIscsiRemoteInitiatorsStatistics.contains(row)) {
            return true;
        }

        if (mIscsiSessionsStatistics.contains(row)) {
            return true;
        }

        if (myTcpConnectionStatisticsTable.contains(row)) {
            return true;

        }

        if (myUdpListenerStatisticsTable.contains(row)) {
            return true;
        }
        return false;
    }

    public void addTableRow(TableRowImpl row) {
        // A row already present is traced and ignored. Otherwise the row goes to the singleton
        // slots or vectors by runtime type, and unknown types are only traced.
        if (!isRowExist(row)) {
            if (row instanceof HardwareImpl) {
                setHardware((HardwareImpl) row);
            } else if (row instanceof TCPStatisticsImpl) {
                setTCPStatistics((TCPStatisticsImpl) row);
            } else if (row instanceof UDPStatisticsImpl) {
                setUDPStatistics((UDPStatisticsImpl) row);
            } else if (row instanceof ICMPStatisticsImpl) {
                setICMPStatistics((ICMPStatisticsImpl) row);
            } else if (row instanceof IPStatisticsImpl) {
                setIPStatistics((IPStatisticsImpl) row);
            } else if (row instanceof EthernetStatisticsImpl) {
                setEthernetStatistics((EthernetStatisticsImpl) row);
            } else if (row instanceof IPTableRowImpl) {
                addIPTableRow((IPTableRowImpl) row);
            } else if (row instanceof InterfaceTableRowImpl) {
                addInterfaceTableRow((InterfaceTableRowImpl) row);
            } else if (row instanceof InterfaceStatisticsTableRowImpl) {
                addInterfaceStatisticsTableRow((InterfaceStatisticsTableRowImpl) row);
            } else if (row instanceof IPRouteTableRowImpl) {
                addIPRouteTableRow((IPRouteTableRowImpl) row);
            } else if (row instanceof PortalTableRowImpl) {
                addPortalTableRow((PortalTableRowImpl) row);
            } else if (row instanceof NeighborImpl) {
                addNeighbor((NeighborImpl) row);
            } else if (row instanceof ManagerImpl) {
                addManager((ManagerImpl) row);
            } else if (row instanceof ISCSIInstanceImpl) {
                addISCSIInstance((ISCSIInstanceImpl) row);
            } else if (row instanceof ISCSISessionImpl) {
                addISCSISession((ISCSISessionImpl) row);
            } else if (row instanceof ISCSISessionStatisticsImpl) {
                addISCSISessionStatistics((ISCSISessionStatisticsImpl) row);
            } else if (row instanceof ISCSIRemoteInitiatorImpl) {
                addISCSIRemoteInitiator((ISCSIRemoteInitiatorImpl) row);
            } else if (row instanceof ISCSIRemoteInitiatorStatisticsImpl) {
                addISCSIRemoteInitiatorStatistics((ISCSIRemoteInitiatorStatisticsImpl) row);
            } else if (row instanceof TCPConnectionStatisticsTableRowImpl) {
                addTCPConnectionStatisticsTableRow((TCPConnectionStatisticsTableRowImpl) row);
            } else if (row instanceof UDPListenerStatisticsTableRowImpl) {
                addUDPListenerStatisticsTableRow((UDPListenerStatisticsTableRowImpl) row);
            } else {
                theLogger.trace(SrLogCategories.LEGACY, row.getClassId(), " not found in ", getClass(),
                        "::addTableRow()");
            }
        } else {
            theLogger.trace(SrLogCategories.LEGACY, "Table row ", row.getClassId(), " ", row, " already exists in ",
                    ClassID.VSWITCH, " ", getMgmIPAddr());
        }
    }

    private void addNeighbor(NeighborImpl neighbor) {
        myNeighborTable.addElement(neighbor);
    }

    private void removeNeighbor(NeighborImpl neighbor) {
        myNeighborTable.removeElement(neighbor);
    }

    private void addManager(ManagerImpl manager) {
        myManagerTable.addElement(manager);
    }

    private void removeManager(ManagerImpl manager) {
        myManagerTable.removeElement(manager);
    }

    private void addIPTableRow(IPTableRowImpl row) {
        myIPTable.addElement(row);
    }

    private void removeIPTableRow(IPTableRowImpl row) {
        myIPTable.removeElement(row);
    }

    private void addInterfaceTableRow(InterfaceTableRowImpl row) {
        myInterfaceTable.addElement(row);
    }

    private void addInterfaceStatisticsTableRow(InterfaceStatisticsTableRowImpl row) {
        // Adds through the getter, which returns the same myInterfaceStatisticsTable vector.
        getInterfacesStatisticsTable().addElement(row);
    }

    public void setFCNode(FCNodeImpl fcNode) {
        myFCNode = fcNode;
    }

    private void removeInterfaceTableRow(InterfaceTableRowImpl row) {
        // Statistics rows whose parent is the removed interface are dropped first, through the
        // iterator so the scan stays valid, and then the interface row itself goes.
        for (Iterator i = getInterfacesStatisticsTable().iterator(); i.hasNext();) {
            InterfaceStatisticsTableRowImpl currIface = (InterfaceStatisticsTableRowImpl) i.next();
            if (currIface.getParentInterface().equals(row)) {
                i.remove();
            }
        }
        myInterfaceTable.removeElement(row);
    }

    @Override
    public Vector<InterfaceStatisticsTableRowImpl> getInterfacesStatisticsTable() {
        return myInterfaceStatisticsTable;
    }

    @Override
    public Vector<UDPListenerStatisticsTableRowImpl> getUDPListenerStatisticsTable() {
        return myUdpListenerStatisticsTable;
    }

    @Override
    public Vector<TCPConnectionStatisticsTableRowImpl> getTCPConnectionStatisticsTable() {
        return myTcpConnectionStatisticsTable;
    }

    @Override
    public InterfacesGroupStatisticsImpl getInterfacesGroupStatistics() {
        // The typed statistics getters cast what the shared map holds and return null for a
        // missing key, unlike getStatistics.
        return (InterfacesGroupStatisticsImpl) myClassIdToStatisticsMap.get(ClassID.STATISTIC_INTERFACES_GROUP);
    }

    @Override
    public IPStatisticsImpl getIPStatistics() {
        return (IPStatisticsImpl) myClassIdToStatisticsMap.get(ClassID.STATISTIC_IP);
    }

    public EthernetStatistics getEthernetStatistics() {
        return (EthernetStatistics) myClassIdToStatisticsMap.get(ClassID.STATISTIC_ETHERNET);
    }

    @Override
    public ICMPStatistics getICMPStatistics() {
        return (ICMPStatistics) myClassIdToStatisticsMap.get(ClassID.STATISTIC_ICMP);
    }

    @Override
    public TCPStatistics getTCPStatistics() {
        return (TCPStatistics) myClassIdToStatisticsMap.get(ClassID.STATISTIC_TCP);
    }

    @Override
    public UDPStatistics getUDPStatistics() {
        return (UDPStatistics) myClassIdToStatisticsMap.get(ClassID.STATISTIC_UDP);
    }

    @Override
    public ISCSIRemoteInitiatorsGroupStatistics getISCSIRemoteInitiatorsGroupStatistics() {
        return (ISCSIRemoteInitiatorsGroupStatistics) myClassIdToStatisticsMap
                .get(ClassID.REMOTE_INITIATORS_STATISTICS_GROUP);
    }

    @Override
    public ISCSISessionsGroupStatistics getISCSISessionsGroupStatistics() {
        return (ISCSISessionsGroupStatistics) myClassIdToStatisticsMap.get(ClassID.SESSIONS_STATISTICS_GROUP);
    }

    private void removeInterfaceStatisticsTableRow(InterfaceStatisticsTableRowImpl row) {
        myInterfaceStatisticsTable.removeElement(row);
    }

    private void addUDPListenerStatisticsTableRow(UDPListenerStatisticsTableRowImpl row) {
        myUdpListenerStatisticsTable.addElement(row);
    }

    private void removeUDPListenerStatisticsTableRow(UDPListenerStatisticsTableRowImpl row) {
        myUdpListenerStatisticsTable.removeElement(row);
    }

    private void addTCPConnectionStatisticsTableRow(TCPConnectionStatisticsTableRowImpl row) {
        myTcpConnectionStatisticsTable.addElement(row);
    }

    private void removeTCPConnectionStatisticsTableRow(TCPConnectionStatisticsTableRowImpl row) {
        myTcpConnectionStatisticsTable.removeElement(row);
    }

    private void addPortalTableRow(PortalTableRowImpl row) {
        myPortalTable.addElement(row);
    }

    private void removePortalTableRow(PortalTableRowImpl row) {
        myPortalTable.removeElement(row);
    }

    private void addIPRouteTableRow(IPRouteTableRowImpl row) {
        myIPRouteTable.addElement(row);
    }

    private void removeIPRouteTableRow(IPRouteTableRowImpl row) {
        myIPRouteTable.removeElement(row);
    }

    @Override
    public Vector<NeighborImpl> getNeighborTable() {
        // Getters hand out the live vectors. Changes made by callers affect this switch's tables
        // directly.
        return myNeighborTable;
    }

    @Override
    public Vector<ManagerImpl> getManagerTable() {
        return myManagerTable;
    }

    @Override
    public Vector<IPTableRowImpl> getIPTable() {
        return myIPTable;
    }

    @Override
    public Vector<InterfaceTableRowImpl> getInterfaceTable() {
        return myInterfaceTable;
    }

    @Override
    public Vector<PortalTableRowImpl> getPortalTable() {
        return myPortalTable;
    }

    @Override
    public Vector<IPRouteTableRowImpl> getIPRouteTable() {
        return myIPRouteTable;
    }

    @Override
    public boolean isConnected() {
        return myIsConnected;
    }

    public void setConnected(boolean connected) throws RemoteException {
        // Nothing happens unless the flag really changes, so repeated reports of the same state
        // raise no alarms, rediscovery or events.
        if (myIsConnected != connected) {
            theLogger.trace(SrLogCategories.LEGACY, getClassId(), " ", getMgmIPAddr(), " connection status is ",
                    connected);
            myIsConnected = connected;

            // Alarms are re-evaluated for this switch as a changed element whenever connectivity
            // flips.
            if (getCluster() != null) {
                AlarmMgrImpl.getInstance().generateAlarms(getCluster(), SrEvent.CHANGE_ELEMENT_EVENT, this, this);
            }

            // Once cluster discovery is complete, a switch coming back online, or any change while
            // the cluster is under take-over, starts a cluster rediscovery, and RAID controller
            // data is pushed when it ends. Outside take-over, a disconnect after discovery starts
            // nothing here.
            if (cluster.isDiscoverCompleted()) {
                if (connected
                        || SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER.equals(cluster.getTakeoverState())) {
                    SrFuture<Void> rediscoverFuture = cluster.rediscover();
                    Runnable updateRaidCtrlRun = new Runnable() {
                        @Override
                        public void run() {
                            updateRaidControl();
                        }
                    };
                    DefaultFutureListener.listenTo(updateRaidCtrlRun, rediscoverFuture);
                }
            } else {
                // Before cluster discovery completes, listeners, the cluster among them, are told
                // the new state instead of a rediscovery being started.
                fireConnectivityChanged(isConnected());
            }

            // Whatever path was taken above, clients get an element-changed event whose parameter
            // list carries VSWITCH_CONNECTED.
            ElementEventImpl event = new ElementEventImpl(this, this);
            HashMap parameterList = new HashMap();
            parameterList.put(ClientParameterCode.VSWITCH_CONNECTED, new Boolean(connected));
            event.setParameterList(parameterList);

            LogicMgrAOImpl.getInstance().__elementChanged(event);
        }
    }

    private void setMgmIPAddr(String ip) {
        // A null address is rejected, and the message includes the current value so the failed
        // call can be traced.
        if (ip == null) {
            throw new IllegalArgumentException("Initializing " + ClassID.VSWITCH
                    + "'s mgmt IP with null value, m_ipAddr: " + myIPAddr + ".");
        }

        theLogger.info(SrLogCategories.LEGACY, ClassID.VSWITCH, " ", ip, " changed, old IP: ", myIPAddr,
                "; new IP: ", ip);
        this.myIPAddr = ip;
    }

    @Override
    public String getMgmIPAddr() {
        return this.myIPAddr;
    }

    @Override
    public String getMgmMask() {
        return getDisplayStringOf(this, ParameterCode.VSWITCH_IP_MASK);
    }

    @Override
    public int getSnmpPort() {
        // Requires the SNMP port parameter to have a value, because the cast result is unboxed
        // directly to int.
        return ((SrInteger) (getSrValueOf(this, ParameterCode.VSWITCH_SNMP_UDP_PORT))).intValue();
    }

    @Override
    public Integer getTrapPort() {
        SrInteger trapPort = (SrInteger) (getSrValueOf(this, ParameterCode.VSWITCH_TRAP_UDP_PORT));
        // Unlike getSnmpPort, a missing trap port yields null instead of failing.
        if (trapPort == null) {
            return null;
        }
        return new Integer(trapPort.intValue());
    }

    @Override
    public String getReadCommunity() {
        String readCommunity = (String) getValueOf(this, ParameterCode.VSWITCH_READ_COMMUNITY);
        // A null or empty community is traced, warned and followed by a stack dump, but still
        // returned as it is.
        if ((readCommunity == null) || (readCommunity.equals(""))) {
            String debugMsg = "Read Community of " + this + " is empty ("+ readCommunity + ") !!!! "+ "(class: " + getClass() + ")";
            theLogger.trace(SrLogCategories.LEGACY, debugMsg);
            theLogger.warn(SrLogCategories.LEGACY, debugMsg);
            Thread.dumpStack();
        }
        return readCommunity;
    }

    @Override
    public String getWriteCommunity() {
        String writeCommunity = (String) getValueOf(this, ParameterCode.VSWITCH_WRITE_COMMUNITY);
        // Same loud diagnostics as for the read community. The empty or null value is still
        // returned.
        if ((writeCommunity == null) || (writeCommunity.equals(""))) {
            String debugMsg = "Write Community of " + this + " is empty ("+ writeCommunity + ") !!!! "+ "(class: " + getClass() + ")";
            theLogger.trace(SrLogCategories.LEGACY, debugMsg);
            theLogger.warn(SrLogCategories.LEGACY, debugMsg);
            Thread.dumpStack();
        }
        return writeCommunity;
    }

    @Override
    public long getTimeout() {
        return ((SrLong) (getSrValueOf(this, ParameterCode.VSWITCH_TIMEOUT))).longValue();
    }

    @Override
    public int getNumberOfRetries() {
        return ((SrInteger) (getSrValueOf(this, ParameterCode.VSWITCH_MAX_RETRIES))).intValue();
    }

    @Override
    public SnmpVersion getSnmpVersion() {
        return (SnmpVersion) (getSrValueOf(this, ParameterCode.VSWITCH_SNMP_VERSION));
    }

    @Override
    public String getDescription() {
        return (String) getValueOf(this, ParameterCode.VSWITCH_DESCRIPTION);
    }

    @Override
    public String getContact() {
        return (String) getValueOf(this, ParameterCode.VSWITCH_CONTACT);
    }

    @Override
    public String getLocation() {
        return (String) getValueOf(this, ParameterCode.VSWITCH_LOCATION);
    }

    @Override
    public Long getLastReset() {
        return (Long) getValueOf(this, ParameterCode.VSWITCH_LAST_RESET);
    }

    @Override
    public Long getLastKeepAlive() {
        ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());
        element.addParameter(new Parameter(ParameterCode.VSWITCH_LAST_KEEPALIVE));
        // Requests a refresh of the keepalive field without waiting for the future. The value read
        // next is whatever is cached at that moment.
        ErrorAssertingListener.listenTo(refreshFields(element));
        Object value = getValueOf(this, ParameterCode.VSWITCH_LAST_KEEPALIVE);

        // the value may be stored as a BigInteger; convert it to Long
        if (value instanceof BigInteger) {
            return new Long(((BigInteger) value).longValue());
        }
        // Here probably the value is Long already anyway (otherwise would be exception)
        return (Long) value;
    }

    @Override
    public Long getPreviousDateAndTime() {
        return (Long) getValueOf(this, ParameterCode.VSWITCH_DATE_AND_TIME);
    }

    @Override
    public BigInteger getTelnetPort() {
        Object obj = getValueOf(this, ParameterCode.VSWITCH_TELNET_PORT);
        // Returns null when no telnet port is stored, and otherwise the stored BigInteger.
        if (obj != null) {
            return (BigInteger) getValueOf(this, ParameterCode.VSWITCH_TELNET_PORT);
        }
        return null;
    }

    @Override
    public Long getDateAndTime() {
        ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());

        element.addParameter(new Parameter(ParameterCode.VSWITCH_DATE_AND_TIME));
        // As with getLastKeepAlive, the refresh is not awaited and the cached value is returned.
        ErrorAssertingListener.listenTo(refreshFields(element));

        return (Long) getValueOf(this, ParameterCode.VSWITCH_DATE_AND_TIME);
    }

    public IscsiTgtQosActivityConstant getQosState() {
        // Reads through the single-argument getSrValueOf and casts to the QoS activity constant,
        // so a missing value returns null.
        return (IscsiTgtQosActivityConstant) getSrValueOf(ParameterCode.VSWITCH_TGT_QOS_ACTIVITY);
    }

    public VSwitchStatusConstant getVSwitchStatus() {
        return (VSwitchStatusConstant) getSrValueOf(ParameterCode.VSWITCH_STATUS);
    }

    @Override
    public VSwitchSysOID getVSwitchType() {
        return (VSwitchSysOID) getSrValueOf(this, ParameterCode.VSWITCH_SYS_OID);
    }

    private boolean is2000() {
        return VSwitchSysOID.VSWITCH_SYS_OID_2000.equals(getVSwitchType());
    }

    private boolean is3000() {
        return VSwitchSysOID.VSWITCH_SYS_OID_3000.equals(getVSwitchType());
    }

    public boolean isSupportSFP() {
        // True for every type other than the two named ones, including when the type is still
        // unknown and getVSwitchType returns null.
        return !is2000() && !(is3000());
    }

    @SuppressWarnings("unchecked")
    @Override
    public SrFuture<Void> reset() throws RemoteException {
        ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());

        // A reset is a change of the VSWITCH_RESET parameter to RESET_HW on this switch's own
        // element.
        element.addParameter(new Parameter(ParameterCode.VSWITCH_RESET, ResetConstant.RESET_HW));
        theLogger.info(SrLogCategories.LEGACY, "Start reset ", ClassID.VSWITCH, " ", toString());

        ElementEventImpl elementEvent = new ElementEventImpl(this, this);
        elementEvent.setVSwitchIp(this.getMgmIPAddr());
        // The logic manager is told that a reset started before the change is sent, so clients
        // learn of it even if the switch stops answering.
        LogicMgrAOImpl.getInstance().__startReset(elementEvent);

        return DataMgrAdapter.getInstance().changeElement(element);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SrFuture<Void> shutdown() {
        ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());

        // Shutdown uses the same parameter with ResetConstant.SHUTDOWN, but sends no start
        // notification to the logic manager.
        element.addParameter(new Parameter(ParameterCode.VSWITCH_RESET, ResetConstant.SHUTDOWN));
        theLogger.info(SrLogCategories.LEGACY, "Shutdown VSwitch ", toString());

        return DataMgrAdapter.getInstance().changeElement(element);
    }

    @Override
    public SrFuture<Void> wakeOnLAN() throws IllegalValueException {
        // The management interface name comes from the server constants bundle. The interface must
        // exist on this switch.
        String mgmtName = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.MGMT_INTERFACE_PORT_NAME);
        InterfaceTableRowImpl mgntInterface = getInterfaceTableRowByName(mgmtName);
        if (mgntInterface == null) {
            throw new IllegalValueException("Mgnt interface not found");
        }

        String ipStr = getMgmIPAddr();
        // The management IP must be configured and must sit on that management interface, whose
        // MAC address is what the packet carries.
        IPTableRowImpl mgntIp = getIPTableRow(ipStr);
        if (mgntIp == null) {
            throw new IllegalValueException("Mgnt IP is not configured");
        }
        InterfaceTableRow mgntIpInterface = mgntIp.getInterface();

        if (!mgntInterface.equals(mgntIpInterface)) {
            throw new IllegalValueException("Mgnt IP is not configured on Mgnt interface");
        }

        String macStr = mgntInterface.getPhysicalAddress();
        byte[] macBytes = null;
        try {
            // A MAC string NetUtil cannot parse is rewrapped as IllegalValueException with the
            // same message and cause.
            macBytes = NetUtil.getMacBytes(macStr);
        } catch (IllegalArgumentException iae) {
            throw new IllegalValueException(iae.getMessage(), iae);
        }

        // magic packet: 6 bytes of 0xFF followed by 16 repetitions of the MAC
        byte[] bytes = new byte[6 + 16 * macBytes.length];
        // Example: a 6-byte MAC gives 6 + 16 × 6 = 102 bytes. The copy loop steps by the MAC
        // length, so each copy starts right after the previous one.
        for (int i = 0; i < 6; i++) {
            bytes[i] = (byte) 0xFF;
        }
        for (int i = 6; i < bytes.length; i += macBytes.length) {
            System.arraycopy(macBytes, 0, bytes, i, macBytes.length);
        }

        try {
            // The packet goes as unicast UDP to the management IP on WAKE_ON_LAN_PORT from a new
            // local socket, which is closed in finally even when the send fails.
            InetAddress address = InetAddress.getByName(ipStr);
            DatagramPacket packet = new DatagramPacket(bytes, bytes.length, address, WAKE_ON_LAN_PORT);
            DatagramSocket socket = new DatagramSocket();
            try {
                socket.send(packet);
            } finally {
                socket.close();
            }
        } catch (IOException ioe) {
            // Any I/O failure, including name resolution, is warned and rethrown as
            // IllegalValueException.
            theLogger.warn(SrLogCategories.LEGACY, ioe);
            throw new IllegalValueException(ioe.getMessage(), ioe);
        }
        theLogger.info(SrLogCategories.LEGACY, "Wake-on-LAN packet sent to ip ", ipStr);

        // The send is synchronous, so an already completed future is returned.
        return new CompleteFuture<Void>("VSwitchImpl.wakeOnLAN");
    }

    @SuppressWarnings("unchecked")
    @Override
    public SrFuture<Void> manualDiscover() throws RemoteException {
        ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());

        // Manual discovery is started by setting PHYSICAL_STORAGE_MANUAL_DISCOVERY to
        // MANUAL_DISCOVERY_STATUS_ON on this switch's element.
        element.addParameter(new Parameter(ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY,
                StorageDiscoveryOperationConstant.MANUAL_DISCOVERY_STATUS_ON));
        theLogger.info(SrLogCategories.LEGACY, "Start manual discovery on ", getClassId(), " ", toString());

        ElementEventImpl elementEvent = new ElementEventImpl(this, this);
        elementEvent.setVSwitchIp(this.getMgmIPAddr());
        // As with reset, the logic manager is told first and the change is sent afterwards.
        LogicMgrAOImpl.getInstance().__startManualDiscovering(elementEvent);

        return DataMgrAdapter.getInstance().changeElement(element);
    }

    protected void removePropagationStateDependentObject() {
        // nothing to remove for a vswitch
    }

    /*************************************************************************************
     * call this method in order to discover vswitch after connection.
     * 
     * @return the discovery future
     */
    @Override
    public SrFuture<Void> rediscover() {
        // if already discovering => just let it be.
        if (!myDiscoveryFuture.isDone()) {
            // A discovery still running is shared. Repeated calls return the same future instead
            // of starting another.
            return myDiscoveryFuture;
        }

        if (myDiscoveryFuture.isDone()) {
            // The alarm severity is reset to OK before a new discovery is requested from
            // DataMgrAdapter for this switch's key.
            setStateSeverity(AlarmSeverity.OK);
            myDiscoveryFuture = DataMgrAdapter.getInstance().discover(getCommKeyClassId());

            theLogger.trace(SrLogCategories.INFORMATIVE, "Starting discover for ", getClassId(), " ", getMgmIPAddr());
        }
        return myDiscoveryFuture;
    }

    private boolean isRealNameSet() {
        // Tells a stored name apart from the IP fallback that getName supplies.
        return getValueOf(this, ParameterCode.VSWITCH_NAME) != null;
    }

    public SrFuture<Void> readIPsState() {
        SrFuture<Void> retFuture = new SrFuture<Void>("VSwitchImpl.readIPsState");
        List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        for (IPTableRowImpl ipRow : getIPTable()) {
            // One readState request per IP row. retFuture completes when all of them have
            // finished.
            midFutures.add(ipRow.readState());
        }

        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }

    @Override
    public String getName() {
        // Without a stored name the management IP serves as the name, which getClientParameterList
        // also sends to clients.
        String name = (String) getValueOf(this, ParameterCode.VSWITCH_NAME);
        if (name == null) {
            return getMgmIPAddr();
        }
        return name;
    }

    @Override
    public void clear() throws RemoteException {
        // Empties every row table and drops the hardware object. The map of statistics objects
        // keeps its entries.
        myIPTable.clear();
        myInterfaceTable.clear();
        myIPRouteTable.clear();
        myPortalTable.clear();
        myNeighborTable.clear();
        myManagerTable.clear();
        myHardwareObj = null;
        myInterfaceStatisticsTable.clear();
        myUdpListenerStatisticsTable.clear();
        myTcpConnectionStatisticsTable.clear();
        myIscsiInstances.clear();
        myIscsiSessions.clear();
        mIscsiRemoteInitiators.clear();
        myIscsiRemoteInitiatorsStatistics.clear();
        mIscsiSessionsStatistics.clear();
        myIscsiInitiators.clear();

        // Only these five statistics objects have their contents cleared. TCP, IP and Ethernet
        // statistics keep theirs.
        if (myClassIdToStatisticsMap.get(ClassID.SESSIONS_STATISTICS_GROUP) != null) {
            myClassIdToStatisticsMap.get(ClassID.SESSIONS_STATISTICS_GROUP).clear();
        }

        if (myClassIdToStatisticsMap.get(ClassID.STATISTIC_INTERFACES_GROUP) != null) {
            myClassIdToStatisticsMap.get(ClassID.STATISTIC_INTERFACES_GROUP).clear();
        }

        if (myClassIdToStatisticsMap.get(ClassID.STATISTIC_ICMP) != null) {
            myClassIdToStatisticsMap.get(ClassID.STATISTIC_ICMP).clear();
        }

        if (myClassIdToStatisticsMap.get(ClassID.STATISTIC_UDP) != null) {
            myClassIdToStatisticsMap.get(ClassID.STATISTIC_UDP).clear();
        }

        if (myClassIdToStatisticsMap.get(ClassID.REMOTE_INITIATORS_STATISTICS_GROUP) != null) {
            myClassIdToStatisticsMap.get(ClassID.REMOTE_INITIATORS_STATISTICS_GROUP).clear();
        }

        // After clearing, each of these parameter codes is handed to addParameterCode, including
        // the QoS codes and VSWITCH_TGT_QOS_RATE_TYPE, which is not in the static flag table.
        addParameterCode(ParameterCode.VSWITCH_CONTACT);
        addParameterCode(ParameterCode.VSWITCH_DATE_AND_TIME);
        addParameterCode(ParameterCode.VSWITCH_DESCRIPTION);
        addParameterCode(ParameterCode.VSWITCH_LAST_RESET);
        addParameterCode(ParameterCode.VSWITCH_LOCATION);
        addParameterCode(ParameterCode.VSWITCH_NAME);
        addParameterCode(ParameterCode.VSWITCH_CONNECTIVITY_STATUS);
        addParameterCode(ParameterCode.VSWITCH_TELNET_PORT);
        addParameterCode(ParameterCode.VSWITCH_LAST_KEEPALIVE);
        addParameterCode(ParameterCode.VSWITCH_KEEPALIVE_INTERVAL);
        addParameterCode(ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL);
        addParameterCode(ParameterCode.VSWITCH_FAULTY_INTERVAL);
        addParameterCode(ParameterCode.VSWITCH_TAKE_OVER_STATE);
        addParameterCode(ParameterCode.VSWITCH_FAILOVER_ENABLE);
        addParameterCode(ParameterCode.VSWITCH_SWITCH_ID);

        addParameterCode(ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY);
        addParameterCode(ParameterCode.VSWITCH_STATUS);
        addParameterCode(ParameterCode.VSWITCH_TGT_QOS_ACTIVITY);
        addParameterCode(ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT);
        addParameterCode(ParameterCode.VSWITCH_TGT_QOS_RATE_TYPE);

    }

    public boolean isDiscoverCompleted() {
        return myIsDiscoverCompleted;
    }

    public void setDiscoverCompleted(boolean aIsComplete) {
        myIsDiscoverCompleted = aIsComplete;
    }

    public Integer getKeepAliveInterval() {
        return (Integer) getValueOf(this, ParameterCode.VSWITCH_KEEPALIVE_INTERVAL);
    }

    public Integer getSuspiciousInterval() {
        return (Integer) getValueOf(this, ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL);
    }

    public Integer getFaultyInterval() {
        return (Integer) getValueOf(this, ParameterCode.VSWITCH_FAULTY_INTERVAL);
    }

    public SrFuture<Void> removeNeighbor(String neighborIp) throws RemoteException {
        // Every neighbor row with that IP gets deleteElement. A row that refuses is warned and
        // skipped, and the returned future covers only the deletions that started.
        SrFuture<Void> retFuture = new SrFuture<Void>("Site.disasterOccured_DRActivate[]");
        List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        for (NeighborImpl neighbor : myNeighborTable) {
            if (neighbor.getIPAddress().equals(neighborIp)) {
                try {
                    midFutures.add(neighbor.deleteElement());
                } catch (IllegalValueException ive) {
                    theLogger.warn(SrLogCategories.LEGACY, ive);
                }
            }
        }
        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }

    @Override
    public boolean equals(Object obj) {
        // Base-class equality is tried first; after that, management IPs decide when both are
        // known. Any VSwitch argument is cast to VSwitchImpl for that comparison.
        if (obj instanceof VSwitch) {
            if (super.equals(obj)) {
                return true;
            }
            if ((myIPAddr != null) && (((VSwitchImpl) obj).myIPAddr != null)) {
                return myIPAddr.equals(((VSwitchImpl) obj).myIPAddr);
            }
            return false;
        }
        return false;
    }

    @Override
    public void registerToPropagatedStateChange() {
        // Registers this switch with its cluster for propagated state changes.
        cluster.addPropagationStateDependentObjectAndListener(this);
    }

    @Override
    public AlarmGenerator getAlarmGenerator() {
        return VSwitchAlarmGenerator.getInstance();
    }

    @Override
    public boolean isUnderTakeover() {
        SDTakeOverStateConstant takeOver = getTakeOverState();
        // An unknown take-over state counts as under take-over.
        return (takeOver == null) ? true : takeOver.equals(SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER);

    }

    @Override
    public SDTakeOverStateConstant getTakeOverState() {
        return (SDTakeOverStateConstant) getSrValueOf(this,
                ParameterCode.VSWITCH_TAKE_OVER_STATE);
    }

    public void setNeighborInvalid(String neighborIp) {
        this.myInvalidNeighborIp = neighborIp;
    }

    /**
     * myInvalidNeighborIp holds the IP of the neighbor marked invalid. Null means no neighbor is
     * invalid.
     */
    public boolean isNeighborValid() {
        return myInvalidNeighborIp == null;
    }

    public String getInvalidNeighborIp() {
        return myInvalidNeighborIp;
    }

    public Boolean isFailoverEnable() {
        // Decodes the stored integer code: SrBoolean.TRUE gives Boolean.TRUE, any other code
        // Boolean.FALSE, and a missing value null.
        SrInteger value = (SrInteger) getSrValueOf(this, ParameterCode.VSWITCH_FAILOVER_ENABLE);
        if (value != null) {
            return (value.intValue() == SrBoolean.TRUE) ? Boolean.TRUE : Boolean.FALSE;
        }
        return null;
    }

    @Override
    public Integer getSwitchID() {
        return (Integer) getValueOf(this, ParameterCode.VSWITCH_SWITCH_ID);
    }

    @Override
    public Boolean isReportLUNsDiscoveryEnable() {
        Object value = getValueOf(this, ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY);
        // A value read from the switch is a Boolean; one set through isValid is the 1/2 integer.
        if (value instanceof Integer) {
            return (((Integer) value).intValue() == SrBoolean.TRUE) ? Boolean.TRUE : Boolean.FALSE;
        }
        return (Boolean) value;
    }

    public SrFuture<Void> deleteFromDatabase() throws RemoteException, IllegalValueException {
        // Marks the deletion as database-only before deleting. deleteElement then skips the
        // neighbor checks and the target moves.
        enableDeleteFromDatabaseOnly();
        return deleteElement();
    }

    public SrFuture<Void> moveToCluster(Integer clusterVSwitchGroupId) throws RemoteException, IllegalValueException {
        // The destination cluster is found by its group id and recorded before deletion, so
        // isPendingMovingToCluster is already true while the deletion runs.
        ClusterImpl dstCluster = (ClusterImpl) SystemRootImpl.getInstance().getVSwitchGroup(clusterVSwitchGroupId);
        setWatingMovingCluster(dstCluster);

        return deleteFromDatabase();
    }

    private Vector<ManagerImpl> getThisMachineManagers() {
        Vector<ManagerImpl> managers = new Vector<ManagerImpl>();

        // Keeps the managers whose isEqualTo matches one of this server's host addresses together
        // with this switch's trap port.
        Integer trapPort = getTrapPort();
        String[] ips = Server.getHostAddressListAsStringArray();

        for (ManagerImpl manager : getManagerTable()) {
            if (manager.isEqualTo(ips, trapPort)) {
                managers.addElement(manager);
            }
        }
        return managers;
    }

    public boolean isPendingMovingToCluster() {
        return myWatingMovingCluster != null;
    }

    public Cluster getWatingMovingCluster() {
        return myWatingMovingCluster;
    }

    public void setWatingMovingCluster(Cluster moveToCluster) {
        myWatingMovingCluster = moveToCluster;
    }

    private boolean isManagerDefined() {
        // An empty manager table returns false without asking the switch.
        if (getManagerTable().isEmpty()) {
            return false;
        }
        String managerIP = null;
        try {
            // Asks the data layer for the manager IP configured on the switch. A communication
            // failure is logged and leaves managerIP null, which leads to false.
            managerIP = DataMgrAdapter.getInstance().getSnmpManagerIp(getCommKeyClassId());
        } catch (SrCommException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp, new Object[] { "Could not get the snmp manager from VS ",
                    this, });
        }
        if (managerIP != null) {
            for (ManagerImpl manager : getManagerTable()) {
                // A manager row counts only when both its IP and its trap port match.
                if (manager.getIPAddress().equals(managerIP) && (manager.getTrapPort().compareTo(getTrapPort()) == 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<InterfaceTableRowImpl> getLinkDownInterfaces() {
        List<InterfaceTableRowImpl> interfaces = new ArrayList<InterfaceTableRowImpl>();
        for (InterfaceTableRowImpl inter : getInterfaceTable()) {
            // Collects the interfaces whose isLinkDown is true into a new list each call.
            if (inter.isLinkDown()) {
                interfaces.add(inter);
            }
        }
        return interfaces;
    }

    /**
     * @return the interfaces whose speed is below 90% of the connected SFP speed
     */
    public List<SFPConnectedInterfaceImpl> getTooHighSpeedSFPInterfaces() {
        return getExceedingSpeedSFPInterfaces(true);
    }

    /**
     * @return the interfaces whose speed is above the connected SFP speed
     */
    public List<SFPConnectedInterfaceImpl> getTooLowSpeedSFPInterfaces() {
        return getExceedingSpeedSFPInterfaces(false);
    }

    /**
     * @param aExceeding
     *            true to look for SFP speed exceeding the interface speed (by
     *            more than 10%), false for interface speed exceeding the SFP speed
     * @return the matching non-management SFP connected interfaces
     */
    private List<SFPConnectedInterfaceImpl> getExceedingSpeedSFPInterfaces(boolean aExceeding) {
        List<SFPConnectedInterfaceImpl> interfaces = new ArrayList<SFPConnectedInterfaceImpl>();

        for (InterfaceTableRowImpl inter : getInterfaceTable()) {
            // Management interfaces are excluded, and an interface is judged only when both speeds
            // are known and its connector type is known.
            if ((inter instanceof SFPConnectedInterfaceImpl) && !inter.isManagementInterface()) {
                SFPConnectedInterfaceImpl sfpConnectedInterface = (SFPConnectedInterfaceImpl) inter;
                BigInteger ifSpeed = sfpConnectedInterface.getHighSpeedMbits();
                Integer sfpSpeed = sfpConnectedInterface.getConnectedSFPSpeedMbits();

                if (ifSpeed != null && sfpSpeed != null && !sfpConnectedInterface.isConnctorTypeUnknown()) {
                    if (aExceeding) {
                        // Example: with an SFP speed of 1000 the threshold is 900. An interface at
                        // 100 qualifies in the true mode, one at 10000 qualifies in the false
                        // mode, and one at 950 qualifies in neither.
                        double newSpfSpeed = 0.9 * sfpSpeed.intValue();
                        if (ifSpeed.doubleValue() < newSpfSpeed) {
                            interfaces.add(sfpConnectedInterface);
                        }
                    } else if (ifSpeed.doubleValue() > sfpSpeed.intValue()) {
                        interfaces.add(sfpConnectedInterface);
                    }
                }
            }
        }
        return interfaces;
    }

    public Vector<InterfaceTableRowImpl> getUnknownInterfacesInterfaces() {
        Vector<InterfaceTableRowImpl> interfaces = new Vector<InterfaceTableRowImpl>();
        for (InterfaceTableRowImpl inter : getInterfaceTable()) {
            // Collects the interfaces whose isUnknown is true into a new Vector each call.
            if (inter.isUnknown()) {
                interfaces.addElement(inter);
            }
        }
        return interfaces;
    }

    @Override
    public SrInteger getIntervalValue(ParameterCode pollIntervalParam, VSwitchImpl vSwitch) {
        // The switch's own interval wins when it is set and not equal to 0. Otherwise the cluster
        // supplies the value for the same parameter. Example: a switch value of 0 defers to the
        // cluster.
        Parameter pollInterval = getParameter(this, pollIntervalParam);
        if (pollInterval != null) {
            SrInteger interval = (SrInteger) pollInterval.getValue();
            if ((interval != null) && !(interval.equals(0))) {
                return interval;
            }
        }

        return cluster.getIntervalValue(pollIntervalParam, this);
    }

    public Vector<ISCSIRemoteInitiatorImpl> getRemoteInitiators() throws RemoteException {
        Vector<ISCSIRemoteInitiatorImpl> initiators = new Vector<ISCSIRemoteInitiatorImpl>();
        // Works on a copy of the cluster storage's target list, so changes to that list during the
        // loop don't affect it.
        ArrayList<ISCSITargetImpl> targets = new ArrayList<ISCSITargetImpl>(getCluster().getStorage().getTargetList());
        ISCSITargetImpl target;
        ISCSIRemoteInitiator[] targetInitiators;
        for (Iterator<ISCSITargetImpl> it = targets.iterator(); it.hasNext();) {
            target = it.next();
            // assume that if target is connected to only one vswitch, its exposed
            // on that vswitch
            boolean isTargetConnectedToOneVSwitchInCluster = (target.getConnectedVSwitches().length == 1);
            // Targets exposed here by name, or connected to only one switch, contribute all their
            // remote initiators. Nothing removes duplicates, so an initiator seen through two such
            // targets is listed twice.
            if (target.getExposedOnVSwitch().equals(getName()) || isTargetConnectedToOneVSwitchInCluster) {
                targetInitiators = target.getISCSIRemoteInitiators();
                if (targetInitiators.length > 0) {
                    for (int index = 0; index < targetInitiators.length; ++index) {
                        initiators.add((ISCSIRemoteInitiatorImpl) targetInitiators[index]);
                    }
                }
            }
        }
        return initiators;
    }

    /**
     * Gets a remoteInitiator by name
     * 
     * @param aRemoteInitiatorName
     *            the name of the remote initiator
     * @return the remote initiator for the given name
     */
    public ISCSIRemoteInitiatorImpl getRemoteInitiatorByName(String aRemoteInitiatorName) {
        try {
            Vector<ISCSIRemoteInitiatorImpl> knownRemoteInitiators = getRemoteInitiators();
            for (ISCSIRemoteInitiatorImpl remoteInitiator : knownRemoteInitiators) {
                // Initiators without a name are warned and skipped, so the search continues
                // instead of returning null early.
                if (remoteInitiator.getInitiatorName() == null) {
                    theLogger.warn(SrLogCategories.LEGACY,
                            "ISCSIRemoteInitiator without a name value. remoteInitiator: ", remoteInitiator);
                    theLogger
                            .info(
                                    SrLogCategories.INFORMATIVE,
                                    "Calling 'continue' instead of returning 'null', this is the correct implementation but "
                                            + "might cause a problem, since used to return null here.");
                    continue;
                } else if (remoteInitiator.getInitiatorName().equals(aRemoteInitiatorName)) {
                    return remoteInitiator;
                }
            }
            theLogger.info(SrLogCategories.INFORMATIVE, "Couldn't find a remote initiator by the name: ",
                    aRemoteInitiatorName, "; " + "remote initiators: ", knownRemoteInitiators);
        } catch (RemoteException re) {
            // A RemoteException from getRemoteInitiators is logged and the method returns null, as
            // it does when no name matches.
            theLogger.error(SrLogCategories.EXCEPTION, re,
                    new Object[] { "A remote exception has been thrown inside a server context." });
        }

        return null;
    }

    private void addISCSIInstance(ISCSIInstanceImpl iscsiInstance) {
        myIscsiInstances.addElement(iscsiInstance);
    }

    private void removeISCSIInstance(ISCSIInstanceImpl iscsiInstance) {
        myIscsiInstances.removeElement(iscsiInstance);
    }

    private void addISCSISession(ISCSISessionImpl iscsiSession) {
        myIscsiSessions.addElement(iscsiSession);
    }

    private void removeISCSISession(ISCSISessionImpl iscsiSession) {
        myIscsiSessions.removeElement(iscsiSession);
    }

    public void addISCSIInitiator(ISCSIInitiatorImpl iscsiInitiator) {
        myIscsiInitiators.add(iscsiInitiator);
    }

    public void removeISCSIInitiator(ISCSIInitiatorImpl iscsiInitiator) {
        myIscsiInitiators.remove(iscsiInitiator);
    }

    private void addISCSIRemoteInitiator(ISCSIRemoteInitiatorImpl iscsiRemoteInitiator) {
        mIscsiRemoteInitiators.addElement(iscsiRemoteInitiator);
    }

    private void removeISCSIRemoteInitiator(ISCSIRemoteInitiatorImpl iscsiRemoteInitiator) {
        mIscsiRemoteInitiators.removeElement(iscsiRemoteInitiator);
    }

    @Override
    public Vector<ISCSIInstanceImpl> getISCSIInstancesTable() {
        return myIscsiInstances;
    }

    @Override
    public Vector<ISCSISessionImpl> getISCSISessionsTable() {
        return myIscsiSessions;
    }

    @Override
    public Vector<ISCSIRemoteInitiatorImpl> getISCSIRemoteInitiatorsTable() {
        return mIscsiRemoteInitiators;
    }

    @Override
    public Vector<ISCSIRemoteInitiatorStatisticsImpl> getISCSIRemoteInitiatorsStatisticsTable() {
        return myIscsiRemoteInitiatorsStatistics;
    }

    @Override
    public ISCSIInitiator[] getISCSIInitiators() {
        // Returns an array copy, so callers can't change the internal list through it.
        ISCSIInitiator[] initiators = new ISCSIInitiator[myIscsiInitiators.size()];
        return myIscsiInitiators.toArray(initiators);
    }

    private void addISCSIRemoteInitiatorStatistics(ISCSIRemoteInitiatorStatisticsImpl iscsiRemoteInitiatorStatistics) {
        myIscsiRemoteInitiatorsStatistics.addElement(iscsiRemoteInitiatorStatistics);
    }

    private void removeISCSIRemoteInitiatorStatistics(ISCSIRemoteInitiatorStatisticsImpl iscsiRemoteInitiatorStatistics) {
        myIscsiRemoteInitiatorsStatistics.removeElement(iscsiRemoteInitiatorStatistics);
    }

    @Override
    public Vector<ISCSISessionStatisticsImpl> getISCSISessionsStatisticsTable() {
        return mIscsiSessionsStatistics;
    }

    private void addISCSISessionStatistics(ISCSISessionStatisticsImpl iscsiSessionStatistics) {
        mIscsiSessionsStatistics.addElement(iscsiSessionStatistics);
    }

    private void removeISCSISessionStatistics(ISCSISessionStatisticsImpl iscsiSessionStatistics) {
        mIscsiSessionsStatistics.removeElement(iscsiSessionStatistics);
    }

    public boolean hasJournal() {
        return true;
    }

    public boolean hasPortalTarget() {
        // Scans a copy of the portal table, so concurrent changes to the vector don't affect the
        // loop.
        ArrayList<PortalTableRowImpl> portals = new ArrayList<PortalTableRowImpl>(getPortalTable());
        for (PortalTableRowImpl portal : portals) {
            if (portal.isTargetRole()) {
                return true;
            }

        }
        return false;
    }

    /**
     * Refreshes the 'RemoteDiscoveryPortals' table
     * 
     * @return the processed future
     * @throws RemoteException
     */
    @Override
    @SuppressWarnings("unchecked")
    public SrFuture<Void> refreshRemoteDiscoveryPortalsTable() throws RemoteException {
        ConfigElementData element = new ConfigElementData(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL);

        // The four discovery fields are listed with null values and scoped to this switch by
        // VSWITCH_ID, then passed to refreshTableFields.
        element.setValue(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE, (SrType) null);
        element.setValue(ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME, (SrType) null);
        element.setValue(ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY, (SrType) null);
        element.setValue(ParameterCode.REMOTE_PORTAL_DISC_STATE, (SrType) null);
        element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, getCommKeyClassId()));
        return DataMgrAdapter.getInstance().refreshTableFields(element);
    }

    public boolean isIPExistedAsLocalIP(String ip) {
        for (IPTableRowImpl vswitchIP : getIPTable()) {
            // Exact string match against each local IP row.
            if (vswitchIP.getIPAddress().equals(ip)) {
                return true;
            }
        }
        return false;
    }

    public boolean isIPExistedAsRoutIP(String ip) {
        for (IPRouteTableRowImpl routIP : getIPRouteTable()) {
            // Matches only route destination addresses, not gateways.
            if (routIP.getDestIPAdress().equals(ip)) {
                return true;
            }
        }

        return false;
    }

    public boolean isIPExistedAsLocalPortal(String ip) {

        for (PortalTableRowImpl portal : getPortalTable()) {
            // Matches on IP alone, whatever the portal's role or port.
            if (portal.getIPAddress().equals(ip)) {
                return true;
            }
        }

        return false;
    }

    public boolean isIPExistedAsLocalPortal(String ip, int port) {

        for (PortalTableRowImpl portal : getPortalTable()) {
            // Matches on IP and port, whatever the portal's role, unlike getPortalTableRow.
            if (portal.getIPAddress().equals(ip) && (portal.getPort().intValue() == port)) {
                return true;
            }
        }

        return false;
    }

    public boolean isIPExistedAsSNMPManager(String ip) {
        for (ManagerImpl manager : getManagerTable()) {
            if (manager.getIPAddress() == null) {
                // A manager without an IP is logged with an assertion and ends the search with
                // false, so the managers after it are not examined.
                theLogger.logAndAssert(SrLogCategories.ILLEGAL_STATE,
                        new Object[] { "When validating the ip ", ip, " we found the snmp manager ", manager,
                                " which does not have an ip address. This is a legal state if caused by alarm "
                                        + "calculation after the VS has been removed, otherwise it is an illegal state.", });
                return false;
            }
            if (manager.getIPAddress().equals(ip)) {
                return true;
            }
        }

        return false;
    }

    public boolean isIPExistedAsNeighbor(String ip) {
        Vector<NeighborImpl> neigborsTable = getNeighborTable();

        for (NeighborImpl neighbor : neigborsTable) {
            // Exact string match against each neighbor row's IP.
            if (neighbor.getIPAddress().equals(ip)) {
                return true;
            }
        }
        return false;
    }

    public SrFuture<Void> changeRemotetargetPortalsIfNeeded() {
        SrFuture<Void> retFuture = new SrFuture<Void>("VSwitchImpl.changeRemotetargetPortalsIfNeeded");
        List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        Vector<PortalTableRowImpl> portalTable = this.getPortalTable();

        // Every portal is synchronized onto every cluster in the other sites, so the number of
        // futures is portals times clusters.
        ArrayList<ClusterImpl> clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(
                getCluster().getParentSite());
        for (ClusterImpl remoteCluster : clustersInOtherSites) {
            for (PortalTableRowImpl portal : portalTable) {
                midFutures.add(portal.synchronizeNewElementOnRemoteCluster(remoteCluster));
            }
        }

        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SrFuture<Void> refreshFields(ConfigElementData element) {
        // A disconnected switch skips the refresh and returns an already completed future.
        if (isConnected()) {
            return super.refreshFields(element);
        }
        return new CompleteFuture<Void>("VSwitchImpl.refreshFields");
    }

    private SrBITSConstant getCapability() {
        return (SrBITSConstant) getSrValueOf(ParameterCode.VSWITCH_CAPABILITY);
    }

    private SrBITSConstant getLicensePack() {
        return (SrBITSConstant) getSrValueOf(ParameterCode.VSWITCH_LICENSE_PACK);
    }

    public SrBITSConstant getActualCapability() {
        SrBITSConstant capability = getCapability();
        SrBITSConstant license = getLicensePack();

        // When only one of capability and license is known, that one is returned; when both are
        // missing, null. Otherwise the smaller by VSwitchCapabilityConstant.compare wins, and a
        // tie returns the license.
        if (capability == null || license == null) {
            return (capability != null) ? capability : license;
        } else {
            if (VSwitchCapabilityConstant.compare(capability, license) < 0) {
                return capability;
            } else {
                return license;
            }
        }
    }

    @Override
    public VSwitchImpl getDominantVswitch() {
        // A single switch is its own dominant vswitch.
        return this;
    }

    /**
     * The flag is read and written under this object's lock. canBeDeleted reads it through this
     * getter.
     */
    public synchronized boolean isAlwaysEnableDeletion() {
        return isAlwaysEnableDeletion;
    }

    public synchronized void setAlwaysEnableDeletion(boolean aAlwaysEnableDeletion) {
        isAlwaysEnableDeletion = aAlwaysEnableDeletion;
    }

    public String getDiscoveryFutureFinished() {
        // Status text for display. myDiscoveryFuture starts as a completed future and rediscover
        // replaces it with the DataMgrAdapter future.
        if (myDiscoveryFuture == null) {
            return "No discovery future";
        }

        if (myDiscoveryFuture.isDone()) {
            return "Discovery future is done.";
        }
        return "Discovery future is not done.";
    }

    public void unregisterBean() {
        // Requires that changeParameterList has already created the bean. Afterwards the field is
        // null, and the next parameter change creates a new bean.
        myBean.unregister();
        myBean = null;
    }

    public void updateRaidControl() {
        // Does nothing while disconnected. A connected switch whose type is still unknown logs an
        // assertion and returns.
        if (isConnected()) {
            VSwitchSysOID type = getVSwitchType();
            if (type == null) {
                theLogger.logAndAssert(SrLogCategories.BUG, new IllegalStateException(
                        "VSwitchImpl.updateRaidControl() called but the V-"
                                + "Switch type was null, discovery state - " + cluster.isDiscoverCompleted()));
                return;
            }
            List<AttachedRaidImpl> raids = cluster.getAttachedRaidsMgr().getAllAttachedRaids();
            // With no attached RAIDs there is nothing to configure, so no request is sent.
            if (raids.isEmpty()) {
                return;
            }

            ConfigElementDataList raidsCeds = new ConfigElementDataList(ConfigOperation.CHANGE);
            for (AttachedRaidImpl raid : raids) {
                String vendorName = cluster.getAttachedRaidsMgr().getVendorNameForRaid(raid);
                // RAIDs without a known vendor name are skipped. Each remaining one gets a CHANGE
                // CED with its name, controller IPs and vendor.
                if (vendorName != null) {
                    ConfigElementData raidCed = new ConfigElementData(raid.getCommKeyClassId(), ConfigOperation.CHANGE);

                    String raidName = raid.getName();
                    SrIpAddress ip1 = raid.getCtrlIp1();
                    SrIpAddress ip2 = raid.getCtrlIp2();

                    if (raidName != null) {
                        raidCed.setValue(ParameterCode.ATTACHED_RAID_NAME, new SrString(raidName));
                    }
                    // Controller IPs are set even when null. The name is set only when it is
                    // present.
                    raidCed.setValue(ParameterCode.ATTACHED_RAID_CTRL_IP1, ip1);
                    raidCed.setValue(ParameterCode.ATTACHED_RAID_CTRL_IP2, ip2);
                    raidCed.setValue(ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, new SrString(vendorName));

                    raidsCeds.add(raidCed);
                }
            }

            // All RAID CEDs go out in one configureElements batch, whose future is only watched
            // for errors.
            ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().configureElements(raidsCeds));
        }
    }

    /**
     * @return if this vswitch is a VirtualizedStorage
     */
    public boolean isVStor() {
        // An unknown type counts as not VStor. Otherwise the SysOID constant decides.
        VSwitchSysOID vsOID = getVSwitchType();
        if (vsOID == null) {
            return false;
        }

        return vsOID.isVStor();
    }

    @Override
    public HashMap getClientParameterList() throws RemoteException {
        HashMap params = super.getClientParameterList();

        // Clients receive getName's result, so an unnamed switch shows its management IP as its
        // name.
        params.put(ClientParameterCode.VSWITCH_NAME, getName());

        return params;
    }

    @Override
    public boolean isKnownByVSwitch(VSwitchImpl vSwitch) {
        // A switch counts as known by another exactly when equals holds, so by base equality or by
        // matching management IP.
        return equals(vSwitch);
    }
}
