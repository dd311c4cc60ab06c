/*
 * Forwards each call on a remote object through Java RMI: every public method packs its arguments
 * into an Object array, or passes null when there are none, hands that array to RemoteRef.invoke
 * together with a Method object and a fixed method hash, and casts the reply to its declared
 * return type. The Method objects, and the Class objects they are looked up on, are resolved once
 * in the static initializer, with class$ loading each named class and the class$ and array$ fields
 * caching it. No method writes that static state after class initialization, and each instance
 * holds nothing but the RemoteRef passed to its constructor. Every method ends in the same
 * exception mapping: unchecked exceptions, RemoteException and any declared application exception
 * are rethrown unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.hardware;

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
import com.talbenor.nms.server.logic.vswitch.TableRow;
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
 * Client-side proxy for a Hardware object on the server. Each method sends its arguments through
 * the RemoteRef and returns the remote result. It implements every remote interface of the server
 * object, so a client can cast it to any of them.
 */
public final class HardwareImpl_Stub
    extends RemoteStub
    implements Hardware, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
   /**
    * Stubs are serialized when handed to clients, so both sides must agree on this value. Changing
    * it breaks the exchange of stubs with peers that hold the other value.
    */
   private static final long serialVersionUID = 2L;

   /**
    * There is one Method per remote method, set once in the static block. The numeric suffix only
    * keeps the overloads of changeElement apart.
    */
   private static Method $method_changeElement_0;

   /**
    * Resolved on GeneralLogicObject with exactly one HashMap parameter. getMethod matches
    * parameter types exactly, so naming Map or a subclass of HashMap here would not find this
    * overload.
    */
   private static Method $method_changeElement_1;

   /**
    * Resolved on GeneralLogicObject with no parameters. The method that reads it casts the reply
    * to HashMap, so a reply of any other type fails at that cast.
    */
   private static Method $method_checkConsistencyBetweenVSwitches_2;

   /**
    * Resolved on GeneralLogicObject with no parameters. deleteElement is one of the four stub
    * methods that declare IllegalValueException, along with both changeElement overloads and
    * getClientParameterList.
    */
   private static Method $method_deleteElement_3;

   /**
    * Resolved on GeneralLogicObject with no parameters. Its caller casts the reply to VSwitch, as
    * the callers of getInactiveVSwitch and getParentVSwitch also do.
    */
   private static Method $method_getActiveVswitch_4;

   /**
    * Resolved on GeneralLogicObject with no parameters. Its caller accepts only an AlarmGenerator
    * or null as the reply.
    */
   private static Method $method_getAlarmGenerator_5;

   /**
    * Resolved on GeneralLogicObject. It is the only lookup whose caller returns an array of
    * Cluster, while getCluster returns a single one through its own Method and hash.
    */
   private static Method $method_getAllClusters_6;

   /**
    * First of the twelve lookups made on the Hardware interface. The rest go to
    * GeneralLogicObject, LogicObject, TableRow and RemoteObject.
    */
   private static Method $method_getCPUFactoryTempThresh_7;

   /**
    * Resolved on Hardware. The CPU temperature, its warning threshold and its factory threshold
    * are fetched by three separate remote calls, so reading all three takes three round trips.
    */
   private static Method $method_getCPUTemp_8;

   /**
    * Resolved on Hardware. Unlike the numeric CPU getters, its caller casts the reply to String.
    */
   private static Method $method_getCPUTempStatus_9;

   /**
    * Resolved on Hardware with no parameters, as is every one of the twelve Hardware lookups in
    * the static block.
    */
   private static Method $method_getCPUWarningTempThresh_10;

   /**
    * Resolved on GeneralLogicObject. Its reply is cast to ClassID, a different type from the
    * CommKeyClassId returned through the LogicObject lookup further down.
    */
   private static Method $method_getClassId_11;

   /**
    * Resolved on GeneralLogicObject with no parameters. Its caller casts the reply to HashMap, the
    * same type that the one-argument changeElement overload sends.
    */
   private static Method $method_getClientParameterList_12;

   /**
    * Resolved on GeneralLogicObject. It returns one Cluster while getAllClusters returns an array,
    * and the server tells the two apart by their different hashes.
    */
   private static Method $method_getCluster_13;

   /**
    * First of six consecutive lookups made on LogicObject. The numeric suffixes follow the ASCII
    * order of the method names, so they say nothing about which interface a method comes from.
    */
   private static Method $method_getCommKeyClassId_14;

   /**
    * Resolved on LogicObject with no parameters. Its caller accepts a CommKeyRefMap or null as the
    * reply.
    */
   private static Method $method_getCommKeyRefMap_15;

   /**
    * Resolved on LogicObject. Of the six LogicObject lookups, this one and
    * getConnectedVSwitchesList are the two whose callers cast to an array type.
    */
   private static Method $method_getCommKeys_16;

   /**
    * Resolved on LogicObject. It is the only method in this stub that returns int, so its caller
    * is the only one that unboxes an Integer.
    */
   private static Method $method_getConnectedVSwitchCounter_17;

   /**
    * Resolved on LogicObject. It and getConnectedVSwitchesList are separate remote methods with
    * separate hashes, one delivering a raw List and the other a VSwitch array.
    */
   private static Method $method_getConnectedVSwitchesAsList_18;

   /**
    * Resolved on LogicObject. The VSwitch[] cast in its caller requires the array's runtime
    * component type to be VSwitch or a subtype of it.
    */
   private static Method $method_getConnectedVSwitchesList_19;

   /**
    * Resolved on Hardware. Like every numeric getter on Hardware, it returns Integer rather than
    * int, so its reply may be null.
    */
   private static Method $method_getCurrentNumOfWorkingFans_20;

   /**
    * Resolved on Hardware. Reading it together with getMaxNumOfPowerSuppliers takes two separate
    * invoke calls, since the stub caches no values.
    */
   private static Method $method_getCurrentNumOfWorkingPowerSuppliers_21;

   /**
    * Resolved on GeneralLogicObject, whereas getParentVSwitch is resolved on TableRow, although
    * all three VSwitch getters return the same type.
    */
   private static Method $method_getInactiveVSwitch_22;

   /**
    * Resolved on Hardware. Comparing it with getCurrentNumOfWorkingFans needs a null check on both
    * Integer replies before either is unboxed.
    */
   private static Method $method_getMaxNumOfFans_23;

   /**
    * Resolved on Hardware. Like every getter here, it is fetched afresh from the server on each
    * call, because a stub instance keeps nothing but its RemoteRef.
    */
   private static Method $method_getMaxNumOfPowerSuppliers_24;

   /**
    * Resolved on Hardware. The on-board getters with suffixes 25 to 28 mirror the CPU getters with
    * suffixes 7 to 10 in name pattern and return type.
    */
   private static Method $method_getOnBoardFactoryTempThresh_25;

   /**
    * Resolved on Hardware. Its caller casts to Integer, so a reply of any other type raises
    * ClassCastException in that caller rather than on the server.
    */
   private static Method $method_getOnBoardTemp_26;

   /**
    * Resolved on Hardware. String is the only non-Integer reply type among the on-board getters.
    */
   private static Method $method_getOnBoardTempStatus_27;

   /**
    * Resolved on Hardware, the last of the twelve Hardware lookups.
    */
   private static Method $method_getOnBoardWarningTempThresh_28;

   /**
    * The only lookup made on TableRow, so getParentVSwitch is the one method this stub serves for
    * that interface.
    */
   private static Method $method_getParentVSwitch_29;

   /**
    * Resolved on GeneralLogicObject. The reply is cast to AlarmSeverity, the same type that
    * setAcknowledgeStateSeverity sends to the server.
    */
   private static Method $method_getPropagatedState_30;

   /**
    * Resolved on GeneralLogicObject. It is the only method here that returns a Vector, while
    * getConnectedVSwitchesAsList returns a List.
    */
   private static Method $method_getPropagationStateDependent_31;

   /**
    * The only lookup made on RemoteObject. hashKey is forwarded to the server like every other
    * method instead of being computed locally.
    */
   private static Method $method_hashKey_32;

   /**
    * Resolved on GeneralLogicObject. It is the first of the three methods returning boolean, whose
    * callers unbox a Boolean reply.
    */
   private static Method $method_isInDeletionProcess_33;

   /**
    * Resolved on GeneralLogicObject with one ParameterCode parameter, a different type from the
    * ClientParameterCode taken by changeElement and refreshFields.
    */
   private static Method $method_isParameterCodeExsist_34;

   /**
    * Resolved on GeneralLogicObject with no parameters. Its caller unboxes the Boolean reply, so
    * the reply must not be null.
    */
   private static Method $method_isRedundant_35;

   /**
    * Resolved on GeneralLogicObject. refresh and refreshFields are distinct remote methods, not
    * overloads, and each has its own hash.
    */
   private static Method $method_refresh_36;

   /**
    * Resolved on GeneralLogicObject, with the array class ClientParameterCode[] as its only
    * parameter type.
    */
   private static Method $method_refreshFields_37;

   /**
    * Resolved on GeneralLogicObject with one AlarmSeverity parameter. It is the only void method
    * here, so its caller ignores what invoke returns.
    */
   private static Method $method_setAcknowledgeStateSeverity_38;

   /**
    * These fields cache the Class objects used by the lookups in the static block. class$ fills
    * them on first use.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;

   /**
    * Used only by the first changeElement lookup, as that overload's first parameter type.
    */
   static Class class$com$talbenor$nms$server$logic$ClientParameterCode;

   /**
    * Object is the second parameter type of changeElement(ClientParameterCode, Object). Any value
    * fits the signature, but RMI can send only values it can marshal, and a failure to marshal
    * reaches the caller as a RemoteException.
    */
   static Class class$java$lang$Object;

   /**
    * Used only by the one-argument changeElement lookup.
    */
   static Class class$java$util$HashMap;

   /**
    * Holds the Hardware interface, the target of twelve lookups, all for methods without
    * parameters.
    */
   static Class class$com$talbenor$nms$server$logic$hardware$Hardware;

   /**
    * Holds LogicObject, the target of six consecutive lookups.
    */
   static Class class$com$talbenor$nms$server$logic$LogicObject;

   /**
    * Holds TableRow, used by the getParentVSwitch lookup alone.
    */
   static Class class$com$talbenor$nms$server$logic$vswitch$TableRow;

   /**
    * Holds RemoteObject, used by the hashKey lookup alone.
    */
   static Class class$com$talbenor$nms$server$RemoteObject;

   /**
    * Holds ParameterCode from the util package, used by the isParameterCodeExsist lookup alone.
    */
   static Class class$com$talbenor$nms$server$util$ParameterCode;

   /**
    * This field holds the array type ClientParameterCode[], not the element type.
    */
   static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;

   /**
    * Holds AlarmSeverity, used by the setAcknowledgeStateSeverity lookup alone.
    */
   static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

   static {
      // Each Method is looked up once, on the named interface, with the exact parameter types of
      // the remote signature. A name or parameter list that matches no public method of that
      // interface makes getMethod throw.
      try {
         // The null test caches each Class in its static field. Class.forName therefore runs at
         // most once per name, although the same interface is named in many lookups below.
         $method_changeElement_0 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
            new Class[] { (class$com$talbenor$nms$server$logic$ClientParameterCode != null)
                  ? class$com$talbenor$nms$server$logic$ClientParameterCode
                  : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$(
                     "com.talbenor.nms.server.logic.ClientParameterCode")),
               (class$java$lang$Object != null) ? class$java$lang$Object
                     : (class$java$lang$Object = class$("java.lang.Object")) });
         // This is the second overload of changeElement. It is told apart from the one above only
         // by its parameter list here and by its own hash in the call, so both must stay distinct.
         $method_changeElement_1 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
            new Class[] { (class$java$util$HashMap != null) ? class$java$util$HashMap
                  : (class$java$util$HashMap = class$("java.util.HashMap")) });
         // The first changeElement lookup already filled the GeneralLogicObject cache, so from
         // here on every test against it takes the cached branch and class$ is not called again
         // for that name.
         $method_checkConsistencyBetweenVSwitches_2 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches",
            new Class[] {});
         // getMethod ignores throws clauses, so the IllegalValueException declared by
         // deleteElement plays no part in this match. Only the name and the empty parameter list
         // do.
         $method_deleteElement_3 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
         // The class names in these lookups are literal strings. Renaming an interface or moving
         // it to another package needs the string changed too, because the imports at the top do
         // not affect them.
         $method_getActiveVswitch_4 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
         $method_getAlarmGenerator_5 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
         // getAllClusters is matched with an empty parameter list, so an overload on the interface
         // that takes arguments would not be picked up here.
         $method_getAllClusters_6 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
         // class$ first loads Hardware here. getMethod also finds public methods that Hardware
         // inherits from its superinterfaces, so the lookup succeeds whether the method is
         // declared on Hardware itself or inherited.
         $method_getCPUFactoryTempThresh_7 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getCPUFactoryTempThresh",
            new Class[] {});
         $method_getCPUTemp_8 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getCPUTemp", new Class[] {});
         $method_getCPUTempStatus_9 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getCPUTempStatus", new Class[] {});
         $method_getCPUWarningTempThresh_10 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getCPUWarningTempThresh",
            new Class[] {});
         // Return types are not part of the match either. The cast to ClassID in getClassId is the
         // only place where the return type is checked on this side.
         $method_getClassId_11 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
         $method_getClientParameterList_12 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
         $method_getCluster_13 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
         // LogicObject is loaded here on first use, and the next five lookups read the cache
         // filled here.
         $method_getCommKeyClassId_14 = ((class$com$talbenor$nms$server$logic$LogicObject != null)
               ? class$com$talbenor$nms$server$logic$LogicObject
               : (class$com$talbenor$nms$server$logic$LogicObject = class$(
                  "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
         $method_getCommKeyRefMap_15 = ((class$com$talbenor$nms$server$logic$LogicObject != null)
               ? class$com$talbenor$nms$server$logic$LogicObject
               : (class$com$talbenor$nms$server$logic$LogicObject = class$(
                  "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
         $method_getCommKeys_16 = ((class$com$talbenor$nms$server$logic$LogicObject != null)
               ? class$com$talbenor$nms$server$logic$LogicObject
               : (class$com$talbenor$nms$server$logic$LogicObject = class$(
                  "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
         $method_getConnectedVSwitchCounter_17 = ((class$com$talbenor$nms$server$logic$LogicObject != null)
               ? class$com$talbenor$nms$server$logic$LogicObject
               : (class$com$talbenor$nms$server$logic$LogicObject = class$(
                  "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter",
            new Class[] {});
         $method_getConnectedVSwitchesAsList_18 = ((class$com$talbenor$nms$server$logic$LogicObject != null)
               ? class$com$talbenor$nms$server$logic$LogicObject
               : (class$com$talbenor$nms$server$logic$LogicObject = class$(
                  "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
         $method_getConnectedVSwitchesList_19 = ((class$com$talbenor$nms$server$logic$LogicObject != null)
               ? class$com$talbenor$nms$server$logic$LogicObject
               : (class$com$talbenor$nms$server$logic$LogicObject = class$(
                  "com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
         // Hardware and GeneralLogicObject lookups interleave here only because of name order.
         // Each assignment is independent, so their order in this block has no effect on dispatch.
         $method_getCurrentNumOfWorkingFans_20 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getCurrentNumOfWorkingFans",
            new Class[] {});
         $method_getCurrentNumOfWorkingPowerSuppliers_21 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getCurrentNumOfWorkingPowerSuppliers",
            new Class[] {});
         // getInactiveVSwitch and getActiveVswitch differ in the case of one letter, and getMethod
         // compares names exactly, so each string must keep its interface's spelling.
         $method_getInactiveVSwitch_22 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
         $method_getMaxNumOfFans_23 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getMaxNumOfFans", new Class[] {});
         $method_getMaxNumOfPowerSuppliers_24 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getMaxNumOfPowerSuppliers",
            new Class[] {});
         $method_getOnBoardFactoryTempThresh_25 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getOnBoardFactoryTempThresh",
            new Class[] {});
         $method_getOnBoardTemp_26 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getOnBoardTemp", new Class[] {});
         $method_getOnBoardTempStatus_27 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getOnBoardTempStatus", new Class[] {});
         $method_getOnBoardWarningTempThresh_28 = ((class$com$talbenor$nms$server$logic$hardware$Hardware != null)
               ? class$com$talbenor$nms$server$logic$hardware$Hardware
               : (class$com$talbenor$nms$server$logic$hardware$Hardware = class$(
                  "com.talbenor.nms.server.logic.hardware.Hardware"))).getMethod("getOnBoardWarningTempThresh",
            new Class[] {});
         $method_getParentVSwitch_29 = ((class$com$talbenor$nms$server$logic$vswitch$TableRow != null)
               ? class$com$talbenor$nms$server$logic$vswitch$TableRow
               : (class$com$talbenor$nms$server$logic$vswitch$TableRow = class$(
                  "com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[] {});
         $method_getPropagatedState_30 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
         $method_getPropagationStateDependent_31 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent",
            new Class[] {});
         // RemoteObject here is the interface in the server package, not
         // java.rmi.server.RemoteObject, which is the superclass of RemoteStub. The fully
         // qualified name passed to class$ decides which one is loaded.
         $method_hashKey_32 = ((class$com$talbenor$nms$server$RemoteObject != null) ? class$com$talbenor$nms$server$RemoteObject
               : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject")))
               .getMethod("hashKey", new Class[] {});
         $method_isInDeletionProcess_33 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
         // ParameterCode is loaded from the util package and ClientParameterCode from the logic
         // package, so this lookup and the changeElement lookups resolve distinct types.
         $method_isParameterCodeExsist_34 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist",
            new Class[] { (class$com$talbenor$nms$server$util$ParameterCode != null)
                  ? class$com$talbenor$nms$server$util$ParameterCode
                  : (class$com$talbenor$nms$server$util$ParameterCode = class$(
                     "com.talbenor.nms.server.util.ParameterCode")) });
         $method_isRedundant_35 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
         $method_refresh_36 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
         // refreshFields takes an array, so its type is loaded by the binary name form "[L...;"
         // that Class.forName needs for array classes. The plain element name would load
         // ClientParameterCode itself and the lookup would fail.
         $method_refreshFields_37 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields",
            new Class[] { (array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null)
                  ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode
                  : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$(
                     "[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
         // This is the last lookup. The lookups run in written order, and the first one that
         // throws stops all later assignments.
         $method_setAcknowledgeStateSeverity_38 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null)
               ? class$com$talbenor$nms$server$logic$GeneralLogicObject
               : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$(
                  "com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity",
            new Class[] { (class$com$talbenor$nms$server$alarm$AlarmSeverity != null)
                  ? class$com$talbenor$nms$server$alarm$AlarmSeverity
                  : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$(
                     "com.talbenor.nms.server.alarm.AlarmSeverity")) });

      }
      catch (NoSuchMethodException e) {
         // A missing or renamed method fails the static initializer here, so the class never
         // initializes and every later use of it raises NoClassDefFoundError rather than one call
         // failing. Any signature change in Hardware or the interfaces it extends must be matched
         // in these lookups.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   // constructors
   public HardwareImpl_Stub(RemoteRef ref) {
      // Every remote call goes through this reference. The stub keeps no other per-instance state.
      super(ref);
   }

   // methods from remote interfaces

   // implementation of changeElement(ClientParameterCode, Object)
   public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1,
         java.lang.Object $param_Object_2) throws IllegalValueException, RemoteException {
      // Both arguments go into the array in parameter order, matching the two parameter types of
      // this overload's Method, and either argument may be null.
      try {
         // The trailing long is the method hash that RemoteRef.invoke sends so the server can pick
         // the method to run. It must equal the server's hash for
         // changeElement(ClientParameterCode, Object), or the server cannot dispatch the call.
         // Each method below carries its own value, and the values must not be swapped.
         Object $result = ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {
               $param_ClientParameterCode_1, $param_Object_2 }, 1293501357212466646L);
         // A null reply passes the cast and is returned as null.
         return ((SrFuture) $result);
      }
      catch (RuntimeException e) {
         // Unchecked exceptions pass through unwrapped. This includes a ClassCastException from
         // the cast above if the server returns another type. The clause must stay ahead of the
         // catch of Exception, and the same order holds in every method below.
         throw e;
      }
      catch (RemoteException e) {
         // RemoteException is rethrown unchanged. Without this clause the catch of Exception would
         // wrap it in UnexpectedException, and callers would lose its original type.
         throw e;
      }
      catch (IllegalValueException e) {
         // changeElement declares IllegalValueException, so it is rethrown as is. Without this
         // clause the final catch would wrap it in UnexpectedException, and callers catching
         // IllegalValueException would never see it.
         throw e;
      }
      catch (Exception e) {
         // Any other checked exception is not declared by this method, so it is wrapped.
         // UnexpectedException is a RemoteException, so callers receive it through their
         // RemoteException handling.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of changeElement(HashMap)
   public SrFuture changeElement(java.util.HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
      try {
         // The HashMap is the single element of the argument array. RMI sends it by serialization,
         // so changes the server makes to its copy do not appear in the caller's map.
         Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] { $param_HashMap_1 },
               6338657612982642964L);
         return ((SrFuture) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (IllegalValueException e) {
         // Every checked exception a method declares gets its own rethrow ahead of the catch of
         // Exception, so only the four methods declaring IllegalValueException carry this clause.
         throw e;
      }
      catch (Exception e) {
         // The original exception stays reachable through getCause of the UnexpectedException.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of checkConsistencyBetweenVSwitches()
   public java.util.HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
      try {
         // Methods without arguments pass null instead of an empty argument array.
         Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
         // The HashMap reply is built by deserialization on the client, so changes to it stay
         // local.
         return ((java.util.HashMap) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of deleteElement()
   public SrFuture deleteElement() throws IllegalValueException, RemoteException {
      try {
         // deleteElement also declares IllegalValueException, so it keeps its own rethrow clause
         // below. Methods that do not declare it let it fall into the wrapping catch.
         Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
         return ((SrFuture) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (IllegalValueException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getActiveVswitch()
   public VSwitch getActiveVswitch() throws RemoteException {
      try {
         // Whether the VSwitch reply arrives as a stub or as a serialized object depends on the
         // server's VSwitch type. The cast accepts either, as long as it implements VSwitch.
         Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
         return ((VSwitch) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getAlarmGenerator()
   public AlarmGenerator getAlarmGenerator() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
         return ((AlarmGenerator) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getAllClusters()
   public Cluster[] getAllClusters() throws RemoteException {
      try {
         // An empty array and null are both possible replies that pass the cast, so a caller must
         // check for null before reading the length.
         Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
         return ((Cluster[]) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCPUFactoryTempThresh()
   public Integer getCPUFactoryTempThresh() throws RemoteException {
      try {
         // The return type is Integer, not int. The result is only cast, never unboxed, so a null
         // from the server reaches the caller unchanged.
         Object $result = ref.invoke(this, $method_getCPUFactoryTempThresh_7, null, 299739252570875359L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCPUTemp()
   public Integer getCPUTemp() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getCPUTemp_8, null, -7785553033488168905L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCPUTempStatus()
   public String getCPUTempStatus() throws RemoteException {
      try {
         // The status string is fetched apart from the temperature value, so the two come from two
         // separate invoke calls.
         Object $result = ref.invoke(this, $method_getCPUTempStatus_9, null, -1834490235426973029L);
         return ((String) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCPUWarningTempThresh()
   public Integer getCPUWarningTempThresh() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getCPUWarningTempThresh_10, null, -6673526006132004113L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getClassId()
   public ClassID getClassId() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getClassId_11, null, -647321904742679923L);
         return ((ClassID) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getClientParameterList()
   public java.util.HashMap getClientParameterList() throws IllegalValueException, RemoteException {
      try {
         // getClientParameterList is the only getter that declares IllegalValueException, so it is
         // the only getter with a separate clause for it.
         Object $result = ref.invoke(this, $method_getClientParameterList_12, null, 7292826524320771673L);
         return ((java.util.HashMap) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (IllegalValueException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCluster()
   public Cluster getCluster() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getCluster_13, null, -7155838461756835145L);
         return ((Cluster) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCommKeyClassId()
   public CommKeyClassId getCommKeyClassId() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getCommKeyClassId_14, null, -2914857323018574173L);
         return ((CommKeyClassId) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCommKeyRefMap()
   public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getCommKeyRefMap_15, null, 7407624565848999204L);
         return ((CommKeyRefMap) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCommKeys()
   public CommKey[] getCommKeys() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getCommKeys_16, null, 3895225564601034616L);
         // The reply passes the cast only if its runtime component type is CommKey or a subtype.
         // An Object[] holding CommKey elements would still be rejected.
         return ((CommKey[]) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getConnectedVSwitchCounter()
   public int getConnectedVSwitchCounter() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_17, null, 8371012995316967356L);
         // invoke returns primitive results boxed, so the int arrives as an Integer and is unboxed
         // here. The interface declares int, unlike the Integer getters for temperatures, fans and
         // power supplies.
         return ((Integer) $result).intValue();
      }
      catch (RuntimeException e) {
         // A null reply makes the unboxing throw NullPointerException inside the try, and that
         // exception leaves through this clause unchanged.
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getConnectedVSwitchesAsList()
   public List getConnectedVSwitchesAsList() throws RemoteException {
      try {
         // The cast checks only that the result is a List. The element types of this raw list are
         // not checked here.
         Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_18, null, -731690517278719941L);
         return ((List) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getConnectedVSwitchesList()
   public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_19, null, -5112930532163731920L);
         return ((VSwitch[]) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCurrentNumOfWorkingFans()
   public Integer getCurrentNumOfWorkingFans() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getCurrentNumOfWorkingFans_20, null, -5956241452700881219L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getCurrentNumOfWorkingPowerSuppliers()
   public Integer getCurrentNumOfWorkingPowerSuppliers() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getCurrentNumOfWorkingPowerSuppliers_21, null,
               -5389112240014525706L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getInactiveVSwitch()
   public VSwitch getInactiveVSwitch() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getInactiveVSwitch_22, null, 8293869625623699063L);
         return ((VSwitch) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getMaxNumOfFans()
   public Integer getMaxNumOfFans() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getMaxNumOfFans_23, null, 3053697362124320126L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getMaxNumOfPowerSuppliers()
   public Integer getMaxNumOfPowerSuppliers() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getMaxNumOfPowerSuppliers_24, null, 2862109108317450901L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getOnBoardFactoryTempThresh()
   public Integer getOnBoardFactoryTempThresh() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getOnBoardFactoryTempThresh_25, null, 1241126749739970220L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getOnBoardTemp()
   public Integer getOnBoardTemp() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getOnBoardTemp_26, null, 8762219587996990670L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getOnBoardTempStatus()
   public String getOnBoardTempStatus() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getOnBoardTempStatus_27, null, -2640385533670316795L);
         return ((String) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getOnBoardWarningTempThresh()
   public Integer getOnBoardWarningTempThresh() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getOnBoardWarningTempThresh_28, null, -7391536341057456209L);
         return ((Integer) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getParentVSwitch()
   public VSwitch getParentVSwitch() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getParentVSwitch_29, null, -1363429187521387568L);
         return ((VSwitch) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getPropagatedState()
   public AlarmSeverity getPropagatedState() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPropagatedState_30, null, 6908719442655560844L);
         return ((AlarmSeverity) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getPropagationStateDependent()
   public Vector getPropagationStateDependent() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPropagationStateDependent_31, null, 5111976889589858180L);
         // As with the list above, only the Vector type is checked, not its elements.
         return ((Vector) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of hashKey()
   public String hashKey() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_hashKey_32, null, 875499086182497564L);
         // hashKey goes to the server on every call. It is distinct from hashCode, which the
         // stub's java.rmi.server.RemoteObject superclass answers locally from the remote
         // reference.
         return ((String) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isInDeletionProcess()
   public boolean isInDeletionProcess() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isInDeletionProcess_33, null, -305414752302810038L);
         // The boolean result arrives as a Boolean and is unboxed before returning.
         return ((Boolean) $result).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isParameterCodeExsist(ParameterCode)
   public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1)
         throws RemoteException {
      try {
         // The one ParameterCode argument is wrapped in a one-element array, and its position must
         // match the single parameter type of the Method.
         Object $result = ref.invoke(this, $method_isParameterCodeExsist_34, new java.lang.Object[] {
               $param_ParameterCode_1 }, 4780407859101082L);
         return ((Boolean) $result).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isRedundant()
   public boolean isRedundant() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isRedundant_35, null, 6689983509445842894L);
         // As with the other boolean methods, the reply must be a non-null Boolean, or the cast or
         // the unboxing fails.
         return ((Boolean) $result).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of refresh()
   public SrFuture refresh() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_refresh_36, null, 5778113532951736463L);
         return ((SrFuture) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of refreshFields(ClientParameterCode[])
   public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1)
         throws RemoteException {
      // A null array is still sent as one null element, so the server receives a null parameter
      // rather than zero arguments.
      try {
         // The whole array travels as a single element of the argument array, not spread into
         // separate arguments.
         Object $result = ref.invoke(this, $method_refreshFields_37, new java.lang.Object[] {
               $param_arrayOf_ClientParameterCode_1 }, 1208326277942130683L);
         return ((SrFuture) $result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
   public void setAcknowledgeStateSeverity(
         com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
      // The severity is the sole element of the argument array, and a null severity is sent as
      // null.
      try {
         // This method returns nothing, so the result of invoke is discarded. Only exceptions
         // reach the caller.
         ref.invoke(this, $method_setAcknowledgeStateSeverity_38, new java.lang.Object[] {
               $param_AlarmSeverity_1 }, 8174725445783303444L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // class methods
   static Class class$(String $className) {
      // Turns ClassNotFoundException into NoClassDefFoundError so it can leave the static
      // initializer, which may only throw unchecked throwables. Only the message is kept, not the
      // original exception as cause.
      try {
         // Class.forName here uses the class loader that defined this stub class, so every named
         // class must be visible to that loader.
         return Class.forName($className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
