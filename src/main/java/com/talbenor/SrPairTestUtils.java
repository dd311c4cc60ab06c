/*
 * Creates and removes DR pairs between two volumes through the server logic reached via
 * SrTestUtils, for use in tests. Each create method sends its request, blocks on the returned
 * future, then finds the new pair with getPairByVolumes and checks that it has the expected pair
 * type. getPairByVolumes reads the DR root from the system root, collects the pairs through
 * getPairs and matches each pair's primary and secondary volume parameters by CommKeyClassId.
 * Failures raise assertions; with assertions disabled, the methods return null or simply return
 * instead.
 */
package com.talbenor;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.dr.DRAsyncPair;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.dr.DRRoot;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.concurrent.IFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 
 * This class serves as a wrapper for creating and managing DR pairs
 * on the server.
 *
 */
public class SrPairTestUtils
{
	public static final int PAIR_TIMEOUT = 60000;
	
	/**
	 * Creates a new sync pair, with the given parameters.
	 * 
	 * @param aPrimaryVolume
	 * @param aSecondaryVolume
	 * @param aLocalTarget
	 * @param aLocalLun
	 * @param aRemoteTarget
	 * @param aRemoteLun
	 * @throws RemoteException
	 */
	public DRSyncPair createSyncPair(VolumeNode aPrimaryVolume, VolumeNode aSecondaryVolume, String aLocalTarget, int aLocalLun, String aRemoteTarget, int aRemoteLun) throws RemoteException
	{
		// Only the local target must be non-empty: an empty remote target passes, and LUN 0 is
		// accepted on both sides.
		if (aPrimaryVolume == null || aSecondaryVolume == null || aLocalTarget == null || aLocalTarget.equals("") || aLocalLun < 0 || aRemoteTarget == null || aRemoteLun < 0)
		{
			assert false : "The given parameters are invalid. aPrimaryVolume = " + aPrimaryVolume + "; aSecondaryVolume = " + aSecondaryVolume + "; aLocalTarget = " + aLocalTarget + "; aLocalLun = " + aLocalLun + "; aRemoteTarget = " + aRemoteTarget + "; aRemoteLun = " + aRemoteLun;
			// With assertions disabled, invalid input gives null and no request reaches the
			// server.
			return null;
		}
		
		// All of the parameters were supplied, create the pair.
		CommKeyClassId primaryId = aPrimaryVolume.getCommKeyClassId();
		CommKeyClassId secondaryId = aSecondaryVolume.getCommKeyClassId();
		
		// The pair is requested with initial sync type NONE.
		IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().createSyncPair(DRPairInitialSyncTypeConstant.NONE, primaryId, secondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun);
		
		try
		{
			// Blocking here means the lookup below runs only after the create request has
			// finished.
			actionFuture.get();
		}
		catch (InterruptedException exp)
		{
			// If creation fails and assertions are disabled, execution still falls through to the
			// lookup, which then returns null or whatever pair already links the two volumes.
			assert false : "The pair could not be created because of the following exception: " + exp;
		}
		catch (ExecutionException exp)
		{
			assert false : "The pair could not be created because of the following exception: " + exp;
		}
		
		// A null result fails instanceof, so "no pair found" and "an async pair between these
		// volumes" both reach the assertion below.
		DRPair retPair = getPairByVolumes(aPrimaryVolume, aSecondaryVolume);
		if (retPair instanceof DRSyncPair)
		{
			return (DRSyncPair) retPair;
		}
			
		assert false : "The object found is not a synchronous pair.";
		return null;
	}
	
