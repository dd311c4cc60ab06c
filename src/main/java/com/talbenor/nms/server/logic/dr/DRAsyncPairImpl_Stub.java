/*
 * Gives a client access to a disaster-recovery pair object on the server by sending each interface
 * method over a java.rmi RemoteRef. When the class loads, the static initializer resolves a
 * reflective Method for every operation and caches each Class it needs along the way. Each public
 * method puts its arguments into an Object array, or passes null when there are none, and calls
 * ref.invoke with the cached Method and a fixed long hash. It then casts or unboxes the result.
 * Exceptions are sorted by one shared catch pattern: runtime and remote ones pass through, a
 * declared IllegalValueException passes through where declared, and any other checked exception is
 * wrapped. Class initialization must succeed before any instance exists, and the constructor needs
 * the RemoteRef that every call uses.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a DRAsyncPair held on the server. Every call is forwarded through the
 * RemoteRef held by RemoteStub and is answered by the server object, never locally. It implements
 * all the listed interfaces so a caller can cast it to any of them.
 */
public final class DRAsyncPairImpl_Stub extends RemoteStub implements DRAsyncPair, DRPair, DRLogicObject, GeneralLogicObject, RemoteObject {
	/**
	 * Client and server must keep the same value, or a serialized stub will not deserialize on the
	 * other side.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * One cached Method per remote operation, all filled once in the static initializer. They are
	 * passed to RemoteRef.invoke together with the matching hash, so every field must name the
	 * same signature as its interface.
	 */
	private static java.lang.reflect.Method $method_abortInitialSync_0;

	/**
	 * Two-argument overload of changeElement, resolved with (ClientParameterCode, Object) and used
	 * only by the matching stub method.
	 */
	private static java.lang.reflect.Method $method_changeElement_1;

	/**
	 * One-argument HashMap overload of changeElement. It shares its name with the field above, so
	 * only the parameter list given at lookup keeps the two apart.
	 */
	private static java.lang.reflect.Method $method_changeElement_2;

	/**
	 * Resolved on GeneralLogicObject. The stub method that uses it returns a HashMap and declares
	 * only RemoteException.
	 */
	private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;

	/**
	 * Resolved on DRAsyncPair, not GeneralLogicObject. The interface chosen at lookup must be one
	 * that actually declares the method, or getMethod fails.
	 */
	private static java.lang.reflect.Method $method_checkNonFunctionalOfVolumes_4;

	private static java.lang.reflect.Method $method_deleteElement_5;

	private static java.lang.reflect.Method $method_endInitialSync_6;

	/**
	 * The spelling getActiveVswitch differs in case from getInactiveVSwitch below. Each string
	 * must match its interface exactly.
	 */
	private static java.lang.reflect.Method $method_getActiveVswitch_7;

	private static java.lang.reflect.Method $method_getAlarmGenerator_8;

	private static java.lang.reflect.Method $method_getAllClusters_9;

	private static java.lang.reflect.Method $method_getClassId_10;

	private static java.lang.reflect.Method $method_getClientParameterList_11;

	private static java.lang.reflect.Method $method_getCluster_12;

	private static java.lang.reflect.Method $method_getInactiveVSwitch_13;

	/**
	 * Local and remote comm key getters share the same return type and differ only by name and
	 * hash.
	 */
	private static java.lang.reflect.Method $method_getLocalCommKey_14;

	private static java.lang.reflect.Method $method_getMode_15;

	/**
	 * These three int getters are resolved on DRAsyncElement. Their results come back boxed and
	 * are unboxed in the stub methods.
	 */
	private static java.lang.reflect.Method $method_getOnlineInitSyncDataTransferred_16;

	private static java.lang.reflect.Method $method_getPendingData_17;

	private static java.lang.reflect.Method $method_getPendingPiTs_18;

	private static java.lang.reflect.Method $method_getPiTs_19;

	private static java.lang.reflect.Method $method_getPropagatedState_20;

	private static java.lang.reflect.Method $method_getPropagationStateDependent_21;

	private static java.lang.reflect.Method $method_getRemoteCommKey_22;

	private static java.lang.reflect.Method $method_hashKey_23;

	private static java.lang.reflect.Method $method_isInDeletionProcess_24;

	/**
	 * The name string is used exactly as spelled in the interface. getMethod compares names
	 * literally.
	 */
	private static java.lang.reflect.Method $method_isParameterCodeExsist_25;

	private static java.lang.reflect.Method $method_isRedundant_26;

