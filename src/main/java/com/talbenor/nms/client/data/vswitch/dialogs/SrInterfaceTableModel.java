/*
 * Shows one vswitch's interface table as a Swing table model in which some cells can be edited.
 * The rows are built once from the node's interface list. After addListeners, parameter, change
 * and oper-status events from the interface manager rebuild the matching row in place. Create and
 * statistics events leave the table untouched. The alias cell is always editable, and the MTU cell
 * is editable only for interfaces that support jumbo MTU.
 */
package com.talbenor.nms.client.data.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.InterfaceManager;
import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.InterfaceEvent;
import com.talbenor.nms.client.event.InterfaceListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.vswitch.dialogs.InterfaceTableHeader;
import com.talbenor.swing.SrTableModel;

import java.util.List;

public class SrInterfaceTableModel extends SrTableModel implements InterfaceListener {

	/**
	 * Set once in the constructor and may be null, in which case the table stays empty; its stub
	 * restricts updates to this vswitch.
	 */
	private VSwitchNode m_vSwitchNode;

	public SrInterfaceTableModel(VSwitchNode vSwitchNode) {
		super(new SrInterfaceTableColumns());

		m_vSwitchNode = vSwitchNode;
		if (m_vSwitchNode != null)
			init();
	}

	public VSwitchNode getCurrentVSwitch() {
		return m_vSwitchNode;
	}

	public void addListeners() {
		InterfaceManager.getInstance().addInterfaceListener(this);
	}

	public void removeListeners() {
		InterfaceManager.getInstance().removeInterfaceListener(this);
	}

	private void init() {
		List<InterfaceTableRowNode> interfaceTable = m_vSwitchNode.getInterfaceTable();
		initModel(interfaceTable);
	}

	public boolean isCellEditable(int row, int col) {
		// The ALIAS cell holds the whole InterfaceTableRowNode, placed there by buildRow, which is
		// why the MTU check reads it from that column.
		if (col == InterfaceTableHeader.ALIAS.getIndexInModel())
			return true;
		else if (col == InterfaceTableHeader.MTU.getIndexInModel()) {
			InterfaceTableRowNode ifRow = (InterfaceTableRowNode) getValueAt(row, InterfaceTableHeader.ALIAS.getIndexInModel());
			if (ifRow.isSupportsJumboMtu())
				return true;
		}

		return false;
	}

	/* private methods */

	private void initModel(List<InterfaceTableRowNode> interfaceTable) {
		// Clearing first makes initModel a full rebuild; each row is then added with addRow rather
		// than quietly.
		removeAllRows();
		for (InterfaceTableRowNode interfaceRow : interfaceTable) {
			Object[] row = buildRow(interfaceRow);
			addRow(row);
		}
	}

	private Object[] buildRow(InterfaceTableRowNode aInterface) {
		// The array has one slot per header column, and each value is placed at its header's model
		// index, so the cell order follows the header rather than the order of these assignments.
		Object[] row = new Object[InterfaceTableHeader.getColumnNames().size()];
		row[InterfaceTableHeader.ALIAS.getIndexInModel()] = aInterface;
		row[InterfaceTableHeader.NAME.getIndexInModel()] = aInterface.getName();
		row[InterfaceTableHeader.TYPE.getIndexInModel()] = aInterface.getType();
		row[InterfaceTableHeader.DESCRIPTOR.getIndexInModel()] = aInterface.getDescriptor();
		row[InterfaceTableHeader.PHYS_ADDRESS.getIndexInModel()] = aInterface.getPhysAddress();
		row[InterfaceTableHeader.MTU.getIndexInModel()] = aInterface.getJumboMtu();
		row[InterfaceTableHeader.HIGH_SPEED.getIndexInModel()] = aInterface.getHighSpeed();

		String operStatus = aInterface.getOperStatus();
		// A null oper status is shown as the bundle's not-available text instead of an empty cell.
		if (operStatus != null) {
			row[InterfaceTableHeader.OPER_STATUS.getIndexInModel()] = operStatus;
		}
		else {
			row[InterfaceTableHeader.OPER_STATUS.getIndexInModel()] = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);
		}
		
		return row;
	}

	private void udpateRow(InterfaceEvent e) {
		InterfaceTableRowNode interfaceRow = e.getInterface();
		// Interface name is the row key, so the NAME column must hold unique names. Names repeat
		// across vswitches, so only an interface of this model's vswitch that has a row here is
		// updated.
		int rowIndex = findRow(interfaceRow.getName(), InterfaceTableHeader.NAME.getColumnName());

		// Both conditions must hold: a name must have a row here, and the interface's parent stub
		// must equal this vswitch's stub; otherwise nothing changes.
		if (rowIndex >= 0 && m_vSwitchNode.getStub().equals(interfaceRow.getParentStub())) {
			Object[] rowData = buildRow(interfaceRow);
			// The row is rebuilt in full from the event's interface and replaces the old cells at
			// the same index.
			editRow(rowIndex, rowData);
		}
	}

	/* interface listener delegation */

	public void interfaceTableRowCreated(InterfaceEvent e) {
	}

	public void interfaceTableRowParameterChanged(InterfaceEvent e) {
		udpateRow(e);
	}

	public void interfaceTableRowChanged(InterfaceEvent e) {
		udpateRow(e);
	}

	public void interfaceTableRowOperStatusChanged(InterfaceEvent e) {
		udpateRow(e);
	}
	
	/**
	 * buildRow reads no statistics, so these events have nothing to update.
	 */
	public void interfaceTableRowStatisticsChanged(InterfaceEvent e) {
	}

}
