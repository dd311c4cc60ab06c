/*
 * Table model for a cluster's offline copies. It accepts only OfflineCopyOperationNode rows and
 * loads them through CopyOperManager for its cluster.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.volume.copy.SrCopyOperationTableModel;

import java.util.Vector;

public class SrOfflineCopyTableModel extends SrCopyOperationTableModel {

    public SrOfflineCopyTableModel(ClusterNode cluster) {
        super(cluster);
    }

    protected boolean isMyCopyType(CopyOperationNode node) {
        return node instanceof OfflineCopyOperationNode;
    }

    protected Vector getAllOpersFromServer() {
        return CopyOperManager.getInstance().getOfflineCopyOperationsFromServer(m_cluster);
    }
}
