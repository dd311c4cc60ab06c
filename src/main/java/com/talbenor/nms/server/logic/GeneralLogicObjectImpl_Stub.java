/*
 * Client-side proxy that forwards each GeneralLogicObject and RemoteObject call over Java RMI to a
 * server object. A static initializer looks up the reflective Method for every remote operation
 * once, loading the Class objects it needs through classForName and caching them in static fields.
 * The constructor stores the RemoteRef that every method then calls through. Each method packs its
 * arguments into an Object array, or passes null when there are none, and calls ref.invoke with
 * the cached Method and a fixed hash. It then casts or unboxes the reply; runtime, remote and
 * declared checked exceptions pass through unchanged, and any other checked exception is wrapped
 * in UnexpectedException.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObject;

import java.rmi.server.RemoteStub;

/**
 * Stub class for remote object GeneralLogicObjectImpl.
 */
public final class GeneralLogicObjectImpl_Stub extends RemoteStub implements GeneralLogicObject, RemoteObject {
    /**
     * RemoteStub is Serializable and stubs travel between JVMs, so a fixed UID keeps the
     * serialized form compatible on both sides.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Filled once by the static initializer below and never reassigned afterwards; each one is the
     * Method handed to ref.invoke by the matching forwarding method.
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
    private static java.lang.reflect.Method $method_getInactiveVSwitch_10;
    private static java.lang.reflect.Method $method_getPropagatedState_11;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_12;
    private static java.lang.reflect.Method $method_hashKey_13;
    private static java.lang.reflect.Method $method_isInDeletionProcess_14;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_15;
    private static java.lang.reflect.Method $method_isRedundant_16;
    private static java.lang.reflect.Method $method_refresh_17;
    private static java.lang.reflect.Method $method_refreshFields_18;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_19;
    
    // lazily resolved class objects
    static java.lang.Class generalLogicObjectClass;
    /**
     * Each cache stays null until the initializer first needs that class; after that, later
     * lookups reuse the stored Class instead of calling classForName again.
     */
    static java.lang.Class clientParameterCodeClass;
    static java.lang.Class objectClass;
    static java.lang.Class hashMapClass;
    static java.lang.Class remoteObjectClass;
    static java.lang.Class parameterCodeClass;
    static java.lang.Class clientParameterCodeArrayClass;
    static java.lang.Class alarmSeverityClass;
    
