/*
 * Lets a client call a session object that lives in another JVM as though it were local, by
 * sending every interface call through the single RemoteRef kept in the inherited ref field. Class
 * initialization has to finish first. The static block loads each declaring interface once through
 * loadClass, keeps it in a static Class cache field, and resolves one Method per operation into
 * the $method fields. After that, each public method packs its arguments into an Object array, or
 * passes null when there are none. It then calls ref.invoke with the matching Method and hash and
 * casts or unboxes the reply. Finally it sorts exceptions into those rethrown as they are and
 * those wrapped in UnexpectedException. Instances share only those static fields, and each
 * instance owns just its reference.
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
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SessionConnectionStatusConstant;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.nms.server.util.types.constants.SessionTypeConstant;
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
 * Client-side proxy for a remote ISCSISession. Every method forwards to the RemoteRef handed in at
 * construction, so each call is a separate network round trip. Any call can fail with
 * RemoteException, and two calls in a row can see different server state. The stub keeps no
 * session data of its own; only the reference and the resolved Method objects live here.
 */
public final class ISCSISessionImpl_Stub extends RemoteStub implements ISCSISession, TableRow, BasicLogicObject,
        LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Stubs are serialized to reach clients, so this value must be the same on the side that
     * writes a stub and the side that reads it, or deserialization fails.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Holds one resolved Method per remote operation, filled once by the static block. The numeric
     * suffix keeps the two changeElement overloads apart and has no effect on the calls.
     */
    private static java.lang.reflect.Method $method_changeElement_0;

    /**
     * Resolved with a single HashMap parameter, so it serves changeElement(HashMap), while the _0
     * field serves the two-argument form. Swapping the two fields would pair each overload's call
     * with the other overload's Method.
     */
    private static java.lang.reflect.Method $method_changeElement_1;

    /**
     * Resolved on GeneralLogicObject with an empty parameter list, and read only by
     * checkConsistencyBetweenVSwitches.
     */
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;

    private static java.lang.reflect.Method $method_deleteElement_3;

    /**
     * The name string used to resolve this field is getActiveVswitch with a lowercase s, while the
     * inactive counterpart is getInactiveVSwitch. getMethod compares names character by character,
     * so each string must keep the interface's exact spelling.
     */
    private static java.lang.reflect.Method $method_getActiveVswitch_4;

    private static java.lang.reflect.Method $method_getAlarmGenerator_5;

    private static java.lang.reflect.Method $method_getAllClusters_6;

    private static java.lang.reflect.Method $method_getClassId_7;

    private static java.lang.reflect.Method $method_getClientParameterList_8;

    private static java.lang.reflect.Method $method_getCluster_9;

    /**
     * First of the six fields, _10 through _15, that are resolved on LogicObject rather than
     * GeneralLogicObject. The static block loads that interface when it looks up this one.
     */
    private static java.lang.reflect.Method $method_getCommKeyClassId_10;

    private static java.lang.reflect.Method $method_getCommKeyRefMap_11;

    private static java.lang.reflect.Method $method_getCommKeys_12;

    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_13;

    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_14;

    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_15;

    private static java.lang.reflect.Method $method_getConnectionFailureReason_16;

    private static java.lang.reflect.Method $method_getConnectionStatus_17;

    private static java.lang.reflect.Method $method_getConnections_18;

    private static java.lang.reflect.Method $method_getDirection_19;

    /**
     * The fields are ordered by method name with uppercase before lowercase, which is why getISID
     * comes before getIdentityAlias: S sorts ahead of d. The order has no effect on behaviour,
     * because each lookup stands alone.
     */
    private static java.lang.reflect.Method $method_getISID_20;

    private static java.lang.reflect.Method $method_getIdentityAlias_21;

    /**
     * Resolved on GeneralLogicObject, although the fields around it come from ISCSISession. Each
     * field names its own declaring interface in the static block, whatever its position in this
     * list.
     */
    private static java.lang.reflect.Method $method_getInactiveVSwitch_22;

    private static java.lang.reflect.Method $method_getInitiatorAlias_23;

    private static java.lang.reflect.Method $method_getInitiatorName_24;

    private static java.lang.reflect.Method $method_getLocalInitiator_25;

    private static java.lang.reflect.Method $method_getLocalTarget_26;

    /**
     * The only field resolved on TableRow, and the only use of tableRowClass.
     */
    private static java.lang.reflect.Method $method_getParentVSwitch_27;

    private static java.lang.reflect.Method $method_getPropagatedState_28;

    private static java.lang.reflect.Method $method_getPropagationStateDependent_29;

    private static java.lang.reflect.Method $method_getRemoteInitiator_30;

    private static java.lang.reflect.Method $method_getRemoteTarget_31;

    private static java.lang.reflect.Method $method_getTSIH_32;

    private static java.lang.reflect.Method $method_getTargetAlias_33;

    private static java.lang.reflect.Method $method_getTargetName_34;

    private static java.lang.reflect.Method $method_getType_35;

    /**
     * The only field resolved on the project's RemoteObject interface, and the only use of
     * remoteObjectClass.
     */
    private static java.lang.reflect.Method $method_hashKey_36;

    private static java.lang.reflect.Method $method_isInDeletionProcess_37;

    /**
     * Its single parameter is ParameterCode, a different type from the ClientParameterCode taken
     * by changeElement and refreshFields.
     */
    private static java.lang.reflect.Method $method_isParameterCodeExsist_38;

    private static java.lang.reflect.Method $method_isRedundant_39;

    private static java.lang.reflect.Method $method_refresh_40;

    /**
     * Resolved against the array type ClientParameterCode[], loaded by its binary name instead of
     * a class literal.
     */
    private static java.lang.reflect.Method $method_refreshFields_41;

    /**
     * The last field the static block assigns. If an earlier lookup throws, this field and the
     * ones after it stay null, but the class then fails to initialize, so no stub method can run
     * and read them.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_42;

    // Resolves the remote interface methods once; the class objects are loaded lazily and cached.
    static {
        // All lookups run while the class initializes. A missing class or method therefore shows
        // up the first time the stub class is touched, not on the first remote call that needs it.
        // Each class is loaded at most once and then reused from its cache field.
        try {
            // changeElement is overloaded, so the parameter types listed here are what tell this
            // Method apart from the HashMap overload. They must match the interface declaration
            // exactly, or getMethod throws NoSuchMethodException.
            ISCSISessionImpl_Stub.$method_changeElement_0 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] { ISCSISessionImpl_Stub.clientParameterCodeClass != null ? ISCSISessionImpl_Stub.clientParameterCodeClass : (ISCSISessionImpl_Stub.clientParameterCodeClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), ISCSISessionImpl_Stub.objectClass != null ? ISCSISessionImpl_Stub.objectClass : (ISCSISessionImpl_Stub.objectClass = ISCSISessionImpl_Stub.loadClass("java.lang.Object")) });
            // The single parameter type here is java.util.HashMap itself. getMethod matches
            // declared types exactly, so an interface method declared with Map or another
            // supertype would not be found.
            ISCSISessionImpl_Stub.$method_changeElement_1 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] { ISCSISessionImpl_Stub.hashMapClass != null ? ISCSISessionImpl_Stub.hashMapClass : (ISCSISessionImpl_Stub.hashMapClass = ISCSISessionImpl_Stub.loadClass("java.util.HashMap")) });
            // An empty Class array selects only a no-argument method, so a same-named overload
            // that takes parameters could not be picked up by mistake. Every zero-argument lookup
            // below does the same.
            ISCSISessionImpl_Stub.$method_checkConsistencyBetweenVSwitches_2 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_deleteElement_3 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getActiveVswitch_4 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getAlarmGenerator_5 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getAllClusters_6 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getClassId_7 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getClientParameterList_8 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});
            // generalLogicObjectClass was filled by the first lookup, so from here on these
            // ternaries read the cache without calling loadClass again. Each other interface works
            // the same way after its own first load.
            ISCSISessionImpl_Stub.$method_getCluster_9 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});
            // Each method is looked up on the interface named here. If a method stops being
            // visible on that interface, getMethod throws, and the whole stub fails to initialize,
            // not just that one call.
            ISCSISessionImpl_Stub.$method_getCommKeyClassId_10 = (ISCSISessionImpl_Stub.logicObjectClass != null ? ISCSISessionImpl_Stub.logicObjectClass : (ISCSISessionImpl_Stub.logicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[] {});
            // Reuses logicObjectClass, which the line above has just filled.
            ISCSISessionImpl_Stub.$method_getCommKeyRefMap_11 = (ISCSISessionImpl_Stub.logicObjectClass != null ? ISCSISessionImpl_Stub.logicObjectClass : (ISCSISessionImpl_Stub.logicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getCommKeys_12 = (ISCSISessionImpl_Stub.logicObjectClass != null ? ISCSISessionImpl_Stub.logicObjectClass : (ISCSISessionImpl_Stub.logicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getConnectedVSwitchCounter_13 = (ISCSISessionImpl_Stub.logicObjectClass != null ? ISCSISessionImpl_Stub.logicObjectClass : (ISCSISessionImpl_Stub.logicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getConnectedVSwitchesAsList_14 = (ISCSISessionImpl_Stub.logicObjectClass != null ? ISCSISessionImpl_Stub.logicObjectClass : (ISCSISessionImpl_Stub.logicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getConnectedVSwitchesList_15 = (ISCSISessionImpl_Stub.logicObjectClass != null ? ISCSISessionImpl_Stub.logicObjectClass : (ISCSISessionImpl_Stub.logicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
            // First lookup on ISCSISession itself, so this line loads that interface into
            // iscsiSessionClass. The ISCSISession lookups after it reuse the cached Class.
            ISCSISessionImpl_Stub.$method_getConnectionFailureReason_16 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getConnectionFailureReason", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getConnectionStatus_17 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getConnectionStatus", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getConnections_18 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getConnections", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getDirection_19 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getDirection", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getISID_20 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getISID", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getIdentityAlias_21 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getIdentityAlias", new java.lang.Class[] {});
            // Goes back to the cached GeneralLogicObject Class in the middle of the ISCSISession
            // lookups. The order of these lines follows the field names, not the interfaces.
            ISCSISessionImpl_Stub.$method_getInactiveVSwitch_22 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getInitiatorAlias_23 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getInitiatorAlias", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getInitiatorName_24 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getInitiatorName", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getLocalInitiator_25 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getLocalInitiator", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getLocalTarget_26 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getLocalTarget", new java.lang.Class[] {});
            // The first and only TableRow lookup, so tableRowClass is loaded here and read nowhere
            // else.
            ISCSISessionImpl_Stub.$method_getParentVSwitch_27 = (ISCSISessionImpl_Stub.tableRowClass != null ? ISCSISessionImpl_Stub.tableRowClass : (ISCSISessionImpl_Stub.tableRowClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getPropagatedState_28 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getPropagationStateDependent_29 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getRemoteInitiator_30 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getRemoteInitiator", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getRemoteTarget_31 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getRemoteTarget", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getTSIH_32 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getTSIH", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getTargetAlias_33 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getTargetAlias", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getTargetName_34 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getTargetName", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_getType_35 = (ISCSISessionImpl_Stub.iscsiSessionClass != null ? ISCSISessionImpl_Stub.iscsiSessionClass : (ISCSISessionImpl_Stub.iscsiSessionClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.iscsi.ISCSISession"))).getMethod("getType", new java.lang.Class[] {});
            // Loads com.talbenor.nms.server.RemoteObject, not java.rmi.server.RemoteObject, the
            // superclass of RemoteStub. Only hashKey is looked up on it.
            ISCSISessionImpl_Stub.$method_hashKey_36 = (ISCSISessionImpl_Stub.remoteObjectClass != null ? ISCSISessionImpl_Stub.remoteObjectClass : (ISCSISessionImpl_Stub.remoteObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_isInDeletionProcess_37 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});
            // parameterCodeClass is filled here for the first and only time. getMethod needs
            // ParameterCode to be the exact declared parameter type, not a subtype of it.
            ISCSISessionImpl_Stub.$method_isParameterCodeExsist_38 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] { ISCSISessionImpl_Stub.parameterCodeClass != null ? ISCSISessionImpl_Stub.parameterCodeClass : (ISCSISessionImpl_Stub.parameterCodeClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.util.ParameterCode")) });
            ISCSISessionImpl_Stub.$method_isRedundant_39 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});
            ISCSISessionImpl_Stub.$method_refresh_40 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});
            // Class.forName takes the JVM binary name for array types, so this string loads
            // ClientParameterCode[]. getMethod needs that exact type to match refreshFields.
            ISCSISessionImpl_Stub.$method_refreshFields_41 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] { ISCSISessionImpl_Stub.clientParameterCodeArrayClass != null ? ISCSISessionImpl_Stub.clientParameterCodeArrayClass : (ISCSISessionImpl_Stub.clientParameterCodeArrayClass = ISCSISessionImpl_Stub.loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
            // alarmSeverityClass is loaded here, in the last assignment of the try block. Once
            // this succeeds, every $method field is non-null.
            ISCSISessionImpl_Stub.$method_setAcknowledgeStateSeverity_42 = (ISCSISessionImpl_Stub.generalLogicObjectClass != null ? ISCSISessionImpl_Stub.generalLogicObjectClass : (ISCSISessionImpl_Stub.generalLogicObjectClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] { ISCSISessionImpl_Stub.alarmSeverityClass != null ? ISCSISessionImpl_Stub.alarmSeverityClass : (ISCSISessionImpl_Stub.alarmSeverityClass = ISCSISessionImpl_Stub.loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")) });
        } catch (final NoSuchMethodException e) {
            // Any mismatch between a looked-up signature and its interface ends class
            // initialization with this error. Because it is an Error, it propagates as it is
            // rather than being wrapped. From then on the stub class is unusable in this JVM, and
            // later attempts to use it get NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RMI runtime supplies this reference when the stub is created or read back from a stream.
     * RemoteStub keeps it in the protected ref field that every method below calls through.
     */
    public ISCSISessionImpl_Stub(final RemoteRef ref) {
        // java.rmi.server.RemoteObject, which RemoteStub extends, bases equals and hashCode on
        // this reference. Two stubs built on equal references therefore compare equal, even though
        // each has its own instance.
        super(ref);
    }

    /**
     * value is typed Object, so its runtime class decides how it is serialized. A value that
     * cannot be serialized makes the call fail while marshalling, as a RemoteException, before the
     * server runs anything.
     */
    public SrFuture changeElement(final ClientParameterCode code, final Object value) throws IllegalValueException, RemoteException {
        try {
            // The last argument is the method hash that the RMI runtime sends so the server can
            // pick which method to run. It belongs to this exact method name and parameter list.
            // If the signature changes, the hash must change with it and must match what the
            // server exports, or the server cannot match the call. Arguments travel serialized, so
            // the server works on copies of code and value unless one of them is itself a remote
            // object.
            return (SrFuture) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_changeElement_0, new java.lang.Object[] { code, value }, 1293501357212466646L);
        } catch (final RuntimeException e) {
            // This catch must come before the Exception catch. Without it, a RuntimeException,
            // such as a ClassCastException from the cast above, would be wrapped in
            // UnexpectedException instead of reaching the caller unchanged.
            throw e;
        } catch (final RemoteException e) {
            // RemoteException is checked but declared, so it passes through unchanged here.
            // Otherwise the final catch would wrap a RemoteException inside another one.
            throw e;
        } catch (final IllegalValueException e) {
            // It can be caught after RuntimeException and RemoteException only because
            // IllegalValueException is a subclass of neither. Catching a subclass after its
            // superclass does not compile.
            throw e;
        }
        catch (final Exception e) {
            // invoke is declared to throw Exception, so any checked exception the method does not
            // declare lands here. UnexpectedException is itself a RemoteException, so callers only
            // ever handle what the signature declares, and the real exception is kept as the
            // cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a whole batch of changes in one round trip, under the single-HashMap Method and its
     * own hash. The server therefore treats it as a different operation from the two-argument
     * changeElement.
     */
    public SrFuture changeElement(final HashMap map) throws IllegalValueException, RemoteException {
        try {
            // The whole map is serialized, so every key and value must be serializable, or the
            // call fails while marshalling with a RemoteException. Changes the server makes to its
            // copy are not seen through the caller's map.
            return (SrFuture) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_changeElement_1, new java.lang.Object[] { map }, 6338657612982642964L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        }
        catch (final Exception e) {
            // Worked case: a java.io.IOException that is not a RemoteException skips the
            // RemoteException catch, because RemoteException is the subclass, not the superclass.
            // It is wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is a HashMap deserialized on this side, so any change the caller makes to it stays
     * local and does not reach the server.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // Methods with no arguments pass null instead of an empty array, since there is
            // nothing to marshal.
            return (HashMap) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Wraps a missing class in an Error because the static block cannot throw checked exceptions.
     * Class.forName resolves through the loader that defined this class, so every named interface
     * must be visible from it.
     */
    static Class loadClass(final String className) {
        // Inside this class, only the static block calls it, and only while the matching cache
        // field is still null. So each named class is resolved once per initialization.
        try {
            // Class.forName with just a name also initializes the class it loads. Any static
            // initializer of a named interface therefore runs during this stub's own
            // initialization.
            return java.lang.Class.forName(className);
        } catch (final ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept, and the original exception
            // is not attached as a cause. The class name in that message is what is left for
            // diagnosis.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Takes no arguments, so the element acted on is whichever remote object this stub's reference
     * points at. The reply is an SrFuture rather than a finished result.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // Only deleteElement, both changeElement overloads and getClientParameterList declare
            // IllegalValueException, so only they rethrow it unchanged. In every other method the
            // same exception would reach the final catch and arrive wrapped in
            // UnexpectedException.
            return (SrFuture) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_deleteElement_3, null, 781814968280677785L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like the other getters, this returns whatever object the server sent back, checked only by
     * the cast. A null reply passes through as null.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getActiveVswitch_4, null, -1006928878294940006L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast accepts any reply that implements AlarmGenerator. Whether that reply is a
     * serialized copy or another remote proxy depends on what the server returns.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getAlarmGenerator_5, null, 8600909499335642750L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Cluster[] getAllClusters() throws RemoteException {
        try {
            // The reply is deserialized into a new array, and the cast checks its runtime type. If
            // the server returns an array of some other type, the call fails with
            // ClassCastException, which the first catch rethrows unchanged.
            return (Cluster[]) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getAllClusters_6, null, -1557538636471547524L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ClassID comes from a different call, with its own hash, than the CommKeyClassId returned by
     * getCommKeyClassId. The two are not derived from one another on this side.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getClassId_7, null, -647321904742679923L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast checks only that a HashMap came back. Key and value types are left unchecked, so a
     * wrong entry type surfaces only when the caller reads it.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getClientParameterList_8, null, 7292826524320771673L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final IllegalValueException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getCluster_9, null, -7155838461756835145L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getCommKeyClassId_10, null, -2914857323018574173L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getCommKeyRefMap_11, null, 7407624565848999204L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast checks the array's own runtime type. An Object[] holding only CommKey elements
     * would still fail with ClassCastException, because Object[] is not CommKey[].
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[]) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getCommKeys_12, null, 3895225564601034616L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Worked case: a reply of Integer 3 becomes the int 3. A Long reply fails the cast. A null
     * reply makes intValue throw NullPointerException, and that leaves through the
     * RuntimeException catch unwrapped.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            // Primitive results come back boxed. The cast and intValue unwrap them, so the wrapper
            // named here must match the declared return type.
            return ((java.lang.Integer) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getConnectedVSwitchCounter_13, null, 8371012995316967356L)).intValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast checks only for List, and the elements inside are not examined here.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike getConnectedVSwitchesAsList, the reply is cast to VSwitch[], so the array cast does
     * check the element type.
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[]) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getConnectionFailureReason() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getConnectionFailureReason_16, null, 6665490896270225712L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SessionConnectionStatusConstant getConnectionStatus() throws RemoteException {
        try {
            return (SessionConnectionStatusConstant) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getConnectionStatus_17, null, 7700686565744351308L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast only checks that a Vector came back. The element types are not checked here, so a
     * wrong element type surfaces later, where the caller casts the elements.
     */
    public Vector getConnections() throws RemoteException {
        try {
            return (Vector) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getConnections_18, null, -1136075272288038289L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SessionDirectionConstant getDirection() throws RemoteException {
        try {
            return (SessionDirectionConstant) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getDirection_19, null, -6154164262795589230L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String replies need no unboxing. A null reply is returned as null, because casting null to
     * any reference type does not throw.
     */
    public String getISID() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getISID_20, null, 3901502367171774006L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentityAlias() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getIdentityAlias_21, null, 2396496801837716633L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getInactiveVSwitch_22, null, 8293869625623699063L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getInitiatorAlias() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getInitiatorAlias_23, null, -8435164374521072605L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getInitiatorName() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getInitiatorName_24, null, -1790789151831134689L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast checks only that the reply implements ISCSIInitiator. The reply may be a serialized
     * copy or a remote proxy, depending on what the server returns.
     */
    public ISCSIInitiator getLocalInitiator() throws RemoteException {
        try {
            return (ISCSIInitiator) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getLocalInitiator_25, null, -6099150377757719117L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ISCSITarget getLocalTarget() throws RemoteException {
        try {
            return (ISCSITarget) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getLocalTarget_26, null, -2446408078589979503L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getParentVSwitch_27, null, -1363429187521387568L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AlarmSeverity is also the parameter type of setAcknowledgeStateSeverity, so a value read
     * here can be passed back through that call without conversion.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getPropagatedState_28, null, 6908719442655560844L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the same Vector cast as getConnections, so the element types here are not checked
     * either.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getPropagationStateDependent_29, null, 5111976889589858180L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ISCSIRemoteInitiator is a separate declared type from ISCSIInitiator, returned by
     * getLocalInitiator. Each cast checks only its own type.
     */
    public ISCSIRemoteInitiator getRemoteInitiator() throws RemoteException {
        try {
            return (ISCSIRemoteInitiator) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getRemoteInitiator_30, null, 7468139029385475059L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ISCSIRemoteTarget getRemoteTarget() throws RemoteException {
        try {
            return (ISCSIRemoteTarget) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getRemoteTarget_31, null, 7041021971233454197L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Integer getTSIH() throws RemoteException {
        try {
            // TSIH is declared as Integer rather than int, so the result passes through without
            // unboxing, and a null result reaches the caller as null instead of throwing.
            return (java.lang.Integer) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getTSIH_32, null, 4347969666962194121L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getTargetAlias() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getTargetAlias_33, null, 6768828293608653651L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getTargetName() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getTargetName_34, null, -8982926743717543389L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SessionTypeConstant getType() throws RemoteException {
        try {
            return (SessionTypeConstant) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_getType_35, null, -5739178073119734634L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A remote call with its own hash, not the local hashCode that java.rmi.server.RemoteObject
     * computes from the reference. Each call costs a network round trip.
     */
    public String hashKey() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_hashKey_36, null, 875499086182497564L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isInDeletionProcess() throws RemoteException {
        try {
            // The boolean comes back as a Boolean and is unwrapped here, so the cast has to stay
            // Boolean for as long as the method returns boolean.
            return ((java.lang.Boolean) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_isInDeletionProcess_37, null, -305414752302810038L)).booleanValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isParameterCodeExsist(final ParameterCode code) throws RemoteException {
        try {
            // code is serialized for the call, and the Boolean that comes back is unwrapped. The
            // same hash and signature pairing applies to this single-argument form.
            return ((java.lang.Boolean) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_isParameterCodeExsist_38, new java.lang.Object[] { code }, 4780407859101082L)).booleanValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * As with isInDeletionProcess, a null reply makes booleanValue throw NullPointerException,
     * which the RuntimeException catch rethrows unwrapped.
     */
    public boolean isRedundant() throws RemoteException {
        try {
            return ((java.lang.Boolean) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_isRedundant_39, null, 6689983509445842894L)).booleanValue();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns the SrFuture from the reply, the same shape as deleteElement
     * and both changeElement overloads.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_refresh_40, null, 5778113532951736463L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SrFuture refreshFields(final ClientParameterCode[] codes) throws RemoteException {
        try {
            // The array is serialized along with its elements, so each element must be
            // serializable. A null array is sent as null, and the server receives a separate
            // array, not the caller's.
            return (SrFuture) this.ref.invoke(this, ISCSISessionImpl_Stub.$method_refreshFields_41, new java.lang.Object[] { codes }, 1208326277942130683L);
        } catch (final RuntimeException e) {
            // A ClassCastException from the SrFuture cast, or a failure while marshalling an
            // element, leaves here or through the RemoteException catch. It is never wrapped in
            // UnexpectedException.
            throw e;
        } catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAcknowledgeStateSeverity(final AlarmSeverity severity) throws RemoteException {
        try {
            // The result of invoke is dropped because the method is void. Only exceptions carry
            // information back from the server.
            this.ref.invoke(this, ISCSISessionImpl_Stub.$method_setAcknowledgeStateSeverity_42, new java.lang.Object[] { severity }, 8174725445783303444L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            // Nothing in this method retries a failed call. A RemoteException can mean the server
            // did or did not apply the severity, and the stub cannot tell which.
            throw e;
        }
        catch (final Exception e) {
            // The wrapped exception stays reachable through getCause, so callers can still inspect
            // the server's original checked exception.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * These cache fields have no initializers, so the assignments made by the static block above
     * stay in place. Static initializers run in textual order, so an initializer added here would
     * run after that block and reset the cache to null.
     */
    static Class generalLogicObjectClass,
            clientParameterCodeClass,
            objectClass,
            hashMapClass,
            logicObjectClass,
            iscsiSessionClass,
            tableRowClass,
            remoteObjectClass,
            parameterCodeClass,
            clientParameterCodeArrayClass,
            alarmSeverityClass;
}
