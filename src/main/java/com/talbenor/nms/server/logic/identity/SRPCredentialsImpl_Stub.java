/*
 * Turns each call on a credentials object into a remote call through the inherited RemoteRef. A
 * method puts its arguments in an Object[], or passes null when there are none, then hands them to
 * ref.invoke with its cached Method and a fixed 64-bit hash and converts the reply to the declared
 * return type. Replies of object type fall back to null when the server answers null, while the
 * five int and boolean replies are unboxed with no fallback. The only shared state is static:
 * thirty-one Method fields and twelve Class caches, all set by the static initializer, which must
 * complete before any instance can make a call. Failures leave in one fixed order: runtime
 * exceptions and declared checked exceptions pass through unchanged, and any other checked
 * exception arrives wrapped.
 */
package com.talbenor.nms.server.logic.identity;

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
 * This is the client-side RMI stub for SRPCredentials. Every method forwards to the remote object
 * through ref.invoke with a cached Method, the argument array and a fixed hash. Failures are
 * rethrown according to each method's throws clause.
 */
public final class SRPCredentialsImpl_Stub extends RemoteStub implements SRPCredentials, Credentials, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * Stub instances are sent by serialization, so both ends need the same value. Changing it
     * makes copies that hold the other value fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    /**
     * There is one Method per remote method, each set once by the static initializer. The numeric
     * suffix only orders them; the hash passed to invoke identifies the call.
     */
    private static Method $method_changeElement_0;
    /**
     * Holds the single-argument changeElement that takes a HashMap, while its neighbour with
     * suffix 0 takes a ClientParameterCode and an Object. Swapping the two fields would send one
     * overload's arguments under the other's Method and hash.
     */
    private static Method $method_changeElement_1;
    /**
     * This Method and $method_getAlias_7 are resolved on GeneralAliasObject rather than
     * GeneralLogicObject. Moving either declaration to another interface means the matching lookup
     * in the static initializer must change too.
     */
    private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static Method $method_checkConsistencyBetweenVSwitches_3;
    private static Method $method_deleteElement_4;
    private static Method $method_getActiveVswitch_5;
    private static Method $method_getAlarmGenerator_6;
    private static Method $method_getAlias_7;
    private static Method $method_getAllClusters_8;
    private static Method $method_getClassId_9;
    private static Method $method_getClientParameterList_10;
    private static Method $method_getCluster_11;
    /**
     * The fields from here through suffix 17 are all resolved on LogicObject. Their callers take
     * no arguments and pass null as the argument array.
     */
    private static Method $method_getCommKeyClassId_12;
    private static Method $method_getCommKeyRefMap_13;
    private static Method $method_getCommKeys_14;
    private static Method $method_getConnectedVSwitchCounter_15;
    private static Method $method_getConnectedVSwitchesAsList_16;
    private static Method $method_getConnectedVSwitchesList_17;
    /**
     * Resolved on Credentials, as is $method_getUserName_22. These two are the only lookups made
     * on that interface.
     */
    private static Method $method_getIdentityParent_18;
    private static Method $method_getInactiveVSwitch_19;
    private static Method $method_getPropagatedState_20;
    private static Method $method_getPropagationStateDependent_21;
    private static Method $method_getUserName_22;
    private static Method $method_hashKey_23;
    private static Method $method_isInDeletionProcess_24;
    private static Method $method_isParameterCodeExsist_25;
    private static Method $method_isRedundant_26;
    private static Method $method_refresh_27;
    private static Method $method_refreshFields_28;
    private static Method $method_setAcknowledgeStateSeverity_29;
    /**
     * The last of the five Methods whose callers return a primitive. The others are suffixes 15,
     * 24, 25 and 26, and none of the five has a null fallback.
     */
    private static Method $method_synchronize_30;
    
    /**
     * The RMI runtime builds this around the reference to the exported server object. Every call
     * in this class goes through that ref.
     */
    public SRPCredentialsImpl_Stub(final RemoteRef ref) {
        // The superclass keeps ref in its protected ref field, which each method reads on every
        // call. Apart from that reference, everything the stub uses lives in the static fields.
        super(ref);
    }
    
    /**
     * Forwards one parameter change. clientParameterCode and change are marshalled in that order
     * as two elements, matching the (ClientParameterCode, Object) lookup in the static
     * initializer. Because change is declared as Object, any value can be passed, but one that
     * cannot be serialized fails inside invoke with a marshalling RemoteException and leaves
     * through that handler.
     */
    @Override
	public SrFuture changeElement(final ClientParameterCode clientParameterCode, final Object change) throws IllegalValueException, RemoteException {
        try {
            // The long is the method hash the server uses to choose which method to run. It must
            // stay paired with $method_changeElement_0 and agree with the server's copy of the
            // interface, or the server rejects the call.
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_changeElement_0, new Object[] { clientParameterCode, change }, 1293501357212466646L);
            // A null reply skips the cast and falls through to return null. The caller sees null
            // exactly when the remote method returned null.
            if (result != null) {
                // If the server replies with an object that is not an SrFuture, this cast throws
                // ClassCastException. That exception leaves through the RuntimeException handler
                // untouched rather than being wrapped.
                return (SrFuture)result;
            }
        }
        catch (RuntimeException e) {
            // RuntimeExceptions pass through unwrapped. This catch must stay ahead of catch
            // (Exception), or they would be reported as UnexpectedException.
            throw e;
        }
        catch (IllegalValueException e2) {
            // IllegalValueException is in the throws clause, so it reaches the caller exactly as
            // the remote side threw it.
            throw e2;
        }
        catch (RemoteException e3) {
            // RemoteException covers transport and marshalling failures, and it is rethrown
            // unchanged.
            throw e3;
        }
        catch (Exception e4) {
            // Any other checked exception is not declared here, so it is wrapped in
            // UnexpectedException. That class is itself a RemoteException, so the throws clause
            // stays true.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
        // This line is reached only when the remote call replied with null.
        return null;
    }
    
    /**
     * Sends a batch of changes as one argument in a single round trip. The whole map is
     * serialized, so its keys and values must all be marshallable. The server works on its own
     * copy, so changes it makes to that map never appear in changeList here.
     */
    @Override
	public SrFuture changeElement(final HashMap changeList) throws IllegalValueException, RemoteException {
        try {
            // This overload has the same name as changeElement(ClientParameterCode, Object). Only
            // the Method object and this hash tell the two calls apart on the wire.
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_changeElement_1, new Object[] { changeList }, 6338657612982642964L);
            if (result != null) {
                return (SrFuture)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (IllegalValueException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            // RemoteRef.invoke is declared to throw Exception. This last handler is what lets the
            // method keep its narrower throws clause, and any checked exception other than the two
            // declared types ends up here.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
        return null;
    }
    
    /**
     * Asks the remote object for a String array. The array comes back by value, so editing it on
     * this side has no effect on the server. An empty array and null are distinct replies, and
     * null is returned as null.
     */
    @Override
	public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // The null argument array marks a call with no parameters.
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
            if (result != null) {
                return (String[])result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            // UnexpectedException is itself a RemoteException, so if ref.invoke throws one it
            // leaves here unchanged instead of being wrapped a second time below.
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * The returned HashMap is likewise a local copy deserialized from the reply. Because it is a
     * raw type, the caller has to cast its keys and values.
     */
    @Override
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
            if (result != null) {
                return (HashMap)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Takes no arguments but declares IllegalValueException, so the reply path keeps the extra
     * handler that lets that exception reach the caller unwrapped.
     */
    @Override
	public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_deleteElement_4, null, 781814968280677785L);
            if (result != null) {
                return (SrFuture)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (IllegalValueException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
        return null;
    }
    
    /**
     * The reply is cast to VSwitch. A null reply returns null, and a reply of any other type
     * throws ClassCastException out through the RuntimeException handler.
     */
    @Override
	public VSwitch getActiveVswitch() throws RemoteException {
        try {
            // Hashes are signed 64-bit values, so a negative one such as this is as valid as a
            // positive one. Only exact equality with the server's value counts.
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getActiveVswitch_5, null, -1006928878294940006L);
            if (result != null) {
                return (VSwitch)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Forwards with no arguments and casts the reply to AlarmGenerator, returning null when the
     * server does.
     */
    @Override
	public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getAlarmGenerator_6, null, 8600909499335642750L);
            if (result != null) {
                return (AlarmGenerator)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Although it is resolved on GeneralAliasObject, it goes through the same invoke path as the
     * GeneralLogicObject methods. The declaring interface matters only to the static lookup.
     */
    @Override
	public String getAlias() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getAlias_7, null, 4656532785810303280L);
            if (result != null) {
                return (String)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Returns the Cluster array from the reply. An empty array and null are different outcomes,
     * and both reach the caller unchanged.
     */
    @Override
	public Cluster[] getAllClusters() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getAllClusters_8, null, -1557538636471547524L);
            if (result != null) {
                return (Cluster[])result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Casts the reply to ClassID. Each call is a full round trip because the stub stores no result
     * between calls.
     */
    @Override
	public ClassID getClassId() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getClassId_9, null, -647321904742679923L);
            if (result != null) {
                return (ClassID)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * The only getter here that also declares IllegalValueException. Its extra catch must stay
     * between the RuntimeException and RemoteException handlers. Without it, that exception would
     * fall to catch (Exception) and reach the caller wrapped in UnexpectedException.
     */
    @Override
	public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getClientParameterList_10, null, 7292826524320771673L);
            if (result != null) {
                return (HashMap)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (IllegalValueException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
        return null;
    }
    
    /**
     * A single-cluster lookup that is kept apart from getAllClusters on the wire by its own Method
     * and hash. The two calls are independent round trips.
     */
    @Override
	public Cluster getCluster() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getCluster_11, null, -7155838461756835145L);
            if (result != null) {
                return (Cluster)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * The first caller of a LogicObject Method. The reply is cast to CommKeyClassId and a null
     * reply is passed on as null.
     */
    @Override
	public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getCommKeyClassId_12, null, -2914857323018574173L);
            if (result != null) {
                return (CommKeyClassId)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Casts the reply to CommKeyRefMap. Nothing is cached, so two calls may return two separately
     * deserialized objects.
     */
    @Override
	public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getCommKeyRefMap_13, null, 7407624565848999204L);
            if (result != null) {
                return (CommKeyRefMap)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Returns the CommKey array from the reply. Like the other arrays here it is a copy, so
     * changes to it stay local.
     */
    @Override
	public CommKey[] getCommKeys() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getCommKeys_14, null, 3895225564601034616L);
            if (result != null) {
                return (CommKey[])result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Returns a primitive int, so this method has no trailing return null and every path either
     * returns or throws. For example, a reply of Integer 4 returns 4.
     */
    @Override
	public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getConnectedVSwitchCounter_15, null, 8371012995316967356L);
            // The reply is unboxed, so it must be a non-null Integer. A null reply throws
            // NullPointerException, which the RuntimeException catch rethrows as is.
            return ((Integer)result).intValue();
        }
        catch (RuntimeException e) {
            // A NullPointerException or ClassCastException from the unboxing line above is
            // rethrown here unchanged.
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The List form and the array form of the connected switches are two separate remote calls
     * with different hashes. Nothing in this stub makes their results agree if the server's state
     * changes between them.
     */
    @Override
	public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
            if (result != null) {
                return (List)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Casts the reply to VSwitch[]. An array whose runtime component type is wider, such as
     * Object[], fails this cast even if every element is a VSwitch.
     */
    @Override
	public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
            if (result != null) {
                return (VSwitch[])result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Resolved on Credentials. The reply is cast to Identity, and null is returned as null.
     */
    @Override
	public Identity getIdentityParent() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getIdentityParent_18, null, -5102370633164864658L);
            if (result != null) {
                return (Identity)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Counterpart of getActiveVswitch with its own hash. The two names differ in capitalisation
     * (Vswitch and VSwitch), and getMethod matches names exactly, so each must be spelled as
     * declared on its interface.
     */
    @Override
	public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getInactiveVSwitch_19, null, 8293869625623699063L);
            if (result != null) {
                return (VSwitch)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * The reply is cast to AlarmSeverity, the same type this stub sends as the argument of
     * setAcknowledgeStateSeverity.
     */
    @Override
	public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getPropagatedState_20, null, 6908719442655560844L);
            if (result != null) {
                return (AlarmSeverity)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Returns a raw Vector copied from the reply. Its element types are not checked here.
     */
    @Override
	public Vector getPropagationStateDependent() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getPropagationStateDependent_21, null, 5111976889589858180L);
            if (result != null) {
                return (Vector)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Resolved on Credentials like getIdentityParent. The user name arrives as a String, or as
     * null.
     */
    @Override
	public String getUserName() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_getUserName_22, null, 483502017080265922L);
            if (result != null) {
                return (String)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * hashKey is a remote call like every other method here and computes nothing in the stub. It
     * is a different method from the stub's own hashCode.
     */
    @Override
	public String hashKey() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_hashKey_23, null, 875499086182497564L);
            if (result != null) {
                return (String)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Returns a primitive boolean, so like getConnectedVSwitchCounter it ends without a return
     * null.
     */
    @Override
	public boolean isInDeletionProcess() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_isInDeletionProcess_24, null, -305414752302810038L);
            // The same unboxing rule applies: the reply must be a non-null Boolean, or the caller
            // gets NullPointerException.
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The name isParameterCodeExsist must match the interface declaration character for character,
     * because getMethod looks it up by that string. Renaming it on the interface alone makes the
     * stub class fail to load.
     */
    @Override
	public boolean isParameterCodeExsist(final ParameterCode parameterCode) throws RemoteException {
        try {
            // The single argument goes in an Object[] in declaration order. A null parameterCode
            // is still sent as one null element.
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_isParameterCodeExsist_25, new Object[] { parameterCode }, 4780407859101082L);
            // The boolean is unboxed like isInDeletionProcess, so there is no null fallback as
            // there is for object returns.
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Takes no arguments and unboxes a boolean. Failures take the same three exits as the other
     * methods that declare only RemoteException.
     */
    @Override
	public boolean isRedundant() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_isRedundant_26, null, 6689983509445842894L);
            // The boolean is unboxed with no null fallback, the same as the other boolean methods.
            return ((Boolean)result).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Forwards with no arguments and returns the reply as an SrFuture, or null when the server
     * returns null.
     */
    @Override
	public SrFuture refresh() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_refresh_27, null, 5778113532951736463L);
            if (result != null) {
                return (SrFuture)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * A null codes array is sent as a single null element and an empty array is sent as an empty
     * array, so these reach the server as different values.
     */
    @Override
	public SrFuture refreshFields(final ClientParameterCode[] codes) throws RemoteException {
        // codes is wrapped in its own Object[] on purpose. A ClientParameterCode[] is already an
        // Object[], so passing it bare would spread its elements out as separate arguments.
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_refreshFields_28, new Object[] { codes }, 1208326277942130683L);
            if (result != null) {
                return (SrFuture)result;
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
        return null;
    }
    
    /**
     * Sends severity as the only argument. A null severity is still sent, as a null element.
     */
    @Override
	public void setAcknowledgeStateSeverity(final AlarmSeverity severity) throws RemoteException {
        try {
            // The reply is ignored because the method returns void. Only a thrown exception
            // reports failure.
            this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_setAcknowledgeStateSeverity_29, new Object[] { severity }, 8174725445783303444L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Looked up on Synchronizeable but called the same way as the rest. Because it declares
     * IllegalValueException it has four handlers, and because it returns int it has no return null
     * at the end.
     */
    @Override
	public int synchronize() throws IllegalValueException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, SRPCredentialsImpl_Stub.$method_synchronize_30, null, 1447625439601802839L);
            // The int count is unboxed, so a null reply surfaces as NullPointerException rather
            // than a default of zero.
            return ((Integer)result).intValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (IllegalValueException e2) {
            throw e2;
        }
        catch (RemoteException e3) {
            throw e3;
        }
        catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Loads a class by name for the lazily filled class$ fields. A missing class becomes
     * NoClassDefFoundError, which is an Error, so the NoSuchMethodException handler below does not
     * catch it.
     */
    static Class class$(final String className) {
        try {
            // Class.forName with one argument loads through the class loader that defined this
            // stub class and also initializes the named class.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Only the message is carried over; the ClassNotFoundException is not attached as a
            // cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * These caches start null and are filled on first lookup. Many Method lookups share one, so
     * GeneralLogicObject, for example, is loaded once for about twenty methods.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Used only for the second parameter of the two-argument changeElement lookup.
     */
    static Class class$java$lang$Object;
    static Class class$java$util$HashMap;
    /**
     * GeneralAliasObject appears only in strings in this class. It is neither imported nor in the
     * implements list, so a missing or renamed interface shows up when the static initializer
     * runs, not at compile time.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    static Class class$com$talbenor$nms$server$logic$identity$Credentials;
    static Class class$com$talbenor$nms$server$RemoteObject;
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the Class for ClientParameterCode[], which is cached separately from
     * class$com$talbenor$nms$server$logic$ClientParameterCode.
     */
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    static Class class$com$talbenor$nms$server$logic$Synchronizeable;
    
    static {
        // All thirty-one lookups share one try block and run in field order. The first missing
        // method stops the rest, and the resulting error message does not say which lookup failed.
        // getMethod can also throw SecurityException, which is not caught here and would surface
        // as ExceptionInInitializerError.
        try {
            // Each Method is looked up on the interface that declares it, and the cached Class is
            // reused once loaded. The parameter types must match the declaration exactly, or
            // getMethod throws.
            SRPCredentialsImpl_Stub.$method_changeElement_0 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (Class[])new Class[] { ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode"))), (SRPCredentialsImpl_Stub.class$java$lang$Object != null) ? SRPCredentialsImpl_Stub.class$java$lang$Object : (SRPCredentialsImpl_Stub.class$java$lang$Object = class$("java.lang.Object")) });
            // getMethod matches declared parameter types exactly, so HashMap here must be the
            // declared type. A parameter declared as Map would not be found by this lookup.
            SRPCredentialsImpl_Stub.$method_changeElement_1 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (Class[])new Class[] { (SRPCredentialsImpl_Stub.class$java$util$HashMap != null) ? SRPCredentialsImpl_Stub.class$java$util$HashMap : (SRPCredentialsImpl_Stub.class$java$util$HashMap = class$("java.util.HashMap")) });
            // This is looked up on GeneralAliasObject. If the method is removed from that
            // interface and all its superinterfaces, getMethod fails and the class will not load.
            SRPCredentialsImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralAliasObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", (Class[])new Class[0]);
            // This is back on GeneralLogicObject, whose Class was cached by the first lookup, so
            // only the first branch of the conditional runs.
            SRPCredentialsImpl_Stub.$method_checkConsistencyBetweenVSwitches_3 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_deleteElement_4 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getActiveVswitch_5 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getAlarmGenerator_6 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getAlias_7 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralAliasObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralAliasObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getAllClusters_8 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getClassId_9 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getClientParameterList_10 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getCluster_11 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", (Class[])new Class[0]);
            // From here through getConnectedVSwitchesList the lookups use LogicObject, which is
            // loaded on this first use and then reused.
            SRPCredentialsImpl_Stub.$method_getCommKeyClassId_12 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getCommKeyRefMap_13 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getCommKeys_14 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getConnectedVSwitchCounter_15 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getConnectedVSwitchesAsList_16 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getConnectedVSwitchesList_17 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", (Class[])new Class[0]);
            // Credentials is loaded here on its first use and reused for getUserName below.
            SRPCredentialsImpl_Stub.$method_getIdentityParent_18 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$identity$Credentials != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$identity$Credentials : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$identity$Credentials = class$("com.talbenor.nms.server.logic.identity.Credentials"))).getMethod("getIdentityParent", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getInactiveVSwitch_19 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getPropagatedState_20 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getPropagationStateDependent_21 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_getUserName_22 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$identity$Credentials != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$identity$Credentials : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$identity$Credentials = class$("com.talbenor.nms.server.logic.identity.Credentials"))).getMethod("getUserName", (Class[])new Class[0]);
            // hashKey is found on RemoteObject, so it is the only method here looked up on that
            // interface.
            SRPCredentialsImpl_Stub.$method_hashKey_23 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$RemoteObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$RemoteObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_isInDeletionProcess_24 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", (Class[])new Class[0]);
            // The only lookup with a ParameterCode parameter. ParameterCode comes from the util
            // package, not the logic package.
            SRPCredentialsImpl_Stub.$method_isParameterCodeExsist_25 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", (Class[])new Class[] { (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")) });
            SRPCredentialsImpl_Stub.$method_isRedundant_26 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", (Class[])new Class[0]);
            SRPCredentialsImpl_Stub.$method_refresh_27 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", (Class[])new Class[0]);
            // Array types are loaded by their JVM name: "[L", then the element class name, then
            // ";".
            SRPCredentialsImpl_Stub.$method_refreshFields_28 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", (Class[])new Class[] { (SRPCredentialsImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null) ? SRPCredentialsImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (SRPCredentialsImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
            // AlarmSeverity's Class is loaded here on its first use as the parameter type of
            // setAcknowledgeStateSeverity.
            SRPCredentialsImpl_Stub.$method_setAcknowledgeStateSeverity_29 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", (Class[])new Class[] { (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")) });
            // synchronize is looked up on Synchronizeable. Its hash has to track that interface's
            // signature, including the declared IllegalValueException.
            SRPCredentialsImpl_Stub.$method_synchronize_30 = ((SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$Synchronizeable != null) ? SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$Synchronizeable : (SRPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$Synchronizeable = class$("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", (Class[])new Class[0]);
        }
        catch (NoSuchMethodException e) {
            // A failed lookup throws an Error out of static initialization. The stub class then
            // fails to load, and every later use of it fails too.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
