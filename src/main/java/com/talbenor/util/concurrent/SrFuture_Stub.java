package com.talbenor.util.concurrent;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a remote SrFuture. Each method forwards to RemoteRef.invoke with the
 * matching IFuture Method and that method's hash. The server must compute the same hash for the
 * same signature, so changing an IFuture signature means changing the hash passed here.
 */
public final class SrFuture_Stub
    extends RemoteStub
    implements IFuture
{
    /**
     * Changing this value makes stubs serialized with the old value unreadable.
     */
    private static final long serialVersionUID = 2L;
    
    private static Method $method_addFutureListener_0;
    private static Method $method_cancel_1;
    private static Method $method_get_2;
    private static Method $method_getDescription_3;
    private static Method $method_getEndTime_4;
    private static Method $method_getExpectedExecutionTime_5;
    private static Method $method_getStartTime_6;
    private static Method $method_isCancelled_7;
    private static Method $method_isDone_8;
    private static Method $method_removeFutureListener_9;

    // Lazily resolved interface classes used by the static initializer
    static Class iFutureClass;
    /**
     * Both class fields are filled on first use by the initializer below. After its first line
     * neither is null, so later lines reuse them.
     */
    static Class futureListenerClass;

    static {
	try {
	    // Each lookup must name an existing IFuture method with exactly these parameter types. A
	    // missing one fails class initialization, and the stub cannot be loaded at all.
	    $method_addFutureListener_0 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("addFutureListener", new Class[] {futureListenerClass != null ? futureListenerClass : (futureListenerClass = classForName("com.talbenor.util.concurrent.FutureListener"))});
	    $method_cancel_1 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("cancel", new Class[] {boolean.class});
	    $method_get_2 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("get", new Class[] {});
	    $method_getDescription_3 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("getDescription", new Class[] {});
	    $method_getEndTime_4 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("getEndTime", new Class[] {});
	    $method_getExpectedExecutionTime_5 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("getExpectedExecutionTime", new Class[] {});
	    $method_getStartTime_6 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("getStartTime", new Class[] {});
	    $method_isCancelled_7 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("isCancelled", new Class[] {});
	    $method_isDone_8 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("isDone", new Class[] {});
	    $method_removeFutureListener_9 = (iFutureClass != null ? iFutureClass : (iFutureClass = classForName("com.talbenor.util.concurrent.IFuture"))).getMethod("removeFutureListener", new Class[] {futureListenerClass != null ? futureListenerClass : (futureListenerClass = classForName("com.talbenor.util.concurrent.FutureListener"))});
	} catch (NoSuchMethodException e) {
	    // Turned into an Error because a static initializer cannot throw a checked exception.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }

    /**
     * Constructs an `SrFuture_Stub' from a `RemoteRef'.
     */
    public SrFuture_Stub(RemoteRef ref) {
	super(ref);
    }

    /**
     * This stub method implements the abstract remote method
     * <code>addFutureListener(FutureListener)</code> declared
     * in the remote interface <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>7058937632535133464L</code> and the
     * <code>Object</code> array {<code>aListener</code>} as arguments
     * in order to implement the abstract remote method from the server
     * object.</em></p>
     */
    public void addFutureListener(FutureListener aListener) throws RemoteException {
	try {
	    // Runtime and remote exceptions pass through unchanged. RemoteException has to be caught
	    // before Exception or it would be wrapped. Any other checked exception is not declared by
	    // the interface, so it is wrapped in UnexpectedException.
	    ref.invoke(this, $method_addFutureListener_0, new Object[] {aListener}, 7058937632535133464L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This stub method implements the abstract remote method
     * <code>cancel(boolean)</code> declared in the remote interface
     * <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>4347395061996624839L</code> and the
     * <code>Object</code> array {<code>aMayInterruptIfRunning</code>}
     * as arguments in order to implement the abstract remote method
     * from the server object.</em></p>
     */
    public boolean cancel(boolean aMayInterruptIfRunning) throws RemoteException {
	try {
	    // invoke takes an Object[], so the primitive argument is boxed, and the primitive result
	    // comes back as a Boolean to unbox.
	    Object $result = ref.invoke(this, $method_cancel_1, new Object[] {aMayInterruptIfRunning ? Boolean.TRUE : Boolean.FALSE}, 4347395061996624839L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // Loads a class by name, turning a missing class into NoClassDefFoundError
    static Class classForName(String aClassName){
    	try {
    		// A missing class becomes an Error because this is called from the static initializer,
    		// where a checked exception cannot escape.
    		return Class.forName(aClassName);
    	}
    	catch (ClassNotFoundException e){
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
    /**
     * This stub method implements the abstract remote method
     * <code>get()</code> declared in the remote interface
     * <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>-2829067393771514843L</code> and no
     * arguments in order to implement the abstract remote method from
     * the server object.</em></p>
     */
    public Object get() throws SrExecutionException, InterruptedException, RemoteException {
	try {
	    // null stands for no arguments. The result is returned without a cast because the raw
	    // IFuture declares Object.
	    Object $result = ref.invoke(this, $method_get_2, null, -2829067393771514843L);
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SrExecutionException e) {
	    // SrExecutionException and InterruptedException are declared by IFuture.get, so they reach
	    // the caller unwrapped, as in the local get(). Both must be caught before Exception.
	    throw e;
	} catch (InterruptedException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This stub method implements the abstract remote method
     * <code>getDescription()</code> declared in the remote interface
     * <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>6422245352532609268L</code> and no
     * arguments in order to implement the abstract remote method from
     * the server object.</em></p>
     */
    public String getDescription() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getDescription_3, null, 6422245352532609268L);
	    // A null description comes back as null; the cast does not fail on null.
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
     * This stub method implements the abstract remote method
     * <code>getEndTime()</code> declared in the remote interface
     * <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>-1711657438960533611L</code> and no
     * arguments in order to implement the abstract remote method from
     * the server object.</em></p>
     */
    public long getEndTime() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getEndTime_4, null, -1711657438960533611L);
	    // The long result arrives boxed as a Long; a null here would throw when unboxed.
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This stub method implements the abstract remote method
     * <code>getExpectedExecutionTime()</code> declared in the remote
     * interface <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>-5225102217579234079L</code> and no
     * arguments in order to implement the abstract remote method from
     * the server object.</em></p>
     */
    public long getExpectedExecutionTime() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getExpectedExecutionTime_5, null, -5225102217579234079L);
	    // Same boxed Long return as getEndTime.
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This stub method implements the abstract remote method
     * <code>getStartTime()</code> declared in the remote interface
     * <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>3480777432355101773L</code> and no
     * arguments in order to implement the abstract remote method from
     * the server object.</em></p>
     */
    public long getStartTime() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getStartTime_6, null, 3480777432355101773L);
	    // Same boxed Long return as getEndTime.
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This stub method implements the abstract remote method
     * <code>isCancelled()</code> declared in the remote interface
     * <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>5962975182039312109L</code> and no
     * arguments in order to implement the abstract remote method from
     * the server object.</em></p>
     */
    public boolean isCancelled() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isCancelled_7, null, 5962975182039312109L);
	    // The boolean result arrives boxed as a Boolean.
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This stub method implements the abstract remote method
     * <code>isDone()</code> declared in the remote interface
     * <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>4451682669232540140L</code> and no
     * arguments in order to implement the abstract remote method from
     * the server object.</em></p>
     */
    public boolean isDone() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isDone_8, null, 4451682669232540140L);
	    // The boolean result arrives boxed as a Boolean.
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * This stub method implements the abstract remote method
     * <code>removeFutureListener(FutureListener)</code> declared
     * in the remote interface <code>com.talbenor.util.concurrent.IFuture</code>.
     *
     * <p><em>A stub's implementation of this method calls the
     * <code>invoke</code> method of its <code>RemoteRef</code> passing
     * the long value <code>4395327544118282226L</code> and the
     * <code>Object</code> array {<code>aListener</code>} as arguments
     * in order to implement the abstract remote method from the server
     * object.</em></p>
     */
    public void removeFutureListener(FutureListener aListener) throws RemoteException {
	try {
	    // As with addFutureListener, an exported listener travels as its stub and any other
	    // listener is serialized, so removal on the server matches by equals() on what arrives.
	    ref.invoke(this, $method_removeFutureListener_9, new Object[] {aListener}, 4395327544118282226L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
