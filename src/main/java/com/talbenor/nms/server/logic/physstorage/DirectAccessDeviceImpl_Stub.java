/*
 * Forwards each operation on a direct access device to its server-side object through the
 * RemoteRef inherited from RemoteStub. The static initializer runs once, when the class loads, and
 * resolves one reflected Method per remote operation on the interface that declares it, with the
 * $class helper loading the Class objects those lookups need. Each public method puts its
 * arguments in an Object array, boxing primitives, and calls ref.invoke with the matching Method
 * field and a fixed long. It then casts or unboxes the reply. Exceptions follow one scheme
 * everywhere: runtime, remote and declared checked exceptions are rethrown unchanged, and any
 * other checked exception is wrapped in java.rmi.UnexpectedException. The Method fields are
 * written only during class initialization and only read afterwards, so every instance shares them
 * without further setup.
 */
package com.talbenor.nms.server.logic.physstorage;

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
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for a direct access device held by another JVM. Each interface method packs
 * its arguments into an Object array and hands them to the RemoteRef. Along with them go the
 * matching java.lang.reflect.Method and a long identifier, and the reply is cast back to the
 * declared type. The stub holds no device state, so every call is a separate round trip, and two
 * successive getters may see different server states. The RemoteObject in the implements list is
 * com.talbenor.nms.server.RemoteObject from the imports, not java.rmi.server.RemoteObject, which
 * RemoteStub already extends.
 */
