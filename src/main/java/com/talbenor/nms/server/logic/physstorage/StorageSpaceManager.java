package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * Manages logical or physical free and occupied space in a Storageable; stores
 * StorageSpaceImpl objects of occupied spaces and derives the free spaces.
 * 
 * 
 */
class StorageSpaceManager {

    /**
     * Only occupied spaces are stored; free spaces are rebuilt from them on every query. Insertion
     * order holds until getFreeSpaceList sorts this Vector in place.
     */
    private Vector<StorageSpaceImpl> occupiedSpace = new Vector<StorageSpaceImpl>();

    private BigInteger totalSize;

    private BigInteger blockSize;

    private boolean isProvisioned;

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Creates a StorageSpaceManager with the specified total size. The total
     * size is composed of both free and occupied space and is the storage
     * volume's total size.
     * 
     * @param totalSize
     *                The storage volume's total size.
     * @param blockSize
     *                The storage allocation block size.
     * @param isProvisioned
     *                specify if the volume is Thin provisioned or not
     */
    public StorageSpaceManager(BigInteger totalSize, int blockSize,
	    boolean isProvisioned) {
	this.totalSize = totalSize;
	// The int goes through its decimal string; for example, 512 becomes BigInteger 512.
	this.blockSize = new BigInteger(Integer.toString(blockSize));
	this.isProvisioned = isProvisioned;
    }

    /**
     * Sets the total storage size.
     * 
     * @param totalSize
     */
    void setTotalSize(BigInteger totalSize) {
	this.totalSize = totalSize;
    }

    /**
     * Sets the block size.
     * 
     * @param blockSize
     */
    void setBlockSize(int blockSize) {
	this.blockSize = new BigInteger(Integer.toString(blockSize));
    }

    /**
     * Set if volume is Thin Provisioned or not
     * 
     * @param isProvisioned
     */
    void setProvisioned(boolean isProvisioned) {
	this.isProvisioned = isProvisioned;
    }

    /**
	 * Records new space that's been allocated by creating a StorageSpaceImpl.
	 * 
	 * @param startAddr
	 *            The newly allocated space's start address.
	 * @param size
	 *            The newly allocated space's size.
	 * @throws RemoteException
	 */
    public void addOccupiedSpace(BigInteger startAddr, BigInteger size)
	    throws RemoteException {
	StorageSpaceImpl storageSpace = new StorageSpaceImpl(startAddr, size,
		false);
	occupiedSpace.addElement(storageSpace);
    }

    /**
	 * Records a new free space in the free list if the gap between the two
	 * addresses is positive.
	 * 
	 * @param freeList
	 *            list receiving the free space.
	 * @param prevEndAddr
	 *            The new free space's start address.
	 * @param nextStartAddr
	 *            The address where the new free space ends.
	 */
    private static void addIfFree(List<StorageSpaceImpl> freeList,
	    BigInteger prevEndAddr, BigInteger nextStartAddr) {
	// Nothing is added if either end is null. A zero or negative gap is also skipped, so adjacent
	// or overlapping occupied spaces produce no free entry.
	if (prevEndAddr != null && nextStartAddr != null) {
	    BigInteger sizeFree = nextStartAddr.subtract(prevEndAddr);
	    if (sizeFree.compareTo(BigInteger.ZERO) > 0) {
		try {
		    StorageSpaceImpl freeSpace = new StorageSpaceImpl(
			    prevEndAddr, sizeFree, true);
		    freeList.add(freeSpace);
		}
		catch (RemoteException e) {
		    theLogger
				    .error(
					    SrLogCategories.EXCEPTION,
					    "RemoteException in StorageSpaceManager.addIfFree: ",
					    e);
		    // Rethrown unchecked so that getFreeSpaceList and its callers need not declare
		    // RemoteException.
		    throw new IllegalStateException(
			    "RemoteException in StorageSpaceManager.addIfFree: ",
			    e);
		}
	    }
	}
    }

    /**
     * Returns an ordered list of StorageSpace objects containing all free space
     * on the volume. <br>
     * Sorts the occupied spaces and traverses them.
     * 
     * @return list of free space.
     */
    public List<StorageSpaceImpl> getFreeSpaceList() {
	ArrayList<StorageSpaceImpl> freeSpace = new ArrayList<StorageSpaceImpl>();

	// Example: with totalSize 1000 and occupied (100,200) and (500,100), the free list is (0,100),
	// (300,200), (600,400).
	if (occupiedSpace.size() > 0) {
	    ArrayList<StorageSpaceImpl> itrList = new ArrayList<StorageSpaceImpl>();
	    // The sort reorders occupiedSpace itself. The lastElement used later for thin provisioning
	    // depends on this order.
	    Collections.sort(occupiedSpace, new FirstFitSpaceComparator());
	    itrList.addAll(occupiedSpace);

	    // step 1, mark the beginning of volume as start of empty space
	    BigInteger startEmpty = BigInteger.ZERO;
	    // step 2, record the gap before each occupied space
	    for (StorageSpaceImpl curExt : itrList) {
		addIfFree(freeSpace, startEmpty, curExt.getStartAddress());
		// step 3, end of current occupied space is start of next empty
		// space
		startEmpty = curExt.getStartAddress().add(curExt.getSize());
	    }
	    // step 4, record the gap after the last occupied space
	    StorageSpaceImpl curExt = itrList.get(itrList.size() - 1);
	    addIfFree(freeSpace, curExt.getStartAddress()
		    .add(curExt.getSize()), totalSize);
	}
	else
	    addIfFree(freeSpace, BigInteger.ZERO, totalSize);

	return freeSpace;
    }

