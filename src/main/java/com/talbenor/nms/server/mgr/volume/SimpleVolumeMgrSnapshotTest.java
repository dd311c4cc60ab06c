/*
 * Exercises snapshot creation and removal on the first cluster that SrTestUtils returns, pairing
 * whole disks and sub disks as source and target in every combination of the two. Each test gets
 * its disks through the shared utility. It may carve sub disks or expose one element through a
 * temporary target, then calls createSnapshot with the source before the target. It then asks
 * getSimpleVolByPhysStor, keyed by each element's class id, which simple volume sits over each
 * element. Creation tests require a simple volume over both elements, and the exposed-source tests
 * also require the source to keep the simple volume it had before the snapshot. Removal tests
 * delete the snapshot before querying and still expect both simple volumes; finally blocks undo
 * the setup, and whole disks used directly as elements get a create-then-remove sub disk pass.
 */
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
 * Test on the <code>SimpleVolumeManager</code> functionality for the
 * snapshot support.
 */

public class SimpleVolumeMgrSnapshotTest extends TestCase {

    /** The default cluster to perform the tests on. */
    private ClusterImpl myDefCluster = null;

    /** The test utility class. */
    private SrTestUtils myTestUtils;

/**
     * {@inheritDoc}
     * 
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();

        // Keeps the shared utility instance; every test routes its disk, sub disk, target, expose
        // lookup and snapshot operations through this one object.
        myTestUtils = SrTestUtils.getInstance();

        // The default cluster is the first one, assuming that it should exist.
        List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();

        // Getting the first cluster as the default instance.
        if (clusters.size() > 0) {
            // All tests run against this first cluster only; nothing in this class chooses among
            // several clusters or checks that the first one is the right one.
            myDefCluster = clusters.get(0);
        } else {
            // fail throws AssertionFailedError, so setUp stops here and the synchronized block
            // below is never reached when the cluster list is empty.
            fail("Could not find a cluster to run the tests on.");
        }

        // Waiting 30 seconds on the default cluster.
        synchronized(myDefCluster) {
            // wait releases the cluster's monitor and returns after 30000 milliseconds unless
            // another thread calls notify on the same object first; the synchronized block is
            // required because wait throws IllegalMonitorStateException without the monitor.
            myDefCluster.wait(30000);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        // No per-test teardown beyond the base class; each test undoes its own storage changes in
        // its own finally block instead.
        super.tearDown();

    }

    /**
     * Test to the create snapshot functionality when a snapshot created from a
     * disk to a disk.
     */
    public void testCreateSnapshot1() {

        // Declared outside the try so the finally block can reach whatever was created before an
        // early failure; a null means that step was never reached.
        DirectAccessDevice firstDisk = null;
        DirectAccessDevice secondDisk = null;
        VolumeNode snapshot = null;

        try {
            // Asks the utility for two disks with neither a simple volume nor sub disks; a null
            // result is treated as meaning no such pair is available.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            firstDisk = disks.get(0);
            secondDisk = disks.get(1);

            // The source is passed before the target; the returned volume node is kept so the
            // finally block can remove the snapshot afterwards.
            snapshot = myTestUtils.createSnapshot(myDefCluster, firstDisk, secondDisk, "testSnap");

            // Checking for simple volumes on the snapshot elements
            String firstSimple = null;
            String secondSimple = null;

            try {
                // Looks up the simple volume by the element's class id; a null result is how the
                // assertions below detect that no simple volume sits over it.
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the disks.");
            }

            assertNotNull("The source disk should have a simple volume over it.", firstSimple);
            assertNotNull("The target disk should have a simple volume over it.", secondSimple);

        } finally {
            try {
                // The snapshot is only removed when creation got as far as returning a node, and
                // it is removed before the disks are touched again.
                if (snapshot != null) {
                    myTestUtils.removeSnapshot(myDefCluster, snapshot);
                }

                /*
                 * Cleaning up the disks by creating and removing a sub disk
                 * over each of them.
                 */
                SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(firstDisk, "clean1",
                        new BigInteger("1000000000"));
                // The same create-then-remove sub disk step is applied to the target disk as to
                // the source disk, with the same size argument.
                SubDirectAccessDevice clean2 = myTestUtils.createSubDisk(secondDisk, "clean2",
                        new BigInteger("1000000000"));

                // createSubDisk can return null here; only sub disks that were actually created
                // are removed again.
                if (clean1 != null) {
                    myTestUtils.removeSubDisk(clean1);
                }

                if (clean2 != null) {
                    myTestUtils.removeSubDisk(clean2);
                }

            } catch (RemoteException e) {
                // A RemoteException during cleanup is printed and swallowed, so it does not
                // replace the outcome the test body already produced.
                e.printStackTrace();
            }
        }
    }

