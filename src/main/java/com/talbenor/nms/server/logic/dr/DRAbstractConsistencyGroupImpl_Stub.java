/*
 * Forwards each operation of a consistency group held on the server through a java.rmi RemoteRef,
 * so a client can use this object in place of the server object. Class initialization comes first:
 * the static block resolves each declaring interface by name through classForName, caches each
 * Class in a package-private field, and stores the matching Method in a private static field. Each
 * instance then holds only the RemoteRef given to its constructor. A call packs its arguments into
 * an Object array, or passes null when there are none, and hands invoke the cached Method and a
 * fixed hash. The reply is then cast to the declared return type.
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
 * Client-side proxy for a consistency group that lives on the server. Every call goes through the
 * RemoteRef with a cached Method and its hash, and nothing is computed locally. Declared
 * exceptions reach the caller unchanged. Any other checked exception arrives wrapped in
 * UnexpectedException, so callers only see what the interfaces declare.
 */
public final class DRAbstractConsistencyGroupImpl_Stub extends RemoteStub implements DRAbstractConsistencyGroup, DRAsyncElement, DRActivate, DRLogicObject, GeneralLogicObject, RemoteObject {

    /**
     * Instances of this class are serialized to the client side, so both ends must carry the same
     * value. A peer holding a different value rejects the stub when deserializing it.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each Method is assigned once in the static block and only read afterwards. RemoteRef.invoke
     * needs it together with the matching method hash. Renaming an interface method or changing
     * its parameter types means updating both the lookup in the static block and the hash passed
     * in the call.
     */
    private static Method methodAbortReplicate;
    /**
     * Two Methods share the Java name changeElement, so these fields carry suffixes to keep them
     * apart. WithValue pairs with the ClientParameterCode and Object lookup, and FromMap with the
     * HashMap lookup. Each must be used only with the hash in its own stub method.
     */
    private static Method methodChangeElementWithValue;
    private static Method methodChangeElementFromMap;
    private static Method methodCheckConsistencyBetweenVSwitches;
    private static Method methodDeleteElement;
    private static Method methodDisasterOccured;
    private static Method methodFallback;
    private static Method methodForceReplicate;
    private static Method methodGetActiveVswitch;
    private static Method methodGetAlarmGenerator;
    /**
     * getAllClusters and getCluster are distinct remote methods. Swapping their hashes would make
     * the cast fail with ClassCastException, because one reply is an array and the other a single
     * Cluster.
     */
    private static Method methodGetAllClusters;
    private static Method methodGetClassId;
    private static Method methodGetClientParameterList;
    private static Method methodGetCluster;
    private static Method methodGetInactiveVSwitch;
    /**
     * getLocalCommKey and getRemoteCommKey both return CommKeyClassId. Swapping their hashes would
     * still pass the cast and silently hand back the other key, so each field must stay paired
     * with its own stub method.
     */
    private static Method methodGetLocalCommKey;
    private static Method methodGetMode;
    /**
     * getOnlineInitSyncDataTransferred, getPendingData and getPendingPiTs are the three int
     * getters. Their Methods come from DRAsyncElement, and their replies are unboxed in the stub
     * methods.
     */
    private static Method methodGetOnlineInitSyncDataTransferred;
    private static Method methodGetPairs;
    private static Method methodGetPendingData;
    private static Method methodGetPendingPiTs;
    private static Method methodGetPiTs;
    private static Method methodGetPropagatedState;
    private static Method methodGetPropagationStateDependent;
    private static Method methodGetRemoteCommKey;
    private static Method methodHashKey;
    private static Method methodIsInDeletionProcess;
    private static Method methodIsParameterCodeExsist;
    private static Method methodIsRedundant;
    private static Method methodPlannedFailover;
    /**
     * methodRefresh and methodRefreshPiTs both take no arguments and both reply with SrFuture, so
     * only the hash tells the server which one is meant.
     */
    private static Method methodRefresh;
    private static Method methodRefreshFields;
    private static Method methodRefreshPiTs;
    /**
     * setAcknowledgeStateSeverity is the only void method here, and its Method is looked up with
     * AlarmSeverity as the exact parameter type.
     */
    private static Method methodSetAcknowledgeStateSeverity;
    /**
     * Fields, stub methods and static lookups all follow the same alphabetical order of method
     * names. A missing or mismatched entry shows up when the three lists are compared side by side
     * after adding a method.
     */
    private static Method methodStartReplicate;
    // Cached classes resolved by name when looking up the remote methods
    static Class drActivateClass;
    static Class generalLogicObjectClass;
    static Class clientParameterCodeClass;
    /**
     * java.lang.Object and java.util.HashMap are also resolved by name through classForName, the
     * same path the project types take. Object is the second parameter type of one changeElement
     * overload, and HashMap the sole parameter of the other.
     */
    static Class objectClass;
    static Class hashMapClass;
    /**
     * drAbstractConsistencyGroupClass, drLogicObjectClass, drAsyncElementClass and
     * remoteObjectClass are the declaring interfaces for the lookups that come from neither
     * GeneralLogicObject nor DRActivate.
     */
    static Class drAbstractConsistencyGroupClass;
    static Class drLogicObjectClass;
    static Class drAsyncElementClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    /**
     * clientParameterCodeArrayClass holds the array type ClientParameterCode[]. It is kept apart
     * from clientParameterCodeClass because getMethod treats an array type and its element type as
     * different classes.
     */
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;

