package com.talbenor.nms.client.event.raid;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.RaidNode;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible of performing a suitable event production for
 * different events. </br> Before event production, the relevant factory should
 * be registered in this factory. Note that this is only relevant for usage of
 * createEventForXXX functions, and if specific factory creation is required the
 * factory itself should be used.
 */
public class RaidEventFactory {

	/**
	 * Keyed by Object so EventType and CauseType constants share one map. Constants of different
	 * enums are never equal, so the two kinds cannot collide.
	 */
	private static Map<Object, RaidEvent.EventCreator> theEventTypeOrCauseToTheFactoryMap = new HashMap<Object, RaidEvent.EventCreator>();

	static {
		// Registers a creator for every EventType except RAID_CHANGED, and for every CauseType.
		// Change events are looked up by their cause instead, which is why RAID_CHANGED gets no
		// creator of its own.
		putFactory(RaidEvent.EventType.RAID_CREATED, new RaidEvent.RaidCreatedOrRemovedSingleEventCreator(RaidEvent.EventType.RAID_CREATED));
		putFactory(RaidEvent.EventType.RAID_REMOVED, new RaidEvent.RaidCreatedOrRemovedSingleEventCreator(RaidEvent.EventType.RAID_REMOVED));
		putFactory(RaidEvent.EventType.RAID_ATTACHED, new RaidEvent.RaidCreatedOrRemovedSingleEventCreator(RaidEvent.EventType.RAID_ATTACHED));
		putFactory(RaidEvent.EventType.RAID_DETACHED, new RaidEvent.RaidCreatedOrRemovedSingleEventCreator(RaidEvent.EventType.RAID_DETACHED));

		putFactory(RaidEvent.CauseType.DISK_ADDED, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.DISK_ADDED));
		putFactory(RaidEvent.CauseType.DISK_REMOVED, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.DISK_REMOVED));
		putFactory(RaidEvent.CauseType.DISK_STATUS_CHANGED, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.DISK_STATUS_CHANGED));

		putFactory(RaidEvent.CauseType.CLUSTER_ADDED, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.CLUSTER_ADDED));
		putFactory(RaidEvent.CauseType.CLUSTER_REMOVED, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.CLUSTER_REMOVED));
		putFactory(RaidEvent.CauseType.CLUSTER_DISCOVERY, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.CLUSTER_DISCOVERY));

		putFactory(RaidEvent.CauseType.RAID_NODE_ADDED, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.RAID_NODE_ADDED));
		putFactory(RaidEvent.CauseType.RAID_NODE_REMOVED, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.RAID_NODE_REMOVED));

		putFactory(RaidEvent.CauseType.RAID_STATUS_CHANGED, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.RAID_STATUS_CHANGED));
		putFactory(RaidEvent.CauseType.RAID_NAME_CHANGED, new RaidEvent.RaidChangedSingleEventCreator(RaidEvent.CauseType.RAID_NAME_CHANGED));
	}

	/**
	 * Adds a factory for creation of event when type is specified.</br> After
	 * factory creation this factory will be able to produce events succeeded by
	 * the event type. Note that this is only relevant for usage of
	 * createEventForXXX functions, and if specific factory creation is required
	 * the factory itself should be used.
	 * 
	 * @param aType
	 *            type of event that the factory will produce.
	 * @param aSingleEventFactory
	 *            a factory of the event type aType to register.
	 * @throws IllegalArgumentException
	 *             in case aType or aSingleEventFactory is nulled.
	 */
	public static void putFactory(RaidEvent.EventType aType, RaidEvent.EventCreator aSingleEventFactory) {
		// The creator is not checked against the key; it must have been built with the matching
		// enum, or create will fail on its cast.
		if (aType == null) {
			throw new IllegalArgumentException("Adding RaidEvent Factory recieved nulled type");
		}

		if (aSingleEventFactory == null) {
			throw new IllegalArgumentException("Adding RaidEvent Factory recieved nulled factory");
		}

		// Registering the same type again replaces the earlier creator, which lets callers
		// override the defaults from the static block.
		theEventTypeOrCauseToTheFactoryMap.put(aType, aSingleEventFactory);
	}

	/**
	 * Adds a factory for creation of event when cause type is specified.</br>
	 * After factory creation this factory will be able to produce events
	 * succeeded by the event cause. Note that this is only relevant for usage
	 * of createEventForXXX functions, and if specific factory creation is
	 * required the factory itself should be used.
	 * 
	 * @param aCauseType
	 *            cause of event that the factory will produce.
	 * @param aSingleEventFactory
	 *            a factory of the event cause aCauseType to register.
	 * @throws IllegalArgumentException
	 *             in case aCauseType or aSingleEventFactory is nulled.
	 */
	public static void putFactory(RaidEvent.CauseType aCauseType, RaidEvent.EventCreator aSingleEventFactory) {
		if (aCauseType == null) {
			throw new IllegalArgumentException("Adding RaidEvent Factory recieved nulled cause type");
		}

		if (aSingleEventFactory == null) {
			throw new IllegalArgumentException("Adding RaidEvent Factory recieved nulled factory");
		}

		// Also replaces any creator already registered for this cause.
		theEventTypeOrCauseToTheFactoryMap.put(aCauseType, aSingleEventFactory);
	}

	// ====================================================================
	// Factory Interface
	// ====================================================================

	/**
	 * Returns the factory registered for creation of events with the input
	 * cause.
	 * 
	 * @param aCauseType
	 *            the cause of event that factory instance should returns.
	 * @return null in the case no factory event was registered for the input
	 *         aCauseType, otherwise the factory instance.
	 */
	private static RaidEvent.EventCreator getFactory(RaidEvent.CauseType aCauseType) {
		// Returns null for an unregistered cause. The shortcut methods call create on the result
		// directly, so a missing registration surfaces as a NullPointerException.
		return theEventTypeOrCauseToTheFactoryMap.get(aCauseType);
	}

	/**
	 * Returns the factory registered for creation of events with the input
	 * type.
	 * 
	 * @param aEventType
	 *            the type of event that factory instance should returns.
	 * @return null in the case no factory event was registered for the input
	 *         aEventType, otherwise the factory instance.
	 */
	private static RaidEvent.EventCreator getFactory(RaidEvent.EventType aEventType) {
		return theEventTypeOrCauseToTheFactoryMap.get(aEventType);
	}

	// ====================================================================
	// Creators functions for any event type / cause
	// note that those function is just and only for short cuts... 
	// ====================================================================

	public static RaidEvent createEventForRaidCreation(Object aSource, RaidSystem aRaid) {
		// No extra objects are passed, so create receives an empty array.
		return getFactory(RaidEvent.EventType.RAID_CREATED).create(aSource, aRaid);
	}

	public static RaidEvent createEventForRaidRemoval(Object aSource, RaidSystem aRaid) {
		return getFactory(RaidEvent.EventType.RAID_REMOVED).create(aSource, aRaid);
	}

	public static RaidEvent createEventForRaidAttached(Object aSource, RaidSystem aRaid) {
		return getFactory(RaidEvent.EventType.RAID_ATTACHED).create(aSource, aRaid);
	}

	public static RaidEvent createEventForRaidDetached(Object aSource, RaidSystem aRaid) {
		return getFactory(RaidEvent.EventType.RAID_DETACHED).create(aSource, aRaid);
	}

	public static RaidEvent createEventForRaidStatusChanged(Object aSource, RaidSystem aRaid) {
		// The status-change creator returns before it looks at extra objects, so none are needed
		// here.
		return getFactory(RaidEvent.CauseType.RAID_STATUS_CHANGED).create(aSource, aRaid);
	}

	public static RaidEvent createEventForRaidNameChanged(Object aSource, RaidSystem aRaid) {
		return getFactory(RaidEvent.CauseType.RAID_NAME_CHANGED).create(aSource, aRaid);
	}

	public static RaidEvent createEventForDiskStatusChanged(Object aSource, RaidSystem aRaid, DirectAccessDeviceNode aChangedDisk) {
		// A null disk arrives as a one-element array holding null. That passes the array null
		// check and then fails as a missing disk with IllegalArgumentException.
		return getFactory(RaidEvent.CauseType.DISK_STATUS_CHANGED).create(aSource, aRaid, aChangedDisk);
	}

	public static RaidEvent createEventForDiskAdded(Object aSource, RaidSystem aRaid, DirectAccessDeviceNode aAddedDisk) {
		return getFactory(RaidEvent.CauseType.DISK_ADDED).create(aSource, aRaid, aAddedDisk);
	}

	public static RaidEvent createEventForDiskRemoved(Object aSource, RaidSystem aRaid, DirectAccessDeviceNode aRemovedDisk) {
		return getFactory(RaidEvent.CauseType.DISK_REMOVED).create(aSource, aRaid, aRemovedDisk);
	}
	

	public static RaidEvent createEventForClusterRemoved(Object aSource, RaidSystem aRaid, ClusterNode aRemovedCluster) {
		return getFactory(RaidEvent.CauseType.CLUSTER_REMOVED).create(aSource, aRaid, aRemovedCluster);
	}
	
	/**
	 * Cluster comes before raid node here, but the creator matches by type, so the order does not
	 * matter.
	 */
	public static RaidEvent createEventForClusterDiscovery(Object aSource, RaidSystem aRaid, ClusterNode aDiscoveringCluster, RaidNode aRaidNode) {
		return getFactory(RaidEvent.CauseType.CLUSTER_DISCOVERY).create(aSource, aRaid, aDiscoveringCluster, aRaidNode);
	}

	public static RaidEvent createEventForClusterAdded(Object aSource, RaidSystem aRaid, ClusterNode aAddedCluster) {
		return getFactory(RaidEvent.CauseType.CLUSTER_ADDED).create(aSource, aRaid, aAddedCluster);
	}
	
	/**
	 * Raid node is passed before cluster, the reverse of the discovery shortcut; both orders are
	 * accepted.
	 */
	public static RaidEvent createEventForRaidNodeRemoved(Object aSource, RaidSystem aRaid, RaidNode aRemovedRaidNode, ClusterNode aCluster) {
		return getFactory(RaidEvent.CauseType.RAID_NODE_REMOVED).create(aSource, aRaid, aRemovedRaidNode, aCluster);
	}
	
	public static RaidEvent createEventForRaidNodeAdded(Object aSource, RaidSystem aRaid, RaidNode aAddedRaidNode, ClusterNode aCluster) {
		return getFactory(RaidEvent.CauseType.RAID_NODE_ADDED).create(aSource, aRaid, aAddedRaidNode, aCluster);
	}
	
}
