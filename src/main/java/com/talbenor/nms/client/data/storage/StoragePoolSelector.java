package com.talbenor.nms.client.data.storage;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.util.Util;
import com.talbenor.util.filter.SortKeyProvider;
import com.talbenor.util.filter.SrFilterSimpleRule;
import com.talbenor.util.filter.SrFilteredArrayList;
import com.talbenor.util.filter.SrSortingMap;
import com.talbenor.util.virtualization.AllocableGroup;
import com.talbenor.util.virtualization.AllocationUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public class StoragePoolSelector {

	/**
	 * Provides the maximum space available as single storage space for the given
	 * selection requirements, based on enabled disks which are not used by a DR pair.
	 * 
	 * @param aCluster the cluster whose disks are used
	 * @param aType filter on disk type (if not @code null)
	 * @param aRaidLevel filter on raid level (if not @code null)
	 * @return the maximum volume space
	 */
	public static BigInteger getMaxVolumeSpace(	ClusterNode aCluster,
	                              PhysicalStorageDriveTypeConstant aType,
	                              PhysicalStorageRaidLevelConstant aRaidLevel) {
		
		// These disks are enabled, not used by a DR pair and on an attached RAID. Block size is
		// not filtered here, so mixed sizes are grouped below.
		List<DirectAccessDeviceNode> disks = getClusterDisks(aCluster, aType, aRaidLevel);

		return getMaxVolumeSpace(disks);

	}

	/**
	 * This function returns disks filtered by the storage type and raid level, where the disks
     * should belong to a RAID attached to one of the cluster's VSwitches.
     * Both filters may be @code null which means the disks are not filtered
     * by that property.
	 * 
	 * @param aType filter on disk type (if not @code null)
	 * @param aRaidLevel filter on raid level (if not @code null)
	 * @return the list of disks
	 */
    public static List<DirectAccessDeviceNode> getClusterDisks(ClusterNode aCluster, PhysicalStorageDriveTypeConstant aType, PhysicalStorageRaidLevelConstant aRaidLevel) {
        // A null block size disables that filter, and RAID attachment stays required.
        return getClusterDisks(aCluster, aType, aRaidLevel, null);
    }

    /**
     * This function returns disks filtered by the storage type and raid level, where the disks
     * should belong to a RAID attached to one of the cluster's VSwitches.
     * Both filters may be @code null which means the disks are not filtered
     * by that property.
     * 
     * @param aType filter on disk type (if not @code null)
     * @param aRaidLevel filter on raid level (if not @code null)
     * @param aBlockSize filter on block size (if not @code null)
     * @return the list of disks
     */
    public static List<DirectAccessDeviceNode> getClusterDisks(ClusterNode aCluster, PhysicalStorageDriveTypeConstant aType, PhysicalStorageRaidLevelConstant aRaidLevel, Integer aBlockSize) {
        return getClusterDisks(aCluster, aType, aRaidLevel, aBlockSize, false);
    }

	/**
	 * This function returns disks filtered by the storage type and raid level, where the disks
     * should belong to a RAID attached to one of the cluster's VSwitches, unless the RAID
     * attachment is ignored.
     * Both filters may be @code null which means the disks are not filtered
     * by that property.
	 * 
	 * @param aType filter on disk type (if not @code null)
	 * @param aRaidLevel filter on raid level (if not @code null)
     * @param aBlockSize filter on block size (if not @code null)
     * @param aIgnoreRaidAttachment whether to ignore the RAID attachment
	 * @return the list of disks
	 */
    public static List<DirectAccessDeviceNode> getClusterDisks(ClusterNode aCluster, PhysicalStorageDriveTypeConstant aType, PhysicalStorageRaidLevelConstant aRaidLevel, Integer aBlockSize, boolean aIgnoreRaidAttachment) {

        List<DirectAccessDeviceNode> clusterDisks = getClusterDisks(aCluster, aIgnoreRaidAttachment);
        return getFilteredDisks(clusterDisks, aType, aRaidLevel, aBlockSize);
    }

    public static List<DirectAccessDeviceNode> getClusterDisks(ClusterNode aCluster, boolean aIgnoreRaidAttachment) {
        // DisksFilter throws IllegalArgumentException for a null cluster, so a null cluster never
        // yields a list.
        SrFilteredArrayList<DirectAccessDeviceNode> filter = new SrFilteredArrayList<DirectAccessDeviceNode>(StorageManager.getInstance().getDisksOfCluster(aCluster));
        filter.addRule(new DisksFilter(aCluster, aIgnoreRaidAttachment));

        return filter.getAllOfMatched();
    }

    /**
     * Returns the usable disks of the cluster which belong to an attached RAID.
     * 
     * @return the list of disks
     */
    public static List<DirectAccessDeviceNode> getClusterDisks(ClusterNode aCluster) {
		return getClusterDisks(aCluster, false);
	}


	/**
	 * Grouping key: each resulting group holds disks of one block size only.
	 */
	private static SortKeyProvider<Object, DirectAccessDeviceNode> theBlockSizeSorter = new SortKeyProvider<Object, DirectAccessDeviceNode>() {
		@Override
		public Integer getSortBy(DirectAccessDeviceNode value) {
			return value.getBlockSize();
		}
	};

    /**
     * Grouping key: disks sharing an entity name end up in the same group, which becomes one
     * allocation group below.
     */
    private static SortKeyProvider<Object, DirectAccessDeviceNode> theEntityNameSorter = new SortKeyProvider<Object, DirectAccessDeviceNode>() {
        @Override
        public String getSortBy(DirectAccessDeviceNode value) {
            return value.getEntityName();
        }
    };

	/*
	 * We have to divide the disks based on their block-size because it is possible
	 * to select disks with different block sizes, but volumes cannot have different
	 * block sizes. So we can have one volume per block size. If we got 2 block sizes
	 * of {100G, 200G} and {500G, 100G} respectively - so the max space is because of
	 * the second group (600G).
	 */
    private static BigInteger getMaxVolumeSpace(List<DirectAccessDeviceNode> aDisks) {

        // An empty disk list produces no groups, so the result stays zero.
        Map<Object, List<DirectAccessDeviceNode>> blockSizeSortedMap = SrSortingMap.sort(theBlockSizeSorter, aDisks);
		BigInteger maxVolumeSpace = BigInteger.ZERO;

		for (List<DirectAccessDeviceNode> disks : blockSizeSortedMap.values()) {
			BigInteger currMaxAlloc = AllocationUtil.getMaxSize(disks);
			// The largest single group wins, not the sum, since one volume cannot span block
			// sizes.
			maxVolumeSpace = maxVolumeSpace.max(currMaxAlloc);
		}

		return maxVolumeSpace;
    }

    /**
     * Provides the maximum space available as mirror volume space for the given
     * selection requirements, based on enabled disks which are not used by a DR pair.
     * 
     * @param aCluster the cluster whose disks are used
     * @param aType filter on disk type (if not @code null)
     * @param aRaidLevel filter on raid level (if not @code null)
     * @return the maximum mirror space
     */
    public static BigInteger getMaxMirrorSpace(ClusterNode aCluster, PhysicalStorageDriveTypeConstant aType,
            PhysicalStorageRaidLevelConstant aRaidLevel) {

        List<DirectAccessDeviceNode> disks = getClusterDisks(aCluster, aType, aRaidLevel);

        return getMaxMirrorSpace(disks);
    }

    /*
     * We have to divide the disks based on their block-size because we need the disks be in the same
     * block size in order to create half-mirrors. After analyzing the block-size of the disks, we have
     * to set each group (as allocation group) by the entity name of the disks so we can calculate the max
     * mirror space.
     */
    private static BigInteger getMaxMirrorSpace(List<DirectAccessDeviceNode> aDisks) {
        Map<Object, List<DirectAccessDeviceNode>> blockSizeSortedMap = SrSortingMap.sort(theBlockSizeSorter, aDisks);
        BigInteger maxVolumeSpace = BigInteger.ZERO;

        // for each block-size, group the disks by RAID and compute the max mirror size
        for (List<DirectAccessDeviceNode> disks : blockSizeSortedMap.values()) {

            // Within one block size, each entity-name group is turned into an AllocableGroup
            // before mirror sizing.
            Map<Object, List<DirectAccessDeviceNode>> raidSortedMap = SrSortingMap.sort(theEntityNameSorter, disks);
            List<AllocableGroup> raids = AllocableGroup.convertToGroupList(raidSortedMap.values());

            BigInteger currMaxAlloc = AllocationUtil.getMaxMirrorSize(raids);
            // As for volumes, the largest per-block-size result is returned. An empty disk list
            // gives zero.
            maxVolumeSpace = maxVolumeSpace.max(currMaxAlloc);
        }

        return maxVolumeSpace;

    }

	private StoragePoolSelector() {
	    
	}

    private static List<DirectAccessDeviceNode> getFilteredDisks(final List<DirectAccessDeviceNode> aDisks, final PhysicalStorageDriveTypeConstant aType, final PhysicalStorageRaidLevelConstant aRaidLevel, final Integer aBlockSize) {
        SrFilteredArrayList<DirectAccessDeviceNode> filter = new SrFilteredArrayList<DirectAccessDeviceNode>();

        filter.addRule(new SrFilterSimpleRule<DirectAccessDeviceNode>() {

            @Override
            public boolean isValid(DirectAccessDeviceNode aNewObject, Object... aParams) {

                boolean isSameType = Util.equalsWithNull(aType, aNewObject.getDriveType());
                boolean isSameRaidLevel = Util.equalsWithNull(aRaidLevel, aNewObject.getRaidLevel());
                // A null block size accepts every disk. Integer.equals compares values, where ==
                // on boxed values can fail outside the small-integer cache.
                boolean isSameBlockSize = aBlockSize == null || aBlockSize.equals(aNewObject.getBlockSize());

                return isSameType && isSameRaidLevel && isSameBlockSize;
            }
        });

        filter.addAll(aDisks);

        return filter.getAllOfMatched();
    }

    private static class DisksFilter extends SrFilterSimpleRule<DirectAccessDeviceNode> {
        private ClusterNode myCluster = null;
        /**
         * Filled once, in the constructor. RAIDs attached after the filter is built are not seen.
         */
        private List<SrEntityNameFormat> myAttachedRaidsEntities = new ArrayList<SrEntityNameFormat>();
        private boolean myIgnoreRaidAttachment;

        public DisksFilter(ClusterNode aCluster, boolean aIgnoreRaidAttachment) {
            // Checked before setAttachRaidsEntities(), which dereferences the cluster.
            if (aCluster == null) {
                throw new IllegalArgumentException("The given cluster should not be null.");
            }
            this.myCluster = aCluster;

            // The WWN list is built even when attachment is ignored.
            setAttachRaidsEntities(myCluster);
            myIgnoreRaidAttachment = aIgnoreRaidAttachment;
        }

        /**
         * set the WWNs of all the RAIDs attached to the cluster's VSwitches
         * 
         * @param aCluster the cluster
         */
        private void setAttachRaidsEntities(ClusterNode aCluster) {

            for (VSwitchNode vs : aCluster.getVSwitches()) {
                for (RaidSystem raid : AttachedRaidManager.getInstance().getAttachedRaidSystems(vs)) {
                    myAttachedRaidsEntities.add(raid.getWWN());
                }
            }
        }

        @Override
        public boolean isValid(DirectAccessDeviceNode aDisk, Object... aParams) {

            boolean usedByPair = DRPairManager.getPairContainingVolume(aDisk) != null;
            boolean isEnabled = PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_ENABLE.equals(aDisk.getStorageOperStatus());
            // Matches the disk's entity name format against the attached RAIDs' WWNs.
            boolean isDiskPartOfAttachedRaid = myAttachedRaidsEntities.contains(aDisk.getEntityNameFormat());

            // Enabled and not in a DR pair are always required. Only the attached-RAID condition
            // can be lifted by the flag.
            return isEnabled && !usedByPair && (isDiskPartOfAttachedRaid || myIgnoreRaidAttachment);
        }
    }
}