public final class DirectAccessDeviceImpl_Stub
    extends RemoteStub
    implements DirectAccessDevice, GeneralSCSIDevice, VolumeNode, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * Fixes the serialization version of the stub, which is Serializable through
     * java.rmi.server.RemoteObject. A stub written by one JVM is read by another only if both
     * class files carry the same value. Changing this 2 makes stubs serialized by peers that still
     * have the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflected Method per remote operation, filled in by the static initializer and read by
     * the public method of the same name. The numeric suffix keeps overloads apart and orders the
     * fields. Each field stays paired with one invoke call and one long constant, so moving a
     * field to a neighbouring method would send that neighbour's operation instead.
     */
    private static java.lang.reflect.Method $method_addMirror_0;
    /**
     * changeElement is overloaded, so it needs two fields. The _1 field is resolved with the
     * parameter list (ClientParameterCode, Object), and the _2 field with (HashMap). Each public
     * overload passes its own field, and swapping them would pair a Method with an argument array
     * of the wrong length.
     */
    private static java.lang.reflect.Method $method_changeElement_1;
    private static java.lang.reflect.Method $method_changeElement_2;
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_4;
    /**
     * createSubDirectAccessDevice has three overloads and so gets three fields. They are resolved
     * with one, two and three parameter types: (String), (String, BigInteger) and (String,
     * BigInteger, BigInteger).
     */
    private static java.lang.reflect.Method $method_createSubDirectAccessDevice_5;
    private static java.lang.reflect.Method $method_createSubDirectAccessDevice_6;
    private static java.lang.reflect.Method $method_createSubDirectAccessDevice_7;
    private static java.lang.reflect.Method $method_deleteElement_8;
    private static java.lang.reflect.Method $method_getAccessibleSpace_9;
    private static java.lang.reflect.Method $method_getActiveVswitch_10;
    private static java.lang.reflect.Method $method_getAlarmGenerator_11;
    private static java.lang.reflect.Method $method_getAlias_12;
    private static java.lang.reflect.Method $method_getAllClusters_13;
    private static java.lang.reflect.Method $method_getAllocatedSpace_14;
    private static java.lang.reflect.Method $method_getBlockSize_15;
    private static java.lang.reflect.Method $method_getChildren_16;
    private static java.lang.reflect.Method $method_getChildrenOfVirtualVolumeTypeCount_17;
    private static java.lang.reflect.Method $method_getClassId_18;
    private static java.lang.reflect.Method $method_getClientParameterList_19;
    private static java.lang.reflect.Method $method_getCluster_20;
    private static java.lang.reflect.Method $method_getCommKeyClassId_21;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_22;
    private static java.lang.reflect.Method $method_getCommKeys_23;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_24;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_25;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_26;
    private static java.lang.reflect.Method $method_getDriveType_27;
    private static java.lang.reflect.Method $method_getEndAddress_28;
    private static java.lang.reflect.Method $method_getEntityName_29;
    private static java.lang.reflect.Method $method_getGroup_30;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_31;
    private static java.lang.reflect.Method $method_getInfo_32;
    private static java.lang.reflect.Method $method_getLUN_33;
    private static java.lang.reflect.Method $method_getNonAllocatedSpace_34;
    private static java.lang.reflect.Method $method_getParentLU_35;
    private static java.lang.reflect.Method $method_getParentVolume_36;
    private static java.lang.reflect.Method $method_getPositionInParent_37;
    private static java.lang.reflect.Method $method_getProductID_38;
    private static java.lang.reflect.Method $method_getPropagatedState_39;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_40;
    private static java.lang.reflect.Method $method_getRevisionLevel_41;
    private static java.lang.reflect.Method $method_getSCSIVersion_42;
    private static java.lang.reflect.Method $method_getSerialNumber_43;
    private static java.lang.reflect.Method $method_getStorageSpaceStatus_44;
    private static java.lang.reflect.Method $method_getSubDirectAccessDevices_45;
    private static java.lang.reflect.Method $method_getTotalSpace_46;
    private static java.lang.reflect.Method $method_getTransportType_47;
    private static java.lang.reflect.Method $method_getType_48;
    private static java.lang.reflect.Method $method_getVendor_49;
    private static java.lang.reflect.Method $method_getVolumeState_50;
    private static java.lang.reflect.Method $method_hashKey_51;
    private static java.lang.reflect.Method $method_isAllocable_52;
    private static java.lang.reflect.Method $method_isBlinking_53;
    private static java.lang.reflect.Method $method_isChildOfMirror_54;
    private static java.lang.reflect.Method $method_isDiskFull_55;
    private static java.lang.reflect.Method $method_isExposed_56;
    private static java.lang.reflect.Method $method_isFree_57;
    private static java.lang.reflect.Method $method_isInDeletionProcess_58;
    private static java.lang.reflect.Method $method_isMissing_59;
    private static java.lang.reflect.Method $method_isNonFunctional_60;
    private static java.lang.reflect.Method $method_isOneOfTheVolumesInHierarchyNeedSync_61;
    /**
     * The field keeps the operation's spelling exactly as the interface declares it, because
     * getMethod matches names character for character. Correcting the spelling here alone would
     * make the lookup throw NoSuchMethodException and stop the class from initializing.
     */
    private static java.lang.reflect.Method $method_isParameterCodeExsist_62;
    private static java.lang.reflect.Method $method_isProvisioned_63;
    private static java.lang.reflect.Method $method_isRedundant_64;
    private static java.lang.reflect.Method $method_isSnapshotSource_65;
    private static java.lang.reflect.Method $method_isWriteCacheEnabled_66;
    private static java.lang.reflect.Method $method_isWriteProtected_67;
    private static java.lang.reflect.Method $method_mirrorSync_68;
    private static java.lang.reflect.Method $method_offlineCopy_69;
    private static java.lang.reflect.Method $method_refresh_70;
    private static java.lang.reflect.Method $method_refreshFields_71;
    private static java.lang.reflect.Method $method_replace_72;
    private static java.lang.reflect.Method $method_resize_73;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_74;
    private static java.lang.reflect.Method $method_setExposed_75;
    private static java.lang.reflect.Method $method_setFree_76;
    private static java.lang.reflect.Method $method_setParent_77;
    /**
     * Last of the Method fields. synchronize is resolved on Synchronizeable and is the one
     * operation that returns a primitive int while also declaring IllegalValueException.
     */
    private static java.lang.reflect.Method $method_synchronize_78;
    
    // lazily resolved classes used to look up the remote methods
    static java.lang.Class $class$com$talbenor$nms$server$logic$volume$VolumeNode;
    /**
     * Each Class cache field stays null until the first lookup that needs it, then holds the
     * loaded class for every later lookup. CommKeyClassId, for example, is loaded by the addMirror
     * lookup and reused by the offlineCopy, replace and resize lookups without another
     * Class.forName call.
     */
    static java.lang.Class $class$com$talbenor$nms$server$util$CommKeyClassId;
    /**
     * String is loaded by the addMirror lookup and reused by the three createSubDirectAccessDevice
     * lookups and by resize. The fields are written only inside the static initializer, which the
     * JVM runs on a single thread, so the unsynchronized check-then-store is not raced.
     */
    static java.lang.Class $class$java$lang$String;
    static java.lang.Class $class$com$talbenor$nms$server$logic$GeneralLogicObject;
    static java.lang.Class $class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Object is needed only as the second parameter type of changeElement(ClientParameterCode,
     * Object). With java.lang.Object in the lookup, the Method found is the one that takes any
     * value, not a narrower overload.
     */
    static java.lang.Class $class$java$lang$Object;
    static java.lang.Class $class$java$util$HashMap;
    /**
     * Neither imported nor named in the implements list, this class is reached only by name, for
     * the getAlias and checkAliasConsistencyBetweenVSwitches lookups. If it cannot be found,
     * $class throws NoClassDefFoundError while the stub class is initializing.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$GeneralAliasObject;
    static java.lang.Class $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice;
    /**
     * BigInteger is first loaded by the two-argument createSubDirectAccessDevice lookup and reused
     * by the three-argument one, where it appears twice in the same parameter array.
     */
    static java.lang.Class $class$java$math$BigInteger;
    static java.lang.Class $class$com$talbenor$nms$server$logic$LogicObject;
    static java.lang.Class $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice;
    static java.lang.Class $class$com$talbenor$nms$server$RemoteObject;
    /**
     * ParameterCode, from the util package, is a different class from ClientParameterCode and has
     * its own cache field. It is used only for the isParameterCodeExsist lookup.
     */
    static java.lang.Class $class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the array class ClientParameterCode[], which the refreshFields lookup loads by its JVM
     * binary name with the leading [L and trailing semicolon. The field name follows that form so
     * it does not collide with the element-class field above.
     */
    static java.lang.Class $class$$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    static java.lang.Class $class$com$talbenor$nms$server$alarm$AlarmSeverity;
    /**
     * Synchronizeable is needed by the last lookup only. The order of these cache fields carries
     * no meaning, because each field is filled on first use whatever its position.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$Synchronizeable;
    
    static {
        // All lookups share this one try block, so the first missing method stops the remaining
        // lookups. Their fields stay null, but the class then fails to initialize, so no stub
        // instance can ever read them.
        try {
            // Each lookup first reads the cache field for the declaring interface and, only if it
            // is null, loads the class through $class and stores it in the same expression. Here
            // VolumeNode is loaded on its first use and reused by later lookups such as
            // getAccessibleSpace. The boolean parameter is given as Boolean.TYPE, so the lookup
            // matches addMirror(CommKeyClassId, String, boolean) and would not match a Boolean
            // parameter.
            $method_addMirror_0 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("addMirror", new java.lang.Class[] {(($class$com$talbenor$nms$server$util$CommKeyClassId != null) ? $class$com$talbenor$nms$server$util$CommKeyClassId : ($class$com$talbenor$nms$server$util$CommKeyClassId = $class("com.talbenor.nms.server.util.CommKeyClassId"))), (($class$java$lang$String != null) ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), java.lang.Boolean.TYPE});
            // Class.getMethod matches on the exact parameter types, so Object here and HashMap on
            // the next line select the two different changeElement overloads. A wrong type list
            // throws NoSuchMethodException, which fails the whole initializer.
            $method_changeElement_1 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {(($class$com$talbenor$nms$server$logic$ClientParameterCode != null) ? $class$com$talbenor$nms$server$logic$ClientParameterCode : ($class$com$talbenor$nms$server$logic$ClientParameterCode = $class("com.talbenor.nms.server.logic.ClientParameterCode"))), (($class$java$lang$Object != null) ? $class$java$lang$Object : ($class$java$lang$Object = $class("java.lang.Object")))});
            $method_changeElement_2 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {(($class$java$util$HashMap != null) ? $class$java$util$HashMap : ($class$java$util$HashMap = $class("java.util.HashMap")))});
            // The empty Class array matches a declaration that takes no arguments, and the
            // no-argument operations below use the same form. The Method found here is declared on
            // GeneralAliasObject, and getAlias is resolved the same way.
            $method_checkAliasConsistencyBetweenVSwitches_3 = (($class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? $class$com$talbenor$nms$server$logic$GeneralAliasObject : ($class$com$talbenor$nms$server$logic$GeneralAliasObject = $class("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[] {});
            $method_checkConsistencyBetweenVSwitches_4 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
            // The three createSubDirectAccessDevice lookups share DirectAccessDevice and String
            // and differ only in how many BigInteger parameters follow: none, one or two.
            // DirectAccessDevice is loaded here and reused for getStorageSpaceStatus, isDiskFull
            // and the other operations it declares.
            $method_createSubDirectAccessDevice_5 = (($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice : ($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice = $class("com.talbenor.nms.server.logic.physstorage.DirectAccessDevice"))).getMethod("createSubDirectAccessDevice", new java.lang.Class[] {(($class$java$lang$String != null) ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
            $method_createSubDirectAccessDevice_6 = (($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice : ($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice = $class("com.talbenor.nms.server.logic.physstorage.DirectAccessDevice"))).getMethod("createSubDirectAccessDevice", new java.lang.Class[] {(($class$java$lang$String != null) ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), (($class$java$math$BigInteger != null) ? $class$java$math$BigInteger : ($class$java$math$BigInteger = $class("java.math.BigInteger")))});
            $method_createSubDirectAccessDevice_7 = (($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice : ($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice = $class("com.talbenor.nms.server.logic.physstorage.DirectAccessDevice"))).getMethod("createSubDirectAccessDevice", new java.lang.Class[] {(($class$java$lang$String != null) ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), (($class$java$math$BigInteger != null) ? $class$java$math$BigInteger : ($class$java$math$BigInteger = $class("java.math.BigInteger"))), (($class$java$math$BigInteger != null) ? $class$java$math$BigInteger : ($class$java$math$BigInteger = $class("java.math.BigInteger")))});
            // deleteElement is resolved on GeneralLogicObject like the other element operations.
            // The stub's public method still declares IllegalValueException, which must agree with
            // the declaration found here for the rethrow in that method to be meaningful.
            $method_deleteElement_8 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});
            // On an interface, getMethod also searches its superinterfaces, so each operation is
            // resolved on one of the listed interfaces. If a declaration moves into a
            // superinterface of that interface, the lookup still finds it. If it moves to an
            // unrelated interface, initialization fails.
            $method_getAccessibleSpace_9 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAccessibleSpace", new java.lang.Class[] {});
            $method_getActiveVswitch_10 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});
            $method_getAlarmGenerator_11 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});
            $method_getAlias_12 = (($class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? $class$com$talbenor$nms$server$logic$GeneralAliasObject : ($class$com$talbenor$nms$server$logic$GeneralAliasObject = $class("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new java.lang.Class[] {});
            $method_getAllClusters_13 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});
            $method_getAllocatedSpace_14 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAllocatedSpace", new java.lang.Class[] {});
            $method_getBlockSize_15 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getBlockSize", new java.lang.Class[] {});
            $method_getChildren_16 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildren", new java.lang.Class[] {});
            $method_getChildrenOfVirtualVolumeTypeCount_17 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildrenOfVirtualVolumeTypeCount", new java.lang.Class[] {});
            // getClassId returns a ClassID and getCommKeyClassId returns a CommKeyClassId. These
            // are separate types resolved on separate interfaces, GeneralLogicObject here and
            // LogicObject below.
            $method_getClassId_18 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});
            $method_getClientParameterList_19 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});
            $method_getCluster_20 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});
            // This group of lookups, from getCommKeyClassId to getConnectedVSwitchesList, resolves
            // on LogicObject. Its cache field is filled by the first one and shared by the rest.
            $method_getCommKeyClassId_21 = (($class$com$talbenor$nms$server$logic$LogicObject != null) ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[] {});
            $method_getCommKeyRefMap_22 = (($class$com$talbenor$nms$server$logic$LogicObject != null) ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[] {});
            $method_getCommKeys_23 = (($class$com$talbenor$nms$server$logic$LogicObject != null) ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[] {});
            $method_getConnectedVSwitchCounter_24 = (($class$com$talbenor$nms$server$logic$LogicObject != null) ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
            $method_getConnectedVSwitchesAsList_25 = (($class$com$talbenor$nms$server$logic$LogicObject != null) ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
            $method_getConnectedVSwitchesList_26 = (($class$com$talbenor$nms$server$logic$LogicObject != null) ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = $class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
            // The SCSI inquiry-style getters, including drive type, product ID, revision level,
            // serial number and vendor, are resolved on GeneralSCSIDevice, which is loaded here
            // for the first time.
            $method_getDriveType_27 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getDriveType", new java.lang.Class[] {});
            $method_getEndAddress_28 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getEndAddress", new java.lang.Class[] {});
            $method_getEntityName_29 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getEntityName", new java.lang.Class[] {});
            $method_getGroup_30 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getGroup", new java.lang.Class[] {});
            $method_getInactiveVSwitch_31 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
            $method_getInfo_32 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getInfo", new java.lang.Class[] {});
            $method_getLUN_33 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getLUN", new java.lang.Class[] {});
            $method_getNonAllocatedSpace_34 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getNonAllocatedSpace", new java.lang.Class[] {});
            $method_getParentLU_35 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentLU", new java.lang.Class[] {});
            $method_getParentVolume_36 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentVolume", new java.lang.Class[] {});
            $method_getPositionInParent_37 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getPositionInParent", new java.lang.Class[] {});
            $method_getProductID_38 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getProductID", new java.lang.Class[] {});
            $method_getPropagatedState_39 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});
            $method_getPropagationStateDependent_40 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
            $method_getRevisionLevel_41 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getRevisionLevel", new java.lang.Class[] {});
            $method_getSCSIVersion_42 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getSCSIVersion", new java.lang.Class[] {});
            $method_getSerialNumber_43 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getSerialNumber", new java.lang.Class[] {});
            // getStorageSpaceStatus and getSubDirectAccessDevices come from DirectAccessDevice.
            // Both hand back a raw Vector, whose element type the stub never checks.
            $method_getStorageSpaceStatus_44 = (($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice : ($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice = $class("com.talbenor.nms.server.logic.physstorage.DirectAccessDevice"))).getMethod("getStorageSpaceStatus", new java.lang.Class[] {});
            $method_getSubDirectAccessDevices_45 = (($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice : ($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice = $class("com.talbenor.nms.server.logic.physstorage.DirectAccessDevice"))).getMethod("getSubDirectAccessDevices", new java.lang.Class[] {});
            $method_getTotalSpace_46 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getTotalSpace", new java.lang.Class[] {});
            $method_getTransportType_47 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getTransportType", new java.lang.Class[] {});
            $method_getType_48 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getType", new java.lang.Class[] {});
            $method_getVendor_49 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getVendor", new java.lang.Class[] {});
            // getVolumeState belongs to VolumeNode even though it returns SrBITSConstant from the
            // constants package. Only the declaring interface and the parameter list take part in
            // the lookup, never the return type.
            $method_getVolumeState_50 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getVolumeState", new java.lang.Class[] {});
            // hashKey is declared on com.talbenor.nms.server.RemoteObject, which shares its simple
            // name with the RMI base class but is a different type.
            $method_hashKey_51 = (($class$com$talbenor$nms$server$RemoteObject != null) ? $class$com$talbenor$nms$server$RemoteObject : ($class$com$talbenor$nms$server$RemoteObject = $class("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
            // isAllocable, isWriteCacheEnabled and isWriteProtected are resolved on
            // DirectAccessDevice and return the wrapper Boolean. The VolumeNode and
            // GeneralSCSIDevice predicates nearby return primitive boolean, which changes how
            // their replies are read later.
            $method_isAllocable_52 = (($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice : ($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice = $class("com.talbenor.nms.server.logic.physstorage.DirectAccessDevice"))).getMethod("isAllocable", new java.lang.Class[] {});
            $method_isBlinking_53 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("isBlinking", new java.lang.Class[] {});
            $method_isChildOfMirror_54 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isChildOfMirror", new java.lang.Class[] {});
            $method_isDiskFull_55 = (($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice : ($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice = $class("com.talbenor.nms.server.logic.physstorage.DirectAccessDevice"))).getMethod("isDiskFull", new java.lang.Class[] {});
            $method_isExposed_56 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isExposed", new java.lang.Class[] {});
            $method_isFree_57 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isFree", new java.lang.Class[] {});
            $method_isInDeletionProcess_58 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});
            $method_isMissing_59 = (($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : ($class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice = $class("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("isMissing", new java.lang.Class[] {});
            $method_isNonFunctional_60 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isNonFunctional", new java.lang.Class[] {});
            $method_isOneOfTheVolumesInHierarchyNeedSync_61 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isOneOfTheVolumesInHierarchyNeedSync", new java.lang.Class[] {});
            // The single ParameterCode parameter makes this the only predicate lookup that takes
            // an argument. Its cache field is distinct from the ClientParameterCode one, and using
            // the wrong one would look for a different signature.
            $method_isParameterCodeExsist_62 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] {(($class$com$talbenor$nms$server$util$ParameterCode != null) ? $class$com$talbenor$nms$server$util$ParameterCode : ($class$com$talbenor$nms$server$util$ParameterCode = $class("com.talbenor.nms.server.util.ParameterCode")))});
            $method_isProvisioned_63 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isProvisioned", new java.lang.Class[] {});
            $method_isRedundant_64 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});
            $method_isSnapshotSource_65 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isSnapshotSource", new java.lang.Class[] {});
            $method_isWriteCacheEnabled_66 = (($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice : ($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice = $class("com.talbenor.nms.server.logic.physstorage.DirectAccessDevice"))).getMethod("isWriteCacheEnabled", new java.lang.Class[] {});
            $method_isWriteProtected_67 = (($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice != null) ? $class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice : ($class$com$talbenor$nms$server$logic$physstorage$DirectAccessDevice = $class("com.talbenor.nms.server.logic.physstorage.DirectAccessDevice"))).getMethod("isWriteProtected", new java.lang.Class[] {});
            $method_mirrorSync_68 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("mirrorSync", new java.lang.Class[] {});
            // offlineCopy, replace and resize all take a CommKeyClassId first, reusing the class
            // already cached by the addMirror lookup. resize adds a String second parameter.
            $method_offlineCopy_69 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("offlineCopy", new java.lang.Class[] {(($class$com$talbenor$nms$server$util$CommKeyClassId != null) ? $class$com$talbenor$nms$server$util$CommKeyClassId : ($class$com$talbenor$nms$server$util$CommKeyClassId = $class("com.talbenor.nms.server.util.CommKeyClassId")))});
            $method_refresh_70 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});
            // Class.forName accepts the array descriptor string and returns the class of
            // ClientParameterCode[], which is the parameter type refreshFields is declared with.
            // Passing the element class instead would look for a different method.
            $method_refreshFields_71 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] {(($class$$Lcom$talbenor$nms$server$logic$ClientParameterCode != null) ? $class$$Lcom$talbenor$nms$server$logic$ClientParameterCode : ($class$$Lcom$talbenor$nms$server$logic$ClientParameterCode = $class("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
            $method_replace_72 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("replace", new java.lang.Class[] {(($class$com$talbenor$nms$server$util$CommKeyClassId != null) ? $class$com$talbenor$nms$server$util$CommKeyClassId : ($class$com$talbenor$nms$server$util$CommKeyClassId = $class("com.talbenor.nms.server.util.CommKeyClassId")))});
            $method_resize_73 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("resize", new java.lang.Class[] {(($class$com$talbenor$nms$server$util$CommKeyClassId != null) ? $class$com$talbenor$nms$server$util$CommKeyClassId : ($class$com$talbenor$nms$server$util$CommKeyClassId = $class("com.talbenor.nms.server.util.CommKeyClassId"))), (($class$java$lang$String != null) ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
            // setAcknowledgeStateSeverity is the only lookup that needs AlarmSeverity as a
            // parameter type. AlarmSeverity otherwise appears here only as the return type of
            // getPropagatedState, which the lookup does not use.
            $method_setAcknowledgeStateSeverity_74 = (($class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = $class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {(($class$com$talbenor$nms$server$alarm$AlarmSeverity != null) ? $class$com$talbenor$nms$server$alarm$AlarmSeverity : ($class$com$talbenor$nms$server$alarm$AlarmSeverity = $class("com.talbenor.nms.server.alarm.AlarmSeverity")))});
            // setExposed and setFree both take a primitive boolean, given as Boolean.TYPE. The
            // public methods later box the flag before sending it.
            $method_setExposed_75 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setExposed", new java.lang.Class[] {java.lang.Boolean.TYPE});
            $method_setFree_76 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setFree", new java.lang.Class[] {java.lang.Boolean.TYPE});
            // VolumeNode serves twice here, as the declaring interface and as the first parameter
            // type, and the cache field means it is loaded only once. The second parameter is the
            // primitive int, given as Integer.TYPE.
            $method_setParent_77 = (($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setParent", new java.lang.Class[] {(($class$com$talbenor$nms$server$logic$volume$VolumeNode != null) ? $class$com$talbenor$nms$server$logic$volume$VolumeNode : ($class$com$talbenor$nms$server$logic$volume$VolumeNode = $class("com.talbenor.nms.server.logic.volume.VolumeNode"))), java.lang.Integer.TYPE});
            $method_synchronize_78 = (($class$com$talbenor$nms$server$logic$Synchronizeable != null) ? $class$com$talbenor$nms$server$logic$Synchronizeable : ($class$com$talbenor$nms$server$logic$Synchronizeable = $class("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // Only NoSuchMethodException is caught here. A missing class escapes instead as the
            // NoClassDefFoundError thrown by $class. Both are Errors, so they leave the static
            // initializer unwrapped, and the JVM then marks the class as failed, so every later
            // use of it also throws NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public DirectAccessDeviceImpl_Stub(RemoteRef ref) {
        // Hands the reference to RemoteStub, which keeps it in the inherited ref field that every
        // forwarding method below calls. The stub holds no other instance state, so it is usable
        // as soon as it is constructed. A null ref is not checked here; the first call would then
        // throw NullPointerException, which the first catch clause rethrows unchanged.
        super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of addMirror(CommKeyClassId, String, boolean)
    public SrFuture addMirror(CommKeyClassId $param_CommKeyClassId_1, String $param_String_2, boolean $param_boolean_3)
        throws IllegalValueException, RemoteException
    {
        // Sends the arguments in declaration order, CommKeyClassId, String and boolean, which is
        // the order the reflected Method expects. The catches run from specific to general, and
        // the last one converts anything left over into UnexpectedException, so callers see only
        // the declared exceptions or runtime ones.
        try {
            // The boolean is boxed through the shared Boolean.TRUE and Boolean.FALSE constants, so
            // no new object is made. The trailing long is this operation's fixed identifier and
            // belongs with $method_addMirror_0; the pair must move together.
            Object $result = ref.invoke(this, $method_addMirror_0, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, ($param_boolean_3 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -2968020137217352968L);
            // A reply of another type throws ClassCastException here, inside the try, where the
            // first catch rethrows it unchanged. A null reply is returned as null and not checked.
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            // Runtime exceptions, whether thrown by the server method or raised locally by a cast
            // or unboxing, have to be rethrown before the final Exception clause. Otherwise that
            // clause would wrap them in UnexpectedException.
            throw e;
        } catch (RemoteException e) {
            // RemoteException carries transport failures and other errors that the ref reports. It
            // is already declared by this method, so it passes through untouched.
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is declared by addMirror, so the exception the server throws
            // reaches the caller as that type. This catch follows RemoteException and precedes the
            // final clause, so the code compiles only while IllegalValueException is neither a
            // RuntimeException nor a RemoteException subclass.
            throw e;
        } catch (java.lang.Exception e) {
            // What reaches here is a checked exception the interface does not declare. It is kept
            // as the cause of the UnexpectedException, so a caller can still inspect it through
            // getCause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of changeElement(ClientParameterCode, Object)
    public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2)
        throws IllegalValueException, RemoteException
    {
        // Both arguments travel as given in a two-element array, and the Object value is not
        // inspected. This overload shares its SrFuture return and declared exceptions with the
        // HashMap overload below and differs from it only in the Method and long it passes.
        try {
            Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of changeElement(HashMap)
    public SrFuture changeElement(HashMap $param_HashMap_1)
        throws IllegalValueException, RemoteException
    {
        // The map is the single element of the argument array. The stub does not look inside it,
        // so a null or empty map reaches the ref exactly as the caller passed it.
        try {
            Object $result = ref.invoke(this, $method_changeElement_2, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of checkAliasConsistencyBetweenVSwitches()
    public String[] checkAliasConsistencyBetweenVSwitches()
        throws RemoteException
    {
        // With no arguments, null goes in place of the argument array. Only RemoteException is
        // declared, so if the server threw any other checked exception, the final clause would
        // wrap it in UnexpectedException.
        try {
            Object $result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_3, null, 7854334631817989789L);
            // The cast checks the runtime array type, so a reply of type Object[] holding Strings
            // would still fail with ClassCastException. Only an actual String[] or null passes.
            return ((String[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of checkConsistencyBetweenVSwitches()
    public HashMap checkConsistencyBetweenVSwitches()
        throws RemoteException
    {
        // The reply is cast to the raw HashMap, with no check of key or value types. A mismatch
        // shows up only later, when the caller casts the entries.
        try {
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4, null, 3115589605696290764L);
            return ((HashMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // required method for loading classes by name
    static java.lang.Class $class(String className) {
        // Called only from the static initializer, through the cache fields. Class.forName(String)
        // loads the class with the stub's own class loader and initializes it.
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes NoClassDefFoundError carrying only the message of the
            // ClassNotFoundException, not the exception itself as cause. Because it is an Error,
            // it passes straight out of the static initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // implementation of createSubDirectAccessDevice(String)
    public SrFuture createSubDirectAccessDevice(String $param_String_1)
        throws IllegalValueException, RemoteException
    {
        // This is the one-argument form. Each of the three overloads must pass its own Method
        // field and long, because the ref learns which operation to run only from them and not
        // from the number of arguments.
        try {
            Object $result = ref.invoke(this, $method_createSubDirectAccessDevice_5, new java.lang.Object[] {$param_String_1}, -2958863820147729717L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of createSubDirectAccessDevice(String, BigInteger)
    public SrFuture createSubDirectAccessDevice(String $param_String_1, BigInteger $param_BigInteger_2)
        throws IllegalValueException, RemoteException
    {
        try {
            // The BigInteger is sent as an object, so a null value goes through unchanged. Its
            // meaning is left to the server, and the stub applies no range or sign check.
            Object $result = ref.invoke(this, $method_createSubDirectAccessDevice_6, new java.lang.Object[] {$param_String_1, $param_BigInteger_2}, 1824186263588711950L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of createSubDirectAccessDevice(String, BigInteger, BigInteger)
    public SrFuture createSubDirectAccessDevice(String $param_String_1, BigInteger $param_BigInteger_2, BigInteger $param_BigInteger_3)
        throws IllegalValueException, RemoteException
    {
        try {
            // Both BigInteger arguments follow the String in the order the lookup used: String,
            // BigInteger, BigInteger. Reordering them here without changing the interface would
            // swap what the server receives.
            Object $result = ref.invoke(this, $method_createSubDirectAccessDevice_7, new java.lang.Object[] {$param_String_1, $param_BigInteger_2, $param_BigInteger_3}, 8516880619896819342L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of deleteElement()
    public SrFuture deleteElement()
        throws IllegalValueException, RemoteException
    {
        // deleteElement takes no arguments but still declares IllegalValueException, so a
        // rejection from the server reaches the caller as that type rather than wrapped. The
        // returned SrFuture is the server's and is passed back by cast alone.
        try {
            Object $result = ref.invoke(this, $method_deleteElement_8, null, 781814968280677785L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAccessibleSpace()
    public BigInteger getAccessibleSpace()
        throws RemoteException
    {
        try {
            // BigInteger carries arbitrarily large sizes, so the reply has no long-style overflow
            // limit. A null reply is returned as null, so callers comparing sizes need their own
            // null check.
            Object $result = ref.invoke(this, $method_getAccessibleSpace_9, null, 5717252632370367373L);
            return ((BigInteger) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getActiveVswitch()
    public VSwitch getActiveVswitch()
        throws RemoteException
    {
        try {
            // The VSwitch reply is cast like any other object. getInactiveVSwitch below uses a
            // separate Method and long, so the two are independent calls.
            Object $result = ref.invoke(this, $method_getActiveVswitch_10, null, -1006928878294940006L);
            return ((VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAlarmGenerator()
    public AlarmGenerator getAlarmGenerator()
        throws RemoteException
    {
        try {
            // The AlarmGenerator is handed back by cast. The stub keeps no reference to it and
            // makes a new call every time it is asked.
            Object $result = ref.invoke(this, $method_getAlarmGenerator_11, null, 8600909499335642750L);
            return ((AlarmGenerator) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAlias()
    public String getAlias()
        throws RemoteException
    {
        try {
            // getAlias and hashKey both return a String, but they are separate operations with
            // their own Method fields and longs and are never interchangeable.
            Object $result = ref.invoke(this, $method_getAlias_12, null, 4656532785810303280L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAllClusters()
    public Cluster[] getAllClusters()
        throws RemoteException
    {
        try {
            // The Cluster[] cast needs the reply's runtime type to be exactly a Cluster array or a
            // subtype array. A null reply returns null rather than an empty array.
            Object $result = ref.invoke(this, $method_getAllClusters_13, null, -1557538636471547524L);
            return ((Cluster[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAllocatedSpace()
    public BigInteger getAllocatedSpace()
        throws RemoteException
    {
        try {
            // getAllocatedSpace, getNonAllocatedSpace, getAccessibleSpace and getTotalSpace are
            // four separate calls. Any sum or comparison a caller makes across them combines
            // values read at different moments.
            Object $result = ref.invoke(this, $method_getAllocatedSpace_14, null, -98471227626238250L);
            return ((BigInteger) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getBlockSize()
    public int getBlockSize()
        throws RemoteException
    {
        try {
            // The int is unboxed from the Integer reply. If the reply were null, intValue would
            // throw NullPointerException inside the try, and the first catch would rethrow it as
            // is.
            Object $result = ref.invoke(this, $method_getBlockSize_15, null, -8209078885987176732L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getChildren()
    public List getChildren()
        throws RemoteException
    {
        try {
            // getChildren returns a raw List whose element types the stub does not check. Callers
            // must cast each element themselves.
            Object $result = ref.invoke(this, $method_getChildren_16, null, -959599642688700452L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getChildrenOfVirtualVolumeTypeCount()
    public int getChildrenOfVirtualVolumeTypeCount()
        throws RemoteException
    {
        try {
            // The count arrives as an Integer and is unboxed like getBlockSize, so a null reply
            // ends in NullPointerException rather than zero.
            Object $result = ref.invoke(this, $method_getChildrenOfVirtualVolumeTypeCount_17, null, 8805016589930399655L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getClassId()
    public ClassID getClassId()
        throws RemoteException
    {
        try {
            // ClassID comes from the util package. This value is distinct from the CommKeyClassId
            // returned two methods below, which is resolved on LogicObject.
            Object $result = ref.invoke(this, $method_getClassId_18, null, -647321904742679923L);
            return ((ClassID) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getClientParameterList()
    public HashMap getClientParameterList()
        throws IllegalValueException, RemoteException
    {
        // This getter declares IllegalValueException, unlike the other getters around it, so that
        // type gets its own catch. The reply is a raw HashMap.
        try {
            Object $result = ref.invoke(this, $method_getClientParameterList_19, null, 7292826524320771673L);
            return ((HashMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCluster()
    public Cluster getCluster()
        throws RemoteException
    {
        try {
            // getCluster returns a single Cluster, while getAllClusters above returns an array.
            // Each uses its own Method and long.
            Object $result = ref.invoke(this, $method_getCluster_20, null, -7155838461756835145L);
            return ((Cluster) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCommKeyClassId()
    public CommKeyClassId getCommKeyClassId()
        throws RemoteException
    {
        try {
            // The reply is cast to CommKeyClassId. The same type is what addMirror, offlineCopy,
            // replace and resize take as their first argument.
            Object $result = ref.invoke(this, $method_getCommKeyClassId_21, null, -2914857323018574173L);
            return ((CommKeyClassId) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCommKeyRefMap()
    public CommKeyRefMap getCommKeyRefMap()
        throws RemoteException
    {
        try {
            // The CommKeyRefMap reply is returned as cast. Whether it is a copy or shared is not
            // decided by this stub.
            Object $result = ref.invoke(this, $method_getCommKeyRefMap_22, null, 7407624565848999204L);
            return ((CommKeyRefMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCommKeys()
    public CommKey[] getCommKeys()
        throws RemoteException
    {
        try {
            // The CommKey[] cast requires a reply whose runtime type is exactly that array type,
            // or null.
            Object $result = ref.invoke(this, $method_getCommKeys_23, null, 3895225564601034616L);
            return ((CommKey[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getConnectedVSwitchCounter()
    public int getConnectedVSwitchCounter()
        throws RemoteException
    {
        try {
            // The counter is unboxed from an Integer, so a null reply ends in NullPointerException
            // rather than zero, in the same way as the other int getters here.
            Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_24, null, 8371012995316967356L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getConnectedVSwitchesAsList()
    public List getConnectedVSwitchesAsList()
        throws RemoteException
    {
        try {
            // getConnectedVSwitchesAsList returns a raw List, and getConnectedVSwitchesList below
            // returns a VSwitch array. These are two operations with separate identifiers, not one
            // call converted locally.
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_25, null, -731690517278719941L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getConnectedVSwitchesList()
    public VSwitch[] getConnectedVSwitchesList()
        throws RemoteException
    {
        try {
            // The VSwitch[] cast fails with ClassCastException if the reply is a List or an
            // Object[] rather than a real VSwitch array.
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_26, null, -5112930532163731920L);
            return ((VSwitch[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getDriveType()
    public PhysicalStorageDriveTypeConstant getDriveType()
        throws RemoteException
    {
        try {
            // The drive type comes back as a PhysicalStorageDriveTypeConstant object. Any
            // comparison of its value happens in the caller, not here.
            Object $result = ref.invoke(this, $method_getDriveType_27, null, -8696028556637610274L);
            return ((PhysicalStorageDriveTypeConstant) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getEndAddress()
    public BigInteger getEndAddress()
        throws RemoteException
    {
        try {
            // getEndAddress returns a BigInteger that is passed through as is. The stub does not
            // compare it with getTotalSpace or any other size.
            Object $result = ref.invoke(this, $method_getEndAddress_28, null, 610805745597998607L);
            return ((BigInteger) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getEntityName()
    public String getEntityName()
        throws RemoteException
    {
        try {
            // getEntityName is declared on GeneralSCSIDevice, while getAlias comes from
            // GeneralAliasObject. They are two remote operations even though both return a String.
            Object $result = ref.invoke(this, $method_getEntityName_29, null, 758464970559037085L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getGroup()
    public String getGroup()
        throws RemoteException
    {
        try {
            // getGroup returns a String that the stub passes back by cast, with no local default
            // when the reply is null.
            Object $result = ref.invoke(this, $method_getGroup_30, null, -6683173000674855609L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getInactiveVSwitch()
    public VSwitch getInactiveVSwitch()
        throws RemoteException
    {
        try {
            // The inactive VSwitch is fetched with its own identifier. Reading the active and
            // inactive VSwitch takes two round trips.
            Object $result = ref.invoke(this, $method_getInactiveVSwitch_31, null, 8293869625623699063L);
            return ((VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getInfo()
    public String getInfo()
        throws RemoteException
    {
        try {
            // getInfo returns the server's String unchanged, and a null reply stays null.
            Object $result = ref.invoke(this, $method_getInfo_32, null, -992675412292576092L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getLUN()
    public String getLUN()
        throws RemoteException
    {
        try {
            // The LUN is returned as a String rather than a number, so any numeric parsing is up
            // to the caller.
            Object $result = ref.invoke(this, $method_getLUN_33, null, 2642950889574535542L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getNonAllocatedSpace()
    public BigInteger getNonAllocatedSpace()
        throws RemoteException
    {
        try {
            // The non-allocated space arrives as a BigInteger from GeneralSCSIDevice, while
            // getAllocatedSpace is resolved on VolumeNode. The two come from different interfaces.
            Object $result = ref.invoke(this, $method_getNonAllocatedSpace_34, null, 1248961863217652467L);
            return ((BigInteger) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getParentLU()
    public LU getParentLU()
        throws RemoteException
    {
        try {
            // getParentLU returns an LU object cast from the reply. A null reply means the server
            // returned null; the stub itself never invents one.
            Object $result = ref.invoke(this, $method_getParentLU_35, null, -6887732195629096854L);
            return ((LU) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getParentVolume()
    public Volume getParentVolume()
        throws RemoteException
    {
        try {
            // getParentVolume returns a Volume. It sits alongside getParentLU and
            // getPositionInParent, which are all resolved on VolumeNode.
            Object $result = ref.invoke(this, $method_getParentVolume_36, null, 3594209649381144282L);
            return ((Volume) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPositionInParent()
    public Integer getPositionInParent()
        throws RemoteException
    {
        try {
            // The reply stays a java.lang.Integer and is not unboxed, so a null position reaches
            // the caller as null without a NullPointerException, unlike the int getters. setParent
            // sends the position as a primitive int.
            Object $result = ref.invoke(this, $method_getPositionInParent_37, null, -2440768408453177331L);
            return ((java.lang.Integer) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getProductID()
    public String getProductID()
        throws RemoteException
    {
        try {
            // getProductID returns the server's String unchanged.
            Object $result = ref.invoke(this, $method_getProductID_38, null, -6855331864480493981L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPropagatedState()
    public AlarmSeverity getPropagatedState()
        throws RemoteException
    {
        try {
            // getPropagatedState returns an AlarmSeverity. setAcknowledgeStateSeverity, further
            // down, is the operation that takes an AlarmSeverity the other way.
            Object $result = ref.invoke(this, $method_getPropagatedState_39, null, 6908719442655560844L);
            return ((AlarmSeverity) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPropagationStateDependent()
    public Vector getPropagationStateDependent()
        throws RemoteException
    {
        try {
            // The raw Vector reply is returned without checking its element types.
            Object $result = ref.invoke(this, $method_getPropagationStateDependent_40, null, 5111976889589858180L);
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getRevisionLevel()
    public String getRevisionLevel()
        throws RemoteException
    {
        try {
            // getRevisionLevel is another GeneralSCSIDevice String getter, passed back by cast.
            Object $result = ref.invoke(this, $method_getRevisionLevel_41, null, -1083045177955837237L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getSCSIVersion()
    public Integer getSCSIVersion()
        throws RemoteException
    {
        try {
            // Like getPositionInParent, this method returns a boxed Integer, so a missing SCSI
            // version comes through as null rather than failing on unboxing.
            Object $result = ref.invoke(this, $method_getSCSIVersion_42, null, -4593669429367595254L);
            return ((java.lang.Integer) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getSerialNumber()
    public String getSerialNumber()
        throws RemoteException
    {
        try {
            // The serial number is returned as a String by cast.
            Object $result = ref.invoke(this, $method_getSerialNumber_43, null, 5572660119597412281L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getStorageSpaceStatus()
    public Vector getStorageSpaceStatus()
        throws RemoteException
    {
        try {
            // getStorageSpaceStatus returns a raw Vector, like getSubDirectAccessDevices below.
            // The element types of both are unchecked here.
            Object $result = ref.invoke(this, $method_getStorageSpaceStatus_44, null, -3106456653462036038L);
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getSubDirectAccessDevices()
    public Vector getSubDirectAccessDevices()
        throws RemoteException
    {
        try {
            // The sub-devices list is whatever Vector the server sends. Creating a sub-device
            // through createSubDirectAccessDevice does not update any local list, because the stub
            // keeps none.
            Object $result = ref.invoke(this, $method_getSubDirectAccessDevices_45, null, -33482063105277763L);
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getTotalSpace()
    public BigInteger getTotalSpace()
        throws RemoteException
    {
        try {
            // getTotalSpace returns a BigInteger. A null reply is passed through rather than
            // turned into zero.
            Object $result = ref.invoke(this, $method_getTotalSpace_46, null, 9100930068390062400L);
            return ((BigInteger) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getTransportType()
    public PhysStorTransportTypeConstant getTransportType()
        throws RemoteException
    {
        try {
            // The transport type comes back as a PhysStorTransportTypeConstant object by cast.
            Object $result = ref.invoke(this, $method_getTransportType_47, null, 3573864496528303899L);
            return ((PhysStorTransportTypeConstant) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getType()
    public String getType()
        throws RemoteException
    {
        try {
            // getType returns a String. getDriveType and getTransportType return typed constants
            // instead, and all three are separate calls.
            Object $result = ref.invoke(this, $method_getType_48, null, 6339767745089472097L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getVendor()
    public String getVendor()
        throws RemoteException
    {
        try {
            // getVendor returns the server's String unchanged.
            Object $result = ref.invoke(this, $method_getVendor_49, null, 177711091525857702L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getVolumeState()
    public SrBITSConstant getVolumeState()
        throws RemoteException
    {
        try {
            // The volume state is an SrBITSConstant from the constants package, cast directly from
            // the reply.
            Object $result = ref.invoke(this, $method_getVolumeState_50, null, 3910108464032214938L);
            return ((SrBITSConstant) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of hashKey()
    public String hashKey()
        throws RemoteException
    {
        try {
            // hashKey is a remote call like the others, so the key it returns comes from the
            // server on every call and is not computed or cached by the stub.
            Object $result = ref.invoke(this, $method_hashKey_51, null, 875499086182497564L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isAllocable()
    public Boolean isAllocable()
        throws RemoteException
    {
        try {
            // Returns the wrapper Boolean without unboxing, so a null reply reaches the caller as
            // null. A plain if on the result would then throw NullPointerException in the caller.
            Object $result = ref.invoke(this, $method_isAllocable_52, null, 6410638105684335317L);
            return ((Boolean) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isBlinking()
    public boolean isBlinking()
        throws RemoteException
    {
        try {
            // The primitive boolean is unboxed here, so a null reply throws NullPointerException,
            // which the first catch rethrows. Callers therefore never see a null flag from this
            // method.
            Object $result = ref.invoke(this, $method_isBlinking_53, null, 5472178781003891334L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isChildOfMirror()
    public boolean isChildOfMirror()
        throws RemoteException
    {
        try {
            // isChildOfMirror unboxes its reply in the same way, so null cannot come out of it.
            Object $result = ref.invoke(this, $method_isChildOfMirror_54, null, 8137479245480361092L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isDiskFull()
    public boolean isDiskFull()
        throws RemoteException
    {
        try {
            // isDiskFull is declared on DirectAccessDevice but returns a primitive boolean, unlike
            // its neighbours there that return Boolean.
            Object $result = ref.invoke(this, $method_isDiskFull_55, null, -1967395566311757187L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isExposed()
    public boolean isExposed()
        throws RemoteException
    {
        try {
            // isExposed reads the flag that setExposed sets. The two are separate round trips, and
            // nothing here ties one call to the other.
            Object $result = ref.invoke(this, $method_isExposed_56, null, -4056938210205190087L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isFree()
    public boolean isFree()
        throws RemoteException
    {
        try {
            // isFree pairs with setFree in the same way: the stub keeps no copy of the flag, so
            // isFree always asks the server.
            Object $result = ref.invoke(this, $method_isFree_57, null, 2545805489081103984L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isInDeletionProcess()
    public boolean isInDeletionProcess()
        throws RemoteException
    {
        try {
            // isInDeletionProcess comes from GeneralLogicObject and is unboxed to a primitive
            // boolean.
            Object $result = ref.invoke(this, $method_isInDeletionProcess_58, null, -305414752302810038L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isMissing()
    public boolean isMissing()
        throws RemoteException
    {
        try {
            // isMissing is resolved on GeneralSCSIDevice and returns a primitive boolean.
            Object $result = ref.invoke(this, $method_isMissing_59, null, 8157335936015754423L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isNonFunctional()
    public boolean isNonFunctional()
        throws RemoteException
    {
        try {
            // isNonFunctional is unboxed like the other VolumeNode predicates, so a null reply
            // throws NullPointerException rather than returning false.
            Object $result = ref.invoke(this, $method_isNonFunctional_60, null, -5231615559236026832L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isOneOfTheVolumesInHierarchyNeedSync()
    public boolean isOneOfTheVolumesInHierarchyNeedSync()
        throws RemoteException
    {
        try {
            // isOneOfTheVolumesInHierarchyNeedSync asks the server and returns its answer. The
            // stub itself does not walk the hierarchy.
            Object $result = ref.invoke(this, $method_isOneOfTheVolumesInHierarchyNeedSync_61, null, -5618274964518606786L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1)
        throws RemoteException
    {
        try {
            // This is the only boolean predicate that takes an argument. The ParameterCode goes as
            // the single element of the array, and a null code is sent as null.
            Object $result = ref.invoke(this, $method_isParameterCodeExsist_62, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isProvisioned()
    public boolean isProvisioned()
        throws RemoteException
    {
        try {
            // isProvisioned is a VolumeNode predicate and is unboxed to a primitive boolean.
            Object $result = ref.invoke(this, $method_isProvisioned_63, null, 8407718834877230378L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isRedundant()
    public boolean isRedundant()
        throws RemoteException
    {
        try {
            // isRedundant is resolved on GeneralLogicObject, and its reply is unboxed to a
            // primitive boolean.
            Object $result = ref.invoke(this, $method_isRedundant_64, null, 6689983509445842894L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isSnapshotSource()
    public boolean isSnapshotSource()
        throws RemoteException
    {
        try {
            // isSnapshotSource unboxes like the other predicates, so a null reply throws
            // NullPointerException rather than returning false.
            Object $result = ref.invoke(this, $method_isSnapshotSource_65, null, 5957591977589947169L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isWriteCacheEnabled()
    public Boolean isWriteCacheEnabled()
        throws RemoteException
    {
        try {
            // Returns the wrapper Boolean, so null can reach the caller. Callers that need a
            // definite answer must handle null themselves.
            Object $result = ref.invoke(this, $method_isWriteCacheEnabled_66, null, 7907052706438842197L);
            return ((Boolean) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isWriteProtected()
    public Boolean isWriteProtected()
        throws RemoteException
    {
        try {
            // isWriteProtected also returns Boolean without unboxing, matching isWriteCacheEnabled
            // and isAllocable.
            Object $result = ref.invoke(this, $method_isWriteProtected_67, null, -7842885119523305954L);
            return ((Boolean) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of mirrorSync()
    public SrFuture mirrorSync()
        throws IllegalValueException, RemoteException
    {
        try {
            // mirrorSync takes no arguments but declares IllegalValueException, so it has the
            // extra catch. The server's SrFuture comes back by cast.
            Object $result = ref.invoke(this, $method_mirrorSync_68, null, -5705542548804816806L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of offlineCopy(CommKeyClassId)
    public SrFuture offlineCopy(CommKeyClassId $param_CommKeyClassId_1)
        throws IllegalValueException, RemoteException
    {
        try {
            // The CommKeyClassId is the only argument. A null value is sent unchanged, and any
            // rejection comes back as IllegalValueException.
            Object $result = ref.invoke(this, $method_offlineCopy_69, new java.lang.Object[] {$param_CommKeyClassId_1}, -1203560601625021874L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of refresh()
    public SrFuture refresh()
        throws RemoteException
    {
        try {
            // refresh does not declare IllegalValueException, so if the server threw one it would
            // arrive here wrapped in UnexpectedException rather than as itself.
            Object $result = ref.invoke(this, $method_refresh_70, null, 5778113532951736463L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of refreshFields(ClientParameterCode[])
    public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1)
        throws RemoteException
    {
        try {
            // The array is placed as the single element of a new Object array, so the ref sees one
            // argument of type ClientParameterCode[]. Passing the array directly as the argument
            // list would spread its codes into separate arguments.
            Object $result = ref.invoke(this, $method_refreshFields_71, new java.lang.Object[] {$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of replace(CommKeyClassId)
    public SrFuture replace(CommKeyClassId $param_CommKeyClassId_1)
        throws IllegalValueException, RemoteException
    {
        try {
            // replace sends one CommKeyClassId and returns the server's SrFuture. The argument
            // goes in its own one-element array.
            Object $result = ref.invoke(this, $method_replace_72, new java.lang.Object[] {$param_CommKeyClassId_1}, -904650379889574846L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of resize(CommKeyClassId, String)
    public SrFuture resize(CommKeyClassId $param_CommKeyClassId_1, String $param_String_2)
        throws IllegalValueException, RemoteException
    {
        try {
            // The String follows the CommKeyClassId in the order the resize lookup used, and the
            // stub does not parse or check it.
            Object $result = ref.invoke(this, $method_resize_73, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2}, 3500973525628834542L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1)
        throws RemoteException
    {
        try {
            // The reply is discarded, but the method returns only after ref.invoke returns, so the
            // call still waits for the server to finish.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_74, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setExposed(boolean)
    public void setExposed(boolean $param_boolean_1)
        throws RemoteException
    {
        try {
            // The flag is boxed through the shared Boolean constants, as in addMirror, and the
            // null reply of this void operation is ignored.
            ref.invoke(this, $method_setExposed_75, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 6381305197348931976L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setFree(boolean)
    public void setFree(boolean $param_boolean_1)
        throws RemoteException
    {
        try {
            // setFree boxes its flag the same way as setExposed but uses its own Method field and
            // long.
            ref.invoke(this, $method_setFree_76, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 2449744287936484170L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setParent(VolumeNode, int)
    public void setParent(VolumeNode $param_VolumeNode_1, int $param_int_2)
        throws RemoteException
    {
        try {
            // The int is boxed with new Integer, which allocates a fresh object on each call,
            // unlike the shared Boolean constants. The VolumeNode goes first and the position
            // second, matching the lookup order.
            ref.invoke(this, $method_setParent_77, new java.lang.Object[] {$param_VolumeNode_1, new java.lang.Integer($param_int_2)}, -2199442270629087424L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of synchronize()
    public int synchronize()
        throws IllegalValueException, RemoteException
    {
        try {
            // synchronize returns a primitive int unboxed from an Integer reply, so a null reply
            // throws NullPointerException. It also declares IllegalValueException, which the extra
            // catch passes through unwrapped.
            Object $result = ref.invoke(this, $method_synchronize_78, null, 1447625439601802839L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
