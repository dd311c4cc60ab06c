/*
 * Cluster-wide table of remote initiators, built from every vswitch the vswitch manager reports as
 * available for the given cluster. Each initiator contributes one row per session, or a single row
 * of its own when it has no sessions. Rows are rebuilt from scratch when the model is constructed.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

public class SrISCSIRemoteInitiatorsClusterViewTableModel extends  SrISCSIRemoteInitiatorsTableModel {

    public SrISCSIRemoteInitiatorsClusterViewTableModel(ClusterNode i_node ) {
        initModel(i_node);
    }

    /**
     * Clears all rows first, so calling this again rebuilds the model instead of appending to it.
     * The final event covers the whole range, including initiator-only rows, for which the
     * per-initiator method fires nothing.
     */
    protected void initModel(ClusterNode i_node){
        removeAllRows();
        Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(i_node);

        for(int i=0;i<clusterVswitches.size();++i){
            Vector vswitchRemoteInitiators = ((VSwitchNode)clusterVswitches.elementAt(i)).getISCSIRemoteInitiatorsTableNodes();
            for(int j=0; j<vswitchRemoteInitiators.size();++j){               
                ISCSIRemoteInitiatorNode remoteInitiatorNode = (ISCSIRemoteInitiatorNode)vswitchRemoteInitiators.elementAt(j);
                addRemoteInitiatorSessionsNodesToTable(remoteInitiatorNode);
                }

        }
        fireTableRowsInserted(0, getLastRowIndex());
    }

    /**
     * With sessions, one entry is added per session and a single insert event covers them; for
     * example, with 3 existing rows the event starts at row 3. Without sessions, the initiator is
     * added once, guarded against duplicates, and no event is fired here.
     */
    protected void addRemoteInitiatorSessionsNodesToTable(ISCSIRemoteInitiatorNode i_iscsiRemoteInitiatorNode){

        // add remoteInitiator->Sessions Entry to TableModel
        Vector initiatorSessions = i_iscsiRemoteInitiatorNode.getInitiatorSessions();
        // Read before appending, so the insert event starts at the first new row.
        int firstInsertedRowIndex = getRowCount();


        if(initiatorSessions!=null && initiatorSessions.size()>0){
            for(int j=0; j<initiatorSessions.size(); ++j){
                ISCSISessionNode sessionNode = (ISCSISessionNode)initiatorSessions.elementAt(j);                
                addEntryBySessionToTable(i_iscsiRemoteInitiatorNode,sessionNode);
            }        
            fireTableRowsInserted(firstInsertedRowIndex, getLastRowIndex());
        } else {
            // no sessions: add a single entry for the initiator itself, unless it is already in the model
            if(!isRemoteInitiatorExistedInModel(i_iscsiRemoteInitiatorNode)){
                addEntryByRemoteInitiatorToTable(i_iscsiRemoteInitiatorNode);
            }
        }     
    }
}
