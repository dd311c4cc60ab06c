/*
 * A client-side proxy for a DR logic object that turns each call on DRLogicObject,
 * GeneralLogicObject or RemoteObject into a remote invocation through the RemoteRef held by
 * RemoteStub. The static initializer resolves every remote method to a reflective Method handle
 * once, when the class loads, and uses the loadClass helper and a set of cached Class fields to do
 * so. Each public method packs its arguments into an Object array, or null when it takes none, and
 * passes it with the matching handle and a fixed 64-bit method hash to ref.invoke. It then casts
 * the returned object to the declared type. RuntimeException, RemoteException and any declared
 * checked exception pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException. Apart from the inherited ref, the only state is static and written once
 * during class initialization, so the stub methods are read-only with respect to it.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Stub class for remoting DRLogicObjectImpl
 */
public final class DRLogicObjectImpl_Stub extends RemoteStub implements DRLogicObject, GeneralLogicObject, RemoteObject {

	/**
	 * RemoteStub is Serializable, so stubs travel between JVMs as serialized objects, and a fixed
	 * version lets the sending and receiving sides agree on the class as long as its serializable
	 * shape stays the same.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Each handle is written once in the static initializer and then only read by its stub method.
	 * The numeric suffix keeps the names distinct, which matters for the two changeElement
	 * overloads that share a name.
	 */
	private static Method $method_changeElement_0;
	private static Method $method_changeElement_1;
	private static Method $method_checkConsistencyBetweenVSwitches_2;
	private static Method $method_deleteElement_3;
	private static Method $method_getActiveVswitch_4;
	private static Method $method_getAlarmGenerator_5;
	private static Method $method_getAllClusters_6;
	private static Method $method_getClassId_7;
	private static Method $method_getClientParameterList_8;
	private static Method $method_getCluster_9;
	private static Method $method_getInactiveVSwitch_10;
	private static Method $method_getLocalCommKey_11;
	private static Method $method_getMode_12;
	private static Method $method_getPropagatedState_13;
	private static Method $method_getPropagationStateDependent_14;
	private static Method $method_getRemoteCommKey_15;
	private static Method $method_hashKey_16;
	private static Method $method_isInDeletionProcess_17;
	private static Method $method_isParameterCodeExsist_18;
	private static Method $method_isRedundant_19;
	private static Method $method_refresh_20;
	private static Method $method_refreshFields_21;
	private static Method $method_setAcknowledgeStateSeverity_22;

	// cached class objects
	static Class generalLogicObjectClass;
	/**
	 * These Class caches and generalLogicObjectClass start as null and are filled the first time a
	 * lookup needs them. Each class name is therefore resolved by Class.forName at most once
	 * during initialization, however many methods share it.
	 */
	static Class clientParameterCodeClass;
	static Class objectClass;
	static Class hashMapClass;
	static Class dRLogicObjectClass;
	static Class remoteObjectClass;
	static Class parameterCodeClass;
	static Class clientParameterCodeArrayClass;
	static Class alarmSeverityClass;

