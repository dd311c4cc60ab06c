package com.talbenor.nms.client.event.raid;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.RaidNode;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;

import java.util.EventObject;

/**
 * An Event concerning a RAID System. The event type tells what state of a RAID System has changed.
 * Depending of the event type, other attributes of this class may have values. 
 */
public class RaidEvent 
	extends EventObject 
{
	private static final long serialVersionUID = 7427121596988368294L;

	/**
	 * Type of the Event availably for RAID System
	 */
	public enum EventType {
		
		/**
		 * Event tells that a RAID System was removed.</br>
		 * <code>RaidEvent.getRaid()</code> should tell which RAID System was removed.
		 */
		RAID_REMOVED,
		/**
		 * Event tells that a RAID System was added.</br>
		 * <code>RaidEvent.getRaid()</code> should tell which RAID System was added.
		 */
		RAID_CREATED,
		
		/**
		 * Event tells that a RAID System changed. For such additional information <code>RaidEvent.getCause()</code> should be checked.</br>
		 * <code>RaidEvent.getRaid()</code> should tell which RAID System changed.
		 */
		RAID_CHANGED,
		/**
		 * Event tells that the specified RAID System is attached.
		 */
		RAID_ATTACHED,	
		/**
		 * Event tells that the specified RAID System is detached.
		 */
		RAID_DETACHED	
	}
	
	/**
	 * When type of event is RAID_CHANGED sub-types may occur.<br/>
	 * The following enum describes them.
	 */
	public enum CauseType {
		/**
		 * RAID has changed as result of a some disk status changed event.
		 */
		DISK_STATUS_CHANGED,
		/**
		 * RAID has changed as result of removing a single disk.
		 */
		DISK_REMOVED,
		/**
		 * RAID has changed as result of adding a disk.
		 */
		DISK_ADDED,
		
		/**
		 * RAID has changed as result of a cluster added.
		 */
		CLUSTER_ADDED,
		/**
		 * RAID has changed as result of a cluster removed.
		 */
		CLUSTER_REMOVED,
		/**
		 * RAID has changed as result of a cluster discovery.
		 */
		CLUSTER_DISCOVERY,
		
		/**
		 * RAID has changed as result of a Raid Node added.
		 */
		RAID_NODE_ADDED,
		/**
		 * RAID has changed as result of a Raid Node removed.
		 */
		RAID_NODE_REMOVED,
		
		/**
		 * RAID has only status changed.
		 */
		RAID_STATUS_CHANGED,
		/**
		 * RAID has only name changed.
		 */
		RAID_NAME_CHANGED
	}
	
	
	/**
	 * Constructors are private, so events come only from the nested creators. Only the creator
	 * fills the disk, cluster and raid node fields, after construction and according to the cause.
	 */
	private RaidSystem myRaid = null;
	private EventType myType = null;
	private CauseType myCause = null;
	private DirectAccessDeviceNode myDiskCause = null;
	private ClusterNode myClusterCause = null;
	private RaidNode myRaidNodeCause = null;
	//=================================================================
	//	Constructors
	//=================================================================
	private RaidEvent(Object source, RaidSystem aRaid) {
		super(source);
		myRaid = aRaid;
	}
	
	private RaidEvent(Object source, RaidSystem aRaid, EventType aType) {
		this(source, aRaid);
		myType = aType;
	}
	
	/**
	 * Any event built with a cause always has type RAID_CHANGED, so a non-null getCause implies
	 * that type.
	 */
	private RaidEvent(Object source, RaidSystem aRaid, CauseType aCause) {
		this(source, aRaid, EventType.RAID_CHANGED);
		myCause = aCause;
	}
	
	//=================================================================
	//	Interface
	//=================================================================
	
	/**
	 * Returns the RAID involved in this event.
	 * @return RaidSystem instance of involved RAID.
	 */
	public RaidSystem getRaid() {
		return myRaid;
	}
	
	/**
	 * Returns the type of event that this instance represents.
	 * @return EventType of this event.
	 */
	public EventType getType() {
		return myType;
	}
	
	/**
	 * Returns the cause type (if exists) of event that this instance represents.
	 * @return CauseType of this event. Note that there could be null, in this case,
	 * you should check EventType.
	 */
	public CauseType getCause() {
		return myCause;
	}
	
	//=================================================================
	//	Extra Specific attribute of sub types
	//=================================================================
	/**
	 * sets the disk involved in add/remove/status changed event for Raid changed event type.
	 * @param aDisk DirectAccessDeviceNode instance of the involved disk.
	 */
	public void setDisk(DirectAccessDeviceNode aDisk) {
		myDiskCause  = aDisk;
	}
	
	/**
	 * Return the involved disk in add/remove/status changed event for Raid changed event type.
	 * @return returns null in case there isnt any such disk.
	 */
	public DirectAccessDeviceNode getDisk() {
		return myDiskCause;
	}
	
	/**
	 * sets the cluster involved for Raid changed event type. 
	 * @param aCluster
	 */
	public void setCluster(ClusterNode aCluster) {
		myClusterCause = aCluster;
	}
	
	/**
	 * Return the involved cluster for Raid changed event type.
	 * @return returns null in case there isnt any such cluster.
	 */
	public ClusterNode getCluster() {
		return myClusterCause;
	}
	
	/**
	 * sets the raid node involved for Raid changed event type. 
	 * @param aRaidNode
	 */
	public void setNode(RaidNode aRaidNode) {
		myRaidNodeCause = aRaidNode;
	}
	
	/**
	 * Return the involved raid node for Raid changed event type.
	 * @return returns null in case there isnt any such node.
	 */
	public RaidNode getNode() {
		return myRaidNodeCause;
	}
	
	//=================================================================
	//	Factory Section
	//=================================================================
	
	public static abstract class EventCreator {
		
		/**
		 * Holds either an EventType or a CauseType, depending on the constructor used. Subclasses
		 * cast it to the enum they expect, so pairing a creator with the other enum throws
		 * ClassCastException in create.
		 */
		protected Object myType = null;
		
		/**
		 * The additional objects carry the disk, cluster or raid node involved. Their order does
		 * not matter to RaidChangedSingleEventCreator.
		 */
		protected abstract RaidEvent create(Object aSource, RaidSystem aRaid, Object... aAdditionalObjects);
		
		protected EventCreator(EventType aType) {
			myType = aType;
		}
		
		protected EventCreator(CauseType aCauseType) {
			myType = aCauseType;
		}
	}
	
	
	public static class RaidCreatedOrRemovedSingleEventCreator 
		extends EventCreator {
		
		protected RaidCreatedOrRemovedSingleEventCreator(EventType aType) {
			super(aType);
		}
		
		protected RaidEvent create(Object aSource, RaidSystem aRaid, Object... aAdditionalObjects) {
			// Any additional objects are ignored; only the raid and the type go into the event.
			return new RaidEvent(aSource, aRaid, (EventType)myType);
		}
	}
	
	public static class RaidChangedSingleEventCreator 
		extends EventCreator {
		
		protected RaidChangedSingleEventCreator(CauseType aType) {
			super(aType);
		}
		
		protected RaidEvent create(Object aSource, RaidSystem aRaid, Object... aAdditionalObjects) {
			
			// Status and name changes need no extra objects. They return before the null check, so
			// these causes work even if null is passed.
			if (CauseType.RAID_STATUS_CHANGED.equals(((CauseType)myType))) {
				return new RaidEvent(aSource, aRaid, (CauseType)myType);
			}
			
			if (CauseType.RAID_NAME_CHANGED.equals(((CauseType)myType))) {
				return new RaidEvent(aSource, aRaid, (CauseType)myType);
			}
			
			// A varargs call with no extra arguments gives an empty array, not null. An empty
			// array gets past this check and fails later on the missing-object check.
			if (aAdditionalObjects == null) {
				throw new IllegalArgumentException("RaidEvent for RaidChange, additional objects should not be nulled");
			}
			
			Object disk = null;
			Object cluster = null;
			Object raidNode = null;
			// Objects are matched by runtime type, so order is free. Null elements match nothing,
			// and if two objects share a type the later one wins.
			for (Object obj : aAdditionalObjects) {
				if (obj instanceof DirectAccessDeviceNode) {
					disk = (DirectAccessDeviceNode)obj;
				} 
				if (obj instanceof ClusterNode) {
					cluster = (ClusterNode)obj;
				} 
				if (obj instanceof RaidNode) {
					raidNode = (RaidNode)obj;
				}
			}
		
			
			// The event is built before the required objects are validated and is dropped if a
			// check below throws.
			RaidEvent e = new RaidEvent(aSource, aRaid, (CauseType)myType);
			
			switch((CauseType)myType) {
			
				case DISK_ADDED :
				case DISK_REMOVED :
				case DISK_STATUS_CHANGED :
					if (disk == null) 
						throw new IllegalArgumentException("Creation of RAID Event with cause "+myType+" has missing disk");
					e.setDisk((DirectAccessDeviceNode)disk);
					break;
				case CLUSTER_ADDED :
				case CLUSTER_REMOVED :	
					if (cluster == null)
						throw new IllegalArgumentException("Creation of RAID Event with cause "+myType+" has missing cluster");
					e.setCluster((ClusterNode)cluster);
					break;
				
				// These causes need both a cluster and a raid node; either one missing is
				// rejected.
				case CLUSTER_DISCOVERY :
				case RAID_NODE_ADDED :
				case RAID_NODE_REMOVED :
					if ((raidNode == null) || (cluster == null)) 
						throw new IllegalArgumentException("Creation of RAID Event with cause "+myType+
								" has missing cluster or raidNode. raidNode = "+raidNode+"; cluster = "+cluster);
					e.setCluster((ClusterNode)cluster);
					e.setNode((RaidNode)raidNode);
					break;
				// Reached by any CauseType with no case above. RAID_STATUS_CHANGED and
				// RAID_NAME_CHANGED never get here because they return early.
				default :
					throw new IllegalArgumentException("RaidEvent for RaidChange recieved unsupported Cause Type = "+myType);
			}
			
			return e;
		}
	}
}
