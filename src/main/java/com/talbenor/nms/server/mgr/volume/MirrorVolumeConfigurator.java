/*
 * Configures mirror virtual volumes on "srVirtVolTable" through VirtualVolumeConfigurator,
 * supplying the mirror class id, the RS item and VOLUME_TYPE_MIRROR.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

public class MirrorVolumeConfigurator extends VirtualVolumeConfigurator {
	public MirrorVolumeConfigurator() {
		super(ClassID.MIRROR_VOLUME,"srVirtVolTable", MibItem.VIRTUAL_VOLUME_RS, VolumeTypeConstants.VOLUME_TYPE_MIRROR);
	}
	
}
