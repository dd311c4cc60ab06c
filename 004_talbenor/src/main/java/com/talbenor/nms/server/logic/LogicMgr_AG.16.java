package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.util.List;

/**
 * Task wrappers that queue logic operations on the active object; each task calls the
 * matching abstract "__" method, and the finish-step tasks complete their control future
 * with that method's result.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener { 
	
	/**
	 * Set by the subclass before any public method is called. Every task constructor reads it to
	 * draw a task index, so if it is still null the call fails while building the task, before
	 * anything is queued.
	 */
	protected SrActiveObject myAO;
	
	/**
	 * The start step gets the control future and must complete it itself. Its task never sets a
	 * value, so the future returned by getOrAddVSwitch stays pending until this method completes
	 * it.
	 */
	protected abstract void __getOrAddVSwitch(SrFuture<VSwitch> srFuture, String IP, String Mask, String clusterName, int numOfRetries, int snmpPort, int trapPort, String readCommunity, String WriteCommunity, long timeout, SnmpVersion ver) throws Exception;
	/**
	 * Copies the arguments into fields so that __getOrAddVSwitch sees the values as given at
	 * submit time when the active object runs the task.
	 */
	private class GetOrAddVSwitchTask_263 extends SrTask<VSwitch> {
		private String myIP; 
		private String myMask; 
		private String myClusterName; 
		private int myNumOfRetries; 
		private int mySnmpPort; 
		private int myTrapPort; 
		private String myReadCommunity; 
		private String myWriteCommunity; 
		private long myTimeout; 
		private SnmpVersion mySnmpVer;
		
		GetOrAddVSwitchTask_263(String aIP, String aMask, String aClusterName, int aNumOfRetries, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, SnmpVersion aSnmpVer) {
			// The description is built once, at construction, from each argument's string form.
			// String concatenation prints a null argument as "null", so null values do not fail
			// here. Building a task draws the next index from myAO, even if the task is never
			// submitted.
			super("GetOrAddVSwitchTask: " +
					"String IP = " + aIP + "; " +
					"String Mask = " + aMask + "; " +
					"String ClusterName = " + aClusterName + "; " +
					"int NumOfRetries = " + aNumOfRetries + "; " +
					"int SnmpPort = " + aSnmpPort + "; " +
					"int TrapPort = " + aTrapPort + "; " +
					"String ReadCommunity = " + aReadCommunity + "; " +
					"String WriteCommunity = " + aWriteCommunity + "; " +
					"long Timeout = " + aTimeout + "; " +
					"SnmpVersion SnmpVer = " + aSnmpVer + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myIP = aIP;
			myMask = aMask;
			myClusterName = aClusterName;
			myNumOfRetries = aNumOfRetries;
			mySnmpPort = aSnmpPort;
			myTrapPort = aTrapPort;
			myReadCommunity = aReadCommunity;
			myWriteCommunity = aWriteCommunity;
			myTimeout = aTimeout;
			mySnmpVer = aSnmpVer;
		}
		
		@Override
		protected void execute(SrFuture<VSwitch> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__getOrAddVSwitch(aCtrlFuture, myIP, myMask, myClusterName, myNumOfRetries, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, mySnmpVer);
		}
	}

	/**
	 * Finish steps return their result instead of completing a future passed in. The task stores
	 * that return value on its own control future, which for Void is normally null.
	 */
	protected abstract Void __getOrAddVSwitchFinished(SrFuture<VSwitch> srFuture, SrFuture<Void> fromLogicFuture, String IP) throws Exception;
	private class GetOrAddVSwitchFinishedTask_264 extends SrTask<Void> {
		private SrFuture<VSwitch> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		private String myIP;
		
		GetOrAddVSwitchFinishedTask_264(SrFuture<VSwitch> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, String aIP) {
			super("GetOrAddVSwitchFinishedTask: " +
					"SrFuture<VSwitch> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "; " +
					"String IP = " + aIP + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
			myIP = aIP;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// If __getOrAddVSwitchFinished throws, set is never reached and the exception leaves
			// execute.
			aCtrlFuture.set(LogicMgr_AG.this.__getOrAddVSwitchFinished(myFutureToUpdate, myFromLogicFuture, myIP));
		}
		
	}
	
	protected abstract void __execCliCommand(SrFuture<Void> cmdFuture, String cliCommand) throws Exception;
	private class ExecCliCommandTask_266 extends SrTask<Void> {
		private String myCliCommand;
		
		ExecCliCommandTask_266(String aCliCommand) {
			super("ExecCliCommandTask: " +
					"String CliCommand = " + aCliCommand + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myCliCommand = aCliCommand;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__execCliCommand(aCtrlFuture, myCliCommand);
		}
	}
	
	/**
	 * Follow-up step: the implementation gets its own control future plus the caller's future to
	 * update, and owns completing both as it sees fit.
	 */
	protected abstract void __execCliCommandFollowUp(SrFuture<Void> cmdFuture, SrFuture<Void> vsFuture, SrFuture<VSwitch> vs, CliCommand cmd) throws Exception;
	private class ExecCliCommandFollowUpTask_267 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<VSwitch> myVsFuture;
		private CliCommand myCliCommand;
		
		ExecCliCommandFollowUpTask_267(SrFuture<Void> aFutureToUpdate, SrFuture<VSwitch> aVsFuture, CliCommand aCliCommand) {
			super("ExecCliCommandFollowUpTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<VSwitch> VsFuture = " + aVsFuture + "; " +
					"CliParsedCommand CliCommand = " + aCliCommand + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myVsFuture = aVsFuture;
			myCliCommand = aCliCommand;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The control future is passed as the command future, followed by the caller's future
			// to update, the VSwitch future and the command. The implementation's parameter names
			// differ from the field names, so keep this order.
			LogicMgr_AG.this.__execCliCommandFollowUp(aCtrlFuture, myFutureToUpdate, myVsFuture, myCliCommand);
		}
		
	}
	
	/**
	 * Takes a list of futures, so one finish step can wait on several outcomes of a single
	 * command.
	 */
	protected abstract Void __execCliCommandFinished(SrFuture<Void> cmdFuture, List<SrFuture<Void>> srFutureList) throws Exception;
	private class ExecCliCommandFinishedTask_267 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		/**
		 * The field holds the caller's list itself, not a copy. Anything added to that list before
		 * the task runs is seen by __execCliCommandFinished.
		 */
		private List<SrFuture<Void>> myFromLogicFuture;
		
		ExecCliCommandFinishedTask_267(SrFuture<Void> aFutureToUpdate, List<SrFuture<Void>> aFromLogicFuture) {
			super("ExecCliCommandFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The result of __execCliCommandFinished becomes the value of this task's future. Only
			// an exception keeps set from being called.
			aCtrlFuture.set(LogicMgr_AG.this.__execCliCommandFinished(myFutureToUpdate, myFromLogicFuture));
		}
		
	}
	
	protected abstract void __configureElementsTree(SrFuture<Void> future, ClientConfigElementData creationData) throws Exception;
	private class ConfigureElementsTreeTask_271 extends SrTask<Void> {
		private ClientConfigElementData myCreationData;
		
		ConfigureElementsTreeTask_271(ClientConfigElementData aCreationData) {
			super("ConfigureElementsTreeTask: " +
					"ClientConfigElementData CreationData = " + aCreationData + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myCreationData = aCreationData;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__configureElementsTree(aCtrlFuture, myCreationData);
		}
	}
	
	/**
	 * Same finish pattern: the returned value is set on the control future, and the implementation
	 * handles aFutureToUpdate.
	 */
	protected abstract Void __configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aSourceFuture) throws Exception;
	private class ConfigureElementsTreeFinishedTask_270 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> mySourceFuture;
		
		ConfigureElementsTreeFinishedTask_270(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aSourceFuture) {
			super("configureElementsTreeFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> SourceFuture = " + aSourceFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			mySourceFuture = aSourceFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(LogicMgr_AG.this.__configureElementsTreeFinished(myFutureToUpdate, mySourceFuture));
		}		
	}

	protected abstract void __suspendPolling(SrFuture<Void> future, PollingGroupType pollingType) throws Exception;
	private class SuspendPollingTask_269 extends SrTask<Void> {
		private PollingGroupType myPollingType;
		
		SuspendPollingTask_269(PollingGroupType aPollingType) {
			super("SuspendPollingTask: " +
					"PollingGroupType PollingType = " + aPollingType + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myPollingType = aPollingType;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__suspendPolling(aCtrlFuture, myPollingType);
		}
	}
	
	protected abstract void __resumePolling(SrFuture<Void> future, PollingGroupType pollingType) throws Exception;
	private class ResumePollingTask_270 extends SrTask<Void> {
		private PollingGroupType myPollingType;
		
		ResumePollingTask_270(PollingGroupType aPollingType) {
			super("ResumePollingTask: " +
					"PollingGroupType PollingType = " + aPollingType + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myPollingType = aPollingType;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__resumePolling(aCtrlFuture, myPollingType);
		}
	}

	/**
	 * Suspend and resume have separate finish steps, so each can complete its own caller future
	 * independently.
	 */
	protected abstract Void __suspendPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	private class SuspendPollingFinishedTask_271 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		SuspendPollingFinishedTask_271(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("SuspendPollingFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(LogicMgr_AG.this.__suspendPollingFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	protected abstract Void __resumePollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	private class ResumePollingFinishedTask_272 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		ResumePollingFinishedTask_272(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("ResumePollingFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(LogicMgr_AG.this.__resumePollingFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	protected abstract void __deleteElementTree(SrFuture<Void> deleteFuture, CommKeyClassId object) throws Exception;
	private class DeleteElementTreeTask_275 extends SrTask<Void> {
		private CommKeyClassId myObject;
		
		DeleteElementTreeTask_275(CommKeyClassId aObject) {
			super("DeleteElementTreeTask: " +
					"CommKeyClassId Object = " + aObject + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__deleteElementTree(aCtrlFuture, myObject);
		}
	}
	
	/** Schedules the finish step after the given delay instead of queueing it at once. */
	public SrFuture<Void> getOrAddVSwitchFinished(long queueingTime, SrFuture<VSwitch> srFuture,
			SrFuture<Void> fromLogicFuture, String IP) {
		// The task, and with it its index, is created now. Only its run is delayed by
		// queueingTime, in the units SrActiveObject.schedule uses. A task scheduled earlier may
		// therefore carry a lower index yet run after tasks submitted later.
		return myAO.schedule(new GetOrAddVSwitchFinishedTask_264(srFuture, fromLogicFuture, IP), queueingTime);
	}

	public SrFuture<VSwitch> getOrAddVSwitch(String IP, String Mask, String clusterName, int numOfRetries, int snmpPort,
			int trapPort, String readCommunity, String WriteCommunity, long timeout, SnmpVersion ver) {
		// Returns at once with the control future that __getOrAddVSwitch completes, not with a
		// ready VSwitch.
		return myAO.submit(new GetOrAddVSwitchTask_263(IP, Mask, clusterName, numOfRetries, snmpPort, trapPort,
				readCommunity, WriteCommunity, timeout, ver));
	}

	/**
	 * Follow-up step for the database update. The cluster is captured with the futures so the
	 * implementation can act on it once the list future is available.
	 */
	private class UpdateDBFollowUpTask_261 extends SrTask<Void> {
		private ClusterImpl myCluster;
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<List<String>> myFromLogicFuture;
		
		UpdateDBFollowUpTask_261(ClusterImpl aCluster, SrFuture<Void> aFutureToUpdate, SrFuture<List<String>> aFromLogicFuture) {
			super("UpdateDBFollowUpTask: " +
					"ClusterImpl Cluster = " + aCluster + "; " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<List<String>> FromLogicFuture = " + aFromLogicFuture + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			LogicMgr_AG.this.__updateDBFollowUp(aCtrlFuture, myCluster, myFutureToUpdate, myFromLogicFuture);
		}
	}

	public SrFuture<Void> updateDBFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture, ClusterImpl aCluster) {
		// Queued immediately through submit, unlike getOrAddVSwitchFinished, which is delayed
		// through schedule.
		return myAO.submit(new UpdateDBFinishedTask_262(aFutureToUpdate, aFromLogicFuture, aCluster));
	}

	protected abstract Void __updateDBFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, ClusterImpl aCluster) throws Exception;
	private class UpdateDBFinishedTask_262 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		private ClusterImpl myCluster;
		
		UpdateDBFinishedTask_262(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, ClusterImpl aCluster) {
			super("UpdateDBFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
					"SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "; " +
					"ClusterImpl Cluster = " + aCluster + "",
					LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
			myCluster = aCluster;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(LogicMgr_AG.this.__updateDBFinished(myFutureToUpdate, myFromLogicFuture, myCluster));
		}
		
	}
	
	/**
	 * The returned future completes only when __execCliCommand sets it. Submitting alone does not
	 * run the command.
	 */
	public SrFuture<Void> execCliCommand(String cliCommand) {
		return myAO.submit(new ExecCliCommandTask_266(cliCommand));
	}

	public SrFuture<Void> execCliCommandFollowUp(SrFuture<Void> aFutureToUpdate, SrFuture<VSwitch> aVsFuture,
			CliCommand aCliCommand) {
		return myAO.submit(new ExecCliCommandFollowUpTask_267(aFutureToUpdate, aVsFuture, aCliCommand));
	}

	public SrFuture<Void> execCliCommandFinished(SrFuture<Void> aFutureToUpdate,
			List<SrFuture<Void>> aFromLogicFuture) {
		// The list is handed to the task by reference, so the caller should not reuse it for
		// another command while this task is pending.
		return myAO.submit(new ExecCliCommandFinishedTask_267(aFutureToUpdate, aFromLogicFuture));
	}

	public SrFuture<Void> configureElementsTree(ClientConfigElementData creationData) {
		return myAO.submit(new ConfigureElementsTreeTask_271(creationData));
	}

	public SrFuture<Void> configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aSourceFuture) {
		return myAO.submit(new ConfigureElementsTreeFinishedTask_270(aFutureToUpdate, aSourceFuture));
	}

	public SrFuture<Void> suspendPolling(PollingGroupType pollingType) {
		return myAO.submit(new SuspendPollingTask_269(pollingType));
	}

	public SrFuture<Void> resumePolling(PollingGroupType pollingType) {
		return myAO.submit(new ResumePollingTask_270(pollingType));
	}

	public SrFuture<Void> suspendPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new SuspendPollingFinishedTask_271(aFutureToUpdate, aFromLogicFuture));
	}

	public SrFuture<Void> resumePollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new ResumePollingFinishedTask_272(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * Deletion runs as a queued task, in submit order relative to the other operations queued on
	 * myAO.
	 */
	public SrFuture<Void> deleteElementTree(CommKeyClassId object) {
		return myAO.submit(new DeleteElementTreeTask_275(object));
	}

}
