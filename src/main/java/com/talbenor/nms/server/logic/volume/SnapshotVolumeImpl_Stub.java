/*
 * Forwards each operation of a snapshot volume to a server object over java.rmi, keeping no volume
 * data of its own. The static initializer runs first and resolves one reflective Method per
 * operation by name and parameter types, caching each Class it loads on the way, and every
 * instance method depends on those handles being set. A call packs its arguments into an Object
 * array, or passes null when there are none, hands the array, the cached Method and a fixed long
 * to ref.invoke, and casts or unboxes the reply to the declared type. Runtime, remote and declared
 * checked exceptions are rethrown unchanged, and any other checked exception is wrapped in
 * UnexpectedException with the original as its cause.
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
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for a remote snapshot volume. It holds no volume state of its own: every
 * interface method is sent to the server object through the inherited RemoteRef, and the reply is
 * cast back to the declared return type.
 */
public final class SnapshotVolumeImpl_Stub extends RemoteStub implements SnapshotVolume, VirtualVolume, Volume, VolumeNode, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
  /**
   * Stub instances are serialized to the clients that use them. The fixed value keeps both sides
   * agreeing on the class version, and changing it on one side only makes deserialization fail.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One cached reflective handle per remote method, indexed in name order. Two overloads share a
   * name and differ only by suffix and parameter types.
   */
  private static Method $method_addMirror_0;
  /**
   * Handle _1 belongs to changeElement(ClientParameterCode, Object) and _2 to
   * changeElement(HashMap). Each public overload must pass its own handle to invoke, because the
   * handle and the long together name the server method that runs.
   */
  private static Method $method_changeElement_1;
  private static Method $method_changeElement_2;
  /**
   * Handles _3 and _10 are the only ones resolved on GeneralAliasObject. Likewise _41 is the only
   * one resolved on RemoteObject and _65 the only one on Synchronizeable, so each of those
   * interfaces is loaded by a single lookup.
   */
  private static Method $method_checkAliasConsistencyBetweenVSwitches_3;
  private static Method $method_checkConsistencyBetweenVSwitches_4;
  private static Method $method_deleteElement_5;
  private static Method $method_getAccessibleSpace_6;
  /**
   * Eight handles come from SnapshotVolume itself: _7, _27, _33, _34, _39, _48, _59 and _61. The
   * others are resolved on GeneralLogicObject, VolumeNode, Volume, LogicObject and the single-use
   * interfaces named above.
   */
  private static Method $method_getActivatedState_7;
  private static Method $method_getActiveVswitch_8;
  private static Method $method_getAlarmGenerator_9;
  private static Method $method_getAlias_10;
  private static Method $method_getAllClusters_11;
  private static Method $method_getAllocatedSpace_12;
  private static Method $method_getBlockSize_13;
  /**
   * Five handles are resolved on Volume: _14, _15, _29, _30 and _36. All of them take no
   * parameters.
   */
  private static Method $method_getCapacityInBlocks_14;
  private static Method $method_getCapacityInBytes_15;
  private static Method $method_getChildren_16;
  private static Method $method_getChildrenOfVirtualVolumeTypeCount_17;
  private static Method $method_getClassId_18;
  private static Method $method_getClientParameterList_19;
  private static Method $method_getCluster_20;
  /**
   * Handles _21 through _26 are the six resolved on LogicObject, and no other handle is looked up
   * there.
   */
  private static Method $method_getCommKeyClassId_21;
  private static Method $method_getCommKeyRefMap_22;
  private static Method $method_getCommKeys_23;
  private static Method $method_getConnectedVSwitchCounter_24;
  private static Method $method_getConnectedVSwitchesAsList_25;
  private static Method $method_getConnectedVSwitchesList_26;
  private static Method $method_getDateAndTime_27;
  private static Method $method_getInactiveVSwitch_28;
  private static Method $method_getLeafs_29;
  private static Method $method_getNumberOfBlocks_30;
  private static Method $method_getParentLU_31;
  private static Method $method_getParentVolume_32;
  private static Method $method_getPercentageLoad_33;
  private static Method $method_getPercentageThreshold_34;
  private static Method $method_getPositionInParent_35;
  private static Method $method_getPotentialCapacity_36;
  private static Method $method_getPropagatedState_37;
  private static Method $method_getPropagationStateDependent_38;
  private static Method $method_getSourceVolume_39;
  private static Method $method_getVolumeState_40;
  private static Method $method_hashKey_41;
  private static Method $method_isChildOfMirror_42;
  private static Method $method_isExposed_43;
  private static Method $method_isFree_44;
  private static Method $method_isInDeletionProcess_45;
  private static Method $method_isNonFunctional_46;
  private static Method $method_isOneOfTheVolumesInHierarchyNeedSync_47;
  private static Method $method_isOutOfSync_48;
  private static Method $method_isParameterCodeExsist_49;
  private static Method $method_isProvisioned_50;
  private static Method $method_isRedundant_51;
  private static Method $method_isSnapshotSource_52;
  private static Method $method_mirrorSync_53;
  private static Method $method_offlineCopy_54;
  private static Method $method_refresh_55;
  private static Method $method_refreshFields_56;
  private static Method $method_replace_57;
  private static Method $method_resize_58;
  private static Method $method_restore_59;
  private static Method $method_setAcknowledgeStateSeverity_60;
  private static Method $method_setActivedState_61;
  private static Method $method_setExposed_62;
  private static Method $method_setFree_63;
  private static Method $method_setParent_64;
  /**
   * This is the last handle. Suffixes run from 0 to 65, so there are 66 remote operations in all,
   * and each handle is used by exactly one public method below.
   */
  private static Method $method_synchronize_65;
  /**
   * Lazily filled Class cache used only during static initialization.
   */
  static Class class$volumeNode;
  /**
   * There is one slot per distinct type the lookups need, 17 in all. A type used many times, such
   * as VolumeNode or GeneralLogicObject, is loaded by name on its first use in the static block
   * and read back from its slot for every later lookup.
   */
  static Class class$commKeyClassId;
  static Class class$string;
  static Class class$generalLogicObject;
  static Class class$clientParameterCode;
  /**
   * Object is the declared second parameter of changeElement(ClientParameterCode, Object). Any
   * value compiles against it, but whether the value can actually be sent depends on how RMI
   * marshals its runtime type.
   */
  static Class class$object;
  static Class class$hashMap;
  /**
   * GeneralAliasObject is not named in this class's implements clause. Its methods are reached
   * only through the two handles resolved on it.
   */
  static Class class$generalAliasObject;
  static Class class$snapshotVolume;
  static Class class$volume;
  static Class class$logicObject;
  static Class class$remoteObject;
  static Class class$parameterCode;
  /**
   * This slot holds the array class ClientParameterCode[], which is a different Class object from
   * the element class cached in class$clientParameterCode. For that reason the two are cached
   * separately.
   */
  static Class class$clientParameterCodeArray;
  static Class class$alarmSeverity;
  /**
   * Only setActivedState's lookup needs this type. getActivatedState returns the same type, but
   * getMethod matches on name and parameter types alone, so its return type never has to be loaded
   * here.
   */
  static Class class$snapshotActivateTypeConstants;
  static Class class$synchronizeable;
  
  static {
    // Every Method object is looked up once, when the class is initialized, and reused for every
    // call. Each class$ field is filled on first use by load and then read from the cache, so the
    // same Class is not loaded again for later lookups.
    try {
      // Parameter types must be listed in declaration order. boolean.class stands for the
      // primitive; Boolean.class in its place would make getMethod miss the method and end class
      // initialization with NoSuchMethodError.
      $method_addMirror_0 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("addMirror", new Class[] { ((class$commKeyClassId != null) ? class$commKeyClassId : (class$commKeyClassId = load("com.talbenor.nms.server.util.CommKeyClassId"))), ((class$string != null) ? class$string : (class$string = load("java.lang.String"))), boolean.class });
      $method_changeElement_1 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((class$clientParameterCode != null) ? class$clientParameterCode : (class$clientParameterCode = load("com.talbenor.nms.server.logic.ClientParameterCode"))), ((class$object != null) ? class$object : (class$object = load("java.lang.Object"))) });
      // The parameter types are what tell this overload apart from the two-argument changeElement
      // above, so they must match the interface declaration exactly.
      $method_changeElement_2 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((class$hashMap != null) ? class$hashMap : (class$hashMap = load("java.util.HashMap"))) });
      // These two are looked up on GeneralAliasObject, not on the interfaces listed on this class.
      // If that declaring type is moved, this lookup fails and class initialization fails with it.
      $method_checkAliasConsistencyBetweenVSwitches_3 = (class$generalAliasObject != null ? class$generalAliasObject : (class$generalAliasObject = load("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]);
      // new Class[0] matches only a no-argument method with this name. getMethod ignores return
      // types, so only the name and the parameter list have to agree with the interface.
      $method_checkConsistencyBetweenVSwitches_4 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
      $method_deleteElement_5 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
      $method_getAccessibleSpace_6 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAccessibleSpace", new Class[0]);
      // This lookup loads SnapshotVolume into class$snapshotVolume, and the seven later
      // SnapshotVolume lookups reuse that slot.
      $method_getActivatedState_7 = (class$snapshotVolume != null ? class$snapshotVolume : (class$snapshotVolume = load("com.talbenor.nms.server.logic.volume.SnapshotVolume"))).getMethod("getActivatedState", new Class[0]);
      $method_getActiveVswitch_8 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
      $method_getAlarmGenerator_9 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
      $method_getAlias_10 = (class$generalAliasObject != null ? class$generalAliasObject : (class$generalAliasObject = load("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]);
      $method_getAllClusters_11 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
      $method_getAllocatedSpace_12 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAllocatedSpace", new Class[0]);
      $method_getBlockSize_13 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getBlockSize", new Class[0]);
      $method_getCapacityInBlocks_14 = (class$volume != null ? class$volume : (class$volume = load("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBlocks", new Class[0]);
      $method_getCapacityInBytes_15 = (class$volume != null ? class$volume : (class$volume = load("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBytes", new Class[0]);
      $method_getChildren_16 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildren", new Class[0]);
      $method_getChildrenOfVirtualVolumeTypeCount_17 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildrenOfVirtualVolumeTypeCount", new Class[0]);
      // getClassId is one of the many handles resolved on GeneralLogicObject. That slot was
      // already filled by the changeElement lookup near the top, so no load happens here.
      $method_getClassId_18 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
      $method_getClientParameterList_19 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
      $method_getCluster_20 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
      // This is the first use of class$logicObject. The next five lookups find the slot already
      // set.
      $method_getCommKeyClassId_21 = (class$logicObject != null ? class$logicObject : (class$logicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
      $method_getCommKeyRefMap_22 = (class$logicObject != null ? class$logicObject : (class$logicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
      $method_getCommKeys_23 = (class$logicObject != null ? class$logicObject : (class$logicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
      $method_getConnectedVSwitchCounter_24 = (class$logicObject != null ? class$logicObject : (class$logicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
      $method_getConnectedVSwitchesAsList_25 = (class$logicObject != null ? class$logicObject : (class$logicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
      $method_getConnectedVSwitchesList_26 = (class$logicObject != null ? class$logicObject : (class$logicObject = load("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
      $method_getDateAndTime_27 = (class$snapshotVolume != null ? class$snapshotVolume : (class$snapshotVolume = load("com.talbenor.nms.server.logic.volume.SnapshotVolume"))).getMethod("getDateAndTime", new Class[0]);
      $method_getInactiveVSwitch_28 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
      $method_getLeafs_29 = (class$volume != null ? class$volume : (class$volume = load("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getLeafs", new Class[0]);
      $method_getNumberOfBlocks_30 = (class$volume != null ? class$volume : (class$volume = load("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getNumberOfBlocks", new Class[0]);
      $method_getParentLU_31 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentLU", new Class[0]);
      $method_getParentVolume_32 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentVolume", new Class[0]);
      $method_getPercentageLoad_33 = (class$snapshotVolume != null ? class$snapshotVolume : (class$snapshotVolume = load("com.talbenor.nms.server.logic.volume.SnapshotVolume"))).getMethod("getPercentageLoad", new Class[0]);
      $method_getPercentageThreshold_34 = (class$snapshotVolume != null ? class$snapshotVolume : (class$snapshotVolume = load("com.talbenor.nms.server.logic.volume.SnapshotVolume"))).getMethod("getPercentageThreshold", new Class[0]);
      $method_getPositionInParent_35 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getPositionInParent", new Class[0]);
      $method_getPotentialCapacity_36 = (class$volume != null ? class$volume : (class$volume = load("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getPotentialCapacity", new Class[0]);
      $method_getPropagatedState_37 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
      $method_getPropagationStateDependent_38 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
      $method_getSourceVolume_39 = (class$snapshotVolume != null ? class$snapshotVolume : (class$snapshotVolume = load("com.talbenor.nms.server.logic.volume.SnapshotVolume"))).getMethod("getSourceVolume", new Class[0]);
      $method_getVolumeState_40 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getVolumeState", new Class[0]);
      // hashKey is resolved on the RemoteObject interface imported at the top. That is not
      // java.rmi.server.RemoteObject, which is the superclass of RemoteStub and contributes the
      // inherited ref field instead.
      $method_hashKey_41 = (class$remoteObject != null ? class$remoteObject : (class$remoteObject = load("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
      $method_isChildOfMirror_42 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isChildOfMirror", new Class[0]);
      $method_isExposed_43 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isExposed", new Class[0]);
      $method_isFree_44 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isFree", new Class[0]);
      $method_isInDeletionProcess_45 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
      $method_isNonFunctional_46 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isNonFunctional", new Class[0]);
      $method_isOneOfTheVolumesInHierarchyNeedSync_47 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isOneOfTheVolumesInHierarchyNeedSync", new Class[0]);
      $method_isOutOfSync_48 = (class$snapshotVolume != null ? class$snapshotVolume : (class$snapshotVolume = load("com.talbenor.nms.server.logic.volume.SnapshotVolume"))).getMethod("isOutOfSync", new Class[0]);
      // This is the only lookup that takes a ParameterCode, and so the only one that loads
      // class$parameterCode.
      $method_isParameterCodeExsist_49 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { ((class$parameterCode != null) ? class$parameterCode : (class$parameterCode = load("com.talbenor.nms.server.util.ParameterCode"))) });
      $method_isProvisioned_50 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isProvisioned", new Class[0]);
      $method_isRedundant_51 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
      $method_isSnapshotSource_52 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isSnapshotSource", new Class[0]);
      $method_mirrorSync_53 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("mirrorSync", new Class[0]);
      // offlineCopy here and replace (_57) both take a single CommKeyClassId. resize (_58) takes a
      // String after it, and addMirror (_0) takes a String and a boolean after it.
      $method_offlineCopy_54 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("offlineCopy", new Class[] { ((class$commKeyClassId != null) ? class$commKeyClassId : (class$commKeyClassId = load("com.talbenor.nms.server.util.CommKeyClassId"))) });
      $method_refresh_55 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
      // This is the array type, named in Class.forName's bracket form, because refreshFields takes
      // a ClientParameterCode[] and not a single code.
      $method_refreshFields_56 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { ((class$clientParameterCodeArray != null) ? class$clientParameterCodeArray : (class$clientParameterCodeArray = load("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
      $method_replace_57 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("replace", new Class[] { ((class$commKeyClassId != null) ? class$commKeyClassId : (class$commKeyClassId = load("com.talbenor.nms.server.util.CommKeyClassId"))) });
      $method_resize_58 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("resize", new Class[] { ((class$commKeyClassId != null) ? class$commKeyClassId : (class$commKeyClassId = load("com.talbenor.nms.server.util.CommKeyClassId"))), ((class$string != null) ? class$string : (class$string = load("java.lang.String"))) });
      $method_restore_59 = (class$snapshotVolume != null ? class$snapshotVolume : (class$snapshotVolume = load("com.talbenor.nms.server.logic.volume.SnapshotVolume"))).getMethod("restore", new Class[0]);
      // AlarmSeverity is loaded only for this lookup, as the sole parameter of
      // setAcknowledgeStateSeverity.
      $method_setAcknowledgeStateSeverity_60 = (class$generalLogicObject != null ? class$generalLogicObject : (class$generalLogicObject = load("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { ((class$alarmSeverity != null) ? class$alarmSeverity : (class$alarmSeverity = load("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
      $method_setActivedState_61 = (class$snapshotVolume != null ? class$snapshotVolume : (class$snapshotVolume = load("com.talbenor.nms.server.logic.volume.SnapshotVolume"))).getMethod("setActivedState", new Class[] { ((class$snapshotActivateTypeConstants != null) ? class$snapshotActivateTypeConstants : (class$snapshotActivateTypeConstants = load("com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants"))) });
      // setExposed and setFree are both looked up with the primitive boolean.class. Their public
      // methods box the flag before it goes into the argument array.
      $method_setExposed_62 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setExposed", new Class[] { boolean.class });
      $method_setFree_63 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setFree", new Class[] { boolean.class });
      // VolumeNode serves here both as the declaring type and as the first parameter type. The
      // second parameter is the primitive int, not Integer.
      $method_setParent_64 = (class$volumeNode != null ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setParent", new Class[] { (class$volumeNode != null) ? class$volumeNode : (class$volumeNode = load("com.talbenor.nms.server.logic.volume.VolumeNode")), int.class });
      // This is the last lookup. If any earlier lookup throws, none of the later assignments run
      // and the handles stay null. A NoClassDefFoundError from load is not caught by the clause
      // below and propagates as is.
      $method_synchronize_65 = (class$synchronizeable != null ? class$synchronizeable : (class$synchronizeable = load("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]);
    } catch (NoSuchMethodException e) {
      // A missing method means this stub and the interfaces it was built against have drifted
      // apart. The error makes class initialization fail, so the stub cannot be used at all
      // instead of failing on one call later.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
  
  /**
   * The RemoteRef identifies the remote object this stub talks to. RemoteStub keeps it in ref, and
   * every method below uses that field.
   */
  public SnapshotVolumeImpl_Stub(RemoteRef remoteRef) {
    // Nothing else is set up per instance. The static handles are resolved during class
    // initialization, which completes before any instance can be built, so every method below
    // finds its handle set.
    super(remoteRef);
  }
  
  /**
   * The reply is cast to SrFuture. An IllegalValueException thrown by the server method is
   * rethrown by invoke on this side and leaves through the third catch clause with its type
   * intact.
   */
  public SrFuture addMirror(CommKeyClassId id, String value, boolean flag) throws IllegalValueException, RemoteException {
    try {
      // Every call goes through the remote reference with three things: the cached Method, the
      // arguments, and a fixed long. The long is the method hash the server uses to find the
      // target method, and it is tied to the exact method name and parameter types. If a signature
      // changes here but the number does not match the server's, the call cannot be sent to the
      // right method. The boolean is passed as Boolean.TRUE or Boolean.FALSE because the argument
      // array holds only objects.
      return (SrFuture)this.ref.invoke(this, $method_addMirror_0, new Object[] { id, value, flag ? Boolean.TRUE : Boolean.FALSE }, -2968020137217352968L);
    } catch (RuntimeException e) {
      // The cast above runs inside the try, so a ClassCastException from a reply of the wrong type
      // is a RuntimeException that lands here. It is rethrown unchanged, not wrapped.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      // This clause must follow the RuntimeException and RemoteException clauses. The compiler
      // accepts it in that position only because IllegalValueException is a subclass of neither.
      throw e;
    } catch (Exception e) {
      // ref.invoke is declared to throw Exception, so this last clause is what lets the method
      // compile with its narrower throws list. Any checked exception the method does not declare
      // is wrapped here, with the original kept as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Changes one client parameter on the server object and returns a future for the outcome instead
   * of the final result. Both arguments travel by serialization.
   */
  public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
    try {
      // Arguments go into the array in parameter order, matching the Class[] used to look up
      // $method_changeElement_1. Swapping them would send the value where the server expects the
      // code.
      return (SrFuture)this.ref.invoke(this, $method_changeElement_1, new Object[] { code, value }, 1293501357212466646L);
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
   * Same remote operation as above for several parameters at once, passed as a single HashMap
   * argument.
   */
  public SrFuture changeElement(HashMap parameters) throws IllegalValueException, RemoteException {
    try {
      // The whole map is sent as one argument, so all its entries reach the server in a single
      // round trip rather than one call per parameter.
      return (SrFuture)this.ref.invoke(this, $method_changeElement_2, new Object[] { parameters }, 6338657612982642964L);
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
   * Only RemoteException is declared, so any other checked exception from the server reaches the
   * caller wrapped in UnexpectedException rather than in its own type.
   */
  public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
    try {
      // Methods with no parameters pass null in place of an empty argument array.
      return (String[])this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_3, null, 7854334631817989789L);
    } catch (RuntimeException e) {
      // Errors such as NoSuchMethodError are not Exceptions. None of these clauses catch them, and
      // they reach the caller as is.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
    try {
      // The raw HashMap cast checks only the container type. The types of the keys and values
      // inside it are not checked here.
      return (HashMap)this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4, null, 3115589605696290764L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Resolves a type by its binary name for the Method lookups above. A missing class becomes
   * NoClassDefFoundError, which, thrown from the static block, also stops class initialization.
   */
  static Class load(String className) {
    try {
      // Class.forName with one argument uses the loader that defined this class and also
      // initializes the class it loads. Resolving each interface by name therefore runs that
      // interface's own initialization too.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Only the message is carried over; the ClassNotFoundException itself is not attached as a
      // cause.
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  /**
   * Deletion runs on the server, and the returned SrFuture tracks it. IllegalValueException is the
   * only checked, non-remote failure passed through unchanged.
   */
  public SrFuture deleteElement() throws IllegalValueException, RemoteException {
    try {
      // No arguments are sent, so the server decides what to delete from its own object alone. The
      // returned SrFuture is cast like every other future-returning call.
      return (SrFuture)this.ref.invoke(this, $method_deleteElement_5, null, 781814968280677785L);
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
  
  public BigInteger getAccessibleSpace() throws RemoteException {
    try {
      // BigInteger lets the space value exceed the range of long without overflow. A null reply
      // passes the cast and is returned as null.
      return (BigInteger)this.ref.invoke(this, $method_getAccessibleSpace_6, null, 5717252632370367373L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public SnapshotActivateTypeConstants getActivatedState() throws RemoteException {
    try {
      // The reply is cast to SnapshotActivateTypeConstants, the same type setActivedState sends
      // back to the server.
      return (SnapshotActivateTypeConstants)this.ref.invoke(this, $method_getActivatedState_7, null, 664163882865744946L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public VSwitch getActiveVswitch() throws RemoteException {
    try {
      // If the server returns an exported remote object, RMI delivers its stub in its place. The
      // cast to VSwitch then succeeds only if that stub implements VSwitch.
      return (VSwitch)this.ref.invoke(this, $method_getActiveVswitch_8, null, -1006928878294940006L);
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
      // Each call fetches the generator afresh from the server. Nothing is cached in this class
      // between calls.
      return (AlarmGenerator)this.ref.invoke(this, $method_getAlarmGenerator_9, null, 8600909499335642750L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public String getAlias() throws RemoteException {
    try {
      // A null alias from the server passes the String cast and is returned as null.
      return (String)this.ref.invoke(this, $method_getAlias_10, null, 4656532785810303280L);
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
      // The cast needs the reply's runtime type to be Cluster[] or an array of a subtype. An
      // Object[] that merely holds Clusters would fail here with ClassCastException.
      return (Cluster[])this.ref.invoke(this, $method_getAllClusters_11, null, -1557538636471547524L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public BigInteger getAllocatedSpace() throws RemoteException {
    try {
      // The allocated space is fetched separately from the accessible space. Nothing here relates
      // the two values to each other.
      return (BigInteger)this.ref.invoke(this, $method_getAllocatedSpace_12, null, -98471227626238250L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public int getBlockSize() throws RemoteException {
    try {
      // The reply comes back boxed as an Integer and is unboxed here. The same pattern applies to
      // every int and boolean getter below.
      return ((Integer)this.ref.invoke(this, $method_getBlockSize_13, null, -8209078885987176732L)).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public BigInteger getCapacityInBlocks() throws RemoteException {
    try {
      // Capacity in blocks, capacity in bytes and block size are three separate round trips. A
      // caller combining them reads each one at a different moment.
      return (BigInteger)this.ref.invoke(this, $method_getCapacityInBlocks_14, null, 3631317938204526068L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public BigInteger getCapacityInBytes() throws RemoteException {
    try {
      return (BigInteger)this.ref.invoke(this, $method_getCapacityInBytes_15, null, 9008600211695023168L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public List getChildren() throws RemoteException {
    try {
      // The raw List cast leaves the element type unchecked. Callers cast each element themselves.
      return (List)this.ref.invoke(this, $method_getChildren_16, null, -959599642688700452L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public int getChildrenOfVirtualVolumeTypeCount() throws RemoteException {
    try {
      // The reply is unboxed from Integer. A null reply throws NullPointerException inside the
      // try, and the RuntimeException clause rethrows it unchanged.
      return ((Integer)this.ref.invoke(this, $method_getChildrenOfVirtualVolumeTypeCount_17, null, 8805016589930399655L)).intValue();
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
      // The ClassID comes from the server on every call and is not stored locally.
      return (ClassID)this.ref.invoke(this, $method_getClassId_18, null, -647321904742679923L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Unlike the other getters, this one declares IllegalValueException, so it has the extra
   * pass-through clause.
   */
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
    try {
      return (HashMap)this.ref.invoke(this, $method_getClientParameterList_19, null, 7292826524320771673L);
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
      // getCluster returns one Cluster, while getAllClusters above returns an array from a
      // separate call.
      return (Cluster)this.ref.invoke(this, $method_getCluster_20, null, -7155838461756835145L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public CommKeyClassId getCommKeyClassId() throws RemoteException {
    try {
      // The identifier is read from the server object, so it reflects what the server holds at the
      // time of the call.
      return (CommKeyClassId)this.ref.invoke(this, $method_getCommKeyClassId_21, null, -2914857323018574173L);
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
      return (CommKeyRefMap)this.ref.invoke(this, $method_getCommKeyRefMap_22, null, 7407624565848999204L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public CommKey[] getCommKeys() throws RemoteException {
    try {
      // As with the Cluster[] cast, the reply's runtime type must be a CommKey[] array for this
      // cast to succeed.
      return (CommKey[])this.ref.invoke(this, $method_getCommKeys_23, null, 3895225564601034616L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public int getConnectedVSwitchCounter() throws RemoteException {
    try {
      // The count and the two listing calls below are separate invocations. Nothing here ties
      // their replies to one server state, so a count may differ from a list's length.
      return ((Integer)this.ref.invoke(this, $method_getConnectedVSwitchCounter_24, null, 8371012995316967356L)).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public List getConnectedVSwitchesAsList() throws RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getConnectedVSwitchesAsList_25, null, -731690517278719941L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
    try {
      // This returns an array, while getConnectedVSwitchesAsList returns a raw List. Each goes
      // through its own handle and long.
      return (VSwitch[])this.ref.invoke(this, $method_getConnectedVSwitchesList_26, null, -5112930532163731920L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Returned boxed as Long, so the caller must handle a null reply itself.
   */
  public Long getDateAndTime() throws RemoteException {
    try {
      return (Long)this.ref.invoke(this, $method_getDateAndTime_27, null, -7659665922753569532L);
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
      // The reply is cast the same way as getActiveVswitch, through its own handle.
      return (VSwitch)this.ref.invoke(this, $method_getInactiveVSwitch_28, null, 8293869625623699063L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public Vector getLeafs() throws RemoteException {
    try {
      // The raw Vector cast leaves the element type unchecked.
      return (Vector)this.ref.invoke(this, $method_getLeafs_29, null, -6628410419374942164L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public BigInteger getNumberOfBlocks() throws RemoteException {
    try {
      return (BigInteger)this.ref.invoke(this, $method_getNumberOfBlocks_30, null, 4089325828098217780L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public LU getParentLU() throws RemoteException {
    try {
      // The parent LU arrives by cast, and a null reply is returned as null.
      return (LU)this.ref.invoke(this, $method_getParentLU_31, null, -6887732195629096854L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public Volume getParentVolume() throws RemoteException {
    try {
      // The declared return type here is Volume, while getSourceVolume below uses VolumeNode. Each
      // cast checks only its own type.
      return (Volume)this.ref.invoke(this, $method_getParentVolume_32, null, 3594209649381144282L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public int getPercentageLoad() throws RemoteException {
    try {
      // Load and threshold come from two separate calls. A caller comparing them reads each at a
      // different moment, and a null reply to either throws NullPointerException on unboxing.
      return ((Integer)this.ref.invoke(this, $method_getPercentageLoad_33, null, -5908617541967514572L)).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public int getPercentageThreshold() throws RemoteException {
    try {
      return ((Integer)this.ref.invoke(this, $method_getPercentageThreshold_34, null, 7756954605496726031L)).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Returned as Integer without unboxing, so a null reply reaches the caller as null.
   */
  public Integer getPositionInParent() throws RemoteException {
    try {
      return (Integer)this.ref.invoke(this, $method_getPositionInParent_35, null, -2440768408453177331L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public BigInteger getPotentialCapacity() throws RemoteException {
    try {
      // The potential capacity arrives as BigInteger, like the other capacity getters, so it
      // cannot overflow a long here.
      return (BigInteger)this.ref.invoke(this, $method_getPotentialCapacity_36, null, -3737004874291625042L);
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
      // The reply is cast to AlarmSeverity, the same type setAcknowledgeStateSeverity sends.
      return (AlarmSeverity)this.ref.invoke(this, $method_getPropagatedState_37, null, 6908719442655560844L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public Vector getPropagationStateDependent() throws RemoteException {
    try {
      // The raw Vector carries no element type, and nothing here checks what it holds.
      return (Vector)this.ref.invoke(this, $method_getPropagationStateDependent_38, null, 5111976889589858180L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public VolumeNode getSourceVolume() throws RemoteException {
    try {
      // The declared return is VolumeNode, which is the same type setParent takes as its parent
      // argument.
      return (VolumeNode)this.ref.invoke(this, $method_getSourceVolume_39, null, -8253446865045041526L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public SrBITSConstant getVolumeState() throws RemoteException {
    try {
      // The reply is cast to SrBITSConstant, and a null reply is returned as null.
      return (SrBITSConstant)this.ref.invoke(this, $method_getVolumeState_40, null, 3910108464032214938L);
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
      // This hashKey call goes to the server. It is separate from this object's local hashCode,
      // which java.rmi.server.RemoteObject computes from the remote reference without a call.
      return (String)this.ref.invoke(this, $method_hashKey_41, null, 875499086182497564L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isChildOfMirror() throws RemoteException {
    try {
      // The reply is unboxed from Boolean. A null reply throws NullPointerException, and the
      // RuntimeException clause rethrows it.
      return ((Boolean)this.ref.invoke(this, $method_isChildOfMirror_42, null, 8137479245480361092L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isExposed() throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isExposed_43, null, -4056938210205190087L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isFree() throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isFree_44, null, 2545805489081103984L)).booleanValue();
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
      return ((Boolean)this.ref.invoke(this, $method_isInDeletionProcess_45, null, -305414752302810038L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isNonFunctional() throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isNonFunctional_46, null, -5231615559236026832L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isOneOfTheVolumesInHierarchyNeedSync() throws RemoteException {
    try {
      // This is one boolean answered entirely on the server. No hierarchy walk happens on this
      // side.
      return ((Boolean)this.ref.invoke(this, $method_isOneOfTheVolumesInHierarchyNeedSync_47, null, -5618274964518606786L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isOutOfSync() throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isOutOfSync_48, null, 7316290267631988115L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * The single ParameterCode argument is sent as is, and the Boolean reply is unboxed to a
   * primitive.
   */
  public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isParameterCodeExsist_49, new Object[] { code }, 4780407859101082L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isProvisioned() throws RemoteException {
    try {
      // The reply is unboxed the same way as the other boolean getters.
      return ((Boolean)this.ref.invoke(this, $method_isProvisioned_50, null, 8407718834877230378L)).booleanValue();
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
      return ((Boolean)this.ref.invoke(this, $method_isRedundant_51, null, 6689983509445842894L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isSnapshotSource() throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isSnapshotSource_52, null, 5957591977589947169L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Starts a mirror sync on the server, and the SrFuture reports its progress.
   * IllegalValueException is passed through.
   */
  public SrFuture mirrorSync() throws IllegalValueException, RemoteException {
    try {
      // No arguments are sent. The server object alone decides what to sync.
      return (SrFuture)this.ref.invoke(this, $method_mirrorSync_53, null, -5705542548804816806L);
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
   * The target is identified by CommKeyClassId, and the copy is tracked through the returned
   * future.
   */
  public SrFuture offlineCopy(CommKeyClassId id) throws IllegalValueException, RemoteException {
    try {
      // The id is wrapped in a one-element array that matches the single CommKeyClassId in the
      // Class[] of the offlineCopy lookup.
      return (SrFuture)this.ref.invoke(this, $method_offlineCopy_54, new Object[] { id }, -1203560601625021874L);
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
  
  public SrFuture refresh() throws RemoteException {
    try {
      // Unlike most calls that return SrFuture, refresh declares no IllegalValueException. Such an
      // exception would arrive wrapped in UnexpectedException.
      return (SrFuture)this.ref.invoke(this, $method_refresh_55, null, 5778113532951736463L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * The whole array is sent as one argument. Passing null sends a null array, and what the server
   * does with it is decided there.
   */
  public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
    try {
      // The array is wrapped in a new Object[] of length one. Passing codes itself as the argument
      // array would compile, because ClientParameterCode[] is an Object[], but it would spread the
      // codes into separate arguments.
      return (SrFuture)this.ref.invoke(this, $method_refreshFields_56, new Object[] { codes }, 1208326277942130683L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public SrFuture replace(CommKeyClassId id) throws IllegalValueException, RemoteException {
    try {
      // Like offlineCopy, this sends one CommKeyClassId. The long and the handle are what tell the
      // two operations apart.
      return (SrFuture)this.ref.invoke(this, $method_replace_57, new Object[] { id }, -904650379889574846L);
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
   * The new size is sent as a String together with the target id, and the server parses it.
   */
  public SrFuture resize(CommKeyClassId id, String value) throws IllegalValueException, RemoteException {
    try {
      // The id comes first and the size string second, matching the Class[] order of the resize
      // lookup.
      return (SrFuture)this.ref.invoke(this, $method_resize_58, new Object[] { id, value }, 3500973525628834542L);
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
  
  public SrFuture restore() throws IllegalValueException, RemoteException {
    try {
      // Restore takes no arguments, so the server acts on its own object. IllegalValueException is
      // passed through unchanged.
      return (SrFuture)this.ref.invoke(this, $method_restore_59, null, -4244946972529621869L);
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
   * This void method still waits for the remote call to finish, so a failure there surfaces here
   * as an exception. The result of invoke is discarded.
   */
  public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_60, new Object[] { severity }, 8174725445783303444L);
      // The explicit return changes nothing, because the catch clauses run only when invoke
      // throws.
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Returns a future but declares no IllegalValueException. A checked IllegalValueException from
   * the server would therefore reach the caller wrapped in UnexpectedException.
   */
  public SrFuture setActivedState(SnapshotActivateTypeConstants state) throws RemoteException {
    try {
      // The constant is sent as is, and a null state is sent as null. The reply is cast to
      // SrFuture.
      return (SrFuture)this.ref.invoke(this, $method_setActivedState_61, new Object[] { state }, 5851727597114591598L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setExposed(boolean exposed) throws RemoteException {
    try {
      // The flag is boxed to one of the two shared Boolean constants before it is sent.
      this.ref.invoke(this, $method_setExposed_62, new Object[] { exposed ? Boolean.TRUE : Boolean.FALSE }, 6381305197348931976L);
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setFree(boolean free) throws RemoteException {
    try {
      // This boxes the flag the same way setExposed does. Boolean.valueOf would yield the same two
      // constants.
      this.ref.invoke(this, $method_setFree_63, new Object[] { free ? Boolean.TRUE : Boolean.FALSE }, 2449744287936484170L);
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setParent(VolumeNode parent, int position) throws RemoteException {
    try {
      // The position is boxed to Integer, because the argument array holds only objects and the
      // server method expects an int.
      this.ref.invoke(this, $method_setParent_64, new Object[] { parent, new Integer(position) }, -2199442270629087424L);
      // Only the boxed Integer is sent, not the primitive. The server side unboxes it back to int.
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Returns the server's int result unboxed. IllegalValueException is passed through like the
   * other mutating calls.
   */
  public int synchronize() throws IllegalValueException, RemoteException {
    try {
      // The reply is unboxed from Integer. A null reply throws NullPointerException, which leaves
      // through the RuntimeException clause.
      return ((Integer)this.ref.invoke(this, $method_synchronize_65, null, 1447625439601802839L)).intValue();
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
}
