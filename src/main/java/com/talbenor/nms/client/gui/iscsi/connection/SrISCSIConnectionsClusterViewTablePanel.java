/*
 * Cluster-view connections table, which keeps the base panel's column groups and hidden columns
 * unchanged.
 */
package com.talbenor.nms.client.gui.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.connection.SrISCSIConnectionsClusterViewTableModel;

public class SrISCSIConnectionsClusterViewTablePanel extends SrISCSIConnectionsTablePanel {

    public SrISCSIConnectionsClusterViewTablePanel(SrISCSIConnectionsClusterViewTableModel model) {
        super(model);
    }
}
