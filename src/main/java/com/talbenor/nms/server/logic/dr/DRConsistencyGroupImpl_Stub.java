/*
 * Forwards each operation of the implemented interfaces to a server object through Java RMI, and
 * holds no state of its own apart from the remote reference given to the constructor. A static
 * initializer resolves one reflective Method per remote operation, once, when the class loads.
 * Each public method passes that Method, its arguments packed in an Object array (or null when it
 * takes none) and a fixed long hash to RemoteRef.invoke, then casts or unboxes the reply. Runtime
 * exceptions, RemoteException and, where declared, IllegalValueException come back unchanged, and
 * any other checked exception is wrapped in UnexpectedException. The calls need no particular
 * order, but every one of them depends on class initialization having succeeded.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralAliasObject;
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
 * Implementing all of these interfaces lets one stub instance be cast to any of them on the
 * client. The only instance state is the inherited ref field, so nothing is cached: every getter
 * below makes a fresh remote call.
 */
public final class DRConsistencyGroupImpl_Stub extends RemoteStub implements DRConsistencyGroup, GeneralAliasObject, DRAbstractConsistencyGroup, DRAsyncElement, DRActivate, DRLogicObject, GeneralLogicObject, RemoteObject {
  /**
   * Pins the serialized form of the stub, so a stub written by one side reads back on the other
   * only when both classes declare the same value.
   */
  private static final long serialVersionUID = 2;

  /**
   * Each $method_ field holds the reflective Method for one remote operation and is set once in
   * the static initializer. The numeric suffix only keeps names unique, which is needed for the
   * two changeElement overloads. The fields are static and shared by all instances.
   */
  private static Method $method_abortReplicate_0;

  /**
   * A Method stands for one exact signature, so each changeElement overload needs its own field:
   * this one for the (ClientParameterCode, Object) form and the next for the HashMap form. Each is
   * also sent with its own hash.
   */
  private static Method $method_changeElement_1;

  private static Method $method_changeElement_2;

  private static Method $method_checkAliasConsistencyBetweenVSwitches_3;

  private static Method $method_checkConsistencyBetweenVSwitches_4;

  private static Method $method_deleteElement_5;

  private static Method $method_disasterOccured_6;

  private static Method $method_fallback_7;

  private static Method $method_forceReplicate_8;

  private static Method $method_getActiveVswitch_9;

  private static Method $method_getAlarmGenerator_10;

  private static Method $method_getAlias_11;

  private static Method $method_getAllClusters_12;

  private static Method $method_getClassId_13;

  private static Method $method_getClientParameterList_14;

  private static Method $method_getCluster_15;

  private static Method $method_getInactiveVSwitch_16;

  private static Method $method_getLocalCommKey_17;

  private static Method $method_getMode_18;

  private static Method $method_getOnlineInitSyncDataTransferred_19;

  private static Method $method_getPairs_20;

  private static Method $method_getPendingData_21;

  private static Method $method_getPendingPiTs_22;

  private static Method $method_getPiTs_23;

  private static Method $method_getPropagatedState_24;

  private static Method $method_getPropagationStateDependent_25;

  private static Method $method_getRemoteCommKey_26;

  private static Method $method_hashKey_27;

  private static Method $method_isInDeletionProcess_28;

  private static Method $method_isParameterCodeExsist_29;

  private static Method $method_isRedundant_30;

  private static Method $method_plannedFailover_31;

  private static Method $method_refresh_32;

  private static Method $method_refreshFields_33;

  private static Method $method_refreshPiTs_34;

  private static Method $method_setAcknowledgeStateSeverity_35;

  private static Method $method_startReplicate_36;

  /**
   * These static Class fields cache interfaces and parameter types loaded by name. Each stays null
   * until its first use in the static initializer loads it through class$, and later lookups reuse
   * it. GeneralLogicObject, for example, is loaded once but consulted for 19 of the 37 lookups.
   */
  static Class class$com$talbenor$nms$server$logic$dr$DRActivate;

  static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;

  static Class class$com$talbenor$nms$server$logic$ClientParameterCode;

  /**
   * Object is the declared type of the second changeElement parameter, so any value can be passed
   * there, and it is marshalled according to its runtime class.
   */
  static Class class$java$lang$Object;

  static Class class$java$util$HashMap;

  static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;

  static Class class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup;

  static Class class$com$talbenor$nms$server$logic$dr$DRLogicObject;

  static Class class$com$talbenor$nms$server$logic$dr$DRAsyncElement;

