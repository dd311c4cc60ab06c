/*
 * Forwards calls on a merge policy object to a remote implementation over Java RMI, so callers can
 * use it through the MergePolicy, Policy, GeneralLogicObject and RemoteObject interfaces. The
 * static initializer resolves one reflective Method per remote operation when the class loads.
 * Each public method hands that Method, its arguments packed into an Object array (or null when
 * there are none) and a fixed long to the inherited RemoteRef, then casts the reply to the
 * declared return type. Declared and unchecked exceptions reach the caller unchanged, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.policies;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.nms.server.util.types.constants.UnitsConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Holds no fields of its own apart from the inherited ref; each operation of the implemented
 * interfaces is backed by one of the static Method fields below.
 */
public final class MergePolicyImpl_Stub extends RemoteStub implements MergePolicy, Policy, GeneralLogicObject, RemoteObject {
   /**
    * Fixed so serialized copies of this stub deserialize on another JVM; a stub written with a
    * different value fails to deserialize against this class.
    */
   private static final long serialVersionUID = 2L;

   /**
    * Filled once by the static block and then only read. Each is looked up on the interface that
    * declares the operation (GeneralLogicObject, Policy or RemoteObject) rather than on
    * MergePolicy, and the numeric suffix keeps the two changeElement overloads and the rest apart.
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
   private static Method $method_getInactiveVSwitch_10;
   private static Method $method_getPropagatedState_11;
   private static Method $method_getPropagationStateDependent_12;
   private static Method $method_getStartAt_13;
   private static Method $method_getType_14;
   private static Method $method_getUnits_15;
   private static Method $method_getValue_16;
   private static Method $method_hashKey_17;
   private static Method $method_isInDeletionProcess_18;
   private static Method $method_isParameterCodeExsist_19;
   private static Method $method_isRedundant_20;
   private static Method $method_refresh_21;
   private static Method $method_refreshFields_22;
   private static Method $method_setAcknowledgeStateSeverity_23;

   /**
    * A lazily filled Class cache: each field stays null until the static block first needs that
    * type, then holds the result of class$, so later lookups in the block reuse it instead of
    * calling Class.forName again.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
   static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
   static Class class$java$lang$Object;
   static Class class$java$util$HashMap;
   static Class class$com$talbenor$nms$server$logic$policies$Policy;
   static Class class$com$talbenor$nms$server$RemoteObject;
   static Class class$com$talbenor$nms$server$util$ParameterCode;
   /**
    * Holds the array type ClientParameterCode[], resolved from its binary name in the [L...; form
    * because Class.forName accepts array types only in that form.
    */
   static Class class$com$talbenor$nms$server$logic$ClientParameterCode$$Array;
   static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

