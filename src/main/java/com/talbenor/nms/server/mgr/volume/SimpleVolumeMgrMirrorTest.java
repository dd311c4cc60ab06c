/*
 * Exercises mirror volumes on a live cluster through the shared SrTestUtils helper. Each test
 * takes unused disks from the first cluster, may carve sub disks with size argument 1000000000,
 * builds a mirror over whole disks, sub disks or a mix, and then checks through
 * getSimpleVolByPhysStor that each child has a simple volume identifier. The create tests also add
 * a child after creation and compare the source's identifier before and after. The break tests
 * compare identifiers before and after removeMirror. setUp must run before every test, since it
 * fills the cluster and helper fields they all read, and each test undoes its own work in a
 * finally block.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.SrTestUtils;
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

import junit.framework.TestCase;

/**
 * JUnit 3 style test case: each test* method runs on a fresh instance with setUp before it, and
 * tearDown only delegates to the superclass.
 */
public class SimpleVolumeMgrMirrorTest extends TestCase {

	/**
	 * Cluster that every helper call works against: the first entry of the helper's cluster list,
	 * set in setUp and left null when that list is empty.
	 */
	private ClusterImpl myDefCluster;
	/**
	 * Shared helper from SrTestUtils.getInstance(); all disk, sub disk, mirror, target and simple
	 * volume operations go through it.
	 */
	private SrTestUtils myTestUtils;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myTestUtils = SrTestUtils.getInstance();
		// Only the first cluster in the list is used; any others are ignored.
		List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
		if (clusters.size() > 0) {
			myDefCluster = clusters.get(0);
		}
		// On an empty cluster list myDefCluster is still null here, and synchronized throws
		// NullPointerException, so setUp errors before any test body runs. Otherwise the thread
		// holds the cluster's monitor, as Object.wait requires, and pauses up to 30000
		// milliseconds or until code elsewhere calls notify on that same object.
		synchronized (myDefCluster) {
			myDefCluster.wait(30000);
		}
	}

	@Override
	protected void tearDown() throws Exception {
		// No per-test teardown is needed here, since each test removes what it created in its own
		// finally block.
		super.tearDown();
	}

	/**
	 * Test for creating a mirror with two disks as children.
	 */
	public void testCreateMirror1() {
		// Declared before the try so the finally block can reach them; they stay null if the body
		// fails before assigning them.
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		VolumeNode mirror = null;

		try {
			// Asks for two disks. A null result fails at once, and because fail throws
			// AssertionFailedError, the get calls below never run on null.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			String firstSimple = null;
			String secondSimple = null;
			try {
				// Both whole disks go in as mirror children in this order; the assertion messages
				// call the first the source and the second the target.
				CommKeyClassId[] children = { firstDisk
						.getCommKeyClassId(), secondDisk
						.getCommKeyClassId() };
				// A fail inside this try throws AssertionFailedError, which is not a
				// RemoteException, so it skips the catch below and goes straight to the outer
				// finally.
				mirror = myTestUtils.createMirror(myDefCluster, children,
						"mirror1");
				if (mirror == null) {
					fail("Could not create the mirror");
				}
				// Looks up each child's simple volume identifier by its CommKeyClassId; a null
				// result makes the matching assertNotNull below fail.
				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						firstDisk.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(
						myDefCluster, secondDisk.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not find the simple volumes for the disks.");
			}
			assertNotNull("The source disk should have a simple volume over it.",
					firstSimple);
			assertNotNull("The target disk should have a simple volume over it.",
					secondSimple);
		} finally {
			try {
				// mirror stays null if createMirror threw or was never reached, and removal is
				// skipped then.
				if (mirror != null) {
					myTestUtils.removeMirror(myDefCluster, mirror);
				}
				// Each whole disk that was a mirror child gets a sub disk created with size
				// 1000000000 and then removed, in that order.
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(
						firstDisk, "clean1", new BigInteger("1000000000"));
				SubDirectAccessDevice clean2 = myTestUtils.createSubDisk(
						secondDisk, "clean2", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(clean1);
				myTestUtils.removeSubDisk(clean2);
			} catch (RemoteException e) {
				e.printStackTrace();
				// assert(false) fires only when the JVM runs with assertions enabled (-ea).
				// Otherwise a clean up RemoteException is printed and swallowed, and the test
				// result stays as the body left it.
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Test for creating a mirror with two sub disks as children.
	 */
	public void testCreateMirror2() {
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		VolumeNode mirror = null;
		try {
			// Needs only one disk, since both mirror children are sub disks carved from it.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			// Two sub disks of size 1000000000 on the same disk; the null check below fails the
			// test before either one is used.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger(
					"1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger(
					"1000000000"));
			if (sub1 == null || sub2 == null) {
				fail("Could not create the sub disks for the test.");
			}
			String firstSimple = null;
			String secondSimple = null;
			try {
				// Both children share one underlying disk, which is the case this test covers.
				CommKeyClassId[] children = { sub1.getCommKeyClassId(),
						sub2.getCommKeyClassId() };
				mirror = myTestUtils.createMirror(myDefCluster, children,
						"mirror1");
				if (mirror == null) {
					fail("Could not create the mirror");
				}
				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub1.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub2.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not find the simple volumes for the sub disks.");
			}
			assertNotNull(
					"The first sub disk should have a simple volume over it.",
					firstSimple);
			assertNotNull(
					"The second sub disk should have a simple volume over it.",
					secondSimple);
		} finally {
			try {
				// The mirror is removed before the sub disks, the reverse of creation order. The
				// sub disks are removed directly, and the parent disk gets no extra
				// create-and-remove cycle.
				if (mirror != null) {
					myTestUtils.removeMirror(myDefCluster, mirror);
				}
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Test for creating a mirror with two children. One a disk the other a sub
	 * disk.
	 */
	public void testCreateMirror3() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		VolumeNode mirror = null;

		try {
			// Two disks: the first is used whole, and the second only through sub1.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			sub1 = myTestUtils.createSubDisk(secondDisk, "sub1", new BigInteger(
					"1000000000"));
			if (sub1 == null) {
				fail("The sub disk required to run the test could not be created.");
			}
			String firstSimple = null;
			String secondSimple = null;
			try {
				// Mixed children: a whole disk first, then a sub disk.
				CommKeyClassId[] children = { firstDisk.getCommKeyClassId(),
						sub1.getCommKeyClassId() };
				mirror = myTestUtils.createMirror(myDefCluster, children,
						"mirror1");
				if (mirror == null) {
					fail("Could not create the mirror");
				}
				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						firstDisk.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub1.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not find the simple volumes for the disk and the sub disk.");
			}
			assertNotNull("The disk should have a simple volume over it.",
					firstSimple);
			assertNotNull("The sub disk should have a simple volume over it.",
					secondSimple);
		} finally {
			try {
				if (mirror != null) {
					myTestUtils.removeMirror(myDefCluster, mirror);
				}
				// Only firstDisk, the whole child, gets the create-and-remove cycle; secondDisk's
				// only sub disk, sub1, is removed directly.
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(
						firstDisk, "clean1", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(clean1);
				myTestUtils.removeSubDisk(sub1);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Test for creating a mirror with two disks as children. After the creation,
	 * an additional disk is added to it. Tests the validation of the flow of
	 * the creation of a new mirror.
	 */
	public void testCreateMirror4() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		DirectAccessDevice thirdDisk = null;
		VolumeNode mirror1 = null;
		Target target = null;

		try {
			// Three disks: the first and third start the mirror, and the second is added
			// afterward.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 3);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			thirdDisk = disks.get(2);
			String oldSimple = null;
			try {
				// secondDisk is not a starting child; it joins through addChildToMirror below.
				CommKeyClassId[] child = { firstDisk.getCommKeyClassId(),
						thirdDisk.getCommKeyClassId() };
				mirror1 = myTestUtils.createMirror(myDefCluster, child,
						"mirror1");
				if (mirror1 == null) {
					fail("Could not create the mirror");
				}
				// Creates a target named "test", the same name passed to exposeVolume just after.
				// The result is kept so finally can remove the target.
				target = myTestUtils.createNewTarget(myDefCluster, "test");
				// A failed expose fails the test here with its own message, instead of the outer
				// catch's message.
				try {
					myTestUtils.exposeVolume(firstDisk, 0, "test");
				} catch (RemoteException e) {
					fail("Could not expose the volume.");
				}
				// oldSimple is read after the mirror exists and the disk is exposed, but before
				// the new child joins, so the later assertEquals isolates the effect of
				// addChildToMirror.
				oldSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						firstDisk.getCommKeyClassId());
				// Adds secondDisk as a third child, with the false flag passed through to the
				// helper as it stands.
				myTestUtils.addChildToMirror(mirror1, secondDisk
						.getCommKeyClassId(), false);
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("The mirror creation could not be completed.");
			}
			String firstSimple = null;
			String secondSimple = null;
			// Re-reads both identifiers after the addition: firstDisk's for comparison with
			// oldSimple, and secondDisk's to confirm the new child got a simple volume.
			try {
				try {
					firstSimple = myTestUtils.getSimpleVolByPhysStor(
							myDefCluster, firstDisk.getCommKeyClassId());
					secondSimple = myTestUtils.getSimpleVolByPhysStor(
							myDefCluster, secondDisk.getCommKeyClassId());
				} catch (RemoteException e) {
					e.printStackTrace();
					fail("Could not find the simple volumes for the disks.");
				}
			} finally {
			}
			assertNotNull("The source disk should have a simple volume over it.",
					firstSimple);
			// assertEquals uses String.equals. The assertNotNull just above already rules out a
			// null firstSimple, so for example a null oldSimple makes this comparison fail.
			assertEquals("The simple volume for the source should be the same "
					+ "before and after the child addition.", oldSimple,
					firstSimple);
			assertNotNull("The target disk should have a simple volume over it.",
					secondSimple);
		} finally {
			try {
				// Clean up order: mirror, then target, then the per-disk cycles for all three
				// whole disks.
				if (mirror1 != null) {
					myTestUtils.removeMirror(myDefCluster, mirror1);
				}
				if (target != null) {
					myTestUtils.removeTarget(target);
				}
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(
						firstDisk, "clean1", new BigInteger("1000000000"));
				SubDirectAccessDevice clean2 = myTestUtils.createSubDisk(
						secondDisk, "clean2", new BigInteger("1000000000"));
				SubDirectAccessDevice clean3 = myTestUtils.createSubDisk(
						thirdDisk, "clean3", new BigInteger("1000000000"));
				// Each clean up sub disk here is removed only when createSubDisk returned
				// non-null.
				if (clean1 != null) {
					myTestUtils.removeSubDisk(clean1);
				}
				if (clean2 != null) {
					myTestUtils.removeSubDisk(clean2);
				}
				if (clean3 != null) {
					myTestUtils.removeSubDisk(clean3);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Test for creating a mirror with one sub disk child, then adding a second
	 * sub disk of the same disk to it.
	 * Tests the validation of the flow of the creation of a new mirror.
	 */
	public void testCreateMirror5() {
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		Target target = null;
		VolumeNode mirror1 = null;
		try {
			// One disk supplies both sub disks; the mirror starts with sub1 alone, and sub2 joins
			// later.
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger(
					"1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger(
					"1000000000"));
			if (sub1 == null || sub2 == null) {
				fail("Could not create the sub disks needed for the test.");
			}
			String oldSimple = null;
			try {
				// Here oldSimple is read before the mirror is created, so the comparison below
				// spans both createMirror and addChildToMirror.
				oldSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub1.getCommKeyClassId());
				// A one-element children array: the mirror starts with a single child.
				CommKeyClassId[] child = { sub1.getCommKeyClassId() };
				mirror1 = myTestUtils.createMirror(myDefCluster, child,
						"mirror1");
				if (mirror1 == null) {
					fail("Could not create the mirror");
				}
				target = myTestUtils.createNewTarget(myDefCluster, "test");
				try {
					// Exposes the parent disk firstDisk, not a sub disk, under the target name
					// "test".
					myTestUtils.exposeVolume(firstDisk, 0, "test");
				} catch (RemoteException e) {
					fail("Could not expose the disk.");
				}
				myTestUtils.addChildToMirror(mirror1, sub2
						.getCommKeyClassId(), false);
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("The mirror creation could not be completed.");
			}
			String firstSimple = null;
			String secondSimple = null;
			try {
				firstSimple = myTestUtils
						.getSimpleVolByPhysStor(myDefCluster, sub1
								.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub2.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not find the simple volumes for the sub disks.");
			}
			assertNotNull(
					"The source sub disk should have a simple volume over it.",
					firstSimple);
			assertEquals("The simple volume for the source should be the same "
					+ "before and after the child addition.", oldSimple,
					firstSimple);
			assertNotNull(
					"The target sub disk should have a simple volume over it.",
					secondSimple);
		} finally {
			try {
				if (mirror1 != null) {
					myTestUtils.removeMirror(myDefCluster, mirror1);
				}
				if (target != null) {
					myTestUtils.removeTarget(target);
				}
				// No whole disk was a mirror child, so after the mirror and target only the two
				// sub disks are removed.
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Test for creating a mirror with one disk child. After the creation, a
	 * subdisk is added to it.
	 */
	public void testCreateMirror6() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		Target target = null;
		VolumeNode mirror1 = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			// sub1 is carved from firstDisk, which is never a mirror child itself; secondDisk is
			// used whole.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger(
					"1000000000"));
			if (sub1 == null) {
				fail("Could not create the sub disk needed for the test.");
			}
			String oldSimple = null;
			try {
				// The mirror starts with the whole secondDisk only; sub1 is added after creation.
				CommKeyClassId[] child = { secondDisk.getCommKeyClassId() };
				mirror1 = myTestUtils.createMirror(myDefCluster, child,
						"mirror1");
				if (mirror1 == null) {
					fail("Could not create the mirror");
				}
				target = myTestUtils.createNewTarget(myDefCluster, "test");
				// Unlike the other expose calls, this one has no inner try. A RemoteException from
				// it reaches the outer catch and fails the test with the mirror creation message.
				myTestUtils.exposeVolume(secondDisk, 0, "test");
				// oldSimple is taken after the expose and before the addition, so the comparison
				// isolates addChildToMirror.
				oldSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						secondDisk.getCommKeyClassId());
				myTestUtils.addChildToMirror(mirror1, sub1
						.getCommKeyClassId(), false);
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("The mirror creation could not be completed.");
			}
			String firstSimple = null;
			String secondSimple = null;
			try {
				// firstSimple tracks secondDisk, the original child, and secondSimple tracks sub1,
				// the added one.
				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						secondDisk.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub1.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not find the simple volumes for the sub disks.");
			}
			assertNotNull(
					"The source sub disk should have a simple volume over it.",
					firstSimple);
			assertEquals("The simple volume for the source should be the same "
					+ "before and after the child addition.", oldSimple,
					firstSimple);
			assertNotNull(
					"The target sub disk should have a simple volume over it.",
					secondSimple);
		} finally {
			try {
				if (mirror1 != null) {
					myTestUtils.removeMirror(myDefCluster, mirror1);
				}
				if (target != null) {
					myTestUtils.removeTarget(target);
				}
				// Only secondDisk, the whole mirror child, gets the create-and-remove cycle;
				// firstDisk only held sub1, which is removed directly.
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(
						secondDisk, "clean1", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(clean1);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Test for creating a mirror with one sub disk child. After the creation, a
	 * disk is added to it.
	 */
	public void testCreateMirror7() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		VolumeNode mirror1 = null;
		Target target = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger(
					"1000000000"));
			if (sub1 == null) {
				fail("Could not create the sub disk needed for the test.");
			}
			String oldSimple = null;
			try {
				// oldSimple is read before the mirror exists, so the comparison spans creation and
				// the later addition.
				oldSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub1.getCommKeyClassId());
				CommKeyClassId[] child = { sub1.getCommKeyClassId() };
				mirror1 = myTestUtils.createMirror(myDefCluster, child,
						"mirror1");
				if (mirror1 == null) {
					fail("Could not create the mirror");
				}
				target = myTestUtils.createNewTarget(myDefCluster, "test");
				try {
					// Exposes sub1 itself, the mirror's only child at this point.
					myTestUtils.exposeVolume(sub1, 0, "test");
				} catch (RemoteException e) {
					fail("Could not expose the sub disk.");
				}
				// secondDisk joins as a whole disk child after creation.
				myTestUtils.addChildToMirror(mirror1, secondDisk
						.getCommKeyClassId(), false);
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("The mirror creation could not be completed.");
			}
			String firstSimple = null;
			String secondSimple = null;
			try {
				firstSimple = myTestUtils
						.getSimpleVolByPhysStor(myDefCluster, sub1
								.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						secondDisk.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not find the simple volumes for the sub disks.");
			}
			assertNotNull(
					"The source sub disk should have a simple volume over it.",
					firstSimple);
			assertEquals("The simple volume for the source should be the same "
					+ "before and after the child addition.", oldSimple,
					firstSimple);
			assertNotNull(
					"The target sub disk should have a simple volume over it.",
					secondSimple);
		} finally {
			try {
				if (mirror1 != null) {
					myTestUtils.removeMirror(myDefCluster, mirror1);
				}
				if (target != null) {
					myTestUtils.removeTarget(target);
				}
				// firstDisk only held sub1, and secondDisk gets a create-and-remove cycle in this
				// clean up.
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(
						secondDisk, "clean1", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(clean1);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Test for creating a mirror with two disk children and then destroying it.
	 */
	public void testBreakMirror1() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		VolumeNode mirror1 = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			// Creation has its own try, so its failure gets a message distinct from the lookup
			// failures below.
			try {
				CommKeyClassId[] child = { firstDisk.getCommKeyClassId(),
						secondDisk.getCommKeyClassId() };
				mirror1 = myTestUtils.createMirror(myDefCluster, child,
						"mirror1");
				if (mirror1 == null) {
					fail("Could not create the mirror");
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("The mirror creation could not be completed.");
			}
			String oldFirstSimple = null;
			String oldSecondSimple = null;

			String firstSimple = null;
			String secondSimple = null;
			try {
				// Reads both identifiers while the mirror exists, removes the mirror, then reads
				// them again; all of these steps share one catch.
				oldFirstSimple = myTestUtils.getSimpleVolByPhysStor(
						myDefCluster, firstDisk.getCommKeyClassId());
				oldSecondSimple = myTestUtils.getSimpleVolByPhysStor(
						myDefCluster, secondDisk.getCommKeyClassId());

				// Removal happens here in the body rather than in finally, which is why the
				// finally block below has no removeMirror call.
				if (mirror1 != null) {
					myTestUtils.removeMirror(myDefCluster, mirror1);
				}

				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						firstDisk.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(
						myDefCluster, secondDisk.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not find the simple volumes for the disks.");
			}
			assertNotNull("There should be a simple volume for the first disk "
					+ "before the mirror break.", oldFirstSimple);
			assertNotNull("There should be a simple volume for the second disk "
					+ "before the mirror break.", oldSecondSimple);

			assertNotNull("There should be a simple volume for the first disk "
					+ "after the mirror break.", firstSimple);
			assertNotNull("There should be a simple volume for the second disk "
					+ "after the mirror break.", secondSimple);

			// The equality checks confirm that breaking the mirror keeps each child's simple
			// volume identifier unchanged. The assertNotNull calls before them make each
			// comparison one between two non-null strings.
			assertEquals("The first disk's simple volume should be the same as"
					+ " before the mirror break", oldFirstSimple, firstSimple);
			assertEquals("The second disk's simple volume should be the same "
					+ "as before the mirror break", oldSecondSimple,
					secondSimple);
		} finally {
			try {
				// Both whole disks get the create-and-remove sub disk cycle; no mirror or target
				// is left to remove.
				SubDirectAccessDevice sub1 = myTestUtils.createSubDisk(
						firstDisk, "sub1", new BigInteger("1000000000"));
				SubDirectAccessDevice sub2 = myTestUtils.createSubDisk(
						secondDisk, "sub2", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Test for creating a mirror with two subdisk children and then destroying
	 * it.
	 */
	public void testBreakMirror2() {
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		VolumeNode mirror1 = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			DirectAccessDevice firstDisk = disks.get(0);
			// Both sub disks come from one disk, the same layout as testCreateMirror2.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger(
					"1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger(
					"1000000000"));
			try {
				CommKeyClassId[] child = { sub1.getCommKeyClassId(),
						sub2.getCommKeyClassId() };
				mirror1 = myTestUtils.createMirror(myDefCluster, child,
						"mirror1");
				if (mirror1 == null) {
					fail("Could not create the mirror");
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("The mirror creation could not be completed.");
			}
			String oldFirstSimple = null;
			String oldSecondSimple = null;

			String firstSimple = null;
			String secondSimple = null;
			try {
				// Same before, remove, after sequence as testBreakMirror1, keyed by the sub disks'
				// CommKeyClassIds.
				oldFirstSimple = myTestUtils.getSimpleVolByPhysStor(
						myDefCluster, sub1.getCommKeyClassId());
				oldSecondSimple = myTestUtils.getSimpleVolByPhysStor(
						myDefCluster, sub2.getCommKeyClassId());

				if (mirror1 != null) {
					myTestUtils.removeMirror(myDefCluster, mirror1);
				}

				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub1.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub2.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not find the simple volumes for the disks.");
			}
			assertNotNull("There should be a simple volume for the first sub "
					+ "disk before the mirror break.", oldFirstSimple);
			assertNotNull("There should be a simple volume for the second sub "
					+ "disk before the mirror break.", oldSecondSimple);

			assertNotNull("There should be a simple volume for the first sub "
					+ "disk after the mirror break.", firstSimple);
			assertNotNull("There should be a simple volume for the second sub "
					+ "disk after the mirror break.", secondSimple);

			assertEquals("The first disk's simple volume should be the same as"
					+ " before the mirror break", oldFirstSimple, firstSimple);
			assertEquals("The second disk's simple volume should be the same "
					+ "as before the mirror break", oldSecondSimple,
					secondSimple);
		} finally {
			try {
				// The mirror is already gone from the body, so clean up only removes the two sub
				// disks, and the parent disk gets no cycle.
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Test for creating a mirror with a sub disk and a disk, and then destroying
	 * it.
	 */
	public void testBreakMirror3() {
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;
		SubDirectAccessDevice sub1 = null;
		VolumeNode mirror1 = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			// sub1 comes from firstDisk, while secondDisk is used whole, giving a mixed mirror.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger(
					"1000000000"));
			try {
				// The children are ordered sub disk first and whole disk second, the reverse of
				// testCreateMirror3.
				CommKeyClassId[] child = { sub1.getCommKeyClassId(),
						secondDisk.getCommKeyClassId() };
				mirror1 = myTestUtils.createMirror(myDefCluster, child,
						"mirror1");
				if (mirror1 == null) {
					fail("Could not create the mirror");
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("The mirror creation could not be completed.");
			}
			String oldFirstSimple = null;
			String oldSecondSimple = null;

			String firstSimple = null;
			String secondSimple = null;
			try {
				// oldFirstSimple and firstSimple track sub1; oldSecondSimple and secondSimple
				// track secondDisk.
				oldFirstSimple = myTestUtils.getSimpleVolByPhysStor(
						myDefCluster, sub1.getCommKeyClassId());
				oldSecondSimple = myTestUtils.getSimpleVolByPhysStor(
						myDefCluster, secondDisk.getCommKeyClassId());

				if (mirror1 != null) {
					myTestUtils.removeMirror(myDefCluster, mirror1);
				}

				firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub1.getCommKeyClassId());
				secondSimple = myTestUtils.getSimpleVolByPhysStor(
						myDefCluster, secondDisk.getCommKeyClassId());
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not find the simple volumes for the disks.");
			}
			assertNotNull("There should be a simple volume for the first disk "
					+ "before the mirror break.", oldFirstSimple);
			assertNotNull("There should be a simple volume for the second disk "
					+ "before the mirror break.", oldSecondSimple);

			assertNotNull("There should be a simple volume for the first disk "
					+ "after the mirror break.", firstSimple);
			assertNotNull("There should be a simple volume for the second disk "
					+ "after the mirror break.", secondSimple);

			assertEquals("The first disk's simple volume should be the same as"
					+ " before the mirror break", oldFirstSimple, firstSimple);
			assertEquals("The second disk's simple volume should be the same "
					+ "as before the mirror break", oldSecondSimple,
					secondSimple);
		} finally {
			try {
				// secondDisk was a whole mirror child, so the extra sub2 is created on it, and
				// sub1 and sub2 are then removed.
				SubDirectAccessDevice sub2 = myTestUtils.createSubDisk(
						secondDisk, "sub2", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "The clean up could not be completed.";
			}
		}
	}

	/**
	 * Tests the adding of a new child to an existing mirror. Tests the flow of
	 * the "addChildToMirror" method. The mirror is built from two sub disks of
	 * one disk, and a whole disk is then added to it.
	 */
	public void testAddChildToMirror1() {

		VolumeNode mirror = null;
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		DirectAccessDevice firstDisk = null;
		DirectAccessDevice secondDisk = null;

		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 2);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			firstDisk = disks.get(0);
			secondDisk = disks.get(1);
			// Two sub disks on firstDisk become the starting children; secondDisk, untouched until
			// now, is the child added later.
			sub1 = myTestUtils.createSubDisk(firstDisk, "sub1", new BigInteger(
					"1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk, "sub2", new BigInteger(
					"1000000000"));
			if (sub1 == null || sub2 == null) {
				fail("Could not create the subdisks needed for the test.");
			}
			try {

				CommKeyClassId[] children = { sub1.getCommKeyClassId(),
						sub2.getCommKeyClassId() };
				// No null check follows createMirror here; the simple volume lookup for the added
				// child is the only assertion.
				mirror = myTestUtils.createMirror(myDefCluster, children,
						"mirror1");
				myTestUtils.addChildToMirror(mirror, secondDisk
						.getCommKeyClassId(), false);
				String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						secondDisk.getCommKeyClassId());
				// This is the test's one real check: a null identifier for the added disk fails
				// the test. The else branch's assertTrue(true) adds nothing, so reaching the end
				// counts as a pass.
				if (simple == null) {
					fail("There was no simple volume created for the "
							+ "child added to the mirror.");
				} else {
					assertTrue(true);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not create the mirror.");
			}
		} finally {
			try {
				// Clean up order: the mirror first, then a clean1 sub disk is created on
				// secondDisk, the whole added child. After that, sub1, sub2 and clean1 are
				// removed.
				myTestUtils.removeMirror(myDefCluster, mirror);
				SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(
						secondDisk, "clean1", new BigInteger("1000000000"));
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
				myTestUtils.removeSubDisk(clean1);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "Could not complete the clean up.";
			}
		}
	}

	/**
	 * Tests the adding of a new child to an existing mirror. Tests the flow of
	 * the "addChildToMirror" method. The mirror is built from two sub disks of
	 * one disk, and a third sub disk of the same disk is then added to it.
	 */
	public void testAddChildToMirror2() {
		// These steps run inside the try, so a failure here still reaches the finally clean up.
		SubDirectAccessDevice sub1 = null;
		SubDirectAccessDevice sub2 = null;
		SubDirectAccessDevice sub3 = null;
		VolumeNode mirror = null;
		try {
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(
					myDefCluster, 1);
			if (disks == null) {
				fail("Could not find a disk with no simple volume and no sub disks.");
			}
			// All three sub disks come from one disk; sub1 and sub2 start the mirror, and sub3 is
			// added.
			DirectAccessDevice firstDisk = disks.get(0);
			sub1 = myTestUtils.createSubDisk(firstDisk,
					"sub1", new BigInteger("1000000000"));
			sub2 = myTestUtils.createSubDisk(firstDisk,
					"sub2", new BigInteger("1000000000"));
			sub3 = myTestUtils.createSubDisk(firstDisk,
					"sub3", new BigInteger("1000000000"));
			// All three creations are checked before any sub disk is used.
			if (sub1 == null || sub2 == null || sub3 == null) {
				fail("Could not create the subdisks needed for the test.");
			}
			try {
				CommKeyClassId[] children = { sub1.getCommKeyClassId(),
						sub2.getCommKeyClassId() };
				mirror = myTestUtils.createMirror(myDefCluster, children,
						"mirror1");
				// Adding sub3 puts a third child on the same underlying disk as the other two.
				myTestUtils.addChildToMirror(mirror, sub3.getCommKeyClassId(),
						false);
				String simple = myTestUtils.getSimpleVolByPhysStor(myDefCluster,
						sub3.getCommKeyClassId());
				if (simple == null) {
					fail("There was no simple volume created for the "
							+ "child added to the mirror.");
				} else {
					assertTrue(true);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				fail("Could not create the mirror.");
			}
		} finally {
			try {
				// Only sub disks were mirror children, so after the mirror the three sub disks are
				// removed and no disk gets a create-and-remove cycle.
				myTestUtils.removeMirror(myDefCluster, mirror);
				myTestUtils.removeSubDisk(sub1);
				myTestUtils.removeSubDisk(sub2);
				myTestUtils.removeSubDisk(sub3);
			} catch (RemoteException e) {
				e.printStackTrace();
				assert (false) : "Could not complete the clean up.";
			}
		}
	}
}
