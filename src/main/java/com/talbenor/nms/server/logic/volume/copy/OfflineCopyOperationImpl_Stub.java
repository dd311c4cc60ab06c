/*
 * Acts as the client side of a remote copy-operation object. Each public method packs its
 * arguments into an Object array and passes them, with a cached Method and a fixed long hash, to
 * the inherited RemoteRef. It then casts whatever comes back to its declared return type. The
 * static initializer has to finish before any call, because it fills the Method fields that every
 * invoke reads, resolving interface classes through class$ and caching each Class in a static
 * field. After that these fields are only read, so concurrent callers share them. Every method
 * sorts failures the same way: unchecked and declared exceptions pass through, and other checked
 * ones are wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.volume.copy;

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
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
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
 * Client-side proxy for a remote OfflineCopyOperation. Every method forwards through the inherited
 * RemoteRef and keeps no state of its own. Implementing all the remote interfaces lets a caller
 * cast the stub to any of them.
 */
public final class OfflineCopyOperationImpl_Stub extends RemoteStub implements OfflineCopyOperation, CopyOperation, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject
{
  /**
   * Stubs are serialized when passed between client and server, and both ends must agree on this
   * fixed version number.
   */
  private static final long serialVersionUID = 2;
  /**
   * One Method per remote call, set once by the static initializer. The numeric suffix keeps
   * overloads such as the two changeElement methods apart.
   */
  private static Method $method_abortOperation_0;
  /**
   * The two changeElement overloads share a name, so only the suffix and the parameter types given
   * to getMethod keep these two fields apart. Swapping them would pair each call's own hash with
   * the other overload's Method and parameter types.
   */
  private static Method $method_changeElement_1;
  private static Method $method_changeElement_2;
  private static Method $method_checkConsistencyBetweenVSwitches_3;
  private static Method $method_deleteElement_4;
  /**
   * The ref receives both the Method and the literal hash written in the calling method. Each
   * field must therefore describe the same interface method as the hash passed alongside it.
   */
  private static Method $method_getActiveVswitch_5;
  private static Method $method_getAlarmGenerator_6;
  private static Method $method_getAllClusters_7;
  private static Method $method_getClassId_8;
  private static Method $method_getClientParameterList_9;
  private static Method $method_getCluster_10;
  private static Method $method_getCommKeyClassId_11;
  private static Method $method_getCommKeyRefMap_12;
  private static Method $method_getCommKeys_13;
  private static Method $method_getConnectedVSwitchCounter_14;
  private static Method $method_getConnectedVSwitchesAsList_15;
  private static Method $method_getConnectedVSwitchesList_16;
  private static Method $method_getCopyDstNode_17;
  private static Method $method_getCopyPercentage_18;
  private static Method $method_getCopySrcNode_19;
  private static Method $method_getCopyStatus_20;
  private static Method $method_getCopyStatusName_21;
  private static Method $method_getCopyTypeName_22;
  private static Method $method_getCopyVSwitch_23;
  private static Method $method_getInactiveVSwitch_24;
  private static Method $method_getParentVSwitch_25;
  private static Method $method_getPropagatedState_26;
  private static Method $method_getPropagationStateDependent_27;
  private static Method $method_hashKey_28;
  private static Method $method_isInDeletionProcess_29;
  private static Method $method_isParameterCodeExsist_30;
  private static Method $method_isRedundant_31;
  private static Method $method_refresh_32;
  private static Method $method_refreshFields_33;
  private static Method $method_restartOperation_34;
  /**
   * Within this class these fields are written only by the static initializer and never
   * reassigned. Either all 36 get a Method or the class fails to initialize, so invoke never sees
   * one of them still null.
   */
  private static Method $method_setAcknowledgeStateSeverity_35;
  /**
   * Class objects cached by the static initializer. Each stays null until its first lookup through
   * class$ and is reused afterwards.
   */
  static Class class$com$talbenor$nms$server$logic$volume$copy$CopyOperation;
  /**
   * GeneralLogicObject declares 19 of the 36 looked-up methods. After its first resolution, most
   * lines of the initializer read this cached value instead of calling class$ again.
   */
  static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
  static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
  /**
   * Object is the declared type of changeElement's value parameter. getMethod matches parameter
   * types exactly, so the lookup must name Object even though callers pass narrower values.
   */
  static Class class$java$lang$Object;
  /**
   * HashMap has to match the interface parameter type exactly. A changeElement declared with Map
   * or another map type would not be found by this lookup.
   */
  static Class class$java$util$HashMap;
  static Class class$com$talbenor$nms$server$logic$LogicObject;
  static Class class$com$talbenor$nms$server$logic$vswitch$TableRow;
  static Class class$com$talbenor$nms$server$RemoteObject;
  static Class class$com$talbenor$nms$server$util$ParameterCode;
  /**
   * Holds the Class of ClientParameterCode[], not of ClientParameterCode. It is resolved from the
   * bracketed array name and is a different Class object from the one cached two fields above.
   */
  static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
  /**
   * AlarmSeverity is needed as the parameter type of setAcknowledgeStateSeverity. The
   * AlarmSeverity that getPropagatedState returns is checked by a cast instead, which needs no
   * cached Class.
   */
  static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

