/*
 * Reuses the concatenated-volume configurator for cube volumes, with the same table and RS item
 * but CUBE_VOLUME as the class id and VOLUME_TYPE_CUBE as the volume type.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

public class CubeVolumeConfigurator extends ConcatVolumeConfigurator {
	public CubeVolumeConfigurator() {		
		super(ClassID.CUBE_VOLUME,"srVirtVolTable", MibItem.VIRTUAL_VOLUME_RS, VolumeTypeConstants.VOLUME_TYPE_CUBE);
	}
}
