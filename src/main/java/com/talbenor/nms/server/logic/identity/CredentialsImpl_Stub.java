/*
 * Acts as the client-side proxy for a remote credentials object: each interface method packs its
 * arguments, passes them with a resolved Method and a fixed long hash to the RemoteRef given at
 * construction, and casts the reply to the declared return type. The static initializer looks up
 * every Method once and must succeed before any call can run; the class$ fields cache the Class
 * objects used for those lookups. Each call has the same exception path: unchecked exceptions,
 * RemoteException and, where declared, IllegalValueException pass through unchanged, while any
 * other checked exception is wrapped in UnexpectedException. Apart from those static lookups, the
 * only state is the inherited RemoteRef.
 */
package com.talbenor.nms.server.logic.identity;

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
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * A caller holding this stub may use it as any of the six listed interfaces; each of their methods
 * implemented here goes through the same remote reference rather than running locally.
 */
public final class CredentialsImpl_Stub extends RemoteStub implements Credentials, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
   /**
    * Fixed serialization version for the stub, which RemoteStub makes serializable; changing it
    * makes stubs serialized under the old value fail to deserialize on the receiving side.
    */
   private static final long serialVersionUID = 2L;
   /**
    * One Method per remote operation, numbered by suffix from 0 to 30; each is set once in the
    * static block and passed to RemoteRef.invoke to name the operation being called.
    */
   private static Method $method_changeElement_0;
   /**
    * Second changeElement overload, taking a HashMap; its own Method object and hash are what keep
    * the two overloads apart when a call is sent.
    */
   private static Method $method_changeElement_1;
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
   private static Method $method_getIdentityParent_18;
   private static Method $method_getInactiveVSwitch_19;
   private static Method $method_getPropagatedState_20;
   private static Method $method_getPropagationStateDependent_21;
   private static Method $method_getUserName_22;
   private static Method $method_hashKey_23;
   private static Method $method_isInDeletionProcess_24;
   private static Method $method_isParameterCodeExsist_25;
   private static Method $method_isRedundant_26;
   private static Method $method_refresh_27;
   private static Method $method_refreshFields_28;
   private static Method $method_setAcknowledgeStateSeverity_29;
   private static Method $method_synchronize_30;
   /**
    * Cached Class objects, null until first needed; the ternaries in the static block test each
    * for null and call class$ only then, storing the result so later lookups reuse it.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
   static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
   static Class class$java$lang$Object;
   static Class class$java$util$HashMap;
   /**
    * Holds the interface that declares getAlias and checkAliasConsistencyBetweenVSwitches; those
    * two Methods are looked up on it, not on the imported AliasObject.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
   static Class class$com$talbenor$nms$server$logic$LogicObject;
   static Class class$com$talbenor$nms$server$logic$identity$Credentials;
   static Class class$com$talbenor$nms$server$RemoteObject;
   static Class class$com$talbenor$nms$server$util$ParameterCode;
   /**
    * Class for ClientParameterCode[], loaded by its binary array name because refreshFields takes
    * an array parameter and getMethod needs the exact array type.
    */
   static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
   static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
   static Class class$com$talbenor$nms$server$logic$Synchronizeable;

   // Resolves each remote interface method once; calls are dispatched by method and hash.
   static {
      // A missing method becomes NoSuchMethodError, an Error, so class initialization fails and
      // the stub cannot be used at all, instead of failing later on a single call.
      try {
         // Reuses the cached GeneralLogicObject Class when set, otherwise loads and stores it; the
         // same pattern repeats for each lookup below, so each cached Class field is filled at
         // most once.
         $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
         // getMethod selects the overload by parameter types, here a single HashMap, so this
         // Method differs from the two-argument one above.
         $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
         // Resolved on GeneralAliasObject, so that interface must declare a public method of this
         // name with no parameters or initialization fails.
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
         // getIdentityParent and getUserName are the only two operations resolved on Credentials
         // itself; the others come from the broader interfaces.
         $method_getIdentityParent_18 = (class$com$talbenor$nms$server$logic$identity$Credentials != null ? class$com$talbenor$nms$server$logic$identity$Credentials : (class$com$talbenor$nms$server$logic$identity$Credentials = class$("com.talbenor.nms.server.logic.identity.Credentials"))).getMethod("getIdentityParent");
         $method_getInactiveVSwitch_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch");
         $method_getPropagatedState_20 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState");
         $method_getPropagationStateDependent_21 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent");
         $method_getUserName_22 = (class$com$talbenor$nms$server$logic$identity$Credentials != null ? class$com$talbenor$nms$server$logic$identity$Credentials : (class$com$talbenor$nms$server$logic$identity$Credentials = class$("com.talbenor.nms.server.logic.identity.Credentials"))).getMethod("getUserName");
         // hashKey is resolved on the project's RemoteObject interface, which is a different type
         // from java.rmi.server.RemoteObject in the superclass chain.
         $method_hashKey_23 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey");
         $method_isInDeletionProcess_24 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess");
         $method_isParameterCodeExsist_25 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")));
         $method_isRedundant_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant");
         $method_refresh_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh");
         // The ClientParameterCode[] Class must be the array type, not the element type; passing
         // the element type would make getMethod throw and stop initialization.
         $method_refreshFields_28 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")));
         $method_setAcknowledgeStateSeverity_29 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")));
         // Last lookup; if every getMethod above succeeds, all 31 Method fields are non-null
         // before any constructor or call runs.
         $method_synchronize_30 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable = class$("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize");
      } catch (NoSuchMethodException e) {
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * The superclass stores the RemoteRef in the inherited ref field that every method below
    * invokes through; the stub keeps no other per-instance state.
    */
   public CredentialsImpl_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Sends code and value as a two-element argument array in the order of the looked-up
    * parameters; the reply is cast to SrFuture, so a null reply returns null and any other type
    * raises ClassCastException.
    */
   public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
      try {
         // The long is the method hash that RemoteRef.invoke takes to identify the operation to
         // the server; it has to stay paired with $method_changeElement_0 for the server to run
         // this overload.
         Object result = this.ref.invoke(this, $method_changeElement_0, new Object[]{code, value}, 1293501357212466646L);
         return (SrFuture)result;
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
    * Same path as the two-argument overload with the map as the only argument; which overload the
    * server runs is fixed by the Method and hash passed, not by the runtime type of map.
    */
   public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
         return (SrFuture)result;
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
    * No-argument operation, so null is passed as the argument array; the reply is cast to String[]
    * and returned as received.
    */
   public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, (Object[])null, 7854334631817989789L);
         return (String[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a raw HashMap; unlike changeElement, this method does not declare
    * IllegalValueException, so that exception would be wrapped.
    */
   public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, (Object[])null, 3115589605696290764L);
         return (HashMap)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Loads a class by name for the lazily filled class fields above.
   static Class class$(String className) {
      Class loaded;
      try {
         // One-argument Class.forName uses the loader that defined this stub class and initializes
         // the loaded class before returning it.
         loaded = Class.forName(className);
         return loaded;
      } catch (ClassNotFoundException e) {
         // Converting to NoClassDefFoundError makes the failure an Error, so the static block's
         // catch of NoSuchMethodException does not intercept it and class initialization still
         // fails.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Declares IllegalValueException, so that exception reaches the caller unwrapped; the SrFuture
    * reply is returned as received.
    */
   public SrFuture deleteElement() throws IllegalValueException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_deleteElement_4, (Object[])null, 781814968280677785L);
         return (SrFuture)result;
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
    * Returns the server's reply cast to VSwitch; a reply of another type surfaces as
    * ClassCastException through the first catch clause.
    */
   public VSwitch getActiveVswitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getActiveVswitch_5, (Object[])null, -1006928878294940006L);
         return (VSwitch)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * RMI unmarshals the reply as a serialized copy or as another stub, depending on how the server
    * side exports it; this method only casts the result.
    */
   public AlarmGenerator getAlarmGenerator() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmGenerator_6, (Object[])null, 8600909499335642750L);
         return (AlarmGenerator)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * String reply, returned unchanged; a null from the server is returned as null.
    */
   public String getAlias() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlias_7, (Object[])null, 4656532785810303280L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast as a whole to Cluster[], so the server must send an array of exactly that
    * component type or a subtype.
    */
   public Cluster[] getAllClusters() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAllClusters_8, (Object[])null, -1557538636471547524L);
         return (Cluster[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the server's ClassID for the object behind this stub; no value is cached, so each
    * call is a new round trip.
    */
   public ClassID getClassId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClassId_9, (Object[])null, -647321904742679923L);
         return (ClassID)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One of the getters that declares IllegalValueException, so that exception passes through here
    * instead of being wrapped.
    */
   public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClientParameterList_10, (Object[])null, 7292826524320771673L);
         return (HashMap)result;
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
    * Single Cluster reply, compared with the array that getAllClusters returns.
    */
   public Cluster getCluster() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCluster_11, (Object[])null, -7155838461756835145L);
         return (Cluster)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Each call here is a separate remote invocation with its own hash; nothing links its reply to
    * getCommKeyRefMap or getCommKeys.
    */
   public CommKeyClassId getCommKeyClassId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCommKeyClassId_12, (Object[])null, -2914857323018574173L);
         return (CommKeyClassId)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Cast to CommKeyRefMap, a type from the logic package, unlike the CommKey types from the util
    * package.
    */
   public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCommKeyRefMap_13, (Object[])null, 7407624565848999204L);
         return (CommKeyRefMap)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply cast to CommKey[]; an empty array and null are both returned unchanged.
    */
   public CommKey[] getCommKeys() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCommKeys_14, (Object[])null, 3895225564601034616L);
         return (CommKey[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply arrives boxed as an Integer; the cast and unboxing yield the int, and a null reply
    * would throw NullPointerException, which the first catch clause rethrows unwrapped.
    */
   public int getConnectedVSwitchCounter() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_15, (Object[])null, 8371012995316967356L);
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Separate operation from getConnectedVSwitchesList, with its own Method and hash; it returns
    * the reply as a raw List.
    */
   public List getConnectedVSwitchesAsList() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_16, (Object[])null, -731690517278719941L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Array form of the connected VSwitches, cast to VSwitch[] instead of List.
    */
   public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchesList_17, (Object[])null, -5112930532163731920L);
         return (VSwitch[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Identity is a type from this package; the reply is cast without any further check.
    */
   public Identity getIdentityParent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdentityParent_18, (Object[])null, -5102370633164864658L);
         return (Identity)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Counterpart of getActiveVswitch, resolved as its own operation with its own hash.
    */
   public VSwitch getInactiveVSwitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInactiveVSwitch_19, (Object[])null, 8293869625623699063L);
         return (VSwitch)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The AlarmSeverity reply is returned as unmarshalled; setAcknowledgeStateSeverity takes the
    * same type as its argument.
    */
   public AlarmSeverity getPropagatedState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagatedState_20, (Object[])null, 6908719442655560844L);
         return (AlarmSeverity)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reply cast to a raw Vector; element types are not checked on this side.
    */
   public Vector getPropagationStateDependent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagationStateDependent_21, (Object[])null, 5111976889589858180L);
         return (Vector)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Plain String getter resolved on Credentials; the same exception path as the other getters
    * applies.
    */
   public String getUserName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getUserName_22, (Object[])null, 483502017080265922L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on the project's RemoteObject interface; the String reply is returned without
    * change.
    */
   public String hashKey() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_hashKey_23, (Object[])null, 875499086182497564L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxed Boolean reply unboxed to boolean; a null reply would raise NullPointerException before
    * returning.
    */
   public boolean isInDeletionProcess() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isInDeletionProcess_24, (Object[])null, -305414752302810038L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Passes code as the only argument, so RMI has to marshal it to the server; the boolean result
    * is unboxed as in isInDeletionProcess.
    */
   public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isParameterCodeExsist_25, new Object[]{code}, 4780407859101082L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same boxed-Boolean path as the other boolean queries, with its own Method and hash.
    */
   public boolean isRedundant() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isRedundant_26, (Object[])null, 6689983509445842894L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call whose SrFuture reply is returned as received.
    */
   public SrFuture refresh() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_refresh_27, (Object[])null, 5778113532951736463L);
         return (SrFuture)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * codes is wrapped in a one-element Object[] so the whole array reaches the server as a single
    * argument instead of being taken as the argument list.
    */
   public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_refreshFields_28, new Object[]{codes}, 1208326277942130683L);
         return (SrFuture)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The operation returns nothing, so the result of invoke is not read; failures still surface
    * through the catch clauses below.
    */
   public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setAcknowledgeStateSeverity_29, new Object[]{severity}, 8174725445783303444L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares IllegalValueException, so it passes through; the Integer reply is unboxed to int as
    * in getConnectedVSwitchCounter.
    */
   public int synchronize() throws IllegalValueException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_synchronize_30, (Object[])null, 1447625439601802839L);
         return (Integer)result;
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
}
