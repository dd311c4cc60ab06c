package com.talbenor.nms.server.logic.storage.pooling;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.storage.StoragePoolMgr;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.util.filter.SrCompoundFilter;
import com.talbenor.util.filter.SrFilterSimpleRule;
import com.talbenor.util.filter.SrFilteredArrayList;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks disks out of a copy of the list given at construction. Each query builds a new filtered
 * list from that copy.
 */
public class StorageFilter {
	
	private ArrayList<DirectAccessDeviceImpl> myDisks;

	/**
	 * Creates the filter.
	 * @param aDisks - the disks to filter.
	 */
	public StorageFilter(List<DirectAccessDeviceImpl> aDisks) {
		super();
		if (aDisks == null) {
			throw new IllegalArgumentException("Disks must be supplied");
		}
		
		// Copied so later changes to the caller's list do not change what this filter sees.
		this.myDisks = new ArrayList<DirectAccessDeviceImpl>(aDisks);
	}

	/**
	 * 
	 * @param aAttachToVswitch - only disks that are attached to this VSwitch.
	 * @param aExposedOn       - from the above, only the disks that are exposed on the following VSwitch.
	 * 
	 * @return The filtered disks list.
	 */
	public List<DirectAccessDeviceImpl> getAttachToVswitchDisks(VSwitchImpl aAttachToVswitch, 
																VSwitchImpl aExposedOn) {
		// aAttachToVswitch is required: a null one throws IllegalArgumentException from
		// RaidBelongingFilter. A null aExposedOn is allowed and drops the exposure rule.
		SrFilterSimpleRule<DirectAccessDeviceImpl> filter = null;
		if (aExposedOn != null) {
			filter = new SrCompoundFilter<DirectAccessDeviceImpl>(new RaidBelongingFilter(aAttachToVswitch),
						                	                 new ExposedOnFilter(aExposedOn));
		}
		else {
			filter = new RaidBelongingFilter(aAttachToVswitch);
		}
		
		return getFilteredList(filter);
	}
	
	/**
	 * @return
	 *        All the disks that are attached to the given VSwitch.
	 */
	public List<DirectAccessDeviceImpl> getAttachToVswitchDisks(VSwitchImpl aAttachToVswitch) {
		return getAttachToVswitchDisks(aAttachToVswitch, null);
	}
	
	/**
	 * @return
	 *        All the disks that are exposed on the given VSwitch.
	 */
	public List<DirectAccessDeviceImpl> getDisksExposedOn(VSwitchImpl aExposedOn) {
		// A null v-switch throws IllegalArgumentException from ExposedOnFilter.
		return getFilteredList(new ExposedOnFilter(aExposedOn));
	}
	
	/**
	 * @return The disks whose entity name is contained in the given name.
	 */
	public List<DirectAccessDeviceImpl> getSameRaidDisks(String aEntityName) {
		// The match is a substring test, see RaidFilter.
		return getFilteredList(new RaidFilter(aEntityName));
	}
	
	/**
	 * @return All the disks that are available for allocation.
	 */
	public List<DirectAccessDeviceImpl> getAvailableForAllocDisks() {
		return getFilteredList(new AllocableDisksFilter());
	}
	
	/**
	 * Filter the disks by the given filter.
	 * @param aFilter - the filter.
	 * @return The filtered list.
	 */
	public List<DirectAccessDeviceImpl> getFilteredList(SrFilterSimpleRule<DirectAccessDeviceImpl> aFilter) {
		if (aFilter == null) {
			throw new IllegalArgumentException("Filter must be supplied");
		}
		
		SrFilteredArrayList<DirectAccessDeviceImpl> list = new SrFilteredArrayList<DirectAccessDeviceImpl>(myDisks);
		list.addRule(aFilter);
		return list.getAllOfMatched();
	}


	/**
	 * A call with exactly one filter binds to the single-filter overload. This one takes zero or
	 * several filters and joins them in one compound rule.
	 */
	public List<DirectAccessDeviceImpl> getFilteredList(SrFilterSimpleRule<DirectAccessDeviceImpl>... aFilters) { 
    	return getFilteredList(new SrCompoundFilter<DirectAccessDeviceImpl>(aFilters));
	}
	
	/** Accepts disks whose RAID is attached to the given v-switch. */
	private static class RaidBelongingFilter extends SrFilterSimpleRule<DirectAccessDeviceImpl> {
		private VSwitchImpl myAttachToVswitch;
		
