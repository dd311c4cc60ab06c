/*
 * Forwards each call made on a DR primary volume object to its server-side counterpart through
 * Java RMI. Each public method puts its arguments into an Object array. It passes them to the
 * RemoteRef with a cached Method handle and a per-method hash, then casts the reply to the
 * declared return type. The Method handles are static state shared by all instances and are filled
 * in once by the static initializer at the end of the class, which must succeed before any call
 * can run. Declared and unchecked exceptions reach the caller unchanged, while any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Implementing all four interfaces lets a caller holding any of these interface types use this
 * object. Extending RemoteStub supplies the inherited ref field that every method below invokes
 * through.
 */
public final class DRPrimaryVolumeImpl_Stub
    extends RemoteStub
    implements DRPrimaryVolume, DRVolume, GeneralLogicObject, RemoteObject
{
    /**
     * Takes the remote reference that carries each call to the server object; the stub keeps no
     * other per-instance state.
     */
    public DRPrimaryVolumeImpl_Stub(RemoteRef ref) {
        // Stores the reference in the inherited ref field, which every method passes along with
        // itself to invoke.
        super(ref);
    }

    /**
     * Sets one client parameter on the server object. The code and value travel as two elements of
     * the argument array, matching the two-parameter handle resolved on GeneralLogicObject. A null
     * reply simply casts to a null SrFuture.
     */
    public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
        try {
            // The long literal is the hash that RemoteRef.invoke takes to identify this method to
            // the server. It must stay paired with this handle and match what the server expects
            // for this signature.
            Object $result = ref.invoke(this, $method_changeElement_0, new Object[] { code, value }, 1293501357212466646L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is in this method's throws clause, so a rejection raised by
            // the server reaches the caller as the same type.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Applies several parameter changes in one remote call. The whole map is one argument, which
     * selects the single-HashMap overload resolved in the static block rather than the
     * two-argument one.
     */
    public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_changeElement_1, new Object[] { map }, 6338657612982642964L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Methods without parameters pass null instead of an empty argument array; the reply is cast
     * directly to HashMap.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
            return (HashMap) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the server to delete the element. As with changeElement, a server-side
     * IllegalValueException is rethrown unchanged, and any other checked failure is wrapped.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle is resolved by the exact name getActiveVswitch, lower-case s, so renaming the
     * interface method without updating the static block makes class initialization fail.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns whatever AlarmGenerator object the server sends back, after a plain cast.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
            return (AlarmGenerator) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast needs the reply to be a Cluster array. An array of any other component type raises
     * ClassCastException, which the first catch rethrows.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
            return (Cluster[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on GeneralLogicObject like most methods here, with no parameter types.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
            return (ClassID) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other getters, this one also declares IllegalValueException, so it gets the extra
     * pass-through catch.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
            return (HashMap) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Cluster getCluster() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
            return (Cluster) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Spelled getInactiveVSwitch with a capital S, unlike getActiveVswitch. Each spelling must
     * match the string used in the static lookup.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInactiveVSwitch_10, null, 8293869625623699063L);
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Its handle comes from DRVolume rather than GeneralLogicObject; getRemoteVolume and
     * validAndActivate are resolved the same way.
     */
    public VolumeNode getLocalVolume() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLocalVolume_11, null, -7411213960370358969L);
            return (VolumeNode) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the severity state on the server; the reply is cast to AlarmSeverity.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagatedState_12, null, 6908719442655560844L);
            return (AlarmSeverity) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is a raw Vector, so element types are not checked here and callers must cast each
     * element.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagationStateDependent_13, null, 5111976889589858180L);
            return (Vector) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VolumeNode getRemoteVolume() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRemoteVolume_14, null, -6263521391150252944L);
            return (VolumeNode) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only handle resolved on RemoteObject; the reply is cast to String.
     */
    public String hashKey() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hashKey_15, null, 875499086182497564L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * For boolean results the reply is cast to Boolean and auto-unboxed on return. A null reply
     * therefore throws NullPointerException inside the try, and the RuntimeException catch
     * rethrows it.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isInDeletionProcess_16, null, -305414752302810038L);
            return (Boolean) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single ParameterCode argument is wrapped in a one-element array. The misspelled name
     * must stay as is, because the static block looks the method up by that exact string.
     */
    public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isParameterCodeExsist_17, new Object[] { code }, 4780407859101082L);
            return (Boolean) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same Boolean cast and unboxing as isInDeletionProcess, so a null reply ends in
     * NullPointerException.
     */
    public boolean isRedundant() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isRedundant_18, null, 6689983509445842894L);
            return (Boolean) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the SrFuture sent back by the server without waiting on it.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_refresh_19, null, 5778113532951736463L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The codes array is wrapped as the single element of a new Object array. Passing it directly
     * would make invoke treat each code as a separate argument and mismatch the one-parameter
     * handle.
     */
    public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_refreshFields_20, new Object[] { codes }, 1208326277942130683L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void method: invoke's return value is ignored, and only exceptions show that the call
     * failed.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
        try {
            ref.invoke(this, $method_setAcknowledgeStateSeverity_21, new Object[] { severity }, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean validAndActivate(DRActivateConstant constant, boolean flag) throws IllegalValueException, RemoteException {
        try {
            // The primitive flag must be boxed to fit the Object array. The handle was resolved
            // with Boolean.TYPE, so the boxed value stands for a primitive boolean parameter.
            Object $result = ref.invoke(this, $method_validAndActivate_22, new Object[] { constant, flag ? Boolean.TRUE : Boolean.FALSE }, -1436742738543076751L);
            return (Boolean) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Each name carries an ordinal suffix that keeps the two changeElement overloads distinct. The
     * fields are assigned only in the static block below.
     */
    private static Method $method_changeElement_0;
    private static Method $method_changeElement_1;
    private static Method $method_checkConsistencyBetweenVSwitches_2;
    private static Method $method_deleteElement_3;
    private static Method $method_getActiveVswitch_4;
    private static Method $method_getAlarmGenerator_5;
    private static Method $method_getAllClusters_6;
    private static Method $method_getClassId_7;
    private static Method $method_getClientParameterList_8;
    private static Method $method_getCluster_9;
    private static Method $method_getInactiveVSwitch_10;
    private static Method $method_getLocalVolume_11;
    private static Method $method_getPropagatedState_12;
    private static Method $method_getPropagationStateDependent_13;
    private static Method $method_getRemoteVolume_14;
    private static Method $method_hashKey_15;
    private static Method $method_isInDeletionProcess_16;
    private static Method $method_isParameterCodeExsist_17;
    private static Method $method_isRedundant_18;
    private static Method $method_refresh_19;
    private static Method $method_refreshFields_20;
    private static Method $method_setAcknowledgeStateSeverity_21;
    private static Method $method_validAndActivate_22;
    // Lazily loaded classes used to look up the remote method handles
    static Class generalLogicObjectClass;
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class hashMapClass;
    static Class drVolumeClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    static Class drActivateConstantClass;
    /**
     * Turns a missing class into NoClassDefFoundError. Being an Error, it is not caught by the
     * NoSuchMethodException handler and fails class initialization with the class name as message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static {
        // Runs once when the class is initialized, so every handle is resolved before any
        // constructor or method can run. If any lookup fails, the class cannot be used at all.
        try {
            // Each ternary reuses a cached Class field when it is already set and loads it
            // otherwise, so each interface is loaded at most once per initialization. The
            // parameter types given to getMethod must match the declared signature exactly.
            $method_changeElement_0 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")));
            $method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap")));
            $method_checkConsistencyBetweenVSwitches_2 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches");
            $method_deleteElement_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement");
            $method_getActiveVswitch_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch");
            $method_getAlarmGenerator_5 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator");
            $method_getAllClusters_6 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters");
            $method_getClassId_7 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId");
            $method_getClientParameterList_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList");
            $method_getCluster_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster");
            $method_getInactiveVSwitch_10 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch");
            // Looked up on DRVolume, so this lookup needs that interface to declare getLocalVolume
            // with no parameters.
            $method_getLocalVolume_11 = ((drVolumeClass != null) ? drVolumeClass : (drVolumeClass = loadClass("com.talbenor.nms.server.logic.dr.DRVolume"))).getMethod("getLocalVolume");
            $method_getPropagatedState_12 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState");
            $method_getPropagationStateDependent_13 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent");
            $method_getRemoteVolume_14 = ((drVolumeClass != null) ? drVolumeClass : (drVolumeClass = loadClass("com.talbenor.nms.server.logic.dr.DRVolume"))).getMethod("getRemoteVolume");
            // hashKey is the only method whose handle is taken from RemoteObject.
            $method_hashKey_15 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey");
            $method_isInDeletionProcess_16 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess");
            $method_isParameterCodeExsist_17 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", (parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode")));
            $method_isRedundant_18 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant");
            $method_refresh_19 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh");
            // The array type is loaded with Class.forName's descriptor form, a left bracket plus
            // L, the class name and a semicolon. The plain class name would load the element type
            // instead.
            $method_refreshFields_20 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", (clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")));
            $method_setAcknowledgeStateSeverity_21 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", (alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")));
            // Boolean.TYPE is the primitive boolean class, which the second parameter of
            // validAndActivate needs. Boolean.class would not match it, and the lookup would
            // throw.
            $method_validAndActivate_22 = ((drVolumeClass != null) ? drVolumeClass : (drVolumeClass = loadClass("com.talbenor.nms.server.logic.dr.DRVolume"))).getMethod("validAndActivate", (drActivateConstantClass != null) ? drActivateConstantClass : (drActivateConstantClass = loadClass("com.talbenor.nms.server.util.types.constants.DRActivateConstant")), Boolean.TYPE);
        } catch (NoSuchMethodException e) {
            // The original exception is dropped and only a fixed message is kept, so the failing
            // method name is not reported.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    /**
     * Serialized stubs are checked against this value when read back, so both sides need a class
     * with the same value.
     */
    private static final long serialVersionUID = 2;
}
