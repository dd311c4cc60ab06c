/*
 * Client-side proxy for a remote policy object: each interface method forwards its call over Java
 * RMI through the inherited remote reference and returns the server's result. When the class
 * loads, the static block runs $initMethod_0. That method resolves one reflective Method per
 * remote operation from the interface that declares it, loading each interface class once and
 * caching it in the class$ fields. Every proxy method passes its cached Method, its arguments and
 * a fixed long hash to RemoteRef.invoke, then casts or unboxes the returned Object. Runtime,
 * remote and declared checked exceptions propagate unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.policies;

/**
 * Implements the three remote interfaces, so a client can hold it as any of them; the reflective
 * lookups below take each Method from whichever of these interfaces declares it.
 */
public final class PolicyImpl_Stub extends java.rmi.server.RemoteStub implements com.talbenor.nms.server.logic.policies.Policy, com.talbenor.nms.server.logic.GeneralLogicObject, com.talbenor.nms.server.RemoteObject {

	/**
	 * Serialization version of the proxy itself; both ends must agree on it or the proxy cannot be
	 * deserialized.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * One cached Method per remote operation, told apart by its numeric suffix. Each is filled
	 * once by $initMethod_0 during class initialization and only read afterwards by the matching
	 * proxy method. The two changeElement overloads are split as suffix 0 (code plus value) and
	 * suffix 1 (map).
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
	private static java.lang.reflect.Method $method_getStartAt_13;
	private static java.lang.reflect.Method $method_getType_14;
	private static java.lang.reflect.Method $method_getUnits_15;
	private static java.lang.reflect.Method $method_getValue_16;
	private static java.lang.reflect.Method $method_hashKey_17;
	private static java.lang.reflect.Method $method_isInDeletionProcess_18;
	private static java.lang.reflect.Method $method_isParameterCodeExsist_19;
	private static java.lang.reflect.Method $method_isRedundant_20;
	private static java.lang.reflect.Method $method_refresh_21;
	private static java.lang.reflect.Method $method_refreshFields_22;
	private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_23;
	/**
	 * Lazily loaded Class objects used only by $initMethod_0. Each starts null, and a lookup that
	 * finds null loads the class through class$ and stores it, so a class shared by many lookups
	 * is loaded only once.
	 */
	static java.lang.Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
	static java.lang.Class class$com$talbenor$nms$server$logic$ClientParameterCode;
	static java.lang.Class class$java$lang$Object;
	static java.lang.Class class$java$util$HashMap;
	static java.lang.Class class$com$talbenor$nms$server$logic$policies$Policy;
	static java.lang.Class class$com$talbenor$nms$server$RemoteObject;
	static java.lang.Class class$com$talbenor$nms$server$util$ParameterCode;
	/**
	 * Holds the array type ClientParameterCode[], which is loaded by its JVM binary name rather
	 * than by a plain class name.
	 */
	static java.lang.Class class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$;
	static java.lang.Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

