/*
 * Forwards each call made on an SCSI target port object to a remote server object through Java
 * RMI, so a client works with the port only through its interfaces. When the class loads, a static
 * block resolves one reflective Method per remote operation on the interface that provides it.
 * Construction only stores the RemoteRef. Each public method packs its arguments, passes the
 * Method and a fixed long hash to ref.invoke, then casts or unboxes the returned value and sorts
 * thrown exceptions so that only declared types escape. The Method fields and cached Class fields
 * are static, so every instance shares them, and they are set in the static block.
 */
package com.talbenor.nms.server.logic.target;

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
 * Stub that acts as the proxy object for the <code>{@link SCSITargetPortImpl}</code> remote server object.
 */
public final class SCSITargetPortImpl_Stub extends RemoteStub implements SCSITargetPort, Statistics, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject{
  /**
   * The stub travels by serialization to the processes that call it, so the sending and receiving
   * sides must agree on this value. Changing it makes stubs already handed out fail to
   * deserialize.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Each field holds the interface method that one remote call names. The numeric suffix only
   * keeps the field names apart and follows alphabetical order. The long hash passed to
   * ref.invoke, not this index, is what picks the method on the server.
   */
  private static Method $method_changeElement_0;
  /**
   * Serves the one-argument HashMap overload of changeElement, while the field above serves the
   * ClientParameterCode and Object form. Each stub overload must pass its own field, or the Method
   * handed to ref.invoke would not match the argument array and hash sent with it.
   */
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
  /**
   * Resolved on SCSITargetPort itself. Most of the other lookups go to the wider interfaces this
   * stub also implements.
   */
  private static Method $method_getInCommands_16;
  private static Method $method_getInactiveVSwitch_17;
  private static Method $method_getName_18;
  /**
   * getParentVSwitch comes from TableRow, and it is the only lookup made on that interface.
   */
  private static Method $method_getParentVSwitch_19;
  private static Method $method_getPropagatedState_20;
  private static Method $method_getPropagationStateDependent_21;
  private static Method $method_getReadMB_22;
  private static Method $method_getRole_23;
  private static Method $method_getTarget_24;
  private static Method $method_getTransportType_25;
  private static Method $method_getWrittenMB_26;
  /**
   * hashKey is the only method looked up on the project's RemoteObject interface. That interface
   * is not java.rmi.server.RemoteObject, which RemoteStub extends, even though the simple names
   * are the same.
   */
  private static Method $method_hashKey_27;
  private static Method $method_isInDeletionProcess_28;
  private static Method $method_isParameterCodeExsist_29;
  private static Method $method_isRedundant_30;
  private static Method $method_refresh_31;
  private static Method $method_refreshFields_32;
  /**
   * setAcknowledgeStateSeverity is the only void operation among these, so its stub method never
   * reads a result.
   */
  private static Method $method_setAcknowledgeStateSeverity_33;
  /**
   * startPolling and stopPolling are the two lookups made on Statistics.
   */
  private static Method $method_startPolling_34;
  private static Method $method_stopPolling_35;

  /**
   * These fields cache Class objects that loadClass fills on first use in the static block. Later
   * lookups in the same block reuse them instead of calling Class.forName again.
   */
  static Class $class$com$talbenor$nms$server$logic$GeneralLogicObject;

  /**
   * Used only for the two-argument changeElement lookup. The array type that refreshFields takes
   * is a separate Class held in a separate field.
   */
  static Class $class$com$talbenor$nms$server$logic$ClientParameterCode;

  /**
   * java.lang.Object is loaded by name like the project types, because it is the second parameter
   * type of the two-argument changeElement. A subtype cannot stand in for it, because getMethod
   * matches parameter classes exactly.
   */
  static Class $class$java$lang$Object;

  /**
   * HashMap is needed only as the parameter type of the one-argument changeElement. Return types,
   * such as the HashMap from checkConsistencyBetweenVSwitches, play no part in getMethod and are
   * never loaded here.
   */
  static Class $class$java$util$HashMap;

  /**
   * LogicObject supplies six lookups, from getCommKeyClassId through getConnectedVSwitchesList.
   */
  static Class $class$com$talbenor$nms$server$logic$LogicObject;

  static Class $class$com$talbenor$nms$server$logic$target$SCSITargetPort;

  /**
   * No type reference to SCSIPort appears in this file, so this field and the string passed to
   * loadClass are its only ties to that interface. Renaming or moving that interface has to be
   * matched here by hand.
   */
  static Class $class$com$talbenor$nms$server$logic$scsi$SCSIPort;