   static {
      // If any interface lacks a named method with exactly these parameter types, getMethod throws
      // NoSuchMethodException, which is turned into NoSuchMethodError below. The class then fails
      // to initialize, and later attempts to use it fail with NoClassDefFoundError.
      try {
         // The two changeElement lookups differ only in their parameter arrays,
         // (ClientParameterCode, Object) here and (HashMap) on the next line, and that difference
         // is what lets getMethod pick the right overload.
         $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")) });
         $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")) });
         // An empty Class array selects the no-argument method; every later no-argument operation
         // is resolved the same way.
         $method_checkConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
         $method_deleteElement_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
         $method_getActiveVswitch_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
         $method_getAlarmGenerator_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
         $method_getAllClusters_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
         $method_getClassId_7 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
         $method_getClientParameterList_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
         $method_getCluster_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
         $method_getInactiveVSwitch_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
         $method_getPropagatedState_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
         $method_getPropagationStateDependent_12 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
         // getStartAt, getType, getUnits and getValue are declared on Policy, so they are resolved
         // there instead of on GeneralLogicObject.
         $method_getStartAt_13 = (class$com$talbenor$nms$server$logic$policies$Policy != null ? class$com$talbenor$nms$server$logic$policies$Policy : (class$com$talbenor$nms$server$logic$policies$Policy = class$("com.talbenor.nms.server.logic.policies.Policy"))).getMethod("getStartAt", new Class[0]);
         $method_getType_14 = (class$com$talbenor$nms$server$logic$policies$Policy != null ? class$com$talbenor$nms$server$logic$policies$Policy : (class$com$talbenor$nms$server$logic$policies$Policy = class$("com.talbenor.nms.server.logic.policies.Policy"))).getMethod("getType", new Class[0]);
         $method_getUnits_15 = (class$com$talbenor$nms$server$logic$policies$Policy != null ? class$com$talbenor$nms$server$logic$policies$Policy : (class$com$talbenor$nms$server$logic$policies$Policy = class$("com.talbenor.nms.server.logic.policies.Policy"))).getMethod("getUnits", new Class[0]);
         $method_getValue_16 = (class$com$talbenor$nms$server$logic$policies$Policy != null ? class$com$talbenor$nms$server$logic$policies$Policy : (class$com$talbenor$nms$server$logic$policies$Policy = class$("com.talbenor.nms.server.logic.policies.Policy"))).getMethod("getValue", new Class[0]);
         // hashKey is resolved on RemoteObject, the one operation taken from that interface.
         $method_hashKey_17 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
         $method_isInDeletionProcess_18 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
         $method_isParameterCodeExsist_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")) });
         $method_isRedundant_20 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
         $method_refresh_21 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
         // refreshFields takes a ClientParameterCode array, so its parameter type is the cached
         // array class rather than the element class.
         $method_refreshFields_22 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { class$com$talbenor$nms$server$logic$ClientParameterCode$$Array != null ? class$com$talbenor$nms$server$logic$ClientParameterCode$$Array : (class$com$talbenor$nms$server$logic$ClientParameterCode$$Array = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
         $method_setAcknowledgeStateSeverity_23 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")) });
      }
      catch (NoSuchMethodException e) {
         // An Error rather than a checked exception, so it escapes class initialization, and no
         // stub of this class can be created in this JVM afterwards.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * Keeps the reference in the inherited ref field; every call below goes through it, so a null
    * reference makes the first call fail with NullPointerException.
    */
   public MergePolicyImpl_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Resolves a class by binary name through Class.forName, which also initializes it. A missing
    * class becomes NoClassDefFoundError with the same message, an Error that the static block's
    * NoSuchMethodException handler does not catch, so it also stops class initialization.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Sends the code and the value to the remote object in the order of the Method's parameter
    * list, and RMI must be able to marshal both. The reply is cast to SrFuture, and a null reply
    * passes the cast as null.
    */
   public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
      // RuntimeException is caught first so that unchecked failures, including a failed cast of
      // the reply, reach the caller unwrapped. The next catches rethrow the declared
      // RemoteException and IllegalValueException, and only the last catch wraps whatever remains.
      try {
         // The long is the operation hash passed to RemoteRef.invoke together with the Method;
         // every method below passes its own fixed value alongside its own Method field.
         Object result = this.ref.invoke(this, $method_changeElement_0, new Object[]{code, value}, 1293501357212466646L);
         return (SrFuture)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (IllegalValueException e) {
         throw e;
      } catch (Exception e) {
         // Reached only by checked exceptions this signature does not declare; the original
         // exception is kept as the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the whole map as a single argument, so its keys and values are marshalled with it;
    * exceptions are handled the same way as in the two-argument overload.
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
    * A null argument array stands for no arguments, as in every no-argument method below; the
    * reply is cast to HashMap.
    */
   public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, (Object[])null, 3115589605696290764L);
         return (HashMap)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike most no-argument calls, it also declares IllegalValueException, which is therefore
    * rethrown unchanged instead of being wrapped.
    */
   public SrFuture deleteElement() throws IllegalValueException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_deleteElement_3, (Object[])null, 781814968280677785L);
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
    * If the reply is not a VSwitch, the cast throws ClassCastException, which the first catch
    * passes to the caller as it is.
    */
   public VSwitch getActiveVswitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getActiveVswitch_4, (Object[])null, -1006928878294940006L);
         return (VSwitch)result;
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
         Object result = this.ref.invoke(this, $method_getAlarmGenerator_5, (Object[])null, 8600909499335642750L);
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
    * The reply is cast to a Cluster array as a whole, so an array whose runtime component type is
    * not Cluster fails the cast even if its elements are clusters.
    */
   public Cluster[] getAllClusters() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAllClusters_6, (Object[])null, -1557538636471547524L);
         return (Cluster[])result;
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
         Object result = this.ref.invoke(this, $method_getClassId_7, (Object[])null, -647321904742679923L);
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
    * Declares IllegalValueException like changeElement, so that exception passes through
    * unwrapped.
    */
   public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClientParameterList_8, (Object[])null, 7292826524320771673L);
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

   public Cluster getCluster() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCluster_9, (Object[])null, -7155838461756835145L);
         return (Cluster)result;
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
         Object result = this.ref.invoke(this, $method_getInactiveVSwitch_10, (Object[])null, 8293869625623699063L);
         return (VSwitch)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AlarmSeverity getPropagatedState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagatedState_11, (Object[])null, 6908719442655560844L);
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
    * Returns a raw Vector, and the cast does not check the types of its elements.
    */
   public Vector getPropagationStateDependent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagationStateDependent_12, (Object[])null, 5111976889589858180L);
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
    * The result is a boxed Long, so a null reply reaches the caller as null instead of failing.
    */
   public Long getStartAt() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getStartAt_13, (Object[])null, -6259826842877417995L);
         return (Long)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public PolicyTypeConstant getType() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getType_14, (Object[])null, -2903262541282639758L);
         return (PolicyTypeConstant)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public UnitsConstant getUnits() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getUnits_15, (Object[])null, 5552778354694875815L);
         return (UnitsConstant)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * There is no cast: the reply is returned as the plain Object the remote side sent.
    */
   public Object getValue() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getValue_16, (Object[])null, 1182171285935222880L);
         return result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Cast to String, so a reply of any other type surfaces as ClassCastException.
    */
   public String hashKey() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_hashKey_17, (Object[])null, 875499086182497564L);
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
    * The reply is unboxed from Boolean. A null reply would throw NullPointerException, which the
    * RuntimeException catch passes on to the caller.
    */
   public boolean isInDeletionProcess() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isInDeletionProcess_18, (Object[])null, -305414752302810038L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the single ParameterCode as a one-element argument array and unboxes the reply in the
    * same way as isInDeletionProcess.
    */
   public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isParameterCodeExsist_19, new Object[]{code}, 4780407859101082L);
         return ((Boolean)result).booleanValue();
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
         Object result = this.ref.invoke(this, $method_isRedundant_20, (Object[])null, 6689983509445842894L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the SrFuture sent back by the remote side without waiting on it here.
    */
   public SrFuture refresh() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_refresh_21, (Object[])null, 5778113532951736463L);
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
    * The array is wrapped as the single element of the argument array, so it travels as one
    * ClientParameterCode[] argument and is not spread into separate arguments. For example, codes
    * of length 3 gives new Object[]{codes} of length 1.
    */
   public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_refreshFields_22, new Object[]{codes}, 1208326277942130683L);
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
    * A void operation: the value returned by invoke is ignored, so only an exception reports a
    * failure.
    */
   public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setAcknowledgeStateSeverity_23, new Object[]{severity}, 8174725445783303444L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
