package com.talbenor.nms.server.mgr.volume;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.VolumeNode;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import junit.framework.TestCase;

/**
 * Test that the simple volume is used appropriately in the storage related functions.
 * Aimed to both test the function of the code and to help demonstrate the manner in
 * which it is done.
 *
 */
public class SimpleVolumeMgrStorageTest extends TestCase
{
	private ClusterImpl myDefCluster;
	private SrTestUtils myTestUtils;


	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		myTestUtils = SrTestUtils.getInstance();
		List<ClusterImpl>  clusters = SrTestUtils.getInstance().getClusters();
		if (clusters.size() > 0)
		{
			// Only the first cluster is kept, and every test runs against it.
			myDefCluster = clusters.get(0);
		}
		//wait up to 30 seconds on the cluster before running the test
		synchronized (myDefCluster)
		{
			// wait() needs the cluster's monitor, hence the synchronized block. It returns early
			// only if something notifies the cluster; otherwise every test starts after the full
			// 30 second pause.
			myDefCluster.wait(30000);
		}
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
	}

	/**
	 * Test that while exposing a disk that does not have a sub disk and does not have a simple
	 * volume a simple volume is created for it.
	 */
	public void testExpose1()
	{
		Target newTarget = null;
		DirectAccessDevice noSimpleDisk = null;
		try
		{
			// Asks for a single unused disk. fail() throws, so get(0) runs only when a list came
			// back.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null)
			{
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			noSimpleDisk = disks.get(0);
			newTarget = myTestUtils.createNewTarget(myDefCluster, "test");
			if (newTarget == null)
			{
				fail("A target could not be created");
			}
			//expose the volume
			try
			{
				myTestUtils.exposeVolume(noSimpleDisk, 0, newTarget);
			}
			catch (RemoteException e)
			{
				fail("Could not expose the disk.");
			}
			try
			{
				//The disk is not exposed on its own, which means that a simple volume should be found behind it
				String newSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, noSimpleDisk.getCommKeyClassId());
				// Only presence is checked, because the disk had no simple volume to compare
				// against beforehand.
				assertNotNull("The simple was not created", newSimple);
			}
			catch (RemoteException e)
			{
				fail("Could not get the CKCI for the disk.");
			}
		}
		finally
		{
			try
			{
				if (newTarget != null)
				{
					myTestUtils.removeTarget(newTarget);
				}
				// The sub disk is created only to be removed again. This create and remove pair on
				// the exposed disk is the cleanup step the disk tests end with, once the target is
				// gone.
				SubDirectAccessDevice sub1 = myTestUtils.createSubDisk(noSimpleDisk, "sub1", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(sub1);
			}
			catch (RemoteException e)
			{
				// This check takes effect only when assertions are enabled with -ea; without it a
				// cleanup failure is not reported and the test result stands.
				assert false : "The cleanup could not be completed";
			}
		}
	}

	/**
	 * Test that when exposing a disk that does not have a sub disk and has a simple volume
	 * the existing simple volume is used for the new expose.
	 */
	public void testExpose2()
	{
		DirectAccessDevice simpleDisk = null;
		Target newTarget = null;
		try
		{
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null)
			{
				fail("Could not find an unused disk.");
			}
			simpleDisk = disks.get(0);
			String oldSimpleVol = null;
			try
			{
				newTarget = myTestUtils.createNewTarget(myDefCluster, "test");
				if (newTarget == null)
				{
					fail("A target could not be created");
				}
				// The target is referred to by the name given to createNewTarget, so "test" here
				// has to match the name used just above.
				myTestUtils.exposeVolume(simpleDisk, 0, "test");
				oldSimpleVol = SrTestUtils.getInstance().getSimpleVolByPhysStor(myDefCluster, simpleDisk.getCommKeyClassId());
				if ((oldSimpleVol == null) || (oldSimpleVol.equals("")))
				{
					fail("The simple volume is invalid.");
				}
				// Removing the target leaves the disk unexposed but still backed by its simple
				// volume, as testUnexpose1 checks, so the second expose can reuse it.
				myTestUtils.removeTarget(newTarget);
				newTarget = myTestUtils.createNewTarget(myDefCluster, "new");
				if (newTarget == null)
				{
					fail("A target could not be created");
				}
				// "new" must match the name of the target created just above.
				myTestUtils.exposeVolume(simpleDisk, 0, "new");
			}
			catch (RemoteException e)
			{
				fail("Could not expose the disk.");
			}
			try
			{
				String newSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, simpleDisk.getCommKeyClassId());
				assertNotNull("The simple volume was not found.", newSimple);
				// Simple volumes are compared by their string identifier, so equality means the
				// existing volume was reused rather than a new one made.
				assertEquals("The simple volume that was used was not the existing one", newSimple, oldSimpleVol);
			}
			catch (RemoteException e)
			{
				fail("Could not get the CKCI for the disk.");
			}
		}
		finally
		{
			try
			{
				if (newTarget != null)
				{
					myTestUtils.removeTarget(newTarget);
				}
				SubDirectAccessDevice sub1 = null;
				sub1 = myTestUtils.createSubDisk(simpleDisk, "sub1", new BigInteger("1000000000"));
				// createSubDisk can return null, so removal is attempted only when a sub disk was
				// made.
				if (sub1 != null)
				{
					myTestUtils.removeSubDisk(sub1);
				}
			}
			catch (RemoteException e1)
			{
				fail("Could not create\remove the sub disk.");
			}
		}
	}

	/**
	 * Test that when exposing a sub disk that has no simple volume
	 * a simple is created.
	 * 
	 */
	public void testExpose3()
	{
		SubDirectAccessDevice noSimpleSub = null;
		Target newTarget = null;
		try
		{
			// need to create a new sub disk to use
			List<DirectAccessDeviceImpl> disks = myTestUtils.getAllDisks(myDefCluster);
			// Only the first disk that isDiskUsed reports as free gets a sub disk, and the break
			// keeps it to exactly one. If no disk is free, noSimpleSub stays null and the test
			// fails below.
			for (Iterator iterator = disks.iterator(); iterator.hasNext();)
			{
				DirectAccessDevice curDisk = (DirectAccessDeviceImpl) iterator.next();
				if (!(myTestUtils.isDiskUsed(curDisk)))
				{
					noSimpleSub = myTestUtils.createSubDisk(curDisk, "testSub", new BigInteger("10000000"));
					break;
				}
			}
			if (noSimpleSub == null)
			{
				fail("Could not find a sub disk with no simple volume.");
			}
			newTarget = myTestUtils.createNewTarget(myDefCluster, "test");
			if (newTarget == null)
			{
				fail("A target could not be created");
			}
			try
			{
				// get() blocks on the returned future until the expose has finished, so the simple
				// volume query below sees its result. The InterruptedException and
				// ExecutionException handlers belong to this wait.
				myDefCluster.getStorage().exposeVolume(0, noSimpleSub.getCommKeyClassId(), newTarget.getCommKeyClassId()).get();
			}
			catch (RemoteException e1)
			{
				fail("Could not expose the disk.");
			}
			catch (IllegalValueException e1)
			{
				fail("Could not expose the disk.");
			}
			catch (InterruptedException exp)
			{
				fail("Could not perform the expose because the operation was interrupted.");
			}
			catch (ExecutionException exp)
			{
				fail("Could not perform the expose because of the following error: " + exp);
			}
			try
			{
				String newSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, noSimpleSub.getCommKeyClassId());
				assertNotNull("The simple was not created.", newSimple);
			}
			catch (RemoteException e)
			{
				fail("Could not get the CKCI for the disk.");
			}
		}
		finally
		{
			try
			{
				if (newTarget != null)
				{
					myTestUtils.removeTarget(newTarget);
				}
				if (noSimpleSub != null)
				{
					myTestUtils.removeSubDisk(noSimpleSub);
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
				assert false : "Could not complete the clean up.";
			}
		}
	}

	/**
	 * Test that when exposing a sub disk which has a simple volume the existing
	 * simple volume is used.
	 * 
	 */
	public void testExpose4()
	{
		SubDirectAccessDevice simpleSub = null;
		Target tmpTarget = null;
		Target newTarget = null;
		try
		{
			// need to create a new sub disk to use then expose it in order to have a simple on it.
			// then we can try exposing it again and make sure it uses the simple volume.
			String oldSimple = null;
			List<DirectAccessDeviceImpl> disks = myTestUtils.getAllDisks(myDefCluster);
			for (Iterator iterator = disks.iterator(); iterator.hasNext();)
			{
				DirectAccessDevice curDisk = (DirectAccessDeviceImpl) iterator.next();
				if (!(myTestUtils.isDiskUsed(curDisk)))
				{
					simpleSub = myTestUtils.createSubDisk(curDisk, "testSub", new BigInteger("10000000"));
					break;
				}
			}
			if (simpleSub == null)
			{
				fail("Could not create a sub disk.");
			}
			//expose the sub volume in order to create a simple
			tmpTarget = myTestUtils.createNewTarget(myDefCluster, "tmp");
			if (tmpTarget != null)
			{
				try
				{
					// This first expose, through the temporary target, is what creates the simple
					// volume. Its identifier is kept in oldSimple for the comparison after the
					// second expose.
					myDefCluster.getStorage().exposeVolume(0, simpleSub.getCommKeyClassId(), tmpTarget.getCommKeyClassId()).get();
					//get the simple volume
					oldSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, simpleSub.getCommKeyClassId());
				}
				catch (RemoteException e1)
				{
					fail("Could not expose the sub disk.");
				}
				catch (IllegalValueException e1)
				{
					fail("Could not expose the sub disk.");
				}
				catch (InterruptedException exp)
				{
					fail("Could not perform the expose because the operation was interrupted.");
				}
				catch (ExecutionException exp)
				{
					fail("Could not perform the expose because of the following error: " + exp);
				}
			}
			else
			{
				fail("Could not create the target in order to expose the sub disk.");
			}
			// The temporary target is removed before the second expose, so the sub disk is no
			// longer exposed and the new target has to pick up the existing simple volume.
			myTestUtils.removeTarget(tmpTarget);
			newTarget = myTestUtils.createNewTarget(myDefCluster, "test");
			if (newTarget == null)
			{
				fail("A target could not be created");
			}
			try
			{
				myDefCluster.getStorage().exposeVolume(0, simpleSub.getCommKeyClassId(), newTarget.getCommKeyClassId()).get();
			}
			catch (RemoteException e1)
			{
				fail("Could not expose the disk.");
			}
			catch (IllegalValueException e1)
			{
				fail("Could not expose the disk.");
			}
			catch (InterruptedException exp)
			{
				fail("Could not perform the expose because the operation was interrupted.");
			}
			catch (ExecutionException exp)
			{
				fail("Could not perform the expose because of the following error: " + exp);
			}
			try
			{
				String newSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, simpleSub.getCommKeyClassId());
				assertEquals("The existing simple volume was not used. The old volume is " + oldSimple + " and the new volume is " + newSimple, newSimple, oldSimple);
			}
			catch (RemoteException e)
			{
				fail("Could not get the CKCI for the disk.");
			}
		}
		finally
		{
			try
			{
				if (newTarget != null)
				{
					myTestUtils.removeTarget(newTarget);
				}
				if (simpleSub != null)
				{
					myTestUtils.removeSubDisk(simpleSub);
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
				assert false : "Could not complete the clean up.";
			}
		}
	}

	/**
	 * Test that after a disk is exposed and its target removed a simple volume is found for it.
	 * 
	 */
	public void testUnexpose1()
	{
		DirectAccessDevice testDisk = null;
		Target newTarget = null;
		try
		{
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null)
			{
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			testDisk = disks.get(0);
			//Disk is not exposed on its own and should contain a simple volume
			newTarget = myTestUtils.createNewTarget(myDefCluster, "test");
			if (newTarget == null)
			{
				fail("A target could not be created");
			}
			try
			{
				myTestUtils.exposeVolume(testDisk, 0, "test");
			}
			catch (RemoteException e)
			{
				fail("Could not expose the disk.");
			}
			// The target is removed before the query on purpose: the simple volume must outlive
			// the expose that created it.
			myTestUtils.removeTarget(newTarget);
			//the disk was previously empty and we now expect it to have a simple volume as it is not exposed on its own
			try
			{
				String newSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, testDisk.getCommKeyClassId());
				assertNotNull("The simple was not created", newSimple);
			}
			catch (RemoteException e)
			{
				fail("Could not get the CKCI for the disk.");
			}
		}
		finally
		{
			//clean up by creating and removing a sub disk on the disk
			SubDirectAccessDevice clean = myTestUtils.createSubDisk(testDisk, "clean", new BigInteger("100000000"));
			try
			{
				// The cleanup sub disk is removed only if its creation returned one.
				if (clean != null)
				{
					myTestUtils.removeSubDisk(clean);
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
				assert false : "Could not complete the cleanup";
			}
		}
	}

	/**
	 * Test that after a sub disk is exposed and its target removed a simple volume is found for it.
	 *
	 */
	public void testUnexpose2()
	{
		SubDirectAccessDevice testSubDisk = null;
		Target newTarget = null;
		try
		{
			//create a sub disk on the first unused disk
			List<DirectAccessDeviceImpl> disks = myTestUtils.getAllDisks(myDefCluster);
			for (Iterator iterator = disks.iterator(); iterator.hasNext();)
			{
				DirectAccessDevice curDisk = (DirectAccessDeviceImpl) iterator.next();
				if (!(myTestUtils.isDiskUsed(curDisk)))
				{
					testSubDisk  = myTestUtils.createSubDisk(curDisk, "testSub", new BigInteger("10000000"));
					break;
				}
			}
			if (testSubDisk == null)
			{
				fail("Could not find an unused sub disk.");
			}
			//Sub disk is not exposed on its own and should contain a simple volume
			newTarget = myTestUtils.createNewTarget(myDefCluster, "test");
			if (newTarget == null)
			{
				fail("A target could not be created");
			}
			try
			{
				myDefCluster.getStorage().exposeVolume(0, testSubDisk.getCommKeyClassId(), newTarget.getCommKeyClassId()).get();
			}
			catch (RemoteException e1)
			{
				fail("Could not expose the sub disk.");
			}
			catch (IllegalValueException e1)
			{
				fail("Could not expose the sub disk.");
			}
			catch (InterruptedException exp)
			{
				fail("Could not perform the expose because the operation was interrupted.");
			}
			catch (ExecutionException exp)
			{
				fail("Could not perform the expose because of the following error: " + exp);
			}
			// Same order as testUnexpose1: the target goes first, then the sub disk is checked for
			// a simple volume.
			myTestUtils.removeTarget(newTarget);
			newTarget = null;
			//the sub disk was previously empty and we now expect it to have a simple volume as it is not exposed on its own
			try
			{
				String newSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, testSubDisk.getCommKeyClassId());
				assertNotNull("The simple was not created", newSimple);
			}
			catch (RemoteException e)
			{
				fail("Could not get the CKCI for the disk.");
			}
		}
		finally
		{
			try
			{
				if (newTarget != null)
				{
					myTestUtils.removeTarget(newTarget);
				}
				if (testSubDisk != null)
				{
					myTestUtils.removeSubDisk(testSubDisk);
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
				assert false : "Could not complete the clean up.";
			}
		}
	}

	/**
	 * Check that the simple volume is used while creating a transparent volume and that after the creation
	 * the simple volume still exists on the disk.
	 * 
	 */
	public void testTransparent1()
	{
		DirectAccessDevice disk1 = null;
		Target target = null;
		VolumeNode trans = null;
		try
		{
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null)
			{
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			disk1 = disks.get(0);
			target = myTestUtils.createNewTarget(myDefCluster, "test");
			//expose the disk in order to get a simple
			myTestUtils.exposeVolume(disk1, 0, target);
			String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, disk1.getCommKeyClassId());
			if (simple == null)
			{
				fail("The simple was not created while exposing the disk.");
			}
			// The target is removed before the transparent volume is made, so the disk is backed
			// only by its simple volume when createTransparent runs.
			myTestUtils.removeTarget(target);
			target = null;
			trans = myTestUtils.createTransparent(myDefCluster, "trans1", disk1);
			String newSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, disk1.getCommKeyClassId());
			assertNotNull("The simple volume was not found after the transparent.", newSimple);
			// Equal identifiers mean the transparent volume was built on the existing simple
			// volume rather than on a newly created one.
			assertEquals("The simple volume was recreated instead of reusing the existing simple volume.", simple, newSimple);
		}
		catch (RemoteException e)
		{
			fail("Could not expose the disk.");
		}
		finally
		{
			try
			{
				if (target != null)
				{
					myTestUtils.removeTarget(target);
				}
				if (trans != null)
				{
					// The transparent volume is removed before the cleanup sub disk is created on
					// the same disk.
					myTestUtils.removeTransparent(myDefCluster, trans);
					//create a sub disk on the disk as part of the cleanup
					SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(disk1, "clean1", new BigInteger("1000000000"));
					//cleanup the sub disk
					myTestUtils.removeSubDisk(clean1);
				}
			}
			catch (RemoteException e)
			{
				assert false : "Could not complete the clean up.";
			}
		}
	}

	/**
	 * Check that when creating a subdisk a simple is not created for it.
	 * 
	 */
	public void testCreateSubDisk1()
	{
		DirectAccessDevice disk1 = null;
		SubDirectAccessDevice sub1 = null;
		try
		{
			//create a sub disk and then check that a simple was not created
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null)
			{
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			disk1 = disks.get(0);
			sub1 = myTestUtils.createSubDisk(disk1, "sub1", new BigInteger("1000000000"));
			try
			{
				//the disk should have a sub disk and a simple should not be behind it
				String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
				// The query uses the sub disk's key, not the parent disk's. A null result means no
				// simple volume sits behind the new sub disk.
				assertNull("There should not be a simple volume for the subdisk", simple);
			}
			catch (RemoteException e)
			{
				fail("Could not complete the simple volume query.");
			}
		}
		finally
		{
			try
			{
				myTestUtils.removeSubDisk(sub1);
			}
			catch (RemoteException e)
			{
				fail("Could not complete the clean up.");
			}
		}
	}
}
