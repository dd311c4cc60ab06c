/*
 * Client-side proxy for an iSCSI remote portal discovery object that lives in another JVM. Each
 * interface method packs its arguments into an array and hands them to the RemoteRef given at
 * construction, together with a cached reflective Method and a long value that identifies the
 * call. It then casts or unboxes the reply to the declared return type. A static initializer
 * resolves all forty Method objects once, when the class is initialised, and caches each interface
 * Class it loads so that the same name is never resolved twice. Every method sorts exceptions the
 * same way: runtime, remote and declared application exceptions pass through unchanged, and any
 * other checked exception is wrapped in an UnexpectedException.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Synchronizeable;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final, so no subclass can change how calls are dispatched. Implementing all six
 * interfaces lets a client cast the stub to any of them, and every call goes through the ref field
 * inherited from RemoteStub.
 */
public final class ISCSIRemotePortalDiscoveryImpl_Stub
    extends RemoteStub
    implements ISCSIRemotePortalDiscovery, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {

    /**
     * The RMI runtime looks for a constructor with exactly one RemoteRef parameter when it builds
     * a stub reflectively, so this signature must stay as it is.
     */
    public ISCSIRemotePortalDiscoveryImpl_Stub(RemoteRef ref) {
      // The superclass stores the reference in its ref field, which every method below invokes on.
      super(ref);
    }

    /**
     * Pins the serialization identity of the stub. A stub written by one JVM can be read by
     * another only while both declare the same value.
     */
    private static final long serialVersionUID = 2;

    /**
     * There is one Method handle per remote method, filled in by the static initializer. The
     * numeric suffix only keeps the two changeElement overloads (_0 and _1) and the other entries
     * apart, so renaming a field has no effect on the wire.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    private static java.lang.reflect.Method $method_changeElement_1;
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_deleteElement_4;
    private static java.lang.reflect.Method $method_discoverRemoteTargets_5;
    private static java.lang.reflect.Method $method_getActiveVswitch_6;
    private static java.lang.reflect.Method $method_getAlarmGenerator_7;
    private static java.lang.reflect.Method $method_getAlias_8;
    private static java.lang.reflect.Method $method_getAllClusters_9;
    private static java.lang.reflect.Method $method_getAllConnectedInitiators_10;
    private static java.lang.reflect.Method $method_getClassId_11;
    private static java.lang.reflect.Method $method_getClientParameterList_12;
    private static java.lang.reflect.Method $method_getCluster_13;
    private static java.lang.reflect.Method $method_getClusterDisplayedState_14;
    private static java.lang.reflect.Method $method_getCommKeyClassId_15;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_16;
    private static java.lang.reflect.Method $method_getCommKeys_17;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_18;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_19;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_20;
    private static java.lang.reflect.Method $method_getIPAddress_21;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_22;
    private static java.lang.reflect.Method $method_getLastFailureType_23;
    private static java.lang.reflect.Method $method_getLastSuccessfulDiscovery_24;
    private static java.lang.reflect.Method $method_getNextPlannedDiscovery_25;
    private static java.lang.reflect.Method $method_getPeriod_26;
    private static java.lang.reflect.Method $method_getPort_27;
    private static java.lang.reflect.Method $method_getPropagatedState_28;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_29;
    private static java.lang.reflect.Method $method_getState_30;
    private static java.lang.reflect.Method $method_getVSwitchDisplayedState_31;
    private static java.lang.reflect.Method $method_hashKey_32;
    private static java.lang.reflect.Method $method_isInDeletionProcess_33;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_34;
    private static java.lang.reflect.Method $method_isRedundant_35;
    private static java.lang.reflect.Method $method_refresh_36;
    private static java.lang.reflect.Method $method_refreshFields_37;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_38;
    private static java.lang.reflect.Method $method_synchronize_39;

    /**
     * These are lazily filled Class caches. Each starts null and is assigned the first time a
     * conditional expression in the static initializer needs it, so GeneralLogicObject, for
     * example, is loaded once and then reused by about twenty lookups.
     */
    static java.lang.Class generalLogicObjectClass;
    static java.lang.Class clientParameterCodeClass;
    static java.lang.Class objectClass;
    static java.lang.Class hashMapClass;
    static java.lang.Class generalAliasObjectClass;
    static java.lang.Class iscsiRemotePortalDiscoveryClass;
    static java.lang.Class logicObjectClass;
    static java.lang.Class remoteObjectClass;
    static java.lang.Class parameterCodeClass;
    static java.lang.Class clientParameterCodeArrayClass;
    static java.lang.Class alarmSeverityClass;
    static java.lang.Class synchronizeableClass;

    static {
      // The try only catches NoSuchMethodException. A class that cannot be found surfaces from
      // loadClass as NoClassDefFoundError, and because that is an Error it leaves the initializer
      // unwrapped and leaves the stub class unusable.
      try {
	// getMethod needs the exact parameter types (ClientParameterCode, Object). If either type
	// differs from the interface declaration, it throws NoSuchMethodException and the whole stub
	// fails to initialise.
	$method_changeElement_0 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")))});
	// This resolves the second changeElement overload. getMethod tells the two overloads apart
	// only by the HashMap parameter type, so the two lookups cannot collide.
	$method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {((hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap")))});
	// This is looked up on GeneralAliasObject rather than on a class this stub lists directly.
	// getMethod finds the method because that interface declares it.
	$method_checkAliasConsistencyBetweenVSwitches_2 = ((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] {});
	$method_checkConsistencyBetweenVSwitches_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
	$method_deleteElement_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
	$method_discoverRemoteTargets_5 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("discoverRemoteTargets", new Class[] {});
	$method_getActiveVswitch_6 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
	$method_getAlarmGenerator_7 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
	$method_getAlias_8 = ((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[] {});
	$method_getAllClusters_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
	$method_getAllConnectedInitiators_10 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getAllConnectedInitiators", new Class[] {});
	$method_getClassId_11 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
	$method_getClientParameterList_12 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
	$method_getCluster_13 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
	$method_getClusterDisplayedState_14 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getClusterDisplayedState", new Class[] {});
	// This is the first use of LogicObject. The comm-key and connected-vswitch lookups that follow
	// are all resolved against this one cached Class.
	$method_getCommKeyClassId_15 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
	$method_getCommKeyRefMap_16 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
	$method_getCommKeys_17 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
	$method_getConnectedVSwitchCounter_18 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
	$method_getConnectedVSwitchesAsList_19 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
	$method_getConnectedVSwitchesList_20 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
	$method_getIPAddress_21 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getIPAddress", new Class[] {});
	$method_getInactiveVSwitch_22 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
	$method_getLastFailureType_23 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getLastFailureType", new Class[] {});
	$method_getLastSuccessfulDiscovery_24 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getLastSuccessfulDiscovery", new Class[] {});
	$method_getNextPlannedDiscovery_25 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getNextPlannedDiscovery", new Class[] {});
	$method_getPeriod_26 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getPeriod", new Class[] {});
	$method_getPort_27 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getPort", new Class[] {});
	$method_getPropagatedState_28 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
	$method_getPropagationStateDependent_29 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
	$method_getState_30 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getState", new Class[] {});
	$method_getVSwitchDisplayedState_31 = ((iscsiRemotePortalDiscoveryClass != null) ? iscsiRemotePortalDiscoveryClass : (iscsiRemotePortalDiscoveryClass = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery"))).getMethod("getVSwitchDisplayedState", new Class[] {});
	// The string names the project's own RemoteObject interface in com.talbenor.nms.server, not
	// the java.rmi.server class that RemoteStub extends.
	$method_hashKey_32 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
	$method_isInDeletionProcess_33 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
	// The single parameter type is ParameterCode from the util package. It is a different type
	// from the ClientParameterCode used by changeElement and refreshFields.
	$method_isParameterCodeExsist_34 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode")))});
	$method_isRedundant_35 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
	$method_refresh_36 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
	// Class.forName only accepts an array type in its JVM binary form, "[L" plus the element class
	// name plus ";". A plain class name here would load the element type and miss the method.
	$method_refreshFields_37 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
	// This resolves setAcknowledgeStateSeverity with an AlarmSeverity parameter. It is the only
	// lookup that needs the alarm package, so alarmSeverityClass is filled here and nowhere else.
	$method_setAcknowledgeStateSeverity_38 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")))});
	// This is the final lookup. Once it succeeds, every $method field is non-null before any stub
	// instance can be constructed.
	$method_synchronize_39 = ((synchronizeableClass != null) ? synchronizeableClass : (synchronizeableClass = loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[] {});
      } catch (NoSuchMethodException e) {
	// A static initializer cannot throw a checked exception, so a missing method is turned into an
	// Error. Later use of the class then fails as well.
	throw new NoSuchMethodError("stub class initialization failed");
      }
    }

    // methods from remote interfaces
    public com.talbenor.util.concurrent.SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1, java.lang.Object $param_Object_2) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
	try {
	  // invoke receives the stub itself, the cached Method, the arguments in declaration order,
	  // and the long that identifies this method to the server side. The reply is the deserialized
	  // return value.
	  Object $result = ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
	  // If the server returns an object of another type, the cast throws ClassCastException. The
	  // RuntimeException clause below rethrows it unchanged.
	  return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (RuntimeException e) {
	  // This clause must come first, otherwise the final catch of Exception would wrap unchecked
	  // exceptions into UnexpectedException.
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  // Transport and server-side remote failures reach the caller as the RemoteException that
	  // invoke threw.
	  throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	  // IllegalValueException is declared by this method, so it passes through unwrapped. This
	  // lets callers react to an invalid value distinctly from a transport error.
	  throw e;
	} catch (Exception e) {
	  // RemoteRef.invoke is declared to throw Exception, so any checked exception this method does
	  // not declare must be wrapped to satisfy the throws clause.
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The whole map is sent in one call and yields one SrFuture. Its overload partner above sends
     * a single code and value pair.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap $param_HashMap_1) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
	  return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * null stands for "no arguments". Every parameterless method below passes null in the same way
     * instead of an empty array.
     */
    public java.lang.String[] checkAliasConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
	  return ((java.lang.String[]) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the server's map as received. This stub does not inspect it, and an empty map
     * passes through like any other.
     */
    public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
	  return ((java.util.HashMap) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This resolves a class by name through Class.forName. A ClassNotFoundException is turned into
     * NoClassDefFoundError that keeps the original message, so it can escape the static
     * initializer, which cannot throw checked exceptions.
     */
    static java.lang.Class loadClass(java.lang.String s) {
      try {
	return java.lang.Class.forName(s);
      } catch (java.lang.ClassNotFoundException ex) {
	throw new java.lang.NoClassDefFoundError(ex.getMessage());
      }
    }

    /**
     * Deletion is requested remotely and reported back as an SrFuture. An IllegalValueException
     * from the server reaches the caller unwrapped.
     */
    public com.talbenor.util.concurrent.SrFuture deleteElement() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
	  return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This starts a discovery of remote targets on the server and returns its SrFuture. It shares
     * the exception handling of changeElement, including IllegalValueException passing through.
     */
    public com.talbenor.util.concurrent.SrFuture discoverRemoteTargets() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_discoverRemoteTargets_5, null, -2949402791918167216L);
	  return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns whatever VSwitch object the server sent back, including null, since casting
     * null never fails.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getActiveVswitch_6, null, -1006928878294940006L);
	  return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This has no arguments and declares only RemoteException, so any other checked exception from
     * invoke becomes UnexpectedException.
     */
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getAlarmGenerator_7, null, 8600909499335642750L);
	  return ((com.talbenor.nms.server.alarm.AlarmGenerator) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The alias arrives as a String cast from the reply, and a null reply stays null.
     */
    public java.lang.String getAlias() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getAlias_8, null, 4656532785810303280L);
	  return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The reply must be a Cluster array. An Object[] of clusters would fail the cast with
     * ClassCastException.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getAllClusters_9, null, -1557538636471547524L);
	  return ((com.talbenor.nms.server.logic.cluster.Cluster[]) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the initiators as an ISCSIInitiator array cast from the reply, with the same
     * array-type requirement as getAllClusters.
     */
    public com.talbenor.nms.server.logic.initiator.ISCSIInitiator[] getAllConnectedInitiators() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getAllConnectedInitiators_10, null, -3664707092206965772L);
	  return ((com.talbenor.nms.server.logic.initiator.ISCSIInitiator[]) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the ClassID value produced by the server for this object.
     */
    public com.talbenor.nms.server.util.ClassID getClassId() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getClassId_11, null, -647321904742679923L);
	  return ((com.talbenor.nms.server.util.ClassID) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Unlike the other getters, this one also lets IllegalValueException through, because the
     * method declares it.
     */
    public java.util.HashMap getClientParameterList() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getClientParameterList_12, null, 7292826524320771673L);
	  return ((java.util.HashMap) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns a single Cluster, in contrast to the array returned by getAllClusters.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getCluster_13, null, -7155838461756835145L);
	  return ((com.talbenor.nms.server.logic.cluster.Cluster) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the server's displayed cluster state as a String. The VSwitch counterpart below
     * returns a HashMap instead.
     */
    public java.lang.String getClusterDisplayedState() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getClusterDisplayedState_14, null, -9037143944450125502L);
	  return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the CommKeyClassId reported by the server, cast from the raw reply.
     */
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getCommKeyClassId_15, null, -2914857323018574173L);
	  return ((com.talbenor.nms.server.util.CommKeyClassId) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the server's CommKeyRefMap, cast from the raw reply.
     */
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getCommKeyRefMap_16, null, 7407624565848999204L);
	  return ((com.talbenor.nms.server.logic.CommKeyRefMap) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the server's CommKey array. An empty array and null both pass through
     * unchanged.
     */
    public com.talbenor.nms.server.util.CommKey[] getCommKeys() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getCommKeys_17, null, 3895225564601034616L);
	  return ((com.talbenor.nms.server.util.CommKey[]) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The reply arrives boxed as an Integer and is unboxed here. A null reply would throw
     * NullPointerException, which is rethrown by the RuntimeException clause.
     */
    public int getConnectedVSwitchCounter() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_18, null, 8371012995316967356L);
	  return ((java.lang.Integer) $result).intValue();
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns a raw List. getConnectedVSwitchesList below returns the typed VSwitch array
     * form.
     */
    public java.util.List getConnectedVSwitchesAsList() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_19, null, -731690517278719941L);
	  return ((java.util.List) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the server's VSwitch array, with the same array-type requirement on the reply
     * as the other array getters.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_20, null, -5112930532163731920L);
	  return ((com.talbenor.nms.server.logic.vswitch.VSwitch[]) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The address is returned as the String the server sent. This stub does no parsing or
     * validation.
     */
    public java.lang.String getIPAddress() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getIPAddress_21, null, -8180877467200576021L);
	  return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the server's inactive VSwitch, cast the same way as getActiveVswitch, with null
     * passing through.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getInactiveVSwitch_22, null, 8293869625623699063L);
	  return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The failure information comes back as a raw HashMap. Like the discovery-time getters below,
     * it carries no declared application exception.
     */
    public java.util.HashMap getLastFailureType() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getLastFailureType_23, null, 3475374372839702319L);
	  return ((java.util.HashMap) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns a raw HashMap, unchecked beyond the cast.
     */
    public java.util.HashMap getLastSuccessfulDiscovery() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getLastSuccessfulDiscovery_24, null, -4972728535016383387L);
	  return ((java.util.HashMap) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns a raw HashMap, with the same handling as the previous getter.
     */
    public java.util.HashMap getNextPlannedDiscovery() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getNextPlannedDiscovery_25, null, 8384798732106860255L);
	  return ((java.util.HashMap) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns a boxed Integer, so a null reply reaches the caller as null instead of failing
     * as the int getters do.
     */
    public java.lang.Integer getPeriod() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getPeriod_26, null, 5589700746595222961L);
	  return ((java.lang.Integer) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The port is also returned boxed, so null passes through here as well.
     */
    public java.lang.Integer getPort() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getPort_27, null, 7449902738574484812L);
	  return ((java.lang.Integer) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the AlarmSeverity value from the server, cast from the raw reply.
     */
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getPropagatedState_28, null, 6908719442655560844L);
	  return ((com.talbenor.nms.server.alarm.AlarmSeverity) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns a raw Vector. Its element type is not checked here.
     */
    public java.util.Vector getPropagationStateDependent() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getPropagationStateDependent_29, null, 5111976889589858180L);
	  return ((java.util.Vector) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The state is returned as a raw HashMap, unlike the String returned by
     * getClusterDisplayedState.
     */
    public java.util.HashMap getState() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getState_30, null, -9109392848250376873L);
	  return ((java.util.HashMap) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns a HashMap, whereas getClusterDisplayedState returns a String.
     */
    public java.util.HashMap getVSwitchDisplayedState() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_getVSwitchDisplayedState_31, null, -8162416342537980778L);
	  return ((java.util.HashMap) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns the String key computed on the server. The stub does not compute it itself.
     */
    public java.lang.String hashKey() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_hashKey_32, null, 875499086182497564L);
	  return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The reply is a Boolean that is unboxed here, so a null reply becomes a NullPointerException
     * and is rethrown by the RuntimeException clause.
     */
    public boolean isInDeletionProcess() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_isInDeletionProcess_33, null, -305414752302810038L);
	  return ((java.lang.Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The ParameterCode is sent as the only element of the argument array, and the Boolean reply
     * is unboxed as in isInDeletionProcess.
     */
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1) throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_isParameterCodeExsist_34, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L);
	  return ((java.lang.Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This returns a boolean unboxed from the server's Boolean reply.
     */
    public boolean isRedundant() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_isRedundant_35, null, 6689983509445842894L);
	  return ((java.lang.Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This requests a full refresh and returns the server's SrFuture. Only RemoteException is
     * declared, so an IllegalValueException would be wrapped here.
     */
    public com.talbenor.util.concurrent.SrFuture refresh() throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_refresh_36, null, 5778113532951736463L);
	  return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The whole ClientParameterCode array travels as a single element of the argument array. It is
     * not spread across it, which matches the one-parameter Method resolved in the initializer.
     */
    public com.talbenor.util.concurrent.SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_refreshFields_37, new java.lang.Object[] {$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
	  return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Nothing is returned, so whatever invoke yields is discarded. Only the exception handling
     * matters to the caller.
     */
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1) throws java.rmi.RemoteException {
	try {
	  ref.invoke(this, $method_setAcknowledgeStateSeverity_38, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The integer reply is unboxed from an Integer. IllegalValueException passes through, as it
     * does for the other methods that declare it.
     */
    public int synchronize() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
	try {
	  Object $result = ref.invoke(this, $method_synchronize_39, null, 1447625439601802839L);
	  return ((java.lang.Integer) $result).intValue();
	} catch (RuntimeException e) {
	  throw e;
	} catch (java.rmi.RemoteException e) {
	  throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	  throw e;
	} catch (Exception e) {
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

}
