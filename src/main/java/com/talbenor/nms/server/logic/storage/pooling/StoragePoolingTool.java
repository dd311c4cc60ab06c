package com.talbenor.nms.server.logic.storage.pooling;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.storage.StoragePoolMgr;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.AllocationPolicy;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.util.Util;
import com.talbenor.util.filter.SortKeyProvider;
import com.talbenor.util.filter.SrFilteredArrayList;
import com.talbenor.util.filter.SrSortingMap;
import com.talbenor.util.virtualization.Allocable;
import com.talbenor.util.virtualization.AllocableGroup;
import com.talbenor.util.virtualization.AllocationUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is a storage pooling and virtualization tool. It assists
 * a storage pool in the management of allocation on direct-access disks.
 *
 * @see {@link com.talbenor.nms.server.logic.storage.StoragePoolMgr}
 *
 */
public class StoragePoolingTool
{
//members:
    private static SrLogger theLogger = SrLogger.getLogger(); // for logs
    /**
     * Resources grouped by drive type, RAID level and block size. Each group is one pool for
     * allocate and allocateMirror.
     */
    private SrSortingMap<StorageSortKey, StorageResource> myAttachedResourcesMap;
    private HashSet<Integer> myAttachedBlockSizes; //these disks are attached to a physical RAID
    private SrSortingMap<StorageSortKey, StorageResource> myNotAttachedResourcesMap;
    private HashSet<Integer> myNotAttachedBlockSizes; //these disks are not attached to any physical RAID

//constructor:
	/**
	 * A constructor
	 *
	 * @param aAllDisks - disks provided by the Storage Pool
	 */
	public StoragePoolingTool(List<DirectAccessDeviceImpl> aAllDisks)
    {
        //input check:
        Util.validateInputNotNull(aAllDisks, "Disks");

        // Both maps group through StorageSortKeyProvider, so all resources in a group share drive
        // type, RAID level and block size. Later code relies on this when it reads the block size
        // of the first resource only.
        myAttachedResourcesMap = new SrSortingMap<StorageSortKey, StorageResource>(new StorageSortKeyProvider());
        myAttachedBlockSizes = new HashSet<Integer>();
        myNotAttachedResourcesMap = new SrSortingMap<StorageSortKey, StorageResource>(new StorageSortKeyProvider());
        myNotAttachedBlockSizes = new HashSet<Integer>();

        //split disks to two lists: attached and not attached to RAID:
        SrFilteredArrayList<DirectAccessDeviceImpl> filter = new SrFilteredArrayList<DirectAccessDeviceImpl>(aAllDisks);
        // Each disk lands in exactly one of the two maps: matched disks are attached, the rest are
        // not-attached.
        filter.addRule(new StorageFilter.RaidAttachedFilter());
        //fill the resources of attached disks:

        for (DirectAccessDeviceImpl disk : filter.getAllOfMatched())
        {
            myAttachedResourcesMap.add(new StorageResource(disk));
            // Block sizes are kept per side so that getBlockSizes can leave out not-attached sizes
            // unless the policy ignores RAID attachment.
            myAttachedBlockSizes.add(disk.getBlockSize());
        }

        //fill the resources of not-attached disks:
        for (DirectAccessDeviceImpl disk : filter.getAllOfUnMatched())
        {
            myNotAttachedResourcesMap.add(new StorageResource(disk));
            myNotAttachedBlockSizes.add(disk.getBlockSize());
        }
    }

