package com.talbenor.nms.server.logic;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.util.CommKeyClassId;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import junit.framework.TestCase;

/**The tests of the logic manager.
 */
public class LogicMgrTest extends TestCase implements ServerEventsListener
{

	/**
	 * Must be set before any test runs; every test calls it and none checks it for null.
	 */
	private static SrTestUtils myTestUtils;

	/**
	 * Must be set before any test runs; every test dereferences it without a null check.
	 */
	private ServerFacade myFacade = null;

	/** Tests moving a cluster to another site.
	 * expected behavior: the cluster is moved.
	 */
	public void testCluster1()
	{

		Site site1 = null, site2 = null;
		Cluster cluster1 = null;

		try
		{

			site1 = myTestUtils.createSite("site1");
			site2 = myTestUtils.createSite("site2");

			if (site1 == null || site2 == null)
			{
				// fail() throws, so the test stops here and a null site never reaches
				// createCluster; the finally block still removes whichever site was created.
				fail("Could not create the sites needed for the test.");
			}

			cluster1 = myTestUtils.createCluster("testCluster", site1);

			try
			{

				// get() blocks until the move finishes, so the assertion below sees its result;
				// without it the parent site could still be site1.
				myFacade.moveToSite(cluster1.getCommKeyClassId(), site2.getCommKeyClassId()).get();

			}
			catch (RemoteException exp)
			{
				fail("Could not move the cluster because of a remote error.");
			}
			catch (InterruptedException exp)
			{
				fail("Could not move the cluster because the action was interrupted.");
			}
			catch (ExecutionException exp)
			{
				fail("Could not move the cluster because of the following exception: " + exp);
			}

			try
			{
				// Compares against the site2 object with Site equality, after the move has
				// completed.
				assertEquals("The cluster has not been moved.", site2, cluster1.getParentSite());
			}
			catch (RemoteException exp)
			{
				fail("Could not get the site in which the cluster is located.");
			}

		} finally
		{
			// The cluster is removed before the sites because it was created inside site1.
			if (cluster1 != null)
			{
				myTestUtils.removeCluster(cluster1);
			}

			if (site1 != null)
			{
				myTestUtils.removeSite(site1);
			}

			if (site2 != null)
			{
				myTestUtils.removeSite(site2);
			}
		}
	}

	/** Tests the cluster sync.
	 * expected behavior: the cluster has finished sync.
	 */
	public void testCluster2()
	{
		try
		{

			// Waits for the sync to end; failure shows up as an ExecutionException from get().
			myFacade.clusterSync().get();

		}
		catch (RemoteException exp)
		{
			fail("The cluster sync failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The cluster sync was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The cluster sync failed because of the following error: " + exp);
		}
	}

