/*
 * Client-side RMI proxy for a remote logic object. Each interface method packs its arguments into
 * an Object array and hands them to the inherited RemoteRef, together with a reflected Method and
 * a fixed method hash. The RemoteRef carries out the call on the server and returns the result.
 * The static initializer resolves every Method once, when the class loads, and all the invoking
 * methods read those shared static fields. Results are cast back to the declared return type, and
 * exceptions are filtered so callers see only runtime exceptions, RemoteException, the method's
 * declared checked exceptions, or an UnexpectedException that wraps anything else.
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
 * Implements four interfaces so that one stub can be cast to any of them. Each Method below is
 * looked up on GeneralLogicObject, LogicObject or RemoteObject, depending on which interface the
 * static initializer names for that call.
 */
public final class BasicLogicObjectImpl_Stub extends RemoteStub implements BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {

	/**
	 * RemoteStub keeps this reference as the protected field ref, and every method below invokes
	 * through it; nothing goes over the wire until one of those methods is called.
	 */
	public BasicLogicObjectImpl_Stub(RemoteRef remoteref) {
		super(remoteref);
	}

	/**
	 * Sends the code and value as a two-element argument array, in the same order as the
	 * (ClientParameterCode, Object) signature resolved into changeElementByCodeMethod. The long is
	 * the method hash the server uses to pick the matching implementation, so it has to stay
	 * consistent with that signature.
	 */
	public SrFuture changeElement(ClientParameterCode clientparametercode, Object obj) throws IllegalValueException, RemoteException {
		SrFuture future;
		try {
			future = (SrFuture) ref.invoke(this, changeElementByCodeMethod, new Object[]{clientparametercode, obj}, 1293501357212466646L);
		} catch (RuntimeException runtimeexception) {
			// Runtime exceptions, including a ClassCastException from the result cast, pass
			// through unchanged. This clause comes before the final Exception clause so that they
			// are never wrapped.
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (IllegalValueException illegalvalueexception) {
			// IllegalValueException is declared by changeElement, so it reaches the caller as is
			// rather than being wrapped.
			throw illegalvalueexception;
		} catch (Exception exception) {
			// Any other checked exception is not declared by this method, so it is wrapped here
			// with the original kept as the cause.
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return future;
	}

	/**
	 * Overload that takes a whole map. It is told apart from the other changeElement only by its
	 * Method object and hash, so mixing up changeElementByMapMethod and changeElementByCodeMethod
	 * would send the wrong argument shape to the server.
	 */
	public SrFuture changeElement(HashMap hashmap) throws IllegalValueException, RemoteException {
		SrFuture future;
		try {
			future = (SrFuture) ref.invoke(this, changeElementByMapMethod, new Object[]{hashmap}, 6338657612982642964L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (IllegalValueException illegalvalueexception) {
			throw illegalvalueexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return future;
	}

	/**
	 * No arguments are sent, so null is passed as the argument array, which RemoteRef treats as an
	 * empty parameter list. This method does not declare IllegalValueException, so any checked
	 * exception other than RemoteException comes back wrapped in UnexpectedException.
	 */
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
		HashMap hashmap;
		try {
			hashmap = (HashMap) ref.invoke(this, checkConsistencyMethod, null, 3115589605696290764L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return hashmap;
	}

	/**
	 * Used only by the static initializer. It converts ClassNotFoundException into
	 * NoClassDefFoundError, an Error, so a missing interface or parameter class aborts
	 * initialization of the stub class instead of needing a checked-exception handler inside the
	 * static block.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Like the changeElement methods, this method declares IllegalValueException, so it has the
	 * extra rethrow clause; the methods without that declaration fall straight through to the
	 * wrapping clause.
	 */
	public SrFuture deleteElement() throws IllegalValueException, RemoteException {
		SrFuture future;
		try {
			future = (SrFuture) ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (IllegalValueException illegalvalueexception) {
			throw illegalvalueexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return future;
	}

	/**
	 * The result is cast to VSwitch. A null result casts cleanly and is returned as null.
	 */
	public VSwitch getActiveVswitch() throws RemoteException {
		VSwitch vswitch;
		try {
			vswitch = (VSwitch) ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return vswitch;
	}

	public AlarmGenerator getAlarmGenerator() throws RemoteException {
		AlarmGenerator alarmgenerator;
		try {
			alarmgenerator = (AlarmGenerator) ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return alarmgenerator;
	}

	/**
	 * The cast requires the deserialized result to be a Cluster array, or null.
	 */
	public Cluster[] getAllClusters() throws RemoteException {
		Cluster acluster[];
		try {
			acluster = (Cluster[]) ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return acluster;
	}

	public ClassID getClassId() throws RemoteException {
		ClassID classid;
		try {
			classid = (ClassID) ref.invoke(this, getClassIdMethod, null, -647321904742679923L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return classid;
	}

	/**
	 * Declares IllegalValueException as well, so that exception keeps its own type on the way to
	 * the caller.
	 */
	public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
		HashMap hashmap;
		try {
			hashmap = (HashMap) ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (IllegalValueException illegalvalueexception) {
			throw illegalvalueexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return hashmap;
	}

	public Cluster getCluster() throws RemoteException {
		Cluster cluster;
		try {
			cluster = (Cluster) ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return cluster;
	}

	/**
	 * Resolved on LogicObject rather than GeneralLogicObject. The same holds for getCommKeyRefMap,
	 * getCommKeys and the three connected-vswitch calls that follow.
	 */
	public CommKeyClassId getCommKeyClassId() throws RemoteException {
		CommKeyClassId commkeyclassid;
		try {
			commkeyclassid = (CommKeyClassId) ref.invoke(this, getCommKeyClassIdMethod, null, -2914857323018574173L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return commkeyclassid;
	}

	public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
		CommKeyRefMap commkeyrefmap;
		try {
			commkeyrefmap = (CommKeyRefMap) ref.invoke(this, getCommKeyRefMapMethod, null, 7407624565848999204L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return commkeyrefmap;
	}

	public CommKey[] getCommKeys() throws RemoteException {
		CommKey acommkey[];
		try {
			acommkey = (CommKey[]) ref.invoke(this, getCommKeysMethod, null, 3895225564601034616L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return acommkey;
	}

	/**
	 * RMI delivers primitive results boxed, so the int arrives as an Integer and is unboxed here.
	 * For example, a server count of 3 arrives as Integer 3 and is returned as 3.
	 */
	public int getConnectedVSwitchCounter() throws RemoteException {
		int i;
		try {
			i = ((Integer) ref.invoke(this, getConnectedVSwitchCounterMethod, null, 8371012995316967356L)).intValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return i;
	}

	/**
	 * Returns a List, while getConnectedVSwitchesList returns a VSwitch array. Each is a separate
	 * remote call with its own Method and hash.
	 */
	public List getConnectedVSwitchesAsList() throws RemoteException {
		List list;
		try {
			list = (List) ref.invoke(this, getConnectedVSwitchesAsListMethod, null, -731690517278719941L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return list;
	}

	public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
		VSwitch avswitch[];
		try {
			avswitch = (VSwitch[]) ref.invoke(this, getConnectedVSwitchesListMethod, null, -5112930532163731920L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return avswitch;
	}

	public VSwitch getInactiveVSwitch() throws RemoteException {
		VSwitch vswitch;
		try {
			vswitch = (VSwitch) ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return vswitch;
	}

	public AlarmSeverity getPropagatedState() throws RemoteException {
		AlarmSeverity alarmseverity;
		try {
			alarmseverity = (AlarmSeverity) ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return alarmseverity;
	}

	/**
	 * The result is cast to Vector, so the server must return a Vector or a subclass of it, or
	 * null.
	 */
	public Vector getPropagationStateDependent() throws RemoteException {
		Vector vector;
		try {
			vector = (Vector) ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return vector;
	}

	/**
	 * The only call whose Method is looked up on RemoteObject.
	 */
	public String hashKey() throws RemoteException {
		String s;
		try {
			s = (String) ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return s;
	}

	/**
	 * The boolean arrives boxed as a Boolean and is unboxed inside the try block. Any runtime
	 * exception raised there is rethrown by the first catch clause.
	 */
	public boolean isInDeletionProcess() throws RemoteException {
		boolean flag;
		try {
			flag = ((Boolean) ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L)).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return flag;
	}

	/**
	 * Sends a single ParameterCode as a one-element argument array and unboxes the Boolean reply.
	 */
	public boolean isParameterCodeExsist(ParameterCode parametercode) throws RemoteException {
		boolean flag;
		try {
			flag = ((Boolean) ref.invoke(this, isParameterCodeExsistMethod, new Object[]{parametercode}, 4780407859101082L)).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return flag;
	}

	public boolean isRedundant() throws RemoteException {
		boolean flag;
		try {
			flag = ((Boolean) ref.invoke(this, isRedundantMethod, null, 6689983509445842894L)).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return flag;
	}

	/**
	 * Returns whatever SrFuture the server sends back. This stub does not wait on it or inspect
	 * it.
	 */
	public SrFuture refresh() throws RemoteException {
		SrFuture future;
		try {
			future = (SrFuture) ref.invoke(this, refreshMethod, null, 5778113532951736463L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return future;
	}

	/**
	 * The whole ClientParameterCode array goes in as one element of the argument array, so new
	 * Object[]{aclientparametercode} has length 1. Passing the array itself as the argument list
	 * would spread its elements into separate parameters, and they would no longer match
	 * refreshFieldsMethod.
	 */
	public SrFuture refreshFields(ClientParameterCode aclientparametercode[]) throws RemoteException {
		SrFuture future;
		try {
			future = (SrFuture) ref.invoke(this, refreshFieldsMethod, new Object[]{aclientparametercode}, 1208326277942130683L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
		return future;
	}

	/**
	 * The return type is void, so the value returned by invoke is ignored. The call still returns
	 * only after the server replies or an exception is thrown.
	 */
	public void setAcknowledgeStateSeverity(AlarmSeverity alarmseverity) throws RemoteException {
		try {
			ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[]{alarmseverity}, 8174725445783303444L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * RemoteStub is Serializable and stubs travel between JVMs in serialized form. Keeping this
	 * value fixed lets the sender and receiver agree on the class version.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Filled in once by the static initializer and only read after that. Each invoking method
	 * relies on its field being non-null, which holds whenever the class initialized successfully.
	 */
	private static Method changeElementByCodeMethod;
	private static Method changeElementByMapMethod;
	private static Method checkConsistencyMethod;
	private static Method deleteElementMethod;
	private static Method getActiveVswitchMethod;
	private static Method getAlarmGeneratorMethod;
	private static Method getAllClustersMethod;
	private static Method getClassIdMethod;
	private static Method getClientParameterListMethod;
	private static Method getClusterMethod;
	private static Method getCommKeyClassIdMethod;
	private static Method getCommKeyRefMapMethod;
	private static Method getCommKeysMethod;
	private static Method getConnectedVSwitchCounterMethod;
	private static Method getConnectedVSwitchesAsListMethod;
	private static Method getConnectedVSwitchesListMethod;
	private static Method getInactiveVSwitchMethod;
	private static Method getPropagatedStateMethod;
	private static Method getPropagationStateDependentMethod;
	private static Method hashKeyMethod;
	private static Method isInDeletionProcessMethod;
	private static Method isParameterCodeExsistMethod;
	private static Method isRedundantMethod;
	private static Method refreshMethod;
	private static Method refreshFieldsMethod;
	private static Method setAcknowledgeStateSeverityMethod;
	/**
	 * Cache fields for the static initializer. Each ternary there stores a loaded Class on first
	 * use, so each class name is passed to loadClass at most once.
	 */
	static Class generalLogicObjectClass;
	static Class clientParameterCodeClass;
	static Class objectClass;
	static Class hashMapClass;
	static Class logicObjectClass;
	static Class remoteObjectClass;
	static Class parameterCodeClass;
	static Class clientParameterCodeArrayClass;
	static Class alarmSeverityClass;

	// Resolves the remote interface methods once, when the stub class is loaded.
	static {
		// If any lookup throws, class initialization fails and no instance of this stub can be
		// created or used.
		try {
			// Each ternary reads the cached Class if it is already set, and otherwise loads and
			// stores it. The first lookup, for example, loads GeneralLogicObject,
			// ClientParameterCode and Object, and the later lookups on GeneralLogicObject reuse
			// the stored Class.
			changeElementByCodeMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
					new Class[] { clientParameterCodeClass != null ? clientParameterCodeClass
							: (clientParameterCodeClass = BasicLogicObjectImpl_Stub
									.loadClass("com.talbenor.nms.server.logic.ClientParameterCode")),
							objectClass != null ? objectClass : (objectClass = BasicLogicObjectImpl_Stub
									.loadClass("java.lang.Object")) });
			// Parameter types must match the declaration exactly. Passing HashMap here finds only
			// a changeElement whose parameter is declared as HashMap, and it distinguishes this
			// overload from the two-argument one above.
			changeElementByMapMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
					new Class[] { hashMapClass != null ? hashMapClass
							: (hashMapClass = BasicLogicObjectImpl_Stub.loadClass("java.util.HashMap")) });
			// new Class[0] selects the public overload with no parameters.
			checkConsistencyMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
					"checkConsistencyBetweenVSwitches", new Class[0]);
			deleteElementMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement",
					new Class[0]);
			getActiveVswitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch",
					new Class[0]);
			getAlarmGeneratorMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
					"getAlarmGenerator", new Class[0]);
			getAllClustersMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters",
					new Class[0]);
			getClassIdMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId",
					new Class[0]);
			getClientParameterListMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
					"getClientParameterList", new Class[0]);
			getClusterMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster",
					new Class[0]);
			// From this point the lookups switch to LogicObject, which is loaded and cached on
			// first use in the same way as GeneralLogicObject.
			getCommKeyClassIdMethod = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId",
					new Class[0]);
			getCommKeyRefMapMethod = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap",
					new Class[0]);
			getCommKeysMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = BasicLogicObjectImpl_Stub
					.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
			getConnectedVSwitchCounterMethod = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod(
					"getConnectedVSwitchCounter", new Class[0]);
			getConnectedVSwitchesAsListMethod = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod(
					"getConnectedVSwitchesAsList", new Class[0]);
			getConnectedVSwitchesListMethod = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod(
					"getConnectedVSwitchesList", new Class[0]);
			getInactiveVSwitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
					"getInactiveVSwitch", new Class[0]);
			getPropagatedStateMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
					"getPropagatedState", new Class[0]);
			getPropagationStateDependentMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
					"getPropagationStateDependent", new Class[0]);
			// Looked up on RemoteObject, which is loaded here for the first time and cached in
			// remoteObjectClass.
			hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = BasicLogicObjectImpl_Stub
					.loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
			isInDeletionProcessMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
					"isInDeletionProcess", new Class[0]);
			// The method name is matched exactly as written, and the parameter class comes from
			// the util package rather than the logic package.
			isParameterCodeExsistMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
					"isParameterCodeExsist",
					new Class[] { parameterCodeClass != null ? parameterCodeClass
							: (parameterCodeClass = BasicLogicObjectImpl_Stub
									.loadClass("com.talbenor.nms.server.util.ParameterCode")) });
			isRedundantMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant",
					new Class[0]);
			refreshMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh",
					new Class[0]);
			// The array parameter type is loaded by its binary name. "[L" followed by the class
			// name and ";" names a one-dimensional ClientParameterCode array, which Class.forName
			// accepts directly.
			refreshFieldsMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields",
					new Class[] { clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass
							: (clientParameterCodeArrayClass = BasicLogicObjectImpl_Stub
									.loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
			// Final lookup, with AlarmSeverity as the one parameter type, loaded and cached in
			// alarmSeverityClass.
			setAcknowledgeStateSeverityMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = BasicLogicObjectImpl_Stub
							.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
					"setAcknowledgeStateSeverity",
					new Class[] { alarmSeverityClass != null ? alarmSeverityClass
							: (alarmSeverityClass = BasicLogicObjectImpl_Stub
									.loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")) });
		} catch (NoSuchMethodException nosuchmethodexception) {
			// A static initializer cannot throw checked exceptions, so a missing method becomes
			// NoSuchMethodError. As an Error, it propagates out of class initialization.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
