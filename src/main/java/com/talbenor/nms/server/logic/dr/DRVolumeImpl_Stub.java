/*
 * Forwards calls made on the client for the DRVolume, GeneralLogicObject and RemoteObject
 * interfaces to a server object over Java RMI. The class first runs its static initializer. That
 * block resolves a reflective Method for each remote operation, loading the declaring interfaces
 * and parameter types through classForName and caching them in the Class fields. Each public
 * method then packs its arguments into an Object array and passes it to RemoteRef.invoke together
 * with the matching Method and a fixed hash. It casts or unboxes the reply. Exceptions are either
 * rethrown as they are or wrapped in UnexpectedException, depending on what each method declares.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Client-side proxy for a remote DRVolume. It holds no state of its own, and every call is
 * forwarded through the RemoteRef to the server object.
 */
public final class DRVolumeImpl_Stub extends RemoteStub implements DRVolume, GeneralLogicObject, RemoteObject {
    /**
     * Must stay equal to the value on the other side of the connection, or deserializing a stub
     * sent from the server fails.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each Method is resolved once in the static block below. It identifies the remote method and
     * its parameter types when a call is marshalled.
     */
    private static Method changeElementWithCodeMethod;
    /**
     * Resolved with a single HashMap parameter. That keeps it apart from
     * changeElementWithCodeMethod, although both name changeElement.
     */
    private static Method changeElementWithMapMethod;
    /**
     * From here down to validAndActivateMethod, each field pairs with the public method of the
     * same name below and is passed as the second argument of RemoteRef.invoke. Swapping two
     * fields would send a call to the wrong remote method.
     */
    private static Method checkConsistencyBetweenVSwitchesMethod;
    private static Method deleteElementMethod;
    private static Method getActiveVswitchMethod;
    private static Method getAlarmGeneratorMethod;
    private static Method getAllClustersMethod;
    private static Method getClassIdMethod;
    private static Method getClientParameterListMethod;
    private static Method getClusterMethod;
    private static Method getInactiveVSwitchMethod;
    private static Method getLocalVolumeMethod;
    private static Method getPropagatedStateMethod;
    private static Method getPropagationStateDependentMethod;
    private static Method getRemoteVolumeMethod;
    private static Method hashKeyMethod;
    private static Method isInDeletionProcessMethod;
    private static Method isParameterCodeExsistMethod;
    private static Method isRedundantMethod;
    private static Method refreshMethod;
    private static Method refreshFieldsMethod;
    private static Method setAcknowledgeStateSeverityMethod;
    /**
     * The only lookup whose parameter list mixes an object type with a primitive, so its
     * resolution needs Boolean.TYPE rather than a loaded class.
     */
    private static Method validAndActivateMethod;
    /**
     * Cache for Class lookups. A field that is null is filled on first use in the static block, so
     * each name is loaded through classForName at most once.
     */
    static Class generalLogicObjectClass;
    /**
     * First parameter type of the two-argument changeElement lookup.
     */
    static Class clientParameterCodeClass;
    /**
     * java.lang.Object loaded by name. It is the second parameter type of that same changeElement
     * lookup, because value is declared as Object.
     */
    static Class objectClass;
    /**
     * Sole parameter type for the map overload of changeElement.
     */
    static Class hashMapClass;
    /**
     * Lookup target for getLocalVolume, getRemoteVolume and validAndActivate.
     */
    static Class dRVolumeClass;
    /**
     * Lookup target for hashKey only.
     */
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    /**
     * The array type ClientParameterCode[], loaded from its binary name. It backs the
     * refreshFields lookup, and its element type ClientParameterCode is cached separately in
     * clientParameterCodeClass.
     */
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    /**
     * Type of the first parameter of validAndActivate.
     */
    static Class drActivateConstantClass;

