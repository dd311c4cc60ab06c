/*
 * Acts as the client-side proxy for a remote attached RAID object over Java RMI. Each remote
 * method packs its arguments into an Object array, or passes null when there are none, and hands
 * them to the inherited RemoteRef together with a cached Method handle and a per-method long. It
 * then casts or unboxes the reply. The static initializer must finish before any call can run,
 * because it resolves every Method handle through the shared Class caches and loadClass, and a
 * missing class or method stops the class from initializing. The only instance state is the
 * RemoteRef given to the constructor, which all calls share. Each remote method rethrows
 * RuntimeException, RemoteException and any declared checked exception unchanged, and wraps any
 * other checked exception in UnexpectedException.
 */
package com.talbenor.nms.server.logic.raid;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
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

/**
 * Client-side proxy for a remote AttachedRaid. Every call goes through the RemoteRef, and each
 * reply is cast to the declared return type.
 */
public final class AttachedRaidImpl_Stub extends RemoteStub implements AttachedRaid, LogicObject, GeneralLogicObject, RemoteObject
{
  /**
   * Stubs are serialized between client and server, so both sides must agree on this value or
   * deserializing the stub fails.
   */
  private static final long serialVersionUID = 2L;
  
  /**
   * One handle per remote method, each set once by the static block. The numeric suffix only keeps
   * the two changeElement overloads and the rest distinct.
   */
  private static Method $method_changeElement_0;
  
  /**
   * Resolved with HashMap as its only parameter type, so it matches only the one-argument
   * changeElement.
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
  
  /**
   * This handle and the five after it are taken from LogicObject. hashKey comes from the project's
   * RemoteObject interface. Every other handle comes from GeneralLogicObject.
   */
  private static Method $method_getCommKeyClassId_10;
  
  private static Method $method_getCommKeyRefMap_11;
  
  private static Method $method_getCommKeys_12;
  
  private static Method $method_getConnectedVSwitchCounter_13;
  
  private static Method $method_getConnectedVSwitchesAsList_14;
  
  private static Method $method_getConnectedVSwitchesList_15;
  
  private static Method $method_getInactiveVSwitch_16;
  
  private static Method $method_getPropagatedState_17;
  
  private static Method $method_getPropagationStateDependent_18;
  
  private static Method $method_hashKey_19;
  
  private static Method $method_isInDeletionProcess_20;
  
  private static Method $method_isParameterCodeExsist_21;
  
  private static Method $method_isRedundant_22;
  
  private static Method $method_refresh_23;
  
  private static Method $method_refreshFields_24;
  
  private static Method $method_setAcknowledgeStateSeverity_25;
  
  /**
   * Shared Class caches for the lookups in the static block. Each stays null until the first
   * lookup that needs it.
   */
  static Class generalLogicObjectClass;
  
  /**
   * Apart from generalLogicObjectClass and logicObjectClass, which serve many lookups, each of
   * these caches is read by exactly one lookup, so its null check only matters once.
   */
  static Class clientParameterCodeClass;
  
  static Class objectClass;
  
  static Class hashMapClass;
  
  static Class logicObjectClass;
  
  /**
   * Holds the project's RemoteObject interface, which is a different type from the
   * java.rmi.server.RemoteObject class that RemoteStub extends.
   */
  static Class remoteObjectClass;
  
  static Class parameterCodeClass;
  
  /**
   * Holds the array class ClientParameterCode[], not the element class cached above it.
   */
  static Class clientParameterCodeArrayClass;
  
  static Class alarmSeverityClass;
  
  /**
   * Runs once per class load. All 26 Method handles must resolve, or the stub class cannot be used
   * at all.
   */
  static 
  {
    // Only NoSuchMethodException is caught here. A NoClassDefFoundError from loadClass escapes
    // unchanged, and an unchecked exception such as SecurityException from getMethod would surface
    // as ExceptionInInitializerError.
    try
    {
      // Each Class cache is filled on first need and reused by the later lookups in this block.
      // The Method is looked up on the interface that declares it, not on AttachedRaid.
      $method_changeElement_0 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (Class[])new Class[] { clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
      
      // getMethod matches declared parameter types exactly, so the interface must declare this
      // overload with HashMap itself; a parameter declared as Map would not be found.
      $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (Class[])new Class[] { hashMapClass != null ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap")) });
      
      // An empty Class array selects the overload that takes no arguments.
      $method_checkConsistencyBetweenVSwitches_2 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
      
      $method_deleteElement_3 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
      
      $method_getActiveVswitch_4 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
      
      $method_getAlarmGenerator_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
      
      $method_getAllClusters_6 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
      
      $method_getClassId_7 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
      
      $method_getClientParameterList_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
      
      $method_getCluster_9 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
      
      // Looked up on LogicObject, so if this method moved to another interface, getMethod here
      // would throw NoSuchMethodException and stop initialization.
      $method_getCommKeyClassId_10 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
      
      $method_getCommKeyRefMap_11 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
      
      $method_getCommKeys_12 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
      
      $method_getConnectedVSwitchCounter_13 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
      
      $method_getConnectedVSwitchesAsList_14 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
      
      $method_getConnectedVSwitchesList_15 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
      
      $method_getInactiveVSwitch_16 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
      
      $method_getPropagatedState_17 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
      
      $method_getPropagationStateDependent_18 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
      
      // The only lookup that uses remoteObjectClass.
      $method_hashKey_19 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
      
      $method_isInDeletionProcess_20 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
      
      // The name is kept exactly as the interface spells it, since getMethod matches names
      // character for character.
      $method_isParameterCodeExsist_21 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", (Class[])new Class[] { parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode")) });
      
