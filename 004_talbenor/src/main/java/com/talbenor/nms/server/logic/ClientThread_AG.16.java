package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;

/**
 * ServerFacade (RMI) delegate for ClientThread.
 * Each request is submitted as a task to an active object (see <b>com.talbenor.util.concurrent.SrActiveObject</b>)
 * and answered with a promise (see <b>com.talbenor.util.concurrent.IFuture</b>).
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade {
 // active object which runs the requests from the client
	protected SrActiveObject myAO;
    /**
     * Request task for creating an iSCSI target. It captures the arguments when the request is
     * made, and the active object runs them later.
     */
    private class CreateISCSITargetTask_257 extends SrTask<Void>
	{
		CreateISCSITargetTask_257( String aObject,String aName,String aAlias,Permission aDefaultAccess,String aVS ) 
		{
			// The task index is drawn here, in the constructor, so it reflects when the request
			// object was built rather than when submit accepts it. myAO must already be set, or
			// this throws NullPointerException before anything is queued.
			super("CreateISCSITargetTask: String Object = " + aObject + "; String Name = " + aName + "; String Alias = " + aAlias + "; Permission DefaultAccess = " + aDefaultAccess + "; String VS = " + aVS + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myName = aName;
			myAlias = aAlias;
			myDefaultAccess = aDefaultAccess;
			myVS = aVS;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Unlike the Finished tasks, this passes the control future down and never sets it
			// itself, so completing it is left to the implementation of __createISCSITarget.
			ClientThread_AG.this.__createISCSITarget( aCtrlFuture,myObject,myName,myAlias,myDefaultAccess,myVS );
		}
		
		private String myObject;
		private String myName;
		private String myAlias;
		private Permission myDefaultAccess;
		private String myVS;
	}
	

	@Override
	public IFuture<Void> readSnapshotVolumes( String aObject ) throws RemoteException
	{
		
		// The caller gets the promise from submit at once; the snapshot volumes are read only when
		// the active object executes the task.
		return myAO.submit(new ReadSnapshotVolumesTask_258( aObject )).exportMe();
		
	}

	/**
	 * The task only forwards aCtrlFuture, so this method must complete it.
	 */
	protected abstract void __readSnapshotVolumes( SrFuture<Void> aCtrlFuture,String aObject ) throws Exception ;

    private class ReadSnapshotVolumesTask_258 extends SrTask<Void>
	{
		ReadSnapshotVolumesTask_258( String aObject ) 
		{
			super("ReadSnapshotVolumesTask: String Object = " + aObject + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__readSnapshotVolumes( aCtrlFuture,myObject );
		}
		
		private String myObject;
	}
	

	/**
	 * Queued on the same active object as the request tasks instead of running on the calling
	 * thread.
	 */
	@Override
	public IFuture<Void> readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new ReadSnapshotVolumesFinishedTask_259( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * The returned value becomes the result of the task's control future. Being Void, it can only
	 * be null.
	 */
	protected abstract Void __readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    /**
     * Finished task: it completes its control future with the handler's return value, unlike the
     * request tasks, which leave that to the handler.
     */
    private class ReadSnapshotVolumesFinishedTask_259 extends SrTask<Void>
	{
		ReadSnapshotVolumesFinishedTask_259( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("ReadSnapshotVolumesFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// A Void result can only be null, so this always completes the control future with
			// null. An exception from the handler leaves execute before set is reached.
			aCtrlFuture.set( ClientThread_AG.this.__readSnapshotVolumesFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * aLun is an int and is copied by value, so it is fixed when the request is made. The strings
	 * and the type are kept as given, null included.
	 */
	@Override
	public IFuture<Void> createGeneralISCSIDevice( String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber ) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralISCSIDeviceTask_260( aObject,aType,aAlias,aTarget,aLun,aSerialNumber )).exportMe();
		
	}

	/**
	 * The task does not complete aCtrlFuture, so this method must.
	 */
	protected abstract void __createGeneralISCSIDevice( SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber ) throws Exception ;

    private class CreateGeneralISCSIDeviceTask_260 extends SrTask<Void>
	{
		CreateGeneralISCSIDeviceTask_260( String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber ) 
		{
			super("CreateGeneralISCSIDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; String Target = " + aTarget + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myType = aType;
			myAlias = aAlias;
			myTarget = aTarget;
			myLun = aLun;
			mySerialNumber = aSerialNumber;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__createGeneralISCSIDevice( aCtrlFuture,myObject,myType,myAlias,myTarget,myLun,mySerialNumber );
		}
		
		private String myObject;
		private PhysicalStorageTypeConstant myType;
		private String myAlias;
		private String myTarget;
		private int myLun;
		private String mySerialNumber;
	}
	

	@Override
	public IFuture<Void> createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralISCSIDeviceFinishedTask_261( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class CreateGeneralISCSIDeviceFinishedTask_261 extends SrTask<Void>
	{
		CreateGeneralISCSIDeviceFinishedTask_261( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("CreateGeneralISCSIDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set( ClientThread_AG.this.__createGeneralISCSIDeviceFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * Port, bus and LUN are ints copied when the request is made. Later changes on the caller's
	 * side cannot reach the task.
	 */
	@Override
	public IFuture<Void> createGeneralParallelSCSIDevice( String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber ) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralParallelSCSIDeviceTask_262( aObject,aType,aAlias,aPort,aBus,aLun,aSerialNumber )).exportMe();
		
	}

	/**
	 * Completing aCtrlFuture is left to this method; the task itself never sets it.
	 */
	protected abstract void __createGeneralParallelSCSIDevice( SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber ) throws Exception ;

    private class CreateGeneralParallelSCSIDeviceTask_262 extends SrTask<Void>
	{
		CreateGeneralParallelSCSIDeviceTask_262( String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber ) 
		{
			super("CreateGeneralParallelSCSIDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; int Port = " + aPort + "; int Bus = " + aBus + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myType = aType;
			myAlias = aAlias;
			myPort = aPort;
			myBus = aBus;
			myLun = aLun;
			mySerialNumber = aSerialNumber;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__createGeneralParallelSCSIDevice( aCtrlFuture,myObject,myType,myAlias,myPort,myBus,myLun,mySerialNumber );
		}
		
		private String myObject;
		private PhysicalStorageTypeConstant myType;
		private String myAlias;
		private int myPort;
		private int myBus;
		private int myLun;
		private String mySerialNumber;
	}
	

	@Override
	public IFuture<Void> createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralParallelSCSIDeviceFinishedTask_263( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class CreateGeneralParallelSCSIDeviceFinishedTask_263 extends SrTask<Void>
	{
		CreateGeneralParallelSCSIDeviceFinishedTask_263( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("CreateGeneralParallelSCSIDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set( ClientThread_AG.this.__createGeneralParallelSCSIDeviceFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * aTargetName is the only array among the device-creation arguments, and it is passed on
	 * without a copy.
	 */
	@Override
	public IFuture<Void> createGeneralFiberChannelDevice( String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber ) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralFiberChannelDeviceTask_264( aObject,aType,aAlias,aTargetName,aLun,aSerialNumber )).exportMe();
		
	}

	/**
	 * Receives the same byte array the caller passed in. Completing aCtrlFuture is left to this
	 * method.
	 */
	protected abstract void __createGeneralFiberChannelDevice( SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber ) throws Exception ;

    private class CreateGeneralFiberChannelDeviceTask_264 extends SrTask<Void>
	{
		CreateGeneralFiberChannelDeviceTask_264( String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber ) 
		{
			// An array concatenated into a string prints as its type and identity hash, not its
			// contents, so the task description never shows the target name bytes.
			super("CreateGeneralFiberChannelDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; byte[] TargetName = " + aTargetName + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myType = aType;
			myAlias = aAlias;
			// The array is kept by reference, not copied, so changes the caller makes to it before
			// the task runs are seen by __createGeneralFiberChannelDevice.
			myTargetName = aTargetName;
			myLun = aLun;
			mySerialNumber = aSerialNumber;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__createGeneralFiberChannelDevice( aCtrlFuture,myObject,myType,myAlias,myTargetName,myLun,mySerialNumber );
		}
		
		private String myObject;
		private PhysicalStorageTypeConstant myType;
		private String myAlias;
		private byte[] myTargetName;
		private int myLun;
		private String mySerialNumber;
	}
	

	@Override
	public IFuture<Void> createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralFiberChannelDeviceFinishedTask_265( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class CreateGeneralFiberChannelDeviceFinishedTask_265 extends SrTask<Void>
	{
		CreateGeneralFiberChannelDeviceFinishedTask_265( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("CreateGeneralFiberChannelDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set( ClientThread_AG.this.__createGeneralFiberChannelDeviceFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * Both remote target strings are kept as given, null included, and are used only when the task
	 * executes.
	 */
	@Override
	public IFuture<Void> createISCSIRemoteTarget( String aObject,String aRemoteTargetName,String aRemoteTargetAlias ) throws RemoteException
	{
		
		return myAO.submit(new CreateISCSIRemoteTargetTask_266( aObject,aRemoteTargetName,aRemoteTargetAlias )).exportMe();
		
	}

	/**
	 * The task does not set aCtrlFuture, so this method must complete it.
	 */
	protected abstract void __createISCSIRemoteTarget( SrFuture<Void> aCtrlFuture,String aObject,String aRemoteTargetName,String aRemoteTargetAlias ) throws Exception ;

    private class CreateISCSIRemoteTargetTask_266 extends SrTask<Void>
	{
		CreateISCSIRemoteTargetTask_266( String aObject,String aRemoteTargetName,String aRemoteTargetAlias ) 
		{
			super("CreateISCSIRemoteTargetTask: String Object = " + aObject + "; String RemoteTargetName = " + aRemoteTargetName + "; String RemoteTargetAlias = " + aRemoteTargetAlias + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myRemoteTargetName = aRemoteTargetName;
			myRemoteTargetAlias = aRemoteTargetAlias;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__createISCSIRemoteTarget( aCtrlFuture,myObject,myRemoteTargetName,myRemoteTargetAlias );
		}
		
		private String myObject;
		private String myRemoteTargetName;
		private String myRemoteTargetAlias;
	}
	

	@Override
	public IFuture<Void> createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new CreateISCSIRemoteTargetFinishedTask_267( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class CreateISCSIRemoteTargetFinishedTask_267 extends SrTask<Void>
	{
		CreateISCSIRemoteTargetFinishedTask_267( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("CreateISCSIRemoteTargetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set( ClientThread_AG.this.__createISCSIRemoteTargetFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * The portal array goes to the task without a copy, and so does every CommKeyClassId entry in
	 * it.
	 */
	@Override
	public IFuture<Void> discoverRemoteTargets( String aObject,CommKeyClassId[] aRemoteDiscoveryPortals ) throws RemoteException
	{
		
		return myAO.submit(new DiscoverRemoteTargetsTask_268( aObject,aRemoteDiscoveryPortals )).exportMe();
		
	}

	/**
	 * Receives the array exactly as submitted, which may be null or empty. Completing aCtrlFuture
	 * is left to this method.
	 */
	protected abstract void __discoverRemoteTargets( SrFuture<Void> aCtrlFuture,String aObject,CommKeyClassId[] aRemoteDiscoveryPortals ) throws Exception ;

    private class DiscoverRemoteTargetsTask_268 extends SrTask<Void>
	{
		DiscoverRemoteTargetsTask_268( String aObject,CommKeyClassId[] aRemoteDiscoveryPortals ) 
		{
			// The description shows only the portal array's identity, not its entries. A null
			// array or a null string argument prints as "null".
			super("DiscoverRemoteTargetsTask: String Object = " + aObject + "; CommKeyClassId[] RemoteDiscoveryPortals = " + aRemoteDiscoveryPortals + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			// Kept by reference; the portal entries are read only when the active object executes
			// the task.
			myRemoteDiscoveryPortals = aRemoteDiscoveryPortals;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__discoverRemoteTargets( aCtrlFuture,myObject,myRemoteDiscoveryPortals );
		}
		
		private String myObject;
		private CommKeyClassId[] myRemoteDiscoveryPortals;
	}
	

	/**
	 * The snapshot array and the activate type are both passed unchecked, so null reaches
	 * __activateDeactivateSnapshots unchanged.
	 */
	@Override
	public IFuture<Void> activateDeactivateSnapshots( String aObject,CommKeyClassId[] aSnapshots,SnapshotActivateTypeConstants aSnapActivateType ) throws RemoteException
	{
		
		return myAO.submit(new ActivateDeactivateSnapshotsTask_269( aObject,aSnapshots,aSnapActivateType )).exportMe();
		
	}

	/**
	 * The task never sets aCtrlFuture; this method is responsible for completing it.
	 */
	protected abstract void __activateDeactivateSnapshots( SrFuture<Void> aCtrlFuture,String aObject,CommKeyClassId[] aSnapshots,SnapshotActivateTypeConstants aSnapActivateType ) throws Exception ;

    private class ActivateDeactivateSnapshotsTask_269 extends SrTask<Void>
	{
		ActivateDeactivateSnapshotsTask_269( String aObject,CommKeyClassId[] aSnapshots,SnapshotActivateTypeConstants aSnapActivateType ) 
		{
			// The activate type is printed through its own toString, and a null type prints as
			// "null".
			super("ActivateDeactivateSnapshotsTask: String Object = " + aObject + "; CommKeyClassId[] Snapshots = " + aSnapshots + "; SnapshotActivateTypeConstants SnapActivateType = " + aSnapActivateType + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			// Kept by reference, so the caller should leave the snapshot array unchanged until the
			// task has run.
			mySnapshots = aSnapshots;
			mySnapActivateType = aSnapActivateType;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__activateDeactivateSnapshots( aCtrlFuture,myObject,mySnapshots,mySnapActivateType );
		}
		
		private String myObject;
		private CommKeyClassId[] mySnapshots;
		private SnapshotActivateTypeConstants mySnapActivateType;
	}
	

	@Override
	public IFuture<Void> activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new ActivateDeactivateSnapshotsFinishedTask_270( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class ActivateDeactivateSnapshotsFinishedTask_270 extends SrTask<Void>
	{
		ActivateDeactivateSnapshotsFinishedTask_270( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("ActivateDeactivateSnapshotsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// As in every Finished task, set receives null, because the handler is declared to
			// return Void.
			aCtrlFuture.set( ClientThread_AG.this.__activateDeactivateSnapshotsFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

}
