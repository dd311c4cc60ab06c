/*
 * Shows an SrNeighborsTableModel in a table with row, column and cell selection all turned off,
 * while the panel's selection mode is set to multiple intervals.
 */
package com.talbenor.nms.client.gui.cluster.dialogs;

import com.talbenor.nms.client.data.cluster.dialogs.SrNeighborsTableModel;
import com.talbenor.swing.SrTablePanel;

import javax.swing.ListSelectionModel;

public class SrNeighborsTablePanel extends SrTablePanel {

	public SrNeighborsTablePanel(SrNeighborsTableModel model) {

		super(model);
		getTable().setRowSelectionAllowed(false);
		getTable().setColumnSelectionAllowed(false);
		getTable().setCellSelectionEnabled(false);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

}
