/*
 * Client-side proxy that forwards each call on the DR cluster pair interfaces to a server object
 * through Java RMI's RemoteRef. The static initializer resolves one reflective Method per remote
 * operation, loading each interface class at most once through loadClass and the Class fields, and
 * stores the results in the $method fields. Each public method packs its arguments into an Object
 * array, or passes null when there are none, calls ref.invoke with the matching Method and its
 * fixed hash, then casts or unboxes the returned Object. Runtime failures, RemoteException and the
 * method's declared checked exceptions reach the caller unchanged, and any other checked exception
 * is wrapped in UnexpectedException. The only instance state is the RemoteRef handed to the
 * constructor, so calls share nothing beyond the static Method handles.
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
 * Extends RemoteStub, whose inherited ref field carries the link to the server object and whose
 * RemoteObject ancestry makes the stub Serializable, so it can be passed to clients in place of
 * the server object itself.
 */
public final class DRClusterExtendedPairImpl_Stub extends RemoteStub implements DRClusterExtendedPair, DRClusterAbstractConsistencyGroup, DRClusterActivate, DRClusterLogicObject, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {

    /**
     * Fixes the serialization version of the stub, so a stub written by one side is read back by a
     * class with the same value; changing it on only one end makes deserialization of the stub
     * fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each handle is resolved once in the static block and passed to ref.invoke by the public
     * method of the same name; the numeric suffix only keeps entries distinct, for example the two
     * changeElement overloads get _0 and _1.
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
    private static java.lang.reflect.Method $method_getPair_19;
    private static java.lang.reflect.Method $method_getPropagatedState_20;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_21;
    private static java.lang.reflect.Method $method_hashKey_22;
    private static java.lang.reflect.Method $method_isInDeletionProcess_23;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_24;
    private static java.lang.reflect.Method $method_isRedundant_25;
    private static java.lang.reflect.Method $method_refresh_26;
    private static java.lang.reflect.Method $method_refreshFields_27;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_28;
    private static java.lang.reflect.Method $method_synchronize_29;
    private static java.lang.reflect.Method $method_validAndActivate_30;
  /**
   * Lazily filled caches of loaded classes: a null field means the class is not loaded yet, so the
   * ternaries in the static block call loadClass for each class at most once even though
   * GeneralLogicObject alone is looked up for most of the Method entries.
   */
  static Class generalLogicObjectClass;
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class hashMapClass;
    static Class generalAliasObjectClass;
    static Class logicObjectClass;
    static Class drClusterExtendedPairClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    static Class synchronizeableClass;
    static Class drClusterLogicObjectClass;
    static Class parameterListClass;
  
