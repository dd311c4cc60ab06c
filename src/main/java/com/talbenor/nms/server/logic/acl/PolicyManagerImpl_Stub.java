/*
 * Client-side proxy that forwards getAllAcl and hashKey to a remote object through the RemoteRef
 * held by RemoteStub. The static initializer resolves the two reflective Method handles once,
 * loading each interface Class only if its cached field is still null. Each call passes its Method
 * and a fixed long constant to ref.invoke and casts the returned Object. RuntimeException and
 * RemoteException propagate unchanged, and any other checked exception is wrapped in
 * UnexpectedException, so callers only ever see what the interfaces declare.
 */
package com.talbenor.nms.server.logic.acl;

import com.talbenor.nms.server.RemoteObject;

import java.rmi.server.RemoteStub;

public final class PolicyManagerImpl_Stub extends RemoteStub implements PolicyManager, RemoteObject {
    private static final long serialVersionUID = 2;

    private static java.lang.reflect.Method $method_getAllAcl_0;
    private static java.lang.reflect.Method $method_hashKey_1;

    /**
     * Cache the Class objects for the two interfaces; the static block fills each one only while
     * it is still null.
     */
    static java.lang.Class remoteObjectClass;
    static java.lang.Class policyManagerClass;

    static {
        try {
            // Resolving the methods here means a missing method fails class initialization with
            // NoSuchMethodError instead of failing on the first remote call.
            $method_getAllAcl_0 = (policyManagerClass != null ? policyManagerClass : (policyManagerClass = classForName("com.talbenor.nms.server.logic.acl.PolicyManager"))).getMethod("getAllAcl", new java.lang.Class[0]);
            $method_hashKey_1 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[0]);
        } catch (java.lang.NoSuchMethodException e) {
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public PolicyManagerImpl_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }

    // methods
    public java.util.Hashtable getAllAcl() throws java.rmi.RemoteException {
        try {
            // The argument array is null because getAllAcl takes no parameters.
            Object result =
                    ref.invoke(this, $method_getAllAcl_0, null, -1273321904516043566L);
            return ((java.util.Hashtable) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Checked exceptions other than RemoteException cannot pass through a signature that
            // declares only RemoteException, so they are wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String hashKey() throws java.rmi.RemoteException {
        try {
            Object result =
                    ref.invoke(this, $method_hashKey_1, null, 875499086182497564L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // Returns class object corresponding to the specified class name.
    static java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // A static initializer cannot throw a checked exception, so ClassNotFoundException is
            // rethrown as an Error that keeps its message.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
