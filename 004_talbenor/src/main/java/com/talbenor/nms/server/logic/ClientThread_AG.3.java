package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;

/**
 * Base for the server facade. Each public call wraps its arguments in a task, submits it to myAO
 * and returns the exported future. The real work lives in the matching abstract __ method, which a
 * subclass supplies and which runs when the task executes.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade
{

	/**
	 * This must be assigned before any public method is called. Every task constructor calls myAO
	 * for its index, so a null here throws NullPointerException while the task is being built,
	 * before anything is submitted.
	 */
	protected SrActiveObject myAO;
	
	private class CreateSyncPairTask_26 extends SrTask<Void>
	{
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		
		CreateSyncPairTask_26(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun)
		{
			// The index is taken in the constructor, which runs inside the submit argument.
			// Indices therefore follow construction order. The description concatenates every
			// argument eagerly, so toString runs now, and null arguments show as "null" instead of
			// failing.
			super("CreateSyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId + "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = " + aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = " + aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun + "", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Unlike the event tasks, execute never sets aCtrlFuture. The future is handed to the
			// subclass, which must complete it, possibly later.
			__createSyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun);
		}
	}
	
	/**
	 * The implementation owns completion of aCtrlFuture, because the task leaves it untouched. The
	 * Integer LUN arguments may arrive null, since nothing before this point unboxes or checks
	 * them.
	 */
	protected abstract void __createSyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant  aInitialSyncType, CommKeyClassId  aPrimaryId, CommKeyClassId  aSecondaryId, String  aLocalTarget, Integer  aLocalLun, String  aRemoteTarget, Integer  aRemoteLun) throws Exception;
	
	@Override
	public IFuture<Void> createSyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		// Both futures are passed through unchanged to __createSyncPairFinished. This task, not
		// the caller, produces the returned future.
		return myAO.submit(new CreateSyncPairFinishedTask_27(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	private class CreateSyncPairFinishedTask_27 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		CreateSyncPairFinishedTask_27(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("CreateSyncPairFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// If __createSyncPairFinished throws, set is skipped and the exception leaves execute.
			// The returned Void is normally null, so a normal run sets aCtrlFuture to null.
			aCtrlFuture.set(__createSyncPairFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	protected abstract Void __createSyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	@Override
	public IFuture<Void> clusterSync() throws RemoteException
	{
		// This follows the same deferred pattern as sync-pair creation: the task passes its
		// control future to __clusterSync rather than setting it.
		return myAO.submit(new ClusterSyncTask_28()).exportMe();
	}

	private class ClusterSyncTask_28 extends SrTask<Void>
	{
		
		ClusterSyncTask_28()
		{
			super("ClusterSyncTask", myAO.getAndIncrementNextTaskIndex());
			
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The control future is not set here, so __clusterSync is responsible for completing
			// it.
			__clusterSync(aCtrlFuture);
		}
	}

	/**
	 * Whatever implements this must eventually complete aCtrlFuture; the task never does.
	 */
	protected abstract void __clusterSync(SrFuture<Void> aCtrlFuture) throws Exception;
	
	@Override
	public IFuture<Void> clusterSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		// Both futures go through untouched to __clusterSyncFinished inside the task.
		return myAO.submit(new ClusterSyncFinishedTask_29(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	private class ClusterSyncFinishedTask_29 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		ClusterSyncFinishedTask_29(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("ClusterSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// If __clusterSyncFinished throws, the set call is never reached.
			aCtrlFuture.set(__clusterSyncFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	protected abstract Void __clusterSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	@Override
	public IFuture<Void> elementCreated(ElementEvent aEvent) throws RemoteException
	{
		// The event-style calls below all share one shape. The event is stored as given, with no
		// copy made here, and the __ method's return value becomes the task result.
		return myAO.submit(new ElementCreatedTask_30(aEvent)).exportMe();
	}

	private class ElementCreatedTask_30 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ElementCreatedTask_30(ElementEvent aEvent)
		{
			// aEvent.toString runs here at construction even if the description is never read. A
			// null event yields "null" in the text and does not fail until __elementCreated uses
			// it.
			super("ElementCreatedTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Completion is immediate: aCtrlFuture is set as soon as __elementCreated returns. An
			// exception skips the set.
			aCtrlFuture.set(__elementCreated(myEvent));
		}
	}

	protected abstract Void __elementCreated(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> elementRemoved(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new ElementRemovedTask_31(aEvent)).exportMe();
	}

	private class ElementRemovedTask_31 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ElementRemovedTask_31(ElementEvent aEvent)
		{
			super("ElementRemovedTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__elementRemoved(myEvent));
		}
	}

	protected abstract Void __elementRemoved(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> elementChanged(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new ElementChangedTask_32(aEvent)).exportMe();
	}

	private class ElementChangedTask_32 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ElementChangedTask_32(ElementEvent aEvent)
		{
			super("ElementChangedTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__elementChanged(myEvent));
		}
	}

	protected abstract Void __elementChanged(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> startDiscovering(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new StartDiscoveringTask_33(aEvent)).exportMe();
	}

	private class StartDiscoveringTask_33 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		StartDiscoveringTask_33(ElementEvent aEvent)
		{
			super("StartDiscoveringTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__startDiscovering(myEvent));
		}
	}

	protected abstract Void __startDiscovering(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> discoverCompleted(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new DiscoverCompletedTask_34(aEvent)).exportMe();
	}

	private class DiscoverCompletedTask_34 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		DiscoverCompletedTask_34(ElementEvent aEvent)
		{
			super("DiscoverCompletedTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__discoverCompleted(myEvent));
		}
	}

	protected abstract Void __discoverCompleted(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> connectionTimeOut(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new ConnectionTimeOutTask_35(aEvent)).exportMe();
	}

	private class ConnectionTimeOutTask_35 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ConnectionTimeOutTask_35(ElementEvent aEvent)
		{
			super("ConnectionTimeOutTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__connectionTimeOut(myEvent));
		}
	}

	protected abstract Void __connectionTimeOut(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> configurationError(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new ConfigurationErrorTask_36(aEvent)).exportMe();
	}

	private class ConfigurationErrorTask_36 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ConfigurationErrorTask_36(ElementEvent aEvent)
		{
			super("ConfigurationErrorTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__configurationError(myEvent));
		}
	}

	protected abstract Void __configurationError(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> fatalConfigurationError(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new FatalConfigurationErrorTask_37(aEvent)).exportMe();
	}

	private class FatalConfigurationErrorTask_37 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		FatalConfigurationErrorTask_37(ElementEvent aEvent)
		{
			super("FatalConfigurationErrorTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__fatalConfigurationError(myEvent));
		}
	}

	protected abstract Void __fatalConfigurationError(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> logConfigChange(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new LogConfigChangeTask_38(aEvent)).exportMe();
	}

	private class LogConfigChangeTask_38 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		LogConfigChangeTask_38(ElementEvent aEvent)
		{
			super("LogConfigChangeTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__logConfigChange(myEvent));
		}
	}

	protected abstract Void __logConfigChange(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> startManualDiscovering(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new StartManualDiscoveringTask_39(aEvent)).exportMe();
	}

	private class StartManualDiscoveringTask_39 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		StartManualDiscoveringTask_39(ElementEvent aEvent)
		{
			super("StartManualDiscoveringTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__startManualDiscovering(myEvent));
		}
	}

	protected abstract Void __startManualDiscovering(ElementEvent aEvent) throws Exception;

	private class StartResetTask_40 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		StartResetTask_40(ElementEvent aEvent)
		{
			super("StartResetTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__startReset(myEvent));
		}
	}

	@Override
	public IFuture<Void> startReset(ElementEvent aEvent) throws RemoteException
	{
		// The task class is declared above this method, but declaration order has no effect. Only
		// submission order and index order matter.
		return myAO.submit(new StartResetTask_40(aEvent)).exportMe();
	}


	protected abstract Void __startReset(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> alreadyKnownByVSwitch(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new AlreadyKnownByVSwitchTask_41(aEvent)).exportMe();
	}

	private class AlreadyKnownByVSwitchTask_41 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		AlreadyKnownByVSwitchTask_41(ElementEvent aEvent)
		{
			super("AlreadyKnownByVSwitchTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__alreadyKnownByVSwitch(myEvent));
		}
	}

	protected abstract Void __alreadyKnownByVSwitch(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> fireElementRemoveFromVSwitch(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new FireElementRemoveFromVSwitchTask_42(aEvent)).exportMe();
	}

	private class FireElementRemoveFromVSwitchTask_42 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		FireElementRemoveFromVSwitchTask_42(ElementEvent aEvent)
		{
			super("FireElementRemoveFromVSwitchTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__fireElementRemoveFromVSwitch(myEvent));
		}
	}

	protected abstract Void __fireElementRemoveFromVSwitch(ElementEvent aEvent) throws Exception;

	/**
	 * The alarm tasks follow the event pattern but carry an AlarmEvent. They likewise set the
	 * control future from the __ method's return value.
	 */
	private class AlarmOpenedTask_43 extends SrTask<Void>
	{
		private AlarmEvent myEvent;
		
		AlarmOpenedTask_43(AlarmEvent aEvent)
		{
			super("AlarmOpenedTask: AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__alarmOpened(myEvent));
		}
	}

	protected abstract Void __alarmOpened(AlarmEvent aEvent) throws Exception;
	
	@Override
	public IFuture<Void> alarmOpened(AlarmEvent aEvent) throws RemoteException
	{
		// Each call constructs a new task, so repeated identical events are not merged here. Every
		// one takes its own index and runs __alarmOpened separately.
		return myAO.submit(new AlarmOpenedTask_43(aEvent)).exportMe();
	}

	private class AlarmClosedTask_44 extends SrTask<Void>
	{
		private AlarmEvent myEvent;
		
		AlarmClosedTask_44(AlarmEvent aEvent)
		{
			super("AlarmClosedTask: AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__alarmClosed(myEvent));
		}
	}

	protected abstract Void __alarmClosed(AlarmEvent aEvent) throws Exception;
	
	@Override
	public IFuture<Void> alarmClosed(AlarmEvent aEvent) throws RemoteException
	{
		return myAO.submit(new AlarmClosedTask_44(aEvent)).exportMe();
	}

	private class AlarmChangedTask_45 extends SrTask<Void>
	{
		private AlarmEvent myEvent;
		
		AlarmChangedTask_45(AlarmEvent aEvent)
		{
			super("AlarmChangedTask: AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__alarmChanged(myEvent));
		}
	}

	protected abstract Void __alarmChanged(AlarmEvent aEvent) throws Exception;
	
	@Override
	public IFuture<Void> alarmChanged(AlarmEvent aEvent) throws RemoteException
	{
		return myAO.submit(new AlarmChangedTask_45(aEvent)).exportMe();
	}

	/**
	 * This uses the same set-on-return pattern, carrying a PropagatedStateEvent.
	 */
	private class PropagatedStateChangedTask_46 extends SrTask<Void>
	{
		private PropagatedStateEvent myEvent;
		
		PropagatedStateChangedTask_46(PropagatedStateEvent aEvent)
		{
			super("PropagatedStateChangedTask: PropagatedStateEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__propagatedStateChanged(myEvent));
		}
	}

	protected abstract Void __propagatedStateChanged(PropagatedStateEvent aEvent) throws Exception;
	
	@Override
	public IFuture<Void> propagatedStateChanged(PropagatedStateEvent aEvent) throws RemoteException
	{
		return myAO.submit(new PropagatedStateChangedTask_46(aEvent)).exportMe();
	}

	@Override
	public IFuture<Void> snmpError(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new SnmpErrorTask_47(aEvent)).exportMe();
	}

	private class SnmpErrorTask_47 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		SnmpErrorTask_47(ElementEvent aEvent)
		{
			super("SnmpErrorTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__snmpError(myEvent));
		}
	}

	protected abstract Void __snmpError(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> checkConnectivity() throws RemoteException
	{
		// This is deferred like clusterSync: __checkConnectivity receives the control future and
		// must complete it itself.
		return myAO.submit(new CheckConnectivityTask_48()).exportMe();
	}

	private class CheckConnectivityTask_48 extends SrTask<Void>
	{
		
		CheckConnectivityTask_48()
		{
			super("CheckConnectivityTask", myAO.getAndIncrementNextTaskIndex());
			
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// aCtrlFuture is deliberately left unset here, and its completion belongs to
			// __checkConnectivity.
			__checkConnectivity(aCtrlFuture);
		}
	}

	/**
	 * An implementation that returns without completing aCtrlFuture leaves this task's future
	 * unset, because nothing else here sets it.
	 */
	protected abstract void __checkConnectivity(SrFuture<Void> aCtrlFuture) throws Exception;
	
	@Override
	public IFuture<Void> checkConnectivityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		// The two futures are handed on unchanged, as in the other Finished calls.
		return myAO.submit(new CheckConnectivityFinishedTask_49(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	/**
	 * The result becomes the value of the Finished task's control future, in the same way as
	 * __clusterSyncFinished and __createSyncPairFinished.
	 */
	protected abstract Void __checkConnectivityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

};
