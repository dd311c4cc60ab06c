package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * Remote entry points for parent, mirror, offline copy, replace, resize and sub direct access device operations,
 * each with its queued task class and its finished callback.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade {

	/**
	 * Must be assigned before any remote entry point is called, because every task constructor
	 * calls myAO.getAndIncrementNextTaskIndex() while it is being built.
	 */
	protected SrActiveObject myAO;

	/**
	 * Queued form of a set-parent request. The object, parent and aStam values are captured when
	 * the task is built and passed unchanged to __setParent when the active object runs it.
	 */
	private class SetParentTask_124 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myParent;
		private int myStam;

		SetParentTask_124(CommKeyClassId aObject, CommKeyClassId aParent, int aStam) {
			// The task index is taken here, inside the super call, on the thread that builds the
			// task and before submit runs. Each task built uses up one index, and all task classes
			// here draw from the same myAO counter.
			super("SetParentTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Parent = " + aParent
					+ "; int Stam = " + aStam
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myParent = aParent;
			myStam = aStam;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// This task never sets aCtrlFuture itself; completing it is left to __setParent. For
			// the same reason, execute returning does not mean the operation is done.
			ClientThread_AG.this.__setParent(aCtrlFuture, myObject, myParent, myStam);
		}
	}


	/**
	 * Callback path: both futures are passed through untouched. Only the handling in
	 * __setParentFinished runs on the active object.
	 */
	@Override
	public IFuture<Void> setParentFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new SetParentFinishedTask_125(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	/**
	 * Whatever this returns becomes the value of the task's control future. Since the type is
	 * Void, a normal return yields null. Thrown exceptions leave execute without setting the
	 * future here.
	 */
	protected abstract Void __setParentFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class SetParentFinishedTask_125 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		SetParentFinishedTask_125(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("SetParentFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Unlike the operation tasks, a finished task completes its own control future, and it
			// does so right after the hook returns.
			aCtrlFuture.set(ClientThread_AG.this.__setParentFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * Same queueing pattern as the other operations. The caller gets the exported future of the
	 * queued task, not the operation's outcome.
	 */
	@Override
	public IFuture<Void> setParentLU(CommKeyClassId aObject, CommKeyClassId aParent) throws RemoteException {
		return myAO.submit(new SetParentLUTask_126(aObject, aParent)).exportMe();
	}

	/**
	 * Same shape as __setParent but without the int argument. The control future is again left for
	 * the implementation to complete.
	 */
	protected abstract void __setParentLU(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aParent) throws Exception;

	private class SetParentLUTask_126 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myParent;

		SetParentLUTask_126(CommKeyClassId aObject, CommKeyClassId aParent) {
			super("SetParentLUTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Parent = " + aParent
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myParent = aParent;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__setParentLU(aCtrlFuture, myObject, myParent);
		}
	}


	@Override
	public IFuture<Void> setParentLUFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new SetParentLUFinishedTask_127(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __setParentLUFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class SetParentLUFinishedTask_127 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		SetParentLUFinishedTask_127(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("SetParentLUFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__setParentLUFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * Takes one object only. Its result and its later finished callback follow the same two-step
	 * pattern as the other operations.
	 */
	@Override
	public IFuture<Void> mirrorSync(CommKeyClassId aObject) throws RemoteException {
		return myAO.submit(new MirrorSyncTask_128(aObject)).exportMe();
	}

	protected abstract void __mirrorSync(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject) throws Exception;

	private class MirrorSyncTask_128 extends SrTask<Void> {

		private CommKeyClassId myObject;

		MirrorSyncTask_128(CommKeyClassId aObject) {
			super("MirrorSyncTask: CommKeyClassId Object = " + aObject
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__mirrorSync(aCtrlFuture, myObject);
		}
	}


	@Override
	public IFuture<Void> mirrorSyncFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new MirrorSyncFinishedTask_129(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __mirrorSyncFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class MirrorSyncFinishedTask_129 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		MirrorSyncFinishedTask_129(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("MirrorSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__mirrorSyncFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * aObject and aDestination reach __offlineCopy in the order given here, so swapping the
	 * arguments at the call site changes which is the source.
	 */
	@Override
	public IFuture<Void> offlineCopy(CommKeyClassId aObject, CommKeyClassId aDestination) throws RemoteException {
		return myAO.submit(new OfflineCopyTask_130(aObject, aDestination)).exportMe();
	}

	protected abstract void __offlineCopy(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aDestination) throws Exception;

	private class OfflineCopyTask_130 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myDestination;

		OfflineCopyTask_130(CommKeyClassId aObject, CommKeyClassId aDestination) {
			super("OfflineCopyTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Destination = " + aDestination
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myDestination = aDestination;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__offlineCopy(aCtrlFuture, myObject, myDestination);
		}
	}


	@Override
	public IFuture<Void> offlineCopyFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new OfflineCopyFinishedTask_131(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __offlineCopyFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class OfflineCopyFinishedTask_131 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		OfflineCopyFinishedTask_131(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("OfflineCopyFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__offlineCopyFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * aNewVolume is captured as given. This layer makes no check that it differs from aObject.
	 */
	@Override
	public IFuture<Void> replace(CommKeyClassId aObject, CommKeyClassId aNewVolume) throws RemoteException {
		return myAO.submit(new ReplaceTask_132(aObject, aNewVolume)).exportMe();
	}

	protected abstract void __replace(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aNewVolume) throws Exception;

	private class ReplaceTask_132 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myNewVolume;

		ReplaceTask_132(CommKeyClassId aObject, CommKeyClassId aNewVolume) {
			super("ReplaceTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId NewVolume = " + aNewVolume
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myNewVolume = aNewVolume;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__replace(aCtrlFuture, myObject, myNewVolume);
		}
	}


	@Override
	public IFuture<Void> replaceFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new ReplaceFinishedTask_133(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __replaceFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class ReplaceFinishedTask_133 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		ReplaceFinishedTask_133(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("ReplaceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__replaceFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * aMirrVolAlias and aAutoSync are captured as given. This layer performs no null or empty
	 * check on the alias.
	 */
	@Override
	public IFuture<Void> addMirror(CommKeyClassId aObject,
			CommKeyClassId aChild, String aMirrVolAlias, boolean aAutoSync) throws RemoteException {
		return myAO.submit(new AddMirrorTask_134(aObject, aChild, aMirrVolAlias, aAutoSync)).exportMe();
	}

	/**
	 * Receives the same four values the remote caller passed, plus the control future it is
	 * expected to complete.
	 */
	protected abstract void __addMirror(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aChild,
			String aMirrVolAlias,
			boolean aAutoSync) throws Exception;

	private class AddMirrorTask_134 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myChild;
		private String myMirrVolAlias;
		private boolean myAutoSync;

		AddMirrorTask_134(CommKeyClassId aObject, CommKeyClassId aChild, String aMirrVolAlias, boolean aAutoSync) {
			super("AddMirrorTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Child = " + aChild
					+ "; String MirrVolAlias = " + aMirrVolAlias
					+ "; boolean AutoSync = " + aAutoSync
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myChild = aChild;
			myMirrVolAlias = aMirrVolAlias;
			myAutoSync = aAutoSync;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__addMirror(aCtrlFuture, myObject, myChild, myMirrVolAlias, myAutoSync);
		}
	}


	@Override
	public IFuture<Void> addMirrorFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new AddMirrorFinishedTask_135(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __addMirrorFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class AddMirrorFinishedTask_135 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		AddMirrorFinishedTask_135(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("AddMirrorFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__addMirrorFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * Uses the same child and mirror alias parameters as addMirror but has no auto-sync flag. The
	 * values are forwarded without any validation.
	 */
	@Override
	public IFuture<Void> resize(CommKeyClassId aObject,
			CommKeyClassId aChild, String aMirrVolAlias) throws RemoteException {
		return myAO.submit(new ResizeTask_136(aObject, aChild, aMirrVolAlias)).exportMe();
	}

	protected abstract void __resize(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aChild,
			String aMirrVolAlias) throws Exception;

	private class ResizeTask_136 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myChild;
		private String myMirrVolAlias;

		ResizeTask_136(CommKeyClassId aObject, CommKeyClassId aChild, String aMirrVolAlias) {
			super("ResizeTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Child = " + aChild
					+ "; String MirrVolAlias = " + aMirrVolAlias
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myChild = aChild;
			myMirrVolAlias = aMirrVolAlias;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__resize(aCtrlFuture, myObject, myChild, myMirrVolAlias);
		}
	}


	@Override
	public IFuture<Void> resizeFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new ResizeFinishedTask_137(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __resizeFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class ResizeFinishedTask_137 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		ResizeFinishedTask_137(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("ResizeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__resizeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * This overload takes a size but no start address. BigInteger is immutable, so the captured
	 * size cannot change between queueing and execution. Zero or negative values are passed on
	 * unchanged.
	 */
	@Override
	public IFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject, String aAlias,
			BigInteger aSize) throws RemoteException {
		return myAO.submit(new CreateSubDirectAccessDeviceTask_138(aObject, aAlias, aSize)).exportMe();
	}

	protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			String aAlias,
			BigInteger aSize) throws Exception;

	private class CreateSubDirectAccessDeviceTask_138 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private String myAlias;
		private BigInteger mySize;

		/**
		 * Uses the same description prefix as the start-address variant. Log lines from the two
		 * can only be told apart by the presence of StartAddr.
		 */
		CreateSubDirectAccessDeviceTask_138(CommKeyClassId aObject, String aAlias, BigInteger aSize) {
			super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject
					+ "; String Alias = " + aAlias
					+ "; BigInteger Size = " + aSize
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
			mySize = aSize;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__createSubDirectAccessDevice(aCtrlFuture, myObject, myAlias, mySize);
		}
	}


	@Override
	public IFuture<Void> createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new CreateSubDirectAccessDeviceFinishedTask_139(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateSubDirectAccessDeviceFinishedTask_139 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateSubDirectAccessDeviceFinishedTask_139(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateSubDirectAccessDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__createSubDirectAccessDeviceFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * This overload takes both a start address and a size. No range or overlap check is done here;
	 * both values go to the implementation as given.
	 */
	@Override
	public IFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject, String aAlias,
			BigInteger aStartAddr, BigInteger aSize) throws RemoteException {
		return myAO.submit(new CreateSubDirectAccessDeviceTask_140(aObject, aAlias, aStartAddr, aSize)).exportMe();
	}

	protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			String aAlias,
			BigInteger aStartAddr,
			BigInteger aSize) throws Exception;

	private class CreateSubDirectAccessDeviceTask_140 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private String myAlias;
		private BigInteger myStartAddr;
		private BigInteger mySize;

		CreateSubDirectAccessDeviceTask_140(CommKeyClassId aObject, String aAlias, BigInteger aStartAddr, BigInteger aSize) {
			super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject
					+ "; String Alias = " + aAlias
					+ "; BigInteger StartAddr = " + aStartAddr
					+ "; BigInteger Size = " + aSize
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
			myStartAddr = aStartAddr;
			mySize = aSize;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__createSubDirectAccessDevice(aCtrlFuture, myObject, myAlias, myStartAddr, mySize);
		}
	}


	/**
	 * This overload takes only an alias, so any size or placement is left entirely to the
	 * implementation.
	 */
	@Override
	public IFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject, String aAlias) throws RemoteException {
		return myAO.submit(new CreateSubDirectAccessDeviceTask_141(aObject, aAlias)).exportMe();
	}

	/**
	 * The three __createSubDirectAccessDevice overloads differ only in their parameter lists. A
	 * subclass must implement all three, and each task calls the one matching its captured fields.
	 */
	protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			String aAlias) throws Exception;

}
