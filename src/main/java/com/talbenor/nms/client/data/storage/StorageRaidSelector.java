package com.talbenor.nms.client.data.storage;

import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.util.filter.SrFilterDynamicRule;
import com.talbenor.util.filter.SrFilterSimpleRule;
import com.talbenor.util.filter.SrFilteredArrayList;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The StorageRaidSelector class wraps a list of disks which form together
 * a logical RAID, and holds some logic related to RAIDs.
 *
 */
public class StorageRaidSelector {

	/**
	 * The RAID WWN, based on the disks information of the latest added disk.
	 */
    String myWWN = null;
    /**
     * The calculated RAID capacity.
     */
    BigInteger myCapacity = BigInteger.ZERO;
    /**
     * The calculated RAID free space.
     */
    BigInteger myFreeSpace = BigInteger.ZERO;
    /**
     * Whether a disk has been added to the RAID since the latest refreshing of values.
     */
    boolean myHasChangedSinceLastAccessed = false;
    /**
     * The filtered disks wrapper.
     */
    SrFilteredArrayList<DirectAccessDeviceNode> myDisks =  new SrFilteredArrayList<DirectAccessDeviceNode>();
    
    /**
     * A filtering rule which tells if the given disk belongs to the same
     * RAID as the one wrapped by the class.
     */
    public static SrFilterSimpleRule<DirectAccessDeviceNode> myDisksBelongsToThisRaidRule = new SrFilterSimpleRule<DirectAccessDeviceNode>() {

        // params[0] must be the list that owns this rule. A null or empty params array throws.
        // With assertions off, a wrong type fails at the cast instead.
        @Override
        public boolean isValid(DirectAccessDeviceNode newObject, Object... params) {
            if (params == null) {
                throw new IllegalArgumentException("The first parameter should be a SrFilteredArrayList instance but it is null");
            }
            
            if (params.length == 0) {
                throw new IllegalArgumentException("The rule should get at least one parameter which is the filter");
            }
            assert(params[0] instanceof SrFilteredArrayList<?>) : "The given param should be a SrFilteredArrayList instance.";
            @SuppressWarnings("unchecked")
            SrFilteredArrayList<DirectAccessDeviceNode> srcFilter = (SrFilteredArrayList<DirectAccessDeviceNode>)params[0];
            
            if (newObject == null) {
                return false;
            }

            // With nothing matched yet, any disk is accepted, so the first added disk decides
            // which RAID the list holds.
            if (srcFilter.getAllOfMatched().isEmpty()) {
                return true;
            }

            // Later disks must share the entity name of the first matched disk.
            return srcFilter.getOfMatched(0).getEntityName().equals(newObject.getEntityName());
        }

    };
    
    
    /**
     * Rule for filtering all disk which are of a certain type and not used by a pair.
     * This rule is dynamic in order to enable adding disks after selecting the type.
     */
    private SrFilterDynamicRule<DirectAccessDeviceNode> disksWithThisTypeRule = new SrFilterDynamicRule<DirectAccessDeviceNode>() {

        @Override
        public boolean isValid(DirectAccessDeviceNode newObject, Object... params) {
            // Null disks are always rejected.
            if (newObject == null) {
                return false;
            }
            List<Object> objs = getObjects();
            
            // No type set, or a null type, accepts every disk. The DR pair check is only reached
            // once a non-null type is set.
            if (objs.isEmpty()) {
                return true;
            }
            
            // Only the first object is read. setFilteredDiskType() clears before adding, so there
            // is at most one.
            PhysicalStorageDriveTypeConstant needType = (PhysicalStorageDriveTypeConstant)objs.get(0);
            if (needType == null) {
                return true;
            }
            if (!needType.equals(newObject.getDriveType())) {
                return false;
            }

            if (StorageManager.getInstance().isStorageNodeUsedByAPair(newObject)) {
                return false;
            }
            
            return true;
        }
    };
    /**
     * Filtering rule for excluding disk with different block size than the one in use.
     */
    public static SrFilterSimpleRule<DirectAccessDeviceNode> disksWithSameBlockSizeRule = new SrFilterSimpleRule<DirectAccessDeviceNode>() {

        @Override
        public boolean isValid(DirectAccessDeviceNode newObject, Object... params) {
            if (params == null) {
                throw new IllegalArgumentException("The first parameter should be a SrFilteredArrayList instance but it is null");
            }
            
            if (params.length == 0) {
                throw new IllegalArgumentException("The rule should get at least one parameter which is the filter");
            }
            assert(params[0] instanceof SrFilteredArrayList<?>) : "The given param should be a SrFilteredArrayList instance.";
            @SuppressWarnings("unchecked")
            SrFilteredArrayList<DirectAccessDeviceNode> srcFilter = (SrFilteredArrayList<DirectAccessDeviceNode>)params[0];
            
            if (newObject == null) {
                return false;
            }

            if (srcFilter.getAllOfMatched().isEmpty()) {
                return true;
            }

            // Compares block sizes against the first matched disk. compareTo compares values, so
            // distinct Integer instances of equal size match.
            return srcFilter.getOfMatched(0).getBlockSize().compareTo(newObject.getBlockSize()) == 0;
        }
    };
    

