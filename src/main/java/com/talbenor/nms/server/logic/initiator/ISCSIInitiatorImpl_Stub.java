/*
 * Forwards every call on an iSCSI initiator to a remote object over Java RMI, so code holding this
 * stub can use the initiator, SCSI device, alias and logic-object interfaces without the object
 * being local. At class load the static block resolves one Method handle per remote operation. It
 * loads each declaring interface by name through loadClass and caches the Class in a static field,
 * so later lookups reuse it. An instance wraps a RemoteRef, and each public method passes that ref
 * its own Method, its arguments in an Object array (or null when there are none) and a fixed long
 * hash, then casts the Object that comes back. RuntimeException and RemoteException are rethrown
 * unchanged, IllegalValueException is rethrown where the method declares it, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.initiator;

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
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.scsi.SCSIDevice;
import com.talbenor.nms.server.logic.scsi.SCSIPort;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SCSIDeviceRoleConstant;
import com.talbenor.nms.server.util.types.constants.TargetAccessModeConstant;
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
 * Client-side proxy for a remote ISCSIInitiator. Every method packs its arguments, sends them
 * through the RemoteRef, and casts the reply. No state of the initiator is held here, so each call
 * is a network round trip that can fail with RemoteException.
 */
public final class ISCSIInitiatorImpl_Stub
    extends RemoteStub
    implements ISCSIInitiator, Initiator, SCSIDevice, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * Stubs are serialized when passed between peers. A stub whose stream carries a different
     * value fails to deserialize with InvalidClassException, so both sides must use the same
     * value.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One reflective handle per remote method, resolved once in the static block. The numeric
     * suffix only keeps the two changeElement overloads and the rest apart; it is not the wire
     * identifier.
     */
    private static Method $method_changeElement_0;
    /**
     * Handle for the HashMap overload of changeElement. Only changeElement(HashMap) reads it, and
     * that method sends it with its own hash.
     */
    private static Method $method_changeElement_1;
    /**
     * Resolved on GeneralAliasObject with no parameter types. If that interface changes this
     * signature, the static block fails.
     */
    private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
    /**
     * Resolved on GeneralLogicObject with no parameters. checkConsistencyBetweenVSwitches casts
     * its reply to HashMap.
     */
    private static Method $method_checkConsistencyBetweenVSwitches_3;
    /**
     * Used by deleteElement, one of the few calls whose catch chain also lets
     * IllegalValueException through unchanged.
     */
    private static Method $method_deleteElement_4;
    /**
     * The looked-up name spells "Vswitch" with a lower-case s, unlike getInactiveVSwitch.
     * getMethod matches names case-sensitively, so the spelling must follow the interface exactly.
     */
    private static Method $method_getActiveVswitch_5;
    private static Method $method_getAlarmGenerator_6;
    /**
     * Found on GeneralAliasObject, like the alias consistency check.
     */
    private static Method $method_getAlias_7;
    private static Method $method_getAllClusters_8;
    /**
     * Declared on ISCSIInitiator itself, together with getSRPUserName and the remote target and
     * discovery portal lookups.
     */
    private static Method $method_getCHAPUserName_9;
    private static Method $method_getClassId_10;
    /**
     * Used by getClientParameterList, which declares and rethrows IllegalValueException even
     * though it sends no arguments.
     */
    private static Method $method_getClientParameterList_11;
    private static Method $method_getCluster_12;
    /**
     * This handle and the five after it are resolved on LogicObject, not GeneralLogicObject.
     */
    private static Method $method_getCommKeyClassId_13;
    private static Method $method_getCommKeyRefMap_14;
    private static Method $method_getCommKeys_15;
    /**
     * The reply is unboxed to int by a cast, so a null reply fails in the client and never reaches
     * the caller as a value.
     */
    private static Method $method_getConnectedVSwitchCounter_16;
    private static Method $method_getConnectedVSwitchesAsList_17;
    private static Method $method_getConnectedVSwitchesList_18;
    private static Method $method_getISCSIRemoteDiscoveryPortals_19;
    private static Method $method_getISCSIRemoteTargets_20;
    /**
     * The only handle resolved on ISCSIDevice.
     */
    private static Method $method_getISCSISessions_21;
    private static Method $method_getInactiveVSwitch_22;
    /**
     * This handle and those for getNumberOfPorts, getPorts and getRole are resolved on SCSIDevice.
     */
    private static Method $method_getName_23;
    private static Method $method_getNumberOfPorts_24;
    /**
     * Resolved on Initiator, as is the handle for getTargetAccessMode.
     */
    private static Method $method_getParentVSwitch_25;
    private static Method $method_getPorts_26;
    private static Method $method_getPropagatedState_27;
    private static Method $method_getPropagationStateDependent_28;
    private static Method $method_getRole_29;
    private static Method $method_getSRPUserName_30;
    private static Method $method_getTargetAccessMode_31;
    /**
     * The only handle resolved on the project's RemoteObject interface.
     */
    private static Method $method_hashKey_32;
    private static Method $method_isInDeletionProcess_33;
    /**
     * Looked up with a ParameterCode parameter. The call sends its argument in a one-element
     * array.
     */
    private static Method $method_isParameterCodeExsist_34;
    private static Method $method_isRedundant_35;
    private static Method $method_refresh_36;
    /**
     * Looked up with the ClientParameterCode array type, which Class.forName can only load through
     * its binary array name.
     */
    private static Method $method_refreshFields_37;
    /**
     * Looked up with an AlarmSeverity parameter. The method it names returns void, so the stub
     * ignores the reply.
     */
    private static Method $method_setAcknowledgeStateSeverity_38;
    /**
     * The only handle resolved on Synchronizeable.
     */
    private static Method $method_synchronize_39;
    /**
     * Lazily filled class cache shared by the static block. Each interface is loaded once and
     * reused for every method declared on it.
     */
    static Class generalLogicObjectClass;
    /**
     * Filled on first need in the static block and used only as the first parameter type of the
     * two-argument changeElement.
     */
    static Class clientParameterCodeClass;
    /**
     * Object's class, loaded by name like the rest. It is the second parameter type of the
     * two-argument changeElement, so the lookup only matches a declaration that takes exactly
     * Object there.
     */
    static Class objectClass;
    /**
     * Parameter type of the single-argument changeElement. A declaration taking Map instead of
     * HashMap would not be found, and class initialization would fail.
     */
    static Class hashMapClass;
    /**
     * GeneralAliasObject is not imported and is reached only by name, for getAlias and
     * checkAliasConsistencyBetweenVSwitches.
     */
    static Class generalAliasObjectClass;
    /**
     * Declaring type for getCHAPUserName, getSRPUserName, getISCSIRemoteTargets and
     * getISCSIRemoteDiscoveryPortals.
     */
    static Class iscsiInitiatorClass;
    /**
     * Declaring type for the six comm-key and connected-vswitch handles.
     */
    static Class logicObjectClass;
    /**
     * ISCSIDevice is not imported. It is loaded by name only for getISCSISessions.
     */
    static Class iscsiDeviceClass;
    /**
     * Declaring type for getName, getNumberOfPorts, getPorts and getRole.
     */
    static Class scsiDeviceClass;
    /**
     * Declaring type for getParentVSwitch and getTargetAccessMode.
     */
    static Class initiatorClass;
    /**
     * Declaring type for hashKey only.
     */
    static Class remoteObjectClass;
    /**
     * Used only as the parameter type of isParameterCodeExsist.
     */
    static Class parameterCodeClass;
    /**
     * Holds ClientParameterCode[].class, the parameter type of refreshFields. It is kept apart
     * from clientParameterCodeClass because an array type and its element type are distinct Class
     * objects.
     */
    static Class clientParameterCodeArrayClass;
    /**
     * Parameter type of setAcknowledgeStateSeverity, its only use.
     */
    static Class alarmSeverityClass;
    /**
     * Declaring type for synchronize only.
     */
    static Class synchronizeableClass;

    static {
        // All lookups run at class load. If any interface no longer declares the expected name and
        // parameter types, the whole stub class fails to initialize rather than failing later on a
        // single call.
        try {
            // Two-argument overload. Both parameter types must match the declaration exactly,
            // since getMethod does no widening.
            $method_changeElement_0 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { (clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), (objectClass != null ? objectClass : (objectClass = ISCSIInitiatorImpl_Stub.loadClass("java.lang.Object"))) });
            // The same name with a HashMap parameter resolves to a different Method and is sent
            // with a different hash in changeElement(HashMap).
            $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { (hashMapClass != null ? hashMapClass : (hashMapClass = ISCSIInitiatorImpl_Stub.loadClass("java.util.HashMap"))) });
            // Alias methods are looked up on GeneralAliasObject, loaded by name here, and not on
            // AliasObject from the implements list.
            $method_checkAliasConsistencyBetweenVSwitches_2 = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] {});
            // By now the first changeElement lookup has set generalLogicObjectClass, so the
            // ternary returns the cached Class without calling loadClass again.
            $method_checkConsistencyBetweenVSwitches_3 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
            // An empty Class array selects the no-argument declaration. The same holds for every
            // zero-parameter lookup below.
            $method_deleteElement_4 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
            // The case must follow the interface: getActiveVswitch here, getInactiveVSwitch
            // further down.
            $method_getActiveVswitch_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
            $method_getAlarmGenerator_6 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
            $method_getAlias_7 = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[] {});
            $method_getAllClusters_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
            // First use of iscsiInitiatorClass, so ISCSIInitiator is loaded at this point and
            // reused by the later lookups on it.
            $method_getCHAPUserName_9 = (iscsiInitiatorClass != null ? iscsiInitiatorClass : (iscsiInitiatorClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.initiator.ISCSIInitiator"))).getMethod("getCHAPUserName", new Class[] {});
            $method_getClassId_10 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
            $method_getClientParameterList_11 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
            $method_getCluster_12 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
            // First lookup on LogicObject. The class is loaded here and serves the five lookups
            // that follow.
            $method_getCommKeyClassId_13 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
            $method_getCommKeyRefMap_14 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
            $method_getCommKeys_15 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
            $method_getConnectedVSwitchCounter_16 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
            $method_getConnectedVSwitchesAsList_17 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
            $method_getConnectedVSwitchesList_18 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
            // This lookup and the next reuse the ISCSIInitiator class cached for getCHAPUserName.
            $method_getISCSIRemoteDiscoveryPortals_19 = (iscsiInitiatorClass != null ? iscsiInitiatorClass : (iscsiInitiatorClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.initiator.ISCSIInitiator"))).getMethod("getISCSIRemoteDiscoveryPortals", new Class[] {});
            $method_getISCSIRemoteTargets_20 = (iscsiInitiatorClass != null ? iscsiInitiatorClass : (iscsiInitiatorClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.initiator.ISCSIInitiator"))).getMethod("getISCSIRemoteTargets", new Class[] {});
            // getISCSISessions is resolved on ISCSIDevice, loaded by name, and not on
            // ISCSIInitiator.
            $method_getISCSISessions_21 = (iscsiDeviceClass != null ? iscsiDeviceClass : (iscsiDeviceClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIDevice"))).getMethod("getISCSISessions", new Class[] {});
            // Capital S in VSwitch, unlike getActiveVswitch above. The two names are looked up
            // separately and cannot be swapped.
            $method_getInactiveVSwitch_22 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
            // First use of scsiDeviceClass. The lookups for getNumberOfPorts, getPorts and getRole
            // reuse it.
            $method_getName_23 = (scsiDeviceClass != null ? scsiDeviceClass : (scsiDeviceClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getName", new Class[] {});
            $method_getNumberOfPorts_24 = (scsiDeviceClass != null ? scsiDeviceClass : (scsiDeviceClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getNumberOfPorts", new Class[] {});
            // First use of initiatorClass. The getTargetAccessMode lookup below reuses it.
            $method_getParentVSwitch_25 = (initiatorClass != null ? initiatorClass : (initiatorClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.initiator.Initiator"))).getMethod("getParentVSwitch", new Class[] {});
            $method_getPorts_26 = (scsiDeviceClass != null ? scsiDeviceClass : (scsiDeviceClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getPorts", new Class[] {});
            $method_getPropagatedState_27 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
            $method_getPropagationStateDependent_28 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
            $method_getRole_29 = (scsiDeviceClass != null ? scsiDeviceClass : (scsiDeviceClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getRole", new Class[] {});
            $method_getSRPUserName_30 = (iscsiInitiatorClass != null ? iscsiInitiatorClass : (iscsiInitiatorClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.initiator.ISCSIInitiator"))).getMethod("getSRPUserName", new Class[] {});
            $method_getTargetAccessMode_31 = (initiatorClass != null ? initiatorClass : (initiatorClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.initiator.Initiator"))).getMethod("getTargetAccessMode", new Class[] {});
            // The string names the project's RemoteObject interface, not
            // java.rmi.server.RemoteObject, which RemoteStub extends. The two share a simple name,
            // so the full name decides which one is loaded.
            $method_hashKey_32 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
            $method_isInDeletionProcess_33 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
            // The parameter type is ParameterCode, not ClientParameterCode; the lookup fails if
            // the two are swapped.
            $method_isParameterCodeExsist_34 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { (parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.util.ParameterCode"))) });
            // No parameters. The reply is unboxed to boolean in isRedundant.
            $method_isRedundant_35 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
            // The no-argument refresh. It is a separate Method from refreshFields, which takes an
            // array.
            $method_refresh_36 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
            // Class.forName needs the binary array name ("[L" + class name + ";") to obtain
            // ClientParameterCode[].class; the plain class name would load the element type.
            $method_refreshFields_37 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { (clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = ISCSIInitiatorImpl_Stub.loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
            // First and only load of AlarmSeverity. getMethod matches parameter types exactly, so
            // a declaration using a supertype or subtype of AlarmSeverity would not be found.
            $method_setAcknowledgeStateSeverity_38 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { (alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
            // synchronize is resolved on Synchronizeable, which throws IllegalValueException as
            // well as RemoteException.
            $method_synchronize_39 = (synchronizeableClass != null ? synchronizeableClass : (synchronizeableClass = ISCSIInitiatorImpl_Stub.loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[] {});
        }
        catch (final NoSuchMethodException ex) {
            // NoSuchMethodException is checked and cannot leave a static initializer. The Error
            // aborts class initialization, and later uses of the class get NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Every call goes through this reference; the stub adds no caching or retry of its own.
     */
    public ISCSIInitiatorImpl_Stub(final RemoteRef ref) {
        // RemoteStub passes the reference up to java.rmi.server.RemoteObject, which keeps it in
        // the protected ref field that every method here reads as super.ref.
        super(ref);
    }
    
    /**
     * Sends the code and the value as a two-element array in declaration order. The value is typed
     * Object, so the server receives whatever runtime type was passed, and it must be serializable
     * for the call to go out.
     */
    public SrFuture changeElement(final ClientParameterCode clientParameterCode, final Object o) throws IllegalValueException, RemoteException {
        // The reply is cast to SrFuture. A reply of any other type throws ClassCastException,
        // which the first catch rethrows unchanged, while a null reply passes the cast.
        try {
            // The long value is the RMI method hash the server uses to pick the target method. It
            // must match the hash derived from this exact name and signature on the server side,
            // or the call is rejected there.
            return (SrFuture)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_changeElement_0, new Object[] { clientParameterCode, o }, 1293501357212466646L);
        }
        catch (RuntimeException | RemoteException ex) {
            // Runtime and remote failures pass through unchanged, including UnexpectedException,
            // which is itself a RemoteException.
            throw ex;
        }
        catch (IllegalValueException ex2) {
            // IllegalValueException is part of this method's declared contract, so the server's
            // rejection reaches the caller with its own type.
            throw ex2;
        }
        catch (Exception ex3) {
            // Anything else checked would break the declared throws clause. It is wrapped in
            // UnexpectedException with the original as its cause. This catch must stay last, or it
            // would swallow the declared types above.
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Bulk variant of changeElement taking a map in one call. It has its own method hash, distinct
     * from the two-argument overload.
     */
    public SrFuture changeElement(final HashMap hashMap) throws IllegalValueException, RemoteException {
        // A null map is sent as a single null argument; the stub does not check it.
        try {
            // The whole map is serialized as one argument, so its keys and values must be
            // serializable for the call to go out.
            return (SrFuture)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_changeElement_1, new Object[] { hashMap }, 6338657612982642964L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            // For example, a checked exception not named in the throws clause leaves as
            // UnexpectedException, and getCause returns the original.
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The cast needs the runtime array type to be String[] or a subtype. A reply built as Object[]
     * fails with ClassCastException even when all its elements are strings.
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // A null argument array is accepted for a method with no parameters. An empty array
            // would also serve.
            return (String[])super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
        }
        catch (RuntimeException | RemoteException ex) {
            // There is no IllegalValueException branch because this method does not declare it.
            // Any checked exception other than RemoteException goes to the wrapper below.
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The server's HashMap is returned as a raw map. Keys and values are untyped, so callers cast
     * the entries themselves.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            return (HashMap)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Helper for the static block. It converts the checked ClassNotFoundException into an Error so
     * the lookups can be written as plain expressions.
     */
    static Class loadClass(final String s) {
        // With one argument, Class.forName uses the class loader that defined this stub and
        // initializes the class it loads.
        try {
            // A NoClassDefFoundError raised here during the static block is an Error, so it leaves
            // the initializer as is. The NoSuchMethodException catch there does not stop it, and
            // the stub class becomes unusable.
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // Only the message is kept; the original exception is not attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Removal is requested remotely and its outcome arrives through the returned SrFuture. The
     * server may refuse with IllegalValueException.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // No arguments are sent. A refusal from the server surfaces as a thrown exception, and
            // any later outcome is read from the SrFuture.
            return (SrFuture)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_deleteElement_4, null, 781814968280677785L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex2) {
            // Rethrown with its type kept, so callers can tell the server's refusal apart from
            // transport failures.
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * A reference cast: a null reply passes through, and a non-VSwitch reply throws
     * ClassCastException.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getActiveVswitch_5, null, -1006928878294940006L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The reply is returned as sent and cast to AlarmGenerator. The stub keeps no copy between
     * calls.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getAlarmGenerator_6, null, 8600909499335642750L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Resolved on GeneralAliasObject, the same interface as the alias consistency check.
     */
    public String getAlias() throws RemoteException {
        try {
            return (String)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getAlias_7, null, 4656532785810303280L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The array cast needs a runtime Cluster[] (or subtype array). An Object[] reply would fail
     * the cast.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[])super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getAllClusters_8, null, -1557538636471547524L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * This and getSRPUserName are both zero-argument String getters on ISCSIInitiator. On the wire
     * they differ only in their Method and hash.
     */
    public String getCHAPUserName() throws RemoteException {
        try {
            return (String)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getCHAPUserName_9, null, -4293847324497581669L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The reply is cast to ClassID; each call is a fresh round trip, so repeated calls reach the
     * server each time.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getClassId_10, null, -647321904742679923L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Declares IllegalValueException despite taking no arguments, so its catch chain carries the
     * extra branch.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getClientParameterList_11, null, 7292826524320771673L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Single-cluster counterpart of getAllClusters. The two are separate round trips and can
     * reflect different server states.
     */
    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getCluster_12, null, -7155838461756835145L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Resolved on LogicObject. The reply is cast to CommKeyClassId.
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getCommKeyClassId_13, null, -2914857323018574173L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The CommKeyRefMap comes from the server and is cast as received.
     */
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getCommKeyRefMap_14, null, 7407624565848999204L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * An array reply, so the runtime type must be CommKey[] or a subtype array for the cast to
     * succeed.
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[])super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getCommKeys_15, null, 3895225564601034616L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    public int getConnectedVSwitchCounter() throws RemoteException {
        // If the server returns null, unboxing throws NullPointerException inside this try, and
        // the runtime catch rethrows it.
        try {
            // The reply arrives as an Object holding an Integer, and this cast unboxes it.
            // Changing the server's return type to anything but int or Integer makes the cast
            // throw ClassCastException.
            return (int)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getConnectedVSwitchCounter_16, null, 8371012995316967356L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Raw List form of the connected vswitches. getConnectedVSwitchesList returns an array from a
     * separate call, so the two can disagree if server state changes in between.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getConnectedVSwitchesAsList_17, null, -731690517278719941L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The array cast needs a runtime VSwitch[] reply.
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[])super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getConnectedVSwitchesList_18, null, -5112930532163731920L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Declared on ISCSIInitiator. The reply is cast to an ISCSIRemotePortalDiscovery array.
     */
    public ISCSIRemotePortalDiscovery[] getISCSIRemoteDiscoveryPortals() throws RemoteException {
        try {
            return (ISCSIRemotePortalDiscovery[])super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getISCSIRemoteDiscoveryPortals_19, null, 4874897901552020622L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Declared on ISCSIInitiator. The reply must be an ISCSIRemoteTarget array for the cast to
     * succeed.
     */
    public ISCSIRemoteTarget[] getISCSIRemoteTargets() throws RemoteException {
        try {
            return (ISCSIRemoteTarget[])super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getISCSIRemoteTargets_20, null, -4283322316389749356L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Resolved on ISCSIDevice, the only call in this stub that uses that interface.
     */
    public ISCSISession[] getISCSISessions() throws RemoteException {
        try {
            return (ISCSISession[])super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getISCSISessions_21, null, 1870754018184598683L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Capital-S spelling, the counterpart of getActiveVswitch.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getInactiveVSwitch_22, null, 8293869625623699063L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Resolved on SCSIDevice. The name is fetched from the server on every call.
     */
    public String getName() throws RemoteException {
        try {
            return (String)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getName_23, null, 6317137956467216454L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returned boxed, unlike getConnectedVSwitchCounter, so null passes through to the caller
     * without a cast failure.
     */
    public Integer getNumberOfPorts() throws RemoteException {
        try {
            return (Integer)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getNumberOfPorts_24, null, 9087090001760726057L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Resolved on Initiator. A null reply passes the reference cast.
     */
    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            return (VSwitch)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getParentVSwitch_25, null, -1363429187521387568L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * getNumberOfPorts is a separate call, so the count and this array's length can differ if
     * ports change between the two calls.
     */
    public SCSIPort[] getPorts() throws RemoteException {
        try {
            return (SCSIPort[])super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getPorts_26, null, 1907679600745284471L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Reference cast to AlarmSeverity, the same type that setAcknowledgeStateSeverity sends.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getPropagatedState_27, null, 6908719442655560844L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returned as a raw Vector, with element types unchecked by the stub.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getPropagationStateDependent_28, null, 5111976889589858180L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The reply is cast to SCSIDeviceRoleConstant and resolved on SCSIDevice.
     */
    public SCSIDeviceRoleConstant getRole() throws RemoteException {
        try {
            return (SCSIDeviceRoleConstant)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getRole_29, null, -8014266877471062532L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Declared on ISCSIInitiator. The reply is cast to String as received.
     */
    public String getSRPUserName() throws RemoteException {
        try {
            return (String)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getSRPUserName_30, null, 2733406885499310493L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Resolved on Initiator. The reply is cast to TargetAccessModeConstant.
     */
    public TargetAccessModeConstant getTargetAccessMode() throws RemoteException {
        try {
            return (TargetAccessModeConstant)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_getTargetAccessMode_31, null, -912073792044078035L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * hashKey is a remote call returning a String. It is unrelated to hashCode, which this stub
     * inherits from java.rmi.server.RemoteObject and computes locally from the reference.
     */
    public String hashKey() throws RemoteException {
        try {
            return (String)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_hashKey_32, null, 875499086182497564L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * A null reply makes the unboxing throw NullPointerException, which the runtime catch
     * rethrows.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            // The boolean arrives boxed as Boolean and is unboxed by the cast.
            return (boolean)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_isInDeletionProcess_33, null, -305414752302810038L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The method name is spelled as declared on the interface; correcting it here alone would
     * break the reflective lookup and the method hash.
     */
    public boolean isParameterCodeExsist(final ParameterCode parameterCode) throws RemoteException {
        try {
            // The code goes out as a one-element array, so a null code is sent as a null argument
            // and the boolean reply is unboxed like isInDeletionProcess.
            return (boolean)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_isParameterCodeExsist_34, new Object[] { parameterCode }, 4780407859101082L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    public boolean isRedundant() throws RemoteException {
        try {
            // Unboxed from a Boolean reply. A null reply throws NullPointerException in the
            // client.
            return (boolean)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_isRedundant_35, null, 6689983509445842894L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    public SrFuture refresh() throws RemoteException {
        try {
            // No arguments, and IllegalValueException is not declared. Any checked exception other
            // than RemoteException therefore leaves as UnexpectedException.
            return (SrFuture)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_refresh_36, null, 5778113532951736463L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * A null array is sent as a single null argument. Which fields are refreshed depends on the
     * codes the server receives.
     */
    public SrFuture refreshFields(final ClientParameterCode[] array) throws RemoteException {
        try {
            // The array is sent as a single argument inside the Object[]. Passing the array itself
            // as the argument list would spread its elements into separate parameters.
            return (SrFuture)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_refreshFields_37, new Object[] { array }, 1208326277942130683L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The severity goes out as a one-element argument array.
     */
    public void setAcknowledgeStateSeverity(final AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            // No result is expected; whatever invoke returns is discarded, so failures show only
            // as exceptions.
            super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_setAcknowledgeStateSeverity_38, new Object[] { alarmSeverity }, 8174725445783303444L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The only method resolved on Synchronizeable. It returns an int result rather than an
     * SrFuture.
     */
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            // Unlike most calls here, this one also declares IllegalValueException, which is
            // rethrown as is. The int result is unboxed from the reply as in
            // getConnectedVSwitchCounter.
            return (int)super.ref.invoke(this, ISCSIInitiatorImpl_Stub.$method_synchronize_39, null, 1447625439601802839L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (IllegalValueException ex2) {
            // Rethrown unchanged, so a failed synchronization keeps its declared type for the
            // caller.
            throw ex2;
        }
        catch (Exception ex3) {
            // Any other checked exception is wrapped here, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
}
