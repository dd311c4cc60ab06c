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
}