		RaidBelongingFilter(VSwitchImpl aAttachToVswitch) {
			if (aAttachToVswitch == null) {
				throw new IllegalArgumentException("RAID attached V-Switch must be supplied");
			}
			
			this.myAttachToVswitch = aAttachToVswitch;
		}

		
		@Override
		public boolean isValid(DirectAccessDeviceImpl aDisk, Object... aParams) {
			// The cluster and the RAID's attached v-switch are looked up for every disk, so the
			// result follows the attachment state at query time.
			ClusterImpl cluster = myAttachToVswitch.getCluster();
			VSwitchImpl attachToVswitch = StoragePoolMgr.getRaidAttachedVswitch(cluster, aDisk.getEntityNameValue());
			return myAttachToVswitch.equals(attachToVswitch);
		}
	}
	
	/** Accepts disks that are exposed on the given v-switch. */
	private static class ExposedOnFilter extends SrFilterSimpleRule<DirectAccessDeviceImpl> {
		private VSwitchImpl myExposedOnVswitch;
		
		ExposedOnFilter(VSwitchImpl aExposedOnVswitch) {
			if (aExposedOnVswitch == null) {
				throw new IllegalArgumentException("RAID attached V-Switch must be supplied");
			}
			
			this.myExposedOnVswitch = aExposedOnVswitch;
		}

		@Override
		public boolean isValid(DirectAccessDeviceImpl aDisk, Object... aParams) {
			return aDisk.isExposedOnVswitch(myExposedOnVswitch);
		}
	}
	
	/** Accepts disks whose entity name is contained in the given WWN. */
	private static class RaidFilter extends SrFilterSimpleRule<DirectAccessDeviceImpl> {
		private String myWwn;
		
		RaidFilter(String aWwn) {
			if (aWwn == null) {
				throw new IllegalArgumentException("WWN must be supplied");
			}
			
			this.myWwn = aWwn;
		}

		@Override
		public boolean isValid(DirectAccessDeviceImpl aDisk, Object... aParams) {
			// Substring test: a disk matches when its name occurs anywhere in the given string. A
			// name that is part of a longer name therefore also matches. A disk with a null name
			// makes contains throw NullPointerException.
			return myWwn.contains(aDisk.getEntityName());
		}
	}
	
	/** Accepts disks of the given RAID level, or all disks when no level is given. */
	public static class RaidLevelFilter extends SrFilterSimpleRule<DirectAccessDeviceImpl> {
		private PhysicalStorageRaidLevelConstant myRaidLevel;
		
		public RaidLevelFilter(PhysicalStorageRaidLevelConstant aRaidLevel) {
			this.myRaidLevel = aRaidLevel;
		}
		@Override
		public boolean isValid(DirectAccessDeviceImpl aDisk, Object... aParams) {
			return myRaidLevel == null || myRaidLevel.equals(aDisk.getRaidLevel());
		}
	}
	
	
	public static class AllocableDisksFilter extends SrFilterSimpleRule<DirectAccessDeviceImpl> {
		@Override
		public boolean isValid(DirectAccessDeviceImpl aNewObject, Object... aParams) {
			// A disk qualifies only if it is enabled, is not used by any DR pair and has free
			// space.
			boolean isEnabled = aNewObject.isEnabled();
	    	boolean isGDRUsed = DRRootImpl.getInstance().isUsedByPair(aNewObject);
	    	      aNewObject.getCluster();
	    	// Free space must be strictly positive, so a disk with exactly zero allocation space
	    	// is rejected.
	    	boolean hasFreeSpace = BigInteger.ZERO.compareTo(aNewObject.getAllocationSpace()) < 0;
	    	return isEnabled && !isGDRUsed && hasFreeSpace;
			
		}
    }
	
	public static class RaidAttachedFilter extends SrFilterSimpleRule<DirectAccessDeviceImpl> {
		
		@Override
		public boolean isValid(DirectAccessDeviceImpl aNewObject, Object... aParams) {
			ClusterImpl cluster = aNewObject.getCluster();
			// A disk counts as attached when its cluster's attached-RAID manager finds a RAID by
			// the disk's entity name value.
			return cluster.getAttachedRaidsMgr().getRaidByStorageEntityName(aNewObject.getEntityNameValue()) != null;
		}
    }
	
}
