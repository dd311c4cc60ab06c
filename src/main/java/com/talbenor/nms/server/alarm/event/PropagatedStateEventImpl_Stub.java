/*
 * Client-side Java RMI proxy for a propagated state event. Each of the seven getters forwards its
 * call through the inherited remote reference and returns the result, cast to the declared type.
 * The static initializer runs once per class load and resolves one reflective Method per getter
 * from the interface that declares it. All stub instances share these Method objects and differ
 * only in the RemoteRef handed to the constructor. Remote failures reach the caller as
 * RemoteException, runtime exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.alarm.event;

import com.talbenor.nms.server.EventType;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;

public final class PropagatedStateEventImpl_Stub extends RemoteStub implements PropagatedStateEvent, RemoteEvent, RemoteObject {

    /**
     * RemoteStub is Serializable, so this pins the version that is checked when a stub is
     * deserialized.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One Method per remote getter; each is set once in the static initializer, is only read
     * afterwards, and is passed to ref.invoke to name the remote operation.
     */
    private static Method $method_getParameterList_0;

    private static Method $method_getSerialNumber_1;

    private static Method $method_getSource_2;

    private static Method $method_getSourceObject_3;

    private static Method $method_getState_4;

    private static Method $method_getType_5;

    private static Method $method_hashKey_6;

    /**
     * Cached Class objects for the three interfaces; class$ fills each on first use inside the
     * static initializer, and later lookups in that block reuse it.
     */
    static Class class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent;

    static Class class$com$talbenor$nms$server$RemoteEvent;

    static Class class$com$talbenor$nms$server$RemoteObject;

    /**
     * Passes no arguments (a null array) and the fixed long operation number that RemoteRef.invoke
     * takes, then casts the returned object; a result of another type fails here with
     * ClassCastException.
     */
    public HashMap getParameterList() throws RemoteException {
        HashMap $result;
        try {
            $result = ((HashMap) ref.invoke(this, $method_getParameterList_0, null, (long) 6883670766296210158L));
        } catch (RuntimeException e) {
            // Runtime exceptions are rethrown unwrapped; this catch must come before the Exception
            // catch below, or they would be wrapped.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is checked, so it needs its own catch ahead of Exception to keep its
            // declared type.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not in the throws clause, so it is wrapped in
            // UnexpectedException, which is itself a RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    public byte getSerialNumber() throws RemoteException {
        byte $result;
        try {
            // invoke returns the byte boxed as a Byte, which is unboxed here; a null result would
            // throw NullPointerException.
            $result = ((Byte) ref.invoke(this, $method_getSerialNumber_1, null, (long) -7732213329812929381L)).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    public Object getSource() throws RemoteException {
        Object $result;
        try {
            // The cast to Object cannot fail, so whatever comes back, including null, is returned
            // unchanged.
            $result = ((Object) ref.invoke(this, $method_getSource_2, null, (long) -3742748273310726103L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    public GeneralLogicObject getSourceObject() throws RemoteException {
        GeneralLogicObject $result;
        try {
            $result = ((GeneralLogicObject) ref.invoke(this, $method_getSourceObject_3, null, (long) -93789685323998239L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    public AlarmSeverity getState() throws RemoteException {
        AlarmSeverity $result;
        try {
            $result = ((AlarmSeverity) ref.invoke(this, $method_getState_4, null, (long) 6936105691959379203L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    public EventType getType() throws RemoteException {
        EventType $result;
        try {
            $result = ((EventType) ref.invoke(this, $method_getType_5, null, (long) 8582163077000912886L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    public String hashKey() throws RemoteException {
        String $result;
        try {
            $result = ((String) ref.invoke(this, $method_hashKey_6, null, (long) 875499086182497564L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    /**
     * The RemoteRef is kept by the superclass as the ref field that every getter invokes through.
     */
    public PropagatedStateEventImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Loads a class by name for the static initializer; a missing class becomes
     * NoClassDefFoundError, so loading this stub fails rather than leaving a Method null.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        try {
            // getParameterList, getSourceObject and getState are looked up on
            // PropagatedStateEvent; getSerialNumber, getSource and getType on RemoteEvent; and
            // hashKey on RemoteObject. Each lookup reuses the cached Class after the first.
            $method_getParameterList_0 = (class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent != null ? class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent : (class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent = class$("com.talbenor.nms.server.alarm.event.PropagatedStateEvent"))).getMethod("getParameterList");
            $method_getSerialNumber_1 = (class$com$talbenor$nms$server$RemoteEvent != null ? class$com$talbenor$nms$server$RemoteEvent : (class$com$talbenor$nms$server$RemoteEvent = class$("com.talbenor.nms.server.RemoteEvent"))).getMethod("getSerialNumber");
            $method_getSource_2 = (class$com$talbenor$nms$server$RemoteEvent != null ? class$com$talbenor$nms$server$RemoteEvent : (class$com$talbenor$nms$server$RemoteEvent = class$("com.talbenor.nms.server.RemoteEvent"))).getMethod("getSource");
            $method_getSourceObject_3 = (class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent != null ? class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent : (class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent = class$("com.talbenor.nms.server.alarm.event.PropagatedStateEvent"))).getMethod("getSourceObject");
            $method_getState_4 = (class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent != null ? class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent : (class$com$talbenor$nms$server$alarm$event$PropagatedStateEvent = class$("com.talbenor.nms.server.alarm.event.PropagatedStateEvent"))).getMethod("getState");
            $method_getType_5 = (class$com$talbenor$nms$server$RemoteEvent != null ? class$com$talbenor$nms$server$RemoteEvent : (class$com$talbenor$nms$server$RemoteEvent = class$("com.talbenor.nms.server.RemoteEvent"))).getMethod("getType");
            $method_hashKey_6 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey");
        } catch (NoSuchMethodException e) {
            // If any interface lacks one of these no-argument methods, initialization fails with
            // NoSuchMethodError and the stub class cannot be used.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
