/*
 * Client-side proxy for RemoteEvent. Each method forwards to the server through the inherited
 * RemoteRef ref with invoke, passing a Method resolved once in the static initializer and no
 * arguments, then casts the reply. RuntimeException and RemoteException pass through unchanged,
 * and any other checked exception is wrapped in UnexpectedException, so callers see only what the
 * interface declares. If the interfaces or methods cannot be found, class initialization fails
 * with NoClassDefFoundError or NoSuchMethodError, so no call can be made without them.
 */
package com.talbenor.nms.server;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RemoteEventImpl_Stub
    extends RemoteStub
    implements RemoteEvent, RemoteObject
{

    /* Methods from interface RemoteEvent */

    public byte getSerialNumber()
    throws RemoteException
    {
        try
        {
            // Invoke the remote method through the remote reference
            //------------------------------------------------------
            return ((Byte)ref.invoke(this, methodGetSerialNumber, null, -7732213329812929381L)).byteValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Wraps only checked exceptions other than RemoteException. Because the two catches
            // above run first, runtime and remote failures are never wrapped.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object getSource()
    throws RemoteException
    {
        try
        {
            // Invoke the remote method through the remote reference
            // ------------------------------------------------------
            return (Object)ref.invoke(this, methodGetSource, null, -3742748273310726103L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public EventType getType()
    throws RemoteException
    {
        try
        {
            // Invoke the remote method through the remote reference
            // ------------------------------------------------------
            return (EventType)ref.invoke(this, methodGetType, null, 8582163077000912886L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String hashKey()
    throws RemoteException
    {
        try
        {
            // Invoke the remote method through the remote reference
            // ------------------------------------------------------
            return (String)ref.invoke(this, methodHashKey, null, 875499086182497564L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static final long serialVersionUID = 2L;

    /**
     * These class fields cache the loaded interfaces. The conditional in each lookup loads
     * RemoteEvent on the first line and reuses it on the next two.
     */
    static Class remoteEventClass;
    static Class remoteObjectClass;

    private static Method methodGetSerialNumber;
    private static Method methodGetSource;
    private static Method methodGetType;
    private static Method methodHashKey;
    
    static
    {
        try
        {
            methodGetSerialNumber = (remoteEventClass != null ? remoteEventClass : (remoteEventClass = classForName("com.talbenor.nms.server.RemoteEvent"))).getMethod("getSerialNumber", new Class [] {});
            methodGetSource = (remoteEventClass != null ? remoteEventClass : (remoteEventClass = classForName("com.talbenor.nms.server.RemoteEvent"))).getMethod("getSource", new Class [] {});
            methodGetType = (remoteEventClass != null ? remoteEventClass : (remoteEventClass = classForName("com.talbenor.nms.server.RemoteEvent"))).getMethod("getType", new Class [] {});
            // hashKey is looked up on RemoteObject rather than RemoteEvent, because that is where
            // the method is declared.
            methodHashKey = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class [] {});
        }
        catch (NoSuchMethodException e)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /* Constructors */
    
    public RemoteEventImpl_Stub(RemoteRef ref)
    {
        super(ref);
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError. As an Error, it can leave the
     * static initializer without being declared.
     */
    static Class classForName(String s)
    {
        try
        {
            // Execute static method class forName
            // ------------------------------------
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
