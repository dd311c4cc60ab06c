/*
 * A JUnit 3 test checks that creating a synchronous DR pair between sub disks on two different
 * sites leaves the simple volumes of those sub disks unchanged. setUp stores the SrTestUtils
 * instance that the tests use. testCreatePair1 takes the first cluster of each of the first two
 * sites and finds an unused disk on each. It carves a sub disk from each disk, exposes it on a new
 * target, and records the simple volume ids. It then creates the pair, reads the ids again and
 * compares them. Its finally block removes whatever was created, in the reverse of the order it
 * was built.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.target.Target;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

import junit.framework.TestCase;

/**
 * JUnit 3 style: the runner finds test methods by the "test" prefix and calls setUp before each
 * one and tearDown after it.
 */
public class SimpleVolumeMgrPairTest extends TestCase {

    /**
     * The helper that every remote create, lookup and remove call goes through; it is reassigned
     * in setUp before each test.
     */
    private SrTestUtils myTestUtils;
    
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myTestUtils = SrTestUtils.getInstance();
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * Tests the creation of a new DR Pair.
     * The test checks that creating a pair does not change the simple volumes
     * that already exist for the exposed sub disks.
     */
    public void testCreatePair1()
    {
        // These are declared outside the try so the finally block can see them; a value still null
        // means that step never ran, and the cleanup skips it.
        ClusterImpl cluster1 = null;
        ClusterImpl cluster2 = null;
        SubDirectAccessDevice subDisk1 = null;
        SubDirectAccessDevice subDisk2 = null;
        Target local_tgt = null;
        String targetName1 = "local";
        int lun1 = 0;
        Target remote_tgt = null;
        String targetName2 = "remote";
        int lun2 = 0;
        DRSyncPair pair = null;
        
        try {
            // Pick out two clusters and try to find a disk in each of them, which has
            // no existing volume or sub disk.
            List<Site> sites = SrTestUtils.getInstance().getAllSites();
            // Two sites are needed because the local and remote sides come from sites 0 and 1.
            if (sites.size() < 2)
            {
                fail("Could not find enough sites.");
            }
            List<ClusterImpl> clusters = sites.get(0).getClusters();
            if (clusters.size() < 1)
            {
                fail("Could not find enough clusters.");
                return;
            }
            cluster1 = clusters.get(0);
            clusters = sites.get(1).getClusters();
            if (clusters.size() < 1)
            {
                fail("Could not find enough clusters.");
                return;
            }
            cluster2 = clusters.get(0);
            
            // Asks for one disk with neither a simple volume nor sub disks, and uses the first
            // element of the returned list.
            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(cluster1, 1);
            if (disks == null)
            {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }
            DirectAccessDevice disk1 = disks.get(0);
            disks = myTestUtils.getUnusedDisks(cluster2, 1);
            if (disks == null)
            {
                fail("Could not find a disk with no simple volume and no sub disks.");
            }
            DirectAccessDevice disk2 = disks.get(0);
            
            // Create two sub-disks, one on each cluster.
            subDisk1 = myTestUtils.createSubDisk(disk1, "sub1", new BigInteger("100000000"));
            subDisk2 = myTestUtils.createSubDisk(disk2, "sub2", new BigInteger("100000000"));
            
            // Create a target on each cluster and expose both the sub disks on the lun0 of each target.
            local_tgt = myTestUtils.createNewTarget(cluster1, targetName1);
            remote_tgt = myTestUtils.createNewTarget(cluster2, targetName2);
            // Each sub disk is exposed on LUN 0 of its own target; the same target names and LUNs
            // are passed again when the pair is created.
            myTestUtils.exposeVolume(subDisk1, lun1, local_tgt);
            myTestUtils.exposeVolume(subDisk2, lun2, remote_tgt);
            
            // Determine whether simple volumes have been created for the sub disks.
            String simpleVol1 = myTestUtils.getSimpleVolByPhysStor(cluster1, subDisk1.getCommKeyClassId());
            String simpleVol2 = myTestUtils.getSimpleVolByPhysStor(cluster2, subDisk2.getCommKeyClassId());
            assertNotNull("The simple volume was not created for the local volume", simpleVol1);
            assertNotNull("The simple volume was not created for the remote volume", simpleVol2);
            
            // Create the pair.
            pair = myTestUtils.createSyncPair(subDisk1, subDisk2, targetName1, lun1, targetName2, lun2);
            
            String newSimpleVol1 = myTestUtils.getSimpleVolByPhysStor(cluster1, subDisk1.getCommKeyClassId());
            String newSimpleVol2 = myTestUtils.getSimpleVolByPhysStor(cluster2, subDisk2.getCommKeyClassId());
            
            assertNotNull("The simple volume was not created for the local volume", newSimpleVol1);
            assertNotNull("The simple volume was not created for the remote volume", newSimpleVol2);
            // String equality of the ids before and after pairing shows the same volumes were kept
            // rather than replaced.
            assertEquals("The local simple volume changed as a result of the pair creation", simpleVol1, newSimpleVol1);
            assertEquals("The remote simple volume changed as a result of the pair creation", simpleVol2, newSimpleVol2);
        } catch (RemoteException e) {
            fail("Could not expose the sub disks.");
        } finally {
            // Removal runs in the reverse of creation order: pair, then targets, then sub disks. A
            // RemoteException at any step skips the remaining removals, and the fail thrown from
            // finally replaces any earlier failure.
            try {
                if (pair != null)
                {
                    myTestUtils.removePair(pair);
                }
                if (local_tgt != null)
                {
                    myTestUtils.removeTarget(local_tgt);
                }
                if (remote_tgt != null)
                {
                    myTestUtils.removeTarget(remote_tgt);
                }
                if (subDisk1 != null)
                {
                    myTestUtils.removeSubDisk(subDisk1);
                }
                if (subDisk2 != null)
                {
                    myTestUtils.removeSubDisk(subDisk2);
                }
            } catch (RemoteException e1) {
                fail("Could not complete the clean up.");
            }
        }
    }

    public void testCreatePair2() {
        try {
            fail("This test is not implemented yet.");
        } finally {
        }
    }

    public void testCreatePair3() {
        try {
            fail("This test is not implemented yet.");
        } finally {
        }
    }

    public void testCreatePair4() {
        try {
            fail("This test is not implemented yet.");
        } finally {
        }
    }

    public void testRemovePair1() {
        try {
            fail("This test is not implemented yet.");
        } finally {
        }
    }

    public void testRemovePair2() {
        try {
            fail("This test is not implemented yet.");
        } finally {
        }
    }

    public void testRemovePair3() {
        try {
            fail("This test is not implemented yet.");
        } finally {
        }
    }

}
