/*
 * Client-side proxy that forwards every call on an interface-statistics table row to an object in
 * another JVM through Java RMI, using the RemoteRef that RemoteStub holds. The static initializer
 * resolves one java.lang.reflect.Method per remote operation from the interface that declares it,
 * and caches the Class objects it loads in static fields. Each public method then passes its
 * Method, its packed arguments and a fixed operation hash to ref.invoke, and casts or unboxes the
 * reply to the declared return type. Runtime, remote and declared checked exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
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
 * Declares the row's whole chain of remote interfaces so a client can hold this proxy as any one
 * of them; it declares no instance fields, so each call depends only on the inherited ref and the
 * shared static Method table.
 */
public final class InterfaceStatisticsTableRowImpl_Stub
extends RemoteStub
implements InterfaceStatisticsTableRow,NetworkingStatistics,Statistics,TableRow,BasicLogicObject,LogicObject,GeneralLogicObject,RemoteObject {
    /**
     * Stub instances are serialized when they are handed to clients, so the writing side and the
     * reading side must agree on this value for deserialization to succeed.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One Method per remote operation, suffixed in alphabetical order of method name. They are
     * assigned once in the static initializer and only read afterwards, and each is passed to
     * ref.invoke to tell the reference which operation is meant.
     */
    private static Method $method_changeElement_0;
    /**
     * The second changeElement overload, the one taking a HashMap; it has its own Method and its
     * own hash, so the two overloads never share a dispatch entry.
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
    private static Method $method_getConnectedVSwitchCounter_13;
    private static Method $method_getConnectedVSwitchesAsList_14;
    private static Method $method_getConnectedVSwitchesList_15;
    private static Method $method_getInactiveVSwitch_16;
    private static Method $method_getInterfaceAlias_17;
    private static Method $method_getInterfaceType_18;
    private static Method $method_getParentVSwitch_19;
    private static Method $method_getPropagatedState_20;
    private static Method $method_getPropagationStateDependent_21;
    private static Method $method_hashKey_22;
    private static Method $method_isInDeletionProcess_23;
    private static Method $method_isParameterCodeExsist_24;
    private static Method $method_isRedundant_25;
    private static Method $method_refresh_26;
    private static Method $method_refreshFields_27;
    private static Method $method_setAcknowledgeStateSeverity_28;
    private static Method $method_startPolling_29;
    private static Method $method_stopPolling_30;
    /**
     * Class objects filled lazily by the static initializer through classForName. Each one is
     * loaded on its first use and reused by later lookups in the same block, so an interface named
     * in many lookups is loaded only once.
     */
    static Class generalLogicObjectClass;
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class hashMapClass;
    static Class logicObjectClass;
    static Class interfaceStatisticsTableRowClass;
    static Class tableRowClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    /**
     * Holds the ClientParameterCode[] type, which is looked up by its JVM descriptor name because
     * Class.forName needs that form for array classes.
     */
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    static Class statisticsClass;

    // Resolves the remote interface methods invoked through the RemoteRef
    static {
	// Every lookup names the exact parameter types, so a signature change in any of these
	// interfaces must be matched here, in the stub method and in its hash.
	try {
	    // The two changeElement overloads are told apart only by their parameter Class arrays:
	    // this entry is the (ClientParameterCode, Object) form and the next is the single-HashMap
	    // form.
	    $method_changeElement_0 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(clientParameterCodeClass!=null)?clientParameterCodeClass:(clientParameterCodeClass=classForName("com.talbenor.nms.server.logic.ClientParameterCode")),(objectClass!=null)?objectClass:(objectClass=classForName("java.lang.Object"))});
	    $method_changeElement_1 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(hashMapClass!=null)?hashMapClass:(hashMapClass=classForName("java.util.HashMap"))});
	    $method_checkConsistencyBetweenVSwitches_2 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
	    $method_deleteElement_3 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
	    $method_getActiveVswitch_4 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
	    $method_getAlarmGenerator_5 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
	    $method_getAllClusters_6 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
	    $method_getClassId_7 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
	    $method_getClientParameterList_8 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
	    $method_getCluster_9 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
	    // This entry and the next five are looked up on LogicObject rather than
	    // GeneralLogicObject, because each lookup uses the interface that the method is listed
	    // under.
	    $method_getCommKeyClassId_10 = ((logicObjectClass!=null)?logicObjectClass:(logicObjectClass=classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
	    $method_getCommKeyRefMap_11 = ((logicObjectClass!=null)?logicObjectClass:(logicObjectClass=classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
	    $method_getCommKeys_12 = ((logicObjectClass!=null)?logicObjectClass:(logicObjectClass=classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
	    $method_getConnectedVSwitchCounter_13 = ((logicObjectClass!=null)?logicObjectClass:(logicObjectClass=classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
	    $method_getConnectedVSwitchesAsList_14 = ((logicObjectClass!=null)?logicObjectClass:(logicObjectClass=classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
	    $method_getConnectedVSwitchesList_15 = ((logicObjectClass!=null)?logicObjectClass:(logicObjectClass=classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
	    $method_getInactiveVSwitch_16 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
	    // The alias and type accessors belong to InterfaceStatisticsTableRow itself. They are the
	    // only operations resolved from that interface.
	    $method_getInterfaceAlias_17 = ((interfaceStatisticsTableRowClass!=null)?interfaceStatisticsTableRowClass:(interfaceStatisticsTableRowClass=classForName("com.talbenor.nms.server.logic.vswitch.statistics.InterfaceStatisticsTableRow"))).getMethod("getInterfaceAlias", new Class[] {});
	    $method_getInterfaceType_18 = ((interfaceStatisticsTableRowClass!=null)?interfaceStatisticsTableRowClass:(interfaceStatisticsTableRowClass=classForName("com.talbenor.nms.server.logic.vswitch.statistics.InterfaceStatisticsTableRow"))).getMethod("getInterfaceType", new Class[] {});
	    // getParentVSwitch is resolved from TableRow, and hashKey below from RemoteObject. Each
	    // comes from the interface that declares it, not from this stub class.
	    $method_getParentVSwitch_19 = ((tableRowClass!=null)?tableRowClass:(tableRowClass=classForName("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[] {});
	    $method_getPropagatedState_20 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
	    $method_getPropagationStateDependent_21 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
	    $method_hashKey_22 = ((remoteObjectClass!=null)?remoteObjectClass:(remoteObjectClass=classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
	    $method_isInDeletionProcess_23 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
	    $method_isParameterCodeExsist_24 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {(parameterCodeClass!=null)?parameterCodeClass:(parameterCodeClass=classForName("com.talbenor.nms.server.util.ParameterCode"))});
	    $method_isRedundant_25 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
	    $method_refresh_26 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
	    // The Class array holds the array type, so the Method found takes a single
	    // ClientParameterCode[] parameter and not a varargs list.
	    $method_refreshFields_27 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {(clientParameterCodeArrayClass!=null)?clientParameterCodeArrayClass:(clientParameterCodeArrayClass=classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
	    $method_setAcknowledgeStateSeverity_28 = ((generalLogicObjectClass!=null)?generalLogicObjectClass:(generalLogicObjectClass=classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {(alarmSeverityClass!=null)?alarmSeverityClass:(alarmSeverityClass=classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))});
	    // The two polling operations come from Statistics. The remaining methods in this block
	    // come from the general logic interfaces.
	    $method_startPolling_29 = ((statisticsClass!=null)?statisticsClass:(statisticsClass=classForName("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("startPolling", new Class[] {});
	    $method_stopPolling_30 = ((statisticsClass!=null)?statisticsClass:(statisticsClass=classForName("com.talbenor.nms.server.logic.statistics.Statistics"))).getMethod("stopPolling", new Class[] {});
	} catch (NoSuchMethodException e) {
	    // NoSuchMethodError is an Error, so it leaves class initialization unwrapped. The stub
	    // class is then unusable, and later attempts to use it in the same JVM fail with
	    // NoClassDefFoundError.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }

    /**
     * RemoteStub keeps the reference as the protected field ref, which every method below calls.
     * All calls go to the remote object this reference points to.
     */
    public InterfaceStatisticsTableRowImpl_Stub(RemoteRef remoteRef){
        super(remoteRef);
    }
    /**
     * The code and the value are packed in that order, matching the parameter order of the
     * resolved Method. An IllegalValueException thrown on the remote side reaches the caller with
     * its own type.
     */
    public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
        try {
	    // The long is the operation hash RMI sends to identify this method signature to the remote
	    // side, so it must stay paired with this exact signature.
	    Object result = ref.invoke(this, $method_changeElement_0, new Object[] {code, value}, 1293501357212466646L);
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (IllegalValueException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * Batch form of changeElement. The whole map is marshalled as one argument, so RMI must be
     * able to serialize its keys and values, or pass them as remote objects.
     */
    public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
        try {
	    Object result = ref.invoke(this, $method_changeElement_1, new Object[] {map}, 6338657612982642964L);
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (IllegalValueException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * This method declares no IllegalValueException, so any checked exception other than
     * RemoteException that comes back from the call is wrapped in UnexpectedException.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
	    // Operations without parameters pass null rather than an empty array as the argument list.
	    Object result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
	    return (HashMap)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, carrying the same message. The
     * static initializer only catches NoSuchMethodException, so a missing interface class fails
     * initialization with an Error instead of needing another catch clause.
     */
    static  Class classForName(String className) {
        try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    /**
     * Declares IllegalValueException like changeElement, so that exception from the remote side is
     * rethrown as itself and not wrapped.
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * If the reply is not a VSwitch, the cast throws ClassCastException. Being a RuntimeException,
     * it passes through the first catch clause unchanged.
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * The remote side's reply is returned here as an AlarmGenerator after the cast. Apart from the
     * cast and the rethrowing, the stub does nothing with it.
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * The reply is cast straight to Cluster[], so the remote side must return an array of that
     * runtime type, not a plain Object[].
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    public ClassID getClassId() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
	    return (ClassID)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * This is the one getter that declares IllegalValueException, so here that exception is
     * rethrown as itself. The other getters would wrap it in UnexpectedException.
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    public Cluster getCluster() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
	    return (Cluster)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * The remaining LogicObject accessors follow the same invoke, cast and rethrow pattern, and
     * differ only in their Method, hash and result type.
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * Returns the CommKey array exactly as the remote call delivered it; the stub neither copies
     * nor checks its elements.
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * RemoteRef.invoke returns Object, so the int arrives boxed as an Integer and is unboxed here.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
	    return ((Integer)result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * Two views of the connected switches, a List here and a VSwitch[] in the next method. Each is
     * a separate remote call with its own hash.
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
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
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
	    return (VSwitch)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * The alias and the type are fetched by separate round trips, so two calls in a row may
     * reflect different remote states.
     */
    public String getInterfaceAlias() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_getInterfaceAlias_17, null, 2639740829578466316L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    public String getInterfaceType() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_getInterfaceType_18, null, -6446842165891332397L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    public VSwitch getParentVSwitch() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_getParentVSwitch_19, null, -1363429187521387568L);
	    return (VSwitch)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_getPropagatedState_20, null, 6908719442655560844L);
	    return (AlarmSeverity)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_getPropagationStateDependent_21, null, 5111976889589858180L);
	    return (Vector)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * hashKey is a remote call like the others, so it can throw RemoteException, unlike
     * Object.hashCode.
     */
    public String hashKey() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_hashKey_22, null, 875499086182497564L);
	    return (String)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * The boolean reply comes back as a Boolean and is unboxed before being returned.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_isInDeletionProcess_23, null, -305414752302810038L);
	    return ((Boolean)result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * The ParameterCode is sent as the only element of the argument array; the answer is unboxed
     * the same way as in isInDeletionProcess.
     */
    public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_isParameterCodeExsist_24, new Object[] {code}, 4780407859101082L);
	    return ((Boolean)result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    public boolean isRedundant() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_isRedundant_25, null, 6689983509445842894L);
	    return ((Boolean)result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    public SrFuture refresh() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_refresh_26, null, 5778113532951736463L);
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * The array is wrapped as the single element of a new Object[]. Passing codes directly would
     * make RMI treat each of its elements as a separate argument, which would not match the
     * one-parameter Method.
     */
    public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_refreshFields_27, new Object[] {codes}, 1208326277942130683L);
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * The method is void, so the reply from invoke is ignored; only exceptions reach the caller.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
        try {
	    ref.invoke(this, $method_setAcknowledgeStateSeverity_28, new Object[] {severity}, 8174725445783303444L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * startPolling does not declare IllegalValueException. If the remote side raises one, it is
     * wrapped in UnexpectedException here, unlike in stopPolling.
     */
    public SrFuture startPolling() throws RemoteException {
        try {
	    Object result = ref.invoke(this, $method_startPolling_29, null, 1308130391049595497L);
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    /**
     * stopPolling declares IllegalValueException, so here it reaches the caller with its own type,
     * while the other checked exceptions are wrapped.
     */
    public SrFuture stopPolling() throws IllegalValueException, RemoteException {
        try {
	    Object result = ref.invoke(this, $method_stopPolling_30, null, -4365682206884805777L);
	    return (SrFuture)result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (IllegalValueException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
}
