/*
 * Forwards calls on the storage notification manager and on RemoteObject to a remote object,
 * through the RemoteRef the stub is built with. A static block resolves each reflective Method
 * once, when the class loads. Each forwarding method passes its Method, its argument array and a
 * fixed long constant to ref.invoke, then casts the result. Runtime and remote exceptions pass
 * through unchanged, while any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.storage;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * RMI stub that forwards the calls of <code>SrStorageNotificationMgr</code> and
 * <code>RemoteObject</code> to the remote reference.
 */
public final class SrStorageNotificationMgrImpl_Stub extends RemoteStub implements SrStorageNotificationMgr, RemoteObject {

	
	private static final long serialVersionUID = 2L;
	private static Method getAllNotificationsMethod;
	private static Method getNotificationsMethod;
	private static Method hashKeyMethod;
	private static Method isInitializationExceptionOccuredMethod;
	
	/**
	 * Cached Class objects, filled on first use by loadClass, so each interface name is loaded
	 * once and reused by the later lookups.
	 */
	static Class storageNotificationMgrClass;
	static Class commKeyClassIdClass;
	static Class remoteObjectClass;
	
	
	/*
	 * Looks up the remote methods invoked by this stub.
	 */
	static {
		try {
			// The conditional reuses storageNotificationMgrClass once it is set, so the lookups
			// that follow take the cached value.
			getAllNotificationsMethod = (storageNotificationMgrClass != null ? storageNotificationMgrClass : (storageNotificationMgrClass = loadClass("com.talbenor.nms.server.logic.storage.SrStorageNotificationMgr"))).getMethod("getAllNotifications");
			getNotificationsMethod = (storageNotificationMgrClass != null ? storageNotificationMgrClass : (storageNotificationMgrClass = loadClass("com.talbenor.nms.server.logic.storage.SrStorageNotificationMgr"))).getMethod("getNotifications", new Class[]{commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = loadClass("com.talbenor.nms.server.util.CommKeyClassId"))});
			
			hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey");
			
			isInitializationExceptionOccuredMethod = (storageNotificationMgrClass != null ? storageNotificationMgrClass : (storageNotificationMgrClass = loadClass("com.talbenor.nms.server.logic.storage.SrStorageNotificationMgr"))).getMethod("isInitializationExceptionOccured");
			
		} catch (java.lang.NoSuchMethodException e) {
			// A missing method fails class initialization with an Error, so the stub cannot be
			// used at all rather than failing call by call.
			throw new java.lang.NoSuchMethodError(
				"stub class initialization failed");
		}
	}

	// constructors
	public SrStorageNotificationMgrImpl_Stub(RemoteRef ref) {
		// RemoteStub keeps this reference as ref, which every forwarding method invokes through.
		super(ref);
	}
	
	/*
	 *	Loads the named class, turning a missing class into a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			Class newClass = Class.forName(className);
			return newClass;
		}catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error so it can be thrown from the static
			// initializer.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	
	
	/**
	 * @return A Map of all the notifications.
	 * @throws RemoteException
	 */
	public Map getAllNotifications() throws RemoteException {
		try {
			// The method takes no arguments, so null is passed as the argument array; the returned
			// Map is cast unchecked.
			return (Map)ref.invoke(this, getAllNotificationsMethod, null, 8771687306004937211L);
		}catch (RuntimeException e) {
			throw e;
		}catch(RemoteException e) {
			throw e;
		}catch (Exception e) {
			// RuntimeException and RemoteException are caught first so that only other checked
			// exceptions get wrapped.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * @return A List of the Notifications of the specified VSwitch.
	 * @throws RemoteException
	 */
	public List getNotifications(CommKeyClassId id) throws RemoteException {
		try {
			// The id is sent as the single argument, matching the CommKeyClassId parameter
			// resolved in the static block.
			return (List)ref.invoke(this, getNotificationsMethod, new Object[]{id}, -3459930127525712123L);
		}catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		}catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public String hashKey() throws RemoteException {
		try {
			return (String)ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
		}catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		}catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public boolean isInitializationExceptionOccured() throws RemoteException {
		try {
			// The result arrives boxed as a Boolean and is unboxed here.
			return ((Boolean)ref.invoke(this, isInitializationExceptionOccuredMethod, null, -9208596911764215984L)).booleanValue();
		}catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		}catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
