/*
 * One-column table of iSNS server nodes for a cluster. It is filled from the cluster's iSNS list
 * and then kept current by the created, removed and status events passed on by
 * ISNSServersTableModelCollection.
 */
package com.talbenor.nms.client.data.srv.isns;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.client.data.srv.SrExternalServersTableModel;
import com.talbenor.nms.client.event.srv.isns.ISNSServerEvent;
import com.talbenor.nms.client.gui.srv.isns.ISNSServersTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;

import java.util.Vector;

public class SrISNSServersTableModel extends SrExternalServersTableModel {

	public SrISNSServersTableModel(ClusterNode aClusterNode) {
		// The column set comes from ISNSServersTableHeader.
		super(new SrDefaultTableColumns(ISNSServersTableHeader.getColumnNames()));

		Vector isnsServers = aClusterNode.getISNSServers();
		// Rows are added quietly and one insert notification covers them all. For example, three
		// servers give rows 0 to 2 and a single fireTableRowsInserted(0, 2).
		for (int i = 0; i < isnsServers.size(); i++) {
			addRow((ISNSServerNode) isnsServers.get(i));
		}
		fireTableRowsInserted(0, getLastRowIndex());
	}

	@Override
	protected int getColumnOfServer() {
		return getColumnIndex(ISNSServersTableHeader.SERVER.getColumnName());
	}

	protected void addRow(ExternalServerNode externalServerNode) {
		ISNSServerNode isnsNode = (ISNSServerNode) externalServerNode;

		// The vector is sized for every header column, but only the node is put in it.
		Vector row = new Vector(ISNSServersTableHeader.getColumnNames().size());
		row.addElement(isnsNode);
		addRowQuetly(row.toArray(), -1);
	}

	public void isnsServerCreated(ISNSServerEvent e) {
		ExternalServerNode externalServerNode = e.getServerNode();
		addRow(externalServerNode);
		// Only the last row index is announced as inserted.
		fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
	}

	public void isnsServerRemoved(ISNSServerEvent e) {
		ExternalServerNode externalServerNode = e.getServerNode();
		int rows = getRowCount();
		int col = getColumnOfServer();
		// Matches by equals on the server column and removes only the first match; a node not in
		// the table changes nothing.
		for (int i = 0; i < rows; i++) {
			if (getValueAt(i, col).equals(externalServerNode)) {
				removeRow(i);
				return;
			}
		}
	}

	public void isnsServerStatusChanged(ISNSServerEvent e) {
		// The event is not mapped to a row, so every row is marked as updated.
		fireTableRowsUpdated(0, getLastRowIndex());
	}

}
