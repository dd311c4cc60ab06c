/*
 * Client-side proxy for a remote disaster-recovery activation object. Each public method forwards
 * its call through the inherited RemoteRef to the server object and returns the unmarshalled
 * result. A static initializer resolves one reflective Method per remote operation when the class
 * is first initialized, looking each one up on the interface that declares it. Every call passes
 * that Method, its arguments and a fixed method hash to ref.invoke, then casts or unboxes the
 * Object result to the declared return type. Exceptions the remote signature allows pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Implements all four remote interfaces so one proxy can be handed to code expecting any of them.
 * The only per-instance state is the RemoteRef kept by RemoteStub, so all behaviour lives in the
 * shared static Method table plus that reference.
 */
public final class DRActivateImpl_Stub extends RemoteStub implements DRActivate, DRLogicObject, GeneralLogicObject, RemoteObject {

    /**
     * Pins the serialized form of the stub, so a stub written by one side can be read by the other
     * as long as both carry the same value.
     */
    private static final long serialVersionUID = 2;
    /**
     * Method handles are static, assigned once in the static initializer and shared by every stub
     * instance; each handle identifies which remote operation ref.invoke should perform.
     */
    private static Method abortReplicateMethod;
    private static Method changeElementByCodeMethod;
    private static Method changeElementByMapMethod;
    private static Method checkConsistencyBetweenVSwitchesMethod;
    private static Method deleteElementMethod;
    private static Method disasterOccuredMethod;
    private static Method fallbackMethod;
    private static Method getActiveVswitchMethod;
    private static Method getAlarmGeneratorMethod;
    private static Method getAllClustersMethod;
    private static Method getClassIdMethod;
    private static Method getClientParameterListMethod;
    private static Method getClusterMethod;
    private static Method getInactiveVSwitchMethod;
    private static Method getLocalCommKeyMethod;
    private static Method getModeMethod;
    private static Method getPropagatedStateMethod;
    private static Method getPropagationStateDependentMethod;
    private static Method getRemoteCommKeyMethod;
    private static Method hashKeyMethod;
    private static Method isInDeletionProcessMethod;
    private static Method isParameterCodeExsistMethod;
    private static Method isRedundantMethod;
    private static Method plannedFailoverMethod;
    private static Method refreshMethod;
    private static Method refreshFieldsMethod;
    private static Method setAcknowledgeStateSeverityMethod;
    private static Method startReplicateMethod;
    /**
     * Class caches start null and are filled on first lookup by the ternaries below. Each
     * interface is loaded once even though many Method lookups use it.
     */
    static Class dRActivateClass;
    static Class generalLogicObjectClass;
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class hashMapClass;
    static Class drLogicObjectClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    /**
     * Holds the array type ClientParameterCode[], needed only to tell getMethod the exact
     * parameter type of refreshFields.
     */
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;

