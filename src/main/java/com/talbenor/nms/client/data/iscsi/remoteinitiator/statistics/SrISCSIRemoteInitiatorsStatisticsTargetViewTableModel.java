package com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

/**
 * Table of the remote initiator statistics for one target, gathered from all available vswitches
 * of the target's cluster.
 */
public class SrISCSIRemoteInitiatorsStatisticsTargetViewTableModel extends SrISCSIRemoteInitiatorsStatisticsTableModel
{
    public SrISCSIRemoteInitiatorsStatisticsTargetViewTableModel(TargetNode targethNode)
    {
        super();
        // Rows are filled once at construction. Later changes arrive through the listener methods
        // of the base class.
        initModel(targethNode);
    }


    /**
     * fills the table with the statistics of the initiators connected to the given target
     */
    protected void initModel(TargetNode targetNode)
    {
        // Clears existing rows so a repeated call rebuilds the table instead of appending to it.
        removeAllRows();
        // the cluster of this target
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(targetNode);
        //the available VSwitches for this target
        Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
        // running on all vswitches and add all initiators that connected to this target
        for(int vswitchIndex = 0; vswitchIndex < clusterVswitches.size(); vswitchIndex++)
        {
            // the vswitch
            VSwitchNode vswitchNode = (VSwitchNode) clusterVswitches.elementAt(vswitchIndex);

            // Each vswitch holds its own statistics nodes. The same initiator seen through two
            // vswitches gives two rows.
            Vector vswitchRemoteInitiatorsStatistics = vswitchNode.getISCSIRemoteInitiatorsStatisticsTableNodes();
            for(int initiatorIndex = 0; initiatorIndex < vswitchRemoteInitiatorsStatistics.size(); initiatorIndex++)
            {
                ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode = (ISCSIRemoteInitiatorStatisticsNode) vswitchRemoteInitiatorsStatistics.elementAt(initiatorIndex);
                // compare the target node that was in this vswitch to the given target node
                if (remoteInitiatorStatisticsNode.getTargetStub().equals(targetNode.getStub()))
                {
                    // A node is added only when its target stub equals this target's stub.
                    addEntryToTable(remoteInitiatorStatisticsNode, vswitchNode);
                }

            }
        }
    }
}
