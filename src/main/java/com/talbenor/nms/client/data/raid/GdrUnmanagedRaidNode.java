/*
 * Tree node whose constructor accepts only GDR unmanaged RAID systems.
 */
package com.talbenor.nms.client.data.raid;

public class GdrUnmanagedRaidNode extends UnmanagedRaidNode {

	public GdrUnmanagedRaidNode(GdrUnmanagedRaidSystem aRaid) {
		super(aRaid);
	}
	
}
