/*
 * Client-side node that pairs a remote IP statistics stub with its vswitch, adding nothing beyond
 * a constructor that passes both to StatisticsNode.
 */
package com.talbenor.nms.client.data.vswitch.statistics.ip;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.server.logic.vswitch.statistics.IPStatistics;

import java.rmi.RemoteException;

public class IPStatisticsNode extends StatisticsNode<IPStatistics> {

	public IPStatisticsNode(IPStatistics statisticsStub, VSwitchNode vswitchNode) 
						throws RemoteException {
		super(statisticsStub, vswitchNode);
	}

}