    /**
     * This method allocates the needed storage diskSpace (see @aSize) from a Storage
     * Pool's direct-access disks. Method returns a map of allocations with relevant
     * sizes, and null if no space is found.
     * <i>Please note</i> that allocate() defaults to reuse already allocated disks.
     *
     * @param aDriveType - the type of the wanted drive
     * @param aRaidLevel - the RAID level of the wanted RAID
     * @param aBlockSize - the size of a block for the wanted drive
     * @param aSize      - the wanted size
     * @param aRaidAttachedVswitch - the requested RAID-attached V-Switch
	 * @param aExposedOnVswitch    - the requested Exposed-on V-Switch
     *
     * @return a map of allocation with relevant sizes or null
     *
     * @see StorageAllocation
     * @see AllocationPolicy
     */
    public Map<StorageAllocation,BigInteger> allocate(PhysicalStorageDriveTypeConstant aDriveType,
                                                      PhysicalStorageRaidLevelConstant aRaidLevel,
                                                      Integer        aBlockSize,
                                                      BigInteger     aSize,
                                                      VSwitchImpl    aRaidAttachedVswitch,
                                                      VSwitchImpl    aExposedOnVswitch)
    {
        return allocate(aDriveType,aRaidLevel,aBlockSize,aSize,aRaidAttachedVswitch, aExposedOnVswitch,
                        AllocationPolicy.REUSE_ALLOCATED);
    }

    /**
     * This method allocates the needed storage diskSpace (see @aSize) from a Storage
     * Pool's direct-access disks. If the allocation policy contains IGNORE_RAID_ATTACHMENT,
     * disks that are not attached to a RAID are used as well.
     *
     *
     * @param aDriveType - the type of the wanted drive
     * @param aRaidLevel - the RAID level of the wanted RAID
     * @param aBlockSize - the size of a block for the wanted drive
     * @param aSize      - the wanted size
     * @param aRaidAttachedVswitch - the requested RAID-attached V-Switch
     * @param aExposedOnVswitch    - the requested Exposed-on V-Switch
     * @param aPolicy              - the requested policy
     *
     * @return a map of allocation with relevant sizes or null
     * @see StorageAllocation
     * @see AllocationPolicy
     */
    public Map<StorageAllocation,BigInteger> allocate(PhysicalStorageDriveTypeConstant aDriveType,
                                                      PhysicalStorageRaidLevelConstant aRaidLevel,
                                                      Integer        aBlockSize,
                                                      BigInteger     aSize,
                                                      VSwitchImpl    aRaidAttachedVswitch,
                                                      VSwitchImpl    aExposedOnVswitch,
                                                      AllocationPolicy aPolicy)
    {
        //validate proper input:
        Util.validateInputNotNull(aDriveType,"Drive Type");
        Util.validateInputNotNull(aRaidLevel,"Raid Level");
        Util.validateInputNotNull(aBlockSize,"Block Size");
        Util.validateInputNotNull(aSize,"Size");
        Util.validateInputNotNull(aRaidAttachedVswitch,"RAID-attached V-Switch");
        Util.validateInputNotNull(aExposedOnVswitch,"Exposed-on V-Switch");

        //get the storage resources:
        StorageSortKey sortKey = new StorageSortKey(aDriveType,aRaidLevel,aBlockSize);
        // Only RAID-attached disks are candidates by default. A null group means no attached disk
        // has this key.
        List<StorageResource> resources = myAttachedResourcesMap.getGroup(sortKey);


        //add the not attached resources if needed (policy ignores RAID attachment):
        if (aPolicy != null && aPolicy.contains(AllocationPolicy.IGNORE_RAID_ATTACHMENT))
        {
            // Not-attached disks go after the attached ones. This order lasts only until
            // createAndSetAllocation sorts the list again.
            List<StorageResource> notAttachedResources = myNotAttachedResourcesMap.getGroup(sortKey);
            if (notAttachedResources != null)
            {
                if (resources == null)
                {
                    // The attached group was null, so a new list holds the not-attached disks.
                    resources = new ArrayList<StorageResource>();
                }
                resources.addAll(notAttachedResources);
            }
        }

        // Returns null, not an empty map, when no disk with this key is allowed under the policy.
        if (resources == null)
        {
            return null;
        }


        //allocate the given resources:
        return createAndSetAllocation(resources, aSize, aRaidAttachedVswitch, aExposedOnVswitch, aPolicy);
    }

