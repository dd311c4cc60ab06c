/*
 * Lets a client call, through Java RMI, the methods of SFPConnectedInterface and its
 * superinterfaces on a remote object. Each public method packs its arguments into an Object array,
 * or passes null when it has none, and hands them to the inherited RemoteRef with a cached Method
 * and a long hash. It then casts the reply to its declared type, unboxing int and boolean replies.
 * The Method and Class fields are static and shared by all instances, and the static initializer
 * fills them in once, before any instance can exist. An instance holds only its constructor's
 * reference, so calls share no state on this side and may come in any order.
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
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;
import com.talbenor.nms.server.util.types.constants.InterfaceSFPConnectorConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy. Every method forwards to the remote object through the RemoteRef held by
 * RemoteStub. Each one passes the cached Method, the arguments and a method hash, and returns or
 * throws whatever comes back.
 */
final public class SFPConnectedInterfaceImpl_Stub
    extends RemoteStub
    implements SFPConnectedInterface, InterfaceTableRow, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * RemoteStub is Serializable, and stubs are serialized when they are passed between VMs.
     * Changing this value makes stubs serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * These Method objects are resolved once, when the class is initialized. The reference uses
     * each one's parameter and return types to marshal the arguments and unmarshal the result, so
     * each must match the interface method exactly.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    /**
     * Holds the changeElement overload that takes a HashMap. The trailing 0 and 1 are all that
     * separate the two overloads' fields, and each field must stay paired with its own hash in the
     * matching stub method.
     */
    private static java.lang.reflect.Method $method_changeElement_1;
    /**
     * Resolved through GeneralAliasObject, a type that appears here only as a string: it is
     * neither imported nor listed in the implements clause.
     */
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_deleteElement_4;
    /**
     * The name keeps a lowercase s in Vswitch, while getInactiveVSwitch has a capital S. getMethod
     * matches names case-sensitively, so each lookup string must keep its own spelling.
     */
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
    /**
     * This field and the three after it are the only lookups made on SFPConnectedInterface itself.
     */
    private static java.lang.reflect.Method $method_getConnectedSFPSpeedMbits_15;
    private static java.lang.reflect.Method $method_getConnectedSFPType_16;
    private static java.lang.reflect.Method $method_getConnectedSFPVendorName_17;
    private static java.lang.reflect.Method $method_getConnectedSFPVendorOUI_18;
    /**
     * getConnectedVSwitchCounter returns a primitive int, so its reply has to arrive as a non-null
     * Integer for the stub method to produce a value.
     */
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_19;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_20;
    /**
     * The list form of the connected VSwitch result has its own field here, and the array form is
     * in getConnectedVSwitchesAsList's neighbour. Their names differ, so they are not overloads
     * and their lookups cannot be confused.
     */
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_21;
    private static java.lang.reflect.Method $method_getDescriptor_22;
    private static java.lang.reflect.Method $method_getHighSpeedMbits_23;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_24;
    private static java.lang.reflect.Method $method_getJumboMtu_25;
    private static java.lang.reflect.Method $method_getName_26;
    private static java.lang.reflect.Method $method_getOperationalStatus_27;
    /**
     * getParentVSwitch is the only method resolved through TableRow.
     */
    private static java.lang.reflect.Method $method_getParentVSwitch_28;
    private static java.lang.reflect.Method $method_getPhysicalAddress_29;
    private static java.lang.reflect.Method $method_getPropagatedState_30;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_31;
    private static java.lang.reflect.Method $method_getType_32;
    /**
     * hashKey is the only method resolved through RemoteObject.
     */
    private static java.lang.reflect.Method $method_hashKey_33;
    private static java.lang.reflect.Method $method_isInDeletionProcess_34;
    /**
     * Five of the forty Method fields describe methods that take arguments: the two changeElement
     * overloads, isParameterCodeExsist, refreshFields and setAcknowledgeStateSeverity. The other
     * thirty-five belong to no-argument calls.
     */
    private static java.lang.reflect.Method $method_isParameterCodeExsist_35;
    private static java.lang.reflect.Method $method_isRedundant_36;
    private static java.lang.reflect.Method $method_refresh_37;
    private static java.lang.reflect.Method $method_refreshFields_38;
    /**
     * setAcknowledgeStateSeverity is the only method in this stub whose result is void.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_39;
    
    /**
     * These fields are a lazy cache of Class objects. Each is loaded on first use in the static
     * initializer below and reused for every later lookup of the same interface or parameter type.
     */
    static Class generalLogicObjectClass;
    /**
     * Serves only the first parameter of the first changeElement overload. refreshFields needs the
     * array type instead, which is cached on its own in clientParameterCodeArrayClass.
     */
    static Class clientParameterCodeClass;
    /**
     * Used only as the second parameter type of changeElement, whose newValue is declared as
     * Object.
     */
    static Class objectClass;
    /**
     * Used only for the parameter of the second changeElement overload. Return types are never
     * looked up, because getMethod matches on name and parameter types alone.
     */
    static Class hashMapClass;
    /**
     * Serves the two lookups made on GeneralAliasObject: checkAliasConsistencyBetweenVSwitches and
     * getAlias.
     */
    static Class generalAliasObjectClass;
    /**
     * Serves six lookups: getCommKeyClassId, getCommKeyRefMap, getCommKeys and the three
     * connected-VSwitch methods.
     */
    static Class logicObjectClass;
    /**
     * Serves the four SFP getters: speed, type, vendor name and vendor OUI.
     */
    static Class sfpConnectedInterfaceClass;
    /**
     * Serves seven lookups: getDescriptor, getHighSpeedMbits, getJumboMtu, getName,
     * getOperationalStatus, getPhysicalAddress and getType.
     */
    static Class interfaceTableRowClass;
    /**
     * Read by one lookup only, for getParentVSwitch.
     */
    static Class tableRowClass;
    /**
     * Read by one lookup only, for hashKey.
     */
    static Class remoteObjectClass;
    /**
     * Holds the single parameter type of isParameterCodeExsist.
     */
    static Class parameterCodeClass;
    /**
     * Holds the ClientParameterCode array type, loaded through its binary name.
     */
    static Class clientParameterCodeArrayClass;
    /**
     * Holds the single parameter type of setAcknowledgeStateSeverity. Within this class, these
     * Class fields are read only by the static initializer.
     */
    static Class alarmSeverityClass;
    
    static {
	// Nineteen of the forty lookups go through GeneralLogicObject. The first statement loads that
	// Class, and the other eighteen reuse it from generalLogicObjectClass instead of calling
	// classForName again.
	try {
	    // Each Method is looked up on the interface that declares it, not on
	    // SFPConnectedInterface. The parameter Class array must list the exact declared types, or
	    // getMethod throws NoSuchMethodException.
	    $method_changeElement_0 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object"))) });
	    // Same name as the lookup above. Only the parameter list, a HashMap here instead of
	    // ClientParameterCode and Object, makes getMethod return the other overload.
	    $method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))) });
	    // checkAliasConsistencyBetweenVSwitches and getAlias are resolved on GeneralAliasObject. A
	    // renamed or moved method there fails the lookup and stops this whole class from
	    // initializing.
	    $method_checkAliasConsistencyBetweenVSwitches_2 = ((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] { });
	    // Lookups for no-argument methods pass an empty Class array, which getMethod matches only
	    // against a method with no parameters.
	    $method_checkConsistencyBetweenVSwitches_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] { });
	    $method_deleteElement_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] { });
	    $method_getActiveVswitch_5 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] { });
	    $method_getAlarmGenerator_6 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] { });
	    $method_getAlias_7 = ((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[] { });
	    $method_getAllClusters_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] { });
	    $method_getClassId_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] { });
	    $method_getClientParameterList_10 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] { });
	    $method_getCluster_11 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] { });
	    // From here through getCommKeys, and again for the three connected-VSwitch methods further
	    // down, the lookups go through LogicObject.
	    $method_getCommKeyClassId_12 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] { });
	    $method_getCommKeyRefMap_13 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] { });
	    $method_getCommKeys_14 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] { });
	    // The four SFP getters are looked up on SFPConnectedInterface itself rather than on any of
	    // its superinterfaces.
	    $method_getConnectedSFPSpeedMbits_15 = ((sfpConnectedInterfaceClass != null) ? sfpConnectedInterfaceClass : (sfpConnectedInterfaceClass = classForName("com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface"))).getMethod("getConnectedSFPSpeedMbits", new Class[] { });
	    $method_getConnectedSFPType_16 = ((sfpConnectedInterfaceClass != null) ? sfpConnectedInterfaceClass : (sfpConnectedInterfaceClass = classForName("com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface"))).getMethod("getConnectedSFPType", new Class[] { });
	    $method_getConnectedSFPVendorName_17 = ((sfpConnectedInterfaceClass != null) ? sfpConnectedInterfaceClass : (sfpConnectedInterfaceClass = classForName("com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface"))).getMethod("getConnectedSFPVendorName", new Class[] { });
	    $method_getConnectedSFPVendorOUI_18 = ((sfpConnectedInterfaceClass != null) ? sfpConnectedInterfaceClass : (sfpConnectedInterfaceClass = classForName("com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface"))).getMethod("getConnectedSFPVendorOUI", new Class[] { });
	    $method_getConnectedVSwitchCounter_19 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] { });
	    $method_getConnectedVSwitchesAsList_20 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] { });
	    $method_getConnectedVSwitchesList_21 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] { });
	    // The descriptor, speed, MTU, name, status, address and type getters are looked up through
	    // InterfaceTableRow.
	    $method_getDescriptor_22 = ((interfaceTableRowClass != null) ? interfaceTableRowClass : (interfaceTableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getDescriptor", new Class[] { });
	    $method_getHighSpeedMbits_23 = ((interfaceTableRowClass != null) ? interfaceTableRowClass : (interfaceTableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getHighSpeedMbits", new Class[] { });
	    $method_getInactiveVSwitch_24 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] { });
	    $method_getJumboMtu_25 = ((interfaceTableRowClass != null) ? interfaceTableRowClass : (interfaceTableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getJumboMtu", new Class[] { });
	    $method_getName_26 = ((interfaceTableRowClass != null) ? interfaceTableRowClass : (interfaceTableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getName", new Class[] { });
	    $method_getOperationalStatus_27 = ((interfaceTableRowClass != null) ? interfaceTableRowClass : (interfaceTableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getOperationalStatus", new Class[] { });
	    // getParentVSwitch is the only lookup through TableRow, and tableRowClass is loaded here
	    // for the first time.
	    $method_getParentVSwitch_28 = ((tableRowClass != null) ? tableRowClass : (tableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[] { });
	    $method_getPhysicalAddress_29 = ((interfaceTableRowClass != null) ? interfaceTableRowClass : (interfaceTableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getPhysicalAddress", new Class[] { });
	    $method_getPropagatedState_30 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] { });
	    $method_getPropagationStateDependent_31 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] { });
	    $method_getType_32 = ((interfaceTableRowClass != null) ? interfaceTableRowClass : (interfaceTableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getType", new Class[] { });
	    // hashKey is the only lookup through RemoteObject.
	    $method_hashKey_33 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] { });
	    $method_isInDeletionProcess_34 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] { });
	    // parameterCodeClass is loaded here on first use, since no earlier lookup needs it. The
	    // same holds for the array class and the AlarmSeverity class in the last two lookups.
	    $method_isParameterCodeExsist_35 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { ((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode"))) });
	    $method_isRedundant_36 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] { });
	    $method_refresh_37 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] { });
	    // Class.forName needs the JVM binary name to load an array type. The "[L" prefix and ";"
	    // suffix denote ClientParameterCode[], the parameter type of refreshFields.
	    $method_refreshFields_38 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { ((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
	    // This is the last lookup. If it throws NoSuchMethodException, every field above is
	    // already set, but the class still fails to initialize, so none of them can be used.
	    $method_setAcknowledgeStateSeverity_39 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { ((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
	} catch (NoSuchMethodException e) {
	    // If any of the methods above is missing, the stub class cannot initialize at all. The
	    // error makes the first use of the class fail, instead of failing later on the first call.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /**
     * The RMI runtime builds stubs through this single-argument constructor. It must keep the
     * RemoteRef parameter.
     */
    public SFPConnectedInterfaceImpl_Stub(RemoteRef ref) {
	// RemoteStub passes the reference up to java.rmi.server.RemoteObject, which keeps it in the
	// protected field ref that every stub method reads. The stub has no other instance state.
	super(ref);
    }
    
    /**
     * The argument array must list parameter before newValue, in the order of the cached Method's
     * parameter types. Because newValue is typed Object, whatever value is passed must itself be
     * marshalable, for example Serializable.
     */
    @Override
    public SrFuture changeElement(ClientParameterCode parameter, Object newValue) throws IllegalValueException, RemoteException
    {
	try {
	    // The long literal is the RMI method hash that the server side uses to pick which remote
	    // method to run. It is derived from the method name and its parameter descriptor, so it
	    // must change whenever the signature in the interface changes. Because both changeElement
	    // overloads share one name, this hash is the only thing that tells them apart on the wire.
	    Object result = ref.invoke(this, $method_changeElement_0, new Object[] {parameter, newValue}, 1293501357212466646L);
	    // A result of the wrong type fails this cast with ClassCastException. That is a
	    // RuntimeException, so the first catch clause rethrows it unwrapped.
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    // Unchecked exceptions leave unchanged, whether they were thrown on the server and passed
	    // back or raised here by a failing cast. This clause must stay first so the final
	    // Exception clause cannot wrap them.
	    throw e;
	} catch (RemoteException e) {
	    // Transport failures and remote errors reach the caller as they are. Every method here
	    // declares RemoteException, so it never needs wrapping.
	    throw e;
	} catch (IllegalValueException e) {
	    // IllegalValueException is declared by this method, so it is rethrown as itself rather
	    // than turned into an UnexpectedException.
	    throw e;
	} catch (Exception e) {
	    // Any checked exception that the interface does not declare is wrapped in
	    // UnexpectedException. That class is a subclass of RemoteException, so callers still see
	    // only the exceptions declared in the throws clause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the whole map as one argument, so the map and every key and value in it must be
     * marshalable. A null map is sent as a null argument, because the stub does not check it.
     */
    public SrFuture changeElement(HashMap parameterMap)
	throws IllegalValueException, RemoteException {
	try {
	    // This hash differs from the one in the other changeElement overload. Reusing either hash
	    // here would route the call to the wrong overload, where the server would then try to read
	    // the wrong arguments.
	    Object result = ref.invoke(this, $method_changeElement_1, new Object[] {parameterMap}, 6338657612982642964L);
	    // As in the other overload, the reply must be an SrFuture or null. A null reply passes the
	    // cast and reaches the caller as null.
	    return (SrFuture)result;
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
     * A null reply passes the String[] cast and is returned as null. A reply that is an array with
     * another element type, such as Object[], fails the cast.
     */
    public String[] checkAliasConsistencyBetweenVSwitches()
	throws RemoteException {
	try {
	    // Methods with no parameters pass null rather than an empty array as the argument list.
	    Object result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
	    return (String[])result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The raw HashMap reply is returned as it is, and its keys and values are not checked here.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
	    return (HashMap)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which can be thrown from
	 * a static initializer. The static block only catches NoSuchMethodException, so a missing
	 * class surfaces as an error during class initialization.
	 */
	static Class classForName(String className)
	{
		// Class.forName loads through this class's own defining loader and initializes the class
		// it loads.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			// Only the message is carried over, and the ClassNotFoundException itself is not
			// attached as the cause.
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}
    
    /**
     * The stub does nothing with the returned SrFuture itself, so any waiting on it is left to the
     * caller.
     */
    public SrFuture deleteElement()
	throws IllegalValueException, RemoteException {
	try {
	    // deleteElement is the only call here that takes no arguments but still declares
	    // IllegalValueException. That exception comes back from the server and is rethrown
	    // unwrapped below.
	    Object result = ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (IllegalValueException e) {
	    // Rethrown unchanged, as in changeElement, so callers see the declared
	    // IllegalValueException and not an UnexpectedException.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the VSwitch reply after the cast. A null reply reaches the caller as null.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
	    return (VSwitch)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The AlarmGenerator reply is cast with no further checks, and the stub keeps no reference to
     * it.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
	    return (AlarmGenerator)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * getAlias is resolved through GeneralAliasObject rather than GeneralLogicObject, but it is
     * called the same way as every other no-argument getter.
     */
    public String getAlias() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAlias_7, null, 4656532785810303280L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The reply must be a Cluster[] at run time. An Object[] whose elements are all Cluster would
     * still fail this cast with ClassCastException.
     */
    public Cluster[] getAllClusters() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAllClusters_8, null, -1557538636471547524L);
	    return (Cluster[])result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns a ClassID, a different type from the CommKeyClassId that getCommKeyClassId returns.
     */
    public ClassID getClassId() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getClassId_9, null, -647321904742679923L);
	    return (ClassID)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public HashMap getClientParameterList()
	throws IllegalValueException, RemoteException {
	try {
	    // getClientParameterList also declares IllegalValueException, so it needs its own catch
	    // before the Exception clause to keep it from being wrapped.
	    Object result = ref.invoke(this, $method_getClientParameterList_10, null, 7292826524320771673L);
	    return (HashMap)result;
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
     * Returns a single Cluster, unlike getAllClusters, which returns an array.
     */
    public Cluster getCluster() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getCluster_11, null, -7155838461756835145L);
	    return (Cluster)result;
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
	    Object result = ref.invoke(this, $method_getCommKeyClassId_12, null, -2914857323018574173L);
	    return (CommKeyClassId)result;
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
	    Object result = ref.invoke(this, $method_getCommKeyRefMap_13, null, 7407624565848999204L);
	    return (CommKeyRefMap)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * As with getAllClusters, the reply must be a CommKey[] at run time for the array cast to
     * succeed.
     */
    public CommKey[] getCommKeys() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getCommKeys_14, null, 3895225564601034616L);
	    return (CommKey[])result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This getter returns a boxed Integer rather than a primitive, so a null reply reaches the
     * caller unchanged and is not unboxed here.
     */
    public Integer getConnectedSFPSpeedMbits() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getConnectedSFPSpeedMbits_15, null, -772579048174101621L);
	    return (Integer)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The connector kind arrives as an InterfaceSFPConnectorConstant. A null reply is returned as
     * null.
     */
    public InterfaceSFPConnectorConstant getConnectedSFPType()
	throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getConnectedSFPType_16, null, 5970600691008659752L);
	    return (InterfaceSFPConnectorConstant)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The vendor name here and the vendor OUI below both come back as plain strings, and the stub
     * neither parses nor formats either one.
     */
    public String getConnectedSFPVendorName() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getConnectedSFPVendorName_17, null, -7313731875140221151L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getConnectedSFPVendorOUI() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getConnectedSFPVendorOUI_18, null, 1109607530637617288L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * For example, a reply of Integer 3 gives 3. A null reply throws NullPointerException at the
     * unboxing, and a reply of another type throws ClassCastException. Both are RuntimeException
     * and are rethrown as they are.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getConnectedVSwitchCounter_19, null, 8371012995316967356L);
	    // The reference hands a primitive int result back boxed as an Integer, so it is unboxed
	    // here to match the int return type.
	    return ((Integer)result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns a raw List whose elements are not checked here. getConnectedVSwitchesList is
     * different, because its array cast fixes the element type to VSwitch.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getConnectedVSwitchesAsList_20, null, -731690517278719941L);
	    return (List)result;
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
	    Object result = ref.invoke(this, $method_getConnectedVSwitchesList_21, null, -5112930532163731920L);
	    return (VSwitch[])result;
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
	    Object result = ref.invoke(this, $method_getDescriptor_22, null, -3726118315809266324L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The high speed result is carried as a BigInteger, so its value is not limited to the range
     * of an int or a long.
     */
    public BigInteger getHighSpeedMbits() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getHighSpeedMbits_23, null, -3698697685423116103L);
	    return (BigInteger)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the VSwitch reply after the cast. As with getActiveVswitch, a null reply reaches the
     * caller unchanged.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getInactiveVSwitch_24, null, 8293869625623699063L);
	    return (VSwitch)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The jumbo MTU setting arrives as an IfJumboMtuConstant, not as a number.
     */
    public IfJumboMtuConstant getJumboMtu() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getJumboMtu_25, null, 5716526388221981786L);
	    return (IfJumboMtuConstant)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Name, operational status, physical address and type all come back as strings through the
     * same cast to String.
     */
    public String getName() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getName_26, null, 6317137956467216454L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getOperationalStatus() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getOperationalStatus_27, null, 144182200014005723L);
	    return (String)result;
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
	    Object result = ref.invoke(this, $method_getParentVSwitch_28, null, -1363429187521387568L);
	    return (VSwitch)result;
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
	    Object result = ref.invoke(this, $method_getPhysicalAddress_29, null, 2782263497691413326L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the state as an AlarmSeverity, the same type that setAcknowledgeStateSeverity sends
     * to the server.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPropagatedState_30, null, 6908719442655560844L);
	    return (AlarmSeverity)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns a raw Vector, and its elements are not checked here.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPropagationStateDependent_31, null, 5111976889589858180L);
	    return (Vector)result;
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
	    Object result = ref.invoke(this, $method_getType_32, null, 6339767745089472097L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * hashKey is sent to the remote object like every other method here, so it can fail with
     * RemoteException. It is separate from Object.hashCode.
     */
    public String hashKey() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_hashKey_33, null, 875499086182497564L);
	    return (String)result;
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
	    Object result = ref.invoke(this, $method_isInDeletionProcess_34, null, -305414752302810038L);
	    // The boolean result comes back boxed as a Boolean and is unboxed here. The same holds for
	    // isParameterCodeExsist and isRedundant.
	    return ((Boolean)result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * A null code is still sent, because the stub does not check it.
     */
    public boolean isParameterCodeExsist(ParameterCode code)
	throws RemoteException {
	try {
	    // The ParameterCode argument is marshaled by the reference to the server, so it must be
	    // serializable or a remote object.
	    Object result = ref.invoke(this, $method_isParameterCodeExsist_35, new Object[] {code}, 4780407859101082L);
	    return ((Boolean)result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * If the reply is null, the unboxing throws NullPointerException, and the RuntimeException
     * clause passes it on unwrapped.
     */
    public boolean isRedundant() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isRedundant_36, null, 6689983509445842894L);
	    return ((Boolean)result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the SrFuture sent back by the server. Unlike refreshFields, this call sends no
     * parameter codes.
     */
    public SrFuture refresh() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_refresh_37, null, 5778113532951736463L);
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * A null array is sent as one null argument, and an empty array is sent as an empty array. The
     * stub checks neither case.
     */
    public SrFuture refreshFields(ClientParameterCode[] parametersVector)
	throws RemoteException {
	try {
	    // The whole array is sent as one marshaled argument. Wrapping it in the Object[] keeps it
	    // from being spread into separate arguments.
	    Object result = ref.invoke(this, $method_refreshFields_38, new Object[] {parametersVector}, 1208326277942130683L);
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // The original exception is kept as the cause of the UnexpectedException, so callers can
	    // still read it through getCause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * alarmSeverity is sent as the only argument. A failure can surface only as an exception,
     * since there is no return value to signal it.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmSeverity)
	throws RemoteException {
	try {
	    // The method returns void, so any value the reference returns is ignored. Only the
	    // exceptions matter here.
	    ref.invoke(this, $method_setAcknowledgeStateSeverity_39, new Object[] {alarmSeverity}, 8174725445783303444L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
