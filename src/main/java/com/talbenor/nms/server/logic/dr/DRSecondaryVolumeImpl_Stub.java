/*
 * Client-side RMI proxy for a DR secondary volume: each public operation forwards through the
 * inherited RemoteRef to the remote object and returns its reply cast to the declared type. At
 * class load, the static block resolves one reflective Method per remote operation. Each Method is
 * taken from GeneralLogicObject, DRVolume or RemoteObject, and the Class objects it needs are
 * cached in static fields so each is loaded once. Each forwarding method passes four things to
 * RemoteRef.invoke: this stub, its Method, the arguments packed into an Object array (null when
 * there are none) and a fixed long operation hash. Exceptions the interface declares reach the
 * caller unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Implements the same four interfaces the remote object exposes, so callers can hold it as any of
 * them. All behaviour comes from forwarding through ref, and the only other state is the static
 * lookups below.
 */
public final class DRSecondaryVolumeImpl_Stub
extends RemoteStub
implements DRSecondaryVolume, DRVolume, GeneralLogicObject, RemoteObject {

	/**
	 * Reflective handles for the remote operations, filled once in the static block and handed to
	 * ref.invoke on every call. The two changeElement overloads need separate fields because they
	 * differ only by parameter types.
	 */
	private static Method changeElementCodeMethod;
	private static Method changeElementMapMethod;
	private static Method checkConsistencyBetweenVSwitchesMethod;
	private static Method deleteElementMethod;
	private static Method getActiveVswitchMethod;
	private static Method getAlarmGeneratorMethod;
	private static Method getAllClustersMethod;
	private static Method getClassIdMethod;
	private static Method getClientParameterListMethod;
	private static Method getClusterMethod;
	private static Method getInactiveVSwitchMethod;
	private static Method getLocalVolumeMethod;
	private static Method getPropagatedStateMethod;
	private static Method getPropagationStateDependentMethod;
	private static Method getRemoteVolumeMethod;
	private static Method hashKeyMethod;
	private static Method isInDeletionProcessMethod;
	private static Method isParameterCodeExsistMethod;
	private static Method isRedundantMethod;
	private static Method refreshMethod;
	private static Method refreshFieldsMethod;
	private static Method setAcknowledgeStateSeverityMethod;
	private static Method validAndActivateMethod;
	/**
	 * Fixed serialization version for the stub itself, which is Serializable through RemoteStub.
	 * Changing it makes stubs serialized by one side unreadable by a peer that holds this class
	 * with the old value.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Class caches used only by the static block. Each lookup expression reuses the field when it
	 * is already set, and otherwise loads the class by name and stores it. For example,
	 * GeneralLogicObject is loaded on its first use and reused by the later lookups that name it.
	 */
	static Class generalLogicObjectClass;
	static Class clientParameterCodeClass;
	static Class objectClass;
	static Class hashMapClass;
	static Class drVolumeClass;
	static Class remoteObjectClass;
	static Class parameterCodeClass;
	static Class clientParameterCodeArrayClass;
	static Class alarmSeverityClass;
	static Class drActivateConstantClass;

	static {
		// Every lookup must succeed. If one fails, class initialization aborts and the stub class
		// cannot be used at all.
		try {
			// Selects the changeElement overload taking (ClientParameterCode, Object). getMethod
			// matches the declared parameter types exactly, not by assignability, so these classes
			// must be the ones in the interface signature.
			changeElementCodeMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
					new Class[] {
					clientParameterCodeClass != null ? clientParameterCodeClass
							: (
							clientParameterCodeClass = DRSecondaryVolumeImpl_Stub
							.classForName("com.talbenor.nms.server.logic.ClientParameterCode")),
							objectClass != null ? objectClass
									: (
									objectClass = DRSecondaryVolumeImpl_Stub
									.classForName("java.lang.Object")) });
			// The single-argument changeElement overload, told apart from the one above only by
			// its HashMap parameter type.
			changeElementMapMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
							new Class[] {
							hashMapClass != null ? hashMapClass
									: (
									hashMapClass = DRSecondaryVolumeImpl_Stub
									.classForName("java.util.HashMap")) });
			// Operations without parameters are looked up with an empty Class array.
			checkConsistencyBetweenVSwitchesMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
							"checkConsistencyBetweenVSwitches", new Class[0]);
			deleteElementMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("deleteElement", new Class[0]);
			getActiveVswitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch",
							new Class[0]);
			getAlarmGeneratorMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator",
							new Class[0]);
			getAllClustersMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters",
							new Class[0]);
			getClassIdMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId",
							new Class[0]);
			getClientParameterListMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList",
							new Class[0]);
			getClusterMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster",
							new Class[0]);
			getInactiveVSwitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch",
							new Class[0]);
			// getLocalVolume, getRemoteVolume and validAndActivate are resolved against DRVolume
			// rather than GeneralLogicObject, and they share its cached Class.
			getLocalVolumeMethod = (drVolumeClass != null ? drVolumeClass : (
					drVolumeClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.dr.DRVolume")))
					.getMethod("getLocalVolume", new Class[0]);
			getPropagatedStateMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState",
							new Class[0]);
			getPropagationStateDependentMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
							"getPropagationStateDependent", new Class[0]);
			getRemoteVolumeMethod = (drVolumeClass != null ? drVolumeClass : (
					drVolumeClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.dr.DRVolume")))
					.getMethod("getRemoteVolume", new Class[0]);
			// hashKey is the only operation resolved against RemoteObject.
			hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.RemoteObject")))
					.getMethod("hashKey", new Class[0]);
			isInDeletionProcessMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess",
							new Class[0]);
			// The name string has to equal the interface method's name character for character,
			// its spelling included, or getMethod throws NoSuchMethodException.
			isParameterCodeExsistMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist",
							new Class[] {
							parameterCodeClass != null ? parameterCodeClass : (
									parameterCodeClass = DRSecondaryVolumeImpl_Stub
									.classForName("com.talbenor.nms.server.util.ParameterCode")) });
			isRedundantMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant",
							new Class[0]);
			refreshMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh",
							new Class[0]);
			// The parameter is ClientParameterCode[], so the class is loaded by its JVM array
			// descriptor: a leading "[L", the element class name, then a closing semicolon.
			refreshFieldsMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields",
							new Class[] {
							clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass
									: (
									clientParameterCodeArrayClass = DRSecondaryVolumeImpl_Stub
									.classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
			setAcknowledgeStateSeverityMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (
					generalLogicObjectClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
							"setAcknowledgeStateSeverity",
							new Class[] {
							alarmSeverityClass != null ? alarmSeverityClass : (
									alarmSeverityClass = DRSecondaryVolumeImpl_Stub
									.classForName("com.talbenor.nms.server.alarm.AlarmSeverity")) });
			// The second parameter is the primitive boolean, so Boolean.TYPE is used.
			// Boolean.class would name the wrapper type, match no method, and fail the lookup.
			validAndActivateMethod = (drVolumeClass != null ? drVolumeClass : (
					drVolumeClass = DRSecondaryVolumeImpl_Stub
					.classForName("com.talbenor.nms.server.logic.dr.DRVolume"))).getMethod("validAndActivate",
							new Class[] {
							drActivateConstantClass != null ? drActivateConstantClass : (
									drActivateConstantClass = DRSecondaryVolumeImpl_Stub
									.classForName("com.talbenor.nms.server.util.types.constants.DRActivateConstant")),
									Boolean.TYPE });
		} catch (NoSuchMethodException e) {
			// A missing method becomes an Error, so the stub fails while its class loads rather
			// than at the first call of that operation.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * Takes the remote reference that every forwarding method invokes on; RemoteStub keeps it in
	 * the protected ref field.
	 */
	public DRSecondaryVolumeImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	@SuppressWarnings("unchecked")
	public SrFuture<Void> changeElement(ClientParameterCode key, Object value) throws IllegalValueException,
	RemoteException {
		try {
			// Sends key and value in the order of the interface signature. The reply is cast
			// unchecked to SrFuture<Void>, which is why the unchecked warning is suppressed.
			return (SrFuture<Void>) ref.invoke(this, changeElementCodeMethod, new Object[] { key, value },
					1293501357212466646L);
		} catch (RuntimeException e) {
			// Runtime exceptions must be caught and rethrown before the final Exception clause, or
			// they too would be wrapped.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			// IllegalValueException is declared by this operation, so it reaches the caller
			// unwrapped.
			throw e;
		} catch (Exception e) {
			// Catches any checked exception the operation does not declare. UnexpectedException
			// extends RemoteException, so callers see it through the RemoteException handling they
			// already need.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@SuppressWarnings("unchecked")
	public SrFuture<Void> changeElement(HashMap hash) throws IllegalValueException, RemoteException {
		try {
			// The whole map travels as one argument and RMI serializes it with its contents, so
			// every key and value must be serializable for the call to go out.
			return (SrFuture<Void>) ref.invoke(this, changeElementMapMethod, new Object[] { hash },
					6338657612982642964L);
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

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
		try {
			// No arguments, so null stands in for the argument array; the raw HashMap reply is
			// returned as received.
			return (HashMap) ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null,
					3115589605696290764L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Lets the static lookups sit inside expressions without handling the checked
	 * ClassNotFoundException. A missing class becomes an Error instead, which aborts class
	 * initialization.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message of the original exception is carried into the Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	public SrFuture<Void> deleteElement() throws IllegalValueException, RemoteException {
		try {
			// Takes no arguments and returns whatever future the remote object produced.
			// IllegalValueException is declared, so it passes through as well.
			return (SrFuture<Void>) ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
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

	public VSwitch getActiveVswitch() throws RemoteException {
		try {
			// The reply is cast, not checked. A reply of another type would surface as
			// ClassCastException, which the RuntimeException clause passes straight through.
			return (VSwitch) ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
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
			return (AlarmGenerator) ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Cluster[] getAllClusters() throws RemoteException {
		try {
			// The whole reply is cast to Cluster[], so its runtime type must be a Cluster array,
			// not an Object array.
			return (Cluster[]) ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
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
			return (ClassID) ref.invoke(this, getClassIdMethod, null, -647321904742679923L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@SuppressWarnings("rawtypes")
	public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
		try {
			// The only getter here that also declares IllegalValueException, so it is the only one
			// with the extra pass-through clause.
			return (HashMap) ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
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
			return (Cluster) ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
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
			// Same shape as getActiveVswitch but bound to its own Method and hash. Pairing one
			// operation's Method with another's hash would break the call.
			return (VSwitch) ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public VolumeNode getLocalVolume() throws RemoteException {
		try {
			// Paired with getRemoteVolume: same VolumeNode return type, but resolved to a
			// different DRVolume Method.
			return (VolumeNode) ref.invoke(this, getLocalVolumeMethod, null, -7411213960370358969L);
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
			// The severity is computed on the remote side; each call costs a network round trip.
			return (AlarmSeverity) ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@SuppressWarnings("unchecked")
	public Vector getPropagationStateDependent() throws RemoteException {
		try {
			// Returned as a raw Vector, and the element types are not checked here.
			return (Vector) ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public VolumeNode getRemoteVolume() throws RemoteException {
		try {
			return (VolumeNode) ref.invoke(this, getRemoteVolumeMethod, null, -6263521391150252944L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String hashKey() throws RemoteException {
		try {
			// The key comes from the remote object, so each call costs a round trip, unlike a
			// local hashCode.
			return (String) ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isInDeletionProcess() throws RemoteException {
		try {
			// The reply arrives as a Boolean and is unboxed to the primitive return value.
			return (Boolean) ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isParameterCodeExsist(ParameterCode parameterCode) throws RemoteException {
		try {
			// The ParameterCode argument is serialized to the remote side, and the Boolean reply
			// is unboxed as in the other predicates.
			return (Boolean) ref.invoke(this, isParameterCodeExsistMethod, new Object[] { parameterCode },
					4780407859101082L);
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
			// Another boolean predicate: no arguments, and the reply is unboxed from Boolean.
			return (Boolean) ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@SuppressWarnings("unchecked")
	public SrFuture<Void> refresh() throws RemoteException {
		try {
			// Sends no arguments; only the future returned by the remote object comes back.
			return (SrFuture<Void>) ref.invoke(this, refreshMethod, null, 5778113532951736463L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@SuppressWarnings("unchecked")
	public SrFuture<Void> refreshFields(ClientParameterCode[] fieldList) throws RemoteException {
		try {
			// The array is wrapped as a single element of the argument array rather than spread
			// across it, so the remote method receives one ClientParameterCode[] argument. For a
			// three-code list, the Object array has length 1, not 3.
			return (SrFuture<Void>) ref.invoke(this, refreshFieldsMethod, new Object[] { fieldList },
					1208326277942130683L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
		try {
			// The operation is void, but it still goes through invoke, and the reply is ignored.
			ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[] { severity },
					8174725445783303444L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean validAndActivate(DRActivateConstant activateConstant, boolean activate)
	throws IllegalValueException, RemoteException {
		try {
			// invoke takes an Object array, so the primitive flag is boxed to a shared Boolean
			// constant; for example, activate=true sends Boolean.TRUE. The remote side unboxes it
			// to match the boolean parameter resolved with Boolean.TYPE.
			return (Boolean) ref.invoke(this, validAndActivateMethod, new Object[] { activateConstant,
					activate ? Boolean.TRUE : Boolean.FALSE }, -1436742738543076751L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			// Any other checked exception from activation is wrapped, just as in the other
			// operations.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
