/*
 * Forwards every operation of an iSCSI remote target from the caller's JVM to the exported object
 * behind a RemoteRef, and does none of the target's work locally. Each public method packs its
 * arguments into an Object array, or passes null when there are none. It then calls ref.invoke
 * with a Method taken from a static table and the fixed long key for that signature, and casts or
 * unboxes the reply to the declared return type. The static initializer fills that table once,
 * resolving each Method on the interface that declares it, and it must succeed before any instance
 * can be built. Exceptions follow one scheme throughout: unchecked ones, RemoteException and any
 * declared IllegalValueException pass through, and every other checked exception is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic.target;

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
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.scsi.RemoteTarget;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for ISCSIRemoteTarget and the interfaces listed with it. Every method forwards
 * its call through the RemoteRef held by RemoteStub and keeps no target state of its own, so each
 * call is a remote round trip.
 */
public final class ISCSIRemoteTargetImpl_Stub extends RemoteStub implements ISCSIRemoteTarget, RemoteTarget, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Stub instances are passed around by serialization. Changing this value makes previously
     * serialized stubs fail to deserialize against this class.
     */
    private static final long serialVersionUID = 2;
    /**
     * Holds one Method per forwarded operation, each assigned once in the static block. The
     * numeric suffix keeps overloads apart; for example, changeElement_0 takes a parameter code
     * and a value, and changeElement_1 takes a HashMap.
     */
    private static Method $method_changeElement_0;
    /**
     * Resolved on GeneralLogicObject with one HashMap parameter. Only changeElement(HashMap) reads
     * it, and it sends its own key with it.
     */
    private static Method $method_changeElement_1;
    /**
     * Looked up on GeneralAliasObject with no parameters. checkAliasConsistencyBetweenVSwitches
     * passes it to invoke with a null argument list.
     */
    private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
    /**
     * Resolved on GeneralLogicObject with no parameters for checkConsistencyBetweenVSwitches,
     * whose reply is cast to HashMap.
     */
    private static Method $method_checkConsistencyBetweenVSwitches_3;
    /**
     * Resolved on ISCSIRemoteTarget with the parameter list String, int, int. The two int slots
     * are primitive, so this Method is not the one a signature taking Integer objects would give.
     */
    private static Method $method_createISCSIRemoteTargetPortal_4;
    /**
     * Resolved on GeneralLogicObject with no parameters. deleteElement uses it and lets a remote
     * IllegalValueException through.
     */
    private static Method $method_deleteElement_5;
    /**
     * Resolved on GeneralLogicObject with no parameters and read only by getActiveVswitch.
     * getInactiveVSwitch has a separate field further down.
     */
    private static Method $method_getActiveVswitch_6;
    /**
     * Resolved on GeneralLogicObject for getAlarmGenerator. The reply is cast to AlarmGenerator,
     * so the remote side must return that type or null.
     */
    private static Method $method_getAlarmGenerator_7;
    /**
     * The second of the two fields looked up on GeneralAliasObject. getAlias reads it.
     */
    private static Method $method_getAlias_8;
    /**
     * Resolved on GeneralLogicObject for getAllClusters, whose reply must be a Cluster[] array or
     * null.
     */
    private static Method $method_getAllClusters_9;
    /**
     * Resolved on ISCSIRemoteTarget itself rather than on a parent interface.
     * getAllConnectedInitiators reads it.
     */
    private static Method $method_getAllConnectedInitiators_10;
    /**
     * Resolved on ISCSIRemoteTarget for getCHAPUserName, whose reply is cast to String.
     */
    private static Method $method_getCHAPUserName_11;
    /**
     * Resolved on GeneralLogicObject for getClassId.
     */
    private static Method $method_getClassId_12;
    /**
     * Resolved on GeneralLogicObject for getClientParameterList, a no-argument call that still
     * declares IllegalValueException.
     */
    private static Method $method_getClientParameterList_13;
    /**
     * Resolved on GeneralLogicObject for getCluster, which returns a single Cluster rather than
     * the array of getAllClusters.
     */
    private static Method $method_getCluster_14;
    /**
     * The first of six fields resolved on LogicObject. getCommKeyClassId reads it.
     */
    private static Method $method_getCommKeyClassId_15;
    /**
     * Resolved on LogicObject for getCommKeyRefMap.
     */
    private static Method $method_getCommKeyRefMap_16;
    /**
     * Resolved on LogicObject for getCommKeys, whose reply must be a CommKey[] array or null.
     */
    private static Method $method_getCommKeys_17;
    /**
     * Resolved on LogicObject for getConnectedVSwitchCounter, whose int result is unboxed from the
     * reply.
     */
    private static Method $method_getConnectedVSwitchCounter_18;
    /**
     * Resolved on LogicObject for getConnectedVSwitchesAsList. This field and the next reach two
     * different remote methods, one returning a List and one an array.
     */
    private static Method $method_getConnectedVSwitchesAsList_19;
    /**
     * Resolved on LogicObject for getConnectedVSwitchesList, the array-returning form. It is the
     * last of the six LogicObject lookups.
     */
    private static Method $method_getConnectedVSwitchesList_20;
    /**
     * The first of seven fields resolved on RemoteTarget. getFailureType reads it and casts the
     * reply to HashMap.
     */
    private static Method $method_getFailureType_21;
    /**
     * Resolved on ISCSIRemoteTarget for getISCSIPortals, whose reply must be an
     * ISCSIRemoteTargetPortal[] array or null.
     */
    private static Method $method_getISCSIPortals_22;
    /**
     * Resolved on ISCSIRemoteTarget for getISCSISessions.
     */
    private static Method $method_getISCSISessions_23;
    /**
     * Resolved on GeneralLogicObject under the capital-S name getInactiveVSwitch. It is distinct
     * from the Method behind getActiveVswitch.
     */
    private static Method $method_getInactiveVSwitch_24;
    /**
     * Resolved on RemoteTarget for getLoginStatus, which returns a HashMap like getFailureType.
     */
    private static Method $method_getLoginStatus_25;
    /**
     * Resolved on RemoteTarget for getName.
     */
    private static Method $method_getName_26;
    /**
     * Resolved on ISCSIRemoteTarget for getNumberOfPortals, whose result is a BigInteger rather
     * than an int.
     */
    private static Method $method_getNumberOfPortals_27;
    /**
     * Resolved on GeneralLogicObject for getPropagatedState, whose reply is an AlarmSeverity.
     */
    private static Method $method_getPropagatedState_28;
    /**
     * Resolved on GeneralLogicObject for getPropagationStateDependent, whose reply is cast to
     * Vector.
     */
    private static Method $method_getPropagationStateDependent_29;
    /**
     * The one field resolved on the project's own RemoteObject interface. hashKey reads it.
     */
    private static Method $method_hashKey_30;
    /**
     * Resolved on RemoteTarget for the no-argument isConfigured. Indices 31 and 32 share a name
     * but differ in parameters, so each needs its own field and key.
     */
    private static Method $method_isConfigured_31;
    /**
     * Resolved on RemoteTarget with one VSwitch parameter, for isConfigured(VSwitch).
     */
    private static Method $method_isConfigured_32;
    /**
     * Resolved on RemoteTarget for the no-argument isDiscovered.
     */
    private static Method $method_isDiscovered_33;
    /**
     * Resolved on RemoteTarget with one VSwitch parameter, for isDiscovered(VSwitch). It is the
     * last of the seven RemoteTarget lookups.
     */
    private static Method $method_isDiscovered_34;
    /**
     * Resolved on GeneralLogicObject for isInDeletionProcess, whose boolean result is unboxed from
     * the reply.
     */
    private static Method $method_isInDeletionProcess_35;
    /**
     * Resolved on GeneralLogicObject with one ParameterCode parameter, under the spelling
     * isParameterCodeExsist.
     */
    private static Method $method_isParameterCodeExsist_36;
    /**
     * Resolved on GeneralLogicObject for isRedundant.
     */
    private static Method $method_isRedundant_37;
    /**
     * Resolved on GeneralLogicObject for refresh, which takes no arguments, unlike refreshFields
     * below.
     */
    private static Method $method_refresh_38;
    /**
     * Resolved on GeneralLogicObject with one ClientParameterCode[] parameter, for refreshFields.
     */
    private static Method $method_refreshFields_39;
    /**
     * Resolved on GeneralLogicObject with one AlarmSeverity parameter, for
     * setAcknowledgeStateSeverity, the one void operation here.
     */
    private static Method $method_setAcknowledgeStateSeverity_40;
    /**
     * The single field resolved on Synchronizeable. synchronize reads it and unboxes an int from
     * the reply.
     */
    private static Method $method_synchronize_41;
    /**
     * Class objects loaded by name on first use, and only while the Method table is being built.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * First parameter type of the changeElement_0 lookup. The array class in
     * array$Lcom...ClientParameterCode is loaded from its own name string and is not derived from
     * this field.
     */
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Second parameter type of changeElement_0. Because the lookup uses Object, the interface
     * method must declare exactly Object in that slot.
     */
    static Class class$java$lang$Object;
    /**
     * Parameter type of changeElement_1. getMethod matches parameter classes exactly, so this must
     * be HashMap itself, not Map or a subclass.
     */
    static Class class$java$util$HashMap;
    /**
     * Declaring type for the checkAliasConsistencyBetweenVSwitches and getAlias lookups. It is
     * loaded at the first of them and reused at the second.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
    /**
     * Declaring type for six lookups: createISCSIRemoteTargetPortal, getAllConnectedInitiators,
     * getCHAPUserName, getISCSIPortals, getISCSISessions and getNumberOfPortals.
     */
    static Class class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget;
    /**
     * Used only as the first parameter type of createISCSIRemoteTargetPortal.
     */
    static Class class$java$lang$String;
    /**
     * Declaring type for the six lookups with indices 15 to 20.
     */
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    /**
     * Declaring type for seven lookups: getFailureType, getLoginStatus, getName and both overloads
     * each of isConfigured and isDiscovered.
     */
    static Class class$com$talbenor$nms$server$logic$scsi$RemoteTarget;
    /**
     * Holds com.talbenor.nms.server.RemoteObject, not the java.rmi.server class of the same simple
     * name that RemoteStub extends. Only the hashKey lookup uses it.
     */
    static Class class$com$talbenor$nms$server$RemoteObject;
    /**
     * Parameter type of the one-argument isConfigured and isDiscovered overloads.
     */
    static Class class$com$talbenor$nms$server$logic$vswitch$VSwitch;
    /**
     * Parameter type of isParameterCodeExsist.
     */
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the class of ClientParameterCode[], the parameter type of refreshFields.
     */
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Parameter type of setAcknowledgeStateSeverity.
     */
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    /**
     * Declaring type used only for the synchronize lookup.
     */
    static Class class$com$talbenor$nms$server$logic$Synchronizeable;

    /**
     * ref is the live reference to the exported remote object, and every forwarded call goes
     * through it.
     */
    public ISCSIRemoteTargetImpl_Stub(RemoteRef ref) {
        // Stores ref in the protected ref field inherited through RemoteStub from
        // java.rmi.server.RemoteObject, and every method reads it as this.ref. Creating an
        // instance first runs the static initializer, so the Method table is complete before any
        // call can use it.
        super(ref);
    }

    /**
     * Forwards a single-parameter change (code plus new value) and returns the SrFuture produced
     * on the remote side. IllegalValueException from the remote side is passed on as declared.
     */
    public SrFuture changeElement(ClientParameterCode clientParameterCode, Object object) throws IllegalValueException, RemoteException {
        // Arguments go into the array in declaration order, code first and value second. A null
        // value becomes a null element, and the stub checks neither argument.
        try {
            // The long literal is the key the remote side uses to pick the method to run; it
            // belongs to the signature of $method_changeElement_0. The reply comes back as Object
            // and is cast. A reply of another type fails with ClassCastException, which leaves
            // through the RuntimeException clause.
            Object object2 = this.ref.invoke(this, $method_changeElement_0, new Object[]{clientParameterCode, object}, 1293501357212466646L);
            return (SrFuture)object2;
        }
        catch (RuntimeException runtimeException) {
            // This clause comes before the Exception handler so that unchecked exceptions, such as
            // a failed cast of the reply, reach the caller unchanged instead of being wrapped in
            // UnexpectedException.
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            // RemoteException is handled ahead of the Exception clause for the same reason, so
            // connection and marshalling failures keep their own type.
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            // This clause follows the RuntimeException and RemoteException handlers, which
            // compiles only because IllegalValueException is a subtype of neither. It keeps the
            // declared exception away from the wrapping clause below.
            throw illegalValueException;
        }
        catch (Exception exception) {
            // RemoteRef.invoke declares Exception, and this clause is what lets the method declare
            // only its listed exceptions. UnexpectedException is a RemoteException, so a caller
            // catching RemoteException sees these too, with the original kept as the cause. Errors
            // match no clause and propagate unchanged.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * HashMap overload of changeElement. It has its own Method and key, so the remote side never
     * confuses it with the two-argument form.
     */
    public SrFuture changeElement(HashMap hashMap) throws IllegalValueException, RemoteException {
        try {
            // The map is sent as the only argument. The stub does not check it, so a null map goes
            // out as a null element.
            Object object = this.ref.invoke(this, $method_changeElement_1, new Object[]{hashMap}, 6338657612982642964L);
            // Any SrFuture implementation passes this cast, and so does a null reply.
            return (SrFuture)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            throw illegalValueException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to the Method looked up on GeneralAliasObject. The result is whatever String array
     * the remote side produces.
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // A method without arguments passes null as the argument list instead of an empty
            // array.
            Object object = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
            // The reply must be a String[] at run time. An Object[] holding strings would fail
            // this cast with ClassCastException, which the first handler rethrows unwrapped.
            return (String[])object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject's checkConsistencyBetweenVSwitches. The alias check above is
     * resolved on GeneralAliasObject instead and returns an array rather than a map.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
            // The declared type is the concrete HashMap, so a reply of any other Map class fails
            // the cast.
            return (HashMap)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Loads a class by name for the lazily filled class$ fields. A missing class comes out as
     * NoClassDefFoundError. Because that is an Error, it is not caught by the
     * NoSuchMethodException handler in the static block, and it also aborts class initialization.
     */
    static Class class$(String string) {
        try {
            // Class.forName(String) uses the class loader of this class, so every named type must
            // be visible to it.
            return Class.forName(string);
        }
        catch (ClassNotFoundException classNotFoundException) {
            // Only the message is kept. The ClassNotFoundException itself is not attached as the
            // cause of the error.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * n and n2 are boxed into Integer objects because invoke takes an Object array. The remote
     * side unboxes them against the int parameters resolved with Integer.TYPE.
     */
    public SrFuture createISCSIRemoteTargetPortal(String string, int n, int n2) throws IllegalValueException, RemoteException {
        try {
            // Boxing is positional: for string "x", n = 5 and n2 = 7 the array is {"x", 5, 7}.
            // Swapping n and n2 would still compile and still fill the two Integer.TYPE slots, so
            // this order has to follow the interface signature.
            Object object = this.ref.invoke(this, $method_createISCSIRemoteTargetPortal_4, new Object[]{string, new Integer(n), new Integer(n2)}, -5504507496624170541L);
            return (SrFuture)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            throw illegalValueException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no arguments but still declares IllegalValueException. That exception is therefore
     * rethrown as is instead of being wrapped.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // Sent with a null argument list and the key for the no-argument deleteElement. The
            // outcome comes back only as the SrFuture or as an exception.
            Object object = this.ref.invoke(this, $method_deleteElement_5, null, 781814968280677785L);
            return (SrFuture)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            throw illegalValueException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject's getActiveVswitch. getInactiveVSwitch is a separate remote
     * call with its own Method and key.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getActiveVswitch_6, null, -1006928878294940006L);
            // A null reply passes the cast and is returned as null.
            return (VSwitch)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject. Nothing is cached locally, so each call repeats the round
     * trip.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAlarmGenerator_7, null, 8600909499335642750L);
            return (AlarmGenerator)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded through the GeneralAliasObject lookup, like checkAliasConsistencyBetweenVSwitches.
     */
    public String getAlias() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAlias_8, null, 4656532785810303280L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject and cast to Cluster[]. A zero-length array and a null reply
     * both pass the cast unchanged.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAllClusters_9, null, -1557538636471547524L);
            return (Cluster[])object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to ISCSIRemoteTarget's own getAllConnectedInitiators, and the reply is cast to
     * ISCSIInitiator[].
     */
    public ISCSIInitiator[] getAllConnectedInitiators() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAllConnectedInitiators_10, null, -3664707092206965772L);
            return (ISCSIInitiator[])object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to ISCSIRemoteTarget. The user name comes back as a String or null.
     */
    public String getCHAPUserName() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getCHAPUserName_11, null, -4293847324497581669L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject. The result is cast to ClassID, which is a different type
     * from the CommKeyClassId that getCommKeyClassId returns.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getClassId_12, null, -647321904742679923L);
            return (ClassID)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares IllegalValueException, unlike the other getters, so it is rethrown unchanged rather
     * than wrapped in UnexpectedException.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getClientParameterList_13, null, 7292826524320771673L);
            return (HashMap)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            throw illegalValueException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject. It returns one Cluster, while getAllClusters returns an
     * array.
     */
    public Cluster getCluster() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getCluster_14, null, -7155838461756835145L);
            return (Cluster)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to LogicObject, the first of the six operations resolved on that interface.
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getCommKeyClassId_15, null, -2914857323018574173L);
            return (CommKeyClassId)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to LogicObject. The CommKeyRefMap reply is only cast and gets no local processing.
     */
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getCommKeyRefMap_16, null, 7407624565848999204L);
            return (CommKeyRefMap)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to LogicObject. The reply must be a CommKey[] array or null.
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getCommKeys_17, null, 3895225564601034616L);
            return (CommKey[])object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declared as int, so the wrapper must unbox the reply, unlike the getters that return
     * objects.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            // A reply of Integer 3 becomes 3 after the unboxing below. A Long or any other Number
            // reply fails the Integer cast with ClassCastException instead of being converted.
            Object object = this.ref.invoke(this, $method_getConnectedVSwitchCounter_18, null, 8371012995316967356L);
            // The reply is unboxed to int. A null reply throws NullPointerException here instead
            // of yielding zero.
            return (Integer)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to LogicObject. It returns the raw List the remote side sends, and no element type
     * is checked here.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_19, null, -731690517278719941L);
            return (List)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to LogicObject and cast to VSwitch[]. The List form above is a separate remote
     * call with its own key.
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getConnectedVSwitchesList_20, null, -5112930532163731920L);
            return (VSwitch[])object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to RemoteTarget, and the reply is cast to the concrete HashMap.
     */
    public HashMap getFailureType() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getFailureType_21, null, 5807217569899335260L);
            return (HashMap)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to ISCSIRemoteTarget. The stub keeps no list of portals, so the array always comes
     * from the remote side.
     */
    public ISCSIRemoteTargetPortal[] getISCSIPortals() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getISCSIPortals_22, null, 636613214130072824L);
            return (ISCSIRemoteTargetPortal[])object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to ISCSIRemoteTarget, and the reply is cast to ISCSISession[].
     */
    public ISCSISession[] getISCSISessions() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getISCSISessions_23, null, 1870754018184598683L);
            return (ISCSISession[])object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject with its own key, separate from getActiveVswitch.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getInactiveVSwitch_24, null, 8293869625623699063L);
            return (VSwitch)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to RemoteTarget. As with getFailureType, the reply must be a HashMap or null.
     */
    public HashMap getLoginStatus() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getLoginStatus_25, null, 1068337983800537849L);
            return (HashMap)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to RemoteTarget. The name is fetched on each call and never held by the stub.
     */
    public String getName() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getName_26, null, 6317137956467216454L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns BigInteger, so nothing is unboxed, and a null reply reaches the caller as null.
     */
    public BigInteger getNumberOfPortals() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getNumberOfPortals_27, null, 8309618370893847906L);
            return (BigInteger)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject. The reply is the same AlarmSeverity type that
     * setAcknowledgeStateSeverity sends.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getPropagatedState_28, null, 6908719442655560844L);
            return (AlarmSeverity)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject. The reply is cast to Vector, so an ArrayList or any other
     * List would fail the cast.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getPropagationStateDependent_29, null, 5111976889589858180L);
            return (Vector)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The String key comes from the remote object. The stub does not compute it locally, so each
     * call is a round trip.
     */
    public String hashKey() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_hashKey_30, null, 875499086182497564L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns Boolean rather than boolean, so a null reply reaches the caller unchanged instead of
     * throwing.
     */
    public Boolean isConfigured() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isConfigured_31, null, 8003660033316023488L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Overload taking a VSwitch. It has its own Method and key, separate from the no-argument
     * isConfigured.
     */
    public Boolean isConfigured(VSwitch vSwitch) throws RemoteException {
        try {
            // The VSwitch is sent as the single argument. Passing null still makes the remote
            // call, with a null element.
            Object object = this.ref.invoke(this, $method_isConfigured_32, new Object[]{vSwitch}, 163371205610945604L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to RemoteTarget under the key of the no-argument isDiscovered.
     */
    public Boolean isDiscovered() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isDiscovered_33, null, 9202773754514639256L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Overload taking a VSwitch. It has its own Method and key, separate from the no-argument
     * isDiscovered.
     */
    public Boolean isDiscovered(VSwitch vSwitch) throws RemoteException {
        try {
            // As with isConfigured(VSwitch), a null VSwitch is not checked here and goes out as a
            // null element.
            Object object = this.ref.invoke(this, $method_isDiscovered_34, new Object[]{vSwitch}, 5698730876323974423L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to GeneralLogicObject with no arguments.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isInDeletionProcess_35, null, -305414752302810038L);
            // The return type is primitive boolean, so the reply is unboxed and a null reply
            // throws NullPointerException. isParameterCodeExsist and isRedundant follow the same
            // rule. isConfigured and isDiscovered return Boolean and pass a null reply through
            // unchanged.
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The ParameterCode is sent as the single argument. The primitive boolean result is unboxed,
     * so a null reply throws NullPointerException.
     */
    public boolean isParameterCodeExsist(ParameterCode parameterCode) throws RemoteException {
        try {
            // A null ParameterCode is sent as is. Whether the code exists is decided only by the
            // remote side.
            Object object = this.ref.invoke(this, $method_isParameterCodeExsist_36, new Object[]{parameterCode}, 4780407859101082L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Each call asks the remote object again, and the stub does not remember the previous answer.
     */
    public boolean isRedundant() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isRedundant_37, null, 6689983509445842894L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns whatever SrFuture the remote side hands back. The cast passes a null reply through
     * unchanged.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_refresh_38, null, 5778113532951736463L);
            return (SrFuture)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Codes {a, b} reach the remote side as one two-element array. A zero-length array or null is
     * sent as is, with no check here.
     */
    public SrFuture refreshFields(ClientParameterCode[] clientParameterCodeArray) throws RemoteException {
        try {
            // The array is wrapped as the single element of the argument array and is not spread
            // into it. The remote side therefore receives one ClientParameterCode[] parameter,
            // matching the signature looked up in the static block.
            Object object = this.ref.invoke(this, $method_refreshFields_39, new Object[]{clientParameterCodeArray}, 1208326277942130683L);
            return (SrFuture)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The remote method is void, so the result of invoke is discarded. Failure shows up only as an
     * exception.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            // The AlarmSeverity is the single argument, matching the one-parameter signature
            // resolved in the static block.
            this.ref.invoke(this, $method_setAcknowledgeStateSeverity_40, new Object[]{alarmSeverity}, 8174725445783303444L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwarded to Synchronizeable, the only operation resolved on that interface.
     * IllegalValueException is passed through as in changeElement.
     */
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_synchronize_41, null, 1447625439601802839L);
            // Unboxed to int like getConnectedVSwitchCounter, so a null reply throws
            // NullPointerException rather than returning zero.
            return (Integer)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            throw illegalValueException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Resolves the remote interface methods that the stub forwards through its RemoteRef.
    static {
        // Each Method is resolved once, here, on the interface named in the expression and with
        // the exact parameter types of the stub's own signature. The Method stored in each field
        // and the long value passed with it to invoke must describe the same signature. If an
        // interface method is renamed or its parameters change, this table and the matching stub
        // method have to change together, or calls stop reaching the intended method.
        try {
            // Each class$ field is filled on first use and reused afterwards. The null check only
            // avoids a repeat Class.forName, and a repeat lookup returns the same Class, so
            // concurrent first uses end with the same value in the field.
            ISCSIRemoteTargetImpl_Stub.$method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (ISCSIRemoteTargetImpl_Stub.class$java$lang$Object = ISCSIRemoteTargetImpl_Stub.class$("java.lang.Object")));
            // The name is the same as in the lookup above, but the parameter list differs, so
            // getMethod returns a different Method. GeneralLogicObject comes from the field the
            // previous line filled, without a second Class.forName.
            ISCSIRemoteTargetImpl_Stub.$method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", class$java$util$HashMap != null ? class$java$util$HashMap : (ISCSIRemoteTargetImpl_Stub.class$java$util$HashMap = ISCSIRemoteTargetImpl_Stub.class$("java.util.HashMap")));
            // checkAliasConsistencyBetweenVSwitches and getAlias are looked up on
            // GeneralAliasObject, which this class does not list among its interfaces. The lookup
            // succeeds only if that type can be loaded and exposes a public no-argument method of
            // that name.
            ISCSIRemoteTargetImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralAliasObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches");
            // Resolved on GeneralLogicObject, while the alias check just above is resolved on
            // GeneralAliasObject. The two consistency checks therefore come from different
            // interfaces.
            ISCSIRemoteTargetImpl_Stub.$method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches");
            // The two int parameters are resolved with Integer.TYPE, not Integer.class. The lookup
            // must use the primitive signature of the interface method, even though the call
            // itself sends boxed values.
            ISCSIRemoteTargetImpl_Stub.$method_createISCSIRemoteTargetPortal_4 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.target.ISCSIRemoteTarget"))).getMethod("createISCSIRemoteTargetPortal", class$java$lang$String != null ? class$java$lang$String : (ISCSIRemoteTargetImpl_Stub.class$java$lang$String = ISCSIRemoteTargetImpl_Stub.class$("java.lang.String")), Integer.TYPE, Integer.TYPE);
            // An empty Class array and an empty varargs list, as in some lookups above, both
            // resolve the no-argument overload.
            ISCSIRemoteTargetImpl_Stub.$method_deleteElement_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
            // The lookup name keeps the lowercase "s" of getActiveVswitch and must match the
            // interface spelling exactly. The other accessor, getInactiveVSwitch, uses a capital
            // "S".
            ISCSIRemoteTargetImpl_Stub.$method_getActiveVswitch_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
            // Every lookup on GeneralLogicObject after the first reads the cached Class from its
            // class$ field.
            ISCSIRemoteTargetImpl_Stub.$method_getAlarmGenerator_7 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
            // GeneralAliasObject was loaded by the checkAliasConsistencyBetweenVSwitches lookup,
            // so this line reads the cached field.
            ISCSIRemoteTargetImpl_Stub.$method_getAlias_8 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralAliasObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias");
            ISCSIRemoteTargetImpl_Stub.$method_getAllClusters_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
            // ISCSIRemoteTarget was loaded at the createISCSIRemoteTargetPortal lookup and is
            // reused here and in the later ISCSIRemoteTarget lookups.
            ISCSIRemoteTargetImpl_Stub.$method_getAllConnectedInitiators_10 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.target.ISCSIRemoteTarget"))).getMethod("getAllConnectedInitiators", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getCHAPUserName_11 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.target.ISCSIRemoteTarget"))).getMethod("getCHAPUserName", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getClassId_12 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getClientParameterList_13 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getCluster_14 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
            // The first lookup on LogicObject loads that class, and the next five read the cached
            // field.
            ISCSIRemoteTargetImpl_Stub.$method_getCommKeyClassId_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getCommKeyRefMap_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getCommKeys_17 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getConnectedVSwitchCounter_18 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getConnectedVSwitchesAsList_19 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getConnectedVSwitchesList_20 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
            // RemoteTarget is first loaded here, from the scsi package rather than the target
            // package.
            ISCSIRemoteTargetImpl_Stub.$method_getFailureType_21 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$scsi$RemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("getFailureType", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getISCSIPortals_22 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.target.ISCSIRemoteTarget"))).getMethod("getISCSIPortals", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getISCSISessions_23 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.target.ISCSIRemoteTarget"))).getMethod("getISCSISessions", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getInactiveVSwitch_24 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getLoginStatus_25 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$scsi$RemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("getLoginStatus", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getName_26 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$scsi$RemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("getName", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getNumberOfPortals_27 = (class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget != null ? class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$target$ISCSIRemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.target.ISCSIRemoteTarget"))).getMethod("getNumberOfPortals", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getPropagatedState_28 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_getPropagationStateDependent_29 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
            // Loads com.talbenor.nms.server.RemoteObject by its full name, not
            // java.rmi.server.RemoteObject, which RemoteStub extends. hashKey is the only lookup
            // on it.
            ISCSIRemoteTargetImpl_Stub.$method_hashKey_30 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$RemoteObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            // The no-argument isConfigured. The next line resolves the VSwitch overload, and
            // getMethod tells the two apart by parameter list alone.
            ISCSIRemoteTargetImpl_Stub.$method_isConfigured_31 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$scsi$RemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("isConfigured", new Class[0]);
            // VSwitch is first loaded here and reused by the isDiscovered(VSwitch) lookup two
            // lines down.
            ISCSIRemoteTargetImpl_Stub.$method_isConfigured_32 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$scsi$RemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("isConfigured", class$com$talbenor$nms$server$logic$vswitch$VSwitch != null ? class$com$talbenor$nms$server$logic$vswitch$VSwitch : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$VSwitch = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.vswitch.VSwitch")));
            ISCSIRemoteTargetImpl_Stub.$method_isDiscovered_33 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$scsi$RemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("isDiscovered", new Class[0]);
            ISCSIRemoteTargetImpl_Stub.$method_isDiscovered_34 = (class$com$talbenor$nms$server$logic$scsi$RemoteTarget != null ? class$com$talbenor$nms$server$logic$scsi$RemoteTarget : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$scsi$RemoteTarget = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.scsi.RemoteTarget"))).getMethod("isDiscovered", class$com$talbenor$nms$server$logic$vswitch$VSwitch != null ? class$com$talbenor$nms$server$logic$vswitch$VSwitch : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$VSwitch = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.vswitch.VSwitch")));
            // From here on, every lookup except the last is on GeneralLogicObject.
            ISCSIRemoteTargetImpl_Stub.$method_isInDeletionProcess_35 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
            // The name is looked up exactly as spelled, isParameterCodeExsist. A spelling change
            // on the interface without a change here fails class initialization.
            ISCSIRemoteTargetImpl_Stub.$method_isParameterCodeExsist_36 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.util.ParameterCode")));
            ISCSIRemoteTargetImpl_Stub.$method_isRedundant_37 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
            // refresh is resolved with no parameters. refreshFields, resolved next, takes the
            // array.
            ISCSIRemoteTargetImpl_Stub.$method_refresh_38 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
            // Class.forName resolves array types only by their binary name: "[L", the element
            // class name, then ";". This string yields the class of ClientParameterCode[].
            ISCSIRemoteTargetImpl_Stub.$method_refreshFields_39 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (ISCSIRemoteTargetImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode = ISCSIRemoteTargetImpl_Stub.class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")));
            // AlarmSeverity is loaded only for this parameter type.
            ISCSIRemoteTargetImpl_Stub.$method_setAcknowledgeStateSeverity_40 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.alarm.AlarmSeverity")));
            // This is the last lookup. Once it succeeds, all forty-two Method fields, indices 0 to
            // 41, are set and class initialization completes.
            ISCSIRemoteTargetImpl_Stub.$method_synchronize_41 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (ISCSIRemoteTargetImpl_Stub.class$com$talbenor$nms$server$logic$Synchronizeable = ISCSIRemoteTargetImpl_Stub.class$("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            // If any single lookup finds no matching public method, the whole static initializer
            // is aborted. The error leaves this class uninitialized, so no stub instance can be
            // created or used in this JVM, instead of one call failing later.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
