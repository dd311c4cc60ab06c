/*
 * Client-side RMI proxy for one UDP listener statistics table row. Each interface method packs its
 * arguments into an Object array, or passes null when it has none, and hands them to the inherited
 * RemoteRef's invoke. With them go a reflected Method and a per-method hash, and the returned
 * Object is cast to the declared type. The static initializer resolves all twenty-seven Method
 * handles once per class load on GeneralLogicObject, LogicObject, TableRow or the com.talbenor
 * RemoteObject, caching Class objects lazily through class$. Every method shares one exception
 * policy: runtime, remote and declared checked exceptions pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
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

/**
 * The class is final and holds no per-instance state beyond the inherited RemoteRef, so no call is
 * answered locally and every call is a round trip. It lists every remote interface so that a
 * client holding the stub can cast it to any of them and reach the methods they declare.
 */
public final class UDPListenerStatisticsTableRowImpl_Stub
extends RemoteStub
implements UDPListenerStatisticsTableRow, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Stubs are passed to clients in serialized form, and this value is compared with the class
     * loaded on the receiving side. If the two differ, reading the stub fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * The Method handles are static and filled once by the static initializer, so every stub
     * instance shares them. The numeric suffix keeps the two changeElement overloads and the other
     * methods apart, and each handle's parameter types must match the argument array built at its
     * call site.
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
     * Lazily cached Class objects. Each starts null and is set by class$ the first time the static
     * initializer needs it, so a type used many times, such as GeneralLogicObject, is loaded by
     * name only once.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * java.lang.Object is the second parameter type of changeElement(ClientParameterCode, Object),
     * so it is needed for getMethod to select that overload rather than the HashMap one.
     */
    static Class class$java$lang$Object;
    static Class class$java$util$HashMap;
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    static Class class$com$talbenor$nms$server$logic$vswitch$TableRow;
    static Class class$com$talbenor$nms$server$RemoteObject;
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the array class ClientParameterCode[], which refreshFields takes as its parameter.
     * Class.forName can only load it by the array's binary name.
     */
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

    /**
     * The RemoteRef becomes the inherited ref field that every method below calls through. That
     * field comes from java.rmi.server.RemoteObject, not from the imported com.talbenor RemoteObject
     * interface of the same simple name.
     */
    public UDPListenerStatisticsTableRowImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Sends the code and the value as a two-element array in parameter order. invoke returns a
     * plain Object, so the cast to SrFuture throws ClassCastException on the client if another
     * type comes back, and a null result is returned as null.
     */
    @Override
    public SrFuture changeElement(ClientParameterCode clientParameterCode, Object object) throws IllegalValueException, RemoteException {
        // The try covers both the remote call and the cast. A ClassCastException from the cast is
        // a RuntimeException, so the first catch rethrows it unchanged.
        try {
            // Arguments are marshalled by position, so this array must follow the parameter order
            // of the Method resolved for changeElement_0 in the static initializer.
            Object[] params = new Object[]{clientParameterCode, object};
            // The long is the method hash that RemoteRef.invoke takes to identify the operation.
            // It belongs to this exact signature, so it and the Method handle must change
            // together.
            return (SrFuture)this.ref.invoke(this, $method_changeElement_0, params, 1293501357212466646L);
        }
        catch (RuntimeException runtimeException) {
            // Runtime exceptions raised while the remote call runs, and those thrown by the server
            // and sent back, are rethrown as they are. This catch must come before catch
            // Exception, or they would be wrapped.
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            // Connection, marshalling and unmarshalling failures arrive as RemoteException
            // subclasses and reach the caller unchanged.
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            // changeElement declares IllegalValueException, so a rejection raised for the value is
            // passed through unwrapped instead of becoming an UnexpectedException.
            throw illegalValueException;
        }
        catch (Exception exception) {
            // Only checked exceptions that the interface method does not declare reach this catch.
            // Wrapping them still gives the caller a RemoteException, since UnexpectedException
            // extends it, so the declared throws clause holds.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The whole map is sent as a single argument, so its keys and values must all be serializable
     * or marshalling fails with a RemoteException. IllegalValueException is declared and passed
     * through as in the two-argument overload.
     */
    @Override
    public SrFuture changeElement(HashMap hashMap) throws IllegalValueException, RemoteException {
        try {
            Object[] params = new Object[]{hashMap};
            // Uses the second changeElement handle, which getMethod resolved with HashMap as its
            // only parameter type. The two overloads therefore never share a Method or a hash.
            return (SrFuture)this.ref.invoke(this, $method_changeElement_1, params, 6338657612982642964L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            throw illegalValueException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no arguments, so null is passed as the argument array. The interface declares only
     * RemoteException here, so any other checked exception from the call is wrapped.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            // Without a declared application exception, this catch gathers every checked exception
            // that is not a RemoteException.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no arguments, yet declares IllegalValueException, so the stub keeps an extra catch for
     * it between the RemoteException and Exception catches.
     */
    @Override
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            throw illegalValueException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The lower-case s in getActiveVswitch must match the interface method name exactly, because
     * the static initializer looks it up by string. If the names differ, getMethod throws and the
     * stub class cannot initialize.
     */
    @Override
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * If the object received is not an AlarmGenerator, the ClassCastException is raised on the
     * client after the remote method has already run on the server.
     */
    @Override
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator)this.ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The cast to Cluster[] needs the returned array to have Cluster or a subtype as its runtime
     * component type. An Object[] holding clusters would still fail the cast.
     */
    @Override
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[])this.ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on GeneralLogicObject. The result is a ClassID, a different type from the
     * CommKeyClassId that getCommKeyClassId returns through its own handle.
     */
    @Override
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID)this.ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no arguments but declares IllegalValueException, so that exception is rethrown as it
     * is rather than wrapped.
     */
    @Override
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (IllegalValueException illegalValueException) {
            throw illegalValueException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a single Cluster through its own handle and hash, separate from getAllClusters. A
     * null result from the server is returned as null.
     */
    @Override
    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster)this.ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The first of the handles resolved on LogicObject rather than GeneralLogicObject. getMethod
     * also finds public methods that an interface inherits, so the lookup succeeds as long as
     * LogicObject or one of its superinterfaces declares the method.
     */
    @Override
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId)this.ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on LogicObject like getCommKeyClassId. The result is cast to CommKeyRefMap, and a
     * mismatch fails on the client only after the call has completed.
     */
    @Override
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap)this.ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The cast to CommKey[] needs an array whose runtime component type is CommKey or a subtype.
     * An empty array passes the cast.
     */
    @Override
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[])this.ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * invoke returns Object, so the count arrives boxed as an Integer and is unboxed after the
     * cast. A null result would throw NullPointerException during unboxing instead of yielding 0.
     */
    @Override
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            return (Integer)this.ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The cast is to the raw List type, so element types go unchecked here. A wrong element type
     * only surfaces as a ClassCastException when the caller reads that element.
     */
    @Override
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The array form of the connected VSwitches. It is a separate remote call from
     * getConnectedVSwitchesAsList and getConnectedVSwitchCounter, so results from calls made one
     * after another can differ if the server state changes in between.
     */
    @Override
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[])this.ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No arguments and only RemoteException declared. Any other checked exception from the call is
     * wrapped in UnexpectedException.
     */
    @Override
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The only handle resolved on TableRow rather than on GeneralLogicObject or LogicObject.
     */
    @Override
    public VSwitch getParentVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, $method_getParentVSwitch_17, null, -1363429187521387568L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the AlarmSeverity held on the server side. setAcknowledgeStateSeverity sends a value
     * of the same type back the other way.
     */
    @Override
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity)this.ref.invoke(this, $method_getPropagatedState_18, null, 6908719442655560844L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The raw Vector is cast without checking its elements, so a wrong element type surfaces only
     * when the caller reads it.
     */
    @Override
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, $method_getPropagationStateDependent_19, null, 5111976889589858180L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Each call makes a network round trip. The stub's own equals and hashCode come from
     * java.rmi.server.RemoteObject and use the RemoteRef, not this key.
     */
    @Override
    public String hashKey() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, $method_hashKey_20, null, 875499086182497564L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The result arrives as a Boolean and is unboxed after the cast. A null result would throw
     * NullPointerException rather than read as false.
     */
    @Override
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            return (Boolean)this.ref.invoke(this, $method_isInDeletionProcess_21, null, -305414752302810038L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The argument is a ParameterCode from the util package, not a ClientParameterCode, matching
     * the type array used when the handle was resolved. The spelling of the method name must match
     * the interface exactly.
     */
    @Override
    public boolean isParameterCodeExsist(ParameterCode parameterCode) throws RemoteException {
        try {
            Object[] params = new Object[]{parameterCode};
            // The unboxing of the returned Boolean happens inside the try, so a
            // NullPointerException from a null result is rethrown by the RuntimeException catch.
            return (Boolean)this.ref.invoke(this, $method_isParameterCodeExsist_22, params, 4780407859101082L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The result is unboxed like the other boolean methods, so a null reply would raise
     * NullPointerException on the client.
     */
    @Override
    public boolean isRedundant() throws RemoteException {
        try {
            return (Boolean)this.ref.invoke(this, $method_isRedundant_23, null, 6689983509445842894L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no arguments. The SrFuture comes back from the server, and only RemoteException is
     * declared for this method.
     */
    @Override
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_refresh_24, null, 5778113532951736463L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The codes are sent as one array argument, and a null array is sent as a single null
     * argument.
     */
    @Override
    public SrFuture refreshFields(ClientParameterCode[] parameterCodes) throws RemoteException {
        try {
            // The array must be wrapped as one element. A ClientParameterCode[] is itself an
            // Object[], so passing it directly would compile but be read as one argument per code,
            // breaking the one-parameter signature.
            Object[] params = new Object[]{parameterCodes};
            return (SrFuture)this.ref.invoke(this, $method_refreshFields_25, params, 1208326277942130683L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The method returns nothing, so the value returned by invoke is discarded. Failures still
     * reach the caller through the same catches as the other methods.
     */
    @Override
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            Object[] params = new Object[]{alarmSeverity};
            this.ref.invoke(this, $method_setAcknowledgeStateSeverity_26, params, 8174725445783303444L);
            // The return sits inside the try, so the catches cover only the invoke call.
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Loads a class by name through Class.forName, using the class loader that defined this stub.
     * A ClassNotFoundException becomes a NoClassDefFoundError carrying only the message and not
     * the cause. Being an Error, it escapes the NoSuchMethodException catch in the static
     * initializer and stops initialization.
     */
    static Class class$(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    // Resolves the remote interface methods that are passed to RemoteRef.invoke.
    static {
        try {
            // Parameter types for the two-argument changeElement. Each conditional reads the cache
            // field and calls class$ only while that field is still null, storing the loaded class
            // for later lookups.
            Class[] changeElementTypes = new Class[]{UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.ClientParameterCode")), UDPListenerStatisticsTableRowImpl_Stub.class$java$lang$Object != null ? UDPListenerStatisticsTableRowImpl_Stub.class$java$lang$Object : (UDPListenerStatisticsTableRowImpl_Stub.class$java$lang$Object = UDPListenerStatisticsTableRowImpl_Stub.class$("java.lang.Object"))};
            // GeneralLogicObject is loaded by name here the first time. Every later lookup on it
            // finds the cache field already set.
            $method_changeElement_0 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", changeElementTypes);
            // Parameter types for the HashMap overload. Its one entry is what keeps getMethod from
            // returning the two-argument changeElement.
            Class[] changeElementMapTypes = new Class[]{UDPListenerStatisticsTableRowImpl_Stub.class$java$util$HashMap != null ? UDPListenerStatisticsTableRowImpl_Stub.class$java$util$HashMap : (UDPListenerStatisticsTableRowImpl_Stub.class$java$util$HashMap = UDPListenerStatisticsTableRowImpl_Stub.class$("java.util.HashMap"))};
            $method_changeElement_1 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", changeElementMapTypes);
            // An empty Class array selects the no-argument overload. The same applies to every
            // no-argument lookup below.
            $method_checkConsistencyBetweenVSwitches_2 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            $method_deleteElement_3 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
            $method_getActiveVswitch_4 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
            $method_getAlarmGenerator_5 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
            $method_getAllClusters_6 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
            $method_getClassId_7 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
            $method_getClientParameterList_8 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
            $method_getCluster_9 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
            // From here the handles for the CommKey and connected-VSwitch methods are looked up on
            // LogicObject, loaded and cached the first time.
            $method_getCommKeyClassId_10 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
            $method_getCommKeyRefMap_11 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
            $method_getCommKeys_12 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
            $method_getConnectedVSwitchCounter_13 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
            $method_getConnectedVSwitchesAsList_14 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
            $method_getConnectedVSwitchesList_15 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$LogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
            $method_getInactiveVSwitch_16 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
            // TableRow is loaded and cached here for its only use, getParentVSwitch.
            $method_getParentVSwitch_17 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$TableRow != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$TableRow : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$vswitch$TableRow = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", new Class[0]);
            $method_getPropagatedState_18 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
            $method_getPropagationStateDependent_19 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
            // hashKey is resolved on the com.talbenor RemoteObject interface, not on
            // java.rmi.server.RemoteObject, although the simple names are the same.
            $method_hashKey_20 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$RemoteObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$RemoteObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$RemoteObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            $method_isInDeletionProcess_21 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
            // The ParameterCode class is needed only for isParameterCodeExsist.
            Class[] parameterCodeTypes = new Class[]{UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.util.ParameterCode"))};
            $method_isParameterCodeExsist_22 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", parameterCodeTypes);
            $method_isRedundant_23 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
            $method_refresh_24 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
            // The array class must be named in descriptor form because Class.forName does not
            // accept the source spelling ClientParameterCode[].
            Class[] refreshFieldsTypes = new Class[]{UDPListenerStatisticsTableRowImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? UDPListenerStatisticsTableRowImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (UDPListenerStatisticsTableRowImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode = UDPListenerStatisticsTableRowImpl_Stub.class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))};
            $method_refreshFields_25 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", refreshFieldsTypes);
            // AlarmSeverity is loaded here for the one method that takes it as a parameter.
            // getPropagatedState's return type plays no part in its lookup.
            Class[] severityTypes = new Class[]{UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.alarm.AlarmSeverity"))};
            $method_setAcknowledgeStateSeverity_26 = (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject : (UDPListenerStatisticsTableRowImpl_Stub.class$com$talbenor$nms$server$logic$GeneralLogicObject = UDPListenerStatisticsTableRowImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", severityTypes);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped. The
            // class is then left unusable, later uses fail with NoClassDefFoundError, and the
            // message of the NoSuchMethodException is lost.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