	/** Tests the creation of a concatenation.
	 * expected behavior: the concatenation is created.
	 */
	public void testStorage1()
	{

		SubDirectAccessDevice sub1 = null, sub2 = null;
		Volume concat = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			// fail() throws, so clusters.get(0) is reached only with at least one cluster.
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			// Null means no unused disk was found. Both sub disks below are cut from this one
			// disk, so one is enough.
			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

			// The get() makes the volume exist before the lookup below.
			myFacade.createConcatinationVolume(curCluster.getStorage().hashKey(), "concat1",
					new CommKeyClassId[] { sub1.getCommKeyClassId(), sub2.getCommKeyClassId() }).get();

			// The alias must match the name passed to createConcatinationVolume.
			concat = myTestUtils.getVolumeByAlias(curCluster, "concat1");

			assertNotNull("The concat was not created.", concat);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{
				// The concat is removed before its sub disks because it was built from them. It is
				// null when creation or lookup failed, and curCluster is always set whenever it is
				// non-null.
				if (concat != null)
					myTestUtils.removeConcat(curCluster, concat);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

				if (sub2 != null)
					myTestUtils.removeSubDisk(sub2);

			}
			catch (RemoteException exp)
			{
				// An exception thrown from finally replaces any failure already raised in the try
				// block.
				fail("Could not clean the sub disks or the concat.");
			}
		}

	}

	/** Tests the creation of a mirror.
	 * expected behavior: the mirror is created.
	 */
	public void testStorage2()
	{

		SubDirectAccessDevice sub1 = null, sub2 = null;
		Volume mir1 = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

			myFacade.createMirrorVolume(curCluster.getStorage().hashKey(), "mirror1",
					new CommKeyClassId[] { sub1.getCommKeyClassId(), sub2.getCommKeyClassId() }).get();

			mir1 = myTestUtils.getVolumeByAlias(curCluster, "mirror1");

			assertNotNull("The mirror was not created.", mir1);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				// The mirror goes first because both sub disks belong to it.
				if (mir1 != null)
					myTestUtils.removeMirror(curCluster, mir1);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

				if (sub2 != null)
					myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException exp)
			{
				fail("Could not clean the sub disks or the mirror.");
			}
		}

	}

	/** Tests the creation of a snapshot.
	 * expected behavior: the snapshot is created.
	 */
	public void testStorage3()
	{

		SubDirectAccessDevice sub1 = null, sub2 = null;
		Volume snap1 = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

			myFacade.createSnapshotVolume(curCluster.getStorage().hashKey(), "snap1", sub1.getCommKeyClassId(),
					sub2.getCommKeyClassId(), 80).get();

			snap1 = myTestUtils.getVolumeByAlias(curCluster, "snap1");

			assertNotNull("The snapshot was not created.", snap1);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				// The snapshot goes first because it was created from both sub disks.
				if (snap1 != null)
					myTestUtils.removeSnapshot(curCluster, snap1);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

				if (sub2 != null)
					myTestUtils.removeSubDisk(sub2);

			}
			catch (RemoteException exp)
			{
				fail("Could not clean the sub disks or the snapshot.");
			}
		}

	}

	/** Tests the creation of a stripe.
	 * expected behavior: the stripe is created.
	 */
	public void testStorage4()
	{

		SubDirectAccessDevice sub1 = null, sub2 = null;
		Volume str1 = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

			myFacade.createStripeVolume(curCluster.getStorage().hashKey(), "str1",
					new CommKeyClassId[] { sub1.getCommKeyClassId(), sub2.getCommKeyClassId() },
					new BigInteger("10240")).get();

			str1 = myTestUtils.getVolumeByAlias(curCluster, "str1");

			assertNotNull("The stripe was not created.", str1);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				// The stripe goes first because it was built from both sub disks.
				if (str1 != null)
					myTestUtils.removeStripe(curCluster, str1);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

				if (sub2 != null)
					myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException exp)
			{
				fail("Could not clean the sub disks or the stripe.");
			}
		}

	}

	/** Tests the creation of a transparent.
	 * expected behavior: the transparent is created.
	 */
	public void testStorage5()
	{

		Volume trans1 = null;
		ClusterImpl curCluster = null;
		DirectAccessDevice disk = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			// The transparent volume uses the whole disk, so no sub disks are created.
			disk = disks.get(0);

			myFacade.createTransparentVolume(curCluster.getStorage().hashKey(), "trans1",
					disk.getCommKeyClassId()).get();

			// The transparent is found through the disk's parent volume, not by its alias.
			assertNotNull("The transparent was not created.", disk.getParentVolume());

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				// Removes whatever volume now owns the disk, in the disk's own cluster. This works
				// even when the assertion failed after creation.
				if (disk != null && disk.getParentVolume() != null)
					myTestUtils.removeVolume(disk.getCluster(),disk.getParentVolume());

			}
			catch (RemoteException exp)
			{
				fail("Could not clean the transparent.");
			}
		}

	}

	/** Tests the creation of a journal.
	 * expected behavior: the journal is created.
	 */
	public void testStorage6()
	{

		SubDirectAccessDeviceImpl sub1 = null;
		Volume jour1 = null;
		ClusterImpl curCluster = null;

		try
		{

			List<ClusterImpl> clusters = myTestUtils.getClusters();
			if (clusters.size() == 0)
			{
				fail("Could not find a cluster needed for the test.");
			}

			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);

			if (disks == null)
			{
				fail("Could not find the disk needed for the test.");
			}

			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));

			// The journal is attached through the vswitch currently active for sub1, so sub1 must
			// have one.
			myFacade.createJournalVolume(curCluster.getStorage().hashKey(), "jour1", 80, sub1.getCommKeyClassId(), 
					sub1.getActiveVswitch().getCommKeyClassId()).get();

			jour1 = myTestUtils.getVolumeByAlias(curCluster, "jour1");

			assertNotNull("The journal was not created.", jour1);

		}
		catch (RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		}
		catch (InterruptedException exp)
		{
			fail("The test was interrupted.");
		}
		catch (ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} finally
		{
			try
			{

				// The journal is removed before sub1 because it was created on it.
				if (jour1 != null)
					myTestUtils.removeJournal(curCluster, jour1);

				if (sub1 != null)
					myTestUtils.removeSubDisk(sub1);

			}
			catch (RemoteException exp)
			{
				fail("Could not clean the sub disk or the journal.");
			}
		}

	}

}
