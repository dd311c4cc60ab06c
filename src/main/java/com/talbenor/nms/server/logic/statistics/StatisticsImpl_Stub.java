/*
 * Client-side proxy that forwards every call on a remote statistics object to the server through
 * the RemoteRef held by RemoteStub. Class initialization first resolves one reflective Method per
 * remote operation and caches the Class objects it needs. Each public method then packs its
 * arguments into an Object array and passes them to ref.invoke along with the Method and a fixed
 * long. It casts or unboxes the reply to the declared return type. RuntimeException,
 * RemoteException and any declared checked exception are rethrown unchanged, and every other
 * checked exception is wrapped in UnexpectedException, so callers see only what the interfaces
 * declare.
 */
package com.talbenor.nms.server.logic.statistics;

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
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public final class StatisticsImpl_Stub extends RemoteStub implements Statistics, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Stub instances travel by Java serialization, so this value must be the same on both ends; a
     * mismatch makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each Method field is resolved once in the static block and passed to ref.invoke, which uses
     * it to name the operation being called. The two changeElement fields are distinct overloads,
     * told apart only by their parameter types.
     */
    private static Method $method_changeElement_0;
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
    private static Method $method_getConnectedVSwitchCounter_13;
    private static Method $method_getConnectedVSwitchesAsList_14;
    private static Method $method_getConnectedVSwitchesList_15;
    private static Method $method_getInactiveVSwitch_16;
    private static Method $method_getParentVSwitch_17;
    private static Method $method_getPropagatedState_18;
    private static Method $method_getPropagationStateDependent_19;
    private static Method $method_hashKey_20;
    private static Method $method_isInDeletionProcess_21;
    private static Method $method_isParameterCodeExsist_22;
    private static Method $method_isRedundant_23;
    private static Method $method_refresh_24;
    private static Method $method_refreshFields_25;
    private static Method $method_setAcknowledgeStateSeverity_26;
    private static Method $method_startPolling_27;
    private static Method $method_stopPolling_28;
    /**
     * Class caches filled lazily by class$ the first time the static block needs each type; the
     * null checks in the static block reuse a cached value instead of calling Class.forName again
     * for every lookup.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$java$lang$Object;
    static Class class$java$util$HashMap;
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    static Class class$com$talbenor$nms$server$logic$vswitch$TableRow;
    static Class class$com$talbenor$nms$server$RemoteObject;
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the array type ClientParameterCode[], loaded through its binary name in "[L...;" form,
     * which Class.forName accepts for array classes.
     */
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode$array;
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    static Class class$com$talbenor$nms$server$logic$statistics$Statistics;

    static {
        // Each lookup reads the interface that declares the method (GeneralLogicObject,
        // LogicObject, TableRow, RemoteObject or Statistics), not this stub class. The parameter
        // Class array must match the declaration exactly, and an empty array selects the
        // no-argument form.
        try {
            // The second parameter is looked up as Object itself, so the interface must declare it
            // as Object; a narrower declared type would make getMethod throw
            // NoSuchMethodException.
            $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))});
            // Resolves the single-map overload; getMethod matches HashMap exactly, so a
            // declaration using Map would not be found.
            $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))});
            $method_checkConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            $method_deleteElement_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
            $method_getActiveVswitch_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
            $method_getAlarmGenerator_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
            $method_getAllClusters_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
            $method_getClassId_7 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
            $method_getClientParameterList_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
            $method_getCluster_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
            $method_getCommKeyClassId_10 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
            $method_getCommKeyRefMap_11 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
            $method_getCommKeys_12 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
            $method_getConnectedVSwitchCounter_13 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
            $method_getConnectedVSwitchesAsList_14 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
            $method_getConnectedVSwitchesList_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
            $method_getInactiveVSwitch_16 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
            $method_getParentVSwitch_17 = (class$com$talbenor$nms$server$logic$vswitch$TableRow != null ? class$com$talbenor$nms$server$logic$vswitch$TableRow : (class$com$talbenor$nms$server$logic$vswitch$TableRow = class$("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[0]);
            $method_getPropagatedState_18 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
            $method_getPropagationStateDependent_19 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
            // hashKey is the only operation resolved from RemoteObject.
            $method_hashKey_20 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            $method_isInDeletionProcess_21 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
            // The name string passed to getMethod must equal the interface's method name character
            // for character, as spelled here.
            $method_isParameterCodeExsist_22 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[]{class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode"))});
            $method_isRedundant_23 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
            $method_refresh_24 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
            // refreshFields takes an array, so its parameter type comes from the array Class
            // resolved by its binary name rather than from the element class.
            $method_refreshFields_25 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[]{class$com$talbenor$nms$server$logic$ClientParameterCode$array != null ? class$com$talbenor$nms$server$logic$ClientParameterCode$array : (class$com$talbenor$nms$server$logic$ClientParameterCode$array = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
            $method_setAcknowledgeStateSeverity_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[]{class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity"))});
            // startPolling and stopPolling are the only operations resolved from Statistics
            // itself; all others come from the inherited interfaces.
            $method_startPolling_27 = (class$com$talbenor$nms$server$logic$statistics$Statistics != null ? class$com$talbenor$nms$server$logic$statistics$Statistics : (class$com$talbenor$nms$server$logic$statistics$Statistics = class$("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("startPolling", new Class[0]);
            $method_stopPolling_28 = (class$com$talbenor$nms$server$logic$statistics$Statistics != null ? class$com$talbenor$nms$server$logic$statistics$Statistics : (class$com$talbenor$nms$server$logic$statistics$Statistics = class$("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("stopPolling", new Class[0]);
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped. The
            // class then fails to initialize, and any later attempt to use it throws
            // NoClassDefFoundError. A ClassNotFoundException from class$ has already been turned
            // into NoClassDefFoundError and is not caught here.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The ref passed in is kept by RemoteStub in the protected field ref, and every remote call
     * below goes through it. A null ref would make each call throw NullPointerException at
     * this.ref.invoke, which the RuntimeException catch rethrows as is.
     */
    public StatisticsImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends code and value as a two-element argument array; value is typed Object, so it must be
     * something RMI can marshal (serializable or remote), or the call fails during marshalling.
     * The catch order matters: RuntimeException is tested first so unchecked failures pass through
     * untouched. RemoteException and IllegalValueException are rethrown as declared, and only the
     * remaining checked exceptions reach the final wrapping branch.
     */
    public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
        try {
            // The long passed with the Method identifies this exact signature to the server side.
            // It must match what the server expects for changeElement(ClientParameterCode,
            // Object); otherwise the call is not dispatched.
            return (SrFuture) this.ref.invoke(this, $method_changeElement_0, new Object[]{code, value}, 1293501357212466646L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (IllegalValueException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The whole map travels as the single argument, with its own Method and long, so the server
     * runs the map overload and not the two-argument one.
     */
    public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (IllegalValueException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * No-argument operations pass null instead of an argument array. This method does not declare
     * IllegalValueException, so if the server raised one it would arrive here wrapped in
     * UnexpectedException.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            return (HashMap) this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Loads a class by name with Class.forName; a missing class becomes NoClassDefFoundError
     * carrying only the original message. That error escapes the static block's
     * NoSuchMethodException catch.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Same pattern as changeElement: IllegalValueException is declared, so it is rethrown
     * unchanged, not wrapped.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (IllegalValueException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The reply is cast straight to VSwitch; a reply of another type throws ClassCastException,
     * which passes through the RuntimeException branch.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator) this.ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Array results are cast to the array type; a null reply casts without error and reaches the
     * caller as null.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[]) this.ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID) this.ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * One of only five operations (with both changeElement forms, deleteElement and stopPolling)
     * that let IllegalValueException through unwrapped.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap) this.ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (IllegalValueException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster) this.ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId) this.ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap) this.ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[]) this.ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * invoke returns Object, so primitive results come back boxed. The Integer is unboxed with
     * intValue; a null reply would throw NullPointerException here, and the RuntimeException
     * branch rethrows it unchanged.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the raw List from the server; this stub does no element typing or copying of its
     * own.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[]) this.ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, $method_getParentVSwitch_17, null, -1363429187521387568L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The severity is cast from the reply as is; the stub adds no checks on its value.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity) this.ref.invoke(this, $method_getPropagatedState_18, null, 6908719442655560844L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector) this.ref.invoke(this, $method_getPropagationStateDependent_19, null, 5111976889589858180L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same no-argument pattern; the String is cast from the reply and may be null if the server
     * returns null.
     */
    public String hashKey() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Boolean reply unboxed with booleanValue; as with the int getter, a null reply surfaces as
     * NullPointerException.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The single ParameterCode is wrapped in a one-element argument array before the call, and the
     * Boolean reply is unboxed.
     */
    public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isParameterCodeExsist_22, new Object[]{code}, 4780407859101082L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * No arguments and a Boolean reply; follows the same unboxing rule as isInDeletionProcess.
     */
    public boolean isRedundant() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, $method_refresh_24, null, 5778113532951736463L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The whole codes array is one element of the argument array, Object[]{codes}. Passing codes
     * directly as the argument array would send each code as a separate argument and not match the
     * one-parameter signature.
     */
    public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, $method_refreshFields_25, new Object[]{codes}, 1208326277942130683L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The return value of invoke is discarded for this void operation; the caller learns only of
     * failures through the exception branches.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setAcknowledgeStateSeverity_26, new Object[]{severity}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Declares only RemoteException, so an IllegalValueException raised by the server would reach
     * the caller wrapped in UnexpectedException.
     */
    public SrFuture startPolling() throws RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, $method_startPolling_27, null, 1308130391049595497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Unlike startPolling, stopPolling declares IllegalValueException, so that exception is
     * rethrown here unchanged before the final wrapping branch.
     */
    public SrFuture stopPolling() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, $method_stopPolling_28, null, -4365682206884805777L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (IllegalValueException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
}
