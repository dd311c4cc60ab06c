/*
 * Unmanaged RAID of the GDR, built from a disk node with its type fixed to GDR_UNMANAGED_RAID.
 */
package com.talbenor.nms.client.data.raid;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;

/**
 * A GdrUnmanagedRaidSystem represents an unmanaged RAID device
 * of the GDR.
 */
public class GdrUnmanagedRaidSystem extends UnmanagedRaidSystem {
	
	public GdrUnmanagedRaidSystem(DirectAccessDeviceNode aDisk) {
		super(aDisk, RaidSystem.Type.GDR_UNMANAGED_RAID);
	}

	@Override
	public String toString() {
		return "[GDR Unmanaged Raid]";
	}

	/**
	 * Only the class is checked, so any two instances compare equal whatever disk they wrap.
	 */
	@Override
	public boolean equals(Object other) {
	    if (!(other instanceof GdrUnmanagedRaidSystem)) {
	      return false;
	    }
	    return true;
	}

	@Override
	public String getFullDescription() { 
		// The description comes from the client resource bundle rather than from the disk.
		return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_GDR_UNMANAGED_NODE_NAME); 
	}
	
}
