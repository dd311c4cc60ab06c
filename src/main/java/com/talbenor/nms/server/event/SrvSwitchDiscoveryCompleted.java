package com.talbenor.nms.server.event;

import com.talbenor.nms.server.util.CommKeyClassId;

public class SrvSwitchDiscoveryCompleted extends SrVSwitchMessageEvent {

	public SrvSwitchDiscoveryCompleted(Object source_, CommKeyClassId vSwitch_) {
		// The type code and the name are fixed; only source and vSwitch vary.
		super(source_, VSWITCH_DISCOVERY_COMPLETED_EVENT, vSwitch_, "VSWITCH_DISCOVERY_COMPLETED_EVENT");
	}

	@Override
	protected String getDetailsString() {
		return "vSwitch discovery completed";
	}
}
