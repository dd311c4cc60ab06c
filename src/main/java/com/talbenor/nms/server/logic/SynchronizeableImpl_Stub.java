/*
 * Client-side proxy that forwards each call on a Synchronizeable remote object across RMI to the
 * server object behind a RemoteRef. A static initializer resolves one reflective Method per remote
 * operation, looking each one up on the interface named in its getMethod call and caching the
 * Class objects it loads. The constructor hands the RemoteRef to RemoteStub, and each of the 29
 * remote methods then passes the matching Method, its arguments and a 64-bit method hash to
 * ref.invoke. Each one then casts or unboxes the reply and sorts failures: runtime and remote
 * exceptions pass through, a declared IllegalValueException is rethrown, and any other checked
 * exception is wrapped in UnexpectedException. After class initialization the only state is the
 * inherited ref, so the stub holds no copy of the server object's data.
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
 * Implements every remote interface of the server object, so one stub instance can be cast by the
 * client to any of them. Each call is a network round trip, so a caller polling several getters
 * pays one round trip per getter.
 */
public final class SynchronizeableImpl_Stub extends RemoteStub implements Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
	/**
	 * Stubs travel to clients by Java serialization, so the sending and receiving sides need stub
	 * classes with this same value or deserialization fails.
	 */
	private static final long serialVersionUID = 2;

    /**
     * One resolved Method per remote operation, filled once by the static initializer and read by
     * the matching wrapper below. The numeric suffix only keeps the two changeElement overloads
     * apart; the Method itself is what ref.invoke receives.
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

	/* lazily resolved class objects used by the static initializer */

    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    
    /**
     * Each field stays null until the static block first needs that class. The "field != null ?
     * field : (field = loadClass(...))" pattern used there reuses it afterwards, so Class.forName
     * runs once per distinct name even though GeneralLogicObject, for example, is looked up many
     * times.
     */
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    
    static Class class$java$lang$Object;
    
    static Class class$java$util$HashMap;
    
    static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
    
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    
    static Class class$com$talbenor$nms$server$RemoteObject;
    
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    
    static Class class$com$talbenor$nms$server$logic$Synchronizeable;
    
    static {
      	// Runs once when the stub class is initialized, before any constructor call can reach a
      	// wrapper. Every Method must resolve here, so a stub whose method list no longer matches
      	// the interfaces fails at first use of the class rather than on an individual call.
      	try {
	    // The two changeElement overloads are told apart only by their parameter arrays: this one
	    // resolves (ClientParameterCode, Object) and the next resolves (HashMap). Swapping the
	    // arrays would send each wrapper's arguments to the other overload's Method.
	    $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")) });
	    $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = loadClass("java.util.HashMap")) });
	    // Looked up on GeneralAliasObject rather than GeneralLogicObject; getMethod searches the
	    // named interface and the interfaces it extends, so the class here must be one that
	    // actually declares or inherits the method.
	    $method_checkAliasConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] {  });
	    $method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {  });
	    $method_deleteElement_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {  });
	    $method_getActiveVswitch_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {  });
	    $method_getAlarmGenerator_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {  });
	    $method_getAlias_7 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[] {  });
	    $method_getAllClusters_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {  });
	    $method_getClassId_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {  });
	    $method_getClientParameterList_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {  });
	    $method_getCluster_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {  });
	    $method_getCommKeyClassId_12 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {  });
	    $method_getCommKeyRefMap_13 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {  });
	    $method_getCommKeys_14 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {  });
	    $method_getConnectedVSwitchCounter_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {  });
	    $method_getConnectedVSwitchesAsList_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {  });
	    $method_getConnectedVSwitchesList_17 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {  });
	    $method_getInactiveVSwitch_18 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {  });
	    $method_getPropagatedState_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {  });
	    $method_getPropagationStateDependent_20 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {  });
	    // hashKey is the one operation resolved on the RemoteObject interface; all others come
	    // from the logic-package interfaces.
	    $method_hashKey_21 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {  });
	    $method_isInDeletionProcess_22 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {  });
	    $method_isParameterCodeExsist_23 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = loadClass("com.talbenor.nms.server.util.ParameterCode")) });
	    $method_isRedundant_24 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {  });
	    $method_refresh_25 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {  });
	    // The parameter type here is an array, so the name passed to loadClass uses the JVM binary
	    // form "[L" + class name + ";", which Class.forName turns into the Class for
	    // ClientParameterCode[].
	    $method_refreshFields_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
	    $method_setAcknowledgeStateSeverity_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")) });
	    // synchronize is the only operation taken from Synchronizeable itself; it is also the last
	    // assignment, so an exception from any earlier lookup leaves it unset.
	    $method_synchronize_28 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable = loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[] {  });
	}
	catch (NoSuchMethodException e) {
		// NoSuchMethodException is checked and cannot escape a static initializer, so it is turned
		// into an Error, which the JVM reports as a failed class initialization; later attempts to
		// use the class then fail with NoClassDefFoundError.
		throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /** Constructs a new <code>SynchronizeableImpl_Stub</code> */
    public SynchronizeableImpl_Stub(RemoteRef ref) {
        // RemoteStub stores the reference in its inherited ref field, which every wrapper below
        // uses for ref.invoke; a stub built with a null ref would fail on its first call, not
        // here.
        super(ref);
    }
    
                public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException{
	try {
	    // ref.invoke marshals the argument array, sends the request to the server object and
	    // blocks until the reply or an exception arrives. The long is the method hash the server
	    // side uses to pick the operation, so it must stay paired with this Method.
	    Object objReturned = ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {code, value}, 1293501357212466646L);
	    // A reply of another type raises ClassCastException inside the try; the RuntimeException
	    // clause below lets it reach the caller unwrapped.
	    return (SrFuture)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    // RemoteException is declared by the method, so transport or server-side remote failures
	    // reach the caller as they were thrown.
	    throw remoteexception;
	}
	catch (IllegalValueException e) {
	    // IllegalValueException is part of this operation's declared contract, so the server's
	    // exception is rethrown as is; only the five operations that declare it have this clause.
	    throw (IllegalValueException)e;
	} catch (java.lang.Exception e) {
	    // Reached only by checked exceptions the signature does not declare. UnexpectedException
	    // is itself a RemoteException, so callers still see a declared exception type, with the
	    // original kept as the cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException{
	try {
	    // The whole HashMap travels as a single argument, so its keys and values must be
	    // marshallable by RMI for the call to leave the client.
	    Object objReturned = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {map}, 6338657612982642964L);
	    return (SrFuture)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (IllegalValueException e) {
	    throw (IllegalValueException)e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException{
	try {
	    // No-argument operations pass null instead of an empty Object array as the parameter list.
	    Object objReturned = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
	    return (String[])objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public HashMap checkConsistencyBetweenVSwitches() throws RemoteException{
	try {
	    // The server's HashMap is received as a deserialized copy, so changes the client makes to
	    // it do not reach the server.
	    Object objReturned = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
	    return (HashMap)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Thin wrapper used only by the static initializer; it turns the checked
     * ClassNotFoundException into NoClassDefFoundError so the field initializers need no catch of
     * their own.
     */
    static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    // Only the message is kept, so the stack trace of the original ClassNotFoundException is
	    // lost in the resulting Error.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

                    public SrFuture deleteElement() throws IllegalValueException, RemoteException{
	try {
	    // Deletion is requested through the same invoke path as the getters; the returned SrFuture
	    // is whatever object the server sends back, cast on the client.
	    Object objReturned = ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
	    return (SrFuture)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (IllegalValueException e) {
	    throw (IllegalValueException)e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public VSwitch getActiveVswitch() throws RemoteException{
	try {
	    // The hash is negative here, which is an ordinary value for a signed 64-bit method hash
	    // and needs no special handling.
	    Object objReturned = ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
	    return (VSwitch)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public AlarmGenerator getAlarmGenerator() throws RemoteException{
	try {
	    // The AlarmGenerator comes back through the same cast path; what the client receives
	    // depends on how the server-side object marshals it.
	    Object objReturned = ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
	    return (AlarmGenerator)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public String getAlias() throws RemoteException{
	try {
	    // The alias string is fetched from the server on every call; the stub does not cache it.
	    Object objReturned = ref.invoke(this, $method_getAlias_7, null, 4656532785810303280L);
	    return (String)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public Cluster[] getAllClusters() throws RemoteException{
	try {
	    // An array reply arrives as one object and is cast as a whole to Cluster[]; an empty array
	    // passes the cast like any other.
	    Object objReturned = ref.invoke(this, $method_getAllClusters_8, null, -1557538636471547524L);
	    return (Cluster[])objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public ClassID getClassId() throws RemoteException{
	try {
	    // The ClassID is fetched from the server on every call; nothing is stored in the stub
	    // between calls.
	    Object objReturned = ref.invoke(this, $method_getClassId_9, null, -647321904742679923L);
	    return (ClassID)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public HashMap getClientParameterList() throws IllegalValueException, RemoteException{
	try {
	    // One of the five operations declaring IllegalValueException even though it only reads a
	    // map, so its clause below must stay in step with that declaration.
	    Object objReturned = ref.invoke(this, $method_getClientParameterList_10, null, 7292826524320771673L);
	    return (HashMap)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (IllegalValueException e) {
	    throw (IllegalValueException)e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public Cluster getCluster() throws RemoteException{
	try {
	    // A null reply passes the cast unchanged, so a server returning no cluster gives the
	    // caller null.
	    Object objReturned = ref.invoke(this, $method_getCluster_11, null, -7155838461756835145L);
	    return (Cluster)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public CommKeyClassId getCommKeyClassId() throws RemoteException{
	try {
	    // LogicObject operations start here; their Method objects were resolved on LogicObject
	    // rather than GeneralLogicObject.
	    Object objReturned = ref.invoke(this, $method_getCommKeyClassId_12, null, -2914857323018574173L);
	    return (CommKeyClassId)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public CommKeyRefMap getCommKeyRefMap() throws RemoteException{
	try {
	    // CommKeyRefMap is in the same package as this stub, which is why it needs no import.
	    Object objReturned = ref.invoke(this, $method_getCommKeyRefMap_13, null, 7407624565848999204L);
	    return (CommKeyRefMap)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public CommKey[] getCommKeys() throws RemoteException{
	try {
	    // Same path as getAllClusters: the reply array is cast in one step to CommKey[].
	    Object objReturned = ref.invoke(this, $method_getCommKeys_14, null, 3895225564601034616L);
	    return (CommKey[])objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public int getConnectedVSwitchCounter() throws RemoteException{
	try {
	    Object objReturned = ref.invoke(this, $method_getConnectedVSwitchCounter_15, null, 8371012995316967356L);
	    // Primitive results travel boxed, so an int such as 3 arrives as Integer 3 and intValue()
	    // gives the caller 3 again.
	    return ((Integer)objReturned).intValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public List getConnectedVSwitchesAsList() throws RemoteException{
	try {
	    // The list arrives as a deserialized copy; adding or removing elements on the client does
	    // not change the server's list.
	    Object objReturned = ref.invoke(this, $method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
	    return (List)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public VSwitch[] getConnectedVSwitchesList() throws RemoteException{
	try {
	    // Despite the name, this operation returns an array, cast to VSwitch[], while
	    // getConnectedVSwitchesAsList above returns a List.
	    Object objReturned = ref.invoke(this, $method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
	    return (VSwitch[])objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public VSwitch getInactiveVSwitch() throws RemoteException{
	try {
	    // Mirrors getActiveVswitch with its own Method and hash, so the two calls cannot be merged
	    // without changing which server method runs.
	    Object objReturned = ref.invoke(this, $method_getInactiveVSwitch_18, null, 8293869625623699063L);
	    return (VSwitch)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public AlarmSeverity getPropagatedState() throws RemoteException{
	try {
	    // The severity computed by the server is returned as an AlarmSeverity object, cast on the
	    // client like any other reference result.
	    Object objReturned = ref.invoke(this, $method_getPropagatedState_19, null, 6908719442655560844L);
	    return (AlarmSeverity)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public Vector getPropagationStateDependent() throws RemoteException{
	try {
	    // The Vector is cast to the raw type, so element types are checked only when the caller
	    // later casts the elements.
	    Object objReturned = ref.invoke(this, $method_getPropagationStateDependent_20, null, 5111976889589858180L);
	    return (Vector)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public String hashKey() throws RemoteException{
	try {
	    // hashKey is a remote call like the others, so each call costs a network round trip and
	    // can throw RemoteException.
	    Object objReturned = ref.invoke(this, $method_hashKey_21, null, 875499086182497564L);
	    return (String)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public boolean isInDeletionProcess() throws RemoteException{
	try {
	    Object objReturned = ref.invoke(this, $method_isInDeletionProcess_22, null, -305414752302810038L);
	    // A boolean reply arrives boxed as Boolean and is unwrapped here, so true on the server
	    // becomes true for the caller.
	    return ((Boolean)objReturned).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException{
	try {
	    // The single ParameterCode argument is placed in a one-element Object array; its hash is
	    // far smaller than the others, which still counts as an ordinary method hash.
	    Object objReturned = ref.invoke(this, $method_isParameterCodeExsist_23, new java.lang.Object[] {code}, 4780407859101082L);
	    return ((Boolean)objReturned).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public boolean isRedundant() throws RemoteException{
	try {
	    // Same boxed-Boolean path as isInDeletionProcess, with its own Method and hash.
	    Object objReturned = ref.invoke(this, $method_isRedundant_24, null, 6689983509445842894L);
	    return ((Boolean)objReturned).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public SrFuture refresh() throws RemoteException{
	try {
	    // refresh and refreshFields both return SrFuture; they differ only in Method, hash and the
	    // argument array.
	    Object objReturned = ref.invoke(this, $method_refresh_25, null, 5778113532951736463L);
	    return (SrFuture)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException{
	try {
	    // The whole ClientParameterCode array is wrapped as one element of the argument array, so
	    // the server receives it as a single parameter, not as separate arguments.
	    Object objReturned = ref.invoke(this, $method_refreshFields_26, new java.lang.Object[] {codes}, 1208326277942130683L);
	    return (SrFuture)objReturned;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException{
	try {
							// The operation is void, so whatever invoke returns is ignored and
							// only exceptions reach the caller.
							ref.invoke(this, $method_setAcknowledgeStateSeverity_27, new java.lang.Object[] {severity}, 8174725445783303444L);
			} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
                public int synchronize() throws IllegalValueException, RemoteException{
	try {
	    // The server's int result arrives as an Integer and is unboxed; for example, a server
	    // value of 0 returns 0 to the caller.
	    Object objReturned = ref.invoke(this, $method_synchronize_28, null, 1447625439601802839L);
	    return ((Integer)objReturned).intValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	}
	catch (IllegalValueException e) {
	    // synchronize is one of the five operations whose IllegalValueException is passed through
	    // unchanged rather than wrapped in UnexpectedException.
	    throw (IllegalValueException)e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
