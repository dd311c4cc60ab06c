package com.talbenor.nms.server.mgr.volume;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

import junit.framework.TestCase;

/**
 * Each test runs against a live cluster reached through SrTestUtils. It takes disks that have no
 * simple volumes and no subdisks, builds an offline copy between whole disks, subdisks or a mix,
 * and checks that both ends have a simple volume. Its finally block then undoes what it built, so
 * the next test can find unused disks again.
 */
public class SimpleVolumeMgrOfflineCopyTest extends TestCase {

	private ClusterImpl myDefCluster;
	private SrTestUtils myTestUtils;
	

	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		
		this.myTestUtils = SrTestUtils.getInstance();
		
		// Only the first cluster is used. With no clusters, myDefCluster stays null and is passed
		// as is to every helper below.
		List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
		if(clusters.size() > 0){
			this.myDefCluster = clusters.get(0);
		}
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testOfflineCopy1() {
		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		
		// create:
		try {
			// get two disks that have no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 2);
			// fail() throws, so the disks.get calls below are never reached with a null list.
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			
			// create an offline copy between the two disks
			try {
				// The returned copy operation is not kept. The cleanup looks it up again through
				// getCopyOperation, so it works even when this call or the checks below throw
				// first.
				this.myTestUtils.createOfflineCopy(firstDisk, secondDisk);
				 
				// check
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, firstDisk.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, secondDisk.getCommKeyClassId());
				
				// A pass needs both ends of the copy to report a simple volume afterwards;
				// assertTrue(true) only marks that branch.
				if (simple1 != null && simple2 != null){
					assertTrue(true);
				} else{
					fail("The simple volumes were not created.");
				}
		
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			} 
			
		} finally{
			// clean up:
			try{
				// get the copy op and remove it
				CopyOperation copyOp = this.myTestUtils.getCopyOperation(this.myDefCluster, firstDisk, secondDisk);
				
				// null when the copy was never created, so there is nothing to remove.
				if (copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// create two subdisks at the beginning (because this disks must have no subdisks to be used by the
				// the test) 
				SubDirectAccessDevice sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
				SubDirectAccessDevice sub2 = this.myTestUtils.createSubDisk(secondDisk, "sub2", new BigInteger("1000000000"));
				
				// and now remove them:
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				// A RemoteException during cleanup fails the test, whether or not the JVM runs
				// with assertions enabled.
				fail("The clean up could not be completed.");
			}
		}
	}

