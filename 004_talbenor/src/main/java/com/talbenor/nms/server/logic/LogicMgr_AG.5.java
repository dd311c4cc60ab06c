package com.talbenor.nms.server.logic;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

/**
 * Base for the logic manager that turns each public call into an SrTask submitted to myAO. The
 * public method only builds and submits the task; the matching abstract __ method is called later
 * from that task's execute. Every public method returns the future from myAO.submit.
 */
public abstract class LogicMgr_AG implements DataMgrListener,
		DbErrorListener, ErrorListener, SnmpErrorListener {

	/**
	 * Subclasses must set this before calling any public method. Every task constructor reads myAO
	 * for its index, so a null here throws NullPointerException before anything is submitted.
	 */
	protected SrActiveObject myAO;

	/**
	 * Follows the void pattern: the implementation receives the control future and nothing in this
	 * class completes it.
	 */
	private class PlannedFailoverTask_74 extends SrTask<Void> {
		private String myObject;

		PlannedFailoverTask_74(String aObject) {
			// Concatenation prints a null argument as "null" and calls the argument's toString on
			// the calling thread. The task index is also taken here, in the constructor, so each
			// constructed task draws one index before it is submitted.
			super("PlannedFailoverTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// execute only forwards to __plannedFailover. If that method never sets or fails
			// aCtrlFuture, the future is not completed by this class.
			__plannedFailover(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> fallback(String aObject) {
		return myAO.submit(new FallbackTask_75(aObject));
	}

	/**
	 * Implementations must complete aFuture themselves, either now or later. FallbackTask_75 does
	 * not set it after this returns.
	 */
	protected abstract void __fallback(SrFuture<Void> aFuture, String aObject)
			throws Exception;

	private class FallbackTask_75 extends SrTask<Void> {
		private String myObject;

		FallbackTask_75(String aObject) {
			super("FallbackTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__fallback(aCtrlFuture, myObject);
		}
	}

	/**
	 * Unlike fallback, the future returned here is completed from the return value of
	 * __fallbackFinished. aFutureToUpdate and aFromLogicFuture are passed through unchanged, and
	 * this class never reads or sets them.
	 */
	public SrFuture<Void> fallbackFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture,
			GeneralLogicObject aObject) {
		return myAO.submit(new FallbackFinishedTask_76(aFutureToUpdate,
				aFromLogicFuture,
				aObject));
	}

	/**
	 * The returned value is set on the control future. Because the type is Void, the only value it
	 * can return is null.
	 */
	protected abstract Void __fallbackFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture,
			GeneralLogicObject aObject)
			throws Exception;

	private class FallbackFinishedTask_76 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		private GeneralLogicObject myObject;

		FallbackFinishedTask_76(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture,
				GeneralLogicObject aObject) {
			super(
					"FallbackFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "; GeneralLogicObject Object = "
							+ aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// set runs only after __fallbackFinished returns. If it throws, set is skipped and the
			// exception leaves execute.
			aCtrlFuture.set(__fallbackFinished(myFutureToUpdate,
					myFromLogicFuture,
					myObject));
		}
	}

	public SrFuture<Void> disasterOccured(String aObject) {
		return myAO.submit(new DisasterOccuredTask_77(aObject));
	}

	/**
	 * Same contract as __fallback: the implementation owns completing aFuture.
	 */
	protected abstract void __disasterOccured(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class DisasterOccuredTask_77 extends SrTask<Void> {
		private String myObject;

		DisasterOccuredTask_77(String aObject) {
			super("DisasterOccuredTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__disasterOccured(aCtrlFuture, myObject);
		}
	}

	/**
	 * A CommKeyClassId argument appears in the task description through its toString.
	 */
	public SrFuture<Void> forceReplicate(CommKeyClassId aObject) {
		return myAO.submit(new ForceReplicateTask_78(aObject));
	}

	/**
	 * The implementation must complete aFuture. ForceReplicateTask_78 does not set it.
	 */
	protected abstract void __forceReplicate(SrFuture<Void> aFuture,
			CommKeyClassId aObject) throws Exception;

	private class ForceReplicateTask_78 extends SrTask<Void> {
		private CommKeyClassId myObject;

		ForceReplicateTask_78(CommKeyClassId aObject) {
			super("ForceReplicateTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__forceReplicate(aCtrlFuture, myObject);
		}
	}

	/**
	 * The *Finished methods all share one shape: two futures are passed through unchanged, and the
	 * returned future gets whatever the abstract method returns.
	 */
	public SrFuture<Void> forceReplicateFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new ForceReplicateFinishedTask_79(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __forceReplicateFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class ForceReplicateFinishedTask_79 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		ForceReplicateFinishedTask_79(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"ForceReplicateFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// An exception from __forceReplicateFinished skips set and leaves execute.
			aCtrlFuture.set(__forceReplicateFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	public SrFuture<Void> refreshPiTs(String aObject) {
		return myAO.submit(new RefreshPiTsTask_80(aObject));
	}

	/**
	 * The implementation must complete aFuture. RefreshPiTsTask_80 does not set it.
	 */
	protected abstract void __refreshPiTs(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class RefreshPiTsTask_80 extends SrTask<Void> {
		private String myObject;

		RefreshPiTsTask_80(String aObject) {
			super("RefreshPiTsTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__refreshPiTs(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> refreshPiTsFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new RefreshPiTsFinishedTask_81(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __refreshPiTsFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class RefreshPiTsFinishedTask_81 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RefreshPiTsFinishedTask_81(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"RefreshPiTsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__refreshPiTsFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	/**
	 * This overload takes two arguments and is dispatched to the three-parameter __recover. The
	 * four-argument recover below uses a separate task class and a separate __recover overload, so
	 * changing one overload does not affect the other.
	 */
	public SrFuture<Void> recover(String aObject, CommKeyClassId aVolume) {
		return myAO.submit(new RecoverTask_82(aObject, aVolume));
	}

	/**
	 * The implementation must complete aFuture. RecoverTask_82 does not set it.
	 */
	protected abstract void __recover(SrFuture<Void> aFuture, String aObject,
			CommKeyClassId aVolume) throws Exception;

	private class RecoverTask_82 extends SrTask<Void> {
		private String myObject;
		private CommKeyClassId myVolume;

		RecoverTask_82(String aObject, CommKeyClassId aVolume) {
			super(
					"RecoverTask: String Object = " + aObject + "; CommKeyClassId Volume = "
							+ aVolume + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myVolume = aVolume;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__recover(aCtrlFuture, myObject, myVolume);
		}
	}

	/**
	 * Shares its shape with fallbackFinished. The GeneralLogicObject is passed through unchanged,
	 * along with both futures.
	 */
	public SrFuture<Void> recoverFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture,
			GeneralLogicObject aObject) {
		return myAO.submit(new RecoverFinishedTask_83(aFutureToUpdate,
				aFromLogicFuture,
				aObject));
	}

	protected abstract Void __recoverFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture,
			GeneralLogicObject aObject)
			throws Exception;

	private class RecoverFinishedTask_83 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		private GeneralLogicObject myObject;

		RecoverFinishedTask_83(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture,
				GeneralLogicObject aObject) {
			super(
					"RecoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "; GeneralLogicObject Object = "
							+ aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__recoverFinished(myFutureToUpdate,
					myFromLogicFuture,
					myObject));
		}
	}

	/**
	 * This overload is dispatched to the five-parameter __recover. Any of the three CommKeyClassId
	 * arguments may be null as far as this class goes; each one only appears in the description.
	 */
	public SrFuture<Void> recover(String aObject,
			CommKeyClassId aVolume,
			CommKeyClassId aSnapshot,
			CommKeyClassId aJournal) {
		return myAO.submit(new RecoverTask_84(aObject,
				aVolume,
				aSnapshot,
				aJournal));
	}

	/**
	 * The implementation must complete aFuture. RecoverTask_84 does not set it.
	 */
	protected abstract void __recover(SrFuture<Void> aFuture,
			String aObject,
			CommKeyClassId aVolume,
			CommKeyClassId aSnapshot,
			CommKeyClassId aJournal) throws Exception;

	private class RecoverTask_84 extends SrTask<Void> {
		private String myObject;
		private CommKeyClassId myVolume;
		private CommKeyClassId mySnapshot;
		private CommKeyClassId myJournal;

		RecoverTask_84(String aObject,
				CommKeyClassId aVolume,
				CommKeyClassId aSnapshot,
				CommKeyClassId aJournal) {
			super(
					"RecoverTask: String Object = " + aObject + "; CommKeyClassId Volume = "
							+ aVolume + "; CommKeyClassId Snapshot = "
							+ aSnapshot + "; CommKeyClassId Journal = "
							+ aJournal + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myVolume = aVolume;
			mySnapshot = aSnapshot;
			myJournal = aJournal;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__recover(aCtrlFuture, myObject, myVolume, mySnapshot, myJournal);
		}
	}

	/**
	 * This is the only task here with a Boolean result. The returned future holds whatever
	 * __checkNonFunctionalOfVolumes returns, including null.
	 */
	public SrFuture<Boolean> checkNonFunctionalOfVolumes(String aObject) {
		return myAO.submit(new CheckNonFunctionalOfVolumesTask_85(aObject));
	}

	/**
	 * This method takes no control future, so its return value is the only way to complete the
	 * task's future.
	 */
	protected abstract Boolean __checkNonFunctionalOfVolumes(String aObject)
			throws Exception;

	private class CheckNonFunctionalOfVolumesTask_85 extends SrTask<Boolean> {
		private String myObject;

		CheckNonFunctionalOfVolumesTask_85(String aObject) {
			super("CheckNonFunctionalOfVolumesTask: String Object = " + aObject
					+ "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception {
			// If __checkNonFunctionalOfVolumes throws, set is skipped and the Boolean future is
			// not given a value here.
			aCtrlFuture.set(__checkNonFunctionalOfVolumes(myObject));
		}
	}

	public SrFuture<Void> endInitialSync(String aObject) {
		return myAO.submit(new EndInitialSyncTask_86(aObject));
	}

	/**
	 * The implementation must complete aFuture. EndInitialSyncTask_86 does not set it.
	 */
	protected abstract void __endInitialSync(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class EndInitialSyncTask_86 extends SrTask<Void> {
		private String myObject;

		EndInitialSyncTask_86(String aObject) {
			super("EndInitialSyncTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__endInitialSync(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> endInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new EndInitialSyncFinishedTask_87(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __endInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class EndInitialSyncFinishedTask_87 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		EndInitialSyncFinishedTask_87(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"EndInitialSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__endInitialSyncFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	public SrFuture<Void> abortInitialSync(String aObject) {
		return myAO.submit(new AbortInitialSyncTask_88(aObject));
	}

	/**
	 * The implementation must complete aFuture. AbortInitialSyncTask_88 does not set it.
	 */
	protected abstract void __abortInitialSync(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class AbortInitialSyncTask_88 extends SrTask<Void> {
		private String myObject;

		AbortInitialSyncTask_88(String aObject) {
			super("AbortInitialSyncTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__abortInitialSync(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> abortInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new AbortInitialSyncFinishedTask_89(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __abortInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class AbortInitialSyncFinishedTask_89 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		AbortInitialSyncFinishedTask_89(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"AbortInitialSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__abortInitialSyncFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	public SrFuture<Void> startInitialSync(String aObject) {
		return myAO.submit(new StartInitialSyncTask_90(aObject));
	}

	/**
	 * The implementation must complete aFuture. StartInitialSyncTask_90 does not set it.
	 */
	protected abstract void __startInitialSync(SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class StartInitialSyncTask_90 extends SrTask<Void> {
		private String myObject;

		StartInitialSyncTask_90(String aObject) {
			super("StartInitialSyncTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__startInitialSync(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> startInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new StartInitialSyncFinishedTask_91(aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __startInitialSyncFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class StartInitialSyncFinishedTask_91 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		StartInitialSyncFinishedTask_91(SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"StartInitialSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__startInitialSyncFinished(myFutureToUpdate,
					myFromLogicFuture));
		}
	}

	public SrFuture<Void> refreshInitialSyncProgress(String aObject) {
		return myAO.submit(new RefreshInitialSyncProgressTask_92(aObject));
	}

	/**
	 * The implementation must complete aFuture. RefreshInitialSyncProgressTask_92 does not set it.
	 */
	protected abstract void __refreshInitialSyncProgress(
			SrFuture<Void> aFuture,
			String aObject) throws Exception;

	private class RefreshInitialSyncProgressTask_92 extends SrTask<Void> {
		private String myObject;

		RefreshInitialSyncProgressTask_92(String aObject) {
			super(
					"RefreshInitialSyncProgressTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__refreshInitialSyncProgress(aCtrlFuture, myObject);
		}
	}

	public SrFuture<Void> refreshInitialSyncProgressFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new RefreshInitialSyncProgressFinishedTask_93(
				aFutureToUpdate,
				aFromLogicFuture));
	}

	protected abstract Void __refreshInitialSyncProgressFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture)
			throws Exception;

	private class RefreshInitialSyncProgressFinishedTask_93 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RefreshInitialSyncProgressFinishedTask_93(
				SrFuture<Void> aFutureToUpdate,
				SrFuture<Void> aFromLogicFuture) {
			super(
					"RefreshInitialSyncProgressFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = "
							+ aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture
					.set(__refreshInitialSyncProgressFinished(myFutureToUpdate,
							myFromLogicFuture));
		}
	}

	/**
	 * Submits ReturnSourceTask_94 to myAO. The DRSyncPair comes from __returnSource, which takes
	 * no control future.
	 */
	public SrFuture<DRSyncPair> returnSource(String aObject) {
		return myAO.submit(new ReturnSourceTask_94(aObject));
	}

	/**
	 * Like __checkNonFunctionalOfVolumes, this returns its result instead of completing a future
	 * passed to it.
	 */
	protected abstract DRSyncPair __returnSource(String aObject)
			throws Exception;
}
