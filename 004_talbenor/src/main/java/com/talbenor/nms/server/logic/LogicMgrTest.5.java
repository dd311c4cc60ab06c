package com.talbenor.nms.server.logic;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.IFuture;

import java.io.File;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import junit.framework.TestCase;

/**
 * JUnit 3 test case: each public test method runs against the live clusters through myFacade and
 * myTestUtils. Both must be set before any test runs. Each test removes what it created in its
 * finally block.
 */
public class LogicMgrTest extends TestCase implements ServerEventsListener {
    private static SrTestUtils myTestUtils;
    private ServerFacade myFacade = null;

    //positive tests for the DRRoot
    public void testDrRoot2() {
        ClusterImpl localCluster = null;
        ClusterImpl remoteCluster = null;

        SubDirectAccessDevice sub1 = null;
        SubDirectAccessDevice sub2 = null;

        Target localTarget = null;
        String localTargetName = "local";
        // Both LUNs are 0; they don't clash because each volume is exposed in its own target on a
        // different cluster.
        int localLun = 0;

        Target remoteTarget = null;
        String remoteTargetName = "remote";
        int remoteLun = 0;

        DRPair pair = null;

        try {
            //gets the site and cluster where the test will be ran
            List<Site> sites = SrTestUtils.getInstance().getAllSites();
            // fail() throws, so sites.get(1) below is reached only when at least two sites exist.
            // This lets the pair span two sites.
            if (sites.size() < 2) {
                fail("Could not find enough sites.");
            }

            // Site 0 supplies the local side and site 1 the remote side, each taking its first
            // cluster.
            List<ClusterImpl> clusters = sites.get(0).getClusters();
            if (clusters.size() < 1) {
                fail("Could not find enough clusters.");
            }
            localCluster = clusters.get(0);

            clusters = sites.get(1).getClusters();
            if (clusters.size() < 1) {
                fail("Could not find enough clusters.");
            }
            remoteCluster = clusters.get(0);

            //gets the two unused disks for our test from the different clusters
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(localCluster, 1);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }
            DirectAccessDevice localDisk = disks.get(0);

            disks = myTestUtils.getUnusedDisks(remoteCluster, 1);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }
            DirectAccessDevice remoteDisk = disks.get(0);

            //creates the two sub disks needed to create a sync pair between them
            sub1 = myTestUtils.createSubDisk(localDisk, "sub1", new BigInteger("100000000"));
            sub2 = myTestUtils.createSubDisk(remoteDisk, "sub2", new BigInteger("100000000"));

            //creates the local and remote targets
            localTarget = myTestUtils.createNewTarget(localCluster, localTargetName);
            remoteTarget = myTestUtils.createNewTarget(remoteCluster, remoteTargetName);

            //exposes the two volumes in the two targets
            myTestUtils.exposeVolume(sub1, localLun, localTarget);
            // Both volumes must be exposed before pairing, because createSyncPair names each side
            // by target name and LUN rather than by the target objects.
            myTestUtils.exposeVolume(sub2, remoteLun, remoteTarget);

            //creates the pair
            myFacade.createSyncPair(DRPairInitialSyncTypeConstant.NONE, sub1.getCommKeyClassId(), sub2.getCommKeyClassId(),
                    localTargetName, localLun, remoteTargetName, remoteLun).get();

