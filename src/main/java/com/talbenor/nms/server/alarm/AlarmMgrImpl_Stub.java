/*
 * Client-side RMI proxy for the alarm manager: each remote method packs its arguments into an
 * Object array and passes them to the RemoteRef given to the constructor, together with a cached
 * Method and a long operation hash, then casts the returned Object to the declared return type.
 * The static initializer resolves all sixteen Method objects once, when the class is initialized,
 * so every call reuses them instead of reflecting again. The Class fields are filled lazily by the
 * $class helper the first time a lookup needs them and are shared by all later lookups. Each
 * method rethrows RuntimeException, RemoteException and any declared checked exception unchanged,
 * and wraps any other checked exception from invoke in UnexpectedException.
 */
package com.talbenor.nms.server.alarm;

/**
 * The Class AlarmMgrImpl_Stub.
 */
public final class AlarmMgrImpl_Stub extends java.rmi.server.RemoteStub implements com.talbenor.nms.server.alarm.AlarmMgr, com.talbenor.nms.server.RemoteObject {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 2;
	
	/** The acknowledge alarms method. */
	private static java.lang.reflect.Method $method_acknowledgeAlarms_0;
	
	/** The get alarm history iterator method. */
	private static java.lang.reflect.Method $method_getAlarmHistoryIterator_1;
	
	/** The get alarms by keys method. */
	private static java.lang.reflect.Method $method_getAlarms_2;
	
	/** The get alarms by keys and switch method. */
	private static java.lang.reflect.Method $method_getAlarms_3;
	
	/** The get all alarm types method. */
	private static java.lang.reflect.Method $method_getAllAlarmTypes_4;
	
	/** The get all alarms method. */
	private static java.lang.reflect.Method $method_getAllAlarms_5;
	
	/** The get all alarms by integer method. */
	private static java.lang.reflect.Method $method_getAllAlarms_6;
	
	/** The get email contact parameters method. */
	private static java.lang.reflect.Method $method_getEmailContactParameters_7;
	
	/** The get email enabled alarm types method. */
	private static java.lang.reflect.Method $method_getEmailEnabledAlarmTypes_8;
	
	/** The get history alarm count method. */
	private static java.lang.reflect.Method $method_getHistoryAlarmCount_9;
	
	/** The get trouble shooting map method. */
	private static java.lang.reflect.Method $method_getTroubleShootingMap_10;

	/** The hash key method. */
	private static java.lang.reflect.Method $method_hashKey_11;
	
	/** The set email contact parameters method. */
	private static java.lang.reflect.Method $method_setEmailContactParameters_12;
	
	/** The set email enabled alarm types method. */
	private static java.lang.reflect.Method $method_setEmailEnabledAlarmTypes_13;
	
	/** The silent alarms method. */
	private static java.lang.reflect.Method $method_silentAlarms_14;
	
	/** The unacknowledge alarms method. */
	private static java.lang.reflect.Method $method_unacknowledgeAlarms_15;
	
	/** The $class$com$talbenor$nms$server$alarm$AlarmMgr. */
	static java.lang.Class $class$com$talbenor$nms$server$alarm$AlarmMgr;
	
	/** The $class$java$util$List. */
	static java.lang.Class $class$java$util$List;
	
	/** The $class$java$lang$String. */
	static java.lang.Class $class$java$lang$String;
	
	/** The CommKey array class. */
	static java.lang.Class $class$com$talbenor$nms$server$util$CommKey;
	
	/** The $class$com$talbenor$nms$server$util$ClassID. */
	static java.lang.Class $class$com$talbenor$nms$server$util$ClassID;
	
	/** The $class$com$talbenor$nms$server$logic$vswitch$VSwitch. */
	static java.lang.Class $class$com$talbenor$nms$server$logic$vswitch$VSwitch;
	
	/** The $class$java$lang$Integer. */
	static java.lang.Class $class$java$lang$Integer;
	