    /**
     * Instantiates a new RAID selector.
     */
    public StorageRaidSelector() {
		// The RAID rule is static and shared, and gets its list through params. The type rule is
		// per instance because it holds this selector's chosen type.
		myDisks.addRule(myDisksBelongsToThisRaidRule);
        myDisks.addRule(disksWithThisTypeRule);
	}
    /**
     * Instantiates a new RAID selector by cloning an existing instance.
     * 
     * @param aRaid the RAID to clone
     */
    public StorageRaidSelector(StorageRaidSelector aRaid) {
        // The disks are copied before the type is set, so no type filter applies while they are
        // added. Setting the type afterwards marks the cached values as stale.
        this(aRaid.getDisks());
        setFilteredDiskType(aRaid.getFilteredDiskType());
    }
    /**
     * Instantiates a new RAID selector by passing the initial disks to handle.
     * 
     * @param aDisksList the list of disks to use
     */
    public StorageRaidSelector(List<DirectAccessDeviceNode> aDisksList) {
        this();
        // A null list leaves an empty selector and skips updateFields().
        if(aDisksList == null) {
            return; 
        }
        addAll(aDisksList);

        if (myHasChangedSinceLastAccessed) {
            updateFields();
        }
    }

    /**
     * Clones the RAID selector.
     * {@inheritDoc}
     */
    @Override
    public StorageRaidSelector clone() {
        return new StorageRaidSelector(this);
    }


    /**
     * Updates the Capacity and Free Space values by iterating through all the
     * disks.
     */
    private void updateFields() {
        // Precondition: call only when the changed flag is set. The getters check it before
        // calling.
        assert (myHasChangedSinceLastAccessed) : 
            "The updateFields() method of StorageRaidSelector instance " + this + " has been called " +
            "although the myHasChangedSinceLastAccessed is false";
        
        myCapacity = BigInteger.ZERO;
        myFreeSpace = BigInteger.ZERO;

        for (DirectAccessDeviceNode currentDisk : myDisks.getAllOfMatched()) {
        	myCapacity = myCapacity.add(currentDisk.getTotalSpace());
        	myFreeSpace = myFreeSpace.add(currentDisk.getNonAllocatedSpace());
		}

        // The flag is cleared only after both sums are rebuilt from the matched disks.
        myHasChangedSinceLastAccessed = false;
    }

    /**
     * Adds a disk to the RAID.
     *
     * @param aDisk the disk to add
     * @return true, if the disk has been added to the RAID
     */
    public boolean addDisk(DirectAccessDeviceNode aDisk) {
        if (aDisk == null) {
            return false;
        }
        // Only a disk the filtered list reports as added marks the values stale and moves the WWN.
        // Duplicates or rejected disks change neither.
        boolean hasChanged = myDisks.add(aDisk);
        if (hasChanged) {
            myHasChangedSinceLastAccessed = true;
            myWWN = aDisk.getEntityName();
        }

        return hasChanged ;
    }

    /**
     * Adds all the given disks to the RAID.
     *
     * @param aDisksList the disk list to add
     * @return true, if some disk has been added
     */
    public boolean addAll(List<DirectAccessDeviceNode> aDisksList) {
        if (aDisksList == null) {
            return false;
        }
        boolean diskAdded = false;
        // Keeps going past rejected disks. Returns true if at least one was added.
        for (DirectAccessDeviceNode disk : aDisksList) {
            if (addDisk(disk)) {
                diskAdded = true;
            }
        }
        return diskAdded;
    }

