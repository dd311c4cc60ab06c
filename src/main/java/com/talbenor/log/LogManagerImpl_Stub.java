/*
 * Stands in for a remote LogManager: each interface method forwards its call through the RemoteRef
 * given to the constructor, using Method objects looked up once when the class loads. Getters send
 * no arguments and cast the reply to Properties, and setters send the properties in a one-element
 * array. Every method maps failures the same way: runtime and remote exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.log;

import com.talbenor.nms.server.RemoteObject;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

public final class LogManagerImpl_Stub
    extends RemoteStub
    implements LogManager, RemoteObject {
    /**
     * Stubs are serialized when passed between processes, so both sides must see this same value
     * or deserialization fails.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Method handles passed to ref.invoke; only the static block below assigns them, once, at
     * class load.
     */
    private static Method getCliLogPropsMethod;
    private static Method getClientLogPropsMethod;
    private static Method getServerLogPropsMethod;
    private static Method hashKeyMethod;
    private static Method setCliLogPropertiesMethod;
    private static Method setClientLogPropertiesMethod;
    private static Method setServerLogPropertiesMethod;
    
    static {
        // If the interface no longer declares one of these methods, the NoSuchMethodError makes
        // class initialization fail, so the stub cannot be used at all.
        try {
            getCliLogPropsMethod = classForName("com.talbenor.log.LogManager").getMethod("getCliLogProps");
            getClientLogPropsMethod = classForName("com.talbenor.log.LogManager").getMethod("getClientLogProps");
            getServerLogPropsMethod = classForName("com.talbenor.log.LogManager").getMethod("getServerLogProps");
            // hashKey is declared on RemoteObject, not LogManager, so it is looked up there.
            hashKeyMethod = classForName("com.talbenor.nms.server.RemoteObject").getMethod("hashKey");
            setCliLogPropertiesMethod = classForName("com.talbenor.log.LogManager").getMethod("setCliLogProperties", new Class[] { classForName("java.util.Properties") });
            setClientLogPropertiesMethod = classForName("com.talbenor.log.LogManager").getMethod("setClientLogProperties", new Class[] { classForName("java.util.Properties") });
            setServerLogPropertiesMethod = classForName("com.talbenor.log.LogManager").getMethod("setServerLogProperties", new Class[] { classForName("java.util.Properties") });
        } catch (NoSuchMethodException ex) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * RemoteStub keeps this reference as the ref field that every method below invokes on.
     */
    public LogManagerImpl_Stub(RemoteRef ref) { super(ref); }
    
    /**
     * NoClassDefFoundError is an Error, so it escapes the static block's catch and also aborts
     * class initialization.
     */
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    // remote object methods
    public Properties getCliLogProps()
        throws RemoteException
    {
        try {
            // No arguments are sent; the long is this method's own constant, different in each
            // method, and the reply is cast to Properties.
            return (Properties) ref.invoke(this, getCliLogPropsMethod, null, 8177560041519907733L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public Properties getClientLogProps()
        throws RemoteException
    {
        try {
            return (Properties) ref.invoke(this, getClientLogPropsMethod, null, 8689489684222177826L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public Properties getServerLogProps()
        throws RemoteException
    {
        try {
            return (Properties) ref.invoke(this, getServerLogPropsMethod, null, 1623987662732046568L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String hashKey()
        throws RemoteException
    {
        try {
            // The String comes from the remote object's hashKey, not from this stub.
            return (String) ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setCliLogProperties(Properties properties)
        throws RemoteException
    {
        try {
            // A null properties object is sent as is; the remote setter then decides how to handle
            // it.
            ref.invoke(this, setCliLogPropertiesMethod, new Object[] { properties }, 4026393986107991152L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setClientLogProperties(Properties properties)
        throws RemoteException
    {
        try {
            ref.invoke(this, setClientLogPropertiesMethod, new Object[] { properties }, 20597256781898415L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setServerLogProperties(Properties properties)
        throws RemoteException
    {
        try {
            ref.invoke(this, setServerLogPropertiesMethod, new Object[] { properties }, -7511372335053278370L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
