/*
 * Client-side proxy for a remote alarm history iterator: each of its five methods forwards the
 * call through the inherited remote reference and casts the reply to the declared return type. The
 * reflective Method handles are resolved once in the static initializer, so the class cannot load
 * unless both interfaces still declare those no-argument methods. Every call follows one exception
 * rule: runtime and remote exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.RemoteObject;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class AlarmHistoryIteratorImpl_Stub
extends RemoteStub
implements AlarmHistoryIterator, RemoteObject {
    private static final long serialVersionUID = 2;
    
    private static Method $method_hasNext_0;
    private static Method $method_hasPrevious_1;
    private static Method $method_hashKey_2;
    private static Method $method_next_3;
    private static Method $method_previous_4;
    /**
     * Interface classes cached lazily by the ternaries in the static block, so each is loaded at
     * most once; null until then.
     */
    static Class alarmHistoryIteratorClass;
    static Class remoteObjectClass;
    
    static {
	try {
	    $method_hasNext_0 = (alarmHistoryIteratorClass != null ? alarmHistoryIteratorClass : (alarmHistoryIteratorClass = loadClassByName("com.talbenor.nms.server.alarm.AlarmHistoryIterator"))).getMethod("hasNext", new Class[] {});
	    $method_hasPrevious_1 = (alarmHistoryIteratorClass != null ? alarmHistoryIteratorClass : (alarmHistoryIteratorClass = loadClassByName("com.talbenor.nms.server.alarm.AlarmHistoryIterator"))).getMethod("hasPrevious", new Class[] {});
	    $method_hashKey_2 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClassByName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
	    $method_next_3 = (alarmHistoryIteratorClass != null ? alarmHistoryIteratorClass : (alarmHistoryIteratorClass = loadClassByName("com.talbenor.nms.server.alarm.AlarmHistoryIterator"))).getMethod("next", new Class[] {});
	    $method_previous_4 = (alarmHistoryIteratorClass != null ? alarmHistoryIteratorClass : (alarmHistoryIteratorClass = loadClassByName("com.talbenor.nms.server.alarm.AlarmHistoryIterator"))).getMethod("previous", new Class[] {});
	} catch (NoSuchMethodException e) {
	    // A missing method becomes an error that fails class initialization, so any later use of
	    // this class fails too.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    public AlarmHistoryIteratorImpl_Stub(RemoteRef remoteRef) {
	super(remoteRef);
    }
    
    /**
     * Turns the checked ClassNotFoundException into an error so it can be thrown from the static
     * initializer, which cannot throw checked exceptions.
     */
    static Class loadClassByName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public boolean hasNext() throws RemoteException {
	try {
	    Object object = ref.invoke(this, $method_hasNext_0, null, 3584242405107657131L);
	    // The reply arrives as an Object and is unboxed, so a null or non-Boolean reply fails here
	    // with a runtime exception.
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean hasPrevious() throws RemoteException {
	try {
	    Object object = ref.invoke(this, $method_hasPrevious_1, null, -1521194097982197388L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * hashKey comes from RemoteObject, not the iterator interface, and its handle is resolved from
     * that interface.
     */
    public String hashKey() throws RemoteException {
	try {
	    Object object = ref.invoke(this, $method_hashKey_2, null, 875499086182497564L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public List next() throws RemoteException {
	try {
	    Object object = ref.invoke(this, $method_next_3, null, -7839362096670632781L);
	    // The server side returns null when the cursor cannot move, and that null passes through
	    // this cast unchanged.
	    return (List) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public List previous() throws RemoteException {
	try {
	    Object object = ref.invoke(this, $method_previous_4, null, 8698237422366351331L);
	    return (List) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
