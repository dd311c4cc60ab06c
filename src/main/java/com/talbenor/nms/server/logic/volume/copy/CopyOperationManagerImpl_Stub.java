/*
 * Client-side RMI proxy for CopyOperationManager: each call forwards to the RemoteRef with the
 * matching Method object, the arguments and a fixed operation hash, then casts the result to the
 * declared return type. RuntimeException and RemoteException reach the caller unchanged, as does
 * IllegalValueException for restoreSnapshots; any other checked exception from invoke is wrapped
 * in UnexpectedException. The Method objects are looked up by reflection once, in the static
 * initializer, which loads the interface classes as needed and keeps them in static fields. A
 * renamed or missing method therefore fails when the stub class is initialized rather than at call
 * time.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * @see CopyOperationManager
 */
public final class CopyOperationManagerImpl_Stub extends RemoteStub implements CopyOperationManager, com.talbenor.nms.server.RemoteObject {

	/**
	 * Serialization version for stub instances, which RemoteStub makes serializable; serialized
	 * stubs with another value cannot be read back.
	 */
	private static final long serialVersionUID = 2;

	/** "hash" for operation abortCopyOper */
	private static final long opHash_abortCopyOper = 3589890006828170770L;

	/** "hash" for operation getAllCopyOpers */
	private static final long opHash_getAllCopyOpers = 2394717705045189296L;

	/** "hash" for operation getMirrorSyncCopyOpers */
	private static final long opHash_getMirrorSyncCopyOpers = -5046964259278019853L;

	/** "hash" for operation getOfflineCopyOpers */
	private static final long opHash_getOfflineCopyOpers = 8364950367035996409L;
	
	/** "hash" for operation getRestoreOpers */
	private static final long opHash_getRestoreOpers = -1511496364219998547L;

	/** "hash" for operation hashKey */
	private static final long opHash_hashKey = 875499086182497564L;

	/** "hash" for operation refreshCopyTable */
	private static final long opHash_refreshCopyTable = 3553664441780338284L;
	
	/** "hash" for operation restoreSnapshots */
	private static final long opHash_restoreSnapshots = -8719049313949093921L;

	/** Method object for {@link CopyOperationManager#abortCopyOper} */
	private static Method methodAbortCopyOper;

	/** Method object for {@link CopyOperationManager#getAllCopyOpers} */
	private static Method methodGetAllCopyOpers;

	/** Method object for {@link CopyOperationManager#getMirrorSyncCopyOpers} */
	private static Method methodGetMirrorSyncCopyOpers;

	/** Method object for {@link CopyOperationManager#getOfflineCopyOpers} */
	private static Method methodGetOfflineCopyOpers;
	
	/** Method object for {@link CopyOperationManager#getRestoreOpers} */
	private static Method methodGetRestoreOpers;

	/** Method object for {@link com.talbenor.nms.server.RemoteObject#hashKey} */
	private static Method methodHashKey;

	/** Method object for {@link CopyOperationManager#refreshCopyTable} */
	private static Method methodRefreshCopyTable;
	
	/** Method object for {@link CopyOperationManager#restoreSnapshots} */
	private static Method methodRestoreSnapshots;

	/**
	 * Class caches for the reflective lookups; each class is loaded at most once and reused for
	 * the remaining getMethod calls.
	 */
	static Class copyOperationManagerClass, copyOperationClass, remoteObjectClass;
	static Class snapshotVolumeArrayClass;
	
	/**
	 * RemoteStub keeps this reference as ref, and every proxy method sends its call through it.
	 */
	public CopyOperationManagerImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.volume.copy.CopyOperationManager#abortCopyOper(com.talbenor.nms.server.logic.volume.copy.CopyOperation)
	 */
	public SrFuture abortCopyOper(CopyOperation operation) throws RemoteException {
		try {
			// invoke declares Exception; RuntimeException and RemoteException must be caught
			// before Exception so they are rethrown as they are instead of being wrapped.
			return (SrFuture) ref.invoke(this, methodAbortCopyOper, new Object[] { operation },
					opHash_abortCopyOper);
		} catch (RuntimeException e) { throw e;
		} catch (RemoteException e) { throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}	}

