package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

/**
AO that manages the logic operations of Nms
 */

public abstract class LogicMgr_AG
implements
        DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener
{
	/**
	 * Every public method queues its work on this active object, so it must be assigned before the
	 * first call. Task constructors read it too, so a null here fails when the caller builds the
	 * task, before anything is queued.
	 */
	protected SrActiveObject myAO;

	/**
	 * Task that runs __returnSource on the active object's thread and puts the resulting
	 * DRSyncPair into the control future.
	 */
	private class ReturnSourceTask_94 extends SrTask <DRSyncPair>
	{
		private String myObject;
		/**
		Creates a new instance of "ReturnSourceTask_94"
		 */
		ReturnSourceTask_94(String aObject)
		{
			// The task index is taken when the task is constructed, on the caller's thread, so
			// each submission uses up exactly one index even if the task never runs. The
			// description is built at once by string concatenation, and a null argument shows as
			// "null".
			super(
					"ReturnSourceTask: String Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <DRSyncPair> aCtrlFuture) throws Exception
		{
			// If __returnSource throws, execute exits before set is reached and the future is not
			// given a value here.
			aCtrlFuture.set(
					__returnSource(myObject));
		}
	}
	/**
	Validates given group

	@param aObject Group to validate
	@return Fifo result
	 */
	public SrFuture <Boolean> validAndActivate(String aObject, DRActivateConstant aState, boolean aIsSnapshotNeeded)
	{
		// Returns at once. The checks and the state change run later, in queue order with every
		// other task on the same active object.
		return myAO.submit(new ValidAndActivateTask_95(aObject, aState, aIsSnapshotNeeded));
	}
	/**
	Validates given group's implementation

	@param aObject Group to validate
	@param aState the new state requested
	@param aIsSnapshotNeeded whether a snapshot is needed
	@return TRUE in success
	 */
	protected abstract Boolean __validAndActivate(String aObject, DRActivateConstant aState, boolean aIsSnapshotNeeded) throws Exception;
	/**
	 * The arguments are stored in fields because the implementation runs later on the active
	 * object. The state value and the boolean are kept as they were at submission.
	 */
	private class ValidAndActivateTask_95 extends SrTask <Boolean>
	{
		private String myObject;
		private DRActivateConstant myState;
		private boolean myIsSnapshotNeeded;
		/**
		Creates a new instance of "ValidAndActivateTask_95"
		 */
		ValidAndActivateTask_95(String aObject, DRActivateConstant aState, boolean aIsSnapshotNeeded)
		{
			super(
					"ValidAndActivateTask: String Object = " + aObject + "; DRActivateConstant State = " + aState + "; boolean IsSnapshotNeeded = " + aIsSnapshotNeeded + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myState = aState;
			myIsSnapshotNeeded = aIsSnapshotNeeded;
		}
		protected void execute(SrFuture <Boolean> aCtrlFuture) throws Exception
		{
			// Only the Boolean the implementation returns is passed on. Any exception it throws
			// skips this set.
			aCtrlFuture.set(
					__validAndActivate(myObject, myState, myIsSnapshotNeeded));
		}
	}
	/**
	check consistency of given identity alias on the two vSwitches.

	@param aObject identity alias to check
	@return Fifo result
	 */
	public SrFuture <String[]> checkAliasConsistencyBetweenVSwitches(CommKeyClassId aObject)
	{
		// The implementation gives back one result string per vSwitch, per its own documentation.
		return myAO.submit(new CheckAliasConsistencyBetweenVSwitchesTask_96(aObject));
	}
	/**
	check consistency of given identity alias on the two vSwitches.

	@param aObject identity alias to check
	@return Result of checkAliasConsistency for each vSwicth
	 */
	protected abstract String[] __checkAliasConsistencyBetweenVSwitches(CommKeyClassId aObject) throws Exception;
	/**
	 * Task that asks the implementation for per-vSwitch alias results and stores the array in the
	 * control future.
	 */
	private class CheckAliasConsistencyBetweenVSwitchesTask_96 extends SrTask <String[]>
	{
		private CommKeyClassId myObject;
		/**
		Creates a new instance of "CheckAliasConsistencyBetweenVSwitchesTask_96"
		 */
		CheckAliasConsistencyBetweenVSwitchesTask_96(CommKeyClassId aObject)
		{
			super(
					"CheckAliasConsistencyBetweenVSwitchesTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <String[]> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__checkAliasConsistencyBetweenVSwitches(myObject));
		}
	}
	/**
	Synchronizes the table about the two vswitches

	@param aObject the group to synch
	@return Fifo result
	 */
	public SrFuture <Integer> synchronize(CommKeyClassId aObject)
	{
		// The Integer in the future is whatever __synchronize returns. This class gives it no
		// meaning.
		return myAO.submit(new SynchronizeTask_97(aObject));
	}
	/**
	Synchronizes the table about the two vswitches

	@param aObject the group to synch
	@return the synchronization result
	 */
	protected abstract Integer __synchronize(CommKeyClassId aObject) throws Exception;
	private class SynchronizeTask_97 extends SrTask <Integer>
	{
		private CommKeyClassId myObject;
		/**
		Creates a new instance of "SynchronizeTask_97"
		 */
		SynchronizeTask_97(CommKeyClassId aObject)
		{
			super(
					"SynchronizeTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <Integer> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__synchronize(myObject));
		}
	}
	/**
	Create identity name

	@param aObject group of clusters
	@param aName Identity name
	@return Fifo result
	 */
	public SrFuture <Void> createIdentityName(CommKeyClassId aObject, String aName)
	{
		// This is the first half of a two-step operation. The implementation gets the control
		// future and completes it later, normally through createIdentityNameFinished.
		return myAO.submit(new CreateIdentityNameTask_98(aObject, aName));
	}
	/**
	Create identity name

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters
	@param aName Identity name
	 */
	protected abstract void __createIdentityName(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject, String aName) throws Exception;
	private class CreateIdentityNameTask_98 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private String myName;
		/**
		Creates a new instance of "CreateIdentityNameTask_98"
		 */
		CreateIdentityNameTask_98(CommKeyClassId aObject, String aName)
		{
			super(
					"CreateIdentityNameTask: CommKeyClassId Object = " + aObject + "; String Name = " + aName + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myName = aName;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// Unlike the tasks that return a value, this execute does not set aCtrlFuture.
			// Completing it is left to __createIdentityName, so an implementation that never does
			// so leaves the caller's future unset.
			__createIdentityName(aCtrlFuture, myObject, myName);
		}
	}
	/**
	Set identity credentials

	@param aObject group of clusters
	@param aName SRP account name
	@param aPassword SRP account Password
	@return Fifo result
	 */
	public SrFuture <Void> createSRPCredentials(CommKeyClassId aObject, String aName, String aPassword)
	{
		// The password travels inside the task object until the task runs. Only the description
		// string masks it.
		return myAO.submit(new CreateSRPCredentialsTask_99(aObject, aName, aPassword));
	}
	/**
	Set identity credentials

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters
	@param aName SRP account name
	@param aPassword SRP account Password
	 */
	protected abstract void __createSRPCredentials(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject, String aName, String aPassword) throws Exception;
	private class CreateSRPCredentialsTask_99 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private String myName;
		private String myPassword;
		/**
		Creates a new instance of "CreateSRPCredentialsTask_99"
		 */
		CreateSRPCredentialsTask_99(CommKeyClassId aObject, String aName, String aPassword)
		{
			// the password is masked in the task description
			super(
					"CreateSRPCredentialsTask: CommKeyClassId Object = " + aObject + "; String Name = " + aName + "; String Password = ***" + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myName = aName;
			myPassword = aPassword;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// The control future is handed on without being set. It is completed later through
			// createSRPCredentialsFinished.
			__createSRPCredentials(aCtrlFuture, myObject, myName, myPassword);
		}
	}
	/**
	Set identity credentials

	@param aObject group of clusters
	@param aName CHAP account name
	@param aPassword CHAP account Password
	@param aisRadiusEnabled radius is enabled
	@return Fifo result
	 */
	public SrFuture <Void> createCHAPCredentials(CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled)
	{
		// Same two-step pattern as createSRPCredentials, with the RADIUS flag carried through
		// unchanged.
		return myAO.submit(new CreateCHAPCredentialsTask_100(aObject, aName, aPassword, aisRadiusEnabled));
	}
	/**
	Set identity credentials

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters
	@param aName CHAP account name
	@param aPassword CHAP account Password
	@param aisRadiusEnabled radius is enabled
	 */
	protected abstract void __createCHAPCredentials(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled) throws Exception;
	private class CreateCHAPCredentialsTask_100 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private String myName;
		private String myPassword;
		private boolean myisRadiusEnabled;
		/**
		Creates a new instance of "CreateCHAPCredentialsTask_100"
		 */
		CreateCHAPCredentialsTask_100(CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled)
		{
			// the password is masked in the task description
			super(
					"CreateCHAPCredentialsTask: CommKeyClassId Object = " + aObject + "; String Name = " + aName + "; String Password = ***" + "; boolean isRadiusEnabled = " + aisRadiusEnabled + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myName = aName;
			myPassword = aPassword;
			myisRadiusEnabled = aisRadiusEnabled;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// aCtrlFuture is not set here. The implementation owns its completion, normally
			// through createCHAPCredentialsFinished.
			__createCHAPCredentials(aCtrlFuture, myObject, myName, myPassword, myisRadiusEnabled);
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> createCHAPCredentialsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// The callback is itself queued on the same active object. The finishing step therefore
		// never runs at the same time as another task of this manager.
		return myAO.submit(new CreateCHAPCredentialsFinishedTask_101(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __createCHAPCredentialsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class CreateCHAPCredentialsFinishedTask_101 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "CreateCHAPCredentialsFinishedTask_101"
		 */
		CreateCHAPCredentialsFinishedTask_101(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"CreateCHAPCredentialsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// Void has no instances, so the only value the implementation can return, and the only
			// value stored here, is null. The future it completes is aFutureToUpdate, not this
			// one.
			aCtrlFuture.set(
					__createCHAPCredentialsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> createSRPCredentialsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for the SRP credentials operation. It is queued on the same active object as
		// every other task.
		return myAO.submit(new CreateSRPCredentialsFinishedTask_102(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __createSRPCredentialsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class CreateSRPCredentialsFinishedTask_102 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "CreateSRPCredentialsFinishedTask_102"
		 */
		CreateSRPCredentialsFinishedTask_102(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"CreateSRPCredentialsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__createSRPCredentialsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Discover all remote target portals for given group

	@param aObject group of clusters to discover
	@return Fifo result
	 */
	public SrFuture <Void> discoverRemoteTargets(CommKeyClassId aObject)
	{
		// Discovery completes asynchronously. The returned future ends only when the
		// implementation completes the control future, normally through
		// discoverRemoteTargetsFinished.
		return myAO.submit(new DiscoverRemoteTargetsTask_103(aObject));
	}
	/**
	Discover all remote target portals for given group to update the table

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters to discover
	 */
	protected abstract void __discoverRemoteTargets(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
	private class DiscoverRemoteTargetsTask_103 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		/**
		Creates a new instance of "DiscoverRemoteTargetsTask_103"
		 */
		DiscoverRemoteTargetsTask_103(CommKeyClassId aObject)
		{
			super(
					"DiscoverRemoteTargetsTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// execute returns as soon as discovery has been started. The control future is passed
			// in and left for the implementation to complete.
			__discoverRemoteTargets(aCtrlFuture, myObject);
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> discoverRemoteTargetsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for discoverRemoteTargets. It is queued on the same active object, so it is
		// ordered with every other task.
		return myAO.submit(new DiscoverRemoteTargetsFinishedTask_104(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __discoverRemoteTargetsFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class DiscoverRemoteTargetsFinishedTask_104 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "DiscoverRemoteTargetsFinishedTask_104"
		 */
		DiscoverRemoteTargetsFinishedTask_104(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"DiscoverRemoteTargetsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__discoverRemoteTargetsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> createIdentityNameFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for createIdentityName. aFutureToUpdate is the future the original caller
		// holds.
		return myAO.submit(new CreateIdentityNameFinishedTask_105(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __createIdentityNameFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class CreateIdentityNameFinishedTask_105 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "CreateIdentityNameFinishedTask_105"
		 */
		CreateIdentityNameFinishedTask_105(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"CreateIdentityNameFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__createIdentityNameFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Create iSCSI target portal

	@param aObject group of clusters
	@param aIp IP address of the portal
	@param aPort Port for target
	@param aPortalGroupTag tag of target
	@return Fifo result
	 */
	public SrFuture <Void> createISCSIRemoteTargetPortal(CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag)
	{
		// The port and the portal group tag are ints and are stored exactly as given. No range
		// check is made here.
		return myAO.submit(new CreateISCSIRemoteTargetPortalTask_106(aObject, aIp, aPort, aPortalGroupTag));
	}
	/**
	Create iSCSI target portal

	@param aCtrlFuture final future for the operation
	@param aObject group of clusters
	@param aIp IP address of the portal
	@param aPort Port for target
	@param aPortalGroupTag tag of target
	 */
	protected abstract void __createISCSIRemoteTargetPortal(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag) throws Exception;
	private class CreateISCSIRemoteTargetPortalTask_106 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private String myIp;
		private int myPort;
		private int myPortalGroupTag;
		/**
		Creates a new instance of "CreateISCSIRemoteTargetPortalTask_106"
		 */
		CreateISCSIRemoteTargetPortalTask_106(CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag)
		{
			super(
					"CreateISCSIRemoteTargetPortalTask: CommKeyClassId Object = " + aObject + "; String Ip = " + aIp + "; int Port = " + aPort + "; int PortalGroupTag = " + aPortalGroupTag + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myIp = aIp;
			myPort = aPort;
			myPortalGroupTag = aPortalGroupTag;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// The control future is not set here. The implementation completes it later, normally
			// through createISCSIRemoteTargetPortalFinished.
			__createISCSIRemoteTargetPortal(aCtrlFuture, myObject, myIp, myPort, myPortalGroupTag);
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> createISCSIRemoteTargetPortalFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for createISCSIRemoteTargetPortal. It is queued on the same active object.
		return myAO.submit(new CreateISCSIRemoteTargetPortalFinishedTask_107(aFutureToUpdate, aFromLogicFuture));
	}
	/**
	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	 */
	protected abstract Void __createISCSIRemoteTargetPortalFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture) throws Exception;
	private class CreateISCSIRemoteTargetPortalFinishedTask_107 extends SrTask <Void>
	{
		private SrFuture <Void> myFutureToUpdate;
		private SrFuture <Void> myFromLogicFuture;
		/**
		Creates a new instance of "CreateISCSIRemoteTargetPortalFinishedTask_107"
		 */
		CreateISCSIRemoteTargetPortalFinishedTask_107(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
		{
			super(
					"CreateISCSIRemoteTargetPortalFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__createISCSIRemoteTargetPortalFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	/**
	Applies the set exposed operation

	@param aObject Group that has to change
	@param aExposed TRUE if needed to expose
	@return Fifo result
	 */
	public SrFuture <Void> setExposed(CommKeyClassId aObject, boolean aExposed)
	{
		// Runs synchronously on the active object. The future is complete once __setExposed
		// returns.
		return myAO.submit(new SetExposedTask_108(aObject, aExposed));
	}
	/**
	Applies the set exposed operation

	@param aObject Group that has to change
	@param aExposed TRUE if needed to expose
	 */
	protected abstract Void __setExposed(CommKeyClassId aObject, boolean aExposed) throws Exception;
	private class SetExposedTask_108 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private boolean myExposed;
		/**
		Creates a new instance of "SetExposedTask_108"
		 */
		SetExposedTask_108(CommKeyClassId aObject, boolean aExposed)
		{
			super(
					"SetExposedTask: CommKeyClassId Object = " + aObject + "; boolean Exposed = " + aExposed + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myExposed = aExposed;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// __setExposed can only return null, since its type is Void. The future carries
			// completion, not a value.
			aCtrlFuture.set(
					__setExposed(myObject, myExposed));
		}
	}
	/**
	Applies the set free operation

	@param aObject the IG Key
	@param aFree boolean is free
	@return Fifo result Void
	 */
	public SrFuture <Void> setFree(CommKeyClassId aObject, boolean aFree)
	{
		// Same synchronous pattern as setExposed. aObject is an IG key, per the parameter
		// documentation.
		return myAO.submit(new SetFreeTask_109(aObject, aFree));
	}
	/**
	Applies the set free operation

	@param aObject the IG Key
	@param aFree boolean is free
	 */
	protected abstract Void __setFree(CommKeyClassId aObject, boolean aFree) throws Exception;
	private class SetFreeTask_109 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private boolean myFree;
		/**
		Creates a new instance of "SetFreeTask_109"
		 */
		SetFreeTask_109(CommKeyClassId aObject, boolean aFree)
		{
			super(
					"SetFreeTask: CommKeyClassId Object = " + aObject + "; boolean Free = " + aFree + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myFree = aFree;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// Completion only. The value stored is always null.
			aCtrlFuture.set(
					__setFree(myObject, myFree));
		}
	}
	/**
	Applies the set parent operation

	@param aObject Group that has to change
	@param aParent Volume that has to change
	@param aStam received stamp
	@return Fifo result
	 */
	public SrFuture <Void> setParent(CommKeyClassId aObject, VolumeNode aParent, int aStam)
	{
		// The stamp is an int and is passed through unchanged. Its meaning is up to the
		// implementation.
		return myAO.submit(new SetParentTask_110(aObject, aParent, aStam));
	}
	/**
	Applies the set parent operation

	@param aObject Snapshot GroupKey
	@param aParent Volume that has to change
	@param aStam received stamp
	 */
	protected abstract Void __setParent(CommKeyClassId aObject, VolumeNode aParent, int aStam) throws Exception;
	private class SetParentTask_110 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private VolumeNode myParent;
		private int myStam;
		/**
		Creates a new instance of "SetParentTask_110"
		 */
		SetParentTask_110(CommKeyClassId aObject, VolumeNode aParent, int aStam)
		{
			// The description includes the parent's toString, built at submission time.
			super(
					"SetParentTask: CommKeyClassId Object = " + aObject + "; VolumeNode Parent = " + aParent + "; int Stam = " + aStam + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myParent = aParent;
			myStam = aStam;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__setParent(myObject, myParent, myStam));
		}
	}
	/**
	Applies the set parent operation

	@param aObject Snapshot GroupKey
	@param aParent LU that has to change
	@return Fifo result
	 */
	public SrFuture <Void> setParentLU(CommKeyClassId aObject, LUImpl aParent)
	{
		// Variant of setParent that takes an LU as the parent instead of a volume node.
		return myAO.submit(new SetParentLUTask_111(aObject, aParent));
	}
	/**
	Applies the set parent operation

	@param aObject Snapshot GroupKey
	@param aParent LU that has to change
	 */
	protected abstract Void __setParentLU(CommKeyClassId aObject, LUImpl aParent) throws Exception;
	private class SetParentLUTask_111 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		private LUImpl myParent;
		/**
		Creates a new instance of "SetParentLUTask_111"
		 */
		SetParentLUTask_111(CommKeyClassId aObject, LUImpl aParent)
		{
			super(
					"SetParentLUTask: CommKeyClassId Object = " + aObject + "; LU Parent = " + aParent + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myParent = aParent;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(
					__setParentLU(myObject, myParent));
		}
	}
	/**
	Mirror sync

	@param aObject IG to sync
	@return Fifo result
	 */
	public SrFuture <Void> mirrorSync(CommKeyClassId aObject)
	{
		// Two-step operation. The returned future completes only when the implementation completes
		// the control future, normally through mirrorSyncFinished.
		return myAO.submit(new MirrorSyncTask_112(aObject));
	}
	/**
	Mirror sync

	@param aCtrlFuture final future for the operation
	@param aObject IG to sync
	 */
	protected abstract void __mirrorSync(SrFuture <Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
	private class MirrorSyncTask_112 extends SrTask <Void>
	{
		private CommKeyClassId myObject;
		/**
		Creates a new instance of "MirrorSyncTask_112"
		 */
		MirrorSyncTask_112(CommKeyClassId aObject)
		{
			super(
					"MirrorSyncTask: CommKeyClassId Object = " + aObject + "",
					myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		protected void execute(SrFuture <Void> aCtrlFuture) throws Exception
		{
			// Only the start of the sync happens here. aCtrlFuture stays unset until the
			// implementation completes it.
			__mirrorSync(aCtrlFuture, myObject);
		}
	}
	/**
	Fifo call back

	@param aFutureToUpdate The future to update_ now represent the end
	of the operation
	@param aFromLogicFuture The future returned from the logic operation
	@return Fifo result
	 */
	public SrFuture <Void> mirrorSyncFinished(SrFuture <Void> aFutureToUpdate, SrFuture <Void> aFromLogicFuture)
	{
		// Callback for mirrorSync. It is queued on the same active object, so the finishing step
		// runs in order with the other tasks and never alongside them.
		return myAO.submit(new MirrorSyncFinishedTask_113(aFutureToUpdate, aFromLogicFuture));
	}
}
