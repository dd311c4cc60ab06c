/*
 * Forwards each call on the remote target interfaces over Java RMI. Each method hands the
 * inherited RemoteRef a cached Method, the arguments in an Object array (or null when there are
 * none) and a fixed long hash. Except for the one void method, it then casts the returned Object
 * to the declared return type. The static initializer resolves all Method objects once, through
 * class$ and the static Class caches, and every instance shares them; the only per-instance state
 * is the inherited reference. Each method ends with a similar catch chain that lets declared
 * exceptions through, and the stub itself imposes no order between calls.
 */
package com.talbenor.nms.server.logic.scsi;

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
 * Client-side proxy for a remote target. Every method forwards the call through the RemoteRef held
 * in `ref` and returns what the remote object returns. Callers must expect RemoteException on any
 * call, including plain getters, because each call crosses the wire.
 */
public final class RemoteTargetImpl_Stub
extends RemoteStub
implements RemoteTarget, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Instances of this class are serialized when handed to clients. Both ends must agree on this
     * value, so leave it alone unless every peer is updated together.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each field caches the Method object for one remote operation. The numeric suffix only keeps
     * overloads apart, such as the two changeElement, isConfigured and isDiscovered variants. It
     * is not the identifier sent to the server; the long passed to invoke is.
     */
    private static Method $method_changeElement_0;
    /**
     * Used only by changeElement(HashMap). Like every Method field here, it is written only inside
     * the static initializer. The JVM runs that initializer once under its class-initialization
     * lock, so any thread that reaches an instance method already sees the field set.
     */
    private static Method $method_changeElement_1;
    /**
     * Resolved on GeneralAliasObject, which is not in this class's implements clause. The lookup
     * only needs that interface to declare a public no-argument method of this name.
     * $method_getAlias_7 is resolved from the same interface.
     */
    private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static Method $method_checkConsistencyBetweenVSwitches_3;
    /**
     * Backs deleteElement, one of five stub methods that also declare IllegalValueException; the
     * other two are changeElement, getClientParameterList and synchronize.
     */
    private static Method $method_deleteElement_4;
    /**
     * The lookup string is case-sensitive and spells "Vswitch", unlike "VSwitch" in
     * getInactiveVSwitch. Renaming either one needs the interface and this lookup string changed
     * together.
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
     * Backs the only method here that returns a primitive int resolved on LogicObject. synchronize
     * also returns int but is resolved on Synchronizeable.
     */
    private static Method $method_getConnectedVSwitchCounter_15;
    /**
     * Backs the raw List variant. $method_getConnectedVSwitchesList_17 on the next line backs the
     * VSwitch[] variant, and the two names differ only by "As".
     */
    private static Method $method_getConnectedVSwitchesAsList_16;
    private static Method $method_getConnectedVSwitchesList_17;
    private static Method $method_getFailureType_18;
    private static Method $method_getInactiveVSwitch_19;
    private static Method $method_getLoginStatus_20;
    private static Method $method_getName_21;
    private static Method $method_getPropagatedState_22;
    private static Method $method_getPropagationStateDependent_23;
    /**
     * The only lookup made against RemoteObject.
     */
    private static Method $method_hashKey_24;
    /**
     * This field and the next are the two isConfigured overloads and differ only in their
     * parameter list. Each stub method must pass its own field together with its own hash.
     */
    private static Method $method_isConfigured_25;
    private static Method $method_isConfigured_26;
    private static Method $method_isDiscovered_27;
    private static Method $method_isDiscovered_28;
    private static Method $method_isInDeletionProcess_29;
    private static Method $method_isParameterCodeExsist_30;
    private static Method $method_isRedundant_31;
    private static Method $method_refresh_32;
    private static Method $method_refreshFields_33;
    /**
     * Backs the only void operation in the stub.
     */
    private static Method $method_setAcknowledgeStateSeverity_34;
    /**
     * The only lookup against Synchronizeable, and the last one the initializer performs.
     */
    private static Method $method_synchronize_35;
    /**
     * Lazily filled Class caches used by the static initializer. A null field means the class has
     * not been looked up yet, and class$ fills it on first use.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * Holds the plain ClientParameterCode class used by the changeElement lookup. The array type
     * ClientParameterCode[] is a distinct Class object, so it is cached separately in the array$
     * field below.
     */
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * changeElement declares its second parameter as Object. getMethod matches declared parameter
     * types exactly rather than by assignability, so the lookup must pass Object.class even though
     * any argument value is accepted at call time.
     */
    static Class class$java$lang$Object;
    /**
     * Used for the HashMap overload of changeElement. Passing Map.class instead would throw
     * NoSuchMethodException, because getMethod does not match a parameter by its supertypes.
     */
    static Class class$java$util$HashMap;
    /**
     * Shared by two lookups. The checkAliasConsistencyBetweenVSwitches lookup fills it, and the
     * getAlias lookup reuses it.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    /**
     * Shared by seven lookups: getFailureType, getLoginStatus, getName and both overloads each of
     * isConfigured and isDiscovered.
     */
    static Class class$com$talbenor$nms$server$logic$scsi$RemoteTarget;
    static Class class$com$talbenor$nms$server$RemoteObject;
    /**
     * Filled by the isConfigured(VSwitch) lookup and reused by isDiscovered(VSwitch).
     */
    static Class class$com$talbenor$nms$server$logic$vswitch$VSwitch;
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * The array$ prefix marks an array type, kept apart from the class$ caches. It is filled from
     * the descriptor string in the refreshFields lookup.
     */
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Used only for the setAcknowledgeStateSeverity lookup.
     */
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    /**
     * The last cache filled, by the synchronize lookup at the end of the initializer.
     */
    static Class class$com$talbenor$nms$server$logic$Synchronizeable;

    static {
        // All Method lookups run once, when the class is first loaded. If any interface has
        // dropped or renamed a method, loading fails here instead of at the first call.
        try {
            // Looked up on the interface that declares the method, not on RemoteTarget. A Method
            // lookup must name the exact parameter types, so changing a parameter type in
            // GeneralLogicObject breaks this line.
            RemoteTargetImpl_Stub.$method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.ClientParameterCode"))), (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = RemoteTargetImpl_Stub.class$("java.lang.Object"))));
            // Overload of the previous entry, taking a whole HashMap. It is resolved by its own
            // parameter list and has its own hash in changeElement(HashMap).
            RemoteTargetImpl_Stub.$method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = RemoteTargetImpl_Stub.class$("java.util.HashMap"))));
            // GeneralAliasObject is named only by string here. Moving or renaming that interface
            // is not caught at build time; it surfaces as NoClassDefFoundError when this class
            // loads.
            RemoteTargetImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]);
            // An empty Class array means no parameters. If the interface later gives this method a
            // parameter, the lookup throws NoSuchMethodException and the whole stub class fails to
            // initialize.
            RemoteTargetImpl_Stub.$method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            RemoteTargetImpl_Stub.$method_deleteElement_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
            RemoteTargetImpl_Stub.$method_getActiveVswitch_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
            RemoteTargetImpl_Stub.$method_getAlarmGenerator_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
            RemoteTargetImpl_Stub.$method_getAlias_7 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]);
            RemoteTargetImpl_Stub.$method_getAllClusters_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
            RemoteTargetImpl_Stub.$method_getClassId_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
            RemoteTargetImpl_Stub.$method_getClientParameterList_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
            RemoteTargetImpl_Stub.$method_getCluster_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
            // First lookup against LogicObject. On an interface, getMethod also returns public
            // methods inherited from its superinterfaces, so this lookup still succeeds if the
            // method moves into a superinterface of LogicObject.
            RemoteTargetImpl_Stub.$method_getCommKeyClassId_12 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
            RemoteTargetImpl_Stub.$method_getCommKeyRefMap_13 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
            RemoteTargetImpl_Stub.$method_getCommKeys_14 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
            RemoteTargetImpl_Stub.$method_getConnectedVSwitchCounter_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
            RemoteTargetImpl_Stub.$method_getConnectedVSwitchesAsList_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
            RemoteTargetImpl_Stub.$method_getConnectedVSwitchesList_17 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
            // First lookup against RemoteTarget. The class$ call here fills the cache that the six
            // later RemoteTarget lookups reuse.
            RemoteTargetImpl_Stub.$method_getFailureType_18 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (class$com$talbenor$nms$server$logic$scsi$RemoteTarget = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("getFailureType", new Class[0]);
            RemoteTargetImpl_Stub.$method_getInactiveVSwitch_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
            RemoteTargetImpl_Stub.$method_getLoginStatus_20 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (class$com$talbenor$nms$server$logic$scsi$RemoteTarget = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("getLoginStatus", new Class[0]);
            RemoteTargetImpl_Stub.$method_getName_21 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (class$com$talbenor$nms$server$logic$scsi$RemoteTarget = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("getName", new Class[0]);
            RemoteTargetImpl_Stub.$method_getPropagatedState_22 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
            RemoteTargetImpl_Stub.$method_getPropagationStateDependent_23 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
            // hashKey is resolved on RemoteObject, not on RemoteTarget, so its declaration lives
            // in that interface.
            RemoteTargetImpl_Stub.$method_hashKey_24 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            RemoteTargetImpl_Stub.$method_isConfigured_25 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (class$com$talbenor$nms$server$logic$scsi$RemoteTarget = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("isConfigured", new Class[0]);
            // Overload taking a VSwitch argument. Its Method and hash differ from the no-argument
            // isConfigured above.
            RemoteTargetImpl_Stub.$method_isConfigured_26 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (class$com$talbenor$nms$server$logic$scsi$RemoteTarget = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("isConfigured", (class$com$talbenor$nms$server$logic$vswitch$VSwitch != null ? class$com$talbenor$nms$server$logic$vswitch$VSwitch : (class$com$talbenor$nms$server$logic$vswitch$VSwitch = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.vswitch.VSwitch"))));
            // No-argument isDiscovered. The next line resolves the VSwitch overload and reuses the
            // VSwitch Class already cached by the isConfigured lookup.
            RemoteTargetImpl_Stub.$method_isDiscovered_27 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (class$com$talbenor$nms$server$logic$scsi$RemoteTarget = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("isDiscovered", new Class[0]);
            RemoteTargetImpl_Stub.$method_isDiscovered_28 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (class$com$talbenor$nms$server$logic$scsi$RemoteTarget = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("isDiscovered", (class$com$talbenor$nms$server$logic$vswitch$VSwitch != null ? class$com$talbenor$nms$server$logic$vswitch$VSwitch : (class$com$talbenor$nms$server$logic$vswitch$VSwitch = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.vswitch.VSwitch"))));
            RemoteTargetImpl_Stub.$method_isInDeletionProcess_29 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
            // The parameter type is ParameterCode from the util package, a different class from
            // ClientParameterCode in the logic package. Passing the other Class would make this
            // lookup fail.
            RemoteTargetImpl_Stub.$method_isParameterCodeExsist_30 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", (class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.util.ParameterCode"))));
            RemoteTargetImpl_Stub.$method_isRedundant_31 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
            RemoteTargetImpl_Stub.$method_refresh_32 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
            // Array classes must be named in JVM descriptor form ("[L...;") for Class.forName. The
            // plain class name would not resolve to the array type.
            RemoteTargetImpl_Stub.$method_refreshFields_33 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", (array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = RemoteTargetImpl_Stub.class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))));
            RemoteTargetImpl_Stub.$method_setAcknowledgeStateSeverity_34 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", (class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.alarm.AlarmSeverity"))));
            // Every assignment sits in one try block. A failure partway through leaves the earlier
            // fields set, but class initialization fails as a whole, so none of them can be used.
            RemoteTargetImpl_Stub.$method_synchronize_35 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable = RemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]);
        }
        catch (NoSuchMethodException ex) {
            // A missing method is turned into an Error, so the stub class cannot be used at all.
            // Callers see NoClassDefFoundError on later attempts to use it.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference normally comes from the RMI runtime when the remote object is exported or
     * looked up. The superclass stores it in `ref`, which every method below relies on.
     */
    public RemoteTargetImpl_Stub(final RemoteRef remoteRef) {
        // Every method dereferences ref. A stub built with a null reference therefore fails with
        // NullPointerException on its first call, not here.
        super(remoteRef);
    }

    /**
     * The second argument is declared as Object, so the compiler cannot check it. Whatever runtime
     * type is passed must be serializable or an exported remote object, or marshalling fails
     * inside invoke.
     */
    @Override
    public SrFuture changeElement(final ClientParameterCode clientParameterCode, final Object o) throws IllegalValueException, RemoteException {
        try {
            // The long is the operation hash that RemoteRef.invoke sends to identify the method on
            // the server. It must match the server's view of the same interface signature. Any
            // change to a name, parameter type or declaring interface needs matching classes on
            // both sides. Arguments go in declaration order.
            return (SrFuture)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_changeElement_0, new Object[] { clientParameterCode, o }, 1293501357212466646L);
        }
        catch (RuntimeException ex) {
            // Unchecked exceptions from the call or from the remote side pass through unchanged.
            // This catch must stay first so they are not wrapped by the final catch.
            throw ex;
        }
        catch (RemoteException ex2) {
            // RemoteException must be rethrown before the generic Exception catch, or transport
            // failures would be reported as UnexpectedException.
            throw ex2;
        }
        catch (IllegalValueException ex3) {
            // IllegalValueException is declared by this method, so it reaches the caller as is.
            // Methods that do not declare it wrap it in UnexpectedException instead.
            throw ex3;
        }
        catch (Exception ex4) {
            // Any other checked exception cannot be thrown under this method's signature. It is
            // wrapped, and the cause keeps the original.
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * This overload takes a single map instead of a code and value pair. Both forms declare
     * IllegalValueException, so this one keeps the same extra catch clause.
     */
    @Override
    public SrFuture changeElement(final HashMap hashMap) throws IllegalValueException, RemoteException {
        try {
            // The map travels as a method argument, so it must be serializable along with every
            // key and value it holds. A non-serializable entry fails while marshalling the call.
            return (SrFuture)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_changeElement_1, new Object[] { hashMap }, 6338657612982642964L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (IllegalValueException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            // The message is the same fixed text in every method. Only getCause identifies the
            // original exception.
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Cast to String[]. An array of any other component type, even an Object[] holding only
     * strings, fails with ClassCastException, and the first catch clause rethrows it unchanged.
     */
    @Override
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // No-argument operations pass null instead of an empty array for the parameters.
            return (String[])this.ref.invoke(this, RemoteTargetImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * The cast accepts only a HashMap or a subclass, so another Map implementation from the remote
     * side fails. A null result passes to the caller as null.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * The catch clause rethrows IllegalValueException, a checked exception. If the interface stops
     * declaring it, this method no longer compiles until that clause is removed as well.
     */
    @Override
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // The returned SrFuture is whatever the remote side sends back. Completion of the
            // deletion is tracked through it, not by this call returning.
            return (SrFuture)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_deleteElement_4, null, 781814968280677785L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (IllegalValueException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * If the remote side returns an exported remote object, RMI delivers that object's stub. The
     * cast then succeeds only if the stub implements VSwitch.
     */
    @Override
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getActiveVswitch_5, null, -1006928878294940006L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * The result is unmarshalled on the client, so the class of the returned AlarmGenerator must
     * be loadable there, or the call fails during invoke.
     */
    @Override
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getAlarmGenerator_6, null, 8600909499335642750L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Resolved through GeneralAliasObject, like checkAliasConsistencyBetweenVSwitches. A null
     * alias reaches the caller as null.
     */
    @Override
    public String getAlias() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getAlias_7, null, 4656532785810303280L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * The stub passes either an empty array or null through unchanged. As with every array result,
     * the runtime type must be Cluster[] or a subtype for the cast to succeed.
     */
    @Override
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[])this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getAllClusters_8, null, -1557538636471547524L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Fetched remotely on each call. Nothing here caches the result, so repeated calls cost one
     * round trip each.
     */
    @Override
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getClassId_9, null, -647321904742679923L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * The only getter that declares IllegalValueException. A remote IllegalValueException
     * therefore reaches the caller as is, not wrapped in UnexpectedException as it would be for
     * the other getters.
     */
    @Override
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getClientParameterList_10, null, 7292826524320771673L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (IllegalValueException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * A separate remote call from getAllClusters. Results read through the two calls come from
     * different moments on the remote side.
     */
    @Override
    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getCluster_11, null, -7155838461756835145L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Resolved on LogicObject together with the other comm-key and connected-VSwitch operations.
     */
    @Override
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getCommKeyClassId_12, null, -2914857323018574173L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    @Override
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getCommKeyRefMap_13, null, 7407624565848999204L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Cast to CommKey[]. The runtime array type, not just its elements, must match.
     */
    @Override
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[])this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getCommKeys_14, null, 3895225564601034616L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * A separate call from the two connected-VSwitch list methods below. The target can change
     * between calls, so this count need not equal the length of either list.
     */
    @Override
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            // invoke returns Object, so the primitive result arrives boxed and is unboxed by this
            // cast. A null result would throw NullPointerException here, and a result of another
            // type would throw ClassCastException.
            return (Integer)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getConnectedVSwitchCounter_15, null, 8371012995316967356L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    @Override
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            // Raw List as returned by the remote side. No element type is checked here.
            return (List)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * The array counterpart of getConnectedVSwitchesAsList. Unlike the raw List, this cast checks
     * the array type, so an array of another type fails with ClassCastException.
     */
    @Override
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[])this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Returns a raw HashMap with no key or value types. Callers cast the entries themselves, and a
     * mismatch shows up only when an entry is read.
     */
    @Override
    public HashMap getFailureType() throws RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getFailureType_18, null, 5807217569899335260L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * A separate call from getActiveVswitch. Reading both gives no single snapshot of which
     * VSwitch is active and which is inactive.
     */
    @Override
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getInactiveVSwitch_19, null, 8293869625623699063L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * A raw HashMap resolved on RemoteTarget. The same cast rules apply as for getFailureType.
     */
    @Override
    public HashMap getLoginStatus() throws RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getLoginStatus_20, null, 1068337983800537849L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Resolved on RemoteTarget, not on one of the general logic interfaces.
     */
    @Override
    public String getName() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getName_21, null, 6317137956467216454L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * The AlarmSeverity result is unmarshalled on the client, and a null result passes through
     * unchanged.
     */
    @Override
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getPropagatedState_22, null, 6908719442655560844L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Cast to Vector. Any other List implementation sent by the remote side fails with
     * ClassCastException.
     */
    @Override
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_getPropagationStateDependent_23, null, 5111976889589858180L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * RemoteObject answers equals and hashCode locally from the reference, but hashKey is fetched
     * remotely each time. Code that uses it repeatedly pays one round trip per call unless it
     * keeps the returned String.
     */
    @Override
    public String hashKey() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_hashKey_24, null, 875499086182497564L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    @Override
    public Boolean isConfigured() throws RemoteException {
        try {
            // Wrapper return type: unlike the primitive-returning methods, a null result reaches
            // the caller instead of failing in the cast.
            return (Boolean)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_isConfigured_25, null, 8003660033316023488L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    @Override
    public Boolean isConfigured(final VSwitch vSwitch) throws RemoteException {
        try {
            // The VSwitch argument is marshalled with the call, so it must be serializable or an
            // exported remote object. A null argument is sent as null.
            return (Boolean)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_isConfigured_26, new Object[] { vSwitch }, 163371205610945604L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Uses the same wrapper contract as isConfigured, so a null result passes through. A caller
     * that writes if (isDiscovered()) gets a NullPointerException on such a result.
     */
    @Override
    public Boolean isDiscovered() throws RemoteException {
        try {
            return (Boolean)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_isDiscovered_27, null, 9202773754514639256L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * The VSwitch argument is marshalled as in isConfigured(VSwitch). The two overloads differ
     * only in their Method field and hash.
     */
    @Override
    public Boolean isDiscovered(final VSwitch vSwitch) throws RemoteException {
        try {
            return (Boolean)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_isDiscovered_28, new Object[] { vSwitch }, 5698730876323974423L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    @Override
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            // Cast from Object to boolean unboxes a Boolean result. A null result throws
            // NullPointerException.
            return (boolean)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_isInDeletionProcess_29, null, -305414752302810038L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * The ParameterCode argument is marshalled with the call, and the Boolean result is unboxed as
     * in isInDeletionProcess.
     */
    @Override
    public boolean isParameterCodeExsist(final ParameterCode parameterCode) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_isParameterCodeExsist_30, new Object[] { parameterCode }, 4780407859101082L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Unboxes like the other primitive boolean methods, so a null result throws
     * NullPointerException at the cast.
     */
    @Override
    public boolean isRedundant() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_isRedundant_31, null, 6689983509445842894L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Returns an SrFuture, as refreshFields does. Any outcome of the refresh is tracked through
     * the returned future, not by this call returning.
     */
    @Override
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_refresh_32, null, 5778113532951736463L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    @Override
    public SrFuture refreshFields(final ClientParameterCode[] array) throws RemoteException {
        try {
            // The whole array is marshalled, including a null or empty one. What an empty array
            // means is decided by the remote side.
            return (SrFuture)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_refreshFields_33, new Object[] { array }, 1208326277942130683L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    @Override
    public void setAcknowledgeStateSeverity(final AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            // Void operation: the value returned by invoke is ignored. Success means only that the
            // call completed without an exception.
            this.ref.invoke(this, RemoteTargetImpl_Stub.$method_setAcknowledgeStateSeverity_34, new Object[] { alarmSeverity }, 8174725445783303444L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }

    /**
     * Declares IllegalValueException, like changeElement, deleteElement and
     * getClientParameterList. Its catch chain therefore has the extra clause between
     * RemoteException and Exception.
     */
    @Override
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            // Unboxes an Integer result. A null result throws NullPointerException.
            return (int)this.ref.invoke(this, RemoteTargetImpl_Stub.$method_synchronize_35, null, 1447625439601802839L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (IllegalValueException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * Resolves a class by name for the static caches. Class.forName also initializes the class, so
     * loading this stub can load and initialize every interface it names.
     */
    static Class class$(final String s) {
        try {
            // The one-argument Class.forName uses the class loader that defined this stub. Every
            // interface named in the static initializer must be visible to that loader.
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // Turned into an Error because the static initializer only catches
            // NoSuchMethodException. A missing class therefore fails class loading of this stub.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
