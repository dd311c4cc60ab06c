/*
 * Client node for a vswitch's group-level iSCSI session statistics. It passes the group stub and
 * owning vswitch node straight to StatisticsNode, and the manager builds and registers it.
 */
package com.talbenor.nms.client.data.iscsi.session.statistics;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionsGroupStatistics;

import java.rmi.RemoteException;

public class SessionsGroupStatisticsNode extends StatisticsNode<ISCSISessionsGroupStatistics>
{
    private static final long serialVersionUID = 9128367675130429462L;

    public SessionsGroupStatisticsNode( ISCSISessionsGroupStatistics aStub, VSwitchNode aVSwitchNode ) throws RemoteException
    {
        super( aStub, aVSwitchNode );
    }
}
