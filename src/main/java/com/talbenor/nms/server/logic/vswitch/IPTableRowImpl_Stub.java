/*
 * Turns each local call on an IPTableRow into an RMI call on the remote object behind one
 * RemoteRef. Class initialization resolves one Method per operation on its declaring interface and
 * caches each Class it loads along the way; if any lookup fails, the class cannot be used at all.
 * An instance holds no state beyond the ref given to its constructor, and the wrappers read the
 * shared static Method fields only after initialization has set them. A wrapper packs its
 * arguments into an Object[] (or passes null), hands the Method and a fixed hash to invoke, then
 * casts or unboxes the reply and sorts any exception into the declared types.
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
 * Client-side proxy for a remote IPTableRow. Every call goes through the RemoteRef held by
 * RemoteStub, so each remote method of the implemented interfaces needs its own Method field,
 * lookup and wrapper below. A method added to any of those interfaces and not implemented here
 * stops this class from compiling.
 */
public final class IPTableRowImpl_Stub extends RemoteStub implements IPTableRow, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
   /**
    * Stubs reach clients serialized, so this value must be identical on the sending and receiving
    * side. A mismatch makes deserialization of the stub fail with InvalidClassException.
    */
   private static final long serialVersionUID = 2;
   /**
    * One Method per remote operation. Each is set once in the static block and then passed to
    * RemoteRef.invoke on every call to name the operation.
    */
   private static Method changeElementByCodeMethod;
   /**
    * This is the second changeElement operation, the one taking a HashMap. The method name alone
    * cannot tell the overloads apart, so the field passed to invoke decides which one a wrapper
    * sends.
    */
   private static Method changeElementByMapMethod;
   /**
    * These fields are static, so every stub instance shares them, whichever remote object its ref
    * points to. The target comes from the ref and the operation from the Method.
    */
   private static Method checkConsistencyBetweenVSwitchesMethod;
   private static Method deleteElementMethod;
   private static Method getActiveVswitchMethod;
   private static Method getActivityMethod;
   private static Method getAlarmGeneratorMethod;
   private static Method getAllClustersMethod;
   /**
    * getClassId and getCommKeyClassId are separate operations resolved on different interfaces.
    * Keep each field paired with its own wrapper and hash.
    */
   private static Method getClassIdMethod;
   private static Method getClientParameterListMethod;
   private static Method getClusterMethod;
   private static Method getCommKeyClassIdMethod;
   private static Method getCommKeyRefMapMethod;
   private static Method getCommKeysMethod;
   private static Method getConnectedVSwitchCounterMethod;
   private static Method getConnectedVSwitchesAsListMethod;
   private static Method getConnectedVSwitchesListMethod;
   /**
    * getIPAddressMethod and getIPMaskMethod have the same empty parameter list and a String
    * result. Only the field and hash passed to invoke separate the two calls.
    */
   private static Method getIPAddressMethod;
   private static Method getIPMaskMethod;
   private static Method getInactiveVSwitchMethod;
   private static Method getInterfaceMethod;
   private static Method getParentVSwitchMethod;
   private static Method getPropagatedStateMethod;
   private static Method getPropagationStateDependentMethod;
   /**
    * Resolved on the project's own RemoteObject interface, not on java.rmi.server.RemoteObject,
    * which RemoteStub extends.
    */
   private static Method hashKeyMethod;
   private static Method isInDeletionProcessMethod;
   private static Method isParameterCodeExsistMethod;
   private static Method isRedundantMethod;
   private static Method refreshMethod;
   private static Method refreshFieldsMethod;
   /**
    * This is the last Method the static block sets. If an earlier getMethod throws, this field and
    * the ones after the failure stay null, but the class then fails to initialize, so no wrapper
    * can read them.
    */
   private static Method setAcknowledgeStateSeverityMethod;
   /**
    * Class objects for the declaring interfaces and parameter types. Each is filled on first use
    * through loadClass and reused by later lookups, so the same name is not loaded twice.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
   /**
    * Element type ClientParameterCode, used only as the first parameter type of
    * changeElement(ClientParameterCode, Object).
    */
   static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
   /**
    * Object is the declared type of changeElement's second parameter, so getMethod needs exactly
    * Object here, whatever runtime types callers later pass.
    */
   static Class class$java$lang$Object;
   /**
    * The concrete HashMap class, matching the declared parameter of the map overload. A lookup
    * with Map or another map type would throw NoSuchMethodException.
    */
   static Class class$java$util$HashMap;
   /**
    * Filled by the getActivity lookup and reused by the three other lookups on IPTableRow.
    */
   static Class class$com$talbenor$nms$server$logic$vswitch$IPTableRow;
   /**
    * Filled by the getCommKeyClassId lookup, the first of the LogicObject operations, and reused
    * by the five after it.
    */
   static Class class$com$talbenor$nms$server$logic$LogicObject;
   static Class class$com$talbenor$nms$server$logic$vswitch$TableRow;
   static Class class$com$talbenor$nms$server$RemoteObject;
   /**
    * ParameterCode comes from the util package and is a different type from ClientParameterCode.
    * It serves only as the parameter type of isParameterCodeExsist.
    */
   static Class class$com$talbenor$nms$server$util$ParameterCode;
   /**
    * Holds the array type ClientParameterCode[], cached apart from its element class, so loading
    * one of the two does not fill the other.
    */
   static Class class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$;
   /**
    * Parameter type of setAcknowledgeStateSeverity and the only use of this cache.
    * getPropagatedState also uses AlarmSeverity, but only as a return type, which getMethod does
    * not take.
    */
   static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

   static {
      // Each Method is resolved on the interface that declares it, not on this class. Moving a
      // method to another of the implemented interfaces means changing the class used for its
      // lookup here.
      try {
         // changeElement is overloaded, and the parameter-type arrays here (ClientParameterCode,
         // Object) and in the next line (HashMap) keep the two Method fields apart. getMethod
         // matches parameter types exactly, so both must equal the declared signatures.
         IPTableRowImpl_Stub.changeElementByCodeMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (IPTableRowImpl_Stub.class$java$lang$Object = loadClass("java.lang.Object"))});
         // The GeneralLogicObject Class was cached by the lookup above, so the null check finds it
         // set and no second load happens. The same holds for each later GeneralLogicObject
         // lookup.
         IPTableRowImpl_Stub.changeElementByMapMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{class$java$util$HashMap != null ? class$java$util$HashMap : (IPTableRowImpl_Stub.class$java$util$HashMap = loadClass("java.util.HashMap"))});
         // new Class[0] asks for the version with no parameters; getMethod will not match a
         // version that takes any.
         IPTableRowImpl_Stub.checkConsistencyBetweenVSwitchesMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
         // deleteElement returns SrFuture and declares IllegalValueException, but getMethod
         // ignores both and matches on name and parameter types alone.
         IPTableRowImpl_Stub.deleteElementMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
         // The name is getActiveVswitch with a lower-case s, unlike getInactiveVSwitch further
         // down. Each lookup string must match its declared name character for character.
         IPTableRowImpl_Stub.getActiveVswitchMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
         // getActivity, getIPAddress, getIPMask and getInterface are the only operations declared
         // by IPTableRow itself.
         IPTableRowImpl_Stub.getActivityMethod = (class$com$talbenor$nms$server$logic$vswitch$IPTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$IPTableRow : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$IPTableRow = loadClass("com.talbenor.nms.server.logic.vswitch.IPTableRow"))).getMethod("getActivity", new Class[0]);
         // From here through getCluster, every lookup is a no-argument operation on
         // GeneralLogicObject, so each depends only on that one cached Class.
         IPTableRowImpl_Stub.getAlarmGeneratorMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
         IPTableRowImpl_Stub.getAllClustersMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
         IPTableRowImpl_Stub.getClassIdMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
         IPTableRowImpl_Stub.getClientParameterListMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
         IPTableRowImpl_Stub.getClusterMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
         // The CommKey and connected-VSwitch operations are declared by LogicObject, not by
         // GeneralLogicObject.
         IPTableRowImpl_Stub.getCommKeyClassIdMethod = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
         IPTableRowImpl_Stub.getCommKeyRefMapMethod = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
         IPTableRowImpl_Stub.getCommKeysMethod = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
         IPTableRowImpl_Stub.getConnectedVSwitchCounterMethod = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
         IPTableRowImpl_Stub.getConnectedVSwitchesAsListMethod = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
         IPTableRowImpl_Stub.getConnectedVSwitchesListMethod = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
         // No load happens here, because the IPTableRow Class was cached by the getActivity
         // lookup.
         IPTableRowImpl_Stub.getIPAddressMethod = (class$com$talbenor$nms$server$logic$vswitch$IPTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$IPTableRow : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$IPTableRow = loadClass("com.talbenor.nms.server.logic.vswitch.IPTableRow"))).getMethod("getIPAddress", new Class[0]);
         IPTableRowImpl_Stub.getIPMaskMethod = (class$com$talbenor$nms$server$logic$vswitch$IPTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$IPTableRow : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$IPTableRow = loadClass("com.talbenor.nms.server.logic.vswitch.IPTableRow"))).getMethod("getIPMask", new Class[0]);
         // Back to GeneralLogicObject. The lookups follow method-name order, not declaring
         // interface, so the class used must be checked line by line when editing.
         IPTableRowImpl_Stub.getInactiveVSwitchMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
         IPTableRowImpl_Stub.getInterfaceMethod = (class$com$talbenor$nms$server$logic$vswitch$IPTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$IPTableRow : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$IPTableRow = loadClass("com.talbenor.nms.server.logic.vswitch.IPTableRow"))).getMethod("getInterface", new Class[0]);
         // This is the first and only use of TableRow, so loadClass runs for it here.
         IPTableRowImpl_Stub.getParentVSwitchMethod = (class$com$talbenor$nms$server$logic$vswitch$TableRow != null ? class$com$talbenor$nms$server$logic$vswitch$TableRow : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$TableRow = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[0]);
         IPTableRowImpl_Stub.getPropagatedStateMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
         IPTableRowImpl_Stub.getPropagationStateDependentMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
         // RemoteObject is loaded here for this lookup alone; hashKey is the only operation
         // resolved on it.
         IPTableRowImpl_Stub.hashKeyMethod = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
         IPTableRowImpl_Stub.isInDeletionProcessMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
         // Passing the ClientParameterCode Class here instead of ParameterCode would make
         // getMethod throw NoSuchMethodException, which ends class initialization through the
         // catch below.
         IPTableRowImpl_Stub.isParameterCodeExsistMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[]{class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode = loadClass("com.talbenor.nms.server.util.ParameterCode"))});
         IPTableRowImpl_Stub.isRedundantMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
         IPTableRowImpl_Stub.refreshMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
         // The array parameter type is loaded by its binary name, the form Class.forName expects
         // for arrays: "[L", then the element class name, then ";".
         IPTableRowImpl_Stub.refreshFieldsMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[]{class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$ != null ? class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$ : (IPTableRowImpl_Stub.class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$ = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
         // AlarmSeverity is loaded at this, its first use, and is the last Class the block loads.
         // A type that cannot be found surfaces from loadClass as NoClassDefFoundError, which the
         // catch below does not handle, so initialization fails for that case too.
         IPTableRowImpl_Stub.setAcknowledgeStateSeverityMethod = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[]{class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (IPTableRowImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))});
      } catch (NoSuchMethodException e) {
         // An Error thrown from a static initializer propagates unchanged. A missing method
         // therefore fails class initialization here, and every later use of this class throws
         // NoClassDefFoundError instead of failing on one call.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * The ref carries the connection to the remote object; all wrappers below call through it.
    */
   public IPTableRowImpl_Stub(RemoteRef ref) {
      // RemoteStub keeps the ref in the protected field ref, which every wrapper reads. Its
      // superclass java.rmi.server.RemoteObject also bases equals and hashCode on this ref, so two
      // stubs with equal refs compare equal.
      super(ref);
   }

   /**
    * Arguments travel in one Object[] in declared order, and invoke marshals each of them. If o
    * cannot be marshalled, the failure comes back as a RemoteException before the call reaches the
    * server.
    */
   public SrFuture changeElement(ClientParameterCode code, Object o) throws IllegalValueException, RemoteException {
      try {
         // The last argument of invoke is the operation hash for this exact signature, and the
         // server side picks the method by it. It must change together with the method name or
         // parameter types, as must the hash in every other wrapper whose signature changes.
         return (SrFuture)super.ref.invoke(this, IPTableRowImpl_Stub.changeElementByCodeMethod, new Object[]{code, o}, 1293501357212466646L);
      } catch (RuntimeException e) {
         // Runtime exceptions leave unchanged, whether thrown locally or raised by the remote
         // method and rethrown by RMI. This catch must come before catch (Exception), which would
         // otherwise wrap them.
         throw e;
      } catch (RemoteException e) {
         // Transport failures and any RemoteException from the server keep their own type. This
         // catch also has to stay ahead of catch (Exception).
         throw e;
      } catch (IllegalValueException e) {
         // IllegalValueException is declared by this method, so it reaches the caller under its
         // own type. Without this catch, the Exception clause below would wrap it.
         throw e;
      } catch (Exception e) {
         // Any other checked exception is not allowed by this method's throws clause. It is
         // wrapped in UnexpectedException, itself a RemoteException, so callers only ever see the
         // declared exception types.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same exception handling as the (code, Object) overload; only the Method, argument array and
    * hash differ.
    */
   public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
      try {
         // The map is the only element of the argument array and is marshalled together with its
         // entries. Every key and value must therefore be serializable or remote for the call to
         // be sent.
         return (SrFuture)super.ref.invoke(this, IPTableRowImpl_Stub.changeElementByMapMethod, new Object[]{map}, 6338657612982642964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (IllegalValueException e) {
         throw e;
      } catch (Exception e) {
         // The original exception is kept as the cause, so callers can recover it with getCause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No IllegalValueException is declared here. Unlike changeElement, any checked exception other
    * than RemoteException reaches the caller wrapped in UnexpectedException.
    */
   public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
      try {
         // A null argument array is passed because the remote method takes no parameters; the
         // other no-argument wrappers do the same.
         return (HashMap)super.ref.invoke(this, IPTableRowImpl_Stub.checkConsistencyBetweenVSwitchesMethod, (Object[])null, 3115589605696290764L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping its message. This
    * lets the static block call it while catching only NoSuchMethodException.
    */
   static Class loadClass(String className) {
      try {
         // The one-argument Class.forName initializes the named class and uses the loader that
         // defined this stub, so every named type must be visible to that loader.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // The new error gets only the message text; the ClassNotFoundException is not set as its
         // cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * deleteElement declares IllegalValueException, so that exception is rethrown as is rather than
    * wrapped.
    */
   public SrFuture deleteElement() throws IllegalValueException, RemoteException {
      try {
         // The reply is cast to SrFuture and returned as is; the stub does nothing more with it.
         return (SrFuture)super.ref.invoke(this, IPTableRowImpl_Stub.deleteElementMethod, (Object[])null, 781814968280677785L);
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

   public VSwitch getActiveVswitch() throws RemoteException {
      try {
         // If the server returns an exported remote object, RMI hands back its stub here;
         // otherwise it hands back a deserialized copy. Either way, the cast requires a VSwitch.
         return (VSwitch)super.ref.invoke(this, IPTableRowImpl_Stub.getActiveVswitchMethod, (Object[])null, -1006928878294940006L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getActivity() throws RemoteException {
      try {
         // A null reply passes the String cast and is returned as null.
         return (String)super.ref.invoke(this, IPTableRowImpl_Stub.getActivityMethod, (Object[])null, 1484815586229362910L);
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
         // The AlarmGenerator is produced by unmarshalling the reply. If its class is missing on
         // this side, the call fails inside invoke, before the cast is reached.
         return (AlarmGenerator)super.ref.invoke(this, IPTableRowImpl_Stub.getAlarmGeneratorMethod, (Object[])null, 8600909499335642750L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to Cluster[]. A reply of another type surfaces as ClassCastException, which
    * the RuntimeException catch passes through unchanged.
    */
   public Cluster[] getAllClusters() throws RemoteException {
      try {
         return (Cluster[])super.ref.invoke(this, IPTableRowImpl_Stub.getAllClustersMethod, (Object[])null, -1557538636471547524L);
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
         // No reply is cached in the stub, so each call to getClassId, like every other wrapper,
         // is a new remote round trip.
         return (ClassID)super.ref.invoke(this, IPTableRowImpl_Stub.getClassIdMethod, (Object[])null, -647321904742679923L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Among the getters, only getClientParameterList declares IllegalValueException, hence its
    * extra rethrow.
    */
   public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
      try {
         return (HashMap)super.ref.invoke(this, IPTableRowImpl_Stub.getClientParameterListMethod, (Object[])null, 7292826524320771673L);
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
         // getCluster returns one Cluster while getAllClusters returns an array. They are distinct
         // operations, each with its own Method and hash.
         return (Cluster)super.ref.invoke(this, IPTableRowImpl_Stub.getClusterMethod, (Object[])null, -7155838461756835145L);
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
         return (CommKeyClassId)super.ref.invoke(this, IPTableRowImpl_Stub.getCommKeyClassIdMethod, (Object[])null, -2914857323018574173L);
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
         // The cast does no null check, so a null reply is returned as null.
         return (CommKeyRefMap)super.ref.invoke(this, IPTableRowImpl_Stub.getCommKeyRefMapMethod, (Object[])null, 7407624565848999204L);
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
         // The array cast needs the reply to be a CommKey[] or an array of a CommKey subtype. An
         // Object[] that merely holds CommKeys would fail it.
         return (CommKey[])super.ref.invoke(this, IPTableRowImpl_Stub.getCommKeysMethod, (Object[])null, 3895225564601034616L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public int getConnectedVSwitchCounter() throws RemoteException {
      try {
         // invoke returns Object, so the int result arrives boxed as Integer and is unboxed here.
         return ((Integer)super.ref.invoke(this, IPTableRowImpl_Stub.getConnectedVSwitchCounterMethod, (Object[])null, 8371012995316967356L)).intValue();
      } catch (RuntimeException e) {
         // A null reply makes intValue throw NullPointerException, which leaves through this catch
         // unchanged.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getConnectedVSwitchesAsList() throws RemoteException {
      try {
         // The raw List cast checks only that the reply is a List. Element types go unchecked
         // until callers cast them.
         return (List)super.ref.invoke(this, IPTableRowImpl_Stub.getConnectedVSwitchesAsListMethod, (Object[])null, -731690517278719941L);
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
         // Unlike getConnectedVSwitchesAsList, the reply here must be an array typed VSwitch[],
         // and this cast checks that.
         return (VSwitch[])super.ref.invoke(this, IPTableRowImpl_Stub.getConnectedVSwitchesListMethod, (Object[])null, -5112930532163731920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getIPAddress() throws RemoteException {
      try {
         // The address comes back as a String, and the stub does no parsing or format check on it;
         // the same holds for getIPMask.
         return (String)super.ref.invoke(this, IPTableRowImpl_Stub.getIPAddressMethod, (Object[])null, -8180877467200576021L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getIPMask() throws RemoteException {
      try {
         return (String)super.ref.invoke(this, IPTableRowImpl_Stub.getIPMaskMethod, (Object[])null, -3848738979582746831L);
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
         return (VSwitch)super.ref.invoke(this, IPTableRowImpl_Stub.getInactiveVSwitchMethod, (Object[])null, 8293869625623699063L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public InterfaceTableRow getInterface() throws RemoteException {
      try {
         // InterfaceTableRow needs no import because it resolves from this class's own package.
         return (InterfaceTableRow)super.ref.invoke(this, IPTableRowImpl_Stub.getInterfaceMethod, (Object[])null, 7533315065635708844L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getParentVSwitch is the one method looked up on TableRow.
    */
   public VSwitch getParentVSwitch() throws RemoteException {
      try {
         return (VSwitch)super.ref.invoke(this, IPTableRowImpl_Stub.getParentVSwitchMethod, (Object[])null, -1363429187521387568L);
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
         // Here AlarmSeverity is only the reply type, unlike setAcknowledgeStateSeverity, where it
         // is the parameter and so part of the lookup.
         return (AlarmSeverity)super.ref.invoke(this, IPTableRowImpl_Stub.getPropagatedStateMethod, (Object[])null, 6908719442655560844L);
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
         // Vector is returned raw, so element types are not checked here.
         return (Vector)super.ref.invoke(this, IPTableRowImpl_Stub.getPropagationStateDependentMethod, (Object[])null, 5111976889589858180L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * hashKey is a remote call declared by RemoteObject; it does not replace the local hashCode of
    * this stub.
    */
   public String hashKey() throws RemoteException {
      try {
         return (String)super.ref.invoke(this, IPTableRowImpl_Stub.hashKeyMethod, (Object[])null, 875499086182497564L);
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
         // The boolean result arrives boxed as Boolean and is unboxed here, as in
         // isParameterCodeExsist and isRedundant.
         return ((Boolean)super.ref.invoke(this, IPTableRowImpl_Stub.isInDeletionProcessMethod, (Object[])null, -305414752302810038L)).booleanValue();
      } catch (RuntimeException e) {
         // A null reply would make booleanValue throw NullPointerException, which passes through
         // here like any other runtime exception.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The lookup string keeps the method name exactly as declared in GeneralLogicObject, spelling
    * included, since getMethod matches names exactly.
    */
   public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
      try {
         // code is the only argument. The stub does no argument checks, so a null code is
         // marshalled as null and sent.
         return ((Boolean)super.ref.invoke(this, IPTableRowImpl_Stub.isParameterCodeExsistMethod, new Object[]{code}, 4780407859101082L)).booleanValue();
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
         return ((Boolean)super.ref.invoke(this, IPTableRowImpl_Stub.isRedundantMethod, (Object[])null, 6689983509445842894L)).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public SrFuture refresh() throws RemoteException {
      try {
         // refresh sends no arguments, while refreshFields below sends a ClientParameterCode[].
         // Both cast their reply to SrFuture the same way.
         return (SrFuture)super.ref.invoke(this, IPTableRowImpl_Stub.refreshMethod, (Object[])null, 5778113532951736463L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Wrapping codes in a new Object[] is required. Passed bare, the ClientParameterCode[] would
    * itself be taken as the argument array, one argument per element, and would no longer match
    * the single array parameter the Method was looked up with.
    */
   public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
      try {
         return (SrFuture)super.ref.invoke(this, IPTableRowImpl_Stub.refreshFieldsMethod, new Object[]{codes}, 1208326277942130683L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The remote method is void, so the result of invoke is discarded; failures still arrive as
    * exceptions.
    */
   public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
      try {
         super.ref.invoke(this, IPTableRowImpl_Stub.setAcknowledgeStateSeverityMethod, new Object[]{severity}, 8174725445783303444L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