    /**
     * Test to the create snapshot functionality when a snapshot created from a
     * sub disk to a another sub disk.
     */
    public void testCreateSnapshot2() {

        // Each of these starts null so the finally block can tell how far the setup got before a
        // failure.
        VolumeNode snapshot = null;
        DirectAccessDevice firstDisk = null;
        SubDirectAccessDevice sub1 = null;
        SubDirectAccessDevice sub2 = null;

        try {

            // Looking for an available disk with no simple volume and no registered sub disk.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            // One unused disk is enough here because both sub disks are carved from it.
            firstDisk = disks.get(0);

            // Creating two sub disks.
            sub1 = myTestUtils.createSubDisk(firstDisk, "source",
                    new BigInteger("10000000"));
            // Second sub disk of the same size on the same disk, so source and target of this
            // snapshot share one physical device.
            sub2 = myTestUtils.createSubDisk(firstDisk, "target",
                    new BigInteger("10000000"));

            // Sub disk to sub disk: the source sub disk comes first, the target sub disk second.
            snapshot = myTestUtils.createSnapshot(myDefCluster, sub1, sub2, "testSnap");

            // Checking for simple volumes on the snapshot elements.
            String firstSimple = null;
            String secondSimple = null;

            try {
                // Both lookups use the sub disks' own class ids, not the class id of the disk that
                // hosts them.
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub2
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the sub disks.");
            }

            assertNotNull("The source sub disk should have a simple volume over it.", firstSimple);
            assertNotNull("The target sub disk should have a simple volume over it.", secondSimple);

        } finally {
            try {
                // Cleanup removes the snapshot first and then each sub disk, each step guarded by
                // a null check so a partial setup is undone only as far as it went.
                if (snapshot != null) {
                    myTestUtils.removeSnapshot(myDefCluster, snapshot);
                }

                if (sub1 != null) {
                    myTestUtils.removeSubDisk(sub1);
                }

                if (sub2 != null) {
                    myTestUtils.removeSubDisk(sub2);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                // An assert statement only takes effect when the JVM runs with assertions enabled;
                // otherwise this cleanup failure is only printed.
                assert false : "Could not complete the clean up.";
            }
        }

    }

    /**
     * Test to the create snapshot functionality when a snapshot created from a
     * disk to a sub disk. 
     */
    public void testCreateSnapshot3() {
        // This test uses two disks: the first only hosts the target sub disk, the second is used
        // whole as the source.
        DirectAccessDevice firstDisk = null;
        DirectAccessDevice secondDisk = null;
        SubDirectAccessDevice sub1 = null;
        VolumeNode snapshot = null;
        // Declared at method scope because the assertions run after the finally block, once all
        // cleanup has completed.
        String firstSimple = null;
        String secondSimple = null;

        try {
            // Looking for an available disk with no simple volume and no registered sub disk.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            firstDisk = disks.get(0);
            secondDisk = disks.get(1);

            // Creating the snapshot.
            sub1 = myTestUtils.createSubDisk(firstDisk, "target",
                    new BigInteger("4000000000"));
            // The whole second disk is the source and the sub disk on the first disk is the target
            // of this snapshot.
            snapshot = myTestUtils.createSnapshot(myDefCluster, secondDisk, sub1, "testSnap");

            // Checking for simple volumes on the snapshot elements
            try {
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the sub disk and the disk.");
            }
        } finally {
            // A missing snapshot is reported through an assert statement here rather than through
            // fail, and nothing is removed in that case.
            if (snapshot == null) {
                assert false : "The snapshot volume was not found.";
            } else {
                myTestUtils.removeSnapshot(myDefCluster, snapshot);
            }

            try {
                // The sub disk is removed after the snapshot that used it; its host disk gets no
                // further cleanup step.
                if (sub1 != null) {
                    myTestUtils.removeSubDisk(sub1);
                }

                /*
                 * Cleaning up the second disk by creating and removing a sub
                 * disk over it.
                 */
                SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(secondDisk, "clean2",
                        new BigInteger("1000000000"));

                if (clean1 != null) {
                    myTestUtils.removeSubDisk(clean1);
                }

            } catch (RemoteException e) {
                e.printStackTrace();
                assert false : "Could not complete the clean up.";
            }

        }

        // Checked only after cleanup has run, so a failing assertion here no longer leaves the
        // snapshot or the sub disk behind.
        assertNotNull("The source sub disk should have a simple volume over it.", firstSimple);
        assertNotNull("The target disk should have a simple volume over it.", secondSimple);
    }

    /**
     * Test to the create snapshot functionality when a snapshot created from a
     * sub disk to a disk. 
     */
    public void testCreateSnapshot4() {
        DirectAccessDevice firstDisk = null;
        DirectAccessDevice secondDisk = null;
        SubDirectAccessDevice sub1 = null;
        // Kept at method scope so the finally block can pass it to removeSnapshot.
        VolumeNode snapshot = null;

        try {

            // Looking for an available disk with no simple volume and no registered sub disk.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            firstDisk = disks.get(0);
            secondDisk = disks.get(1);

            // Creating the snapshot.
            sub1 = myTestUtils.createSubDisk(firstDisk, "source",
                    new BigInteger("1000000000"));
            // Reverse of the previous test: the sub disk on the first disk is the source and the
            // whole second disk is the target.
            snapshot = myTestUtils.createSnapshot(myDefCluster, sub1, secondDisk, "testSnap");

            // Checking for simple volumes on the snapshot elements.
            String firstSimple = null;
            String secondSimple = null;

            try {
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the sub disk and the disk.");
            }

            assertNotNull("The source sub disk should have a simple volume over it.", firstSimple);
            assertNotNull("The target disk should have a simple volume over it.", secondSimple);

        } finally {

            myTestUtils.removeSnapshot(myDefCluster, snapshot);

            try {
                // The source sub disk is removed only after the snapshot built over it has been
                // removed.
                myTestUtils.removeSubDisk(sub1);

                /*
                 * Cleaning up the second disk by creating and removing a sub
                 * disk over it.
                 */
                SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(secondDisk, "clean1",
                        new BigInteger("1000000000"));
                myTestUtils.removeSubDisk(clean1);
            } catch (RemoteException e) {
                e.printStackTrace();
                assert false : "Could not complete the clean up.";
            }
        }
    }

    /**
     * Test to the create snapshot functionality when a disk takes part in
     * snapshot as a source and has a simple volume over it.
     */
    public void testCreateSnapshot5() {
        // The first disk stays unexposed and becomes the snapshot target; the second is exposed
        // first and becomes the source.
        DirectAccessDevice unexposedDisk = null;
        DirectAccessDevice exposedDisk = null;
        Target tmpTarget = null;
        VolumeNode snapshot = null;

        try {
            // Looking for an available disk with no simple volume and no registered sub disk.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            unexposedDisk = disks.get(0);
            exposedDisk = disks.get(1);
            // A temporary target named tmp, used only to expose the disk through; a null return
            // skips the expose and fails the test.
            tmpTarget = myTestUtils.createNewTarget(myDefCluster, "tmp");

            // Exposing the disk, so it will use the expose simple volume.
            if (tmpTarget != null) {
                try {
                    // get blocks on the returned future until the expose has finished, so the
                    // simple volume read next already reflects it; failures of the call or of the
                    // asynchronous work each end the test with fail.
                    myDefCluster.getStorage().exposeVolume(0, exposedDisk.getCommKeyClassId(),
                            tmpTarget.getCommKeyClassId()).get();
                } catch (RemoteException e) {
                    fail("Could not expose the disk.");
                } catch (IllegalValueException e) {
                    fail("Could not expose the disk.");
                } catch (InterruptedException exp) {
                    fail("Could not perform the expose because the operation was interrupted.");
                } catch (ExecutionException exp) {
                    fail("Could not perform the expose because of the following error: " + exp);
                }
            } else {
                fail("Could not expose the disk.");
            }

            // Saving the current simple volume of the exposed disk.
            String oldSimple = null;
            try {
                // Records the simple volume the expose left over the disk, as the baseline the
                // snapshot source must keep.
                oldSimple = myTestUtils
                        .getSimpleVolByPhysStor(myDefCluster, exposedDisk.getCommKeyClassId());
            } catch (RemoteException e1) {
                fail("Could not complete the simple volume query for the disk.");
            }

            // Exposed disk as source, unexposed disk as target; the target has no simple volume
            // before this call.
            snapshot = myTestUtils.createSnapshot(myDefCluster, exposedDisk, unexposedDisk,
                    "testSnap");

            String firstSimple = null;
            String secondSimple = null;

            try {
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, unexposedDisk
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, exposedDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the disks.");
            }

            assertNotNull("The target disk should have a simple volume over it.", firstSimple);
            // For example, if the expose left simple volume S over the source disk, the lookup
            // after createSnapshot must again return S rather than a newly created simple volume.
            assertEquals("The source disk should use the old simple volume instead of creating a "
                    + "new simple volume.", secondSimple, oldSimple);

        } finally {
            try {
                // The snapshot is removed before the temporary target, and the target before the
                // disk cleanup, reversing the order of setup.
                myTestUtils.removeSnapshot(myDefCluster, snapshot);
                myTestUtils.removeTarget(tmpTarget);

                /*
                 * Cleaning up the disks by creating and removing a sub disk
                 * over each of them.
                 */
                SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(exposedDisk, "clean1",
                        new BigInteger("1000000000"));
                SubDirectAccessDevice clean2 = myTestUtils.createSubDisk(unexposedDisk, "clean2",
                        new BigInteger("1000000000"));

                // Both cleanup sub disks are created before either is removed.
                myTestUtils.removeSubDisk(clean1);
                myTestUtils.removeSubDisk(clean2);
            } catch (RemoteException e) {
                e.printStackTrace();
                assert false : "Could not complete the clean up";
            }

        }
    }

    /**
     * Test to the create snapshot functionality when an exposed sub disk takes
     * part in snapshot as a source and another sub disk of the same disk is the
     * target.
     */
    public void testCreateSnapshot6() {

        // Both sub disks end up on the same disk, chosen by the scan below rather than by
        // getUnusedDisks.
        SubDirectAccessDevice unexposedSubDisk = null;
        SubDirectAccessDevice exposedSubDisk = null;
        Target tmpTarget = null;
        VolumeNode snapshot = null;

        try {
            /*
             * Finding a disk that was not used and creating the sub disks over
             * it.
             */
            List<DirectAccessDeviceImpl> disks = myTestUtils.getAllDisks(myDefCluster);
            // The iterator is raw, so each element is cast back to the implementation type before
            // use.
            Iterator diskIterator = disks.iterator();
            DirectAccessDevice curDisk = null;

            // Scans all disks and uses the first one isDiskUsed reports as free; both sub disks go
            // on that disk and the loop stops there.
            while (diskIterator.hasNext()) {
                curDisk = (DirectAccessDeviceImpl)diskIterator.next();
                
                if (!myTestUtils.isDiskUsed(curDisk)) {
                    unexposedSubDisk = myTestUtils.createSubDisk(curDisk, "test_sub1",
                            new BigInteger("10000000"));
                    exposedSubDisk = myTestUtils.createSubDisk(curDisk, "test_sub2",
                            new BigInteger("10000000"));

                    break;
                }
            }

            // Reached with nulls when no free disk was found or when either sub disk creation
            // returned null, and the test fails.
            if (unexposedSubDisk == null || exposedSubDisk == null) {
                fail("Could not create the required two sub disks.");
            }

            String oldSimple = null;
            try {
                // Target creation, expose and baseline lookup share one try, so the baseline is
                // read only after the expose future has completed.
                tmpTarget = myTestUtils.createNewTarget(myDefCluster, "exp");
                myDefCluster.getStorage().exposeVolume(0, exposedSubDisk.getCommKeyClassId(),
                        tmpTarget.getCommKeyClassId()).get();
                oldSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, exposedSubDisk
                        .getCommKeyClassId());
            } catch (RemoteException e1) {
                fail("Could not complete the simple volume query for the disk.");
            } catch (IllegalValueException e) {
                fail("Could not expose the sub disk.");
            }catch (InterruptedException exp) {
                fail("Could not perform the expose because the operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("Could not perform the expose because of the following error: " + exp);
            }

            // The exposed sub disk is the source and its unexposed sibling on the same disk is the
            // target.
            snapshot = myTestUtils.createSnapshot(myDefCluster, exposedSubDisk, unexposedSubDisk,
                    "testSnap");

            String firstSimple = null;
            String secondSimple = null;

            try {
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, unexposedSubDisk
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, exposedSubDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the sub disks.");
            }

            assertNotNull("The target sub disk should have a simple volume over it.", firstSimple);
            // The exposed source sub disk must report the same simple volume as before the
            // snapshot, while the target only needs to have one.
            assertEquals("The source sub disk should use the old simple volume instead of creating a "
                            + "new simple volume.", secondSimple, oldSimple);

        } finally {
            try {
                // Only the snapshot, target and two sub disks are removed; the host disk gets no
                // create-then-remove step here.
                myTestUtils.removeSnapshot(myDefCluster, snapshot);
                myTestUtils.removeTarget(tmpTarget);
                myTestUtils.removeSubDisk(exposedSubDisk);
                myTestUtils.removeSubDisk(unexposedSubDisk);
            } catch (RemoteException e) {
                assert false : "The clean up could not be completed.";
                e.printStackTrace();
            }
        }
    }

    /**
     * Test to the create snapshot functionality when an exposed disk
     * participates as a snapshot source and a sub disk is the target.
     */
    public void testCreateSnapshot7() {

        DirectAccessDevice tmpDisk = null;
        DirectAccessDevice exposedDisk = null;
        SubDirectAccessDevice unexposedSubDisk = null;
        Target tmpTarget = null;
        VolumeNode snapshot = null;

        try {

            // Looking for an available disk with no simple volume and no registered sub disk.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            // The first disk only hosts the target sub disk; the second disk is exposed whole and
            // serves as the snapshot source.
            tmpDisk = disks.get(0);
            exposedDisk = disks.get(1);

            // Creating a sub disk over a tmp disk.
            unexposedSubDisk = myTestUtils.createSubDisk(tmpDisk, "testSub", new BigInteger(
                    "1000000000"));

            // Guards the sub disk creation, which can return null, before the expose step relies
            // on it.
            if (unexposedSubDisk == null || exposedDisk == null) {
                fail("Could not find the required disk and sub disk.");
            }

            // Exposing the disk.
            String oldSimple = null;
            try {
                tmpTarget = myTestUtils.createNewTarget(myDefCluster, "tmp");
                // The whole disk is exposed through a target named tmp, and get waits for the
                // expose to finish before the baseline lookup.
                myDefCluster.getStorage().exposeVolume(0, exposedDisk.getCommKeyClassId(),
                        tmpTarget.getCommKeyClassId()).get();

                oldSimple = myTestUtils
                        .getSimpleVolByPhysStor(myDefCluster, exposedDisk.getCommKeyClassId());
            } catch (RemoteException e1) {
                fail("Could not complete the simple volume query for the disk.");
                e1.printStackTrace();
            } catch (IllegalValueException e) {
                fail("Could not expose the disk");
                e.printStackTrace();
            } catch (InterruptedException exp) {
                fail("Could not perform the expose because the operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("Could not perform the expose because of the following error: " + exp);
            }

            // Performing the snapshot.
            snapshot = myTestUtils.createSnapshot(myDefCluster, exposedDisk, unexposedSubDisk,
                    "testSnap");

            // Checking for simple volumes.
            String firstSimple = null;
            String secondSimple = null;

            try {
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, unexposedSubDisk
                        .getCommKeyClassId());
                // Queried after the snapshot so it can be compared with the baseline recorded
                // right after the expose.
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, exposedDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the sub disks.");
            }

            assertNotNull("The target sub disk should have a simple volume over it.", firstSimple);
            // The exposed whole disk must keep its pre-snapshot simple volume; the sub disk target
            // only needs a non-null one.
            assertEquals("The source sub disk should use the old simple volume instead of creating a "
                            + "new simple volume.", secondSimple, oldSimple);

        } finally {
            try {
                myTestUtils.removeSnapshot(myDefCluster, snapshot);
                myTestUtils.removeTarget(tmpTarget);
                myTestUtils.removeSubDisk(unexposedSubDisk);
                // The exposed disk gets the create-then-remove sub disk step after its target is
                // gone; the disk that hosted the removed sub disk does not.
                SubDirectAccessDevice clean = myTestUtils.createSubDisk(exposedDisk, "tmpSub",
                        new BigInteger("1000000000"));
                myTestUtils.removeSubDisk(clean);
            } catch (RemoteException e) {
                e.printStackTrace();
                assert false : "Could not complete the clean up.";
            }
        }
    }

    /**
     * Test to the create snapshot functionality when an exposed sub disk
     * participates as a snapshot source and a disk is the target.
     */
    public void testCreateSnapshot8() {
        DirectAccessDevice tmpDisk = null;
        DirectAccessDevice unexposedDisk = null;
        SubDirectAccessDevice exposedSubDisk = null;
        Target tmpTarget = null;
        VolumeNode snapshot = null;

        try {

            // Looking for an available disk with no simple volume and no registered sub disk.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);

            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            // The first disk only hosts the sub disk that gets exposed; the second disk is used
            // whole as the snapshot target.
            tmpDisk = disks.get(0);
            unexposedDisk = disks.get(1);

            // Creating the sub disk over the required disk.
            exposedSubDisk = myTestUtils.createSubDisk(tmpDisk, "testSub", new BigInteger(
                    "1000000000"));

            if (exposedSubDisk == null || unexposedDisk == null) {
                fail("Could not find the required disk and sub disk.");
            }

            // Exposing the sub disk.
            String oldSimple = null;
            try {
                tmpTarget = myTestUtils.createNewTarget(myDefCluster, "test");
                // The sub disk rather than a whole disk is exposed, and get waits on the future
                // before its simple volume is read.
                myDefCluster.getStorage().exposeVolume(0, exposedSubDisk.getCommKeyClassId(),
                        tmpTarget.getCommKeyClassId()).get();
                oldSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, exposedSubDisk
                        .getCommKeyClassId());
            } catch (RemoteException e1) {
                fail("Could not complete the simple volume query for the disk.");
            } catch (IllegalValueException e) {
                fail("Could not expose the sub disk.");
                e.printStackTrace();
            } catch (InterruptedException exp) {
                fail("Could not perform the expose because the operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("Could not perform the expose because of the following error: " + exp);
            }

            // Performing the snapshot.
            snapshot = myTestUtils.createSnapshot(myDefCluster, exposedSubDisk, unexposedDisk,
                    "testSnap");

            // Checking for simple volumes.
            String firstSimple = null;
            String secondSimple = null;

            try {
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, unexposedDisk
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, exposedSubDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the sub disks.");
            }

            // The target disk, unexposed before the snapshot, must now carry a simple volume,
            // while the source keeps its earlier one.
            assertNotNull("The target disk should have a simple volume over it.", firstSimple);
            assertEquals("The source sub disk should use the old simple volume instead of creating a "
                            + "new simple volume.", secondSimple, oldSimple);

        } finally {
            try {
                myTestUtils.removeSnapshot(myDefCluster, snapshot);
                myTestUtils.removeTarget(tmpTarget);
                // The exposed sub disk is removed after the target it was exposed through.
                myTestUtils.removeSubDisk(exposedSubDisk);
                // Cleaning up the target disk by creating and removing a sub disk over it.
                SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(unexposedDisk, "clean1",
                        new BigInteger("1000000000"));
                myTestUtils.removeSubDisk(clean1);
            } catch (RemoteException e) {
                assert false : "Could not complete the clean up";
                e.printStackTrace();
            }
        }
    }

    /**
     * Test to the remove snapshot functionality when disk elements were used as
     * source and destination.
     */
    public void testRemoveSnapshot1() {
        DirectAccessDevice firstDisk = null;
        DirectAccessDevice secondDisk = null;
        VolumeNode snapshot = null;

        try {
            // Looking for two available disks with no simple volume and no registered sub disk.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            // Both disks are used whole, the first as the source and the second as the target.
            firstDisk = disks.get(0);
            secondDisk = disks.get(1);

            snapshot = myTestUtils.createSnapshot(myDefCluster, firstDisk, secondDisk, "testSnap");

            // Checking for simple volumes on the snapshot elements.
            String firstSimple = null;
            String secondSimple = null;

            try {
                // Removal happens before the lookups, so the assertions check what remains over
                // the disks once the snapshot is gone.
                myTestUtils.removeSnapshot(myDefCluster, snapshot);
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, firstDisk
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                fail("Could not find the simple volumes for the disks.");
            }

            // Even after removal both disks must still report a simple volume; removing the
            // snapshot does not take those simple volumes away.
            assertNotNull("The source disk should have a simple volume over it.", firstSimple);
            assertNotNull("The target disk should have a simple volume over it.", secondSimple);
        } finally {
            // Cleaning up the disks by creating and removing a sub disk over each of them.
            SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(firstDisk, "clean1",
                    new BigInteger("1000000000"));
            // This cleanup runs outside any try, and only the removals of the two sub disks are
            // guarded against RemoteException.
            SubDirectAccessDevice clean2 = myTestUtils.createSubDisk(secondDisk, "clean2",
                    new BigInteger("1000000000"));

            try {
                myTestUtils.removeSubDisk(clean1);
                myTestUtils.removeSubDisk(clean2);
            } catch (RemoteException e) {
                e.printStackTrace();
                assert false : "Could not complete the cleanup.";
            }
        }
    }

    /**
     * Test to the remove snapshot functionality when sub disk elements were
     * used as source and destination.
     */
    public void testRemoveSnapshot2() {
        SubDirectAccessDevice sub1 = null;
        SubDirectAccessDevice sub2 = null;
        VolumeNode snapshot = null;

        try {

            // Creating a two sub disks and the snapshot volume..
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 1);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            // One unused disk hosts both sub disks, as in the sub disk creation test.
            DirectAccessDevice firstDisk = disks.get(0);
            sub1 = myTestUtils.createSubDisk(firstDisk, "source",
                    new BigInteger("10000000"));
            sub2 = myTestUtils.createSubDisk(firstDisk, "target",
                    new BigInteger("10000000"));

            snapshot = myTestUtils.createSnapshot(myDefCluster, sub1, sub2, "testSnap");

            // Checking for simple volumes over the sub disks.
            String firstSimple = null;
            String secondSimple = null;

            // Removed outside the inner try, so the lookups below run only once removal has
            // returned without throwing.
            myTestUtils.removeSnapshot(myDefCluster, snapshot);

            try {
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub2
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the sub disks.");
            }

            assertNotNull("The source sub disk should have a simple volume over it.", firstSimple);
            // Both sub disks must keep a simple volume after the snapshot over them was removed.
            assertNotNull("The target sub disk should have a simple volume over it.", secondSimple);
        } finally {
            try {
                // No snapshot removal is needed here because the test body already removed it;
                // only the two sub disks are undone.
                myTestUtils.removeSubDisk(sub1);
                myTestUtils.removeSubDisk(sub2);
            } catch (RemoteException e) {
                e.printStackTrace();
                assert false : "Could not complete the clean up.";
            }
        }
    }

