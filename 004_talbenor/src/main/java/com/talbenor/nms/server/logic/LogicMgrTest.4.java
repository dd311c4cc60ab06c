package com.talbenor.nms.server.logic;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterConsistencyGroupImpl;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroupImpl;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import junit.framework.TestCase;

/**
 * Integration test that builds a DR pair between clusters on two different sites and then removes
 * everything it created.
 */
public class LogicMgrTest extends TestCase implements ServerEventsListener
{
	private static SrTestUtils myTestUtils;
	private ServerFacade myFacade = null;

	/**
	 * Needs at least two sites, each with a cluster and one unused disk. fail() throws, so no step
	 * after a failed check runs.
	 */
	public void testDrRoot1()
	{
		ClusterImpl localCluster = null, remoteCluster = null;

		SubDirectAccessDevice sub1 = null, sub2 = null, sub3 = null, sub4 = null;
		SubDirectAccessDeviceImpl sub5 = null, sub6 = null;
		Target localTarget = null;
		String localTargetName = "local";
		int localLun = 0;

		Target remoteTarget = null;
		String remoteTargetName = "remote";
		int remoteLun = 0;

		VolumeNode localSnap = null, remoteSnap = null;
		VolumeNode localJour = null, remoteJour = null;

		DRConsistencyGroupImpl CG = null;
		DRClusterConsistencyGroupImpl clusterCG = null;

		DRPair pair = null;

		try
		{
			List<Site> sites = SrTestUtils.getInstance().getAllSites();

			if(sites.size() < 2)
			{
				fail("Could not find enough sites.");
			}

			List<ClusterImpl> clusters = sites.get(0).getClusters();
			if(clusters.size() < 1)
			{
				fail("Could not find enough clusters.");
			}
			localCluster = clusters.get(0);

			clusters = sites.get(1).getClusters();
			if(clusters.size() < 1)
			{
				fail("Could not find enough clusters.");
			}
			remoteCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(localCluster, 1);
			if(disks == null)
			{
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice localDisk = disks.get(0);

			disks = myTestUtils.getUnusedDisks(remoteCluster, 1);
			if(disks == null)
			{
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice remoteDisk = disks.get(0);


			// Sub disks alternate between the local and remote disk: sub1/sub2 are the paired
			// volumes, sub3/sub4 back the snapshots and sub5/sub6 hold the journals.
			sub1 = myTestUtils.createSubDisk(localDisk, "sub1", new BigInteger("100000000"));
			sub2 = myTestUtils.createSubDisk(remoteDisk, "sub2", new BigInteger("100000000"));
			sub3 = myTestUtils.createSubDisk(localDisk, "sub3", new BigInteger("100000000"));
			sub4 = myTestUtils.createSubDisk(remoteDisk, "sub4", new BigInteger("100000000"));
			sub5 = myTestUtils.createSubDisk(localDisk, "sub5", new BigInteger("100000000"));
			sub6 = myTestUtils.createSubDisk(remoteDisk, "sub6", new BigInteger("100000000"));

			localTarget = myTestUtils.createNewTarget(localCluster, localTargetName);
			remoteTarget = myTestUtils.createNewTarget(remoteCluster, remoteTargetName);

			// Only the two paired volumes are exposed, each on its own side's target.
			myTestUtils.exposeVolume(sub1, localLun, localTarget);
			myTestUtils.exposeVolume(sub2, remoteLun, remoteTarget);

			localSnap = myTestUtils.createSnapshot(localCluster, sub1, sub3, "localSnap");
			remoteSnap = myTestUtils.createSnapshot(remoteCluster, sub2, sub4, "remoteSnap");

			localJour = myTestUtils.createJournal(localCluster, sub5, "localJournal", 80);
			remoteJour = myTestUtils.createJournal(remoteCluster, sub6, "remoteJournal", 80);

			// Every parameter is added with the same flags.
			ConfigElementData creationCed = new ConfigElementData(ClassID.CONSISTENCY_GROUP);
			creationCed.addParameter(ParameterCode.DR_VIRT_GROUP_ALIAS, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_VIRT_GROUP_STATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_MODE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_ROLE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_VIRT_GROUP_ELEMENTS_COUNT, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.DR_PIT_PARENT_LAST_UPDATE, new ParameterCode.Flags(true, false));
			creationCed.addParameter(ParameterCode.CONSISTENCY_GROUP_CF, new ParameterCode.Flags(true, false));

			clusterCG = new DRClusterConsistencyGroupImpl(localCluster, creationCed);
			// The group wraps a cluster group built on the local cluster only; its hashKey()
			// identifies it to createAsyncPair.
			CG = new DRConsistencyGroupImpl(clusterCG);

			// get() blocks until the asynchronous pair creation finishes; a failure inside it
			// comes back as ExecutionException. The two LUN arguments of 0 match localLun and
			// remoteLun used when exposing sub1 and sub2.
			myFacade.createAsyncPair(DRPairInitialSyncTypeConstant.NONE, sub1.getCommKeyClassId(), sub2.getCommKeyClassId(),
								localTargetName, 0, remoteTargetName, 0, localSnap.getCommKeyClassId(),
								remoteSnap.getCommKeyClassId(), new HashMap(), localJour.getCommKeyClassId(),
								remoteJour.getCommKeyClassId(), CG.hashKey()).get();

			// The pair is looked up by its two volumes rather than taken from the future, and is
			// stored so the finally block can remove it.
			pair = myTestUtils.getPairByVolumes(sub1, sub2);
			assertNotNull("The pair was not created.", pair);
		}
		catch(RemoteException e)
		{
			// Any remote call in the try block can land here, not only exposing the sub disks.
			fail("Could not expose the sub disks.");
		}
		catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch(ExecutionException exp)
		{
			fail("The following error occured while the test was running: " + exp);
		}
		catch(IllegalValueException exp)
		{
			fail("Could not create a DRClusterConsistencyGroupImpl because of the following error: " + exp);
		}
		catch(InvalidElementException exp)
		{
			fail("Could not create a DRClusterConsistencyGroupImpl because of the following error: " + exp);
		}
		finally
		{
			// Removal runs in reverse order of creation, so the pair goes before the journals,
			// snapshots and targets it uses, and those go before the sub disks under them. Each
			// null check skips anything never created because the try block stopped early.
			try
			{
				if(pair != null)
				{
					myTestUtils.removePair(pair);
				}
				if(localJour != null)
				{
					myTestUtils.removeJournal(localCluster, localJour);
				}
				if(remoteJour != null)
				{
					myTestUtils.removeJournal(remoteCluster, remoteJour);
				}
				if(localSnap != null)
				{
					myTestUtils.removeJournal(localCluster, localSnap);
				}
				if(remoteSnap != null)
				{
					myTestUtils.removeJournal(remoteCluster, remoteSnap);
				}
				if(localTarget != null)
				{
					myTestUtils.removeTarget(localTarget);
				}
				if(remoteTarget != null)
				{
					myTestUtils.removeTarget(remoteTarget);
				}
				if(sub1 != null)
				{
					myTestUtils.removeSubDisk(sub1);
				}
				if(sub2 != null)
				{
					myTestUtils.removeSubDisk(sub2);
				}
				if(sub3 != null)
				{
					myTestUtils.removeSubDisk(sub3);
				}
				if(sub4 != null)
				{
					myTestUtils.removeSubDisk(sub4);
				}
				if(sub5 != null)
				{
					myTestUtils.removeSubDisk(sub5);
				}
				if(sub6 != null)
				{
					myTestUtils.removeSubDisk(sub6);
				}
			}
			catch(RemoteException e)
			{
				// A RemoteException here ends the clean up, so every removal after the failing one
				// is skipped.
				assert false : "Could not complete the clean up.";
			}
		}
	}
}
