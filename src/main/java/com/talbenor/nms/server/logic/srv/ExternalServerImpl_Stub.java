/*
 * Forwards each call on the interfaces this class implements to a remote object through Java RMI's
 * RemoteRef.invoke. Class initialization has to finish first. The static block fills the shared
 * Class caches through class$ and resolves one Method per operation, and a missing method or class
 * stops the class from loading. After that, each public method packs its arguments into an Object
 * array and passes that array, its cached Method and a fixed long hash to the inherited ref. It
 * then casts or unboxes the result. Runtime, remote and declared checked exceptions reach the
 * caller as thrown, while any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.srv;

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
 * Client-side proxy for a remote ExternalServer. Every interface method is forwarded through the
 * RemoteRef given at construction. Nothing runs locally except packing arguments, casting results
 * and sorting exceptions. Every method resolved in the static block must exist with the same
 * parameter types, or the class fails to initialize.
 */
public final class ExternalServerImpl_Stub extends RemoteStub implements ExternalServer, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * A stub travels between JVMs by serialization, so this value must agree with the stub class
     * on the other side. Changing it on one side only breaks deserialization there.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One Method per remote operation, resolved once at class initialization and handed to invoke
     * on each call. The numeric suffix only keeps names apart, such as the two changeElement
     * overloads.
     */
    private static Method $method_changeElement_0;
    /**
     * Paired with the one-argument changeElement(HashMap). The HashMap parameter type in its
     * lookup is what tells it apart from $method_changeElement_0.
     */
    private static Method $method_changeElement_1;
    /**
     * Looked up on GeneralAliasObject rather than on an interface in the implements list, as is
     * $method_getAlias_7. The lookup succeeds only if that interface declares a no-argument method
     * of this name.
     */
    private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static Method $method_checkConsistencyBetweenVSwitches_3;
    private static Method $method_deleteElement_4;
    /**
     * getMethod compares names case-sensitively, so the spelling getActiveVswitch must match the
     * declared method letter for letter, unlike getInactiveVSwitch below.
     */
    private static Method $method_getActiveVswitch_5;
    private static Method $method_getAlarmGenerator_6;
    private static Method $method_getAlias_7;
    private static Method $method_getAllClusters_8;
    private static Method $method_getClassId_9;
    private static Method $method_getClientParameterList_10;
    private static Method $method_getCluster_11;
    /**
     * This field and the five after it are resolved on LogicObject. Of the thirty Methods,
     * nineteen come from GeneralLogicObject, two from GeneralAliasObject, and one each from
     * ExternalServer, RemoteObject and Synchronizeable.
     */
    private static Method $method_getCommKeyClassId_12;
    private static Method $method_getCommKeyRefMap_13;
    private static Method $method_getCommKeys_14;
    /**
     * Its call result is unboxed from Integer. It is one of two int-returning operations, the
     * other being synchronize.
     */
    private static Method $method_getConnectedVSwitchCounter_15;
    private static Method $method_getConnectedVSwitchesAsList_16;
    private static Method $method_getConnectedVSwitchesList_17;
    private static Method $method_getInactiveVSwitch_18;
    private static Method $method_getPropagatedState_19;
    private static Method $method_getPropagationStateDependent_20;
    /**
     * The only Method resolved on ExternalServer itself. Every other operation is looked up on
     * another interface.
     */
    private static Method $method_getServerIP_21;
    /**
     * Resolved on RemoteObject. Its String result is fetched from the remote side on every call,
     * so this stub holds no key of its own.
     */
    private static Method $method_hashKey_22;
    private static Method $method_isInDeletionProcess_23;
    /**
     * The name isParameterCodeExsist is matched exactly as written, so it must keep this spelling
     * where it is declared.
     */
    private static Method $method_isParameterCodeExsist_24;
    private static Method $method_isRedundant_25;
    private static Method $method_refresh_26;
    private static Method $method_refreshFields_27;
    /**
     * One of five operations that send arguments. Its invoke result is discarded because the
     * method returns void.
     */
    private static Method $method_setAcknowledgeStateSeverity_28;
    /**
     * Resolved on Synchronizeable, the only lookup against that interface.
     */
    private static Method $method_synchronize_29;
    /**
     * Lazily filled caches of Class objects. Each lookup in the static block checks for null
     * first, so Class.forName runs only while a field is still empty.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * Used only as the first parameter type of the two-argument changeElement lookup.
     */
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Object is the declared second parameter of changeElement, so any value, including null, can
     * be passed as that argument.
     */
    static Class class$java$lang$Object;
    /**
     * getMethod matches parameter types exactly, so this must be HashMap itself. A declaration
     * taking Map would not be found.
     */
    static Class class$java$util$HashMap;
    /**
     * Serves the two lookups made on GeneralAliasObject: checkAliasConsistencyBetweenVSwitches and
     * getAlias.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    static Class class$com$talbenor$nms$server$logic$srv$ExternalServer;
    static Class class$com$talbenor$nms$server$RemoteObject;
    /**
     * ParameterCode from the util package is the parameter type of isParameterCodeExsist. It is a
     * different class from ClientParameterCode.
     */
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Caches the array class of ClientParameterCode, looked up by its binary array name, for the
     * refreshFields parameter type.
     */
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Parameter type for setAcknowledgeStateSeverity. AlarmSeverity is also the return type of
     * getPropagatedState, but return types play no part in getMethod matching.
     */
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    static Class class$com$talbenor$nms$server$logic$Synchronizeable;

    static {
        // Each Method is resolved on the interface that declares it, with exact parameter types. A
        // renamed method or a changed parameter type shows up here as NoSuchMethodException, not
        // at call time.
        try {
            // This is the first lookup to touch the GeneralLogicObject cache. The cache is still
            // null, so class$ loads and stores the interface, and later lookups read the stored
            // value. The ClientParameterCode and Object caches are filled the same way for the
            // parameter types.
            $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode"))), (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))));
            // Same name as the previous lookup. Only the single HashMap parameter separates the
            // two overloads.
            $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
            // A null Class array tells getMethod the method takes no parameters.
            $method_checkAliasConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", (Class[])null);
            // Found on GeneralLogicObject, while the alias check above is found on
            // GeneralAliasObject. Both take no parameters.
            $method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", (Class[])null);
            $method_deleteElement_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", (Class[])null);
            $method_getActiveVswitch_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", (Class[])null);
            $method_getAlarmGenerator_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", (Class[])null);
            $method_getAlias_7 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", (Class[])null);
            $method_getAllClusters_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", (Class[])null);
            $method_getClassId_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", (Class[])null);
            $method_getClientParameterList_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", (Class[])null);
            $method_getCluster_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", (Class[])null);
            // Fills the LogicObject cache on first use, and the next five lookups reuse it.
            $method_getCommKeyClassId_12 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", (Class[])null);
            $method_getCommKeyRefMap_13 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", (Class[])null);
            $method_getCommKeys_14 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", (Class[])null);
            $method_getConnectedVSwitchCounter_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", (Class[])null);
            $method_getConnectedVSwitchesAsList_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", (Class[])null);
            $method_getConnectedVSwitchesList_17 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", (Class[])null);
            // Back to GeneralLogicObject. That cache is already filled, so no further
            // Class.forName runs for it.
            $method_getInactiveVSwitch_18 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", (Class[])null);
            $method_getPropagatedState_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", (Class[])null);
            $method_getPropagationStateDependent_20 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", (Class[])null);
            // Fills the ExternalServer cache, which is used only for this lookup.
            $method_getServerIP_21 = (class$com$talbenor$nms$server$logic$srv$ExternalServer != null ? class$com$talbenor$nms$server$logic$srv$ExternalServer : (class$com$talbenor$nms$server$logic$srv$ExternalServer = class$("com.talbenor.nms.server.logic.srv.ExternalServer"))).getMethod("getServerIP", (Class[])null);
            // Fills the RemoteObject cache, which is used only for hashKey.
            $method_hashKey_22 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", (Class[])null);
            $method_isInDeletionProcess_23 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", (Class[])null);
            // The parameter type is ParameterCode, not ClientParameterCode, so a declaration using
            // the client type would fail this lookup.
            $method_isParameterCodeExsist_24 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", (class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode"))));
            $method_isRedundant_25 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", (Class[])null);
            $method_refresh_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", (Class[])null);
            // The parameter type is the array class, so this matches only a refreshFields taking
            // ClientParameterCode[], not a single code.
            $method_refreshFields_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", (array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))));
            // The AlarmSeverity cache is filled here on first use.
            $method_setAcknowledgeStateSeverity_28 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", (class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity"))));
            // This is the last lookup. If it fails, every Method already assigned above becomes
            // unreachable, since the class is left in an erroneous state.
            $method_synchronize_29 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable = class$("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", (Class[])null);
        } catch (NoSuchMethodException e) {
            // Thrown as an Error from the static initializer, so the class never finishes
            // initializing. Every later use of it fails, and no partially usable stub can exist.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * All calls below go through this reference.
     */
    public ExternalServerImpl_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in the inherited ref field, which every method below
        // reads as super.ref. The stub holds no other instance state.
        super(ref);
    }

    /**
     * The final long in each invoke call is the method hash the remote side uses to pick the
     * operation. It must stay paired with the Method passed beside it, and it changes whenever the
     * method's name or parameter types do.
     */
    public SrFuture changeElement(ClientParameterCode code, Object o) throws IllegalValueException, RemoteException {
        // Returns an SrFuture produced on the far side. This stub only casts it.
        try {
            // The argument order, code then o, must follow the parameter order resolved for
            // $method_changeElement_0, because the far side binds arguments by position. A null
            // result passes the cast and reaches the caller as null.
            return (SrFuture)super.ref.invoke(this, $method_changeElement_0, new Object[]{code, o}, 1293501357212466646L);
        } catch (RuntimeException e) {
            // Unchecked exceptions are caught first, so the final Exception catch never wraps
            // them.
            throw e;
        } catch (RemoteException e) {
            // RemoteException and its subclasses, including UnexpectedException, are declared and
            // rethrown untouched.
            throw e;
        } catch (IllegalValueException e) {
            // This method declares IllegalValueException, so it goes back to the caller without
            // wrapping.
            throw e;
        } catch (Exception e) {
            // Any checked exception left here is not declared. Wrapping keeps it as the cause
            // while satisfying the throws clause. Because UnexpectedException is a
            // RemoteException, callers catching RemoteException see it too.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Shares its name with the two-argument overload but has its own Method and hash. The whole
     * map goes across as one argument in a single call.
     */
    public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
        try {
            // A null map is still packed as one null element, so the argument count stays one.
            return (SrFuture)super.ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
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
     * Only RemoteException is declared, so any other checked exception from the far side arrives
     * wrapped in UnexpectedException.
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // A null argument array stands for a call with no arguments.
            return (String[])super.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, (Object[])null, 7854334631817989789L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Reached for any checked exception invoke throws other than RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The HashMap is raw, so this stub does not type-check its keys or values.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // Cast to HashMap. Any other map type from the far side fails with ClassCastException.
            return (HashMap)super.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, (Object[])null, 3115589605696290764L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolves a class by name for the caches above. ClassNotFoundException is checked and is not
     * caught in the static block, which only catches NoSuchMethodException. Converting it to
     * NoClassDefFoundError lets it escape as an Error instead.
     */
    static Class class$(String className) {
        try {
            // Class.forName with one argument uses the class loader that defined this stub, so the
            // named types must be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is kept. The ClassNotFoundException itself is not attached as the
            // cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * IllegalValueException is declared and rethrown as is, as in both changeElement overloads,
     * getClientParameterList and synchronize.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // Sends no arguments. The result is the SrFuture the far side returns, or null.
            return (SrFuture)super.ref.invoke(this, $method_deleteElement_4, (Object[])null, 781814968280677785L);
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
            // No argument is sent. A null return reaches the caller as null, while a value of
            // another type fails the cast.
            return (VSwitch)super.ref.invoke(this, $method_getActiveVswitch_5, (Object[])null, -1006928878294940006L);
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
            // This stub does not cache the AlarmGenerator, so each call makes a new remote call
            // through invoke.
            return (AlarmGenerator)super.ref.invoke(this, $method_getAlarmGenerator_6, (Object[])null, 8600909499335642750L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAlias() throws RemoteException {
        try {
            // Nothing is cached here either. Every getAlias call goes through invoke.
            return (String)super.ref.invoke(this, $method_getAlias_7, (Object[])null, 4656532785810303280L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is cast to Cluster[]. A different array type coming back would fail here with
     * ClassCastException, which passes through the first catch unwrapped.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[])super.ref.invoke(this, $method_getAllClusters_8, (Object[])null, -1557538636471547524L);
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
            // Cast to ClassID. A null result is returned as is.
            return (ClassID)super.ref.invoke(this, $method_getClassId_9, (Object[])null, -647321904742679923L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares IllegalValueException in addition to RemoteException, so that type reaches the
     * caller unwrapped.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            // The HashMap comes back raw, without element type checks.
            return (HashMap)super.ref.invoke(this, $method_getClientParameterList_10, (Object[])null, 7292826524320771673L);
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
            // Returns a single Cluster, unlike getAllClusters, which returns an array through a
            // separate call.
            return (Cluster)super.ref.invoke(this, $method_getCluster_11, (Object[])null, -7155838461756835145L);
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
            // Cast to CommKeyClassId. A null result passes through.
            return (CommKeyClassId)super.ref.invoke(this, $method_getCommKeyClassId_12, (Object[])null, -2914857323018574173L);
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
            // The stub only casts the returned CommKeyRefMap and applies no checks of its own.
            return (CommKeyRefMap)super.ref.invoke(this, $method_getCommKeyRefMap_13, (Object[])null, 7407624565848999204L);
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
            // The array cast checks the runtime component type, so a returned Object[] would fail
            // even if every element were a CommKey.
            return (CommKey[])super.ref.invoke(this, $method_getCommKeys_14, (Object[])null, 3895225564601034616L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A primitive result travels boxed. It is cast to Integer and unboxed here, so a changed
     * return type on the far side surfaces as ClassCastException.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            // If invoke returned null, intValue would throw NullPointerException, which the
            // RuntimeException catch rethrows unwrapped.
            return ((Integer)super.ref.invoke(this, $method_getConnectedVSwitchCounter_15, (Object[])null, 8371012995316967356L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, so element types are not checked by this stub.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List)super.ref.invoke(this, $method_getConnectedVSwitchesAsList_16, (Object[])null, -731690517278719941L);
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
            // Array form of the connected switches. getConnectedVSwitchesAsList fetches them as a
            // List through a separate remote call with its own hash.
            return (VSwitch[])super.ref.invoke(this, $method_getConnectedVSwitchesList_17, (Object[])null, -5112930532163731920L);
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
            // Same shape as getActiveVswitch, but under its own Method and hash.
            return (VSwitch)super.ref.invoke(this, $method_getInactiveVSwitch_18, (Object[])null, 8293869625623699063L);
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
            // A null result passes the cast and reaches the caller unchanged.
            return (AlarmSeverity)super.ref.invoke(this, $method_getPropagatedState_19, (Object[])null, 6908719442655560844L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw Vector, so element types are not checked by this stub.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector)super.ref.invoke(this, $method_getPropagationStateDependent_20, (Object[])null, 5111976889589858180L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getServerIP() throws RemoteException {
        try {
            // Each call fetches the address string remotely, and nothing is stored in the stub.
            return (String)super.ref.invoke(this, $method_getServerIP_21, (Object[])null, -5417032581537085877L);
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
            // The key is produced remotely on each call, so two calls mean two remote invocations.
            return (String)super.ref.invoke(this, $method_hashKey_22, (Object[])null, 875499086182497564L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxed result, cast to Boolean and unboxed.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            // A null result would throw NullPointerException on booleanValue, and the
            // RuntimeException catch passes it on.
            return ((Boolean)super.ref.invoke(this, $method_isInDeletionProcess_23, (Object[])null, -305414752302810038L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The code is the sole argument and is placed in a one-element array even when null, so the
     * far side always receives exactly one argument.
     */
    public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
        try {
            // Example: a call with null sends new Object[]{null}, an array of length one, unlike
            // the null argument array the no-argument methods send.
            return ((Boolean)super.ref.invoke(this, $method_isParameterCodeExsist_24, new Object[]{code}, 4780407859101082L)).booleanValue();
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
            // Same unboxing as isInDeletionProcess, with its own Method and hash.
            return ((Boolean)super.ref.invoke(this, $method_isRedundant_25, (Object[])null, 6689983509445842894L)).booleanValue();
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
            // refresh sends no arguments, while refreshFields below sends a code array.
            return (SrFuture)super.ref.invoke(this, $method_refresh_26, (Object[])null, 5778113532951736463L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array becomes the single element of the argument array. Passing codes directly would
     * make it the argument list itself, and its elements would be sent as separate arguments.
     */
    public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
        try {
            // Example: a codes array of length three goes out as new Object[]{codes}. That outer
            // array has length one, and its single element is the three-element array.
            return (SrFuture)super.ref.invoke(this, $method_refreshFields_27, new Object[]{codes}, 1208326277942130683L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The operation returns nothing, so the result of invoke is ignored.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
        try {
            // The severity is packed as the single argument, and no value comes back to the
            // caller.
            super.ref.invoke(this, $method_setAcknowledgeStateSeverity_28, new Object[]{severity}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalValueException passes through unwrapped, and the count comes back boxed as Integer
     * before being unboxed.
     */
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            // Unboxed like getConnectedVSwitchCounter, so a null result would throw
            // NullPointerException.
            return ((Integer)super.ref.invoke(this, $method_synchronize_29, (Object[])null, 1447625439601802839L)).intValue();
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
