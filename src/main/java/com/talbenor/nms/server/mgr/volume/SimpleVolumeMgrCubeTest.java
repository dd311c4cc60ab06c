/*
 * JUnit 3 tests that build volumes on a live cluster through SrTestUtils and check what happens
 * when a concat or a mirror is grown onto more storage. For mirrors, they also check what happens
 * when the grown volume is retracted. setUp takes the first cluster from SrTestUtils and waits on
 * it before each test. Each test then gets unused disks, cuts sub-disks from them, builds the
 * volume and resizes it. The concat tests finally look up a simple volume on the storage that was
 * added. Created objects are kept in locals declared before the try so that each finally block can
 * remove them, the volume before its sub-disks.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import junit.framework.TestCase;

public class SimpleVolumeMgrCubeTest extends TestCase
{
	/**
	 * Set in setUp from the first entry of getClusters(); every create, lookup and remove call in
	 * the tests targets this cluster.
	 */
	private ClusterImpl myDefCluster;
	/**
	 * Singleton from SrTestUtils.getInstance(); each disk, sub-disk and volume operation in the
	 * tests goes through it.
	 */
	private SrTestUtils myTestUtils;

	public SimpleVolumeMgrCubeTest(){
		
	}

	/**
	 * Sets up the test fixture.
	 * 
	 * Called before every test case method.
	 */
	protected void setUp() throws Exception{
		super.setUp();
		myTestUtils = SrTestUtils.getInstance();
		List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
		if(clusters.size() > 0)
			myDefCluster = clusters.get(0);
		// wait needs the cluster's monitor, hence the synchronized block; the thread pauses until
		// another thread calls notify on this same cluster object or 30000 ms (30 s) have passed.
		synchronized(myDefCluster){
			myDefCluster.wait(30000);			
		}
	}

	/**
	 * Tears down the test fixture.
	 * 
	 * Called after every test case method.
	 */
	protected void tearDown() throws Exception{
		super.tearDown();
	}

	/**
	 * Builds a concat from two sub-disks of one disk, resizes it with a whole second disk, and
	 * expects a simple volume to exist on that second disk afterwards.
	 */
	public void testCreateCube1(){
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		VolumeNode concat = null;
		/*
		 * main try-block
		 */
		try{
			// Two disks are needed: the first is split into the concat's sub-disks, and the second
			// is the storage handed to resize.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
			if (disks == null){
				// fail throws AssertionFailedError, so the rest of the try is skipped and only the
				// finally block runs.
				fail ("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);					
			// Both sub-disks come from the first disk, each with size 1000000000 (10^9) in
			// whatever unit createSubDisk takes.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			if ((sub1 == null) || (sub2 == null)){
				fail("Could not create the sub disks.");
			}
			try{
				CommKeyClassId[] children = {sub1.getCommKeyClassId(), sub2.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "concat1");
				// resize returns a value waited on with get(): the call blocks until the resize
				// ends, and a failure inside it surfaces as ExecutionException.
				concat.resize(secondDisk.getCommKeyClassId(), "concat1").get();
			}
			catch(RemoteException e){
				e.printStackTrace();
				fail("Could not create the concat volume.");
			} catch (IllegalValueException e) {
				e.printStackTrace();		
				fail("Could not resize the concat.");
			} catch(InterruptedException exp){
				fail("Could not resize because the operation was interrupted.");
			}
			catch(ExecutionException exp){
				fail("Could not resize because of the following error: " + exp);
			}
			try{
				// The lookup is keyed by the second disk's CommKeyClassId; a non-null name passes,
				// and a null name means resize left no simple volume on it.
				String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
				if (simple == null){
					fail("The simple volume for the disk was not created.");
				}
				else{
					assertTrue(true);
				}
			} catch(RemoteException e){
				fail("The logic did not block the action.");
			}
		} finally{
			try {
				// Teardown runs parent-first: the concat is removed before the sub-disks it was
				// built from.
				myTestUtils.removeConcat(myDefCluster, concat);
				SubDirectAccessDevice sub3 = myTestUtils.createSubDisk(secondDisk, "sub3", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
				myTestUtils.removeSubDisk(sub3);
			} catch (RemoteException e) {
				e.printStackTrace();
				// A failed cleanup fails the test.
				fail("Could not complete the clean up.");
			}
		}
	}

	/**
	 * Same flow as testCreateCube1 but on a single disk: the storage added by resize is a third
	 * sub-disk of that disk, not a separate disk.
	 */
	public void testCreateCube2(){
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		SubDirectAccessDevice sub3 = null;
		VolumeNode concat = null;
		/*
		 * main try-block
		 */
		try{
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null){
				fail ("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			sub3 = myTestUtils.createSubDisk(firstDisk, "sub3", new BigInteger("1000000000"));
			if ((sub1 == null) || (sub2 == null) || (sub3 == null)){
				fail("Could not create the sub disks.");
			}
			try{
				CommKeyClassId[] children = {sub1.getCommKeyClassId(), sub2.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "concat1");
				concat.resize(sub3.getCommKeyClassId(), "concat1").get();
			}
			catch(RemoteException e){
				e.printStackTrace();
				fail("Could not create the concat volume.");
			} catch (IllegalValueException e) {
				e.printStackTrace();		
				fail("Could not resize the concat.");
			} catch(InterruptedException exp){
				fail("Could not resize because the operation was interrupted.");
			}
			catch(ExecutionException exp){
				fail("Could not resize because of the following error: " + exp);
			}
			try{
				// The lookup here is keyed by sub3, the sub-disk passed to resize, rather than by
				// a whole disk.
				String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub3.getCommKeyClassId());
				if (simple == null){
					fail("The simple volume for the disk was not created.");
				}
				else{
					assertTrue(true);
				}
			} catch(RemoteException e){
				fail("The logic did not block the action.");
			}
		} finally{
			try {
				myTestUtils.removeConcat(myDefCluster, concat);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
				myTestUtils.removeSubDisk(sub3);
			} catch (RemoteException e) {
				e.printStackTrace();
				// assert throws only when the JVM runs with assertions enabled (-ea); without
				// that, a cleanup failure here only prints the stack trace and the test can still
				// pass.
				assert false : "Could not complete the clean up.";
			}
		}
	}

	/**
	 * Builds a mirror from two sub-disks of the second disk, resizes with the first disk under the
	 * name cube1, then retracts cube1. No assertion checks the outcome; the test fails on a null
	 * disk list or a RemoteException, and errors on any other exception thrown.
	 */
	public void testRetract1(){
		DirectAccessDevice disk1 = null;
		DirectAccessDevice disk2 = null;
		SubDirectAccessDevice subMir1 = null;
		SubDirectAccessDevice subMir2 = null;
		VolumeNode mir1 = null;
		try {
			// main try-block
			try{
				List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
				if (disks == null){
					fail ("Could not find a disk with no simple volume and no sub disks.");
				}
				disk1 = disks.get(0);
				disk2 = disks.get(1);
				// These sub-disks are 10000000 (10^7), one hundredth of the 10^9 size used by the
				// concat tests.
				subMir1 = myTestUtils.createSubDisk(disk2, "subMir1", new BigInteger("10000000"));
				subMir2 = myTestUtils.createSubDisk(disk2, "subMir2", new BigInteger("10000000"));
				CommKeyClassId[] children = {subMir1.getCommKeyClassId(), subMir2.getCommKeyClassId()};
				mir1 = myTestUtils.createMirror(myDefCluster, children, "mir1");
				// The name cube1 given here is the one retractVolume is called with next, so the
				// two calls must stay in this order.
				myTestUtils.resizeVolume(subMir1, disk1, "cube1");
				myTestUtils.retractVolume(myDefCluster, "cube1");
			}
			catch(RemoteException e){
				fail("Could not create the mirror needed for the test.");
			}
		}
		finally{
			// Teardown only runs once the mirror exists, and it removes the mirror before its two
			// sub-disks.
			if (mir1 != null){
				try {
					myTestUtils.removeMirror(myDefCluster, mir1);
					myTestUtils.removeSubDisk(subMir1);
					myTestUtils.removeSubDisk(subMir2);
					SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(disk1, "clean1", new BigInteger("1000000000"));
					myTestUtils.removeSubDisk(clean1);
				} catch (RemoteException e) {
					e.printStackTrace();
					fail("Could not complete the clean up.");
				}
			}
		}			
	}

	/**
	 * Like testRetract1 but on one disk: the mirror's two sub-disks and the sub-disk handed to
	 * resizeVolume all come from that disk.
	 */
	public void testRetract2(){
		DirectAccessDevice disk1 = null;
		SubDirectAccessDevice subMir1 = null;
		SubDirectAccessDevice subMir2 = null;
		SubDirectAccessDevice subMir3 = null;
		VolumeNode mir1 = null;
		
		try {
			// main try-block
			try{
				List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
				if (disks == null){
					fail ("Could not find a disk with no simple volume and no sub disks.");
				}
				disk1 = disks.get(0);
				subMir1 = myTestUtils.createSubDisk(disk1, "subMir1", new BigInteger("10000000"));
				subMir2 = myTestUtils.createSubDisk(disk1, "subMir2", new BigInteger("10000000"));
				CommKeyClassId[] children = {subMir1.getCommKeyClassId(), subMir2.getCommKeyClassId()};
				mir1 = myTestUtils.createMirror(myDefCluster, children, "mir1");
				// subMir3 is created only after the mirror exists; it is then passed to
				// resizeVolume together with subMir1.
				subMir3 = myTestUtils.createSubDisk(disk1, "subMir3", new BigInteger("10000000"));
				myTestUtils.resizeVolume(subMir1, subMir3, "cube1");
				myTestUtils.retractVolume(myDefCluster, "cube1");
			}
			catch(RemoteException e){
				fail("Could not create the mirror needed for the test.");
			}
		}
		finally{
			if (mir1 != null){
				try {
					if (mir1 != null)
						myTestUtils.removeMirror(myDefCluster, mir1);
					// Each removal is guarded because a RemoteException partway through setup
					// leaves the sub-disks created after that point null.
					if (subMir1 != null)
						myTestUtils.removeSubDisk(subMir1);
					if (subMir2 != null)
						myTestUtils.removeSubDisk(subMir2);
					if (subMir3 != null)
						myTestUtils.removeSubDisk(subMir3);
				} catch (RemoteException e) {
					// No stack trace is printed here, and assert throws only with -ea enabled, so
					// without it a cleanup failure does not show in the result.
					assert false : "Could not complete the clean up.";
				}
			}
		}
	}

	/**
	 * Grows the concat twice, first with the second disk and then with the third, and checks that
	 * the third disk ended up with a simple volume.
	 */
	public void testAddChildToCube1(){
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		DirectAccessDevice thirdDisk = null;
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		VolumeNode concat = null;
		/*
		 * main try-block
		 */
		try{
			// Three disks: one for the concat's two sub-disks and one for each of the two resizes.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 3);
			if (disks == null){
				fail ("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);					
			thirdDisk = disks.get(2);					
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			if ((sub1 == null) || (sub2 == null)){
				fail("Could not create the sub disks.");
			}
			try{
				CommKeyClassId[] children = {sub1.getCommKeyClassId(), sub2.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "concat1");
				// The second resize starts only after get() on the first has returned, so the
				// concat already spans the second disk when the third is added.
				concat.resize(secondDisk.getCommKeyClassId(), "concat1").get();
				concat.resize(thirdDisk.getCommKeyClassId(), "concat1").get();
			}
			catch(RemoteException e){
				e.printStackTrace();
				fail("Could not create the concat volume.");
			} catch (IllegalValueException e) {
				e.printStackTrace();		
				fail("Could not resize the concat.");
			} catch(InterruptedException exp){
				fail("Could not resize because the operation was interrupted.");
			}
			catch(ExecutionException exp){
				fail("Could not resize because of the following error: " + exp);
			}
			try{
				String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, thirdDisk.getCommKeyClassId());
				if (simple == null){
					fail("The simple volume for the disk was not created.");
				}
				else{
					assertTrue(true);
				}
			} catch(RemoteException e){
				fail("The logic did not block the action.");
			}
		} finally{
			try {
				// After the concat is gone, a sub-disk is created on each disk that was added by
				// resize and is removed together with the concat's original sub-disks.
				myTestUtils.removeConcat(myDefCluster, concat);
				SubDirectAccessDevice sub3 = myTestUtils.createSubDisk(secondDisk, "sub3", new BigInteger("1000000000"));
				SubDirectAccessDevice sub4 = myTestUtils.createSubDisk(thirdDisk, "sub4", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
				myTestUtils.removeSubDisk(sub3);
				myTestUtils.removeSubDisk(sub4);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert false : "Could not complete the clean up.";
			}
		}
	}
	
	/**
	 * Mixes both kinds of growth: the concat is resized first with a whole disk and then with a
	 * third sub-disk of the first disk.
	 */
	public void testAddChildToCube2(){		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		SubDirectAccessDevice sub3 = null;
		VolumeNode concat = null;
		/*
		 * main try-block
		 */
		try{
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
			if (disks == null){
				fail ("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger("1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger("1000000000"));
			// sub3 comes from the same disk as the concat's own sub-disks; it is held back for the
			// second resize.
			sub3 = myTestUtils.createSubDisk(firstDisk, "sub3", new BigInteger("1000000000"));
			if ((sub1 == null) || (sub2 == null) || (sub3 == null)){
				fail("Could not create the sub disks.");
			}
			try{
				CommKeyClassId[] children = {sub1.getCommKeyClassId(), sub2.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "concat1");
				concat.resize(secondDisk.getCommKeyClassId(), "concat1").get();
				concat.resize(sub3.getCommKeyClassId(), "concat1").get();
			}
			catch(RemoteException e){
				e.printStackTrace();
				fail("Could not create the concat volume.");
			} catch (IllegalValueException e) {
				e.printStackTrace();		
				fail("Could not resize the concat.");
			} catch(InterruptedException exp){
				fail("Could not resize because the operation was interrupted.");
			}
			catch(ExecutionException exp){
				fail("Could not resize because of the following error: " + exp);
			}
			try{
				// Only sub3, the storage from the last resize, is checked for a simple volume; the
				// whole second disk added before it is not looked up.
				String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub3.getCommKeyClassId());
				if (simple == null){
					fail("The simple volume for the disk was not created.");
				}
				else{
					assertTrue(true);
				}
			} catch(RemoteException e){
				fail("The logic did not block the action.");
			}
		} finally{
			try {
				myTestUtils.removeConcat(myDefCluster, concat);
				// sub4 is cut from the second disk after the concat is removed and is deleted
				// together with the three sub-disks of the first disk.
				SubDirectAccessDevice sub4 = myTestUtils.createSubDisk(secondDisk, "sub4", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
				myTestUtils.removeSubDisk(sub3);
				myTestUtils.removeSubDisk(sub4);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert false : "Could not complete the clean up.";
			}
		}
	}
}