	/**
	 * Creates a new async pair, with the given parameters.
	 * 
	 * @param aPrimaryVolume
	 * @param aSecondaryVolume
	 * @param aLocalTarget
	 * @param aLocalLun
	 * @param aRemoteTarget
	 * @param aRemoteLun
	 * @throws RemoteException
	 */
	public DRAsyncPair createAsyncPair(VolumeNode aPrimaryVolume, VolumeNode aSecondaryVolume, String aLocalTarget, int aLocalLun, String aRemoteTarget, int aRemoteLun, 
													CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, 
													CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCG) throws RemoteException
	{
		// Beyond the sync checks, the two snapshot ids, the two journal ids and the snapshot
		// parameter map must be non-null, while aCG is not checked and may be null.
		if (!(	(aPrimaryVolume != null && aSecondaryVolume != null && aLocalTarget != null &&
				!aLocalTarget.equals("") && aLocalLun >= 0 && aRemoteTarget != null && aRemoteLun >= 0 		&&
				aPrimarySnapshotId != null && aSecondaryJournalId != null && aSecondarySnapshotParams != null	&&
				aPrimaryJournalId != null && aSecondarySnapshotId != null)							)			)
		{
			assert false : "The given parameters are invalid. aPrimaryVolume = " + aPrimaryVolume + "; aSecondaryVolume = " + aSecondaryVolume + 
											"; aLocalTarget = " + aLocalTarget + "; aLocalLun = " + aLocalLun + "; aRemoteTarget = " + aRemoteTarget + 
										    "; aRemoteLun = " + aRemoteLun + "; aPrimarySnapshotId = " + aPrimarySnapshotId + "; aSecondarySnapshotId = " +
										    aSecondarySnapshotId + "; aSecondarySnapshotParams = " + aSecondarySnapshotParams + "; aPrimaryJournalId = " + 
										    aPrimaryJournalId + "; aSecondaryJournalId = " + aSecondaryJournalId + "; aCG = " + aCG ;
			return null;
		}
		
		// All of the parameters were supplied, create the pair.
		CommKeyClassId primaryId = aPrimaryVolume.getCommKeyClassId();
		CommKeyClassId secondaryId = aSecondaryVolume.getCommKeyClassId();
		
		IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().createAsyncPair(DRPairInitialSyncTypeConstant.NONE, primaryId, secondaryId,
																								aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, 
																								aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams,
																								aPrimaryJournalId, aSecondaryJournalId, aCG);
		
		try
		{
			actionFuture.get();
		}
		catch (InterruptedException exp)
		{
			assert false : "The pair could not be created because of the following exception: " + exp;
		}
		catch (ExecutionException exp)
		{
			assert false : "The pair could not be created because of the following exception: " + exp;
		}
		
		DRPair retPair = getPairByVolumes(aPrimaryVolume, aSecondaryVolume);
		// A sync pair already linking the same two volumes would be found here and rejected by
		// this check.
		if (retPair instanceof DRAsyncPair)
		{
			return (DRAsyncPair) retPair;
		}
			
		assert false : "The pair found is not an asynchronous pair.";
		return null;
	}
	
	/**
	 * Removes the pair, which is between the given volumes.
	 * 
	 * @param aPrimary
	 * @param aSecondary
	 */
	public void removePair(VolumeNode aPrimary, VolumeNode aSecondary)
	{
		if (aPrimary == null || aSecondary == null)
		{
			assert false : "The given parameters are invalid. aPrimaryVolume = " + aPrimary + "; aSecondaryVolume = " + aSecondary;
			return;
		}
		
		DRPair remPair = null;
		remPair = getPairByVolumes(aPrimary, aSecondary);
		// Finding no pair is not an error; the method returns without asserting or contacting the
		// server.
		if (remPair != null)
		{
			removePair(remPair);
		}
	}
	
	/**
	 * Removes the pair.
	 * 
	 * @param aPair
	 */
	public void removePair(DRPair aPair)
	{
		if (aPair == null)
		{
			assert false : "The given pair is null";
			return;
		}
		
		try
		{
			// The pair is deleted by its hash key, and get waits for the delete to complete.
			IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().deleteElement(aPair.hashKey());
			actionFuture.get();
		}
		catch (RemoteException exp)
		{
			assert false : "Could not remove the pair because of the following exception: " + exp;
		}
		catch (InterruptedException exp)
		{
			assert false : "Could not remove the pair because of the following exception: " + exp;
		}
		catch (ExecutionException exp)
		{
			assert false : "Could not remove the pair because of the following exception: " + exp;
		}
	}
	
	
	/**
	 * Goes over all DR objects and returns the synchronous pairs.
	 */
	private List<DRSyncPair> getSyncPairs(DRRoot aDrRoot)
	{
		// Gives null for a null root or a remote failure, and an empty list when the root holds no
		// sync pairs.
		if (aDrRoot == null)
		{
			assert false : "The given parameter should not be null.";
			return null;
		}
		
		List<DRSyncPair> retList = new ArrayList<DRSyncPair>();
		try
		{
			// The DR object list is untyped, so each element is filtered by instanceof before the
			// cast.
			List drObjs = aDrRoot.getDRObjects();
			for(Object curObj : drObjs)
			{
				if (curObj instanceof DRSyncPair)
				{
					retList.add((DRSyncPair) curObj);
				}
			}
		}
		catch (RemoteException e)
		{
			assert false : "Could not retrieve the DR objects.";
			return null;
		}
		return retList;
	}
	