    /**
     * Test to the remove snapshot functionality when a sub disk was used as
     * source and a disk was used as a destination.
     */
    public void testRemoveSnapshot3() {
        DirectAccessDevice firstDisk = null;
        DirectAccessDevice secondDisk = null;
        SubDirectAccessDevice sub1 = null;
        VolumeNode snapshot = null;

        try {
            // Getting two un-used disks.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            firstDisk = disks.get(0);
            secondDisk = disks.get(1);
            // The sub disk on the first disk is the source and the whole second disk is the
            // target.
            sub1 = myTestUtils.createSubDisk(firstDisk, "source",
                    new BigInteger("10000000"));
            snapshot = myTestUtils.createSnapshot(myDefCluster, sub1, secondDisk, "testSnap");

            String firstSimple = null;
            String secondSimple = null;

            try {
                // Removal and both lookups share one try, so the lookups are skipped if an earlier
                // call in it throws RemoteException.
                myTestUtils.removeSnapshot(myDefCluster, snapshot);

                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the sub disk and the disk.");
            }

            assertNotNull("The source sub disk should have a simple volume over it.", firstSimple);
            assertNotNull("The target disk should have a simple volume over it.", secondSimple);

        } finally {
            try {
                // The snapshot was already removed in the body, so cleanup starts directly with
                // the source sub disk.
                myTestUtils.removeSubDisk(sub1);

                // Cleaning up the second disk by creating and removing a sub disk over it.
                SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(secondDisk, "clean1",
                        new BigInteger("1000000000"));
                myTestUtils.removeSubDisk(clean1);

            } catch (RemoteException e) {
                e.printStackTrace();
                assert false : "Could not complete the clean up.";
            }
        }
    }

