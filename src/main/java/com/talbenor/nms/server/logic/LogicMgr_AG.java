package com.talbenor.nms.server.logic;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroup;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import java.math.BigInteger;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.ParameterList;
import java.util.Properties;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.event.DbErrorEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatisticsImpl;
import java.util.concurrent.Callable;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClientConfigElementData;


/**
 * Asynchronous entry points for ACL, discovery, user, alarm, email and copy
 * operations, each wrapped in a task run by the active object.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener {

    public static final byte MAX_SERIAL_NUMBER = 0x7a;

    public static final byte MIN_SERIAL_NUMBER = 0x7f;

    // constants
    public static final java.math.BigInteger SNAPSHOT_DATE_AND_TIME_NOT_SET = new java.math.BigInteger(
            "-62170164000000");
    /**
     * The bundle is read once at class load, always with Locale.US. The display strings below are
     * therefore fixed for the life of the class and do not follow any client's locale.
     */
    public static final SrResourceBundle CONSTANSTS_BUNDLE = SrResourceBundle.getInstance("constants", java.util.Locale.US);
    public static final String VSWITCH_DISPLAY_STRING = CONSTANSTS_BUNDLE
            .getString(SrConstantsBundleKeys.PRODUCT_BOX_NAME);
    public static final String VSWITCHES_DISPLAY_STRING = CONSTANSTS_BUNDLE
            .getString(SrConstantsBundleKeys.PRODUCT_MULTIPLE_BOX_NAME);
    public static String FAN = "fan";
    public static String POWER_SUPPLIER = "power supply";
    public static String CPU = "CPU";
    /**
     * This is the single active object that every public operation submits to, including the
     * *Finished completion calls.
     */
    protected SrActiveObject myAO;

    public LogicMgr_AG() {
        // myAO must be assigned before any task is built, because every task constructor reads it
        // to get its index.
        myAO = new SrActiveObject("LogicMgr");
    }

    /**
     * Same as the no-argument form, except that aComparator is passed straight to the active
     * object. It is typed over Runnable, not over any one task class.
     */
    public LogicMgr_AG(Comparator<? super Runnable> aComparator) {
        myAO = new SrActiveObject("LogicMgr", aComparator);
    }

    public void shutdown() {
        // This stops the one active object that runs every task of this class, using shutdownNow.
        myAO.shutdownNow();
    }

    public boolean isShutdown() {
        // This reports the state of the same active object that shutdown stops.
        return myAO.isShutdown();
    }

    /**
     * create acl entry
     */
    public SrFuture<Void> createAclEntry(String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition) {
        return myAO.submit(new CreateAclEntryTask_1(aObject, aIdentityCommKeyClassId, aPermission, aPosition));
    }

    /**
     * This task holds the arguments until the active object runs it. Each public operation has its
     * own task class of this shape.
     */
    private class CreateAclEntryTask_1 extends SrTask<Void> {

        private String myObject;
        private CommKeyClassId myIdentityCommKeyClassId;
        private Permission myPermission;
        private Integer myPosition;

        CreateAclEntryTask_1(String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition) {
            // The description is built eagerly by string concatenation, so each argument's
            // toString runs on the caller's thread during submit. A null argument appears as
            // "null". The task index is also taken here, before submit, so indexes follow
            // construction order.
            super("CreateAclEntryTask: String Object = " + aObject + "; CommKeyClassId IdentityCommKeyClassId = " + aIdentityCommKeyClassId + "; Permission Permission = " + aPermission + "; Integer Position = " + aPosition + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myIdentityCommKeyClassId = aIdentityCommKeyClassId;
            myPermission = aPermission;
            myPosition = aPosition;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // This task hands aCtrlFuture on instead of setting it, so completing the future
            // returned by createAclEntry is left to __createAclEntry. The same holds for every
            // operation whose abstract method returns void: update ACL, discovery, add and remove
            // user, abort copy and refresh copy table.
            __createAclEntry(aCtrlFuture, myObject, myIdentityCommKeyClassId, myPermission, myPosition);
        }
    }

    protected abstract void __createAclEntry(SrFuture<Void> aCtrlFuture, String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition) throws Exception;

    public SrFuture<Void> createAclEntryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        // The completion call is submitted to the same active object as the operation itself
        // rather than being handled directly in the caller. aFutureToUpdate and aFromLogicFuture
        // are passed through unchanged.
        return myAO.submit(new CreateAclEntryFinishedTask_2(aFutureToUpdate, aFromLogicFuture));
    }

    private class CreateAclEntryFinishedTask_2 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        CreateAclEntryFinishedTask_2(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("CreateAclEntryFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The value returned by __createAclEntryFinished is set on aCtrlFuture here, so this
            // implementation returns its result rather than completing the future itself. If it
            // throws, set is never reached. Every operation whose abstract method returns Void
            // follows this pattern.
            aCtrlFuture.set(__createAclEntryFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    protected abstract Void __createAclEntryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * update acl
     */
    public SrFuture<Void> updateAcl(String aObject, java.util.Vector adata) {
        return myAO.submit(new UpdateAclTask_3(aObject, adata));
    }

    private class UpdateAclTask_3 extends SrTask<Void> {

        private String myObject;
        private java.util.Vector mydata;

        UpdateAclTask_3(String aObject, java.util.Vector adata) {
            super("UpdateAclTask: String Object = " + aObject + "; Vector data = " + adata + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            // The Vector is kept by reference, not copied. Changes the caller makes before the
            // task runs are seen by __updateAcl.
            mydata = adata;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __updateAcl(aCtrlFuture, myObject, mydata);
        }
    }

    protected abstract void __updateAcl(SrFuture<Void> aCtrlFuture, String aObject, java.util.Vector adata) throws Exception;

    public SrFuture<Void> updateAclFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new UpdateAclFinishedTask_4(aFutureToUpdate, aFromLogicFuture));
    }

    private class UpdateAclFinishedTask_4 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        UpdateAclFinishedTask_4(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("UpdateAclFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__updateAclFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    protected abstract Void __updateAclFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * start system discovery
     */
    public SrFuture<Void> systemDiscovery() {
        return myAO.submit(new SystemDiscoveryTask_5());
    }

    private class SystemDiscoveryTask_5 extends SrTask<Void> {

        SystemDiscoveryTask_5() {
            // There are no arguments, so the description is the bare task name.
            super("SystemDiscoveryTask", myAO.getAndIncrementNextTaskIndex());
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __systemDiscovery(aCtrlFuture);
        }
    }

    protected abstract void __systemDiscovery(SrFuture<Void> aCtrlFuture) throws Exception;

    public SrFuture<Void> systemDiscoveryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new SystemDiscoveryFinishedTask_6(aFutureToUpdate, aFromLogicFuture));
    }

    private class SystemDiscoveryFinishedTask_6 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        SystemDiscoveryFinishedTask_6(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("SystemDiscoveryFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__systemDiscoveryFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    protected abstract Void __systemDiscoveryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * add new user
     */
    public SrFuture<Void> addUser(String aUserName, String aPassword) {
        return myAO.submit(new AddUserTask_7(aUserName, aPassword));
    }

    private class AddUserTask_7 extends SrTask<Void> {

        private String myUserName;
        private String myPassword;

        AddUserTask_7(String aUserName, String aPassword) {
            // the password is masked in the task description
            super("AddUserTask: String UserName = " + aUserName + "; String Password = ****", myAO.getAndIncrementNextTaskIndex());
            myUserName = aUserName;
            // Only the description is masked. The plain password stays in this field until the
            // task runs and is passed as-is to __addUser.
            myPassword = aPassword;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __addUser(aCtrlFuture, myUserName, myPassword);
        }
    }

    protected abstract void __addUser(SrFuture<Void> aCtrlFuture, String aUserName, String aPassword) throws Exception;

    public SrFuture<Void> addUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new AddUserFinishedTask_8(aFutureToUpdate, aFromLogicFuture));
    }

    private class AddUserFinishedTask_8 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        AddUserFinishedTask_8(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("AddUserFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__addUserFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    protected abstract Void __addUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * remove user
     */
    public SrFuture<Void> removeUser(User aUserToRemove) {
        return myAO.submit(new RemoveUserTask_9(aUserToRemove));
    }

    private class RemoveUserTask_9 extends SrTask<Void> {

        private User myUserToRemove;

        RemoveUserTask_9(User aUserToRemove) {
            super("RemoveUserTask: User UserToRemove = " + aUserToRemove + "", myAO.getAndIncrementNextTaskIndex());
            myUserToRemove = aUserToRemove;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __removeUser(aCtrlFuture, myUserToRemove);
        }
    }

    protected abstract void __removeUser(SrFuture<Void> aCtrlFuture, User aUserToRemove) throws Exception;

    public SrFuture<Void> removeUsers(java.util.Vector aUsersList) {
        return myAO.submit(new RemoveUsersTask_10(aUsersList));
    }

    private class RemoveUsersTask_10 extends SrTask<Void> {

        private java.util.Vector myUsersList;

        RemoveUsersTask_10(java.util.Vector aUsersList) {
            super("RemoveUsersTask: Vector UsersList = " + aUsersList + "", myAO.getAndIncrementNextTaskIndex());
            // The Vector is kept by reference, so the users removed are whatever it holds when the
            // task runs, not when removeUsers was called.
            myUsersList = aUsersList;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __removeUsers(aCtrlFuture, myUsersList);
        }
    }

    protected abstract void __removeUsers(SrFuture<Void> aCtrlFuture, java.util.Vector aUsersList) throws Exception;

    public SrFuture<Void> removeUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new RemoveUserFinishedTask_11(aFutureToUpdate, aFromLogicFuture));
    }

    private class RemoveUserFinishedTask_11 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        RemoveUserFinishedTask_11(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("RemoveUserFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__removeUserFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    protected abstract Void __removeUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * silence alarms
     */
    public SrFuture<Void> silentAlarms(List aAlarms) {
        return myAO.submit(new SilentAlarmsTask_12(aAlarms));
    }

    private class SilentAlarmsTask_12 extends SrTask<Void> {

        private List myAlarms;

        SilentAlarmsTask_12(List aAlarms) {
            // The description labels the list as a Vector, whatever List type is passed. The list
            // itself is kept by reference.
            super("SilentAlarmsTask: Vector Alarms = " + aAlarms + "", myAO.getAndIncrementNextTaskIndex());
            myAlarms = aAlarms;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Unlike the user and ACL operations, this takes no control future. The returned
            // future completes with the Void result of __silentAlarms, and an exception from it
            // leaves that future unset here.
            aCtrlFuture.set(__silentAlarms(myAlarms));
        }
    }

    protected abstract Void __silentAlarms(List aAlarms) throws Exception;

    /**
     * acknowledge alarms
     */
    public SrFuture<Void> acknowledgeAlarms(List aAlarms, long aperiod, String auserName) {
        return myAO.submit(new AcknowledgeAlarmsTask_13(aAlarms, aperiod, auserName));
    }

    private class AcknowledgeAlarmsTask_13 extends SrTask<Void> {

        private List myAlarms;
        private long myperiod;
        private String myuserName;

        AcknowledgeAlarmsTask_13(List aAlarms, long aperiod, String auserName) {
            // The period and user name are captured as given, with no range or null check. A
            // negative period or null user reaches __acknowledgeAlarms unchanged.
            super("AcknowledgeAlarmsTask: Vector Alarms = " + aAlarms + "; long period = " + aperiod + "; String userName = " + auserName + "", myAO.getAndIncrementNextTaskIndex());
            myAlarms = aAlarms;
            myperiod = aperiod;
            myuserName = auserName;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__acknowledgeAlarms(myAlarms, myperiod, myuserName));
        }
    }

    protected abstract Void __acknowledgeAlarms(List aAlarms, long aperiod, String auserName) throws Exception;

    /**
     * unacknowledge alarms
     */
    public SrFuture<Void> unacknowledgeAlarms(List aAlarms) {
        return myAO.submit(new UnacknowledgeAlarmsTask_14(aAlarms));
    }

    private class UnacknowledgeAlarmsTask_14 extends SrTask<Void> {

        private List myAlarms;

        UnacknowledgeAlarmsTask_14(List aAlarms) {
            super("UnacknowledgeAlarmsTask: Vector Alarms = " + aAlarms + "", myAO.getAndIncrementNextTaskIndex());
            myAlarms = aAlarms;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The future is completed from the return value, as for acknowledgeAlarms, so the
            // implementation must return rather than complete it.
            aCtrlFuture.set(__unacknowledgeAlarms(myAlarms));
        }
    }

    protected abstract Void __unacknowledgeAlarms(List aAlarms) throws Exception;

    /**
     * setEmailEnabledAlarmTypes
     */
    public SrFuture<Void> setEmailEnabledAlarmTypes(List aEnabledAlarmTypes, List aDisabledAlarmTypes) {
        return myAO.submit(new SetEmailEnabledAlarmTypesTask_15(aEnabledAlarmTypes, aDisabledAlarmTypes));
    }

    private class SetEmailEnabledAlarmTypesTask_15 extends SrTask<Void> {

        private List myEnabledAlarmTypes;
        private List myDisabledAlarmTypes;

        SetEmailEnabledAlarmTypesTask_15(List aEnabledAlarmTypes, List aDisabledAlarmTypes) {
            // The enabled and disabled lists are stored separately and both are passed on. Nothing
            // here checks for an alarm type that appears in both lists.
            super("SetEmailEnabledAlarmTypesTask: Vector EnabledAlarmTypes = " + aEnabledAlarmTypes + "; Vector DisabledAlarmTypes = " + aDisabledAlarmTypes + "", myAO.getAndIncrementNextTaskIndex());
            myEnabledAlarmTypes = aEnabledAlarmTypes;
            myDisabledAlarmTypes = aDisabledAlarmTypes;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__setEmailEnabledAlarmTypes(myEnabledAlarmTypes, myDisabledAlarmTypes));
        }
    }

    protected abstract Void __setEmailEnabledAlarmTypes(List aEnabledAlarmTypes, List aDisabledAlarmTypes) throws Exception;

    /**
     * setEmailContactParameters
     */
    public SrFuture<Void> setEmailContactParameters(HashMap aParameters) {
        return myAO.submit(new SetEmailContactParametersTask_16(aParameters));
    }

    private class SetEmailContactParametersTask_16 extends SrTask<Void> {

        private HashMap myParameters;

        SetEmailContactParametersTask_16(HashMap aParameters) {
            super("SetEmailContactParametersTask: HashMap Parameters = " + aParameters + "", myAO.getAndIncrementNextTaskIndex());
            // The map is kept by reference. Entries the caller adds or removes before the task
            // runs change what __setEmailContactParameters receives.
            myParameters = aParameters;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__setEmailContactParameters(myParameters));
        }
    }

    protected abstract Void __setEmailContactParameters(HashMap aParameters) throws Exception;

    /**
     * abort a copy operation
     */
    public SrFuture<Void> abortCopyOper(String aSource, com.talbenor.nms.server.logic.volume.copy.CopyOperation aCopyOper) {
        return myAO.submit(new AbortCopyOperTask_17(aSource, aCopyOper));
    }

    private class AbortCopyOperTask_17 extends SrTask<Void> {

        private String mySource;
        private com.talbenor.nms.server.logic.volume.copy.CopyOperation myCopyOper;

        AbortCopyOperTask_17(String aSource, com.talbenor.nms.server.logic.volume.copy.CopyOperation aCopyOper) {
            // The CopyOperation's toString runs at submission for the description. aSource and
            // aCopyOper are then passed on together, with no check that they belong to each other.
            super("AbortCopyOperTask: String Source = " + aSource + "; CopyOperation CopyOper = " + aCopyOper + "", myAO.getAndIncrementNextTaskIndex());
            mySource = aSource;
            myCopyOper = aCopyOper;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // As with the other void operations, __abortCopyOper owns aCtrlFuture. The later
            // abortCopyOperFinished call takes its own pair of futures.
            __abortCopyOper(aCtrlFuture, mySource, myCopyOper);
        }
    }

    protected abstract void __abortCopyOper(SrFuture<Void> aCtrlFuture, String aSource, com.talbenor.nms.server.logic.volume.copy.CopyOperation aCopyOper) throws Exception;

    public SrFuture<Void> abortCopyOperFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new AbortCopyOperFinishedTask_18(aFutureToUpdate, aFromLogicFuture));
    }

    private class AbortCopyOperFinishedTask_18 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        AbortCopyOperFinishedTask_18(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("AbortCopyOperFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__abortCopyOperFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    protected abstract Void __abortCopyOperFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * refresh copy operations table
     */
    public SrFuture<Void> refreshCopyTable(String aSource) {
        // There is no matching finished call for this operation. Any result reaches the caller
        // only through the future that __refreshCopyTable completes.
        return myAO.submit(new RefreshCopyTableTask_19(aSource));
    }

    private class RefreshCopyTableTask_19 extends SrTask<Void> {

        private String mySource;

        RefreshCopyTableTask_19(String aSource) {
            super("RefreshCopyTableTask: String Source = " + aSource + "", myAO.getAndIncrementNextTaskIndex());
            mySource = aSource;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __refreshCopyTable(aCtrlFuture, mySource);
        }
    }

    protected abstract void __refreshCopyTable(SrFuture<Void> aCtrlFuture, String aSource) throws Exception;

	/**
	 * Called in order to alert that a copy table refresh has finished
	 * 
	 * @param aFutureToUpdate
	 *            user Future to update once action is over
	 * @param aFromLogicFuture
	 *            Logic manager internal Future to wait for to complete action
	 * @return Future of the submitted task
	 */
	public SrFuture<Void> refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture)
	{
		// This only submits the task. __refreshCopyTableFinished runs later, when the active
		// object executes it.
		return myAO.submit(new RefreshCopyTableFinishedTask_20(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * This runs inside the active object. Its return value becomes the result of the future that
	 * refreshCopyTableFinished returned.
	 */
	protected abstract Void __refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture) throws Exception;

	/**
	 * One task is created per call and carries both futures until the active object executes it.
	 */
	private class RefreshCopyTableFinishedTask_20 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RefreshCopyTableFinishedTask_20(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			// The description is built in the caller's thread when the task is created, so each
			// argument's toString runs at submit time and null arguments appear as "null". The
			// task index is also taken here, so indices follow the order in which tasks are
			// constructed.
			super("RefreshCopyTableFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
				+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", (myAO
				.getAndIncrementNextTaskIndex()));
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The Void returned by the implementation, normally null, is what completes the
			// control future here. This differs from the action tasks, which hand aCtrlFuture to
			// the implementation and never set it themselves.
			aCtrlFuture.set(__refreshCopyTableFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * Called in order to restore array with given snapshots
	 * 
	 * @param aSource
	 *            source master volume which the snapshots belong to
	 * @param aSnapshots
	 *            snapshots to restore
	 * @return Future updated once action is over
	 */
	public SrFuture<Void> restoreSnapshots(String aSource, SnapshotVolume[] aSnapshots)
	{
		// The caller gets the future from submit at once. The restore itself happens when the task
		// executes.
		return myAO.submit(new RestoreSnapshotsTask_21(aSource, aSnapshots));
	}

	/**
	 * Implementations must complete aCtrlFuture themselves, because RestoreSnapshotsTask_21 passes
	 * it through without setting it.
	 */
	protected abstract void __restoreSnapshots(SrFuture<Void> aCtrlFuture, String aSource,
		SnapshotVolume[] aSnapshots) throws Exception;

	private class RestoreSnapshotsTask_21 extends SrTask<Void>
	{
		private String mySource;
		private SnapshotVolume[] mySnapshots;

		RestoreSnapshotsTask_21(String aSource, SnapshotVolume[] aSnapshots)
		{
			// String concatenation of an array shows its type and identity hash, not the snapshots
			// it holds.
			super("RestoreSnapshotsTask: String Source = " + aSource
				+ "; SnapshotVolume[] Snapshots = " + aSnapshots + "", (myAO
				.getAndIncrementNextTaskIndex()));
			// The caller's array reference is kept, not a copy. Changes made to it before the task
			// runs are seen by __restoreSnapshots.
			mySource = aSource;
			mySnapshots = aSnapshots;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// execute does not complete aCtrlFuture. The implementation receives it and is the
			// only code responsible for setting it.
			__restoreSnapshots(aCtrlFuture, mySource, mySnapshots);
		}
	}

	/**
	 * Called to mark when a snapshot restore is finished
	 */
	public SrFuture<Void> restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture)
	{
		// This only submits the task. __restoreSnapshotsFinished runs later inside the active
		// object.
		return myAO.submit(new RestoreSnapshotsFinishedTask_22(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * The return value of this method completes the future returned by restoreSnapshotsFinished.
	 */
	protected abstract Void __restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture) throws Exception;

	private class RestoreSnapshotsFinishedTask_22 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RestoreSnapshotsFinishedTask_22(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("RestoreSnapshotsFinishedTask: SrFuture<Void> FutureToUpdate = "
				+ aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
				(myAO.getAndIncrementNextTaskIndex()));
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Setting the control future with the implementation's result is what lets the
			// submitted task finish.
			aCtrlFuture.set(__restoreSnapshotsFinished(myFutureToUpdate, myFromLogicFuture));
		}

	}

	/**
	 * @param aInitialSyncType
	 *            Specification of required initial copy of primary data to
	 *            secondary.
	 * @param aPrimaryId
	 *            ID (logical ID) of the local/primary volume
	 * @param aSecondaryId
	 *            ID (logical ID) of the remote/secondary volume
	 * @param aLocalTarget
	 *            local target
	 * @param aLocalLun
	 *            primary volume lun
	 * @param aRemoteTarget
	 *            remote target
	 * @param aRemoteLun
	 *            secondary volume lun
	 * @param aPrimarySnapshotId
	 *            ID of primary snapshot
	 * @param aSecondarySnapshotId
	 *            ID of secondary snapshot
	 * @param aSecondarySnapshotParams
	 *            A set of parameters for creation of secondary snapshot
	 * @param aPrimaryJournalId
	 *            The logical ID of journal belonging to the primary volume of
	 *            pair
	 * @param aSecondaryJournalId
	 *            The logical ID of journal belonging to the secondary volume of
	 *            pair
	 * @param aCG
	 *            consistency group of the pair
	 */
	public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType,
		CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
		Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
		CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, DRConsistencyGroup aCG)
	{
		// This overload takes the consistency group object. The other two take a group alias or no
		// group, each with policy maps. The overloads have 13, 16 and 15 parameters, so a null
		// group argument cannot make a call ambiguous.
		return myAO.submit(new CreateAsyncPairTask_23(aInitialSyncType, aPrimaryId, aSecondaryId,
			aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId,
			aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId,
			aCG));
	}

	/**
	 * Each of the three __createAsyncPair overloads is abstract, so a concrete subclass must
	 * implement all of them, and each must complete aCtrlFuture itself.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture,
		DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
		CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
		Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, DRConsistencyGroup aCG) throws Exception;

	/**
	 * Arguments are held by reference until execution. The HashMap and the consistency group are
	 * not copied, so later changes by the caller are visible when the task runs.
	 */
	private class CreateAsyncPairTask_23 extends SrTask<Void>
	{
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private DRConsistencyGroup myCG;

		CreateAsyncPairTask_23(DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
			Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, DRConsistencyGroup aCG)
		{
			// Every argument's toString runs here, including the whole secondary snapshot
			// parameter map, so its entries end up in the task description.
			super("CreateAsyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = "
				+ aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId
				+ "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = "
				+ aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = "
				+ aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun
				+ "; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId
				+ "; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId
				+ "; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams
				+ "; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId
				+ "; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId
				+ "; DRConsistencyGroup CG = " + aCG + "", (myAO.getAndIncrementNextTaskIndex()));
			// LUNs are boxed Integers stored as given, so a null LUN reaches __createAsyncPair
			// unchanged.
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myCG = aCG;
		}

		/**
		 * aCtrlFuture is passed through without being set, so completing it is left to
		 * __createAsyncPair.
		 */
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId,
				myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun, myPrimarySnapshotId,
				mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
				mySecondaryJournalId, myCG);
		}
	}

	/**
	 * @param aInitialSyncType
	 *            Specification of required initial copy of primary data to
	 *            secondary.
	 * @param aPrimaryId
	 *            ID (logical ID) of the local/primary volume
	 * @param aSecondaryId
	 *            ID (logical ID) of the remote/secondary volume
	 * @param aLocalTarget
	 *            local target
	 * @param aLocalLun
	 *            primary volume lun
	 * @param aRemoteTarget
	 *            remote target
	 * @param aRemoteLun
	 *            secondary volume lun
	 * @param aPrimarySnapshotId
	 *            ID of primary snapshot
	 * @param aSecondarySnapshotId
	 *            ID of secondary snapshot
	 * @param aSecondarySnapshotParams
	 *            A set of parameters for creation of secondary snapshot
	 * @param aPrimaryJournalId
	 *            The logical ID of journal belonging to the primary volume of
	 *            pair
	 * @param aSecondaryJournalId
	 *            The logical ID of journal belonging to the secondary volume of
	 *            pair
	 * @param aCgAlias
	 *            alias of Consistency Group
	 * @param aPitPolicy
	 *            PiT policy params to perform on new pair's local vol
	 * @param aTransferPolicy
	 *            transfer policy params to configure on new pair's copy
	 * @param aMergePolicy
	 *            merge policy params to configure on new pair's copy
	 */
	public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType,
		CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
		Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
		CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy,
		HashMap aTransferPolicy, HashMap aMergePolicy)
	{
		// This variant identifies the consistency group by alias and adds PiT, transfer and merge
		// policy maps.
		return myAO.submit(new CreateAsyncPairTask_24(aInitialSyncType, aPrimaryId, aSecondaryId,
			aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId,
			aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId,
			aCgAlias, aPitPolicy, aTransferPolicy, aMergePolicy));
	}

	/**
	 * This variant receives the group alias and the three raw policy maps. Nothing here checks the
	 * key or value types of those maps.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture,
		DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
		CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
		Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy,
		HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception;

	/**
	 * The four HashMaps are stored by reference and their entries are read only when the
	 * implementation runs.
	 */
	private class CreateAsyncPairTask_24 extends SrTask<Void>
	{
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private String myCgAlias;
		private HashMap myPitPolicy;
		private HashMap myTransferPolicy;
		private HashMap myMergePolicy;

		CreateAsyncPairTask_24(DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
			Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy,
			HashMap aTransferPolicy, HashMap aMergePolicy)
		{
			super("CreateAsyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = "
				+ aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId
				+ "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = "
				+ aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = "
				+ aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun
				+ "; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId
				+ "; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId
				+ "; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams
				+ "; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId
				+ "; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId
				+ "; String CgAlias = " + aCgAlias + "; HashMap PitPolicy = " + aPitPolicy
				+ "; HashMap TransferPolicy = " + aTransferPolicy + "; HashMap MergePolicy = "
				+ aMergePolicy + "", (myAO.getAndIncrementNextTaskIndex()));
			// No argument is validated or defaulted here. Nulls and empty maps pass straight to
			// __createAsyncPair.
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myCgAlias = aCgAlias;
			myPitPolicy = aPitPolicy;
			myTransferPolicy = aTransferPolicy;
			myMergePolicy = aMergePolicy;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId,
				myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun, myPrimarySnapshotId,
				mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
				mySecondaryJournalId, myCgAlias, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	/**
	 * This submits the completion step of pair creation. The result of __createAsyncPairFinished
	 * becomes the result of the returned future.
	 */
	public SrFuture<Void> createAsyncPairFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture)
	{
		return myAO.submit(new CreateAsyncPairFinishedTask_25(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * The returned Void completes the control future of the CreateAsyncPairFinishedTask_25 task.
	 */
	protected abstract Void __createAsyncPairFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateAsyncPairFinishedTask_25 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateAsyncPairFinishedTask_25(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
		{
			super("CreateAsyncPairFinishedTask: SrFuture<Void> FutureToUpdate = "
				+ aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
				(myAO.getAndIncrementNextTaskIndex()));
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The control future is completed with the implementation's result, in the same way as
			// the other finished tasks.
			aCtrlFuture.set(__createAsyncPairFinished(myFutureToUpdate, myFromLogicFuture));
		}

	}

	/**
	 * @param aInitialSyncType
	 *            Specification of required initial copy of primary data to
	 *            secondary.
	 * @param aPrimaryId
	 *            ID (logical ID) of the local/primary volume
	 * @param aSecondaryId
	 *            ID (logical ID) of the remote/secondary volume
	 * @param aLocalTarget
	 *            local target
	 * @param aLocalLun
	 *            primary volume lun
	 * @param aRemoteTarget
	 *            remote target
	 * @param aRemoteLun
	 *            secondary volume lun
	 * @param aPrimarySnapshotId
	 *            ID of primary snapshot
	 * @param aSecondarySnapshotId
	 *            ID of secondary snapshot
	 * @param aSecondarySnapshotParams
	 *            A set of parameters for creation of secondary snapshot
	 * @param aPrimaryJournalId
	 *            The logical ID of journal belonging to the primary volume of
	 *            pair
	 * @param aSecondaryJournalId
	 *            The logical ID of journal belonging to the secondary volume of
	 *            pair
	 * @param aPitPolicy
	 *            PiT policy params to perform on new pair's local vol
	 * @param aTransferPolicy
	 *            transfer policy params to configure on new pair's copy
	 * @param aMergePolicy
	 *            merge policy params to configure on new pair's copy
	 */
	public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType,
		CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
		Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
		CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy,
		HashMap aTransferPolicy, HashMap aMergePolicy)
	{
		// This variant is for a pair without a consistency group, and it still carries the three
		// policy maps.
		return myAO.submit(new CreateAsyncPairTask_26(aInitialSyncType, aPrimaryId, aSecondaryId,
			aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId,
			aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId,
			aPitPolicy, aTransferPolicy, aMergePolicy));
	}

	/**
	 * This hook has the same parameters as the alias variant minus aCgAlias, and it must also
	 * complete aCtrlFuture itself.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture,
		DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
		CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
		Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy,
		HashMap aMergePolicy) throws Exception;

	/**
	 * The policy and snapshot parameter maps are held by reference, not copied, until execute
	 * runs.
	 */
	private class CreateAsyncPairTask_26 extends SrTask<Void>
	{
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private HashMap myPitPolicy;
		private HashMap myTransferPolicy;
		private HashMap myMergePolicy;

		CreateAsyncPairTask_26(DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
			Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy,
			HashMap aMergePolicy)
		{
			super("CreateAsyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = "
				+ aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId
				+ "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = "
				+ aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = "
				+ aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun
				+ "; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId
				+ "; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId
				+ "; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams
				+ "; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId
				+ "; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId
				+ "; HashMap PitPolicy = " + aPitPolicy + "; HashMap TransferPolicy = "
				+ aTransferPolicy + "; HashMap MergePolicy = " + aMergePolicy + "", (myAO
				.getAndIncrementNextTaskIndex()));
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myPitPolicy = aPitPolicy;
			myTransferPolicy = aTransferPolicy;
			myMergePolicy = aMergePolicy;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId,
				myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun, myPrimarySnapshotId,
				mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
				mySecondaryJournalId, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	/**
	 * @param aInitialSyncType
	 *            Specification of required initial copy of primary data to
	 *            secondary.
	 * @param aPrimaryId
	 *            ID (logical ID) of the local/primary volume
	 * @param aSecondaryId
	 *            ID (logical ID) of the remote/secondary volume
	 * @param aLocalTarget
	 *            local target
	 * @param aLocalLun
	 *            primary volume lun
	 * @param aRemoteTarget
	 *            remote target
	 * @param aRemoteLun
	 *            secondary volume lun
	 */
	public SrFuture<Void> createSyncPair(DRPairInitialSyncTypeConstant aInitialSyncType,
		CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
		Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun)
	{
		// A synchronous pair takes only the sync type, the two volume IDs and their target and LUN
		// addressing, with no snapshots, journals or policies.
		return myAO.submit(new CreateSyncPairTask_27(aInitialSyncType, aPrimaryId, aSecondaryId,
			aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun));
	}

	/**
	 * As with the asynchronous variants, the implementation receives aCtrlFuture and must complete
	 * it itself.
	 */
	protected abstract void __createSyncPair(SrFuture<Void> aCtrlFuture,
		DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
		CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
		Integer aRemoteLun) throws Exception;

  /**
   * Unlike most tasks here, this one passes its control future into the hook and never sets it
   * itself. Completing that future is the job of the __createSyncPair implementation.
   */
  private class CreateSyncPairTask_27 extends SrTask<Void> {

    private DRPairInitialSyncTypeConstant myInitialSyncType;
    private CommKeyClassId myPrimaryId;
    private CommKeyClassId mySecondaryId;
    private String myLocalTarget;
    private Integer myLocalLun;
    private String myRemoteTarget;
    private Integer myRemoteLun;

    CreateSyncPairTask_27(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
        CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun) {
      // The name and index are fixed here, on the caller's thread, when the task is built. Each
      // argument's toString value is captured at that moment. A null argument prints as "null"
      // rather than failing. One index is used per constructed task.
      super("CreateSyncPairTask: " + "DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + "; "
          + "CommKeyClassId PrimaryId = " + aPrimaryId + "; " + "CommKeyClassId SecondaryId = " + aSecondaryId + "; "
          + "String LocalTarget = " + aLocalTarget + "; " + "Integer LocalLun = " + aLocalLun + "; "
          + "String RemoteTarget = " + aRemoteTarget + "; " + "Integer RemoteLun = " + aRemoteLun + "",
          myAO.getAndIncrementNextTaskIndex());
      myInitialSyncType = aInitialSyncType;
      myPrimaryId = aPrimaryId;
      mySecondaryId = aSecondaryId;
      myLocalTarget = aLocalTarget;
      myLocalLun = aLocalLun;
      myRemoteTarget = aRemoteTarget;
      myRemoteLun = aRemoteLun;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // No set on aCtrlFuture here. If the hook returns without completing it, nothing in this
      // class will.
      __createSyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun,
          myRemoteTarget, myRemoteLun);
    }

  }

  // Create Sync Pair
  public SrFuture<Void> createSyncPairFinished(
      SrFuture<Void> aFutureToUpdate,
      SrFuture<Void> aFromLogicFuture) {
    // Both futures go to the hook unchanged. The future returned here belongs to the new task. It
    // is not either of the two passed in.
    return myAO.submit(new CreateSyncPairFinishedTask_28(aFutureToUpdate, aFromLogicFuture));
  }

  /**
   * The return value becomes the task's result. Because the type is Void, a normal return yields
   * null.
   */
  protected abstract Void __createSyncPairFinished(
      SrFuture<Void> aFutureToUpdate,
      SrFuture<Void> aFromLogicFuture) throws Exception;

  private class CreateSyncPairFinishedTask_28 extends SrTask<Void> {

    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    CreateSyncPairFinishedTask_28(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("CreateSyncPairFinishedTask: " + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // If the hook throws, set is never reached and the exception leaves execute. The control
      // future is then not set from here.
      aCtrlFuture.set(__createSyncPairFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }

  // Business Logic


  public SrFuture<Void> clusterSync() {
    // The returned future is the task's control future. It completes only when __clusterSync
    // completes it, not merely when that hook returns.
    return myAO.submit(new ClusterSyncTask_29());
  }

  /**
   * The implementation owns completion of aCtrlFuture. Returning without setting it leaves callers
   * of clusterSync waiting on an unset future.
   */
  protected abstract void __clusterSync(SrFuture<Void> aCtrlFuture) throws Exception;

  private class ClusterSyncTask_29 extends SrTask<Void> {

    ClusterSyncTask_29() {
      super("ClusterSyncTask", myAO.getAndIncrementNextTaskIndex());
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // The control future is handed on unset, matching the contract on __clusterSync.
      __clusterSync(aCtrlFuture);
    }

  }


  // Cluster Sync Finished
  public SrFuture<Void> clusterSyncFinished(
      SrFuture<Void> aFutureToUpdate,
      SrFuture<Void> aFromLogicFuture) {
    // This works like createSyncPairFinished. The two futures are passed through untouched, and
    // the returned future completes with the hook's result.
    return myAO.submit(new ClusterSyncFinishedTask_30(aFutureToUpdate, aFromLogicFuture));
  }

  protected abstract Void __clusterSyncFinished(
      SrFuture<Void> aFutureToUpdate,
      SrFuture<Void> aFromLogicFuture) throws Exception;

  private class ClusterSyncFinishedTask_30 extends SrTask<Void> {

    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    ClusterSyncFinishedTask_30(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("ClusterSyncFinishedTask: " + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__clusterSyncFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }

  // Discovery

  // creation:
  public SrFuture<Void> elementCreated(ElementEvent aEvent) {
    return myAO.submit(new ElementCreatedTask_31(aEvent));
  }

  /**
   * From here on, each hook returns its result, and the task stores that result in its control
   * future. A hook that throws skips the store.
   */
  protected abstract Void __elementCreated(ElementEvent aEvent) throws Exception;

  private class ElementCreatedTask_31 extends SrTask<Void> {

    private ElementEvent myEvent;

    ElementCreatedTask_31(ElementEvent aEvent) {
      // The event's toString runs now, at submission. A later change to the event does not show in
      // this task's name.
      super("ElementCreatedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // Set runs only after the hook returns. So a caller waiting on the returned future sees
      // completion only after __elementCreated has finished.
      aCtrlFuture.set(__elementCreated(myEvent));
    }

  }

  // remove:
  public SrFuture<Void> elementRemoved(ElementEvent aEvent) {
    return myAO.submit(new ElementRemovedTask_32(aEvent));
  }

  protected abstract Void __elementRemoved(ElementEvent aEvent) throws Exception;

  private class ElementRemovedTask_32 extends SrTask<Void> {

    private ElementEvent myEvent;

    ElementRemovedTask_32(ElementEvent aEvent) {
      super("ElementRemovedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__elementRemoved(myEvent));
    }

  }

  // modification
  public SrFuture<Void> elementChanged(ElementEvent aEvent) {
    return myAO.submit(new ElementChangedTask_33(aEvent));
  }

  protected abstract Void __elementChanged(ElementEvent aEvent) throws Exception;

  private class ElementChangedTask_33 extends SrTask<Void> {

    private ElementEvent myEvent;

    ElementChangedTask_33(ElementEvent aEvent) {
      super("ElementChangedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__elementChanged(myEvent));
    }

  }

  /**
   * This overload has its own task class and its own hook. A change to one elementChanged path
   * does not reach the other.
   */
  public SrFuture<Void> elementChanged(ElementEvent aEvent, boolean aForce) {
    return myAO.submit(new ElementChangedTask_34(aEvent, aForce));
  }

  protected abstract Void __elementChanged(ElementEvent aEvent, boolean aForce) throws Exception;

  private class ElementChangedTask_34 extends SrTask<Void> {

    private ElementEvent myEvent;
    private boolean myForce;

    ElementChangedTask_34(ElementEvent aEvent, boolean aForce) {
      // Both elementChanged tasks use the "ElementChangedTask" prefix in their names. Only this
      // one appends the Force value, which is how the two show apart.
      super("ElementChangedTask: " + "ElementEvent Event = " + aEvent + "; " + "boolean Force = " + aForce + "",
          myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
      myForce = aForce;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // The force flag is copied into the task at construction, so the value the hook sees is the
      // one passed at call time.
      aCtrlFuture.set(__elementChanged(myEvent, myForce));
    }

  }

  // background auto-discovery start
  public SrFuture<Void> startDiscovering(ElementEvent aEvent) {
    return myAO.submit(new StartDiscoveringTask_35(aEvent));
  }

  protected abstract Void __startDiscovering(ElementEvent aEvent) throws Exception;

  private class StartDiscoveringTask_35 extends SrTask<Void> {

    private ElementEvent myEvent;

    StartDiscoveringTask_35(ElementEvent aEvent) {
      super("StartDiscoveringTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__startDiscovering(myEvent));
    }

  }

  // Auto-discover complete
  public SrFuture<Void> discoverCompleted(ElementEvent aEvent) {
    return myAO.submit(new DiscoverCompletedTask_36(aEvent));
  }

  protected abstract Void __discoverCompleted(ElementEvent aEvent) throws Exception;

  private class DiscoverCompletedTask_36 extends SrTask<Void> {

    private ElementEvent myEvent;

    DiscoverCompletedTask_36(ElementEvent aEvent) {
      super("DiscoverCompletedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__discoverCompleted(myEvent));
    }

  }

  // Configuration errors - non-fatal and fatal
  public SrFuture<Void> configurationError(ElementEvent aEvent) {
    return myAO.submit(new ConfigurationErrorTask_37(aEvent));
  }

  protected abstract Void __configurationError(ElementEvent aEvent) throws Exception;

  private class ConfigurationErrorTask_37 extends SrTask<Void> {

    private ElementEvent myEvent;

    ConfigurationErrorTask_37(ElementEvent aEvent) {
      super("ConfigurationErrorTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__configurationError(myEvent));
    }

  }

  /**
   * This entry point is separate from configurationError. Each kind of error reaches its own hook,
   * so one handler is never used for both.
   */
  public SrFuture<Void> fatalConfigurationError(ElementEvent aEvent) {
    return myAO.submit(new FatalConfigurationErrorTask_38(aEvent));
  }

  protected abstract Void __fatalConfigurationError(ElementEvent aEvent) throws Exception;

  private class FatalConfigurationErrorTask_38 extends SrTask<Void> {

    private ElementEvent myEvent;

    FatalConfigurationErrorTask_38(ElementEvent aEvent) {
      super("FatalConfigurationErrorTask: " + "ElementEvent Event = " + aEvent + "",
          myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__fatalConfigurationError(myEvent));
    }

  }

  // Config Changes
  public SrFuture<Void> logConfigChange(ElementEvent aEvent) {
    return myAO.submit(new LogConfigChangeTask_39(aEvent));
  }

  protected abstract Void __logConfigChange(ElementEvent aEvent) throws Exception;

  private class LogConfigChangeTask_39 extends SrTask<Void> {

    private ElementEvent myEvent;

    LogConfigChangeTask_39(ElementEvent aEvent) {
      super("LogConfigChangeTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__logConfigChange(myEvent));
    }

  }

  // manual discovery start
  public SrFuture<Void> startManualDiscovering(ElementEvent aEvent) {
    return myAO.submit(new StartManualDiscoveringTask_40(aEvent));
  }

  protected abstract Void __startManualDiscovering(ElementEvent aEvent) throws Exception;

  private class StartManualDiscoveringTask_40 extends SrTask<Void> {

    private ElementEvent myEvent;

    StartManualDiscoveringTask_40(ElementEvent aEvent) {
      super("StartManualDiscoveringTask: " + "ElementEvent Event = " + aEvent + "",
          myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__startManualDiscovering(myEvent));
    }

  }

  // reset element
  public SrFuture<Void> startReset(ElementEvent aEvent) {
    return myAO.submit(new StartResetTask_42(aEvent));
  }

  protected abstract Void __startReset(ElementEvent aEvent) throws Exception;

  private class StartResetTask_42 extends SrTask<Void> {

    private ElementEvent myEvent;

    StartResetTask_42(ElementEvent aEvent) {
      super("StartResetTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__startReset(myEvent));
    }

  }

  // Alarms handling
  public SrFuture<Void> alarmOpened(AlarmEvent aEvent) {
    return myAO.submit(new AlarmOpenedTask_43(aEvent));
  }

  protected abstract Void __alarmOpened(AlarmEvent aEvent) throws Exception;

  private class AlarmOpenedTask_43 extends SrTask<Void> {

    private AlarmEvent myEvent;

    AlarmOpenedTask_43(AlarmEvent aEvent) {
      super("AlarmOpenedTask: " + "AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__alarmOpened(myEvent));
    }

  }

  public SrFuture<Void> alarmClosed(AlarmEvent aEvent) {
    return myAO.submit(new AlarmClosedTask_44(aEvent));
  }

  protected abstract Void __alarmClosed(AlarmEvent aEvent) throws Exception;

  private class AlarmClosedTask_44 extends SrTask<Void> {

    private AlarmEvent myEvent;

    AlarmClosedTask_44(AlarmEvent aEvent) {
      super("AlarmClosedTask: " + "AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__alarmClosed(myEvent));
    }

  }

  // modification
  public SrFuture<Void> alarmChanged(AlarmEvent aEvent) {
    return myAO.submit(new AlarmChangedTask_45(aEvent));
  }

  protected abstract Void __alarmChanged(AlarmEvent aEvent) throws Exception;

  private class AlarmChangedTask_45 extends SrTask<Void> {

    private AlarmEvent myEvent;

    AlarmChangedTask_45(AlarmEvent aEvent) {
      super("AlarmChangedTask: " + "AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__alarmChanged(myEvent));
    }

  }

  // propagate state
  public SrFuture<Void> propagatedStateChanged(PropagatedStateEvent aEvent) {
    return myAO.submit(new PropagatedStateChangedTask_46(aEvent));
  }

  protected abstract Void __propagatedStateChanged(PropagatedStateEvent aEvent) throws Exception;

  private class PropagatedStateChangedTask_46 extends SrTask<Void> {

    private PropagatedStateEvent myEvent;

    PropagatedStateChangedTask_46(PropagatedStateEvent aEvent) {
      super("PropagatedStateChangedTask: " + "PropagatedStateEvent Event = " + aEvent + "",
          myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__propagatedStateChanged(myEvent));
    }

  }

  public SrFuture<Void> snmpError(ElementEvent aEvent) {
    return myAO.submit(new SnmpErrorTask_47(aEvent));
  }

  protected abstract Void __snmpError(ElementEvent aEvent) throws Exception;

  private class SnmpErrorTask_47 extends SrTask<Void> {

    private ElementEvent myEvent;

    SnmpErrorTask_47(ElementEvent aEvent) {
      super("SnmpErrorTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__snmpError(myEvent));
    }

  }

  // check connectivity for all elements
  public SrFuture<Void> checkConnectivity() {
    // This takes no arguments, so its task name is fixed. Repeated checks differ only by their
    // task index.
    return myAO.submit(new CheckConnectivityTask_48());
  }

  /**
   * This returns Void like the event hooks. The returned future completes when this hook returns,
   * unlike __clusterSync, which must set its own future.
   */
  protected abstract Void __checkConnectivity() throws Exception;

  private class CheckConnectivityTask_48 extends SrTask<Void> {

    CheckConnectivityTask_48() {
      super("CheckConnectivityTask", myAO.getAndIncrementNextTaskIndex());
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // A hook that throws leaves the future unset from here, the same as for the other set-style
      // tasks.
      aCtrlFuture.set(__checkConnectivity());
    }

  }

  public SrFuture<Void> serverWasShutdown(ElementEvent aEvent) {
    return myAO.submit(new ServerWasShutdownTask_49(aEvent));
  }

  protected abstract Void __serverWasShutdown(ElementEvent aEvent) throws Exception;

  private class ServerWasShutdownTask_49 extends SrTask<Void> {

    private ElementEvent myEvent;

    ServerWasShutdownTask_49(ElementEvent aEvent) {
      super("ServerWasShutdownTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // This follows the same pattern: the event passes through unchanged, and the hook's null
      // result completes the returned future.
      aCtrlFuture.set(__serverWasShutdown(myEvent));
    }

  }

  // DR pair discovery events
  public SrFuture<Void> drDiscoveryStarted(ElementEvent aEvent) {
    return myAO.submit(new DrDiscoveryStartedTask_50(aEvent));
  }

  protected abstract Void __drDiscoveryStarted(ElementEvent aEvent) throws Exception;

  private class DrDiscoveryStartedTask_50 extends SrTask<Void> {

    private ElementEvent myEvent;

    DrDiscoveryStartedTask_50(ElementEvent aEvent) {
      super("DrDiscoveryStartedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__drDiscoveryStarted(myEvent));
    }

  }

  public SrFuture<Void> drDiscoveryCompleted(ElementEvent aEvent) {
    return myAO.submit(new DrDiscoveryCompletedTask_51(aEvent));
  }

  protected abstract Void __drDiscoveryCompleted(ElementEvent aEvent) throws Exception;

  private class DrDiscoveryCompletedTask_51 extends SrTask<Void> {

    private ElementEvent myEvent;

    DrDiscoveryCompletedTask_51(ElementEvent aEvent) {
      super("DrDiscoveryCompletedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__drDiscoveryCompleted(myEvent));
    }

  }

  // SystemMgr Discovery event
  public SrFuture<Void> systemDiscoveryCompleted(ElementEvent aEvent) {
    return myAO.submit(new SystemDiscoveryCompletedTask_52(aEvent));
  }

  /**
   * The hook returns Void, so it fits the set-style pattern used by the other event hooks.
   */
  protected abstract Void __systemDiscoveryCompleted(ElementEvent aEvent) throws Exception;


    //=================================================================
    //           MESSAGE  HANDLERS
    //=================================================================

    private class SystemDiscoveryCompletedTask_52 extends SrTask <Void>
    {
        private ElementEvent      myEvent;

        /**
         * Non-static inner class: each task keeps a reference to the enclosing manager and reads
         * its myAO during construction.
         */
        SystemDiscoveryCompletedTask_52(ElementEvent aEvent)
        {
            // The task index is drawn when the task is constructed, on the caller's side and
            // before submit. Indexes therefore follow construction order across every request kind
            // sharing myAO. The description string is also built here, on every request, whether
            // or not it is ever read.
            super ("SystemDiscoveryCompletedTask: ElementEvent Event = " + aEvent + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myEvent = aEvent;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            // Runs __systemDiscoveryCompleted with the stored event and stores its Void result in
            // the control future. An exception propagates out of execute before set runs.
            aCtrlFuture.set(__systemDiscoveryCompleted(this.myEvent));
        }
    }

    //=================================================================
    //           REQUESTS HANDLERS
    //=================================================================

    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __isRegisterAsListener
    //-----------------------------------------------------------------
    public SrFuture<Boolean> isRegisterAsListener
    (
        ElementListener aListener
    )
    {
        // The returned future is the one myAO gives back for this task. It is complete once
        // execute sets it.
        return this.myAO.submit(new IsRegisterAsListenerTask_53(aListener));
    }

    /**
     * The returned Boolean becomes the future's value through execute.
     */
    protected abstract Boolean __isRegisterAsListener
    (
        ElementListener aListener
    ) throws Exception;

    private class IsRegisterAsListenerTask_53 extends SrTask <Boolean>
    {
        private ElementListener      myListener;

        IsRegisterAsListenerTask_53(ElementListener aListener)
        {
            super ("IsRegisterAsListenerTask: ElementListener Listener = " + aListener + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        @Override
        protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception
        {
            // An exception from __isRegisterAsListener leaves execute before set, so no result is
            // stored here.
            aCtrlFuture.set(__isRegisterAsListener(this.myListener));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __downloadFile
    //-----------------------------------------------------------------
    public SrFuture<byte[]> downloadFile
    (
        String aFileName
    )
    {
        return this.myAO.submit(new DownloadFileTask_54(aFileName));
    }

    /**
     * The returned array becomes the future's value as is.
     */
    protected abstract byte[] __downloadFile
    (
        String aFileName
    ) throws Exception;

    private class DownloadFileTask_54 extends SrTask <byte[]>
    {
        private String      myFileName;

        DownloadFileTask_54(String aFileName)
        {
            super ("DownloadFileTask: String FileName = " + aFileName + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFileName = aFileName;
        }

        @Override
        protected void execute(SrFuture<byte[]> aCtrlFuture) throws Exception
        {
            // The array __downloadFile returns is stored in the future as is, so readers of the
            // future share that array.
            aCtrlFuture.set(__downloadFile(this.myFileName));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __uploadFile
    //-----------------------------------------------------------------
    public SrFuture<Void> uploadFile
    (
        byte[] aFiledata
    )
    {
        return this.myAO.submit(new UploadFileTask_55(aFiledata));
    }

    protected abstract Void __uploadFile
    (
        byte[] aFiledata
    ) throws Exception;

    private class UploadFileTask_55 extends SrTask <Void>
    {
        /**
         * Holds the caller's array reference, not a copy. Changes made to the array after
         * uploadFile returns and before execute runs reach __uploadFile.
         */
        private byte[]      myFiledata;

        UploadFileTask_55(byte[] aFiledata)
        {
            // Concatenating a byte[] gives its type and identity hash, not its contents, so the
            // description never shows the file data. A null array prints as "null".
            super ("UploadFileTask: byte[] Filedata = " + aFiledata + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFiledata = aFiledata;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__uploadFile(this.myFiledata));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __deleteElement
    //-----------------------------------------------------------------
    public SrFuture<Void> deleteElement
    (
        CommKeyClassId aObject
    )
    {
        return this.myAO.submit(new DeleteElementTask_56(aObject));
    }

    /**
     * Implementations get the request's own future and own its completion. This differs from the
     * __ methods that return a value, whose result execute stores. An exception thrown here leaves
     * execute before anything sets the future.
     */
    protected abstract void __deleteElement
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject
    ) throws Exception;

    private class DeleteElementTask_56 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;

        DeleteElementTask_56(CommKeyClassId aObject)
        {
            super ("DeleteElementTask: CommKeyClassId Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            // execute never sets aCtrlFuture for this request. The future is handed to
            // __deleteElement, which has to complete it itself, at once or later. If the
            // implementation returns without ever setting it, the future returned by deleteElement
            // never completes.
            __deleteElement(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __deleteElement
    //-----------------------------------------------------------------
    public SrFuture<Void> deleteElement
    (
        String aObject
    )
    {
        // A null literal passed to deleteElement matches both the CommKeyClassId and String
        // overloads and does not compile; use a typed variable or a cast. The same holds for
        // startReplicate and abortReplicate.
        return this.myAO.submit(new DeleteElementTask_57(aObject));
    }

    protected abstract void __deleteElement
    (
        SrFuture<Void> aCtrlFuture,
        String aObject
    ) throws Exception;

    /**
     * Each overload has its own task class so the field keeps its static type. execute then picks
     * the matching __deleteElement overload at compile time.
     */
    private class DeleteElementTask_57 extends SrTask <Void>
    {
        private String      myObject;

        DeleteElementTask_57(String aObject)
        {
            super ("DeleteElementTask: String Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __deleteElement(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __deleteElementFinished
    //-----------------------------------------------------------------
    public SrFuture<Void> deleteElementFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    )
    {
        return this.myAO.submit(new DeleteElementFinishedTask_58(aFutureToUpdate,aFromLogicFuture));
    }

    /**
     * The return value becomes aCtrlFuture's value, and Void has no instances, so implementations
     * return null. The two futures are passed through untouched. Whatever links them happens in
     * the implementation, which runs through myAO like every other request.
     */
    protected abstract Void __deleteElementFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    ) throws Exception;

    private class DeleteElementFinishedTask_58 extends SrTask <Void>
    {
        private SrFuture<Void>      myFutureToUpdate;
        private SrFuture<Void>      myFromLogicFuture;

        DeleteElementFinishedTask_58(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super ("DeleteElementFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            // aCtrlFuture here belongs to this Finished request. It is not either of the two
            // futures passed in.
            aCtrlFuture.set(__deleteElementFinished(this.myFutureToUpdate, this.myFromLogicFuture));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElement
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElement
    (
        CommKeyClassId aObject,
        ClientParameterCode aCode,
        Object aValue
    )
    {
        return this.myAO.submit(new ChangeElementTask_59(aObject,aCode,aValue));
    }

    /**
     * Same contract: the implementation completes aCtrlFuture. aValue is typed Object and nothing
     * here checks that it fits aCode, so any such check happens in the implementation.
     */
    protected abstract void __changeElement
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject,
        ClientParameterCode aCode,
        Object aValue
    ) throws Exception;

    private class ChangeElementTask_59 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;
        private ClientParameterCode      myCode;
        private Object      myValue;

        ChangeElementTask_59(CommKeyClassId aObject, ClientParameterCode aCode, Object aValue)
        {
            super ("ChangeElementTask: CommKeyClassId Object = " + aObject + "; ClientParameterCode Code = " + aCode + "; Object Value = " + aValue + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myCode = aCode;
            this.myValue = aValue;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __changeElement(aCtrlFuture, this.myObject, this.myCode, this.myValue);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElement
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElement
    (
        CommKeyClassId aObject,
        HashMap aParameterList
    )
    {
        return this.myAO.submit(new ChangeElementTask_60(aObject,aParameterList));
    }

    protected abstract void __changeElement
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject,
        HashMap aParameterList
    ) throws Exception;

    private class ChangeElementTask_60 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;
        /**
         * Holds the caller's map reference, not a copy, so later changes to the map reach
         * __changeElement. The description built at construction includes every entry through
         * toString, so a large map gives a long string per request.
         */
        private HashMap      myParameterList;

        ChangeElementTask_60(CommKeyClassId aObject, HashMap aParameterList)
        {
            super ("ChangeElementTask: CommKeyClassId Object = " + aObject + "; HashMap ParameterList = " + aParameterList + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myParameterList = aParameterList;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __changeElement(aCtrlFuture, this.myObject, this.myParameterList);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElement
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElement
    (
        String aObject,
        ClientParameterCode aCode,
        Object aValue
    )
    {
        return this.myAO.submit(new ChangeElementTask_61(aObject,aCode,aValue));
    }

    protected abstract void __changeElement
    (
        SrFuture<Void> aCtrlFuture,
        String aObject,
        ClientParameterCode aCode,
        Object aValue
    ) throws Exception;

    private class ChangeElementTask_61 extends SrTask <Void>
    {
        private String      myObject;
        private ClientParameterCode      myCode;
        private Object      myValue;

        ChangeElementTask_61(String aObject, ClientParameterCode aCode, Object aValue)
        {
            super ("ChangeElementTask: String Object = " + aObject + "; ClientParameterCode Code = " + aCode + "; Object Value = " + aValue + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myCode = aCode;
            this.myValue = aValue;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __changeElement(aCtrlFuture, this.myObject, this.myCode, this.myValue);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElement
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElement
    (
        String aObject,
        HashMap aParameterList
    )
    {
        return this.myAO.submit(new ChangeElementTask_62(aObject,aParameterList));
    }

    protected abstract void __changeElement
    (
        SrFuture<Void> aCtrlFuture,
        String aObject,
        HashMap aParameterList
    ) throws Exception;

    private class ChangeElementTask_62 extends SrTask <Void>
    {
        private String      myObject;
        /**
         * Same as the CommKeyClassId variant: the map is shared with the caller, not copied, and
         * printed in full into the description.
         */
        private HashMap      myParameterList;

        ChangeElementTask_62(String aObject, HashMap aParameterList)
        {
            super ("ChangeElementTask: String Object = " + aObject + "; HashMap ParameterList = " + aParameterList + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myParameterList = aParameterList;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __changeElement(aCtrlFuture, this.myObject, this.myParameterList);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElementFinished
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElementFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    )
    {
        return this.myAO.submit(new ChangeElementFinishedTask_63(aFutureToUpdate,aFromLogicFuture));
    }

    /**
     * Same shape as __deleteElementFinished: return null, and any handling of the two futures is
     * the implementation's.
     */
    protected abstract Void __changeElementFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    ) throws Exception;

    private class ChangeElementFinishedTask_63 extends SrTask <Void>
    {
        private SrFuture<Void>      myFutureToUpdate;
        private SrFuture<Void>      myFromLogicFuture;

        ChangeElementFinishedTask_63(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super ("ChangeElementFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__changeElementFinished(this.myFutureToUpdate, this.myFromLogicFuture));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __checkConsistencyBetweenVSwitches
    //-----------------------------------------------------------------
    public SrFuture<HashMap> checkConsistencyBetweenVSwitches
    (
        CommKeyClassId aObject
    )
    {
        return this.myAO.submit(new CheckConsistencyBetweenVSwitchesTask_64(aObject));
    }

    /**
     * A raw HashMap is returned and stored in the future as is; its key and value types are not
     * checked here.
     */
    protected abstract HashMap __checkConsistencyBetweenVSwitches
    (
        CommKeyClassId aObject
    ) throws Exception;

    private class CheckConsistencyBetweenVSwitchesTask_64 extends SrTask <HashMap>
    {
        private CommKeyClassId      myObject;

        CheckConsistencyBetweenVSwitchesTask_64(CommKeyClassId aObject)
        {
            super ("CheckConsistencyBetweenVSwitchesTask: CommKeyClassId Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<HashMap> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__checkConsistencyBetweenVSwitches(this.myObject));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __setStateSeverity
    //-----------------------------------------------------------------
    public SrFuture<Boolean> setStateSeverity
    (
        CommKeyClassId aObject,
        AlarmSeverity aState
    )
    {
        return this.myAO.submit(new SetStateSeverityTask_65(aObject,aState));
    }

    /**
     * The returned Boolean becomes the value of the future from setStateSeverity.
     */
    protected abstract Boolean __setStateSeverity
    (
        CommKeyClassId aObject,
        AlarmSeverity aState
    ) throws Exception;

    private class SetStateSeverityTask_65 extends SrTask <Boolean>
    {
        private CommKeyClassId      myObject;
        private AlarmSeverity      myState;

        SetStateSeverityTask_65(CommKeyClassId aObject, AlarmSeverity aState)
        {
            super ("SetStateSeverityTask: CommKeyClassId Object = " + aObject + "; AlarmSeverity State = " + aState + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myState = aState;
        }

        @Override
        protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__setStateSeverity(this.myObject, this.myState));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __setAcknowledgeStateSeverity
    //-----------------------------------------------------------------
    public SrFuture<Void> setAcknowledgeStateSeverity
    (
        CommKeyClassId aObject,
        AlarmSeverity aSeverity
    )
    {
        return this.myAO.submit(new SetAcknowledgeStateSeverityTask_66(aObject,aSeverity));
    }

    /**
     * Return null; the value stored in the future is Void.
     */
    protected abstract Void __setAcknowledgeStateSeverity
    (
        CommKeyClassId aObject,
        AlarmSeverity aSeverity
    ) throws Exception;

    private class SetAcknowledgeStateSeverityTask_66 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;
        private AlarmSeverity      mySeverity;

        SetAcknowledgeStateSeverityTask_66(CommKeyClassId aObject, AlarmSeverity aSeverity)
        {
            super ("SetAcknowledgeStateSeverityTask: CommKeyClassId Object = " + aObject + "; AlarmSeverity Severity = " + aSeverity + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.mySeverity = aSeverity;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__setAcknowledgeStateSeverity(this.myObject, this.mySeverity));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __refreshFields
    //-----------------------------------------------------------------
    public SrFuture<Void> refreshFields
    (
        List<Object> aObject,
        ClientParameterCode[] aCodes
    )
    {
        return this.myAO.submit(new RefreshFieldsTask_67(aObject,aCodes));
    }

    /**
     * Same contract as __deleteElement: execute hands over aCtrlFuture and never sets it, so
     * refreshFields' caller sees completion only when this method, or work it starts, sets that
     * future.
     */
    protected abstract void __refreshFields
    (
        SrFuture<Void> aCtrlFuture,
        List<Object> aObject,
        ClientParameterCode[] aCodes
    ) throws Exception;

    private class RefreshFieldsTask_67 extends SrTask <Void>
    {
        /**
         * Both the list and the array are the caller's references, not copies. Edits made before
         * execute runs are what __refreshFields sees.
         */
        private List<Object>      myObject;
        private ClientParameterCode[]      myCodes;

        RefreshFieldsTask_67(List<Object> aObject, ClientParameterCode[] aCodes)
        {
            // The list prints its elements, while the ClientParameterCode[] prints only its type
            // and identity hash, so the codes do not appear in the description.
            super ("RefreshFieldsTask: List<Object> Object = " + aObject + "; ClientParameterCode[] Codes = " + aCodes + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myCodes = aCodes;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __refreshFields(aCtrlFuture, this.myObject, this.myCodes);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __refreshFieldsFinished
    //-----------------------------------------------------------------
    public SrFuture<Void> refreshFieldsFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    )
    {
        return this.myAO.submit(new RefreshFieldsFinishedTask_68(aFutureToUpdate,aFromLogicFuture));
    }

    /**
     * Same shape as __deleteElementFinished: return null, and any handling of the two futures is
     * the implementation's.
     */
    protected abstract Void __refreshFieldsFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    ) throws Exception;

    private class RefreshFieldsFinishedTask_68 extends SrTask <Void>
    {
        private SrFuture<Void>      myFutureToUpdate;
        private SrFuture<Void>      myFromLogicFuture;

        RefreshFieldsFinishedTask_68(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super ("RefreshFieldsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__refreshFieldsFinished(this.myFutureToUpdate, this.myFromLogicFuture));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __startReplicate
    //-----------------------------------------------------------------
    public SrFuture<Void> startReplicate
    (
        String aObject
    )
    {
        return this.myAO.submit(new StartReplicateTask_69(aObject));
    }

    /**
     * Same contract: the implementation completes aCtrlFuture, or the future returned by
     * startReplicate stays pending.
     */
    protected abstract void __startReplicate
    (
        SrFuture<Void> aCtrlFuture,
        String aObject
    ) throws Exception;

    private class StartReplicateTask_69 extends SrTask <Void>
    {
        private String      myObject;

        StartReplicateTask_69(String aObject)
        {
            super ("StartReplicateTask: String Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __startReplicate(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __startReplicate
    //-----------------------------------------------------------------
    public SrFuture<Void> startReplicate
    (
        CommKeyClassId aObject
    )
    {
        return this.myAO.submit(new StartReplicateTask_70(aObject));
    }

    protected abstract void __startReplicate
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject
    ) throws Exception;

    private class StartReplicateTask_70 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;

        StartReplicateTask_70(CommKeyClassId aObject)
        {
            super ("StartReplicateTask: CommKeyClassId Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __startReplicate(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __startReplicateFinished
    //-----------------------------------------------------------------
    public SrFuture<Void> startReplicateFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    )
    {
        return this.myAO.submit(new StartReplicateFinishedTask_71(aFutureToUpdate,aFromLogicFuture));
    }

    /**
     * Same shape as __deleteElementFinished: return null, and any handling of the two futures is
     * the implementation's.
     */
    protected abstract Void __startReplicateFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    ) throws Exception;

    private class StartReplicateFinishedTask_71 extends SrTask <Void>
    {
        private SrFuture<Void>      myFutureToUpdate;
        private SrFuture<Void>      myFromLogicFuture;

        StartReplicateFinishedTask_71(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super ("StartReplicateFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__startReplicateFinished(this.myFutureToUpdate, this.myFromLogicFuture));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __abortReplicate
    //-----------------------------------------------------------------
    public SrFuture<Void> abortReplicate
    (
        String aObject
    )
    {
        return this.myAO.submit(new AbortReplicateTask_72(aObject));
    }

    /**
     * Same contract: the implementation completes aCtrlFuture, or the future returned by
     * abortReplicate stays pending.
     */
    protected abstract void __abortReplicate
    (
        SrFuture<Void> aCtrlFuture,
        String aObject
    ) throws Exception;

    private class AbortReplicateTask_72 extends SrTask <Void>
    {
        private String      myObject;

        AbortReplicateTask_72(String aObject)
        {
            super ("AbortReplicateTask: String Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __abortReplicate(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __abortReplicate
    //-----------------------------------------------------------------
    public SrFuture<Void> abortReplicate
    (
        CommKeyClassId aObject
    )
    {
        return this.myAO.submit(new AbortReplicateTask_73(aObject));
    }

    protected abstract void __abortReplicate
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject
    ) throws Exception;

    private class AbortReplicateTask_73 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;

        AbortReplicateTask_73(CommKeyClassId aObject)
        {
            super ("AbortReplicateTask: CommKeyClassId Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __abortReplicate(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __plannedFailover
    //-----------------------------------------------------------------
    public SrFuture<Void> plannedFailover
    (
        String aObject
    )
    {
        return this.myAO.submit(new PlannedFailoverTask_74(aObject));
    }

    /**
     * Same contract: the implementation completes aCtrlFuture, or the future returned by
     * plannedFailover stays pending.
     */
    protected abstract void __plannedFailover
    (
        SrFuture<Void> aCtrlFuture,
        String aObject
    ) throws Exception;

	/**
	 * Follows the void pattern: the implementation receives the control future and nothing in this
	 * class completes it.
	 */
	private class PlannedFailoverTask_74 extends SrTask<Void> {
		private String myObject;

		PlannedFailoverTask_74(String aObject) {
			// Concatenation prints a null argument as "null" and calls the argument's toString on
			// the calling thread. The task index is also taken here, in the constructor, so each
			// constructed task draws one index before it is submitted.
			super("PlannedFailoverTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// execute only forwards to __plannedFailover. If that method never sets or fails
			// aCtrlFuture, the future is not completed by this class.
			__plannedFailover(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> fallback(String aObject) {
		return myAO.submit(new FallbackTask_75(aObject));
	}

	/**
	 * Implementations must complete aFuture themselves, either now or later. FallbackTask_75 does
	 * not set it after this returns.
	 */
	protected abstract void __fallback(SrFuture<Void> aFuture, String aObject)
			throws Exception;

	private class FallbackTask_75 extends SrTask<Void> {
		private String myObject;

		FallbackTask_75(String aObject) {
			super("FallbackTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__fallback(aCtrlFuture, myObject);
		}
	}

	/**
	 * Unlike fallback, the future returned here is completed from the return value of
	 * __fallbackFinished. aFutureToUpdate and aFromLogicFuture are passed through unchanged, and
	 * this class never reads or sets them.
	 */
	public SrFuture<Void> fallbackFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture,
			GeneralLogicObject aObject) {
		return myAO.submit(new FallbackFinishedTask_76(aFutureToUpdate,
				aFromLogicFuture,
				aObject));
	}

	/**
	 * The returned value is set on the control future. Because the type is Void, the only value it
	 * can return is null.
	 */
	protected abstract Void __fallbackFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture,
			GeneralLogicObject aObject)
			throws Exception;

	private class FallbackFinishedTask_76 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		private GeneralLogicObject myObject;

		FallbackFinishedTask_76(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture,
				GeneralLogicObject aObject) {
			super(
					"FallbackFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "; GeneralLogicObject Object = "
							+ aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// set runs only after __fallbackFinished returns. If it throws, set is skipped and the
			// exception leaves execute.
			aCtrlFuture.set(__fallbackFinished(myFutureToUpdate,
					myFromLogicFuture,
					myObject));
		}
	}

	public SrFuture<Void> disasterOccured(String aObject) {
		return myAO.submit(new DisasterOccuredTask_77(aObject));
	}

	/**
	 * Same contract as __fallback: the implementation owns completing aFuture.
	 */
	protected abstract void __disasterOccured(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class DisasterOccuredTask_77 extends SrTask<Void> {
		private String myObject;

		DisasterOccuredTask_77(String aObject) {
			super("DisasterOccuredTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__disasterOccured(aCtrlFuture, myObject);
		}
	}

	/**
	 * A CommKeyClassId argument appears in the task description through its toString.
	 */
	public SrFuture<Void> forceReplicate(CommKeyClassId aObject) {
		return myAO.submit(new ForceReplicateTask_78(aObject));
	}

	/**
	 * The implementation must complete aFuture. ForceReplicateTask_78 does not set it.
	 */
	protected abstract void __forceReplicate(SrFuture<Void> aFuture,
			CommKeyClassId aObject) throws Exception;

	private class ForceReplicateTask_78 extends SrTask<Void> {
		private CommKeyClassId myObject;

		ForceReplicateTask_78(CommKeyClassId aObject) {
			super("ForceReplicateTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__forceReplicate(aCtrlFuture, myObject);
		}
	}

	/**
	 * The *Finished methods all share one shape: two futures are passed through unchanged, and the
	 * returned future gets whatever the abstract method returns.
	 */
	public SrFuture<Void> forceReplicateFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new ForceReplicateFinishedTask_79(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __forceReplicateFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class ForceReplicateFinishedTask_79 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		ForceReplicateFinishedTask_79(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"ForceReplicateFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// An exception from __forceReplicateFinished skips set and leaves execute.
			aCtrlFuture.set(__forceReplicateFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	public SrFuture<Void> refreshPiTs(String aObject) {
		return myAO.submit(new RefreshPiTsTask_80(aObject));
	}

	/**
	 * The implementation must complete aFuture. RefreshPiTsTask_80 does not set it.
	 */
	protected abstract void __refreshPiTs(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class RefreshPiTsTask_80 extends SrTask<Void> {
		private String myObject;

		RefreshPiTsTask_80(String aObject) {
			super("RefreshPiTsTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__refreshPiTs(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> refreshPiTsFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new RefreshPiTsFinishedTask_81(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __refreshPiTsFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class RefreshPiTsFinishedTask_81 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RefreshPiTsFinishedTask_81(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"RefreshPiTsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__refreshPiTsFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	/**
	 * This overload takes two arguments and is dispatched to the three-parameter __recover. The
	 * four-argument recover below uses a separate task class and a separate __recover overload, so
	 * changing one overload does not affect the other.
	 */
	public SrFuture<Void> recover(String aObject, CommKeyClassId aVolume) {
		return myAO.submit(new RecoverTask_82(aObject, aVolume));
	}

	/**
	 * The implementation must complete aFuture. RecoverTask_82 does not set it.
	 */
	protected abstract void __recover(SrFuture<Void> aFuture, String aObject,
			CommKeyClassId aVolume) throws Exception;

	private class RecoverTask_82 extends SrTask<Void> {
		private String myObject;
		private CommKeyClassId myVolume;

		RecoverTask_82(String aObject, CommKeyClassId aVolume) {
			super(
					"RecoverTask: String Object = " + aObject + "; CommKeyClassId Volume = "
							+ aVolume + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myVolume = aVolume;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__recover(aCtrlFuture, myObject, myVolume);
		}
	}

	/**
	 * Shares its shape with fallbackFinished. The GeneralLogicObject is passed through unchanged,
	 * along with both futures.
	 */
	public SrFuture<Void> recoverFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture,
			GeneralLogicObject aObject) {
		return myAO.submit(new RecoverFinishedTask_83(aFutureToUpdate,
				aFromLogicFuture,
				aObject));
	}

	protected abstract Void __recoverFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture,
			GeneralLogicObject aObject)
			throws Exception;

	private class RecoverFinishedTask_83 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		private GeneralLogicObject myObject;

		RecoverFinishedTask_83(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture,
				GeneralLogicObject aObject) {
			super(
					"RecoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "; GeneralLogicObject Object = "
							+ aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__recoverFinished(myFutureToUpdate,
					myFromLogicFuture,
					myObject));
		}
	}

	/**
	 * This overload is dispatched to the five-parameter __recover. Any of the three CommKeyClassId
	 * arguments may be null as far as this class goes; each one only appears in the description.
	 */
	public SrFuture<Void> recover(String aObject,
			CommKeyClassId aVolume,
			CommKeyClassId aSnapshot,
			CommKeyClassId aJournal) {
		return myAO.submit(new RecoverTask_84(aObject,
				aVolume,
				aSnapshot,
				aJournal));
	}

	/**
	 * The implementation must complete aFuture. RecoverTask_84 does not set it.
	 */
	protected abstract void __recover(SrFuture<Void> aFuture,
			String aObject,
			CommKeyClassId aVolume,
			CommKeyClassId aSnapshot,
			CommKeyClassId aJournal) throws Exception;

	private class RecoverTask_84 extends SrTask<Void> {
		private String myObject;
		private CommKeyClassId myVolume;
		private CommKeyClassId mySnapshot;
		private CommKeyClassId myJournal;

		RecoverTask_84(String aObject,
				CommKeyClassId aVolume,
				CommKeyClassId aSnapshot,
				CommKeyClassId aJournal) {
			super(
					"RecoverTask: String Object = " + aObject + "; CommKeyClassId Volume = "
							+ aVolume + "; CommKeyClassId Snapshot = "
							+ aSnapshot + "; CommKeyClassId Journal = "
							+ aJournal + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myVolume = aVolume;
			mySnapshot = aSnapshot;
			myJournal = aJournal;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__recover(aCtrlFuture, myObject, myVolume, mySnapshot, myJournal);
		}
	}

	/**
	 * This is the only task here with a Boolean result. The returned future holds whatever
	 * __checkNonFunctionalOfVolumes returns, including null.
	 */
	public SrFuture<Boolean> checkNonFunctionalOfVolumes(String aObject) {
		return myAO.submit(new CheckNonFunctionalOfVolumesTask_85(aObject));
	}

	/**
	 * This method takes no control future, so its return value is the only way to complete the
	 * task's future.
	 */
	protected abstract Boolean __checkNonFunctionalOfVolumes(String aObject)
			throws Exception;

	private class CheckNonFunctionalOfVolumesTask_85 extends SrTask<Boolean> {
		private String myObject;

		CheckNonFunctionalOfVolumesTask_85(String aObject) {
			super("CheckNonFunctionalOfVolumesTask: String Object = " + aObject
					+ "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception {
			// If __checkNonFunctionalOfVolumes throws, set is skipped and the Boolean future is
			// not given a value here.
			aCtrlFuture.set(__checkNonFunctionalOfVolumes(myObject));
		}
	}

	public SrFuture<Void> endInitialSync(String aObject) {
		return myAO.submit(new EndInitialSyncTask_86(aObject));
	}

	/**
	 * The implementation must complete aFuture. EndInitialSyncTask_86 does not set it.
	 */
	protected abstract void __endInitialSync(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class EndInitialSyncTask_86 extends SrTask<Void> {
		private String myObject;

		EndInitialSyncTask_86(String aObject) {
			super("EndInitialSyncTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__endInitialSync(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> endInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new EndInitialSyncFinishedTask_87(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __endInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class EndInitialSyncFinishedTask_87 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		EndInitialSyncFinishedTask_87(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"EndInitialSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__endInitialSyncFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	public SrFuture<Void> abortInitialSync(String aObject) {
		return myAO.submit(new AbortInitialSyncTask_88(aObject));
	}

	/**
	 * The implementation must complete aFuture. AbortInitialSyncTask_88 does not set it.
	 */
	protected abstract void __abortInitialSync(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class AbortInitialSyncTask_88 extends SrTask<Void> {
		private String myObject;

		AbortInitialSyncTask_88(String aObject) {
			super("AbortInitialSyncTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__abortInitialSync(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> abortInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new AbortInitialSyncFinishedTask_89(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __abortInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class AbortInitialSyncFinishedTask_89 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		AbortInitialSyncFinishedTask_89(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"AbortInitialSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__abortInitialSyncFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	public SrFuture<Void> startInitialSync(String aObject) {
		return myAO.submit(new StartInitialSyncTask_90(aObject));
	}

	/**
	 * The implementation must complete aFuture. StartInitialSyncTask_90 does not set it.
	 */
	protected abstract void __startInitialSync(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class StartInitialSyncTask_90 extends SrTask<Void> {
		private String myObject;

		StartInitialSyncTask_90(String aObject) {
			super("StartInitialSyncTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__startInitialSync(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> startInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new StartInitialSyncFinishedTask_91(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __startInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class StartInitialSyncFinishedTask_91 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		StartInitialSyncFinishedTask_91(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"StartInitialSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__startInitialSyncFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	public SrFuture<Void> refreshInitialSyncProgress(String aObject) {
		return myAO.submit(new RefreshInitialSyncProgressTask_92(aObject));
	}

	/**
	 * The implementation must complete aFuture. RefreshInitialSyncProgressTask_92 does not set it.
	 */
	protected abstract void __refreshInitialSyncProgress(
			SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class RefreshInitialSyncProgressTask_92 extends SrTask<Void> {
		private String myObject;

		RefreshInitialSyncProgressTask_92(String aObject) {
			super(
					"RefreshInitialSyncProgressTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__refreshInitialSyncProgress(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> refreshInitialSyncProgressFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new RefreshInitialSyncProgressFinishedTask_93(
				aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __refreshInitialSyncProgressFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class RefreshInitialSyncProgressFinishedTask_93 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RefreshInitialSyncProgressFinishedTask_93(
				SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"RefreshInitialSyncProgressFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture
					.set(__refreshInitialSyncProgressFinished(myFutureToUpdate,
							myFromLogicFuture));
		}
	}

	/**
	 * Submits ReturnSourceTask_94 to myAO. The DRSyncPair comes from __returnSource, which takes
	 * no control future.
	 */
	public SrFuture<DRSyncPair> returnSource(String aObject) {
		return myAO.submit(new ReturnSourceTask_94(aObject));
	}

	/**
	 * Like __checkNonFunctionalOfVolumes, this returns its result instead of completing a future
	 * passed to it.
	 */
	protected abstract DRSyncPair __returnSource(String aObject)
			throws Exception;

	/**
	 * Task that runs __returnSource on the active object's thread and puts the resulting
	 * DRSyncPair into the control future.
	 */
	private class ReturnSourceTask_94 extends SrTask <DRSyncPair>
	{
		private String myObject;
		/**
		Creates a new instance of "ReturnSourceTask_94"
		 */
		ReturnSourceTask_94(String aObject)
		{
			// The task index is taken when the task is constructed, on the caller's thread, so
			// each submission uses up exactly one index even if the task never runs. The
			// description is built at once by string concatenation, and a null argument shows as
			// "null".
			super(
					"ReturnSourceTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <DRSyncPair> aCtrlFuture) throws Exception
		{
			// If __returnSource throws, execute exits before set is reached and the future is not
			// given a value here.
			aCtrlFuture.set(
					__returnSource(myObject));
		}
	}
	/**
	Validates given group

	@param aObject Group to validate
	@return Fifo result
	 */
	public SrFuture <Boolean> validAndActivate(String aObject, DRActivateConstant aState, boolean aIsSnapshotNeeded)
	{
		// Returns at once. The checks and the state change run later, in queue order with every
		// other task on the same active object.
		return myAO.submit(new ValidAndActivateTask_95(aObject, aState, aIsSnapshotNeeded));
	}
	/**
	Validates given group's implementation

	@param aObject Group to validate
	@param aState the new state requested
	@param aIsSnapshotNeeded whether a snapshot is needed
	@return TRUE in success
	 */
	protected abstract Boolean __validAndActivate(String aObject, DRActivateConstant aState, boolean aIsSnapshotNeeded) throws Exception;
	/**
	 * The arguments are stored in fields because the implementation runs later on the active
	 * object. The state value and the boolean are kept as they were at submission.
	 */
	private class ValidAndActivateTask_95 extends SrTask <Boolean>
	{
		private String myObject;
		private DRActivateConstant myState;
		private boolean myIsSnapshotNeeded;
		/**
		Creates a new instance of "ValidAndActivateTask_95"
		 */
		ValidAndActivateTask_95(String aObject, DRActivateConstant aState, boolean aIsSnapshotNeeded)
		{
			super(
					"ValidAndActivateTask: String Object = " + aObject + "; DRActivateConstant State = " + aState + "; boolean IsSnapshotNeeded = " + aIsSnapshotNeeded + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myState = aState;
			myIsSnapshotNeeded = aIsSnapshotNeeded;
		}
		protected void execute(SrFuture <Boolean> aCtrlFuture) throws Exception
		{
			// Only the Boolean the implementation returns is passed on. Any exception it throws
			// skips this set.
			aCtrlFuture.set(
					__validAndActivate(myObject, myState, myIsSnapshotNeeded));
		}
	}
	/**
	check consistency of given identity alias on the two vSwitches.

	@param aObject identity alias to check
	@return Fifo result
	 */
	public SrFuture <String[]> checkAliasConsistencyBetweenVSwitches(CommKeyClassId aObject)
	{
		// The implementation gives back one result string per vSwitch, per its own documentation.
		return myAO.submit(new CheckAliasConsistencyBetweenVSwitchesTask_96(aObject));
	}
	/**
	check consistency of given identity alias on the two vSwitches.

	@param aObject identity alias to check
	@return Result of checkAliasConsistency for each vSwicth
	 */
	protected abstract String[] __checkAliasConsistencyBetweenVSwitches(CommKeyClassId aObject) throws Exception;
	/**
	 * Task that asks the implementation for per-vSwitch alias results and stores the array in the
	 * control future.
	 */
	private class CheckAliasConsistencyBetweenVSwitchesTask_96 extends SrTask <String[]>
	{
		private CommKeyClassId myObject;
		/**
		Creates a new instance of "CheckAliasConsistencyBetweenVSwitchesTask_96"
		 */
		CheckAliasConsistencyBetweenVSwitchesTask_96(CommKeyClassId aObject)
		{
			super(
					"CheckAliasConsistencyBetweenVSwitchesTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <String[]> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__checkAliasConsistencyBetweenVSwitches(myObject));
		}
	}
	/**
	Synchronizes the table about the two vswitches

	@param aObject the group to synch
	@return Fifo result
	 */
	public SrFuture <Integer> synchronize(CommKeyClassId aObject)
	{
		// The Integer in the future is whatever __synchronize returns. This class gives it no
		// meaning.
		return myAO.submit(new SynchronizeTask_97(aObject));
	}
	/**
	Synchronizes the table about the two vswitches

	@param aObject the group to synch
	@return the synchronization result
	 */
	protected abstract Integer __synchronize(CommKeyClassId aObject) throws Exception;
	private class SynchronizeTask_97 extends SrTask <Integer>
	{
		private CommKeyClassId myObject;
		/**
		Creates a new instance of "SynchronizeTask_97"
		 */
		SynchronizeTask_97(CommKeyClassId aObject)
		{
			super(
					"SynchronizeTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <Integer> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__synchronize(myObject));
		}
	}
	/**
	Create identity name

	@param aObject group of clusters
	@param aName Identity name
	@return Fifo result
	 */
	public SrFuture <Void> createIdentityName(CommKeyClassId aObject, String aName)
	{
		// This is the first half of a two-step operation. The implementation gets the control
		// future and completes it later, normally through createIdentityNameFinished.
		return myAO.submit(new CreateIdentityNameTask_98(aObject, aName));
	}
	/**
	Create identity name

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters
	@param aName Identity name
	 */
	protected abstract void __createIdentityName(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject, String aName) throws Exception;
	private class CreateIdentityNameTask_98 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private String myName;
		/**
		Creates a new instance of "CreateIdentityNameTask_98"
		 */
		CreateIdentityNameTask_98(CommKeyClassId aObject, String aName)
		{
			super(
					"CreateIdentityNameTask: CommKeyClassId Object = " + aObject + "; String Name = " + aName + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myName = aName;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// Unlike the tasks that return a value, this execute does not set aCtrlFuture.
			// Completing it is left to __createIdentityName, so an implementation that never does
			// so leaves the caller's future unset.
			__createIdentityName(aCtrlFuture, myObject, myName);
		}
	}
	/**
	Set identity credentials

	@param aObject group of clusters
	@param aName SRP account name
	@param aPassword SRP account Password
	@return Fifo result
	 */
	public SrFuture <Void> createSRPCredentials(CommKeyClassId aObject, String aName, String aPassword)
	{
		// The password travels inside the task object until the task runs. Only the description
		// string masks it.
		return myAO.submit(new CreateSRPCredentialsTask_99(aObject, aName, aPassword));
	}
	/**
	Set identity credentials

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters
	@param aName SRP account name
	@param aPassword SRP account Password
	 */
	protected abstract void __createSRPCredentials(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject, String aName, String aPassword) throws Exception;
	private class CreateSRPCredentialsTask_99 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private String myName;
		private String myPassword;
		/**
		Creates a new instance of "CreateSRPCredentialsTask_99"
		 */
		CreateSRPCredentialsTask_99(CommKeyClassId aObject, String aName, String aPassword)
		{
			// the password is masked in the task description
			super(
					"CreateSRPCredentialsTask: CommKeyClassId Object = " + aObject + "; String Name = " + aName + "; String Password = ***" + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myName = aName;
			myPassword = aPassword;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// The control future is handed on without being set. It is completed later through
			// createSRPCredentialsFinished.
			__createSRPCredentials(aCtrlFuture, myObject, myName, myPassword);
		}
	}
	/**
	Set identity credentials

	@param aObject group of clusters
	@param aName CHAP account name
	@param aPassword CHAP account Password
	@param aisRadiusEnabled radius is enabled
	@return Fifo result
	 */
	public SrFuture <Void> createCHAPCredentials(CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled)
	{
		// Same two-step pattern as createSRPCredentials, with the RADIUS flag carried through
		// unchanged.
		return myAO.submit(new CreateCHAPCredentialsTask_100(aObject, aName, aPassword, aisRadiusEnabled));
	}
	/**
	Set identity credentials

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters
	@param aName CHAP account name
	@param aPassword CHAP account Password
	@param aisRadiusEnabled radius is enabled
	 */
	protected abstract void __createCHAPCredentials(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled) throws Exception;
	private class CreateCHAPCredentialsTask_100 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private String myName;
		private String myPassword;
		private boolean myisRadiusEnabled;
		/**
		Creates a new instance of "CreateCHAPCredentialsTask_100"
		 */
		CreateCHAPCredentialsTask_100(CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled)
		{
			// the password is masked in the task description
			super(
					"CreateCHAPCredentialsTask: CommKeyClassId Object = " + aObject + "; String Name = " + aName + "; String Password = ***" + "; boolean isRadiusEnabled = " + aisRadiusEnabled + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myName = aName;
			myPassword = aPassword;
			myisRadiusEnabled = aisRadiusEnabled;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// aCtrlFuture is not set here. The implementation owns its completion, normally
			// through createCHAPCredentialsFinished.
			__createCHAPCredentials(aCtrlFuture, myObject, myName, myPassword, myisRadiusEnabled);
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> createCHAPCredentialsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// The callback is itself queued on the same active object. The finishing step therefore
		// never runs at the same time as another task of this manager.
		return myAO.submit(new CreateCHAPCredentialsFinishedTask_101(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __createCHAPCredentialsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class CreateCHAPCredentialsFinishedTask_101 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "CreateCHAPCredentialsFinishedTask_101"
		 */
		CreateCHAPCredentialsFinishedTask_101(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"CreateCHAPCredentialsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// Void has no instances, so the only value the implementation can return, and the only
			// value stored here, is null. The future it completes is aFutureToUpdate, not this
			// one.
			aCtrlFuture.set(
					__createCHAPCredentialsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> createSRPCredentialsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for the SRP credentials operation. It is queued on the same active object as
		// every other task.
		return myAO.submit(new CreateSRPCredentialsFinishedTask_102(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __createSRPCredentialsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class CreateSRPCredentialsFinishedTask_102 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "CreateSRPCredentialsFinishedTask_102"
		 */
		CreateSRPCredentialsFinishedTask_102(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"CreateSRPCredentialsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__createSRPCredentialsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Discover all remote target portals for given group

	@param aObject group of clusters to discover
	@return Fifo result
	 */
	public SrFuture <Void> discoverRemoteTargets(CommKeyClassId aObject)
	{
		// Discovery completes asynchronously. The returned future ends only when the
		// implementation completes the control future, normally through
		// discoverRemoteTargetsFinished.
		return myAO.submit(new DiscoverRemoteTargetsTask_103(aObject));
	}
	/**
	Discover all remote target portals for given group to update the table

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters to discover
	 */
	protected abstract void __discoverRemoteTargets(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
	private class DiscoverRemoteTargetsTask_103 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		/**
		Creates a new instance of "DiscoverRemoteTargetsTask_103"
		 */
		DiscoverRemoteTargetsTask_103(CommKeyClassId aObject)
		{
			super(
					"DiscoverRemoteTargetsTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// execute returns as soon as discovery has been started. The control future is passed
			// in and left for the implementation to complete.
			__discoverRemoteTargets(aCtrlFuture, myObject);
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> discoverRemoteTargetsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for discoverRemoteTargets. It is queued on the same active object, so it is
		// ordered with every other task.
		return myAO.submit(new DiscoverRemoteTargetsFinishedTask_104(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __discoverRemoteTargetsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class DiscoverRemoteTargetsFinishedTask_104 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "DiscoverRemoteTargetsFinishedTask_104"
		 */
		DiscoverRemoteTargetsFinishedTask_104(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"DiscoverRemoteTargetsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__discoverRemoteTargetsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> createIdentityNameFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for createIdentityName. aFutureToUpdate is the future the original caller
		// holds.
		return myAO.submit(new CreateIdentityNameFinishedTask_105(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __createIdentityNameFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class CreateIdentityNameFinishedTask_105 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "CreateIdentityNameFinishedTask_105"
		 */
		CreateIdentityNameFinishedTask_105(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"CreateIdentityNameFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__createIdentityNameFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Create iSCSI target portal

	@param aObject group of clusters
	@param aIp IP address of the portal
	@param aPort Port for target
	@param aPortalGroupTag tag of target
	@return Fifo result
	 */
	public SrFuture <Void> createISCSIRemoteTargetPortal(CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag)
	{
		// The port and the portal group tag are ints and are stored exactly as given. No range
		// check is made here.
		return myAO.submit(new CreateISCSIRemoteTargetPortalTask_106(aObject, aIp, aPort, aPortalGroupTag));
	}
	/**
	Create iSCSI target portal

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters
	@param aIp IP address of the portal
	@param aPort Port for target
	@param aPortalGroupTag tag of target
	 */
	protected abstract void __createISCSIRemoteTargetPortal(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag) throws Exception;
	private class CreateISCSIRemoteTargetPortalTask_106 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private String myIp;
		private int myPort;
		private int myPortalGroupTag;
		/**
		Creates a new instance of "CreateISCSIRemoteTargetPortalTask_106"
		 */
		CreateISCSIRemoteTargetPortalTask_106(CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag)
		{
			super(
					"CreateISCSIRemoteTargetPortalTask: CommKeyClassId Object = " + aObject + "; String Ip = " + aIp + "; int Port = " + aPort + "; int PortalGroupTag = " + aPortalGroupTag + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myIp = aIp;
			myPort = aPort;
			myPortalGroupTag = aPortalGroupTag;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// The control future is not set here. The implementation completes it later, normally
			// through createISCSIRemoteTargetPortalFinished.
			__createISCSIRemoteTargetPortal(aCtrlFuture, myObject, myIp, myPort, myPortalGroupTag);
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> createISCSIRemoteTargetPortalFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for createISCSIRemoteTargetPortal. It is queued on the same active object.
		return myAO.submit(new CreateISCSIRemoteTargetPortalFinishedTask_107(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __createISCSIRemoteTargetPortalFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class CreateISCSIRemoteTargetPortalFinishedTask_107 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "CreateISCSIRemoteTargetPortalFinishedTask_107"
		 */
		CreateISCSIRemoteTargetPortalFinishedTask_107(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"CreateISCSIRemoteTargetPortalFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__createISCSIRemoteTargetPortalFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Applies the set exposed operation

	@param aObject Group that has to change
	@param aExposed TRUE if needed to expose
	@return Fifo result
	 */
	public SrFuture <Void> setExposed(CommKeyClassId aObject, boolean aExposed)
	{
		// Runs synchronously on the active object. The future is complete once __setExposed
		// returns.
		return myAO.submit(new SetExposedTask_108(aObject, aExposed));
	}
	/**
	Applies the set exposed operation

	@param aObject Group that has to change
	@param aExposed TRUE if needed to expose
	 */
	protected abstract Void __setExposed(CommKeyClassId aObject, boolean aExposed) throws Exception;
	private class SetExposedTask_108 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private boolean myExposed;
		/**
		Creates a new instance of "SetExposedTask_108"
		 */
		SetExposedTask_108(CommKeyClassId aObject, boolean aExposed)
		{
			super(
					"SetExposedTask: CommKeyClassId Object = " + aObject + "; boolean Exposed = " + aExposed + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myExposed = aExposed;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// __setExposed can only return null, since its type is Void. The future carries
			// completion, not a value.
			aCtrlFuture.set(
					__setExposed(myObject, myExposed));
		}
	}
	/**
	Applies the set free operation

	@param aObject the IG Key
	@param aFree boolean is free
	@return Fifo result Void
	 */
	public SrFuture <Void> setFree(CommKeyClassId aObject, boolean aFree)
	{
		// Same synchronous pattern as setExposed. aObject is an IG key, per the parameter
		// documentation.
		return myAO.submit(new SetFreeTask_109(aObject, aFree));
	}
	/**
	Applies the set free operation

	@param aObject the IG Key
	@param aFree boolean is free
	 */
	protected abstract Void __setFree(CommKeyClassId aObject, boolean aFree) throws Exception;
	private class SetFreeTask_109 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private boolean myFree;
		/**
		Creates a new instance of "SetFreeTask_109"
		 */
		SetFreeTask_109(CommKeyClassId aObject, boolean aFree)
		{
			super(
					"SetFreeTask: CommKeyClassId Object = " + aObject + "; boolean Free = " + aFree + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myFree = aFree;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// Completion only. The value stored is always null.
			aCtrlFuture.set(
					__setFree(myObject, myFree));
		}
	}
	/**
	Applies the set parent operation

	@param aObject Group that has to change
	@param aParent Volume that has to change
	@param aStam received stamp
	@return Fifo result
	 */
	public SrFuture <Void> setParent(CommKeyClassId aObject, VolumeNode aParent, int aStam)
	{
		// The stamp is an int and is passed through unchanged. Its meaning is up to the
		// implementation.
		return myAO.submit(new SetParentTask_110(aObject, aParent, aStam));
	}
	/**
	Applies the set parent operation

	@param aObject Snapshot GroupKey
	@param aParent Volume that has to change
	@param aStam received stamp
	 */
	protected abstract Void __setParent(CommKeyClassId aObject, VolumeNode aParent, int aStam) throws Exception;
	private class SetParentTask_110 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private VolumeNode myParent;
		private int myStam;
		/**
		Creates a new instance of "SetParentTask_110"
		 */
		SetParentTask_110(CommKeyClassId aObject, VolumeNode aParent, int aStam)
		{
			// The description includes the parent's toString, built at submission time.
			super(
					"SetParentTask: CommKeyClassId Object = " + aObject + "; VolumeNode Parent = " + aParent + "; int Stam = " + aStam + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myParent = aParent;
			myStam = aStam;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__setParent(myObject, myParent, myStam));
		}
	}
	/**
	Applies the set parent operation

	@param aObject Snapshot GroupKey
	@param aParent LU that has to change
	@return Fifo result
	 */
	public SrFuture <Void> setParentLU(CommKeyClassId aObject, LUImpl aParent)
	{
		// Variant of setParent that takes an LU as the parent instead of a volume node.
		return myAO.submit(new SetParentLUTask_111(aObject, aParent));
	}
	/**
	Applies the set parent operation

	@param aObject Snapshot GroupKey
	@param aParent LU that has to change
	 */
	protected abstract Void __setParentLU(CommKeyClassId aObject, LUImpl aParent) throws Exception;
	private class SetParentLUTask_111 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private LUImpl myParent;
		/**
		Creates a new instance of "SetParentLUTask_111"
		 */
		SetParentLUTask_111(CommKeyClassId aObject, LUImpl aParent)
		{
			super(
					"SetParentLUTask: CommKeyClassId Object = " + aObject + "; LU Parent = " + aParent + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myParent = aParent;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__setParentLU(myObject, myParent));
		}
	}
	/**
	Mirror sync

	@param aObject IG to sync
	@return Fifo result
	 */
	public SrFuture <Void> mirrorSync(CommKeyClassId aObject)
	{
		// Two-step operation. The returned future completes only when the implementation completes
		// the control future, normally through mirrorSyncFinished.
		return myAO.submit(new MirrorSyncTask_112(aObject));
	}
	/**
	Mirror sync

	@param aCtrlFuture final future for the operation
	@param aObject IG to sync
	 */
	protected abstract void __mirrorSync(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
	private class MirrorSyncTask_112 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		/**
		Creates a new instance of "MirrorSyncTask_112"
		 */
		MirrorSyncTask_112(CommKeyClassId aObject)
		{
			super(
					"MirrorSyncTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// Only the start of the sync happens here. aCtrlFuture stays unset until the
			// implementation completes it.
			__mirrorSync(aCtrlFuture, myObject);
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> mirrorSyncFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for mirrorSync. It is queued on the same active object, so the finishing step
		// runs in order with the other tasks and never alongside them.
		return myAO.submit(new MirrorSyncFinishedTask_113(aFutureToUpdate, aFromLogicFuture));
	}

   /**
    * Completion hook for a mirror sync. Its return value becomes the result of the control future
    * of the task that calls it.
    */
   protected abstract Void __mirrorSyncFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   /**
    * Runs __mirrorSyncFinished on the active object. The two futures are only held and handed
    * over, and this task neither reads nor completes them.
    */
   private class MirrorSyncFinishedTask_113 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      MirrorSyncFinishedTask_113(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         // The description is built at construction, so it shows each argument's toString at call
         // time, and a null argument prints as "null". The task index is also drawn here, in the
         // calling thread, before submit is reached.
         super("MirrorSyncFinishedTask: SrFuture<Void> FutureToUpdate = " +
               aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         // Completes the control future with the hook's return value, which for Void is normally
         // null. If the hook throws, set is never reached.
         aCtrlFuture.set(__mirrorSyncFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Returns at once with the future from submit. The copy itself runs later on the active object.
    */
   public SrFuture<Void> offlineCopy(CommKeyClassId aObject,
         CommKeyClassId aDestination) {
      return myAO.submit
         (new OfflineCopyTask_114(aObject, aDestination));
   }
   /**
    * Gets the task's control future and is left to complete it, because
    * OfflineCopyTask_114.execute never sets it. This lets completion wait for later work.
    */
   protected abstract void __offlineCopy(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, CommKeyClassId aDestination) throws Exception;

   private class OfflineCopyTask_114 extends SrTask<Void> {

      /**
       * The fields keep the references given to the constructor, and no copy is made here.
       */
      private CommKeyClassId myObject;
      private CommKeyClassId myDestination;

      OfflineCopyTask_114(CommKeyClassId aObject, CommKeyClassId aDestination) {
         super("OfflineCopyTask: CommKeyClassId Object = " + aObject +
               "; CommKeyClassId Destination = " + aDestination + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myDestination = aDestination;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __offlineCopy
            (aCtrlFuture, myObject, myDestination);
      }
   }

   /**
    * Both futures are passed through unchanged to __offlineCopyFinished.
    */
   public SrFuture<Void> offlineCopyFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new OfflineCopyFinishedTask_115(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Its return value completes the control future of OfflineCopyFinishedTask_115.
    */
   protected abstract Void __offlineCopyFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class OfflineCopyFinishedTask_115 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      OfflineCopyFinishedTask_115(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("OfflineCopyFinishedTask: SrFuture<Void> FutureToUpdate = " +
               aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         // Unlike OfflineCopyTask_114, this task completes the control future itself, from the
         // hook's return value.
         aCtrlFuture.set(__offlineCopyFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Queued like offlineCopy, and the caller's thread does no replace work.
    */
   public SrFuture<Void> replace(CommKeyClassId aObject,
         CommKeyClassId aNewVolume) {
      return myAO.submit
         (new ReplaceTask_116(aObject, aNewVolume));
   }
   /**
    * As with __offlineCopy, the task does not set aCtrlFuture, so completing it is up to the
    * implementation.
    */
   protected abstract void __replace(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, CommKeyClassId aNewVolume) throws Exception;

   private class ReplaceTask_116 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private CommKeyClassId myNewVolume;

      ReplaceTask_116(CommKeyClassId aObject, CommKeyClassId aNewVolume) {
         super("ReplaceTask: CommKeyClassId Object = " + aObject +
               "; CommKeyClassId NewVolume = " + aNewVolume + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myNewVolume = aNewVolume;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __replace
            (aCtrlFuture, myObject, myNewVolume);
      }
   }

   public SrFuture<Void> replaceFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new ReplaceFinishedTask_117(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * The returned value is what ReplaceFinishedTask_117 sets on its control future.
    */
   protected abstract Void __replaceFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class ReplaceFinishedTask_117 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      ReplaceFinishedTask_117(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("ReplaceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__replaceFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * aAutoSync is copied as a primitive, so its value is fixed when the task is built.
    * aMirrVolAlias is kept as given, null included, since nothing here checks it.
    */
   public SrFuture<Void> addMirror(CommKeyClassId aObject,
         CommKeyClassId aChild, String aMirrVolAlias, boolean aAutoSync) {
      return myAO.submit
         (new AddMirrorTask_118(aObject, aChild, aMirrVolAlias, aAutoSync));
   }
   /**
    * The control future is handed over without being set by AddMirrorTask_118, so the
    * implementation must complete it.
    */
   protected abstract void __addMirror(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,
         CommKeyClassId aChild, String aMirrVolAlias, boolean aAutoSync) throws Exception;

   private class AddMirrorTask_118 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private CommKeyClassId myChild;
      private String myMirrVolAlias;
      private boolean myAutoSync;

      AddMirrorTask_118(CommKeyClassId aObject, CommKeyClassId aChild, String aMirrVolAlias,
            boolean aAutoSync) {
         super("AddMirrorTask: CommKeyClassId Object = " + aObject +
               "; CommKeyClassId Child = " + aChild +
               "; String MirrVolAlias = " + aMirrVolAlias +
               "; boolean AutoSync = " + aAutoSync + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myChild = aChild;
         myMirrVolAlias = aMirrVolAlias;
         myAutoSync = aAutoSync;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __addMirror
            (aCtrlFuture, myObject, myChild, myMirrVolAlias, myAutoSync);
      }
   }

   public SrFuture<Void> addMirrorFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new AddMirrorFinishedTask_119(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Completion hook for addMirror. Its result completes the control future of
    * AddMirrorFinishedTask_119.
    */
   protected abstract Void __addMirrorFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class AddMirrorFinishedTask_119 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      AddMirrorFinishedTask_119(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("AddMirrorFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__addMirrorFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Takes the same arguments as addMirror apart from aAutoSync, and no argument is checked before
    * queuing.
    */
   public SrFuture<Void> resize(CommKeyClassId aObject,
         CommKeyClassId aChild, String aMirrVolAlias) {
      return myAO.submit
         (new ResizeTask_120(aObject, aChild, aMirrVolAlias));
   }
   /**
    * As with the other non-"Finished" hooks, aCtrlFuture is not set by the calling task.
    */
   protected abstract void __resize(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,
         CommKeyClassId aChild, String aMirrVolAlias) throws Exception;

   private class ResizeTask_120 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private CommKeyClassId myChild;
      private String myMirrVolAlias;

      ResizeTask_120(CommKeyClassId aObject, CommKeyClassId aChild, String aMirrVolAlias) {
         super("ResizeTask: CommKeyClassId Object = " + aObject +
               "; CommKeyClassId Child = " + aChild +
               "; String MirrVolAlias = " + aMirrVolAlias + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myChild = aChild;
         myMirrVolAlias = aMirrVolAlias;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __resize
            (aCtrlFuture, myObject, myChild, myMirrVolAlias);
      }
   }

   public SrFuture<Void> resizeFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new ResizeFinishedTask_121(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Its return value completes the control future of ResizeFinishedTask_121.
    */
   protected abstract Void __resizeFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class ResizeFinishedTask_121 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      ResizeFinishedTask_121(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("ResizeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__resizeFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * One of three overloads sharing this name, each with its own task class and matching
    * __createSubDirectAccessDevice overload. The compiler picks the overload from the argument
    * types. Adding or reordering a parameter means changing the public method, the task and the
    * abstract method together. aSize is not range-checked here, so null, zero or negative values
    * reach the implementation unchanged.
    */
   public SrFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject,
         String aAlias, BigInteger aSize) {
      return myAO.submit
         (new CreateSubDirectAccessDeviceTask_122(aObject, aAlias, aSize));
   }
   /**
    * Overload resolution picks this form only for (future, key, String, BigInteger). The
    * four-argument form at the next overload differs by the extra BigInteger.
    */
   protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, String aAlias, BigInteger aSize) throws Exception;

   private class CreateSubDirectAccessDeviceTask_122 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private String myAlias;
      private BigInteger mySize;

      CreateSubDirectAccessDeviceTask_122(CommKeyClassId aObject, String aAlias, BigInteger aSize) {
         // All three overloads use the same "CreateSubDirectAccessDeviceTask" label, so only the
         // listed fields tell them apart in the description.
         super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject +
               "; String Alias = " + aAlias +
               "; BigInteger Size = " + aSize + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myAlias = aAlias;
         mySize = aSize;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __createSubDirectAccessDevice
            (aCtrlFuture, myObject, myAlias, mySize);
      }
   }

   public SrFuture<Void> createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new CreateSubDirectAccessDeviceFinishedTask_123(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Shared by all three createSubDirectAccessDevice overloads. Only one "Finished" form exists,
    * whatever arguments the original call had.
    */
   protected abstract Void __createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class CreateSubDirectAccessDeviceFinishedTask_123 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      CreateSubDirectAccessDeviceFinishedTask_123(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("CreateSubDirectAccessDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " +
               aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__createSubDirectAccessDeviceFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Adds a start address to the sized form. As with aSize, aStartAddr is passed on without any
    * check of its value or its relation to aSize.
    */
   public SrFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject,
         String aAlias, BigInteger aStartAddr, BigInteger aSize) {
      return myAO.submit
         (new CreateSubDirectAccessDeviceTask_124(aObject, aAlias, aStartAddr, aSize));
   }
   protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, String aAlias, BigInteger aStartAddr, BigInteger aSize) throws
         Exception;

   private class CreateSubDirectAccessDeviceTask_124 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private String myAlias;
      private BigInteger myStartAddr;
      private BigInteger mySize;

      CreateSubDirectAccessDeviceTask_124(CommKeyClassId aObject, String aAlias,
            BigInteger aStartAddr, BigInteger aSize) {
         // Lists StartAddr before Size, matching the parameter order of the abstract method.
         // Swapping the two BigInteger arguments would still compile.
         super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject +
               "; String Alias = " + aAlias +
               "; BigInteger StartAddr = " + aStartAddr +
               "; BigInteger Size = " + aSize + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myAlias = aAlias;
         myStartAddr = aStartAddr;
         mySize = aSize;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __createSubDirectAccessDevice
            (aCtrlFuture, myObject, myAlias, myStartAddr, mySize);
      }
   }

   /**
    * The form without size or start address. Any defaults are left to the implementation of the
    * matching __createSubDirectAccessDevice.
    */
   public SrFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject,
         String aAlias) {
      return myAO.submit
         (new CreateSubDirectAccessDeviceTask_125(aObject, aAlias));
   }
   protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, String aAlias) throws Exception;

   private class CreateSubDirectAccessDeviceTask_125 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private String myAlias;

      CreateSubDirectAccessDeviceTask_125(CommKeyClassId aObject, String aAlias) {
         super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject +
               "; String Alias = " + aAlias + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myAlias = aAlias;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __createSubDirectAccessDevice
            (aCtrlFuture, myObject, myAlias);
      }
   }

   /**
    * Only the object key is captured. The work and the completion of the control future are both
    * left to __expand.
    */
   public SrFuture<Void> expand(CommKeyClassId aObject) {
      return myAO.submit
         (new ExpandTask_126(aObject));
   }
   protected abstract void __expand(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws
         Exception;

   private class ExpandTask_126 extends SrTask<Void> {

      private CommKeyClassId myObject;

      ExpandTask_126(CommKeyClassId aObject) {
         super("ExpandTask: CommKeyClassId Object = " + aObject + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __expand
            (aCtrlFuture, myObject);
      }
   }

   public SrFuture<Void> expandFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new ExpandFinishedTask_127(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Its return value completes the control future of ExpandFinishedTask_127.
    */
   protected abstract Void __expandFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class ExpandFinishedTask_127 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      ExpandFinishedTask_127(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("ExpandFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__expandFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Mirrors expand: one key, queued, with the control future left to __retract.
    */
   public SrFuture<Void> retract(CommKeyClassId aObject) {
      return myAO.submit
         (new RetractTask_128(aObject));
   }
   protected abstract void __retract(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws
         Exception;

   private class RetractTask_128 extends SrTask<Void> {

      private CommKeyClassId myObject;

      RetractTask_128(CommKeyClassId aObject) {
         super("RetractTask: CommKeyClassId Object = " + aObject + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __retract
            (aCtrlFuture, myObject);
      }
   }

   public SrFuture<Void> retractFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new RetractFinishedTask_129(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Its return value completes the control future of RetractFinishedTask_129.
    */
   protected abstract Void __retractFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class RetractFinishedTask_129 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      RetractFinishedTask_129(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("RetractFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__retractFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Queued like the other operations, so the refresh runs on the active object and not in the
    * caller's thread.
    */
   public SrFuture<Void> refreshPercentUtilization(CommKeyClassId aObject) {
      return myAO.submit
         (new RefreshPercentUtilizationTask_130(aObject));
   }
   /**
    * As with the other non-"Finished" hooks, RefreshPercentUtilizationTask_130 does not set
    * aCtrlFuture.
    */
   protected abstract void __refreshPercentUtilization(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject) throws Exception;

   private class RefreshPercentUtilizationTask_130 extends SrTask<Void> {

      private CommKeyClassId myObject;

      RefreshPercentUtilizationTask_130(CommKeyClassId aObject) {
         super("RefreshPercentUtilizationTask: CommKeyClassId Object = " + aObject + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __refreshPercentUtilization
            (aCtrlFuture, myObject);
      }
   }

   /**
    * Follows the same pairing as the other "Finished" methods, with both futures passed to the
    * task unchanged.
    */
   public SrFuture<Void> refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new RefreshPercentUtilizationFinishedTask_131(aFutureToUpdate, aFromLogicFuture));
   }

    /**
     * No public method in this class queues this task. Only code inside the class can run it.
     */
    protected abstract Void __refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __refreshPercentUtilizationFinished in internal task named "RefreshPercentUtilizationFinishedTask".
     */
    private class RefreshPercentUtilizationFinishedTask_131 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        RefreshPercentUtilizationFinishedTask_131(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            // The task index is drawn when the task object is built, not when it runs. Building a
            // task without submitting it still uses up an index.
            super("RefreshPercentUtilizationFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The returned value, null for Void, becomes the future's result. An exception thrown
            // by __refreshPercentUtilizationFinished leaves execute before set is reached.
            aCtrlFuture.set(__refreshPercentUtilizationFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    /**
     * Receives the task's own future. Nothing in this class sets it, so the implementation decides
     * when and with what the breakMirror caller's future completes.
     */
    protected abstract void __breakMirror(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, CommKeyClassId[] aChildren) throws Exception;

    /**
     * Running __breakMirror in internal task named "BreakMirrorTask".
     */
    private class BreakMirrorTask_132 extends SrTask<Void> {
        private CommKeyClassId myObject;
        /**
         * Holds the caller's array by reference. Changes the caller makes to its elements after
         * breakMirror returns are seen when the task runs.
         */
        private CommKeyClassId[] mychildren;
        BreakMirrorTask_132(CommKeyClassId aObject,CommKeyClassId[] achildren) {
            // The array goes into the task name through its default toString, so the name shows
            // the array's type and hash code, not the child keys. A null argument is shown as
            // "null".
            super("BreakMirrorTask: CommKeyClassId Object = " + aObject +
                "; CommKeyClassId[] children = " + achildren + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            mychildren = achildren;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The future is not set here. If __breakMirror returns without setting it and keeps no
            // reference for later, the future returned by breakMirror is never completed by this
            // class.
            __breakMirror(aCtrlFuture, myObject, mychildren);
        }
    }

    /**
     * This function start running __breakMirror instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> breakMirror(CommKeyClassId aObject, CommKeyClassId[] aChildren) {
        // Returns as soon as the task is queued on myAO. The breaking work runs later on the
        // active object, never in the calling thread.
        return myAO.submit(new BreakMirrorTask_132(aObject, aChildren));
    }

    /**
     * Both futures are passed through untouched. The implementation decides how aFromLogicFuture's
     * outcome is carried into aFutureToUpdate.
     */
    protected abstract Void __breakMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __breakMirrorFinished in internal task named "BreakMirrorFinishedTask".
     */
    private class BreakMirrorFinishedTask_133 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        BreakMirrorFinishedTask_133(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("BreakMirrorFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Sets this task's own future, not aFutureToUpdate. The caller of breakMirrorFinished
            // gets null once __breakMirrorFinished returns normally.
            aCtrlFuture.set(__breakMirrorFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> breakMirrorFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        // Queues behind whatever myAO already holds, so it runs in the same ordering context as
        // the breakMirror task whose futures it receives.
        return myAO.submit(new BreakMirrorFinishedTask_133(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Like __breakMirror, the implementation completes aCtrlFuture. aState is stored and passed
     * unchanged, including null.
     */
    protected abstract void __setActivedState(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, SnapshotActivateTypeConstants aState) throws Exception;

    /**
     * Running __setActivedState in internal task named "SetActivedStateTask".
     */
    private class SetActivedStateTask_134 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private SnapshotActivateTypeConstants myState;
        SetActivedStateTask_134(CommKeyClassId aObject,SnapshotActivateTypeConstants aState) {
            super("SetActivedStateTask: CommKeyClassId Object = " + aObject +
                "; SnapshotActivateTypeConstants State = " + aState + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myState = aState;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Leaves aCtrlFuture untouched. Completion depends entirely on __setActivedState.
            __setActivedState(aCtrlFuture, myObject, myState);
        }
    }

    /**
     * This function start running __setActivedState instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> setActivedState(CommKeyClassId aObject, SnapshotActivateTypeConstants aState) {
        return myAO.submit(new SetActivedStateTask_134(aObject, aState));
    }

    protected abstract Void __setActivedStateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __setActivedStateFinished in internal task named "SetActivedStateFinishedTask".
     */
    private class SetActivedStateFinishedTask_135 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        SetActivedStateFinishedTask_135(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("SetActivedStateFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The Void result of __setActivedStateFinished, always null on normal return, is what
            // the caller's future receives.
            aCtrlFuture.set(__setActivedStateFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> setActivedStateFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new SetActivedStateFinishedTask_135(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The implementation owns completion of aCtrlFuture, as with the other non-Finished
     * operations.
     */
    protected abstract void __restore(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __restore in internal task named "RestoreTask".
     */
    private class RestoreTask_136 extends SrTask<Void> {
        private CommKeyClassId myObject;
        RestoreTask_136(CommKeyClassId aObject) {
            super("RestoreTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __restore.
            __restore(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __restore instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> restore(CommKeyClassId aObject) {
        return myAO.submit(new RestoreTask_136(aObject));
    }

    protected abstract Void __restoreFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __restoreFinished in internal task named "RestoreFinishedTask".
     */
    private class RestoreFinishedTask_137 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        RestoreFinishedTask_137(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("RestoreFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with null when __restoreFinished returns normally.
            aCtrlFuture.set(__restoreFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> restoreFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new RestoreFinishedTask_137(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The implementation owns completion of aCtrlFuture. startPolling's caller waits on exactly
     * that future.
     */
    protected abstract void __startPolling(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __startPolling in internal task named "StartPollingTask".
     */
    private class StartPollingTask_138 extends SrTask<Void> {
        private CommKeyClassId myObject;
        StartPollingTask_138(CommKeyClassId aObject) {
            super("StartPollingTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __startPolling.
            __startPolling(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __startPolling instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> startPolling(CommKeyClassId aObject) {
        return myAO.submit(new StartPollingTask_138(aObject));
    }

    protected abstract Void __startPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __startPollingFinished in internal task named "StartPollingFinishedTask".
     */
    private class StartPollingFinishedTask_139 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        StartPollingFinishedTask_139(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("StartPollingFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes the startPollingFinished future with the Void return of
            // __startPollingFinished.
            aCtrlFuture.set(__startPollingFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> startPollingFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new StartPollingFinishedTask_139(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The only action here whose future carries a value. The implementation must set an Integer on
     * aCtrlFuture, since nothing in this class sets it.
     */
    protected abstract void __stopPolling(SrFuture<Integer> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __stopPolling in internal task named "StopPollingTask".
     */
    private class StopPollingTask_140 extends SrTask<Integer> {
        private CommKeyClassId myObject;
        StopPollingTask_140(CommKeyClassId aObject) {
            super("StopPollingTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
            // Not set here. The Integer seen by stopPolling's caller comes only from
            // __stopPolling.
            __stopPolling(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __stopPolling instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Integer> stopPolling(CommKeyClassId aObject) {
        return myAO.submit(new StopPollingTask_140(aObject));
    }

    /**
     * Takes the Integer futures of a stop-polling run but yields Void. Any Integer needed
     * afterwards has to be read from those futures by the implementation.
     */
    protected abstract Void __stopPollingFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws Exception;

    /**
     * Running __stopPollingFinished in internal task named "StopPollingFinishedTask".
     */
    private class StopPollingFinishedTask_141 extends SrTask<Void> {
        /**
         * Typed Integer to match the stopPolling futures, while the task itself is an
         * SrTask<Void>.
         */
        private SrFuture<Integer> myFutureToUpdate;
        private SrFuture<Integer> myFromLogicFuture;
        StopPollingFinishedTask_141(SrFuture<Integer> aFutureToUpdate,SrFuture<Integer> aFromLogicFuture) {
            super("StopPollingFinishedTask: SrFuture<Integer> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Integer> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The Integer futures are not completed here. Only this task's Void future is set.
            aCtrlFuture.set(__stopPollingFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> stopPollingFinished(SrFuture<Integer> aFutureToUpdate,SrFuture<Integer> aFromLogicFuture) {
        return myAO.submit(new StopPollingFinishedTask_141(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Unlike the other actions it returns its value instead of receiving the future. The result is
     * available as soon as this method returns.
     */
    protected abstract ISCSISession __getSessionStub(CommKeyClassId aObject) throws Exception;

    /**
     * Running __getSessionStub in internal task named "GetSessionStubTask".
     */
    private class GetSessionStubTask_142 extends SrTask<ISCSISession> {
        private CommKeyClassId myObject;
        GetSessionStubTask_142(CommKeyClassId aObject) {
            super("GetSessionStubTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<ISCSISession> aCtrlFuture) throws Exception {
            // Sets the future straight from the return value, so a null session reaches the caller
            // as a null result.
            aCtrlFuture.set(__getSessionStub(myObject));
        }
    }

    /**
     * This function start running __getSessionStub instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<ISCSISession> getSessionStub(CommKeyClassId aObject) {
        // Queued like the others. The session is obtained on myAO, never in the caller's thread.
        return myAO.submit(new GetSessionStubTask_142(aObject));
    }

    /**
     * The implementation owns completion of aCtrlFuture.
     */
    protected abstract void __rediscover(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __rediscover in internal task named "RediscoverTask".
     */
    private class RediscoverTask_143 extends SrTask<Void> {
        private CommKeyClassId myObject;
        RediscoverTask_143(CommKeyClassId aObject) {
            super("RediscoverTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __rediscover.
            __rediscover(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __rediscover instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> rediscover(CommKeyClassId aObject) {
        return myAO.submit(new RediscoverTask_143(aObject));
    }

    protected abstract Void __rediscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __rediscoverFinished in internal task named "RediscoverFinishedTask".
     */
    private class RediscoverFinishedTask_144 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        RediscoverFinishedTask_144(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("RediscoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with null when __rediscoverFinished returns normally.
            aCtrlFuture.set(__rediscoverFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> rediscoverFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new RediscoverFinishedTask_144(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The implementation owns completion of aCtrlFuture.
     */
    protected abstract void __manualDiscover(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __manualDiscover in internal task named "ManualDiscoverTask".
     */
    private class ManualDiscoverTask_145 extends SrTask<Void> {
        private CommKeyClassId myObject;
        ManualDiscoverTask_145(CommKeyClassId aObject) {
            super("ManualDiscoverTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __manualDiscover.
            __manualDiscover(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __manualDiscover instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> manualDiscover(CommKeyClassId aObject) {
        return myAO.submit(new ManualDiscoverTask_145(aObject));
    }

    protected abstract Void __manualDiscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __manualDiscoverFinished in internal task named "ManualDiscoverFinishedTask".
     */
    private class ManualDiscoverFinishedTask_146 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        ManualDiscoverFinishedTask_146(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("ManualDiscoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with the Void return of __manualDiscoverFinished.
            aCtrlFuture.set(__manualDiscoverFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> manualDiscoverFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new ManualDiscoverFinishedTask_146(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The implementation owns completion of aCtrlFuture.
     */
    protected abstract void __reset(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __reset in internal task named "ResetTask".
     */
    private class ResetTask_147 extends SrTask<Void> {
        private CommKeyClassId myObject;
        ResetTask_147(CommKeyClassId aObject) {
            super("ResetTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __reset.
            __reset(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __reset instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> reset(CommKeyClassId aObject) {
        return myAO.submit(new ResetTask_147(aObject));
    }

    protected abstract Void __resetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __resetFinished in internal task named "ResetFinishedTask".
     */
    private class ResetFinishedTask_148 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        ResetFinishedTask_148(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("ResetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with null when __resetFinished returns normally.
            aCtrlFuture.set(__resetFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> resetFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new ResetFinishedTask_148(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Acts on the object identified by aObject, passed unchanged and possibly null. The
     * implementation owns completion of aCtrlFuture.
     */
    protected abstract void __shutdown(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __shutdown in internal task named "ShutdownTask".
     */
    private class ShutdownTask_149 extends SrTask<Void> {
        private CommKeyClassId myObject;
        ShutdownTask_149(CommKeyClassId aObject) {
            super("ShutdownTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __shutdown.
            __shutdown(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __shutdown instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> shutdown(CommKeyClassId aObject) {
        return myAO.submit(new ShutdownTask_149(aObject));
    }

    protected abstract Void __shutdownFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __shutdownFinished in internal task named "ShutdownFinishedTask".
     */
    private class ShutdownFinishedTask_150 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        ShutdownFinishedTask_150(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("ShutdownFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with the Void return of __shutdownFinished.
            aCtrlFuture.set(__shutdownFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> shutdownFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new ShutdownFinishedTask_150(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * This function start running the wake-on-LAN task instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> wakeOnLAN(CommKeyClassId aObject) {
        return myAO.submit(new WakeOnLANTask_151(aObject));
    }

  /**
   * Arguments are stored as references at submit time. Later changes to a mutable argument can
   * still show up when the task runs.
   */
  private class WakeOnLANTask_151 extends SrTask<Void> {
    private CommKeyClassId myObject;

    WakeOnLANTask_151(CommKeyClassId object) {
      // The task name is built from each argument's toString, and a null argument prints as
      // "null". The index is taken in the constructor, on the caller's thread, so indexes follow
      // construction order.
      super("WakeOnLANTask: CommKeyClassId Object = " + object + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	// Unlike the Finished tasks, execute passes ctrlFuture down instead of setting a result.
    	// The implementation decides when and how that future is completed.
    	__wakeOnLAN(ctrlFuture, myObject);
    }
  }
  /**
   * Runs on myAO. It receives the task's own future and must see that it gets completed; nothing
   * in execute does so.
   */
  protected abstract void __wakeOnLAN(final SrFuture<Void> ctrlFuture, CommKeyClassId object) throws Exception;
  
  
  /**
   * Completion step paired with wakeOnLAN. It runs as a separate task on myAO so the handling of
   * fromLogicFuture and futureToUpdate is serialized with other work there.
   */
  public SrFuture<Void> wakeOnLANFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new WakeOnLANFinishedTask_152(futureToUpdate,fromLogicFuture));
  }
  private class WakeOnLANFinishedTask_152 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    WakeOnLANFinishedTask_152(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("WakeOnLANFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	// The value returned by __wakeOnLANFinished, normally null for Void, becomes the result of
    	// the submitted future. An exception thrown there leaves execute before set is reached.
    	ctrlFuture.set(__wakeOnLANFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  /**
   * Runs on myAO with both futures as given. Unlike the plain request methods, it returns its
   * result instead of receiving ctrlFuture.
   */
  protected abstract Void __wakeOnLANFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;


  /**
   * Strings are handed to the implementation unchanged. No format, null or empty check happens at
   * this level.
   */
  public SrFuture<Void> createIPTableRow(final CommKeyClassId object, final String ip, final String mask, final String activity, final String interfaceName) {
	  return myAO.submit(new CreateIPTableRowTask_153(object,ip,mask,activity,interfaceName));
  }
  private class CreateIPTableRowTask_153 extends SrTask<Void> {
    private CommKeyClassId myObject;
    private String myIP;
    private String myMask;
    private String myActivity;
    private String myInterfaceName;

    CreateIPTableRowTask_153(CommKeyClassId object, String ip, String mask, String activity, String interfaceName) {
      super("CreateIPTableRowTask: CommKeyClassId Object = " + object + "; String IP = " + ip + "; String Mask = " + mask + "; String Activity = " + activity + "; String InterfaceName = " + interfaceName + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
      myIP = ip;
      myMask = mask;
      myActivity = activity;
      myInterfaceName = interfaceName;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	__createIPTableRow(ctrlFuture, myObject,myIP,myMask,myActivity,myInterfaceName);
    }
  }
  /**
   * Same contract as __wakeOnLAN. The implementation owns completion of ctrlFuture.
   */
  protected abstract void __createIPTableRow(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String ip, String mask, String activity, String interfaceName) throws Exception;
  

  /**
   * Follows the Finished pattern: a separate task on myAO, whose result is whatever
   * __createIPTableRowFinished returns.
   */
  public SrFuture<Void> createIPTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new CreateIPTableRowFinishedTask_154(futureToUpdate,fromLogicFuture));
  }
  private class CreateIPTableRowFinishedTask_154 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    CreateIPTableRowFinishedTask_154(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("CreateIPTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	ctrlFuture.set(__createIPTableRowFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  protected abstract Void __createIPTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;
 
  
  /**
   * Arguments are passed through in the order destIP, destMask, gateway, interfaceName. Swapping
   * two String arguments still compiles, so call sites must keep this order.
   */
  public SrFuture<Void> createIPRouteTableRow(final CommKeyClassId object, final String destIP, final String destMask, final String gateway, final String interfaceName) {
	  return myAO.submit(new CreateIPRouteTableRowTask_155(object,destIP,destMask,gateway,interfaceName));
  }
  private class CreateIPRouteTableRowTask_155 extends SrTask<Void> {
    private CommKeyClassId myObject;
    private String myDestIP;
    private String myDestMask;
    private String myGateway;
    private String myInterfaceName;

    CreateIPRouteTableRowTask_155(CommKeyClassId object, String destIP, String destMask, String gateway, String interfaceName) {
      super("CreateIPRouteTableRowTask: CommKeyClassId Object = " + object + "; String DestIP = " + destIP + "; String DestMask = " + destMask + "; String Gateway = " + gateway + "; String InterfaceName = " + interfaceName + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
      myDestIP = destIP;
      myDestMask = destMask;
      myGateway = gateway;
      myInterfaceName = interfaceName;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	__createIPRouteTableRow(ctrlFuture,myObject,myDestIP,myDestMask,myGateway,myInterfaceName);
    }
  }
  protected abstract void __createIPRouteTableRow(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String destIP, String destMask, String gateway, String interfaceName) throws Exception;

  
  public SrFuture<Void> createIPRouteTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new CreateIPRouteTableRowFinishedTask_156(futureToUpdate,fromLogicFuture));
  }
  private class CreateIPRouteTableRowFinishedTask_156 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    CreateIPRouteTableRowFinishedTask_156(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("CreateIPRouteTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	ctrlFuture.set(__createIPRouteTableRowFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  protected abstract Void __createIPRouteTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;

  
  /**
   * The port is a plain int with no range check here. For example, -1 or 70000 reaches
   * __createPortalTableRow as given.
   */
  public SrFuture<Void> createPortalTableRow(final CommKeyClassId object, final String ip, final int port) {
	  return myAO.submit(new CreatePortalTableRowTask_157(object,ip,port));
  }
  private class CreatePortalTableRowTask_157 extends SrTask<Void> {
    private CommKeyClassId myObject;
    private String myIP;
    private int myPort;

    CreatePortalTableRowTask_157(CommKeyClassId object, String ip, int port) {
      super("CreatePortalTableRowTask: CommKeyClassId Object = " + object + "; String IP = " + ip + "; int Port = " + port + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
      myIP = ip;
      myPort = port;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	__createPortalTableRow(ctrlFuture, myObject,myIP,myPort);
    }
  }
  protected abstract void __createPortalTableRow(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String ip, int port) throws Exception;


  public SrFuture<Void> createPortalTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new CreatePortalTableRowFinishedTask_158(futureToUpdate,fromLogicFuture));
  }
  private class CreatePortalTableRowFinishedTask_158 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    CreatePortalTableRowFinishedTask_158(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("CreatePortalTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	ctrlFuture.set(__createPortalTableRowFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  protected abstract Void __createPortalTableRowFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;

  // ----------------------------------------------------------
  // ***** Remote Discovery methods *****
  // ----------------------------------------------------------  

 
  public SrFuture<Void> refreshRemoteDiscoveryPortalsTable(final CommKeyClassId object) {
	  // The task only carries the key; what is refreshed and when the future completes is decided
	  // by the implementation.
	  return myAO.submit(new RefreshRemoteDiscoveryPortalsTableTask_159(object));
  }
  private class RefreshRemoteDiscoveryPortalsTableTask_159 extends SrTask<Void> {
    private CommKeyClassId myObject;

    RefreshRemoteDiscoveryPortalsTableTask_159(CommKeyClassId object) {
      super("RefreshRemoteDiscoveryPortalsTableTask: CommKeyClassId Object = " + object + "", myAO.getAndIncrementNextTaskIndex());
      myObject = object;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	__refreshRemoteDiscoveryPortalsTable(ctrlFuture, myObject);
    }
  }
  protected abstract void __refreshRemoteDiscoveryPortalsTable(final SrFuture<Void> ctrlFuture, CommKeyClassId object) throws Exception;


  public SrFuture<Void> refreshRemoteDiscoveryPortalsTableFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	  return myAO.submit(new RefreshRemoteDiscoveryPortalsTableFinishedTask_160(futureToUpdate,fromLogicFuture));
  }
  private class RefreshRemoteDiscoveryPortalsTableFinishedTask_160 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    RefreshRemoteDiscoveryPortalsTableFinishedTask_160(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
      super("RefreshRemoteDiscoveryPortalsTableFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = futureToUpdate;
      myFromLogicFuture = fromLogicFuture;
    }

    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
    	ctrlFuture.set(__refreshRemoteDiscoveryPortalsTableFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }
  protected abstract Void __refreshRemoteDiscoveryPortalsTableFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;
  
  
  // ----------------------------------------------------------
  // ***** VSwitch methods *****
  // ---------------------------------------------------------- 
  
    
    
	  public SrFuture<Void> addVSwitch(final CommKeyClassId object,final String ipAddr, final String mask, final int snmpPort, final int trapPort, final String readCommunity, final String writeCommunity, final long timeout, final int numOfRetries, final SnmpVersion snmpVer) {
		  // Ten arguments are passed positionally and several share a type. For example, snmpPort
		  // and trapPort are both int and the two communities are both String, so a swapped pair
		  // still compiles.
		  return myAO.submit(new AddVSwitchTask_161(object,ipAddr,mask, snmpPort, trapPort, readCommunity, writeCommunity, timeout, numOfRetries, snmpVer));
	  }
	  private class AddVSwitchTask_161 extends SrTask<Void> {
	    private CommKeyClassId myObject;
	    private String myIpAddr;
	    private String myMask;
      	private int mySnmpPort;
      	private int myTrapPort;
      	private String myReadCommunity;
      	private String myWriteCommunity; 
      	private long myTimeout;
      	private int myNumOfRetries;
      	private SnmpVersion mySnmpVer;
	
	    AddVSwitchTask_161(CommKeyClassId object,String ip, String mask, int snmpPort, int trapPort, String readCommunity, String writeCommunity, long timeout, int numOfRetries, SnmpVersion snmpVer) {
	      // The name lists every argument, so both community strings appear in the task name text.
	      super("AddVSwitchTask: CommKeyClassId Object = " + object + "; String IpAddr = " + ip + "; String Mask = " + mask + "; int SnmpPort = " + snmpPort + "; int TrapPort = " + trapPort + "; String ReadCommunity = " + readCommunity + "; String WriteCommunity = " + writeCommunity + "; long Timeout = " + timeout + "; int NumOfRetries = " + numOfRetries + "; SnmpVersion SnmpVer = " + snmpVer + "",myAO.getAndIncrementNextTaskIndex());
	      myObject = object;
	      myIpAddr = ip;
	      myMask = mask;
	      mySnmpPort = snmpPort;
	      myTrapPort = trapPort;
	      myReadCommunity = readCommunity;
	      myWriteCommunity = writeCommunity;
	      myTimeout = timeout;
	      myNumOfRetries = numOfRetries;
	      mySnmpVer = snmpVer;
	    }
	
	    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
	    	// Argument order must match __addVSwitch exactly. The task fields are forwarded
	    	// without change, including timeout and numOfRetries.
	    	__addVSwitch(ctrlFuture,myObject,myIpAddr, myMask, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
	    }
	  }
	  /**
	   * timeout is a long and numOfRetries an int. Neither is checked here, so zero or negative
	   * values reach the implementation unchanged.
	   */
	  protected abstract void __addVSwitch(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String ipAddr, String mask, int snmpPort, int trapPort, String readCommunity, String writeCommunity, long timeout, int numOfRetries, SnmpVersion snmpVer) throws Exception;
	
	  public SrFuture<Void> addVSwitchFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
		  return myAO.submit(new AddVSwitchFinishedTask_162(futureToUpdate,fromLogicFuture));
	  }
	  private class AddVSwitchFinishedTask_162 extends SrTask<Void> {
	    private SrFuture<Void> myFutureToUpdate;
	    private SrFuture<Void> myFromLogicFuture;
	
	    AddVSwitchFinishedTask_162(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
	      super("AddVSwitchFinishedTask: SrFuture<Void> FutureToUpdate = " + futureToUpdate + "; SrFuture<Void> FromLogicFuture = " + fromLogicFuture + "",myAO.getAndIncrementNextTaskIndex());
	      myFutureToUpdate = futureToUpdate;
	      myFromLogicFuture = fromLogicFuture;
	    }
	
	    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
	    	ctrlFuture.set(__addVSwitchFinished(myFutureToUpdate, myFromLogicFuture));
	    }
	  }
	  protected abstract Void __addVSwitchFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;	  
	
	    
	  /**
	   * This is the only call here with a Boolean result. The caller gets the future immediately
	   * and the answer once the task has run on myAO.
	   */
	  public SrFuture<Boolean> isDiscoverCompleted(final CommKeyClassId object) {
		  return myAO.submit(new IsDiscoverCompletedTask_163(object));
	  }
	  private class IsDiscoverCompletedTask_163 extends SrTask<Boolean> {
	    private CommKeyClassId myObject;
	
	    IsDiscoverCompletedTask_163(CommKeyClassId object) {
	      super("IsDiscoverCompletedTask: CommKeyClassId Object = " + object + "", myAO.getAndIncrementNextTaskIndex());
	      myObject = object;
	    }
	
	    protected void execute(SrFuture<Boolean> ctrlFuture) throws Exception {
	    	// The returned Boolean is set as is. A null return gives a future whose value is null
	    	// rather than true or false.
	    	ctrlFuture.set(__isDiscoverCompleted(myObject));
	    }
	  }
	  /**
	   * Unlike the void request methods, this returns its answer directly and does not receive
	   * ctrlFuture.
	   */
	  protected abstract Boolean __isDiscoverCompleted(CommKeyClassId object) throws Exception;
	  
	  // VSwitch Cluster Methods - Start 
	  
	  public SrFuture<Void> addClusterVSwitch(final CommKeyClassId object,final String ipAddr, final String mask, final int snmpPort, final int trapPort, final String readCommunity, final String writeCommunity, final long timeout, final int numOfRetries, final SnmpVersion snmpVer) {
		  // Same argument list and order as addVSwitch. Only the task type and the abstract method
		  // called differ.
		  return myAO.submit(new AddClusterVSwitchTask_164(object,ipAddr,mask, snmpPort, trapPort, readCommunity, writeCommunity, timeout, numOfRetries, snmpVer));
	  }
	  private class AddClusterVSwitchTask_164 extends SrTask<Void> {
	    private CommKeyClassId myObject;
	    private String myIpAddr;
	    private String myMask;
      	private int mySnmpPort;
      	private int myTrapPort;
      	private String myReadCommunity;
      	private String myWriteCommunity; 
      	private long myTimeout;
      	private int myNumOfRetries;
      	private SnmpVersion mySnmpVer;
	
	    AddClusterVSwitchTask_164(CommKeyClassId object,String ip, String mask, int snmpPort, int trapPort, String readCommunity, String writeCommunity, long timeout, int numOfRetries, SnmpVersion snmpVer) {
	      super("AddClusterVSwitchTask: CommKeyClassId Object = " + object + "; String IpAddr = " + ip + "; String Mask = " + mask + "; int SnmpPort = " + snmpPort + "; int TrapPort = " + trapPort + "; String ReadCommunity = " + readCommunity + "; String WriteCommunity = " + writeCommunity + "; long Timeout = " + timeout + "; int NumOfRetries = " + numOfRetries + "; SnmpVersion SnmpVer = " + snmpVer + "",myAO.getAndIncrementNextTaskIndex());
	      myObject = object;
	      myIpAddr = ip;
	      myMask = mask;
	      mySnmpPort = snmpPort;
	      myTrapPort = trapPort;
	      myReadCommunity = readCommunity;
	      myWriteCommunity = writeCommunity;
	      myTimeout = timeout;
	      myNumOfRetries = numOfRetries;
	      mySnmpVer = snmpVer;
	    }
	
	    protected void execute(SrFuture<Void> ctrlFuture) throws Exception {
	    	__addClusterVSwitch(ctrlFuture,myObject,myIpAddr, myMask, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
	    }
	  }
	  /**
	   * Same contract as __addVSwitch. The implementation owns completion of ctrlFuture.
	   */
	  protected abstract void __addClusterVSwitch(final SrFuture<Void> ctrlFuture, CommKeyClassId object, String ipAddr, String mask, int snmpPort, int trapPort, String readCommunity, String writeCommunity, long timeout, int numOfRetries, SnmpVersion snmpVer) throws Exception;
	
	  /**
	   * Completion step paired with addClusterVSwitch. Its result is produced by
	   * __addClusterVSwitchFinished on myAO.
	   */
	  public SrFuture<Void> addClusterVSwitchFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) {
		  return myAO.submit(new AddClusterVSwitchFinishedTask_165(futureToUpdate,fromLogicFuture));
	  }
	  protected abstract Void __addClusterVSwitchFinished(final SrFuture<Void> futureToUpdate, final SrFuture<Void> fromLogicFuture) throws Exception;

	/**
	 * This is the Finished-style task. It forwards both futures unchanged and sets the control
	 * future from the result of __addClusterVSwitchFinished.
	 */
	private class AddClusterVSwitchFinishedTask_165 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		AddClusterVSwitchFinishedTask_165(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			// The index is taken while the super arguments are evaluated, on the caller's thread.
			// Each task therefore uses up one index when it is constructed, whether or not submit
			// later accepts it.
			super("AddClusterVSwitchFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The value returned by the abstract method becomes the result of aCtrlFuture. If that
			// method throws, aCtrlFuture is not set here.
			aCtrlFuture.set(__addClusterVSwitchFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> createIdentity(CommKeyClassId aObject, String aAlias, String aDescription) {
		return myAO.submit(new CreateIdentityTask_166(aObject, aAlias, aDescription));
	}

	/**
	 * Unlike the Finished variants, this returns nothing, and the task's execute never sets
	 * aCtrlFuture. Completing the control future is left to the implementation.
	 */
	protected abstract void __createIdentity(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias, String aDescription) throws Exception;

	private class CreateIdentityTask_166 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myAlias;
		private String myDescription;

		CreateIdentityTask_166(CommKeyClassId aObject, String aAlias, String aDescription) {
			super("CreateIdentityTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "; String Description = " + aDescription + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
			myDescription = aDescription;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createIdentity(aCtrlFuture, myObject, myAlias, myDescription);
		}
	}

	/**
	 * This queues __createIdentityFinished with both futures passed on unchanged. The task's
	 * control future is set from whatever that method returns.
	 */
	public SrFuture<Void> createIdentityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateIdentityFinishedTask_167(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * The return value is stored into the control future by execute. A Void method can normally
	 * only return null.
	 */
	protected abstract Void __createIdentityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateIdentityFinishedTask_167 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateIdentityFinishedTask_167(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateIdentityFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createIdentityFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * Nothing here checks aCkciToDelete for null, empty or duplicate entries. How those are
	 * handled is left to __deleteObjects.
	 */
	public SrFuture<Void> deleteObjects(CommKeyClassId aObject, CommKeyClassId[] aCkciToDelete) {
		return myAO.submit(new DeleteObjectsTask_168(aObject, aCkciToDelete));
	}

	protected abstract void __deleteObjects(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, CommKeyClassId[] aCkciToDelete) throws Exception;

	private class DeleteObjectsTask_168 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private CommKeyClassId[] myCkciToDelete;

		DeleteObjectsTask_168(CommKeyClassId aObject, CommKeyClassId[] aCkciToDelete) {
			// An array concatenated into a string uses its default toString, so the description
			// shows the array type and identity hash, not the keys it holds.
			super("DeleteObjectsTask: CommKeyClassId Object = " + aObject + "; CommKeyClassId[] CkciToDelete = " + aCkciToDelete + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			// The caller's array is kept by reference, not copied. Changes made to it before the
			// task runs are seen by __deleteObjects.
			myCkciToDelete = aCkciToDelete;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__deleteObjects(aCtrlFuture, myObject, myCkciToDelete);
		}
	}

	public SrFuture<Void> deleteObjectsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new DeleteObjectsFinishedTask_169(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __deleteObjectsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class DeleteObjectsFinishedTask_169 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		DeleteObjectsFinishedTask_169(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("DeleteObjectsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__deleteObjectsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> createRadiusServer(CommKeyClassId aObject, String aServerIP, String aPort, String aKey) {
		return myAO.submit(new CreateRadiusServerTask_170(aObject, aServerIP, aPort, aKey));
	}

	protected abstract void __createRadiusServer(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aServerIP, String aPort, String aKey) throws Exception;

	private class CreateRadiusServerTask_170 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myServerIP;
		private String myPort;
		private String myKey;

		/**
		 * The other string arguments go into the description verbatim. Only aKey is replaced.
		 */
		CreateRadiusServerTask_170(CommKeyClassId aObject, String aServerIP, String aPort, String aKey) {
			// the shared secret is masked in the task description
			super("CreateRadiusServerTask: CommKeyClassId Object = " + aObject + "; String ServerIP = " + aServerIP + "; String Port = " + aPort + "; String Key = " + (aKey == null ? "null" : "****") + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myServerIP = aServerIP;
			myPort = aPort;
			// Only the description is masked. The real key stays in this field and is passed
			// unmasked to __createRadiusServer.
			myKey = aKey;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createRadiusServer(aCtrlFuture, myObject, myServerIP, myPort, myKey);
		}
	}

	public SrFuture<Void> createRadiusServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateRadiusServerFinishedTask_171(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createRadiusServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateRadiusServerFinishedTask_171 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateRadiusServerFinishedTask_171(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateRadiusServerFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createRadiusServerFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * aServerIP is not validated here. Any format checking is left to __createISNSServer.
	 */
	public SrFuture<Void> createISNSServer(CommKeyClassId aObject, String aServerIP) {
		return myAO.submit(new CreateISNSServerTask_172(aObject, aServerIP));
	}

	protected abstract void __createISNSServer(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aServerIP) throws Exception;

	private class CreateISNSServerTask_172 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myServerIP;

		CreateISNSServerTask_172(CommKeyClassId aObject, String aServerIP) {
			super("CreateISNSServerTask: CommKeyClassId Object = " + aObject + "; String ServerIP = " + aServerIP + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myServerIP = aServerIP;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createISNSServer(aCtrlFuture, myObject, myServerIP);
		}
	}

	public SrFuture<Void> createISNSServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateISNSServerFinishedTask_173(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createISNSServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateISNSServerFinishedTask_173 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateISNSServerFinishedTask_173(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateISNSServerFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createISNSServerFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> moveToSite(CommKeyClassId aObject, CommKeyClassId aSite) {
		return myAO.submit(new MoveToSiteTask_174(aObject, aSite));
	}

	protected abstract void __moveToSite(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, CommKeyClassId aSite) throws Exception;

	private class MoveToSiteTask_174 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private CommKeyClassId mySite;

		/**
		 * Both keys are stored as given. Neither aObject nor aSite is checked for null before the
		 * task is queued.
		 */
		MoveToSiteTask_174(CommKeyClassId aObject, CommKeyClassId aSite) {
			super("MoveToSiteTask: CommKeyClassId Object = " + aObject + "; CommKeyClassId Site = " + aSite + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			mySite = aSite;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__moveToSite(aCtrlFuture, myObject, mySite);
		}
	}

	public SrFuture<Void> moveToSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new MoveToSiteFinishedTask_175(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __moveToSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class MoveToSiteFinishedTask_175 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		MoveToSiteFinishedTask_175(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("MoveToSiteFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__moveToSiteFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * aPort is passed through unchecked. A null port reaches __createRemoteDiscoveryPortal as null
	 * and appears as "null" in the task description.
	 */
	public SrFuture<Void> createRemoteDiscoveryPortal(CommKeyClassId aObject, String aIpAddress, Integer aPort) {
		return myAO.submit(new CreateRemoteDiscoveryPortalTask_176(aObject, aIpAddress, aPort));
	}

	protected abstract void __createRemoteDiscoveryPortal(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aIpAddress, Integer aPort) throws Exception;

	private class CreateRemoteDiscoveryPortalTask_176 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myIpAddress;
		private Integer myPort;

		CreateRemoteDiscoveryPortalTask_176(CommKeyClassId aObject, String aIpAddress, Integer aPort) {
			super("CreateRemoteDiscoveryPortalTask: CommKeyClassId Object = " + aObject + "; String IpAddress = " + aIpAddress + "; Integer Port = " + aPort + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myIpAddress = aIpAddress;
			myPort = aPort;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createRemoteDiscoveryPortal(aCtrlFuture, myObject, myIpAddress, myPort);
		}
	}

	public SrFuture<Void> createRemoteDiscoveryPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateRemoteDiscoveryPortalFinishedTask_177(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createRemoteDiscoveryPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateRemoteDiscoveryPortalFinishedTask_177 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateRemoteDiscoveryPortalFinishedTask_177(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateRemoteDiscoveryPortalFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createRemoteDiscoveryPortalFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> createCluster(CommKeyClassId aObject, String aAlias) {
		return myAO.submit(new CreateClusterTask_178(aObject, aAlias));
	}

	protected abstract void __createCluster(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias) throws Exception;

	private class CreateClusterTask_178 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myAlias;

		CreateClusterTask_178(CommKeyClassId aObject, String aAlias) {
			super("CreateClusterTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createCluster(aCtrlFuture, myObject, myAlias);
		}
	}

	public SrFuture<Void> createClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateClusterFinishedTask_179(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateClusterFinishedTask_179 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateClusterFinishedTask_179(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateClusterFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createClusterFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> createSite(CommKeyClassId aObject, String aAlias) {
		return myAO.submit(new CreateSiteTask_180(aObject, aAlias));
	}

	protected abstract void __createSite(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias) throws Exception;

	private class CreateSiteTask_180 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myAlias;

		CreateSiteTask_180(CommKeyClassId aObject, String aAlias) {
			super("CreateSiteTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createSite(aCtrlFuture, myObject, myAlias);
		}
	}

	public SrFuture<Void> createSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateSiteFinishedTask_181(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateSiteFinishedTask_181 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateSiteFinishedTask_181(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateSiteFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createSiteFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> plannedFailover(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
		return myAO.submit(new PlannedFailoverTask_182(aObject, aDrActivateObjects));
	}

	/**
	 * Like the other void operations, the implementation receives the control future and is left
	 * to complete it. aDrActivateObjects arrives as the caller's array, with no length or null
	 * check in this class.
	 */
	protected abstract void __plannedFailover(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

  private class PlannedFailoverTask_182 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    PlannedFailoverTask_182(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      // The description is built in the caller's thread when the task is created. Concatenating a
      // DRActivate[] prints the array's type and identity hash, not its elements. The task index
      // is also taken here, before submission, so each task created uses up one index.
      super("PlannedFailoverTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      // Only the reference is stored. Changes the caller makes to the array before the task runs
      // are seen by __plannedFailover.
      myDrActivateObjects = aDrActivateObjects;
    }

    /**
     * Nothing here sets aCtrlFuture. __plannedFailover gets the control future and is responsible
     * for completing it, possibly after other work finishes.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __plannedFailover(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  public SrFuture<Void> plannedFailoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) {
    return myAO.<Void>submit(new PlannedFailoverFinishedTask_183(aFutureToUpdate, aFromLogicFuture, aObject));
  }

  /**
   * Runs on the active object's thread. The task stores the returned value, normally null for
   * Void, into its own control future.
   */
  protected abstract Void __plannedFailoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) throws Exception;

  private class PlannedFailoverFinishedTask_183 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    private GeneralLogicObject myObject;

    PlannedFailoverFinishedTask_183(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) {
      super("PlannedFailoverFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "; "
          + "GeneralLogicObject Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;

      myObject = aObject;
    }

    /**
     * This completes only this task's control future. aFutureToUpdate and aFromLogicFuture are
     * passed on unchanged; whether and when they complete is up to __plannedFailoverFinished.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__plannedFailoverFinished(myFutureToUpdate, myFromLogicFuture, myObject));
    }
  }

  public SrFuture<Void> fallback(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
    return myAO.<Void>submit(new FallbackTask_184(aObject, aDrActivateObjects));
  }

  /**
   * The implementation must complete aCtrlFuture itself. If it never does, the future returned by
   * fallback never completes.
   */
  protected abstract void __fallback(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

  private class FallbackTask_184 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    FallbackTask_184(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      super("FallbackTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myDrActivateObjects = aDrActivateObjects;
    }

    /**
     * Here the control future is handed over instead of set, unlike the Finished tasks, which set
     * it from the return value.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __fallback(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  public SrFuture<Void> disasterOccured(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
    return myAO.<Void>submit(new DisasterOccuredTask_185(aObject, aDrActivateObjects));
  }

  /**
   * Same contract as __fallback: aCtrlFuture is passed in and must be completed by the
   * implementation.
   */
  protected abstract void __disasterOccured(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

  private class DisasterOccuredTask_185 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    DisasterOccuredTask_185(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      super("DisasterOccuredTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myDrActivateObjects = aDrActivateObjects;
    }

    /**
     * Completion is left to __disasterOccured, so the future returned to the caller may complete
     * after this method returns.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __disasterOccured(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  public SrFuture<Void> disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) {
    return myAO.<Void>submit(new DisasterOccuredFinishedTask_186(aFutureToUpdate, aFromLogicFuture, aObject));
  }

  protected abstract Void __disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) throws Exception;

  private class DisasterOccuredFinishedTask_186 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    private GeneralLogicObject myObject;

    DisasterOccuredFinishedTask_186(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) {
      super("DisasterOccuredFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "; "
          + "GeneralLogicObject Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;

      myObject = aObject;
    }

    /**
     * Sets this task's future from the return value. aFutureToUpdate is only forwarded, not
     * completed, in this class.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__disasterOccuredFinished(myFutureToUpdate, myFromLogicFuture, myObject));
    }
  }

  public SrFuture<Void> abortReplicate(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
    return myAO.<Void>submit(new AbortReplicateTask_187(aObject, aDrActivateObjects));
  }

  /**
   * The implementation must complete aCtrlFuture; this task does not.
   */
  protected abstract void __abortReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

  private class AbortReplicateTask_187 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    AbortReplicateTask_187(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      super("AbortReplicateTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myDrActivateObjects = aDrActivateObjects;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __abortReplicate(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  /**
   * Unlike the other Finished methods, this one takes no logic object, only the two futures.
   */
  public SrFuture<Void> abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    return myAO.<Void>submit(new AbortReplicateFinishedTask_188(aFutureToUpdate, aFromLogicFuture));
  }

  protected abstract Void __abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

  private class AbortReplicateFinishedTask_188 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    AbortReplicateFinishedTask_188(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("AbortReplicateFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;
    }

    /**
     * Completes the control future with whatever __abortReplicateFinished returns; aFutureToUpdate
     * is left to that method.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__abortReplicateFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }

  public SrFuture<Void> startReplicate(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
    return myAO.<Void>submit(new StartReplicateTask_189(aObject, aDrActivateObjects));
  }

  /**
   * The implementation must complete aCtrlFuture; the task only passes it in.
   */
  protected abstract void __startReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

  private class StartReplicateTask_189 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    StartReplicateTask_189(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      super("StartReplicateTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myDrActivateObjects = aDrActivateObjects;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __startReplicate(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  public SrFuture<FileInterface> getFileInterface() {
    return myAO.<FileInterface>submit(new GetFileInterfaceTask_190());
  }

  protected abstract FileInterface __getFileInterface() throws Exception;

  private class GetFileInterfaceTask_190 extends SrTask<FileInterface> {
    GetFileInterfaceTask_190() {
      super("GetFileInterfaceTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    /**
     * Completes the future with the FileInterface returned on the active object's thread. A null
     * return becomes a null result.
     */
    protected void execute(SrFuture<FileInterface> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__getFileInterface());
    }
  }

  public SrFuture<Void> exportConfigurationFile() {
    return myAO.<Void>submit(new ExportConfigurationFileTask_191());
  }

  protected abstract Void __exportConfigurationFile() throws Exception;

  private class ExportConfigurationFileTask_191 extends SrTask<Void> {
    ExportConfigurationFileTask_191() {
      super("ExportConfigurationFileTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__exportConfigurationFile());
    }
  }

  public SrFuture<Void> importConfigurationFile() {
    return myAO.<Void>submit(new ImportConfigurationFileTask_192());
  }

  protected abstract Void __importConfigurationFile() throws Exception;

  private class ImportConfigurationFileTask_192 extends SrTask<Void> {
    ImportConfigurationFileTask_192() {
      super("ImportConfigurationFileTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__importConfigurationFile());
    }
  }

  public SrFuture<Integer> getCopyPercentage(CommKeyClassId aObject) {
    return myAO.<Integer>submit(new GetCopyPercentageTask_193(aObject));
  }

  /**
   * The returned Integer is passed to the future as is; a null return becomes a null result.
   */
  protected abstract Integer __getCopyPercentage(CommKeyClassId aObject) throws Exception;

  private class GetCopyPercentageTask_193 extends SrTask<Integer> {
    private CommKeyClassId myObject;

    GetCopyPercentageTask_193(CommKeyClassId aObject) {
      super("GetCopyPercentageTask: "
          + "CommKeyClassId Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;
    }

    protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__getCopyPercentage(myObject));
    }
  }

  public SrFuture<Void> abortOperation(CommKeyClassId aObject) {
    return myAO.<Void>submit(new AbortOperationTask_194(aObject));
  }

  /**
   * Like the other void methods here, the implementation owns completion of aCtrlFuture.
   */
  protected abstract void __abortOperation(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

  private class AbortOperationTask_194 extends SrTask<Void> {
    private CommKeyClassId myObject;

    AbortOperationTask_194(CommKeyClassId aObject) {
      super("AbortOperationTask: "
          + "CommKeyClassId Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;
    }

    /**
     * Completion is left to __abortOperation. This lets it finish the future later, for example
     * from a matching abortOperationFinished call.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __abortOperation(aCtrlFuture, myObject);
    }
  }

  public SrFuture<Void> abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    return myAO.<Void>submit(new AbortOperationFinishedTask_195(aFutureToUpdate, aFromLogicFuture));
  }

  protected abstract Void __abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

  private class AbortOperationFinishedTask_195 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    AbortOperationFinishedTask_195(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("AbortOperationFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // Sets only this task's control future; aFutureToUpdate is forwarded to
      // __abortOperationFinished.
      aCtrlFuture.set(__abortOperationFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }

  public SrFuture<Void> restartOperation(CommKeyClassId aObject) {
    return myAO.<Void>submit(new RestartOperationTask_196(aObject));
  }

  /**
   * The implementation must complete aCtrlFuture; this task does not set it.
   */
  protected abstract void __restartOperation(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

  private class RestartOperationTask_196 extends SrTask<Void> {
    private CommKeyClassId myObject;

    RestartOperationTask_196(CommKeyClassId aObject) {
      super("RestartOperationTask: "
          + "CommKeyClassId Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // Completion is left to __restartOperation.
      __restartOperation(aCtrlFuture, myObject);
    }
  }

  public SrFuture<Void> restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    return myAO.<Void>submit(new RestartOperationFinishedTask_197(aFutureToUpdate, aFromLogicFuture));
  }

  protected abstract Void __restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

  private class RestartOperationFinishedTask_197 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    RestartOperationFinishedTask_197(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("RestartOperationFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // Sets only this task's control future; aFutureToUpdate is forwarded to
      // __restartOperationFinished.
      aCtrlFuture.set(__restartOperationFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }

  public SrFuture<Void> validAndActivateCluster(CommKeyClassId aObject, ParameterList aParams) {
    return myAO.<Void>submit(new ValidAndActivateClusterTask_198(aObject, aParams));
  }

  protected abstract Void __validAndActivateCluster(CommKeyClassId aObject, ParameterList aParams) throws Exception;

  private class ValidAndActivateClusterTask_198 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private ParameterList myParams;

    ValidAndActivateClusterTask_198(CommKeyClassId aObject, ParameterList aParams) {
      super("ValidAndActivateClusterTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "ParameterList Params = " + aParams + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myParams = aParams;
    }

    /**
     * aParams is held by reference, so changes to it before this runs are seen by the
     * implementation.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__validAndActivateCluster(myObject, myParams));
    }
  }

  public SrFuture<Void> setClientLogProperties(Properties aProps) {
    return myAO.<Void>submit(new SetClientLogPropertiesTask_199(aProps));
  }

  protected abstract Void __setClientLogProperties(Properties aProps) throws Exception;

  private class SetClientLogPropertiesTask_199 extends SrTask<Void> {
    private Properties myProps;

    SetClientLogPropertiesTask_199(Properties aProps) {
      // Concatenating Properties calls its toString in the caller's thread, so the description
      // lists every key and value passed in.
      super("SetClientLogPropertiesTask: "
          + "Properties Props = " + aProps + "",
        myAO.getAndIncrementNextTaskIndex());

      // Stored by reference. Changes made to aProps after submission but before execution reach
      // __setClientLogProperties.
      myProps = aProps;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__setClientLogProperties(myProps));
    }
  }

  public SrFuture<Void> setCliLogProperties(Properties aProps) {
    return myAO.<Void>submit(new SetCliLogPropertiesTask_199(aProps));
  }

  protected abstract Void __setCliLogProperties(Properties aProps) throws Exception;

  /**
   * Shares the _199 suffix with SetClientLogPropertiesTask_199. Both are separate classes, and
   * tasks are numbered at run time by getAndIncrementNextTaskIndex.
   */
  private class SetCliLogPropertiesTask_199 extends SrTask<Void> {
    private Properties myProps;

    SetCliLogPropertiesTask_199(Properties aProps) {
      super("SetCliLogPropertiesTask: "
          + "Properties Props = " + aProps + "",
        myAO.getAndIncrementNextTaskIndex());

      myProps = aProps;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__setCliLogProperties(myProps));
    }
  }

  public SrFuture<Void> setServerLogProperties(Properties aProps) {
    return myAO.<Void>submit(new SetServerLogPropertiesTask_200(aProps));
  }

  protected abstract Void __setServerLogProperties(Properties aProps) throws Exception;

  private class SetServerLogPropertiesTask_200 extends SrTask<Void> {
    private Properties myProps;

    SetServerLogPropertiesTask_200(Properties aProps) {
      super("SetServerLogPropertiesTask: "
          + "Properties Props = " + aProps + "",
        myAO.getAndIncrementNextTaskIndex());

      myProps = aProps;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__setServerLogProperties(myProps));
    }
  }

  public SrFuture<Properties> getClientLogProps() {
    return myAO.<Properties>submit(new GetClientLogPropsTask_201());
  }

  protected abstract Properties __getClientLogProps() throws Exception;

  private class GetClientLogPropsTask_201 extends SrTask<Properties> {
    GetClientLogPropsTask_201() {
      super("GetClientLogPropsTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    protected void execute(SrFuture<Properties> aCtrlFuture) throws Exception {
      // The Properties object returned by __getClientLogProps is passed to the future as is.
      aCtrlFuture.set(__getClientLogProps());
    }
  }

  public SrFuture<Properties> getServerLogProps() {
    return myAO.<Properties>submit(new GetServerLogPropsTask_202());
  }

  protected abstract Properties __getServerLogProps() throws Exception;

  private class GetServerLogPropsTask_202 extends SrTask<Properties> {
    GetServerLogPropsTask_202() {
      super("GetServerLogPropsTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    protected void execute(SrFuture<Properties> aCtrlFuture) throws Exception {
      // The Properties object returned by __getServerLogProps is passed to the future as is.
      aCtrlFuture.set(__getServerLogProps());
    }
  }

  /**
   * Submitted like the other methods. The result is the CommKeyClassId the task sets on its
   * control future.
   */
  public SrFuture<CommKeyClassId> getPhysStorBySimpleVol(char aAgentId, String aSimpleVolId) {
    return myAO.<CommKeyClassId>submit(new GetPhysStorBySimpleVolTask_203(aAgentId, aSimpleVolId));
  }

    /**
     * Subclasses implement this lookup. Within this class it is called only from
     * GetPhysStorBySimpleVolTask_203.execute.
     */
    protected abstract CommKeyClassId __getPhysStorBySimpleVol(final char aAgentId, final String aSimpleVolId) throws Exception;
    private class GetPhysStorBySimpleVolTask_203 extends SrTask<CommKeyClassId> {
        private char myAgentId;
        private String mySimpleVolId;
        GetPhysStorBySimpleVolTask_203(char aAgentId, String aSimpleVolId)
        {
            // The task index is taken here, on the caller's thread, while the wrapper builds the
            // task and before submit runs. Indexes therefore follow construction order, and myAO
            // must already be set before any public wrapper is called, or construction fails with
            // a NullPointerException.
            super("GetPhysStorBySimpleVolTask: char AgentId = " + aAgentId + "; String SimpleVolId = " + aSimpleVolId + "", myAO.getAndIncrementNextTaskIndex());
            myAgentId = aAgentId;
            mySimpleVolId = aSimpleVolId;
        }
        @Override
        protected void execute(SrFuture<CommKeyClassId> aCtrlFuture) throws Exception {
            // Unlike the create tasks, lookups set the future from the return value, so the
            // caller's future is resolved as soon as the implementation returns.
            aCtrlFuture.set(__getPhysStorBySimpleVol(myAgentId, mySimpleVolId));
        }
    }
    /**
     * Returns at once. The lookup runs when the active object executes the task, and its result,
     * or null if the implementation returns null, is set on the returned future.
     */
    public SrFuture<String> getSimpleVolByPhysStor(char aAgentId, CommKeyClassId aPhysStorData){
        return myAO.submit(new GetSimpleVolByPhysStorTask_204(aAgentId, aPhysStorData));
    }
    protected abstract String __getSimpleVolByPhysStor(final char aAgentId, final CommKeyClassId aPhysStorData) throws Exception;
    private class GetSimpleVolByPhysStorTask_204 extends SrTask<String> {
        private char myAgentId;
        private CommKeyClassId myPhysStorData;
        GetSimpleVolByPhysStorTask_204(char aAgentId, CommKeyClassId aPhysStorData)
        {
            super("GetSimpleVolByPhysStorTask: char AgentId = " + aAgentId + "; CommKeyClassId PhysStorData = " + aPhysStorData + "", myAO.getAndIncrementNextTaskIndex());
            myAgentId = aAgentId;
            myPhysStorData = aPhysStorData;
        }
        @Override
        protected void execute(SrFuture<String> aCtrlFuture) throws Exception {
            // The returned String, including null, becomes the future's value.
            aCtrlFuture.set(__getSimpleVolByPhysStor(myAgentId, myPhysStorData));
        }
    }
    public SrFuture<Void> createConcatinationVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId){
        return myAO.submit(new CreateConcatinationVolumeTask_205(aObject, aVolAlias, achildrenCommKeyClassId));
    }
    /**
     * The implementation owns completion of aFutureToUpdate. This is the future returned by
     * createConcatinationVolume, so nothing resolves it unless this method, or work it starts,
     * sets it.
     */
    protected abstract void __createConcatinationVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId[] achildrenCommKeyClassId) throws Exception;
    private class CreateConcatinationVolumeTask_205 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        /**
         * Holds the caller's array reference, not a copy. Changes the caller makes to the array
         * before execute runs are seen by the implementation.
         */
        private CommKeyClassId[] mychildrenCommKeyClassId;
        CreateConcatinationVolumeTask_205(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId)
        {
            // Arrays use the default Object string in concatenation, so the description shows the
            // array type and hash, not the child ids. A null array appears as "null".
            super("CreateConcatinationVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] childrenCommKeyClassId = " + achildrenCommKeyClassId + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mychildrenCommKeyClassId = achildrenCommKeyClassId;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The task never sets aCtrlFuture itself; it hands the same future to the
            // implementation. That future, which the caller got from createConcatinationVolume,
            // stays pending until the implementation completes it, directly or through a later
            // createConcatinationVolumeFinished call.
            __createConcatinationVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId);
        }
    }
    /**
     * Queues completion on the same active object as the create call rather than running it on the
     * caller's thread. The future returned here is a separate one that tracks only this finishing
     * step.
     */
    public SrFuture<Void> createConcatinationVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateConcatinationVolumeFinishedTask_206(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createConcatinationVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateConcatinationVolumeFinishedTask_206 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateConcatinationVolumeFinishedTask_206(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateConcatinationVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The Void result is always null, so the future returned by
            // createConcatinationVolumeFinished carries no value. Setting it only signals that the
            // finishing step returned without throwing.
            aCtrlFuture.set(__createConcatinationVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * Same split as the concatenation case. The returned future is completed by
     * __createMirrorVolume or by a later createMirrorVolumeFinished call, not by the task.
     */
    public SrFuture<Void> createMirrorVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId){
        return myAO.submit(new CreateMirrorVolumeTask_207(aObject, aVolAlias, achildrenCommKeyClassId));
    }
    protected abstract void __createMirrorVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId[] achildrenCommKeyClassId) throws Exception;
    private class CreateMirrorVolumeTask_207 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId[] mychildrenCommKeyClassId;
        CreateMirrorVolumeTask_207(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId)
        {
            super("CreateMirrorVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] childrenCommKeyClassId = " + achildrenCommKeyClassId + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mychildrenCommKeyClassId = achildrenCommKeyClassId;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createMirrorVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId);
        }
    }
    public SrFuture<Void> createMirrorVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateMirrorVolumeFinishedTask_208(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createMirrorVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateMirrorVolumeFinishedTask_208 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateMirrorVolumeFinishedTask_208(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateMirrorVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__createMirrorVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * This overload takes no activation type and goes to the six-argument abstract method. The
     * overload below passes aSnapActType to a separate abstract method.
     */
    public SrFuture<Void> createSnapshotVolume(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold){
        return myAO.submit(new CreateSnapshotVolumeTask_209(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold));
    }
    protected abstract void __createSnapshotVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId aSourceVolume, final CommKeyClassId aChildCKCI, final int aThreshold) throws Exception;
    private class CreateSnapshotVolumeTask_209 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId mySourceVolume;
        private CommKeyClassId myChildCKCI;
        private int myThreshold;
        CreateSnapshotVolumeTask_209(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold)
        {
            // Both snapshot overloads use the "CreateSnapshotVolumeTask" prefix in their
            // descriptions. Only the trailing SnapActType field, present in the other overload,
            // tells them apart.
            super("CreateSnapshotVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId SourceVolume = " + aSourceVolume + "; CommKeyClassId ChildCKCI = " + aChildCKCI + "; int Threshold = " + aThreshold + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mySourceVolume = aSourceVolume;
            myChildCKCI = aChildCKCI;
            myThreshold = aThreshold;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createSnapshotVolume(aCtrlFuture, myObject, myVolAlias, mySourceVolume, myChildCKCI, myThreshold);
        }
    }
    public SrFuture<Void> createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateSnapshotVolumeFinishedTask_210(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createSnapshotVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateSnapshotVolumeFinishedTask_210 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateSnapshotVolumeFinishedTask_210(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateSnapshotVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__createSnapshotVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * The activation type is passed through unchecked, and a null value reaches
     * __createSnapshotVolume as null.
     */
    public SrFuture<Void> createSnapshotVolume(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType){
        return myAO.submit(new CreateSnapshotVolumeTask_211(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold, aSnapActType));
    }
    protected abstract void __createSnapshotVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId aSourceVolume, final CommKeyClassId aChildCKCI, final int aThreshold, final SnapshotActivateTypeConstants aSnapActType) throws Exception;
    private class CreateSnapshotVolumeTask_211 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId mySourceVolume;
        private CommKeyClassId myChildCKCI;
        private int myThreshold;
        private SnapshotActivateTypeConstants mySnapActType;
        CreateSnapshotVolumeTask_211(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType)
        {
            // A null aSnapActType is printed as "null" in the description.
            super("CreateSnapshotVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId SourceVolume = " + aSourceVolume + "; CommKeyClassId ChildCKCI = " + aChildCKCI + "; int Threshold = " + aThreshold + "; SnapshotActivateTypeConstants SnapActType = " + aSnapActType + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mySourceVolume = aSourceVolume;
            myChildCKCI = aChildCKCI;
            myThreshold = aThreshold;
            mySnapActType = aSnapActType;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createSnapshotVolume(aCtrlFuture, myObject, myVolAlias, mySourceVolume, myChildCKCI, myThreshold, mySnapActType);
        }
    }
    /**
     * The stripe size is passed through unchanged with no range check here. The description prints
     * it in decimal, so a stripe size of 65536 appears as "StripeSize = 65536".
     */
    public SrFuture<Void> createStripeVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize){
        return myAO.submit(new CreateStripeVolumeTask_212(aObject, aVolAlias, achildrenCommKeyClassId, aStripeSize));
    }
    protected abstract void __createStripeVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId[] achildrenCommKeyClassId, final BigInteger aStripeSize) throws Exception;
    private class CreateStripeVolumeTask_212 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId[] mychildrenCommKeyClassId;
        private BigInteger myStripeSize;
        CreateStripeVolumeTask_212(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize)
        {
            super("CreateStripeVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] childrenCommKeyClassId = " + achildrenCommKeyClassId + "; BigInteger StripeSize = " + aStripeSize + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            // Same array sharing as the other multi-child tasks: the implementation sees later
            // caller edits to the array.
            mychildrenCommKeyClassId = achildrenCommKeyClassId;
            myStripeSize = aStripeSize;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createStripeVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId, myStripeSize);
        }
    }
    public SrFuture<Void> createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateStripeVolumeFinishedTask_213(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createStripeVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateStripeVolumeFinishedTask_213 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateStripeVolumeFinishedTask_213(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateStripeVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__createStripeVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * A transparent volume takes a single child id, not an array, so its description prints that
     * id's own string form.
     */
    public SrFuture<Void> createTransparentVolume(String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId){
        return myAO.submit(new CreateTransparentVolumeTask_214(aObject, aVolAlias, achildCommKeyClassId));
    }
    protected abstract void __createTransparentVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId achildCommKeyClassId) throws Exception;
    private class CreateTransparentVolumeTask_214 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId mychildCommKeyClassId;
        CreateTransparentVolumeTask_214(String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId)
        {
            super("CreateTransparentVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId childCommKeyClassId = " + achildCommKeyClassId + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mychildCommKeyClassId = achildCommKeyClassId;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createTransparentVolume(aCtrlFuture, myObject, myVolAlias, mychildCommKeyClassId);
        }
    }
    public SrFuture<Void> createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateTransparentVolumeFinishedTask_215(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createTransparentVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateTransparentVolumeFinishedTask_215 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateTransparentVolumeFinishedTask_215(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateTransparentVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__createTransparentVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * The threshold is a boxed Integer and is never unboxed in this class. A null threshold
     * reaches __createJournalVolume as null and is printed as "null" in the description.
     */
    public SrFuture<Void> createJournalVolume(String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) {
        return myAO.submit(new CreateJournalVolumeTask_216(aObject, aAlias, aThreshold, aVolumeNodeChildId, aActiveOnVswitchId));
    }
    /**
     * The implementation must complete aFutureToUpdate, since CreateJournalVolumeTask_216 does not
     * set it.
     */
    protected abstract void __createJournalVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aAlias, final Integer aThreshold, final CommKeyClassId aVolumeNodeChildId, final CommKeyClassId aActiveOnVswitchId) throws Exception;
    private class CreateJournalVolumeTask_216 extends SrTask<Void> {
        private String myObject;
        private String myAlias;
        private Integer myThreshold;
        private CommKeyClassId myVolumeNodeChildId;
        private CommKeyClassId myActiveOnVswitchId;
        CreateJournalVolumeTask_216(String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId)
        {
            super("CreateJournalVolumeTask: String Object = " + aObject + "; String Alias = " + aAlias + "; Integer Threshold = " + aThreshold + "; CommKeyClassId VolumeNodeChildId = " + aVolumeNodeChildId + "; CommKeyClassId ActiveOnVswitchId = " + aActiveOnVswitchId + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myAlias = aAlias;
            myThreshold = aThreshold;
            myVolumeNodeChildId = aVolumeNodeChildId;
            myActiveOnVswitchId = aActiveOnVswitchId;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createJournalVolume(aCtrlFuture, myObject, myAlias, myThreshold, myVolumeNodeChildId, myActiveOnVswitchId);
        }
    }

    /**
     * Queues the journal finishing step on the active object like the other Finished wrappers. The
     * returned future is distinct from aFutureToUpdate.
     */
    public SrFuture<Void> createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new CreateJournalVolumeFinishedTask_217(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Returns Void, so any completed result is null. Completing aFutureToUpdate, using
     * aFromLogicFuture as needed, is left to the implementation.
     */
    protected abstract Void __createJournalVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * This task carries both futures to __createJournalVolumeFinished on the active object and
     * completes its own control future with the value returned.
     */
    private class CreateJournalVolumeFinishedTask_217 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         CreateJournalVolumeFinishedTask_217(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             // The description and the task index are both taken here, in the caller's thread,
             // when the task is built. Each construction therefore uses up one index even if
             // submitting it later fails. Each argument's toString is captured at this moment, not
             // when the task runs.
             super("CreateJournalVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // Same contract as the other Finished tasks: the return value of
             // __createJournalVolumeFinished completes the control future, and a throw skips the
             // set.
             aCtrlFuture.set(__createJournalVolumeFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    public SrFuture<Void> exposeVolume(String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId)
    {
        return myAO.<Void>submit(new ExposeVolumeTask_218(aObject,aLuNumber,aVolumeCommKeyClassId,aTargetCommKeyClassId));
    }

    /**
     * This runs on the active object, never in the caller's thread. It receives the control future
     * it is responsible for completing.
     */
    protected abstract void __exposeVolume(SrFuture<Void> aCtrlFuture,String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId)  throws Exception ;

    private class ExposeVolumeTask_218 extends SrTask<Void>
    {
         private String myObject;
         private int myLuNumber;
         private CommKeyClassId myVolumeCommKeyClassId;
         private CommKeyClassId myTargetCommKeyClassId;

         ExposeVolumeTask_218(String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId)
         {
             super("ExposeVolumeTask: String Object = " + aObject + "; int LuNumber = " + aLuNumber + "; CommKeyClassId VolumeCommKeyClassId = " + aVolumeCommKeyClassId + "; CommKeyClassId TargetCommKeyClassId = " + aTargetCommKeyClassId +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myLuNumber = aLuNumber;
             myVolumeCommKeyClassId = aVolumeCommKeyClassId;
             myTargetCommKeyClassId = aTargetCommKeyClassId;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // The control future is passed along unset, and this wrapper never sets it.
             // __exposeVolume must complete it with a value or a failure on every path, including
             // errors it catches itself.
             __exposeVolume(aCtrlFuture, myObject, myLuNumber, myVolumeCommKeyClassId, myTargetCommKeyClassId);
         }
    }

    public SrFuture<Void> exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new ExposeVolumeFinishedTask_219(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Unlike __exposeVolume, this method gives its result back by return value. The task wrapper
     * then sets it on the control future.
     */
    protected abstract Void __exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class ExposeVolumeFinishedTask_219 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         ExposeVolumeFinishedTask_219(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("ExposeVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // Whatever __exposeVolumeFinished returns becomes the control future's result. If
             // that method throws, set is never reached and the exception leaves execute instead.
             aCtrlFuture.set(__exposeVolumeFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * This overload adds a serial number. It has its own task class because each task stores
     * exactly the arguments it forwards.
     */
    public SrFuture<Void> exposeVolume(String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId,String aSerialNumber)
    {
        return myAO.<Void>submit(new ExposeVolumeTask_220(aObject,aLuNumber,aVolumeCommKeyClassId,aTargetCommKeyClassId,aSerialNumber));
    }

    protected abstract void __exposeVolume(SrFuture<Void> aCtrlFuture,String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId,String aSerialNumber)  throws Exception ;

    private class ExposeVolumeTask_220 extends SrTask<Void>
    {
         private String myObject;
         private int myLuNumber;
         private CommKeyClassId myVolumeCommKeyClassId;
         private CommKeyClassId myTargetCommKeyClassId;
         private String mySerialNumber;

         ExposeVolumeTask_220(String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId,String aSerialNumber)
         {
             // The label is the same as for the four-argument task. Only the trailing SerialNumber
             // field tells the two apart in the description.
             super("ExposeVolumeTask: String Object = " + aObject + "; int LuNumber = " + aLuNumber + "; CommKeyClassId VolumeCommKeyClassId = " + aVolumeCommKeyClassId + "; CommKeyClassId TargetCommKeyClassId = " + aTargetCommKeyClassId + "; String SerialNumber = " + aSerialNumber +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myLuNumber = aLuNumber;
             myVolumeCommKeyClassId = aVolumeCommKeyClassId;
             myTargetCommKeyClassId = aTargetCommKeyClassId;
             mySerialNumber = aSerialNumber;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // The serial number is forwarded unchanged, so a null or empty value reaches the
             // six-argument __exposeVolume as given.
             __exposeVolume(aCtrlFuture, myObject, myLuNumber, myVolumeCommKeyClassId, myTargetCommKeyClassId, mySerialNumber);
         }
    }

    public SrFuture<Void> createISCSITarget(String aObject,String aName,String aAlias,String aVS)
    {
        return myAO.<Void>submit(new CreateISCSITargetTask_221(aObject,aName,aAlias,aVS));
    }

    /**
     * The implementation receives the control future unset and must complete it. Nothing in the
     * wrapper does so.
     */
    protected abstract void __createISCSITarget(SrFuture<Void> aCtrlFuture,String aObject,String aName,String aAlias,String aVS)  throws Exception ;

    private class CreateISCSITargetTask_221 extends SrTask<Void>
    {
         private String myObject;
         private String myName;
         private String myAlias;
         private String myVS;

         CreateISCSITargetTask_221(String aObject,String aName,String aAlias,String aVS)
         {
             super("CreateISCSITargetTask: String Object = " + aObject + "; String Name = " + aName + "; String Alias = " + aAlias + "; String VS = " + aVS +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myName = aName;
             myAlias = aAlias;
             myVS = aVS;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             __createISCSITarget(aCtrlFuture, myObject, myName, myAlias, myVS);
         }
    }

    public SrFuture<Void> createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        // This only queues the task. __createISCSITargetFinished runs later on the active object,
        // and the returned future reports its outcome.
        return myAO.<Void>submit(new CreateISCSITargetFinishedTask_222(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class CreateISCSITargetFinishedTask_222 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         CreateISCSITargetFinishedTask_222(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("CreateISCSITargetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             aCtrlFuture.set(__createISCSITargetFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * This overload also carries a default access permission. It shares the
     * "CreateISCSITargetTask" label with the overload above, so the DefaultAccess field is what
     * distinguishes them in the description.
     */
    public SrFuture<Void> createISCSITarget(String aObject,String aName,String aAlias,Permission aDefaultAccess,String aVS)
    {
        return myAO.<Void>submit(new CreateISCSITargetTask_223(aObject,aName,aAlias,aDefaultAccess,aVS));
    }

    protected abstract void __createISCSITarget(SrFuture<Void> aCtrlFuture,String aObject,String aName,String aAlias,Permission aDefaultAccess,String aVS)  throws Exception ;

    private class CreateISCSITargetTask_223 extends SrTask<Void>
    {
         private String myObject;
         private String myName;
         private String myAlias;
         private Permission myDefaultAccess;
         private String myVS;

         CreateISCSITargetTask_223(String aObject,String aName,String aAlias,Permission aDefaultAccess,String aVS)
         {
             super("CreateISCSITargetTask: String Object = " + aObject + "; String Name = " + aName + "; String Alias = " + aAlias + "; Permission DefaultAccess = " + aDefaultAccess + "; String VS = " + aVS +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myName = aName;
             myAlias = aAlias;
             myDefaultAccess = aDefaultAccess;
             myVS = aVS;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // The permission is passed through unchanged. No default is substituted here when it
             // is null.
             __createISCSITarget(aCtrlFuture, myObject, myName, myAlias, myDefaultAccess, myVS);
         }
    }

    public SrFuture<Void> readSnapshotVolumes(String aObject)
    {
        return myAO.<Void>submit(new ReadSnapshotVolumesTask_224(aObject));
    }

    /**
     * Only the object name is given. As with the other non-Finished operations, completing
     * aCtrlFuture is left to this method.
     */
    protected abstract void __readSnapshotVolumes(SrFuture<Void> aCtrlFuture,String aObject)  throws Exception ;

    private class ReadSnapshotVolumesTask_224 extends SrTask<Void>
    {
         private String myObject;

         ReadSnapshotVolumesTask_224(String aObject)
         {
             super("ReadSnapshotVolumesTask: String Object = " + aObject +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             __readSnapshotVolumes(aCtrlFuture, myObject);
         }
    }

    /**
     * Both futures are forwarded without being inspected. What "finished" means for them is
     * decided entirely in __readSnapshotVolumesFinished.
     */
    public SrFuture<Void> readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new ReadSnapshotVolumesFinishedTask_225(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class ReadSnapshotVolumesFinishedTask_225 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         ReadSnapshotVolumesFinishedTask_225(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("ReadSnapshotVolumesFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             aCtrlFuture.set(__readSnapshotVolumesFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * No range check is made on the LUN at this point; the int goes straight into the task. Any
     * limits are up to __createGeneralISCSIDevice.
     */
    public SrFuture<Void> createGeneralISCSIDevice(String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber)
    {
        return myAO.<Void>submit(new CreateGeneralISCSIDeviceTask_226(aObject,aType,aAlias,aTarget,aLun,aSerialNumber));
    }

    protected abstract void __createGeneralISCSIDevice(SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber)  throws Exception ;

    private class CreateGeneralISCSIDeviceTask_226 extends SrTask<Void>
    {
         private String myObject;
         private PhysicalStorageTypeConstant myType;
         private String myAlias;
         private String myTarget;
         private int myLun;
         private String mySerialNumber;

         CreateGeneralISCSIDeviceTask_226(String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber)
         {
             super("CreateGeneralISCSIDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; String Target = " + aTarget + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myType = aType;
             myAlias = aAlias;
             myTarget = aTarget;
             myLun = aLun;
             mySerialNumber = aSerialNumber;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             __createGeneralISCSIDevice(aCtrlFuture, myObject, myType, myAlias, myTarget, myLun, mySerialNumber);
         }
    }

    public SrFuture<Void> createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new CreateGeneralISCSIDeviceFinishedTask_227(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class CreateGeneralISCSIDeviceFinishedTask_227 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         CreateGeneralISCSIDeviceFinishedTask_227(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("CreateGeneralISCSIDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // A Void result is normally null, so the control future completes with null on
             // success.
             aCtrlFuture.set(__createGeneralISCSIDeviceFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * Port, bus and LUN are forwarded in that order. Because all three are int, swapping two of
     * them at a call site still compiles.
     */
    public SrFuture<Void> createGeneralParallelSCSIDevice(String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber)
    {
        return myAO.<Void>submit(new CreateGeneralParallelSCSIDeviceTask_228(aObject,aType,aAlias,aPort,aBus,aLun,aSerialNumber));
    }

    protected abstract void __createGeneralParallelSCSIDevice(SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber)  throws Exception ;

    private class CreateGeneralParallelSCSIDeviceTask_228 extends SrTask<Void>
    {
         private String myObject;
         private PhysicalStorageTypeConstant myType;
         private String myAlias;
         private int myPort;
         private int myBus;
         private int myLun;
         private String mySerialNumber;

         CreateGeneralParallelSCSIDeviceTask_228(String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber)
         {
             super("CreateGeneralParallelSCSIDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; int Port = " + aPort + "; int Bus = " + aBus + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myType = aType;
             myAlias = aAlias;
             myPort = aPort;
             myBus = aBus;
             myLun = aLun;
             mySerialNumber = aSerialNumber;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // The argument order here must match the abstract signature exactly. The int
             // parameters give no type error if they are reordered.
             __createGeneralParallelSCSIDevice(aCtrlFuture, myObject, myType, myAlias, myPort, myBus, myLun, mySerialNumber);
         }
    }

    public SrFuture<Void> createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new CreateGeneralParallelSCSIDeviceFinishedTask_229(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class CreateGeneralParallelSCSIDeviceFinishedTask_229 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         CreateGeneralParallelSCSIDeviceFinishedTask_229(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("CreateGeneralParallelSCSIDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             aCtrlFuture.set(__createGeneralParallelSCSIDeviceFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * The target name is raw bytes rather than a String. It reaches the implementation as the same
     * array instance the caller passed in.
     */
    public SrFuture<Void> createGeneralFiberChannelDevice(String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber)
    {
        return myAO.<Void>submit(new CreateGeneralFiberChannelDeviceTask_230(aObject,aType,aAlias,aTargetName,aLun,aSerialNumber));
    }

    protected abstract void __createGeneralFiberChannelDevice(SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber)  throws Exception ;

    private class CreateGeneralFiberChannelDeviceTask_230 extends SrTask<Void>
    {
         private String myObject;
         private PhysicalStorageTypeConstant myType;
         private String myAlias;
         private byte[] myTargetName;
         private int myLun;
         private String mySerialNumber;

         CreateGeneralFiberChannelDeviceTask_230(String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber)
         {
             // A byte array prints as its type and identity hash, not as its contents. Two
             // different target names therefore cannot be told apart from this description.
             super("CreateGeneralFiberChannelDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; byte[] TargetName = " + aTargetName + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myType = aType;
             myAlias = aAlias;
             // The array is stored by reference, not copied. Any change the caller makes to it
             // before the task runs is seen by __createGeneralFiberChannelDevice.
             myTargetName = aTargetName;
             myLun = aLun;
             mySerialNumber = aSerialNumber;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             __createGeneralFiberChannelDevice(aCtrlFuture, myObject, myType, myAlias, myTargetName, myLun, mySerialNumber);
         }
    }

    /**
     * Queued like the other Finished operations. The two futures are passed along in the order
     * given, future to update first.
     */
    public SrFuture<Void> createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new CreateGeneralFiberChannelDeviceFinishedTask_231(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	/**
	 * Task submitted by newDBError at the end of the class. Its hook returns Void, and execute
	 * stores that in the control future.
	 */
	private class NewDBErrorTask_246 extends SrTask<Void>
	{
		private DbErrorEvent myEvent;
		NewDBErrorTask_246(DbErrorEvent aEvent)
		{
			// The index is drawn when the task object is built, not when it runs, so indexes
			// follow construction order. Building a task without submitting it would still use up
			// an index.
			super("NewDBErrorTask: DbErrorEvent Event = " + aEvent + "",myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__newDBError(myEvent));
		}
	}

	private class CreateGeneralFiberChannelDeviceFinishedTask_231 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		CreateGeneralFiberChannelDeviceFinishedTask_231(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("CreateGeneralFiberChannelDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__createGeneralFiberChannelDeviceFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	 * Request methods return straight away with the future from myAO.submit. The result or any
	 * exception thrown by the hook reaches the caller only through that future.
	 */
	public SrFuture<Void> createISCSIRemoteTarget(String aObject, String aRemoteTargetName, String aRemoteTargetAlias)
	{
		return myAO.submit(new CreateISCSIRemoteTargetTask_232(aObject, aRemoteTargetName, aRemoteTargetAlias));
	}
	/**
	 * Hooks that take aCtrlFuture, like this one, must complete that future themselves. The task's
	 * execute only passes it on and never sets it. A hook that returns without setting it leaves
	 * the caller's future open.
	 */
	protected abstract void __createISCSIRemoteTarget(SrFuture<Void> aCtrlFuture, String aObject, String aRemoteTargetName, String aRemoteTargetAlias) throws Exception;
	private class CreateISCSIRemoteTargetTask_232 extends SrTask<Void>
	{
		private String myObject;
		private String myRemoteTargetName;
		private String myRemoteTargetAlias;
		CreateISCSIRemoteTargetTask_232(String aObject, String aRemoteTargetName, String aRemoteTargetAlias)
		{
			super("CreateISCSIRemoteTargetTask: String Object = " + aObject + "; String RemoteTargetName = " + aRemoteTargetName + "; String RemoteTargetAlias = " + aRemoteTargetAlias + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myRemoteTargetName = aRemoteTargetName;
			myRemoteTargetAlias = aRemoteTargetAlias;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createISCSIRemoteTarget(aCtrlFuture, myObject, myRemoteTargetName, myRemoteTargetAlias);
		}
	}
	/**
	 * Both futures are handed to the hook unchanged. The future returned here completes when the
	 * hook returns, which is separate from aFutureToUpdate.
	 */
	public SrFuture<Void> createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		return myAO.submit(new CreateISCSIRemoteTargetFinishedTask_233(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	 * Hooks that return a value, like this one, have that value set into the control future by
	 * execute. If the hook throws, that set is skipped.
	 */
	protected abstract Void __createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	private class CreateISCSIRemoteTargetFinishedTask_233 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		CreateISCSIRemoteTargetFinishedTask_233(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("CreateISCSIRemoteTargetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__createISCSIRemoteTargetFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	public SrFuture<Void> discoverRemoteTargets(String aObject, ISCSIRemotePortalDiscovery[] aRemoteDiscoveryPortals)
	{
		return myAO.submit(new DiscoverRemoteTargetsTask_234(aObject, aRemoteDiscoveryPortals));
	}
	protected abstract void __discoverRemoteTargets(SrFuture<Void> aCtrlFuture, String aObject, ISCSIRemotePortalDiscovery[] aRemoteDiscoveryPortals) throws Exception;
	private class DiscoverRemoteTargetsTask_234 extends SrTask<Void>
	{
		private String myObject;
		private ISCSIRemotePortalDiscovery[] myRemoteDiscoveryPortals;
		DiscoverRemoteTargetsTask_234(String aObject, ISCSIRemotePortalDiscovery[] aRemoteDiscoveryPortals)
		{
			// The array is concatenated as is, so the description shows its type and identity hash
			// rather than the portals. Null arguments turn into "null", so building the
			// description never fails on them.
			super("DiscoverRemoteTargetsTask: String Object = " + aObject + "; ISCSIRemotePortalDiscovery[] RemoteDiscoveryPortals = " + aRemoteDiscoveryPortals + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			// Only the array reference is stored, so changes the caller makes to it before the
			// task runs are seen by the hook.
			myRemoteDiscoveryPortals = aRemoteDiscoveryPortals;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__discoverRemoteTargets(aCtrlFuture, myObject, myRemoteDiscoveryPortals);
		}
	}
	public SrFuture<Void> activateDeactivateSnapshots(String aObject, SnapshotVolume[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType)
	{
		return myAO.submit(new ActivateDeactivateSnapshotsTask_235(aObject, aSnapshots, aSnapActivateType));
	}
	protected abstract void __activateDeactivateSnapshots(SrFuture<Void> aCtrlFuture, String aObject, SnapshotVolume[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType) throws Exception;
	private class ActivateDeactivateSnapshotsTask_235 extends SrTask<Void>
	{
		private String myObject;
		private SnapshotVolume[] mySnapshots;
		private SnapshotActivateTypeConstants mySnapActivateType;
		ActivateDeactivateSnapshotsTask_235(String aObject, SnapshotVolume[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType)
		{
			super("ActivateDeactivateSnapshotsTask: String Object = " + aObject + "; SnapshotVolume[] Snapshots = " + aSnapshots + "; SnapshotActivateTypeConstants SnapActivateType = " + aSnapActivateType + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			// Only the array reference is stored, so changes the caller makes to the snapshots
			// array before execution reach the hook.
			mySnapshots = aSnapshots;
			mySnapActivateType = aSnapActivateType;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__activateDeactivateSnapshots(aCtrlFuture, myObject, mySnapshots, mySnapActivateType);
		}
	}
	/**
	 * As with the other Finished requests, the returned future tracks only this follow-up task.
	 * aFutureToUpdate is completed, if at all, by the hook.
	 */
	public SrFuture<Void> activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		return myAO.submit(new ActivateDeactivateSnapshotsFinishedTask_236(aFutureToUpdate, aFromLogicFuture));
	}
	protected abstract Void __activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	private class ActivateDeactivateSnapshotsFinishedTask_236 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		ActivateDeactivateSnapshotsFinishedTask_236(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("ActivateDeactivateSnapshotsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__activateDeactivateSnapshotsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	public SrFuture<Volume> getVolumeByAlias(String aObject, String aAlias)
	{
		return myAO.submit(new GetVolumeByAliasTask_237(aObject, aAlias));
	}
	protected abstract Volume __getVolumeByAlias(String aObject, String aAlias) throws Exception;
	private class GetVolumeByAliasTask_237 extends SrTask<Volume>
	{
		private String myObject;
		private String myAlias;
		GetVolumeByAliasTask_237(String aObject, String aAlias)
		{
			super("GetVolumeByAliasTask: String Object = " + aObject + "; String Alias = " + aAlias + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
		}
		@Override
		protected void execute(SrFuture<Volume> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__getVolumeByAlias(myObject, myAlias));
		}
	}
	public SrFuture<Volume> getExposedOrUnexposedVolumeByAlias(String aObject, String aAlias)
	{
		return myAO.submit(new GetExposedOrUnexposedVolumeByAliasTask_238(aObject, aAlias));
	}
	protected abstract Volume __getExposedOrUnexposedVolumeByAlias(String aObject, String aAlias) throws Exception;
	private class GetExposedOrUnexposedVolumeByAliasTask_238 extends SrTask<Volume>
	{
		private String myObject;
		private String myAlias;
		GetExposedOrUnexposedVolumeByAliasTask_238(String aObject, String aAlias)
		{
			super("GetExposedOrUnexposedVolumeByAliasTask: String Object = " + aObject + "; String Alias = " + aAlias + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
		}
		@Override
		protected void execute(SrFuture<Volume> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__getExposedOrUnexposedVolumeByAlias(myObject, myAlias));
		}
	}
	public SrFuture<Void> changePassword(String aObject, String aOldPassword, String aNewPassword)
	{
		return myAO.submit(new ChangePasswordTask_239(aObject, aOldPassword, aNewPassword));
	}
	protected abstract Void __changePassword(String aObject, String aOldPassword, String aNewPassword) throws Exception;
	private class ChangePasswordTask_239 extends SrTask<Void>
	{
		private String myObject;
		private String myOldPassword;
		private String myNewPassword;
		ChangePasswordTask_239(String aObject, String aOldPassword, String aNewPassword)
		{
			// the task description may be logged, so the passwords are masked
			super("ChangePasswordTask: String Object = " + aObject + "; String OldPassword = ****" + "; String NewPassword = ****" + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			// Only the description is masked. The passwords stay in these fields as plain strings
			// until the task object is released.
			myOldPassword = aOldPassword;
			myNewPassword = aNewPassword;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__changePassword(myObject, myOldPassword, myNewPassword));
		}
	}
	public SrFuture<Void> siteDeleteElementFollowUp(SiteImpl aTriggeringSite, SrFuture<Void> aFutureToUpdate, List<SrFuture<Void>> aFinishedFutures)
	{
		return myAO.submit(new SiteDeleteElementFollowUpTask_240(aTriggeringSite, aFutureToUpdate, aFinishedFutures));
	}
	protected abstract Void __siteDeleteElementFollowUp(SiteImpl aTriggeringSite, SrFuture<Void> aFutureToUpdate, List<SrFuture<Void>> aFinishedFutures) throws Exception;
	private class SiteDeleteElementFollowUpTask_240 extends SrTask<Void>
	{
		private SiteImpl myTriggeringSite;
		private SrFuture<Void> myFutureToUpdate;
		private List<SrFuture<Void>> myFinishedFutures;
		SiteDeleteElementFollowUpTask_240(SiteImpl aTriggeringSite, SrFuture<Void> aFutureToUpdate, List<SrFuture<Void>> aFinishedFutures)
		{
			super("SiteDeleteElementFollowUpTask: SiteImpl TriggeringSite = " + aTriggeringSite + "; SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; List<SrFuture<Void>> FinishedFutures = " + aFinishedFutures + "",myAO.getAndIncrementNextTaskIndex());
			myTriggeringSite = aTriggeringSite;
			myFutureToUpdate = aFutureToUpdate;
			// The list is stored by reference, not copied, so futures added or removed by the
			// caller before the task runs are seen by the hook.
			myFinishedFutures = aFinishedFutures;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__siteDeleteElementFollowUp(myTriggeringSite, myFutureToUpdate, myFinishedFutures));
		}
	}
	/**
	 * The control future carries the Integer returned by the hook, not the value of
	 * aFromBaseFuture directly.
	 */
	public SrFuture<Integer> stopPollingFollowUp(InterfacesGroupStatisticsImpl aObj, SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromBaseFuture)
	{
		return myAO.submit(new StopPollingFollowUpTask_241(aObj, aFutureToUpdate, aFromBaseFuture));
	}
	protected abstract Integer __stopPollingFollowUp(InterfacesGroupStatisticsImpl aObj, SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromBaseFuture) throws Exception;
	private class StopPollingFollowUpTask_241 extends SrTask<Integer>
	{
		private InterfacesGroupStatisticsImpl myObj;
		private SrFuture<Integer> myFutureToUpdate;
		private SrFuture<Integer> myFromBaseFuture;
		StopPollingFollowUpTask_241(InterfacesGroupStatisticsImpl aObj, SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromBaseFuture)
		{
			super("StopPollingFollowUpTask: InterfacesGroupStatisticsImpl Obj = " + aObj + "; SrFuture<Integer> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Integer> FromBaseFuture = " + aFromBaseFuture + "",myAO.getAndIncrementNextTaskIndex());
			myObj = aObj;
			myFutureToUpdate = aFutureToUpdate;
			myFromBaseFuture = aFromBaseFuture;
		}
		@Override
		protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__stopPollingFollowUp(myObj, myFutureToUpdate, myFromBaseFuture));
		}
	}
	/**
	 * This overload is fixed to Void futures and takes a Runnable follow-up. The generic overload
	 * below carries any element type T with a Callable.
	 */
	public SrFuture<Void> updateFutureByGivenFutures(List<SrFuture<Void>> aSourceFuture, SrFuture<Void> aTargetFuture, Runnable aFollowUp)
	{
		return myAO.submit(new UpdateFutureByGivenFuturesTask_242(aSourceFuture, aTargetFuture, aFollowUp));
	}
	protected abstract Void __updateFutureByGivenFutures(List<SrFuture<Void>> aSourceFuture, SrFuture<Void> aTargetFuture, Runnable aFollowUp) throws Exception;
	private class UpdateFutureByGivenFuturesTask_242 extends SrTask<Void>
	{
		private List<SrFuture<Void>> mySourceFuture;
		private SrFuture<Void> myTargetFuture;
		private Runnable myFollowUp;
		UpdateFutureByGivenFuturesTask_242(List<SrFuture<Void>> aSourceFuture, SrFuture<Void> aTargetFuture, Runnable aFollowUp)
		{
			super("UpdateFutureByGivenFuturesTask: List<SrFuture<Void>> SourceFuture = " + aSourceFuture + "; SrFuture<Void> TargetFuture = " + aTargetFuture + "; Runnable FollowUp = " + aFollowUp + "",myAO.getAndIncrementNextTaskIndex());
			mySourceFuture = aSourceFuture;
			myTargetFuture = aTargetFuture;
			myFollowUp = aFollowUp;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__updateFutureByGivenFutures(mySourceFuture, myTargetFuture, myFollowUp));
		}
	}
	/**
	 * The Callable is raw, so nothing checks its result type against T at compile time.
	 */
	public <T> SrFuture<Void> updateFutureByGivenFutures(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp)
	{
		return myAO.submit(new UpdateFutureByGivenFuturesTask_243<T>(aSourceFuture, aTargetFuture, aFollowUp));
	}
	protected abstract <T> Void __updateFutureByGivenFutures(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp) throws Exception;
	private class UpdateFutureByGivenFuturesTask_243<T> extends SrTask<Void>
	{
		private List<SrFuture<T>> mySourceFuture;
		private SrFuture<T> myTargetFuture;
		private Callable myFollowUp;
		UpdateFutureByGivenFuturesTask_243(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp)
		{
			super("UpdateFutureByGivenFuturesTask: List<SrFuture<T>> SourceFuture = " + aSourceFuture + "; SrFuture<T> TargetFuture = " + aTargetFuture + "; Callable FollowUp = " + aFollowUp + "",myAO.getAndIncrementNextTaskIndex());
			mySourceFuture = aSourceFuture;
			myTargetFuture = aTargetFuture;
			myFollowUp = aFollowUp;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__updateFutureByGivenFutures(mySourceFuture, myTargetFuture, myFollowUp));
		}
	}
	public <T> SrFuture<Void> waitForFuturesAndUpdateFromCallable(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp)
	{
		return myAO.submit(new WaitForFuturesAndUpdateFromCallableTask_244<T>(aSourceFuture, aTargetFuture, aFollowUp));
	}
	protected abstract <T> Void __waitForFuturesAndUpdateFromCallable(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp) throws Exception;
	private class WaitForFuturesAndUpdateFromCallableTask_244<T> extends SrTask<Void>
	{
		private List<SrFuture<T>> mySourceFuture;
		private SrFuture<T> myTargetFuture;
		private Callable myFollowUp;
		WaitForFuturesAndUpdateFromCallableTask_244(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp)
		{
			super("WaitForFuturesAndUpdateFromCallableTask: List<SrFuture<T>> SourceFuture = " + aSourceFuture + "; SrFuture<T> TargetFuture = " + aTargetFuture + "; Callable FollowUp = " + aFollowUp + "",myAO.getAndIncrementNextTaskIndex());
			mySourceFuture = aSourceFuture;
			myTargetFuture = aTargetFuture;
			myFollowUp = aFollowUp;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__waitForFuturesAndUpdateFromCallable(mySourceFuture, myTargetFuture, myFollowUp));
		}
	}
	/**
	 * The listener call only queues the event and returns a future. Handling has not necessarily
	 * happened when this returns, so callers must wait on the future if they depend on it.
	 */
	@Override
	public SrFuture<Void> handleElementEvent(SrEvent aEvent)
	{
		return myAO.submit(new HandleElementEventTask_245(aEvent));
	}
	protected abstract Void __handleElementEvent(SrEvent aEvent) throws Exception;
	private class HandleElementEventTask_245 extends SrTask<Void>
	{
		private SrEvent myEvent;
		HandleElementEventTask_245(SrEvent aEvent)
		{
			super("HandleElementEventTask: SrEvent Event = " + aEvent + "",myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__handleElementEvent(myEvent));
		}
	}
	/**
	 * Database errors are queued like any other request, so this returns before __newDBError runs.
	 */
	@Override
	public SrFuture<Void> newDBError(com.talbenor.nms.server.event.DbErrorEvent aEvent)
	{
		return myAO.submit(new NewDBErrorTask_246(aEvent));
	}
	
	/**
	 * Runs inside NewDBErrorTask_246.execute; its return value becomes the task's result.
	 */
	protected abstract Void __newDBError(DbErrorEvent aEvent) throws Exception;
	
	
	
	
	/**
	 * Event: FatalConfigurationErrorTask_247
	 */
	private class FatalConfigurationErrorTask_247 extends SrTask<Void>{
		private ErrorEvent myEvent;
		
		FatalConfigurationErrorTask_247(ErrorEvent aEvent){
			super("FatalConfigurationErrorTask: ErrorEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent =  aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__fatalConfigurationError(myEvent));
		}		
	}
	
	protected abstract Void __fatalConfigurationError(ErrorEvent aEvent) throws Exception;
	
	
	
	/**
	 * 
	 * @see ErrorListener
	 * Submit method for FatalConfigurationErrorTask_247
	 */	
	@Override
	public SrFuture<Void> fatalConfigurationError(ErrorEvent aEvent) {
		// Returns before the error is handled; handling happens when myAO runs the task.
		return myAO.submit(new FatalConfigurationErrorTask_247(aEvent));
	}
	
	
	
	/**
	 * Event: ConfigurationErrorTask_248
	 */
	private class ConfigurationErrorTask_248 extends SrTask<Void>{
		private ErrorEvent myEvent;
		
		ConfigurationErrorTask_248(ErrorEvent aEvent){
			super("ConfigurationErrorTask: ErrorEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent =  aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__configurationError(myEvent));
		}		
	}
	
	protected abstract Void __configurationError(ErrorEvent aEvent) throws Exception;
	
	
	
	/**
	 * 
	 * @see ErrorListener
	 * Submit method for ConfigurationErrorTask_248
	 */	
	@Override
	public SrFuture<Void> configurationError(ErrorEvent aEvent) {
		return myAO.submit(new ConfigurationErrorTask_248(aEvent));
	}
	
	
	
	
	
	/**
	 * Event: NewSnmpErrorTask_249
	 */
	private class NewSnmpErrorTask_249 extends SrTask<Void>{
		private SnmpErrorEvent myEvent;
		
		NewSnmpErrorTask_249(SnmpErrorEvent aEvent){
			super("NewSnmpErrorTask: SnmpErrorEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent =  aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__newSnmpError(myEvent));
		}		
	}
	
	protected abstract Void __newSnmpError(SnmpErrorEvent aEvent) throws Exception;
	
	
	
	/**
	 * 
	 * @see SnmpErrorListener
	 * Submit method for NewSnmpErrorTask_249
	 */	
	@Override
	public SrFuture<Void> newSnmpError(SnmpErrorEvent aEvent) {
		return myAO.submit(new NewSnmpErrorTask_249(aEvent));
	}
	
	
	
	/**
	 * Event: NewSnmpTimeOutErrorTask_250
	 */
	private class NewSnmpTimeOutErrorTask_250 extends SrTask<Void>{
		private SnmpErrorEvent myEvent;
		
		NewSnmpTimeOutErrorTask_250(SnmpErrorEvent aEvent){
			super("NewSnmpTimeOutErrorTask: SnmpErrorEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent =  aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__newSnmpTimeOutError(myEvent));
		}		
	}
	
	protected abstract Void __newSnmpTimeOutError(SnmpErrorEvent aEvent) throws Exception;
	
	
	
	/**
	 * 
	 * @see SnmpErrorListener
	 * Submit method for NewSnmpTimeOutErrorTask_250
	 */	
	@Override
	public SrFuture<Void> newSnmpTimeOutError(SnmpErrorEvent aEvent) {
		return myAO.submit(new NewSnmpTimeOutErrorTask_250(aEvent));
	}
	
	
	
	
	
	/**
	 * Event: UpdateFutureByGivenFutureTask_251
	 */
	private class UpdateFutureByGivenFutureTask_251<T> extends SrTask<Void>{
		private SrFuture<T> mySource;
		private SrFuture<T> myTarget;
		
		UpdateFutureByGivenFutureTask_251(SrFuture<T> aSource, SrFuture<T> aTarget){
			super("UpdateFutureByGivenFutureTask: SrFuture<T> Source = " + aSource + "; SrFuture<T> Target = " + aTarget + "", myAO.getAndIncrementNextTaskIndex());
			mySource =  aSource;
			myTarget = aTarget;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__updateFutureByGivenFuture(mySource, myTarget));
		}		
	}
	
	/**
	 * T only ties the two futures to the same type; the task itself always completes with Void.
	 */
	protected abstract <T> Void __updateFutureByGivenFuture(SrFuture<T> aSource, SrFuture<T> aTarget) throws Exception;
	
	
	
	/**
	 * Submit method for UpdateFutureByGivenFutureTask_251
	 */	
	public <T> SrFuture<Void> updateFutureByGivenFuture(SrFuture<T> aSource, SrFuture<T> aTarget) {
		return myAO.submit(new UpdateFutureByGivenFutureTask_251<T>(aSource, aTarget));
	}
	
	
	
	
	/**
	 * Event: UpdateFutureByGivenFuturesTask_252
	 */
	private class UpdateFutureByGivenFuturesTask_252 extends SrTask<Void>{
		/**
		 * The list reference is stored as given, so changes the caller makes to it before the task
		 * runs are seen by the task.
		 */
		private List<SrFuture<Void>> mySource;
		private SrFuture<Void> myTarget;
		
		UpdateFutureByGivenFuturesTask_252(List<SrFuture<Void>> aSource, SrFuture<Void> aTarget){
			super("UpdateFutureByGivenFuturesTask: List<SrFuture<Void>> Source = " + aSource + "; SrFuture<Void> Target = " + aTarget + "", myAO.getAndIncrementNextTaskIndex());
			mySource =  aSource;
			myTarget = aTarget;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__updateFutureByGivenFutures(mySource, myTarget));
		}		
	}
	
	protected abstract Void __updateFutureByGivenFutures(List<SrFuture<Void>> aSource, SrFuture<Void> aTarget) throws Exception;
	
	
	
	/**
	 * Submit method for UpdateFutureByGivenFuturesTask_252
	 */	
	public SrFuture<Void> updateFutureByGivenFutures(List<SrFuture<Void>> aSource, SrFuture<Void> aTarget) {
		return myAO.submit(new UpdateFutureByGivenFuturesTask_252(aSource, aTarget));
	}
	
	
	
	/**
	 *Event: InnerOpenSessionTask_253
	 */
	private class InnerOpenSessionTask_253 extends SrTask<ServerFacade>{

		private ServerEventsListener myListener;

		InnerOpenSessionTask_253(ServerEventsListener aListener) {
			super("InnerOpenSessionTask: ServerEventsListener Listener = " + aListener + "", myAO.getAndIncrementNextTaskIndex());
			myListener = aListener;
		}

		@Override
		protected void execute(SrFuture<ServerFacade> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__innerOpenSession(myListener));
		}
	}
	
	/**
	 * The returned ServerFacade completes the future handed back by innerOpenSession.
	 */
	protected abstract ServerFacade __innerOpenSession(ServerEventsListener aSEL) throws Exception;

	
	
	/**
	 * Submit method for InnerOpenSessionTask_253.
	 */
	protected SrFuture<ServerFacade> innerOpenSession(ServerEventsListener aListener) {
		// Protected, unlike the other submit methods, so only this class and subclasses can queue
		// a session open.
		return myAO.submit(new InnerOpenSessionTask_253(aListener));
	}
	
	/**
	 * Event: UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254
	 */
	private class UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254 extends SrTask<Void>{
		private SrFuture<Void> myFutureToUpdate;
		private ClusterImpl myCluster;
		private TargetImpl myLocalTargetImpl;
		private IdentityImpl myKnownIden;
		private VSwitch[] myTargetConnectedVSwitches;
		
		UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254(SrFuture<Void> aFutureToUpdate, ClusterImpl aCluster, 
				TargetImpl aLocalTargetImpl, IdentityImpl aKnownIden, VSwitch[] aTargetConnectedVSwitches){
			// An array's string form is its type and identity hash, so the task name does not list
			// the connected VSwitch elements.
			super("UpdateTargetACLWithRemoteInitiatorNamesFollowupTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; ClusterImpl Cluster = " + aCluster + "; TargetImpl LocalTargetImpl = " + aLocalTargetImpl + "; IdentityImpl KnownIden = " + aKnownIden + "; VSwitch[] TargetConnectedVSwitches = " + aTargetConnectedVSwitches + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate =  aFutureToUpdate;
			myCluster = aCluster;
			myLocalTargetImpl = aLocalTargetImpl;
			myKnownIden = aKnownIden;
			myTargetConnectedVSwitches = aTargetConnectedVSwitches;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__updateTargetACLWithRemoteInitiatorNamesFollowup(myFutureToUpdate, myCluster, myLocalTargetImpl, myKnownIden, myTargetConnectedVSwitches));
		}		
	}
	
	/**
	 * aFutureToUpdate is distinct from the task's own control future. The returned future
	 * completes when this method returns, independent of aFutureToUpdate.
	 */
	protected abstract Void __updateTargetACLWithRemoteInitiatorNamesFollowup(SrFuture<Void> aFutureToUpdate, ClusterImpl aCluster,
			TargetImpl aLocalTargetImpl, IdentityImpl aKnownIden, VSwitch[] aTargetConnectedVSwitches) throws Exception;
	
	
	
	/**
	 * Submit method for UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254
	 */
	public SrFuture<Void> updateTargetACLWithRemoteInitiatorNamesFollowup(SrFuture<Void> aFutureToUpdate, ClusterImpl aCluster, 
				TargetImpl aLocalTargetImpl, IdentityImpl aKnownIden, VSwitch[] aTargetConnectedVSwitches) {
		return myAO.submit(new UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254(aFutureToUpdate, aCluster, aLocalTargetImpl, aKnownIden, aTargetConnectedVSwitches));
	}
	
	
	
	
	/**
	 * Event: StartStatisticsPollingTask_255
	 */
	private class StartStatisticsPollingTask_255 extends SrTask<Void>{
		private CommKeyClassId myVs;
		private ClassID myStatType;
		
		StartStatisticsPollingTask_255(CommKeyClassId aVs, ClassID aStatType){
			super("StartStatisticsPollingTask: CommKeyClassId Vs = " + aVs + "; ClassID StatType = " + aStatType + "", myAO.getAndIncrementNextTaskIndex());
			myVs =  aVs;
			myStatType = aStatType;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Unlike the value-returning tasks, execute does not set aCtrlFuture.
			// __startStatisticsPolling receives it and must complete it itself, possibly after
			// execute returns. If it never does, the future from startStatisticsPolling never
			// completes.
			__startStatisticsPolling(aCtrlFuture, myVs, myStatType);
		}		
	}
	
	/**
	 * aFutureToUpdate here is the task's own control future, so this method is responsible for
	 * completing it.
	 */
	protected abstract void __startStatisticsPolling(SrFuture<Void> aFutureToUpdate, CommKeyClassId aVS, ClassID aStatType) throws Exception;
	
	
	
	/**
	 * Submit method for StartStatisticsPollingTask_255
	 */	
	public SrFuture<Void> startStatisticsPolling(CommKeyClassId aVs, ClassID aStatType){
		return myAO.submit(new StartStatisticsPollingTask_255(aVs, aStatType));
	}
	
	
	
	/**
	 * Event: StopStatisticsPollingTask_256
	 */
	private class StopStatisticsPollingTask_256 extends SrTask<Integer>{
		private CommKeyClassId myVs;
		private ClassID myStatType;
		
		StopStatisticsPollingTask_256(CommKeyClassId aVs, ClassID aStatType){
			super("StopStatisticsPollingTask: CommKeyClassId Vs = " + aVs + "; ClassID StatType = " + aStatType + "", myAO.getAndIncrementNextTaskIndex());
			myVs =  aVs;
			myStatType = aStatType;
		}
		
		@Override
		protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
			// Same contract as start polling. The Integer result comes only from what
			// __stopStatisticsPolling sets on the future it is given.
			__stopStatisticsPolling(aCtrlFuture, myVs, myStatType);
		}		
	}
	
	protected abstract void __stopStatisticsPolling(SrFuture<Integer> aFutureToUpdate, CommKeyClassId aVS, ClassID aStatType) throws Exception;
	
	
	
	/**
	 * Submit method for StopStatisticsPollingTask_256
	 */	
	public SrFuture<Integer> stopStatisticsPolling(CommKeyClassId aVs, ClassID aStatType){
		return myAO.submit(new StopStatisticsPollingTask_256(aVs, aStatType));
	}
	
	
	/**
	 * Event: GenerateAlarmsTask_257
	 */
	private class GenerateAlarmsTask_257 extends SrTask<Void>{
		private GeneralAlarmMgrImpl myAlarmMgr;
		private ClusterImpl myCluster;
		
		GenerateAlarmsTask_257(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster){
			super("GenerateAlarmsTask: GeneralAlarmMgrImpl AlarmMgr = " + aAlarmMgr + "; ClusterImpl Cluster = " + aCluster + "", myAO.getAndIncrementNextTaskIndex());
			myAlarmMgr =  aAlarmMgr;
			myCluster = aCluster;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__generateAlarms(myAlarmMgr, myCluster));
		}		
	}
	
	protected abstract Void __generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster) throws Exception;
	
	
	
	/**
	 * Submit method for GenerateAlarmsTask_257
	 */	
	public SrFuture<Void> generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster) {
		return myAO.submit(new GenerateAlarmsTask_257(aAlarmMgr, aCluster));
	}
	
	
	
	/**
	 * Event: GenerateAlarmsTask_258
	 */
	private class GenerateAlarmsTask_258 extends SrTask<Void>{
		private GeneralAlarmMgrImpl myAlarmMgr;
		private ClusterImpl myCluster;
		/**
		 * Passed through unchanged; its meaning is defined by the __generateAlarms implementation.
		 */
		private int myEventType;
		private GeneralLogicObjectImpl mySource;
		private VSwitch myVS;
		
		GenerateAlarmsTask_258(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster,  int aEventType, GeneralLogicObjectImpl aSource, VSwitch aVS){
			super("GenerateAlarmsTask: GeneralAlarmMgrImpl AlarmMgr = " + aAlarmMgr + "; ClusterImpl Cluster = " + aCluster + "; int EventType = " + aEventType + "; GeneralLogicObjectImpl Source = " + aSource + "; VSwitch VS = " + aVS + "", myAO.getAndIncrementNextTaskIndex());
			myAlarmMgr =  aAlarmMgr;
			myCluster = aCluster;
			myEventType = aEventType;
			mySource = aSource;
			myVS = aVS;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__generateAlarms(myAlarmMgr, myCluster, myEventType, mySource, myVS));
		}		
	}
	
	/**
	 * Overload reached only from GenerateAlarmsTask_258; the two-argument form is reached from
	 * GenerateAlarmsTask_257.
	 */
	protected abstract Void __generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster,  int aEventType, GeneralLogicObjectImpl aSource, VSwitch aVS) throws Exception;
	
	
	/**
	 * Submit method for GenerateAlarmsTask_258
	 */	
	public SrFuture<Void> generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster,  int aEventType, GeneralLogicObjectImpl aSource, VSwitch aVS) {
		return myAO.submit(new GenerateAlarmsTask_258(aAlarmMgr, aCluster, aEventType, aSource, aVS));
	}
	
	
	
	/**
	 * Event: AddMirrorFollowUpTask_259
	 */
	private class AddMirrorFollowUpTask_259 extends SrTask<Void>{

		private MirrorVolumeImpl myMirror;
		private VolumeNodeImpl myChild;
		private SrFuture<Void> myFutureToUpdate; 
		
		AddMirrorFollowUpTask_259(MirrorVolumeImpl aMirror, VolumeNodeImpl aChild, SrFuture<Void> aFutureToUpdate){
			super("AddMirrorFollowUpTask: MirrorVolumeImpl Mirror = " + aMirror + "; VolumeNodeImpl Child = " + aChild + "; SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "", myAO.getAndIncrementNextTaskIndex());
			myMirror = aMirror;
			myChild = aChild;
			myFutureToUpdate = aFutureToUpdate;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__addMirrorFollowUp(myMirror, myChild, myFutureToUpdate));
		}		
	}
	
	/**
	 * aFutureToUpdate is the caller's future, not the task's control future, which completes with
	 * the Void returned here.
	 */
	protected abstract Void __addMirrorFollowUp(MirrorVolumeImpl aMirror, VolumeNodeImpl aChild, SrFuture<Void> aFutureToUpdate) throws Exception;
	
	
	
	/**
	 * Submit method for AddMirrorFollowUpTask_259
	 */	
	public SrFuture<Void> addMirrorFollowUp(MirrorVolumeImpl aMirror, VolumeNodeImpl aChild, SrFuture<Void> aFutureToUpdate) {
		return myAO.submit(new AddMirrorFollowUpTask_259(aMirror, aChild, aFutureToUpdate));
	}
	
	
	
	/**
	 * Event: AddVSwitchTask_259
	 */
	private class AddVSwitchTask_259 extends SrTask<Void>{

		private CommKeyClassId myObject;
		private String myName;
		private String myIpAddr; 
		private String myMask;
		private int mySnmpPort;
		private int myTrapPort;
		private String myReadCommunity;
		private String myWriteCommunity;
		private long myTimeout;
		private int myNumOfRetries;
		private SnmpVersion mySnmpVer; 
		
		AddVSwitchTask_259(CommKeyClassId aObject, String aName, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer){
			super("AddVSwitchTask: CommKeyClassId Object = " + aObject + "; String Name = " + aName + "; String IpAddr = " + aIpAddr + "; String Mask = " + aMask + "; int SnmpPort = " + aSnmpPort +
					 "; int TrapPort = " + aTrapPort  +  "; String ReadCommunity = " + aReadCommunity + "; String WriteCommunity = " + aWriteCommunity + "; long Timeout = " + aTimeout +
					 "; int NumOfRetries = " + aNumOfRetries + "; SnmpVersion SnmpVer = " + aSnmpVer + ""  +  "; String RaidName = " + "" + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myName = aName;
			myIpAddr = aIpAddr;
			myMask = aMask;
			mySnmpPort = aSnmpPort;
			myTrapPort = aTrapPort;
			myReadCommunity = aReadCommunity;
			myWriteCommunity = aWriteCommunity;
			myTimeout = aTimeout;
			myNumOfRetries = aNumOfRetries;
			mySnmpVer = aSnmpVer;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// aCtrlFuture is passed through, so __addVSwitch alone decides when and how the future
			// returned by addVSwitch completes.
			__addVSwitch(aCtrlFuture, myObject, myName, myIpAddr, myMask, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
		}		
	}
	
	/**
	 * Must complete aCtrlFuture; nothing in the task sets it.
	 */
	protected abstract void __addVSwitch(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aName, String aIpAddr, String aMask, int aSnmpPort, 
			int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception;
	
	
	
	/**
	 * Submit method for AddVSwitchTask_259
	 */	
	public SrFuture<Void> addVSwitch(CommKeyClassId aObject, String aName, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity,
			String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) {
		return myAO.submit(new AddVSwitchTask_259(aObject, aName, aIpAddr, aMask, aSnmpPort, aTrapPort, aReadCommunity, aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer));
	}
	
	
	
	/**
	 * Event: UpdateDBTask_260
	 */
	private class UpdateDBTask_260 extends SrTask<Void>{

		private ClusterImpl myCluster; 
		
		UpdateDBTask_260(ClusterImpl aCluster){
			super("UpdateDBTask: ClusterImpl Cluster = " + aCluster + "", myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// As with __addVSwitch, the task's future completes only when __updateDB sets it.
			__updateDB(aCtrlFuture, myCluster);
		}		
	}
	
	protected abstract void __updateDB(SrFuture<Void> aCtrlFuture, ClusterImpl aCluster) throws Exception;
	
	
	/**
	 * Submit method for UpdateDBTask_260, run after the given delay.
	 */	
	public SrFuture<Void> updateDB(long aDelay, ClusterImpl aCluster) {
		// Unlike the other submit methods, this uses schedule, so the task runs after aDelay as
		// interpreted by myAO.schedule. The task index is still taken now, when the task is built,
		// not when the delay expires.
		return myAO.schedule(new UpdateDBTask_260(aCluster), aDelay);
	}
	
	
	
	/**
	 * Gets the control future directly, like __updateDB, besides the caller's aFutureToUpdate and
	 * aFromLogicFuture. Implementations must complete the control future themselves.
	 */
	protected abstract void __updateDBFollowUp(SrFuture<Void> aCtrlFuture, ClusterImpl aCluster, 
				SrFuture<Void> aFutureToUpdate, SrFuture<List<String>> aFromLogicFuture) throws Exception;
	
	
	/**
	 * Submit method for UpdateDBFollowUpTask_261
	 */	
	public SrFuture<Void> updateDBFollowUp(ClusterImpl aCluster, SrFuture<Void> aFutureToUpdate, SrFuture<List<String>> aFromLogicFuture) {
		// Queued at once, not delayed like updateDB.
		return myAO.submit(new UpdateDBFollowUpTask_261(aCluster, aFutureToUpdate, aFromLogicFuture));
	}
	
	/**
	 * The start step gets the control future and must complete it itself. Its task never sets a
	 * value, so the future returned by getOrAddVSwitch stays pending until this method completes
	 * it.
	 */
	protected abstract void __getOrAddVSwitch(SrFuture<VSwitch> srFuture, String IP, String Mask, String clusterName, int numOfRetries, int snmpPort, int trapPort, String readCommunity, String WriteCommunity, long timeout, SnmpVersion ver) throws Exception;
	/**
	 * Copies the arguments into fields so that __getOrAddVSwitch sees the values as given at
	 * submit time when the active object runs the task.
	 */
	private class GetOrAddVSwitchTask_263 extends SrTask<VSwitch> {
		private String myIP; 
		private String myMask; 
		private String myClusterName; 
		private int myNumOfRetries; 
		private int mySnmpPort; 
		private int myTrapPort; 
		private String myReadCommunity; 
		private String myWriteCommunity; 
		private long myTimeout; 
		private SnmpVersion mySnmpVer;
		
		GetOrAddVSwitchTask_263(String aIP, String aMask, String aClusterName, int aNumOfRetries, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, SnmpVersion aSnmpVer) {
			// The description is built once, at construction, from each argument's string form.
			// String concatenation prints a null argument as "null", so null values do not fail
			// here. Building a task draws the next index from myAO, even if the task is never
			// submitted.
			super("GetOrAddVSwitchTask: " +
					"String IP = " + aIP + "; " +
					"String Mask = " + aMask + "; " +
					"String ClusterName = " + aClusterName + "; " +
					"int NumOfRetries = " + aNumOfRetries + "; " +
					"int SnmpPort = " + aSnmpPort + "; " +
					"int TrapPort = " + aTrapPort + "; " +
					"String ReadCommunity = " + aReadCommunity + "; " +
					"String WriteCommunity = " + aWriteCommunity + "; " +
					"long Timeout = " + aTimeout + "; " +
					"SnmpVersion SnmpVer = " + aSnmpVer + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myIP = aIP;
			myMask = aMask;
			myClusterName = aClusterName;
			myNumOfRetries = aNumOfRetries;
			mySnmpPort = aSnmpPort;
			myTrapPort = aTrapPort;
			myReadCommunity = aReadCommunity;
			myWriteCommunity = aWriteCommunity;
			myTimeout = aTimeout;
			mySnmpVer = aSnmpVer;
		}
		
		@Override
		protected void execute(SrFuture<VSwitch> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__getOrAddVSwitch(aCtrlFuture, myIP, myMask, myClusterName, myNumOfRetries, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, mySnmpVer);
		}
	}

	/**
	 * Finish steps return their result instead of completing a future passed in. The task stores
	 * that return value on its own control future, which for Void is normally null.
	 */
	protected abstract Void __getOrAddVSwitchFinished(SrFuture<VSwitch> srFuture, SrFuture<Void> fromLogicFuture, String IP) throws Exception;
	private class GetOrAddVSwitchFinishedTask_264 extends SrTask<Void> {
		private SrFuture<VSwitch> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		private String myIP;
		
		GetOrAddVSwitchFinishedTask_264(SrFuture<VSwitch> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, String aIP) {
			super("GetOrAddVSwitchFinishedTask: " +
					"SrFuture<VSwitch> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "; " +
					"String IP = " + aIP + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
			myIP = aIP;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// If __getOrAddVSwitchFinished throws, set is never reached and the exception leaves
			// execute.
			aCtrlFuture.set(LogicMgr_AG.this.__getOrAddVSwitchFinished(myFutureToUpdate, myFromLogicFuture, myIP));
		}
		
	}
	
	protected abstract void __execCliCommand(SrFuture<Void> cmdFuture, String cliCommand) throws Exception;
	private class ExecCliCommandTask_266 extends SrTask<Void> {
		private String myCliCommand;
		
		ExecCliCommandTask_266(String aCliCommand) {
			super("ExecCliCommandTask: " +
					"String CliCommand = " + aCliCommand + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myCliCommand = aCliCommand;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__execCliCommand(aCtrlFuture, myCliCommand);
		}
	}
	
	/**
	 * Follow-up step: the implementation gets its own control future plus the caller's future to
	 * update, and owns completing both as it sees fit.
	 */
	protected abstract void __execCliCommandFollowUp(SrFuture<Void> cmdFuture, SrFuture<Void> vsFuture, SrFuture<VSwitch> vs, CliCommand cmd) throws Exception;
	private class ExecCliCommandFollowUpTask_267 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<VSwitch> myVsFuture;
		private CliCommand myCliCommand;
		
		ExecCliCommandFollowUpTask_267(SrFuture<Void> aFutureToUpdate, SrFuture<VSwitch> aVsFuture, CliCommand aCliCommand) {
			super("ExecCliCommandFollowUpTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<VSwitch> VsFuture = " + aVsFuture + "; " +
					"CliParsedCommand CliCommand = " + aCliCommand + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myVsFuture = aVsFuture;
			myCliCommand = aCliCommand;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The control future is passed as the command future, followed by the caller's future
			// to update, the VSwitch future and the command. The implementation's parameter names
			// differ from the field names, so keep this order.
			LogicMgr_AG.this.__execCliCommandFollowUp(aCtrlFuture, myFutureToUpdate, myVsFuture, myCliCommand);
		}
		
	}
	
	/**
	 * Takes a list of futures, so one finish step can wait on several outcomes of a single
	 * command.
	 */
	protected abstract Void __execCliCommandFinished(SrFuture<Void> cmdFuture, List<SrFuture<Void>> srFutureList) throws Exception;
	private class ExecCliCommandFinishedTask_267 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		/**
		 * The field holds the caller's list itself, not a copy. Anything added to that list before
		 * the task runs is seen by __execCliCommandFinished.
		 */
		private List<SrFuture<Void>> myFromLogicFuture;
		
		ExecCliCommandFinishedTask_267(SrFuture<Void> aFutureToUpdate, List<SrFuture<Void>> aFromLogicFuture) {
			super("ExecCliCommandFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The result of __execCliCommandFinished becomes the value of this task's future. Only
			// an exception keeps set from being called.
			aCtrlFuture.set(LogicMgr_AG.this.__execCliCommandFinished(myFutureToUpdate, myFromLogicFuture));
		}
		
	}
	
	protected abstract void __configureElementsTree(SrFuture<Void> future, ClientConfigElementData creationData) throws Exception;
	private class ConfigureElementsTreeTask_271 extends SrTask<Void> {
		private ClientConfigElementData myCreationData;
		
		ConfigureElementsTreeTask_271(ClientConfigElementData aCreationData) {
			super("ConfigureElementsTreeTask: " +
					"ClientConfigElementData CreationData = " + aCreationData + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myCreationData = aCreationData;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__configureElementsTree(aCtrlFuture, myCreationData);
		}
	}
	
	/**
	 * Same finish pattern: the returned value is set on the control future, and the implementation
	 * handles aFutureToUpdate.
	 */
	protected abstract Void __configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aSourceFuture) throws Exception;
	private class ConfigureElementsTreeFinishedTask_270 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> mySourceFuture;
		
		ConfigureElementsTreeFinishedTask_270(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aSourceFuture) {
			super("configureElementsTreeFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> SourceFuture = " + aSourceFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			mySourceFuture = aSourceFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(LogicMgr_AG.this.__configureElementsTreeFinished(myFutureToUpdate, mySourceFuture));
		}		
	}

	protected abstract void __suspendPolling(SrFuture<Void> future, PollingGroupType pollingType) throws Exception;
	private class SuspendPollingTask_269 extends SrTask<Void> {
		private PollingGroupType myPollingType;
		
		SuspendPollingTask_269(PollingGroupType aPollingType) {
			super("SuspendPollingTask: " +
					"PollingGroupType PollingType = " + aPollingType + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myPollingType = aPollingType;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__suspendPolling(aCtrlFuture, myPollingType);
		}
	}
	
	protected abstract void __resumePolling(SrFuture<Void> future, PollingGroupType pollingType) throws Exception;
	private class ResumePollingTask_270 extends SrTask<Void> {
		private PollingGroupType myPollingType;
		
		ResumePollingTask_270(PollingGroupType aPollingType) {
			super("ResumePollingTask: " +
					"PollingGroupType PollingType = " + aPollingType + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myPollingType = aPollingType;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__resumePolling(aCtrlFuture, myPollingType);
		}
	}

	/**
	 * Suspend and resume have separate finish steps, so each can complete its own caller future
	 * independently.
	 */
	protected abstract Void __suspendPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	private class SuspendPollingFinishedTask_271 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		SuspendPollingFinishedTask_271(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("SuspendPollingFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(LogicMgr_AG.this.__suspendPollingFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	protected abstract Void __resumePollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	private class ResumePollingFinishedTask_272 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		ResumePollingFinishedTask_272(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("ResumePollingFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(LogicMgr_AG.this.__resumePollingFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	protected abstract void __deleteElementTree(SrFuture<Void> deleteFuture, CommKeyClassId object) throws Exception;
	private class DeleteElementTreeTask_275 extends SrTask<Void> {
		private CommKeyClassId myObject;
		
		DeleteElementTreeTask_275(CommKeyClassId aObject) {
			super("DeleteElementTreeTask: " +
					"CommKeyClassId Object = " + aObject + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__deleteElementTree(aCtrlFuture, myObject);
		}
	}
	
	/** Schedules the finish step after the given delay instead of queueing it at once. */
	public SrFuture<Void> getOrAddVSwitchFinished(long queueingTime, SrFuture<VSwitch> srFuture,
			SrFuture<Void> fromLogicFuture, String IP) {
		// The task, and with it its index, is created now. Only its run is delayed by
		// queueingTime, in the units SrActiveObject.schedule uses. A task scheduled earlier may
		// therefore carry a lower index yet run after tasks submitted later.
		return myAO.schedule(new GetOrAddVSwitchFinishedTask_264(srFuture, fromLogicFuture, IP), queueingTime);
	}

	public SrFuture<VSwitch> getOrAddVSwitch(String IP, String Mask, String clusterName, int numOfRetries, int snmpPort,
			int trapPort, String readCommunity, String WriteCommunity, long timeout, SnmpVersion ver) {
		// Returns at once with the control future that __getOrAddVSwitch completes, not with a
		// ready VSwitch.
		return myAO.submit(new GetOrAddVSwitchTask_263(IP, Mask, clusterName, numOfRetries, snmpPort, trapPort,
				readCommunity, WriteCommunity, timeout, ver));
	}

	/**
	 * Follow-up step for the database update. The cluster is captured with the futures so the
	 * implementation can act on it once the list future is available.
	 */
	private class UpdateDBFollowUpTask_261 extends SrTask<Void> {
		private ClusterImpl myCluster;
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<List<String>> myFromLogicFuture;
		
		UpdateDBFollowUpTask_261(ClusterImpl aCluster, SrFuture<Void> aFutureToUpdate, SrFuture<List<String>> aFromLogicFuture) {
			super("UpdateDBFollowUpTask: " +
					"ClusterImpl Cluster = " + aCluster + "; " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<List<String>> FromLogicFuture = " + aFromLogicFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__updateDBFollowUp(aCtrlFuture, myCluster, myFutureToUpdate, myFromLogicFuture);
		}
	}

	public SrFuture<Void> updateDBFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture, ClusterImpl aCluster) {
		// Queued immediately through submit, unlike getOrAddVSwitchFinished, which is delayed
		// through schedule.
		return myAO.submit(new UpdateDBFinishedTask_262(aFutureToUpdate, aFromLogicFuture, aCluster));
	}

	protected abstract Void __updateDBFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, ClusterImpl aCluster) throws Exception;
	private class UpdateDBFinishedTask_262 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		private ClusterImpl myCluster;
		
		UpdateDBFinishedTask_262(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, ClusterImpl aCluster) {
			super("UpdateDBFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "; " +
					"ClusterImpl Cluster = " + aCluster + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
			myCluster = aCluster;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(LogicMgr_AG.this.__updateDBFinished(myFutureToUpdate, myFromLogicFuture, myCluster));
		}
		
	}
	
	/**
	 * The returned future completes only when __execCliCommand sets it. Submitting alone does not
	 * run the command.
	 */
	public SrFuture<Void> execCliCommand(String cliCommand) {
		return myAO.submit(new ExecCliCommandTask_266(cliCommand));
	}

	public SrFuture<Void> execCliCommandFollowUp(SrFuture<Void> aFutureToUpdate, SrFuture<VSwitch> aVsFuture,
			CliCommand aCliCommand) {
		return myAO.submit(new ExecCliCommandFollowUpTask_267(aFutureToUpdate, aVsFuture, aCliCommand));
	}

	public SrFuture<Void> execCliCommandFinished(SrFuture<Void> aFutureToUpdate,
			List<SrFuture<Void>> aFromLogicFuture) {
		// The list is handed to the task by reference, so the caller should not reuse it for
		// another command while this task is pending.
		return myAO.submit(new ExecCliCommandFinishedTask_267(aFutureToUpdate, aFromLogicFuture));
	}

	public SrFuture<Void> configureElementsTree(ClientConfigElementData creationData) {
		return myAO.submit(new ConfigureElementsTreeTask_271(creationData));
	}

	public SrFuture<Void> configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aSourceFuture) {
		return myAO.submit(new ConfigureElementsTreeFinishedTask_270(aFutureToUpdate, aSourceFuture));
	}

	public SrFuture<Void> suspendPolling(PollingGroupType pollingType) {
		return myAO.submit(new SuspendPollingTask_269(pollingType));
	}

	public SrFuture<Void> resumePolling(PollingGroupType pollingType) {
		return myAO.submit(new ResumePollingTask_270(pollingType));
	}

	public SrFuture<Void> suspendPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new SuspendPollingFinishedTask_271(aFutureToUpdate, aFromLogicFuture));
	}

	public SrFuture<Void> resumePollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new ResumePollingFinishedTask_272(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * Deletion runs as a queued task, in submit order relative to the other operations queued on
	 * myAO.
	 */
	public SrFuture<Void> deleteElementTree(CommKeyClassId object) {
		return myAO.submit(new DeleteElementTreeTask_275(object));
	}
}
