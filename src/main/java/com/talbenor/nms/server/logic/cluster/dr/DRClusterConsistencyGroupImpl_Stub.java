/*
 * Presents a remote consistency group to client code as an ordinary local object that implements
 * its interfaces. When the class loads, it resolves one reflected Method per remote operation into
 * static final fields, which every stub instance shares read-only. Each operation packs its
 * arguments and passes them to the RemoteRef held by RemoteStub, together with that Method and a
 * fixed hash. It then turns the returned Object back into the declared type by a cast or by
 * unboxing. Failures are sorted on the way out: runtime and declared exceptions pass through as
 * they are, and any other checked exception is wrapped, so no method breaks its throws clause.
 */
package com.talbenor.nms.server.logic.cluster.dr;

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
import com.talbenor.nms.server.util.ParameterList;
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
 * Client-side proxy for a remote consistency group. Every method forwards to the object behind ref
 * and returns its result, so each call costs a network round trip and can fail with
 * RemoteException. Methods come from several interfaces, and each one needs a matching Method
 * field, lookup and hash below.
 */
public final class DRClusterConsistencyGroupImpl_Stub extends RemoteStub implements DRClusterConsistencyGroup, AliasObject, DRClusterAbstractConsistencyGroup, DRClusterActivate, DRClusterLogicObject, Synchronizeable, LogicObject, GeneralLogicObject, RemoteObject {
  /**
   * Stubs travel to clients in serialized form, so this value must match on both sides. If it
   * differs, deserialization fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Each field holds the reflected interface Method for one remote operation and is handed to
   * invoke on every call. They are static and final, so every stub shares them and the static
   * block below assigns each exactly once.
   */
  private static final Method changeElementByCodeMethod;
  /**
   * Two fields exist for the single name changeElement because each overload is a separate Method
   * with its own hash. The ByCode and ByMap suffixes only tell them apart inside this class.
   */
  private static final Method changeElementByMapMethod;
  private static final Method checkAliasConsistencyBetweenVSwitchesMethod;
  private static final Method checkConsistencyBetweenVSwitchesMethod;
  private static final Method deleteElementMethod;
  private static final Method getActiveVswitchMethod;
  private static final Method getAlarmGeneratorMethod;
  private static final Method getAliasMethod;
  private static final Method getAllClustersMethod;
  private static final Method getClassIdMethod;
  private static final Method getClientParameterListMethod;
  private static final Method getClusterMethod;
  private static final Method getCommKeyClassIdMethod;
  private static final Method getCommKeyRefMapMethod;
  private static final Method getCommKeysMethod;
  private static final Method getConnectedVSwitchCounterMethod;
  private static final Method getConnectedVSwitchesAsListMethod;
  private static final Method getConnectedVSwitchesListMethod;
  private static final Method getInactiveVSwitchMethod;
  private static final Method getPropagatedStateMethod;
  private static final Method getPropagationStateDependentMethod;
  private static final Method hashKeyMethod;
  private static final Method isInDeletionProcessMethod;
  private static final Method isParameterCodeExsistMethod;
  private static final Method isRedundantMethod;
  private static final Method refreshMethod;
  private static final Method refreshFieldsMethod;
  private static final Method setAcknowledgeStateSeverityMethod;
  private static final Method synchronizeMethod;
  private static final Method validAndActivateMethod;

