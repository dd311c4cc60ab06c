package com.talbenor.nms.server.logic;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.event.AllEventsListener;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.acl.Acl;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.storage.SrStorageNotificationMgrImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManager;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.dr.DRElement;
import com.talbenor.nms.server.util.ClassID;
import java.util.ArrayList;
import com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRAsyncPair;
import com.talbenor.nms.server.logic.dr.DRAsyncPairImpl;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.dr.DRSyncPairImpl;
import com.talbenor.nms.server.logic.dr.DRVolume;
import com.talbenor.nms.server.logic.dr.InnerActivate;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.volume.ConcatinationVolume;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.volume.MirrorVolume;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import java.math.BigInteger;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatistics;
import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.log.LogManagerImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.ParameterList;
import java.util.Properties;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrSocketFactory;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeTree;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatisticsImpl;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import java.rmi.AccessException;
import java.rmi.AlreadyBoundException;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.ExecutionException;
import com.talbenor.nms.server.event.DbErrorEvent;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrClusterDiscoveryCompletedEvent;
import com.talbenor.nms.server.event.SrElementEvent;
import com.talbenor.nms.server.event.SrEventObject;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.VSwitchClusterMap;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.util.concurrent.SrExecutionException;
import java.util.concurrent.Callable;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.nms.server.logic.vswitch.Manager;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import antlr.CharScanner;
import antlr.LLkParser;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.cli.SpCliLexer;
import com.talbenor.nms.server.cli.SpCliParser;
import com.talbenor.nms.server.cli.executor.CliCommandExecutor;
import com.talbenor.nms.server.cli.executor.CliCommandExecutorMap;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.client.ClientCedExecutor;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import java.io.StringReader;
import java.util.Map;


/**
 * Implements Remote so bindToRMIRegistry can export this object, ServerConnectionMgr for
 * openSession, and ClientStateListener so remoteClientClosed can relay client-closed events to the
 * listeners held in myListeners. The private constructor and the static block make the instance in
 * theInstance the only one.
 */
