/*
 * Client-side proxy for a remote alias object: each interface method packs its arguments into an
 * Object array, forwards them through the RemoteRef kept by RemoteStub, and then casts or unboxes
 * the reply. The static initializer resolves one reflective Method per remote operation when the
 * class loads, taking each from the interface that declares it. It caches Class objects in the
 * class$ fields so repeated lookups of the same interface reuse one Class. Every forwarding method
 * applies the same error rule: runtime exceptions, remote exceptions and declared checked
 * exceptions pass through unchanged, and anything else is wrapped in UnexpectedException. The stub
 * keeps no state beyond the reference, so it imposes no call order; all behaviour lives on the
 * server side.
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

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Final proxy that stands in for the server object on the client, implementing all four remote
 * interfaces so callers can hold it as any of them; its only per-instance data is the inherited
 * remote reference, which is serialized along with it.
 */
public final class AliasObjectImpl_Stub
extends RemoteStub
implements AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * Fixed so a stub serialized on one side deserializes on the other; if the value differs
     * between the two class versions, deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One Method per remote operation, each filled once by the static initializer and then only
     * read; the suffixes number the operations in alphabetical order, which also keeps the two
     * changeElement overloads apart.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    /**
     * Second changeElement overload, taking a whole HashMap; it needs its own Method because
     * getMethod matches exact parameter types, so one Method object cannot serve both overloads.
     */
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
    
    /**
     * Class cache for the static initializer: each field starts null, the first expression that
     * needs that type loads it through class$ and stores it, and later lookups in the same
     * initializer reuse the stored value.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$java$lang$Object;
    static Class class$java$util$HashMap;
    static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    static Class class$com$talbenor$nms$server$RemoteObject;
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the Class for the array type ClientParameterCode[], which refreshFields takes, loaded
     * by its binary array name in the bracket-L-semicolon form because an array class has no plain
     * class name to pass to Class.forName.
     */
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    
    static {
	// Resolves every Method before the first call can be made, so a renamed or retyped method in
	// any of the interfaces fails here, at class load, rather than on the first remote call.
	try {
	    // getMethod needs the exact parameter types, ClientParameterCode then Object, to pick this
	    // changeElement overload rather than the HashMap overload resolved in the next assignment.
	    $method_changeElement_0 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {
		(class$com$talbenor$nms$server$logic$ClientParameterCode != null) ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), (class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))});
	    $method_changeElement_1 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {
		(class$java$util$HashMap != null) ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))});
	    // checkAliasConsistencyBetweenVSwitches and getAlias are looked up on GeneralAliasObject,
	    // the getCommKey and connected-VSwitch methods on LogicObject and hashKey on RemoteObject;
	    // the remaining operations come from GeneralLogicObject.
	    $method_checkAliasConsistencyBetweenVSwitches_2 = ((class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] {});
	    $method_checkConsistencyBetweenVSwitches_3 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
	    $method_deleteElement_4 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
	    // The lookup string spells getActiveVswitch with a lower-case s, unlike getInactiveVSwitch
	    // further down; it must match the interface declaration character for character or
	    // getMethod throws.
	    $method_getActiveVswitch_5 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
	    $method_getAlarmGenerator_6 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
	    $method_getAlias_7 = ((class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[] {});
	    $method_getAllClusters_8 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
	    $method_getClassId_9 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
	    $method_getClientParameterList_10 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
	    $method_getCluster_11 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
	    $method_getCommKeyClassId_12 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
	    $method_getCommKeyRefMap_13 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
	    $method_getCommKeys_14 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
	    $method_getConnectedVSwitchCounter_15 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
	    $method_getConnectedVSwitchesAsList_16 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
	    $method_getConnectedVSwitchesList_17 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
	    $method_getInactiveVSwitch_18 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
	    $method_getPropagatedState_19 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
	    $method_getPropagationStateDependent_20 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
	    $method_hashKey_21 = ((class$com$talbenor$nms$server$RemoteObject != null) ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
	    $method_isInDeletionProcess_22 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
	    // The parameter type listed here is ParameterCode, not ClientParameterCode; getMethod does
	    // no widening or conversion, so it must name the declared type exactly.
	    $method_isParameterCodeExsist_23 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {
		(class$com$talbenor$nms$server$util$ParameterCode != null) ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode"))});
	    $method_isRedundant_24 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
	    $method_refresh_25 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
	    // refreshFields is resolved with the array Class, so the interface method must declare a
	    // ClientParameterCode[] parameter; a varargs declaration would also match, because it
	    // compiles to the same array type.
	    $method_refreshFields_26 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {
		(array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null) ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
	    // AlarmSeverity is the only parameter type loaded for this last lookup; if the class
	    // cannot be found, class$ throws NoClassDefFoundError, which this try block does not
	    // catch.
	    $method_setAcknowledgeStateSeverity_27 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {
		(class$com$talbenor$nms$server$alarm$AlarmSeverity != null) ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity"))});
	} catch (java.lang.NoSuchMethodException e) {
	    // NoSuchMethodError is an Error, so it escapes the static initializer as is; the class
	    // then fails to initialize, and any later use of the stub in the same JVM gets
	    // NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /**
     * Takes the remote reference that every call below goes through; RemoteStub stores it in its
     * protected ref field, and this class adds no state of its own.
     */
    public AliasObjectImpl_Stub(final RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Sends the code and value to the server and returns the SrFuture it answers with; the
     * arguments are marshalled in the order of the Method's parameter list, so value must be
     * serializable or marshalling fails with a RemoteException.
     */
    @Override
	public SrFuture changeElement(final ClientParameterCode parameterCode, final Object value) throws IllegalValueException, RemoteException {
	try {
	    
	    // The long after the argument array identifies the operation to the remote side; it has to
	    // agree with the value the server derives for the same method, or the server cannot
	    // dispatch the call.
	    return (SrFuture) ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {
		    parameterCode, value}, 1293501357212466646L);
	    
	} catch (final RuntimeException e) {
	    // RuntimeException is caught first and rethrown unchanged, so the final catch for
	    // Exception never wraps it.
	    throw e;
	} catch (final RemoteException e) {
	    // Remote failures, including marshalling and connection errors raised inside invoke, reach
	    // the caller with their original type.
	    throw e;
	} catch (final IllegalValueException e) {
	    // IllegalValueException is in this method's throws clause, so a server-side rejection of
	    // the value reaches the caller as is.
	    throw e;
	} catch (final Exception e) {
	    // Any other checked exception is not allowed by the signature, so it is wrapped in
	    // UnexpectedException, a RemoteException subclass that fits the throws clause, keeping the
	    // cause for inspection.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Batch form of changeElement: the whole map travels as one argument, so the map and every key
     * and value in it must be serializable; the result is the same kind of SrFuture as the
     * single-field form.
     */
    @Override
	public SrFuture changeElement(final HashMap fieldsToChange) throws IllegalValueException, RemoteException {
	try {
	    // The argument array holds exactly one element, the map, matching the single HashMap
	    // parameter the Method was resolved with.
	    return (SrFuture) ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {
		    fieldsToChange}, 6338657612982642964L);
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
     * Operations with no arguments pass null instead of an empty argument array; the reply is cast
     * to String[], so a reply of another type raises ClassCastException, which the
     * RuntimeException branch rethrows.
     */
    @Override
	public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
	try {
	    return (String[]) ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The HashMap arrives deserialized on the client, so changes the caller makes to it do not
     * reach the server object.
     */
    @Override
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
	try {
	    return (HashMap) ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Loads a class by name for the static initializer; the initializer's try only handles
     * NoSuchMethodException, so a missing class is turned into NoClassDefFoundError rather than
     * left as a checked exception.
     */
    static Class class$(final String className) {
	try {
	    return Class.forName(className);
	} catch (final ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }
    
    /**
     * Asks the server to delete the element and returns its SrFuture; like both changeElement
     * forms, it lets IllegalValueException through unchanged.
     */
    @Override
	public SrFuture deleteElement() throws IllegalValueException, RemoteException {
	try {
	    return (SrFuture) ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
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
    
    @Override
	public VSwitch getActiveVswitch() throws RemoteException {
	try {
	    // A null reply casts to null without error, so a caller sees null here whenever the server
	    // returns null.
	    return (VSwitch) ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public AlarmGenerator getAlarmGenerator() throws RemoteException {
	try {
	    // The reply is cast to AlarmGenerator after unmarshalling; the class must be loadable on
	    // the client for the cast and deserialization to succeed.
	    return (AlarmGenerator) ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public String getAlias() throws RemoteException {
	try {
	    // Resolved through GeneralAliasObject, like checkAliasConsistencyBetweenVSwitches; the
	    // other string-returning operation, hashKey, comes from RemoteObject.
	    return (String) ref.invoke(this, $method_getAlias_7, null, 4656532785810303280L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public Cluster[] getAllClusters() throws RemoteException {
	try {
	    // An array reply is cast directly to Cluster[]; a Cluster array arriving as Object[] fails
	    // the cast and surfaces as ClassCastException.
	    return (Cluster[]) ref.invoke(this, $method_getAllClusters_8, null, -1557538636471547524L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public ClassID getClassId() throws RemoteException {
	try {
	    // Returns the server's ClassID for this object, deserialized into a client-side instance.
	    return (ClassID) ref.invoke(this, $method_getClassId_9, null, -647321904742679923L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
	try {
	    return (HashMap) ref.invoke(this, $method_getClientParameterList_10, null, 7292826524320771673L);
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
    
    @Override
	public Cluster getCluster() throws RemoteException {
	try {
	    return (Cluster) ref.invoke(this, $method_getCluster_11, null, -7155838461756835145L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public CommKeyClassId getCommKeyClassId() throws RemoteException {
	try {
	    // The three getCommKey operations share one pattern: no arguments, a single cast on the
	    // reply, and no extra checked exception.
	    return (CommKeyClassId) ref.invoke(this, $method_getCommKeyClassId_12, null, -2914857323018574173L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
	try {
	    // CommKeyRefMap is resolved in this package; it arrives through the same
	    // unmarshal-and-cast path as the other return values.
	    return (CommKeyRefMap) ref.invoke(this, $method_getCommKeyRefMap_13, null, 7407624565848999204L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public CommKey[] getCommKeys() throws RemoteException {
	try {
	    // A reply of any type other than CommKey[] raises ClassCastException here, which the
	    // RuntimeException branch rethrows.
	    return (CommKey[]) ref.invoke(this, $method_getCommKeys_14, null, 3895225564601034616L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public int getConnectedVSwitchCounter() throws RemoteException {
	try {
	    // The reply arrives boxed, so it is cast to Integer and unboxed to fit the int return
	    // type.
	    return ((Integer) ref.invoke(this, $method_getConnectedVSwitchCounter_15, null, 8371012995316967356L)).intValue();
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public List getConnectedVSwitchesAsList() throws RemoteException {
	try {
	    // Same connected VSwitches as the next method, offered as a List instead of an array; the
	    // two are separate remote calls, so their results can differ if the server changes in
	    // between.
	    return (List) ref.invoke(this, $method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
	try {
	    // Array form of the connected VSwitches, each call a full round trip to the server.
	    return (VSwitch[]) ref.invoke(this, $method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public VSwitch getInactiveVSwitch() throws RemoteException {
	try {
	    // Resolved from GeneralLogicObject with the capital S spelling, the counterpart to
	    // getActiveVswitch.
	    return (VSwitch) ref.invoke(this, $method_getInactiveVSwitch_18, null, 8293869625623699063L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public AlarmSeverity getPropagatedState() throws RemoteException {
	try {
	    // The AlarmSeverity reply is cast after unmarshalling; setAcknowledgeStateSeverity at the
	    // end of the class sends the same type in the other direction.
	    return (AlarmSeverity) ref.invoke(this, $method_getPropagatedState_19, null, 6908719442655560844L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public Vector getPropagationStateDependent() throws RemoteException {
	try {
	    // Returns a raw Vector, so callers must cast its elements themselves.
	    return (Vector) ref.invoke(this, $method_getPropagationStateDependent_20, null, 5111976889589858180L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public String hashKey() throws RemoteException {
	try {
	    // hashKey is the one operation resolved from RemoteObject; it still goes through the same
	    // remote reference as every other call.
	    return (String) ref.invoke(this, $method_hashKey_21, null, 875499086182497564L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public boolean isInDeletionProcess() throws RemoteException {
	try {
	    // The Boolean reply is unboxed to match the primitive return type; the same pattern serves
	    // isParameterCodeExsist and isRedundant.
	    return ((Boolean) ref.invoke(this, $method_isInDeletionProcess_22, null, -305414752302810038L)).booleanValue();
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public boolean isParameterCodeExsist(final ParameterCode parameterCode) throws RemoteException {
	try {
	    // The code is sent as the single argument, so ParameterCode must be serializable for the
	    // call to marshal.
	    return ((Boolean) ref.invoke(this, $method_isParameterCodeExsist_23, new java.lang.Object[] {
		    parameterCode}, 4780407859101082L)).booleanValue();
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public boolean isRedundant() throws RemoteException {
	try {
	    // Each query is a fresh remote call; nothing is cached on the client, so repeated calls
	    // reflect the server's current answer.
	    return ((Boolean) ref.invoke(this, $method_isRedundant_24, null, 6689983509445842894L)).booleanValue();
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public SrFuture refresh() throws RemoteException {
	try {
	    // Returns the server's SrFuture for a full refresh, with no argument array because the
	    // operation takes no parameters.
	    return (SrFuture) ref.invoke(this, $method_refresh_25, null, 5778113532951736463L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public SrFuture refreshFields(final ClientParameterCode[] parameterCodeArray) throws RemoteException {
	try {
	    // The whole array goes in as one element of the argument array, so the server receives it
	    // as a single parameter rather than as separate codes.
	    return (SrFuture) ref.invoke(this, $method_refreshFields_26, new java.lang.Object[] {
		    parameterCodeArray}, 1208326277942130683L);
	} catch (final RuntimeException e) {
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    @Override
	public void setAcknowledgeStateSeverity(final AlarmSeverity severity) throws RemoteException {
	try {
	    // The operation is void, so invoke's result is ignored; the call still blocks until the
	    // server replies or fails, and failures are handled by the same catch chain.
	    ref.invoke(this, $method_setAcknowledgeStateSeverity_27, new java.lang.Object[] {
		    severity}, 8174725445783303444L);
	} catch (final RuntimeException e) {
	    // Even with no return value, runtime failures are rethrown unchanged rather than wrapped.
	    throw e;
	} catch (final RemoteException e) {
	    throw e;
	} catch (final Exception e) {
	    // Anything outside the declared types is wrapped, so callers only ever see RemoteException
	    // or unchecked exceptions from this method.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
