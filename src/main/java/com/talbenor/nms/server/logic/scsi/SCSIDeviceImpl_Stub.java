/*
 * Acts as the client half of remote calls on an SCSI device. Each interface method packs its
 * arguments into an Object array and passes it to ref.invoke, together with a reflective Method
 * resolved in advance and a fixed long hash, then casts the reply to the declared return type. The
 * static initializer must finish before any call: it fills the Method fields, loading each
 * declaring interface through loadClass and caching it in a Class field. Runtime, remote and
 * declared checked exceptions are rethrown unchanged, and any other checked exception is wrapped
 * in UnexpectedException.
 */
package com.talbenor.nms.server.logic.scsi;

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
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SCSIDeviceRoleConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for an SCSIDevice. Every call forwards through the RemoteRef and keeps no
 * device state, so each getter is a round trip that can throw RemoteException. Implementing all
 * these interfaces lets a client cast the stub to any of them.
 */
public final class SCSIDeviceImpl_Stub extends RemoteStub implements SCSIDevice, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
	/**
	 * Stubs are serialized when handed to clients. Both ends must agree on this value, or
	 * deserializing the stub fails.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Method objects passed to ref.invoke to identify the remote method. They are resolved once in
	 * the static block and not reassigned afterwards.
	 */
	private static java.lang.reflect.Method $method_changeElement_0;
	/**
	 * Serves the HashMap overload of changeElement. The trailing number only keeps the two
	 * changeElement fields apart, and each field must stay paired with the hash used in its own
	 * method.
	 */
	private static java.lang.reflect.Method $method_changeElement_1;
	/**
	 * Resolved on GeneralAliasObject rather than GeneralLogicObject, as getAlias is.
	 */
	private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_2;
	private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;
	private static java.lang.reflect.Method $method_deleteElement_4;
	private static java.lang.reflect.Method $method_getActiveVswitch_5;
	private static java.lang.reflect.Method $method_getAlarmGenerator_6;
	private static java.lang.reflect.Method $method_getAlias_7;
	/**
	 * Used by getAllClusters, whose reply is an array rather than a single Cluster.
	 */
	private static java.lang.reflect.Method $method_getAllClusters_8;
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
	private static java.lang.reflect.Method $method_getName_19;
	private static java.lang.reflect.Method $method_getNumberOfPorts_20;
	private static java.lang.reflect.Method $method_getPorts_21;
	private static java.lang.reflect.Method $method_getPropagatedState_22;
	private static java.lang.reflect.Method $method_getPropagationStateDependent_23;
	private static java.lang.reflect.Method $method_getRole_24;
	/**
	 * Looked up on the project's RemoteObject interface, not on java.rmi.server.RemoteObject,
	 * which RemoteStub extends.
	 */
	private static java.lang.reflect.Method $method_hashKey_25;
	private static java.lang.reflect.Method $method_isInDeletionProcess_26;
	/**
	 * The method name must be spelled exactly as declared for getMethod to find it. Renaming it in
	 * the interface alone makes this lookup fail during class initialization.
	 */
	private static java.lang.reflect.Method $method_isParameterCodeExsist_27;
	private static java.lang.reflect.Method $method_isRedundant_28;
	private static java.lang.reflect.Method $method_refresh_29;
	private static java.lang.reflect.Method $method_refreshFields_30;
	private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_31;
	/**
	 * Resolved on Synchronizeable, and it is the only lookup that uses that interface.
	 */
	private static java.lang.reflect.Method $method_synchronize_32;
	/**
	 * Class caches filled by the static block on first need, so each interface or type is loaded
	 * only once through loadClass.
	 */
	static java.lang.Class generalLogicObjectClass;
	/**
	 * Caches the first parameter type of the first changeElement overload. It is null until that
	 * lookup runs.
	 */
	static java.lang.Class clientParameterCodeClass;
	/**
	 * Holds java.lang.Object, the declared type of the value parameter. getMethod needs the exact
	 * declared type, so a narrower class would not match.
	 */
	static java.lang.Class objectClass;
	static java.lang.Class hashMapClass;
	/**
	 * Holds GeneralAliasObject, which is loaded by name only and is not among the imports.
	 */
	static java.lang.Class generalAliasObjectClass;
	static java.lang.Class logicObjectClass;
	static java.lang.Class scsiDeviceClass;
	/**
	 * Holds the project's RemoteObject interface, used only for the hashKey lookup.
	 */
	static java.lang.Class remoteObjectClass;
	static java.lang.Class parameterCodeClass;
	/**
	 * Holds ClientParameterCode[], a Class distinct from clientParameterCodeClass, used only for
	 * refreshFields.
	 */
	static java.lang.Class clientParameterCodeArrayClass;
	static java.lang.Class alarmSeverityClass;
	/**
	 * These cache fields are static, non-final and package-private, and the shown code writes them
	 * only inside the static block.
	 */
	static java.lang.Class synchronizeableClass;

	static {
		// Every lookup must name the interface that declares the method and give its exact
		// parameter types. If a name or signature stops matching, the NoSuchMethodException
		// becomes a NoSuchMethodError, class initialization fails, and every later use of this
		// stub class throws NoClassDefFoundError.
		try {
			// Each operand of the form (field != null) ? field : (field = loadClass(...)) loads a
			// class on first use and reuses it afterwards. Here both GeneralLogicObject and
			// ClientParameterCode are loaded and cached for the later lookups.
			$method_changeElement_0 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] { ((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = SCSIDeviceImpl_Stub.loadClass("java.lang.Object"))) });

			// This overload differs from the first changeElement only by its single HashMap
			// parameter. Each overload has its own Method object and its own hash.
			$method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] { ((hashMapClass != null) ? hashMapClass : (hashMapClass = SCSIDeviceImpl_Stub.loadClass("java.util.HashMap"))) });

			// An empty Class array asks getMethod for the no-argument method, so an overload that
			// takes parameters would not be matched.
			$method_checkAliasConsistencyBetweenVSwitches_2 = ((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[] {});

			$method_checkConsistencyBetweenVSwitches_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});

			// deleteElement is looked up with no parameters. Its declared exceptions take no part
			// in getMethod matching.
			$method_deleteElement_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});

			$method_getActiveVswitch_5 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});

			$method_getAlarmGenerator_6 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});

			$method_getAlias_7 = ((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new java.lang.Class[] {});

			$method_getAllClusters_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});

			$method_getClassId_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});

			$method_getClientParameterList_10 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});

			$method_getCluster_11 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});

			// The six lookups from here through getConnectedVSwitchesList all use LogicObject, so
			// logicObjectClass is loaded here on first use.
			$method_getCommKeyClassId_12 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[] {});

			$method_getCommKeyRefMap_13 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[] {});

			$method_getCommKeys_14 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[] {});

			$method_getConnectedVSwitchCounter_15 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});

			$method_getConnectedVSwitchesAsList_16 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});

			$method_getConnectedVSwitchesList_17 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});

			// This lookup is back on GeneralLogicObject. The capitalization of Vswitch and VSwitch
			// differs between this method and getActiveVswitch, and each name must match its
			// declaration exactly.
			$method_getInactiveVSwitch_18 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});

			// getName, getNumberOfPorts, getPorts and getRole are the four lookups resolved on
			// SCSIDevice itself.
			$method_getName_19 = ((scsiDeviceClass != null) ? scsiDeviceClass : (scsiDeviceClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getName", new java.lang.Class[] {});

			$method_getNumberOfPorts_20 = ((scsiDeviceClass != null) ? scsiDeviceClass : (scsiDeviceClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getNumberOfPorts", new java.lang.Class[] {});

			$method_getPorts_21 = ((scsiDeviceClass != null) ? scsiDeviceClass : (scsiDeviceClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getPorts", new java.lang.Class[] {});

			$method_getPropagatedState_22 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});

			$method_getPropagationStateDependent_23 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});

			$method_getRole_24 = ((scsiDeviceClass != null) ? scsiDeviceClass : (scsiDeviceClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getRole", new java.lang.Class[] {});

			// hashKey is the one method resolved on RemoteObject.
			$method_hashKey_25 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});

			$method_isInDeletionProcess_26 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});

			// Takes ParameterCode from the util package, not ClientParameterCode. The parameter
			// class must match the declaration or the lookup fails.
			$method_isParameterCodeExsist_27 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] { ((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.util.ParameterCode"))) });

			$method_isRedundant_28 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});

			$method_refresh_29 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});

			// Class.forName needs the binary name for array types: "[L", then the element class
			// name, then ";". This name resolves to ClientParameterCode[].
			$method_refreshFields_30 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] { ((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = SCSIDeviceImpl_Stub.loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });

			// AlarmSeverity is loaded here as the parameter type and then cached in
			// alarmSeverityClass.
			$method_setAcknowledgeStateSeverity_31 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] { ((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))) });

			// This is the last lookup, and synchronizeableClass is loaded only for it.
			$method_synchronize_32 = ((synchronizeableClass != null) ? synchronizeableClass : (synchronizeableClass = SCSIDeviceImpl_Stub.loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new java.lang.Class[] {});

		} catch (java.lang.NoSuchMethodException e) {
			// Because it is an Error, this propagates out of the initializer unwrapped to whatever
			// code first triggers class initialization. It carries only this fixed message text.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef handles marshalling and transport; this stub holds no other state.
	 */
	public SCSIDeviceImpl_Stub(final RemoteRef ref) {
		// RemoteStub passes ref up to java.rmi.server.RemoteObject, which stores it in the
		// protected ref field that every method here calls invoke on.
		super(ref);
	}

	/**
	 * Sends the code and value to changeElement(ClientParameterCode, Object) on the remote object
	 * and returns the SrFuture it replies with.
	 */
	@Override
	public SrFuture changeElement(final ClientParameterCode code, final Object value) throws IllegalValueException, RemoteException {
		// The argument array follows parameter order and the server reads arguments by position,
		// so code must come before value.
		try {
			// The long is the method hash the server uses to pick the target method. It must stay
			// paired with this Method and match the server's value, or the call is rejected.
			// Arguments are marshalled, so code and value must be Serializable or remote objects.
			return (SrFuture) ref.invoke(this, $method_changeElement_0, new java.lang.Object[] { code, value }, 1293501357212466646L);
		} catch (final java.lang.RuntimeException e) {
			// ref.invoke declares Exception, so these catch clauses sort what it throws. Runtime
			// exceptions, including a ClassCastException from the cast above, go out unchanged and
			// are never wrapped by the final clause.
			throw e;
		} catch (final java.rmi.RemoteException e) {
			// RemoteException covers both transport failures and remote errors reported by the
			// server, and either one passes through as is.
			throw e;
		} catch (final IllegalValueException e) {
			// A declared IllegalValueException from the server arrives here unwrapped. This clause
			// must stay ahead of the Exception clause, or it becomes unreachable and the code does
			// not compile.
			throw e;
		} catch (final java.lang.Exception e) {
			// UnexpectedException is a RemoteException, so callers that already handle
			// RemoteException need no extra catch.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a whole map of changes to the HashMap overload in one remote call.
	 */
	@Override
	public SrFuture changeElement(final HashMap map) throws IllegalValueException, RemoteException {
		try {
			// The map is marshalled as an argument, so its keys and values must be Serializable or
			// remote.
			return (SrFuture) ref.invoke(this, $method_changeElement_1, new java.lang.Object[] { map }, 6338657612982642964L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final IllegalValueException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String array produced by the remote check. A null reply passes the cast and
	 * reaches the caller as null.
	 */
	@Override
	public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
		try {
			// Methods without arguments pass null as the parameter array instead of an empty
			// array.
			return (String[]) ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw HashMap from the remote consistency check, and the cast does not check its
	 * key or value types.
	 */
	@Override
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
		try {
			return (HashMap) ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This turns a missing class into an Error. The static block catches only
	 * NoSuchMethodException, so this Error is not intercepted there and class initialization
	 * fails.
	 */
	static java.lang.Class loadClass(final java.lang.String name) {
		// Class.forName with one argument uses the class loader that defined this stub, so every
		// named type must be visible to that loader.
		try {
			return java.lang.Class.forName(name);
		} catch (final java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Asks the remote object to delete its element and returns the SrFuture it replies with. The
	 * stub itself keeps no state, so nothing changes on this side.
	 */
	@Override
	public SrFuture deleteElement() throws IllegalValueException, RemoteException {
		try {
			// deleteElement declares IllegalValueException, so that exception is rethrown
			// unwrapped instead of becoming an UnexpectedException.
			return (SrFuture) ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final IllegalValueException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * If the returned VSwitch is an exported remote object, it arrives as another stub, and calls
	 * on it are remote as well.
	 */
	@Override
	public VSwitch getActiveVswitch() throws RemoteException {
		try {
			return (VSwitch) ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * If the returned AlarmGenerator is not a remote object, the client gets a deserialized copy,
	 * and later changes on either side are not seen by the other.
	 */
	@Override
	public AlarmGenerator getAlarmGenerator() throws RemoteException {
		try {
			return (AlarmGenerator) ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Each call fetches the alias again, because nothing is cached between calls.
	 */
	@Override
	public String getAlias() throws RemoteException {
		try {
			return (String) ref.invoke(this, $method_getAlias_7, null, 4656532785810303280L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The cast needs the reply's runtime type to be Cluster[] or a subtype. An array created as
	 * Object[] fails with ClassCastException even if every element is a Cluster.
	 */
	@Override
	public Cluster[] getAllClusters() throws RemoteException {
		try {
			return (Cluster[]) ref.invoke(this, $method_getAllClusters_8, null, -1557538636471547524L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public ClassID getClassId() throws RemoteException {
		try {
			return (ClassID) ref.invoke(this, $method_getClassId_9, null, -647321904742679923L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
		try {
			// getClientParameterList declares IllegalValueException, so that exception passes
			// through unwrapped.
			return (HashMap) ref.invoke(this, $method_getClientParameterList_10, null, 7292826524320771673L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final IllegalValueException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a single Cluster. This call and getAllClusters are separate round trips.
	 */
	@Override
	public Cluster getCluster() throws RemoteException {
		try {
			return (Cluster) ref.invoke(this, $method_getCluster_11, null, -7155838461756835145L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public CommKeyClassId getCommKeyClassId() throws RemoteException {
		try {
			return (CommKeyClassId) ref.invoke(this, $method_getCommKeyClassId_12, null, -2914857323018574173L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
		try {
			return (CommKeyRefMap) ref.invoke(this, $method_getCommKeyRefMap_13, null, 7407624565848999204L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the CommKey array as received, so an empty or null array passes through unchanged.
	 */
	@Override
	public CommKey[] getCommKeys() throws RemoteException {
		try {
			return (CommKey[]) ref.invoke(this, $method_getCommKeys_14, null, 3895225564601034616L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getConnectedVSwitchCounter() throws RemoteException {
		try {
			// invoke returns a boxed Integer that is unboxed to int here. A null result from the
			// remote side throws NullPointerException.
			return (java.lang.Integer) ref.invoke(this, $method_getConnectedVSwitchCounter_15, null, 8371012995316967356L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a raw List, so its elements are not type-checked here. They are only cast where the
	 * caller uses them.
	 */
	@Override
	public List getConnectedVSwitchesAsList() throws RemoteException {
		try {
			return (List) ref.invoke(this, $method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike getConnectedVSwitchesAsList, this reply is cast to VSwitch[], so its element type is
	 * checked at the cast.
	 */
	@Override
	public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
		try {
			return (VSwitch[]) ref.invoke(this, $method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public VSwitch getInactiveVSwitch() throws RemoteException {
		try {
			return (VSwitch) ref.invoke(this, $method_getInactiveVSwitch_18, null, 8293869625623699063L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getName() throws RemoteException {
		try {
			return (String) ref.invoke(this, $method_getName_19, null, 6317137956467216454L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Integer getNumberOfPorts() throws RemoteException {
		try {
			// This returns the boxed Integer rather than an int, so a null result reaches the
			// caller unchanged.
			return (Integer) ref.invoke(this, $method_getNumberOfPorts_20, null, 9087090001760726057L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the ports as an SCSIPort array. SCSIPort lives in this package, so it needs no
	 * import.
	 */
	@Override
	public SCSIPort[] getPorts() throws RemoteException {
		try {
			return (SCSIPort[]) ref.invoke(this, $method_getPorts_21, null, 1907679600745284471L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Fetches the severity as the server holds it. The stub never derives it from other calls.
	 */
	@Override
	public AlarmSeverity getPropagatedState() throws RemoteException {
		try {
			return (AlarmSeverity) ref.invoke(this, $method_getPropagatedState_22, null, 6908719442655560844L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The raw Vector carries no element type, so whatever the server put in it is returned without
	 * checks.
	 */
	@Override
	public Vector getPropagationStateDependent() throws RemoteException {
		try {
			return (Vector) ref.invoke(this, $method_getPropagationStateDependent_23, null, 5111976889589858180L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The role arrives as a deserialized SCSIDeviceRoleConstant. Comparing it with == against
	 * local constants works only if that class keeps a single instance per value when read.
	 */
	@Override
	public SCSIDeviceRoleConstant getRole() throws RemoteException {
		try {
			return (SCSIDeviceRoleConstant) ref.invoke(this, $method_getRole_24, null, -8014266877471062532L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Each call is a round trip, and the stub keeps no copy of the key between calls.
	 */
	@Override
	public String hashKey() throws RemoteException {
		try {
			return (String) ref.invoke(this, $method_hashKey_25, null, 875499086182497564L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean isInDeletionProcess() throws RemoteException {
		try {
			// The boxed Boolean is unboxed here, so a null result throws NullPointerException.
			return (java.lang.Boolean) ref.invoke(this, $method_isInDeletionProcess_26, null, -305414752302810038L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean isParameterCodeExsist(final ParameterCode code) throws RemoteException {
		try {
			// The ParameterCode is marshalled as an argument, so it must be Serializable or
			// remote. The boolean result is unboxed as in isInDeletionProcess.
			return (java.lang.Boolean) ref.invoke(this, $method_isParameterCodeExsist_27, new java.lang.Object[] { code }, 4780407859101082L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A null Boolean from the server makes the unboxing throw NullPointerException. As a
	 * RuntimeException, it leaves through the first catch clause unwrapped.
	 */
	@Override
	public boolean isRedundant() throws RemoteException {
		try {
			return (java.lang.Boolean) ref.invoke(this, $method_isRedundant_28, null, 6689983509445842894L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the SrFuture the server replies with. ref.invoke blocks until that reply arrives.
	 */
	@Override
	public SrFuture refresh() throws RemoteException {
		try {
			return (SrFuture) ref.invoke(this, $method_refresh_29, null, 5778113532951736463L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A null codes array is sent as null, since the stub does not check its argument.
	 */
	@Override
	public SrFuture refreshFields(final ClientParameterCode[] codes) throws RemoteException {
		try {
			// The array is marshalled as one argument, so each ClientParameterCode in it must be
			// Serializable or remote.
			return (SrFuture) ref.invoke(this, $method_refreshFields_30, new java.lang.Object[] { codes }, 1208326277942130683L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setAcknowledgeStateSeverity(final AlarmSeverity severity) throws RemoteException {
		try {
			// This is a void method, so the value returned by invoke is discarded. Exceptions
			// still surface exactly as for the other calls.
			ref.invoke(this, $method_setAcknowledgeStateSeverity_31, new java.lang.Object[] { severity }, 8174725445783303444L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int synchronize() throws IllegalValueException, RemoteException {
		try {
			// synchronize declares IllegalValueException, so it is rethrown unwrapped. The Integer
			// result is unboxed, so a null result throws NullPointerException.
			return (java.lang.Integer) ref.invoke(this, $method_synchronize_32, null, 1447625439601802839L);
		} catch (final java.lang.RuntimeException e) {
			throw e;
		} catch (final java.rmi.RemoteException e) {
			throw e;
		} catch (final IllegalValueException e) {
			throw e;
		} catch (final java.lang.Exception e) {
			// Any other checked exception, one that synchronize does not declare, is wrapped so
			// the method keeps its declared throws clause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

}
