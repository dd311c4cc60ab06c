/*
 * Vswitch-view connections table, which hides the vswitch column in addition to the base panel's
 * stub columns.
 */
package com.talbenor.nms.client.gui.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.connection.SrISCSIConnectionsVswitchViewTableModel;

public class SrISCSIConnectionsVswitchViewTablePanel extends SrISCSIConnectionsTablePanel {

    public SrISCSIConnectionsVswitchViewTablePanel(SrISCSIConnectionsVswitchViewTableModel model) {
        super(model);
    }

    /**
     * Runs during the base constructor and extends the base hidden set.
     */
    protected void initTableColumnsInvisible() {
        super.initTableColumnsInvisible();

        hideTableColumn(ISCSIConnectionsTableHeader.VSWITCH.getColumnName());
    }
}
