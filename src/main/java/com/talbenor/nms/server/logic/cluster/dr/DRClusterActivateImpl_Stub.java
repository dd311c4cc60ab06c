/*
 * Client-side proxy that lets a caller in another JVM use a DR cluster activation object as if it
 * were local, by turning each interface method into a remote call through java.rmi. A static
 * initializer resolves one reflective Method for every remote operation before any instance
 * exists. Each instance only wraps the RemoteRef it is given at construction. Every method packs
 * its arguments into an Object array and passes them, with the matching cached Method and its
 * operation hash, to RemoteRef.invoke. It then casts the reply to the declared type and sorts
 * failures into rethrown and wrapped exceptions.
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

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Implements the whole set of remote interfaces, so one stub object can be cast to any of them.
 * Each operation resolved in the static fields is backed by exactly one forwarding method below.
 */
public final class DRClusterActivateImpl_Stub
    extends RemoteStub
            implements DRClusterActivate, DRClusterLogicObject, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Pins the serialized form, because stubs are themselves passed by value between JVMs.
     * Changing it makes stubs serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One cached reflective handle per remote operation, numbered in the order used here.
     * RemoteRef.invoke reads the Method's parameter and return types to marshal arguments and
     * unmarshal the reply. The two changeElement overloads therefore need separate handles (0 and
     * 1), so each call carries the right signature.
     */
    private static Method $method_changeElement_0;
    private static Method $method_changeElement_1;
    private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static Method $method_checkConsistencyBetweenVSwitches_3;
    private static Method $method_deleteElement_4;
    private static Method $method_getActiveVswitch_5;
    private static Method $method_getAlarmGenerator_6;
    private static Method $method_getAlias_7;
    private static Method $method_getAllClusters_8;
    private static Method $method_getClassId_9;
    private static Method $method_getClientParameterList_10;
    private static Method $method_getCluster_11;
    private static Method $method_getCommKeyClassId_12;
    private static Method $method_getCommKeyRefMap_13;
    private static Method $method_getCommKeys_14;
    private static Method $method_getConnectedVSwitchCounter_15;
    private static Method $method_getConnectedVSwitchesAsList_16;
    private static Method $method_getConnectedVSwitchesList_17;
    private static Method $method_getInactiveVSwitch_18;
    private static Method $method_getPropagatedState_19;
    private static Method $method_getPropagationStateDependent_20;
    private static Method $method_hashKey_21;
    private static Method $method_isInDeletionProcess_22;
    private static Method $method_isParameterCodeExsist_23;
    private static Method $method_isRedundant_24;
    private static Method $method_refresh_25;
    private static Method $method_refreshFields_26;
    private static Method $method_setAcknowledgeStateSeverity_27;
    private static Method $method_synchronize_28;
    private static Method $method_validAndActivate_29;
    /**
     * Class objects filled lazily by the static initializer. Each stays null until first needed
     * and is then reused, so an interface referenced by many lookups, such as GeneralLogicObject,
     * is loaded by name only once.
     */
    static Class clientParameterCodeClass;
    static Class generalLogicObjectClass;
    static Class clientParameterCodeArrayClass;
    static Class parameterCodeClass;
    static Class generalAliasObjectClass;
    static Class alarmSeverityClass;
    static Class remoteObjectClass;
    static Class drClusterLogicObjectClass;
    static Class objectClass;
    static Class hashMapClass;
    static Class logicObjectClass;
    static Class synchronizeableClass;
    static Class parameterListClass;
    
    /**
     * Looks a class up by its binary name. Array types must use the JVM descriptor form, as the
     * ClientParameterCode array lookup does, because Class.forName does not accept the
     * bracket-suffix source syntax.
     */
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error, so the ternaries in the static
            // initializer need no handler of their own. A missing class aborts class
            // initialization.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // Resolves the remote interface methods once, caching each looked-up class.
    static {
        // All lookups share one try, so the first missing method stops the remaining assignments.
        // The stub class is then never usable, rather than half-initialized with some handles left
        // null.
        try {
            // The first changeElement overload takes a ClientParameterCode and a value typed
            // Object. The value is marshalled as whatever runtime type the caller passes, and it
            // must be serializable or remote for the call to succeed.
            $method_changeElement_0 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))));
            // The second overload takes one HashMap instead and shares no Method or hash with the
            // first.
            $method_changeElement_1 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap"))));
            // getAlias and the alias consistency check are resolved on GeneralAliasObject, which
            // is loaded by name like every other interface here.
            $method_checkAliasConsistencyBetweenVSwitches_2 = (((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]));
            $method_checkConsistencyBetweenVSwitches_3 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]));
            $method_deleteElement_4 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]));
            $method_getActiveVswitch_5 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]));
            $method_getAlarmGenerator_6 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]));
            $method_getAlias_7 = (((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]));
            $method_getAllClusters_8 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]));
            $method_getClassId_9 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]));
            $method_getClientParameterList_10 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]));
            $method_getCluster_11 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]));
            // The comm-key and connected-vswitch queries are resolved on LogicObject rather than
            // GeneralLogicObject. The class passed to getMethod decides where the Method is looked
            // up.
            $method_getCommKeyClassId_12 = (((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]));
            $method_getCommKeyRefMap_13 = (((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]));
            $method_getCommKeys_14 = (((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]));
            $method_getConnectedVSwitchCounter_15 = (((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]));
            $method_getConnectedVSwitchesAsList_16 = (((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]));
            $method_getConnectedVSwitchesList_17 = (((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]));
            $method_getInactiveVSwitch_18 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]));
            $method_getPropagatedState_19 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]));
            $method_getPropagationStateDependent_20 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]));
            // hashKey is resolved on RemoteObject and synchronize on Synchronizeable. The lazy
            // caching works the same way as for the other interfaces.
            $method_hashKey_21 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            $method_isInDeletionProcess_22 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]));
            $method_isParameterCodeExsist_23 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", (parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))));
            $method_isRedundant_24 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]));
            $method_refresh_25 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]));
            // The argument type is the ClientParameterCode array class. It is named in descriptor
            // form, with a leading bracket and L and a trailing semicolon.
            $method_refreshFields_26 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", (clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))));
            $method_setAcknowledgeStateSeverity_27 = (((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", (alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))));
            $method_synchronize_28 = ((synchronizeableClass != null) ? synchronizeableClass : (synchronizeableClass = loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]);
            // validAndActivate is the only operation taken from DRClusterLogicObject, and it
            // receives a ParameterList.
            $method_validAndActivate_29 = (((drClusterLogicObjectClass != null) ? drClusterLogicObjectClass : (drClusterLogicObjectClass = loadClass("com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject"))).getMethod("validAndActivate", (parameterListClass != null) ? parameterListClass : (parameterListClass = loadClass("com.talbenor.nms.server.util.ParameterList"))));
        }
        catch (NoSuchMethodException e) {
            // Replaces the checked exception with a fixed-message Error. Because it is an Error,
            // it leaves class initialization without being wrapped, and any later attempt to use
            // the class fails with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Binds the stub to the remote reference that carries every call. RemoteStub keeps it in the
     * inherited ref field, which each method below dereferences.
     */
    public DRClusterActivateImpl_Stub(final RemoteRef remoteRef) {
        super(remoteRef);
    }
    
    /**
     * Sends both arguments, in declaration order, as the argument array. The long is the operation
     * hash that RemoteRef.invoke sends to identify this overload on the server side, and it
     * differs from the HashMap overload's hash.
     */
    @Override
	public SrFuture changeElement(final ClientParameterCode clientParameterCode, final Object o) throws IllegalValueException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_changeElement_0, new Object[] { clientParameterCode, o }, 1293501357212466646L);
            return (SrFuture)invoke;
        }
        catch (RuntimeException e) {
            // Unchecked failures pass through unchanged. This includes a ClassCastException from
            // the cast above if the reply is not an SrFuture.
            throw e;
        }
        catch (RemoteException e2) {
            // Transport and server-side remote failures stay RemoteException, which the throws
            // clause already allows.
            throw e2;
        }
        catch (IllegalValueException e3) {
            // IllegalValueException is declared by this operation, so it reaches the caller
            // exactly as the server raised it rather than wrapped.
            throw e3;
        }
        catch (Exception e4) {
            // Any other checked exception cannot be thrown under this signature, so it is wrapped
            // in UnexpectedException, itself a RemoteException. This clause has to stay after the
            // narrower ones, or they become unreachable and the class will not compile.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    @Override
	public SrFuture changeElement(final HashMap hashMap) throws IllegalValueException, RemoteException {
        try {
            // The map travels as a single argument and is serialized as a whole. Every key and
            // value must be serializable, or the call fails with a RemoteException while
            // marshalling, before anything reaches the server.
            final Object invoke = this.ref.invoke(this, $method_changeElement_1, new Object[] { hashMap }, 6338657612982642964L);
            return (SrFuture)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (IllegalValueException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Operations without parameters pass null as the argument array instead of an empty one. Only
     * RemoteException is declared here, so there is no IllegalValueException clause, and any other
     * checked exception ends up as UnexpectedException.
     */
    @Override
	public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
            return (String[])invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // The returned HashMap is a copy deserialized from the server's reply, so changing it
            // leaves the server-side data untouched.
            final Object invoke = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
            return (HashMap)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // The returned SrFuture is whatever the reply deserializes to. The stub adds no
            // waiting of its own beyond the blocking call itself.
            final Object invoke = this.ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
            return (SrFuture)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (IllegalValueException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    @Override
	public VSwitch getActiveVswitch() throws RemoteException {
        try {
            // The VSwitch arrives through unmarshalling. It is a stub if the server exported it,
            // otherwise a serialized copy, and the cast here accepts either.
            final Object invoke = this.ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
            return (VSwitch)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            // Same forwarding pattern as the other no-argument getters. Only the Method, the hash
            // and the cast target differ.
            final Object invoke = this.ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
            return (AlarmGenerator)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public String getAlias() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getAlias_7, null, 4656532785810303280L);
            return (String)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public Cluster[] getAllClusters() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getAllClusters_8, null, -1557538636471547524L);
            // Arrays are cast directly. A reply holding an array of another component type throws
            // ClassCastException, which the clause below rethrows unchecked.
            return (Cluster[])invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public ClassID getClassId() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getClassId_9, null, -647321904742679923L);
            return (ClassID)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getClientParameterList_10, null, 7292826524320771673L);
            return (HashMap)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (IllegalValueException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    @Override
	public Cluster getCluster() throws RemoteException {
        try {
            // Returns the reply cast to Cluster. A null reply stays null, since a reference cast
            // does not fail on null.
            final Object invoke = this.ref.invoke(this, $method_getCluster_11, null, -7155838461756835145L);
            return (Cluster)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getCommKeyClassId_12, null, -2914857323018574173L);
            return (CommKeyClassId)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getCommKeyRefMap_13, null, 7407624565848999204L);
            return (CommKeyRefMap)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public CommKey[] getCommKeys() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getCommKeys_14, null, 3895225564601034616L);
            return (CommKey[])invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getConnectedVSwitchCounter_15, null, 8371012995316967356L);
            // Casting Object to int unboxes through Integer. A reply of Integer 3 yields 3, while
            // a null reply throws NullPointerException, which the RuntimeException clause rethrows
            // unchanged.
            return (int)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
            // The List is a deserialized copy using the raw type. Its element types depend
            // entirely on what the server put in it, with no compile-time check here.
            return (List)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
            // Returns an array, while getConnectedVSwitchesAsList returns a List. Each is its own
            // remote call with its own hash, so neither is derived from the other locally.
            return (VSwitch[])invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getInactiveVSwitch_18, null, 8293869625623699063L);
            return (VSwitch)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getPropagatedState_19, null, 6908719442655560844L);
            return (AlarmSeverity)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public Vector getPropagationStateDependent() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_getPropagationStateDependent_20, null, 5111976889589858180L);
            // The raw Vector is cast without element checks, like the List above.
            return (Vector)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public String hashKey() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_hashKey_21, null, 875499086182497564L);
            return (String)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public boolean isInDeletionProcess() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_isInDeletionProcess_22, null, -305414752302810038L);
            // Uses the same unboxing path for boolean: Boolean.TRUE yields true, and a null reply
            // throws NullPointerException.
            return (boolean)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public boolean isParameterCodeExsist(final ParameterCode parameterCode) throws RemoteException {
        try {
            // Forwards the ParameterCode as the sole argument and unboxes the boolean reply as
            // above.
            final Object invoke = this.ref.invoke(this, $method_isParameterCodeExsist_23, new Object[] { parameterCode }, 4780407859101082L);
            return (boolean)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public boolean isRedundant() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_isRedundant_24, null, 6689983509445842894L);
            return (boolean)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public SrFuture refresh() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_refresh_25, null, 5778113532951736463L);
            // No arguments and an SrFuture reply, handled the same way as deleteElement.
            return (SrFuture)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public SrFuture refreshFields(final ClientParameterCode[] array) throws RemoteException {
        try {
            // The whole array is wrapped inside a new Object array as one argument. A
            // ClientParameterCode array is itself an Object array, so passing it directly would
            // spread its elements into separate parameters.
            final Object invoke = this.ref.invoke(this, $method_refreshFields_26, new Object[] { array }, 1208326277942130683L);
            return (SrFuture)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public void setAcknowledgeStateSeverity(final AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            // The reply of a void operation is discarded. The call still blocks until the server
            // answers or the transport fails.
            this.ref.invoke(this, $method_setAcknowledgeStateSeverity_27, new Object[] { alarmSeverity }, 8174725445783303444L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    @Override
	public int synchronize() throws IllegalValueException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, $method_synchronize_28, null, 1447625439601802839L);
            // Like changeElement, synchronize declares IllegalValueException and gets its own
            // rethrow clause. The int reply unboxes as in getConnectedVSwitchCounter.
            return (int)invoke;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (IllegalValueException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    @Override
	public void validAndActivate(final ParameterList parameterList) throws IllegalValueException, RemoteException {
        try {
            // Nothing is returned, so a normal return only means the server's validAndActivate
            // completed without throwing. A failure the server reports as IllegalValueException
            // reaches the caller through the clause below.
            this.ref.invoke(this, $method_validAndActivate_29, new Object[] { parameterList }, -7809323959751707195L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (IllegalValueException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
}