public class LogicMgrAOImpl extends LogicMgr_AG
    implements Remote, ServerConnectionMgr, ClientStateListener {

    /**
     * Prefix of the IllegalValueException text from both getLogicObjectAndCheckNotNull overloads;
     * they append " The given ID " and the id, so a missing hash abc yields "The given object does
     * not exist. The given ID abc".
     */
    private static final String OBJ_NOT_EXIST_MSG = "The given object does not exist.";

    private static LogicMgrAOImpl theInstance = null;

    /**
     * Returns the instance created in the static block; class initialization has run before this
     * body executes, so the value is set unless construction failed, in which case class
     * initialization itself fails.
     */
    public static LogicMgrAOImpl getInstance() {
        return theInstance;
    }

    /**
     * Declared above the static block, so its "= null" initializer runs first and the block's
     * assignment to SrLogger.getLogger() is the one that stays; moving the block above these
     * fields would reset them to null.
     */
    private static SrLogger theLogger = null;

    /**
     * Maps each VSwitch group's CommKeyClassId to its implementation. The constructor seeds it
     * with the system root, newVSwitchGroup adds entries, removeVSwitchGroup deletes them, and
     * cluster lookups for events and errors all end here. Keys are CommKeyClassId values, so
     * lookups depend on its equals and hashCode.
     */
    private static HashMap<CommKeyClassId, VSwitchGroupImpl> theCkciToVsGroupMap = null;

    /**
     * Constants bundle read with Locale.US; it is used here to read DB_UPDATE_DELAY once, while
     * the class initializes.
     */
    private static SrResourceBundle consts = SrResourceBundle.getInstance("constants", Locale.US);

    /* The database update delay in milliseconds */
    final public static long DB_UPDATE_DELAY = consts.getIntResource(SrConstantsBundleKeys.DB_UPDATE_DELAY_MILLISEC);

    /**
     * The single outlet for client notifications: every __element*, __alarm*, discovery and
     * shutdown forwarder fires through it, and session opening and the listener add/remove methods
     * register listeners on it. Set in the constructor; if that fails the instance is never
     * created.
     */
    EventServiceImpl myEventServiceImpl;

    // an initialization of static data which are shared among all instances of this class
    // should be done here
    static {
        // Map and logger are set up before the instance is created because the constructor puts
        // the system root into theCkciToVsGroupMap; creating the instance first would meet a null
        // map.
        theCkciToVsGroupMap = new HashMap<>();
        theLogger = SrLogger.getLogger();

        // Built eagerly during class initialization; an IllegalStateException from the constructor
        // surfaces as an ExceptionInInitializerError on first use of the class.
        theInstance = new LogicMgrAOImpl();
    }

    private LogicMgrAOImpl() {
        try {
            // EventServiceImpl's constructor can throw RemoteException; it is rethrown as an
            // unchecked IllegalStateException since a logic manager without an event service
            // cannot notify any client.
            myEventServiceImpl = new EventServiceImpl();
        }
        catch (RemoteException exp1) {
            throw new IllegalStateException("The event service could not be initialized.", exp1);
        }

        // Registers this instance for element events, database errors, general errors and SNMP
        // errors from the data manager; deliveries end up in the handlers in the event methods
        // section, which route them on to clusters.
        DataMgrAdapter.getInstance().addEventListener(this);
        DataMgrAdapter.getInstance().addDbErrorListener(this);
        DataMgrAdapter.getInstance().addErrorListener(this);
        DataMgrAdapter.getInstance().addSnmpErrorListener(this);

        // Seeds the group map with the system root under its own CKCI, so newVSwitchGroup can
        // resolve the default parent site when an element carries no parent site id.
        addVSwitchGroupCommKeyRefMap(
            SystemRootImpl.getInstance().getCommKeyClassId(), SystemRootImpl.getInstance());
    }


    // -------------------------------------------------------------------
    // The following methods are operations on classes, overridden in here as method implementations

    protected void __createAclEntry(SrFuture<Void> aFuture, String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition) throws Exception {
        // The identity id arrives in client form and is swapped for the server object's own CKCI;
        // a null id, or one with no matching server object, becomes null and is passed on as null.
        CommKeyClassId serverIdentityCommKeyClassId = this.getServerCKCI(aIdentityCommKeyClassId);
        
        // Resolves the hash string through the search in getLogicObject; an unknown hash throws
        // IllegalValueException before any change is made.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // Only an Acl is accepted; anything else is rejected with IllegalArgumentException whose
        // text includes the object itself.
        if (curObj instanceof Acl) {
            ;
        }
        else {
            throw new IllegalArgumentException("The given object is a " + curObj +
                " which is not valid for this method.");
        }

        Acl execObj = (Acl)curObj;

        // Starts the entry creation on the ACL and returns immediately; the client future passed
        // in as aFuture stays pending until dmFuture finishes.
        SrFuture<Void> dmFuture = execObj.createAclEntry(serverIdentityCommKeyClassId, aPermission, aPosition);
        // Run once dmFuture completes; it calls the inherited createAclEntryFinished, paired with
        // the __createAclEntryFinished override below, which passes dmFuture's outcome on to
        // aFuture.
        Runnable toRun = new Runnable() {
            public void run() {
                 createAclEntryFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __createAclEntryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
        // The logic-level future is the source and the client's future the target; the same
        // argument order is used by every finisher in this class.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __updateAcl(SrFuture<Void> aFuture, String aObject, Vector adata) throws Exception {
        // Same lookup and Acl check as __createAclEntry; the Vector of ACL data is passed to the
        // Acl as given, with no CKCI translation.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (curObj instanceof Acl) {
            ;
        }
        else {
            throw new IllegalArgumentException("The given object is a " + curObj +
                " which is not valid for this method.");
        }

        Acl execObj = (Acl)curObj;

        // Completion reaches the client through updateAclFinished, so a failure inside updateAcl
        // shows up on aFuture rather than being thrown from here.
        SrFuture<Void> dmFuture = execObj.updateAcl(adata);
        Runnable toRun = new Runnable() {
            public void run() {
                 updateAclFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __updateAclFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * Load future of the first system discovery; set once in __systemDiscovery and never reset, so
     * later discovery requests share it, and __rediscover checks that it is done before allowing a
     * rediscover.
     */
    private SrFuture<Void> myLoadFuture = null;

    protected void __systemDiscovery(SrFuture<Void> aFuture) throws Exception {
        // Only the first call starts DataMgrAdapter.load; a second request while loading, or after
        // the load ended, waits on the same future and receives the same result, including a
        // stored failure.
        if (myLoadFuture == null) {
            myLoadFuture = DataMgrAdapter.getInstance().load();
        }

        // The Runnable reads the field, not a local copy; the field is assigned only once, so it
        // sees the future that was listened to.
        Runnable toRun = new Runnable() {
            public void run() {
                 systemDiscoveryFinished(aFuture, myLoadFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, myLoadFuture);
    }

    protected Void __systemDiscoveryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
        // Copies the load outcome to the requesting client's future; every client that asked for
        // discovery is completed from the same load.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __addUser(SrFuture<Void> aFuture, String aUserName, String aPassword) throws Exception {

        // User operations need no object lookup; they go straight to the user manager singleton.
        UserManagerImpl curObj = UserManagerImpl.getInstance();

        // Adds the user with the given name and password; completion travels through
        // addUserFinished.
        SrFuture<Void> dmFuture = curObj.addUser(aUserName, aPassword);
        Runnable toRun = new Runnable() {
            public void run() {
                 addUserFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected void __removeUser(SrFuture<Void> aFuture, User aUserToRemove) throws Exception {
        UserManagerImpl curObj = UserManagerImpl.getInstance();

        // The User object is passed as received, with no lookup or translation.
        SrFuture<Void> dmFuture = curObj.removeUser(aUserToRemove);
        Runnable toRun = new Runnable() {
            public void run() {
                 removeUserFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected void __removeUsers(SrFuture<Void> aFuture, Vector aUsersList) throws Exception {
        UserManagerImpl curObj = UserManagerImpl.getInstance();

        // Batch removal shares removeUserFinished with single removal, since both only pass a Void
        // outcome on.
        SrFuture<Void> dmFuture = curObj.removeUsers(aUsersList);
        Runnable toRun = new Runnable() {
            public void run() {
                 removeUserFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __silentAlarms(List aAlarms) throws Exception {
        // The same list goes to the general alarm manager first and the DR alarm manager second;
        // an exception from the first call keeps the second from running.
        AlarmMgrImpl.getInstance().silentAlarms(aAlarms);
        DrAlarmMgrImpl.getInstance().silentAlarms(aAlarms);
        return null;
    }

    protected Void __acknowledgeAlarms(List aAlarms, long aperiod, String auserName) throws Exception {
        // Period and user name are passed unchanged to both alarm managers, in the same order as
        // silencing.
        AlarmMgrImpl.getInstance().acknowledgeAlarms(aAlarms, aperiod, auserName);
        DrAlarmMgrImpl.getInstance().acknowledgeAlarms(aAlarms, aperiod, auserName);
        return null;
    }

    protected Void __unacknowledgeAlarms(List aAlarms) throws Exception {
        // Mirrors the acknowledge call, with the same order across both managers.
        AlarmMgrImpl.getInstance().unacknowledgeAlarms(aAlarms);
        DrAlarmMgrImpl.getInstance().unacknowledgeAlarms(aAlarms);
        return null;
    }

    protected Void __setEmailEnabledAlarmTypes(List aEnabledAlarmTypes, List aDisabledAlarmTypes)
        throws IllegalValueException, RemoteException  {
        // Both managers receive the enabled and disabled lists; IllegalValueException from the
        // first prevents the DR manager from being updated.
        AlarmMgrImpl.getInstance().setEmailEnabledAlarmTypes(aEnabledAlarmTypes, aDisabledAlarmTypes);
        DrAlarmMgrImpl.getInstance().setEmailEnabledAlarmTypes(aEnabledAlarmTypes, aDisabledAlarmTypes);
        return null;
    }

    protected Void __setEmailContactParameters(HashMap aParameters) throws Exception {
        AlarmMgrImpl.getInstance().setEmailContactParameters(aParameters);
        DrAlarmMgrImpl.getInstance().setEmailContactParameters(aParameters);
        // Called last and without arguments, after both alarm managers hold the new contact
        // parameters.
        SrStorageNotificationMgrImpl.setEmailParameters();
        return null;
    }

    protected void __abortCopyOper(SrFuture<Void> aFuture, String aSource, CopyOperation aCopyOper) throws Exception {
        
        // The copy-operation requests take the manager's hash; an unknown hash throws
        // IllegalValueException.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aSource);
        if (curObj instanceof CopyOperationManager) {
            ;
        }
        else {
            // Unlike the ACL methods, the text names the object's class, for example "The given
            // object is an class ...".
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() +
                " which is not valid for this method.");
        }

        CopyOperationManager execObj = (CopyOperationManager)curObj;

        // The CopyOperation object is passed as received; only the manager is looked up.
        SrFuture<Void> dmFuture = execObj.abortCopyOper(aCopyOper);
        Runnable toRun = new Runnable() {
            public void run() {
                 abortCopyOperFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __abortCopyOperFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected Void __addUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected Void __removeUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __refreshCopyTable(SrFuture<Void> aFuture, String aSource) throws Exception {
        
        // Same manager check as __abortCopyOper; the refresh takes no arguments.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aSource);
        if (curObj instanceof CopyOperationManager) {
            ;
        }
        else {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() +
                " which is not valid for this method.");
        }

        CopyOperationManager execObj = (CopyOperationManager)curObj;

        SrFuture<Void> dmFuture = execObj.refreshCopyTable();
        Runnable toRun = new Runnable() {
            public void run() {
                 refreshCopyTableFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __restoreSnapshots(SrFuture<Void> aFuture, String aSource, SnapshotVolume[] aSnapshots)
        throws Exception {
        
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aSource);
        if (curObj instanceof CopyOperationManager) {
            ;
        }
        else {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() +
                " which is not valid for this method.");
        }

        CopyOperationManager execObj = (CopyOperationManager)curObj;

        // The snapshot array is passed through as received, with no translation of its entries.
        SrFuture<Void> dmFuture = execObj.restoreSnapshots(aSnapshots);
        Runnable toRun = new Runnable() {
            public void run() {
                 restoreSnapshotsFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __createAsyncPair(SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, DRConsistencyGroup aCG) throws Exception {
        // All six volume ids are translated before the DR root is called; an id with no matching
        // server object becomes null, so createAsyncPair may receive nulls for optional snapshot
        // or journal ids.
        CommKeyClassId serverPrimaryId = this.getServerCKCI(aPrimaryId);
        CommKeyClassId serverPrimarySnapshotId = this.getServerCKCI(aPrimarySnapshotId);
        CommKeyClassId serverPrimaryJournalId = this.getServerCKCI(aPrimaryJournalId);
        CommKeyClassId serverSecondaryId = this.getServerCKCI(aSecondaryId);
        CommKeyClassId serverSecondarySnapshotId = this.getServerCKCI(aSecondarySnapshotId);
        CommKeyClassId serverSecondaryJournalId = this.getServerCKCI(aSecondaryJournalId);
        // This overload places the pair in an existing consistency group object; the two below
        // pass a group alias with policies, or only the policies.
        SrFuture<Void> dmFuture = DRRootImpl.getInstance().createAsyncPair(aInitialSyncType, serverPrimaryId, serverSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, serverPrimarySnapshotId, serverSecondarySnapshotId, aSecondarySnapshotParams, serverPrimaryJournalId, serverSecondaryJournalId, aCG);
        Runnable toRun = new Runnable() {
            public void run() {
                 createAsyncPairFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected void __createAsyncPair(SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception {
        // Same six translations as the consistency-group overload; this one names the group by
        // alias and supplies PIT, transfer and merge policy maps unchanged.
        CommKeyClassId serverPrimaryId = this.getServerCKCI(aPrimaryId);
        CommKeyClassId serverPrimarySnapshotId = this.getServerCKCI(aPrimarySnapshotId);
        CommKeyClassId serverPrimaryJournalId = this.getServerCKCI(aPrimaryJournalId);
        CommKeyClassId serverSecondaryId = this.getServerCKCI(aSecondaryId);
        CommKeyClassId serverSecondarySnapshotId = this.getServerCKCI(aSecondarySnapshotId);
        CommKeyClassId serverSecondaryJournalId = this.getServerCKCI(aSecondaryJournalId);
        SrFuture<Void> dmFuture = DRRootImpl.getInstance().createAsyncPair(aInitialSyncType, serverPrimaryId, serverSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, serverPrimarySnapshotId, serverSecondarySnapshotId, aSecondarySnapshotParams, serverPrimaryJournalId, serverSecondaryJournalId, aCgAlias, aPitPolicy, aTransferPolicy, aMergePolicy);
        Runnable toRun = new Runnable() {
            public void run() {
                 createAsyncPairFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __createAsyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * Overload with no consistency group argument; it shares createAsyncPairFinished with the
     * other two.
     */
    protected void __createAsyncPair(SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception {
        CommKeyClassId serverPrimaryId = this.getServerCKCI(aPrimaryId);
        CommKeyClassId serverPrimarySnapshotId = this.getServerCKCI(aPrimarySnapshotId);
        CommKeyClassId serverPrimaryJournalId = this.getServerCKCI(aPrimaryJournalId);
        CommKeyClassId serverSecondaryId = this.getServerCKCI(aSecondaryId);
        CommKeyClassId serverSecondarySnapshotId = this.getServerCKCI(aSecondarySnapshotId);
        CommKeyClassId serverSecondaryJournalId = this.getServerCKCI(aSecondaryJournalId);
        SrFuture<Void> dmFuture = DRRootImpl.getInstance().createAsyncPair(aInitialSyncType, serverPrimaryId, serverSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, serverPrimarySnapshotId, serverSecondarySnapshotId, aSecondarySnapshotParams, serverPrimaryJournalId, serverSecondaryJournalId, aPitPolicy, aTransferPolicy, aMergePolicy);
        Runnable toRun = new Runnable() {
            public void run() {
                 createAsyncPairFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected void __createSyncPair(SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun) throws Exception {
        // Only the two volume ids are translated; target names and LUNs are passed as given.
        CommKeyClassId serverPrimaryId = this.getServerCKCI(aPrimaryId);
        CommKeyClassId serverSecondaryId = this.getServerCKCI(aSecondaryId);
        SrFuture<Void> dmFuture = DRRootImpl.getInstance().createSyncPair(aInitialSyncType, serverPrimaryId, serverSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun);
        Runnable toRun = new Runnable() {
            public void run() {
                 createSyncPairFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __createSyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __clusterSync(SrFuture<Void> aFuture) throws Exception {
        // Acts on the DR root as a whole, so no object lookup or type check precedes it.
        SrFuture<Void> dmFuture = DRRootImpl.getInstance().clusterSync();
        Runnable toRun = new Runnable() {
            public void run() {
                 clusterSyncFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __clusterSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }



    /**
     * Holds both AllEventsListener and ClientStateListener registrations; the class passed to
     * fireEvent selects which listeners an event reaches.
     */
    private SrEventListenerManager myListeners = new SrEventListenerManager();


    /**
     * Used by handleEvent to give every AllEventsListener each SrEvent before it is routed to a
     * cluster.
     */
    SrEventListenerManager.Informer<AllEventsListener, SrEvent> myAllEventsListenerInformer =
            new SrEventListenerManager.Informer<AllEventsListener, SrEvent>() {
        public void inform(AllEventsListener listener, SrEvent event) {
            listener.handleElementEvent(event);
        }
    };

    /**
     * Used by remoteClientClosed to relay a closing client to registered ClientStateListeners.
     */
    SrEventListenerManager.Informer<ClientStateListener, ClientStateEvent> myClientStateInformer =
            new SrEventListenerManager.Informer<ClientStateListener, ClientStateEvent>() {
        public void inform(ClientStateListener listener, ClientStateEvent event) {
            listener.remoteClientClosed(event);
        }
    };

    /**
     * Each forwarder below logs, fires through the event service and logs again; a RemoteException
     * from the fire skips the second log and propagates to the caller.
     */
    @Override
    public Void __elementCreated(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending element created event: ", aEvent);
        myEventServiceImpl.fireElementCreate(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent element created event: ", aEvent);
        return null;
    }

    /**
     * Log-configuration changes travel through the same event service as element changes, under
     * their own fire method.
     */
    @Override
    protected Void __logConfigChange(ElementEvent aEvent) throws Exception
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending log config event: ", aEvent);
        myEventServiceImpl.fireLogConfigChange(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent log config event: ", aEvent);
        return null;
    }

    @Override
    public Void __elementRemoved(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending element removed event: ", aEvent);
        myEventServiceImpl.fireElementRemove(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent element removed event: ", aEvent);
        return null;
    }

    @Override
    public Void __elementChanged(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending element changed event: ", aEvent);
        myEventServiceImpl.fireElementChanged(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent element changed event: ", aEvent);
        return null;
    }

    /**
     * The aForce flag is handed to fireElementChanged unchanged; how it alters delivery is decided
     * in the event service.
     */
    @Override
    public Void __elementChanged(ElementEvent aEvent, boolean aForce) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending element changed event: ", aEvent);
        myEventServiceImpl.fireElementChanged(aEvent, aForce);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent element changed event: ", aEvent);
        return null;
    }

    @Override
    public Void __startDiscovering(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending start discovery event: ", aEvent);
        myEventServiceImpl.fireStartDiscovering(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent start discovery event: ", aEvent);
        return null;
    }

    @Override
    public Void __discoverCompleted(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending discovery complete event: ", aEvent);
        myEventServiceImpl.fireDiscoverCompleted(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent discovery complete event: ", aEvent);

        // if after this server completed discovery, and the DR also completed discovery, then entire system completed discovery.
        if(SystemRootImpl.getInstance().isDiscoverCompleted() && DRRootImpl.getInstance().isDiscoverCompleted())
        { // we need to verify that no more pending alarms exist
            // Both alarm managers are checked, the general one first.
            AlarmMgrImpl.getInstance().verifyEmptyPendingAlarmsAndClear();
            DrAlarmMgrImpl.getInstance().verifyEmptyPendingAlarmsAndClear();
        }
        return null;
    }

    @Override
    public Void __configurationError(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending config error event: ", aEvent);
        myEventServiceImpl.fireConfigurationError(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent config error event: ", aEvent);
        return null;
    }

    @Override
    public Void __fatalConfigurationError(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending fatal config error event: ", aEvent);
        myEventServiceImpl.fireFatalConfigurationError(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent fatal config error event: ", aEvent);
        return null;
    }

    @Override
    public Void __startManualDiscovering(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending start manual discovery event: ", aEvent);
        myEventServiceImpl.fireStartManualDiscovering(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent start manual discovery event: ", aEvent);
        return null;
    }

    @Override
    public Void __startReset(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending start reset event: ", aEvent);
        myEventServiceImpl.fireStartReset(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent start reset event: ", aEvent);
        return null;
    }

    @Override
    public Void __alarmOpened(AlarmEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending alarm opened event: ", aEvent);
        myEventServiceImpl.fireAlarmOpened(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent alarm opened event: ", aEvent);
        return null;
    }

    @Override
    public Void __alarmClosed(AlarmEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending alarm closed event: ", aEvent);
        myEventServiceImpl.fireAlarmClosed(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent alarm closed event: ", aEvent);
        // remove from alarm cache the closed alarm
        GeneralAlarmMgrImpl.removeAlarmFromMgrs(aEvent.getAlarm());
        return null;
    }

    @Override
    public Void __alarmChanged(AlarmEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending alarm changed event: ", aEvent);
        myEventServiceImpl.fireAlarmChanged(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent alarm changed event: ", aEvent);
        return null;
    }

    @Override
    public Void __propagatedStateChanged(PropagatedStateEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending propagated state changed event: ", aEvent);
        myEventServiceImpl.firePropagatedStateChanged(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent propagated state changed event: ", aEvent);
        return null;
    }

    @Override
    protected Void __snmpError(ElementEvent aEvent) throws Exception
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending snmp error event: ", aEvent);
        myEventServiceImpl.fireSnmpError(aEvent);
        // Reports through fireSnmpError under the element-event path, separate from the SNMP
        // errors routed to clusters in __newSnmpError.
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent propagated snmp error event: ", aEvent);
        return null;
    }

    @Override
    protected Void __checkConnectivity() throws Exception
    {
        // Delegates to the user manager; no event is fired.
        UserManagerImpl.getInstance().checkConnectivity();
        return null;
    }

    @Override
    protected Void __serverWasShutdown(ElementEvent aEvent) throws Exception
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending server was shutdown event: ", aEvent);
        myEventServiceImpl.fireServerShutDown(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent server was shutdown event: ", aEvent);
        return null;
    }

    @Override
    public Void __drDiscoveryStarted(ElementEvent aEvent) throws RemoteException
    {
        // DR discovery start and completion events are fired to clients only; the pending-alarm
        // check is done in __discoverCompleted.
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending DR discovery started event: ", aEvent);
        myEventServiceImpl.fireDRDiscoveryStarted(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent DR discovery started event: ", aEvent);
        return null;
    }

    @Override
    public Void __drDiscoveryCompleted(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending DR discovery complete event: ", aEvent);
        myEventServiceImpl.fireDRDiscoveryCompleted(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent DR discovery complete event: ", aEvent);
        return null;
    }

    @Override
    public Void __systemDiscoveryCompleted(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending system discovery completed event: ", aEvent);
        myEventServiceImpl.fireSystemDiscoveryCompleted(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent system discovery completed event: ", aEvent);
        return null;
    }

    @Override
    protected Boolean __isRegisterAsListener(ElementListener aListener) throws Exception
    {
        // The answer comes straight from the event service, boxed into a Boolean.
        return myEventServiceImpl.isRegisterAsListener(aListener);
    }

    @Override
    protected byte[] __downloadFile(String aFileName) throws Exception
    {
        byte[] retVal = null;
        // Uses the system root's file interface; the file name is passed through unchanged.
        retVal = SystemRootImpl.getInstance().getFileInterface().downloadFile(aFileName);
        return retVal;
    }

    @Override
    protected Void __uploadFile(byte[] aFiledata) throws Exception
    {
        // The raw bytes go to the same file interface used by __downloadFile.
        SystemRootImpl.getInstance().getFileInterface().uploadFile(aFiledata);
        return null;
    }

    @Override
    protected void __deleteElement(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception
    {
        // Any object found by CKCI may be deleted; no type check is made beyond the lookup, which
        // throws IllegalValueException when nothing matches.
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        SrFuture<Void> dmFuture = curObj.deleteElement();
    
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                LogicMgrAOImpl.this.deleteElementFinished(aFuture, dmFuture);
            }
        };
    
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __deleteElement(SrFuture<Void> aFuture, String aObject) throws Exception
    {
        // The string form accepts only DRElement objects, whereas the CKCI form accepts any
        // general logic object.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if(!(curObj instanceof DRElement))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        // A final copy of the client future for the anonymous Runnable; both deletion overloads
        // finish through deleteElementFinished.
        final SrFuture<Void> aFuture2 = aFuture;
        DRElement execObj = ((DRElement)curObj);
        SrFuture<Void> dmFuture = execObj.deleteElement();

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.deleteElementFinished(aFuture2, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected Void __deleteElementFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

        return null;
    }

    @Override
    protected void __changeElement(final SrFuture<Void> aFuture, CommKeyClassId aObject, ClientParameterCode aCode, Object aValue) throws Exception
    {
        // One parameter code and value are applied to the object found by CKCI; the value is not
        // translated.
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        SrFuture<Void> dmFuture = curObj.changeElement(aCode, aValue);

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.changeElementFinished(aFuture, dmFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __changeElement(final SrFuture<Void> aFuture, CommKeyClassId aObject, HashMap aParameterList) throws Exception
    {
        // The parameter map is passed as received; only the string-addressed overload converts
        // CKCI values in the map.
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        SrFuture<Void> dmFuture = curObj.changeElement(aParameterList);

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.changeElementFinished(aFuture, dmFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __changeElement(final SrFuture<Void> aFuture, String aObject, ClientParameterCode aCode, Object aValue) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);

        // The hash must name a GeneralLogicObject; this cast is the only type check, so any other
        // object fails with ClassCastException.
        SrFuture<Void> dmFuture = ((GeneralLogicObject)curObj).changeElement(aCode, aValue);

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.changeElementFinished(aFuture, dmFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __changeElement(final SrFuture<Void> aFuture, String aObject, HashMap aParameterList) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // Builds a converted copy in which every CommKeyClassId value, including those inside
        // nested iterables, becomes the server's id; a map {k1 to client id c, k2 to "name"}
        // becomes {k1 to server id of c, k2 to "name"}, and an unknown c becomes null.
        HashMap<Object, Object> converMap = new HashMap<>(convertMapToServerCKCI(aParameterList));

        SrFuture<Void> dmFuture = ((GeneralLogicObject)curObj).changeElement(converMap);

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.changeElementFinished(aFuture, dmFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected Void __changeElementFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

        return null;
    }

    @Override
    protected HashMap __checkConsistencyBetweenVSwitches(CommKeyClassId aObject) throws Exception
    {
        // Looked up as an implementation object so checkConsistencyBetweenVSwitches can be called
        // directly; the result map is returned synchronously.
        GeneralLogicObjectImpl curObj = getLogicObjectAndCheckNotNull(aObject);
        return curObj.checkConsistencyBetweenVSwitches();
    }

    @Override
    protected Boolean __setStateSeverity(CommKeyClassId aObject, AlarmSeverity aState) throws Exception
    {
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // The cast to the implementation reaches setStateSeverity; the Boolean result is returned
        // as is.
        return ((GeneralLogicObjectImpl)curObj).setStateSeverity(aState);
    }

    @Override
    protected Void __setAcknowledgeStateSeverity(CommKeyClassId aObject, AlarmSeverity aSeverity) throws Exception
    {
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // Synchronous; the acknowledged severity is set on the object and nothing is returned.
        curObj.setAcknowledgeStateSeverity(aSeverity);

        return null;
    }

    @Override
    protected void __refreshFields(final SrFuture<Void> aFuture, List<Object> aObject, ClientParameterCode[] aCodes) throws Exception
    {
        // Holds the object of the current entry; each entry is resolved afresh inside the loop.
        RemoteObject curObj = null;
        List<SrFuture<Void>> midFutures = new ArrayList<>();
        // Entries may be hash strings or CKCIs; each resolved object contributes one future to
        // midFutures.
        for(Object curHash : aObject)
        {
            // Null entries are skipped with a debug log instead of failing the whole refresh.
            if(curHash == null)
            {
                theLogger.debug(SrLogCategories.INFORMATIVE,
                        "The refreshFields method was called with null as the object (this may be caused by a rediscover in the client which removed the id of a pair or CG sent).");
                continue;
            }

            // Strings go through the hash search and CKCIs through the CKCI search; any other type
            // aborts the request with IllegalArgumentException.
            if(curHash instanceof String)
            {
                curObj = getLogicObjectAndCheckNotNull((String)curHash);
            }
            else if(curHash instanceof CommKeyClassId)
            {
                curObj = getLogicObjectAndCheckNotNull((CommKeyClassId)curHash);
            }
            else
            {
                throw new IllegalArgumentException("The given objects should all be String instances or CKCI instance, but the list contains an " + curHash.getClass() + " instance.");
            }

            ClassID classId = ((GeneralLogicObject)curObj).getClassId();
            // A DR object refreshes the DR root's pending PITs for its class id and ends the loop,
            // so later entries are not refreshed; for [ckciA, null, drHash, ckciB] only A and the
            // DR PITs are refreshed.
            if(classId.isDRClassId())
            {
                midFutures.add(DRRootImpl.getInstance().refreshPendingPits(classId));

                break;
            }

            // Non-DR objects refresh only the requested codes.
            midFutures.add(((GeneralLogicObject)curObj).refreshFields(aCodes));
        }

        // Run once every future in midFutures is done; the plural update then combines their
        // outcomes into aFuture.
        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                // getInstance() returns this same object, so this is equivalent to calling the
                // method on this.
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, aFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, midFutures);
    }

    @Override
    protected Void __refreshFieldsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

        return null;
    }

    @Override
    protected void __startReplicate(final SrFuture<Void> aFuture, String aObject) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if(! ((curObj instanceof DRActivate) || (curObj instanceof Site)))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        if(curObj instanceof DRActivate)
        {
            DRActivate execObj = ((DRActivate)curObj);
            // Starts replication and hands the future to startReplicateFinished when it completes.
            SrFuture<Void> dmFuture = execObj.startReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.startReplicateFinished(aFuture, dmFuture);
                }
            };
    
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else if(curObj instanceof Site)
        {
            Site execObj = ((Site)curObj);
            // Site replication follows the same completion path as the DRActivate branch.
            SrFuture<Void> dmFuture = execObj.startReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.startReplicateFinished(aFuture, dmFuture);
                }
            };
    
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else
        {
            throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
        }
    }

    @Override
    protected void __startReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception
    {
        // CKCI form of the same check; it shares startReplicateFinished with the string form and
        // the Site-with-array form.
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if(! ((curObj instanceof DRActivate) || (curObj instanceof Site)))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        if(curObj instanceof DRActivate)
        {
            SrFuture<Void> dmFuture = ((DRActivate)curObj).startReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.startReplicateFinished(aFuture, dmFuture);
                }
            };
            
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else if(curObj instanceof Site)
        {
            SrFuture<Void> dmFuture = ((Site)curObj).startReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.startReplicateFinished(aFuture, dmFuture);
                }
            };
            
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else
        {
            throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
        }
    }

    @Override
    protected Void __startReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

        return null;
    }

    @Override
    protected void __abortReplicate(final SrFuture<Void> aFuture, String aObject) throws Exception
    {
        // Same DRActivate-or-Site rule as __startReplicate, checked in the same order.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if(! ((curObj instanceof DRActivate) || (curObj instanceof Site)))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        if(curObj instanceof DRActivate)
        {
            DRActivate execObj = ((DRActivate)curObj);
            // Both branches finish through abortReplicateFinished, which only passes the outcome
            // on.
            SrFuture<Void> dmFuture = execObj.abortReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.abortReplicateFinished(aFuture, dmFuture);
                }
            };
    
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else if(curObj instanceof Site)
        {
            Site execObj = ((Site)curObj);
            SrFuture<Void> dmFuture = execObj.abortReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.abortReplicateFinished(aFuture, dmFuture);
                }
            };
    
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else
        {
            throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
        }
    }
	/**
	 * Called by an SrActiveObject to complete a remote method invocation, abortReplicate(). 
	 * 
	 * @param aFuture		The future that the rmi came in on 
	 * @param aObject		The id of the object whose replication is aborted
	 */
	@Override
	protected void __abortReplicate(            	SrFuture<Void>                          aFuture,
																										CommKeyClassId                          aObject) throws Exception
	{
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// Same rule as the string form: DRActivate or Site, DRActivate first.
		if (!(curObj instanceof DRActivate) && !(curObj instanceof Site))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		if (curObj instanceof DRActivate)
		{
			// No polling or trap changes accompany an abort, unlike failover and fallback.
			SrFuture<Void> dmFuture = ((DRActivate) curObj).abortReplicate();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					abortReplicateFinished(aFuture, dmFuture);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else if (curObj instanceof Site)
		{
			SrFuture<Void> dmFuture = ((Site) curObj).abortReplicate();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					abortReplicateFinished(aFuture, dmFuture);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else
		{
			throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
		}
	}

	@Override
	protected void __plannedFailover(           	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		// Polling is not touched when the hash is unknown or the type check fails, since both
		// checks come before stopPollingAndTraps.
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRActivate) && !(curObj instanceof Site))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		// Polling and traps are stopped before the failover starts and restarted in
		// plannedFailoverFinished, or at once when the pair refuses it. The cast requires the
		// object to also be a GeneralLogicObjectImpl; otherwise it throws ClassCastException
		// before the operation starts.
		stopPollingAndTraps((GeneralLogicObjectImpl) curObj);
		
		// DRActivate is checked first; only its failover is wrapped so that a refused request
		// restores polling at once.
		if (curObj instanceof DRActivate)
		{
			final DRActivate execObj = (DRActivate) curObj;
			
			SrFuture<Void> dmFuture;
			try {
				// An IllegalValueException here means the failover never started.
				dmFuture = execObj.plannedFailover();
			} catch (IllegalValueException e) {
				// a refused planned failover never starts: polling and traps come back
				restartPollingAndTraps((GeneralLogicObjectImpl) curObj);
				throw e;
			}
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					// The finisher receives execObj so it can restart polling and traps for the
					// same object's VSwitches.
					plannedFailoverFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else if (curObj instanceof Site)
		{
			final Site execObj = (Site) curObj;
			
			// The Site branch calls plannedFailover without the catch used for DRActivate.
			SrFuture<Void> dmFuture = execObj.plannedFailover();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					plannedFailoverFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else
		{
			throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
		}
	}

	@Override
	protected void __fallback(                  	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRActivate) && !(curObj instanceof Site))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		// Runs after the type check, so a rejected request leaves polling untouched. Polling
		// resumes in __fallbackFinished, or at once when the pair refuses the fallback.
		stopPollingAndTraps((GeneralLogicObjectImpl) curObj);
		
		// Same DRActivate-first dispatch as planned failover.
		if (curObj instanceof DRActivate)
		{
			final DRActivate execObj = (DRActivate) curObj;
			
			SrFuture<Void> dmFuture;
			try {
				// A refused fallback throws IllegalValueException and is caught right below.
				dmFuture = execObj.fallback();
			} catch (IllegalValueException e) {
				// a refused fallback never starts: polling and traps come back
				restartPollingAndTraps((GeneralLogicObjectImpl) curObj);
				throw e;
			}
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					fallbackFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else if (curObj instanceof Site)
		{
			final Site execObj = (Site) curObj;
			
			SrFuture<Void> dmFuture = execObj.fallback();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					fallbackFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else
		{
			throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
		}
	}

	@Override
	protected Void __fallbackFinished(          	SrFuture<Void>                          aFutureToUpdate,
																										SrFuture<Void>                          aFromLogicFuture,
																										GeneralLogicObject                      aObj)
	{
		// Polling and traps are restarted before the client future is updated, so the restart is
		// already requested when the client sees completion.
		restartPollingAndTraps((GeneralLogicObjectImpl) aObj);
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __disasterOccured(           	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// Accepts DRActivate or Site, like failover, but this path leaves polling and traps
		// running.
		if (!(curObj instanceof DRActivate) && !(curObj instanceof Site))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		// Typed as GeneralLogicObject because the finisher takes that type for both branches.
		final GeneralLogicObject execObj = (GeneralLogicObject) curObj;
		
		if ((curObj instanceof DRActivate))
		{
			// The DRActivate form; both branches finish through disasterOccuredFinished with the
			// same object.
			final SrFuture<Void> dmFuture = ((DRActivate) curObj).disasterOccured();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					disasterOccuredFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);
		}
		else if (curObj instanceof Site)
		{
			final SrFuture<Void> dmFuture = ((Site) curObj).disasterOccured();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					disasterOccuredFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);
		}
		else
		{
			throw new IllegalStateException("The parameter validation is invalid. An instance of " + curObj.getClass() + 
											" should have been found in the parameter validation.");
		}
	}

	@Override
	protected void __forceReplicate(            	SrFuture<Void>                          aFuture,
																										CommKeyClassId                          aObject) throws Exception
	{
		// Forced replication applies only to consistency groups, of any concrete kind.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRAbstractConsistencyGroup))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRAbstractConsistencyGroup execObj = (DRAbstractConsistencyGroup) curObj;
		
		// Returns at once; the client learns the outcome through forceReplicateFinished.
		SrFuture<Void> dmFuture = execObj.forceReplicate();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				forceReplicateFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __forceReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __refreshPiTs(               	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// PITs can be refreshed on a consistency group or on an async pair; sync pairs are
		// rejected.
		if (!(curObj instanceof DRAbstractConsistencyGroup) && !(curObj instanceof DRAsyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		if (curObj instanceof DRAbstractConsistencyGroup)
		{
			// Consistency groups are checked first; both branches complete through
			// refreshPiTsFinished.
			SrFuture<Void> dmFuture = ((DRAbstractConsistencyGroup) curObj).refreshPiTs();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					refreshPiTsFinished(aFuture, dmFuture);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);
		}
		else if (curObj instanceof DRAsyncPair)
		{
			SrFuture<Void> dmFuture = ((DRAsyncPair) curObj).refreshPiTs();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					refreshPiTsFinished(aFuture, dmFuture);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);
		}
		else
		{
			throw new IllegalStateException("The parameter validation is invalid. An instance of " + curObj.getClass() + 
											" should have been found in the parameter validation.");
		}
	}

	@Override
	protected Void __refreshPiTsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __recover(                   	SrFuture<Void>                          aFuture,
																										String                                          aObject,
																										CommKeyClassId                          aVolume) throws Exception
	{
		// The volume id is translated before the pair is looked up, and an unknown volume becomes
		// null.
		CommKeyClassId serverVolume = getServerCKCI(aVolume);
		
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// The check is on the DRSyncPair interface while the next cast is to DRSyncPairImpl, so
		// the object must be that implementation too.
		if (!(curObj instanceof DRSyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		final DRSyncPairImpl execObj = (DRSyncPairImpl) curObj;
		
		// Polling stops before recover; it comes back in recoverFinished, or at once when recover
		// refuses.
		stopPollingAndTraps(execObj);
		
		SrFuture<Void> dmFuture;
		try {
			dmFuture = execObj.recover(serverVolume);
		} catch (IllegalValueException e) {
			// a refused recover never starts: polling and traps come back
			restartPollingAndTraps(execObj);
			throw e;
		}
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				// Passing execObj lets recoverFinished restart polling on the same pair's
				// VSwitches.
				recoverFinished(aFuture, dmFuture, execObj);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __recoverFinished(           	SrFuture<Void>                          aFutureToUpdate,
																										SrFuture<Void>                          aFromLogicFuture,
																										GeneralLogicObject                      aObj) throws Exception
	{
		// Shared by both recover overloads; the restart precedes the client update, as in
		// fallback.
		restartPollingAndTraps((GeneralLogicObjectImpl) aObj);
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __recover(                   	SrFuture<Void>                          aFuture,
																										String                                          aObject,
																										CommKeyClassId                          aVolume,
																										CommKeyClassId                          aSnapshot,
																										CommKeyClassId                          aJournal) throws Exception
	{
		// Volume, snapshot and journal ids are all translated; each unknown id becomes null.
		CommKeyClassId serverVolume = getServerCKCI(aVolume);
		CommKeyClassId serverSnapshot = getServerCKCI(aSnapshot);
		CommKeyClassId serverJournal = getServerCKCI(aJournal);
		
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// Only async pairs take the three-id recover; the cast below needs DRAsyncPairImpl.
		if (!(curObj instanceof DRAsyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		final DRAsyncPairImpl execObj = (DRAsyncPairImpl) curObj;
		
		// Same stop, refuse and restart pattern as the sync-pair recover.
		stopPollingAndTraps(execObj);
		
		SrFuture<Void> dmFuture;
		try {
			dmFuture = execObj.recover(serverVolume, serverSnapshot, serverJournal);
		} catch (IllegalValueException e) {
			// a refused recover never starts: polling and traps come back
			restartPollingAndTraps(execObj);
			throw e;
		}
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				recoverFinished(aFuture, dmFuture, execObj);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Boolean __checkNonFunctionalOfVolumes(String aObject) throws Exception
	{
		// Synchronous query: the boolean from the pair is returned directly, with no future
		// involved.
		boolean retVal = false;
		
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRAsyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRAsyncPair execObj = (DRAsyncPair) curObj;
		retVal = execObj.checkNonFunctionalOfVolumes();
		
		return retVal;
	}

	@Override
	protected void __endInitialSync(            	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		// Only async pairs can end their initial sync; abort, start and progress accept any
		// DRPair.
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRAsyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRAsyncPair execObj = (DRAsyncPair) curObj;
		
		// Completion goes through endInitialSyncFinished, so a failure is delivered on aFuture.
		SrFuture<Void> dmFuture = execObj.endInitialSync();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				endInitialSyncFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __endInitialSyncFinished(    	SrFuture<Void>                          aFutureToUpdate,
																										SrFuture<Void>                          aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __abortInitialSync(          	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		// Any DR pair, sync or async, can abort its initial sync.
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRPair execObj = (DRPair) curObj;
		
		SrFuture<Void> dmFuture = execObj.abortInitialSync();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				abortInitialSyncFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __abortInitialSyncFinished(  	SrFuture<Void>                          aFutureToUpdate,
																										SrFuture<Void>                          aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __startInitialSync(          	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		// Any DR pair can start its initial sync; completion goes through
		// startInitialSyncFinished.
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRPair execObj = (DRPair) curObj;
		
		SrFuture<Void> dmFuture = execObj.startInitialSync();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				startInitialSyncFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __startInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __refreshInitialSyncProgress(SrFuture<Void>                          aFuture,
																											String                                          aObject) throws Exception
	{
		// Refreshes the progress values held for the pair; clients read them after the future
		// completes.
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRPair execObj = (DRPair) curObj;
		
		SrFuture<Void> dmFuture = execObj.refreshInitialSyncProgress();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				refreshInitialSyncProgressFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __refreshInitialSyncProgressFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected DRSyncPair __returnSource(String aObject) throws Exception
	{
		DRSyncPair retVal = null;
		
		// Synchronous: returns the DRSyncPair reported by an InnerActivate object.
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof InnerActivate))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		InnerActivate execObj = (InnerActivate) curObj;
		retVal = execObj.returnSource();
		
		return retVal;
	}

	@Override
	protected Boolean __validAndActivate(String aObject, DRActivateConstant aState, boolean aIsSnapshotNeeded) throws Exception
	{
		boolean retVal = false;
		
		// Synchronous validation of a DR volume for the requested activation state; the boolean
		// result is returned directly.
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRVolume))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRVolume execObj = (DRVolume) curObj;
		retVal = execObj.validAndActivate(aState, aIsSnapshotNeeded);
		
		return retVal;
	}

	@Override
	protected String[] __checkAliasConsistencyBetweenVSwitches(CommKeyClassId aObject) throws Exception
	{
		String[] retVal = null;
		
		// Alias consistency is checked only on alias-bearing objects; the string array comes
		// straight from the object.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof GeneralAliasObject))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		GeneralAliasObject execObj = (GeneralAliasObject) curObj;
		retVal = execObj.checkAliasConsistencyBetweenVSwitches();
		
		return retVal;
	}

	/**
	 * Called by an SrActiveObject to complete a remote method invocation, synchronize. 
	 * 
	 * @param aObject		The id of the object to synchronize
	 */
	@Override
	protected Integer __synchronize(CommKeyClassId aObject) throws IllegalArgumentException,
			IllegalValueException, RemoteException
	{
		// The object's synchronize result is returned as an Integer.
		int retVal = 0;
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// Synchronizeable is tested first, so an object that is also a VSwitchGroup uses the
		// Synchronizeable call.
		if (!(curObj instanceof Synchronizeable) && !(curObj instanceof VSwitchGroup))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		if (curObj instanceof Synchronizeable)
		{
			retVal = ((Synchronizeable) curObj).synchronize();
		}
		else if (curObj instanceof VSwitchGroup)
		{
			retVal = ((VSwitchGroup) curObj).synchronize();
		}
		else
		{
			throw new IllegalStateException("The given parameter is of type " + curObj.getClassId() + " which is not valid for this method and has not been " +
											"caught in the parameter validation.");
		}
		
		return retVal;
	}
	
	@Override
	protected void __createIdentityName(SrFuture<Void> aFuture, CommKeyClassId aObject, String aName) throws Exception
	{
		// Identity operations look the identity up by CKCI and reject any other type.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof Identity))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		Identity execObj = (Identity)curObj;
		// The name is passed unchanged; completion goes through createIdentityNameFinished.
		SrFuture<Void> dmFuture = execObj.createIdentityName(aName);
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				createIdentityNameFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);
	}
	
	@Override
	protected void __createSRPCredentials(SrFuture<Void> aFuture,
										CommKeyClassId aObject,
										String aUserName,
										String aPassword) throws Exception
	{
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof Identity))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		Identity execObj = (Identity)curObj;
		// SRP credentials use createSRPCredentialsFinished; the CHAP overload below adds a RADIUS
		// flag.
		SrFuture<Void> dmFuture = execObj.createSRPCredentials(aUserName, aPassword);
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				createSRPCredentialsFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);
	}
	
	@Override
	protected void __createCHAPCredentials(SrFuture<Void> aFuture,
										CommKeyClassId aObject,
										String aUsername,
										String aPassword,
										boolean aisRadiusEnabled) throws Exception
	{
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof Identity))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		Identity execObj = (Identity)curObj;
		// The RADIUS flag is passed to the identity as given.
		SrFuture<Void> dmFuture = execObj.createCHAPCredentials(aUsername, aPassword, aisRadiusEnabled);
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				createCHAPCredentialsFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);
	}
	
	@Override
	protected Void __createCHAPCredentialsFinished(	SrFuture<Void>	aFutureToUpdate,
													SrFuture<Void>	aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected Void __createSRPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected Void __createIdentityNameFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}



	/**
	 * Discovers remote targets of the given object.
	 */
	@Override
	protected void __discoverRemoteTargets(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		// Remote-target discovery by CKCI requires a remote portal discovery object; the string
		// overload further down works on a Storage instead.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof ISCSIRemotePortalDiscovery)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		//Cast the given object.
		final ISCSIRemotePortalDiscovery execObj = (ISCSIRemotePortalDiscovery) curObj;
		
		// Both discovery overloads finish through discoverRemoteTargetsFinished.
		final SrFuture<Void> dmFuture = execObj.discoverRemoteTargets();
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				discoverRemoteTargetsFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
		
	}
	
	/**
	 * Updates the given future with the future from the logic-level.
	 */
	@Override
	protected Void __discoverRemoteTargetsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

		return null;
	}


	/**
	 * @param aFuture		The future to notify when finished creating remote target portal
	 * @param aObject		The object to execute the creating on.
	 * @param aIp			The IP to set.
	 * @param aPort			The port to set.
	 * @param aPortalGroupTag	The desired portal group tag.
	 */
	@Override
	protected void __createISCSIRemoteTargetPortal(SrFuture<Void> aFuture, CommKeyClassId aObject, String aIp, int aPort,
			int aPortalGroupTag) throws Exception {

		// The portal is created on a remote target with the IP, port and portal group tag as
		// given, without validation here.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof ISCSIRemoteTarget)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		//Cast the given remote target.
		final ISCSIRemoteTarget execObj = (ISCSIRemoteTarget) curObj;

		final SrFuture<Void> dmFuture = execObj.createISCSIRemoteTargetPortal(aIp, aPort, aPortalGroupTag);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				createISCSIRemoteTargetPortalFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);

	}


	/**
	 * Updates the given future with the future from the logic-level.
	 */
	@Override
	protected Void __createISCSIRemoteTargetPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

		return null;
	}

	
	
	/**
	 * Sets the object's exposed state.
	 * 
	 * @param aObject	The object to set to be exposed/hidden.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#setExposed(boolean)
	 */
	@Override
	protected Void __setExposed(CommKeyClassId aObject, boolean aExposed) throws Exception {

		// Synchronous setter: returns once setExposed has run, with no future to wait for.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		VolumeNode execObj = (VolumeNode) curObj;
		
		execObj.setExposed(aExposed);

		return null;
	}

	/**
	 * Sets the object's free state.
	 * 
	 * @param aObject	The object to set to be free/used.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#setFree(boolean)
	 */
	@Override
	protected Void __setFree(CommKeyClassId aObject, boolean aFree) throws Exception {

		// Synchronous, like __setExposed.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		VolumeNode execObj = (VolumeNode) curObj;
		
		execObj.setFree(aFree);

		return null;
	}


	/**
	 * Sets the object's parent.
	 * 
	 * @param aObject	The object to set the parent to.
	 * @param aNewParent The new parent.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#setParent(VolumeNode, int)
	 */
	@Override
	protected Void __setParent(CommKeyClassId aObject, VolumeNode aNewParent, int aParamPos) throws Exception {

		// The new parent arrives as a VolumeNode object rather than an id, so no CKCI translation
		// is applied.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		VolumeNode execObj = (VolumeNode) curObj;
		
		execObj.setParent(aNewParent, aParamPos);

		return null;
	}
	
	/**
	 * Sets the object's parent LU.
	 * 
	 * @param aObject	The object to set the parent LU to.
	 * @param aParentLU The parent LU.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNodeImpl#setParentLU(LUImpl)
	 */
	@Override
	protected Void __setParentLU(CommKeyClassId aObject, LUImpl aParentLU) throws Exception {

		// Looked up as an implementation and checked against the VolumeNode interface; the next
		// cast needs VolumeNodeImpl.
		GeneralLogicObjectImpl curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		VolumeNodeImpl execObj = (VolumeNodeImpl) curObj;
		
		execObj.setParentLU(aParentLU);

		return null;
	}


	/**
	 * Executes a sync on the given object
	 * 
	 * @param aObject	The object to execute the sync on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#mirrorSync()
	 */
	@Override
	protected void __mirrorSync(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		// Mirror sync returns at once; mirrorSyncFinished completes the client future.
		final SrFuture<Void> dmFuture = execObj.mirrorSync();
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				mirrorSyncFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);

	}
	
	/**
	 * Updates the given future with the future from the logic-level, to be notified only when the operation finishes.
	 * 
	 * @see #__mirrorSync(SrFuture, CommKeyClassId)
	 */
	@Override
	protected Void __mirrorSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	/**
	 * Copies the given object to a destination. Can take a long time, depending on the objects, and therefore is not immediate.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute the copy on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#offlineCopy(CommKeyClassId)
	 */
	@Override
	protected void __offlineCopy(SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aDestinationObject) throws Exception {

        // The destination id is translated before the source lookup; an unknown destination
        // becomes null.
        CommKeyClassId serverDestinationObject = getServerCKCI(aDestinationObject);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		
		final SrFuture<Void> dmFuture = execObj.offlineCopy(serverDestinationObject);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				offlineCopyFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __offlineCopyFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	/**
	 * Replaces an object with another object.
	 * Can take a long time, depending on the objects.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute the replace on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#replace(CommKeyClassId)
	 */
	@Override
	protected void __replace(SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aReplaceWithObject) throws Exception {

        // The replacement id is translated first, in the same way as the copy destination.
        CommKeyClassId serverReplaceWithObject = getServerCKCI(aReplaceWithObject);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		
		final SrFuture<Void> dmFuture = execObj.replace(serverReplaceWithObject);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				replaceFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __replaceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	/**
	 * Adds the given mirror volume to the given object.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#addMirror(CommKeyClassId, String, boolean)
	 */
	@Override
	protected void __addMirror(SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aMirrVolObj, String aAlias, boolean aAutoSync) throws Exception {

        // The mirror volume id is translated; the alias and auto-sync flag are passed unchanged.
        CommKeyClassId serverMirrVolObj = getServerCKCI(aMirrVolObj);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		
		final SrFuture<Void> dmFuture = execObj.addMirror(serverMirrVolObj, aAlias, aAutoSync);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				addMirrorFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __addMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	/**
	 * Resizes an object to match the size of another object.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#resize(CommKeyClassId, String)
	 */
	@Override
	protected void __resize(SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aResizeWithObject, String aAlias) throws Exception {

        // The id of the volume to resize with is translated; the alias is passed unchanged.
        CommKeyClassId serverResizeWithObject = getServerCKCI(aResizeWithObject);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		
		final SrFuture<Void> dmFuture = execObj.resize(serverResizeWithObject, aAlias);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				resizeFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __resizeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	//Creates a sub device of the given size on the given DirectAccessDevice.
    @Override
    protected void __createSubDirectAccessDevice(SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias, BigInteger aSize) throws Exception {
    
		// Three overloads create sub-devices: by size, by start address and size, and by alias
		// alone; all share createSubDirectAccessDeviceFinished.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof DirectAccessDevice)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final DirectAccessDevice execObj = (DirectAccessDevice) curObj;
		
		final SrFuture<Void> dmFuture = execObj.createSubDirectAccessDevice(aAlias, aSize);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				createSubDirectAccessDeviceFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
    }
	
	
    @Override
    protected Void __createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    	
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
    }
	
	
    @Override
    protected void __createSubDirectAccessDevice(SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias, BigInteger aStartAddress, BigInteger aSize) throws Exception {
    
		// The start address and size are BigInteger values passed through unchanged.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof DirectAccessDevice)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final DirectAccessDevice execObj = (DirectAccessDevice) curObj;
		
		final SrFuture<Void> dmFuture = execObj.createSubDirectAccessDevice(aAlias, aStartAddress, aSize);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				createSubDirectAccessDeviceFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
	
	
    @Override
    protected void __createSubDirectAccessDevice(SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias) throws Exception {
    
		// Alias-only form; how the region is chosen is left to the device.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof DirectAccessDevice)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final DirectAccessDevice execObj = (DirectAccessDevice) curObj;
		
		final SrFuture<Void> dmFuture = execObj.createSubDirectAccessDevice(aAlias);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				createSubDirectAccessDeviceFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    

	/**
	 * Expands the given ConcatinationVolume or MirrorVolume.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see MirrorVolume#expand()
	 * @see ConcatinationVolume#expand()
	 */
	@Override
	protected void __expand(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		// Only concatenation and mirror volumes can expand; a concatenation is tested first.
		if( (!(curObj instanceof ConcatinationVolume)) && (!(curObj instanceof MirrorVolume)) ){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		SrFuture<Void> dmFuture;
		
		//Cast the given object.
		if (curObj instanceof ConcatinationVolume) {
			final ConcatinationVolume execObj = (ConcatinationVolume) curObj;
			
			// Both branches assign the same dmFuture and finish through expandFinished.
			dmFuture = execObj.expand();
			
			Runnable toRun = new Runnable() {
				
				@Override
				public void run() {
					expandFinished(aFuture, dmFuture);
				}
			};
			
			//Listen for the future to be done.
			DefaultFutureListener.listenTo(toRun, dmFuture);
		} else if (curObj instanceof MirrorVolume) {
			final MirrorVolume execObj = (MirrorVolume) curObj;
			
			dmFuture = execObj.expand();
			
			Runnable toRun = new Runnable() {
				
				@Override
				public void run() {
					expandFinished(aFuture, dmFuture);
				}
			};
			
			//Listen for the future to be done.
			DefaultFutureListener.listenTo(toRun, dmFuture);
		} else {
			throw new IllegalStateException("The given argument is a " + curObj.getClassId() + " instance, which is an invalid for for this method and has not been caught in" +
											" the parameter validation.");
		}
	}
	
	@Override
	protected Void __expandFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	@Override
	protected void __retract(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		// Only concatenation volumes can retract, unlike expand.
		if( !(curObj instanceof ConcatinationVolume) ){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final ConcatinationVolume execObj = (ConcatinationVolume) curObj;
		
		final SrFuture<Void> dmFuture = execObj.retract();
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				retractFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __retractFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}


	/**
	 * Refreshes the volume's utilization (percent).
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 *
	 *  @see JournalVolume#refreshPercentUtilization()
	 */
	@Override
	protected void __refreshPercentUtilization(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		// Utilization refresh applies only to journal volumes.
		if(! (curObj instanceof JournalVolume)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final JournalVolume execObj = (JournalVolume) curObj;
		
		final SrFuture<Void> dmFuture = execObj.refreshPercentUtilization();
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				refreshPercentUtilizationFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}


	/**
	 * Executes a break mirror operation on the given object.
	 * 
	 * @param aObject	The object to break the given children from.
	 * @param aChildrenToBreak	The children to break from the mirror.
	 * 
	 * @throws Exception
	 * 
	 * @see MirrorVolume#breakMirror(CommKeyClassId[])
	 */
	@Override
	protected void __breakMirror(SrFuture<Void> aFuture, CommKeyClassId aObject,  CommKeyClassId[] aChildrenToBreak) throws Exception {
		
		// Each child id is translated; a null array stays null, and an unknown child becomes a
		// null entry in the same position.
		CommKeyClassId[] serverChildrenToBreak = getServerCKCI(aChildrenToBreak);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof MirrorVolume)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final MirrorVolume execObj = (MirrorVolume) curObj;
		
		final SrFuture<Void> dmFuture = execObj.breakMirror(serverChildrenToBreak);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				breakMirrorFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __breakMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}


	/**
	 * Activates/De-activates the given snapshot.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see SnapshotVolume#setActivedState(SnapshotActivateTypeConstants)
	 */
	@Override
	protected void __setActivedState(SrFuture<Void> aFuture, CommKeyClassId aObject, SnapshotActivateTypeConstants aState) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		// Activation and restore both require a snapshot volume.
		if(! (curObj instanceof SnapshotVolume)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final SnapshotVolume execObj = (SnapshotVolume) curObj;
		
		// The activation state constant is passed unchanged; completion goes through
		// setActivedStateFinished.
		final SrFuture<Void> dmFuture = execObj.setActivedState(aState);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				setActivedStateFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __setActivedStateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	/**
	 * Restores the given snapshot.
	 * 
	 * @param aFutureToUpdate The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see SnapshotVolume#restore()
	 */
	@Override
	protected void __restore(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof SnapshotVolume)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final SnapshotVolume execObj = (SnapshotVolume) curObj;
		
		final SrFuture<Void> dmFuture = execObj.restore();
		
		// aFutureToUpdate is the client future here; this final copy is what the Runnable
		// completes.
		final SrFuture<Void> futureToNotifyWhenFinished = aFutureToUpdate;
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				restoreFinished(futureToNotifyWhenFinished, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __restoreFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	@AutoGen
	protected void __startPolling(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		// Polling start and stop are accepted only on Statistics objects.
		if (!(curObj instanceof Statistics)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Statistics execObj = (Statistics) curObj;
		final SrFuture<Void> dmFuture = execObj.startPolling();
		Runnable toRun = new Runnable() {
			public void run() {
				startPollingFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __startPollingFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __stopPolling(final SrFuture<Integer> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Statistics)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Statistics execObj = (Statistics) curObj;
		// The stop future carries an Integer result, which stopPollingFinished passes on
		// unchanged.
		final SrFuture<Integer> dmFuture = execObj.stopPolling();
		Runnable toRun = new Runnable() {
			public void run() {
				stopPollingFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __stopPollingFinished(SrFuture<Integer> aFutureToUpdate,
			SrFuture<Integer> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected ISCSISession __getSessionStub(CommKeyClassId aObject)
			throws java.lang.Exception {
		// Synchronous: returns the session stub from an iSCSI session statistics object.
		ISCSISession retVal = null;
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof ISCSISessionStatistics)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		ISCSISessionStatistics execObj = (ISCSISessionStatistics) curObj;
		retVal = execObj.getSessionStub();
		return retVal;
	}

	@Override
	@AutoGen
	protected void __rediscover(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		// a rediscover is valid only once the initial load has completed
		if (myLoadFuture != null && myLoadFuture.isDone()) {
			GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
			// SystemRoot, Site, Cluster and VSwitch pass the check; objects that pass but are
			// neither a VSwitchGroup nor a VSwitch reach the IllegalStateException below.
			if (!(curObj instanceof SystemRoot) && !(curObj instanceof Site) && !(curObj instanceof Cluster) &&
					!(curObj instanceof VSwitch)) {
				throw new IllegalArgumentException(
						"The given object is an " + curObj.getClass() + " which is not valid for this method.");
			}
			if (curObj instanceof VSwitchGroup) {
				final VSwitchGroup execObj = (VSwitchGroup) curObj;
				final SrFuture<Void> dmFuture = execObj.rediscover();
				Runnable toRun = new Runnable() {
					public void run() {
						// Completes through the generic updateFutureByGivenFuture rather than
						// rediscoverFinished, with the same source and target roles.
						updateFutureByGivenFuture(dmFuture, aFuture);
					}
				};
				DefaultFutureListener.listenTo(toRun, dmFuture);
			}
			else if (curObj instanceof VSwitch) {
				final VSwitch execObj = (VSwitch) curObj;
				final SrFuture<Void> dmFuture = execObj.rediscover();
				Runnable toRun = new Runnable() {
					public void run() {
						updateFutureByGivenFuture(dmFuture, aFuture);
					}
				};
				DefaultFutureListener.listenTo(toRun, dmFuture);
			} else {
				throw new IllegalStateException("The given instance is of an invalid type but it has not " +
						"been detected in the parameter verification.");
			}
		} else {
			// Before the first load was started, or while it is running, a rediscover fails
			// immediately with this exception.
			throw new IllegalStateException("Can not execute rediscover before the system was initially discovered.");
		}
	}

	@Override
	@AutoGen
	protected Void __rediscoverFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __manualDiscover(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (curObj == null || !(curObj instanceof VSwitch || curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		// VSwitch is tested first, then Cluster; each finishes through manualDiscoverFinished.
		if (curObj instanceof VSwitch) {
			SrFuture<Void> dmFuture = ((VSwitch)curObj).manualDiscover();
			Runnable toRun = new Runnable() {
				public void run() {
					manualDiscoverFinished(aFuture, dmFuture);
				}
			};
			DefaultFutureListener.listenTo(toRun, dmFuture);
		} else if (curObj instanceof Cluster) {
			SrFuture<Void> dmFuture = ((Cluster)curObj).manualDiscover();
			Runnable toRun = new Runnable() {
				public void run() {
					manualDiscoverFinished(aFuture, dmFuture);
				}
			};
			DefaultFutureListener.listenTo(toRun, dmFuture);
		} else {
			throw new IllegalStateException("The given argument is of the type " + curObj.getClassId() +
					" which is invalid for this method, and has not been caught in the parameter " +
					"validation.");
		}
	}

	@Override
	@AutoGen
	protected Void __manualDiscoverFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __reset(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		// Reset, shutdown and wake-on-LAN are accepted only on a single VSwitch.
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		// Reset returns a future at once; resetFinished completes the client future.
		final SrFuture<Void> dmFuture = execObj.reset();			Runnable toRun = new Runnable() {
			public void run() {
				resetFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __resetFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws java.lang.Exception {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __shutdown(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		// Shutdown follows the same pattern as reset, through shutdownFinished.
		final SrFuture<Void> dmFuture = execObj.shutdown();			Runnable toRun = new Runnable() {
			public void run() {
				shutdownFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __shutdownFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __wakeOnLAN(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		// Wake-on-LAN completes through wakeOnLANFinished.
		final SrFuture<Void> dmFuture = execObj.wakeOnLAN();			Runnable toRun = new Runnable() {
			public void run() {
				wakeOnLANFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __wakeOnLANFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createIPTableRow(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIP, String aMask, String aActivity, String aInterfaceName)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		// The four strings go to the VSwitch as given, with no format checks here.
		final SrFuture<Void> dmFuture = execObj.createIPTableRow(aIP,aMask,aActivity,aInterfaceName);
		Runnable toRun = new Runnable() {
			public void run() {
				createIPTableRowFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createIPTableRowFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createIPRouteTableRow(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aDestIP, String aDestMask, String aGateway, String aInterfaceName)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		// Destination, mask, gateway and interface name are passed unchanged.
		final SrFuture<Void> dmFuture = execObj.createIPRouteTableRow(aDestIP,aDestMask,aGateway,aInterfaceName);
		Runnable toRun = new Runnable() {
			public void run() {
				createIPRouteTableRowFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createIPRouteTableRowFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createPortalTableRow(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIP, int aPort)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		// The portal row takes an IP string and a numeric port, both unchecked here.
		final SrFuture<Void> dmFuture = execObj.createPortalTableRow(aIP,aPort);
		Runnable toRun = new Runnable() {
			public void run() {
				createPortalTableRowFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createPortalTableRowFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __refreshRemoteDiscoveryPortalsTable(final SrFuture<Void> aFuture,
			CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		// Refreshes the VSwitch's remote discovery portals; no arguments besides the target.
		final SrFuture<Void> dmFuture = execObj.refreshRemoteDiscoveryPortalsTable();			Runnable toRun = new Runnable() {
			public void run() {
				refreshRemoteDiscoveryPortalsTableFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __refreshRemoteDiscoveryPortalsTableFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __addVSwitch(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity,
			String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		// A VSwitch is added to a Site; the cluster form further down requires a Cluster.
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Site execObj = (Site) curObj;
		// All SNMP settings are passed as given; defaults are not applied here.
		final SrFuture<Void> dmFuture = execObj.addVSwitch(aIpAddr,aMask,aSnmpPort,aTrapPort,
				aReadCommunity,aWriteCommunity,aTimeout,aNumOfRetries,aSnmpVer);
		Runnable toRun = new Runnable() {
			public void run() {
				addVSwitchFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __addVSwitchFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected Boolean __isDiscoverCompleted(CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitchGroup)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitchGroup execObj = (VSwitchGroup) curObj;
		// Synchronous query answered by the VSwitch group.
		return execObj.isDiscoverCompleted();
	}

	@Override
	@AutoGen
	protected void __addClusterVSwitch(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity,
			String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		ClusterImpl execObj = (ClusterImpl) curObj;
		// When the cluster already holds exactly one VSwitch, the neighbor context is set before
		// the second one is added; with zero or two VSwitches nothing is set.
		if (execObj.getVSwitchesCount() == 1) {
			execObj.setAddNeighborContext();
		}
		// Called on ClusterImpl because the neighbor-context step above needs the implementation.
		final SrFuture<Void> dmFuture = execObj.addVSwitch(aIpAddr,aMask,aSnmpPort,aTrapPort,
				aReadCommunity,aWriteCommunity,aTimeout,aNumOfRetries,aSnmpVer);
		Runnable toRun = new Runnable() {
			public void run() {
				addClusterVSwitchFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __addClusterVSwitchFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createIdentity(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aAlias, String aDescription)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Cluster execObj = (Cluster) curObj;
		// The alias and description are passed unchanged; completion goes through
		// createIdentityFinished.
		final SrFuture<Void> dmFuture = execObj.createIdentity(aAlias,aDescription);			Runnable toRun = new Runnable() {
			public void run() {
				createIdentityFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createIdentityFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __deleteObjects(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			CommKeyClassId[] aCkciToDelete)
			throws java.lang.Exception {
		// The null check comes first because the array translation would turn a null array into
		// null without failing.
		if (aCkciToDelete == null) {
			throw new IllegalArgumentException("The given CKCI array should not be null.");
		}
		// Ids with no server match become null entries, which are passed on to deleteObjects.
		CommKeyClassId[] serverCkciToDelete = getServerCKCI(aCkciToDelete);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Cluster execObj = (Cluster) curObj;
		final SrFuture<Void> dmFuture = execObj.deleteObjects(serverCkciToDelete);			Runnable toRun = new Runnable() {
			public void run() {
				deleteObjectsFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __deleteObjectsFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createRadiusServer(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aServerIP, String aPort, String aKey)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Cluster execObj = (Cluster) curObj;
		// Server IP, port and key are passed as strings without checks.
		final SrFuture<Void> dmFuture = execObj.createRadiusServer(aServerIP,aPort,aKey);			Runnable toRun = new Runnable() {
			public void run() {
				createRadiusServerFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createRadiusServerFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createISNSServer(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aServerIP)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Cluster execObj = (Cluster) curObj;
		// Only the server IP is needed for an iSNS server.
		final SrFuture<Void> dmFuture = execObj.createISNSServer(aServerIP);			Runnable toRun = new Runnable() {
			public void run() {
				createISNSServerFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createISNSServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __moveToSite(final SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aSite)
			throws Exception
	{
		// The target site id is translated before the cluster is looked up.
		CommKeyClassId serverSite = getServerCKCI(aSite);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Cluster execObj = (Cluster) curObj;
		SrFuture<Void> dmFuture = execObj.moveToSite(serverSite);
		Runnable toRun = new Runnable() {
			public void run() {
				moveToSiteFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __moveToSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createRemoteDiscoveryPortal(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIpAddress, Integer aPort) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Cluster execObj = (Cluster) curObj;
		// Portal address and port go to the cluster unchanged.
		SrFuture<Void> dmFuture = execObj.createRemoteDiscoveryPortal(aIpAddress, aPort);
		Runnable toRun = new Runnable() {
			public void run() {
				createRemoteDiscoveryPortalFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createRemoteDiscoveryPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createCluster(final SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias)
			throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Site execObj = (Site) curObj;
		// A Site creates a cluster under itself.
		SrFuture<Void> dmFuture = execObj.createCluster(aAlias);
		Runnable toRun = new Runnable() {
			public void run() {
				createClusterFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createSite(final SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias)
			throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Site execObj = (Site) curObj;
		// A Site creates a child site under itself.
		SrFuture<Void> dmFuture = execObj.createSite(aAlias);
		Runnable toRun = new Runnable() {
			public void run() {
				createSiteFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __plannedFailover(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			DRActivate[] aDrActivateObjects) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		// Cast to SiteImpl because stopPollingAndTraps needs the implementation to reach the
		// connected VSwitches.
		final SiteImpl execObj = (SiteImpl) curObj;
		// turn off agent polls and trap processing
		stopPollingAndTraps(execObj);
		// The DR objects are passed as received; polling and traps stay stopped until
		// plannedFailoverFinished.
		SrFuture<Void> dmFuture = execObj.plannedFailover(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				plannedFailoverFinished(aFuture, dmFuture, execObj);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	/**
	 * Shared by the string and Site-array forms of planned failover; polling and traps come back
	 * first, then the client future is updated.
	 */
	@Override
	protected Void __plannedFailoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture,
					GeneralLogicObject aObj)
	{
		// turn on agent polls and trap processing
		restartPollingAndTraps((GeneralLogicObjectImpl)aObj);
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __fallback(final SrFuture<Void> aFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects)
			throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		// Site-array fallback stops polling like the string form; fallbackFinished restarts it.
		final SiteImpl execObj = (SiteImpl) curObj;
		// turn off agent polls and trap processing
		stopPollingAndTraps(execObj);
		SrFuture<Void> dmFuture = execObj.fallback(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				fallbackFinished(aFuture, dmFuture, execObj);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected void __disasterOccured(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			DRActivate[] aDrActivateObjects) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		// Polling and traps are stopped here as for failover.
		final SiteImpl execObj = (SiteImpl) curObj;
		// turn off agent polls and trap processing
		stopPollingAndTraps(execObj);
		SrFuture<Void> dmFuture = execObj.disasterOccured(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				disasterOccuredFinished(aFuture, dmFuture, execObj);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	/**
	 * Only passes the outcome on; unlike the failover and fallback finishers, polling and traps
	 * are not restarted here.
	 */
	@Override
	protected Void __disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture,
					GeneralLogicObject aObj)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __abortReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			DRActivate[] aDrActivateObjects) throws Exception {
		// Abort and start with an array of DR objects need a Site and do not change polling.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Site execObj = (Site) curObj;
		SrFuture<Void> dmFuture = execObj.abortReplicate(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				abortReplicateFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __startReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			DRActivate[] aDrActivateObjects) throws Exception {
		// Shares startReplicateFinished with the single-object forms.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Site execObj = (Site) curObj;
		SrFuture<Void> dmFuture = execObj.startReplicate(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				startReplicateFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected FileInterface __getFileInterface() throws Exception {
		FileInterface retVal = null;
		// Same file interface as __downloadFile and __uploadFile.
		retVal = SystemRootImpl.getInstance().getFileInterface();
		return retVal;
	}

	@Override
	protected Void __exportConfigurationFile() throws Exception {
		// Export and import run synchronously on the system root and return nothing.
		SystemRootImpl.getInstance().exportConfigurationFile();
		return null;
	}

	@Override
	protected Void __importConfigurationFile() throws Exception {
		SystemRootImpl.getInstance().importConfigurationFile();
		return null;
	}

	@Override
	protected Integer __getCopyPercentage(CommKeyClassId aObject) throws Exception {
		// Synchronous progress query; the int is boxed on return.
		int retVal = 0;
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof CopyOperation)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		CopyOperation execObj = (CopyOperation) curObj;
		retVal = execObj.getCopyPercentage();
		return retVal;
	}

	@Override
	protected void __abortOperation(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {
		// Abort and restart of a single copy operation require a CopyOperation object, looked up
		// by CKCI.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof CopyOperation)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final CopyOperation execObj = (CopyOperation) curObj;
		SrFuture<Void> dmFuture = execObj.abortOperation();
		Runnable toRun = new Runnable() {
			public void run() {
				abortOperationFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __restartOperation(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof CopyOperation)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final CopyOperation execObj = (CopyOperation) curObj;
		SrFuture<Void> dmFuture = execObj.restartOperation();
		Runnable toRun = new Runnable() {
			public void run() {
				restartOperationFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected Void __validAndActivateCluster(CommKeyClassId aObject, ParameterList aParams)
			throws IllegalArgumentException, IllegalValueException, RemoteException {
		// Synchronous activation check on a DR cluster object; the parameter list is passed
		// unchanged.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof DRClusterLogicObject)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final DRClusterLogicObject execObj = (DRClusterLogicObject) curObj;
		execObj.validAndActivate(aParams);
		return null;
	}

	@Override
	protected Void __setClientLogProperties(Properties aProps) throws Exception {
		// The three log-property setters and the two getters delegate to the log manager
		// singleton.
		LogManagerImpl.getInstance().setClientLogProperties(aProps);
		return null;
	}

	@Override
	protected Void __setCliLogProperties(Properties aProps) throws Exception {
		LogManagerImpl.getInstance().setCliLogProperties(aProps);
		return null;
	}

	@Override
	protected Void __setServerLogProperties(Properties aProps) throws Exception {
		LogManagerImpl.getInstance().setServerLogProperties(aProps);
		return null;
	}

	@Override
	protected Properties __getClientLogProps() throws Exception {
		Properties retVal = null;
		retVal = LogManagerImpl.getInstance().getClientLogProps();
		return retVal;
	}

	@Override
	protected Properties __getServerLogProps() throws Exception {
		Properties retVal = null;
		retVal = LogManagerImpl.getInstance().getServerLogProps();
		return retVal;
	}

	@Override
	protected CommKeyClassId __getPhysStorBySimpleVol(char aAgentId, String aSimpleVolId) throws Exception {
		CommKeyClassId retVal = null;
		// The result is already a server id and is returned without translation.
		retVal = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(aAgentId, aSimpleVolId);
		return retVal;
	}

	@Override
	protected String __getSimpleVolByPhysStor(char aAgentId, CommKeyClassId aPhysStorData) throws Exception {
		String retVal = null;
		// The physical storage id is translated before the simple volume lookup.
		CommKeyClassId serverPhysStorData = getServerCKCI(aPhysStorData);
		retVal = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(aAgentId, serverPhysStorData);
		return retVal;
	}

	@Override
	protected void __createConcatinationVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId[] achildrenCommKeyClassId) throws Exception {
		// Child ids are translated first; the Storage that creates the volume is looked up by
		// hash.
		CommKeyClassId[] serverChildrenCommKeyClassId = getServerCKCI(achildrenCommKeyClassId);
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createConcatinationVolume(aVolAlias, serverChildrenCommKeyClassId);
		Runnable toRun = new Runnable() {
			public void run() {
				createConcatinationVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createConcatinationVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createMirrorVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId[] achildrenCommKeyClassId) throws Exception {
		// Same translation and Storage check as concatenation, for a mirror volume.
		CommKeyClassId[] serverChildrenCommKeyClassId = getServerCKCI(achildrenCommKeyClassId);
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createMirrorVolume(aVolAlias, serverChildrenCommKeyClassId);
		Runnable toRun = new Runnable() {
			public void run() {
				createMirrorVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createMirrorVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createSnapshotVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) throws Exception {
		// Source volume and child ids are translated; the threshold is passed as given.
		CommKeyClassId serverSourceVolume = getServerCKCI(aSourceVolume);
		CommKeyClassId serverChildCKCI = getServerCKCI(aChildCKCI);
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createSnapshotVolume(aVolAlias, serverSourceVolume, serverChildCKCI,
				aThreshold);
		Runnable toRun = new Runnable() {
			public void run() {
				createSnapshotVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createSnapshotVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold,
			SnapshotActivateTypeConstants aSnapActType) throws Exception {
		// Overload that also fixes the snapshot's activation type; it shares
		// createSnapshotVolumeFinished.
		CommKeyClassId serverSourceVolume = getServerCKCI(aSourceVolume);
		CommKeyClassId serverChildCKCI = getServerCKCI(aChildCKCI);
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createSnapshotVolume(aVolAlias, serverSourceVolume, serverChildCKCI,
				aThreshold, aSnapActType);
		Runnable toRun = new Runnable() {
			public void run() {
				createSnapshotVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected void __createStripeVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize) throws Exception {
		// The stripe size is a BigInteger passed unchanged.
		CommKeyClassId[] serverChildrenCommKeyClassId = getServerCKCI(achildrenCommKeyClassId);
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createStripeVolume(aVolAlias, serverChildrenCommKeyClassId, aStripeSize);
		Runnable toRun = new Runnable() {
			public void run() {
				createStripeVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

    @Override
    protected Void __createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __createTransparentVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId) throws Exception
    {
        // Transparent volumes take a single child id, translated like the others.
        CommKeyClassId serverChildCommKeyClassId = getServerCKCI(achildCommKeyClassId);
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createTransparentVolume(aVolAlias, serverChildCommKeyClassId);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createTransparentVolumeFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __createJournalVolume(final SrFuture<Void> aFuture, String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) throws Exception
    {
        // Both the child id and the id of the VSwitch the journal is active on are translated.
        CommKeyClassId serverVolumeNodeChildId = getServerCKCI(aVolumeNodeChildId);
        CommKeyClassId serverActiveOnVswitchId = getServerCKCI(aActiveOnVswitchId);
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createJournalVolume(aAlias, aThreshold, serverVolumeNodeChildId, serverActiveOnVswitchId);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createJournalVolumeFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __exposeVolume(final SrFuture<Void> aFuture, String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId) throws Exception
    {
        // Volume and target ids are translated; the LU number is passed as given.
        CommKeyClassId serverVolumeCommKeyClassId = getServerCKCI(aVolumeCommKeyClassId);
        CommKeyClassId serverTargetCommKeyClassId = getServerCKCI(aTargetCommKeyClassId);
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.exposeVolume(aLuNumber, serverVolumeCommKeyClassId, serverTargetCommKeyClassId);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                exposeVolumeFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __exposeVolume(final SrFuture<Void> aFuture, String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber) throws Exception
    {
        // Overload that adds a serial number and shares exposeVolumeFinished.
        CommKeyClassId serverVolumeCommKeyClassId = getServerCKCI(aVolumeCommKeyClassId);
        CommKeyClassId serverTargetCommKeyClassId = getServerCKCI(aTargetCommKeyClassId);
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.exposeVolume(aLuNumber, serverVolumeCommKeyClassId, serverTargetCommKeyClassId, aSerialNumber);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                exposeVolumeFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected void __createISCSITarget(final SrFuture<Void> aFuture, String aObject, String aName, String aAlias, String aVS) throws Exception
    {
        // Target name, alias and VSwitch string go to the Storage as given.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createISCSITarget(aName, aAlias, aVS);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createISCSITargetFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __createISCSITarget(final SrFuture<Void> aFuture, String aObject, String aName, String aAlias, Permission aDefaultAccess, String aVS) throws Exception
    {
        // Overload with a default access permission; it shares createISCSITargetFinished.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createISCSITarget(aName, aAlias, aDefaultAccess, aVS);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createISCSITargetFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected void __readSnapshotVolumes(final SrFuture<Void> aFuture, String aObject) throws Exception
    {
        // Reads snapshot volumes on the Storage; completion goes through
        // readSnapshotVolumesFinished.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.readSnapshotVolumes();
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                readSnapshotVolumesFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __createGeneralISCSIDevice(final SrFuture<Void> aFuture, String aObject, PhysicalStorageTypeConstant aType, String aAlias, String aTarget, int aLun, String aSerialNumber) throws Exception
    {
        // The device type constant, target name, LUN and serial number go to the Storage as given.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createGeneralISCSIDevice(aType, aAlias, aTarget, aLun, aSerialNumber);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createGeneralISCSIDeviceFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __createGeneralParallelSCSIDevice(final SrFuture<Void> aFuture, String aObject, PhysicalStorageTypeConstant aType, String aAlias, int aPort, int aBus, int aLun, String aSerialNumber) throws Exception
    {
        // Parallel SCSI devices are addressed by port, bus and LUN.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createGeneralParallelSCSIDevice(aType, aAlias, aPort, aBus, aLun, aSerialNumber);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createGeneralParallelSCSIDeviceFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __createGeneralFiberChannelDevice(final SrFuture<Void> aFuture, String aObject, PhysicalStorageTypeConstant aType, String aAlias, byte[] aTargetName, int aLun, String aSerialNumber) throws Exception
    {
        // The Fibre Channel target name is a raw byte array passed through.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createGeneralFiberChannelDevice(aType, aAlias, aTargetName, aLun, aSerialNumber);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createGeneralFiberChannelDeviceFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __createISCSIRemoteTarget(final SrFuture<Void> aFuture, String aObject, String aRemoteTargetName, String aRemoteTargetAlias) throws Exception
    {
        // Creates a remote target record on the Storage by name and alias.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.createISCSIRemoteTarget(aRemoteTargetName, aRemoteTargetAlias);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                createISCSIRemoteTargetFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected void __discoverRemoteTargets(final SrFuture<Void> aFuture, String aObject, ISCSIRemotePortalDiscovery[] aRemoteDiscoveryPortals) throws Exception
    {
        // String form of remote-target discovery: a Storage searches the given portals; it shares
        // discoverRemoteTargetsFinished with the CKCI form.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.discoverRemoteTargets(aRemoteDiscoveryPortals);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                discoverRemoteTargetsFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected void __activateDeactivateSnapshots(final SrFuture<Void> aFuture, String aObject, SnapshotVolume[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType) throws Exception
    {
        // One call activates or deactivates all given snapshots, according to the type constant.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        final SrFuture<Void> dmFuture = execObj.activateDeactivateSnapshots(aSnapshots, aSnapActivateType);
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                activateDeactivateSnapshotsFinished(aFuture, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        
        return null;
    }
    
    @Override
    protected Volume __getVolumeByAlias(String aObject, String aAlias) throws Exception
    {
        Volume retVal = null;
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // Accepts a Storage or a VolumeTree; Storage is tested first.
        if (!(curObj instanceof Storage) && !(curObj instanceof VolumeTree))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        
        if (curObj instanceof Storage)
        {
            retVal = ((Storage)curObj).getVolumeByAlias(aAlias);
        }
        else if (curObj instanceof VolumeTree)
        {
            retVal = ((VolumeTree)curObj).getVolumeByAlias(aAlias);
        }
        else
        {
            // This should never (or hardly ever) happen.
            throw new IllegalStateException("The argument is of the type " + curObj.getClass() + " which is invalid for this method, " +
                    "and has not been caught in the parameter validation.");
        }
        
        return retVal;
    }
    
    @Override
    protected Volume __getExposedOrUnexposedVolumeByAlias(String aObject, String aAlias) throws Exception
    {
        Volume retVal = null;
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // Only Storage offers the search that also includes unexposed volumes.
        if (!(curObj instanceof Storage))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        Storage execObj = (Storage)curObj;
        retVal = execObj.getExposedOrUnexposedVolumeByAlias(aAlias);
        
        return retVal;
    }
    
    @Override
    protected Void __changePassword(String aObject, String aOldPassword, String aNewPassword) throws IllegalArgumentException, IllegalValueException, RemoteException
    {
        // Password changes go to the User object found by hash; the old password is passed for the
        // user to check.
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (!(curObj instanceof User))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        User execObj = (User)curObj;
        execObj.changePassword(aOldPassword, aNewPassword);
        
        return null;
    }
    
    @Override
    protected Void __siteDeleteElementFollowUp(final SiteImpl aTriggeringSite, final SrFuture<Void> aFutureToUpdate, final List<SrFuture<Void>> aFinishedFutures) throws Exception
    {
        // Each future is checked in list order; the first failure goes to the client future and
        // the site's own deletion is never started.
        for (SrFuture<Void> curFuture : aFinishedFutures)
        {
            // Check each future for an exception; the first one found is
            // reported up to the invoking client.
            try
            {
                // get() blocks if a future is still running; an InterruptedException is also
                // caught below and reported to the client.
                curFuture.get();
            }
            catch (Exception e)
            {
                aFutureToUpdate.setException(e);
                
                return null;
            }
        }
        
        // If we reach here, then there were no exceptions from the supplied futures.
        final SrFuture<Void> superFuture = aTriggeringSite.deleteElementSuper();
        
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                // The site's own deletion outcome completes the client future through the
                // single-future update.
                getInstance().updateFutureByGivenFuture(superFuture, aFutureToUpdate);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, superFuture);
        
        return null;
    }
    
    public void bindToRMIRegistry(Registry registry, String aRegName) throws RemoteException
    {
        String hostname = Server.getHostAddress();
        int exportPort = Server.getRMIExportPort();

        // A positive configured port exports on that port with socket factories bound to the
        // server's host address; zero or negative lets RMI pick the port.
        if (exportPort > 0)
        {
            // Export via a specified port.
            UnicastRemoteObject.exportObject(this, exportPort, new SrSocketFactory(hostname), new SrSocketFactory(hostname));
            theLogger.trace(SrLogCategories.LEGACY, this, " was exported via port ", exportPort);
        }
        else
        {
            // Export via "any" port.
            UnicastRemoteObject.exportObject(this);
            theLogger.trace(SrLogCategories.LEGACY, this, " was exported via \"any\" (no special) port ");
        }
        
        String serverObjectName = aRegName;

        theLogger.trace(SrLogCategories.LEGACY, "Trying to bind ", this, " to ", serverObjectName);

        try
        {
            // AccessException and AlreadyBoundException are logged as fatal and not rethrown;
            // other RemoteExceptions from bind propagate to the caller.
            registry.bind(serverObjectName, this);
        }
        catch (AccessException ae)
        {
            theLogger.fatal(SrLogCategories.LEGACY, ae);
        }
        catch (AlreadyBoundException abe)
        {
            theLogger.fatal(SrLogCategories.LEGACY, abe);
        }

        theLogger.trace(SrLogCategories.LEGACY, this, " binding to ", serverObjectName, " succeeded");
    }
    
    @Override
    public ServerFacade openSession(ServerEventsListener aListener) throws ServerConnectionException
    {
        try
        {
            // Blocks the calling thread until the active object has created the session.
            return innerOpenSession(aListener).get();
        }
        catch (InterruptedException exp)
        {
            theLogger.error(SrLogCategories.ERROR, exp, "Could not connect the listener " + aListener + " to the server.");
            ServerConnectionException newExp = new ServerConnectionException("Could not connect the listener " + aListener + " to the server.", exp);
            
            throw newExp;
        }
        catch (ExecutionException exp)
        {
            // The ExecutionException is unwrapped so the ServerConnectionException carries the
            // real cause.
            theLogger.error(SrLogCategories.ERROR, exp, "Could not connect the listener " + aListener + " to the server.");
            ServerConnectionException newExp = new ServerConnectionException("Could not connect the listener " + aListener + " to the server.", exp.getCause());
            
            throw newExp;
        }
    }
    
    @Override
    protected Integer __stopPollingFollowUp(InterfacesGroupStatisticsImpl aObj, SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromBaseFuture) throws Exception
    {
        // The base future is done when this runs, so get() returns at once with the remaining
        // count.
        int counter = aFromBaseFuture.get();
        
        // A count of zero clears the interface data; any other count, for example 2, leaves it in
        // place.
        if (counter == 0)
        {
            aObj.clearInterfacesData();
        }
        
        aFutureToUpdate.set(counter);
        
        return counter;
    }


	// ########################################################################
	// #### Handle Update Futures Methods 
	// ########################################################################
	
	@Override
	protected Void __updateFutureByGivenFutures(final List<SrFuture<Void>> aSourceFuture, final SrFuture<Void> aTargetFuture, 
			final Runnable aFollowUp) throws Exception {
		// Null arguments are logged and asserted; the method then continues into the loop below.
		if (null == aSourceFuture || null == aTargetFuture) {
			theLogger.logAndAssert(SrLogCategories.ERROR, 
					"The given parameters should not be null." +
					" aSourceFuture = ", aSourceFuture,	"; aTargetFuture = ", aTargetFuture);
		}
		// If any source is not done, a listener is registered to call this method again when all
		// are done, and this call returns without touching the target.
		for (SrFuture<Void> curFuture : aSourceFuture) {
			if (false == curFuture.isDone()) {
				theLogger.warn(SrLogCategories.ILLEGAL_STATE, 
						"The __updateFutureByGivenFutures method was called although one of the source futures is not done. " +
						"Source futures = ", aSourceFuture, ". " +
						"The stack trace of the future which is not complete is: ", curFuture.getStackTraceString(),
						"; A listener has been created for the futures and it will recall __updateFutureByGivenFutures");
				Runnable toRun = new Runnable() {
					public void run() {
						updateFutureByGivenFutures(aSourceFuture, aTargetFuture, aFollowUp);
					}
				};
				DefaultFutureListener.listenTo(toRun, aSourceFuture);
				return null;
			}
		}
		// The follow-up runs before the results are examined, whether or not any source failed.
		aFollowUp.run();
		// With no sources the target is completed with null right after the follow-up.
		if (aSourceFuture.size() == 0) {
			aTargetFuture.set(null);
			return null;
		}
		// Every failure is collected, not only the first; with sources [ok, fail, fail] the target
		// receives one SrExecutionException holding two causes.
		List<Throwable> exceptions = new ArrayList<Throwable>();
		for (SrFuture<Void> curFuture : aSourceFuture) {
			try {
				// All sources are done at this point, so get() returns without waiting.
				curFuture.get();
			} catch (ExecutionException exp) {
				exceptions.add(exp);
			}
		}
		
		if (exceptions.size() > 0) {
			SrExecutionException expt = new SrExecutionException(exceptions);
			aTargetFuture.setException(expt);
		} else {
			// On full success the target takes the first source's value; values of the other
			// sources are dropped.
			aTargetFuture.set(aSourceFuture.get(0).get());
		}
		return null;
	}

	@Override
	protected <T> Void __updateFutureByGivenFutures(final List<SrFuture<T>> aSourceFuture, final SrFuture<T> aTargetFuture,
			final Callable aFollowUp) throws Exception {
		// Same flow as the Runnable form, with a Callable follow-up whose return value is ignored.
		if (null == aSourceFuture || null == aTargetFuture) {
			theLogger.logAndAssert(SrLogCategories.ERROR, 
					"The given parameters should not be null." +
							" aSourceFuture = ", aSourceFuture,	"; aTargetFuture = ", aTargetFuture);
		}
		for (SrFuture<T> curFuture : aSourceFuture) {
			if (false == curFuture.isDone()) {
				theLogger.warn(SrLogCategories.BUG, 
						"The __updateFutureByGivenFutures method was called although one of the source futures is not done. " +
						"Source futures = ", aSourceFuture, ". " +
						"The stack trace of the future which is not complete is: ", curFuture.getStackTraceString(),
						"; A listener has been created for the futures and it will recall __updateFutureByGivenFutures");
				Runnable toRun = new Runnable() {
					public void run() {
						updateFutureByGivenFutures(aSourceFuture, aTargetFuture, aFollowUp);
					}
				};
				DefaultFutureListener.listenTo(toRun, aSourceFuture);
				return null;
			}
		}
		// call() may throw; such an exception leaves this method before the target is updated.
		aFollowUp.call();
		if (aSourceFuture.size() == 0) {
			aTargetFuture.set(null);
			return null;
		}
		List<Throwable> exceptions = new ArrayList<Throwable>();
		for (SrFuture<T> curFuture : aSourceFuture) {
			try {
				curFuture.get();
			} catch (ExecutionException exp) {
				exceptions.add(exp);
			}
		}
		
		if (exceptions.size() > 0) {
			SrExecutionException expt = new SrExecutionException(exceptions);
			aTargetFuture.setException(expt);
		} else {
			// With generic sources the target takes the first source's value, for example 5 from
			// sources holding 5 and 7.
			aTargetFuture.set(aSourceFuture.get(0).get());
		}
		
		return null;
	}
	
	@Override
	protected <T> Void __waitForFuturesAndUpdateFromCallable(final List<SrFuture<T>> aSourceFuture, final SrFuture<T> aTargetFuture, 
			Callable aFollowUp) throws Exception {
		// Unlike the update methods, this blocks on each source instead of re-registering a
		// listener.
		if (null == aSourceFuture || null == aTargetFuture) {
			theLogger.logAndAssert(SrLogCategories.ERROR, 
					"The given parameters should not be null." +
							" aSourceFuture = ", aSourceFuture,	"; aTargetFuture = ", aTargetFuture);
		}
		
		List<Throwable> exceptions = new ArrayList<Throwable>();
		for (SrFuture<T> curFuture : aSourceFuture) {
			try {
				// Failed sources are ignored; only completion matters before the follow-up runs.
				curFuture.get();
			} catch (ExecutionException exp) {
				// Do nothing
			}
		}
		
		// The target future is not updated here; only the follow-up runs.
		aFollowUp.call();
		return null;
	}
	
	/**
	 * Removes the aVSwitchGroup from the HashMap that holds them.
	 * 
	 * @param aVSwitchGroup
	 * @throws RemoteException 
	 */
	public static void removeVSwitchGroup(VSwitchGroup aVSwitchGroup) throws RemoteException {
		// A group that is not in the map is only logged; the alarm manager is told about the
		// removal only when an entry was actually removed, so a second removal of the same group
		// logs a warning and changes nothing else.
		theLogger.traceEntering("", aVSwitchGroup);
		if (null == theCkciToVsGroupMap.remove(aVSwitchGroup.getCommKeyClassId())) {
			theLogger.warn(SrLogCategories.LEGACY,
					"Failed to remove ", aVSwitchGroup.getClassId(), " ", aVSwitchGroup);
		}
		else {
			AlarmMgrImpl.getInstance().vSwitchGroupWasRemoved(aVSwitchGroup);
		}
		theLogger.traceExiting();
	}

	/**
	 * 
	 * @param aCommKeys
	 * @param aClassId
	 * @return the VSwitch group registered under the given comm keys and class id, or null
	 */
	public static VSwitchGroupImpl getVSwitchGroupByCommKeyClassId(CommKey[] aCommKeys, ClassID aClassId) {
		// Builds a new key from the comm keys and class id; the lookup succeeds only if
		// CommKeyClassId compares by value.
		return getVSwitchGroupByCommKeyClassId(new CommKeyClassId(aCommKeys, aClassId));
	}
	
	/**
	 * 
	 * @param aVSwitchGroupId
	 * @return the VSwitch group registered under the given id, or null
	 */
	public static VSwitchGroupImpl getVSwitchGroupByCommKeyClassId(CommKeyClassId aVSwitchGroupId) {
		// Returns null for unknown ids, including ids of groups already removed.
		return theCkciToVsGroupMap.get(aVSwitchGroupId);
	}
	
	private void addVSwitchGroupCommKeyRefMap(CommKeyClassId aVSwitchGroupCommKeyClassId, VSwitchGroupImpl aVSwitchGroup) {
		// A second put for the same id replaces the earlier group.
		theCkciToVsGroupMap.put(aVSwitchGroupCommKeyClassId, aVSwitchGroup);
	}

	private void newVSwitchGroup(ConfigElementData aCed) throws RemoteException, InvalidElementException  {
		theLogger.traceEntering("", aCed);
		try {
			// The parent site comes from the element data; a missing id, or one without comm keys,
			// defaults to the system root and is written back into the element data.
			CommKeyClassId parentSiteCommKeyClassId = (CommKeyClassId)aCed.getValue(ParameterCode.PARENT_SITE_ID);
			if (null == parentSiteCommKeyClassId || null == parentSiteCommKeyClassId.getCommKeys()) {
				parentSiteCommKeyClassId = SystemRootImpl.getInstance().getCommKeyClassId();
				aCed.setValue(ParameterCode.PARENT_SITE_ID, parentSiteCommKeyClassId);
			}
			// The parent is resolved from the group map and cast to SiteImpl; the system root,
			// seeded in the constructor, is one such entry.
			SiteImpl parentSite = (SiteImpl)getVSwitchGroupByCommKeyClassId(parentSiteCommKeyClassId);
			VSwitchGroupImpl vSwitchGroup = parentSite.newVSwitchGroup(aCed);
			// The new group is registered under the element data's comm key and class id, the same
			// key failure events use for lookup.
			CommKeyClassId vSwitchGroupCommKeyClassId = new CommKeyClassId(aCed.getCommKey(), aCed.getClassId());
			addVSwitchGroupCommKeyRefMap(vSwitchGroupCommKeyClassId, vSwitchGroup);
		} catch (IllegalValueException ive) {
			// An IllegalValueException from the parent is logged as fatal and not rethrown, so no
			// group is registered.
			theLogger.fatal(SrLogCategories.EXCEPTION, ive);
		}
		theLogger.traceExiting();
	}

	// ########################################################################
	// #### Event methods 
	// ########################################################################

	protected Void __handleElementEvent(SrEvent aEvent) throws Exception {
		// Element events from the data manager run through the routing in handleEvent.
		handleEvent(aEvent);
		return null;
	}

	protected Void __newDBError(DbErrorEvent aEvent) throws Exception {
		// Database errors are accepted and dropped here.
		return null;
	}

	@Override
	protected Void __fatalConfigurationError(ErrorEvent aEvent) throws Exception {
		// Fatal configuration errors go through handleEvent, which sends them on to
		// handleErrorEvent.
		handleEvent(aEvent);
		return null;
	}
	
	@Override
	protected Void __configurationError(ErrorEvent aEvent) throws Exception {
		// Non-fatal configuration errors from the data manager are accepted and dropped here; the
		// ElementEvent overload above is the one that fires to clients.
		return null;
	}
	
	protected Void __newSnmpError(SnmpErrorEvent aEvent) throws Exception {
		// SNMP errors and timeouts both go through handleEvent and are told apart by error type in
		// handleErrorEvent.
		handleEvent(aEvent);
		return null;
	}

	protected Void __newSnmpTimeOutError(SnmpErrorEvent aEvent) throws Exception {
		handleEvent(aEvent);
		return null;
	}
	
	// ########################################################################
	// #### Internal methods 
	// ########################################################################

	private void handleEvent(SrEventObject aEvent){
		// Listeners registered with addAllEventsListener get every SrEvent first, before routing
		// and before error handling.
		if (aEvent instanceof SrEvent) {
			this.myListeners.fireEvent(AllEventsListener.class, (SrEvent)aEvent, myAllEventsListenerInformer);
		}
		try {
			// Error events are routed by handleErrorEvent and never reach the switch below.
			if (aEvent instanceof ErrorEvent) {
				handleErrorEvent((ErrorEvent)aEvent);
				return;
			}
			// Anything reaching here must be an SrEvent; the assertion documents that the only
			// other kind, ErrorEvent, was handled above.
			theLogger.logAndAssert(SrLogCategories.ERROR, ((aEvent instanceof SrEvent)), 
					"The given event must be an ErrorEvent instance or a SrEvent instance but it is a " + aEvent.getClass() + " instance.");
			SrEvent eventQueueElement = (SrEvent)aEvent;
			ClusterImpl relevantCluster = null;
			// The event type selects the routing: element events pick a cluster per element,
			// discovery events use the event's VSwitch, and completion events are absorbed.
			int eventType = eventQueueElement.getType();
			switch (eventType) {
			case SrEvent.CREATE_ELEMENT_EVENT :
			case SrEvent.CHANGE_ELEMENT_EVENT :
			case SrEvent.READ_ELEMENT_EVENT :
			case SrEvent.REMOVE_ELEMENT_EVENT :
			case SrEvent.CREATE_ELEMENT_ERROR_EVENT :
			case SrEvent.CHANGE_ELEMENT_ERROR_EVENT :
			case SrEvent.READ_ELEMENT_FAILED_EVENT :
			case SrEvent.CREATE_ELEMENT_FAILED_EVENT :
			case SrEvent.VOLUME_OPERATION_FAILED_EVENT :
			case SrEvent.CHANGE_ELEMENT_FAILED_EVENT :
			case SrEvent.REFRESH_ELEMENT_EVENT :
			case SrEvent.REMOVE_ELEMENT_FAILED_EVENT :
			case SrEvent.STORAGE_NOTIFICATION_EVENT :
				// ---------- Element Event ----------
				SrElementEvent eventElement = (SrElementEvent)eventQueueElement;
				// A null element list sends the event nowhere.
				ConfigElementDataList cedList = eventElement.getElements();
				if (cedList != null) {
					for (ElementData ced : cedList) {
						// VSwitch group elements change the group structure itself instead of
						// being sent to a cluster.
						if (ced.getClassId().isVSwitchGroup()) {
							vSwitchGroupEvent((ConfigElementData)ced, eventType);
						} else {
							// For created and create-error events, a VSWITCH element is matched
							// to a cluster by its group id, or by its IP address when no group id
							// is given.
							if ((eventType == SrEvent.CREATE_ELEMENT_EVENT || eventType == SrEvent.CREATE_ELEMENT_ERROR_EVENT) &&
							        	ced.getClassId().equals(ClassID.VSWITCH)) 
							{   
								// A VSwitch being created is matched to its cluster by group id
								// when present, otherwise by its IP address.
								SrInteger groupID = (SrInteger)ced.getValue(ParameterCode.VSWITCH_GROUP_ID);
								if (groupID != null) {
									relevantCluster = (ClusterImpl)SystemRootImpl.getInstance().getVSwitchGroup(((Integer)groupID.value()).intValue());
								} else {
									// The IP address is read as display text, the form
									// getClusterOfVSwitch searches by.
									String ip = ((SrIpAddress)ced.getValue(ParameterCode.VSWITCH_IP_ADDRESS)).toDisplayString();
									relevantCluster = (ClusterImpl)SystemRootImpl.getInstance().getClusterOfVSwitch(ip);
								}
							} else if (((eventType == SrEvent.CREATE_ELEMENT_EVENT || eventType == SrEvent.CHANGE_ELEMENT_EVENT)) && 
							          (ced.getClassId().equals(ClassID.ALARM_TYPE) || 
							        		  ced.getClassId().equals(ClassID.EMAIL_CONTACT))) {
								// No cluster to send this event to
							} else {
								//we start with searching for VS id. if it fails we search with fallback method
				        		CommKeyClassId vSwitchId = (CommKeyClassId)ced.getValue(ParameterCode.VSWITCH_ID);
				        		// Elements without an explicit VSwitch id try their own id when
				        		// they are VSwitches, then the id derived from their first SNMP
				        		// agent index.
				        		if (vSwitchId == null && ced.getClassId().equals(ClassID.VSWITCH)) {
				        			// A VSwitch element without a VSwitch id is identified by its own id
				        			vSwitchId = ced.getCommKeyClassId();
				        		}
				        		if (vSwitchId == null) {
				        			//fallback method
				            		vSwitchId = CommKeyUtil.getVSwitchData(ced.getCommKeyClassId().getMyFirstSnmpAgentIndex());
				            	}
				            	if (vSwitchId != null) {
				            		// VSwitch id to cluster id through VSwitchClusterMap, then
				            		// cluster id to ClusterImpl through the group map.
				            		CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(vSwitchId);
				            		relevantCluster = (ClusterImpl)getVSwitchGroupByCommKeyClassId(clusterId);
				            	} else {
				            		theLogger.error(SrLogCategories.LEGACY, "If this code is reached then the scenario should be reviewed and we should decide if" +
				            				" having no cluster to send the event to is valid. ",  "EventType: " , 
									eventType , " ", ced.getClassId(), " ", ClassID.VSWITCH, " id is null. Event: ", aEvent);
				        		}
							}
						}
						// The event is sent once, to the first cluster found
						if (relevantCluster != null) {
							// The event goes to the first cluster found; relevantCluster is
							// cleared so the send after the switch does not repeat it, and the
							// loop ends.
							relevantCluster.elementEvent(eventQueueElement);
							relevantCluster = null;
							break;
						}
					}
				}
				break;
			// System and site discovery completion are accepted without any action.
			case SrEvent.SYSTEM_DISCOVERY_COMPLETED_EVENT: break;
			case SrEvent.CLUSTERS_DB_READ_COMPLETE_EVENT:
				// Marks the database read of clusters as complete on the system root, passing the
				// completion event.
				SystemRootImpl.getInstance().setDBDiscoveryCompleted((SrClusterDiscoveryCompletedEvent)eventQueueElement);
				break;
			case SrEvent.SITE_DISCOVERY_COMPLETED_EVENT: break;
			case SrEvent.VSWITCH_DISCOVERY_COMPLETED_EVENT:
			case SrEvent.VIRTUALIZATION_DISCOVERY_COMPLETED_EVENT:
			case SrEvent.CHECK_ELEMENT_LIST_EVENT:
			case SrEvent.VSWITCH_RESET_EVENT:
				// These events carry the VSwitch they concern; its cluster receives the event
				// after the switch.
				CommKeyClassId vSwitchId = eventQueueElement.getVSwitchData();
				if (vSwitchId != null) {
					CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(vSwitchId);
					relevantCluster = (ClusterImpl)getVSwitchGroupByCommKeyClassId(clusterId);
				}
				break;
			default : theLogger.error(SrLogCategories.LEGACY,
					"Event type ", eventType, " not found in LogicMgr"); 
				break;
			}
			
			// Only the discovery-type cases leave a cluster set at this point.
			if (relevantCluster != null) {
				relevantCluster.elementEvent(eventQueueElement);
				relevantCluster = null;
			}
		
		} catch (RemoteException re) {
			theLogger.logAndAssert(SrLogCategories.ERROR, re);
		} catch (InvalidElementException iee) {
			theLogger.logAndAssert(SrLogCategories.ERROR, iee);
		} catch (Throwable th) {
			theLogger.logAndAssert(SrLogCategories.ERROR, th);
		}
	}

	private void handleErrorEvent(ErrorEvent aEvent) throws InvalidElementException, RemoteException {
		// Other error types are ignored without a log entry.
		switch (aEvent.getErrorType()) {
			// SNMP types are cast to SnmpErrorEvent; error types not listed here are ignored.
			case ErrorEvent.SNMP_TIMEOUT: handleSnmpTimeoutError((SnmpErrorEvent)aEvent); break;
			case ErrorEvent.SNMP_ERROR: handleSnmpError((SnmpErrorEvent)aEvent); break;
			case ErrorEvent.CONFIGURATION_ERROR: handleConfigurationError(aEvent); break;
			case ErrorEvent.FATAL_CONFIGURATION_ERROR: handleFatalConfigurationError(aEvent); break;
		}
	}
	
	private void handleConfigurationError(ErrorEvent aEvent) throws InvalidElementException , RemoteException {
		// VSwitch to cluster id to ClusterImpl, the same chain the SNMP error handler uses.
		CommKeyClassId relevantVSwitchCommKeyClassId = aEvent.getVSwitchData();
		CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(relevantVSwitchCommKeyClassId);
		ClusterImpl cluster = (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);
		if (cluster != null) {
			cluster.elementEvent(aEvent);
		} else {
			theLogger.warn(SrLogCategories.LEGACY, 
					"Cluster ", clusterId, " not found - configuration error ", aEvent, " was received");
		}
	}
	
	private void handleFatalConfigurationError(ErrorEvent aEvent) throws InvalidElementException , RemoteException {
		CommKeyClassId relevantVSwitchCommKeyClassId = aEvent.getVSwitchData();
		// A fatal error without a VSwitch is only logged, with its source and message.
		if (relevantVSwitchCommKeyClassId != null) {
			CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(relevantVSwitchCommKeyClassId);
			ClusterImpl cluster = (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);
			if (cluster != null) {
				cluster.elementEvent(aEvent);
			} else {
				theLogger.warn(SrLogCategories.LEGACY, 
						"Cluster ", clusterId, " not found - fatal configuration error " + aEvent + " was received");
			}
		} else {
			theLogger.warn(SrLogCategories.LEGACY, 
					ClassID.VSWITCH, " is missing in Fatal Configuration Error of ", aEvent.getSource(), " ", aEvent.getMessage());
		}
	}
	
	private void handleSnmpError(SnmpErrorEvent aEvent) throws InvalidElementException , RemoteException {
		// An unknown cluster is logged as a warning and the error dropped.
		CommKeyClassId relevantVSwitchCommKeyClassId = aEvent.getVSwitchData();
		CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(relevantVSwitchCommKeyClassId);
		ClusterImpl cluster = (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);
		if (cluster != null) {
			cluster.elementEvent(aEvent);
		} else {
			theLogger.warn(SrLogCategories.LEGACY, 
					"Cluster ", clusterId, " not found - SNMP error ", aEvent, " was received");
		}
	}
	
	private void handleSnmpTimeoutError(SnmpErrorEvent aEvent) throws InvalidElementException , RemoteException {
		CommKeyClassId relevantVSwitchCommKeyClassId = aEvent.getVSwitchData();
		// Time-outs without a VSwitch are dropped without any log entry.
		if (relevantVSwitchCommKeyClassId == null) {
			// Time outs without a VSwitch are ignored
			return;
		}
		
		CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(relevantVSwitchCommKeyClassId);
		ClusterImpl cluster = (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);
		if (cluster != null) {
			cluster.elementEvent(aEvent);
		} else {
			theLogger.warn(SrLogCategories.LEGACY, 
					"Cluster ", clusterId, " not found - SNMP timeOut ", aEvent, " was received");
		}
	}
	
	private void vSwitchGroupEvent(ConfigElementData aCed, int aEventType) 
		throws RemoteException, InvalidElementException, IllegalValueException {
		
		// The failed change, remove and read events report a failed operation on an existing
		// group.
		if (aEventType == SrEvent.CREATE_ELEMENT_EVENT) {
			// Creation goes through the singleton, which builds the group and registers it in the
			// map.
			getInstance().newVSwitchGroup(aCed);
		} else if (aEventType == SrEvent.REMOVE_ELEMENT_EVENT) {
			// Removal and change are delegated to the system root, which owns the group hierarchy.
			SystemRootImpl.getInstance().removeVSwitchGroup(aCed);
		} else if (aEventType == SrEvent.CHANGE_ELEMENT_EVENT) {
			SystemRootImpl.getInstance().changeVSwitchGroup(aCed);
		} else if (aEventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT || 
			   	   aEventType == SrEvent.READ_ELEMENT_FAILED_EVENT || 
            	   aEventType == SrEvent.CHANGE_ELEMENT_FAILED_EVENT) {
			
			// Failed change, remove and read events look the existing group up by comm key and
			// class id and cast it to ClusterImpl.
			VSwitchGroupImpl vSwitchGroup = (ClusterImpl)getVSwitchGroupByCommKeyClassId(aCed.getCommKey(), aCed.getClassId());
			vSwitchGroupOperationFailed(aEventType, vSwitchGroup, aCed.getParametersList());
		}
	}

	private void vSwitchGroupOperationFailed(int aEventType, 
			VSwitchGroupImpl aElement, HashMap aParameterList) throws RemoteException {
		
		// The text starts with the failed operation, then the class id, then the element, for
		// example "Failed to remove " followed by the class id, a space and the element.
		StringBuffer msg = null;
		if (aEventType == SrEvent.READ_ELEMENT_FAILED_EVENT) {
			msg = new StringBuffer("Failed to read ");
		} else if (aEventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT) {
			msg = new StringBuffer("Failed to remove ");
		} else if (aEventType == SrEvent.CHANGE_ELEMENT_FAILED_EVENT) {
			msg = new StringBuffer("Failed to change ");
		} else {
			// Other event types are logged with their number and no client event is sent.
			msg = new StringBuffer("Undefined \"Failed\" event type in operationFailed()");
			msg.append(aEventType);
			theLogger.error(SrLogCategories.LEGACY, msg);
			return;
		}
		
		msg.append(aElement.getClassId());
		
		if (aEventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT) {
			// A failed removal clears the group's deletion status so the group is no longer marked
			// as being deleted.
			aElement.clearDeletionStatus();
		}
		msg.append(" ");
		msg.append(aElement);
		// The group is both the source and the element of the event.
		ElementEventImpl event = new ElementEventImpl(aElement, aElement);
		event.setErrorMesaage(msg.toString());
		// Calls the ElementEvent overload directly on the singleton, which logs and fires the
		// configuration error to clients.
		getInstance().__configurationError(event);

		theLogger.warn(SrLogCategories.LEGACY, msg);
	}
	
	// ########################################################################
	// ######## Update Future methods
	// ########################################################################
	
	@Override
	protected <T> Void __updateFutureByGivenFuture(final SrFuture<T> aSource,
			final SrFuture<T> aTarget) throws Exception {
		// A future that is not done gets a listener that retries this call on completion; nothing
		// is copied yet.
		if (false == aSource.isDone()) {
			theLogger.warn(SrLogCategories.BUG, 
					"The __updateFutureByGivenFuture method was called although the source future is not done. " +
					"Source future = ", aSource, ". " +
					"The stack trace of the future which is not complete is: ", aSource.getStackTraceString(),
					"; A listener has been created for the future and it will recall __updateFutureByGivenFutures");
			Runnable toRun = new Runnable() {
	            public void run() {
	                updateFutureByGivenFuture(aSource, aTarget);
	            }
	        };
			DefaultFutureListener.listenTo(toRun, aSource);
			return null;
		}
		// Copying happens only once the source is done.
		SrActiveObject.updateFutureByGivenFuture(aSource, aTarget);		
		return null;
	}
	
	@Override
	protected Void __updateFutureByGivenFutures(final List<SrFuture<Void>> aSource,
			final SrFuture<Void> aTarget) throws Exception {
		// Waits for every source in the same way before SrActiveObject combines them into the
		// target.
		for (SrFuture<Void> curFuture : aSource) {
			if (false == curFuture.isDone()) {
				theLogger.warn(SrLogCategories.BUG, 
						"The __updateFutureByGivenFutures method was called although one of the source futures is not done. " +
						"Source futures = ", aSource, ". " +
						"The stack trace of the future which is not complete is: ", curFuture.getStackTraceString(),
						"; A listener has been created for the futures and it will recall __updateFutureByGivenFutures");
				Runnable toRun = new Runnable() {
					public void run() {
						updateFutureByGivenFutures(aSource, aTarget);
					}
				};
				DefaultFutureListener.listenTo(toRun, aSource);
				return null;
			}
		}

		SrActiveObject.updateFutureByGivenFutures(aSource, aTarget);	
		return null;
	}
	
	public void removeElementListener(ClientThreadImpl aListener) {
		try {
			// A RemoteException while removing is logged and asserted, not rethrown.
			myEventServiceImpl.removeElementListener(aListener);
		} catch (RemoteException exp) {
			theLogger.logAndAssert(SrLogCategories.EXCEPTION, exp,
					"Could not terminate the client thread: ", aListener," because of a remote exception.");
		}
	}
	
	public void removeElementListener(ElementListener aListener){
		try {
			myEventServiceImpl.removeElementListener(aListener);
		} catch (RemoteException exp) {
			theLogger.logAndAssert(SrLogCategories.EXCEPTION, exp,
					"Could not terminate the client thread: ", aListener," because of a remote exception.");
		} 
	}
	
	public void removeElementListener(ClientStateListener aListener){
		// Client-state listeners are added and removed on the event service directly, without the
		// RemoteException handling above.
		myEventServiceImpl.removeClientStateListener(aListener);
	}
	
	public void addElementListener(ClientStateListener aListener){
		myEventServiceImpl.addClientStateListener(aListener);
	}
	
	@Deprecated
	public EventService getEventServiceImpl(){
		// Exposes the internal event service; callers share it with this class.
		return myEventServiceImpl;
	}

	public void addAllEventsListener(AllEventsListener aListener) { 
		// These listeners receive every SrEvent from handleEvent.
		myListeners.add(aListener);
	}
	
	public void removeAllEventsListener(AllEventsListener aListener) { 
		myListeners.remove(aListener);
	}


	// implement ClientStateListener::remoteClientClosed()
	@Override
	public void remoteClientClosed(ClientStateEvent aEvent) {
		// Relays a closing client to every ClientStateListener registered in myListeners.
		myListeners.fireEvent(ClientStateListener.class, aEvent, myClientStateInformer);
	}

	@Override
	protected ServerFacade __innerOpenSession(ServerEventsListener aListener) throws Exception {
		// A null listener is allowed: the client gets a session but is not registered for events.
		if(aListener==null)
		{
			theLogger.debug(SrLogCategories.DEBUG, "The given listener is null. The client isn't intersting in being a listener.");
		}

		// Every session gets its own client thread object, which is also what the event service
		// registers when a listener exists.
		ClientThreadImpl retVal = new ClientThreadImpl(aListener);
		if(aListener!=null)
			myEventServiceImpl.addElementListener(retVal);

		return retVal;
	}

	@Override
	protected void __addVSwitch(final SrFuture<Void> aFuture,CommKeyClassId aObject, String aName, String aIpAddr, String aMask,
										 int aSnmpPort, int aTrapPort, String aReadCommunity, 
										 String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception{
		// Overload of __addVSwitch that also names the VSwitch; it shares addVSwitchFinished with
		// the unnamed form.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(!(curObj instanceof Site)){
			throw new IllegalArgumentException("The given object is an "+curObj.getClass()+" which is not valid for this method.");
		}
		Site execObj = (Site)curObj;
		final SrFuture<Void> dmFuture = execObj.addVSwitch(aName, aIpAddr, aMask, aSnmpPort, aTrapPort,
											aReadCommunity, aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer);

		Runnable toRun = new Runnable(){
			public void run() {
				addVSwitchFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	public CommKeyClassId getServerCKCI(CommKeyClassId aClientCKCI){
		// A null id maps to null without a lookup.
		if (aClientCKCI == null){
			return null;
		}
		// The object is found by the client's id and its own id is returned, so an id that already
		// is the server's maps to itself; an id with no object maps to null.
		LogicObjectImpl serverObj = (LogicObjectImpl)getLogicObject(aClientCKCI);
		if (serverObj == null){
			return null;
		}
		CommKeyClassId serverCKCI = serverObj.getCommKeyClassId();
		// Each conversion is logged under the client-server interface category.
		theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE, "Converted client CKCI: ", aClientCKCI, " to server CKCI: ", serverCKCI);
		return serverCKCI;
	}

	private CommKeyClassId[] getServerCKCI(CommKeyClassId[] aClientCKCI) throws RemoteException{
		if (aClientCKCI == null){
			return null;
		}
		// The output array has the same length and order as the input; entry i is the translation
		// of input entry i.
		CommKeyClassId[] retVal = new CommKeyClassId[aClientCKCI.length];
		for (int index=0; index<aClientCKCI.length; index++){
			retVal[index] = getServerCKCI(aClientCKCI[index]);
		}

		theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE, "Converted client CKCI array: ", Arrays.toString(aClientCKCI), " to server CKCI array: ", Arrays.toString(retVal));
		return retVal;
	}

	@Override
	protected Void __addMirrorFollowUp(MirrorVolumeImpl aMirror,VolumeNodeImpl aChild, SrFuture<Void> aFutureToUpdate) throws Exception{
		// The mirror is passed both as the receiver and as the second argument.
		aMirror.addMirrorFollowUp(aChild, aMirror, aFutureToUpdate);
		return null;
	}


	@Override
	protected Void __updateTargetACLWithRemoteInitiatorNamesFollowup(final SrFuture<Void> aFutureToUpdate, ClusterImpl aCluster, TargetImpl aLocalTargetImpl, IdentityImpl aKnownIden,
					VSwitch[] aTargetConnectedVSwitches) throws Exception{

		// The follow-up's future is passed to the client future through the single-future update
		// once it completes.
		final SrFuture<Void> followUpFuture = aCluster.updateTargetACLWithRemoteInitiatorNamesFollowUp(aLocalTargetImpl, aKnownIden, aTargetConnectedVSwitches);

		Runnable toRun = new Runnable(){
				public void run() {
					updateFutureByGivenFuture(followUpFuture, aFutureToUpdate);
				}
		};
	
		DefaultFutureListener.listenTo(toRun, followUpFuture);
		return null;
	}

	@Override
	protected void __startStatisticsPolling(final SrFuture<Void> aFuture, CommKeyClassId aVs,ClassID aStatType) throws Exception{
		// The id must be a VSwitchImpl; the messages speak of a list though a single id is
		// checked.
		if(aVs == null){
			throw new IllegalArgumentException("The given VS list should not be null.");
		}
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aVs);
		if(!(curObj instanceof VSwitchImpl)){
			throw new IllegalArgumentException("The given VS list must contain only VSs but it contains a "+curObj.getClassId());
		}

		// The statistics object for the requested class id starts polling; completion shares
		// startPollingFinished with __startPolling.
		final SrFuture<Void> dmFuture = ((VSwitchImpl)curObj).getStatistics(aStatType).startPolling();

		Runnable toRun = new Runnable(){
			public void run(){
				startPollingFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected void __stopStatisticsPolling(final SrFuture<Integer> aFuture, CommKeyClassId aVs,ClassID aStatType) throws Exception{
		if(aVs == null){
			throw new IllegalArgumentException("The given VS list should not be null.");
		}
		
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aVs);
		if(!(curObj instanceof VSwitchImpl)){
			throw new IllegalArgumentException("The given VS list must contain only VSs but it contains a "+curObj.getClassId());
		}

		
		// Stop returns an Integer future, passed on through stopPollingFinished.
		final SrFuture<Integer> dmFuture = ((VSwitchImpl)curObj).getStatistics(aStatType).stopPolling();
		
		Runnable toRun = new Runnable(){
			public void run(){
								   stopPollingFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	private RemoteObject getRemoteObjectFromList(Collection aList, String aHash){
		// A null collection is logged, asserted and treated as not found.
		if(aList == null){
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given list should not be null");
			return null;
		}
		Iterator listIterator = aList.iterator();
		Object execObj = null;
		while(listIterator.hasNext()){
			execObj = listIterator.next();
			// Nested collections are searched depth first; the first match at any depth is
			// returned.
			if(execObj instanceof Collection){
				RemoteObject retVal = getRemoteObjectFromList((Collection)execObj,aHash);
				if( retVal == null ) {
					continue;
				}
				theLogger.traceExiting("Normal Exit",retVal);
				return retVal;
			}
			else if(execObj instanceof RemoteObject){
                try{
					// Objects whose hash key differs are skipped; a RemoteException from hashKey
					// is logged and the search goes on.
					if(!((RemoteObject)execObj).hashKey().equals(aHash)) {
                        continue;
					}
                    theLogger.traceExiting("Normal Exit",execObj);
					return (RemoteObject)execObj;
                } catch(RemoteException exp){
					theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}
		theLogger.traceExiting("Normal Exit","NULL");
		return null;
	}

	private RemoteObject getLogicObjectAndCheckNotNull(String aHash) throws IllegalValueException{
		// Any result that is not null passes; the type check is left to each caller.
		RemoteObject retVal = getLogicObject(aHash);
		if(retVal == null){
			throw new IllegalValueException(OBJ_NOT_EXIST_MSG + " The given ID "+aHash);
		}
		return retVal;
	}

    public RemoteObject getLogicObject(String aHash){
		if(aHash == null){
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given parameter should not be null.");
			theLogger.traceExiting("Exit because of invalid parameter.","NULL");
			return null;
		}

		RemoteObject retVal = null;

		try{
			// The DR root's stub table is tried first, then DR objects, extended pairs and sync
			// pairs, the two alarm managers, each cluster's copy manager, target ACLs, storage,
			// copy operations and references, then users and sites; the first match wins.
			retVal = DRRootImpl.getInstance().getRefByStub(aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}


			retVal = getRemoteObjectFromList(DRRootImpl.getInstance().getDRObjects(), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}

			retVal = getRemoteObjectFromList(Arrays.asList(DRRootImpl.getInstance().getExtendedPairs()), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}	
			retVal = getRemoteObjectFromList(Arrays.asList(DRRootImpl.getInstance().getSyncPairs()), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}
			retVal = getRemoteObjectFromList(AlarmMgrImpl.getInstance().getAllAlarms().values(),aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}
			retVal = getRemoteObjectFromList(DrAlarmMgrImpl.getInstance().getAllAlarms().values(),aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}

			// Clusters come from the system root and from every site.
			List<ClusterImpl> clusters = getAllClusters();
			ClusterImpl curCluster = null;
			for(Iterator iter = clusters.iterator();iter.hasNext();){
				curCluster = (ClusterImpl)iter.next();
				if(curCluster.getCopyOperManager().hashKey().equals(aHash)){
					theLogger.traceExiting("Normal exit.",curCluster.getCopyOperManager());
					return curCluster.getCopyOperManager();
				}

				Vector allTargets = curCluster.getStorage().getTargetList();
				for (Object curTarget : allTargets) {
						// Each target's ACL is compared by hash key; targets without an ACL are
						// skipped.
						Acl curACL = ((Target)curTarget).getAclForTarget();
						
						if(	curACL != null && 
							curACL.hashKey().equals(aHash)){
								theLogger.traceExiting("Normal exit.",curACL);
								return curACL;
						}
				}				
				if(curCluster.getStorage().hashKey().equals(aHash)){
					theLogger.traceExiting("Normal exit.",curCluster.getStorage());
					return curCluster.getStorage();
				}
				retVal = getRemoteObjectFromList(curCluster.getCopyOperManager().getAllCopyOpers(),aHash);
				if(retVal!=null){
					theLogger.traceExiting("Normal exit.",retVal);
					return retVal;
				}
				retVal = getRemoteObjectFromList(curCluster.getCommKeyRefMap().getAllRefs(), aHash);
				if(retVal!=null){
					theLogger.traceExiting("Normal exit.",retVal);
					return retVal;
				}
				// The DR root's consistency groups are searched inside the cluster loop, so they
				// are reached only when at least one cluster exists.
				retVal = getRemoteObjectFromList(Arrays.asList(DRRootImpl.getInstance().getConsistencyGroups()), aHash);
				if(retVal!=null){
					theLogger.traceExiting("Normal exit.",retVal);
					return retVal;
				}
			}
			retVal = getRemoteObjectFromList(UserManagerImpl.getInstance().getAllUsers().values(), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}
			retVal = getRemoteObjectFromList(SystemRootImpl.getInstance().getSites(), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}
		}catch(RemoteException exp){
			theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception was thrown inside a server context.");
		}catch(IllegalValueException exp){
			theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception was thrown inside a server context.");
		}

		if(retVal!=null){
			theLogger.traceExiting("Normal exit.",retVal);
			return retVal;
		}
		else{
			theLogger.traceExiting("Normal exit.");
			theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE, "A logic object corresponding to the given hashkey ", aHash, " is null.");
			return null;
		}
	}


	private GeneralLogicObjectImpl getLogicObjectAndCheckNotNull(CommKeyClassId aID) throws IllegalValueException{
		// A null result from the search becomes IllegalValueException carrying the id.
		GeneralLogicObjectImpl retVal = getLogicObject(aID);
		if(retVal == null){
			throw new IllegalValueException(OBJ_NOT_EXIST_MSG + " The given ID "+aID);
		}
		return retVal;
	}


	public GeneralLogicObjectImpl getLogicObject(CommKeyClassId aID){
		// A null id is logged and asserted, then treated as not found.
		if(aID == null){
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given parameter is invalid. aID = ", aID);
			return null;
		}
		// The system root is matched by its own id before any sites or clusters are scanned.
		if(aID.equals(SystemRootImpl.getInstance().getCommKeyClassId())){
			return SystemRootImpl.getInstance();
		}

		GeneralLogicObjectImpl retVal = null;
		List<SiteImpl> sites = SystemRootImpl.getInstance().getSites();
		// Sites are compared by id; clusters and their reference maps come next.
		for (SiteImpl curSite : sites) {
			if( curSite.getCommKeyClassId().equals(aID)){
				return curSite;
			}
		}

		List<ClusterImpl> clusters = getAllClusters();
		ClusterImpl curCluster = null;
		for(Iterator iter = clusters.iterator();iter.hasNext();){
            curCluster = (ClusterImpl)iter.next();
			if(aID.equals(curCluster.getCommKeyClassId())){
				return curCluster;
			}
			// Each cluster's reference map is asked for the id; the first cluster that knows it
			// supplies the object.
			retVal = (GeneralLogicObjectImpl)curCluster.getCommKeyRefMap().getRefByCommKeyClassID(aID);
			if(retVal == null){
				continue;
			}
			theLogger.logAndAssert(SrLogCategories.ERROR, retVal instanceof GeneralLogicObject, "The CommKeyRefMap contains a value of type "+retVal.getClass()+" which is not a general logic object.");
			return retVal;
		}

		theLogger.info(SrLogCategories.INFORMATIVE, "Could not find the logic object associated with the CKCI: ",aID);
		// On a miss, the corruption records are checked so the log shows whether the id belongs to
		// a corrupted element.
		checkAndLogPotentialCorruptedList(aID);
		return null;
	}

	private void checkAndLogPotentialCorruptedList(CommKeyClassId aCKCI){
		// Collects clusters of the system root and of every site, as getAllClusters does, but
		// without the null-sites check.
		ArrayList<ClusterImpl> allClusters = new ArrayList<ClusterImpl>();
		allClusters.addAll(SystemRootImpl.getInstance().getClusters());
		for (SiteImpl curSite : SystemRootImpl.getInstance().getSites()) {
			allClusters.addAll(curSite.getClusters());
		}
		ElementData retVal = null;
		for (ClusterImpl curCluster : allClusters) {
			// The first cluster holding a corruption record for the id is logged and the search
			// stops.
			retVal = curCluster.getCorruptionMgr().getCorruptedElementData(aCKCI);
			if(retVal != null){
				theLogger.info(SrLogCategories.DB_CORRUPTION, "CKCI ",aCKCI ," is corrupted in cluster ",curCluster,
														  " and associated to the element data: ",retVal);
				return;
			}
		}
	}
	
	private List<ClusterImpl> getAllClusters(){
		List<ClusterImpl> retList = new ArrayList<ClusterImpl>();
		retList.addAll(SystemRootImpl.getInstance().getClusters());
		List<SiteImpl> sites = SystemRootImpl.getInstance().getSites();
		// A null site list yields only the system root's clusters.
		if(sites == null){
			return retList;
		}
		for (SiteImpl curSite : sites) {
			retList.addAll(curSite.getClusters());
		}
		return retList;
	}
	
	@Override
	protected Void __generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster) throws Exception {
		// Alarms are generated only after discovery; during discovery this call does nothing.
		if(!isInDiscoveryProcess(aCluster)){
			aAlarmMgr.generateAlarmsInner(aCluster);
		}
		return null;
	}

	private static boolean isInDiscoveryProcess(ClusterImpl aCluster){
		// With a cluster its own discovery state decides; with none the DR root's state does.
		if(aCluster != null){
			return !aCluster.isDiscoverCompleted();
		}
		try{
			// A RemoteException counts as not discovering, so alarm generation goes ahead.
			return !DRRootImpl.getInstance().isDiscoverCompleted();
		} catch(RemoteException exp){
			theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has been thrown inside a server context.");
			return false;
		}
	}

	@Override
	protected Void __generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster,int aEventType, GeneralLogicObjectImpl aSource,VSwitch aVS) throws Exception {
		// Same discovery rule as the two-argument form; the VSwitch is cast to VSwitchImpl for the
		// alarm manager.
		if(isInDiscoveryProcess(aCluster)){
			return null;
		}
		aAlarmMgr.generateAlarmsInner(aCluster, aEventType, aSource, (VSwitchImpl)aVS);
		return null;
	}

	/**
	 * This method stop the polling and trap traffic (traps disabled) for the aObject object (VS or fabric).
	 * @param aObject - the VS or fabric that we want to stop its polling.
	 *
	 * @exception IllegalArgumentException - if the given object is null.
	 */
	private static void stopPollingAndTraps(GeneralLogicObjectImpl aObject){
		// Resolves the object's connected VSwitches and stops polling and traps on each.
		if(aObject == null){
			throw new IllegalArgumentException("The given object should not be null.");
		}
		VSwitchImpl[] curVSs = aObject.getConnectedVSwitches();
		stopPollingAndTraps(curVSs);
	}

	/**
	 * This method restart the polling and trap traffic (traps enabled) for the aObject object (VS or fabric).
	 *  @param aObject - the VS or fabric that we want to restart its polling.
	 *
	 * @exception IllegalArgumentException - if the given object is null.
	 */
	private static void restartPollingAndTraps(GeneralLogicObjectImpl aObject){
		if(aObject == null){
			throw new IllegalArgumentException("The given object should not be null.");
		}
		// Restart acts on the same connected-VSwitch list as the stop.
		VSwitchImpl[] curVSs = aObject.getConnectedVSwitches();
		restartPollingAndTraps(curVSs);
	}

	/**
	 * This method stop the polling and trap traffic (traps disabled) for the aVSs array.
	 * @param aVSs - the array of VS that we want to stop their polling.
	 *
	 * @exception IllegalArgumentException - if the given object is null.
	 */
	private static void stopPollingAndTraps(VSwitch[] aVSs){
		if(aVSs == null){
			throw new IllegalArgumentException("The VS array should not be null");
		}
		// For each VSwitch polling is suspended first, then traps are disabled on every manager
		// row matching that VSwitch's SNMP manager address and trap port.
		for (VSwitch curVS : aVSs) {
			try{
				CommKeyClassId curVsCKCI = curVS.getCommKeyClassId();
				stopAllPollingForVS(curVsCKCI);
				Iterator managerIterator = curVS.getManagerTable().iterator();
				while(managerIterator.hasNext()){
					// The manager table entries are cast to Manager; a non-Manager entry throws
					// ClassCastException.
					Object curObj = (Manager)managerIterator.next();
					try{
						if(isSameManager(curVsCKCI, (Manager)curObj)){
							disableTraps(((Manager)curObj), curVS);
						}
					}
					catch(SrCommException exp){	
						// A trap failure is logged and the remaining managers and VSwitches are
						// still processed.
						theLogger.error(SrLogCategories.EXCEPTION, exp, "Could not suspend the traps for VS ",curVS," because of the following exception: ");
					}
				}				
			} catch(RemoteException exp){
				// A RemoteException skips the rest of that VSwitch but not the others.
				theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception was thrown inside a server context.");
			}
		}
	}

	/**
	 * This method restart the polling and trap traffic (traps enabled) for the aVSs array.
	 * @param aVSs - the array of VS that we want to restart their polling.
	 *
	 * @exception IllegalArgumentException - if the given object is null.
	 */
	private static void restartPollingAndTraps(VSwitch[] aVSs){
		if(aVSs == null){
			throw new IllegalArgumentException("The VS array should not be null");
		}
		for (VSwitch curVS : aVSs) {
			try{
				CommKeyClassId curVsCKCI = curVS.getCommKeyClassId();
				// The restart order mirrors the stop: resume polling, then enable traps on the
				// matching managers.
				restartAllPollingForVS(curVsCKCI);
				Iterator managerIterator = curVS.getManagerTable().iterator();
				while(managerIterator.hasNext()){
					Object curObj = (Manager)managerIterator.next();
					try{
						if(isSameManager(curVsCKCI, (Manager)curObj)){
							enableTraps(((Manager)curObj), curVS);
						}
					}
					catch(SrCommException exp){	
						theLogger.error(SrLogCategories.EXCEPTION, exp, "Could not restart the traps for VS ",curVS," because of the following exception: ");
					}
				}				
			} catch(RemoteException exp){
				theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception was thrown inside a server context.");
			}
		}
	}

	/**
	 * This method enables the traps for the given aManager's vs (aVS).
	 * @param aManager - The manager that we want to enable its traps.
	 * @param aVS - the vswitch on which the manager is reside and we want to enable its traps coming into this VS.
	 */
	private static void enableTraps(Manager aManager, VSwitch aVS){
		// Enable and disable differ only in the flag passed to setTraps.
		setTraps(aManager, aVS, true);
	}

    private static void disableTraps(Manager aManager, VSwitch aVS) {
        setTraps(aManager, aVS, false);
    }

    private static boolean isSameManager(CommKeyClassId aVs, Manager aMgr) throws SrCommException {
        if (aVs == null ||
            aMgr == null) {
            throw new IllegalArgumentException("The given agruments should not be null. " +
                                               "aVs = " + aVs + "; " +
                                               "aMgr = " + aMgr);
        }

        try {
            // First compares the agent's SNMP manager IP with the manager row's IP; when they
            // differ the ports are not read.
            boolean isSameIp = DataMgrAdapter.getInstance().getSnmpManagerIp(aVs).equals(aMgr.getIPAddress());

            if (!isSameIp) {
                return false; // there is no point testing the port number if the IP numbers
                              // are different.
            }
            // Then compares trap ports; the same IP with different ports gives false.
            return DataMgrAdapter.getInstance().getManagerTrapPort(aVs) ==
                       aMgr.getTrapPort().intValue();
        }
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.EXCEPTION,
                            exp,
                            new Object[] { "A remote exception has been thrown inside a server context." });
            // A RemoteException counts as not the same manager, so traps on that row are left
            // unchanged.
            return false;
        }
    }

    /**
     * Sends a trap-enable change for the manager, scoped to the given VS. A disable returns at once
     * when the manager's traps are already off; an enable is always sent, since a disable sent just
     * before (a refused operation restarts at once) is not yet back in the manager's state.
     */
    private static void setTraps(Manager aManager, VSwitch aVS, boolean aVal) {
        if (aManager == null) {
            throw new IllegalArgumentException("The given manager should not be null");
        }

        try {
            // Disabling skips managers whose traps are already off.
            if (!aVal && !aManager.isTrapEnable().booleanValue()) {
                return; // nothing to do, the traps are already off.
            }

            // The change names the manager and the VSwitch it concerns, and sets the trap-enable
            // flag to aVal.
            ConfigElementData trapCED = new ConfigElementData(aManager.getCommKeyClassId());
            trapCED.addParameter(new Parameter(ParameterCode.MANAGER_TRAP_ENABLE,
                                               new SrBoolean(aVal)));
            trapCED.addParameter(new Parameter(ParameterCode.VSWITCH_ID,
                                               aVS.getCommKeyClassId()));
            // The change is sent without waiting; failures are reported through
            // ErrorAssertingListener.
            ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().changeElement(trapCED));
        }
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.EXCEPTION,
                            exp,
                            new Object[] { "A remote exception has been thrown inside a server context" });
        }
    }

    private static void stopAllPollingForVS(CommKeyClassId aVS) {
        if (aVS == null) {
            throw new IllegalArgumentException("the given VS should not be null.");
        }

        theLogger.info(SrLogCategories.INFORMATIVE, "Stopping polling for VS " + aVS);
        // suspendPolling is called with no arguments; the VSwitch id serves the null check and the
        // log line.
        ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().suspendPolling());
    }

    private static void restartAllPollingForVS(CommKeyClassId aVS) {
        if (aVS == null) {
            throw new IllegalArgumentException("the given VS should not be null.");
        }

        theLogger.info(SrLogCategories.INFORMATIVE, "Restarting polling for VS " + aVS);
        // Resume mirrors suspend: the id is checked and logged, and resumePolling takes no
        // arguments.
        ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().resumePolling());
    }

    
    @Override
    protected void __updateDB(final SrFuture<Void> aFuture,
                              final ClusterImpl aCluster) throws Exception {
        // A cluster still in discovery finishes the request at once with null.
        if (!aCluster.isDiscoverCompleted()) {
            theLogger.debug(SrLogCategories.NEIGHBOR_DB, "The discovery of cluster ", aCluster, 
                            " is not yet complete, therefore the update DB is stopped since ",
                            "there will be a new one once the discovery is complete.");
            aFuture.set(null);
            return;
        }

        // Asks the data manager for all VSwitch IPs stored under the cluster and its parent site
        // aliases.
        final SrFuture<List<String>> fromDmFuture = DataMgrAdapter.getInstance().getAllVSs(aCluster.getAlias(), 
                                                                                           aCluster.getParentSite().getAlias());

        Runnable toRun = new Runnable() {
                public void run() {
                    updateDBFollowUp(aCluster, aFuture, fromDmFuture);
                }
            };

        DefaultFutureListener.listenTo(toRun, fromDmFuture);
    }

    @Override
    protected void __updateDBFollowUp(final SrFuture<Void> aFuture,
                                      final ClusterImpl aCluster,
                                      final SrFuture<Void> aFutureToUpdate,
                                      SrFuture<List<String>> aFromLogicFuture) throws Exception {

        // removeFuture starts as a CompleteFuture and is replaced only when redundant VSwitches
        // are searched for.
        SrFuture<Void> removeFuture = new CompleteFuture<Void>("LogicMgrAOImpl__updateDBFollowUp");
        List<String> vsIPs = null;

        vsIPs = aFromLogicFuture.get();

        // Removal needs a completed discovery and more than one IP; a single IP or null leaves the
        // default future.
        if (aCluster.isDiscoverCompleted() &&
            vsIPs != null &&
            vsIPs.size() > 1) {
            removeFuture = aCluster.findAndRemoveRedundantVS(vsIPs);
        }
        
        final SrFuture<Void> toFinishFuture = removeFuture;
        
        Runnable toRun = new Runnable() {
                public void run() {
                    // The finisher is requested first and the first future is completed right
                    // after it.
                    updateDBFinished(aFutureToUpdate, toFinishFuture, aCluster);
                    aFuture.set(null);
                }
            };

        DefaultFutureListener.listenTo(toRun, toFinishFuture);
    }

    @Override
    protected Void __updateDBFinished(SrFuture<Void> aFutureToUpdate,
                                      SrFuture<Void> aFromLogicFuture,
                                      ClusterImpl aCluster) throws Exception {
        // Every VSwitch of the cluster has always-enable-deletion turned off before the outcome is
        // passed on.
        for (VSwitchImpl curVS : aCluster.getVSwitches()) {
            curVS.setAlwaysEnableDeletion(false);
        }
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
                                                 aFutureToUpdate);
        
        return null; // the return value has no meaning.
    }

    private Map<Object,Object> convertMapToServerCKCI(Map<?,?> aMap) {
        if (aMap == null) {
            throw new IllegalArgumentException("The given argument should not be null.");
        }

        Map<Object,Object> retVal = new HashMap<Object,Object>();

        // Keys are copied unchanged; only values are converted.
        for (Object curKey : aMap.keySet()) {
            Object curVal = aMap.get(curKey);
            // Iterable values are converted recursively into new lists; CKCI values are
            // translated; other values are copied as they are.
            if (curVal instanceof Iterable) {
                Iterable<Object> convertedIter = convertIterableToServerCKCI((Iterable<?>)curVal);
                theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE,
                               "Converted client CKCI list: ", curVal,
                               " to server CKCI list: ", convertedIter);
                retVal.put(curKey, convertedIter);
            }
            else if (curVal instanceof CommKeyClassId) {
                CommKeyClassId convertCKCI = getServerCKCI((CommKeyClassId)curVal);
                theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE,
                               "Converted client CKCI: ", curVal,
                               " to server CKCI: ", convertCKCI);
                retVal.put(curKey, convertCKCI);
            }
            else {
                retVal.put(curKey, curVal);
            }
        }

        return retVal;
    }

    private Iterable<Object> convertIterableToServerCKCI(Iterable<?> aIterable) {
        if (aIterable == null) {
            throw new IllegalArgumentException("The given argument should not be null.");
        }

        List<Object> retVal = new ArrayList<Object>();

        // Nested iterables become nested lists, so [c1, [c2, "x"]] becomes [s1, [s2, "x"]], where
        // each s is the translated id or null.
        for (Object curObj : aIterable) {
            if (curObj instanceof Iterable) {
                Iterable<Object> convertedIter = convertIterableToServerCKCI((Iterable<?>)curObj);
                theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE,
                               "Converted client CKCI list: ", curObj,
                               " to server CKCI list: ", convertedIter);
                retVal.add(convertedIter);
            }
            else if (curObj instanceof CommKeyClassId) {
                CommKeyClassId convertCKCI = getServerCKCI((CommKeyClassId)curObj);
                theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE, 
                               "Converted client CKCI: ", curObj,
                               " to server CKCI: ", convertCKCI);
                retVal.add(convertCKCI);
            }
            else {
                retVal.add(curObj);
            }
        }

        return retVal;
    }

    private VSwitchImpl getVsByIp(String aIP) {
        if (aIP == null) {
            throw new IllegalArgumentException("The given argument should not be null.");
        }

        // The system root is searched before the other sites.
        ArrayList<SiteImpl> allSites = new ArrayList<SiteImpl>();
        allSites.add(SystemRootImpl.getInstance());
        allSites.addAll(SystemRootImpl.getInstance().getSites());
        ArrayList<ClusterImpl> allClusters = new ArrayList<ClusterImpl>();
        
        for (SiteImpl curSite : allSites) {
            allClusters.addAll(curSite.getClusters());
        }

        for (ClusterImpl curCluster : allClusters) {
            // The first cluster with a VSwitch at that IP supplies the result; null means no
            // managed VSwitch has the address.
            VSwitchImpl curVS = curCluster.getVSwitchByIPAddress(aIP);
            
            if (curVS != null) {
                return curVS;
            }
        }

        return null;
    }

    @Override
    protected void __getOrAddVSwitch(final SrFuture<VSwitch> aFuture,
                                     final String aIP,
                                     final String aMask,
                                     final String aClusterName,
                                     int aNumOfRetries,
                                     final int aSnmpPort,
                                     final int aTrapPort,
                                     final String aReadCommunity,
                                     final String aWriteCommunity,
                                     final long aTimeout,
                                     SnmpVersion aSnmpVer) throws Exception {
        if (aIP == null || aClusterName == null) {
            throw new IllegalArgumentException("The given parameters should not be null. " + 
                                               "aIP = " + aIP + "; " + 
                                               "aClusterName = " + aClusterName);
        }

        // An existing VSwitch completes the request at once, without adding anything.
        VSwitchImpl existingVS = getVsByIp(aIP);
        
        if (existingVS != null) {
            aFuture.set(existingVS);
            return;
        }

        // The system root adds the VSwitch to the named cluster with the given SNMP settings.
        final SrFuture<Void> addVSFuture  =
            SystemRootImpl.getInstance()
            .addVSwitch(aClusterName,
                        aIP,
                        aMask,
                        aSnmpPort,
                        aTrapPort,
                        aReadCommunity, 
                        aWriteCommunity,
                        aTimeout,
                        aNumOfRetries,
                        aSnmpVer);

        Runnable toRun = new Runnable() {
                public void run() {
                    // The first check waits until the add has finished.
                    getOrAddVSwitchFinished(3000L, aFuture, addVSFuture, aIP);
                }
            };

        DefaultFutureListener.listenTo(toRun, addVSFuture);
    }

    @Override
    protected Void __getOrAddVSwitchFinished(final SrFuture<VSwitch> aFutureToUpdate,
                                             SrFuture<Void> aFromLogicFuture,
                                             String aIP) throws Exception {
        final String rerunStr = "LogicMgrAOImpl.__getOrAddVSwitchFinished - Rerun";

        try {
            // SrExecutionException and InterruptedException go to the client future; other
            // exceptions leave the method.
            aFromLogicFuture.get();
        }
        catch (SrExecutionException exp) {
            aFutureToUpdate.setException(exp);
            return null;
        }
        catch (InterruptedException exp) {
            aFutureToUpdate.setException(exp);
            return null;
        }

        VSwitchImpl existingVS = getVsByIp(aIP);
        
        // The add reported success but no VSwitch is found at the IP.
        if (existingVS == null) {
            // The rerun is recognised by the description of the future it was given; a second miss
            // fails the request.
            if (aFromLogicFuture.getDescription().equals(rerunStr)) {
                String errStr = "The VS was not created even though there was " +
                                "no exception from the SystemRootImpl.getInstance().addVSwitch " + 
                                "method. This might be connected to timing bugs in " + 
                                "SiteImpl.m_waitingVSwitches.";
                theLogger.error(SrLogCategories.ERROR, errStr);
                aFutureToUpdate.setException(new IllegalStateException(errStr));
                return null;
            }

            // The rerun passes a completed future described by rerunStr and the same 3000L value
            // as the first scheduling.
            getInstance()  // ==> there may be a timing issue, so we should wait before re-checking.
                .getOrAddVSwitchFinished(3000L, 
                                         aFutureToUpdate, 
                                         new CompleteFuture<Void>(rerunStr),
                                         aIP);
            // Schedules exactly one more check with a completed future described by rerunStr.
            return null;
        }

        aFutureToUpdate.set(existingVS);
        return null;
    }
    
    public SnapshotVolumeImpl getSnapshotByAlias(ClusterImpl aCluster,
                                                 String aAlias) {
        if (aCluster == null ||
            aAlias == null) {
            throw new IllegalArgumentException("The given parameters should not be null. " +
                                               "aCluster = " + aCluster + "; " + 
                                               "aAlias = " + aAlias);
        }

        // Looks the alias up in the cluster's volume manager.
        VolumeImpl retVal = aCluster.getVolumeMgr().getVolumeByAlias(aAlias);

        if (retVal == null) {
            theLogger.warn(SrLogCategories.INFORMATIVE,
                           "The volume associated to the alias ",
                           aAlias, " in the cluster ", aCluster,
                           " was not found. A ", ClassID.SNAPSHOT_VOLUME, " was expected."); 
            return null;
        }

        // Only snapshot volumes are returned; another volume type under that alias gives null and
        // a warning.
        if (ClassID.SNAPSHOT_VOLUME.equals(retVal.getClassId())) {
            return (SnapshotVolumeImpl)retVal;
        }

        theLogger.warn(SrLogCategories.INFORMATIVE,
                       "The volume type found for the alias ",
                       aAlias, " in the cluster ", aCluster, " is ", retVal.getClassId(),
                       " where ", ClassID.SNAPSHOT_VOLUME, " was expected."); 
        return null;
    }



    @Override
    protected void __execCliCommand(final SrFuture<Void> aFuture, 
                                    String aCliCommand) throws Exception {
        SpCliLexer lexer = null;
        SpCliParser parser = null;
        SrFuture<VSwitch> actFuture = null;

        try {
            lexer = new SpCliLexer(new StringReader(aCliCommand));
            parser = new SpCliParser(lexer);

            // Parses the whole command; syntax errors surface as the ANTLR exceptions caught
            // below.
            parser.cliCommand();

            final CliCommand command = parser.getResult();

            // An unknown command type fails the request with the list of accepted commands.
            if (command.getType() == CliCommand.CliCommandType.UNKNOWN_TYPE_COMMAND) {
                aFuture.setException(new IllegalArgumentException("A valid command must be " + 
                                                                  "specified using the '-cli' parameter.\n" +
                                                                  "Valid commands are:\n" +
                                                                  "\tvolume snapshot activate\n" + 
                                                                  "\tvolume snapshot deactivate\n" + 
                                                                  "\tqos enable\n" + 
                                                                  "\tqos disable\n" +
                                                                  "\tqos limit"));
                return;
            }

            // A command without an IP fails the request before any lookup.
            if (command.getIP() == null) {
                aFuture.setException(new IllegalArgumentException("The given IP is invalid."));
                return;
            }

            String snmpIPMask = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_IP_MASK);
            int snmpNumOfRetries = new Integer(Server.CONSTANSTS_BUNDLE.
                                               getString(SrConstantsBundleKeys.SNMP_DEFAULT_NUM_OF_RETRIES)).intValue();
            int snmpSnmpPort = new Integer(Server.CONSTANSTS_BUNDLE.
                                           getString(SrConstantsBundleKeys.SNMP_DEFAULT_PORT)).intValue();
            int snmpTrapPort = new Integer(Server.CONSTANSTS_BUNDLE.
                                           getString(SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT)).intValue();
            String snmpWriteCommunity = Server.CONSTANSTS_BUNDLE.
                                            getString(SrConstantsBundleKeys.SNMP_DEFAULT_WRITE_COMMUNITY);
            String snmpReadCommunity = Server.CONSTANSTS_BUNDLE.
                                           getString(SrConstantsBundleKeys.SNMP_DEFAULT_READ_COMMUNITY);
            int snmpTimeoutMillisec = new Integer(Server.CONSTANSTS_BUNDLE.
                                                  getString(SrConstantsBundleKeys.SNMP_DEFAULT_TIMEOUT_MILISEC)).intValue();
            SnmpVersion defVersion = SnmpVersion.V2C;
            // The future is completed at once with the VSwitch found by IP, possibly null, so the
            // listener fires right away.
            actFuture = new SrFuture<VSwitch>("LogicMgrAOImpl.__execCliCommand");
            actFuture.set(getVsByIp(command.getIP()));
            final SrFuture<VSwitch> finalFuture = actFuture;

            Runnable toRun = new Runnable() {
                    public void run() {
                        execCliCommandFollowUp(aFuture,
                                               finalFuture,
                                               command);
                    }
                };

            DefaultFutureListener.listenTo(toRun, finalFuture);
        }
        catch (RecognitionException e) {
            // Parse failures become IllegalArgumentException whose text comes from getAntrlError.
            throw new IllegalArgumentException(getAntrlError(aCliCommand, 
                                                             lexer, 
                                                             parser), 
                                               e);
        }
        catch (TokenStreamException e) {
            throw new IllegalArgumentException(getAntrlError(aCliCommand, 
                                                             lexer, 
                                                             parser), 
                                               e);
        }
    }
    
    private String getAntrlError(String aInput, CharScanner aLexer, LLkParser aParser){
        // Message layout: "Error while parsing the command: " plus the input and a newline, then
        // "Could not parse: " plus the lexer's current text and the next token's text.
        String retVal = "Error while parsing the command: " + aInput + '\n'; 
        String tokenStart = aLexer.getText();

        ParserSharedInputState parserState = aParser.getInputState();
        Token curToken = null;
        
        try {
            // Reads the next token through the parser's shared input state, which advances the
            // lexer.
            curToken = parserState.getInput().getInput().nextToken();
        }
        catch (TokenStreamException e1) {
            // If that read fails, the exception text replaces the token part of the message.
            retVal += e1;
            return retVal;
        }
        
        String tokenEnd = curToken.getText();

        retVal += "Could not parse: " + tokenStart + tokenEnd;
        
        return retVal;
    }

    @Override
    protected void __execCliCommandFollowUp(SrFuture<Void> aFuture,
                                            final SrFuture<Void> aFutureToUpdate,
                                            SrFuture<VSwitch> aVsFuture,
                                            CliCommand aCliCommand) throws Exception {
        VSwitchImpl curVS = null;

        try {
            // Failures of the VSwitch future go to both futures.
            curVS =  (VSwitchImpl)aVsFuture.get();
        }
        catch (SrExecutionException exp) {
            aFutureToUpdate.setException(exp);
            aFuture.setException(exp);
            return;
        }
        catch (InterruptedException exp) {
            aFutureToUpdate.setException(exp);
            aFuture.setException(exp);
            return;
        }

        // A null VSwitch means no managed VSwitch has the command's IP; both futures fail with the
        // localized message.
        if (curVS == null) 
        {
            IllegalArgumentException exp = new IllegalArgumentException(Server.BUNDLE.getString(SrServerBundleKeys.CLI_VS_IS_NOT_MANAGED, 
                                                                                                new String[] { aCliCommand.getIP()} ));
            aFuture.setException(exp);
            aFutureToUpdate.setException(exp);
            return;
        }
        
        // The executor is chosen by command type and runs on the VSwitch's cluster.
        CliCommandExecutor curExec = 
                CliCommandExecutorMap.getInstance().getCliCommandExecutor(aCliCommand.getType());
        final List<SrFuture<Void>> actFuture;
        try {
            actFuture = curExec.executeCliCommand(curVS.getCluster(), aCliCommand);
        }
        catch (RuntimeException exp) {
            aFutureToUpdate.setException(exp);
            aFuture.setException(exp);
            return;
        }
        Runnable toRun = new Runnable() {
            public void run() {
                execCliCommandFinished(aFutureToUpdate,
                                       actFuture);
            }
        };
        // aFuture is completed as soon as the commands are started; aFutureToUpdate completes when
        // all their futures finish.
        DefaultFutureListener.listenTo(toRun, actFuture);
        aFuture.set(null);
        return;
    }

    @Override
    protected Void __execCliCommandFinished(SrFuture<Void> aFutureToUpdate,
                                            List<SrFuture<Void>> aFromLogicFuture) throws Exception {
        // Combines the outcomes of all command futures into the client future.
        SrActiveObject.updateFutureByGivenFutures(aFromLogicFuture,
                                                  aFutureToUpdate);
        return null;
    }

    @Override
    protected void __configureElementsTree(final SrFuture<Void> aFuture, 
                                           ClientConfigElementData aCreationData) throws Exception {
        // The whole element tree described by the creation data is configured through the client
        // CED executor.
        final SrFuture<Void> future = ClientCedExecutor.getInstance().config(aCreationData);
        Runnable toRun = new Runnable() {
                public void run() {
                    configureElementsTreeFinished(aFuture, future);
                }
            };

        DefaultFutureListener.listenTo(toRun, future);
    }

    @Override
    protected Void __configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate, 
                                                   SrFuture<Void> aSourceFuture) throws Exception {
        SrActiveObject.updateFutureByGivenFuture(aSourceFuture,
                                                 aFutureToUpdate);
        return null;
    }

    @Override
    protected void __suspendPolling(final SrFuture<Void> aFuture,
                                    PollingGroupType aPollingType) throws Exception {
        // Polling is suspended for one polling group type; resume below mirrors it.
        final SrFuture<Void> dmFuture = DataMgrAdapter.getInstance().suspendPolling(aPollingType);
        Runnable toRun = new Runnable() {
                public void run() {
                    suspendPollingFinished(aFuture, dmFuture);
                }
            };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __resumePolling(final SrFuture<Void> aFuture,
                                   PollingGroupType aPollingType) throws Exception {
        final SrFuture<Void> dmFuture = DataMgrAdapter.getInstance().resumePolling(aPollingType);
        Runnable toRun = new Runnable() {
                public void run() {
                    resumePollingFinished(aFuture, dmFuture);
                }
            };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __suspendPollingFinished(SrFuture<Void> aFutureToUpdate,
                                            SrFuture<Void> aFromLogicFuture) throws Exception {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
                                                 aFutureToUpdate);
        return null;
    }

    @Override
    protected Void __resumePollingFinished(SrFuture<Void> aFutureToUpdate,
                                           SrFuture<Void> aFromLogicFuture) throws Exception {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
                                                 aFutureToUpdate);
        return null;
    }

    @Override
    protected void __deleteElementTree(final SrFuture<Void> aFuture,
                                       CommKeyClassId aObject) throws Exception {
        GeneralLogicObjectImpl curObj = getLogicObjectAndCheckNotNull(aObject);
        
        if (curObj == null) {
            throw new IllegalArgumentException("No element was found in the server for the given ID " + aObject);
        }

        // Tree deletion returns one future per deleted element.
        final List<SrFuture<Void>> dmFuture = curObj.deleteElementTree();

        Runnable toRun = new Runnable() {
                public void run() {
                    // Completion combines all deletion futures directly through SrActiveObject
                    // instead of a finisher method.
                    SrActiveObject.updateFutureByGivenFutures(dmFuture, aFuture);
                }
            };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
}
