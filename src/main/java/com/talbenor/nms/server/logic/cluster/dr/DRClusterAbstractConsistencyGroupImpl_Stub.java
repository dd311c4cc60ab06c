/*
 * Client-side proxy for a remote consistency-group object. Each interface method packs its
 * arguments into an Object array and passes them to the RemoteRef held by the RemoteStub base
 * class, together with a reflected Method and a long operation hash; the RemoteRef performs the
 * remote call and returns the server's result. The static initializer looks up the Method handles
 * once, each on the interface that declares it, using Class objects cached through the class$
 * helper. Results are cast back to the declared return type. Unchecked exceptions, RemoteException
 * and any declared IllegalValueException pass through unchanged, and every other checked exception
 * is wrapped. The stub keeps no state of its own beyond the inherited reference and these static
 * lookups.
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
 * Implements the eight interfaces listed, so a client holding the stub can cast it to any of them.
 * Calls made through any of those interfaces all go through the same inherited ref field.
 */
public final class DRClusterAbstractConsistencyGroupImpl_Stub extends RemoteStub implements DRClusterAbstractConsistencyGroup, DRClusterActivate, DRClusterLogicObject, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
   /**
    * RemoteStub is Serializable, and RMI ships stubs between JVMs by serialization. Both ends must
    * therefore hold this class with the same value, or deserialization fails with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Reflected handles, one per remote operation, are filled in by the static initializer and
    * passed to RemoteRef.invoke. They stay null until class initialization finishes. If any lookup
    * fails, the class never initializes, so no method here can run with a null handle.
    */
   private static Method $method_changeElement_0;

   /**
    * The handle for the second changeElement overload, which takes a HashMap; the suffix keeps it
    * apart from the two-argument form above.
    */
   private static Method $method_changeElement_1;

   /**
    * Resolved on GeneralAliasObject rather than on one of the interfaces named in the class
    * header.
    */
   private static Method $method_checkAliasConsistencyBetweenVSwitches_2;

   private static Method $method_checkConsistencyBetweenVSwitches_3;

   private static Method $method_deleteElement_4;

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

   private static Method $method_getConnectedVSwitchCounter_15;

   private static Method $method_getConnectedVSwitchesAsList_16;

   private static Method $method_getConnectedVSwitchesList_17;

   private static Method $method_getInactiveVSwitch_18;

   private static Method $method_getPropagatedState_19;

   private static Method $method_getPropagationStateDependent_20;

   /**
    * Resolved on RemoteObject, the only operation taken from that interface.
    */
   private static Method $method_hashKey_21;

   private static Method $method_isInDeletionProcess_22;

   private static Method $method_isParameterCodeExsist_23;

   private static Method $method_isRedundant_24;

   private static Method $method_refresh_25;

   private static Method $method_refreshFields_26;

   private static Method $method_setAcknowledgeStateSeverity_27;

   /**
    * Resolved on Synchronizeable.
    */
   private static Method $method_synchronize_28;

   /**
    * Resolved on DRClusterLogicObject, the only handle taken from the dr package interface.
    */
   private static Method $method_validAndActivate_29;

   /**
    * Caches of Class objects, used only by the static initializer. Each starts null and is
    * assigned on first use through class$, so an interface that many lookups share has its name
    * resolved once. These initializers appear above the static block, so they run before it and do
    * not wipe the values it stores.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralLogicObject = null;

   static Class class$com$talbenor$nms$server$logic$ClientParameterCode = null;

   /**
    * Object.class serves as the value parameter of the two-argument changeElement, matching a
    * declaration that accepts any value type.
    */
   static Class class$java$lang$Object = null;

   static Class class$java$util$HashMap = null;

   static Class class$com$talbenor$nms$server$logic$GeneralAliasObject = null;

   static Class class$com$talbenor$nms$server$logic$LogicObject = null;

   static Class class$com$talbenor$nms$server$RemoteObject = null;

   static Class class$com$talbenor$nms$server$util$ParameterCode = null;

   /**
    * Holds the array class of ClientParameterCode, needed because refreshFields takes an array
    * parameter.
    */
   static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode = null;

   static Class class$com$talbenor$nms$server$alarm$AlarmSeverity = null;

   static Class class$com$talbenor$nms$server$logic$Synchronizeable = null;

   static Class class$com$talbenor$nms$server$logic$cluster$dr$DRClusterLogicObject = null;

   static Class class$com$talbenor$nms$server$util$ParameterList = null;

   /**
    * Sends the code and the value as a two-element argument array. RMI marshals both, so each must
    * be serializable or remote, or the call fails with a marshalling RemoteException before it
    * reaches the server.
    */
   public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
      try {
         // The long is the operation hash that RemoteRef.invoke sends to identify the method. It
         // must match what the server side computes for the same method name and signature.
         return (SrFuture)ref.invoke(this, $method_changeElement_0, new Object[]{code, value}, 1293501357212466646L);
      } catch (RuntimeException e) {
         // Catch order matters. Unchecked exceptions and RemoteException are rethrown before the
         // general Exception clause, which would otherwise wrap them in UnexpectedException.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (IllegalValueException e) {
         // This method declares IllegalValueException, so a server-side instance reaches the
         // caller with its own type.
         throw e;
      } catch (Exception e) {
         // Any other checked exception cannot leave through this signature. It is wrapped in
         // UnexpectedException, a RemoteException subclass that callers already handle.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The whole map goes as a single argument, so every key and value in it must be marshalable for
    * the call to proceed.
    */
   public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
      try {
         return (SrFuture)ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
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
    * Passing a null argument array to invoke makes a parameterless call. The cast accepts a null
    * result, which then reaches the caller unchanged.
    */
   public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
      try {
         return (String[])ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, (Object[])null, 7854334631817989789L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * HashMap is not a remote type, so the result arrives as a deserialized copy, and changes the
    * caller makes to it stay local.
    */
   public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
      try {
         return (HashMap)ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, (Object[])null, 3115589605696290764L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Loads a class by name for the static initializer. ClassNotFoundException becomes
    * NoClassDefFoundError because a static block cannot throw checked exceptions, so an Error is
    * the only way to report the failure.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Only the message is carried over; the ClassNotFoundException is not attached as the
         // cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * A parameterless call that, like the changeElement overloads, declares IllegalValueException
    * and rethrows it directly.
    */
   public SrFuture deleteElement() throws IllegalValueException, RemoteException {
      try {
         return (SrFuture)ref.invoke(this, $method_deleteElement_4, (Object[])null, 781814968280677785L);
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
    * The static block looks this method up by the exact string getActiveVswitch, so that string
    * must change together with the name in GeneralLogicObject. Otherwise class initialization
    * fails.
    */
   public VSwitch getActiveVswitch() throws RemoteException {
      try {
         return (VSwitch)ref.invoke(this, $method_getActiveVswitch_5, (Object[])null, -1006928878294940006L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AlarmGenerator getAlarmGenerator() throws RemoteException {
      try {
         return (AlarmGenerator)ref.invoke(this, $method_getAlarmGenerator_6, (Object[])null, 8600909499335642750L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This and checkAliasConsistencyBetweenVSwitches are the only operations resolved on
    * GeneralAliasObject.
    */
   public String getAlias() throws RemoteException {
      try {
         return (String)ref.invoke(this, $method_getAlias_7, (Object[])null, 4656532785810303280L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Cluster[] getAllClusters() throws RemoteException {
      try {
         return (Cluster[])ref.invoke(this, $method_getAllClusters_8, (Object[])null, -1557538636471547524L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public ClassID getClassId() throws RemoteException {
      try {
         return (ClassID)ref.invoke(this, $method_getClassId_9, (Object[])null, -647321904742679923L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike the other getters, this one declares IllegalValueException, so that exception passes
    * through unwrapped while other checked ones are wrapped.
    */
   public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
      try {
         return (HashMap)ref.invoke(this, $method_getClientParameterList_10, (Object[])null, 7292826524320771673L);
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

   public Cluster getCluster() throws RemoteException {
      try {
         return (Cluster)ref.invoke(this, $method_getCluster_11, (Object[])null, -7155838461756835145L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public CommKeyClassId getCommKeyClassId() throws RemoteException {
      try {
         return (CommKeyClassId)ref.invoke(this, $method_getCommKeyClassId_12, (Object[])null, -2914857323018574173L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
      try {
         return (CommKeyRefMap)ref.invoke(this, $method_getCommKeyRefMap_13, (Object[])null, 7407624565848999204L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public CommKey[] getCommKeys() throws RemoteException {
      try {
         return (CommKey[])ref.invoke(this, $method_getCommKeys_14, (Object[])null, 3895225564601034616L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Integer result is auto-unboxed to int, so a null returned through invoke would surface
    * here as NullPointerException.
    */
   public int getConnectedVSwitchCounter() throws RemoteException {
      try {
         return (Integer)ref.invoke(this, $method_getConnectedVSwitchCounter_15, (Object[])null, 8371012995316967356L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LogicObject, like getConnectedVSwitchesList just below. The two are separate
    * remote calls, each with its own hash.
    */
   public List getConnectedVSwitchesAsList() throws RemoteException {
      try {
         return (List)ref.invoke(this, $method_getConnectedVSwitchesAsList_16, (Object[])null, -731690517278719941L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
      try {
         return (VSwitch[])ref.invoke(this, $method_getConnectedVSwitchesList_17, (Object[])null, -5112930532163731920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public VSwitch getInactiveVSwitch() throws RemoteException {
      try {
         return (VSwitch)ref.invoke(this, $method_getInactiveVSwitch_18, (Object[])null, 8293869625623699063L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * AlarmSeverity comes back through marshalling, so the caller receives whatever instance RMI
    * reconstructs and not the server's object.
    */
   public AlarmSeverity getPropagatedState() throws RemoteException {
      try {
         return (AlarmSeverity)ref.invoke(this, $method_getPropagatedState_19, (Object[])null, 6908719442655560844L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Vector result, like the other non-remote results, is a copy of the server's data at the
    * time of the call.
    */
   public Vector getPropagationStateDependent() throws RemoteException {
      try {
         return (Vector)ref.invoke(this, $method_getPropagationStateDependent_20, (Object[])null, 5111976889589858180L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The RemoteStub constructor stores the given reference in the protected ref field, which every
    * method here uses to reach one exported server object.
    */
   public DRClusterAbstractConsistencyGroupImpl_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Resolved on RemoteObject in the static block. this.ref and the unqualified ref used elsewhere
    * name the same inherited field.
    */
   public String hashKey() throws RemoteException {
      try {
         return (String)this.ref.invoke(this, $method_hashKey_21, (Object[])null, 875499086182497564L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isInDeletionProcess() throws RemoteException {
      try {
         // The Boolean result is unboxed to boolean, so a null result would throw
         // NullPointerException, as in the other primitive-returning methods.
         return (Boolean)ref.invoke(this, $method_isInDeletionProcess_22, (Object[])null, -305414752302810038L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The static initializer finds this method by this exact name with a ParameterCode parameter,
    * so the interface name and the lookup string must change together.
    */
   public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
      try {
         // The single code is sent in a one-element array; a null code is marshalled as null and
         // still reaches the server.
         return (Boolean)ref.invoke(this, $method_isParameterCodeExsist_23, new Object[]{code}, 4780407859101082L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isRedundant() throws RemoteException {
      try {
         return (Boolean)ref.invoke(this, $method_isRedundant_24, (Object[])null, 6689983509445842894L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A parameterless call whose SrFuture result is whatever the server returns, cast without
    * checking for null.
    */
   public SrFuture refresh() throws RemoteException {
      try {
         return (SrFuture)ref.invoke(this, $method_refresh_25, (Object[])null, 5778113532951736463L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The array is marshalled whole. An empty array still makes a remote call, and a null array is
    * sent as null rather than rejected here.
    */
   public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
      try {
         return (SrFuture)ref.invoke(this, $method_refreshFields_26, new Object[]{codes}, 1208326277942130683L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
      try {
         // The value returned by invoke is discarded for this void method. The call still waits
         // until the server returns or RMI reports a failure.
         ref.invoke(this, $method_setAcknowledgeStateSeverity_27, new Object[]{severity}, 8174725445783303444L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on Synchronizeable. It declares IllegalValueException and unboxes the Integer
    * result, so a null result would throw NullPointerException.
    */
   public int synchronize() throws IllegalValueException, RemoteException {
      try {
         return (Integer)ref.invoke(this, $method_synchronize_28, (Object[])null, 1447625439601802839L);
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
    * Resolved on DRClusterLogicObject. It sends the ParameterList as the only argument and
    * rethrows a declared IllegalValueException unchanged.
    */
   public void validAndActivate(ParameterList list) throws IllegalValueException, RemoteException {
      try {
         ref.invoke(this, $method_validAndActivate_29, new Object[]{list}, -7809323959751707195L);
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

   static {
      // Runs once, when the class is initialized. Each lookup goes to the interface that declares
      // the method, and the conditional expressions resolve each Class object only on its first
      // use and then reuse the cached field.
      try {
         // getMethod needs the exact declared parameter types in order. Here they are
         // ClientParameterCode followed by Object; a subclass or a different order would not
         // match.
         $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
         // The same name with a single HashMap parameter selects the other overload, because only
         // the parameter type list tells the two apart.
         $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
         // GeneralAliasObject is not imported; this stub reaches it only through this class-name
         // string.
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
         // This lookup and the five after it all use LogicObject, so its Class is resolved here
         // and taken from the cache for the rest.
         $method_getCommKeyClassId_12 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId");
         $method_getCommKeyRefMap_13 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap");
         $method_getCommKeys_14 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys");
         $method_getConnectedVSwitchCounter_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter");
         $method_getConnectedVSwitchesAsList_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList");
         $method_getConnectedVSwitchesList_17 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList");
         $method_getInactiveVSwitch_18 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch");
         $method_getPropagatedState_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState");
         $method_getPropagationStateDependent_20 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent");
         // The only lookup against RemoteObject, so its cached Class field is filled once and used
         // once.
         $method_hashKey_21 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey");
         $method_isInDeletionProcess_22 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess");
         $method_isParameterCodeExsist_23 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")));
         $method_isRedundant_24 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant");
         $method_refresh_25 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh");
         // The array parameter type is named in JVM binary form, "[L" plus the element class name
         // plus ";", which Class.forName accepts for array classes.
         $method_refreshFields_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")));
         $method_setAcknowledgeStateSeverity_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")));
         // Synchronizeable is resolved here for its single method.
         $method_synchronize_28 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable = class$("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize");
         // The last lookup, which fills the cache for DRClusterLogicObject and ParameterList.
         $method_validAndActivate_29 = (class$com$talbenor$nms$server$logic$cluster$dr$DRClusterLogicObject != null ? class$com$talbenor$nms$server$logic$cluster$dr$DRClusterLogicObject : (class$com$talbenor$nms$server$logic$cluster$dr$DRClusterLogicObject = class$("com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject"))).getMethod("validAndActivate", class$com$talbenor$nms$server$util$ParameterList != null ? class$com$talbenor$nms$server$util$ParameterList : (class$com$talbenor$nms$server$util$ParameterList = class$("com.talbenor.nms.server.util.ParameterList")));
      } catch (NoSuchMethodException e) {
         // The original exception and its message are dropped. Because NoSuchMethodError is an
         // Error, it propagates from class initialization as is, the class is marked unusable, and
         // later attempts to use it throw NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