    /**
     * This method will
     * <ul>
     * <li> Sort the given list of StorageResource Allocables.</li>
     * <li> Allocate the sorted list and get a disk to AllocationSize map.</li>
     * <li> Make the local allocation on the virtual disks and get an allocation map.</li>
     * </ul>
     *
     *
     * @param aResources           - a list of storage resources
     * @param aSize                - the wanted allocation size
     * @param aExposedOnVswitch    - the requested Exposed-on V-Switch
     * @param aRaidAttachedVswitch - the requested RAID-attached V-Switch
     * @param aPolicy              - the requested allocation policy
     *
     * @return map of allocations
     *
     * @see StorageAllocation
     */
    private Map<StorageAllocation,BigInteger> createAndSetAllocation(List<StorageResource> aResources,
                                                                     BigInteger     aSize,
                                                                     VSwitchImpl aRaidAttachedVswitch,
                                                                     VSwitchImpl    aExposedOnVswitch,
                                                                     AllocationPolicy aPolicy)
    {
        Util.validateInputNotNull(aResources, "Resources");
        Util.validateInputNotNull(aSize, "Size");
        Util.validateInputNotNull(aRaidAttachedVswitch, "RAID-attached V-Switch");
        Util.validateInputNotNull(aExposedOnVswitch, "Exposed-on V-Switch");

        // A null policy acts as REUSE_ALLOCATED. allocateMirrorBetweenRaids depends on this by
        // passing null.
        if (aPolicy == null)
        {
            aPolicy = AllocationPolicy.REUSE_ALLOCATED;
        }

        //If needed reserve an extra block:
        if (aPolicy.contains(AllocationPolicy.EXTRA_BLOCK) && !aResources.isEmpty())
        {
            // All resources share one block size because they share a sort key, so the first one
            // stands for all. Example: size 1,000,000 with 512-byte blocks becomes 1,000,512.
            Integer blockSize = aResources.get(0).getDisk().getBlockSize();

            aSize = aSize.add(new BigInteger(blockSize.toString()));
        }

        //sort the disks by optimal allocation:
        Collections.sort(aResources,new StorageResourceComparator(aRaidAttachedVswitch,
                                                                  aExposedOnVswitch,
                                                                  convertResourcesToDisks(aResources),
                                                                  aPolicy));
        // The list is sorted ascending by the comparator and then reversed, so the most preferred
        // resource is first and is taken from first.
        Collections.reverse(aResources);

        Map<StorageResource,BigInteger> resourceToAllocationMap =
                AllocationUtil.getSimpleAllocation(aSize, aResources);

        // Null means the resources together cannot hold aSize. Nothing has been allocated yet.
        if (resourceToAllocationMap == null)
        {
            return null;
        }

        // The block size comes from the first sorted resource, which is valid for all of them
        // since they share the sort key.
        resourceToAllocationMap =
               AllocationUtil.filterAllocationBySize(resourceToAllocationMap,
                                                     new BigInteger(String.valueOf(aResources.get(0).getDisk().getBlockSize())));

        // No allocation is left after filtering at block size. Returning here happens before any
        // resource is touched.
        if (resourceToAllocationMap.isEmpty())
        {
            return null;
        }

        //go over resources, allocate requested size, and save allocation:
        HashMap<StorageAllocation,BigInteger> allocationMap = new HashMap<StorageAllocation,BigInteger>();

        // Each allocateVirtualSpace call lowers that resource's remaining space, so later requests
        // on the same resource see less free space.
        for (StorageResource storage : resourceToAllocationMap.keySet())
        {
            BigInteger size = resourceToAllocationMap.get(storage);

            StorageAllocation alloc = storage.allocateVirtualSpace(size, aExposedOnVswitch);
            allocationMap.put(alloc, size);
        }

        return allocationMap;
    }

