/*
 * Client-side proxy for a volume node held in another JVM: each interface method packs its
 * arguments into an Object array and passes them to the inherited RemoteRef, together with a
 * cached reflective Method and a fixed 64-bit method hash, and the reference carries out the call
 * on the server object. The Method handles are looked up once in the static initializer, so a
 * missing interface method stops the class from loading rather than failing on each call. Results
 * come back as Object and are cast to the declared return type, and Integer and Boolean results
 * are unboxed for primitive returns. Runtime exceptions, RemoteException and each method's
 * declared checked exceptions are rethrown unchanged; any other checked exception is wrapped in
 * java.rmi.UnexpectedException. The stub keeps no state of its own beyond the reference given to
 * its constructor.
 */
package com.talbenor.nms.server.logic.volume;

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
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Implementing every remote interface lets a client use one stub wherever a VolumeNode,
 * Synchronizeable, alias or logic object is expected. Each interface method below forwards to the
 * server and does no work locally.
 */
public final class VolumeNodeImpl_Stub extends RemoteStub implements VolumeNode, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {

	/**
	 * Stubs move between server and clients by serialization, so both sides must load a class with
	 * this same value, or deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * There is one cached reflective handle per remote operation. The static initializer fills
	 * each one once, and all stub instances share it. Each proxied method passes its handle to
	 * invoke to name the operation being called.
	 */
	private static java.lang.reflect.Method methodAddMirror;
	/**
	 * The two changeElement overloads need separate fields because getMethod tells them apart only
	 * by their parameter types: one takes a code and an Object, the other takes a HashMap.
	 */
	private static java.lang.reflect.Method methodChangeElementByCode;
	private static java.lang.reflect.Method methodChangeElementByMap;
	private static java.lang.reflect.Method methodCheckAliasConsistencyBetweenVSwitches;
	private static java.lang.reflect.Method methodCheckConsistencyBetweenVSwitches;
	private static java.lang.reflect.Method methodDeleteElement;
	private static java.lang.reflect.Method methodGetAccessibleSpace;
	private static java.lang.reflect.Method methodGetActiveVswitch;
	private static java.lang.reflect.Method methodGetAlarmGenerator;
	private static java.lang.reflect.Method methodGetAlias;
	private static java.lang.reflect.Method methodGetAllClusters;
	private static java.lang.reflect.Method methodGetAllocatedSpace;
	private static java.lang.reflect.Method methodGetBlockSize;
	private static java.lang.reflect.Method methodGetChildren;
	private static java.lang.reflect.Method methodGetChildrenOfVirtualVolumeTypeCount;
	private static java.lang.reflect.Method methodGetClassId;
	private static java.lang.reflect.Method methodGetClientParameterList;
	private static java.lang.reflect.Method methodGetCluster;
	private static java.lang.reflect.Method methodGetCommKeyClassId;
	private static java.lang.reflect.Method methodGetCommKeyRefMap;
	private static java.lang.reflect.Method methodGetCommKeys;
	private static java.lang.reflect.Method methodGetConnectedVSwitchCounter;
	private static java.lang.reflect.Method methodGetConnectedVSwitchesAsList;
	private static java.lang.reflect.Method methodGetConnectedVSwitchesList;
	private static java.lang.reflect.Method methodGetInactiveVSwitch;
	private static java.lang.reflect.Method methodGetParentLU;
	private static java.lang.reflect.Method methodGetParentVolume;
	private static java.lang.reflect.Method methodGetPositionInParent;
	private static java.lang.reflect.Method methodGetPropagatedState;
	private static java.lang.reflect.Method methodGetPropagationStateDependent;
	private static java.lang.reflect.Method methodGetVolumeState;
	private static java.lang.reflect.Method methodHashKey;
	private static java.lang.reflect.Method methodIsChildOfMirror;
	private static java.lang.reflect.Method methodIsExposed;
	private static java.lang.reflect.Method methodIsFree;
	private static java.lang.reflect.Method methodIsInDeletionProcess;
	private static java.lang.reflect.Method methodIsNonFunctional;
	private static java.lang.reflect.Method methodIsOneOfTheVolumesInHierarchyNeedSync;
	private static java.lang.reflect.Method methodIsParameterCodeExsist;
	private static java.lang.reflect.Method methodIsProvisioned;
	private static java.lang.reflect.Method methodIsRedundant;
	private static java.lang.reflect.Method methodIsSnapshotSource;
	private static java.lang.reflect.Method methodMirrorSync;
	private static java.lang.reflect.Method methodOfflineCopy;
	private static java.lang.reflect.Method methodRefresh;
	private static java.lang.reflect.Method methodRefreshFields;
	private static java.lang.reflect.Method methodReplace;
	private static java.lang.reflect.Method methodResize;
	private static java.lang.reflect.Method methodSetAcknowledgeStateSeverity;
	private static java.lang.reflect.Method methodSetExposed;
	private static java.lang.reflect.Method methodSetFree;
	private static java.lang.reflect.Method methodSetParent;
	private static java.lang.reflect.Method methodSynchronize;

