package com.talbenor.nms.server.mgr.volume;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import junit.framework.TestCase;

/**
 * The junit test class for the scenarios examining the relationships 
 * between simple volumes. The class assumes that the scenario engine 
 * is already running for a valid test. If this not the case then the
 * test will not be able to establish a valid environment.
 */
public class SimpleVolumeMgrLogicValidTest extends TestCase {

	/** The highest order object of the running scenario. */
	private ClusterImpl myDefCluster;
	
	/** An object with utility functions and methods for testing. */
	private SrTestUtils myTestUtils;
	
	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		myTestUtils = SrTestUtils.getInstance();
		List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
		if (clusters.size() > 0) {
			myDefCluster = clusters.get(0);
		}
		// The wait needs the monitor on the cluster and lasts up to 30000 ms. A null myDefCluster,
		// when no cluster is listed, makes this block throw NullPointerException.
		synchronized (myDefCluster) {
			myDefCluster.wait(30000);
		}
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * This test will determine if the main GUI will correctly block the
	 * creation of a transparent when the disk given has already been 
	 * exposed.
	 */
	public void testLogicValid1() {
		DirectAccessDevice firstDisk = null;
		
		Target newTarget = null;
		
		VolumeNode trans = null;
		
		try {
			// Retrieve the required number of disks.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			
			// Create a new target with a LUN.
			newTarget = myTestUtils.createNewTarget(myDefCluster, "tmp");
			
			try {
				// The disk is exposed as LUN 0 on the new target, so it is already exposed when
				// the transparent is tried on it below.
				myTestUtils.exposeVolume(firstDisk, 0, newTarget);
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("The expose operation could not be completed.");
			}
			
			// Try to create the transparent on the disk.
			boolean excpThrown = false;
			
			// The result is kept so the finally block can remove a transparent if one was created.
			trans = myTestUtils.createTransparent(myDefCluster, "trans1", firstDisk);
			// The test utilities catch the server's refusal, so a refused create returns null.
			excpThrown = (trans == null);
			
			// If the action was not blocked by the system then fail.
			if (!excpThrown) {
				fail("The logic did not block the action.");
			}
		} finally {
			try {
				// Clean up after the test.
				if (trans != null) {
					myTestUtils.removeTransparent(myDefCluster, trans);
				}
				
				if (newTarget != null) {
					myTestUtils.removeTarget(newTarget);
				}
				
				// A throwaway 1000000000 sub disk is created and removed on the disk as the last
				// cleanup step.
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(firstDisk, "clean1", new BigInteger("1000000000"));
				if (clean1 != null) {
					myTestUtils.removeSubDisk(clean1);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "The cleanup operation could not be completed.";
			}
		}
	}

	/**
	 * This test will be determine if creating a transparent with a snapshot
	 * as a source is stopped by the GUI.
	 */
	public void testLogicValid2() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		
		VolumeNode snap = null;
		VolumeNode trans = null;
		
		try {
			// Obtain the necessary disks.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			
			snap = myTestUtils.createSnapshot(myDefCluster, firstDisk, secondDisk, "testSnap");
			if (snap == null) {
				fail("Could not create the snapshot");
			}
			
			boolean excpThrown = false;
			
			trans = myTestUtils.createTransparent(myDefCluster, "trans", firstDisk);
			// The test utilities catch the server's refusal, so a refused create returns null.
			excpThrown = (trans == null);
			
			// If the action was not blocked, then the function fails.
			if (!excpThrown) {
				fail("The logic did not block the action.");
			}
		} finally {
			try {
				// Clean up.
				if (trans != null) {
					myTestUtils.removeTransparent(myDefCluster, trans);
				}
				
				if (snap != null) {
					myTestUtils.removeSnapshot(myDefCluster, snap);
				}
				// Both clean sub disks are created before either one is removed. Each removal is
				// skipped if its create returned null.
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(firstDisk, "clean1", new BigInteger("1000000000"));
				SubDirectAccessDevice clean2 = myTestUtils.createSubDisk(secondDisk, "clean2", new BigInteger("1000000000"));
				
				if (clean1 != null) {
					myTestUtils.removeSubDisk(clean1);
				}
				
				if (clean2 != null) {
					myTestUtils.removeSubDisk(clean2);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "The clean up operation could not be completed.";
			}
		}
	}

	/**
	 * This test will determine a sub disk which has been exposed as
	 * a LUN cannot be deleted by the GUI.
	 */
	public void testLogicValid3() {
		SubDirectAccessDevice sub1 = null;

		Target newTarget = null;
		
		try {
			// Obtain the necessary disk.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			
			// Create the sub disk.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			if (sub1 == null) {
				fail("Could not create the sub disk.");
			}
			
			// Create a target as a host for the LUN.
			newTarget = myTestUtils.createNewTarget(myDefCluster, "test");
			
			// Expose the sub disk.
			try {
				// The target is named "test" here, which must match the name given to
				// createNewTarget above.
				myTestUtils.exposeVolume(sub1, 0, "test");
			} catch (RemoteException e1) {
				fail("Could not expose the volume.");
			}
			
			// Try to delete the sub disk.
			boolean excpThrown = false;
			try {
				// A RemoteException from this call is treated as a failure, not as the expected
				// block.
				myTestUtils.removeSubDisk(sub1);
				// The test utilities catch the server's refusal, so a refused removal leaves the sub disk.
				excpThrown = (myTestUtils.getSubDiskByAlias(myDefCluster, "sub1") != null);
			} catch (RemoteException e) {
				fail("The logic did not block the action.");
			}
			
			// If the action was not blocked then fail the test.
			if (!excpThrown) {
				fail("The logic did not block the action.");
			}
		} finally {
			try {
				// The target is removed before the sub disk, since the sub disk was exposed
				// through it.
				if (newTarget != null) {
					myTestUtils.removeTarget(newTarget);
				}
				
				if (sub1 != null) {
					myTestUtils.removeSubDisk(sub1);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "Could not complete the clean up.";
			}
		}
	}
	
	/**
	 * This test will determine whether or not a system will stop
	 * a user from deleting a sub disk that is being used as part
	 * of a mirror.
	 */
	public void testLogicValid4() {
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		
		VolumeNode mirror = null;
		
		try {
			// Obtain an unused disk.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			
			//Create the necessary sub disks.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			// Both sub disks come from the same disk, each of size 1000000000.
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			if (sub1 == null || sub2 == null) {
				fail("Could not create the sub disks.");
			}
			
			CommKeyClassId[] children = null;
			try {
				// getCommKeyClassId can throw RemoteException, so the child ids are gathered in
				// their own try.
				children = new CommKeyClassId[]{
					sub1.getCommKeyClassId(), sub2.getCommKeyClassId() };
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not get the CKCI for the mirror children");
			}
			
			// Create the mirror.
			mirror = myTestUtils.createMirror(myDefCluster, children, "testMir");
			
			// Try to delete one of the children.
			boolean excpThrown = false;
			try {
				myTestUtils.removeSubDisk(sub1);
				// The test utilities catch the server's refusal, so a refused removal leaves the sub disk.
				excpThrown = (myTestUtils.getSubDiskByAlias(myDefCluster, "sub1") != null);
			} catch (RemoteException e) {
				// If the error was a remote error then the test should fail.
				fail("The logic did not block the action.");
			}
			
			// If the action was not blocked by the mechanisms of the
			// system then fail in order to indicate the system is not
			// checking these conditions.
			if (!excpThrown) {
				fail("The logic did not block the action.");
			}
			
			// Obtain the sub disk to determine if it was deleted or not.
			SubDirectAccessDevice tmpSub = myTestUtils.getSubDiskByAlias(myDefCluster, "sub1");
			if (tmpSub == null) {
				// The object was deleted from its case and fail.
				fail("The sub disk should not have been removed.");
			} else {
				// The object was not deleted and pass.
				assertTrue(true);
			}
		} finally {
			try {
				// The mirror is removed before its children, which it uses.
				myTestUtils.removeMirror(myDefCluster, mirror);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "Could not complete the clean up.";
			}
		}
	}
	
	/**
	 * This test will determine if a concatenation stops a user
	 * from removing a sub disk from its ranks.
	 */
	public void testLogicValid5() {
		DirectAccessDevice firstDisk = null;
		
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		
		VolumeNode concat = null;
		
		try {
			// Obtain the unused disk on the cluster.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
		
			// Create the two sub disks.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub11", new BigInteger("1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub21", new BigInteger("1000000000"));
			if (sub1 == null || sub2 == null) {
				fail("Could not create the sub disks.");
			}
			
			CommKeyClassId[] children = null;
			try {
				children = new CommKeyClassId[]{
					sub1.getCommKeyClassId(), sub2.getCommKeyClassId() };
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not get the CKCI for the concat children");
			}
			
			// Create the concat.
			concat = myTestUtils.createConcat(myDefCluster, children, "testConcat");
			
			boolean excpThrown = false;
			
			try {
				myTestUtils.removeSubDisk(sub1);
				// The test utilities catch the server's refusal, so a refused removal leaves the sub disk.
				excpThrown = (myTestUtils.getSubDiskByAlias(myDefCluster, "sub11") != null);
			} catch (RemoteException e) {
				// If the error was a remote error then the test should fail.
				fail("The logic did not block the action.");
			}
			
			// If the action was not blocked by the system then fail.
			if (!excpThrown) {
				fail("The logic did not block the action.");
			}
			
			// Try to obtain the sub disk and determine if it was deleted.
			SubDirectAccessDevice tmpSub = myTestUtils.getSubDiskByAlias(myDefCluster, "sub11");
			if (tmpSub == null) {
				// The object was deleted and fail.
				fail("The sub disk should not have been removed.");
			} else {
				// The object exists and therefore pass the test.
				assertTrue(true);
			}
		} finally {
			// Clean up.
			try {
				// The concat is removed before the sub disks it is built from.
				myTestUtils.removeConcat(myDefCluster, concat);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "Could not complete the clean up.";
			}
		}
	}
	
	/**
	 * This test will determine if a stripe stops a user
	 * from removing a sub disk from its ranks.
	 */
	public void testLogicValid6() {
		DirectAccessDevice firstDisk = null;
		
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		
		VolumeNode stripe = null;
		
		try {
			// Obtain the unused disk on the cluster.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
		
			// Create the necessary sub disk.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			if (sub1 == null || sub2 == null) {
				fail("Could not create the sub disks.");
			}
			
			CommKeyClassId[] children = null;
			try {
				children = new CommKeyClassId[]{
					sub1.getCommKeyClassId(), sub2.getCommKeyClassId()
				};
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not get the CKCI for the stripe children");
			}
			// The stripe is built from the two sub disks in the order of the children array.
			stripe = myTestUtils.createStripe(myDefCluster, children, "testStripe", new BigInteger("5000"));
			
			boolean excpThrown = false;
			
			try {
				// The member removal is attempted while the stripe still uses sub1.
				myTestUtils.removeSubDisk(sub1);
				// The test utilities catch the server's refusal, so a refused removal leaves the sub disk.
				excpThrown = (myTestUtils.getSubDiskByAlias(myDefCluster, "sub1") != null);
			} catch (RemoteException e) {
				// If there was a remote error fail the test.
				fail("The logic did not block the action.");
			} finally {
				
				if (!excpThrown) {
					fail("The logic did not block the action.");
				}
			}

		} finally {
			// Clean up
			try {
				// The stripe is removed before its two members.
				myTestUtils.removeStripe(myDefCluster, stripe);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "Could not complete the clean up.";
			}
		}
	}
	
