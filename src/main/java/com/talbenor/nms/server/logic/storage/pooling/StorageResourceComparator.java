/*
 * Orders storage resources for pooling by chaining five comparators into a CompoundComparator in
 * SIMPLE mode. The criteria are fit to the allocation policy, exposure on the requested V-Switch,
 * attachment to the requested RAID V-Switch, total size of the resource's RAID, and the resource's
 * own allocation space. In every one of them the more suitable resource compares greater, so an
 * ascending sort puts the best candidates last and a maximum search picks the best one. The disk
 * list passed in is kept by RaidSizeComparator and read on every comparison. The RAID V-Switch may
 * be null, in which case that criterion ties every pair.
 */
package com.talbenor.nms.server.logic.storage.pooling;

import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.AllocationPolicy;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.CompoundComparator;
import com.talbenor.util.Util;
import com.talbenor.util.virtualization.Allocable;
import com.talbenor.util.virtualization.AllocationUtil;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.List;

/**
 * Delegates wholly to the compound comparator built once in the constructor and holds no other
 * state.
 */
public class StorageResourceComparator implements Comparator<StorageResource>
{
	private CompoundComparator<StorageResource> 			myComparator;
	
	//	 					***********	Constructors	************
	
	public StorageResourceComparator(VSwitchImpl aRaidAttachedVswitch, VSwitchImpl aExposedOnVswitch, List<DirectAccessDeviceImpl> aAllDisks, AllocationPolicy aPolicy)
	{
		// Only the exposed-on V-Switch and the disk list are checked here; a null policy is
		// rejected inside AllocationPolicyComparator, and a null RAID V-Switch is accepted on
		// purpose.
		if (aExposedOnVswitch == null)
			throw new IllegalArgumentException("Exposed-on V-Switch must be supplied");
		
		if (aAllDisks == null)
			throw new IllegalArgumentException("Disks must be supplied");
		
		myComparator =
			new CompoundComparator<>
			(
				CompoundComparator.Mode.SIMPLE,
				
				new AllocationPolicyComparator(aPolicy),
					
				new ExposedOnComparator(aExposedOnVswitch),
				new RaidBelongingComparator(aRaidAttachedVswitch),
							
				new RaidSizeComparator(aAllDisks),
				new AllocableSizeComparator<>()
			);
	}
	
	//	 					***********	Interface Methods 	************
	
	@Override
	public int compare(StorageResource o1, StorageResource o2)
	{
		return myComparator.compare(o1, o2);
	}
	
	//	 					***********	Comparators 	************
	
	public static class ExposedOnComparator implements Comparator<StorageResource>
	{
		private VSwitchImpl myExposedOnVswitch;
		
		ExposedOnComparator(VSwitchImpl aExposedOnVswitch)
		{
			if (aExposedOnVswitch == null)
				throw new IllegalArgumentException("Exposed-on V-Switch must be supplied");
			
			myExposedOnVswitch = aExposedOnVswitch;
		}

		@Override
		public int compare(StorageResource o1, StorageResource o2)
		{
			// A resource exposed on the requested switch compares greater: o1 exposed and o2 not
			// gives 1, both or neither gives 0.
			boolean exposed1 = o1.isExposedOnVswitch(myExposedOnVswitch);
			boolean exposed2 = o2.isExposedOnVswitch(myExposedOnVswitch);
			
			if (exposed1 && !exposed2)
				return 1;
			
			if (!exposed1 && exposed2)
				return -1;
			
			return 0;
		}
	}
	
	//////////////		RAID Belonging
	
	public static class RaidBelongingComparator implements Comparator<StorageResource>
	{
		private VSwitchImpl 	myRaidAttachedVswitch;
		
		RaidBelongingComparator(VSwitchImpl aRaidAttachedVswitch)
		{
			myRaidAttachedVswitch = aRaidAttachedVswitch;
		}
		
		@Override
		public int compare(StorageResource o1, StorageResource o2)
		{
			// With no RAID V-Switch requested every pair ties, so this criterion never changes the
			// result.
			if (myRaidAttachedVswitch == null)
				return 0;
			
			VSwitchImpl attachToVswitch1 = o1.getRaidAttachedVswitch();
			VSwitchImpl attachToVswitch2 = o2.getRaidAttachedVswitch();
				
			// A resource with a null RAID V-Switch never equals the requested switch, so it counts
			// as not belonging.
			if (myRaidAttachedVswitch.equals(attachToVswitch1) && ! myRaidAttachedVswitch.equals(attachToVswitch2))
				return 1;
			
			if (! myRaidAttachedVswitch.equals(attachToVswitch1) && myRaidAttachedVswitch.equals(attachToVswitch2))
				return -1;
			
			return 0;					
		}
	}	//	RaidBelongingComparator
	