    /**
     * Gets the index in the occupiedSpace Vector of the space with the
     * specified address and size. Returns -1 if the space wasn't found.
     * 
     * @return the space index or -1.
     */
    private int getStorageSpaceIndex(BigInteger startAddr, BigInteger size) {
	for (int i = 0; i < occupiedSpace.size(); i++) {
	    StorageSpaceImpl storageSpace = occupiedSpace.elementAt(i);
	    if (storageSpace.getStartAddress().equals(startAddr)) {
		if (storageSpace.getSize().equals(size)) {
		    return i;
		}
	    }
	}
	return -1;
    }

    /**
     * Removes element from occupiedSpace if exists
     * 
     * @param startAddr
     * @param size
     */
    public void removeOccupiedSpace(BigInteger startAddr, BigInteger size) {
	int index = getStorageSpaceIndex(startAddr, size);
	if (index > -1) {
	    occupiedSpace.removeElementAt(index);
	}
    }

    /**
     * return if the given destination is legal for current volume state
     * 
     * @param destStartAddr
     * @param destSize
     * @return {@code true} if a free space can hold the destination.
     */
    public boolean isStartAddressCompatible(BigInteger destStartAddr,
	    BigInteger destSize) {
	// Example with blockSize 10 and a free space (300,200): its last block starts at 490. A
	// destination at 300 with size 200 needs 490 >= 490 and passes; size 210 needs 500 and fails.
	List<StorageSpaceImpl> freeSpace = getFreeSpaceList();

	// sort by start address
	Collections.sort(freeSpace, new FirstFitSpaceComparator());
	if (freeSpace.size() > 0) {
	    for (StorageSpaceImpl curSpace : freeSpace) {
		// check compatibility
		BigInteger freeSpaceLastAddr = curSpace.getStartAddress().add(
			curSpace.getSize().subtract(blockSize));
		// BigInteger.compareTo returns exactly -1, 0 or 1, so the != 1 and != -1 tests act as sign
		// tests.
		if ((curSpace.getStartAddress().compareTo(destStartAddr) != 1)
			&& (freeSpaceLastAddr.compareTo(destStartAddr) != -1)) {
		    // we must make sure that the free space is big enough
		    // for the new volume
		    if (freeSpaceLastAddr.compareTo(destStartAddr.add(destSize).subtract(blockSize)) != -1 ) {
			return true;
		    }
		}
	    }
	}
	return false;
    }

    /**
     * Checks whether a StorageSpaceImpl can fit a specified size.
     * 
     * @param storageFreeSpace
     * @param size
     * @return{@code true} if the free set can accommodate the specified size.
     */
    private boolean isFit(StorageSpaceImpl storageFreeSpace, BigInteger size) {
	// An exact size match counts as a fit.
	return storageFreeSpace.getSize().compareTo(size) >= 0;
    }

    /**
     * Finds the start address of a structure in the volume's logical data. <br>
     * Returns null if no free space fits and the volume isn't thin
     * provisioned.
     * 
     * @return The selected space's address, or null if the search failed.
     */
    private BigInteger getStartAddress(List<StorageSpaceImpl> freeSpace,
	    BigInteger size) {
	// The first entry in list order that fits wins, so the caller's sort decides between first fit
	// and best fit.
	if (freeSpace.size() > 0) {
	    for (StorageSpaceImpl storageSpace : freeSpace) {
		if (isFit(storageSpace, size)) {
		    return storageSpace.getStartAddress();
		}
	    }
	}

	// When nothing fits and the volume is thin provisioned, allocation continues at the end of the
	// last occupied entry, or at zero when none exist. A volume that is not thin provisioned gets
	// null.
	if (isProvisioned) {
	    // Creation of new SubDirectAccessDevice is allowed as long as
	    // there is space greater than 0
	    if (!occupiedSpace.isEmpty()) {
		// if there is no free space check last in queue start address
		// plus it's size in order to allocate max storage possible
		StorageSpaceImpl lastSplit = occupiedSpace.lastElement();
		return lastSplit.getStartAddress().add(lastSplit.getSize());
	    }
	    else
		return BigInteger.ZERO;
	}

	return null;
    }

    /**
     * Finds the first-fit start address of a structure in the volume's logical
     * data. <br>
     * Returns null if no such block exists on the volume.
     * 
     * @return The selected space's address, or null if the search failed.
     */
    public BigInteger getFirstFitStartAddress(BigInteger size) {
	List<StorageSpaceImpl> freeSpace = getFreeSpaceList();
	Collections.sort(freeSpace, new FirstFitSpaceComparator());
	return getStartAddress(freeSpace, size);
    }

    /**
     * Finds the best-fit start address of a structure in the volume's logical
     * data. <br>
     * Returns null if no such block exists on the volume.
     * 
     * @return The selected space's address, or null if the search failed.
     */
    public BigInteger getBestFitStartAddress(BigInteger size) {
	List<StorageSpaceImpl> freeSpace = getFreeSpaceList();
	Collections.sort(freeSpace, new BestFitSpaceComparator());
	return getStartAddress(freeSpace, size);
    }

    /**
     * Gets the size of the last free space fragment.
     * 
     * @return the size of the last free space fragment
     */
    public BigInteger getLastAvailableSpaceSize() {
	// Takes the last entry of getFreeSpaceList. In the example above that is 400. With totalSize
	// 600 the volume ends occupied, so the last entry is the inner gap and the result is 200.
	BigInteger returnSize = null;
	List<StorageSpaceImpl> freeSpace = getFreeSpaceList();
	if (freeSpace.isEmpty()) {
	    returnSize = BigInteger.ZERO;
	}
	else {
	    StorageSpaceImpl lastSpace = freeSpace.get(freeSpace.size() - 1);
	    returnSize = lastSpace.getSize();
	}
	return returnSize;
    }

}
