package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

import java.math.BigInteger;
import java.rmi.RemoteException;

/*
 * Handlers that create and expose volumes and iSCSI targets: each public request is
 * wrapped in a task and submitted to the active object, and the exported future of
 * that task is returned to the caller.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade {

	/**
	 * Every task constructor reads this field through the enclosing instance. It must be assigned
	 * before the first request arrives, or building the task throws a NullPointerException before
	 * anything is submitted.
	 */
	protected SrActiveObject myAO;

	/**
	 * The "Finished" entry point is queued on the same active object as the create request. It
	 * runs in submission order with other tasks, not directly on the calling thread.
	 */
	@Override
	public IFuture<Void> createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateSnapshotVolumeFinishedTask_244 exe = new CreateSnapshotVolumeFinishedTask_244(
			aFutureToUpdate, aFromLogicFuture);
		// The future completed by the task is the one the active object returns here, so the
		// task's control future and this answer are tied together by submit.
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	/**
	 * This task only carries the two futures. It exists so the completion step runs in the same
	 * serial queue as the rest of the logic.
	 */
	private class CreateSnapshotVolumeFinishedTask_244 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateSnapshotVolumeFinishedTask_244(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			// Both arguments of super are evaluated on the caller's thread, left to right, when
			// the task is built. The description string comes first, then the task index. So every
			// construction consumes one index, even if the task is never run.
			super(("CreateSnapshotVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The value returned by the abstract handler is what completes the control future. A
			// handler for a "Finished" request therefore finishes its work before returning, and
			// its return value (normally null for Void) becomes the result.
			aCtrlFuture.set(__createSnapshotVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * The request itself does no validation. All argument checks happen inside
	 * __createSnapshotVolume, after the task is dequeued.
	 */
	@Override
	public IFuture<Void> createSnapshotVolume(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType) throws RemoteException
	{
		CreateSnapshotVolumeTask_245 exe = new CreateSnapshotVolumeTask_245(
			aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold, aSnapActType);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createSnapshotVolume(SrFuture<Void> aCtrlFuture, String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType) throws Exception;

	/**
	 * The fields hold the request arguments until execute runs. They are assigned once in the
	 * constructor and never changed afterward.
	 */
	private class CreateSnapshotVolumeTask_245 extends SrTask<Void>
	{
		private String myObject;
		private String myVolAlias;
		private CommKeyClassId mySourceVolume;
		private CommKeyClassId myChildCKCI;
		/**
		 * This is a primitive int, so a snapshot threshold can never be null here, unlike the
		 * journal threshold. No range check is done before it reaches the handler.
		 */
		private int myThreshold;
		private SnapshotActivateTypeConstants mySnapActType;

		CreateSnapshotVolumeTask_245(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType)
		{
			super(("CreateSnapshotVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId SourceVolume = " + aSourceVolume + "; CommKeyClassId ChildCKCI = " + aChildCKCI + "; int Threshold = " + aThreshold + "; SnapshotActivateTypeConstants SnapActType = " + aSnapActType + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myVolAlias = aVolAlias;
			this.mySourceVolume = aSourceVolume;
			this.myChildCKCI = aChildCKCI;
			this.myThreshold = aThreshold;
			this.mySnapActType = aSnapActType;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Unlike the "Finished" tasks, this execute never sets aCtrlFuture itself. It hands
			// the future to the handler, which owns completing it, possibly later and from another
			// callback. If no one completes it, the future returned to the caller stays pending.
			__createSnapshotVolume(aCtrlFuture, this.myObject, this.myVolAlias, this.mySourceVolume, this.myChildCKCI, this.myThreshold, this.mySnapActType);
		}

	}


	/**
	 * The array of children is taken as given. Its length and order are left for
	 * __createStripeVolume to check.
	 */
	@Override
	public IFuture<Void> createStripeVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize) throws RemoteException
	{
		CreateStripeVolumeTask_246 exe = new CreateStripeVolumeTask_246(
			aObject, aVolAlias, achildrenCommKeyClassId, aStripeSize);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createStripeVolume(SrFuture<Void> aCtrlFuture, String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize) throws Exception;

	private class CreateStripeVolumeTask_246 extends SrTask<Void>
	{
		private String myObject;
		private String myVolAlias;
		private CommKeyClassId[] mychildrenCommKeyClassId;
		/**
		 * No check is made here on the stripe size. Null, zero or negative values reach
		 * __createStripeVolume unchanged.
		 */
		private BigInteger myStripeSize;

		CreateStripeVolumeTask_246(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize)
		{
			// Concatenating an array prints its type and identity hash, not its elements. The
			// description therefore cannot show which children were requested, and a null array
			// prints as "null".
			super(("CreateStripeVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] childrenCommKeyClassId = " + achildrenCommKeyClassId + "; BigInteger StripeSize = " + aStripeSize + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myVolAlias = aVolAlias;
			// The array reference is kept as is, not copied. Any write to that same array between
			// construction and execute is visible to the handler.
			this.mychildrenCommKeyClassId = achildrenCommKeyClassId;
			this.myStripeSize = aStripeSize;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createStripeVolume(aCtrlFuture, this.myObject, this.myVolAlias, this.mychildrenCommKeyClassId, this.myStripeSize);
		}

	}


	@Override
	public IFuture<Void> createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateStripeVolumeFinishedTask_247 exe = new CreateStripeVolumeFinishedTask_247(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateStripeVolumeFinishedTask_247 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateStripeVolumeFinishedTask_247(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("CreateStripeVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createStripeVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * A transparent volume takes a single child identifier, where a stripe volume takes an array
	 * of them.
	 */
	@Override
	public IFuture<Void> createTransparentVolume(String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId) throws RemoteException
	{
		CreateTransparentVolumeTask_248 exe = new CreateTransparentVolumeTask_248(
			aObject, aVolAlias, achildCommKeyClassId);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createTransparentVolume(SrFuture<Void> aCtrlFuture, String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId) throws Exception;

	private class CreateTransparentVolumeTask_248 extends SrTask<Void>
	{
		private String myObject;
		private String myVolAlias;
		private CommKeyClassId mychildCommKeyClassId;

		CreateTransparentVolumeTask_248(String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId)
		{
			super(("CreateTransparentVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId childCommKeyClassId = " + achildCommKeyClassId + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myVolAlias = aVolAlias;
			this.mychildCommKeyClassId = achildCommKeyClassId;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createTransparentVolume(aCtrlFuture, this.myObject, this.myVolAlias, this.mychildCommKeyClassId);
		}

	}


	@Override
	public IFuture<Void> createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateTransparentVolumeFinishedTask_249 exe = new CreateTransparentVolumeFinishedTask_249(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateTransparentVolumeFinishedTask_249 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateTransparentVolumeFinishedTask_249(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("CreateTransparentVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createTransparentVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * The alias parameter here is named aAlias, not aVolAlias as in the other create requests, and
	 * it is forwarded in the same position.
	 */
	@Override
	public IFuture<Void> createJournalVolume(String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) throws RemoteException
	{
		CreateJournalVolumeTask_250 exe = new CreateJournalVolumeTask_250(
			aObject, aAlias, aThreshold, aVolumeNodeChildId, aActiveOnVswitchId);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createJournalVolume(SrFuture<Void> aCtrlFuture, String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) throws Exception;

	private class CreateJournalVolumeTask_250 extends SrTask<Void>
	{
		private String myObject;
		private String myAlias;
		/**
		 * This is a boxed Integer, so it may be null. It is passed through without unboxing and
		 * shows as "null" in the task description. Any null handling belongs to
		 * __createJournalVolume.
		 */
		private Integer myThreshold;
		private CommKeyClassId myVolumeNodeChildId;
		private CommKeyClassId myActiveOnVswitchId;

		CreateJournalVolumeTask_250(String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId)
		{
			super(("CreateJournalVolumeTask: String Object = " + aObject + "; String Alias = " + aAlias + "; Integer Threshold = " + aThreshold + "; CommKeyClassId VolumeNodeChildId = " + aVolumeNodeChildId + "; CommKeyClassId ActiveOnVswitchId = " + aActiveOnVswitchId + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myAlias = aAlias;
			this.myThreshold = aThreshold;
			this.myVolumeNodeChildId = aVolumeNodeChildId;
			this.myActiveOnVswitchId = aActiveOnVswitchId;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createJournalVolume(aCtrlFuture, this.myObject, this.myAlias, this.myThreshold, this.myVolumeNodeChildId, this.myActiveOnVswitchId);
		}

	}


	@Override
	public IFuture<Void> createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateJournalVolumeFinishedTask_251 exe = new CreateJournalVolumeFinishedTask_251(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateJournalVolumeFinishedTask_251 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateJournalVolumeFinishedTask_251(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("CreateJournalVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createJournalVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * The request returns as soon as the task is queued. Errors thrown by __exposeVolume surface
	 * through the returned future or SrTask, never as a RemoteException from this call.
	 */
	@Override
	public IFuture<Void> exposeVolume(String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId) throws RemoteException
	{
		ExposeVolumeTask_252 exe = new ExposeVolumeTask_252(
			aObject, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __exposeVolume(SrFuture<Void> aCtrlFuture, String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId) throws Exception;

	private class ExposeVolumeTask_252 extends SrTask<Void>
	{
		private String myObject;
		/**
		 * The LU number is forwarded as given, with no range or duplicate check at this layer.
		 */
		private int myLuNumber;
		private CommKeyClassId myVolumeCommKeyClassId;
		private CommKeyClassId myTargetCommKeyClassId;

		ExposeVolumeTask_252(String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId)
		{
			super(("ExposeVolumeTask: String Object = " + aObject + "; int LuNumber = " + aLuNumber + "; CommKeyClassId VolumeCommKeyClassId = " + aVolumeCommKeyClassId + "; CommKeyClassId TargetCommKeyClassId = " + aTargetCommKeyClassId + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myLuNumber = aLuNumber;
			this.myVolumeCommKeyClassId = aVolumeCommKeyClassId;
			this.myTargetCommKeyClassId = aTargetCommKeyClassId;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__exposeVolume(aCtrlFuture, this.myObject, this.myLuNumber, this.myVolumeCommKeyClassId, this.myTargetCommKeyClassId);
		}

	}


	@Override
	public IFuture<Void> exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		ExposeVolumeFinishedTask_253 exe = new ExposeVolumeFinishedTask_253(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class ExposeVolumeFinishedTask_253 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		ExposeVolumeFinishedTask_253(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("ExposeVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__exposeVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * This overload differs from the four-argument exposeVolume only by the serial number. It is
	 * dispatched to the matching six-argument __exposeVolume overload, not to the shorter one.
	 */
	@Override
	public IFuture<Void> exposeVolume(String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber) throws RemoteException
	{
		ExposeVolumeTask_254 exe = new ExposeVolumeTask_254(
			aObject, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId, aSerialNumber);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __exposeVolume(SrFuture<Void> aCtrlFuture, String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber) throws Exception;

	private class ExposeVolumeTask_254 extends SrTask<Void>
	{
		private String myObject;
		private int myLuNumber;
		private CommKeyClassId myVolumeCommKeyClassId;
		private CommKeyClassId myTargetCommKeyClassId;
		private String mySerialNumber;

		ExposeVolumeTask_254(String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber)
		{
			// This description uses the same "ExposeVolumeTask" prefix as the overload without a
			// serial number. In logs, the two are told apart only by the trailing SerialNumber
			// field.
			super(("ExposeVolumeTask: String Object = " + aObject + "; int LuNumber = " + aLuNumber + "; CommKeyClassId VolumeCommKeyClassId = " + aVolumeCommKeyClassId + "; CommKeyClassId TargetCommKeyClassId = " + aTargetCommKeyClassId + "; String SerialNumber = " + aSerialNumber + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myLuNumber = aLuNumber;
			this.myVolumeCommKeyClassId = aVolumeCommKeyClassId;
			this.myTargetCommKeyClassId = aTargetCommKeyClassId;
			this.mySerialNumber = aSerialNumber;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__exposeVolume(aCtrlFuture, this.myObject, this.myLuNumber, this.myVolumeCommKeyClassId, this.myTargetCommKeyClassId, this.mySerialNumber);
		}

	}


	/**
	 * The virtual switch is passed as a plain string here, where the journal volume uses a
	 * CommKeyClassId for it.
	 */
	@Override
	public IFuture<Void> createISCSITarget(String aObject, String aName, String aAlias, String aVS) throws RemoteException
	{
		CreateISCSITargetTask_255 exe = new CreateISCSITargetTask_255(
			aObject, aName, aAlias, aVS);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createISCSITarget(SrFuture<Void> aCtrlFuture, String aObject, String aName, String aAlias, String aVS) throws Exception;

	private class CreateISCSITargetTask_255 extends SrTask<Void>
	{
		private String myObject;
		private String myName;
		private String myAlias;
		private String myVS;

		CreateISCSITargetTask_255(String aObject, String aName, String aAlias, String aVS)
		{
			super(("CreateISCSITargetTask: String Object = " + aObject + "; String Name = " + aName + "; String Alias = " + aAlias + "; String VS = " + aVS + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myName = aName;
			this.myAlias = aAlias;
			this.myVS = aVS;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createISCSITarget(aCtrlFuture, this.myObject, this.myName, this.myAlias, this.myVS);
		}

	}


	@Override
	public IFuture<Void> createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateISCSITargetFinishedTask_256 exe = new CreateISCSITargetFinishedTask_256(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateISCSITargetFinishedTask_256 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateISCSITargetFinishedTask_256(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("CreateISCSITargetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createISCSITargetFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * This overload adds a default access permission. It must stay distinct in parameter list from
	 * the four-string createISCSITarget, because both are public entry points with the same return
	 * type.
	 */
	@Override
	public IFuture<Void> createISCSITarget(String aObject, String aName, String aAlias, Permission aDefaultAccess, String aVS) throws RemoteException
	{
		CreateISCSITargetTask_257 exe = new CreateISCSITargetTask_257(
			aObject, aName, aAlias, aDefaultAccess, aVS);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createISCSITarget(SrFuture<Void> aCtrlFuture, String aObject, String aName, String aAlias, Permission aDefaultAccess, String aVS) throws Exception;

}
