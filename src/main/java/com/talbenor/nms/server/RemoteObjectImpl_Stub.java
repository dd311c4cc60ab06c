/*
 * Client-side proxy for RemoteObject. hashKey goes through the inherited RemoteRef using a Method
 * resolved once in the static initializer. RuntimeException and RemoteException pass through
 * unchanged, and other checked exceptions come back wrapped in UnexpectedException. A missing
 * interface or method stops class initialization with an Error, so the stub cannot be used
 * half-set-up.
 */
package com.talbenor.nms.server;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RemoteObjectImpl_Stub
    extends RemoteStub
    implements RemoteObject
{

    private static final long serialVersionUID = 2L;

    /**
     * Caches the loaded RemoteObject interface. The conditional in the static initializer loads it
     * only when this field is still null.
     */
    static Class remoteObjectClass;

    private static Method methodHashKey;
    
    static
    {
        try
        {
            methodHashKey = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class [] {});
        }
        catch (NoSuchMethodException e)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /* Constructors */
    
    public RemoteObjectImpl_Stub(RemoteRef ref)
    {
        // Keeps the RemoteRef that hashKey invokes through, via RemoteStub's ref field.
        super(ref);
    }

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
    
    /* Methods from interface RemoteObject */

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
    
}
