/*
 * Client-side proxy for a remote iSCSI sessions group statistics object. Each interface method
 * forwards its call through the RemoteRef held by RemoteStub. It passes a cached reflective
 * Method, the arguments packed into an Object array (or null when there are none), and a long hash
 * that names the method to the server. A static initializer resolves the 29 Method handles once,
 * at class load, from the interface that declares each one. Results come back as Object and are
 * cast or unboxed to the declared type. RuntimeException, RemoteException and declared checked
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.vswitch.TableRow;

import java.rmi.server.RemoteStub;

/**
 * Holds no state of its own beyond the inherited remote reference, so one instance can stand for
 * the server object on any client that deserializes it; the long list of interfaces lets callers
 * cast it to any view the server object exposes.
 */
public final class ISCSISessionsGroupStatisticsImpl_Stub extends RemoteStub implements ISCSISessionsGroupStatistics,
        Statistics, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * Pinning the serial version keeps the serialized form of this stub stable, so a stub written
     * by one side can be read by the other as long as both carry a class with the same value.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Handles for the two changeElement overloads are kept apart by suffix: 0 takes
     * (ClientParameterCode, Object) and 1 takes a HashMap, and each call site must pass the handle
     * whose parameter list matches the arguments it packs.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    private static java.lang.reflect.Method $method_changeElement_1;

    /**
     * Each Method handle is assigned once in the static initializer and only read afterwards; the
     * trailing number is just its position in that lookup sequence and plays no part in the call
     * itself.
     */
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;

    private static java.lang.reflect.Method $method_deleteElement_3;

    private static java.lang.reflect.Method $method_getActiveVswitch_4;

    private static java.lang.reflect.Method $method_getAlarmGenerator_5;

    private static java.lang.reflect.Method $method_getAllClusters_6;

    private static java.lang.reflect.Method $method_getClassId_7;

    private static java.lang.reflect.Method $method_getClientParameterList_8;

    private static java.lang.reflect.Method $method_getCluster_9;

    private static java.lang.reflect.Method $method_getCommKeyClassId_10;

    private static java.lang.reflect.Method $method_getCommKeyRefMap_11;

    private static java.lang.reflect.Method $method_getCommKeys_12;

    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_13;

    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_14;

    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_15;

    private static java.lang.reflect.Method $method_getInactiveVSwitch_16;

    private static java.lang.reflect.Method $method_getParentVSwitch_17;

    private static java.lang.reflect.Method $method_getPropagatedState_18;

    private static java.lang.reflect.Method $method_getPropagationStateDependent_19;

    /**
     * Looked up on RemoteObject rather than on GeneralLogicObject, since that is the interface
     * that declares hashKey.
     */
    private static java.lang.reflect.Method $method_hashKey_20;

    private static java.lang.reflect.Method $method_isInDeletionProcess_21;

    private static java.lang.reflect.Method $method_isParameterCodeExsist_22;

    private static java.lang.reflect.Method $method_isRedundant_23;

    private static java.lang.reflect.Method $method_refresh_24;

    private static java.lang.reflect.Method $method_refreshFields_25;

    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_26;

    /**
     * These two polling handles come from the Statistics interface; they are the only operations
     * here that start or stop work on the server object instead of reading or changing its fields.
     */
    private static java.lang.reflect.Method $method_startPolling_27;

    private static java.lang.reflect.Method $method_stopPolling_28;

    /**
     * Class caches used only while the static initializer runs: each is null until its first use,
     * then the ternary at each lookup stores the loaded class, so an interface referenced by many
     * handles is resolved by name just once.
     */
    static java.lang.Class generalLogicObjectClass;

    static java.lang.Class clientParameterCodeClass;

    static java.lang.Class objectClass;

    static java.lang.Class hashMapClass;

    static java.lang.Class logicObjectClass;

    static java.lang.Class tableRowClass;

    static java.lang.Class remoteObjectClass;

    static java.lang.Class parameterCodeClass;

    /**
     * Holds the array type ClientParameterCode[], which refreshFields needs as its parameter type;
     * it is kept apart from clientParameterCodeClass because an array type is a distinct Class
     * object.
     */
    static java.lang.Class clientParameterCodeArrayClass;

    static java.lang.Class alarmSeverityClass;

    static java.lang.Class statisticsClass;

    /**
     * Runs once when the class is initialized, before any instance can exist, so every stub method
     * can rely on its Method handle being non-null.
     */
    static
    {
        try
        {
            // getMethod must receive the exact declared parameter types in order
            // (ClientParameterCode, then Object) or it throws NoSuchMethodException; here the
            // second type is Object itself, so the server side accepts a value of any type for
            // that slot.
            $method_changeElement_0 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("changeElement",
                            new java.lang.Class[] { (clientParameterCodeClass != null ? clientParameterCodeClass
                                    : (clientParameterCodeClass = loadClass(
                                            "com.talbenor.nms.server.logic.ClientParameterCode"))), (objectClass != null ? objectClass
                                    : (objectClass = loadClass("java.lang.Object"))) });
            // Same interface and name as the previous lookup but a one-element parameter list with
            // HashMap, which is how reflection tells the two overloads apart.
            $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("changeElement",
                            new java.lang.Class[] { (hashMapClass != null ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap"))) });
            // An empty Class array selects the no-argument form of the method; the same pattern
            // repeats for each parameterless operation below.
            $method_checkConsistencyBetweenVSwitches_2 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
            $method_deleteElement_3 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("deleteElement", new java.lang.Class[] {});
            $method_getActiveVswitch_4 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getActiveVswitch", new java.lang.Class[] {});
            $method_getAlarmGenerator_5 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getAlarmGenerator", new java.lang.Class[] {});
            $method_getAllClusters_6 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getAllClusters", new java.lang.Class[] {});
            $method_getClassId_7 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getClassId", new java.lang.Class[] {});
            $method_getClientParameterList_8 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getClientParameterList", new java.lang.Class[] {});
            $method_getCluster_9 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getCluster", new java.lang.Class[] {});
            // From here several handles are resolved on LogicObject instead of GeneralLogicObject,
            // and logicObjectClass is filled on the first of them.
            $method_getCommKeyClassId_10 = (logicObjectClass != null ? logicObjectClass
                    : (logicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.LogicObject")))
                    .getMethod("getCommKeyClassId", new java.lang.Class[] {});
            $method_getCommKeyRefMap_11 = (logicObjectClass != null ? logicObjectClass
                    : (logicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.LogicObject")))
                    .getMethod("getCommKeyRefMap", new java.lang.Class[] {});
            $method_getCommKeys_12 = (logicObjectClass != null ? logicObjectClass
                    : (logicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.LogicObject")))
                    .getMethod("getCommKeys", new java.lang.Class[] {});
            $method_getConnectedVSwitchCounter_13 = (logicObjectClass != null ? logicObjectClass
                    : (logicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.LogicObject")))
                    .getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
            $method_getConnectedVSwitchesAsList_14 = (logicObjectClass != null ? logicObjectClass
                    : (logicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.LogicObject")))
                    .getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
            $method_getConnectedVSwitchesList_15 = (logicObjectClass != null ? logicObjectClass
                    : (logicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.LogicObject")))
                    .getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
            $method_getInactiveVSwitch_16 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getInactiveVSwitch", new java.lang.Class[] {});
            // getParentVSwitch is declared on TableRow, so tableRowClass is loaded here for the
            // first and only time.
            $method_getParentVSwitch_17 = (tableRowClass != null ? tableRowClass
                    : (tableRowClass = loadClass(
                            "com.talbenor.nms.server.logic.vswitch.TableRow")))
                    .getMethod("getParentVSwitch", new java.lang.Class[] {});
            $method_getPropagatedState_18 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getPropagatedState", new java.lang.Class[] {});
            $method_getPropagationStateDependent_19 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getPropagationStateDependent", new java.lang.Class[] {});
            $method_hashKey_20 = (remoteObjectClass != null ? remoteObjectClass
                    : (remoteObjectClass = loadClass(
                            "com.talbenor.nms.server.RemoteObject")))
                    .getMethod("hashKey", new java.lang.Class[] {});
            $method_isInDeletionProcess_21 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("isInDeletionProcess", new java.lang.Class[] {});
            // The parameter type comes from a different package than ClientParameterCode, so
            // isParameterCodeExsist and changeElement take unrelated key types.
            $method_isParameterCodeExsist_22 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("isParameterCodeExsist",
                            new java.lang.Class[] { (parameterCodeClass != null ? parameterCodeClass
                                    : (parameterCodeClass = loadClass(
                                            "com.talbenor.nms.server.util.ParameterCode"))) });
            $method_isRedundant_23 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("isRedundant", new java.lang.Class[] {});
            $method_refresh_24 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("refresh", new java.lang.Class[] {});
            // Class.forName needs the binary descriptor form for array types, a leading bracket,
            // the letter L, the element class name and a semicolon, so this string loads
            // ClientParameterCode[] rather than the element class.
            $method_refreshFields_25 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("refreshFields",
                            new java.lang.Class[] { (clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass
                                    : (clientParameterCodeArrayClass = loadClass(
                                            "[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
            // The lookup needs AlarmSeverity as its parameter type; the same type is also the
            // return type of getPropagatedState, although that return type plays no part in this
            // lookup.
            $method_setAcknowledgeStateSeverity_26 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = loadClass(
                            "com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("setAcknowledgeStateSeverity",
                            new java.lang.Class[] { (alarmSeverityClass != null ? alarmSeverityClass
                                    : (alarmSeverityClass = loadClass(
                                            "com.talbenor.nms.server.alarm.AlarmSeverity"))) });
            // Statistics is loaded on first use here and reused for stopPolling just below.
            $method_startPolling_27 = (statisticsClass != null ? statisticsClass
                    : (statisticsClass = loadClass(
                            "com.talbenor.nms.server.logic.statistics.Statistics")))
                    .getMethod("startPolling", new java.lang.Class[] {});
            $method_stopPolling_28 = (statisticsClass != null ? statisticsClass
                    : (statisticsClass = loadClass(
                            "com.talbenor.nms.server.logic.statistics.Statistics")))
                    .getMethod("stopPolling", new java.lang.Class[] {});
        }
        catch (java.lang.NoSuchMethodException e)
        {
            // A missing method means the interface on the classpath no longer matches this stub;
            // because NoSuchMethodError is an Error it escapes the initializer as is, the class is
            // marked unusable, and later attempts to use it fail with NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public ISCSISessionsGroupStatisticsImpl_Stub(java.rmi.server.RemoteRef ref)
    {
        // The RemoteRef passed in is kept by the superclass in its protected field ref, which
        // every stub method below uses to reach the server object.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of changeElement(ClientParameterCode, Object)
    public com.talbenor.util.concurrent.SrFuture changeElement(
            com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1,
            java.lang.Object $param_Object_2) throws
            com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try
        {
            // The argument array order must match the parameter types used to resolve
            // $method_changeElement_0, because the server invokes the method with these values in
            // this order.
            java.lang.Object $result = ref.invoke(this, $method_changeElement_0,
                    new java.lang.Object[] { $param_ClientParameterCode_1,
                            $param_Object_2 }, 1293501357212466646L);
            // The value returned by invoke is cast to SrFuture; a null result passes through the
            // cast unchanged, and a result of another type raises ClassCastException, which is
            // unchecked and reaches the caller without wrapping.
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        }
        catch (RuntimeException e)
        {
            // Unchecked exceptions are caught first and rethrown so the final catch of Exception
            // cannot wrap them.
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // RemoteException must be caught before Exception, its superclass, so network or
            // server failures keep their own type for the caller.
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            // IllegalValueException is in this method's throws clause, so it is passed through
            // unchanged rather than wrapped.
            throw e;
        }
        catch (java.lang.Exception e)
        {
            // Any checked exception not in the throws clause is wrapped, with the original kept as
            // the cause, so the method still honors its declared signature.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of changeElement(HashMap)
    public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap $param_HashMap_1) throws
            com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try
        {
            // The HashMap travels as the single element of the argument array, so its entries are
            // carried across together in one call.
            java.lang.Object $result = ref.invoke(this, $method_changeElement_1,
                    new java.lang.Object[] { $param_HashMap_1 }, 6338657612982642964L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of checkConsistencyBetweenVSwitches()
    public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException
    {
        try
        {
            // Passing null instead of an empty array signals a call with no arguments; the same
            // applies to every parameterless method below.
            java.lang.Object $result = ref.invoke(this,
                    $method_checkConsistencyBetweenVSwitches_2, null,
                    3115589605696290764L);
            // Unlike the changeElement calls, this result is a HashMap returned directly, not a
            // future, and this method declares only RemoteException.
            return ((java.util.HashMap) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Used only by the static initializer; it turns the checked ClassNotFoundException into
     * NoClassDefFoundError, keeping the message, so a missing interface also aborts class
     * initialization.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            // The one-argument forName resolves the name with the class loader of this stub class,
            // so the interfaces must be visible to that loader.
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // implementation of deleteElement()
    public com.talbenor.util.concurrent.SrFuture deleteElement() throws
            com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try
        {
            // deleteElement has no parameters yet still declares IllegalValueException, so the
            // extra catch clause below is needed to keep that exception unwrapped.
            java.lang.Object $result = ref.invoke(this, $method_deleteElement_3,
                    null, 781814968280677785L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getActiveVswitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws
            java.rmi.RemoteException
    {
        try
        {
            // The server object's answer is sent back and cast to VSwitch; a null from the server
            // comes back as null.
            java.lang.Object $result = ref.invoke(this, $method_getActiveVswitch_4,
                    null, -1006928878294940006L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAlarmGenerator()
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator() throws
            java.rmi.RemoteException
    {
        try
        {
            // The returned AlarmGenerator is whatever the server sends back for this call; whether
            // it is a remote proxy or a copy depends on its class.
            java.lang.Object $result = ref.invoke(this, $method_getAlarmGenerator_5,
                    null, 8600909499335642750L);
            return ((com.talbenor.nms.server.alarm.AlarmGenerator) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAllClusters()
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws
            java.rmi.RemoteException
    {
        try
        {
            // Array results are cast to Cluster[]; an empty or null array from the server passes
            // through as is.
            java.lang.Object $result = ref.invoke(this, $method_getAllClusters_6,
                    null, -1557538636471547524L);
            return ((com.talbenor.nms.server.logic.cluster.Cluster[]) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getClassId()
    public com.talbenor.nms.server.util.ClassID getClassId() throws java.rmi.RemoteException
    {
        try
        {
            // The ClassID result goes through the same cast and catch pattern as the other
            // getters.
            java.lang.Object $result = ref.invoke(this, $method_getClassId_7, null,
                    -647321904742679923L);
            return ((com.talbenor.nms.server.util.ClassID) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getClientParameterList()
    public java.util.HashMap getClientParameterList() throws
            com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try
        {
            // Although this is a getter, its throws clause includes IllegalValueException, so it
            // follows the three-catch pattern of the change methods.
            java.lang.Object $result = ref.invoke(this,
                    $method_getClientParameterList_8, null, 7292826524320771673L);
            return ((java.util.HashMap) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCluster()
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws
            java.rmi.RemoteException
    {
        try
        {
            // Returns a single Cluster, in contrast to the array from getAllClusters.
            java.lang.Object $result = ref.invoke(this, $method_getCluster_9, null,
                    -7155838461756835145L);
            return ((com.talbenor.nms.server.logic.cluster.Cluster) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCommKeyClassId()
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId() throws
            java.rmi.RemoteException
    {
        try
        {
            // Resolved through the LogicObject handle, as are the four getters that follow.
            java.lang.Object $result = ref.invoke(this, $method_getCommKeyClassId_10,
                    null, -2914857323018574173L);
            return ((com.talbenor.nms.server.util.CommKeyClassId) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCommKeyRefMap()
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap() throws
            java.rmi.RemoteException
    {
        try
        {
            // The CommKeyRefMap result is cast like the others; any ClassCastException is
            // unchecked and reaches the caller as is.
            java.lang.Object $result = ref.invoke(this,
                    $method_getCommKeyRefMap_11, null, 7407624565848999204L);
            return ((com.talbenor.nms.server.logic.CommKeyRefMap) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCommKeys()
    public com.talbenor.nms.server.util.CommKey[] getCommKeys() throws java.rmi.RemoteException
    {
        try
        {
            // Returns the CommKey array cast from the invoke result; its length depends only on
            // what the server returns.
            java.lang.Object $result = ref.invoke(this, $method_getCommKeys_12, null,
                    3895225564601034616L);
            return ((com.talbenor.nms.server.util.CommKey[]) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConnectedVSwitchCounter()
    public int getConnectedVSwitchCounter() throws java.rmi.RemoteException
    {
        try
        {
            // Primitive returns come back boxed.
            java.lang.Object $result = ref.invoke(this,
                    $method_getConnectedVSwitchCounter_13, null,
                    8371012995316967356L);
            // The Integer is unboxed to int; a null result here would throw NullPointerException,
            // which the RuntimeException catch rethrows to the caller unchanged.
            return ((java.lang.Integer) $result).intValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConnectedVSwitchesAsList()
    public java.util.List getConnectedVSwitchesAsList() throws
            java.rmi.RemoteException
    {
        try
        {
            // Returns a java.util.List, while the next method returns the same vswitch data as a
            // VSwitch array.
            java.lang.Object $result = ref.invoke(this,
                    $method_getConnectedVSwitchesAsList_14, null,
                    -731690517278719941L);
            return ((java.util.List) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConnectedVSwitchesList()
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList() throws
            java.rmi.RemoteException
    {
        try
        {
            // The VSwitch[] cast requires the server to return an array of exactly that component
            // type or a subtype.
            java.lang.Object $result = ref.invoke(this,
                    $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch[]) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getInactiveVSwitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch() throws
            java.rmi.RemoteException
    {
        try
        {
            // Reached through the GeneralLogicObject handle, so unlike getConnectedVSwitchesList
            // it does not depend on LogicObject.
            java.lang.Object $result = ref.invoke(this,
                    $method_getInactiveVSwitch_16, null, 8293869625623699063L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getParentVSwitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getParentVSwitch() throws
            java.rmi.RemoteException
    {
        try
        {
            // This call uses the handle resolved from TableRow.
            java.lang.Object $result = ref.invoke(this,
                    $method_getParentVSwitch_17, null, -1363429187521387568L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPropagatedState()
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState() throws
            java.rmi.RemoteException
    {
        try
        {
            // The AlarmSeverity result uses the same type that setAcknowledgeStateSeverity sends
            // to the server.
            java.lang.Object $result = ref.invoke(this,
                    $method_getPropagatedState_18, null, 6908719442655560844L);
            return ((com.talbenor.nms.server.alarm.AlarmSeverity) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPropagationStateDependent()
    public java.util.Vector getPropagationStateDependent() throws java.rmi.RemoteException
    {
        try
        {
            // The Vector result comes back through the same cast and catch pattern as the other
            // getters.
            java.lang.Object $result = ref.invoke(this,
                    $method_getPropagationStateDependent_19, null,
                    5111976889589858180L);
            return ((java.util.Vector) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of hashKey()
    public java.lang.String hashKey() throws java.rmi.RemoteException
    {
        try
        {
            // The String result comes from the RemoteObject interface handle, resolved apart from
            // the logic interfaces.
            java.lang.Object $result = ref.invoke(this, $method_hashKey_20, null,
                    875499086182497564L);
            return ((java.lang.String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isInDeletionProcess()
    public boolean isInDeletionProcess() throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object $result = ref.invoke(this,
                    $method_isInDeletionProcess_21, null, -305414752302810038L);
            // Boolean results are unboxed the same way as Integer, and a null result here throws
            // NullPointerException as well.
            return ((java.lang.Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(
            com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1) throws
            java.rmi.RemoteException
    {
        try
        {
            // The single ParameterCode argument is wrapped in a one-element array, matching the
            // one parameter type used to resolve this handle.
            java.lang.Object $result = ref.invoke(this,
                    $method_isParameterCodeExsist_22,
                    new java.lang.Object[] { $param_ParameterCode_1 },
                    4780407859101082L);
            return ((java.lang.Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isRedundant()
    public boolean isRedundant() throws java.rmi.RemoteException
    {
        try
        {
            // No arguments are sent, and the boolean comes from unboxing the server's reply.
            java.lang.Object $result = ref.invoke(this, $method_isRedundant_23, null,
                    6689983509445842894L);
            return ((java.lang.Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of refresh()
    public com.talbenor.util.concurrent.SrFuture refresh() throws java.rmi.RemoteException
    {
        try
        {
            // Like the other SrFuture returns, this method declares only RemoteException, so it
            // has no extra catch.
            java.lang.Object $result = ref.invoke(this, $method_refresh_24, null,
                    5778113532951736463L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of refreshFields(ClientParameterCode[])
    public com.talbenor.util.concurrent.SrFuture refreshFields(
            com.talbenor.nms.server.logic.ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws
            java.rmi.RemoteException
    {
        try
        {
            // The whole ClientParameterCode array is one argument, so it sits inside the Object
            // array as a single element rather than being spread out; an empty array is still sent
            // as one argument.
            java.lang.Object $result = ref.invoke(this, $method_refreshFields_25,
                    new java.lang.Object[] { $param_arrayOf_ClientParameterCode_1 },
                    1208326277942130683L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(
            com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1) throws
            java.rmi.RemoteException
    {
        try
        {
            // The method returns void, so the value from invoke is ignored and only exceptions
            // reach the caller.
            ref.invoke(this,
                    $method_setAcknowledgeStateSeverity_26,
                    new java.lang.Object[] { $param_AlarmSeverity_1 },
                    8174725445783303444L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of startPolling()
    public com.talbenor.util.concurrent.SrFuture startPolling() throws java.rmi.RemoteException
    {
        try
        {
            // Starting polling declares only RemoteException.
            java.lang.Object $result = ref.invoke(this, $method_startPolling_27, null,
                    1308130391049595497L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of stopPolling()
    public com.talbenor.util.concurrent.SrFuture stopPolling() throws
            com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException
    {
        try
        {
            // Unlike startPolling, stopping may raise IllegalValueException, so this method needs
            // the extra pass-through catch below.
            java.lang.Object $result = ref.invoke(this, $method_stopPolling_28, null,
                    -4365682206884805777L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
