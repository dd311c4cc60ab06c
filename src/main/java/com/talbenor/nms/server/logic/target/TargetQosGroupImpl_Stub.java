/*
 * Forwards calls on a TargetQosGroup, and on the LogicObject, GeneralLogicObject and RemoteObject
 * operations it exposes, to a server-side object over Java RMI. When the class loads, the static
 * initializer resolves one reflective Method per remote operation and caches the parameter Class
 * objects in static fields as it goes. Each stub method then passes that Method, its arguments in
 * an Object[] (or null), and its own hash constant to ref.invoke, and casts the returned Object to
 * its declared type. Runtime exceptions, RemoteException and declared checked exceptions pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.target;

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

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for a remote TargetQosGroup. Each method forwards its call to the server
 * through the RemoteRef held by RemoteStub. It then returns the server's result or rethrows the
 * server's exception. The class keeps no state of its own beyond that reference.
 */
public final class TargetQosGroupImpl_Stub
    extends RemoteStub
    implements TargetQosGroup, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * The stub is serialized when it is passed to clients. A peer deserializing it needs a class
     * with the same serialVersionUID.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each Method field is written once by the static block and then read by exactly one stub
     * method, which passes it as the second argument of ref.invoke. The trailing number only keeps
     * the names distinct. changeElement needs two fields, _0 and _1, because it has two overloads.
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
    private static Method $method_getCommKeyClassId_10;
    private static Method $method_getCommKeyRefMap_11;
    private static Method $method_getCommKeys_12;
    /**
     * getConnectedVSwitchCounter and the three boolean operations below are the only ones
     * returning a primitive value, which the stub unboxes from the Object that invoke returns.
     */
    private static Method $method_getConnectedVSwitchCounter_13;
    private static Method $method_getConnectedVSwitchesAsList_14;
    private static Method $method_getConnectedVSwitchesList_15;
    private static Method $method_getInactiveVSwitch_16;
    private static Method $method_getPropagatedState_17;
    private static Method $method_getPropagationStateDependent_18;
    /**
     * hashKey is the only lookup made on RemoteObject. Every other Method field is resolved on
     * GeneralLogicObject or LogicObject.
     */
    private static Method $method_hashKey_19;
    private static Method $method_isInDeletionProcess_20;
    private static Method $method_isParameterCodeExsist_21;
    private static Method $method_isRedundant_22;
    private static Method $method_refresh_23;
    private static Method $method_refreshFields_24;
    private static Method $method_setAcknowledgeStateSeverity_25;
    /**
     * These hold Class objects for the lookups above. Each ternary in the static block reuses the
     * cached value when it is set and calls loadClass only when it is null.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * These are not final because each is filled on first need inside a ternary in the static
     * block. They are package-private, so other classes in this package can read or overwrite
     * them.
     */
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Holds Object.class for the second parameter of the first changeElement overload. getMethod
     * matches the declared parameter type, so this must be Object and not the type of any value
     * later passed in.
     */
    static Class class$java$lang$Object;
    /**
     * HashMap.class is the exact parameter type of the second changeElement overload. A lookup
     * with Map or another map type would fail with NoSuchMethodException.
     */
    static Class class$java$util$HashMap;
    /**
     * Used for the six lookups from getCommKeyClassId through getConnectedVSwitchesList, which are
     * resolved on LogicObject.
     */
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    static Class class$com$talbenor$nms$server$RemoteObject;
    /**
     * ParameterCode.class from the util package is the parameter type of isParameterCodeExsist. It
     * is a different type from ClientParameterCode, and swapping the two would make that lookup
     * fail.
     */
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the array class ClientParameterCode[], not the element class. refreshFields takes the
     * array, so a lookup with the element class would not match.
     */
    static Class class$$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * AlarmSeverity.class is the parameter type for setAcknowledgeStateSeverity. The same class is
     * the result type of getPropagatedState, but return types play no part in a getMethod lookup.
     */
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

    static {
        // All Method lookups run once, during class initialization, before any instance can reach
        // ref.invoke. So the Method fields are set by the time any stub method below runs.
        try {
            // Each Method is looked up on the interface that declares it (GeneralLogicObject,
            // LogicObject or RemoteObject), not on this class. getMethod searches only the named
            // type and its supertypes. A method moved to an unrelated interface must therefore be
            // looked up on that interface.
            $method_changeElement_0 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("changeElement", ((class$com$talbenor$nms$server$logic$ClientParameterCode != null) ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), (class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
            // The second overload reuses the GeneralLogicObject class cached by the previous
            // lookup. From here on, the first branch of that ternary is taken.
            $method_changeElement_1 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("changeElement", (class$java$util$HashMap != null) ? class$java$util$HashMap : (class$java$util$HashMap = loadClass("java.util.HashMap")));
            // An empty Class array selects the method named checkConsistencyBetweenVSwitches that
            // takes no arguments. A same-named overload with parameters would not match.
            $method_checkConsistencyBetweenVSwitches_2 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            $method_deleteElement_3 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("deleteElement", new Class[0]);
            $method_getActiveVswitch_4 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getActiveVswitch", new Class[0]);
            $method_getAlarmGenerator_5 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getAlarmGenerator", new Class[0]);
            $method_getAllClusters_6 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getAllClusters", new Class[0]);
            $method_getClassId_7 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getClassId", new Class[0]);
            $method_getClientParameterList_8 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getClientParameterList", new Class[0]);
            $method_getCluster_9 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getCluster", new Class[0]);
            // From here the target interface switches to LogicObject for six lookups,
            // getCommKeyClassId through getConnectedVSwitchesList. It switches back to
            // GeneralLogicObject at getInactiveVSwitch.
            $method_getCommKeyClassId_10 = (((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getCommKeyClassId", new Class[0]);
            $method_getCommKeyRefMap_11 = (((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getCommKeyRefMap", new Class[0]);
            $method_getCommKeys_12 = (((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getCommKeys", new Class[0]);
            $method_getConnectedVSwitchCounter_13 = (((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getConnectedVSwitchCounter", new Class[0]);
            $method_getConnectedVSwitchesAsList_14 = (((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
            $method_getConnectedVSwitchesList_15 = (((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getConnectedVSwitchesList", new Class[0]);
            $method_getInactiveVSwitch_16 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getInactiveVSwitch", new Class[0]);
            $method_getPropagatedState_17 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getPropagatedState", new Class[0]);
            $method_getPropagationStateDependent_18 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getPropagationStateDependent", new Class[0]);
            // The name string must match the interface method exactly, including case. A mismatch
            // throws NoSuchMethodException and fails class initialization.
            $method_hashKey_19 = (((class$com$talbenor$nms$server$RemoteObject != null) ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject")))).getMethod("hashKey", new Class[0]);
            $method_isInDeletionProcess_20 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("isInDeletionProcess", new Class[0]);
            // The lookup uses the spelling isParameterCodeExsist exactly as the interface declares
            // it. Correcting the spelling here alone would make getMethod fail.
            $method_isParameterCodeExsist_21 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("isParameterCodeExsist", (class$com$talbenor$nms$server$util$ParameterCode != null) ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = loadClass("com.talbenor.nms.server.util.ParameterCode")));
            $method_isRedundant_22 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("isRedundant", new Class[0]);
            $method_refresh_23 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("refresh", new Class[0]);
            // The array parameter type is loaded by its binary name, "[L" followed by the element
            // class name and ";". That is the form Class.forName accepts for an array class.
            $method_refreshFields_24 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("refreshFields", (class$$Lcom$talbenor$nms$server$logic$ClientParameterCode != null) ? class$$Lcom$talbenor$nms$server$logic$ClientParameterCode : (class$$Lcom$talbenor$nms$server$logic$ClientParameterCode = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")));
            // This is the last lookup. If any earlier lookup threw, this one never runs, and the
            // whole class is left unusable, not just the one method.
            $method_setAcknowledgeStateSeverity_25 = (((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("setAcknowledgeStateSeverity", (class$com$talbenor$nms$server$alarm$AlarmSeverity != null) ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")));
        }
        catch (NoSuchMethodException noSuchMethodException) {
            // An Error thrown from the static initializer leaves the class unusable. The first use
            // fails with this error, and every later use fails with NoClassDefFoundError. Because
            // the lookups happen at load time, a mismatch between these names or parameter types
            // and the interfaces shows up when the stub is loaded, not at the first remote call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The remote reference passed here is what every call in this class is sent through.
     */
    public TargetQosGroupImpl_Stub(final RemoteRef remoteRef) {
        // RemoteStub stores the reference in its protected ref field, which every method below
        // reads.
        super(remoteRef);
    }

    /**
     * Both arguments are marshalled by RMI, so each must be serializable or a remote object. A
     * value that cannot be marshalled makes invoke fail with a RemoteException subclass before the
     * server method runs.
     */
    @Override
    public SrFuture changeElement(final ClientParameterCode clientParameterCode, final Object o) throws IllegalValueException, RemoteException {
        // The try covers both the remote call and the cast. So a ClassCastException from an
        // unexpected result type is caught by the RuntimeException clause and rethrown unchanged.
        try {
            // The long argument is the method hash the server side uses to choose the target
            // method. It has to match the hash for changeElement(ClientParameterCode, Object) on
            // the server. If that signature changes without this value changing too, the server no
            // longer recognizes the call.
            return (SrFuture)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_changeElement_0, new Object[] { clientParameterCode, o }, 1293501357212466646L);
        }
        catch (RuntimeException e) {
            // Runtime exceptions, including ones thrown by the server method and delivered by
            // invoke, pass through unwrapped. This clause comes first so the final Exception
            // clause cannot catch them.
            throw e;
        }
        catch (RemoteException e) {
            // RemoteException covers failures of the call itself, such as connection or
            // marshalling errors, and is rethrown so the caller sees the declared type.
            throw e;
        }
        catch (IllegalValueException e) {
            // IllegalValueException is declared by this method, so it reaches the caller as thrown
            // on the server rather than wrapped.
            throw e;
        }
        catch (Exception ex) {
            // ref.invoke is declared to throw Exception, so this clause is needed for the method
            // to fit its throws list. The original exception stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The map is serialized, so the server works on its own copy. Changes the server makes to it
     * do not appear in the caller's map.
     */
    @Override
    public SrFuture changeElement(final HashMap hashMap) throws IllegalValueException, RemoteException {
        try {
            // This shares its name with the other changeElement but uses a different Method object
            // and hash. That keeps the two overloads routed to different server methods.
            return (SrFuture)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_changeElement_1, new Object[] { hashMap }, 6338657612982642964L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (IllegalValueException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * This method declares only RemoteException, so the catch list has no application-exception
     * clause. Any other checked exception from invoke is wrapped in UnexpectedException.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // A null argument array stands for a call with no parameters.
            return (HashMap)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Converts the checked ClassNotFoundException into an Error so it can be thrown from the field
     * initializer expressions. The original message is kept.
     */
    static Class loadClass(final String name) {
        // Within this class it is called only from the static block, while the class is
        // initializing.
        try {
            // The one-argument Class.forName loads through the class loader that defined this
            // stub, and it initializes the loaded class.
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // NoClassDefFoundError is an Error, so the NoSuchMethodException catch in the static
            // block does not intercept it. Class initialization fails with this error directly.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Like changeElement, this returns an SrFuture and declares IllegalValueException, so it keeps
     * the four-clause catch pattern.
     */
    @Override
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_deleteElement_3, null, 781814968280677785L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (IllegalValueException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * For object results, a null from the server passes through the cast and is returned as null,
     * unlike the primitive results further down.
     */
    @Override
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getActiveVswitch_4, null, -1006928878294940006L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same shape as getActiveVswitch: one round trip, with the result cast to AlarmGenerator and
     * nothing kept on the client side.
     */
    @Override
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getAlarmGenerator_5, null, 8600909499335642750L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            // Array results are cast directly to the array type. If the server returns a different
            // array type, the cast throws ClassCastException.
            return (Cluster[])this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getAllClusters_6, null, -1557538636471547524L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Each call asks the server again. The stub keeps no copy of the ClassID between calls.
     */
    @Override
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getClassId_7, null, -647321904742679923L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * This is the only getter here that declares IllegalValueException, so it has the extra
     * rethrow clause.
     */
    @Override
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getClientParameterList_8, null, 7292826524320771673L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (IllegalValueException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a single Cluster. getAllClusters returns an array through a separate Method and
     * hash.
     */
    @Override
    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getCluster_9, null, -7155838461756835145L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getCommKeyClassId_10, null, -2914857323018574173L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getCommKeyRefMap_11, null, 7407624565848999204L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Whatever array arrives, including an empty one or null, is returned as received.
     */
    @Override
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[])this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getCommKeys_12, null, 3895225564601034616L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            // The result comes back as a boxed object, and the cast unboxes it. A null result
            // raises NullPointerException, which the RuntimeException clause rethrows.
            return (int)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * This List form and the VSwitch[] form below are separate remote operations, each with its
     * own Method and hash. Calling both costs two round trips, and the server may change between
     * them.
     */
    @Override
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[])this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sent and cast like getActiveVswitch. The two use different Method objects and hashes, so
     * each reaches its own server method.
     */
    @Override
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getInactiveVSwitch_16, null, 8293869625623699063L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            // The AlarmSeverity is returned exactly as unmarshalled. A null from the server comes
            // back as null.
            return (AlarmSeverity)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getPropagatedState_17, null, 6908719442655560844L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            // The Vector is the deserialized copy received by this side. Changes made to it are
            // not sent back to the server.
            return (Vector)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_getPropagationStateDependent_18, null, 5111976889589858180L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public String hashKey() throws RemoteException {
        try {
            // The key string is produced on the server, so each call is a network round trip.
            return (String)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_hashKey_19, null, 875499086182497564L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            // Unboxed the same way as getConnectedVSwitchCounter, so a null result surfaces as
            // NullPointerException.
            return (boolean)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_isInDeletionProcess_20, null, -305414752302810038L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public boolean isParameterCodeExsist(final ParameterCode parameterCode) throws RemoteException {
        try {
            // The ParameterCode is sent as the only argument. The boolean result is unboxed with
            // the same null behavior as the other primitive returns.
            return (boolean)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_isParameterCodeExsist_21, new Object[] { parameterCode }, 4780407859101082L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    @Override
    public boolean isRedundant() throws RemoteException {
        try {
            // Unboxed boolean result; a null from the server surfaces as NullPointerException.
            return (boolean)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_isRedundant_22, null, 6689983509445842894L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unlike deleteElement, which also returns an SrFuture, refresh declares only RemoteException,
     * so it has no IllegalValueException clause.
     */
    @Override
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_refresh_23, null, 5778113532951736463L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The whole array, including a null or empty one, travels as one marshalled argument. The
     * server receives a copy, so later changes to the caller's array are not seen there.
     */
    @Override
    public SrFuture refreshFields(final ClientParameterCode[] array) throws RemoteException {
        try {
            // The array is one argument, so it is wrapped in a one-element Object[]. Passing the
            // array itself as the parameter array would send its elements as separate arguments.
            return (SrFuture)this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_refreshFields_24, new Object[] { array }, 1208326277942130683L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * This is the only void operation in the stub. A normal return from invoke means the server
     * method returned without throwing.
     */
    @Override
    public void setAcknowledgeStateSeverity(final AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            // The method is void, so whatever invoke returns is discarded.
            this.ref.invoke(this, TargetQosGroupImpl_Stub.$method_setAcknowledgeStateSeverity_25, new Object[] { alarmSeverity }, 8174725445783303444L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            // This method declares no application exceptions, so any checked exception other than
            // RemoteException arriving here is wrapped.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