  /**
   * Refers to the project's own RemoteObject interface, which is unrelated to
   * java.rmi.server.RemoteObject, the class RemoteStub extends.
   */
  static Class class$com$talbenor$nms$server$RemoteObject;

  static Class class$com$talbenor$nms$server$util$ParameterCode;

  /**
   * Holds the Class for ClientParameterCode[]. It is loaded under the JVM array descriptor name
   * because Class.forName does not accept the bracketed source form, and it is the parameter type
   * refreshFields is looked up with.
   */
  static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;

  /**
   * AlarmSeverity is needed as a Class only for the setAcknowledgeStateSeverity lookup; as a
   * return type elsewhere it needs no Class object.
   */
  static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

  static {
    // All 37 lookups share one try block, so a single missing method aborts the whole initializer.
    // Either every Method field is set, or the class fails to initialize and cannot be used at
    // all.
    try {
      // Each Method is taken from the interface named in the lookup, here DRActivate. The empty
      // Class array selects the overload with no parameters.
      $method_abortReplicate_0 = ((class$com$talbenor$nms$server$logic$dr$DRActivate != null) ? class$com$talbenor$nms$server$logic$dr$DRActivate : (class$com$talbenor$nms$server$logic$dr$DRActivate = class$("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("abortReplicate", new Class[] {  });
      // getMethod matches parameter types exactly and in order, so this array must list
      // ClientParameterCode first and then Object, as the interface declares them.
      $method_changeElement_1 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { (class$com$talbenor$nms$server$logic$ClientParameterCode != null) ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), (class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")) });
      // The HashMap overload is found by its single HashMap parameter. If the interface parameter
      // changed to another Map type, this lookup would throw NoSuchMethodException and
      // initialization would fail.
      $method_changeElement_2 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { (class$java$util$HashMap != null) ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")) });
      $method_checkAliasConsistencyBetweenVSwitches_3 = ((class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] {  });
      $method_checkConsistencyBetweenVSwitches_4 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {  });
      $method_deleteElement_5 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {  });
      $method_disasterOccured_6 = ((class$com$talbenor$nms$server$logic$dr$DRActivate != null) ? class$com$talbenor$nms$server$logic$dr$DRActivate : (class$com$talbenor$nms$server$logic$dr$DRActivate = class$("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("disasterOccured", new Class[] {  });
      $method_fallback_7 = ((class$com$talbenor$nms$server$logic$dr$DRActivate != null) ? class$com$talbenor$nms$server$logic$dr$DRActivate : (class$com$talbenor$nms$server$logic$dr$DRActivate = class$("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("fallback", new Class[] {  });
      $method_forceReplicate_8 = ((class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup != null) ? class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup : (class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup = class$("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("forceReplicate", new Class[] {  });
      $method_getActiveVswitch_9 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {  });
      $method_getAlarmGenerator_10 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {  });
      $method_getAlias_11 = ((class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[] {  });
      $method_getAllClusters_12 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {  });
      $method_getClassId_13 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {  });
      $method_getClientParameterList_14 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {  });
      $method_getCluster_15 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {  });
      $method_getInactiveVSwitch_16 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {  });
      $method_getLocalCommKey_17 = ((class$com$talbenor$nms$server$logic$dr$DRLogicObject != null) ? class$com$talbenor$nms$server$logic$dr$DRLogicObject : (class$com$talbenor$nms$server$logic$dr$DRLogicObject = class$("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getLocalCommKey", new Class[] {  });
      $method_getMode_18 = ((class$com$talbenor$nms$server$logic$dr$DRLogicObject != null) ? class$com$talbenor$nms$server$logic$dr$DRLogicObject : (class$com$talbenor$nms$server$logic$dr$DRLogicObject = class$("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getMode", new Class[] {  });
      $method_getOnlineInitSyncDataTransferred_19 = ((class$com$talbenor$nms$server$logic$dr$DRAsyncElement != null) ? class$com$talbenor$nms$server$logic$dr$DRAsyncElement : (class$com$talbenor$nms$server$logic$dr$DRAsyncElement = class$("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getOnlineInitSyncDataTransferred", new Class[] {  });
      $method_getPairs_20 = ((class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup != null) ? class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup : (class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup = class$("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("getPairs", new Class[] {  });
      $method_getPendingData_21 = ((class$com$talbenor$nms$server$logic$dr$DRAsyncElement != null) ? class$com$talbenor$nms$server$logic$dr$DRAsyncElement : (class$com$talbenor$nms$server$logic$dr$DRAsyncElement = class$("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getPendingData", new Class[] {  });
      $method_getPendingPiTs_22 = ((class$com$talbenor$nms$server$logic$dr$DRAsyncElement != null) ? class$com$talbenor$nms$server$logic$dr$DRAsyncElement : (class$com$talbenor$nms$server$logic$dr$DRAsyncElement = class$("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getPendingPiTs", new Class[] {  });
      $method_getPiTs_23 = ((class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup != null) ? class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup : (class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup = class$("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("getPiTs", new Class[] {  });
      $method_getPropagatedState_24 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {  });
      $method_getPropagationStateDependent_25 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {  });
      $method_getRemoteCommKey_26 = ((class$com$talbenor$nms$server$logic$dr$DRLogicObject != null) ? class$com$talbenor$nms$server$logic$dr$DRLogicObject : (class$com$talbenor$nms$server$logic$dr$DRLogicObject = class$("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getRemoteCommKey", new Class[] {  });
      $method_hashKey_27 = ((class$com$talbenor$nms$server$RemoteObject != null) ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {  });
      $method_isInDeletionProcess_28 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {  });
      // The parameter type here is ParameterCode from the util package, unlike the
      // ClientParameterCode used by changeElement and refreshFields.
      $method_isParameterCodeExsist_29 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { (class$com$talbenor$nms$server$util$ParameterCode != null) ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")) });
      $method_isRedundant_30 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {  });
      $method_plannedFailover_31 = ((class$com$talbenor$nms$server$logic$dr$DRActivate != null) ? class$com$talbenor$nms$server$logic$dr$DRActivate : (class$com$talbenor$nms$server$logic$dr$DRActivate = class$("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("plannedFailover", new Class[] {  });
      $method_refresh_32 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {  });
      // The lookup must use the array Class itself. Passing the component class instead would ask
      // for a one-ClientParameterCode signature that the interface does not declare.
      $method_refreshFields_33 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { (array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null) ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
      $method_refreshPiTs_34 = ((class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup != null) ? class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup : (class$com$talbenor$nms$server$logic$dr$DRAbstractConsistencyGroup = class$("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("refreshPiTs", new Class[] {  });
      // The only lookup whose parameter is AlarmSeverity; it pairs with the void method near the
      // end of the class.
      $method_setAcknowledgeStateSeverity_35 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { (class$com$talbenor$nms$server$alarm$AlarmSeverity != null) ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")) });
      $method_startReplicate_36 = ((class$com$talbenor$nms$server$logic$dr$DRActivate != null) ? class$com$talbenor$nms$server$logic$dr$DRActivate : (class$com$talbenor$nms$server$logic$dr$DRActivate = class$("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("startReplicate", new Class[] {  });
    } catch (NoSuchMethodException noSuchMethodException) {
      // A missing method becomes NoSuchMethodError, an Error, which leaves the static initializer
      // as is. The JVM then marks the class as failed, and any later use of it throws
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * RemoteStub stores the given reference in the protected ref field, which every method below
   * calls invoke on. If it is null, each call fails with NullPointerException, and the
   * RuntimeException clause passes that through.
   */
  public DRConsistencyGroupImpl_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }

  /**
   * Operations without parameters pass null instead of an empty array. The long is the method hash
   * the server uses to pick the method to run, so it has to match the abortReplicate signature on
   * the server side.
   */
  public SrFuture abortReplicate() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_abortReplicate_0, null, -7016704670376326621L);
    } catch (RuntimeException runtimeException) {
      // RuntimeException is caught first so it is rethrown unchanged. Without this clause, the
      // final Exception clause would wrap it in UnexpectedException.
      throw runtimeException;
    } catch (RemoteException remoteException) {
      // RemoteException covers transport and marshalling failures as well as a RemoteException
      // thrown by the server method. It is rethrown unchanged because the method declares it.
      throw remoteException;
    } catch (IllegalValueException illegalValueException) {
      // Only methods that declare IllegalValueException rethrow it unchanged. In the others, such
      // an exception falls through to the UnexpectedException wrapper.
      throw illegalValueException;
    } catch (Exception exception) {
      // Any other checked exception cannot pass through this method's throws clause. It is
      // therefore wrapped in UnexpectedException, a RemoteException subclass, so callers only ever
      // see declared types.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Arguments travel in an Object array in the same order as the parameter list: code first, then
   * value. The server applies them to the method that the hash identifies.
   */
  public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_changeElement_1, new Object[] { code, value }, 1293501357212466646L);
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
   * The whole map is sent as a single argument along with its entries, so every key and value must
   * be marshallable, or the call fails with a RemoteException subclass.
   */
  public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_changeElement_2, new Object[] { map }, 6338657612982642964L);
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
   * The server's String array is cast directly. A null reply comes back as null, because casting
   * null never fails.
   */
  public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
    try {
      return (String[])this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_3, null, 7854334631817989789L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The raw HashMap is returned as received, so its key and value types are whatever the server
   * put into it.
   */
  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
    try {
      return (HashMap)this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4, null, 3115589605696290764L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Loads a class by name for the cache fields and turns ClassNotFoundException into
   * NoClassDefFoundError, an unchecked Error. This lets the lookups above be written as plain
   * expressions, and a missing class fails initialization just as a missing method does.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }

  /**
   * The throws clause lists RemoteException before IllegalValueException, unlike its neighbours.
   * Neither type extends the other, so the order of the catch clauses below makes no difference.
   */
  public SrFuture deleteElement()
    throws RemoteException, IllegalValueException
  {
    try
    {
      return (SrFuture)this.ref.invoke(this, $method_deleteElement_5, null, 781814968280677785L); } catch (RuntimeException runtimeException) {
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
   * Like the other SrFuture operations, this returns whatever object the server replies with, cast
   * to SrFuture. A reply of another type raises ClassCastException, which the RuntimeException
   * clause lets through.
   */
  public SrFuture disasterOccured() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_disasterOccured_6, null, -5674764972444007037L);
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
   * Has the same call shape as abortReplicate. Only the Method and the hash differ, and those two
   * values alone tell the server which operation to run.
   */
  public SrFuture fallback() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_fallback_7, null, 6107956370969111977L);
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
   * Looked up on DRAbstractConsistencyGroup, as are getPairs, getPiTs and refreshPiTs. The
   * declaring interface matters only to the static lookup; the call goes through the same ref as
   * every other call.
   */
  public SrFuture forceReplicate() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_forceReplicate_8, null, -1335614990668867717L);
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
   * Each call is a separate round trip with no caching. Values read by this call and by
   * getInactiveVSwitch may therefore reflect the server at different moments.
   */
  public VSwitch getActiveVswitch() throws RemoteException {
    try {
      return (VSwitch)this.ref.invoke(this, $method_getActiveVswitch_9, null, -1006928878294940006L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Neither this getter nor the other plain getters declare IllegalValueException. If the server
   * raised one, it would arrive wrapped in UnexpectedException.
   */
  public AlarmGenerator getAlarmGenerator() throws RemoteException {
    try {
      return (AlarmGenerator)this.ref.invoke(this, $method_getAlarmGenerator_10, null, 8600909499335642750L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Looked up on GeneralAliasObject, as is checkAliasConsistencyBetweenVSwitches. These two are
   * the only operations resolved from that interface.
   */
  public String getAlias() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getAlias_11, null, 4656532785810303280L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The array reply is cast as a whole. Its elements are not checked one by one here, and an empty
   * or null array is returned as received.
   */
  public Cluster[] getAllClusters() throws RemoteException {
    try {
      return (Cluster[])this.ref.invoke(this, $method_getAllClusters_12, null, -1557538636471547524L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the ClassID object the server replies with, cast directly with no conversion.
   */
  public ClassID getClassId() throws RemoteException {
    try {
      return (ClassID)this.ref.invoke(this, $method_getClassId_13, null, -647321904742679923L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Unlike the other getters, this one declares IllegalValueException, so that exception from the
   * server comes back unchanged instead of wrapped.
   */
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
    try {
      return (HashMap)this.ref.invoke(this, $method_getClientParameterList_14, null, 7292826524320771673L);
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
   * Returns a single Cluster, while getAllClusters returns an array. The two are separate remote
   * calls with their own hashes.
   */
  public Cluster getCluster() throws RemoteException {
    try {
      return (Cluster)this.ref.invoke(this, $method_getCluster_15, null, -7155838461756835145L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Counterpart of getActiveVswitch. It has its own Method and hash, so the server runs a
   * different method for it.
   */
  public VSwitch getInactiveVSwitch() throws RemoteException {
    try {
      return (VSwitch)this.ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Looked up on DRLogicObject, together with getMode and getRemoteCommKey.
   */
  public CommKeyClassId getLocalCommKey() throws RemoteException {
    try {
      return (CommKeyClassId)this.ref.invoke(this, $method_getLocalCommKey_17, null, -5146724150020357947L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The mode is fetched from the server on each call and is never kept in the stub.
   */
  public DRModeConstant getMode() throws RemoteException {
    try {
      return (DRModeConstant)this.ref.invoke(this, $method_getMode_18, null, 7539829214044534562L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The int result arrives boxed as an Integer and is unboxed here. If invoke returned null,
   * intValue would throw NullPointerException, which leaves through the RuntimeException clause.
   * This operation, getPendingData and getPendingPiTs come from DRAsyncElement.
   */
  public int getOnlineInitSyncDataTransferred() throws RemoteException {
    try {
      return ((Integer)this.ref.invoke(this, $method_getOnlineInitSyncDataTransferred_19, null, -1086913012631815295L)).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the server's DRAsyncPair array with a direct cast.
   */
  public DRAsyncPair[] getPairs() throws RemoteException {
    try {
      return (DRAsyncPair[])this.ref.invoke(this, $method_getPairs_20, null, -8028918862000610275L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Unboxed from Integer exactly like getOnlineInitSyncDataTransferred, with the same outcome on a
   * null reply.
   */
  public int getPendingData() throws RemoteException {
    try {
      return ((Integer)this.ref.invoke(this, $method_getPendingData_21, null, 5027402511123300221L)).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Another int getter that unboxes its Integer reply. It is a separate call from getPiTs, so the
   * count and the array may not agree.
   */
  public int getPendingPiTs() throws RemoteException {
    try {
      return ((Integer)this.ref.invoke(this, $method_getPendingPiTs_22, null, -1396186287320769491L)).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the server's current DRPiT array. refreshPiTs is a separate operation, and nothing in
   * this stub ties the two together.
   */
  public DRPiT[] getPiTs() throws RemoteException {
    try {
      return (DRPiT[])this.ref.invoke(this, $method_getPiTs_23, null, 6473201365466156726L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns an AlarmSeverity, the same type that setAcknowledgeStateSeverity sends. A value read
   * here can be passed back there.
   */
  public AlarmSeverity getPropagatedState() throws RemoteException {
    try {
      return (AlarmSeverity)this.ref.invoke(this, $method_getPropagatedState_24, null, 6908719442655560844L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The raw Vector is returned as received, without element type checks.
   */
  public Vector getPropagationStateDependent() throws RemoteException {
    try {
      return (Vector)this.ref.invoke(this, $method_getPropagationStateDependent_25, null, 5111976889589858180L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Paired with getLocalCommKey; both return CommKeyClassId and are resolved from DRLogicObject.
   */
  public CommKeyClassId getRemoteCommKey() throws RemoteException {
    try {
      return (CommKeyClassId)this.ref.invoke(this, $method_getRemoteCommKey_26, null, -7996572240114865330L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The only operation looked up on the project's RemoteObject interface. It is an ordinary remote
   * call, separate from the hashCode and equals the stub inherits through RemoteStub, which work
   * from the remote reference without contacting the server.
   */
  public String hashKey() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_hashKey_27, null, 875499086182497564L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The Boolean reply is unboxed. A null reply would throw NullPointerException, which the
   * RuntimeException clause passes on.
   */
  public boolean isInDeletionProcess() throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isInDeletionProcess_28, null, -305414752302810038L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The code is sent as the single element of the argument array, and the Boolean reply is unboxed
   * just as in isInDeletionProcess.
   */
  public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isParameterCodeExsist_29, new Object[] { code }, 4780407859101082L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Another boolean getter, unboxed from Boolean, with no arguments sent.
   */
  public boolean isRedundant() throws RemoteException {
    try {
      return ((Boolean)this.ref.invoke(this, $method_isRedundant_30, null, 6689983509445842894L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * One of the DRActivate operations. Like the others, it declares IllegalValueException, so that
   * exception passes through unwrapped.
   */
  public SrFuture plannedFailover() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_plannedFailover_31, null, 5690326436861912943L);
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
   * Declares only RemoteException. Unlike the DRActivate operations, an IllegalValueException from
   * the server would arrive wrapped in UnexpectedException.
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
   * The array is wrapped as the one element of the argument array. Passing codes directly as the
   * Object[] would spread its entries into separate arguments, which would no longer match the
   * one-parameter signature.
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

  /**
   * Looked up on DRAbstractConsistencyGroup and returns an SrFuture, like refresh.
   */
  public SrFuture refreshPiTs() throws RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_refreshPiTs_34, null, 6753446723534005418L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The reply from invoke is ignored because the operation is void. The call still waits for the
   * server to answer, so a failure inside the server method still reaches the caller as an
   * exception.
   */
  public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_35, new Object[] { severity }, 8174725445783303444L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Closes the DRActivate group of operations with the same catch order and IllegalValueException
   * passthrough as abortReplicate.
   */
  public SrFuture startReplicate() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture)this.ref.invoke(this, $method_startReplicate_36, null, 1872669577183307904L);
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
