/*
 * Lets client code call an LUIdentifier's methods on a server through Java RMI as ordinary method
 * calls. Class initialization resolves one reflective Method per remote operation, and the
 * constructor receives the RemoteRef. After that, each public method packs its arguments into an
 * Object array, or passes null when it has none. It hands them to ref.invoke with its Method and
 * hash, then casts or unboxes the reply to its declared return type. Failures follow one pattern:
 * runtime exceptions, RemoteException and any checked exception the method declares leave
 * unchanged, while any other Exception is wrapped in UnexpectedException. The only per-instance
 * state is the inherited reference; everything else is static and fixed once the class has
 * initialized.
 */
package com.talbenor.nms.server.logic.physstorage;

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

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for a remote LUIdentifier. Every interface method is forwarded through the
 * inherited remote reference with a fixed Method object and method hash. No logic runs here, so
 * this class only has to keep its signatures, Method lookups and hashes in step with the
 * interfaces.
 */
public final class LUIdentifierImpl_Stub
    extends RemoteStub
  implements LUIdentifier, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
  /**
   * Stubs travel to clients in serialized form, so this value has to stay the same on both ends or
   * deserializing the stub fails.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Each Method is resolved once, in the static initializer, from the interface that declares it.
   * It is then shared by every call on every instance of this stub.
   */
  private static java.lang.reflect.Method changeElementWithCodeMethod;
  /**
   * Named apart from changeElementWithCodeMethod because both come from the one method name
   * changeElement and differ only in parameter types, so each needs its own field and its own
   * lookup.
   */
  private static java.lang.reflect.Method changeElementWithMapMethod;
  private static java.lang.reflect.Method checkAliasConsistencyBetweenVSwitchesMethod;
  private static java.lang.reflect.Method checkConsistencyBetweenVSwitchesMethod;
  private static java.lang.reflect.Method deleteElementMethod;
  private static java.lang.reflect.Method getActiveVswitchMethod;
  private static java.lang.reflect.Method getAlarmGeneratorMethod;
  private static java.lang.reflect.Method getAliasMethod;
  private static java.lang.reflect.Method getAllClustersMethod;
  private static java.lang.reflect.Method getClassIdMethod;
  private static java.lang.reflect.Method getClientParameterListMethod;
  private static java.lang.reflect.Method getClusterMethod;
  private static java.lang.reflect.Method getCommKeyClassIdMethod;
  private static java.lang.reflect.Method getCommKeyRefMapMethod;
  private static java.lang.reflect.Method getCommKeysMethod;
  private static java.lang.reflect.Method getConnectedVSwitchCounterMethod;
  private static java.lang.reflect.Method getConnectedVSwitchesAsListMethod;
  /**
   * Field names track the remote method names exactly, so getConnectedVSwitchesAsListMethod and
   * getConnectedVSwitchesListMethod are two distinct lookups for two distinct calls, not aliases
   * of one another.
   */
  private static java.lang.reflect.Method getConnectedVSwitchesListMethod;
  private static java.lang.reflect.Method getInactiveVSwitchMethod;
  private static java.lang.reflect.Method getPropagatedStateMethod;
  private static java.lang.reflect.Method getPropagationStateDependentMethod;
  private static java.lang.reflect.Method hashKeyMethod;
  private static java.lang.reflect.Method isInDeletionProcessMethod;
  /**
   * Keeps the remote method's spelling as it stands; the string in the initializer must spell it
   * the same way, since reflection matches method names character by character.
   */
  private static java.lang.reflect.Method isParameterCodeExsistMethod;
  private static java.lang.reflect.Method isRedundantMethod;
  private static java.lang.reflect.Method refreshMethod;
  private static java.lang.reflect.Method refreshFieldsMethod;
  private static java.lang.reflect.Method setAcknowledgeStateSeverityMethod;
  /**
   * Twenty-nine Method fields, one for each public forwarding method below. Adding a remote
   * operation means adding a field, a lookup in the initializer and a forwarding method with its
   * own hash, all kept consistent with the interface.
   */
  private static java.lang.reflect.Method synchronizeMethod;
  /**
   * Class caches filled lazily by the initializer expressions below, so each class is loaded at
   * most once even though it is named in many lookups.
   */
  static Class generalLogicObjectClass;
  /**
   * In this file only the static initializer reads or writes these caches. It runs once per class
   * loader under the JVM's class-initialization lock, so the null checks around them need no
   * further synchronization.
   */
  static Class clientParameterCodeClass;
  /**
   * Object is the declared second parameter type of changeElement(ClientParameterCode, Object), so
   * the lookup matches on that exact declared type, not on the runtime type of whatever value a
   * caller passes.
   */
  static Class objectClass;
  /**
   * Must be HashMap itself: getMethod matches declared parameter types exactly, so a lookup with
   * Map or a HashMap subclass here would find nothing and fail class initialization.
   */
  static Class hashMapClass;
  static Class generalAliasObjectClass;
  static Class logicObjectClass;
  static Class remoteObjectClass;
  static Class parameterCodeClass;
  /**
   * An array class is a different Class object from its element class, so ClientParameterCode[]
   * needs its own cache slot separate from clientParameterCodeClass.
   */
  static Class clientParameterCodeArrayClass;
  static Class alarmSeverityClass;
  static Class synchronizeableClass;
  
  /**
   * The JVM runs this block once, before the first constructor call or any static field use, so
   * every Method field is set before any forwarding method can run.
   */
  static
  {
    // A single missing method aborts initialization of the whole class. NoSuchMethodError is an
    // Error, so it is thrown as is, and any later use of this class in the same JVM fails with
    // NoClassDefFoundError.
    try
    {
      // The two changeElement overloads get separate Method objects. getMethod matches parameter
      // types exactly, so each type list here must equal the interface declaration.
      changeElementWithCodeMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
      // Reuses generalLogicObjectClass set by the previous line, so this ternary takes its first
      // branch and loadClass is not called again; the same holds for every later mention of a
      // class that is already cached.
      changeElementWithMapMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { hashMapClass != null ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap")) });
      // The alias methods are looked up on GeneralAliasObject, named only by string here, not on
      // the AliasObject this class implements.
      checkAliasConsistencyBetweenVSwitchesMethod = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]);
      // Lookups with no parameters pass a zero-length Class array, and getMethod then matches only
      // the no-argument method of that name. Each such lookup pairs with a forwarding method that
      // sends null as its argument list.
      checkConsistencyBetweenVSwitchesMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
      deleteElementMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
      // The string getActiveVswitch keeps its lowercase s, unlike getInactiveVSwitch below;
      // reflection is case-sensitive, so the spelling here must match the interface declaration
      // exactly.
      getActiveVswitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
      getAlarmGeneratorMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
      getAliasMethod = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]);
      getAllClustersMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
      getClassIdMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
      getClientParameterListMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
      getClusterMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
      // The comm-key and connected-vswitch methods are declared on LogicObject, so they are looked
      // up there rather than on GeneralLogicObject.
      getCommKeyClassIdMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
      getCommKeyRefMapMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
      getCommKeysMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
      getConnectedVSwitchCounterMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
      getConnectedVSwitchesAsListMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
      getConnectedVSwitchesListMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
      // Back on GeneralLogicObject after the LogicObject group. Each lookup names its own
      // declaring interface, so the order of these assignments only decides which line first loads
      // a given class.
      getInactiveVSwitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
      getPropagatedStateMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
      getPropagationStateDependentMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
      // hashKey is declared on RemoteObject, so that is where it is looked up.
      hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
      isInDeletionProcessMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
      // A method name written in a string is not checked by the compiler, so renaming
      // isParameterCodeExsist or changing its parameter in the interface still compiles and breaks
      // this class only when it is initialized.
      isParameterCodeExsistMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode")) });
      isRedundantMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
      refreshMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
      // Class.forName takes array types in binary form, "[L" + element class name + ";", which is
      // why ClientParameterCode[] is spelled this way.
      refreshFieldsMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
      // The parameter type must be AlarmSeverity exactly; a supertype or subtype in this array
      // would make getMethod throw NoSuchMethodException and abort initialization of the class.
      setAcknowledgeStateSeverityMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")) });
      // synchronize is declared on Synchronizeable, so that is where it is looked up.
      synchronizeMethod = (synchronizeableClass != null ? synchronizeableClass : (synchronizeableClass = loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]);
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // The NoSuchMethodException is dropped, not chained, so the message does not say which
      // lookup failed; finding it means comparing each name and type list here against the
      // declaring interfaces.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * RemoteStub stores this reference in the inherited ref field that every method below invokes
   * through.
   */
  public LUIdentifierImpl_Stub(RemoteRef paramRemoteRef)
  {
    super(paramRemoteRef);
  }
  
  /**
   * Remote call taking a code and a value. IllegalValueException raised remotely reaches the
   * caller unchanged.
   */
  public SrFuture changeElement(ClientParameterCode paramClientParameterCode, Object paramObject)
    throws IllegalValueException, RemoteException
  {
    // The cast also sits inside the try, so a reply of the wrong type raises ClassCastException,
    // which the first handler rethrows unchanged instead of wrapping.
    try
    {
      // Arguments go in declaration order. The long is the method hash used on the server side to
      // pick the method, so it has to change together with this method's signature.
      Object result = this.ref.invoke(this, changeElementWithCodeMethod, new Object[] { paramClientParameterCode, paramObject }, 1293501357212466646L);
      // A null result passes the cast and is returned as null.
      return (SrFuture)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      // This handler must precede the final catch of Exception. Unchecked exceptions are
      // Exceptions too, and without it they would reach the last handler and come out wrapped in
      // UnexpectedException.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      // RemoteException is a checked Exception as well, so it needs its own handler ahead of the
      // final one to reach the caller under its declared type.
      throw localRemoteException;
    }
    catch (IllegalValueException localIllegalValueException)
    {
      throw localIllegalValueException;
    }
    catch (Exception localException)
    {
      // ref.invoke is declared to throw Exception, so this last handler keeps the method within
      // its throws clause. Errors are not Exceptions, so they pass through without being caught.
      // The caught exception becomes the cause of the UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Map-based overload. Java picks the overload at compile time from the argument's static type,
   * and the separate hash selects the matching method remotely.
   */
  public SrFuture changeElement(HashMap paramHashMap)
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, changeElementWithMapMethod, new Object[] { paramHashMap }, 6338657612982642964L);
      return (SrFuture)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (IllegalValueException localIllegalValueException)
    {
      throw localIllegalValueException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public String[] checkAliasConsistencyBetweenVSwitches()
    throws RemoteException
  {
    // This method declares only RemoteException, so its handlers are runtime, remote and the
    // wrapper; a checked exception of any other type, IllegalValueException included, ends up
    // wrapped.
    try
    {
      // No-argument calls pass null rather than an empty array as the argument list.
      Object result = this.ref.invoke(this, checkAliasConsistencyBetweenVSwitchesMethod, null, 7854334631817989789L);
      // Arrays are cast by their runtime type: a reply created as an Object[] fails here with
      // ClassCastException even when every element is a String.
      return (String[])result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public HashMap checkConsistencyBetweenVSwitches()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null, 3115589605696290764L);
      // The raw HashMap is cast without any check on its keys or values, so an element of an
      // unexpected type only shows up where the caller reads the map.
      return (HashMap)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Turns ClassNotFoundException into an unchecked error so it can be called inside the static
   * initializer expressions. Only the message is carried over, not the original exception.
   */
  static Class loadClass(String paramString)
  {
    try
    {
      // Class.forName with one argument loads through the class loader that defined this stub and
      // initializes the named class. For the array name it resolves the element class and returns
      // the matching array class.
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // The try around the lookups only catches NoSuchMethodException, so this Error bypasses that
      // handler and leaves the static initializer directly.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  
  /**
   * Like changeElement, lets IllegalValueException through unchanged; every other checked
   * exception becomes UnexpectedException.
   */
  public SrFuture deleteElement()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
      return (SrFuture)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (IllegalValueException localIllegalValueException)
    {
      throw localIllegalValueException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public VSwitch getActiveVswitch()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
      return (VSwitch)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public AlarmGenerator getAlarmGenerator()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
      return (AlarmGenerator)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public String getAlias()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAliasMethod, null, 4656532785810303280L);
      return (java.lang.String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public Cluster[] getAllClusters()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
      // The cast passes for a Cluster[] or an array whose component type is a Cluster subtype. Any
      // other array type throws ClassCastException, which leaves through the runtime handler.
      return (Cluster[])result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public ClassID getClassId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getClassIdMethod, null, -647321904742679923L);
      return (ClassID)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * One of the getters that declares IllegalValueException, so it gets its own pass-through
   * handler below.
   */
  public HashMap getClientParameterList()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
      return (HashMap)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (IllegalValueException localIllegalValueException)
    {
      // Placed after RemoteException and before Exception, so it matches before the wrapper does;
      // the compiler rejects a handler for a subclass placed after its superclass as unreachable.
      throw localIllegalValueException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public Cluster getCluster()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
      return (Cluster)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public CommKeyClassId getCommKeyClassId()
    throws RemoteException
  {
    try
    {
      // CommKeyClassId is a different return type from the ClassID that getClassId yields; the two
      // are separate remote calls with separate Methods and hashes.
      Object result = this.ref.invoke(this, getCommKeyClassIdMethod, null, -2914857323018574173L);
      return (CommKeyClassId)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public CommKeyRefMap getCommKeyRefMap()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getCommKeyRefMapMethod, null, 7407624565848999204L);
      return (CommKeyRefMap)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public CommKey[] getCommKeys()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getCommKeysMethod, null, 3895225564601034616L);
      // CommKey[] follows the same array-cast rule as getAllClusters: the reply's runtime
      // component type must be CommKey or a subtype.
      return (CommKey[])result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public int getConnectedVSwitchCounter()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getConnectedVSwitchCounterMethod, null, 8371012995316967356L);
      // Primitive results arrive boxed. A null result makes the unboxing throw
      // NullPointerException, which leaves through the RuntimeException handler unchanged.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Returns a List, while getConnectedVSwitchesList returns an array. They are separate remote
   * methods with separate hashes and are not interchangeable.
   */
  public List getConnectedVSwitchesAsList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getConnectedVSwitchesAsListMethod, null, -731690517278719941L);
      // Raw List, like the raw HashMap results: its elements are not checked here, so callers that
      // cast them find a type mismatch only on access.
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public VSwitch[] getConnectedVSwitchesList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getConnectedVSwitchesListMethod, null, -5112930532163731920L);
      return (VSwitch[])result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public VSwitch getInactiveVSwitch()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
      return (VSwitch)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public AlarmSeverity getPropagatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
      return (AlarmSeverity)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public Vector getPropagationStateDependent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
      // Raw Vector, cast as a whole; as with the map and list results, the element type is not
      // checked by this stub.
      return (Vector)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public String hashKey()
    throws RemoteException
  {
    try
    {
      // hashKey is a remote round trip. The hashCode and equals that this class inherits through
      // RemoteStub from java.rmi.server.RemoteObject are answered locally from the reference
      // instead.
      Object result = this.ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
      return (java.lang.String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public boolean isInDeletionProcess()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L);
      // Same boxing rule as getConnectedVSwitchCounter: a null result becomes a
      // NullPointerException.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * The argument is passed as a one-element array matching the single ParameterCode parameter
   * looked up above.
   */
  public boolean isParameterCodeExsist(ParameterCode paramParameterCode)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isParameterCodeExsistMethod, new Object[] { paramParameterCode }, 4780407859101082L);
      // A reply of Boolean.TRUE or Boolean.FALSE unboxes to true or false; a reply of another type
      // throws ClassCastException, and a null reply throws NullPointerException, both through the
      // runtime handler.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public boolean isRedundant()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public SrFuture refresh()
    throws RemoteException
  {
    try
    {
      // refresh declares no IllegalValueException, so a checked exception of that type reaching
      // this call is wrapped in UnexpectedException by the last handler.
      Object result = this.ref.invoke(this, refreshMethod, null, 5778113532951736463L);
      return (SrFuture)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * The whole array is sent as a single argument, so it is wrapped in an outer Object[] of length
   * one.
   */
  public SrFuture refreshFields(ClientParameterCode[] paramArrayOfClientParameterCode)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, refreshFieldsMethod, new Object[] { paramArrayOfClientParameterCode }, 1208326277942130683L);
      return (SrFuture)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public void setAcknowledgeStateSeverity(AlarmSeverity paramAlarmSeverity)
    throws RemoteException
  {
    try
    {
      // The returned value is ignored. The call still completes remotely before returning, and
      // remote failures surface as exceptions.
      this.ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[] { paramAlarmSeverity }, 8174725445783303444L);
    }
    catch (RuntimeException localRuntimeException)
    {
      // Although nothing is returned, invoke can fail in the same ways as in the other methods, so
      // the void call keeps the same handler order.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  public int synchronize()
    throws IllegalValueException, RemoteException
  {
    try
    {
      // Result arrives as a boxed Integer, so a null reply fails the same way as in
      // getConnectedVSwitchCounter.
      Object result = this.ref.invoke(this, synchronizeMethod, null, 1447625439601802839L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (IllegalValueException localIllegalValueException)
    {
      // IllegalValueException is declared here too, so it is rethrown as is rather than wrapped.
      throw localIllegalValueException;
    }
    catch (Exception localException)
    {
      // Anything reaching here is a checked exception that synchronize does not declare, so it is
      // wrapped with the original kept as the cause.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
