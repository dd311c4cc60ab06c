/*
 * Client-side proxy for a RADIUS server object that lives in another JVM: every interface method
 * forwards its call over Java RMI through the inherited RemoteRef instead of doing any work
 * locally. The static initializer resolves one reflective Method per remote operation when the
 * class loads, and every forwarding method then hands that Method, its arguments packed into an
 * Object array and a fixed long operation hash to ref.invoke. Results come back as Object and are
 * cast to the declared return type, with int and boolean results unboxed. Each method uses the
 * same exception policy: unchecked exceptions and RemoteException pass through unchanged,
 * IllegalValueException passes through where it is declared, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.srv.radius;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.srv.ExternalServer;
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
 * Final and implements all seven remote interfaces, so a client holding this stub can cast it to
 * any of them and have each call dispatched to the single server object that ref points at.
 */
public final class RadiusServerImpl_Stub extends RemoteStub implements RadiusServer, ExternalServer, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {

    /**
     * RemoteStub is Serializable, and this stub is serialized whenever it is passed or returned
     * across RMI; keeping the value fixed keeps the client's and server's copies of the class
     * compatible.
     */
    private static final long   serialVersionUID      = 2L;
    /**
     * One static Method per remote operation, filled once by the static initializer and only read
     * afterwards, so every instance of this stub shares them. Each is looked up on the interface
     * that declares the operation rather than on this class, because the server matches calls
     * against the interface methods.
     */
    private static Method       changeElementByCodeMethod;
    /**
     * The second changeElement overload, which takes a HashMap; the ByCode and ByMap suffixes keep
     * the two overloads apart because Java fields cannot share a name.
     */
    private static Method       changeElementByMapMethod;
    private static Method       checkAliasConsistencyBetweenVSwitchesMethod;
    private static Method       checkConsistencyBetweenVSwitchesMethod;
    private static Method       deleteElementMethod;
    private static Method       getActiveVswitchMethod;
    private static Method       getAlarmGeneratorMethod;
    private static Method       getAliasMethod;
    private static Method       getAllClustersMethod;
    private static Method       getClassIdMethod;
    private static Method       getClientParameterListMethod;
    private static Method       getClusterMethod;
    private static Method       getCommKeyClassIdMethod;
    private static Method       getCommKeyRefMapMethod;
    private static Method       getCommKeysMethod;
    private static Method       getConnectedVSwitchCounterMethod;
    private static Method       getConnectedVSwitchesAsListMethod;
    private static Method       getConnectedVSwitchesListMethod;
    private static Method       getInactiveVSwitchMethod;
    private static Method       getPropagatedStateMethod;
    private static Method       getPropagationStateDependentMethod;
    private static Method       getRadiusServerKeyMethod;
    private static Method       getRadiusServerPortMethod;
    private static Method       getServerIPMethod;
    private static Method       hashKeyMethod;
    private static Method       isInDeletionProcessMethod;
    private static Method       isParameterCodeExsistMethod;
    private static Method       isRedundantMethod;
    private static Method       refreshMethod;
    private static Method       refreshFieldsMethod;
    private static Method       setAcknowledgeStateSeverityMethod;
    private static Method       synchronizeMethod;

    /**
     * Lazily filled Class caches used only inside the static initializer: the first lookup that
     * needs a type resolves it by name and stores it, and later lookups reuse the stored value.
     */
    static Class   generalLogicObjectClass;
    static Class   clientParameterCodeClass;
    /**
     * Even java.lang.Object and java.util.HashMap are resolved by name through classForName, in
     * the same pattern as the project types.
     */
    static Class   objectClass;
    static Class   hashMapClass;
    /**
     * Holds com.talbenor.nms.server.logic.GeneralAliasObject, resolved by name; getAlias and
     * checkAliasConsistencyBetweenVSwitches are looked up on that interface.
     */
    static Class   generalAliasObjectClass;
    static Class   logicObjectClass;
    static Class   radiusServerClass;
    static Class   externalServerClass;
    static Class   remoteObjectClass;
    static Class   parameterCodeClass;
    /**
     * Holds the array type ClientParameterCode[], which Class.forName can only resolve from the
     * JVM array descriptor form "[L<binary name>;" used in the lookup below.
     */
    static Class   clientParameterCodeArrayClass;
    static Class   alarmSeverityClass;
    static Class   synchronizeableClass;

