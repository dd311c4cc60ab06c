/*
 * Client-side proxy for a remote initiators-group statistics object: every interface method
 * forwards its call through the RemoteRef given to the constructor and returns the reply. Before
 * any call, the static initializer resolves one reflective Method per operation, loading each
 * interface Class once through classForName and caching it in a static field. Each call packs its
 * arguments into an Object array, or passes null when there are none, and sends that array with
 * the matching Method and a fixed long to ref.invoke. The reply is then cast or unboxed.
 * RuntimeException, RemoteException and any declared IllegalValueException pass through unchanged;
 * every other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.initiator;

/**
 * Implementation for remote ISCSIRemoteInitiatorsGroupStatistics.
 */
public final class ISCSIRemoteInitiatorsGroupStatisticsImpl_Stub extends java.rmi.server.RemoteStub implements com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorsGroupStatistics, com.talbenor.nms.server.logic.statistics.Statistics, com.talbenor.nms.server.logic.vswitch.TableRow, com.talbenor.nms.server.logic.BasicLogicObject, com.talbenor.nms.server.logic.LogicObject, com.talbenor.nms.server.logic.GeneralLogicObject, com.talbenor.nms.server.RemoteObject, java.rmi.Remote {
    /**
     * Fixes the serialization stream version of this stub class, which is sent by Java
     * serialization when a stub is passed or returned over RMI. A peer whose copy of the class has
     * a different value rejects the stream with InvalidClassException, so the value can only
     * change on every peer at once.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * The static initializer resolves each Method below exactly once, and the stub method of the
     * same name passes it to ref.invoke. The numeric suffix only tells the two changeElement
     * overloads apart and keeps the table in name order.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    private static java.lang.reflect.Method $method_changeElement_1;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;
    private static java.lang.reflect.Method $method_deleteElement_3;
    private static java.lang.reflect.Method $method_getActiveVswitch_4;
    private static java.lang.reflect.Method $method_getAlarmGenerator_5;
    private static java.lang.reflect.Method $method_getAllClusters_6;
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
    private static java.lang.reflect.Method $method_hashKey_20;
    private static java.lang.reflect.Method $method_isInDeletionProcess_21;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_22;
    private static java.lang.reflect.Method $method_isRedundant_23;
    private static java.lang.reflect.Method $method_refresh_24;
    private static java.lang.reflect.Method $method_refreshFields_25;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_26;
    private static java.lang.reflect.Method $method_startPolling_27;
    private static java.lang.reflect.Method $method_stopPolling_28;
    
    /**
     * Caches the Class objects named in the lookups. Each field starts null, classForName fills it
     * on first need, and every later lookup in the static block reuses it, so
     * generalLogicObjectClass, for example, is loaded once although many lookups name it.
     */
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class generalLogicObjectClass;
    static Class hashMapClass;
    static Class logicObjectClass;
    static Class tableRowClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    static Class statisticsClass;
    