    /**
     * This method is to allocate space on storage for a mirror.
     *
     * This method will look for allocation space available on two different metro-cluster RAIDs.
     * If no allocation is found the method will try and find allocation space on RAIDs
     * attached to the same V-switch as the requested RAID.If none are found again,
     * the method will try and allocate on the same RAID.
     *
     * For each type of allocation (metro cluster/single V-Switch/same RAID)
     * a search is done on the consistency of the Exposed-On V-Switch.
     *
     * Please note that this method assumes it gets a valid size.
     *
     * @param aDriveType - the type of the wanted drive
     * @param aRaidLevel - the RAID level of the wanted RAID
     * @param aBlockSize - the size of a block for the wanted drive
     * @param aSize      - the wanted size
	 * @param aRaidAttachedVswitch - the requested RAID-attached V-Switch
     *
     * @return a List which contains maps of allocations and sizes, with two elements, one for each leg
     *
     * @see StorageAllocation
     *
     */
    public List<Map<StorageAllocation,BigInteger>>
            allocateMirror(PhysicalStorageDriveTypeConstant aDriveType,
                           PhysicalStorageRaidLevelConstant aRaidLevel,
                           Integer    aBlockSize,
                           BigInteger aSize,
                           VSwitchImpl aRaidAttachedVswitch)
    {
        //input check:
        Util.validateInputNotNull(aDriveType, "Drive Type");
        Util.validateInputNotNull(aRaidLevel, "Raid Level");
        Util.validateInputNotNull(aBlockSize, "Block Size");
        Util.validateInputNotNull(aSize, "Size");
        Util.validateInputNotNull(aRaidAttachedVswitch, "RAID-attached V-Switch");

        //collect the RAID-attached resources of the requested type:
        List<StorageResource> resources = new ArrayList<StorageResource>();
        // Mirrors draw only on RAID-attached disks. Not-attached disks are never considered here.
        List<StorageResource> tempList = myAttachedResourcesMap.getGroup(new StorageSortKey(aDriveType,
                                                                                            aRaidLevel,
                                                                                            aBlockSize));
        if (tempList == null)
        {
            return null;
        }

        // The copy keeps later in-place edits off the list returned by getGroup.
        resources.addAll(tempList);

        // Attempts run from most to least preferred: metro-cluster with exposed-on consistency,
        // metro-cluster without it, same-V-Switch RAIDs with it, same-V-Switch RAIDs without it,
        // and finally both legs from the same pool. allocateMirrorBetweenRaids returns null only
        // before it allocates anything, so each retry sees untouched resources.
        List<Map<StorageAllocation,BigInteger>> mirrAlloc =
                allocateMirrorBetweenRaids(resources, aSize, aRaidAttachedVswitch, true, false);

        if (mirrAlloc != null)
        {
            theLogger.trace(SrLogCategories.STORAGE_ALLOCATION, "Mirror allocated on metro-cluster RAIDs, using exposed-on-consistent disks");
        }

        //No luck, trying metro-cluster RAIDs with exposed-on-not-consistent disks:
        if (mirrAlloc == null)
        {
            mirrAlloc = allocateMirrorBetweenRaids(resources, aSize, aRaidAttachedVswitch, false, false);
            theLogger.trace(SrLogCategories.STORAGE_ALLOCATION, "Mirror allocated on metro-cluster RAIDs, using exposed-on-not-consistent disks");
        }

        //Still no luck! Will now either one or both of:
        //- allocate on same RAID
        //- allocate on different RAIDs on the same cluster
        if (mirrAlloc == null)
        {
            //allocate on a different raid on the same cluster:
            mirrAlloc = allocateMirrorBetweenRaids(resources,aSize,aRaidAttachedVswitch,true,true);
            theLogger.trace(SrLogCategories.STORAGE_ALLOCATION, "Mirror allocated on one V-Switch RAIDs, using exposed-on-consistent disks");
        }

        if (mirrAlloc == null)
        {
            mirrAlloc = allocateMirrorBetweenRaids(resources,aSize,
                                                    aRaidAttachedVswitch,
                                                    false,true);
            theLogger.trace(SrLogCategories.STORAGE_ALLOCATION, "Mirror allocated on one V-Switch RAIDs, using exposed-on-not-consistent disks");
        }

        if (mirrAlloc == null)
        {
            //allocate on same raid:
            ArrayList<Map<StorageAllocation,BigInteger>> tempAllocList = new ArrayList<Map<StorageAllocation, BigInteger>>();
            // Both legs use the requested V-Switch as RAID-attached and exposed-on. The second
            // call runs after the first leg has already reduced remaining space.
            Map<StorageAllocation,BigInteger> firstMirrLeg = allocate(aDriveType,aRaidLevel,aBlockSize,aSize,aRaidAttachedVswitch,aRaidAttachedVswitch,
                                                                    AllocationPolicy.DONT_REUSE_ALLOCATED);
            if (firstMirrLeg == null)
            {
                return null;
            }

            Map<StorageAllocation,BigInteger> secondMirrLeg = allocate(aDriveType,aRaidLevel,aBlockSize,aSize,aRaidAttachedVswitch,aRaidAttachedVswitch,
                                                                     AllocationPolicy.DONT_REUSE_ALLOCATED);
            if (secondMirrLeg == null)
            {
                //reset first leg's allocation:
                for (StorageAllocation alloc : firstMirrLeg.keySet())
                {
                    // A failed second allocate leaves no virtual allocations behind. The first
                    // leg's allocation is therefore the latest on each of its resources, which is
                    // what freeLastAllocation pops.
                    alloc.getResource().freeLastAllocation();
                }
                return null;
            }

            tempAllocList.add(firstMirrLeg);
            tempAllocList.add(secondMirrLeg);
            mirrAlloc = tempAllocList;
        }
        // Either null or two maps, with the leg on the requested V-Switch first.
        return mirrAlloc;
    }