    /**
     * Test to the remove snapshot functionality when a disk was used as source 
     * and a sub disk was used as a destination.
     */
    public void testRemoveSnapshot4() {
        DirectAccessDevice firstDisk = null;
        DirectAccessDevice secondDisk = null;
        SubDirectAccessDevice sub1 = null;
        VolumeNode snapshot = null;

        try {

            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(myDefCluster, 2);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }

            firstDisk = disks.get(0);
            secondDisk = disks.get(1);
            sub1 = myTestUtils.createSubDisk(firstDisk, "source",
                    new BigInteger("1000000000"));
            // The whole second disk is the source and the sub disk on the first disk is the
            // target; the snapshot is removed right after.
            snapshot = myTestUtils.createSnapshot(myDefCluster, secondDisk, sub1, "testSnap");

            String firstSimple = null;
            String secondSimple = null;

            // Removed before the lookups so the assertions check the simple volumes left over
            // after removal.
            myTestUtils.removeSnapshot(myDefCluster, snapshot);

            try {
                firstSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, sub1
                        .getCommKeyClassId());
                secondSimple = myTestUtils.getSimpleVolByPhysStor(myDefCluster, secondDisk
                        .getCommKeyClassId());
            } catch (RemoteException e) {
                e.printStackTrace();
                fail("Could not find the simple volumes for the sub disk and the disk.");
            }

            assertNotNull("The source sub disk should have a simple volume over it.", firstSimple);
            assertNotNull("The target disk should have a simple volume over it.", secondSimple);

        } finally {
            try {
                myTestUtils.removeSubDisk(sub1);

                // The whole disk used in the snapshot gets the create-then-remove sub disk step
                // after the sub disk has been removed.
                SubDirectAccessDevice clean1 = myTestUtils.createSubDisk(secondDisk, "clean1",
                        new BigInteger("1000000000"));

                myTestUtils.removeSubDisk(clean1);
            } catch (RemoteException e) {
                e.printStackTrace();
                assert false : "Could not complete the clean up.";
            }
        }
    }
}