    static {
        // All lookups share one try block, so a single missing method aborts the whole initializer
        // and leaves the class unusable.
        try {
            // On this first use dRActivateClass is still null, so the ternary loads and caches it.
            // Later DRActivate lookups reuse the cached Class. getMethod with no parameter types
            // finds the public no-argument overload.
            abortReplicateMethod =
                    (dRActivateClass != null ? dRActivateClass :
                     (dRActivateClass =
                      loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("abortReplicate");
            // changeElement is overloaded, so the exact parameter types ClientParameterCode and
            // Object are required here. That is what separates this handle from the HashMap
            // overload resolved next.
            changeElementByCodeMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
                                                                                              new Class[] {
                                                                                              clientParameterCodeClass !=
                                                                                              null ?
                                                                                              clientParameterCodeClass :
                                                                                              (clientParameterCodeClass =
                                                                                               loadClass("com.talbenor.nms.server.logic.ClientParameterCode")),
                                                                                              objectClass !=
                                                                                              null ? objectClass :
                                                                                              (objectClass =
                                                                                               loadClass("java.lang.Object"))
                                                                                              });
            // Same method name with a single HashMap parameter. A wrong parameter type here would
            // bind the stub method to the other overload or fail with NoSuchMethodException.
            changeElementByMapMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",
                                                                                              new Class[] {
                                                                                              hashMapClass != null ?
                                                                                              hashMapClass :
                                                                                              (hashMapClass =
                                                                                               loadClass("java.util.HashMap"))
                                                                                              });
            // From here on the GeneralLogicObject class is already cached, so only the getMethod
            // call does work.
            checkConsistencyBetweenVSwitchesMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches");
            deleteElementMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement");
            disasterOccuredMethod =
                    (dRActivateClass != null ? dRActivateClass :
                     (dRActivateClass =
                      loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("disasterOccured");
            fallbackMethod =
                    (dRActivateClass != null ? dRActivateClass :
                     (dRActivateClass =
                      loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("fallback");
            getActiveVswitchMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch");
            getAlarmGeneratorMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator");
            getAllClustersMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters");
            getClassIdMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId");
            getClientParameterListMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList");
            getClusterMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster");
            getInactiveVSwitchMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch");
            // getLocalCommKey, getMode and getRemoteCommKey are looked up on DRLogicObject rather
            // than GeneralLogicObject, which is where these three are resolved.
            getLocalCommKeyMethod =
                    (drLogicObjectClass != null ? drLogicObjectClass :
                     (drLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getLocalCommKey");
            getModeMethod =
                    (drLogicObjectClass != null ? drLogicObjectClass :
                     (drLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getMode");
            getPropagatedStateMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState");
            getPropagationStateDependentMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent");
            getRemoteCommKeyMethod =
                    (drLogicObjectClass != null ? drLogicObjectClass :
                     (drLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.dr.DRLogicObject"))).getMethod("getRemoteCommKey");
            // hashKey is taken from RemoteObject, the fourth interface the stub implements.
            hashKeyMethod =
                    (remoteObjectClass != null ? remoteObjectClass :
                     (remoteObjectClass =
                      loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey");
            isInDeletionProcessMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess");
            // The parameter type is ParameterCode, a different type from the ClientParameterCode
            // used by changeElement. The spelling of the method name must match the interface
            // exactly or the lookup fails.
            isParameterCodeExsistMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist",
                                                                                              new Class[] {
                                                                                              parameterCodeClass !=
                                                                                              null ? parameterCodeClass :
                                                                                              (parameterCodeClass =
                                                                                               loadClass("com.talbenor.nms.server.util.ParameterCode"))
                                                                                              });
            isRedundantMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant");
            plannedFailoverMethod =
                    (dRActivateClass != null ? dRActivateClass :
                     (dRActivateClass =
                      loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("plannedFailover");
            refreshMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh");
            // Class.forName accepts the binary array name form, so "[L...;" yields the
            // ClientParameterCode[] class. The method can then be matched by its array parameter.
            refreshFieldsMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields",
                                                                                              new Class[] {
                                                                                              clientParameterCodeArrayClass !=
                                                                                              null ?
                                                                                              clientParameterCodeArrayClass :
                                                                                              (clientParameterCodeArrayClass =
                                                                                               loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))
                                                                                              });
            // Parameter type is AlarmSeverity; the remote method returns void, which the stub
            // method below mirrors.
            setAcknowledgeStateSeverityMethod =
                    (generalLogicObjectClass != null ? generalLogicObjectClass :
                     (generalLogicObjectClass =
                      loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity",
                                                                                              new Class[] {
                                                                                              alarmSeverityClass !=
                                                                                              null ? alarmSeverityClass :
                                                                                              (alarmSeverityClass =
                                                                                               loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))
                                                                                              });
            // Last lookup. Once it succeeds, every Method field is non-null for the lifetime of
            // the class.
            startReplicateMethod =
                    (dRActivateClass != null ? dRActivateClass :
                     (dRActivateClass =
                      loadClass("com.talbenor.nms.server.logic.dr.DRActivate"))).getMethod("startReplicate");
        } catch (NoSuchMethodException e) {
            // A static initializer cannot throw a checked exception, so the lookup failure becomes
            // an Error. The class is then marked as failed, and later attempts to use it raise
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public DRActivateImpl_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in the protected field ref, which every forwarding method
        // below uses to reach the server object.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of abortReplicate()
    public SrFuture abortReplicate() throws IllegalValueException, RemoteException {
        try {
            // A null argument array means the remote method takes no parameters. The long is the
            // method hash RemoteRef.invoke uses to identify the operation, and it must agree with
            // the hash the server computes for the same method signature. Otherwise the server
            // cannot dispatch the call.
            Object $result = ref.invoke(this, abortReplicateMethod, null, -7016704670376326621L);
            // A null result is returned as null. A result of another type raises
            // ClassCastException, which the RuntimeException clause passes through unchanged.
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            // RuntimeException is caught before Exception so unchecked failures, including
            // ClassCastException from the cast, are not wrapped.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is declared by this remote signature, so it reaches the caller
            // as the server threw it.
            throw e;
        } catch (Exception e) {
            // Any remaining checked exception is not allowed by the signature. UnexpectedException
            // is a RemoteException, so wrapping it keeps the method within its throws clause while
            // preserving the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of changeElement(ClientParameterCode, Object)
    public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1,
                                  Object $param_Object_2) throws IllegalValueException, RemoteException {
        try {
            // Arguments go into the array in declaration order, matching the parameter types of
            // changeElementByCodeMethod. Either element may be null, since the array is passed as
            // is.
            Object $result =
                ref.invoke(this, changeElementByCodeMethod, new Object[] { $param_ClientParameterCode_1,
                                                                           $param_Object_2 }, 1293501357212466646L);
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

    // implementation of changeElement(HashMap)
    public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
        try {
            // Uses the HashMap overload's Method and hash. Calling the wrong handle would invoke
            // the other changeElement on the server.
            Object $result = ref.invoke(this, changeElementByMapMethod, new Object[] { $param_HashMap_1 }, 6338657612982642964L);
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
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // This method declares no IllegalValueException, so only RuntimeException and
            // RemoteException pass through. Any other checked exception is wrapped.
            Object $result = ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null, 3115589605696290764L);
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
     * Helper used only by the static initializer to turn a class name into a Class.
     */
    static Class loadClass(String paramString) {
        try {
            // The one-argument Class.forName loads through the class loader that defined this
            // stub, so the named interfaces must be visible to that loader.
            return java.lang.Class.forName(paramString);
        } catch (ClassNotFoundException e) {
            // Rethrows as an Error so the static initializer, whose catch handles only
            // NoSuchMethodException, can still call this without a checked exception. Only the
            // original message is kept, not the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // deleteElement implementation of GeneralLogicObject interface
    public SrFuture deleteElement() throws RemoteException, IllegalValueException {
        try {
            // Same pattern as abortReplicate: no arguments, an SrFuture result, and
            // IllegalValueException passed through as declared.
            Object $result = ref.invoke(this, deleteElementMethod, null, 781814968280677785L);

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

    // implementation of disasterOccured()
    public SrFuture disasterOccured() throws IllegalValueException, RemoteException {
        try {
            // No-argument call on the DRActivate handle. The returned SrFuture is whatever object
            // the server side sent back, cast without further checks.
            Object $result = ref.invoke(this, disasterOccuredMethod, null, -5674764972444007037L);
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

    // implementation of fallback()
    public SrFuture fallback() throws IllegalValueException, RemoteException {
        try {
            // Forwards fallback with no arguments. The error handling is identical to the other
            // DRActivate operations, which all declare IllegalValueException.
            Object $result = ref.invoke(this, fallbackMethod, null, 6107956370969111977L);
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
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            // The result is cast to VSwitch, and a null result stays null. Only RemoteException
            // and runtime failures can reach the caller directly.
            Object $result = ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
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
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            // Returns the server's AlarmGenerator result cast to that type. It declares no
            // IllegalValueException, so such an exception would arrive wrapped.
            Object $result = ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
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
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            // The result must be a Cluster array for the cast to succeed. An empty array is
            // returned unchanged.
            Object $result = ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
            return ((Cluster[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // getClassId implementation of GeneralLogicObject interface
    public ClassID getClassId() throws RemoteException {
        try {
            // Uses the GeneralLogicObject handle for getClassId with no arguments and casts the
            // result to ClassID.
            Object $result = ref.invoke(this, getClassIdMethod, null, -647321904742679923L);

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
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            // Unlike most getters here, this one declares IllegalValueException, so its catch
            // chain includes that type before the general Exception clause.
            Object $result = ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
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
    public Cluster getCluster() throws RemoteException {
        try {
            // Single Cluster result, cast directly. Compare getAllClusters, which uses a separate
            // handle and hash.
            Object $result = ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
            return ((Cluster) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getInactiveVSwitch()
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            // Mirrors getActiveVswitch but uses its own Method and hash. Swapping the two handles
            // would silently return the other switch.
            Object $result = ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
            return ((VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getLocalCommKey()
    public CommKeyClassId getLocalCommKey() throws RemoteException {
        try {
            // Handle resolved on DRLogicObject. The result is cast to CommKeyClassId.
            Object $result = ref.invoke(this, getLocalCommKeyMethod, null, -5146724150020357947L);
            return ((CommKeyClassId) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getMode()
    public DRModeConstant getMode() throws RemoteException {
        try {
            // Returns the mode as a DRModeConstant, cast from the unmarshalled Object.
            Object $result = ref.invoke(this, getModeMethod, null, 7539829214044534562L);
            return ((DRModeConstant) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPropagatedState()
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            // Casts the result to AlarmSeverity. No arguments are sent.
            Object $result = ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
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
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            // Returns a raw Vector as received. Element types are not checked here.
            Object $result = ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getRemoteCommKey()
    public CommKeyClassId getRemoteCommKey() throws RemoteException {
        try {
            // Counterpart of getLocalCommKey, resolved on the same interface with a different
            // hash.
            Object $result = ref.invoke(this, getRemoteCommKeyMethod, null, -7996572240114865330L);
            return ((CommKeyClassId) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of hashKey()
    public String hashKey() throws RemoteException {
        try {
            // Forwards hashKey through the RemoteObject handle and casts the reply to String.
            Object $result = ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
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
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            Object $result = ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L);
            // The primitive boolean travels boxed, so the Object result is cast to Boolean and
            // unboxed before returning.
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
    public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException {
        try {
            // Passes the single ParameterCode argument in a one-element array and unboxes the
            // Boolean reply.
            Object $result = ref.invoke(this, isParameterCodeExsistMethod, new Object[] { $param_ParameterCode_1 },
                                        4780407859101082L);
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
    public boolean isRedundant() throws RemoteException {
        try {
            // Boolean reply unboxed as in isInDeletionProcess.
            Object $result = ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of plannedFailover()
    public SrFuture plannedFailover() throws IllegalValueException, RemoteException {
        try {
            // DRActivate operation with no arguments. IllegalValueException passes through, and
            // other checked exceptions are wrapped.
            Object $result = ref.invoke(this, plannedFailoverMethod, null, 5690326436861912943L);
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

    // implementation of refresh()
    public SrFuture refresh() throws RemoteException {
        try {
            // refresh declares only RemoteException, so every checked exception except
            // RemoteException becomes UnexpectedException.
            Object $result = ref.invoke(this, refreshMethod, null, 5778113532951736463L);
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
    public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException {
        try {
            // The whole ClientParameterCode array is one argument, so it is wrapped inside an
            // Object array rather than spread across several arguments.
            Object $result =
                ref.invoke(this, refreshFieldsMethod, new Object[] { $param_arrayOf_ClientParameterCode_1 }, 1208326277942130683L);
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
    public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
        try {
            // The remote method is void, so whatever invoke returns is ignored. Only exceptions
            // carry information back.
            ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[] { $param_AlarmSeverity_1 },
                       8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of startReplicate()
    public SrFuture startReplicate() throws IllegalValueException, RemoteException {
        try {
            // Last DRActivate operation. As with the others, the result is returned cast to
            // SrFuture.
            Object $result = ref.invoke(this, startReplicateMethod, null, 1872669577183307904L);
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
}