	/**
	 * Remote check on a parameter code; the boolean comes back from invoke boxed as a Boolean.
	 */
	public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1)
			throws java.rmi.RemoteException {
		try {
			// RemoteRef.invoke sends the cached Method, the arguments in declared order, and the
			// long method hash that identifies this operation to the server. The hash is tied to
			// this method's signature, so it must change if the signature does.
			java.lang.Object $result = ref.invoke(this, $method_isParameterCodeExsist_19, new java.lang.Object[] { $param_ParameterCode_1 },
					4780407859101082L);
			// A null or non-Boolean result throws a NullPointerException or ClassCastException
			// here, which passes through the RuntimeException branch unchanged.
			return ((java.lang.Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			// RemoteException is caught before the general Exception branch, so network and
			// server-side remote failures reach the caller unwrapped.
			throw e;
		} catch (java.lang.Exception e) {
			// Any other checked exception is not declared by this method, so it is wrapped.
			// UnexpectedException is itself a RemoteException, which keeps the throws clause
			// truthful.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1)
			throws java.rmi.RemoteException {
		try {
			// The void operation ignores the returned Object, but invoke still blocks until the
			// server replies or fails, so errors surface here.
			ref.invoke(this, $method_setAcknowledgeStateSeverity_23, new java.lang.Object[] { $param_AlarmSeverity_1 },
					8174725445783303444L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws java.rmi.RemoteException {
		try {
			// No-argument operations pass null instead of an empty argument array.
			java.lang.Object $result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
			// A result of the wrong type fails this cast with a ClassCastException, which is
			// rethrown as a runtime exception.
			return ((com.talbenor.nms.server.logic.cluster.Cluster) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an array of parameter codes and returns whatever future object the server hands back.
	 */
	public com.talbenor.util.concurrent.SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] $param_arrayOf_ClientParameterCode_1)
			throws java.rmi.RemoteException {
		try {
			// The array is wrapped as the single element of a new Object[], so it travels as one
			// argument rather than being spread out as separate arguments.
			java.lang.Object $result = ref.invoke(this, $method_refreshFields_22, new java.lang.Object[] { $param_arrayOf_ClientParameterCode_1 },
					1208326277942130683L);
			return ((com.talbenor.util.concurrent.SrFuture) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
			return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public com.talbenor.nms.server.util.types.constants.PolicyTypeConstant getType() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getType_14, null, -2903262541282639758L);
			return ((com.talbenor.nms.server.util.types.constants.PolicyTypeConstant) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Loads a class by name for the class$ caches. A missing class becomes NoClassDefFoundError,
	 * an Error that escapes the static block's NoSuchMethodException handler and so fails
	 * initialization of this proxy class.
	 */
	static java.lang.Class class$(java.lang.String $param_String_1) {
		try {
			return java.lang.Class.forName($param_String_1);
		} catch (java.lang.ClassNotFoundException $ex) {
			throw new java.lang.NoClassDefFoundError($ex.getMessage());
		}
	}

	public com.talbenor.nms.server.util.types.constants.UnitsConstant getUnits() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getUnits_15, null, 5552778354694875815L);
			return ((com.talbenor.nms.server.util.types.constants.UnitsConstant) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The server's map result is cast to HashMap; a null reply passes the cast and is returned as
	 * null.
	 */
	public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
			return ((java.util.HashMap) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Map-based overload of changeElement; unlike most operations it declares
	 * IllegalValueException, which gets its own catch branch.
	 */
	public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap $param_HashMap_1)
			throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] { $param_HashMap_1 }, 6338657612982642964L);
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

	public com.talbenor.util.concurrent.SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1,
			java.lang.Object $param_Object_2) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			// Both arguments go in declared order, code first and value second, matching the
			// parameter types resolved for the suffix-0 Method.
			java.lang.Object $result = ref.invoke(this, $method_changeElement_0, new java.lang.Object[] { $param_ClientParameterCode_1,
					$param_Object_2 }, 1293501357212466646L);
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

	/**
	 * Asks the server side to refresh and returns the future object it sends back.
	 */
	public com.talbenor.util.concurrent.SrFuture refresh() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_refresh_21, null, 5778113532951736463L);
			return ((com.talbenor.util.concurrent.SrFuture) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public com.talbenor.nms.server.util.ClassID getClassId() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
			return ((com.talbenor.nms.server.util.ClassID) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No cast is applied, so a value of any type, including null, is returned as received.
	 */
	public java.lang.Object getValue() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getValue_16, null, 1182171285935222880L);
			return ($result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the server's Boolean; a null reply would throw NullPointerException.
	 */
	public boolean isInDeletionProcess() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_isInDeletionProcess_18, null, -305414752302810038L);
			return ((java.lang.Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's alarm generator reference, cast to the AlarmGenerator interface type.
	 */
	public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
			return ((com.talbenor.nms.server.alarm.AlarmGenerator) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolves all 24 Method fields by public getMethod lookups on the declaring interface with
	 * exact parameter types. If any interface lacks a matching method, NoSuchMethodException ends
	 * the whole setup, so no field is partly trusted.
	 */
	private static void $initMethod_0() throws java.lang.NoSuchMethodException {
		// The ternary shows the caching pattern: on the first lookup the GeneralLogicObject field
		// is null, so class$ loads it and the assignment stores it. Every later lookup in this
		// method finds it non-null and reuses it.
		$method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
				new java.lang.Class[] { class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode
						: (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")),
						class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")) });
		$method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
				new java.lang.Class[] { class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")) });
		// An empty Class array selects the no-argument overload of the named method.
		$method_checkConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
		$method_deleteElement_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement",
				new java.lang.Class[] {});
		$method_getActiveVswitch_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"getActiveVswitch", new java.lang.Class[] {});
		$method_getAlarmGenerator_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"getAlarmGenerator", new java.lang.Class[] {});
		$method_getAllClusters_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"getAllClusters", new java.lang.Class[] {});
		$method_getClassId_7 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId",
				new java.lang.Class[] {});
		$method_getClientParameterList_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"getClientParameterList", new java.lang.Class[] {});
		$method_getCluster_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster",
				new java.lang.Class[] {});
		$method_getInactiveVSwitch_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"getInactiveVSwitch", new java.lang.Class[] {});
		$method_getPropagatedState_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"getPropagatedState", new java.lang.Class[] {});
		$method_getPropagationStateDependent_12 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"getPropagationStateDependent", new java.lang.Class[] {});
		// These four operations are looked up on Policy rather than GeneralLogicObject, because
		// the lookup must name an interface where the method is visible.
		$method_getStartAt_13 = (class$com$talbenor$nms$server$logic$policies$Policy != null ? class$com$talbenor$nms$server$logic$policies$Policy
				: (class$com$talbenor$nms$server$logic$policies$Policy = class$("com.talbenor.nms.server.logic.policies.Policy"))).getMethod("getStartAt",
				new java.lang.Class[] {});
		$method_getType_14 = (class$com$talbenor$nms$server$logic$policies$Policy != null ? class$com$talbenor$nms$server$logic$policies$Policy
				: (class$com$talbenor$nms$server$logic$policies$Policy = class$("com.talbenor.nms.server.logic.policies.Policy"))).getMethod("getType",
				new java.lang.Class[] {});
		$method_getUnits_15 = (class$com$talbenor$nms$server$logic$policies$Policy != null ? class$com$talbenor$nms$server$logic$policies$Policy
				: (class$com$talbenor$nms$server$logic$policies$Policy = class$("com.talbenor.nms.server.logic.policies.Policy"))).getMethod("getUnits",
				new java.lang.Class[] {});
		$method_getValue_16 = (class$com$talbenor$nms$server$logic$policies$Policy != null ? class$com$talbenor$nms$server$logic$policies$Policy
				: (class$com$talbenor$nms$server$logic$policies$Policy = class$("com.talbenor.nms.server.logic.policies.Policy"))).getMethod("getValue",
				new java.lang.Class[] {});
		// The hashKey lookup is the only one done on RemoteObject.
		$method_hashKey_17 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject
				: (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
		$method_isInDeletionProcess_18 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"isInDeletionProcess", new java.lang.Class[] {});
		$method_isParameterCodeExsist_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"isParameterCodeExsist",
				new java.lang.Class[] { class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode
						: (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")) });
		$method_isRedundant_20 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant",
				new java.lang.Class[] {});
		$method_refresh_21 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh",
				new java.lang.Class[] {});
		// The parameter type is the array class, so the lookup matches only the overload taking
		// ClientParameterCode[].
		$method_refreshFields_22 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields",
				new java.lang.Class[] { class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$ != null ? class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$
						: (class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$ = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
		$method_setAcknowledgeStateSeverity_23 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject
				: (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
				"setAcknowledgeStateSeverity",
				new java.lang.Class[] { class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity
						: (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")) });
	}

	/**
	 * Unboxes the server's Boolean reply, as isInDeletionProcess does.
	 */
	public boolean isRedundant() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_isRedundant_20, null, 6689983509445842894L);
			return ((java.lang.Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The remote key string is cast from the reply; null passes through as null.
	 */
	public java.lang.String hashKey() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_hashKey_17, null, 875499086182497564L);
			return ((java.lang.String) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The deletion request returns a future object and may fail with IllegalValueException, which
	 * is rethrown unwrapped.
	 */
	public com.talbenor.util.concurrent.SrFuture deleteElement() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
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

	/**
	 * Stores the remote reference in the inherited ref field, which every proxy method uses for
	 * invoke, so the reference must not be null.
	 */
	public PolicyImpl_Stub(final java.rmi.server.RemoteRef ref) {
		super(ref);
	}

	/**
	 * Returns the server's parameter map and, like the other IllegalValueException operations,
	 * keeps that exception distinct from wrapped failures.
	 */
	public java.util.HashMap getClientParameterList() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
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

	/**
	 * The cast needs the reply to be a Cluster array; an Object[] holding clusters would fail with
	 * ClassCastException.
	 */
	public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
			return ((com.talbenor.nms.server.logic.cluster.Cluster[]) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's Vector as received, cast only to the raw Vector type.
	 */
	public java.util.Vector getPropagationStateDependent() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getPropagationStateDependent_12, null, 5111976889589858180L);
			return ((java.util.Vector) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	static {
		// Runs once when the class is initialized, before any proxy method can use the Method
		// fields. A missing interface method turns into NoSuchMethodError, so the class fails to
		// initialize instead of failing later on a call.
		try {
			com.talbenor.nms.server.logic.policies.PolicyImpl_Stub.$initMethod_0();
		} catch (java.lang.NoSuchMethodException e) {
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * Returned as a boxed Long with no unboxing, so a null start value reaches the caller without
	 * an exception.
	 */
	public java.lang.Long getStartAt() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getStartAt_13, null, -6259826842877417995L);
			return ((java.lang.Long) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the severity the server reports for this object, cast to AlarmSeverity.
	 */
	public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getPropagatedState_11, null, 6908719442655560844L);
			return ((com.talbenor.nms.server.alarm.AlarmSeverity) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of getActiveVswitch, resolved by its own Method and hash.
	 */
	public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_getInactiveVSwitch_10, null, 8293869625623699063L);
			return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
