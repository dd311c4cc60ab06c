package com.talbenor.nms.server.event;

import com.talbenor.nms.server.util.CommKeyClassId;

public class SrVirtualizationDiscoveryCompletedEvent extends SrVSwitchMessageEvent {

	public SrVirtualizationDiscoveryCompletedEvent(Object source_, CommKeyClassId vswitch_) {
		// The type code and the name are fixed; only source and vswitch vary.
		super(source_, VIRTUALIZATION_DISCOVERY_COMPLETED_EVENT, vswitch_, "VIRTUALIZATION_DISCOVERY_COMPLETED_EVENT");
	}

	@Override
	protected String getDetailsString() {
		return "Virtualization discovery completed";
	}
}