	/**
	 * This will determine if a concatenation stops a user
	 * from removing a volume when the disk has been resized
	 * to take the size of the removed volume.
	 */
	public void testLogicValid7() {
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		SubDirectAccessDevice sub3 = null;
		VolumeNode concat = null;
		
		try {
			// Obtain the necessary disks.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk =  disks.get(0);
			
			// Create the sub disks.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			// The third sub disk is kept apart from the concat so the resize can add it.
			sub3 = myTestUtils.createSubDisk(firstDisk, "sub3", new BigInteger("1000000000"));
			if (sub1 == null || sub2 == null || sub3 == null) {
				fail("Could not create the sub disks.");
			}
			
			// Create the concat volume.
			try {
				// The ids are read inside this try because getCommKeyClassId throws
				// RemoteException.
				CommKeyClassId[] children = {sub1.getCommKeyClassId(), sub2.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "concat1");
				// Try to resize it.
				// Wait for the resize operation
				concat.resize(sub3.getCommKeyClassId(), "concat1").get();
	
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not create the concat volume.");
			} catch (IllegalValueException e) {
				e.printStackTrace();
				fail("Could not resize the concat.");
			} catch (InterruptedException exp) {
				fail("Could not resize because the operation was interrupted.");
			} catch (ExecutionException exp) {
				fail("Could not resize because of the following error: " + exp);
			}
			
			boolean excpThrown = false;
			try {
				// sub3 is the member that was added to the concat by the resize above.
				myTestUtils.removeSubDisk(sub3);
				// The test utilities catch the server's refusal, so a refused removal leaves the sub disk.
				excpThrown = (myTestUtils.getSubDiskByAlias(myDefCluster, "sub3") != null);
			} catch (RemoteException e) {
				// If the error was remote the fail the test.
				fail("The logic did not block the action.");
			} finally {
				// Fail if the action was not blocked.
				if (!excpThrown) {
					fail("The logic did not block the action.");
				}
			}
		} finally {
			// Clean up
			try {
				// The concat is removed before all three sub disks, including sub3 added by the
				// resize.
				myTestUtils.removeConcat(myDefCluster, concat);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
				myTestUtils.removeSubDisk(sub3);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "Could not complete the clean up.";
			}
		}
	}

