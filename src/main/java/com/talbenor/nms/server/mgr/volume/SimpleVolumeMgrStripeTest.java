/*
 * JUnit 3 tests that build stripe volumes through SrTestUtils on the first cluster and check the
 * simple volumes under each child, which are whole unused disks, sub disks cut from one disk, or
 * one of each. The create tests check that after the stripe is made, getSimpleVolByPhysStor
 * returns a non-null simple volume for each child. The remove tests also read that value again
 * after removing the stripe and require it to be non-null and equal to the first read. setUp picks
 * the cluster and waits up to 30 seconds before every test. Each finally block removes the stripe
 * and sub disks the test made; for a whole disk it first creates a 1000000000 sub disk on it and
 * then removes it.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

import junit.framework.TestCase;

/**
 * @see All of the tests assume, that there are disks available on the first
 *      cluster. If the cluster or his disks are damaged or not available the
 *      tests will not work.
 */
public class SimpleVolumeMgrStripeTest extends TestCase {

	/**
	 * Shared by every test method; setUp assigns it only when the cluster list is not empty.
	 */
	private ClusterImpl myDefCluster;

	private SrTestUtils myTestUtils;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The same singleton is fetched again on the next line for the cluster list, so both reads
		// come from one SrTestUtils instance.
		myTestUtils = SrTestUtils.getInstance();
		List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
		// Get a cluster to work on.
		if (clusters.size() > 0) {
			// Index 0 is the "first cluster" the class comment says must have disks.
			this.myDefCluster = clusters.get(0);
		}
		// Wait for the agent to discover the disks.
		synchronized (myDefCluster) {
			// Object.wait must be called while holding the object's monitor, hence the
			// synchronized block; it returns after 30000 ms unless other code notifies on this
			// same cluster object first.
			myDefCluster.wait(30000);
		}
	}

	/*
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * testCreateStipe1 Create a stripe volume on 2 disks, without any partition
	 * of the first one;
	 */
	public void testCreateStripe1() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		VolumeNode stripe = null;

		try {
			// Two disks are requested; a null result is treated as "none available", and fail
			// throws, so the rest of the try body is skipped and only the finally block runs.
			List<DirectAccessDeviceImpl> disks = myTestUtils
					.getUnusedDisks(myDefCluster, 2);

			if (disks == null) {
				this
						.fail("Could not find a disk with no simple volume and no sub disks.");
			} else {
				firstDisk = disks.get(0);
				secondDisk = disks.get(1);
			}

			String firstSimple = null;
			String secondSimple = null;

			try {
				// The stripe's children are given as key/class ids, in this order, and 5000 is the
				// size argument passed to createStripe.
				CommKeyClassId[] children = { firstDisk.getCommKeyClassId(),
						secondDisk.getCommKeyClassId() };
				stripe = myTestUtils.createStripe(myDefCluster, children,
						"stripe1", new BigInteger("5000"));

				if (stripe == null) {
					this.fail("Could not create the stripe");
				}

				// Read after creation, so a non-null value means a simple volume now sits over the
				// first disk.
				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						firstDisk.getCommKeyClassId());

				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						secondDisk.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				this
						.fail("Could not find the simple volumes for the disks.");
			}

			assertNotNull(
					"The source disk should have a simple volume over it.",
					firstSimple);

			assertNotNull(
					"The target disk should have a simple volume over it.",
					secondSimple);

		} finally {
			// stripe stays null when createStripe returned null or threw, and then no removal is
			// attempted.
			if (stripe != null) {
				myTestUtils.removeStripe(myDefCluster, stripe);
			}
			// Clean up the sub disks from the disks.
			SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(firstDisk,
					"clean1", new BigInteger("1000000000"));

			// The second disk gets the same 1000000000 sub disk as the first, so both are handled
			// alike below.
			SubDirectAccessDevice clean2 = myTestUtils.createSubDisk(
					secondDisk, "clean2", new BigInteger("1000000000"));

			// Removes the two sub disks just created; a RemoteException here only trips the assert
			// when the JVM runs with assertions enabled, otherwise it is just printed.
			try {
				myTestUtils.removeSubDisk(clean1);
				myTestUtils.removeSubDisk(clean2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * testCreateStripe2 Create a stripe volume on 2 sub disks of the same disk.
	 */
	public void testCreateStripe2() {
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		VolumeNode stripe = null;

		// One disk is enough here because both stripe children are cut from it.
		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils
					.getUnusedDisks(myDefCluster, 1);

			if (disks == null) {
				this
						.fail("Could not find a disk with no simple volume and no sub disks.");
			} else {
				DirectAccessDevice firstDisk = disks.get(0);
				// Two sub disks of equal size, 10000000 each, are created on the same disk.
				sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("10000000"));
				sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("10000000"));
			}

			String firstSimple = null;
			String secondSimple = null;

			try {
				// Here the stripe children are the sub disks, not the disk itself.
				CommKeyClassId[] children = { sub1.getCommKeyClassId(),
										sub2.getCommKeyClassId() };
				stripe = myTestUtils.createStripe(myDefCluster, children, "testStipe", new BigInteger("5000"));

				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());

				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub2.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				this.fail("Could not find the simple volumes for the sub disks.");
			}

			// Each sub disk, like a whole disk in the first test, must end up with its own simple
			// volume.
			assertNotNull("The source sub disk should have a simple volume over it.", firstSimple);

			assertNotNull("The target sub disk should have a simple volume over it.", secondSimple);

		} finally {
			try {
				// The stripe is removed before the sub disks it is built on; unlike the other
				// tests, no null check on stripe is made here.
				myTestUtils.removeStripe(myDefCluster, stripe);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "Could not complete the clean up.";
			}
		}
	}

	/**
	 * testCreateStripe3 Create a stripe volume using a sub disk and a disk.
	 */
	public void testCreateStripe3() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		VolumeNode stripe = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils
					.getUnusedDisks(myDefCluster, 2);

			if (disks == null) {
				this
						.fail("Could not find a disk with no simple volume and no sub disks.");
			} else {
				firstDisk = disks.get(0); // The source disk
				secondDisk = disks.get(1); // The disk used as a whole.
				// Only the first disk is split, into a 10000 sub disk; the second disk is used
				// whole.
				sub1 = myTestUtils.createSubDisk(firstDisk, "source", new BigInteger("10000"));
			}

			String firstSimple = null;
			String secondSimple = null;

			try {

				// The whole disk is listed first and the sub disk second, while firstSimple below
				// tracks the sub disk and secondSimple the whole disk.
				CommKeyClassId[] children = { secondDisk.getCommKeyClassId(),
										sub1.getCommKeyClassId() };

				stripe = myTestUtils.createStripe(myDefCluster, children, "stripe3", new BigInteger("5000"));

				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());

				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				this.fail("Could not find the simple volumes for the sub disk and the disk.");
			}

			assertNotNull("The source sub disk should have a simple volume over it.", firstSimple);

			assertNotNull("The target disk should have a simple volume over it.", secondSimple);

		} finally {
			try {
				// Cleanup order: stripe, then the sub disk on the first disk, then a
				// create-and-remove of a sub disk on the second disk.
				myTestUtils.removeStripe(myDefCluster, stripe);
				myTestUtils.removeSubDisk(sub1);
				// Clean up the second disk.
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(
						secondDisk, "clean1", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(clean1);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "Could not complete the clean up.";
			}
		}
	}

	/**
	 * Delete a stripe containing 2 disks(not partial), test if the simple
	 * volume available on the disks was not deleted.
	 */
	public void testRemoveStripe1() {

		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		VolumeNode stripe = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils
					.getUnusedDisks(myDefCluster, 2);
			if (disks == null) {
				this
						.fail("Could not find a disk with no simple volume and no sub disks.");
			} else {
				firstDisk = disks.get(0);
				secondDisk = disks.get(1);
			}

			String firstSimple = null;
			String secondSimple = null;

			String newFirstSimple = null;
			String newSecondSimple = null;

			try {
				CommKeyClassId[] children = { firstDisk.getCommKeyClassId(),
										secondDisk.getCommKeyClassId() };
				stripe = myTestUtils.createStripe(myDefCluster, children, "stripe1", new BigInteger("5000"));

				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk.getCommKeyClassId());

				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());

				// Removing the stripe inside the try and nulling it keeps the finally block from
				// removing it a second time.
				myTestUtils.removeStripe(myDefCluster, stripe);
				stripe = null;

				// Second read after the removal; these values are compared with the ones read
				// while the stripe existed.
				newFirstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk.getCommKeyClassId());
				newSecondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				this.fail("Could not find the simple volumes for the disks.");
			}

			assertNotNull("The source disk should have a simple volume over it.", firstSimple);
			assertNotNull("The target disk should have a simple volume over it.", secondSimple);

			assertNotNull("The source disk should still have a simple volume over it after the stripe removal.", newFirstSimple);
			assertNotNull("The target disk should still have a simple volume over it after the stripe removal.", newSecondSimple);

			// assertEquals uses String.equals, so the lookup must return the same value before and
			// after the removal.
			assertEquals("The source simple volume should not change because of the stripe removal.", firstSimple, newFirstSimple);
			assertEquals("The target simple volume should not change because of the stripe removal.", secondSimple, newSecondSimple);

		} finally {
			// Non-null only if the body failed between creating and removing the stripe.
			if (stripe != null) {
				myTestUtils.removeStripe(myDefCluster, stripe);
			}
			// Clean up
			try {
				// Both sub disks are created before either is removed, so a RemoteException on the
				// second create skips both removals.
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(firstDisk, "clean1", new BigInteger("1000000000"));
				SubDirectAccessDevice clean2 = myTestUtils.createSubDisk(secondDisk, "clean2", new BigInteger("1000000000"));

				myTestUtils.removeSubDisk(clean1);
				myTestUtils.removeSubDisk(clean2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "Could not complete the cleanup.";
			}
		}
	}

	/**
	 * Delete a stripe containing 2 subdisks, test if the simple volume
	 * available on the disks was not deleted.
	 */
	public void testRemoveStripe2() {

		// These sub disks and the stripe are the only objects this test creates, so they are all
		// the finally block has to remove.
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		VolumeNode stripe = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils
					.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				this
						.fail("Could not find a disk with no simple volume and no sub disks.");
			} else {
				DirectAccessDevice firstDisk = disks.get(0);
				String firstSimple = null;
				String secondSimple = null;

				String newFirstSimple = null;
				String newSecondSimple = null;

				try {
					// Sub disks are created inside the inner try, so a RemoteException while
					// making them also ends in fail.
					sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("10000000"));
					sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("10000000"));

					CommKeyClassId[] children = { sub1.getCommKeyClassId(),
											sub2.getCommKeyClassId() };
					stripe = myTestUtils.createStripe(myDefCluster, children, "stripe1", new BigInteger("5000"));

					firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());

					secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub2.getCommKeyClassId());

					// Same pattern as testRemoveStripe1: remove in the body, null the reference,
					// then re-read both lookups.
					myTestUtils.removeStripe(myDefCluster, stripe);
					stripe = null;

					newFirstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
					newSecondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub2.getCommKeyClassId());
				} catch (RemoteException e) {
					e.printStackTrace();
					this.fail("Could not find the simple volumes for the disks.");
				}

				assertNotNull("The source sub disk should have a simple volume over it.", firstSimple);
				assertNotNull("The target sub disk should have a simple volume over it.", secondSimple);

				assertNotNull("The source sub disk should still have a simple volume over it after the stripe removal.", newFirstSimple);
				assertNotNull("The target sub disk should still have a simple volume over it after the stripe removal.", newSecondSimple);

				// The simple volume over each sub disk must keep the same value once the stripe
				// over it is gone.
				assertEquals("The source simple volume should not change because of the stripe removal.",
							firstSimple, newFirstSimple);
				assertEquals("The target simple volume should not change because of the stripe removal.",
							secondSimple, newSecondSimple);
			}
		} finally {
			try {
				// The stripe is removed here only if the test body did not remove it, then the
				// sub disks.
				if (stripe != null) {
					myTestUtils.removeStripe(myDefCluster, stripe);
				}
				// Runs after the stripe removal above, in the same order as testCreateStripe2.
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The cleanup could not be completed";
			}
		}
	}

	/**
	 * testRemoveStipe3 Delete a stripe containing a disk and a sub disk.
	 */
	public void testRemoveStripe3() {
		// Roles differ from testCreateStripe3: here the first disk is used whole and the second
		// carries the sub disk.
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		VolumeNode stripe = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils
					.getUnusedDisks(myDefCluster, 2);

			if (disks == null) {
				this
						.fail("Could not find a disk with no simple volume and no sub disks.");
			} else {
				firstDisk = disks.get(0); // The first disk to be partitioned.
				secondDisk = disks.get(1); // The second disk with the sub
				// disk over it.
			}

			String firstSimple = null;
			String secondSimple = null;

			String newFirstSimple = null;
			String newSecondSimple = null;

			try {
				// The sub disk is cut from secondDisk, not firstDisk.
				sub1 = myTestUtils.createSubDisk(secondDisk, "sub1", new BigInteger("10000000"));

				// The sub disk is listed first and the whole disk second.
				CommKeyClassId[] children = { sub1.getCommKeyClassId(),
										firstDisk.getCommKeyClassId() };

				stripe = myTestUtils.createStripe(myDefCluster, children, "stripe1", new BigInteger("5000"));

				// firstSimple tracks the whole disk and secondSimple the sub disk, matching the
				// assertion messages below.
				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk.getCommKeyClassId());

				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());

				myTestUtils.removeStripe(myDefCluster, stripe);
				stripe = null;

				newFirstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk.getCommKeyClassId());
				newSecondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				this.fail("Could not find the simple volumes for the disks.");
			}

			assertNotNull("The source disk should have a simple volume over it.", firstSimple);
			assertNotNull("The target sub disk should have a simple volume over it.", secondSimple);

			assertNotNull("The source disk should still have a simple volume over it after the stripe removal.", newFirstSimple);
			assertNotNull("The target sub disk should still have a simple volume over it after the stripe removal.", newSecondSimple);

			assertEquals("The source simple volume should not change because of the stripe removal.",
						firstSimple, newFirstSimple);
			assertEquals("The target simple volume should not change because of the stripe removal.",
						secondSimple, newSecondSimple);

		} finally {
			try {
				if (stripe != null) {
					myTestUtils.removeStripe(myDefCluster, stripe);
				}
				// Clean up
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(firstDisk, "clean1", new BigInteger("1000000000"));
				// The sub disk on the second disk is removed along with the temporary sub disk
				// just made on the first disk.
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(clean1);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

}
