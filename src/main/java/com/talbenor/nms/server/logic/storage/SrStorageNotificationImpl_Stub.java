/*
 * Forwards each call on a remote storage-notification object to the server through a RemoteRef, so
 * a client can use it through the SrStorageNotification, LogicObject, GeneralLogicObject and
 * RemoteObject interfaces. When the class is first initialized, the static block resolves one
 * reflective Method per remote operation and keeps it in a static field. To find each Method it
 * loads the declaring interface and any parameter classes once, caching them in static Class
 * fields. Each public method packs its arguments into an Object array, or passes null when there
 * are none, and calls ref.invoke with the cached Method and a fixed long value, then casts or
 * unboxes the reply. Declared and unchecked exceptions pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.storage;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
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
 * RMI stub for SrStorageNotificationImpl; every call is forwarded
 * through the remote reference.
 */
public final class SrStorageNotificationImpl_Stub extends RemoteStub implements SrStorageNotification, LogicObject, GeneralLogicObject, RemoteObject {
/**
 * A fixed serialVersionUID keeps serialized copies of this stub compatible between client and
 * server as long as both sides use the same value.
 */
private static final long serialVersionUID = 2L;
/**
 * One Method per remote operation, filled once in the static block and shared by every stub
 * instance; each public method passes its own field to ref.invoke.
 */
private static Method methodChangeElementByCode;
private static Method methodChangeElementByMap;
private static Method methodCheckConsistencyBetweenVSwitches;
private static Method methodDeleteElement;
private static Method methodGetActiveVswitch;
private static Method methodGetAlarmGenerator;
private static Method methodGetAllClusters;
private static Method methodGetClassId;
private static Method methodGetClientParameterList;
private static Method methodGetCluster;
private static Method methodGetCommKeyClassId;
private static Method methodGetCommKeyRefMap;
private static Method methodGetCommKeys;
private static Method methodGetConnectedVSwitchCounter;
private static Method methodGetConnectedVSwitchesAsList;
private static Method methodGetConnectedVSwitchesList;
private static Method methodGetInactiveVSwitch;
private static Method methodGetPropagatedState;
private static Method methodGetPropagationStateDependent;
private static Method methodHashKey;
private static Method methodIsInDeletionProcess;
private static Method methodIsParameterCodeExsist;
private static Method methodIsRedundant;
private static Method methodRefresh;
private static Method methodRefreshFields;
private static Method methodSetAcknowledgeStateSeverity;
/**
 * Class caches used only while the static block runs: each starts null, is loaded by loadClass on
 * first use, and the loaded value is reused by every later lookup that needs the same type.
 */
static Class generalLogicObjectClass;
static Class clientParameterCodeClass;
static Class objectClass;
static Class hashMapClass;
static Class logicObjectClass;
static Class remoteObjectClass;
static Class parameterCodeClass;
static Class clientParameterCodeArrayClass;
static Class alarmSeverityClass;

static {
    // All lookups sit in one try, so a single missing method makes class initialization fail with
    // NoSuchMethodError and leaves the stub unusable, rather than leaving some Method fields null.
    try {
	// The first changeElement overload is looked up by its exact parameter types
	// (ClientParameterCode, Object), which is what tells it apart from the HashMap overload found
	// next.
	methodChangeElementByCode =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("changeElement", new Class[] {
		    ((clientParameterCodeClass != null) ? clientParameterCodeClass
			: (clientParameterCodeClass =
				loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass
			    : (objectClass =
				    loadClass("java.lang.Object")))
		    });
	// generalLogicObjectClass was cached by the lookup above, so here the null check is false and
	// the cached Class is reused instead of loading it again.
	methodChangeElementByMap =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("changeElement", new Class[] {
		    ((hashMapClass != null) ? hashMapClass
			: (hashMapClass =
				loadClass("java.util.HashMap")))
		});
	// An empty Class array selects the no-argument overload, which is also how the following
	// getter lookups are resolved.
	methodCheckConsistencyBetweenVSwitches =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
	methodDeleteElement =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("deleteElement", new Class[] {});
	methodGetActiveVswitch =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("getActiveVswitch", new Class[] {});
	methodGetAlarmGenerator =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("getAlarmGenerator", new Class[] {});
	methodGetAllClusters =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("getAllClusters", new Class[] {});
	methodGetClassId =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("getClassId", new Class[] {});
	methodGetClientParameterList =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("getClientParameterList", new Class[] {});
	methodGetCluster =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("getCluster", new Class[] {});
	// From here through getConnectedVSwitchesList the Methods are taken from LogicObject instead
	// of GeneralLogicObject, so logicObjectClass is loaded on the first of these lookups.
	methodGetCommKeyClassId =
	    ((logicObjectClass != null) ? logicObjectClass
		: (logicObjectClass =
			loadClass("com.talbenor.nms.server.logic.LogicObject"))).
	    getMethod("getCommKeyClassId", new Class[] {});
	methodGetCommKeyRefMap =
	    ((logicObjectClass != null) ? logicObjectClass
		: (logicObjectClass =
			loadClass("com.talbenor.nms.server.logic.LogicObject"))).
	    getMethod("getCommKeyRefMap", new Class[] {});
	methodGetCommKeys =
	    ((logicObjectClass != null) ? logicObjectClass
		: (logicObjectClass =
			loadClass("com.talbenor.nms.server.logic.LogicObject"))).
	    getMethod("getCommKeys", new Class[] {});
	methodGetConnectedVSwitchCounter =
	    ((logicObjectClass != null) ? logicObjectClass
		: (logicObjectClass =
			loadClass("com.talbenor.nms.server.logic.LogicObject"))).
	    getMethod("getConnectedVSwitchCounter", new Class[] {});
	methodGetConnectedVSwitchesAsList =
	    ((logicObjectClass != null) ? logicObjectClass
		: (logicObjectClass =
			loadClass("com.talbenor.nms.server.logic.LogicObject"))).
	    getMethod("getConnectedVSwitchesAsList", new Class[] {});
	methodGetConnectedVSwitchesList =
	    ((logicObjectClass != null) ? logicObjectClass
		: (logicObjectClass =
			loadClass("com.talbenor.nms.server.logic.LogicObject"))).
	    getMethod("getConnectedVSwitchesList", new Class[] {});
	methodGetInactiveVSwitch =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("getInactiveVSwitch", new Class[] {});
	methodGetPropagatedState =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("getPropagatedState", new Class[] {});
	methodGetPropagationStateDependent =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("getPropagationStateDependent", new Class[] {});
	// hashKey is looked up on RemoteObject, the only lookup that loads remoteObjectClass.
	methodHashKey =
	    ((remoteObjectClass != null) ? remoteObjectClass
		: (remoteObjectClass =
			loadClass("com.talbenor.nms.server.RemoteObject"))).
	    getMethod("hashKey", new Class[] {});
	methodIsInDeletionProcess =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("isInDeletionProcess", new Class[] {});
	// The method name is looked up exactly as spelled here; getMethod matches names literally, so
	// a spelling change on the interface alone would make this lookup throw NoSuchMethodException.
	methodIsParameterCodeExsist =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("isParameterCodeExsist", new Class[] {
		    ((parameterCodeClass != null) ? parameterCodeClass
			: (parameterCodeClass =
				loadClass("com.talbenor.nms.server.util.ParameterCode")))
		});
	methodIsRedundant =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("isRedundant", new Class[] {});
	methodRefresh =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("refresh", new Class[] {});
	// The string passed to loadClass is the JVM's internal name for a ClientParameterCode array,
	// and Class.forName resolves such a name to the array class, matching the
	// ClientParameterCode[] parameter of refreshFields.
	methodRefreshFields =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("refreshFields", new Class[] {
		    ((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass
			: (clientParameterCodeArrayClass =
				loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))
		});
	// setAcknowledgeStateSeverity is the only operation whose result the stub ignores; its lookup
	// still needs the AlarmSeverity parameter type.
	methodSetAcknowledgeStateSeverity =
	    ((generalLogicObjectClass != null) ? generalLogicObjectClass
		: (generalLogicObjectClass =
			loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	    getMethod("setAcknowledgeStateSeverity", new Class[] {
		    ((alarmSeverityClass != null) ? alarmSeverityClass
			: (alarmSeverityClass =
				loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")))
		});
      } catch (NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it is
            // converted to an Error, which fails class loading.
            throw new NoSuchMethodError("stub class initialization failed");
      }
}

/**
     * Constructor for remote call 
     * @param ref - the ref impl
     */  
    public SrStorageNotificationImpl_Stub(RemoteRef ref) {
	// RemoteStub keeps the reference in its protected ref field, and every method below forwards
	// through that same ref.
	super(ref);
    }
    
    /**
	GeneralLogicObject Interface implementation.
    */
    public SrFuture changeElement(ClientParameterCode paramClientParameterCode, Object paramObject)
	throws IllegalValueException, RemoteException {

	try {
	    // Arguments go in declared order inside a new Object array. The long passed with the
	    // Method identifies the operation to the remote side, so it must stay paired with this
	    // exact Method; the server only recognizes the value it expects for this signature.
	    Object obj = ref.invoke(this, methodChangeElementByCode, new Object[] { paramClientParameterCode, paramObject }, 1293501357212466646L);
            return (SrFuture) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (IllegalValueException illegalValueException) {
	    // IllegalValueException is declared by this method, so a server-side rejection of the
	    // value reaches the caller as itself rather than wrapped.
	    throw illegalValueException;
	} catch (Exception exception) {
	    // Only checked exceptions that this method does not declare get here; UnexpectedException
	    // is a RemoteException, so the caller still only handles declared types.
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Change element.
    */
    public SrFuture changeElement(HashMap hashMap)
	throws IllegalValueException, RemoteException {

	try {
	    // The whole map travels as the single element of the argument array; the server receives a
	    // deserialized copy, so changes it makes to the map are not seen in the caller's map.
	    Object obj = ref.invoke(this, methodChangeElementByMap, new Object[] { hashMap }, 6338657612982642964L);
            return (SrFuture) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (IllegalValueException illegalValueException) {
	    throw illegalValueException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Check the consistency between the Active and Inactive VSwitches.
    */
    public HashMap checkConsistencyBetweenVSwitches()
	throws RemoteException {

	try {
	    // No-argument operations pass null for the argument array instead of an empty array, as do
	    // the other getters below.
	    Object obj = ref.invoke(this, methodCheckConsistencyBetweenVSwitches, null,  3115589605696290764L);
	    // The cast relies on the server returning a HashMap or null; any other type fails here
	    // with ClassCastException, which the first catch rethrows unchanged.
	    return (HashMap)obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
     * Package-level helper used only by the static block; it turns the checked
     * ClassNotFoundException into NoClassDefFoundError so it can be thrown from an initializer.
     */
    static Class loadClass(String paramString) 
    {
	try
	{
	    return Class.forName(paramString);
	}
	catch (ClassNotFoundException classNotFoundException) 
	{
	    // Only the message is carried over, so the original exception's stack trace is not kept on
	    // the thrown error.
	    throw new NoClassDefFoundError(classNotFoundException.getMessage());
	}
    }


    /**
	Delete this element.
    */
    public SrFuture deleteElement()
	throws IllegalValueException, RemoteException {

	try {
	    // The reply is cast to SrFuture, so the caller gets a future object back from the server
	    // rather than waiting for the deletion itself.
	    Object obj = ref.invoke(this, methodDeleteElement, null,  781814968280677785L);
	    return (SrFuture)obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (IllegalValueException illegalValueException) {
	    throw illegalValueException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Get the active vswitch of the element.
    */
    public  VSwitch getActiveVswitch()
	throws RemoteException {

	try {
	    // A null reply casts to null, so a caller sees null here whenever the server returns no
	    // active VSwitch.
	    Object obj = ref.invoke(this, methodGetActiveVswitch, null,  -1006928878294940006L);
	    return (VSwitch)obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Returns the alarm generator associated with the logic object.
    */
    public AlarmGenerator getAlarmGenerator()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodGetAlarmGenerator, null,  8600909499335642750L);
	    return (AlarmGenerator)obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
     	Return all the clusters.
    */
    public Cluster[] getAllClusters()
	throws RemoteException {

	try {
	    // Arrays are returned whole: the reply is cast straight to Cluster[], which only works
	    // when the server sends an array of that exact component type or a subtype of it.
	    Object obj = ref.invoke(this, methodGetAllClusters, null,  -1557538636471547524L);
            return (Cluster[]) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
     * Get the class id of the object.
     */
    public ClassID getClassId()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodGetClassId, null,  -647321904742679923L);
            return (ClassID) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
    *	Returns the client parameter list. 
    */ 
    public HashMap getClientParameterList()
	throws IllegalValueException, RemoteException {

	try {
	    // Unlike the other getters, this one also declares IllegalValueException, which is why it
	    // has the extra catch below.
	    Object obj = ref.invoke(this, methodGetClientParameterList, null,  7292826524320771673L);
            return (HashMap)obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (IllegalValueException illegalValueException) {
	    throw illegalValueException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Get the cluster of the element.
    */
    public Cluster getCluster()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodGetCluster, null,  -7155838461756835145L);
            return (Cluster) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Used to retrieve the class id of the object key
	that the element is using.
    */
    public CommKeyClassId getCommKeyClassId()
	throws RemoteException {

	try {
	    // This and the next five operations are dispatched through Methods that come from
	    // LogicObject.
	    Object obj = ref.invoke(this, methodGetCommKeyClassId, null,  -2914857323018574173L);
            return (CommKeyClassId) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    /**
	Used to retrieve the map of comm keys of
	this object.
    */
    public CommKeyRefMap getCommKeyRefMap()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodGetCommKeyRefMap, null,  7407624565848999204L);
            return (CommKeyRefMap) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Used to retrieve the comm keys of
	the logic object.
    */
    public CommKey[] getCommKeys()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodGetCommKeys, null,  3895225564601034616L);
            return (CommKey[]) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /** 
	return the number of connected vswitches
    */
    public int getConnectedVSwitchCounter()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodGetConnectedVSwitchCounter, null,  8371012995316967356L);
            // Primitive results arrive boxed: invoke returns an Integer, and intValue turns it
            // back into the declared int, so for example a reply of Integer 3 becomes 3.
            return ((Integer) obj).intValue();
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Get all connected vswitches as a list.
    */ 
    public List getConnectedVSwitchesAsList()
	throws RemoteException {

	try {
	    // Returns the connected VSwitches as a List, while getConnectedVSwitchesList below returns
	    // them as a VSwitch array; both are separate remote calls.
	    Object obj = ref.invoke(this, methodGetConnectedVSwitchesAsList, null,  -731690517278719941L);
            return (List) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	 Get all the connected vswitches.
    */
    public VSwitch[] getConnectedVSwitchesList()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodGetConnectedVSwitchesList, null,  -5112930532163731920L);
            return (VSwitch[]) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Get the inActive vswitch of the element.
    */
    public  VSwitch getInactiveVSwitch()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodGetInactiveVSwitch, null,  8293869625623699063L);
	    return (VSwitch)obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Returns the alarm severity to be propagated.
    */
    public AlarmSeverity getPropagatedState()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodGetPropagatedState, null, 6908719442655560844L);
            return (AlarmSeverity) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
    Return vector that contains all the object that are dependent on this elements
    */
    public Vector getPropagationStateDependent()
	throws RemoteException {

	try {
	    // The result is cast to the raw Vector type, so callers must cast its elements themselves.
	    Object obj = ref.invoke(this, methodGetPropagationStateDependent, null, 5111976889589858180L);
            return (Vector) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
    *	Returns the hash key of this object.
    */

    public String hashKey()
	throws RemoteException {

	try {
	    // hashKey is a remote call like the rest, so reading the key costs a round trip and can
	    // throw RemoteException.
	    Object obj = ref.invoke(this, methodHashKey, null, 875499086182497564L);
            return (String) obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }


    /*
     * Check wheather this logic object is in delete status.
    */
    public boolean isInDeletionProcess()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodIsInDeletionProcess, null,  -305414752302810038L);
	    // A boolean reply travels as a Boolean and is unboxed here; the same pattern is used by
	    // isParameterCodeExsist and isRedundant.
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Return true if the ParameterCode exists
    */
    public boolean isParameterCodeExsist(ParameterCode idCode)
	throws RemoteException {

	try {
	    // The ParameterCode is sent as the only argument, and the reply says whether it exists for
	    // this element.
	    Object obj = ref.invoke(this, methodIsParameterCodeExsist, new Object[] { idCode }, 4780407859101082L);
            return ((Boolean) obj).booleanValue();
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
    *	Returns true if this object is redundant.
    */
    public boolean isRedundant()
	throws RemoteException {

	try {
	    Object obj = ref.invoke(this, methodIsRedundant, null,  6689983509445842894L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Refresh this element.
    */
    public SrFuture refresh()
	throws RemoteException {

	try {
	    // refresh takes no arguments and returns at once with an SrFuture, while refreshFields
	    // below limits the refresh to the given codes.
	    Object obj = ref.invoke(this, methodRefresh, null,  5778113532951736463L);
	    return (SrFuture)obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Refresh the given fields.
    */
    public SrFuture refreshFields(ClientParameterCode[] arrayOfClientParameterCode)
	throws RemoteException {

	try {
	    // The array is passed as one argument inside the outer Object array, not spread over
	    // several, matching the single array parameter found in the static block.
	    Object obj = ref.invoke(this, methodRefreshFields, new Object[] { arrayOfClientParameterCode }, 1208326277942130683L);
	    return (SrFuture)obj;
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
	Set the severity value to be the acknowledged
    */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmSeverity)
	throws RemoteException {

	try {
	    // The return value of invoke is not used, since the operation is void; only exceptions
	    // report a failure to the caller.
	    ref.invoke(this, methodSetAcknowledgeStateSeverity, new Object[] { alarmSeverity }, 8174725445783303444L);
	} catch (RuntimeException runtimeException) {
	    throw runtimeException;
	} catch (RemoteException remoteException) {
	    throw remoteException;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
}
