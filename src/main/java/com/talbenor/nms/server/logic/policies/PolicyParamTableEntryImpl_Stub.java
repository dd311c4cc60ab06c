/*
 * Client-side proxy for a remote policy parameter table entry. Each interface method packs its
 * arguments into an Object array and hands them to the RemoteRef given at construction, together
 * with a cached reflective Method and a fixed long identifier; whatever comes back is then cast or
 * unboxed. The static initializer fills the shared Method fields that every forwarding method
 * reads, so it must complete before any call is made. Failures are sorted the same way in every
 * method: unchecked and remote exceptions pass through, declared application exceptions are
 * rethrown, and any other checked exception is wrapped. Apart from the inherited remote reference,
 * no per-instance state is kept.
 */
package com.talbenor.nms.server.logic.policies;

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
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

// RMI stub: every call is forwarded through the remote reference using the method's hash.

public final class PolicyParamTableEntryImpl_Stub
    extends RemoteStub
    implements PolicyParamTableEntry,TableRow,BasicLogicObject,LogicObject,GeneralLogicObject,RemoteObject
{
  /**
   * The serial version is compared when a serialized stub is read back, so both ends must hold the
   * same value or deserialization of the stub fails.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Holds one Method per remote operation, named by operation and suffix index, 27 in all. Each is
   * passed to RemoteRef.invoke alongside that operation's long identifier. They are assigned once
   * in the static initializer and only read afterwards.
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
  private static Method $method_getInactiveVSwitch_16;
  private static Method $method_getParentVSwitch_17;
  private static Method $method_getPropagatedState_18;
  private static Method $method_getPropagationStateDependent_19;
  private static Method $method_hashKey_20;
  private static Method $method_isInDeletionProcess_21;
  private static Method $method_isParameterCodeExsist_22;
  private static Method $method_isRedundant_23;
  private static Method $method_refresh_24;
  private static Method $method_refreshFields_25;
  private static Method $method_setAcknowledgeStateSeverity_26;
  /**
   * Caches the Class objects used while the initializer builds parameter lists, so each type is
   * loaded by name at most once. A null field means not loaded yet, and the conditional
   * expressions fill it on first use.
   */
  static Class generalLogicObjectClass;
  static Class clientParameterCodeClass;
  static Class objectClass;
  static Class hashMapClass;
  static Class logicObjectClass;
  static Class tableRowClass;
  static Class remoteObjectClass;
  static Class parameterCodeClass;
  /**
   * Holds the array type of refreshFields' parameter, which is loaded through the "[L...;" binary
   * name because Class.forName only accepts array types in that form.
   */
  static Class clientParameterCodeArrayClass;
  static Class alarmSeverityClass;
  
  static {
    // Each Method is looked up by exact name and parameter types on GeneralLogicObject,
    // LogicObject, TableRow or RemoteObject. The two changeElement lookups differ only in their
    // parameter types, which is how the overloads get separate Method objects.
    try {
      $method_changeElement_0 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = _loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), (objectClass != null ? objectClass : (objectClass = _loadClass("java.lang.Object")))});
      $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(hashMapClass != null ? hashMapClass : (hashMapClass = _loadClass("java.util.HashMap")))});
      $method_checkConsistencyBetweenVSwitches_2 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
      $method_deleteElement_3 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
      $method_getActiveVswitch_4 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
      $method_getAlarmGenerator_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
      $method_getAllClusters_6 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
      $method_getClassId_7 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
      $method_getClientParameterList_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
      $method_getCluster_9 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
      $method_getCommKeyClassId_10 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = _loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
      $method_getCommKeyRefMap_11 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = _loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
      $method_getCommKeys_12 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = _loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
      $method_getConnectedVSwitchCounter_13 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = _loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
      $method_getConnectedVSwitchesAsList_14 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = _loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
      $method_getConnectedVSwitchesList_15 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = _loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
      $method_getInactiveVSwitch_16 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
      $method_getParentVSwitch_17 = (tableRowClass != null ? tableRowClass : (tableRowClass = _loadClass("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[] {});
      $method_getPropagatedState_18 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
      $method_getPropagationStateDependent_19 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
      $method_hashKey_20 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = _loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
      $method_isInDeletionProcess_21 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
      $method_isParameterCodeExsist_22 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {(parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = _loadClass("com.talbenor.nms.server.util.ParameterCode")))});
      $method_isRedundant_23 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
      $method_refresh_24 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
      $method_refreshFields_25 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {(clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = _loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
      $method_setAcknowledgeStateSeverity_26 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = _loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {(alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = _loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")))});
    } catch (NoSuchMethodException e) {
      // If an interface lacks one of these methods, throwing an Error aborts class initialization.
      // Every later use of the class then fails as well, instead of reaching invoke with a null
      // Method.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * The reference is kept in the inherited ref field, which every forwarding method below uses to
   * make its call.
   */
  public PolicyParamTableEntryImpl_Stub(RemoteRef $ref)
  {
    super($ref);
  }
  
  public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws IllegalValueException, RemoteException
  {
    try {
      // Arguments travel in declared order inside the array. The long is this overload's own
      // identifier and is distinct from the one used by the HashMap overload.
      return (SrFuture)ref.invoke(this, $method_changeElement_0, new Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (IllegalValueException e) {
      // IllegalValueException is listed in the throws clause, so a validation failure raised
      // remotely reaches the caller as itself.
      throw e;
    } catch (Exception e) {
      // Any other checked exception cannot leave this signature. UnexpectedException is a
      // RemoteException, so wrapping it keeps the declared contract and preserves the original as
      // the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException
  {
    try {
      // The map goes in as the only element of the argument array. If the remote side returns
      // something other than an SrFuture, the cast throws ClassCastException, which the next
      // clause rethrows unchanged.
      return (SrFuture)ref.invoke(this, $method_changeElement_1, new Object[] {$param_HashMap_1}, 6338657612982642964L);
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
  
  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException
  {
    try {
      // Operations without parameters pass null rather than an empty array as the argument list.
      return (HashMap)ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Helper for the static initializer that turns the checked ClassNotFoundException into
   * NoClassDefFoundError. An Error may leave a static initializer, whereas a checked exception may
   * not; only the message is carried over.
   */
  static Class _loadClass(String $param_String_1)
  {
    try
    {
      // Class.forName with one argument uses the class loader that defined this stub, so every
      // named type must be visible to that loader.
      return Class.forName($param_String_1);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  
  public SrFuture deleteElement() throws IllegalValueException, RemoteException
  {
    try {
      // Like both changeElement overloads, this may fail with IllegalValueException, which is
      // rethrown unchanged. The caller receives whatever SrFuture the remote side returned.
      return (SrFuture)ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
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
  
  public VSwitch getActiveVswitch() throws RemoteException
  {
    try {
      // The lowercase "s" in getActiveVswitch must match the interface exactly, because the Method
      // was looked up by this string in the initializer.
      return (VSwitch)ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AlarmGenerator getAlarmGenerator() throws RemoteException
  {
    try {
      // The result is cast to AlarmGenerator. Every other failure follows the shared pattern, with
      // no application exception declared.
      return (AlarmGenerator)ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Cluster[] getAllClusters() throws RemoteException
  {
    try {
      // Array results are cast directly, so the remote side must return an actual Cluster[]; an
      // Object[] holding clusters would fail the cast.
      return (Cluster[])ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public ClassID getClassId() throws RemoteException
  {
    try {
      return (ClassID)ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException
  {
    try {
      // This getter declares IllegalValueException, unlike the other getters here, and so it
      // carries an extra rethrow clause for it.
      return (HashMap)ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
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
  
  public Cluster getCluster() throws RemoteException
  {
    try {
      // This is the single-cluster counterpart of getAllClusters and goes through its own Method
      // and identifier as a separate round trip.
      return (Cluster)ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public CommKeyClassId getCommKeyClassId() throws RemoteException
  {
    try {
      // The Method for this operation and the next five comes from LogicObject rather than
      // GeneralLogicObject.
      return (CommKeyClassId)ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public CommKeyRefMap getCommKeyRefMap() throws RemoteException
  {
    try {
      return (CommKeyRefMap)ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public CommKey[] getCommKeys() throws RemoteException
  {
    try {
      // The result is cast to CommKey[] under the same array rule as getAllClusters.
      return (CommKey[])ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public int getConnectedVSwitchCounter() throws RemoteException
  {
    try {
      // Primitive results come back boxed, so the value is cast to Integer and unboxed with
      // intValue before returning.
      return ((Integer)ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L)).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getConnectedVSwitchesAsList() throws RemoteException
  {
    try {
      // This call and getConnectedVSwitchesList are separate remote calls, so calling both gives
      // two independent results, one as a List and one as an array.
      return (List)ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public VSwitch[] getConnectedVSwitchesList() throws RemoteException
  {
    try {
      return (VSwitch[])ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public VSwitch getInactiveVSwitch() throws RemoteException
  {
    try {
      // This shares its VSwitch result type with getActiveVswitch but has its own Method and
      // identifier.
      return (VSwitch)ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public VSwitch getParentVSwitch() throws RemoteException
  {
    try {
      // This is the only operation whose Method is taken from TableRow.
      return (VSwitch)ref.invoke(this, $method_getParentVSwitch_17, null, -1363429187521387568L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AlarmSeverity getPropagatedState() throws RemoteException
  {
    try {
      return (AlarmSeverity)ref.invoke(this, $method_getPropagatedState_18, null, 6908719442655560844L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Vector getPropagationStateDependent() throws RemoteException
  {
    try {
      // The result is cast to the raw Vector type, so element types are not checked here.
      return (Vector)ref.invoke(this, $method_getPropagationStateDependent_19, null, 5111976889589858180L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String hashKey() throws RemoteException
  {
    try {
      // This is the only operation looked up on RemoteObject; its result is cast to String.
      return (String)ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isInDeletionProcess() throws RemoteException
  {
    try {
      // The Boolean result is unboxed with booleanValue.
      return ((Boolean)ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException
  {
    try {
      // The spelling isParameterCodeExsist is the lookup string used in the initializer, so it
      // must stay identical to the interface method. The single ParameterCode argument is wrapped
      // in a one-element array.
      return ((Boolean)ref.invoke(this, $method_isParameterCodeExsist_22, new Object[] {$param_ParameterCode_1}, 4780407859101082L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isRedundant() throws RemoteException
  {
    try {
      // The result is unboxed from Boolean in the same way as isInDeletionProcess.
      return ((Boolean)ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public SrFuture refresh() throws RemoteException
  {
    try {
      // This is a no-argument call returning SrFuture, like deleteElement, but it declares no
      // application exception, so only runtime and remote failures pass through unwrapped.
      return (SrFuture)ref.invoke(this, $method_refresh_24, null, 5778113532951736463L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException
  {
    try {
      // The whole array is sent as one element of the argument list rather than spread across it.
      // A null array therefore travels as a single null argument.
      return (SrFuture)ref.invoke(this, $method_refreshFields_25, new Object[] {$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException
  {
    try {
      // This is a void operation, so the value returned by invoke is discarded. Normal return only
      // means the remote call finished without an exception.
      ref.invoke(this, $method_setAcknowledgeStateSeverity_26, new Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
