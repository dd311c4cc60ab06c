/*
 * Acts as the client-side proxy for a remote LU: every interface method is forwarded over the
 * RemoteRef given to the constructor, and nothing is computed locally. The static initializer runs
 * first and resolves one java.lang.reflect.Method per remote operation, loading each interface
 * Class at most once through the class$ cache fields and _class. Each public method passes its
 * cached Method, its arguments in an Object array (null when there are none) and a fixed long hash
 * to ref.invoke. It then casts or unboxes the reply and narrows any exception to its throws
 * clause.
 */
package com.talbenor.nms.server.logic.lu;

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
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SCSILunStateConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Each Method is looked up on the interface that declares the operation, including
 * GeneralAliasObject for the alias calls, so each operation must stay public on that interface or
 * class initialization fails. Being final, the class keeps every call on the forwarding bodies
 * below.
 */
final public class LUImpl_Stub
    extends RemoteStub
    implements LU, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Serialization compares this value when a stub instance is read back; changing it makes stubs
     * written with the old value fail to deserialize with InvalidClassException, so it stays fixed
     * while the serialized form stays compatible.
     */
    private static final long serialVersionUID = 2;

    /**
     * Holds GeneralLogicObject's two-argument changeElement(ClientParameterCode, Object); the
     * trailing digit only keeps the two changeElement overloads apart, so this field must stay
     * paired with the forwarding method that takes an Object.
     */
    private static java.lang.reflect.Method $method_changeElement_0;

    /**
     * The HashMap overload of changeElement; getMethod matches parameter types exactly, so this
     * resolves only while the interface declares the parameter as HashMap rather than a supertype
     * such as Map.
     */
    private static java.lang.reflect.Method $method_changeElement_1;

    /**
     * Resolved from GeneralAliasObject, the same interface later used for getAlias; the forwarding
     * method expects the remote reply to be a String array.
     */
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_2;

    /**
     * The no-argument consistency check from GeneralLogicObject; its forwarding method casts the
     * remote reply to HashMap.
     */
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;

    /**
     * Backs deleteElement, one of the five forwarding methods here that also let
     * IllegalValueException through, along with both changeElement overloads,
     * getClientParameterList and synchronize.
     */
    private static java.lang.reflect.Method $method_deleteElement_4;

    /**
     * The lookup string is spelled getActiveVswitch with a lower-case w, unlike
     * getInactiveVSwitch, and must match the interface's declared name character for character or
     * getMethod throws.
     */
    private static java.lang.reflect.Method $method_getActiveVswitch_5;

    /**
     * Written once by the static initializer and then only read; being static, it is shared by
     * every stub instance regardless of which RemoteRef the instance holds.
     */
    private static java.lang.reflect.Method $method_getAlarmGenerator_6;

    private static java.lang.reflect.Method $method_getAlias_7;

    /**
     * Its forwarding method casts the reply to a Cluster array, while getCluster further down
     * returns a single Cluster.
     */
    private static java.lang.reflect.Method $method_getAllClusters_8;

    private static java.lang.reflect.Method $method_getClassId_9;

    /**
     * Backs getClientParameterList, which unlike most getters here declares IllegalValueException
     * as well as RemoteException.
     */
    private static java.lang.reflect.Method $method_getClientParameterList_10;

    private static java.lang.reflect.Method $method_getCluster_11;

    /**
     * First lookup on LogicObject; the initializer loads LogicObject's Class for this field and
     * reuses the cached Class for the five LogicObject lookups that follow.
     */
    private static java.lang.reflect.Method $method_getCommKeyClassId_12;

    private static java.lang.reflect.Method $method_getCommKeyRefMap_13;

    private static java.lang.reflect.Method $method_getCommKeys_14;

    /**
     * Its forwarding method receives the int result boxed as an Integer and unboxes it.
     */
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_15;

    /**
     * Two different operations despite similar names: getConnectedVSwitchesAsList returns a List
     * and getConnectedVSwitchesList a VSwitch array, so swapping these two fields would send each
     * call to the other remote method and fail the cast.
     */
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_16;

    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_17;

    /**
     * First of the lookups on LU itself; the LU Class is cached in
     * class$L_com_talbenor_nms_server_logic_lu_LU and reused by the remaining LU lookups.
     */
    private static java.lang.reflect.Method $method_getDeviceRevisionID_18;

    /**
     * getDeviceState and getDeviceStatus are separate operations returning SCSILunStateConstant
     * and SCSILunStatusConstant respectively.
     */
    private static java.lang.reflect.Method $method_getDeviceState_19;

    private static java.lang.reflect.Method $method_getDeviceStatus_20;

    private static java.lang.reflect.Method $method_getInactiveVSwitch_21;

    /**
     * Backs getLUN, whose declared return type is the boxed Integer, so its forwarding method does
     * no unboxing.
     */
    private static java.lang.reflect.Method $method_getLUN_22;

    private static java.lang.reflect.Method $method_getParentTarget_23;

    private static java.lang.reflect.Method $method_getPropagatedState_24;

    private static java.lang.reflect.Method $method_getPropagationStateDependent_25;

    private static java.lang.reflect.Method $method_getSerialNumber_26;

    private static java.lang.reflect.Method $method_getVolumeChild_27;

    /**
     * The only operation looked up on RemoteObject; the Class for RemoteObject is loaded for this
     * one field.
     */
    private static java.lang.reflect.Method $method_hashKey_28;

    private static java.lang.reflect.Method $method_isInDeletionProcess_29;

    /**
     * The lookup string isParameterCodeExsist must match the interface's declared name exactly, so
     * renaming either side alone makes class initialization fail; the method takes one
     * ParameterCode.
     */
    private static java.lang.reflect.Method $method_isParameterCodeExsist_30;

    private static java.lang.reflect.Method $method_isRedundant_31;

    private static java.lang.reflect.Method $method_refresh_32;

    /**
     * refreshFields takes a ClientParameterCode array, so its lookup needs the array Class rather
     * than the element Class.
     */
    private static java.lang.reflect.Method $method_refreshFields_33;

    /**
     * The only void operation here; its forwarding method ignores the reply from invoke.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_34;

    /**
     * Last lookup, the only one on Synchronizeable; synchronize returns a boxed int and also
     * declares IllegalValueException.
     */
    private static java.lang.reflect.Method $method_synchronize_35;

    /**
     * Each class$ and array$ field stays null until the static initializer first needs that Class,
     * then keeps it, so later lookups on the same interface skip Class.forName; the fields are
     * package-private and static.
     */
    static Class class$Lcom_talbenor_nms_server_logic_ClientParameterCode; // .
                                                                         // used
                                                                         // by
                                                                         // GENERATED
                                                                         // code
                                                                         // to
                                                                         // cache
                                                                         // a
                                                                         // Class

    static Class class$Lcom_talbenor_nms_server_logic_GeneralLogicObject; // .
                                                                        // used
                                                                        // by
                                                                        // GENERATED
                                                                        // code
                                                                        // to
                                                                        // cache
                                                                        // a
                                                                        // Class

    static Class class$Ljava_lang_Object; // . used by GENERATED code to cache
                                          // a Class

    static Class class$java_util_HashMap; // . used by GENERATED code to cache
                                          // a Class

    static Class class$Lcom_talbenor_nms_server_logic_GeneralAliasObject; // .
                                                                        // used
                                                                        // by
                                                                        // GENERATED
                                                                        // code
                                                                        // to
                                                                        // cache
                                                                        // a
                                                                        // Class

    static Class class$Lcom_talbenor_nms_server_logic_LogicObject; // . used by
                                                                 // GENERATED
                                                                 // code to
                                                                 // cache a
                                                                 // Class

    static Class class$L_com_talbenor_nms_server_logic_lu_LU; // . used by
                                                            // GENERATED code to
                                                            // cache a Class

    static Class class$Lcom_talbenor_nms_server_RemoteObject; // . used by
                                                            // GENERATED code to
                                                            // cache a Class

    static Class class$Lcom_talbenor_nms_server_util_ParameterCode; // . used by
                                                                  // GENERATED
                                                                  // code to
                                                                  // cache a
                                                                  // Class

    static Class array$Lcom_talbenor_nms_server_logic_ClientParameterCode; // .
                                                                         // used
                                                                         // by
                                                                         // GENERATED
                                                                         // code
                                                                         // to
                                                                         // cache
                                                                         // a
                                                                         // Class

    static Class class$Lcom_talbenor_nms_server_alarm_AlarmSeverity; // . used by
                                                                   // GENERATED
                                                                   // code to
                                                                   // cache a
                                                                   // Class

    static Class class$Lcom_talbenor_nms_server_logic_Synchronizeable; // . used
                                                                     // by
                                                                     // GENERATED
                                                                     // code to
                                                                     // cache a
                                                                     // Class

    static {
        // All thirty-six lookups share one try, so the first missing method stops initialization
        // and the remaining Method fields are never assigned.
        try {
            // Trace of the caching pattern: here the GeneralLogicObject field is null, so _class
            // loads the interface and the assignment expression yields the new Class;
            // ClientParameterCode and Object are loaded the same way. At the next lookup the field
            // is non-null and used directly. getMethod then needs the name plus exactly
            // (ClientParameterCode, Object).
            $method_changeElement_0 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
                    new java.lang.Class[] { ((class$Lcom_talbenor_nms_server_logic_ClientParameterCode != null) ? class$Lcom_talbenor_nms_server_logic_ClientParameterCode
                            : (class$Lcom_talbenor_nms_server_logic_ClientParameterCode = LUImpl_Stub
                                    ._class("com.talbenor.nms.server.logic.ClientParameterCode"))),
                            ((class$Ljava_lang_Object != null) ? class$Ljava_lang_Object : (class$Ljava_lang_Object = LUImpl_Stub
                                    ._class("java.lang.Object"))) });
            // The parameter array holds only HashMap, so getMethod selects the single-argument
            // changeElement; java.util.HashMap is loaded and cached here on first use.
            $method_changeElement_1 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
                    new java.lang.Class[] { ((class$java_util_HashMap != null) ? class$java_util_HashMap : (class$java_util_HashMap = LUImpl_Stub
                            ._class("java.util.HashMap"))) });
            // First use of GeneralAliasObject loads and caches it; the empty Class array selects
            // only a no-argument checkAliasConsistencyBetweenVSwitches.
            $method_checkAliasConsistencyBetweenVSwitches_2 = ((class$Lcom_talbenor_nms_server_logic_GeneralAliasObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralAliasObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralAliasObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralAliasObject")))
                    .getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[] {});
            // Reuses the GeneralLogicObject Class cached at the first lookup; the empty parameter
            // array means only a no-argument overload can match.
            $method_checkConsistencyBetweenVSwitches_3 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
            $method_deleteElement_4 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement",
                    new java.lang.Class[] {});
            // The string getActiveVswitch must match the declared spelling; getMethod throws
            // NoSuchMethodException for getActiveVSwitch.
            $method_getActiveVswitch_5 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch",
                    new java.lang.Class[] {});
            $method_getAlarmGenerator_6 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator",
                    new java.lang.Class[] {});
            // Reuses the GeneralAliasObject Class cached by the alias-consistency lookup, so
            // Class.forName is not called again.
            $method_getAlias_7 = ((class$Lcom_talbenor_nms_server_logic_GeneralAliasObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralAliasObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralAliasObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias",
                    new java.lang.Class[] {});
            $method_getAllClusters_8 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters",
                    new java.lang.Class[] {});
            $method_getClassId_9 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId",
                    new java.lang.Class[] {});
            $method_getClientParameterList_10 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getClientParameterList", new java.lang.Class[] {});
            $method_getCluster_11 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster",
                    new java.lang.Class[] {});
            // Lookups run in alphabetical order of method name, not grouped by interface, which is
            // why each interface Class is cached rather than loaded per lookup; LogicObject is
            // loaded here.
            $method_getCommKeyClassId_12 = ((class$Lcom_talbenor_nms_server_logic_LogicObject != null) ? class$Lcom_talbenor_nms_server_logic_LogicObject
                    : (class$Lcom_talbenor_nms_server_logic_LogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId",
                    new java.lang.Class[] {});
            $method_getCommKeyRefMap_13 = ((class$Lcom_talbenor_nms_server_logic_LogicObject != null) ? class$Lcom_talbenor_nms_server_logic_LogicObject
                    : (class$Lcom_talbenor_nms_server_logic_LogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap",
                    new java.lang.Class[] {});
            $method_getCommKeys_14 = ((class$Lcom_talbenor_nms_server_logic_LogicObject != null) ? class$Lcom_talbenor_nms_server_logic_LogicObject
                    : (class$Lcom_talbenor_nms_server_logic_LogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys",
                    new java.lang.Class[] {});
            $method_getConnectedVSwitchCounter_15 = ((class$Lcom_talbenor_nms_server_logic_LogicObject != null) ? class$Lcom_talbenor_nms_server_logic_LogicObject
                    : (class$Lcom_talbenor_nms_server_logic_LogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter",
                    new java.lang.Class[] {});
            $method_getConnectedVSwitchesAsList_16 = ((class$Lcom_talbenor_nms_server_logic_LogicObject != null) ? class$Lcom_talbenor_nms_server_logic_LogicObject
                    : (class$Lcom_talbenor_nms_server_logic_LogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList",
                    new java.lang.Class[] {});
            $method_getConnectedVSwitchesList_17 = ((class$Lcom_talbenor_nms_server_logic_LogicObject != null) ? class$Lcom_talbenor_nms_server_logic_LogicObject
                    : (class$Lcom_talbenor_nms_server_logic_LogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList",
                    new java.lang.Class[] {});
            // LU is loaded here; every LU lookup reads and writes the same
            // class$L_com_talbenor_nms_server_logic_lu_LU field, which keeps Class.forName for LU
            // to one call.
            $method_getDeviceRevisionID_18 = ((class$L_com_talbenor_nms_server_logic_lu_LU != null) ? class$L_com_talbenor_nms_server_logic_lu_LU
                    : (class$L_com_talbenor_nms_server_logic_lu_LU = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.lu.LU"))).getMethod("getDeviceRevisionID",
                    new java.lang.Class[] {});
            $method_getDeviceState_19 = ((class$L_com_talbenor_nms_server_logic_lu_LU != null) ? class$L_com_talbenor_nms_server_logic_lu_LU
                    : (class$L_com_talbenor_nms_server_logic_lu_LU = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.lu.LU"))).getMethod("getDeviceState",
                    new java.lang.Class[] {});
            $method_getDeviceStatus_20 = ((class$L_com_talbenor_nms_server_logic_lu_LU != null) ? class$L_com_talbenor_nms_server_logic_lu_LU
                    : (class$L_com_talbenor_nms_server_logic_lu_LU = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.lu.LU"))).getMethod("getDeviceStatus",
                    new java.lang.Class[] {});
            // Back on GeneralLogicObject in alphabetical order; the cached Class from the first
            // lookup is reused.
            $method_getInactiveVSwitch_21 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch",
                    new java.lang.Class[] {});
            $method_getLUN_22 = ((class$L_com_talbenor_nms_server_logic_lu_LU != null) ? class$L_com_talbenor_nms_server_logic_lu_LU
                    : (class$L_com_talbenor_nms_server_logic_lu_LU = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.lu.LU"))).getMethod("getLUN",
                    new java.lang.Class[] {});
            $method_getParentTarget_23 = ((class$L_com_talbenor_nms_server_logic_lu_LU != null) ? class$L_com_talbenor_nms_server_logic_lu_LU
                    : (class$L_com_talbenor_nms_server_logic_lu_LU = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.lu.LU"))).getMethod("getParentTarget",
                    new java.lang.Class[] {});
            $method_getPropagatedState_24 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState",
                    new java.lang.Class[] {});
            $method_getPropagationStateDependent_25 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getPropagationStateDependent", new java.lang.Class[] {});
            $method_getSerialNumber_26 = ((class$L_com_talbenor_nms_server_logic_lu_LU != null) ? class$L_com_talbenor_nms_server_logic_lu_LU
                    : (class$L_com_talbenor_nms_server_logic_lu_LU = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.lu.LU"))).getMethod("getSerialNumber",
                    new java.lang.Class[] {});
            $method_getVolumeChild_27 = ((class$L_com_talbenor_nms_server_logic_lu_LU != null) ? class$L_com_talbenor_nms_server_logic_lu_LU
                    : (class$L_com_talbenor_nms_server_logic_lu_LU = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.lu.LU"))).getMethod("getVolumeChild",
                    new java.lang.Class[] {});
            // RemoteObject is loaded and used only for hashKey.
            $method_hashKey_28 = ((class$Lcom_talbenor_nms_server_RemoteObject != null) ? class$Lcom_talbenor_nms_server_RemoteObject
                    : (class$Lcom_talbenor_nms_server_RemoteObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey",
                    new java.lang.Class[] {});
            $method_isInDeletionProcess_29 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("isInDeletionProcess", new java.lang.Class[] {});
            // ParameterCode is loaded for this single-parameter lookup; a mismatch in the declared
            // parameter type makes getMethod throw.
            $method_isParameterCodeExsist_30 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist",
                    new java.lang.Class[] { (class$Lcom_talbenor_nms_server_util_ParameterCode != null) ? class$Lcom_talbenor_nms_server_util_ParameterCode
                            : (class$Lcom_talbenor_nms_server_util_ParameterCode = LUImpl_Stub
                                    ._class("com.talbenor.nms.server.util.ParameterCode")) });
            $method_isRedundant_31 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant",
                    new java.lang.Class[] {});
            $method_refresh_32 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh",
                    new java.lang.Class[] {});
            // Class.forName needs the JVM binary name of an array type, so ClientParameterCode[]
            // is written as [L, the class name and a semicolon; passing the plain class name would
            // load the element type and the lookup would not match.
            $method_refreshFields_33 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields",
                    new java.lang.Class[] {
                            (array$Lcom_talbenor_nms_server_logic_ClientParameterCode != null) ? array$Lcom_talbenor_nms_server_logic_ClientParameterCode
                                    : (array$Lcom_talbenor_nms_server_logic_ClientParameterCode = LUImpl_Stub
                                            ._class("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
            // AlarmSeverity is loaded as the single parameter type of setAcknowledgeStateSeverity.
            $method_setAcknowledgeStateSeverity_34 = ((class$Lcom_talbenor_nms_server_logic_GeneralLogicObject != null) ? class$Lcom_talbenor_nms_server_logic_GeneralLogicObject
                    : (class$Lcom_talbenor_nms_server_logic_GeneralLogicObject = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] { (class$Lcom_talbenor_nms_server_alarm_AlarmSeverity != null) ? class$Lcom_talbenor_nms_server_alarm_AlarmSeverity
                            : (class$Lcom_talbenor_nms_server_alarm_AlarmSeverity = LUImpl_Stub
                                    ._class("com.talbenor.nms.server.alarm.AlarmSeverity")) });
            // Synchronizeable is loaded for this final lookup; after it succeeds every Method
            // field is set.
            $method_synchronize_35 = ((class$Lcom_talbenor_nms_server_logic_Synchronizeable != null) ? class$Lcom_talbenor_nms_server_logic_Synchronizeable
                    : (class$Lcom_talbenor_nms_server_logic_Synchronizeable = LUImpl_Stub
                            ._class("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize",
                    new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException _exception) {
            // NoSuchMethodError is an Error, so it leaves the static initializer as is and the
            // class is marked as failed; any later attempt to use LUImpl_Stub gets
            // NoClassDefFoundError rather than a retry.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public LUImpl_Stub(java.rmi.server.RemoteRef ref) {
        // RemoteStub keeps the reference in the protected ref field that every forwarding method
        // calls; with a null ref the first call fails with NullPointerException, which passes
        // through each RuntimeException clause.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of
    // changeElement(Lcom.talbenor.nms.server.logic.ClientParameterCode;Ljava.lang.Object;)
    // (Lcom.talbenor.util.concurrent.SrFuture;) from GeneralLogicObject

    public SrFuture changeElement(ClientParameterCode clientParameterCode, Object elementToChange)
        throws IllegalValueException, java.rmi.RemoteException {
        try {
            // Arguments go in declared order, clientParameterCode then elementToChange; invoke
            // gets the stub itself, the Method for this overload and this signature's hash, and
            // the Object reply is cast to SrFuture, so a null reply stays null.
            return (SrFuture) this.ref.invoke(this, $method_changeElement_0,
                    new java.lang.Object[] { clientParameterCode, elementToChange }, 1293501357212466646L);
        } catch (java.lang.RuntimeException _exception) {
            // Runtime exceptions from invoke or from the cast, such as ClassCastException when the
            // reply is not an SrFuture, propagate unchanged.
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            // Must precede the general Exception clause because RemoteException is a subclass of
            // Exception; the reverse order is rejected as an unreachable catch.
            throw _exception;
        } catch (java.lang.Exception _exception) {
            // IllegalValueException is the one other checked exception this method declares, so it
            // is rethrown with its own type instead of being wrapped.
            if (_exception instanceof IllegalValueException) {
                throw (IllegalValueException) _exception;
            }
            // Any other checked exception, for example a plain java.io.IOException, is wrapped in
            // UnexpectedException, a RemoteException subclass, so callers see only the declared
            // types.
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of changeElement(Ljava.util.HashMap;)
    // from GeneralLogicObject

    public SrFuture changeElement(HashMap elements) throws IllegalValueException, java.rmi.RemoteException {
        try {
            // The single HashMap is still packed into a one-element Object array, and this
            // overload's hash differs from the two-argument one so each call names its own remote
            // method.
            return (SrFuture) this.ref.invoke(this, $method_changeElement_1, new java.lang.Object[] { elements },
                    6338657612982642964L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            if (_exception instanceof IllegalValueException) {
                // Same narrowing as the two-argument overload: IllegalValueException keeps its
                // type, anything else checked is wrapped.
                throw (IllegalValueException) _exception;
            }
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of checkAliasConsistencyBetweenVSwitches()
    // ([Ljava.lang.String;) from GeneralAliasObject

    public String[] checkAliasConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
        try {
            // No parameters, so the argument array is null; the reply is cast to String[], and a
            // null reply reaches the caller as null.
            return (String[]) this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null,
                    7854334631817989789L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            // Only RemoteException is declared here, so every other checked exception ends up
            // wrapped in UnexpectedException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of
    // checkConsistencyBetweenVSwitches()(Ljava.util.HashMap;)
    // from GeneralLogicObject

    public HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
        try {
            // The reply is cast to HashMap; a reply of another Map type would fail the cast with
            // ClassCastException.
            return (HashMap) this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null,
                    3115589605696290764L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    /**
     * Called from the static initializer to turn ClassNotFoundException, which cannot escape a
     * field-assigning expression, into NoClassDefFoundError carrying the same message, so a
     * missing interface fails class initialization with an Error.
     */
    static Class _class(String s) {
        try {
            // Class.forName with one argument uses the class loader that defined LUImpl_Stub, so
            // every named interface must be visible to that loader.
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException _exception) {
            throw new java.lang.NoClassDefFoundError(_exception.getMessage());
        }
    }

    // implementation of deleteElement()(Lcom.talbenor.util.concurrent.SrFuture;)
    // from GeneralLogicObject

    public SrFuture deleteElement() throws IllegalValueException, java.rmi.RemoteException {
        try {
            // deleteElement takes no arguments but, like changeElement, declares
            // IllegalValueException alongside RemoteException.
            return (SrFuture) this.ref.invoke(this, $method_deleteElement_4, null, 781814968280677785L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            if (_exception instanceof IllegalValueException) {
                throw (IllegalValueException) _exception;
            }
            // Checked exceptions other than IllegalValueException are wrapped rather than dropped,
            // so the original stays reachable through getCause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getActiveVswitch()(Lcom.talbenor.nms.server.logic.vswitch.VSwitch;)
    // from GeneralLogicObject

    public VSwitch getActiveVswitch() throws java.rmi.RemoteException {
        try {
            // The reply is cast to VSwitch; a null reply passes the cast and is returned as null.
            return (VSwitch) this.ref.invoke(this, $method_getActiveVswitch_5, null, -1006928878294940006L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getAlarmGenerator()
    // (Lcom.talbenor.nms.server.alarm.AlarmGenerator;) from
    // GeneralLogicObject

    public AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
        try {
            // The reply is cast to AlarmGenerator; only the cast result is returned, with no local
            // caching between calls.
            return (AlarmGenerator) this.ref.invoke(this, $method_getAlarmGenerator_6, null, 8600909499335642750L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getAlias()(Ljava.lang.String;)
    // from GeneralAliasObject

    public String getAlias() throws java.rmi.RemoteException {
        try {
            // Each call to getAlias makes a new remote round trip; nothing is remembered between
            // calls.
            return (String) this.ref.invoke(this, $method_getAlias_7, null, 4656532785810303280L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getAllClusters()
    // ([Lcom.talbenor.nms.server.logic.cluster.Cluster;) from
    // GeneralLogicObject

    public Cluster[] getAllClusters() throws java.rmi.RemoteException {
        try {
            // The reply must be a Cluster array exactly or the cast throws ClassCastException,
            // which leaves through the RuntimeException clause.
            return (Cluster[]) this.ref.invoke(this, $method_getAllClusters_8, null, -1557538636471547524L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getClassId()(Lcom.talbenor.nms.server.util.ClassID;)
    // from GeneralLogicObject

    public ClassID getClassId() throws java.rmi.RemoteException {
        try {
            // Returns the ClassID reply after a cast; no argument array is sent since the method
            // has no parameters.
            return (ClassID) this.ref.invoke(this, $method_getClassId_9, null, -647321904742679923L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getClientParameterList()(Ljava.util.HashMap;)
    // from GeneralLogicObject

    public HashMap getClientParameterList() throws IllegalValueException, java.rmi.RemoteException {
        try {
            // One of the getters that also declares IllegalValueException, so its catch chain has
            // the extra instanceof branch.
            return (HashMap) this.ref.invoke(this, $method_getClientParameterList_10, null, 7292826524320771673L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            if (_exception instanceof IllegalValueException) {
                // IllegalValueException reaches this clause typed as Exception and is cast back
                // before rethrow.
                throw (IllegalValueException) _exception;
            }
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getCluster()(Lcom.talbenor.nms.server.logic.cluster.Cluster;)
    // from GeneralLogicObject

    public Cluster getCluster() throws java.rmi.RemoteException {
        try {
            // Returns a single Cluster, unlike getAllClusters, which returns the array.
            return (Cluster) this.ref.invoke(this, $method_getCluster_11, null, -7155838461756835145L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getCommKeyClassId()
    // (Lcom.talbenor.nms.server.util.CommKeyClassId;) from LogicObject

    public CommKeyClassId getCommKeyClassId() throws java.rmi.RemoteException {
        try {
            // The reply is cast to CommKeyClassId; the Method used belongs to LogicObject.
            return (CommKeyClassId) this.ref.invoke(this, $method_getCommKeyClassId_12, null, -2914857323018574173L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getCommKeyRefMap()
    // (Lcom.talbenor.nms.server.logic.CommKeyRefMap;) from LogicObject

    public CommKeyRefMap getCommKeyRefMap() throws java.rmi.RemoteException {
        try {
            // The reply is cast to CommKeyRefMap; like the other LogicObject getters it declares
            // only RemoteException.
            return (CommKeyRefMap) this.ref.invoke(this, $method_getCommKeyRefMap_13, null, 7407624565848999204L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getCommKeys()
    // ([Lcom.talbenor.nms.server.util.CommKey;) from LogicObject

    public CommKey[] getCommKeys() throws java.rmi.RemoteException {
        try {
            // The reply is cast to a CommKey array; an empty array and null are both passed
            // through as they arrive.
            return (CommKey[]) this.ref.invoke(this, $method_getCommKeys_14, null, 3895225564601034616L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getConnectedVSwitchCounter()(I) from LogicObject

    public int getConnectedVSwitchCounter() throws java.rmi.RemoteException {
        try {
            // A remote int comes back boxed as Integer, so intValue unboxes it; a null reply would
            // throw NullPointerException inside the try, which leaves through the RuntimeException
            // clause unchanged.
            return ((Integer) this.ref.invoke(this, $method_getConnectedVSwitchCounter_15, null, 8371012995316967356L))
                    .intValue();
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getConnectedVSwitchesAsList()(Ljava.util.List;)
    // from LogicObject

    public List getConnectedVSwitchesAsList() throws java.rmi.RemoteException {
        try {
            // The reply is cast to the raw List type, so element types are not checked here;
            // callers casting elements can still fail later.
            return (List) this.ref.invoke(this, $method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getConnectedVSwitchesList()
    // ([Lcom.talbenor.nms.server.logic.vswitch.VSwitch;)
    // from LogicObject

    public VSwitch[] getConnectedVSwitchesList() throws java.rmi.RemoteException {
        try {
            // Uses the array-returning method, not the List one above; the cast requires a VSwitch
            // array.
            return (VSwitch[]) this.ref.invoke(this, $method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getDeviceRevisionID()(Ljava.lang.String;)
    // from LU

    public String getDeviceRevisionID() throws java.rmi.RemoteException {
        try {
            // The reply is cast to String; this is the first of the LU getters.
            return (String) this.ref.invoke(this, $method_getDeviceRevisionID_18, null, 6244057533049825758L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getDeviceState()
    // (Lcom.talbenor.nms.server.util.types.constants.SCSILunStateConstant;)
    // from LU

    public SCSILunStateConstant getDeviceState() throws java.rmi.RemoteException {
        try {
            // The reply is cast to SCSILunStateConstant, the state type, not the status type
            // returned by getDeviceStatus.
            return (SCSILunStateConstant) this.ref.invoke(this, $method_getDeviceState_19, null, 5920183122461275178L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getDeviceStatus()
    // (Lcom.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;)
    // from LU

    public SCSILunStatusConstant getDeviceStatus() throws java.rmi.RemoteException {
        try {
            // The reply is cast to SCSILunStatusConstant; a reply of the state constant type would
            // fail this cast.
            return (SCSILunStatusConstant) this.ref.invoke(this, $method_getDeviceStatus_20, null,
                    -8913075113336497040L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getInactiveVSwitch()
    // (Lcom.talbenor.nms.server.logic.vswitch.VSwitch;) from
    // GeneralLogicObject

    public VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
        try {
            // Uses the getInactiveVSwitch Method, spelled with an upper-case S, distinct from the
            // getActiveVswitch field.
            return (VSwitch) this.ref.invoke(this, $method_getInactiveVSwitch_21, null, 8293869625623699063L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getLUN()(Ljava.lang.Integer;) from LU

    public Integer getLUN() throws java.rmi.RemoteException {
        try {
            // getLUN returns Integer rather than int, so unlike getConnectedVSwitchCounter nothing
            // is unboxed and a null reply reaches the caller as null.
            return (Integer) this.ref.invoke(this, $method_getLUN_22, null, 4935750044201146456L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getParentTarget()
    // (Lcom.talbenor.nms.server.logic.target.Target;) from LU

    public Target getParentTarget() throws java.rmi.RemoteException {
        try {
            // The reply is cast to Target; it is the LU operation named getParentTarget.
            return (Target) this.ref.invoke(this, $method_getParentTarget_23, null, -32336968846235272L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getPropagatedState()
    // (Lcom.talbenor.nms.server.alarm.AlarmSeverity;) from
    // GeneralLogicObject

    public AlarmSeverity getPropagatedState() throws java.rmi.RemoteException {
        try {
            // The reply is cast to AlarmSeverity, the same type that setAcknowledgeStateSeverity
            // sends to the server.
            return (AlarmSeverity) this.ref.invoke(this, $method_getPropagatedState_24, null, 6908719442655560844L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getPropagationStateDependent()(Ljava.util.Vector;)
    // from GeneralLogicObject

    public Vector getPropagationStateDependent() throws java.rmi.RemoteException {
        try {
            // The reply is cast to the raw Vector type, so its elements are not checked here.
            return (Vector) this.ref.invoke(this, $method_getPropagationStateDependent_25, null,
                    5111976889589858180L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getSerialNumber()(Ljava.lang.String;)
    // from LU

    public String getSerialNumber() throws java.rmi.RemoteException {
        try {
            // The reply is cast to String; like the other LU getters, only RemoteException is
            // declared.
            return (String) this.ref.invoke(this, $method_getSerialNumber_26, null, 5572660119597412281L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of getVolumeChild()
    // (Lcom.talbenor.nms.server.logic.volume.VolumeNode;) from LU

    public VolumeNode getVolumeChild() throws java.rmi.RemoteException {
        try {
            // The reply is cast to VolumeNode; a null reply passes through the cast.
            return (VolumeNode) this.ref.invoke(this, $method_getVolumeChild_27, null, -8613524706142611195L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of hashKey()(Ljava.lang.String;)
    // from RemoteObject

    public String hashKey() throws java.rmi.RemoteException {
        try {
            // Forwards hashKey like any other operation, so each call is a remote round trip and
            // can throw RemoteException.
            return (String) this.ref.invoke(this, $method_hashKey_28, null, 875499086182497564L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of isInDeletionProcess()(Z)
    // from GeneralLogicObject

    public boolean isInDeletionProcess() throws java.rmi.RemoteException {
        try {
            // The boolean arrives boxed as Boolean and is unboxed; a null reply throws
            // NullPointerException, which passes out through the RuntimeException clause.
            return ((Boolean) this.ref.invoke(this, $method_isInDeletionProcess_29, null, -305414752302810038L))
                    .booleanValue();
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of isParameterCodeExsist(Lcom/talbenor/nms/server/util/ParameterCode;)(Z)
    // from GeneralLogicObject

    public boolean isParameterCodeExsist(ParameterCode parameterCode) throws java.rmi.RemoteException {
        try {
            // parameterCode is the single element of the argument array, even when it is null; the
            // Boolean reply is then unboxed.
            return ((Boolean) this.ref.invoke(this, $method_isParameterCodeExsist_30,
                    new java.lang.Object[] { parameterCode }, 4780407859101082L)).booleanValue();
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of isRedundant()(Z)
    // from GeneralLogicObject

    public boolean isRedundant() throws java.rmi.RemoteException {
        try {
            // Same boxed-Boolean handling as isInDeletionProcess, with the isRedundant Method and
            // hash.
            return ((Boolean) this.ref.invoke(this, $method_isRedundant_31, null, 6689983509445842894L))
                    .booleanValue();
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of refresh()(Lcom.talbenor.util.concurrent.SrFuture;)
    // from GeneralLogicObject

    public SrFuture refresh() throws java.rmi.RemoteException {
        try {
            // refresh takes no arguments and, unlike changeElement and deleteElement, declares
            // only RemoteException.
            return (SrFuture) this.ref.invoke(this, $method_refresh_32, null, 5778113532951736463L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of refreshFields([Lcom.talbenor.nms.server.logic.ClientParameterCode;)(Lcom.talbenor.util.concurrent.SrFuture;)
    // from GeneralLogicObject

    public SrFuture refreshFields(ClientParameterCode[] clietParameterCodes) throws java.rmi.RemoteException {
        try {
            // The ClientParameterCode array is one argument, placed as the single element of the
            // Object array, so an empty array or null still fills exactly one argument slot.
            return (SrFuture) this.ref.invoke(this, $method_refreshFields_33,
                    new java.lang.Object[] { clietParameterCodes }, 1208326277942130683L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of setAcknowledgeStateSeverity(Lcom/talbenor/nms/server/alarm/AlarmSeverity;)(V)
    // from GeneralLogicObject

    public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws java.rmi.RemoteException {
        try {
            // The severity travels as the single argument and invoke's return value is discarded;
            // only the exceptions reach the caller.
            this.ref.invoke(this, $method_setAcknowledgeStateSeverity_34, new java.lang.Object[] { severity },
                    8174725445783303444L);
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }

    // implementation of synchronize()(I)
    // from Synchronizeable

    public int synchronize() throws IllegalValueException, java.rmi.RemoteException {
        try {
            // The int reply is unboxed from Integer; a null reply throws NullPointerException,
            // which passes out through the RuntimeException clause.
            return ((Integer) this.ref.invoke(this, $method_synchronize_35, null, 1447625439601802839L)).intValue();
        } catch (java.lang.RuntimeException _exception) {
            throw _exception;
        } catch (java.rmi.RemoteException _exception) {
            throw _exception;
        } catch (java.lang.Exception _exception) {
            // synchronize declares IllegalValueException, so it is rethrown with its own type;
            // other checked exceptions are wrapped below.
            if (_exception instanceof IllegalValueException) {
                throw (IllegalValueException) _exception;
            }
            throw new java.rmi.UnexpectedException("undeclared checked exception", _exception);
        }
    }
}
