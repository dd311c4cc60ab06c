package com.talbenor;

import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.IFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Holds util functions for creating and managing snapshots.
 *
 *
 */
public class SrSnapshotTestUtils
{
	/**
	 * The checks below follow assert semantics by hand. They throw AssertionError only when
	 * assertions are enabled for this class, and otherwise failures pass silently.
	 */
	private static final boolean assertionsOff = !SrSnapshotTestUtils.class.desiredAssertionStatus();
	
	/**
	 * Creates a new snapshot.
	 * 
	 * @param aCluster
	 * @param aSource
	 * @param aTarget
	 * @param aAlias
	 */
	public VolumeNode createSnapshot(Cluster aCluster, VolumeNode aSource, VolumeNode aTarget, String aAlias)
	{
		try
		{
			// The snapshot is created in the active state. The call waits for the server action,
			// then finds the new volume by alias, so the alias should be unique in the cluster.
			IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().createSnapshotVolume(aCluster.getStorage().hashKey(), aAlias, aSource.getCommKeyClassId(), aTarget.getCommKeyClassId(), 80, SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE);
			actionFuture.get();
			return SrTestUtils.getInstance().getVolumeByAlias(aCluster, aAlias);
		}
		catch (RemoteException exp)
		{
			assert false : "The snapshot could not be created because of the following exception: " + exp;
		}
		catch (InterruptedException exp)
		{
			assert false : "The snapshot could not be created because of the following exception: " + exp;
		}
		catch (ExecutionException exp)
		{
			assert false : "The snapshot could not be created because of the following exception: " + exp;
		}
		
		return null;
	}
	
	/**
	 * Removes the given snapshot.
	 * 
	 * @param aCluster
	 * @param aVolume
	 */
	public void removeSnapshot(Cluster aCluster, VolumeNode aVolume)
	{
		SrTestUtils.getInstance().removeVolume(aCluster, aVolume);
	}
	
	/**
	 * <p>
	 * Activates the given snapshots.
	 * 
	 * @param aCluster
	 * @param aSnapshots
	 */
	public void activateSnapshots(Cluster aCluster, List<CommKeyClassId> aSnapshots)
	{
		// With assertions disabled, null arguments go on to the server call below.
		if ((aCluster == null || aSnapshots == null) && !assertionsOff)
		{
			throw new AssertionError("The given parameters are invalid. aCluster = " + aCluster + "; aSnapshots = " + aSnapshots);
		}
		
		try
		{
			// toArray with an empty array gives an array the size of the list. An empty list
			// gives an empty array.
			SrTestUtils.getInstance().getServerLogic().activateDeactivateSnapshots(aCluster.getStorage().hashKey(), aSnapshots.toArray(new CommKeyClassId[0]) , SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE).get();
		}
		catch (RemoteException exp)
		{
			if (!assertionsOff)
			{
				throw new AssertionError("The snapshots could not be activated because of a remote error.");
			}
		}
		catch (InterruptedException exp)
		{
			if (!assertionsOff)
			{
				throw new AssertionError("The snapshots could not be activated because the action was interrupted.");
			}
		}
		catch (ExecutionException exp)
		{
			if (!assertionsOff)
			{
				throw new AssertionError("The snapshots could not be activated because of the following error: " + exp);
			}
		}
	}
	
	/**
	 * <p>
	 * Activate the given snapshot.
	 * 
	 * @param aCluster
	 * @param aSnapshot
	 */
	public void activateSnapshot(Cluster aCluster, VolumeNode aSnapshot)
	{
		if ((aCluster == null || aSnapshot == null) && !assertionsOff)
		{
			throw new AssertionError("The given parameters are invalid. aCluster = " + aCluster + "; aSnapshot = " + aSnapshot);
		}
		
		List<CommKeyClassId> snaps = new ArrayList<CommKeyClassId>();
		try
		{
			// If the id lookup fails with assertions disabled, the list stays empty.
			// activateSnapshots is still called, and it sends an empty array.
			snaps.add(aSnapshot.getCommKeyClassId());
		}
		catch (RemoteException exp)
		{
			if (!assertionsOff)
			{
				throw new AssertionError("Could not get the snapshot's CKCI because of a remote error.");
			}
		}
		
		activateSnapshots(aCluster, snaps);
	}
	
	/**
	 * <p>
	 * Deactivates the given snapshots.
	 * 
	 * @param aCluster
	 * @param aSnapshots
	 */
	public void deactivateSnapshots(Cluster aCluster, List<CommKeyClassId> aSnapshots)
	{
		if ((aCluster == null || aSnapshots == null) && !assertionsOff)
		{
			throw new AssertionError("The given parameters are invalid. aCluster = " + aCluster + "; aSnapshots = " + aSnapshots);
		}
		
		try
		{
			// This matches activateSnapshots except for the SNAPSHOT_INACTIVE type, and an empty
			// list gives the same empty array.
			SrTestUtils.getInstance().getServerLogic().activateDeactivateSnapshots(aCluster.getStorage().hashKey(), aSnapshots.toArray(new CommKeyClassId[0]) , SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE).get();
		}
		catch (RemoteException exp)
		{
			if (!assertionsOff)
			{
				throw new AssertionError("The snapshots could not be deactivated because of a remote error.");
			}
		}
		catch (InterruptedException exp)
		{
			if (!assertionsOff)
			{
				throw new AssertionError("The snapshots could not be deactivated because the action was interrupted.");
			}
		}
		catch (ExecutionException exp)
		{
			if (!assertionsOff)
			{
				throw new AssertionError("The snapshots could not be deactivated because of the following error: " + exp);
			}
		}
	}
	
	/**
	 * <p>
	 * Deactivates the given snapshot.
	 * 
	 * @param aCluster
	 * @param aSnapshot
	 */
	public void deactivateSnapshot(Cluster aCluster, VolumeNode aSnapshot)
	{
		if ((aCluster == null || aSnapshot == null) && !assertionsOff)
		{
			throw new AssertionError("The given parameters are invalid. aCluster = " + aCluster + "; aSnapshot = " + aSnapshot);
		}
		
		List<CommKeyClassId> snaps = new ArrayList<CommKeyClassId>();
		try
		{
			// A failed id lookup here likewise leaves the list empty before deactivateSnapshots is
			// called.
			snaps.add(aSnapshot.getCommKeyClassId());
		}
		catch (RemoteException exp)
		{
			if (!assertionsOff)
			{
				throw new AssertionError("Could not get the snapshot's CKCI because of a remote error.");
			}
		}
		
		deactivateSnapshots(aCluster, snaps);
	}
}