    private void setWWN(String aWWN) {
        myWWN = aWWN;
    }

    /**
     * Gets the RAID WWN.
     *
     * @return the WWN
     */
    public String getWWN() {
		return myWWN;
	}

    /**
     * Checks if the RAID is empty.
     *
     * @return true, if the RAID is empty
     */
    public boolean isEmpty() {
        return myDisks.getAllOfMatched().isEmpty();
    }
    
    /**
     * Changes the type of disks which are valid.
     * Meaning, setting aType=HDD, the RAID will accept
     * only disks of type HDD.
     *
     * @param aType the allowed type (null for all)
     */
    public void setFilteredDiskType(PhysicalStorageDriveTypeConstant aType) {
    	// A null aType is still stored, and the type rule treats it as "accept all".
    	disksWithThisTypeRule.clearObjects();
    	disksWithThisTypeRule.addObject(aType);
    	
    	// The disks list is now inconsistent with its type.
    	// It can be one of two cases: some of the disks are now allowed but not added, or some were
    	// added which are now not allowed.
    	// In any case, the parameters have changed
    	myHasChangedSinceLastAccessed = true;
    }
    
    /**
     * Gets the currently allowed disk type.
     *
     * @return the disks type
     */
    private PhysicalStorageDriveTypeConstant getFilteredDiskType() {
        List<Object> objs = disksWithThisTypeRule.getObjects();
        if (objs.isEmpty()) {
            return null;
        }
        
        return (PhysicalStorageDriveTypeConstant) objs.get(0);
    }
    /**
     * Gets the RAID capacity.
     *
     * @return the capacity
     */
    public BigInteger getCapacity() {
        // Capacity and free space are recomputed lazily, only after a change.
        if (myHasChangedSinceLastAccessed) {
            updateFields();
        }
        return myCapacity;
    }

    /**
     * Gets the RAID free space.
     *
     * @return the free space
     */
    public BigInteger getFreeSpace() {
        if (myHasChangedSinceLastAccessed) {
            updateFields();
        }
        
        return myFreeSpace;
    }

    /**
     * Gets the disks of the RAID.
     *
     * @return the disks
     */
    public List<DirectAccessDeviceNode> getDisks() {

		return myDisks.getAllOfMatched();
	}
    
    private static Comparator<DirectAccessDeviceNode> theMaxDiskFreeSpaceComperator = new Comparator<DirectAccessDeviceNode>() {

        @Override
        public int compare(DirectAccessDeviceNode D1, DirectAccessDeviceNode D2) {
            // Arguments are reversed, which sorts in descending order of non-allocated space.
            return D2.getNonAllocatedSpace().compareTo(D1.getNonAllocatedSpace());
        }
    };
    
    /**
     * Gets the disks sorted from max free space.
     *
     * @return the disks sorted from max free space
     */
    private List<DirectAccessDeviceNode> getDisksSortedFromMaxFreeSpace() {
        List<DirectAccessDeviceNode> disks = myDisks.getAllOfMatched();
        Collections.sort(disks, theMaxDiskFreeSpaceComperator);
        return disks;
    }
    
    /**
     * Gets the max capacity for mirror volume.
     *
     * @return the max capacity for mirror volume
     */
    public BigInteger getMaxCapacityForMirrorVolume() {
    	
    	StorageRaidSelector R1 = new StorageRaidSelector();
    	StorageRaidSelector R2 = new StorageRaidSelector();
    	
    	// Greedily place each disk, largest first, into the half with less free space
    	for (DirectAccessDeviceNode disk : getDisksSortedFromMaxFreeSpace()) {
    		// Ties go to R1. Example with free spaces 500, 300, 200: 500 goes to R1, 300 to R2
    		// (500 > 0), 200 to R2 (500 > 300), giving 500 and 500.
    		if (R1.getFreeSpace().compareTo(R2.getFreeSpace()) > 0) {
    			R2.addDisk(disk);
    		} else {
    			R1.addDisk(disk);
    		}
    	}
    	BigInteger freeSpace1 = R1.getFreeSpace();
    	BigInteger freeSpace2 = R2.getFreeSpace();
		// A mirror is limited by its smaller half. An empty selector gives zero.
		return freeSpace1.min(freeSpace2);
    }
}
