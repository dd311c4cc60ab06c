/*
 * Client-side RMI proxy for an object implementing TransparentVolume and the volume-node
 * interfaces. Each interface method packs its arguments into an Object array and passes them to
 * the RemoteRef given at construction, together with a reflected Method and a fixed long hash; the
 * reference performs the call on the server and returns the reply. The static initializer must
 * finish before any call can run, because it fills the Method fields that each forwarding method
 * reads, and a missing class or method aborts class initialization with an Error. Replies are cast
 * or unboxed to the declared return type. Runtime, remote and declared checked exceptions pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.volume;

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
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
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
 * The RemoteObject in the implements list is the imported com.talbenor.nms.server.RemoteObject
 * interface, which supplies hashKey. The java.rmi.server.RemoteObject class is reached only as the
 * superclass of RemoteStub, and it holds the ref field used by every method below.
 */
public final class TransparentVolumeImpl_Stub
  extends RemoteStub
  implements TransparentVolume, NonVirtualVolume, Volume, VolumeNode, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
  /**
   * Class objects cached by the static initializer. Each starts null and is filled the first time
   * a getMethod lookup needs it, so later lookups in the same block reuse it instead of calling
   * Class.forName again.
   */
  static Class volumeNodeClass;
  static Class commKeyClassIdClass;
  static Class stringClass;
  static Class generalLogicObjectClass;
  static Class clientParameterCodeClass;
  static Class objectClass;
  static Class hashMapClass;
  /**
   * GeneralAliasObject is not in the implements list, yet getAlias and
   * checkAliasConsistencyBetweenVSwitches are looked up on it, so it must be loadable and must
   * expose both methods for initialization to succeed.
   */
  static Class generalAliasObjectClass;
  static Class volumeClass;
  static Class logicObjectClass;
  static Class remoteObjectClass;
  static Class parameterCodeClass;
  /**
   * Holds the array type ClientParameterCode[], which the refreshFields lookup needs as its
   * parameter type.
   */
  static Class clientParameterCodeArrayClass;
  static Class alarmSeverityClass;
  static Class synchronizeableClass;
  /**
   * RemoteStub is serializable and stubs travel between JVMs in serialized form, so every side
   * that loads this class must see the same value here or deserialization fails.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One Method per remote operation, set once in the static initializer and shared by all
   * instances. Each is passed to RemoteRef.invoke to name the exact signature being called.
   */
  private static Method addMirrorMethod;
  /**
   * changeElement is overloaded, so two fields are needed: this one for the (ClientParameterCode,
   * Object) form and the next for the HashMap form. Each is paired with its own hash in the
   * forwarding methods.
   */
  private static Method changeElementMethod;
  private static Method changeElementMapMethod;
  private static Method checkAliasConsistencyBetweenVSwitchesMethod;
  private static Method checkConsistencyBetweenVSwitchesMethod;
  private static Method deleteElementMethod;
  private static Method getAccessibleSpaceMethod;
  private static Method getActiveVswitchMethod;
  private static Method getAlarmGeneratorMethod;
  private static Method getAliasMethod;
  private static Method getAllClustersMethod;
  private static Method getAllocatedSpaceMethod;
  private static Method getBlockSizeMethod;
  private static Method getCapacityInBlocksMethod;
  private static Method getCapacityInBytesMethod;
  private static Method getChildrenMethod;
  private static Method getChildrenOfVirtualVolumeTypeCountMethod;
  private static Method getClassIdMethod;
  private static Method getClientParameterListMethod;
  private static Method getClusterMethod;
  private static Method getCommKeyClassIdMethod;
  private static Method getCommKeyRefMapMethod;
  private static Method getCommKeysMethod;
  private static Method getConnectedVSwitchCounterMethod;
  private static Method getConnectedVSwitchesAsListMethod;
  private static Method getConnectedVSwitchesListMethod;
  private static Method getInactiveVSwitchMethod;
  private static Method getLeafsMethod;
  private static Method getNumberOfBlocksMethod;
  private static Method getParentLUMethod;
  private static Method getParentVolumeMethod;
  private static Method getPositionInParentMethod;
  private static Method getPotentialCapacityMethod;
  private static Method getPropagatedStateMethod;
  private static Method getPropagationStateDependentMethod;
  private static Method getVolumeStateMethod;
  private static Method hashKeyMethod;
  private static Method isChildOfMirrorMethod;
  private static Method isExposedMethod;
  private static Method isFreeMethod;
  private static Method isInDeletionProcessMethod;
  private static Method isNonFunctionalMethod;
  private static Method isOneOfTheVolumesInHierarchyNeedSyncMethod;
  private static Method isParameterCodeExsistMethod;
  private static Method isProvisionedMethod;
  private static Method isRedundantMethod;
  private static Method isSnapshotSourceMethod;
  private static Method mirrorSyncMethod;
  private static Method offlineCopyMethod;
  private static Method refreshMethod;
  private static Method refreshFieldsMethod;
  private static Method replaceMethod;
  private static Method resizeMethod;
  private static Method setAcknowledgeStateSeverityMethod;
  private static Method setExposedMethod;
  private static Method setFreeMethod;
  private static Method setParentMethod;
  private static Method synchronizeMethod;
  
  // Resolves the remote interface methods once; class objects are looked up lazily and cached.
  static
  {
    // Every lookup names the declaring interface and the exact parameter types, and getMethod
    // matches them exactly. If a parameter type in an interface changes without the matching Class
    // array changing here, initialization fails.
    try
    {
      // Primitive parameters are named by Boolean.TYPE and Integer.TYPE, not by the wrapper
      // classes; Boolean.class would not match addMirror's boolean parameter.
      addMirrorMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("addMirror", new Class[] { commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Boolean.TYPE }));
      changeElementMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) }));
      // Same method name as the line above but with a HashMap parameter, which selects the other
      // changeElement overload.
      changeElementMapMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")) }));
      // Resolved on GeneralAliasObject rather than on AliasObject from the implements list.
      checkAliasConsistencyBetweenVSwitchesMethod = ((generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]));
      checkConsistencyBetweenVSwitchesMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]));
      deleteElementMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]));
      getAccessibleSpaceMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAccessibleSpace", new Class[0]));
      getActiveVswitchMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]));
      getAlarmGeneratorMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]));
      getAliasMethod = ((generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]));
      getAllClustersMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]));
      getAllocatedSpaceMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAllocatedSpace", new Class[0]));
      getBlockSizeMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getBlockSize", new Class[0]));
      // First lookup on Volume. The capacity and leaf methods come from Volume, while most volume
      // methods come from VolumeNode.
      getCapacityInBlocksMethod = ((volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBlocks", new Class[0]));
      getCapacityInBytesMethod = ((volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBytes", new Class[0]));
      getChildrenMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildren", new Class[0]));
      getChildrenOfVirtualVolumeTypeCountMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildrenOfVirtualVolumeTypeCount", new Class[0]));
      getClassIdMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]));
      getClientParameterListMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]));
      getClusterMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]));
      // First lookup on LogicObject; the comm-key and connected-VSwitch methods are all resolved
      // on that interface.
      getCommKeyClassIdMethod = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]));
      getCommKeyRefMapMethod = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]));
      getCommKeysMethod = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]));
      getConnectedVSwitchCounterMethod = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]));
      getConnectedVSwitchesAsListMethod = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]));
      getConnectedVSwitchesListMethod = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]));
      getInactiveVSwitchMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]));
      getLeafsMethod = ((volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getLeafs", new Class[0]));
      getNumberOfBlocksMethod = ((volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getNumberOfBlocks", new Class[0]));
      getParentLUMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentLU", new Class[0]));
      getParentVolumeMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentVolume", new Class[0]));
      getPositionInParentMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getPositionInParent", new Class[0]));
      getPotentialCapacityMethod = ((volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getPotentialCapacity", new Class[0]));
      getPropagatedStateMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]));
      getPropagationStateDependentMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]));
      getVolumeStateMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getVolumeState", new Class[0]));
      // hashKey comes from the project's RemoteObject interface, loaded by its full name.
      hashKeyMethod = ((remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]));
      isChildOfMirrorMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isChildOfMirror", new Class[0]));
      isExposedMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isExposed", new Class[0]));
      isFreeMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isFree", new Class[0]));
      isInDeletionProcessMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]));
      isNonFunctionalMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isNonFunctional", new Class[0]));
      isOneOfTheVolumesInHierarchyNeedSyncMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isOneOfTheVolumesInHierarchyNeedSync", new Class[0]));
      isParameterCodeExsistMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode")) }));
      isProvisionedMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isProvisioned", new Class[0]));
      isRedundantMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]));
      isSnapshotSourceMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isSnapshotSource", new Class[0]));
      mirrorSyncMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("mirrorSync", new Class[0]));
      offlineCopyMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("offlineCopy", new Class[] { commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")) }));
      refreshMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]));
      // An array type is loaded by its JVM binary name, "[L" followed by the element class name
      // and ";". This is the form Class.forName expects for an array of ClientParameterCode.
      refreshFieldsMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) }));
      replaceMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("replace", new Class[] { commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")) }));
      resizeMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("resize", new Class[] { commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) }));
      setAcknowledgeStateSeverityMethod = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")) }));
      setExposedMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setExposed", new Class[] { Boolean.TYPE }));
      setFreeMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setFree", new Class[] { Boolean.TYPE }));
      // setParent takes a VolumeNode and an int, so volumeNodeClass serves as both the declaring
      // interface and the first parameter type. By this line it is already cached.
      setParentMethod = ((volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setParent", new Class[] { volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")), Integer.TYPE }));
      // The last lookup. If any earlier line throws, this and the remaining Method fields are
      // never set, but the class is then unusable anyway.
      synchronizeMethod = ((synchronizeableClass != null ? synchronizeableClass : (synchronizeableClass = classForName("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]));
    }
    catch (NoSuchMethodException e)
    {
      // Turning the checked NoSuchMethodException into an Error lets it leave the static
      // initializer. The class is then marked as failed, and any later attempt to use it throws
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * Wraps the remote reference for an exported server object. RemoteStub keeps it in the inherited
   * ref field, which every forwarding method dereferences, so a stub built with a null reference
   * fails with NullPointerException on its first call.
   */
  public TransparentVolumeImpl_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Sends the key, the string and the flag to the server's addMirror and returns the SrFuture from
   * the reply. The boolean is boxed to the shared Boolean constants because invoke accepts only an
   * Object array.
   */
  public SrFuture addMirror(CommKeyClassId commKeyClassId, String value, boolean flag)
    throws IllegalValueException, RemoteException
  {
    try
    {
      // The long passed to invoke identifies this operation to the server side. It belongs to
      // addMirrorMethod's exact name and signature, so the two must change together.
      Object result = this.ref.invoke(this, addMirrorMethod, new Object[] { commKeyClassId, value, flag ? Boolean.TRUE : Boolean.FALSE }, -2968020137217352968L);return (SrFuture)result;
    }
    catch (RuntimeException e)
    {
      // RuntimeExceptions are rethrown as they are, including a ClassCastException from a reply of
      // the wrong type. This catch must come before the catch of Exception, which would otherwise
      // wrap them.
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException, which covers failures in reaching the server or reading its reply, is
      // rethrown unchanged.
      throw e;
    }
    catch (IllegalValueException e)
    {
      // addMirror declares IllegalValueException, so it reaches the caller unwrapped.
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception cannot pass through this method's signature. It is wrapped in
      // java.rmi.UnexpectedException, itself a RemoteException, with the caught exception as its
      // cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards one parameter change, a code and its new value, and returns the SrFuture from the
   * reply. The value is typed Object, so RMI can send it only if it is serializable or a remote
   * object.
   */
  public SrFuture changeElement(ClientParameterCode code, Object value)
    throws IllegalValueException, RemoteException
  {
    try
    {
      // Uses changeElementMethod and its own hash. The HashMap overload below differs in both, and
      // that is what tells the two calls apart on the wire.
      Object result = this.ref.invoke(this, changeElementMethod, new Object[] { code, value }, 1293501357212466646L);return (SrFuture)result;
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
   * Sends a whole HashMap of changes as the single argument of one remote call, instead of one
   * call per entry. The same exception sorting applies, with IllegalValueException passed through.
   */
  public SrFuture changeElement(HashMap changes)
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, changeElementMapMethod, new Object[] { changes }, 6338657612982642964L);return (SrFuture)result;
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
   * A no-argument call passes null instead of an empty argument array, and the reply is cast to
   * String[].
   */
  public String[] checkAliasConsistencyBetweenVSwitches()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, checkAliasConsistencyBetweenVSwitchesMethod, null, 7854334631817989789L);return (String[])result;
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
   * Returns the server's HashMap with only a cast. A reply of another type raises
   * ClassCastException, which the first catch passes through.
   */
  public HashMap checkConsistencyBetweenVSwitches()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null, 3115589605696290764L);return (HashMap)result;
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
   * Loads a class by name for the static initializer. It turns the checked ClassNotFoundException
   * into NoClassDefFoundError, so the lookup expressions there need no try block of their own, and
   * it keeps the caught exception's message.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Being an Error, this propagates out of the static initializer unchanged and leaves the
      // class unusable.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Asks the server to delete the element and returns the SrFuture from the reply. Unlike the
   * plain getters below, it declares IllegalValueException, so that exception reaches the caller
   * unwrapped.
   */
  public SrFuture deleteElement()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, deleteElementMethod, null, 781814968280677785L);return (SrFuture)result;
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
   * Space figures come back as BigInteger, so they are not limited to the range of a long; the
   * stub only casts the reply.
   */
  public BigInteger getAccessibleSpace()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAccessibleSpaceMethod, null, 5717252632370367373L);return (BigInteger)result;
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
   * The lookup for this call uses the name getActiveVswitch with a lower-case w, and that spelling
   * must match the interface exactly. getInactiveVSwitch below uses a capital S.
   */
  public VSwitch getActiveVswitch()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);return (VSwitch)result;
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
   * Resolved on GeneralLogicObject; the reply is cast to AlarmGenerator.
   */
  public AlarmGenerator getAlarmGenerator()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);return (AlarmGenerator)result;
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
   * Uses getAliasMethod, which was looked up on GeneralAliasObject. A null reply is returned as
   * null, since casting null succeeds.
   */
  public String getAlias()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAliasMethod, null, 4656532785810303280L);return (String)result;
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
   * Casts the reply to Cluster[]; an empty array from the server reaches the caller as it is.
   */
  public Cluster[] getAllClusters()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);return (Cluster[])result;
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
   * Follows the same pattern as getAccessibleSpace with its own Method and hash. Each hash is
   * paired with one Method, and swapping them between methods would send the wrong operation
   * identifier.
   */
  public BigInteger getAllocatedSpace()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAllocatedSpaceMethod, null, -98471227626238250L);return (BigInteger)result;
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
   * An int result travels as an Integer and is unboxed here. Unboxing needs a non-null reply; a
   * null would raise NullPointerException, which the RuntimeException catch passes through.
   */
  public int getBlockSize()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getBlockSizeMethod, null, -8209078885987176732L);return ((Integer)result).intValue();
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
   * Resolved on Volume, and the server's BigInteger is returned as it is.
   */
  public BigInteger getCapacityInBlocks()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getCapacityInBlocksMethod, null, 3631317938204526068L);return (BigInteger)result;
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
   * The stub does no conversion between blocks and bytes; each figure comes from its own remote
   * call.
   */
  public BigInteger getCapacityInBytes()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getCapacityInBytesMethod, null, 9008600211695023168L);return (BigInteger)result;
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
   * Returns a raw List from the server. Element types are not checked here, so a caller casting
   * elements may meet a ClassCastException later.
   */
  public List getChildren()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getChildrenMethod, null, -959599642688700452L);return (List)result;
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
   * The count comes back boxed and is unboxed to int, with the same non-null requirement as
   * getBlockSize.
   */
  public int getChildrenOfVirtualVolumeTypeCount()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getChildrenOfVirtualVolumeTypeCountMethod, null, 8805016589930399655L);return ((Integer)result).intValue();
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
   * Returns the server's ClassID with only a cast.
   */
  public ClassID getClassId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getClassIdMethod, null, -647321904742679923L);return (ClassID)result;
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
   * One of the few getters that declares IllegalValueException. It passes that exception through,
   * where the other getters would wrap any checked exception.
   */
  public HashMap getClientParameterList()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);return (HashMap)result;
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
   * Returns a single Cluster; getAllClusters above returns an array through a separate call.
   */
  public Cluster getCluster()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getClusterMethod, null, -7155838461756835145L);return (Cluster)result;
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
   * Resolved on LogicObject, like the four methods that follow it.
   */
  public CommKeyClassId getCommKeyClassId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getCommKeyClassIdMethod, null, -2914857323018574173L);return (CommKeyClassId)result;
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
   * The reply is cast to CommKeyRefMap; no argument array is sent.
   */
  public CommKeyRefMap getCommKeyRefMap()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getCommKeyRefMapMethod, null, 7407624565848999204L);return (CommKeyRefMap)result;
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
   * Cast to CommKey[]; whatever array the server sends, including an empty one, is returned
   * without inspection.
   */
  public CommKey[] getCommKeys()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getCommKeysMethod, null, 3895225564601034616L);return (CommKey[])result;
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
   * The counter is a separate remote call from the list methods below. A count and a list read one
   * after the other may therefore reflect different server states.
   */
  public int getConnectedVSwitchCounter()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getConnectedVSwitchCounterMethod, null, 8371012995316967356L);return ((Integer)result).intValue();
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
   * Returns the connected VSwitches as a raw List. getConnectedVSwitchesList below returns a
   * VSwitch[] through a different Method and hash.
   */
  public List getConnectedVSwitchesAsList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getConnectedVSwitchesAsListMethod, null, -731690517278719941L);return (List)result;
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
   * Cast to VSwitch[]. Mixing this up with the List form above would raise ClassCastException at
   * the caller's assignment.
   */
  public VSwitch[] getConnectedVSwitchesList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getConnectedVSwitchesListMethod, null, -5112930532163731920L);return (VSwitch[])result;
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
   * Resolved on GeneralLogicObject, with the capital S in VSwitch, unlike getActiveVswitch.
   */
  public VSwitch getInactiveVSwitch()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);return (VSwitch)result;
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
   * Leaves come back as a raw Vector from the Volume interface, cast without checking its
   * elements.
   */
  public Vector getLeafs()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getLeafsMethod, null, -6628410419374942164L);return (Vector)result;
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
   * Resolved on Volume and returned as BigInteger.
   */
  public BigInteger getNumberOfBlocks()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getNumberOfBlocksMethod, null, 4089325828098217780L);return (BigInteger)result;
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
   * Cast to LU; a null reply passes through as null.
   */
  public LU getParentLU()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getParentLUMethod, null, -6887732195629096854L);return (LU)result;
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
   * Returns the parent as a Volume, while setParent below takes a VolumeNode.
   */
  public Volume getParentVolume()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getParentVolumeMethod, null, 3594209649381144282L);return (Volume)result;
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
   * Returns the boxed Integer without unboxing, so a null reply reaches the caller as null instead
   * of raising NullPointerException as the int getters would.
   */
  public Integer getPositionInParent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getPositionInParentMethod, null, -2440768408453177331L);return (Integer)result;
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
   * Resolved on Volume and returned as BigInteger, with no arithmetic in the stub.
   */
  public BigInteger getPotentialCapacity()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getPotentialCapacityMethod, null, -3737004874291625042L);return (BigInteger)result;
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
   * The reply is cast to AlarmSeverity, the same type that setAcknowledgeStateSeverity sends the
   * other way.
   */
  public AlarmSeverity getPropagatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);return (AlarmSeverity)result;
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
   * Returns a raw Vector with no element checks.
   */
  public Vector getPropagationStateDependent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);return (Vector)result;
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
   * Cast to SrBITSConstant; the stub does not interpret the state value.
   */
  public SrBITSConstant getVolumeState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getVolumeStateMethod, null, 3910108464032214938L);return (SrBITSConstant)result;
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
   * Asks the server for the object's hashKey string. Each call is a remote round trip, so a caller
   * using it as a map key pays that cost every time.
   */
  public String hashKey()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, hashKeyMethod, null, 875499086182497564L);return (String)result;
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
   * Boolean replies are unboxed with booleanValue, so a null reply would raise
   * NullPointerException, which the first catch rethrows.
   */
  public boolean isChildOfMirror()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isChildOfMirrorMethod, null, 8137479245480361092L);return ((Boolean)result).booleanValue();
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
   * Reads the flag that setExposed below writes, each through its own remote call.
   */
  public boolean isExposed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isExposedMethod, null, -4056938210205190087L);return ((Boolean)result).booleanValue();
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
   * Reads the flag that setFree below writes.
   */
  public boolean isFree()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isFreeMethod, null, 2545805489081103984L);return ((Boolean)result).booleanValue();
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
   * Unboxed like the other boolean getters. The answer reflects the server state at the moment of
   * the call.
   */
  public boolean isInDeletionProcess()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L);return ((Boolean)result).booleanValue();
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
   * Resolved on VolumeNode; the boolean reply is unboxed.
   */
  public boolean isNonFunctional()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isNonFunctionalMethod, null, -5231615559236026832L);return ((Boolean)result).booleanValue();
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
   * A single remote call; the stub itself does not walk the hierarchy.
   */
  public boolean isOneOfTheVolumesInHierarchyNeedSync()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isOneOfTheVolumesInHierarchyNeedSyncMethod, null, -5618274964518606786L);return ((Boolean)result).booleanValue();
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
   * Sends the ParameterCode in a one-element array. The lookup in the static block uses this exact
   * method name, so it must match the interface.
   */
  public boolean isParameterCodeExsist(ParameterCode code)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isParameterCodeExsistMethod, new Object[] { code }, 4780407859101082L);return ((Boolean)result).booleanValue();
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
   * Resolved on VolumeNode; the boolean reply is unboxed.
   */
  public boolean isProvisioned()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isProvisionedMethod, null, 8407718834877230378L);return ((Boolean)result).booleanValue();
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
   * Resolved on GeneralLogicObject, unlike the neighbouring boolean getters that come from
   * VolumeNode.
   */
  public boolean isRedundant()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);return ((Boolean)result).booleanValue();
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
   * Resolved on VolumeNode; the boolean reply is unboxed.
   */
  public boolean isSnapshotSource()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isSnapshotSourceMethod, null, 5957591977589947169L);return ((Boolean)result).booleanValue();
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
   * Starts the server's mirrorSync with no arguments, returns the SrFuture from the reply and
   * passes IllegalValueException through.
   */
  public SrFuture mirrorSync()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, mirrorSyncMethod, null, -5705542548804816806L);return (SrFuture)result;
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
   * Sends the key as the single argument and returns the SrFuture. IllegalValueException reaches
   * the caller unwrapped.
   */
  public SrFuture offlineCopy(CommKeyClassId commKeyClassId)
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, offlineCopyMethod, new Object[] { commKeyClassId }, -1203560601625021874L);return (SrFuture)result;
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
   * Declares only RemoteException, so any checked exception other than RemoteException from the
   * server arrives wrapped in UnexpectedException.
   */
  public SrFuture refresh()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, refreshMethod, null, 5778113532951736463L);return (SrFuture)result;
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
   * The array is placed as the single element of a new argument array. Passing codes directly
   * would work, because arrays are covariant, but each element would then be treated as a separate
   * argument. A null array is sent as a null argument.
   */
  public SrFuture refreshFields(ClientParameterCode[] codes)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, refreshFieldsMethod, new Object[] { codes }, 1208326277942130683L);return (SrFuture)result;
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
   * Sends the key as the only argument and returns the SrFuture; IllegalValueException is passed
   * through.
   */
  public SrFuture replace(CommKeyClassId commKeyClassId)
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, replaceMethod, new Object[] { commKeyClassId }, -904650379889574846L);return (SrFuture)result;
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
   * The String is sent as it is, with no parsing or checking in the stub.
   */
  public SrFuture resize(CommKeyClassId commKeyClassId, String value)
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, resizeMethod, new Object[] { commKeyClassId, value }, 3500973525628834542L);return (SrFuture)result;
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
   * The invoke result is discarded because the remote method returns nothing. The call returns
   * once the reference has a reply or an exception.
   */
  public void setAcknowledgeStateSeverity(AlarmSeverity severity)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[] { severity }, 8174725445783303444L);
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
   * The boolean is boxed to a shared Boolean constant before sending, as in addMirror.
   */
  public void setExposed(boolean exposed)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, setExposedMethod, new Object[] { exposed ? Boolean.TRUE : Boolean.FALSE }, 6381305197348931976L);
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
   * The setter for the flag that isFree reads, sent as a boxed Boolean.
   */
  public void setFree(boolean free)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, setFreeMethod, new Object[] { free ? Boolean.TRUE : Boolean.FALSE }, 2449744287936484170L);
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
   * The position is boxed with new Integer, which always creates a fresh object. The parent is
   * marshalled by RMI like any argument; if it is an exported remote object, RMI sends its stub.
   */
  public void setParent(VolumeNode parent, int position)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, setParentMethod, new Object[] { parent, new Integer(position) }, -2199442270629087424L);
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
   * Resolved on Synchronizeable. The int reply is unboxed and IllegalValueException is passed
   * through.
   */
  public int synchronize()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, synchronizeMethod, null, 1447625439601802839L);return ((Integer)result).intValue();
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
      // As in every method here, this is the only path that changes an exception's type.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
