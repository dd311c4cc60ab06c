/*
 * Acts as the client-side proxy for a remote FCNode: every public method sends one call through
 * the inherited RemoteRef and hands back the server's result. The static block runs first and
 * fills one shared Method field per operation, finding the classes it needs through load and
 * keeping them in the package-level Class fields so each is resolved once. Each forwarding method
 * passes its Method, its arguments and a fixed hash to ref.invoke, then casts or unboxes the
 * result. Failures are sorted by the catch blocks: unchecked, RemoteException and declared
 * exceptions pass through unchanged, and anything else is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.vswitch.fc;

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
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI proxy for an FCNode: every call is forwarded through the RemoteRef to the
 * exported server object. It implements each remote interface of that object so a client can cast
 * it to any of them. A method added to those interfaces needs a matching forwarding method, Method
 * field and hash here.
 */
public final class FCNodeImpl_Stub extends RemoteStub implements com.talbenor.nms.server.logic.vswitch.fc.FCNode, com.talbenor.nms.server.logic.vswitch.TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
	/**
	 * RemoteStub is serializable, so this object travels between JVMs. Both ends must carry the
	 * same value, or deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * One Method per remote operation, resolved once in the static block. The number suffix only
	 * keeps the names unique, as with the two changeElement overloads.
	 */
	private static java.lang.reflect.Method $method_changeElement_0;
	/**
	 * Each Method field is assigned once in the static block and afterwards only read, by the
	 * forwarding method of the same operation name.
	 */
	private static java.lang.reflect.Method $method_changeElement_1;
	/**
	 * Takes no parameters; it is found on GeneralLogicObject like most of the operations here.
	 */
	private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;
	private static java.lang.reflect.Method $method_deleteElement_3;
	private static java.lang.reflect.Method $method_getActiveVswitch_4;
	private static java.lang.reflect.Method $method_getAlarmGenerator_5;
	private static java.lang.reflect.Method $method_getAllClusters_6;
	/**
	 * Returns the remote object's ClassID. It is a different operation from getCommKeyClassId,
	 * which is found on LogicObject.
	 */
	private static java.lang.reflect.Method $method_getClassId_7;
	private static java.lang.reflect.Method $method_getClientParameterList_8;
	private static java.lang.reflect.Method $method_getCluster_9;
	/**
	 * This field and the five after it, up to getConnectedVSwitchesList, are looked up on
	 * LogicObject rather than GeneralLogicObject.
	 */
	private static java.lang.reflect.Method $method_getCommKeyClassId_10;
	private static java.lang.reflect.Method $method_getCommKeyRefMap_11;
	private static java.lang.reflect.Method $method_getCommKeys_12;
	/**
	 * Its operation returns a primitive int, so the forwarding method must unbox the reply.
	 */
	private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_13;
	/**
	 * Two operations fetch the connected VSwitches: this one as a List and the next as an array.
	 * Each is a separate remote call.
	 */
	private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_14;
	private static java.lang.reflect.Method $method_getConnectedVSwitchesList_15;
	/**
	 * getFunctions and getWWNN are the only two operations declared on FCNode itself.
	 */
	private static java.lang.reflect.Method $method_getFunctions_16;
	private static java.lang.reflect.Method $method_getInactiveVSwitch_17;
	/**
	 * The only operation found on TableRow.
	 */
	private static java.lang.reflect.Method $method_getParentVSwitch_18;
	private static java.lang.reflect.Method $method_getPropagatedState_19;
	private static java.lang.reflect.Method $method_getPropagationStateDependent_20;
	private static java.lang.reflect.Method $method_getWWNN_21;
	/**
	 * The only operation found on the project's RemoteObject interface, not on
	 * java.rmi.server.RemoteObject, which this class also extends through RemoteStub.
	 */
	private static java.lang.reflect.Method $method_hashKey_22;
	private static java.lang.reflect.Method $method_isInDeletionProcess_23;
	/**
	 * getMethod matches names exactly, so the spelling here must match the interface letter for
	 * letter.
	 */
	private static java.lang.reflect.Method $method_isParameterCodeExsist_24;
	private static java.lang.reflect.Method $method_isRedundant_25;
	private static java.lang.reflect.Method $method_refresh_26;
	/**
	 * Its parameter is an array, so its lookup uses the array class cache rather than the element
	 * class cache.
	 */
	private static java.lang.reflect.Method $method_refreshFields_27;
	/**
	 * setAcknowledgeStateSeverity is the only void operation in this proxy.
	 */
	private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_28;
	/**
	 * Class caches filled on first use through load(). A null field means that class has not been
	 * looked up yet.
	 */
	static java.lang.Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
	/**
	 * Used only to find the first changeElement overload. The array class of ClientParameterCode
	 * has its own field.
	 */
	static java.lang.Class class$com$talbenor$nms$server$logic$ClientParameterCode;
	/**
	 * Needed because the second parameter of the first changeElement is declared as Object.
	 * getMethod matches declared types, not the runtime type of a later argument.
	 */
	static java.lang.Class class$java$lang$Object;
	/**
	 * The second changeElement overload declares a HashMap parameter. Looking it up with Map or
	 * Object would throw NoSuchMethodException.
	 */
	static java.lang.Class class$java$util$HashMap;
	/**
	 * Declaring interface for six lookups, from getCommKeyClassId through
	 * getConnectedVSwitchesList.
	 */
	static java.lang.Class class$com$talbenor$nms$server$logic$LogicObject;
	/**
	 * Declaring interface for the getFunctions and getWWNN lookups.
	 */
	static java.lang.Class class$com$talbenor$nms$server$logic$vswitch$fc$FCNode;
	/**
	 * Declaring interface for getParentVSwitch only.
	 */
	static java.lang.Class class$com$talbenor$nms$server$logic$vswitch$TableRow;
	/**
	 * Declaring interface for hashKey only.
	 */
	static java.lang.Class class$com$talbenor$nms$server$RemoteObject;
	/**
	 * Parameter type of isParameterCodeExsist.
	 */
	static java.lang.Class class$com$talbenor$nms$server$util$ParameterCode;
	/**
	 * Holds the array class ClientParameterCode[], so that refreshFields can be found by its
	 * parameter type.
	 */
	static java.lang.Class class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$3b;
	/**
	 * Parameter type of setAcknowledgeStateSeverity.
	 */
	static java.lang.Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

	
	static {
		// Each lookup asks the declaring interface, not this class, for the method by its exact
		// parameter types. A changed signature in that interface makes the lookup fail here.
		try {
			// Each conditional reads the cache and calls load only while it is null, storing the
			// result in the same expression. For example, GeneralLogicObject is loaded here on
			// first use and is already set at the second changeElement lookup, so it is reused
			// there.
			$method_changeElement_0 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((class$com$talbenor$nms$server$logic$ClientParameterCode != null) ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = load("com.talbenor.nms.server.logic.ClientParameterCode"))), ((class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = load("java.lang.Object"))) });
			// Second changeElement overload, taking a HashMap. It is told apart from the one above
			// only by its parameter types, so the field and the lookup must stay paired.
			$method_changeElement_1 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((class$java$util$HashMap != null) ? class$java$util$HashMap : (class$java$util$HashMap = load("java.util.HashMap"))) });
			// An empty Class array selects the overload with no parameters.
			$method_checkConsistencyBetweenVSwitches_2 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
			$method_deleteElement_3 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
			// getMethod is case-sensitive, so "getActiveVswitch" and the later
			// "getInactiveVSwitch" must each keep the exact casing of its interface method.
			$method_getActiveVswitch_4 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
			$method_getAlarmGenerator_5 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
			$method_getAllClusters_6 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
			$method_getClassId_7 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
			$method_getClientParameterList_8 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
			$method_getCluster_9 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
			// The LogicObject cache is filled by this lookup and reused by the five that follow.
			$method_getCommKeyClassId_10 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
			$method_getCommKeyRefMap_11 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
			$method_getCommKeys_12 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
			$method_getConnectedVSwitchCounter_13 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
			$method_getConnectedVSwitchesAsList_14 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
			$method_getConnectedVSwitchesList_15 = ((class$com$talbenor$nms$server$logic$LogicObject != null) ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
			// The first use of the FCNode cache; the later getWWNN lookup reuses it.
			$method_getFunctions_16 = ((class$com$talbenor$nms$server$logic$vswitch$fc$FCNode != null) ? class$com$talbenor$nms$server$logic$vswitch$fc$FCNode : (class$com$talbenor$nms$server$logic$vswitch$fc$FCNode = load("com.talbenor.nms.server.logic.vswitch.fc.FCNode"))).getMethod("getFunctions", new Class[] {});
			$method_getInactiveVSwitch_17 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
			// Any class the block cannot find makes load throw NoClassDefFoundError, which leaves
			// the static block without being caught.
			$method_getParentVSwitch_18 = ((class$com$talbenor$nms$server$logic$vswitch$TableRow != null) ? class$com$talbenor$nms$server$logic$vswitch$TableRow : (class$com$talbenor$nms$server$logic$vswitch$TableRow = load("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[] {});
			$method_getPropagatedState_19 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
			$method_getPropagationStateDependent_20 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
			$method_getWWNN_21 = ((class$com$talbenor$nms$server$logic$vswitch$fc$FCNode != null) ? class$com$talbenor$nms$server$logic$vswitch$fc$FCNode : (class$com$talbenor$nms$server$logic$vswitch$fc$FCNode = load("com.talbenor.nms.server.logic.vswitch.fc.FCNode"))).getMethod("getWWNN", new Class[] {});
			// hashKey is asked of RemoteObject by its fully qualified name, so there is no clash
			// with java.rmi.server.RemoteObject.
			$method_hashKey_22 = ((class$com$talbenor$nms$server$RemoteObject != null) ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = load("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
			$method_isInDeletionProcess_23 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
			// The single ParameterCode parameter must match the interface's declared type exactly.
			$method_isParameterCodeExsist_24 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { ((class$com$talbenor$nms$server$util$ParameterCode != null) ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = load("com.talbenor.nms.server.util.ParameterCode"))) });
			$method_isRedundant_25 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
			// refresh takes no arguments, while refreshFields takes an array. Their Method fields
			// and hashes must not be swapped.
			$method_refresh_26 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
			// "[L...;" is the JVM binary name of an array of ClientParameterCode, which is the
			// form Class.forName accepts for array types.
			$method_refreshFields_27 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { ((class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$3b != null) ? class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$3b : (class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$3b = load("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
			// The AlarmSeverity cache is filled only by this last lookup.
			$method_setAcknowledgeStateSeverity_28 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { ((class$com$talbenor$nms$server$alarm$AlarmSeverity != null) ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = load("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
		}
		catch (java.lang.NoSuchMethodException _exception) {
			// A missing method is turned into an Error so that class initialization fails when the
			// class loads rather than on the first call. After that the class cannot be used at
			// all.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	
	/**
	 * The RMI runtime builds the proxy through this one-argument RemoteRef constructor, so its
	 * signature must stay as it is.
	 */
	public FCNodeImpl_Stub(RemoteRef ref) {
		// The RemoteRef is stored in the inherited ref field, which every forwarding method reads.
		// No call can go out without it.
		super(ref);
	}

	
/**
 * The long argument is the method hash the server uses to pick the operation. It must match the
 * hash of the same method name and signature on the server side, so any signature change needs a
 * new value here or the server rejects the call.
 */
public com.talbenor.util.concurrent.SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, java.lang.Object $param_Object_2) throws IllegalValueException, RemoteException {
		// The whole invoke sits inside the try, so the order of the catches below decides how each
		// failure reaches the caller.
		try {
			// Arguments are packed in declaration order, matching the parameter order of the
			// Method passed with them.
			return (com.talbenor.util.concurrent.SrFuture)ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
		}
		catch (RuntimeException _exception) {
			// Unchecked exceptions raised on the server, or by the cast above, are rethrown
			// unchanged.
			throw _exception;
		}
		catch (RemoteException _exception) {
			// RemoteException covers transport and marshalling failures as well as ones the server
			// method throws itself.
			throw _exception;
		}
		catch (IllegalValueException _exception) {
			// IllegalValueException is declared by the interface, so it reaches the caller as it
			// is rather than being wrapped.
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			// Any other checked exception is not in the throws clause, so it is wrapped in
			// UnexpectedException. That class is itself a RemoteException, so a caller's
			// RemoteException handler sees it. This catch must stay last; placed earlier, the more
			// specific catches below it would be unreachable and would not compile.
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
/**
 * Same exception contract as the two-argument changeElement, with all values passed in one
 * HashMap.
 */
public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
		try {
			// Both overloads share one name, so the Method and the hash are all that tell the
			// server which one to run. Its hash differs from the two-argument form.
			return (com.talbenor.util.concurrent.SrFuture)ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
		}
		catch (RuntimeException _exception) {
			// RuntimeException is a subclass of Exception. Without this earlier catch, unchecked
			// errors would fall into the last catch and be wrapped in UnexpectedException.
			throw _exception;
		}
		catch (RemoteException _exception) {
			// Caught before the general Exception catch so transport failures keep their own type.
			throw _exception;
		}
		catch (IllegalValueException _exception) {
			// Declared in the throws clause, so it must come before the general catch to escape
			// unwrapped.
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			// The original exception is passed as the cause, so callers can retrieve it from the
			// UnexpectedException.
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
/**
 * The reply is cast to HashMap. A null reply passes the cast and is returned as null.
 */
public java.util.HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
		try {
			// A null argument array stands for an operation with no parameters.
			return (java.util.HashMap)ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
		}
		catch (RuntimeException _exception) {
			// The same three-step catch order as changeElement, minus IllegalValueException, which
			// this operation does not declare.
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	/**
	 * Resolves a class by name for the static block. ClassNotFoundException is checked, so it is
	 * turned into NoClassDefFoundError, which is allowed to escape a static initializer.
	 */
	static java.lang.Class load(java.lang.String $param_String_1) {
		try {
			// Class.forName with one argument uses the class loader of this class and initializes
			// the class it finds. Each interface and parameter type must therefore be visible to
			// the loader that loaded the stub.
			return java.lang.Class.forName($param_String_1);
		}
		catch (java.lang.ClassNotFoundException _exception) {
			// Only the message is carried over; the original ClassNotFoundException is not
			// attached as a cause.
			throw new java.lang.NoClassDefFoundError(_exception.getMessage());
		}
	}

	
/**
 * Like changeElement, this passes IllegalValueException through unwrapped.
 */
public com.talbenor.util.concurrent.SrFuture deleteElement() throws IllegalValueException, RemoteException {
		try {
			// Sends no arguments, yet the server may still answer with IllegalValueException,
			// which is passed through as it is.
			return (com.talbenor.util.concurrent.SrFuture)ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (IllegalValueException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public VSwitch getActiveVswitch() throws RemoteException {
		try {
			// The cast is to the interface type, so any reply object implementing VSwitch is
			// accepted.
			return (com.talbenor.nms.server.logic.vswitch.VSwitch)ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public AlarmGenerator getAlarmGenerator() throws RemoteException {
		try {
			// Returns whatever AlarmGenerator the server marshals back. A null reply is returned
			// as null.
			return (com.talbenor.nms.server.alarm.AlarmGenerator)ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public Cluster[] getAllClusters() throws RemoteException {
		try {
			// Array results are cast to the exact array type. An array of any other runtime type
			// raises ClassCastException here, which leaves through the RuntimeException catch.
			return (com.talbenor.nms.server.logic.cluster.Cluster[])ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public ClassID getClassId() throws RemoteException {
		try {
			// The reply must be a ClassID, or the cast throws ClassCastException, which leaves
			// through the RuntimeException catch.
			return (com.talbenor.nms.server.util.ClassID)ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
/**
 * The only getter in this proxy that also passes IllegalValueException through unwrapped.
 */
public java.util.HashMap getClientParameterList() throws IllegalValueException, RemoteException {
		try {
			return (java.util.HashMap)ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (IllegalValueException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public Cluster getCluster() throws RemoteException {
		try {
			// Returns a single Cluster. getAllClusters is a separate remote call that returns an
			// array.
			return (com.talbenor.nms.server.logic.cluster.Cluster)ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public CommKeyClassId getCommKeyClassId() throws RemoteException {
		try {
			// The reply must be a CommKeyClassId, or the cast fails as an unchecked exception.
			return (com.talbenor.nms.server.util.CommKeyClassId)ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
		try {
			// The CommKeyRefMap reply is cast and returned with no further handling.
			return (com.talbenor.nms.server.logic.CommKeyRefMap)ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public CommKey[] getCommKeys() throws RemoteException {
		try {
			// The array cast needs a CommKey[] or a subtype array at runtime. An Object[] holding
			// CommKeys would still fail the cast.
			return (com.talbenor.nms.server.util.CommKey[])ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public int getConnectedVSwitchCounter() throws RemoteException {
		try {
			// Primitive results come back boxed. The Integer is unboxed here, so a null result
			// would surface as a NullPointerException, rethrown through the RuntimeException
			// catch.
			return ((java.lang.Integer)ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L)).intValue();
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
/**
 * The List is raw, so its elements are not type-checked here. Callers must cast each element
 * themselves.
 */
public java.util.List getConnectedVSwitchesAsList() throws RemoteException {
		try {
			return (java.util.List)ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
		try {
			// The array counterpart of getConnectedVSwitchesAsList, with the same array-type cast
			// rule as getAllClusters.
			return (com.talbenor.nms.server.logic.vswitch.VSwitch[])ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public java.lang.String getFunctions() throws RemoteException {
		try {
			// A String reply is returned as is. Any other type raises ClassCastException through
			// the RuntimeException catch.
			return (java.lang.String)ref.invoke(this, $method_getFunctions_16, null, -6708456525854975844L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public VSwitch getInactiveVSwitch() throws RemoteException {
		try {
			// Same shape as getActiveVswitch but with its own Method and hash. Swapping the two
			// would silently call the other operation.
			return (com.talbenor.nms.server.logic.vswitch.VSwitch)ref.invoke(this, $method_getInactiveVSwitch_17, null, 8293869625623699063L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public VSwitch getParentVSwitch() throws RemoteException {
		try {
			// Uses the Method resolved from TableRow, the only forwarding method that does so.
			return (com.talbenor.nms.server.logic.vswitch.VSwitch)ref.invoke(this, $method_getParentVSwitch_18, null, -1363429187521387568L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public AlarmSeverity getPropagatedState() throws RemoteException {
		try {
			// Returns an AlarmSeverity, the same type that setAcknowledgeStateSeverity sends to
			// the server.
			return (com.talbenor.nms.server.alarm.AlarmSeverity)ref.invoke(this, $method_getPropagatedState_19, null, 6908719442655560844L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public java.util.Vector getPropagationStateDependent() throws RemoteException {
		try {
			// The raw Vector reply carries no element type, so nothing about its contents is
			// checked here.
			return (java.util.Vector)ref.invoke(this, $method_getPropagationStateDependent_20, null, 5111976889589858180L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public java.lang.String getWWNN() throws RemoteException {
		try {
			// Resolved from FCNode, as getFunctions is. The String reply is cast and returned.
			return (java.lang.String)ref.invoke(this, $method_getWWNN_21, null, -835772900570974097L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public java.lang.String hashKey() throws RemoteException {
		try {
			// Despite its name, this is a full remote call returning a String. It has nothing to
			// do with the local hashCode.
			return (java.lang.String)ref.invoke(this, $method_hashKey_22, null, 875499086182497564L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public boolean isInDeletionProcess() throws RemoteException {
		try {
			// The Boolean result is unboxed before returning, with the same null rule as the int
			// result above.
			return ((java.lang.Boolean)ref.invoke(this, $method_isInDeletionProcess_23, null, -305414752302810038L)).booleanValue();
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException {
		try {
			// The single ParameterCode argument is passed as a one-element array.
			return ((java.lang.Boolean)ref.invoke(this, $method_isParameterCodeExsist_24, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L)).booleanValue();
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public boolean isRedundant() throws RemoteException {
		try {
			// The Boolean reply is unboxed, so a null reply raises NullPointerException through
			// the RuntimeException catch.
			return ((java.lang.Boolean)ref.invoke(this, $method_isRedundant_25, null, 6689983509445842894L)).booleanValue();
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public com.talbenor.util.concurrent.SrFuture refresh() throws RemoteException {
		try {
			// Takes no arguments and returns the SrFuture the server replies with, cast like
			// changeElement's result.
			return (com.talbenor.util.concurrent.SrFuture)ref.invoke(this, $method_refresh_26, null, 5778113532951736463L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public com.talbenor.util.concurrent.SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException {
		try {
			// The whole array travels as one argument inside the Object[] and is not spread into
			// separate arguments.
			return (com.talbenor.util.concurrent.SrFuture)ref.invoke(this, $method_refreshFields_27, new java.lang.Object[] {$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
		}
		catch (RuntimeException _exception) {
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
		try {
			// Void operation: whatever invoke returns is discarded, and only the exceptions reach
			// the caller.
			ref.invoke(this, $method_setAcknowledgeStateSeverity_28, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
		}
		catch (RuntimeException _exception) {
			// Even a void call can fail on the server, and unchecked failures come back here
			// unchanged.
			throw _exception;
		}
		catch (RemoteException _exception) {
			throw _exception;
		}
		catch (java.lang.Exception _exception) {
			throw new UnexpectedException("undeclared checked exception", _exception);
		}
	}

	
}