    static {
        // If any interface lacks a method with the exact name and parameter types asked for,
        // getMethod throws NoSuchMethodException and class initialization fails, so no instance of
        // this stub can be created or used in that JVM.
        try {
            // The ternary runs classForName only while the cache is null. Here GeneralLogicObject
            // is resolved and stored; every later lookup on it, starting at the next statement,
            // finds the field non-null and skips the name lookup.
            changeElementByCodeMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {
                (clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))),
                (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))) });
            // Same name as the previous lookup, but getMethod selects by parameter types, so
            // passing HashMap.class returns the other overload.
            changeElementByMapMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { (hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))) });
            // First use of generalAliasObjectClass, so this statement triggers the name lookup
            // that the getAlias lookup below then reuses.
            checkAliasConsistencyBetweenVSwitchesMethod = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[] {});
            checkConsistencyBetweenVSwitchesMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
            deleteElementMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
            getActiveVswitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
            getAlarmGeneratorMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
            getAliasMethod = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[] {});
            getAllClustersMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
            getClassIdMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
            getClientParameterListMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
            getClusterMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
            // The first of the lookups declared on LogicObject; it resolves and caches that
            // interface for the five lookups after it.
            getCommKeyClassIdMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
            getCommKeyRefMapMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
            getCommKeysMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
            getConnectedVSwitchCounterMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
            getConnectedVSwitchesAsListMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
            getConnectedVSwitchesListMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
            getInactiveVSwitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
            getPropagatedStateMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
            getPropagationStateDependentMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
            // The only two operations declared on RadiusServer itself; the rest come from the
            // general logic, alias, external server, remote object and synchronization interfaces.
            getRadiusServerKeyMethod = (radiusServerClass != null ? radiusServerClass : (radiusServerClass = classForName("com.talbenor.nms.server.logic.srv.radius.RadiusServer"))).getMethod("getRadiusServerKey", new Class[] {});
            getRadiusServerPortMethod = (radiusServerClass != null ? radiusServerClass : (radiusServerClass = classForName("com.talbenor.nms.server.logic.srv.radius.RadiusServer"))).getMethod("getRadiusServerPort", new Class[] {});
            getServerIPMethod = (externalServerClass != null ? externalServerClass : (externalServerClass = classForName("com.talbenor.nms.server.logic.srv.ExternalServer"))).getMethod("getServerIP", new Class[] {});
            hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
            isInDeletionProcessMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
            // getMethod matches the name string character for character, so it has to stay
            // identical to the declared interface method, spelling included.
            isParameterCodeExsistMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { (parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode"))) });
            isRedundantMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
            refreshMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
            // refreshFields takes the whole ClientParameterCode array as its single parameter, so
            // its lookup needs the array class rather than the element class.
            refreshFieldsMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { (clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
            setAcknowledgeStateSeverityMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { (alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
            // Last lookup; synchronize is declared on Synchronizeable, the only lookup that
            // resolves that interface.
            synchronizeMethod = (synchronizeableClass != null ? synchronizeableClass : (synchronizeableClass = classForName("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[] {});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the JVM rethrows it from the static initializer as
            // is instead of wrapping it, and any later attempt to use the class fails with
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public RadiusServerImpl_Stub(RemoteRef ref) {
        // Stores the remote reference in RemoteStub's protected ref field, which every forwarding
        // method reads; the RMI runtime supplies it when it builds a stub for an exported server
        // object.
        super(ref);
    }

    // methods from remote interfaces
    // implementation of changeElement(ClientParameterCode,Object)
    public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws IllegalValueException, RemoteException {
        // Every forwarding method follows the same try block: invoke, cast, then one catch per
        // exception kind.
        try {
            // The argument array must list the values in the same order as the parameters of
            // changeElementByCodeMethod. The long constant is the operation hash that the server
            // side uses to pick this exact signature, so it stays tied to this name and parameter
            // list.
            Object $result = ref.invoke(this, changeElementByCodeMethod, new Object[] { $param_ClientParameterCode_1, $param_Object_2 }, 1293501357212466646L);
            // A null result from the server passes through the cast unchanged; a result of another
            // type would throw ClassCastException, which the first catch rethrows.
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            // RuntimeException is caught first so that unchecked failures, including
            // ClassCastException from the cast above, reach the caller unwrapped instead of
            // falling into the generic Exception catch.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Network, marshalling and server-side RemoteException failures keep their original
            // type for the caller.
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // IllegalValueException is rethrown unchanged here because changeElement declares it;
            // methods that do not declare it have no such catch, so it would be wrapped below.
            throw e;
        } catch (java.lang.Exception e) {
            // Catches any remaining checked exception, which this method's throws clause cannot
            // carry, and wraps it in UnexpectedException, a RemoteException subclass, keeping the
            // original as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of changeElement(HashMap)
    public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
        try {
            // Forwards the map-based overload; it uses a different Method and hash from the
            // ClientParameterCode overload above, so the server can tell the two apart.
            Object $result = ref.invoke(this, changeElementByMapMethod, new Object[] { $param_HashMap_1 }, 6338657612982642964L);
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of checkAliasConsistencyBetweenVSwitches()
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // Methods with no parameters pass null instead of an empty argument array; the lookup
            // for this method is on GeneralAliasObject.
            Object $result = ref.invoke(this, checkAliasConsistencyBetweenVSwitchesMethod, null, 7854334631817989789L);
            return ((String[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of checkConsistencyBetweenVSwitches()
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // The returned HashMap is whatever the server sent back, cast without any check of its
            // keys or values.
            Object $result = ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null, 3115589605696290764L);
            return ((HashMap) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // helper method
    static Class classForName(String className) {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookups can
        // sit inside expressions in the static initializer, whose only catch is for
        // NoSuchMethodException. The Error escapes class initialization the same way the
        // NoSuchMethodError does.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // implementation of deleteElement()
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // deleteElement declares IllegalValueException, so this method has the extra catch
            // that rethrows it unchanged.
            Object $result = ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getActiveVswitch()
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            // The hash passed with each call is a different constant for each remote method in
            // this class; there is no relation between a method's name and the sign or size of its
            // constant.
            Object $result = ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
            return ((VSwitch) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAlarmGenerator()
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            // Returns whatever object the server sends back, cast to AlarmGenerator with no
            // further work on this side.
            Object $result = ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
            return ((AlarmGenerator) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAlias()
    public String getAlias() throws RemoteException {
        try {
            // Uses getAliasMethod, which the static initializer resolved on GeneralAliasObject.
            Object $result = ref.invoke(this, getAliasMethod, null, 4656532785810303280L);
            return ((String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAllClusters()
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            // The array is returned exactly as received from the server, with only the cast
            // applied.
            Object $result = ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
            return ((Cluster[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getClassId()
    public ClassID getClassId() throws RemoteException {
        try {
            // Forwards with no arguments and casts the result to ClassID.
            Object $result = ref.invoke(this, getClassIdMethod, null, -647321904742679923L);
            return ((ClassID) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getClientParameterList()
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            // Besides getAlarmGenerator and the other getters, this is the one getter that
            // declares IllegalValueException, so it keeps the extra catch that rethrows it
            // unwrapped.
            Object $result = ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
            return ((HashMap) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCluster()
    public Cluster getCluster() throws RemoteException {
        try {
            // Forwards getCluster with no arguments; a null reply is returned as null.
            Object $result = ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
            return ((Cluster) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCommKeyClassId()
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            // Uses getCommKeyClassIdMethod, which was looked up on LogicObject rather than
            // GeneralLogicObject.
            Object $result = ref.invoke(this, getCommKeyClassIdMethod, null, -2914857323018574173L);
            return ((CommKeyClassId) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCommKeyRefMap()
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            // Forwards with no arguments and casts the reply to CommKeyRefMap.
            Object $result = ref.invoke(this, getCommKeyRefMapMethod, null, 7407624565848999204L);
            return ((CommKeyRefMap) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCommKeys()
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            // Casts the reply to CommKey[]; an array of any other component type would fail the
            // cast with ClassCastException.
            Object $result = ref.invoke(this, getCommKeysMethod, null, 3895225564601034616L);
            return ((CommKey[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConnectedVSwitchCounter()
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            // A primitive int result arrives boxed as an Integer.
            Object $result = ref.invoke(this, getConnectedVSwitchCounterMethod, null, 8371012995316967356L);
            // Unboxing a null reply would throw NullPointerException; as a RuntimeException it
            // goes through the first catch and reaches the caller unchanged.
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConnectedVSwitchesAsList()
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            // Returned as a raw List with no element type; callers must cast each element
            // themselves.
            Object $result = ref.invoke(this, getConnectedVSwitchesAsListMethod, null, -731690517278719941L);
            return ((List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getConnectedVSwitchesList()
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            // The array counterpart of getConnectedVSwitchesAsList, forwarded with its own Method
            // and hash.
            Object $result = ref.invoke(this, getConnectedVSwitchesListMethod, null, -5112930532163731920L);
            return ((VSwitch[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getInactiveVSwitch()
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            // Forwards with no arguments; a null reply gives the caller null.
            Object $result = ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
            return ((VSwitch) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPropagatedState()
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            // Forwards with no arguments and casts the reply to AlarmSeverity.
            Object $result = ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
            return ((AlarmSeverity) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPropagationStateDependent()
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            // Returned as a raw Vector with no element type.
            Object $result = ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
            return ((Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getRadiusServerKey()
    public String getRadiusServerKey() throws RemoteException {
        try {
            // Forwards getRadiusServerKey from the RadiusServer interface and casts the reply to
            // String.
            Object $result = ref.invoke(this, getRadiusServerKeyMethod, null, 7443444815212707010L);
            return ((String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getRadiusServerPort()
    public Integer getRadiusServerPort() throws RemoteException {
        try {
            // The port is declared as Integer, not int, so it is only cast and never unboxed, and
            // a null reply reaches the caller as null.
            Object $result = ref.invoke(this, getRadiusServerPortMethod, null, -5915481590409807484L);
            return ((Integer) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getServerIP()
    public String getServerIP() throws RemoteException {
        try {
            // getServerIP comes from ExternalServer; the reply is cast to String.
            Object $result = ref.invoke(this, getServerIPMethod, null, -5417032581537085877L);
            return ((String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of hashKey()
    public String hashKey() throws RemoteException {
        try {
            // hashKey is looked up on RemoteObject, and the call goes to the server, so the string
            // comes from the server object and not from this stub.
            Object $result = ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
            return ((String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isInDeletionProcess()
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            // Forwards isInDeletionProcess with no arguments.
            Object $result = ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L);
            // The boolean arrives boxed as a Boolean; a null reply would throw
            // NullPointerException, which the first catch rethrows.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException {
        try {
            // The single ParameterCode argument is wrapped in a one-element array matching the one
            // parameter of isParameterCodeExsistMethod.
            Object $result = ref.invoke(this, isParameterCodeExsistMethod, new Object[] { $param_ParameterCode_1 }, 4780407859101082L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isRedundant()
    public boolean isRedundant() throws RemoteException {
        try {
            // Forwards with no arguments; unboxed the same way as isInDeletionProcess.
            Object $result = ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of refresh()
    public SrFuture refresh() throws RemoteException {
        try {
            // Forwards with no arguments; the reply is cast to SrFuture.
            Object $result = ref.invoke(this, refreshMethod, null, 5778113532951736463L);
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of refreshFields(ClientParameterCode[])
    public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException {
        try {
            // The array is one element of the Object array, not spread across it, so the server
            // receives it as refreshFields' single parameter.
            Object $result = ref.invoke(this, refreshFieldsMethod, new Object[] { $param_arrayOf_ClientParameterCode_1 }, 1208326277942130683L);
            return ((SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
        try {
            // The method is void, so the result of invoke is ignored and only exceptions reach the
            // caller.
            ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[] { $param_AlarmSeverity_1 }, 8174725445783303444L);
            return;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of synchronize()
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            // synchronize is the only method here that returns int and also declares
            // IllegalValueException.
            Object $result = ref.invoke(this, synchronizeMethod, null, 1447625439601802839L);
            // Unboxed from Integer; a null reply would throw NullPointerException, which the first
            // catch rethrows unchanged.
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
