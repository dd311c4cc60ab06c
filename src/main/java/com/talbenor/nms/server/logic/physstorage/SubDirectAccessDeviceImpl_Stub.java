/*
 * Acts as the client-side RMI proxy for a remote sub direct access device: every interface method
 * is forwarded through a RemoteRef to the server object. The static initializer runs once, when
 * the class loads. It resolves one java.lang.reflect.Method descriptor per remote method from the
 * interface types, loaded by name. Each instance holds only the RemoteRef passed to its
 * constructor. Each public method packs its arguments into an Object array, calls ref.invoke with
 * its descriptor and a fixed hash, then casts or unboxes the reply and sorts any exception into
 * the declared kinds. The methods share only the static descriptors, which are read-only after
 * loading, so callers need no particular call order.
 */
package com.talbenor.nms.server.logic.physstorage;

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
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.SubDirectAccessDeviceOperStatusConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Because the class extends RemoteStub, its only per-instance state is the RemoteRef kept by
 * java.rmi.server.RemoteObject. That reference is what Java serialization writes when the stub is
 * itself sent or stored.
 */
public final class SubDirectAccessDeviceImpl_Stub
    extends RemoteStub
    implements SubDirectAccessDevice, VolumeNode, Synchronizeable, AliasObject, 
	       LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * A fixed value keeps serialized stubs readable across the two sides of a connection. Changing
     * it makes deserialization of a stub written with the other value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    // java.lang.reflect.Method descriptors for relevant java methods
    private static Method addMirrorMethod;
    /**
     * The two changeElement overloads need separate descriptors: this one is found by the
     * parameter list (ClientParameterCode, Object). The next field holds the HashMap form.
     */
    private static Method changeElementByCodeMethod;
    private static Method changeElementByMapMethod;
    private static Method checkAliasConsistencyBetweenVSwitchesMethod;
    private static Method checkConsistencyBetweenVSwitchesMethod;
    /**
     * deleteElement, like every no-argument method here, is matched by an empty parameter array. A
     * lookup fails unless the interface declares exactly that signature.
     */
    private static Method deleteElementMethod;
    private static Method getAccessibleSpaceMethod;
    private static Method getActiveVswitchMethod;
    private static Method getAlarmGeneratorMethod;
    private static Method getAliasMethod;
    private static Method getAllClustersMethod;
    private static Method getAllocatedSpaceMethod;
    private static Method getBlockSizeMethod;
    private static Method getChildrenMethod;
    private static Method getChildrenOfVirtualVolumeTypeCountMethod;
    private static Method getClassIdMethod;
    private static Method getClientParameterListMethod;
    private static Method getClusterMethod;
    private static Method getCommKeyClassIdMethod;
    private static Method getCommKeyRefMapMethod;
    private static Method getCommKeysMethod;
    private static Method getConnectedVSwitchCounterMethod;
    private static Method getConnectedVSwitchesAsListMethod;
    private static Method getConnectedVSwitchesListMethod;
    private static Method getDirectAccessDeviceParentMethod;
    private static Method getEndAddressMethod;
    private static Method getEntityNameMethod;
    private static Method getInactiveVSwitchMethod;
    private static Method getInfoMethod;
    private static Method getOperStatusMethod;
    private static Method getParentLUMethod;
    private static Method getParentVolumeMethod;
    private static Method getPositionInParentMethod;
    private static Method getPropagatedStateMethod;
    private static Method getPropagationStateDependentMethod;
    private static Method getSizeMethod;
    /**
     * getSize and getStartAddress are resolved on StorageSpace rather than on
     * SubDirectAccessDevice. The descriptor records whichever type getMethod was called on.
     */
    private static Method getStartAddressMethod;
    private static Method getVolumeStateMethod;
    private static Method hashKeyMethod;
    private static Method isChildOfMirrorMethod;
    private static Method isExposedMethod;
    private static Method isFreeMethod;
    private static Method isInDeletionProcessMethod;
    private static Method isNonFunctionalMethod;
    private static Method isOneOfTheVolumesInHierarchyNeedSyncMethod;
    private static Method isParameterCodeExsistMethod;
    private static Method isProvisionedMethod;
    private static Method isRedundantMethod;
    private static Method isSnapshotSourceMethod;
    private static Method mirrorSyncMethod;
    private static Method offlineCopyMethod;
    private static Method refreshMethod;
    private static Method refreshFieldsMethod;
    private static Method replaceMethod;
    private static Method resizeMethod;
    private static Method setAcknowledgeStateSeverityMethod;
    private static Method setExposedMethod;
    private static Method setFreeMethod;
    private static Method setParentMethod;
    private static Method synchronizeMethod;

    // java.lang.Class descriptors for all relevant classes
    static Class volumeNodeClass;
    /**
     * These Class fields serve two roles. Some are the types on which getMethod searches, and the
     * others are parameter types in the signatures being matched. Each is filled at most once,
     * behind a null check, and is then reused by every later lookup in the initializer.
     */
    static Class commKeyClassIdClass;
    static Class stringClass;
    static Class generalLogicObjectClass;
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class hashMapClass;
    static Class generalAliasObjectClass;
    static Class logicObjectClass;
    static Class subDirectAccessDeviceClass;
    static Class storageSpaceClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    /**
     * Holds the Class of ClientParameterCode[], the only array parameter type among the remote
     * methods (used by refreshFields).
     */
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    static Class synchronizeableClass;

    static {
	// Only NoSuchMethodException is handled here. A missing class surfaces from loadClass as
	// NoClassDefFoundError, and any other failure escapes the initializer unchanged.
	try {
	    // Each Class must be loaded before the first getMethod that uses it. If a lookup were
	    // moved above its guard, it would call getMethod on null, and the resulting
	    // NullPointerException would escape as an ExceptionInInitializerError instead of the error
	    // thrown below.
	    if (volumeNodeClass == null) {
		volumeNodeClass = 
		    loadClass("com.talbenor.nms.server.logic.volume.VolumeNode");
	    }
	    if (commKeyClassIdClass == null) {
		commKeyClassIdClass = 
		    loadClass("com.talbenor.nms.server.util.CommKeyClassId");
	    }
	    // java.lang.String goes through the same by-name helper as the application types, so a
	    // failure to find it would also become NoClassDefFoundError.
	    if (stringClass == null) {
		stringClass = 
		    loadClass("java.lang.String");
	    }
	    // getMethod needs exact parameter types, and boolean.class is the primitive type. The
	    // interface method must therefore take boolean, not Boolean, or this lookup throws
	    // NoSuchMethodException.
	    addMirrorMethod = 
		volumeNodeClass.getMethod("addMirror", 
					  new Class[] {commKeyClassIdClass,
						       stringClass,
						       boolean.class});
	    if (generalLogicObjectClass == null) {
		generalLogicObjectClass = 
		    loadClass("com.talbenor.nms.server.logic.GeneralLogicObject");
	    }
	    if (clientParameterCodeClass == null) {
		clientParameterCodeClass = 
		    loadClass("com.talbenor.nms.server.logic.ClientParameterCode");
	    }
	    if (objectClass == null) {
		objectClass = 
		    loadClass("java.lang.Object");
	    }
	    // Here the (ClientParameterCode, Object) overload is picked. A value declared as Object in
	    // the interface is matched only by Object.class, not by any subtype.
	    changeElementByCodeMethod = 
		generalLogicObjectClass.getMethod("changeElement", 
						  new Class[] {clientParameterCodeClass, 
							       objectClass});
	    if (hashMapClass == null) {
		hashMapClass = 
		    loadClass("java.util.HashMap");
	    }
	    // The HashMap overload is matched by the concrete HashMap class, so an interface declaring
	    // Map instead would not be found.
	    changeElementByMapMethod = 
		generalLogicObjectClass.getMethod("changeElement", 
						  new Class[] {hashMapClass});
	    if (generalAliasObjectClass == null) {
		generalAliasObjectClass = 
		    loadClass("com.talbenor.nms.server.logic.GeneralAliasObject");
	    }
	    // This descriptor comes from GeneralAliasObject, as does getAlias below. The first use of
	    // generalAliasObjectClass is the load just above.
	    checkAliasConsistencyBetweenVSwitchesMethod = 
		generalAliasObjectClass.getMethod("checkAliasConsistencyBetweenVSwitches", 
						  new Class[] {});
	    // From here on, several GeneralLogicObject methods are resolved against the Class loaded
	    // for changeElement. No reload is needed because the field is already set.
	    checkConsistencyBetweenVSwitchesMethod = 
		generalLogicObjectClass.getMethod("checkConsistencyBetweenVSwitches", 
						  new Class[] {});
	    deleteElementMethod = 
		generalLogicObjectClass.getMethod("deleteElement", 
						  new Class[] {});
	    getAccessibleSpaceMethod = 
		volumeNodeClass.getMethod("getAccessibleSpace", 
					  new Class[] {});
	    getActiveVswitchMethod = 
		generalLogicObjectClass.getMethod("getActiveVswitch", 
						  new Class[] {});
	    getAlarmGeneratorMethod = 
		generalLogicObjectClass.getMethod("getAlarmGenerator", 
						  new Class[] {});
	    getAliasMethod = 
		generalAliasObjectClass.getMethod("getAlias", 
						  new Class[] {});
	    getAllClustersMethod = 
		generalLogicObjectClass.getMethod("getAllClusters", 
						  new Class[] {});
	    getAllocatedSpaceMethod = 
		volumeNodeClass.getMethod("getAllocatedSpace", 
					  new Class[] {});
	    getBlockSizeMethod = 
		volumeNodeClass.getMethod("getBlockSize", 
					  new Class[] {});
	    getChildrenMethod = 
		volumeNodeClass.getMethod("getChildren", 
					  new Class[] {});
	    getChildrenOfVirtualVolumeTypeCountMethod = 
		volumeNodeClass.getMethod("getChildrenOfVirtualVolumeTypeCount", 
					  new Class[] {});
	    getClassIdMethod = 
		generalLogicObjectClass.getMethod("getClassId", 
						  new Class[] {});
	    getClientParameterListMethod = 
		generalLogicObjectClass.getMethod("getClientParameterList", 
						  new Class[] {});
	    getClusterMethod = 
		generalLogicObjectClass.getMethod("getCluster", 
						  new Class[] {});
	    // LogicObject is loaded just before its first use. The six lookups that follow, from
	    // getCommKeyClassId through getConnectedVSwitchesList, all depend on this field being
	    // non-null.
	    if (logicObjectClass == null) {
		logicObjectClass = 
		    loadClass("com.talbenor.nms.server.logic.LogicObject");
	    }
	    getCommKeyClassIdMethod = 
		logicObjectClass.getMethod("getCommKeyClassId", 
					   new Class[] {});
	    getCommKeyRefMapMethod = 
		logicObjectClass.getMethod("getCommKeyRefMap", 
					   new Class[] {});
	    getCommKeysMethod = 
		logicObjectClass.getMethod("getCommKeys", 
					   new Class[] {});
	    getConnectedVSwitchCounterMethod = 
		logicObjectClass.getMethod("getConnectedVSwitchCounter", 
					   new Class[] {});
	    getConnectedVSwitchesAsListMethod = 
		logicObjectClass.getMethod("getConnectedVSwitchesAsList", 
					   new Class[] {});
	    getConnectedVSwitchesListMethod = 
		logicObjectClass.getMethod("getConnectedVSwitchesList", 
					   new Class[] {});
	    // SubDirectAccessDevice supplies getDirectAccessDeviceParent, getEndAddress,
	    // getEntityName, getInfo and getOperStatus. The remaining methods come from the other
	    // interfaces.
	    if (subDirectAccessDeviceClass == null) {
		subDirectAccessDeviceClass = 
		    loadClass("com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice");
	    }
	    getDirectAccessDeviceParentMethod = 
		subDirectAccessDeviceClass.getMethod("getDirectAccessDeviceParent", 
						     new Class[] {});
	    getEndAddressMethod = 
		subDirectAccessDeviceClass.getMethod("getEndAddress", 
						     new Class[] {});
	    getEntityNameMethod = 
		subDirectAccessDeviceClass.getMethod("getEntityName", 
						     new Class[] {});
	    // getInactiveVSwitch is looked up on GeneralLogicObject even though it falls among the
	    // SubDirectAccessDevice lookups. The order here follows the method names, not the
	    // declaring types.
	    getInactiveVSwitchMethod = 
		generalLogicObjectClass.getMethod("getInactiveVSwitch", 
						  new Class[] {});
	    getInfoMethod = 
		subDirectAccessDeviceClass.getMethod("getInfo", 
						     new Class[] {});
	    getOperStatusMethod = 
		subDirectAccessDeviceClass.getMethod("getOperStatus", 
						     new Class[] {});
	    getParentLUMethod = 
		volumeNodeClass.getMethod("getParentLU", 
					  new Class[] {});
	    getParentVolumeMethod = 
		volumeNodeClass.getMethod("getParentVolume", 
					  new Class[] {});
	    getPositionInParentMethod = 
		volumeNodeClass.getMethod("getPositionInParent", 
					  new Class[] {});
	    getPropagatedStateMethod = 
		generalLogicObjectClass.getMethod("getPropagatedState", 
						  new Class[] {});
	    getPropagationStateDependentMethod = 
		generalLogicObjectClass.getMethod("getPropagationStateDependent", 
						  new Class[] {});
	    // StorageSpace is needed only for getSize and getStartAddress, so it is loaded right
	    // before them.
	    if (storageSpaceClass == null) {
		storageSpaceClass = 
		    loadClass("com.talbenor.nms.server.logic.physstorage.StorageSpace");
	    }
	    getSizeMethod = 
		storageSpaceClass.getMethod("getSize", 
					    new Class[] {});
	    getStartAddressMethod = 
		storageSpaceClass.getMethod("getStartAddress", 
					    new Class[] {});
	    getVolumeStateMethod = 
		volumeNodeClass.getMethod("getVolumeState", 
					  new Class[] {});
	    // RemoteObject here is the application interface com.talbenor.nms.server.RemoteObject, not
	    // java.rmi.server.RemoteObject. Only hashKey is resolved on it.
	    if (remoteObjectClass == null) {
		remoteObjectClass = 
		    loadClass("com.talbenor.nms.server.RemoteObject");
	    }
	    hashKeyMethod = 
		remoteObjectClass.getMethod("hashKey", 
					    new Class[] {});
	    isChildOfMirrorMethod = 
		volumeNodeClass.getMethod("isChildOfMirror", 
					  new Class[] {});
	    isExposedMethod = 
		volumeNodeClass.getMethod("isExposed", 
					  new Class[] {});
	    isFreeMethod = 
		volumeNodeClass.getMethod("isFree", 
					  new Class[] {});
	    isInDeletionProcessMethod = 
		generalLogicObjectClass.getMethod("isInDeletionProcess", 
						  new Class[] {});
	    isNonFunctionalMethod = 
		volumeNodeClass.getMethod("isNonFunctional", 
					  new Class[] {});
	    isOneOfTheVolumesInHierarchyNeedSyncMethod = 
		volumeNodeClass.getMethod("isOneOfTheVolumesInHierarchyNeedSync", 
					  new Class[] {});
	    // ParameterCode is a parameter type only, used for isParameterCodeExsist. The spelling of
	    // that method name must match the interface exactly for getMethod to find it.
	    if (parameterCodeClass == null) {
		parameterCodeClass = 
		    loadClass("com.talbenor.nms.server.util.ParameterCode");
	    }
	    isParameterCodeExsistMethod = 
		generalLogicObjectClass.getMethod("isParameterCodeExsist", 
						  new Class[] {parameterCodeClass});
	    isProvisionedMethod = 
		volumeNodeClass.getMethod("isProvisioned", 
					  new Class[] {});
	    isRedundantMethod = 
		generalLogicObjectClass.getMethod("isRedundant", 
						  new Class[] {});
	    isSnapshotSourceMethod = 
		volumeNodeClass.getMethod("isSnapshotSource", 
					  new Class[] {});
	    mirrorSyncMethod = 
		volumeNodeClass.getMethod("mirrorSync", 
					  new Class[] {});
	    offlineCopyMethod = 
		volumeNodeClass.getMethod("offlineCopy", 
					  new Class[] {commKeyClassIdClass});
	    refreshMethod = 
		generalLogicObjectClass.getMethod("refresh", 
						  new Class[] {});
	    // For Class.forName, the name "[L<element class>;" is the JVM form that denotes an array.
	    // This line therefore yields the Class of ClientParameterCode[], not of
	    // ClientParameterCode.
	    if (clientParameterCodeArrayClass == null) {
		clientParameterCodeArrayClass = 
		    loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;");
	    }
	    refreshFieldsMethod = 
		generalLogicObjectClass.getMethod("refreshFields", 
						  new Class[] {clientParameterCodeArrayClass});
	    // replace and offlineCopy are both matched by a single CommKeyClassId parameter. resize
	    // below takes CommKeyClassId followed by String.
	    replaceMethod = 
		volumeNodeClass.getMethod("replace", 
					  new Class[] {commKeyClassIdClass});
	    resizeMethod = 
		volumeNodeClass.getMethod("resize", 
					  new Class[] {commKeyClassIdClass,
						       stringClass});
	    if (alarmSeverityClass == null) {
		alarmSeverityClass = 
		    loadClass("com.talbenor.nms.server.alarm.AlarmSeverity");
	    }
	    // AlarmSeverity is loaded only for this one parameter type.
	    setAcknowledgeStateSeverityMethod = 
		generalLogicObjectClass.getMethod("setAcknowledgeStateSeverity", 
						  new Class[] {alarmSeverityClass});
	    setExposedMethod = 
		volumeNodeClass.getMethod("setExposed", 
					  new Class[] {boolean.class});
	    setFreeMethod = 
		volumeNodeClass.getMethod("setFree", 
					  new Class[] {boolean.class});
	    // volumeNodeClass serves both as the type searched and as the first parameter type.
	    // int.class requires a primitive int in the interface signature.
	    setParentMethod = 
		volumeNodeClass.getMethod("setParent", 
					  new Class[] {volumeNodeClass,
						       int.class});
	    if (synchronizeableClass == null) {
		synchronizeableClass = 
		    loadClass("com.talbenor.nms.server.logic.Synchronizeable");
	    }
	    // synchronize is the only method resolved on Synchronizeable.
	    synchronizeMethod = 
		synchronizeableClass.getMethod("synchronize", 
					       new Class[] {});
	} catch (NoSuchMethodException  e) {
	    // An Error thrown from a static initializer propagates as is, without being wrapped. Class
	    // initialization then fails, and any later attempt to use the stub class gets
	    // NoClassDefFoundError.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }

    // constructors
    public SubDirectAccessDeviceImpl_Stub(RemoteRef ref) {
	// The RemoteRef is stored by the superclass in the protected field ref, which every method
	// below uses. With a null ref, each call would throw NullPointerException, which passes
	// through the RuntimeException clause.
	super(ref);
    }

    // methods

    // implementation of addMirror(CommKeyClassId, String, boolean)
    public SrFuture addMirror(CommKeyClassId a_mirror, String a_syncPolicy, boolean a_resync)
	throws IllegalValueException, RemoteException {
	try {
	    // The primitive boolean is boxed to Boolean.TRUE or Boolean.FALSE because RemoteRef.invoke
	    // takes an Object array. The long argument is the hash that RemoteRef.invoke takes to
	    // identify the method, and it must stay paired with addMirrorMethod. A reply that is not
	    // an SrFuture fails the cast with ClassCastException.
	    Object $result = ref.invoke(this, addMirrorMethod, new Object[] { a_mirror, a_syncPolicy, a_resync ? Boolean.TRUE : Boolean.FALSE }, -2968020137217352968L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    // Unchecked exceptions, including one raised by the cast above, are rethrown before the
	    // catch-all below could wrap them.
	    throw _e;
	} catch (RemoteException _e) {
	    // RemoteException is checked and declared, so it must be caught ahead of Exception to
	    // reach the caller unwrapped.
	    throw _e;
	} catch (IllegalValueException _e) {
	    // IllegalValueException is a declared exception of the remote method and is handed back
	    // unchanged.
	    throw _e;
	} catch (Exception _e) {
	    // Any other checked exception is undeclared. It is wrapped in UnexpectedException, a
	    // RemoteException subclass, so that the throws clause still holds.
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of changeElement(ClientParameterCode, Object)
    public SrFuture changeElement(ClientParameterCode a_parameterCode, Object a_value)
	throws IllegalValueException, RemoteException {
	try {
	    // Both arguments are marshalled in the order of the Method's parameter list. The value is
	    // typed Object, so whatever is passed must be marshallable by RMI, or the call fails with
	    // a RemoteException.
	    Object $result = ref.invoke(this, changeElementByCodeMethod, new Object[] { a_parameterCode, a_value }, 1293501357212466646L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (IllegalValueException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of changeElement(HashMap)
    public SrFuture changeElement(HashMap a_changeList)
	throws IllegalValueException, RemoteException {
	try {
	    // The whole map is a single argument in a one-element array. Its entries must be
	    // marshallable, like any other RMI argument.
	    Object $result = ref.invoke(this, changeElementByMapMethod, new Object[] { a_changeList }, 6338657612982642964L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (IllegalValueException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of checkAliasConsistencyBetweenVSwitches()
    public String[] checkAliasConsistencyBetweenVSwitches()
	throws RemoteException {
	try {
	    // With no parameters, null is passed instead of an empty array. A null reply passes the
	    // String[] cast and is returned as null.
	    Object $result = ref.invoke(this, checkAliasConsistencyBetweenVSwitchesMethod, null, 7854334631817989789L);
	    return ((String[]) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    // Like the other no-argument calls without IllegalValueException in their throws clause,
	    // this method wraps every checked exception other than RemoteException.
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of checkConsistencyBetweenVSwitches()
    public HashMap checkConsistencyBetweenVSwitches()
	throws RemoteException {
	try {
	    // The reply is cast to HashMap, not Map, so a server returning another Map type would
	    // cause ClassCastException here.
	    Object $result = ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null, 3115589605696290764L);
	    return ((HashMap) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // returns java.lang.Class object for a class with a given name.
    static Class loadClass(String name) {
	// Class.forName(String) uses the class loader that defined this stub class, so the interfaces
	// must be visible to that loader.
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    // The checked ClassNotFoundException becomes an Error here, because the static initializer
	    // only catches NoSuchMethodException.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    // implementation of deleteElement()
    public SrFuture deleteElement()
	throws IllegalValueException, RemoteException {
	try {
	    // deleteElement returns the server's SrFuture, and IllegalValueException passes through as
	    // declared.
	    Object $result = ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (IllegalValueException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getAccessibleSpace()
    public BigInteger getAccessibleSpace()
	throws RemoteException {
	try {
	    // BigInteger is returned as sent. A null reply passes the cast and stays null.
	    Object $result = ref.invoke(this, getAccessibleSpaceMethod, null, 5717252632370367373L);
	    return ((BigInteger) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getActiveVswitch()
    public VSwitch getActiveVswitch()
	throws RemoteException {
	try {
	    // The reply is cast to the VSwitch interface. Casting null yields null, so a missing
	    // active vswitch shows up to the caller as null.
	    Object $result = ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
	    return ((VSwitch) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getAlarmGenerator()
    public AlarmGenerator getAlarmGenerator()
	throws RemoteException {
	try {
	    // The reply is cast to AlarmGenerator. Like every reply, it is checked only by this cast.
	    Object $result = ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
	    return ((AlarmGenerator) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getAlias()
    public String getAlias()
	throws RemoteException {
	try {
	    // getAlias uses the descriptor resolved on GeneralAliasObject.
	    Object $result = ref.invoke(this, getAliasMethod, null, 4656532785810303280L);
	    return ((String) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getAllClusters()
    public Cluster[] getAllClusters()
	throws RemoteException {
	try {
	    // The array cast needs the reply's runtime type to be Cluster[] or a subtype array. An
	    // Object[] would fail with ClassCastException.
	    Object $result = ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
	    return ((Cluster[]) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getAllocatedSpace()
    public BigInteger getAllocatedSpace()
	throws RemoteException {
	try {
	    // getAllocatedSpace is resolved on VolumeNode and returns a BigInteger, unlike the int
	    // block size below.
	    Object $result = ref.invoke(this, getAllocatedSpaceMethod, null, -98471227626238250L);
	    return ((BigInteger) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getBlockSize()
    public int getBlockSize()
	throws RemoteException {
	try {
	    Object $result = ref.invoke(this, getBlockSizeMethod, null, -8209078885987176732L);
	    // The reply arrives boxed and is unboxed with intValue. A null reply would throw
	    // NullPointerException, which is rethrown as a RuntimeException.
	    return ((Integer) $result).intValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getChildren()
    public List getChildren()
	throws RemoteException {
	try {
	    Object $result = ref.invoke(this, getChildrenMethod, null, -959599642688700452L);
	    // The reply is the raw List type, so element types are not checked here. A wrong element
	    // type fails only when the caller reads it.
	    return ((List) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getChildrenOfVirtualVolumeTypeCount()
    public int getChildrenOfVirtualVolumeTypeCount()
	throws RemoteException {
	try {
	    Object $result = ref.invoke(this, getChildrenOfVirtualVolumeTypeCountMethod, null, 8805016589930399655L);
	    // Unboxed like getBlockSize, so the server must return a non-null Integer.
	    return ((Integer) $result).intValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getClassId()
    public ClassID getClassId()
	throws RemoteException {
	try {
	    Object $result = ref.invoke(this, getClassIdMethod, null, -647321904742679923L);
	    // ClassID is the type of the reply, and the Method came from GeneralLogicObject.
	    return ((ClassID) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getClientParameterList()
    public HashMap getClientParameterList()
	throws IllegalValueException, RemoteException {
	try {
	    // This is one of the few getters that declares IllegalValueException, so it has the extra
	    // catch clause.
	    Object $result = ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
	    return ((HashMap) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (IllegalValueException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getCluster()
    public Cluster getCluster()
	throws RemoteException {
	try {
	    // getCluster returns a single Cluster, while getAllClusters above returns an array.
	    Object $result = ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
	    return ((Cluster) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getCommKeyClassId()
    public CommKeyClassId getCommKeyClassId()
	throws RemoteException {
	try {
	    // getCommKeyClassId is the first of the LogicObject methods.
	    Object $result = ref.invoke(this, getCommKeyClassIdMethod, null, -2914857323018574173L);
	    return ((CommKeyClassId) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getCommKeyRefMap()
    public CommKeyRefMap getCommKeyRefMap()
	throws RemoteException {
	try {
	    // The CommKeyRefMap reply is checked only by this cast.
	    Object $result = ref.invoke(this, getCommKeyRefMapMethod, null, 7407624565848999204L);
	    return ((CommKeyRefMap) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getCommKeys()
    public CommKey[] getCommKeys()
	throws RemoteException {
	try {
	    // As with getAllClusters, the reply must be a CommKey[] at runtime for the cast to
	    // succeed.
	    Object $result = ref.invoke(this, getCommKeysMethod, null, 3895225564601034616L);
	    return ((CommKey[]) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getConnectedVSwitchCounter()
    public int getConnectedVSwitchCounter()
	throws RemoteException {
	try {
	    // The counter is unboxed from Integer, so a null reply throws NullPointerException.
	    Object $result = ref.invoke(this, getConnectedVSwitchCounterMethod, null, 8371012995316967356L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getConnectedVSwitchesAsList()
    public List getConnectedVSwitchesAsList()
	throws RemoteException {
	try {
	    // getConnectedVSwitchesAsList returns a raw List. getConnectedVSwitchesList below returns
	    // a VSwitch[] through a separate descriptor and hash.
	    Object $result = ref.invoke(this, getConnectedVSwitchesAsListMethod, null, -731690517278719941L);
	    return ((List) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getConnectedVSwitchesList()
    public VSwitch[] getConnectedVSwitchesList()
	throws RemoteException {
	try {
	    // Array form of the connected vswitches. The cast requires the runtime type VSwitch[].
	    Object $result = ref.invoke(this, getConnectedVSwitchesListMethod, null, -5112930532163731920L);
	    return ((VSwitch[]) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getDirectAccessDeviceParent()
    public DirectAccessDevice getDirectAccessDeviceParent()
	throws RemoteException {
	try {
	    // DirectAccessDevice resolves without an import because it is in this package.
	    Object $result = ref.invoke(this, getDirectAccessDeviceParentMethod, null, -6195798736894314445L);
	    return ((DirectAccessDevice) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getEndAddress()
    public BigInteger getEndAddress()
	throws RemoteException {
	try {
	    // The end address is returned as a BigInteger.
	    Object $result = ref.invoke(this, getEndAddressMethod, null, 610805745597998607L);
	    return ((BigInteger) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getEntityName()
    public String getEntityName()
	throws RemoteException {
	try {
	    // The descriptor was resolved on SubDirectAccessDevice, and the reply is cast to String.
	    Object $result = ref.invoke(this, getEntityNameMethod, null, 758464970559037085L);
	    return ((String) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getInactiveVSwitch()
    public VSwitch getInactiveVSwitch()
	throws RemoteException {
	try {
	    // Cast to VSwitch, the same as getActiveVswitch but with a different descriptor and hash.
	    Object $result = ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
	    return ((VSwitch) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getInfo()
    public String getInfo()
	throws RemoteException {
	try {
	    // Like getEntityName, getInfo comes from SubDirectAccessDevice and returns a String.
	    Object $result = ref.invoke(this, getInfoMethod, null, -992675412292576092L);
	    return ((String) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getOperStatus()
    public SubDirectAccessDeviceOperStatusConstant getOperStatus()
	throws RemoteException {
	try {
	    // The reply is cast to SubDirectAccessDeviceOperStatusConstant, and null passes through.
	    Object $result = ref.invoke(this, getOperStatusMethod, null, -3161987479345154838L);
	    return ((SubDirectAccessDeviceOperStatusConstant) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getParentLU()
    public LU getParentLU()
	throws RemoteException {
	try {
	    // getParentLU is resolved on VolumeNode and cast to LU.
	    Object $result = ref.invoke(this, getParentLUMethod, null, -6887732195629096854L);
	    return ((LU) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getParentVolume()
    public Volume getParentVolume()
	throws RemoteException {
	try {
	    // Cast to Volume. A node with no parent volume would reach the caller as null if the
	    // server returns null.
	    Object $result = ref.invoke(this, getParentVolumeMethod, null, 3594209649381144282L);
	    return ((Volume) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getPositionInParent()
    public Integer getPositionInParent()
	throws RemoteException {
	try {
	    // The return type is Integer, not int, so there is no unboxing here. A null reply reaches
	    // the caller as null instead of throwing, unlike getBlockSize.
	    Object $result = ref.invoke(this, getPositionInParentMethod, null, -2440768408453177331L);
	    return ((Integer) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getPropagatedState()
    public AlarmSeverity getPropagatedState()
	throws RemoteException {
	try {
	    // The AlarmSeverity reply is returned without unboxing or copying by this method.
	    Object $result = ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
	    return ((AlarmSeverity) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getPropagationStateDependent()
    public Vector getPropagationStateDependent()
	throws RemoteException {
	try {
	    // The reply is cast to Vector, the concrete type the signature names.
	    Object $result = ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
	    return ((Vector) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getSize()
    public BigInteger getSize()
	throws RemoteException {
	try {
	    // getSize uses the descriptor resolved on StorageSpace.
	    Object $result = ref.invoke(this, getSizeMethod, null, 6373914976330391667L);
	    return ((BigInteger) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getStartAddress()
    public BigInteger getStartAddress()
	throws RemoteException {
	try {
	    // Like getSize, getStartAddress is resolved on StorageSpace and returns a BigInteger.
	    Object $result = ref.invoke(this, getStartAddressMethod, null, -6189714968681145409L);
	    return ((BigInteger) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of getVolumeState()
    public SrBITSConstant getVolumeState()
	throws RemoteException {
	try {
	    // The reply is cast to SrBITSConstant.
	    Object $result = ref.invoke(this, getVolumeStateMethod, null, 3910108464032214938L);
	    return ((SrBITSConstant) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of hashKey()
    public String hashKey()
	throws RemoteException {
	try {
	    // hashKey uses the descriptor from the application RemoteObject interface. It is forwarded
	    // like any other call, so each use costs a remote round trip.
	    Object $result = ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
	    return ((String) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isChildOfMirror()
    public boolean isChildOfMirror()
	throws RemoteException {
	try {
	    Object $result = ref.invoke(this, isChildOfMirrorMethod, null, 8137479245480361092L);
	    // Boolean replies are unboxed with booleanValue, so a null reply throws
	    // NullPointerException instead of reading as false.
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isExposed()
    public boolean isExposed()
	throws RemoteException {
	try {
	    // Unboxed like isChildOfMirror, and any other reply type fails the Boolean cast.
	    Object $result = ref.invoke(this, isExposedMethod, null, -4056938210205190087L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isFree()
    public boolean isFree()
	throws RemoteException {
	try {
	    // isFree reads the remote state. setFree further down changes it through its own
	    // descriptor.
	    Object $result = ref.invoke(this, isFreeMethod, null, 2545805489081103984L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isInDeletionProcess()
    public boolean isInDeletionProcess()
	throws RemoteException {
	try {
	    // The Method is from GeneralLogicObject, and the boolean reply is unboxed.
	    Object $result = ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isNonFunctional()
    public boolean isNonFunctional()
	throws RemoteException {
	try {
	    // Resolved on VolumeNode and unboxed like the other is-methods.
	    Object $result = ref.invoke(this, isNonFunctionalMethod, null, -5231615559236026832L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isOneOfTheVolumesInHierarchyNeedSync()
    public boolean isOneOfTheVolumesInHierarchyNeedSync()
	throws RemoteException {
	try {
	    // Only the boolean answer comes back, and the server is not told which volume in the
	    // hierarchy needs sync.
	    Object $result = ref.invoke(this, isOneOfTheVolumesInHierarchyNeedSyncMethod, null, -5618274964518606786L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(ParameterCode a_paramCode)
	throws RemoteException {
	try {
	    // The single ParameterCode argument is wrapped in a one-element array to match the
	    // descriptor's parameter list.
	    Object $result = ref.invoke(this, isParameterCodeExsistMethod, new Object[] { a_paramCode }, 4780407859101082L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    // This method declares only RemoteException, so any other checked exception is wrapped.
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isProvisioned()
    public boolean isProvisioned()
	throws RemoteException {
	try {
	    // Unboxed to boolean, and the descriptor is from VolumeNode.
	    Object $result = ref.invoke(this, isProvisionedMethod, null, 8407718834877230378L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isRedundant()
    public boolean isRedundant()
	throws RemoteException {
	try {
	    // isRedundant is resolved on GeneralLogicObject.
	    Object $result = ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of isSnapshotSource()
    public boolean isSnapshotSource()
	throws RemoteException {
	try {
	    // isSnapshotSource is resolved on VolumeNode, and its reply is unboxed to boolean.
	    Object $result = ref.invoke(this, isSnapshotSourceMethod, null, 5957591977589947169L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of mirrorSync()
    public SrFuture mirrorSync()
	throws IllegalValueException, RemoteException {
	try {
	    // mirrorSync takes no arguments but declares IllegalValueException, so it has the extra
	    // catch clause.
	    Object $result = ref.invoke(this, mirrorSyncMethod, null, -5705542548804816806L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (IllegalValueException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of offlineCopy(CommKeyClassId)
    public SrFuture offlineCopy(CommKeyClassId a_target)
	throws IllegalValueException, RemoteException {
	try {
	    // The target key is the one argument. The reply is cast to SrFuture.
	    Object $result = ref.invoke(this, offlineCopyMethod, new Object[] { a_target }, -1203560601625021874L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (IllegalValueException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of refresh()
    public SrFuture refresh()
	throws RemoteException {
	try {
	    // refresh declares only RemoteException, unlike the other SrFuture methods that declare
	    // IllegalValueException.
	    Object $result = ref.invoke(this, refreshMethod, null, 5778113532951736463L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of refreshFields(ClientParameterCode[])
    public SrFuture refreshFields(ClientParameterCode[] a_groups)
	throws RemoteException {
	try {
	    // The array is placed inside the argument array as one element, matching the
	    // ClientParameterCode[] parameter type.
	    Object $result = ref.invoke(this, refreshFieldsMethod, new Object[] { a_groups }, 1208326277942130683L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of replace(CommKeyClassId)
    public SrFuture replace(CommKeyClassId a_storage)
	throws IllegalValueException, RemoteException {
	try {
	    // replace takes one CommKeyClassId, the same parameter shape as offlineCopy. The two
	    // differ only in descriptor and hash.
	    Object $result = ref.invoke(this, replaceMethod, new Object[] { a_storage }, -904650379889574846L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (IllegalValueException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of resize(CommKeyClassId, String)
    public SrFuture resize(CommKeyClassId a_storage, String a_mirrorSyncPolicy)
	throws IllegalValueException, RemoteException {
	try {
	    // The arguments are passed in the order of the (CommKeyClassId, String) signature resolved
	    // in the initializer.
	    Object $result = ref.invoke(this, resizeMethod, new Object[] { a_storage, a_mirrorSyncPolicy }, 3500973525628834542L);
	    return ((SrFuture) $result);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (IllegalValueException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(AlarmSeverity a_state)
	throws RemoteException {
	try {
	    // The method is void, so the value returned by invoke is ignored and only exceptions reach
	    // the caller.
	    ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[] { a_state }, 8174725445783303444L);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of setExposed(boolean)
    public void setExposed(boolean a_exposed)
	throws RemoteException {
	try {
	    // The boolean is boxed to the shared Boolean constants, the same way as in addMirror.
	    ref.invoke(this, setExposedMethod, new Object[] { a_exposed ? Boolean.TRUE : Boolean.FALSE }, 6381305197348931976L);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of setFree(boolean)
    public void setFree(boolean a_free)
	throws RemoteException {
	try {
	    // The reply from invoke is ignored, as in the other setters.
	    ref.invoke(this, setFreeMethod, new Object[] { a_free ? Boolean.TRUE : Boolean.FALSE }, 2449744287936484170L);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of setParent(VolumeNode, int)
    public void setParent(VolumeNode a_parent, int a_positionInParent)
	throws RemoteException {
	try {
	    // The position is boxed with new Integer so that it fits the Object array. The descriptor
	    // expects a primitive int, which the invocation unwraps on the server side.
	    ref.invoke(this, setParentMethod, new Object[] { a_parent, new Integer(a_positionInParent) }, -2199442270629087424L);
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }

    // implementation of synchronize()
    public int synchronize()
	throws IllegalValueException, RemoteException {
	try {
	    // The int reply is unboxed from Integer, and IllegalValueException passes through as
	    // declared.
	    Object $result = ref.invoke(this, synchronizeMethod, null, 1447625439601802839L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (IllegalValueException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
}
