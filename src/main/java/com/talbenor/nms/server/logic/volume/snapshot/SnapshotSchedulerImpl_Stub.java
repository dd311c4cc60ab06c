/*
 * Forwards each call made through a SnapshotScheduler reference across Java RMI to a remote
 * object, using the RemoteRef given to the constructor. A static initializer looks up one
 * reflective Method per operation on the GeneralLogicObject, LogicObject and RemoteObject
 * interfaces, caching the Class objects it needs along the way. Each public method hands
 * ref.invoke its Method, its arguments packed in an Object array (or null when it takes none) and
 * a fixed long hash. It then casts or unboxes the returned Object. Runtime, remote and declared
 * checked exceptions are rethrown unchanged, and any other exception is wrapped in
 * UnexpectedException. Apart from the Method fields, which are set once and then only read, the
 * stub keeps no state between calls, so calls may come in any order.
 */
package com.talbenor.nms.server.logic.volume.snapshot;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * RemoteStub supplies the protected ref field and, through java.rmi.server.RemoteObject, equals
 * and hashCode based on that reference. The RemoteObject in the implements list is the imported
 * project interface, a different type from the RMI class that RemoteStub extends.
 */
public final class SnapshotSchedulerImpl_Stub
    extends RemoteStub
    implements SnapshotScheduler, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Fixed serialization version. A stub reaches clients in serialized form, and deserialization
     * rejects a class whose value differs from the sender's, so every deployed copy must carry the
     * same value.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each Method field is assigned once in the static block and never reassigned. ref.invoke
     * receives it to say which operation is being called. The numeric suffix keeps the names
     * distinct, which matters for the two changeElement overloads.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    private static java.lang.reflect.Method $method_changeElement_1;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;
    private static java.lang.reflect.Method $method_deleteElement_3;
    private static java.lang.reflect.Method $method_getActiveVswitch_4;
    private static java.lang.reflect.Method $method_getAlarmGenerator_5;
    private static java.lang.reflect.Method $method_getAllClusters_6;
    private static java.lang.reflect.Method $method_getClassId_7;
    private static java.lang.reflect.Method $method_getClientParameterList_8;
    private static java.lang.reflect.Method $method_getCluster_9;
    private static java.lang.reflect.Method $method_getCommKeyClassId_10;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_11;
    private static java.lang.reflect.Method $method_getCommKeys_12;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_13;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_14;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_15;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_16;
    private static java.lang.reflect.Method $method_getPropagatedState_17;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_18;
    private static java.lang.reflect.Method $method_hashKey_19;
    private static java.lang.reflect.Method $method_isInDeletionProcess_20;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_21;
    private static java.lang.reflect.Method $method_isRedundant_22;
    private static java.lang.reflect.Method $method_refresh_23;
    private static java.lang.reflect.Method $method_refreshFields_24;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_25;

    /**
     * Each of these Class objects stays null until the first lookup that needs it calls class$;
     * later lookups reuse the cached object. They cannot be final because they are assigned inside
     * conditional expressions in the static block.
     */
    static java.lang.Class generalLogicObjectClass;
    static java.lang.Class clientParameterCodeClass;
    static java.lang.Class objectClass;
    static java.lang.Class hashMapClass;
    static java.lang.Class logicObjectClass;
    static java.lang.Class remoteObjectClass;
    static java.lang.Class parameterCodeClass;
    static java.lang.Class clientParameterCodeArrayClass;
    static java.lang.Class alarmSeverityClass;

    static {
        // All lookups finish during class initialization, before any stub method can run, so no
        // $method field is null when a call is made.
        try {
            // getMethod matches the exact parameter classes listed, so this lookup picks the
            // (ClientParameterCode, Object) overload and the next one, with a single HashMap,
            // picks the other. Both must be public members of GeneralLogicObject, declared there
            // or inherited.
            $method_changeElement_0 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("changeElement", new java.lang.Class [] {(clientParameterCodeClass == null ? (clientParameterCodeClass = class$("com.talbenor.nms.server.logic.ClientParameterCode")) : clientParameterCodeClass), (objectClass == null ? (objectClass = class$("java.lang.Object")) : objectClass)});
            $method_changeElement_1 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("changeElement", new java.lang.Class [] {(hashMapClass == null ? (hashMapClass = class$("java.util.HashMap")) : hashMapClass)});
            $method_checkConsistencyBetweenVSwitches_2 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class [] {});
            $method_deleteElement_3 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("deleteElement", new java.lang.Class [] {});
            $method_getActiveVswitch_4 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("getActiveVswitch", new java.lang.Class [] {});
            $method_getAlarmGenerator_5 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("getAlarmGenerator", new java.lang.Class [] {});
            $method_getAllClusters_6 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("getAllClusters", new java.lang.Class [] {});
            $method_getClassId_7 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("getClassId", new java.lang.Class [] {});
            $method_getClientParameterList_8 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("getClientParameterList", new java.lang.Class [] {});
            $method_getCluster_9 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("getCluster", new java.lang.Class [] {});
            // These lookups name LogicObject instead of GeneralLogicObject. Each lookup must name
            // an interface that has the method, or getMethod throws and initialization fails.
            $method_getCommKeyClassId_10 = (logicObjectClass == null ? (logicObjectClass = class$("com.talbenor.nms.server.logic.LogicObject")) : logicObjectClass).getMethod("getCommKeyClassId", new java.lang.Class [] {});
            $method_getCommKeyRefMap_11 = (logicObjectClass == null ? (logicObjectClass = class$("com.talbenor.nms.server.logic.LogicObject")) : logicObjectClass).getMethod("getCommKeyRefMap", new java.lang.Class [] {});
            $method_getCommKeys_12 = (logicObjectClass == null ? (logicObjectClass = class$("com.talbenor.nms.server.logic.LogicObject")) : logicObjectClass).getMethod("getCommKeys", new java.lang.Class [] {});
            $method_getConnectedVSwitchCounter_13 = (logicObjectClass == null ? (logicObjectClass = class$("com.talbenor.nms.server.logic.LogicObject")) : logicObjectClass).getMethod("getConnectedVSwitchCounter", new java.lang.Class [] {});
            $method_getConnectedVSwitchesAsList_14 = (logicObjectClass == null ? (logicObjectClass = class$("com.talbenor.nms.server.logic.LogicObject")) : logicObjectClass).getMethod("getConnectedVSwitchesAsList", new java.lang.Class [] {});
            $method_getConnectedVSwitchesList_15 = (logicObjectClass == null ? (logicObjectClass = class$("com.talbenor.nms.server.logic.LogicObject")) : logicObjectClass).getMethod("getConnectedVSwitchesList", new java.lang.Class [] {});
            $method_getInactiveVSwitch_16 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("getInactiveVSwitch", new java.lang.Class [] {});
            $method_getPropagatedState_17 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("getPropagatedState", new java.lang.Class [] {});
            $method_getPropagationStateDependent_18 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("getPropagationStateDependent", new java.lang.Class [] {});
            // hashKey is found on the imported project RemoteObject interface, not on
            // java.rmi.server.RemoteObject.
            $method_hashKey_19 = (remoteObjectClass == null ? (remoteObjectClass = class$("com.talbenor.nms.server.RemoteObject")) : remoteObjectClass).getMethod("hashKey", new java.lang.Class [] {});
            $method_isInDeletionProcess_20 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("isInDeletionProcess", new java.lang.Class [] {});
            // The string must match the interface method's spelling exactly, Exsist included;
            // renaming the method in only one place makes getMethod throw here.
            $method_isParameterCodeExsist_21 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("isParameterCodeExsist", new java.lang.Class [] {(parameterCodeClass == null ? (parameterCodeClass = class$("com.talbenor.nms.server.util.ParameterCode")) : parameterCodeClass)});
            $method_isRedundant_22 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("isRedundant", new java.lang.Class [] {});
            $method_refresh_23 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("refresh", new java.lang.Class [] {});
            // An array parameter type is loaded by its JVM binary name, the bracket-L-semicolon
            // form that Class.forName accepts. Passing the plain class name would load the element
            // type, and the lookup would not match refreshFields(ClientParameterCode[]).
            $method_refreshFields_24 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("refreshFields", new java.lang.Class [] {(clientParameterCodeArrayClass == null ? (clientParameterCodeArrayClass = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) : clientParameterCodeArrayClass)});
            $method_setAcknowledgeStateSeverity_25 = (generalLogicObjectClass == null ? (generalLogicObjectClass = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : generalLogicObjectClass).getMethod("setAcknowledgeStateSeverity", new java.lang.Class [] {(alarmSeverityClass == null ? (alarmSeverityClass = class$("com.talbenor.nms.server.alarm.AlarmSeverity")) : alarmSeverityClass)});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped and
            // class initialization fails. Any later attempt to use the class then gets
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub stores the reference in the ref field that every method below invokes through.
     * With a null ref, each call fails with NullPointerException, which the RuntimeException
     * clause passes on.
     */
    public SnapshotSchedulerImpl_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends code and value as the two arguments of one remote call and returns the SrFuture the
     * remote side produced. An IllegalValueException thrown by the remote method comes back out of
     * invoke and is rethrown here unchanged.
     */
    public SrFuture changeElement(final ClientParameterCode code,
                                  final Object value) throws IllegalValueException,
                                                             RemoteException {
        try {
            // invoke serializes the argument array, so code and value must be serializable or
            // remote, or the call fails with a RemoteException subtype. The long identifies this
            // operation to the server and must agree with what the server expects for this
            // signature.
            final Object $result = ref.invoke(this, $method_changeElement_0,
                                              new java.lang.Object [] {code, value},
                                              1293501357212466646L);
            // A null result passes through the cast unchanged. A result of another type raises
            // ClassCastException, which the first catch rethrows.
            return (SrFuture) $result;
        } catch (final RuntimeException e) {
            // RuntimeException is caught first so that unchecked failures, including failed casts,
            // propagate unwrapped instead of reaching the generic handler at the end.
            throw e;
        } catch (final RemoteException e) {
            // RemoteException is checked; without this clause the final Exception clause would
            // catch it and wrap it a second time.
            throw e;
        } catch (final IllegalValueException e) {
            // The declared application exception is rethrown as-is, so the caller sees the type
            // the interface promises.
            throw e;
        } catch (final java.lang.Exception e) {
            // Anything reaching here is a checked exception this signature does not declare.
            // UnexpectedException is itself a RemoteException, so the throws clause still holds.
            // This clause must come last, because a broader catch ahead of the specific ones would
            // not compile.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole map travels as one serialized argument, so it and each of its keys and values must
     * be serializable. The server works on a copy, and later changes to this map do not reach it.
     */
    public SrFuture changeElement(final HashMap map) throws IllegalValueException,
                                                            RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_changeElement_1,
                                              new java.lang.Object [] {map},
                                              6338657612982642964L);
            return (SrFuture) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The HashMap built remotely arrives as a deserialized copy, so changing it here leaves server
     * state untouched.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // A null argument array is what invoke receives for an operation without parameters;
            // the other no-argument methods below pass null the same way.
            final Object $result =
                ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null,
                           3115589605696290764L);
            return (HashMap) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. A missing class then surfaces as an
     * Error during static initialization, which does not need to be declared, instead of a checked
     * exception the initializer could not throw.
     */
    static java.lang.Class class$(final String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Because it declares IllegalValueException, this method keeps the extra rethrow clause that
     * the plain getters lack.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_deleteElement_3, null,
                                              781814968280677785L);
            return (SrFuture) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An exported remote VSwitch on the server side arrives here as its stub; any other VSwitch
     * arrives as a serialized copy.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getActiveVswitch_4, null,
                                              -1006928878294940006L);
            return (VSwitch) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null answer from the server is returned as null without error.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null,
                                              8600909499335642750L);
            return (AlarmGenerator) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array is cast as a whole. A Cluster[] sent by the server deserializes as Cluster[] and
     * the cast succeeds, whereas an Object[] holding clusters would fail with ClassCastException.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getAllClusters_6, null,
                                              -1557538636471547524L);
            return (Cluster[]) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ClassID is returned as sent by the server, after the same cast and exception handling as the
     * other getters.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getClassId_7, null,
                                              -647321904742679923L);
            return (ClassID) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This getter declares IllegalValueException, so that exception is rethrown as-is instead of
     * being wrapped in UnexpectedException.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getClientParameterList_8, null,
                                              7292826524320771673L);
            return (HashMap) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each call is a fresh remote round trip; the stub caches no Cluster between calls.
     */
    public Cluster getCluster() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getCluster_9, null,
                                              -7155838461756835145L);
            return (Cluster) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Its Method was looked up on LogicObject, as were the three connected-VSwitch accessors and
     * getCommKeys.
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getCommKeyClassId_10, null,
                                              -2914857323018574173L);
            return (CommKeyClassId) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the CommKeyRefMap sent by the server; if it is not a remote object, it is a copy,
     * not a shared view.
     */
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getCommKeyRefMap_11, null,
                                              7407624565848999204L);
            return (CommKeyRefMap) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same round trip as getAllClusters: the server must send an actual CommKey[] for the cast to
     * hold.
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getCommKeys_12, null,
                                              3895225564601034616L);
            return (CommKey[]) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remote int arrives boxed as an Integer and is unboxed here. A null result would throw
     * NullPointerException, which the RuntimeException clause rethrows.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            final Object $result =
                ref.invoke(this, $method_getConnectedVSwitchCounter_13, null,
                           8371012995316967356L);
            return ((Integer) $result).intValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the connected VSwitches as a List. The array form below is a separate round trip, so
     * the two results can differ if the server changes between calls.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            final Object $result =
                ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null,
                           -731690517278719941L);
            return (List) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Array counterpart of getConnectedVSwitchesAsList, cast directly to VSwitch[].
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            final Object $result =
                ref.invoke(this, $method_getConnectedVSwitchesList_15, null,
                           -5112930532163731920L);
            return (VSwitch[]) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Queries the other side of the active/inactive pair through its own remote call. Results from
     * this and getActiveVswitch are not read atomically.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getInactiveVSwitch_16, null,
                                              8293869625623699063L);
            return (VSwitch) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AlarmSeverity is returned as the server sent it, after the usual cast.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_getPropagatedState_17, null,
                                              6908719442655560844L);
            return (AlarmSeverity) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Vector arrives as a deserialized copy; adding to it or removing from it here has no
     * effect remotely.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            final Object $result =
                ref.invoke(this, $method_getPropagationStateDependent_18, null,
                           5111976889589858180L);
            return (Vector) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike hashCode, which RemoteStub answers locally from ref, hashKey always makes a remote
     * call and returns the String the server computed.
     */
    public String hashKey() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_hashKey_19, null,
                                              875499086182497564L);
            return (String) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Boolean result is unboxed. A null result throws NullPointerException, which is rethrown
     * unchanged.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            final Object $result =
                ref.invoke(this, $method_isInDeletionProcess_20, null,
                           -305414752302810038L);
            return ((Boolean) $result).booleanValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The ParameterCode is serialized as the single argument, and the Boolean answer is unboxed
     * like isInDeletionProcess.
     */
    public boolean isParameterCodeExsist(final ParameterCode code) throws RemoteException {
        try {
            final Object $result =
                ref.invoke(this, $method_isParameterCodeExsist_21,
                           new java.lang.Object [] {code}, 4780407859101082L);
            return ((Boolean) $result).booleanValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another Boolean round trip; the answer reflects server state at the moment of the call only.
     */
    public boolean isRedundant() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_isRedundant_22, null,
                                              6689983509445842894L);
            return ((Boolean) $result).booleanValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the SrFuture from the remote refresh; the stub itself neither waits on it nor
     * inspects it.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, $method_refresh_23, null,
                                              5778113532951736463L);
            return (SrFuture) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SrFuture refreshFields(final ClientParameterCode[] codes) throws RemoteException {
        try {
            // The array is wrapped in a new Object array. Because a ClientParameterCode[] is
            // itself an Object[], passing it directly would make each element a separate argument,
            // and the call would not match refreshFields.
            final Object $result = ref.invoke(this, $method_refreshFields_24,
                                              new java.lang.Object [] {codes},
                                              1208326277942130683L);
            return (SrFuture) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * invoke waits for the remote call to complete even though its result is discarded for this
     * void method, so exceptions thrown remotely still reach the caller through the clauses below.
     */
    public void setAcknowledgeStateSeverity(final AlarmSeverity severity) throws RemoteException {
        try {
            ref.invoke(this, $method_setAcknowledgeStateSeverity_25,
                       new java.lang.Object [] {severity}, 8174725445783303444L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
