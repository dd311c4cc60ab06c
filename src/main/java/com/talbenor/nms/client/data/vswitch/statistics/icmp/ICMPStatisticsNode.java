package com.talbenor.nms.client.data.vswitch.statistics.icmp;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatistics;

import java.rmi.RemoteException;

/**
 * This class represents an ICMP Statistics node (a node contains a stub of an object in the server).
 * 

 */
public class ICMPStatisticsNode extends StatisticsNode<ICMPStatistics> {
    /**
     * A constructor.
     */
    public ICMPStatisticsNode(ICMPStatistics aStub, VSwitchNode aVSwitchNode) throws RemoteException {
        // All state lives in StatisticsNode; this subclass only binds the stub type to
        // ICMPStatistics. The stub key lookup may throw RemoteException.
        super(aStub, aVSwitchNode);
    }

}