	/**
	 * Resolved with three CommKeyClassId parameters in a row, so the argument order at call time
	 * is the only thing that tells them apart.
	 */
	private static java.lang.reflect.Method $method_recover_27;

	private static java.lang.reflect.Method $method_refresh_28;

	/**
	 * Takes a ClientParameterCode array as its single parameter. It is resolved through the array
	 * class, not the element class.
	 */
	private static java.lang.reflect.Method $method_refreshFields_29;

	private static java.lang.reflect.Method $method_refreshInitialSyncProgress_30;

	private static java.lang.reflect.Method $method_refreshPiTs_31;

	/**
	 * The one operation here that returns void. It takes an AlarmSeverity argument.
	 */
	private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_32;

	private static java.lang.reflect.Method $method_startInitialSync_33;

    /**
     * These Class references start as null and are filled on first use by the ternaries in the
     * static initializer. Each class name is then resolved once, however many lookups need it.
     */
    static java.lang.Class drPairClass;
	

    /**
     * Used by most lookups in the static initializer. It is resolved by the first lookup that
     * needs it and reused by all later ones.
     */
    static java.lang.Class generalLogicObjectClass;
	

    /**
     * The element class ClientParameterCode. It is kept apart from the array class in
     * clientParameterCodeArrayClass, because getMethod treats the two as different parameter
     * types.
     */
    static java.lang.Class clientParameterCodeClass;
	

    /**
     * Needed because the two-argument changeElement declares a plain Object second parameter. A
     * lookup with any narrower type would not match it.
     */
    static java.lang.Class objectClass;
	

    /**
     * Parameter type for the HashMap overload of changeElement. Resolved by name like the
     * application classes.
     */
    static java.lang.Class hashMapClass;
	

    /**
     * DRAsyncPair is resolved by name even though this class implements it. All lookups go through
     * the same classForName path.
     */
    static java.lang.Class drAsyncPairClass;
	

    /**
     * Owner interface for the comm key getters and getMode. It is first resolved by the
     * getLocalCommKey lookup.
     */
    static java.lang.Class drLogicObjectClass;
	

    static java.lang.Class drAsyncElementClass;
	

    /**
     * Only the hashKey lookup uses this class.
     */
    static java.lang.Class remoteObjectClass;
	

    /**
     * ParameterCode from the util package, a different class from ClientParameterCode in the logic
     * package. The isParameterCodeExsist lookup depends on this exact type.
     */
    static java.lang.Class parameterCodeClass;
	

    /**
     * Filled by the first of the three parameter slots in the recover lookup. The other two slots
     * read the cached value.
     */
    static java.lang.Class commKeyClassIdClass;
	

    /**
     * Holds the array type ClientParameterCode[], resolved from its binary name. It is used only
     * by the refreshFields lookup.
     */
    static java.lang.Class clientParameterCodeArrayClass;
	

    /**
     * Parameter type for setAcknowledgeStateSeverity. It is the only lookup that uses it.
     */
    static java.lang.Class alarmSeverityClass;

	

