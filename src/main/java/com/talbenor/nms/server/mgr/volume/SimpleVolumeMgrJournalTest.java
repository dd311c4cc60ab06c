package com.talbenor.nms.server.mgr.volume;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

import junit.framework.TestCase;

/**
 * The junit test class for the scenarios involving simple volumes and 
 * journals. The class first assumes that the scenario engine is being run.
 * If not this class will not be able to establish a valid setup.
 */
public class SimpleVolumeMgrJournalTest extends TestCase {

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
			// Only works if there is a scenario running.
			myDefCluster = clusters.get(0);
		}

		// Synchronizing on the cluster is required to call wait on it. The wait ends early if the
		// cluster is notified, otherwise after 30000 ms. If getClusters returned no cluster,
		// myDefCluster is still null here and the synchronized block throws NullPointerException,
		// so setUp fails.
		synchronized (myDefCluster) {
			// 0.5 minute to sync up the GUI.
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
	 * This test will determine if creating a journal, with no other 
	 * objects created on this disk which uses the disk as a simple
	 * volume functions properly.
	 */
	public void testCreateJournal1() {
		DirectAccessDeviceImpl firstDisk = null;
		VolumeNode journal = null;

		try {
			// Get the disk and fail if there are none that are empty.
			List<DirectAccessDeviceImpl> disks = myTestUtils
					.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			// Only one unused disk was requested, so only the first entry is used.
			firstDisk = disks.get(0);

			// Create the journal.
			journal = myTestUtils.createJournal(myDefCluster, firstDisk,
					"testJournal", 80);

			// Fail if the journal was not created.
			if (journal == null) {
				fail("The journal could not be created.");
			}

			// Make sure the simple volume was created.
			String simple = null;
			// The simple volume is looked up by the disk's CommKeyClassId. A null or empty string
			// both count as no simple volume.
			simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk
					.getCommKeyClassId());
			if (simple == null || simple.equals("")) {
				fail("There was no simple volume created for the disk.");
			} else {
				// Placeholder pass; the real check is the fail in the other branch.
				assertTrue(true);
			}

		} finally {
			// Clean up.
			try {
				// This runs even when an earlier step failed, so the journal is removed before the
				// disk is touched again.
				myTestUtils.removeJournal(myDefCluster, journal);
				
				// As the last cleanup step, a sub disk of size 1000000000 is created on the same
				// disk and removed again, so no sub disk from this test is left on it.
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(firstDisk, "clean1", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(clean1);
			} catch (RemoteException e) {
				e.printStackTrace();
				// This assert only takes effect when assertions are enabled with -ea. Otherwise
				// the exception is only printed and the test result is unchanged.
				assert(false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * This test will determine if creating a journal on a sub disk
	 * will result in there being a simple volume for that sub disk
	 * in the main GUI.
	 */
	public void testCreateJournal2() {
		SubDirectAccessDeviceImpl sub1 = null;
		VolumeNode journal = null;
		
		try {
			// Obtain the unused disk and fail if none are found.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			DirectAccessDeviceImpl firstDisk = disks.get(0);
			
			// The journal goes on the sub disk rather than the whole disk, so the simple volume
			// check below uses sub1's id.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			
			// Create the journal
			journal = myTestUtils.createJournal(myDefCluster, sub1, "testJournal", 80);
			
			// Fail if the journal was not created.
			if (journal == null) {
				fail("The journal could not be created.");
			}
			
			// Make sure the simple volume was created.
			String simple = null;
			simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
			if (simple == null || simple.equals("")) {
				fail("There was no simple volume created for the sub disk.");
			} else {
				assertTrue(true);
			}
		} finally {
			try {
				// The journal is removed before the sub disk because it was built on sub1.
				myTestUtils.removeJournal(myDefCluster, journal);
				myTestUtils.removeSubDisk(sub1);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "The clean up could not be completed.";
			}
		}
	}
	
	/**
	 * This test makes sure that when a journal is removed from a 
	 * disk, the simple volume of that disk remains unchanged.
	 */
	public void testRemoveJournal1() {
		DirectAccessDeviceImpl firstDisk = null;
		VolumeNode journal = null;
		
		try {
			// Get the disk and fail if there are none that are empty.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			
			// Create the journal.
			journal = myTestUtils.createJournal(myDefCluster, firstDisk, "testJournal", 80);
			
			// Fail if the journal was not created.
			if (journal == null) {
				fail("The journal could not be created.");
			}
			
			// Make sure the simple volume was created.
			String startSimple = null;
			startSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk.getCommKeyClassId());
			if (startSimple == null || startSimple.equals("")) {
				fail("There was no simple volume created for the disk.");
			}
			
			// Remove the journal.
			String endSimple = null;
			// The journal must be removed before the second lookup. The test passes only if the
			// string after removal equals the one read before it.
			myTestUtils.removeJournal(myDefCluster, journal);
			journal = null;
			
			// Make sure that the simple volume has not changed.
			endSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk.getCommKeyClassId());
			if (endSimple == null || endSimple.equals("") || !endSimple.equals(startSimple)) {
				fail("The simple volume was deleted or did not match the previous simple volume. The old simple " +
						"volume is: " + startSimple + " and the new simple volume is: " + endSimple);
			} else {
				assertTrue(true);
			}
		} finally {
			try {
				// The journal is removed here only if the try block did not already remove it.
				if (journal != null) {
					myTestUtils.removeJournal(myDefCluster, journal);
				}
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(firstDisk, "clean1", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(clean1);
				
			} catch (RemoteException rExp) {
				rExp.printStackTrace();
				assert(false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * This test makes sure the removing a journal will not delete a 
	 * simple volume on the sub disk.
	 */
	public void testRemoveJournal2() {
		SubDirectAccessDeviceImpl sub1 = null;
		VolumeNode journal = null;
		
		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			DirectAccessDevice firstDisk = disks.get(0);
			
			// Create a sub disk.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			if (sub1 == null) {
				fail("The sub disk required for the test could not be created.");
			}
			
			journal = myTestUtils.createJournal(myDefCluster, sub1, "testJournal", 80);
			// Fail if the journal was not created.
			if (journal == null) {
				fail("The journal could not be created.");
			}
			
			// Make sure the simple volume was created.
			String startSimple = null;
			startSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
			if (startSimple == null || startSimple.equals("")) {
				fail("There was no simple volume created for the disk.");
			}
			// Remove the journal.
			myTestUtils.removeJournal(myDefCluster, journal);
			journal = null;
			
			// Make sure that the simple volume has not changed.
			String endSimple = null;
			endSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
			if (endSimple == null || endSimple.equals("") || !endSimple.equals(startSimple)) {
				fail("The simple volume was deleted or did not match the previous simple volume. The old simple " +
						"volume is: " + startSimple + " and the new simple volume is: " + endSimple);
			} else {
				assertTrue(true);
			}
		} finally {
			try {
				// The journal is removed here only if the try block did not already remove it.
				if (journal != null) {
					myTestUtils.removeJournal(myDefCluster, journal);
				}
				myTestUtils.removeSubDisk(sub1);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert(false) : "The clean up could not be completed.";
			}
		}
	}
}
