/*
 * Table model listing every iSCSI connection in one cluster, collected from the sessions of each
 * vswitch that VSwitchManager reports as available for that cluster. The rows are filled once, in
 * the constructor, through initModel. addListeners and removeListeners extend the inherited
 * registration by subscribing to or unsubscribing from both the connection and the session
 * managers.
 */
package com.talbenor.nms.client.data.iscsi.connection;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

public class SrISCSIConnectionsClusterViewTableModel extends SrISCSIConnectionsTableModel
{
    public SrISCSIConnectionsClusterViewTableModel(ClusterNode clusterNode)
    {
        initModel(clusterNode);
    }

    public void addListeners()
    {
        super.addListeners();
        ISCSIConnectionsManager.getInstance().addISCSIConnectionsListener(this);
        ISCSISessionsManager.getInstance().addISCSISessionsListener(this);
    }

    public void removeListeners()
    {
        super.removeListeners();
        ISCSIConnectionsManager.getInstance().removeISCSIConnectionsListener(this);
        ISCSISessionsManager.getInstance().removeISCSISessionsListener(this);
    }

    /**
     * Clears the existing rows first, so a repeated call rebuilds the table instead of duplicating
     * rows. A single fireTableRowsInserted then covers every row added by the nested loops over
     * vswitches and their sessions.
     */
    protected void initModel(ClusterNode clusterNode)
    {
        removeAllRows();
        Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
        for(int i = 0;i<clusterVswitches.size();i++) {
            Vector vswitchSessions = ((VSwitchNode)clusterVswitches.elementAt(i)).getISCSISessionsTableNodes();
            for(int j = 0; j < vswitchSessions.size(); j++){
                ISCSISessionNode sessionNode = (ISCSISessionNode)vswitchSessions.elementAt(j);
                addSessionConnectionNodesToTable(sessionNode);
            }
        }
        fireTableRowsInserted(0, getLastRowIndex());
    }

}
