/*
 * Client-side proxy for a remote SCSI initiator port object: each interface method puts its
 * arguments into an Object array and passes it, with a cached reflective Method and a fixed long,
 * to the RemoteRef given at construction, which makes the call and returns the result. The static
 * initializer resolves all 37 Method objects before any call can run, loading each interface or
 * parameter class once through loadClass and the static Class fields, so every call method depends
 * on that initialization having succeeded. Results come back as Object and are cast to the
 * declared return type, with Integer and Boolean unboxed for the int and boolean methods.
 * Exceptions follow one pattern throughout: runtime and remote exceptions and any declared checked
 * exception pass through unchanged, and any other exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.initiator;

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
import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SCSIPortRoleConstant;
import com.talbenor.nms.server.util.types.constants.SCSITransportType;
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
 * Being final and implementing every listed interface, one stub instance can be cast to any of
 * them by the caller, and each call on it becomes a remote invocation.
 */
public final class SCSIInitiatorPortImpl_Stub extends RemoteStub implements SCSIInitiatorPort, Statistics, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
  /**
   * RemoteStub is serializable, so stubs travel between JVMs as serialized objects; a fixed value
   * keeps deserialization from rejecting a stub whose class was compiled separately on the other
   * side, as long as both sides keep this number.
   */
  private static final long serialVersionUID = 2;

  /**
   * One cached Method per remote operation. The numeric suffix only keeps each name unique, as the
   * two changeElement overloads show with _0 and _1.
   */
  private static Method $method_changeElement_0;

  private static Method $method_changeElement_1;

  private static Method $method_checkConsistencyBetweenVSwitches_2;

  private static Method $method_deleteElement_3;

  private static Method $method_getActiveVswitch_4;

  private static Method $method_getAlarmGenerator_5;

  private static Method $method_getAllClusters_6;

  private static Method $method_getClassId_7;

  private static Method $method_getClientParameterList_8;

  private static Method $method_getCluster_9;

  private static Method $method_getCommKeyClassId_10;

  private static Method $method_getCommKeyRefMap_11;

  private static Method $method_getCommKeys_12;

  private static Method $method_getConnectedVSwitchCounter_13;

  private static Method $method_getConnectedVSwitchesAsList_14;

  private static Method $method_getConnectedVSwitchesList_15;

  private static Method $method_getISID_16;

  private static Method $method_getInactiveVSwitch_17;

  private static Method $method_getInitiator_18;

  private static Method $method_getName_19;

  private static Method $method_getOutCommands_20;

  private static Method $method_getParentVSwitch_21;

  private static Method $method_getPropagatedState_22;

  private static Method $method_getPropagationStateDependent_23;

  private static Method $method_getReadMB_24;

  private static Method $method_getRole_25;

  private static Method $method_getTransportType_26;

  private static Method $method_getWrittenMB_27;

  private static Method $method_hashKey_28;

  private static Method $method_isInDeletionProcess_29;

  private static Method $method_isParameterCodeExsist_30;

  private static Method $method_isRedundant_31;

  private static Method $method_refresh_32;

  private static Method $method_refreshFields_33;

  private static Method $method_setAcknowledgeStateSeverity_34;

  private static Method $method_startPolling_35;

  private static Method $method_stopPolling_36;

  /**
   * Cache of interface and parameter classes. Within this class these fields are only read while
   * building the Method fields, and each is filled the first time it is null; for example
   * GeneralLogicObject is loaded on the first lookup and reused by the other eighteen lookups on
   * it.
   */
  static Class generalLogicObjectClass;

  static Class clientParameterCodeClass;

  static Class objectClass;

  static Class hashMapClass;

  static Class logicObjectClass;

  static Class scsiInitiatorPortClass;

  static Class scsiPortClass;

  static Class tableRowClass;

  static Class remoteObjectClass;

  static Class parameterCodeClass;

  /**
   * Holds the array type ClientParameterCode[], which refreshFields takes; it is loaded by its
   * binary name in the "[L...;" form, which Class.forName accepts for array classes.
   */
  static Class clientParameterCodeArrayClass;

  static Class alarmSeverityClass;

  static Class statisticsClass;

  // Resolve the remote interface methods once; each stub call passes one of them to the RemoteRef.
  static {
    try {
      // getMethod needs the exact declared parameter types, here ClientParameterCode then Object;
      // using a narrower type such as String for the second argument would throw
      // NoSuchMethodException and abort initialization.
      $method_changeElement_0 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))});
      // The HashMap overload of changeElement, told apart from the one above only by its parameter
      // list.
      $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap"))});
      $method_checkConsistencyBetweenVSwitches_2 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
      $method_deleteElement_3 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
      $method_getActiveVswitch_4 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
      $method_getAlarmGenerator_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
      $method_getAllClusters_6 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
      $method_getClassId_7 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
      $method_getClientParameterList_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
      $method_getCluster_9 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
      // These six operations are looked up on LogicObject rather than GeneralLogicObject, so the
      // Method passed to invoke carries LogicObject as its declaring interface.
      $method_getCommKeyClassId_10 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
      $method_getCommKeyRefMap_11 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
      $method_getCommKeys_12 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
      $method_getConnectedVSwitchCounter_13 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
      $method_getConnectedVSwitchesAsList_14 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
      $method_getConnectedVSwitchesList_15 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
      // getISID, getInitiator and getOutCommands are looked up on SCSIInitiatorPort itself, the
      // interface this stub exists for.
      $method_getISID_16 = (scsiInitiatorPortClass != null ? scsiInitiatorPortClass : (scsiInitiatorPortClass = loadClass("com.talbenor.nms.server.logic.initiator.SCSIInitiatorPort"))).getMethod("getISID", new Class[0]);
      // The spelling here ("VSwitch") differs from getActiveVswitch above ("Vswitch"); each string
      // must match its interface method exactly or getMethod fails.
      $method_getInactiveVSwitch_17 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
      $method_getInitiator_18 = (scsiInitiatorPortClass != null ? scsiInitiatorPortClass : (scsiInitiatorPortClass = loadClass("com.talbenor.nms.server.logic.initiator.SCSIInitiatorPort"))).getMethod("getInitiator", new Class[0]);
      // getName, getReadMB, getRole, getTransportType and getWrittenMB are resolved on
      // com.talbenor.nms.server.logic.scsi.SCSIPort, which is reached only through its name string
      // here and not through an import.
      $method_getName_19 = (scsiPortClass != null ? scsiPortClass : (scsiPortClass = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getName", new Class[0]);
      $method_getOutCommands_20 = (scsiInitiatorPortClass != null ? scsiInitiatorPortClass : (scsiInitiatorPortClass = loadClass("com.talbenor.nms.server.logic.initiator.SCSIInitiatorPort"))).getMethod("getOutCommands", new Class[0]);
      $method_getParentVSwitch_21 = (tableRowClass != null ? tableRowClass : (tableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[0]);
      $method_getPropagatedState_22 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
      $method_getPropagationStateDependent_23 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
      $method_getReadMB_24 = (scsiPortClass != null ? scsiPortClass : (scsiPortClass = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getReadMB", new Class[0]);
      $method_getRole_25 = (scsiPortClass != null ? scsiPortClass : (scsiPortClass = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getRole", new Class[0]);
      $method_getTransportType_26 = (scsiPortClass != null ? scsiPortClass : (scsiPortClass = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getTransportType", new Class[0]);
      $method_getWrittenMB_27 = (scsiPortClass != null ? scsiPortClass : (scsiPortClass = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getWrittenMB", new Class[0]);
      $method_hashKey_28 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
      $method_isInDeletionProcess_29 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
      // The string keeps the interface's spelling "Exsist"; correcting it here alone would make
      // getMethod throw.
      $method_isParameterCodeExsist_30 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {(parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))});
      $method_isRedundant_31 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
      $method_refresh_32 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
      // The array class fetched into clientParameterCodeArrayClass is the only parameter type on
      // this line, so refreshFields(ClientParameterCode[]) is matched exactly.
      $method_refreshFields_33 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {(clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
      $method_setAcknowledgeStateSeverity_34 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {(alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))});
      $method_startPolling_35 = (statisticsClass != null ? statisticsClass : (statisticsClass = loadClass("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("startPolling", new Class[0]);
      $method_stopPolling_36 = (statisticsClass != null ? statisticsClass : (statisticsClass = loadClass("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("stopPolling", new Class[0]);
    } catch (NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so it leaves the static initializer as is rather than
      // wrapped in ExceptionInInitializerError; the class is then marked as failed, and any later
      // attempt to use it throws NoClassDefFoundError, so no stub can be built.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }

  /**
   * RemoteStub stores the reference in the inherited ref field, which every call method below
   * reads to perform its invocation.
   */
  public SCSIInitiatorPortImpl_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }

  /**
   * Both arguments go into the parameter array in declaration order. value is typed Object, so the
   * compiler accepts anything, but RMI serializes it. A value that cannot be marshalled makes the
   * call fail with a RemoteException subclass, which the second catch passes on.
   */
  public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
    try {
      // The long literal is the method hash that RemoteRef.invoke takes to identify the operation;
      // it is paired with this exact signature and must stay with $method_changeElement_0.
      return (SrFuture)this.ref.invoke(this, $method_changeElement_0, new Object[] { code, value }, 1293501357212466646L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (IllegalValueException illegalValueException) {
      // IllegalValueException is declared by this method, so it reaches the caller with its own
      // type instead of being wrapped below.
      throw illegalValueException;
    } catch (Exception exception) {
      // Reached only by a checked exception the method does not declare; wrapping it in
      // UnexpectedException, itself a RemoteException, keeps the throws clause truthful. The more
      // specific catches must stay above this one, since Java rejects a catch made unreachable by
      // an earlier broader one.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Single-argument overload: the whole map is one element of the parameter array, and its own
   * Method and hash route it to the HashMap version on the server.
   */
  public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_changeElement_1, new Object[] { map }, 6338657612982642964L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (IllegalValueException illegalValueException) {
      throw illegalValueException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
    try {
      // Operations without parameters pass null instead of an empty array; the same holds for
      // every no-argument method below.
      return (HashMap)this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Class.forName uses the loader that defined this stub. A missing class is turned into
   * NoClassDefFoundError, an unchecked Error, because the static initializer's try block only
   * catches NoSuchMethodException and cannot let a checked ClassNotFoundException escape.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    } 
  }

  /**
   * Takes no arguments, yet declares IllegalValueException, which is passed through unchanged like
   * in changeElement.
   */
  public SrFuture deleteElement() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (IllegalValueException illegalValueException) {
      throw illegalValueException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * If the server returns an object that is not a VSwitch, the cast throws ClassCastException
   * inside the try block, and the RuntimeException clause rethrows it to the caller unchanged; the
   * same applies to every cast below.
   */
  public VSwitch getActiveVswitch() throws RemoteException {
    try {
      return (VSwitch)this.ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Same pattern as the other getters: null arguments, a cast of the returned Object to
   * AlarmGenerator, and only RuntimeException or RemoteException reach the caller directly.
   */
  public AlarmGenerator getAlarmGenerator() throws RemoteException {
    try {
      return (AlarmGenerator)this.ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The array cast succeeds only if the returned array's runtime type is Cluster[] or an array of
   * a subtype; an Object[] holding clusters would still throw ClassCastException.
   */
  public Cluster[] getAllClusters() throws RemoteException {
    try {
      return (Cluster[])this.ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Returns the server's ClassID for this port; any failure reaches the caller as a
   * RuntimeException, a RemoteException, or an UnexpectedException.
   */
  public ClassID getClassId() throws RemoteException {
    try {
      return (ClassID)this.ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Unlike the other getters, this one declares IllegalValueException, so it has the extra
   * pass-through catch.
   */
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
    try {
      return (HashMap)this.ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (IllegalValueException illegalValueException) {
      throw illegalValueException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * getCluster returns a single Cluster, while getAllClusters above returns an array; they are
   * separate remote operations with distinct hashes.
   */
  public Cluster getCluster() throws RemoteException {
    try {
      return (Cluster)this.ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Resolved on LogicObject; the result is cast to CommKeyClassId.
   */
  public CommKeyClassId getCommKeyClassId() throws RemoteException {
    try {
      return (CommKeyClassId)this.ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Resolved on LogicObject; the result is cast to CommKeyRefMap.
   */
  public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
    try {
      return (CommKeyRefMap)this.ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Resolved on LogicObject; the array cast follows the same runtime-type rule as getAllClusters.
   */
  public CommKey[] getCommKeys() throws RemoteException {
    try {
      return (CommKey[])this.ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * invoke returns a boxed Integer, which is cast and then auto-unboxed; for example a returned
   * Integer 3 becomes int 3, but a null result would throw NullPointerException, which the
   * RuntimeException clause rethrows.
   */
  public int getConnectedVSwitchCounter() throws RemoteException {
    try {
      return (Integer)this.ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Returns a raw List, with no element type checked by the stub.
   */
  public List getConnectedVSwitchesAsList() throws RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Returns VSwitch[], while getConnectedVSwitchesAsList returns List; they are two separate
   * remote operations with their own Method and hash.
   */
  public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
    try {
      return (VSwitch[])this.ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The return type stays Integer, so a null from the server reaches the caller as null instead of
   * failing on unboxing as in getConnectedVSwitchCounter.
   */
  public Integer getISID() throws RemoteException {
    try {
      return (Integer)this.ref.invoke(this, $method_getISID_16, null, -8562985598879441971L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Resolved on GeneralLogicObject through the "getInactiveVSwitch" spelling.
   */
  public VSwitch getInactiveVSwitch() throws RemoteException {
    try {
      return (VSwitch)this.ref.invoke(this, $method_getInactiveVSwitch_17, null, 8293869625623699063L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * ISCSIInitiator is in this package, so the cast needs no import.
   */
  public ISCSIInitiator getInitiator() throws RemoteException {
    try {
      return (ISCSIInitiator)this.ref.invoke(this, $method_getInitiator_18, null, 991830487037665984L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Declared on SCSIPort; this remote call is distinct from any local method the stub inherits.
   */
  public String getName() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getName_19, null, 6317137956467216454L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * BigInteger result, like getReadMB and getWrittenMB, so the counter has no fixed width limit on
   * the client side.
   */
  public BigInteger getOutCommands() throws RemoteException {
    try {
      return (BigInteger)this.ref.invoke(this, $method_getOutCommands_20, null, 1528874533918629405L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The only operation taken from TableRow; it returns one VSwitch.
   */
  public VSwitch getParentVSwitch() throws RemoteException {
    try {
      return (VSwitch)this.ref.invoke(this, $method_getParentVSwitch_21, null, -1363429187521387568L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The server's AlarmSeverity is returned after a cast; no state is kept in the stub.
   */
  public AlarmSeverity getPropagatedState() throws RemoteException {
    try {
      return (AlarmSeverity)this.ref.invoke(this, $method_getPropagatedState_22, null, 6908719442655560844L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Returns a raw Vector whose elements the stub does not check.
   */
  public Vector getPropagationStateDependent() throws RemoteException {
    try {
      return (Vector)this.ref.invoke(this, $method_getPropagationStateDependent_23, null, 5111976889589858180L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * One of the SCSIPort counters; the value comes back as BigInteger.
   */
  public BigInteger getReadMB() throws RemoteException {
    try {
      return (BigInteger)this.ref.invoke(this, $method_getReadMB_24, null, 8052019527534646214L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Result cast to SCSIPortRoleConstant.
   */
  public SCSIPortRoleConstant getRole() throws RemoteException {
    try {
      return (SCSIPortRoleConstant)this.ref.invoke(this, $method_getRole_25, null, -546504367508187445L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Result cast to SCSITransportType.
   */
  public SCSITransportType getTransportType() throws RemoteException {
    try {
      return (SCSITransportType)this.ref.invoke(this, $method_getTransportType_26, null, -2575417573136350362L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Same pattern as getReadMB, with its own Method and hash.
   */
  public BigInteger getWrittenMB() throws RemoteException {
    try {
      return (BigInteger)this.ref.invoke(this, $method_getWrittenMB_27, null, 2567517971390813223L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * hashKey is a remote call to the project's RemoteObject interface, unlike the hashCode and
   * equals inherited through RemoteStub from java.rmi.server.RemoteObject, which are answered
   * locally from the reference.
   */
  public String hashKey() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_hashKey_28, null, 875499086182497564L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Boolean result unboxed to boolean; a null result would throw NullPointerException, as in
   * getConnectedVSwitchCounter.
   */
  public boolean isInDeletionProcess() throws RemoteException {
    try {
      return (Boolean)this.ref.invoke(this, $method_isInDeletionProcess_29, null, -305414752302810038L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The single ParameterCode argument is wrapped in a one-element array; the boolean result is
   * unboxed as in isInDeletionProcess.
   */
  public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
    try {
      return (Boolean)this.ref.invoke(this, $method_isParameterCodeExsist_30, new Object[] { code }, 4780407859101082L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Boolean result unboxed; it shares the null rule of the other boolean methods.
   */
  public boolean isRedundant() throws RemoteException {
    try {
      return (Boolean)this.ref.invoke(this, $method_isRedundant_31, null, 6689983509445842894L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Returns the server's SrFuture for the refresh.
   */
  public SrFuture refresh() throws RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_refresh_32, null, 5778113532951736463L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The codes array is wrapped as one element; passing it directly would make invoke treat
   * ClientParameterCode[] as the parameter array itself, so three codes would arrive as three
   * arguments instead of one array.
   */
  public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_refreshFields_33, new Object[] { codes }, 1208326277942130683L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
    try {
      // Any value invoke returns is discarded, since the interface method is void.
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_34, new Object[] { severity }, 8174725445783303444L);
      return;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Declares only RemoteException, so it has no IllegalValueException clause.
   */
  public SrFuture startPolling() throws RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_startPolling_35, null, 1308130391049595497L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Unlike startPolling, this declares IllegalValueException and passes it through unchanged.
   */
  public SrFuture stopPolling() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_stopPolling_36, null, -4365682206884805777L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (IllegalValueException illegalValueException) {
      throw illegalValueException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
}
