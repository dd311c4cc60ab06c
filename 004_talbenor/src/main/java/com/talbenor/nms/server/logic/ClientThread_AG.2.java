package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Base for the server facade. Every remote method here only packs its arguments into a task,
 * queues it on myAO and returns the task's exported future. The work runs in the abstract
 * double-underscore methods that subclasses supply, and nothing in this class waits for a task to
 * finish.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade {
	// Each remote call is queued as a task on this active object
	protected SrActiveObject myAO;

	/**
	 * Task classes are inner, not static, so they can reach myAO. The index is drawn in the
	 * constructor, which runs on the calling thread when the task is built, not when it executes.
	 */
	private class RefreshCopyTableTask_18 extends SrTask<Void> {
		private String mySource;

		RefreshCopyTableTask_18(String aSource) {
			// The description is built once, here, from each argument's string form. A null
			// argument shows as "null".
			super("RefreshCopyTableTask: " +
					"String Source = " + aSource + 
					"", myAO.getAndIncrementNextTaskIndex());
			mySource = aSource;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The control future is passed to the implementation unset. This task never completes
			// it, so the implementation decides when the caller's future finishes.
			__refreshCopyTable(aCtrlFuture, mySource);
		}
	}

	/**
	 * The Finished calls pass both futures through unchanged. Unlike the plain calls, the control
	 * future is completed from the implementation's return value.
	 */
	@Override
	public IFuture<Void> refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new RefreshCopyTableFinishedTask_19(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class RefreshCopyTableFinishedTask_19 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RefreshCopyTableFinishedTask_19(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("RefreshCopyTableFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + 
					"; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + 
					"", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Completes the control future as soon as the implementation returns. A Void result
			// can only be null, so null is always the value set. If the implementation throws, set
			// is never reached.
			aCtrlFuture.set(__refreshCopyTableFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	@Override
	public IFuture<Void> restoreSnapshots(String aSource, CommKeyClassId[] aSnapshots) throws RemoteException {
		return myAO.submit(new RestoreSnapshotsTask_20(aSource, aSnapshots)).exportMe();
	}

	protected abstract void __restoreSnapshots(SrFuture<Void> aCtrlFuture, String aSource, CommKeyClassId[] aSnapshots) throws Exception;

	private class RestoreSnapshotsTask_20 extends SrTask<Void> {
		private String mySource;
		private CommKeyClassId[] mySnapshots;

		RestoreSnapshotsTask_20(String aSource, CommKeyClassId[] aSnapshots) {
			super("RestoreSnapshotsTask: " +
					"String Source = " + aSource + 
					"; CommKeyClassId[] Snapshots = " + aSnapshots + 
					"", myAO.getAndIncrementNextTaskIndex());
			mySource = aSource;
			// The array is kept by reference, not copied. Whatever it holds when the task executes
			// is what the implementation receives.
			mySnapshots = aSnapshots;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// As with the other plain tasks, the control future is left for the implementation to
			// complete.
			__restoreSnapshots(aCtrlFuture, mySource, mySnapshots);
		}
	}

	@Override
	public IFuture<Void> restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new RestoreSnapshotsFinishedTask_21(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class RestoreSnapshotsFinishedTask_21 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RestoreSnapshotsFinishedTask_21(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("RestoreSnapshotsFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + 
					"; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + 
					"", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Same rule as the other Finished tasks: the return value, always null, completes the
			// control future.
			aCtrlFuture.set(__restoreSnapshotsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * First of three createAsyncPair overloads. This one ends with the String aCG and takes no
	 * policy maps. All three share the "CreateAsyncPairTask:" description prefix, so only the
	 * listed fields tell them apart in a task description.
	 */
	@Override
	public IFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
			String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
			CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, String aCG) throws RemoteException {
		return myAO.submit(new CreateAsyncPairTask_22(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun,
				aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams,
				aPrimaryJournalId, aSecondaryJournalId, aCG)).exportMe();
	}

	/**
	 * Each public overload forwards to the abstract overload with the same trailing parameters.
	 * Java picks the overload from the declared types, so the argument order in execute must match
	 * this list exactly.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
			String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
			CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, String aCG) throws Exception;

	private class CreateAsyncPairTask_22 extends SrTask<Void> {
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		/**
		 * A raw HashMap, so its entries are unchecked. Only the reference is stored, and its
		 * contents are printed into the description when the task is built.
		 */
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private String myCG;

		CreateAsyncPairTask_22(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
				String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
				CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
				CommKeyClassId aSecondaryJournalId, String aCG) {
			super("CreateAsyncPairTask: " +
					"DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + 
					"; CommKeyClassId PrimaryId = " + aPrimaryId + 
					"; CommKeyClassId SecondaryId = " + aSecondaryId + 
					"; String LocalTarget = " + aLocalTarget + 
					"; Integer LocalLun = " + aLocalLun + 
					"; String RemoteTarget = " + aRemoteTarget + 
					"; Integer RemoteLun = " + aRemoteLun + 
					"; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId + 
					"; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId + 
					"; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams + 
					"; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId + 
					"; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId + 
					"; String CG = " + aCG + 
					"", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myCG = aCG;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The argument order must match the abstract signature above. Several neighbours share
			// a type, such as the five CommKeyClassId ids or the two target/LUN pairs, so a swap
			// would still compile.
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget,
					myRemoteLun, myPrimarySnapshotId, mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
					mySecondaryJournalId, myCG);
		}
	}

	/**
	 * Second overload: the same leading arguments, then aCgAlias and three policy maps.
	 */
	@Override
	public IFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
			CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams,
			CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy,
			HashMap aTransferPolicy, HashMap aMergePolicy) throws RemoteException {
		return myAO.submit(new CreateAsyncPairTask_23(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun,
				aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams,
				aPrimaryJournalId, aSecondaryJournalId, aCgAlias, aPitPolicy, aTransferPolicy, aMergePolicy)).exportMe();
	}

	/**
	 * Differs from the first abstract overload only in its trailing parameters: String aCgAlias
	 * plus three HashMaps, instead of String aCG alone.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
			Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId,
			String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception;

	private class CreateAsyncPairTask_23 extends SrTask<Void> {
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private String myCgAlias;
		private HashMap myPitPolicy;
		private HashMap myTransferPolicy;
		private HashMap myMergePolicy;

		CreateAsyncPairTask_23(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
				String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
				CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
				CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy,
				HashMap aMergePolicy) {
			// This prefix is identical to the other two async-pair tasks. The CgAlias label and
			// the policy fields are what mark this variant.
			super("CreateAsyncPairTask: " +
					"DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + 
					"; CommKeyClassId PrimaryId = " + aPrimaryId + 
					"; CommKeyClassId SecondaryId = " + aSecondaryId + 
					"; String LocalTarget = " + aLocalTarget + 
					"; Integer LocalLun = " + aLocalLun + 
					"; String RemoteTarget = " + aRemoteTarget + 
					"; Integer RemoteLun = " + aRemoteLun + 
					"; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId + 
					"; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId + 
					"; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams + 
					"; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId + 
					"; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId + 
					"; String CgAlias = " + aCgAlias + 
					"; HashMap PitPolicy = " + aPitPolicy + 
					"; HashMap TransferPolicy = " + aTransferPolicy + 
					"; HashMap MergePolicy = " + aMergePolicy + 
					"", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myCgAlias = aCgAlias;
			myPitPolicy = aPitPolicy;
			myTransferPolicy = aTransferPolicy;
			myMergePolicy = aMergePolicy;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The three policy maps are passed in the order pit, transfer, merge. They are raw
			// HashMaps, so a swap here would still compile.
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget,
					myRemoteLun, myPrimarySnapshotId, mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
					mySecondaryJournalId, myCgAlias, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	@Override
	public IFuture<Void> createAsyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new CreateAsyncPairFinishedTask_24(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __createAsyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateAsyncPairFinishedTask_24 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateAsyncPairFinishedTask_24(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateAsyncPairFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + 
					"; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + 
					"", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Same completion rule as the other Finished tasks.
			aCtrlFuture.set(__createAsyncPairFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * Third overload: no CG argument, only the three policy maps. Its trailing types differ from
	 * the first overload's String, so the two abstract methods do not clash.
	 */
	@Override
	public IFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
			CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams,
			CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy,
			HashMap aMergePolicy) throws RemoteException {
		return myAO
				.submit(new CreateAsyncPairTask_25(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun,
						aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams,
						aPrimaryJournalId, aSecondaryJournalId, aPitPolicy, aTransferPolicy, aMergePolicy))
				.exportMe();
	}

	/**
	 * Paired with the third public overload. Its list ends in three HashMaps with no String before
	 * them.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
			Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId,
			HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception;

	private class CreateAsyncPairTask_25 extends SrTask<Void> {
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private HashMap myPitPolicy;
		private HashMap myTransferPolicy;
		private HashMap myMergePolicy;

		CreateAsyncPairTask_25(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
				String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
				CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
				CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) {
			// The description has no CG or CgAlias entry, which is what tells this variant apart
			// from the other two.
			super("CreateAsyncPairTask: " +
					"DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + 
					"; CommKeyClassId PrimaryId = " + aPrimaryId + 
					"; CommKeyClassId SecondaryId = " + aSecondaryId + 
					"; String LocalTarget = " + aLocalTarget + 
					"; Integer LocalLun = " + aLocalLun + 
					"; String RemoteTarget = " + aRemoteTarget + 
					"; Integer RemoteLun = " + aRemoteLun + 
					"; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId + 
					"; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId + 
					"; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams + 
					"; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId + 
					"; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId + 
					"; HashMap PitPolicy = " + aPitPolicy + 
					"; HashMap TransferPolicy = " + aTransferPolicy + 
					"; HashMap MergePolicy = " + aMergePolicy + 
					"", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myPitPolicy = aPitPolicy;
			myTransferPolicy = aTransferPolicy;
			myMergePolicy = aMergePolicy;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The same ordering concern applies: the maps and the CommKeyClassId ids are checked
			// only by type.
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget,
					myRemoteLun, myPrimarySnapshotId, mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
					mySecondaryJournalId, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	/**
	 * Takes only the sync type, the two pair ids and the local and remote target/LUN values. It
	 * has no snapshot, journal, CG or policy arguments.
	 */
	@Override
	public IFuture<Void> createSyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
			CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
			Integer aRemoteLun) throws RemoteException {
		return myAO
				.submit(new CreateSyncPairTask_26(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun,
						aRemoteTarget, aRemoteLun))
				.exportMe();
	}

}
