/*
 * Client-side RMI proxy for a DRPiT server object: each public method forwards its call through
 * the RemoteRef given at construction and returns the reply cast to the declared type. A static
 * initializer resolves, once per class load, the java.lang.reflect.Method of each forwarded
 * interface method. It loads the interface and parameter classes on demand through loadClass and
 * caches them in static Class fields. Each forwarding method hands its Method, its arguments and a
 * fixed long method hash to RemoteRef.invoke. It rethrows runtime, remote and declared checked
 * exceptions unchanged and wraps any other checked exception in UnexpectedException.
 */
package com.talbenor.nms.server.logic.dr;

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
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;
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
 * Implements the same interfaces as the server object, so callers can use it wherever a DRPiT,
 * TableRow or one of the logic-object interfaces is expected; its only instance state is the
 * inherited remote reference.
 */
public final class DRPiTImpl_Stub extends RemoteStub implements DRPiT,
		TableRow, BasicLogicObject, LogicObject, GeneralLogicObject,
		RemoteObject {
	/**
	 * RemoteStub instances are serializable and travel between JVMs, so this value fixes the
	 * stub's stream identity; a reader whose class carries a different value rejects the stream
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;

	/* methods */
	private static Method methodChangeElementByCode;
	/**
	 * Kept apart from methodChangeElementByCode because changeElement is overloaded; this handle
	 * is the HashMap variant.
	 */
	private static Method methodChangeElementByMap;
	private static Method methodCheckConsistencyBetweenVSwitches;
	private static Method methodDeleteElement;
	private static Method methodGetActiveVswitch;
	private static Method methodGetAlarmGenerator;
	private static Method methodGetAllClusters;
	private static Method methodGetClassId;
	private static Method methodGetClientParameterList;
	private static Method methodGetCluster;
	private static Method methodGetCommKeyClassId;
	private static Method methodGetCommKeyRefMap;
	private static Method methodGetCommKeys;
	private static Method methodGetConnectedVSwitchCounter;
	private static Method methodGetConnectedVSwitchesAsList;
	private static Method methodGetConnectedVSwitchesList;
	private static Method methodGetDRObjectParent;
	private static Method methodGetDateAndTime;
	private static Method methodGetInactiveVSwitch;
	private static Method methodGetParentVSwitch;
	private static Method methodGetPendingDataMBytes;
	private static Method methodGetPropagatedState;
	private static Method methodGetPropagationStateDependent;
	private static Method methodGetState;
	private static Method methodGetTotalDataMBytes;
	/**
	 * Resolved from the project's RemoteObject interface, not from java.rmi.server.RemoteObject,
	 * which RemoteStub extends and which supplies the ref field.
	 */
	private static Method methodHashKey;
	private static Method methodIsInDeletionProcess;
	private static Method methodIsParameterCodeExsist;
	private static Method methodIsRedundant;
	private static Method methodRefresh;
	private static Method methodRefreshFields;
	private static Method methodSetAcknowledgeStateSeverity;

	/* fields */
	static Class generalLogicObjectClass;
	static Class clientParameterCodeClass;
	/**
	 * Parameter type of the value argument of changeElement(ClientParameterCode, Object).
	 */
	static Class objectClass;
	/**
	 * Parameter type of the changeElement(HashMap) overload.
	 */
	static Class hashMapClass;
	static Class logicObjectClass;
	static Class drPiTClass;
	static Class tableRowClass;
	static Class remoteObjectClass;
	static Class parameterCodeClass;
	/**
	 * The array type ClientParameterCode[], the parameter of refreshFields; it is loaded by its
	 * JVM binary name rather than by a source-style name.
	 */
	static Class clientParameterCodeArrayClass;
	static Class alarmSeverityClass;

	/* resolves the remote interface methods invoked through the stub */
	static {
		// Each lookup reads the cached Class field if it is set, otherwise loads the class and
		// stores it in the same expression. getMethod then matches the name and exact parameter
		// types, so renaming or retyping an interface method makes the lookup fail.
		try {
			// Because changeElement is overloaded, the parameter array (ClientParameterCode,
			// Object) is what selects this variant instead of the HashMap one.
			methodChangeElementByCode = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("changeElement", new Class[] {
							(clientParameterCodeClass != null ? clientParameterCodeClass
									: (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))),
							(objectClass != null ? objectClass
									: (objectClass = loadClass("java.lang.Object"))) });
			methodChangeElementByMap = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod(
							"changeElement",
							new Class[] { (hashMapClass != null ? hashMapClass
									: (hashMapClass = loadClass("java.util.HashMap"))) });
			// An empty Class array selects the no-argument method of that name.
			methodCheckConsistencyBetweenVSwitches = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
			methodDeleteElement = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("deleteElement", new Class[] {});
			methodGetActiveVswitch = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("getActiveVswitch", new Class[] {});
			methodGetAlarmGenerator = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("getAlarmGenerator", new Class[] {});
			methodGetAllClusters = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("getAllClusters", new Class[] {});
			methodGetClassId = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("getClassId", new Class[] {});
			methodGetClientParameterList = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("getClientParameterList", new Class[] {});
			methodGetCluster = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("getCluster", new Class[] {});
			// These handles are looked up on LogicObject; getMethod also returns inherited public
			// methods, so the type used only needs to declare or inherit the method.
			methodGetCommKeyClassId = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
					.getMethod("getCommKeyClassId", new Class[] {});
			methodGetCommKeyRefMap = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
					.getMethod("getCommKeyRefMap", new Class[] {});
			methodGetCommKeys = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
					.getMethod("getCommKeys", new Class[] {});
			methodGetConnectedVSwitchCounter = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
					.getMethod("getConnectedVSwitchCounter", new Class[] {});
			methodGetConnectedVSwitchesAsList = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
					.getMethod("getConnectedVSwitchesAsList", new Class[] {});
			methodGetConnectedVSwitchesList = (logicObjectClass != null ? logicObjectClass
					: (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
					.getMethod("getConnectedVSwitchesList", new Class[] {});
			// The PiT-specific getters (parent object, date and time, pending and total megabytes,
			// state) are all looked up on DRPiT.
			methodGetDRObjectParent = (drPiTClass != null ? drPiTClass
					: (drPiTClass = loadClass("com.talbenor.nms.server.logic.dr.DRPiT")))
					.getMethod("getDRObjectParent", new Class[] {});
			methodGetDateAndTime = (drPiTClass != null ? drPiTClass
					: (drPiTClass = loadClass("com.talbenor.nms.server.logic.dr.DRPiT")))
					.getMethod("getDateAndTime", new Class[] {});
			methodGetInactiveVSwitch = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("getInactiveVSwitch", new Class[] {});
			// getParentVSwitch is the only method looked up on TableRow.
			methodGetParentVSwitch = (tableRowClass != null ? tableRowClass
					: (tableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow")))
					.getMethod("getParentVSwitch", new Class[] {});
			methodGetPendingDataMBytes = (drPiTClass != null ? drPiTClass
					: (drPiTClass = loadClass("com.talbenor.nms.server.logic.dr.DRPiT")))
					.getMethod("getPendingDataMBytes", new Class[] {});
			methodGetPropagatedState = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("getPropagatedState", new Class[] {});
			methodGetPropagationStateDependent = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("getPropagationStateDependent", new Class[] {});
			methodGetState = (drPiTClass != null ? drPiTClass
					: (drPiTClass = loadClass("com.talbenor.nms.server.logic.dr.DRPiT")))
					.getMethod("getState", new Class[] {});
			methodGetTotalDataMBytes = (drPiTClass != null ? drPiTClass
					: (drPiTClass = loadClass("com.talbenor.nms.server.logic.dr.DRPiT")))
					.getMethod("getTotalDataMBytes", new Class[] {});
			methodHashKey = (remoteObjectClass != null ? remoteObjectClass
					: (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject")))
					.getMethod("hashKey", new Class[] {});
			methodIsInDeletionProcess = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("isInDeletionProcess", new Class[] {});
			methodIsParameterCodeExsist = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod(
							"isParameterCodeExsist",
							new Class[] { (parameterCodeClass != null ? parameterCodeClass
									: (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))) });
			methodIsRedundant = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("isRedundant", new Class[] {});
			methodRefresh = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod("refresh", new Class[] {});
			// refreshFields takes ClientParameterCode[], so its parameter class is loaded through
			// Class.forName by the array's binary name.
			methodRefreshFields = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod(
							"refreshFields",
							new Class[] { (clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass
									: (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
			methodSetAcknowledgeStateSeverity = (generalLogicObjectClass != null ? generalLogicObjectClass
					: (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
					.getMethod(
							"setAcknowledgeStateSeverity",
							new Class[] { (alarmSeverityClass != null ? alarmSeverityClass
									: (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
		} catch (java.lang.NoSuchMethodException e) {
			// The Error escapes the initializer, so class initialization fails and later uses of
			// this stub class throw NoClassDefFoundError instead of running with an unresolved
			// handle.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	/* constructors */
	public DRPiTImpl_Stub(RemoteRef ref) {
		// Stores the reference in the inherited ref field, which every forwarding method invokes
		// through; construction does nothing else.
		super(ref);

	}

	/* methods */
	public SrFuture changeElement(ClientParameterCode code, Object value)
			throws IllegalValueException, RemoteException {
		// Sends code and value as the argument array; the long is the method hash RemoteRef.invoke
		// uses to identify the method on the remote side. The reply is cast to SrFuture, so a
		// reply of another type fails here with ClassCastException.
		try {
			return (SrFuture) ref.invoke(this, methodChangeElementByCode,
					new java.lang.Object[] { code, value }, 1293501357212466646L);
		} catch (RuntimeException e) {
			// RuntimeException is caught first so unchecked exceptions pass through as they are,
			// instead of being wrapped by the final Exception clause.
			throw e;
		} catch (RemoteException e) {
			// Communication failures reported by invoke surface unchanged as the declared
			// RemoteException.
			throw e;
		} catch (IllegalValueException e) {
			// IllegalValueException is declared by changeElement, so it reaches the caller as is.
			throw e;
		} catch (Exception e) {
			// Any other checked exception is not declared by this method, so it is wrapped, with
			// the received exception kept as the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * HashMap overload of changeElement: it uses methodChangeElementByMap and its own method hash
	 * but handles exceptions the same way, including the IllegalValueException pass-through.
	 */
	public SrFuture changeElement(HashMap map) throws IllegalValueException,
			RemoteException {
		try {
			return (SrFuture) ref.invoke(this, methodChangeElementByMap,
					new java.lang.Object[] { map }, 6338657612982642964L);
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

	/**
	 * Passes null as the argument array, which stands for no arguments, and returns the server's
	 * HashMap after a cast; the stub does not look at its contents.
	 */
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
		try {
			return (HashMap) ref.invoke(this,
					methodCheckConsistencyBetweenVSwitches, null,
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
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static
	 * initializer, which cannot throw checked exceptions, can call it inline. Class.forName here
	 * resolves through the class loader of this stub class.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException te) {
			throw new NoClassDefFoundError(te.getMessage());
		}
	}

	/**
	 * Like changeElement, deleteElement declares IllegalValueException, so its catch chain has an
	 * extra rethrow clause for it.
	 */
	public SrFuture deleteElement() throws IllegalValueException,
			RemoteException {
		try {
			return (SrFuture) ref.invoke(this, methodDeleteElement, null,
					781814968280677785L);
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

	/**
	 * The lower-case s in Vswitch matches the name passed to getMethod for this handle; the two
	 * spellings must stay identical or the lookup fails at class load.
	 */
	public VSwitch getActiveVswitch() throws RemoteException {
		try {
			return (VSwitch) ref.invoke(this, methodGetActiveVswitch, null,
					-1006928878294940006L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so any other checked exception reaching invoke ends up
	 * wrapped in UnexpectedException.
	 */
	public AlarmGenerator getAlarmGenerator() throws RemoteException {
		try {
			return (AlarmGenerator) ref.invoke(this, methodGetAlarmGenerator,
					null, 8600909499335642750L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast straight to Cluster[], which succeeds only if the received array's runtime
	 * component type is Cluster or a subtype.
	 */
	public Cluster[] getAllClusters() throws RemoteException {
		try {
			return (Cluster[]) ref.invoke(this, methodGetAllClusters, null,
					-1557538636471547524L);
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
			return (ClassID) ref.invoke(this, methodGetClassId, null,
					-647321904742679923L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The only get method here that declares IllegalValueException, so unlike the other getters it
	 * rethrows that exception unwrapped.
	 */
	public HashMap getClientParameterList() throws IllegalValueException,
			RemoteException {
		try {
			return (HashMap) ref.invoke(this, methodGetClientParameterList,
					null, 7292826524320771673L);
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
			return (Cluster) ref.invoke(this, methodGetCluster, null,
					-7155838461756835145L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Uses its own handle and hash, separate from getClassId; the two are distinct remote methods.
	 */
	public CommKeyClassId getCommKeyClassId() throws RemoteException {
		try {
			return (CommKeyClassId) ref.invoke(this, methodGetCommKeyClassId,
					null, -2914857323018574173L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
		try {
			return (CommKeyRefMap) ref.invoke(this, methodGetCommKeyRefMap,
					null, 7407624565848999204L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Array reply cast to CommKey[], with the same component-type condition as getAllClusters.
	 */
	public CommKey[] getCommKeys() throws RemoteException {
		try {
			return (CommKey[]) ref.invoke(this, methodGetCommKeys, null,
					3895225564601034616L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * RemoteRef.invoke returns Object, so the int arrives boxed as an Integer and intValue unboxes
	 * it for the int return type.
	 */
	public int getConnectedVSwitchCounter() throws RemoteException {
		try {
			return ((Integer) ref.invoke(this, methodGetConnectedVSwitchCounter,
					null, 8371012995316967356L)).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A separate remote method from getConnectedVSwitchesList: this one returns a raw List, the
	 * other a VSwitch[].
	 */
	public List getConnectedVSwitchesAsList() throws RemoteException {
		try {
			return (List) ref.invoke(this, methodGetConnectedVSwitchesAsList,
					null, -731690517278719941L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Array form of the connected-switch query, cast to VSwitch[].
	 */
	public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
		try {
			return (VSwitch[]) ref.invoke(this, methodGetConnectedVSwitchesList,
					null, -5112930532163731920L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The parent is typed DRLogicObject, a type from this package and therefore used without an
	 * import.
	 */
	public DRLogicObject getDRObjectParent() throws RemoteException {
		try {
			return (DRLogicObject) ref.invoke(this, methodGetDRObjectParent,
					null, 3033072903127736798L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The value stays boxed as Long, so a null reply is returned as null rather than failing on
	 * unboxing.
	 */
	public Long getDateAndTime() throws RemoteException {
		try {
			return (Long) ref.invoke(this, methodGetDateAndTime, null,
					-7659665922753569532L);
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
			return (VSwitch) ref.invoke(this, methodGetInactiveVSwitch, null,
					8293869625623699063L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The one call routed through the TableRow handle resolved in the static initializer.
	 */
	public VSwitch getParentVSwitch() throws RemoteException {
		try {
			return (VSwitch) ref.invoke(this, methodGetParentVSwitch, null,
					-1363429187521387568L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returned as a boxed Long like getTotalDataMBytes; the stub applies no unit conversion.
	 */
	public Long getPendingDataMBytes() throws RemoteException {
		try {
			return (Long) ref.invoke(this, methodGetPendingDataMBytes, null,
					88702632243871164L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast to AlarmSeverity, the same type that setAcknowledgeStateSeverity sends the
	 * other way.
	 */
	public AlarmSeverity getPropagatedState() throws RemoteException {
		try {
			return (AlarmSeverity) ref.invoke(this, methodGetPropagatedState,
					null, 6908719442655560844L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw Vector from the server; element types are not checked here.
	 */
	public Vector getPropagationStateDependent() throws RemoteException {
		try {
			return (Vector) ref.invoke(this, methodGetPropagationStateDependent,
					null, 5111976889589858180L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The state reply is cast to DRPiTStateConstant and not checked further.
	 */
	public DRPiTStateConstant getState() throws RemoteException {
		try {
			return (DRPiTStateConstant) ref.invoke(this, methodGetState, null,
					-2782964047079294249L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Long getTotalDataMBytes() throws RemoteException {
		try {
			return (Long) ref.invoke(this, methodGetTotalDataMBytes, null,
					-2169152068784374431L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * hashKey is a remote call like every other method, not a hash computed locally from the stub.
	 */
	public String hashKey() throws RemoteException {
		try {
			return (String) ref.invoke(this, methodHashKey, null,
					875499086182497564L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean arrives boxed as Boolean and booleanValue unboxes it.
	 */
	public boolean isInDeletionProcess() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, methodIsInDeletionProcess, null,
					-305414752302810038L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The ParameterCode travels inside a one-element array; RMI can marshal it only if it is
	 * serializable or a remote object.
	 */
	public boolean isParameterCodeExsist(ParameterCode code)
			throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, methodIsParameterCodeExsist,
					new java.lang.Object[] { code }, 4780407859101082L))
					.booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxed from Boolean like isInDeletionProcess.
	 */
	public boolean isRedundant() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, methodIsRedundant, null,
					6689983509445842894L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The no-argument refresh returns the server's SrFuture; refreshFields below is a separate
	 * remote method that takes the codes to refresh.
	 */
	public SrFuture refresh() throws RemoteException {
		try {
			return (SrFuture) ref.invoke(this, methodRefresh, null,
					5778113532951736463L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The codes array is wrapped in a new Object[] so it travels as one argument; passing it
	 * directly would make each element a separate argument.
	 */
	public SrFuture refreshFields(ClientParameterCode[] codes)
			throws RemoteException {
		try {
			return (SrFuture) ref.invoke(this, methodRefreshFields,
					new java.lang.Object[] { codes }, 1208326277942130683L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The only void forwarding method: the value invoke returns is discarded, so a normal return
	 * means only that the remote call completed without an exception.
	 */
	public void setAcknowledgeStateSeverity(AlarmSeverity severity)
			throws RemoteException {
		try {
			ref.invoke(this, methodSetAcknowledgeStateSeverity,
					new java.lang.Object[] { severity }, 8174725445783303444L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
