package com.talbenor.nms.server.logic.storage.pooling;

import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.StorageSpaceImpl;
import com.talbenor.nms.server.logic.storage.StoragePoolMgr;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.util.Util;
import com.talbenor.util.virtualization.Allocable;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a disk for the
 * {@link com.talbenor.nms.server.logic.storage.pooling.StoragePoolingTool}.
 * It supports basic allocation operations.
 *
 * @see com.talbenor.nms.server.logic.storage.pooling.StoragePoolingTool
 */
public class StorageResource implements Allocable
{
//members:
    private BigInteger myRemainingFreeSpace;
    private VSwitchImpl myAttachedVswitch;
    private DirectAccessDeviceImpl myDisk;
    private List<StorageSpaceImpl> myFreeSpaceFragments;
    private List<VSwitchImpl> myExposedOnVswitches;
    private ArrayList<BigInteger> myAllocations = new ArrayList<BigInteger>();
    private ArrayList<BigInteger> myAllocationsStartAddresses = new ArrayList<BigInteger>();

//constructor:
    /**
     * Constructor gets the {@link DirectAccessDeviceImpl} the represent
     * @param aDisk
     *
     * @see DirectAccessDeviceImpl
     */
    StorageResource(DirectAccessDeviceImpl aDisk)
    {
        Util.validateInputNotNull(aDisk, "Disk");

        myDisk = aDisk;
        // Free space is read from the disk only once, here. After that it changes only through
        // virtual allocations and frees.
        myRemainingFreeSpace = aDisk.getAllocationSpace();
        myAttachedVswitch = StoragePoolMgr.getRaidAttachedVswitch(aDisk.getCluster(), aDisk.getEntityNameValue());
        myFreeSpaceFragments = aDisk.getFreeSpaceFragments();
        myExposedOnVswitches = myDisk.getExposedOnVswitches();
    }

//methods:
	/**
	 * This method gives access to the disk the describes
	 * this resource.
	 * @return DirectAccessDeviceImpl of this resource
	 */
	public DirectAccessDeviceImpl getDisk()
    {
        return myDisk;
    }

    /**
     * This method returns the free allocable space of
     * the disk that was recorded (as it doesn't actually check)
     */
    public BigInteger getAllocationSpace()
    {
        return myRemainingFreeSpace;
    }

    /**
     * This method exposes the RAID-attached V-Switch information
     * of the disk.
     *
     * @return the RAID-attached V-Switch
     */
    public VSwitchImpl getRaidAttachedVswitch()
    {
        return myAttachedVswitch;
    }

    /**
     * This method will virtually allocate the given <code>aSize</code> on the disk.
     * Recommend to use this method at the end of all the needed operation before the
     * actual allocation.
     * The method also records all the virtual allocations in the form of a start address
     * and size.
     *
     * @param aSize the wanted size
     * @param aExposedOnVswitch the relevant Exposed-on V-Switch
     *
     * @return the virtual allocation of the requested size
     */
    public StorageAllocation allocateVirtualSpace(BigInteger aSize, VSwitchImpl aExposedOnVswitch)
    {
        Util.validateInputNotNull(aSize, "Size");

        // A size equal to the remaining space is allowed and leaves zero.
        if (myRemainingFreeSpace.compareTo(aSize) < 0)
        {
            throw new IllegalArgumentException(
                "Allocation size cannot be bigger than the remaining size");
        }

        // Allocation sizes, start addresses and appended exposed-on V-Switches advance together,
        // so freeLastAllocation can pop one of each. The V-Switch is appended even if it is
        // already present.
        myAllocations.add(aSize);
        myExposedOnVswitches.add(aExposedOnVswitch);

        // This must run before the subtraction below, because the start address uses disk space
        // minus remaining space as the amount already allocated. The result may be null.
        BigInteger startAddress = getRemainingSpaceStartAddress();
        myAllocationsStartAddresses.add(startAddress);

        myRemainingFreeSpace = myRemainingFreeSpace.subtract(aSize);

        return new StorageAllocation(this, aSize, startAddress);
    }

    /**
     * This method releases the last allocation virtually
     */
    public void freeLastAllocation()
    {
        // Undoes allocations newest first, one per call. It does nothing once any of the three
        // lists is empty.
        if (!myAllocations.isEmpty() && !myAllocationsStartAddresses.isEmpty() && !myExposedOnVswitches.isEmpty())
        {
            BigInteger size = myAllocations.remove(myAllocations.size() - 1);
            myRemainingFreeSpace = myRemainingFreeSpace.add(size);
            myAllocationsStartAddresses.remove(myAllocationsStartAddresses.size() - 1);
            myExposedOnVswitches.remove(myExposedOnVswitches.size() - 1);
        }
    }

    /**
     * This method will check if this resource is exposed over the given V-Switch
     * @param aVswitch - the V-Switch to check
     * @return true if yes false otherwise
     * @throws IllegalArgumentException if V-Switch is null
     */
    public boolean isExposedOnVswitch(VSwitchImpl aVswitch)
    {
        Util.validateInputNotNull(aVswitch, "V-Switch");
        return myExposedOnVswitches.contains(aVswitch);
    }

    /**
     * Returns a copy of the Exposed-On V-switches list
     * @return a copy of Exposed-On V-switches list
     */
    public List<VSwitchImpl> getExposedOnVswitches()
    {
        return new ArrayList<VSwitchImpl>(myExposedOnVswitches);
    }
//helper methods:

    /**
     * This method will approximate the starting location of the currently free space.
     *
     * @return start address of free space
     */
    private BigInteger getRemainingSpaceStartAddress()
    {
        BigInteger blockSize = new BigInteger(String.valueOf(myDisk.getBlockSize()));

        //If remaining space is smaller then block size return null:
        if (myRemainingFreeSpace.compareTo(blockSize) < 0)
        {
            return null;
        }

        //Get the approximate currently allocated size:
        BigInteger virtualAllocatedSpace = myDisk.getAllocationSpace().subtract(myRemainingFreeSpace);

        // Example: disk space 1000 and remaining 700 give 300 allocated. With fragments of 200 at
        // 0 and 800 at 5000, the first leaves -100 and reduces the offset to 100; the second
        // leaves 700, giving start 5100.
        for (StorageSpaceImpl fragment : myFreeSpaceFragments)
        {
            //Get the current space left in the current fragment:
            BigInteger curFragmentLeftover = fragment.getAllocationSpace().subtract(virtualAllocatedSpace);

            //Check if the left over could be equal, but also bigger
            //then free space, this might happen because we are using
            //approximated space recording.
            if (curFragmentLeftover.compareTo(blockSize) > 0)
            {
                return fragment.getStartAddress().add(virtualAllocatedSpace);
            }

            //reduce used space and try again on the next fragment:
            virtualAllocatedSpace = virtualAllocatedSpace.subtract(fragment.getAllocationSpace());

            //Another check for an approximation discrepancy:
            if (virtualAllocatedSpace.compareTo(BigInteger.ZERO) < 0)
            {
                virtualAllocatedSpace = BigInteger.ZERO;
            }
        }

        //If the remaining space is not bigger than any of the fragments then return null:
        return null;
    }


    @Override
    public String toString() {
        return "StorageResource:" + myDisk.toString();
    }

	public boolean hasVirtualAllocations() {
		return !myAllocations.isEmpty();
	}
}
