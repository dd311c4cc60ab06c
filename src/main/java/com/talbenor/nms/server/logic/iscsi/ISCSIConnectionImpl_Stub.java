/*
 * Lets code in this JVM call a connection object held by an RMI server as though it were local. On
 * first load, the static block looks up one reflective Method per remote operation on its
 * declaring interface, using loadClass and the Class cache fields, and keeps each one in a static
 * field. Each public method packs its arguments into an Object array, or passes null when there
 * are none. It hands that array, its Method and a fixed hash to the reference from the
 * constructor, casts the reply and either rethrows or wraps any exception. The JVM completes that
 * static block before any constructor or method runs.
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
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.ConnectionStateConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;

/**
 * Client-side proxy for a remote ISCSIConnection. It has no state of its own besides the
 * RemoteRef. Every method forwards through ref.invoke, so any call can fail with a RemoteException
 * even when the interface method looks like a plain getter.
 */
public final class ISCSIConnectionImpl_Stub
    extends RemoteStub
    implements ISCSIConnection, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Instances of this class are serialized when a reference is passed across RMI. The receiving
     * side needs a class with the same serialVersionUID to read it back, so change this value on
     * both ends or on neither.
     */
    private static final long serialVersionUID = 2;

    /**
     * One Method object per remote operation, resolved once in the static initializer and reused
     * on every call. The suffix number only keeps the fields distinct; the long hash passed to
     * invoke is what selects the method on the server.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    /**
     * Belongs to the changeElement(HashMap) overload. The field above belongs to the two-argument
     * changeElement, and each is passed only by its own method.
     */
    private static java.lang.reflect.Method $method_changeElement_1;
    /**
     * Resolved with an empty parameter list, so it matches only the no-argument
     * checkConsistencyBetweenVSwitches.
     */
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;
    private static java.lang.reflect.Method $method_deleteElement_3;
    /**
     * Holds getActiveVswitch, spelled with a lower-case s, unlike the getInactiveVSwitch Method
     * kept in the _19 field.
     */
    private static java.lang.reflect.Method $method_getActiveVswitch_4;
    private static java.lang.reflect.Method $method_getAlarmGenerator_5;
    private static java.lang.reflect.Method $method_getAllClusters_6;
    private static java.lang.reflect.Method $method_getCid_7;
    private static java.lang.reflect.Method $method_getClassId_8;
    private static java.lang.reflect.Method $method_getClientParameterList_9;
    private static java.lang.reflect.Method $method_getCluster_10;
    private static java.lang.reflect.Method $method_getCommKeyClassId_11;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_12;
    private static java.lang.reflect.Method $method_getCommKeys_13;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_14;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_15;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_16;
    private static java.lang.reflect.Method $method_getDataIntegrity_17;
    private static java.lang.reflect.Method $method_getHeaderIntegrity_18;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_19;
    private static java.lang.reflect.Method $method_getInitiatorIP_20;
    private static java.lang.reflect.Method $method_getInitiatorPort_21;
    private static java.lang.reflect.Method $method_getMaxReceivedPDULength_22;
    private static java.lang.reflect.Method $method_getMaxTransmittedPDULength_23;
    private static java.lang.reflect.Method $method_getParentVSwitch_24;
    private static java.lang.reflect.Method $method_getPropagatedState_25;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_26;
    private static java.lang.reflect.Method $method_getSessionParent_27;
    private static java.lang.reflect.Method $method_getState_28;
    private static java.lang.reflect.Method $method_getTargetIP_29;
    private static java.lang.reflect.Method $method_getTargetPort_30;
    /**
     * Holds the only Method resolved on the imported RemoteObject interface.
     */
    private static java.lang.reflect.Method $method_hashKey_31;
    private static java.lang.reflect.Method $method_isInDeletionProcess_32;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_33;
    private static java.lang.reflect.Method $method_isRedundant_34;
    private static java.lang.reflect.Method $method_refresh_35;
    /**
     * Its lookup needs the array Class held in clientParameterCodeArrayClass, not the element
     * Class.
     */
    private static java.lang.reflect.Method $method_refreshFields_36;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_37;
    /**
     * Lazily filled caches of the Class objects the lookups need. Each is loaded on first use
     * inside the static block and then reused, so every interface is resolved only once.
     */
    static Class generalLogicObjectClass;
    /**
     * Parameter type for the first changeElement. The array form that refreshFields needs is
     * loaded separately, by its binary name, into clientParameterCodeArrayClass.
     */
    static Class clientParameterCodeClass;
    /**
     * Object is the second changeElement parameter type, so getMethod matches a declaration taking
     * any value there. The interface must declare Object in that slot, not a narrower type.
     */
    static Class objectClass;
    /**
     * The lookup uses the concrete HashMap, so it matches only a changeElement declared with a
     * HashMap parameter. A declaration taking Map would not be found.
     */
    static Class hashMapClass;
    /**
     * Declaring interface of the connection-specific getters, loaded on the first of them, getCid.
     */
    static Class iscsiConnectionClass;
    /**
     * Declaring interface of the comm-key and connected-vswitch lookups.
     */
    static Class logicObjectClass;
    /**
     * Used by a single lookup, getParentVSwitch.
     */
    static Class tableRowClass;
    /**
     * Refers to the imported com.talbenor.nms.server.RemoteObject interface, not
     * java.rmi.server.RemoteObject, which RemoteStub extends. It is used only for hashKey.
     */
    static Class remoteObjectClass;
    /**
     * Only isParameterCodeExsist takes ParameterCode, a different type from ClientParameterCode.
     */
    static Class parameterCodeClass;
    /**
     * Holds the ClientParameterCode[] class. getMethod needs the array class itself, not its
     * element class, to match refreshFields.
     */
    static Class clientParameterCodeArrayClass;
    /**
     * Parameter type for setAcknowledgeStateSeverity, the only lookup that uses it.
     */
    static Class alarmSeverityClass;
    
    static {
        // Any interface method renamed or given different parameter types makes getMethod fail
        // here. That turns into an Error during class initialization, so the stub is unusable from
        // the moment it loads rather than failing later at the first call.
        try {
            // Each method is looked up on the interface that declares it, not on the
            // implementation class. The parameter types listed must match that declaration
            // exactly, or getMethod throws NoSuchMethodException.
            $method_changeElement_0 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("changeElement",
                           ((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))),
                           ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))));
            // This is the second overload of changeElement, told apart from the first only by its
            // HashMap parameter. It has its own Method object and its own hash, and the two must
            // not be swapped.
            $method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("changeElement",
                           ((hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap"))));
            // An empty Class array tells getMethod to match only the declaration with no
            // parameters, so an overload of this name that takes arguments would not be picked up
            // here.
            $method_checkConsistencyBetweenVSwitches_2 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("checkConsistencyBetweenVSwitches",
                           new java.lang.Class[] {});
            // deleteElement is looked up like the getters, with no parameters, though its stub
            // method further down also passes IllegalValueException through.
            $method_deleteElement_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("deleteElement",
                           new java.lang.Class[] {});
            // getMethod compares names case-sensitively, so this string must keep the lower-case s
            // in Vswitch exactly as the interface declares it.
            $method_getActiveVswitch_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getActiveVswitch",
                           new java.lang.Class[] {});
            $method_getAlarmGenerator_5 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getAlarmGenerator",
                           new java.lang.Class[] {});
            $method_getAllClusters_6 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getAllClusters",
                           new java.lang.Class[] {});
            // getCid and the other connection-specific getters come from ISCSIConnection. The
            // shared object operations come from GeneralLogicObject, LogicObject, TableRow or
            // RemoteObject.
            $method_getCid_7 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getCid",
                           new java.lang.Class[] {});
            // getClassId returns ClassID, a different type from getCommKeyClassId, which is
            // resolved on LogicObject further down.
            $method_getClassId_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getClassId",
                           new java.lang.Class[] {});
            $method_getClientParameterList_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getClientParameterList",
                           new java.lang.Class[] {});
            $method_getCluster_10 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getCluster",
                           new java.lang.Class[] {});
            // This lookup and the next five share the LogicObject cache, which is loaded here on
            // first use.
            $method_getCommKeyClassId_11 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
                .getMethod("getCommKeyClassId",
                           new java.lang.Class[] {});
            $method_getCommKeyRefMap_12 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
                .getMethod("getCommKeyRefMap",
                           new java.lang.Class[] {});
            $method_getCommKeys_13 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
                .getMethod("getCommKeys",
                           new java.lang.Class[] {});
            $method_getConnectedVSwitchCounter_14 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
                .getMethod("getConnectedVSwitchCounter",
                           new java.lang.Class[] {});
            $method_getConnectedVSwitchesAsList_15 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
                .getMethod("getConnectedVSwitchesAsList",
                           new java.lang.Class[] {});
            $method_getConnectedVSwitchesList_16 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))
                .getMethod("getConnectedVSwitchesList",
                           new java.lang.Class[] {});
            // Back to the ISCSIConnection cache, already filled by getCid, so no further
            // Class.forName call runs for it.
            $method_getDataIntegrity_17 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getDataIntegrity",
                           new java.lang.Class[] {});
            $method_getHeaderIntegrity_18 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getHeaderIntegrity",
                           new java.lang.Class[] {});
            // Resolved on GeneralLogicObject like getActiveVswitch, but with a capital S in the
            // name.
            $method_getInactiveVSwitch_19 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getInactiveVSwitch",
                           new java.lang.Class[] {});
            $method_getInitiatorIP_20 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getInitiatorIP",
                           new java.lang.Class[] {});
            $method_getInitiatorPort_21 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getInitiatorPort",
                           new java.lang.Class[] {});
            $method_getMaxReceivedPDULength_22 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getMaxReceivedPDULength",
                           new java.lang.Class[] {});
            $method_getMaxTransmittedPDULength_23 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getMaxTransmittedPDULength",
                           new java.lang.Class[] {});
            // The only lookup on TableRow, which loads that cache for this single use.
            $method_getParentVSwitch_24 = ((tableRowClass != null) ? tableRowClass : (tableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow")))
                .getMethod("getParentVSwitch",
                           new java.lang.Class[] {});
            $method_getPropagatedState_25 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getPropagatedState",
                           new java.lang.Class[] {});
            $method_getPropagationStateDependent_26 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getPropagationStateDependent",
                           new java.lang.Class[] {});
            $method_getSessionParent_27 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getSessionParent",
                           new java.lang.Class[] {});
            // getState is resolved on ISCSIConnection, so the declaring class of this Method is
            // that interface rather than one of the shared ones.
            $method_getState_28 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getState",
                           new java.lang.Class[] {});
            $method_getTargetIP_29 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getTargetIP",
                           new java.lang.Class[] {});
            $method_getTargetPort_30 = ((iscsiConnectionClass != null) ? iscsiConnectionClass : (iscsiConnectionClass = loadClass("com.talbenor.nms.server.logic.iscsi.ISCSIConnection")))
                .getMethod("getTargetPort",
                           new java.lang.Class[] {});
            $method_hashKey_31 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject")))
                .getMethod("hashKey",
                           new java.lang.Class[] {});
            $method_isInDeletionProcess_32 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("isInDeletionProcess",
                           new java.lang.Class[] {});
            // The name string keeps the spelling isParameterCodeExsist. Changing it here but not
            // in the interface would make getMethod throw, and the class would fail to initialize.
            $method_isParameterCodeExsist_33 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("isParameterCodeExsist",
                           ((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))));
            $method_isRedundant_34 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("isRedundant",
                           new java.lang.Class[] {});
            // refresh takes no arguments, unlike refreshFields below, which takes an array.
            $method_refresh_35 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("refresh",
                           new java.lang.Class[] {});
            // Class.forName needs the binary name for an array type. The form is "[L" followed by
            // the element class and ";", so "ClientParameterCode[]" would not be found.
            $method_refreshFields_36 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("refreshFields",
                           ((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))));
            // This is the last lookup. All Method fields are set only once it succeeds, because an
            // exception at any earlier lookup leaves the remaining fields null and aborts
            // initialization.
            $method_setAcknowledgeStateSeverity_37 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("setAcknowledgeStateSeverity",
                           ((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))));
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it is
            // rethrown as the matching unchecked Error. Because it is already an Error, it
            // propagates as is, and later uses of the class see NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public ISCSIConnectionImpl_Stub(RemoteRef ref) {
        // The RemoteStub constructor stores the reference in the inherited field ref. Every method
        // below depends on that field being set.
        super(ref);
    }

    /**
     * Arguments are marshalled by RMI. Both code and value must be serializable or remote objects,
     * otherwise the call fails locally with a MarshalException, which is a RemoteException.
     */
    public SrFuture changeElement(ClientParameterCode code, Object value)
        throws IllegalValueException, RemoteException {
        // The catch order below is required by the compiler and matters to callers. Unchecked
        // exceptions, RemoteException and each declared checked exception are rethrown unchanged.
        // Only a checked exception the signature does not declare reaches the last clause and gets
        // wrapped.
        try {
            // The long is the method hash RemoteRef.invoke sends so the server can dispatch the
            // call. It must equal the hash the server computes for the same signature, so changing
            // this method's parameters or name without updating it makes every call fail on the
            // server side.
            Object $result = ref.invoke(this, $method_changeElement_0, new java.lang.Object[] {code, value}, 1293501357212466646L);
            // A reply of another type makes this cast throw ClassCastException inside the try, and
            // the RuntimeException clause rethrows it. A null reply passes the cast and is
            // returned as null.
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            // This covers runtime exceptions thrown by the remote method itself as well as those
            // raised in the local RMI layer.
            throw e;
        } catch (RemoteException e) {
            // Any RemoteException keeps its own type here rather than being wrapped. That includes
            // one from the connection, one from marshalling and one reported back by the server.
            throw e;
        } catch (IllegalValueException e) {
            // The server's IllegalValueException is read back and rethrown as that type, so a
            // caller can catch it separately from communication failures.
            throw e;
        } catch (Exception e) {
            // This is reached only when the server throws a checked exception this signature does
            // not declare, which happens if the two sides disagree on the interface. The original
            // is kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The map is marshalled as a whole, so every key and value in it must be serializable for the
     * call to go out.
     */
    public SrFuture changeElement(HashMap map)
        throws IllegalValueException, RemoteException {
        try {
            // The map argument is not checked here. A null map is marshalled as a null argument
            // and left for the server to handle.
            Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {map}, 6338657612982642964L);
            // The same cast rule applies as in the other overload: a reply of the wrong type gives
            // a ClassCastException that is rethrown, and null is returned as is.
            return ((SrFuture) $result);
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
     * Declares only RemoteException, so its catch list has no IllegalValueException clause. Any
     * checked exception other than RemoteException is wrapped.
     */
    public HashMap checkConsistencyBetweenVSwitches()
        throws RemoteException {
        try {
            // Methods without parameters pass null rather than an empty array as the argument
            // list.
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
            // The reply is cast to the concrete HashMap type, so a server returning another Map
            // implementation would fail this cast.
            return ((HashMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Used only while initializing the static Method fields. Class.forName resolves through the
     * class loader of this stub, so each named interface must be visible to that loader.
     */
    static Class loadClass(String className) {
        // Class.forName with one argument also initializes the class it loads. Any static
        // initializers of these interfaces therefore run while this stub initializes.
        try {
            // For a name like "[Lcom.talbenor.nms.server.logic.ClientParameterCode;" it returns
            // the array class and loads the element class as part of that.
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // This converts the checked exception to an Error so it can escape the static
            // initializer. Only the message is kept, not the original exception.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * deleteElement takes no arguments but, unlike most no-argument methods here, declares
     * IllegalValueException and has a clause that rethrows it.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
            return ((SrFuture) $result);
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
     * The fully qualified VSwitch here is the same type as the imported VSwitch used by
     * getParentVSwitch and getConnectedVSwitchesList, so all their casts check against one class.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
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
            Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
            return ((AlarmGenerator) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An array reply must have runtime type Cluster[] or an array of a subtype. An Object[]
     * holding only Cluster elements would still fail this cast with ClassCastException.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
            return ((com.talbenor.nms.server.logic.cluster.Cluster[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result arrives as an Integer and is returned as is, so a null from the server reaches
     * the caller unchanged.
     */
    public Integer getCid() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCid_7, null, 4785480412293967771L);
            // Only an Integer or null passes this cast. A Long of the same value, for example 5L,
            // would throw ClassCastException.
            return ((Integer) $result);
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
            Object $result = ref.invoke(this, $method_getClassId_8, null, -647321904742679923L);
            return ((ClassID) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Among the get methods, only this one also lets IllegalValueException through as its own
     * type.
     */
    public HashMap getClientParameterList()
        throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClientParameterList_9, null, 7292826524320771673L);
            return ((HashMap) $result);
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

    public com.talbenor.nms.server.logic.cluster.Cluster getCluster()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCluster_10, null, -7155838461756835145L);
            return ((com.talbenor.nms.server.logic.cluster.Cluster) $result);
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
            Object $result = ref.invoke(this, $method_getCommKeyClassId_11, null, -2914857323018574173L);
            return ((CommKeyClassId) $result);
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
            Object $result = ref.invoke(this, $method_getCommKeyRefMap_12, null, 7407624565848999204L);
            return ((CommKeyRefMap) $result);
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
            // The same array rule as getAllClusters applies: the reply must be a CommKey[] at
            // runtime, not an Object[].
            Object $result = ref.invoke(this, $method_getCommKeys_13, null, 3895225564601034616L);
            return ((CommKey[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the Integer getters, this returns int. The boxed result is unboxed on return.
     */
    public int getConnectedVSwitchCounter()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_14, null, 8371012995316967356L);
            // Primitive results come back from invoke boxed, and the cast to Integer followed by
            // unboxing restores the int.
            return ((Integer) $result);
        } catch (RuntimeException e) {
            // If the server replies null, the unboxing in the return statement throws
            // NullPointerException inside the try, and this clause rethrows it to the caller.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List is raw, so elements come back as Object and callers must cast each one.
     */
    public List getConnectedVSwitchesAsList()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_15, null, -731690517278719941L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the server through a separate Method and hash from getConnectedVSwitchesAsList and
     * returns a typed array instead of a raw List.
     */
    public VSwitch[] getConnectedVSwitchesList()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_16, null, -5112930532163731920L);
            return ((VSwitch[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Integer getDataIntegrity() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDataIntegrity_17, null, -6066711913151848846L);
            return ((Integer) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Integer getHeaderIntegrity() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getHeaderIntegrity_18, null, 1551585607568312888L);
            return ((Integer) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInactiveVSwitch_19, null, 8293869625623699063L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String the server sent. The address is neither parsed nor checked here.
     */
    public String getInitiatorIP() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInitiatorIP_20, null, -2870237768404969015L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Typed BigInteger, unlike the Integer PDU lengths, so an Integer reply would fail this cast
     * even for a small value like 1000.
     */
    public BigInteger getInitiatorPort() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInitiatorPort_21, null, 3598452278589586846L);
            return ((BigInteger) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Integer getMaxReceivedPDULength() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMaxReceivedPDULength_22, null, 2130592626050589567L);
            return ((Integer) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Integer getMaxTransmittedPDULength()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMaxTransmittedPDULength_23, null, -653179872983946857L);
            return ((Integer) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Dispatched with the Method resolved on TableRow. The hash passed here is still what the
     * server uses to find the method.
     */
    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentVSwitch_24, null, -1363429187521387568L);
            return ((VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns AlarmSeverity, the same type that setAcknowledgeStateSeverity sends to the server.
     */
    public AlarmSeverity getPropagatedState()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagatedState_25, null, 6908719442655560844L);
            return ((AlarmSeverity) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A raw Vector, named in full because java.util.Vector is not imported. Its elements are
     * untyped.
     */
    public java.util.Vector getPropagationStateDependent()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagationStateDependent_26, null, 5111976889589858180L);
            return ((java.util.Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to ISCSISession, a type in this same package. A null reply is returned unchanged.
     */
    public com.talbenor.nms.server.logic.iscsi.ISCSISession getSessionParent()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSessionParent_27, null, -7258963426907474526L);
            return ((com.talbenor.nms.server.logic.iscsi.ISCSISession) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null reply passes the cast and reaches the caller as null, not as a default state.
     */
    public ConnectionStateConstant getState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_28, null, -5792402915263328270L);
            return ((ConnectionStateConstant) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getTargetIP() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTargetIP_29, null, 1525120472394139902L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BigInteger getTargetPort() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTargetPort_30, null, 3282423381218402311L);
            return ((BigInteger) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * hashKey goes to the server on every call. hashCode, equals and toString are inherited
     * through RemoteStub from java.rmi.server.RemoteObject and are computed locally from ref,
     * without a remote call.
     */
    public String hashKey() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hashKey_31, null, 875499086182497564L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isInDeletionProcess() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isInDeletionProcess_32, null, -305414752302810038L);
            // The boolean result comes back from invoke as a Boolean and is unwrapped here. The
            // same pattern appears in the other two boolean methods.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            // A null reply makes booleanValue throw NullPointerException inside the try, and this
            // clause rethrows it. A boolean method here never turns a missing value into false.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isParameterCodeExsist(ParameterCode code)
        throws RemoteException {
        try {
            // The single argument is wrapped in a one-element array. The order of elements in this
            // array must follow the parameter order of the interface method.
            Object $result = ref.invoke(this, $method_isParameterCodeExsist_33, new java.lang.Object[] {code}, 4780407859101082L);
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
            Object $result = ref.invoke(this, $method_isRedundant_34, null, 6689983509445842894L);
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
     * refresh declares only RemoteException, unlike changeElement and deleteElement, which also
     * return SrFuture but declare IllegalValueException.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_refresh_35, null, 5778113532951736463L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null array and an empty array are both sent as given, with no length check made here.
     */
    public SrFuture refreshFields(ClientParameterCode[] codes)
        throws RemoteException {
        try {
            // The whole array is marshalled as one argument, not spread into separate arguments.
            Object $result = ref.invoke(this, $method_refreshFields_36, new java.lang.Object[] {codes}, 1208326277942130683L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Nothing comes back, so the caller learns of success only by the call returning without an
     * exception.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity severity)
        throws RemoteException {
        try {
            // The method returns void, so the value invoke returns is discarded. Only the
            // exceptions matter to the caller.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_37, new java.lang.Object[] {severity}, 8174725445783303444L);
        } catch (RuntimeException e) {
            // A RuntimeException the server throws for this call still reaches the caller here,
            // even though the method returns nothing.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
}
