/*
 * Acts as the client-side proxy for a remote object that implements the listed interfaces. Each
 * interface method packs its arguments, forwards the call through the RemoteRef held by the
 * RemoteStub base class, and casts the returned object back to its declared type. A static
 * initializer resolves one reflective Method per remote operation when the class loads, using
 * Class objects that the class$ helper resolves lazily and caches. Every call passes its Method
 * and a fixed long constant to RemoteRef.invoke. Runtime failures, remote failures and declared
 * checked exceptions propagate unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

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
import com.talbenor.nms.server.logic.statistics.Statistics;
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

/**
 * Final, and holds no instance state of its own: all behaviour goes through the inherited remote
 * reference. An instance is usable only through the constructor's RemoteRef, so every interface
 * call becomes a remote invocation rather than local work.
 */
public final class IPStatisticsImpl_Stub extends RemoteStub
        implements IPStatistics, NetworkingStatistics, Statistics, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Fixed at 2 so that serialized copies of this stub, which travel whenever the remote
     * reference is passed between processes, keep deserializing as long as the value is unchanged.
     */
    private static final long serialVersionUID = 2;
    /**
     * One Method field per remote operation, each assigned once in the static block and then read
     * by the matching call below. The numeric suffix only keeps names distinct; changeElement, for
     * example, needs both _0 and _1 because it is overloaded.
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
     * Class caches that stay null until first needed. The static block fills each one through
     * class$ and checks it first, so a type such as GeneralLogicObject is resolved on its first
     * lookup and then reused by every later lookup in the block.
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
     * Holds the array class ClientParameterCode[], not the element type, because refreshFields
     * takes an array parameter.
     */
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode$_Array;
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    static Class class$com$talbenor$nms$server$logic$statistics$Statistics;

    static {
        // A single try covers every lookup, so one missing method aborts the whole class
        // initialization rather than leaving some Method fields null.
        try {
            // Looked up by the exact parameter types ClientParameterCode and Object. getMethod
            // needs an exact signature match, so if the interface signature changes but this list
            // does not, the lookup throws and the class cannot load.
            $method_changeElement_0
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
                    new Class[]{class$com$talbenor$nms$server$logic$ClientParameterCode != null
                        ? class$com$talbenor$nms$server$logic$ClientParameterCode
                        : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null
                        ? class$java$lang$Object
                        : (class$java$lang$Object = class$("java.lang.Object"))
                    });
            // The second changeElement overload, told apart only by its single HashMap parameter.
            // It needs its own Method because invoke is given the exact overload to call.
            $method_changeElement_1
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
                    new Class[]{class$java$util$HashMap != null
                        ? class$java$util$HashMap
                        : (class$java$util$HashMap = class$("java.util.HashMap"))
                    });
            // Methods with no parameters are looked up with an empty Class array.
            $method_checkConsistencyBetweenVSwitches_2
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            $method_deleteElement_3
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
            $method_getActiveVswitch_4
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
            $method_getAlarmGenerator_5
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
            $method_getAllClusters_6
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
            $method_getClassId_7
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
            $method_getClientParameterList_8
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
            $method_getCluster_9
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
            // The lookup class switches to LogicObject here. getMethod returns public methods that
            // the named interface declares or inherits, so these names must be reachable from
            // LogicObject.
            $method_getCommKeyClassId_10
                    = (class$com$talbenor$nms$server$logic$LogicObject != null
                    ? class$com$talbenor$nms$server$logic$LogicObject
                    : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
            $method_getCommKeyRefMap_11
                    = (class$com$talbenor$nms$server$logic$LogicObject != null
                    ? class$com$talbenor$nms$server$logic$LogicObject
                    : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
            $method_getCommKeys_12
                    = (class$com$talbenor$nms$server$logic$LogicObject != null
                    ? class$com$talbenor$nms$server$logic$LogicObject
                    : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
            $method_getConnectedVSwitchCounter_13
                    = (class$com$talbenor$nms$server$logic$LogicObject != null
                    ? class$com$talbenor$nms$server$logic$LogicObject
                    : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
            $method_getConnectedVSwitchesAsList_14
                    = (class$com$talbenor$nms$server$logic$LogicObject != null
                    ? class$com$talbenor$nms$server$logic$LogicObject
                    : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
            $method_getConnectedVSwitchesList_15
                    = (class$com$talbenor$nms$server$logic$LogicObject != null
                    ? class$com$talbenor$nms$server$logic$LogicObject
                    : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
            $method_getInactiveVSwitch_16
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
            // getParentVSwitch is resolved through TableRow, one of the interfaces this stub
            // implements.
            $method_getParentVSwitch_17
                    = (class$com$talbenor$nms$server$logic$vswitch$TableRow != null
                    ? class$com$talbenor$nms$server$logic$vswitch$TableRow
                    : (class$com$talbenor$nms$server$logic$vswitch$TableRow = class$("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[0]);
            $method_getPropagatedState_18
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
            $method_getPropagationStateDependent_19
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
            // hashKey is resolved through RemoteObject. Its Method field is used by hashKey() near
            // the end of the class.
            $method_hashKey_20
                    = (class$com$talbenor$nms$server$RemoteObject != null
                    ? class$com$talbenor$nms$server$RemoteObject
                    : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            $method_isInDeletionProcess_21
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
            // The lookup is by string name, so this spelling must match the interface method
            // exactly; the name is kept as it stands.
            $method_isParameterCodeExsist_22
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist",
                    new Class[]{class$com$talbenor$nms$server$util$ParameterCode != null
                        ? class$com$talbenor$nms$server$util$ParameterCode
                        : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode"))
                    });
            $method_isRedundant_23
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
            $method_refresh_24
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
            // Array classes must be named to Class.forName in descriptor form, so "[L" plus the
            // element's binary name plus ";" yields ClientParameterCode[].class.
            $method_refreshFields_25
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields",
                    new Class[]{class$com$talbenor$nms$server$logic$ClientParameterCode$_Array != null
                        ? class$com$talbenor$nms$server$logic$ClientParameterCode$_Array
                        : (class$com$talbenor$nms$server$logic$ClientParameterCode$_Array = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))
                    });
            $method_setAcknowledgeStateSeverity_26
                    = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null
                    ? class$com$talbenor$nms$server$logic$GeneralLogicObject
                    : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity",
                    new Class[]{class$com$talbenor$nms$server$alarm$AlarmSeverity != null
                        ? class$com$talbenor$nms$server$alarm$AlarmSeverity
                        : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity"))
                    });
            // The polling operations come from Statistics. They are the only two Method fields
            // resolved through that interface.
            $method_startPolling_27
                    = (class$com$talbenor$nms$server$logic$statistics$Statistics != null
                    ? class$com$talbenor$nms$server$logic$statistics$Statistics
                    : (class$com$talbenor$nms$server$logic$statistics$Statistics = class$("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("startPolling", new Class[0]);
            $method_stopPolling_28
                    = (class$com$talbenor$nms$server$logic$statistics$Statistics != null
                    ? class$com$talbenor$nms$server$logic$statistics$Statistics
                    : (class$com$talbenor$nms$server$logic$statistics$Statistics = class$("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("stopPolling", new Class[0]);
        } catch (NoSuchMethodException e) {
            // A static initializer cannot throw checked exceptions, so the failure becomes an
            // Error. Because NoSuchMethodError is already an Error it propagates as is, the class
            // is marked unusable, and later attempts to use it fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public IPStatisticsImpl_Stub(RemoteRef ref) {
        // Hands the reference to RemoteStub, which keeps it in the inherited protected field ref.
        // Every method below reads ref to perform its call.
        super(ref);
    }

    // methods from remote interfaces
    // implementation of changeElement(ClientParameterCode, Object)
    public SrFuture changeElement(ClientParameterCode code, Object o)
            throws RemoteException, IllegalValueException {
        try {
            // Arguments go into an Object array in declaration order. The long is the per-method
            // value that RemoteRef.invoke takes alongside the Method, and each call site has its
            // own constant paired with its own Method field.
            Object $result = ref.invoke(this, $method_changeElement_0, new Object[]{code, o}, 1293501357212466646L);
            // A null result passes the cast and is returned as null. A result of another type
            // throws ClassCastException, which the RuntimeException catch below rethrows
            // unwrapped.
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            // This catch comes first so that unchecked failures, including cast failures above,
            // are not wrapped by the final catch of Exception.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is checked but declared, so it must be caught before Exception to
            // reach the caller unchanged.
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is declared by this method, so it passes through as well.
            // Methods that do not declare it omit this catch, and there it falls to the wrapping
            // branch.
            throw e;
        } catch (Exception e) {
            // Any other checked exception, one this method does not declare, is wrapped.
            // UnexpectedException is itself a RemoteException, so it satisfies the throws clause
            // and keeps the original as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of changeElement(HashMap)
    public SrFuture changeElement(HashMap map)
            throws RemoteException, IllegalValueException {
        try {
            // The map goes in as a one-element argument array, matching the single HashMap
            // parameter of the _1 Method.
            Object $result = ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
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

    // implementation of checkConsistencyBetweenVSwitches()
    public HashMap checkConsistencyBetweenVSwitches()
            throws RemoteException {
        try {
            // Calls without parameters pass null instead of an argument array.
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
            // Cast to the raw HashMap that the interface declares. Keys and values are not checked
            // here.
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
     * Resolves a class by name through Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError, which keeps the message. It is called only from the static block,
     * where the caches fill on first use.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    // implementation of deleteElement()
    public SrFuture deleteElement()
            throws RemoteException, IllegalValueException {
        try {
            // Unlike the getters, deleteElement declares IllegalValueException, so that exception
            // has its own pass-through catch below.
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

    // implementation of getActiveVswitch()
    public VSwitch getActiveVswitch()
            throws RemoteException {
        try {
            // Cast to VSwitch. A null result is returned as null, since the cast accepts null.
            Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
            return ((VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAlarmGenerator()
    public AlarmGenerator getAlarmGenerator()
            throws RemoteException {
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

    // implementation of getAllClusters()
    public Cluster[] getAllClusters()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
            // Array results must arrive as Cluster[] or a subtype array. An Object[] holding
            // Cluster elements would still fail this cast with ClassCastException.
            return ((Cluster[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getClassId()
    public ClassID getClassId()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
            return ((ClassID) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getClientParameterList()
    public HashMap getClientParameterList()
            throws RemoteException, IllegalValueException {
        try {
            // Like deleteElement, this getter declares IllegalValueException and lets it through
            // unchanged.
            Object $result = ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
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

    // implementation of getCluster()
    public Cluster getCluster()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
            return ((Cluster) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCommKeyClassId()
    public CommKeyClassId getCommKeyClassId()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
            return ((CommKeyClassId) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCommKeyRefMap()
    public CommKeyRefMap getCommKeyRefMap()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
            return ((CommKeyRefMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCommKeys()
    public CommKey[] getCommKeys()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
            return ((CommKey[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConnectedVSwitchCounter()
    public int getConnectedVSwitchCounter()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
            // Primitive results come back boxed and are unboxed here. A null result throws
            // NullPointerException, which the RuntimeException catch rethrows as is.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConnectedVSwitchesAsList()
    public List getConnectedVSwitchesAsList()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
            // Returned as a raw List. Element types are not checked by this stub.
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConnectedVSwitchesList()
    public VSwitch[] getConnectedVSwitchesList()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
            // Cast to VSwitch[] with the same array-type rule as getAllClusters.
            return ((VSwitch[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getInactiveVSwitch()
    public VSwitch getInactiveVSwitch()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
            return ((VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getParentVSwitch()
    public VSwitch getParentVSwitch()
            throws RemoteException {
        try {
            // The one call that goes through the TableRow Method. Its result is cast to VSwitch
            // like the other switch getters.
            Object $result = ref.invoke(this, $method_getParentVSwitch_17, null, -1363429187521387568L);
            return ((VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPropagatedState()
    public AlarmSeverity getPropagatedState()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagatedState_18, null, 6908719442655560844L);
            return ((AlarmSeverity) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPropagationStateDependent()
    public Vector getPropagationStateDependent()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagationStateDependent_19, null, 5111976889589858180L);
            // Returned as a raw Vector, unchecked, just as it arrives from invoke.
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of hashKey()
    public String hashKey()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
            // The String comes straight from the remote side, and a null result is returned as
            // null.
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isInDeletionProcess()
    public boolean isInDeletionProcess()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L);
            // Boolean unboxing, so a null result raises NullPointerException, which is rethrown
            // unwrapped.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(ParameterCode code)
            throws RemoteException {
        try {
            // The single ParameterCode argument is placed in the array as given, including when it
            // is null.
            Object $result = ref.invoke(this, $method_isParameterCodeExsist_22, new Object[]{code}, 4780407859101082L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isRedundant()
    public boolean isRedundant()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L);
            // Same unboxing rule as isInDeletionProcess: a null result surfaces as
            // NullPointerException.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of refresh()
    public SrFuture refresh()
            throws RemoteException {
        try {
            // Returns the SrFuture from the remote side as is. This stub does not wait on it or
            // complete it.
            Object $result = ref.invoke(this, $method_refresh_24, null, 5778113532951736463L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of refreshFields(ClientParameterCode[])
    public SrFuture refreshFields(ClientParameterCode[] codes)
            throws RemoteException {
        try {
            // The codes array is one element of the argument array, not spread into it. Two codes
            // give Object[]{codes} of length 1, matching the single array parameter.
            Object $result = ref.invoke(this, $method_refreshFields_25, new Object[]{codes}, 1208326277942130683L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(AlarmSeverity severity)
            throws RemoteException {
        try {
            // The operation is void, so invoke's return value is ignored. Exception handling
            // matches the other methods.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_26, new Object[]{severity}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of startPolling()
    public SrFuture startPolling()
            throws RemoteException {
        try {
            // startPolling declares only RemoteException, so an IllegalValueException from the
            // remote side would be wrapped here. stopPolling passes it through.
            Object $result = ref.invoke(this, $method_startPolling_27, null, 1308130391049595497L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of stopPolling()
    public SrFuture stopPolling()
            throws RemoteException, IllegalValueException {
        try {
            // stopPolling declares IllegalValueException, so it gets its own catch below.
            Object $result = ref.invoke(this, $method_stopPolling_28, null, -4365682206884805777L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // Rethrown unchanged as the declared checked exception. It is caught before the final
            // Exception catch, which would otherwise wrap it.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
