/*
 * Client-side RMI proxy for a remote target object. Each interface method packs its arguments into
 * an Object array and hands them to the inherited RemoteRef, together with a cached reflective
 * Method and a fixed long hash; it then casts the reply back to the declared return type. The
 * static initializer looks up every Method object once, on the interface named for it. It keeps
 * the Class objects in static fields, so each interface is loaded by name only once. An instance
 * holds nothing but the RemoteRef passed to its constructor, so every result comes from the server
 * object behind that reference. Every forwarding method handles exceptions the same way: runtime
 * exceptions, RemoteException and any checked exception the method declares pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.target;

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
import com.talbenor.nms.server.logic.acl.Acl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.scsi.SCSIDevice;
import com.talbenor.nms.server.logic.scsi.SCSIPort;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SCSIDeviceRoleConstant;
import com.talbenor.nms.server.util.types.constants.SCSITargetDeviceStatusConstant;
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
 * Final, so no subclass can change how calls are forwarded. Extending RemoteStub supplies the ref
 * field that carries the remote reference. Implementing the listed interfaces lets callers hold
 * one stub as any of those types, while the server object behind it does the work.
 */
public final class TargetImpl_Stub
    extends RemoteStub
    implements Target, SCSIDevice, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
    {
    /**
     * Fixed version number for Java serialization of this stub. RemoteStub is serializable, so a
     * stub that is sent or stored must be read by a class with the same value, or deserialization
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflective Method per remote operation, set once by the static initializer and shared by
     * all instances. The numeric suffix keeps overloads apart, such as the two changeElement and
     * the two getLUCount entries. Each field is passed to invoke by exactly one forwarding method
     * below.
     */
    private static Method $method_changeElement_0;
    private static Method $method_changeElement_1;
    private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static Method $method_checkConsistencyBetweenVSwitches_3;
    private static Method $method_deleteElement_4;
    private static Method $method_getAclForTarget_5;
    private static Method $method_getActiveVswitch_6;
    private static Method $method_getAlarmGenerator_7;
    private static Method $method_getAlias_8;
    private static Method $method_getAllClusters_9;
    private static Method $method_getClassId_10;
    private static Method $method_getClientParameterList_11;
    private static Method $method_getCluster_12;
    private static Method $method_getCommKeyClassId_13;
    private static Method $method_getCommKeyRefMap_14;
    private static Method $method_getCommKeys_15;
    private static Method $method_getConnectedVSwitchCounter_16;
    private static Method $method_getConnectedVSwitchesAsList_17;
    private static Method $method_getConnectedVSwitchesList_18;
    private static Method $method_getExposedOnVSwitch_19;
    private static Method $method_getInactiveVSwitch_20;
    private static Method $method_getLUCount_21;
    private static Method $method_getLUCount_22;
    private static Method $method_getLUs_23;
    private static Method $method_getName_24;
    private static Method $method_getNumberOfPorts_25;
    private static Method $method_getPorts_26;
    private static Method $method_getPropagatedState_27;
    private static Method $method_getPropagationStateDependent_28;
    private static Method $method_getRole_29;
    private static Method $method_getStatus_30;
    private static Method $method_hashKey_31;
    private static Method $method_isEmpty_32;
    private static Method $method_isInDeletionProcess_33;
    private static Method $method_isLUNumberExist_34;
    private static Method $method_isParameterCodeExsist_35;
    private static Method $method_isRedundant_36;
    private static Method $method_refresh_37;
    private static Method $method_refreshFields_38;
    private static Method $method_setAcknowledgeStateSeverity_39;
    private static Method $method_synchronize_40;
    
    // Classes resolved by name on first use, for looking up the remote methods
    static Class classGeneralLogicObject;
    static Class classClientParameterCode;
    static Class classObject;
    static Class classHashMap;
    static Class classGeneralAliasObject;
    static Class classTarget;
    static Class classLogicObject;
    static Class classSCSIDevice;
    static Class classRemoteObject;
    static Class classParameterCode;
    /**
     * Holds the array type ClientParameterCode[]. refreshFields takes an array, and getMethod
     * matches parameter types exactly, so the array class itself has to be resolved.
     */
    static Class arrayClientParameterCode;
    static Class classAlarmSeverity;
    static Class classSynchronizeable;
    
    /**
     * Runs once, when the class is initialized and before any instance can forward a call. Each
     * lookup first checks the cached Class field and only calls classForName when the field is
     * null, storing the result. GeneralLogicObject, for example, is loaded by name at the first
     * lookup and read from its field in all later ones.
     */
    static
    {
        try
        {
            // Finds changeElement taking a ClientParameterCode and an Object. The types given to
            // getMethod must match the interface declaration exactly, the Object parameter
            // included, or getMethod throws NoSuchMethodException and the catch below ends
            // initialization.
            TargetImpl_Stub.$method_changeElement_0 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
                            ((TargetImpl_Stub.classClientParameterCode != null)
                                ? TargetImpl_Stub.classClientParameterCode
                                : (TargetImpl_Stub.classClientParameterCode = TargetImpl_Stub.classForName(
                                    "com.talbenor.nms.server.logic.ClientParameterCode"))),
                            ((TargetImpl_Stub.classObject != null)
                                ? TargetImpl_Stub.classObject
                                : (TargetImpl_Stub.classObject = TargetImpl_Stub.classForName(
                                    "java.lang.Object"))));
            // Second changeElement overload, told apart from the first only by its single HashMap
            // parameter. The stub method that takes a HashMap forwards with this Method.
            TargetImpl_Stub.$method_changeElement_1 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
                            ((TargetImpl_Stub.classHashMap != null)
                                ? TargetImpl_Stub.classHashMap
                                : (TargetImpl_Stub.classHashMap = TargetImpl_Stub.classForName(
                                    "java.util.HashMap"))));
            // Looked up on GeneralAliasObject, a type this file names only by string. The empty
            // Class array selects the declaration with no parameters.
            TargetImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2 = (
                (TargetImpl_Stub.classGeneralAliasObject != null)
                    ? TargetImpl_Stub.classGeneralAliasObject
                    : (TargetImpl_Stub.classGeneralAliasObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod(
                            "checkAliasConsistencyBetweenVSwitches", new Class[] {
                            });
            // Takes no arguments, like most lookups below; a lookup with an empty parameter array
            // finds only the no-argument declaration of that name.
            TargetImpl_Stub.$method_checkConsistencyBetweenVSwitches_3 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
                            "checkConsistencyBetweenVSwitches", new Class[] {
                            });
            TargetImpl_Stub.$method_deleteElement_4 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {
                    });
            // First of the methods taken from Target itself. Loading Target here fills
            // classTarget, which the later Target lookups reuse.
            TargetImpl_Stub.$method_getAclForTarget_5 = (
                (TargetImpl_Stub.classTarget != null)
                    ? TargetImpl_Stub.classTarget
                    : (TargetImpl_Stub.classTarget = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.target.Target"))).getMethod("getAclForTarget", new Class[] {
                    });
            TargetImpl_Stub.$method_getActiveVswitch_6 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {
                    });
            TargetImpl_Stub.$method_getAlarmGenerator_7 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {
                    });
            TargetImpl_Stub.$method_getAlias_8 = (
                (TargetImpl_Stub.classGeneralAliasObject != null)
                    ? TargetImpl_Stub.classGeneralAliasObject
                    : (TargetImpl_Stub.classGeneralAliasObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[] {
                    });
            TargetImpl_Stub.$method_getAllClusters_9 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {
                    });
            TargetImpl_Stub.$method_getClassId_10 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {
                    });
            TargetImpl_Stub.$method_getClientParameterList_11 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList",
                            new Class[] {
                    });
            TargetImpl_Stub.$method_getCluster_12 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {
                    });
            TargetImpl_Stub.$method_getCommKeyClassId_13 = (
                (TargetImpl_Stub.classLogicObject != null)
                    ? TargetImpl_Stub.classLogicObject
                    : (TargetImpl_Stub.classLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {
                    });
            TargetImpl_Stub.$method_getCommKeyRefMap_14 = (
                (TargetImpl_Stub.classLogicObject != null)
                    ? TargetImpl_Stub.classLogicObject
                    : (TargetImpl_Stub.classLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {
                    });
            TargetImpl_Stub.$method_getCommKeys_15 = (
                (TargetImpl_Stub.classLogicObject != null)
                    ? TargetImpl_Stub.classLogicObject
                    : (TargetImpl_Stub.classLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {
                    });
            TargetImpl_Stub.$method_getConnectedVSwitchCounter_16 = (
                (TargetImpl_Stub.classLogicObject != null)
                    ? TargetImpl_Stub.classLogicObject
                    : (TargetImpl_Stub.classLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter",
                            new Class[] {
                    });
            TargetImpl_Stub.$method_getConnectedVSwitchesAsList_17 = (
                (TargetImpl_Stub.classLogicObject != null)
                    ? TargetImpl_Stub.classLogicObject
                    : (TargetImpl_Stub.classLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList",
                            new Class[] {
                    });
            TargetImpl_Stub.$method_getConnectedVSwitchesList_18 = (
                (TargetImpl_Stub.classLogicObject != null)
                    ? TargetImpl_Stub.classLogicObject
                    : (TargetImpl_Stub.classLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList",
                            new Class[] {
                    });
            TargetImpl_Stub.$method_getExposedOnVSwitch_19 = (
                (TargetImpl_Stub.classTarget != null)
                    ? TargetImpl_Stub.classTarget
                    : (TargetImpl_Stub.classTarget = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.target.Target"))).getMethod("getExposedOnVSwitch", new Class[] {
                    });
            TargetImpl_Stub.$method_getInactiveVSwitch_20 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch",
                            new Class[] {
                    });
            TargetImpl_Stub.$method_getLUCount_21 = (
                (TargetImpl_Stub.classTarget != null)
                    ? TargetImpl_Stub.classTarget
                    : (TargetImpl_Stub.classTarget = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.target.Target"))).getMethod("getLUCount", new Class[] {
                    });
            // Integer.TYPE is the primitive int class, so this finds getLUCount(int) rather than
            // the no-argument getLUCount found just above. Passing Integer.class here would not
            // match an int parameter and would throw NoSuchMethodException.
            TargetImpl_Stub.$method_getLUCount_22 = (
                (TargetImpl_Stub.classTarget != null)
                    ? TargetImpl_Stub.classTarget
                    : (TargetImpl_Stub.classTarget = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.target.Target"))).getMethod("getLUCount", new Class[] {
                        Integer.TYPE
                    });
            TargetImpl_Stub.$method_getLUs_23 = (
                (TargetImpl_Stub.classTarget != null)
                    ? TargetImpl_Stub.classTarget
                    : (TargetImpl_Stub.classTarget = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.target.Target"))).getMethod("getLUs", new Class[] {
                    });
            TargetImpl_Stub.$method_getName_24 = (
                (TargetImpl_Stub.classSCSIDevice != null)
                    ? TargetImpl_Stub.classSCSIDevice
                    : (TargetImpl_Stub.classSCSIDevice = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getName", new Class[] {
                    });
            TargetImpl_Stub.$method_getNumberOfPorts_25 = (
                (TargetImpl_Stub.classSCSIDevice != null)
                    ? TargetImpl_Stub.classSCSIDevice
                    : (TargetImpl_Stub.classSCSIDevice = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getNumberOfPorts", new Class[] {
                    });
            TargetImpl_Stub.$method_getPorts_26 = (
                (TargetImpl_Stub.classSCSIDevice != null)
                    ? TargetImpl_Stub.classSCSIDevice
                    : (TargetImpl_Stub.classSCSIDevice = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getPorts", new Class[] {
                    });
            TargetImpl_Stub.$method_getPropagatedState_27 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState",
                            new Class[] {
                    });
            TargetImpl_Stub.$method_getPropagationStateDependent_28 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent",
                            new Class[] {
                    });
            TargetImpl_Stub.$method_getRole_29 = (
                (TargetImpl_Stub.classSCSIDevice != null)
                    ? TargetImpl_Stub.classSCSIDevice
                    : (TargetImpl_Stub.classSCSIDevice = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.scsi.SCSIDevice"))).getMethod("getRole", new Class[] {
                    });
            TargetImpl_Stub.$method_getStatus_30 = (
                (TargetImpl_Stub.classTarget != null)
                    ? TargetImpl_Stub.classTarget
                    : (TargetImpl_Stub.classTarget = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.target.Target"))).getMethod("getStatus", new Class[] {
                    });
            // hashKey comes from RemoteObject, a separate interface resolved into its own cached
            // field.
            TargetImpl_Stub.$method_hashKey_31 = (
                (TargetImpl_Stub.classRemoteObject != null)
                    ? TargetImpl_Stub.classRemoteObject
                    : (TargetImpl_Stub.classRemoteObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {
                    });
            TargetImpl_Stub.$method_isEmpty_32 = (
                (TargetImpl_Stub.classTarget != null)
                    ? TargetImpl_Stub.classTarget
                    : (TargetImpl_Stub.classTarget = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.target.Target"))).getMethod("isEmpty", new Class[] {
                    });
            TargetImpl_Stub.$method_isInDeletionProcess_33 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess",
                            new Class[] {
                    });
            // Again uses Integer.TYPE, so this matches a declaration taking a primitive int.
            TargetImpl_Stub.$method_isLUNumberExist_34 = (
                (TargetImpl_Stub.classTarget != null)
                    ? TargetImpl_Stub.classTarget
                    : (TargetImpl_Stub.classTarget = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.target.Target"))).getMethod("isLUNumberExist", new Class[] {
                        Integer.TYPE
                    });
            TargetImpl_Stub.$method_isParameterCodeExsist_35 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist",
                            new Class[] {
                            ((TargetImpl_Stub.classParameterCode != null)
                                ? TargetImpl_Stub.classParameterCode
                                : (TargetImpl_Stub.classParameterCode = TargetImpl_Stub.classForName(
                                    "com.talbenor.nms.server.util.ParameterCode")))
                    });
            TargetImpl_Stub.$method_isRedundant_36 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {
                    });
            TargetImpl_Stub.$method_refresh_37 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {
                    });
            // The string is the JVM binary name of a ClientParameterCode array, which
            // Class.forName accepts. It gives exactly the parameter type that refreshFields
            // declares.
            TargetImpl_Stub.$method_refreshFields_38 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {
                        (TargetImpl_Stub.arrayClientParameterCode != null)
                                ? TargetImpl_Stub.arrayClientParameterCode
                                : (TargetImpl_Stub.arrayClientParameterCode = TargetImpl_Stub.classForName(
                                    "[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))
                });
            // The AlarmSeverity parameter type is resolved by name and cached like the interface
            // types.
            TargetImpl_Stub.$method_setAcknowledgeStateSeverity_39 = (
                (TargetImpl_Stub.classGeneralLogicObject != null)
                    ? TargetImpl_Stub.classGeneralLogicObject
                    : (TargetImpl_Stub.classGeneralLogicObject = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
                            "setAcknowledgeStateSeverity", new Class[] {
                            ((TargetImpl_Stub.classAlarmSeverity != null)
                                ? TargetImpl_Stub.classAlarmSeverity
                                : (TargetImpl_Stub.classAlarmSeverity = TargetImpl_Stub.classForName(
                                    "com.talbenor.nms.server.alarm.AlarmSeverity")))
                    });
            // synchronize is taken from Synchronizeable. This is the last lookup, so once it
            // succeeds every Method field is non-null.
            TargetImpl_Stub.$method_synchronize_40 = (
                (TargetImpl_Stub.classSynchronizeable != null)
                    ? TargetImpl_Stub.classSynchronizeable
                    : (TargetImpl_Stub.classSynchronizeable = TargetImpl_Stub.classForName(
                        "com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[] {
                    });
        }
        catch (NoSuchMethodException $ex)
        {
            // A method missing from its interface ends class initialization here, so the whole
            // stub fails before any call instead of one call failing later. The JVM throws this
            // error on first use, and any later attempt to use the class gets
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Takes the reference that routes calls to the server object and keeps it in the inherited ref
     * field, which every forwarding method reads. The stub has no other per-instance state.
     */
    public TargetImpl_Stub(RemoteRef paramRemoteRef)
    {
        super(paramRemoteRef);
    }
    
    /**
     * Sends the code and the value to the server as a two-element array in declared order, and
     * returns the SrFuture the server replies with. An IllegalValueException raised on the server
     * reaches the caller unwrapped.
     */
    public SrFuture changeElement(ClientParameterCode paramClientParameterCode, Object paramObject)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // The long is the operation hash that RemoteRef.invoke sends to identify the method.
            // It goes with the Method field and must stay consistent with the server's side of the
            // same signature. A reply that is not an SrFuture makes the cast below throw
            // ClassCastException.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_changeElement_0, new Object[] {paramClientParameterCode,paramObject}, 1293501357212466646L);
            
            return (SrFuture)$result;
        }
        catch (RuntimeException $e)
        {
            // Unchecked exceptions, including a ClassCastException from the cast, go to the caller
            // unchanged. This clause comes before the final catch of Exception so that clause does
            // not wrap them.
            throw $e;
        }
        catch (RemoteException $e)
        {
            // Covers transport failures as well as any RemoteException the server method threw.
            // Both reach the caller as the same exception object.
            throw $e;
        }
        catch (IllegalValueException $e)
        {
            // changeElement declares IllegalValueException, so it is rethrown as is. It must
            // precede the Exception clause to escape wrapping.
            throw $e;
        }
        catch (Exception $e)
        {
            // Any remaining checked exception does not fit this signature, so it is wrapped with
            // the original as its cause. UnexpectedException extends RemoteException, so callers
            // already handling RemoteException also catch it.
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public SrFuture changeElement(HashMap paramHashMap)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // Single-argument overload. The HashMap travels as a one-element array, and RMI
            // marshals it by serialization, so its keys and values must be serializable too.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_changeElement_1, new Object[] {paramHashMap}, 6338657612982642964L);
            
            return (SrFuture)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (IllegalValueException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public String [] checkAliasConsistencyBetweenVSwitches()
        throws RemoteException
    {
        try
        {
            // Calls with no arguments pass null instead of an empty array. The reply is cast to
            // String[], so a null reply reaches the caller as null.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
            
            return (String[])$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public HashMap checkConsistencyBetweenVSwitches()
        throws RemoteException
    {
        try
        {
            // The reply is cast to HashMap; the caller receives the server's map in deserialized
            // form.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
            
            return (HashMap)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Loads a class by name for the static initializer. It turns ClassNotFoundException into
     * NoClassDefFoundError because the initializer's catch handles only NoSuchMethodException. A
     * missing class therefore also ends class initialization, with the missing name as the
     * message.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public SrFuture deleteElement()
        throws IllegalValueException, RemoteException
    {
        try
        {
            // Passes no arguments but declares IllegalValueException. Like changeElement, it has
            // an extra catch clause so that exception reaches the caller unwrapped.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_deleteElement_4, null, 781814968280677785L);
            
            return (SrFuture)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (IllegalValueException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public Acl getAclForTarget()
        throws RemoteException
    {
        try
        {
            // The reply is cast to Acl. Only RuntimeException and RemoteException pass through
            // unchanged here, because this method declares no other checked exception.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getAclForTarget_5, null, -2587603368804858585L);
            
            return (Acl)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public VSwitch getActiveVswitch()
        throws RemoteException
    {
        try
        {
            // The reply is cast to VSwitch. A null reply stays null, because a reference cast does
            // not reject null.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getActiveVswitch_6, null, -1006928878294940006L);
            
            return (VSwitch)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public AlarmGenerator getAlarmGenerator()
        throws RemoteException
    {
        try
        {
            // The reply is cast to AlarmGenerator; a reply of another type throws
            // ClassCastException through the first catch clause.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getAlarmGenerator_7, null, 8600909499335642750L);
            
            return (AlarmGenerator)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public String getAlias()
        throws RemoteException
    {
        try
        {
            // Looked up on GeneralAliasObject; the reply is cast to String.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getAlias_8, null, 4656532785810303280L);
            
            return (String)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public Cluster [] getAllClusters()
        throws RemoteException
    {
        try
        {
            // The reply is cast to Cluster[]. An array typed more narrowly than Cluster[] also
            // passes the cast, because Java arrays are covariant.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getAllClusters_9, null, -1557538636471547524L);
            
            return (Cluster[])$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public ClassID getClassId()
        throws RemoteException
    {
        try
        {
            // The reply is cast to ClassID.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getClassId_10, null, -647321904742679923L);
            
            return (ClassID)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public HashMap getClientParameterList()
        throws IllegalValueException, RemoteException
    {
        try
        {
            // One of the getters that declares IllegalValueException. That exception gets its own
            // catch clause and reaches the caller unwrapped, and the reply is cast to HashMap.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getClientParameterList_11, null, 7292826524320771673L);
            
            return (HashMap)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (IllegalValueException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public Cluster getCluster()
        throws RemoteException
    {
        try
        {
            // The reply is cast to Cluster; this single-value getter is separate from
            // getAllClusters, which returns an array.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getCluster_12, null, -7155838461756835145L);
            
            return (Cluster)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public CommKeyClassId getCommKeyClassId()
        throws RemoteException
    {
        try
        {
            // The reply is cast to CommKeyClassId; the Method comes from LogicObject.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getCommKeyClassId_13, null, -2914857323018574173L);
            
            return (CommKeyClassId)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public CommKeyRefMap getCommKeyRefMap()
        throws RemoteException
    {
        try
        {
            // The reply is cast to CommKeyRefMap.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getCommKeyRefMap_14, null, 7407624565848999204L);
            
            return (CommKeyRefMap)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public CommKey [] getCommKeys()
        throws RemoteException
    {
        try
        {
            // The reply is cast to CommKey[].
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getCommKeys_15, null, 3895225564601034616L);
            
            return (CommKey[])$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public int getConnectedVSwitchCounter()
        throws RemoteException
    {
        try
        {
            // The reply comes back as a boxed Integer. The cast and the automatic unboxing to int
            // mean a null reply throws NullPointerException, which passes through the
            // RuntimeException clause.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getConnectedVSwitchCounter_16, null, 8371012995316967356L);
            
            return (Integer)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public List getConnectedVSwitchesAsList()
        throws RemoteException
    {
        try
        {
            // Returns the reply as a raw List, while getConnectedVSwitchesList below returns an
            // array; each uses its own Method and hash.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getConnectedVSwitchesAsList_17, null, -731690517278719941L);
            
            return (List)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public VSwitch [] getConnectedVSwitchesList()
        throws RemoteException
    {
        try
        {
            // The reply is cast to VSwitch[].
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getConnectedVSwitchesList_18, null, -5112930532163731920L);
            
            return (VSwitch[])$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public String getExposedOnVSwitch()
        throws RemoteException
    {
        try
        {
            // Looked up on Target; the reply is cast to String.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getExposedOnVSwitch_19, null, 5106123445936209073L);
            
            return (String)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public VSwitch getInactiveVSwitch()
        throws RemoteException
    {
        try
        {
            // The reply is cast to VSwitch; the Method comes from GeneralLogicObject, like
            // getActiveVswitch.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getInactiveVSwitch_20, null, 8293869625623699063L);
            
            return (VSwitch)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public int getLUCount()
        throws RemoteException
    {
        try
        {
            // The no-argument getLUCount. Its Boolean-free int result is unboxed from the Integer
            // reply, so null would throw NullPointerException.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getLUCount_21, null, 375456192334364234L);
            
            return (Integer)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public int getLUCount(int paramInt)
        throws RemoteException
    {
        try
        {
            // invoke takes an Object array, so the int is boxed into an Integer here and unboxed
            // on the server to match the int parameter. The hash differs from the no-argument
            // overload, which is how the two are told apart on the wire.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getLUCount_22, new Object[] {new Integer(paramInt)}, 3599905570968941042L);
            
            return (Integer)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public Vector getLUs()
        throws RemoteException
    {
        try
        {
            // The reply is cast to the legacy Vector type as declared.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getLUs_23, null, -4542535527489034014L);
            
            return (Vector)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public String getName()
        throws RemoteException
    {
        try
        {
            // Looked up on SCSIDevice; the reply is cast to String.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getName_24, null, 6317137956467216454L);
            
            return (String)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public Integer getNumberOfPorts()
        throws RemoteException
    {
        try
        {
            // Returns the Integer object as is, without unboxing. Unlike getLUCount, a null reply
            // reaches the caller as null instead of throwing.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getNumberOfPorts_25, null, 9087090001760726057L);
            
            return (Integer)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public SCSIPort [] getPorts()
        throws RemoteException
    {
        try
        {
            // The reply is cast to SCSIPort[].
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getPorts_26, null, 1907679600745284471L);
            
            return (SCSIPort[])$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public AlarmSeverity getPropagatedState()
        throws RemoteException
    {
        try
        {
            // The reply is cast to AlarmSeverity, the same type setAcknowledgeStateSeverity sends.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getPropagatedState_27, null, 6908719442655560844L);
            
            return (AlarmSeverity)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public Vector getPropagationStateDependent()
        throws RemoteException
    {
        try
        {
            // The reply is cast to Vector.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getPropagationStateDependent_28, null, 5111976889589858180L);
            
            return (Vector)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public SCSIDeviceRoleConstant getRole()
        throws RemoteException
    {
        try
        {
            // The reply is cast to SCSIDeviceRoleConstant; the Method comes from SCSIDevice.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getRole_29, null, -8014266877471062532L);
            
            return (SCSIDeviceRoleConstant)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public SCSITargetDeviceStatusConstant getStatus()
        throws RemoteException
    {
        try
        {
            // The reply is cast to SCSITargetDeviceStatusConstant; the Method comes from Target.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_getStatus_30, null, 5845132150152097252L);
            
            return (SCSITargetDeviceStatusConstant)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public String hashKey()
        throws RemoteException
    {
        try
        {
            // Looked up on RemoteObject; the reply is cast to String. This is a remote call and
            // has nothing to do with Object.hashCode.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_hashKey_31, null, 875499086182497564L);
            
            return (String)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public boolean isEmpty()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_isEmpty_32, null, 9136275027625107786L);
            
            // Boolean results come back boxed and are unwrapped with booleanValue(), so a null
            // reply throws NullPointerException through the RuntimeException clause.
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public boolean isInDeletionProcess()
        throws RemoteException
    {
        try
        {
            // Unwrapped from Boolean like isEmpty.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_isInDeletionProcess_33, null, -305414752302810038L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public boolean isLUNumberExist(int paramInt)
        throws RemoteException
    {
        try
        {
            // The int argument is boxed into a one-element array before sending, and the Boolean
            // reply is unwrapped to boolean.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_isLUNumberExist_34, new Object[] {new Integer(paramInt)}, 5054734484008498422L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public boolean isParameterCodeExsist(ParameterCode paramParameterCode)
        throws RemoteException
    {
        try
        {
            // Sends the ParameterCode as the only argument, so it must be serializable. The
            // Boolean reply is unwrapped to boolean.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_isParameterCodeExsist_35, new Object[] {paramParameterCode}, 4780407859101082L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public boolean isRedundant()
        throws RemoteException
    {
        try
        {
            // Unwrapped from Boolean like the other boolean queries.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_isRedundant_36, null, 6689983509445842894L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public SrFuture refresh()
        throws RemoteException
    {
        try
        {
            // The reply is cast to SrFuture. Unlike changeElement and deleteElement, this method
            // declares no IllegalValueException, so any such checked exception would be wrapped.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_refresh_37, null, 5778113532951736463L);
            
            return (SrFuture)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public SrFuture refreshFields(ClientParameterCode [] paramArrayOfClientParameterCode)
        throws RemoteException
    {
        try
        {
            // The whole array is sent as the single element of the argument array, so the server
            // receives one ClientParameterCode[] rather than a spread of separate arguments.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_refreshFields_38, new Object[] {paramArrayOfClientParameterCode}, 1208326277942130683L);
            
            return (SrFuture)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public void setAcknowledgeStateSeverity(AlarmSeverity paramAlarmSeverity)
        throws RemoteException
    {
        try
        {
            // The method returns void, so the result of invoke is ignored. Exceptions are still
            // handled with the same three clauses.
            ref.invoke(this, TargetImpl_Stub.$method_setAcknowledgeStateSeverity_39, new Object[] {paramAlarmSeverity}, 8174725445783303444L);
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    public int synchronize()
        throws IllegalValueException, RemoteException
    {
        try
        {
            // Declares IllegalValueException, so it has the extra catch clause. The Integer reply
            // is unboxed to int, and a null reply would throw NullPointerException.
            Object $result = ref.invoke(this, TargetImpl_Stub.$method_synchronize_40, null, 1447625439601802839L);
            
            return (Integer)$result;
        }
        catch (RuntimeException $e)
        {
            throw $e;
        }
        catch (RemoteException $e)
        {
            throw $e;
        }
        catch (IllegalValueException $e)
        {
            throw $e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
}