	/* 
	 * @see com.talbenor.nms.server.logic.volume.copy.CopyOperationManager#getAllCopyOpers()
	 */
	public Vector getAllCopyOpers() throws RemoteException {
		try {
			// Calls without parameters pass null as the argument array.
			return (Vector) ref.invoke(this, methodGetAllCopyOpers, null, opHash_getAllCopyOpers);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* 
	 * @see com.talbenor.nms.server.logic.volume.copy.CopyOperationManager#getMirrorSyncCopyOpers()
	 */
	public Vector getMirrorSyncCopyOpers() throws RemoteException {
		try {
			return (Vector) ref.invoke(this, methodGetMirrorSyncCopyOpers, null, opHash_getMirrorSyncCopyOpers);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.volume.copy.CopyOperationManager#getOfflineCopyOpers()
	 */
	public Vector getOfflineCopyOpers() throws RemoteException {
		try {
			return (Vector) ref.invoke(this, methodGetOfflineCopyOpers, null, opHash_getOfflineCopyOpers);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* 
	 * @see com.talbenor.nms.server.logic.volume.copy.CopyOperationManager#getRestoreOpers()
	 */
	public Vector getRestoreOpers() throws RemoteException {
		try {
			return (Vector) ref.invoke(this, methodGetRestoreOpers, null, opHash_getRestoreOpers);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.RemoteObject#hashKey()
	 */
	public String hashKey() throws RemoteException {
		try {
			// hashKey is declared by RemoteObject, not CopyOperationManager, so its Method is
			// looked up on that interface.
			return (String) ref.invoke(this, methodHashKey, null, opHash_hashKey);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.volume.copy.CopyOperationManager#refreshCopyTable()
	 */
	public SrFuture refreshCopyTable() throws RemoteException {
		try {
			return (SrFuture) ref.invoke(this, methodRefreshCopyTable, null, opHash_refreshCopyTable);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.volume.copy.CopyOperationManager#restoreSnapshots(SnapshotVolume[])
	 */
	public SrFuture restoreSnapshots(SnapshotVolume[] restoredVolumes) throws RemoteException, IllegalValueException {
		try {
			// The array travels as the single element of the argument array; IllegalValueException
			// is let through because the interface declares it for this call.
			return (SrFuture) ref.invoke(this, methodRestoreSnapshots, new Object[] { restoredVolumes }, opHash_restoreSnapshots);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (IllegalValueException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so it can leave the static
	 * initializer, which cannot throw checked exceptions.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
//	 initialize method objects
	static {
		try {
			// Each lookup uses the cached Class when set and loads it otherwise; getMethod needs
			// the exact parameter types, so abortCopyOper is found with CopyOperation.
			methodAbortCopyOper = (copyOperationManagerClass != null ? copyOperationManagerClass : (copyOperationManagerClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperationManager"))).getMethod("abortCopyOper", new Class[] {copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))});
			methodGetAllCopyOpers = (copyOperationManagerClass != null ? copyOperationManagerClass : (copyOperationManagerClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperationManager"))).getMethod("getAllCopyOpers", new Class[] {});
			methodGetMirrorSyncCopyOpers = (copyOperationManagerClass != null ? copyOperationManagerClass : (copyOperationManagerClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperationManager"))).getMethod("getMirrorSyncCopyOpers", new Class[] {});
			methodGetOfflineCopyOpers = (copyOperationManagerClass != null ? copyOperationManagerClass : (copyOperationManagerClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperationManager"))).getMethod("getOfflineCopyOpers", new Class[] {});
			methodGetRestoreOpers = (copyOperationManagerClass != null ? copyOperationManagerClass : (copyOperationManagerClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperationManager"))).getMethod("getRestoreOpers", new Class[] {});
			methodHashKey = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
			methodRefreshCopyTable = (copyOperationManagerClass != null ? copyOperationManagerClass : (copyOperationManagerClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperationManager"))).getMethod("refreshCopyTable", new Class[] {});
			// restoreSnapshots takes SnapshotVolume[], so its parameter class is loaded by the JVM
			// array class name: "[L", the element class name, then ";".
			methodRestoreSnapshots = (copyOperationManagerClass != null ? copyOperationManagerClass : (copyOperationManagerClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperationManager"))).getMethod("restoreSnapshots", new Class[] { snapshotVolumeArrayClass != null ? snapshotVolumeArrayClass : (snapshotVolumeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.volume.SnapshotVolume;")) });
		} catch (NoSuchMethodException e) {
			// A missing method becomes NoSuchMethodError, so class initialization fails instead of
			// leaving a Method field null.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
