/*
 * Client node for one switch's TCP statistics, which pairs the server statistics stub with its
 * switch node through StatisticsNode.
 */
package com.talbenor.nms.client.data.vswitch.statistics.tcp;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPStatistics;

import java.rmi.RemoteException;

/**
 * TCPStatistics Node
 */
public class TCPStatisticsNode extends StatisticsNode<TCPStatistics> 
{
	public TCPStatisticsNode(TCPStatistics aStub, VSwitchNode aVSwitchNode) throws RemoteException{
		super(aStub, aVSwitchNode);
	}
}