  /**
   * The RMI runtime builds stubs reflectively through a public constructor taking exactly one
   * RemoteRef, so this signature has to stay as it is.
   */
  public OfflineCopyOperationImpl_Stub(RemoteRef remoteRef)
  {
    // The ref stored by the superclass is the one every method in this class invokes through.
    super(remoteRef);
  }

  /**
   * Forwards abortOperation with no arguments. The SrFuture the server returns is handed back
   * after the cast, and the stub does nothing itself to wait on it or complete it.
   */
  public SrFuture abortOperation()
    throws RemoteException
  {
    // Only the invoke call and the cast sit inside this try. Failures from marshalling, transport,
    // the server's own code or the cast all go through the catches below.
    try
    {
      // The long is the RMI method hash. The server picks the method to run by this number, not by
      // the Method object, so it has to equal the hash derived from this method's name and
      // parameter types. Changing the signature in the remote interface without changing this
      // number makes the call fail on the server. A null argument array stands for a method with
      // no parameters.
      Object result = this.ref.invoke(this, $method_abortOperation_0, null, 4589897246955526055L);
      // A null result passes the cast and reaches the caller as null. A non-null object of another
      // type raises ClassCastException, which the first catch lets through unwrapped.
      return ((SrFuture)result);
    }
    catch (RuntimeException e)
    {
      // Unchecked exceptions pass through unchanged, and that includes a ClassCastException from
      // the cast above. This catch must come before the catch of Exception, or they would be
      // wrapped in UnexpectedException.
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException is declared, so it is rethrown as is. A failure reported here may come
      // after the server already ran the call, so the caller cannot assume nothing happened
      // remotely.
      throw e;
    }
    catch (Exception e)
    {
      // Only checked exceptions the method does not declare arrive here. UnexpectedException
      // extends RemoteException, so wrapping keeps them within the declared throws clause. Java
      // requires this broadest catch to stay last.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The value argument must be serializable or a remote object for RMI to marshal it. If
   * marshalling fails, the call ends on the client with a RemoteException before the server
   * receives it.
   */
  public SrFuture changeElement(ClientParameterCode code, Object value)
    throws IllegalValueException, RemoteException
  {
    try
    {
      // Arguments go in declaration order. The server reads them by position against the same
      // parameter list, so reordering either the array or the parameters breaks the call.
      Object result = this.ref.invoke(this, $method_changeElement_1, new Object[] { code, value }, 1293501357212466646L);
      return ((SrFuture)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      // Since this compiles with RuntimeException and RemoteException caught first,
      // IllegalValueException extends neither of them. Each of the three therefore reaches the
      // caller with its own type.
      throw e;
    }
    catch (IllegalValueException e)
    {
      // The server's IllegalValueException is declared here. Catching it before Exception lets it
      // reach the caller with its own type instead of inside UnexpectedException.
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole HashMap as one argument. All its keys and values must be serializable. The
   * server works on a deserialized copy, so changes it makes to the map are not seen in the
   * caller's instance.
   */
  public SrFuture changeElement(HashMap map)
    throws IllegalValueException, RemoteException
  {
    try
    {
      // This overload has its own Method and hash. The server tells it apart from
      // changeElement(ClientParameterCode, Object) by the hash alone.
      Object result = this.ref.invoke(this, $method_changeElement_2, new Object[] { map }, 6338657612982642964L);
      return ((SrFuture)result);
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
   * The cast checks only that the result is a HashMap, not the types of its keys or values. A
   * wrong entry type shows up only when the caller reads that entry.
   */
  public HashMap checkConsistencyBetweenVSwitches()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
      return ((HashMap)result);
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
   * Takes no arguments but declares IllegalValueException. A rejection reported by the server
   * reaches the caller as that exception rather than inside UnexpectedException.
   */
  public SrFuture deleteElement()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
      return ((SrFuture)result);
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

  public VSwitch getActiveVswitch()
    throws RemoteException
  {
    try
    {
      // A VSwitch result may arrive as a serialized copy or as another stub, depending on how the
      // server side exports it. The cast accepts any object that implements VSwitch.
      Object result = this.ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
      return ((VSwitch)result);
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
   * Like every getter here, this makes a full remote round trip on each call. The stub keeps no
   * copy of the returned AlarmGenerator.
   */
  public AlarmGenerator getAlarmGenerator()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
      return ((AlarmGenerator)result);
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

  public Cluster[] getAllClusters()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAllClusters_7, null, -1557538636471547524L);
      // Serialization keeps an array's component type. The cast holds when the server returns a
      // Cluster[], and fails with ClassCastException for any wider array type.
      return ((Cluster[])result);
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
   * getClassId returns a ClassID. getCommKeyClassId further down returns the distinct type
   * CommKeyClassId through its own Method and hash, so the two results are not interchangeable.
   */
  public ClassID getClassId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getClassId_8, null, -647321904742679923L);
      return ((ClassID)result);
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
   * Although it only reads, this getter declares IllegalValueException. It therefore carries the
   * extra catch branch, and callers must handle that exception too.
   */
  public HashMap getClientParameterList()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getClientParameterList_9, null, 7292826524320771673L);
      return ((HashMap)result);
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
   * Returns a single Cluster through its own remote call. It is independent of getAllClusters, so
   * the two results come from separate round trips.
   */
  public Cluster getCluster()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCluster_10, null, -7155838461756835145L);
      return ((Cluster)result);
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

  public CommKeyClassId getCommKeyClassId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCommKeyClassId_11, null, -2914857323018574173L);
      return ((CommKeyClassId)result);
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
   * The cast accepts any CommKeyRefMap instance the server sends back, including null.
   */
  public CommKeyRefMap getCommKeyRefMap()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCommKeyRefMap_12, null, 7407624565848999204L);
      return ((CommKeyRefMap)result);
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
   * As with getAllClusters, the returned array must have CommKey, or a subtype, as its component
   * type. For example, an Object[] holding CommKeys would fail this cast even though every element
   * is a CommKey.
   */
  public CommKey[] getCommKeys()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCommKeys_13, null, 3895225564601034616L);
      return ((CommKey[])result);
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
   * If the server replies with null, the unboxing below throws NullPointerException. The
   * RuntimeException catch passes that to the caller unwrapped instead of returning 0.
   */
  public int getConnectedVSwitchCounter()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_14, null, 8371012995316967356L);
      // The int result travels as an Integer and is unboxed here.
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
   * The cast checks only that the result is a List; its element types are not checked here.
   * getConnectedVSwitchesList returns a typed VSwitch[] through a separate method and hash, so
   * each is its own round trip.
   */
  public List getConnectedVSwitchesAsList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_15, null, -731690517278719941L);
      return ((List)result);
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
   * Unlike the raw List above, this cast checks the array's component type. A reply whose
   * component type is not VSwitch or a subtype fails here with ClassCastException.
   */
  public VSwitch[] getConnectedVSwitchesList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getConnectedVSwitchesList_16, null, -5112930532163731920L);
      return ((VSwitch[])result);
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

  public VolumeNode getCopyDstNode()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCopyDstNode_17, null, 3867464500694135193L);
      return ((VolumeNode)result);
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

  public Integer getCopyPercentage()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCopyPercentage_18, null, 1296054812149819498L);
      // This returns the Integer object itself rather than an int. A null from the server reaches
      // the caller as null instead of failing on unboxing.
      return ((Integer)result);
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
   * Source and destination nodes come from separate remote calls. Fetching both takes two round
   * trips, and nothing in this stub ties the two answers to one moment of server state.
   */
  public VolumeNode getCopySrcNode()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCopySrcNode_19, null, -6092368010352527456L);
      return ((VolumeNode)result);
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
   * The status constant and getCopyStatusName are separate remote calls. The stub does not derive
   * the name from the constant, so the two answers can come from different moments.
   */
  public VolumeOperationOperStatusConstant getCopyStatus()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCopyStatus_20, null, 218254454518313598L);
      return ((VolumeOperationOperStatusConstant)result);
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

  public String getCopyStatusName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCopyStatusName_21, null, -4916812756315682200L);
      return ((String)result);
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
   * Returns whatever String the server sends, null included. The stub neither checks nor caches
   * it.
   */
  public String getCopyTypeName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCopyTypeName_22, null, 2109332780958379235L);
      return ((String)result);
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
   * Like the other VSwitch getters, this cast accepts either a copy or a stub that implements
   * VSwitch.
   */
  public VSwitch getCopyVSwitch()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCopyVSwitch_23, null, -4768619373039051219L);
      return ((VSwitch)result);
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

  public VSwitch getInactiveVSwitch()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInactiveVSwitch_24, null, 8293869625623699063L);
      return ((VSwitch)result);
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

  public VSwitch getParentVSwitch()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentVSwitch_25, null, -1363429187521387568L);
      return ((VSwitch)result);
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
   * The AlarmSeverity returned here is the same type that setAcknowledgeStateSeverity takes as its
   * argument at the end of the class.
   */
  public AlarmSeverity getPropagatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropagatedState_26, null, 6908719442655560844L);
      return ((AlarmSeverity)result);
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
   * The cast checks only that the result is a Vector; the elements are left unchecked. The server
   * sends a copy, so changes the caller makes to it stay on the client.
   */
  public Vector getPropagationStateDependent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropagationStateDependent_27, null, 5111976889589858180L);
      return ((Vector)result);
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
   * hashKey is a remote call on every use and the stub caches nothing. Code that calls it
   * repeatedly, for example in a loop over many rows, pays one round trip per call.
   */
  public String hashKey()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_hashKey_28, null, 875499086182497564L);
      return ((String)result);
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

  public boolean isInDeletionProcess()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isInDeletionProcess_29, null, -305414752302810038L);
      // The boolean result travels as a Boolean and is unboxed here.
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
   * Takes a ParameterCode, a different declared type from the ClientParameterCode that
   * changeElement takes. Like isInDeletionProcess, its Boolean reply is unboxed, so a null reply
   * throws NullPointerException.
   */
  public boolean isParameterCodeExsist(ParameterCode code)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isParameterCodeExsist_30, new Object[] { code }, 4780407859101082L);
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
   * A null reply would fail unboxing with NullPointerException rather than read as false.
   */
  public boolean isRedundant()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isRedundant_31, null, 6689983509445842894L);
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
   * refresh takes no arguments. The narrower refreshFields below sends an explicit array of codes
   * through its own Method and hash.
   */
  public SrFuture refresh()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_refresh_32, null, 5778113532951736463L);
      return ((SrFuture)result);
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

  public SrFuture refreshFields(ClientParameterCode[] codes)
    throws RemoteException
  {
    try
    {
      // The codes array is passed as one element of the argument array, not spread into it. A null
      // or empty array is sent as is, and its meaning is left to the server.
      Object result = this.ref.invoke(this, $method_refreshFields_33, new Object[] { codes }, 1208326277942130683L);
      return ((SrFuture)result);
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
   * Declared in CopyOperation like abortOperation and also returns an SrFuture. Unlike
   * abortOperation, it declares IllegalValueException, so its catch chain has that extra branch.
   */
  public SrFuture restartOperation()
    throws IllegalValueException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_restartOperation_34, null, 2791264742739022125L);
      return ((SrFuture)result);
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
   * The severity argument must be serializable or remote to be marshalled. A null severity is sent
   * as null, and the server decides what that means.
   */
  public void setAcknowledgeStateSeverity(AlarmSeverity severity)
    throws RemoteException
  {
    try
    {
      // The result of a void call is ignored, but invoke still waits for the server's reply or
      // failure before returning.
      this.ref.invoke(this, $method_setAcknowledgeStateSeverity_35, new Object[] { severity }, 8174725445783303444L);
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

  // Resolves the remote interface methods once; the class objects are looked up lazily and cached.
  static
  {
    // This try catches only NoSuchMethodException. A NoClassDefFoundError from class$ propagates
    // as is, and a SecurityException from getMethod is wrapped in ExceptionInInitializerError.
    // After either, later uses of this class fail with NoClassDefFoundError.
    try
    {
      // Each Method is looked up on the interface that declares it: CopyOperation,
      // GeneralLogicObject, LogicObject, TableRow or RemoteObject. Moving a method out of that
      // interface makes this lookup throw and stops the stub from loading. Each class name is
      // resolved by class$ once and then reused from its cached field by the following lines.
      $method_abortOperation_0 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = class$("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("abortOperation", new Class[0]);
      // The parameter types must be ClientParameterCode then Object, the same order as the
      // argument array built in changeElement.
      $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")) });
      // Resolves GeneralLogicObject from its cached field, since the line above already looked it
      // up. Only the HashMap parameter type is new here.
      $method_changeElement_2 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")) });
      $method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
      $method_deleteElement_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
      // The name string is getActiveVswitch with a lowercase s, while the inactive lookup uses
      // getInactiveVSwitch. getMethod compares names exactly, so each string has to follow its
      // interface method's spelling.
      $method_getActiveVswitch_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
      $method_getAlarmGenerator_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
      $method_getAllClusters_7 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
      $method_getClassId_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
      $method_getClientParameterList_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
      $method_getCluster_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
      // The first lookup against LogicObject. The six methods from getCommKeyClassId through
      // getConnectedVSwitchesList are all taken from this interface.
      $method_getCommKeyClassId_11 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
      $method_getCommKeyRefMap_12 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
      $method_getCommKeys_13 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
      $method_getConnectedVSwitchCounter_14 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
      $method_getConnectedVSwitchesAsList_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
      $method_getConnectedVSwitchesList_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
      // CopyOperation was cached by the abortOperation lookup at the top of this block, so these
      // CopyOperation lines reuse it without calling class$.
      $method_getCopyDstNode_17 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = class$("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyDstNode", new Class[0]);
      $method_getCopyPercentage_18 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = class$("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyPercentage", new Class[0]);
      $method_getCopySrcNode_19 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = class$("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopySrcNode", new Class[0]);
      $method_getCopyStatus_20 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = class$("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyStatus", new Class[0]);
      $method_getCopyStatusName_21 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = class$("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyStatusName", new Class[0]);
      $method_getCopyTypeName_22 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = class$("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyTypeName", new Class[0]);
      $method_getCopyVSwitch_23 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = class$("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("getCopyVSwitch", new Class[0]);
      $method_getInactiveVSwitch_24 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
      // The only lookup against TableRow. Removing getParentVSwitch from that interface fails
      // initialization of the whole stub.
      $method_getParentVSwitch_25 = (class$com$talbenor$nms$server$logic$vswitch$TableRow != null ? class$com$talbenor$nms$server$logic$vswitch$TableRow : (class$com$talbenor$nms$server$logic$vswitch$TableRow = class$("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[0]);
      $method_getPropagatedState_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
      $method_getPropagationStateDependent_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
      // hashKey is the only method taken from RemoteObject, so this is the only line that resolves
      // that interface.
      $method_hashKey_28 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
      $method_isInDeletionProcess_29 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
      // The string keeps the spelling isParameterCodeExsist. Renaming the interface method
      // requires renaming this string, the field and the stub method together.
      $method_isParameterCodeExsist_30 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")) });
      $method_isRedundant_31 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
      $method_refresh_32 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
      // Array parameter types are resolved by their binary name in this bracketed form, which is
      // what Class.forName expects for arrays.
      $method_refreshFields_33 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
      // Taken from CopyOperation, like abortOperation and the copy getters, and resolved from the
      // already cached field.
      $method_restartOperation_34 = (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation != null ? class$com$talbenor$nms$server$logic$volume$copy$CopyOperation : (class$com$talbenor$nms$server$logic$volume$copy$CopyOperation = class$("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))).getMethod("restartOperation", new Class[0]);
      // The last lookup, and the first use of the AlarmSeverity cache field. It runs only after
      // all earlier lookups have succeeded.
      $method_setAcknowledgeStateSeverity_35 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")) });
    }
    catch (NoSuchMethodException e)
    {
      // A missing method becomes NoSuchMethodError, which aborts class initialization. The whole
      // stub then fails to load instead of failing on a single call.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Maps a binary class name to its Class. For array types it takes the bracketed descriptor form
   * used for refreshFields. A failed lookup surfaces as NoClassDefFoundError.
   */
  static Class class$(String className)
  {
    // Class.forName with one argument also initializes the loaded type. Any static setup in these
    // interfaces therefore runs during the stub's own initialization.
    try
    {
      // The one-argument forName loads through this stub's own class loader, so every named
      // interface must be visible to that loader.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turning the checked exception into an Error lets the static initializer call this helper
      // without a catch of its own. Only the message is kept, not the original exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
