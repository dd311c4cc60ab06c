/*
 * A client-side RMI proxy for a volume copy operation that forwards every interface call to the
 * remote object through the RemoteRef given to the constructor. A static initializer resolves one
 * reflective Method per remote operation on the interface that declares it, and caches these and
 * the Class objects used to find them in static fields that all instances share. Each public
 * method puts its arguments into an Object array, or passes null when there are none, then calls
 * ref.invoke with the cached Method and a fixed method hash, and casts the returned Object to the
 * declared type. Runtime exceptions, remote exceptions and declared checked exceptions are
 * rethrown unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Implements all the remote interfaces the server object exposes, so a client holding this proxy
 * can use it as a CopyOperation, a TableRow or any of the logic-object interfaces. Each Method
 * field below is passed by exactly one forwarding method.
 */
public final class CopyOperationImpl_Stub extends RemoteStub implements CopyOperation, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * RemoteStub is Serializable, and proxies reach clients by serialization. This value must
     * therefore match in the class on the sending and receiving sides, or deserialization fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * These Method fields are set once by the static initializer and read by the matching
     * forwarding method. The numeric suffix gives each field a unique name, which keeps the two
     * changeElement overloads apart.
     */
    private static Method $method_abortOperation_0;
    private static Method $method_changeElement_1;
    private static Method $method_changeElement_2;
    private static Method $method_checkConsistencyBetweenVSwitches_3;
    private static Method $method_deleteElement_4;
    private static Method $method_getActiveVswitch_5;
    private static Method $method_getAlarmGenerator_6;
    private static Method $method_getAllClusters_7;
    private static Method $method_getClassId_8;
    private static Method $method_getClientParameterList_9;
    private static Method $method_getCluster_10;
    private static Method $method_getCommKeyClassId_11;
    private static Method $method_getCommKeyRefMap_12;
    private static Method $method_getCommKeys_13;
    private static Method $method_getConnectedVSwitchCounter_14;
    private static Method $method_getConnectedVSwitchesAsList_15;
    private static Method $method_getConnectedVSwitchesList_16;
    private static Method $method_getCopyDstNode_17;
    private static Method $method_getCopyPercentage_18;
    private static Method $method_getCopySrcNode_19;
    private static Method $method_getCopyStatusName_20;
    private static Method $method_getCopyStatus_21;
    private static Method $method_getCopyTypeName_22;
    private static Method $method_getCopyVSwitch_23;
    private static Method $method_getInactiveVSwitch_24;
    private static Method $method_getParentVSwitch_25;
    private static Method $method_getPropagatedState_26;
    private static Method $method_getPropagationStateDependent_27;
    private static Method $method_hashKey_28;
    private static Method $method_isInDeletionProcess_29;
    private static Method $method_isParameterCodeExsist_30;
    private static Method $method_isRedundant_31;
    private static Method $method_refreshFields_32;
    private static Method $method_refresh_33;
    private static Method $method_restartOperation_34;

    /**
     * These Class fields are lazy caches used by the static initializer. Each stays null until its
     * first lookup through classForName, and later lookups in the same block reuse the stored
     * value.
     */
    static Class class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$java$lang$Object;
    static Class class$java$util$HashMap;
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    static Class class$com$talbenor$nms$server$logic$vswitch$TableRow;
    static Class class$com$talbenor$nms$server$RemoteObject;
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the Class for ClientParameterCode[]. It is loaded by its JVM binary name, which starts
     * with "[L" because that is how Class.forName names an array of objects.
     */
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode$Array;
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    /**
     * Declared after the Class caches but assigned in the same static block as the other Method
     * fields. The declaration order does not matter, because the block runs after every static
     * field has defaulted to null.
     */
    private static Method $method_setAcknowledgeStateSeverity_35;

    static {
        // All the lookups share one try block, so a single missing method stops the whole
        // initializer. Every Method field is then left unusable, not just the one that failed.
        try {
            // Passing an empty Class array to getMethod selects the no-argument abortOperation.
            // The ternary loads CopyOperation only on first use and stores it, so later
            // CopyOperation lookups reuse it.
            CopyOperationImpl_Stub.$method_abortOperation_0 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("abortOperation", new Class[0]);
            // Parameter types must match exactly and in order. The types (ClientParameterCode,
            // Object) select this changeElement overload rather than the HashMap overload resolved
            // on the next line.
            CopyOperationImpl_Stub.$method_changeElement_1 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.ClientParameterCode")), CopyOperationImpl_Stub.class$java$lang$Object != null ? CopyOperationImpl_Stub.class$java$lang$Object : (CopyOperationImpl_Stub.class$java$lang$Object = CopyOperationImpl_Stub.classForName("java.lang.Object")) });
            // This has the same name as the previous lookup but a single HashMap parameter, so
            // getMethod returns the other overload. Keeping the two in separate fields makes each
            // forwarding method send its own signature.
            CopyOperationImpl_Stub.$method_changeElement_2 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { CopyOperationImpl_Stub.class$java$util$HashMap != null ? CopyOperationImpl_Stub.class$java$util$HashMap : (CopyOperationImpl_Stub.class$java$util$HashMap = CopyOperationImpl_Stub.classForName("java.util.HashMap")) });
            // Most of the following operations are resolved on GeneralLogicObject. Class.getMethod
            // searches the given interface and its superinterfaces, so the method has to be
            // visible from the interface named here.
            CopyOperationImpl_Stub.$method_checkConsistencyBetweenVSwitches_3 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            CopyOperationImpl_Stub.$method_deleteElement_4 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
            CopyOperationImpl_Stub.$method_getActiveVswitch_5 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
            CopyOperationImpl_Stub.$method_getAlarmGenerator_6 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
            CopyOperationImpl_Stub.$method_getAllClusters_7 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
            CopyOperationImpl_Stub.$method_getClassId_8 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
            CopyOperationImpl_Stub.$method_getClientParameterList_9 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
            CopyOperationImpl_Stub.$method_getCluster_10 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
            // The comm-key operations and the connected-vswitch operations are resolved on
            // LogicObject rather than GeneralLogicObject.
            CopyOperationImpl_Stub.$method_getCommKeyClassId_11 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
            CopyOperationImpl_Stub.$method_getCommKeyRefMap_12 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
            CopyOperationImpl_Stub.$method_getCommKeys_13 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
            CopyOperationImpl_Stub.$method_getConnectedVSwitchCounter_14 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
            CopyOperationImpl_Stub.$method_getConnectedVSwitchesAsList_15 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
            CopyOperationImpl_Stub.$method_getConnectedVSwitchesList_16 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
            // The copy-specific queries come from CopyOperation and reuse the Class cached by the
            // abortOperation lookup.
            CopyOperationImpl_Stub.$method_getCopyDstNode_17 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyDstNode", new Class[0]);
            CopyOperationImpl_Stub.$method_getCopyPercentage_18 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyPercentage", new Class[0]);
            CopyOperationImpl_Stub.$method_getCopySrcNode_19 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopySrcNode", new Class[0]);
            CopyOperationImpl_Stub.$method_getCopyStatusName_20 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyStatusName", new Class[0]);
            CopyOperationImpl_Stub.$method_getCopyStatus_21 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyStatus", new Class[0]);
            CopyOperationImpl_Stub.$method_getCopyTypeName_22 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyTypeName", new Class[0]);
            CopyOperationImpl_Stub.$method_getCopyVSwitch_23 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyVSwitch", new Class[0]);
            CopyOperationImpl_Stub.$method_getInactiveVSwitch_24 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
            // getParentVSwitch is the only operation resolved on TableRow.
            CopyOperationImpl_Stub.$method_getParentVSwitch_25 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$TableRow != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$TableRow : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$TableRow = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[0]);
            CopyOperationImpl_Stub.$method_getPropagatedState_26 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
            CopyOperationImpl_Stub.$method_getPropagationStateDependent_27 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
            // hashKey is the only operation resolved on this program's RemoteObject interface,
            // which is a different type from java.rmi.server.RemoteObject.
            CopyOperationImpl_Stub.$method_hashKey_28 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$RemoteObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$RemoteObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$RemoteObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            CopyOperationImpl_Stub.$method_isInDeletionProcess_29 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
            // This lookup takes one ParameterCode argument. The name string must match the
            // interface's method name character for character, because getMethod compares names
            // exactly.
            CopyOperationImpl_Stub.$method_isParameterCodeExsist_30 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { CopyOperationImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.util.ParameterCode")) });
            CopyOperationImpl_Stub.$method_isRedundant_31 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
            // The single parameter type is the ClientParameterCode array class, taken from the
            // cache or loaded by its binary name.
            CopyOperationImpl_Stub.$method_refreshFields_32 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode$Array != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode$Array : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode$Array = CopyOperationImpl_Stub.classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
            CopyOperationImpl_Stub.$method_refresh_33 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
            CopyOperationImpl_Stub.$method_restartOperation_34 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("restartOperation", new Class[0]);
            // This is the last lookup, and the only place the AlarmSeverity Class is loaded.
            CopyOperationImpl_Stub.$method_setAcknowledgeStateSeverity_35 = (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { CopyOperationImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? CopyOperationImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity : (CopyOperationImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity = CopyOperationImpl_Stub.classForName("com.talbenor.nms.server.alarm.AlarmSeverity")) });
        }
        catch (NoSuchMethodException ex) {
            // A missing method means an interface no longer matches these lookups. The Error
            // escapes the static initializer, so the class fails to initialize and any later
            // attempt to use it fails with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The RemoteRef carries the link to the remote object. The superclass stores it in the
     * protected field ref, which every method below uses, and no other instance state is kept.
     */
    public CopyOperationImpl_Stub(final RemoteRef remoteRef) {
        super(remoteRef);
    }
    
    public SrFuture abortOperation() throws RemoteException {
        try {
            // Passes null rather than an empty array because the operation takes no arguments. The
            // final argument is the method hash that RemoteRef.invoke uses to identify the
            // operation to the server, and it must agree with the hash the server side computes
            // for the same signature.
            return (SrFuture)this.ref.invoke(this, CopyOperationImpl_Stub.$method_abortOperation_0, null, 4589897246955526055L);
        }
        catch (RuntimeException ex) {
            // Runtime exceptions pass through unchanged, including those raised by the remote
            // implementation and re-raised by invoke. This catch must come before the catch of
            // Exception, or that catch would wrap them.
            throw ex;
        }
        catch (RemoteException ex) {
            // Transport and marshalling failures arrive as RemoteException. The method declares
            // this type, so it is rethrown as is.
            throw ex;
        }
        catch (Exception ex) {
            // Any other checked exception cannot leave a method that does not declare it, so it is
            // wrapped. The caller sees an UnexpectedException with the original exception as its
            // cause.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The two arguments go into the array in parameter order. The remote side unmarshals them in
     * that same order against the Method's parameter types.
     */
    public SrFuture changeElement(final ClientParameterCode clientParameterCode, final Object o) throws IllegalValueException, RemoteException {
        try {
            // The result is cast to SrFuture. A returned object of any other type would raise
            // ClassCastException, which the RuntimeException catch rethrows.
            return (SrFuture)this.ref.invoke(this, CopyOperationImpl_Stub.$method_changeElement_1, new Object[] { clientParameterCode, o }, 1293501357212466646L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex) {
            // IllegalValueException is declared by this operation, so it is rethrown without
            // wrapping. It comes after the RemoteException and RuntimeException catches, so Java
            // guarantees it is a subclass of neither, because a catch made unreachable by an
            // earlier one does not compile.
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * This overload sends a whole HashMap of changes in one remote call. It has its own Method
     * field, so the server dispatches to this overload and not to the two-argument one.
     */
    public SrFuture changeElement(final HashMap hashMap) throws IllegalValueException, RemoteException {
        try {
            // The single HashMap becomes the only element of the argument array. RMI passes
            // non-remote arguments by value, so the remote side works on an unmarshalled copy of
            // the map.
            return (SrFuture)this.ref.invoke(this, CopyOperationImpl_Stub.$method_changeElement_2, new Object[] { hashMap }, 6338657612982642964L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Only a RemoteException or a runtime exception can come out of this call, because no other
     * checked exception is declared. Any other checked exception ends in the UnexpectedException
     * branch.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, CopyOperationImpl_Stub.$method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be thrown from
     * the ternaries in the static initializer, where checked exceptions may not escape. The
     * original exception's message is kept.
     */
    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Like changeElement, this method declares IllegalValueException and so has a rethrow catch
     * for it. Methods that declare only RemoteException have no such catch.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, CopyOperationImpl_Stub.$method_deleteElement_4, null, 781814968280677785L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Renaming an interface method means changing both the name string in the static block and the
     * forwarding method here. If either is left behind, class initialization or the remote
     * dispatch fails.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getActiveVswitch_5, null, -1006928878294940006L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The Object returned by invoke is cast to AlarmGenerator. A null result from the server
     * passes the cast and reaches the caller unchanged.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getAlarmGenerator_6, null, 8600909499335642750L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The array result is cast directly to Cluster[]. The unmarshalled array must have that
     * runtime component type for the cast to succeed.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[])this.ref.invoke(this, CopyOperationImpl_Stub.$method_getAllClusters_7, null, -1557538636471547524L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same forwarding pattern as the other getters. The result is a ClassID and there are no
     * arguments, so null is sent.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getClassId_8, null, -647321904742679923L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * This read operation still declares IllegalValueException, which is why it has the extra
     * catch between the RemoteException and Exception catches.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getClientParameterList_9, null, 7292826524320771673L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Single-cluster counterpart of getAllClusters. Each is a separate remote round trip, so
     * results from two calls can reflect different moments on the server.
     */
    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCluster_10, null, -7155838461756835145L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved through LogicObject, like the other comm-key operations that follow.
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCommKeyClassId_11, null, -2914857323018574173L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The CommKeyRefMap comes back as the unmarshalled result of the remote call and is cast with
     * no further checks.
     */
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCommKeyRefMap_12, null, 7407624565848999204L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The array result is cast to CommKey[]. Its runtime component type must be CommKey, or the
     * cast throws ClassCastException.
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[])this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCommKeys_13, null, 3895225564601034616L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            // A primitive remote result arrives boxed as an Integer, and the (int) cast unboxes
            // it. A null result would therefore raise NullPointerException and any other type
            // ClassCastException, and the RuntimeException catch rethrows either one.
            return (int)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getConnectedVSwitchCounter_14, null, 8371012995316967356L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a raw List, so its elements are unchecked and callers must cast each one.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getConnectedVSwitchesAsList_15, null, -731690517278719941L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Array form of the connected-vswitch query. It is a separate remote call from the List form
     * above, so the two results are not guaranteed to agree.
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[])this.ref.invoke(this, CopyOperationImpl_Stub.$method_getConnectedVSwitchesList_16, null, -5112930532163731920L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the destination VolumeNode. getCopySrcNode below follows the same pattern for the
     * source node.
     */
    public VolumeNode getCopyDstNode() throws RemoteException {
        try {
            return (VolumeNode)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCopyDstNode_17, null, 3867464500694135193L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a boxed Integer, not int. Unlike getConnectedVSwitchCounter, a null result therefore
     * reaches the caller instead of failing inside this method.
     */
    public Integer getCopyPercentage() throws RemoteException {
        try {
            return (Integer)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCopyPercentage_18, null, 1296054812149819498L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the source VolumeNode, cast from the result of invoke.
     */
    public VolumeNode getCopySrcNode() throws RemoteException {
        try {
            return (VolumeNode)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCopySrcNode_19, null, -6092368010352527456L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The field numbering places getCopyStatusName before getCopyStatus (_20 and _21), but the
     * methods here appear in the opposite order. Only the Method field each method passes to
     * invoke matters.
     */
    public VolumeOperationOperStatusConstant getCopyStatus() throws RemoteException {
        try {
            return (VolumeOperationOperStatusConstant)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCopyStatus_21, null, 218254454518313598L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a String form of the status as a separate remote call. It may not match a
     * getCopyStatus result fetched at another moment.
     */
    public String getCopyStatusName() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCopyStatusName_20, null, -4916812756315682200L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the String naming the copy type. It has no arguments and declares no checked
     * exception beyond RemoteException.
     */
    public String getCopyTypeName() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCopyTypeName_22, null, 2109332780958379235L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on CopyOperation, unlike getActiveVswitch and getInactiveVSwitch, which come from
     * GeneralLogicObject.
     */
    public VSwitch getCopyVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getCopyVSwitch_23, null, -4768619373039051219L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on GeneralLogicObject. The result is cast to VSwitch, and null passes through.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getInactiveVSwitch_24, null, 8293869625623699063L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The only forwarding method whose Method was looked up on TableRow.
     */
    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getParentVSwitch_25, null, -1363429187521387568L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The AlarmSeverity result is cast directly. setAcknowledgeStateSeverity at the end of the
     * class sends the same type in the other direction.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getPropagatedState_26, null, 6908719442655560844L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a raw Vector whose element types are unchecked at this point.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, CopyOperationImpl_Stub.$method_getPropagationStateDependent_27, null, 5111976889589858180L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards to the hashKey declared on this program's RemoteObject interface. The String comes
     * from the server on every call and is not cached here.
     */
    public String hashKey() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, CopyOperationImpl_Stub.$method_hashKey_28, null, 875499086182497564L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            // The boolean result is unboxed from the Boolean that invoke returns. A null result
            // would raise NullPointerException, which the RuntimeException catch rethrows.
            return (boolean)this.ref.invoke(this, CopyOperationImpl_Stub.$method_isInDeletionProcess_29, null, -305414752302810038L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isParameterCodeExsist(final ParameterCode parameterCode) throws RemoteException {
        try {
            // The single ParameterCode is wrapped in a one-element array, and a null argument is
            // sent as a null element.
            return (boolean)this.ref.invoke(this, CopyOperationImpl_Stub.$method_isParameterCodeExsist_30, new Object[] { parameterCode }, 4780407859101082L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isRedundant() throws RemoteException {
        try {
            // Unboxed from Boolean in the same way as isInDeletionProcess.
            return (boolean)this.ref.invoke(this, CopyOperationImpl_Stub.$method_isRedundant_31, null, 6689983509445842894L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public SrFuture refreshFields(final ClientParameterCode[] array) throws RemoteException {
        try {
            // The array is placed inside the Object[] as one element rather than spread across it.
            // The remote side therefore receives it as the single ClientParameterCode[] parameter.
            return (SrFuture)this.ref.invoke(this, CopyOperationImpl_Stub.$method_refreshFields_32, new Object[] { array }, 1208326277942130683L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public SrFuture refresh() throws RemoteException {
        try {
            // The no-argument refresh is a different remote operation from refreshFields and has
            // its own Method and hash.
            return (SrFuture)this.ref.invoke(this, CopyOperationImpl_Stub.$method_refresh_33, null, 5778113532951736463L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares IllegalValueException in addition to RemoteException, so it has the same three-way
     * rethrow as deleteElement and the changeElement overloads.
     */
    public SrFuture restartOperation() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, CopyOperationImpl_Stub.$method_restartOperation_34, null, 2791264742739022125L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setAcknowledgeStateSeverity(final AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            // The operation returns nothing, so the Object from invoke is ignored. The call still
            // blocks until the remote side has answered or failed, because invoke returns only
            // then.
            this.ref.invoke(this, CopyOperationImpl_Stub.$method_setAcknowledgeStateSeverity_35, new Object[] { alarmSeverity }, 8174725445783303444L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