      $method_isRedundant_22 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
      
      $method_refresh_23 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
      
      // Class.forName needs the JVM binary name for an array type, hence the "[L...;" form for
      // ClientParameterCode[].
      $method_refreshFields_24 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", (Class[])new Class[] { clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
      
      // This is the last handle. Once it is set, every Method field that the methods below read is
      // non-null.
      $method_setAcknowledgeStateSeverity_25 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", (Class[])new Class[] { alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")) });
    }
    catch (NoSuchMethodException e)
    {
      // An Error thrown from a static initializer propagates as is. A missing interface method
      // therefore fails the first use of the stub, and any later use of the class gets
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * The ref carries the connection to the server object, and every method below invokes through
   * it.
   */
  public AttachedRaidImpl_Stub(RemoteRef $ref)
  {
    // RemoteStub's constructor stores the ref in the inherited protected field ref, which each
    // method below reads as this.ref.
    super($ref);
  }
  
  /**
   * Sends a parameter code and a value to the server and returns whatever SrFuture comes back. A
   * reply of another type fails the cast with ClassCastException.
   */
  public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws IllegalValueException, RemoteException
  {
    try
    {
      // The long argument identifies this exact method signature to the server, which dispatches
      // on it. It must match the server's value for changeElement(ClientParameterCode, Object), so
      // changing the signature without changing this value makes the call fail remotely.
      Object $result = this.ref.invoke(this, $method_changeElement_0, new Object[] { $param_ClientParameterCode_1, $param_Object_2 }, 1293501357212466646L);
      // A null reply casts to null without error, so callers may receive null.
      return (SrFuture)$result;
    }
    catch (RuntimeException e)
    {
      // RuntimeException is caught first so unchecked failures, including a failed cast above,
      // reach the caller unchanged instead of being wrapped by the last clause.
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException is a checked IOException, so without its own clause it would fall into the
      // Exception handler and be wrapped in UnexpectedException.
      throw e;
    }
    catch (IllegalValueException e)
    {
      // Because this clause follows the RuntimeException and RemoteException ones, the language
      // requires IllegalValueException to be a subtype of neither, or the code would not compile.
      throw e;
    }
    catch (Exception e)
    {
      // UnexpectedException is itself a RemoteException, so an undeclared checked exception still
      // reaches callers as a type the throws clause allows, with the original kept as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same flow as the two-argument overload, with the whole map sent as the single argument.
   */
  public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException
  {
    try
    {
      // Only its own Method and its own hash tell this overload apart from the two-argument one.
      // Keeping each pair matched is what sends a HashMap call to the right server method.
      Object $result = this.ref.invoke(this, $method_changeElement_1, new Object[] { $param_HashMap_1 }, 6338657612982642964L);
      return (SrFuture)$result;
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
   * Declares only RemoteException, so an IllegalValueException arriving from the server would be
   * wrapped in UnexpectedException rather than rethrown.
   */
  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException
  {
    try
    {
      // No-argument methods pass null instead of an empty argument array.
      Object $result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
      // The cast needs a HashMap or a subclass of it; any other Map type from the server would
      // throw ClassCastException.
      return (HashMap)$result;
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
   * Turns a missing class into an unchecked error so it can be called inside the static
   * initializer's field expressions. A missing class then aborts stub initialization the same way
   * a missing method does.
   */
  static Class loadClass(String $className)
  {
    try
    {
      // The one-argument Class.forName uses the loader that defined this stub class, so every
      // named type must be visible to that loader.
      return Class.forName($className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message is carried over into the error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Like getClientParameterList, this no-argument call passes IllegalValueException through
   * unchanged.
   */
  public SrFuture deleteElement() throws IllegalValueException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
      return (SrFuture)$result;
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
   * Returns whatever the server sends for the active VSwitch; the cast accepts null.
   */
  public VSwitch getActiveVswitch() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
      return (VSwitch)$result;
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
   * The returned AlarmGenerator is whatever the reply holds; this stub does not inspect it.
   */
  public AlarmGenerator getAlarmGenerator() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
      return (AlarmGenerator)$result;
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
   * An array cast checks the array's runtime type, so the server must return a Cluster[] or a
   * subtype array. An Object[] that happens to hold clusters would still fail.
   */
  public Cluster[] getAllClusters() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
      return (Cluster[])$result;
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
  
  public ClassID getClassId() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
      return (ClassID)$result;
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
   * Unlike checkConsistencyBetweenVSwitches, this HashMap-returning call declares
   * IllegalValueException and rethrows it unwrapped.
   */
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
      return (HashMap)$result;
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
  
  public Cluster getCluster() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
      return (Cluster)$result;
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
   * This call and the next five use handles taken from LogicObject; the invoke path is otherwise
   * identical.
   */
  public CommKeyClassId getCommKeyClassId() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
      return (CommKeyClassId)$result;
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
   * Returns whatever CommKeyRefMap the server sends; the stub stores nothing from the reply.
   */
  public CommKeyRefMap getCommKeyRefMap() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
      return (CommKeyRefMap)$result;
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
   * Same array-cast rule as getAllClusters: the reply must be a CommKey[].
   */
  public CommKey[] getCommKeys() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
      return (CommKey[])$result;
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
   * Returns a primitive int, so the caller can never receive null.
   */
  public int getConnectedVSwitchCounter() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
      // The reply arrives boxed. A null reply would throw NullPointerException here, which the
      // first handler rethrows unwrapped.
      return ((Integer)$result).intValue();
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
   * Returns a List. The next method is a separate remote call, with its own handle and hash, that
   * returns an array.
   */
  public List getConnectedVSwitchesAsList() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
      return (List)$result;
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
   * Despite the name, the reply is cast to VSwitch[], not to a List.
   */
  public VSwitch[] getConnectedVSwitchesList() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
      return (VSwitch[])$result;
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
   * Spelled VSwitch here and Vswitch in getActiveVswitch, and getMethod matched each spelling
   * exactly, so renaming either in the interface breaks stub initialization.
   */
  public VSwitch getInactiveVSwitch() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
      return (VSwitch)$result;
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
   * The reply must be an AlarmSeverity, the same type that setAcknowledgeStateSeverity sends.
   */
  public AlarmSeverity getPropagatedState() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getPropagatedState_17, null, 6908719442655560844L);
      return (AlarmSeverity)$result;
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
   * Cast to Vector, so a reply that is any other List implementation fails the cast.
   */
  public Vector getPropagationStateDependent() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_getPropagationStateDependent_18, null, 5111976889589858180L);
      return (Vector)$result;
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
   * Goes to the server like every other call, so the key is fetched remotely rather than computed
   * from the stub.
   */
  public String hashKey() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_hashKey_19, null, 875499086182497564L);
      return (String)$result;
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
  
  public boolean isInDeletionProcess() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_isInDeletionProcess_20, null, -305414752302810038L);
      // The server's boolean comes back as a Boolean and is unboxed here, with the same null
      // behaviour as the counter.
      return ((Boolean)$result).booleanValue();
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
   * Sends one ParameterCode and unboxes the Boolean reply.
   */
  public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_isParameterCodeExsist_21, new Object[] { $param_ParameterCode_1 }, 4780407859101082L);
      return ((Boolean)$result).booleanValue();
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
  
  public boolean isRedundant() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_isRedundant_22, null, 6689983509445842894L);
      return ((Boolean)$result).booleanValue();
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
   * Like refreshFields, this returns the SrFuture from the reply and calls nothing on it.
   */
  public SrFuture refresh() throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_refresh_23, null, 5778113532951736463L);
      return (SrFuture)$result;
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
   * The whole array goes in as one element of the argument array, so the server receives a single
   * ClientParameterCode[] argument, not one argument per code.
   */
  public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, $method_refreshFields_24, new Object[] { $param_arrayOf_ClientParameterCode_1 }, 1208326277942130683L);
      return (SrFuture)$result;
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
  
  public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException
  {
    try
    {
      // The reply is ignored because the method is void, but server errors still arrive as
      // exceptions.
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_25, new Object[] { $param_AlarmSeverity_1 }, 8174725445783303444L);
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
}
