package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroup;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.util.HashMap;

/**
 * Wraps the copy table, snapshot restore and pair creation operations as tasks
 * submitted to the active object.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener
{
	/**
	 * This is the active object that runs every task of this class. It must be assigned before any
	 * public method is called, since each call and each task constructor dereference it.
	 */
	protected SrActiveObject myAO;

	/**
	 * Called in order to alert that a copy table refresh has finished
	 * 
	 * @param aFutureToUpdate
	 *            user Future to update once action is over
	 * @param aFromLogicFuture
	 *            Logic manager internal Future to wait for to complete action
	 * @return Future of the submitted task
	 */
	public SrFuture<Void> refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture)
	{
		// This only submits the task. __refreshCopyTableFinished runs later, when the active
		// object executes it.
		return myAO.submit(new RefreshCopyTableFinishedTask_20(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * This runs inside the active object. Its return value becomes the result of the future that
	 * refreshCopyTableFinished returned.
	 */
	protected abstract Void __refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture) throws Exception;

	/**
	 * One task is created per call and carries both futures until the active object executes it.
	 */
	private class RefreshCopyTableFinishedTask_20 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RefreshCopyTableFinishedTask_20(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			// The description is built in the caller's thread when the task is created, so each
			// argument's toString runs at submit time and null arguments appear as "null". The
			// task index is also taken here, so indices follow the order in which tasks are
			// constructed.
			super("RefreshCopyTableFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
				+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", (myAO
				.getAndIncrementNextTaskIndex()));
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The Void returned by the implementation, normally null, is what completes the
			// control future here. This differs from the action tasks, which hand aCtrlFuture to
			// the implementation and never set it themselves.
			aCtrlFuture.set(__refreshCopyTableFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * Called in order to restore array with given snapshots
	 * 
	 * @param aSource
	 *            source master volume which the snapshots belong to
	 * @param aSnapshots
	 *            snapshots to restore
	 * @return Future updated once action is over
	 */
	public SrFuture<Void> restoreSnapshots(String aSource, SnapshotVolume[] aSnapshots)
	{
		// The caller gets the future from submit at once. The restore itself happens when the task
		// executes.
		return myAO.submit(new RestoreSnapshotsTask_21(aSource, aSnapshots));
	}

	/**
	 * Implementations must complete aCtrlFuture themselves, because RestoreSnapshotsTask_21 passes
	 * it through without setting it.
	 */
	protected abstract void __restoreSnapshots(SrFuture<Void> aCtrlFuture, String aSource,
		SnapshotVolume[] aSnapshots) throws Exception;

	private class RestoreSnapshotsTask_21 extends SrTask<Void>
	{
		private String mySource;
		private SnapshotVolume[] mySnapshots;

		RestoreSnapshotsTask_21(String aSource, SnapshotVolume[] aSnapshots)
		{
			// String concatenation of an array shows its type and identity hash, not the snapshots
			// it holds.
			super("RestoreSnapshotsTask: String Source = " + aSource
				+ "; SnapshotVolume[] Snapshots = " + aSnapshots + "", (myAO
				.getAndIncrementNextTaskIndex()));
			// The caller's array reference is kept, not a copy. Changes made to it before the task
			// runs are seen by __restoreSnapshots.
			mySource = aSource;
			mySnapshots = aSnapshots;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// execute does not complete aCtrlFuture. The implementation receives it and is the
			// only code responsible for setting it.
			__restoreSnapshots(aCtrlFuture, mySource, mySnapshots);
		}
	}

	/**
	 * Called to mark when a snapshot restore is finished
	 */
	public SrFuture<Void> restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture)
	{
		// This only submits the task. __restoreSnapshotsFinished runs later inside the active
		// object.
		return myAO.submit(new RestoreSnapshotsFinishedTask_22(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * The return value of this method completes the future returned by restoreSnapshotsFinished.
	 */
	protected abstract Void __restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture) throws Exception;

	private class RestoreSnapshotsFinishedTask_22 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RestoreSnapshotsFinishedTask_22(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("RestoreSnapshotsFinishedTask: SrFuture<Void> FutureToUpdate = "
				+ aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
				(myAO.getAndIncrementNextTaskIndex()));
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Setting the control future with the implementation's result is what lets the
			// submitted task finish.
			aCtrlFuture.set(__restoreSnapshotsFinished(myFutureToUpdate, myFromLogicFuture));
		}

	}

	/**
	 * @param aInitialSyncType
	 *            Specification of required initial copy of primary data to
	 *            secondary.
	 * @param aPrimaryId
	 *            ID (logical ID) of the local/primary volume
	 * @param aSecondaryId
	 *            ID (logical ID) of the remote/secondary volume
	 * @param aLocalTarget
	 *            local target
	 * @param aLocalLun
	 *            primary volume lun
	 * @param aRemoteTarget
	 *            remote target
	 * @param aRemoteLun
	 *            secondary volume lun
	 * @param aPrimarySnapshotId
	 *            ID of primary snapshot
	 * @param aSecondarySnapshotId
	 *            ID of secondary snapshot
	 * @param aSecondarySnapshotParams
	 *            A set of parameters for creation of secondary snapshot
	 * @param aPrimaryJournalId
	 *            The logical ID of journal belonging to the primary volume of
	 *            pair
	 * @param aSecondaryJournalId
	 *            The logical ID of journal belonging to the secondary volume of
	 *            pair
	 * @param aCG
	 *            consistency group of the pair
	 */
	public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType,
		CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
		Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
		CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, DRConsistencyGroup aCG)
	{
		// This overload takes the consistency group object. The other two take a group alias or no
		// group, each with policy maps. The overloads have 13, 16 and 15 parameters, so a null
		// group argument cannot make a call ambiguous.
		return myAO.submit(new CreateAsyncPairTask_23(aInitialSyncType, aPrimaryId, aSecondaryId,
			aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId,
			aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId,
			aCG));
	}

	/**
	 * Each of the three __createAsyncPair overloads is abstract, so a concrete subclass must
	 * implement all of them, and each must complete aCtrlFuture itself.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture,
		DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
		CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
		Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, DRConsistencyGroup aCG) throws Exception;

	/**
	 * Arguments are held by reference until execution. The HashMap and the consistency group are
	 * not copied, so later changes by the caller are visible when the task runs.
	 */
	private class CreateAsyncPairTask_23 extends SrTask<Void>
	{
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
		private DRConsistencyGroup myCG;

		CreateAsyncPairTask_23(DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
			Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, DRConsistencyGroup aCG)
		{
			// Every argument's toString runs here, including the whole secondary snapshot
			// parameter map, so its entries end up in the task description.
			super("CreateAsyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = "
				+ aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId
				+ "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = "
				+ aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = "
				+ aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun
				+ "; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId
				+ "; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId
				+ "; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams
				+ "; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId
				+ "; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId
				+ "; DRConsistencyGroup CG = " + aCG + "", (myAO.getAndIncrementNextTaskIndex()));
			// LUNs are boxed Integers stored as given, so a null LUN reaches __createAsyncPair
			// unchanged.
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

		/**
		 * aCtrlFuture is passed through without being set, so completing it is left to
		 * __createAsyncPair.
		 */
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId,
				myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun, myPrimarySnapshotId,
				mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
				mySecondaryJournalId, myCG);
		}
	}

	/**
	 * @param aInitialSyncType
	 *            Specification of required initial copy of primary data to
	 *            secondary.
	 * @param aPrimaryId
	 *            ID (logical ID) of the local/primary volume
	 * @param aSecondaryId
	 *            ID (logical ID) of the remote/secondary volume
	 * @param aLocalTarget
	 *            local target
	 * @param aLocalLun
	 *            primary volume lun
	 * @param aRemoteTarget
	 *            remote target
	 * @param aRemoteLun
	 *            secondary volume lun
	 * @param aPrimarySnapshotId
	 *            ID of primary snapshot
	 * @param aSecondarySnapshotId
	 *            ID of secondary snapshot
	 * @param aSecondarySnapshotParams
	 *            A set of parameters for creation of secondary snapshot
	 * @param aPrimaryJournalId
	 *            The logical ID of journal belonging to the primary volume of
	 *            pair
	 * @param aSecondaryJournalId
	 *            The logical ID of journal belonging to the secondary volume of
	 *            pair
	 * @param aCgAlias
	 *            alias of Consistency Group
	 * @param aPitPolicy
	 *            PiT policy params to perform on new pair's local vol
	 * @param aTransferPolicy
	 *            transfer policy params to configure on new pair's copy
	 * @param aMergePolicy
	 *            merge policy params to configure on new pair's copy
	 */
	public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType,
		CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
		Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
		CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy,
		HashMap aTransferPolicy, HashMap aMergePolicy)
	{
		// This variant identifies the consistency group by alias and adds PiT, transfer and merge
		// policy maps.
		return myAO.submit(new CreateAsyncPairTask_24(aInitialSyncType, aPrimaryId, aSecondaryId,
			aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId,
			aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId,
			aCgAlias, aPitPolicy, aTransferPolicy, aMergePolicy));
	}

	/**
	 * This variant receives the group alias and the three raw policy maps. Nothing here checks the
	 * key or value types of those maps.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture,
		DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
		CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
		Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy,
		HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception;

	/**
	 * The four HashMaps are stored by reference and their entries are read only when the
	 * implementation runs.
	 */
	private class CreateAsyncPairTask_24 extends SrTask<Void>
	{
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

		CreateAsyncPairTask_24(DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
			Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy,
			HashMap aTransferPolicy, HashMap aMergePolicy)
		{
			super("CreateAsyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = "
				+ aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId
				+ "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = "
				+ aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = "
				+ aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun
				+ "; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId
				+ "; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId
				+ "; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams
				+ "; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId
				+ "; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId
				+ "; String CgAlias = " + aCgAlias + "; HashMap PitPolicy = " + aPitPolicy
				+ "; HashMap TransferPolicy = " + aTransferPolicy + "; HashMap MergePolicy = "
				+ aMergePolicy + "", (myAO.getAndIncrementNextTaskIndex()));
			// No argument is validated or defaulted here. Nulls and empty maps pass straight to
			// __createAsyncPair.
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

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId,
				myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun, myPrimarySnapshotId,
				mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
				mySecondaryJournalId, myCgAlias, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	/**
	 * This submits the completion step of pair creation. The result of __createAsyncPairFinished
	 * becomes the result of the returned future.
	 */
	public SrFuture<Void> createAsyncPairFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture)
	{
		return myAO.submit(new CreateAsyncPairFinishedTask_25(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * The returned Void completes the control future of the CreateAsyncPairFinishedTask_25 task.
	 */
	protected abstract Void __createAsyncPairFinished(SrFuture<Void> aFutureToUpdate,
		final SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateAsyncPairFinishedTask_25 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateAsyncPairFinishedTask_25(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
		{
			super("CreateAsyncPairFinishedTask: SrFuture<Void> FutureToUpdate = "
				+ aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
				(myAO.getAndIncrementNextTaskIndex()));
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The control future is completed with the implementation's result, in the same way as
			// the other finished tasks.
			aCtrlFuture.set(__createAsyncPairFinished(myFutureToUpdate, myFromLogicFuture));
		}

	}

	/**
	 * @param aInitialSyncType
	 *            Specification of required initial copy of primary data to
	 *            secondary.
	 * @param aPrimaryId
	 *            ID (logical ID) of the local/primary volume
	 * @param aSecondaryId
	 *            ID (logical ID) of the remote/secondary volume
	 * @param aLocalTarget
	 *            local target
	 * @param aLocalLun
	 *            primary volume lun
	 * @param aRemoteTarget
	 *            remote target
	 * @param aRemoteLun
	 *            secondary volume lun
	 * @param aPrimarySnapshotId
	 *            ID of primary snapshot
	 * @param aSecondarySnapshotId
	 *            ID of secondary snapshot
	 * @param aSecondarySnapshotParams
	 *            A set of parameters for creation of secondary snapshot
	 * @param aPrimaryJournalId
	 *            The logical ID of journal belonging to the primary volume of
	 *            pair
	 * @param aSecondaryJournalId
	 *            The logical ID of journal belonging to the secondary volume of
	 *            pair
	 * @param aPitPolicy
	 *            PiT policy params to perform on new pair's local vol
	 * @param aTransferPolicy
	 *            transfer policy params to configure on new pair's copy
	 * @param aMergePolicy
	 *            merge policy params to configure on new pair's copy
	 */
	public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType,
		CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
		Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
		CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy,
		HashMap aTransferPolicy, HashMap aMergePolicy)
	{
		// This variant is for a pair without a consistency group, and it still carries the three
		// policy maps.
		return myAO.submit(new CreateAsyncPairTask_26(aInitialSyncType, aPrimaryId, aSecondaryId,
			aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId,
			aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId,
			aPitPolicy, aTransferPolicy, aMergePolicy));
	}

	/**
	 * This hook has the same parameters as the alias variant minus aCgAlias, and it must also
	 * complete aCtrlFuture itself.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture,
		DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
		CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
		Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
		HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
		CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy,
		HashMap aMergePolicy) throws Exception;

	/**
	 * The policy and snapshot parameter maps are held by reference, not copied, until execute
	 * runs.
	 */
	private class CreateAsyncPairTask_26 extends SrTask<Void>
	{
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

		CreateAsyncPairTask_26(DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
			Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy,
			HashMap aMergePolicy)
		{
			super("CreateAsyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = "
				+ aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId
				+ "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = "
				+ aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = "
				+ aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun
				+ "; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId
				+ "; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId
				+ "; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams
				+ "; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId
				+ "; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId
				+ "; HashMap PitPolicy = " + aPitPolicy + "; HashMap TransferPolicy = "
				+ aTransferPolicy + "; HashMap MergePolicy = " + aMergePolicy + "", (myAO
				.getAndIncrementNextTaskIndex()));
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

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId,
				myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun, myPrimarySnapshotId,
				mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
				mySecondaryJournalId, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	/**
	 * @param aInitialSyncType
	 *            Specification of required initial copy of primary data to
	 *            secondary.
	 * @param aPrimaryId
	 *            ID (logical ID) of the local/primary volume
	 * @param aSecondaryId
	 *            ID (logical ID) of the remote/secondary volume
	 * @param aLocalTarget
	 *            local target
	 * @param aLocalLun
	 *            primary volume lun
	 * @param aRemoteTarget
	 *            remote target
	 * @param aRemoteLun
	 *            secondary volume lun
	 */
	public SrFuture<Void> createSyncPair(DRPairInitialSyncTypeConstant aInitialSyncType,
		CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget,
		Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun)
	{
		// A synchronous pair takes only the sync type, the two volume IDs and their target and LUN
		// addressing, with no snapshots, journals or policies.
		return myAO.submit(new CreateSyncPairTask_27(aInitialSyncType, aPrimaryId, aSecondaryId,
			aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun));
	}

	/**
	 * As with the asynchronous variants, the implementation receives aCtrlFuture and must complete
	 * it itself.
	 */
	protected abstract void __createSyncPair(SrFuture<Void> aCtrlFuture,
		DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
		CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
		Integer aRemoteLun) throws Exception;

}