	public void testOfflineCopy2() {
		
		DirectAccessDevice firstDisk = null;
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		
		// create:
		try {
			// get one disk that has no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			firstDisk = disks.get(0);
			
			// create two subdisks for the test
			sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			// Both subdisks are carved from the same disk, so that disk must hold two subdisks of
			// this size.
			sub2 = this.myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			
			// create an offline copy between the two sub-disks
			try {
				// Both ends of this copy sit on one physical disk.
				this.myTestUtils.createOfflineCopy(sub1, sub2);
				 
				// check
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub2.getCommKeyClassId());
				
				if (simple1 != null && simple2 != null){
					assertTrue(true);
				} else{
					fail("The simple volumes were not created.");
				}
		
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			} 
			
		} finally{
			// clean up:
			try{
				// get the copy op and remove it
				CopyOperation copyOp = this.myTestUtils.getCopyOperation(this.myDefCluster, sub1, sub2);
				
				if (copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// now remove the subdisks:
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
	}

	public void testOfflineCopy3() {
		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		
		// create:
		try {
			// get two disks that have no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			
			// create 1 subdisk for the test
			sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			
			// create an offline copy between the subdisk and the other disk
			try {
				// Subdisk as source and whole disk as destination; testOfflineCopy4 uses the
				// reverse order.
				this.myTestUtils.createOfflineCopy(sub1, secondDisk);
				 
				// check
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, secondDisk.getCommKeyClassId());
				
				if (simple1 != null && simple2 != null){
					assertTrue(true);
				} else{
					fail("The simple volumes were not created.");
				}
		
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			} 
			
		} finally{
			// clean up:
			try{
				// get the copy op and remove it
				CopyOperation copyOp = this.myTestUtils.getCopyOperation(this.myDefCluster, sub1, secondDisk);
				
				if (copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// create a sub disk first because it cannot have volumes without subdisks
				SubDirectAccessDevice sub2 = this.myTestUtils.createSubDisk(secondDisk, "sub2", new BigInteger("1000000000"));
				
				// now remove the subdisk:
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
	}

	public void testOfflineCopy4() {
		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		
		// create:
		try {
			// get two disks that have no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			
			// create 1 subdisk for the test
			sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			
			// create an offline copy between the other disk and the subdisk
			try {
				this.myTestUtils.createOfflineCopy(secondDisk, sub1);
				 
				// check
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, secondDisk.getCommKeyClassId());
				
				if (simple1 != null && simple2 != null){
					assertTrue(true);
				} else{
					fail("The simple volumes were not created.");
				}
		
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			} 
			
		} finally{
			// clean up:
			try{
				// get the copy op and remove it
				CopyOperation copyOp = this.myTestUtils.getCopyOperation(this.myDefCluster, secondDisk, sub1);
				
				if (copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// create a sub disk first because it cannot have volumes without subdisks
				SubDirectAccessDevice sub2 = this.myTestUtils.createSubDisk(secondDisk, "sub2", new BigInteger("1000000000"));

				// now remove the subdisk:
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
	}

	public void testOfflineCopy5() {
		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		Target newTarget = null;
		
		// create:
		try {
			// get two disks that have no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			
			// create a new target for the test
			newTarget = this.myTestUtils.createNewTarget(this.myDefCluster, "new");
			// newTarget is checked for null again in cleanup, because fail() leaves it unset and
			// skips straight to finally.
			if (newTarget == null) {
				fail("Could not create the target needed for the test.");
			}
			
			// expose the first disk to the target
			try {
				// Exposing the source before the copy is what sets this test apart from
				// testOfflineCopy1. The second argument is passed as 0 in every test.
				this.myTestUtils.exposeVolume(firstDisk, 0, newTarget);
			} catch (RemoteException e1) {
				fail("Could not expose the disk.");
			}
			
			// create an offline copy between the two disks
			try {
				// get the simple volume of the first volume first
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, firstDisk.getCommKeyClassId());
				
				// simple1 is read before the copy, while the disk is already exposed. The null
				// check below uses this earlier value, so the exposure alone must give the disk a
				// simple volume, or the test fails even if the copy works.
				this.myTestUtils.createOfflineCopy(firstDisk, secondDisk);
				 
				// check
				String newSimple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, firstDisk.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, secondDisk.getCommKeyClassId());
				
				if (simple1 != null && simple2!= null){
					// The copy must keep the simple volume the exposed disk already had rather
					// than give it a new one.
					assertEquals("The exposed disk should retain its simple volume.", simple1, newSimple1);
				} else{
					fail("The simple volumes were not created.");
				}
		
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			} 
			
		} finally{
			// clean up:
			try{
				// get the copy op and remove it
				CopyOperation copyOp = this.myTestUtils.getCopyOperation(this.myDefCluster, firstDisk, secondDisk);
				
				if (copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// The target is removed after the copy operation and before the subdisk pair is
				// created and removed.
				if (newTarget != null){
					// remove the target
					this.myTestUtils.removeTarget(newTarget);
				}
				
				// create two subdisks at the beginning (because this disks must have no subdisks to be used by the
				// the test) 
				SubDirectAccessDevice sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
				SubDirectAccessDevice sub2 = this.myTestUtils.createSubDisk(secondDisk, "sub2", new BigInteger("1000000000"));
				
				// and now remove them:
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
	}

	public void testOfflineCopy6() {
		
		DirectAccessDevice firstDisk = null;
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		Target newTarget = null;
		
		// create:
		try {
			// get one disk that has no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}

			firstDisk = disks.get(0);

			// create two subdisks for the test
			sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			sub2 = this.myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));

			// create a new target for the test
			newTarget = this.myTestUtils.createNewTarget(this.myDefCluster, "new");
			if (newTarget == null) {
				fail("The target needed for the test could not be created.");
			}
			
			// Exposure shares this try with the copy, so a RemoteException from exposeVolume is
			// reported with the copy-failure message.
			try {
				// expose the first sub disk
				this.myTestUtils.exposeVolume(sub1, 0, newTarget);
				
				// get the simple volume of the first volume first
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());

				// Same pattern as testOfflineCopy5, with the exposed end being a subdisk and both
				// ends on one disk.
				this.myTestUtils.createOfflineCopy(sub1, sub2);

				// check
				String newSimple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub2.getCommKeyClassId());
				
				if (simple1 != null && simple2 != null) {
					assertEquals("The exposed sub disk should retain its old simple volume.", simple1, newSimple1);
				} else {
					fail("The simple volumes were not created.");
				}
				
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			}
			
		} finally {
			// clean up:
			try{
				// get the copy op and remove it
				CopyOperation copyOp = this.myTestUtils.getCopyOperation(this.myDefCluster, sub1, sub2);
				
				if (copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				if (newTarget != null){
					// remove the target
					this.myTestUtils.removeTarget(newTarget);
				}
				
				// now delete the two subdisks
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
	}

	public void testOfflineCopy7() {
		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		Target newTarget = null;
		
		// create:
		try {
			// get two disks that have no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}

			firstDisk = disks.get(0);
			secondDisk = disks.get(1);

			// create one subdisk for the test
			sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));

			// create a new target for the test
			newTarget = this.myTestUtils.createNewTarget(this.myDefCluster, "new");
			if (newTarget == null) {
				fail("The target needed for the test could not be created.");
			}
			
			try {
				// expose volume
				this.myTestUtils.exposeVolume(sub1, 0, newTarget);
				
				// get the simple volume of the volume first
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());

				// The exposed subdisk is the source and the unexposed whole disk is the
				// destination.
				this.myTestUtils.createOfflineCopy(sub1, secondDisk);

				// check
				String newSimple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, secondDisk.getCommKeyClassId());
				
				if (simple1 != null && simple2 != null) {
					assertEquals("The sub disk should retain its simple volume.", simple1, newSimple1);
				} else {
					fail("The simple volumes were not created.");
				}
				
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			}
			
		} finally {
			// clean up:
			try{
				// get the copy op and remove it
				CopyOperation copyOp = this.myTestUtils.getCopyOperation(this.myDefCluster, sub1, secondDisk);
				
				if (copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// create a sub disk first because it cannot have volumes without subdisks
				SubDirectAccessDevice sub2 = this.myTestUtils.createSubDisk(secondDisk, "sub2", new BigInteger("1000000000"));

				// now delete the target and subdisks
				this.myTestUtils.removeTarget(newTarget);
				// The target is removed without a null check here, unlike in testOfflineCopy5 and
				// testOfflineCopy6.
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
	}

	public void testOfflineCopy8() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		Target newTarget = null;
		
		// create:
		try {
			// get two disks that have no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 2);
			if(disks == null){
				fail("Could not find a disk with no simple volume and no sub disks.");
			}

			firstDisk = disks.get(0);
			secondDisk = disks.get(1);

			// create one subdisks for the test
			sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			
			// create a new target
			newTarget = this.myTestUtils.createNewTarget(this.myDefCluster, "new");
			if(newTarget == null){
				fail("The target needed for the test could not be created.");
			}

			try {
				// expose the second disk to have a simple volume
				this.myTestUtils.exposeVolume(secondDisk, 0, newTarget);
				
				// get the simple volume of the second disk first
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, secondDisk.getCommKeyClassId());
				
				// create an offline copy between the second disk and the sub disk
				this.myTestUtils.createOfflineCopy(secondDisk, sub1);

				// check
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());
				// In this test the exposed end is the whole disk used as the copy source. So it is
				// simple2, read before the copy, that is compared with the value read afterwards.
				String newSimple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, secondDisk.getCommKeyClassId());

				if(simple1 != null && simple2 != null){
					// The null check pairs the post-copy simple1 with the pre-copy simple2.
					assertEquals("The disk should retain its simple volume.", simple2, newSimple2);
				} else{
					fail("The simple volumes were not created.");
				}

			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			}

		} finally{
			// clean up:
			try{
				// get the copy operation
				CopyOperation copyOp = this.myTestUtils.getCopyOperation(this.myDefCluster, secondDisk, sub1);
				
				// if it was successfully found, remove it
				if(copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// since the disk cannot be used if it doesn't have any sub disks, create a sub disk.
				SubDirectAccessDevice sub2 = this.myTestUtils.createSubDisk(secondDisk, "sub2", new BigInteger("1000000000"));

				// now delete the target and subdisks
				this.myTestUtils.removeTarget(newTarget);
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
		
	}

	public void testRemoveOfflineCopy1() {
		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		
		// create:
		try {
			// get two disks that have no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			
			// create an offline copy between the two disks
			try {
				// Here the returned operation is kept and removed right away, before the checks.
				// So the assertions below run after the copy operation is gone.
				CopyOperation copyOp = this.myTestUtils.createOfflineCopy(firstDisk, secondDisk);
				 
				if(copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// check
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, firstDisk.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, secondDisk.getCommKeyClassId());
				
				// Both simple volumes must still exist after the copy operation has been removed.
				assertNotNull("The simple volumes were not created.", simple1);
				assertNotNull("The simple volumes were not created.", simple2);
		
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			} 
			
		} finally{
			// clean up:
				// create two subdisk (in order to have something to delete)
				SubDirectAccessDevice sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
				// createSubDisk sits outside the try. It declares no checked RemoteException, so
				// this compiles. An exception thrown from it inside finally replaces any failure
				// already raised by the test body.
				SubDirectAccessDevice sub2 = this.myTestUtils.createSubDisk(secondDisk, "sub2", new BigInteger("1000000000"));
				
			// Only subdisk removal is guarded; the copy operation was already removed in the test
			// body.
			try{
				
				// and now remove them:
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
	}

	public void testRemoveOfflineCopy2() {
		
		DirectAccessDevice firstDisk = null;
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		
		// create:
		try {
			// get one disk that has no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			firstDisk = disks.get(0);
			
			// create two subdisks for the test
			sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			sub2 = this.myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			
			// create an offline copy between the two sub-disks
			try {
				// Both ends are subdisks of one disk, as in testOfflineCopy2, but the operation is
				// removed before the checks.
				CopyOperation copyOp = this.myTestUtils.createOfflineCopy(sub1, sub2);
				 
				if(copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// check
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub2.getCommKeyClassId());
				
				assertNotNull("The simple volumes were not created.", simple1);
				assertNotNull("The simple volumes were not created.", simple2);
		
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			} 
			
		} finally{
			// clean up:
			try{
				// now remove the subdisks:
				this.myTestUtils.removeSubDisk(sub1);
				// Cleanup only removes the subdisks, because the copy operation is removed in the
				// test body whenever createOfflineCopy returns one.
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
	}

	public void testRemoveOfflineCopy3() {
		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		
		// create:
		try {
			// get two disks that have no simple volumes and no subdisks
			List<DirectAccessDeviceImpl> disks = this.myTestUtils.getUnusedDisks(this.myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			
			// create 1 subdisk for the test
			sub1 = this.myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			
			// create an offline copy between the subdisk and the other disk
			try {
				CopyOperation copyOp = this.myTestUtils.createOfflineCopy(sub1, secondDisk);
				 
				if(copyOp != null){
					this.myTestUtils.removeCopyOperation(copyOp);
				}
				
				// check
				String simple1 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, sub1.getCommKeyClassId());
				String simple2 = this.myTestUtils.getSimpleVolByPhysStor(this.myDefCluster, secondDisk.getCommKeyClassId());
				
				assertNotNull("The simple volumes were not created.", simple1);
				assertNotNull("The simple volumes were not created.", simple2);
		
			} catch (RemoteException e) {
				fail("Could not create the offline copy required for the test.");
			} 
			
		} finally{
			// clean up:
				// create a sub disk first because it can't have volumes without subdisks
				SubDirectAccessDevice sub2 = this.myTestUtils.createSubDisk(secondDisk, "sub2", new BigInteger("1000000000"));
			// As in testRemoveOfflineCopy1, the subdisk on secondDisk is created outside this try,
			// so only the removals are covered by the catch below.
			try{
				// now remove the subdisk:
				this.myTestUtils.removeSubDisk(sub1);
				this.myTestUtils.removeSubDisk(sub2);
			}
			catch (RemoteException e) {
				assert false: "The clean up could not be completed.";
			}
		}
	}
}