  static {
    // The lookups run in field order inside one try, so the first missing method stops all later
    // ones. Java's definite-assignment rule accepts the final fields here only because the catch
    // below always throws.
    try {
      // getMethod matches parameter types exactly, so Object.class must stay Object.class here. A
      // narrower class such as String would find no method and fail class initialization.
      changeElementByCodeMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("changeElement", new Class[] {com.talbenor.nms.server.logic.ClientParameterCode.class, Object.class});
      changeElementByMapMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("changeElement", new Class[] {HashMap.class});
      // This lookup and getAlias are resolved on GeneralAliasObject rather than on a type named in
      // the implements list. getMethod on an interface finds public methods it declares or
      // inherits, so the class literal must name an interface where the method is visible.
      checkAliasConsistencyBetweenVSwitchesMethod = com.talbenor.nms.server.logic.GeneralAliasObject.class.getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] {});
      checkConsistencyBetweenVSwitchesMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
      deleteElementMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("deleteElement", new Class[] {});
      // The name string is compared case-sensitively, so getActiveVswitch here and
      // getInactiveVSwitch below must each keep the exact spelling their interface declares.
      // Renaming one there without changing it here breaks class initialization.
      getActiveVswitchMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("getActiveVswitch", new Class[] {});
      getAlarmGeneratorMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("getAlarmGenerator", new Class[] {});
      getAliasMethod = com.talbenor.nms.server.logic.GeneralAliasObject.class.getMethod("getAlias", new Class[] {});
      getAllClustersMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("getAllClusters", new Class[] {});
      getClassIdMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("getClassId", new Class[] {});
      getClientParameterListMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("getClientParameterList", new Class[] {});
      getClusterMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("getCluster", new Class[] {});
      // getCommKeyClassId through getConnectedVSwitchesList are resolved on LogicObject, not
      // GeneralLogicObject. If a method moves to another interface, its class literal here has to
      // follow, or getMethod throws.
      getCommKeyClassIdMethod = com.talbenor.nms.server.logic.LogicObject.class.getMethod("getCommKeyClassId", new Class[] {});
      getCommKeyRefMapMethod = com.talbenor.nms.server.logic.LogicObject.class.getMethod("getCommKeyRefMap", new Class[] {});
      getCommKeysMethod = com.talbenor.nms.server.logic.LogicObject.class.getMethod("getCommKeys", new Class[] {});
      getConnectedVSwitchCounterMethod = com.talbenor.nms.server.logic.LogicObject.class.getMethod("getConnectedVSwitchCounter", new Class[] {});
      getConnectedVSwitchesAsListMethod = com.talbenor.nms.server.logic.LogicObject.class.getMethod("getConnectedVSwitchesAsList", new Class[] {});
      getConnectedVSwitchesListMethod = com.talbenor.nms.server.logic.LogicObject.class.getMethod("getConnectedVSwitchesList", new Class[] {});
      getInactiveVSwitchMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("getInactiveVSwitch", new Class[] {});
      getPropagatedStateMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("getPropagatedState", new Class[] {});
      getPropagationStateDependentMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("getPropagationStateDependent", new Class[] {});
      // hashKey comes from the application's own RemoteObject type. The stub's local hashCode and
      // equals are different: they come from java.rmi.server.RemoteObject through RemoteStub, and
      // they never reach the server.
      hashKeyMethod = com.talbenor.nms.server.RemoteObject.class.getMethod("hashKey", new Class[] {});
      isInDeletionProcessMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("isInDeletionProcess", new Class[] {});
      // The name is matched character for character against the interface declaration, so it must
      // be written here exactly as it appears there.
      isParameterCodeExsistMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("isParameterCodeExsist", new Class[] {ParameterCode.class});
      isRedundantMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("isRedundant", new Class[] {});
      refreshMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("refresh", new Class[] {});
      // ClientParameterCode[].class is the array class itself, which matches a method whose single
      // parameter is an array of codes.
      refreshFieldsMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("refreshFields", new Class[] {ClientParameterCode[].class});
      setAcknowledgeStateSeverityMethod = com.talbenor.nms.server.logic.GeneralLogicObject.class.getMethod("setAcknowledgeStateSeverity", new Class[] {AlarmSeverity.class});
      synchronizeMethod = com.talbenor.nms.server.logic.Synchronizeable.class.getMethod("synchronize", new Class[] {});
      // synchronize is the only operation resolved on Synchronizeable, and validAndActivate the
      // only one resolved on DRClusterLogicObject. Each lookup names the interface that declares
      // the method.
      validAndActivateMethod = com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject.class.getMethod("validAndActivate", new Class[] {ParameterList.class});
    } catch (NoSuchMethodException noSuchMethodException) {
      // A static initializer cannot throw a checked exception, so a missing method becomes an
      // Error here. The class then fails to initialize, and every later use of the stub fails
      // instead of any single call.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }

  /**
   * The ref is kept by RemoteStub and carries every call below. The stub has no state of its own.
   */
  public DRClusterConsistencyGroupImpl_Stub(RemoteRef ref) { super(ref); }

  /**
   * Sends code and value to the server's changeElement and returns the SrFuture it answers with.
   * IllegalValueException is let through unchanged, so callers can catch it directly instead of
   * unwrapping an UnexpectedException.
   */
  public SrFuture changeElement(ClientParameterCode code, Object value)
    throws IllegalValueException, RemoteException {
    // RemoteRef.invoke is declared to throw Exception, so the try must cover every checked type.
    // The catch clauses below narrow that back to what this method declares.
    try {
      // The long is the RMI method hash that the server dispatches on. It identifies this exact
      // overload by name and parameter types, so it must match the server's interface. The Object
      // value is marshalled, so it must be serializable or a remote object, or the call fails with
      // a RemoteException before reaching the server.
      Object object = this.ref.invoke(this, changeElementByCodeMethod, new Object[] { code, value }, 1293501357212466646L);
      // A null reply casts without error and is returned as null. Only a non-null object of
      // another type throws ClassCastException.
      return (SrFuture)object;
    } catch (RuntimeException runtimeException) {
      // RuntimeException is caught first so the general Exception clause cannot wrap it. This
      // includes unchecked exceptions the server's method threw, which RMI carries back as the
      // same class.
      throw runtimeException;
    } catch (RemoteException remoteException) {
      // RemoteException is a checked subclass of Exception, so it needs its own clause ahead of
      // the catch-all to reach the caller with its original type.
      throw remoteException;
    } catch (IllegalValueException illegalValueException) {
      // Java rejects a subclass catch placed after its superclass, so these specific clauses must
      // stay above catch Exception.
      throw illegalValueException;
    } catch (Exception exception) {
      // UnexpectedException extends RemoteException, so wrapping satisfies the throws clause, and
      // the original exception stays reachable through getCause.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The map travels to the server as one serialized argument. The server works on its own copy, so
   * anything it changes there does not show up in the caller's map.
   */
  public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
     try{
      // This overload has its own Method and hash, so the server tells it apart from
      // changeElement(ClientParameterCode, Object) even though both share a name.
      Object object = this.ref.invoke(this, changeElementByMapMethod, new Object[] { map }, 6338657612982642964L);
      return (SrFuture)object;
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
   * Asks the remote group to compare aliases across its vswitches and returns the array decoded
   * from the reply. A null or empty array passes through unchanged.
   */
  public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
    try {
      // No-argument calls pass null rather than an argument array. The method takes no parameters,
      // so there is nothing to marshal.
      Object object = this.ref.invoke(this, checkAliasConsistencyBetweenVSwitchesMethod, null, 7854334631817989789L);
      // The cast trusts the server to return a String array. A different type throws
      // ClassCastException to the caller.
      return (String[])object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      // Only checked exceptions other than RemoteException can reach this clause, since this
      // method declares nothing else.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Returns the HashMap the server builds. The caller gets a deserialized copy, so editing it
   * changes nothing on the server.
   */
  public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
    try {
      // This call sends null arguments like checkAliasConsistencyBetweenVSwitches, and only the
      // hash separates the two. If the two hashes were swapped, the server would run the other
      // method.
      Object object = this.ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null, 3115589605696290764L);
      return (HashMap)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The IllegalValueException declared here is passed through below. Other checked failures from
   * the server are wrapped like everywhere else.
   */
  public SrFuture deleteElement() throws IllegalValueException, RemoteException { try{
      // No argument is sent. The hash and the remote object identity inside ref are all that tell
      // the server what to delete.
      Object object = this.ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
      return (SrFuture)object;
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
   * The active and inactive vswitches are fetched by separate remote calls, so a pair of results
   * may reflect two different moments on the server.
   */
  public VSwitch getActiveVswitch() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
      // A null reply is returned as null, because casting null to VSwitch never fails.
      return (VSwitch)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public AlarmGenerator getAlarmGenerator() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
      // In RMI, an exported remote object comes back as a stub and any other serializable object
      // as a copy. The cast checks only the type, not which of these arrived.
      return (AlarmGenerator)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public String getAlias() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getAliasMethod, null, 4656532785810303280L);
      return (String)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Returns every cluster the server lists. getCluster below fetches a single Cluster through its
   * own round trip.
   */
  public Cluster[] getAllClusters() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
      // The cast trusts the server to return a Cluster array. A mismatch throws
      // ClassCastException.
      return (Cluster[])object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public ClassID getClassId() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getClassIdMethod, null, -647321904742679923L);
      // ClassID is unmarshalled from the reply, so the class must be loadable on the client or the
      // call fails before the cast.
      return (ClassID)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * Unlike most getters here, this one declares IllegalValueException, so the catch list below
   * includes it to keep it from being wrapped.
   */
  public HashMap getClientParameterList() throws IllegalValueException, RemoteException { try{
      Object object = this.ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
      // The raw HashMap carries no key or value types, so callers cast the entries themselves.
      return (HashMap)object;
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
   * The result is read fresh from the server on each call, since the stub caches nothing.
   */
  public Cluster getCluster() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
      return (Cluster)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * getCommKeyClassId, getCommKeyRefMap and getCommKeys each make their own round trip. A caller
   * that needs all three gets them from separate moments of server state.
   */
  public CommKeyClassId getCommKeyClassId() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getCommKeyClassIdMethod, null, -2914857323018574173L);
      return (CommKeyClassId)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getCommKeyRefMapMethod, null, 7407624565848999204L);
      return (CommKeyRefMap)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public CommKey[] getCommKeys() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getCommKeysMethod, null, 3895225564601034616L);
      // Array casts check the runtime array type, not its elements. An Object[] that holds only
      // CommKey values still throws ClassCastException here.
      return (CommKey[])object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public int getConnectedVSwitchCounter() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getConnectedVSwitchCounterMethod, null, 8371012995316967356L);
      // The int result comes back boxed as Integer. A null or non-Integer result throws
      // NullPointerException or ClassCastException, which reach the caller unchanged through the
      // RuntimeException clause.
      return ((Integer)object).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The raw List has no element type, and the object decoded from the reply is returned without
   * being copied into another List.
   */
  public List getConnectedVSwitchesAsList() throws RemoteException { try{
      Object object = this.ref.invoke(this, getConnectedVSwitchesAsListMethod, null, -731690517278719941L);
      return (List)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
    try {
      // The reply is still looked up by its own hash, distinct from the one for
      // getConnectedVSwitchesAsList.
      Object object = this.ref.invoke(this, getConnectedVSwitchesListMethod, null, -5112930532163731920L);
      // Returns an array of VSwitch, while getConnectedVSwitchesAsList returns a List. These are
      // separate remote methods with separate hashes.
      return (VSwitch[])object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public VSwitch getInactiveVSwitch() throws RemoteException {
    try {
      // Paired with getActiveVswitch, but fetched in a separate call, as noted there.
      Object object = this.ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
      return (VSwitch)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public AlarmSeverity getPropagatedState() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
      // AlarmSeverity is cast from the reply. A null reply is returned as null.
      return (AlarmSeverity)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public Vector getPropagationStateDependent() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
      // Vector is returned as decoded, with no element type, so callers check what each element
      // is.
      return (Vector)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public String hashKey() throws RemoteException {
    try {
      // This is a network call to the server's hashKey. Do not confuse it with the stub's local
      // hashCode, which makes no remote call.
      Object object = this.ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
      return (String)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public boolean isInDeletionProcess() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L);
      // The boolean result comes back boxed. A null result surfaces to the caller as
      // NullPointerException rather than false.
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
    try {
      // The ParameterCode is marshalled to the server. The answer reflects the remote object's
      // state at the moment of the call.
      Object object = this.ref.invoke(this, isParameterCodeExsistMethod, new Object[] { code }, 4780407859101082L);
      // A Boolean.FALSE reply and a true reply both unbox normally. Only a null or non-Boolean
      // reply throws, through the RuntimeException clause.
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  /**
   * The stub holds no fields of its own, so each call asks the server again and repeated calls can
   * return different answers.
   */
  public boolean isRedundant() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public SrFuture refresh() throws RemoteException { try{
      // refresh sends no arguments, while refreshFields below sends the codes to refresh. Each has
      // its own Method and hash.
      Object object = this.ref.invoke(this, refreshMethod, null, 5778113532951736463L);
      return (SrFuture)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
    try {
      // The array is wrapped in an outer Object[] so it travels as one argument. Passing codes
      // directly would spread its elements as separate parameters and no longer match the
      // one-parameter method.
      Object object = this.ref.invoke(this, refreshFieldsMethod, new Object[] { codes }, 1208326277942130683L);
      // The SrFuture is whatever the server's refreshFields returned, decoded from the reply.
      return (SrFuture)object;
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
      // Nothing is returned, but invoke still blocks until the remote side completes. Any
      // exception from the server is rethrown here, so returning normally means the remote call
      // succeeded.
      this.ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[] { severity }, 8174725445783303444L);
      // Whatever invoke returns is ignored. A normal return here means the remote call completed
      // without an exception.
      return;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public int synchronize() throws IllegalValueException, RemoteException {
    try {
      // Of the five calls that let IllegalValueException through, this is the only one that
      // returns a primitive, so its reply is unboxed like getConnectedVSwitchCounter's.
      Object object = this.ref.invoke(this, synchronizeMethod, null, 1447625439601802839L);
      // The int result comes back boxed as Integer and is unwrapped here. IllegalValueException is
      // declared, so it is rethrown as itself.
      return ((Integer)object).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (IllegalValueException illegalValueException) {
      throw illegalValueException;
    } catch (Exception exception) {
      // Checked exceptions other than IllegalValueException and RemoteException are wrapped here,
      // as in every other method.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  public void validAndActivate(ParameterList list) throws IllegalValueException, RemoteException { try{
      // Like the other void call, this returns only after the remote validation and activation
      // finish. A rejected ParameterList arrives as IllegalValueException.
      this.ref.invoke(this, validAndActivateMethod, new Object[] { list }, -7809323959751707195L);
      // The void return discards the invoke result, as in setAcknowledgeStateSeverity.
      return;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (IllegalValueException illegalValueException) {
      throw illegalValueException;
    } catch (Exception exception) {
      // This same catch-all appears in every method, so any change to how errors are reported has
      // to be made in each of them.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
}
