/*
 * Forwards every call on a table row to a remote implementation through the RemoteRef handed to
 * the constructor, so a caller holding this object can use it as a TableRow, LogicObject,
 * GeneralLogicObject or RemoteObject. Each public method wraps its arguments in an Object array,
 * or passes null when it has none, then calls ref.invoke with a Method taken from a static field
 * and a fixed long method hash, and casts or unboxes the reply. The static initializer fills the
 * Method fields once, when the class loads. It caches the Class objects it looks up in
 * package-private static fields, so each class name is resolved only once. Every method lets
 * RuntimeException, RemoteException and its own declared checked exceptions through unchanged, and
 * wraps any other checked exception in UnexpectedException.
 */
package com.talbenor.nms.server.logic.vswitch;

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
 * Implementing all five interfaces lets the same object be cast to whichever one a caller holds.
 * No state lives here besides the reference kept by RemoteStub and the static lookup tables.
 */
public final class TableRowImpl_Stub extends RemoteStub implements TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
   /**
    * RemoteStub is Serializable and stubs travel between JVMs, so this value has to stay equal on
    * both sides; otherwise deserializing the stub fails with InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Method handles for the remote calls, set only in the static initializer and read by the
    * matching public method. The two changeElement overloads need separate fields because they
    * differ only in parameter types.
    */
   private static Method changeElementCodeMethod;
   private static Method changeElementMapMethod;
   private static Method checkConsistencyBetweenVSwitchesMethod;
   private static Method deleteElementMethod;
   private static Method getActiveVswitchMethod;
   private static Method getAlarmGeneratorMethod;
   private static Method getAllClustersMethod;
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
   private static Method getParentVSwitchMethod;
   private static Method getPropagatedStateMethod;
   private static Method getPropagationStateDependentMethod;
   private static Method hashKeyMethod;
   private static Method isInDeletionProcessMethod;
   private static Method isParameterCodeExsistMethod;
   private static Method isRedundantMethod;
   private static Method refreshMethod;
   private static Method refreshFieldsMethod;
   private static Method setAcknowledgeStateSeverityMethod;
   /**
    * Class objects cached by the static initializer through the pattern field != null ? field :
    * (field = classForName(name)), so GeneralLogicObject, used by most lookups, is loaded once.
    * They start as null because they have no initializer.
    */
   static Class generalLogicObjectClass;
   static Class clientParameterCodeClass;
   static Class objectClass;
   static Class hashMapClass;
   static Class logicObjectClass;
   static Class tableRowClass;
   static Class remoteObjectClass;
   static Class parameterCodeClass;
   static Class clientParameterCodeArrayClass;
   static Class alarmSeverityClass;

   /**
    * RemoteStub keeps ref in its protected field ref, which every method below uses. A stub built
    * with a null ref fails on its first call with a NullPointerException, which passes through the
    * RuntimeException clause.
    */
   public TableRowImpl_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Sends key and value as a two-element argument array, so both must be marshallable by RMI. An
    * IllegalValueException raised by the server reaches the caller as itself, because it has its
    * own catch clause ahead of the general Exception clause.
    */
   public SrFuture changeElement(ClientParameterCode key, Object value) throws IllegalValueException, RemoteException {
      try {
         // The long is the method hash that identifies changeElement(ClientParameterCode, Object)
         // to the server. It must match the hash the server computes for the same signature, or
         // the call fails.
         return (SrFuture)this.ref.invoke(this, changeElementCodeMethod, new Object[]{key, value}, 1293501357212466646L);
      } catch (RuntimeException e) {
         // RuntimeException is rethrown first so unchecked failures are not wrapped by the final
         // clause. That includes a ClassCastException from the cast on the reply.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (IllegalValueException e) {
         throw e;
      } catch (Exception e) {
         // RemoteRef.invoke declares throws Exception, so any checked exception not declared here
         // ends up in UnexpectedException, keeping the original as the cause. Because
         // UnexpectedException is a RemoteException subclass, the method's throws clause still
         // covers it.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The whole HashMap travels as one argument and is matched through changeElementMapMethod. That
    * handle is looked up with HashMap as its parameter type, so its hash differs from the
    * two-argument form.
    */
   public SrFuture changeElement(HashMap newParams) throws IllegalValueException, RemoteException {
      try {
         return (SrFuture)this.ref.invoke(this, changeElementMapMethod, new Object[]{newParams}, 6338657612982642964L);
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
    * A call with no arguments passes a null array. A reply of a type other than HashMap surfaces
    * as a ClassCastException through the RuntimeException clause.
    */
   public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
      try {
         return (HashMap)this.ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, (Object[])null, 3115589605696290764L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares IllegalValueException like changeElement, so it carries the same extra catch clause;
    * every other exception handling step matches the other calls.
    */
   public SrFuture deleteElement() throws IllegalValueException, RemoteException {
      try {
         return (SrFuture)this.ref.invoke(this, deleteElementMethod, (Object[])null, 781814968280677785L);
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
    * The lowercase s in getActiveVswitch must match the interface method exactly, because the
    * static initializer looks the method up by that string.
    */
   public VSwitch getActiveVswitch() throws RemoteException {
      try {
         return (VSwitch)this.ref.invoke(this, getActiveVswitchMethod, (Object[])null, -1006928878294940006L);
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
         return (AlarmGenerator)this.ref.invoke(this, getAlarmGeneratorMethod, (Object[])null, 8600909499335642750L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast straight to Cluster[]. A null reply from the server gives null here without
    * error.
    */
   public Cluster[] getAllClusters() throws RemoteException {
      try {
         return (Cluster[])this.ref.invoke(this, getAllClustersMethod, (Object[])null, -1557538636471547524L);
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
         return (ClassID)this.ref.invoke(this, getClassIdMethod, (Object[])null, -647321904742679923L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike the other getters, this one declares IllegalValueException, so a server failure of
    * that type passes through instead of being wrapped in UnexpectedException.
    */
   public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
      try {
         return (HashMap)this.ref.invoke(this, getClientParameterListMethod, (Object[])null, 7292826524320771673L);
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
         return (Cluster)this.ref.invoke(this, getClusterMethod, (Object[])null, -7155838461756835145L);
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
         return (CommKeyClassId)this.ref.invoke(this, getCommKeyClassIdMethod, (Object[])null, -2914857323018574173L);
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
         return (CommKeyRefMap)this.ref.invoke(this, getCommKeyRefMapMethod, (Object[])null, 7407624565848999204L);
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
         return (CommKey[])this.ref.invoke(this, getCommKeysMethod, (Object[])null, 3895225564601034616L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Primitive results come back boxed, so the reply is cast to Integer and unboxed. A null reply
    * throws NullPointerException, which passes through the RuntimeException clause.
    */
   public int getConnectedVSwitchCounter() throws RemoteException {
      try {
         return ((Integer)this.ref.invoke(this, getConnectedVSwitchCounterMethod, (Object[])null, 8371012995316967356L)).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a raw List; getPropagationStateDependent returns a raw Vector. Callers must cast the
    * elements themselves.
    */
   public List getConnectedVSwitchesAsList() throws RemoteException {
      try {
         return (List)this.ref.invoke(this, getConnectedVSwitchesAsListMethod, (Object[])null, -731690517278719941L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This is a separate remote call from getConnectedVSwitchesAsList, with its own Method and
    * hash, and its reply is cast to a VSwitch array.
    */
   public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
      try {
         return (VSwitch[])this.ref.invoke(this, getConnectedVSwitchesListMethod, (Object[])null, -5112930532163731920L);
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
         return (VSwitch)this.ref.invoke(this, getInactiveVSwitchMethod, (Object[])null, 8293869625623699063L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public VSwitch getParentVSwitch() throws RemoteException {
      try {
         return (VSwitch)this.ref.invoke(this, getParentVSwitchMethod, (Object[])null, -1363429187521387568L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * AlarmSeverity travels as a reply here and as an argument in setAcknowledgeStateSeverity, so
    * it must be marshallable by RMI in both directions.
    */
   public AlarmSeverity getPropagatedState() throws RemoteException {
      try {
         return (AlarmSeverity)this.ref.invoke(this, getPropagatedStateMethod, (Object[])null, 6908719442655560844L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Vector getPropagationStateDependent() throws RemoteException {
      try {
         return (Vector)this.ref.invoke(this, getPropagationStateDependentMethod, (Object[])null, 5111976889589858180L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String hashKey() throws RemoteException {
      try {
         return (String)this.ref.invoke(this, hashKeyMethod, (Object[])null, 875499086182497564L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Boolean reply is unboxed with booleanValue. As with the int getter, a null reply throws
    * NullPointerException.
    */
   public boolean isInDeletionProcess() throws RemoteException {
      try {
         return ((Boolean)this.ref.invoke(this, isInDeletionProcessMethod, (Object[])null, -305414752302810038L)).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The method name is spelled as the interface declares it. The single ParameterCode argument is
    * wrapped in a one-element array, and the lookup uses the ParameterCode class as its parameter
    * type.
    */
   public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
      try {
         return ((Boolean)this.ref.invoke(this, isParameterCodeExsistMethod, new Object[]{code}, 4780407859101082L)).booleanValue();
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
         return ((Boolean)this.ref.invoke(this, isRedundantMethod, (Object[])null, 6689983509445842894L)).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * refresh and refreshFields declare only RemoteException, so any other checked exception from
    * the server arrives as UnexpectedException.
    */
   public SrFuture refresh() throws RemoteException {
      try {
         return (SrFuture)this.ref.invoke(this, refreshMethod, (Object[])null, 5778113532951736463L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The codes array is passed as one element of the argument array, not spread out, so the server
    * receives it as a single ClientParameterCode[] parameter. A null codes array is sent as a null
    * argument.
    */
   public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
      try {
         return (SrFuture)this.ref.invoke(this, refreshFieldsMethod, new Object[]{codes}, 1208326277942130683L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The value returned by invoke is ignored, so this method reports failure only through
    * exceptions.
    */
   public void setAcknowledgeStateSeverity(AlarmSeverity alarmType) throws RemoteException {
      try {
         this.ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[]{alarmType}, 8174725445783303444L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be used inside
    * the expressions of the static initializer, whose catch handles only NoSuchMethodException. An
    * Error thrown there stops class initialization and leaves the stub unusable.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // Each Method is fetched with getMethod from the interface named on its line; getMethod also
      // finds methods inherited from superinterfaces. If a signature changes in an interface, the
      // name string and parameter classes here must change with it, or class initialization fails.
      try {
         // The value parameter is resolved as Object, so the handle matches the interface method
         // declared with Object and not any narrower overload.
         changeElementCodeMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
         changeElementMapMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))});
         checkConsistencyBetweenVSwitchesMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
         deleteElementMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
         getActiveVswitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
         getAlarmGeneratorMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
         getAllClustersMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
         getClassIdMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
         getClientParameterListMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
         getClusterMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
         // These six are resolved against LogicObject rather than GeneralLogicObject. If a method
         // moves between interfaces, the class used on its line must be updated.
         getCommKeyClassIdMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
         getCommKeyRefMapMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
         getCommKeysMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
         getConnectedVSwitchCounterMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
         getConnectedVSwitchesAsListMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
         getConnectedVSwitchesListMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
         getInactiveVSwitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
         // This is the only lookup made against TableRow.
         getParentVSwitchMethod = (tableRowClass != null ? tableRowClass : (tableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[0]);
         getPropagatedStateMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
         getPropagationStateDependentMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
         // This is the only lookup made against RemoteObject.
         hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
         isInDeletionProcessMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
         isParameterCodeExsistMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[]{parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode"))});
         isRedundantMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
         refreshMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
         // Array classes are loaded by their binary name in the form Class.forName expects: [L,
         // then the element class name, then a semicolon.
         refreshFieldsMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[]{clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
         setAcknowledgeStateSeverityMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[]{alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))});
      } catch (NoSuchMethodException e) {
         // The original NoSuchMethodException is not attached, so the message gives no hint which
         // method was missing. The Error stops class initialization, and later use of the class
         // fails.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
