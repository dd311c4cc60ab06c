package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Arrays;

/**
 * Server-side half of each client request. Each __ method logs the request, hands it to the logic
 * manager's active object and returns at once. A listener then finishes the client's future when
 * the logic manager's future completes, so no thread waits on the logic work.
 */
public class ClientThreadImpl extends ClientThread_AG implements ServerEventsListener
{
	/**
	 * One logger is shared by all instances, and every listener in this class reports through it.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * The user action is logged before the request is handed on, so every attempt is recorded,
	 * including ones the logic manager later rejects.
	 */
	@Override
	protected void __createStripeVolume(final SrFuture<Void> aFuture, final String aObject, final String aVolAlias, final CommKeyClassId[] achildrenCommKeyClassId, final BigInteger aStripeSize) throws IllegalArgumentException, IllegalValueException
	{
		logUserCreate(ClassID.STRIPE_VOLUME, "Alias", aVolAlias, "Children", getObjString(Arrays.asList(achildrenCommKeyClassId)), "Stripe size", aStripeSize);
		final SrFuture<Void> fromLogicFuture  = LogicMgrAOImpl.getInstance().createStripeVolume(aObject, aVolAlias, achildrenCommKeyClassId, aStripeSize);

		// The callback goes through createStripeVolumeFinished on this object rather than setting
		// the future directly. That method can throw RemoteException, which is why every listener
		// in this class wraps the call in the same try/catch.
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createStripeVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					// Here the call runs inside the server, where a RemoteException is not
					// expected. It is logged and asserted instead of being rethrown, because no
					// caller is on the stack to receive it. In that case the client's future is
					// left as it was.
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		// Copies the logic manager's outcome, whether a value or a failure, into the future the
		// client holds. The two futures are separate objects, so skipping this call would leave
		// the client's future unfinished. The Void return only satisfies the generated signature
		// and is always null.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createTransparentVolume(final SrFuture<Void> aFuture, final String aObject, final String aVolAlias, final CommKeyClassId achildCommKeyClassId) throws IllegalArgumentException, IllegalValueException
	{
		logUserCreate(ClassID.TRANSPARENT_VOLUME, "Alias", aVolAlias, "Child", getObjString(achildCommKeyClassId));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createTransparentVolume(aObject, aVolAlias, achildCommKeyClassId);

		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createTransparentVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __createJournalVolume(final SrFuture<Void> aFuture, final String aObject, final String aAlias, final Integer aThreshold,
			final CommKeyClassId aVolumeNodeChildId, final CommKeyClassId aActiveOnVswitchId) throws IllegalArgumentException,
			IllegalValueException 
	{
		logUserCreate(ClassID.JOURNAL_VOLUME, "Alias", aAlias, "Threshold", aThreshold, "Child", getObjString(aVolumeNodeChildId), "ActiveOnVS", getObjString(aActiveOnVswitchId));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createJournalVolume(aObject, aAlias, aThreshold, aVolumeNodeChildId, aActiveOnVswitchId);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createJournalVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * The log entry uses the volume's own type name rather than a fixed class id, because the id
	 * can name any kind of volume.
	 */
	@Override
	protected void __exposeVolume(final SrFuture<Void> aFuture, final String aObject, final int aLuNumber,
			final CommKeyClassId aVolumeCommKeyClassId, final CommKeyClassId aTargetCommKeyClassId) throws IllegalArgumentException, IllegalValueException
	{		
		logUserAction("Expose", getObjTypeString(aVolumeCommKeyClassId), getObjString(aVolumeCommKeyClassId), "Lun" , aLuNumber, "Target", getObjString(aTargetCommKeyClassId));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().exposeVolume(aObject, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId);

		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.exposeVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * This overload also passes a serial number. It completes through the same
	 * exposeVolumeFinished as the overload above, so both share one completion path.
	 */
	@Override
	protected void __exposeVolume(final SrFuture<Void> aFuture, final String aObject, final int aLuNumber,
			final CommKeyClassId aVolumeCommKeyClassId, final CommKeyClassId aTargetCommKeyClassId, final String aSerialNumber) throws IllegalArgumentException, IllegalValueException
	{
		logUserAction("Expose", getObjTypeString(aVolumeCommKeyClassId), getObjString(aVolumeCommKeyClassId), "Lun" , aLuNumber, "Target", getObjString(aTargetCommKeyClassId), "SerialNumber", aSerialNumber);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().exposeVolume(aObject, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId, aSerialNumber);

		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.exposeVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected void __createISCSITarget(final SrFuture<Void> aFuture, final String aObject, final String aName, 
			final String aAlias, final String aVS) throws IllegalArgumentException, IllegalValueException
	{
		logUserCreate(ClassID.ISCSI_TARGET, "Name", aName, "Alias", aAlias, "VS", aVS);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createISCSITarget(aObject, aName, aAlias, aVS);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createISCSITargetFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	/**
	 * This overload also passes a default access permission. It completes through the same
	 * createISCSITargetFinished as the overload without a permission.
	 */
	@Override
	protected void __createISCSITarget(final SrFuture<Void> aFuture, final String aObject, final String aName, 
			final String aAlias, final Permission aDefaultAccess, final String aVS) throws IllegalArgumentException, IllegalValueException 
	{
		logUserCreate(ClassID.ISCSI_TARGET, "Name", aName, "Alias", aAlias, "VS", aVS, "Permission", aDefaultAccess);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createISCSITarget(aObject, aName, aAlias, aDefaultAccess, aVS);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createISCSITargetFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}
		
	/**
	 * Nothing is logged for this request; it is forwarded to the logic manager as given.
	 */
	@Override
	protected void __readSnapshotVolumes(final SrFuture<Void> aFuture, String aObject) throws IllegalArgumentException
	{
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().readSnapshotVolumes(aObject);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.readSnapshotVolumesFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	
	@Override
	protected Void __readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
		
	@Override
	protected void __createGeneralISCSIDevice(final SrFuture<Void> aFuture, final String aObject,
			final PhysicalStorageTypeConstant aType, final String aAlias, final String aTarget, 
			final int aLun, final String aSerialNumber) throws IllegalArgumentException, IllegalValueException
	{
		logUserCreate(ClassID.GENERAL_SCSI_DEVICE, "Type", aType, "Alias", aAlias, "Target", aTarget, "Lun", aLun, "Serial number", aSerialNumber);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createGeneralISCSIDevice(aObject, aType, aAlias, aTarget, aLun, aSerialNumber);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createGeneralISCSIDeviceFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __createGeneralParallelSCSIDevice(final SrFuture<Void> aFuture, final String aObject,
			final PhysicalStorageTypeConstant aType, final String aAlias, final int aPort, 
			final int aBus, final int aLun, final String aSerialNumber) throws IllegalArgumentException,IllegalValueException 
	{
		logUserCreate(ClassID.GENERAL_SCSI_DEVICE, "Type", aType, "Alias", aAlias, "Port", aPort, "Bus", aBus, "Lun", aLun, "Serial number", aSerialNumber);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createGeneralParallelSCSIDevice(aObject, aType, aAlias, aPort, aBus, aLun, aSerialNumber);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createGeneralParallelSCSIDeviceFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	
	/**
	 * The target name is passed to the logger as the raw byte array, the same array that goes to
	 * the logic manager.
	 */
	@Override
	protected void __createGeneralFiberChannelDevice(final SrFuture<Void> aFuture, final String aObject, 
			final PhysicalStorageTypeConstant aType, final String aAlias,
			final byte[] aTargetName, final int aLun, final String aSerialNumber) throws IllegalArgumentException,	IllegalValueException
	{
		logUserCreate(ClassID.FC_NODE, "Type", aType, "Alias", aAlias, "TargetName", aTargetName, "Lun", aLun, "Serial number", aSerialNumber);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createGeneralFiberChannelDevice(aObject, aType, aAlias, aTargetName, aLun, aSerialNumber);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createGeneralFiberChannelDeviceFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}

	@Override
	protected Void __createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	
	@Override
	protected void __createISCSIRemoteTarget(final SrFuture<Void> aFuture, final String aObject,
			final String aRemoteTargetName, final String aRemoteTargetAlias) 
			throws IllegalArgumentException, IllegalValueException
	{
		logUserCreate(ClassID.ISCSI_REMOTE_TARGET, "Name", aRemoteTargetName, "Alias", aRemoteTargetAlias);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createISCSIRemoteTarget(aObject, aRemoteTargetName, aRemoteTargetAlias);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createISCSIRemoteTargetFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}

	@Override
	protected Void __createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __discoverRemoteTargets(final SrFuture<Void> aFuture, final String aObject,
			final CommKeyClassId[] aRemoteDiscoveryPortals) throws IllegalArgumentException, IllegalValueException, RemoteException
	{
		// Each id is resolved to its logic object before the logic manager is called. The array
		// keeps the same length and order as the input, and an empty input gives an empty array. A
		// null input array fails here with a NullPointerException before anything is sent.
		ISCSIRemotePortalDiscovery[] objs = new ISCSIRemotePortalDiscovery[aRemoteDiscoveryPortals.length];
    	for (int index = 0; index < objs.length; index++)
    	{
    		// The cast assumes every id names a remote discovery portal. An id of any other type
    		// fails with ClassCastException before the logic call, so none of the portals are
    		// processed.
    		objs[index] = (ISCSIRemotePortalDiscovery)LogicMgrAOImpl.getInstance().getLogicObject(aRemoteDiscoveryPortals[index]);
    	}
		
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().discoverRemoteTargets(aObject, objs);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.discoverRemoteTargetsFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}

	@Override
	protected void __activateDeactivateSnapshots(final SrFuture<Void> aFuture, final String aObject,
			final CommKeyClassId[] aSnapshots, final SnapshotActivateTypeConstants aSnapActivateType) 
			throws IllegalArgumentException, IllegalValueException, RemoteException
	{
		// The snapshot ids are logged as given, before they are resolved. A request that later
		// fails on a bad id still appears in the user log.
		logUserAction("Activate/Deactivate", ClassID.SNAPSHOT_VOLUME.toString(), getObjString(Arrays.asList(aSnapshots)), "ActivationType", aSnapActivateType);
		
		SnapshotVolume[] objs = new SnapshotVolume[aSnapshots.length];
    	for (int index = 0; index < objs.length; index++)
    	{
    		// The cast assumes every id names a snapshot volume. One id of another type aborts the
    		// whole batch with ClassCastException before the logic manager sees any of it.
    		objs[index] = (SnapshotVolume)LogicMgrAOImpl.getInstance().getLogicObject(aSnapshots[index]);
    	}

		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().activateDeactivateSnapshots(aObject, objs, aSnapActivateType);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.activateDeactivateSnapshotsFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}

	@Override
	protected Void __activateDeactivateSnapshotsFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __getVolumeByAlias(final SrFuture<Volume> aFuture, final String aObject, final String aAlias) throws IllegalArgumentException
	{
		// Unlike the other requests, this future carries a result. updateFutureByGivenFuture
		// passes the Volume on to the client's future along with the completion.
		final SrFuture<Volume> fromLogicFuture = LogicMgrAOImpl.getInstance().getVolumeByAlias(aObject, aAlias);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.getVolumeByAliasFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Same forwarding as the Void requests, with the Volume value passed on as well.
	 */
	@Override
	protected Void __getVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate, SrFuture<Volume> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
}
