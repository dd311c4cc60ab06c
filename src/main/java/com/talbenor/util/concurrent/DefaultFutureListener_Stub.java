/*
 * Client-side RMI proxy for a remote FutureListener. The static block looks up the futureDone
 * Method once, and each futureDone call forwards the event through the RemoteRef inherited from
 * RemoteStub to the exported listener object.
 */
package com.talbenor.util.concurrent;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class DefaultFutureListener_Stub extends RemoteStub implements FutureListener {
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_futureDone_0;

	static java.lang.Class futureListenerClass; // class for method futureDone

	static java.lang.Class eventClass; // class for method futureDone
    
    static {
		try {
		    // The two Class fields are filled lazily, so loadClass runs only while a field is
		    // still null.
		    $method_futureDone_0 = (futureListenerClass != null ? futureListenerClass : (futureListenerClass = loadClass("com.talbenor.util.concurrent.FutureListener"))).getMethod("futureDone", new java.lang.Class[] {(eventClass != null ? eventClass : (eventClass = loadClass("com.talbenor.util.concurrent.SrFuture$Event")))});
		} catch (java.lang.NoSuchMethodException e) {
		    // Without futureDone the stub cannot work, so class initialization fails with an Error
		    // instead of a checked exception.
		    throw new java.lang.NoSuchMethodError(
				"stub class initialization failed");
		}
    }

	static java.lang.Class loadClass(String className) {
		try {
			return (Class.forName(className));
		} catch (java.lang.ClassNotFoundException e) {
			// A static initializer cannot throw checked exceptions, so the lookup failure becomes
			// an Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    public DefaultFutureListener_Stub(RemoteRef ref) {
		super(ref);
    }

    public void futureDone(SrFuture.Event aFutureEvent)
		throws RemoteException
    {
		try {
		    ref.invoke(this, $method_futureDone_0, new java.lang.Object[] {aFutureEvent}, -9213124587670079184L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }
}
