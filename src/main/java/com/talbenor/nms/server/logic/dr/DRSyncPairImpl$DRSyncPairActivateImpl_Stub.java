/*
 * Forwards calls on the sync pair's activator over RMI. Each public method packs its arguments
 * into an Object array, or null when there are none, and passes them to the inherited RemoteRef
 * together with a cached Method and a fixed long hash. It then casts the returned Object back to
 * the declared type and sorts failures into rethrown or wrapped exceptions. A static initializer
 * resolves every Method once, loading each interface and parameter class through loadClass and
 * caching the Class objects in static fields so that later lookups reuse them. Construction only
 * stores the RemoteRef, so the stub has no other per-instance state, and every method depends on
 * the static block having completed.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.rmi.server.RemoteStub;

/**
 * Client-side RMI proxy for DRSyncPairActivateImpl, implementing the same remote interfaces. Each
 * remote method becomes a call to ref.invoke with a cached java.lang.reflect.Method and a long
 * method hash. The server uses the hash to pick the method, so a signature change on one side only
 * makes calls fail.
 */
public final class DRSyncPairImpl$DRSyncPairActivateImpl_Stub
        extends RemoteStub
        implements InnerActivate, DRActivate, DRLogicObject, GeneralLogicObject, RemoteObject {
    /**
     * The stub itself is serialized to clients, so both sides must hold a class with this same
     * value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Resolved from DRActivate in the static block and read only by abortReplicate as the second
     * argument to ref.invoke.
     */
    private static java.lang.reflect.Method abortReplicateMethod;
    
    private static java.lang.reflect.Method changeElementByCodeMethod;
    
    private static java.lang.reflect.Method changeElementByMapMethod;
    
    private static java.lang.reflect.Method checkConsistencyMethod;
    
    private static java.lang.reflect.Method deleteElementMethod;
    
    private static java.lang.reflect.Method disasterOccuredMethod;
    
    private static java.lang.reflect.Method fallbackMethod;
    
    private static java.lang.reflect.Method getActiveVswitchMethod;
    
    private static java.lang.reflect.Method getAlarmGeneratorMethod;
    
    private static java.lang.reflect.Method getAllClustersMethod;
    
    private static java.lang.reflect.Method getClassIdMethod;
    
    private static java.lang.reflect.Method getClientParameterListMethod;
    
    private static java.lang.reflect.Method getClusterMethod;
    
    private static java.lang.reflect.Method getInactiveVSwitchMethod;
    
    /**
     * Resolved from DRLogicObject, as are getModeMethod and getRemoteCommKeyMethod; the other
     * interfaces supply none of these three.
     */
    private static java.lang.reflect.Method getLocalCommKeyMethod;
    
    private static java.lang.reflect.Method getModeMethod;
    
    private static java.lang.reflect.Method getPropagatedStateMethod;
    
    private static java.lang.reflect.Method getPropagationStateDependentMethod;
    
    private static java.lang.reflect.Method getRemoteCommKeyMethod;
    
    /**
     * Looked up on the project's own RemoteObject interface, not on the
     * java.rmi.server.RemoteObject that RemoteStub extends.
     */
    private static java.lang.reflect.Method hashKeyMethod;
    
    private static java.lang.reflect.Method isInDeletionProcessMethod;
    
    private static java.lang.reflect.Method isParameterCodeExsistMethod;
    
    private static java.lang.reflect.Method isRedundantMethod;
    
    private static java.lang.reflect.Method plannedFailoverMethod;
    
    private static java.lang.reflect.Method refreshMethod;
    
    private static java.lang.reflect.Method refreshFieldsMethod;
    
    /**
     * The only Method taken from InnerActivate, which DRSyncPairActivateImpl implements.
     */
    private static java.lang.reflect.Method returnSourceMethod;
    
    /**
     * The only Method here whose stub returns void, so its invoke result is discarded.
     */
    private static java.lang.reflect.Method setAcknowledgeStateSeverityMethod;
    
    private static java.lang.reflect.Method startReplicateMethod;
    
    /**
     * Class objects are cached in these fields, so each name reaches loadClass at most once during
     * static initialization.
     */
    static java.lang.Class drActivateClass;
    
    /**
     * The first lookup that needs GeneralLogicObject, changeElementByCodeMethod, loads it here,
     * and every later GeneralLogicObject lookup reads the cached value instead of calling
     * loadClass again.
     */
    static java.lang.Class generalLogicObjectClass;
    
    /**
     * Parameter type for the two-argument changeElement lookup only; getMethod needs the exact
     * declared parameter class, so a subclass here would not match.
     */
    static java.lang.Class clientParameterCodeClass;
    
    /**
     * Second parameter type of that same changeElement overload; it is loaded by name through
     * loadClass like the other classes, even though it is java.lang.Object.
     */
    static java.lang.Class objectClass;
    
    /**
     * Parameter type of the one-argument changeElement overload; it must be HashMap itself,
     * because getMethod matches declared types exactly, not assignable ones such as Map.
     */
    static java.lang.Class hashMapClass;
    
    /**
     * Loaded by the getLocalCommKey lookup and reused for getMode and getRemoteCommKey, the three
     * methods taken from DRLogicObject.
     */
    static java.lang.Class dRLogicObjectClass;
    
    /**
     * Holds the project's RemoteObject interface, not java.rmi.server.RemoteObject, and is used
     * only to find hashKey.
     */
    static java.lang.Class remoteObjectClass;
    
    /**
     * Parameter type for isParameterCodeExsist; this is ParameterCode from the util package, a
     * different class from the ClientParameterCode used by changeElement and refreshFields.
     */
    static java.lang.Class parameterCodeClass;
    
    /**
     * Holds the ClientParameterCode[] class used as refreshFields' parameter type; it is a
     * separate Class object from clientParameterCodeClass and is loaded separately.
     */
    static java.lang.Class clientParameterCodeArrayClass;
    
    /**
     * Loaded only for the returnSource lookup, the one method declared on InnerActivate.
     */
    static java.lang.Class innerActivateClass;
    
    /**
     * Parameter type of setAcknowledgeStateSeverity; getPropagatedState returns the same type, but
     * return types need no Class lookup.
     */
    static java.lang.Class alarmSeverityClass;
    static {
        // All Method objects are resolved once, when the class is initialized. Each one is looked
        // up on the interface that declares it, not on the implementation.
        try {
            // This is the first lookup in the block. drActivateClass is still null, so the ternary
            // calls loadClass and stores DRActivate. The four later DRActivate lookups
            // (disasterOccured, fallback, plannedFailover and startReplicate) take the non-null
            // branch and reuse it.
            abortReplicateMethod
                    = (drActivateClass != null
                            ? drActivateClass
                            : (drActivateClass = loadClass(
                                    "com.talbenor.nms.server.logic.dr.DRActivate")))
                            .getMethod("abortReplicate", new java.lang.Class[]{});
            // changeElement is overloaded. This entry is the (ClientParameterCode, Object) form,
            // and changeElementByMapMethod is the HashMap form. Each overload has its own Method
            // and its own hash.
            changeElementByCodeMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("changeElement", new java.lang.Class[]{
                            clientParameterCodeClass
                                    != null
                                    ? clientParameterCodeClass
                                    : (clientParameterCodeClass
                                            = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), 
                            objectClass != null
                                    ? objectClass
                                    : (objectClass
                                            = loadClass("java.lang.Object"))});
            // The lookup just above has already set generalLogicObjectClass, so only HashMap is
            // loaded here; the one-element Class array selects the one-parameter overload.
            changeElementByMapMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("changeElement", new java.lang.Class[]{
                            hashMapClass != null
                                    ? hashMapClass
                                    : (hashMapClass = loadClass("java.util.HashMap"))});
            // The field name is shorter than the method it resolves, which is
            // checkConsistencyBetweenVSwitches.
            checkConsistencyMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[]{});
            // An empty Class array selects the no-argument form, so if the interface method gained
            // a parameter, getMethod would no longer find it and initialization would fail.
            deleteElementMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("deleteElement", new java.lang.Class[]{});
            disasterOccuredMethod
                    = (drActivateClass != null
                            ? drActivateClass
                            : (drActivateClass = loadClass(
                                    "com.talbenor.nms.server.logic.dr.DRActivate")))
                            .getMethod("disasterOccured", new java.lang.Class[]{});
            // fallback is fetched with an empty parameter list, so only a no-argument fallback
            // declared on DRActivate matches.
            fallbackMethod
                    = (drActivateClass != null
                            ? drActivateClass
                            : (drActivateClass = loadClass(
                                    "com.talbenor.nms.server.logic.dr.DRActivate")))
                            .getMethod("fallback", new java.lang.Class[]{});
            // getActiveVswitch and getInactiveVSwitch differ in the case of the S; getMethod
            // compares names exactly, so each string must match its interface declaration letter
            // for letter.
            getActiveVswitchMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("getActiveVswitch", new java.lang.Class[]{});
            getAlarmGeneratorMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("getAlarmGenerator", new java.lang.Class[]{});
            getAllClustersMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("getAllClusters", new java.lang.Class[]{});
            // getClassId returns a ClassID, but return types play no part in the lookup; only the
            // name and the parameter types do.
            getClassIdMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("getClassId", new java.lang.Class[]{});
            getClientParameterListMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("getClientParameterList", new java.lang.Class[]{});
            getClusterMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("getCluster", new java.lang.Class[]{});
            getInactiveVSwitchMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("getInactiveVSwitch", new java.lang.Class[]{});
            // This is the first DRLogicObject lookup, so this is where that interface is actually
            // loaded; the getMode and getRemoteCommKey lookups reuse the cached class.
            getLocalCommKeyMethod
                    = (dRLogicObjectClass != null
                            ? dRLogicObjectClass
                            : (dRLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.dr.DRLogicObject")))
                            .getMethod("getLocalCommKey", new java.lang.Class[]{});
            getModeMethod
                    = (dRLogicObjectClass != null
                            ? dRLogicObjectClass
                            : (dRLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.dr.DRLogicObject")))
                            .getMethod("getMode", new java.lang.Class[]{});
            getPropagatedStateMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("getPropagatedState", new java.lang.Class[]{});
            getPropagationStateDependentMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("getPropagationStateDependent", new java.lang.Class[]{});
            getRemoteCommKeyMethod
                    = (dRLogicObjectClass != null
                            ? dRLogicObjectClass
                            : (dRLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.dr.DRLogicObject")))
                            .getMethod("getRemoteCommKey", new java.lang.Class[]{});
            // If RemoteObject cannot be loaded, loadClass throws NoClassDefFoundError, which the
            // NoSuchMethodException handler does not catch, so initialization stops here too.
            hashKeyMethod
                    = (remoteObjectClass != null
                            ? remoteObjectClass
                            : (remoteObjectClass = loadClass(
                                    "com.talbenor.nms.server.RemoteObject")))
                            .getMethod("hashKey", new java.lang.Class[]{});
            isInDeletionProcessMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("isInDeletionProcess", new java.lang.Class[]{});
            // The method name string is used as it stands, so renaming the interface method
            // without changing this string makes the whole class fail at initialization.
            isParameterCodeExsistMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("isParameterCodeExsist", new java.lang.Class[]{
                            parameterCodeClass != null
                                    ? parameterCodeClass
                                    : (parameterCodeClass
                                            = loadClass("com.talbenor.nms.server.util.ParameterCode"))});
            isRedundantMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("isRedundant", new java.lang.Class[]{});
            plannedFailoverMethod
                    = (drActivateClass != null
                            ? drActivateClass
                            : (drActivateClass = loadClass(
                                    "com.talbenor.nms.server.logic.dr.DRActivate")))
                            .getMethod("plannedFailover", new java.lang.Class[]{});
            // refresh takes no arguments; refreshFields below is a separate method with its own
            // lookup and hash, not an overload of refresh.
            refreshMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("refresh", new java.lang.Class[]{});
            // Class.forName needs the JVM binary name for an array type, hence the "[L...;" form
            // for ClientParameterCode[].
            refreshFieldsMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("refreshFields", new java.lang.Class[]{
                            clientParameterCodeArrayClass != null
                                    ? clientParameterCodeArrayClass
                                    : (clientParameterCodeArrayClass
                                            = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
            // On the server, InnerActivate is implemented by DRSyncPairActivateImpl, so calls
            // through this Method reach that class's override, which returns the enclosing
            // DRSyncPairImpl.
            returnSourceMethod
                    = (innerActivateClass != null
                            ? innerActivateClass
                            : (innerActivateClass = loadClass(
                                    "com.talbenor.nms.server.logic.dr.InnerActivate")))
                            .getMethod("returnSource", new java.lang.Class[]{});
            // Each argument needs its Class here even when the method returns nothing; the lookup
            // fails unless the declared parameter is exactly AlarmSeverity.
            setAcknowledgeStateSeverityMethod
                    = (generalLogicObjectClass != null
                            ? generalLogicObjectClass
                            : (generalLogicObjectClass = loadClass(
                                    "com.talbenor.nms.server.logic.GeneralLogicObject")))
                            .getMethod("setAcknowledgeStateSeverity", new java.lang.Class[]{
                            alarmSeverityClass != null
                                    ? alarmSeverityClass
                                    : (alarmSeverityClass
                                            = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))});
            // This is the last lookup; if any getMethod above throws, the assignments after it
            // never run and the handler below ends initialization.
            startReplicateMethod
                    = (drActivateClass != null
                            ? drActivateClass
                            : (drActivateClass = loadClass(
                                    "com.talbenor.nms.server.logic.dr.DRActivate")))
                            .getMethod("startReplicate", new java.lang.Class[]{});
        } catch (java.lang.NoSuchMethodException e) {
            // A missing method fails class initialization, so the whole stub becomes unusable
            // rather than failing per call. Later uses of the class throw NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError(
                    "stub class initialization failed");
        }
    }
    
    /**
     * The RemoteRef carries the server endpoint, and every call below goes through it.
     */
    public DRSyncPairImpl$DRSyncPairActivateImpl_Stub(java.rmi.server.RemoteRef ref) {
        // Stores the reference in the ref field inherited from java.rmi.server.RemoteObject. Every
        // remote method reads that field, and it also drives that class's equals and hashCode, so
        // two stubs holding equal refs compare equal.
        super(ref);
    }
    
    /**
     * Declares IllegalValueException besides RemoteException, so its catch chain has one more
     * rethrow than the plain getters have.
     */
    public com.talbenor.util.concurrent.SrFuture abortReplicate()
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // The invoke and the cast both sit inside this try, so the catch chain below sees any
        // failure from either one.
        try {
            // Methods without arguments pass null instead of an empty argument array.
            Object $result = ref.invoke(this, abortReplicateMethod, null,
                    -7016704670376326621L);
            // The result arrives as a plain Object and is cast back. The generic type is not
            // carried, so callers get a raw SrFuture.
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            // Runtime exceptions pass through unchanged, including a ClassCastException from the
            // cast when the server sends an unexpected type.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // This catch must stay above the Exception catch, because the compiler rejects a
            // subclass catch placed after its superclass; here it keeps RemoteException from being
            // wrapped.
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // abortReplicate declares IllegalValueException, so the caller receives it as itself
            // rather than wrapped.
            throw e;
        } catch (java.lang.Exception e) {
            // UnexpectedException is itself a RemoteException, so a caller that catches
            // RemoteException also receives these wrapped exceptions, with the original attached
            // as the cause.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Two-argument changeElement; if the Object argument can be neither serialized nor passed as a
     * remote object, marshalling fails and the call ends with a RemoteException before reaching
     * the server.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1,
            java.lang.Object $param_Object_2)
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            // The array order must match the Method's parameter order, ClientParameterCode first
            // and then Object.
            Object $result = ref.invoke(this,
                    changeElementByCodeMethod,
                    new java.lang.Object[]{$param_ClientParameterCode_1, $param_Object_2},
                    1293501357212466646L);
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * This overload shares its name with the one above; Java chooses between them at the call site
     * by the static argument type, and each forwards with its own Method and hash.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap $param_HashMap_1)
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            // The map is serialized and sent as a copy. Changes made to it on the server are not
            // seen by the caller's map.
            Object $result = ref.invoke(this,
                    changeElementByMapMethod,
                    new java.lang.Object[]{$param_HashMap_1},
                    6338657612982642964L);
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * No IllegalValueException is declared here, so the catch chain goes straight from
     * RemoteException to wrapping.
     */
    public java.util.HashMap checkConsistencyBetweenVSwitches()
            throws java.rmi.RemoteException {
        try {
            // The hash is a fixed long literal passed as given; it is not recomputed from
            // checkConsistencyMethod at call time.
            Object $result = ref.invoke(this, checkConsistencyMethod, null,
                    3115589605696290764L);
            // The returned map is a serialized copy, so changing it does not change anything on
            // the server.
            return ((java.util.HashMap)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Only RemoteException is declared here, so any other checked exception is wrapped.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * A missing class becomes NoClassDefFoundError, an Error. It is therefore not caught by the
     * NoSuchMethodException handler in the static block and also stops initialization.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            // Class.forName with one argument uses the loader of this stub class, so every named
            // class must be visible to that loader.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Only the message survives; the ClassNotFoundException is not attached as a cause of
            // the Error.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * The throws clause lists RemoteException first, but the catch order below still puts
     * RuntimeException first, so unchecked failures are never wrapped.
     */
    public com.talbenor.util.concurrent.SrFuture deleteElement()
            throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
        try {
            Object $result = ref.invoke(this, deleteElementMethod, null,
                    781814968280677785L);
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Returns whatever SrFuture the call delivers; the stub itself does not wait on it or check
     * its state.
     */
    public com.talbenor.util.concurrent.SrFuture disasterOccured()
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, disasterOccuredMethod, null,
                    -5674764972444007037L);
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public com.talbenor.util.concurrent.SrFuture fallback()
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            // The literal must match the hash the server side holds for fallback(); a mismatch
            // makes the call fail instead of running another method.
            Object $result = ref.invoke(this, fallbackMethod, null,
                    6107956370969111977L);
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Like the other getters, this declares only RemoteException. Any other checked exception from
     * the call arrives wrapped in UnexpectedException.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getActiveVswitchMethod, null,
                    -1006928878294940006L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * On the server this reaches DRSyncPairActivateImpl.getAlarmGenerator, which returns null, so
     * callers of this stub get null; the cast below passes null through.
     */
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getAlarmGeneratorMethod, null,
                    8600909499335642750L);
            return ((com.talbenor.nms.server.alarm.AlarmGenerator)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getAllClustersMethod, null,
                    -1557538636471547524L);
            // The array arrives as a serialized copy. Changes to it are not seen by the server.
            return ((com.talbenor.nms.server.logic.cluster
                    .Cluster[])$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public com.talbenor.nms.server.util.ClassID getClassId()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getClassIdMethod, null,
                    -647321904742679923L);
            return ((com.talbenor.nms.server.util
                    .ClassID)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * This is the only getter that also rethrows IllegalValueException unwrapped, because its
     * throws clause declares it.
     */
    public java.util.HashMap getClientParameterList()
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getClientParameterListMethod,
                    null, 7292826524320771673L);
            return ((java.util.HashMap)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getClusterMethod, null,
                    -7155838461756835145L);
            return ((com.talbenor.nms.server.logic.cluster.Cluster)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getInactiveVSwitchMethod, null,
                    8293869625623699063L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * getLocalCommKey and getRemoteCommKey are separate remote calls with separate hashes, so
     * reading both keys costs two round trips.
     */
    public com.talbenor.nms.server.util.CommKeyClassId getLocalCommKey()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getLocalCommKeyMethod, null,
                    -5146724150020357947L);
            return ((com.talbenor.nms.server.util
                    .CommKeyClassId)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public com.talbenor.nms.server.util.types.constants.DRModeConstant getMode()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getModeMethod, null,
                    7539829214044534562L);
            return ((com.talbenor.nms.server.util.types.constants.DRModeConstant)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getPropagatedStateMethod, null,
                    6908719442655560844L);
            return ((com.talbenor.nms.server.alarm.AlarmSeverity)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw Vector whose elements are not checked here, so a wrong element type shows up
     * only when the caller reads and casts an element.
     */
    public java.util.Vector getPropagationStateDependent()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this,
                    getPropagationStateDependentMethod,
                    null,
                    5111976889589858180L);
            return ((java.util.Vector)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public com.talbenor.nms.server.util.CommKeyClassId getRemoteCommKey()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getRemoteCommKeyMethod, null,
                    -7996572240114865330L);
            return ((com.talbenor.nms.server.util
                    .CommKeyClassId)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * The key is computed on the server for every call; the stub caches nothing, so each call is a
     * round trip.
     */
    public java.lang.String hashKey()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, hashKeyMethod, null,
                    875499086182497564L);
            return ((java.lang.String)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public boolean isInDeletionProcess()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, isInDeletionProcessMethod, null,
                    -305414752302810038L);
            // The result comes back as a Boolean wrapper and is unboxed here; a null result would
            // throw NullPointerException.
            return ((java.lang.Boolean)$result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * The single argument is wrapped in a one-element array, and the Boolean result is unboxed the
     * same way as in isInDeletionProcess.
     */
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1)
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this,
                    isParameterCodeExsistMethod,
                    new java.lang.Object[]{$param_ParameterCode_1},
                    4780407859101082L);
            return ((java.lang.Boolean)$result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public boolean isRedundant()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, isRedundantMethod, null,
                    6689983509445842894L);
            return ((java.lang.Boolean)$result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Handles exceptions like the other DR actions: an IllegalValueException raised by the server
     * reaches the caller unwrapped.
     */
    public com.talbenor.util.concurrent.SrFuture plannedFailover()
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, plannedFailoverMethod, null,
                    5690326436861912943L);
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * refresh returns an SrFuture but declares only RemoteException, so any other checked
     * exception from the call arrives wrapped in UnexpectedException.
     */
    public com.talbenor.util.concurrent.SrFuture refresh()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, refreshMethod, null,
                    5778113532951736463L);
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    public com.talbenor.util.concurrent.SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] $param_ArrayOfClientParameterCode_1)
            throws java.rmi.RemoteException {
        try {
            // The whole array is sent as one argument inside the Object[], not spread into several
            // arguments.
            Object $result = ref.invoke(this,
                    refreshFieldsMethod,
                    new java.lang.Object[]{$param_ArrayOfClientParameterCode_1},
                    1208326277942130683L);
            // The future returned belongs to this refreshFields call; nothing in the stub waits
            // for it to complete.
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * On the server the activator returns its enclosing DRSyncPairImpl, so this call leads from an
     * activator stub back to its pair.
     */
    public com.talbenor.nms.server.logic.dr.DRSyncPair returnSource()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, returnSourceMethod, null,
                    -6950634710222732953L);
            // DRSyncPairImpl implements DRSyncPair, so the pair returned by the server satisfies
            // this cast.
            return ((com.talbenor.nms.server.logic.dr.DRSyncPair)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * A normal return means the server finished the call, but no value comes back to confirm what
     * it did.
     */
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1)
            throws java.rmi.RemoteException {
        try {
            // The result of invoke is discarded for this void method. The call still blocks until
            // the server returns or the call fails, and failures are rethrown as below.
            ref.invoke(this, setAcknowledgeStateSeverityMethod,
                    new java.lang.Object[]{$param_AlarmSeverity_1},
                    8174725445783303444L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Handled exactly like abortReplicate, with its own Method and hash; the returned future is
     * not awaited here.
     */
    public com.talbenor.util.concurrent.SrFuture startReplicate()
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, startReplicateMethod, null,
                    1872669577183307904L);
            return ((com.talbenor.util.concurrent
                    .SrFuture)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
}