    // Resolves the remote interface methods once; classes are loaded lazily and cached in the fields above.
    static {
	try {
	    // getMethod matches on declared parameter types, so this overload is found only with
	    // exactly (ClientParameterCode, Object); a narrower type in place of Object would miss it
	    // and fail class initialization.
	    $method_changeElement_0 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class [] { clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = DRClusterExtendedPairImpl_Stub.loadClass("java.lang.Object")) });
	    // The one-argument HashMap overload gets its own Method handle, which is what lets the
	    // server tell it apart from the two-argument changeElement above.
	    $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class [] { hashMapClass != null ? hashMapClass : (hashMapClass = DRClusterExtendedPairImpl_Stub.loadClass("java.util.HashMap")) });
	    // Resolved on GeneralAliasObject rather than GeneralLogicObject; getMethod searches that
	    // type and its superinterfaces, so the method must be declared on it or inherited by it.
	    $method_checkAliasConsistencyBetweenVSwitches_2 = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class [] {  });
	    $method_checkConsistencyBetweenVSwitches_3 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class [] {  });
	    $method_deleteElement_4 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class [] {  });
	    $method_getActiveVswitch_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class [] {  });
	    $method_getAlarmGenerator_6 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class [] {  });
	    // getAlias is also looked up on GeneralAliasObject, sharing the cached class loaded on the
	    // checkAliasConsistencyBetweenVSwitches line above.
	    $method_getAlias_7 = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class [] {  });
	    $method_getAllClusters_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class [] {  });
	    $method_getClassId_9 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class [] {  });
	    $method_getClientParameterList_10 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class [] {  });
	    $method_getCluster_11 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class [] {  });
	    // The comm key and connected VSwitch queries are resolved on LogicObject, so these five
	    // lookups reuse a single cached LogicObject class.
	    $method_getCommKeyClassId_12 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class [] {  });
	    $method_getCommKeyRefMap_13 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class [] {  });
	    $method_getCommKeys_14 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class [] {  });
	    $method_getConnectedVSwitchCounter_15 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class [] {  });
	    $method_getConnectedVSwitchesAsList_16 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class [] {  });
	    $method_getConnectedVSwitchesList_17 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class [] {  });
	    $method_getInactiveVSwitch_18 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class [] {  });
	    // getPair is the only operation resolved on DRClusterExtendedPair itself.
	    $method_getPair_19 = (drClusterExtendedPairClass != null ? drClusterExtendedPairClass : (drClusterExtendedPairClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.cluster.dr.DRClusterExtendedPair"))).getMethod("getPair", new Class [] {  });
	    $method_getPropagatedState_20 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class [] {  });
	    $method_getPropagationStateDependent_21 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class [] {  });
	    // hashKey comes from RemoteObject, the one lookup needing that cached class.
	    $method_hashKey_22 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class [] {  });
	    $method_isInDeletionProcess_23 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class [] {  });
	    // The lookup keeps the method name exactly as spelled, isParameterCodeExsist; getMethod
	    // compares names literally, so a respelled name here or in the interface alone would break
	    // stub loading.
	    $method_isParameterCodeExsist_24 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class [] { parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.util.ParameterCode")) });
	    $method_isRedundant_25 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class [] {  });
	    $method_refresh_26 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class [] {  });
	    // Class.forName accepts the JVM array descriptor, so "[L...ClientParameterCode;" yields
	    // the class of ClientParameterCode[], matching the array parameter of refreshFields.
	    $method_refreshFields_27 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class [] { clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = DRClusterExtendedPairImpl_Stub.loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
	    $method_setAcknowledgeStateSeverity_28 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class [] { alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")) });
	    // synchronize is resolved on Synchronizeable and validAndActivate below on
	    // DRClusterLogicObject, each the only user of its cached class.
	    $method_synchronize_29 = (synchronizeableClass != null ? synchronizeableClass : (synchronizeableClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class [] {  });
	    $method_validAndActivate_30 = (drClusterLogicObjectClass != null ? drClusterLogicObjectClass : (drClusterLogicObjectClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject"))).getMethod("validAndActivate", new Class [] { parameterListClass != null ? parameterListClass : (parameterListClass = DRClusterExtendedPairImpl_Stub.loadClass("com.talbenor.nms.server.util.ParameterList")) });
	} catch (NoSuchMethodException e) {
	    // Turning NoSuchMethodException into NoSuchMethodError makes loading the stub class fail
	    // at once when an interface lacks one of these signatures, instead of leaving a null
	    // Method that would only fail on the first call.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }

    /**
     * The RemoteRef is kept by RemoteStub as the protected ref field and is used by every method
     * below; the stub adds no other instance state.
     */
    public DRClusterExtendedPairImpl_Stub(RemoteRef ref) {
	super(ref);
    }

    /**
     * Arguments go to the server in declaration order as the params array; the long is the method
     * hash argument of RemoteRef.invoke, which the server side uses to pick the method, so it must
     * match the hash for this exact signature there.
     */
    public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_changeElement_0, new Object[] { code, value }, 1293501357212466646L);
	    // invoke returns Object, so the result is cast to the declared return type; a server value
	    // of another type would surface here as ClassCastException.
	    return (SrFuture) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException, covering transport and marshalling failures, is rethrown as is because
	    // the method declares it.
	    throw e;
	} catch (IllegalValueException e) {
	    // IllegalValueException is declared by this method, so a server-side rejection of the
	    // value reaches the caller with its own type.
	    throw e;
	} catch (Exception e) {
	    // RemoteRef.invoke declares Exception, so any other checked exception lands here; for
	    // example a plain IOException is wrapped in UnexpectedException, which is itself a
	    // RemoteException and so keeps to the declared throws clause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The whole map is sent as the single argument; it must serialize for the call to go out,
     * otherwise invoke fails with a marshalling RemoteException.
     */
    public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_changeElement_1, new Object[] { map }, 6338657612982642964L);
	    return (SrFuture) result;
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

    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
	try {
	    // With no arguments, null is passed as the params array, the form this stub uses for every
	    // no-argument operation.
	    Object result = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
	    return (String[]) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Declares no IllegalValueException, so a checked exception of that type from the server would
     * be wrapped in UnexpectedException by the final catch.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
	    return (HashMap) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Called only from the static initializer through the cache ternaries, so each class name here
     * is resolved once per class.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping the
	    // message, so a missing interface class aborts stub class initialization.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Deletion is requested remotely and the server's SrFuture is handed back;
     * IllegalValueException is rethrown unchanged, as in changeElement.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
	    return (SrFuture) result;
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
     * The returned VSwitch is whatever object the server sends back; it is only cast here, never
     * checked or cached by the stub.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
	    return (VSwitch) result;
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
	    Object result = this.ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
	    return (AlarmGenerator) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String getAlias() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_getAlias_7, null, 4656532785810303280L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The returned array is cast as Cluster[]; an empty array or null passes through unchanged.
     */
    public Cluster[] getAllClusters() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_getAllClusters_8, null, -1557538636471547524L);
	    return (Cluster[]) result;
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
	    Object result = this.ref.invoke(this, $method_getClassId_9, null, -647321904742679923L);
	    return (ClassID) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Unlike the other getters, this one declares IllegalValueException, so it gets the extra
     * rethrow clause.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_getClientParameterList_10, null, 7292826524320771673L);
	    return (HashMap) result;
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

    public Cluster getCluster() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_getCluster_11, null, -7155838461756835145L);
	    return (Cluster) result;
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
	    Object result = this.ref.invoke(this, $method_getCommKeyClassId_12, null, -2914857323018574173L);
	    return (CommKeyClassId) result;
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
	    Object result = this.ref.invoke(this, $method_getCommKeyRefMap_13, null, 7407624565848999204L);
	    return (CommKeyRefMap) result;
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
	    Object result = this.ref.invoke(this, $method_getCommKeys_14, null, 3895225564601034616L);
	    return (CommKey[]) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * invoke carries a primitive result boxed as an Integer, so the cast to Integer and intValue()
     * restore the int.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_15, null, 8371012995316967356L);
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns the connected VSwitches as a List, while getConnectedVSwitchesList below returns
     * them as a VSwitch array; each is a separate remote call with its own hash.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
	    return (List) result;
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
	    Object result = this.ref.invoke(this, $method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
	    return (VSwitch[]) result;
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
	    Object result = this.ref.invoke(this, $method_getInactiveVSwitch_18, null, 8293869625623699063L);
	    return (VSwitch) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The result is cast to DRClusterAsyncPair, the declared return type, while the Method handle
     * was resolved on DRClusterExtendedPair.
     */
    public DRClusterAsyncPair getPair() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_getPair_19, null, 5018768735389655376L);
	    return (DRClusterAsyncPair) result;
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
	    Object result = this.ref.invoke(this, $method_getPropagatedState_20, null, 6908719442655560844L);
	    return (AlarmSeverity) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The Vector is cast without checking its element types; elements are used as the caller finds
     * them.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_getPropagationStateDependent_21, null, 5111976889589858180L);
	    return (Vector) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Each call of hashKey is a network round trip; the stub keeps no copy of the returned key.
     */
    public String hashKey() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_hashKey_22, null, 875499086182497564L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The boolean comes back boxed as a Boolean and is unboxed with booleanValue().
     */
    public boolean isInDeletionProcess() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_isInDeletionProcess_23, null, -305414752302810038L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The single ParameterCode is wrapped in a one-element params array; it must serialize for the
     * call to be sent.
     */
    public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_isParameterCodeExsist_24, new Object[] { code }, 4780407859101082L);
	    return ((Boolean) result).booleanValue();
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
	    Object result = this.ref.invoke(this, $method_isRedundant_25, null, 6689983509445842894L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns the server's SrFuture directly; the stub does not wait on it, so completion is up to
     * the caller.
     */
    public SrFuture refresh() throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_refresh_26, null, 5778113532951736463L);
	    return (SrFuture) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The whole codes array travels as one argument, so it is wrapped in a one-element Object
     * array rather than spread into params.
     */
    public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_refreshFields_27, new Object[] { codes }, 1208326277942130683L);
	    return (SrFuture) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The result of invoke is discarded, but the call still waits for the server's reply, so a
     * server-side failure surfaces here as an exception even though nothing is returned.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
	try {
	    this.ref.invoke(this, $method_setAcknowledgeStateSeverity_28, new Object[] { severity }, 8174725445783303444L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The int result is unboxed from Integer as in getConnectedVSwitchCounter, and
     * IllegalValueException is rethrown unchanged as in changeElement.
     */
    public int synchronize() throws IllegalValueException, RemoteException {
	try {
	    Object result = this.ref.invoke(this, $method_synchronize_29, null, 1447625439601802839L);
	    return ((Integer) result).intValue();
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
     * Like setAcknowledgeStateSeverity, the reply is ignored; the only outcome the caller sees is
     * normal return or one of the exceptions below, with IllegalValueException passed through.
     */
    public void validAndActivate(ParameterList list) throws IllegalValueException, RemoteException {
	try {
	    this.ref.invoke(this, $method_validAndActivate_30, new Object[] { list }, -7809323959751707195L);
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
}
