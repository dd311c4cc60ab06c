/*
 * Builds the statistics table for a single vswitch: the constructor clears any rows, then adds one
 * row for each remote initiator statistics node the vswitch reports.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

public class SrISCSIRemoteInitiatorsStatisticsVswitchViewTableModel extends SrISCSIRemoteInitiatorsStatisticsTableModel
{
    public SrISCSIRemoteInitiatorsStatisticsVswitchViewTableModel(VSwitchNode vswitchNode)
    {
        super();
        initModel(vswitchNode);
    }

    /**
     * fills the table with the remote initiator statistics of the given vswitch
     */
    protected void initModel(VSwitchNode vswitchNode)
    {
        removeAllRows();
        Vector initiators = vswitchNode.getISCSIRemoteInitiatorsStatisticsTableNodes();

        // An empty vector leaves the table empty; otherwise rows are appended in the vector's
        // order.
        for(int index = 0; index < initiators.size(); index++)
        {
            ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode = (ISCSIRemoteInitiatorStatisticsNode) initiators.elementAt(index);
            addEntryToTable(remoteInitiatorStatisticsNode, vswitchNode);
        }

    }
}
