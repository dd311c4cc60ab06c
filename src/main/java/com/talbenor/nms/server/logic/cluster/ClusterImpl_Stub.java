/*
 * Client-side proxy for a remote cluster object: each interface method forwards its call over Java
 * RMI through the RemoteRef given to the constructor, so callers can use the Cluster,
 * VSwitchGroup, LogicObject, GeneralLogicObject and RemoteObject views without handling the
 * transport themselves. A static initializer resolves one reflective Method per remote operation
 * when the class loads. Each forwarding method passes that Method, its arguments boxed into an
 * Object array (or null when there are none) and a fixed long hash to ref.invoke, then casts the
 * returned Object to the declared type, unwrapping primitive results from their wrappers. Every
 * method applies the same exception policy: runtime exceptions, remote exceptions and a declared
 * IllegalValueException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic.cluster;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.VSwitchGroup;
import com.talbenor.nms.server.logic.acl.PolicyManager;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManager;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Declared final, so every call on this type goes through the forwarding methods below. The
 * interface list lets a client cast the stub to any of the views the remote object exports, and
 * each Method field is looked up on one of these interfaces. Adding an operation to one of them
 * needs a matching field, lookup and method here, or the stub no longer compiles against that
 * interface.
 */
public final class ClusterImpl_Stub extends RemoteStub implements Cluster, VSwitchGroup, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
  /**
   * Kept fixed because RemoteStub is serializable through java.rmi.server.RemoteObject and stubs
   * are passed between JVMs in serialized form; both sides must agree on this value when one
   * deserializes a stub the other wrote.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * One Method per remote operation, numbered in the order they are resolved; the numeric suffix
   * keeps the two changeElement overloads apart. Each field is written only once, by the static
   * initializer, and read only by the forwarding method that carries the same name, so the field,
   * the lookup and the method must be kept in step when signatures change.
   */
  private static Method $method_addVSwitch_0;
  private static Method $method_changeElement_1;
  private static Method $method_changeElement_2;
  private static Method $method_checkConsistencyBetweenVSwitches_3;
  private static Method $method_createISNSServer_4;
  private static Method $method_createIdentity_5;
  private static Method $method_createRadiusServer_6;
  private static Method $method_createRemoteDiscoveryPortal_7;
  private static Method $method_deleteElement_8;
  private static Method $method_deleteObjects_9;
  private static Method $method_getAccessibleSpace_10;
  private static Method $method_getActiveVswitch_11;
  private static Method $method_getAlarmGenerator_12;
  private static Method $method_getAlias_13;
  private static Method $method_getAllClusters_14;
  private static Method $method_getAllISNSServers_15;
  private static Method $method_getAllIdentities_16;
  private static Method $method_getAllRadiusServers_17;
  private static Method $method_getAttachedRaids_18;
  private static Method $method_getCapability_19;
  private static Method $method_getClassId_20;
  private static Method $method_getClientParameterList_21;
  private static Method $method_getCluster_22;
  private static Method $method_getCommKeyClassId_23;
  private static Method $method_getCommKeyRefMap_24;
  private static Method $method_getCommKeys_25;
  private static Method $method_getConnectedVSwitchCounter_26;
  private static Method $method_getConnectedVSwitchesAsList_27;
  private static Method $method_getConnectedVSwitchesList_28;
  private static Method $method_getCopyOperManager_29;
  private static Method $method_getFaultyInterval_30;
  private static Method $method_getInactiveVSwitch_31;
  private static Method $method_getIscsiTargetQosGroups_32;
  private static Method $method_getKeepAlive_33;
  private static Method $method_getNeighbors_34;
  private static Method $method_getOtherVSwitch_35;
  private static Method $method_getParentSite_36;
  private static Method $method_getPolicyManager_37;
  private static Method $method_getPropagatedState_38;
  private static Method $method_getPropagationStateDependent_39;
  private static Method $method_getSnapshotSchedulers_40;
  private static Method $method_getStorage_41;
  private static Method $method_getSuspiciousInterval_42;
  private static Method $method_getTakeoverState_43;
  private static Method $method_getTotalCapacity_44;
  private static Method $method_getVSwitchGroupId_45;
  private static Method $method_getVSwitches_46;
  private static Method $method_hashKey_47;
  private static Method $method_isDBCorrupted_48;
  private static Method $method_isDiscoverCompleted_49;
  private static Method $method_isFailoverEnable_50;
  private static Method $method_isInDeletionProcess_51;
  private static Method $method_isParameterCodeExsist_52;
  private static Method $method_isRedundant_53;
  private static Method $method_isSingleVSwitchMode_54;
  private static Method $method_manualDiscover_55;
  private static Method $method_moveToSite_56;
  private static Method $method_rediscover_57;
  private static Method $method_refresh_58;
  private static Method $method_refreshFields_59;
  private static Method $method_setAcknowledgeStateSeverity_60;
  private static Method $method_synchronize_61;
  
  /**
   * Class caches used by the lookups below. Each conditional expression in the static initializer
   * loads a class through loadClass only while its cache field is still null, so a type named many
   * times, such as String or Cluster, is resolved once. The fields are non-final since they are
   * assigned inside those expressions rather than at their declarations.
   */
  static java.lang.Class clusterClass;
  static java.lang.Class stringClass;
  static java.lang.Class snmpVersionClass;
  static java.lang.Class generalLogicObjectClass;
  static java.lang.Class clientParameterCodeClass;
  static java.lang.Class objectClass;
  static java.lang.Class hashMapClass;
  static java.lang.Class integerClass;
  static java.lang.Class commKeyClassIdArrayClass;
  static java.lang.Class vSwitchGroupClass;
  static java.lang.Class logicObjectClass;
  static java.lang.Class vSwitchClass;
  static java.lang.Class remoteObjectClass;
  static java.lang.Class parameterCodeClass;
  static java.lang.Class commKeyClassIdClass;
  static java.lang.Class clientParameterCodeArrayClass;
  static java.lang.Class alarmSeverityClass;
  
  static {
    // Any failure here aborts class initialization, so a stub whose interfaces no longer declare
    // one of these exact signatures cannot be loaded at all, instead of failing only on the first
    // call to the affected method.
    try {
      // Primitive parameters are matched with Integer.TYPE and Long.TYPE, not with the wrapper
      // classes; getMethod needs the exact parameter types, so changing one of these int
      // parameters to Integer in Cluster would make this lookup throw NoSuchMethodException.
      $method_addVSwitch_0 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("addVSwitch", new Class[] {((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), Integer.TYPE, Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), Long.TYPE, Integer.TYPE, ((snmpVersionClass != null) ? snmpVersionClass : (snmpVersionClass = loadClass("com.talbenor.nms.server.comm.snmp.SnmpVersion")))});
      // The two changeElement overloads share a name and are told apart only by their parameter
      // type arrays, here ClientParameterCode with Object and on the next line a single HashMap;
      // each has its own field and its own hash in the forwarding methods.
      $method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")))});
      // This lookup must name java.util.HashMap exactly, since getMethod does not match a declared
      // Map parameter with a HashMap class or the other way round.
      $method_changeElement_2 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {((hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap")))});
      // An empty Class array selects the form of checkConsistencyBetweenVSwitches that takes no
      // arguments.
      $method_checkConsistencyBetweenVSwitches_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
      $method_createISNSServer_4 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("createISNSServer", new Class[] {((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))});
      $method_createIdentity_5 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("createIdentity", new Class[] {((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))});
      $method_createRadiusServer_6 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("createRadiusServer", new Class[] {((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))});
      // The second parameter is the wrapper java.lang.Integer rather than Integer.TYPE, so this
      // finds a signature that takes an object, unlike the int parameters of addVSwitch, and the
      // caller may pass null for it.
      $method_createRemoteDiscoveryPortal_7 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("createRemoteDiscoveryPortal", new Class[] {((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")))});
      $method_deleteElement_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
      // Array types are loaded by their binary name in the [L...; form that Class.forName expects,
      // which yields the class of CommKeyClassId[] for the parameter of deleteObjects.
      $method_deleteObjects_9 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("deleteObjects", new Class[] {((commKeyClassIdArrayClass != null) ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = loadClass("[Lcom.talbenor.nms.server.util.CommKeyClassId;")))});
      $method_getAccessibleSpace_10 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getAccessibleSpace", new Class[0]);
      $method_getActiveVswitch_11 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
      $method_getAlarmGenerator_12 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
      // getAlias is resolved on VSwitchGroup rather than Cluster; each lookup asks the interface
      // whose name it loads, so moving a method between these interfaces means changing the name
      // passed to loadClass here.
      $method_getAlias_13 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getAlias", new Class[0]);
      $method_getAllClusters_14 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
      $method_getAllISNSServers_15 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getAllISNSServers", new Class[0]);
      $method_getAllIdentities_16 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getAllIdentities", new Class[0]);
      $method_getAllRadiusServers_17 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getAllRadiusServers", new Class[0]);
      $method_getAttachedRaids_18 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getAttachedRaids", new Class[0]);
      $method_getCapability_19 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getCapability", new Class[0]);
      $method_getClassId_20 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
      $method_getClientParameterList_21 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
      $method_getCluster_22 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
      // The five LogicObject lookups from here on resolve accessors for comm keys and connected
      // vswitches on that interface rather than on Cluster.
      $method_getCommKeyClassId_23 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
      $method_getCommKeyRefMap_24 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
      $method_getCommKeys_25 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
      $method_getConnectedVSwitchCounter_26 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
      $method_getConnectedVSwitchesAsList_27 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
      $method_getConnectedVSwitchesList_28 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
      $method_getCopyOperManager_29 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getCopyOperManager", new Class[0]);
      $method_getFaultyInterval_30 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getFaultyInterval", new Class[0]);
      $method_getInactiveVSwitch_31 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
      $method_getIscsiTargetQosGroups_32 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getIscsiTargetQosGroups", new Class[0]);
      $method_getKeepAlive_33 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getKeepAlive", new Class[0]);
      $method_getNeighbors_34 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getNeighbors", new Class[0]);
      // getOtherVSwitch takes a VSwitch, so the VSwitch interface must be loadable when this class
      // initializes, even before any call is made.
      $method_getOtherVSwitch_35 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getOtherVSwitch", new Class[] {((vSwitchClass != null) ? vSwitchClass : (vSwitchClass = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch")))});
      $method_getParentSite_36 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getParentSite", new Class[0]);
      $method_getPolicyManager_37 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getPolicyManager", new Class[0]);
      $method_getPropagatedState_38 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
      $method_getPropagationStateDependent_39 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
      $method_getSnapshotSchedulers_40 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getSnapshotSchedulers", new Class[0]);
      $method_getStorage_41 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getStorage", new Class[0]);
      $method_getSuspiciousInterval_42 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getSuspiciousInterval", new Class[0]);
      $method_getTakeoverState_43 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getTakeoverState", new Class[0]);
      $method_getTotalCapacity_44 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getTotalCapacity", new Class[0]);
      $method_getVSwitchGroupId_45 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getVSwitchGroupId", new Class[0]);
      $method_getVSwitches_46 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("getVSwitches", new Class[0]);
      // The class loaded here is the project's own com...server.RemoteObject interface named in
      // the string, not java.rmi.server.RemoteObject, which the stub also inherits through
      // RemoteStub.
      $method_hashKey_47 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
      $method_isDBCorrupted_48 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("isDBCorrupted", new Class[0]);
      $method_isDiscoverCompleted_49 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("isDiscoverCompleted", new Class[0]);
      $method_isFailoverEnable_50 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("isFailoverEnable", new Class[0]);
      $method_isInDeletionProcess_51 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
      // The method name must match the interface spelling exactly, isParameterCodeExsist as
      // declared, or the lookup fails and the whole class cannot initialize.
      $method_isParameterCodeExsist_52 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode")))});
      $method_isRedundant_53 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
      $method_isSingleVSwitchMode_54 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("isSingleVSwitchMode", new Class[0]);
      $method_manualDiscover_55 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("manualDiscover", new Class[0]);
      $method_moveToSite_56 = ((clusterClass != null) ? clusterClass : (clusterClass = loadClass("com.talbenor.nms.server.logic.cluster.Cluster"))).getMethod("moveToSite", new Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = loadClass("com.talbenor.nms.server.util.CommKeyClassId")))});
      $method_rediscover_57 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("rediscover", new Class[0]);
      $method_refresh_58 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
      // The parameter is an array of ClientParameterCode, loaded by its binary array name as for
      // deleteObjects above.
      $method_refreshFields_59 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
      $method_setAcknowledgeStateSeverity_60 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")))});
      // synchronize is the last lookup; an exception from any earlier line skips it, leaving no
      // partially usable stub because initialization fails as a whole.
      $method_synchronize_61 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("synchronize", new Class[0]);
    }
    catch (NoSuchMethodException e) {
      // A static initializer cannot throw a checked exception, so NoSuchMethodException is turned
      // into an Error; because NoSuchMethodError is already an Error it propagates without being
      // wrapped in ExceptionInInitializerError, and later uses of the class then fail with
      // NoClassDefFoundError. The original exception and its method name are not carried over.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  // constructors
  public ClusterImpl_Stub(RemoteRef ref) {
    // RemoteStub stores the reference in its protected ref field, which every forwarding method
    // below calls; the stub keeps no other instance state.
    super(ref);
  }
  
  // methods from remote interfaces
  
  // implementation of addVSwitch(String, String, int, int, String, String, long, int, SnmpVersion)
  public SrFuture addVSwitch(String $param_String_1, String $param_String_2, int $param_int_3, int $param_int_4, String $param_String_5, String $param_String_6, long $param_long_7, int $param_int_8, SnmpVersion $param_SnmpVersion_9)
    throws IllegalValueException, RemoteException
  {
    // The same try structure appears in every forwarding method; the catch order matters because
    // each narrower type must come before the final catch of Exception or it would be wrapped.
    try {
      // The four int values and the long are boxed because the argument array holds Objects, and
      // their positions must follow the Method's parameter list, here nine entries for nine
      // parameters. The long constant is the method hash that RMI sends so the server side selects
      // this operation; it must agree with the server's hash for the same signature, which is why
      // each method carries its own fixed value.
      Object $result = ref.invoke(this, $method_addVSwitch_0, new Object[] {$param_String_1, $param_String_2, new Integer($param_int_3), new Integer($param_int_4), $param_String_5, $param_String_6, new Long($param_long_7), new Integer($param_int_8), $param_SnmpVersion_9}, 4880043628045788755L);
      // The cast is inside the try, so a reply of an unexpected type raises ClassCastException,
      // which leaves through the first catch unchanged rather than being wrapped.
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      // Caught first so runtime exceptions, including those rethrown from the server, reach the
      // caller as they are and are not turned into UnexpectedException by the last catch.
      throw e;
    }
    catch (RemoteException e) {
      // Covers transport failures and marshalling errors; the method declares RemoteException, so
      // it is rethrown without change.
      throw e;
    }
    catch (IllegalValueException e) {
      // IllegalValueException is the one declared application exception; when the remote method
      // throws it, invoke rethrows it here and it reaches the caller with its own type.
      throw e;
    }
    catch (Exception e) {
      // Anything else is a checked exception that the method does not declare, so it is wrapped;
      // UnexpectedException extends RemoteException, so callers catching RemoteException still
      // receive it.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of changeElement(ClientParameterCode, Object)
  public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2)
    throws IllegalValueException, RemoteException
  {
    try {
      // The value goes as a plain Object, so whatever the caller passes must be serializable for
      // the call to marshal; if marshalling fails, invoke raises a RemoteException that the second
      // catch passes on.
      Object $result = ref.invoke(this, $method_changeElement_1, new Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
      // The result is cast to SrFuture, the same reply type used by every changing operation in
      // this class, so callers handle both changeElement overloads alike.
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of changeElement(HashMap)
  public SrFuture changeElement(HashMap $param_HashMap_1)
    throws IllegalValueException, RemoteException
  {
    try {
      // The map is placed alone in a one-element array so it travels as a single argument; it is
      // sent by value, so changes the caller makes to its own map after this call do not reach the
      // server.
      Object $result = ref.invoke(this, $method_changeElement_2, new Object[] {$param_HashMap_1}, 6338657612982642964L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of checkConsistencyBetweenVSwitches()
  public HashMap checkConsistencyBetweenVSwitches()
    throws RemoteException
  {
    try {
      // With no arguments, null is passed as the argument array, which RemoteRef.invoke accepts
      // for a method without parameters; every other no-argument method below does the same.
      Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
      // Only RemoteException is declared here, so unlike changeElement an IllegalValueException
      // from the server would reach the last catch and be wrapped in UnexpectedException.
      return ((HashMap) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Helper for the static initializer; Class.forName with one argument uses the class loader that
   * loaded this stub, so every interface named in the lookups must be visible to that loader.
   */
  static java.lang.Class loadClass(String $className) {
    try {
      return java.lang.Class.forName($className);
    }
    catch (java.lang.ClassNotFoundException e) {
      // ClassNotFoundException becomes NoClassDefFoundError with the same message, so a missing
      // class also stops initialization with an Error; the initializer's own catch handles only
      // NoSuchMethodException and does not intercept it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  // implementation of createISNSServer(String)
  public SrFuture createISNSServer(String $param_String_1)
    throws IllegalValueException, RemoteException
  {
    try {
      // The single String is wrapped in a one-element array; a null String is sent as null, and
      // checking its value is left to the remote side, which can answer with
      // IllegalValueException.
      Object $result = ref.invoke(this, $method_createISNSServer_4, new Object[] {$param_String_1}, 4089153360524961640L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of createIdentity(String, String)
  public SrFuture createIdentity(String $param_String_1, String $param_String_2)
    throws IllegalValueException, RemoteException
  {
    try {
      // The two Strings are sent in the order of the parameters, so swapping them at the call site
      // swaps them at the server as well.
      Object $result = ref.invoke(this, $method_createIdentity_5, new Object[] {$param_String_1, $param_String_2}, -6136514183584943886L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of createRadiusServer(String, String, String)
  public SrFuture createRadiusServer(String $param_String_1, String $param_String_2, String $param_String_3)
    throws IllegalValueException, RemoteException
  {
    try {
      // Three String arguments go in declaration order; the method hash selects the three-String
      // signature on the server side.
      Object $result = ref.invoke(this, $method_createRadiusServer_6, new Object[] {$param_String_1, $param_String_2, $param_String_3}, 93370445513154572L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of createRemoteDiscoveryPortal(String, Integer)
  public SrFuture createRemoteDiscoveryPortal(String $param_String_1, Integer $param_Integer_2)
    throws IllegalValueException, RemoteException
  {
    try {
      // The Integer is already an object, so it goes into the array without boxing and may be
      // null, unlike the primitive values in addVSwitch that are always boxed here.
      Object $result = ref.invoke(this, $method_createRemoteDiscoveryPortal_7, new Object[] {$param_String_1, $param_Integer_2}, 2237688663841652550L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of deleteElement()
  public SrFuture deleteElement()
    throws IllegalValueException, RemoteException
  {
    try {
      // A deletion with no arguments; the result is cast to SrFuture like the other changing
      // operations, and IllegalValueException is among the exceptions passed through.
      Object $result = ref.invoke(this, $method_deleteElement_8, null, 781814968280677785L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of deleteObjects(CommKeyClassId[])
  public SrFuture deleteObjects(CommKeyClassId[] $param_arrayOf_CommKeyClassId_1)
    throws IllegalValueException, RemoteException
  {
    try {
      // Wrapping the array matters: CommKeyClassId[] is itself an Object[], so passing it directly
      // as the argument array would make each element a separate argument and break the
      // one-parameter call.
      Object $result = ref.invoke(this, $method_deleteObjects_9, new Object[] {$param_arrayOf_CommKeyClassId_1}, -6618286261436466186L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getAccessibleSpace()
  public BigInteger getAccessibleSpace()
    throws RemoteException
  {
    try {
      // No arguments; the server's reply is cast to BigInteger, so sizes beyond the long range are
      // returned without loss.
      Object $result = ref.invoke(this, $method_getAccessibleSpace_10, null, 5717252632370367373L);
      return ((BigInteger) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getActiveVswitch()
  public VSwitch getActiveVswitch()
    throws RemoteException
  {
    try {
      // Returns whatever VSwitch object the server sends; the cast succeeds only if the reply
      // implements VSwitch.
      Object $result = ref.invoke(this, $method_getActiveVswitch_11, null, -1006928878294940006L);
      return ((VSwitch) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getAlarmGenerator()
  public AlarmGenerator getAlarmGenerator()
    throws RemoteException
  {
    try {
      // The reply is cast to AlarmGenerator; any failure in the call surfaces as one of the
      // exceptions handled below, never as a null result from this stub itself.
      Object $result = ref.invoke(this, $method_getAlarmGenerator_12, null, 8600909499335642750L);
      return ((AlarmGenerator) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getAlias()
  public String getAlias()
    throws RemoteException
  {
    try {
      // The alias comes back as a String reply; a null from the server is returned as null, since
      // the cast of null succeeds.
      Object $result = ref.invoke(this, $method_getAlias_13, null, 4656532785810303280L);
      return ((String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getAllClusters()
  public Cluster[] getAllClusters()
    throws RemoteException
  {
    try {
      // An array reply is cast to Cluster[]; this works only when the server sends an array whose
      // runtime type is Cluster[] or a subtype, not a plain Object[].
      Object $result = ref.invoke(this, $method_getAllClusters_14, null, -1557538636471547524L);
      return ((Cluster[]) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getAllISNSServers()
  public Vector getAllISNSServers()
    throws RemoteException
  {
    try {
      // The reply is cast to the raw Vector type, so element types are not checked here; callers
      // must cast each element themselves.
      Object $result = ref.invoke(this, $method_getAllISNSServers_15, null, 5327183363232335277L);
      return ((Vector) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getAllIdentities()
  public Vector getAllIdentities()
    throws RemoteException
  {
    try {
      // Same raw Vector reply as getAllISNSServers; no element checks happen in the stub.
      Object $result = ref.invoke(this, $method_getAllIdentities_16, null, -2275635430948856387L);
      return ((Vector) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getAllRadiusServers()
  public Vector getAllRadiusServers()
    throws RemoteException
  {
    try {
      // Raw Vector reply again, returned to the caller without inspecting its contents.
      Object $result = ref.invoke(this, $method_getAllRadiusServers_17, null, -6654544860283343944L);
      return ((Vector) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getAttachedRaids()
  public java.util.List getAttachedRaids()
    throws RemoteException
  {
    try {
      // The reply is cast to the raw java.util.List type, written in full because only HashMap and
      // Vector are imported from java.util.
      Object $result = ref.invoke(this, $method_getAttachedRaids_18, null, -6020231634772450680L);
      return ((java.util.List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getCapability()
  public SrBITSConstant getCapability()
    throws RemoteException
  {
    try {
      // The reply is cast to SrBITSConstant; a null reply passes through the cast and is returned
      // as null.
      Object $result = ref.invoke(this, $method_getCapability_19, null, -6661871355141792637L);
      return ((SrBITSConstant) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getClassId()
  public ClassID getClassId()
    throws RemoteException
  {
    try {
      // Returns the ClassID object sent by the server, cast from the Object that invoke returns.
      Object $result = ref.invoke(this, $method_getClassId_20, null, -647321904742679923L);
      return ((ClassID) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getClientParameterList()
  public HashMap getClientParameterList()
    throws IllegalValueException, RemoteException
  {
    try {
      // Unlike the other getters, this one declares IllegalValueException, so an
      // IllegalValueException from the server passes through instead of being wrapped.
      Object $result = ref.invoke(this, $method_getClientParameterList_21, null, 7292826524320771673L);
      return ((HashMap) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getCluster()
  public Cluster getCluster()
    throws RemoteException
  {
    try {
      // The reply is cast to the Cluster interface, so whatever object the server sends must
      // implement it.
      Object $result = ref.invoke(this, $method_getCluster_22, null, -7155838461756835145L);
      return ((Cluster) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getCommKeyClassId()
  public CommKeyClassId getCommKeyClassId()
    throws RemoteException
  {
    try {
      // Cast to CommKeyClassId; the same type serves as the parameter of moveToSite and, in array
      // form, of deleteObjects.
      Object $result = ref.invoke(this, $method_getCommKeyClassId_23, null, -2914857323018574173L);
      return ((CommKeyClassId) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getCommKeyRefMap()
  public CommKeyRefMap getCommKeyRefMap()
    throws RemoteException
  {
    try {
      // The reply is cast to CommKeyRefMap and returned as is.
      Object $result = ref.invoke(this, $method_getCommKeyRefMap_24, null, 7407624565848999204L);
      return ((CommKeyRefMap) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getCommKeys()
  public CommKey[] getCommKeys()
    throws RemoteException
  {
    try {
      // Array reply, cast to CommKey[]; a reply whose runtime type is a plain Object[] would fail
      // this cast with ClassCastException.
      Object $result = ref.invoke(this, $method_getCommKeys_25, null, 3895225564601034616L);
      return ((CommKey[]) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getConnectedVSwitchCounter()
  public int getConnectedVSwitchCounter()
    throws RemoteException
  {
    try {
      // An int return travels boxed as Integer; the cast comes before intValue, so a non-Integer
      // reply fails at the cast.
      Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_26, null, 8371012995316967356L);
      // Unwrapping a null reply raises NullPointerException, which is a RuntimeException and
      // leaves through the first catch unchanged.
      return ((Integer) $result).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getConnectedVSwitchesAsList()
  public java.util.List getConnectedVSwitchesAsList()
    throws RemoteException
  {
    try {
      // The list form of the connected vswitches; the next method returns them as a VSwitch array,
      // and each is a separate remote call with its own hash.
      Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_27, null, -731690517278719941L);
      return ((java.util.List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getConnectedVSwitchesList()
  public VSwitch[] getConnectedVSwitchesList()
    throws RemoteException
  {
    try {
      // The array form; the reply must have the runtime type VSwitch[] for this cast to succeed.
      Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_28, null, -5112930532163731920L);
      return ((VSwitch[]) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getCopyOperManager()
  public CopyOperationManager getCopyOperManager()
    throws RemoteException
  {
    try {
      // The reply is cast to CopyOperationManager and returned as is.
      Object $result = ref.invoke(this, $method_getCopyOperManager_29, null, -4354674813923723888L);
      return ((CopyOperationManager) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getFaultyInterval()
  public Integer getFaultyInterval()
    throws RemoteException
  {
    try {
      // Returned as the Integer wrapper, not unboxed, so a null reply reaches the caller as null
      // instead of raising an exception.
      Object $result = ref.invoke(this, $method_getFaultyInterval_30, null, -5610220429788743733L);
      return ((Integer) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getInactiveVSwitch()
  public VSwitch getInactiveVSwitch()
    throws RemoteException
  {
    try {
      // Same VSwitch cast as getActiveVswitch, for the call that names the other vswitch.
      Object $result = ref.invoke(this, $method_getInactiveVSwitch_31, null, 8293869625623699063L);
      return ((VSwitch) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getIscsiTargetQosGroups()
  public java.util.List getIscsiTargetQosGroups()
    throws RemoteException
  {
    try {
      // Raw List reply; no element checks happen here.
      Object $result = ref.invoke(this, $method_getIscsiTargetQosGroups_32, null, 406719258135920301L);
      return ((java.util.List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getKeepAlive()
  public Integer getKeepAlive()
    throws RemoteException
  {
    try {
      // Integer wrapper returned without unboxing, as for getFaultyInterval, so null passes
      // through.
      Object $result = ref.invoke(this, $method_getKeepAlive_33, null, 6145042229260159779L);
      return ((Integer) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getNeighbors()
  public java.util.List getNeighbors()
    throws RemoteException
  {
    try {
      // Raw List reply returned to the caller as is.
      Object $result = ref.invoke(this, $method_getNeighbors_34, null, 3358554446459984802L);
      return ((java.util.List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getOtherVSwitch(VSwitch)
  public VSwitch getOtherVSwitch(VSwitch $param_VSwitch_1)
    throws RemoteException
  {
    try {
      // The given VSwitch is the only argument; if it is an exported remote object it is normally
      // sent as a reference to that object, otherwise it must be serializable to marshal.
      Object $result = ref.invoke(this, $method_getOtherVSwitch_35, new Object[] {$param_VSwitch_1}, 8339164704817634490L);
      return ((VSwitch) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getParentSite()
  public Site getParentSite()
    throws RemoteException
  {
    try {
      // The reply is cast to Site; null passes through the cast unchanged.
      Object $result = ref.invoke(this, $method_getParentSite_36, null, 5678182238290991820L);
      return ((Site) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getPolicyManager()
  public PolicyManager getPolicyManager()
    throws RemoteException
  {
    try {
      // The reply is cast to PolicyManager and returned as is.
      Object $result = ref.invoke(this, $method_getPolicyManager_37, null, 7354494918094173715L);
      return ((PolicyManager) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getPropagatedState()
  public AlarmSeverity getPropagatedState()
    throws RemoteException
  {
    try {
      // Returns the AlarmSeverity sent by the server; the same type is the argument of
      // setAcknowledgeStateSeverity below.
      Object $result = ref.invoke(this, $method_getPropagatedState_38, null, 6908719442655560844L);
      return ((AlarmSeverity) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getPropagationStateDependent()
  public Vector getPropagationStateDependent()
    throws RemoteException
  {
    try {
      // Raw Vector reply returned without inspecting its contents.
      Object $result = ref.invoke(this, $method_getPropagationStateDependent_39, null, 5111976889589858180L);
      return ((Vector) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getSnapshotSchedulers()
  public java.util.List getSnapshotSchedulers()
    throws RemoteException
  {
    try {
      // Raw List reply; element types are the caller's concern.
      Object $result = ref.invoke(this, $method_getSnapshotSchedulers_40, null, 8155899057852123169L);
      return ((java.util.List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getStorage()
  public Storage getStorage()
    throws RemoteException
  {
    try {
      // The reply is cast to Storage and returned as is.
      Object $result = ref.invoke(this, $method_getStorage_41, null, -7518482178347042025L);
      return ((Storage) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getSuspiciousInterval()
  public Integer getSuspiciousInterval()
    throws RemoteException
  {
    try {
      // Integer wrapper returned without unboxing, like the other interval getter, so null passes
      // through.
      Object $result = ref.invoke(this, $method_getSuspiciousInterval_42, null, -4673968558960099557L);
      return ((Integer) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getTakeoverState()
  public SDTakeOverStateConstant getTakeoverState()
    throws RemoteException
  {
    try {
      // The reply is cast to SDTakeOverStateConstant; null passes through the cast unchanged.
      Object $result = ref.invoke(this, $method_getTakeoverState_43, null, 8492555594543800904L);
      return ((SDTakeOverStateConstant) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getTotalCapacity()
  public BigInteger getTotalCapacity()
    throws RemoteException
  {
    try {
      // BigInteger reply, the same type as getAccessibleSpace, so the two can be compared without
      // converting.
      Object $result = ref.invoke(this, $method_getTotalCapacity_44, null, 6227706692135327947L);
      return ((BigInteger) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getVSwitchGroupId()
  public Integer getVSwitchGroupId()
    throws RemoteException
  {
    try {
      // Integer wrapper returned without unboxing, so a null reply reaches the caller as null.
      Object $result = ref.invoke(this, $method_getVSwitchGroupId_45, null, -5992270031741194710L);
      return ((Integer) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getVSwitches()
  public java.util.List getVSwitches()
    throws RemoteException
  {
    try {
      // Raw List reply returned as is.
      Object $result = ref.invoke(this, $method_getVSwitches_46, null, -1363825370186818636L);
      return ((java.util.List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of hashKey()
  public String hashKey()
    throws RemoteException
  {
    try {
      // The hash key comes back as a String reply from the remote object, so each call on the stub
      // is a remote call rather than a value held here.
      Object $result = ref.invoke(this, $method_hashKey_47, null, 875499086182497564L);
      return ((String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of isDBCorrupted()
  public boolean isDBCorrupted()
    throws RemoteException
  {
    try {
      // A boolean return travels boxed as Boolean and is unwrapped here; a null reply would raise
      // NullPointerException through the first catch.
      Object $result = ref.invoke(this, $method_isDBCorrupted_48, null, 1454144151045616429L);
      return ((Boolean) $result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of isDiscoverCompleted()
  public boolean isDiscoverCompleted()
    throws RemoteException
  {
    try {
      // Same Boolean unwrapping as isDBCorrupted.
      Object $result = ref.invoke(this, $method_isDiscoverCompleted_49, null, -3055170990872695154L);
      return ((Boolean) $result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of isFailoverEnable()
  public Boolean isFailoverEnable()
    throws RemoteException
  {
    try {
      // Returned as the Boolean wrapper without unboxing, unlike the other is methods, so the
      // caller can receive null and must handle it.
      Object $result = ref.invoke(this, $method_isFailoverEnable_50, null, -7996345376189904222L);
      return ((Boolean) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of isInDeletionProcess()
  public boolean isInDeletionProcess()
    throws RemoteException
  {
    try {
      // Unwrapped from Boolean to boolean, as for the other primitive results.
      Object $result = ref.invoke(this, $method_isInDeletionProcess_51, null, -305414752302810038L);
      return ((Boolean) $result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of isParameterCodeExsist(ParameterCode)
  public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1)
    throws RemoteException
  {
    try {
      // The ParameterCode is the single argument; the boolean answer arrives boxed and is
      // unwrapped after the cast.
      Object $result = ref.invoke(this, $method_isParameterCodeExsist_52, new Object[] {$param_ParameterCode_1}, 4780407859101082L);
      return ((Boolean) $result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of isRedundant()
  public boolean isRedundant()
    throws RemoteException
  {
    try {
      // Boolean reply unwrapped to boolean.
      Object $result = ref.invoke(this, $method_isRedundant_53, null, 6689983509445842894L);
      return ((Boolean) $result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of isSingleVSwitchMode()
  public boolean isSingleVSwitchMode()
    throws RemoteException
  {
    try {
      // Boolean reply unwrapped to boolean.
      Object $result = ref.invoke(this, $method_isSingleVSwitchMode_54, null, 6577664085092198401L);
      return ((Boolean) $result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of manualDiscover()
  public SrFuture manualDiscover()
    throws RemoteException
  {
    try {
      // No arguments; the SrFuture reply is returned as is, and only RemoteException is declared,
      // so other checked exceptions are wrapped below.
      Object $result = ref.invoke(this, $method_manualDiscover_55, null, -1468831315572044180L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of moveToSite(CommKeyClassId)
  public SrFuture moveToSite(CommKeyClassId $param_CommKeyClassId_1)
    throws IllegalValueException, RemoteException
  {
    try {
      // The CommKeyClassId is the single argument; IllegalValueException from the server is passed
      // through unchanged, as for the other changing operations.
      Object $result = ref.invoke(this, $method_moveToSite_56, new Object[] {$param_CommKeyClassId_1}, 1560195127845071872L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of rediscover()
  public SrFuture rediscover()
    throws RemoteException
  {
    try {
      // Same shape as manualDiscover but resolved on VSwitchGroup, with its own hash.
      Object $result = ref.invoke(this, $method_rediscover_57, null, -6279908234195505973L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of refresh()
  public SrFuture refresh()
    throws RemoteException
  {
    try {
      // No arguments; the SrFuture reply is returned as is.
      Object $result = ref.invoke(this, $method_refresh_58, null, 5778113532951736463L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of refreshFields(ClientParameterCode[])
  public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1)
    throws RemoteException
  {
    try {
      // The ClientParameterCode array is wrapped in an outer array for the same reason as in
      // deleteObjects: passed directly, its elements would become separate arguments.
      Object $result = ref.invoke(this, $method_refreshFields_59, new Object[] {$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
  public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1)
    throws RemoteException
  {
    try {
      // The method returns void, so the reply from invoke is discarded; the call still blocks
      // until invoke returns or throws, so remote errors reach the caller.
      ref.invoke(this, $method_setAcknowledgeStateSeverity_60, new Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
      return;
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of synchronize()
  public int synchronize()
    throws RemoteException, IllegalValueException
  {
    try {
      // The int result is unboxed after the Integer cast, as for getConnectedVSwitchCounter, so a
      // null reply raises NullPointerException.
      Object $result = ref.invoke(this, $method_synchronize_61, null, 1447625439601802839L);
      return ((Integer) $result).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      // Listed after RemoteException in the throws clause but caught in the same place as
      // elsewhere; the order of declared types does not affect which catch runs, since neither
      // class extends the other.
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
