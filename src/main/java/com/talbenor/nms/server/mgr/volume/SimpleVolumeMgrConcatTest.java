/*
 * Exercises concatenated volumes against a live cluster through the shared SrTestUtils helper.
 * Each test takes whole disks that getUnusedDisks reports as free, may carve sub disks of size
 * 1000000000 from them, builds a concat from two children and checks with getSimpleVolByPhysStor
 * that each child got a simple volume. The add-child tests then grow the concat with resize, and
 * the break tests remove the concat and check that the simple volume names stay the same. Every
 * test runs its removal calls in a finally block, so they also run after a failed assertion.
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

public class SimpleVolumeMgrConcatTest extends TestCase {

	/**
	 * First cluster listed by SrTestUtils. It stays null when no cluster is listed, and every test
	 * passes it to the helper unchanged.
	 */
	private ClusterImpl myDefCluster;
	/**
	 * Shared singleton helper. Every disk, sub disk, concat and simple volume call in the tests
	 * goes through it.
	 */
	private SrTestUtils myTestUtils;

	@Override
	protected void setUp() throws Exception {
		// setUp runs before each test method, so the cluster list is read again for every test.
		super.setUp();
		myTestUtils = SrTestUtils.getInstance();
		List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
		// With an empty list the field keeps its earlier value, which is null before the first
		// assignment.
		if (clusters.size() > 0){
			myDefCluster = clusters.get(0);
		}
	}

	@Override
	protected void tearDown() throws Exception {
		// Nothing is released here. Each test removes its own concat and sub disks in its finally
		// block.
		super.tearDown();
	}

	public void testCreateConcat1(){

		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		VolumeNode concat = null;

		try {
			// Asks for two free whole disks. A null result fails the test, and because fail
			// throws, the get calls below are skipped while the finally still runs.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
			if (disks == null){
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			try {
				// The children are the two whole disks, identified by their CommKeyClassId and
				// given in first-then-second order, as the volume named concat1 is created.
				CommKeyClassId children[] = new CommKeyClassId[] {firstDisk.getCommKeyClassId(),secondDisk.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "concat1");
				// Creating the concat is expected to create a simple volume on each child. A null
				// name for either child means one was not made.
				String firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk.getCommKeyClassId());
				String secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
				if (firstSimple == null || secondSimple == null){
					fail("The simple volumes for the disks were not created.");
				} else{
					// assertTrue(true) only marks the passing branch. The test passes by reaching
					// its end without calling fail.
					assertTrue(true);
				}
			} catch (RemoteException e) {
				// A RemoteException from any remote call is printed and then turned into a test
				// failure.
				e.printStackTrace();
				fail("Could not create the concat volume.");
			}
		} finally{
			try {
				// concat is still null if createConcat threw, so removal is skipped in that case.
				if (concat != null){
					myTestUtils.removeConcat(myDefCluster, concat);  
				}
				// Whole disks have no sub disk of their own to remove. As their cleanup step, a
				// sub disk of size 1000000000 is created on each disk and removed right away, so
				// no sub disk is left behind.
				SubDirectAccessDevice clean1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "clean1",new BigInteger("1000000000"));
				SubDirectAccessDevice clean2 = (SubDirectAccessDevice)myTestUtils.createSubDisk(secondDisk, "clean2",new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(clean1); 
				myTestUtils.removeSubDisk(clean2);
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("The clean up could not be completed.");
			}
		}

	}

	public void testCreateConcat2(){

		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		VolumeNode concat = null;

		try {
			// One disk is enough here, because both children are sub disks carved from it.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null){
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			// Both sub disks have the same size and come from the same disk. The cast gives access
			// to the SubDirectAccessDevice type used for the children and for removal.
			sub1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub1",new BigInteger("1000000000"));
			sub2 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub2",new BigInteger("1000000000"));
			try {
				CommKeyClassId children[] = new CommKeyClassId[] {sub1.getCommKeyClassId(),sub2.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "concat1");
				String firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
				String secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub2.getCommKeyClassId());
				if (firstSimple == null || secondSimple == null){
					fail("The simple volumes for the sub disks were not created.");
				} else{
					assertTrue(true);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not create the concat volume.");
			}
		} finally{
			try {
				// The concat is removed before the sub disks that were its children.
				if (concat != null){
					myTestUtils.removeConcat(myDefCluster, concat);  
				}
				// A sub disk variable stays null if the test stopped before creating it, and its
				// removal is then skipped.
				if (sub1 != null){
					myTestUtils.removeSubDisk(sub1); 	
				}
				if (sub2 != null){
					myTestUtils.removeSubDisk(sub2);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				assert false : "The clean up could not be completed.";
			}
		}

	}

	public void testCreateConcat3(){

		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		VolumeNode concat = null;

		try {
			// This test mixes a sub disk carved from the first disk with the second disk used
			// whole.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
			if (disks == null){
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			sub1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub1",new BigInteger("1000000000"));
			// The check comes before any use of sub1, since a null sub1 would throw
			// NullPointerException at getCommKeyClassId.
			if (sub1 == null){
				fail("The sub disk required for this test could not be created.");
			}

			try {
				CommKeyClassId children[] = new CommKeyClassId[] {sub1.getCommKeyClassId(),secondDisk.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "concat1");
				String firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
				String secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
				if (firstSimple == null || secondSimple == null){
					fail("The simple volumes for the sub disks were not created.");
				} else{
					assertTrue(true);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not create the concat volume.");
			}
		} finally{
			try {
				if (concat != null){
					myTestUtils.removeConcat(myDefCluster, concat);  
				}
				// Only the second disk took part whole, so only it gets the create-and-remove sub
				// disk step. The first disk is cleaned by removing sub1.
				SubDirectAccessDevice clean1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(secondDisk, "clean1",new BigInteger("1000000000"));
				if (clean1 != null){
					myTestUtils.removeSubDisk(clean1);
				}
				if (sub1 != null){
					myTestUtils.removeSubDisk(sub1);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				assert false : "The clean up could not be completed.";
			}
		}

	}

	public void testAddChildToConcat1(){
		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		VolumeNode concat = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
			if (disks == null){
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			// Both starting children are sub disks of the first disk. The second disk is kept
			// whole and added to the concat later.
			sub1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub1",new BigInteger("1000000000"));
			sub2 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub2",new BigInteger("1000000000"));
			if (sub1 == null || sub2 == null){
				fail("The sub disks required for this test could not be created.");
			}
			try {
				CommKeyClassId children[] = new CommKeyClassId[] {sub1.getCommKeyClassId(),sub2.getCommKeyClassId()};
				// The concat is named testConcat, and the resize call below passes the same name.
				concat = myTestUtils.createConcat(myDefCluster, children, "testConcat");
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not create the concat volume");
			}
			try {
				// resize adds the whole second disk as a further child and returns a Future. get
				// blocks until the operation finishes, so the simple volume query below sees its
				// result. A failure inside the operation arrives as ExecutionException.
				concat.resize(secondDisk.getCommKeyClassId(), "testConcat").get();
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not add the disk to the concat.");				
			} catch (IllegalValueException e) {
				e.printStackTrace();
				fail("Could not add the disk to the concat.");				
	 		} catch (InterruptedException exp){
				fail("Could not add the disk to the concat because the operation was interrupted.");				
			} catch (ExecutionException exp){
				fail("Could not add the disk to the concat because of the following error: " + exp);
			}
			try {
				// The newly added child is expected to get its own simple volume, just like the
				// children given at creation.
				String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
				if (simple == null){
					fail("A simple volume for the disk was not found.");
				} else{
					assertTrue(true);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not complete the simple volume query");
			}
		} finally{
			try {
				// Cleanup order is the concat first, then the sub disk step on the whole second
				// disk, then the two sub disks that were the original children.
				myTestUtils.removeConcat(myDefCluster, concat);
				SubDirectAccessDevice clean1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(secondDisk, "clean1",new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(clean1);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);	
			} catch (RemoteException e) {
				e.printStackTrace();
				assert false : "Could not complete the clean up.";
			}
		}

	}

	public void testAddChildToConcat2(){
		
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		SubDirectAccessDevice sub3 = null;
		VolumeNode concat = null;

		try {
			// All three children are sub disks of one disk. sub1 and sub2 form the concat, and
			// sub3 is held back to be added.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null){
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			sub1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub1",new BigInteger("1000000000"));
			sub2 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub2",new BigInteger("1000000000"));
			sub3 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub3",new BigInteger("1000000000"));
			// Fails before any getCommKeyClassId call if any of the three sub disks is missing.
			if (sub1 == null || sub2 == null || sub3 == null){
				fail("The sub disks required for this test could not be created.");
			}
			try {
				CommKeyClassId children[] = new CommKeyClassId[] {sub1.getCommKeyClassId(),sub2.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "testConcat");
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not create the concat volume");
			}
			try {
				// Same add-child flow as the previous test, with a sub disk instead of a whole
				// disk as the new child.
				concat.resize(sub3.getCommKeyClassId(), "testConcat").get();
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not add the disk to the concat.");				
			} catch (IllegalValueException e) {
				e.printStackTrace();
				fail("Could not add the disk to the concat.");				
	 		} catch (InterruptedException exp){
				fail("Could not add the disk to the concat because the operation was interrupted.");				
			} catch (ExecutionException exp){
				fail("Could not add the disk to the concat because of the following error: " + exp);
			}
			try {
				// sub3 became a child only through resize, so a simple volume found for it shows
				// that resize set it up.
				String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub3.getCommKeyClassId());
				if (simple == null){
					fail("A simple volume for the disk was not found.");
				} else{
					assertTrue(true);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not complete the simple volume query");
			}
		} finally{
			try {
				// The concat goes first, then all three sub disks that it used as children.
				myTestUtils.removeConcat(myDefCluster, concat);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
				myTestUtils.removeSubDisk(sub3);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert false : "Could not complete the clean up.";
			}
		}

	}


	public void testBreakConcat1(){

		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		VolumeNode concat = null;
		
		try {
			// Both children are whole disks, so the simple volumes checked below sit directly on
			// the disks.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
			if (disks == null){
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			
			try {
				CommKeyClassId children[] = new CommKeyClassId[] {firstDisk.getCommKeyClassId(),secondDisk.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "testConcat");
			} catch (RemoteException e) {
				fail("Could not create the concat.");
			}
			String firstSimple = null;
			String secondSimple = null;
			String newFirstSimple = null;
			String newSecondSimple = null;
			try {
				// The simple volume names are recorded before the concat is removed, so they can
				// be compared afterwards.
				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
				if (firstSimple == null || secondSimple == null){
					fail("The simple volumes were not created with the concat.");
				}
				// removeConcat is called inside the test body and concat is cleared after it, so
				// the finally removes the concat only if the test stopped before this point.
				myTestUtils.removeConcat(myDefCluster, concat);
				concat = null;
				newFirstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk.getCommKeyClassId());
				newSecondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
				// firstSimple and secondSimple are not null here, because a null one would already
				// have failed the test. A null or different name after removal makes equals return
				// false and fails the test.
				if (firstSimple.equals(newFirstSimple) && secondSimple.equals(newSecondSimple)){
					assertTrue(true);
				} else {
					fail("The simple volumes should not have changed as a result of the concat removal.");
				}
			} catch (RemoteException e) {
				fail("Could not complete the simple volume query.");
			}
		} finally {
			if (concat != null){
				myTestUtils.removeConcat(myDefCluster, concat);
			}
			// Both whole disks get the create-and-remove sub disk step as their cleanup. The
			// concat was either removed in the body or just above.
			SubDirectAccessDevice sub1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub1",new BigInteger("1000000000"));
			SubDirectAccessDevice sub2 = (SubDirectAccessDevice)myTestUtils.createSubDisk(secondDisk, "sub2",new BigInteger("1000000000"));
			try {
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				assert false : "Could not complete the clean up.";
			}
		}
		
	}

	public void testBreakConcat2(){
		
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		VolumeNode concat = null;
		
		try {
			// Same break flow as testBreakConcat1, but both children are sub disks of a single
			// disk.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
			if (disks == null){
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			sub1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub1",new BigInteger("1000000000"));
			sub2 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub2",new BigInteger("1000000000"));

			try {
				CommKeyClassId children[] = new CommKeyClassId[] {sub1.getCommKeyClassId(),sub2.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "testConcat");
			} catch (RemoteException e) {
				fail("Could not create the concat.");
			}
			String firstSimple = null;
			String secondSimple = null;
			String newFirstSimple = null;
			String newSecondSimple = null;
			try {
				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub2.getCommKeyClassId());
				if (firstSimple == null || secondSimple == null){
					fail("The simple volumes were not created with the concat.");
				}
				// Clearing concat right after removing it stops the finally from removing it a
				// second time.
				myTestUtils.removeConcat(myDefCluster, concat);
				concat = null;
				newFirstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
				newSecondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub2.getCommKeyClassId());
				// Removing the concat must leave each sub disk's simple volume in place under the
				// same name.
				if (firstSimple.equals(newFirstSimple) && secondSimple.equals(newSecondSimple)){
					assertTrue(true);
				} else {
					fail("The simple volumes should not have changed as a result of the concat removal.");
				}
			} catch (RemoteException e) {
				fail("Could not complete the simple volume query.");
			}
		} finally {
			try {
				// The concat is removed here only if the test body stopped before removing it.
				if (concat != null){
					myTestUtils.removeConcat(myDefCluster, concat);
				}
				// The sub disks are removed only after the concat is gone, whether it was removed
				// in the body or just above.
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				assert false : "Could not complete the clean up.";
			}
		}
		
	}

	public void testBreakConcat3(){
		
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		VolumeNode concat = null;
		
		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
			if (disks == null){
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			// As in testCreateConcat3, one child is a sub disk of the first disk and the other is
			// the second disk used whole.
			sub1 = (SubDirectAccessDevice)myTestUtils.createSubDisk(firstDisk, "sub1",new BigInteger("1000000000"));
			
			try {
				CommKeyClassId children[] = new CommKeyClassId[] {sub1.getCommKeyClassId(),secondDisk.getCommKeyClassId()};
				concat = myTestUtils.createConcat(myDefCluster, children, "testConcat");
			} catch (RemoteException e) {
				fail("Could not create the concat.");
			}
			String firstSimple = null;
			String secondSimple = null;
			String newFirstSimple = null;
			String newSecondSimple = null;
			try {
				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
				if (firstSimple == null || secondSimple == null){
					fail("The simple volumes were not created with the concat.");
				}
				// After removal, concat is set to null so the finally skips the concat removal.
				myTestUtils.removeConcat(myDefCluster, concat);
				concat = null;
				newFirstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1.getCommKeyClassId());
				newSecondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk.getCommKeyClassId());
				// A mixed pair of children must also keep its simple volume names unchanged after
				// the concat is removed.
				if (firstSimple.equals(newFirstSimple) && secondSimple.equals(newSecondSimple)){
					assertTrue(true);
				} else {
					fail("The simple volumes should not have changed as a result of the concat removal.");
				}
			} catch (RemoteException e) {
				fail("Could not complete the simple volume query.");
			}
		} finally {
			if (concat != null){
				myTestUtils.removeConcat(myDefCluster, concat);
			}
			// Only the second disk was used whole, so only it gets the create-and-remove sub disk
			// step. sub1 is removed directly.
			SubDirectAccessDevice sub2 = (SubDirectAccessDevice)myTestUtils.createSubDisk(secondDisk, "sub2",new BigInteger("1000000000"));
			try {
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				assert false : "Could not complete the clean up.";
			}
		}
		
	}

}