    /**
	 * This method will return all the disks of the given types,
	 * both attached and not attached to a RAID.
	 *
	 * @param aDriveType - drive type
	 * @param aRaidLevel - raid level
	 * @param aBlockSize - block size
	 * @param aPolicy    - the allocation policy
	 *
	 * @return list of relevant disks
	 */
	public List<DirectAccessDeviceImpl> getAllDisks
	                                        (PhysicalStorageDriveTypeConstant aDriveType,
	                                         PhysicalStorageRaidLevelConstant aRaidLevel,
	                                         Integer                          aBlockSize,
                                             AllocationPolicy                 aPolicy)
	{
        //input check:
        Util.validateInputNotNull(aDriveType, "Drive Type");
        Util.validateInputNotNull(aRaidLevel, "Raid Level");
        Util.validateInputNotNull(aBlockSize, "Block Size");

		ArrayList<DirectAccessDeviceImpl> retList = new ArrayList<DirectAccessDeviceImpl>();

        StorageSortKey key = new StorageSortKey(aDriveType,aRaidLevel,aBlockSize);

        List<StorageResource> attachedList = myAttachedResourcesMap.getGroup(key);

        if (attachedList != null)
        {
            retList.addAll(convertResourcesToDisks(attachedList));
        }

        List<StorageResource> notAttachedList = myNotAttachedResourcesMap.getGroup(key);

        if (notAttachedList != null)
        {
           retList.addAll(convertResourcesToDisks(notAttachedList));
        }

		return retList;
	}

