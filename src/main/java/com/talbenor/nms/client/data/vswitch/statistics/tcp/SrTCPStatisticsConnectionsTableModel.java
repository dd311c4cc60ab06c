/*
 * Keeps a Swing table of one virtual switch's TCP connections in step with the shared connections
 * manager. The constructor fills rows from the switch node's connection vector. addListeners then
 * subscribes to the manager, so that created, changed and removed connection events update the
 * rows. removeListeners unsubscribes, since the singleton manager otherwise keeps this model in
 * its listener list. Rows are matched to connections by the value held in the stub column.
 */
package com.talbenor.nms.client.data.vswitch.statistics.tcp;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.vswitch.statistics.tcp.TCPConnectionTableEvent;
import com.talbenor.nms.client.event.vswitch.statistics.tcp.TCPConnectionTableListener;
import com.talbenor.nms.client.gui.vswitch.statistics.tcp.TCPStatisticsConnectionsTableHeader;
import com.talbenor.nms.server.util.types.constants.TCPConStateConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

public class SrTCPStatisticsConnectionsTableModel extends SrTableModel implements TCPConnectionTableListener
{

	/**
	 * Switch whose connections this model shows; its stub filters incoming creation events.
	 */
	private VSwitchNode m_vSwitchNode;

	public SrTCPStatisticsConnectionsTableModel(VSwitchNode vSwitchNode)
	{
		super(new SrDefaultTableColumns(TCPStatisticsConnectionsTableHeader.getColumnNames()));
		m_vSwitchNode = vSwitchNode;
		// Loads the connections known at construction time; later ones arrive only through
		// listener events once addListeners has been called.
		initModel(vSwitchNode.getTCPConnectionsTable());
	}
	
	public void addListeners(){
		TCPConnectionsManager.getInstance().addTCPConnectionTableListener(this);
	}
	
	public void removeListeners(){
		TCPConnectionsManager.getInstance().removeTCPConnectionTableListener(this);
	}
	
	private void initModel(Vector connectionsTable)
	{
		if(connectionsTable == null) return;
		
		for (int index = 0; index < connectionsTable.size(); index++)
		{
			TCPConnectionsTableRow row = (TCPConnectionsTableRow) connectionsTable.get(index);
			addNewRow(row);
		}
		// One insertion notice covers every row added in the loop, because addNewRow leaves
		// notification to its callers.
		fireTableRowsInserted(0, getLastRowIndex());
	}


	private void addNewRow(TCPConnectionsTableRow row)
	{
		// Cell order must follow the header's column order: stub, local address, local port,
		// remote address, remote port, state.
		Vector rowData = new Vector();
		rowData.addElement(row.getStub());
		rowData.addElement(row.getLocalAddress());
		rowData.addElement(row.getLocalPort());
		rowData.addElement(row.getRemoteAddress());
		rowData.addElement(row.getRemotePort());
		rowData.addElement(row.getState());
		addRowQuetly(rowData.toArray(), -1);
	}

	//TCPConnectionTableListener
	public void newTableRowCreated(TCPConnectionTableEvent e)
	{
		// Creation events for other switches are skipped, so this table lists only its own
		// switch's connections.
		if (verifySameVSwitch(e.getParentStub()))
		{
			TCPConnectionsTableRow newRow = (TCPConnectionsTableRow) e.getSource();
			addNewRow(newRow);
			// The new row is appended at the end, so the notice covers only the last index.
			fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
		}
	}

	public void tableRowChanged(TCPConnectionTableEvent e)
	{
		TCPConnectionsTableRow row = (TCPConnectionsTableRow) e.getSource();
		TCPConStateConstant state = row.getState();
		// Column indexes are looked up by header name rather than fixed positions.
		int stateCol = getColumnIndex(TCPStatisticsConnectionsTableHeader.STATE.getColumnName());
		int stubCol = getColumnIndex(TCPStatisticsConnectionsTableHeader.STUB.getColumnName());

		for (int i = 0; i < getRowCount(); i++)
		{
			Object stub = getValueAt(i, stubCol);
			// Finds the row by stub equality in a linear scan; only the first match is updated.
			if (row.getStub().equals(stub))
			{
				setValueAt(state, i, stateCol);
				break;
			}
		}
	}
	
	public void tableRowRemoved(TCPConnectionTableEvent e)
	{
		TCPConnectionsTableRow row = (TCPConnectionsTableRow) e.getSource();
		int stubCol = getColumnIndex(TCPStatisticsConnectionsTableHeader.STUB.getColumnName());

		for (int i = 0; i < getRowCount(); i++)
		{
			Object stub = getValueAt(i, stubCol);
			if (row.getStub().equals(stub))
			{
				removeRow(i);
				break;
			}
		}
	}

	/**
	 * @param vswitchStub
	 * @return true if vswitchStub is the parent vswitch for this table
	 */
	private boolean verifySameVSwitch(Object vswitchStub)
	{
		// Compares with equals against the stub of the switch node given to the constructor.
		return vswitchStub.equals(m_vSwitchNode.getStub());
	}
}
