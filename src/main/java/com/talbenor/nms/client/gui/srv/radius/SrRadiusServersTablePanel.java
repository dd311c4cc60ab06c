/*
 * Shows the RADIUS servers table through the shared external-servers panel, naming
 * RadiusServersTableHeader as its header class and drawing every column with a
 * ServerTableRenderer.
 */
package com.talbenor.nms.client.gui.srv.radius;

import com.talbenor.nms.client.data.srv.radius.SrRadiusServersTableModel;
import com.talbenor.nms.client.gui.srv.ServerTableRenderer;
import com.talbenor.nms.client.gui.srv.SrExternalServersTablePanel;
import com.talbenor.swing.actions.OperationController;

import javax.swing.JFrame;

public class SrRadiusServersTablePanel extends SrExternalServersTablePanel {


    public SrRadiusServersTablePanel(SrRadiusServersTableModel model,
                OperationController controller, JFrame owner) {
        super(model, controller, owner);

        int cols = getTable().getColumnCount();

        // Columns are counted after super(...) has built the table, and each column gets its own
        // renderer instance.
        for(int i = 0; i < cols; i++) {

            getTable().getColumnModel().getColumn(i).setCellRenderer(
                    new ServerTableRenderer());
        }
    }

    @Override
    protected Class getTableHeaderClass() {
        return RadiusServersTableHeader.class;
    }
}