    /**
     * This method will return all the relevant block sizes.
     * @return set of the relevant block sizes
     */
    public Set<Integer> getBlockSizes(AllocationPolicy aPolicy)
    {
        // The result is a copy, so callers cannot change the stored sets.
        HashSet<Integer> retValue = new HashSet<Integer>(myAttachedBlockSizes);

        if (aPolicy != null && aPolicy.contains(AllocationPolicy.IGNORE_RAID_ATTACHMENT))
        {
            retValue.addAll(myNotAttachedBlockSizes);
        }

        return retValue;
    }

//private methods:
    /**
     * The complexity of this method is huge. Check out inline documentation to
     * fully understand what it's doing.
     *
     * This method will attempt to find allocation space for a mirror virtual disk.
	 * 
     * The storage allocation of the virtual disk contains allocations on two
     * different physical RAIDs.
     *
	 * The parameter <code>aUseMatchingExposedOnDisks</code> defines which kind of
	 * storage resources should be used.
	 *
	 * The parameter <code>aAllowBetweenSameVswitchRaid</code> determines whether
	 * allocation can be fulfilled by a physical RAID on the same cluster as the
	 * original requested RAID.
     *
     *
     * @param aAllDisks            - all the storage disks of the requested type
     * @param aSize                - the requested size to allocate
     * @param aRaidAttachedVswitch - the requested RAID-attached V-Switch
	 * @param aUseMatchingExposedOnDisks - should the check for the Exposed-on
	 *                                     V-Switch be made
     * @param aAllowBetweenSameVswitchRaid if true, can mirror between RAIDs attached to same V-Switch
	 * @return two allocations for each of the virtual disk's legs,
	 *         or null if no space could be found
     *
	 * @see #allocateMirror(com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant,
     * 						com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant,
     * 						Integer, BigInteger, com.talbenor.nms.server.logic.vswitch.VSwitchImpl)
     * @see StorageAllocation
     * @see StorageResourceComparator
     */
    private List<Map<StorageAllocation,BigInteger>>
            allocateMirrorBetweenRaids(List<StorageResource> aAllDisks, BigInteger aSize,
                                         VSwitchImpl aRaidAttachedVswitch,
                                            boolean aUseMatchingExposedOnDisks,
                                                boolean aAllowBetweenSameVswitchRaid)
    {
        //Input check:
        Util.validateInputNotNull(aAllDisks, "Resources");
        Util.validateInputNotNull(aSize, "Size");
        Util.validateInputNotNull(aRaidAttachedVswitch, "RAID-attached V-Switch");

        StorageResourceFilter filter = new StorageResourceFilter(aAllDisks);

        // filter by the consistent vswitches:
        VSwitchImpl exposedOnVswitchForFilter = aUseMatchingExposedOnDisks ? aRaidAttachedVswitch : null;

        //Get all the disks that are attached to the first Allocation-Manager:
        List<StorageResource> raidAttachedVswitchDisks =
            filter.getAttachToVswitchDisks(aRaidAttachedVswitch, exposedOnVswitchForFilter);

        //Get all the disks that are attached to the second Allocation-Manager:
        VSwitchImpl otherRaidAttachedVswitch = aRaidAttachedVswitch.getCluster().getOtherVSwitch(aRaidAttachedVswitch);

        // Disks RAID-attached to the other V-Switch of the cluster form the second leg's base.
        List<StorageResource> otherRaidAttachedVswitchDisks = null;

        // With no other V-Switch, the second leg has no disks of its own and is allocated under
        // the requested V-Switch. Its space must then come entirely from the balancing of
        // otherDisks below.
        if (otherRaidAttachedVswitch != null)
        {
            otherRaidAttachedVswitchDisks =
                filter.getAttachToVswitchDisks(otherRaidAttachedVswitch, exposedOnVswitchForFilter);
        }
        else
        {
            otherRaidAttachedVswitchDisks = new ArrayList<StorageResource>();
            otherRaidAttachedVswitch = aRaidAttachedVswitch;
        }

        // When true, each side keeps only its largest RAID, with disks grouped by entity name. The
        // dropped disks fall into otherDisks below, so other RAIDs on the same V-Switch can fill a
        // leg. When false, every disk on each V-Switch stays with its leg, and otherDisks holds
        // only disks on neither.
        if (aAllowBetweenSameVswitchRaid)
        {
            //Save only the biggest virtual disks on the physical RAID:
            if (!raidAttachedVswitchDisks.isEmpty())
            {
                List<AllocableGroup> localRaids = StoragePoolMgr.sort(raidAttachedVswitchDisks,
                                                                       new SortKeyProvider<String,StorageResource>()
                                                                       {
                                                                           public String getSortBy(StorageResource aValue)
                                                                           {
                                                                               return aValue.getDisk().getEntityName();
                                                                           }
                                                                       });
                Collections.sort(localRaids, new StorageResourceComparator.AllocableSizeComparator());
                Collections.reverse(localRaids);
                // After the reverse, get(0) is the largest group. The list cannot be empty because
                // the guard above checked the disks.
                raidAttachedVswitchDisks.retainAll(localRaids.get(0).getAllDisks());
            }

            if (!otherRaidAttachedVswitchDisks.isEmpty())
            {
                List<AllocableGroup> remoteRaids = StoragePoolMgr.sort(otherRaidAttachedVswitchDisks,
                                                                       new SortKeyProvider<String,StorageResource>()
                                                                       {
                                                                           public String getSortBy(StorageResource aValue)
                                                                           {
                                                                               return aValue.getDisk().getEntityName();
                                                                           }
                                                                       });
                Collections.sort(remoteRaids, new StorageResourceComparator.AllocableSizeComparator());
                Collections.reverse(remoteRaids);
                otherRaidAttachedVswitchDisks.retainAll(remoteRaids.get(0).getAllDisks());
            }
        }

        //Get the maximum allocate-able space on each of the attached disks:
        BigInteger raidSize = AllocationUtil.getMaxSize(raidAttachedVswitchDisks);
        // raidSize and otherRaidSize are the maximum space each leg can offer before balancing.
        BigInteger otherRaidSize = AllocationUtil.getMaxSize(otherRaidAttachedVswitchDisks);

        //Get all the disks that are not attached to any of the above AMs:
        List<StorageResource> otherDisks = aUseMatchingExposedOnDisks ? filter.getDisksExposedOn(aRaidAttachedVswitch) :
                                                                        new ArrayList<StorageResource>(aAllDisks);
        // Removing both leg lists keeps any disk from serving both legs. With consistency on,
        // otherDisks holds only disks exposed on the requested V-Switch.
        otherDisks.removeAll(raidAttachedVswitchDisks);
        otherDisks.removeAll(otherRaidAttachedVswitchDisks);



        //Split all the virtual disks, not attached to AM1 or AM2 to logical disks:
        List<AllocableGroup> otherRaids = StoragePoolMgr.sort(otherDisks,
                                                              new SortKeyProvider<String,StorageResource>()
                                                              {
                                                                  public String getSortBy(StorageResource aValue)
                                                                  {
                                                                      return aValue.getDisk().getEntityName();
                                                                  }
                                                              });
        // Grouping by entity name moves each RAID into a leg as a whole.
        List<Allocable> otherRaidsAllocables = Util.convertListType(otherRaids);

        //Get the difference between the two consistent RAIDs:
        final BigInteger raidsDifference = raidSize.subtract(otherRaidSize);

        Allocable raidsDifferenceAlloc = new Allocable()
        {

            public BigInteger getAllocationSpace()
            {
                return raidsDifference.abs();
            }
        };

        otherRaidsAllocables.add(raidsDifferenceAlloc);

        //We try and find the biggest possible mirror allocation:
        List<List<Allocable>> tempMirrorSplits = AllocationUtil.getMaxMirrorSizeSplitting(otherRaidsAllocables);

        AllocableGroup bigRaidLegGroup = new AllocableGroup();
        AllocableGroup smallRaidLegGroup = new AllocableGroup();

        // Example: leg sizes 100 and 60 give a gap of 40. With free RAIDs of 30, 50 and 20, the
        // split {40,30} | {50,20} sends 30 to the bigger leg and 50+20 to the smaller one, so both
        // legs reach 130.
        for (List<Allocable> mirrorSplit : tempMirrorSplits)
        {
            //If the difference block is in part of the split then
            //it belongs to the bigger leg, if not then to the smaller leg:
            if (mirrorSplit.contains(raidsDifferenceAlloc))
            {
                mirrorSplit.remove(raidsDifferenceAlloc);
                bigRaidLegGroup.addAll(mirrorSplit);
            }
            else
            {
                smallRaidLegGroup.addAll(mirrorSplit);
            }
        }

        List<StorageResource> bigLegDisks = bigRaidLegGroup.getAllDisks();
        List<StorageResource> smallLegDisks = smallRaidLegGroup.getAllDisks();

        // Equal sizes count the requested side as the bigger one.
        if (raidsDifference.signum() >= 0) //AM1 is bigger than AM2
        {
            raidAttachedVswitchDisks.addAll(bigLegDisks);
            otherRaidAttachedVswitchDisks.addAll(smallLegDisks);
        }
        else
        {
            otherRaidAttachedVswitchDisks.addAll(bigLegDisks);
            raidAttachedVswitchDisks.addAll(smallLegDisks);
        }


        //check free allocable size 
        BigInteger mirrLegMaxSize = AllocationUtil.getMaxSize(raidAttachedVswitchDisks);
        BigInteger otherMirrLegMaxSize = AllocationUtil.getMaxSize(otherRaidAttachedVswitchDisks);

        //in case the size is lower than aSize then return null:
        if ((mirrLegMaxSize.compareTo(aSize) < 0) || (otherMirrLegMaxSize.compareTo(aSize) < 0))
        {
            return null;
        }

        //found a suitable disks list, for each mirror leg:
        Map<StorageAllocation, BigInteger> mirrorLegAlloc =
            createAndSetAllocation(raidAttachedVswitchDisks,aSize, aRaidAttachedVswitch, aRaidAttachedVswitch, null);

        // The second leg is RAID-attached to the other V-Switch, or to the requested one when the
        // cluster has none. It is exposed on the requested V-Switch, like the first leg. A null
        // policy means REUSE_ALLOCATED.
        Map<StorageAllocation, BigInteger> otherMirrorLegAlloc =
            createAndSetAllocation(otherRaidAttachedVswitchDisks, aSize, otherRaidAttachedVswitch,aRaidAttachedVswitch, null);

        //set the result:
        ArrayList<Map<StorageAllocation, BigInteger>> result =
            new ArrayList<Map<StorageAllocation, BigInteger>>();

        result.add(mirrorLegAlloc);
        result.add(otherMirrorLegAlloc);
        return result;
    }