	/** The $class$com$talbenor$nms$server$RemoteObject. */
	static java.lang.Class $class$com$talbenor$nms$server$RemoteObject;
	
	/** The $class$java$util$HashMap. */
	static java.lang.Class $class$java$util$HashMap;
	/**
	 * Runs once per class load, before any constructor or method can use the Method fields. Each
	 * ternary checks its cached Class field and calls $class only while the field is still null,
	 * so a type named in several lookups is loaded by Class.forName once and reused.
	 */
	static
	{
		// Only NoSuchMethodException is caught here; $class turns a missing class into an Error
		// itself, so no ClassNotFoundException can reach this block.
		try {
			// getMethod matches parameter types exactly, so the primitive long parameter must be
			// given as Long.TYPE; Long.class would name a different signature and the lookup would
			// fail.
			$method_acknowledgeAlarms_0 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("acknowledgeAlarms", new java.lang.Class[] { (($class$java$util$List==null) ? ($class$java$util$List=$class("java.util.List")) : $class$java$util$List), java.lang.Long.TYPE, (($class$java$lang$String==null) ? ($class$java$lang$String=$class("java.lang.String")) : $class$java$lang$String) });
			$method_getAlarmHistoryIterator_1 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getAlarmHistoryIterator", new java.lang.Class[] {  });
			// The CommKey field is loaded by the JVM array name, so despite its name it holds the
			// CommKey[] class, which is the first parameter type of both getAlarms overloads.
			$method_getAlarms_2 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getAlarms", new java.lang.Class[] { (($class$com$talbenor$nms$server$util$CommKey==null) ? ($class$com$talbenor$nms$server$util$CommKey=$class("[Lcom.talbenor.nms.server.util.CommKey;")) : $class$com$talbenor$nms$server$util$CommKey), (($class$com$talbenor$nms$server$util$ClassID==null) ? ($class$com$talbenor$nms$server$util$ClassID=$class("com.talbenor.nms.server.util.ClassID")) : $class$com$talbenor$nms$server$util$ClassID) });
			// Both getAlarms lookups use the same method name and differ only in the parameter
			// array; this one adds the VSwitch type, so the two Method fields refer to separate
			// overloads with separate operation hashes.
			$method_getAlarms_3 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getAlarms", new java.lang.Class[] { (($class$com$talbenor$nms$server$util$CommKey==null) ? ($class$com$talbenor$nms$server$util$CommKey=$class("[Lcom.talbenor.nms.server.util.CommKey;")) : $class$com$talbenor$nms$server$util$CommKey), (($class$com$talbenor$nms$server$util$ClassID==null) ? ($class$com$talbenor$nms$server$util$ClassID=$class("com.talbenor.nms.server.util.ClassID")) : $class$com$talbenor$nms$server$util$ClassID), (($class$com$talbenor$nms$server$logic$vswitch$VSwitch==null) ? ($class$com$talbenor$nms$server$logic$vswitch$VSwitch=$class("com.talbenor.nms.server.logic.vswitch.VSwitch")) : $class$com$talbenor$nms$server$logic$vswitch$VSwitch) });
			$method_getAllAlarmTypes_4 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getAllAlarmTypes", new java.lang.Class[] {  });
			$method_getAllAlarms_5 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getAllAlarms", new java.lang.Class[] {  });
			// This overload takes a boxed Integer, so the lookup uses the Integer class rather
			// than Integer.TYPE.
			$method_getAllAlarms_6 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getAllAlarms", new java.lang.Class[] { (($class$java$lang$Integer==null) ? ($class$java$lang$Integer=$class("java.lang.Integer")) : $class$java$lang$Integer) });
			$method_getEmailContactParameters_7 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getEmailContactParameters", new java.lang.Class[] {  });
			$method_getEmailEnabledAlarmTypes_8 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getEmailEnabledAlarmTypes", new java.lang.Class[] {  });
			$method_getHistoryAlarmCount_9 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getHistoryAlarmCount", new java.lang.Class[] {  });
			$method_getTroubleShootingMap_10 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("getTroubleShootingMap", new java.lang.Class[] {  });
			// hashKey is looked up on RemoteObject, the interface that declares it, rather than on
			// AlarmMgr.
			$method_hashKey_11 = (($class$com$talbenor$nms$server$RemoteObject==null) ? ($class$com$talbenor$nms$server$RemoteObject=$class("com.talbenor.nms.server.RemoteObject")) : $class$com$talbenor$nms$server$RemoteObject).getMethod("hashKey", new java.lang.Class[] {  });
			$method_setEmailContactParameters_12 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("setEmailContactParameters", new java.lang.Class[] { (($class$java$util$HashMap==null) ? ($class$java$util$HashMap=$class("java.util.HashMap")) : $class$java$util$HashMap) });
			// The same cached List class is used for both parameters, matching a method that takes
			// two lists.
			$method_setEmailEnabledAlarmTypes_13 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("setEmailEnabledAlarmTypes", new java.lang.Class[] { (($class$java$util$List==null) ? ($class$java$util$List=$class("java.util.List")) : $class$java$util$List), (($class$java$util$List==null) ? ($class$java$util$List=$class("java.util.List")) : $class$java$util$List) });
			$method_silentAlarms_14 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("silentAlarms", new java.lang.Class[] { (($class$java$util$List==null) ? ($class$java$util$List=$class("java.util.List")) : $class$java$util$List) });
			$method_unacknowledgeAlarms_15 = (($class$com$talbenor$nms$server$alarm$AlarmMgr==null) ? ($class$com$talbenor$nms$server$alarm$AlarmMgr=$class("com.talbenor.nms.server.alarm.AlarmMgr")) : $class$com$talbenor$nms$server$alarm$AlarmMgr).getMethod("unacknowledgeAlarms", new java.lang.Class[] { (($class$java$util$List==null) ? ($class$java$util$List=$class("java.util.List")) : $class$java$util$List) });
		} catch (java.lang.NoSuchMethodException e) {
			// A static initializer cannot throw a checked exception, so the failure becomes an
			// Error; it propagates out of class initialization, and any later attempt to use the
			// class then fails with NoClassDefFoundError.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}
	
	/**
	 * Instantiates a new alarm mgr impl_ stub.
	 *
	 * @param ref the ref
	 */
	// constructors
	public AlarmMgrImpl_Stub(java.rmi.server.RemoteRef ref) {
		// RemoteStub keeps this reference in the inherited ref field, which every remote method
		// below uses for its invoke call; the stub holds no other state.
		super(ref);
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#acknowledgeAlarms(java.util.List, long, java.lang.String)
	 */
	// methods from remote interfaces
	public void acknowledgeAlarms(java.util.List $param_List_1, long $param_long_2, java.lang.String $param_String_3) throws java.rmi.RemoteException {
		try {
			// invoke takes an Object array, so the primitive long is boxed into a Long here; the
			// return value is ignored because the method is void. The long literal is the
			// operation hash that identifies this method's signature to the remote side, so it has
			// to stay paired with the signature it belongs to.
			ref.invoke(this, $method_acknowledgeAlarms_0, new java.lang.Object[] { $param_List_1, new java.lang.Long($param_long_2), $param_String_3 }, -163528536614506905L);
		} catch (java.lang.RuntimeException e) {
			// RuntimeException is caught first and rethrown as is, so unchecked failures from
			// invoke, such as a ClassCastException, are not wrapped by the final catch.
			throw e;
		} catch (java.rmi.RemoteException e) {
			// RemoteException is declared by the method, so it passes through unchanged and
			// callers can handle network or server failures directly.
			throw e;
		} catch (java.lang.Exception e) {
			// invoke is declared to throw Exception; any checked exception the method does not
			// declare ends up here and is wrapped, with the original kept as the cause, so the
			// method still only throws what its signature allows.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Loads the named class, turning a missing class into an error.
	 *
	 * @param $className the class name
	 * @return the class
	 */
	// helper methods
	static java.lang.Class $class(java.lang.String $className) {
		// Class.forName here uses the class loader of this stub class, so the named types must be
		// visible to that loader.
		try {
			return java.lang.Class.forName($className);
		} catch (java.lang.ClassNotFoundException $ex) {
			// ClassNotFoundException is checked, so it is turned into NoClassDefFoundError, an
			// Error, which lets $class be called inside the static initializer's expressions
			// without its own handler and keeps the message of the original exception.
			throw new java.lang.NoClassDefFoundError($ex.getMessage());
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getAlarmHistoryIterator()
	 */
	public AlarmHistoryIterator getAlarmHistoryIterator() throws java.rmi.RemoteException {
		try {
			// A method with no parameters passes null rather than an empty array as the argument
			// list.
			java.lang.Object $result = ref.invoke(this, $method_getAlarmHistoryIterator_1, null, -1936808251049214154L);
			// The cast is inside the try, so a reply of the wrong type raises ClassCastException,
			// which the RuntimeException handler rethrows unchanged.
			return ((AlarmHistoryIterator) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getAlarms(com.talbenor.nms.server.util.CommKey[], com.talbenor.nms.server.util.ClassID)
	 */
	public java.util.List getAlarms(com.talbenor.nms.server.util.CommKey[] $param_CommKeyArray_1, com.talbenor.nms.server.util.ClassID $param_ClassID_2) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			// The CommKey array and ClassID are sent in declaration order; null values travel as
			// null elements of the array.
			java.lang.Object $result = ref.invoke(this, $method_getAlarms_2, new java.lang.Object[] { $param_CommKeyArray_1, $param_ClassID_2 }, -5550749728555672756L);
			return ((java.util.List) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
			// IllegalValueException is in this method's throws clause, so it is rethrown with its
			// own type before the general Exception handler could wrap it in UnexpectedException.
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getAlarms(com.talbenor.nms.server.util.CommKey[], com.talbenor.nms.server.util.ClassID, com.talbenor.nms.server.logic.vswitch.VSwitch)
	 */
	public java.util.List getAlarms(com.talbenor.nms.server.util.CommKey[] $param_CommKeyArray_1, com.talbenor.nms.server.util.ClassID $param_ClassID_2, com.talbenor.nms.server.logic.vswitch.VSwitch $param_VSwitch_3) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			// The VSwitch argument is the third element, matching the three-type parameter array
			// resolved for this overload in the static initializer.
			java.lang.Object $result = ref.invoke(this, $method_getAlarms_3, new java.lang.Object[] { $param_CommKeyArray_1, $param_ClassID_2, $param_VSwitch_3 }, -5932870723749356248L);
			return ((java.util.List) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
			// As in the two-argument overload, the declared IllegalValueException is passed
			// through with its own type.
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getAllAlarmTypes()
	 */
	public java.util.List getAllAlarmTypes() throws java.rmi.RemoteException {
		try {
			// The reply is cast to a raw List; the element types are not checked here.
			java.lang.Object $result = ref.invoke(this, $method_getAllAlarmTypes_4, null, -15744430547718178L);
			return ((java.util.List) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getAllAlarms()
	 */
	public java.util.Hashtable getAllAlarms() throws java.rmi.RemoteException {
		try {
			// The no-argument getAllAlarms uses its own Method field and hash, separate from the
			// Integer overload below, even though both share a name.
			java.lang.Object $result = ref.invoke(this, $method_getAllAlarms_5, null, 7987444899135095302L);
			return ((java.util.Hashtable) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getAllAlarms(java.lang.Integer)
	 */
	public java.util.Hashtable getAllAlarms(java.lang.Integer $param_Integer_1) throws java.rmi.RemoteException {
		try {
			// The Integer argument is already an object, so it goes into the array without boxing;
			// a null Integer is sent as a null element.
			java.lang.Object $result = ref.invoke(this, $method_getAllAlarms_6, new java.lang.Object[] { $param_Integer_1 }, 1386106548843900346L);
			return ((java.util.Hashtable) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getEmailContactParameters()
	 */
	public java.util.HashMap getEmailContactParameters() throws java.rmi.RemoteException {
		try {
			// The reply is cast to HashMap, the concrete type the interface method returns.
			java.lang.Object $result = ref.invoke(this, $method_getEmailContactParameters_7, null, -150074342039914357L);
			return ((java.util.HashMap) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getEmailEnabledAlarmTypes()
	 */
	public java.util.List getEmailEnabledAlarmTypes() throws java.rmi.RemoteException {
		try {
			// Same pattern as getAllAlarmTypes: null argument list, raw List result.
			java.lang.Object $result = ref.invoke(this, $method_getEmailEnabledAlarmTypes_8, null, 7131217154436222160L);
			return ((java.util.List) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getHistoryAlarmCount()
	 */
	public int getHistoryAlarmCount() throws java.rmi.RemoteException {
		try {
			// The primitive int result arrives as an Integer object from invoke.
			java.lang.Object $result = ref.invoke(this, $method_getHistoryAlarmCount_9, null, 2119096891829747221L);
			// Unboxing a null reply would throw NullPointerException; being a RuntimeException, it
			// is rethrown unchanged by the first catch.
			return ((java.lang.Integer) $result).intValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#getTroubleShootingMap()
	 */
	public java.util.HashMap getTroubleShootingMap() throws java.rmi.RemoteException {
		try {
			// The reply is cast to HashMap; a reply of another type fails with ClassCastException
			// at this cast.
			java.lang.Object $result = ref.invoke(this, $method_getTroubleShootingMap_10, null, -2279673313421943400L);
			return ((java.util.HashMap) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.RemoteObject#hashKey()
	 */
	public java.lang.String hashKey() throws java.rmi.RemoteException {
		try {
			// hashKey is sent to the remote object like every other method, so its value comes
			// from the server side and each call costs a round trip.
			java.lang.Object $result = ref.invoke(this, $method_hashKey_11, null, 875499086182497564L);
			return ((java.lang.String) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#setEmailContactParameters(java.util.HashMap)
	 */
	public void setEmailContactParameters(java.util.HashMap $param_HashMap_1) throws java.rmi.RemoteException {
		try {
			// The HashMap is the only element of the argument array; nothing is returned because
			// the method is void.
			ref.invoke(this, $method_setEmailContactParameters_12, new java.lang.Object[] { $param_HashMap_1 }, 6485190143533635574L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#setEmailEnabledAlarmTypes(java.util.List, java.util.List)
	 */
	public void setEmailEnabledAlarmTypes(java.util.List $param_List_1, java.util.List $param_List_2) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			// The two lists are sent in the order given, matching the two List entries of the
			// resolved parameter array.
			ref.invoke(this, $method_setEmailEnabledAlarmTypes_13, new java.lang.Object[] { $param_List_1, $param_List_2 }, -6825687567397171632L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
			// IllegalValueException is declared by this setter, so it reaches the caller with its
			// own type instead of being wrapped.
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#silentAlarms(java.util.List)
	 */
	public void silentAlarms(java.util.List $param_List_1) throws java.rmi.RemoteException {
		try {
			// The list is the single argument; the void result of invoke is ignored.
			ref.invoke(this, $method_silentAlarms_14, new java.lang.Object[] { $param_List_1 }, -8483855411530207978L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.alarm.AlarmMgr#unacknowledgeAlarms(java.util.List)
	 */
	public void unacknowledgeAlarms(java.util.List $param_List_1) throws java.rmi.RemoteException {
		try {
			// Same shape as silentAlarms, but with its own Method field and operation hash, so the
			// two calls reach different methods on the server.
			ref.invoke(this, $method_unacknowledgeAlarms_15, new java.lang.Object[] { $param_List_1 }, -8245285748640941353L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
