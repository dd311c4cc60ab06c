/*
 * A concrete discovery manager that only forwards the switch key to its abstract parent.
 */
package com.talbenor.nms.server.mgr.discover;

import com.talbenor.nms.server.util.CommKeyClassId;

public class DefaultVSwitchDiscoveryMgr extends AbstractVSwitchDiscoveryMgr {

	public DefaultVSwitchDiscoveryMgr(CommKeyClassId i_vSwitchData) {
		super(i_vSwitchData);
	}
}
