/*
 * Client-side node that wraps a UDPStatistics server stub for a switch node, taking all its
 * behaviour, including the constructor's RemoteException, from StatisticsNode.
 */
package com.talbenor.nms.client.data.vswitch.statistics.udp;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPStatistics;

import java.rmi.RemoteException;

/**
 * Node for UDPStatistics implementation
 *
 */
public class UDPStatisticsNode extends StatisticsNode<UDPStatistics>{

	public UDPStatisticsNode(UDPStatistics aStub, VSwitchNode aVSwitchNode) throws RemoteException {
		super(aStub, aVSwitchNode);
		
	}

}
