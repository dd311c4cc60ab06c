/*
 * Shows one vswitch's portal table as a sortable Swing table model. Each row holds the IP address
 * wrapped with its portal row, then the port, the tag and the role. Port and tag are filled only
 * for portals whose role includes a target; other portals show the not-available marker there.
 * Create and remove events for the same vswitch rebuild all rows from the node found by the
 * event's parent stub. compare orders rows by the current sort column, places strings in the port
 * and tag columns below numbers, and breaks ties with further sort columns.
 */
package com.talbenor.nms.client.data.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.PortalManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.PortalTableRow;
import com.talbenor.nms.client.data.vswitch.SrTargetPortalTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.PortalEvent;
import com.talbenor.nms.client.event.PortalListener;
import com.talbenor.nms.client.gui.vswitch.dialogs.PortalTableHeader;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.List;
import java.util.Vector;

public class SrPortalTableModel extends SrTableModel implements PortalListener {

	/**
	 * Set only by init; its stub is compared with each event's parent stub.
	 */
	private VSwitchNode m_vSwitchNode;

	public SrPortalTableModel(VSwitchNode vSwitchNode) {
		super(new SrDefaultTableColumns(PortalTableHeader.getColumnNames()));
		// A null node leaves the table empty.
		if (vSwitchNode != null)
			init(vSwitchNode);
	}

	public void removeListeners() {
		PortalManager portalManager = PortalManager.getInstance();
		portalManager.removePortalListener(this);
	}

	public void addListeners() {
		PortalManager portalManager = PortalManager.getInstance();
		portalManager.addPortalListener(this);
	}

	private void init(VSwitchNode vSwitchNode) {
		m_vSwitchNode = vSwitchNode;
		Vector portalTable = vSwitchNode.getPortalTable();
		initModel(portalTable);
	}

	private void initModel(Vector portalTable) {
		// Every refresh clears and refills, so rows always mirror the node's current portal table.
		removeAllRows();

		if (portalTable != null) {
			for (int i = 0; i < portalTable.size(); i++) {
				Vector rowData = new Vector();
				PortalTableRow row = (PortalTableRow) portalTable.get(i);
				rowData.addElement(new AliasObject(row.getIPAddress(), row));
				// The cast to SrTargetPortalTableRow depends on this role check; other rows get no
				// port.
				if (row.isPortalRoleIncludeTarget()) {
					rowData.addElement(((SrTargetPortalTableRow) row).getPort());
					// A target portal with no tag shows the not-available marker instead of a null
					// cell.
					if (row.getTag() == null) {
						rowData.addElement(ClientLoader.NOT_AVAILABLE);
					}
					else {
						rowData.addElement(row.getTag());
					}
				}
				else {
					// Two markers keep every row at four cells, in header order: address, port,
					// tag, role.
					rowData.addElement(ClientLoader.NOT_AVAILABLE);
					rowData.addElement(ClientLoader.NOT_AVAILABLE);
				}
				rowData.addElement(row.getRole());
				// Rows are added quietly, and a single insert event spanning every row is fired
				// after the loop.
				addRowQuetly(rowData.toArray(), -1);
			}
			fireTableRowsInserted(0, getLastRowIndex());
		}
	}

	public boolean listIsEmpty() {
		// True when the model currently holds no rows.
		return (getRowCount() == 0);
	}

	/**
	 * @see PortalListener
	 */

	public void portalTableRowCreated(PortalEvent e) {
		VSwitch parentStub = e.getParentStub();
		if (verifySameVSwitch(parentStub)) {
			// If the stub resolves to no node, the existing rows are kept.
			Object node = SystemRootNode.getInstance().getRefByStub(parentStub);
			if (node != null) {
				Vector portalTable = ((VSwitchNode) node).getPortalTable();
				initModel(portalTable);
			}
		}
	}

	public void portalTableRowRemoved(PortalEvent e) {
		VSwitch parentStub = e.getParentStub();
		if (verifySameVSwitch(parentStub)) {
			Object node = SystemRootNode.getInstance().getRefByStub(parentStub);
			if (node != null) {
				Vector portalTable = ((VSwitchNode) node).getPortalTable();
				initModel(portalTable);
			}
		}
	}

	private boolean verifySameVSwitch(Object vswitchStub) {
		if (vswitchStub.equals(m_vSwitchNode.getStub()))
			return true;
		else
			return false;
	}

	/**
	 * Compares two rows of the table to determine which should appear first.
	 * 
	 * @param o1 the first row to compare
	 * @param o2 the second row to compare
	 * @return 0 if the rows are identical, -1 if row o1 preceeds row o2, or 1
	 *         if row o1 follows row o2
	 */
	public int compare(Object o1, Object o2) {
		// bail if one object is null
		if (o1 == null && m_sortOrder == 0)
			return order(-1);
		// A null o1 is handled first only when m_sortOrder is 0. A null o2 is passed through order
		// as 1.
		if (o2 == null)
			return order(1);

		// Each row is a List of cells, and m_sortColumn selects the cell to compare.
		List list1 = (List) o1;
		List list2 = (List) o2;
		Object obj1 = list1.get(m_sortColumn);
		Object obj2 = list2.get(m_sortColumn);

		boolean isTableSortByPort = m_sortColumn == PortalTableHeader.getIndexOfColumnName(PortalTableHeader.PORT);
		boolean isTableSortByTag = m_sortColumn == PortalTableHeader.getIndexOfColumnName(PortalTableHeader.TAG);

		// "Not Available" strings in the port and tag columns sort below any number
		if (isTableSortByPort || isTableSortByTag) {
			// Any String in the port or tag column becomes Integer.MIN_VALUE. For example,
			// comparing the marker with port 3260 gives a negative result before order is applied,
			// so marker rows fall below every number.
			if (obj1 != null)
				if (obj1 instanceof String)
					obj1 = new Integer(Integer.MIN_VALUE);

			if (obj2 != null)
				if (obj2 instanceof String)
					obj2 = new Integer(Integer.MIN_VALUE);
		}

		// A cell that is not Comparable makes the cast throw, and its toString text is compared
		// instead.
		Comparable col1 = null;
		try {
			col1 = (Comparable) obj1;
		} catch (ClassCastException cce) {
			// obj1 not Comparable!
			if (obj1 != null) {
				col1 = obj1.toString();
			}
		}
		Comparable col2 = null;
		try {
			col2 = (Comparable) obj2;
		} catch (ClassCastException cce) {
			// obj2 not Comparable!
			if (obj2 != null) {
				col2 = obj2.toString();
			}
		}
		// bail if one object is null
		if (col1 == null)
			return order(-1);
		if (col2 == null)
			return order(1);

		int result = order(col1.compareTo(col2));

		// recurse if equal and there is a backup sorted column to sort on
		if (result == 0 && m_sortColVec.size() > m_runningIndex + 1) {
			m_runningIndex++;
			int saveSortCol = m_sortColumn;
			int saveSortOrder = m_sortOrder;
			m_sortColumn = ((int[]) m_sortColVec.get(m_runningIndex))[0];
			m_sortOrder = ((int[]) m_sortColVec.get(m_runningIndex))[1];
			result = compare(o1, o2);
			m_sortColumn = saveSortCol;
			m_sortOrder = saveSortOrder;
			m_runningIndex--;
		}
		return result;
	}
}
