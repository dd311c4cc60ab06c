/*
 * Client-side RMI proxy that lets callers use a remote DR extended-pair object through its seven
 * interfaces as if it were local. A static initializer resolves one java.lang.reflect.Method per
 * remote operation. It looks each one up on the interface that declares it and caches the Class
 * objects it needs in static fields along the way. Each public method passes its Method, its
 * arguments and a fixed long hash to the RemoteRef given at construction, then casts or unboxes
 * the reply. Unchecked and declared exceptions pass through, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Implements all seven interfaces, so one stub instance can be used as any of them. Every method
 * below dispatches through the same inherited ref, so each of these views reaches the same remote
 * object.
 */
public final class DRExtendedPairImpl_Stub
    extends RemoteStub
    implements DRExtendedPair,DRAbstractConsistencyGroup,DRAsyncElement,DRActivate,DRLogicObject,GeneralLogicObject,RemoteObject
{
  /**
   * RemoteStub is Serializable, and this fixes the stub's serialization id. Without it the id
   * would be computed from the class shape and would change whenever members are added or removed.
   */
  private static final long serialVersionUID = 2L;

  /**
   * One cached Method per remote operation, each filled once by the static block. The numeric
   * suffixes follow the alphabetical order of the method names and are unrelated to the long hash
   * passed on each call.
   */
  private static Method $method_abortReplicate_0;
  /**
   * The two changeElement overloads get separate fields, suffix 1 and suffix 2. A Method is
   * identified by its parameter types as well as its name, and each overload also sends its own
   * hash.
   */
  private static Method $method_changeElement_1;
  private static Method $method_changeElement_2;
  private static Method $method_checkConsistencyBetweenVSwitches_3;
  private static Method $method_deleteElement_4;
  private static Method $method_disasterOccured_5;
  private static Method $method_fallback_6;
  private static Method $method_forceReplicate_7;
  private static Method $method_getActiveVswitch_8;
  private static Method $method_getAlarmGenerator_9;
  private static Method $method_getAllClusters_10;
  private static Method $method_getClassId_11;
  private static Method $method_getClientParameterList_12;
  private static Method $method_getCluster_13;
  private static Method $method_getInactiveVSwitch_14;
  private static Method $method_getLocalCommKey_15;
  private static Method $method_getMode_16;
  private static Method $method_getOnlineInitSyncDataTransferred_17;
  private static Method $method_getPair_18;
  private static Method $method_getPairs_19;
  private static Method $method_getPendingData_20;
  private static Method $method_getPendingPiTs_21;
  private static Method $method_getPiTs_22;
  private static Method $method_getPropagatedState_23;
  private static Method $method_getPropagationStateDependent_24;
  private static Method $method_getRemoteCommKey_25;
  private static Method $method_hashKey_26;
  private static Method $method_isInDeletionProcess_27;
  private static Method $method_isParameterCodeExsist_28;
  private static Method $method_isRedundant_29;
  private static Method $method_plannedFailover_30;
  private static Method $method_refresh_31;
  private static Method $method_refreshFields_32;
  private static Method $method_refreshPiTs_33;
  private static Method $method_setAcknowledgeStateSeverity_34;
  private static Method $method_startReplicate_35;

  // Lazily loaded classes used to resolve the remote methods
  static Class drActivateClass;
  /**
   * Each of these Class fields starts null and is set the first time the static block needs it.
   * Later lookups in the same block then reuse the loaded class instead of loading it again.
   */
  static Class generalLogicObjectClass;
  static Class clientParameterCodeClass;
  static Class objectClass;
  static Class hashMapClass;
  static Class drAbstractConsistencyGroupClass;
  static Class drLogicObjectClass;
  static Class drAsyncElementClass;
  static Class drExtendedPairClass;
  static Class remoteObjectClass;
  static Class parameterCodeClass;
  /**
   * Holds the array type ClientParameterCode[], which is needed to find the refreshFields
   * signature that takes an array.
   */
  static Class clientParameterCodeArrayClass;
  static Class alarmSeverityClass;

  /**
   * Runs once at class initialization, before any stub can be constructed. Any lookup failure
   * aborts initialization, so no stub ever runs with a null Method field.
   */
  static
  {
    try
    {
      // Each line follows one pattern: reuse the cached Class if it is set, otherwise load and
      // cache it, then call getMethod with the name and the exact parameter types. abortReplicate
      // is looked up on DRActivate.
      $method_abortReplicate_0 = ((drActivateClass != null) ? drActivateClass : (drActivateClass = loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("abortReplicate", new Class[] {});
      // The parameter classes must be listed in declared order, ClientParameterCode and then
      // Object. With the order swapped, getMethod finds no match and initialization fails.
      $method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")))});
      $method_changeElement_2 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {((hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap")))});
      $method_checkConsistencyBetweenVSwitches_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
      $method_deleteElement_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
      $method_disasterOccured_5 = ((drActivateClass != null) ? drActivateClass : (drActivateClass = loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("disasterOccured", new Class[] {});
      $method_fallback_6 = ((drActivateClass != null) ? drActivateClass : (drActivateClass = loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("fallback", new Class[] {});
      // forceReplicate, getPairs, getPiTs and refreshPiTs are all resolved through
      // DRAbstractConsistencyGroup. getMethod on an interface also searches its superinterfaces,
      // so the declaration may sit higher up.
      $method_forceReplicate_7 = ((drAbstractConsistencyGroupClass != null) ? drAbstractConsistencyGroupClass : (drAbstractConsistencyGroupClass = loadClass("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("forceReplicate", new Class[] {});
      $method_getActiveVswitch_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
      $method_getAlarmGenerator_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
      $method_getAllClusters_10 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
      $method_getClassId_11 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
      $method_getClientParameterList_12 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
      $method_getCluster_13 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
      $method_getInactiveVSwitch_14 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
      $method_getLocalCommKey_15 = ((drLogicObjectClass != null) ? drLogicObjectClass : (drLogicObjectClass = loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getLocalCommKey", new Class[] {});
      $method_getMode_16 = ((drLogicObjectClass != null) ? drLogicObjectClass : (drLogicObjectClass = loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getMode", new Class[] {});
      $method_getOnlineInitSyncDataTransferred_17 = ((drAsyncElementClass != null) ? drAsyncElementClass : (drAsyncElementClass = loadClass("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getOnlineInitSyncDataTransferred", new Class[] {});
      // getPair is the only operation looked up on DRExtendedPair itself. Every other operation is
      // resolved through one of the other six interfaces.
      $method_getPair_18 = ((drExtendedPairClass != null) ? drExtendedPairClass : (drExtendedPairClass = loadClass("com.talbenor.nms.server.logic.dr.DRExtendedPair"))).getMethod("getPair", new Class[] {});
      $method_getPairs_19 = ((drAbstractConsistencyGroupClass != null) ? drAbstractConsistencyGroupClass : (drAbstractConsistencyGroupClass = loadClass("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("getPairs", new Class[] {});
      $method_getPendingData_20 = ((drAsyncElementClass != null) ? drAsyncElementClass : (drAsyncElementClass = loadClass("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getPendingData", new Class[] {});
      $method_getPendingPiTs_21 = ((drAsyncElementClass != null) ? drAsyncElementClass : (drAsyncElementClass = loadClass("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getPendingPiTs", new Class[] {});
      $method_getPiTs_22 = ((drAbstractConsistencyGroupClass != null) ? drAbstractConsistencyGroupClass : (drAbstractConsistencyGroupClass = loadClass("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("getPiTs", new Class[] {});
      $method_getPropagatedState_23 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
      $method_getPropagationStateDependent_24 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
      $method_getRemoteCommKey_25 = ((drLogicObjectClass != null) ? drLogicObjectClass : (drLogicObjectClass = loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getRemoteCommKey", new Class[] {});
      // hashKey is the only operation looked up on RemoteObject.
      $method_hashKey_26 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
      $method_isInDeletionProcess_27 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
      $method_isParameterCodeExsist_28 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode")))});
      $method_isRedundant_29 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
      $method_plannedFailover_30 = ((drActivateClass != null) ? drActivateClass : (drActivateClass = loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("plannedFailover", new Class[] {});
      $method_refresh_31 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
      // Class.forName accepts the JVM binary name of an array type, so this string yields
      // ClientParameterCode[] rather than the element class. Passing the plain class name would
      // look for refreshFields(ClientParameterCode), find nothing, and fail initialization.
      $method_refreshFields_32 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
      $method_refreshPiTs_33 = ((drAbstractConsistencyGroupClass != null) ? drAbstractConsistencyGroupClass : (drAbstractConsistencyGroupClass = loadClass("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("refreshPiTs", new Class[] {});
      $method_setAcknowledgeStateSeverity_34 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")))});
      $method_startReplicate_35 = ((drActivateClass != null) ? drActivateClass : (drActivateClass = loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("startReplicate", new Class[] {});
    } catch (NoSuchMethodException e) {
      // A static initializer cannot throw a checked exception, so the NoSuchMethodException
      // becomes an Error. The Error propagates unchanged, and any later attempt to use this class
      // gets NoClassDefFoundError. The original exception is not kept as a cause.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * RemoteStub stores the RemoteRef in its protected ref field, and every method below calls
   * through it. The stub has no other per-instance state.
   */
  public DRExtendedPairImpl_Stub(RemoteRef ref)
  {
    super(ref);
  }

  public SrFuture abortReplicate()
    throws IllegalValueException, RemoteException
  {
    try
    {
      // null is passed as the argument array because the operation takes no parameters. The long
      // is the operation hash that RemoteRef.invoke uses to identify the method; it belongs to
      // this exact name and signature. The Object reply is cast to SrFuture.
      return (SrFuture)this.ref.invoke(this, $method_abortReplicate_0, null, -7016704670376326621L);
    }
    catch (RuntimeException e) {
      // RuntimeException is caught first so that unchecked failures reach the caller unwrapped
      // instead of falling into the final Exception clause. This includes a ClassCastException
      // from the cast above.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      // abortReplicate declares IllegalValueException, so the remote side can raise it and it is
      // rethrown as is.
      throw e;
    } catch (Exception e) {
      // Any other checked exception does not fit this signature, so it is wrapped in
      // UnexpectedException, itself a RemoteException, with the original as its cause.
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Both arguments go into the array in declared order, matching the parameter list used for this
   * Method in the static block. invoke must be able to marshal each argument; if it cannot, it
   * raises a MarshalException, which the RemoteException clause passes through.
   */
  public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws IllegalValueException, RemoteException { try { return (SrFuture)this.ref.invoke(this, $method_changeElement_1, new Object[] { $param_ClientParameterCode_1, $param_Object_2 }, 1293501357212466646L); }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
	    try {
	      // Sends the map as a single argument under its own Method and hash, separate from the
	      // two-argument overload above.
	      return (SrFuture)this.ref.invoke(this, $method_changeElement_2, new Object[] { $param_HashMap_1 }, 6338657612982642964L);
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
   * Declares only RemoteException, so unlike the SrFuture operations it has no
   * IllegalValueException clause. Any other checked exception becomes UnexpectedException.
   */
  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException{
	    try {
	      return (HashMap)this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
	    } catch (RuntimeException e) {
	      throw e;
	    } catch (RemoteException e) {
	      throw e;
	    } catch (Exception e) {
	      throw new UnexpectedException("undeclared checked exception", e);
	    } 
	  }

  /**
   * Used only by the static block. It turns ClassNotFoundException into NoClassDefFoundError so
   * the failure can leave the static initializer; only the message survives, not the cause.
   */
  static Class loadClass(String className)
  {
    try {
      // Class.forName here resolves through the class loader that defined this stub, so every
      // interface and parameter type named above must be visible to that loader.
      return Class.forName(className); } catch (ClassNotFoundException e) {
    	throw new NoClassDefFoundError(e.getMessage());
    	}
  }

  /**
   * Uses the same dispatch as abortReplicate but is resolved from GeneralLogicObject. The order of
   * the throws clause does not affect the catch order below.
   */
  public SrFuture deleteElement()
    throws RemoteException, IllegalValueException
  {
    try
    {
      return (SrFuture)this.ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public SrFuture disasterOccured() throws IllegalValueException, RemoteException {
    try {
      // disasterOccured, abortReplicate, fallback, plannedFailover and startReplicate are all
      // resolved from DRActivate. Each takes no arguments, returns an SrFuture and passes
      // IllegalValueException through.
      return (SrFuture)this.ref.invoke(this, $method_disasterOccured_5, null, -5674764972444007037L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public SrFuture fallback() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_fallback_6, null, 6107956370969111977L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public SrFuture forceReplicate()
    throws RemoteException, IllegalValueException
  {
    try
    {
      // Resolved from DRAbstractConsistencyGroup. It declares IllegalValueException, so that
      // pass-through clause is kept here.
      return (SrFuture)this.ref.invoke(this, $method_forceReplicate_7, null, -1335614990668867717L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Only RemoteException is declared, so this getter and most of those after it have just three
   * catch clauses.
   */
  public VSwitch getActiveVswitch() throws RemoteException {
    try {
      return (VSwitch)this.ref.invoke(this, $method_getActiveVswitch_8, null, -1006928878294940006L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public AlarmGenerator getAlarmGenerator() throws RemoteException {
    try {
      return (AlarmGenerator)this.ref.invoke(this, $method_getAlarmGenerator_9, null, 8600909499335642750L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public Cluster[] getAllClusters() throws RemoteException {
    try {
      // The reply is cast to Cluster[]. A reply of any other type fails the cast with a
      // ClassCastException, which passes through unwrapped.
      return (Cluster[])this.ref.invoke(this, $method_getAllClusters_10, null, -1557538636471547524L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public ClassID getClassId() throws RemoteException {
    try {
      return (ClassID)this.ref.invoke(this, $method_getClassId_11, null, -647321904742679923L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * The only getter in this stub that declares IllegalValueException, so it alone among the
   * getters keeps that pass-through clause.
   */
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
    try {
      return (HashMap)this.ref.invoke(this, $method_getClientParameterList_12, null, 7292826524320771673L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public Cluster getCluster() throws RemoteException {
    try {
      return (Cluster)this.ref.invoke(this, $method_getCluster_13, null, -7155838461756835145L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public VSwitch getInactiveVSwitch() throws RemoteException {
    try {
      return (VSwitch)this.ref.invoke(this, $method_getInactiveVSwitch_14, null, 8293869625623699063L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * getLocalCommKey and getRemoteCommKey both come from DRLogicObject and return the same type.
   * They differ only by Method and hash, so swapping either pair would call the other operation.
   */
  public CommKeyClassId getLocalCommKey() throws RemoteException {
    try {
      return (CommKeyClassId)this.ref.invoke(this, $method_getLocalCommKey_15, null, -5146724150020357947L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public DRModeConstant getMode() throws RemoteException {
    try {
      // Resolved from DRLogicObject. The reply is cast to the DRModeConstant type.
      return (DRModeConstant)this.ref.invoke(this, $method_getMode_16, null, 7539829214044534562L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public int getOnlineInitSyncDataTransferred() throws RemoteException {
    try {
      // invoke returns Object, so the int arrives boxed as an Integer and is unboxed here. If the
      // reply were null, intValue would throw NullPointerException, which passes through as a
      // RuntimeException.
      return ((Integer)this.ref.invoke(this, $method_getOnlineInitSyncDataTransferred_17, null, -1086913012631815295L)).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public DRAsyncPair getPair() throws RemoteException {
    try {
      // Looked up on DRExtendedPair, but the reply is cast to DRAsyncPair, the declared return
      // type.
      return (DRAsyncPair)this.ref.invoke(this, $method_getPair_18, null, 8857371433919944491L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public DRAsyncPair[] getPairs() throws RemoteException {
    try {
      // Resolved from DRAbstractConsistencyGroup. The reply must be a DRAsyncPair[] for the cast
      // to succeed.
      return (DRAsyncPair[])this.ref.invoke(this, $method_getPairs_19, null, -8028918862000610275L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public int getPendingData() throws RemoteException {
    try {
      // Unboxed from Integer exactly like getOnlineInitSyncDataTransferred. getPendingData and
      // getPendingPiTs are both resolved from DRAsyncElement.
      return ((Integer)this.ref.invoke(this, $method_getPendingData_20, null, 5027402511123300221L)).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public int getPendingPiTs() throws RemoteException {
    try {
      return ((Integer)this.ref.invoke(this, $method_getPendingPiTs_21, null, -1396186287320769491L)).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public DRPiT[] getPiTs() throws RemoteException {
    try {
      // Resolved from DRAbstractConsistencyGroup. The reply is cast to DRPiT[].
      return (DRPiT[])this.ref.invoke(this, $method_getPiTs_22, null, 6473201365466156726L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public AlarmSeverity getPropagatedState() throws RemoteException {
    try {
      return (AlarmSeverity)this.ref.invoke(this, $method_getPropagatedState_23, null, 6908719442655560844L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public Vector getPropagationStateDependent() throws RemoteException {
    try {
      // The Vector is raw, so its element types are not checked here. A caller that casts the
      // elements can still hit ClassCastException later.
      return (Vector)this.ref.invoke(this, $method_getPropagationStateDependent_24, null, 5111976889589858180L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public CommKeyClassId getRemoteCommKey() throws RemoteException {
    try {
      return (CommKeyClassId)this.ref.invoke(this, $method_getRemoteCommKey_25, null, -7996572240114865330L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public String hashKey() throws RemoteException {
    try {
      // Computed on the remote object, not locally, so every call costs a round trip through the
      // ref.
      return (String)this.ref.invoke(this, $method_hashKey_26, null, 875499086182497564L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public boolean isInDeletionProcess() throws RemoteException {
    try {
      // Boolean replies are unboxed with booleanValue, following the same rule as the int getters.
      return ((Boolean)this.ref.invoke(this, $method_isInDeletionProcess_27, null, -305414752302810038L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException {
    try {
      // The single ParameterCode argument is wrapped in a one-element array. The method name must
      // match the string given to getMethod in the static block character for character, or
      // initialization fails.
      return ((Boolean)this.ref.invoke(this, $method_isParameterCodeExsist_28, new Object[] { $param_ParameterCode_1 }, 4780407859101082L)).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public boolean isRedundant() throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isRedundant_29, null, 6689983509445842894L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public SrFuture plannedFailover()
    throws IllegalValueException, RemoteException
  {
    try
    {
      // Resolved from DRActivate. It declares IllegalValueException in addition to
      // RemoteException.
      return (SrFuture)this.ref.invoke(this, $method_plannedFailover_30, null, 5690326436861912943L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public SrFuture refresh() throws RemoteException {
    try {
      // Returns an SrFuture but declares only RemoteException, so unlike deleteElement it has no
      // IllegalValueException clause.
      return (SrFuture)this.ref.invoke(this, $method_refresh_31, null, 5778113532951736463L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * The array is placed as one element of the Object[], not passed as the argument array itself.
   * Passed directly, its elements would be sent as separate arguments and would not match
   * refreshFields(ClientParameterCode[]).
   */
  public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException { try { return (SrFuture)this.ref.invoke(this, $method_refreshFields_32, new Object[] { $param_arrayOf_ClientParameterCode_1 }, 1208326277942130683L); }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public SrFuture refreshPiTs() throws RemoteException {
    try {
      // Resolved from DRAbstractConsistencyGroup. It declares only RemoteException.
      return (SrFuture)this.ref.invoke(this, $method_refreshPiTs_33, null, 6753446723534005418L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
    try {
      // The method returns void, so invoke's reply is discarded. The call still waits for the
      // remote side to finish before returning or throwing.
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_34, new Object[] { $param_AlarmSeverity_1 }, 8174725445783303444L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } }

  public SrFuture startReplicate() throws IllegalValueException, RemoteException {
    try {
      // Resolved from DRActivate. It is the last of the five DRActivate operations and handles
      // exceptions the same way as the other four.
      return (SrFuture)this.ref.invoke(this, $method_startReplicate_35, null, 1872669577183307904L);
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