  static Class $class$com$talbenor$nms$server$logic$vswitch$TableRow;

  static Class $class$com$talbenor$nms$server$RemoteObject;

  /**
   * ParameterCode is needed only as the parameter type of isParameterCodeExsist.
   */
  static Class $class$com$talbenor$nms$server$util$ParameterCode;

  /**
   * This holds the array type ClientParameterCode[], which refreshFields takes as its parameter.
   */
  static Class $class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$;

  /**
   * AlarmSeverity is loaded only as the parameter type of setAcknowledgeStateSeverity.
   * getPropagatedState also returns this type, but return types are not needed for a lookup.
   */
  static Class $class$com$talbenor$nms$server$alarm$AlarmSeverity;

  static Class $class$com$talbenor$nms$server$logic$statistics$Statistics;

  static {
    // Each method is looked up on the interface that declares it (GeneralLogicObject, LogicObject,
    // SCSITargetPort, SCSIPort, TableRow, RemoteObject or Statistics), not on this class. Moving a
    // method to another interface without changing its lookup here makes getMethod fail.
    try {
      // The two changeElement overloads are told apart only by their parameter types. Each gets
      // its own Method object and its own hash.
      $method_changeElement_0 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class [] { ($class$com$talbenor$nms$server$logic$ClientParameterCode != null ? $class$com$talbenor$nms$server$logic$ClientParameterCode : ($class$com$talbenor$nms$server$logic$ClientParameterCode = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), ($class$java$lang$Object != null ? $class$java$lang$Object : ($class$java$lang$Object = loadClass("java.lang.Object"))) });
      // getMethod compares parameter classes exactly. This lookup therefore finds changeElement
      // only while the interface declares its parameter as HashMap, not as Map or another
      // supertype.
      $method_changeElement_1 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class [] { ($class$java$util$HashMap != null ? $class$java$util$HashMap : ($class$java$util$HashMap = loadClass("java.util.HashMap"))) });
      // An empty Class array asks getMethod for the form that takes no parameters.
      $method_checkConsistencyBetweenVSwitches_2 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class [] { });
      $method_deleteElement_3 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class [] { });
      $method_getActiveVswitch_4 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class [] { });
      $method_getAlarmGenerator_5 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class [] { });
      $method_getAllClusters_6 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class [] { });
      $method_getClassId_7 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class [] { });
      $method_getClientParameterList_8 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class [] { });
      $method_getCluster_9 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class [] { });
      // The lookups are ordered by method name, not grouped by interface, so the interface being
      // searched changes from one statement to the next. When an interface is reorganized, each
      // statement has to be checked on its own.
      $method_getCommKeyClassId_10 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class [] { });
      $method_getCommKeyRefMap_11 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class [] { });
      $method_getCommKeys_12 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class [] { });
      $method_getConnectedVSwitchCounter_13 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class [] { });
      $method_getConnectedVSwitchesAsList_14 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class [] { });
      $method_getConnectedVSwitchesList_15 = ($class$com$talbenor$nms$server$logic$LogicObject != null ? $class$com$talbenor$nms$server$logic$LogicObject : ($class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class [] { });
      // getInCommands and getTarget are declared on SCSITargetPort. getName, getReadMB, getRole,
      // getTransportType and getWrittenMB are resolved through SCSIPort, which is loaded by name
      // rather than imported.
      $method_getInCommands_16 = ($class$com$talbenor$nms$server$logic$target$SCSITargetPort != null ? $class$com$talbenor$nms$server$logic$target$SCSITargetPort : ($class$com$talbenor$nms$server$logic$target$SCSITargetPort = loadClass("com.talbenor.nms.server.logic.target.SCSITargetPort"))).getMethod("getInCommands", new Class [] { });
      // getInactiveVSwitch sits among the SCSITargetPort and SCSIPort lookups only because of
      // where its name falls in order. It is resolved through GeneralLogicObject.
      $method_getInactiveVSwitch_17 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class [] { });
      $method_getName_18 = ($class$com$talbenor$nms$server$logic$scsi$SCSIPort != null ? $class$com$talbenor$nms$server$logic$scsi$SCSIPort : ($class$com$talbenor$nms$server$logic$scsi$SCSIPort = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getName", new Class [] { });
      $method_getParentVSwitch_19 = ($class$com$talbenor$nms$server$logic$vswitch$TableRow != null ? $class$com$talbenor$nms$server$logic$vswitch$TableRow : ($class$com$talbenor$nms$server$logic$vswitch$TableRow = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class [] { });
      $method_getPropagatedState_20 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class [] { });
      $method_getPropagationStateDependent_21 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class [] { });
      $method_getReadMB_22 = ($class$com$talbenor$nms$server$logic$scsi$SCSIPort != null ? $class$com$talbenor$nms$server$logic$scsi$SCSIPort : ($class$com$talbenor$nms$server$logic$scsi$SCSIPort = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getReadMB", new Class [] { });
      $method_getRole_23 = ($class$com$talbenor$nms$server$logic$scsi$SCSIPort != null ? $class$com$talbenor$nms$server$logic$scsi$SCSIPort : ($class$com$talbenor$nms$server$logic$scsi$SCSIPort = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getRole", new Class [] { });
      $method_getTarget_24 = ($class$com$talbenor$nms$server$logic$target$SCSITargetPort != null ? $class$com$talbenor$nms$server$logic$target$SCSITargetPort : ($class$com$talbenor$nms$server$logic$target$SCSITargetPort = loadClass("com.talbenor.nms.server.logic.target.SCSITargetPort"))).getMethod("getTarget", new Class [] { });
      $method_getTransportType_25 = ($class$com$talbenor$nms$server$logic$scsi$SCSIPort != null ? $class$com$talbenor$nms$server$logic$scsi$SCSIPort : ($class$com$talbenor$nms$server$logic$scsi$SCSIPort = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getTransportType", new Class [] { });
      $method_getWrittenMB_26 = ($class$com$talbenor$nms$server$logic$scsi$SCSIPort != null ? $class$com$talbenor$nms$server$logic$scsi$SCSIPort : ($class$com$talbenor$nms$server$logic$scsi$SCSIPort = loadClass("com.talbenor.nms.server.logic.scsi.SCSIPort"))).getMethod("getWrittenMB", new Class [] { });
      $method_hashKey_27 = ($class$com$talbenor$nms$server$RemoteObject != null ? $class$com$talbenor$nms$server$RemoteObject : ($class$com$talbenor$nms$server$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class [] { });
      $method_isInDeletionProcess_28 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class [] { });
      $method_isParameterCodeExsist_29 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class [] { ($class$com$talbenor$nms$server$util$ParameterCode != null ? $class$com$talbenor$nms$server$util$ParameterCode : ($class$com$talbenor$nms$server$util$ParameterCode = loadClass("com.talbenor.nms.server.util.ParameterCode"))) });
      $method_isRedundant_30 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class [] { });
      $method_refresh_31 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class [] { });
      // Class.forName needs the JVM binary name for an array type, so the form is "[L" followed by
      // the element class name and ";".
      $method_refreshFields_32 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class [] { ($class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$ != null ? $class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$ : ($class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$ = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
      $method_setAcknowledgeStateSeverity_33 = ($class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? $class$com$talbenor$nms$server$logic$GeneralLogicObject : ($class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class [] { ($class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? $class$com$talbenor$nms$server$alarm$AlarmSeverity : ($class$com$talbenor$nms$server$alarm$AlarmSeverity = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
      // Statistics is first loaded here. The stopPolling lookup right after it reuses the cached
      // class.
      $method_startPolling_34 = ($class$com$talbenor$nms$server$logic$statistics$Statistics != null ? $class$com$talbenor$nms$server$logic$statistics$Statistics : ($class$com$talbenor$nms$server$logic$statistics$Statistics = loadClass("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("startPolling", new Class [] { });
      $method_stopPolling_35 = ($class$com$talbenor$nms$server$logic$statistics$Statistics != null ? $class$com$talbenor$nms$server$logic$statistics$Statistics : ($class$com$talbenor$nms$server$logic$statistics$Statistics = loadClass("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("stopPolling", new Class [] { });
    }
    catch (NoSuchMethodException e) {
      // A NoSuchMethodError thrown here aborts class initialization. Any later attempt to use this
      // stub class in the same class loader fails with NoClassDefFoundError. A signature change on
      // any listed interface method therefore disables the whole stub, not only the one call.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Constructors
   */

  public SCSITargetPortImpl_Stub(RemoteRef ref) {
    // Every remote call below goes through this reference. The stub holds no other state.
    super(ref);

  }

  /**
   * Methods
   */

  public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws IllegalValueException, RemoteException {
    // Each stub method follows the same pattern. The catch order keeps unchecked exceptions,
    // RemoteException and each exception the method declares propagating unchanged. Any other
    // checked exception is wrapped in UnexpectedException, itself a RemoteException, so callers
    // only ever see the declared types. The more specific catches must stay ahead of the final
    // catch of Exception.
    try {
      // Arguments are passed in declaration order inside an Object array. The long constant is the
      // hash that identifies this method to the server side. It is tied to the method's name and
      // parameter types and must change in step with them.
      Object $result = ref.invoke(this, $method_changeElement_0, new Object [] { $param_ClientParameterCode_1, $param_Object_2 }, 1293501357212466646L);
      // The cast is unchecked until it runs. A result of another type raises ClassCastException,
      // which leaves through the RuntimeException branch.
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      // Java rejects a catch for a type that an earlier catch already covers. This catch being
      // accepted therefore shows that IllegalValueException is neither a RuntimeException nor a
      // RemoteException.
      throw e;
    }
    catch (Exception e) {
      // UnexpectedException keeps the caught exception as its cause, so the original checked
      // exception can still be reached through getCause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This overload takes all changes as one HashMap and uses a hash distinct from the two-argument
   * form.
   */
  public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
    try {
      // The map is passed as one element, so the whole HashMap with its keys and values is
      // marshalled as a single argument. An entry that cannot be marshalled makes the call fail
      // with a RemoteException before any result comes back.
      Object $result = ref.invoke(this, $method_changeElement_1, new Object [] { $param_HashMap_1 }, 6338657612982642964L);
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

  /**
   * This method declares only RemoteException, so it has three catches. Any other checked
   * exception out of ref.invoke reaches the caller wrapped in UnexpectedException.
   */
  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
    try {
      // Methods without parameters pass null rather than an empty array as the argument list.
      Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
      // Casting null to a reference type succeeds. A null result therefore comes back here as
      // null, unlike the int and boolean methods, which unbox their result.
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
   * This is only used while the static block runs. A missing class becomes NoClassDefFoundError,
   * so initialization fails with an Error rather than a checked exception.
   */
  static Class loadClass(String className) {

    try {
      // Class.forName with one argument resolves the name through the class loader that defined
      // this stub. It also initializes the class it loads.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {

      // Only the message of the ClassNotFoundException is kept. The exception itself is not
      // attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * IllegalValueException reaches the caller as itself, not wrapped, because it is declared here
   * and caught before Exception.
   */
  public SrFuture deleteElement() throws IllegalValueException, RemoteException {
    try {
      // deleteElement sends no arguments. The object it acts on is fixed only by ref, the remote
      // reference this stub was built with.
      Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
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

  public VSwitch getActiveVswitch() throws RemoteException {
    try {
      // The spelling getActiveVswitch, with a lowercase s, differs from getInactiveVSwitch. The
      // lookup is case-sensitive, so each name must match its interface exactly.
      Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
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

  public AlarmGenerator getAlarmGenerator() throws RemoteException {
    try {
      // The cast checks only the runtime type of the unmarshalled result.
      Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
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

  public Cluster[] getAllClusters() throws RemoteException {
    try {
      // An array cast needs the runtime class of the array itself to be Cluster[] or an array of a
      // Cluster subtype. An Object[] holding only Cluster elements would still raise
      // ClassCastException.
      Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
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

  public ClassID getClassId() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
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

  /**
   * This is a getter that also declares IllegalValueException. That exception is passed through
   * unchanged, like the RemoteException.
   */
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
    try {
      // The cast needs HashMap or a subclass of it. A result of some other Map implementation
      // fails here with ClassCastException.
      Object $result = ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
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

  public Cluster getCluster() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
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

  public CommKeyClassId getCommKeyClassId() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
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

  public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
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

  public CommKey[] getCommKeys() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
      // As with getAllClusters, the returned array must have CommKey[] or an array of a subtype as
      // its runtime class.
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

  /**
   * The int result arrives boxed as an Integer and is unboxed here. A null result would raise
   * NullPointerException.
   */
  public int getConnectedVSwitchCounter() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
      // Only an Integer result is accepted here. Any other boxed number fails the cast.
      return ((Integer) $result).intValue();
    }
    catch (RuntimeException e) {
      // Runtime failures from the unboxing step, whether from a null result or a non-Integer one,
      // reach the caller through this rethrow and are not wrapped in UnexpectedException.
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getConnectedVSwitchesAsList() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
      // List is used as a raw type, so the cast checks only that the result is a List, never its
      // elements. A wrong element type would show up later, at the caller's own cast.
      return ((List) $result);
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

  public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
      // This is the array form of the connected VSwitch query. It has its own Method and hash,
      // separate from the List form above.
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

  public BigInteger getInCommands() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getInCommands_16, null, 3941968027700986754L);
      // BigInteger results stay objects and are cast without unboxing. A null result is therefore
      // returned as null, where the int and boolean getters would fail.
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

  public VSwitch getInactiveVSwitch() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getInactiveVSwitch_17, null, 8293869625623699063L);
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

  public String getName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getName_18, null, 6317137956467216454L);
      // Although getName was looked up on SCSIPort, the call goes through the same ref as every
      // other. The interface matters only for which Method object is passed.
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

  public VSwitch getParentVSwitch() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getParentVSwitch_19, null, -1363429187521387568L);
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

  public AlarmSeverity getPropagatedState() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropagatedState_20, null, 6908719442655560844L);
      // The result is cast to AlarmSeverity, the same type that setAcknowledgeStateSeverity sends
      // in the other direction.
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

  public Vector getPropagationStateDependent() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropagationStateDependent_21, null, 5111976889589858180L);
      // Vector is a raw type here as well, so the cast does not check its elements.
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

  public BigInteger getReadMB() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getReadMB_22, null, 8052019527534646214L);
      // getReadMB and getWrittenMB both return BigInteger and differ only in their Method field
      // and hash.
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

  public SCSIPortRoleConstant getRole() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRole_23, null, -546504367508187445L);
      return ((SCSIPortRoleConstant) $result);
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

  public ISCSITarget getTarget() throws RemoteException {
    try {
      // ISCSITarget is used without an import, so it names a type in this stub's own package.
      Object $result = ref.invoke(this, $method_getTarget_24, null, -1033735863489613827L);
      return ((ISCSITarget) $result);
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

  public SCSITransportType getTransportType() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTransportType_25, null, -2575417573136350362L);
      return ((SCSITransportType) $result);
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

  public BigInteger getWrittenMB() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getWrittenMB_26, null, 2567517971390813223L);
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

  public String hashKey() throws RemoteException {
    try {
      // The stub keeps no state besides ref, so each hashKey call is a fresh remote call. Its
      // String result is not cached.
      Object $result = ref.invoke(this, $method_hashKey_27, null, 875499086182497564L);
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

  /**
   * The boolean result arrives boxed as a Boolean and is unboxed. A null result would raise
   * NullPointerException.
   */
  public boolean isInDeletionProcess() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isInDeletionProcess_28, null, -305414752302810038L);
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

  /**
   * The ParameterCode argument is sent as is. A null argument is passed along in the argument
   * array and not checked here.
   */
  public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isParameterCodeExsist_29, new Object [] { $param_ParameterCode_1 }, 4780407859101082L);
      // A null result throws NullPointerException and a non-Boolean one throws ClassCastException.
      // The first catch passes both on.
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

  public boolean isRedundant() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isRedundant_30, null, 6689983509445842894L);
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

  public SrFuture refresh() throws RemoteException {
    try {
      // refresh and refreshFields share no Method or hash, so each is a separate remote operation.
      Object $result = ref.invoke(this, $method_refresh_31, null, 5778113532951736463L);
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

  /**
   * The whole array is sent as a single argument, which is why the parameter array holds exactly
   * one element. Its Method was resolved against the array type ClientParameterCode[].
   */
  public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException {
    try {
      // If the array is null, it becomes a single null element of the argument array. The
      // no-argument methods differ, passing null for the whole argument list.
      Object $result = ref.invoke(this, $method_refreshFields_32, new Object [] { $param_arrayOf_ClientParameterCode_1 }, 1208326277942130683L);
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

  /**
   * No result is read because the remote method is void.
   */
  public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
    try {
      // The call still waits until the server answers or fails. Exceptions surface the same way as
      // in the methods that return a result.
      ref.invoke(this, $method_setAcknowledgeStateSeverity_33, new Object [] { $param_AlarmSeverity_1 }, 8174725445783303444L);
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

  public SrFuture startPolling() throws RemoteException {
    try {
      // startPolling returns an SrFuture and declares only RemoteException, so it has no
      // IllegalValueException catch.
      Object $result = ref.invoke(this, $method_startPolling_34, null, 1308130391049595497L);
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

  /**
   * Unlike startPolling, this method declares IllegalValueException, so it gets an extra catch
   * that lets that exception through unchanged.
   */
  public SrFuture stopPolling() throws IllegalValueException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_stopPolling_35, null, -4365682206884805777L);
      return ((SrFuture) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (IllegalValueException e) {
      // Removing this catch would still compile. IllegalValueException would then fall into the
      // final catch and be wrapped in UnexpectedException, which changes the type callers receive.
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

}
