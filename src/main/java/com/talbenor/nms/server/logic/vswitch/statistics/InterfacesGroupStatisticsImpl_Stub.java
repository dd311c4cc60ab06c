/*
 * Forwards every call on an InterfacesGroupStatistics object, including the operations it
 * inherits, over Java RMI to a server-side implementation. The static initializer resolves one
 * reflective Method per operation through classForName and getMethod, caching each interface's
 * Class in package-private static fields. Each public method then passes that Method, its
 * arguments packed in an Object array (or null when there are none) and a fixed long hash to
 * ref.invoke. Results are cast to the declared type, and int and boolean results are unboxed.
 * Runtime, remote and declared checked exceptions reach the caller unchanged, and any other
 * exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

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
import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.vswitch.TableRow;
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
 * Client-side proxy for InterfacesGroupStatistics. Every call is forwarded through the inherited
 * RemoteRef to the remote object, and its result is cast back to the interface's return type. The
 * stub holds no state of its own beyond that reference.
 */
public final class InterfacesGroupStatisticsImpl_Stub
    extends RemoteStub
    implements InterfacesGroupStatistics, NetworkingStatistics, Statistics, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * Instances are serialized to clients, so this value must match on both sides. A mismatch
     * makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflective Method per remote operation. Each is resolved once when the class loads and
     * shared by all stub instances.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    /**
     * This field is for the second changeElement overload, the one taking a HashMap. The numeric
     * suffix is what keeps it apart from the first overload's field, since both operations share
     * one name.
     */
    private static java.lang.reflect.Method $method_changeElement_1;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;
    private static java.lang.reflect.Method $method_deleteElement_3;
    private static java.lang.reflect.Method $method_getActiveVswitch_4;
    private static java.lang.reflect.Method $method_getAlarmGenerator_5;
    private static java.lang.reflect.Method $method_getAllClusters_6;
    /**
     * getClassId belongs to GeneralLogicObject, while the comm-key methods from the next field
     * onward are resolved on LogicObject.
     */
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
    private static java.lang.reflect.Method $method_getParentVSwitch_17;
    private static java.lang.reflect.Method $method_getPropagatedState_18;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_19;
    /**
     * hashKey is the only operation resolved on RemoteObject, so that interface's Class is loaded
     * just for this entry.
     */
    private static java.lang.reflect.Method $method_hashKey_20;
    private static java.lang.reflect.Method $method_isInDeletionProcess_21;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_22;
    private static java.lang.reflect.Method $method_isRedundant_23;
    private static java.lang.reflect.Method $method_refresh_24;
    private static java.lang.reflect.Method $method_refreshFields_25;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_26;
    /**
     * The two polling operations are the only ones resolved on Statistics, which is the one place
     * statisticsClass is used.
     */
    private static java.lang.reflect.Method $method_startPolling_27;
    private static java.lang.reflect.Method $method_stopPolling_28;
    /**
     * These hold Class objects so that each name goes through Class.forName at most once inside
     * the static block. They start as null and are filled by the first ternary that needs them.
     */
    static Class generalLogicObjectClass;
    static Class clientParameterCodeClass;
    /**
     * This holds the Class of java.lang.Object, the declared type of changeElement's value
     * parameter. getMethod matches declared parameter types exactly, so this must be Object and
     * not the type of any value actually sent.
     */
    static Class objectClass;
    static Class hashMapClass;
    static Class logicObjectClass;
    static Class tableRowClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    /**
     * This holds an array class, loaded by its binary name, that serves as the single parameter
     * type of refreshFields.
     */
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    static Class statisticsClass;
    
    static {
	// classForName raises NoClassDefFoundError, which is an Error, so the NoSuchMethodException
	// handler below does not catch it. A missing interface therefore escapes this block as that
	// error and not as the NoSuchMethodError thrown below.
	try {
	    // Each Method is looked up on the interface that declares it, not on the stub. getMethod
	    // only finds methods of that interface and its superinterfaces. If an operation moves to
	    // an unrelated interface, lookup fails and the class cannot load.
	    $method_changeElement_0 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
	    // This is the second changeElement overload. It is kept apart from the first by its
	    // parameter list here and by its own hash in the matching call below.
	    $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    // An empty Class array makes getMethod look for the zero-argument form only. Any overload
	    // with parameters is ignored.
	    $method_checkConsistencyBetweenVSwitches_2 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
	    $method_deleteElement_3 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
	    $method_getActiveVswitch_4 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
	    $method_getAlarmGenerator_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
	    $method_getAllClusters_6 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
	    $method_getClassId_7 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
	    $method_getClientParameterList_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
	    $method_getCluster_9 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
	    // From here through getConnectedVSwitchesList, lookups go to LogicObject. Its Class is
	    // loaded by this line and reused by the five lines after it.
	    $method_getCommKeyClassId_10 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
	    $method_getCommKeyRefMap_11 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
	    $method_getCommKeys_12 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
	    $method_getConnectedVSwitchCounter_13 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
	    $method_getConnectedVSwitchesAsList_14 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
	    $method_getConnectedVSwitchesList_15 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
	    $method_getInactiveVSwitch_16 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
	    // getParentVSwitch comes from TableRow, the only entry resolved on that interface.
	    $method_getParentVSwitch_17 = (tableRowClass != null ? tableRowClass : (tableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[] {});
	    $method_getPropagatedState_18 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
	    $method_getPropagationStateDependent_19 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
	    $method_hashKey_20 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
	    $method_isInDeletionProcess_21 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
	    // ParameterCode is passed as the parameter type, so the lookup finds the overload declared
	    // with exactly that class.
	    $method_isParameterCodeExsist_22 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {(parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode")))});
	    $method_isRedundant_23 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
	    $method_refresh_24 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
	    // Class.forName needs the binary array form "[L...;" to load an array type. The plain
	    // element class name would load ClassNotFoundException instead of the array class.
	    $method_refreshFields_25 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {(clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
	    // The AlarmSeverity Class loaded here is used only for this lookup.
	    $method_setAcknowledgeStateSeverity_26 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {(alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")))});
	    $method_startPolling_27 = (statisticsClass != null ? statisticsClass : (statisticsClass = classForName("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("startPolling", new Class[] {});
	    $method_stopPolling_28 = (statisticsClass != null ? statisticsClass : (statisticsClass = classForName("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("stopPolling", new Class[] {});
	} catch (NoSuchMethodException e) {
	    // A missing method is turned into an Error, so it leaves the static initializer unwrapped.
	    // The class is then unusable, and later references get NoClassDefFoundError.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    /**
     * Constructor for RMI to use when creating stubs.
     */
    public InterfacesGroupStatisticsImpl_Stub(RemoteRef ref) {
	// The RMI runtime supplies the reference. Every method below uses the inherited ref field to
	// reach the server.
	super(ref);
    }
    
    /**
     * Sends a parameter code and its new value to the server in one remote call and returns the
     * SrFuture that the server produces. Because value is declared as Object, any type can be
     * passed at compile time, but the call can only go through if RMI can marshal the actual
     * object.
     */
    public SrFuture changeElement(ClientParameterCode code, Object value)
	throws IllegalValueException, RemoteException
    {
	try {
	    // The long is the RMI method hash that the server uses to pick the target method. It must
	    // equal the hash the server computes for the same name and parameter types. Changing the
	    // interface signature without a matching hash breaks dispatch for this call.
	    Object $result = ref.invoke(this, $method_changeElement_0, new Object[] {code, value}, 1293501357212466646L);
	    // If the server returns something that is not an SrFuture, the cast throws
	    // ClassCastException. The first handler below rethrows it as is.
	    return (SrFuture) $result;
	} catch (RuntimeException e) {
	    // This handler must come before the Exception handler. Otherwise runtime exceptions,
	    // including a failed cast, would be wrapped as UnexpectedException.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (IllegalValueException e) {
	    // IllegalValueException is in this method's throws clause, so it reaches the caller
	    // exactly as the server raised it.
	    throw e;
	} catch (Exception e) {
	    // Only undeclared checked exceptions reach this point. Wrapping them in
	    // UnexpectedException, which is a RemoteException, keeps the method within its throws
	    // clause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends a whole map in one remote call and returns the server's SrFuture, instead of sending a
     * single code and value as the other overload does.
     */
    public SrFuture changeElement(HashMap fieldsValues)
	throws IllegalValueException, RemoteException
    {
	try {
	    // The hash differs from the first overload's value, and that difference is what lets the
	    // server route calls with the same name to different methods.
	    Object $result = ref.invoke(this, $method_changeElement_1, new Object[] {fieldsValues}, 6338657612982642964L);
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
     * Runs the check on the server and returns the resulting HashMap. A HashMap is not a remote
     * object, so the client receives a deserialized copy, and editing it does not change anything
     * on the server.
     */
    public HashMap checkConsistencyBetweenVSwitches()
	throws RemoteException
    {
	try {
	    // A null argument array is passed for operations that take no parameters.
	    Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
	    // A null result passes the cast and is returned as null.
	    return (HashMap) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // Class loading operations.
    
    static Class classForName(String name) {
	try {
	    // Uses the class loader of this class, as Class.forName(String) does, so every named
	    // interface must be visible to that loader.
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    // Only the message of the ClassNotFoundException is kept, so the resulting error carries
	    // no cause. Because the error is unchecked, the static initializer's ternaries can call
	    // this method without any try block of their own.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    /**
     * Asks the server to delete the element and returns the server's SrFuture.
     * IllegalValueException is declared, so it has its own handler below.
     */
    public SrFuture deleteElement()
	throws IllegalValueException, RemoteException
    {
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
     * The cast works on whatever RMI unmarshals. If the server's VSwitch is an exported remote
     * object, the client gets a proxy here, otherwise a copy.
     */
    public VSwitch getActiveVswitch()
	throws RemoteException
    {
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
    
    public AlarmGenerator getAlarmGenerator()
	throws RemoteException
    {
	try {
	    // No arguments are sent, so null stands in for the argument array.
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
     * The cast needs an object whose runtime type is Cluster[] or an array of a Cluster subtype.
     * An Object[] holding Cluster elements would fail the cast with ClassCastException.
     */
    public Cluster[] getAllClusters()
	throws RemoteException
    {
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
    
    public ClassID getClassId()
	throws RemoteException
    {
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
     * Of the no-argument getters, this is the only one that declares IllegalValueException, which
     * is why it has the extra handler.
     */
    public HashMap getClientParameterList()
	throws IllegalValueException, RemoteException
    {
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
    
    /**
     * Each call makes a fresh round trip. Nothing is cached on the client, so repeated calls can
     * return different clusters if the server's state changes.
     */
    public Cluster getCluster()
	throws RemoteException
    {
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
    
    public CommKeyClassId getCommKeyClassId()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
	    return (CommKeyClassId) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public CommKeyRefMap getCommKeyRefMap()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
	    return (CommKeyRefMap) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The same array-cast rule as getAllClusters applies here. The unmarshalled object must
     * actually be a CommKey[] array.
     */
    public CommKey[] getCommKeys()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
	    return (CommKey[]) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns a primitive int. The remote call is the same as for the object getters, but the
     * result needs unboxing.
     */
    public int getConnectedVSwitchCounter()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
	    // The server's int comes back boxed as an Integer. A null result would throw
	    // NullPointerException here, and that is rethrown by the RuntimeException handler below.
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
     * This and getConnectedVSwitchesList are two separate remote calls, one returning a raw List
     * and the other an array. Calling both one after the other may capture two different server
     * states.
     */
    public List getConnectedVSwitchesAsList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
	    return (List) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the connected VSwitches as an array. The cast needs a VSwitch[] at runtime, the same
     * rule as for getAllClusters.
     */
    public VSwitch[] getConnectedVSwitchesList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
	    return (VSwitch[]) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This call is sent separately from getActiveVswitch, with its own hash, so the two results
     * are not read together atomically.
     */
    public VSwitch getInactiveVSwitch()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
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
     * This is the only method here that is inherited from TableRow.
     */
    public VSwitch getParentVSwitch()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getParentVSwitch_17, null, -1363429187521387568L);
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
     * Returns the AlarmSeverity that the server computes. The client receives whatever object was
     * unmarshalled, with no check beyond the cast.
     */
    public AlarmSeverity getPropagatedState()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropagatedState_18, null, 6908719442655560844L);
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
     * The result is cast to a raw Vector, so the types of its elements are not checked here.
     */
    public Vector getPropagationStateDependent()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropagationStateDependent_19, null, 5111976889589858180L);
	    return (Vector) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This is a network call. It is separate from hashCode and equals, which this class inherits
     * through RemoteStub and which are computed locally from the remote reference.
     */
    public String hashKey()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
	    return (String) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean isInDeletionProcess()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L);
	    // The boolean comes back boxed. As with the int case, a null result ends as
	    // NullPointerException.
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
     * Asks the server whether the given code is present and returns its answer as a primitive
     * boolean.
     */
    public boolean isParameterCodeExsist(ParameterCode code)
	throws RemoteException
    {
	try {
	    // The code is marshalled as the single argument. It must be serializable, or the call
	    // fails before it reaches the server.
	    Object $result = ref.invoke(this, $method_isParameterCodeExsist_22, new Object[] {code}, 4780407859101082L);
	    // A null result fails the unboxing with NullPointerException, and the RuntimeException
	    // handler passes that through.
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
     * Like the other boolean operations, this needs a non-null Boolean from the server.
     */
    public boolean isRedundant()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L);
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
     * Starts a refresh on the server and returns its SrFuture. Whether the refresh is finished
     * when this returns depends on that future, not on this method.
     */
    public SrFuture refresh()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_refresh_24, null, 5778113532951736463L);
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
     * Sends a whole array of codes in one remote call. An empty array still makes the round trip.
     */
    public SrFuture refreshFields(ClientParameterCode[] params)
	throws RemoteException
    {
	try {
	    // The array is sent as one argument object, so it is the whole array that is marshalled,
	    // not its elements one by one.
	    Object $result = ref.invoke(this, $method_refreshFields_25, new Object[] {params}, 1208326277942130683L);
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
     * Sends the severity to the server and returns nothing. Unlike changeElement, no future is
     * returned, so the caller cannot track completion.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmSeverity)
	throws RemoteException
    {
	try {
	    // The operation returns void, so whatever invoke returns is discarded.
	    ref.invoke(this, $method_setAcknowledgeStateSeverity_26, new Object[] {alarmSeverity}, 8174725445783303444L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Starts polling on the server and returns the SrFuture it produces. Only RemoteException is
     * declared here, so a checked IllegalValueException from the server would arrive wrapped.
     */
    public SrFuture startPolling()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_startPolling_27, null, 1308130391049595497L);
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
     * Stops polling on the server. This is the counterpart of startPolling, and it is resolved on
     * the same Statistics interface.
     */
    public SrFuture stopPolling()
	throws IllegalValueException, RemoteException
    {
	try {
	    // Unlike startPolling, this operation declares IllegalValueException, so that exception
	    // gets its own catch here rather than being wrapped.
	    Object $result = ref.invoke(this, $method_stopPolling_28, null, -4365682206884805777L);
	    return (SrFuture) $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (IllegalValueException e) {
	    throw e;
	} catch (Exception e) {
	    // Exceptions that are neither runtime, remote nor IllegalValueException end up here and
	    // reach the caller as UnexpectedException, with the original kept as the cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