    static {
	// Every lookup happens when the stub class is initialised, so a signature mismatch with the
	// interfaces shows up before any remote call is made.
	try {
	    // The first use of the ternary loads GeneralLogicObject and stores it in
	    // generalLogicObjectClass, so lines that follow take the non-null branch. getMethod needs
	    // the exact declared parameter types, here ClientParameterCode and Object.
	    $method_changeElement_0 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")))});
	    // The second changeElement overload is told apart only by its parameter list; getMethod
	    // matches HashMap exactly, so the interface must declare that type and not a supertype.
	    $method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    // An empty Class array selects the no-argument overload.
	    $method_checkConsistencyBetweenVSwitches_2 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
	    $method_deleteElement_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});
	    $method_getActiveVswitch_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});
	    $method_getAlarmGenerator_5 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});
	    $method_getAllClusters_6 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});
	    $method_getClassId_7 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});
	    $method_getClientParameterList_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});
	    $method_getCluster_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});
	    $method_getInactiveVSwitch_10 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
	    $method_getPropagatedState_11 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});
	    $method_getPropagationStateDependent_12 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
	    // Unlike the others, hashKey is looked up through the RemoteObject interface that this
	    // stub also implements.
	    $method_hashKey_13 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
	    $method_isInDeletionProcess_14 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});
	    $method_isParameterCodeExsist_15 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] {((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode")))});
	    $method_isRedundant_16 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});
	    $method_refresh_17 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});
	    // This is the JVM binary name for an array of ClientParameterCode, which Class.forName
	    // accepts in place of a plain class name.
	    $method_refreshFields_18 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] {((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
	    $method_setAcknowledgeStateSeverity_19 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")))});
	} catch (NoSuchMethodException e) {
	    // Throwing an Error from a static initializer aborts class initialisation, and later
	    // attempts to use the stub class then fail with NoClassDefFoundError.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public GeneralLogicObjectImpl_Stub(java.rmi.server.RemoteRef ref) {
	// The RemoteRef is kept in the inherited ref field that every forwarding method below uses;
	// the stub holds no other per-instance state.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of changeElement(ClientParameterCode, Object)
    public com.talbenor.util.concurrent.SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1, java.lang.Object $param_Object_2)
	throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
	try {
	    // The arguments go in the same order as the interface parameters. The long constant is the
	    // method hash passed as RemoteRef.invoke's operation number and has to match what the
	    // server computes for this signature.
	    Object $result = ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
	    // If the server returns a different type, the cast throws ClassCastException, which the
	    // RuntimeException branch passes on unchanged.
	    return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any other checked exception is not in the throws clause, so it is wrapped in
	    // UnexpectedException, which is itself a RemoteException, keeping the original as the
	    // cause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changeElement(HashMap)
    public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap $param_HashMap_1)
	throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
	try {
	    // The single HashMap becomes the one element of the argument array.
	    Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
	    return ((com.talbenor.util.concurrent.SrFuture) $result);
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
    public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException
    {
	try {
	    // null in place of an argument array signals a method with no parameters.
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
    
    /* loads a class by name, turning a missing class into an error */
    static java.lang.Class classForName(String name) {
	try {
	    // Class.forName with one argument loads through the stub's own class loader.
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    // Turning the checked exception into an Error lets the static initializer call this
	    // without handling it; the message is kept, but the original exception is not attached as
	    // the cause.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    // implementation of deleteElement()
    public com.talbenor.util.concurrent.SrFuture deleteElement() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
	try {
	    // Like changeElement, this declares IllegalValueException, so that server-side failure
	    // reaches the caller as itself rather than wrapped.
	    Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
	    return ((com.talbenor.util.concurrent.SrFuture) $result);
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
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws java.rmi.RemoteException
    {
	try {
	    // The active and inactive VSwitch getters differ only in the cached Method and hash they
	    // pass.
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
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException
    {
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
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws java.rmi.RemoteException
    {
	try {
	    // The reply is cast straight to a Cluster array; a null reply passes through as null.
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
    public com.talbenor.nms.server.util.ClassID getClassId() throws java.rmi.RemoteException
    {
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
    public java.util.HashMap getClientParameterList() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
	try {
	    // Unlike the other getters, this one declares IllegalValueException, so it gets its own
	    // pass-through catch.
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
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws java.rmi.RemoteException
    {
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
    
    // implementation of getInactiveVSwitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch() throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getInactiveVSwitch_10, null, 8293869625623699063L);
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
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState() throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropagatedState_11, null, 6908719442655560844L);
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
    public java.util.Vector getPropagationStateDependent() throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropagationStateDependent_12, null, 5111976889589858180L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of hashKey()
    public java.lang.String hashKey() throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_hashKey_13, null, 875499086182497564L);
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
    public boolean isInDeletionProcess() throws java.rmi.RemoteException
    {
	try {
	    // The boolean comes back boxed; a null reply would make the unboxing throw
	    // NullPointerException, which the RuntimeException branch rethrows.
	    Object $result = ref.invoke(this, $method_isInDeletionProcess_14, null, -305414752302810038L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The ParameterCode is the only argument, and the Boolean reply is unboxed the same way as
	    // in isInDeletionProcess.
	    Object $result = ref.invoke(this, $method_isParameterCodeExsist_15, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isRedundant()
    public boolean isRedundant() throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isRedundant_16, null, 6689983509445842894L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refresh()
    public com.talbenor.util.concurrent.SrFuture refresh() throws java.rmi.RemoteException
    {
	try {
	    // Returns the server's SrFuture without waiting on it; how completion is reported depends
	    // on SrFuture.
	    Object $result = ref.invoke(this, $method_refresh_17, null, 5778113532951736463L);
	    return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshFields(ClientParameterCode[])
    public com.talbenor.util.concurrent.SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] $param_arrayClientParameterCode_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The whole array is wrapped as one element of the Object array, so it is sent as a single
	    // argument and not spread into several.
	    Object $result = ref.invoke(this, $method_refreshFields_18, new java.lang.Object[] {$param_arrayClientParameterCode_1}, 1208326277942130683L);
	    return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The method is void, so whatever invoke returns is ignored and only exceptions reach the
	    // caller.
	    ref.invoke(this, $method_setAcknowledgeStateSeverity_19, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
