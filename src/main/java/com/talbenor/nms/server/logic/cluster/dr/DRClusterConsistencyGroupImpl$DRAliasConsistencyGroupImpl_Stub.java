/*
 * Forwards calls on a remote object to the server over Java RMI. Each public method packs its
 * arguments into an Object array, or passes null when there are none. It hands the array to invoke
 * on the inherited ref, together with a cached Method and a fixed long hash, then casts or unboxes
 * the Object that comes back. The static initializer must finish before any call. It fills the 28
 * static Method fields by reflective lookup on four interfaces, loading each interface and
 * parameter Class once through class$ into a synthetic field that later lookups reuse.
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
 * Client-side RMI stub for the inner alias object. Every call is forwarded through the RemoteRef
 * and returns whatever the remote side produced, cast to the declared type.
 */
public final class DRClusterConsistencyGroupImpl$DRAliasConsistencyGroupImpl_Stub extends RemoteStub implements AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
   /**
    * Must stay equal on client and server, or deserializing the stub fails.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Method objects are resolved once in the static block below and reused for every call. The
    * numeric suffix only keeps the names distinct.
    */
   private static Method $method_changeElement_0;
   /**
    * The second changeElement overload, which takes a HashMap. It shares its name with the _0
    * field, so the two are told apart only by the parameter types given at lookup and by the hash
    * each method passes to invoke.
    */
   private static Method $method_changeElement_1;
   private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
   private static Method $method_checkConsistencyBetweenVSwitches_3;
   private static Method $method_deleteElement_4;
   /**
    * Looked up under the exact name getActiveVswitch, with a lower-case s, while the field for
    * getInactiveVSwitch uses a capital S. getMethod matches names exactly, so each spelling has to
    * stay in step with its interface or static initialization fails.
    */
   private static Method $method_getActiveVswitch_5;
   private static Method $method_getAlarmGenerator_6;
   private static Method $method_getAlias_7;
   private static Method $method_getAllClusters_8;
   private static Method $method_getClassId_9;
   /**
    * getClientParameterList is one of the stub methods that also lets IllegalValueException
    * through, along with the two changeElement overloads and deleteElement.
    */
   private static Method $method_getClientParameterList_10;
   private static Method $method_getCluster_11;
   private static Method $method_getCommKeyClassId_12;
   private static Method $method_getCommKeyRefMap_13;
   private static Method $method_getCommKeys_14;
   private static Method $method_getConnectedVSwitchCounter_15;
   private static Method $method_getConnectedVSwitchesAsList_16;
   private static Method $method_getConnectedVSwitchesList_17;
   private static Method $method_getInactiveVSwitch_18;
   private static Method $method_getPropagatedState_19;
   private static Method $method_getPropagationStateDependent_20;
   /**
    * hashKey comes from com.talbenor.nms.server.RemoteObject, the interface named in this stub's
    * implements clause, not from java.rmi.server.RemoteObject, which RemoteStub extends.
    */
   private static Method $method_hashKey_21;
   private static Method $method_isInDeletionProcess_22;
   private static Method $method_isParameterCodeExsist_23;
   private static Method $method_isRedundant_24;
   private static Method $method_refresh_25;
   private static Method $method_refreshFields_26;
   /**
    * setAcknowledgeStateSeverity is the only method in this stub that returns void.
    */
   private static Method $method_setAcknowledgeStateSeverity_27;
   /* synthetic */ static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
   /* synthetic */ static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
   /* synthetic */ static Class class$java$lang$Object;
   /* synthetic */ static Class class$java$util$HashMap;
   /* synthetic */ static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
   /* synthetic */ static Class class$com$talbenor$nms$server$logic$LogicObject;
   /* synthetic */ static Class class$com$talbenor$nms$server$RemoteObject;
   /* synthetic */ static Class class$com$talbenor$nms$server$util$ParameterCode;
   /* synthetic */ static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
   /* synthetic */ static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

   /**
    * The RemoteRef carries the connection to the exported remote object. All calls go through it.
    */
   public DRClusterConsistencyGroupImpl$DRAliasConsistencyGroupImpl_Stub(RemoteRef ref)
   {
      // RemoteStub passes the reference up to java.rmi.server.RemoteObject, which keeps it in the
      // protected ref field that every method below calls invoke on. The stub has no other
      // instance fields.
      super(ref);
   }

   /**
    * Both arguments go into the array in declaration order, code then value, matching the
    * parameter list resolved for $method_changeElement_0. value is declared Object, so RMI can
    * only send it if it is serializable or a remote object; otherwise invoke fails while
    * marshalling with a RemoteException.
    */
   public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException
   {
      // The try covers the cast as well as invoke, so a ClassCastException from an unexpected
      // result type is a RuntimeException and leaves through the first catch unchanged.
      try
      {
         // The long argument is the RMI method hash that the server uses to select the method. It
         // has to match the remote method's signature, so changing a signature without changing it
         // breaks the call.
         Object result = this.ref.invoke(this, $method_changeElement_0, new Object[]{code, value}, 1293501357212466646L);
         // A null result passes the cast and is returned as null.
         return (SrFuture)result;
      }
      catch(RuntimeException e)
      {
         // RuntimeException must be caught ahead of the final catch. Without this clause,
         // unchecked exceptions rethrown from the server side or raised by the cast would be
         // wrapped as UnexpectedException.
         throw e;
      }
      catch(RemoteException e)
      {
         // RemoteException, which covers connection and marshalling failures raised inside invoke,
         // is rethrown here so it keeps its own type instead of reaching the wrapping catch.
         throw e;
      }
      catch(IllegalValueException e)
      {
         // IllegalValueException is rethrown as-is only in methods that declare it. In the others
         // it falls into the generic wrapper.
         throw e;
      }
      catch(Exception e)
      {
         // Any checked exception the method does not declare reaches the caller as
         // UnexpectedException, which is itself a RemoteException.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The map travels as a single argument. RMI serializes it, so the server works on a copy and
    * entries it changes do not show up in the caller's map. Every key and value must be
    * serializable or remote, or invoke fails while marshalling.
    */
   public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException
   {
      try
      {
         // Same name as the other changeElement, but a different Method field and hash, and that
         // is how the server picks the HashMap overload.
         Object result = this.ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
         return (SrFuture)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(IllegalValueException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         // The wrapper keeps the original exception as its detail, which can be read back through
         // getCause or the public detail field of RemoteException.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Method for this call is resolved on GeneralAliasObject, an interface that is not named in
    * this stub's implements clause.
    */
   public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException
   {
      try
      {
         // A null argument array is used for methods without parameters.
         Object result = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, (Object[])null, 7854334631817989789L);
         // Array casts need the exact runtime type. A String[] passes, while an Object[] holding
         // strings would throw ClassCastException, which leaves through the first catch.
         return (String[])result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the HashMap the server built, deserialized into a new object on this side. Changing
    * it here does not change anything on the server.
    */
   public HashMap checkConsistencyBetweenVSwitches() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, (Object[])null, 3115589605696290764L);
         return (HashMap)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Loads a class by name for the Method lookups. A missing class becomes NoClassDefFoundError,
    * which fails static initialization of this stub.
    */
   static Class class$(String className)
   {
      // Within this class it is called only from the static initializer below, each time a
      // synthetic Class field is still null.
      try
      {
         // Class.forName with one argument loads and initializes the class through the class
         // loader that defined this stub.
         return Class.forName(className);
      }
      catch(ClassNotFoundException e)
      {
         // Only the message of the ClassNotFoundException is carried into the error. The exception
         // itself is not attached as a cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Deleting through this stub reaches canBeDeleted on the alias object, which always returns a
    * refusal message.
    */
   public SrFuture deleteElement() throws IllegalValueException, RemoteException
   {
      try
      {
         // Takes no arguments. The object to delete is fixed by the remote reference itself.
         Object result = this.ref.invoke(this, $method_deleteElement_4, (Object[])null, 781814968280677785L);
         return (SrFuture)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(IllegalValueException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public VSwitch getActiveVswitch() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getActiveVswitch_5, (Object[])null, -1006928878294940006L);
         return (VSwitch)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * When the exported object is the alias class inside DRClusterConsistencyGroupImpl, its
    * getAlarmGenerator returns null, so this call returns null through the cast.
    */
   public AlarmGenerator getAlarmGenerator() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getAlarmGenerator_6, (Object[])null, 8600909499335642750L);
         return (AlarmGenerator)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getAlias() throws RemoteException
   {
      try
      {
         // When the exported object is that alias class, the server returns its
         // DR_VIRT_GROUP_ALIAS value cast to String.
         Object result = this.ref.invoke(this, $method_getAlias_7, (Object[])null, 4656532785810303280L);
         return (String)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The array comes back as the server produced it. An empty array or null passes through the
    * cast unchanged.
    */
   public Cluster[] getAllClusters() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getAllClusters_8, (Object[])null, -1557538636471547524L);
         return (Cluster[])result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public ClassID getClassId() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getClassId_9, (Object[])null, -647321904742679923L);
         return (ClassID)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike most methods here, this one also passes IllegalValueException through unwrapped.
    */
   public HashMap getClientParameterList() throws IllegalValueException, RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getClientParameterList_10, (Object[])null, 7292826524320771673L);
         return (HashMap)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(IllegalValueException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Cluster getCluster() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getCluster_11, (Object[])null, -7155838461756835145L);
         return (Cluster)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public CommKeyClassId getCommKeyClassId() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getCommKeyClassId_12, (Object[])null, -2914857323018574173L);
         return (CommKeyClassId)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public CommKeyRefMap getCommKeyRefMap() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getCommKeyRefMap_13, (Object[])null, 7407624565848999204L);
         return (CommKeyRefMap)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public CommKey[] getCommKeys() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getCommKeys_14, (Object[])null, 3895225564601034616L);
         return (CommKey[])result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public int getConnectedVSwitchCounter() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_15, (Object[])null, 8371012995316967356L);
         // The int comes back boxed as an Integer. A null result would throw NullPointerException
         // on unboxing.
         return (Integer)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The return type is a raw List, so nothing on this side checks the element type. The elements
    * are whatever the server serialized.
    */
   public List getConnectedVSwitchesAsList() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_16, (Object[])null, -731690517278719941L);
         return (List)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This is the array form of the connected vSwitches. It is a separate remote method from
    * getConnectedVSwitchesAsList, with its own Method field and hash.
    */
   public VSwitch[] getConnectedVSwitchesList() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchesList_17, (Object[])null, -5112930532163731920L);
         return (VSwitch[])result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public VSwitch getInactiveVSwitch() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getInactiveVSwitch_18, (Object[])null, 8293869625623699063L);
         return (VSwitch)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AlarmSeverity getPropagatedState() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPropagatedState_19, (Object[])null, 6908719442655560844L);
         return (AlarmSeverity)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The return type is a raw Vector. It is deserialized into a new copy on the client.
    */
   public Vector getPropagationStateDependent() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_getPropagationStateDependent_20, (Object[])null, 5111976889589858180L);
         return (Vector)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String hashKey() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_hashKey_21, (Object[])null, 875499086182497564L);
         return (String)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isInDeletionProcess() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_isInDeletionProcess_22, (Object[])null, -305414752302810038L);
         // The boolean comes back boxed. A null result would throw NullPointerException here.
         return ((Boolean)result).booleanValue();
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The argument here is ParameterCode from com.talbenor.nms.server.util, while changeElement and
    * refreshFields take ClientParameterCode from com.talbenor.nms.server.logic. The two types
    * cannot stand in for each other at lookup.
    */
   public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_isParameterCodeExsist_23, new Object[]{code}, 4780407859101082L);
         // A NullPointerException from unboxing is a RuntimeException, so it leaves through the
         // first catch unchanged rather than as UnexpectedException.
         return ((Boolean)result).booleanValue();
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isRedundant() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_isRedundant_24, (Object[])null, 6689983509445842894L);
         return ((Boolean)result).booleanValue();
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public SrFuture refresh() throws RemoteException
   {
      try
      {
         Object result = this.ref.invoke(this, $method_refresh_25, (Object[])null, 5778113532951736463L);
         return ((SrFuture)result);
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException
   {
      try
      {
         // The ClientParameterCode array is passed as a single element of the argument array, not
         // spread across several arguments.
         Object result = this.ref.invoke(this, $method_refreshFields_26, new Object[]{codes}, 1208326277942130683L);
         return (SrFuture)result;
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException
   {
      try
      {
         // This call returns void, so the invoke result is ignored.
         this.ref.invoke(this, $method_setAcknowledgeStateSeverity_27, new Object[]{severity}, 8174725445783303444L);
      }
      catch(RuntimeException e)
      {
         throw e;
      }
      catch(RemoteException e)
      {
         throw e;
      }
      catch(Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolves every remote Method once when the class loads. Each Class object is cached in its
    * field after its first lookup, so later lines reuse it.
    */
   static
   {
      // Only NoSuchMethodException is caught. A class that cannot be loaded throws
      // NoClassDefFoundError from class$, which is an Error and leaves this block unchanged.
      try
      {
         // Worked trace: on this first line the GeneralLogicObject field is null, so class$ loads
         // the interface and the assignment inside the conditional stores it. The
         // ClientParameterCode and Object fields are filled the same way. From the next line on,
         // the GeneralLogicObject field is non-null and the cached Class is reused.
         $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
         // getMethod matches parameter types exactly, without widening. The interface method has
         // to be declared with HashMap; a version declared with Map would not be found and would
         // end in NoSuchMethodError.
         $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
         // The alias methods are looked up on GeneralAliasObject, and the comm key and vSwitch
         // list methods on LogicObject. Moving a method to another interface means updating its
         // lookup here.
         $method_checkAliasConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches");
         $method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches");
         $method_deleteElement_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement");
         $method_getActiveVswitch_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch");
         $method_getAlarmGenerator_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator");
         $method_getAlias_7 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias");
         $method_getAllClusters_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters");
         $method_getClassId_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId");
         $method_getClientParameterList_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList");
         $method_getCluster_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster");
         $method_getCommKeyClassId_12 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId");
         $method_getCommKeyRefMap_13 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap");
         $method_getCommKeys_14 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys");
         $method_getConnectedVSwitchCounter_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter");
         $method_getConnectedVSwitchesAsList_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList");
         $method_getConnectedVSwitchesList_17 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList");
         $method_getInactiveVSwitch_18 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch");
         $method_getPropagatedState_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState");
         $method_getPropagationStateDependent_20 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent");
         // hashKey is looked up on RemoteObject.
         $method_hashKey_21 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey");
         $method_isInDeletionProcess_22 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess");
         // ParameterCode is loaded by its exact binary name here. Moving that class to another
         // package changes both this string and the method descriptor that the RMI method hash is
         // computed from.
         $method_isParameterCodeExsist_23 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")));
         $method_isRedundant_24 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant");
         $method_refresh_25 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh");
         // Array classes are loaded by their JVM binary name, in the form "[L" followed by the
         // class name and ";".
         $method_refreshFields_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")));
         // The AlarmSeverity Class given to getMethod must be exactly the parameter type of
         // setAcknowledgeStateSeverity in GeneralLogicObject, or the lookup fails.
         $method_setAcknowledgeStateSeverity_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")));
      }
      catch(NoSuchMethodException e)
      {
         // If any method cannot be found, the stub class fails to initialize, and every use of it
         // fails after that.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
