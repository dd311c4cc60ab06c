/*
 * Forwards every operation of an iSCSI remote target portal, and of the logic, alias, sync and
 * remote-object interfaces it implements, to a server object through an RMI RemoteRef. Each method
 * uses the same three steps: pass a pre-resolved Method, the arguments and a fixed method hash to
 * ref.invoke; cast or unbox the returned Object; then rethrow declared exceptions unchanged and
 * wrap any other checked one. The Method objects and Class caches are static and filled once by
 * the static initializer, so the class must initialize before any stub is built. After that,
 * instances share those fields read-only, and their only state is the inherited ref.
 */
package com.talbenor.nms.server.logic.target;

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
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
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
 * Client-side proxy for a remote iSCSI target portal. Every interface method is forwarded through
 * the RemoteRef given at construction, so each call is a network round trip and can fail with
 * RemoteException even when the server-side method itself cannot. The class is final and holds no
 * state of its own besides that reference.
 */
public final class ISCSIRemoteTargetPortalImpl_Stub extends RemoteStub
  implements ISCSIRemoteTargetPortal, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
  /**
   * Stub instances are serialized when handed between client and server. Changing this value makes
   * stubs written with the old value fail to deserialize.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One reflected Method per remote operation, resolved once in the static initializer and shared
   * by all instances. Each field is used only by the forwarding method with the same name and
   * parameter list. Adding an operation to an interface means adding a field, a lookup and a
   * forwarding method together.
   */
  private static Method $method_changeElement_0;
  /**
   * Second changeElement overload, taking a single HashMap; the numeric suffix is what keeps it
   * apart from the two-argument overload in field _0.
   */
  private static Method $method_changeElement_1;
  /**
   * Resolved against GeneralAliasObject, while most other fields are resolved against
   * GeneralLogicObject.
   */
  private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
  private static Method $method_checkConsistencyBetweenVSwitches_3;
  private static Method $method_deleteElement_4;
  /**
   * Lowercase "s" in Vswitch, unlike the getInactiveVSwitch field below; each field name follows
   * the method it was looked up by.
   */
  private static Method $method_getActiveVswitch_5;
  private static Method $method_getAlarmGenerator_6;
  private static Method $method_getAlias_7;
  private static Method $method_getAllClusters_8;
  private static Method $method_getClassId_9;
  private static Method $method_getClientParameterList_10;
  private static Method $method_getCluster_11;
  private static Method $method_getCommKeyClassId_12;
  private static Method $method_getCommKeyRefMap_13;
  private static Method $method_getCommKeys_14;
  /**
   * Counter, AsList and List variants are three separate remote operations returning int, List and
   * VSwitch[] respectively, not views of one call.
   */
  private static Method $method_getConnectedVSwitchCounter_15;
  private static Method $method_getConnectedVSwitchesAsList_16;
  private static Method $method_getConnectedVSwitchesList_17;
  private static Method $method_getIPAddress_18;
  private static Method $method_getInactiveVSwitch_19;
  private static Method $method_getPort_20;
  private static Method $method_getPortalGroupTag_21;
  private static Method $method_getPropagatedState_22;
  private static Method $method_getPropagationStateDependent_23;
  private static Method $method_getRemoteTarget_24;
  /**
   * Declared on RemoteObject and resolved there, separate from the other interfaces.
   */
  private static Method $method_hashKey_25;
  private static Method $method_isInDeletionProcess_26;
  private static Method $method_isParameterCodeExsist_27;
  private static Method $method_isRedundant_28;
  private static Method $method_refresh_29;
  private static Method $method_refreshFields_30;
  private static Method $method_setAcknowledgeStateSeverity_31;
  /**
   * The only operation resolved on Synchronizeable; it is also the last one the static initializer
   * assigns.
   */
  private static Method $method_synchronize_32;
  /**
   * Lazily filled Class caches. The static initializer checks each one for null before calling
   * loadClass, so each class name is resolved at most once even though it is used in many lookups.
   */
  static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
  /**
   * Holds the element class, used as the first parameter type of changeElement_0; the array class
   * has its own cache below.
   */
  static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
  /**
   * Used only as the declared second parameter type of changeElement_0, so that overload accepts
   * any value type.
   */
  static Class class$java$lang$Object;
  static Class class$java$util$HashMap;
  /**
   * GeneralAliasObject is neither imported nor implemented here; it is reached only through its
   * class name string.
   */
  static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
  static Class class$com$talbenor$nms$server$logic$LogicObject;
  /**
   * Used for exactly four lookups: getIPAddress, getPort, getPortalGroupTag and getRemoteTarget.
   */
  static Class class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal;
  static Class class$com$talbenor$nms$server$RemoteObject;
  static Class class$com$talbenor$nms$server$util$ParameterCode;
  /**
   * A separate cache because ClientParameterCode[] and ClientParameterCode are distinct Class
   * objects; the element cache cannot stand in for the array.
   */
  static Class class$com$talbenor$nms$server$logic$ClientParameterCode$array;
  static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
  /**
   * The static initializer runs under the JVM class initialization lock, so these lazy null checks
   * are not raced by other threads.
   */
  static Class class$com$talbenor$nms$server$logic$Synchronizeable;

  /**
   * Resolves every Method before any instance can exist. If any interface no longer declares one
   * of these names with exactly these parameter types, initialization fails as a whole. The class
   * then cannot be used at all, rather than failing later on one call.
   */
  static
  {
    // All lookups share one try. The first failing getMethod skips every later assignment, and
    // class initialization then fails as a whole. A NoClassDefFoundError from loadClass is not
    // caught here and propagates directly.
    try
    {
      // The parameter order here (ClientParameterCode, Object) must match the declared signature
      // exactly. getMethod matches on exact parameter types, not on assignability.
      $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")) });

      // This overload of changeElement differs only in its parameter list. It gets its own Method
      // and its own hash, so the two overloads cannot be confused on the wire.
      $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = loadClass("java.util.HashMap")) });

      // Looked up on GeneralAliasObject by name, not on AliasObject. The method must therefore be
      // visible from GeneralAliasObject or class initialization fails.
      $method_checkAliasConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]);

      // Unlike the alias check above, this one is resolved on GeneralLogicObject and returns a
      // HashMap rather than a String[].
      $method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);

      // An empty Class array selects the no-argument declaration; a deleteElement overload with
      // parameters would not match.
      $method_deleteElement_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);

      // getMethod is case sensitive. "getActiveVswitch" and "getInactiveVSwitch" differ in casing
      // and must stay exactly as the interface spells them.
      $method_getActiveVswitch_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);

      // From here on, most lookups reuse the GeneralLogicObject cache filled by the first
      // changeElement lookup, so no further loadClass call is made for it.
      $method_getAlarmGenerator_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);

      $method_getAlias_7 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]);

      $method_getAllClusters_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);

      $method_getClassId_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);

      $method_getClientParameterList_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);

      $method_getCluster_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);

      // The first LogicObject lookup fills its cache. The next four lookups, through
      // getConnectedVSwitchesList, reuse it.
      $method_getCommKeyClassId_12 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);

      $method_getCommKeyRefMap_13 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);

      $method_getCommKeys_14 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);

      // The interface declares an int return here, which is why the forwarding method unboxes an
      // Integer.
      $method_getConnectedVSwitchCounter_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);

      $method_getConnectedVSwitchesAsList_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);

      $method_getConnectedVSwitchesList_17 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);

      // First use of the portal interface cache. Only the portal-specific getters are resolved
      // against it.
      $method_getIPAddress_18 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal : (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal"))).getMethod("getIPAddress", new Class[0]);

      // Capital "S" in VSwitch; contrast with getActiveVswitch above.
      $method_getInactiveVSwitch_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);

      $method_getPort_20 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal : (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal"))).getMethod("getPort", new Class[0]);

      $method_getPortalGroupTag_21 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal : (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal"))).getMethod("getPortalGroupTag", new Class[0]);

      // Returns an AlarmSeverity, the same type setAcknowledgeStateSeverity takes as its argument.
      $method_getPropagatedState_22 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);

      $method_getPropagationStateDependent_23 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);

      $method_getRemoteTarget_24 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal : (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTargetPortal = loadClass("com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal"))).getMethod("getRemoteTarget", new Class[0]);

      // The only lookup on RemoteObject, so this is the only place its cache is filled.
      $method_hashKey_25 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);

      // Boolean-returning lookups such as this one and isRedundant are paired with forwarding
      // methods that unbox a Boolean.
      $method_isInDeletionProcess_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);

      // The spelling "isParameterCodeExsist" must stay identical to the interface declaration.
      // Correcting it in only one place breaks the lookup and the method hash.
      $method_isParameterCodeExsist_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = loadClass("com.talbenor.nms.server.util.ParameterCode")) });

      $method_isRedundant_28 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);

      // refresh and refreshFields are separate entries; the latter takes an array argument and
      // needs the array class below.
      $method_refresh_29 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);

      // Array classes are loaded by their JVM descriptor form "[L...;". Class.forName does not
      // accept the source form "ClientParameterCode[]".
      $method_refreshFields_30 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { class$com$talbenor$nms$server$logic$ClientParameterCode$array != null ? class$com$talbenor$nms$server$logic$ClientParameterCode$array : (class$com$talbenor$nms$server$logic$ClientParameterCode$array = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });

      // AlarmSeverity is loaded here for the first time and cached for this single use.
      $method_setAcknowledgeStateSeverity_31 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")) });

      // Last assignment; if it runs, every Method field has been set without error.
      $method_synchronize_32 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable = loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      // A missing method is turned into an Error, because a static initializer cannot throw a
      // checked exception. The first use of the class then fails with ExceptionInInitializerError,
      // and later uses fail with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * The reference is stored by the superclass as the protected ref field. Every forwarding method
   * below calls invoke on it, so it must point at a live exported ISCSIRemoteTargetPortal.
   */
  public ISCSIRemoteTargetPortalImpl_Stub(RemoteRef remoteRef)
  {
    // No other field is set per instance, so two stubs built from equal refs forward to the same
    // server object.
    super(remoteRef);
  }

  /**
   * Sends code and value together in one call. The result is whatever SrFuture the server returns,
   * or null.
   */
  public SrFuture changeElement(ClientParameterCode code, Object value)
    throws IllegalValueException, RemoteException
  {
    // Everything that invoke or the cast can throw lands in the clauses below, ordered from most
    // to least specific.
    try
    {
      // The arguments travel in parameter order. The long is the hash the server uses to pick the
      // method. It is tied to the method's name and parameter types, so it must change whenever
      // that signature changes, and never independently of it.
      Object result = this.ref.invoke(this, $method_changeElement_0, new Object[] { code, value }, 1293501357212466646L);

      // A null result passes through the cast unchanged. A result of another type fails here with
      // ClassCastException, which the RuntimeException clause rethrows as is.
      return (SrFuture)result;
    }
    catch (RuntimeException e)
    {
      // This clause comes first so that runtime exceptions, including a ClassCastException from
      // the cast, are not caught by the final Exception clause and wrapped.
      throw e;
    }
    catch (RemoteException e)
    {
      // Must precede the Exception clause; otherwise a connection or marshalling failure would be
      // wrapped a second time in UnexpectedException.
      throw e;
    }
    catch (IllegalValueException e)
    {
      // IllegalValueException is declared by this method, so it reaches the caller as thrown
      // rather than wrapped.
      throw e;
    }
    catch (Exception e)
    {
      // UnexpectedException is a RemoteException. Callers that already handle RemoteException
      // therefore also see server-side checked exceptions that the signature does not declare.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The map travels as one argument. Its keys and values must be serializable, or marshalling
   * fails with a RemoteException before the server runs anything.
   */
  public SrFuture changeElement(HashMap map)
    throws IllegalValueException, RemoteException
  {
    try
    {
      // A different hash from the two-argument overload, so the server dispatches this call to the
      // HashMap version.
      Object result = this.ref.invoke(this, $method_changeElement_1, new Object[] { map }, 6338657612982642964L);

      // Same cast rule as the other changeElement: null passes through, and any non-SrFuture
      // result raises ClassCastException.
      return (SrFuture)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (IllegalValueException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments and no IllegalValueException clause, so every checked exception other than
   * RemoteException is wrapped.
   */
  public String[] checkAliasConsistencyBetweenVSwitches()
    throws RemoteException
  {
    try
    {
      // Methods without parameters pass null rather than an empty array as the argument list.
      Object result = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);

      // The cast needs the runtime array type to be String[]; an Object[] holding only strings
      // would still fail with ClassCastException.
      return (String[])result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so a server-side IllegalValueException, if one occurred, would
   * come back wrapped in UnexpectedException.
   */
  public HashMap checkConsistencyBetweenVSwitches()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);

      // HashMap or a subclass such as LinkedHashMap passes the cast; a TreeMap or any other Map
      // does not.
      return (HashMap)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Turns the checked ClassNotFoundException into an Error, so it can be used inside
   * field-initializing expressions. A missing class makes initialization of this stub fail.
   */
  static Class loadClass(String className)
  {
    try
    {
      // Resolves through the class loader that defined this stub. The interface classes must
      // therefore be visible to that loader.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message of the ClassNotFoundException carries over to the Error. Because it is an
      // Error, no caller needs a throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Deletion declares IllegalValueException, so it gets its own rethrow clause, like changeElement
   * and synchronize.
   */
  public SrFuture deleteElement()
    throws IllegalValueException, RemoteException
  {
    try
    {
      // Null argument list, as for every method without parameters.
      Object result = this.ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);

      return (SrFuture)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (IllegalValueException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the VSwitch as marshalled by the server; null passes through the cast.
   */
  public VSwitch getActiveVswitch()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);

      return (VSwitch)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the AlarmGenerator the server sends; any other type fails at the cast with
   * ClassCastException.
   */
  public AlarmGenerator getAlarmGenerator()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);

      return (AlarmGenerator)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One round trip per call; the alias is not cached on the stub.
   */
  public String getAlias()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlias_7, null, 4656532785810303280L);

      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The cast accepts Cluster[] or an array of a Cluster subtype, not Object[].
   */
  public Cluster[] getAllClusters()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAllClusters_8, null, -1557538636471547524L);

      return (Cluster[])result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Each call fetches the ClassID again from the server.
   */
  public ClassID getClassId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getClassId_9, null, -647321904742679923L);

      return (ClassID)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This method declares IllegalValueException even though it takes no arguments, so it keeps the
   * extra rethrow clause.
   */
  public HashMap getClientParameterList()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getClientParameterList_10, null, 7292826524320771673L);

      return (HashMap)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (IllegalValueException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Singular counterpart of getAllClusters; null is returned as is.
   */
  public Cluster getCluster()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCluster_11, null, -7155838461756835145L);

      return (Cluster)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declared on LogicObject and forwarded like the rest, with no special handling.
   */
  public CommKeyClassId getCommKeyClassId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCommKeyClassId_12, null, -2914857323018574173L);

      return (CommKeyClassId)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the CommKeyRefMap the server sends; any other type fails at the cast.
   */
  public CommKeyRefMap getCommKeyRefMap()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCommKeyRefMap_13, null, 7407624565848999204L);

      return (CommKeyRefMap)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The array cast needs a CommKey[] runtime type; an Object[] fails.
   */
  public CommKey[] getCommKeys()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCommKeys_14, null, 3895225564601034616L);

      return (CommKey[])result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Primitive int return; unlike getPortalGroupTag, a null from the server cannot be passed back.
   */
  public int getConnectedVSwitchCounter()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_15, null, 8371012995316967356L);

      // The server returns the int boxed as an Integer. A null result would throw
      // NullPointerException while unboxing instead of returning 0.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The cast accepts any List implementation, since List is an interface.
   */
  public List getConnectedVSwitchesAsList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);

      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Despite its name, this returns an array; its result type is VSwitch[], not List.
   */
  public VSwitch[] getConnectedVSwitchesList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getConnectedVSwitchesList_17, null, -5112930532163731920L);

      return (VSwitch[])result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The address comes back as a String; no parsing or validation happens on this side.
   */
  public String getIPAddress()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIPAddress_18, null, -8180877467200576021L);

      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards to a different remote method from getActiveVswitch, with its own hash.
   */
  public VSwitch getInactiveVSwitch()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInactiveVSwitch_19, null, 8293869625623699063L);

      return (VSwitch)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The port comes back as a BigInteger, so callers convert it themselves if they need an int.
   */
  public BigInteger getPort()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPort_20, null, 5229613618024271824L);

      return (BigInteger)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxed Integer return, so null reaches the caller unchanged instead of throwing during
   * unboxing.
   */
  public Integer getPortalGroupTag()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPortalGroupTag_21, null, 3386251807826124768L);

      return (Integer)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments; the severity is computed and returned by the server.
   */
  public AlarmSeverity getPropagatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropagatedState_22, null, 6908719442655560844L);

      return (AlarmSeverity)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The cast accepts Vector or a subclass such as Stack.
   */
  public Vector getPropagationStateDependent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropagationStateDependent_23, null, 5111976889589858180L);

      return (Vector)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns whatever ISCSIRemoteTarget the server sends; null passes through the cast.
   */
  public ISCSIRemoteTarget getRemoteTarget()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemoteTarget_24, null, 7041021971233454197L);

      return (ISCSIRemoteTarget)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Each call goes to the server, so using hashKey repeatedly, for example as a map key, costs a
   * round trip every time.
   */
  public String hashKey()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_hashKey_25, null, 875499086182497564L);

      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Primitive boolean result, read from the boxed Boolean returned by invoke.
   */
  public boolean isInDeletionProcess()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isInDeletionProcess_26, null, -305414752302810038L);

      // The boolean comes back boxed. A null result throws NullPointerException here rather than
      // reading as false.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes one argument but declares only RemoteException, so its catch chain has no
   * IllegalValueException clause.
   */
  public boolean isParameterCodeExsist(ParameterCode code)
    throws RemoteException
  {
    try
    {
      // The code argument is marshalled to the server. It is sent as a serialized copy unless it
      // is itself a remote object, so the server sees the value as it was at call time.
      Object result = this.ref.invoke(this, $method_isParameterCodeExsist_27, new Object[] { code }, 4780407859101082L);

      // Same unboxing rule as isInDeletionProcess: null raises NullPointerException.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments; each call asks the server again.
   */
  public boolean isRedundant()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isRedundant_28, null, 6689983509445842894L);

      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns an SrFuture from the server; this method waits only for the call itself to return, not
   * for that future.
   */
  public SrFuture refresh()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_refresh_29, null, 5778113532951736463L);

      return (SrFuture)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A null codes array is sent as a null argument; the stub does not check it.
   */
  public SrFuture refreshFields(ClientParameterCode[] codes)
    throws RemoteException
  {
    try
    {
      // The array is wrapped as the single element of a new Object[]. Passed directly, a
      // ClientParameterCode[] would itself serve as the argument list, so codes {A, B} would look
      // like two arguments.
      Object result = this.ref.invoke(this, $method_refreshFields_30, new Object[] { codes }, 1208326277942130683L);

      return (SrFuture)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Void return, and only RemoteException is declared.
   */
  public void setAcknowledgeStateSeverity(AlarmSeverity severity)
    throws RemoteException
  {
    try
    {
      // The method is void, so whatever invoke returns is discarded. The call still blocks until
      // the server finishes or the call fails.
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_31, new Object[] { severity }, 8174725445783303444L);

      // Reached only after invoke returns normally; any failure leaves through the catch clauses
      // instead.
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares IllegalValueException, so it keeps that clause like changeElement and deleteElement.
   */
  public int synchronize()
    throws IllegalValueException, RemoteException
  {
    try
    {
      // Null argument list; the server decides the int result.
      Object result = this.ref.invoke(this, $method_synchronize_32, null, 1447625439601802839L);

      // The int result is unboxed here. A null result throws NullPointerException, and
      // IllegalValueException from the server is rethrown unchanged by the clause below.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      // Covers NullPointerException from unboxing and ClassCastException from the Integer cast,
      // rethrowing both unwrapped.
      throw e;
    }
    catch (RemoteException e)
    {
      // Network or marshalling failures come through here unchanged.
      throw e;
    }
    catch (IllegalValueException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // The last resort for any other checked exception; the original is kept as the cause of the
      // UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
