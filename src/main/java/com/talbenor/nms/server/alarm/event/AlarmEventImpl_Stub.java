/*
 * Client-side proxy for an alarm event: each method forwards its call through the RemoteRef held
 * by RemoteStub and casts the returned object to the interface's declared type. A static
 * initializer resolves the Method object for every forwarded call once, caching each interface
 * Class on first lookup. Failures are split: runtime and remote exceptions reach the caller
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.alarm.event;

import com.talbenor.nms.server.EventType;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;

public final class AlarmEventImpl_Stub extends RemoteStub
    implements AlarmEvent,RemoteEvent,RemoteObject {
    /**
     * Keeps serialized stub instances readable across class changes as long as this value stays
     * the same.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Resolved once in the static block and shared by all instances; each is passed to invoke to
     * name the target method.
     */
    private static Method $method_getAlarm_0;
    private static Method $method_getParameterList_1;
    private static Method $method_getSerialNumber_2;
    private static Method $method_getSource_3;
    private static Method $method_getSourceObject_4;
    private static Method $method_getType_5;
    private static Method $method_hashKey_6;

    // lazily resolved interface classes
    static Class alarmEventClass;
    /**
     * These start null and are set on first use in the static block, so each interface name goes
     * through classForName at most once.
     */
    static Class remoteEventClass;
    static Class remoteObjectClass;

    static {
        try {
            $method_getAlarm_0 = (alarmEventClass != null ? alarmEventClass : (alarmEventClass = classForName("com.talbenor.nms.server.alarm.event.AlarmEvent"))).getMethod("getAlarm", new Class[] {});
            $method_getParameterList_1 = (alarmEventClass != null ? alarmEventClass : (alarmEventClass = classForName("com.talbenor.nms.server.alarm.event.AlarmEvent"))).getMethod("getParameterList", new Class[] {});
            $method_getSerialNumber_2 = (remoteEventClass != null ? remoteEventClass : (remoteEventClass = classForName("com.talbenor.nms.server.RemoteEvent"))).getMethod("getSerialNumber", new Class[] {});
            $method_getSource_3 = (remoteEventClass != null ? remoteEventClass : (remoteEventClass = classForName("com.talbenor.nms.server.RemoteEvent"))).getMethod("getSource", new Class[] {});
            $method_getSourceObject_4 = (alarmEventClass != null ? alarmEventClass : (alarmEventClass = classForName("com.talbenor.nms.server.alarm.event.AlarmEvent"))).getMethod("getSourceObject", new Class[] {});
            $method_getType_5 = (remoteEventClass != null ? remoteEventClass : (remoteEventClass = classForName("com.talbenor.nms.server.RemoteEvent"))).getMethod("getType", new Class[] {});
            $method_hashKey_6 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
        } catch (NoSuchMethodException e) {
            // A missing method means the interface no longer matches this proxy, so class
            // initialization fails with an Error rather than letting calls proceed.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference supplied here becomes the ref field that every method below invokes through.
     */
    public AlarmEventImpl_Stub(RemoteRef $ref) {
        super($ref);
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error so it can escape the static
            // initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public  Alarm getAlarm() throws RemoteException {
        try {
            // No arguments are sent, hence the null array; the long constant is the per-method
            // value RemoteRef.invoke takes with the Method and must stay paired with it.
            Object $result = ref.invoke(this, $method_getAlarm_0, null, 5962733420847067353L);
            return ((Alarm) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception falls outside the declared throws clause, so it is
            // wrapped to keep the signature.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public  HashMap getParameterList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParameterList_1, null, 6883670766296210158L);
            return ((HashMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public  byte getSerialNumber() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSerialNumber_2, null, -7732213329812929381L);
            // The result arrives boxed as a Byte and is unwrapped; a null result would raise
            // NullPointerException.
            return ((Byte) $result).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public  Object getSource() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSource_3, null, -3742748273310726103L);
            // The cast to Object accepts any value, including null.
            return ((Object) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public  GeneralLogicObject getSourceObject() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSourceObject_4, null, -93789685323998239L);
            // A result that is not a GeneralLogicObject fails this cast with ClassCastException,
            // which the next clause rethrows.
            return ((GeneralLogicObject) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public  EventType getType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_5, null, 8582163077000912886L);
            return ((EventType) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public  String hashKey() throws RemoteException {
        try {
            // A null result passes through the String cast unchanged.
            Object $result = ref.invoke(this, $method_hashKey_6, null, 875499086182497564L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
