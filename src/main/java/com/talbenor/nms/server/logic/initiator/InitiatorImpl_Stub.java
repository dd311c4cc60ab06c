/*
 * Forwards every call on an initiator reference to a server object over Java RMI. A static
 * initializer resolves one reflected Method per remote operation and stores it in a static handle.
 * Each public method then passes four things to the RemoteRef held by the superclass: that handle,
 * its arguments packed into an Object array (or null when there are none), and a fixed long hash.
 * Results come back as Object and are cast, or unboxed for int and boolean, to the declared return
 * type. Each method lets RuntimeException, RemoteException and its declared checked exceptions
 * through unchanged, and wraps any other Exception in UnexpectedException. The class must finish
 * initializing before any call, since every method reads the handles the initializer fills.
 */
package com.talbenor.nms.server.logic.initiator;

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
import com.talbenor.nms.server.logic.scsi.SCSIDevice;
import com.talbenor.nms.server.logic.scsi.SCSIPort;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SCSIDeviceRoleConstant;
import com.talbenor.nms.server.util.types.constants.TargetAccessModeConstant;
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
 * Client-side RMI proxy for an initiator. Every interface method forwards to the remote object
 * through ref.invoke, passing the reflected Method, the arguments and a fixed hash. The stub keeps
 * no state besides the RemoteRef, so every result reflects the remote object at the moment of the
 * call.
 */
