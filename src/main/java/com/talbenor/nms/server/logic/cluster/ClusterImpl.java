/*
 * Keeps the server-side model of one cluster of VSwitches and owns the state they share: the
 * comm-key reference map, storage, identities, RADIUS and iSNS server lists, and the QoS, RAID,
 * snapshot, copy, DR, corruption and dependency managers. Events come in through elementEvent and
 * are handled synchronously by processEvent. It hands each ConfigElementData to runEvent, which
 * routes it to elementCreated, elementChanged, removeElementByEvent/elementRemoved or a failure
 * handler, and then raises alarms once discovery is complete. Creation dispatches on the class id
 * to a factory, registers the result in the comm-key map and publishes it. Rediscovery clears all
 * cluster-held state and waits on every VSwitch's rediscover future. Most commands fan out to each
 * VSwitch and merge the per-VSwitch futures into one returned future through
 * LogicMgrAOImpl.updateFutureByGivenFutures.
 */
package com.talbenor.nms.server.logic.cluster;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.event.SrEventObject;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.CreationDeletionDependencyMgr;
import com.talbenor.nms.server.logic.DBCorruptionMgr;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.acl.PolicyManagerImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterManager;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.IdentityValidator;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionImpl;
import com.talbenor.nms.server.logic.raid.AttachedRaidsMgr;
import com.talbenor.nms.server.logic.scsi.SCSIISCSIDeviceMap;
import com.talbenor.nms.server.logic.srv.ExternalServerList;
import com.talbenor.nms.server.logic.srv.radius.RadiusServerValidator;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetQosMgr;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotSchedulerMgr;
import com.talbenor.nms.server.logic.vswitch.NeighborImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityEvent;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchCapabilityConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.initiator.SCSIInitiatorPortImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSIInstanceImpl;
import com.talbenor.nms.server.logic.srv.isns.ISNSServerValidator;
import com.talbenor.nms.server.logic.vswitch.IPTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchValidator;
import com.talbenor.nms.server.logic.vswitch.ethernet.EthernetInterfaceTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.fc.FCNodeImpl;
import com.talbenor.nms.server.logic.vswitch.pscsi.PSCSIInterfaceTableRowImpl;
import com.talbenor.nms.server.util.VSwitchClusterMap;
import com.talbenor.nms.server.util.types.SrLong;
import com.talbenor.nms.server.util.types.SrNumber;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorStatisticsImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSIConnectionImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatisticsImpl;
import com.talbenor.nms.server.logic.policies.PoliciesManager;
import com.talbenor.nms.server.logic.policies.PolicyParamTableEntryImpl;
import com.talbenor.nms.server.logic.policies.PolicyTableEntryImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerImpl;
import com.talbenor.nms.server.logic.srv.isns.ISNSServerImpl;
import com.talbenor.nms.server.logic.srv.radius.RadiusServerImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.vswitch.IPRouteTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.ManagerImpl;
import com.talbenor.nms.server.logic.vswitch.PortalTableRowImpl;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.util.concurrent.DefaultFutureListener;
import java.net.InetAddress;
import java.util.Arrays;
import com.talbenor.nms.server.event.SrCheckListEvent;
import com.talbenor.nms.server.event.SrElementOperationErrorEvent;
import com.talbenor.nms.server.event.SrTrapEvent;
import com.talbenor.nms.server.event.SrVSwitchMessageEvent;
import com.talbenor.nms.server.logic.acl.AclEntryImpl;
import com.talbenor.nms.server.logic.acl.AclImpl;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.identity.CHAPCredentialsImpl;
import com.talbenor.nms.server.logic.identity.CredentialsImpl;
import com.talbenor.nms.server.logic.identity.IdentityNameImpl;
import com.talbenor.nms.server.logic.identity.SRPCredentialsImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SrElementEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAsyncPair;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAsyncPairImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DREvent;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.hardware.HardwareImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.storage.SrStorageNotificationImpl;
import com.talbenor.nms.server.logic.storage.SrStorageNotificationMgrImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.EthernetStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.IPStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfaceStatisticsTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPConnectionStatisticsTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPListenerStatisticsTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPStatisticsImpl;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import java.util.EventObject;
import com.talbenor.nms.server.event.SrChangeElementEvent;
import com.talbenor.nms.server.logic.AliasSynchronizer;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.SitesSynchronizeable;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.scsi.SCSIDeviceImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortalImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.logic.storage.StoragePool;
import com.talbenor.nms.server.logic.storage.StoragePoolMgr;
import com.talbenor.nms.server.logic.target.RemoteTargetList;
import com.talbenor.nms.server.logic.target.TargetList;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.lu.SCSILunImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SequentialAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.raid.AttachedRaidImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscoveryImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal;
import com.talbenor.nms.server.logic.target.TargetQosGroupImpl;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotSchedulerImpl;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatisticsImpl;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.logic.SiteImpl;
import com.talbenor.nms.server.util.ParameterCodes;
import java.util.concurrent.Callable;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.cluster.ClusterAlarmGenerator;
import com.talbenor.nms.server.mgr.operation.ElementOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import java.math.BigInteger;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.raid.AttachedRaid;
import com.talbenor.nms.server.logic.target.TargetQosGroup;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotScheduler;
import com.talbenor.util.Util;


/**
 * Besides being the Cluster, the class is a VSwitchConnectivityListener, so connectivity events it
 * receives are relayed unchanged to its own registered listeners.
 */
public class ClusterImpl extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener {
	/**
	 * Records what processEvent is handling right now so getClusterDebugInfo can report it.
	 * processEvent sets both fields before handling an event and clears them only when the
	 * handling finishes without an exception, so after a failure the last event stays visible.
	 */
	private class ClusterDebugObject {
		private SrEventObject runningEvent;

		private Object runningObject;

		private String myName = null;

		ClusterDebugObject(String aName) {
			myName = aName;

		}
		private SrEventObject getRunningEvent() {
			return runningEvent;
		}
		private void setRunningEvent(SrEventObject runningEvent) {
			this.runningEvent = runningEvent;
		}
		private Object getRunningObject() {
			return runningObject;
		}
		private void setRunningObject(Object runningObject) {
			this.runningObject = runningObject;
		}
	}

	/**
	 * Created in the constructor after validateAndInit, because its name comes from the validated
	 * cluster alias.
	 */
	private ClusterDebugObject myDebugObj = null;

	/**
	 * Created lazily by the first changeParameterList call. unregisterBean dereferences it, so
	 * that call requires at least one parameter change to have run first.
	 */
	private ClusterImplJmx myBean = null; //MBean reference
	/**
	 * The single future shared by an ongoing rediscovery. It is non-null while a pass runs, so
	 * concurrent rediscover calls get the same object. rediscoverFinished completes it and sets it
	 * back to null, and setRediscoverFuture refuses to replace it while it is set.
	 */
	private SrFuture<Void> myRediscoverFuture = null;

    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * Per-parameter validation flags for the cluster's own parameters. It is filled once by the
     * static block and passed to validateAndInit by the constructor.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    /**
     * Set by setAddNeighborContext. discoverCompleted reads it, runs a NeighborUpdater once and
     * resets it to false.
     */
    private boolean myIsAddNeighborContext = false;
    /**
     * Management IP of the VSwitch that removeRedundantVS keeps. addVSwitch sets it when it is
     * still unset, discoverCompleted sets it for a single-VSwitch cluster, and removeRedundantVS
     * overwrites it with the retained VSwitch.
     */
    private String myNotRemovableIP = null;
    /**
     * Name of the VSwitch that removeRedundantVS chose to delete. addVSwitch resets it to null
     * before a new VSwitch is created.
     */
    private String myRemovedInconsistentNeighborName = null;

    /**
     * Prefix handed to AliasSynchronizer for SCSI device aliases, both for a single device in
     * elementCreated and for all devices in discoverCompleted.
     */
    private static final String ALIAS_PREFIX = "Stor";
    /**
     * addVSwitch refuses a new VSwitch once this count is reached. Several methods rely on a pair
     * at most: getOtherVSwitch returns a single peer, and synchronizeClusterParameters and
     * setNeighborsInCluster look only at indexes 0 and 1.
     */
    public static final int MAX_VSWITCHES_IN_CLUSTER = 2;
    /**
     * Created in the constructor after validation. It owns devices, volumes, targets and remote
     * targets, and most element factories and removals in elementCreated and elementRemoved go
     * through it.
     */
    private StorageImpl storage;

    /**
     * Ordered list of the cluster's VSwitches, with index 0 the earliest added. newVSwitch appends
     * and elementRemoved removes. The order matters: synchronizeClusterParameters copies from
     * index 0 to index 1, and setNeighborsInCluster treats index 0 as the invoker.
     */
    private ArrayList<VSwitchImpl> myVSwitches = new ArrayList<VSwitchImpl>();
    /**
     * Becomes true in notifyClusterDBReadingCompleted. isDiscoverCompleted requires it together
     * with every VSwitch reporting completion; this class only ever sets it to true.
     */
    private boolean clusterDiscoveryCompleted = false;

    /**
     * Both alarm managers are singletons. generateAlarms routes DRLogicObjectImpl sources to
     * drAlarmMgr and every other source to alarmMgr.
     */
    private GeneralAlarmMgrImpl alarmMgr = AlarmMgrImpl.getInstance();
    private GeneralAlarmMgrImpl drAlarmMgr = DrAlarmMgrImpl.getInstance();

    private PolicyManagerImpl policyMgr = new PolicyManagerImpl();

    /**
     * The QoS, attached-RAID and snapshot scheduler managers each receive this cluster so the
     * elements they build belong to it.
     */
    private TargetQosMgr myTargetQosMgr = new TargetQosMgr(this);
    private AttachedRaidsMgr myAttachedRaidMgr = new AttachedRaidsMgr(this);
    private SnapshotSchedulerMgr mySnapshotSchedulerMgr = new SnapshotSchedulerMgr(this);

    /**
     * Listeners notified by fireVSwitchConnectivityChanged in registration order. The Vector
     * allows duplicates, so a listener added twice is called twice.
     */
    private Vector<VSwitchConnectivityListener> vSwitchConnectivityListeners = new Vector<VSwitchConnectivityListener>();
    
    /**
     * The copy operation manager also builds copy-operation elements; elementCreated gives it an
     * extra change pass when such an element is already known.
     */
    private CopyOperationManagerImpl copyOperMgr = new CopyOperationManagerImpl(this);
    /**
     * Identities are normally keyed by alias, and alias uniqueness is enforced in newIdentity.
     * Local initiator identities are stored under their VSwitch's name instead.
     */
    private IdentitiesList identities = new IdentitiesList();
    /**
     * RADIUS and iSNS servers are kept apart. newRadiusServer and newISNSServer each reject a
     * second server with the same IP in their own list.
     */
    private ExternalServerList radiusServerList = new ExternalServerList();
	private ExternalServerList isnsServerList = new ExternalServerList();

    /**
     * Parks element data that depends on elements not created yet, handles
     * InvalidElementException, and tracks corrupted elements. isDBCorrupted reads it.
     */
    private DBCorruptionMgr myCorruptionMgr = new DBCorruptionMgr(this);
    
	/**
	 * Publishes created and deleted elements, or postpones them until their dependencies allow it.
	 * createElementCompleted and removeElementCompleted call it.
	 */
	private CreationDeletionDependencyMgr myDependencyMgr = new CreationDeletionDependencyMgr(this);
    /**
     * Lookup from (comm keys, class id) to the live logic object. Every created element is
     * registered here, and an element known by two VSwitches is registered under both sets of
     * keys. rediscoverBypassFutures clears it completely.
     */
    private CommKeyRefMap myCommKeyRefMap = new CommKeyRefMap();
    
    /**
     * Makes synchronizeClusterParameters push differences only once per discovery pass. It is set
     * when a change is sent and reset at the start of each rediscovery.
     */
    private boolean synchronizeClusterParametersDone = false;

    /**
     * Element data whose factory returned null, keyed by its comm key class id.
     * setPendingNewElements retries each entry when discovery completes, and rediscovery and clear
     * empty the map.
     */
    private HashMap<CommKeyClassId, ConfigElementData> pendingNewElements = new HashMap<CommKeyClassId, ConfigElementData>(); 

	/**
	 * Maps SCSI device ids to the per-VSwitch iSCSI node ids. addSCSIiSCSIMap fills it when
	 * targets and initiators are created, newISCSIRemoteInitiator reads it through getISCSIId, and
	 * target or initiator removal drops the entry.
	 */
	private SCSIISCSIDeviceMap m_scsiDeviceIscsiNodeMap = new SCSIISCSIDeviceMap();

	private DRClusterManager drManager = new DRClusterManager(this);

	/**
	 * Cached cluster capability. It starts at the minimal capability and is replaced by
	 * updateCapability with the VSwitch capability that compares highest.
	 */
	private SrBITSConstant m_capability = VSwitchCapabilityConstant.getMinimalCapability();
	
	/**
	 * Set when a VSwitch element is created after the cluster DB was read. rediscoverFinished then
	 * starts another pass instead of completing the shared future; each pass clears it when it
	 * starts.
	 */
	private boolean myIsNeedRestartRediscovery = false;

	// validation flags of the cluster's own parameters
	static {
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.CLUSTER_ALIAS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.PARENT_SITE_ID, new ParameterCode.Flags(true, false));
		// The storage comparison parameter is the only one given a false first flag; every poll
		// interval uses the same flags as the alias and parent site.
		parameterCodeFlagsMap.put(ParameterCode.CLUSTER_STORAGE_COMPARISON, new ParameterCode.Flags(false, false));
		parameterCodeFlagsMap.put(ParameterCode.GENERAL_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.VIRTUALIZATION_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ACL_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.NET_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.STATISTIC_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		// Wrapped as unmodifiable so that the shared static map cannot be altered through any
		// validation call.
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}
	
	public DRClusterManager getDRManager (){
		return drManager;
	}
    public DBCorruptionMgr getCorruptionMgr() {
    	return myCorruptionMgr;
    }

	// connectivity events handling:
	public void addVSwitchConnectivityListener(
			VSwitchConnectivityListener listener) {
		// Vector.add accepts duplicates, and remove drops only the first matching occurrence.
		vSwitchConnectivityListeners.add(listener);
	}

	public void removeVSwitchConnectivityListener(
			VSwitchConnectivityListener listener) {
		vSwitchConnectivityListeners.remove(listener);
	}

	/**
	 * Calls each listener synchronously on the caller's thread in registration order. An exception
	 * from one listener stops the remaining ones.
	 */
	private void fireVSwitchConnectivityChanged(
			VSwitchConnectivityEvent event) {
		for (Iterator itr = vSwitchConnectivityListeners.iterator(); itr
				.hasNext();) {
			((VSwitchConnectivityListener) itr.next())
					.vSwitchConnectivityChanged(event);
		}
	}

	/**
	 * Relays the event unchanged to this cluster's own listeners.
	 */
	@Override
	public void vSwitchConnectivityChanged(VSwitchConnectivityEvent event) {
		fireVSwitchConnectivityChanged(event);
	}

	@Override
	public StorageImpl getStorage() {
		return storage;
	}

	@Override
	public CommKeyRefMap getCommKeyRefMap() {
		return myCommKeyRefMap;
	}
    
