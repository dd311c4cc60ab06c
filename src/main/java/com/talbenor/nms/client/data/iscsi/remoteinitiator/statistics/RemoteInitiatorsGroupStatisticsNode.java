/*
 * Node for one VSwitch's aggregate remote-initiator statistics: it only passes the group stub and
 * the owning VSwitchNode to StatisticsNode and adds no state or behavior of its own.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorsGroupStatistics;

import java.rmi.RemoteException;

public class RemoteInitiatorsGroupStatisticsNode extends
		StatisticsNode<ISCSIRemoteInitiatorsGroupStatistics> {

	public RemoteInitiatorsGroupStatisticsNode(ISCSIRemoteInitiatorsGroupStatistics obj,
			VSwitchNode aVSwitchNode) throws RemoteException {
		super(obj, aVSwitchNode);
		
	}

}
