/*
 * Turns each call on a stripe volume into a remote call made through Java RMI, and hands back what
 * the remote side returns. When the class first initializes, the static block resolves one Method
 * per operation. It names each interface and parameter type through loadClass and a set of cached
 * Class fields. Each method then packs its arguments into an Object array, or passes null when
 * there are none, calls ref.invoke with its Method field and operation hash, and casts or unboxes
 * the reply. The same catch ladder follows every call, so which exceptions arrive unwrapped
 * depends only on each method's throws clause.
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
 * Client-side proxy for a remote stripe volume. It keeps no volume state of its own. Every method
 * forwards through the inherited RemoteRef, so each call is a network round trip. Even a plain
 * getter can fail with RemoteException, and repeated calls may return different values. Correct
 * behaviour rests on the Method fields and operation hashes below matching the remote interfaces
 * exactly.
 */
public final class StripeVolumeImpl_Stub extends RemoteStub implements StripeVolume, VirtualVolume, Volume, VolumeNode, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
  /**
   * Peers that exchange serialized stubs must agree on this value. Changing it makes stubs written
   * by the other side fail to deserialize.
   */
  private static final long serialVersionUID = 2;
  /**
   * One Method per remote operation, resolved once in the static block. ref.invoke relies on each
   * one's declared parameter types to marshal the arguments. Each must be looked up on the
   * interface that declares the method, with exactly those parameter types.
   */
  private static Method $method_addMirror_0;
  /**
   * changeElement is overloaded. This field and the next differ only by parameter list,
   * (ClientParameterCode, Object) versus (HashMap), and each call site pairs its own field with
   * its own hash.
   */
  private static Method $method_changeElement_1;
  /**
   * Used only by changeElement(HashMap), together with the hash passed at that call. Swapping it
   * with the field above would pair a one-element argument array with the two-parameter Method, or
   * the reverse, so the two must not be exchanged between call sites.
   */
  private static Method $method_changeElement_2;
  /**
   * Resolved on GeneralAliasObject rather than GeneralLogicObject, unlike
   * checkConsistencyBetweenVSwitches in the next field. Only this operation and getAlias are
   * looked up on that interface.
   */
  private static Method $method_checkAliasConsistencyBetweenVSwitches_3;
  private static Method $method_checkConsistencyBetweenVSwitches_4;
  private static Method $method_deleteElement_5;
  /**
   * The number at the end of each field name only keeps the names distinct, and runs from 0 to 58
   * in alphabetical order of the operation. No code reads it. A field is tied to its operation
   * only by the shared field name in the static block and at its one call site.
   */
  private static Method $method_getAccessibleSpace_6;
  private static Method $method_getActiveVswitch_7;
  private static Method $method_getAlarmGenerator_8;
  private static Method $method_getAlias_9;
  private static Method $method_getAllClusters_10;
  private static Method $method_getAllocatedSpace_11;
  private static Method $method_getBlockSize_12;
  private static Method $method_getCapacityInBlocks_13;
  private static Method $method_getCapacityInBytes_14;
  private static Method $method_getChildren_15;
  private static Method $method_getChildrenOfVirtualVolumeTypeCount_16;
  /**
   * Looked up on GeneralLogicObject and typed ClassID, whereas $method_getCommKeyClassId_20 is
   * looked up on LogicObject and returns a CommKeyClassId. The names are close, but the fields and
   * their hashes are not interchangeable.
   */
  private static Method $method_getClassId_17;
  private static Method $method_getClientParameterList_18;
  private static Method $method_getCluster_19;
  private static Method $method_getCommKeyClassId_20;
  private static Method $method_getCommKeyRefMap_21;
  private static Method $method_getCommKeys_22;
  private static Method $method_getConnectedVSwitchCounter_23;
  /**
   * Two operations with near names and different results. getConnectedVSwitchesAsList returns a
   * List, while getConnectedVSwitchesList, in the next field, returns a VSwitch array. Each field
   * must stay with its own method and hash.
   */
  private static Method $method_getConnectedVSwitchesAsList_24;
  private static Method $method_getConnectedVSwitchesList_25;
  private static Method $method_getInactiveVSwitch_26;
  private static Method $method_getLeafs_27;
  private static Method $method_getNumberOfBlocks_28;
  /**
   * getParentLU and getParentVolume ask for different kinds of parent. The first reply is cast to
   * LU, the second to Volume.
   */
  private static Method $method_getParentLU_29;
  private static Method $method_getParentVolume_30;
  private static Method $method_getPositionInParent_31;
  private static Method $method_getPotentialCapacity_32;
  private static Method $method_getPropagatedState_33;
  private static Method $method_getPropagationStateDependent_34;
  /**
   * The only operation resolved on StripeVolume itself. Every other field is looked up on a wider
   * interface that this class also implements.
   */
  private static Method $method_getStripeSize_35;
  private static Method $method_getVolumeState_36;
  /**
   * hashKey is the only operation looked up on RemoteObject.
   */
  private static Method $method_hashKey_37;
  private static Method $method_isChildOfMirror_38;
  private static Method $method_isExposed_39;
  private static Method $method_isFree_40;
  private static Method $method_isInDeletionProcess_41;
  private static Method $method_isNonFunctional_42;
  private static Method $method_isOneOfTheVolumesInHierarchyNeedSync_43;
  /**
   * getMethod compares names character for character, so the lookup string for this field has to
   * stay exactly as the interface declares it.
   */
  private static Method $method_isParameterCodeExsist_44;
  private static Method $method_isProvisioned_45;
  private static Method $method_isRedundant_46;
  private static Method $method_isSnapshotSource_47;
  private static Method $method_mirrorSync_48;
  private static Method $method_offlineCopy_49;
  private static Method $method_refresh_50;
  private static Method $method_refreshFields_51;
  private static Method $method_replace_52;
  private static Method $method_resize_53;
  /**
   * The only operation that takes an AlarmSeverity, and its Class is loaded solely for this
   * lookup.
   */
  private static Method $method_setAcknowledgeStateSeverity_54;
  private static Method $method_setExposed_55;
  private static Method $method_setFree_56;
  private static Method $method_setParent_57;
  /**
   * The last field, and the only one resolved on Synchronizeable. Its operation returns a
   * primitive int, which is unboxed at the call site.
   */
  private static Method $method_synchronize_58;
  
  // variables
  static Class class$com$talbenor$nms$server$logic$volume$VolumeNode;
  /**
   * Cached Class objects for the lookups in the static block, filled on first use so each name
   * goes through loadClass at most once. Within this class they are assigned only there.
   */
  static Class class$com$talbenor$nms$server$util$CommKeyClassId;
  /**
   * Names java.lang.String for the addMirror and resize lookups. The first loads it and the second
   * reuses it.
   */
  static Class class$java$lang$String;
  /**
   * Most lookups resolve on this interface. The first changeElement lookup loads it, and every
   * later GeneralLogicObject lookup finds the field already set.
   */
  static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
  /**
   * The element class ClientParameterCode, used by changeElement(ClientParameterCode, Object). The
   * array type for refreshFields is a different Class object and has its own field.
   */
  static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
  /**
   * Names Object as the second changeElement parameter. getMethod wants the declared type, so a
   * narrower class here would find no method.
   */
  static Class class$java$lang$Object;
  /**
   * Names HashMap for the one-parameter changeElement lookup. Declared parameter types are matched
   * exactly, so Map or a HashMap subclass in its place would not match.
   */
  static Class class$java$util$HashMap;
  /**
   * GeneralAliasObject is resolved by name though the class declaration lists AliasObject.
   * getAlias and checkAliasConsistencyBetweenVSwitches are looked up on it, so it must be loadable
   * through this class's loader.
   */
  static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
  /**
   * The interface holding getCapacityInBlocks, getCapacityInBytes, getLeafs, getNumberOfBlocks and
   * getPotentialCapacity.
   */
  static Class class$com$talbenor$nms$server$logic$volume$Volume;
  /**
   * The interface for the comm-key and connected-VSwitch lookups. The getCommKeyClassId lookup
   * loads it, and the five lookups that follow reuse it.
   */
  static Class class$com$talbenor$nms$server$logic$LogicObject;
  /**
   * Used by one lookup only, getStripeSize.
   */
  static Class class$com$talbenor$nms$server$logic$volume$StripeVolume;
  /**
   * Used by one lookup only, hashKey.
   */
  static Class class$com$talbenor$nms$server$RemoteObject;
  /**
   * The util-package ParameterCode, distinct from the logic-package ClientParameterCode.
   * isParameterCodeExsist is the one lookup that uses it.
   */
  static Class class$com$talbenor$nms$server$util$ParameterCode;
  /**
   * Holds the ClientParameterCode[] type used by refreshFields. It is loaded by its JVM array
   * name, because Class.forName takes binary names, not source syntax.
   */
  static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
  /**
   * Loaded for setAcknowledgeStateSeverity, its only lookup.
   */
  static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
  /**
   * Loaded by the final lookup, the one for synchronize.
   */
  static Class class$com$talbenor$nms$server$logic$Synchronizeable;
  
  /**
   * Runs once, when the class is first initialized. If any lookup fails, the class never becomes
   * usable and every later use raises NoClassDefFoundError. A signature change on any listed
   * interface therefore breaks all calls through this stub, not just the changed method.
   */
  static
  {
    // One try covers every lookup, but it catches only NoSuchMethodException. A
    // NoClassDefFoundError from loadClass is an Error, so it leaves the initializer as it is. A
    // missing class and a missing method therefore surface as different errors, and only the first
    // carries the ClassNotFoundException message.
    try
    {
      // Primitive parameters are named through Boolean.TYPE and Integer.TYPE. Using the wrapper
      // classes here would match no method and abort initialization.
      $method_addMirror_0 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("addMirror", new Class[] { (class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.util.CommKeyClassId"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = StripeVolumeImpl_Stub.loadClass("java.lang.String"))), Boolean.TYPE });
      // Worked case of the caching. When this lookup runs, the GeneralLogicObject field is still
      // null, so loadClass is called and its result stored. The next lookup finds the field set
      // and skips loadClass. The same holds for each Class field, so each name is loaded by its
      // first lookup only.
      $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { (class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = StripeVolumeImpl_Stub.loadClass("java.lang.Object"))) });
      // Same name as the lookup above. Only the single HashMap parameter selects this overload, so
      // the parameter list is what keeps the two fields apart.
      $method_changeElement_2 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { (class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = StripeVolumeImpl_Stub.loadClass("java.util.HashMap"))) });
      // An empty parameter array makes getMethod match only the no-argument form.
      $method_checkAliasConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]);
      // Resolved on GeneralLogicObject, not on GeneralAliasObject like the alias check above.
      // Moving either lookup to the other interface makes getMethod fail unless that interface
      // declares or inherits the method.
      $method_checkConsistencyBetweenVSwitches_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
      // deleteElement is resolved with no parameters. An overload taking arguments would need its
      // own field, lookup and call site.
      $method_deleteElement_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
      // VolumeNode's Class was cached by the addMirror lookup, so neither this lookup nor the
      // later VolumeNode lookups call loadClass for it again.
      $method_getAccessibleSpace_6 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAccessibleSpace", new Class[0]);
      $method_getActiveVswitch_7 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
      $method_getAlarmGenerator_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
      $method_getAlias_9 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]);
      $method_getAllClusters_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
      $method_getAllocatedSpace_11 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAllocatedSpace", new Class[0]);
      $method_getBlockSize_12 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getBlockSize", new Class[0]);
      // The capacity, leaf, block-count and potential-capacity operations resolve on Volume rather
      // than VolumeNode. getMethod searches the named interface and its superinterfaces, so the
      // interface given must declare or inherit the method.
      $method_getCapacityInBlocks_13 = (class$com$talbenor$nms$server$logic$volume$Volume != null ? class$com$talbenor$nms$server$logic$volume$Volume : (class$com$talbenor$nms$server$logic$volume$Volume = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBlocks", new Class[0]);
      $method_getCapacityInBytes_14 = (class$com$talbenor$nms$server$logic$volume$Volume != null ? class$com$talbenor$nms$server$logic$volume$Volume : (class$com$talbenor$nms$server$logic$volume$Volume = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBytes", new Class[0]);
      $method_getChildren_15 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildren", new Class[0]);
      $method_getChildrenOfVirtualVolumeTypeCount_16 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildrenOfVirtualVolumeTypeCount", new Class[0]);
      // getClassId and getClientParameterList resolve on GeneralLogicObject. The comm-key lookups
      // a little further on use LogicObject instead.
      $method_getClassId_17 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
      $method_getClientParameterList_18 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
      $method_getCluster_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
      // First use of LogicObject, so loadClass runs for it here.
      $method_getCommKeyClassId_20 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
      $method_getCommKeyRefMap_21 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
      $method_getCommKeys_22 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
      $method_getConnectedVSwitchCounter_23 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
      $method_getConnectedVSwitchesAsList_24 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
      $method_getConnectedVSwitchesList_25 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
      $method_getInactiveVSwitch_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
      // getLeafs resolves on Volume. Its result is later cast to Vector, the type the stub
      // declares for it.
      $method_getLeafs_27 = (class$com$talbenor$nms$server$logic$volume$Volume != null ? class$com$talbenor$nms$server$logic$volume$Volume : (class$com$talbenor$nms$server$logic$volume$Volume = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getLeafs", new Class[0]);
      $method_getNumberOfBlocks_28 = (class$com$talbenor$nms$server$logic$volume$Volume != null ? class$com$talbenor$nms$server$logic$volume$Volume : (class$com$talbenor$nms$server$logic$volume$Volume = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getNumberOfBlocks", new Class[0]);
      $method_getParentLU_29 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentLU", new Class[0]);
      $method_getParentVolume_30 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentVolume", new Class[0]);
      $method_getPositionInParent_31 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getPositionInParent", new Class[0]);
      $method_getPotentialCapacity_32 = (class$com$talbenor$nms$server$logic$volume$Volume != null ? class$com$talbenor$nms$server$logic$volume$Volume : (class$com$talbenor$nms$server$logic$volume$Volume = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getPotentialCapacity", new Class[0]);
      $method_getPropagatedState_33 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
      $method_getPropagationStateDependent_34 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
      // StripeVolume is loaded here and nowhere else in the block.
      $method_getStripeSize_35 = (class$com$talbenor$nms$server$logic$volume$StripeVolume != null ? class$com$talbenor$nms$server$logic$volume$StripeVolume : (class$com$talbenor$nms$server$logic$volume$StripeVolume = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.StripeVolume"))).getMethod("getStripeSize", new Class[0]);
      $method_getVolumeState_36 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getVolumeState", new Class[0]);
      // RemoteObject is loaded here for hashKey alone.
      $method_hashKey_37 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
      $method_isChildOfMirror_38 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isChildOfMirror", new Class[0]);
      $method_isExposed_39 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isExposed", new Class[0]);
      $method_isFree_40 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isFree", new Class[0]);
      $method_isInDeletionProcess_41 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
      $method_isNonFunctional_42 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isNonFunctional", new Class[0]);
      $method_isOneOfTheVolumesInHierarchyNeedSync_43 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isOneOfTheVolumesInHierarchyNeedSync", new Class[0]);
      // The parameter is ParameterCode from the util package. Naming ClientParameterCode here
      // would look for a different signature and fail the whole initializer.
      $method_isParameterCodeExsist_44 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { (class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.util.ParameterCode"))) });
      $method_isProvisioned_45 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isProvisioned", new Class[0]);
      $method_isRedundant_46 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
      $method_isSnapshotSource_47 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isSnapshotSource", new Class[0]);
      $method_mirrorSync_48 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("mirrorSync", new Class[0]);
      // offlineCopy, replace and resize each take CommKeyClassId as their first parameter, and all
      // reuse the Class cached by the addMirror lookup.
      $method_offlineCopy_49 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("offlineCopy", new Class[] { (class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.util.CommKeyClassId"))) });
      // refresh takes no parameters. refreshFields, in the next lookup, is a separate operation
      // with its own array parameter, field and hash.
      $method_refresh_50 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
      // refreshFields is matched on the array type, so passing the element class instead would
      // find no method.
      $method_refreshFields_51 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { (array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = StripeVolumeImpl_Stub.loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
      $method_replace_52 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("replace", new Class[] { (class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.util.CommKeyClassId"))) });
      // resize takes CommKeyClassId, then String. getMethod compares parameter lists position by
      // position, so the order here must follow the declaration.
      $method_resize_53 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("resize", new Class[] { (class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.util.CommKeyClassId"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = StripeVolumeImpl_Stub.loadClass("java.lang.String"))) });
      // The one lookup that names AlarmSeverity, and its Class is loaded at this point.
      $method_setAcknowledgeStateSeverity_54 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { (class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
      // setExposed and setFree share the same one-parameter list, so only their names tell the two
      // lookups apart.
      $method_setExposed_55 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setExposed", new Class[] { Boolean.TYPE });
      $method_setFree_56 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setFree", new Class[] { Boolean.TYPE });
      // setParent is matched on the node interface itself plus a primitive int. Both must equal
      // the declaration exactly.
      $method_setParent_57 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setParent", new Class[] { (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"))), Integer.TYPE });
      // The final lookup. If it returns, all 59 Method fields hold a Method, and every call site
      // below can rely on its field being set.
      $method_synchronize_58 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable = StripeVolumeImpl_Stub.loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]);
    }
    catch (java.lang.NoSuchMethodException e)
    {
      // NoSuchMethodError is itself an Error, so it leaves the initializer without being wrapped.
      // Its message does not say which lookup failed.
      throw new java.lang.NoSuchMethodError("stub class initialization failed");
    }
  }
  
  // constructors
  public StripeVolumeImpl_Stub(RemoteRef ref)
  {
    // RemoteStub keeps this reference, and every method reaches it as this.ref. It alone decides
    // which remote object receives the calls.
    super(ref);
  }
  
  // methods from remote interfaces
  
  // implementation of addMirror(CommKeyClassId, String, boolean)
  public com.talbenor.util.concurrent.SrFuture addMirror(CommKeyClassId classId, String value, boolean flag)
    throws IllegalValueException, RemoteException
  {
    // The try spans both invoke and the cast, so a failure in either passes through the same catch
    // ladder that every method in this class repeats.
    try
    {
      // The long is the operation hash that names this method to the remote side, and it must
      // agree with the server's view of the same signature. Editing it, or copying it to another
      // method, sends the call to the wrong operation or gets it rejected. The boolean is boxed to
      // the shared Boolean constants because invoke takes only an Object array.
      Object result = this.ref.invoke(this, $method_addMirror_0, new Object[] { classId, value, flag ? Boolean.TRUE : Boolean.FALSE}, -2968020137217352968L);
      // The cast trusts whatever the server returned. A mismatched type raises ClassCastException
      // here, and the first catch rethrows it unchanged. What the returned future carries is
      // decided remotely.
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      // Unchecked failures pass through untouched, including a ClassCastException or
      // NullPointerException raised by the cast or unboxing after the call. This clause must stay
      // ahead of the Exception catch-all, or such failures would be wrapped as
      // UnexpectedException.
      throw ex;
    }
    catch (RemoteException ex)
    {
      // Transport failures, and RemoteExceptions raised on the remote side, reach the caller
      // unchanged.
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      // addMirror declares IllegalValueException, so it is rethrown as is. In methods that do not
      // declare it, a checked exception of that kind falls through to the catch-all and arrives
      // wrapped.
      throw ex;
    }
    catch (Exception ex)
    {
      // Any other checked exception cannot legally leave this method, so it is wrapped with the
      // original kept as the cause. UnexpectedException is a RemoteException, so callers handle it
      // together with transport failures.
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of changeElement(ClientParameterCode, Object)
  public com.talbenor.util.concurrent.SrFuture changeElement(ClientParameterCode code, Object value)
    throws IllegalValueException, RemoteException
  {
    // The two arguments go out in declaration order, code first, matching the parameter list of
    // $method_changeElement_1.
    try
    {
      // value travels as a plain Object, so it must be marshallable by RMI or the call fails
      // before reaching the server. IllegalValueException is declared here, as for the map
      // overload.
      Object result = this.ref.invoke(this, $method_changeElement_1, new Object[] { code, value}, 1293501357212466646L);
      // A null reply passes the cast and reaches the caller as a null future. Only a non-null
      // reply of another type raises ClassCastException. The other methods here that return
      // references behave the same way.
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      // Without this clause, a refused value would be caught by the catch-all and reach the caller
      // as UnexpectedException rather than as IllegalValueException.
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of changeElement(HashMap)
  public com.talbenor.util.concurrent.SrFuture changeElement(HashMap parameters)
    throws IllegalValueException, RemoteException
  {
    // The map travels as the only element of the argument array, in the one position its Method
    // declares.
    try
    {
      // The whole map and every entry in it are marshalled. Its keys and values must all be
      // marshallable, and the server works on its own copy.
      Object result = this.ref.invoke(this, $method_changeElement_2, new Object[] { parameters}, 6338657612982642964L);
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      // The remote checked exception stays reachable through getCause() on the
      // UnexpectedException, because it is passed as the cause.
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of checkAliasConsistencyBetweenVSwitches()
  public String[] checkAliasConsistencyBetweenVSwitches()
    throws RemoteException
  {
    // No arguments, so nothing is marshalled out. The cost of this call lies in the round trip and
    // in unmarshalling the returned array.
    try
    {
      // No-argument calls pass null rather than an empty array. The only error declared is
      // RemoteException, so anything else checked arrives wrapped.
      Object result = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_3, null, 7854334631817989789L);
      // The reply must be a String array exactly. An array with another component type fails the
      // cast, and the first catch rethrows the ClassCastException.
      return (String[]) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of checkConsistencyBetweenVSwitches()
  public HashMap checkConsistencyBetweenVSwitches()
    throws RemoteException
  {
    try
    {
      // The map is built remotely. The stub does not inspect its contents and passes a null result
      // straight through.
      Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4, null, 3115589605696290764L);
      return (HashMap) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of deleteElement()
  public com.talbenor.util.concurrent.SrFuture deleteElement()
    throws IllegalValueException, RemoteException
  {
    try
    {
      // Deleting can be refused with IllegalValueException, which is rethrown rather than wrapped.
      Object result = this.ref.invoke(this, $method_deleteElement_5, null, 781814968280677785L);
      // The stub calls nothing on the returned future and returns as soon as invoke does.
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      // A refused deletion arrives here and is rethrown. Nothing in the stub records the failure,
      // so a retry makes a fresh remote call.
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getAccessibleSpace()
  public BigInteger getAccessibleSpace()
    throws RemoteException
  {
    try
    {
      // Space values are BigInteger, so large volume sizes never overflow on the client side.
      Object result = this.ref.invoke(this, $method_getAccessibleSpace_6, null, 5717252632370367373L);
      // A null reply is returned as null, so callers doing BigInteger arithmetic on it must check
      // for that first.
      return (BigInteger) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getActiveVswitch()
  public VSwitch getActiveVswitch()
    throws RemoteException
  {
    try
    {
      // Whatever object the server marshals is returned, and a null passes through unchanged.
      Object result = this.ref.invoke(this, $method_getActiveVswitch_7, null, -1006928878294940006L);
      return (com.talbenor.nms.server.logic.vswitch.VSwitch) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getAlarmGenerator()
  public AlarmGenerator getAlarmGenerator()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmGenerator_8, null, 8600909499335642750L);
      // Whether the caller receives a local copy or another remote reference depends on how the
      // server's AlarmGenerator is marshalled. An exported remote object arrives as a stub, and a
      // serializable one arrives as a copy.
      return (com.talbenor.nms.server.alarm.AlarmGenerator) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getAlias()
  public String getAlias()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlias_9, null, 4656532785810303280L);
      // Each call fetches the alias again. The stub caches nothing, so a rename on the server
      // shows up on the next call.
      return (String) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getAllClusters()
  public Cluster[] getAllClusters()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAllClusters_10, null, -1557538636471547524L);
      // Cast to Cluster[] exactly. An array whose component type differs fails with
      // ClassCastException, even if every element is a Cluster.
      return (com.talbenor.nms.server.logic.cluster.Cluster[]) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getAllocatedSpace()
  public BigInteger getAllocatedSpace()
    throws RemoteException
  {
    try
    {
      // Allocated and accessible space come from separate calls, so a caller comparing them may
      // combine values read at different moments.
      Object result = this.ref.invoke(this, $method_getAllocatedSpace_11, null, -98471227626238250L);
      return (BigInteger) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getBlockSize()
  public int getBlockSize()
    throws RemoteException
  {
    try
    {
      // The Integer result is unboxed. A null reply raises NullPointerException, which the first
      // catch rethrows as is rather than wrapping it.
      Object result = this.ref.invoke(this, $method_getBlockSize_12, null, -8209078885987176732L);
      // Example: a reply of Integer 512 returns 512. A Long or Short reply fails the cast with
      // ClassCastException instead of converting, because the cast is to Integer, not to Number.
      return ((Integer) result).intValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getCapacityInBlocks()
  public BigInteger getCapacityInBlocks()
    throws RemoteException
  {
    try
    {
      // Capacity in blocks and capacity in bytes are fetched by separate calls. A caller that
      // relates the two values may therefore combine readings taken at different moments.
      Object result = this.ref.invoke(this, $method_getCapacityInBlocks_13, null, 3631317938204526068L);
      return (BigInteger) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getCapacityInBytes()
  public BigInteger getCapacityInBytes()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCapacityInBytes_14, null, 9008600211695023168L);
      return (BigInteger) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getChildren()
  public List getChildren()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getChildren_15, null, -959599642688700452L);
      // The List is raw, so its element type is not checked here. A wrong element type shows up
      // only when the caller reads and casts an element.
      return (java.util.List) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getChildrenOfVirtualVolumeTypeCount()
  public int getChildrenOfVirtualVolumeTypeCount()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getChildrenOfVirtualVolumeTypeCount_16, null, 8805016589930399655L);
      // Unboxed like getBlockSize, so a null reply surfaces as NullPointerException.
      return ((Integer) result).intValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getClassId()
  public ClassID getClassId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getClassId_17, null, -647321904742679923L);
      return (ClassID) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getClientParameterList()
  public HashMap getClientParameterList()
    throws IllegalValueException, RemoteException
  {
    try
    {
      // Unlike the other getters, this one declares IllegalValueException, so that failure reaches
      // the caller unwrapped.
      Object result = this.ref.invoke(this, $method_getClientParameterList_18, null, 7292826524320771673L);
      // Returned as a raw HashMap. Its keys and values are whatever the server put in, unchecked
      // by the stub.
      return (java.util.HashMap) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getCluster()
  public Cluster getCluster()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCluster_19, null, -7155838461756835145L);
      return (com.talbenor.nms.server.logic.cluster.Cluster) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getCommKeyClassId()
  public CommKeyClassId getCommKeyClassId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCommKeyClassId_20, null, -2914857323018574173L);
      return (CommKeyClassId) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getCommKeyRefMap()
  public CommKeyRefMap getCommKeyRefMap()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCommKeyRefMap_21, null, 7407624565848999204L);
      return (CommKeyRefMap) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getCommKeys()
  public CommKey[] getCommKeys()
    throws RemoteException
  {
    try
    {
      // Cast to CommKey[] exactly, under the same array rule as getAllClusters.
      Object result = this.ref.invoke(this, $method_getCommKeys_22, null, 3895225564601034616L);
      return (CommKey[]) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getConnectedVSwitchCounter()
  public int getConnectedVSwitchCounter()
    throws RemoteException
  {
    try
    {
      // The count comes from its own call, so it need not match the length of a list fetched just
      // after through getConnectedVSwitchesAsList or getConnectedVSwitchesList.
      Object result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_23, null, 8371012995316967356L);
      // The count is unboxed from Integer, and a null reply fails with NullPointerException.
      return ((Integer) result).intValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getConnectedVSwitchesAsList()
  public List getConnectedVSwitchesAsList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_24, null, -731690517278719941L);
      // A raw List of connected switches. The array form is the next method, which uses a
      // different operation hash.
      return (java.util.List) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getConnectedVSwitchesList()
  public VSwitch[] getConnectedVSwitchesList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getConnectedVSwitchesList_25, null, -5112930532163731920L);
      return (com.talbenor.nms.server.logic.vswitch.VSwitch[]) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getInactiveVSwitch()
  public VSwitch getInactiveVSwitch()
    throws RemoteException
  {
    try
    {
      // Active and inactive switches come from two separate calls, so the two results are not read
      // together as one consistent pair.
      Object result = this.ref.invoke(this, $method_getInactiveVSwitch_26, null, 8293869625623699063L);
      return (com.talbenor.nms.server.logic.vswitch.VSwitch) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getLeafs()
  public Vector getLeafs()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLeafs_27, null, -6628410419374942164L);
      // The declared type is Vector rather than List, so a reply that is some other List fails
      // this cast.
      return (java.util.Vector) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getNumberOfBlocks()
  public BigInteger getNumberOfBlocks()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNumberOfBlocks_28, null, 4089325828098217780L);
      return (BigInteger) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getParentLU()
  public LU getParentLU()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentLU_29, null, -6887732195629096854L);
      return (com.talbenor.nms.server.logic.lu.LU) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getParentVolume()
  public Volume getParentVolume()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentVolume_30, null, 3594209649381144282L);
      return (com.talbenor.nms.server.logic.volume.Volume) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getPositionInParent()
  public Integer getPositionInParent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPositionInParent_31, null, -2440768408453177331L);
      // Unlike the other numeric getters, this returns the boxed Integer without unboxing. A null
      // reply therefore reaches the caller as null instead of raising NullPointerException.
      return (java.lang.Integer) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getPotentialCapacity()
  public BigInteger getPotentialCapacity()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPotentialCapacity_32, null, -3737004874291625042L);
      return (BigInteger) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getPropagatedState()
  public AlarmSeverity getPropagatedState()
    throws RemoteException
  {
    try
    {
      // AlarmSeverity travels both ways in this class: it is returned here and sent by
      // setAcknowledgeStateSeverity. The client must be able to load the class, or the reply
      // cannot be unmarshalled and the call fails with a RemoteException.
      Object result = this.ref.invoke(this, $method_getPropagatedState_33, null, 6908719442655560844L);
      return (com.talbenor.nms.server.alarm.AlarmSeverity) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getPropagationStateDependent()
  public Vector getPropagationStateDependent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropagationStateDependent_34, null, 5111976889589858180L);
      // A raw Vector. Its element types are whatever the server supplies.
      return (java.util.Vector) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getStripeSize()
  public BigInteger getStripeSize()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getStripeSize_35, null, 3134052119868989507L);
      // The stripe size is a BigInteger like the space values. Nothing here relates it to
      // getBlockSize, which returns an int.
      return (BigInteger) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of getVolumeState()
  public com.talbenor.nms.server.util.types.constants.SrBITSConstant getVolumeState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVolumeState_36, null, 3910108464032214938L);
      // Cast to SrBITSConstant, the declared return type, written fully qualified, the same type
      // as the imported name.
      return (com.talbenor.nms.server.util.types.constants.SrBITSConstant) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of hashKey()
  public String hashKey()
    throws RemoteException
  {
    try
    {
      // The key is computed remotely, so two calls may differ if the remote state changes.
      Object result = this.ref.invoke(this, $method_hashKey_37, null, 875499086182497564L);
      return (String) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isChildOfMirror()
  public boolean isChildOfMirror()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isChildOfMirror_38, null, 8137479245480361092L);
      // Boolean results are unboxed, so a null reply raises NullPointerException instead of
      // reading as false.
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isExposed()
  public boolean isExposed()
    throws RemoteException
  {
    try
    {
      // The stub keeps no value from an earlier setExposed call. Each isExposed asks the server
      // again.
      Object result = this.ref.invoke(this, $method_isExposed_39, null, -4056938210205190087L);
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isFree()
  public boolean isFree()
    throws RemoteException
  {
    try
    {
      // Likewise, no value from setFree is kept locally, and each isFree is a fresh remote read.
      Object result = this.ref.invoke(this, $method_isFree_40, null, 2545805489081103984L);
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isInDeletionProcess()
  public boolean isInDeletionProcess()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isInDeletionProcess_41, null, -305414752302810038L);
      // A true or false result reflects the server when it replied. The stub stores no flag, so
      // later calls are decided remotely again.
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isNonFunctional()
  public boolean isNonFunctional()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isNonFunctional_42, null, -5231615559236026832L);
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isOneOfTheVolumesInHierarchyNeedSync()
  public boolean isOneOfTheVolumesInHierarchyNeedSync()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isOneOfTheVolumesInHierarchyNeedSync_43, null, -5618274964518606786L);
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isParameterCodeExsist(ParameterCode)
  public boolean isParameterCodeExsist(ParameterCode code)
    throws RemoteException
  {
    try
    {
      // The parameter code is marshalled as the single argument. Only RemoteException is declared.
      Object result = this.ref.invoke(this, $method_isParameterCodeExsist_44, new Object[] { code}, 4780407859101082L);
      // Example: a Boolean.TRUE reply returns true. A null reply raises NullPointerException from
      // the unboxing, and the first catch rethrows it.
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isProvisioned()
  public boolean isProvisioned()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isProvisioned_45, null, 8407718834877230378L);
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isRedundant()
  public boolean isRedundant()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isRedundant_46, null, 6689983509445842894L);
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of isSnapshotSource()
  public boolean isSnapshotSource()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isSnapshotSource_47, null, 5957591977589947169L);
      return ((Boolean) result).booleanValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of mirrorSync()
  public com.talbenor.util.concurrent.SrFuture mirrorSync()
    throws IllegalValueException, RemoteException
  {
    try
    {
      // Declares IllegalValueException. The returned future comes from the server, and the stub
      // only casts it.
      Object result = this.ref.invoke(this, $method_mirrorSync_48, null, -5705542548804816806L);
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      // As in the other methods that return futures, a refused request is rethrown here rather
      // than wrapped.
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of offlineCopy(CommKeyClassId)
  public com.talbenor.util.concurrent.SrFuture offlineCopy(CommKeyClassId classId)
    throws IllegalValueException, RemoteException
  {
    try
    {
      // The target class id is sent as is. The stub checks nothing, and any refusal comes back
      // from the remote side.
      Object result = this.ref.invoke(this, $method_offlineCopy_49, new Object[] { classId}, -1203560601625021874L);
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of refresh()
  public com.talbenor.util.concurrent.SrFuture refresh()
    throws RemoteException
  {
    try
    {
      // Neither refresh form declares IllegalValueException, so any checked failure other than
      // RemoteException arrives as UnexpectedException.
      Object result = this.ref.invoke(this, $method_refresh_50, null, 5778113532951736463L);
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of refreshFields(ClientParameterCode[])
  public com.talbenor.util.concurrent.SrFuture refreshFields(ClientParameterCode[] codes)
    throws RemoteException
  {
    try
    {
      // The array itself is marshalled, so later changes to it by the caller are not seen by the
      // remote side.
      Object result = this.ref.invoke(this, $method_refreshFields_51, new Object[] { codes}, 1208326277942130683L);
      // Passing null for codes sends a null argument. The stub does not reject it and leaves its
      // meaning to the server.
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of replace(CommKeyClassId)
  public com.talbenor.util.concurrent.SrFuture replace(CommKeyClassId classId)
    throws IllegalValueException, RemoteException
  {
    try
    {
      // The replacement's class id is sent unchecked, and IllegalValueException is rethrown
      // unwrapped.
      Object result = this.ref.invoke(this, $method_replace_52, new Object[] { classId}, -904650379889574846L);
      // A null classId is sent as null, because the stub has no null check.
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of resize(CommKeyClassId, String)
  public com.talbenor.util.concurrent.SrFuture resize(CommKeyClassId classId, String value)
    throws IllegalValueException, RemoteException
  {
    try
    {
      // The new size goes over as an unparsed String, and the stub applies no range or format
      // check.
      Object result = this.ref.invoke(this, $method_resize_53, new Object[] { classId, value}, 3500973525628834542L);
      return (com.talbenor.util.concurrent.SrFuture) result;
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      // A resize that the server refuses with IllegalValueException reaches the caller here
      // unwrapped.
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
  public void setAcknowledgeStateSeverity(AlarmSeverity severity)
    throws RemoteException
  {
    try
    {
      // Returns nothing, but invoke still waits for the remote reply, so failures are reported to
      // this caller.
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_54, new Object[] { severity}, 8174725445783303444L);
    }
    catch (RuntimeException ex)
    {
      // With no result to cast, the ClassCastException and NullPointerException cases of the
      // getters cannot arise here. Every failure in this void method comes from invoke itself.
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of setExposed(boolean)
  public void setExposed(boolean exposed)
    throws RemoteException
  {
    // Passing false still sends a value. The server receives Boolean.FALSE, not an absent
    // argument.
    try
    {
      // The flag is boxed to the shared Boolean constants, as the argument array holds only
      // objects.
      this.ref.invoke(this, $method_setExposed_55, new Object[] { exposed ? Boolean.TRUE : Boolean.FALSE}, 6381305197348931976L);
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of setFree(boolean)
  public void setFree(boolean free)
    throws RemoteException
  {
    try
    {
      // Boxed the same way as setExposed.
      this.ref.invoke(this, $method_setFree_56, new Object[] { free ? Boolean.TRUE : Boolean.FALSE}, 2449744287936484170L);
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of setParent(VolumeNode, int)
  public void setParent(VolumeNode parent, int position)
    throws RemoteException
  {
    // If parent is itself a remote stub, such as an instance of this class, it travels as a remote
    // reference. The server then reaches the same remote node rather than a copy of it.
    try
    {
      // position is boxed without any range check. Only the remote side can reject a bad position.
      this.ref.invoke(this, $method_setParent_57, new Object[] { parent, new Integer(position)}, -2199442270629087424L);
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // implementation of synchronize()
  public int synchronize()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_synchronize_58, null, 1447625439601802839L);
      // The int result is unboxed, and a null reply raises NullPointerException.
      // IllegalValueException is declared and rethrown unwrapped.
      return ((Integer) result).intValue();
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (IllegalValueException ex)
    {
      // synchronize declares IllegalValueException alongside its int result, the only
      // int-returning method in this class with that clause.
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  // class methods
  
  static Class loadClass(String className)
  {
    // Called only from the static block, whenever a cached Class field is still null, so each name
    // reaches forName once per class initialization.
    try
    {
      // The one-argument forName uses the loader that defined this class and initializes the named
      // class. Names passed in must be binary names, as with the array type above.
      return Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      // The ClassNotFoundException becomes an Error so it can escape the static initializer, which
      // cannot throw checked exceptions. Only its message is kept, not the exception as cause.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
  
}
