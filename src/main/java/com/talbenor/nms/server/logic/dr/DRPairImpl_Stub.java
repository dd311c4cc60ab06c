/*
 * Client-side Java RMI stub for a DR pair. Each interface method forwards its call over the
 * RemoteRef the stub was built with and returns the remote result. A static initializer looks up
 * one java.lang.reflect.Method per remote operation, once, when the class is first initialized.
 * Every call then passes that Method, its arguments and a fixed long to ref.invoke, casts the
 * Object it gets back to the declared return type, and unwraps boolean results from Boolean.
 * Runtime exceptions, RemoteException and each method's declared checked exceptions pass through
 * unchanged, and any other checked exception is wrapped in java.rmi.UnexpectedException. Besides
 * the shared static Method fields and the inherited reference the stub keeps no state, so it
 * imposes no order on calls.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Final, so no subclass can change how these calls are forwarded. RemoteStub extends
 * java.rmi.server.RemoteObject, which supplies the protected ref field used below. The
 * RemoteObject in the implements list is a different type: the interface from
 * com.talbenor.nms.server that has the same simple name.
 */
public final class DRPairImpl_Stub
    extends RemoteStub
    implements DRPair, DRLogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Fixed serialization version for the stub itself. Changing it makes streams written with the
     * old value fail to deserialize against this class.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One Method handle per remote operation, shared by all stub instances and assigned once in
     * the static block below. The numeric suffixes keep the field names distinct, which matters
     * for the two changeElement overloads.
     */
    private static java.lang.reflect.Method $method_abortInitialSync_0;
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
    private static java.lang.reflect.Method $method_getInactiveVSwitch_11;
    private static java.lang.reflect.Method $method_getLocalCommKey_12;
    private static java.lang.reflect.Method $method_getMode_13;
    private static java.lang.reflect.Method $method_getPropagatedState_14;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_15;
    private static java.lang.reflect.Method $method_getRemoteCommKey_16;
    private static java.lang.reflect.Method $method_hashKey_17;
    private static java.lang.reflect.Method $method_isInDeletionProcess_18;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_19;
    private static java.lang.reflect.Method $method_isRedundant_20;
    private static java.lang.reflect.Method $method_refresh_21;
    private static java.lang.reflect.Method $method_refreshFields_22;
    private static java.lang.reflect.Method $method_refreshInitialSyncProgress_23;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_24;
    private static java.lang.reflect.Method $method_startInitialSync_25;
    
    static {
        // Each lookup names the interface that declares the method and its exact parameter types.
        // getMethod finds only public members, which every interface method is.
        try {
            // An empty Class array selects the no-argument form of the method.
            $method_abortInitialSync_0 =
                DRPair.class.getMethod(
                    "abortInitialSync",
                    new java.lang.Class[] {});
            // changeElement is overloaded, so the parameter list is what selects this form, taking
            // a ClientParameterCode and an Object, rather than the HashMap form below.
            $method_changeElement_1 =
                GeneralLogicObject.class.getMethod(
                    "changeElement",
                    new java.lang.Class[] {
                        com.talbenor.nms.server.logic.ClientParameterCode.class,
                        java.lang.Object.class });
            // HashMap.class must equal the declared parameter type; getMethod matches parameter
            // types exactly and would not find the method under a supertype such as Map.
            $method_changeElement_2 =
                GeneralLogicObject.class.getMethod(
                    "changeElement",
                    new java.lang.Class[] { java.util.HashMap.class });
            $method_checkConsistencyBetweenVSwitches_3 =
                GeneralLogicObject.class.getMethod(
                    "checkConsistencyBetweenVSwitches",
                    new java.lang.Class[] {});
            $method_deleteElement_4 =
                GeneralLogicObject.class.getMethod(
                    "deleteElement",
                    new java.lang.Class[] {});
            $method_getActiveVswitch_5 =
                GeneralLogicObject.class.getMethod(
                    "getActiveVswitch",
                    new java.lang.Class[] {});
            $method_getAlarmGenerator_6 =
                GeneralLogicObject.class.getMethod(
                    "getAlarmGenerator",
                    new java.lang.Class[] {});
            $method_getAllClusters_7 =
                GeneralLogicObject.class.getMethod(
                    "getAllClusters",
                    new java.lang.Class[] {});
            $method_getClassId_8 =
                GeneralLogicObject.class.getMethod(
                    "getClassId",
                    new java.lang.Class[] {});
            $method_getClientParameterList_9 =
                GeneralLogicObject.class.getMethod(
                    "getClientParameterList",
                    new java.lang.Class[] {});
            $method_getCluster_10 =
                GeneralLogicObject.class.getMethod(
                    "getCluster",
                    new java.lang.Class[] {});
            $method_getInactiveVSwitch_11 =
                GeneralLogicObject.class.getMethod(
                    "getInactiveVSwitch",
                    new java.lang.Class[] {});
            // getLocalCommKey, getMode and getRemoteCommKey are looked up on DRLogicObject, while
            // most other handles come from GeneralLogicObject. Asking the wrong interface for a
            // method makes getMethod throw NoSuchMethodException.
            $method_getLocalCommKey_12 =
                DRLogicObject.class.getMethod(
                    "getLocalCommKey",
                    new java.lang.Class[] {});
            $method_getMode_13 =
                DRLogicObject.class.getMethod(
                    "getMode",
                    new java.lang.Class[] {});
            $method_getPropagatedState_14 =
                GeneralLogicObject.class.getMethod(
                    "getPropagatedState",
                    new java.lang.Class[] {});
            $method_getPropagationStateDependent_15 =
                GeneralLogicObject.class.getMethod(
                    "getPropagationStateDependent",
                    new java.lang.Class[] {});
            $method_getRemoteCommKey_16 =
                DRLogicObject.class.getMethod(
                    "getRemoteCommKey",
                    new java.lang.Class[] {});
            // hashKey is looked up on the application's RemoteObject interface, not on
            // java.rmi.server.RemoteObject.
            $method_hashKey_17 =
                RemoteObject.class.getMethod(
                    "hashKey",
                    new java.lang.Class[] {});
            $method_isInDeletionProcess_18 =
                GeneralLogicObject.class.getMethod(
                    "isInDeletionProcess",
                    new java.lang.Class[] {});
            // getMethod matches names literally, so the string has to keep the spelling
            // isParameterCodeExsist exactly as the interface declares it.
            $method_isParameterCodeExsist_19 =
                GeneralLogicObject.class.getMethod(
                    "isParameterCodeExsist",
                    new java.lang.Class[] {
                        com.talbenor.nms.server.util.ParameterCode.class });
            $method_isRedundant_20 =
                GeneralLogicObject.class.getMethod(
                    "isRedundant",
                    new java.lang.Class[] {});
            $method_refresh_21 =
                GeneralLogicObject.class.getMethod(
                    "refresh",
                    new java.lang.Class[] {});
            // ClientParameterCode[].class selects a method whose single parameter is an array of
            // codes.
            $method_refreshFields_22 =
                GeneralLogicObject.class.getMethod(
                    "refreshFields",
                    new java.lang.Class[] {
                        com.talbenor.nms.server.logic.ClientParameterCode[].class });
            $method_refreshInitialSyncProgress_23 =
                DRPair.class.getMethod(
                    "refreshInitialSyncProgress",
                    new java.lang.Class[] {});
            $method_setAcknowledgeStateSeverity_24 =
                GeneralLogicObject.class.getMethod(
                    "setAcknowledgeStateSeverity",
                    new java.lang.Class[] {
                        com.talbenor.nms.server.alarm.AlarmSeverity.class });
            $method_startInitialSync_25 =
                DRPair.class.getMethod(
                    "startInitialSync",
                    new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // A failed lookup ends the static initializer with this Error. Because it is already
            // an Error, the JVM rethrows it as it is rather than wrapping it in
            // ExceptionInInitializerError. Any later attempt to use the class then fails with
            // NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    
    /**
     * Built with the RemoteRef that carries calls to the server object. The stub holds no other
     * per-instance state.
     */
    public DRPairImpl_Stub(java.rmi.server.RemoteRef ref) {
        // The reference is passed up to java.rmi.server.RemoteObject, which keeps it in the
        // protected ref field that every method below invokes on.
        super(ref);
    }
    
    /**
     * Forwards abortInitialSync with no arguments and returns the SrFuture produced on the remote
     * side.
     */
    public SrFuture abortInitialSync()
        throws IllegalValueException, java.rmi.RemoteException {
        try {
            // A null argument array tells ref.invoke that the method takes no parameters. The long
            // is the method hash that RemoteRef.invoke sends to identify the operation, so it
            // belongs with this exact signature.
            Object $result =
                ref.invoke(
                    this,
                    $method_abortInitialSync_0,
                    null,
                    2871859625773867364L);
            // If the result has another type, the cast raises ClassCastException inside the try,
            // and the RuntimeException clause below rethrows it unchanged.
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            // Runtime exceptions are caught first so that the final Exception clause cannot wrap
            // them.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Transport failures and server-side RMI failures reach the caller as the declared
            // RemoteException.
            throw e;
        } catch (IllegalValueException e) {
            // This method declares IllegalValueException, so the exception reaches the caller as
            // itself instead of being wrapped.
            throw e;
        } catch (java.lang.Exception e) {
            // Only checked exceptions that the signature does not declare end up here.
            // UnexpectedException extends RemoteException, so callers that handle RemoteException
            // also see these.
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Forwards one parameter change. param and newValue travel together in a single Object array.
     */
    public SrFuture changeElement(
        ClientParameterCode param,
        Object newValue)
        throws IllegalValueException, java.rmi.RemoteException {
        try {
            // The argument order must match the Class array used for $method_changeElement_1: the
            // ClientParameterCode first, the Object second.
            Object $result =
                ref.invoke(
                    this,
                    $method_changeElement_1,
                    new java.lang.Object[] { param, newValue },
                    1293501357212466646L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Forwards a batch of changes as one HashMap, which is the only element of the argument array.
     */
    public SrFuture changeElement(HashMap changeParameters)
        throws IllegalValueException, java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_changeElement_2,
                    new java.lang.Object[] { changeParameters },
                    6338657612982642964L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * This method does not declare IllegalValueException. So only runtime exceptions and
     * RemoteException pass through, and every other checked exception is wrapped.
     */
    public HashMap checkConsistencyBetweenVSwitches()
        throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_checkConsistencyBetweenVSwitches_3,
                    null,
                    3115589605696290764L);
            // A null result passes the cast and is returned as null; the stub does not check the
            // map.
            return ((HashMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * RemoteException is listed before IllegalValueException here, which changes nothing at
     * runtime. Both are rethrown as themselves.
     */
    public SrFuture deleteElement()
        throws java.rmi.RemoteException, IllegalValueException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_deleteElement_4,
                    null,
                    781814968280677785L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns the active VSwitch as the remote side reports it. Casting null succeeds, so a null
     * result comes back as null.
     */
    public VSwitch getActiveVswitch() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
            return ((VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns the remote AlarmGenerator without checking it.
     */
    public AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_getAlarmGenerator_6,
                    null,
                    8600909499335642750L);
            return ((AlarmGenerator) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * The returned object as a whole is cast to Cluster[]. The remote result must therefore be a
     * Cluster array; an Object array that merely holds clusters would fail here with
     * ClassCastException.
     */
    public Cluster[] getAllClusters() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(this, $method_getAllClusters_7, null, -1557538636471547524L);
            return ((Cluster[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Same pattern with no arguments, cast to ClassID.
     */
    public ClassID getClassId() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(this, $method_getClassId_8, null, -647321904742679923L);
            return ((ClassID) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Unlike the neighbouring getters, this one declares IllegalValueException, so that exception
     * is rethrown unchanged rather than wrapped.
     */
    public HashMap getClientParameterList()
        throws IllegalValueException, java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_getClientParameterList_9,
                    null,
                    7292826524320771673L);
            return ((HashMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns a single Cluster, in contrast to getAllClusters, which returns an array.
     */
    public Cluster getCluster() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(this, $method_getCluster_10, null, -7155838461756835145L);
            return ((Cluster) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * The counterpart of getActiveVswitch. The two differ only in the Method handle and hash they
     * send, so swapping either one would fetch the other switch.
     */
    public VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_getInactiveVSwitch_11,
                    null,
                    8293869625623699063L);
            return ((VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * getLocalCommKey and getRemoteCommKey differ only in the Method handle and hash they send.
     * Mixing up the pair would ask the server for the other key.
     */
    public CommKeyClassId getLocalCommKey()
        throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_getLocalCommKey_12,
                    null,
                    -5146724150020357947L);
            return ((CommKeyClassId) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns the DR mode as a DRModeConstant; any other result type fails the cast.
     */
    public DRModeConstant getMode() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(this, $method_getMode_13, null, 7539829214044534562L);
            return ((DRModeConstant) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns the propagated AlarmSeverity exactly as the remote side reports it.
     */
    public AlarmSeverity getPropagatedState()
        throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_getPropagatedState_14,
                    null,
                    6908719442655560844L);
            return ((AlarmSeverity) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * The result is a raw Vector, so the types of its elements are not checked here. Callers cast
     * each element themselves.
     */
    public Vector getPropagationStateDependent()
        throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_getPropagationStateDependent_15,
                    null,
                    5111976889589858180L);
            // Only the container type is checked by this cast; the elements are not.
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * See getLocalCommKey: the same shape, with the remote key's handle and hash.
     */
    public CommKeyClassId getRemoteCommKey()
        throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_getRemoteCommKey_16,
                    null,
                    -7996572240114865330L);
            return ((CommKeyClassId) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns the key string computed on the remote side.
     */
    public java.lang.String hashKey() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(this, $method_hashKey_17, null, 875499086182497564L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * The boolean travels boxed as a Boolean.
     */
    public boolean isInDeletionProcess()
        throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_isInDeletionProcess_18,
                    null,
                    -305414752302810038L);
            // Unboxing a null result throws NullPointerException. That exception is a
            // RuntimeException, so it is rethrown unchanged.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * paramCode is sent as the only argument, with no null check before the call.
     */
    public boolean isParameterCodeExsist(ParameterCode paramCode)
        throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_isParameterCodeExsist_19,
                    new java.lang.Object[] { paramCode },
                    4780407859101082L);
            // The same Boolean unboxing as isInDeletionProcess, with the same behaviour on a null
            // result.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * No arguments; the remote boolean is unboxed as above.
     */
    public boolean isRedundant() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(this, $method_isRedundant_20, null, 6689983509445842894L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Asks the remote object to refresh and returns its SrFuture.
     */
    public SrFuture refresh() throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(this, $method_refresh_21, null, 5778113532951736463L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Forwards the whole array of codes as one argument.
     */
    public SrFuture refreshFields(ClientParameterCode[] clientParamCodes)
        throws java.rmi.RemoteException {
        try {
            // The array is wrapped as the single element of a new Object array. Passing
            // clientParamCodes itself as the argument array would spread its codes into separate
            // arguments, and the call would no longer match the one-parameter signature.
            Object $result =
                ref.invoke(
                    this,
                    $method_refreshFields_22,
                    new java.lang.Object[] { clientParamCodes },
                    1208326277942130683L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * The same no-argument pattern as abortInitialSync and startInitialSync, but without
     * IllegalValueException, so that exception would be wrapped here.
     */
    public SrFuture refreshInitialSyncProgress()
        throws java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_refreshInitialSyncProgress_23,
                    null,
                    220765031950429411L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * A void remote call. Normal return means only that the invocation completed without an
     * exception.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity acknowledgeStateSeverity)
        throws java.rmi.RemoteException {
        try {
            // The value returned by ref.invoke is discarded because the method returns nothing.
            ref.invoke(
                this,
                $method_setAcknowledgeStateSeverity_24,
                new java.lang.Object[] { acknowledgeStateSeverity },
                8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
    /**
     * Like abortInitialSync, this declares IllegalValueException and rethrows it unchanged. The
     * stub itself does not enforce any order between starting, refreshing and aborting.
     */
    public SrFuture startInitialSync()
        throws IllegalValueException, java.rmi.RemoteException {
        try {
            Object $result =
                ref.invoke(
                    this,
                    $method_startInitialSync_25,
                    null,
                    -1775800107853081140L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    
}
