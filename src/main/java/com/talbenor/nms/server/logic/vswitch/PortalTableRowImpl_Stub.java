/*
 * Client-side proxy that forwards each call on a portal table row to a remote object over Java
 * RMI. A static initializer resolves one reflective Method per remote operation. Each public
 * method then packs its arguments into an Object array and hands them to the inherited RemoteRef's
 * invoke. It casts the reply to the declared return type, unboxing Integer and Boolean replies for
 * primitive returns. The only shared state is the static Method and Class caches, filled once
 * during class initialization and read by every call. All exceptions are sorted by one repeated
 * pattern, so callers see only unchecked exceptions, RemoteException or the declared
 * IllegalValueException.
 */
package com.talbenor.nms.server.logic.vswitch;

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
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Stands in for the remote row on the client; every interface method listed here gets a body below
 * that forwards to the server, so adding a remote method to any of these interfaces needs a
 * matching Method field, lookup and forwarding body here.
 */
public final class PortalTableRowImpl_Stub
    extends RemoteStub
    implements PortalTableRow, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
  /**
   * RemoteStub is Serializable, so this stub can itself be sent between virtual machines; the
   * sending and receiving sides need the same class version for deserialization to succeed.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Each field holds the interface method object for one remote operation, resolved once in the
   * static block and passed to RemoteRef.invoke to name the call; the numeric suffix only keeps
   * the two changeElement overloads and the rest apart.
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
  private static Method $method_getIPAddress_16;
  private static Method $method_getInactiveVSwitch_17;
  private static Method $method_getParentVSwitch_18;
  private static Method $method_getPort_19;
  private static Method $method_getPropagatedState_20;
  private static Method $method_getPropagationStateDependent_21;
  private static Method $method_getRole_22;
  private static Method $method_getTag_23;
  private static Method $method_hashKey_24;
  private static Method $method_isInDeletionProcess_25;
  private static Method $method_isParameterCodeExsist_26;
  private static Method $method_isRedundant_27;
  private static Method $method_refresh_28;
  private static Method $method_refreshFields_29;
  private static Method $method_setAcknowledgeStateSeverity_30;
  /**
   * Cache of Class objects resolved by name through class$; each starts null and is filled on
   * first use in the static block, so later lookups in the same block reuse it instead of calling
   * Class.forName again.
   */
  static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
  static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
  static Class class$java$lang$Object;
  static Class class$java$util$HashMap;
  static Class class$com$talbenor$nms$server$logic$LogicObject;
  static Class class$com$talbenor$nms$server$logic$vswitch$PortalTableRow;
  static Class class$com$talbenor$nms$server$logic$vswitch$TableRow;
  static Class class$com$talbenor$nms$server$RemoteObject;
  static Class class$com$talbenor$nms$server$util$ParameterCode;
  /**
   * Holds the array class ClientParameterCode[], which is needed as the parameter type when
   * looking up refreshFields.
   */
  static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
  static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

  static {
    // Any lookup failing aborts the whole initializer, so either every Method field is set or the
    // class cannot be used at all.
    try {
      // First use of the GeneralLogicObject cache: the field is still null here, so class$ loads
      // the interface by name and the assignment stores it; from the next lookup onward the
      // non-null branch reuses it. The parameter list of ClientParameterCode and Object picks this
      // changeElement overload rather than the HashMap one.
      $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                 ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                 : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                    class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
          new Class[] {
          (class$com$talbenor$nms$server$logic$ClientParameterCode != null
           ? class$com$talbenor$nms$server$logic$ClientParameterCode :
           (class$com$talbenor$nms$server$logic$ClientParameterCode =
            class$("com.talbenor.nms.server.logic.ClientParameterCode"))),
          (class$java$lang$Object != null ? class$java$lang$Object :
           (class$java$lang$Object = class$("java.lang.Object")))});
      // Second changeElement overload, told apart from the previous one only by its single HashMap
      // parameter type; a wrong type list here would make getMethod throw NoSuchMethodException.
      $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                 ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                 : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                    class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
          new Class[] {
          (class$java$util$HashMap != null ? class$java$util$HashMap :
           (class$java$util$HashMap = class$("java.util.HashMap")))});
      // An empty Class array selects the no-argument overload; the same holds for every lookup
      // below that passes no parameter types.
      $method_checkConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                                       class$("com.talbenor.nms.server.logic.GeneralLogicObject")))
          .getMethod("checkConsistencyBetweenVSwitches", new Class[] {
      });
      $method_deleteElement_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                 ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                 : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                    class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement",
          new Class[] {
      });
      $method_getActiveVswitch_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                       class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
          "getActiveVswitch", new Class[] {
      });
      $method_getAlarmGenerator_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                     ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                     : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                        class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
          "getAlarmGenerator", new Class[] {
      });
      $method_getAllClusters_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                  ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                  : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                     class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
          "getAllClusters", new Class[] {
      });
      $method_getClassId_7 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                              ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                              : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                 class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId",
          new Class[] {
      });
      $method_getClientParameterList_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                          ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                          : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                             class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
          "getClientParameterList", new Class[] {
      });
      $method_getCluster_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                              ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                              : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                 class$("com.talbenor.nms.server.logic.GeneralLogicObject")))
          .getMethod("getCluster", new Class[] {
      });
      // These operations are looked up on LogicObject rather than GeneralLogicObject, so the
      // Method names the interface that declares them; getMethod on an interface also finds
      // methods inherited from its superinterfaces.
      $method_getCommKeyClassId_10 = (class$com$talbenor$nms$server$logic$LogicObject != null
                                      ? class$com$talbenor$nms$server$logic$LogicObject
                                      : (class$com$talbenor$nms$server$logic$LogicObject =
                                         class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId",
          new Class[] {
      });
      $method_getCommKeyRefMap_11 = (class$com$talbenor$nms$server$logic$LogicObject != null
                                     ? class$com$talbenor$nms$server$logic$LogicObject
                                     : (class$com$talbenor$nms$server$logic$LogicObject =
                                        class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap",
          new Class[] {
      });
      $method_getCommKeys_12 = (class$com$talbenor$nms$server$logic$LogicObject != null
                                ? class$com$talbenor$nms$server$logic$LogicObject
                                : (class$com$talbenor$nms$server$logic$LogicObject =
                                   class$("com.talbenor.nms.server.logic.LogicObject")))
          .getMethod("getCommKeys", new Class[] {
      });
      $method_getConnectedVSwitchCounter_13 = (class$com$talbenor$nms$server$logic$LogicObject != null
                                               ? class$com$talbenor$nms$server$logic$LogicObject
                                               : (class$com$talbenor$nms$server$logic$LogicObject =
                                                  class$("com.talbenor.nms.server.logic.LogicObject"))).
          getMethod("getConnectedVSwitchCounter", new Class[] {
      });
      $method_getConnectedVSwitchesAsList_14 = (class$com$talbenor$nms$server$logic$LogicObject != null
                                                ? class$com$talbenor$nms$server$logic$LogicObject
                                                : (class$com$talbenor$nms$server$logic$LogicObject =
                                                   class$("com.talbenor.nms.server.logic.LogicObject"))).
          getMethod("getConnectedVSwitchesAsList", new Class[] {
      });
      $method_getConnectedVSwitchesList_15 = (class$com$talbenor$nms$server$logic$LogicObject != null
                                              ? class$com$talbenor$nms$server$logic$LogicObject
                                              : (class$com$talbenor$nms$server$logic$LogicObject =
                                                 class$("com.talbenor.nms.server.logic.LogicObject"))).
          getMethod("getConnectedVSwitchesList", new Class[] {
      });
      // The portal-specific accessors (IP address, port, role and tag) are resolved from
      // PortalTableRow.
      $method_getIPAddress_16 = (class$com$talbenor$nms$server$logic$vswitch$PortalTableRow != null
                                 ? class$com$talbenor$nms$server$logic$vswitch$PortalTableRow
                                 : (class$com$talbenor$nms$server$logic$vswitch$PortalTableRow =
                                    class$("com.talbenor.nms.server.logic.vswitch.PortalTableRow"))).getMethod("getIPAddress",
          new Class[] {
      });
      $method_getInactiveVSwitch_17 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                       ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                       : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                          class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).
          getMethod("getInactiveVSwitch", new Class[] {
      });
      // getParentVSwitch is resolved from TableRow, the row-level interface this stub also
      // implements.
      $method_getParentVSwitch_18 = (class$com$talbenor$nms$server$logic$vswitch$TableRow != null
                                     ? class$com$talbenor$nms$server$logic$vswitch$TableRow
                                     : (class$com$talbenor$nms$server$logic$vswitch$TableRow =
                                        class$("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod(
          "getParentVSwitch", new Class[] {
      });
      $method_getPort_19 = (class$com$talbenor$nms$server$logic$vswitch$PortalTableRow != null
                            ? class$com$talbenor$nms$server$logic$vswitch$PortalTableRow
                            : (class$com$talbenor$nms$server$logic$vswitch$PortalTableRow =
                               class$("com.talbenor.nms.server.logic.vswitch.PortalTableRow"))).getMethod("getPort",
          new Class[] {
      });
      $method_getPropagatedState_20 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                       ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                       : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                          class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).
          getMethod("getPropagatedState", new Class[] {
      });
      $method_getPropagationStateDependent_21 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                                 ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                                 : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                                    class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).
          getMethod("getPropagationStateDependent", new Class[] {
      });
      $method_getRole_22 = (class$com$talbenor$nms$server$logic$vswitch$PortalTableRow != null
                            ? class$com$talbenor$nms$server$logic$vswitch$PortalTableRow
                            : (class$com$talbenor$nms$server$logic$vswitch$PortalTableRow =
                               class$("com.talbenor.nms.server.logic.vswitch.PortalTableRow"))).getMethod("getRole",
          new Class[] {
      });
      $method_getTag_23 = (class$com$talbenor$nms$server$logic$vswitch$PortalTableRow != null
                           ? class$com$talbenor$nms$server$logic$vswitch$PortalTableRow
                           : (class$com$talbenor$nms$server$logic$vswitch$PortalTableRow =
                              class$("com.talbenor.nms.server.logic.vswitch.PortalTableRow"))).getMethod("getTag",
          new Class[] {
      });
      // hashKey is resolved from the imported RemoteObject interface of this server package, not
      // from the java.rmi.server class of the same simple name that RemoteStub extends.
      $method_hashKey_24 = (class$com$talbenor$nms$server$RemoteObject != null
                            ? class$com$talbenor$nms$server$RemoteObject
                            : (class$com$talbenor$nms$server$RemoteObject =
                               class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {
      });
      $method_isInDeletionProcess_25 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                        ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                        : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                           class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).
          getMethod("isInDeletionProcess", new Class[] {
      });
      // The method name is spelled exactly as it appears in the interface; getMethod matches names
      // literally, so correcting the spelling here alone would make class initialization fail.
      $method_isParameterCodeExsist_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                          ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                          : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                             class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).
          getMethod("isParameterCodeExsist", new Class[] {
          (class$com$talbenor$nms$server$util$ParameterCode != null
           ? class$com$talbenor$nms$server$util$ParameterCode :
           (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")))});
      $method_isRedundant_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                   class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant",
          new Class[] {
      });
      $method_refresh_28 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                            ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                            : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                               class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh",
          new Class[] {
      });
      // The parameter type is the array class, loaded with the JVM descriptor form "[L...;"
      // because Class.forName needs that form for array types.
      $method_refreshFields_29 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                  ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                  : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                     class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod(
          "refreshFields", new Class[] {
          (array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null
           ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode :
           (array$Lcom$talbenor$nms$server$logic$ClientParameterCode =
            class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
      $method_setAcknowledgeStateSeverity_30 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                                                ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                                                : (class$com$talbenor$nms$server$logic$GeneralLogicObject =
                                                   class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).
          getMethod("setAcknowledgeStateSeverity", new Class[] {
          (class$com$talbenor$nms$server$alarm$AlarmSeverity != null
           ? class$com$talbenor$nms$server$alarm$AlarmSeverity :
           (class$com$talbenor$nms$server$alarm$AlarmSeverity =
            class$("com.talbenor.nms.server.alarm.AlarmSeverity")))});
    } catch (NoSuchMethodException e) {
      // Throwing an Error here makes class initialization fail; the JVM does not wrap an Error in
      // ExceptionInInitializerError, and any later attempt to use this class gets
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * The RemoteRef is kept by the RMI superclass in its protected ref field, which every forwarding
   * method below uses; a stub built without a live reference cannot complete any call.
   */
  public PortalTableRowImpl_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }

  /**
   * Forwards the code and value as a two-element argument array in declared parameter order.
   * RemoteRef.invoke is declared to throw Exception, so the catch chain sorts what comes back:
   * unchecked exceptions, RemoteException and the declared IllegalValueException are rethrown as
   * they are, and any other checked exception is wrapped in UnexpectedException, itself a
   * RemoteException, so the method signature still holds.
   */
  public SrFuture changeElement(ClientParameterCode code, Object value) throws
      IllegalValueException,
      RemoteException {
    try {
      // The reply is cast straight to SrFuture; a null reply passes the cast and reaches the
      // caller as null.
      return (SrFuture) this.ref.invoke(this, $method_changeElement_0, new Object[] {
                                        code, value}, 1293501357212466646L);
    } catch (RuntimeException e) {
      // Caught first so that runtime failures, including a ClassCastException from an unexpected
      // reply type, are not swallowed by the final Exception clause.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      throw e;
    } catch (Exception e) {
      // Reached only for checked exceptions the signature does not declare; wrapping keeps the
      // original as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole map as the one argument of the HashMap overload; the Method field chosen, not
   * the Java overload resolution on the server, decides which remote method runs.
   */
  public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
    try {
      return (SrFuture) this.ref.invoke(this, $method_changeElement_1, new Object[] {
                                        map}, 6338657612982642964L);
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
   * No-argument operations pass null instead of an empty array as the argument list; the Method
   * object still identifies the operation.
   */
  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
    try {
      // The long literal is the method hash argument of RemoteRef.invoke; each literal belongs to
      // one Method field, so hash and Method must stay paired when either is changed.
      HashMap result = (HashMap) this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Loads a class by name for the static caches, turning the checked ClassNotFoundException into
   * NoClassDefFoundError. Being an Error, it is not caught by the static block's
   * NoSuchMethodException handler and ends class initialization at once.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Returns the server's SrFuture for the deletion; IllegalValueException is declared, so it is
   * passed through rather than wrapped.
   */
  public SrFuture deleteElement() throws IllegalValueException, RemoteException {
    try {
      return (SrFuture) this.ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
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
   * Returns a VSwitch for the active side. If the server sends a remote object, RMI delivers it to
   * the client as that object's own stub.
   */
  public VSwitch getActiveVswitch() throws RemoteException {
    try {
      VSwitch result = (VSwitch) this.ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same pattern as the other no-argument getters: invoke, cast, return; only RuntimeException and
   * RemoteException are declared, so an IllegalValueException from the server would arrive wrapped
   * in UnexpectedException.
   */
  public AlarmGenerator getAlarmGenerator() throws RemoteException {
    try {
      AlarmGenerator result = (AlarmGenerator) this.ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The array comes back deserialized, so changes the caller makes to it do not reach the server.
   */
  public Cluster[] getAllClusters() throws RemoteException {
    try {
      Cluster[] result = (Cluster[]) this.ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the class identifier reported by the remote object.
   */
  public ClassID getClassId() throws RemoteException {
    try {
      ClassID result = (ClassID) this.ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike most getters this one declares IllegalValueException, so it gets the extra catch clause
   * and is passed through unwrapped.
   */
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
    try {
      HashMap result = (HashMap) this.ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
      return result;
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
   * Returns the single cluster reported by the server, in contrast to getAllClusters' array.
   */
  public Cluster getCluster() throws RemoteException {
    try {
      Cluster result = (Cluster) this.ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved from LogicObject; otherwise the same forwarding pattern as the GeneralLogicObject
   * getters.
   */
  public CommKeyClassId getCommKeyClassId() throws RemoteException {
    try {
      CommKeyClassId result = (CommKeyClassId) this.ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the communication key reference map held by the remote object.
   */
  public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
    try {
      CommKeyRefMap result = (CommKeyRefMap) this.ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the array of communication keys reported by the server.
   */
  public CommKey[] getCommKeys() throws RemoteException {
    try {
      CommKey[] result = (CommKey[]) this.ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A primitive return arrives as a boxed Integer; intValue unboxes it, so a null reply throws
   * NullPointerException here, which the first catch clause rethrows unchanged.
   */
  public int getConnectedVSwitchCounter() throws RemoteException {
    try {
      Integer result = (Integer) this.ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
      return result.intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the connected switches as a List; getConnectedVSwitchesList below returns them as an
   * array.
   */
  public List getConnectedVSwitchesAsList() throws RemoteException {
    try {
      List result = (List) this.ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Despite its name this returns an array, cast from the reply; a reply of another type fails the
   * cast with ClassCastException.
   */
  public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
    try {
      VSwitch[] result = (VSwitch[]) this.ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the portal's IP address as the server gives it; any format checking is left to the
   * remote side.
   */
  public String getIPAddress() throws RemoteException {
    try {
      String result = (String) this.ref.invoke(this, $method_getIPAddress_16, null, -8180877467200576021L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Paired with getActiveVswitch; each is a separate round trip, so two calls can see different
   * states if the server changes in between.
   */
  public VSwitch getInactiveVSwitch() throws RemoteException {
    try {
      VSwitch result = (VSwitch) this.ref.invoke(this, $method_getInactiveVSwitch_17, null, 8293869625623699063L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declared by TableRow; returns the VSwitch the server reports as this row's parent.
   */
  public VSwitch getParentVSwitch() throws RemoteException {
    try {
      VSwitch result = (VSwitch) this.ref.invoke(this, $method_getParentVSwitch_18, null, -1363429187521387568L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returned as Integer, not int, so a null port from the server reaches the caller without
   * unboxing.
   */
  public Integer getPort() throws RemoteException {
    try {
      Integer result = (Integer) this.ref.invoke(this, $method_getPort_19, null, 7449902738574484812L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the AlarmSeverity reported by the remote object.
   */
  public AlarmSeverity getPropagatedState() throws RemoteException {
    try {
      AlarmSeverity result = (AlarmSeverity) this.ref.invoke(this, $method_getPropagatedState_20, null, 6908719442655560844L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the server's Vector; like the other collection results it is deserialized on the
   * client, so editing it changes nothing remotely.
   */
  public Vector getPropagationStateDependent() throws RemoteException {
    try {
      Vector result = (Vector) this.ref.invoke(this, $method_getPropagationStateDependent_21, null, 5111976889589858180L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The role comes back as the IscsiPortalRolesConstant object sent by the server.
   */
  public IscsiPortalRolesConstant getRole() throws RemoteException {
    try {
      IscsiPortalRolesConstant result = (IscsiPortalRolesConstant) this.ref.invoke(this, $method_getRole_22, null, -5535896340232346225L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Also boxed, like getPort, so null can be returned.
   */
  public Integer getTag() throws RemoteException {
    try {
      Integer result = (Integer) this.ref.invoke(this, $method_getTag_23, null, 2520813133912948611L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * hashKey is itself a remote call, so using it as a map key on the client costs a network round
   * trip each time.
   */
  public String hashKey() throws RemoteException {
    try {
      String result = (String) this.ref.invoke(this, $method_hashKey_24, null, 875499086182497564L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes a Boolean reply; as with the int getter, a null reply raises NullPointerException.
   */
  public boolean isInDeletionProcess() throws RemoteException {
    try {
      Boolean result = (Boolean) this.ref.invoke(this, $method_isInDeletionProcess_25, null, -305414752302810038L);
      return result.booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The single ParameterCode is wrapped in a one-element argument array before sending.
   */
  public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
    try {
      Boolean result = (Boolean) this.ref.invoke(this, $method_isParameterCodeExsist_26, new Object[] {
                                               code}, 4780407859101082L);
      return result.booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same Boolean-unboxing pattern as isInDeletionProcess.
   */
  public boolean isRedundant() throws RemoteException {
    try {
      Boolean result = (Boolean) this.ref.invoke(this, $method_isRedundant_27, null, 6689983509445842894L);
      return result.booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the server's SrFuture without waiting on it; completion is left to the caller.
   */
  public SrFuture refresh() throws RemoteException {
    try {
      return (SrFuture) this.ref.invoke(this, $method_refresh_28, null, 5778113532951736463L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The codes array is placed inside a new Object array so the server receives it as one argument.
   * Passed directly, a ClientParameterCode[] of length 3 would itself count as an Object[] and be
   * read as three separate arguments.
   */
  public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
    try {
      return (SrFuture) this.ref.invoke(this, $method_refreshFields_29, new Object[] {
                                        codes}, 1208326277942130683L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The operation returns nothing, so the reply from invoke is discarded and only exceptions
   * matter.
   */
  public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
    try {
      // Severity goes as the single argument; failures surface only through the catch chain below.
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_30, new Object[] {
                      severity}, 8174725445783303444L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }


}
