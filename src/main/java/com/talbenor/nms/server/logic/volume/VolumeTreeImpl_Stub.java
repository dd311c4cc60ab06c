/*
 * Client-side RMI proxy for VolumeTree: each call is forwarded through RemoteRef.invoke with a
 * reflective Method handle and an operation hash. The handles are resolved once, when the class is
 * initialised. A missing method then makes initialisation fail with NoSuchMethodError, and a
 * missing class fails with NoClassDefFoundError. Runtime and remote exceptions reach the caller
 * unchanged; other checked exceptions are wrapped.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.RemoteObject;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

final public class VolumeTreeImpl_Stub extends RemoteStub implements VolumeTree, RemoteObject {
    /**
     * Fixed serial version for the stub, which RemoteStub makes Serializable.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles for each remote method, set once in the static initializer and passed to
     * RemoteRef.invoke to identify the call.
     */
    private static Method $method_getRootChildren_0;
    private static Method $method_getTreeRoot_1;
    private static Method $method_getVolumeByAlias_2;
    private static Method $method_hashKey_3;
    
    // cached class lookups used to resolve the remote methods
    static Class volumeTreeClass;
    static Class stringClass;
    static Class remoteObjectClass;
    
    static {
	try {
	    // Each lookup reuses the cached Class if it is already loaded, otherwise loads it and
	    // caches it in the same expression.
	    $method_getRootChildren_0 = ((volumeTreeClass != null) ? volumeTreeClass : (volumeTreeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeTree"))).getMethod("getRootChildren");
	    $method_getTreeRoot_1 = ((volumeTreeClass != null) ? volumeTreeClass : (volumeTreeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeTree"))).getMethod("getTreeRoot");
	    $method_getVolumeByAlias_2 = ((volumeTreeClass != null) ? volumeTreeClass : (volumeTreeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeTree"))).getMethod("getVolumeByAlias", new Class[] {(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))});
	    $method_hashKey_3 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey");
	} catch (NoSuchMethodException e) {
	    // Turns a missing method into an Error, so the class fails to initialise instead of
	    // failing on each later call.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    public VolumeTreeImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Converts the checked ClassNotFoundException into an Error, because the static initializer
     * catches only NoSuchMethodException.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public Vector getRootChildren() throws RemoteException{
	try {
	    // No arguments, so null is passed; the long literal is the operation hash RemoteRef.invoke
	    // receives for this method.
	    return (Vector)ref.invoke(this, $method_getRootChildren_0, null, -8006224242562409981L);
	} catch (RuntimeException e) {
	    // Only RemoteException is declared, so any other checked exception from invoke is wrapped
	    // in UnexpectedException below.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public VolumeNode getTreeRoot() throws RemoteException{
	try {
	    return (VolumeNode)ref.invoke(this, $method_getTreeRoot_1, null, -4808112542460372329L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Volume getVolumeByAlias(String $param_String_1) throws RemoteException{
	try {
	    // The alias is sent in a one-element argument array, and the reply is cast to Volume.
	    return (Volume)ref.invoke(this, $method_getVolumeByAlias_2, new Object[] {$param_String_1}, -7835584335136844461L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String hashKey() throws RemoteException{
	try {
	    return (String)ref.invoke(this, $method_hashKey_3, null, 875499086182497564L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
