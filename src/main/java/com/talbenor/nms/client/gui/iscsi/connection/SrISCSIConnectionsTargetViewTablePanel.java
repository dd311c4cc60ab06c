/*
 * Target-view connections table, which also hides the vswitch, target alias, target name and TSIH
 * columns.
 */
package com.talbenor.nms.client.gui.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.connection.SrISCSIConnectionsTargetViewTableModel;

public class SrISCSIConnectionsTargetViewTablePanel extends SrISCSIConnectionsTablePanel {

    public SrISCSIConnectionsTargetViewTablePanel(SrISCSIConnectionsTargetViewTableModel model) {
        super(model);
    }

    /**
     * Runs during the base constructor. It hides the stub columns first, through super.
     */
    protected void initTableColumnsInvisible() {
        super.initTableColumnsInvisible();
        hideTableColumn(ISCSIConnectionsTableHeader.VSWITCH.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.TARGET_ALIAS.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.TARGET_NAME.getColumnName());
        hideTableColumn(ISCSIConnectionsTableHeader.TSIH.getColumnName());

    }
}
