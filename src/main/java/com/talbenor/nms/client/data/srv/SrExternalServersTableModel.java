/*
 * Table model base whose subclasses keep one external-server node per row in the column they name.
 */
package com.talbenor.nms.client.data.srv;

import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

public abstract class SrExternalServersTableModel extends SrTableModel {

	public SrExternalServersTableModel(SrTableColumns aSrTableColumns) {
		super(aSrTableColumns);
	}

	/**
	 * Returns the nodes in the order given by rows, and an empty array gives an empty vector. Each
	 * listed row must hold a node in the server column, or the cast fails.
	 */
	public Vector<ExternalServerNode> getSelectedExternalServersNodes(int[] rows) {
		int serverCol = getColumnOfServer();

		Vector<ExternalServerNode> v = new Vector<ExternalServerNode>(rows.length);

		for (int i = 0; i < rows.length; i++) {
			ExternalServerNode esn = (ExternalServerNode) getValueAt(rows[i], serverCol);
			v.addElement(esn);
		}
		return v;
	}

	protected abstract int getColumnOfServer();

	@Override
	public void removeListeners() {
	}

	@Override
	public void addListeners() {
	}
}
