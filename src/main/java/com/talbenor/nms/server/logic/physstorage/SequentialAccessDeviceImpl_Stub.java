/*
 * Forwards every call on this object's remote interfaces to a remote implementation through the
 * RemoteRef held by RemoteStub, so callers can use the stub wherever those interfaces are
 * expected. A static initializer resolves one reflection Method per operation, loading each
 * interface and parameter type at most once through cached Class fields, and the class fails to
 * initialize if any lookup fails. Each public method packs its arguments into an Object array, or
 * passes null when it has none, calls ref.invoke with its stored Method and a fixed operation
 * hash, and then casts or unboxes the returned Object. Catch clauses let runtime exceptions,
 * RemoteException and any declared IllegalValueException through, and wrap every other checked
 * exception in UnexpectedException. The static fields are the only shared state: within this class
 * they are written only during class initialization and then only read, so an instance carries
 * nothing beyond the inherited reference.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * RemoteStub extends java.rmi.server.RemoteObject, which is a different type from the imported
 * com.talbenor.nms.server.RemoteObject interface listed here. equals, hashCode and toString come
 * from the former and work on the remote reference, while hashKey belongs to the latter and is a
 * remote call. Because the class is final and not abstract, every method the listed interfaces
 * declare must either have a body below or be inherited.
 */
