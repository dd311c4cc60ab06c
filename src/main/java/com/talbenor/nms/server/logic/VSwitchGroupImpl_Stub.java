/*
 * Client-side proxy that makes a remote VSwitchGroup object look like a local one: every interface
 * method packs its arguments into an Object array and hands them to RemoteRef.invoke with a cached
 * Method and a per-method hash, then casts the reply back to the declared return type. The static
 * initializer must finish before any call, because it resolves all the Method objects by
 * reflection on the interfaces that declare them and stores them in static fields that are only
 * read afterwards. The class$ fields lazily cache the Class objects used in those lookups. The
 * only per-instance state is the RemoteRef passed to the constructor, which every method routes
 * through. Exceptions are mapped the same way everywhere: runtime and remote exceptions and any
 * checked exception the interface declares pass through unchanged, and anything else is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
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
 * Proxy class whose instances stand for one remote VSwitchGroup; it implements every interface the
 * remote object exposes, so it can be cast to any of them.
 */
public final class VSwitchGroupImpl_Stub extends RemoteStub implements VSwitchGroup, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {

    /**
     * Fixed serial version, so stub instances serialized by one build deserialize in another build
     * that keeps the same value; changing it breaks that compatibility.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each Method field below is assigned exactly once in the static initializer and then only
     * read by the matching call method. The numeric suffix follows the lookup order and is what
     * keeps the two changeElement overloads apart.
     */
    private static Method $method_changeElement_0;
    private static Method $method_changeElement_1;
    private static Method $method_checkConsistencyBetweenVSwitches_2;
    private static Method $method_deleteElement_3;
    private static Method $method_getActiveVswitch_4;
    private static Method $method_getAlarmGenerator_5;
    private static Method $method_getAlias_6;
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
    private static Method $method_getInactiveVSwitch_17;
    private static Method $method_getParentSite_18;
    private static Method $method_getPropagatedState_19;
    private static Method $method_getPropagationStateDependent_20;
    private static Method $method_getVSwitchGroupId_21;
    private static Method $method_hashKey_22;
    private static Method $method_isDiscoverCompleted_23;
    private static Method $method_isInDeletionProcess_24;
    private static Method $method_isParameterCodeExsist_25;
    private static Method $method_isRedundant_26;
    private static Method $method_rediscover_27;
    private static Method $method_refresh_28;
    private static Method $method_refreshFields_29;
    private static Method $method_setAcknowledgeStateSeverity_30;
    private static Method $method_synchronize_31;
    /**
     * Lazily filled cache of Class objects: each is null until the first lookup expression needs
     * it, after which class$ stores the result here so later lookups in the initializer reuse it
     * instead of calling Class.forName again.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$java$lang$Object;
    static Class class$java$util$HashMap;
    static Class class$com$talbenor$nms$server$logic$VSwitchGroup;
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    static Class class$com$talbenor$nms$server$RemoteObject;
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the array class ClientParameterCode[], needed because refreshFields takes an array
     * parameter and getMethod must match that exact type.
     */
    static Class class$$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

