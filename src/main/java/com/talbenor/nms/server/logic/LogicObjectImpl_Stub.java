/*
 * Client-side proxy that forwards every call on the LogicObject, GeneralLogicObject and
 * RemoteObject interfaces to a remote object through the java.rmi RemoteRef it is built with. When
 * the class loads, a static initializer looks up one reflective Method handle per remote operation
 * and keeps it in a static field shared by all instances. Each call then packs its arguments into
 * an Object array and passes the handle and a fixed hash to ref.invoke. It casts or unboxes the
 * reply and lets through only the exceptions its signature allows. The only per-instance state is
 * the RemoteRef held by RemoteStub, so calls don't depend on each other and need no set order.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.cluster.Cluster;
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
 * Stub class for remote object <code>LogicObjectImpl</code>.
 */
public final class LogicObjectImpl_Stub
    extends RemoteStub
    implements LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * Fixed serialization version, so a stub written by one side can be read by the other as long
     * as both hold this same value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One handle per remote operation, numbered 0 to 25, filled in once by the static initializer
     * and then only read by the matching method below. Each handle comes from the interface that
     * declares the operation, not from this class.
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
    private static Method $method_getPropagatedState_17;
    private static Method $method_getPropagationStateDependent_18;
    private static Method $method_hashKey_19;
    private static Method $method_isInDeletionProcess_20;
    private static Method $method_isParameterCodeExsist_21;
    private static Method $method_isRedundant_22;
    private static Method $method_refresh_23;
    private static Method $method_refreshFields_24;
    private static Method $method_setAcknowledgeStateSeverity_25;
    /**
     * Class objects cached on first use by the ternaries in the static initializer, so each named
     * class goes through loadClass at most once however many lookups name it. They are static and
     * not final, so a value set here is shared by every instance.
     */
    static Class generalLogicObjectClass; // GeneralLogicObject
    static Class clientParameterCodeClass; // ClientParameterCode
    static Class objectClass; // Object
    static Class hashMapClass; // HashMap
    static Class logicObjectClass; // LogicObject
    static Class remoteObjectClass; // RemoteObject
    static Class parameterCodeClass; // ParameterCode
    static Class clientParameterCodeArrayClass; // ClientParameterCode[]
    static Class alarmSeverityClass; // AlarmSeverity

    static {
        // Every lookup runs at class-load time, so if a name or parameter list here no longer
        // matches an interface, the stub fails before any call is made.
        try {
            // The two changeElement overloads differ only in their parameter lists, so the Class
            // array passed to getMethod decides which one each handle binds to: here
            // (ClientParameterCode, Object).
            $method_changeElement_0 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))});
            // The second changeElement overload, picked by its single HashMap parameter; it goes
            // to a separate handle and is sent with a different hash.
            $method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {(hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap"))});
            $method_checkConsistencyBetweenVSwitches_2 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
            $method_deleteElement_3 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[] {});
            $method_getActiveVswitch_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[] {});
            $method_getAlarmGenerator_5 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[] {});
            $method_getAllClusters_6 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[] {});
            $method_getClassId_7 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[] {});
            $method_getClientParameterList_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[] {});
            $method_getCluster_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[] {});
            // From here through handle 15 the operations are looked up on LogicObject rather than
            // GeneralLogicObject, because getMethod on an interface finds only methods declared on
            // it or its superinterfaces.
            $method_getCommKeyClassId_10 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[] {});
            $method_getCommKeyRefMap_11 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[] {});
            $method_getCommKeys_12 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[] {});
            $method_getConnectedVSwitchCounter_13 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[] {});
            $method_getConnectedVSwitchesAsList_14 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[] {});
            $method_getConnectedVSwitchesList_15 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[] {});
            $method_getInactiveVSwitch_16 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[] {});
            $method_getPropagatedState_17 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[] {});
            $method_getPropagationStateDependent_18 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[] {});
            // hashKey is declared on RemoteObject, the third interface the stub implements, so it
            // is the only handle resolved from that interface.
            $method_hashKey_19 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
            $method_isInDeletionProcess_20 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[] {});
            $method_isParameterCodeExsist_21 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {(parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))});
            $method_isRedundant_22 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[] {});
            $method_refresh_23 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[] {});
            // Class.forName needs the JVM's binary name for an array type, which is "[L" plus the
            // element class name plus ";", to get the ClientParameterCode[] class that
            // refreshFields takes.
            $method_refreshFields_24 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {(clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
            $method_setAcknowledgeStateSeverity_25 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {(alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the JVM rethrows it from the initializer as it is.
            // After that any use of the class fails with NoClassDefFoundError.
            throw new NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    // constructors
    public LogicObjectImpl_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in its protected ref field, and every method below sends
        // its call through that one field.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of changeElement(ClientParameterCode, Object)
    public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2)
        throws IllegalValueException, RemoteException
    {
        try {
            // The arguments go in the order of the interface signature; the long is the method
            // hash that RemoteRef.invoke takes to pick the operation on the server side. Changing
            // the remote signature without changing this value would leave the call unmatched.
            Object $result = ref.invoke(this, $method_changeElement_0, new Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including a ClassCastException from the cast above, pass
            // through unchanged instead of being wrapped by the catch-all at the end.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is declared in this method's throws clause, so a failure
            // raised by the remote side reaches the caller as that type.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not allowed by the signature, so it is wrapped in
            // UnexpectedException, a RemoteException subclass, with the original kept as the
            // cause. This catch has to stay last, because Java rejects a subclass catch placed
            // after its superclass.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of changeElement(HashMap)
    public SrFuture changeElement(HashMap $param_HashMap_1)
        throws IllegalValueException, RemoteException
    {
        try {
            // Same flow as the other overload, but with the HashMap as the only element of the
            // argument array and its own handle and hash, so the server side can tell the two
            // overloads apart.
            Object $result = ref.invoke(this, $method_changeElement_1, new Object[] {$param_HashMap_1}, 6338657612982642964L);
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
    public HashMap checkConsistencyBetweenVSwitches()
        throws RemoteException
    {
        try {
            // The operation takes no parameters, so null is passed in place of an argument array;
            // the other no-argument methods below do the same.
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null, 3115589605696290764L);
            return ((HashMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /* Load a class by name, reporting a missing class as NoClassDefFoundError. */
    static Class loadClass(String name) {
	try {
	    // Class.forName with one argument resolves the name through the class loader of this stub
	    // class, so each listed type must be visible to that loader.
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    // Turning the checked ClassNotFoundException into an Error lets the lookups in the static
	    // initializer call this method without handling it, and the failure passes the
	    // NoSuchMethodException catch as it is.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }


	// implementation of deleteElement()
	public SrFuture deleteElement()
	    throws IllegalValueException, RemoteException
	{
	    try {
		// deleteElement returns an SrFuture from the remote side and, like both changeElement
		// overloads, declares IllegalValueException, which the third catch below lets through.
		Object $result = ref.invoke(this, $method_deleteElement_3, null, 781814968280677785L);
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
	public VSwitch getActiveVswitch()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getActiveVswitch_4, null, -1006928878294940006L);
		// The reply arrives as a plain Object; if it is not a VSwitch, the cast throws
		// ClassCastException, which the first catch passes through unchanged.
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
	public AlarmGenerator getAlarmGenerator()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getAlarmGenerator_5, null, 8600909499335642750L);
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
	public Cluster[] getAllClusters()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getAllClusters_6, null, -1557538636471547524L);
		// Array results are cast to the array type as a whole, so a reply array whose runtime
		// component type is not Cluster fails here even if all its elements are clusters.
		return ((Cluster[]) $result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of getClassId()
	public ClassID getClassId()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getClassId_7, null, -647321904742679923L);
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
	public HashMap getClientParameterList()
	    throws IllegalValueException, RemoteException
	{
	    try {
		// getClientParameterList is the only getter here that declares IllegalValueException, so
		// unlike its neighbours it has the extra catch that lets that exception through.
		Object $result = ref.invoke(this, $method_getClientParameterList_8, null, 7292826524320771673L);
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
	public Cluster getCluster()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
		return ((Cluster) $result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of getCommKeyClassId()
	public CommKeyClassId getCommKeyClassId()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getCommKeyClassId_10, null, -2914857323018574173L);
		return ((CommKeyClassId) $result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of getCommKeyRefMap()
	public CommKeyRefMap getCommKeyRefMap()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getCommKeyRefMap_11, null, 7407624565848999204L);
		return ((CommKeyRefMap) $result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of getCommKeys()
	public CommKey[] getCommKeys()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getCommKeys_12, null, 3895225564601034616L);
		return ((CommKey[]) $result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of getConnectedVSwitchCounter()
	public int getConnectedVSwitchCounter()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_13, null, 8371012995316967356L);
		// A primitive return comes back boxed, so the reply is cast to Integer and unboxed; a null
		// reply would throw NullPointerException, which passes through the RuntimeException catch.
		return ((Integer) $result).intValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of getConnectedVSwitchesAsList()
	public List getConnectedVSwitchesAsList()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null, -731690517278719941L);
		return ((List) $result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of getConnectedVSwitchesList()
	public VSwitch[] getConnectedVSwitchesList()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_15, null, -5112930532163731920L);
		return ((VSwitch[]) $result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of getInactiveVSwitch()
	public VSwitch getInactiveVSwitch()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getInactiveVSwitch_16, null, 8293869625623699063L);
		return ((VSwitch) $result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of getPropagatedState()
	public AlarmSeverity getPropagatedState()
	    throws RemoteException
	{
	    try {
		// The severity is returned as the object the remote side sent.
		// setAcknowledgeStateSeverity, the other operation here that uses AlarmSeverity, takes it
		// as an argument instead.
		Object $result = ref.invoke(this, $method_getPropagatedState_17, null, 6908719442655560844L);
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
	public Vector getPropagationStateDependent()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_getPropagationStateDependent_18, null, 5111976889589858180L);
		return ((Vector) $result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of hashKey()
	public String hashKey()
	    throws RemoteException
	{
	    try {
		// The key comes back as a String from the remote side and is not built locally.
		Object $result = ref.invoke(this, $method_hashKey_19, null, 875499086182497564L);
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
	public boolean isInDeletionProcess()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_isInDeletionProcess_20, null, -305414752302810038L);
		// Boolean results are unboxed the same way as the int counter above: the reply must be a
		// non-null Boolean, or the cast or unboxing throws.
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
	public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1)
	    throws RemoteException
	{
	    try {
		// The single ParameterCode argument is wrapped in a one-element array to match the handle
		// resolved with a ParameterCode parameter type.
		Object $result = ref.invoke(this, $method_isParameterCodeExsist_21, new Object[] {$param_ParameterCode_1}, 4780407859101082L);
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
	public boolean isRedundant()
	    throws RemoteException
	{
	    try {
		Object $result = ref.invoke(this, $method_isRedundant_22, null, 6689983509445842894L);
		return ((Boolean) $result).booleanValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	// implementation of refresh()
	public SrFuture refresh()
	    throws RemoteException
	{
	    try {
		// refresh takes no arguments but, like the other SrFuture-returning operations, hands back
		// the remote side's future rather than a plain value.
		Object $result = ref.invoke(this, $method_refresh_23, null, 5778113532951736463L);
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
	public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1)
	    throws RemoteException
	{
	    try {
		// The whole ClientParameterCode array is sent as one element of the argument array,
		// matching the single array parameter the handle was resolved with; it is not spread into
		// separate arguments.
		Object $result = ref.invoke(this, $method_refreshFields_24, new Object[] {$param_arrayOf_ClientParameterCode_1}, 1208326277942130683L);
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
	public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1)
	    throws RemoteException
	{
	    try {
		// The operation returns void, so whatever invoke returns is dropped and only its
		// exceptions matter.
		ref.invoke(this, $method_setAcknowledgeStateSeverity_25, new Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		// As in every method here, a checked exception the signature does not declare ends up
		// wrapped in UnexpectedException, so callers only ever see RemoteException or unchecked
		// exceptions from this call.
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}
}
