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

/**
 * Single server-side logic manager, created once when the class is initialized; the constructor is
 * private. Each "__" operation starts the work and returns at once. The caller's future is
 * completed later by the matching "Finished" step when the inner future completes.
 */
public class LogicMgrAOImpl extends LogicMgr_AG
    implements Remote, ServerConnectionMgr, ClientStateListener {

    private static final String OBJ_NOT_EXIST_MSG = "The given object does not exist.";

    /**
     * The explicit "= null" initializers here and on the next fields run in textual order before
     * the static block below. The block must stay after these declarations, or these assignments
     * would run after it and wipe out the instance, logger and map it sets.
     */
    private static LogicMgrAOImpl theInstance = null;

    /**
     * Returns the instance built during class initialization. A failure in the constructor fails
     * class initialization itself, so callers never get a half-built object. Any call that reaches
     * this method from inside the constructor still sees null.
     */
    public static LogicMgrAOImpl getInstance() {
        return theInstance;
    }

    private static SrLogger theLogger = null;

    private static HashMap<CommKeyClassId, VSwitchGroupImpl> theCkciToVsGroupMap = null;

    private static SrResourceBundle consts = SrResourceBundle.getInstance("constants", Locale.US);

    /* The database update delay in milliseconds */
    final public static long DB_UPDATE_DELAY = consts.getIntResource(SrConstantsBundleKeys.DB_UPDATE_DELAY_MILLISEC);

    EventServiceImpl myEventServiceImpl;

    // an initialization of static data which are shared among all instances of this class
    // should be done here
    static {
        theCkciToVsGroupMap = new HashMap<>();
        theLogger = SrLogger.getLogger();

        // The map and the logger are assigned before the instance is built because the constructor
        // runs inside this block. Creating the instance first would run the constructor while both
        // are still null.
        theInstance = new LogicMgrAOImpl();
    }

    private LogicMgrAOImpl() {
        try {
            myEventServiceImpl = new EventServiceImpl();
        }
        catch (RemoteException exp1) {
            // Rethrown unchecked because this constructor runs from the static initializer. Java
            // surfaces it as an ExceptionInInitializerError, and the class cannot be used
            // afterwards.
            throw new IllegalStateException("The event service could not be initialized.", exp1);
        }

        // This instance receives data manager events and errors from here on. It is registered
        // before the system root is added to the map.
        DataMgrAdapter.getInstance().addEventListener(this);
        DataMgrAdapter.getInstance().addDbErrorListener(this);
        DataMgrAdapter.getInstance().addErrorListener(this);
        DataMgrAdapter.getInstance().addSnmpErrorListener(this);

        // Seeds the map with the system root under its own id, so that entry exists as soon as
        // getInstance can return the instance.
        addVSwitchGroupCommKeyRefMap(
            SystemRootImpl.getInstance().getCommKeyClassId(), SystemRootImpl.getInstance());
    }


    // -------------------------------------------------------------------
    // The following methods are operations on classes, overridden in here as method implementations

    protected void __createAclEntry(SrFuture<Void> aFuture, String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition) throws Exception {
        // Ids coming from a client are converted to their server form before they reach the logic
        // objects.
        CommKeyClassId serverIdentityCommKeyClassId = this.getServerCKCI(aIdentityCommKeyClassId);
        
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (curObj instanceof Acl) {
            ;
        }
        else {
            // Only an Acl can take this operation. Any other object fails at once, and aFuture is
            // never completed by this call.
            throw new IllegalArgumentException("The given object is a " + curObj +
                " which is not valid for this method.");
        }

        Acl execObj = (Acl)curObj;

        SrFuture<Void> dmFuture = execObj.createAclEntry(serverIdentityCommKeyClassId, aPermission, aPosition);
        Runnable toRun = new Runnable() {
            public void run() {
                 createAclEntryFinished(aFuture, dmFuture);
            }
        };
        // Runs toRun when dmFuture completes. The outcome then reaches aFuture through
        // createAclEntryFinished.
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __createAclEntryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
        // Copies the outcome of the logic future, result or failure, onto the caller's future. The
        // method itself always returns null because its type is Void.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __updateAcl(SrFuture<Void> aFuture, String aObject, Vector adata) throws Exception {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        if (curObj instanceof Acl) {
            ;
        }
        else {
            throw new IllegalArgumentException("The given object is a " + curObj +
                " which is not valid for this method.");
        }

        Acl execObj = (Acl)curObj;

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

    private SrFuture<Void> myLoadFuture = null;

    protected void __systemDiscovery(SrFuture<Void> aFuture) throws Exception {
        // Loading is started only once for the lifetime of the instance. Later discovery requests
        // attach to the same future, so after it completes they get the first load's outcome,
        // success or failure, without loading again.
        if (myLoadFuture == null) {
            myLoadFuture = DataMgrAdapter.getInstance().load();
        }

        Runnable toRun = new Runnable() {
            public void run() {
                 systemDiscoveryFinished(aFuture, myLoadFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, myLoadFuture);
    }

    protected Void __systemDiscoveryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __addUser(SrFuture<Void> aFuture, String aUserName, String aPassword) throws Exception {

        UserManagerImpl curObj = UserManagerImpl.getInstance();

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

        // Shares removeUserFinished with the single-user case, since both only forward the
        // outcome.
        SrFuture<Void> dmFuture = curObj.removeUsers(aUsersList);
        Runnable toRun = new Runnable() {
            public void run() {
                 removeUserFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    protected Void __silentAlarms(List aAlarms) throws Exception {
        // The same alarm list is applied to the regular alarm manager first and then to the DR
        // alarm manager. If the first call throws, the second is skipped.
        AlarmMgrImpl.getInstance().silentAlarms(aAlarms);
        DrAlarmMgrImpl.getInstance().silentAlarms(aAlarms);
        return null;
    }

    protected Void __acknowledgeAlarms(List aAlarms, long aperiod, String auserName) throws Exception {
        AlarmMgrImpl.getInstance().acknowledgeAlarms(aAlarms, aperiod, auserName);
        DrAlarmMgrImpl.getInstance().acknowledgeAlarms(aAlarms, aperiod, auserName);
        return null;
    }

    protected Void __unacknowledgeAlarms(List aAlarms) throws Exception {
        AlarmMgrImpl.getInstance().unacknowledgeAlarms(aAlarms);
        DrAlarmMgrImpl.getInstance().unacknowledgeAlarms(aAlarms);
        return null;
    }

    protected Void __setEmailEnabledAlarmTypes(List aEnabledAlarmTypes, List aDisabledAlarmTypes)
        throws IllegalValueException, RemoteException  {
        AlarmMgrImpl.getInstance().setEmailEnabledAlarmTypes(aEnabledAlarmTypes, aDisabledAlarmTypes);
        DrAlarmMgrImpl.getInstance().setEmailEnabledAlarmTypes(aEnabledAlarmTypes, aDisabledAlarmTypes);
        return null;
    }

    protected Void __setEmailContactParameters(HashMap aParameters) throws Exception {
        AlarmMgrImpl.getInstance().setEmailContactParameters(aParameters);
        DrAlarmMgrImpl.getInstance().setEmailContactParameters(aParameters);
        // Called only after both alarm managers have taken the new parameters. An exception from
        // either of them skips this step.
        SrStorageNotificationMgrImpl.setEmailParameters();
        return null;
    }

    protected void __abortCopyOper(SrFuture<Void> aFuture, String aSource, CopyOperation aCopyOper) throws Exception {
        
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aSource);
        if (curObj instanceof CopyOperationManager) {
            ;
        }
        else {
            // Abort, refresh and restore all require the source to be a CopyOperationManager. For
            // anything else the message names the actual runtime class.
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() +
                " which is not valid for this method.");
        }

        CopyOperationManager execObj = (CopyOperationManager)curObj;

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
        // All six ids are converted before the pair is created, including the snapshot and journal
        // ids, so DRRootImpl only ever receives server ids.
        CommKeyClassId serverPrimaryId = this.getServerCKCI(aPrimaryId);
        CommKeyClassId serverPrimarySnapshotId = this.getServerCKCI(aPrimarySnapshotId);
        CommKeyClassId serverPrimaryJournalId = this.getServerCKCI(aPrimaryJournalId);
        CommKeyClassId serverSecondaryId = this.getServerCKCI(aSecondaryId);
        CommKeyClassId serverSecondarySnapshotId = this.getServerCKCI(aSecondarySnapshotId);
        CommKeyClassId serverSecondaryJournalId = this.getServerCKCI(aSecondaryJournalId);
        SrFuture<Void> dmFuture = DRRootImpl.getInstance().createAsyncPair(aInitialSyncType, serverPrimaryId, serverSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, serverPrimarySnapshotId, serverSecondarySnapshotId, aSecondarySnapshotParams, serverPrimaryJournalId, serverSecondaryJournalId, aCG);
        Runnable toRun = new Runnable() {
            public void run() {
                 createAsyncPairFinished(aFuture, dmFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    /**
     * This overload names the consistency group by alias and takes the PIT, transfer and merge
     * policies. The overload above passes a DRConsistencyGroup object instead.
     */
    protected void __createAsyncPair(SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception {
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
     * This overload takes the three policies without any consistency group argument.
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
        // A sync pair needs only the primary and secondary ids, with no snapshot or journal.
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
        // Takes no target object; the whole operation runs on the DR root.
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



    private SrEventListenerManager myListeners = new SrEventListenerManager();


    /**
     * Adapts AllEventsListener to the Informer callback, delivering each event as
     * handleElementEvent.
     */
    SrEventListenerManager.Informer<AllEventsListener, SrEvent> myAllEventsListenerInformer =
            new SrEventListenerManager.Informer<AllEventsListener, SrEvent>() {
        public void inform(AllEventsListener listener, SrEvent event) {
            listener.handleElementEvent(event);
        }
    };

    /**
     * Adapts ClientStateListener to the Informer callback, delivering each event as
     * remoteClientClosed.
     */
    SrEventListenerManager.Informer<ClientStateListener, ClientStateEvent> myClientStateInformer =
            new SrEventListenerManager.Informer<ClientStateListener, ClientStateEvent>() {
        public void inform(ClientStateListener listener, ClientStateEvent event) {
            listener.remoteClientClosed(event);
        }
    };
}