            //gets the DR Pair using the two volumes used to create it
            pair = myTestUtils.getPairByVolumes(sub1, sub2);
            // The get() on createSyncPair blocks until creation finishes, so this lookup sees its
            // result.
            assertNotNull("The pair was not created.", pair);
        } catch (RemoteException e) {
            fail("Could not expose the sub disks.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The following error occured while the test was running: " + exp);
        } finally {
            try {
                // Cleanup runs in reverse order of creation: pair, then targets, then sub disks.
                // Each step is guarded by a null check because a failure part way leaves the later
                // objects unset.
                if (pair != null) {
                    myTestUtils.removePair(pair);
                }

                if (localTarget != null) {
                    myTestUtils.removeTarget(localTarget);
                }

                if (remoteTarget != null) {
                    myTestUtils.removeTarget(remoteTarget);
                }

                if (sub1 != null) {
                    myTestUtils.removeSubDisk(sub1);
                }

                if (sub2 != null) {
                    myTestUtils.removeSubDisk(sub2);
                }
            } catch (RemoteException e) {
                // assert has effect only when assertions are enabled with -ea; otherwise a cleanup
                // failure passes silently.
                assert false : "Could not complete the clean up.";
            }
        }
    }

    public void testEventService1() {
    }

    public void testEventService2() {
    }

    public void testFileInterface1() {
        byte[] oldData = null;
        try {
            //saves the configuration of the machine for restoring it at the end
            File oldFile = new File(Util.getLocalDir() + "\\config\\spconfig.zip");
            if (oldFile.exists()) {
                oldData = SystemRootImpl.getInstance().getFileInterface().downloadFile(Util.getLocalDir() + "\\config\\spconfig.zip");
            }
        } catch (RemoteException exp) {
            fail("Could not store the old file data.");
        }
        try {
            String fileName = Util.getLocalDir() + "\\config\\spconfig.zip";
            byte[] data = {84, 101, 115, 116};//converts the "Test" string to an array of bytes

            //uploads the file
            IFuture<Void> actFuture = myFacade.uploadFile(data);
            // Waits for the upload to finish before reading back. The download reads fileName, so
            // the check passes only if uploadFile writes to that same path.
            actFuture.get();

            //download and check the file
            IFuture<byte[]> newData = myFacade.downloadFile(fileName);
            byte[] downloadedData = newData.get();

            //checks that the downloaded data is the same
            assertTrue("The downloaded data does not match the uploaded one.", Arrays.equals(data, downloadedData));
        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The test could not be completed because of the following exception: " + exp);
        } finally {
            try {
                //restores the configuration to the machine on which the test was run
                if (oldData != null) {
                    // The restore goes through SystemRootImpl's file interface directly, not
                    // through myFacade.
                    SystemRootImpl.getInstance().getFileInterface().uploadFile(oldData);
                }
            } catch (RemoteException exp) {
                // A fail() thrown from finally replaces any failure already pending from the try
                // block.
                fail("Could not restore the old data.");
            }
        }
    }

    public void testGeneralLogicObject1() {
        ClusterImpl curCluster = null;

        Target newTarget = null;
        try {
            //gets the first cluster found.
            List<ClusterImpl> clusters = myTestUtils.getClusters();
            if (clusters.size() == 0) {
                fail("Could not find a cluster needed for the test.");
            }
            curCluster = clusters.get(0);

            //creates the target
            newTarget = myTestUtils.createNewTarget(curCluster, "testTarget");

            //deletes the target
            myFacade.deleteElement(newTarget.getCommKeyClassId()).get();

            //attempts to find the target
            assertNull("The target should have been deleted", myTestUtils.getTarget(curCluster, "testTarget"));
        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The deletion could not be completed because of the following error: " + exp);
        } finally {
            // The target is looked up by name instead of using newTarget. If the delete succeeded
            // the lookup returns null and nothing is removed; if it failed, the leftover target is
            // removed here.
            Target deleteTarget = myTestUtils.getTarget(curCluster, "testTarget");
            if (deleteTarget != null) {
                myTestUtils.removeTarget(deleteTarget);
            }
        }
    }

    public void testGeneralLogicObject2() {
        ClusterImpl curCluster = null;

        Target newTarget = null;
        try {
            //gets the first cluster found.
            List<ClusterImpl> clusters = myTestUtils.getClusters();
            if (clusters.size() == 0) {
                fail("Could not find a cluster needed for the test.");
            }
            curCluster = clusters.get(0);

            //creates the target
            newTarget = myTestUtils.createNewTarget(curCluster, "testTarget");
            try {
                //renames the target
                HashMap params = new HashMap();
                // Raw HashMap keyed by ClientParameterCode. Only the alias is changed; other
                // parameters are not passed.
                params.put(ClientParameterCode.TARGET_ALIAS, new String("newname"));
                myFacade.changeElement(newTarget.getCommKeyClassId(), params).get();

                // The list is re-read from the same newTarget object, so the assertion holds only
                // if that object reflects the change made through the facade.
                params = newTarget.getClientParameterList();
                //attempts to retrieve the new name.
                assertEquals("the target alias has not changed.", "newname", params.get(ClientParameterCode.TARGET_ALIAS));
            } catch (IllegalValueException exp) {
                fail("Could not get the client parameter list for the target.");
            }
        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The change could not be completed because of the following error: " + exp);
        } finally {
            if (newTarget != null) {
                // The target is removed whether or not the rename succeeded.
                myTestUtils.removeTarget(newTarget);
            }
        }
    }

    public void testDrLogicObject1() {
        ClusterImpl localCluster = null;
        ClusterImpl remoteCluster = null;

        SubDirectAccessDevice sub1 = null;
        SubDirectAccessDevice sub2 = null;

        Target localTarget = null;
        String localTargetName = "local";
        int localLun = 0;

        Target remoteTarget = null;
        String remoteTargetName = "remote";
        int remoteLun = 0;

        DRPair pair = null;

        try {
            //gets the site and cluster where the test will be ran
            List<Site> sites = SrTestUtils.getInstance().getAllSites();
            if (sites.size() < 2) {
                fail("Could not find enough sites.");
            }

            List<ClusterImpl> clusters = sites.get(0).getClusters();
            if (clusters.size() < 1) {
                fail("Could not find enough clusters.");
            }
            localCluster = clusters.get(0);

            clusters = sites.get(1).getClusters();
            if (clusters.size() < 1) {
                fail("Could not find enough clusters.");
            }
            remoteCluster = clusters.get(0);

            //get's the two unused disks for our test from the different clusters
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(localCluster, 1);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }
            DirectAccessDevice localDisk = disks.get(0);

            disks = myTestUtils.getUnusedDisks(remoteCluster, 1);
            if (disks == null) {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }
            DirectAccessDevice remoteDisk = disks.get(0);

            //creates the two sub disks needed to create a sync pair between them
            sub1 = myTestUtils.createSubDisk(localDisk, "sub1", new BigInteger("100000000"));
            sub2 = myTestUtils.createSubDisk(remoteDisk, "sub2", new BigInteger("100000000"));

            //creates the local and remote targets
            localTarget = myTestUtils.createNewTarget(localCluster, localTargetName);
            remoteTarget = myTestUtils.createNewTarget(remoteCluster, remoteTargetName);

            //exposes the two volumes in the two targets
            myTestUtils.exposeVolume(sub1, localLun, localTarget);
            myTestUtils.exposeVolume(sub2, remoteLun, remoteTarget);

            //creates the pair
            pair = myTestUtils.createSyncPair(sub1, sub2, localTargetName, localLun, remoteTargetName, remoteLun);

            //tests that the pair has been created
            assertNotNull("The pair was not created.", pair);

            //deletes the pair through the facade
            myFacade.deleteElement(pair.hashKey()).get();

            //gets the DR Pair using the two volumes used to create it
            pair = myTestUtils.getPairByVolumes(sub1, sub2);
            // pair is overwritten with the lookup result. After a successful delete it is null, so
            // finally skips removePair. If the delete left the pair in place, finally removes it.
            assertNull("The pair was not removed.", pair);
        } catch (RemoteException e) {
            // This catch covers every remote call in the try block, not only the expose calls.
            fail("Could not expose the sub disks.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The following error occured while the test was running: " + exp);
        } finally {
            try {
                if (pair != null) {
                    myTestUtils.removePair(pair);
                }

                if (localTarget != null) {
                    myTestUtils.removeTarget(localTarget);
                }

                if (remoteTarget != null) {
                    myTestUtils.removeTarget(remoteTarget);
                }

                if (sub1 != null) {
                    myTestUtils.removeSubDisk(sub1);
                }

                if (sub2 != null) {
                    myTestUtils.removeSubDisk(sub2);
                }
            } catch (RemoteException e) {
                assert false : "Could not complete the clean up.";
            }
        }
    }

    public void testGeneralSCSIDevice1() {
        SubDirectAccessDevice sub1 = null;
        ClusterImpl curCluster = null;

        try {
            //gets the cluster in which the test is ran
            List<ClusterImpl> clusters = myTestUtils.getClusters();
            if (clusters.size() == 0) {
                fail("Could not find a cluster needed for the test.");
            }
            curCluster = clusters.get(0);

            //gets an unused disk from that cluster
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
            // fail() throws, so disks.get(0) is reached only with a non-null list.
            if (disks == null) {
                fail("Could not find the disk needed for the test.");
            }

            //creates the sub disk
            myFacade.createSubDirectAccessDevice(disks.get(0).getCommKeyClassId(), "sub1", new BigInteger("1000000000")).get();

            //finds the created sub disk in the cluster by its alias
            sub1 = myTestUtils.getSubDiskByAlias(curCluster, "sub1");
            // The new sub disk is found by its alias "sub1" on the chosen cluster, since the
            // facade call does not hand back the created object.
            assertNotNull("The sub disk was not created.", sub1);
        } catch (RemoteException exp) {
            fail("The test failed because of a remote error.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The test failed because of the following error; " + exp);
        } finally {
            //purges the sub disk
            try {
                if (sub1 != null) {
                    myTestUtils.removeSubDisk(sub1);
                }
            } catch (RemoteException exp) {
                // A failure here replaces any assertion failure raised in the try block, so the
                // cleanup error is the one reported.
                fail("Could not clean the sub disk.");
            }
        }
    }
}