public final class SequentialAccessDeviceImpl_Stub extends RemoteStub
    implements SequentialAccessDevice, GeneralSCSIDevice, VolumeNode, 
            Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {

    /**
     * Stubs are serialized when they are passed between JVMs. The copies on both ends must carry
     * the same value, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * These hold one Method per remote operation. They are filled only by the static initializer
     * and read by the matching call method.
     */
    private static java.lang.reflect.Method $method_addMirror_0;
    /**
     * Holds the two-argument changeElement overload (ClientParameterCode, Object). The field below
     * holds the HashMap overload, and the numeric suffix alone keeps the two field names apart.
     */
    private static java.lang.reflect.Method $method_changeElement_1;
    /**
     * Read only by changeElement(HashMap), together with its own hash literal. If this field and
     * the one above were ever swapped, the hash in each call method would have to be swapped with
     * them.
     */
    private static java.lang.reflect.Method $method_changeElement_2;
    /**
     * One of only two Methods taken from GeneralAliasObject; the other is the getAlias field. Both
     * are read by exactly one call method each.
     */
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_4;
    private static java.lang.reflect.Method $method_deleteElement_5;
    private static java.lang.reflect.Method $method_getAccessibleSpace_6;
    private static java.lang.reflect.Method $method_getActiveVswitch_7;
    private static java.lang.reflect.Method $method_getAlarmGenerator_8;
    private static java.lang.reflect.Method $method_getAlias_9;
    private static java.lang.reflect.Method $method_getAllClusters_10;
    private static java.lang.reflect.Method $method_getAllocatedSpace_11;
    private static java.lang.reflect.Method $method_getBlockSize_12;
    private static java.lang.reflect.Method $method_getChildren_13;
    private static java.lang.reflect.Method $method_getChildrenOfVirtualVolumeTypeCount_14;
    private static java.lang.reflect.Method $method_getClassId_15;
    private static java.lang.reflect.Method $method_getClientParameterList_16;
    private static java.lang.reflect.Method $method_getCluster_17;
    private static java.lang.reflect.Method $method_getCommKeyClassId_18;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_19;
    private static java.lang.reflect.Method $method_getCommKeys_20;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_21;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_22;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_23;
    private static java.lang.reflect.Method $method_getDriveType_24;
    private static java.lang.reflect.Method $method_getEndAddress_25;
    private static java.lang.reflect.Method $method_getEntityName_26;
    private static java.lang.reflect.Method $method_getGroup_27;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_28;
    private static java.lang.reflect.Method $method_getInfo_29;
    private static java.lang.reflect.Method $method_getLUN_30;
    private static java.lang.reflect.Method $method_getNonAllocatedSpace_31;
    private static java.lang.reflect.Method $method_getParentLU_32;
    private static java.lang.reflect.Method $method_getParentVolume_33;
    private static java.lang.reflect.Method $method_getPositionInParent_34;
    private static java.lang.reflect.Method $method_getProductID_35;
    private static java.lang.reflect.Method $method_getPropagatedState_36;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_37;
    private static java.lang.reflect.Method $method_getRevisionLevel_38;
    private static java.lang.reflect.Method $method_getSCSIVersion_39;
    private static java.lang.reflect.Method $method_getSerialNumber_40;
    private static java.lang.reflect.Method $method_getTotalSpace_41;
    private static java.lang.reflect.Method $method_getTransportType_42;
    private static java.lang.reflect.Method $method_getType_43;
    private static java.lang.reflect.Method $method_getVendor_44;
    private static java.lang.reflect.Method $method_getVolumeState_45;
    /**
     * Taken from the project's RemoteObject interface, not from java.rmi, and read only by
     * hashKey().
     */
    private static java.lang.reflect.Method $method_hashKey_46;
    private static java.lang.reflect.Method $method_isBlinking_47;
    private static java.lang.reflect.Method $method_isChildOfMirror_48;
    private static java.lang.reflect.Method $method_isExposed_49;
    private static java.lang.reflect.Method $method_isFree_50;
    private static java.lang.reflect.Method $method_isInDeletionProcess_51;
    private static java.lang.reflect.Method $method_isMissing_52;
    private static java.lang.reflect.Method $method_isNonFunctional_53;
    private static java.lang.reflect.Method $method_isOneOfTheVolumesInHierarchyNeedSync_54;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_55;
    private static java.lang.reflect.Method $method_isProvisioned_56;
    private static java.lang.reflect.Method $method_isRedundant_57;
    private static java.lang.reflect.Method $method_isSnapshotSource_58;
    private static java.lang.reflect.Method $method_mirrorSync_59;
    private static java.lang.reflect.Method $method_offlineCopy_60;
    private static java.lang.reflect.Method $method_refresh_61;
    private static java.lang.reflect.Method $method_refreshFields_62;
    private static java.lang.reflect.Method $method_replace_63;
    private static java.lang.reflect.Method $method_resize_64;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_65;
    private static java.lang.reflect.Method $method_setExposed_66;
    private static java.lang.reflect.Method $method_setFree_67;
    /**
     * setParent takes a VolumeNode and a primitive int. VolumeNode is both the interface the
     * lookup is made on and the type of its first parameter.
     */
    private static java.lang.reflect.Method $method_setParent_68;
    /**
     * This is the last of seventy Method fields, with suffixes 0 to 69. By interface, twenty-four
     * are looked up on VolumeNode, nineteen on GeneralLogicObject, seventeen on GeneralSCSIDevice,
     * six on LogicObject, two on GeneralAliasObject, and one each on RemoteObject and
     * Synchronizeable.
     */
    private static java.lang.reflect.Method $method_synchronize_69;
    /**
     * This is a cache of Class objects for the types used in the getMethod lookups. Each field
     * stays null until its first use in the static initializer.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$volume$VolumeNode;
    /**
     * Parameter type for addMirror, offlineCopy, replace and resize. It is first loaded by the
     * addMirror lookup, so the three later lookups reuse the cached Class.
     */
    static java.lang.Class $class$com$talbenor$nms$server$util$CommKeyClassId;
    /**
     * Used only for the String parameter of addMirror and resize; it is filled on the addMirror
     * line and read again on the resize line.
     */
    static java.lang.Class $class$java$lang$String;
    /**
     * Receiver for nineteen lookups, the most after VolumeNode. It is filled by the first
     * changeElement lookup and only read afterwards.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * Element type of changeElement's first parameter. The array form used by refreshFields has
     * its own field, because ClientParameterCode and ClientParameterCode[] are different Class
     * objects.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Second parameter of the two-argument changeElement. getMethod compares parameter types
     * exactly, so this lookup succeeds only while the interface declares that parameter as Object
     * itself and not a subtype.
     */
    static java.lang.Class $class$java$lang$Object;
    /**
     * Used only for the changeElement(HashMap) lookup. getMethod needs the declared parameter type
     * itself, so Map or AbstractMap here would not find the method.
     */
    static java.lang.Class $class$java$util$HashMap;
    /**
     * Read by exactly two lookups, checkAliasConsistencyBetweenVSwitches and getAlias.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$GeneralAliasObject;
    /**
     * Receiver for the six lookups that run from getCommKeyClassId to getConnectedVSwitchesList.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$LogicObject;
    /**
     * Receiver for seventeen lookups, from getDriveType through isMissing; it is filled on the
     * first of them.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice;
    /**
     * This is the project's RemoteObject interface, not java.rmi.server.RemoteObject. Only the
     * hashKey lookup reads it.
     */
    static java.lang.Class $class$com$talbenor$nms$server$RemoteObject;
    /**
     * The only parameter type of isParameterCodeExsist. It is the util-package ParameterCode, a
     * different class from ClientParameterCode.
     */
    static java.lang.Class $class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * This field holds the class of ClientParameterCode[], which is the parameter type of
     * refreshFields.
     */
    static java.lang.Class $class$_$3Lcom$talbenor$nms$server$logic$ClientParameterCode$;
    /**
     * Parameter type for setAcknowledgeStateSeverity; no other lookup uses it.
     */
    static java.lang.Class $class$com$talbenor$nms$server$alarm$AlarmSeverity;
    /**
     * Receiver for the synchronize lookup alone, which is the last entry of the initializer.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$Synchronizeable;

    static {
        // Every Method object is resolved once, when the class initializes. Each lookup is made
        // against the interface named in its string. Each call then passes its stored Method to
        // ref.invoke instead of looking it up again. The numeric suffix on the field names is part
        // of the name only; calls are identified by Method and hash, not by position.
        try {
            // Each ternary reads the cached Class field and calls $class$ only while that field is
            // still null. Each type name therefore goes through Class.forName at most once,
            // however many methods share it. Within this class those fields are written only here,
            // inside the static initializer, which the JVM runs once per class loader. Primitive
            // parameters are given as Boolean.TYPE and not Boolean.class, because getMethod
            // matches a boolean parameter only against the primitive class. With Boolean.class the
            // lookup would throw NoSuchMethodException.
            $method_addMirror_0 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("addMirror", new java.lang.Class[]{($class$com$talbenor$nms$server$util$CommKeyClassId != null ? $class$com$talbenor$nms$server$util$CommKeyClassId : ($class$com$talbenor$nms$server$util$CommKeyClassId = $class$("com.talbenor.nms.server.util.CommKeyClassId"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class$("java.lang.String"))), java.lang.Boolean.TYPE});
            // Both changeElement overloads share a name and differ only in the parameter array
            // passed to getMethod. The other overload is resolved on the next line.
            $method_changeElement_1 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[]{($class$com$talbenor$nms$server$logic$ClientParameterCode != null ? $class$com$talbenor$nms$server$logic$ClientParameterCode : ($class$com$talbenor$nms$server$logic$ClientParameterCode = $class$("com.talbenor.nms.server.logic.ClientParameterCode"))), ($class$java$lang$Object != null ? $class$java$lang$Object : ($class$java$lang$Object = $class$("java.lang.Object")))});
            // The GeneralLogicObject cache was filled by the line above, so here the ternary only
            // reads it. The choice of overload rests entirely on the Class array: the HashMap type
            // selects this overload, and a mismatch would throw NoSuchMethodException and fail the
            // whole block.
            $method_changeElement_2 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[]{($class$java$util$HashMap != null ? $class$java$util$HashMap : ($class$java$util$HashMap = $class$("java.util.HashMap")))});
            // GeneralAliasObject is not imported and does not appear in the implements list. This
            // string is therefore the only place that names it, and renaming or moving that
            // interface fails here at class load.
            $method_checkAliasConsistencyBetweenVSwitches_3 = ($class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? $class$com$talbenor$nms$server$logic$GeneralAliasObject : ($class$com$talbenor$nms$server$logic$GeneralAliasObject = $class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[]{});
            // This goes back to GeneralLogicObject, so this consistency check and the alias check
            // on the line above come from different interfaces and separate Method objects.
            $method_checkConsistencyBetweenVSwitches_4 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[]{});
            // An empty Class array asks getMethod for a deleteElement that takes no parameters. A
            // version that takes arguments would not match.
            $method_deleteElement_5 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[]{});
            // The first VolumeNode lookup with no parameters. The VolumeNode cache is already set
            // from the addMirror line, so no class is loaded here.
            $method_getAccessibleSpace_6 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAccessibleSpace", new java.lang.Class[]{});
            $method_getActiveVswitch_7 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[]{});
            $method_getAlarmGenerator_8 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[]{});
            $method_getAlias_9 = ($class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? $class$com$talbenor$nms$server$logic$GeneralAliasObject : ($class$com$talbenor$nms$server$logic$GeneralAliasObject = $class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new java.lang.Class[]{});
            $method_getAllClusters_10 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[]{});
            $method_getAllocatedSpace_11 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAllocatedSpace", new java.lang.Class[]{});
            $method_getBlockSize_12 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getBlockSize", new java.lang.Class[]{});
            $method_getChildren_13 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildren", new java.lang.Class[]{});
            $method_getChildrenOfVirtualVolumeTypeCount_14 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildrenOfVirtualVolumeTypeCount", new java.lang.Class[]{});
            $method_getClassId_15 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[]{});
            $method_getClientParameterList_16 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[]{});
            $method_getCluster_17 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[]{});
            // This is the first of the six LogicObject lookups, so this is where that interface is
            // loaded through $class$.
            $method_getCommKeyClassId_18 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[]{});
            $method_getCommKeyRefMap_19 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[]{});
            $method_getCommKeys_20 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[]{});
            $method_getConnectedVSwitchCounter_21 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[]{});
            $method_getConnectedVSwitchesAsList_22 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[]{});
            $method_getConnectedVSwitchesList_23 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[]{});
            // This is the first GeneralSCSIDevice lookup. Loading that interface here also runs
            // its static initialization, because the one-argument Class.forName initializes the
            // class it loads.
            $method_getDriveType_24 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getDriveType", new java.lang.Class[]{});
            $method_getEndAddress_25 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getEndAddress", new java.lang.Class[]{});
            $method_getEntityName_26 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getEntityName", new java.lang.Class[]{});
            $method_getGroup_27 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getGroup", new java.lang.Class[]{});
            // getInactiveVSwitch comes from GeneralLogicObject although it sits among the
            // GeneralSCSIDevice lookups. Each line names its own interface, so the order of these
            // statements does not decide where a method is looked up.
            $method_getInactiveVSwitch_28 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[]{});
            $method_getInfo_29 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getInfo", new java.lang.Class[]{});
            $method_getLUN_30 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getLUN", new java.lang.Class[]{});
            $method_getNonAllocatedSpace_31 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getNonAllocatedSpace", new java.lang.Class[]{});
            $method_getParentLU_32 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentLU", new java.lang.Class[]{});
            $method_getParentVolume_33 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentVolume", new java.lang.Class[]{});
            $method_getPositionInParent_34 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getPositionInParent", new java.lang.Class[]{});
            $method_getProductID_35 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getProductID", new java.lang.Class[]{});
            $method_getPropagatedState_36 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[]{});
            $method_getPropagationStateDependent_37 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[]{});
            $method_getRevisionLevel_38 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getRevisionLevel", new java.lang.Class[]{});
            $method_getSCSIVersion_39 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getSCSIVersion", new java.lang.Class[]{});
            $method_getSerialNumber_40 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getSerialNumber", new java.lang.Class[]{});
            $method_getTotalSpace_41 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getTotalSpace", new java.lang.Class[]{});
            $method_getTransportType_42 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getTransportType", new java.lang.Class[]{});
            $method_getType_43 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getType", new java.lang.Class[]{});
            $method_getVendor_44 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getVendor", new java.lang.Class[]{});
            $method_getVolumeState_45 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getVolumeState", new java.lang.Class[]{});
            // This is the only RemoteObject lookup, so that interface is loaded here and its cache
            // is read nowhere else.
            $method_hashKey_46 = ($class$com$talbenor$nms$server$RemoteObject != null ? $class$com$talbenor$nms$server$RemoteObject : ($class$com$talbenor$nms$server$RemoteObject = $class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[]{});
            $method_isBlinking_47 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("isBlinking", new java.lang.Class[]{});
            $method_isChildOfMirror_48 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isChildOfMirror", new java.lang.Class[]{});
            $method_isExposed_49 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isExposed", new java.lang.Class[]{});
            $method_isFree_50 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isFree", new java.lang.Class[]{});
            $method_isInDeletionProcess_51 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[]{});
            $method_isMissing_52 = ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("isMissing", new java.lang.Class[]{});
            $method_isNonFunctional_53 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isNonFunctional", new java.lang.Class[]{});
            $method_isOneOfTheVolumesInHierarchyNeedSync_54 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isOneOfTheVolumesInHierarchyNeedSync", new java.lang.Class[]{});
            // The method name is matched character for character by getMethod, so this string must
            // keep the interface's spelling exactly as it stands. The same applies to the
            // caller-facing name of the method below.
            $method_isParameterCodeExsist_55 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[]{($class$com$talbenor$nms$server$util$ParameterCode != null ? $class$com$talbenor$nms$server$util$ParameterCode : ($class$com$talbenor$nms$server$util$ParameterCode = $class$("com.talbenor.nms.server.util.ParameterCode")))});
            $method_isProvisioned_56 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isProvisioned", new java.lang.Class[]{});
            $method_isRedundant_57 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[]{});
            $method_isSnapshotSource_58 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isSnapshotSource", new java.lang.Class[]{});
            $method_mirrorSync_59 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("mirrorSync", new java.lang.Class[]{});
            // CommKeyClassId is already cached from addMirror, so this parameter costs no extra
            // class load.
            $method_offlineCopy_60 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("offlineCopy", new java.lang.Class[]{($class$com$talbenor$nms$server$util$CommKeyClassId != null ? $class$com$talbenor$nms$server$util$CommKeyClassId : ($class$com$talbenor$nms$server$util$CommKeyClassId = $class$("com.talbenor.nms.server.util.CommKeyClassId")))});
            $method_refresh_61 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[]{});
            // "[L...;" is the binary name that Class.forName expects for an array type. The bare
            // element name would resolve to ClientParameterCode itself, and the refreshFields
            // lookup would then find no matching method.
            $method_refreshFields_62 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[]{($class$_$3Lcom$talbenor$nms$server$logic$ClientParameterCode$ != null ? $class$_$3Lcom$talbenor$nms$server$logic$ClientParameterCode$ : ($class$_$3Lcom$talbenor$nms$server$logic$ClientParameterCode$ = $class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
            // Same parameter type as offlineCopy. replace and offlineCopy differ only in name,
            // Method field and hash.
            $method_replace_63 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("replace", new java.lang.Class[]{($class$com$talbenor$nms$server$util$CommKeyClassId != null ? $class$com$talbenor$nms$server$util$CommKeyClassId : ($class$com$talbenor$nms$server$util$CommKeyClassId = $class$("com.talbenor.nms.server.util.CommKeyClassId")))});
            // There are two parameters, in the order CommKeyClassId, String. getMethod matches
            // them by position, so the resize call must build its argument array in that same
            // order.
            $method_resize_64 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("resize", new java.lang.Class[]{($class$com$talbenor$nms$server$util$CommKeyClassId != null ? $class$com$talbenor$nms$server$util$CommKeyClassId : ($class$com$talbenor$nms$server$util$CommKeyClassId = $class$("com.talbenor.nms.server.util.CommKeyClassId"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class$("java.lang.String")))});
            // AlarmSeverity is loaded here for the first and only time.
            $method_setAcknowledgeStateSeverity_65 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[]{($class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? $class$com$talbenor$nms$server$alarm$AlarmSeverity : ($class$com$talbenor$nms$server$alarm$AlarmSeverity = $class$("com.talbenor.nms.server.alarm.AlarmSeverity")))});
            // setExposed and setFree each take one primitive boolean, and only their names tell
            // the two lookups apart.
            $method_setExposed_66 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setExposed", new java.lang.Class[]{java.lang.Boolean.TYPE});
            $method_setFree_67 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setFree", new java.lang.Class[]{java.lang.Boolean.TYPE});
            // Java evaluates the receiver before the argument list, so the VolumeNode field is
            // already non-null when the parameter ternary reads it, and no second load happens.
            // Integer.TYPE matches the primitive int parameter in the same way Boolean.TYPE
            // matches booleans.
            $method_setParent_68 = ($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setParent", new java.lang.Class[]{($class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class$("com.talbenor.nms.server.logic.volume.VolumeNode"))), java.lang.Integer.TYPE});
            // The Synchronizeable interface is loaded only for this last lookup. getMethod never
            // returns null, so once control leaves the try normally, all seventy Method fields are
            // set.
            $method_synchronize_69 = ($class$com$talbenor$nms$server$logic$Synchronizeable != null ? $class$com$talbenor$nms$server$logic$Synchronizeable : ($class$com$talbenor$nms$server$logic$Synchronizeable = $class$("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new java.lang.Class[]{});
        }
        catch (NoSuchMethodException e) {
            // Any method name or parameter type that no longer matches its interface ends up here,
            // and the whole stub class becomes unusable. NoSuchMethodError is an Error, so the JVM
            // rethrows it from the static initializer without wrapping it and marks the class as
            // failed. Every later attempt to use the stub then gets NoClassDefFoundError. Renaming
            // or retyping one interface method therefore breaks all seventy calls, not only the
            // one that changed.
            throw new NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    
    // constructors
    public SequentialAccessDeviceImpl_Stub(java.rmi.server.RemoteRef ref) {
        // RemoteStub keeps this reference in its protected ref field, which every method below
        // uses. The one-argument RemoteRef constructor is the shape RMI looks for when it creates
        // a stub for an exported object.
        super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of addMirror(CommKeyClassId, String, boolean)
    public SrFuture addMirror(CommKeyClassId $param_CommKeyClassId_1, String $param_String_2, boolean $param_boolean_3) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // addMirror is looked up on VolumeNode and declares IllegalValueException, so it has four
        // catch clauses where methods declaring only RemoteException have three. The stub does not
        // check its arguments: a null key or string goes into the array as is, and only the remote
        // side can reject it.
        try {
            // The trailing long is the operation hash that travels with the call. The remote side
            // uses it to pick the method, so it must stay paired with exactly this name and
            // parameter list. If the signature in the static initializer changes but this number
            // does not, the call fails on the remote side. The boolean argument is boxed through
            // the shared Boolean constants because an Object[] cannot hold a primitive.
            return (SrFuture)ref.invoke(this, $method_addMirror_0, new java.lang.Object[]{$param_CommKeyClassId_1, $param_String_2, ($param_boolean_3 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -2968020137217352968L);
        }
        catch (java.lang.RuntimeException e) {
            // RuntimeException must be caught and rethrown before the general Exception clause.
            // Otherwise it would be wrapped in UnexpectedException, and callers would lose the
            // original type. Every catch for a subtype has to precede the Exception clause, or the
            // compiler rejects the later clause as unreachable.
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            // RemoteException, including its transport and marshalling subtypes, is declared by
            // the method, so it passes through unchanged.
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // IllegalValueException is declared on this method, so it reaches the caller as is.
            // Only methods whose signature declares it have this clause.
            throw e;
        }
        catch (java.lang.Exception e) {
            // Any other checked exception cannot be thrown from here because the method does not
            // declare it. UnexpectedException is itself a RemoteException, so callers still see
            // only declared types, and the original is kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of changeElement(ClientParameterCode, Object)
    public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // The second parameter is declared Object, so any value can be put into the array. invoke
        // still has to marshal that value, and one it cannot write fails with a RemoteException
        // before the remote side sees the call.
        try {
            // This is the two-argument changeElement. It is told apart from the HashMap overload
            // by its own Method and hash, not by its name.
            return (SrFuture)ref.invoke(this, $method_changeElement_1, new java.lang.Object[]{$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // This clause can follow the RemoteException clause only because IllegalValueException
            // is neither a RemoteException nor a RuntimeException. If it became a subclass of
            // either, the compiler would reject this clause as unreachable.
            throw e;
        }
        catch (java.lang.Exception e) {
            // RemoteRef.invoke is declared to throw Exception. Without this final clause, the
            // method could not keep its narrower throws list.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of changeElement(HashMap)
    public SrFuture changeElement(HashMap $param_HashMap_1) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // The caller's compiler picks this overload over the two-argument one by the number of
        // arguments alone; the stub never looks at the map to decide. The map is marshalled with
        // its entries, so each key and value must be writable by invoke.
        try {
            // This is the HashMap overload of changeElement. The map travels as the single element
            // of the argument array.
            return (SrFuture)ref.invoke(this, $method_changeElement_2, new java.lang.Object[]{$param_HashMap_1}, 6338657612982642964L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // Both changeElement overloads declare IllegalValueException, so both pass it through
            // unchanged.
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of checkAliasConsistencyBetweenVSwitches()
    public String[] checkAliasConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
        // checkAliasConsistencyBetweenVSwitches is one of the two operations looked up on
        // GeneralAliasObject. Its result is cast to String[]. Casting null never fails, so a null
        // reply reaches the caller as null, while an array of another component type raises
        // ClassCastException.
        try {
            // A method with no parameters passes null instead of an empty array as its argument
            // list.
            return (String[])ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_3, null, 7854334631817989789L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            // Methods like this one list only RemoteException, so every other checked exception
            // that invoke raises, whatever its type, ends up here and is wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of checkConsistencyBetweenVSwitches()
    public HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
        // The raw HashMap is returned exactly as invoke produced it. The stub neither inspects its
        // contents nor builds a new map.
        try {
            // The result is cast to HashMap. A value of another type would raise
            // ClassCastException, which the first catch rethrows unchanged.
            return (HashMap)ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4, null, 3115589605696290764L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // loads a class by name for the cached class fields used in the static initializer
    static java.lang.Class $class$(java.lang.String className) {
        // This helper lets the static initializer resolve a class inside a field-assigning
        // expression without a try block of its own.
        try {
            // The one-argument forName uses the class loader that defined this stub and
            // initializes the class it loads. Every interface and parameter type named in the
            // initializer must therefore be visible to that loader, and its static initialization
            // runs as part of initializing the stub.
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            // A missing class becomes an unchecked NoClassDefFoundError that escapes the static
            // initializer and fails class loading. Only the message is carried over, not the
            // original exception.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    // implementation of deleteElement()
    public SrFuture deleteElement() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // deleteElement takes no parameters yet still declares IllegalValueException, so it keeps
        // the extra pass-through clause. The SrFuture cast is the only processing the result gets
        // in the stub.
        try {
            return (SrFuture)ref.invoke(this, $method_deleteElement_5, null, 781814968280677785L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAccessibleSpace()
    public BigInteger getAccessibleSpace() throws java.rmi.RemoteException {
        // getAccessibleSpace returns BigInteger, as do getAllocatedSpace, getEndAddress,
        // getNonAllocatedSpace and getTotalSpace. These results stay objects, so a null reply
        // reaches the caller as null instead of failing the way the int and boolean getters do on
        // unboxing.
        try {
            return (BigInteger)ref.invoke(this, $method_getAccessibleSpace_6, null, 5717252632370367373L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getActiveVswitch()
    public VSwitch getActiveVswitch() throws java.rmi.RemoteException {
        // getActiveVswitch is looked up on GeneralLogicObject. Its result is narrowed to VSwitch
        // by a checked cast. A null passes through that cast, so callers that need a switch must
        // test for null themselves.
        try {
            return (VSwitch)ref.invoke(this, $method_getActiveVswitch_7, null, -1006928878294940006L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAlarmGenerator()
    public AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
        // This has the same shape as getActiveVswitch: a no-argument GeneralLogicObject call whose
        // Object result is narrowed by a cast. A reply of another class raises ClassCastException,
        // which the first catch passes on unwrapped.
        try {
            return (AlarmGenerator)ref.invoke(this, $method_getAlarmGenerator_8, null, 8600909499335642750L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAlias()
    public String getAlias() throws java.rmi.RemoteException {
        // getAlias and checkAliasConsistencyBetweenVSwitches are the only lookups that read the
        // GeneralAliasObject cache. The String reply is returned unchanged, including null.
        try {
            return (String)ref.invoke(this, $method_getAlias_9, null, 4656532785810303280L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAllClusters()
    public Cluster[] getAllClusters() throws java.rmi.RemoteException {
        // Java array casts check the runtime component type. The reply must therefore be a
        // Cluster[] or an array of a Cluster subtype, and an Object[] that happens to hold
        // clusters would still fail with ClassCastException.
        try {
            return (Cluster[])ref.invoke(this, $method_getAllClusters_10, null, -1557538636471547524L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAllocatedSpace()
    public BigInteger getAllocatedSpace() throws java.rmi.RemoteException {
        // This is looked up on VolumeNode, while getNonAllocatedSpace comes from
        // GeneralSCSIDevice. The stub does no arithmetic between the space values, and each one is
        // its own remote round trip.
        try {
            return (BigInteger)ref.invoke(this, $method_getAllocatedSpace_11, null, -98471227626238250L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getBlockSize()
    public int getBlockSize() throws java.rmi.RemoteException {
        // The reply is cast to Integer before intValue. A reply of another wrapper type, such as
        // Long, therefore fails with ClassCastException instead of being converted.
        try {
            // A primitive result arrives boxed. If a null came back, intValue would throw
            // NullPointerException, which the RuntimeException clause passes through.
            return ((java.lang.Integer)ref.invoke(this, $method_getBlockSize_12, null, -8209078885987176732L)).intValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getChildren()
    public List getChildren() throws java.rmi.RemoteException {
        // The raw List is returned as received. Element types are not checked here, so a wrong
        // element type surfaces only when a caller casts an element.
        try {
            return (List)ref.invoke(this, $method_getChildren_13, null, -959599642688700452L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getChildrenOfVirtualVolumeTypeCount()
    public int getChildrenOfVirtualVolumeTypeCount() throws java.rmi.RemoteException {
        // Example: a reply of Integer 3 becomes int 3. The Method was looked up on VolumeNode with
        // no parameters.
        try {
            // The count is returned as an int by unboxing the Integer result. The same null rule
            // as getBlockSize applies.
            return ((java.lang.Integer)ref.invoke(this, $method_getChildrenOfVirtualVolumeTypeCount_14, null, 8805016589930399655L)).intValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getClassId()
    public ClassID getClassId() throws java.rmi.RemoteException {
        // getClassId returns the imported util ClassID type, which is distinct from the
        // CommKeyClassId that getCommKeyClassId returns. The cast checks against ClassID alone.
        try {
            return (ClassID)ref.invoke(this, $method_getClassId_15, null, -647321904742679923L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getClientParameterList()
    public HashMap getClientParameterList() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // Unlike the other getters, this one declares IllegalValueException and so has the extra
        // pass-through clause. The HashMap reply is cast the same way as in
        // checkConsistencyBetweenVSwitches.
        try {
            return (HashMap)ref.invoke(this, $method_getClientParameterList_16, null, 7292826524320771673L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCluster()
    public Cluster getCluster() throws java.rmi.RemoteException {
        // This returns a single Cluster, where getAllClusters returns a Cluster[]. The two use
        // separate Methods and hashes, so one cannot stand in for the other on the wire.
        try {
            return (Cluster)ref.invoke(this, $method_getCluster_17, null, -7155838461756835145L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCommKeyClassId()
    public CommKeyClassId getCommKeyClassId() throws java.rmi.RemoteException {
        // This is the first of the six operations looked up on LogicObject, which run through
        // getConnectedVSwitchesList. All of them share the LogicObject cache filled on the first
        // lookup.
        try {
            return (CommKeyClassId)ref.invoke(this, $method_getCommKeyClassId_18, null, -2914857323018574173L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCommKeyRefMap()
    public CommKeyRefMap getCommKeyRefMap() throws java.rmi.RemoteException {
        // The CommKeyRefMap reply is cast and returned. As with every reference-typed result here,
        // a null reply passes through unchanged.
        try {
            return (CommKeyRefMap)ref.invoke(this, $method_getCommKeyRefMap_19, null, 7407624565848999204L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCommKeys()
    public CommKey[] getCommKeys() throws java.rmi.RemoteException {
        // The cast needs a CommKey[] at run time. An empty array and null remain distinct results,
        // because the stub returns whichever one invoke produced.
        try {
            return (CommKey[])ref.invoke(this, $method_getCommKeys_20, null, 3895225564601034616L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getConnectedVSwitchCounter()
    public int getConnectedVSwitchCounter() throws java.rmi.RemoteException {
        // This counter and the length of getConnectedVSwitchesList come from separate remote
        // calls. Nothing in the stub makes them agree if the remote state changes between the two.
        try {
            // The counter is unboxed from Integer. The same null rule as getBlockSize applies.
            return ((java.lang.Integer)ref.invoke(this, $method_getConnectedVSwitchCounter_21, null, 8371012995316967356L)).intValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getConnectedVSwitchesAsList()
    public List getConnectedVSwitchesAsList() throws java.rmi.RemoteException {
        // This is the raw List form; getConnectedVSwitchesList returns an array instead. Each is
        // its own round trip, so fetching both costs two calls.
        try {
            return (List)ref.invoke(this, $method_getConnectedVSwitchesAsList_22, null, -731690517278719941L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getConnectedVSwitchesList()
    public VSwitch[] getConnectedVSwitchesList() throws java.rmi.RemoteException {
        // The reply is cast to VSwitch[], and the same component-type rule as in getAllClusters
        // applies.
        try {
            return (VSwitch[])ref.invoke(this, $method_getConnectedVSwitchesList_23, null, -5112930532163731920L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getDriveType()
    public PhysicalStorageDriveTypeConstant getDriveType() throws java.rmi.RemoteException {
        // getDriveType is the first operation looked up on GeneralSCSIDevice. Its reply is cast to
        // the imported PhysicalStorageDriveTypeConstant type, and null passes through.
        try {
            return (PhysicalStorageDriveTypeConstant)ref.invoke(this, $method_getDriveType_24, null, -8696028556637610274L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getEndAddress()
    public BigInteger getEndAddress() throws java.rmi.RemoteException {
        // The BigInteger reply is returned as is; the null behaviour is the one shared by all the
        // BigInteger getters.
        try {
            return (BigInteger)ref.invoke(this, $method_getEndAddress_25, null, 610805745597998607L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getEntityName()
    public String getEntityName() throws java.rmi.RemoteException {
        // A String reply from a GeneralSCSIDevice lookup, returned unchanged.
        try {
            return (String)ref.invoke(this, $method_getEntityName_26, null, 758464970559037085L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getGroup()
    public String getGroup() throws java.rmi.RemoteException {
        // Another GeneralSCSIDevice String getter. On the wire, only the Method field and hash
        // tell it apart from getEntityName and getInfo.
        try {
            return (String)ref.invoke(this, $method_getGroup_27, null, -6683173000674855609L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getInactiveVSwitch()
    public VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
        // getInactiveVSwitch and getActiveVswitch are separate remote calls. Reading both gives
        // two answers that may reflect different moments of the remote state.
        try {
            return (VSwitch)ref.invoke(this, $method_getInactiveVSwitch_28, null, 8293869625623699063L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getInfo()
    public String getInfo() throws java.rmi.RemoteException {
        // getInfo returns a String from GeneralSCSIDevice, and the stub does no parsing of it.
        try {
            return (String)ref.invoke(this, $method_getInfo_29, null, -992675412292576092L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getLUN()
    public String getLUN() throws java.rmi.RemoteException {
        // getLUN returns a String, not a number, and the stub does not parse it; the only step is
        // the cast to String.
        try {
            return (String)ref.invoke(this, $method_getLUN_30, null, 2642950889574535542L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getNonAllocatedSpace()
    public BigInteger getNonAllocatedSpace() throws java.rmi.RemoteException {
        // This comes from GeneralSCSIDevice, unlike getAllocatedSpace from VolumeNode. The two are
        // separate calls, and no relation between them or to getTotalSpace is checked here.
        try {
            return (BigInteger)ref.invoke(this, $method_getNonAllocatedSpace_31, null, 1248961863217652467L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getParentLU()
    public com.talbenor.nms.server.logic.lu.LU getParentLU() throws java.rmi.RemoteException {
        // The LU type is not imported, so the cast names it in full. The Method was looked up on
        // VolumeNode with no parameters.
        try {
            // The result is cast to the fully qualified LU type. A mismatch raises
            // ClassCastException, which the first catch rethrows.
            return (com.talbenor.nms.server.logic.lu.LU)ref.invoke(this, $method_getParentLU_32, null, -6887732195629096854L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getParentVolume()
    public com.talbenor.nms.server.logic.volume.Volume getParentVolume() throws java.rmi.RemoteException {
        // Also a VolumeNode lookup. Volume is named in full, like LU above.
        try {
            // The result is cast to the fully qualified Volume type. A mismatch is handled the
            // same way as in getParentLU.
            return (com.talbenor.nms.server.logic.volume.Volume)ref.invoke(this, $method_getParentVolume_33, null, 3594209649381144282L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPositionInParent()
    public java.lang.Integer getPositionInParent() throws java.rmi.RemoteException {
        // setParent takes a primitive int, while this getter returns Integer. A position can
        // therefore come back as null, although setParent can never send one.
        try {
            // The declared return type is Integer, not int, so the cast lets a null result through
            // instead of failing on unboxing.
            return (java.lang.Integer)ref.invoke(this, $method_getPositionInParent_34, null, -2440768408453177331L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getProductID()
    public String getProductID() throws java.rmi.RemoteException {
        // A String reply from GeneralSCSIDevice, returned unchanged.
        try {
            return (String)ref.invoke(this, $method_getProductID_35, null, -6855331864480493981L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPropagatedState()
    public AlarmSeverity getPropagatedState() throws java.rmi.RemoteException {
        // The reply is an AlarmSeverity, the same type that setAcknowledgeStateSeverity sends, and
        // it comes from a GeneralLogicObject lookup.
        try {
            return (AlarmSeverity)ref.invoke(this, $method_getPropagatedState_36, null, 6908719442655560844L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPropagationStateDependent()
    public Vector getPropagationStateDependent() throws java.rmi.RemoteException {
        // A raw Vector reply, cast without checking its elements.
        try {
            return (Vector)ref.invoke(this, $method_getPropagationStateDependent_37, null, 5111976889589858180L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getRevisionLevel()
    public String getRevisionLevel() throws java.rmi.RemoteException {
        // A String reply from GeneralSCSIDevice, passed back with no conversion.
        try {
            return (String)ref.invoke(this, $method_getRevisionLevel_38, null, -1083045177955837237L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getSCSIVersion()
    public java.lang.Integer getSCSIVersion() throws java.rmi.RemoteException {
        // This is looked up on GeneralSCSIDevice. Unlike getBlockSize, which unboxes, this getter
        // keeps its Integer wrapper.
        try {
            // This returns Integer without unboxing, so a null result reaches the caller as null.
            return (java.lang.Integer)ref.invoke(this, $method_getSCSIVersion_39, null, -4593669429367595254L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getSerialNumber()
    public String getSerialNumber() throws java.rmi.RemoteException {
        // A String reply from GeneralSCSIDevice, returned unchanged.
        try {
            return (String)ref.invoke(this, $method_getSerialNumber_40, null, 5572660119597412281L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getTotalSpace()
    public BigInteger getTotalSpace() throws java.rmi.RemoteException {
        // This is the last of the BigInteger getters; like the others, it is a separate remote
        // call with its own hash.
        try {
            return (BigInteger)ref.invoke(this, $method_getTotalSpace_41, null, 9100930068390062400L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getTransportType()
    public com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant getTransportType() throws java.rmi.RemoteException {
        // The constant type is not imported, so the cast spells it out in full.
        try {
            return (com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant)ref.invoke(this, $method_getTransportType_42, null, 3573864496528303899L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getType()
    public String getType() throws java.rmi.RemoteException {
        // getType returns a String, while getDriveType returns a constant type. The two are
        // separate operations with distinct hashes.
        try {
            return (String)ref.invoke(this, $method_getType_43, null, 6339767745089472097L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getVendor()
    public String getVendor() throws java.rmi.RemoteException {
        // A String reply from GeneralSCSIDevice, returned unchanged.
        try {
            return (String)ref.invoke(this, $method_getVendor_44, null, 177711091525857702L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getVolumeState()
    public com.talbenor.nms.server.util.types.constants.SrBITSConstant getVolumeState() throws java.rmi.RemoteException {
        // This is looked up on VolumeNode, and the constant type is named in full.
        try {
            return (com.talbenor.nms.server.util.types.constants.SrBITSConstant)ref.invoke(this, $method_getVolumeState_45, null, 3910108464032214938L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of hashKey()
    public String hashKey() throws java.rmi.RemoteException {
        // hashKey is a remote call like the others. It is unrelated to hashCode, which the stub
        // inherits from java.rmi.server.RemoteObject and which does not contact the remote side.
        try {
            return (String)ref.invoke(this, $method_hashKey_46, null, 875499086182497564L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isBlinking()
    public boolean isBlinking() throws java.rmi.RemoteException {
        // This is looked up on GeneralSCSIDevice. The cast to Boolean comes before booleanValue,
        // so a reply that is not a Boolean fails with ClassCastException.
        try {
            // A boolean result is unboxed from Boolean. A null would throw NullPointerException,
            // which the RuntimeException clause rethrows.
            return ((java.lang.Boolean)ref.invoke(this, $method_isBlinking_47, null, 5472178781003891334L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isChildOfMirror()
    public boolean isChildOfMirror() throws java.rmi.RemoteException {
        // A VolumeNode predicate, with the same unboxing rule as isBlinking.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isChildOfMirror_48, null, 8137479245480361092L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isExposed()
    public boolean isExposed() throws java.rmi.RemoteException {
        // isExposed reads what setExposed writes, but each is its own remote call. A read after a
        // set sees the remote state at that moment, not a value kept in the stub.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isExposed_49, null, -4056938210205190087L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isFree()
    public boolean isFree() throws java.rmi.RemoteException {
        // This pairs with setFree in the same way isExposed pairs with setExposed, and nothing is
        // cached locally.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isFree_50, null, 2545805489081103984L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isInDeletionProcess()
    public boolean isInDeletionProcess() throws java.rmi.RemoteException {
        // A GeneralLogicObject predicate, unboxed like the others.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isInDeletionProcess_51, null, -305414752302810038L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isMissing()
    public boolean isMissing() throws java.rmi.RemoteException {
        // A GeneralSCSIDevice predicate; a null reply fails in booleanValue.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isMissing_52, null, 8157335936015754423L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isNonFunctional()
    public boolean isNonFunctional() throws java.rmi.RemoteException {
        // A VolumeNode predicate with no arguments, unboxed the same way.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isNonFunctional_53, null, -5231615559236026832L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isOneOfTheVolumesInHierarchyNeedSync()
    public boolean isOneOfTheVolumesInHierarchyNeedSync() throws java.rmi.RemoteException {
        // A VolumeNode predicate that sends no arguments. Whatever it evaluates happens on the
        // remote side.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isOneOfTheVolumesInHierarchyNeedSync_54, null, -5618274964518606786L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws java.rmi.RemoteException {
        // ParameterCode here is the util type, while changeElement and refreshFields take the
        // logic-package ClientParameterCode. The lookup would not find this method with the other
        // type.
        try {
            // The single ParameterCode argument is wrapped in a one-element array. The boolean
            // answer is unboxed as in the other predicates.
            return ((java.lang.Boolean)ref.invoke(this, $method_isParameterCodeExsist_55, new java.lang.Object[]{$param_ParameterCode_1}, 4780407859101082L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isProvisioned()
    public boolean isProvisioned() throws java.rmi.RemoteException {
        // A VolumeNode predicate, unboxed the same way.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isProvisioned_56, null, 8407718834877230378L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isRedundant()
    public boolean isRedundant() throws java.rmi.RemoteException {
        // A GeneralLogicObject predicate, unboxed the same way.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isRedundant_57, null, 6689983509445842894L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isSnapshotSource()
    public boolean isSnapshotSource() throws java.rmi.RemoteException {
        // A VolumeNode predicate and the last of the boolean getters.
        try {
            return ((java.lang.Boolean)ref.invoke(this, $method_isSnapshotSource_58, null, 5957591977589947169L)).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of mirrorSync()
    public SrFuture mirrorSync() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // This takes no parameters yet declares IllegalValueException, so it has the extra clause.
        // It is looked up on VolumeNode.
        try {
            return (SrFuture)ref.invoke(this, $method_mirrorSync_59, null, -5705542548804816806L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of offlineCopy(CommKeyClassId)
    public SrFuture offlineCopy(CommKeyClassId $param_CommKeyClassId_1) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // offlineCopy, replace, resize and addMirror all take a CommKeyClassId as their first
        // parameter.
        try {
            // The target key is the only argument. IllegalValueException is declared and rethrown
            // separately.
            return (SrFuture)ref.invoke(this, $method_offlineCopy_60, new java.lang.Object[]{$param_CommKeyClassId_1}, -1203560601625021874L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of refresh()
    public SrFuture refresh() throws java.rmi.RemoteException {
        // refresh declares only RemoteException, unlike deleteElement and mirrorSync, so it has
        // three catch clauses.
        try {
            return (SrFuture)ref.invoke(this, $method_refresh_61, null, 5778113532951736463L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of refreshFields(ClientParameterCode[])
    public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws java.rmi.RemoteException {
        // An empty array is sent as an empty array, and a null array as a null element. The stub
        // rejects neither.
        try {
            // The whole array is one element of the argument list, not spread across it. This
            // matches the single array Class in its lookup.
            return (SrFuture)ref.invoke(this, $method_refreshFields_62, new java.lang.Object[]{$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of replace(CommKeyClassId)
    public SrFuture replace(CommKeyClassId $param_CommKeyClassId_1) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // replace differs from offlineCopy only in its Method field and hash.
        try {
            // This follows the same one-argument pattern as offlineCopy, with its own Method and
            // hash.
            return (SrFuture)ref.invoke(this, $method_replace_63, new java.lang.Object[]{$param_CommKeyClassId_1}, -904650379889574846L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of resize(CommKeyClassId, String)
    public SrFuture resize(CommKeyClassId $param_CommKeyClassId_1, String $param_String_2) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // The string is passed through unchanged; the stub does not parse or check it.
        try {
            // The key and the string are passed in declaration order. The order must match the
            // CommKeyClassId, String lookup in the static initializer.
            return (SrFuture)ref.invoke(this, $method_resize_64, new java.lang.Object[]{$param_CommKeyClassId_1, $param_String_2}, 3500973525628834542L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws java.rmi.RemoteException {
        // This is looked up on GeneralLogicObject. It is a void method that declares only
        // RemoteException.
        try {
            // This method returns void, so the value from invoke is ignored. Failures still
            // surface through the catch clauses.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_65, new java.lang.Object[]{$param_AlarmSeverity_1}, 8174725445783303444L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setExposed(boolean)
    public void setExposed(boolean $param_boolean_1) throws java.rmi.RemoteException {
        // This is looked up on VolumeNode with a primitive boolean parameter.
        try {
            // The flag is boxed through the shared Boolean constants, as every argument must be an
            // Object.
            ref.invoke(this, $method_setExposed_66, new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 6381305197348931976L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setFree(boolean)
    public void setFree(boolean $param_boolean_1) throws java.rmi.RemoteException {
        // setExposed and setFree both send one flag, and on the wire only their Method and hash
        // tell them apart.
        try {
            // The flag is boxed the same way as in setExposed.
            ref.invoke(this, $method_setFree_67, new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 2449744287936484170L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setParent(VolumeNode, int)
    public void setParent(com.talbenor.nms.server.logic.volume.VolumeNode $param_VolumeNode_1, int $param_int_2) throws java.rmi.RemoteException {
        // Example: setParent(node, 2) sends the array {node, Integer 2}. Unlike the boolean
        // arguments, which reuse the shared constants, each call allocates a fresh Integer.
        try {
            // The int position is boxed into a new Integer. The parent node and the position fill
            // the two slots that match VolumeNode and Integer.TYPE in the lookup.
            ref.invoke(this, $method_setParent_68, new java.lang.Object[]{$param_VolumeNode_1, new java.lang.Integer($param_int_2)}, -2199442270629087424L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of synchronize()
    public int synchronize() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // This is the only operation looked up on Synchronizeable. Example: a reply of Integer 0
        // returns 0, and a null reply fails in intValue.
        try {
            // The int result is unboxed from Integer. IllegalValueException is declared here and
            // rethrown below, unlike the predicates.
            return ((java.lang.Integer)ref.invoke(this, $method_synchronize_69, null, 1447625439601802839L)).intValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            // This is the last of the seventy wrappers. Each one ends with this clause, so no
            // checked exception from invoke leaves a method undeclared.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