	static  {
		// All lookups sit in one try. A single missing method aborts class initialization, so the
		// whole stub becomes unusable, rather than failing later on an individual call.
		try {
			// Each lookup uses the pattern cache != null ? cache : (cache = loadClass(name)). For
			// example, generalLogicObjectClass is null here, so it is loaded and stored, and the
			// twenty or so later lookups on the same interface reuse that stored Class.
			$method_changeElement_0 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("changeElement", 
							new Class[] { ((clientParameterCodeClass!=null?clientParameterCodeClass:(clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")))),(objectClass!=null?objectClass:(objectClass = loadClass("java.lang.Object"))) });
			// getMethod selects by parameter types, so the HashMap signature yields a different
			// Method than the (ClientParameterCode, Object) overload above. The two stub methods
			// must keep using their own handles.
			$method_changeElement_1 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("changeElement", new Class[] { ((hashMapClass!=null?hashMapClass:(hashMapClass = loadClass("java.util.HashMap")))) });
			$method_checkConsistencyBetweenVSwitches_2 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
			$method_deleteElement_3 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("deleteElement", new Class[] {});
			$method_getActiveVswitch_4 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("getActiveVswitch", new Class[] {});
			$method_getAlarmGenerator_5 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("getAlarmGenerator", new Class[] {});
			$method_getAllClusters_6 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("getAllClusters", new Class[] {});
			$method_getClassId_7 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("getClassId", new Class[] {});
			$method_getClientParameterList_8 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("getClientParameterList", new Class[] {});
			$method_getCluster_9 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("getCluster", new Class[] {});
			$method_getInactiveVSwitch_10 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("getInactiveVSwitch", new Class[] {});
			// getLocalCommKey, getMode and getRemoteCommKey are resolved on DRLogicObject and
			// hashKey on RemoteObject, while the remaining handles are resolved on
			// GeneralLogicObject. Changing which interface declares a method means changing the
			// class used here, or getMethod will throw NoSuchMethodException.
			$method_getLocalCommKey_11 = ((dRLogicObjectClass!=null?dRLogicObjectClass:(dRLogicObjectClass = loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))))
					.getMethod("getLocalCommKey", new Class[] {});
			$method_getMode_12 = ((dRLogicObjectClass!=null?dRLogicObjectClass:(dRLogicObjectClass = loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))))
					.getMethod("getMode", new Class[] {});
			$method_getPropagatedState_13 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("getPropagatedState", new Class[] {});
			$method_getPropagationStateDependent_14 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("getPropagationStateDependent", new Class[] {});
			$method_getRemoteCommKey_15 = ((dRLogicObjectClass!=null?dRLogicObjectClass:(dRLogicObjectClass = loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))))
					.getMethod("getRemoteCommKey", new Class[] {});
			$method_hashKey_16 = ((remoteObjectClass!=null?remoteObjectClass:(remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))))
					.getMethod("hashKey", new Class[] {});
			$method_isInDeletionProcess_17 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("isInDeletionProcess", new Class[] {});
			// The parameter type passed to getMethod must match the declared signature exactly.
			// Here that is ParameterCode, not a subclass or ClientParameterCode.
			$method_isParameterCodeExsist_18 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("isParameterCodeExsist", new Class[] { ((parameterCodeClass!=null?parameterCodeClass:(parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode")))) });
			$method_isRedundant_19 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("isRedundant", new Class[] {});
			$method_refresh_20 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("refresh", new Class[] {});
			// Array classes are loaded through their binary name of the form [Lpackage.Class;,
			// which Class.forName accepts. This gives the ClientParameterCode[] type needed to
			// find refreshFields.
			$method_refreshFields_21 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("refreshFields", new Class[] { ((clientParameterCodeArrayClass!=null?clientParameterCodeArrayClass:(clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))) });
			$method_setAcknowledgeStateSeverity_22 = ((generalLogicObjectClass!=null?generalLogicObjectClass:(generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))))
					.getMethod("setAcknowledgeStateSeverity", new Class[] { ((alarmSeverityClass!=null?alarmSeverityClass:(alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")))) });
		} catch (NoSuchMethodException e) {
			// A checked exception cannot escape a static initializer, so it is turned into an
			// Error. Class initialization then fails, and later attempts to use the class in the
			// same JVM fail with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	// constructors
	public DRLogicObjectImpl_Stub(RemoteRef ref) {
		// RemoteStub keeps the reference in its protected ref field. That field identifies the
		// server-side object, and every stub method below calls invoke on it.
		super(ref);
	}

	// methods from remote interfaces

	// implementation of changeElement(ClientParameterCode, Object)
	public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws IllegalValueException, RemoteException {
		// The catch order matters: RuntimeException and RemoteException are rethrown as they are,
		// and the declared IllegalValueException is rethrown before the catch-all. Without the
		// final wrapper, a checked exception outside the throws clause could not be thrown from
		// this method.
		try {
			// The argument array follows the parameter order of the Method handle. The long value
			// is the method hash the server side uses to pick this exact overload, so it must stay
			// paired with this method's signature.
			Object $result = ref.invoke(this, $method_changeElement_0,
					new Object[] { $param_ClientParameterCode_1, $param_Object_2 }, 1293501357212466646L);
			// The cast happens inside the try, so a result of the wrong type raises
			// ClassCastException, which the RuntimeException branch rethrows unchanged. A null
			// result casts to null without error.
			return ((SrFuture) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			// Any other checked exception reported by invoke is surfaced as UnexpectedException, a
			// RemoteException subtype, with the original kept as its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of changeElement(HashMap)
	public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
		// This overload carries its own hash, distinct from the two-argument changeElement. The
		// server can therefore tell the calls apart even though both share the name.
		try {
			Object $result = ref.invoke(this, $method_changeElement_1, new Object[] { $param_HashMap_1 },
					6338657612982642964L);
			return ((SrFuture) $result);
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

	// implementation of checkConsistencyBetweenVSwitches()
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
		try {
			// Methods without parameters pass null instead of an empty array as their argument
			// list.
			Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null,
					3115589605696290764L);
			return ((HashMap) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Converting ClassNotFoundException into NoClassDefFoundError lets this helper be used inside
	 * the static initializer's expressions. The initializer only catches NoSuchMethodException, so
	 * a missing class escapes as an Error and fails class initialization.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Only the message is carried over, and it names the class that could not be found.
			// The original exception is not attached as a cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// implementation of deleteElement()
	public SrFuture deleteElement() throws RemoteException, IllegalValueException {
		try {
			// The declared exceptions here are RemoteException and IllegalValueException. Both are
			// rethrown by their own catch branches, so only other checked exceptions get wrapped.
			Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
			return ((SrFuture) $result);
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

	// implementation of getActiveVswitch()
	public VSwitch getActiveVswitch() throws RemoteException {
		try {
			// The remote side's result is returned as whatever the transport delivers, and the
			// caller receives it typed as VSwitch after the cast.
			Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
			return ((VSwitch) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getAlarmGenerator()
	public AlarmGenerator getAlarmGenerator() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
			return ((AlarmGenerator) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getAllClusters()
	public Cluster[] getAllClusters() throws RemoteException {
		try {
			// The result is cast to an array type, so the server must return a Cluster[] or a
			// subtype array. Otherwise ClassCastException is thrown through the RuntimeException
			// branch.
			Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
			return ((Cluster[]) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getClassId()
	public ClassID getClassId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
			return ((ClassID) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getClientParameterList()
	public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
		try {
			// Unlike most getters here, this one declares IllegalValueException, so that exception
			// reaches the caller as itself instead of inside UnexpectedException.
			Object $result = ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
			return ((HashMap) $result);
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

	// implementation of getCluster()
	public Cluster getCluster() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
			return ((Cluster) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getInactiveVSwitch()
	public VSwitch getInactiveVSwitch() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getInactiveVSwitch_10, null, 8293869625623699063L);
			return ((VSwitch) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getLocalCommKey()
	public CommKeyClassId getLocalCommKey() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getLocalCommKey_11, null, -5146724150020357947L);
			return ((CommKeyClassId) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getMode()
	public DRModeConstant getMode() throws RemoteException {
		try {
			// The DR mode comes back as a DRModeConstant object produced on the receiving side, so
			// callers should compare it by value rather than by identity.
			Object $result = ref.invoke(this, $method_getMode_12, null, 7539829214044534562L);
			return ((DRModeConstant) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getPropagatedState()
	public AlarmSeverity getPropagatedState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropagatedState_13, null, 6908719442655560844L);
			return ((AlarmSeverity) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getPropagationStateDependent()
	public Vector getPropagationStateDependent() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropagationStateDependent_14, null, 5111976889589858180L);
			return ((Vector) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getRemoteCommKey()
	public CommKeyClassId getRemoteCommKey() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemoteCommKey_15, null, -7996572240114865330L);
			return ((CommKeyClassId) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of hashKey()
	public String hashKey() throws RemoteException {
		try {
			// hashKey is resolved on the RemoteObject interface, but it is invoked through the
			// same ref and error handling as the other methods.
			Object $result = ref.invoke(this, $method_hashKey_16, null, 875499086182497564L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of isInDeletionProcess()
	public boolean isInDeletionProcess() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isInDeletionProcess_17, null, -305414752302810038L);
			// The primitive result arrives boxed as a Boolean and is unboxed here. If invoke
			// returned null, the resulting NullPointerException would be rethrown by the
			// RuntimeException branch.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of isParameterCodeExsist(ParameterCode)
	public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException {
		try {
			// The ParameterCode is sent as the single element of the argument array. The boolean
			// result is unboxed the same way as in isInDeletionProcess.
			Object $result = ref.invoke(this, $method_isParameterCodeExsist_18, new Object[] { $param_ParameterCode_1 },
					4780407859101082L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of isRedundant()
	public boolean isRedundant() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isRedundant_19, null, 6689983509445842894L);
			// The same unboxing rule applies here: a non-Boolean result raises ClassCastException,
			// and a null result raises NullPointerException, both rethrown unchanged.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of refresh()
	public SrFuture refresh() throws RemoteException {
		try {
			// The returned SrFuture is whatever object the remote side sends back. The stub itself
			// does not wait on it or inspect it.
			Object $result = ref.invoke(this, $method_refresh_20, null, 5778113532951736463L);
			return ((SrFuture) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of refreshFields(ClientParameterCode[])
	public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException {
		try {
			// The whole ClientParameterCode array is passed as one element of the argument array,
			// not spread out. This matches the single array parameter of the looked-up method.
			Object $result = ref.invoke(this, $method_refreshFields_21,
					new Object[] { $param_arrayOf_ClientParameterCode_1 }, 1208326277942130683L);
			return ((SrFuture) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setAcknowledgeStateSeverity(AlarmSeverity)
	public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
		try {
			// The method returns void, so the value from invoke is ignored. The call still blocks
			// until invoke returns or throws, and failures are reported through the same catch
			// chain.
			ref.invoke(this, $method_setAcknowledgeStateSeverity_22,
					new Object[] { $param_AlarmSeverity_1 }, 8174725445783303444L);
		} catch (RuntimeException e) {
			// The catch order is the same as in the other methods, but no checked application
			// exception is declared here. Anything besides runtime and remote failures is
			// therefore wrapped in UnexpectedException.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