public final class InitiatorImpl_Stub extends RemoteStub
        implements Initiator, SCSIDevice, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {

   /**
    * The stub is serialized whenever an initiator reference is passed over RMI, so both ends must
    * agree on this value. If it changes, a peer holding a class with the other value cannot
    * deserialize the reference.
    */
   private static final long serialVersionUID = 2;

   /**
    * Handles are numbered in alphabetical order of method name, from changeElement to synchronize,
    * and each overload gets its own handle. Each handle must stay paired with its own hash literal
    * in the forwarding method that uses it. Swapping one would run a different method on the
    * server.
    */
   private static Method $method_changeElement_0;
   /**
    * Only changeElement(HashMap) passes this handle. The two-argument form uses
    * $method_changeElement_0 with a different hash, and the two must not be swapped.
    */
   private static Method $method_changeElement_1;
   /**
    * Resolved on GeneralAliasObject, together with $method_getAlias_7. Most other handles are
    * resolved on GeneralLogicObject.
    */
   private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
   private static Method $method_checkConsistencyBetweenVSwitches_3;
   private static Method $method_deleteElement_4;
   /**
    * getMethod matches names exactly, including case. This handle resolves only while the
    * interface keeps the spelling getActiveVswitch, with a lowercase s.
    */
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
   /**
    * One of two handles whose result is unboxed from Integer to int. The other is
    * $method_synchronize_34.
    */
   private static Method $method_getConnectedVSwitchCounter_15;
   private static Method $method_getConnectedVSwitchesAsList_16;
   private static Method $method_getConnectedVSwitchesList_17;
   private static Method $method_getInactiveVSwitch_18;
   private static Method $method_getName_19;
   /**
    * getNumberOfPorts returns Integer rather than int, so its result is cast but never unboxed.
    */
   private static Method $method_getNumberOfPorts_20;
   private static Method $method_getParentVSwitch_21;
   private static Method $method_getPorts_22;
   private static Method $method_getPropagatedState_23;
   private static Method $method_getPropagationStateDependent_24;
   private static Method $method_getRole_25;
   private static Method $method_getTargetAccessMode_26;
   private static Method $method_hashKey_27;
   /**
    * Handles 28, 29 and 30 are the three whose boxed Boolean results are unboxed to boolean.
    */
   private static Method $method_isInDeletionProcess_28;
   /**
    * The lookup string uses the same spelling, isParameterCodeExsist, and must stay identical to
    * the interface method name for getMethod to find it.
    */
   private static Method $method_isParameterCodeExsist_29;
   private static Method $method_isRedundant_30;
   private static Method $method_refresh_31;
   private static Method $method_refreshFields_32;
   /**
    * The only handle used by a void method. Its invoke result is discarded.
    */
   private static Method $method_setAcknowledgeStateSeverity_33;
   /**
    * Highest index. The handles run from 0 to 34, thirty-five in all, one for each public
    * forwarding method below.
    */
   private static Method $method_synchronize_34;
   /**
    * Class caches filled by the static initializer on first use through class$. A field that is
    * already set is reused instead of loading the class again. The array$L prefix marks a cache
    * for an array type.
    */
   static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
   /**
    * Holds the server package's RemoteObject interface, which declares hashKey. It is not the
    * java.rmi.server.RemoteObject class that RemoteStub extends.
    */
   static Class class$com$talbenor$nms$server$RemoteObject;
   static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
   static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
   /**
    * GeneralAliasObject is reached only through this cache and class$, by its full name, because
    * the class neither imports nor implements it.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
   static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
   static Class class$com$talbenor$nms$server$logic$LogicObject;
   static Class class$com$talbenor$nms$server$logic$Synchronizeable;
   static Class class$com$talbenor$nms$server$logic$initiator$Initiator;
   static Class class$com$talbenor$nms$server$logic$scsi$SCSIDevice;
   static Class class$com$talbenor$nms$server$util$ParameterCode;
   /**
    * java.lang.Object and HashMap are resolved by name through class$ in the same way as the
    * application types, and cached the same way.
    */
   static Class class$java$lang$Object;
   static Class class$java$util$HashMap;

   // Resolves the remote interface methods invoked through this stub.
   static {
      // If any lookup below fails, the initializer throws NoSuchMethodError. The stub class is
      // then unusable, and later attempts to use it fail with NoClassDefFoundError. So a signature
      // mismatch between this stub and the remote interfaces shows up the first time the stub is
      // loaded, not on one particular call.
      try {
         // Each method is looked up on the interface that declares it, by name and exact parameter
         // types. Passing the wrong interface or parameter list makes getMethod fail and aborts
         // class initialization.
         Class declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         // The array length must equal the method's parameter count, and each slot must hold the
         // exact declared type in declaration order. getMethod does not match a subtype or
         // supertype in place of the declared one.
         Class[] paramTypes = new Class[2];
         Class paramType = class$com$talbenor$nms$server$logic$ClientParameterCode == null ? (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")) : class$com$talbenor$nms$server$logic$ClientParameterCode;
         paramTypes[0] = paramType;
         // paramType is only a scratch variable. What matters is the value copied into each
         // paramTypes slot.
         paramType = class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object;
         paramTypes[1] = paramType;
         // These parameter types select the (ClientParameterCode, Object) overload. The HashMap
         // overload below is a separate Method with its own handle and hash.
         $method_changeElement_0 = declaringClass.getMethod("changeElement", paramTypes);
         // The cache was filled by the first lookup, so this ternary returns it without calling
         // class$ again. The same holds for every later GeneralLogicObject lookup.
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         // Each lookup builds a fresh array sized to its own parameter count, here one for the
         // HashMap overload.
         paramTypes = new Class[1];
         paramType = class$java$util$HashMap == null ? (class$java$util$HashMap = class$("java.util.HashMap")) : class$java$util$HashMap;
         paramTypes[0] = paramType;
         // Both changeElement handles share the name, so only the paramTypes array tells getMethod
         // which overload to return.
         $method_changeElement_1 = declaringClass.getMethod("changeElement", paramTypes);
         // getAlias and checkAliasConsistencyBetweenVSwitches are looked up on GeneralAliasObject
         // rather than on any interface in this class's implements list.
         declaringClass = class$com$talbenor$nms$server$logic$GeneralAliasObject == null ? (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject")) : class$com$talbenor$nms$server$logic$GeneralAliasObject;
         paramTypes = new Class[0];
         // The empty paramTypes array selects the no-argument form. An overload with parameters
         // would need its own handle and hash.
         $method_checkAliasConsistencyBetweenVSwitches_2 = declaringClass.getMethod("checkAliasConsistencyBetweenVSwitches", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_checkConsistencyBetweenVSwitches_3 = declaringClass.getMethod("checkConsistencyBetweenVSwitches", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_deleteElement_4 = declaringClass.getMethod("deleteElement", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_getActiveVswitch_5 = declaringClass.getMethod("getActiveVswitch", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_getAlarmGenerator_6 = declaringClass.getMethod("getAlarmGenerator", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralAliasObject == null ? (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject")) : class$com$talbenor$nms$server$logic$GeneralAliasObject;
         paramTypes = new Class[0];
         $method_getAlias_7 = declaringClass.getMethod("getAlias", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_getAllClusters_8 = declaringClass.getMethod("getAllClusters", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_getClassId_9 = declaringClass.getMethod("getClassId", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_getClientParameterList_10 = declaringClass.getMethod("getClientParameterList", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_getCluster_11 = declaringClass.getMethod("getCluster", paramTypes);
         // Handles 12 to 17 are looked up on LogicObject, which must declare or inherit each of
         // these six methods for initialization to succeed.
         declaringClass = class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject;
         paramTypes = new Class[0];
         $method_getCommKeyClassId_12 = declaringClass.getMethod("getCommKeyClassId", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject;
         paramTypes = new Class[0];
         $method_getCommKeyRefMap_13 = declaringClass.getMethod("getCommKeyRefMap", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject;
         paramTypes = new Class[0];
         $method_getCommKeys_14 = declaringClass.getMethod("getCommKeys", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject;
         paramTypes = new Class[0];
         $method_getConnectedVSwitchCounter_15 = declaringClass.getMethod("getConnectedVSwitchCounter", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject;
         paramTypes = new Class[0];
         $method_getConnectedVSwitchesAsList_16 = declaringClass.getMethod("getConnectedVSwitchesAsList", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject;
         paramTypes = new Class[0];
         $method_getConnectedVSwitchesList_17 = declaringClass.getMethod("getConnectedVSwitchesList", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_getInactiveVSwitch_18 = declaringClass.getMethod("getInactiveVSwitch", paramTypes);
         // getName, getNumberOfPorts, getPorts and getRole are the four methods resolved on
         // SCSIDevice.
         declaringClass = class$com$talbenor$nms$server$logic$scsi$SCSIDevice == null ? (class$com$talbenor$nms$server$logic$scsi$SCSIDevice = class$("com.talbenor.nms.server.logic.scsi.SCSIDevice")) : class$com$talbenor$nms$server$logic$scsi$SCSIDevice;
         paramTypes = new Class[0];
         $method_getName_19 = declaringClass.getMethod("getName", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$scsi$SCSIDevice == null ? (class$com$talbenor$nms$server$logic$scsi$SCSIDevice = class$("com.talbenor.nms.server.logic.scsi.SCSIDevice")) : class$com$talbenor$nms$server$logic$scsi$SCSIDevice;
         paramTypes = new Class[0];
         $method_getNumberOfPorts_20 = declaringClass.getMethod("getNumberOfPorts", paramTypes);
         // Only getParentVSwitch and getTargetAccessMode are resolved on the Initiator interface
         // itself.
         declaringClass = class$com$talbenor$nms$server$logic$initiator$Initiator == null ? (class$com$talbenor$nms$server$logic$initiator$Initiator = class$("com.talbenor.nms.server.logic.initiator.Initiator")) : class$com$talbenor$nms$server$logic$initiator$Initiator;
         paramTypes = new Class[0];
         $method_getParentVSwitch_21 = declaringClass.getMethod("getParentVSwitch", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$scsi$SCSIDevice == null ? (class$com$talbenor$nms$server$logic$scsi$SCSIDevice = class$("com.talbenor.nms.server.logic.scsi.SCSIDevice")) : class$com$talbenor$nms$server$logic$scsi$SCSIDevice;
         paramTypes = new Class[0];
         $method_getPorts_22 = declaringClass.getMethod("getPorts", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_getPropagatedState_23 = declaringClass.getMethod("getPropagatedState", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_getPropagationStateDependent_24 = declaringClass.getMethod("getPropagationStateDependent", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$scsi$SCSIDevice == null ? (class$com$talbenor$nms$server$logic$scsi$SCSIDevice = class$("com.talbenor.nms.server.logic.scsi.SCSIDevice")) : class$com$talbenor$nms$server$logic$scsi$SCSIDevice;
         paramTypes = new Class[0];
         $method_getRole_25 = declaringClass.getMethod("getRole", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$initiator$Initiator == null ? (class$com$talbenor$nms$server$logic$initiator$Initiator = class$("com.talbenor.nms.server.logic.initiator.Initiator")) : class$com$talbenor$nms$server$logic$initiator$Initiator;
         paramTypes = new Class[0];
         $method_getTargetAccessMode_26 = declaringClass.getMethod("getTargetAccessMode", paramTypes);
         // hashKey is resolved on the server package's RemoteObject interface named in the
         // implements clause.
         declaringClass = class$com$talbenor$nms$server$RemoteObject == null ? (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject")) : class$com$talbenor$nms$server$RemoteObject;
         paramTypes = new Class[0];
         $method_hashKey_27 = declaringClass.getMethod("hashKey", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_isInDeletionProcess_28 = declaringClass.getMethod("isInDeletionProcess", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[1];
         // isParameterCodeExsist takes ParameterCode from the util package. That is a different
         // type from the ClientParameterCode used by changeElement and refreshFields.
         paramType = class$com$talbenor$nms$server$util$ParameterCode == null ? (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")) : class$com$talbenor$nms$server$util$ParameterCode;
         paramTypes[0] = paramType;
         $method_isParameterCodeExsist_29 = declaringClass.getMethod("isParameterCodeExsist", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_isRedundant_30 = declaringClass.getMethod("isRedundant", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[0];
         $method_refresh_31 = declaringClass.getMethod("refresh", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[1];
         // The array parameter is loaded by its binary name in the "[L...;" form, which is the
         // form Class.forName expects for an array of ClientParameterCode.
         paramType = array$Lcom$talbenor$nms$server$logic$ClientParameterCode == null ? (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) : array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
         paramTypes[0] = paramType;
         // refreshFields is resolved with the array class. Its forwarding method therefore passes
         // the array itself as one argument.
         $method_refreshFields_32 = declaringClass.getMethod("refreshFields", paramTypes);
         declaringClass = class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject;
         paramTypes = new Class[1];
         // setAcknowledgeStateSeverity is resolved with AlarmSeverity, the same class that
         // getPropagatedState casts its result to.
         paramType = class$com$talbenor$nms$server$alarm$AlarmSeverity == null ? (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")) : class$com$talbenor$nms$server$alarm$AlarmSeverity;
         paramTypes[0] = paramType;
         $method_setAcknowledgeStateSeverity_33 = declaringClass.getMethod("setAcknowledgeStateSeverity", paramTypes);
         // synchronize is the one method resolved on Synchronizeable.
         declaringClass = class$com$talbenor$nms$server$logic$Synchronizeable == null ? (class$com$talbenor$nms$server$logic$Synchronizeable = class$("com.talbenor.nms.server.logic.Synchronizeable")) : class$com$talbenor$nms$server$logic$Synchronizeable;
         paramTypes = new Class[0];
         // This is the last lookup. Class initialization completes before any instance is built or
         // any forwarding method runs, so every handle is non-null by the time a call is made.
         $method_synchronize_34 = declaringClass.getMethod("synchronize", paramTypes);
      } catch (NoSuchMethodException e) {
         // Only NoSuchMethodException is caught here. A NoClassDefFoundError from class$ is an
         // Error and leaves the initializer as it is. The caught exception is not attached, so
         // this fixed message does not say which lookup failed.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * The RMI runtime supplies the RemoteRef when it builds this stub, and every call is sent
    * through that reference.
    */
   public InitiatorImpl_Stub(RemoteRef ref) {
      // RemoteStub hands the reference up to java.rmi.server.RemoteObject, which keeps it in the
      // protected ref field read by every forwarding method. The stub's equals and hashCode are
      // also computed from that reference, not by a remote call.
      super(ref);
   }

   /**
    * Sends the code and the value as a two-element array in that order, matching the
    * (ClientParameterCode, Object) parameter list of $method_changeElement_0. Both are sent as
    * given, including null. A value that is neither serializable nor remote makes marshalling fail
    * with a RemoteException.
    */
   public SrFuture changeElement(ClientParameterCode code, Object o) throws IllegalValueException, RemoteException {
      try {
         // The long literal is the method hash that the server uses to pick the method to run. It
         // must match the server's copy of the same signature. A renamed method or a changed
         // parameter list gives a different hash, and the server then rejects calls that carry
         // this one.
         Object result = this.ref.invoke(this, $method_changeElement_0, new Object[]{code, o}, 1293501357212466646L);
         // The cast sits inside the try block. If the server returns an unexpected type, the
         // ClassCastException leaves through the RuntimeException clause unchanged rather than
         // being wrapped.
         return (SrFuture)result;
      } catch (RuntimeException e) {
         // Catch order matters. RuntimeException comes first so that unchecked failures, including
         // a failed cast, are rethrown as they are rather than wrapped by the final Exception
         // clause.
         throw e;
      } catch (RemoteException e) {
         // RemoteException covers transport and marshalling failures reported by invoke, and any
         // remote exception the server raised. It is rethrown unchanged.
         throw e;
      } catch (IllegalValueException e) {
         // The declared IllegalValueException is rethrown before the generic clause, so the caller
         // receives that exception itself rather than a wrapper.
         throw e;
      } catch (Exception e) {
         // RemoteRef.invoke is declared to throw Exception, so this clause is needed for the
         // method to compile, and any checked exception outside the throws list ends up wrapped.
         // UnexpectedException is itself a RemoteException, so a caller catching RemoteException
         // also catches it.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same remote method name as the two-argument form, but a distinct Method and hash. The server
    * tells the overloads apart only by the hash.
    */
   public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
      // The whole map is passed as the single argument. Its keys and values must be serializable
      // or remote, or marshalling fails with a RemoteException before the server sees the call.
      try {
         Object result = this.ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
         // Returns whatever SrFuture the server sends back. This stub neither waits on it nor
         // inspects it.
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
    * Only RemoteException is declared, so there is no IllegalValueException clause, and any other
    * checked exception from invoke is wrapped in UnexpectedException.
    */
   public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
      try {
         // A method with no arguments sends a null argument array rather than an empty one.
         Object result = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, (Object[])null, 7854334631817989789L);
         // A null result passes the cast and reaches the caller as null. An empty array is
         // returned as it is.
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
    * The declared type is HashMap rather than Map, so a result of any other map class would fail
    * the cast with ClassCastException.
    */
   public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, (Object[])null, 3115589605696290764L);
         // The map comes back from the server as returned, with no check on its contents on this
         // side.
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
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static initializer
    * can resolve classes by name without its own catch. Only the message of the original exception
    * is kept; it is not set as the cause.
    */
   static Class class$(String className) {
      // Class.forName uses the class loader that defined this stub and initializes the named
      // class. The remote interfaces and parameter types must therefore be visible to that loader.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // NoClassDefFoundError is an Error, so it escapes the static initializer without passing
         // through the NoSuchMethodException clause there.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Takes no arguments and returns the SrFuture the server produces for the deletion. The stub
    * does not wait on that future.
    */
   public SrFuture deleteElement() throws IllegalValueException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_deleteElement_4, (Object[])null, 781814968280677785L);
         // deleteElement can fail with the declared IllegalValueException. That exception reaches
         // the caller unchanged, like the other declared types.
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
    * getActiveVswitch and getInactiveVSwitch are separate remote calls, so two calls made one
    * after another can see the server state change between them.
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
    * Each call makes a fresh round trip. The AlarmGenerator reference is not cached on this side.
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
    * Resolved on GeneralAliasObject, although the implements list names AliasObject. The server
    * matches the call by the hash literal, not by which interface the handle came from.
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
    * An empty array and a null both pass the cast unchanged. Which of the two the caller sees is
    * decided by the server.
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
    * The ClassID comes entirely from the server object. Nothing on this side supplies type
    * information.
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
    * getClientParameterList is one of the few getters declaring IllegalValueException. That
    * exception is passed through here rather than wrapped.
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
    * getCluster returns a single Cluster, while getAllClusters returns an array. Each is its own
    * remote call with its own handle and hash.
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
    * The result type is CommKeyClassId, a different class from the ClassID returned by getClassId.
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
    * The result is cast to CommKey[] as a whole. An array of another component type fails the cast
    * with ClassCastException.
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

   public int getConnectedVSwitchCounter() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_15, (Object[])null, 8371012995316967356L);
         // The int result arrives as a boxed Integer. Unboxing assumes it is not null; a null
         // would throw NullPointerException, which passes through as a RuntimeException.
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getConnectedVSwitchesAsList, getConnectedVSwitchesList and getConnectedVSwitchCounter are
    * three separate remote calls. Nothing here keeps the raw List, the VSwitch array and the count
    * consistent with each other.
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
    * Reading both the active and the inactive VSwitch takes two round trips, with no lock held
    * between them on this side.
    */
   public VSwitch getInactiveVSwitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInactiveVSwitch_18, (Object[])null, 8293869625623699063L);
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
    * getName is resolved on SCSIDevice and is separate from getAlias, and each is its own call.
    */
   public String getName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getName_19, (Object[])null, 6317137956467216454L);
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
    * Unlike getConnectedVSwitchCounter, the boxed Integer is returned as is. A null from the
    * server reaches the caller instead of failing here.
    */
   public Integer getNumberOfPorts() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getNumberOfPorts_20, (Object[])null, 9087090001760726057L);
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
    * A null from the server passes the cast and is returned as null, so callers must check it
    * before use.
    */
   public VSwitch getParentVSwitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParentVSwitch_21, (Object[])null, -1363429187521387568L);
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
    * The port array and getNumberOfPorts come from different calls, so the array length and that
    * count may be read at different moments.
    */
   public SCSIPort[] getPorts() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPorts_22, (Object[])null, 1907679600745284471L);
         return (SCSIPort[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The cast uses AlarmSeverity, the same type that setAcknowledgeStateSeverity sends to the
    * server.
    */
   public AlarmSeverity getPropagatedState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagatedState_23, (Object[])null, 6908719442655560844L);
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
    * The raw Vector comes back untyped, and its element types are not checked here.
    */
   public Vector getPropagationStateDependent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagationStateDependent_24, (Object[])null, 5111976889589858180L);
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
    * A role object of any type other than SCSIDeviceRoleConstant fails the cast with
    * ClassCastException, which passes through unwrapped.
    */
   public SCSIDeviceRoleConstant getRole() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRole_25, (Object[])null, -8014266877471062532L);
         return (SCSIDeviceRoleConstant)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like getRole, it returns the constant object exactly as the server sends it, with no mapping
    * on this side.
    */
   public TargetAccessModeConstant getTargetAccessMode() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getTargetAccessMode_26, (Object[])null, -912073792044078035L);
         return (TargetAccessModeConstant)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * hashCode on this stub is computed locally from the reference, whereas hashKey is a remote
    * call and needs the server to be reachable.
    */
   public String hashKey() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_hashKey_27, (Object[])null, 875499086182497564L);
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
    * A result that is not a Boolean fails the cast with ClassCastException, which also leaves
    * through the RuntimeException clause.
    */
   public boolean isInDeletionProcess() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isInDeletionProcess_28, (Object[])null, -305414752302810038L);
         // The boolean result arrives boxed and is unboxed here. A null result would surface as
         // NullPointerException.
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
    * The ParameterCode argument must be serializable or remote for invoke to marshal it. Otherwise
    * the call fails with a RemoteException.
    */
   public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
      try {
         // The code argument is sent as given, including null. Whether it exists is decided
         // entirely by the server.
         Object result = this.ref.invoke(this, $method_isParameterCodeExsist_29, new Object[]{code}, 4780407859101082L);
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
    * Uses the same unboxing as isInDeletionProcess, so a null result would throw
    * NullPointerException through the RuntimeException clause.
    */
   public boolean isRedundant() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isRedundant_30, (Object[])null, 6689983509445842894L);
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
    * refresh takes no codes, while refreshFields sends an explicit array. Both return the server's
    * SrFuture without waiting on it.
    */
   public SrFuture refresh() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_refresh_31, (Object[])null, 5778113532951736463L);
         return (SrFuture)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
      try {
         // The whole codes array is sent as a single argument, in a one-element Object array. A
         // null or empty array is sent unchanged; there is no check on this side.
         Object result = this.ref.invoke(this, $method_refreshFields_32, new Object[]{codes}, 1208326277942130683L);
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
    * The severity is sent as given, including null, in a one-element argument array.
    */
   public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
      try {
         // The method is void, so the return value of invoke is discarded. The call still waits
         // until the server finishes or a failure is thrown.
         this.ref.invoke(this, $method_setAcknowledgeStateSeverity_33, new Object[]{severity}, 8174725445783303444L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * synchronize is resolved on Synchronizeable and also declares IllegalValueException, which its
    * own catch clause passes through unchanged.
    */
   public int synchronize() throws IllegalValueException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_synchronize_34, (Object[])null, 1447625439601802839L);
         // synchronize is declared to return int, so the result comes back boxed and is unboxed
         // here. Like the other primitive results, it assumes a non-null value.
         return ((Integer)result).intValue();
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
