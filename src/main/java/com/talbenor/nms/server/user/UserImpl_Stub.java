/*
 * Client-side RMI proxy for User. Each method forwards its call through the RemoteRef to the
 * exported server object and rethrows declared exceptions unchanged. The reflective Method objects
 * are looked up once in the static initializer, with the Class objects cached in static fields. A
 * missing method or class makes class initialization fail with an Error.
 */
package com.talbenor.nms.server.user;

/**
 * Implementation for remote User.
 */
public final class UserImpl_Stub extends java.rmi.server.RemoteStub implements com.talbenor.nms.server.user.User, java.rmi.Remote {
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_changePassword_0;
    private static java.lang.reflect.Method $method_getUsername_1;
    private static java.lang.reflect.Method $method_hashKey_2;
    
    static Class userClass;
    static Class stringClass;
    static Class remoteObjectClass;
    
    static {
	try {
	    // Parameter types must match User.changePassword exactly, or getMethod throws and the stub
	    // class cannot be initialized.
	    $method_changePassword_0 = ((userClass != null) ? userClass : (userClass = classForName("com.talbenor.nms.server.user.User"))).getMethod("changePassword", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_getUsername_1 = ((userClass != null) ? userClass : (userClass = classForName("com.talbenor.nms.server.user.User"))).getMethod("getUsername", new java.lang.Class[] {});
	    // hashKey is looked up on RemoteObject, the interface that declares it, not on User.
	    $method_hashKey_2 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
	} catch (java.lang.NoSuchMethodException e) {
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public UserImpl_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of changePassword(String, String)
    public void changePassword(java.lang.String $param_String_1, java.lang.String $param_String_2) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
	try {
	    // The long argument is the operation hash that RemoteRef.invoke sends to identify the
	    // method; it must match the hash the server expects for changePassword.
	    ref.invoke(this, $method_changePassword_0, new java.lang.Object[] {$param_String_1, $param_String_2}, 3371408562921172722L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any other checked exception is not declared by the interface, so it is wrapped in
	    // UnexpectedException, a RemoteException subtype.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Invoked only of needed classes are not loaded already.
     */
    static Class classForName(String className) {
    	Class cls;
    	try {
    		cls = Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		// Converted to an Error because a static initializer cannot throw a checked exception.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
		return cls;
    }
    
    // implementation of getUsername()
    public java.lang.String getUsername() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getUsername_1, null, -7248700181908884162L);
	    // The result is cast back to the declared return type; a null result stays null.
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of hashKey()
    public java.lang.String hashKey() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_hashKey_2, null, 875499086182497564L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