    /**
     * Keeps the order of the input list.
     */
    private static List<DirectAccessDeviceImpl> convertResourcesToDisks(List<StorageResource> aResources)
    {
        Util.validateInputNotNull(aResources,"Resources");

        ArrayList<DirectAccessDeviceImpl> disks = new ArrayList<DirectAccessDeviceImpl>();

        for (StorageResource resource : aResources)
        {
            disks.add(resource.getDisk());
        }

        return disks;
    }

 //inner classes:
    private static class StorageSortKey
    {
        /**
         * Attributes are always held in the order drive type, RAID level, block size, and equals
         * compares them element by element.
         */
        ArrayList<Object> myAttrList;

        StorageSortKey(PhysicalStorageDriveTypeConstant aDriveType,
                       PhysicalStorageRaidLevelConstant aRaidLevel,
                       Integer        aBlockSize)
        {
            myAttrList = new ArrayList<Object>();

            //validate proper input:
            Util.validateInputNotNull(aDriveType,"Drive Type");
            Util.validateInputNotNull(aRaidLevel,"Raid Level");
            Util.validateInputNotNull(aBlockSize,"Block Size");

            myAttrList.add(aDriveType);
            myAttrList.add(aRaidLevel);
            myAttrList.add(aBlockSize);
        }

        @Override
        public boolean equals(Object o)
        {
            if (o instanceof StorageSortKey)
            {
                StorageSortKey other = (StorageSortKey)o;

                return myAttrList.equals(other.myAttrList);
            }
            return false;
        }

        public String toString()
        {
            return "StorageSortKey:" + myAttrList.toString();
        }

	    @Override
	    public int hashCode()
	    {
		    // Equal keys have equal attribute lists, hence equal strings and equal hash codes.
		    // This holds as long as each attribute's toString depends only on its value.
		    return toString().hashCode();
	    }
    }

    private static class StorageSortKeyProvider
        implements SortKeyProvider<StorageSortKey,StorageResource>
    {

        public StorageSortKey getSortBy(StorageResource aValue)
        {
            DirectAccessDeviceImpl disk = aValue.getDisk();

            // A disk missing drive type, RAID level or block size fails the StorageSortKey input
            // check. That makes the StoragePoolingTool constructor fail.
            return new StorageSortKey(disk.getDriveType(), disk.getRaidLevel(), disk.getBlockSize());
        }
    }
}
