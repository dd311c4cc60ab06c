/*
 * Client-side RMI proxy for StorageSpace. Each call to getSize, getStartAddress or hashKey is
 * forwarded through the inherited RemoteRef. The reflective Method handles passed with each call
 * are resolved once, when the class initialises.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.RemoteObject;

/**
 * @see StorageSpace
 * 
 * 
 */
final public class StorageSpaceImpl_Stub extends java.rmi.server.RemoteStub
	implements StorageSpace, RemoteObject {

    private static final long serialVersionUID = 2;

    /**
     * Cached Class objects, filled on first use by the static initializer through loadClass.
     */
    static java.lang.Class $class$com$talbenor$nms$server$logic$physstorage$StorageSpace;

    static java.lang.Class $class$com$talbenor$nms$server$RemoteObject;

    /**
     * Method handles that name each remote operation when invoking through the reference.
     */
    private static java.lang.reflect.Method $method_getSize_0;

    private static java.lang.reflect.Method $method_getStartAddress_1;

    private static java.lang.reflect.Method $method_hashKey_2;

    static {
	// Looks up the three methods once; a missing method becomes NoSuchMethodError, so the class
	// fails to initialise instead of failing on a later call.
	try {
	    $method_getSize_0 = ($class$com$talbenor$nms$server$logic$physstorage$StorageSpace != null ? $class$com$talbenor$nms$server$logic$physstorage$StorageSpace
		    : ($class$com$talbenor$nms$server$logic$physstorage$StorageSpace = loadClass("com.talbenor.nms.server.logic.physstorage.StorageSpace")))
		    .getMethod("getSize", new java.lang.Class[0]);
	    $method_getStartAddress_1 = ($class$com$talbenor$nms$server$logic$physstorage$StorageSpace != null ? $class$com$talbenor$nms$server$logic$physstorage$StorageSpace
		    : ($class$com$talbenor$nms$server$logic$physstorage$StorageSpace = loadClass("com.talbenor.nms.server.logic.physstorage.StorageSpace")))
		    .getMethod("getStartAddress", new java.lang.Class[0]);
	    $method_hashKey_2 = ($class$com$talbenor$nms$server$RemoteObject != null ? $class$com$talbenor$nms$server$RemoteObject
		    : ($class$com$talbenor$nms$server$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject")))
		    .getMethod("hashKey", new java.lang.Class[0]);
	}
	catch (java.lang.NoSuchMethodException e) {
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }

    // constructors
    public StorageSpaceImpl_Stub(java.rmi.server.RemoteRef ref) {
	// The reference is kept by RemoteStub and used by every forwarding method.
	super(ref);
    }

    // methods from remote interfaces

    // implementation of getSize()
    public java.math.BigInteger getSize() throws java.rmi.RemoteException {
	// Runtime and remote exceptions pass through unchanged; any other checked exception is wrapped
	// in UnexpectedException because the method may only throw RemoteException.
	try {
	    // No arguments are sent; the long passed with the Method is the operation hash that
	    // RemoteRef.invoke takes.
	    Object $result = ref.invoke(this, $method_getSize_0, null,
				6373914976330391667L);
	    return ((java.math.BigInteger) $result);
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
	}
    }

    // implementation of getStartAddress()
    public java.math.BigInteger getStartAddress()
		throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getStartAddress_1, null,
				-6189714968681145409L);
	    return ((java.math.BigInteger) $result);
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
	}
    }

    // implementation of hashKey()
    public java.lang.String hashKey() throws java.rmi.RemoteException {
	try {
	    // hashKey comes from RemoteObject rather than StorageSpace but is forwarded the same way.
	    Object $result = ref.invoke(this, $method_hashKey_2, null,
				875499086182497564L);
	    return ((java.lang.String) $result);
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
	}
    }

    // class loading support
    static java.lang.Class loadClass(java.lang.String name) {
	// Turns ClassNotFoundException into NoClassDefFoundError so the static initializer needs no
	// checked handling for it.
	try {
	    return java.lang.Class.forName(name);
	}
	catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
}
