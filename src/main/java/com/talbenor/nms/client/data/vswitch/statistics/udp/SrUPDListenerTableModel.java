/*
 * Table model with one row per UDP listener of a switch node. The constructor builds its columns
 * from the header names and loads the node's current listener rows. After addListeners registers
 * it with UDPListenerManager, it follows later creations and removals through
 * UDPListenerTableListener callbacks. Each row holds stub, address and port in header column
 * order, and a removal finds its row by comparing stubs.
 */
package com.talbenor.nms.client.data.vswitch.statistics.udp;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.vswitch.statistics.udp.UDPListenerTableEvent;
import com.talbenor.nms.client.event.vswitch.statistics.udp.UDPListenerTableListener;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

public class SrUPDListenerTableModel extends SrTableModel implements UDPListenerTableListener{
	
	public SrUPDListenerTableModel(VSwitchNode vswitchNode) {
		super(new SrDefaultTableColumns(SrUPDListenerTableHeader.getColumnNames()));
		// The listener list may be null, which initModel treats as no rows.
		initModel(vswitchNode.getUDPListenersTable());
	}

	private void initModel(Vector listenerTable) {
		if(listenerTable!=null){
			for (int i = 0; i < listenerTable.size(); i++) {
				UDPListenerTableRow tableRowNode = (UDPListenerTableRow)listenerTable.get(i);
				addNewRow(tableRowNode);
			}
			// Rows are added quietly one at a time, and then a single insert event covers the
			// range from 0 to the last index.
			fireTableRowsInserted(0, getLastRowIndex());
		}
	}

	private void addNewRow(UDPListenerTableRow row) {
		// Element order must match the header order STUB, ADDRESS, PORT, because removal reads the
		// stub column by its header name.
		Vector rowData = new Vector();
		rowData.addElement(row.getStub());
		rowData.addElement(row.getAddress());
		rowData.addElement(row.getPort());
		addRowQuetly(rowData.toArray(), -1);
	}


	//for UDPListenerTableListener interface
	public void newTableRowCreated(UDPListenerTableEvent e) {
		UDPListenerTableRow newRow = (UDPListenerTableRow)e.getSource();
		addNewRow(newRow);
		// The insert event names only the last index, so this relies on the new row having been
		// appended at the end.
		fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
	}

	public void tableRowRemoved(UDPListenerTableEvent e) {
		UDPListenerTableRow row = (UDPListenerTableRow)e.getSource();
		// The stub column is looked up by its header name rather than by a fixed index.
		int stubCol = getColumnIndex(SrUPDListenerTableHeader.STUB.getColumnName());
		for (int i=0; i < getRowCount(); i++) {
			Object stub = getValueAt(i,stubCol);
			// Only the first row whose stub equals the event's stub is removed, and if there is no
			// match the model is unchanged.
			if(row.getStub().equals(stub)){
				removeRow(i);
				break;
			}
		}
	}

	@Override
	public void removeListeners() {
		UDPListenerManager.getInstance().removeUDPListenerTableListener(this);
		
	}

	@Override
	public void addListeners() {
		UDPListenerManager.getInstance().addUDPListenerTableListener(this);
		
	}

}