    static {
        // Any lookup failing here aborts initialization of the whole class, so a signature change
        // in one of the remote interfaces makes every use of this stub fail, not just the changed
        // method.
        try {
            // First changeElement overload, selected by its parameter types (ClientParameterCode,
            // Object); the ternary either reuses the cached Class or loads and caches it through
            // class$.
            VSwitchGroupImpl_Stub.$method_changeElement_0 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), (VSwitchGroupImpl_Stub.class$java$lang$Object != null) ? VSwitchGroupImpl_Stub.class$java$lang$Object : (VSwitchGroupImpl_Stub.class$java$lang$Object = class$("java.lang.Object")));
            // Second changeElement overload, taking a HashMap; getMethod picks it apart from the
            // one above only by parameter types, so both lookups must list their exact types.
            VSwitchGroupImpl_Stub.$method_changeElement_1 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (VSwitchGroupImpl_Stub.class$java$util$HashMap != null) ? VSwitchGroupImpl_Stub.class$java$util$HashMap : (VSwitchGroupImpl_Stub.class$java$util$HashMap = class$("java.util.HashMap")));
            // An empty Class array selects the no-argument method; the cast to Class[] makes the
            // varargs getMethod treat the array as the parameter list.
            VSwitchGroupImpl_Stub.$method_checkConsistencyBetweenVSwitches_2 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_deleteElement_3 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getActiveVswitch_4 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getAlarmGenerator_5 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", (Class[])new Class[0]);
            // getAlias is looked up on VSwitchGroup rather than GeneralLogicObject; getMethod on
            // an interface also finds methods inherited from its superinterfaces.
            VSwitchGroupImpl_Stub.$method_getAlias_6 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup = class$("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getAlias", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getAllClusters_7 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getClassId_8 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getClientParameterList_9 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getCluster_10 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", (Class[])new Class[0]);
            // This group of lookups uses LogicObject as the declaring type, and the resolved
            // Method is what ref.invoke later receives for these calls.
            VSwitchGroupImpl_Stub.$method_getCommKeyClassId_11 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getCommKeyRefMap_12 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getCommKeys_13 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getConnectedVSwitchCounter_14 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getConnectedVSwitchesAsList_15 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getConnectedVSwitchesList_16 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getInactiveVSwitch_17 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getParentSite_18 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup = class$("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getParentSite", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getPropagatedState_19 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getPropagationStateDependent_20 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_getVSwitchGroupId_21 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup = class$("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getVSwitchGroupId", (Class[])new Class[0]);
            // hashKey is resolved on RemoteObject, the root interface this class implements.
            VSwitchGroupImpl_Stub.$method_hashKey_22 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$RemoteObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$RemoteObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_isDiscoverCompleted_23 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup = class$("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("isDiscoverCompleted", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_isInDeletionProcess_24 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", (Class[])new Class[0]);
            // Resolved with a ParameterCode parameter; passing any other type here would throw
            // NoSuchMethodException and abort class initialization.
            VSwitchGroupImpl_Stub.$method_isParameterCodeExsist_25 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")));
            VSwitchGroupImpl_Stub.$method_isRedundant_26 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_rediscover_27 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup = class$("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("rediscover", (Class[])new Class[0]);
            VSwitchGroupImpl_Stub.$method_refresh_28 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", (Class[])new Class[0]);
            // The Class for the parameter is loaded by its array name, so class$ returns
            // ClientParameterCode[] rather than the element type.
            VSwitchGroupImpl_Stub.$method_refreshFields_29 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", (VSwitchGroupImpl_Stub.class$$Lcom$talbenor$nms$server$logic$ClientParameterCode != null) ? VSwitchGroupImpl_Stub.class$$Lcom$talbenor$nms$server$logic$ClientParameterCode : (VSwitchGroupImpl_Stub.class$$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")));
            // Resolved with an AlarmSeverity parameter to match setAcknowledgeStateSeverity.
            VSwitchGroupImpl_Stub.$method_setAcknowledgeStateSeverity_30 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")));
            VSwitchGroupImpl_Stub.$method_synchronize_31 = ((VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup != null) ? VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup : (VSwitchGroupImpl_Stub.class$com$talbenor$nms$server$logic$VSwitchGroup = class$("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("synchronize", (Class[])new Class[0]);
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it is
            // turned into an Error; the JVM then reports the class as failed to initialize on this
            // and later attempts to use it.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference passed in is kept by RemoteStub in its ref field, and every call method below
     * forwards through it; without a valid reference no call can reach the remote object.
     */
    public VSwitchGroupImpl_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the ClientParameterCode and the value as a two-element argument array in declared
     * order, which must match the parameter order of the Method resolved for this overload. The
     * reply is cast to SrFuture; a reply of another type raises ClassCastException, which the
     * first catch passes on unchanged.
     */
    @Override
    public SrFuture changeElement(final ClientParameterCode clientParameterCode, final Object o) throws IllegalValueException, RemoteException {
        try {
            // The long constant is the method hash that the RMI runtime sends with the call; the
            // server dispatches by it, so it has to equal the hash computed for this exact
            // signature there, or the call is rejected.
            return (SrFuture)this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_changeElement_0, new Object[] { clientParameterCode, o }, 1293501357212466646L);
        }
        catch (RuntimeException e) {
            // Runtime failures, including a failed cast of the reply, propagate unchanged.
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex2) {
            // IllegalValueException is in this method's throws clause, so it is rethrown as is;
            // catching it before Exception keeps it from being wrapped below.
            throw ex2;
        }
        catch (Exception ex3) {
            // ref.invoke is declared to throw Exception, so any checked exception outside the
            // throws clause is wrapped; UnexpectedException extends RemoteException, so callers
            // still only need to handle RemoteException.
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Overload that sends a whole HashMap as its single argument and returns the remote SrFuture.
     * It keeps the same exception mapping as the other changeElement, including passing
     * IllegalValueException through.
     */
    @Override
    public SrFuture changeElement(final HashMap hashMap) throws IllegalValueException, RemoteException {
        try {
            // Uses its own Method and hash, distinct from the other overload, so the server can
            // tell the two changeElement calls apart.
            return (SrFuture)this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_changeElement_1, new Object[] { hashMap }, 6338657612982642964L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * No arguments are sent; the reply is cast to HashMap. This method declares only
     * RemoteException, so any checked exception other than that is wrapped in UnexpectedException.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // The reply is kept in a local variable first and cast on the next line; the cast
            // still sits inside the try, so a ClassCastException goes through the RuntimeException
            // branch.
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
            return (HashMap)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Helper for the static lookups: loads a class by its binary name and turns the checked
     * ClassNotFoundException into NoClassDefFoundError, so it can be used inside the initializer's
     * expressions. Only the original message is carried over, not the cause.
     */
    static Class class$(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Takes no arguments and returns the SrFuture produced remotely; IllegalValueException is
     * among the declared exceptions, so it passes through rather than being wrapped.
     */
    @Override
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_deleteElement_3, null, 781814968280677785L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Returns the VSwitch reference the remote side sends back; a null reply gives null.
     */
    @Override
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            // This hash is negative only because the method hash is a signed 64-bit value.
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getActiveVswitch_4, null, -1006928878294940006L);
            return (VSwitch)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Fetches the remote AlarmGenerator with no arguments; the reply is cast and returned, and
     * failures follow the common mapping.
     */
    @Override
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getAlarmGenerator_5, null, 8600909499335642750L);
            return (AlarmGenerator)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns the String the remote object answers with; no arguments are sent.
     */
    @Override
    public String getAlias() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getAlias_6, null, 4656532785810303280L);
            return (String)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * The reply must be an array of Cluster, since the cast is to the array type; an array of
     * another element type fails with ClassCastException.
     */
    @Override
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getAllClusters_7, null, -1557538636471547524L);
            return (Cluster[])invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns the remote ClassID answer with no arguments sent; only RemoteException and runtime
     * exceptions are expected here.
     */
    @Override
    public ClassID getClassId() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getClassId_8, null, -647321904742679923L);
            return (ClassID)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Declares IllegalValueException as well as RemoteException, so unlike the other getters it
     * has a third catch that rethrows that exception unchanged before the generic wrap.
     */
    @Override
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getClientParameterList_9, null, 7292826524320771673L);
            return (HashMap)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Returns the single Cluster the remote side reports; compare getAllClusters, which returns an
     * array.
     */
    @Override
    public Cluster getCluster() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getCluster_10, null, -7155838461756835145L);
            return (Cluster)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns the remote CommKeyClassId; this method is resolved on LogicObject in the static
     * initializer.
     */
    @Override
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getCommKeyClassId_11, null, -2914857323018574173L);
            return (CommKeyClassId)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * The return type CommKeyRefMap comes from this package, so it needs no import.
     */
    @Override
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getCommKeyRefMap_12, null, 7407624565848999204L);
            return (CommKeyRefMap)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Cast to CommKey[], so the remote side must answer with an array of that element type.
     */
    @Override
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getCommKeys_13, null, 3895225564601034616L);
            return (CommKey[])invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * The primitive int is obtained by an unboxing cast from the Object reply: an Integer unboxes
     * normally, a null reply throws NullPointerException and a non-Integer reply throws
     * ClassCastException, both passed on by the RuntimeException branch.
     */
    @Override
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getConnectedVSwitchCounter_14, null, 8371012995316967356L);
            return (int)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns the remote reply as a raw List with no element type checked; only the list itself is
     * cast, so a wrong element type shows up later at the caller.
     */
    @Override
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getConnectedVSwitchesAsList_15, null, -731690517278719941L);
            return (List)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Array-returning variant next to getConnectedVSwitchesAsList; the reply must be a VSwitch
     * array or the cast fails.
     */
    @Override
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getConnectedVSwitchesList_16, null, -5112930532163731920L);
            return (VSwitch[])invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns the VSwitch the remote side reports with no arguments sent; a null reply is returned
     * as null.
     */
    @Override
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getInactiveVSwitch_17, null, 8293869625623699063L);
            return (VSwitch)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * The Site type comes from this package; the Method was resolved on VSwitchGroup.
     */
    @Override
    public Site getParentSite() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getParentSite_18, null, 5678182238290991820L);
            return (Site)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns the AlarmSeverity answer unchanged after the cast; no arguments are sent.
     */
    @Override
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getPropagatedState_19, null, 6908719442655560844L);
            return (AlarmSeverity)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns the reply as a raw Vector; element types are not checked here.
     */
    @Override
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getPropagationStateDependent_20, null, 5111976889589858180L);
            return (Vector)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns an Integer object, not a primitive, so a null reply is passed back as null rather
     * than raising an exception.
     */
    @Override
    public Integer getVSwitchGroupId() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_getVSwitchGroupId_21, null, -5992270031741194710L);
            return (Integer)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Resolved on RemoteObject; returns the String key the remote object computes, so two stubs
     * for the same remote object get the same answer from the server.
     */
    @Override
    public String hashKey() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_hashKey_22, null, 875499086182497564L);
            return (String)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Unboxing cast to boolean: a Boolean reply unboxes, a null reply throws NullPointerException,
     * and another type throws ClassCastException.
     */
    @Override
    public boolean isDiscoverCompleted() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_isDiscoverCompleted_23, null, -3055170990872695154L);
            return (boolean)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Same unboxing rule as isDiscoverCompleted; the two differ only in the Method and hash sent.
     */
    @Override
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_isInDeletionProcess_24, null, -305414752302810038L);
            return (boolean)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Sends the ParameterCode as the single element of the argument array; the boolean answer is
     * unboxed as in the other is-methods, so a null reply throws NullPointerException.
     */
    @Override
    public boolean isParameterCodeExsist(final ParameterCode parameterCode) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_isParameterCodeExsist_25, new Object[] { parameterCode }, 4780407859101082L);
            return (boolean)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Boolean query with no arguments; follows the same unboxing and exception mapping as the
     * other is-methods.
     */
    @Override
    public boolean isRedundant() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_isRedundant_26, null, 6689983509445842894L);
            return (boolean)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns the remote SrFuture; declares only RemoteException, so every other checked exception
     * is wrapped.
     */
    @Override
    public SrFuture rediscover() throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_rediscover_27, null, -6279908234195505973L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Same shape as rediscover, with its own Method and hash; the SrFuture reply is cast directly
     * in the return statement.
     */
    @Override
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_refresh_28, null, 5778113532951736463L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * The whole array is placed as one element of the argument array, so the remote side receives
     * it as a single ClientParameterCode[] argument rather than as separate values.
     */
    @Override
    public SrFuture refreshFields(final ClientParameterCode[] array) throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_refreshFields_29, new Object[] { array }, 1208326277942130683L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Sends the AlarmSeverity and ignores whatever ref.invoke returns, since the method is void;
     * only exceptions reach the caller.
     */
    @Override
    public void setAcknowledgeStateSeverity(final AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_setAcknowledgeStateSeverity_30, new Object[] { alarmSeverity }, 8174725445783303444L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Returns a primitive int by unboxing the reply, so a null or non-Integer reply becomes a
     * runtime exception; IllegalValueException is declared and therefore rethrown unchanged rather
     * than wrapped.
     */
    @Override
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            // The last resolved Method, looked up on VSwitchGroup, paired with its own hash.
            final Object invoke = this.ref.invoke(this, VSwitchGroupImpl_Stub.$method_synchronize_31, null, 1447625439601802839L);
            return (int)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
}
