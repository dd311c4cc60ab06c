/*
 * Client-side proxy for SimpleVolumeFinder over Java RMI. Each method boxes its arguments into an
 * Object array, passes them with a reflected Method and a fixed long to the RemoteRef, and casts
 * the reply. Runtime and remote exceptions are rethrown unchanged, and any other checked exception
 * is wrapped in UnexpectedException. The static block resolves the three Method objects once, when
 * the class loads, and a missing class or method stops class initialization with an Error.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
* SimpleVolumeFinderImpl_Stub.java
*/

public final class SimpleVolumeFinderImpl_Stub
    extends RemoteStub
    implements SimpleVolumeFinder, RemoteObject {

    /**
     * The reference given here is stored in the inherited ref field, and every call below goes
     * through it.
     */
    public SimpleVolumeFinderImpl_Stub(RemoteRef ref) {
	super(ref);
    }

    public CommKeyClassId getPhysStorBySimpleVol(char aAgentId, String aSimpleVolId) throws RemoteException {
	try {
	    // The char is boxed as a Character because invoke only accepts an Object array.
	    Object $result = ref.invoke(this, $method_getPhysStorBySimpleVol_0, new Object[] {new Character(aAgentId), aSimpleVolId}, -2864472443894658266L);
	    // A reply of the wrong type throws ClassCastException inside the try, and the
	    // RuntimeException branch rethrows it.
	    return ((CommKeyClassId) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // The catch order matters: this branch sees only checked exceptions that are not
	    // RemoteException, and UnexpectedException is itself a RemoteException, so callers only
	    // ever see the declared type.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String getSimpleVolByPhysStor(char aAgentId, CommKeyClassId aPhysStorData) throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getSimpleVolByPhysStor_1, new Object[] {new Character(aAgentId), aPhysStorData}, -4508423522569692267L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String hashKey() throws RemoteException {
	try {
	    // hashKey takes no arguments, so null is passed instead of an argument array.
	    Object $result = ref.invoke(this, $method_hashKey_2, null, 875499086182497564L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * RemoteStub is Serializable, and this fixes the stream version of the stub.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * These fields are filled once by the static block and shared by every stub instance.
     */
    private static java.lang.reflect.Method $method_getPhysStorBySimpleVol_0;
    private static java.lang.reflect.Method $method_getSimpleVolByPhysStor_1;
    private static java.lang.reflect.Method $method_hashKey_2;
    
    /**
     * Each class field starts null and is set by the first ternary that needs it, so later lookups
     * in the static block reuse the loaded class.
     */
    static java.lang.Class simpleVolumeFinderClass;
    static java.lang.Class stringClass;
    static java.lang.Class commKeyClassIdClass;
    static java.lang.Class remoteObjectClass;
    
    static {
	try {
	    // Character.TYPE is the primitive char class, which getMethod needs to match the
	    // interface's char parameter.
	    $method_getPhysStorBySimpleVol_0 = (simpleVolumeFinderClass != null ? simpleVolumeFinderClass : (simpleVolumeFinderClass = classForName("com.talbenor.nms.server.logic.volume.SimpleVolumeFinder"))).getMethod("getPhysStorBySimpleVol", new java.lang.Class[] {Character.TYPE, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_getSimpleVolByPhysStor_1 = (simpleVolumeFinderClass != null ? simpleVolumeFinderClass : (simpleVolumeFinderClass = classForName("com.talbenor.nms.server.logic.volume.SimpleVolumeFinder"))).getMethod("getSimpleVolByPhysStor", new java.lang.Class[] {Character.TYPE, (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_hashKey_2 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
	} catch (NoSuchMethodException e) {
	    // The checked NoSuchMethodException becomes an Error, so class initialization fails and
	    // the stub cannot be used.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so lookups can sit inside
     * the ternary expressions without their own catch.
     */
    static java.lang.Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
