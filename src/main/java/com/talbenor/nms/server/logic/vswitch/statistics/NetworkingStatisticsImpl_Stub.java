/*
 * Lets a caller use a remote networking-statistics object as if it were local. Each interface
 * method puts its arguments in an Object array and passes them to the RemoteRef inherited from
 * RemoteStub, together with a cached java.lang.reflect.Method and a fixed long hash; the RemoteRef
 * sends the call and returns the server's result. The static initializer resolves all 29 Method
 * objects once, at class load, loading each declaring interface through classForName and caching
 * its Class in a static field. Each method then casts or unboxes the returned Object, rethrows the
 * exceptions its interface declares, and wraps any other checked exception in
 * java.rmi.UnexpectedException. The only state is the shared static Method table and the RemoteRef
 * given to the constructor, so the methods may be called in any order.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.vswitch.TableRow;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The class implements all seven remote interfaces of the server object, so a client can cast the
 * stub to any of them. Every implemented method forwards the call to the server instead of running
 * logic locally.
 */
public final class NetworkingStatisticsImpl_Stub
    extends RemoteStub
    implements NetworkingStatistics, Statistics, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * Fixed serialization version for the stub, which is itself serialized when it passes between
     * JVMs. If the two sides disagree on this value, the stream cannot be read back.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method is passed to ref.invoke together with the long hash in the matching stub method,
     * so the field and the hash must name the same interface method. They are null until the
     * static initializer below has run.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    private static java.lang.reflect.Method $method_changeElement_1;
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
    private static java.lang.reflect.Method $method_hashKey_20;
    private static java.lang.reflect.Method $method_isInDeletionProcess_21;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_22;
    private static java.lang.reflect.Method $method_isRedundant_23;
    private static java.lang.reflect.Method $method_refresh_24;
    private static java.lang.reflect.Method $method_refreshFields_25;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_26;
    private static java.lang.reflect.Method $method_startPolling_27;
    private static java.lang.reflect.Method $method_stopPolling_28;
    
    // class objects - for init static:
    static Class generalLogicObjectClass;
    
    /**
     * Lazily filled Class caches. Each stays null until the static initializer first needs it;
     * classForName then stores the Class, so later lookups in the same initializer reuse it
     * instead of loading the class again.
     */
    static Class clientParameterCodeClass;
    
    static Class objectClass;
    
    static Class hashMapClass;
    
    static Class logicObjectClass;
    
    static Class tableRowClass;
    
    static Class remoteObjectClass;
    
    static Class parameterCodeClass;
    
    /**
     * Holds the array type ClientParameterCode[], loaded through its binary name with a leading
     * '[L' and a trailing ';'. getMethod needs this exact array type to find refreshFields.
     */
    static Class clientParameterCodeArrayClass;
    
    static Class alarmSeverityClass;
    
    static Class statisticsClass;
    
    static {
        // Any NoSuchMethodException here means an interface does not declare a method with the
        // listed parameter types. The catch turns it into an Error, so the class fails to
        // initialize rather than leaving a stub with null Method fields.
        try {
            // There are two changeElement overloads, so the parameter type array,
            // (ClientParameterCode, Object) here and (HashMap) below, is what selects the right
            // Method. The ternary loads GeneralLogicObject only on its first use and reuses the
            // cached Class after that.
            $method_changeElement_0 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {
                        clientParameterCodeClass != null ? clientParameterCodeClass
                                : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode")),
                        objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))
                    });
            $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {
                        hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))
                    });
            // No-argument methods are looked up with an empty Class array, which getMethod treats
            // the same as no parameters.
            $method_checkConsistencyBetweenVSwitches_2 = (generalLogicObjectClass != null ? generalLogicObjectClass
                    : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
            $method_deleteElement_3 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
            $method_getActiveVswitch_4 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
            $method_getAlarmGenerator_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
            $method_getAllClusters_6 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
            $method_getClassId_7 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
            $method_getClientParameterList_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getClientParameterList", new Class[] {});
            $method_getCluster_9 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
            // These four are resolved against LogicObject rather than GeneralLogicObject. The
            // Class used decides which declaring interface the resulting Method reports.
            $method_getCommKeyClassId_10 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
            $method_getCommKeyRefMap_11 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
            $method_getCommKeys_12 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
            $method_getConnectedVSwitchCounter_13 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
            $method_getConnectedVSwitchesAsList_14 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
            $method_getConnectedVSwitchesList_15 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
            $method_getInactiveVSwitch_16 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
            // getParentVSwitch is the only method resolved against TableRow, the interface under
            // which this stub also appears as a row.
            $method_getParentVSwitch_17 = (tableRowClass != null ? tableRowClass : (tableRowClass = classForName("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[] {});
            $method_getPropagatedState_18 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
            $method_getPropagationStateDependent_19 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
            // hashKey is declared by RemoteObject. Like every other call it goes over the network,
            // so even this key lookup can throw RemoteException.
            $method_hashKey_20 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
            $method_isInDeletionProcess_21 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
            // ParameterCode is loaded from the util package, not the logic package that holds
            // ClientParameterCode. getMethod needs that exact class, or initialization ends in
            // NoSuchMethodError.
            $method_isParameterCodeExsist_22 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {
                        parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode"))
                    });
            $method_isRedundant_23 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
            $method_refresh_24 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
            $method_refreshFields_25 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {
                        clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass
                                : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))
                    });
            $method_setAcknowledgeStateSeverity_26 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {
                        alarmSeverityClass != null ? alarmSeverityClass
                                : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))
                    });
            // startPolling and stopPolling are the only two methods resolved against the
            // Statistics interface.
            $method_startPolling_27 = (statisticsClass != null ? statisticsClass : (statisticsClass = classForName("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("startPolling", new Class[] {});
            $method_stopPolling_28 = (statisticsClass != null ? statisticsClass : (statisticsClass = classForName("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("stopPolling", new Class[] {});
        } catch (NoSuchMethodException ex) {
            // The original NoSuchMethodException is dropped and only this fixed message is kept.
            // Because the Error is thrown during static initialization, the class stays unusable,
            // and later attempts to use it fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Constructor for remote stub.
     */
    public NetworkingStatisticsImpl_Stub(RemoteRef r) {
        // The superclass chain keeps the RemoteRef in the protected field ref, and every method
        // below sends its call through it. The constructor itself contacts nothing.
        super(r);
    }
    
    /**
     * overrides the changeElement method of interface GeneralLogicObject
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(
            com.talbenor.nms.server.logic.ClientParameterCode code, Object value)
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            // Arguments travel in declaration order in the Object array. The long is the method
            // hash that identifies the target method, so it must stay paired with
            // $method_changeElement_0. If the server returns some other type, the cast throws
            // ClassCastException, which the first catch rethrows.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_changeElement_0, new Object[] {
                        code, value
                    }, 1293501357212466646L);
        } catch (RuntimeException e) {
            // Runtime exceptions from the server method, or from the cast above, pass through
            // unchanged. This catch must come before the general Exception catch, or they would be
            // wrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Transport failures and remote errors reach the caller as the RemoteException the
            // interface declares.
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // IllegalValueException is declared by the interface, so it is rethrown as is, and the
            // caller can catch it exactly as it would for a local call.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions that changeElement does not declare reach this catch.
            // Wrapping them in UnexpectedException, itself a RemoteException, keeps the method's
            // throws clause accurate.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the changeElement method of interface GeneralLogicObject
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap map)
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            // This overload shares a name with the one above but has its own Method and hash. The
            // whole HashMap is sent as one serialized argument.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_changeElement_1, new Object[] {
                        map
                    }, 6338657612982642964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the checkConsistencyBetweenVSwitches method of interface GeneralLogicObject
     */
    public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
        try {
            // With no arguments, null is passed in place of an empty argument array.
            return (java.util.HashMap) ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null,
                    3115589605696290764L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the deleteElement method of interface GeneralLogicObject
     */
    public com.talbenor.util.concurrent.SrFuture deleteElement() throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        try {
            // deleteElement declares IllegalValueException, so, unlike the plain getters, it has a
            // third catch that rethrows that exception unwrapped.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_deleteElement_3, null,
                    781814968280677785L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getActiveVswitch method of interface GeneralLogicObject
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws java.rmi.RemoteException {
        try {
            // A null result from the server passes through the cast as null without error.
            return (com.talbenor.nms.server.logic.vswitch.VSwitch) ref.invoke(this, $method_getActiveVswitch_4, null,
                    -1006928878294940006L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getAlarmGenerator method of interface GeneralLogicObject
     */
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
        try {
            return (com.talbenor.nms.server.alarm.AlarmGenerator) ref.invoke(this, $method_getAlarmGenerator_5, null,
                    8600909499335642750L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getAllClusters method of interface GeneralLogicObject
     */
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws java.rmi.RemoteException {
        try {
            // The cast must match the exact array type Cluster[]; a plain Object[] from the server
            // would fail here with ClassCastException.
            return (com.talbenor.nms.server.logic.cluster.Cluster[]) ref.invoke(this, $method_getAllClusters_6, null,
                    -1557538636471547524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getClassId method of interface GeneralLogicObject
     */
    public com.talbenor.nms.server.util.ClassID getClassId() throws java.rmi.RemoteException {
        try {
            return (com.talbenor.nms.server.util.ClassID) ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getClientParameterList method of interface GeneralLogicObject
     */
    public java.util.HashMap getClientParameterList() throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        try {
            // getClientParameterList can report IllegalValueException, which is rethrown before
            // the general catch wraps anything else.
            return (java.util.HashMap) ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getCluster method of interface GeneralLogicObject
     */
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws java.rmi.RemoteException {
        try {
            return (com.talbenor.nms.server.logic.cluster.Cluster) ref.invoke(this, $method_getCluster_9, null,
                    -7155838461756835145L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getCommKeyClassId method of interface LogicObject
     */
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId() throws java.rmi.RemoteException {
        try {
            return (com.talbenor.nms.server.util.CommKeyClassId) ref.invoke(this, $method_getCommKeyClassId_10, null,
                    -2914857323018574173L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getCommKeyRefMap method of interface LogicObject
     */
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap() throws java.rmi.RemoteException {
        try {
            return (com.talbenor.nms.server.logic.CommKeyRefMap) ref.invoke(this, $method_getCommKeyRefMap_11, null,
                    7407624565848999204L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getCommKeys method of interface LogicObject
     */
    public com.talbenor.nms.server.util.CommKey[] getCommKeys() throws java.rmi.RemoteException {
        try {
            return (com.talbenor.nms.server.util.CommKey[]) ref.invoke(this, $method_getCommKeys_12, null,
                    3895225564601034616L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getConnectedVSwitchCounter method of interface LogicObject
     */
    public int getConnectedVSwitchCounter() throws java.rmi.RemoteException {
        try {
            // Primitive results travel boxed. invoke returns an Integer that is unboxed here, so a
            // server count of 3 arrives as Integer 3 and is returned as int 3.
            return ((Integer) ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L))
                    .intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getConnectedVSwitchesAsList method of interface LogicObject
     */
    public java.util.List getConnectedVSwitchesAsList() throws java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null,
                    -731690517278719941L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getConnectedVSwitchesList method of interface LogicObject
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList() throws java.rmi.RemoteException {
        try {
            // The cast must match the exact array type VSwitch[] that the server returns.
            return (com.talbenor.nms.server.logic.vswitch.VSwitch[]) ref.invoke(this, $method_getConnectedVSwitchesList_15,
                    null, -5112930532163731920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getInactiveVSwitch method of interface GeneralLogicObject
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
        try {
            return (com.talbenor.nms.server.logic.vswitch.VSwitch) ref.invoke(this, $method_getInactiveVSwitch_16, null,
                    8293869625623699063L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getParentVSwitch method of interface TableRow
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getParentVSwitch() throws java.rmi.RemoteException {
        try {
            return (com.talbenor.nms.server.logic.vswitch.VSwitch) ref.invoke(this, $method_getParentVSwitch_17, null,
                    -1363429187521387568L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getPropagatedState method of interface GeneralLogicObject
     */
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState() throws java.rmi.RemoteException {
        try {
            return (com.talbenor.nms.server.alarm.AlarmSeverity) ref.invoke(this, $method_getPropagatedState_18, null,
                    6908719442655560844L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the getPropagationStateDependent method of interface GeneralLogicObject
     */
    public java.util.Vector getPropagationStateDependent() throws java.rmi.RemoteException {
        try {
            // The result is a raw Vector, so callers must cast its elements themselves.
            return (java.util.Vector) ref.invoke(this, $method_getPropagationStateDependent_19, null,
                    5111976889589858180L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the hashKey method of interface RemoteObject
     */
    public java.lang.String hashKey() throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the isInDeletionProcess method of interface GeneralLogicObject
     */
    public boolean isInDeletionProcess() throws java.rmi.RemoteException {
        try {
            // Boolean results arrive as java.lang.Boolean and are unwrapped with booleanValue.
            return ((Boolean) ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L))
                    .booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the isParameterCodeExsist method of interface GeneralLogicObject
     */
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode pc) throws java.rmi.RemoteException {
        try {
            // The single ParameterCode goes in a one-element array even when it is null, so the
            // server method always receives exactly one argument.
            return ((Boolean) ref.invoke(this, $method_isParameterCodeExsist_22, new Object[] {
                        pc
                    }, 4780407859101082L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the isRedundant method of interface GeneralLogicObject
     */
    public boolean isRedundant() throws java.rmi.RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the refresh method of interface GeneralLogicObject
     */
    public com.talbenor.util.concurrent.SrFuture refresh() throws java.rmi.RemoteException {
        try {
            // The refresh runs on the server; the caller gets back only the SrFuture that the
            // server method returns.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_refresh_24, null, 5778113532951736463L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the refreshFields method of interface GeneralLogicObject
     */
    public com.talbenor.util.concurrent.SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] codes)
            throws java.rmi.RemoteException {
        try {
            // The whole ClientParameterCode array is sent as one argument, so it is wrapped in an
            // outer Object array of length one rather than spread out as separate arguments.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_refreshFields_25, new Object[] {
                        codes
                    }, 1208326277942130683L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity severity)
            throws java.rmi.RemoteException {
        try {
            // The remote method returns void, so the Object that invoke returns is ignored and
            // nothing is cast.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_26, new Object[] {
                        severity
                    }, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the startPolling method of interface Statistics
     */
    public com.talbenor.util.concurrent.SrFuture startPolling() throws java.rmi.RemoteException {
        try {
            // The stub keeps no record of whether polling is running, so repeated calls are all
            // forwarded to the server.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_startPolling_27, null, 1308130391049595497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * overrides the stopPolling method of interface Statistics
     */
    public com.talbenor.util.concurrent.SrFuture stopPolling() throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        try {
            // Unlike startPolling, stopPolling declares IllegalValueException, so it has the extra
            // rethrowing catch below.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_stopPolling_28, null, -4365682206884805777L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Called only from the static initializer, through the lazy Class caches. Class.forName also
     * initializes the class it loads.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // The static initializer cannot throw checked exceptions, so a missing class becomes
            // an Error. The stub class then fails to load, with the lookup's message.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
