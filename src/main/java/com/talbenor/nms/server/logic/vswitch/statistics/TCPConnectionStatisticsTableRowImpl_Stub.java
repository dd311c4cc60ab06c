/*
 * Client-side proxy for a remote TCP-connection statistics table row. Each interface method
 * forwards its call to the server object through the RemoteRef given at construction and returns
 * the unmarshalled reply. The static initializer resolves one reflective Method per remote
 * operation when the class loads. Every call then passes that Method, its arguments and a fixed
 * operation hash to ref.invoke, and casts the reply to the declared return type, unboxing int and
 * boolean results. Runtime, remote and declared checked exceptions pass through unchanged, and any
 * other checked exception is wrapped in UnexpectedException. The stub keeps no state beyond the
 * inherited reference, so its calls need no particular order.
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

public final class TCPConnectionStatisticsTableRowImpl_Stub
    extends RemoteStub
    implements TCPConnectionStatisticsTableRow, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * The stub is serialized when it is handed to a client, so this value must agree on both
     * sides; a mismatch makes a received stub fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One reflective handle per remote operation, filled once by the static initializer and shared
     * by every stub instance. The numeric suffix keeps overloads apart, such as the two
     * changeElement forms.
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
    
    static {
        // Lookups pass initialize=false and this class's own loader. The interfaces are found by
        // the loader that loaded the stub, and their static initializers are not run.
        try {
            // Overloads are told apart by parameter types: this one takes a ClientParameterCode
            // and an Object, the next one a HashMap. Each lookup names the interface that declares
            // the method, not the stub class.
            $method_changeElement_0 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("changeElement", new Class[] { Class.forName("com.talbenor.nms.server.logic.ClientParameterCode", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()), Class.forName("java.lang.Object", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()) });
            $method_changeElement_1 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("changeElement", new Class[] { Class.forName("java.util.HashMap", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()) });
            $method_checkConsistencyBetweenVSwitches_2 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
            $method_deleteElement_3 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("deleteElement", new Class[] {});
            $method_getActiveVswitch_4 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getActiveVswitch", new Class[] {});
            $method_getAlarmGenerator_5 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getAlarmGenerator", new Class[] {});
            $method_getAllClusters_6 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getAllClusters", new Class[] {});
            $method_getClassId_7 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getClassId", new Class[] {});
            $method_getClientParameterList_8 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getClientParameterList", new Class[] {});
            $method_getCluster_9 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getCluster", new Class[] {});
            // The comm-key and connected-VSwitch operations are resolved on LogicObject rather
            // than GeneralLogicObject. Naming an interface that does not declare the method would
            // raise NoSuchMethodException here.
            $method_getCommKeyClassId_10 = Class.forName("com.talbenor.nms.server.logic.LogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getCommKeyClassId", new Class[] {});
            $method_getCommKeyRefMap_11 = Class.forName("com.talbenor.nms.server.logic.LogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getCommKeyRefMap", new Class[] {});
            $method_getCommKeys_12 = Class.forName("com.talbenor.nms.server.logic.LogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getCommKeys", new Class[] {});
            $method_getConnectedVSwitchCounter_13 = Class.forName("com.talbenor.nms.server.logic.LogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getConnectedVSwitchCounter", new Class[] {});
            $method_getConnectedVSwitchesAsList_14 = Class.forName("com.talbenor.nms.server.logic.LogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getConnectedVSwitchesAsList", new Class[] {});
            $method_getConnectedVSwitchesList_15 = Class.forName("com.talbenor.nms.server.logic.LogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getConnectedVSwitchesList", new Class[] {});
            $method_getInactiveVSwitch_16 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getInactiveVSwitch", new Class[] {});
            // getParentVSwitch is looked up on TableRow and hashKey below on RemoteObject; these
            // are the two operations declared by neither logic interface.
            $method_getParentVSwitch_17 = Class.forName("com.talbenor.nms.server.logic.vswitch.TableRow", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getParentVSwitch", new Class[] {});
            $method_getPropagatedState_18 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getPropagatedState", new Class[] {});
            $method_getPropagationStateDependent_19 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("getPropagationStateDependent", new Class[] {});
            $method_hashKey_20 = Class.forName("com.talbenor.nms.server.RemoteObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("hashKey", new Class[] {});
            $method_isInDeletionProcess_21 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("isInDeletionProcess", new Class[] {});
            // getMethod matches by exact name, so the spelling isParameterCodeExsist must match
            // the interface method as written.
            $method_isParameterCodeExsist_22 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("isParameterCodeExsist", new Class[] { Class.forName("com.talbenor.nms.server.util.ParameterCode", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()) });
            $method_isRedundant_23 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("isRedundant", new Class[] {});
            $method_refresh_24 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("refresh", new Class[] {});
            // Class.forName needs the binary descriptor form to resolve an array type, here an
            // array of ClientParameterCode.
            $method_refreshFields_25 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("refreshFields", new Class[] { Class.forName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()) });
            $method_setAcknowledgeStateSeverity_26 = Class.forName("com.talbenor.nms.server.logic.GeneralLogicObject", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()).getMethod("setAcknowledgeStateSeverity", new Class[] { Class.forName("com.talbenor.nms.server.alarm.AlarmSeverity", false, TCPConnectionStatisticsTableRowImpl_Stub.class.getClassLoader()) });
        } catch (NoSuchMethodException e) {
            // Because this is an Error, it leaves the class initializer unwrapped and marks the
            // stub class as failed. Every later attempt to use the class then throws
            // NoClassDefFoundError instead of failing call by call.
            throw new NoSuchMethodError("stub class initialization failed");
        } catch (ClassNotFoundException ex) {
            // The loader's message is kept, so the error still names the type that could not be
            // resolved.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * The RemoteRef is the only per-instance state. RemoteStub stores it in the inherited ref
     * field that every method below calls invoke on.
     */
    public TCPConnectionStatisticsTableRowImpl_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * The declared IllegalValueException lets the server reject a new value and report that
     * rejection to the caller unchanged.
     */
    public SrFuture changeElement(ClientParameterCode paramCode, Object newVal)
        throws IllegalValueException, RemoteException {
        try {
            // Arguments are marshalled in declared order. The long constant is the operation hash
            // that RemoteRef.invoke sends so the server can pick the matching method, and it must
            // stay in step with that method's signature.
            Object result = ref.invoke(this, $method_changeElement_0, new Object[] { paramCode, newVal }, 1293501357212466646L);
            return (SrFuture)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is declared by this operation, so it is rethrown as is instead
            // of reaching the catch-all below.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not in the throws clause. It is wrapped in
            // UnexpectedException, a RemoteException subtype, so callers still see it as a remote
            // failure.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The map is marshalled as a whole in a single call, so every key and value must be
     * serializable or a remote object. A marshalling failure surfaces as a RemoteException.
     */
    public SrFuture changeElement(HashMap newVals)
        throws IllegalValueException, RemoteException {
        try {
            // The map is wrapped in a one-element Object[], because invoke takes the argument list
            // as an array.
            Object result = ref.invoke(this, $method_changeElement_1, new Object[] { newVals }, 6338657612982642964L);
            return (SrFuture)result;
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
     * The server returns its own HashMap. The caller receives a copy, and changes to it do not
     * reach the server.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // Operations without parameters pass null instead of an empty array as the argument
            // list.
            Object result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
            return (HashMap)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to SrFuture without a check. If the server sent another type, the
     * ClassCastException would be thrown inside the try and passed on by the RuntimeException
     * clause.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
            return (SrFuture)result;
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
     * The lowercase s in getActiveVswitch is part of the looked-up name, unlike getInactiveVSwitch
     * further down, and the two must not be unified without changing the interface.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
            return (VSwitch)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * An exported remote object arrives as another stub and a serializable one arrives as a copy.
     * The cast accepts either, as long as it implements AlarmGenerator.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
            return (AlarmGenerator)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The whole reply is cast to Cluster[] at once. A null reply passes the cast and is returned
     * as null.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
            return (Cluster[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The ClassID comes from the server on each call; nothing is cached in the stub, so repeated
     * calls each cost a round trip.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
            return (ClassID)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unlike the other getters, this one also declares IllegalValueException, so a server-side
     * rejection reaches the caller as that type rather than wrapped.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
            return (HashMap)result;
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
     * A single Cluster is returned here, while getAllClusters above returns an array. They are
     * separate remote operations with separate hashes.
     */
    public Cluster getCluster() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
            return (Cluster)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same forwarding pattern as the getters above; the reply is cast to CommKeyClassId.
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
            return (CommKeyClassId)result;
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
            Object result = ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
            return (CommKeyRefMap)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The CommKey array is unmarshalled as a fresh array on the client, so writing into it has no
     * effect on the server.
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
            return (CommKey[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The count is read from the server each time it is called, so it can differ between two
     * consecutive calls.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
            // The int crosses the wire boxed as an Integer and is unboxed here. A null reply would
            // throw NullPointerException, which the RuntimeException clause passes on.
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This returns a List and the next method returns a VSwitch array. They are distinct remote
     * calls, each resolved by its own hash.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
            return (List)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
            return (VSwitch[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Uses the same single-argument-free call path as getActiveVswitch but resolves a different
     * Method, so the two are independent round trips.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
            return (VSwitch)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declared by TableRow rather than the logic interfaces. It is resolved through the handle
     * looked up on that interface in the static block.
     */
    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getParentVSwitch_17, null, -1363429187521387568L);
            return (VSwitch)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The AlarmSeverity reply is deserialized on the client, so the caller receives a value that
     * is not tied to the server object.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPropagatedState_18, null, 6908719442655560844L);
            return (AlarmSeverity)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to a raw Vector. Element types are not checked here, so a wrong element
     * type fails only when the caller reads it.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPropagationStateDependent_19, null, 5111976889589858180L);
            return (Vector)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * hashKey is a remote call computed on the server each time. It is separate from the stub's
     * local hashCode and equals, which come from the inherited reference.
     */
    public String hashKey() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A boolean reply arrives as a Boolean and is unboxed. A null reply would throw
     * NullPointerException out of the try unchanged.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The ParameterCode is marshalled as the single argument. A null code is sent as null, and the
     * server decides how to answer it.
     */
    public boolean isParameterCodeExsist(ParameterCode paramCode)
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isParameterCodeExsist_22, new Object[] { paramCode }, 4780407859101082L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same unboxing path as isInDeletionProcess, resolved through its own Method handle and hash.
     */
    public boolean isRedundant() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The returned SrFuture is whatever object the server replies with. Waiting on it is the
     * caller's concern, not the stub's.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_refresh_24, null, 5778113532951736463L);
            return (SrFuture)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The array is wrapped in an Object[] so it travels as one argument. Passing it directly would
     * spread its elements into separate arguments and break the match with the one-parameter
     * method.
     */
    public SrFuture refreshFields(ClientParameterCode[] clientParameterCodeArray)
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_refreshFields_25, new Object[] { clientParameterCodeArray }, 1208326277942130683L);
            return (SrFuture)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No reply value is read for this void operation. The call still blocks until the server
     * replies or fails, so remote errors surface here.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity severity)
        throws RemoteException {
        try {
            // The severity is sent as the only argument. Its effect on acknowledgement state
            // happens on the server object, not in the stub.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_26, new Object[] { severity }, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
}
