/*
 * Forwards each call on a client-side proxy for a DR sync pair through the inherited RemoteRef to
 * the server object, then casts the reply to the declared return type. The static initializer runs
 * first. It resolves one reflective Method per operation on the interface that declares it, and
 * caches each loaded Class in a static field so that it is loaded once. Every forwarding method
 * then hands the ref its Method, its arguments in an Object array (or null when there are none),
 * and a fixed long hash. Declared exceptions pass through unchanged, and other checked exceptions
 * are wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Client-side proxy for a remote DR sync pair. Each method forwards one call through the RemoteRef
 * and passes back the result or exception unchanged. The class implements every remote interface
 * the server object exposes, so a caller can cast it to any of them.
 */
public final class DRSyncPairImpl_Stub extends RemoteStub implements DRSyncPair, DRActivate, DRPair, DRLogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Peers that deserialize this stub must agree on this value. Changing it makes stubs
     * serialized under the old value fail to load.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each Method is resolved once in the static initializer and then shared by all instances.
     * Each one is paired with the hash literal in its forwarding method, so the field and the hash
     * must always name the same signature.
     */
    private static Method $method_abortInitialSync_0;
    /**
     * Suffix numbers follow the alphabetical order of the method names, and the two changeElement
     * overloads take 2 and 3. This Method is resolved on DRActivate, while abortInitialSync comes
     * from DRPair.
     */
    private static Method $method_abortReplicate_1;
    /**
     * There are two fields for one name because the overloads differ only in parameter types.
     * Field _2 is resolved with (ClientParameterCode, Object) and _3 with (HashMap). Each
     * forwarding method must pass the field whose signature matches its own.
     */
    private static Method $method_changeElement_2;
    private static Method $method_changeElement_3;
    private static Method $method_checkConsistencyBetweenVSwitches_4;
    private static Method $method_deleteElement_5;
    private static Method $method_disasterOccured_6;
    private static Method $method_fallback_7;
    private static Method $method_getActiveVswitch_8;
    private static Method $method_getAlarmGenerator_9;
    private static Method $method_getAllClusters_10;
    private static Method $method_getClassId_11;
    private static Method $method_getClientParameterList_12;
    private static Method $method_getCluster_13;
    private static Method $method_getInactiveVSwitch_14;
    /**
     * The local and remote comm key getters and getMode are resolved on DRLogicObject. The getters
     * around them come from GeneralLogicObject.
     */
    private static Method $method_getLocalCommKey_15;
    private static Method $method_getMode_16;
    private static Method $method_getPropagatedState_17;
    private static Method $method_getPropagationStateDependent_18;
    private static Method $method_getRemoteCommKey_19;
    /**
     * Resolved on RemoteObject, the only lookup that uses that interface.
     */
    private static Method $method_hashKey_20;
    private static Method $method_isInDeletionProcess_21;
    private static Method $method_isParameterCodeExsist_22;
    private static Method $method_isRedundant_23;
    private static Method $method_plannedFailover_24;
    /**
     * Resolved on DRSyncPair, the only Method taken from the stub's primary interface, with
     * CommKeyClassId as its single parameter type.
     */
    private static Method $method_recover_25;
    private static Method $method_refresh_26;
    private static Method $method_refreshFields_27;
    private static Method $method_refreshInitialSyncProgress_28;
    /**
     * The only Method whose forwarding call returns nothing, so the Object that invoke returns is
     * dropped.
     */
    private static Method $method_setAcknowledgeStateSeverity_29;
    private static Method $method_startInitialSync_30;
    private static Method $method_startReplicate_31;
    /**
     * Lazily filled class cache. A non-null entry is reused so that each class is loaded at most
     * once during initialization.
     */
    static Class class$com$talbenor$nms$server$logic$dr$DRPair;
    /**
     * Five lookups use this cached DRActivate class: abortReplicate, disasterOccured, fallback,
     * plannedFailover and startReplicate.
     */
    static Class class$com$talbenor$nms$server$logic$dr$DRActivate;
    /**
     * Both changeElement overloads and most getters and refresh methods are looked up on
     * GeneralLogicObject, which makes it the most used entry.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Object is needed only as the second parameter type of the two-argument changeElement.
     */
    static Class class$java$lang$Object;
    static Class class$java$util$HashMap;
    /**
     * Used only for getLocalCommKey, getMode and getRemoteCommKey.
     */
    static Class class$com$talbenor$nms$server$logic$dr$DRLogicObject;
    static Class class$com$talbenor$nms$server$RemoteObject;
    /**
     * The single parameter type of isParameterCodeExsist.
     */
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    static Class class$com$talbenor$nms$server$logic$dr$DRSyncPair;
    /**
     * CommKeyClassId is loaded only as recover's parameter type. The getters that return it need
     * no Class entry, because getMethod matches on parameter types, not return types.
     */
    static Class class$com$talbenor$nms$server$util$CommKeyClassId;
    /**
     * Holds the array class ClientParameterCode[], which is separate from the element class cached
     * above. The two are distinct Class objects, and a lookup with one does not match a parameter
     * of the other.
     */
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * The parameter type of setAcknowledgeStateSeverity. It is loaded near the end of the static
     * block.
     */
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;


    /**
     * RMI creates stubs reflectively through this single RemoteRef constructor. Its signature must
     * stay exactly this.
     */
    public DRSyncPairImpl_Stub(RemoteRef ref) {
        // Stores the reference in the inherited ref field that every forwarding method below calls
        // invoke on. The stub keeps no other per-instance state.
        super(ref);
    }

    /**
     * Every forwarding method uses this same pattern. One try wraps the call, and the catch
     * clauses run from narrow to broad. Java requires that order, because a catch for Exception
     * placed first would make the narrower clauses unreachable.
     */
    @Override
    public SrFuture abortInitialSync() throws RemoteException, IllegalValueException {
        try {
            // A no-argument call passes null as the parameter array. The long is the method hash
            // the server uses to pick the target. It must match the server's hash for this exact
            // signature, or the call fails on the remote side.
            return (SrFuture) ref.invoke(this, $method_abortInitialSync_0, null, 2871859625773867364L);
        } catch (RuntimeException e) {
            // Unchecked exceptions leave here unchanged, including a ClassCastException from the
            // cast on the reply. They never reach the final Exception clause, so they are not
            // wrapped.
            throw e;
        } catch (RemoteException e) {
            // UnexpectedException extends RemoteException, so one thrown by invoke itself also
            // leaves through this clause, without a second wrap.
            throw e;
        } catch (IllegalValueException e) {
            // Rethrown as is because this signature lists IllegalValueException.
            throw e;
        } catch (Exception e) {
            // Whatever reaches this clause is a checked exception the signature does not declare.
            // Wrapping it in UnexpectedException, a RemoteException, lets it leave under the
            // declared throws clause, and the original stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as abortInitialSync, except that the Method is looked up on DRActivate rather
     * than DRPair.
     */
    @Override
    public SrFuture abortReplicate() throws RemoteException, IllegalValueException {
        try {
            return (SrFuture) ref.invoke(this, $method_abortReplicate_1, null, -7016704670376326621L);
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
     * Pairs with $method_changeElement_2, which was resolved with (ClientParameterCode, Object).
     * newData may therefore be any value that RMI can marshal.
     */
    @Override
    public SrFuture changeElement(ClientParameterCode paramCode, Object newData) throws IllegalValueException, RemoteException {
        try {
            // Arguments travel in declaration order: parameter code first, new value second.
            // Swapping them would break the match with the server's signature.
            return (SrFuture) ref.invoke(this, $method_changeElement_2, new Object[]{paramCode, newData}, 1293501357212466646L);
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
     * The whole map travels as one argument. For example, a map of three entries is sent as
     * Object[]{map}, a single element, which matches the one-parameter Method _3.
     */
    @Override
    public SrFuture changeElement(HashMap paramCodeList) throws IllegalValueException, RemoteException {
        try {
            return (SrFuture) ref.invoke(this, $method_changeElement_3, new Object[]{paramCodeList}, 6338657612982642964L);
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
     * This method declares no IllegalValueException. If the server throws one, it reaches the
     * caller wrapped in UnexpectedException.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            return (HashMap) ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4, null, 3115589605696290764L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an Error. This lets the helper be used inside
     * the initializer's expressions. A missing class then fails class initialization, not just one
     * call.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is copied. The original exception is
            // not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Resolved on GeneralLogicObject with no parameters, and returns the SrFuture the server hands
     * back.
     */
    @Override
    public SrFuture deleteElement() throws RemoteException, IllegalValueException {
        try {
            return (SrFuture) ref.invoke(this, $method_deleteElement_5, null, 781814968280677785L);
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
     * disasterOccured, fallback and plannedFailover form the group looked up through the
     * drActivate local in the static block.
     */
    @Override
    public SrFuture disasterOccured() throws RemoteException, IllegalValueException {
        try {
            return (SrFuture) ref.invoke(this, $method_disasterOccured_6, null, -5674764972444007037L);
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

    @Override
    public SrFuture fallback() throws RemoteException, IllegalValueException {
        try {
            return (SrFuture) ref.invoke(this, $method_fallback_7, null, 6107956370969111977L);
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
     * A null reply passes the VSwitch cast and reaches the caller as null. Any other non-VSwitch
     * reply throws ClassCastException, which the first catch rethrows unchanged.
     */
    @Override
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch) ref.invoke(this, $method_getActiveVswitch_8, null, -1006928878294940006L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator) ref.invoke(this, $method_getAlarmGenerator_9, null, 8600909499335642750L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast needs the reply's runtime class to be Cluster[] or an array of a Cluster subtype.
     * An Object[] that holds only clusters would still throw ClassCastException, because Java
     * array casts check the array's own class, not its elements.
     */
    @Override
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[]) ref.invoke(this, $method_getAllClusters_10, null, -1557538636471547524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID) ref.invoke(this, $method_getClassId_11, null, -647321904742679923L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other getters, this one declares IllegalValueException, so it keeps the extra
     * catch clause that the plain getters lack.
     */
    @Override
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap) ref.invoke(this, $method_getClientParameterList_12, null, 7292826524320771673L);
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
     * Returns one Cluster, while getAllClusters returns an array. Both are resolved on
     * GeneralLogicObject.
     */
    @Override
    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster) ref.invoke(this, $method_getCluster_13, null, -7155838461756835145L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch) ref.invoke(this, $method_getInactiveVSwitch_14, null, 8293869625623699063L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getRemoteCommKey below has the same interface and return type but its own Method and hash.
     * Swapping their Method fields would still compile, so each one must stay paired with its own
     * hash.
     */
    @Override
    public CommKeyClassId getLocalCommKey() throws RemoteException {
        try {
            return (CommKeyClassId) ref.invoke(this, $method_getLocalCommKey_15, null, -5146724150020357947L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The second of the three DRLogicObject lookups.
     */
    @Override
    public DRModeConstant getMode() throws RemoteException {
        try {
            return (DRModeConstant) ref.invoke(this, $method_getMode_16, null, 7539829214044534562L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity) ref.invoke(this, $method_getPropagatedState_17, null, 6908719442655560844L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is a Vector, not a List, because the remote signature declares Vector. The cast
     * fails if the server returns any other type.
     */
    @Override
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector) ref.invoke(this, $method_getPropagationStateDependent_18, null, 5111976889589858180L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public CommKeyClassId getRemoteCommKey() throws RemoteException {
        try {
            return (CommKeyClassId) ref.invoke(this, $method_getRemoteCommKey_19, null, -7996572240114865330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public String hashKey() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            // The remote layer hands back a primitive result boxed as Boolean, and it is unboxed
            // here. A null result would end in a NullPointerException, not a RemoteException.
            return ((Boolean) ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameter is a ParameterCode, not a ClientParameterCode. The lookup in the static block
     * must use the same class.
     */
    @Override
    public boolean isParameterCodeExsist(ParameterCode paramCode) throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isParameterCodeExsist_22, new Object[]{paramCode}, 4780407859101082L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxed like isInDeletionProcess. A reply that is not a Boolean fails the cast with
     * ClassCastException, which the first catch rethrows unchanged.
     */
    @Override
    public boolean isRedundant() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public SrFuture plannedFailover() throws RemoteException, IllegalValueException {
        try {
            return (SrFuture) ref.invoke(this, $method_plannedFailover_24, null, 5690326436861912943L);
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
     * The argument is a CommKeyClassId, even though the parameter is named vswitch. The static
     * block resolves this method with that class, not VSwitch.
     */
    @Override
    public SrFuture recover(CommKeyClassId vswitch) throws IllegalValueException, RemoteException {
        try {
            return (SrFuture) ref.invoke(this, $method_recover_25, new Object[]{vswitch}, -5827132882219742546L);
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
     * Returns an SrFuture but declares only RemoteException. A checked exception of any other kind
     * from the server therefore reaches the caller wrapped in UnexpectedException.
     */
    @Override
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture) ref.invoke(this, $method_refresh_26, null, 5778113532951736463L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array is not spread into separate arguments. For example, refreshFields(new
     * ClientParameterCode[]{a, b}) sends Object[]{array}, one element, which matches the single
     * array parameter of Method _27.
     */
    @Override
    public SrFuture refreshFields(ClientParameterCode[] paramCodes) throws RemoteException {
        try {
            return (SrFuture) ref.invoke(this, $method_refreshFields_27, new Object[]{paramCodes}, 1208326277942130683L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DRPair, together with abortInitialSync and startInitialSync.
     */
    @Override
    public SrFuture refreshInitialSyncProgress() throws RemoteException {
        try {
            return (SrFuture) ref.invoke(this, $method_refreshInitialSyncProgress_28, null, 220765031950429411L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The method is void, so the Object that invoke returns is ignored. The call still waits until
     * invoke returns or throws.
     */
    @Override
    public void setAcknowledgeStateSeverity(AlarmSeverity acknowledgeState) throws RemoteException {
        try {
            ref.invoke(this, $method_setAcknowledgeStateSeverity_29, new Object[]{acknowledgeState}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DRPair, while startReplicate below comes from DRActivate.
     */
    @Override
    public SrFuture startInitialSync() throws RemoteException, IllegalValueException {
        try {
            return (SrFuture) ref.invoke(this, $method_startInitialSync_30, null, -1775800107853081140L);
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

    @Override
    public SrFuture startReplicate() throws RemoteException, IllegalValueException {
        try {
            return (SrFuture) ref.invoke(this, $method_startReplicate_31, null, 1872669577183307904L);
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

    // Resolves the remote interface methods once; loaded classes are cached in the static fields.
    static {
        try {
            // type is scratch space. It holds whichever class was just loaded or read from the
            // cache, and it is overwritten before the next lookup that needs a class.
            Class type;
            // One empty parameter array is shared by every no-argument lookup. getMethod does not
            // keep it, so sharing it is harmless.
            Class[] noParams = new Class[0];
            // The first use of each class follows the same pattern: reuse the cached Class if
            // present, else load it and store it. Later lookups can then take the cached value.
            if (class$com$talbenor$nms$server$logic$dr$DRPair != null) {
                type = class$com$talbenor$nms$server$logic$dr$DRPair;
            } else {
                type = loadClass("com.talbenor.nms.server.logic.dr.DRPair");
                class$com$talbenor$nms$server$logic$dr$DRPair = type;
            }
            // getMethod throws NoSuchMethodException unless a public method exists with this exact
            // name and an empty parameter list. The catch at the end of the block turns that into
            // an error.
            $method_abortInitialSync_0 = type.getMethod("abortInitialSync", noParams);
            // abortReplicate is looked up on DRActivate, not DRPair. getMethod on an interface
            // also finds public methods inherited from its superinterfaces.
            Class declaringType = class$com$talbenor$nms$server$logic$dr$DRActivate != null ? class$com$talbenor$nms$server$logic$dr$DRActivate : (class$com$talbenor$nms$server$logic$dr$DRActivate = loadClass("com.talbenor.nms.server.logic.dr.DRActivate"));
            $method_abortReplicate_1 = declaringType.getMethod("abortReplicate", noParams);
            // changeElement's first overload needs its exact parameter classes,
            // ClientParameterCode and Object. A lookup with any other pair throws
            // NoSuchMethodException and aborts initialization.
            Class[] changeElementParams = new Class[2];
            // When the class first initializes, every cache field is still null, so this check
            // takes the load branch and stores GeneralLogicObject.
            if (class$com$talbenor$nms$server$logic$GeneralLogicObject != null) {
                declaringType = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            } else {
                declaringType = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = declaringType;
            }
            if (class$com$talbenor$nms$server$logic$ClientParameterCode != null) {
                type = class$com$talbenor$nms$server$logic$ClientParameterCode;
            } else {
                type = loadClass("com.talbenor.nms.server.logic.ClientParameterCode");
                class$com$talbenor$nms$server$logic$ClientParameterCode = type;
            }
            // This copy into slot 0 must happen before type is reused for Object in the next step,
            // or both slots would hold Object.
            changeElementParams[0] = type;
            if (class$java$lang$Object != null) {
                type = class$java$lang$Object;
            } else {
                type = loadClass("java.lang.Object");
                class$java$lang$Object = type;
            }
            changeElementParams[1] = type;
            // declaringType now holds GeneralLogicObject. The same variable earlier held
            // DRActivate, so it must be reassigned before each use.
            $method_changeElement_2 = declaringType.getMethod("changeElement", changeElementParams);
            // The second changeElement overload is resolved with HashMap itself. Map would not
            // match the declared parameter type.
            Class[] changeElementMapParams = new Class[1];
            // GeneralLogicObject was stored a few steps earlier, so this check now takes the
            // cached branch and loads nothing.
            if (class$com$talbenor$nms$server$logic$GeneralLogicObject != null) {
                declaringType = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            } else {
                declaringType = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = declaringType;
            }
            if (class$java$util$HashMap != null) {
                type = class$java$util$HashMap;
            } else {
                type = loadClass("java.util.HashMap");
                class$java$util$HashMap = type;
            }
            changeElementMapParams[0] = type;
            // Resolved with the one-element array that holds HashMap. This yields the second,
            // distinct overload.
            $method_changeElement_3 = declaringType.getMethod("changeElement", changeElementMapParams);
            // Most of the remaining methods are looked up through GeneralLogicObject. This local
            // avoids repeating the cache check for each of them.
            Class generalLogicObject = class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            // From here on, GeneralLogicObject lookups read the generalLogicObject local directly,
            // with no cache check.
            $method_checkConsistencyBetweenVSwitches_4 = generalLogicObject.getMethod("checkConsistencyBetweenVSwitches", noParams);
            $method_deleteElement_5 = generalLogicObject.getMethod("deleteElement", noParams);
            // The DRActivate field was filled when abortReplicate was resolved, so this expression
            // only reads it.
            Class drActivate = class$com$talbenor$nms$server$logic$dr$DRActivate != null ? class$com$talbenor$nms$server$logic$dr$DRActivate : (class$com$talbenor$nms$server$logic$dr$DRActivate = loadClass("com.talbenor.nms.server.logic.dr.DRActivate"));
            $method_disasterOccured_6 = drActivate.getMethod("disasterOccured", noParams);
            $method_fallback_7 = drActivate.getMethod("fallback", noParams);
            $method_getActiveVswitch_8 = generalLogicObject.getMethod("getActiveVswitch", noParams);
            $method_getAlarmGenerator_9 = generalLogicObject.getMethod("getAlarmGenerator", noParams);
            $method_getAllClusters_10 = generalLogicObject.getMethod("getAllClusters", noParams);
            $method_getClassId_11 = generalLogicObject.getMethod("getClassId", noParams);
            $method_getClientParameterList_12 = generalLogicObject.getMethod("getClientParameterList", noParams);
            $method_getCluster_13 = generalLogicObject.getMethod("getCluster", noParams);
            $method_getInactiveVSwitch_14 = generalLogicObject.getMethod("getInactiveVSwitch", noParams);
            // The same cache check is repeated inline for DRLogicObject. After the first line the
            // field is set, so the second and third checks reuse it.
            $method_getLocalCommKey_15 = (class$com$talbenor$nms$server$logic$dr$DRLogicObject != null ? class$com$talbenor$nms$server$logic$dr$DRLogicObject : (class$com$talbenor$nms$server$logic$dr$DRLogicObject = loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getLocalCommKey", noParams);
            $method_getMode_16 = (class$com$talbenor$nms$server$logic$dr$DRLogicObject != null ? class$com$talbenor$nms$server$logic$dr$DRLogicObject : (class$com$talbenor$nms$server$logic$dr$DRLogicObject = loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getMode", noParams);
            $method_getPropagatedState_17 = generalLogicObject.getMethod("getPropagatedState", noParams);
            $method_getPropagationStateDependent_18 = generalLogicObject.getMethod("getPropagationStateDependent", noParams);
            $method_getRemoteCommKey_19 = (class$com$talbenor$nms$server$logic$dr$DRLogicObject != null ? class$com$talbenor$nms$server$logic$dr$DRLogicObject : (class$com$talbenor$nms$server$logic$dr$DRLogicObject = loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getRemoteCommKey", noParams);
            // RemoteObject is loaded here for the first time, because no earlier lookup uses it.
            $method_hashKey_20 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", noParams);
            $method_isInDeletionProcess_21 = generalLogicObject.getMethod("isInDeletionProcess", noParams);
            // Each lookup with parameters builds its own Class array, while the no-argument
            // lookups share noParams.
            Class[] parameterCodeParams = new Class[1];
            if (class$com$talbenor$nms$server$util$ParameterCode != null) {
                type = class$com$talbenor$nms$server$util$ParameterCode;
            } else {
                type = loadClass("com.talbenor.nms.server.util.ParameterCode");
                class$com$talbenor$nms$server$util$ParameterCode = type;
            }
            parameterCodeParams[0] = type;
            // Resolved with ParameterCode, the class loaded just above.
            $method_isParameterCodeExsist_22 = generalLogicObject.getMethod("isParameterCodeExsist", parameterCodeParams);
            $method_isRedundant_23 = generalLogicObject.getMethod("isRedundant", noParams);
            // Reuses the drActivate local, like disasterOccured and fallback.
            $method_plannedFailover_24 = drActivate.getMethod("plannedFailover", noParams);
            // recover is resolved on DRSyncPair with a one-element CommKeyClassId array. That
            // matches the forwarding method's single argument.
            $method_recover_25 = (class$com$talbenor$nms$server$logic$dr$DRSyncPair != null ? class$com$talbenor$nms$server$logic$dr$DRSyncPair : (class$com$talbenor$nms$server$logic$dr$DRSyncPair = loadClass("com.talbenor.nms.server.logic.dr.DRSyncPair"))).getMethod("recover", new Class[]{class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = loadClass("com.talbenor.nms.server.util.CommKeyClassId"))});
            $method_refresh_26 = generalLogicObject.getMethod("refresh", noParams);
            // Class.forName needs the binary name for array types, so the element class is wrapped
            // as "[L...;". A plain class name would load the element type and would not match
            // refreshFields.
            $method_refreshFields_27 = generalLogicObject.getMethod("refreshFields", new Class[]{array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
            // DRPair was cached by the first lookup in the block, so this reads the field.
            $method_refreshInitialSyncProgress_28 = (class$com$talbenor$nms$server$logic$dr$DRPair != null ? class$com$talbenor$nms$server$logic$dr$DRPair : (class$com$talbenor$nms$server$logic$dr$DRPair = loadClass("com.talbenor.nms.server.logic.dr.DRPair"))).getMethod("refreshInitialSyncProgress", noParams);
            // setAcknowledgeStateSeverity takes AlarmSeverity. The same class is the return type
            // of getPropagatedState.
            Class[] severityParams = new Class[1];
            // AlarmSeverity is loaded here for the first time.
            if (class$com$talbenor$nms$server$alarm$AlarmSeverity != null) {
                type = class$com$talbenor$nms$server$alarm$AlarmSeverity;
            } else {
                type = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity");
                class$com$talbenor$nms$server$alarm$AlarmSeverity = type;
            }
            severityParams[0] = type;
            $method_setAcknowledgeStateSeverity_29 = generalLogicObject.getMethod("setAcknowledgeStateSeverity", severityParams);
            $method_startInitialSync_30 = (class$com$talbenor$nms$server$logic$dr$DRPair != null ? class$com$talbenor$nms$server$logic$dr$DRPair : (class$com$talbenor$nms$server$logic$dr$DRPair = loadClass("com.talbenor.nms.server.logic.dr.DRPair"))).getMethod("startInitialSync", noParams);
            // DRActivate is already cached, so this reads the field and loads nothing.
            $method_startReplicate_31 = (class$com$talbenor$nms$server$logic$dr$DRActivate != null ? class$com$talbenor$nms$server$logic$dr$DRActivate : (class$com$talbenor$nms$server$logic$dr$DRActivate = loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("startReplicate", noParams);
        } catch (NoSuchMethodException e) {
            // The message is fixed, and the NoSuchMethodException, which names the missing method,
            // is not kept as a cause.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