    /**
     * The RemoteRef is the only per-instance state. RemoteStub keeps it as ref, and every call
     * below goes through it.
     */
    public DRAbstractConsistencyGroupImpl_Stub(final RemoteRef remoteRef) {
        // No null check happens here. With a null reference, every later call throws
        // NullPointerException at this.ref.invoke, and the RuntimeException catch passes that
        // exception through unchanged.
        super(remoteRef);
    }

    /**
     * abortReplicate uses the Method looked up on DRActivate. Like every SrFuture-returning method
     * here, it blocks only for the remote round trip and returns whatever SrFuture the reply
     * holds. A null reply casts to null without error.
     */
    @Override
    public SrFuture abortReplicate() throws IllegalValueException, RemoteException {
        // Errors thrown inside invoke, such as OutOfMemoryError or StackOverflowError, are not
        // caught by any of the catches below and reach the caller unchanged.
        try {
            // No arguments, so null is passed instead of an argument array. The long is the method
            // hash the server uses to pick abortReplicate. It belongs to this exact signature and
            // must not be copied to another method.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodAbortReplicate, null, -7016704670376326621L);
            // The reply is cast to the declared return type. A reply of another type throws
            // ClassCastException, which the first catch passes on unchanged.
            return (SrFuture)ret;
        }
        catch (RuntimeException ex) {
            // RuntimeException must be caught before Exception. Without this rethrow, the final
            // catch would wrap unchecked failures such as ClassCastException in
            // UnexpectedException and change the type callers see.
            throw ex;
        }
        catch (RemoteException ex2) {
            // RemoteException, an IOException subtype, is declared by every method of this stub,
            // so transport failures and remote errors keep their own type. It is caught ahead of
            // Exception for the same reason as RuntimeException.
            throw ex2;
        }
        catch (IllegalValueException ex3) {
            // This catch follows the RuntimeException and RemoteException catches and still
            // compiles, so IllegalValueException is a subclass of neither. It is rethrown
            // unchanged because abortReplicate declares it.
            throw ex3;
        }
        catch (Exception ex4) {
            // Whatever reaches here is a checked exception the method does not declare.
            // UnexpectedException keeps it as the cause, so getCause still shows the original type
            // and message. For example, if invoke threw an IOException that is not a
            // RemoteException, the caller would receive UnexpectedException wrapping that
            // IOException.
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * This is one of two changeElement overloads, with its own Method and hash. Swapping either
     * with the HashMap overload's would run the wrong overload on the server.
     */
    @Override
    public SrFuture changeElement(final ClientParameterCode clientParameterCode, final Object o) throws IllegalValueException, RemoteException {
        // The stub checks nothing about o before sending it. Any Object is accepted, because the
        // Method names Object as the second parameter type.
        try {
            // The argument array follows the parameter order. Both values are marshalled, so each
            // must be serializable or a remote object.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodChangeElementWithValue, new Object[] { clientParameterCode, o }, 1293501357212466646L);
            // Both overloads cast their reply to SrFuture, so the reply type cannot show which
            // overload ran. A swapped hash would therefore go unnoticed on the client side.
            return (SrFuture)ret;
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
     * This is the HashMap overload. Its Method and hash must stay paired with each other, apart
     * from the two-argument form.
     */
    @Override
    public SrFuture changeElement(final HashMap hashMap) throws IllegalValueException, RemoteException {
        // The HashMap overload also declares IllegalValueException, so it has the same four
        // catches as the two-argument form.
        try {
            // The map travels as the single element of the argument array. A null map still counts
            // as one argument.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodChangeElementFromMap, new Object[] { hashMap }, 6338657612982642964L);
            return (SrFuture)ret;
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
     * checkConsistencyBetweenVSwitches declares only RemoteException, so it has no
     * IllegalValueException catch. Any other checked exception from invoke leaves through the
     * UnexpectedException wrap below.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodCheckConsistencyBetweenVSwitches, null, 3115589605696290764L);
            // The raw HashMap type means the cast checks no key or value types. A reply that is
            // not a HashMap fails here with ClassCastException.
            return (HashMap)ret;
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
     * This is used only by the static block. ClassNotFoundException is checked and cannot leave a
     * static initializer. As an Error, NoClassDefFoundError propagates out of class initialization
     * unchanged and leaves the stub class unusable.
     */
    static Class classForName(final String className) {
        try {
            // The one-argument form uses the loader that defined this stub class and initializes
            // the named class, so each interface's static initialization runs as part of this
            // stub's own initialization. A name that loader cannot see fails, even if another
            // loader could load it.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Only the message is carried over; the ClassNotFoundException is not attached as the
            // cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * deleteElement lists its exceptions in a different order from abortReplicate. The order in a
     * throws clause has no effect; only the catch order matters, with narrower types before
     * Exception.
     */
    @Override
    public SrFuture deleteElement() throws RemoteException, IllegalValueException {
        try {
            // The Method comes from GeneralLogicObject, not from a DR interface, and the hash
            // belongs to deleteElement alone.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodDeleteElement, null, 781814968280677785L);
            return (SrFuture)ret;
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
     * disasterOccured, fallback, plannedFailover, startReplicate and abortReplicate are all
     * resolved from DRActivate. All of them declare IllegalValueException, so they share the
     * four-catch shape.
     */
    @Override
    public SrFuture disasterOccured() throws IllegalValueException, RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodDisasterOccured, null, -5674764972444007037L);
            return (SrFuture)ret;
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
     * fallback sends no arguments and returns the SrFuture the server replies with. The stub
     * itself never waits on that future.
     */
    @Override
    public SrFuture fallback() throws IllegalValueException, RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodFallback, null, 6107956370969111977L);
            return (SrFuture)ret;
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
     * forceReplicate also declares IllegalValueException, though its Method comes from
     * DRAbstractConsistencyGroup rather than DRActivate. The catch list follows the declared
     * exceptions, not the declaring interface.
     */
    @Override
    public SrFuture forceReplicate() throws IllegalValueException, RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodForceReplicate, null, -1335614990668867717L);
            return (SrFuture)ret;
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

    @Override
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            // getActiveVswitch and getInactiveVSwitch both return VSwitch. If their hashes were
            // swapped, the cast would still succeed and the caller would get the other switch
            // without any error.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetActiveVswitch, null, -1006928878294940006L);
            return (VSwitch)ret;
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
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            // The stub adds no caching, so every call to getAlarmGenerator asks the server again
            // and returns the object in that reply.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetAlarmGenerator, null, 8600909499335642750L);
            return (AlarmGenerator)ret;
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
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetAllClusters, null, -1557538636471547524L);
            // Array casts check the runtime array type, not the elements. A reply typed Cluster[],
            // or an array of a Cluster subtype, passes; an Object[] holding only Clusters throws
            // ClassCastException.
            return (Cluster[])ret;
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
    public ClassID getClassId() throws RemoteException {
        try {
            // getClassId is a round trip like any other call here, and the stub keeps no copy of
            // the ClassID between calls.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetClassId, null, -647321904742679923L);
            return (ClassID)ret;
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
     * Unlike the other getters, this one declares IllegalValueException, so it has the extra
     * pass-through catch.
     */
    @Override
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetClientParameterList, null, 7292826524320771673L);
            return (HashMap)ret;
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

    @Override
    public Cluster getCluster() throws RemoteException {
        try {
            // getCluster returns one Cluster. A null reply casts to null, so the caller receives
            // null rather than an exception.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetCluster, null, -7155838461756835145L);
            return (Cluster)ret;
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
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetInactiveVSwitch, null, 8293869625623699063L);
            return (VSwitch)ret;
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
    public CommKeyClassId getLocalCommKey() throws RemoteException {
        try {
            // getLocalCommKey is resolved on DRLogicObject, and in the static block its lookup is
            // the one that first fills the drLogicObjectClass cache.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetLocalCommKey, null, -5146724150020357947L);
            return (CommKeyClassId)ret;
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
    public DRModeConstant getMode() throws RemoteException {
        try {
            // DRModeConstant is cast like any reference type, so a null reply yields null rather
            // than a default mode.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetMode, null, 7539829214044534562L);
            return (DRModeConstant)ret;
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
     * Each of the three int getters returns a primitive, so a value of null never reaches the
     * caller. A reply is either unboxed or the cast throws.
     */
    @Override
    public int getOnlineInitSyncDataTransferred() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetOnlineInitSyncDataTransferred, null, -1086913012631815295L);
            // The int arrives boxed. The cast unboxes it, so a null reply would throw
            // NullPointerException rather than yield 0.
            return (int)ret;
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
    public DRAsyncPair[] getPairs() throws RemoteException {
        try {
            // getPairs gets its Method from DRAbstractConsistencyGroup. The reply must be a
            // DRAsyncPair[] array, under the same array-type rule as getAllClusters.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetPairs, null, -8028918862000610275L);
            return (DRAsyncPair[])ret;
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
     * A reply of Integer 42 returns 42. A Long or Short holding 42 fails the cast with
     * ClassCastException, because a cast from Object to int accepts only an Integer before
     * unboxing.
     */
    @Override
    public int getPendingData() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetPendingData, null, 5027402511123300221L);
            // Same boxed int reply as above.
            return (int)ret;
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
     * The int is returned as it arrives. No range check is made, so any value, negative ones
     * included, reaches the caller.
     */
    @Override
    public int getPendingPiTs() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetPendingPiTs, null, -1396186287320769491L);
            // Same boxed int reply as above.
            return (int)ret;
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
    public DRPiT[] getPiTs() throws RemoteException {
        try {
            // getPiTs gets its Method from DRAbstractConsistencyGroup, like refreshPiTs. The stub
            // keeps no state between the two calls, so nothing local links this reply to an
            // earlier refreshPiTs future.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetPiTs, null, 6473201365466156726L);
            return (DRPiT[])ret;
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
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetPropagatedState, null, 6908719442655560844L);
            // getPropagatedState and setAcknowledgeStateSeverity both deal in AlarmSeverity, one
            // as a reply and one as an argument. Each has its own Method from GeneralLogicObject.
            return (AlarmSeverity)ret;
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
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetPropagationStateDependent, null, 5111976889589858180L);
            // The raw Vector is cast without checking its elements. Element types are checked only
            // when the caller casts each element.
            return (Vector)ret;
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
    public CommKeyClassId getRemoteCommKey() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodGetRemoteCommKey, null, -7996572240114865330L);
            return (CommKeyClassId)ret;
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
     * hashKey is a remote call like the rest: each call costs a round trip and can throw
     * RemoteException.
     */
    @Override
    public String hashKey() throws RemoteException {
        // hashKey takes no arguments, and its String reply is cast as it arrives. A null reply
        // returns null, unlike the int and boolean getters, where null fails.
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodHashKey, null, 875499086182497564L);
            return (String)ret;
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
     * A Boolean.TRUE reply returns true. A null reply throws NullPointerException at the unboxing
     * cast instead of reading as false.
     */
    @Override
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodIsInDeletionProcess, null, -305414752302810038L);
            // The boolean arrives boxed and is unboxed by the cast, as with the int getters.
            return (boolean)ret;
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
     * The parameter type is the compile-time ParameterCode, so passing an instance of a subclass
     * still sends the same Method and hash.
     */
    @Override
    public boolean isParameterCodeExsist(final ParameterCode parameterCode) throws RemoteException {
        try {
            // The ParameterCode is marshalled to the server, so it must be serializable or remote.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodIsParameterCodeExsist, new Object[] { parameterCode }, 4780407859101082L);
            return (boolean)ret;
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
    public boolean isRedundant() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodIsRedundant, null, 6689983509445842894L);
            return (boolean)ret;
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
    public SrFuture plannedFailover() throws IllegalValueException, RemoteException {
        try {
            // plannedFailover and fallback have separate Methods and hashes, both looked up on
            // DRActivate. Exchanging their hashes would run the other operation with no local
            // error, since both replies cast to SrFuture.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodPlannedFailover, null, 5690326436861912943L);
            return (SrFuture)ret;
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
     * refresh declares only RemoteException, unlike the DRActivate operations, so its catch list
     * has no IllegalValueException step.
     */
    @Override
    public SrFuture refresh() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodRefresh, null, 5778113532951736463L);
            return (SrFuture)ret;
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
     * An empty array is still one argument, and so is a null array, which becomes a null element.
     * invoke always receives a one-element argument array here.
     */
    @Override
    public SrFuture refreshFields(final ClientParameterCode[] array) throws RemoteException {
        try {
            // The whole array becomes the single element of the argument array; it is not spread
            // into separate arguments.
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodRefreshFields, new Object[] { array }, 1208326277942130683L);
            return (SrFuture)ret;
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
     * refreshPiTs is looked up on DRAbstractConsistencyGroup and declares only RemoteException.
     */
    @Override
    public SrFuture refreshPiTs() throws RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodRefreshPiTs, null, 6753446723534005418L);
            return (SrFuture)ret;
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
     * There is no reply value to check. Success means only that invoke returned without throwing.
     */
    @Override
    public void setAcknowledgeStateSeverity(final AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            // This is a void method, so the value returned by invoke is discarded.
            this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodSetAcknowledgeStateSeverity, new Object[] { alarmSeverity }, 8174725445783303444L);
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
     * startReplicate is the last DRActivate operation resolved in the static block. Its catch list
     * matches abortReplicate because both declare IllegalValueException.
     */
    @Override
    public SrFuture startReplicate() throws IllegalValueException, RemoteException {
        try {
            final Object ret = this.ref.invoke(this, DRAbstractConsistencyGroupImpl_Stub.methodStartReplicate, null, 1872669577183307904L);
            return (SrFuture)ret;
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

    static {
        // This runs once at class initialization, before any instance can exist, so every Method
        // field is set before the first call. Each Method is looked up with exact parameter types
        // on the interface that declares it, not on this class. A missing method ends
        // initialization with NoSuchMethodError.
        try {
            // The conditional resolves each interface class on first use and reuses the cached
            // Class afterwards.
            DRAbstractConsistencyGroupImpl_Stub.methodAbortReplicate = ((DRAbstractConsistencyGroupImpl_Stub.drActivateClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drActivateClass : (DRAbstractConsistencyGroupImpl_Stub.drActivateClass = classForName("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("abortReplicate", (Class[])new Class[0]);
            // The two changeElement overloads differ only in parameter types: ClientParameterCode
            // with Object here, and HashMap on the next line.
            DRAbstractConsistencyGroupImpl_Stub.methodChangeElementWithValue = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", ((DRAbstractConsistencyGroupImpl_Stub.clientParameterCodeClass != null) ? DRAbstractConsistencyGroupImpl_Stub.clientParameterCodeClass : (DRAbstractConsistencyGroupImpl_Stub.clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), ((DRAbstractConsistencyGroupImpl_Stub.objectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.objectClass : (DRAbstractConsistencyGroupImpl_Stub.objectClass = classForName("java.lang.Object"))));
            // getMethod needs exact parameter types. A changeElement declared with Map instead of
            // HashMap would not match here, and initialization would end with NoSuchMethodError.
            DRAbstractConsistencyGroupImpl_Stub.methodChangeElementFromMap = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", ((DRAbstractConsistencyGroupImpl_Stub.hashMapClass != null) ? DRAbstractConsistencyGroupImpl_Stub.hashMapClass : (DRAbstractConsistencyGroupImpl_Stub.hashMapClass = classForName("java.util.HashMap"))));
            // An empty Class[] selects the form with no parameters. It is passed as the whole
            // varargs array, not as one element of it.
            DRAbstractConsistencyGroupImpl_Stub.methodCheckConsistencyBetweenVSwitches = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodDeleteElement = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodDisasterOccured = ((DRAbstractConsistencyGroupImpl_Stub.drActivateClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drActivateClass : (DRAbstractConsistencyGroupImpl_Stub.drActivateClass = classForName("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("disasterOccured", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodFallback = ((DRAbstractConsistencyGroupImpl_Stub.drActivateClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drActivateClass : (DRAbstractConsistencyGroupImpl_Stub.drActivateClass = classForName("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("fallback", (Class[])new Class[0]);
            // forceReplicate, getPairs, getPiTs and refreshPiTs are looked up on
            // DRAbstractConsistencyGroup, while the other replication operations come from
            // DRActivate. Moving a method to another interface changes which class must be named
            // here.
            DRAbstractConsistencyGroupImpl_Stub.methodForceReplicate = ((DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass : (DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass = classForName("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("forceReplicate", (Class[])new Class[0]);
            // The lookups from here through getInactiveVSwitch all reuse generalLogicObjectClass,
            // which the first changeElement lookup filled.
            DRAbstractConsistencyGroupImpl_Stub.methodGetActiveVswitch = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetAlarmGenerator = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetAllClusters = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetClassId = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetClientParameterList = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetCluster = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", (Class[])new Class[0]);
            // This name uses a capital S in getInactiveVSwitch, unlike the lowercase s of
            // getActiveVswitch above. getMethod compares names exactly, case included, so each
            // string must match its interface method.
            DRAbstractConsistencyGroupImpl_Stub.methodGetInactiveVSwitch = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", (Class[])new Class[0]);
            // drLogicObjectClass is first resolved here, and the getMode and getRemoteCommKey
            // lookups reuse the cached Class.
            DRAbstractConsistencyGroupImpl_Stub.methodGetLocalCommKey = ((DRAbstractConsistencyGroupImpl_Stub.drLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.drLogicObjectClass = classForName("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getLocalCommKey", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetMode = ((DRAbstractConsistencyGroupImpl_Stub.drLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.drLogicObjectClass = classForName("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getMode", (Class[])new Class[0]);
            // The pending and sync counters come from DRAsyncElement, and the comm keys and mode
            // from DRLogicObject.
            DRAbstractConsistencyGroupImpl_Stub.methodGetOnlineInitSyncDataTransferred = ((DRAbstractConsistencyGroupImpl_Stub.drAsyncElementClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drAsyncElementClass : (DRAbstractConsistencyGroupImpl_Stub.drAsyncElementClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getOnlineInitSyncDataTransferred", (Class[])new Class[0]);
            // drAbstractConsistencyGroupClass is already cached from the forceReplicate lookup.
            DRAbstractConsistencyGroupImpl_Stub.methodGetPairs = ((DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass : (DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass = classForName("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("getPairs", (Class[])new Class[0]);
            // drAsyncElementClass was filled by the getOnlineInitSyncDataTransferred lookup above.
            // It is reused here and for getPendingPiTs.
            DRAbstractConsistencyGroupImpl_Stub.methodGetPendingData = ((DRAbstractConsistencyGroupImpl_Stub.drAsyncElementClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drAsyncElementClass : (DRAbstractConsistencyGroupImpl_Stub.drAsyncElementClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getPendingData", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetPendingPiTs = ((DRAbstractConsistencyGroupImpl_Stub.drAsyncElementClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drAsyncElementClass : (DRAbstractConsistencyGroupImpl_Stub.drAsyncElementClass = classForName("com.talbenor.nms.server.logic.dr.DRAsyncElement"))).getMethod("getPendingPiTs", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetPiTs = ((DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass : (DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass = classForName("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("getPiTs", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetPropagatedState = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", (Class[])new Class[0]);
            // getPropagationStateDependent is looked up right after getPropagatedState. The two
            // names share a prefix, but getMethod requires the full exact name, so neither lookup
            // can match the other.
            DRAbstractConsistencyGroupImpl_Stub.methodGetPropagationStateDependent = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodGetRemoteCommKey = ((DRAbstractConsistencyGroupImpl_Stub.drLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.drLogicObjectClass = classForName("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getRemoteCommKey", (Class[])new Class[0]);
            // This string names the project's RemoteObject interface, not
            // java.rmi.server.RemoteObject. This is the only lookup that uses remoteObjectClass.
            DRAbstractConsistencyGroupImpl_Stub.methodHashKey = ((DRAbstractConsistencyGroupImpl_Stub.remoteObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.remoteObjectClass : (DRAbstractConsistencyGroupImpl_Stub.remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", (Class[])new Class[0]);
            // isInDeletionProcess and isRedundant are looked up with no parameters, and
            // isParameterCodeExsist with one. Each lookup string must be spelled exactly as the
            // interface declares it.
            DRAbstractConsistencyGroupImpl_Stub.methodIsInDeletionProcess = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", (Class[])new Class[0]);
            // ParameterCode from the util package is a different type from the ClientParameterCode
            // used by changeElement and refreshFields, so the two names are not interchangeable in
            // these lookups.
            DRAbstractConsistencyGroupImpl_Stub.methodIsParameterCodeExsist = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", ((DRAbstractConsistencyGroupImpl_Stub.parameterCodeClass != null) ? DRAbstractConsistencyGroupImpl_Stub.parameterCodeClass : (DRAbstractConsistencyGroupImpl_Stub.parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode"))));
            DRAbstractConsistencyGroupImpl_Stub.methodIsRedundant = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", (Class[])new Class[0]);
            DRAbstractConsistencyGroupImpl_Stub.methodPlannedFailover = ((DRAbstractConsistencyGroupImpl_Stub.drActivateClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drActivateClass : (DRAbstractConsistencyGroupImpl_Stub.drActivateClass = classForName("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("plannedFailover", (Class[])new Class[0]);
            // refresh and refreshFields are both looked up on GeneralLogicObject, while
            // refreshPiTs is looked up on DRAbstractConsistencyGroup.
            DRAbstractConsistencyGroupImpl_Stub.methodRefresh = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", (Class[])new Class[0]);
            // Class.forName needs the binary name of an array type, in the "[L...;" form, not the
            // source form with brackets.
            DRAbstractConsistencyGroupImpl_Stub.methodRefreshFields = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", ((DRAbstractConsistencyGroupImpl_Stub.clientParameterCodeArrayClass != null) ? DRAbstractConsistencyGroupImpl_Stub.clientParameterCodeArrayClass : (DRAbstractConsistencyGroupImpl_Stub.clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))));
            // refreshPiTs is the last lookup on DRAbstractConsistencyGroup and reuses its cached
            // Class.
            DRAbstractConsistencyGroupImpl_Stub.methodRefreshPiTs = ((DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass : (DRAbstractConsistencyGroupImpl_Stub.drAbstractConsistencyGroupClass = classForName("com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup"))).getMethod("refreshPiTs", (Class[])new Class[0]);
            // alarmSeverityClass is used only here, as the single parameter type of
            // setAcknowledgeStateSeverity.
            DRAbstractConsistencyGroupImpl_Stub.methodSetAcknowledgeStateSeverity = ((DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass != null) ? DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass : (DRAbstractConsistencyGroupImpl_Stub.generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", ((DRAbstractConsistencyGroupImpl_Stub.alarmSeverityClass != null) ? DRAbstractConsistencyGroupImpl_Stub.alarmSeverityClass : (DRAbstractConsistencyGroupImpl_Stub.alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))));
            // Only NoSuchMethodException is caught below. A NoClassDefFoundError from classForName
            // passes out unchanged. An unchecked exception such as SecurityException from
            // getMethod is wrapped by the JVM in ExceptionInInitializerError, and later uses of
            // the class then fail with NoClassDefFoundError.
            DRAbstractConsistencyGroupImpl_Stub.methodStartReplicate = ((DRAbstractConsistencyGroupImpl_Stub.drActivateClass != null) ? DRAbstractConsistencyGroupImpl_Stub.drActivateClass : (DRAbstractConsistencyGroupImpl_Stub.drActivateClass = classForName("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("startReplicate", (Class[])new Class[0]);
        }
        catch (NoSuchMethodException e) {
            // The NoSuchMethodException detail is dropped and the error names no method. A
            // mismatch has to be found by comparing the names and parameter types above with the
            // interfaces.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