	/**
	 * Goes over all DR objects and returns the pairs.
	 */
	private List<DRPair> getPairs(DRRoot aDrRoot)
	{
		// Same filtering as getSyncPairs but keeps every DRPair, with the same null and empty
		// results.
		if (aDrRoot == null)
		{
			assert false : "The given parameter should not be null.";
			return null;
		}
		
		List<DRPair> retList = new ArrayList<DRPair>();
		try
		{
			List drObjs = aDrRoot.getDRObjects();
			for(Object curObj : drObjs)
			{
				if (curObj instanceof DRPair)
				{
					retList.add((DRPair) curObj);
				}
			}
		}
		catch (RemoteException e)
		{
			assert false : "Could not retrieve the DR objects.";
			return null;
		}
		return retList;
	}
	
	
	/**
	 * Returns the pair which is between the given volumes.
	 * 
	 * @param aPrimary
	 * @param aSecondary
	 */
	public DRPair getPairByVolumes(VolumeNode aPrimary, VolumeNode aSecondary)
	{
		if (aPrimary == null || aSecondary == null)
		{
			assert false : "The given parameters are invalid. aPrimary = " + aPrimary + "; aSecondary = " + aSecondary;
			return null;
		}
		
		DRRoot DrRoot = null;
		CommKeyClassId primaryId = null;
		CommKeyClassId secondaryId = null;
		try
		{
			// The DR root is fetched anew on each call, so the search reflects the server's
			// current objects rather than a cached copy.
			DrRoot = SrTestUtils.getInstance().getSystemRoot().getDRRoot();
		}
		catch (RemoteException exp)
		{
			assert false : "Could not get the dr root.";
			return null;
		} 
		
		try
		{
			primaryId = aPrimary.getCommKeyClassId();
			secondaryId = aSecondary.getCommKeyClassId();
		}
		catch (RemoteException e1)
		{
			assert false : "Could not get the CKCI for the given volumes.";
			return null;
		}
		
		// A null list means the DR objects could not be read, which is treated the same as "no
		// pair found".
		List<DRPair> drPairs = getPairs(DrRoot);
		if (drPairs == null)
		{
			return null;
		}
		for(DRPair curPair : drPairs)
		{
			Object primaryObj = null;
			Object secondaryObj = null;
			try
			{
				primaryObj = curPair.getClientParameterList().get(ClientParameterCode.DR_PAIR_PRIMARY_VOLUME);
				secondaryObj = curPair.getClientParameterList().get(ClientParameterCode.DR_PAIR_SECONDARY_VOLUME);
				// The instanceof tests already reject null, so pairs missing either volume
				// parameter, or holding other value types, are skipped.
				if (primaryObj != null && primaryObj instanceof VolumeNode &&  
					secondaryObj != null && secondaryObj instanceof VolumeNode)
				{
					VolumeNode primaryVol = (VolumeNode)curPair.getClientParameterList().get(ClientParameterCode.DR_PAIR_PRIMARY_VOLUME);
					VolumeNode secondaryVol = (VolumeNode)curPair.getClientParameterList().get(ClientParameterCode.DR_PAIR_SECONDARY_VOLUME);
					
					// Both ids must match in position, so a pair whose primary is aSecondary and
					// whose secondary is aPrimary is not returned; the first pair that matches
					// wins.
					if (primaryVol.getCommKeyClassId().equals(primaryId) && secondaryVol.getCommKeyClassId().equals(secondaryId))
					{
						return curPair;
					}
				}
			}
			catch (RemoteException e)
			{
				// With assertions disabled, a pair whose parameters cannot be read is skipped and
				// the scan goes on to the next pair.
				assert false : "Could not get the primary volume from the pair.";
			}
			catch (IllegalValueException e)
			{
				assert false : "Could not get the primary volume from the pair.";
			}
		}
		// Reached when the scan finds no match, including when the DR root holds no pairs.
		return null;
	}
}
