package com.talbenor.nms.client.data.raid;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.event.raid.RaidEvent;
import com.talbenor.nms.client.event.raid.RaidEventFactory;
import com.talbenor.nms.client.event.raid.RaidManagerListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Central place to handle all events relevant to Raids.
 * Disks events - on receive of disk events this manager
 * 		1. the disks that are received are divided to differnet Raids (by testing - RaidSystem.equals(RaidSystem))
 * 		2. it creates the objects in correlation to the new/changed events
 * 		3. if needed it adds corresponding raid node to a ClusterNode 
 * 		4. notify about the creation / removal of Raids
 * 
 * the manager saves in it a current view of the system of the Raids and Cluster
 * So it sends them when it start broadcast the current view of the data
 * for a new conenction between server and client.
 */
public class RaidManager {

	//----------------------------------------------------------------------------
	// Attributes
	//----------------------------------------------------------------------------
	
	private static RaidManager myInstance = new RaidManager();
	
	private static final SrLogger theLogger = SrLogger.getLogger();
	
	/** holds all current Raids */
	private List<RaidSystem> myRaids = new ArrayList<RaidSystem>();
		
	/**
	 * addListener skips duplicates, so each listener is notified once per event.
	 */
	private List<RaidManagerListener> myListeners = new ArrayList<RaidManagerListener>();
	
