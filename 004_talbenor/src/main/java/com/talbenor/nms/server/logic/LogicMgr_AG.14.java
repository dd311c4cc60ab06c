package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorEvent;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatisticsImpl;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Public request methods that submit tasks to the active object, together with their task wrapper classes.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener
{

    /**
     * The subclass must assign this before any request method is called. Every task constructor
     * reads it to draw an index, so a null here throws NullPointerException while the request is
     * being built, before anything is submitted.
     */
    protected SrActiveObject myAO;

	/**
	 * Task submitted by newDBError at the end of the class. Its hook returns Void, and execute
	 * stores that in the control future.
	 */
	private class NewDBErrorTask_246 extends SrTask<Void>
	{
		private DbErrorEvent myEvent;
		NewDBErrorTask_246(DbErrorEvent aEvent)
		{
			// The index is drawn when the task object is built, not when it runs, so indexes
			// follow construction order. Building a task without submitting it would still use up
			// an index.
			super("NewDBErrorTask: DbErrorEvent Event = " + aEvent + "",myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__newDBError(myEvent));
		}
	}

	private class CreateGeneralFiberChannelDeviceFinishedTask_231 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		CreateGeneralFiberChannelDeviceFinishedTask_231(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("CreateGeneralFiberChannelDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__createGeneralFiberChannelDeviceFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	 * Request methods return straight away with the future from myAO.submit. The result or any
	 * exception thrown by the hook reaches the caller only through that future.
	 */
	public SrFuture<Void> createISCSIRemoteTarget(String aObject, String aRemoteTargetName, String aRemoteTargetAlias)
	{
		return myAO.submit(new CreateISCSIRemoteTargetTask_232(aObject, aRemoteTargetName, aRemoteTargetAlias));
	}
	/**
	 * Hooks that take aCtrlFuture, like this one, must complete that future themselves. The task's
	 * execute only passes it on and never sets it. A hook that returns without setting it leaves
	 * the caller's future open.
	 */
	protected abstract void __createISCSIRemoteTarget(SrFuture<Void> aCtrlFuture, String aObject, String aRemoteTargetName, String aRemoteTargetAlias) throws Exception;
	private class CreateISCSIRemoteTargetTask_232 extends SrTask<Void>
	{
		private String myObject;
		private String myRemoteTargetName;
		private String myRemoteTargetAlias;
		CreateISCSIRemoteTargetTask_232(String aObject, String aRemoteTargetName, String aRemoteTargetAlias)
		{
			super("CreateISCSIRemoteTargetTask: String Object = " + aObject + "; String RemoteTargetName = " + aRemoteTargetName + "; String RemoteTargetAlias = " + aRemoteTargetAlias + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myRemoteTargetName = aRemoteTargetName;
			myRemoteTargetAlias = aRemoteTargetAlias;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createISCSIRemoteTarget(aCtrlFuture, myObject, myRemoteTargetName, myRemoteTargetAlias);
		}
	}
	/**
	 * Both futures are handed to the hook unchanged. The future returned here completes when the
	 * hook returns, which is separate from aFutureToUpdate.
	 */
	public SrFuture<Void> createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		return myAO.submit(new CreateISCSIRemoteTargetFinishedTask_233(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	 * Hooks that return a value, like this one, have that value set into the control future by
	 * execute. If the hook throws, that set is skipped.
	 */
	protected abstract Void __createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	private class CreateISCSIRemoteTargetFinishedTask_233 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		CreateISCSIRemoteTargetFinishedTask_233(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("CreateISCSIRemoteTargetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__createISCSIRemoteTargetFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	public SrFuture<Void> discoverRemoteTargets(String aObject, ISCSIRemotePortalDiscovery[] aRemoteDiscoveryPortals)
	{
		return myAO.submit(new DiscoverRemoteTargetsTask_234(aObject, aRemoteDiscoveryPortals));
	}
	protected abstract void __discoverRemoteTargets(SrFuture<Void> aCtrlFuture, String aObject, ISCSIRemotePortalDiscovery[] aRemoteDiscoveryPortals) throws Exception;
	private class DiscoverRemoteTargetsTask_234 extends SrTask<Void>
	{
		private String myObject;
		private ISCSIRemotePortalDiscovery[] myRemoteDiscoveryPortals;
		DiscoverRemoteTargetsTask_234(String aObject, ISCSIRemotePortalDiscovery[] aRemoteDiscoveryPortals)
		{
			// The array is concatenated as is, so the description shows its type and identity hash
			// rather than the portals. Null arguments turn into "null", so building the
			// description never fails on them.
			super("DiscoverRemoteTargetsTask: String Object = " + aObject + "; ISCSIRemotePortalDiscovery[] RemoteDiscoveryPortals = " + aRemoteDiscoveryPortals + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			// Only the array reference is stored, so changes the caller makes to it before the
			// task runs are seen by the hook.
			myRemoteDiscoveryPortals = aRemoteDiscoveryPortals;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__discoverRemoteTargets(aCtrlFuture, myObject, myRemoteDiscoveryPortals);
		}
	}
	public SrFuture<Void> activateDeactivateSnapshots(String aObject, SnapshotVolume[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType)
	{
		return myAO.submit(new ActivateDeactivateSnapshotsTask_235(aObject, aSnapshots, aSnapActivateType));
	}
	protected abstract void __activateDeactivateSnapshots(SrFuture<Void> aCtrlFuture, String aObject, SnapshotVolume[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType) throws Exception;
	private class ActivateDeactivateSnapshotsTask_235 extends SrTask<Void>
	{
		private String myObject;
		private SnapshotVolume[] mySnapshots;
		private SnapshotActivateTypeConstants mySnapActivateType;
		ActivateDeactivateSnapshotsTask_235(String aObject, SnapshotVolume[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType)
		{
			super("ActivateDeactivateSnapshotsTask: String Object = " + aObject + "; SnapshotVolume[] Snapshots = " + aSnapshots + "; SnapshotActivateTypeConstants SnapActivateType = " + aSnapActivateType + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			// Only the array reference is stored, so changes the caller makes to the snapshots
			// array before execution reach the hook.
			mySnapshots = aSnapshots;
			mySnapActivateType = aSnapActivateType;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__activateDeactivateSnapshots(aCtrlFuture, myObject, mySnapshots, mySnapActivateType);
		}
	}
	/**
	 * As with the other Finished requests, the returned future tracks only this follow-up task.
	 * aFutureToUpdate is completed, if at all, by the hook.
	 */
	public SrFuture<Void> activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		return myAO.submit(new ActivateDeactivateSnapshotsFinishedTask_236(aFutureToUpdate, aFromLogicFuture));
	}
	protected abstract Void __activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	private class ActivateDeactivateSnapshotsFinishedTask_236 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		ActivateDeactivateSnapshotsFinishedTask_236(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("ActivateDeactivateSnapshotsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__activateDeactivateSnapshotsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	public SrFuture<Volume> getVolumeByAlias(String aObject, String aAlias)
	{
		return myAO.submit(new GetVolumeByAliasTask_237(aObject, aAlias));
	}
	protected abstract Volume __getVolumeByAlias(String aObject, String aAlias) throws Exception;
	private class GetVolumeByAliasTask_237 extends SrTask<Volume>
	{
		private String myObject;
		private String myAlias;
		GetVolumeByAliasTask_237(String aObject, String aAlias)
		{
			super("GetVolumeByAliasTask: String Object = " + aObject + "; String Alias = " + aAlias + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
		}
		@Override
		protected void execute(SrFuture<Volume> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__getVolumeByAlias(myObject, myAlias));
		}
	}
	public SrFuture<Volume> getExposedOrUnexposedVolumeByAlias(String aObject, String aAlias)
	{
		return myAO.submit(new GetExposedOrUnexposedVolumeByAliasTask_238(aObject, aAlias));
	}
	protected abstract Volume __getExposedOrUnexposedVolumeByAlias(String aObject, String aAlias) throws Exception;
	private class GetExposedOrUnexposedVolumeByAliasTask_238 extends SrTask<Volume>
	{
		private String myObject;
		private String myAlias;
		GetExposedOrUnexposedVolumeByAliasTask_238(String aObject, String aAlias)
		{
			super("GetExposedOrUnexposedVolumeByAliasTask: String Object = " + aObject + "; String Alias = " + aAlias + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
		}
		@Override
		protected void execute(SrFuture<Volume> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__getExposedOrUnexposedVolumeByAlias(myObject, myAlias));
		}
	}
	public SrFuture<Void> changePassword(String aObject, String aOldPassword, String aNewPassword)
	{
		return myAO.submit(new ChangePasswordTask_239(aObject, aOldPassword, aNewPassword));
	}
	protected abstract Void __changePassword(String aObject, String aOldPassword, String aNewPassword) throws Exception;
	private class ChangePasswordTask_239 extends SrTask<Void>
	{
		private String myObject;
		private String myOldPassword;
		private String myNewPassword;
		ChangePasswordTask_239(String aObject, String aOldPassword, String aNewPassword)
		{
			// the task description may be logged, so the passwords are masked
			super("ChangePasswordTask: String Object = " + aObject + "; String OldPassword = ****" + "; String NewPassword = ****" + "",myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			// Only the description is masked. The passwords stay in these fields as plain strings
			// until the task object is released.
			myOldPassword = aOldPassword;
			myNewPassword = aNewPassword;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__changePassword(myObject, myOldPassword, myNewPassword));
		}
	}
	public SrFuture<Void> siteDeleteElementFollowUp(SiteImpl aTriggeringSite, SrFuture<Void> aFutureToUpdate, List<SrFuture<Void>> aFinishedFutures)
	{
		return myAO.submit(new SiteDeleteElementFollowUpTask_240(aTriggeringSite, aFutureToUpdate, aFinishedFutures));
	}
	protected abstract Void __siteDeleteElementFollowUp(SiteImpl aTriggeringSite, SrFuture<Void> aFutureToUpdate, List<SrFuture<Void>> aFinishedFutures) throws Exception;
	private class SiteDeleteElementFollowUpTask_240 extends SrTask<Void>
	{
		private SiteImpl myTriggeringSite;
		private SrFuture<Void> myFutureToUpdate;
		private List<SrFuture<Void>> myFinishedFutures;
		SiteDeleteElementFollowUpTask_240(SiteImpl aTriggeringSite, SrFuture<Void> aFutureToUpdate, List<SrFuture<Void>> aFinishedFutures)
		{
			super("SiteDeleteElementFollowUpTask: SiteImpl TriggeringSite = " + aTriggeringSite + "; SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; List<SrFuture<Void>> FinishedFutures = " + aFinishedFutures + "",myAO.getAndIncrementNextTaskIndex());
			myTriggeringSite = aTriggeringSite;
			myFutureToUpdate = aFutureToUpdate;
			// The list is stored by reference, not copied, so futures added or removed by the
			// caller before the task runs are seen by the hook.
			myFinishedFutures = aFinishedFutures;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__siteDeleteElementFollowUp(myTriggeringSite, myFutureToUpdate, myFinishedFutures));
		}
	}
	/**
	 * The control future carries the Integer returned by the hook, not the value of
	 * aFromBaseFuture directly.
	 */
	public SrFuture<Integer> stopPollingFollowUp(InterfacesGroupStatisticsImpl aObj, SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromBaseFuture)
	{
		return myAO.submit(new StopPollingFollowUpTask_241(aObj, aFutureToUpdate, aFromBaseFuture));
	}
	protected abstract Integer __stopPollingFollowUp(InterfacesGroupStatisticsImpl aObj, SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromBaseFuture) throws Exception;
	private class StopPollingFollowUpTask_241 extends SrTask<Integer>
	{
		private InterfacesGroupStatisticsImpl myObj;
		private SrFuture<Integer> myFutureToUpdate;
		private SrFuture<Integer> myFromBaseFuture;
		StopPollingFollowUpTask_241(InterfacesGroupStatisticsImpl aObj, SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromBaseFuture)
		{
			super("StopPollingFollowUpTask: InterfacesGroupStatisticsImpl Obj = " + aObj + "; SrFuture<Integer> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Integer> FromBaseFuture = " + aFromBaseFuture + "",myAO.getAndIncrementNextTaskIndex());
			myObj = aObj;
			myFutureToUpdate = aFutureToUpdate;
			myFromBaseFuture = aFromBaseFuture;
		}
		@Override
		protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__stopPollingFollowUp(myObj, myFutureToUpdate, myFromBaseFuture));
		}
	}
	/**
	 * This overload is fixed to Void futures and takes a Runnable follow-up. The generic overload
	 * below carries any element type T with a Callable.
	 */
	public SrFuture<Void> updateFutureByGivenFutures(List<SrFuture<Void>> aSourceFuture, SrFuture<Void> aTargetFuture, Runnable aFollowUp)
	{
		return myAO.submit(new UpdateFutureByGivenFuturesTask_242(aSourceFuture, aTargetFuture, aFollowUp));
	}
	protected abstract Void __updateFutureByGivenFutures(List<SrFuture<Void>> aSourceFuture, SrFuture<Void> aTargetFuture, Runnable aFollowUp) throws Exception;
	private class UpdateFutureByGivenFuturesTask_242 extends SrTask<Void>
	{
		private List<SrFuture<Void>> mySourceFuture;
		private SrFuture<Void> myTargetFuture;
		private Runnable myFollowUp;
		UpdateFutureByGivenFuturesTask_242(List<SrFuture<Void>> aSourceFuture, SrFuture<Void> aTargetFuture, Runnable aFollowUp)
		{
			super("UpdateFutureByGivenFuturesTask: List<SrFuture<Void>> SourceFuture = " + aSourceFuture + "; SrFuture<Void> TargetFuture = " + aTargetFuture + "; Runnable FollowUp = " + aFollowUp + "",myAO.getAndIncrementNextTaskIndex());
			mySourceFuture = aSourceFuture;
			myTargetFuture = aTargetFuture;
			myFollowUp = aFollowUp;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__updateFutureByGivenFutures(mySourceFuture, myTargetFuture, myFollowUp));
		}
	}
	/**
	 * The Callable is raw, so nothing checks its result type against T at compile time.
	 */
	public <T> SrFuture<Void> updateFutureByGivenFutures(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp)
	{
		return myAO.submit(new UpdateFutureByGivenFuturesTask_243<T>(aSourceFuture, aTargetFuture, aFollowUp));
	}
	protected abstract <T> Void __updateFutureByGivenFutures(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp) throws Exception;
	private class UpdateFutureByGivenFuturesTask_243<T> extends SrTask<Void>
	{
		private List<SrFuture<T>> mySourceFuture;
		private SrFuture<T> myTargetFuture;
		private Callable myFollowUp;
		UpdateFutureByGivenFuturesTask_243(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp)
		{
			super("UpdateFutureByGivenFuturesTask: List<SrFuture<T>> SourceFuture = " + aSourceFuture + "; SrFuture<T> TargetFuture = " + aTargetFuture + "; Callable FollowUp = " + aFollowUp + "",myAO.getAndIncrementNextTaskIndex());
			mySourceFuture = aSourceFuture;
			myTargetFuture = aTargetFuture;
			myFollowUp = aFollowUp;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__updateFutureByGivenFutures(mySourceFuture, myTargetFuture, myFollowUp));
		}
	}
	public <T> SrFuture<Void> waitForFuturesAndUpdateFromCallable(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp)
	{
		return myAO.submit(new WaitForFuturesAndUpdateFromCallableTask_244<T>(aSourceFuture, aTargetFuture, aFollowUp));
	}
	protected abstract <T> Void __waitForFuturesAndUpdateFromCallable(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp) throws Exception;
	private class WaitForFuturesAndUpdateFromCallableTask_244<T> extends SrTask<Void>
	{
		private List<SrFuture<T>> mySourceFuture;
		private SrFuture<T> myTargetFuture;
		private Callable myFollowUp;
		WaitForFuturesAndUpdateFromCallableTask_244(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, Callable aFollowUp)
		{
			super("WaitForFuturesAndUpdateFromCallableTask: List<SrFuture<T>> SourceFuture = " + aSourceFuture + "; SrFuture<T> TargetFuture = " + aTargetFuture + "; Callable FollowUp = " + aFollowUp + "",myAO.getAndIncrementNextTaskIndex());
			mySourceFuture = aSourceFuture;
			myTargetFuture = aTargetFuture;
			myFollowUp = aFollowUp;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__waitForFuturesAndUpdateFromCallable(mySourceFuture, myTargetFuture, myFollowUp));
		}
	}
	/**
	 * The listener call only queues the event and returns a future. Handling has not necessarily
	 * happened when this returns, so callers must wait on the future if they depend on it.
	 */
	@Override
	public SrFuture<Void> handleElementEvent(SrEvent aEvent)
	{
		return myAO.submit(new HandleElementEventTask_245(aEvent));
	}
	protected abstract Void __handleElementEvent(SrEvent aEvent) throws Exception;
	private class HandleElementEventTask_245 extends SrTask<Void>
	{
		private SrEvent myEvent;
		HandleElementEventTask_245(SrEvent aEvent)
		{
			super("HandleElementEventTask: SrEvent Event = " + aEvent + "",myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__handleElementEvent(myEvent));
		}
	}
	/**
	 * Database errors are queued like any other request, so this returns before __newDBError runs.
	 */
	@Override
	public SrFuture<Void> newDBError(com.talbenor.nms.server.event.DbErrorEvent aEvent)
	{
		return myAO.submit(new NewDBErrorTask_246(aEvent));
	}

}
