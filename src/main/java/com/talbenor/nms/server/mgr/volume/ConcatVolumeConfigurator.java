/*
 * Configures concatenated virtual volumes on "srVirtVolTable" with VOLUME_TYPE_CONCAT. The second
 * constructor lets subclasses reuse this configurator with their own class id, table, RS item and
 * volume type.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

public class ConcatVolumeConfigurator extends VirtualVolumeConfigurator {
	public ConcatVolumeConfigurator() {
		super(ClassID.CONCAT_VOLUME,"srVirtVolTable", MibItem.VIRTUAL_VOLUME_RS, VolumeTypeConstants.VOLUME_TYPE_CONCAT);
	}
	
	/**
	 * Used by CubeVolumeConfigurator to swap in its own class id and volume type.
	 */
	public ConcatVolumeConfigurator(ClassID classId,String tableName, MibItem rs, VolumeTypeConstants volType) {
		super(classId,tableName,rs,volType);
	}


	
}
