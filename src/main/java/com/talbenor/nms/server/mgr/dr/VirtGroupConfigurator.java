/*
 * Binds consistency groups to their SNMP table with no row-status or last-update MIB items. It
 * also offers a static helper that copies the group fields, and it refuses to supply a next index.
 */
package com.talbenor.nms.server.mgr.dr;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;

public class VirtGroupConfigurator extends ElementConfigurator {

	public VirtGroupConfigurator() {
		super(ClassID.CONSISTENCY_GROUP, "srVirtGroupTable", null, null);
	}
	
	/**
	 * Copies the vSwitch ID, alias and type from src into dest and returns dest so the call can be
	 * chained.
	 */
	static final ConfigElementData addParamentersForVirtGroup(ConfigElementData src, ConfigElementData dest) {
		dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);
		dest.addParameterToElement(src, ParameterCode.DR_VIRT_GROUP_ALIAS);
		dest.addParameterToElement(src, ParameterCode.DR_VIRT_GROUP_TYPE);
		return dest;
	}

	// No Next Index for Groups
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		// Groups take no allocated index, so any code path that asks for one fails at once.
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");		
	}
}