	/**
	 * Not implemented yet; always fails.
	 */
	public void testLogicValid8() {
		fail("This test is not implemented yet.");
	}

	/**
	 * This test will determine if the system will stop a user from
	 * deleting a snapshot source volume.
	 */
	public void testLogicValid9() {
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
				
		VolumeNode snap1 = null;
		
		try {
			// Obtain an unused disk.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			
			//Create the necessary sub disks.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			if (sub1 == null || sub2 == null) {
				fail("Could not create the sub disks.");
			}
			// sub1 is passed first and is the sub disk the test then tries to remove as the
			// source.
			snap1 = myTestUtils.createSnapshot(myDefCluster, sub1, sub2, "snap1");
			
			boolean excpThrown = false;
			
			// Try to delete the  source volume.
			try {
				myTestUtils.removeSubDisk(sub1);
				// The test utilities catch the server's refusal, so a refused removal leaves the sub disk.
				excpThrown = (myTestUtils.getSubDiskByAlias(myDefCluster, "sub1") != null);
			} catch (RemoteException e) {
				// If the error was remote then fail the test.
				fail("The logic did not block the action.");
			}
			
			// If the action was not blocked by the system then fail.
			if (!excpThrown) {
				fail("The logic did not block the action.");
			}
			
		} finally {
			// Clean up.
			try {
				// The snapshot is removed before the two sub disks it uses.
				myTestUtils.removeSnapshot(myDefCluster, snap1);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "Could not complete the clean up.";
			}
		}
	}
}
