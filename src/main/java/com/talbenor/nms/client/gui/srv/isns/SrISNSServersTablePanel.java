/*
 * iSNS server table panel that installs a separate ServerTableRenderer on each column and names
 * ISNSServersTableHeader as its header class.
 */
package com.talbenor.nms.client.gui.srv.isns;

import com.talbenor.nms.client.data.srv.isns.SrISNSServersTableModel;
import com.talbenor.nms.client.gui.srv.ServerTableRenderer;
import com.talbenor.nms.client.gui.srv.SrExternalServersTablePanel;
import com.talbenor.swing.actions.OperationController;

import javax.swing.JFrame;

public class SrISNSServersTablePanel extends SrExternalServersTablePanel {

	public SrISNSServersTablePanel(SrISNSServersTableModel model, OperationController controller, JFrame owner) {
		super(model, controller, owner);
		// The columns exist once super(...) returns, so renderers are set here; a column added
		// later would keep the default renderer.
		int cols = getTable().getColumnCount();
		for (int i = 0; i < cols; i++) {
			getTable().getColumnModel().getColumn(i).setCellRenderer(new ServerTableRenderer());
		}
	}

	protected Class getTableHeaderClass() {
		return ISNSServersTableHeader.class;
	}
}
