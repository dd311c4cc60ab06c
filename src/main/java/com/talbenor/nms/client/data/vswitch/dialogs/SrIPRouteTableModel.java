/*
 * Shows one vswitch's IP route table as a Swing table model, with one row per route holding the
 * destination, mask, gateway and interface. The constructor fills the rows from the given node.
 * The caller attaches and detaches the model from the shared route-table manager with addListeners
 * and removeListeners. Each row-created or row-removed event whose parent stub matches this
 * model's vswitch rebuilds every row from the node that the root node resolves for that stub;
 * other events are ignored.
 */
package com.talbenor.nms.client.data.vswitch.dialogs;

import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.IPRouteTableManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.IPRouteTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.IPRouteTableEvent;
import com.talbenor.nms.client.event.IPRouteTableListener;
import com.talbenor.nms.client.gui.vswitch.dialogs.IPRouteTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

public class SrIPRouteTableModel extends SrTableModel implements IPRouteTableListener {

	/**
	 * Set only by init; its stub is the key that decides whether an incoming event belongs to this
	 * table.
	 */
	private VSwitchNode m_vSwitchNode;

	public SrIPRouteTableModel(VSwitchNode vSwitchNode) {
		super(new SrDefaultTableColumns(IPRouteTableHeader.getColumnNames()));

		// A null node leaves the model with no rows and no vswitch.
		if (vSwitchNode != null)
			init(vSwitchNode);
	}

	/**
	 * Registration is left to the caller, so each call here should be paired with removeListeners
	 * when the table is no longer shown.
	 */
	public void addListeners() {
		IPRouteTableManager ipRouteTableManager = IPRouteTableManager.getInstance();
		ipRouteTableManager.addIPRouteTableListener(this);
	}

	public void removeListeners() {
		IPRouteTableManager ipRouteTableManager = IPRouteTableManager.getInstance();
		ipRouteTableManager.removeIPRouteTableListener(this);
	}

	private void init(VSwitchNode vSwitchNode) {
		Vector ipRouteTable = vSwitchNode.getIPRouteTable();
		m_vSwitchNode = vSwitchNode;
		initModel(ipRouteTable);
	}

	private void initModel(Vector ipRouteTable) {
		// Every refresh rebuilds the whole table, so clearing first keeps repeated events from
		// duplicating rows.
		removeAllRows();

		if (ipRouteTable != null) {
			for (int i = 0; i < ipRouteTable.size(); i++) {
				Vector rowData = new Vector();
				IPRouteTableRow row = (IPRouteTableRow) ipRouteTable.get(i);
				// The first cell stores the whole route row alongside the destination address, so
				// the row object stays reachable from the table.
				rowData.addElement(new AliasObject(row.getDestIPAddress(), row));
				rowData.addElement(row.getDestIPMask());
				rowData.addElement(row.getGateway());
				rowData.addElement(row.getInterface());
				// Rows are added quietly inside the loop, and a single insert event covering index
				// 0 to the last row is fired after it.
				addRowQuetly(rowData.toArray(), -1);
			}
			fireTableRowsInserted(0, getLastRowIndex());
		}
	}

	/**
	 * @see IPRouteTableListener
	 */

	public void ipRouteTableRowCreated(IPRouteTableEvent e) {
		if (verifySameVSwitch(e.getParentStub())) {
			// The node is looked up again by stub instead of reusing m_vSwitchNode; if the lookup
			// returns null, the current rows are kept.
			Object vswitchNode = SystemRootNode.getInstance().getRefByStub(e.getParentStub());
			if (vswitchNode != null) {
				Vector table = ((VSwitchNode) vswitchNode).getIPRouteTable();
				initModel(table);
			}
		}
	}

	public void ipRouteTableRowRemoved(IPRouteTableEvent e) {
		if (verifySameVSwitch(e.getParentStub())) {
			Object vswitchNode = SystemRootNode.getInstance().getRefByStub(e.getParentStub());
			if (vswitchNode != null) {
				Vector table = ((VSwitchNode) vswitchNode).getIPRouteTable();
				initModel(table);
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
