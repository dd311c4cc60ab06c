package com.talbenor.nms.client.data.raid;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;

/**
 * A Raid Node is the node behind each view we have of a RAID System.
 * Each RAID System may be viewed under 0 to any number of clusters.
 * for each viewing comes one RAID node so 1 RAID system <--> 0 .. N RAID nodes.
 * The RAID node has RAID System as a private field, each RAID nodes of the same RAID System
 * Points to the same RAID System.
 * 
 * <br>
 * The classes extends this class are defined by the type of Raid they represent
 */
public abstract class RaidNode extends SrTreeNode {
	
	//----------------------------------------------------------------------------
	// Attributes
	//----------------------------------------------------------------------------
	protected RaidSystem myRaid = null;
	
	
	//----------------------------------------------------------------------------
	// Construction
	//----------------------------------------------------------------------------
	public RaidNode(RaidSystem aRaid) {
		// Every method delegates to the raid system, so a node cannot exist without one.
		if (aRaid == null) {
			throw new IllegalArgumentException("The RaidSystem should not be null");
		}
		
		myRaid = aRaid;
		// The icon reflects the status at creation; later status changes show only through another
		// setIconByStatus call.
		setIconByStatus(aRaid.isStatusOK());
	}

	@Override
	public String type() {
		return "RAID";
	}

	public RaidSystem getRaid() {
		return myRaid;
	}
	
	public RaidSystem.Type getType() {
		return myRaid.getType();
	}
	
	public void setIconByStatus(final boolean aIsStatusOK) {
		if (!aIsStatusOK) {
			setNodeIcon(ClientImageObject.STORAGE_ERROR);
		} else {
			setNodeIcon(ClientImageObject.STORAGE_OK);
		}
	}
	
	@Override 
	public String toString() {
		// The tree label is the raid's full description, which for managed raids reads its first
		// disk.
		return myRaid.getFullDescription();
	}
	
}
