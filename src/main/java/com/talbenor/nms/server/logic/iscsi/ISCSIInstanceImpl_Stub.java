/*
 * Forwards each ISCSI instance interface method to a remote server object. Each method puts its
 * arguments into an Object array and passes them to the inherited RemoteRef, together with a
 * reflective Method handle and a fixed 64-bit hash. It then casts the returned Object back to the
 * declared type. The Method handles are shared static state, filled once by the static initializer
 * through the class$ helper and a set of cached Class objects, so class initialization must
 * succeed before any call can go out. Apart from the RemoteRef passed to the constructor, no state
 * is kept between calls. Declared exceptions reach the caller as they are, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.iscsi;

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
import com.talbenor.nms.server.util.types.constants.SessionFailureTypeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for a remote ISCSIInstance. Every interface method is forwarded over the
 * RemoteRef held by RemoteStub, and no state is kept locally. The class must implement every
 * remote interface the server object exports, or casts done by callers on the client will fail.
 */
public final class ISCSIInstanceImpl_Stub
    extends RemoteStub
    implements ISCSIInstance, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * Fixed so that serialized copies of this proxy deserialize on both the client and the server.
     * Changing it breaks deserialization against any peer that still holds the old value.
     */
    private static final long serialVersionUID = 2;
    /**
     * Reflective handles for each remote method, resolved once in the static block below.
     * ref.invoke uses them to name the method being called, so each field must match the exact
     * name and parameter types declared on the interface.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    /**
     * Handle for the HashMap overload of changeElement. Indexes 0 and 1 share a method name, so
     * these two fields are the only thing that keeps the two overloads apart in the static block
     * and in the two changeElement bodies below.
     */
    private static java.lang.reflect.Method $method_changeElement_1;
    /**
     * The numeric suffixes run from 0 to 36, one per remote method, in the same alphabetical order
     * as the method names. The suffix is only part of the field name and is never sent; what
     * travels is the Method object and the hash passed to invoke.
     */
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;
    /**
     * Like 19 of the 37 handles, this one is resolved on GeneralLogicObject. The interface used
     * for each lookup is whichever one the static block names, which is not always ISCSIInstance.
     */
    private static java.lang.reflect.Method $method_deleteElement_3;
    private static java.lang.reflect.Method $method_getActiveVswitch_4;
    private static java.lang.reflect.Method $method_getAlarmGenerator_5;
    private static java.lang.reflect.Method $method_getAllClusters_6;
    /**
     * Resolved on GeneralLogicObject; the ClassID it returns plays no part in the lookup, because
     * getMethod matches only the name and the parameter types.
     */
    private static java.lang.reflect.Method $method_getClassId_7;
    private static java.lang.reflect.Method $method_getClientParameterList_8;
    private static java.lang.reflect.Method $method_getCluster_9;
    /**
     * Handles 10 through 15 are resolved on LogicObject. Renaming any of these six methods, or
     * removing it from LogicObject and its super-interfaces, makes the static block fail for the
     * whole class.
     */
    private static java.lang.reflect.Method $method_getCommKeyClassId_10;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_11;
    private static java.lang.reflect.Method $method_getCommKeys_12;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_13;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_14;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_15;
    /**
     * Handle 16 goes back to GeneralLogicObject, even though it sits between LogicObject and
     * ISCSIInstance handles in the alphabetical order.
     */
    private static java.lang.reflect.Method $method_getInactiveVSwitch_16;
    /**
     * Handles 17 to 24, plus 28 and 29, are the ten handles resolved through ISCSIInstance. They
     * need that interface's Class to be loadable when the static block runs.
     */
    private static java.lang.reflect.Method $method_getLastFailureType_17;
    private static java.lang.reflect.Method $method_getLastRemoteNodeName_18;
    private static java.lang.reflect.Method $method_getMaxVersionSupported_19;
    private static java.lang.reflect.Method $method_getMinVersionSupported_20;
    private static java.lang.reflect.Method $method_getNumOfNodes_21;
    private static java.lang.reflect.Method $method_getNumOfPortals_22;
    private static java.lang.reflect.Method $method_getNumOfSessionFailures_23;
    private static java.lang.reflect.Method $method_getNumOfSessions_24;
    /**
     * The single handle taken from TableRow. If TableRow stops declaring or inheriting
     * getParentVSwitch, initialization fails even though the other 36 lookups would succeed.
     */
    private static java.lang.reflect.Method $method_getParentVSwitch_25;
    private static java.lang.reflect.Method $method_getPropagatedState_26;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_27;
    private static java.lang.reflect.Method $method_getVendorId_28;
    private static java.lang.reflect.Method $method_getVendorVersion_29;
    /**
     * hashKey is the only handle resolved through RemoteObject, so that interface's Class is
     * loaded for this one lookup.
     */
    private static java.lang.reflect.Method $method_hashKey_30;
    private static java.lang.reflect.Method $method_isInDeletionProcess_31;
    /**
     * The lookup string must match the declared method name exactly, misspelling included.
     * Correcting the spelling here without changing the interface makes getMethod throw
     * NoSuchMethodException during initialization.
     */
    private static java.lang.reflect.Method $method_isParameterCodeExsist_32;
    private static java.lang.reflect.Method $method_isRedundant_33;
    private static java.lang.reflect.Method $method_refresh_34;
    /**
     * The only handle whose parameter is an array type, so it needs the separately cached array
     * Class declared below.
     */
    private static java.lang.reflect.Method $method_refreshFields_35;
    /**
     * Last of the 37 handles. It is also the last statement of the static try block, so it is
     * assigned only if all 36 lookups before it succeeded.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_36;
    
    /**
     * Lazily filled caches of Class objects used only while the static block resolves methods.
     * Each one is looked up by name on first use and then reused, so every class is loaded at most
     * once.
     */
    static java.lang.Class _class$com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * In the shown code these caches start null and are filled only inside the ternaries of the
     * static block. That block runs once per class loader, under the JVM's class-initialization
     * lock.
     */
    static java.lang.Class _class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Object's Class is used only as the second parameter type of the two-argument changeElement,
     * so that parameter accepts any value, null included.
     */
    static java.lang.Class _class$java$lang$Object;
    /**
     * HashMap's Class appears only in the one-argument changeElement lookup. getMethod compares
     * parameter types by identity, not by assignability, so the interface must declare exactly
     * HashMap and not Map.
     */
    static java.lang.Class _class$java$util$HashMap;
    /**
     * Filled by the getCommKeyClassId lookup and reused by the five LogicObject lookups that
     * follow it.
     */
    static java.lang.Class _class$com$talbenor$nms$server$logic$LogicObject;
    /**
     * Filled by the getLastFailureType lookup and reused by the nine later ISCSIInstance lookups:
     * seven right after it and the two vendor lookups.
     */
    static java.lang.Class _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance;
    /**
     * Used by one lookup only, so its null check always takes the loading branch.
     */
    static java.lang.Class _class$com$talbenor$nms$server$logic$vswitch$TableRow;
    static java.lang.Class _class$com$talbenor$nms$server$RemoteObject;
    /**
     * Used only as the parameter type of isParameterCodeExsist. This ParameterCode comes from the
     * util package and ClientParameterCode from the logic package, so the two caches hold
     * different classes and cannot be swapped.
     */
    static java.lang.Class _class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the array type ClientParameterCode[], which refreshFields needs as its parameter type.
     */
    static java.lang.Class _class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$$;
    /**
     * Loaded for setAcknowledgeStateSeverity's parameter. getPropagatedState also returns
     * AlarmSeverity, but return types play no part in getMethod, so that lookup never touches this
     * cache.
     */
    static java.lang.Class _class$com$talbenor$nms$server$alarm$AlarmSeverity;
    
    static {
        // If any lookup fails, the whole class fails to initialize. No method of this proxy can
        // then be used, not even the ones that resolved.
        try {
            // The two-argument overload is resolved through getMethod's varargs form. Both
            // parameter types must be listed in declaration order, ClientParameterCode first and
            // then Object, or the lookup finds nothing.
            $method_changeElement_0 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("changeElement",
                                                                                               (_class$com$talbenor$nms$server$logic$ClientParameterCode == null
                                                                                                ? (_class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode"))
                                                                                                : _class$com$talbenor$nms$server$logic$ClientParameterCode),
                                                                                               (_class$java$lang$Object == null
                                                                                                ? (_class$java$lang$Object = class$("java.lang.Object"))
                                                                                                : _class$java$lang$Object)));
            // Same name as the method above, but with a single HashMap parameter. The parameter
            // list is the only thing that tells the two overloads apart, so the two lookups must
            // not be merged.
            $method_changeElement_1 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("changeElement",
                                                                                               new java.lang.Class[] {
                                                                                                 (_class$java$util$HashMap == null
                                                                                                  ? (_class$java$util$HashMap = class$("java.util.HashMap"))
                                                                                                  : _class$java$util$HashMap)
                                                                                               }));
            // An empty Class array selects the no-argument form. If a parameter is ever added on
            // the interface, this lookup throws until the array lists the new type.
            $method_checkConsistencyBetweenVSwitches_2 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("checkConsistencyBetweenVSwitches",
                                                                                               new java.lang.Class[] {  }));
            // GeneralLogicObject was already cached by the changeElement lookup above. This
            // ternary therefore takes its second branch and calls neither class$ nor Class.forName
            // again.
            $method_deleteElement_3 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("deleteElement",
                                                                                               new java.lang.Class[] {  }));
            // The lookup string spells Vswitch with a lowercase s, while getInactiveVSwitch
            // further down uses VSwitch. Each string must keep the exact spelling of its own
            // method.
            $method_getActiveVswitch_4 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getActiveVswitch",
                                                                                               new java.lang.Class[] {  }));
            $method_getAlarmGenerator_5 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getAlarmGenerator",
                                                                                               new java.lang.Class[] {  }));
            // getAllClusters returns an array, but since return types are ignored here, the lookup
            // looks the same as the scalar getters.
            $method_getAllClusters_6 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getAllClusters",
                                                                                               new java.lang.Class[] {  }));
            $method_getClassId_7 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getClassId",
                                                                                               new java.lang.Class[] {  }));
            // getClientParameterList declares IllegalValueException, but thrown exceptions are not
            // part of the lookup key. Only the name and the empty parameter array select the
            // method.
            $method_getClientParameterList_8 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getClientParameterList",
                                                                                               new java.lang.Class[] {  }));
            $method_getCluster_9 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getCluster",
                                                                                               new java.lang.Class[] {  }));
            // These methods are looked up on LogicObject rather than GeneralLogicObject. The Class
            // used here must still expose the method, directly or by inheritance, or the lookup
            // fails.
            $method_getCommKeyClassId_10 = ((_class$com$talbenor$nms$server$logic$LogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))
                		   : _class$com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeyClassId",
                                                                                               new java.lang.Class[] {  }));
            // LogicObject's Class was cached by the lookup just above. From here through
            // getConnectedVSwitchesList, no further class loading happens.
            $method_getCommKeyRefMap_11 = ((_class$com$talbenor$nms$server$logic$LogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))
                		   : _class$com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeyRefMap",
                                                                                               new java.lang.Class[] {  }));
            $method_getCommKeys_12 = ((_class$com$talbenor$nms$server$logic$LogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))
                		   : _class$com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeys",
                                                                                               new java.lang.Class[] {  }));
            // getConnectedVSwitchCounter returns int. getMethod ignores return types, so nothing
            // in this lookup reflects the unboxing from Integer in the method body below.
            $method_getConnectedVSwitchCounter_13 = ((_class$com$talbenor$nms$server$logic$LogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))
                		   : _class$com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchCounter",
                                                                                               new java.lang.Class[] {  }));
            $method_getConnectedVSwitchesAsList_14 = ((_class$com$talbenor$nms$server$logic$LogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))
                		   : _class$com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchesAsList",
                                                                                               new java.lang.Class[] {  }));
            // This lookup and the one above differ only in the AsList suffix. They are separate
            // methods with separate handles and hashes, one returning List and the other a VSwitch
            // array.
            $method_getConnectedVSwitchesList_15 = ((_class$com$talbenor$nms$server$logic$LogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))
                		   : _class$com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchesList",
                                                                                               new java.lang.Class[] {  }));
            // Switches back to GeneralLogicObject, whose cache is still filled, so no class is
            // loaded here.
            $method_getInactiveVSwitch_16 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getInactiveVSwitch",
                                                                                               new java.lang.Class[] {  }));
            // ISCSI-specific accessors are resolved against the ISCSIInstance interface.
            $method_getLastFailureType_17 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getLastFailureType",
                                                                                                new java.lang.Class[] {  }));
            // The ISCSIInstance Class loaded one lookup earlier is reused here and in each later
            // ISCSIInstance lookup.
            $method_getLastRemoteNodeName_18 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getLastRemoteNodeName",
                                                                                                new java.lang.Class[] {  }));
            $method_getMaxVersionSupported_19 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getMaxVersionSupported",
                                                                                                new java.lang.Class[] {  }));
            $method_getMinVersionSupported_20 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getMinVersionSupported",
                                                                                                new java.lang.Class[] {  }));
            // The four count lookups, nodes, portals, session failures and sessions, share the
            // empty parameter list and differ only in name.
            $method_getNumOfNodes_21 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getNumOfNodes",
                                                                                                new java.lang.Class[] {  }));
            $method_getNumOfPortals_22 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getNumOfPortals",
                                                                                                new java.lang.Class[] {  }));
            $method_getNumOfSessionFailures_23 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getNumOfSessionFailures",
                                                                                                new java.lang.Class[] {  }));
            $method_getNumOfSessions_24 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getNumOfSessions",
                                                                                                new java.lang.Class[] {  }));
            // getParentVSwitch comes from TableRow, the only method resolved through that
            // interface.
            $method_getParentVSwitch_25 = ((_class$com$talbenor$nms$server$logic$vswitch$TableRow == null
                		   ? (_class$com$talbenor$nms$server$logic$vswitch$TableRow = class$("com.talbenor.nms.server.logic.vswitch.TableRow"))
                		   : _class$com$talbenor$nms$server$logic$vswitch$TableRow).getMethod("getParentVSwitch",
                                                                                                new java.lang.Class[] {  }));
            $method_getPropagatedState_26 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getPropagatedState",
                                                                                               new java.lang.Class[] {  }));
            // The second of the two GeneralLogicObject lookups that sit between the TableRow and
            // vendor entries. Both reuse the cache filled by the very first lookup.
            $method_getPropagationStateDependent_27 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getPropagationStateDependent",
                                                                                               new java.lang.Class[] {  }));
            // The vendor lookups return to ISCSIInstance after the TableRow and GeneralLogicObject
            // entries. The Class cached during handle 17's lookup is still in place.
            $method_getVendorId_28 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getVendorId",
                                                                                                new java.lang.Class[] {  }));
            $method_getVendorVersion_29 = ((_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance == null
                		   ? (_class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance = class$("com.talbenor.nms.server.logic.iscsi.ISCSIInstance"))
                		   : _class$com$talbenor$nms$server$logic$iscsi$ISCSIInstance).getMethod("getVendorVersion",
                                                                                                new java.lang.Class[] {  }));
            // hashKey is resolved through RemoteObject.
            $method_hashKey_30 = ((_class$com$talbenor$nms$server$RemoteObject == null
                		   ? (_class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))
                		   : _class$com$talbenor$nms$server$RemoteObject).getMethod("hashKey",
                                                                                               new java.lang.Class[] {  }));
            $method_isInDeletionProcess_31 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isInDeletionProcess",
                                                                                               new java.lang.Class[] {  }));
            // The only lookup that names ParameterCode, so that class is first loaded here. If it
            // cannot be found, class$ throws NoClassDefFoundError, which the NoSuchMethodException
            // catch below does not intercept.
            $method_isParameterCodeExsist_32 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isParameterCodeExsist",
                                                                                               new java.lang.Class[] {
                                                                                                 (_class$com$talbenor$nms$server$util$ParameterCode == null
                                                                                                  ? (_class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode"))
                                                                                                  : _class$com$talbenor$nms$server$util$ParameterCode)
                                                                                               }));
            $method_isRedundant_33 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isRedundant",
                                                                                               new java.lang.Class[] {  }));
            // refresh and refreshFields are different methods: refresh takes no arguments and
            // resolves with an empty array, refreshFields takes the array type resolved just
            // below.
            $method_refresh_34 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("refresh",
                                                                                               new java.lang.Class[] {  }));
            // Array classes are loaded by their binary name, "[L" + element class + ";". A plain
            // class name here would resolve to a different type, and getMethod would fail.
            $method_refreshFields_35 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("refreshFields",
                                                                                               new java.lang.Class[] {
                                                                                                 (_class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$$ == null
                                                                                                  ? (_class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$$ = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))
                                                                                                  : _class$$Lcom$talbenor$nms$server$logic$ClientParameterCode$$)
                                                                                               }));
            // The only place AlarmSeverity's Class is loaded through class$, as the single
            // parameter type of setAcknowledgeStateSeverity.
            $method_setAcknowledgeStateSeverity_36 = ((_class$com$talbenor$nms$server$logic$GeneralLogicObject == null
                		   ? (_class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))
                		   : _class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("setAcknowledgeStateSeverity",
                                                                                               new java.lang.Class[] {
                                                                                                 (_class$com$talbenor$nms$server$alarm$AlarmSeverity == null
                                                                                                  ? (_class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity"))
                                                                                                  : _class$com$talbenor$nms$server$alarm$AlarmSeverity)
                                                                                               }));
        } catch (java.lang.NoSuchMethodException e) {
            // The checked NoSuchMethodException becomes an Error because a static initializer
            // cannot throw checked exceptions. The first use of the class then fails with this
            // error.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public ISCSIInstanceImpl_Stub(RemoteRef ref) {
        // The RemoteRef is stored by RemoteStub in the protected field ref. Every method below
        // sends its call through that field.
        super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of changeElement(ClientParameterCode, Object)
    public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws IllegalValueException, RemoteException {
        // Neither argument is checked on the client. Null values go into the argument array
        // unchanged, and the cast below is the only check made on the reply.
        try {
            // Arguments go in an Object array in the same order as the Method's parameters. The
            // long value is the method hash that RemoteRef.invoke sends so the server can pick the
            // target method. It must match the hash the server computes for this exact signature,
            // or the call is rejected.
            Object $result = ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
            // The server's result comes back as Object. The cast sits inside the try, so a
            // ClassCastException caused by a changed return type is rethrown unchanged by the
            // RuntimeException branch.
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            // Unchecked exceptions raised by the remote method or by the transport pass through as
            // they are.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Transport and remote failures are already of the declared type, so they are rethrown
            // without wrapping. This branch must come before the generic Exception branch below.
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is declared by this method, so it reaches the caller
            // unwrapped.
            throw e;
        } catch (java.lang.Exception e) {
            // Any other checked exception is not allowed by the throws clause. It is wrapped in
            // UnexpectedException, a RemoteException subclass, so the caller still sees only
            // declared types.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of changeElement(HashMap)
    public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
        // HashMap is not a remote object, so RMI sends a serialized copy of it. Changes the server
        // makes to its copy do not show up in the caller's map.
        try {
            // This overload carries its own hash, separate from the two-argument form. Swapping
            // the two hashes would send each call to the other overload.
            Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // The original exception is kept as the detail of UnexpectedException, so a caller can
            // still reach it through getCause().
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of checkConsistencyBetweenVSwitches()
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        // Declares only RemoteException, so its catch list has no IllegalValueException branch.
        // Any checked exception other than RemoteException is wrapped by the last branch.
        try {
            // Parameterless methods pass null instead of an empty argument array.
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
            // Casting null never throws, so a null HashMap from the server reaches the caller as
            // null.
            return ((HashMap) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // loads a class by name, turning a missing class into an error
    static java.lang.Class class$(java.lang.String $param_String_1) {
        // Called only from the static block, and only while the matching cache field is still
        // null. It runs 11 times in all, once per cache field. GeneralLogicObject, for example, is
        // loaded once, although 19 lookups use it.
        try {
            // The class is resolved through this class's own loader. Types named in the static
            // block must therefore be visible to the loader that loaded this proxy.
            return java.lang.Class.forName($param_String_1);
        } catch (java.lang.ClassNotFoundException e) {
            // A missing class becomes an Error so it can propagate out of the static initializer.
            // Only the message of the original exception is kept.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    // implementation of deleteElement()
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // deleteElement returns an SrFuture from the server rather than a completion status.
            // It can also fail with IllegalValueException, which is passed through below.
            Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
            // Same cast as the other SrFuture-returning methods. A reply of any other type raises
            // ClassCastException, which the RuntimeException branch rethrows.
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // Listed before the Exception branch. Otherwise a declared IllegalValueException would
            // be caught there and wrapped in UnexpectedException instead of reaching the caller as
            // itself.
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getActiveVswitch()
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
            // The cast is the only check made on the result. A null VSwitch, for example one whose
            // active switch is unset on the server, is returned as null.
            return ((VSwitch) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAlarmGenerator()
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
            // The AlarmGenerator is whatever object the server returned. The proxy adds no
            // caching, so each call to this method makes a new round trip.
            return ((AlarmGenerator) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAllClusters()
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
            // The array cast needs the server to return a Cluster[] or an array of a Cluster
            // subtype. An Object[] that merely holds Cluster elements would fail with
            // ClassCastException.
            return ((Cluster[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getClassId()
    public ClassID getClassId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
            // Each call fetches the ClassID again over the network. Nothing is stored in the
            // proxy, so repeated calls cost one round trip each.
            return ((ClassID) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getClientParameterList()
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            // This method takes no arguments, yet IllegalValueException is declared and passed
            // through unwrapped like the other declared exceptions.
            Object $result = ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
            return ((HashMap) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCluster()
    public Cluster getCluster() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
            // Returns a single Cluster, unlike getAllClusters, which returns the whole array. The
            // two are separate remote methods with separate hashes.
            return ((Cluster) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCommKeyClassId()
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
            // Resolved on LogicObject but called like every other method here. The interface a
            // handle was found on makes no difference to how the call is sent.
            return ((CommKeyClassId) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCommKeyRefMap()
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
            // CommKeyRefMap arrives as whatever the server sent. Like the other results, it is
            // checked only by this cast.
            return ((CommKeyRefMap) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCommKeys()
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
            // As with getAllClusters, the runtime type of the returned array must be CommKey[] or
            // an array of a CommKey subtype for this cast to pass.
            return ((CommKey[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getConnectedVSwitchCounter()
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
            // Primitive results arrive boxed. A null result here would throw NullPointerException,
            // which is rethrown by the RuntimeException branch.
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            // Besides NullPointerException, this branch also carries the ClassCastException raised
            // when the server returns something other than an Integer.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getConnectedVSwitchesAsList()
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
            // The raw List is returned without checking its element types. A wrong element type
            // shows up only when the caller reads and casts an element.
            return ((List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getConnectedVSwitchesList()
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
            // Returns an array, while getConnectedVSwitchesAsList returns a List. A caller needing
            // both shapes pays for two round trips.
            return ((VSwitch[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getInactiveVSwitch()
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
            // A VSwitch is returned as is, and null passes through unchanged, as in
            // getActiveVswitch.
            return ((VSwitch) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getLastFailureType()
    public SessionFailureTypeConstant getLastFailureType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLastFailureType_17, null, -1498740319360055795L);
            // The failure type is cast with no further check. Null is possible and reaches the
            // caller unchanged.
            return ((SessionFailureTypeConstant) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getLastRemoteNodeName()
    public String getLastRemoteNodeName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLastRemoteNodeName_18, null, -2160008515921508876L);
            // A null String from the server is returned as null; the proxy never substitutes an
            // empty string.
            return ((String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getMaxVersionSupported()
    public Integer getMaxVersionSupported() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMaxVersionSupported_19, null, 4702341348209665470L);
            // Returned boxed and not unboxed here, so a null result reaches the caller as null
            // instead of failing inside the proxy.
            return ((Integer) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getMinVersionSupported()
    public Integer getMinVersionSupported() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMinVersionSupported_20, null, 5537016530831144064L);
            // Same boxed handling as getMaxVersionSupported: a null reply is passed to the caller,
            // not unboxed.
            return ((Integer) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getNumOfNodes()
    public BigInteger getNumOfNodes() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNumOfNodes_21, null, -4901884816960003550L);
            // The counts are passed through as BigInteger. No narrowing happens here, so large
            // values reach the caller intact.
            return ((BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getNumOfPortals()
    public BigInteger getNumOfPortals() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNumOfPortals_22, null, -4130734369614202238L);
            // Each of the four count queries makes its own round trip. Reading all four costs four
            // calls, and the values may come from different moments on the server.
            return ((BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getNumOfSessionFailures()
    public BigInteger getNumOfSessionFailures() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNumOfSessionFailures_23, null, 7405238863311222595L);
            // A BigInteger reply passes through unchanged; a null reply is also returned as null,
            // since no unboxing happens.
            return ((BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getNumOfSessions()
    public BigInteger getNumOfSessions() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNumOfSessions_24, null, 1596751261964721771L);
            // Same pass-through as the other counts. The caller must handle a null BigInteger
            // itself.
            return ((BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getParentVSwitch()
    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentVSwitch_25, null, -1363429187521387568L);
            // Implements the single TableRow method. The call is sent through the same ref as the
            // ISCSIInstance and GeneralLogicObject methods.
            return ((VSwitch) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPropagatedState()
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagatedState_26, null, 6908719442655560844L);
            // AlarmSeverity is cast directly. A null severity reaches the caller as null.
            return ((AlarmSeverity) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPropagationStateDependent()
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagationStateDependent_27, null, 5111976889589858180L);
            // A raw Vector whose element types are not checked here, as with the List returned by
            // getConnectedVSwitchesAsList.
            return ((Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getVendorId()
    public String getVendorId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVendorId_28, null, -5032740421163112497L);
            // Vendor id and vendor version are separate calls. Reading both costs two round trips,
            // and each result may be null.
            return ((String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getVendorVersion()
    public String getVendorVersion() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVendorVersion_29, null, -8351910998796493353L);
            return ((String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of hashKey()
    public String hashKey() throws RemoteException {
        try {
            // hashKey is fetched from the server on every call. Object.hashCode, by contrast, is
            // computed locally by java.rmi.server.RemoteObject from the ref and is not routed
            // through this method.
            Object $result = ref.invoke(this, $method_hashKey_30, null, 875499086182497564L);
            return ((String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isInDeletionProcess()
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isInDeletionProcess_31, null, -305414752302810038L);
            // The boolean result arrives as a Boolean and is unboxed here. A null result would
            // throw NullPointerException at this point.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            // Also carries the NullPointerException from unboxing a null Boolean, and the
            // ClassCastException if the reply is not a Boolean.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException {
        try {
            // The single ParameterCode argument is wrapped in a one-element array. Null is passed
            // as it is.
            Object $result = ref.invoke(this, $method_isParameterCodeExsist_32, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L);
            // Unboxed the same way as isInDeletionProcess, so a null reply throws
            // NullPointerException inside the try and is rethrown unchanged.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isRedundant()
    public boolean isRedundant() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isRedundant_33, null, 6689983509445842894L);
            // Same Boolean unboxing as the other boolean queries. The proxy adds no default value
            // for a missing result.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of refresh()
    public SrFuture refresh() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_refresh_34, null, 5778113532951736463L);
            // refresh sends no arguments and returns the server's SrFuture unchanged. The proxy
            // neither waits on that future nor inspects it.
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of refreshFields(ClientParameterCode[])
    public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException {
        try {
            // The whole ClientParameterCode array travels as one argument, not spread across
            // several arguments. A null array is sent as a single null element.
            Object $result = ref.invoke(this, $method_refreshFields_35, new java.lang.Object[] {$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
            // The reply is cast to SrFuture the same way as refresh. The cast succeeds only if the
            // server returns an SrFuture or null.
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
        try {
            // The method returns void, so whatever invoke returns is discarded. Failures still
            // arrive only as exceptions.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_36, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
        } catch (java.lang.RuntimeException e) {
            // RuntimeExceptions from the server or the transport reach the caller unchanged, as in
            // every other method.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is rethrown here before the generic branch, so transport failures
            // are never wrapped.
            throw e;
        } catch (java.lang.Exception e) {
            // setAcknowledgeStateSeverity declares only RemoteException. Any other checked
            // exception therefore arrives wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
