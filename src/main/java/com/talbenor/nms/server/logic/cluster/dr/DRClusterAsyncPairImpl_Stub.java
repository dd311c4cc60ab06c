/*
 * Forwards every call on a DR cluster pair object to the remote object it stands for, so callers
 * use it like a local object. A static initializer first looks up each remote method by reflection
 * on the interface that declares it, storing the results in static Method fields. Each public
 * method then passes its Method, its arguments and a fixed hash to the RemoteRef given to the
 * constructor, casts the reply to the declared return type, and filters exceptions. Those Method
 * fields and the cached Class fields are the only shared state; they are written once during class
 * initialization and are only read after that.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Final client-side proxy: it keeps no state of its own beyond the inherited RemoteRef, so every
 * method, including simple getters, costs one remote round trip and can fail with RemoteException.
 */
final public class DRClusterAsyncPairImpl_Stub
    extends RemoteStub
    implements DRClusterAsyncPair, DRClusterPair, DRClusterLogicObject, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * The stub itself is serialized when it is passed to another JVM, so this ID must be the same
     * on both sides or deserialization of the stub fails.
     */
    private static final long serialVersionUID = 2;

    /**
     * One Method per remote operation; the numeric suffix only keeps the names unique (for example
     * the two changeElement overloads become _0 and _1). Each field is set in the static block
     * below and passed to ref.invoke by the matching public method.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    private static java.lang.reflect.Method $method_changeElement_1;
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_deleteElement_4;
    private static java.lang.reflect.Method $method_getActiveVswitch_5;
    private static java.lang.reflect.Method $method_getAlarmGenerator_6;
    private static java.lang.reflect.Method $method_getAlias_7;
    private static java.lang.reflect.Method $method_getAllClusters_8;
    private static java.lang.reflect.Method $method_getClassId_9;
    private static java.lang.reflect.Method $method_getClientParameterList_10;
    private static java.lang.reflect.Method $method_getCluster_11;
    private static java.lang.reflect.Method $method_getCommKeyClassId_12;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_13;
    private static java.lang.reflect.Method $method_getCommKeys_14;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_15;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_16;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_17;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_18;
    private static java.lang.reflect.Method $method_getPropagatedState_19;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_20;
    private static java.lang.reflect.Method $method_hashKey_21;
    private static java.lang.reflect.Method $method_isInDeletionProcess_22;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_23;
    private static java.lang.reflect.Method $method_isRedundant_24;
    private static java.lang.reflect.Method $method_refresh_25;
    private static java.lang.reflect.Method $method_refreshFields_26;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_27;
    private static java.lang.reflect.Method $method_synchronize_28;
    private static java.lang.reflect.Method $method_validAndActivate_29;

    // Lazily resolved classes used to look up the remote methods
    static Class classGeneralLogicObject;

    /**
     * Cached Class objects for parameter types and declaring interfaces; each is filled on first
     * use inside the static block so later lookups reuse it instead of calling loadClass again.
     */
    static Class classClientParameterCode;

    static Class classObject;

    static Class classHashMap;

    static Class classGeneralAliasObject;

    static Class classLogicObject;

    static Class classRemoteObject;

    static Class classParameterCode;

    /**
     * Holds the array type ClientParameterCode[], needed because refreshFields takes an array and
     * getMethod must match parameter types exactly.
     */
    static Class arrayClientParameterCode;

    static Class classAlarmSeverity;

    static Class classSynchronizeable;

    static Class classDRClusterLogicObject;

    static Class classParameterList;

    static {
        // All lookups share one try, so the first missing method aborts the whole initializer and
        // no later field is set.
        try {
            // Each lookup follows the same pattern: use the cached Class if it is non-null,
            // otherwise load it with loadClass and store it in the field as a side effect of the
            // conditional expression. Here the declaring interface and both parameter classes are
            // resolved, so the next lookup reuses GeneralLogicObject without loading it again.
            $method_changeElement_0 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("changeElement",
                          new Class[] { (classClientParameterCode != null ?
                                         classClientParameterCode :
                                         (classClientParameterCode =
                                    loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), (classObject != null ? classObject : (classObject = loadClass("java.lang.Object"))) });
            // Same method name as the previous lookup; getMethod tells the overloads apart only by
            // the parameter type list, here a single HashMap instead of (ClientParameterCode,
            // Object).
            $method_changeElement_1 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("changeElement",
                          new Class[] { (classHashMap != null ? classHashMap :
                                         (classHashMap =
                                     loadClass("java.util.HashMap"))) });
            // Looked up on GeneralAliasObject rather than GeneralLogicObject, so the Method
            // belongs to that interface and its class is cached in its own field.
            $method_checkAliasConsistencyBetweenVSwitches_2 = (classGeneralAliasObject != null ?
                classGeneralAliasObject :
                (classGeneralAliasObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).
                getMethod("checkAliasConsistencyBetweenVSwitches",
                          new Class[] {});
            // An empty Class array asks getMethod for the overload with no parameters.
            $method_checkConsistencyBetweenVSwitches_3 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
            $method_deleteElement_4 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("deleteElement", new Class[] {});
            $method_getActiveVswitch_5 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("getActiveVswitch", new Class[] {});
            $method_getAlarmGenerator_6 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("getAlarmGenerator", new Class[] {});
            $method_getAlias_7 = (classGeneralAliasObject != null ?
                classGeneralAliasObject :
                (classGeneralAliasObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).
                getMethod("getAlias", new Class[] {});
            $method_getAllClusters_8 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("getAllClusters", new Class[] {});
            $method_getClassId_9 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("getClassId", new Class[] {});
            $method_getClientParameterList_10 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("getClientParameterList", new Class[] {});
            $method_getCluster_11 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("getCluster", new Class[] {});
            // Methods declared on LogicObject are resolved against that interface; getMethod on an
            // interface finds only public methods declared there or inherited from its
            // superinterfaces.
            $method_getCommKeyClassId_12 = (classLogicObject != null ?
                classLogicObject :
                (classLogicObject =
                 loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                getMethod("getCommKeyClassId", new Class[] {});
            $method_getCommKeyRefMap_13 = (classLogicObject != null ?
                classLogicObject :
                (classLogicObject =
                 loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                getMethod("getCommKeyRefMap", new Class[] {});
            $method_getCommKeys_14 = (classLogicObject != null ?
                classLogicObject :
                (classLogicObject =
                 loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                getMethod("getCommKeys", new Class[] {});
            $method_getConnectedVSwitchCounter_15 = (classLogicObject != null ?
                classLogicObject :
                (classLogicObject =
                 loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                getMethod("getConnectedVSwitchCounter", new Class[] {});
            $method_getConnectedVSwitchesAsList_16 = (classLogicObject != null ?
                classLogicObject :
                (classLogicObject =
                 loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                getMethod("getConnectedVSwitchesAsList", new Class[] {});
            $method_getConnectedVSwitchesList_17 = (classLogicObject != null ?
                classLogicObject :
                (classLogicObject =
                 loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                getMethod("getConnectedVSwitchesList", new Class[] {});
            $method_getInactiveVSwitch_18 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("getInactiveVSwitch", new Class[] {});
            $method_getPropagatedState_19 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("getPropagatedState", new Class[] {});
            $method_getPropagationStateDependent_20 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("getPropagationStateDependent", new Class[] {});
            // hashKey comes from RemoteObject, so that interface is loaded and cached separately.
            $method_hashKey_21 = (classRemoteObject != null ? classRemoteObject :
                                  (classRemoteObject =
                                   loadClass("com.talbenor.nms.server.RemoteObject"))).
                getMethod("hashKey", new Class[] {});
            $method_isInDeletionProcess_22 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("isInDeletionProcess", new Class[] {});
            // The single parameter type must be ParameterCode exactly; a lookup with a subtype or
            // supertype would throw NoSuchMethodException and abort initialization.
            $method_isParameterCodeExsist_23 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("isParameterCodeExsist",
                          new Class[] { (classParameterCode != null ?
                                         classParameterCode :
                                         (classParameterCode =
                                    loadClass("com.talbenor.nms.server.util.ParameterCode"))) });
            $method_isRedundant_24 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("isRedundant", new Class[] {});
            $method_refresh_25 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("refresh", new Class[] {});
            // Class.forName accepts the JVM binary name of an array type, so this string resolves
            // to ClientParameterCode[], matching the refreshFields signature.
            $method_refreshFields_26 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("refreshFields",
                          new Class[] { (arrayClientParameterCode != null ?
                                         arrayClientParameterCode :
                                         (arrayClientParameterCode =
                                    loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
            // AlarmSeverity is loaded here only as the parameter type of
            // setAcknowledgeStateSeverity.
            $method_setAcknowledgeStateSeverity_27 = (classGeneralLogicObject != null ?
                classGeneralLogicObject :
                (classGeneralLogicObject =
                 loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                getMethod("setAcknowledgeStateSeverity",
                          new Class[] { (classAlarmSeverity != null ?
                                         classAlarmSeverity :
                                         (classAlarmSeverity =
                                    loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
            // synchronize is resolved on Synchronizeable, the only lookup that uses that
            // interface.
            $method_synchronize_28 = (classSynchronizeable != null ?
                classSynchronizeable :
                (classSynchronizeable =
                 loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).
                getMethod("synchronize", new Class[] {});
            // validAndActivate is the only lookup against DRClusterLogicObject; its parameter
            // class ParameterList is cached but not used elsewhere.
            $method_validAndActivate_29 = (classDRClusterLogicObject != null ?
                classDRClusterLogicObject :
                (classDRClusterLogicObject =
                 loadClass("com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject"))).
                getMethod("validAndActivate",
                          new Class[] { (classParameterList != null ?
                                         classParameterList :
                                         (classParameterList =
                                    loadClass("com.talbenor.nms.server.util.ParameterList"))) });
        } catch (NoSuchMethodException e) {
            // Converting the checked exception to an Error lets it escape the static initializer;
            // an Error propagates as is, the class fails to initialize, and later attempts to use
            // it throw NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef is the only thing needed to reach the remote object; every method sends its
     * call through it.
     */
    public DRClusterAsyncPairImpl_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the parameter code and its new value; the remote side returns an SrFuture, which this
     * proxy only casts and hands back without waiting on it.
     */
    public SrFuture changeElement(final ClientParameterCode cpc,
                                  final Object nv) throws
        IllegalValueException, RemoteException {
        try {
            // RemoteRef.invoke takes the proxy itself, the Method found in the static block, the
            // arguments boxed into an Object array in declaration order, and a long hash that
            // names the method to the remote side; changing the signature without matching the
            // remote side breaks the call.
            return (SrFuture)ref.invoke(this, $method_changeElement_0,
                                        new Object[] { cpc, nv },
                                        1293501357212466646L);
        } catch (final RuntimeException e) {
            // Unchecked exceptions, including a ClassCastException from a reply of the wrong type,
            // pass through unchanged.
            throw e;
        } catch (final RemoteException e) {
            // RemoteException must be caught before the general Exception clause so it reaches the
            // caller as is instead of being wrapped.
            throw e;
        } catch (final IllegalValueException e) {
            // IllegalValueException is declared by this method, so the remote side's rejection is
            // rethrown with its original type.
            throw e;
        } catch (final Exception e) {
            // Any other checked exception cannot be thrown from this signature, so it is wrapped
            // in UnexpectedException, itself a RemoteException, with the original as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload taking a map of changes in one call; the map is the only element of the argument
     * array, and the hash differs from the other overload.
     */
    public SrFuture changeElement(final HashMap cph) throws
        IllegalValueException, RemoteException {
        try {
            // Same exception handling as the other changeElement: RuntimeException,
            // RemoteException and IllegalValueException keep their types, anything else is
            // wrapped.
            return (SrFuture)ref.invoke(this, $method_changeElement_1,
                                        new Object[] { cph },
                                        6338657612982642964L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a remote IllegalValueException here would be wrapped in
     * UnexpectedException rather than rethrown.
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws
        RemoteException {
        try {
            // No-argument calls pass null as the argument array instead of an empty array.
            return (String[])ref.invoke(this,
                                        $method_checkAliasConsistencyBetweenVSwitches_2,
                                        null, 7854334631817989789L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The returned HashMap is cast without checking its key or value types.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            return (HashMap)ref.invoke(this,
                                       $method_checkConsistencyBetweenVSwitches_3,
                                       null, 3115589605696290764L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares IllegalValueException, so that checked exception from the remote side keeps its
     * type.
     */
    public SrFuture deleteElement() throws IllegalValueException,
        RemoteException {
        try {
            return (SrFuture)ref.invoke(this, $method_deleteElement_4, null,
                                        781814968280677785L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to VSwitch; whatever the remote side returns, including null, is passed on
     * unchanged.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch)ref.invoke(this, $method_getActiveVswitch_5, null,
                                       -1006928878294940006L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as the other getters: one invoke with no arguments, one cast, and the shared
     * exception filter.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator)ref.invoke(this,
                                              $method_getAlarmGenerator_6,
                                              null, 8600909499335642750L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The alias arrives as a String; a null reply stays null.
     */
    public String getAlias() throws RemoteException {
        try {
            return (String)ref.invoke(this, $method_getAlias_7, null,
                                      4656532785810303280L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array comes back whole and is cast to Cluster[]; an empty array stays empty.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[])ref.invoke(this, $method_getAllClusters_8, null,
                                         -1557538636471547524L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote side's ClassID after casting.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID)ref.invoke(this, $method_getClassId_9, null,
                                       -647321904742679923L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike most getters this one declares IllegalValueException, so the filter keeps that type.
     */
    public HashMap getClientParameterList() throws IllegalValueException,
        RemoteException {
        try {
            return (HashMap)ref.invoke(this, $method_getClientParameterList_10,
                                       null, 7292826524320771673L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the Cluster instance sent back by the remote side.
     */
    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster)ref.invoke(this, $method_getCluster_11, null,
                                       -7155838461756835145L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on LogicObject in the static block; the reply is cast to CommKeyClassId.
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId)ref.invoke(this, $method_getCommKeyClassId_12,
                                              null, -2914857323018574173L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the CommKeyRefMap reply after casting.
     */
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap)ref.invoke(this, $method_getCommKeyRefMap_13,
                                             null, 7407624565848999204L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The CommKey array is returned as received.
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[])ref.invoke(this, $method_getCommKeys_14, null,
                                         3895225564601034616L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An int result comes back boxed as Integer and is unboxed here; a null reply would make
     * intValue() throw NullPointerException, which passes through the RuntimeException clause.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            return ( (Integer)ref.invoke(this,
                                         $method_getConnectedVSwitchCounter_15,
                                         null, 8371012995316967356L)).intValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; its element type is not checked here.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List)ref.invoke(this,
                                    $method_getConnectedVSwitchesAsList_16,
                                    null, -731690517278719941L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Array form of the connected VSwitches, fetched in a separate round trip from the List form
     * above.
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[])ref.invoke(this,
                                         $method_getConnectedVSwitchesList_17,
                                         null, -5112930532163731920L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same pattern as getActiveVswitch, with its own Method and hash.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch)ref.invoke(this, $method_getInactiveVSwitch_18,
                                       null, 8293869625623699063L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the AlarmSeverity from the remote side.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity)ref.invoke(this, $method_getPropagatedState_19,
                                             null, 6908719442655560844L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw Vector as received.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector)ref.invoke(this,
                                      $method_getPropagationStateDependent_20,
                                      null, 5111976889589858180L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String key computed on the remote side; this proxy does not compute it.
     */
    public String hashKey() throws RemoteException {
        try {
            return (String)ref.invoke(this, $method_hashKey_21, null,
                                      875499086182497564L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A boolean result arrives as Boolean and is unboxed with booleanValue().
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            return ( (Boolean)ref.invoke(this,
                                         $method_isInDeletionProcess_22,
                                         null, -305414752302810038L)).booleanValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The method name is kept exactly as the remote interface spells it, because getMethod looks
     * it up by that string.
     */
    public boolean isParameterCodeExsist(final ParameterCode pc) throws
        RemoteException {
        try {
            // The single ParameterCode is wrapped in a one-element array; the Boolean reply is
            // unboxed.
            return ( (Boolean)ref.invoke(this,
                                         $method_isParameterCodeExsist_23,
                                         new Object[] { pc },
                                         4780407859101082L)).booleanValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another boolean getter, unboxed the same way as isInDeletionProcess.
     */
    public boolean isRedundant() throws RemoteException {
        try {
            return ( (Boolean)ref.invoke(this, $method_isRedundant_24, null,
                                         6689983509445842894L)).booleanValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an SrFuture; this proxy does not wait for it to complete.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture)ref.invoke(this, $method_refresh_25, null,
                                        5778113532951736463L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array is passed as one argument inside the Object array, not spread out as separate
     * arguments.
     */
    public SrFuture refreshFields(final ClientParameterCode[] cpc) throws
        RemoteException {
        try {
            // new Object[] { cpc } makes a one-element argument list whose element is the whole
            // ClientParameterCode array.
            return (SrFuture)ref.invoke(this, $method_refreshFields_26,
                                        new Object[] { cpc }, 1208326277942130683L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void method: the value ref.invoke returns is discarded.
     */
    public void setAcknowledgeStateSeverity(final AlarmSeverity state) throws
        RemoteException {
        try {
            // The AlarmSeverity is the only argument sent.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_27,
                       new Object[] { state }, 8174725445783303444L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an int unboxed from the Integer reply and declares IllegalValueException, so that
     * exception keeps its type.
     */
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            return ( (Integer)ref.invoke(this, $method_synchronize_28,
                                         null, 1447625439601802839L)).intValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void method that declares IllegalValueException, so a remote rejection of the ParameterList
     * reaches the caller with that type.
     */
    public void validAndActivate(final ParameterList pl) throws
        IllegalValueException, RemoteException {
        try {
            // The reply value is ignored; only a normal return or an exception tells the caller
            // the outcome.
            ref.invoke(this, $method_validAndActivate_29,
                       new Object[] { pl }, -7809323959751707195L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolves classes by name for the static block; the checked ClassNotFoundException is turned
     * into an Error so it can propagate from a static initializer.
     */
    static Class loadClass(final String className) {
        try {
            // Class.forName uses the class loader that loaded this stub class.
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            // Only the message is kept; the original ClassNotFoundException is not attached as the
            // cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