	/**
	 * The common gate for sending client events and alarms. It is true only after the cluster DB
	 * read finished and every VSwitch reports discovery complete; an empty cluster whose DB read
	 * finished counts as complete.
	 */
	@Override
	public boolean isDiscoverCompleted(){
		if (!isClusterDiscoveryCompleted())
			return false;
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (!vSwitch.isDiscoverCompleted()) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Ignores the given VSwitch by equals, so with a single VSwitch, or when the peer is done, it
	 * returns true.
	 */
	public boolean isDiscoverOfOtherVSwitchesCompleted(VSwitch thisVSwitch) throws RemoteException{
		for (VSwitchImpl vSwitch : myVSwitches) {
			if ((!thisVSwitch.equals(vSwitch)) && (!vSwitch.isDiscoverCompleted())) {
				return false;
			}
		}
		return true;
	}

	@Override
	public List<VSwitchImpl> getVSwitches() {
		return myVSwitches;
	}
    public VSwitchImpl getMyNeighbor(String myIp){
		for (VSwitchImpl vSwitch : myVSwitches) {
			Vector<NeighborImpl> neighbors = vSwitch.getNeighborTable();
			for (NeighborImpl neighbor : neighbors) {
				if (neighbor.getIPAddress().equals(myIp)){
					return vSwitch;
				}
			}
		}
		return null;
    }
	@Override
	public Vector<NeighborImpl> getNeighbors() throws RemoteException{
		Vector<NeighborImpl> neighbors = new Vector<NeighborImpl>();
		for (VSwitchImpl vSwitch : myVSwitches) {
			neighbors.addAll(vSwitch.getNeighborTable());
		}
		return neighbors;
    }
	/**
	 * The target list is asked by VSwitch name.
	 */
	public List<ISCSITargetImpl> getTargetsExposedOnVSwitch(VSwitchImpl vSwitch) {
		return getTargetListMgr().getTargetsExposedOnVSwitch(
				vSwitch.getName());
	}
	/**
	 * With a single VSwitch it falls back to the targets exposed on that VSwitch. Otherwise it
	 * asks for targets as held by the peer VSwitch and exposed on the given VSwitch's name.
	 */
	public List<ISCSITargetImpl> getOtherVSwitchTargetsExposedOnVSwitch(
			VSwitchImpl exposedOnVSwitch) {
		VSwitchImpl other = getOtherVSwitch(exposedOnVSwitch);
		if (other == null) {
			return getTargetsExposedOnVSwitch(exposedOnVSwitch);
		} else {
			return getTargetListMgr().getTargetsExposedOnVSwitch(
					other, exposedOnVSwitch.getName());
		}
	}

	/**
	 * Resolves a stub to the local VSwitchImpl through its comm key class id. If the id is not in
	 * the map, the null is passed on and null is returned.
	 */
	@Override
	public VSwitchImpl getOtherVSwitch(VSwitch vSwitch) throws RemoteException {
		VSwitchImpl vSwitchImpl = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(vSwitch.getCommKeyClassId());
		return getOtherVSwitch(vSwitchImpl);
	}

	/**
	 * Returns the first VSwitch in list order that differs from the argument. With two VSwitches
	 * that is the peer. It returns null for a null argument or when the argument is the only
	 * member; for a VSwitch outside the cluster it returns the first member.
	 */
	@Override
	public VSwitchImpl getOtherVSwitch(VSwitchImpl aVswitch) {
		if (aVswitch == null) {
			return null;
		}
		VSwitchImpl otherVSwitch;
		for (Iterator iter = getVSwitches().iterator(); iter.hasNext();) {
			otherVSwitch = (VSwitchImpl)iter.next();
			if (!aVswitch.equals(otherVSwitch)) {
				return otherVSwitch;
			}
		}
		// no vSwitch other than the given one
		return null;

	}
	
	
	/**
	 * The VSwitch with the given management IP is skipped, so a VSwitch never conflicts with its
	 * own name.
	 */
	public boolean isVSwitchNameExistOnOtherVSwitch(String name, String myIpAddress)throws RemoteException {
		for (VSwitchImpl vSwitch : myVSwitches) {
			if ((!myIpAddress.equals(vSwitch.getMgmIPAddr())) && vSwitch.getName().equals(name)) {
				return true; //mean that the new vSwitch has a name that conflicts with another vSwitch
			}
		}
		return false;
	}

	/** Returns true if the given IP is the management IP of one of the cluster's
	 * vSwitches or the IP of one of their neighbors.
	 */
	public boolean isContainVSwitch(String vSwitchIp) throws RemoteException{
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.getMgmIPAddr().equals(vSwitchIp)){
				return true;
			}
			for (Iterator iterNeighbors = vSwitch.getNeighborTable().iterator(); iterNeighbors.hasNext();) {
				NeighborImpl neighbor = (NeighborImpl) iterNeighbors.next();
				if (neighbor.getIPAddress().equals(vSwitchIp)){
					return true;
				}
			}
		}
		return false;
	}

	/** <summary>
	 * returns the ISCSISession for the given initiator name if it is currently active
	 * returns null otherwise.
	 * </summary> 
	 */
	public ISCSISessionImpl getISCSISessionActiveForRemoteInitiator(String iscsiRemoteInitiatorName) throws RemoteException{
		for (VSwitchImpl vSwitch : myVSwitches) {
			// Sessions are scanned VSwitch by VSwitch in list order, and the first session whose
			// initiator name matches exactly is returned.
			for (Enumeration n = vSwitch.getISCSISessionsTable().elements(); n.hasMoreElements();) {
				ISCSISessionImpl session = (ISCSISessionImpl)n.nextElement();
				if (session.getInitiatorName().equals(iscsiRemoteInitiatorName)) {
					return session;
				} 
			}
		}
		return null;
	}
	
	/**
	 * Exact, case-sensitive comparison against the stored names.
	 */
	public boolean isVSwitchNameExist(String name) {
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * For each given VSwitch, adds every cluster member that differs from it. With cluster [A, B],
	 * input [A] yields [B] and input [A, B] yields [B, A]. A VSwitch that is not a member adds the
	 * whole cluster.
	 */
	public List<VSwitchImpl> getOtherVSwitches(List<VSwitchImpl> vSwitches) {
		ArrayList<VSwitchImpl> otherVSwitches = new ArrayList<VSwitchImpl>();
		for (Iterator iterator2 = vSwitches.iterator(); iterator2.hasNext();) {
			VSwitchImpl vSwitch = (VSwitchImpl) iterator2.next();
			for (Iterator iter = myVSwitches.iterator(); iter.hasNext();) {
				VSwitchImpl next = (VSwitchImpl) iter.next();
				if (!next.equals(vSwitch)) {
					otherVSwitches.add(next);
				}
			}
		}
		return otherVSwitches;
	}
	
	/**
	 * Finds the VSwitch an element belongs to. A VSWITCH element uses its own comm keys. Other
	 * classes use the VSWITCH_ID parameter, which may hold one id or an array, in which case the
	 * first entry is used and a trace is logged. Returns null when no id is present or the id is
	 * not in the map.
	 */
	private VSwitchImpl getVSwitch(ClassID classId, CommKey[] commKeys, ConfigElementData aCED) throws RemoteException{
		CommKeyClassId vSwitchCommKeyClassId = null;
		if (classId.equals(ClassID.VSWITCH)) {
			vSwitchCommKeyClassId = new CommKeyClassId(commKeys, classId);
		} else {
			Object vSwitchObj = aCED.getValue(ParameterCode.VSWITCH_ID);
			if (vSwitchObj instanceof CommKeyClassId) {
				vSwitchCommKeyClassId = (CommKeyClassId)vSwitchObj;
			} else if (vSwitchObj != null) {
				vSwitchCommKeyClassId = ((CommKeyClassId[])vSwitchObj)[0];
				theLogger.trace(SrLogCategories.LEGACY,"ParameterCode.VSWITCH_ID shouldn't be an array");
			}
		}
		if (vSwitchCommKeyClassId != null) {
			return (VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);
		} else {
			theLogger.trace(SrLogCategories.LEGACY,"No ", ClassID.VSWITCH, " found for ",classId, " with commkeys ", commKeys[0]);
		}
		return null;
	}
	
	/**
	 * Returns the first VSwitch, in list order, that reports it is under takeover, or null.
	 */
	public VSwitchImpl getVSwitchUnderTakeover() {
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.isUnderTakeover()) {
				return vSwitch;
			}
		}
		return null;
	}
	
	/**
	 * First looks for an exact name. If none matches, there are two VSwitches and at least one is
	 * connected, it takes the first connected VSwitch, finds the VSwitch whose neighbor table
	 * lists it, and returns the connected one when that table's first entry carries the requested
	 * name. The connected VSwitch can thus be found by the name its peer records for it.
	 */
	public VSwitchImpl getVSwitchByName(String name) {
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.getName().equals(name)) {
				return vSwitch;
			}
		}
		if (myVSwitches.size() > 1 && getConnectedVSwitchCounter() > 0) {
			VSwitchImpl vSwitch = getConnectedVSwitches()[0];
			VSwitchImpl vSwitchNeighbor = getMyNeighbor(vSwitch.getMgmIPAddr());
			if (vSwitchNeighbor != null) {
				Vector<NeighborImpl> neighbors = vSwitchNeighbor.getNeighborTable(); 
				if (neighbors != null && !neighbors.isEmpty()) {
					String neighborName = neighbors.firstElement().getName(); 
					if (neighborName.equals(name)) {
						return vSwitch;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Exact string comparison against each VSwitch's management IP; returns the first match or
	 * null.
	 */
	public VSwitchImpl getVSwitchByIPAddress(String aIpAddr) {
		for (VSwitchImpl curVS : myVSwitches) {
			if (curVS.getMgmIPAddr().equals(aIpAddr)) {
				return curVS;
			}
		}
		return null;
	}
	
	/**
	 * The order matters. The superclass records the class and data, validateAndInit checks them
	 * against the static flags, storage is created only then, and the debug object reads the now
	 * validated alias. Setting cluster to this lets inherited code that looks up its owning
	 * cluster work for the cluster itself.
	 */
	public ClusterImpl(ConfigElementData aCED) 
				throws RemoteException, IllegalValueException, InvalidElementException 
	{
		super(ClassID.CLUSTER, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
		this.storage = new StorageImpl(this);
		this.toStringValue = ClassID.CLUSTER.toString();
		this.cluster = this;
		myDebugObj = new ClusterDebugObject(getAlias());
		
	}

	/**
	 * An invalid alias or description throws IllegalValueException synchronously and sends
	 * nothing. Otherwise the null purpose becomes UNKNOWN in the private overload, so the alias
	 * keeps its given text.
	 */
	@Override
	public SrFuture<Void> createIdentity(String alias, String description) throws RemoteException, IllegalValueException {
		IdentityValidator identityValidator = new IdentityValidator(this, alias, description);
		if (!identityValidator.isValid()) {
			throw new IllegalValueException(identityValidator.getErrorMsg());
		}
		return createIdentity(alias, description, (List<VSwitchImpl>)null, (IdentityPurposeConstant)null, (ArrayList)null, (Target)null);
	}

	/**
	 * Used for identities with a known purpose on selected VSwitches, without identity names or an
	 * ACL target.
	 */
	public SrFuture<Void> createIdentity(String alias, String description, List<VSwitchImpl> vSwitches, IdentityPurposeConstant purpose) throws RemoteException, IllegalValueException {
		return createIdentity(alias, description, vSwitches, purpose, (ArrayList)null, (Target)null);
	}

	/**
	 * Builds an IDENTITY element and sends it through createElement. A null purpose becomes
	 * UNKNOWN. When the purpose is not remote target, local target or unknown, and the element
	 * goes to every VSwitch (a null list or a list containing all members), the current time in
	 * milliseconds is appended to the alias. For example, alias "abc" at clock value 123456
	 * becomes "abc123456".
	 */
	private SrFuture<Void> createIdentity(String alias, String description, List<VSwitchImpl> vSwitches, IdentityPurposeConstant purpose, ArrayList identityNames, Target targetForACL) throws RemoteException, IllegalValueException {
		ConfigElementData element = new ConfigElementData(ClassID.IDENTITY);
		Parameter identityPurpose = new Parameter(ParameterCode.IDENTITY_PURPOSE, purpose == null ? IdentityPurposeConstant.UNKNOWN : purpose);
		element.addParameter(identityPurpose);
		IdentityPurposeConstant setPurpose = (IdentityPurposeConstant)identityPurpose.getValue();
		String setAlias = alias;		
		boolean setUniqueAlias = !setPurpose.equals(IdentityPurposeConstant.REMOTE_TARGET) && !setPurpose.equals(IdentityPurposeConstant.LOCAL_TARGET) && !setPurpose.equals(IdentityPurposeConstant.UNKNOWN);
		// containsAll is also true for an empty cluster, so the suffix is added there as well.
		if (setUniqueAlias && (vSwitches == null || vSwitches.containsAll(myVSwitches))) {
			StringBuffer sb = new StringBuffer(setAlias);
			String currTime = String.valueOf(System.currentTimeMillis());
			sb.append(currTime);
			setAlias = sb.toString();
		}
		Parameter identityAlias = new Parameter(ParameterCode.IDENTITY_ALIAS, new SrString(setAlias));
		element.addParameter(identityAlias);
		Parameter identityDescription = new Parameter(ParameterCode.IDENTITY_DESCRIPTION, new SrString(description));
		element.addParameter(identityDescription);
		// For DR remote initiator identities, a pending creation that already covers these names
		// makes the call return a completed future without sending anything, which prevents
		// duplicate DR identities. Otherwise the alias is recorded as pending before the request
		// goes out; elementCreated removes the record when the matching IDENTITY_NAME element
		// arrives.
		if (identityNames != null) {
			if (setPurpose.equals(IdentityPurposeConstant.REMOTE_INITIATOR_DR)) {
				if (getIdentitiesList().isDrIdentityOnPendingCreateForInitiatorNames(identityNames)) {
					return new CompleteFuture<Void>("ClusterImpl.createIdentity");
				}
				getIdentitiesList().addDrIdentityPendingCreateForInitiatorNames(setAlias, identityNames);
			}
			// The names keep their list order in the SrString array.
			SrString[] names = new SrString[identityNames.size()];
			for (int index = 0; index < identityNames.size(); ++index) {
				String nameStr = (String)identityNames.get(index);
				names[index] = new SrString(nameStr);
			}
			Parameter identityNamesParameter = new Parameter(ParameterCode.IDENTITY_NAMES, names);
			element.addParameter(identityNamesParameter);
		} 
		if (targetForACL != null) {
			Parameter targetForACLParameter = new Parameter(ParameterCode.ACL_ENTRY_TARGET_PARENT, targetForACL.getCommKeyClassId());
			element.addParameter(targetForACLParameter);		
		}
		// The final alias doubles as the details text of the creation trace. A null VSwitch list
		// means the connected VSwitches, as decided in prepareVSwitchIDs.
		return createElement(element, ClassID.IDENTITY, setAlias, vSwitches);
	}
	
	/**
	 * Validation failure throws before any element is built. On success the server is created on
	 * the connected VSwitches.
	 */
	@Override
	public SrFuture<Void> createRadiusServer(String serverIp, String port, String key) throws RemoteException, IllegalValueException {
		RadiusServerValidator radiusServerValidator = new RadiusServerValidator(this, serverIp, port, key);
		if (!radiusServerValidator.isValid()) {
			throw new IllegalValueException(radiusServerValidator.getErrorMsg());
		}
		return createRadiusServer(serverIp, port, key, (List<VSwitchImpl>)null);
	}

	/**
	 * Builds a RADIUS_SERVER element from the IP, port and key. The port string is converted by
	 * SrInteger, and the IP is used as the details text of the creation trace.
	 */
	public SrFuture<Void> createRadiusServer(String serverIp, String port, String key, List<VSwitchImpl> vSwitches) throws RemoteException, IllegalValueException {
		ConfigElementData element = new ConfigElementData(ClassID.RADIUS_SERVER);
		Parameter serverIpParam = new Parameter(ParameterCode.RADIUS_SERVER_IP_ADDRESS, new SrIpAddress(serverIp));
		element.addParameter(serverIpParam);
		Parameter serverPortParam = new Parameter(ParameterCode.RADIUS_SERVER_PORT, new SrInteger(port));
		element.addParameter(serverPortParam);
		Parameter serverKeyParam = new Parameter(ParameterCode.RADIUS_SERVER_KEY, new SrString(key));
		element.addParameter(serverKeyParam);
		return createElement(element, ClassID.RADIUS_SERVER, serverIp, vSwitches);
	}

    /**
     * Same flow as the RADIUS variant: validate first, then create on the connected VSwitches.
     */
    @Override
    public SrFuture<Void> createISNSServer(String serverIp) throws RemoteException,
        IllegalValueException {
        ISNSServerValidator isnsServerValidator =
            new ISNSServerValidator(this, serverIp);
        if (!isnsServerValidator.isValid())
            throw new IllegalValueException(isnsServerValidator.getErrorMsg());
        return createISNSServer(serverIp, null);
    }

    /**
     * The element holds only the server IP; duplicates by IP are rejected later in newISNSServer.
     */
    public SrFuture<Void> createISNSServer(String serverIp, List<VSwitchImpl> vSwitches) throws
        RemoteException,
        IllegalValueException {
        ConfigElementData element = new ConfigElementData(ClassID.ISNS_SERVER);
        Parameter serverIpParam =
            new Parameter(ParameterCode.ISNS_SERVER_IP_ADDRESS,
                          new SrIpAddress(serverIp));
        element.addParameter(serverIpParam);
        return createElement(element, ClassID.ISNS_SERVER, serverIp, vSwitches);
    }

    /**
     * Re-adds an existing VSwitch by copying its connection settings into a fresh request.
     * elementRemoved uses it to place a VSwitch on the cluster it is waiting to move to.
     */
    public SrFuture<Void> addVSwitch(VSwitchImpl vSwitch) throws RemoteException,
        IllegalValueException {
        return addVSwitch(vSwitch.getMgmIPAddr(), vSwitch.getMgmMask(),
                          vSwitch.getSnmpPort(), vSwitch.getTrapPort().intValue(),
                          vSwitch.getReadCommunity(),
                          vSwitch.getWriteCommunity(), vSwitch.getTimeout(),
                          vSwitch.getNumberOfRetries(),
                          vSwitch.getSnmpVersion());

    }

    /**
     * Rules, in order. If the only VSwitch is disconnected, a failed future is returned rather
     * than an exception. At the member limit an IllegalValueException is thrown. Invalid IP, mask
     * or communities throw. An IP that is already managed returns a completed future and creates
     * nothing. Otherwise a VSWITCH element is built and sent. For example, a cluster already
     * holding two VSwitches always ends in the exception below.
     */
    @Override
    public SrFuture<Void> addVSwitch(String aIpAddr, String aMask, int aSnmpPort,
                            int aTrapPort, String aReadCommunity,
                            String aWriteCommunity,
                            long aTimeout,
                            int aNumberOfRetries,
                            SnmpVersion aSnmpVersion) throws RemoteException,
        IllegalValueException {
        if ( (getVSwitchesCount() == 1) &&
            (!getVSwitches().get(0).isConnected()))
            return new FailedFuture<Void>
                (new IllegalStateException(Server.BUNDLE.
                    getString(SrServerBundleKeys.ADD_VS_DISCONNECTED_VALIDATION)),
                 "ClusterImpl.addVSwitch");

	if (getVSwitchesCount() < MAX_VSWITCHES_IN_CLUSTER) {
		VSwitchValidator validator =
			new VSwitchValidator(this, aIpAddr, aMask, aReadCommunity,
								aWriteCommunity);
		if (! validator.isValid())
			throw new IllegalValueException(validator.getErrorMsg());
		// An IP that is already managed leaves the cluster unchanged.
		VSwitch vSwitch = getVSwitchByIPAddress(aIpAddr);
		if (vSwitch == null) {
			ConfigElementData element =
				new ConfigElementData(ClassID.VSWITCH);
			// The new VSwitch carries this group's id so its creation lands in this cluster.
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_GROUP_ID,
				new SrInteger(getVSwitchGroupId()
				)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_IP_ADDRESS,
				new SrIpAddress(aIpAddr)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_IP_MASK,
				new SrIpAddress(aMask)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_READ_COMMUNITY,
				new SrString(aReadCommunity)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_WRITE_COMMUNITY,
				new SrString(aWriteCommunity)));

			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_SNMP_UDP_PORT,
				new SrInteger(aSnmpPort)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_TRAP_UDP_PORT,
				new SrInteger(aTrapPort)));

			element.addParameter(new Parameter(ParameterCode.VSWITCH_SNMP_VERSION, aSnmpVersion));

            element.addParameter(new Parameter(
                    ParameterCode.VSWITCH_MAX_RETRIES,
                    new SrInteger(aNumberOfRetries)));
            element.addParameter(new Parameter(
                    ParameterCode.VSWITCH_TIMEOUT,
                    new SrLong(aTimeout)));

            // Copy the cluster's poll intervals to the new switch
            SrNumber pollIntervalValue = null;
            Parameter pollInterval = null;

            // A null VSwitch reads the cluster-level value. Intervals not set at cluster level are
            // left out of the element.
            pollInterval = this.getParameter((VSwitch) null, ParameterCode.GENERAL_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.GENERAL_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.ISCSI_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.ISCSI_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.VIRTUALIZATION_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.VIRTUALIZATION_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.ACL_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.ACL_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.NET_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.NET_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.STATISTIC_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.STATISTIC_POLL_INTERVAL, pollIntervalValue));
            }

			// A new VSwitch clears the recorded inconsistent-neighbor name. The first VSwitch ever
			// added becomes the not-removable one when none is set yet.
			setRemovedInconsistentNeighborName(null);
			if (getNotRemovableVswitch() == null)
				setNotRemovableVswitch(aIpAddr);

			// The empty but non-null list makes prepareVSwitchIDs set VSWITCH_ID to an empty array
			// instead of the connected VSwitches. A VSWITCH element also skips the
			// no-connected-VSwitch check in createElement.
			return createElement(element, ClassID.VSWITCH, aIpAddr, new Vector());
		}
		return new CompleteFuture<Void>("ClusterImpl.addVSwitch");
	}
	// Reached only when the cluster already holds the maximum number of VSwitches.
	String msg = "You cannot manage more than 2 " 
		+ VSwitch.VSWITCHES_DISPLAY_STRING 
		+ " within a cluster";
	theLogger.trace(SrLogCategories.LEGACY, msg);
	throw new IllegalValueException(msg);
    }

    /**
     * Runs at most once per discovery pass, and only when there are at least two VSwitches and the
     * first two list each other as neighbors. A differing keep-alive, suspicious or faulty
     * interval is copied from the first to the second. For failover the enabled side wins. For
     * example, keep-alive 5 on the first and 7 on the second sets the second to 5; failover false
     * on the first and true on the second sets the first to true.
     */
    private void synchronizeClusterParameters() throws RemoteException {
        // Only the first two switches of the cluster are synchronized
        if (!synchronizeClusterParametersDone && myVSwitches.size() > 1) {
            VSwitchImpl vSwitch1 = myVSwitches.get(0);
            VSwitchImpl vSwitch2 = myVSwitches.get(1);
            if (vSwitch1.isNeighborOf(vSwitch2) &&
                vSwitch2.isNeighborOf(vSwitch1)) {
                Integer keepAliveInterval1 = vSwitch1.getKeepAliveInterval();
                Integer suspiciousInterval1 = vSwitch1.getSuspiciousInterval();
                Integer faultyInterval1 = vSwitch1.getFaultyInterval();
                java.lang.Boolean failoverEnable1 = vSwitch1.isFailoverEnable();
                Integer keepAliveInterval2 = vSwitch2.getKeepAliveInterval();
                Integer suspiciousInterval2 = vSwitch2.getSuspiciousInterval();
                Integer faultyInterval2 = vSwitch2.getFaultyInterval();
                java.lang.Boolean failoverEnable2 = vSwitch2.isFailoverEnable();
                // Only a failover enable can flow from the second VSwitch to the first, so this
                // map only ever receives FAILOVER_ENABLE.
                HashMap parameterList1 = new HashMap();
                HashMap<ClientParameterCode, Object> parameterList2 = new HashMap<ClientParameterCode, Object>();
                // A null value on either side skips that comparison, so an unread value is never
                // pushed.
                if (keepAliveInterval1 != null && keepAliveInterval2 != null &&
                    keepAliveInterval1.compareTo(keepAliveInterval2) != 0) {
                    StringBuffer debugMsg = new StringBuffer("Keep-Alive-Interval ");
                    debugMsg.append(keepAliveInterval1);
                    debugMsg.append(" in " + ClassID.VSWITCH + " ");
                    debugMsg.append(vSwitch1);
                    debugMsg.append(" is different than in " + ClassID.VSWITCH + " ");
                    debugMsg.append(vSwitch2);
                    debugMsg.append(" (");
                    debugMsg.append(keepAliveInterval2);
                    debugMsg.append(")");
                    theLogger.trace(SrLogCategories.LEGACY, debugMsg);
                    parameterList2.put(ClientParameterCode.
                        KEEP_ALIVE,
                        keepAliveInterval1);
                }
                if (suspiciousInterval1 != null && suspiciousInterval2 != null &&
                    suspiciousInterval1.compareTo(suspiciousInterval2) != 0) {
                    theLogger.trace(SrLogCategories.LEGACY, "Suspicious-Interval ", suspiciousInterval1,
                        " in ", ClassID.VSWITCH, " ", vSwitch1, " is different than in ",
                        ClassID.VSWITCH, " ", vSwitch2, " (", suspiciousInterval2, ")");
                    parameterList2.put(ClientParameterCode.
                        SUSPICIOUS_INTERVAL,
                        suspiciousInterval1);
                }
                if (faultyInterval1 != null && faultyInterval2 != null &&
                    faultyInterval1.compareTo(faultyInterval2) != 0) {
                    theLogger.trace(SrLogCategories.LEGACY, "Faulty-Interval ", faultyInterval1,
                        " in ", ClassID.VSWITCH, " ", vSwitch1, " is different than in ",
                        ClassID.VSWITCH, " ", vSwitch2, " (", faultyInterval2, ")");
                    parameterList2.put(ClientParameterCode.FAULTY_INTERVAL,
                                       faultyInterval1);
                }
                if (failoverEnable1 != null && failoverEnable2 != null &&
                    !failoverEnable1.equals(failoverEnable2)) {
                    theLogger.trace(SrLogCategories.LEGACY, "Failover Enable ", failoverEnable1,
                        " in ", ClassID.VSWITCH, " ", vSwitch1, " is different than in ",
                        ClassID.VSWITCH, " ", vSwitch2, " (", failoverEnable2, ")");
                    // Whichever side has failover disabled is the one changed, always to TRUE.
                    if (!failoverEnable2.booleanValue()) {
                        parameterList2.put(ClientParameterCode.FAILOVER_ENABLE,
                                           java.lang.
                                           Boolean.
                                           TRUE);
                    }
                    else {
                        parameterList1.put(ClientParameterCode.FAILOVER_ENABLE,
                                           java.lang.
                                           Boolean.
                                           TRUE);
                    }
                }
                if (!parameterList2.isEmpty()) {
                    theLogger.trace(SrLogCategories.LEGACY, "Cluster parameters are being synchronized from ",
                        ClassID.VSWITCH, " ", vSwitch1, " to ", ClassID.VSWITCH, " ", vSwitch2);
                    try {
                        // The flag is set before the change is sent, so the pass counts as done
                        // even when changeElement throws; the exception is logged. The returned
                        // future is only watched for errors, not waited on.
                        synchronizeClusterParametersDone = true;
                        ErrorAssertingListener.listenTo(vSwitch2.changeElement(parameterList2));
                    }
                    catch (IllegalValueException ive) {
                        theLogger.warn(SrLogCategories.LEGACY, ive);
                    }
                }
                // When both maps are empty nothing is sent and the flag stays false, so a later
                // neighbor creation checks again.
                if (!parameterList1.isEmpty()) {
                    theLogger.trace(SrLogCategories.LEGACY, "Cluster parameters are being synchronized from ",
                        ClassID.VSWITCH, " ", vSwitch2, " to ", ClassID.VSWITCH, " ", vSwitch1);
                    try {
                        synchronizeClusterParametersDone = true;
                        ErrorAssertingListener.listenTo(vSwitch1.changeElement(parameterList1));
                    }
                    catch (IllegalValueException ive) {
                        theLogger.warn(SrLogCategories.LEGACY, ive);
                    }
                }
            }
        }
    }

    /**
     * Builds the VSwitch, applies its parameters and appends it to myVSwitches. A pending move to
     * another cluster is cancelled, with an error logged when the recorded cluster is this one.
     * The VSwitch-to-cluster mapping is then registered globally, reading VSWITCH_ID from the data
     * as a single id.
     */
    private VSwitchImpl newVSwitch(ConfigElementData aCED) throws RemoteException,
        IllegalValueException,
        InvalidElementException {
        VSwitchImpl vSwitch = new VSwitchImpl(this, aCED);
        vSwitch.changeParameterList(aCED);
        myVSwitches.add(vSwitch);

        Cluster cluster = vSwitch.getWatingMovingCluster();
        if (cluster != null) {
            if (cluster.equals(this)) {
                theLogger.trace(SrLogCategories.LEGACY, "Shouldn't be here!!! ClusterImpl::newVSwitch(HashMap)");
                theLogger.error(SrLogCategories.LEGACY, "Cluster ", cluster, " is waiting to ", ClassID.VSWITCH, " ", vSwitch,
                    ", whereas it is added to cluster ", this);
            }
            vSwitch.setWatingMovingCluster(null);
        }

        CommKeyClassId clusterCommKeyClassId = new CommKeyClassId(getCommKeys(),
            getClassId());
        VSwitchClusterMap.getInstance().add((CommKeyClassId) aCED.getValue(ParameterCode.VSWITCH_ID),
            clusterCommKeyClassId);

        return vSwitch;
    }

    /**
     * The factories follow one pattern: the constructor receives the data and changeParameterList
     * loads its values. Registration in the comm-key map happens afterwards in elementCreated, not
     * here.
     */
    public FCNodeImpl newFCNode(ConfigElementData aCED) throws RemoteException,
        IllegalValueException,
        InvalidElementException {
        FCNodeImpl fcNode = new FCNodeImpl(this, aCED);
        fcNode.changeParameterList(aCED);
        return fcNode;
    }

    public IPTableRowImpl newIPTableRow(ConfigElementData aCED) throws RemoteException,
        IllegalValueException,
        InvalidElementException {
        IPTableRowImpl ipTableRowImpl = new IPTableRowImpl(this, aCED);
        ipTableRowImpl.changeParameterList(aCED);
        return ipTableRowImpl;
    }

    /**
     * Picks the row subclass by the IF_TYPE parameter: FC, parallel SCSI and Ethernet get their
     * own classes, any other type gets the generic row. IF_TYPE is required, because its value is
     * compared directly.
     */
    private InterfaceTableRowImpl newInterfaceRow(ConfigElementData aCED) throws
        RemoteException,
        IllegalValueException,
        InvalidElementException {
        HashMap parameterList = aCED.getParametersList();
        IANAifTypeConstant type = (IANAifTypeConstant) parameterList.get(
            ParameterCode.IF_TYPE);
        TableRowImpl interfaceTableRow = null;
        if (type.equals(IANAifTypeConstant.IANA_IF_TYPE_FC)) {
            interfaceTableRow = new FCInterfaceTableRowImpl(this, aCED);
        }
        else if (type.equals(IANAifTypeConstant.IANA_IF_TYPE_PARALLEL_SCSI)) {
            interfaceTableRow = new PSCSIInterfaceTableRowImpl(this, aCED);
        }
        else if (type.equals(IANAifTypeConstant.IANA_IF_TYPE_ETHERNET)) {
            interfaceTableRow = new EthernetInterfaceTableRowImpl(this, aCED);
        }
        else {
            interfaceTableRow = new InterfaceTableRowImpl(this, aCED);
        }
        interfaceTableRow.changeParameterList(aCED);

        // The cast relies on every subclass chosen above being an InterfaceTableRowImpl.
        return (InterfaceTableRowImpl) interfaceTableRow;
    }

    private ISCSIInstanceImpl newISCSIInstance(ConfigElementData aCED) throws
        RemoteException,
        IllegalValueException,
        InvalidElementException {
        ISCSIInstanceImpl iscsiInstanceImpl = new ISCSIInstanceImpl(this,
            ClassID.ISCSI_INSTANCE,
            aCED);
        iscsiInstanceImpl.changeParameterList(aCED);

        return iscsiInstanceImpl;
    }

    /**
     * Besides building the initiator, registers it on its parent VSwitch so VSwitch-level lookups
     * find it.
     */
    private ISCSIInitiatorImpl newISCSIInitiator(ConfigElementData aCED) throws
        RemoteException,
        IllegalValueException,
        InvalidElementException {
        ISCSIInitiatorImpl iscsiInitiatorImpl = new ISCSIInitiatorImpl(this,
            aCED);
        iscsiInitiatorImpl.changeParameterList(aCED);

        VSwitchImpl vSwitch = iscsiInitiatorImpl.getParentVSwitch();
        vSwitch.addISCSIInitiator(iscsiInitiatorImpl);

        return iscsiInitiatorImpl;
    }

    /**
     * The port is attached to its initiator when that one resolves; otherwise it is still
     * returned, unattached.
     */
    private SCSIInitiatorPortImpl newSCSIInitiatorPort(ConfigElementData aCED) throws
        RemoteException,
        IllegalValueException,
        InvalidElementException {

        SCSIInitiatorPortImpl initiatorPort = new SCSIInitiatorPortImpl(cluster,
            aCED);
        initiatorPort.changeParameterList(aCED);

        ISCSIInitiator initiator = initiatorPort.getInitiator();
        if (initiator != null) {
            ( (ISCSIInitiatorImpl) initiator).addSCSIPort(initiatorPort);
        }
        return initiatorPort;
            }
	
	/**
	 * Resolves both ends of a session before building it. Inbound sessions find the remote
	 * initiator by name on the reporting VSwitch and take its target. Outbound sessions find the
	 * remote target by name in the cluster and match a connected initiator by name, possibly
	 * ending with no initiator. A null return makes elementCreated park the data in
	 * pendingNewElements for a retry when discovery completes.
	 */
	private ISCSISessionImpl newISCSISession(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		SessionDirectionConstant sessionDirection =
				(SessionDirectionConstant)aCED.getValue(ParameterCode.ISCSI_SESSION_DIRECTION);

		CommKeyClassId vSwitchCommKeyClassId
				= (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
		VSwitchImpl vSwitch = (VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);

		LogicObjectImpl initiator = null;
		LogicObjectImpl target = null;

		if (SessionDirectionConstant.IN_BOUND.equals(sessionDirection)){
			//find initiator using name
			SrString remoteInitiatorName = (SrString)aCED.getValue(ParameterCode.ISCSI_SESSION_INITIATOR_NAME);
			// Without an initiator name the inbound session cannot be placed, so null is returned
			// and the data is kept pending.
			if (remoteInitiatorName == null){
				theLogger.warn(SrLogCategories.ERROR,
						"Session's (",aCED,") remote initiator name is null.");
				return null;
			}

			//Note: remoteInitiator has a parent (target)
			ISCSIRemoteInitiatorImpl remoteInitiator = vSwitch.getRemoteInitiatorByName(remoteInitiatorName.toString());
			if (remoteInitiator == null){
				theLogger.warn(SrLogCategories.ERROR,
						"Session's (",aCED,") remote initiator (",remoteInitiatorName,
						") is unknown to the VS (", vSwitch, "). Remote initiators in the VS: ",
						vSwitch.getRemoteInitiators());
				return null;
			}
			target = remoteInitiator.getTarget();
			initiator = remoteInitiator;
		}
		else if (SessionDirectionConstant.OUT_BOUND.equals(sessionDirection)){
			//find target using name
			SrString remoteTargetName = (SrString)aCED.getValue(ParameterCode.ISCSI_SESSION_TARGET_NAME);

			ISCSIRemoteTargetImpl remoteTarget = getCluster().getRemoteTargetListMgr().getRemoteTargetByName(remoteTargetName.toString());
			if (remoteTarget == null){
				theLogger.warn(SrLogCategories.ERROR,
						"Couldn't find the remote target by name (",remoteTargetName,") in the cluster's (",
						getCluster(),") remote target manager list: ",
						Arrays.toString(getCluster().getRemoteTargetListMgr().getAll()));
				return null;
			}
			target = remoteTarget;

			// The outbound initiator is found by matching the session's initiator name against the
			// target's connected initiators; null entries and null names are reported through
			// assertions and skipped.
			ISCSIInitiator[] initiators = remoteTarget.getAllConnectedInitiators();
			for (ISCSIInitiator currInitiator : initiators){
				if (currInitiator == null)
					theLogger.logAndAssert(SrLogCategories.ERROR, 
										   new Object[]{"remoteTarget.getAllConnectedInitiators() contains null, for target ",
										   remoteTarget, Arrays.toString(initiators)});
				else{
					SrString remoteInitiatorName = (SrString)aCED.getValue(ParameterCode.ISCSI_SESSION_INITIATOR_NAME);
					String currInitiatorName = currInitiator.getName();
					if (currInitiatorName == null)
						theLogger.logAndAssert(SrLogCategories.ERROR,new Object[]{"The initiator ",currInitiator," has a null name."});
					else if (currInitiatorName.equals(remoteInitiatorName.toString())){
						initiator = (ISCSIInitiatorImpl) currInitiator;
						break;
					}
				}
			}
		}
		else
			throw new IllegalStateException("Invalid SessionDirectionConstant, sessionDirection: " + sessionDirection);


		//create the session from the existing CED
		ISCSISessionImpl iscsiSessionImpl = new ISCSISessionImpl(this, ClassID.ISCSI_SESSION, aCED);
		iscsiSessionImpl.changeParameterList(aCED);
		//add it to the initiator and target using the parameters we just received
		if (!iscsiSessionImpl.addToInitiatorAndTarget()) {
			theLogger.error(SrLogCategories.ERROR,
					"Failed adding the sesion to the initiator and target. LOCALLY FOUND - target: ", target, "; initiator: ", initiator);
			return null;
		}
		// Use the alias of the authenticating identity if it is known, otherwise "N/A"
		String identityAlias = NO_VAL;
		CommKeyClassId identityCommKeyClassId = (CommKeyClassId)aCED.getValue(ParameterCode.ISCSI_SESSION_AUTH_IDENTITY);
		if (identityCommKeyClassId != null){
			IdentityImpl identity = (IdentityImpl) getCommKeyRefMap().getRefByCommKeyClassID(identityCommKeyClassId);
			if (identity != null)
				identityAlias = identity.getAlias();
		}
		iscsiSessionImpl.setIdentityAlias(identityAlias);
		return iscsiSessionImpl;
	}

	/**
	 * A connection is created only under a session already in the comm-key map and is attached to
	 * it. Otherwise null is returned and the data stays pending.
	 */
	private ISCSIConnectionImpl newISCSIConnection(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		// Find the session id
		CommKeyClassId sessionParent = (CommKeyClassId)aCED.getValue(ParameterCode.ISCSI_SESSION_ID);
		ISCSISessionImpl iscsiSessionImpl = (ISCSISessionImpl)getCommKeyRefMap().getRefByCommKeyClassID(sessionParent);

		if ( (iscsiSessionImpl!=null) &&
				(getCommKeyRefMap().getRefByCommKeyClassID(sessionParent)!=null) ) {
			ISCSIConnectionImpl iscsiConnectionImpl = new ISCSIConnectionImpl(this, ClassID.ISCSI_CONNECTION, aCED);
			iscsiConnectionImpl.changeParameterList(aCED);
			iscsiSessionImpl.addConnection(iscsiConnectionImpl);
			return iscsiConnectionImpl;
		}
		else {
			theLogger.warn(SrLogCategories.LEGACY,
					"Couldn't create an iSCSI connection element: ISCSISessionImpl parent (",sessionParent,
					") element is null. aCED: ",aCED);
			return null;
		}
	}

	/**
	 * Statistics need their session to be known, but are not attached to the session object; later
	 * lookups go through the comm-key map.
	 */
	private ISCSISessionStatisticsImpl newISCSISessionStatistics(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		CommKeyClassId sessionParent = (CommKeyClassId)aCED.getValue(ParameterCode.ISCSI_SESSION_ID);

		if ( (sessionParent!=null) &&
				(getCommKeyRefMap().getRefByCommKeyClassID(sessionParent)!=null) ) {
			ISCSISessionStatisticsImpl iscsiSessionStatisticsImpl = new ISCSISessionStatisticsImpl(this, aCED);
			iscsiSessionStatisticsImpl.changeParameterList(aCED);
			return iscsiSessionStatisticsImpl;
		}
		else {
			theLogger.warn(SrLogCategories.LEGACY,
					"Couldn't create an iSCSI Session Statistics element: ISCSISessionImpl parent element is null.");
			theLogger.warn(SrLogCategories.LEGACY,
					"Couldn't create an iSCSI Session Statistics element: ISCSISessionImpl parent (",sessionParent,
					") element is null. aCED: ",aCED);
			return null;
		}
	}

	/**
	 * The data names the SCSI-side target id, which is turned into the iSCSI target id through the
	 * map filled by addSCSIiSCSIMap. The owning iSCSI target therefore has to be created and
	 * mapped before its remote initiators arrive.
	 */
	private ISCSIRemoteInitiatorImpl newISCSIRemoteInitiator(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, AlreadyKnownByVSwitch, InvalidElementException {

		ISCSIRemoteInitiatorImpl iscsiRemoteInitiatorImpl = new ISCSIRemoteInitiatorImpl(this, aCED);
		iscsiRemoteInitiatorImpl.changeParameterList(aCED);
		// And add this new remote initiator to the backward reference list
		CommKeyClassId scsiTargetId =(CommKeyClassId)aCED.getValue(ParameterCode.SCSI_TARGET_ID);
		CommKeyClassId iscsiTargetId = getISCSIId(scsiTargetId);
		ISCSITargetImpl target = (ISCSITargetImpl)getCommKeyRefMap().getRefByCommKeyClassID(iscsiTargetId);
		target.addRemoteInitiator(iscsiRemoteInitiatorImpl);
		return iscsiRemoteInitiatorImpl;
	}

	private ISCSIRemoteInitiatorStatisticsImpl newISCSIRemoteInitiatorStatistics(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		ISCSIRemoteInitiatorStatisticsImpl iscsiRemoteInitiatorStatisticsImpl = new ISCSIRemoteInitiatorStatisticsImpl(this, aCED);
		iscsiRemoteInitiatorStatisticsImpl.changeParameterList(aCED);
		return iscsiRemoteInitiatorStatisticsImpl;
	}

	/**
	 * A portal requires a row in the reporting VSwitch's IP table with the same address. Otherwise
	 * an InvalidElementException is thrown, which runEvent hands to the corruption manager.
	 */
	public PortalTableRowImpl newPortalRow(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		CommKeyClassId vsID = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
		VSwitchImpl vSwitch = (VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(vsID);
		SrIpAddress ipAddress = (SrIpAddress)aCED.getValue(ParameterCode.ISCSI_PORTAL_IP_ADDRESS);

		IPTableRowImpl tableRow = vSwitch.getIPTableRow(ipAddress.toDisplayString());
		if (tableRow == null)
			throw new InvalidElementException(aCED, "");

		PortalTableRowImpl portalTableRowImpl = new PortalTableRowImpl(this, aCED);
		portalTableRowImpl.changeParameterList(aCED);
		return portalTableRowImpl;
	}

	public IPRouteTableRowImpl newIPRouteRow(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		IPRouteTableRowImpl ipRouteTableRowImpl = new IPRouteTableRowImpl(this, aCED);
		ipRouteTableRowImpl.changeParameterList(aCED);
		return  ipRouteTableRowImpl;
	}

	public ManagerImpl newManager(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		ManagerImpl managerImpl = new ManagerImpl(this, aCED);
		managerImpl.changeParameterList(aCED);
		return managerImpl;
	}

	// Commands

	public SrFuture<Void> removeNeighbor(String neighborIp)
			throws RemoteException {
		
		SrFuture<Void> retFuture = new SrFuture<>("ClusterImpl.removeNeighbor");
		final List<SrFuture<Void>> midFutures = new ArrayList<>();
		for (VSwitchImpl vSwitch : myVSwitches)
			midFutures.add(vSwitch.removeNeighbor(neighborIp));
		
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		//adding a listener to call the updateFutureByGivenFutures with the retFuture as arg2
		DefaultFutureListener.listenTo(toRun, midFutures);
		
		return retFuture;
	}

	/**
	 * A neighbor whose IP is not yet managed is added as a VSwitch, using the reporting VSwitch's
	 * mask, trap port, communities and SNMP version plus the neighbor's own port, retries and
	 * timeout. If addVSwitch throws, for example because the cluster is full, the neighbor is
	 * marked invalid on the reporting VSwitch and null is returned. A failed future from
	 * addVSwitch is only watched for errors and does not stop the neighbor from being created.
	 */
	private NeighborImpl newNeighbor(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		SrIpAddress neighborIpValue = (SrIpAddress) aCED.getValue(ParameterCode.NEIGHBOR_IP_ADDRESS);
		String neighborIp = neighborIpValue.toDisplayString();

		CommKeyClassId vSwitchCommKeyClassId = (CommKeyClassId) aCED.getValue(ParameterCode.VSWITCH_ID);
		VSwitch vSwitch = (VSwitch) getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);
		//if this is an inaccessible neighbor, construct it as a vs to view it's info,
		//if it is an accessible neighbor, it's a vs already in the list, so don't re-create it.
		VSwitchImpl existingVS = getVSwitchByIPAddress(neighborIp);
		if (existingVS == null) {
			try {
				SrInteger snmpPort = (SrInteger) aCED.getValue(ParameterCode.NEIGHBOR_PORT);
				SrInteger numberOfRetries =  (SrInteger) aCED.getValue(ParameterCode.NEIGHBOR_RETRIES);
				SrInteger timeout =  (SrInteger) aCED.getValue(ParameterCode.NEIGHBOR_TIMEOUT);
				// The SNMP timeout arrives as an SrInteger and is widened to long for addVSwitch.
				ErrorAssertingListener.listenTo(addVSwitch(neighborIp, vSwitch.getMgmMask(),
						snmpPort.intValue(), vSwitch.getTrapPort().intValue(), vSwitch.getReadCommunity(), vSwitch.getWriteCommunity(),
						timeout.intValue(), numberOfRetries.intValue(), vSwitch.getSnmpVersion()));
			}
			catch (IllegalValueException ive) { //Do not allow to add this neighbor,
				((VSwitchImpl)vSwitch).setNeighborInvalid(neighborIp);
				ClusterImpl cluster = (ClusterImpl) SystemRootImpl.getInstance().getClusterOfVSwitch(neighborIp);
				if(cluster!=null) theLogger.error(SrLogCategories.LEGACY,ive,new Object[]{"Failed to create neighbor, cluster: ",cluster});
				else theLogger.error(SrLogCategories.LEGACY,ive,new Object[]{"Failed to create neighbor, cluster is null."});
				return null;
			}
		}

		((VSwitchImpl)vSwitch).setNeighborInvalid(null);

		NeighborImpl neighborImpl = new NeighborImpl(this, aCED);
		neighborImpl.changeParameterList(aCED);

		return neighborImpl;
	}

	/**
	 * Identities other than local-initiator ones must have unique aliases. A duplicate throws
	 * AlreadyKnownByVSwitch carrying the existing identity, and elementCreated then merges the new
	 * VSwitch's keys into it. Local-initiator identities skip the check and are stored under their
	 * VSwitch's name.
	 */
	private IdentityImpl newIdentity(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch,
			IllegalValueException, InvalidElementException {

		String alias =(String)((SrString)aCED.getValue(ParameterCode.IDENTITY_ALIAS)).value();

		IdentityPurposeConstant identityPurpose = (IdentityPurposeConstant) aCED.getValue(ParameterCode.IDENTITY_PURPOSE);

		boolean isLocalInitiatorIdentity = identityPurpose.equals(IdentityPurposeConstant.LOCAL_INITIATOR);

		//Alias uniqueness is checked here only for identities that are not local initiator identities.
		if (!isLocalInitiatorIdentity) {
			IdentityImpl knownIdentity = identities.getIdentityByAlias(alias);
			if (knownIdentity != null)
				throw new AlreadyKnownByVSwitch(knownIdentity);
		}

		IdentityImpl identity = new IdentityImpl(this, ClassID.IDENTITY, aCED);
		identity.changeParameterList(aCED);

		if (isLocalInitiatorIdentity) {
			// local initiator identities are added under the vswitch name
			CommKeyClassId vSwitchCommKeyClassId = (CommKeyClassId) aCED.getValue(ParameterCode.VSWITCH_ID);
			VSwitch vSwitch = (VSwitch) getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);
			identities.addIdentity(identity, vSwitch.getName());
		}
		else
			identities.addIdentity(identity);

		return identity;
	}

	/**
	 * Servers are treated as duplicates by IP display string. The existing server is carried out
	 * in AlreadyKnownByVSwitch so elementCreated can reuse it.
	 */
	private RadiusServerImpl newRadiusServer(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch,
			IllegalValueException, InvalidElementException {

		SrIpAddress ip =(SrIpAddress)aCED.getValue(ParameterCode.RADIUS_SERVER_IP_ADDRESS);
		String ipAddress = ip.toDisplayString();
		ExternalServerImpl knownIdentity = radiusServerList.getExternalServerByIP(ipAddress);

		if (knownIdentity != null)
			throw new AlreadyKnownByVSwitch(knownIdentity);

		RadiusServerImpl radiusServer = new RadiusServerImpl(this, aCED);
		radiusServer.changeParameterList(aCED);
		radiusServerList.addExternalServer(radiusServer);
		return radiusServer;
	}

	/**
	 * Duplicates are found by the server's host address. The existing server travels in
	 * AlreadyKnownByVSwitch.
	 */
	private ISNSServerImpl newISNSServer(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch,
			IllegalValueException, InvalidElementException {

		InetAddress ipAddress =((InetAddress)((SrIpAddress)aCED.getValue(ParameterCode.ISNS_SERVER_IP_ADDRESS)).value());
		ExternalServerImpl knownIdentity = isnsServerList.getExternalServerByIP(ipAddress.getHostAddress());

		if (knownIdentity != null)
			throw new AlreadyKnownByVSwitch((ISNSServerImpl)knownIdentity);

		ISNSServerImpl isnsServer = new ISNSServerImpl(this, ClassID.ISNS_SERVER, aCED);
		isnsServer.changeParameterList(aCED);
		isnsServerList.addExternalServer(isnsServer);
		return isnsServer;
	}

	/**
	 * PoliciesManager records the policy parameters before the table entry object is built.
	 */
	private PolicyParamTableEntryImpl newPolicyParamTableEntry(CommKeyClassId aCommKeyClassId,ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		PoliciesManager.getInstance().newPolicyParams(aCommKeyClassId, aCED);

		PolicyParamTableEntryImpl policyParamTableEntryImpl = new PolicyParamTableEntryImpl(this, aCED);
		policyParamTableEntryImpl.changeParameterList(aCED);

		return policyParamTableEntryImpl;
	}

	/**
	 * Same order as the policy parameters: the manager first, then the entry object.
	 */
	private PolicyTableEntryImpl newPolicyTableEntry(CommKeyClassId aCommKeyClassId,ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		PoliciesManager.getInstance().newPolicyStart(aCommKeyClassId, aCED);

		PolicyTableEntryImpl policyTableEntryImpl = new PolicyTableEntryImpl(this, aCED);
		policyTableEntryImpl.changeParameterList(aCED);

		return policyTableEntryImpl;
	}

	/**
	 * Needs both the identity and the target in the map; otherwise both missing sides are logged
	 * and null is returned. An existing entry with the same identity, permission and position
	 * raises the ACL's highest position, except for DR remote-initiator identities, and is
	 * reported through AlreadyKnownByVSwitch. A new entry is added to the target's ACL. A target
	 * without an ACL yields null.
	 */
	private AclEntryImpl newAclEntry(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException
	{
		CommKeyClassId identCommKeyClassId = (CommKeyClassId)aCED.getValue(ParameterCode.ACL_ENTRY_IDENTITY);
		IdentityImpl identity = (IdentityImpl)getCommKeyRefMap().getRefByCommKeyClassID(identCommKeyClassId);
		CommKeyClassId targetCommKeyClassId = (CommKeyClassId)aCED.getValue(ParameterCode.ACL_ENTRY_TARGET_PARENT);
		TargetImpl targetParent = (TargetImpl)getCommKeyRefMap().getRefByCommKeyClassID(targetCommKeyClassId);

		if (targetParent != null && identity!= null)
		{
			Integer permissionVal = (Integer)((SrInteger)aCED.getValue(ParameterCode.ACL_ENTRY_ACCESS)).value();
			Permission permission = Permission.getPermission(permissionVal);
			Integer positionVal = (Integer)((SrInteger)aCED.getValue(ParameterCode.ACL_ENTRY_POSITION)).value();
			int position = positionVal.intValue();
			AclImpl acl = targetParent.getAclForTarget();
			if (acl != null)
			{
				theLogger.trace(SrLogCategories.LEGACY, acl.toDisplayString());
				// Whether discovery is complete is passed to the ACL's lookup and can change which
				// existing entry counts as a match.
				AclEntryImpl knownEntry = acl.getEntry(identity, permission, position, isDiscoverCompleted());
	
				StringBuffer sb = new StringBuffer("@@@@ entry - ");
				sb.append(identity.getAlias());
				sb.append(", ");
				sb.append(permission.toString());
				sb.append(", ");
				sb.append(position);
				sb.append("- ");
				
				if (knownEntry != null)
				{
					sb.append("Already Known !");
					theLogger.trace(SrLogCategories.LEGACY, sb);
	                if (!identity.isOfRemoteInitiatorDR()) {
					    acl.setHighestPostionIfHighest(knownEntry.getPosition());
	                }
					throw new AlreadyKnownByVSwitch(knownEntry);
				}
				sb.append("is NEW !!");
				theLogger.trace(SrLogCategories.LEGACY, sb);
					
				AclEntryImpl entry = new AclEntryImpl(this, ClassID.ACL_ENTRY, acl, aCED);
				entry.changeParameterList(aCED);
				ErrorAssertingListener.listenTo(acl.addAclEntry(entry));
				return entry;
			}
		}
		else
		{
			if (targetParent == null)
				theLogger.error(SrLogCategories.LEGACY, "targetParent ", targetCommKeyClassId, " is null in ClusterImpl::newAclEntry()");
			if (identity == null)
				theLogger.error(SrLogCategories.LEGACY, "identity ", identCommKeyClassId, " is null in ClusterImpl::newAclEntry()");
		}
		
		return null;
	}
	
	/**
	 * A name that already exists under the same identity throws AlreadyKnownByVSwitch. Without a
	 * resolved parent, null is returned and the data is kept pending.
	 */
	private IdentityNameImpl newIdentityName(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException
	{
		CommKeyClassId parent = (CommKeyClassId)aCED.getValue(ParameterCode.IDENTITY_NAME_PARENT);
		String name = (String)((SrString)aCED.getValue(ParameterCode.IDENTITY_NAME_VALUE)).value();
		
		IdentityImpl identityParent = (IdentityImpl)getCommKeyRefMap().getRefByCommKeyClassID(parent);
		IdentityNameImpl knownIdentityName = identityParent != null ? identityParent.isNameExist(name) : null;
		if (knownIdentityName != null)
			throw new AlreadyKnownByVSwitch(knownIdentityName);
		
		IdentityNameImpl identityName = null;
		if (identityParent != null)
		{
			identityName = new IdentityNameImpl(this, ClassID.IDENTITY_NAME, aCED);
			identityName.changeParameterList(aCED);
			identityParent.addName(identityName);
		}
		
		return identityName;
	}
	
	/**
	 * Unlike CHAP credentials, SRP credentials without a known identity throw
	 * IllegalValueException, which runEvent logs, so they are not kept pending. A duplicate user
	 * name under the same identity throws AlreadyKnownByVSwitch. New credentials are then bound to
	 * a local target when their identity belongs to one.
	 */
	private SRPCredentialsImpl newSrpCredentials(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException
	{
		CommKeyClassId parent = (CommKeyClassId)aCED.getValue(ParameterCode.CREDENTIALS_PARENT);
		String userName = (String)((SrString)aCED.getValue(ParameterCode.SRP_CREDENTIALS_USER_NAME)).value();

        Object ref = getCommKeyRefMap().getRefByCommKeyClassID(parent);
        if (ref == null) {
            String msg = "Found SRP credentials with no identity matching !";
            theLogger.warn(SrLogCategories.LEGACY, msg);
            theLogger.trace(SrLogCategories.LEGACY, msg, ", user name: ", userName);
            throw new IllegalValueException(msg);
        }
		IdentityImpl identityParent = (IdentityImpl) ref;

		CredentialsImpl knownIdentityCred = identityParent.isCredentialExist(ClassID.SRP_CREDENTIALS, userName);
		if (knownIdentityCred != null)
			throw new AlreadyKnownByVSwitch(knownIdentityCred);

		SRPCredentialsImpl srpCred = new SRPCredentialsImpl(this, ClassID.SRP_CREDENTIALS, aCED);
		srpCred.changeParameterList(aCED);
		identityParent.addCredentials(srpCred);
		
		setCredentialsWithLocalTarget(srpCred);
		
		return srpCred;
	}
	
	/**
	 * A missing user name is treated as the empty string, also for the duplicate check.
	 * Credentials without a known identity return null and are therefore parked in
	 * pendingNewElements.
	 */
	private CHAPCredentialsImpl newChapCredentials(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException
	{
		CommKeyClassId parent = (CommKeyClassId)aCED.getValue(ParameterCode.CREDENTIALS_PARENT);
        
        // The user name parameter may be missing
		Object userParameter = aCED.getValue(ParameterCode.CHAP_CREDENTIALS_USER_NAME);
		String userName = "";
		if (userParameter != null)
			userName = (String)((SrString)userParameter).value();

		Object ref = getCommKeyRefMap().getRefByCommKeyClassID(parent);
        if (ref == null) {
            String msg = "Found CHAP credentials with no identity matching !";
            theLogger.warn(SrLogCategories.LEGACY, msg);
            theLogger.trace(SrLogCategories.LEGACY, msg, ", user name: ", userName);
            return null;
        }
		IdentityImpl identityParent = (IdentityImpl) ref;

		CredentialsImpl knownIdentityCred = identityParent.isCredentialExist(ClassID.CHAP_CREDENTIALS, userName);
		if (knownIdentityCred != null)
			throw new AlreadyKnownByVSwitch(knownIdentityCred);

		CHAPCredentialsImpl chapCred = new CHAPCredentialsImpl(this, ClassID.CHAP_CREDENTIALS, aCED);
		chapCred.changeParameterList(aCED);
		identityParent.addCredentials(chapCred);
		
		setCredentialsWithLocalTarget(chapCred);
		
		return chapCred;
	}

	/**
	 * Runs when a local target is created. Each identity whose alias equals the target's alias
	 * gives its first credentials to the target, with both directions linked and clients notified.
	 * Together with setCredentialsWithLocalTarget the binding happens whichever of target and
	 * credentials arrives first.
	 */
	private void setLocalTargetCredentials(ISCSITargetImpl localTarget) throws RemoteException
	{
		Vector<IdentityImpl> allIdentities = identities.getAllIdentities();
		for (IdentityImpl identity : allIdentities)
		{
			if (localTarget.getAlias().equals(identity.getAlias()))
			{
				Vector<CredentialsImpl> credentials = identity.getCredentials();
                if (!credentials.isEmpty()) {
                    CredentialsImpl cred = credentials.elementAt(0);
                    localTarget.setCredentials(cred);
                    cred.setISCSIDevice(localTarget);
                    fireISCSITargetCredentialsChanged(localTarget);
                } else {
					theLogger.warn(SrLogCategories.LEGACY,
                            "No credentials found for ", identity.getClassId(),
                            " ", identity, " in cluster ", this);
                }
			}
		}
	}
	
	/**
	 * Covers credentials that arrive after their local target. The target is found by the
	 * identity's alias, and nothing happens when it is not known yet.
	 */
	private void setCredentialsWithLocalTarget(CredentialsImpl cred) throws RemoteException
	{
		IdentityImpl identity = cred.getIdentityParent();
		if (identity.isOfLocalTarget())
		{
			ISCSITargetImpl localTarget = getTargetListMgr().getTargetByAlias(identity.getAlias()); 
			if (localTarget != null)
			{
				localTarget.setCredentials(cred);
				cred.setISCSIDevice(localTarget);
				fireISCSITargetCredentialsChanged(localTarget);
			}
		}
	}
	
	/**
	 * Binds the first CHAP credentials of the remote target's identity, if any, in both directions
	 * and notifies clients.
	 */
	private void setRemoteTargetCHAPCredentials(ISCSIRemoteTargetImpl remoteTarget) throws RemoteException
	{
		IdentityImpl remoteTargetIdentity = (IdentityImpl)remoteTarget.getIdentity();
		if (remoteTargetIdentity != null)
		{
			Vector<CredentialsImpl> chapCredentials = remoteTargetIdentity.getCHAPCredentials();
			if (chapCredentials != null && chapCredentials.size() > 0)
			{
				CHAPCredentialsImpl chapCred = (CHAPCredentialsImpl)chapCredentials.elementAt(0);
				remoteTarget.setCHAPCredentials(chapCred);
				chapCred.setISCSIDevice(remoteTarget);
				
				fireISCSIRemoteTargetCredentialsChanged(remoteTarget);
			}
		}
	}

	/**
	 * For every local-initiator identity whose first name the initiator accepts as its own, binds
	 * the identity's first CHAP and first SRP credentials to the initiator. Identities without
	 * names are skipped.
	 */
	private void setLocalInitiatorCredentials(ISCSIInitiatorImpl localInitiator) throws RemoteException
	{
		Vector allIdentities = identities.getAllIdentities();
		for (int i = 0; i < allIdentities.size(); i++) {
			IdentityImpl identity = (IdentityImpl) allIdentities.get(i);
			if (identity.isOfLocalInitiator()) {
				Vector<IdentityNameImpl> identityNames = identity.getIdentityNames();
				if (identityNames != null && identityNames.size() > 0) {
					IdentityNameImpl identityFirstName = identity.getIdentityNames().elementAt(0);
					if (localInitiator.isMyIdentity(identityFirstName.getName())) {
						Vector<CredentialsImpl> chapCredentials = identity.getCHAPCredentials();
						Vector<CredentialsImpl> srpCredentials = identity.getSRPCredentials();
						if (!chapCredentials.isEmpty()) {
							CHAPCredentialsImpl chapCred = (CHAPCredentialsImpl) chapCredentials
									.elementAt(0);
							localInitiator.setCHAPCredentials(chapCred);
							chapCred.setISCSIDevice(localInitiator);
						}

						if (!srpCredentials.isEmpty()) {
							SRPCredentialsImpl srpCred = (SRPCredentialsImpl) srpCredentials
									.elementAt(0);
							localInitiator.setSRPCredentials(srpCred);
							srpCred.setISCSIDevice(localInitiator);
						}
					}
				}
			}
		}
	}

    /**
     * Removes the row from its owning VSwitch and returns the same object so elementRemoved can
     * continue with the common completion steps.
     */
    private TableRowImpl removeTabelRow(TableRowImpl row) throws RemoteException
    {
        VSwitchImpl vSwitch = row.getParentVSwitch();
        vSwitch.removeTableRow(row);
        
        return row;
    }

    /**
     * The listed event types carry a ConfigElementData, whose comm key and class id form the id. A
     * discovery-completed event carries the VSwitch id directly. Any other type yields null.
     */
    private CommKeyClassId getCommKeyClassIDOfElement(Object eventElement, int eventType)
    {
        CommKeyClassId commKeyClassID = null;
        // These event types carry a ConfigElementData
        if (eventType == SrEvent.CREATE_ELEMENT_EVENT ||
            eventType == SrEvent.CHANGE_ELEMENT_EVENT ||
            eventType == SrEvent.READ_ELEMENT_EVENT ||
            eventType == SrEvent.REMOVE_ELEMENT_EVENT ||
            eventType == SrEvent.CREATE_ELEMENT_ERROR_EVENT || 
            eventType == SrEvent.CHANGE_ELEMENT_ERROR_EVENT || 
            eventType == SrEvent.CREATE_ELEMENT_FAILED_EVENT || 
            eventType == SrEvent.VOLUME_OPERATION_FAILED_EVENT ||
            eventType == SrEvent.CHANGE_ELEMENT_FAILED_EVENT ||
            eventType == SrEvent.REFRESH_ELEMENT_EVENT ||
            eventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT ||
            eventType == SrEvent.READ_ELEMENT_FAILED_EVENT ||
            eventType == SrEvent.STORAGE_NOTIFICATION_EVENT )
        {
            ConfigElementData ced = (ConfigElementData) eventElement;
            commKeyClassID = new CommKeyClassId(ced.getCommKey(), ced.getClassId());
        }
        else if (eventType == SrEvent.VSWITCH_DISCOVERY_COMPLETED_EVENT)
        {
            commKeyClassID = ((SrVSwitchMessageEvent) eventElement).getVSwitchData();
        }
        return commKeyClassID;
    }


    /**
     * Handles one element of one event. The DB-read, check-list and reset types return early.
     * Otherwise the element is looked up, and an unknown element is accepted only by the creating,
     * changing, removing, refreshing and notification types. After dispatch, error events mark bad
     * parameters, and alarms follow once discovery is complete. IllegalValueException is logged
     * and InvalidElementException goes to the corruption manager, so one bad element does not stop
     * the rest of its event.
     */
    private void runEvent(EventQueueElement eventQueueElement, Object eventElement, int eventType, SrPostponedExecutor aEventMonitor) throws RemoteException
    {
        HashMap changedVals = null;
        try
        {
            if (eventType == SrEvent.CLUSTERS_DB_READ_COMPLETE_EVENT)
            {
                notifyClusterDBReadingCompleted();
                return;
            }
            
            if (eventType == SrEvent.CHECK_ELEMENT_LIST_EVENT)
            {
                SrCheckListEvent event = (SrCheckListEvent)eventQueueElement.getQueueElement();
                ErrorAssertingListener.listenTo(checkForElementsDeletion(event, aEventMonitor));
                return;
            }
        
            // if rediscover event, rediscover the cluster elements.
            if (eventType == SrEvent.VSWITCH_RESET_EVENT)
            {
                ErrorAssertingListener.listenTo(rediscover());
                return;
            }
        
            CommKeyClassId commKeyClassID = getCommKeyClassIDOfElement(eventElement, eventType);
            
            // Storage-domain data is applied to the VSwitch named by its VSWITCH_ID, so the lookup
            // below finds that VSwitch.
            if (commKeyClassID.getClassID().equals(ClassID.STORAGE_DOMAIN) )
                commKeyClassID = (CommKeyClassId) ((ConfigElementData) eventElement).getValue(ParameterCode.VSWITCH_ID);
        
            LogicObjectImpl element = (LogicObjectImpl) getCommKeyRefMap().getRefByCommKeyClassID(commKeyClassID);
            // Only these event types may arrive for an element that is not known yet
            if ((element == null) &&
           	    (eventType != SrEvent.CREATE_ELEMENT_EVENT &&
                eventType != SrEvent.CREATE_ELEMENT_ERROR_EVENT &&
                eventType != SrEvent.CHANGE_ELEMENT_EVENT &&
                eventType != SrEvent.REMOVE_ELEMENT_EVENT && 
                eventType != SrEvent.CREATE_ELEMENT_FAILED_EVENT && 
                eventType != SrEvent.VOLUME_OPERATION_FAILED_EVENT &&
                eventType != SrEvent.REFRESH_ELEMENT_EVENT &&
                eventType != SrEvent.STORAGE_NOTIFICATION_EVENT))
           	{
           		
                StringBuffer debugMsg = new StringBuffer("Element for event type ");
                debugMsg.append(eventType);
                debugMsg.append(" is null - (");
                debugMsg.append(commKeyClassID.getClassID());
                debugMsg.append(" commkey is [");
                if (commKeyClassID.getCommKeys() != null && commKeyClassID.getCommKeys().length > 0)
                    debugMsg.append(commKeyClassID.getCommKeys()[0]);
                debugMsg.append("] ");
                debugMsg.append(eventQueueElement);
                debugMsg.append(" was NOT re-added to queue");
                theLogger.warn(SrLogCategories.LEGACY, debugMsg);
                return;
            }

            VSwitchImpl vSwitch = null;
            ConfigElementData ced = null;
            // The element must be the VSwitchImpl whose discovery has just completed.
            if (eventType == SrEvent.VSWITCH_DISCOVERY_COMPLETED_EVENT)
            {
                // The element found for this event is the VSwitch whose discovery finished.
                vSwitchDiscoverCompleted((VSwitchImpl) element);
            }
            else
            {
                ced = (ConfigElementData) eventElement;
                // May be null when the data names no VSwitch or an unknown one; later steps check
                // for that.
                vSwitch = getVSwitch(ced.getClassId(), ced.getCommKey(), ced);
                switch (eventType)
                {
                    case SrEvent.CREATE_ELEMENT_EVENT:
                    case SrEvent.CREATE_ELEMENT_ERROR_EVENT:
                        // Alarm type data is not an element of this model and is ignored.
                        if (ced.getClassId() == ClassID.ALARM_TYPE)
                            break;
                        element = (LogicObjectImpl) elementCreated(ced, aEventMonitor);
                        break;

                    case SrEvent.REFRESH_ELEMENT_EVENT:
                        // An unknown element in a refresh is created, but only after discovery and
                        // never for a VSWITCH. A known element falls through to the change
                        // handling below.
                        if (element == null) {
                            if (!ClassID.VSWITCH.equals(ced.getClassId()) && isDiscoverCompleted())
                                element = (LogicObjectImpl) elementCreated(ced, aEventMonitor);
                            break;
                        }
                        // a known element is handled as a change
                    case SrEvent.CHANGE_ELEMENT_EVENT:
                    case SrEvent.READ_ELEMENT_EVENT:
                    case SrEvent.CHANGE_ELEMENT_ERROR_EVENT:
                        // elementChanged returns an empty map both when nothing changed and when
                        // the update is stale, and the alarm step below relies on that.
                        changedVals = elementChanged(element, ced, aEventMonitor);
                        if (changedVals == null)
                            theLogger.error(SrLogCategories.BUG, "The CED: ", ced, " generated a null changed values.");
                        else if (changedVals.isEmpty())
                        {
                            StringBuilder logMsg = new StringBuilder("The changed values are empty for the CED : ");
                            logMsg.append(ced).append(" which affects the element: [");
                            logMsg.append(((element==null)? "NULL" : element.getClassId())).append("] ").append(element);
                            theLogger.trace(SrLogCategories.INFORMATIVE, logMsg);
                        }

                        break;

                    case SrEvent.REMOVE_ELEMENT_EVENT:
                        ErrorAssertingListener.listenTo(removeElementByEvent(element, ced, aEventMonitor));
                        break;

                    case SrEvent.CREATE_ELEMENT_FAILED_EVENT:
                        creationFailed(ced, vSwitch);
                        break;

                    case SrEvent.CHANGE_ELEMENT_FAILED_EVENT:
                        changeElementFailed(element, vSwitch, ced.getParametersList());
                        break;

                    case SrEvent.REMOVE_ELEMENT_FAILED_EVENT:
                    case SrEvent.READ_ELEMENT_FAILED_EVENT:
                        operationFailed(eventType, element, vSwitch, ced.getParametersList());
                        break;

                    case SrEvent.VOLUME_OPERATION_FAILED_EVENT:
                        operationFailed(ced, vSwitch);
                        break;
                    
                    case SrEvent.STORAGE_NOTIFICATION_EVENT:
                        SrTrapEvent trap =
                            (SrTrapEvent) eventQueueElement.getQueueElement();

                        // The trap type comes from the queued event itself, not from the element
                        // data.
                        element = addNewStorageNotification(ced, trap.getTrapType());
                        break;
                        
                    default:
                        theLogger.logAndAssert(SrLogCategories.LEGACY, "Type ", eventType, " not found in ", getClass());
                        break;
                }
                
                // For error events the queued element must be an SrElementOperationErrorEvent,
                // and its error parameters are marked bad on the element for this vSwitch.
                if (eventType == SrEvent.CREATE_ELEMENT_ERROR_EVENT || 
                    eventType == SrEvent.CHANGE_ELEMENT_ERROR_EVENT)
                {
                    ParameterCode[] badValues = ((SrElementOperationErrorEvent)eventQueueElement.getQueueElement()).getErrorParams();
                    element.setParametersBadValue(vSwitch, badValues);
                }
                
                // Alarms need discovery complete, a resulting element, and either a reporting
                // VSwitch or an element that is the cluster or a VSwitch.
                if (isDiscoverCompleted() && element != null && (vSwitch != null || element.getClassId().equals(ClassID.CLUSTER)  || element.getClassId().equals(ClassID.VSWITCH)))
                {
                    // For an ACL entry the alarms are generated for the target of its ACL
                    if (element.getClassId().equals(ClassID.ACL_ENTRY))
                    {
                        LogicObjectImpl targetElement = ((AclEntryImpl)element).getAclParent().getTargetParent();
                        generateAlarms(eventType, targetElement, vSwitch);
                    }
                    else
                    {
                        // changedVals stays null for non-change events, so those always raise
                        // alarms; a change that altered nothing raises none. DR elements are
                        // excluded here because their alarms go through DR handling.
                        if (!element.getClassId().isDRClassId() && (changedVals == null || !changedVals.isEmpty()))
                            generateAlarms(eventType, element, vSwitch);
                    }
                }
            }
        }
        catch (IllegalValueException ive)
        {
            theLogger.warn(SrLogCategories.LEGACY, ive);
        } catch (InvalidElementException iee) {
            myCorruptionMgr.handleInvalidElementException(iee);
        }
    }
    
    /**
     * Runs alarm generation for every root mirror against one VSwitch. A remote failure on one
     * mirror is logged so the others are still processed.
     */
    private void generateAlarmsForMirrors(int aEventType,
                                          VSwitchImpl aVS) {
        if (aVS == null) {
            return;
        }
        for (MirrorVolumeImpl curMir : getStorage().getAllRootMirrors()) {
            try{
                generateAlarms(aEventType, curMir, aVS);
            } catch (RemoteException exp) {
                theLogger.error(SrLogCategories.EXCEPTION, exp,
                        "A remote exception has occured inside a server context.");
            }
        }
    }

	/**
	 * Synchronous entry point for one queued event. ErrorEvents go to handleErrorEvent.
	 * Element-list SrEvents call runEvent once per element, in list order. Discovery-completed,
	 * DB-read and check-list events call runEvent once. A DREvent is handled only for removal. The
	 * finally block always runs the postponed actions. RuntimeExceptions are logged and rethrown,
	 * RemoteExceptions are logged only.
	 */
	public void processEvent(EventQueueElement eventQueueElement) {
		// One postponed executor is shared by all runEvent calls of this event, so deferred
		// actions run together once, after the whole event was handled.
		SrPostponedExecutor eventMonitor = new SrPostponedExecutor();
		
		try {
			if (eventQueueElement.getQueueElement() instanceof SrEventObject){
				myDebugObj.setRunningEvent((SrEventObject)eventQueueElement.getQueueElement());
				myDebugObj.setRunningObject(eventQueueElement.getQueueElement());
			}
			else{
				myDebugObj.setRunningObject(eventQueueElement.getQueueElement());
			}
			
			
			theLogger.trace(SrLogCategories.LEGACY, "Removed from Event Queue: ", eventQueueElement);
	
			// The queued object must be an EventObject; elementEvent only ever wraps EventObjects.
			EventObject eventObject = (EventObject)eventQueueElement.getQueueElement();
			int eventType = eventQueueElement.getType();
	
			if (eventObject instanceof ErrorEvent) {
				handleErrorEvent((ErrorEvent)eventObject);
	
			} else if (eventObject instanceof SrEvent) {
				
				// Event types that carry a list of element data
				if ((eventType == SrEvent.CREATE_ELEMENT_EVENT) || 
					(eventType == SrEvent.CHANGE_ELEMENT_EVENT) || 
					(eventType == SrEvent.READ_ELEMENT_EVENT) || 
					(eventType == SrEvent.REMOVE_ELEMENT_EVENT) ||
					(eventType == SrEvent.CREATE_ELEMENT_ERROR_EVENT) ||
					(eventType == SrEvent.CHANGE_ELEMENT_ERROR_EVENT) || 
					(eventType == SrEvent.READ_ELEMENT_FAILED_EVENT) ||
					(eventType == SrEvent.CREATE_ELEMENT_FAILED_EVENT) ||
					(eventType == SrEvent.VOLUME_OPERATION_FAILED_EVENT) ||
					(eventType == SrEvent.CHANGE_ELEMENT_FAILED_EVENT) ||
					(eventType == SrEvent.REFRESH_ELEMENT_EVENT) ||
					(eventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT) ||
					(eventType == SrEvent.STORAGE_NOTIFICATION_EVENT)) {	
					
					ConfigElementDataList cedList = ((SrElementEvent)eventObject).getElements();
					for (ElementData ced : cedList) {
						runEvent(eventQueueElement, (Object)ced, eventType, eventMonitor);
					}
				}
				else if ((eventType == SrEvent.VSWITCH_DISCOVERY_COMPLETED_EVENT)){
					// A vSwitch discovery passes the whole message event as the payload instead of
					// per-element data.
					runEvent(eventQueueElement, (Object)((SrVSwitchMessageEvent)eventObject), eventType, eventMonitor);
				}
				else if ((eventType == SrEvent.CLUSTERS_DB_READ_COMPLETE_EVENT)){
					// These types carry no element payload.
					runEvent(eventQueueElement, null, eventType, eventMonitor);
				}
				else if ((eventType == SrEvent.CHECK_ELEMENT_LIST_EVENT)){
					runEvent(eventQueueElement, null, eventType, eventMonitor);
				}
				else {
					
					theLogger.error(SrLogCategories.LEGACY, "Undefined event type ", eventType, " before runEvent");
				}
			} else if (eventObject instanceof DREvent) {
				if (eventType == SrEvent.REMOVE_ELEMENT_EVENT){
					LogicObjectImpl element = ((DREvent)eventObject).getElement();
					// A DR removal is applied through the element's first connected VSwitch, so
					// the element must be connected to at least one.
					VSwitchImpl vSwitch = element.getConnectedVSwitches()[0];
					ErrorAssertingListener.listenTo(elementRemoved(element,vSwitch,vSwitch.getMgmIPAddr(),eventMonitor));
				}
				else{
					theLogger.warn(SrLogCategories.LEGACY, "ClusterImpl::run(), DREvent ", eventObject, " was received with event type ", eventType);
				}
			}
			
			else {
				theLogger.warn(SrLogCategories.LEGACY, "ClusterImpl::run(), cluster ", this, " received unrecognized event ", eventObject);
			}
			
			// End of the event handling operation
		    
			myDebugObj.setRunningObject(null);
		    myDebugObj.setRunningEvent(null);
		    
		} catch (RemoteException exp) {
			theLogger.error(SrLogCategories.EXCEPTION, exp, getDebugInfo("A remote exception has caught in a server context."));
			// Not rethrown; the exception is only logged
		} catch (RuntimeException exp) {
			theLogger.error(SrLogCategories.EXCEPTION, exp, getDebugInfo("The exception has caught for logging purposes " +
					"only, but has not been dealt with. Therefore it has been rethrown and should be caught later."));

			throw exp;
		} catch (InvalidElementException exp) {
			myCorruptionMgr.handleInvalidElementException(exp);
		} finally {
			eventMonitor.perform();
		}
	}
	
	/**
	 * Only corruption entries reported for alarms count.
	 */
	@Override
	public boolean isDBCorrupted() {
		// Returns true if there are corrupted elements reported for alarms
		return(!myCorruptionMgr.getCorruptedElementsForAlarms().isEmpty());
	}

	/**
	 * Handles all the tasks that should be done after an element has been created.
	 * @param vSwitch The VSwitchImpl that has sent the VSwitch event on which the element being 
	 * handled has been found.
	 * @param element The element that was created
	 * @param commKeys the array of CommKey instances for the CommKey instances passed on creation.
	 * @param classId the ClassID of the element to be created.
	 * @throws InvalidElementException 
	 * @throws RemoteException 
	 */
	private void createElementCompleted(VSwitchImpl vSwitch, LogicObjectImpl element, CommKey[] commKeys, ClassID classId, SrPostponedExecutor aPostEventExecutor)
			throws RemoteException, InvalidElementException{
	
		// Runs after a new element was registered. DR elements are forwarded to the DR root only
		// after discovery, and not at all during it. Other elements are published through the
		// dependency manager once discovery is complete, or earlier for VSwitches and neighbors.
		// The element is then registered for propagated state changes, and VSwitch and neighbor
		// creations trigger follow-up work.
		if (element != null) {
			// If the element is a DR element and discovery is completed, send a DR event
			if (element.getClassId().isDRClassId()) {
				if (isDiscoverCompleted()) {
					// first, check if this specific element needs a DR event.
					if(classId.equals(ClassID.ASYNC_PAIR)){
						DRClusterAsyncPairImpl asyncPair = (DRClusterAsyncPairImpl)element;
						CommKeyClassId pairsGroupId = asyncPair.getGroupId(vSwitch);
						DRClusterAbstractConsistencyGroupImpl pairGroup = (DRClusterAbstractConsistencyGroupImpl)getCommKeyRefMap().getRefByCommKeyClassID(pairsGroupId);
						if(pairGroup != null){
							if(DRRootImpl.getInstance().findDRObjectWithIdenticalElement(pairGroup) == null){
								sendDREvent(pairGroup, SrEvent.CREATE_ELEMENT_EVENT);
							}
							//send event for pair only if there's a group.
							sendDREvent((DRClusterAsyncPairImpl)element, SrEvent.CREATE_ELEMENT_EVENT);
						}
					}
					else if(classId.isDRGroup()){
						DRClusterAsyncPair[] pairs = ((DRClusterAbstractConsistencyGroupImpl)element).getPairs();
						if((pairs != null) && (pairs.length > 0)){
							if(DRRootImpl.getInstance().findDRObjectWithIdenticalElement((DRClusterLogicObjectImpl) element) == null){
								sendDREvent((DRClusterLogicObjectImpl) element,SrEvent.CREATE_ELEMENT_EVENT);
							}
							for(DRClusterAsyncPair curPair : pairs){
								if(DRRootImpl.getInstance().findDRObjectWithIdenticalElement((DRClusterAsyncPairImpl)curPair) == null){
									sendDREvent((DRClusterAsyncPairImpl)curPair, SrEvent.CREATE_ELEMENT_EVENT);
								}
							}
							
						}
					}
					else{
						// non DR groups and pairs
						sendDREvent(element, SrEvent.CREATE_ELEMENT_EVENT);
					}					
				}// While discovery is not completed nothing is done here
				
			}else if (isDiscoverCompleted() || classId.equals(ClassID.VSWITCH) || classId.equals(ClassID.NEIGHBORE)){      // If VSwitches creation events were not handled yet, other elements
																							// can not be handled, otherwise their parents would be created early.
				myDependencyMgr.publishCreatedElementOrPostpone(element);				
			}
		
			// A new LUN starts an asynchronous read of its SCSI LUN data; only errors are watched.
			if (element.getClassId().equals(ClassID.LUN)){
				// Read LUN info
				ErrorAssertingListener.listenTo(((LUImpl)element).readSCSILunElement());
			}
			
			StringBuffer debugMsg = new StringBuffer(classId.toString());
			debugMsg.append(" ");
			debugMsg.append(element);
			debugMsg.append(" was created");
			theLogger.info(SrLogCategories.ELEMENT_CREATION, debugMsg);
			
			// During discovery the status text shows each created element as progress.
			if (!isDiscoverCompleted()) {
				SystemRootImpl.setStatusInProcess(debugMsg.toString());
			}
	    	
			//Register the element to propagated state changes
	    	element.registerToPropagatedStateChange();
	    	    	    	
			// A VSwitch created after the DB read starts a rediscover. The restart flag makes an
			// ongoing pass run again instead of completing. The RAID controller is updated once
			// the rediscover future completes. For any other element, the reporting VSwitch has
			// just answered, so it is marked connected.
			if (classId.equals(ClassID.VSWITCH)) {
				//if discover is completed
				if(isClusterDiscoveryCompleted()){
					myIsNeedRestartRediscovery = true;
					//update raid ctrl once rediscovery is done
					Runnable updateRaidCtrlRun = new Runnable()
					{
						public void run() {
							((VSwitchImpl)element).updateRaidControl();
						};
					};
					SrFuture<Void> rediscoverFuture = rediscover();
					DefaultFutureListener.listenTo(updateRaidCtrlRun, rediscoverFuture);
				}
			} else {
				if (vSwitch != null) {
					vSwitch.setConnected(true);
				}
			}
	
			// a new neighbor causes the cluster parameters to be synchronized again
			if (classId.equals(ClassID.NEIGHBORE)) {
				synchronizeClusterParameters();
			}
			
			
		    
		} else if (classId.equals(ClassID.COPY_OPERATION)) {
			// Do nothing for copy operations.
	    	
		} else {
			theLogger.error(SrLogCategories.LEGACY, "Error in create new element ", classId, " in ", getClass(),"::newElement()");
		}
	}

	/**
	 * Handles the case when the operation attemped have failed -we were attemping to do some change of value or new element.
	 * Report this error and return the cluster to be configurable by the end user, so the error can be repaired.
	 * @param vSwitch
	 * @param ced
	 * @throws RemoteException 
	 */
	private void operationFailed(ConfigElementData ced, VSwitchImpl vSwitch) throws RemoteException{
		StringBuffer msg = new StringBuffer("Operation failed for ");
		msg.append(getMsgForElement(ced, vSwitch));
		theLogger.warn(SrLogCategories.LEGACY, msg);
		// Set the cluster to be configurable
		handleSyncConfigurationError(ced);

		// if the vSwitch is connected send back an event to the GUI !
		if (vSwitch != null && vSwitch.isConnected() && isDiscoverCompleted()) {
			ElementEventImpl event = new ElementEventImpl(vSwitch,vSwitch);
			event.setErrorMesaage(msg.toString());
			event.setVSwitchIp(vSwitch.getMgmIPAddr());
			LogicMgrAOImpl.getInstance().__configurationError(event);
		}
	}

	/**
	 * An SNMP manager failure without a manager IP is described by its VSwitch, because there is
	 * no IP to name it by. The rest matches operationFailed: the synchronization is marked failed
	 * and the client is notified under the same conditions.
	 */
	private void creationFailed(ConfigElementData ced, VSwitchImpl vSwitch) throws RemoteException{
		StringBuffer msg = new StringBuffer("Failed to create ");
		//Check if should report failure for snmp manager
		if (ced.getClassId().equals(ClassID.SNMP_MANAGER) && ced.getValue(ParameterCode.MANAGER_IP_ADDRESS) == null){
			msg.append(ced.getClassId());
			msg.append(" on ");
			msg.append(ClassID.VSWITCH);
			msg.append(" ");
			msg.append(vSwitch);
		}
		else{
			msg.append(getMsgForElement(ced, vSwitch));
		}
		theLogger.warn(SrLogCategories.LEGACY, msg);
		/*
		 * Here we set the cluster to be configurable
		 */
		handleSyncConfigurationError(ced);
		
		// if the vSwitch is connected send back an event to the GUI !
		if (vSwitch != null && vSwitch.isConnected() && isDiscoverCompleted()) {
			ElementEventImpl event = new ElementEventImpl(vSwitch,vSwitch);
			event.setErrorMesaage(msg.toString());
			event.setVSwitchIp(vSwitch.getMgmIPAddr());
			LogicMgrAOImpl.getInstance().__configurationError(event);
		}
	}
	
	/**
	 * Handles the case when the operation attemped to remove or read have failed.
	 * Report this error and return the cluster to be configurable by the end user, so the 
	 * error can be repaired.
	 * @param eventType - the event type.
	 * @param element - the element.
	 * @param vSwitch - the reporting vSwitch.
	 * @param parameterList - the parameter list for whatever action was attempted.
	 * @throws RemoteException 
	 */
	private void operationFailed(int eventType, LogicObjectImpl element, VSwitchImpl vSwitch, HashMap parameterList) throws RemoteException{
		StringBuffer msg = null;
		// Only read and remove failures are handled. Any other type is logged as an
		// error and returns without touching the element or notifying the GUI.
		if (eventType == SrEvent.READ_ELEMENT_FAILED_EVENT){
			msg = new StringBuffer("Failed to read ");
		} else if (eventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT){
			msg = new StringBuffer("Failed to remove ");
		} else {
			msg = new StringBuffer("Undefined \"Failed\" event type in operationFailed()");
			msg.append(eventType);
			theLogger.error(SrLogCategories.LEGACY, msg);
			return;
		}
		
		msg.append(element.getClassId());

		
		if (eventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT){
			element.clearDeletionStatus();
		}
		
		msg.append(" ");
		msg.append(element);
		msg.append(" on " + ClassID.VSWITCH + " ");
		msg.append(vSwitch);
		
		// Without a VSwitch nothing goes to clients; only the log explains what happened.
		if (vSwitch != null){
			ElementEventImpl event = new ElementEventImpl(vSwitch,vSwitch);
			event.setErrorMesaage(msg.toString());
			event.setVSwitchIp(vSwitch.getMgmIPAddr());
			// A failed read of a VSwitch is not reported to the GUI.
			if (!((eventType == SrEvent.READ_ELEMENT_FAILED_EVENT) && (element.getClassId().equals(ClassID.VSWITCH)))){
				// if the vSwitch is connected send back an event to the GUI !
				if ((vSwitch.isConnected() && isDiscoverCompleted())){
					LogicMgrAOImpl.getInstance().__configurationError(event);
				}
			}
		} else {
			msg.append(" (" + ClassID.VSWITCH + " probably was removed in the meantime)");
		}
		theLogger.warn(SrLogCategories.LEGACY, msg);
	}

	
	/**
	 * The hardware and statistics factories follow the same construct-then-apply pattern and pass
	 * the cluster field, which the constructor set to this.
	 */
	private HardwareImpl createVSwitchHardware(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		HardwareImpl hardware = new HardwareImpl(cluster, aCED);
		hardware.changeParameterList(aCED);
		return hardware;
	}
	
	private TCPStatisticsImpl createTCPStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		TCPStatisticsImpl tcp = new TCPStatisticsImpl(cluster,aCED);
		tcp.changeParameterList(aCED);
		return tcp;
	}
	
	private EthernetStatisticsImpl createEthernetStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		EthernetStatisticsImpl ethernet = new EthernetStatisticsImpl(cluster,aCED);
		ethernet.changeParameterList(aCED);
		return ethernet;
	}
	
	private UDPStatisticsImpl createUDPStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		UDPStatisticsImpl udp = new UDPStatisticsImpl(cluster,aCED);
		udp.changeParameterList(aCED);
		return udp;
	}
	
	private ICMPStatisticsImpl createICMPStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		ICMPStatisticsImpl icmp = new ICMPStatisticsImpl(cluster,aCED);
		icmp.changeParameterList(aCED);
		return icmp;
	}
	
	private IPStatisticsImpl newIPStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		IPStatisticsImpl ip = new IPStatisticsImpl(cluster,aCED);
		ip.changeParameterList(aCED);
		return ip;
	}
	private InterfaceStatisticsTableRowImpl newInterfaceRowStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		InterfaceStatisticsTableRowImpl interfaceStatisticsTableRowImpl = new InterfaceStatisticsTableRowImpl(this,aCED);
		interfaceStatisticsTableRowImpl.changeParameterList(aCED);
		return interfaceStatisticsTableRowImpl;
	}
	private UDPListenerStatisticsTableRowImpl newUDPListenerStatisticsRow(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		UDPListenerStatisticsTableRowImpl udpListenerStatisticsTableRowImpl = new UDPListenerStatisticsTableRowImpl(this,aCED);
		udpListenerStatisticsTableRowImpl.changeParameterList(aCED);
		return udpListenerStatisticsTableRowImpl;
	}

	private TCPConnectionStatisticsTableRowImpl newTCPConnectionStatisticsRow(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		TCPConnectionStatisticsTableRowImpl tcpConnectionStatisticsTableRowImpl = new TCPConnectionStatisticsTableRowImpl(this,aCED);
		tcpConnectionStatisticsTableRowImpl.changeParameterList(aCED);
		return tcpConnectionStatisticsTableRowImpl;
	}
	
	/**
	 * When the failed change touched an iSCSI target's default expose-on parameter, the other
	 * VSwitch's deletion status is cleared. elementChanged deletes that VSwitch when the same
	 * change succeeds, so after a failure the pending deletion is dropped.
	 */
	private void changeElementFailed(LogicObjectImpl element, VSwitchImpl vSwitch, HashMap parameterList) throws RemoteException{
		StringBuffer msg = new StringBuffer("Failed to change ");
		msg.append(element.getClassId());
		msg.append(" ");
		msg.append(element);
		msg.append(" on " + ClassID.VSWITCH + " ");
		msg.append(vSwitch);
		
		// Is this element is a leg of the iscsi target -
		if (element.getClassId().equals(ClassID.ISCSI_TARGET) && 
				parameterList.containsKey(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON)){
			// Clear the deletion status of the other VSwitch
			VSwitchImpl otherVSwitch = getOtherVSwitch(vSwitch);
			if (otherVSwitch != null){
				otherVSwitch.clearDeletionStatus();
			}
		}
		
		handleSyncConfigurationError(element);
		
		// if the VSwitch is connected send back an event to the GUI !
		if (vSwitch != null) {
			ElementEventImpl event = new ElementEventImpl(vSwitch,vSwitch);
			event.setErrorMesaage(msg.toString());
			event.setVSwitchIp(vSwitch.getMgmIPAddr());
			if (vSwitch.isConnected() && isDiscoverCompleted()) {
				LogicMgrAOImpl.getInstance().__configurationError(event);
			}
		} else {
			msg.append(" (" + ClassID.VSWITCH + " probably was removed in the meantime)");
		}
		
		theLogger.warn(SrLogCategories.LEGACY, msg);
	}
	
    /**
     * Only STORAGE_NOTIFICATION data is accepted; any other class throws IllegalArgumentException.
     * The notification is registered with the notification manager under the trap type and is not
     * put in the comm-key map.
     */
    private LogicObjectImpl addNewStorageNotification(ConfigElementData aCED, final SrTrapType aType) throws RemoteException, IllegalValueException, InvalidElementException, IllegalArgumentException
    {
    	if (aCED.getClassId() != ClassID.STORAGE_NOTIFICATION)
    		throw new IllegalArgumentException("Event of STORAGE_NOTIFICATION_EVENT contained CED of ClassID " + aCED.getClassId());	

       	SrStorageNotificationImpl notificationElement = new SrStorageNotificationImpl(this, aCED);
       	notificationElement.changeParameterList(aCED);
       	
        if( notificationElement == null )
        	throw new IllegalArgumentException("Event of STORAGE_NOTIFICATION_EVENT contained CED " + aCED + " which does not contain a SrStorageNotificationImpl instance.");
       		
        SrStorageNotificationMgrImpl.getInstance().addNotification(notificationElement, aType);
        
        return notificationElement;
    }



    /**
     * Creates one element from incoming data. Elements whose dependencies are missing are parked.
     * An element already mapped under these keys is re-sent as a change. Otherwise the class id
     * picks a factory, and the result is registered, completed and followed by class-specific
     * work. A factory that reports AlreadyKnownByVSwitch instead has its existing element reused
     * and extended with this VSwitch's comm keys. Returns the element, or null when nothing was
     * created.
     */
    private LogicObject elementCreated(ConfigElementData aCED,
                                       SrPostponedExecutor aPostEventExecutor)
        throws RemoteException, IllegalValueException, InvalidElementException
    {
        // verifying that this element doesn't depend on elements which don't exist yet
        if (!myCorruptionMgr.setAsPendingIfDependedOnMissingElements(aCED)) return null;

        ClassID classId = aCED.getClassId();
        CommKey[] commKeys = aCED.getCommKey();
        LogicObjectImpl element = (LogicObjectImpl)getCommKeyRefMap().getRefByCommKeyClassID(commKeys,
            classId);
        // Same comm keys and class already mapped: the data is re-sent as a change event.
        // elementEvent processes it synchronously with its own postponed executor before this
        // method returns null.
        if (element != null)
        {
            // the element is already known: pass the data on as a change element event
            ConfigElementData changeCed = new ConfigElementData(commKeys, classId);
            changeCed.addParameter(aCED.getParametersList());
            SrChangeElementEvent changeEvent = new SrChangeElementEvent(this, changeCed);
            elementEvent(changeEvent);
            return null;
        }

        try {
            // Dispatch by class id. Each branch either builds a new element or throws
            // AlreadyKnownByVSwitch, which is handled by the catch below.
            if(classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
            {
                element = storage.newDirectAccessDevice(aCED);
            }
            else if(classId.equals(ClassID.SEQUENTIAL_ACCESS_DEVICE))
            {
                element = storage.newSequentialAccessDevice(aCED);
            }
            else if(classId.equals(ClassID.GENERAL_SCSI_DEVICE))
            {
                element = storage.newGeneralSCSIDevice(aCED);
            }
            else if(classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE))
            {
                element = storage.newSubDirectAccessDevice(aCED);
            }
            else if(classId.equals(ClassID.ATTACHED_RAID))
            {
                element = myAttachedRaidMgr.newAttachedRaid(aCED);
            }
            else if(classId.equals(ClassID.CONCAT_VOLUME))
            {
                element = storage.newConcatinationVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.CUBE_VOLUME))
            {
                element = storage.newCubeVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.MIRROR_VOLUME))
            {
                element = storage.newMirrorVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.STRIPE_VOLUME))
            {
                element = storage.newStripeVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.TRANSPARENT_VOLUME))
            {
                element = storage.newTransparentVolume(aCED, commKeys);
            }
            else if(classId.equals(ClassID.ISCSI_TARGET))
            {
                element = storage.newISCSITarget(aCED);
            }
            else if(classId.equals(ClassID.ISCSI_TARGET_QOS_GROUP))
            {
                element = myTargetQosMgr.newISCSITargetQosGroup(aCED);
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET))
            {
                element = storage.newISCSIRemoteTarget(aCED);
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
            {
                element = storage.newISCSIRemoteTargetPortal(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL)) {
                element = storage.newISCSIRemotePortalDiscovery(aCED);
            }
            else if(classId.equals(ClassID.SCSI_TARGET_PORT))
            {
                element = storage.newSCSITargetPort(aCED);
            }
            else if (classId.equals(ClassID.LUN))
            {
                element = storage.newLU(aCED);
            }
            else if (classId.equals(ClassID.SCSI_LUN))
            {
                element = storage.newSCSILun(aCED);
            }
            else if (classId.equals(ClassID.VSWITCH))
            {
                element = newVSwitch(aCED);
            }
            else if (classId.equals(ClassID.NETWORK_CONFIGURATION))
            {
                element = newIPTableRow(aCED);
            }
            else if (classId.equals(ClassID.PORTAL))
            {
                element = newPortalRow(aCED);
            }
            else if (classId.equals(ClassID.IP_ROUTE))
            {
                element = newIPRouteRow(aCED);
            }
            else if (classId.equals(ClassID.NEIGHBORE))
            {
                element = newNeighbor(aCED);
            }
            else if (classId.equals(ClassID.SNMP_MANAGER))
            {
                element = newManager(aCED);
            }
            else if (classId.equals(ClassID.IDENTITY))
            {
                element = newIdentity(aCED);
            }
            else if (classId.equals(ClassID.IDENTITY_NAME))
            {
                element = newIdentityName(aCED);
            }
            else if (classId.equals(ClassID.SRP_CREDENTIALS))
            {
                element = newSrpCredentials(aCED);
            }
            else if (classId.equals(ClassID.CHAP_CREDENTIALS))
            {
                element = newChapCredentials(aCED);
            }
            else if (classId.equals(ClassID.ACL_ENTRY))
            {
                element = newAclEntry(aCED);
            }
            else if (classId.equals(ClassID.COPY_OPERATION))
            {
                element = copyOperMgr.newCopyOper(aCED);
            }
            else if (classId.equals(ClassID.RADIUS_SERVER))
            {
                element = newRadiusServer(aCED);
            }
            else if (classId.equals(ClassID.ISNS_SERVER))
            {
                element = newISNSServer(aCED);
            }
            else if (classId.equals(ClassID.LU_IDENTIFIER))
            {
                element = storage.newLUIdentifier(aCED);
            }
            else if (classId.equals(ClassID.SNAPSHOT_VOLUME))
            {
                element = storage.newSnapshotVolume(aCED, commKeys);
            }
            else if (classId.equals(ClassID.SNAPSHOT_SCHEDULER))
            {
                element = mySnapshotSchedulerMgr.newSnapshotScheduler(aCED);
            }
            else if (classId.equals(ClassID.JOURNAL_VOLUME))
            {
                element = storage.newJournalVolume(aCED, commKeys);
            }
            else if(classId.isDRClassId())
            {
                element = drManager.newElement(classId, commKeys, aCED, aPostEventExecutor);
            }
            //policy table
            else if (classId.equals(ClassID.POLICY_PARAMS))
            {
                element = newPolicyParamTableEntry(new CommKeyClassId(commKeys, classId), aCED);
            }
            else if (classId.equals(ClassID.POLICY_START))
            {
                element = newPolicyTableEntry(new CommKeyClassId(commKeys, classId), aCED);
            }
            else if (classId.equals(ClassID.FC_NODE))
            {
                element = newFCNode(aCED);
            }
            else if (classId.equals(ClassID.INTERFACE) || classId.equals(ClassID.ETHERNET_INTERFACE) ||
                classId.equals(ClassID.FC_INTERFACE) || classId.equals(ClassID.PSCSI_INTERFACE))
            {
                element = newInterfaceRow(aCED);
            }
            else if (classId.equals(ClassID.HARDWARE))
            {
                element = createVSwitchHardware(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_TCP))
            {
                element = createTCPStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_UDP))
            {
                element = createUDPStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_ICMP))
            {
                element = createICMPStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_IP))
            {
                element = newIPStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_ETHERNET))
            {
                element = createEthernetStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_INTERFACE))
            {
                element = newInterfaceRowStatistics(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_UDP_LISTENER))
            {
                element = newUDPListenerStatisticsRow(aCED);
            }
            else if (classId.equals(ClassID.STATISTIC_TCP_CONNECTION))
            {
                element = newTCPConnectionStatisticsRow(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_INSTANCE))
            {
                element = newISCSIInstance(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_SESSION))
            {
                element = newISCSISession(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_SESSION_STATISTICS))
            {
                element = newISCSISessionStatistics(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_CONNECTION))
            {
                element = newISCSIConnection(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_REMOTE_INITIATOR))
            {
                element = newISCSIRemoteInitiator(aCED);
            }
            else if (classId.equals(ClassID.ISCSI_REMOTE_INITIATOR_STATISTICS))
            {
                element = newISCSIRemoteInitiatorStatistics(aCED);
            } else  if(classId.equals(ClassID.ISCSI_INITIATOR)) {
                element = newISCSIInitiator(aCED);
            } else if (classId.equals(ClassID.SCSI_INITIATOR_PORT)) {
                element = newSCSIInitiatorPort(aCED);
            } else {
                theLogger.warn
                    (SrLogCategories.LEGACY, "Class id ", classId, " not found in ", this.getClass(), 
                     "::newElement()");
                // Unknown classes are only logged. Nothing is parked, so they are not retried.
                return null;
            }
            
            if (element == null)
            {
                theLogger.warn(SrLogCategories.INFORMATIVE,
                    "this code shouldn't be reached. This means that the element creation ",
                    "utitlity methods returned a null, which they shouldn't do. aCED: ", aCED);
                // The data is kept under its comm key class id and retried by
                // setPendingNewElements when discovery completes. Later data with the same id
                // replaces it.
                pendingNewElements.put(aCED.getCommKeyClassId(), aCED);
                return null;
            }
            
            // remember it in the map
            myCommKeyRefMap.addCommKeyClassIdAndRef(commKeys, classId, element);
    
            // Resolved after registration; it may be null when the data names no VSwitch.
            VSwitchImpl vSwitch = getVSwitch(classId, commKeys, aCED);
            createElementCompleted(vSwitch, element, commKeys, classId, aPostEventExecutor);
            
            // do the same for all the sub-elements.
            myCorruptionMgr.subElementCreated(new CommKeyClassId(commKeys, classId),
                element, aPostEventExecutor);

            // Capacity and accessible-space events reach clients only after discovery.
            if(classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
            {
                fireTotalCapacityChanged();
            }
            else if (classId.equals(ClassID.LUN))
            {
                fireAccessibleSpaceChanged();
            }
            // check the snapshot against its source volume
            else if (classId.equals(ClassID.SNAPSHOT_VOLUME))
            {
                VolumeNodeImpl snapshotSource =
                    ((SnapshotVolumeImpl)element).getSourceVolume(vSwitch);
                checkSnapshotConsistencyWithSourceExposedOn(snapshotSource, vSwitch);
            }
            else if (classId.equals(ClassID.ISCSI_TARGET))
            {
                // Credential binding, the SCSI-to-iSCSI mapping and the target list update are
                // done for a new local target. The mapping has to exist before remote initiators
                // of this target arrive.
                setLocalTargetCredentials((ISCSITargetImpl)element);
                addSCSIiSCSIMap(vSwitch, (ISCSITargetImpl)element);
                storage.getTargetListMgr().updateVswitch(vSwitch);
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET))
            {
                ISCSIRemoteTargetImpl elem = (ISCSIRemoteTargetImpl)element;
                setRemoteTargetCHAPCredentials(elem);
                // The alias fix-up for remote targets runs only after the system-wide discovery,
                // not during it.
                if (SystemRootImpl.getInstance().isDiscoverCompleted()) {
                    ErrorAssertingListener.listenTo(setRemoteTargetAliasIfCreatedByVSwitch(elem,
                                                                                           vSwitch));
                }
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
            {
                ISCSIRemoteTargetPortalImpl elem = (ISCSIRemoteTargetPortalImpl)element;
                ISCSIRemoteTargetImpl remoteTargetElem = 
                    (ISCSIRemoteTargetImpl)elem.getRemoteTarget();
                // The portal's arrival on this VSwitch ends the pending-creation record the remote
                // target held for it.
                remoteTargetElem.removePendingCreatedRemotePortalIfNeeded(
                    elem, vSwitch.getCommKeyClassId());
            }
            else if(classId.equals(ClassID.ISCSI_INITIATOR)) {
                setLocalInitiatorCredentials((ISCSIInitiatorImpl)element);
                addSCSIiSCSIMap(vSwitch, (ISCSIInitiatorImpl)element);
            }
            else if(classId.equals(ClassID.IDENTITY_NAME)) {
                // The arrival of a name for a DR remote-initiator identity removes the
                // pending-creation record that createIdentity added for that name.
                IdentityNameImpl name = (IdentityNameImpl)element;
                IdentityImpl identityParent = name.getIdentityParent();
                // Check if this dr identity for initiator name is pending to be created...
                if (identityParent.isOfRemoteInitiatorDR()) {
                    String identityAlias = identityParent.getAlias();
                    getIdentitiesList().
                        removeDrIdentityPendingCreateForInitiatorNames(identityAlias, name.getName());
                }
            }

            // if it's not a discover, do the synchronisation stuff
            if (SystemRootImpl.getInstance().isDiscoverCompleted() &&
                element instanceof SitesSynchronizeable)
            {
                // The cross-site synchronization is started but not awaited; only errors are
                // watched.
                ErrorAssertingListener.listenTo(synchronizeNewElementBetweenSites(element, vSwitch, 
                                                                                  false));
            }

        } catch (AlreadyKnownByVSwitch akbv) {
            element = akbv.getElement();

            // An already known copy operation also gets a full change pass, so clients see its
            // updated values.
            if (classId.equals(ClassID.COPY_OPERATION)) {
                // an already known copy operation gets the comm keys of the new vswitch added
                // and is updated as a changed element
                element.addCommKeys(commKeys);
                myCommKeyRefMap.addCommKeyClassIdAndRef(commKeys, classId, element);
                myCorruptionMgr.subElementCreated(new CommKeyClassId(commKeys, classId), element,
                                                   aPostEventExecutor);
                elementChanged(element, aCED, aPostEventExecutor);
            }
            
            // update parameters
            element.changeParameterList(aCED);

            StringBuffer debugMsg = new StringBuffer(classId.toString());
            debugMsg.append(" ");
            debugMsg.append(element);
            debugMsg.append(" already known by " + ClassID.VSWITCH);
            theLogger.trace(SrLogCategories.LEGACY, debugMsg);
            if(!isDiscoverCompleted())
            {
                SystemRootImpl.setStatusInProcess(debugMsg.toString());
            }

            VSwitchImpl vSwitch = getVSwitch(classId, commKeys, aCED);

            //make sure that the owner vswitch will be up
            if(!element.getClassId().equals(ClassID.VSWITCH))
            {
                if(vSwitch!=null)
                {
                    vSwitch.setConnected(true);
                }
            }
            // register new comm key in map
            element.addCommKeys(commKeys);
            myCommKeyRefMap.addCommKeyClassIdAndRef(commKeys, classId, element);
            myCorruptionMgr.subElementCreated(new CommKeyClassId(commKeys, classId), element,
                aPostEventExecutor);

            // For a DR element seen by one more VSwitch, alarms are raised on the matching DR
            // object, if the DR root has one.
            if (classId.isDRElementClassId())
            {
                DRLogicObjectImpl drElement = DRRootImpl.getInstance().findDRObjectWithIdenticalElement(
                    (DRClusterLogicObjectImpl)element);
                if (drElement != null)
                {
                    generateAlarms(SrEvent.CHANGE_ELEMENT_EVENT, drElement, getVSwitch(aCED));
                }
            }

            // After discovery, clients receive the VSwitch on which the journal volume is active.
            if (classId.equals(ClassID.JOURNAL_VOLUME) && isDiscoverCompleted())
            {
                CommKeyClassId activeOn = (CommKeyClassId)aCED.
                    getValue(ParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID);
                if (activeOn != null)
                {
                    VSwitch activeOnVSwitch = (VSwitch)getCommKeyRefMap().getRefByCommKeyClassID(activeOn);
                    ElementEventImpl elementEvent = new ElementEventImpl(this, element);
                    HashMap map = new HashMap();
                    map.put(ParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, activeOnVSwitch);
                    elementEvent.setParameterList(map);
                    LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
                }
            }
            else if (classId.equals(ClassID.SNAPSHOT_VOLUME) && isDiscoverCompleted())
            {
                CommKeyClassId newVSwitchId = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
                VSwitchImpl existingVSwitch = getOtherVSwitch(
                    (VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(newVSwitchId));
                SnapshotActivateTypeConstants activateConstant = (SnapshotActivateTypeConstants)
                    ((SnapshotVolumeImpl)element).getParameters(existingVSwitch).
                    get(ParameterCode.SNAPSHOT_ACTIVATE).getValue();
                if (activateConstant.equals(SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE)) {
                    ConfigElementData ced =
                        new ConfigElementData(element.getCommKeyClassId());
                    ced.setValue(ParameterCode.SNAPSHOT_ACTIVATE, activateConstant);
                    ced.setValue(ParameterCode.VSWITCH_ID, newVSwitchId);
                    SnapshotVolumeImpl snap = (SnapshotVolumeImpl)element;
                    if (DRRootImpl.getInstance().getPairUsingVolume(snap) == null)
                    {
                        ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().changeElement(ced)); 
                    }
                }
            }
            else if (classId.equals(ClassID.LUN))
            {
                // element exists: synchronize its serial number and read its SCSI LUN element
                ErrorAssertingListener.listenTo(((LUImpl)element).synchronizeSerialNumber());
                ErrorAssertingListener.listenTo(((LUImpl)element).readSCSILunElement());
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET ) && isDiscoverCompleted())
            {
                CommKeyClassId fromVSwitch = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
                VSwitchImpl vswitch = (VSwitchImpl)cluster.getCommKeyRefMap().
                    getRefByCommKeyClassID(fromVSwitch);
                ErrorAssertingListener.listenTo(setRemoteTargetAliasIfCreatedByVSwitch
                                                ((ISCSIRemoteTargetImpl)element, vswitch));
                fireISCSIRemoteTargetChanged((ISCSIRemoteTargetImpl)element);
                //the initiator changed as well
                ISCSIInitiator initiator = ((ISCSIRemoteTargetImpl)element).getInitiator(vswitch);
                if (initiator == null) {
                    theLogger.error(SrLogCategories.LEGACY, "ERROR! ClusterImpl = ", getAlias(),
                                                         "; New remote target , AlreadyKnownByVSwitch = ",
                                                         ((ISCSIRemoteTargetImpl)element).getName(),
                                                         "; Parent Initiator in null!!!");
                } else {
                    fireISCSIInitiatorChangedDueToRemoteTargetRemove((ISCSIInitiatorImpl)initiator);
                }
            }
            else if(classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
            {
                ISCSIRemoteTargetPortalImpl elem = (ISCSIRemoteTargetPortalImpl)element;
                ISCSIRemoteTargetImpl remoteTargetElem = 
                    (ISCSIRemoteTargetImpl)elem.getRemoteTarget();
                // The pending record ends for the VSwitch named in the data, and clients see the
                // portal's new list of connected VSwitches.
                remoteTargetElem.removePendingCreatedRemotePortalIfNeeded(
                    elem, getVSwitch(aCED).getCommKeyClassId());
                fireISCSIRemoteTargetPortalChanged(elem);
            }
            else if( classId.equals(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL) && isDiscoverCompleted())
            {
                CommKeyClassId fromVSwitch = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
                VSwitchImpl vswitch = (VSwitchImpl)cluster.getCommKeyRefMap().
                    getRefByCommKeyClassID(fromVSwitch);
                ISCSIInitiator initiator = vswitch.getISCSIInitiators()[0];
                HashMap map = new HashMap();
                map.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE,
                        ((ISCSIRemotePortalDiscovery)element).getLastFailureType());
                map.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME,
                        ((ISCSIRemotePortalDiscovery)element).getLastSuccessfulDiscovery());
                map.put(ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY ,
                        ((ISCSIRemotePortalDiscovery)element).getNextPlannedDiscovery());
                ElementEventImpl elementEvent = new ElementEventImpl(this, element, map);
                LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
                fireISCSIInitiatorChangedDueToRemotePortalChange((ISCSIInitiatorImpl)initiator);
            } else if(classId.equals(ClassID.ISCSI_TARGET)
                          || classId.equals(ClassID.ISCSI_INITIATOR)) {
                // The second VSwitch also gets its own SCSI-to-iSCSI mapping, and for targets the
                // target list is updated for it.
                addSCSIiSCSIMap(vSwitch, (SCSIDeviceImpl)element);
                if (classId.equals(ClassID.ISCSI_TARGET)) {
                    storage.getTargetListMgr().updateVswitch(vSwitch);
                }
            }

            if ( element instanceof Synchronizeable)
            {
                theLogger.trace(SrLogCategories.LEGACY, "Element Synchronizeable create",
                                    element.toString());
                // A synchronizeable element still waiting for its synchronization is told that its
                // data changed now that it exists on another VSwitch.
                if ( ((SynchronizeableImpl)element).isSynchronizePending())
                {
                    theLogger.trace(SrLogCategories.LEGACY, "Element Synchronizeable is Pending",
                                        element);
                    ((SynchronizeableImpl)element).syncDataWasChanged();
                }
            }
            // if it's not a discover, do the synchronisation stuff
            if (SystemRootImpl.getInstance().isDiscoverCompleted() &&
                element instanceof SitesSynchronizeable)
            {
                // The already-known flag makes synchronizeNewElementBetweenSites skip local iSCSI
                // targets.
                synchronizeNewElementBetweenSites(element, vSwitch, true);
            }
        }

        // Both paths end here. A new or reused element is no longer considered being deleted.
        if (element != null)
        {
            element.clearDeletionStatus();
        }

        // if it's a SCSI device, check it's alias
        if (isDiscoverCompleted() && element instanceof GeneralSCSIDeviceImpl)
        {
            AliasSynchronizer synchronizer = new AliasSynchronizer(ALIAS_PREFIX);
            ErrorAssertingListener.listenTo(synchronizer.sync((GeneralSCSIDeviceImpl)element));
        }

        return element;
    }


	/**
	 * Synchronizes new element on remote cluster in another site
	 *
	 * @param element   - The LogicObject to synchronize.
	 * @param vSwitch   - the vSwitch the notification is coming from.
	 *
	 * @throws RemoteException
	 */
	private SrFuture<Void> synchronizeNewElementBetweenSites(final LogicObject element, VSwitchImpl vSwitch, boolean isBecauseOfAlreadyKnownCase) throws RemoteException
	{
		final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.synchronizeNewElementBetweenSites");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

		// An already known local iSCSI target is not synchronized again, so a completed future is
		// returned at once.
		if (isBecauseOfAlreadyKnownCase && element instanceof ISCSITargetImpl)
		{
			retFuture.set(null);
			return retFuture;
		}

		// One synchronization future per cluster in another site. Remote targets are created there
		// only on the reporting VSwitch. The returned future completes from all of them.
		ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(this.getParentSite());
		for (int index2 = 0; index2 < clustersInOtherSites.size(); index2++)
		{
			ClusterImpl remoteCluster = (ClusterImpl) clustersInOtherSites.get(index2);

			//only ISCSIRemoteTargetImpl synchronize take date from elements
			if (element instanceof ISCSIRemoteTargetImpl)
			{
				VSwitchImpl[] createOnVSwitches = new VSwitchImpl[] {vSwitch};

				midFutures.add(((ISCSIRemoteTargetImpl) element).synchronizeNewElementOnRemoteCluster(remoteCluster, createOnVSwitches));
			}
			else
			{
				midFutures.add(((SitesSynchronizeable) element).synchronizeNewElementOnRemoteCluster(remoteCluster));

			}
		}
		Runnable toRun = new Runnable()
		{
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
	}

	public StoragePool getStoragePool()
	{
		return storage.getStoragePool();
	}

	public StoragePoolMgr getStoragePoolMgr()
	{
		return storage.getStoragePoolMgr();
	}

	public TargetList getTargetListMgr()
	{
		return storage.getTargetListMgr();
	}

	public RemoteTargetList getRemoteTargetListMgr()
	{
		return storage.getRemoteTargetListMgr();
	}

	public IdentitiesList getIdentitiesList()
	{
		return identities;
	}

	public Vector<IdentityImpl> getAllIdentities() throws RemoteException
	{
		return this.identities.getAllIdentities();
	}

	public ExternalServerList getRadiusServersList()
	{
		return radiusServerList;
	}

	public ExternalServerList getISNSServersList()
	{
		return isnsServerList;
	}

	public Vector<ExternalServerImpl> getAllRadiusServers()
	{
		return this.radiusServerList.getAllServers();
	}

	public Vector<ExternalServerImpl> getAllISNSServers()
	{
		return this.isnsServerList.getAllServers();
	}

	public VolumeManager getVolumeMgr()
	{
		return storage.getVolumeMgr();
	}
    
    /**
     * Applies changed values to a known element and returns the map of values that actually
     * changed. Unknown elements go to the corruption manager. Stale updates and VSwitch cold-start
     * notices return an empty map without applying anything. After applying, class-specific
     * reactions run. DR elements return early; other elements produce a client event and a trace,
     * mark the VSwitch connected and synchronize sites.
     */
    private HashMap elementChanged(LogicObjectImpl element, ConfigElementData aCED, SrPostponedExecutor aPostEventExecutor) throws RemoteException, IllegalValueException, InvalidElementException
    {
        if (element == null)
        {
            myCorruptionMgr.elementChanged(aCED, aPostEventExecutor);
            return new HashMap();
        }
        Object lastUpdate = aCED.getValue(ParameterCode.LAST_UPDATE);
        VSwitchImpl vSwitch = getVSwitch(element.getClassId(), element.getCommKeys(), aCED);
        
        // When the data carries a LAST_UPDATE, the element decides through isNewer whether the
        // timestamp supersedes what it holds for this VSwitch. Older data changes nothing.
        if (lastUpdate != null && !element.isNewer((SrTimeTicks)lastUpdate, vSwitch))
        {
            return new HashMap();
        }
        
        ClassID classId = element.getClassId();
        if (classId.equals(ClassID.VSWITCH))
        {
            
            Object coldStart =  aCED.getValue(ParameterCode.VSWITCH_COLD_START);
            
            // A cold-start notice for a VSwitch is ignored entirely.
            if (coldStart != null)
            {
                return new HashMap();
            }
            
            // A takeover notice is forwarded to clients as a cluster change carrying the whole
            // parameter list, and the VSwitch rereads its IP states asynchronously. The values are
            // still applied below.
            if(aCED.containsParameter(ParameterCode.VSWITCH_TAKE_OVER_STATE)&& vSwitch != null)
            {
                // we have take over event
                LogicMgrAOImpl.getInstance().__elementChanged(new ElementEventImpl(this, this, aCED.getParametersList()));
                ErrorAssertingListener.listenTo(vSwitch.readIPsState()); //This is async.
            }
           
        }
        
        HashMap changedValues = element.changeParameterList(aCED);
        
        // After discovery, a neighbor that went dead or alive triggers a date-and-time read on the
        // VSwitch with that neighbor's IP.
        if (classId.equals(ClassID.NEIGHBORE) && isDiscoverCompleted())
        {
            NeighborImpl neighbor = (NeighborImpl) element;
            if (neighbor.isDead() || neighbor.isAlive())
            {
                String ip = neighbor.getIPAddress();
                VSwitch neighborVSwitch = getVSwitchByIPAddress(ip);
                if (neighborVSwitch != null)
                {
                    neighborVSwitch.getDateAndTime();
                }
            }
        }
        
        if(classId.isDRClassId())
        {
            if(element instanceof DRClusterLogicObjectImpl)
            {
                // The switch-process flag is maintained only for DR objects in the remote role,
                // reported by their active VSwitch, and not for async pairs. With FALLBACK in the
                // replication state the flag is set when the switch has not started yet, the
                // element is a sync pair or reports zero pending PITs, and the initial sync state
                // is OK. Without FALLBACK the flag is cleared.
                SrBITSConstant replicationState = (SrBITSConstant)element.getSrValueOf(MasterParameterCode.DR_REPLICATION_STATE);
                if(DRRoleConstant.REMOTE.equals(((DRClusterLogicObjectImpl)element).getRole()) && element.getActiveVswitch().equals(vSwitch) && !element.getClassId().equals(ClassID.ASYNC_PAIR))
                {
                	if(replicationState.contains(DRReplicationStateConstant.FALLBACK))
                    {
                		if(!((DRClusterLogicObjectImpl)element).isInSwitchProcess() && (element.getClassId().equals(ClassID.SYNC_PAIR) || (aCED.containsParameter(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS) && ((SrGauge)aCED.getValue(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS)).equals(0))) && element.isParameterEqual(new MasterParameter(element.getParameterCode(MasterParameterCode.DR_INITIAL_SYNC_STATE),DRInitialSyncStateConstant.OK), element.getActiveVswitch()))
                        {
                            ((DRClusterLogicObjectImpl)element).setInSwitchProcess(true);
                        }
                    }
                    else
                    {
                        ((DRClusterLogicObjectImpl)element).setInSwitchProcess(false);
                    }
                }
            }
            ElementEventImpl elementEvent = new ElementEventImpl(element, element);
            if(vSwitch != null)
            {
                elementEvent.setVSwitchIp(vSwitch.getMgmIPAddr());
            }
            elementEvent.setParameterList(changedValues);
            // DR change events are sent only when something changed and discovery is complete.
            if(!changedValues.isEmpty() && isDiscoverCompleted())
            {
                sendDREvent(elementEvent, SrEvent.CHANGE_ELEMENT_EVENT);
            }

            // A consistency group on a single VSwitch whose alias changed and that holds no pairs
            // is rematched by the DR manager.
            if(classId.equals(ClassID.CONSISTENCY_GROUP) && element.getConnectedVSwitches().length == 1 && changedValues.containsKey(ParameterCode.DR_VIRT_GROUP_ALIAS))
            {
                if(((DRClusterAbstractConsistencyGroupImpl)element).isEmpty())
                {
                    drManager.rematchEmptyGroupWithNoPairs((DRClusterAbstractConsistencyGroupImpl)element, aPostEventExecutor);
                }
            }

            // DR elements return here, so the generic client event, connectivity marking and site
            // synchronization below do not apply to them.
            return changedValues;
        }

        else if(classId.equals(ClassID.POLICY_START) || classId.equals(ClassID.POLICY_PARAMS))
        {
            PoliciesManager.getInstance().changePolicyElement(element);

        }
        else if (classId.equals(ClassID.IDENTITY) && isDiscoverCompleted())
        {
        	// After discovery, an identity is re-keyed in the identity list so a changed alias is
        	// found under its new key.
        	IdentityImpl identity = (IdentityImpl)element;
            identities.changeEntryKey(identity);
        }
        else if (classId.equals(ClassID.IDENTITY_NAME) && isDiscoverCompleted())
        {
            IdentityNameImpl identityName = (IdentityNameImpl)element;
            IdentityImpl identity = identityName.getIdentityParent();
            if (identity != null)
            {
                // Only identities whose alias starts with the literal "SELF" are re-keyed under
                // the changed name.
                boolean isLocalInitiatorIdentity = identity.getAlias().startsWith("SELF");
                if (isLocalInitiatorIdentity)
                {
                    identities.changeEntryKey(identity, identityName.getName());
                }
            }
        }
        else if (classId.equals(ClassID.ISCSI_TARGET))
        {
            // A change of the default expose-on VSwitch completes a pending deletion of the other
            // VSwitch. Alarms are then re-evaluated for the source volume of every snapshot in the
            // target.
            if (changedValues.containsKey(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON))
            {
                VSwitchImpl otherVSwitch = this.getOtherVSwitch(vSwitch);
                if (otherVSwitch != null)
                {
                    if (otherVSwitch.isDeletionPending())
                    {
                        ErrorAssertingListener.listenTo(otherVSwitch.deleteElement());
                    }
                }
                // generate an alarm for the source volume of each snapshot in the target
                Vector allSnapshotSources = ((TargetImpl)element).getAllSnapshotVolumeSources();
                Enumeration e = allSnapshotSources.elements();
                while (e.hasMoreElements())
                {
                    VolumeNodeImpl sourceVolume = (VolumeNodeImpl)e.nextElement();
                    generateAlarms(SrEvent.CHANGE_ELEMENT_EVENT, sourceVolume, vSwitch);
                }
            }
        }
        else if (classId.equals(ClassID.CHAP_CREDENTIALS))
        {
            // After discovery, a changed CHAP user name is forwarded to clients as a change of the
            // device that holds the credentials. The parameter code follows the device class:
            // remote target, local initiator, or local target by default. Identities of unknown
            // purpose are skipped, and the credentials must already be bound to a device.
            SrString userName = (SrString)changedValues.get(ParameterCode.CHAP_CREDENTIALS_USER_NAME);

            if (userName != null && isDiscoverCompleted())
            {
                CHAPCredentialsImpl chapCredElement = (CHAPCredentialsImpl) element;
                IdentityImpl identityParent = chapCredElement.getIdentityParent();

                if (!identityParent.isPurposeUnknown())
                {
                    SynchronizeableImpl deviceToChange = ((CHAPCredentialsImpl) element).getISCSIDevice();
                    ParameterCode codeToChange = ParameterCode.ISCSI_TARGET_USER_NAME;
                    if (ClassID.ISCSI_REMOTE_TARGET.equals(deviceToChange.getClassId()))
                    {
                        codeToChange = ParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME;
                    }
                    else if (ClassID.ISCSI_INITIATOR.equals(deviceToChange.getClassId()))
                    {
                        codeToChange = ParameterCode.ISCSI_INITIATOR_CHAP_USER_NAME;
                    }

                    ElementEventImpl elementEvent = new ElementEventImpl(this, deviceToChange);
                    HashMap map = new HashMap();

                    map.put(codeToChange, userName);
                    elementEvent.setParameterList(map);
                    LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
                }
            }
        }
        else if (classId.equals(ClassID.SRP_CREDENTIALS))
        {
            // A changed SRP user name is forwarded as an initiator SRP user name change, whether
            // or not discovery is complete.
            SrString userName = (SrString)changedValues.get(ParameterCode.SRP_CREDENTIALS_USER_NAME);

            if (userName != null )
            {
            	ElementEventImpl elementEvent = new ElementEventImpl(this, (SRPCredentialsImpl) element);

                HashMap map = new HashMap();

                map.put(ParameterCode.ISCSI_INITIATOR_SRP_USER_NAME, userName);
                elementEvent.setParameterList(map);
                LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
            }
        }
        else if (classId.isVolumeNode())
        {
            // A volume node that got a new parent re-evaluates the parent's alarms after
            // discovery. A snapshot that became active reports a data change, and a SCSI device
            // tells the storage pool that it changed.
            CommKeyClassId parentVol = (CommKeyClassId) changedValues.get(ParameterCode.VIRTUAL_VOLUME_PARENT);
            if (parentVol != null && isDiscoverCompleted())
            {
                VolumeImpl parent = (VolumeImpl) SystemRootImpl.getInstance().getRefByStub(parentVol);
                if (parent != null)
                {
                    generateAlarms(SrEvent.CHANGE_ELEMENT_EVENT, parent, vSwitch);
                }
            }
            if (classId.equals(ClassID.SNAPSHOT_VOLUME))
            {
                if (changedValues.containsKey(ParameterCode.SNAPSHOT_ACTIVATE))
                {
                    SnapshotActivateTypeConstants activate = (SnapshotActivateTypeConstants) changedValues.get(ParameterCode.SNAPSHOT_ACTIVATE);
                    if (activate != null && activate.equals(SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE))
                    {
                        ((SnapshotVolumeImpl) element).syncDataWasChanged();
                    }
                }
            }
            if (classId.isSCSIDevice())
            {
                getStoragePool().storageChanged((GeneralSCSIDeviceImpl) element);
            }
        }
        else if (classId.isInterface())
        {
            // An interface's operational state change re-evaluates the alarms of the VSwitch
            // itself.
            if (changedValues.containsKey(ParameterCode.IF_OPER_STAT))
            {
	            generateAlarms(SrEvent.CHANGE_ELEMENT_EVENT, vSwitch, vSwitch);
		    }
        }

        
        // Statistics are always published, even with nothing changed, and their client rates are
        // added to the event. A restore copy operation re-evaluates alarms on both its source and
        // destination nodes.
        if (!changedValues.isEmpty() || element.getClassId().isStatisticsClassId())
        {
            if (element.getClassId().equals(ClassID.COPY_OPERATION))
            {
                if (((CopyOperationImpl) element).getCopyType().isRestore())
                {
                    generateAlarms(SrEvent.CHANGE_ELEMENT_EVENT, ((CopyOperationImpl) element).getCopySrcNode(), vSwitch);
                    generateAlarms(SrEvent.CHANGE_ELEMENT_EVENT, ((CopyOperationImpl) element).getCopyDstNode(), vSwitch);
                }
            }
            ElementEventImpl elementEvent = new ElementEventImpl(element, element);
            if (vSwitch != null)
            {
                elementEvent.setVSwitchIp(vSwitch.getMgmIPAddr());
            }
            elementEvent.setParameterList(changedValues);
            if (element.getClassId().isStatisticsClassId())
            {
                HashMap clientRatesMap = ((StatisticsImpl) element).getClientRates();
                elementEvent.getParameterList().putAll(clientRatesMap);
            }
            if (isDiscoverCompleted())
            {
                LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
            }

            StringBuffer debugMsg = new StringBuffer(element.getClassId().toString());

            debugMsg.append(" ");
            debugMsg.append(element);
            // The trace lists every parameter of the data except VSWITCH_ID.
            Iterator i = aCED.keySet().iterator();
            while (i.hasNext())
            {
                ParameterCode code = (ParameterCode) i.next();
                if (!code.equals(ParameterCode.VSWITCH_ID))
                {
                    debugMsg.append(" [");
                    debugMsg.append(code);
                    debugMsg.append(" (");
                    debugMsg.append((Object) aCED.getValue(code));
                    debugMsg.append(")];");
                }
            }

            debugMsg.append(" was changed on " + ClassID.VSWITCH + " ");
            if (vSwitch != null)
            {
                debugMsg.append(vSwitch.getMgmIPAddr());
            }
            theLogger.trace(SrLogCategories.LEGACY, debugMsg);

        }
        
        // A VSwitch change marks the VSwitch connected. A new switch id updates its remote target
        // portals, and a new capability recomputes the cluster capability.
        if (element.getClassId().equals(ClassID.VSWITCH))
        {
            ((VSwitchImpl)element).setConnected(true);
            if (changedValues.containsKey(ParameterCode.VSWITCH_SWITCH_ID))
            {
            	ErrorAssertingListener.listenTo(((VSwitchImpl) element).changeRemotetargetPortalsIfNeeded());
            }
            
            if(changedValues.containsKey(ParameterCode.VSWITCH_CAPABILITY))
            {
                updateCapability();
            }
            
        }
        else
        {
            if (vSwitch != null)
            {
            	if (element.getClassId().equals(ClassID.VSWITCH)) // Do not set connected (tell other vswitches that vswitch c. p. changed) When changing readcomunity,...
            	{
            		if (changedValues.containsKey(ParameterCode.VSWITCH_TRAP_UDP_PORT)  ||
            			changedValues.containsKey(ParameterCode.VSWITCH_READ_COMMUNITY) ||
            			changedValues.containsKey(ParameterCode.VSWITCH_WRITE_COMMUNITY))
            		{
            			return changedValues;
            		}
            	}
                // Any other element's change shows that the reporting VSwitch answers, so it is
                // marked connected.
                vSwitch.setConnected(true);
            }
        }
        
        // A changed actual block count alters the accessible space, so clients get the new value.
        if (changedValues.containsKey(ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS))
        {
            fireAccessibleSpaceChanged();
        }

        //synchronize changed elements with clusters in other sites
        if (!changedValues.isEmpty() && SystemRootImpl.getInstance().isDiscoverCompleted() && element instanceof SitesSynchronizeable)
        {
            ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(this.getParentSite());
            for (int index2 = 0; index2 < clustersInOtherSites.size(); index2++)
            {
                ClusterImpl remoteCluster = (ClusterImpl) clustersInOtherSites.get(index2);
                ((SitesSynchronizeable)element).synchronizeChangeElementOnRemoteCluster(remoteCluster, changedValues);
            }
        }
        
        return changedValues;
    }


	/**
	 * Wraps the event into a queue element: SrEvents keep their type and name, DREvents their
	 * type, and ErrorEvents get type -1. Unrecognized events are only asserted on. The event is
	 * then processed synchronously. During discovery a dot is appended to the status text as
	 * progress.
	 */
	public void elementEvent(final EventObject e) 
	{

		theLogger.trace(SrLogCategories.LEGACY, e, " was received to cluster");
		
		EventQueueElement eventQueueElement = null;
		
		if(e instanceof SrEvent)
		{
			eventQueueElement = new EventQueueElement(e, ((SrEvent)e).getType(), ((SrEvent)e).getEventTypeName());
		}
		else if(e instanceof DREvent)
		{
			eventQueueElement = new EventQueueElement(e, ((DREvent)e).getType(), "");
		}
        else if(e instanceof ErrorEvent)
        {
            eventQueueElement = new EventQueueElement(e, -1, null);
        }
		else
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] {e, "elementEvent: cluster ", this, " received unrecognized event "});
		}
		
		theLogger.logAndAssert(SrLogCategories.ERROR, eventQueueElement != null, new Object[] {"The given event is of an invalid type."});
		if(eventQueueElement!= null)
		{
			processEvent(eventQueueElement);
		}
		
		if (!isDiscoverCompleted())
		{
		    SystemRootImpl.addToStatusMessage(".");
		}
	}

     /**
      * Debug helper. It returns true, and prints the event's stack trace to standard error, when
      * the event is an element event of the given type whose first element has the given class; a
      * null class matches any.
      */
     public static boolean debugAlertOnEvent(EventObject e, ClassID classId, int srEventType){
      boolean alert = false;
      if(e instanceof SrElementEvent){
        final SrElementEvent srEvt = (SrElementEvent)e;
        if(srEvt.getType() == srEventType){
          final ConfigElementDataList elements = srEvt.getElements();
          if(elements != null && !elements.isEmpty() && (classId == null || elements.getElementDataAt(0).getClassId().equals(classId))){
            alert = true;
          }
        }
      }
      if(alert){
        ((SrElementEvent)e).printStackTrace(System.err);
      }
      return alert;
     }

    /**
     * The cluster itself cannot be changed or read through element data; these calls always throw
     * UnsupportedOperationException.
     */
    public void changeElement(ConfigElementData aCED) {
        throw new java.lang.UnsupportedOperationException();
    }

    public void changeElement(ConfigElementDataList aCEDList) {
        throw new java.lang.UnsupportedOperationException();
    }

    public void readElement(ConfigElementData aCED) {
        throw new java.lang.UnsupportedOperationException();
    }

    public void readElement(ConfigElementDataList aCED) {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Unknown elements only update the corruption manager. A known element needs its VSwitch,
     * whose IP is read here. A removed VSwitch also leaves the global VSwitch-to-cluster map,
     * after the removal was started.
     */
    private SrFuture<Void> removeElementByEvent(final LogicObjectImpl element, final ConfigElementData aCED, final SrPostponedExecutor aEventMonitor)throws RemoteException, InvalidElementException {
        if (element == null) {
            // unknown element: let the corruption manager account for the removal
            myCorruptionMgr.elementRemoved(aCED.getCommKeyClassId());
            return new CompleteFuture<>("ClusterImpl.removeElementByEvent");
        }
        final ClassID classId = element.getClassId();
        final VSwitchImpl vSwitch = getVSwitch(classId, element.getCommKeys(), aCED);
        final SrFuture<Void> retFuture = elementRemoved (element, vSwitch, vSwitch.getMgmIPAddr(), aEventMonitor);
        if (classId.equals(ClassID.VSWITCH)) {
            VSwitchClusterMap.getInstance().remove((CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID));
        }
        return retFuture;
    }

    /**
     * Public entry with a different argument order; it does the same as elementRemoved.
     */
    public SrFuture<Void> removeElement(LogicObjectImpl element, VSwitchImpl vSwitch, SrPostponedExecutor aEventMonitor, 
            String aVsIp) throws RemoteException, InvalidElementException {
        return elementRemoved (element, vSwitch, aVsIp, aEventMonitor);
    }

	/**
	 * Removes an element, or one VSwitch's view of it. Steps: mark deletion started, let other
	 * sites prepare, run the class-specific removal, complete the removal and mark it done, run
	 * class-specific follow-ups, then let other sites finish. The returned future completes from
	 * the child removals collected in midFutures; other follow-up futures are only watched for
	 * errors.
	 */
	private SrFuture<Void> elementRemoved(LogicObjectImpl element, VSwitchImpl vSwitch, 
			String vSwitchIp, SrPostponedExecutor aEventMonitor) throws RemoteException, InvalidElementException
	{
		SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.removeElement");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		
		if (element == null)
		{
			return new CompleteFuture<Void>("ClusterImpl.removeElement");
		}

		element.setDeletionProcessStarted();
		ClassID classId = element.getClassId();
		VolumeNodeImpl snapshotSource = null;
		DirectAccessDeviceImpl parentDisk = null;

		// Once discovery is complete, let the clusters in the other sites
		// prepare for the removal of a site-synchronized element
		if (SystemRootImpl.getInstance().isDiscoverCompleted())
		{
			// After discovery, other sites get a pre-removal notice before the local state
			// changes.
			if (element instanceof SitesSynchronizeable)
			{
				ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(getParentSite());
				for (int index2 = 0; index2 < clustersInOtherSites.size(); index2++)
				{
					ClusterImpl remoteCluster = (ClusterImpl) clustersInOtherSites.get(index2);
					ErrorAssertingListener.listenTo(((SitesSynchronizeable) element)
							.synchronizePreRemoveElementOnRemoteCluster(
									remoteCluster));
				}
			}
		}

		if (classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
		{
			element = storage.removeDirectAccessDevice((DirectAccessDeviceImpl) element);
		}
		else if (classId.equals(ClassID.SEQUENTIAL_ACCESS_DEVICE))
		{
			element = storage.removeSequentialAccessDevice((SequentialAccessDeviceImpl) element);
		}
		else if (classId.equals(ClassID.GENERAL_SCSI_DEVICE))
		{
			element = storage.removeGeneralSCSIDevice((GeneralSCSIDeviceImpl) element);
		}
		else if (classId.isVolume())
		{
			// The snapshot's source is captured before the removal, because the consistency check
			// at the end needs it.
			if (classId.equals(ClassID.SNAPSHOT_VOLUME))
			{
				snapshotSource = ((SnapshotVolumeImpl) element).getSourceVolume();
			}

			element = storage.removeVolume((VolumeImpl) element, vSwitch);
		}
		else if (classId.equals(ClassID.ISCSI_TARGET))
		{
			// Removing a local target also drops its ACL. Its credentials and their identity are
			// removed from the comm-key map, and its SCSI-to-iSCSI mapping is dropped.
			element = storage.removeTarget((TargetImpl) element);
			getPolicyManager().removeAcl((Target) element);

			CredentialsImpl cred = ((ISCSITargetImpl) element).getCredentials();
			if (cred != null)
			{
				IdentityImpl identity = cred.getIdentityParent();
				if (identity != null)
				{
					identity.removeCredentials(cred);
					getCommKeyRefMap().removeCommKeyClassIdAndRef(identity.getCommKeyClassId());
				}

				getCommKeyRefMap().removeCommKeyClassIdAndRef(cred.getCommKeyClassId());
			}
			else
			{
				theLogger.warn(SrLogCategories.LEGACY, "Credentials is null in removeElement ", element.getClassId(), " ", element);
			}

			CommKeyClassId iscsiTargetCommKeyClassId = element.getCommKeyClassId();
			m_scsiDeviceIscsiNodeMap.removeEntryFromMap(iscsiTargetCommKeyClassId);
		}
		else if(classId.equals(ClassID.ISCSI_INITIATOR))
		{
			CommKeyClassId iscsiInitiatorCommKeyClassId = element.getCommKeyClassId();
			m_scsiDeviceIscsiNodeMap.removeEntryFromMap(iscsiInitiatorCommKeyClassId);
		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_TARGET))
		{
			element = storage.removeRemoteTarget((ISCSIRemoteTargetImpl) element);
            ISCSIRemoteTargetImpl elem = (ISCSIRemoteTargetImpl)element;
            // When the remote target is on a single VSwitch, every connected initiator forgets it;
            // otherwise only the first initiator of this VSwitch does. Either way clients see the
            // initiators' changed remote target lists.
            if (elem.getConnectedVSwitchCounter() == 1)
            {
                ISCSIInitiator[] initiatorsImpl  = elem.getAllConnectedInitiators();
                for (int index = 0; index < initiatorsImpl.length; index++)
                {
                    ISCSIInitiatorImpl initiatorImpl = (ISCSIInitiatorImpl)initiatorsImpl[index];
                    initiatorImpl.removeRemoteTarget(elem);
                    fireISCSIInitiatorChangedDueToRemoteTargetRemove(initiatorImpl);
                }
            }
            else
            {
                ISCSIInitiatorImpl initiator = (ISCSIInitiatorImpl)vSwitch.getISCSIInitiators()[0];
                initiator.removeRemoteTarget(elem);
                fireISCSIInitiatorChangedDueToRemoteTargetRemove(initiator);
            }
			// remove the CHAP credentials of this remote target together with their identity.
			CHAPCredentialsImpl chapCred = ((ISCSIRemoteTargetImpl) element).getCHAPCredentials();
			
			// The remote target's CHAP credentials and their identity are removed along with it,
			// each through a recursive removal whose futures are only watched.
			if (chapCred != null)
			{
				IdentityImpl identity = chapCred.getIdentityParent();
				if (identity != null)
				{
					identity.removeCredentials(chapCred);
					ErrorAssertingListener.listenTo(
							elementRemoved(chapCred, vSwitch, vSwitchIp, aEventMonitor),
							elementRemoved(identity, vSwitch, vSwitchIp, aEventMonitor));
				}
			}
			else
			{
				theLogger.warn(SrLogCategories.LEGACY, "Credentials is null in removeElement ", element.getClassId(), " ", element);
			}
			// Portals and sessions of the remote target are removed recursively, and their futures
			// complete the returned future.
			ISCSIRemoteTargetPortal[] portals = ((ISCSIRemoteTargetImpl) element).getISCSIPortals();
			for(int index = 0; index < portals.length; index++)
			{
				ISCSIRemoteTargetPortalImpl portal = (ISCSIRemoteTargetPortalImpl)portals[index];
				midFutures.add(elementRemoved(portal, vSwitch, vSwitchIp, aEventMonitor));				
			}
			ISCSISession[] sessions = ((ISCSIRemoteTargetImpl)element).getISCSISessions();
			for (int index = 0; index < sessions.length; index++)
			{
				ISCSISessionImpl session = (ISCSISessionImpl)sessions[index];
				midFutures.add(elementRemoved(session, vSwitch, vSwitchIp, aEventMonitor));
			}

		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
		{
			element = storage.removeRemoteTargetPortal((ISCSIRemoteTargetPortalImpl) element);
		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL))
		{
			ISCSIRemotePortalDiscoveryImpl remoteDiscoveryPortal = (ISCSIRemotePortalDiscoveryImpl)element;
			VSwitch[] connectedVSwitches = remoteDiscoveryPortal.getConnectedVSwitches();
			ISCSIInitiatorImpl connectedInitiator = null;
			// With one connected VSwitch, that VSwitch's first initiator drops the discovery
			// portal; otherwise the reporting VSwitch's first initiator does.
			if (connectedVSwitches.length==1)
			{
				connectedInitiator =  (ISCSIInitiatorImpl)connectedVSwitches[0].getISCSIInitiators()[0];				
				connectedInitiator.removeRemoteDiscoveryPortal(remoteDiscoveryPortal);
			}
			else
			{
				connectedInitiator  = (ISCSIInitiatorImpl) vSwitch.getISCSIInitiators()[0];
				connectedInitiator.removeRemoteDiscoveryPortal(remoteDiscoveryPortal);
			}
			fireISCSIInitiatorChangedDueToRemoteTargetRemove(connectedInitiator);
		}
		else if (classId.equals(ClassID.LUN))
		{
			element = storage.luRemoved((LUImpl) element);
		}
		else if (classId.equals(ClassID.SCSI_LUN))
		{
			element = storage.removeSCSILun((SCSILunImpl) element);
		}
		else if (classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE))
		{
			// The parent disk is captured before removal so its alarms can be re-evaluated at the
			// end.
			parentDisk = ((SubDirectAccessDeviceImpl)element).getDirectAccessDeviceParent();
			element = storage.removeSubDirectAccessDevice((SubDirectAccessDeviceImpl) element);
		}
		else if (classId.equals(ClassID.ISCSI_SESSION))
		{
			ISCSISessionImpl iscsiSession = (ISCSISessionImpl) element;

			// The session detaches itself first. Then each connection, the session row and the
			// session's statistics are removed; the statistics are looked up under the session's
			// comm keys with the statistics class id.
			iscsiSession.removeFromAll();
			
			Vector<ISCSIConnectionImpl> connections = iscsiSession.getConnections();
			Iterator<ISCSIConnectionImpl> it = connections.iterator();

			while (it.hasNext())
			{
				ISCSIConnectionImpl connection = it.next();

				// remove the connection in this session
				midFutures.add(removeElement(connection, vSwitch, aEventMonitor, vSwitchIp));
			}

			element = removeTabelRow((TableRowImpl) element);
			
			CommKeyClassId sessionStatisticsCommKeyClassId =
					new CommKeyClassId(iscsiSession.getCommKeys(), ClassID.ISCSI_SESSION_STATISTICS);
			ISCSISessionStatisticsImpl elementToRemove = 
					(ISCSISessionStatisticsImpl)SystemRootImpl.getInstance().getRefByStub(sessionStatisticsCommKeyClassId);
			
			midFutures.add(removeElement(elementToRemove, vSwitch, aEventMonitor, vSwitchIp));
		}
		else if (classId.equals(ClassID.ISCSI_CONNECTION))
		{
			ISCSIConnectionImpl iscsiConnection = (ISCSIConnectionImpl) element;
			ISCSISessionImpl iscsiSession = iscsiConnection.getSessionParent();
			if (iscsiSession != null)
			{
				iscsiSession.removeConnection(iscsiConnection);
			}
		}
		else if (classId.equals(ClassID.NETWORK_CONFIGURATION)
				|| classId.equals(ClassID.INTERFACE)
				|| classId.equals(ClassID.STATISTIC_INTERFACE)
				|| classId.equals(ClassID.FC_INTERFACE)
				|| classId.equals(ClassID.PSCSI_INTERFACE)
				|| classId.equals(ClassID.ETHERNET_INTERFACE)
				|| classId.equals(ClassID.PORTAL)
				|| classId.equals(ClassID.IP_ROUTE) || classId.equals(ClassID.NEIGHBORE)
				|| classId.equals(ClassID.ISCSI_SESSION_STATISTICS)
				|| classId.equals(ClassID.ISCSI_INSTANCE)
				|| classId.equals(ClassID.STATISTIC_UDP_LISTENER)
				|| classId.equals(ClassID.STATISTIC_TCP_CONNECTION)
				|| classId.equals(ClassID.SNMP_MANAGER))
		{
			// All these classes are rows of their VSwitch's tables and are removed there.
			element = removeTabelRow((TableRowImpl) element);
		}
		else if (classId.equals(ClassID.VSWITCH))
		{
			// A removed VSwitch has its alarms cleared, leaves the member list, unregisters its
			// bean, clears its content and triggers a capability recompute. On a real deletion the
			// remaining first VSwitch activates all IPs and the neighbor entry for this IP is
			// removed everywhere. On a database-only deletion a pending move adds it to the
			// waiting cluster.
			generateAlarms(SrEvent.REMOVE_ELEMENT_EVENT,element, null);
			myVSwitches.remove(element);

			// undo what was done with the VS in this cluster:
			// 1. unregister for all live events.
			// 2. clear the content of the VS
			((VSwitchImpl)element).unregisterBean();
			((VSwitchImpl)element).clear();

			updateCapability();

			//Only if the VS is really being deleted.
			if (!((VSwitchImpl) element).isDeletedFromDatabaseOnly())
			{
				if (!myVSwitches.isEmpty())
				{
					ErrorAssertingListener.listenTo(myVSwitches.get(0).setAllIPsActive());
				}
                
				ErrorAssertingListener.listenTo(removeNeighbor(((VSwitch)element).getMgmIPAddr()));
			}
			else 
			// in case of a move to another cluster, add the vswitch
			// to the cluster it is waiting to move to.
			{
				theLogger.logAndAssert(SrLogCategories.DEBUG, "The move VS code has been reached through the following stacktrace: ", 
									Thread.currentThread().getStackTrace());
				VSwitchImpl vSwitchImpl = (VSwitchImpl) element;
				if (vSwitchImpl.isPendingMovingToCluster())
				{
					try
					{
						ClusterImpl cluster = (ClusterImpl) vSwitchImpl.getWatingMovingCluster();
						ErrorAssertingListener.listenTo(cluster.addVSwitch(vSwitchImpl));
					}
					catch (IllegalValueException ive)
					{
						theLogger.warn(SrLogCategories.LEGACY, ive);
					}
				}
			}

		}
		else if (classId.equals(ClassID.IDENTITY))
		{
			element = identities.removeIdentity((IdentityImpl) element);
		}
		else if (classId.equals(ClassID.IDENTITY_NAME))
		{
			IdentityNameImpl identityName = (IdentityNameImpl) element;
			IdentityImpl identity = identityName.getIdentityParent();
			identity.removeName(identityName);
		}
		else if (classId.equals(ClassID.SRP_CREDENTIALS) || classId.equals(ClassID.CHAP_CREDENTIALS))
		{
			CredentialsImpl cred = (CredentialsImpl) element;
			IdentityImpl parent = cred.getIdentityParent();
			if (parent != null)
				parent.removeCredentials(cred);
		}
		else if (classId.equals(ClassID.RADIUS_SERVER))
		{
			radiusServerList.removeExternalServer((RadiusServerImpl) element);
		}
		else if (classId.equals(ClassID.ISNS_SERVER))
		{
			isnsServerList.removeExternalServer((ISNSServerImpl) element);
		}
		else if (classId.equals(ClassID.ACL_ENTRY))
		{
			// ACL entries need no handling here
		}
		else if (classId.equals(ClassID.COPY_OPERATION))
		{
			copyOperMgr.removeCopyOper((CopyOperationImpl) element);
		}
		else if (classId.isDRClassId())
		{
			// Once discovery is complete, report the deletion: as a DR event if
			// only one vswitch holds the element, otherwise as an alarm on the
			// matching DR object
			if (isDiscoverCompleted())
			{
				if (element.getConnectedVSwitchCounter() == 1)
				{
					sendDREvent(element, SrEvent.REMOVE_ELEMENT_EVENT);
				}
				else
				{
					DRLogicObjectImpl drElement =
							DRRootImpl.getInstance().findDRObjectWithIdenticalElement(
									(DRClusterLogicObjectImpl) element);

					DrAlarmMgrImpl.getInstance().generateAlarms(SrEvent.REMOVE_ELEMENT_EVENT, drElement, vSwitch);
				}
			}

			// The DR manager removes the element in every case, after any event or alarm above.
			drManager.removeElement(element, vSwitch, aEventMonitor);
		}
		else if (classId.isPolicyClassId())
		{
			PoliciesManager.getInstance().removePolicyElement(element);
		}
		else if (classId.equals(ClassID.ISCSI_TARGET_QOS_GROUP))
		{
			myTargetQosMgr.removeISCSITargetQosGroup((TargetQosGroupImpl) element);
		}
		else if (classId.equals(ClassID.ATTACHED_RAID))
		{
			myAttachedRaidMgr.removeAttachedRaid((AttachedRaidImpl) element);
		}
		else if (classId.equals(ClassID.SNAPSHOT_SCHEDULER))
		{
			mySnapshotSchedulerMgr.removeSnapshotScheduler((SnapshotSchedulerImpl) element);
		}
		else
		{
			theLogger.warn(SrLogCategories.LEGACY, "Class id ", classId, " not found in ", getClass(), "::removeElement()");
		}
		// A class-specific removal that returned null leaves nothing to complete, so only an error
		// is logged.
		if (element != null)
		{
			removeElementCompleted(element, vSwitch, aEventMonitor);

			element.setDeletionProcessCompleted();
		}		
		else
		{
			theLogger.error(SrLogCategories.LEGACY, "Error in remove element ", classId);
		}				
		
		if (classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
		{
			fireTotalCapacityChanged();
		}
		else if (classId.equals(ClassID.LUN))
		{
			fireAccessibleSpaceChanged();
		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_TARGET))
		{
			ISCSIRemoteTargetImpl remoteTarget = (ISCSIRemoteTargetImpl) element;

			// A remote target still known by one VSwitch is refreshed for clients unless it is
			// being deleted as a whole.
			if (remoteTarget.getConnectedVSwitchCounter() == 1)
			{
				if (!remoteTarget.isInDeletionProcess())
				{
					fireISCSIRemoteTargetChanged(remoteTarget);
				}
			}
			
		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
		{
			ISCSIRemoteTargetPortalImpl remotePortal = (ISCSIRemoteTargetPortalImpl) element;

			// A remote portal still known by one VSwitch is refreshed for clients, and so is its
			// remote target unless that target is being deleted.
			if (remotePortal.getConnectedVSwitchCounter() == 1)
			{
				fireISCSIRemoteTargetPortalChanged(remotePortal);

				ISCSIRemoteTargetImpl remoteTarget = (ISCSIRemoteTargetImpl) remotePortal.getRemoteTarget();
				if (!remoteTarget.isInDeletionProcess())
				{
					fireISCSIRemoteTargetChanged(remoteTarget);
				}
			}
		}
		else if (classId.equals(ClassID.SNAPSHOT_VOLUME))
		{
			try
			{
				checkSnapshotConsistencyWithSourceExposedOn(snapshotSource, vSwitch);
			}
			catch (IllegalValueException e)
			{
				theLogger.trace(SrLogCategories.LEGACY, e);
			}
		}
		else if (classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE) && vSwitch != null)
		{
			// Removing a partition re-evaluates the alarms of its parent disk.
			generateAlarms(SrEvent.CHANGE_ELEMENT_EVENT,parentDisk, vSwitch);

		}
		
		// After discovery, other sites get the post-removal notice, which is not awaited.
		if (SystemRootImpl.getInstance().isDiscoverCompleted())
		{
			if (element instanceof SitesSynchronizeable)
			{
				ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(getParentSite());
				for (int index2 = 0; index2 < clustersInOtherSites.size(); index2++)
				{
					ClusterImpl remoteCluster = (ClusterImpl) clustersInOtherSites.get(index2);
					((SitesSynchronizeable) element).synchronizePostRemoveElementOnRemoteCluster(
							remoteCluster);
				}
			}
		}
		
		Runnable toRun = new Runnable()
		{
			@Override
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		
		return retFuture;
	}

	/**
	 * Re-evaluates the alarms of a snapshot's source volume, only after discovery and only when
	 * there is a source.
	 */
	private void checkSnapshotConsistencyWithSourceExposedOn(
			VolumeNodeImpl snapshotSource, VSwitchImpl vSwitch)
					throws RemoteException, IllegalValueException {
		if (isDiscoverCompleted()) {
			if (snapshotSource != null) {
				generateAlarms(SrEvent.CHANGE_ELEMENT_EVENT,
						snapshotSource, vSwitch);
			}
		}
	}

	/**
	 * Sends the storage pool's total capacity to clients as a cluster change, only after
	 * discovery.
	 */
	private void fireTotalCapacityChanged() throws RemoteException {
		if (isDiscoverCompleted()) {
			ElementEventImpl elementEvent = new ElementEventImpl(this, this);
			HashMap parameterList = new HashMap();
			parameterList.put(ClientParameterCode.CLUSTER_TOTAL_CAPACITY,
					getTotalCapacity());
			elementEvent.setParameterList(parameterList);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		}
	}

	/**
	 * Sends the target list's accessible space to clients as a cluster change, only after
	 * discovery.
	 */
	private void fireAccessibleSpaceChanged() throws RemoteException {
		if (isDiscoverCompleted()) {
			ElementEventImpl elementEvent = new ElementEventImpl(this, this);
			HashMap parameterList = new HashMap();
			parameterList.put(ClientParameterCode.CLUSTER_ACCESSIBLE_SPACE,
					getAccessibleSpace());
			elementEvent.setParameterList(parameterList);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		}
	}

	/**
	 * Tells clients the initiator's current list of remote discovery portals.
	 */
	private void fireISCSIInitiatorChangedDueToRemotePortalChange(
			ISCSIInitiatorImpl initiator) throws RemoteException {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_INITIATOR_REMOTE_DISCOVERY_PORTALS,
				initiator.getISCSIRemoteDiscoveryPortals());
		ElementEventImpl elementEvent = new ElementEventImpl(this, initiator,
				map);
		LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
	}

	/**
	 * Tells clients the initiator's current list of remote targets. Discovery portal removals use
	 * it as well.
	 */
	private void fireISCSIInitiatorChangedDueToRemoteTargetRemove(
			ISCSIInitiatorImpl initiator) throws RemoteException {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_INITIATOR_REMOTE_TARGETS,
				initiator.getISCSIRemoteTargets());
		ElementEventImpl elementEvent = new ElementEventImpl(this, initiator,
				map);
		LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
	}

	/**
	 * Tells clients the remote target's login status and failure type.
	 */
	private void fireISCSIRemoteTargetChanged(ISCSIRemoteTargetImpl remoteTarget)
			throws RemoteException {
		HashMap map = new HashMap();
		map.put(ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS,
				remoteTarget.getLoginStatus());
		map.put(ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE,
				remoteTarget.getFailureType());
		ElementEventImpl elementEvent = new ElementEventImpl(this,
				remoteTarget, map);
		LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
	}

	/**
	 * Tells clients which VSwitches the portal is connected to; a remote failure is logged, not
	 * thrown.
	 */
	private void fireISCSIRemoteTargetPortalChanged(
			ISCSIRemoteTargetPortalImpl remotePortal) {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_CONNECTED_VSWITCHES,
				remotePortal.getConnectedVSwitchesList());
		try {

			ElementEventImpl elementEvent = new ElementEventImpl(this,
					remotePortal, map);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
		}
	}

	/**
	 * Tells clients the target's user name after credentials were bound; a remote failure is
	 * logged.
	 */
	private void fireISCSITargetCredentialsChanged(ISCSITargetImpl target) {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_TARGET_USER_NAME, target.getUserName());
		try {
			ElementEventImpl elementEvent = new ElementEventImpl(this, target,
					map);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
		}
	}

	private void fireISCSIRemoteTargetCredentialsChanged(
			ISCSIRemoteTargetImpl remoteTarget) {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME,
				remoteTarget.getCHAPUserName());
		try {
			ElementEventImpl elementEvent = new ElementEventImpl(this,
					remoteTarget, map);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
		}
	}

	/**
	 * Final step of a removal. For an element on two VSwitches, A and B, removing A's view drops
	 * only A's comm keys from the map and leaves the element reachable through B. When no VSwitch
	 * is left, it is unregistered from state propagation and an ACL entry leaves its ACL. Removing
	 * a VSwitch detaches every element known by it and removes those that only it knew.
	 */
	private void removeElementCompleted(LogicObjectImpl element,
			VSwitchImpl vSwitch,
			SrPostponedExecutor aPostEventExecutor)
					throws RemoteException, InvalidElementException {
		ClassID classId = element.getClassId();
		ElementEventImpl elementEvent = new ElementEventImpl(element, element);
		String vSwitchIp = null;
		if (vSwitch != null) {
			vSwitchIp = vSwitch.getMgmIPAddr();
		}
		elementEvent.setVSwitchIp(vSwitchIp);
		// Alarms are cleared only when this removal takes the element off its last VSwitch.
		if (element != null && element.getConnectedVSwitchCounter() == 1) {
			generateAlarms(SrEvent.REMOVE_ELEMENT_EVENT, element,
					null);
		}
		boolean vSwitchDeletedFromDB = classId.equals(ClassID.VSWITCH)
				&& ((VSwitchImpl) element).isDeletedFromDatabaseOnly();
		boolean isVswitchOrNeighbor = classId.equals(ClassID.VSWITCH)
				|| classId.equals(ClassID.NEIGHBORE);
		boolean isAboutToBeRemoved = !isVswitchOrNeighbor
				&& (element.getConnectedVSwitchCounter() == 1);
		boolean isGdrElement = classId.isDRClassId();
		// Deletion is published for non-DR elements that are leaving their last VSwitch, for
		// VSwitches and neighbors, and otherwise after discovery unless a VSwitch is deleted from
		// the database only.
		if (!isGdrElement
				&& (isAboutToBeRemoved
						|| isVswitchOrNeighbor
						|| ((!vSwitchDeletedFromDB) && isDiscoverCompleted()))) {
			myDependencyMgr.publishDeletedElementOrPostpone(element);
		}
		int vSwitchCount = 0;
		CommKey[] removedCommKey = null;
		// With a VSwitch, only that VSwitch's keys are detached and the remaining count decides
		// the rest. A VSwitch element, or a null VSwitch as in the cascade below, takes all keys
		// with a count of zero, so the element is dropped completely.
		if (!classId.equals(ClassID.VSWITCH) && vSwitch != null) {
			removedCommKey = element.removeFromVSwitch(vSwitch);
			vSwitchCount = element.getConnectedVSwitchCounter();
			vSwitch.setConnected(true);
		} else {
			removedCommKey = element.getCommKeys();
		}
		if (vSwitchCount == 0)
		{
			element.unregisterToPropagatedStateChange();
			removePropagationStateDependentObjectAndListener(element);
			if (classId.equals(ClassID.ACL_ENTRY)) {
				AclEntryImpl entry = (AclEntryImpl) element;
				AclImpl acl = entry.getAclParent();
				ErrorAssertingListener.listenTo(acl.removeAclEntry(entry));
			}
		} else if (classId.isDRGroup()) {
			try {
				drManager.rematchEmptyGroupWithNoPairs(
						(DRClusterAbstractConsistencyGroupImpl) element,
						aPostEventExecutor);
			} catch (IllegalValueException ive) {
				theLogger.error(SrLogCategories.LEGACY, ive);
			}
		}
		StringBuffer debugMsg = new StringBuffer(classId.toString());
		debugMsg.append(" ");
		debugMsg.append(element);
		debugMsg.append(" was removed");
		if (!classId.equals(ClassID.VSWITCH)) {
			debugMsg.append(" from " + ClassID.VSWITCH + " ");
			debugMsg.append(vSwitchIp);
		}
		theLogger.trace(SrLogCategories.LEGACY, debugMsg);
		if (removedCommKey != null) {
			getCommKeyRefMap().removeCommKeyClassIdAndRef(removedCommKey,
					classId); // remove from Refmap
			if (classId.equals(ClassID.VSWITCH)) {
				// The VSwitch's interface statistics group was registered by discoverCompleted, so
				// its keys are removed here too.
				InterfacesGroupStatisticsImpl statGroup = ((VSwitchImpl) element).getInterfacesGroupStatistics();
				getCommKeyRefMap().removeCommKeyClassIdAndRef(statGroup.getCommKeys(), statGroup.getClassId());
				// On a real deletion, elements known only by the removed VSwitch are removed
				// recursively with a null VSwitch. Every element it knew, shared ones included, is
				// detached from it.
				if (!vSwitchDeletedFromDB) {
					Vector allRefs = getCommKeyRefMap().getAllRefs();
					Enumeration e = allRefs.elements();
					while (e.hasMoreElements()) {
						LogicObjectImpl elementRef = (LogicObjectImpl) e.nextElement();
						if (elementRef.isKnownByVSwitch(vSwitch))
						{
							if (elementRef.getConnectedVSwitchCounter() == 1) {
								ErrorAssertingListener.listenTo(elementRemoved(elementRef, null,
										vSwitch.getMgmIPAddr(), aPostEventExecutor));
							}
							elementRef.removeFromVSwitch(vSwitch);
						}
					}
				} else // the V-Switch was deleted from the database only
				{
					// A database-only deletion clears the policies and then the whole map;
					// clearPolicies reads the map, so it has to run first.
					clearPolicies();
					getCommKeyRefMap().clear();
				}
			} // end of removing of all the elements from the removed vswitch
			else if (classId.equals(ClassID.ISCSI_TARGET)) {
				if (vSwitch != null) {
					storage.getTargetListMgr().updateVswitch(vSwitch);
				} else {
					theLogger.info(SrLogCategories.ERROR,
							"The given VS is null. element = ", element);
				}
			}
		}
		// When a non-zero LUN leaves its last VSwitch and LUN 0 of the same target is waiting for
		// deletion, LUN 0's deletion is retried.
		if (element.getClassId().equals(ClassID.LUN)
				&& element.getConnectedVSwitchCounter() == 0) {
			LUImpl lu = (LUImpl) element;
			if (lu.getLUN().intValue() != 0) // not lun0
			{
				LUImpl lu0 = lu.getParentTarget().getLU(0);
				if (lu0 != null && lu0.isDeletionPending()) {
					try {
						ErrorAssertingListener.listenTo(lu0.deleteElement());
					}
					catch (IllegalValueException ive) {
						theLogger.warn(SrLogCategories.LEGACY, ive,
								"When trying to re-delete lu0 of target ",
								lu.getParentTarget(), " ");
					}
				}
			}
		}
		// When an ACL entry is removed and its identity is waiting for deletion, the identity's
		// deletion is retried. deleteObjects marks such identities pending and deletes their ACL
		// entries first.
		if (classId.equals(ClassID.ACL_ENTRY)) {
			AclEntryImpl entry = (AclEntryImpl) element;
			IdentityImpl identityParent = entry.getIdentity();
			if (identityParent != null && identityParent.isDeletionPending()) {
				try {
					ErrorAssertingListener.listenTo(identityParent.deleteElement());
				}
				catch (IllegalValueException ive) {
					theLogger.warn(SrLogCategories.LEGACY,
							"When trying to re-delete identity ", ive,
							identityParent.getAlias(), " ");
				}
			}
		}
	}

	/**
	 * The cluster cannot be removed through element data; this always throws
	 * UnsupportedOperationException.
	 */
	public void removeElement(ConfigElementData ced) {
		throw new UnsupportedOperationException();
	}

	/**
	 * After the superclass applies the values, the string form and the SCSI-to-iSCSI map's cluster
	 * name follow the alias. The JMX bean is created on the first call only.
	 */
	@Override
	public HashMap changeParameterList(ConfigElementData aCED)
			throws RemoteException, IllegalValueException,
			InvalidElementException {
		HashMap changedValues = super.changeParameterList(aCED);
		toStringValue = getAlias();
		m_scsiDeviceIscsiNodeMap.setClusterName(getAlias());
		if (myBean == null) {
			myBean = new ClusterImplJmx(this);
		}

		return changedValues;
	}

	/**
	 * For each disconnected VSwitch, takes the name that its peer lists first in its own neighbor
	 * table and stores it as the VSwitch's name. After discovery the new name is also sent to
	 * clients. For example, if B's first neighbor entry for disconnected A is named n1, A's name
	 * becomes n1.
	 */
	private void setVSwitcNameIfDisconnected() throws RemoteException,
			InvalidElementException {
		String name;
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (!vSwitch.isConnected()) {
				VSwitchImpl neighbor = getMyNeighbor(vSwitch.getMgmIPAddr());
				if (neighbor != null) {
					Vector<NeighborImpl> neighbors = neighbor.getNeighborTable();
					if (neighbors != null && !neighbors.isEmpty()) {
						name = neighbors.firstElement().getName();
						ConfigElementData tmpCed = new ConfigElementData(
								vSwitch.getCommKeyClassId());
						tmpCed.addParameter(new Parameter(
								ParameterCode.VSWITCH_NAME, new SrString(name)));
						try {
							vSwitch.changeParameterList(tmpCed);
							if (isDiscoverCompleted()) {
								ElementEventImpl elementEvent = new ElementEventImpl(
										vSwitch, vSwitch);
								elementEvent.setVSwitchIp(vSwitch
										.getMgmIPAddr());
								elementEvent.setParameterList(tmpCed
										.getParametersList());
								LogicMgrAOImpl.getInstance().__elementChanged(
										elementEvent);
							}
						} catch (IllegalValueException ive) {
							theLogger.warn(SrLogCategories.LEGACY, ive);
						}
					}
				}
			}
		}
	}

	/**
	 * DR objects go to the DR alarm manager without a cluster; everything else goes to the
	 * cluster's alarm manager with this cluster.
	 */
	private void generateAlarms(int eventType, GeneralLogicObjectImpl source,
			VSwitchImpl vSwitch) throws RemoteException {
		if (source instanceof DRLogicObjectImpl) {
			drAlarmMgr.generateAlarms(null, eventType, source, vSwitch);
		} else {
			alarmMgr.generateAlarms(this, eventType, source, vSwitch);
		}
	}

	/**
	 * Runs cluster-wide completion once every VSwitch is discovered. A lone VSwitch with a valid
	 * neighbor returns early; completion then happens on a later call, such as when the neighbor
	 * added by newNeighbor finishes its own discovery. Pending elements are retried with a fresh
	 * executor, aliases synchronized, alarms raised, clients, system root and DR notified, and
	 * polling started on each VSwitch.
	 */
	private void discoverCompleted() throws RemoteException, InvalidElementException {
		if (!isDiscoverCompleted()) {
			return;
		}
		if (myVSwitches.size() == 1) {
			VSwitchImpl vSwitch;
			vSwitch = myVSwitches.get(0);
			if ((!vSwitch.getNeighborTable().isEmpty())
					&& vSwitch.isNeighborValid()) {
				return;
			}
		}
		updateCapability();
		for (VSwitchImpl vSwitch : myVSwitches) {
			ErrorAssertingListener.listenTo(vSwitch.changeRemotetargetPortalsIfNeeded());
			// Statistics groups are registered here, so clearing the map during rediscovery
			// removes them until the next completion.
			InterfacesGroupStatisticsImpl statGroup = vSwitch.getInterfacesGroupStatistics();
			myCommKeyRefMap.addCommKeyClassIdAndRef(statGroup.getCommKeys(),
					statGroup.getClassId(), statGroup);
		}
		setVSwitcNameIfDisconnected();
		SrPostponedExecutor eventMonitor = new SrPostponedExecutor();
		// The retry uses its own executor, which runs its deferred work at once instead of waiting
		// for the current event.
		setPendingNewElements(eventMonitor);
		eventMonitor.perform();
		// Applying the alias convention for all storage devices
		List<GeneralSCSIDeviceImpl> devices = new ArrayList<GeneralSCSIDeviceImpl>();
		Object curStor = null;
		for (Iterator storIter = getStorage().getStorageDevices()
				.iterator(); storIter.hasNext();) {
			curStor = storIter.next();
			if (curStor instanceof GeneralSCSIDeviceImpl) {
				devices.add((GeneralSCSIDeviceImpl) curStor);
			}
		}
		AliasSynchronizer synchronizer = new AliasSynchronizer(ALIAS_PREFIX);
		ErrorAssertingListener.listenTo(synchronizer.sync(devices));
		// Alarms are generated for the whole cluster before the pending alarms are cleared.
		alarmMgr.generateAlarms(this);
		alarmMgr.clearPendingAlarms(this);
		ElementEventImpl elementEvent = new ElementEventImpl(this, this);
		LogicMgrAOImpl.getInstance().__discoverCompleted(elementEvent);
		theLogger.info(SrLogCategories.LEGACY, ClassID.VSWITCH,
				" & Virtualization discovery is completed for Cluster ",
				getAlias());
		ErrorAssertingListener.listenTo(SystemRootImpl.getInstance().notifyClusterDiscoveryCompleted(this));
		sendDREvent(this, SrEvent.CLUSTER_DISCOVERY_COMPLETED_EVENT);
		Iterator vSwitchIterator = myVSwitches.iterator();
		while (vSwitchIterator.hasNext()) {
			Object vs = (VSwitchImpl) vSwitchIterator.next();
			// Polling is started per VSwitch only after discovery is complete; only errors are
			// watched.
			ErrorAssertingListener.listenTo(
					DataMgrAdapter.getInstance().startPollingProcess(
							((VSwitchImpl) vs).getCommKeyClassId()));
		}
		if (getNotRemovableVswitch() == null && getVSwitchesCount() == 1) { // Singular vSwitch should
			setNotRemovableVswitch(getVSwitches().get(0).getMgmIPAddr()); // be not removable.
		}
		if (getVSwitchesCount() == 1) {
			setNotRemovableVswitch(getVSwitches().get(0).getMgmIPAddr()); // Singular vSwitch should be
			// not removable.
		}
		// In add-neighbor context a NeighborUpdater runs once and the flag is reset; the assertion
		// expects two VSwitches. Otherwise, with more than one connected VSwitch, a database
		// update is scheduled after the standard delay.
		if (myIsAddNeighborContext)
		{
			theLogger.info(SrLogCategories.INFORMATIVE,
					"Setting the neighbors before discovery complete for cluster: ",
					getAlias());
			NeighborUpdater updater = new NeighborUpdater(
					this,
					"Neighbor updater for cluster: "
							+ getAlias()
							+ " instantiated from ClusterImpl.discoverComplete");
			theLogger.logAndAssert(
					SrLogCategories.NEIGHBOR_DB,
					getVSwitchesCount() > 1,
					"The cluster ",
					this,
					" is in add-neighbor-context=true but the there is only one V-Switch list: ",
					myVSwitches);
			updater.discoverComplete(this);
			myIsAddNeighborContext = false;
		} else if (getConnectedVSwitches().length > 1) { // more than a single V-Switch is connected
			LogicMgrAOImpl.getInstance().updateDB(
					LogicMgrAOImpl.DB_UPDATE_DELAY, this);
		}
	}

	public boolean isDRInvolved() {
		return drManager.isDRExist();
	}

	private boolean isClusterDiscoveryCompleted() {
		return clusterDiscoveryCompleted;
	}

	private void setClusterDiscoveryCompleted(boolean state) {
		clusterDiscoveryCompleted = state;
	}

	/**
	 * Only connected VSwitches are asked to discover; the returned future completes from their
	 * futures.
	 */
	@Override
	public SrFuture<Void> manualDiscover() throws RemoteException {
		final SrFuture<Void> retFuture = new SrFuture<Void>("Site.manualDiscover");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.isConnected()) {
				midFutures.add(vSwitch.manualDiscover());
			}
		}
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}
		};

		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
	}

    /**
     * Every VSwitch is reset, connected or not; the returned future completes from all of them.
     */
    public SrFuture<Void> reset()
        throws RemoteException
    {
        theLogger.info(SrLogCategories.LEGACY, "Start reset Cluster");
        final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.reset");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        for (VSwitchImpl vSwitch : myVSwitches) {
            midFutures.add(vSwitch.reset());
        }
        Runnable toRun = new Runnable() {
            public void run()
            {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);             
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }

    /**
     * Repeated calls during a pass get the same future, so all callers see one completion. For
     * example, two calls during one running pass receive one object, which completes after the
     * final pass, including any restart.
     */
    @Override
    public synchronized SrFuture<Void> rediscover()
        throws RemoteException
    {
        if (getRediscoverFuture() == null) {
            setRediscoverFuture(new SrFuture<Void>(
                "ClusterImpl.rediscover, the real future"));
            rediscoverBypassFutures();
        }
        return getRediscoverFuture();
    }

    /**
     * The order matters. The DR start event and client notice go first. Then propagated state is
     * reset and DR discovery begins. All cluster-held state is cleared, with the policies before
     * the map they are read from. The VSwitches are marked undiscovered, and each rediscovers.
     * rediscoverFinished runs once all of them complete. An empty cluster completes at once.
     */
    private synchronized void rediscoverBypassFutures()
        throws RemoteException
    {
        myIsNeedRestartRediscovery = false;
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        theLogger.info(SrLogCategories.LEGACY, "Start ", ClassID.VSWITCH,
            " & Virtualization discovery...");

        SystemRootImpl.setStatusInProcess("Discovering " + ClassID.VSWITCH + " & Virtualization...");

        // Allows synchronizeClusterParameters to push differences once again in this pass.
        synchronizeClusterParametersDone = false;

        sendDREvent(this, SrEvent.CLUSTER_DISCOVERY_START_EVENT);

        ElementEventImpl elementEvent = new ElementEventImpl(this, this);
        LogicMgrAOImpl.getInstance().__startDiscovering(elementEvent);

        setStateSeverity(AlarmSeverity.OK);
        clearPropagationStateDependentObject();
        for (VSwitchImpl vSwitch : myVSwitches) {
            vSwitch.clearPropagatedStateOf();
        }
        addPropagationStateDependentObject(myVSwitches);
        clearPropagatedStateOf();

        // start new DR discovery process
        drManager.discoveryStarted();

        clearPolicies();
        drAlarmMgr.takePendingAlarmList(null);
        alarmMgr.takePendingAlarmList(this);
        identities.removeAll();
        radiusServerList.clear();
        isnsServerList.clear();
        getCommKeyRefMap().clear();
        getPolicyManager().clear();
        storage.clear();

        copyOperMgr.clear();
        pendingNewElements.clear();
        m_scsiDeviceIscsiNodeMap.clearAllEntries();
        myCorruptionMgr.clear();
        myDependencyMgr.clear();

        // Without this reset, vSwitchDiscoverCompleted would ignore each VSwitch's next completion
        // notice.
        for (VSwitchImpl vSwitch : myVSwitches) {
            vSwitch.setDiscoverCompleted(false);
        }
        if (myVSwitches.isEmpty()) {
            try {
                // With no VSwitches nothing will report completion, so cluster completion runs
                // directly.
                discoverCompleted();
            }
            catch (InvalidElementException e1) {
                throw new IllegalStateException("Shouldn't get here, this could be caused " +
                    "if as a result to calling the AO termination, a new element would be " +
                    "created synchroneously, which is illogical.", e1);
            }
        }
        else {
            for (VSwitchImpl vSwitch : myVSwitches) {
                midFutures.add(vSwitch.rediscover());
            }
        }

        // After every VSwitch future finishes, the callable runs rediscoverFinished, and its
        // outcome updates the shared future.
        Runnable toRun = new Runnable() {
            public void run()
            {
                LogicMgrAOImpl.getInstance().waitForFuturesAndUpdateFromCallable(
                    midFutures,
                    getRediscoverFuture(),
                    new Callable<Void>() {
                        public Void call()
                            throws Exception
                        {
                            rediscoverFinished();
                            return null;
                        }
                    });
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);

    }

    /**
     * A VSwitch created during the pass starts another pass on the same shared future. Otherwise
     * the future is completed and reset to null, so the next rediscover call starts afresh.
     */
    private void rediscoverFinished()
        throws RemoteException
    {
        if (myIsNeedRestartRediscovery) {
            rediscoverBypassFutures();
        }
        else {
            getRediscoverFuture().set(null);
            setRediscoverFuture(null);
        }
    }

    @Override
    public ClusterImpl getCluster()
    {
        return this;
    }

    /**
     * Marks the cluster DB as read. An empty cluster completes at once: alarms, system root and DR
     * notice. Otherwise a rediscover starts, and every VSwitch updates its RAID control when it
     * finishes.
     */
    public void notifyClusterDBReadingCompleted()
        throws RemoteException, InvalidElementException
    {
        setClusterDiscoveryCompleted(true);

        if (myVSwitches.isEmpty()) {
            theLogger.info(SrLogCategories.LEGACY, "Cluster ", this,
                " discovery is completed - no ", ClassID.VSWITCH,
                " was found");

            alarmMgr.generateAlarms(this);
            alarmMgr.clearPendingAlarms(this);
            ErrorAssertingListener.listenTo(SystemRootImpl.getInstance().
                notifyClusterDiscoveryCompleted(this));

            sendDREvent(this, SrEvent.CLUSTER_DISCOVERY_COMPLETED_EVENT);
        }
        else {
            theLogger.info(SrLogCategories.LEGACY, "Cluster ", this,
                " discovery is completed");   // rediscovering automatically
            SrFuture<Void> rediscoverFuture = rediscover();
            ErrorAssertingListener.listenTo(rediscoverFuture);
            Runnable updateRaidCtrlRun = new Runnable() {
                public void run()
                {
                    for (VSwitchImpl vs : getVSwitches()) {
                        vs.updateRaidControl();
                    }
                }
            };
            DefaultFutureListener.listenTo(updateRaidCtrlRun, rediscoverFuture);
        }
    }

    /**
     * True when every VSwitch reports completion, and for an empty list.
     */
    private boolean isVSwitchesDiscoverCompleted()
    {
        for (VSwitchImpl vSwitch : myVSwitches) {
            if (!vSwitch.isDiscoverCompleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds this server as manager of the vSwitch if it has no manager yet.
     */
	private SrFuture<Void> setManager(VSwitchImpl vSwitch) throws RemoteException
	{
		return vSwitch.addManagerIfNoManagerIsDefinedYet();
	}

    /**
     * Only the first completion notice of a VSwitch per pass counts. It marks the VSwitch done,
     * makes sure a manager is set on it, and tries cluster-wide completion.
     */
    public void vSwitchDiscoverCompleted(VSwitchImpl vSwitch)
        throws RemoteException, InvalidElementException
    {
        if (!vSwitch.isDiscoverCompleted()) {
            theLogger.trace(SrLogCategories.LEGACY, ClassID.VSWITCH,
                " discover completed - managed ", ClassID.VSWITCH, " ip is: ",
                        vSwitch.getMgmIPAddr());
            vSwitch.setDiscoverCompleted(true);
            ErrorAssertingListener.listenTo(setManager(vSwitch));
            discoverCompleted();
        }

    }

    /**
     * Removes the cluster's silenced alarms first. Since canBeDeleted returns null, each VSwitch
     * is deleted from the database. The VSwitches are iterated as a copy, so removals from
     * myVSwitches cannot disturb the loop. When all of those deletions are done, the inherited
     * deleteElement runs and its outcome completes the returned future.
     */
    @Override
    public SrFuture<Void> deleteElement()
        throws RemoteException, IllegalValueException
    {
        AlarmMgrImpl.getInstance().removeClustersSilencedAlarms(this);
        final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.deleteElement");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        if (canBeDeleted() == null) {
            ArrayList<VSwitchImpl> vSwitches = new ArrayList<VSwitchImpl>(myVSwitches);
            for (VSwitchImpl vSwitch : vSwitches) {
                midFutures.add(vSwitch.deleteFromDatabase());
            }
        }
        Callable<Void> followRun = new Callable<Void>(){
            public Void call()
                throws RemoteException, IllegalValueException
            {
                final SrFuture<Void> followUpFuture = deleteElementFollowUp();
                DefaultFutureListener.listenTo(new Runnable(){
                    public void run()
                    {
                        LogicMgrAOImpl.getInstance().updateFutureByGivenFuture(followUpFuture,retFuture);               
                    }
                }, followUpFuture);
                return null;
            }
        };
        Runnable toRun = new Runnable() {
            public void run()
            {
                LogicMgrAOImpl.getInstance().waitForFuturesAndUpdateFromCallable(midFutures,retFuture,followRun);               
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }

    private SrFuture<Void> deleteElementFollowUp()
        throws RemoteException, IllegalValueException
    {
        return super.deleteElement();
    }

    /**
     * No condition blocks deleting a cluster.
     */
    @Override
    protected String canBeDeleted()
    {
        return null;
    }

    /**
     * An empty alias is replaced by "$cl$" followed by the current milliseconds; for example, at
     * clock value 98765 it becomes "$cl$98765". The alias is stored back as an SrString. A move to
     * the site the cluster already belongs to is rejected with a message. Returning null means
     * valid.
     */
    @Override
    protected String isValid(HashMap parameterList)
    {
        String alias = (String) parameterList.get(ClientParameterCode.CLUSTER_ALIAS);
        if (alias != null) {
            if (alias.equals("")) {
                alias = "$cl$" + System.currentTimeMillis();
            }
            parameterList.put(ClientParameterCode.CLUSTER_ALIAS, new SrString(alias));
        }

        CommKeyClassId parentSiteCommKeyClassId = (CommKeyClassId) parameterList.get(ClientParameterCode.
            PARENT_SITE);
        if (parentSiteCommKeyClassId != null) {
            SiteImpl dst = (SiteImpl) SystemRootImpl.getInstance().getRefByStub(parentSiteCommKeyClassId);
            if (dst.equals(getParentSite())) {
                return "You are trying to move " + ClassID.CLUSTER + " " + this +
                    " to its parent site " + dst;
            }
            if (isInvolvedInDR()) {
                return ClassID.CLUSTER + " " + this + " involved in DR process." +
                    " You cannot move it until you abort the DR process";
            }
        }

        return null;
    }

    private boolean isInvolvedInDR()
    {
        return false;
    }

    /**
     * Dispatches error events received from internal elements by their error type.
     */
    private void handleErrorEvent(ErrorEvent event)
        throws RemoteException
    {
        // SNMP timeouts and errors must carry a SnmpErrorEvent because of the casts below. Any
        // other type is ignored.
        switch (event.getErrorType()) {
            case ErrorEvent.SNMP_TIMEOUT:
                handleSnmpTimeoutError((SnmpErrorEvent) event);
                break;
            case ErrorEvent.SNMP_ERROR:
                handleSnmpError((SnmpErrorEvent) event);
                break;
            case ErrorEvent.CONFIGURATION_ERROR:
                handleConfigurationError(event);
                break;
            case ErrorEvent.FATAL_CONFIGURATION_ERROR:
                handleFatalConfigurationError(event);
                break;
            default:
                break;
        }
    }

    /**
     * Generate event
     */
    private void handleFatalConfigurationError(ErrorEvent e)
        throws RemoteException
    {
        // The error source must be the comm key class id of a VSwitch in the map. Clients see a
        // fatal error with the cluster as source and the VSwitch's IP.
        CommKeyClassId source = (CommKeyClassId) e.getSource();
        VSwitchImpl vSwitch = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(source);

        theLogger.fatal(SrLogCategories.LEGACY, "Snmp Configuration Error: ",
            e.getMessage());

        ElementEventImpl elementEvent = new ElementEventImpl(this, this);
        elementEvent.setErrorMesaage(e.getMessage());
        elementEvent.setVSwitchIp(vSwitch.getMgmIPAddr());
        LogicMgrAOImpl.getInstance().__fatalConfigurationError(elementEvent);
    }

    /**
     * Generate event
     */
    private void handleConfigurationError(ErrorEvent e)
        throws RemoteException
    {
        // Same lookup as the fatal case, but the client event uses the VSwitch as source.
        CommKeyClassId source = (CommKeyClassId) e.getSource();
        VSwitchImpl vSwitch = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(source);
        String ip = vSwitch.getMgmIPAddr();

        theLogger.error(SrLogCategories.LEGACY, "Snmp Configuration Error on ",
            ClassID.VSWITCH, " ", ip, " ", e.getMessage());

        ElementEventImpl elementEvent = new ElementEventImpl(vSwitch, vSwitch);
        elementEvent.setErrorMesaage(e.getMessage());
        elementEvent.setVSwitchIp(ip);
        LogicMgrAOImpl.getInstance().__configurationError(elementEvent);

    }

    /**
     * Logs an snmp error reported for a vSwitch
     */
    private void handleSnmpError(SnmpErrorEvent e)
        throws RemoteException
    {
        // SNMP errors are only logged with the VSwitch IP; nothing else changes.
        CommKeyClassId source = e.getVSwitchData();
        VSwitchImpl vSwitch = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(source);
        String ip = vSwitch.getMgmIPAddr();

        theLogger.error(SrLogCategories.LEGACY, "SNMP error on ",
            ClassID.VSWITCH, " ", ip, " ", e.getMessage());
    }

    /**
     * Marks the vSwitch of a timeout error as disconnected and handles the sync error
     */
    private void handleSnmpTimeoutError(SnmpErrorEvent e)
        throws RemoteException
    {
        // Try to get associated VSwitch
        CommKeyClassId source = e.getVSwitchData();
        // Without a known VSwitch the timeout is ignored. Otherwise the VSwitch is marked
        // disconnected and any synchronization waiting on the timed-out operation is marked
        // failed.
        if (source == null) {
            return;   // VSwitch not determined -> no comm key
        }

        VSwitchImpl vSwitch = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(source);
        if (vSwitch == null) {
            return;   // VSwitch not determined
        }

        vSwitch.getMgmIPAddr();
        vSwitch.setConnected(false);

        handleSyncConfigurationError(e.getEventElement());
    }

    /**
     * The element must exist in the map; its own deleteElement decides what happens.
     */
    public SrFuture<Void> deleteObjects(CommKey[] commKeys, ClassID classId)
        throws RemoteException, IllegalValueException
    {
        LogicObjectImpl logicObject = (LogicObjectImpl) getCommKeyRefMap().getRefByCommKeyClassID(
            commKeys, classId);
        return logicObject.deleteElement();
    }

    /**
     * Deletes several elements. An identity attached to a target's ACL is marked pending and only
     * its ACL entries are deleted now; the identity follows from removeElementCompleted. Unknown
     * ids and IllegalValueExceptions are collected and thrown together at the end, while the
     * deletions already issued continue. For example, with ids X, Y and Z where Y is unknown, X
     * and Z are deleted and then "Deletion error:\nsource is null." is thrown.
     */
    @Override
    public SrFuture<Void> deleteObjects(CommKeyClassId[] commKeyClassId)
        throws RemoteException, IllegalValueException
    {
        final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.deleteObjects");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        boolean errOccured;

        CommKey[][] commKeys = new CommKey[commKeyClassId.length][];
        ClassID[] classId = new ClassID[commKeyClassId.length];

        for (int i = 0; i < commKeyClassId.length; i++) {

            commKeys[i] = commKeyClassId[i].getCommKeys();
            classId[i] = commKeyClassId[i].getClassID();
        }

        LogicObjectImpl source;
        StringBuffer errMsg = new StringBuffer("Deletion error:\n");

        errOccured = false;

        for (int i = 0; i < classId.length; i++) {
            if (classId[i].equals(ClassID.CLUSTER)) {
                source = this;
            }
            else {
                source = (LogicObjectImpl) getCommKeyRefMap().getRefByCommKeyClassID(
                    commKeys[i], classId[i]);
                if (classId[i].equals(ClassID.IDENTITY) && getPolicyManager().
                    isConnectedToTarget((IdentityImpl)
                        source)) { // If this is an Identity and it has ACL entries attached to it (seperate batches)
                    source.setDeletionPending(); // flag hat it's gonna be deleted
                    midFutures.add(getPolicyManager().deleteCorrespondingAclEntries(
                        (IdentityImpl) source));
                    continue; // go to next identity
                }
            }
            try {
                if (source != null) {
                    midFutures.add(source.deleteElement());
                }
                else {
                    errMsg.append("source is null.");
                    errOccured = true;
                }
            }
            catch (IllegalValueException ive) {
                theLogger.warn(SrLogCategories.LEGACY, ive);
                errMsg.append(ive.getMessage());
                errMsg.append(".\n");
                errOccured = true;
            }
        }

        if (errOccured) {
            throw new IllegalValueException(errMsg.toString());
        }
        Runnable toRun = new Runnable() {
            public void run()
            {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);             
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }



    /**
     * This action creates tracing message to be logged
     */
    public SrFuture<Void> createElement(ConfigElementData element, ClassID classId,
        String details,
        List<VSwitchImpl>
        vSwitches)
    {
        return createElement(element, "Trying to create " + classId + " " +
            details, vSwitches);
    }

    /**
     * Passes every member VSwitch rather than null, so disconnected ones are not filtered out by
     * prepareVSwitchIDs.
     */
    public SrFuture<Void> createElement(ConfigElementData element, ClassID classId,
        String details)
    {
        return createElement(element, classId, details, getVSwitches());
    }

    /**
     * Unlike the single-element form, the list form has no no-connected-VSwitch check.
     */
    public SrFuture<Void> createElement(ConfigElementDataList elementList,
        String details, List<VSwitchImpl> vSwitches)
    {
        for (int i = 0; i < elementList.size(); i++) {
            prepareVSwitchIDs(elementList.getElementDataAt(i), details, vSwitches);
        }
        return DataMgrAdapter.getInstance().createElement(elementList);
    }

    /**
     * Same VSwitch id preparation as creation, but the list goes to configureElements.
     */
    public SrFuture<Void> configureElements(ConfigElementDataList aElementList,
        List<VSwitchImpl> aVSwitches)
    {

        for (int i = 0; i < aElementList.size(); i++) {
            prepareVSwitchIDs(aElementList.getElementDataAt(i), "configureElements: " +
                aElementList, aVSwitches);
        }
        return DataMgrAdapter.getInstance().configureElements(aElementList);
    }

    public int getVSwitchesCount()
    {
        return myVSwitches.size();
    }

    /**
     * When no VSwitch is connected, any element but a VSwitch is not sent. The invoking element's
     * synchronization is marked failed and a completed future is returned, so the caller sees
     * success.
     */
    public SrFuture<Void> createElement(ConfigElementData element, String details,
        List<VSwitchImpl> vSwitches)
    {

        if (getConnectedVSwitchCounter() <= 0 &&
            !element.getClassId().equals(ClassID.VSWITCH)) {
            handleSyncConfigurationError(element);
            return new CompleteFuture<Void>("ClusterImpl.createElement");
        }

        prepareVSwitchIDs(element, details, vSwitches);
        return DataMgrAdapter.getInstance().createElement(element);
    }

    /**
     * Sets the target vSwitch IDs on the element, and recursively on its nested
     * elements, where none are set yet.
     */

    public void prepareVSwitchIDs(ElementData element, String details,
        List<VSwitchImpl> vSwitches)
    {
        // Ids already set on the element are kept. Otherwise a null list means the VSwitches
        // connected right now. Nested data under hidden keys, single or in lists, gets the same
        // list recursively. For example, with A connected and B not, a null list gives VSWITCH_ID
        // [A].
        CommKeyClassId[] vSwitchestoSet = element.getVswitchIds();
        if (vSwitchestoSet == null || vSwitchestoSet.length == 0) {
            if (vSwitches == null) {
                vSwitches = new ArrayList<VSwitchImpl>();
                for (VSwitchImpl vSwitch : getVSwitches()) {
                    if (vSwitch.isConnected()) {
                        vSwitches.add(vSwitch);
                    }
                }
            }
            CommKeyClassId[] vSwitchCommKeyClassId = new CommKeyClassId[vSwitches.
                    size()];
            int i = 0;
            for (VSwitchImpl vSwitch : vSwitches) {
                theLogger.trace(SrLogCategories.LEGACY, ClassID.VSWITCH, " ", vSwitch.getMgmIPAddr(),
                                " - ", details);
                vSwitchCommKeyClassId[i++] = new
                    CommKeyClassId(vSwitch.getCommKeys(), vSwitch.getClassId());
            }
            element.setValues(ParameterCode.VSWITCH_ID, vSwitchCommKeyClassId);
        }

        for (ParameterCodes key : element.hiddenKeySet()) {
            Object value = element.getValue(key);
            if (value instanceof ConfigElementData) {
                // recursive check
                prepareVSwitchIDs((ConfigElementData) value, details, vSwitches);
            }
            else if (value instanceof ConfigElementDataList) {
                for (ElementData ced : (ConfigElementDataList)value) {
                    prepareVSwitchIDs(ced, details, vSwitches);
                }
            }
        }
    }


  /**
   * Decides which VSwitches run the operations. A null list means the connected ones; a given list
   * has its disconnected entries removed in place, so the caller's list changes. Every
   * CommKeyClassId value in an operation must resolve in the map, and the list is narrowed to
   * VSwitches that know the element. The narrowing carries over to later operations. For example,
   * [A, B] with an element known only by A sends that operation and every later one to A only.
   */
  public SrFuture<Void> executeOperations(final ElementOperationList operationsList,
                                          List<VSwitchImpl> vSwitchesToExcute) throws RemoteException {
    if (vSwitchesToExcute == null) {
      vSwitchesToExcute = new Vector<VSwitchImpl>();
      for (VSwitchImpl vSwitch : getVSwitches()) {
        if (vSwitch.isConnected()) {
          vSwitchesToExcute.add(vSwitch);
        }
      }
    } else {
      for (Iterator<VSwitchImpl> vsIter = vSwitchesToExcute.iterator(); vsIter.hasNext(); ) {
        if (!vsIter.next().isConnected()) {
          vsIter.remove();
        }
      }
    }
    if (!vSwitchesToExcute.isEmpty()) {
      for (ElementOperation operation : operationsList) {
        HashMap parameterList = operation.getElement().getParametersList();
        Iterator iter = parameterList.keySet().iterator();
        while (iter.hasNext()) {
          Object value = parameterList.get(iter.next());
          if (value instanceof CommKeyClassId) {
            LogicObjectImpl element =
              (LogicObjectImpl)getCommKeyRefMap().getRefByCommKeyClassID((CommKeyClassId)value);
            for (Iterator<VSwitchImpl> vsIter = vSwitchesToExcute.iterator(); vsIter.hasNext(); ) {
              if (!element.isKnownByVSwitch(vsIter.next())) {
                vsIter.remove();
              }
            }
          }
        }
        CommKeyClassId vSwitchCommKeyClassId[] = new CommKeyClassId[vSwitchesToExcute.size()];
        int i = 0;
        for (Iterator iter1 = vSwitchesToExcute.iterator(); iter1.hasNext(); ) {
          VSwitch vSwitch = (VSwitch)iter1.next();
          vSwitchCommKeyClassId[i++] =
              new CommKeyClassId(vSwitch.getCommKeys(), vSwitch.getClassId());
        }

        operation.getElement().addParameter(new Parameter(ParameterCode.VSWITCH_ID,
                                                          vSwitchCommKeyClassId));
      }

      if (!operationsList.isEmpty()) {
        return DataMgrAdapter.getInstance().executeOperations(operationsList);
      }
    }

    // Reached when no VSwitch qualifies or the operation list is empty.
    return new CompleteFuture<Void>("ClusterImpl.executeOperations");
  }

  public boolean isEmpty() {
    return getVSwitchesCount() == 0;
  }

  /**
   * True for zero, one or two VSwitches.
   */
  @Override
  public boolean isRedundant() {
    return (isEmpty() || isSingleVSwitchMode() || getVSwitchesCount() == 2);
  }

  /**
   * Each entry reads as the name followed by "(ip" and the management IP, in member order.
   */
  public String[] getVSwitchesNamesAndIPs() throws RemoteException {
    String[] names = new String[getVSwitchesCount()];

    for (int i = 0; i < names.length; i++) {
      VSwitch vSwitch = (VSwitch)getVSwitches().get(i);
      names[i] = vSwitch.getName() + " (ip " + vSwitch.getMgmIPAddr() + ")";
    }

    return names;
  }

  /**
   * Empty and single-VSwitch clusters count as neighbors. Otherwise the first two VSwitches must
   * list each other.
   */
  public boolean areVSwitchesNeighbors() throws RemoteException {
    if (isEmpty() || isSingleVSwitchMode()) {
      return true;
    }

    if (isRedundant()) {
      VSwitchImpl firstVSwitch = myVSwitches.get(0);
      VSwitchImpl secondVSwitch = myVSwitches.get(1);
      return firstVSwitch.isNeighborOf(secondVSwitch) &&
             secondVSwitch.isNeighborOf(firstVSwitch);
    }

    return true;
  }


  public SrFuture<Void> createElement(ConfigElementData element, String details) throws RemoteException,
                                                                                    IllegalValueException {
    return createElement(element, details, getVSwitches());
  }



  /**
   * Empties the cluster-held lists and managers and each VSwitch's content. Unlike rediscovery it
   * keeps the comm-key map and the VSwitch list, and it stops the DR alarm manager from listening
   * to events. Policies are cleared first, while the map still holds them.
   */
  @Override
  public void clear() throws RemoteException {
    clearPolicies();

    LogicMgrAOImpl.getInstance().removeAllEventsListener(drAlarmMgr);
    // Clear all pending alarms :
    drAlarmMgr.clearPendingAlarms(null);
    radiusServerList.clear();
    isnsServerList.clear();
    getPolicyManager().clear();
    storage.clear();
    copyOperMgr.clear();
    pendingNewElements.clear();
    m_scsiDeviceIscsiNodeMap.clearAllEntries();
    identities.removeAll();
    List vswitches = getVSwitches();
    for (int i = 0; i < vswitches.size(); i++) {
      ((VSwitchImpl)vswitches.get(i)).clear();
    }
    myCorruptionMgr.clear();
    myDependencyMgr.clear();
  }


  /**
   * The cluster-level values come from the first connected VSwitch, so all of them are null when
   * none is connected.
   */
  @Override
  public HashMap getClientParameterList() throws RemoteException {
    HashMap parameterList = super.getClientParameterList();

    parameterList.put(ClientParameterCode.CLUSTER_FAULTY_INTERVAL, getFaultyInterval());
    parameterList.put(ClientParameterCode.CLUSTER_KEEP_ALIVE, getKeepAlive());
    parameterList.put(ClientParameterCode.CLUSTER_SUSPICIOUS_INTERVAL, getSuspiciousInterval());
    parameterList.put(ClientParameterCode.CLUSTER_FAILOVER_ENABLE, isFailoverEnable());
    parameterList.put(ClientParameterCode.CLUSTER_TAKEOVER_STATE, getTakeoverState());
    parameterList.put(ClientParameterCode.CLUSTER_CAPABILITY, getCapability());

    return parameterList;
  }

  @Override
  public BigInteger getAccessibleSpace() {
    return getTargetListMgr().getAccessibleSpace();
  }

  @Override
  public BigInteger getTotalCapacity() {
    return getStoragePool().getTotalCapacity();
  }

  @Override
  public Integer getKeepAlive() {
    // Like the getters below, it reports the value of the first connected VSwitch and null when
    // none is connected.
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.getKeepAliveInterval();
    }
    return null;
  }

  @Override
  public Integer getSuspiciousInterval() {
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.getSuspiciousInterval();
    }
    return null;
  }

  @Override
  public Integer getFaultyInterval() {
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.getFaultyInterval();
    }
    return null;
  }

  @Override
  public Boolean isFailoverEnable() {
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.isFailoverEnable();
    }
    return null;
  }

  @Override
  public SDTakeOverStateConstant getTakeoverState() {
    VSwitchImpl vSwitch = getAnyConnectedVSwitch();
    if (vSwitch != null) {
      return vSwitch.getTakeOverState();
    }
    return null;
  }


  @Override
  public String getAlias(VSwitch vSwitch) throws RemoteException {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getAlias() {
    // Read at cluster level, hence the null VSwitch.
    return (String)getValueOf(null, ParameterCode.CLUSTER_ALIAS);
  }

  public boolean isStorageComparison3() {
    // True only when the parameter is set and equals 3; an unset parameter gives false.
    Integer storageComparison = (Integer)getValueOf(null, ParameterCode.CLUSTER_STORAGE_COMPARISON);
    if (storageComparison != null) {
      return storageComparison.intValue() == 3;
    }
    return false;
  }

  @Override
  public boolean isSingleVSwitchMode() {
    return getVSwitchesCount() == 1;
  }

  /**
   * Synchronizes every part. Only the storage and policy results take part in the returned
   * maximum, which starts at 0. For example, storage 2 and policies 1 return 2.
   */
  @Override
  public synchronized int synchronize() throws RemoteException, IllegalValueException {
    int retVal = 0;
    int tmpRetVal;
    radiusServerList.synchronize();
    isnsServerList.synchronize();
    tmpRetVal = storage.synchronize();
    if (tmpRetVal > retVal) {
      retVal = tmpRetVal;
      theLogger.trace(SrLogCategories.DEFAULT, "step 1: the value of sync " + retVal);
    }
    identities.synchronize();

    tmpRetVal = policyMgr.synchronize();
    if (tmpRetVal > retVal) {
      retVal = tmpRetVal;
      theLogger.trace(SrLogCategories.DEFAULT, "step 2: the value of sync " + retVal);
    }
    return retVal;
  }

  @Override
  public AlarmGenerator getAlarmGenerator() {
    return ClusterAlarmGenerator.getInstance();
  }

  @Override
  public PolicyManagerImpl getPolicyManager() {
    return policyMgr;
  }

  @Override
  public CopyOperationManagerImpl getCopyOperManager() {
    return copyOperMgr;
  }

  /**
   * Compares management IPs only; neighbor IPs do not count.
   */
  public boolean isVSwitchManaged(String ip) throws RemoteException {
    for (VSwitch vSwitch : getVSwitches()) {
      if (vSwitch.getMgmIPAddr().equals(ip)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Needs at least two connected VSwitches, and the first member acts as invoker. Switch ids are
   * complementary: a known id fixes the other, and with neither known the invoker gets 0 and the
   * peer 1. For example, an unset invoker id and a peer id of 1 give the invoker 0. Only VSwitches
   * with empty neighbor tables are configured.
   */
  public SrFuture<Void> setNeighborsInCluster() throws RemoteException {
    if (getConnectedVSwitchCounter() < 2) {
      return new CompleteFuture<Void>("ClusterImpl.setNeighborsInCluster");
    }

    final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.setNeighborsInCluster");
    final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

    final VSwitchImpl invoker = getVSwitches().get(0);
    final VSwitchImpl other = getOtherVSwitch(invoker);
    Integer tempID = invoker.getSwitchID();
    int invokerID = (tempID != null ? tempID.intValue() : INT_NOT_SET);
    tempID = other.getSwitchID();
    int otherID = (tempID != null ? tempID.intValue() : INT_NOT_SET);

    // Switch IDs are 0 and 1; a known ID determines the other one
    if (invokerID != INT_NOT_SET) {
      otherID = getComplementarySwitchId(invokerID);
    } else if (otherID != INT_NOT_SET) {
      invokerID = getComplementarySwitchId(otherID);
    } else {
      invokerID = 0;
      otherID = 1;
    }
    if (invoker.isConnected() && invoker.getNeighborTable().isEmpty()) {
      midFutures.add(setNeighborAndSwitchID(invoker, other, invokerID));
    }
    if (other.isConnected() && other.getNeighborTable().isEmpty()) {
      midFutures.add(setNeighborAndSwitchID(other, invoker, otherID));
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

  /**
   * Sends the switch id change and, if the neighbor is missing, the add-neighbor data as one
   * batch. If the add-neighbor data cannot be built, a failed future is returned and nothing is
   * sent.
   */
  private SrFuture<Void> setNeighborAndSwitchID(VSwitchImpl aVSwitch, VSwitchImpl aNeighbor,
                                                int aSwitchId) {
    ConfigElementDataList setNeighborCedList = new ConfigElementDataList();

    ConfigElementData setSwitchIDCed =
      new ConfigElementData(aVSwitch.getCommKeyClassId(), ConfigOperation.CHANGE);
    setSwitchIDCed.setValue(ParameterCode.VSWITCH_SWITCH_ID, new SrInteger(aSwitchId));
    setNeighborCedList.add(setSwitchIDCed);

    if (aVSwitch.getNeighbor(aNeighbor) == null) {
      ConfigElementData addNeighborCed = aVSwitch.getCEDForAddNeighbor(aNeighbor);
      if (addNeighborCed != null) {
        setNeighborCedList.add(addNeighborCed);
      } else {
        String msg =
          "Failed to create a CED for adding the neighbor " + aNeighbor + " to V-Switch " + aVSwitch +
          ". V-Switch name - " + aVSwitch.getName() + ", neighbor name - " + aNeighbor.getName();

        return new FailedFuture<Void>(new IllegalValueException(msg), msg);
      }
    }

    return DataMgrAdapter.getInstance().configureElements(setNeighborCedList);
  }

  /**
   * Computes (id + 1) % 2: 0 gives 1, 1 gives 0.
   */
  private Integer getComplementarySwitchId(Integer switchId) {
    return new Integer((switchId.intValue() + 1) % 2);
  }

  /**
   * Only synchronizeable elements with a pending synchronization are marked failed; any other
   * element is left alone.
   */
  private void handleSyncConfigurationError(LogicObjectImpl logicObject) {
    if (logicObject instanceof SynchronizeableImpl) {
      SynchronizeableImpl syncElem = (SynchronizeableImpl)logicObject;
      if (syncElem.isSynchronizePending()) {
        syncElem.errorInSynchronizing();
      }
    }
  }

  /**
   * Resolves the operation's invoker through the system root and marks its pending synchronization
   * failed. Data without an invoker changes nothing.
   */
  private void handleSyncConfigurationError(ConfigElementData element) {
    if (element != null) {
      CommKeyClassId operationInvoker = element.getOperationInvoker();
      if (operationInvoker != null) {
        LogicObjectImpl logicObject =
          (LogicObjectImpl)SystemRootImpl.getInstance().getRefByStub(operationInvoker);
        handleSyncConfigurationError(logicObject);
      }
    }
  }

  /**
   * Picks a readable identifier per class for error messages. Volumes fall back to the alias of
   * the volume found by comm keys when the data has none; portals read as ip:port. Unknown classes
   * log a warning and repeat the class id. The text ends with the VSwitch.
   */
  private StringBuffer getMsgForElement(final ConfigElementData ced, VSwitch vSwitch) throws RemoteException {
    ClassID classId = ced.getClassId();
    HashMap parameterList = ced.getParametersList();
    StringBuffer msg = new StringBuffer(classId.toString());
    msg.append(" "); //Adding space between name and class id


    if (classId.equals(ClassID.CONCAT_VOLUME) ||
        classId.equals(ClassID.CUBE_VOLUME) ||
        classId.equals(ClassID.TRANSPARENT_VOLUME) ||
        classId.equals(ClassID.MIRROR_VOLUME) ||
        classId.equals(ClassID.STRIPE_VOLUME)) {
      //The operation is done on a volume, try to get the alias of this volume
      Object alias = parameterList.get(ParameterCode.VOLUME_ALIAS);
      if (alias == null) {
        //The parameters do not contain the alias
        // so we will try to search it by the COMM keys.
        VolumeNodeImpl vol =
          (VolumeNodeImpl)SystemRootImpl.getInstance().getRefByStub(ced.getCommKey(),
                                                                    ced.getClassId());
        if (vol != null) {
          alias = vol.getAlias();
        }
      }
      msg.append(alias);
    } else if (classId.equals(ClassID.DIRECT_ACCESS_DEVICE)) {
      msg.append(parameterList.get(ParameterCode.PHYSICAL_STORAGE_ALIAS));
    } else if (classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE)) {
      msg.append(parameterList.get(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS));
    } else if (classId.equals(ClassID.ISCSI_TARGET)) {
      msg.append(parameterList.get(ParameterCode.ISCSI_TARGET_ALIAS));
    } else if (classId.equals(ClassID.LUN)) {
      msg.append(parameterList.get(ParameterCode.LU_LUN_NUMBER));
    } else if (classId.equals(ClassID.SCSI_LUN)) {
      msg.append(parameterList.get(ParameterCode.SCSI_LUN_LU_NUMBER));
    } else if (classId.equals(ClassID.VSWITCH)) {
      msg.append(parameterList.get(ParameterCode.VSWITCH_IP_ADDRESS));
    } else if (classId.equals(ClassID.NETWORK_CONFIGURATION)) {
      msg.append(parameterList.get(ParameterCode.NETWORK_CONFIG_IP_ADDRESS));
    } else if (classId.equals(ClassID.INTERFACE) ||
               classId.equals(ClassID.FC_INTERFACE) ||
               classId.equals(ClassID.PSCSI_INTERFACE) ||
               classId.equals(ClassID.ETHERNET_INTERFACE)) {
      msg.append(parameterList.get(ParameterCode.IF_ALIAS));
    } else if (classId.equals(ClassID.PORTAL)) {
      msg.append(parameterList.get(ParameterCode.ISCSI_PORTAL_IP_ADDRESS));
      msg.append(":");
      msg.append(parameterList.get(ParameterCode.ISCSI_PORTAL_PORT));
    } else if (classId.equals(ClassID.IP_ROUTE)) {
      msg.append(parameterList.get(ParameterCode.IP_ROUTE_DESTINATION_IP));
    } else if (classId.equals(ClassID.NEIGHBORE)) {
      msg.append(parameterList.get(ParameterCode.NEIGHBOR_IP_ADDRESS));
    } else if (classId.equals(ClassID.SNMP_MANAGER)) {
      msg.append(parameterList.get(ParameterCode.MANAGER_IP_ADDRESS));
    } else if (classId.equals(ClassID.IDENTITY)) {
      msg.append(parameterList.get(ParameterCode.IDENTITY_ALIAS));
    } else if (classId.equals(ClassID.IDENTITY_NAME)) {
      msg.append(parameterList.get(ParameterCode.IDENTITY_NAME_VALUE));
    } else if (classId.equals(ClassID.SRP_CREDENTIALS)) {
      msg.append(parameterList.get(ParameterCode.CREDENTIALS_AUTH_METHOD));
    } else if (classId.equals(ClassID.CHAP_CREDENTIALS)) {
      msg.append(parameterList.get(ParameterCode.CREDENTIALS_AUTH_METHOD));
    } else if (classId.equals(ClassID.ACL_ENTRY)) {
      msg.append(parameterList.get(ParameterCode.ACL_ENTRY_ACCESS));
      msg.append(":");
      msg.append(parameterList.get(ParameterCode.ACL_ENTRY_IDENTITY));
    } else if (classId.equals(ClassID.COPY_OPERATION)) {
      msg.append(parameterList.get(ParameterCode.COPY_OPERATION_TYPE));
    } else if (classId.equals(ClassID.RADIUS_SERVER)) {
      msg.append("Radius Server-");
      msg.append(parameterList.get(ParameterCode.RADIUS_SERVER_IP_ADDRESS));
    } else if (classId.equals(ClassID.ISNS_SERVER)) {
      msg.append("ISNS Server-");
      msg.append(parameterList.get(ParameterCode.ISNS_SERVER_IP_ADDRESS));
    } else if (classId.equals(ClassID.SNAPSHOT_VOLUME)) {
      msg.append(parameterList.get(ParameterCode.VOLUME_ALIAS));
    } else {
      theLogger.warn(SrLogCategories.LEGACY, "Undefined ", classId, " in getMsgForElement()");
      msg.append(classId);
    }

    msg.append(" on " + ClassID.VSWITCH + " ");
    msg.append(vSwitch);
    return msg;
  }

	
	/**
	 * First connected VSwitch in member order, or null.
	 */
	public VSwitchImpl getAnyConnectedVSwitch()
	{
		for (VSwitchImpl vSwitch : getVSwitches()) {
			if (vSwitch.isConnected()) {
				return vSwitch;
			}
		}
		return null;
	}
	
	public IdentityImpl getIdentityUsingRADIUS(RadiusServerImpl radSrv) {
		return identities.getIdentityUsingRADIUS(radSrv);
	}
	
	
	/**
	 * Handles a VSwitch's full list of its elements of one class. Elements this site holds for
	 * that class on that VSwitch, or of the same type for general table lists, that the list does
	 * not contain are removed and their alarms re-evaluated. For example, held {k1, k2, k3}
	 * against a list {k1, k3} removes k2.
	 */
	private SrFuture<Void> checkForElementsDeletion(SrCheckListEvent event, SrPostponedExecutor aEventMonitor) throws RemoteException, InvalidElementException
	{
		final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.checkForElementsDeletion");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		CheckListConfigElementData checkListElement = event.getCheckListElement();
		CommKeyClassId vSwitchData = event.getVSwitchData();
		VSwitchImpl vSwitch = (VSwitchImpl)SystemRootImpl.getInstance().getRefByStub(vSwitchData);
		ClassID classId = checkListElement.getClassId();

		Vector elementsInMap = null;
		if (checkListElement.isGeneralTableElementList())
		{
			//get elements of the same type
			elementsInMap = getParentSite().getListCommKeysSameTypeOf(classId, vSwitchData);
		}
		else
		{
			//get commkeys of this class on the specific vSwitch
			elementsInMap = getParentSite().getListOfCommKeys(classId, vSwitchData);
		}
		if (elementsInMap != null)
		{
			//convert SCSI remote target commkeys of the check list to iSCSI remote target commkeys
			if (classId.equals(ClassID.ISCSI_REMOTE_TARGET))
			{
				List<CommKeyClassId> iscsiList = new ArrayList<CommKeyClassId>();
				for (CommKeyClassId scsiCKID : checkListElement.getCheckList())
				{
					//"iscsiRemoteTarget" and "scsiRemoteTarget" have to be treated like the same element
					if (ClassID.SCSI_REMOTE_TARGET.equals(scsiCKID.getClassID()))
					{
						iscsiList.add(new CommKeyClassId(scsiCKID.getCommKeys(), ClassID.ISCSI_REMOTE_TARGET));
					}
					else
					{
						iscsiList.add(scsiCKID);
					}
				}
				//update check list data
				checkListElement.setCheckList(iscsiList);
			}
			
			//create vector with element data commKeyClassId to remove
			Vector elementsDataToRemove = getElementsToRemoveByCheckList(elementsInMap, checkListElement);
			
			CommKeyClassId elementData = null;
			for (int index=0; index<elementsDataToRemove.size(); index++)
			{
				//get element from cluster map by key class id
				elementData = (CommKeyClassId)elementsDataToRemove.elementAt(index);
				LogicObjectImpl elementToRemove = (LogicObjectImpl)SystemRootImpl.getInstance().getRefByStub(elementData);	
				
	    		if(elementToRemove != null)
	    		{   
	    			midFutures.add(removeElement(elementToRemove, vSwitch, aEventMonitor, vSwitch.getMgmIPAddr()));		    			
	    			generateAlarms(SrEvent.REMOVE_ELEMENT_EVENT, elementToRemove, vSwitch);
				}				
			}	
		}
		
		Runnable toRun = new Runnable() {
			
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		
		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
	}

	@Override
	public SrInteger getIntervalValue(ParameterCode pollIntervalParam,
			VSwitchImpl vSwitch) {
		// Falls back to the parent site's interval when the cluster has none.
		SrInteger interval = super.getIntervalValue(pollIntervalParam, vSwitch);
		if (interval==null)
		{
			interval=getParentSite().getIntervalValue(pollIntervalParam, vSwitch);
		}
		return interval;
	}

	public Vector getAllRemoteInitiators()
	{
		return null;
	}

    /**
     * Retries each parked element once through elementCreated. Entries are not removed here; data
     * whose factory fails again is stored again under the same key, and rediscovery clears the
     * map.
     */
    private void setPendingNewElements(SrPostponedExecutor aEventMonitor) throws InvalidElementException, RemoteException
    {
        LogicObject element  = null;
        for (Map.Entry<CommKeyClassId, ConfigElementData> entry : pendingNewElements.entrySet())
        {
            CommKeyClassId key = entry.getKey();
            ConfigElementData ced = entry.getValue();
            try
            {
                element = elementCreated(ced,aEventMonitor);
                if (element == null)
                {
                    theLogger.error(SrLogCategories.LEGACY, "Failed to create ",key.getClassID()," on second try");
                }
                else
                {
                    theLogger.info(SrLogCategories.LEGACY, key.getClassID()," ",element, " was created on second try");
                }
            }
            catch (IllegalValueException ive)
            {
                theLogger.error(SrLogCategories.LEGACY, ive);
            }
        }
    }
	
	/**
	 * Maps the element's SCSI device id on this VSwitch to its VSwitch-specific iSCSI comm key
	 * class id.
	 */
	private void addSCSIiSCSIMap(VSwitchImpl vSwitch, SCSIDeviceImpl element) throws RemoteException
	{
		CommKeyClassId iscsiCommKeyClassId = CommKeyUtil.getSpecificCommKeyClassId(element.getCommKeyClassId(),vSwitch.getCommKeyClassId());
		CommKeyClassId scsiCommKeyClassId = element.getSCSIDeviceId(vSwitch);
		m_scsiDeviceIscsiNodeMap.addEntryToMap(scsiCommKeyClassId, iscsiCommKeyClassId);
	}
	
	public CommKeyClassId getISCSIId(CommKeyClassId scsiKey)
	{	
		return m_scsiDeviceIscsiNodeMap.getISCSIId(scsiKey);
	}
	
	public CommKeyClassId getSCSIId(CommKeyClassId iscsiKey)
	{
		return m_scsiDeviceIscsiNodeMap.getSCSIId(iscsiKey);
	}
	
	public String getPrintableSCSIISCSIDeviceMap()
    {
        return m_scsiDeviceIscsiNodeMap.toString();
    }

	/**
	 * Moves through a parent-site change, so isValid rejects moving to the current site.
	 */
	@Override
	public SrFuture<Void> moveToSite(CommKeyClassId destination) throws RemoteException, IllegalValueException {
		return changeElement(ClientParameterCode.PARENT_SITE, destination);
	}

	/**
	 * @return local initiator names
	 */
	public ArrayList<String> getLocalInitiatorNames() throws RemoteException
	{
		List clusterVSwitches = getVSwitches();
		ArrayList<String> arrayList = new ArrayList<String>();
	 	for (int index1=0; index1<clusterVSwitches.size();index1++)
	 	{
	 		VSwitch vswitch = (VSwitch)clusterVSwitches.get(index1);
			ISCSIInitiator[] vswitchInitiators = vswitch.getISCSIInitiators();			
			for (int index2=0 ; index2<vswitchInitiators.length; index2++)
			{
				ISCSIInitiator localInitiator = vswitchInitiators[index2];
				arrayList.add(localInitiator.getName());
			}
	 	}	
		return arrayList;	
	}

	/**
	 * Attaches the DR identity holding the given initiator names to the ACL of the local target.
	 * If no such identity exists yet, it is created for the target.
	 * @param localTarget
	 * @param existedInitiatorNames
	 * @param addedRemoteInitiatorNames
	 * @return future completed when the update is done
	 * @throws RemoteException
	 * @throws IllegalValueException if parameters are not according to requested format
	 */
	public SrFuture<Void> updateTargetACLWithRemoteInitiatorNames(Target localTarget, ArrayList existedInitiatorNames, ArrayList addedRemoteInitiatorNames) throws RemoteException, IllegalValueException
	{
		
		// The VSwitches on which the target is connected receive the identity changes. With no DR
		// identity for the existing names, one is created under the purpose's description name and
		// the future of that creation is returned. Otherwise unknown names are added unless a
		// creation is still pending, and then the follow-up attaches the identity to the ACL.
		TargetImpl localTargetImpl = (TargetImpl)localTarget;
		VSwitchImpl[] targetConnectedVSwitches = localTargetImpl.getConnectedVSwitches();
		Vector vswitchesToUpdate = new Vector(targetConnectedVSwitches.length);
		for (int index=0 ; index<targetConnectedVSwitches.length; index++) {
			vswitchesToUpdate.add(targetConnectedVSwitches[index]);
		}
		IdentityImpl knownIdentity = getIdentitiesList().getDRIdentityByRemoteInitiatorNames(existedInitiatorNames);
		//create the DR identity if there is no identity with these initiator names
		if (knownIdentity == null )
		{
			String identityAliasPrefix = IdentityPurposeConstant.REMOTE_INITIATOR_DR.getDescriptionName();
			return createIdentity(identityAliasPrefix, identityAliasPrefix, vswitchesToUpdate, IdentityPurposeConstant.REMOTE_INITIATOR_DR, existedInitiatorNames, localTarget);
		}		
		IdentityImpl knownIdentityImpl = knownIdentity;
		SrFuture<Void> idenFuture = new CompleteFuture<Void>("ClusterImpl.updateTargetACLWithRemoteInitiatorNames");
		if (!getIdentitiesList().isDrIdentityOnPendingCreateForInitiatorNames(existedInitiatorNames))
		{
			idenFuture = knownIdentityImpl.createUnknownIdentityNames(existedInitiatorNames, vswitchesToUpdate);
		}
		final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.updateTargetACLWithRemoteInitiatorNames");
		final ClusterImpl locInstance = this;
		DefaultFutureListener.listenTo( new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateTargetACLWithRemoteInitiatorNamesFollowup(retFuture, locInstance, 
						localTargetImpl, knownIdentityImpl, targetConnectedVSwitches);
			}
		}, idenFuture);	
		return retFuture;
	}
	
	/**
	 * Determine if the remote initiator is attached to the target ACL already. If not - attach it.
	 * @param aKnownIden
	 * @return future of the attach, or a completed future if nothing has to be attached
	 */
	public SrFuture<Void> updateTargetACLWithRemoteInitiatorNamesFollowUp(TargetImpl aLocalTargetImpl, 
			IdentityImpl aKnownIden, VSwitch[] aTargetConnectedVSwitches) throws RemoteException
	{
		// The VSwitch id array keeps one slot per connected VSwitch of the target. Slots for
		// VSwitches on which the identity is not known stay null. For example, target on [A, B]
		// with the identity known only on B gives [null, B].
		AclImpl targetACL = aLocalTargetImpl.getAclForTarget();
		if ( targetACL != null && !targetACL.isTargetConnected(aKnownIden) ) {
			CommKeyClassId[] vsData = new CommKeyClassId[aTargetConnectedVSwitches.length];
			for (int i=aTargetConnectedVSwitches.length; i-- >0;)
			{
				CommKeyClassId vswitchId = aTargetConnectedVSwitches[i].getCommKeyClassId();
				if (aKnownIden.isKnownByVSwitch((VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(vswitchId)))
				{
					//set the vs data only if it is known to the identity                           
					vsData[i] = vswitchId;
				}
			}
							
			ConfigElementData identityElement = new ConfigElementData(aKnownIden.getCommKeyClassId());
			identityElement.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vsData));
			return DataMgrAdapter.getInstance().attachIdentityToTargetACL(identityElement, aLocalTargetImpl.getCommKeyClassId());
		}
		//nothing to attach: empty future
		return new CompleteFuture<Void>("ClusterImpl.updateTargetACLWithRemoteInitiatorNamesFollowUp");
	}
	
	
	/**
	 * @param localTarget
	 * @param remoteInitiatorNames
	 * @throws RemoteException
	 * @throws IllegalValueException if parameters are not according to requested format
	 */
	public SrFuture<Void> removeInitiatorNamesFromTargetACL(Target localTarget, ArrayList remoteInitiatorNames) throws RemoteException, IllegalValueException
	{
		// The target must hold a DR identity with these names; the names are deleted from it.
		TargetImpl localTargetImpl = (TargetImpl)localTarget;
		IdentityImpl identity = localTargetImpl.getIdentityOfInitiatorNames(IdentityPurposeConstant.REMOTE_INITIATOR_DR, remoteInitiatorNames);
		return identity.deleteNames(remoteInitiatorNames);
	}
	
	/**
	 * Synchronizes the discovery elements of the clusters in the other sites with the
	 * target portals of this cluster's local targets.
	 * @return future completed when all synchronizations are done
	 */
	public SrFuture<Void> synchronizeForDRPurpose() throws RemoteException
	{
		// One synchronization future per pair of remote cluster and local target portal. For
		// example, two remote clusters and three portals give six.
		final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.synchronizeForDRPurpose");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		//1. get all target portals from all local targets in this cluster
		ArrayList<PortalTableRowImpl> allTargetPortalsInCluster = getAllClusterTargetPortals();
		//2. get the clusters of the other sites
		ArrayList<ClusterImpl> clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(getParentSite());
		//3. synchronize every target portal of this cluster on every cluster of the other sites
		for (ClusterImpl remoteCluster : clustersInOtherSites) {
			for (PortalTableRowImpl portal : allTargetPortalsInCluster)
			{
				midFutures.add(portal.synchronizeDiscoveryElementOnRemoteCluster(remoteCluster));
			}	
		}
		
		Runnable toRun = new Runnable() {
			
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;	
	}
	
	/**
	 * The method finds the remote target with the given name in the remote cluster.
	 * @param remoteCluster
	 * @param targetName
	 * @return the remote target, or null if none was found
	 */
	public ISCSIRemoteTargetImpl findLocalTargetInRemoteCluster(ClusterImpl remoteCluster, String targetName)
	{
		// Looks among the remote cluster's remote targets. The sibling method below searches local
		// targets instead.
		boolean findForRemoteElement = false;
		ArrayList remoteTargets = findEquivalentTargetInRemoteCluster(remoteCluster, targetName, findForRemoteElement);
		if (remoteTargets.size() > 0)
		{
			return (ISCSIRemoteTargetImpl)remoteTargets.get(0);
		}
		return null;
	}

	/**
	 * The method finds the local target with the remote target's name in the given remote clusters.
	 * @param clustersInOtherSites
	 * @param remoteTargetName
	 * @return the first local target found, or null
	 */
	public ISCSITargetImpl findEquivLocalTargetOfRemoteTargetInRemoteClusters(ArrayList clustersInOtherSites, String remoteTargetName)
	{
		// Searches the clusters in order and returns the first local target with the name.
		boolean findForRemoteElement = true;
		for (int index=0 ; index<clustersInOtherSites.size(); index++)
		{
			ClusterImpl remoteCluster =(ClusterImpl)clustersInOtherSites.get(index);
			ArrayList localTargets = findEquivalentTargetInRemoteCluster(remoteCluster, remoteTargetName, findForRemoteElement);
			if (localTargets.size() > 0) {
				return (ISCSITargetImpl)localTargets.get(0);
			}
		}
		return null;
	}
	
	
	/**
	 * @param remoteCluster
	 * @param targetName
	 * @param findForRemoteElement if true, looks up the remote cluster's local targets; otherwise its remote targets
	 * @return list containing the found target, if exists. If such an object was not found, the list will be empty
	 */
	private ArrayList findEquivalentTargetInRemoteCluster(ClusterImpl remoteCluster, String targetName, boolean findForRemoteElement)
	{
		// The list holds at most one target, since each lookup returns one object.
		ArrayList equivalentTargetsInRemoteClusters = new ArrayList();
		Object obj = null;
		if (findForRemoteElement)
		{
			obj = remoteCluster.getTargetListMgr().getTargetByName(targetName);
		}
		else
		{
			obj = remoteCluster.getRemoteTargetListMgr().getRemoteTargetByName(targetName);
		}
		if ( obj != null) {
			equivalentTargetsInRemoteClusters.add(obj);
		}
		return equivalentTargetsInRemoteClusters;
	}

	
	/**
	 * get all target portals from all local targets in this cluster
	 * @return
	 */
	public ArrayList<PortalTableRowImpl> getAllClusterTargetPortals() throws RemoteException
	{
		// Collects the target portals of each local target's exposed VSwitch. Targets on the same
		// VSwitch yield the same portals, and the contains check keeps one copy.
		ArrayList<PortalTableRowImpl> allTargetsPortals = new ArrayList<PortalTableRowImpl>();
		Vector<ISCSITargetImpl> localTargets = storage.getTargetList();
		for (ISCSITargetImpl target : localTargets)
		{
			VSwitchImpl vswitch = target.getExposedOnVSwitchObject();
			List<PortalTableRowImpl> targetPortals = getAllTargetPortals(vswitch);
			for (PortalTableRowImpl portal : targetPortals) {
				if (!allTargetsPortals.contains(portal)) {
					allTargetsPortals.add(portal);
				}
			}
		}
		return allTargetsPortals;		
	}
	
	/**
	 * get the target portals of the given vswitch
	 * returns an empty list for no vswitch
	 * @return
	 */
	public ArrayList<PortalTableRowImpl> getAllTargetPortals(VSwitchImpl vswitch)
	{
		// Portals are taken only from the given VSwitch, filtered by its switch id.
		ArrayList<PortalTableRowImpl> targetPortals = new ArrayList<PortalTableRowImpl>();
		if (vswitch != null)
		{
			//take the portal from relevant vswitch only
			Integer vswitchId = vswitch.getSwitchID();
			targetPortals.addAll(getVSwitchTargetPortals(vswitch, vswitchId));
		}
		return targetPortals;
	}


	private List<PortalTableRowImpl> getVSwitchTargetPortals(VSwitchImpl vswitch, Integer vswitchId) {
		List<PortalTableRowImpl> portals = new ArrayList<PortalTableRowImpl>();
		// A connected VSwitch not under takeover returns its target portals tagged with its own
		// switch id. A disconnected VSwitch during a cluster takeover returns its peer's target
		// portals not tagged with the peer's id. For example, with A (id 0) disconnected and B (id
		// 1) holding portals tagged 0 and 1, A gets B's tag-0 portals. Anything else logs an error
		// and returns an empty list.
		if (vswitch.isConnected() && !SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER.equals(vswitch.getTakeOverState())) {
			
			Vector vswitchPortals = vswitch.getPortalTable();
			for (int index=0 ; index<vswitchPortals.size(); index++)
			{
				PortalTableRowImpl portal = (PortalTableRowImpl)vswitchPortals.get(index);
				Integer tag = portal.getTag();
				if (tag != null && portal.isTargetRole() && tag.equals(vswitchId))//portal is target role and has the wanted vswitch tag
				{
					portals.add(portal);
				}
			}
		} else if (!vswitch.isConnected() && SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER.equals(getTakeoverState())) {
			VSwitchImpl otherVswitch = getOtherVSwitch(vswitch);
			
			Vector vswitchPortals = otherVswitch.getPortalTable();
			for (int index=0 ; index<vswitchPortals.size(); index++)
			{
				PortalTableRowImpl portal = (PortalTableRowImpl)vswitchPortals.get(index);
				Integer tag = portal.getTag();
				if (tag != null && portal.isTargetRole() && !tag.equals(otherVswitch.getSwitchID()))//portal is target role and not tagged with the other vswitch
				{
					portals.add(portal);
				}
			}
			
		} else {
			theLogger.error(SrLogCategories.ERROR, "Couldn't get Target Portals of V-Switch ", vswitch, " because its connected state is ", vswitch.isConnected(), " and the cluster take-over state is ", getTakeoverState());
		}
		return portals;
	}
	
	
	/**
	 * If the remote target's alias starts with "X", sets it to the alias of the matching local target,
	 * searched on this cluster first and then on the clusters of the other sites.
	 * @param remoteTarget
	 * @param vswitch
	 * @throws RemoteException
	 */
	private SrFuture<Void> setRemoteTargetAliasIfCreatedByVSwitch(ISCSIRemoteTargetImpl remoteTarget, VSwitchImpl vswitch) throws RemoteException
	{
		// A local target configured on this cluster takes precedence; clusters in other sites are
		// searched only after that. When the remote target does not match, or the alias change is
		// rejected, a completed future is returned.
		if (remoteTarget.getAlias(vswitch).startsWith("X"))
		{
			//check if there is a local target with the same name that has been configured on this cluster
			ISCSITarget localTarget = remoteTarget.getConfiguredAsLocalTargetOnSameCluster();
			ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(this.getParentSite());
			//otherwise look for a corresponding local target in other remote clusters
			if (localTarget != null
					|| (localTarget = findEquivLocalTargetOfRemoteTargetInRemoteClusters(clustersInOtherSites,remoteTarget.getName())) != null)
			{
				HashMap changedValues = new HashMap();
				
				String localTargetAlias = localTarget.getAlias();
				changedValues.put(ClientParameterCode.ISCSI_REMOTE_TARGET_ALIAS , localTargetAlias);
				try {
					return remoteTarget.changeElement(changedValues);
				} catch (IllegalValueException ive) {
					//alias rejected: keep the current one
				}
			}
		}
		return new CompleteFuture<Void>("ClusterImpl.setRemoteTargetAliasIfCreatedByVSwitch");

	}
    
    /**
     * Creates a remote discovery portal through the first initiator of each VS contained in this Cluster.
     * @param ipAddress
     * @param port
     * @throws RemoteException
     */
    @Override
    public SrFuture<Void> createRemoteDiscoveryPortal(final String ipAddress, final Integer port) throws RemoteException, IllegalValueException
    {
    	// VSwitches without initiators are skipped with a warning; the returned future completes
    	// from the others.
    	final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
    	final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.createRemoteDiscoveryPortal");
        List clusterVswitches = getVSwitches();
        for (int index = 0; index < clusterVswitches.size(); index++)
        {
            VSwitch vswitch = (VSwitch)clusterVswitches.get(index);
            ISCSIInitiator inits[] = vswitch.getISCSIInitiators();
            if (inits.length == 0)
            {
                theLogger.warn(SrLogCategories.INFORMATIVE, "The VS ", vswitch, " in cluster ", this,
                    " has no initiators, therefore the remote discovery portal ", ipAddress, ":", port, " could not be created");
            }
            else
            {
                ISCSIInitiatorImpl vswitchInitiator = (ISCSIInitiatorImpl)inits[0];
                midFutures.add(vswitchInitiator.createRemoteDiscoveryPortal(ipAddress, port));
            }
        }
        
        final Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
            	LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }
    
    /**
     * Passes the given element and event type to the DR system for processing.
     * 
     * @param element
     * @throws RemoteException
     */
    private void sendDREvent(RemoteObjectImpl element, int eventType) throws RemoteException
    {
        // A null element triggers an assertion log but is still forwarded to the DR root.
        if (element == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given parameters should not be null."});
        }
        DRRootImpl.getInstance().processEvent(element, eventType);
    }
    
    /**
     * Returns the Virtual Switches that are in connected state.
     * 
     *  @return the Virtual Switches that are in connected state, or
     *  an empty array if none is connected.
     */
    @Override
    public VSwitchImpl[] getConnectedVSwitches()
    {
    	
    	// A new array on each call, in member order.
    	ArrayList<VSwitchImpl> connectedVSwitches = new ArrayList<VSwitchImpl>();
    	for(VSwitchImpl currVSwitch : myVSwitches)
    	{
    		if(currVSwitch.isConnected())
    		{
    			connectedVSwitches.add(currVSwitch);
    		}
    	}
		VSwitchImpl[] vswitches = new VSwitchImpl[connectedVSwitches.size()];
        return connectedVSwitches.toArray(vswitches);
    }
    
    /**
     * Consistency check between the connected vswitches; no comparison is performed.
     * @return always null.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches()
    {
        VSwitchImpl[] vSwitches = getConnectedVSwitches();
        if (vSwitches.length > 1)
        {
        }
        return null;
    }
    
    /**
     * Shows the running event and where it was created, or else the running object, or null when
     * nothing runs.
     */
    public String getClusterDebugInfo()
    {
        StringBuffer info = new StringBuffer();
        info.append("\tCluster: ").append(this).append('\n');
        info.append("\tRunning event in cluster:").append('\n');
        info.append("\t\t");
        SrEventObject event = myDebugObj.getRunningEvent();
        if (event != null)
        {
            info.append(event).append('\n');
            info.append("\tRunning event stack trace:");
            info.append(SrLogger.getThrowableOutput(event.getStackTrace()));
        }
        else
        {
            if (myDebugObj.getRunningObject() != null)
            {
                info.append(myDebugObj.getRunningObject()).append('\n');
            }
            else
            {
                info.append("null").append('\n');
            }
        }
        
        return info.toString();
    }
    
    /**
     * Try to find an ISNSServer with the given IP address in all ISNS servers that exist on this 
     * Cluster.
     */
    public boolean isIPExistedAsISNSServer(String ip)
    {
        Vector isnsServersTable = this.getAllISNSServers();
        for (int index = 0; index < isnsServersTable.size(); index ++)
        { 
            ISNSServerImpl server = (ISNSServerImpl)isnsServersTable.get(index);
            if (server.getServerIP().equals(ip))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * @return whether the given IP address is already defined as an IP address 
     * of a Radius server entity in this Cluster.
     */
    public boolean isIPExistedAsRadiusServer(String ip)
    {
        Vector radiusServersTable = this.getAllRadiusServers();
        for (int index = 0; index < radiusServersTable.size(); index ++)
        { 
            RadiusServerImpl server = (RadiusServerImpl)radiusServersTable.get(index);
            if (server.getServerIP().equals(ip))
            {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Checks whether the given IP exists as a local IP address for one of the VS elements
     * in this cluster.
     * @param ip The IP address to be checked.
     * @return True if it exists as part of a VS in this cluster, false otherwise.
     * @throws RemoteException 
     */
    public boolean isIPExistedAsLocalIP(String ip) throws RemoteException
    {
        // This and the following IP checks delegate to each VSwitch and stop at the first match.
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsLocalIP(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Checks whether the given IP exists as a rout IP for one of the interfaces in this cluster.
     * @param ip
     * @return
     * @throws RemoteException
     */
    public boolean isIPExistedAsRoutIP(String ip) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsRoutIP(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Check whether the given IP address exists as local portal address in this Cluster.
     * @param ip
     * @return
     * @throws RemoteException 
     */
    public boolean isIPExistedAsLocalPortal(String ip) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsLocalPortal(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Check whether the given IP address and the given TCP Port exist as local portal address in this Cluster.
     * @param ip
     * @return
     * @throws RemoteException 
     */
    public boolean isIPExistedAsLocalPortal(String ip, int port) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsLocalPortal(ip, port))
            {
                return true;
            }
        }
        
        return false;
    }
    
    
    /**
     * @param ip
     * @return
     * @throws RemoteException 
     */
    public boolean isIPExistedAsSNMPManager(String ip) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsSNMPManager(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * @param ip
     * @return
     * @throws RemoteException 
     */
    public boolean isIPExistedAsNeighbor(String ip) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsNeighbor(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * get the capability of the entire cluster 
     */
    @Override
    public SrBITSConstant getCapability() throws RemoteException
    {
        // Returns the cached value kept by updateCapability, not a fresh computation.
        return m_capability;
    }
    
    /**
     * Calculate the cluster capability from the actual capabilities of the assembling VS objects.
     * @return the cluster capability, or the minimal capability if none is known
     * @throws RemoteException 
     */
    private SrBITSConstant calculateCapability() throws RemoteException
    {
        // Returns the capability that compares highest among the VSwitches; null entries are
        // skipped. For example, capabilities [c1, null, c3] with c3 comparing above c1 give c3.
        // With no capabilities known, the minimal capability is returned.
        List vswitches = this.getVSwitches();
        
        SrBITSConstant[] capabilities = new SrBITSConstant[vswitches.size()];
        for (int i = capabilities.length; i-- > 0;)
        {
            capabilities[i] = ((VSwitchImpl) vswitches.get(i)).getActualCapability();
        }
        
        SrBITSConstant candidate = null;
        for (int i = capabilities.length; i-- > 0;)
        {
        	if(candidate == null)
        	{
        		candidate = capabilities[i];
        	}
        	if(candidate != null && capabilities[i] != null)
        	{
	            if (VSwitchCapabilityConstant.compare(candidate, capabilities[i]) < 0)
	            {
	                candidate = capabilities[i];
	            }
        	}
        }
        return candidate != null ? candidate : VSwitchCapabilityConstant.getMinimalCapability();
    }
    
    /**
     * Clients are notified only when the capability actually changed; the cached value is always
     * replaced.
     */
    private void updateCapability() throws RemoteException
    {
        SrBITSConstant currCapability = calculateCapability();
        ElementEventImpl event = null;
        if ((m_capability != null && !m_capability.equals(currCapability)) || (m_capability == null && currCapability != null)) //capability is changed
        {
            HashMap params = new HashMap();
            params.put(ClientParameterCode.CLUSTER_CAPABILITY, currCapability);
            event = new ElementEventImpl(this, this);
            event.setParameterList(params);
        }
        m_capability = currCapability;
        if (event != null)
            LogicMgrAOImpl.getInstance().__elementChanged(event);
    }
    
    /**
     * Removes all policy elements referenced by this cluster.
     */
    private void clearPolicies() throws RemoteException
    {
        // Iterates backward over the map's references and removes every policy element from the
        // policies manager.
        Vector refs = this.getCommKeyRefMap().getAllRefs();
        for (int i = refs.size(); i-- > 0;)
        {
            LogicObjectImpl currObj = (LogicObjectImpl) refs.elementAt(i);
            if (currObj.getClassId().isPolicyClassId())
            {
                PoliciesManager.getInstance().removePolicyElement(currObj);
            }
        }   
    }

    /**
     * Alias consistency check between the VSwitches; no check is performed.
     * @return always null.
     * @throws RemoteException 
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException
    {
        return null;
    }
    
    /**Tests all the configuration elements against the check list.
     * @param commKeysElements Elements from the configuration table.
     * @param checkListelement All the configuration elements listed in the check list.
     * @return All the configuration elements that exist in the configuration table and 
     * do not match the check list elements.
     */
    private static Vector getElementsToRemoveByCheckList(Vector commKeysElements, CheckListConfigElementData checkListelement)
    {
        // With a super list, existing ids that start with a super id and are missing from the
        // check list are removed. Without one, ids missing from the check list are removed, and an
        // empty check list removes all. For example, super [S], existing [S.1, S.2] and check
        // [S.1] remove S.2.
        List<CommKeyClassId> checkList = checkListelement.getCheckList();
        Vector superCheckList = checkListelement.getSuperTblCheckList();
        Vector commKeysToRemove = new Vector();
        if (superCheckList != null)
        {
            for (int index1 = 0; index1 < superCheckList.size(); index1++)
            {
                CommKeyClassId currSuperCheckListCommKey = (CommKeyClassId)superCheckList.elementAt(index1);
                for (int index2 = 0; index2 < commKeysElements.size(); index2++)
                {
                    CommKeyClassId currExistedCommKey = (CommKeyClassId)commKeysElements.elementAt(index2);
                    /*
                     *<li>  1. Table element 'currExistedCommKey' starts with commkey of element in the super check list</li>
                     *<li>  2. 'currExistedCommKey' doesn't exist in the regular check list</li>
                     *<li>  then 'currExistedCommKey' is collected for removal.</li>                 
                     */
                    if (currExistedCommKey.startsWith(currSuperCheckListCommKey))
                    {
                        if (!checkList.contains(currExistedCommKey))
                        {
                            commKeysToRemove.add(currExistedCommKey);
                        }
                    }
                }
            }
        }
        else //for the default objects.
        {
            for (int index = 0; index < commKeysElements.size(); index++)
            {
                CommKeyClassId currExistedCommKey = (CommKeyClassId)commKeysElements.elementAt(index);
                if (checkList.size() == 0 || checkList.contains(currExistedCommKey) == false)
                {
                    commKeysToRemove.add(currExistedCommKey);
                }
            }
        }
        return commKeysToRemove;
    }
    
    /**
     * Returns the future that waits for this rediscover, if such a future exists, null otherwise. 
     * @return The rediscover future.
     */
    private SrFuture<Void> getRediscoverFuture()
    {
        return myRediscoverFuture;
    }

    /**
     * Sets the given future as a future that will enable us reply on a rediscover.
     * A set future can only be replaced after it is reset to null.
     * @param aFutureToSet The future to set.
     */
    private void setRediscoverFuture(SrFuture<Void> aFutureToSet)
    {
        // Replacing a set future with another is refused with an assertion. Setting null always
        // works, and so does setting a future after null.
        if (myRediscoverFuture != null && aFutureToSet != null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"Can not change the rediscover future until it is reset to null"});
            return;
        }
        myRediscoverFuture = aFutureToSet;
    }
    
    /**
     * This method activates the check for problems in the cluster.
     */
    public void generateAlarms()
    {
    	// Remote failures are logged, not thrown.
    	try {
			alarmMgr.generateAlarms(this);
		} catch (RemoteException exp) {
			theLogger.error(SrLogCategories.EXCEPTION, exp, new Object[]{"A remote exception has occured inside a server context."});
		}
    }

	/**
	 * @return the removedInconsistentNeighborName
	 */
	public String getRemovedInconsistentNeighborName() {
		return myRemovedInconsistentNeighborName;
	}

	/**
	 * @param aRemovedInconsistentNeighborName the removedInconsistentNeighborName to set
	 */
	public void setRemovedInconsistentNeighborName(
			String aRemovedInconsistentNeighborName) {
		this.myRemovedInconsistentNeighborName = aRemovedInconsistentNeighborName;
	}
    
    /**
     * Enables deletion on every VSwitch. The not-removable VSwitch is retained when set, otherwise
     * the argument is. The other VSwitch is deleted, its name recorded, and the retained one
     * becomes not-removable. A cluster with only one VSwitch throws IllegalStateException.
     */
    private SrFuture<Void> removeRedundantVS(VSwitchImpl aVS) throws RemoteException, IllegalValueException
    {
        if (aVS == null)
        {
            throw new IllegalArgumentException("The parameters should not be null. aVS = " + aVS);
        }
        
        for (VSwitchImpl stateVs: getVSwitches())
        {
            stateVs.setAlwaysEnableDeletion(true);
        }
        
        VSwitchImpl retainVS = aVS;
        String notRemovableVsIp = getNotRemovableVswitch();
        if (notRemovableVsIp != null)
        {
            for (VSwitchImpl curVS: getVSwitches())
            {
                if (notRemovableVsIp.equals(curVS.getMgmIPAddr()))
                {
                    retainVS = curVS;
                    break;
                }
            }
        }
        
        VSwitchImpl remVS = getOtherVSwitch(retainVS);
        if (remVS == null)
        {
            throw new IllegalStateException("The cluster " + this + " contains only one VS, and we tried to remove an inconsistent neighbor.");
        }
        setRemovedInconsistentNeighborName(remVS.getName());
        theLogger.info(SrLogCategories.INFORMATIVE, "Setting removed inconsistent neighbor name = ", remVS.getName());
        retainVS.setInconsistentNeighborToRemove(remVS);
        setNotRemovableVswitch(retainVS.getMgmIPAddr());
        theLogger.info(SrLogCategories.INFORMATIVE, "Deleting VS ", remVS);
        return remVS.deleteElement();
    }
    
    private String getNotRemovableVswitch()
    {
        return myNotRemovableIP;
    }

    private void setNotRemovableVswitch(String aNotRemovableVswitch)
    {
        this.myNotRemovableIP = aNotRemovableVswitch;
    }
    
	public SrFuture<Void> findAndRemoveRedundantVS(List<String> aVsIPs)
    {
        if (aVsIPs == null)
        {
        	throw new IllegalArgumentException("The given argument should not be null.");
        }
	    SrFuture<Void> retFuture = new CompleteFuture<Void>("ClusterImpl__findAndRemoveRedundantVS");
	    try
	    {
	        for (VSwitchImpl curVs: getVSwitches())
	        {
	            if (!curVs.isConnected())
	            {
	                theLogger.info(SrLogCategories.NEIGHBOR_DB, "Neighbor inconsistency correction was not executed for cluster ", this,
	                        " because VS ", curVs, " is disconnected.");
	                return retFuture;
	            }
	            if (SDTakeOverStateConstant.SD_TAKE_OVER_STATE_STANDING.equals(curVs.getTakeOverState()))
	            {
	                theLogger.info(SrLogCategories.NEIGHBOR_DB, "Neighbor inconsistency correction was not executed for cluster ", this,
	                        " because VS ", curVs, " is in initializing state.");
	                return retFuture;
	            }
	        }
	        for (VSwitchImpl curVs: getVSwitches())
	        {
	            List<NeighborImpl> allNeighbors = curVs.getNeighborTable();
	            theLogger.info(SrLogCategories.INFORMATIVE, "The neighbors for VS ", curVs, " are: ", allNeighbors);
	            if (allNeighbors.isEmpty() && aVsIPs.size() > 1)
	            {
	                return removeRedundantVS(curVs);
	            }
	            else
	            {
	                NeighborImpl neighbor = allNeighbors.get(0);
	                if (!aVsIPs.contains(neighbor.getIPAddress()))
	                {
	                    return removeRedundantVS(curVs);
	                }
	            }
	        }
	    }
	    catch (RemoteException exp)
	    {
	    	return new FailedFuture<Void>(exp, "LogicMgrAOImpl__updateDBFollowUp");
	    }
	    catch (IllegalValueException exp)
	    {
	        return new FailedFuture<Void>(exp, "LogicMgrAOImpl__updateDBFollowUp");
	    }
	    return retFuture;
    }
	
	/**
	 * Requires that changeParameterList created the bean first.
	 */
	public void unregisterBean()
	{
	    myBean.unregister();
	}

    /**
     * discoverCompleted reads this flag once and resets it.
     */
    public void setAddNeighborContext()
    {
    	this.myIsAddNeighborContext = true;
    }
    
    @Override
    public List<TargetQosGroup> getIscsiTargetQosGroups() throws RemoteException
    {
        return Util.convertListType(myTargetQosMgr.getGroups()); 
    }
    
	public TargetQosMgr getTargetQosMgr()
	{
		return myTargetQosMgr;
	}

	@Override
	public List<AttachedRaid> getAttachedRaids() throws RemoteException
	{
        return Util.convertListType(myAttachedRaidMgr.getAllAttachedRaids()); 
	}
	
	public AttachedRaidsMgr getAttachedRaidsMgr()
	{
		return myAttachedRaidMgr;
	}

	
    @Override
    public List<SnapshotScheduler> getSnapshotSchedulers() throws RemoteException
    {
        return Util.convertListType(mySnapshotSchedulerMgr.getSnapshotSchedulers()); 
    }
    
    /**
     * returns the snapshot scheduler manager of the cluster.
     */
	public SnapshotSchedulerMgr getSnapshotSchedulerMgr()
	{
		return this.mySnapshotSchedulerMgr;
	}
}
