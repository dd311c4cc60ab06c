package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroup;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Server-side counterpart of one client. The __ methods that take an SrFuture hand the request to
 * LogicMgrAOImpl and later copy its outcome into the caller's future. The event methods forward
 * ServerEventsListener callbacks to myListener.
 */
public class ClientThreadImpl extends ClientThread_AG implements ServerEventsListener
{

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * The client-side listener that server events are forwarded to.
	 */
	private ServerEventsListener myListener = null;



	@Override
	protected void __restoreSnapshots(final SrFuture<Void> aFuture, String aSource, CommKeyClassId[] aSnapshots) throws RemoteException
	{
		// The action is logged before the restore is attempted, so it is recorded even when the
		// restore later fails.
		logUserAction("Restore", "Snapshots", getObjString(Arrays.asList(aSnapshots)));

		SnapshotVolume[] objs = new SnapshotVolume[aSnapshots.length];

		for (int i = 0; i < objs.length; i++)
		{
			// Each id must resolve to a SnapshotVolume. Any other logic object makes this cast
			// throw ClassCastException before the logic call is made. An empty array reaches the
			// logic call as an empty array.
			objs[i] = (SnapshotVolume)LogicMgrAOImpl.getInstance().getLogicObject(aSnapshots[i]);
		}

		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().restoreSnapshots(aSource, objs);

		// Runs once fromLogicFuture completes. It routes completion through
		// restoreSnapshotsFinished, so aFuture is filled by __restoreSnapshotsFinished and not by
		// this listener.
		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					restoreSnapshotsFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					// A RemoteException here is only logged and asserted. This listener does not
					// touch aFuture itself.
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		// Copies the outcome of the logic future into the future the client holds. The return
		// value is always null, since the result type is Void.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Overload that takes the consistency group by alias. The alias is resolved to a logic object
	 * here, not in LogicMgrAOImpl.
	 */
	@Override
	protected void __createAsyncPair(final SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCG) throws IllegalValueException
	{
        logUserCreate(ClassID.ASYNC_PAIR, "InitialSyncType", aInitialSyncType, "Primary", getObjString(aPrimaryId), "Secondary", getObjString(aSecondaryId), "LocalTarget", aLocalTarget, "LocalLun", aLocalLun, "RemoteTarget", aRemoteTarget, "RemoteLun", aRemoteLun, "PrimarySnapshotId", getObjString(aPrimarySnapshotId), "SecondarySnapshotId", getObjString(aSecondarySnapshotId), "SecondarySnapshotParams", aSecondarySnapshotParams, "PrimaryJournalId", getObjString(aPrimaryJournalId), "SecondaryJournalId", getObjString(aSecondaryJournalId), "CG", aCG);

        // The object found for aCG is cast to DRConsistencyGroup. An alias that names another kind
        // of object fails with ClassCastException before any pair is created.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createAsyncPair(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId, (DRConsistencyGroup)LogicMgrAOImpl.getInstance().getLogicObject(aCG));

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					createAsyncPairFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Overload that passes the consistency group alias and the PIT, transfer and merge policies to
	 * LogicMgrAOImpl unresolved.
	 */
	@Override
	protected void __createAsyncPair(final SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws IllegalValueException
	{
        logUserCreate(ClassID.ASYNC_PAIR, "InitialSyncType", aInitialSyncType, "Primary", getObjString(aPrimaryId), "Secondary", getObjString(aSecondaryId), "LocalTarget", aLocalTarget, "LocalLun", aLocalLun, "RemoteTarget", aRemoteTarget, "RemoteLun", aRemoteLun, "PrimarySnapshotId", getObjString(aPrimarySnapshotId), "SecondarySnapshotId", getObjString(aSecondarySnapshotId), "SecondarySnapshotParams", aSecondarySnapshotParams, "PrimaryJournalId", getObjString(aPrimaryJournalId), "SecondaryJournalId", getObjString(aSecondaryJournalId), "CgAlias", aCgAlias, "PitPolicy", aPitPolicy, "TransferPolicy", aTransferPolicy, "MergePolicy", aMergePolicy);

        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createAsyncPair(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId, aCgAlias, aPitPolicy, aTransferPolicy, aMergePolicy);

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					createAsyncPairFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Shared completion step for all three __createAsyncPair overloads.
	 */
	@Override
	protected Void __createAsyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Overload with policies but no consistency group. It is logged without a CG entry.
	 */
	@Override
	protected void __createAsyncPair(final SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws IllegalValueException
	{
        logUserCreate(ClassID.ASYNC_PAIR, "InitialSyncType", aInitialSyncType, "Primary", getObjString(aPrimaryId), "Secondary", getObjString(aSecondaryId), "LocalTarget", aLocalTarget, "LocalLun", aLocalLun, "RemoteTarget", aRemoteTarget, "RemoteLun", aRemoteLun, "PrimarySnapshotId", getObjString(aPrimarySnapshotId), "SecondarySnapshotId", getObjString(aSecondarySnapshotId), "SecondarySnapshotParams", aSecondarySnapshotParams, "PrimaryJournalId", getObjString(aPrimaryJournalId), "SecondaryJournalId", getObjString(aSecondaryJournalId), "PitPolicy", aPitPolicy, "TransferPolicy", aTransferPolicy, "MergePolicy", aMergePolicy);

        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createAsyncPair(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId, aPitPolicy, aTransferPolicy, aMergePolicy);

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					createAsyncPairFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Creates a synchronous pair. It has no snapshot, journal, consistency group or policy
	 * arguments, unlike the async variants.
	 */
	@Override
	protected void __createSyncPair(final SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun) throws IllegalValueException
	{
        logUserCreate(ClassID.SYNC_PAIR, "InitialSyncType", aInitialSyncType, "Primary", getObjString(aPrimaryId), "Secondary", getObjString(aSecondaryId), "LocalTarget", aLocalTarget, "LocalLun", aLocalLun, "RemoteTarget", aRemoteTarget, "RemoteLun", aRemoteLun);

		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSyncPair(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun);

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					createSyncPairFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createSyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __clusterSync(final SrFuture<Void> aFuture) throws IllegalValueException
	{
		// Cluster sync has no target object, so both fields are logged as N/A.
		logUserAction("Cluster Sync", "N/A", "N/A");

		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().clusterSync();

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					clusterSyncFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __clusterSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Forwards the event as is to the client listener. A remote failure while sending
	 * terminates this client thread.
	 *
	 * @param aEvent The event to forward
	 */
	@Override
	protected Void __elementCreated(ElementEvent aEvent)
	{
		// Each event method below follows the same order. A null event asserts and returns without
		// sending. Otherwise the method traces, sends to myListener, and traces again.
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}


		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			// With no listener set, the event is dropped without error. The pre-send and post-send
			// traces are still written.
			if (myListener != null)
			{
				myListener.elementCreated(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			// Any remote failure while delivering an event ends this client thread. Later events
			// are then not delivered through it.
			terminateClientThread();
		}
		// Also reached after terminateClientThread, so a post-send trace is written even when
		// sending failed.
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	@Override
	protected Void __elementRemoved(ElementEvent aEvent)
	{
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}


		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				myListener.elementRemoved(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	@Override
	protected Void __elementChanged(ElementEvent aEvent)
	{
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}


		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				myListener.elementChanged(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	/**
	 * There is no separate client callback for configuration-change logging.
	 */
	@Override
	protected Void __logConfigChange(ElementEvent aEvent)
	{
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}

		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				// Delivered to the client as elementChanged, so the client cannot tell it apart
				// from __elementChanged.
				myListener.elementChanged(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	/**
	 * Forwards the start of discovery to the client, using the same null, listener and failure
	 * handling as __elementCreated.
	 */
	@Override
	protected Void __startDiscovering(ElementEvent aEvent)
	{
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				myListener.startDiscovering(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	/**
	 * Forwards the end of discovery, with the same handling as __elementCreated.
	 */
	@Override
	protected Void __discoverCompleted(ElementEvent aEvent)
	{
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}

		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				myListener.discoverCompleted(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	/**
	 * Forwards a connection timeout to the client, with the same handling as __elementCreated.
	 */
	@Override
	protected Void __connectionTimeOut(ElementEvent aEvent)
	{
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}

		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				myListener.connectionTimeOut(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}


	// Not forwarded to the client.
	@Override
	protected Void __configurationError(ElementEvent aEvent)
	{
		return null;
	}


	// Not forwarded to the client.
	@Override
	protected Void __fatalConfigurationError(ElementEvent aEvent)
	{
		return null;
	}


	/**
	 * Forwards the start of a manual discovery, with the same handling as __elementCreated.
	 */
	@Override
	protected Void __startManualDiscovering(ElementEvent aEvent)
	{
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				myListener.startManualDiscovering(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	/**
	 * Forwards the start of a reset, with the same handling as __elementCreated.
	 */
	@Override
	protected Void __startReset(ElementEvent aEvent)
	{
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				myListener.startReset(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}
}