    /**
     * Any checked exception from the server that is not declared here reaches the caller as
     * UnexpectedException. RuntimeException, RemoteException and IllegalValueException pass
     * through unchanged.
     */
    public SrFuture changeElement(ClientParameterCode clientParameterCode, Object value) throws IllegalValueException, RemoteException {
        // Both arguments travel in one Object array. Its order must match the parameter types used
        // to resolve changeElementWithCodeMethod, with the code first and value second. An
        // argument that cannot be marshalled surfaces from invoke as a RemoteException.
        try {
            // The long is the method hash that selects the target method on the server. It must
            // match the server's hash for this exact signature, or the call is rejected.
            return (SrFuture) this.ref.invoke(this, changeElementWithCodeMethod, new Object[]{clientParameterCode, value}, 1293501357212466646L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so that the final catch of Exception does not wrap
            // it. For example, a ClassCastException from the SrFuture cast above reaches the
            // caller unchanged.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is declared by this method, so it is rethrown as is rather than
            // being wrapped.
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is declared here, so it passes through. This clause must stay
            // ahead of the Exception clause, or the exception would be wrapped.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions not matched above land here. Errors are not caught by any
            // clause and propagate directly.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload shares its name with the one above. It is told apart only by its HashMap
     * parameter and its own method hash.
     */
    public SrFuture changeElement(HashMap parameterMap) throws IllegalValueException, RemoteException {
        try {
            // The HashMap is the sole element of the argument array, matching the one-parameter
            // signature resolved into changeElementWithMapMethod.
            return (SrFuture) this.ref.invoke(this, changeElementWithMapMethod, new Object[]{parameterMap}, 6338657612982642964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // Same sorting as the two-argument overload. An IllegalValueException from the server
            // keeps its own type.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Any other checked exception from the server,
     * IllegalValueException included, therefore reaches the caller wrapped in UnexpectedException.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // Methods without parameters pass null rather than an empty argument array.
            return (HashMap) this.ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null, 3115589605696290764L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The RemoteRef carries the connection to the server object. Every call on this stub goes
     * through it.
     */
    public DRVolumeImpl_Stub(RemoteRef ref) {
        // Hands the reference to RemoteStub. This is what every invoke call later reads as
        // this.ref.
        super(ref);
    }

    /**
     * A static initializer cannot throw the checked ClassNotFoundException, so a missing class
     * becomes NoClassDefFoundError. The stub class then fails to initialize.
     */
    static Class classForName(String className) {
        // Class.forName with one argument loads through the class loader of this stub class, so
        // the interfaces and parameter types must be visible to that loader.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Only the message of the ClassNotFoundException is kept. Its stack trace and cause
            // are not attached to the NoClassDefFoundError.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The reply is cast to SrFuture. A null reply passes the cast and is returned as null.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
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
     * getActiveVswitch and getInactiveVSwitch differ in capitalization. Each string in the static
     * block must match its interface declaration exactly, since lookups are by name.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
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
            return (AlarmGenerator) this.ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast checks the runtime array type, not the elements. An Object[] filled with Cluster
     * objects would still fail with ClassCastException, which the first catch rethrows unchanged.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[]) this.ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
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
            return (ClassID) this.ref.invoke(this, getClassIdMethod, null, -647321904742679923L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike every other getter here, this one declares IllegalValueException. It therefore gets
     * the extra catch clause, and that exception is not wrapped.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap) this.ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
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

    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster) this.ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch) this.ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getLocalVolume and getRemoteVolume share the VolumeNode return type and differ only by their
     * Method and hash. Mixing up either pair would silently return the other volume.
     */
    public VolumeNode getLocalVolume() throws RemoteException {
        try {
            return (VolumeNode) this.ref.invoke(this, getLocalVolumeMethod, null, -7411213960370358969L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity) this.ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw Vector is returned as received. Nothing here checks the types of its elements.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector) this.ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VolumeNode getRemoteVolume() throws RemoteException {
        try {
            return (VolumeNode) this.ref.invoke(this, getRemoteVolumeMethod, null, -6263521391150252944L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null key passes the String cast and is returned as null, unlike the boolean methods, which
     * would fail when unboxing null.
     */
    public String hashKey() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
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
            // invoke returns Object, so the primitive result arrives boxed as a Boolean and is
            // unboxed here. A null result would throw NullPointerException.
            return ((Boolean) this.ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isParameterCodeExsist(ParameterCode parameterCode) throws RemoteException {
        try {
            // The single ParameterCode travels in a one-element array. The boolean reply is
            // unboxed the same way as in isInDeletionProcess.
            return ((Boolean) this.ref.invoke(this, isParameterCodeExsistMethod, new Object[]{parameterCode}, 4780407859101082L)).booleanValue();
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
            return ((Boolean) this.ref.invoke(this, isRedundantMethod, null, 6689983509445842894L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, unlike refreshFields below, which takes an array of codes. Both hand
     * back an SrFuture.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture) this.ref.invoke(this, refreshMethod, null, 5778113532951736463L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SrFuture refreshFields(ClientParameterCode[] clientParameterCodeArray) throws RemoteException {
        try {
            // The array is wrapped as one element of the argument array rather than used as it. A
            // ClientParameterCode[] of length 3 passed directly would be read as three separate
            // arguments and would not fit the one-parameter signature.
            return (SrFuture) this.ref.invoke(this, refreshFieldsMethod, new Object[]{clientParameterCodeArray}, 1208326277942130683L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The method returns nothing, so the caller learns of failure only through an exception.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            // The return value of invoke is ignored because the remote method is void. Exceptions
            // still propagate.
            this.ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[]{alarmSeverity}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * With isCallDirect true, the argument array is {command, Boolean.TRUE}. This matches the
     * (DRActivateConstant, boolean) signature resolved in the static block, and the server side
     * receives the value as a primitive boolean.
     */
    public boolean validAndActivate(DRActivateConstant command, boolean isCallDirect) throws IllegalValueException, RemoteException {
        try {
            // The primitive flag has to be boxed to fit the Object[] argument array.
            return ((Boolean) this.ref.invoke(this, validAndActivateMethod, new Object[]{command, Boolean.valueOf(isCallDirect)}, -1436742738543076751L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is declared here, as on changeElement, so it reaches the
            // caller without being wrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    static {
        // Lookups go through the interface that declares each method, not through an
        // implementation class. Renaming a method or changing its parameter types there makes
        // getMethod fail, and the stub becomes unusable.
        try {
            // Object.class is needed here because the declared parameter type of value is Object.
            // A narrower class would not match the method.
            changeElementWithCodeMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
            // The second changeElement overload is resolved on the same interface by its HashMap
            // parameter type. A different type list would find no match and abort initialization.
            changeElementWithMapMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))});
            // new Class[0] selects the version of a method name that takes no parameters.
            checkConsistencyBetweenVSwitchesMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            deleteElementMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
            getActiveVswitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
            getAlarmGeneratorMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
            getAllClustersMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
            getClassIdMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
            getClientParameterListMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
            getClusterMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
            getInactiveVSwitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
            // getLocalVolume, getRemoteVolume and validAndActivate are declared on DRVolume, so
            // they are resolved there rather than on GeneralLogicObject.
            getLocalVolumeMethod = (dRVolumeClass != null ? dRVolumeClass : (dRVolumeClass = classForName("com.talbenor.nms.server.logic.dr.DRVolume"))).getMethod("getLocalVolume", new Class[0]);
            getPropagatedStateMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
            getPropagationStateDependentMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
            getRemoteVolumeMethod = (dRVolumeClass != null ? dRVolumeClass : (dRVolumeClass = classForName("com.talbenor.nms.server.logic.dr.DRVolume"))).getMethod("getRemoteVolume", new Class[0]);
            // hashKey is declared on RemoteObject, so that interface is used for the lookup.
            hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            // generalLogicObjectClass is loaded on the first lookup and reused by every later one,
            // so that interface goes through classForName once.
            isInDeletionProcessMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
            // ParameterCode is loaded here and nowhere else, as the sole parameter type of
            // isParameterCodeExsist.
            isParameterCodeExsistMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[]{parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode"))});
            isRedundantMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
            refreshMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
            // Class.forName needs the JVM binary name of the array type. "[L...;" names
            // ClassNotFoundException... rather, it names ClientParameterCode[].
            refreshFieldsMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[]{clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
            // AlarmSeverity is loaded only for this lookup. It is also the return type of
            // getPropagatedState, but return types play no part in getMethod.
            setAcknowledgeStateSeverityMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[]{alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))});
            // Boolean.TYPE matches the primitive boolean parameter. Boolean.class would not match,
            // and getMethod would throw.
            validAndActivateMethod = (dRVolumeClass != null ? dRVolumeClass : (dRVolumeClass = classForName("com.talbenor.nms.server.logic.dr.DRVolume"))).getMethod("validAndActivate", new Class[]{drActivateConstantClass != null ? drActivateConstantClass : (drActivateConstantClass = classForName("com.talbenor.nms.server.util.types.constants.DRActivateConstant")), Boolean.TYPE});
        } catch (NoSuchMethodException e) {
            // Any failed lookup aborts class initialization. Later use of the stub then fails with
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
