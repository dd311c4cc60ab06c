/*
 * Client-side RMI proxy for ServerConnectionMgr whose only remote call, openSession, sends a
 * ServerEventsListener to the server and returns the ServerFacade that comes back. The static
 * initializer looks up the openSession Method once, and the constructor stores the RemoteRef that
 * call goes through. ServerConnectionException and remote or runtime exceptions pass through
 * unchanged, while any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic;

import java.rmi.server.RemoteStub;

/**
 * Stub class for remote object LogicMgrAOImpl.
 */
public final class LogicMgrAOImpl_Stub extends RemoteStub implements java.rmi.Remote, ServerConnectionMgr {
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_openSession_0;
    
    // lazily resolved class objects
    static java.lang.Class serverConnectionMgrClass;
    static java.lang.Class serverEventsListenerClass;
    
    static {
	try {
	    // Both interface classes are loaded only here, so if either is missing, class
	    // initialisation fails with NoClassDefFoundError instead of the failure appearing at call
	    // time.
	    $method_openSession_0 = ((serverConnectionMgrClass != null) ? serverConnectionMgrClass : (serverConnectionMgrClass = classForName("com.talbenor.nms.server.logic.ServerConnectionMgr"))).getMethod("openSession", new java.lang.Class[] {((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener")))});
	} catch (NoSuchMethodException e) {
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public LogicMgrAOImpl_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    // methods from remote interfaces
    
    /* loads a class by name, turning a missing class into an error */
    static java.lang.Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    // implementation of openSession(ServerEventsListener)
    public com.talbenor.nms.server.logic.ServerFacade openSession(com.talbenor.nms.server.logic.ServerEventsListener $param_ServerEventsListener_1)
	throws com.talbenor.nms.server.logic.ServerConnectionException, java.rmi.RemoteException
    {
	try {
	    // The listener is the only element of the argument array, sent with the method's fixed
	    // hash; if the reply is not a ServerFacade, the cast throws ClassCastException, which the
	    // RuntimeException branch rethrows.
	    Object $result = ref.invoke(this, $method_openSession_0, new java.lang.Object[] {$param_ServerEventsListener_1}, 1682160011951232017L);
	    return ((com.talbenor.nms.server.logic.ServerFacade) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.ServerConnectionException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