	//////////////		RAID Size
	
	/**
	 * Will calculate the aggregative Disk Space for each RAID,
	 * which the Disks belong to, and will sort by it  
	 */
	public static class RaidSizeComparator implements Comparator<StorageResource>
	{
		private List<DirectAccessDeviceImpl> 		myAllDisks;
		
		/**
		 * @param	aAllDisks	To pass through all available Disks and sort by RAID
		 */
		public RaidSizeComparator(List<DirectAccessDeviceImpl> aAllDisks)
		{
			if (aAllDisks == null)
				throw new IllegalArgumentException("Disks must be supplied");
			
			myAllDisks = aAllDisks;
		}

		@Override
		public int compare(StorageResource o1, StorageResource o2)
		{
			String entityName1 = o1.getDisk().getEntityName();
			String entityName2 = o2.getDisk().getEntityName();
			
			// A fresh StorageFilter over the full disk list is built on every comparison. Each
			// resource's RAID is found through its disk's entity name, and the RAID size is what
			// AllocationUtil.getMaxSize returns for that RAID's disks, so a resource in a 500-unit
			// RAID beats one in a 300-unit RAID.
			StorageFilter filter = new StorageFilter(myAllDisks);
			
			List<DirectAccessDeviceImpl> raidDisks1 = filter.getSameRaidDisks(entityName1);
			List<DirectAccessDeviceImpl> raidDisks2 = filter.getSameRaidDisks(entityName2);
			
			BigInteger raidSize1 = AllocationUtil.getMaxSize(raidDisks1);
			BigInteger raidSize2 = AllocationUtil.getMaxSize(raidDisks2);
			
			// Equal RAID sizes compare equal, so the allocation space decides next.
			return raidSize1.compareTo(raidSize2);
		}
	}
	
	//////////////		Allocation Policy Comparator
	
	private static class AllocationPolicyComparator implements Comparator<StorageResource>
	{
		AllocationPolicy		myPolicy;
		
		AllocationPolicyComparator(AllocationPolicy aPolicy)
		{
			Util.validateInputNotNull(aPolicy, "Volume Allocation Policy");
			
			myPolicy = aPolicy;
		}

		@Override
		public int compare(StorageResource o1, StorageResource o2)
		{
			boolean stor1Forbidden = false;
			boolean stor2Forbidden = false;
			boolean stor1Allocated = false;
			boolean stor2Allocated = false;
			boolean stor1NotInList = false;
			boolean stor2NotInList = false;
			
			// FORBIDDEN_STORAGES and ALLOWED_STORAGES read the same getStorageResources list, one
			// as a deny list and the other as an allow list.
			if (myPolicy.contains(AllocationPolicy.FORBIDDEN_STORAGES))
			{
				List<CommKeyClassId> 	forbiddenResources
	 				= myPolicy.getStorageResources();
				
				stor1Forbidden = forbiddenResources.contains(o1.getDisk().getCommKeyClassId());
				stor2Forbidden = forbiddenResources.contains(o2.getDisk().getCommKeyClassId());
			}
			
			// Any existing virtual allocation marks the resource when reuse is disallowed.
			if (myPolicy.contains(AllocationPolicy.DONT_REUSE_ALLOCATED))
			{
				stor1Allocated = o1.hasVirtualAllocations();
				stor2Allocated = o2.hasVirtualAllocations();
			}
			
			if (myPolicy.contains(AllocationPolicy.ALLOWED_STORAGES))
			{
				List<CommKeyClassId> 	allowedResources
		 			= myPolicy.getStorageResources();
				
				stor1NotInList = ! allowedResources.contains(o1.getDisk().getCommKeyClassId());
				stor2NotInList = ! allowedResources.contains(o2.getDisk().getCommKeyClassId());
			}
			
			// A resource is problematic when any active rule flags it, and two problematic or two
			// clean resources tie. For example, with only DONT_REUSE_ALLOCATED set, o1 having
			// virtual allocations and o2 none gives -1, so o2 ranks higher.
			boolean stor1Problematic = stor1Forbidden || stor1Allocated || stor1NotInList;
			boolean stor2Problematic = stor2Forbidden || stor2Allocated || stor2NotInList;
			
			if (stor1Problematic && ! stor2Problematic)
				return -1;
			
			if (! stor1Problematic && stor2Problematic)
				return 1;
			
			return 0;
		}
	}	//	AllocationPolicyComparator
	
	//////////////		Allocable Size
	
	public static class AllocableSizeComparator<T extends Allocable>
		implements Comparator<T>
	{
		@Override
		public int compare(T o1, T o2)
		{
			// It is used with StorageResource, which therefore implements Allocable. The larger
			// allocation space compares greater.
			return o1.getAllocationSpace().compareTo(o2.getAllocationSpace());
		}
	}
}
