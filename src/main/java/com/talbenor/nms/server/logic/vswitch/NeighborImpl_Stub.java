/*
 * Forwards each call made on this client-side object to a remote Neighbor over Java RMI. At class
 * initialization a static block resolves one reflective Method per remote operation from the
 * remote interfaces. It loads each interface class once through loadClass and caches it in a
 * static field, so the Methods become read-only state shared by all instances. Each public method
 * hands its Method, its arguments and a fixed method hash to the inherited RemoteRef, then casts
 * or unboxes the reply. Checked exceptions reach callers only as RemoteException or, where
 * declared, IllegalValueException.
 */
package com.talbenor.nms.server.logic.vswitch;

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
 * Client-side proxy for a remote Neighbor. It keeps no state of its own beyond the inherited
 * remote reference. Every method passes its arguments to ref.invoke and casts the reply. It
 * implements every remote interface so that a client can cast it to any of them.
 */
public final class NeighborImpl_Stub extends RemoteStub implements Neighbor, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Stub instances are serialized to clients. A stub serialized with a different value cannot be
     * deserialized against this class.
     */
    private static final long serialVersionUID = 2;
    /**
     * The $method fields start as null and are assigned exactly once, in the static block at the
     * end of the class. Each is read by one stub method, which passes it to ref.invoke together
     * with that method's hash. The numeric suffix keeps overloads apart, so both changeElement
     * methods get a field of their own.
     */
    private static Method $method_changeElement_0;
    /**
     * This field is read only by changeElement(HashMap). Swapping it with $method_changeElement_0
     * would pair a Method with the other overload's hash and argument array.
     */
    private static Method $method_changeElement_1;
    private static Method $method_checkConsistencyBetweenVSwitches_2;
    private static Method $method_deleteElement_3;
    private static Method $method_getActiveVswitch_4;
    private static Method $method_getAlarmGenerator_5;
    private static Method $method_getAllClusters_6;
    private static Method $method_getClassId_7;
    private static Method $method_getClientParameterList_8;
    private static Method $method_getCluster_9;
    private static Method $method_getCommKeyClassId_10;
    private static Method $method_getCommKeyRefMap_11;
    private static Method $method_getCommKeys_12;
    /**
     * Three of these Methods (_13, _20, _24) declare an int return and _26 a long return, so their
     * stub methods unbox the reply instead of returning it as is.
     */
    private static Method $method_getConnectedVSwitchCounter_13;
    private static Method $method_getConnectedVSwitchesAsList_14;
    private static Method $method_getConnectedVSwitchesList_15;
    private static Method $method_getIPAddress_16;
    private static Method $method_getInactiveVSwitch_17;
    private static Method $method_getLastKeepAliveReceived_18;
    private static Method $method_getName_19;
    private static Method $method_getNumberOfRetries_20;
    /**
     * The owning interface does not show in the name. The static block looks this one up on
     * TableRow, and the $method_hashKey_27 field below on RemoteObject.
     */
    private static Method $method_getParentVSwitch_21;
    private static Method $method_getPropagatedState_22;
    private static Method $method_getPropagationStateDependent_23;
    private static Method $method_getSnmpPort_24;
    private static Method $method_getStatus_25;
    private static Method $method_getTimeout_26;
    private static Method $method_hashKey_27;
    private static Method $method_isInDeletionProcess_28;
    private static Method $method_isParameterCodeExsist_29;
    private static Method $method_isRedundant_30;
    private static Method $method_refresh_31;
    private static Method $method_refreshFields_32;
    private static Method $method_setAcknowledgeStateSeverity_33;
    /**
     * These Class fields are filled lazily by the static initializer. Each class is loaded once
     * and then reused for every later lookup that names it.
     */
    static Class generalLogicObjectClass;
    /**
     * This holds the class of the first changeElement parameter. It is separate from
     * clientParameterCodeArrayClass, which holds the array type for refreshFields.
     */
    static Class clientParameterCodeClass;
    /**
     * getMethod matches declared parameter types exactly, so the lookup needs Object itself here
     * and not the type of whatever value a caller later passes to changeElement.
     */
    static Class objectClass;
    /**
     * This holds the declared parameter type of the one-argument changeElement. If the interface
     * declared a Map or another type instead, the exact lookup in the static block would fail.
     */
    static Class hashMapClass;
    static Class logicObjectClass;
    /**
     * This caches the Neighbor interface, which owns the accessors for name, address, port,
     * timeout, retries, status and keep-alive.
     */
    static Class neighborClass;
    /**
     * In the static block only the getParentVSwitch lookup uses this class.
     */
    static Class tableRowClass;
    /**
     * In the static block only the hashKey lookup uses this class.
     */
    static Class remoteObjectClass;
    /**
     * ParameterCode is a different class from ClientParameterCode, and it is the parameter type of
     * isParameterCodeExsist only.
     */
    static Class parameterCodeClass;
    /**
     * This field holds an array class. It is loaded by its binary name in the static block, not by
     * the element class name.
     */
    static Class clientParameterCodeArrayClass;
    /**
     * This holds the parameter type of setAcknowledgeStateSeverity.
     */
    static Class alarmSeverityClass;

    /**
     * Both arguments are packed in declaration order into the Object array that is marshalled to
     * the server, so they must be serializable or null. The server may reply with an
     * IllegalValueException, which reaches the caller unwrapped.
     */
    public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws IllegalValueException, RemoteException {
        // The try covers both the remote call and the cast, so failures from either step go
        // through the same catch sequence.
        try {
            // The long is the method hash the server uses to find the target method. It must
            // belong to the exact signature, name and parameter types, of the Method passed with
            // it, or the server cannot dispatch the call. That is why the two changeElement
            // overloads carry different hashes.
            Object $result = ref.invoke(this, $method_changeElement_0, new Object[]{$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
            // A reply of any other type throws ClassCastException, which passes through unchanged.
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            // RuntimeException is caught first so unchecked exceptions, such as a failed cast of
            // the reply, leave unchanged instead of being wrapped by the final Exception clause.
            throw e;
        } catch (RemoteException e) {
            // A RemoteException is checked, so this clause must come before the general Exception
            // clause. It carries transport failures and remote exceptions raised by the server
            // unchanged.
            throw e;
        } catch (IllegalValueException e) {
            // If the server throws IllegalValueException, ref.invoke rethrows it on the client and
            // this clause passes it on as declared.
            throw e;
        } catch (Exception e) {
            // RemoteRef.invoke declares Exception, so this clause handles any other checked
            // exception. Suppose invoke threw a plain IOException: it lands here and becomes an
            // UnexpectedException with the IOException as cause. UnexpectedException is a
            // RemoteException, which fits the method's throws clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The map is marshalled to the server, so its keys and values must be serializable. If they
     * are not, the call fails with a RemoteException before reaching the server.
     */
    public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
        try {
            // This overload has its own Method and hash, distinct from the two-argument
            // changeElement.
            Object $result = ref.invoke(this, $method_changeElement_1, new Object[]{$param_HashMap_1}, 6338657612982642964L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // The server-side IllegalValueException passes through unwrapped here too, the same as
            // in the two-argument overload.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply must be a HashMap or a subclass of it. Any other Map implementation fails the cast
     * below with ClassCastException.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // Methods without parameters pass a null argument array.
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, (Object[]) null, 3115589605696290764L);
            // A null reply passes this cast and reaches the caller as null.
            return (HashMap) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // This method declares no IllegalValueException, so it has no clause for one. Any
            // checked exception other than RemoteException ends up here and is wrapped.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns a missing class into an Error so it can escape the static initializer, which cannot
     * throw checked exceptions. Only the message is kept, not the original exception.
     */
    static Class loadClass(String name) {
        try {
            // Class.forName with one argument uses the class loader that defined this stub, so
            // every interface named in the static block must be visible to that loader.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * deleteElement takes no arguments, so only the Method and the hash go to the server. The
     * declared IllegalValueException is rethrown as is by the third catch clause.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_deleteElement_3, (Object[]) null, 781814968280677785L);
            return (SrFuture) $result;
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
     * The method name spells Vswitch with a lowercase s. It must match the interface spelling
     * exactly, because the static block looks it up by this string.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getActiveVswitch_4, (Object[]) null, -1006928878294940006L);
            // The reply is cast to the VSwitch interface, so any class implementing it is
            // accepted, and a null reply comes back as null.
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This returns the AlarmGenerator that the server replied with, cast to that type. A null
     * reply passes the cast.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlarmGenerator_5, (Object[]) null, 8600909499335642750L);
            return (AlarmGenerator) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast below applies to the array type, not to the elements one by one.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllClusters_6, (Object[]) null, -1557538636471547524L);
            // At runtime the reply must be a Cluster[] or an array of a subtype. An Object[] that
            // only holds Clusters still fails this cast.
            return (Cluster[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to ClassID. A reply of any other type throws ClassCastException, which the
     * first catch clause rethrows.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClassId_7, (Object[]) null, -647321904742679923L);
            return (ClassID) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This getter declares IllegalValueException, unlike the other getters, so it has the extra
     * catch clause.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClientParameterList_8, (Object[]) null, 7292826524320771673L);
            return (HashMap) $result;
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
     * getCluster returns a single Cluster, while getAllClusters returns an array. Each is a
     * separate remote call with its own hash.
     */
    public Cluster getCluster() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCluster_9, (Object[]) null, -7155838461756835145L);
            return (Cluster) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the first of the getters whose Method is looked up on LogicObject rather than
     * GeneralLogicObject.
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyClassId_10, (Object[]) null, -2914857323018574173L);
            return (CommKeyClassId) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This returns the server's reply cast to CommKeyRefMap. How much state it shares with the
     * server depends on how that class is marshalled.
     */
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyRefMap_11, (Object[]) null, 7407624565848999204L);
            return (CommKeyRefMap) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is an array, so each call unmarshals a new array on the client.
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeys_12, (Object[]) null, 3895225564601034616L);
            // At runtime the reply must be a CommKey[] or an array of a subtype, or the cast
            // fails.
            return (CommKey[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counter arrives as an Integer. For example, a reply of Integer 3 makes the cast succeed
     * and intValue return 3.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_13, (Object[]) null, 8371012995316967356L);
            // The reply is boxed. A null reply throws NullPointerException on unboxing, and a
            // reply of another type throws ClassCastException. Both leave through the
            // RuntimeException clause unchanged.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This call and getConnectedVSwitchesList are separate round trips, so their results can
     * disagree if the server state changes between them.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_14, (Object[]) null, -731690517278719941L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the array form of the connected list. The List form above uses a different hash and
     * Method.
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_15, (Object[]) null, -5112930532163731920L);
            // At runtime the reply must be a VSwitch[] or an array of a subtype, or the cast
            // fails.
            return (VSwitch[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The address comes back as whatever String the server returns. This stub does no parsing or
     * validation.
     */
    public String getIPAddress() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIPAddress_16, (Object[]) null, -8180877467200576021L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This mirrors getActiveVswitch, except that the name uses an uppercase S and the Method is
     * looked up on GeneralLogicObject as well.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInactiveVSwitch_17, (Object[]) null, 8293869625623699063L);
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply must be a Long. An Integer reply would throw ClassCastException in the cast below.
     */
    public Long getLastKeepAliveReceived() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLastKeepAliveReceived_18, (Object[]) null, 7391396563423144214L);
            // Unlike getTimeout, the boxed Long is returned as is, so a null reply reaches the
            // caller instead of failing here.
            return (Long) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getName is resolved on Neighbor, so its hash and Method belong to that interface's
     * declaration.
     */
    public String getName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getName_19, (Object[]) null, 6317137956467216454L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The retry count is unboxed from an Integer. For example, a reply of Integer 2 returns 2.
     */
    public int getNumberOfRetries() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNumberOfRetries_20, (Object[]) null, 7683009103816143670L);
            // Unboxed like getConnectedVSwitchCounter, so a null reply throws
            // NullPointerException.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parent is cast to VSwitch. A null reply comes back as null, because no unboxing happens
     * here.
     */
    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentVSwitch_21, (Object[]) null, -1363429187521387568L);
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This returns the AlarmSeverity reply, which may be null, since reference casts accept null.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagatedState_22, (Object[]) null, 6908719442655560844L);
            return (AlarmSeverity) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply must be a Vector or a subclass. A reply of another List type fails the cast.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagationStateDependent_23, (Object[]) null, 5111976889589858180L);
            return (Vector) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The port is unboxed from an Integer, so a reply of any other numeric wrapper, such as Long,
     * throws ClassCastException.
     */
    public int getSnmpPort() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSnmpPort_24, (Object[]) null, -836249887647904092L);
            // Unboxed like getConnectedVSwitchCounter, so a null reply throws
            // NullPointerException.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The status comes back as a String, and null is returned as null.
     */
    public String getStatus() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getStatus_25, (Object[]) null, 9222340217560959721L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply must be a Long. For example, a Long reply of 5000 returns 5000, while an Integer
     * reply throws ClassCastException, not a widened value.
     */
    public long getTimeout() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTimeout_26, (Object[]) null, 7385521208972423806L);
            // The reply is unboxed, so a null reply throws NullPointerException here rather than
            // returning a value.
            return ((Long) $result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * hashKey is a remote call, so each use pays a round trip. It is unrelated to the local
     * hashCode of this stub.
     */
    public String hashKey() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hashKey_27, (Object[]) null, 875499086182497564L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Boolean reply is unboxed, and any other type throws ClassCastException.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isInDeletionProcess_28, (Object[]) null, -305414752302810038L);
            // A null reply cannot become false; it throws NullPointerException on unboxing.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The ParameterCode argument is marshalled to the server, so it must be serializable or null.
     */
    public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isParameterCodeExsist_29, new Object[]{$param_ParameterCode_1}, 4780407859101082L);
            // The boolean is unboxed here, so a null reply throws NullPointerException.
            return ((Boolean) $result).booleanValue();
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
            Object $result = ref.invoke(this, $method_isRedundant_30, (Object[]) null, 6689983509445842894L);
            // A null reply throws NullPointerException on unboxing rather than returning false.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * refresh takes no arguments and returns the server's SrFuture. What the future completes with
     * is up to the SrFuture type.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_refresh_31, (Object[]) null, 5778113532951736463L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole array is wrapped as the single element of the argument array, so the server
     * receives one ClientParameterCode[] argument and not its elements spread out. A null array is
     * sent as null.
     */
    public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_refreshFields_32, new Object[]{$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Nothing is cast, so a void call can fail only with an exception from ref.invoke.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
        try {
            // The reply is discarded. Failures still surface through the same catch clauses as in
            // the other methods.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_33, new Object[]{$param_AlarmSeverity_1}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolves the remote interface methods once; looked-up classes are cached in the static fields.
    static {
        // This block runs once, when the class is initialized and before any instance exists. So
        // every $method field is set before any stub method reads it.
        try {
            // Each Method is looked up on the remote interface named in its line. getMethod finds
            // public members, including those inherited from superinterfaces. Moving a method out
            // of that interface's hierarchy makes the lookup fail.
            $method_changeElement_0 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
            // Here generalLogicObjectClass is already set by the line above, so the conditional
            // returns the cached class and loadClass is not called again.
            $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{hashMapClass != null ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap"))});
            $method_checkConsistencyBetweenVSwitches_2 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            $method_deleteElement_3 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
            $method_getActiveVswitch_4 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
            $method_getAlarmGenerator_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
            $method_getAllClusters_6 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
            $method_getClassId_7 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
            $method_getClientParameterList_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
            $method_getCluster_9 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
            // This loads LogicObject for the first time. The next five lookups reuse it from
            // logicObjectClass.
            $method_getCommKeyClassId_10 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
            $method_getCommKeyRefMap_11 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
            $method_getCommKeys_12 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
            $method_getConnectedVSwitchCounter_13 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
            $method_getConnectedVSwitchesAsList_14 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
            $method_getConnectedVSwitchesList_15 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
            // This loads Neighbor for the first time. Later Neighbor lookups, such as
            // getLastKeepAliveReceived, reuse neighborClass.
            $method_getIPAddress_16 = (neighborClass != null ? neighborClass : (neighborClass = loadClass("com.talbenor.nms.server.logic.vswitch.Neighbor"))).getMethod("getIPAddress", new Class[0]);
            $method_getInactiveVSwitch_17 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
            $method_getLastKeepAliveReceived_18 = (neighborClass != null ? neighborClass : (neighborClass = loadClass("com.talbenor.nms.server.logic.vswitch.Neighbor"))).getMethod("getLastKeepAliveReceived", new Class[0]);
            $method_getName_19 = (neighborClass != null ? neighborClass : (neighborClass = loadClass("com.talbenor.nms.server.logic.vswitch.Neighbor"))).getMethod("getName", new Class[0]);
            $method_getNumberOfRetries_20 = (neighborClass != null ? neighborClass : (neighborClass = loadClass("com.talbenor.nms.server.logic.vswitch.Neighbor"))).getMethod("getNumberOfRetries", new Class[0]);
            // getParentVSwitch is resolved through TableRow, not through Neighbor like the
            // accessors around it. hashKey is resolved through RemoteObject in the same way.
            $method_getParentVSwitch_21 = (tableRowClass != null ? tableRowClass : (tableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[0]);
            $method_getPropagatedState_22 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
            $method_getPropagationStateDependent_23 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
            $method_getSnmpPort_24 = (neighborClass != null ? neighborClass : (neighborClass = loadClass("com.talbenor.nms.server.logic.vswitch.Neighbor"))).getMethod("getSnmpPort", new Class[0]);
            $method_getStatus_25 = (neighborClass != null ? neighborClass : (neighborClass = loadClass("com.talbenor.nms.server.logic.vswitch.Neighbor"))).getMethod("getStatus", new Class[0]);
            $method_getTimeout_26 = (neighborClass != null ? neighborClass : (neighborClass = loadClass("com.talbenor.nms.server.logic.vswitch.Neighbor"))).getMethod("getTimeout", new Class[0]);
            $method_hashKey_27 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            $method_isInDeletionProcess_28 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
            // The parameter type is loaded on first use here. If ParameterCode cannot be found,
            // loadClass throws NoClassDefFoundError, which the NoSuchMethodException clause does
            // not catch.
            $method_isParameterCodeExsist_29 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[]{parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))});
            $method_isRedundant_30 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
            $method_refresh_31 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
            // Class.forName needs the binary array name: "[L", then the element class, then ";".
            // The source form "ClientParameterCode[]" would not load.
            $method_refreshFields_32 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[]{clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
            // This is the last lookup. If it succeeds, all 34 Method fields are set.
            $method_setAcknowledgeStateSeverity_33 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[]{alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))});
        } catch (NoSuchMethodException e) {
            // A missing method fails class initialization with an Error. After that, every later
            // use of this class in the same class loader throws NoClassDefFoundError. So any
            // rename or signature change in the remote interfaces must be mirrored here. The
            // NoSuchMethodException is not attached as the cause.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference given here is the one every call goes through. RemoteStub keeps it in the
     * inherited ref field.
     */
    public NeighborImpl_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference for the invoke calls above. The static fields are already
        // set at this point, because class initialization ran before this constructor.
        super(ref);
    }
}
