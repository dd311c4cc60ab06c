/*
 * Shows one vswitch's IP address table as a Swing table model, with the address, mask, activity
 * and interface for each entry. The rows are built from the node given to the constructor, and the
 * model then follows IP-table events from the shared manager once addListeners is called. Create
 * and remove events for the same vswitch rebuild every row from the node found by the event's
 * parent stub. Change events only rewrite the activity cell of the matching rows.
 */
package com.talbenor.nms.client.data.vswitch.dialogs;

import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.IPTableManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.IPTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.IPTableEvent;
import com.talbenor.nms.client.event.IPTableListener;
import com.talbenor.nms.client.gui.vswitch.dialogs.IPTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

public class SrIPTableModel extends SrTableModel implements IPTableListener {

	/**
	 * Set only by init; comparing its stub with an event's parent stub filters out events for
	 * other vswitches.
	 */
	private VSwitchNode m_vSwitchNode;

	public SrIPTableModel(VSwitchNode vSwitchNode) {
		super(new SrDefaultTableColumns(IPTableHeader.getColumnNames()));
		// A null node leaves the table empty.
		if (vSwitchNode != null)
			init(vSwitchNode);
	}

	public void addListeners() {
		IPTableManager ipTableManager = IPTableManager.getInstance();
		ipTableManager.addIPTableListener(this);
	}

	public void removeListeners() {
		IPTableManager ipTableManager = IPTableManager.getInstance();
		ipTableManager.removeIPTableListener(this);
	}

	private void init(VSwitchNode vSwitchNode) {
		m_vSwitchNode = vSwitchNode;
		Vector ipTable = vSwitchNode.getIPTable();
		initModel(ipTable);
	}

	private void initModel(Vector ipTable) {
		// Clearing before refilling makes each refresh a full rebuild rather than an append.
		removeAllRows();

		if (ipTable != null) {
			for (int i = 0; i < ipTable.size(); i++) {
				Vector rowData = new Vector();
				IPTableRow row = (IPTableRow) ipTable.get(i);
				// The address cell carries the full IPTableRow, which ipTableRowChanged later
				// reads to match rows by stub.
				rowData.addElement(new AliasObject(row.getIPAddress(), row));
				rowData.addElement(row.getIPMask());
				rowData.addElement(row.getActivity());
				rowData.addElement(row.getInterface());
				// Rows are added without notification, and one insert event spanning all rows
				// follows the loop.
				addRowQuetly(rowData.toArray(), -1);
			}
			fireTableRowsInserted(0, getLastRowIndex());
		}
	}

	/**
	 * @see IPTableListener
	 */

	public void ipTableRowCreated(IPTableEvent e) {
		if (verifySameVSwitch(e.getParentStub())) {
			// If the stub resolves to no node, the table is left unchanged.
			Object vswitchNode = SystemRootNode.getInstance().getRefByStub(e.getParentStub());
			if (vswitchNode != null) {
				Vector ipTable = ((VSwitchNode) vswitchNode).getIPTable();
				initModel(ipTable);
			}
		}
	}

	/**
	 * Unlike create and remove, a change does not rebuild the table; only the activity cell is
	 * updated in place.
	 */
	public void ipTableRowChanged(IPTableEvent e) {
		if (verifySameVSwitch(e.getParentStub())) {
			// Column indexes are found by header name, so they follow the header's column order.
			int ipCol = getColumnIndex(IPTableHeader.IP_ADDRESS.getColumnName());
			int activityCol = getColumnIndex(IPTableHeader.ACTIVITY.getColumnName());

			// The loop does not stop at the first match, so every row whose IPTableRow stub equals
			// the event stub receives the new activity.
			for (int i = 0; i < getRowCount(); i++) {
				AliasObject aliasObject = (AliasObject) getValueAt(i, ipCol);
				IPTableRow row = (IPTableRow) aliasObject.getAdditionalValue();
				if (row.getStub().equals(e.getStub())) {
					setValueAt(e.getActivity(), i, activityCol);
				}
			}
		}
	}

	public void ipTableRowRemoved(IPTableEvent e) {
		if (verifySameVSwitch(e.getParentStub())) {
			Object vswitchNode = SystemRootNode.getInstance().getRefByStub(e.getParentStub());
			if (vswitchNode != null) {
				Vector ipTable = ((VSwitchNode) vswitchNode).getIPTable();
				initModel(ipTable);
			}
		}
	}

	private boolean verifySameVSwitch(Object vswitchStub) {
		if (vswitchStub.equals(m_vSwitchNode.getStub()))
			return true;
		else
			return false;
	}
}