    static {
	// Only NoSuchMethodException from getMethod is caught here. A class that cannot be loaded
	// escapes as the NoClassDefFoundError thrown by classForName, because that is an Error and no
	// clause here catches it.
	try {
	    // The ternary returns the cached Class when it is set; otherwise it loads the class and
	    // stores it in the same expression. getMethod needs the exact parameter types, here
	    // ClientParameterCode then Object, so a changed signature on GeneralLogicObject makes this
	    // lookup throw.
	    $method_changeElement_0 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")))});
	    // The method name matches the previous lookup, and only the single HashMap parameter type
	    // selects this overload. The type must be HashMap itself, not Map, for getMethod to match
	    // the declared signature.
	    $method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    // An empty Class array selects the no-argument form, and every later zero-parameter lookup
	    // relies on the same rule.
	    $method_checkConsistencyBetweenVSwitches_2 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
	    $method_deleteElement_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});
	    $method_getActiveVswitch_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});
	    $method_getAlarmGenerator_5 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});
	    $method_getAllClusters_6 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});
	    $method_getClassId_7 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});
	    $method_getClientParameterList_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});
	    $method_getCluster_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});
	    // The comm-key and connected-switch lookups name LogicObject as the interface to search,
	    // not GeneralLogicObject. Class.getMethod on an interface finds methods that interface
	    // declares or inherits from its superinterfaces, so the named interface must actually have
	    // the method.
	    $method_getCommKeyClassId_10 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[] {});
	    $method_getCommKeyRefMap_11 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[] {});
	    $method_getCommKeys_12 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[] {});
	    $method_getConnectedVSwitchCounter_13 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
	    $method_getConnectedVSwitchesAsList_14 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
	    $method_getConnectedVSwitchesList_15 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
	    $method_getInactiveVSwitch_16 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
	    // getParentVSwitch is resolved on TableRow; this is the only lookup that loads
	    // tableRowClass.
	    $method_getParentVSwitch_17 = ((tableRowClass != null) ? tableRowClass : (tableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new java.lang.Class[] {});
	    $method_getPropagatedState_18 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});
	    $method_getPropagationStateDependent_19 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
	    // hashKey is resolved on RemoteObject, and this is the only lookup that loads
	    // remoteObjectClass.
	    $method_hashKey_20 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
	    $method_isInDeletionProcess_21 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});
	    // The parameter type here is ParameterCode from the util package, not ClientParameterCode.
	    // Loading it fills parameterCodeClass for this one lookup.
	    $method_isParameterCodeExsist_22 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] {((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode")))});
	    $method_isRedundant_23 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});
	    $method_refresh_24 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});
	    // Class.forName is given the array's binary name, with the [L prefix and trailing
	    // semicolon, so that it loads the ClientParameterCode[] type that refreshFields declares.
	    $method_refreshFields_25 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] {((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
	    $method_setAcknowledgeStateSeverity_26 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")))});
	    // startPolling and stopPolling are resolved on Statistics, and these two are the only
	    // lookups that load statisticsClass.
	    $method_startPolling_27 = ((statisticsClass != null) ? statisticsClass : (statisticsClass = classForName("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("startPolling", new java.lang.Class[] {});
	    $method_stopPolling_28 = ((statisticsClass != null) ? statisticsClass : (statisticsClass = classForName("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("stopPolling", new java.lang.Class[] {});
	} catch (java.lang.NoSuchMethodException e) {
	    // Turning the checked exception into NoSuchMethodError aborts class initialization. The
	    // JVM then answers every later attempt to use this stub class with NoClassDefFoundError,
	    // so a missing interface method shows up when the stub class is first used, not on some
	    // later call.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public ISCSIRemoteInitiatorsGroupStatisticsImpl_Stub(java.rmi.server.RemoteRef ref) {
	// Passes the remote reference to RemoteStub, which keeps it in the inherited ref field. Every
	// method below sends its call through that field, so this reference alone decides which server
	// object receives the calls.
	super(ref);
    }
    
    /**
     * Invoked only of needed classes are not loaded already.
     */
    static Class classForName(String className) {
    	Class cls;
    	try {
    		// The one-argument Class.forName loads through the defining class loader of this stub
    		// class, so the interfaces must be visible to that loader.
    		cls = Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		// A missing class is rethrown as NoClassDefFoundError, an unchecked Error, carrying
    		// the ClassNotFoundException message. The static block's NoSuchMethodException clause
    		// therefore does not catch it, and class initialization fails.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
		return cls;
    }
    
    // methods from remote interfaces
    
    // implementation of changeElement(ClientParameterCode, Object)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1, java.lang.Object $param_Object_2) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Both arguments are sent in declaration order inside an Object array. The RemoteRef
	    // marshals them, waits for the reply, and returns the unmarshalled result or throws what
	    // the call raised. The long travels with the Method as the identifier of this operation
	    // and is passed unchanged.
	    Object $result = ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
	    // At run time the cast checks only the raw SrFuture type; the Void type argument is never
	    // verified. A reply of another class fails here with ClassCastException, but a wrong type
	    // argument passes unnoticed.
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    // This exception is rethrown as is because the method declares it. In the methods below
	    // that do not declare it, a checked exception of this type would instead reach the
	    // UnexpectedException wrap.
	    throw e;
	} catch (java.lang.Exception e) {
	    // UnexpectedException is a RemoteException, so a caller that handles only RemoteException
	    // still receives checked exceptions the method does not declare, with the original
	    // exception kept as the cause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changeElement(HashMap)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> changeElement(java.util.HashMap $param_HashMap_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The whole HashMap is sent as the only argument. Its keys and values must be
	    // marshallable; if they are not, invoke fails with a RemoteException subclass before the
	    // server sees the call.
	    Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkConsistencyBetweenVSwitches()
    public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
	try {
	    // A no-argument call passes null instead of an empty array as the argument list, and every
	    // zero-parameter method below does the same.
	    Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
	    return ((java.util.HashMap) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteElement()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> deleteElement() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // deleteElement sends no arguments but still declares IllegalValueException, so it keeps
	    // the extra catch clause that most of the getters lack.
	    Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getActiveVswitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws java.rmi.RemoteException {
	try {
	    // A null reply passes the cast and is returned as null. A reply that does not implement
	    // VSwitch fails the cast with ClassCastException, which the RuntimeException clause
	    // rethrows unchanged because the cast sits inside the try.
	    Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAlarmGenerator()
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
	    return ((com.talbenor.nms.server.alarm.AlarmGenerator) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAllClusters()
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws java.rmi.RemoteException {
	try {
	    // Array replies are cast to the exact array type Cluster[]. An array whose runtime
	    // component type differs, such as Object[], fails the cast even if every element is a
	    // Cluster.
	    Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
	    return ((com.talbenor.nms.server.logic.cluster.Cluster[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getClassId()
    public com.talbenor.nms.server.util.ClassID getClassId() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
	    return ((com.talbenor.nms.server.util.ClassID) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getClientParameterList()
    public java.util.HashMap getClientParameterList() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // getClientParameterList is the only getter that declares IllegalValueException, so a
	    // failure of that type reaches its caller unwrapped.
	    Object $result = ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
	    return ((java.util.HashMap) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCluster()
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
	    return ((com.talbenor.nms.server.logic.cluster.Cluster) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCommKeyClassId()
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
	    return ((com.talbenor.nms.server.util.CommKeyClassId) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCommKeyRefMap()
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
	    return ((com.talbenor.nms.server.logic.CommKeyRefMap) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCommKeys()
    public com.talbenor.nms.server.util.CommKey[] getCommKeys() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
	    return ((com.talbenor.nms.server.util.CommKey[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getConnectedVSwitchCounter()
    public int getConnectedVSwitchCounter() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
	    // The int result arrives boxed as an Integer and is unboxed here. A null reply would throw
	    // NullPointerException, which the RuntimeException clause passes straight through.
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getConnectedVSwitchesAsList()
    public java.util.List<? extends com.talbenor.nms.server.logic.vswitch.VSwitch> getConnectedVSwitchesAsList() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
	    // Casting to a wildcard List checks only that the reply is a List. The elements are not
	    // checked, so an element that is not a VSwitch surfaces as ClassCastException only when
	    // the caller reads it.
	    return ((java.util.List<? extends com.talbenor.nms.server.logic.vswitch.VSwitch>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getConnectedVSwitchesList()
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getInactiveVSwitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParentVSwitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getParentVSwitch() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getParentVSwitch_17, null, -1363429187521387568L);
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPropagatedState()
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPropagatedState_18, null, 6908719442655560844L);
	    return ((com.talbenor.nms.server.alarm.AlarmSeverity) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPropagationStateDependent()
    public java.util.Vector<? extends com.talbenor.nms.server.logic.GeneralLogicObject> getPropagationStateDependent() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPropagationStateDependent_19, null, 5111976889589858180L);
	    // This follows the same pattern as the List reply: only the Vector class is verified here,
	    // not that each element is a GeneralLogicObject.
	    return ((java.util.Vector<? extends com.talbenor.nms.server.logic.GeneralLogicObject>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of hashKey()
    public java.lang.String hashKey() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isInDeletionProcess()
    public boolean isInDeletionProcess() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L);
	    // Boolean replies are unboxed with booleanValue, and isParameterCodeExsist and isRedundant
	    // below do the same.
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1) throws java.rmi.RemoteException {
	try {
	    // The single ParameterCode argument is still wrapped in a one-element Object array,
	    // because invoke takes its arguments as an array whatever their count.
	    Object $result = ref.invoke(this, $method_isParameterCodeExsist_22, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isRedundant()
    public boolean isRedundant() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refresh()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> refresh() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refresh_24, null, 5778113532951736463L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshFields(ClientParameterCode[])
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] $param_ClientParameterCodeArray_1) throws java.rmi.RemoteException {
	try {
	    // The ClientParameterCode array counts as one argument, so it becomes the only element of
	    // the outer Object array. Passing it as the outer array itself would send each code as a
	    // separate argument, which does not match the one-parameter method.
	    Object $result = ref.invoke(this, $method_refreshFields_25, new java.lang.Object[] {$param_ClientParameterCodeArray_1}, 1208326277942130683L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1) throws java.rmi.RemoteException {
	try {
	    // The value returned by invoke is discarded because the method is void. The call still
	    // waits for the reply, so server-side failures reach the caller through the same catch
	    // clauses.
	    ref.invoke(this, $method_setAcknowledgeStateSeverity_26, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startPolling()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> startPolling() throws java.rmi.RemoteException {
	try {
	    // startPolling declares only RemoteException, while stopPolling below also declares
	    // IllegalValueException, so the two differ in which checked exceptions reach the caller
	    // unwrapped.
	    Object $result = ref.invoke(this, $method_startPolling_27, null, 1308130391049595497L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of stopPolling()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Integer> stopPolling() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    Object $result = ref.invoke(this, $method_stopPolling_28, null, -4365682206884805777L);
	    // The reply is typed SrFuture<Integer>, unlike the SrFuture<Void> replies elsewhere in
	    // this stub. As with those, the cast checks only the raw SrFuture class.
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Integer>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    // stopPolling is one of the methods that declare IllegalValueException, so that exception
	    // skips the UnexpectedException wrap in the next clause.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