	static {
		// Each lookup uses the interface that the code names for that method, with its exact
		// parameter types. Renaming a method or changing its parameters in that interface makes
		// getMethod throw here, when the class is first initialized rather than on the first call.
		try {
			// An empty Class array selects the no-argument overload.
			$method_abortInitialSync_0 = (drPairClass != null ? drPairClass : (drPairClass = classForName("com.talbenor.nms.server.logic.dr.DRPair"))).getMethod("abortInitialSync", new java.lang.Class[] {});			
			// changeElement is overloaded, and the parameter types are all that tell this lookup
			// apart from the HashMap one on the next line. The order of the types must match the
			// declared order of the parameters.
			$method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});			
			$method_changeElement_2 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))});			
			// An empty Class array matches only a zero-parameter declaration, so adding a
			// parameter to this interface method makes getMethod throw.
			$method_checkConsistencyBetweenVSwitches_3 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});			
			// Resolves DRAsyncPair here for the first time. The endInitialSync, getPiTs, recover
			// and refreshPiTs lookups reuse the cached class.
			$method_checkNonFunctionalOfVolumes_4 = (drAsyncPairClass != null ? drAsyncPairClass : (drAsyncPairClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncPair"))).getMethod("checkNonFunctionalOfVolumes", new java.lang.Class[] {});			
			$method_deleteElement_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});			
			$method_endInitialSync_6 = (drAsyncPairClass != null ? drAsyncPairClass : (drAsyncPairClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncPair"))).getMethod("endInitialSync", new java.lang.Class[] {});			
			// The case of "Vswitch" must stay as written. getMethod("getActiveVSwitch") would not
			// find this method.
			$method_getActiveVswitch_7 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});			
			$method_getAlarmGenerator_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});			
			$method_getAllClusters_9 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});			
			$method_getClassId_10 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});			
			$method_getClientParameterList_11 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});			
			$method_getCluster_12 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});			
			$method_getInactiveVSwitch_13 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});			
			// First use of DRLogicObject. getMode and getRemoteCommKey reuse the cached class.
			$method_getLocalCommKey_14 = (drLogicObjectClass != null ? drLogicObjectClass : (drLogicObjectClass = classForName("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getLocalCommKey", new java.lang.Class[] {});			
			$method_getMode_15 = (drLogicObjectClass != null ? drLogicObjectClass : (drLogicObjectClass = classForName("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getMode", new java.lang.Class[] {});			
			// These three lookups use DRAsyncElement, which is not among the interfaces this stub
			// lists itself.
			$method_getOnlineInitSyncDataTransferred_16 = (drAsyncElementClass != null ? drAsyncElementClass : (drAsyncElementClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getOnlineInitSyncDataTransferred", new java.lang.Class[] {});			
			// drAsyncElementClass was set by the lookup just before, so the ternary takes its
			// cached branch.
			$method_getPendingData_17 = (drAsyncElementClass != null ? drAsyncElementClass : (drAsyncElementClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getPendingData", new java.lang.Class[] {});			
			$method_getPendingPiTs_18 = (drAsyncElementClass != null ? drAsyncElementClass : (drAsyncElementClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getPendingPiTs", new java.lang.Class[] {});			
			$method_getPiTs_19 = (drAsyncPairClass != null ? drAsyncPairClass : (drAsyncPairClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncPair"))).getMethod("getPiTs", new java.lang.Class[] {});			
			$method_getPropagatedState_20 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});			
			$method_getPropagationStateDependent_21 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});			
			$method_getRemoteCommKey_22 = (drLogicObjectClass != null ? drLogicObjectClass : (drLogicObjectClass = classForName("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getRemoteCommKey", new java.lang.Class[] {});			
			// hashKey is resolved on RemoteObject, so a change to that interface's signature fails
			// here rather than in a logic interface.
			$method_hashKey_23 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});			
			$method_isInDeletionProcess_24 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});			
			// A ParameterCode array is not the same parameter type as ParameterCode, so the Class
			// array holds the plain class.
			$method_isParameterCodeExsist_25 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] {parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode"))});			
			$method_isRedundant_26 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});			
			// recover takes three CommKeyClassId parameters, so the same cached class is given
			// three times. Only the first of the three can trigger a classForName call.
			$method_recover_27 = (drAsyncPairClass != null ? drAsyncPairClass : (drAsyncPairClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncPair"))).getMethod("recover", new java.lang.Class[] {commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")), commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")), commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))});			
			$method_refresh_28 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});			
			// Class.forName needs the binary name for an array type, "[L" plus the element class
			// plus ";", to get ClassNotFoundException[] rather than the element class.
			$method_refreshFields_29 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] {clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});			
			// DRPair was cached by the abortInitialSync lookup, so no new class load happens here.
			$method_refreshInitialSyncProgress_30 = (drPairClass != null ? drPairClass : (drPairClass = classForName("com.talbenor.nms.server.logic.dr.DRPair"))).getMethod("refreshInitialSyncProgress", new java.lang.Class[] {});			
			$method_refreshPiTs_31 = (drAsyncPairClass != null ? drAsyncPairClass : (drAsyncPairClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncPair"))).getMethod("refreshPiTs", new java.lang.Class[] {});			
			// Resolves AlarmSeverity only now, because no earlier lookup needs it.
			$method_setAcknowledgeStateSeverity_32 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))});			
			// The last lookup. If it throws, the fields filled earlier still leave the class
			// uninitialized, because the whole initializer fails.
			$method_startInitialSync_33 = (drPairClass != null ? drPairClass : (drPairClass = classForName("com.talbenor.nms.server.logic.dr.DRPair"))).getMethod("startInitialSync", new java.lang.Class[] {});			
		} catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, so it leaves the static initializer as is and is not
			// wrapped. Every later use of this class then fails with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef given here carries every invocation made by this stub. Calls cannot work
	 * without it.
	 */
	public DRAsyncPairImpl_Stub(RemoteRef ref) {
		// RemoteStub stores the reference in the protected ref field, and every method below reads
		// it as this.ref. The stub adds no state of its own.
		super(ref);
	}

    /**
     * Passes the server's SrFuture on to the caller. The operation's outcome is carried by that
     * object, not by this call.
     */
    public com.talbenor.util.concurrent.SrFuture abortInitialSync() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			// The long is the method hash that RemoteRef.invoke uses to pick the operation on the
			// server. It must stay paired with the Method on the same line. A null argument array
			// stands for a call with no arguments.
			Object result = this.ref.invoke(this, $method_abortInitialSync_0, null, 2871859625773867364L);
			// Casting a null result succeeds, so a null from the server reaches the caller as
			// null. A result of another type throws ClassCastException, which the first catch
			// rethrows.
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			// Comes first so unchecked exceptions raised by invoke or by the cast are rethrown as
			// they are and never reach the wrapping catch at the end.
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			// Must come before the final catch. Without it, a RemoteException would be wrapped in
			// UnexpectedException and its original type hidden from callers.
			throw e2;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e1) {
			// Declared by this method, so it reaches the caller with its own type instead of being
			// wrapped.
			throw e1;
		} catch (java.lang.Exception e) {
			// Catches any other checked exception, since invoke declares Exception. The original
			// becomes the cause of an UnexpectedException, which is itself a RemoteException and
			// fits the throws clause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * The parameters are sent in this order, ClientParameterCode then Object, the same order given
	 * to getMethod for $method_changeElement_1.
	 */
	public com.talbenor.util.concurrent.SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode parameterCode0, java.lang.Object object1) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			// A null in either position is still sent as a null element of the two-slot array. The
			// array length stays two whatever the values are.
			Object result = this.ref.invoke(this, $method_changeElement_1, new java.lang.Object[] { parameterCode0, object1}, 1293501357212466646L);
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e1) {
			throw e1;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Overload chosen by the Java compiler at the call site. A HashMap argument selects this
	 * method, so $method_changeElement_2 is used.
	 */
	public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap hashMap0) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			// This hash differs from the one used by the two-argument overload, and that
			// difference is what keeps the two calls apart on the server.
			Object result = this.ref.invoke(this, $method_changeElement_2, new java.lang.Object[] { hashMap0}, 6338657612982642964L);
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e1) {
			throw e1;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * This method declares no checked application exception, so anything besides runtime and
	 * remote exceptions is wrapped.
	 */
	public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
		try {
			// No arguments, so null is passed in place of an argument array.
			Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
			return ((java.util.HashMap) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Resolved on DRAsyncPair. The boxed Boolean result is unboxed below.
	 */
	public boolean checkNonFunctionalOfVolumes() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_checkNonFunctionalOfVolumes_4, null, -8689028902784488369L);
            // The primitive result arrives boxed. If the server returns null, booleanValue throws
            // NullPointerException, which the first catch rethrows unwrapped. A result of another
            // type fails the cast with ClassCastException in the same way.
            Boolean boolean0 = (java.lang.Boolean) result;
            return boolean0.booleanValue();
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	

	/**
	 * Shared by the static initializer to resolve a class by name.
	 */
	static java.lang.Class classForName(String name) {
		try {
			// Array types like "[Lcom.talbenor.nms.server.logic.ClientParameterCode;" are also
			// accepted here, and they resolve to the array class.
			return java.lang.Class.forName(name);
		} catch (ClassNotFoundException e) {
			// This turns the checked ClassNotFoundException into an Error, so a static initializer
			// can call this method. The Error escapes initialization unwrapped, just like the
			// NoSuchMethodError below.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The throws clause lists RemoteException first, but the catch order below is the same as in
	 * the other methods. The order of declared exceptions has no effect at run time.
	 */
	public com.talbenor.util.concurrent.SrFuture deleteElement() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
		try {
			Object result = this.ref.invoke(this, $method_deleteElement_5, null, 781814968280677785L);
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e1) {
			throw e1;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Declares IllegalValueException like abortInitialSync and startInitialSync, so the same
     * three-way rethrow applies.
     */
    public com.talbenor.util.concurrent.SrFuture endInitialSync() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_endInitialSync_6, null, 4861585677676620055L);
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e1) {
			throw e1;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's VSwitch as is. Whether it is a copy or another remote stub depends on
	 * how VSwitch is passed, which this method does not control.
	 */
	public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getActiveVswitch_7, null, -1006928878294940006L);
			return ((com.talbenor.nms.server.logic.vswitch.VSwitch) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAlarmGenerator_8, null, 8600909499335642750L);
			return ((com.talbenor.nms.server.alarm.AlarmGenerator) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * The cast needs the runtime type to be Cluster[] or a subtype. A plain Object[] holding
	 * Cluster elements would still fail with ClassCastException.
	 */
	public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAllClusters_9, null, -1557538636471547524L);
			return ((com.talbenor.nms.server.logic.cluster.Cluster[]) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Returns a ClassID from the server. A null reply is passed on as null.
	 */
	public com.talbenor.nms.server.util.ClassID getClassId() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getClassId_10, null, -647321904742679923L);
			return ((com.talbenor.nms.server.util.ClassID) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * A getter that also declares IllegalValueException, so it keeps the extra catch that the
	 * other getters leave out.
	 */
	public java.util.HashMap getClientParameterList() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getClientParameterList_11, null, 7292826524320771673L);
			return ((java.util.HashMap) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e1) {
			throw e1;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Single Cluster, unlike getAllClusters, which returns an array that is cast as a whole.
	 */
	public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getCluster_12, null, -7155838461756835145L);
			return ((com.talbenor.nms.server.logic.cluster.Cluster) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getInactiveVSwitch_13, null, 8293869625623699063L);
			return ((com.talbenor.nms.server.logic.vswitch.VSwitch) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Same return type as getRemoteCommKey. Only the Method and the hash decide which key the
	 * server returns.
	 */
	public com.talbenor.nms.server.util.CommKeyClassId getLocalCommKey() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getLocalCommKey_14, null, -5146724150020357947L);
			return ((com.talbenor.nms.server.util.CommKeyClassId) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Resolved on DRLogicObject. The server's DRModeConstant is passed on after a cast.
	 */
	public com.talbenor.nms.server.util.types.constants.DRModeConstant getMode() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getMode_15, null, 7539829214044534562L);
			return ((com.talbenor.nms.server.util.types.constants.DRModeConstant) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Resolved on DRAsyncElement. Unboxing happens inside the try, so a failed cast or a null
     * result is rethrown by the RuntimeException catch.
     */
    public int getOnlineInitSyncDataTransferred() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getOnlineInitSyncDataTransferred_16, null, -1086913012631815295L);
            // The int arrives as an Integer. A null result makes intValue throw
            // NullPointerException, which is rethrown unwrapped.
            java.lang.Integer integer0 = (java.lang.Integer) result;
            return integer0.intValue();
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Same unboxing path as getOnlineInitSyncDataTransferred. A null reply throws
	 * NullPointerException rather than returning zero.
	 */
	public int getPendingData() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPendingData_17, null, 5027402511123300221L);
            java.lang.Integer integer0 = (java.lang.Integer) result;
            return integer0.intValue();
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Resolved on DRAsyncElement. Returns the unboxed int or throws as in the other int getters.
     */
    public int getPendingPiTs() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPendingPiTs_18, null, -1396186287320769491L);
            java.lang.Integer integer0 = (java.lang.Integer) result;
            return integer0.intValue();
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Array cast as in getAllClusters. The runtime array type must be DRPiT[] or narrower.
	 */
	public com.talbenor.nms.server.logic.dr.DRPiT[] getPiTs() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPiTs_19, null, 6473201365466156726L);
			return ((com.talbenor.nms.server.logic.dr.DRPiT[]) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * The state comes back as an AlarmSeverity, the same type that setAcknowledgeStateSeverity
	 * sends.
	 */
	public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPropagatedState_20, null, 6908719442655560844L);
			return ((com.talbenor.nms.server.alarm.AlarmSeverity) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Raw Vector with no element type. Callers must cast the elements themselves.
	 */
	public java.util.Vector getPropagationStateDependent() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPropagationStateDependent_21, null, 5111976889589858180L);
			return ((java.util.Vector) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	public com.talbenor.nms.server.util.CommKeyClassId getRemoteCommKey() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getRemoteCommKey_22, null, -7996572240114865330L);
			return ((com.talbenor.nms.server.util.CommKeyClassId) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Resolved on RemoteObject. The key is computed on the server, not from this stub's own
     * fields.
     */
    public java.lang.String hashKey() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_hashKey_23, null, 875499086182497564L);
			return ((java.lang.String) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean unboxing as in checkNonFunctionalOfVolumes. A null reply throws
	 * NullPointerException.
	 */
	public boolean isInDeletionProcess() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isInDeletionProcess_24, null, -305414752302810038L);
            java.lang.Boolean boolean0 = (java.lang.Boolean) result;
            return boolean0.booleanValue();
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * The single argument is sent as the only element of the argument array.
	 */
	public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode parameterCode0) throws java.rmi.RemoteException {
		try {
			// The argument is sent as given. A null ParameterCode becomes a null element of the
			// one-slot array.
			Object result = this.ref.invoke(this, $method_isParameterCodeExsist_25, new java.lang.Object[] { parameterCode0}, 4780407859101082L);
            java.lang.Boolean boolean0 = (java.lang.Boolean) result;
            return boolean0.booleanValue();
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Same unboxing as the other boolean operations, so a null reply throws NullPointerException.
	 */
	public boolean isRedundant() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isRedundant_26, null, 6689983509445842894L);
            java.lang.Boolean boolean0 = (java.lang.Boolean) result;
            return boolean0.booleanValue();
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * All three keys have the same type, so the compiler cannot catch a mix-up between them at the
	 * call site.
	 */
	public com.talbenor.util.concurrent.SrFuture recover(com.talbenor.nms.server.util.CommKeyClassId commKeyClassId0, com.talbenor.nms.server.util.CommKeyClassId commKeyClassId1, com.talbenor.nms.server.util.CommKeyClassId commKeyClassId2) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			// The arguments are sent in declaration order. Swapping them would still pass the
			// lookup, because all three have the same type, but the server would receive them in
			// the wrong positions.
			Object result = this.ref.invoke(this, $method_recover_27, new java.lang.Object[] { commKeyClassId0, commKeyClassId1, commKeyClassId2}, -7529825481489297917L);
			// A null SrFuture from the server reaches the caller as null, just as it does for the
			// other SrFuture methods.
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e1) {
			throw e1;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Unlike abortInitialSync, this method declares no IllegalValueException, so such an exception
     * would come back wrapped in UnexpectedException.
     */
    public com.talbenor.util.concurrent.SrFuture refresh() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_refresh_28, null, 5778113532951736463L);
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * The array is sent as one argument, wrapped in a one-element Object array. If it were passed
	 * as the Object array itself, its elements would be taken as separate arguments.
	 */
	public com.talbenor.util.concurrent.SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] clientParameterCodes0) throws java.rmi.RemoteException {
		try {
			// An empty array still counts as one argument and reaches the server as a zero-length
			// array.
			Object result = this.ref.invoke(this, $method_refreshFields_29, new java.lang.Object[] { clientParameterCodes0}, 1208326277942130683L);
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Resolved on DRPair, like abortInitialSync and startInitialSync. It declares only
	 * RemoteException.
	 */
	public com.talbenor.util.concurrent.SrFuture refreshInitialSyncProgress() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_refreshInitialSyncProgress_30, null, 220765031950429411L);
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Resolved on DRAsyncPair. The returned SrFuture is passed on unchanged.
	 */
	public com.talbenor.util.concurrent.SrFuture refreshPiTs() throws java.rmi.RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_refreshPiTs_31, null, 6753446723534005418L);
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * The method returns void, so the invoke result is ignored. Failures still surface through the
	 * same exceptions as the other calls.
	 */
	public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity alarmSeverity0) throws java.rmi.RemoteException {
		try {
			// There is no declared application exception here, so any checked exception other than
			// RemoteException comes back as UnexpectedException.
			this.ref.invoke(this, $method_setAcknowledgeStateSeverity_32, new java.lang.Object[] { alarmSeverity0}, 8174725445783303444L);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
    
	/**
	 * Resolved on DRPair. IllegalValueException reaches the caller as itself, as in
	 * abortInitialSync.
	 */
	public com.talbenor.util.concurrent.SrFuture startInitialSync() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
		try {
			// Passes null because the operation takes no arguments. The hash must stay paired with
			// $method_startInitialSync_33.
			Object result = this.ref.invoke(this, $method_startInitialSync_33, null, -1775800107853081140L);
			return ((com.talbenor.util.concurrent.SrFuture) result);
		} catch (java.lang.RuntimeException e3) {
			throw e3;
		} catch (java.rmi.RemoteException e2) {
			throw e2;
		} catch (com.talbenor.nms.server.logic.IllegalValueException e1) {
			throw e1;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