	/**
	 * These are lazily cached Class objects for the declaring interfaces and parameter types named
	 * in the lookups below. Each is loaded through classForName the first time it is needed and
	 * reused by every later lookup in the initializer.
	 */
	static Class<?> volumeNodeClass;
	static Class<?> commKeyClassIdClass;
	static Class<?> stringClass;
	static Class<?> generalLogicObjectClass;
	static Class<?> clientParameterCodeClass;
	static Class<?> objectClass;
	static Class<?> hashMapClass;
	static Class<?> generalAliasObjectClass;
	static Class<?> logicObjectClass;
	static Class<?> remoteObjectClass;
	static Class<?> parameterCodeClass;
	/**
	 * Holds the class of a ClientParameterCode array, which is needed to find refreshFields by its
	 * exact parameter type.
	 */
	static Class<?> clientParameterCodeArrayClass;
	static Class<?> alarmSeverityClass;
	static Class<?> synchronizeableClass;

	// Resolves the interface methods that are invoked through the remote reference.
	static {
		// Each class operand reads the cached field if it is already set, and otherwise loads the
		// class and stores it in the same expression. A type named many times, such as VolumeNode,
		// is therefore loaded only once. Each lookup goes through the interface that declares the
		// method, so getMethod finds it by name and parameter types.
		try {
			// Primitive parameters must be given as primitive Class objects such as boolean.class;
			// Boolean.class would not match the declared signature and getMethod would throw
			// NoSuchMethodException.
			methodAddMirror = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("addMirror", new Class[] { (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), boolean.class });
			methodChangeElementByCode = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("changeElement", new Class[] { (clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))) });
			methodChangeElementByMap = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("changeElement", new Class[] { (hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))) });
			methodCheckAliasConsistencyBetweenVSwitches = ((generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject")))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] {  });
			methodCheckConsistencyBetweenVSwitches = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {  });
			methodDeleteElement = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("deleteElement", new Class[] {  });
			methodGetAccessibleSpace = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("getAccessibleSpace", new Class[] {  });
			methodGetActiveVswitch = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getActiveVswitch", new Class[] {  });
			methodGetAlarmGenerator = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getAlarmGenerator", new Class[] {  });
			methodGetAlias = ((generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject")))).getMethod("getAlias", new Class[] {  });
			methodGetAllClusters = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getAllClusters", new Class[] {  });
			methodGetAllocatedSpace = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("getAllocatedSpace", new Class[] {  });
			methodGetBlockSize = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("getBlockSize", new Class[] {  });
			methodGetChildren = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("getChildren", new Class[] {  });
			methodGetChildrenOfVirtualVolumeTypeCount = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("getChildrenOfVirtualVolumeTypeCount", new Class[] {  });
			methodGetClassId = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getClassId", new Class[] {  });
			methodGetClientParameterList = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getClientParameterList", new Class[] {  });
			methodGetCluster = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getCluster", new Class[] {  });
			methodGetCommKeyClassId = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getCommKeyClassId", new Class[] {  });
			methodGetCommKeyRefMap = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getCommKeyRefMap", new Class[] {  });
			methodGetCommKeys = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getCommKeys", new Class[] {  });
			methodGetConnectedVSwitchCounter = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getConnectedVSwitchCounter", new Class[] {  });
			methodGetConnectedVSwitchesAsList = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getConnectedVSwitchesAsList", new Class[] {  });
			methodGetConnectedVSwitchesList = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getConnectedVSwitchesList", new Class[] {  });
			methodGetInactiveVSwitch = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getInactiveVSwitch", new Class[] {  });
			methodGetParentLU = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("getParentLU", new Class[] {  });
			methodGetParentVolume = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("getParentVolume", new Class[] {  });
			methodGetPositionInParent = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("getPositionInParent", new Class[] {  });
			methodGetPropagatedState = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getPropagatedState", new Class[] {  });
			methodGetPropagationStateDependent = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getPropagationStateDependent", new Class[] {  });
			methodGetVolumeState = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("getVolumeState", new Class[] {  });
			// hashKey is looked up on the project's own RemoteObject interface, not on
			// java.rmi.server.RemoteObject, which this stub also extends through RemoteStub.
			methodHashKey = ((remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject")))).getMethod("hashKey", new Class[] {  });
			methodIsChildOfMirror = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("isChildOfMirror", new Class[] {  });
			methodIsExposed = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("isExposed", new Class[] {  });
			methodIsFree = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("isFree", new Class[] {  });
			methodIsInDeletionProcess = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("isInDeletionProcess", new Class[] {  });
			methodIsNonFunctional = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("isNonFunctional", new Class[] {  });
			methodIsOneOfTheVolumesInHierarchyNeedSync = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("isOneOfTheVolumesInHierarchyNeedSync", new Class[] {  });
			// ParameterCode is named only by its fully qualified string here and in the method
			// signature, so it needs no import.
			methodIsParameterCodeExsist = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("isParameterCodeExsist", new Class[] { (parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode"))) });
			methodIsProvisioned = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("isProvisioned", new Class[] {  });
			methodIsRedundant = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("isRedundant", new Class[] {  });
			methodIsSnapshotSource = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("isSnapshotSource", new Class[] {  });
			methodMirrorSync = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("mirrorSync", new Class[] {  });
			methodOfflineCopy = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("offlineCopy", new Class[] { (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))) });
			methodRefresh = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("refresh", new Class[] {  });
			// Class.forName needs the JVM descriptor form, with a leading bracket, L, and a
			// trailing semicolon, to load an array class. The plain element name would load
			// ClassCastException-free ClientParameterCode itself and make the lookup fail.
			methodRefreshFields = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("refreshFields", new Class[] { (clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
			methodReplace = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("replace", new Class[] { (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))) });
			methodResize = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("resize", new Class[] { (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
			methodSetAcknowledgeStateSeverity = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("setAcknowledgeStateSeverity", new Class[] { (alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
			methodSetExposed = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("setExposed", new Class[] { boolean.class });
			methodSetFree = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("setFree", new Class[] { boolean.class });
			// VolumeNode appears twice: once as the interface that declares setParent and once as
			// the type of its first parameter. The second parameter is matched as the primitive
			// int.class.
			methodSetParent = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")))).getMethod("setParent", new Class[] { (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))), int.class });
			methodSynchronize = ((synchronizeableClass != null ? synchronizeableClass : (synchronizeableClass = classForName("com.talbenor.nms.server.logic.Synchronizeable")))).getMethod("synchronize", new Class[] {  });
		} catch (NoSuchMethodException e) {
			// A missing method becomes an Error, which the JVM propagates from the static
			// initializer without wrapping. The class is then left in an erroneous state, and
			// every later use of it throws NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The superclass stores this reference as the inherited ref field, which every proxied call
	 * below goes through; a stub built with a null reference would fail on its first call.
	 */
	public VolumeNodeImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Sends the key, the mirror id and the wait flag to the server. The boolean is boxed to the
	 * shared Boolean constants because invoke only takes object arguments. The returned SrFuture
	 * is whatever the server sent back, cast without a null check.
	 */
	public SrFuture addMirror(com.talbenor.nms.server.util.CommKeyClassId commKeyClassId, String mirrorId, boolean waitForToBeSync) throws IllegalValueException, RemoteException {
		try {
			// The long argument is this operation's fixed method hash, tied to this exact
			// signature, which the remote side uses to select the method to run.
			Object result = ref.invoke(this, methodAddMirror, new Object[] { commKeyClassId, mirrorId, (waitForToBeSync ? Boolean.TRUE : Boolean.FALSE) }, -2968020137217352968L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards a single parameter code and its new value. The value travels as a plain Object, so
	 * it must be serializable or remote for marshalling to succeed, and the server decides whether
	 * the value is legal.
	 */
	public SrFuture changeElement(ClientParameterCode clientParameterCode, Object value) throws IllegalValueException, RemoteException {
		try {
			// This uses the handle for the code-and-value overload; passing the map handle here
			// would make the server run the other changeElement.
			Object result = ref.invoke(this, methodChangeElementByCode, new Object[] { clientParameterCode, value }, 1293501357212466646L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the whole parameter map as the only argument. Its entries are marshalled with it, so
	 * every key and value in it must also be serializable.
	 */
	public SrFuture changeElement(HashMap miscVolumeParameters) throws IllegalValueException, RemoteException {
		try {
			Object result = ref.invoke(this, methodChangeElementByMap, new Object[] { miscVolumeParameters }, 6338657612982642964L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A method with no arguments passes null as the parameter array, not an empty one. The reply
	 * is cast to String[] and is returned as null if the server returned null.
	 */
	public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodCheckAliasConsistencyBetweenVSwitches, null, 7854334631817989789L);
			return (String[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The raw HashMap reply is handed back unchecked, so the types of its keys and values are
	 * whatever the server put into it.
	 */
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodCheckConsistencyBetweenVSwitches, null, 3115589605696290764L);
			return (HashMap) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Loads a class by name for the static initializer and turns ClassNotFoundException into
	 * NoClassDefFoundError that carries the original message, so the failure surfaces as an Error
	 * during class initialization.
	 */
	static Class<?> classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Deletion is requested on the server and reported through the returned SrFuture.
	 * IllegalValueException raised there is rethrown here as it is.
	 */
	public SrFuture deleteElement() throws IllegalValueException, RemoteException {
		try {
			Object result = ref.invoke(this, methodDeleteElement, null, 781814968280677785L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The space value comes back as a serialized BigInteger, so it can exceed the long range; no
	 * conversion is made here.
	 */
	public java.math.BigInteger getAccessibleSpace() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetAccessibleSpace, null, 5717252632370367373L);
			return (java.math.BigInteger) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The active VSwitch is whatever object the server returned, typically a further remote
	 * reference when VSwitch is itself a remote interface.
	 */
	public VSwitch getActiveVswitch() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetActiveVswitch, null, -1006928878294940006L);
			return (VSwitch) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's AlarmGenerator. A ClassCastException from a mismatched reply passes
	 * through the RuntimeException clause unwrapped.
	 */
	public AlarmGenerator getAlarmGenerator() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetAlarmGenerator, null, 8600909499335642750L);
			return (AlarmGenerator) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Each call makes a fresh round trip; the alias is never cached in the stub, so repeated calls
	 * can see changes made on the server.
	 */
	public String getAlias() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetAlias, null, 4656532785810303280L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The array cast needs the server to send an actual Cluster[] (or a subtype array); an
	 * Object[] holding clusters would throw ClassCastException.
	 */
	public Cluster[] getAllClusters() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetAllClusters, null, -1557538636471547524L);
			return (Cluster[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Like getAccessibleSpace, this returns a BigInteger that is passed through without any range
	 * check.
	 */
	public java.math.BigInteger getAllocatedSpace() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetAllocatedSpace, null, -98471227626238250L);
			return (java.math.BigInteger) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is unboxed from Integer, so a null reply throws NullPointerException, which
	 * reaches the caller unwrapped as a RuntimeException.
	 */
	public int getBlockSize() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetBlockSize, null, -8209078885987176732L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw List sent by the server. It is a deserialized copy, so changes made to it
	 * stay local.
	 */
	public List getChildren() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetChildren, null, -959599642688700452L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The count is unboxed from an Integer reply, so the same null and cast rules as getBlockSize
	 * apply.
	 */
	public int getChildrenOfVirtualVolumeTypeCount() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetChildrenOfVirtualVolumeTypeCount, null, 8805016589930399655L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the ClassID exactly as the server sent it, cast without a check.
	 */
	public ClassID getClassId() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetClassId, null, -647321904742679923L);
			return (ClassID) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike the other getters, this one declares IllegalValueException, so it has an extra catch
	 * clause that rethrows it ahead of the general wrap.
	 */
	public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
		try {
			Object result = ref.invoke(this, methodGetClientParameterList, null, 7292826524320771673L);
			return (HashMap) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the single cluster reported by the server; getAllClusters is the separate call that
	 * returns an array.
	 */
	public Cluster getCluster() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetCluster, null, -7155838461756835145L);
			return (Cluster) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the key and class id from the server. The stub holds no copy of its own, so every
	 * call makes a round trip.
	 */
	public CommKeyClassId getCommKeyClassId() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetCommKeyClassId, null, -2914857323018574173L);
			return (CommKeyClassId) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's CommKeyRefMap, cast without a check.
	 */
	public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetCommKeyRefMap, null, 7407624565848999204L);
			return (CommKeyRefMap) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The cast requires a CommKey[] reply from the server; any other array type fails with
	 * ClassCastException.
	 */
	public CommKey[] getCommKeys() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetCommKeys, null, 3895225564601034616L);
			return (CommKey[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The counter is unboxed from an Integer reply; a null reply would throw NullPointerException.
	 */
	public int getConnectedVSwitchCounter() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetConnectedVSwitchCounter, null, 8371012995316967356L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the connected switches as a raw List, whereas getConnectedVSwitchesList below
	 * returns them as a typed array.
	 */
	public List getConnectedVSwitchesAsList() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetConnectedVSwitchesAsList, null, -731690517278719941L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The array variant of the connected switches; the server must send an actual VSwitch[] for
	 * the cast to succeed.
	 */
	public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetConnectedVSwitchesList, null, -5112930532163731920L);
			return (VSwitch[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the inactive counterpart of getActiveVswitch, cast to VSwitch without a null check.
	 */
	public VSwitch getInactiveVSwitch() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetInactiveVSwitch, null, 8293869625623699063L);
			return (VSwitch) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the parent LU, or null if the server returned null.
	 */
	public LU getParentLU() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetParentLU, null, -6887732195629096854L);
			return (LU) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The declared result is Volume, not VolumeNode, so the server's reply must be an instance of
	 * Volume for the cast to pass.
	 */
	public Volume getParentVolume() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetParentVolume, null, 3594209649381144282L);
			return (Volume) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The Integer is returned boxed, so a null position from the server reaches the caller as null
	 * instead of throwing.
	 */
	public Integer getPositionInParent() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetPositionInParent, null, -2440768408453177331L);
			return (Integer) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the propagated AlarmSeverity computed on the server.
	 */
	public AlarmSeverity getPropagatedState() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetPropagatedState, null, 6908719442655560844L);
			return (AlarmSeverity) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's raw Vector as a deserialized copy.
	 */
	public Vector getPropagationStateDependent() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetPropagationStateDependent, null, 5111976889589858180L);
			return (Vector) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the volume state as the server's SrBITSConstant value.
	 */
	public SrBITSConstant getVolumeState() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodGetVolumeState, null, 3910108464032214938L);
			return (SrBITSConstant) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The key is fetched remotely on every call, so code that uses it for hashing pays a network
	 * round trip each time.
	 */
	public String hashKey() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodHashKey, null, 875499086182497564L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean results are unboxed from the reply; a null reply throws NullPointerException, which
	 * passes through unwrapped.
	 */
	public boolean isChildOfMirror() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsChildOfMirror, null, 8137479245480361092L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the exposed flag from the server; setExposed below writes the same flag.
	 */
	public boolean isExposed() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsExposed, null, -4056938210205190087L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the free flag from the server; setFree below writes it.
	 */
	public boolean isFree() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsFree, null, 2545805489081103984L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Asks the server whether a deletion is in progress, unboxing the Boolean reply.
	 */
	public boolean isInDeletionProcess() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsInDeletionProcess, null, -305414752302810038L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Asks the server whether the node is non-functional, unboxing the Boolean reply.
	 */
	public boolean isNonFunctional() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsNonFunctional, null, -5231615559236026832L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The hierarchy check runs entirely on the server; only the Boolean result crosses the wire.
	 */
	public boolean isOneOfTheVolumesInHierarchyNeedSync() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsOneOfTheVolumesInHierarchyNeedSync, null, -5618274964518606786L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The parameter code is sent as the only element of the argument array and must be
	 * serializable. The reply is unboxed to a primitive.
	 */
	public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode p) throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsParameterCodeExsist, new Object[] { p }, 4780407859101082L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Asks the server whether the node is provisioned, unboxing the Boolean reply.
	 */
	public boolean isProvisioned() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsProvisioned, null, 8407718834877230378L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Asks the server whether the object is redundant, unboxing the Boolean reply.
	 */
	public boolean isRedundant() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsRedundant, null, 6689983509445842894L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Asks the server whether the node is a snapshot source, unboxing the Boolean reply.
	 */
	public boolean isSnapshotSource() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodIsSnapshotSource, null, 5957591977589947169L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Starts a mirror synchronization on the server and returns its SrFuture.
	 * IllegalValueException from the server is passed through as it is.
	 */
	public SrFuture mirrorSync() throws IllegalValueException, RemoteException {
		try {
			Object result = ref.invoke(this, methodMirrorSync, null, -5705542548804816806L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the target key to the server and returns the future of the copy; the key must be
	 * serializable.
	 */
	public SrFuture offlineCopy(com.talbenor.nms.server.util.CommKeyClassId commKeyClassId) throws IllegalValueException, RemoteException {
		try {
			Object result = ref.invoke(this, methodOfflineCopy, new Object[] { commKeyClassId }, -1203560601625021874L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Triggers a refresh on the server and returns the future the server supplies.
	 */
	public SrFuture refresh() throws RemoteException {
		try {
			Object result = ref.invoke(this, methodRefresh, null, 5778113532951736463L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The array is placed as the single element of a new Object array. Passing it directly would
	 * make invoke treat each code as a separate argument, and the call would not match the
	 * one-parameter signature.
	 */
	public SrFuture refreshFields(ClientParameterCode[] params) throws RemoteException {
		try {
			Object result = ref.invoke(this, methodRefreshFields, new Object[] { params }, 1208326277942130683L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the replacement key and returns the future of the operation started on the server.
	 */
	public SrFuture replace(com.talbenor.nms.server.util.CommKeyClassId commKeyClassLU) throws IllegalValueException, RemoteException {
		try {
			Object result = ref.invoke(this, methodReplace, new Object[] { commKeyClassLU }, -904650379889574846L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The new size travels as a String and is parsed and checked on the server, which can reject
	 * it with IllegalValueException.
	 */
	public SrFuture resize(com.talbenor.nms.server.util.CommKeyClassId commKeyClassId, String theNewValue) throws IllegalValueException, RemoteException {
		try {
			Object result = ref.invoke(this, methodResize, new Object[] { commKeyClassId, theNewValue }, 3500973525628834542L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A void operation: the reply from invoke is ignored, and only exceptions report failure.
	 */
	public void setAcknowledgeStateSeverity(AlarmSeverity newPropagationState) throws RemoteException {
		try {
			ref.invoke(this, methodSetAcknowledgeStateSeverity, new Object[] { newPropagationState }, 8174725445783303444L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The flag is boxed to a shared Boolean constant, and any reply is discarded.
	 */
	public void setExposed(boolean exposed) throws RemoteException {
		try {
			ref.invoke(this, methodSetExposed, new Object[] { (exposed ? Boolean.TRUE : Boolean.FALSE) }, 6381305197348931976L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The flag is boxed to a shared Boolean constant, and any reply is discarded.
	 */
	public void setFree(boolean free) throws RemoteException {
		try {
			ref.invoke(this, methodSetFree, new Object[] { (free ? Boolean.TRUE : Boolean.FALSE) }, 2449744287936484170L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * rowMask is boxed into a new Integer because invoke accepts only objects. The parent is
	 * marshalled as it is, so if it is itself a stub, the server receives a reference to the same
	 * remote node.
	 */
	public void setParent(VolumeNode parent, int rowMask) throws RemoteException {
		try {
			ref.invoke(this, methodSetParent, new Object[] { parent, new Integer(rowMask) }, -2199442270629087424L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The throws clause lists RemoteException first, but the catch order still puts
	 * RuntimeException ahead of both declared checked types so that nothing declared gets wrapped.
	 * The Integer reply is unboxed.
	 */
	public int synchronize() throws RemoteException, IllegalValueException {
		try {
			Object result = ref.invoke(this, methodSynchronize, null, 1447625439601802839L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

}
