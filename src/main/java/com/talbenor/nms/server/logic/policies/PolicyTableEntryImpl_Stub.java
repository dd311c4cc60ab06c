/*
 * Forwards each call on a remote policy table entry to the server and returns the server's reply
 * to the caller. Every forwarding method wraps its arguments in an Object array and hands them to
 * the RemoteRef kept by the RemoteStub superclass. With them it passes a reflected Method and a
 * fixed long identifying the operation, then casts or unboxes the reply. The static initializer
 * must finish before any call, since it resolves each Method once into the static fields the calls
 * read. Runtime and remote failures, plus any checked exception a method declares, pass through
 * unchanged; any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.policies;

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

/**
 * The only per-instance state is the RemoteRef given to the constructor. The list of implemented
 * interfaces decides which types a client can cast the proxy to and call through it.
 */
public final class PolicyTableEntryImpl_Stub extends RemoteStub implements PolicyTableEntry, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * A fixed serialVersionUID keeps the serialized form of the proxy stable. Stubs are serialized
     * whenever they are passed between JVMs as arguments or results.
     */
    private static final long serialVersionUID = 2;
    /**
     * One reflected Method per remote operation, assigned only in the static initializer and then
     * read by the matching forwarding method. The numeric suffixes keep the two changeElement
     * overloads apart.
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
    /**
     * Cache of Class objects, each null until the static initializer first needs it. Every lookup
     * tests the cache and calls loadClass only on a miss, so GeneralLogicObject, which owns most
     * of the operations, is loaded once and reused.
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
     * Holds the ClientParameterCode[] array class. It is needed because refreshFields takes an
     * array parameter, and it is loaded by the array's binary name.
     */
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

    // Resolves the remote interface methods once, caching the looked-up classes.
    static {
        // All lookups share one try, so a single missing method aborts class initialization. This
        // is better than leaving one Method field null and handing it to invoke later.
        try {
            Class changeElementOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            // A null field is the cache miss; only the first of these checks for
            // GeneralLogicObject actually loads it, and the rest find the field already filled.
            if (changeElementOwner == null) {
                changeElementOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = changeElementOwner;
            }
            // changeElement is overloaded. getMethod matches declared parameter types exactly, so
            // this (ClientParameterCode, Object) array selects the two-argument variant and not
            // the HashMap one.
            Class[] changeElementParams = new Class[2];
            Class clientParameterCodeClass = class$com$talbenor$nms$server$logic$ClientParameterCode;
            if (clientParameterCodeClass == null) {
                clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode");
                class$com$talbenor$nms$server$logic$ClientParameterCode = clientParameterCodeClass;
            }
            changeElementParams[0] = clientParameterCodeClass;
            Class objectClass = class$java$lang$Object;
            if (objectClass == null) {
                objectClass = loadClass("java.lang.Object");
                class$java$lang$Object = objectClass;
            }
            // Object.class is used because Object is the declared type of the second parameter,
            // whatever value a caller later passes.
            changeElementParams[1] = objectClass;
            $method_changeElement_0 = changeElementOwner.getMethod("changeElement", changeElementParams);
            Class changeElementMapOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (changeElementMapOwner == null) {
                changeElementMapOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = changeElementMapOwner;
            }
            // A single HashMap parameter selects the other changeElement overload, which gets its
            // own Method field and its own hash in the forwarding method.
            Class[] changeElementMapParams = new Class[1];
            Class hashMapClass = class$java$util$HashMap;
            if (hashMapClass == null) {
                hashMapClass = loadClass("java.util.HashMap");
                class$java$util$HashMap = hashMapClass;
            }
            changeElementMapParams[0] = hashMapClass;
            $method_changeElement_1 = changeElementMapOwner.getMethod("changeElement", changeElementMapParams);
            Class checkConsistencyOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (checkConsistencyOwner == null) {
                checkConsistencyOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = checkConsistencyOwner;
            }
            // Operations with no parameters are looked up with an empty Class array.
            $method_checkConsistencyBetweenVSwitches_2 = checkConsistencyOwner.getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            Class deleteElementOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (deleteElementOwner == null) {
                deleteElementOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = deleteElementOwner;
            }
            $method_deleteElement_3 = deleteElementOwner.getMethod("deleteElement", new Class[0]);
            Class getActiveVswitchOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (getActiveVswitchOwner == null) {
                getActiveVswitchOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = getActiveVswitchOwner;
            }
            $method_getActiveVswitch_4 = getActiveVswitchOwner.getMethod("getActiveVswitch", new Class[0]);
            Class getAlarmGeneratorOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (getAlarmGeneratorOwner == null) {
                getAlarmGeneratorOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = getAlarmGeneratorOwner;
            }
            $method_getAlarmGenerator_5 = getAlarmGeneratorOwner.getMethod("getAlarmGenerator", new Class[0]);
            Class getAllClustersOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (getAllClustersOwner == null) {
                getAllClustersOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = getAllClustersOwner;
            }
            $method_getAllClusters_6 = getAllClustersOwner.getMethod("getAllClusters", new Class[0]);
            Class getClassIdOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (getClassIdOwner == null) {
                getClassIdOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = getClassIdOwner;
            }
            $method_getClassId_7 = getClassIdOwner.getMethod("getClassId", new Class[0]);
            Class getClientParameterListOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (getClientParameterListOwner == null) {
                getClientParameterListOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = getClientParameterListOwner;
            }
            $method_getClientParameterList_8 = getClientParameterListOwner.getMethod("getClientParameterList", new Class[0]);
            Class getClusterOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (getClusterOwner == null) {
                getClusterOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = getClusterOwner;
            }
            $method_getCluster_9 = getClusterOwner.getMethod("getCluster", new Class[0]);
            // getCommKeyClassId and the five lookups after it resolve on LogicObject, filling that
            // interface's separate cache field, rather than on GeneralLogicObject.
            Class getCommKeyClassIdOwner = class$com$talbenor$nms$server$logic$LogicObject;
            if (getCommKeyClassIdOwner == null) {
                getCommKeyClassIdOwner = loadClass("com.talbenor.nms.server.logic.LogicObject");
                class$com$talbenor$nms$server$logic$LogicObject = getCommKeyClassIdOwner;
            }
            $method_getCommKeyClassId_10 = getCommKeyClassIdOwner.getMethod("getCommKeyClassId", new Class[0]);
            Class getCommKeyRefMapOwner = class$com$talbenor$nms$server$logic$LogicObject;
            if (getCommKeyRefMapOwner == null) {
                getCommKeyRefMapOwner = loadClass("com.talbenor.nms.server.logic.LogicObject");
                class$com$talbenor$nms$server$logic$LogicObject = getCommKeyRefMapOwner;
            }
            $method_getCommKeyRefMap_11 = getCommKeyRefMapOwner.getMethod("getCommKeyRefMap", new Class[0]);
            Class getCommKeysOwner = class$com$talbenor$nms$server$logic$LogicObject;
            if (getCommKeysOwner == null) {
                getCommKeysOwner = loadClass("com.talbenor.nms.server.logic.LogicObject");
                class$com$talbenor$nms$server$logic$LogicObject = getCommKeysOwner;
            }
            $method_getCommKeys_12 = getCommKeysOwner.getMethod("getCommKeys", new Class[0]);
            Class getConnectedVSwitchCounterOwner = class$com$talbenor$nms$server$logic$LogicObject;
            if (getConnectedVSwitchCounterOwner == null) {
                getConnectedVSwitchCounterOwner = loadClass("com.talbenor.nms.server.logic.LogicObject");
                class$com$talbenor$nms$server$logic$LogicObject = getConnectedVSwitchCounterOwner;
            }
            $method_getConnectedVSwitchCounter_13 = getConnectedVSwitchCounterOwner.getMethod("getConnectedVSwitchCounter", new Class[0]);
            Class getConnectedVSwitchesAsListOwner = class$com$talbenor$nms$server$logic$LogicObject;
            if (getConnectedVSwitchesAsListOwner == null) {
                getConnectedVSwitchesAsListOwner = loadClass("com.talbenor.nms.server.logic.LogicObject");
                class$com$talbenor$nms$server$logic$LogicObject = getConnectedVSwitchesAsListOwner;
            }
            $method_getConnectedVSwitchesAsList_14 = getConnectedVSwitchesAsListOwner.getMethod("getConnectedVSwitchesAsList", new Class[0]);
            Class getConnectedVSwitchesListOwner = class$com$talbenor$nms$server$logic$LogicObject;
            if (getConnectedVSwitchesListOwner == null) {
                getConnectedVSwitchesListOwner = loadClass("com.talbenor.nms.server.logic.LogicObject");
                class$com$talbenor$nms$server$logic$LogicObject = getConnectedVSwitchesListOwner;
            }
            $method_getConnectedVSwitchesList_15 = getConnectedVSwitchesListOwner.getMethod("getConnectedVSwitchesList", new Class[0]);
            Class getInactiveVSwitchOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (getInactiveVSwitchOwner == null) {
                getInactiveVSwitchOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = getInactiveVSwitchOwner;
            }
            $method_getInactiveVSwitch_16 = getInactiveVSwitchOwner.getMethod("getInactiveVSwitch", new Class[0]);
            // getParentVSwitch is the only operation resolved on TableRow.
            Class getParentVSwitchOwner = class$com$talbenor$nms$server$logic$vswitch$TableRow;
            if (getParentVSwitchOwner == null) {
                getParentVSwitchOwner = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow");
                class$com$talbenor$nms$server$logic$vswitch$TableRow = getParentVSwitchOwner;
            }
            $method_getParentVSwitch_17 = getParentVSwitchOwner.getMethod("getParentVSwitch", new Class[0]);
            Class getPropagatedStateOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (getPropagatedStateOwner == null) {
                getPropagatedStateOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = getPropagatedStateOwner;
            }
            $method_getPropagatedState_18 = getPropagatedStateOwner.getMethod("getPropagatedState", new Class[0]);
            Class getPropagationStateDependentOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (getPropagationStateDependentOwner == null) {
                getPropagationStateDependentOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = getPropagationStateDependentOwner;
            }
            $method_getPropagationStateDependent_19 = getPropagationStateDependentOwner.getMethod("getPropagationStateDependent", new Class[0]);
            // hashKey is the only operation resolved on the RemoteObject interface.
            Class hashKeyOwner = class$com$talbenor$nms$server$RemoteObject;
            if (hashKeyOwner == null) {
                hashKeyOwner = loadClass("com.talbenor.nms.server.RemoteObject");
                class$com$talbenor$nms$server$RemoteObject = hashKeyOwner;
            }
            $method_hashKey_20 = hashKeyOwner.getMethod("hashKey", new Class[0]);
            Class isInDeletionProcessOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (isInDeletionProcessOwner == null) {
                isInDeletionProcessOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = isInDeletionProcessOwner;
            }
            $method_isInDeletionProcess_21 = isInDeletionProcessOwner.getMethod("isInDeletionProcess", new Class[0]);
            Class isParameterCodeExsistOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (isParameterCodeExsistOwner == null) {
                isParameterCodeExsistOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = isParameterCodeExsistOwner;
            }
            // This parameter is the util ParameterCode type, not ClientParameterCode. The method
            // name is matched exactly as spelled, so it must stay identical to the interface
            // declaration.
            Class[] isParameterCodeExsistParams = new Class[1];
            Class parameterCodeClass = class$com$talbenor$nms$server$util$ParameterCode;
            if (parameterCodeClass == null) {
                parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode");
                class$com$talbenor$nms$server$util$ParameterCode = parameterCodeClass;
            }
            isParameterCodeExsistParams[0] = parameterCodeClass;
            $method_isParameterCodeExsist_22 = isParameterCodeExsistOwner.getMethod("isParameterCodeExsist", isParameterCodeExsistParams);
            Class isRedundantOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (isRedundantOwner == null) {
                isRedundantOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = isRedundantOwner;
            }
            $method_isRedundant_23 = isRedundantOwner.getMethod("isRedundant", new Class[0]);
            Class refreshOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (refreshOwner == null) {
                refreshOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = refreshOwner;
            }
            $method_refresh_24 = refreshOwner.getMethod("refresh", new Class[0]);
            Class refreshFieldsOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (refreshFieldsOwner == null) {
                refreshFieldsOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = refreshFieldsOwner;
            }
            Class[] refreshFieldsParams = new Class[1];
            // Class.forName accepts the JVM binary name of an array type, the "[L" prefix plus
            // element class name plus ";". That is how the array class for refreshFields is
            // obtained without an instance.
            Class clientParameterCodeArrayClass = array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
            if (clientParameterCodeArrayClass == null) {
                clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;");
                array$Lcom$talbenor$nms$server$logic$ClientParameterCode = clientParameterCodeArrayClass;
            }
            refreshFieldsParams[0] = clientParameterCodeArrayClass;
            $method_refreshFields_25 = refreshFieldsOwner.getMethod("refreshFields", refreshFieldsParams);
            Class setAcknowledgeStateSeverityOwner = class$com$talbenor$nms$server$logic$GeneralLogicObject;
            if (setAcknowledgeStateSeverityOwner == null) {
                setAcknowledgeStateSeverityOwner = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
                class$com$talbenor$nms$server$logic$GeneralLogicObject = setAcknowledgeStateSeverityOwner;
            }
            // setAcknowledgeStateSeverity takes an AlarmSeverity, the same type getPropagatedState
            // returns.
            Class[] setAcknowledgeStateSeverityParams = new Class[1];
            Class alarmSeverityClass = class$com$talbenor$nms$server$alarm$AlarmSeverity;
            if (alarmSeverityClass == null) {
                alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity");
                class$com$talbenor$nms$server$alarm$AlarmSeverity = alarmSeverityClass;
            }
            setAcknowledgeStateSeverityParams[0] = alarmSeverityClass;
            $method_setAcknowledgeStateSeverity_26 = setAcknowledgeStateSeverityOwner.getMethod("setAcknowledgeStateSeverity", setAcknowledgeStateSeverityParams);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Stores the reference in the superclass as the protected ref field, through which every
     * forwarding method sends its call.
     */
    public PolicyTableEntryImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends code and o in declaration order and casts the reply to SrFuture. Catch order matters:
     * RuntimeException and RemoteException are rethrown first, then the declared
     * IllegalValueException, and only what remains reaches the final branch and gets wrapped.
     */
    @Override
    public SrFuture changeElement(ClientParameterCode code, Object o) throws IllegalValueException, RemoteException {
        try {
            // The long literal is the operation hash RemoteRef.invoke sends so the remote side can
            // pick the method. It belongs to this exact signature and differs from the HashMap
            // overload's.
            return (SrFuture) this.ref.invoke(this, $method_changeElement_0, new Object[]{code, o}, 1293501357212466646L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            // UnexpectedException is itself a RemoteException, so callers still only see exception
            // types the method declares.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Handles exceptions exactly like the two-argument overload. Only the Method field and the
     * hash differ, and those are what tell the two overloads apart on the remote side.
     */
    @Override
    public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
        try {
            // The whole map is one argument and is the only element of the argument array.
            return (SrFuture) this.ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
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
     * No arguments, so null is passed as the argument array. A reply of some type other than
     * HashMap fails the cast with ClassCastException, which the RuntimeException branch rethrows
     * unwrapped.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            return (HashMap) this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The static initializer calls this to fill the Class caches. Converting
     * ClassNotFoundException to NoClassDefFoundError lets those calls run without a checked
     * exception, keeping only the message of the original.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns an SrFuture rather than a plain result. Like both changeElement overloads, it
     * declares IllegalValueException, so it has the extra branch that rethrows that exception
     * unchanged.
     */
    @Override
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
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
     * The lowercase "s" in the name must match the interface exactly, or the getMethod lookup in
     * the initializer fails and the class never loads.
     */
    @Override
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to AlarmGenerator; a null reply passes the cast and is returned as null,
     * because casting null never throws.
     */
    @Override
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator) this.ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to a Cluster array. The stub keeps no copy, so every call is a new
     * remote round trip.
     */
    @Override
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[]) this.ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RuntimeException and RemoteException are declared here. Any other checked exception
     * raised by invoke is wrapped in UnexpectedException.
     */
    @Override
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID) this.ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Among the getters, this is the only one that declares IllegalValueException, so it alone
     * carries the extra rethrow branch.
     */
    @Override
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap) this.ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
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
     * Returns the single Cluster, unlike getAllClusters' array. The two are separate remote
     * operations with separate Method fields and hashes.
     */
    @Override
    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster) this.ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Its Method comes from the LogicObject lookup in the initializer, not from
     * GeneralLogicObject.
     */
    @Override
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId) this.ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to CommKeyRefMap, and a wrong type surfaces as ClassCastException rather
     * than being wrapped.
     */
    @Override
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap) this.ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to a CommKey array, resolved on LogicObject like the other comm-key
     * operations.
     */
    @Override
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[]) this.ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * invoke returns Object, so the int arrives boxed as an Integer and is unboxed here. A null
     * reply would make intValue throw NullPointerException, and the RuntimeException branch
     * rethrows it unchanged.
     */
    @Override
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the connected vswitches as a raw List; getConnectedVSwitchesList below returns them
     * as an array through a separate remote operation.
     */
    @Override
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to a VSwitch array; an empty or null array from the remote side is returned as
     * received.
     */
    @Override
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[]) this.ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of getActiveVswitch with its own Method field and hash; the difference in
     * capitalization between the two names is significant to getMethod.
     */
    @Override
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only forwarding method whose Method was resolved on TableRow.
     */
    @Override
    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, $method_getParentVSwitch_17, null, -1363429187521387568L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the AlarmSeverity reply, the same type that setAcknowledgeStateSeverity sends.
     */
    @Override
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity) this.ref.invoke(this, $method_getPropagatedState_18, null, 6908719442655560844L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is a raw Vector cast without element checks, so element types are only checked
     * where the caller uses them.
     */
    @Override
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector) this.ref.invoke(this, $method_getPropagationStateDependent_19, null, 5111976889589858180L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each call goes to the remote side; the returned String is not kept by the stub.
     */
    @Override
    public String hashKey() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean comes back boxed as a Boolean and is unboxed here; a null reply would throw
     * NullPointerException inside the try.
     */
    @Override
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The code is sent as the only element of the argument array, and the boxed Boolean reply is
     * unboxed before returning.
     */
    @Override
    public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isParameterCodeExsist_22, new Object[]{code}, 4780407859101082L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another boxed Boolean reply, unboxed the same way as isInDeletionProcess.
     */
    @Override
    public boolean isRedundant() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns an SrFuture. Unlike changeElement, it declares no
     * IllegalValueException branch.
     */
    @Override
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, $method_refresh_24, null, 5778113532951736463L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * codes is wrapped in a one-element Object array so the whole ClientParameterCode[] travels as
     * one argument. Passing it straight as the argument array would spread its elements out as
     * separate arguments.
     */
    @Override
    public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, $method_refreshFields_25, new Object[]{codes}, 1208326277942130683L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The method returns void, so invoke's result is discarded. The call still waits until invoke
     * returns or throws.
     */
    @Override
    public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setAcknowledgeStateSeverity_26, new Object[]{severity}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
