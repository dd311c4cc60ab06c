/*
 * Forwards every call on a remote object that implements MirrorSyncOperation and the other listed
 * interfaces across the RMI RemoteRef it wraps, then casts each reply back to the declared return
 * type. A static initializer looks up each remote method once as a reflective Method, on the
 * interface that declares it, and every stub method hands that Method, its arguments and a fixed
 * long hash to ref.invoke. Every method handles exceptions the same way: runtime and remote
 * exceptions pass through unchanged, declared checked exceptions are rethrown, and any other
 * checked exception is wrapped in UnexpectedException. The only state is the RemoteRef given to
 * the constructor and static caches that stay fixed once class initialization succeeds.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final and implementing the whole interface list, so a client can cast a stub received
 * from the server to any of these interfaces and call it. RemoteStub supplies the ref field and
 * makes the stub serializable, so it can travel inside other remote replies.
 */
public final class MirrorSyncOperationImpl_Stub
    extends RemoteStub
    implements MirrorSyncOperation, CopyOperation, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {

    /**
     * Stubs are serialized when passed between JVMs, so both sides must hold a class with this
     * same value. Changing it makes deserialization fail with InvalidClassException wherever an
     * older copy of the class is still in use.
     */
    private static final long serialVersionUID = 2;

    /**
     * Holds one Method per remote method, each assigned exactly once in the static initializer and
     * passed to ref.invoke on every call. The numeric suffixes follow alphabetical method-name
     * order, so the two changeElement overloads are told apart as _1 and _2 rather than by name.
     */
    private static java.lang.reflect.Method $method_abortOperation_0;
    private static java.lang.reflect.Method $method_changeElement_1;
    private static java.lang.reflect.Method $method_changeElement_2;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_deleteElement_4;
    private static java.lang.reflect.Method $method_getActiveVswitch_5;
    private static java.lang.reflect.Method $method_getAlarmGenerator_6;
    private static java.lang.reflect.Method $method_getAllClusters_7;
    private static java.lang.reflect.Method $method_getClassId_8;
    private static java.lang.reflect.Method $method_getClientParameterList_9;
    private static java.lang.reflect.Method $method_getCluster_10;
    private static java.lang.reflect.Method $method_getCommKeyClassId_11;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_12;
    private static java.lang.reflect.Method $method_getCommKeys_13;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_14;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_15;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_16;
    private static java.lang.reflect.Method $method_getCopyDstNode_17;
    private static java.lang.reflect.Method $method_getCopyPercentage_18;
    private static java.lang.reflect.Method $method_getCopySrcNode_19;
    private static java.lang.reflect.Method $method_getCopyStatus_20;
    private static java.lang.reflect.Method $method_getCopyStatusName_21;
    private static java.lang.reflect.Method $method_getCopyTypeName_22;
    private static java.lang.reflect.Method $method_getCopyVSwitch_23;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_24;
    private static java.lang.reflect.Method $method_getParentVSwitch_25;
    private static java.lang.reflect.Method $method_getPropagatedState_26;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_27;
    private static java.lang.reflect.Method $method_hashKey_28;
    private static java.lang.reflect.Method $method_isInDeletionProcess_29;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_30;
    private static java.lang.reflect.Method $method_isRedundant_31;
    private static java.lang.reflect.Method $method_refresh_32;
    private static java.lang.reflect.Method $method_refreshFields_33;
    private static java.lang.reflect.Method $method_restartOperation_34;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_35;
    /**
     * Caches of Class objects, null until the static initializer first needs a type and loads it
     * through classForName. After that, later lookups reuse the cached value instead of loading it
     * again.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
    static java.lang.Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    static java.lang.Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    static java.lang.Class class$java$lang$Object;
    static java.lang.Class class$java$util$HashMap;
    static java.lang.Class class$com$talbenor$nms$server$logic$LogicObject;
    static java.lang.Class class$com$talbenor$nms$server$logic$vswitch$TableRow;
    static java.lang.Class class$com$talbenor$nms$server$RemoteObject;
    static java.lang.Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * The doubled $ and the L mark this cache as holding the array class ClientParameterCode[],
     * which refreshFields needs as its parameter type.
     */
    static java.lang.Class class$$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    static java.lang.Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

    static {
        // A single try covers all 36 lookups, so one missing method stops class initialization,
        // and then no stub of this type can be created.
        try {
            java.lang.Class clazz;
            // Each pair of lines reads a cache into clazz and loads and stores the class only when
            // the cache is null. For example, the first CopyOperation lookup loads it here, and
            // the lookup for getCopyDstNode later reuses the stored value.
            clazz = class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
            $method_abortOperation_0 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("abortOperation", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            // Class.getMethod matches parameter types exactly, so this overload is found only
            // because the array lists ClientParameterCode and then Object, in the interface's
            // declared order.
            $method_changeElement_1 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = classForName("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object"))});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            // The second changeElement overload is looked up by its declared HashMap parameter.
            // Naming Map or another supertype here would not match and would throw
            // NoSuchMethodException.
            $method_changeElement_2 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = classForName("java.util.HashMap"))});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            // Methods with no parameters are looked up with an empty Class array, which getMethod
            // treats the same as passing no types.
            $method_checkConsistencyBetweenVSwitches_3 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_deleteElement_4 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_getActiveVswitch_5 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_getAlarmGenerator_6 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_getAllClusters_7 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_getClassId_8 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_getClientParameterList_9 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_getCluster_10 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$LogicObject;
            // From this point the getCommKey* and getConnectedVSwitch* methods are resolved on
            // LogicObject rather than GeneralLogicObject. Each Method is tied to the interface
            // named here.
            $method_getCommKeyClassId_11 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$LogicObject;
            $method_getCommKeyRefMap_12 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$LogicObject;
            $method_getCommKeys_13 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$LogicObject;
            $method_getConnectedVSwitchCounter_14 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$LogicObject;
            $method_getConnectedVSwitchesAsList_15 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$LogicObject;
            $method_getConnectedVSwitchesList_16 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
            $method_getCopyDstNode_17 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyDstNode", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
            $method_getCopyPercentage_18 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyPercentage", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
            $method_getCopySrcNode_19 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopySrcNode", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
            $method_getCopyStatus_20 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyStatus", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
            $method_getCopyStatusName_21 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyStatusName", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
            $method_getCopyTypeName_22 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyTypeName", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
            $method_getCopyVSwitch_23 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyVSwitch", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_getInactiveVSwitch_24 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$vswitch$TableRow;
            // getParentVSwitch is the only method resolved through TableRow.
            $method_getParentVSwitch_25 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$vswitch$TableRow = classForName("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_getPropagatedState_26 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_getPropagationStateDependent_27 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$RemoteObject;
            // hashKey is resolved on RemoteObject from the server package, not on any of the logic
            // interfaces.
            $method_hashKey_28 = (clazz != null ? clazz : (class$com$talbenor$nms$server$RemoteObject = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_isInDeletionProcess_29 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            // The parameter type is ParameterCode from the util package. It is a different class
            // from the ClientParameterCode used by changeElement and refreshFields.
            $method_isParameterCodeExsist_30 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] {class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = classForName("com.talbenor.nms.server.util.ParameterCode"))});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_isRedundant_31 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            $method_refresh_32 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            // Class.forName accepts the binary array name "[L...;", which yields the class for
            // ClientParameterCode[] and lets getMethod match a method whose only parameter is that
            // array.
            $method_refreshFields_33 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] {class$$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? class$$Lcom$talbenor$nms$server$logic$ClientParameterCode : (class$$Lcom$talbenor$nms$server$logic$ClientParameterCode = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
            clazz = class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
            $method_restartOperation_34 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = classForName("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("restartOperation", new java.lang.Class[] {});
            clazz = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            // The final lookup reuses the AlarmSeverity import's class. Its cache is filled here
            // because no earlier lookup needed it.
            $method_setAcknowledgeStateSeverity_35 = (clazz != null ? clazz : (class$com$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))});
        } catch (java.lang.NoSuchMethodException e) {
            // An Error thrown from a static initializer propagates as is, not as
            // ExceptionInInitializerError, and the class is left unusable. Later attempts to use
            // it fail with NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef is stored in the inherited ref field and carries every call in this class, so
     * a stub cannot do anything without one.
     */
    public MirrorSyncOperationImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * The server's reply is returned to the caller as an SrFuture, cast from the Object that
     * ref.invoke returns.
     */
    public SrFuture abortOperation()
        throws java.rmi.RemoteException
    {
        try {
            // null stands in for the argument array when a method takes no parameters. The long
            // passed last is the method hash that RemoteRef.invoke sends to identify this method,
            // and the server matches it against the hash for the same signature.
            Object $result = ref.invoke(this, $method_abortOperation_0, null, 4589897246955526055L);
            return (SrFuture) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException extends IOException, not RuntimeException, so it needs its own
            // clause to reach the caller unwrapped as the declared exception.
            throw e;
        } catch (java.lang.Exception e) {
            // Any checked exception that this method does not declare cannot be rethrown directly,
            // so it is wrapped in UnexpectedException, which is a RemoteException and keeps the
            // original as its cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload declares IllegalValueException, so it adds a clause to pass that exception
     * through as well.
     */
    public SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1, java.lang.Object $param_Object_2)
        throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try {
            // Arguments are packed into the Object array in the same order as the Method's
            // parameter types, first the parameter code and then the value. Swapping them would
            // send the wrong values to the server.
            Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
            return (SrFuture) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // IllegalValueException is declared by this method, so it reaches the caller as thrown
            // by the server instead of being wrapped below.
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the HashMap overload's Method, _2, so the server runs the HashMap variant even though
     * both overloads share one name.
     */
    public SrFuture changeElement(java.util.HashMap $param_HashMap_1)
        throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try {
            // The map is sent as the single argument, and RMI serializes its entries, so the
            // server works on its own copy of the map.
            Object $result = ref.invoke(this, $method_changeElement_2, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
            return (SrFuture) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like every method here, the result is cast to the declared type. A reply of another type
     * fails with ClassCastException, which the first catch passes straight through.
     */
    public java.util.HashMap checkConsistencyBetweenVSwitches()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
            return (java.util.HashMap) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     * @return the class
     * @param className the name of the class to load
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            // Class.forName with a single argument uses the class loader that loaded this stub and
            // initializes the class it loads.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // The new error carries only the message text of the ClassNotFoundException, not the
            // exception itself as its cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * deleteElement takes no arguments yet declares IllegalValueException, so it has the extra
     * clause for that exception.
     */
    public SrFuture deleteElement()
        throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
            return (SrFuture) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The VSwitch the server returns arrives through RMI's normal result handling, whether as a
     * stub for a remote object or as a serialized copy.
     */
    public VSwitch getActiveVswitch()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
            return (VSwitch) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the AlarmGenerator cast from the reply. The stub itself holds no alarm state.
     */
    public AlarmGenerator getAlarmGenerator()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
            return (AlarmGenerator) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply must be an actual Cluster[] array for the cast to succeed; an Object[] holding
     * clusters would fail with ClassCastException.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAllClusters_7, null, -1557538636471547524L);
            return (com.talbenor.nms.server.logic.cluster.Cluster[]) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each call, this one included, is a separate round trip, so callers that need the same value
     * repeatedly must cache it themselves.
     */
    public ClassID getClassId()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClassId_8, null, -647321904742679923L);
            return (ClassID) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getClientParameterList declares IllegalValueException even though it takes no arguments, so
     * that exception is passed through as well.
     */
    public java.util.HashMap getClientParameterList()
        throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClientParameterList_9, null, 7292826524320771673L);
            return (java.util.HashMap) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single Cluster, while getAllClusters above returns an array, and each uses its own
     * Method and hash.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCluster_10, null, -7155838461756835145L);
            return (com.talbenor.nms.server.logic.cluster.Cluster) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through LogicObject in the static initializer, but called in the same way as the
     * GeneralLogicObject methods.
     */
    public CommKeyClassId getCommKeyClassId()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyClassId_11, null, -2914857323018574173L);
            return (CommKeyClassId) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the CommKeyRefMap cast from the reply.
     */
    public CommKeyRefMap getCommKeyRefMap()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyRefMap_12, null, 7407624565848999204L);
            return (CommKeyRefMap) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array cast needs the reply's runtime type to be CommKey[] or a subtype of it.
     */
    public CommKey[] getCommKeys()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCommKeys_13, null, 3895225564601034616L);
            return (CommKey[]) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int result reaches the stub boxed as an Integer and is unboxed before it is returned.
     */
    public int getConnectedVSwitchCounter()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_14, null, 8371012995316967356L);
            // Unboxing dereferences the reply, so a null reply would throw NullPointerException
            // here, and the first catch would pass it through.
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw java.util.List; its element type is not checked here.
     */
    public java.util.List getConnectedVSwitchesAsList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_15, null, -731690517278719941L);
            return (java.util.List) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the connected vswitches as a VSwitch[], while getConnectedVSwitchesAsList above
     * returns a List. Each is its own remote call.
     */
    public VSwitch[] getConnectedVSwitchesList()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_16, null, -5112930532163731920L);
            return (VSwitch[]) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a VolumeNode cast from the reply, using the package-qualified name because
     * VolumeNode is not imported.
     */
    public com.talbenor.nms.server.logic.volume.VolumeNode getCopyDstNode()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCopyDstNode_17, null, 3867464500694135193L);
            return (com.talbenor.nms.server.logic.volume.VolumeNode) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The declared return type is the wrapper Integer, so a null reply passes through to the
     * caller, unlike getConnectedVSwitchCounter, which unboxes.
     */
    public Integer getCopyPercentage()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCopyPercentage_18, null, 1296054812149819498L);
            return (Integer) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getCopySrcNode is called in the same way as getCopyDstNode but is matched by its own Method
     * and hash.
     */
    public com.talbenor.nms.server.logic.volume.VolumeNode getCopySrcNode()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCopySrcNode_19, null, -6092368010352527456L);
            return (com.talbenor.nms.server.logic.volume.VolumeNode) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the status as the status constant type named here, cast from the reply.
     */
    public com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant getCopyStatus()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCopyStatus_20, null, 218254454518313598L);
            return (com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String that the server builds. The stub does no formatting.
     */
    public java.lang.String getCopyStatusName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCopyStatusName_21, null, -4916812756315682200L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String from the reply unchanged.
     */
    public java.lang.String getCopyTypeName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCopyTypeName_22, null, 2109332780958379235L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a VSwitch, just like getActiveVswitch, getInactiveVSwitch and getParentVSwitch, but
     * each has its own Method and hash, so none can stand in for another.
     */
    public VSwitch getCopyVSwitch()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCopyVSwitch_23, null, -4768619373039051219L);
            return (VSwitch) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on GeneralLogicObject. Only the Method and hash it passes to ref.invoke set it
     * apart from the other VSwitch getters.
     */
    public VSwitch getInactiveVSwitch()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getInactiveVSwitch_24, null, 8293869625623699063L);
            return (VSwitch) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Its Method comes from TableRow, the only method in this stub resolved there.
     */
    public VSwitch getParentVSwitch()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParentVSwitch_25, null, -1363429187521387568L);
            return (VSwitch) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an AlarmSeverity cast from the reply.
     */
    public AlarmSeverity getPropagatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropagatedState_26, null, 6908719442655560844L);
            return (AlarmSeverity) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw java.util.Vector cast from the reply, with no check of its element types.
     */
    public java.util.Vector getPropagationStateDependent()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropagationStateDependent_27, null, 5111976889589858180L);
            return (java.util.Vector) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The key is computed on the server and returned as a String, so hashing this stub locally
     * with hashCode does not call it.
     */
    public java.lang.String hashKey()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_hashKey_28, null, 875499086182497564L);
            return (java.lang.String) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reaches the stub as a boxed Boolean and is unboxed with booleanValue.
     */
    public boolean isInDeletionProcess()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isInDeletionProcess_29, null, -305414752302810038L);
            // A null reply would throw NullPointerException during unboxing, and the first catch
            // would rethrow it.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The method name is spelled as the interface declares it. getMethod looked up this exact
     * name, so changing it here alone would break class initialization.
     */
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1)
        throws java.rmi.RemoteException
    {
        try {
            // The single ParameterCode is wrapped in a one-element argument array so that it lines
            // up with the Method's one parameter.
            Object $result = ref.invoke(this, $method_isParameterCodeExsist_30, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like isInDeletionProcess, it unboxes the Boolean reply into a primitive boolean.
     */
    public boolean isRedundant()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isRedundant_31, null, 6689983509445842894L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * refresh takes no arguments and returns the SrFuture cast from the server's reply.
     */
    public SrFuture refresh()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_refresh_32, null, 5778113532951736463L);
            return (SrFuture) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Its Method's parameter type is the array class resolved from the "[L...;" name in the static
     * initializer.
     */
    public SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] $param_arrayClientParameterCode_1)
        throws java.rmi.RemoteException
    {
        try {
            // The whole ClientParameterCode array goes in as a single element of the argument
            // array. Passing the array itself as the Object[] would spread its codes out as
            // separate arguments and no longer match the Method's one parameter.
            Object $result = ref.invoke(this, $method_refreshFields_33, new java.lang.Object[] {$param_arrayClientParameterCode_1}, 1208326277942130683L);
            return (SrFuture) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * restartOperation, unlike abortOperation, declares IllegalValueException, so it has the extra
     * clause for that exception.
     */
    public SrFuture restartOperation()
        throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_restartOperation_34, null, 2791264742739022125L);
            return (SrFuture) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setAcknowledgeStateSeverity is the only method here that returns nothing.
     */
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1)
        throws java.rmi.RemoteException
    {
        try {
            // Whatever ref.invoke returns is ignored. The call still waits for the server to
            // reply, and any exception it throws goes through the same handling as in the methods
            // that return values.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_35, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
