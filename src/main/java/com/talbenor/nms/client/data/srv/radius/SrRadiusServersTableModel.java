/*
 * Table model that lists a cluster's RADIUS servers, one row per node holding the node and its
 * port. The constructor loads the cluster's current servers, and RadiusServersTableModelCollection
 * later forwards create, remove and status events to keep the rows current.
 */
package com.talbenor.nms.client.data.srv.radius;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.client.data.srv.SrExternalServersTableModel;
import com.talbenor.nms.client.event.srv.radius.RadiusServerEvent;
import com.talbenor.nms.client.gui.srv.radius.RadiusServersTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;

import java.util.Vector;

public class SrRadiusServersTableModel extends SrExternalServersTableModel{

	public SrRadiusServersTableModel(ClusterNode aClusterNode){
		super(new SrDefaultTableColumns(RadiusServersTableHeader.getColumnNames()));
		Vector radiusServers = aClusterNode.getRadiusServers();
		for (int i = 0; i < radiusServers.size(); i++){
			addRow((RadiusServerNode) radiusServers.get(i));
		}
		// Rows were added quietly in the loop, so one notice covering all of them replaces a
		// notice per row.
		fireTableRowsInserted(0, getLastRowIndex());
	}
	
	protected void addRow(ExternalServerNode serverNode) {
		RadiusServerNode radiusNode = (RadiusServerNode)serverNode;
		Vector rowData = new Vector(RadiusServersTableHeader.getColumnNames().size());
		// The node itself goes in the server column, so removal can find its row by equality and
		// getColumnOfServer can locate that column.
		rowData.addElement(radiusNode);
		rowData.addElement(radiusNode.getPort());
		// Adds the row without notifying the table; every caller sends its own insertion notice
		// afterwards.
		addRowQuetly(rowData.toArray(), -1);	
	}
	
	
	public void radiusServerCreated(RadiusServerEvent e) {
		ExternalServerNode serverNode = e.getServerNode();
		addRow(serverNode);
		fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
	}

	
	public void radiusServerRemoved(RadiusServerEvent e) {
		ExternalServerNode serverNode = e.getServerNode();
		int rows = getRowCount();
		int col = getColumnOfServer();
		// Scans rows for the node and removes only the first match.
		for (int i = 0; i < rows; i++){
			if (getValueAt(i, col).equals(serverNode)){
				removeRow(i);
				break;
			}
		}
	}

	public void radiusServerStatusChanged(RadiusServerEvent e) {			
		// Marks every row as updated without looking up the affected server, so any status cell
		// gets redrawn.
		fireTableRowsUpdated(0, getLastRowIndex());
	}
	
	protected int getColumnOfServer() {
		return getColumnIndex(RadiusServersTableHeader.SERVER.getColumnName());
	}
}