	/**
	 * Read once from the resource bundle; a disk is treated as Nexsan only on an exact vendor
	 * string match.
	 */
	private static final String NEXSAN_VENDOR = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_NEXSAN_VENDOR);
	
	//----------------------------------------------------------------------------
	// Factory
	//----------------------------------------------------------------------------
	private RaidManager() {
	}
		
	//----------------------------------------------------------------------------
	// Singelton
	//----------------------------------------------------------------------------
	public static RaidManager getInstance() {
		return myInstance;
	}
	
	//----------------------------------------------------------------------------
	// Properties
	//----------------------------------------------------------------------------	
	public void addListener(RaidManagerListener aListener) {
		if (myListeners.contains(aListener)) {
			return;
		}
		
		myListeners.add(aListener);		
	}
	
	public void removeListener(RaidManagerListener aListener) {
		myListeners.remove(aListener);
	}
	
	/**
	 * Notifies all of the listeners of the new event.
	 * Every kind of event is forwarded to the relevant function of the listener.
	 * @param aEvent
	 */
	void notifyListenersOfNewEvent(RaidEvent aEvent) {
		// Iterates over a copy so a listener may add or remove listeners while being notified.
		ArrayList<RaidManagerListener> listenList = new ArrayList<RaidManagerListener>(myListeners);
		// notify all listeners.
		for (RaidManagerListener listener : listenList) {
			//TODO: on error send to all the event again to handle exception while all will get the exception???
			switch (aEvent.getType()) {				
				// Event types without a case here are silently not delivered.
				case RAID_CREATED: 
					listener.RaidCreated(aEvent);
					break;
				case RAID_REMOVED: 
					listener.RaidRemoved(aEvent);
					break;				
				case RAID_ATTACHED: 
					listener.RaidAttached(aEvent);
					break;
				case RAID_DETACHED: 
					listener.RaidDetached(aEvent);
					break;
				case RAID_CHANGED: 
					listener.RaidChanged(aEvent);
					break;
			}
		}
	}
	
	public List<RaidSystem> getRaids() {
		// A copy; callers may iterate it while the manager adds or removes raids.
		return new ArrayList<RaidSystem>(myRaids);
	}
	
	/**
	 * 
	 * Get list of raids which the cluster has (or had)
	 * 
	 * @param aCluster
	 * @return
	 */
	public List<RaidSystem> getRaids(final ClusterNode aCluster) {
		// Removes from a copy while iterating the original list, so the loop is not disturbed.
		List<RaidSystem> retRaids = new ArrayList<RaidSystem>(myRaids);
		for (RaidSystem curRaid : myRaids) {
			if (!curRaid.getClusters().contains(aCluster)) {
				retRaids.remove(curRaid);
			}
		}
		
		return retRaids;
	}
	
	/**
	 * get a raid which contains the ip or has the WWN
	 * @param aIpOrWWN
	 * @return
	 */
	public RaidSystem getRaid(final String aIpOrWWN) {
		if (aIpOrWWN != null) {
			for (RaidSystem curRaid : myRaids) {
				// The first raid whose controller 1 IP, controller 2 IP or WWN matches wins.
				if (aIpOrWWN.equals(curRaid.getCtrlIp1()) || aIpOrWWN.equals(curRaid.getCtrlIp2()) || aIpOrWWN.equals(curRaid.getWWN())) {
					return curRaid;
				}
			}
		}
		
		return null;
	}
	
	//----------------------------------------------------------------------------
	// RaidSystem Methods
	//----------------------------------------------------------------------------
	/**
	 * Go through all clusters under the RaidNode and remove it from them,
	 * And notify about all removals.
	 * 
	 * notice!!! :: assuming all nodes of the RaidSystem are still in the
	 * raidNodes list of the RaidSystem
	 * 
	 * @param aRaid
	 */
	private void removeRaidNodes(final RaidSystem aRaid) {
		//TODO: what about the particular raid node which we remove?? 
		//it should be removed already from the ClusterNode???
		List<ClusterNode> clusters = aRaid.getClusters();
		if (clusters == null) {
			return;
		}

		for (ClusterNode cluster : clusters) {
			// One removal event per cluster the raid was shown under.
			RaidNode raidNodeRemoved = aRaid.removeRaidNode(cluster);
			notifyListenersOfNewEvent(RaidEventFactory.createEventForRaidNodeRemoved(this, aRaid, raidNodeRemoved, cluster));
		}
	}

	/**
	 * Iterate over all node of the raid and set new nodes
	 * in case there aren't nodes exists.
	 * if already have nodes nothing done.
	 * 
	 * @param aRaidSys
	 */
	private void setNodesForRaid(final RaidSystem aRaidSys) {
		List<ClusterNode> clusters = aRaidSys.getClusters();
		// Only clusters still lacking a node get one, and each new node is announced.
		for (ClusterNode cluster : clusters) {
			RaidNode raidNode = aRaidSys.getRaidNode(cluster);
			if (raidNode != null) {
				continue;
			}
			
			// we have to set new node!
			final RaidSystem.Type raidType = aRaidSys.getType();
			// The cast must match the type set by the subclass constructor, or a
			// ClassCastException is thrown.
			switch (raidType) {

				case NEXSAN_MANAGED_RAID:
					raidNode = new NexsanManagedRaidNode((NexsanManagedRaidSystem)aRaidSys);
				break;
				
				case GENERAL_MANAGED_RAID:
					raidNode = new ManagedRaidNode((ManagedRaidSystem)aRaidSys);
					break;
				case GENERAL_UNMANAGED_RAID:
					raidNode = new UnmanagedRaidNode((UnmanagedRaidSystem)aRaidSys);
					break;
				case GDR_UNMANAGED_RAID:
					raidNode = new GdrUnmanagedRaidNode((GdrUnmanagedRaidSystem)aRaidSys);
					break;
				default:
					throw new IllegalStateException("Raid = " + aRaidSys + " for cluster " + cluster + " has Invalid Type: " + raidType);

			}
			
			aRaidSys.addRaidNode(cluster, raidNode);
			notifyListenersOfNewEvent(RaidEventFactory.createEventForRaidNodeAdded(this, aRaidSys, raidNode, cluster));
		}		
	}
	
	/**
	 * Check if raid already exists for the disk and we trying to set it based on the new disk
	 * If there is a raid system which contains the disk and the given disk, the relation between 
	 * the disks and the second raid is created regardless of the clusters.
	 * 
	 * Check if the raid is new one (created by the disk)
	 *  if new raid - might create raid node if doesnt exists
	 *  if already exists raid the disk inserted
	 * 
	 * @param aNewDisk
	 * @return
	 */
	private RaidSystem setRaidFromDisk(final DirectAccessDeviceNode aNewDisk) {
		// The candidate is built from the disk alone. If an equal raid already exists, the
		// candidate is discarded and the disk joins the existing one. Since the candidate is never
		// null, a failed add means an equal raid is stored.
		RaidSystem newRaidSys = createAppropriateRaidForDisk(aNewDisk);
		if (!addRaid(newRaidSys)) {
			final RaidSystem retRaid = getRaidFromContainer(newRaidSys);
			// Nothing changes or is announced when the existing raid already held this disk.
			if (retRaid.addDisk(aNewDisk)) {
				notifyListenersOfNewEvent(RaidEventFactory.createEventForDiskAdded(this, retRaid, aNewDisk));

				// Check if we can add the cluster to the raid
				final ClusterNode clusterDisk = SystemRootNode.getInstance().getClusterNodeOfSource(aNewDisk);
				// The disk's cluster is attached once; later disks from the same cluster add no
				// node.
				if (!retRaid.getClusters().contains(clusterDisk)) {
					retRaid.addCluster(clusterDisk);
					setNodesForRaid(retRaid);
				}
			}
			return retRaid;
		} else {			
			// A new raid gets nodes for the clusters it already lists.
			setNodesForRaid(newRaidSys);
			return newRaidSys;
		}
	}
	
	/**
	 * add the raid if not already exist
	 * @param aRaid - raid to add
	 * @return - true in case the raid was not exist (created a new raid),
	 * 			 false if the if raid nodes should not be created for the raid
	 */
	public boolean addRaid(final RaidSystem aRaid) {
		if (aRaid == null) {
			return false;
		}
		
		// Membership uses RaidSystem.equals, so for managed raids the controller IPs decide.
		if (!isExists(aRaid)) {
			myRaids.add(aRaid);
			
			notifyListenersOfNewEvent(RaidEventFactory.createEventForRaidCreation(this, aRaid));
			
			return true;
		} else {
			return false;
		}
	}
	
	private void removeRaid(final RaidSystem aRaid) {
		// Announced only if the raid was actually stored.
		if (myRaids.remove(aRaid)) {			
			notifyListenersOfNewEvent(RaidEventFactory.createEventForRaidRemoval(this, aRaid));
		}		
	}
	
	/**
	 * check if RaidSystem exists. Using the equals between Raid Systems
	 * @param aRaid
	 * @return
	 */
	public boolean isExists(final RaidSystem aRaid) {
		return myRaids.contains(aRaid);
	}
	
	/**
	 * Get the Raid System from the manager if exists, based on the relation with disks
	 * @param aRaid - raid system with at least one disk that can identify it
	 * @return an existing raid system if exists, otherwise null
	 */
	private RaidSystem getRaidFromContainer(final RaidSystem aRaid) {
		// Returns the stored instance, not the argument, since both compare equal.
		int indexOfExistsRaid = myRaids.indexOf(aRaid);
		if (indexOfExistsRaid > -1) {
			return myRaids.get(indexOfExistsRaid);
		} else {
			return null;
		}
	}
	
	RaidSystem getRaidByDisk(final DirectAccessDeviceNode aDisk) {
		for (RaidSystem raid : myRaids) {
			if (raid.getDisks().contains(aDisk)) {
				return raid;
			}
		}
		
		return null;
	}
	
	@Override
	public String toString() {
		return "Raids: " + myRaids;
	}

	//----------------------------------------------------------------------------
	// Event Receivers
	//----------------------------------------------------------------------------
	private RaidSystem createAppropriateRaidForDisk(final DirectAccessDeviceNode aNewDisk) {		
		// Order matters. A disk used by a DR pair is always GDR unmanaged, whatever its RAID
		// level. Only then does a missing or NO_RAID level give an unmanaged raid, and only a disk
		// with a level is checked for the Nexsan vendor.
		if (StorageManager.getInstance().isStorageNodeUsedByAPair(aNewDisk)) {
			return new GdrUnmanagedRaidSystem(aNewDisk);
		}
	
		PhysicalStorageRaidLevelConstant raidLevel = aNewDisk.getRaidLevel(); 
		if (raidLevel == null || PhysicalStorageRaidLevelConstant.NO_RAID.equals(raidLevel)) {
			return new UnmanagedRaidSystem(aNewDisk);
		} 
        
        if (NEXSAN_VENDOR.equals(aNewDisk.getVendor())) {
            return new NexsanManagedRaidSystem(aNewDisk);
        }
        
        return new ManagedRaidSystem(aNewDisk);
	}
	
	/**
	 * Handle creation of storage node - If disk make new raid
	 * - check if raid already exists for the disk (then might need to create raidNode that doesnt exists)
	 * - create new raid only if doesnt already exists a raid for the disk
	 * - notify about the new raid event / raidNode event
	 * 
	 * @param aNewDisk
	 */
	public void reactToDiskCreated(final DirectAccessDeviceNode aNewDisk) {
		if (aNewDisk == null) {//TODO: validate input
			return;
		}

		setRaidFromDisk(aNewDisk);
	}
	
	/**
	 * handle disk removal - remove the disks from the raid
	 * in case the last disk removed from raid, so the raid and raidNode are all removed - notify about the removals
	 */
	public void reactToDiskRemoved(final DirectAccessDeviceNode aDisk) {
		if (aDisk == null) {//TODO: validate input
			return;
		}

		final RaidSystem raid = getRaidByDisk(aDisk);
		// Disks in no raid are ignored.
		if (raid == null) {
			return;
		} else {
			raid.removeDisk(aDisk);

			notifyListenersOfNewEvent(RaidEventFactory.createEventForDiskRemoved(this, raid, aDisk));
			// The raid removal is announced before its node removals. removeRaidNodes still finds
			// the nodes because removeRaid only drops the raid from the manager's list.
			if (raid.getDisks().isEmpty()) {
				removeRaid(raid);
				removeRaidNodes(raid);
			}
		}
	}
	
	/**
	 * handle the removal of cluster - related to the raids that were using this cluster.
	 * Remove this cluster from all raids.
	 * delete raids the now doesnt have any cluster...
	 * @param aCluster
	 */
	public void reactToClusterRemoved(final ClusterNode aCluster) {
		List<RaidSystem> currentRaids = getRaids();
		for (RaidSystem raid : currentRaids) {
			// A false result means the raid was not shown under this cluster, so nothing is
			// announced.
			if (!raid.removeCluster(aCluster)) {
				continue;
			} else {				
				notifyListenersOfNewEvent(RaidEventFactory.createEventForClusterRemoved(this, raid, aCluster));
				
				// A raid with no cluster left is dropped from the manager.
				if (raid.getClusters().isEmpty()) {
					removeRaid(raid);
				}
			}
		}
	}
        
        /**
        * Handle cluster discovery started - might need to remove the cluster from the relevant raid. 
        *         as if the cluster will receive information after the discovery will be enabled about the disk
        *         it will set the relation between the raid and the cluster.
        * 
        * called when the server notify about starting the discovery.
        * @param aCluster
        */
    public void reactToClusterDiscoveryStarted(final ClusterNode aCluster) {
        List<RaidSystem> currentRaids = getRaids();
		for (RaidSystem raid : currentRaids) {
            // Fetched before removeCluster so the discovery event can carry the node.
            RaidNode node = raid.getRaidNode(aCluster);
			if (!raid.removeCluster(aCluster)) {
				continue;
			} else {				
				notifyListenersOfNewEvent(RaidEventFactory.createEventForClusterDiscovery(this, raid, aCluster, node));
				
				if (raid.getClusters().isEmpty()) {
					removeRaid(raid);
				}
			}
		}
    }
	
	/**
	 * update raid currently exists if not, make a new one
	 * 
	 * @param aDisk
	 */
	public void reactToDiskChanged(DirectAccessDeviceNode aDisk) {
		RaidSystem raidSys = getRaidByDisk(aDisk);
		
		// Only disks already in a raid are handled here; unknown disks arrive through
		// reactToDiskCreated.
		if (raidSys == null) {
			return;
		}
		
		// May return the same raid or, if the disk's attributes now match another raid, a
		// different one.
		RaidSystem newRaidSys = setRaidFromDisk(aDisk);
		
		// Disk changed and not relevant any more to the old raid 
		// need to remove the disk from the old raid
		if (!newRaidSys.equals(raidSys)) {
			// remove the disk from the old raid, and all event relevant
			// to this change should be notified. 
			raidSys.removeDisk(aDisk);
			
			notifyListenersOfNewEvent(RaidEventFactory.createEventForDiskRemoved(this, raidSys, aDisk));
			if (raidSys.getDisks().isEmpty()) {
				removeRaid(raidSys);
				removeRaidNodes(raidSys);
			}
			raidSys = newRaidSys;
		}
		
		// Updates may be based on disk, like the fact that there are remove disks on
		// this raid give us warning in the status of the raid in some way
		raidSys.updateRaidNodesOfStatusChange();
		
		// check if we should update name of raid system by disks (for managed raid systems)
		if (raidSys.isManaged()) {
			// Returns true only when the name actually changed, so the rename event is not sent on
			// every disk change.
			if (((ManagedRaidSystem)raidSys).updateRaidSysNameByDisks()) {
				notifyListenersOfNewEvent(RaidEventFactory.createEventForRaidNameChanged(this, raidSys));
			}
		}
		
		// Both status events are sent on every handled disk change.
		notifyListenersOfNewEvent(RaidEventFactory.createEventForDiskStatusChanged(this, raidSys, aDisk));
		notifyListenersOfNewEvent(RaidEventFactory.createEventForRaidStatusChanged(this, raidSys));

	}
	
	public void reactToRaidAttachedOrDetached(final String aRaidWWN, final boolean aIsAttachedOperation) {
		// getRaid also matches controller IPs besides the WWN.
		RaidSystem raidSys = getRaid(aRaidWWN);
		
		if (raidSys == null) {
			return;
		}
		
		if (aIsAttachedOperation) {
			notifyListenersOfNewEvent(RaidEventFactory.createEventForRaidAttached(this, raidSys));
		} else {
			notifyListenersOfNewEvent(RaidEventFactory.createEventForRaidDetached(this, raidSys));
		}
	}
        
        public void reactToDRPairEvents() {
            boolean replaceDisk = false;
            
            // Iterates over a copy of the raids, since the remove and create below change the
            // manager's list.
            for (RaidSystem raidSys : getRaids()) {
                for (DirectAccessDeviceNode disk : raidSys.getDisks()) {
                    // Reset per disk so one disk's decision does not carry over to the next.
                    replaceDisk = false;
                    
                    // A disk must be in a GDR raid exactly when a DR pair uses it; any mismatch
                    // moves it.
                    if (StorageManager.getInstance().isStorageNodeUsedByAPair(disk)) {
                        if (!RaidSystem.Type.GDR_UNMANAGED_RAID.equals(raidSys.getType())) {
                            replaceDisk = true;
                        }
                    } else {
                        if (RaidSystem.Type.GDR_UNMANAGED_RAID.equals(raidSys.getType())) {
                            replaceDisk = true;
                        }
                    }
                    
                    // Removal first detaches the disk and may drop its emptied raid. Creation then
                    // builds a raid of the type the pair usage now calls for.
                    if (replaceDisk) {
                        // This operation should be supported by creating function that 
                        // move the disk from one raid to another when their type changed.
                        reactToDiskRemoved(disk);
                        reactToDiskCreated(disk);                        
                    }
                }
            }
        }
        
        RaidSystem findRaid(ClusterNode aCluster, SrEntityNameFormat aRaidWwn, String aCtrlIp1, String aCtrlIp2) {
            // A null cluster is rejected.
            Util.validateInputNotNull(aCluster, "Cluster node");
            
            final List<RaidSystem> clusterRaids = getRaids(aCluster);
            Util.convertToList(aCtrlIp1, aCtrlIp2);
            
            for (RaidSystem raidSys : clusterRaids) {
                Util.convertToList(raidSys.getCtrlIp1(), raidSys.getCtrlIp2());
                // Raids of this cluster are matched by WWN only.
                if (Util.equalsWithNull(raidSys.getWWN(), aRaidWwn)) {
                    return raidSys;
                }
            }
            
            return null;
        }
        
}
