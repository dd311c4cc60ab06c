/*
 * Client-side proxy for an ACL entry that forwards every call to the server object through a
 * java.rmi RemoteRef. It covers the AclEntry, alias, logic-object, synchronization and
 * remote-object operations. When the class initializes, it resolves a reflective Method handle for
 * each of the 34 remote operations, caching the interface Class objects it needs in static fields;
 * if any lookup misses, initialization fails. Each public method packs its arguments into an
 * Object array and calls ref.invoke with its handle and a fixed operation hash. It then casts or
 * unboxes the returned Object, except setAcknowledgeStateSeverity, which discards it. Runtime,
 * remote and declared checked exceptions are rethrown unchanged, and any other exception is
 * wrapped in UnexpectedException; the stub keeps no per-call state beyond the inherited remote
 * reference.
 */
package com.talbenor.nms.server.logic.acl;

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
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Implementing six interfaces lets a client cast one received reference to any of them, and every
 * call still goes through the same RemoteRef. The RemoteObject in this list is the project
 * interface imported above, while RemoteStub's own superclass is java.rmi.server.RemoteObject,
 * which owns the ref field used below.
 */
public final class AclEntryImpl_Stub extends java.rmi.server.RemoteStub implements AclEntry, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
  /**
   * RemoteStub is Serializable through java.rmi.server.RemoteObject, so this stub is marshalled
   * whenever an ACL entry reference is passed; the value 2 must match on both ends or
   * deserialization fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Handle for changeElement(ClientParameterCode, Object); the numeric suffix only keeps it apart
   * from $method_changeElement_1, the HashMap overload.
   */
  private static java.lang.reflect.Method $method_changeElement_0;
  
  /**
   * The Method object, not the name, is what tells the two changeElement overloads apart when
   * ref.invoke marshals a call.
   */
  private static java.lang.reflect.Method $method_changeElement_1;
  
  /**
   * Resolved against GeneralAliasObject; getMethod throws NoSuchMethodException if that interface
   * lacks a public no-argument method with this name.
   */
  private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_2;
  
  private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;
  
  private static java.lang.reflect.Method $method_deleteElement_4;
  
  /**
   * Like every handle here it is written only once, by the static block, and is then shared
   * read-only by all stub instances.
   */
  private static java.lang.reflect.Method $method_getAclParent_5;
  
  private static java.lang.reflect.Method $method_getActiveVswitch_6;
  
  private static java.lang.reflect.Method $method_getAlarmGenerator_7;
  
  private static java.lang.reflect.Method $method_getAlias_8;
  
  private static java.lang.reflect.Method $method_getAllClusters_9;
  
  private static java.lang.reflect.Method $method_getClassId_10;
  
  private static java.lang.reflect.Method $method_getClientParameterList_11;
  
  private static java.lang.reflect.Method $method_getCluster_12;
  
  private static java.lang.reflect.Method $method_getCommKeyClassId_13;
  
  private static java.lang.reflect.Method $method_getCommKeyRefMap_14;
  
  private static java.lang.reflect.Method $method_getCommKeys_15;
  
  private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_16;
  
  private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_17;
  
  private static java.lang.reflect.Method $method_getConnectedVSwitchesList_18;
  
  private static java.lang.reflect.Method $method_getIdentity_19;
  
  private static java.lang.reflect.Method $method_getInactiveVSwitch_20;
  
  private static java.lang.reflect.Method $method_getPermission_21;
  
  private static java.lang.reflect.Method $method_getPosition_22;
  
  private static java.lang.reflect.Method $method_getPropagatedState_23;
  
  private static java.lang.reflect.Method $method_getPropagationStateDependent_24;
  
  /**
   * Resolved against the project's RemoteObject interface rather than the java.rmi class of the
   * same simple name.
   */
  private static java.lang.reflect.Method $method_hashKey_25;
  
  private static java.lang.reflect.Method $method_isEntryForDRIdentityAll_26;
  
  private static java.lang.reflect.Method $method_isInDeletionProcess_27;
  
  private static java.lang.reflect.Method $method_isParameterCodeExsist_28;
  
  private static java.lang.reflect.Method $method_isRedundant_29;
  
  private static java.lang.reflect.Method $method_refresh_30;
  
  /**
   * Its parameter is an array, so the static block must name the array class by its binary form to
   * find it.
   */
  private static java.lang.reflect.Method $method_refreshFields_31;
  
  private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_32;
  
  /**
   * Last handle resolved; if any earlier lookup throws, this one is never assigned and the class
   * is unusable anyway.
   */
  private static java.lang.reflect.Method $method_synchronize_33;
  
  // Resolve the remote interface methods once; each invocation refers to them by these handles.
  static {
    // Lookups run in field order, and the first getMethod that throws stops the rest and aborts
    // class initialization.
    try {
      // Each ternary reads the cached Class field and calls loadClass only while it is still null,
      // so GeneralLogicObject is loaded once although nineteen lookups go through it. This relies
      // on the cache fields at the end of the class having no initializers: they hold their
      // default null before this block runs. Adding "= null" to them would reset the cache after
      // the block, though the Method handles would keep their values.
      AclEntryImpl_Stub.$method_changeElement_0 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((AclEntryImpl_Stub.clientParameterCodeClass != null) ? AclEntryImpl_Stub.clientParameterCodeClass : (AclEntryImpl_Stub.clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), ((AclEntryImpl_Stub.objectClass != null) ? AclEntryImpl_Stub.objectClass : (AclEntryImpl_Stub.objectClass = loadClass("java.lang.Object"))) }));
      // The Class array passed to getMethod selects the overload: ClientParameterCode plus Object
      // for the first handle, HashMap for this one.
      AclEntryImpl_Stub.$method_changeElement_1 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((AclEntryImpl_Stub.hashMapClass != null) ? AclEntryImpl_Stub.hashMapClass : (AclEntryImpl_Stub.hashMapClass = loadClass("java.util.HashMap"))) }));
      // GeneralAliasObject does not appear in this class's implements list; getMethod only needs
      // it to declare a public method with this name and no parameters.
      AclEntryImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2 = (((AclEntryImpl_Stub.generalAliasObjectClass != null) ? AclEntryImpl_Stub.generalAliasObjectClass : (AclEntryImpl_Stub.generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]));
      AclEntryImpl_Stub.$method_checkConsistencyBetweenVSwitches_3 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]));
      AclEntryImpl_Stub.$method_deleteElement_4 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]));
      // AclEntry-specific operations such as getAclParent, getIdentity, getPermission, getPosition
      // and isEntryForDRIdentityAll are resolved against AclEntry itself.
      AclEntryImpl_Stub.$method_getAclParent_5 = (((AclEntryImpl_Stub.aclEntryClass != null) ? AclEntryImpl_Stub.aclEntryClass : (AclEntryImpl_Stub.aclEntryClass = loadClass("com.talbenor.nms.server.logic.acl.AclEntry"))).getMethod("getAclParent", new Class[0]));
      AclEntryImpl_Stub.$method_getActiveVswitch_6 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]));
      AclEntryImpl_Stub.$method_getAlarmGenerator_7 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]));
      AclEntryImpl_Stub.$method_getAlias_8 = (((AclEntryImpl_Stub.generalAliasObjectClass != null) ? AclEntryImpl_Stub.generalAliasObjectClass : (AclEntryImpl_Stub.generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]));
      AclEntryImpl_Stub.$method_getAllClusters_9 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]));
      AclEntryImpl_Stub.$method_getClassId_10 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]));
      AclEntryImpl_Stub.$method_getClientParameterList_11 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]));
      AclEntryImpl_Stub.$method_getCluster_12 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]));
      // LogicObject supplies the six comm-key and connected-VSwitch lookups from here through
      // getConnectedVSwitchesList.
      AclEntryImpl_Stub.$method_getCommKeyClassId_13 = (((AclEntryImpl_Stub.logicObjectClass != null) ? AclEntryImpl_Stub.logicObjectClass : (AclEntryImpl_Stub.logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]));
      AclEntryImpl_Stub.$method_getCommKeyRefMap_14 = (((AclEntryImpl_Stub.logicObjectClass != null) ? AclEntryImpl_Stub.logicObjectClass : (AclEntryImpl_Stub.logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]));
      AclEntryImpl_Stub.$method_getCommKeys_15 = (((AclEntryImpl_Stub.logicObjectClass != null) ? AclEntryImpl_Stub.logicObjectClass : (AclEntryImpl_Stub.logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]));
      AclEntryImpl_Stub.$method_getConnectedVSwitchCounter_16 = (((AclEntryImpl_Stub.logicObjectClass != null) ? AclEntryImpl_Stub.logicObjectClass : (AclEntryImpl_Stub.logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]));
      AclEntryImpl_Stub.$method_getConnectedVSwitchesAsList_17 = (((AclEntryImpl_Stub.logicObjectClass != null) ? AclEntryImpl_Stub.logicObjectClass : (AclEntryImpl_Stub.logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]));
      AclEntryImpl_Stub.$method_getConnectedVSwitchesList_18 = (((AclEntryImpl_Stub.logicObjectClass != null) ? AclEntryImpl_Stub.logicObjectClass : (AclEntryImpl_Stub.logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]));
      AclEntryImpl_Stub.$method_getIdentity_19 = (((AclEntryImpl_Stub.aclEntryClass != null) ? AclEntryImpl_Stub.aclEntryClass : (AclEntryImpl_Stub.aclEntryClass = loadClass("com.talbenor.nms.server.logic.acl.AclEntry"))).getMethod("getIdentity", new Class[0]));
      AclEntryImpl_Stub.$method_getInactiveVSwitch_20 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]));
      AclEntryImpl_Stub.$method_getPermission_21 = (((AclEntryImpl_Stub.aclEntryClass != null) ? AclEntryImpl_Stub.aclEntryClass : (AclEntryImpl_Stub.aclEntryClass = loadClass("com.talbenor.nms.server.logic.acl.AclEntry"))).getMethod("getPermission", new Class[0]));
      AclEntryImpl_Stub.$method_getPosition_22 = (((AclEntryImpl_Stub.aclEntryClass != null) ? AclEntryImpl_Stub.aclEntryClass : (AclEntryImpl_Stub.aclEntryClass = loadClass("com.talbenor.nms.server.logic.acl.AclEntry"))).getMethod("getPosition", new Class[0]));
      AclEntryImpl_Stub.$method_getPropagatedState_23 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]));
      AclEntryImpl_Stub.$method_getPropagationStateDependent_24 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]));
      // hashKey is looked up on the imported project RemoteObject interface, not on
      // java.rmi.server.RemoteObject.
      AclEntryImpl_Stub.$method_hashKey_25 = (((AclEntryImpl_Stub.remoteObjectClass != null) ? AclEntryImpl_Stub.remoteObjectClass : (AclEntryImpl_Stub.remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]));
      AclEntryImpl_Stub.$method_isEntryForDRIdentityAll_26 = (((AclEntryImpl_Stub.aclEntryClass != null) ? AclEntryImpl_Stub.aclEntryClass : (AclEntryImpl_Stub.aclEntryClass = loadClass("com.talbenor.nms.server.logic.acl.AclEntry"))).getMethod("isEntryForDRIdentityAll", new Class[0]));
      AclEntryImpl_Stub.$method_isInDeletionProcess_27 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]));
      // isParameterCodeExsist is looked up with ParameterCode as its exact parameter type;
      // getMethod would miss if the interface declared a subtype or supertype instead.
      AclEntryImpl_Stub.$method_isParameterCodeExsist_28 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { ((AclEntryImpl_Stub.parameterCodeClass != null) ? AclEntryImpl_Stub.parameterCodeClass : (AclEntryImpl_Stub.parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))) }));
      AclEntryImpl_Stub.$method_isRedundant_29 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]));
      AclEntryImpl_Stub.$method_refresh_30 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]));
      // The "[L...;" string is the binary name Class.forName expects for an array type, here
      // ClientParameterCode[], matching the single array parameter of refreshFields.
      AclEntryImpl_Stub.$method_refreshFields_31 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { ((AclEntryImpl_Stub.clientParameterCodeArrayClass != null) ? AclEntryImpl_Stub.clientParameterCodeArrayClass : (AclEntryImpl_Stub.clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) }));
      AclEntryImpl_Stub.$method_setAcknowledgeStateSeverity_32 = (((AclEntryImpl_Stub.generalLogicObjectClass != null) ? AclEntryImpl_Stub.generalLogicObjectClass : (AclEntryImpl_Stub.generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { ((AclEntryImpl_Stub.alarmSeverityClass != null) ? AclEntryImpl_Stub.alarmSeverityClass : (AclEntryImpl_Stub.alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))) }));
      // Synchronizeable is named only for this lookup, so its Class is loaded exactly once.
      AclEntryImpl_Stub.$method_synchronize_33 = (((AclEntryImpl_Stub.synchronizeableClass != null) ? AclEntryImpl_Stub.synchronizeableClass : (AclEntryImpl_Stub.synchronizeableClass = loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]));
    } catch (NoSuchMethodException e) {
      // NoSuchMethodException is checked and cannot leave a static initializer, so it becomes
      // NoSuchMethodError. Being an Error, it propagates unwrapped on the first use of this class,
      // and later attempts to use the class get NoClassDefFoundError.
      throw new NoSuchMethodError(
          "stub class initialization failed");
    } 
  }
  
  /**
   * Every method below calls through the RemoteRef given here, which the superclass stores in its
   * protected ref field. With a null ref, each call would throw NullPointerException, and the
   * RuntimeException clauses would pass it on.
   */
  public AclEntryImpl_Stub(RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Arguments travel in declaration order as an Object array, and value must be serializable or
   * remote. Otherwise marshalling fails with MarshalException, a RemoteException that the second
   * catch rethrows.
   */
  public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
    try {
      // The long argument is the operation hash the RMI protocol uses to identify the remote
      // method on the server; each stub method passes its own fixed value, and it must match the
      // server side.
      Object object = this.ref.invoke(this, $method_changeElement_0, new Object[] { code, value }, 1293501357212466646L);
      // A null result casts without error; any other type than SrFuture raises ClassCastException,
      // which the first catch passes through unchanged.
      return (SrFuture)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      throw e;
    } catch (Exception e) {
      // Whatever is left is a checked exception the signature does not declare, and
      // UnexpectedException extends RemoteException, so wrapping it keeps the throws clause
      // satisfied.
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * The map is serialized as one argument, so edits the server makes to its copy do not appear in
   * the caller's map, and every key and value must be serializable.
   */
  public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_changeElement_1, new Object[] { map }, 6338657612982642964L);
      return (SrFuture)object;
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
  
  public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
    try {
      // Methods with no parameters pass null as the argument array instead of an empty one.
      Object object = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
      // The String[] arrives whole; an empty array or null is handed back as is.
      return (String[])object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
    try {
      // Same shape as the previous method; with no IllegalValueException declared, its catches go
      // straight from RemoteException to the wrapping clause.
      Object object = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
      return (HashMap)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the static
   * block can call this without its own catch. Class.forName with one argument uses this stub
   * class's own class loader, so every named type must be visible to it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  public SrFuture deleteElement() throws IllegalValueException, RemoteException {
    try {
      // Passes null for arguments like the other no-argument calls, but declares
      // IllegalValueException and so keeps the extra catch clause.
      Object object = this.ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
      return (SrFuture)object;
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
  
  public Acl getAclParent() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getAclParent_5, null, -1999609855020899904L);
      // The cast accepts whatever RMI unmarshals for the Acl: a stub if the server object is
      // exported, otherwise a serialized copy.
      return (Acl)object;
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
      Object object = this.ref.invoke(this, $method_getActiveVswitch_6, null, -1006928878294940006L);
      // getActiveVswitch and getInactiveVSwitch use separate handles and hashes although both
      // return a VSwitch.
      return (VSwitch)object;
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
      Object object = this.ref.invoke(this, $method_getAlarmGenerator_7, null, 8600909499335642750L);
      // The AlarmGenerator is cast from the reply like any other object result; null passes
      // through.
      return (AlarmGenerator)object;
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
      Object object = this.ref.invoke(this, $method_getAlias_8, null, 4656532785810303280L);
      // A null alias is returned unchanged, since casting null to String cannot fail.
      return (String)object;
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
      Object object = this.ref.invoke(this, $method_getAllClusters_9, null, -1557538636471547524L);
      // The Cluster[] arrives as one object; an empty array and null both reach the caller
      // unchanged.
      return (Cluster[])object;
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
      Object object = this.ref.invoke(this, $method_getClassId_10, null, -647321904742679923L);
      return (ClassID)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
    try {
      // Takes no arguments but declares IllegalValueException, so it carries the same four catch
      // clauses as changeElement.
      Object object = this.ref.invoke(this, $method_getClientParameterList_11, null, 7292826524320771673L);
      return (HashMap)object;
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
      Object object = this.ref.invoke(this, $method_getCluster_12, null, -7155838461756835145L);
      return (Cluster)object;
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
      Object object = this.ref.invoke(this, $method_getCommKeyClassId_13, null, -2914857323018574173L);
      // CommKeyClassId and CommKeyRefMap come back by the same cast-only path, so type mismatches
      // surface as ClassCastException.
      return (CommKeyClassId)object;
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
      Object object = this.ref.invoke(this, $method_getCommKeyRefMap_14, null, 7407624565848999204L);
      return (CommKeyRefMap)object;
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
      Object object = this.ref.invoke(this, $method_getCommKeys_15, null, 3895225564601034616L);
      // The CommKey[] is cast directly; an array of a different component type would fail the
      // cast.
      return (CommKey[])object;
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
      Object object = this.ref.invoke(this, $method_getConnectedVSwitchCounter_16, null, 8371012995316967356L);
      // invoke returns Object, so the int travels boxed: a server count of 3 arrives as Integer 3,
      // and intValue() yields 3. A null reply would throw NullPointerException here, which the
      // first catch rethrows.
      return ((Integer)object).intValue();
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
      // Returns a raw List, whereas getConnectedVSwitchesList below returns a VSwitch[]; the two
      // are distinct remote operations with their own hashes.
      Object object = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_17, null, -731690517278719941L);
      return (List)object;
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
      Object object = this.ref.invoke(this, $method_getConnectedVSwitchesList_18, null, -5112930532163731920L);
      // The VSwitch[] is cast whole; its elements are whatever RMI unmarshalled.
      return (VSwitch[])object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public Identity getIdentity() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getIdentity_19, null, -4967810777704472633L);
      // The Identity comes back by the same cast-only path as the other object results.
      return (Identity)object;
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
      Object object = this.ref.invoke(this, $method_getInactiveVSwitch_20, null, 8293869625623699063L);
      return (VSwitch)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public Permission getPermission() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getPermission_21, null, -7775092895271782548L);
      // Permission is a type from this package, so it needs no import.
      return (Permission)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public Integer getPosition() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getPosition_22, null, 244566153158477253L);
      // Unlike the int-returning methods, this returns the Integer as is, so a null position
      // reaches the caller instead of failing on unboxing.
      return (Integer)object;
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
      Object object = this.ref.invoke(this, $method_getPropagatedState_23, null, 6908719442655560844L);
      // The AlarmSeverity reply is cast; null passes through.
      return (AlarmSeverity)object;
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
      Object object = this.ref.invoke(this, $method_getPropagationStateDependent_24, null, 5111976889589858180L);
      // The raw Vector is cast without checking its element types.
      return (Vector)object;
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
      // hashKey's String is returned as is; its content is decided on the server.
      Object object = this.ref.invoke(this, $method_hashKey_25, null, 875499086182497564L);
      return (String)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isEntryForDRIdentityAll() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isEntryForDRIdentityAll_26, null, -3561821469184323609L);
      // The boolean travels boxed, so Boolean.TRUE yields true; a null reply would throw
      // NullPointerException, rethrown by the first catch.
      return ((Boolean)object).booleanValue();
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
      Object object = this.ref.invoke(this, $method_isInDeletionProcess_27, null, -305414752302810038L);
      // Unboxed like isEntryForDRIdentityAll; each call asks the server afresh, and nothing is
      // cached here.
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
    try {
      // The ParameterCode is sent as the only element of the argument array and must be
      // serializable or remote.
      Object object = this.ref.invoke(this, $method_isParameterCodeExsist_28, new Object[] { code }, 4780407859101082L);
      return ((Boolean)object).booleanValue();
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
      Object object = this.ref.invoke(this, $method_isRedundant_29, null, 6689983509445842894L);
      // Boolean reply unboxed exactly as in the other is-methods.
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public SrFuture refresh() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_refresh_30, null, 5778113532951736463L);
      // Returns the server's SrFuture, cast like those of changeElement and deleteElement.
      return (SrFuture)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
    try {
      // The array must be wrapped as one element: passing codes directly would type-check, since
      // ClientParameterCode[] is an Object[], but then each code would be treated as a separate
      // argument.
      Object object = this.ref.invoke(this, $method_refreshFields_31, new Object[] { codes }, 1208326277942130683L);
      return (SrFuture)object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
    try {
      // The return value of invoke is ignored because the method is void, but invoke still blocks
      // until the server replies or the call fails.
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_32, new Object[] { severity }, 8174725445783303444L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public int synchronize() throws IllegalValueException, RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_synchronize_33, null, 1447625439601802839L);
      // The int result is unboxed from Integer as in getConnectedVSwitchCounter, so 5 comes back
      // as Integer 5 and returns 5.
      return ((Integer)object).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      // synchronize declares IllegalValueException, so it is rethrown as is rather than wrapped.
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  // Lazily loaded Class objects used while resolving the method handles above.
  static Class generalLogicObjectClass;
  
  /**
   * Filled on first use in the static block; without an initializer it starts as null, which the
   * static block needs.
   */
  static Class clientParameterCodeClass;
  
  /**
   * Object and HashMap are core classes, yet they are still loaded by name through loadClass like
   * the project types.
   */
  static Class objectClass;
  
  static Class hashMapClass;
  
  static Class generalAliasObjectClass;
  
  static Class aclEntryClass;
  
  static Class logicObjectClass;
  
  static Class remoteObjectClass;
  
  static Class parameterCodeClass;
  
  /**
   * Holds ClientParameterCode[], loaded from its binary array name.
   */
  static Class clientParameterCodeArrayClass;
  
  static Class alarmSeverityClass;
  
  /**
   * Read only by the synchronize lookup.
   */
  static Class synchronizeableClass;
}
