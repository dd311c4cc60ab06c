/*
 * Lets a client use a remote SCSI LUN through ordinary interface calls. Each public method puts
 * its arguments in an Object array, or passes null when there are none, and hands them to
 * RemoteRef.invoke with a cached Method and a fixed hash. It then casts or unboxes what comes
 * back. The Method fields and the class$ cache are static, filled once during class initialization
 * and shared by all stub instances, while the RemoteRef given to the constructor is the only
 * per-instance state. Unchecked exceptions and RemoteException pass through, IllegalValueException
 * passes through only where a method declares it, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic.lu;

/**
 * Client-side proxy for a remote SCSI LUN object. Every method forwards to the server through the
 * RemoteRef held by RemoteStub, passing the reflected interface Method, the arguments and a 64-bit
 * method hash. The hash must match the one the server computes for the same name and signature.
 * Changing a remote signature without updating both the Method lookup and the hash makes the
 * server reject the call.
 */
public final class SCSILunImpl_Stub extends java.rmi.server.RemoteStub
    implements com.talbenor.nms.server.logic.lu.SCSILun, com.talbenor.nms.server.logic.Synchronizeable, com.talbenor.nms.server.logic.AliasObject, com.talbenor.nms.server.logic.LogicObject, com.talbenor.nms.server.logic.GeneralLogicObject, com.talbenor.nms.server.RemoteObject
{
    /**
     * The stub itself is serialized when a reference to the LUN is passed between peers, so this
     * value must stay fixed for both sides to deserialize it.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Resolved once in the static initializer and shared by all instances. The numeric suffix only
     * keeps overloads apart, for example changeElement_0 and changeElement_1.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    private static java.lang.reflect.Method $method_changeElement_1;
    /**
     * Looked up on GeneralAliasObject rather than GeneralLogicObject, so moving this method
     * between those interfaces requires changing its lookup in the static block.
     */
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_deleteElement_4;
    private static java.lang.reflect.Method $method_getActiveVswitch_5;
    private static java.lang.reflect.Method $method_getAlarmGenerator_6;
    private static java.lang.reflect.Method $method_getAlias_7;
    private static java.lang.reflect.Method $method_getAllClusters_8;
    /**
     * The no-argument methods from here on are found with an empty Class array, and their remote
     * calls pass null instead of an argument array.
     */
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
    /**
     * hashKey is the only method resolved on RemoteObject, so RemoteObject is loaded for this
     * single lookup.
     */
    private static java.lang.reflect.Method $method_hashKey_21;
    private static java.lang.reflect.Method $method_isInDeletionProcess_22;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_23;
    private static java.lang.reflect.Method $method_isRedundant_24;
    private static java.lang.reflect.Method $method_refresh_25;
    private static java.lang.reflect.Method $method_refreshFields_26;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_27;
    /**
     * synchronize is the only method resolved on Synchronizeable. Its wrapper unboxes an Integer
     * result and lets IllegalValueException through.
     */
    private static java.lang.reflect.Method $method_synchronize_28;

    /* static member cache */
    static java.lang.Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * The class$ fields are static, package-visible and not final, because the lookup expressions
     * in the static block assign them on first use. They stay set for the life of the class.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Object is the exact declared type of changeElement_0's second parameter. getMethod matches
     * parameter types exactly, not by assignability, so a narrower class here would throw
     * NoSuchMethodException.
     */
    static java.lang.Class class$java$lang$Object;
    /**
     * The one-argument changeElement is found with HashMap, not Map. With exact matching, a lookup
     * with Map would fail unless the interface declares Map.
     */
    static java.lang.Class class$java$util$HashMap;
    static java.lang.Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
    static java.lang.Class class$com$talbenor$nms$server$logic$LogicObject;
    static java.lang.Class class$com$talbenor$nms$server$RemoteObject;
    /**
     * ParameterCode comes from the util package and is a different class from the logic package's
     * ClientParameterCode. Only isParameterCodeExsist is looked up with it.
     */
    static java.lang.Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Array classes can only be loaded by their binary name, which is why refreshFields looks up
     * "[L...ClientParameterCode;" instead of the element class name.
     */
    static java.lang.Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * AlarmSeverity is needed only as the parameter type for setAcknowledgeStateSeverity. Return
     * types, such as getPropagatedState's, play no part in getMethod lookups.
     */
    static java.lang.Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    /**
     * Loaded once, for the synchronize lookup at the end of the static block.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$Synchronizeable;

    static {
	// Each Method is looked up on the interface that declares it (GeneralLogicObject,
	// GeneralAliasObject, LogicObject, RemoteObject or Synchronizeable), not on SCSILun. Moving a
	// method to another interface means changing the lookup here. The class$ fields are filled
	// lazily: null means not loaded yet, and later lookups reuse the loaded Class.
	try {
	    // The two changeElement overloads differ only in parameter types, so each needs its own
	    // Method and its own hash. Swapping them would marshal arguments against the wrong
	    // signature.
	    $method_changeElement_0 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((class$com$talbenor$nms$server$logic$ClientParameterCode != null) ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode"))), ((class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")))});
	    // This overload differs from changeElement_0 only in the Class array given to getMethod.
	    // Which stub overload a caller reaches is fixed at compile time by the static argument
	    // types.
	    $method_changeElement_1 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((class$java$util$HashMap != null) ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")))});
	    // The first use of GeneralAliasObject loads it through class$. getAlias below reuses the
	    // cached Class instead of loading it again.
	    $method_checkAliasConsistencyBetweenVSwitches_2 = ((class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[] {});
	    // The empty Class array selects the parameterless form. If an overload with parameters
	    // were added, it would not be picked up here.
	    $method_checkConsistencyBetweenVSwitches_3 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
	    $method_deleteElement_4 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});
	    $method_getActiveVswitch_5 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});
	    $method_getAlarmGenerator_6 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});
	    // Uses the GeneralAliasObject Class cached by the checkAliasConsistencyBetweenVSwitches
	    // lookup above.
	    $method_getAlias_7 = ((class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new java.lang.Class[] {});
	    $method_getAllClusters_8 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});
	    $method_getClassId_9 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});
	    $method_getClientParameterList_10 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});
	    $method_getCluster_11 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});
	    // LogicObject is loaded at its first use here. The five lookups after it share the cached
	    // Class.
	    $method_getCommKeyClassId_12 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[] {});
	    $method_getCommKeyRefMap_13 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[] {});
	    $method_getCommKeys_14 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[] {});
	    $method_getConnectedVSwitchCounter_15 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
	    $method_getConnectedVSwitchesAsList_16 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
	    $method_getConnectedVSwitchesList_17 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
	    // The name string must match the interface exactly. Here it is getInactiveVSwitch with a
	    // capital S, unlike getActiveVswitch above, and either spelling changed in only one place
	    // makes getMethod throw.
	    $method_getInactiveVSwitch_18 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
	    $method_getPropagatedState_19 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});
	    $method_getPropagationStateDependent_20 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
	    // hashKey is taken from RemoteObject, so a stub cast to RemoteObject still reaches the
	    // server through this Method.
	    $method_hashKey_21 = ((class$com$talbenor$nms$server$RemoteObject != null) ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
	    $method_isInDeletionProcess_22 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});
	    // The single-element Class array must name ParameterCode exactly. Passing a subclass Class
	    // would not locate the method.
	    $method_isParameterCodeExsist_23 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] {((class$com$talbenor$nms$server$util$ParameterCode != null) ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")))});
	    $method_isRedundant_24 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});
	    $method_refresh_25 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});
	    // getMethod needs the exact array type ClientParameterCode[]. An Object[] class in this
	    // position would not match the declared parameter.
	    $method_refreshFields_26 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] {((array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null) ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
	    // The parameter type is AlarmSeverity. The void return does not affect the lookup.
	    $method_setAcknowledgeStateSeverity_27 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {((class$com$talbenor$nms$server$alarm$AlarmSeverity != null) ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")))});
	    // Last lookup in the block. A failure in any earlier line skips the remaining assignments,
	    // but class initialization then fails, so no half-filled stub is ever used.
	    $method_synchronize_28 = ((class$com$talbenor$nms$server$logic$Synchronizeable != null) ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable = class$("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new java.lang.Class[] {});
	} catch (java.lang.NoSuchMethodException e) {
	    // NoSuchMethodException is checked and cannot leave a static initializer, so it becomes an
	    // Error. If any one lookup fails, the whole class fails to initialize. Every later use of
	    // the stub then throws NoClassDefFoundError instead of reaching the server.
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }

    // constructors
    public SCSILunImpl_Stub(java.rmi.server.RemoteRef ref) {
	// All remote calls go through this ref. The stub holds no other state.
	super(ref);
    }

    // methods from remote interfaces

    // implementation of changeElement(ClientParameterCode, Object)
    public com.talbenor.util.concurrent.SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1, java.lang.Object $param_Object_2)
	throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
	// The try covers both the remote call and the cast, so every failure path goes through the
	// catch chain below.
	try {
	    // Arguments are passed in declaration order, and the server unmarshals them by position. A
	    // server-side IllegalValueException arrives here as a thrown exception, not as a result.
	    Object $result = ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
	    // Only a cast is applied to the returned value. A result of another type surfaces as
	    // ClassCastException, which the RuntimeException branch rethrows unchanged rather than
	    // wrapping.
	    return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (java.lang.RuntimeException e) {
	    // This catch must come before the final Exception catch. Without it, unchecked failures
	    // such as NullPointerException or ClassCastException would be wrapped in
	    // UnexpectedException.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    // Communication failures and server-side RemoteExceptions keep their own type here. An
	    // Error from invoke is not an Exception, so no branch catches it.
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    // The declared checked exception is rethrown unchanged. Because it sits before the generic
	    // catch, callers can handle it by type.
	    throw e;
	} catch (java.lang.Exception e) {
	    // UnexpectedException is a RemoteException, so this keeps the declared throws clause true
	    // and keeps the cause attached.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of changeElement(HashMap)
    public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap $param_HashMap_1)
	throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
	// Same exception policy as the two-argument overload, since both declare
	// IllegalValueException.
	try {
	    // The map is the single element of the argument array. The hash differs from the other
	    // overload's, so the server can tell the two apart even though the name is the same.
	    Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
	    // A null result passes the cast and reaches the caller as null.
	    return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    // Kept separate from the final catch so that a server-side IllegalValueException is not
	    // turned into UnexpectedException.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of checkAliasConsistencyBetweenVSwitches()
    public java.lang.String[] checkAliasConsistencyBetweenVSwitches()
	throws java.rmi.RemoteException
    {
	try {
	    // A null argument array stands for a call with no parameters.
	    Object $result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
	    // Casting null to String[] succeeds, so a null array from the server is returned as null,
	    // not as an empty array.
	    return ((java.lang.String[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Methods without IllegalValueException in their throws clause wrap it like any other
	    // undeclared checked exception.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of checkConsistencyBetweenVSwitches()
    public java.util.HashMap checkConsistencyBetweenVSwitches()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
	    // The cast checks only for HashMap. The types of its keys and values are not checked here.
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
    public com.talbenor.util.concurrent.SrFuture deleteElement()
	throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
	try {
	    // deleteElement has no parameters, so null is passed. The returned SrFuture is handed back
	    // as is.
	    Object $result = ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
	    return ((com.talbenor.util.concurrent.SrFuture) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    // deleteElement declares IllegalValueException, so it passes through unwrapped, just as
	    // for changeElement.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getActiveVswitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch()
	throws java.rmi.RemoteException
    {
	try {
	    // The Method was found by the exact name getActiveVswitch, with a lowercase s. Renaming
	    // the interface method without updating the lookup string makes stub initialization fail.
	    Object $result = ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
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
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator()
	throws java.rmi.RemoteException
    {
	try {
	    // The returned AlarmGenerator is whatever invoke unmarshals. The stub adds no wrapping or
	    // caching.
	    Object $result = ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
	    return ((com.talbenor.nms.server.alarm.AlarmGenerator) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getAlias()
    public java.lang.String getAlias()
	throws java.rmi.RemoteException
    {
	try {
	    // Each call makes a round trip, because the stub keeps no copy of the alias between calls.
	    Object $result = ref.invoke(this, $method_getAlias_7, null, 4656532785810303280L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getAllClusters()
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters()
	throws java.rmi.RemoteException
    {
	try {
	    // The array cast succeeds only if the runtime array type is Cluster[] or a subtype. An
	    // Object[] holding Cluster elements would throw ClassCastException.
	    Object $result = ref.invoke(this, $method_getAllClusters_8, null, -1557538636471547524L);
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
    public com.talbenor.nms.server.util.ClassID getClassId()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getClassId_9, null, -647321904742679923L);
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
    public java.util.HashMap getClientParameterList()
	throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
	try {
	    // getClientParameterList takes no arguments but still declares IllegalValueException, so
	    // it has the extra catch branch below.
	    Object $result = ref.invoke(this, $method_getClientParameterList_10, null, 7292826524320771673L);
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
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster()
	throws java.rmi.RemoteException
    {
	try {
	    // Returns the single Cluster reference from the server, or null if the server returned
	    // null.
	    Object $result = ref.invoke(this, $method_getCluster_11, null, -7155838461756835145L);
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
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId()
	throws java.rmi.RemoteException
    {
	try {
	    // No arguments, so null is passed. The result is cast to CommKeyClassId.
	    Object $result = ref.invoke(this, $method_getCommKeyClassId_12, null, -2914857323018574173L);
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
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap()
	throws java.rmi.RemoteException
    {
	try {
	    // The CommKeyRefMap is cast directly from the result. Whether it is a copy or a remote
	    // reference is decided by its own type, not here.
	    Object $result = ref.invoke(this, $method_getCommKeyRefMap_13, null, 7407624565848999204L);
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
    public com.talbenor.nms.server.util.CommKey[] getCommKeys()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCommKeys_14, null, 3895225564601034616L);
	    // Same array-type rule as getAllClusters: the runtime array must be a CommKey[].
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
    public int getConnectedVSwitchCounter()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_15, null, 8371012995316967356L);
	    // Primitive results travel boxed. The int comes back as an Integer and is unboxed here.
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
    public java.util.List getConnectedVSwitchesAsList()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
	    // The raw List cast does not check its elements. A wrong element type surfaces only when
	    // the caller reads it.
	    return ((java.util.List) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getConnectedVSwitchesList()
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
	    // The result must be a VSwitch[] at run time. The list variant above returns the same
	    // connections as a List instead.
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
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getInactiveVSwitch_18, null, 8293869625623699063L);
	    // Found by the name getInactiveVSwitch, with a capital S, which differs from
	    // getActiveVswitch. Both spellings are fixed in the lookup strings.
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
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropagatedState_19, null, 6908719442655560844L);
	    // The AlarmSeverity is cast without further checks. A null result reaches the caller as
	    // null.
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
    public java.util.Vector getPropagationStateDependent()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropagationStateDependent_20, null, 5111976889589858180L);
	    // Raw Vector, so its element types are not checked by the cast.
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
    public java.lang.String hashKey()
	throws java.rmi.RemoteException
    {
	try {
	    // hashKey is resolved from RemoteObject, but it is invoked through the same ref as every
	    // other method, with its own hash.
	    Object $result = ref.invoke(this, $method_hashKey_21, null, 875499086182497564L);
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
    public boolean isInDeletionProcess()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isInDeletionProcess_22, null, -305414752302810038L);
	    // A boolean result likewise arrives as a Boolean and is unboxed before returning.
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
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The ParameterCode is sent by value or as a remote reference, depending on its own type.
	    // The stub does not decide which.
	    Object $result = ref.invoke(this, $method_isParameterCodeExsist_23, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L);
	    // Unboxed the same way as isInDeletionProcess, and a null result fails the same way.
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
    public boolean isRedundant()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isRedundant_24, null, 6689983509445842894L);
	    // A server-side false and true arrive as Boolean objects. Only a non-null Boolean yields a
	    // result.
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
    public com.talbenor.util.concurrent.SrFuture refresh()
	throws java.rmi.RemoteException
    {
	try {
	    // refresh declares only RemoteException, so any other checked exception arriving here is
	    // wrapped.
	    Object $result = ref.invoke(this, $method_refresh_25, null, 5778113532951736463L);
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
    public com.talbenor.util.concurrent.SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] $param_arrayOf_ClientParameterCode_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The array is wrapped as the single element of a new Object[]. A ClientParameterCode[] is
	    // itself an Object[], so passing it directly would make each code a separate argument.
	    // That would not match the one-parameter signature.
	    Object $result = ref.invoke(this, $method_refreshFields_26, new java.lang.Object[] {$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
	    // A null array argument is sent as one null element. The returned SrFuture is cast and
	    // returned as is.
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
	// The void method still uses the full catch chain, so callers see remote failures even though
	// there is no result.
	try {
	    // The method returns void, so the value from invoke is discarded. Failures still surface
	    // through the catches below.
	    ref.invoke(this, $method_setAcknowledgeStateSeverity_27, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
	} catch (java.lang.RuntimeException e) {
	    // Unchecked exceptions from the server or from marshaling pass through unchanged.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of synchronize()
    public int synchronize()
	throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
	try {
	    // The returned count comes back boxed as an Integer. IllegalValueException raised on the
	    // server is rethrown as is below.
	    Object $result = ref.invoke(this, $method_synchronize_28, null, 1447625439601802839L);
	    // A null result throws NullPointerException at intValue and is rethrown by the
	    // RuntimeException branch.
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    // synchronize is the only method here taken from Synchronizeable that declares
	    // IllegalValueException, and this branch keeps that exception's type.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Loads a class by name for the lookups above. ClassNotFoundException is checked and cannot
     * escape a static initializer, so it is rethrown as NoClassDefFoundError. Only the message is
     * kept; the original exception is not attached as the cause.
     */
    static java.lang.Class class$(java.lang.String className) {
	try {
	    // Class.forName(String) uses the class loader that defined this stub and initializes the
	    // class it loads, so the named interfaces must be visible to that loader.
	    return java.lang.Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	    // A missing class fails the static block, and with it stub initialization, before any
	    // remote call can be made.
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

}
