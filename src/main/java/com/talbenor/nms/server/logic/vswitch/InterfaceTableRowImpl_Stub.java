/*
 * Lets a client use a server-side interface-table row as if it were a local InterfaceTableRow by
 * forwarding each interface call through one RemoteRef. Loading the class runs the static
 * initializer. It resolves every remote operation to a Method once and caches the interface and
 * parameter classes in static fields as it goes, so the instance methods only read those Method
 * fields afterwards. Each call puts its arguments in an array and passes them to ref.invoke
 * together with the matching Method and its fixed hash, then casts or unboxes whatever comes back.
 * Failures are sorted in one fixed order: unchecked exceptions, RemoteException and any checked
 * type the method declares reach the caller as they are, and anything else is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for a remote InterfaceTableRow. Each method packs its arguments, forwards them
 * through the RemoteRef with a fixed Method object and hash, and casts the reply to the declared
 * return type. It keeps no state besides the inherited reference, so every call below is a remote
 * invocation, and nothing is cached between calls.
 */
public final class InterfaceTableRowImpl_Stub
    extends RemoteStub
    implements InterfaceTableRow, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Instances of this stub are serialized when handed to remote callers. This value must be the
     * same on both ends, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One Method per remote operation, all filled in by the static initializer. The numeric suffix
     * only keeps the names unique. For example, the two changeElement overloads become _0 and _1.
     */
    private static Method $method_changeElement_0;
    /**
     * Paired with _0 above. The initializer resolves this one to the changeElement overload whose
     * only parameter is a HashMap, so the two overloads carry different Method objects and
     * different hashes.
     */
    private static Method $method_changeElement_1;
    /**
     * Looked up on GeneralAliasObject rather than GeneralLogicObject. Of the 36 Method fields,
     * only this one and _7 for getAlias come from that interface.
     */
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
    /**
     * Fields _12 to _17 are all looked up on LogicObject. The initializer loads that interface
     * while filling _12 and reuses the cached class for the other five.
     */
    private static Method $method_getCommKeyClassId_12;
    private static Method $method_getCommKeyRefMap_13;
    private static Method $method_getCommKeys_14;
    private static Method $method_getConnectedVSwitchCounter_15;
    private static Method $method_getConnectedVSwitchesAsList_16;
    private static Method $method_getConnectedVSwitchesList_17;
    /**
     * Fields _18, _19, _21 to _23, _25 and _28 are looked up on InterfaceTableRow. These cover the
     * descriptor, speed, jumbo MTU, name, operational status, physical address and type getters.
     */
    private static Method $method_getDescriptor_18;
    private static Method $method_getHighSpeedMbits_19;
    private static Method $method_getInactiveVSwitch_20;
    private static Method $method_getJumboMtu_21;
    private static Method $method_getName_22;
    private static Method $method_getOperationalStatus_23;
    /**
     * The only Method resolved against TableRow, so tableRowClass is loaded for this lookup alone.
     */
    private static Method $method_getParentVSwitch_24;
    private static Method $method_getPhysicalAddress_25;
    private static Method $method_getPropagatedState_26;
    private static Method $method_getPropagationStateDependent_27;
    private static Method $method_getType_28;
    /**
     * Resolved against the RemoteObject interface imported from this program's server package, not
     * against java.rmi.server.RemoteObject, which RemoteStub already extends.
     */
    private static Method $method_hashKey_29;
    private static Method $method_isInDeletionProcess_30;
    private static Method $method_isParameterCodeExsist_31;
    private static Method $method_isRedundant_32;
    private static Method $method_refresh_33;
    private static Method $method_refreshFields_34;
    /**
     * The initializer fills these fields in numeric order, and this field is assigned last. If any
     * earlier lookup throws, it stays null.
     */
    private static Method $method_setAcknowledgeStateSeverity_35;

    // Classes resolved lazily through loadClass and cached here
    static Class generalLogicObjectClass;
    /**
     * Holds the ClientParameterCode class itself. The array type ClientParameterCode[] is a
     * separate Class object with its own field further down.
     */
    static Class clientParameterCodeClass;
    /**
     * Needed only as the declared type of the second parameter of the two-argument changeElement,
     * because getMethod matches Object exactly rather than any subtype.
     */
    static Class objectClass;
    /**
     * Holds the concrete HashMap type. getMethod compares declared parameter types exactly, so the
     * lookup must use the same type the interface names, not a supertype such as Map.
     */
    static Class hashMapClass;
    static Class generalAliasObjectClass;
    static Class logicObjectClass;
    static Class interfaceTableRowClass;
    static Class tableRowClass;
    static Class remoteObjectClass;
    /**
     * Holds the util-package ParameterCode, which is a different type from ClientParameterCode in
     * the logic package. Only the isParameterCodeExsist lookup uses it.
     */
    static Class parameterCodeClass;
    /**
     * Holds the array class ClientParameterCode[], which is used only for the refreshFields
     * lookup.
     */
    static Class clientParameterCodeArrayClass;
    /**
     * Loaded only for the single parameter of setAcknowledgeStateSeverity, and it is the last
     * class the initializer caches.
     */
    static Class alarmSeverityClass;

    static {
        // A NoSuchMethodException from any getMethod call ends the whole block at that lookup. The
        // block then throws an Error, so the JVM marks this class as failed to initialize, and any
        // later attempt to use it throws NoClassDefFoundError.
        try {
            // Each type is read from its cache field first and loaded only while that field is
            // still null, so a class named in many lookups is loaded once. The two changeElement
            // overloads are told apart only by the Class array given to getMethod, which is why
            // they need separate Method fields.
            $method_changeElement_0 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(clientParameterCodeClass != null)? clientParameterCodeClass:(clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), (objectClass != null)? objectClass:(objectClass = loadClass("java.lang.Object"))});
            // Same interface as the line above, so the cached generalLogicObjectClass is reused
            // and only HashMap may still need loading here.
            $method_changeElement_1 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(hashMapClass != null)? hashMapClass:(hashMapClass = loadClass("java.util.HashMap"))});
            // GeneralAliasObject does not appear in this class's implements list. It is still
            // resolved by name like the other types, and an empty Class array selects the overload
            // that takes no parameters.
            $method_checkAliasConsistencyBetweenVSwitches_2 = ((generalAliasObjectClass != null)? generalAliasObjectClass:(generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] {});
            $method_checkConsistencyBetweenVSwitches_3 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
            $method_deleteElement_4 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
            $method_getActiveVswitch_5 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
            $method_getAlarmGenerator_6 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
            $method_getAlias_7 = ((generalAliasObjectClass != null)? generalAliasObjectClass:(generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[] {});
            $method_getAllClusters_8 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
            $method_getClassId_9 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
            $method_getClientParameterList_10 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
            $method_getCluster_11 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
            // First lookup on LogicObject. It loads and caches logicObjectClass, which the next
            // five lines then read from the field.
            $method_getCommKeyClassId_12 = ((logicObjectClass != null)? logicObjectClass:(logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
            $method_getCommKeyRefMap_13 = ((logicObjectClass != null)? logicObjectClass:(logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
            $method_getCommKeys_14 = ((logicObjectClass != null)? logicObjectClass:(logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
            $method_getConnectedVSwitchCounter_15 = ((logicObjectClass != null)? logicObjectClass:(logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
            $method_getConnectedVSwitchesAsList_16 = ((logicObjectClass != null)? logicObjectClass:(logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
            $method_getConnectedVSwitchesList_17 = ((logicObjectClass != null)? logicObjectClass:(logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
            // First lookup on InterfaceTableRow. It fills interfaceTableRowClass, which the later
            // getter lookups reuse.
            $method_getDescriptor_18 = ((interfaceTableRowClass != null)? interfaceTableRowClass:(interfaceTableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getDescriptor", new Class[] {});
            $method_getHighSpeedMbits_19 = ((interfaceTableRowClass != null)? interfaceTableRowClass:(interfaceTableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getHighSpeedMbits", new Class[] {});
            // Lookups follow the numeric suffix order, so this GeneralLogicObject lookup falls
            // between two InterfaceTableRow lookups. Because every type comes from its own cache
            // field, this interleaving causes no extra class loading.
            $method_getInactiveVSwitch_20 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
            $method_getJumboMtu_21 = ((interfaceTableRowClass != null)? interfaceTableRowClass:(interfaceTableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getJumboMtu", new Class[] {});
            $method_getName_22 = ((interfaceTableRowClass != null)? interfaceTableRowClass:(interfaceTableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getName", new Class[] {});
            $method_getOperationalStatus_23 = ((interfaceTableRowClass != null)? interfaceTableRowClass:(interfaceTableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getOperationalStatus", new Class[] {});
            // The first and only use of tableRowClass, so TableRow is loaded here.
            $method_getParentVSwitch_24 = ((tableRowClass != null)? tableRowClass:(tableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[] {});
            $method_getPhysicalAddress_25 = ((interfaceTableRowClass != null)? interfaceTableRowClass:(interfaceTableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getPhysicalAddress", new Class[] {});
            $method_getPropagatedState_26 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
            $method_getPropagationStateDependent_27 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
            $method_getType_28 = ((interfaceTableRowClass != null)? interfaceTableRowClass:(interfaceTableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getType", new Class[] {});
            // The unqualified RemoteObject in the loaded name refers to this program's own
            // interface. The name string must match that import exactly, or loadClass stops
            // initialization with NoClassDefFoundError.
            $method_hashKey_29 = ((remoteObjectClass != null)? remoteObjectClass:(remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
            $method_isInDeletionProcess_30 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
            // The lookup needs ParameterCode as the exact declared type. Callers may still pass a
            // subtype instance at call time, because only the lookup compares types exactly.
            $method_isParameterCodeExsist_31 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {(parameterCodeClass != null)? parameterCodeClass:(parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))});
            $method_isRedundant_32 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
            $method_refresh_33 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
            // Array types must be named in binary form for Class.forName: "[L", then the element
            // class name, then ";". A plain element name would load the element class instead, and
            // getMethod would then find no refreshFields matching that parameter type.
            $method_refreshFields_34 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {(clientParameterCodeArrayClass != null)? clientParameterCodeArrayClass:(clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
            // The argument type is resolved through the same cache as the other lookups. A missing
            // AlarmSeverity class surfaces as NoClassDefFoundError from loadClass, before
            // getMethod runs.
            $method_setAcknowledgeStateSeverity_35 = ((generalLogicObjectClass != null)? generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {(alarmSeverityClass != null)? alarmSeverityClass:(alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the JVM rethrows it from class initialization
            // unchanged. The new error carries only this fixed text, and the NoSuchMethodException
            // is not attached as its cause.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * ref is stored by RemoteStub and is the only path every call below goes through.
     */
    public InterfaceTableRowImpl_Stub(RemoteRef ref) {
        // Nothing else is set up per instance. The Method fields are static and were filled when
        // the class was initialized, before any constructor could run.
        super(ref);
    }

    /**
     * Sends one parameter code and its new value to the remote row and returns the SrFuture from
     * the reply. Both arguments are serialized, so a value that cannot be serialized makes the
     * call fail with a RemoteException before the server runs the method.
     */
    public SrFuture changeElement(ClientParameterCode parameterCode, Object value) throws IllegalValueException, RemoteException {
        try {
            // The long argument is the method hash that RemoteRef.invoke sends so the remote side
            // can pick which method to run. It must match the hash the server derives from the
            // same method name and parameter types. Renaming this method or changing its
            // parameters on the interface without also changing this value breaks the call. Every
            // method below carries its own fixed hash the same way.
            Object $result = ref.invoke(this, $method_changeElement_0, new Object[] {parameterCode, value}, (long) 1293501357212466646L);
            // A reply of another type makes this cast throw ClassCastException, which the first
            // catch passes on unwrapped. A null reply passes the cast and is returned as null.
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            // These clauses come before the catch of Exception, so unchecked exceptions and
            // RemoteException reach the caller exactly as thrown. Only types outside them and the
            // declared checked ones get wrapped.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // An IllegalValueException thrown on the server side comes back to the caller as that
            // same type, so callers can catch it directly instead of unwrapping it from
            // UnexpectedException.
            throw e;
        } catch (Exception e) {
            // Wrapping here means callers only ever see RuntimeException, RemoteException and the
            // checked types this method declares. Anything else the remote call produces arrives
            // as the cause of an UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole HashMap in a single invoke. The HashMap parameter type selects the _1 Method
     * and its own hash, so this is a separate remote operation from the two-argument overload.
     */
    public SrFuture changeElement(HashMap changes) throws IllegalValueException, RemoteException {
        try {
            // The map is sent by serialization, so the remote side works on its own copy. Edits
            // made there are not reflected in the caller's map, and every key and value must be
            // serializable.
            Object $result = ref.invoke(this, $method_changeElement_1, new Object[] {changes}, (long) 6338657612982642964L);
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
     * Returns the String array exactly as the server builds it. An empty array and a null reply
     * both pass the cast and are returned unchanged.
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // Methods without parameters pass null, not an empty array, as the argument list.
            Object $result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, (long) 7854334631817989789L);
            return (String[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The returned HashMap is a newly deserialized map on each call, so changing it affects
     * neither the remote row nor the result of a later call.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, (long) 3115589605696290764L);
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
     * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error. This lets the
     * static initializer call it inline even though that block only catches NoSuchMethodException.
     * A missing class therefore stops initialization with an error rather than a checked
     * exception.
     */
    static Class loadClass(String name) {
        try {
            // The one-argument Class.forName loads through the class loader that defined this
            // class, and it also initializes the class it loads.
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is carried over. The exception itself
            // is not set as the cause of the error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Takes no arguments but declares IllegalValueException, like both changeElement overloads. A
     * failure on the server side of that type is therefore passed through rather than wrapped.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_deleteElement_4, null, (long) 781814968280677785L);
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

    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getActiveVswitch_5, null, (long) -1006928878294940006L);
            // The reply is cast as received. Whether the caller gets a copy or another proxy
            // depends on how the server-side VSwitch is exported, not on this method.
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlarmGenerator_6, null, (long) 8600909499335642750L);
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
     * The alias comes from the GeneralAliasObject lookup. A null alias passes the String cast and
     * is returned as null.
     */
    public String getAlias() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlias_7, null, (long) 4656532785810303280L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllClusters_8, null, (long) -1557538636471547524L);
            // The cast needs the runtime array to be a Cluster[]. An Object[] that merely holds
            // Cluster elements would still fail here with ClassCastException.
            return (com.talbenor.nms.server.logic.cluster.Cluster[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ClassID getClassId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClassId_9, null, (long) -647321904742679923L);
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
     * Unlike the other getters, this one declares IllegalValueException, which is why it has the
     * extra catch clause before the wrapping one.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClientParameterList_10, null, (long) 7292826524320771673L);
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

    public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCluster_11, null, (long) -7155838461756835145L);
            return (com.talbenor.nms.server.logic.cluster.Cluster) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyClassId_12, null, (long) -2914857323018574173L);
            return (CommKeyClassId) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyRefMap_13, null, (long) 7407624565848999204L);
            // CommKeyRefMap is returned as the server sends it, and the stub keeps no copy for
            // later calls.
            return (CommKeyRefMap) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKey[] getCommKeys() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeys_14, null, (long) 3895225564601034616L);
            // Each call builds a new array on the client from the reply, so writing into it does
            // not touch the remote row's keys.
            return (CommKey[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_15, null, (long) 8371012995316967356L);
            // The int arrives boxed as an Integer and is unboxed here. A null reply would throw
            // NullPointerException inside the try, and the RuntimeException clause rethrows it
            // unchanged.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List cast without checking its elements. A wrong element type surfaces only
     * when the caller later casts an element.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_16, null, (long) -731690517278719941L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_17, null, (long) -5112930532163731920L);
            // Unlike the List variant above, this cast checks the array type at once. An array of
            // another component type fails here with ClassCastException.
            return (VSwitch[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getDescriptor() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescriptor_18, null, (long) -3726118315809266324L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BigInteger getHighSpeedMbits() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getHighSpeedMbits_19, null, (long) -3698697685423116103L);
            // The speed arrives as a BigInteger, so values beyond the long range survive the trip.
            // The stub passes the value on without converting it.
            return (BigInteger) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInactiveVSwitch_20, null, (long) 8293869625623699063L);
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public IfJumboMtuConstant getJumboMtu() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getJumboMtu_21, null, (long) 5716526388221981786L);
            // The IfJumboMtuConstant is cast as received. The stub neither checks nor maps its
            // value.
            return (IfJumboMtuConstant) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getName_22, null, (long) 6317137956467216454L);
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
     * Operational status comes back as a plain String, so any set of allowed values is enforced by
     * the server, not here.
     */
    public String getOperationalStatus() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getOperationalStatus_23, null, (long) 144182200014005723L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentVSwitch_24, null, (long) -1363429187521387568L);
            // The parent VSwitch comes from the TableRow lookup. A null reply is returned as null,
            // not turned into an exception.
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPhysicalAddress() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPhysicalAddress_25, null, (long) 2782263497691413326L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagatedState_26, null, (long) 6908719442655560844L);
            // The AlarmSeverity is received by value. setAcknowledgeStateSeverity further down
            // sends one in the opposite direction.
            return (AlarmSeverity) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagationStateDependent_27, null, (long) 5111976889589858180L);
            // A raw Vector is cast without checking its elements, so element types are checked
            // only when the caller reads them.
            return (Vector) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_28, null, (long) 6339767745089472097L);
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
     * hashKey makes a full remote call every time. The hashCode and equals inherited through
     * RemoteStub, by contrast, work locally on the remote reference.
     */
    public String hashKey() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hashKey_29, null, (long) 875499086182497564L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isInDeletionProcess() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isInDeletionProcess_30, null, (long) -305414752302810038L);
            // The boolean arrives boxed and is unboxed here. A null reply ends as a
            // NullPointerException passed through by the RuntimeException clause, not as false.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the server whether the given code exists for this row. The reply goes through the same
     * Boolean unboxing as isInDeletionProcess, so a null reply ends as NullPointerException.
     */
    public boolean isParameterCodeExsist(ParameterCode parameterCode) throws RemoteException {
        try {
            // parameterCode is serialized to the remote side, so it is compared there as a copy,
            // not as the caller's instance.
            Object $result = ref.invoke(this, $method_isParameterCodeExsist_31, new Object[] {parameterCode}, (long) 4780407859101082L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isRedundant() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isRedundant_32, null, (long) 6689983509445842894L);
            // Same unboxing as the other boolean getters. A reply that is not a Boolean fails the
            // cast with ClassCastException, which is passed on unwrapped.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no codes at all, whereas refreshFields below sends an explicit array of them. The two
     * are separate remote operations with separate hashes.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_refresh_33, null, (long) 5778113532951736463L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SrFuture refreshFields(ClientParameterCode[] clientParameterCodeList) throws RemoteException {
        try {
            // The whole array is serialized in one call. A null array is still sent, as a single
            // null argument.
            Object $result = ref.invoke(this, $method_refreshFields_34, new Object[] {clientParameterCodeList}, (long) 1208326277942130683L);
            // The SrFuture is whatever the server returned, and the stub does not wait on it or
            // inspect it.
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
     * Sends a single AlarmSeverity by serialization. The server receives a copy, so later changes
     * to the caller's object are not seen remotely.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity acknowledgeStateSeverity) throws RemoteException {
        try {
            // The method is void, so the reply is discarded and only exceptions reach the caller.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_35, new Object[] {acknowledgeStateSeverity}, (long) 8174725445783303444L);
        } catch (RuntimeException e) {
            // Handled in the same order as every other method, so a failure on a void call still
            // reaches the caller with its original type.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
