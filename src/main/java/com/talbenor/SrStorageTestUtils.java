package com.talbenor;

import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.util.concurrent.IFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * This class is a util class for any test that concerns the storage object of all server model.
 * It has util for all physical devices. It is recommended that a test that needs to do sos for the disks
 * will use this class for the disks related service operations.
 */
public class SrStorageTestUtils
{
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + getAllSubDisks +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method will collect all sub disks from the given cluster.
     *
     * @param aCluster the cluster that will be the source of the operation.
     *
     * @return The list of sub disks related to the cluster.
     */
    public List<SubDirectAccessDevice> getAllSubDisks(ClusterImpl aCluster)
    {
        // The list is created before the null check so that a null cluster still yields an empty
        // list, not null, when assertions are off.
        List<SubDirectAccessDevice> retVal = new ArrayList<SubDirectAccessDevice>();

        if (aCluster == null)
        {
            // With assertions enabled this fails the calling test. Without them the method falls
            // through to the empty result.
            assert(false) : "The cluster that was given as a parameter is null.";
            return retVal;
        }

        // Disks are gathered through getAllDisks, so its type checks on storage devices apply here
        // too.
        List<DirectAccessDeviceImpl> disks = getAllDisks(aCluster);

        for (DirectAccessDeviceImpl curDisk : disks)
        {
            // Entries that are not sub disks are skipped silently, while getAllSubDisksForDisk
            // asserts on them.
            List subs = curDisk.getSubDirectAccessDevices();
            for (Object curSub : subs)
            {
                if (!(curSub instanceof SubDirectAccessDevice))
                {
                    continue;
                }

                retVal.add((SubDirectAccessDevice)curSub);
            }
        }

        // Order follows the disk order of the storage object, and within each disk the order of
        // its sub disk list.
        return retVal;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - getAllSubDisks -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + getAllDisks +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method will collect all disks from the given cluster.
     *
     * @param aCluster the cluster that will be the container of the given disk.
     *
     * @return The list of disks related to the cluster.
     */
    public List<DirectAccessDeviceImpl> getAllDisks(ClusterImpl aCluster)
    {
        // create the output parameter
        List<DirectAccessDeviceImpl> retVal = new ArrayList<DirectAccessDeviceImpl>();

        // verify the input
        if (aCluster == null)
        {
            assert(false) : "The cluster that was given as a parameter is null.";
            return retVal;
        }

        // the list that holds the disks before passing them to the output parameter
        List storages = aCluster.getStorage().getStorageDevices();
        // Every storage device is expected to be a disk. Any other entry fails the test under
        // assertions and is otherwise left out of the result.
        for (Object curStor : storages)
        {
            if (!(curStor instanceof DirectAccessDevice))
            {
                assert(false) : "The returned object has to be of type DirectAccessDevice but it is of type " + curStor.getClass();
                continue;
            }

            retVal.add((DirectAccessDeviceImpl)curStor);
        }

        return retVal;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - getAllDisks -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + getDiskByAlias +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method will search for a disk by the given alias. If the disk cannot be found it will return null.
     *
     * @param aCluster the cluster that will be searched for the given disk.
     * @param aAlias the alias of the disk that is desired.
     *
     * @return the disk that is associated with the given alias. Will return null if the disk could not be found.
     */
    public DirectAccessDevice getDiskByAlias(Cluster aCluster, String aAlias)
    {
        // An empty alias is rejected along with null, so the search never runs for an empty
        // string.
        if (aCluster == null || aAlias == null || aAlias.equals(""))
        {
            assert(false) : "The parameters are invalid. aCluster = " + aCluster + "; aAlias = " + aAlias;
            return null;
        }

        try
        {
            // Only top-level storage devices are searched. Sub disks are found through
            // getSubDiskByAlias.
            List storages = aCluster.getStorage().getStorageDevices();
            for (Object curStor : storages)
            {
                if (!(curStor instanceof DirectAccessDevice))
                {
                    assert(false) : "The returned object has to be of type DirectAccessDevice but it is of type " + curStor.getClass();
                    continue;
                }

                DirectAccessDevice stor = (DirectAccessDevice)curStor;
                // Exact, case-sensitive match. If aliases repeat, the first device in storage
                // order is returned.
                if (stor.getAlias().equals(aAlias))
                {
                    return stor;
                }
            }
        }
        catch (RemoteException e)
        {
            assert(false) : "The disks could not be queried because of the following exception: " + e;
        }

        // With assertions off, a remote failure while listing devices ends up here as well, reported
        // the same way as an alias that was not found.
        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - getDiskByAlias -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + isDiskUsed +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method will verify that the given disk is used either by a volume or a sub disk.
     *
     * @param aDisk the disk who is checked.
     *
     * @return true if the given disk is in use, otherwise false.
     */
    public boolean isDiskUsed(DirectAccessDevice aDisk)
    {
        if (aDisk == null)
        {
            assert(false) : "The given disk should not be null.";
            return false;
        }

        // A disk counts as used when it backs a volume directly or has at least one sub disk.
        // Either check alone returns true.
        try
        {
            // check if the disk is related to some volume
            if (aDisk.getParentVolume() != null)
            {
                return true;
            }

            // A null sub disk list is treated as having no sub disks.
            if (aDisk.getSubDirectAccessDevices() != null && aDisk.getSubDirectAccessDevices().size() > 0)
            {
                return true;
            }
        }
        catch (RemoteException e1)
        {
            e1.printStackTrace();
            return true;
        }

        // Reached when neither check holds.
        return false;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - isDiskUsed -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + isSubDiskUsed +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method will verify that the given sub disk is used by a volume.
     *
     * @param aSubDisk the sub disks that is checked.
     *
     * @return true if the given sub disk is in use, otherwise false.
     */
    public boolean isSubDiskUsed(SubDirectAccessDevice aSubDisk)
    {
        if (aSubDisk == null)
        {
            assert(false) : "The given sub disk should not be null.";
            return false;
        }

        try
        {
            // Only the parent volume decides whether the sub disk is in use.
            if (aSubDisk.getParentVolume() == null)
            {
                return false;
            }
        }
        catch (RemoteException e1)
        {
            // A remote failure is printed and the sub disk is reported as used, since its state is unknown.
            e1.printStackTrace();
            return true;
        }

        return true;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - isSubDiskUsed -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + getAllSubDisksForDisk +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Will collect all sub disks that were defined on the given disk.
     *
     * @param aDisk the disk who will be checked for its sub disks.
     *
     * @return The list of sub disks that is related to given disk. If there is not sub disks
     *         or the given disk is an invalid instance the returned list will be empty.
     */
    public List<SubDirectAccessDevice> getAllSubDisksForDisk(DirectAccessDevice aDisk)
    {
        // Created up front so that every exit, including invalid input, returns a list and never
        // null.
        List<SubDirectAccessDevice> retVal = new ArrayList<SubDirectAccessDevice>();

        if (aDisk == null)
        {
            assert(false) : "The parameters are invalid. aDisk = " + aDisk;
            return retVal;
        }

        try
        {
            // If this remote call fails, nothing has been added yet, so the result is an empty
            // list.
            List subdisks = aDisk.getSubDirectAccessDevices();
            for (Object curSub : subdisks)
            {
                if (!(curSub instanceof SubDirectAccessDevice))
                {
                    assert(false) : "The returned object has to be of type SubDirectAccessDevice but it is of type " + curSub.getClass();
                    continue;
                }

                retVal.add((SubDirectAccessDevice)curSub);
            }
        }
        catch (RemoteException e)
        {
            // With assertions off, a query failure simply yields an empty list.
            assert(false) : "The subdisks could not be queried because of the following exception: " + e;
        }

        return retVal;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - getAllSubDisksForDisk -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + isSubDiskDefined +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Will check whatever or not there are any sub disks that are defined on the given disk.
     *
     * @param aDisk the disk who will be checked.
     *
     * @return true if there are sub disks defined on the given disk, otherwise false.
     *         It will also return false if the given disk is null.
     */
    public boolean isSubDiskDefined(DirectAccessDevice aDisk)
    {
        if (aDisk == null)
        {
            assert(false) : "The given disk should not be null.";
            return false;
        }

        // A remote failure inside getAllSubDisksForDisk gives an empty list, so here it reads the
        // same as a disk with no sub disks.
        List<SubDirectAccessDevice> subs = getAllSubDisksForDisk(aDisk);

        if (subs == null || subs.size() == 0)
        {
            return false;
        }

        return true;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - isSubDiskDefined -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + getSubDiskByAlias +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Will search for a sub disk on the given cluster by its given alias.
     *
     * @param aCluster the cluster that is searched for the sub disk.
     * @param aAlias the alias of the sub disk that is searched for.
     *
     * @return the sub disk that is associated with the given alias, or null if it cannot be found.
     */
    public SubDirectAccessDeviceImpl getSubDiskByAlias(Cluster aCluster, String aAlias)
    {
        if (aCluster == null || aAlias == null || aAlias.equals(""))
        {
            assert(false) : "The parameters are invalid. aCluster = " + aCluster + "; aAlias = " + aAlias;
            return null;
        }

        try
        {
            // Every disk of the cluster is scanned in storage order, and the first sub disk whose
            // alias matches exactly is returned.
            List storages = aCluster.getStorage().getStorageDevices();
            for (Object curStor : storages)
            {
                if (!(curStor instanceof DirectAccessDevice))
                {
                    assert(false) : "The returned object has to be of type DirectAccessDevice but it is of type " + curStor.getClass();
                    continue;
                }

                DirectAccessDevice stor = (DirectAccessDevice)curStor;
                // get the subdiscs for the current device
                List subdisks = stor.getSubDirectAccessDevices();
                for (Object curSub : subdisks)
                {
                    if (!(curSub instanceof SubDirectAccessDevice))
                    {
                        assert(false) : "The returned object has to be of type SubDirectAccessDevice but it is of type " +
                        curStor.getClass();
                        continue;
                    }

                    SubDirectAccessDeviceImpl subdisk = (SubDirectAccessDeviceImpl)curSub;
                    // compare the two aliases
                    if (subdisk.getAlias().equals(aAlias))
                    {
                        return subdisk;
                    }
                }
            }
        }
        catch (RemoteException e)
        {
            assert(false) : "The sub disks could not be queried because of the following exception: " + e;
        }

        // Reached when nothing matched, or, with assertions off, after a remote failure ended the search.
        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - getSubDiskByAlias -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + createSubDisk +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method will create the given sub disk with the given size on the given direct access device.
     *
     * @param aDisk the parent direct access device for the sub disk creation.
     * @param aAlias the friendly alias to be given to the sub disk.
     * @param aSize the wanted sub disk size in BLKs.
     *
     * @return the newly created sub disk, or null if the creation was unsuccessful.
     */
    public SubDirectAccessDeviceImpl createSubDisk(DirectAccessDevice aDisk, String aAlias, BigInteger aSize)
    {
        SubDirectAccessDeviceImpl retVal = null;

        // The size must be at least one block. A missing disk, null alias or empty alias is
        // rejected before any server call.
        if (aDisk == null || aAlias == null || aAlias.equals("") || aSize == null || aSize.longValue() < 1)
        {
            assert(false) : "The given parameters are invalid. aDisk = " + aDisk + "; aAlias = " + aAlias + "; " +
                            "aSize = " + aSize;
            return null;
        }

        try
        {
            // The server call returns only a future, not the new object. The parent disk is
            // identified by its comm key and class id.
            IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().
                createSubDirectAccessDevice(aDisk.getCommKeyClassId(), aAlias, aSize);

            // Blocks until the server finishes, so the lookup below can see the new sub disk. A
            // server-side failure arrives as ExecutionException.
            actionFuture.get();

            // The new sub disk is found again by alias on the disk's cluster. Null here means the
            // lookup found nothing.
            return getSubDiskByAlias(aDisk.getCluster(), aAlias);
        }
        catch (RemoteException exp)
        {
            assert(false) : "The sub disk creation could not be completed because of the following exception: " + exp;
        }
        catch (InterruptedException exp)
        {
            assert(false) : "The sub disk creation could not be completed because of the following exception: " + exp;
        }
        catch (ExecutionException exp)
        {
            assert(false) : "The sub disk creation could not be completed because of the following exception: " + exp;
        }

        // Reached only after a caught failure. retVal is never assigned, so the result is null.
        return retVal;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - createSubDisk -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + removeSubDisk +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method will search for a sub disk by the given alias on the given cluster. If such sub disk exists and that sub disk is
     * free then it will be removed from the storage object of the given cluster. The removal of the sub disk
     * will be carried through the delete element service operation.
     *
     * @param aCluster the cluster who contains the given sub disk alias.
     * @param aAlias the alias of the sub disk that needs to be removed.
     *
     * @throws RemoteException thrown if there is a problem communicating with the server.
     */
    public void removeSubDisk(Cluster aCluster, String aAlias) throws RemoteException
    {
        if (aCluster == null || aAlias == null || aAlias.equals(""))
        {
            assert(false) : "The parameters are invalid. aCluster = " + aCluster +
                            "; aAlias = " + aAlias;
            return;
        }

        // Looking the sub disk up by alias first lets the method refuse one that is still in use.
        SubDirectAccessDevice sub = getSubDiskByAlias(aCluster, aAlias);

        // in case that there is no valid sub in the given alias or an invalid one
        if (sub == null || !sub.isFree())
        {
            if (sub == null)
            {
                assert(false) : "Could not remove the sub disk because it was not found.";
            }
            else
            {
                assert(false) : "Could not remove the sub disk because it is not free.";
            }
            // Nothing is deleted when the sub disk is missing or busy. With assertions off, the
            // caller gets no sign of this.
            return;
        }

        // remove the sub disk
        removeSubDisk(sub);
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - removeSubDisk -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + removeSubDisk +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * This method will remove the given sub disk using the delete element service operation of the server, the method
     * will effect the storage object accordingly.
     *
     * @param aSubDisk the sub disk that needs to be removed.
     *
     * @throws RemoteException thrown if there is a problem with communicating with the server.
     */
    public void removeSubDisk(SubDirectAccessDevice aSubDisk) throws RemoteException
    {
        if (aSubDisk == null)
        {
            assert(false) : "The parameters are invalid. aSubDisk = " + aSubDisk;
            return;
        }

        // send the service operation an get a future object for follow up
        IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().deleteElement(aSubDisk.getCommKeyClassId());

        // A RemoteException from sending the request propagates to the caller. Only failures while
        // waiting are handled here.
        try
        {
            // Waiting makes the removal synchronous: the server has finished the delete before the
            // method returns.
            actionFuture.get();
        }
        catch (InterruptedException exp)
        {
            assert(false) : "The sub disk could not be removed because of the following exception: " + exp;
        }
        catch (ExecutionException exp)
        {
            assert(false) : "The sub disk could not be removed because of the following exception: " + exp;
        }

    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - removeSubDisk -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + getUnusedDisks +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method returns the specified unused disks under the given cluster. A disk is considered
     * as an unused disk if it is free (has no parent volume or sub disks).
     *
     * @param aCluster the cluster in which the disks would be used.
     *
     * @param aNumOfDisks the number of wanted disks.
     *
     * @return the list of unused disks. If there are not enough disks on the cluster or in case of error the returned list will be null.
     */
    public List<DirectAccessDeviceImpl> getUnusedDisks(ClusterImpl aCluster, int aNumOfDisks)
    {
        List<DirectAccessDeviceImpl> retVal = new ArrayList<DirectAccessDeviceImpl>();

        // At least one disk must be requested. A null result stands for both invalid input and a
        // shortage of disks.
        if (aCluster == null || aNumOfDisks < 1)
        {
            assert(false) : "The parameters are invalid. aCluster = " + aCluster + "; aNumOfDisks = " + aNumOfDisks;
            return null;
        }

        int disksFound = 0;
        List<DirectAccessDeviceImpl> disks = getAllDisks(aCluster);

        // Asking for more disks than the cluster holds returns null without checking any disk.
        // Example: 3 wanted with 2 disks present gives null.
        if (disks == null || aNumOfDisks > disks.size())
        {
            return null;
        }

        // iterate over the disks and check that are unused
        for (DirectAccessDeviceImpl curDisk : disks)
        {
            // A disk qualifies only if it has no parent volume, has no sub disks, and is not the
            // physical storage of a simple volume.
            if (curDisk != null && !isDiskUsed(curDisk) && !isSubDiskDefined(curDisk) &&
                SrTestUtils.getInstance().getSimpleVolByPhysStor(aCluster, curDisk.getCommKeyClassId()) == null)
            {
                 retVal.add(curDisk);
                 disksFound++;
            }

            // verify that the number of disks found is equal to the number we wanted
            if (disksFound == aNumOfDisks)
            {
                // Stops as soon as enough disks are found, so the earliest free disks in storage
                // order are the ones picked.
                break;
            }
        }

        // Never returns a partial list. Example: 4 disks, 2 wanted, only 1 free gives null.
        if (retVal.size() != aNumOfDisks)
        {
            return null;
        }

        return retVal;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - getUnusedDisks -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + removeTransparent +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * This method will remove the transparent volume.
     *
     * @param aVolume the transparent volume that needs to be removed.
     */
    public void removeTransparent(Cluster aCluster, VolumeNode aVolume)
    {
        // Removed through the same generic volume removal used for other volume types.
        SrTestUtils.getInstance().removeVolume(aCluster, aVolume);
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - removeTransparent -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + createTransparent +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * This method creates a transparent volume on the given disk. The method will send
     * the service operation that will create the volume.
     *
     * @param aCluster the cluster in which the creation will take place.
     * @param aAlias the alias that will be given to the transparent volume.
     * @param aDisk the disk on top of which the transparent volume will reside.
     *
     * @return the newly created transparent volume.
     */
    public VolumeNode createTransparent(Cluster aCluster, String aAlias, DirectAccessDevice aDisk)
    {
        if (aCluster == null || aAlias == null || aAlias.equals("") || aDisk == null)
        {
            assert(false) : "The given parameters are invalid. aCluster = " + aCluster +
                            "; aAlias = " + aAlias + "; aDisk = " + aDisk;
            return null;
        }

        try
        {
            // The cluster is identified by its storage hash key, while the disk is passed by its
            // comm key and class id.
            IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().
                createTransparentVolume(aCluster.getStorage().hashKey(), aAlias, aDisk.getCommKeyClassId());

            // Blocks until the server completes, so the alias lookup below can see the new volume.
            actionFuture.get();

            // Read back by alias. Null means the volume was not found after creation.
            return SrTestUtils.getInstance().getVolumeByAlias(aCluster, aAlias);
        }
        catch (RemoteException exp)
        {
            assert(false) : "The transparent creation could not be completed because of the following exception: " + exp;
        }
        catch (InterruptedException exp)
        {
            assert(false) : "The transparent creation could not be completed because of the following exception: " + exp;
        }
        catch (ExecutionException exp)
        {
            assert(false) : "The transparent creation could not be completed because of the following exception: " + exp;
        }

        // Reached only after one of the failures caught above.
        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - createTransparent -
    ////////////////////////////////////////////////////////////////////////
}
