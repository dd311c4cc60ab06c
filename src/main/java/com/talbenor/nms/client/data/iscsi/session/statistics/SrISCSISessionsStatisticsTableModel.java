/*
 * Keeps a table of iSCSI session statistics rows in step with manager events. addListeners
 * registers the model with the statistics, session and virtual-switch managers, and
 * removeListeners must later detach it. A created-statistics event is first checked by the
 * subclass's nodeRelevantToContext and only then added as a row. Change and removal events find
 * their rows by comparing the node's stub with the session statistics stub column. m_tableNodes
 * mirrors the rows so that getSessionStatisticsNodes can return the nodes directly. Session events
 * and most virtual-switch events do nothing; only a virtual-switch property change updates the
 * virtual switch name column.
 */
package com.talbenor.nms.client.data.iscsi.session.statistics;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsListener;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsStatisticsListener;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.iscsi.session.statistics.ISCSISessionsStatisticsTableHeader;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * This model acts as the base class for showing all iSCSI session statistics
 * data.
 */

public abstract class SrISCSISessionsStatisticsTableModel extends SrTableModel
		implements ISCSISessionsStatisticsListener, ISCSISessionsListener,
			VSwitchListener {

	/**
	 * Nodes shown by this model, appended in the same order as their rows. addEntryToTable,
	 * removeFromTable and removeAllRows keep it in step with the table rows.
	 */
	private ArrayList m_tableNodes = new ArrayList();

	protected SrISCSISessionsStatisticsTableModel() {
		// The columns come from the header's names, and every later getColumnIndex lookup in this
		// class finds its column by those names.
		super(new SrDefaultTableColumns(ISCSISessionsStatisticsTableHeader
				.getColumnNames()));
	}

	/**
	 * Description copied from base class: <B>The model must call this
	 * method.</B> Removes the listeners from the event sources.
	 */
	public void removeListeners() {
		ISCSISessionsStatisticsManager.getInstance().
				removeISCSISessionsStatisticsListener(this);
		ISCSISessionsManager.getInstance().removeISCSISessionsListener(this);
		VSwitchManager.getInstance().removeVSwitchListener(this);
	}

	/**
	 * Description copied from base class: <B>The model must call this
	 * method.</B> Adds the listeners to the event sources.
	 */
	public void addListeners() {
		ISCSISessionsStatisticsManager.getInstance().
				addISCSISessionsStatisticsListener(this);
		ISCSISessionsManager.getInstance().addISCSISessionsListener(this);
		VSwitchManager.getInstance().addVSwitchListener(this);
	}

	/**
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int row, int col) {
		// Only the initiator name column is made editable here; every other cell uses the base
		// class's rule.
		int initiatorNameIndex = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.INITIATOR_NAME.getColumnName());

		if (col == initiatorNameIndex) {
			return true;
		}

		return super.isCellEditable(row, col);
	}

	/**
	 * Returns an Array of all the ISCSISessionStatisticsNode, that
	 * the model actually visualizes.
	 */
	public ISCSISessionStatisticsNode[] getSessionStatisticsNodes() {
		ISCSISessionStatisticsNode[] array =
			new ISCSISessionStatisticsNode[m_tableNodes.size()];

		// Because the array is presized, toArray fills and returns this same array, with the nodes
		// in the order they were added.
		return (ISCSISessionStatisticsNode[]) m_tableNodes.toArray(array);
	}

	/**
	 * Adds the given ISCSISessionStatisticsTableNode as a row to
	 * the table, without making the notification to the event listeners.
	 */
	protected void addEntryToTable(ISCSISessionStatisticsNode
			sessionStatisticsNode) {
		// Values are stored by position, so this order has to match the header's column order. The
		// value from getStub is what removeFromTable and statisticsElementChanged later compare
		// against the stub column.
		Vector rowData = new Vector();
		rowData.addElement(sessionStatisticsNode.getSessionShowStub());
		rowData.addElement(sessionStatisticsNode.getStub());
		rowData.addElement(sessionStatisticsNode.getParentStub());
		rowData.addElement(sessionStatisticsNode.getVSwitchName());
		rowData.addElement(sessionStatisticsNode.getInitiatorAlias());
		rowData.addElement(sessionStatisticsNode.getInitiatorName());
		rowData.addElement(sessionStatisticsNode.getISID());
		rowData.addElement(sessionStatisticsNode.getTargetAlias());
		rowData.addElement(sessionStatisticsNode.getTargetName());
		rowData.addElement(sessionStatisticsNode.getTSIH());
		rowData.addElement(sessionStatisticsNode.getCmdPDUs());
		rowData.addElement(sessionStatisticsNode.getRspPDUs());
		rowData.addElement(sessionStatisticsNode.getTxBytes());
		rowData.addElement(sessionStatisticsNode.getRxBytes());
		rowData.addElement(sessionStatisticsNode.getDigestsErr());
		rowData.addElement(sessionStatisticsNode.getTimeoutErr());

		// Add node to internal structure
		m_tableNodes.add(sessionStatisticsNode);

		// adds the row quetly.
		addRowQuetly(rowData.toArray(), -1);
	}

	public void addCreatedSessionStatistics(ISCSISessionStatisticsNode
			statisticsNode) {
		addEntryToTable(statisticsNode);
		// The quiet append above has just made the new row the last row, so this event covers
		// exactly that one row.
		fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
	}

	public void removeAllRows() {
		// Clearing the node list together with the rows keeps the two in step.
		m_tableNodes.clear();
		super.removeAllRows();
	}

	protected void removeFromTable(ISCSISessionStatisticsNode
			statisticsNode) {
		int size = getRowCount();
		int rowStubCol = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.SESSION_STATISTICS_STUB.getColumnName());

		// The scan runs backwards and stops at the first matching stub, so each call removes at
		// most one row. If no row matches, the table and the node list are left unchanged.
		for (int i = size - 1; i >= 0; i--) {
			Object tableRowStub = getValueAt(i, rowStubCol);

			if (statisticsNode.getStub().equals(tableRowStub)) {
				// Remove node from table.
				removeRow(i);

				// Remove node from internal structure.
				m_tableNodes.remove(statisticsNode);
				break;
			}
		}
	}

	//// Event handlers methods.

	public void statisticsElementChanged(StatisticsEvent e) {
		ISCSISessionStatisticsNode statisticsNode =
			(ISCSISessionStatisticsNode) e.getStatisticsNode();

		// The map is keyed by parameter code. A code missing from the map gives null below, and
		// that cell keeps its old value.
		HashMap changedValsMap = statisticsNode.getChangedValues();

		Object changedRowStub = statisticsNode.getStub();

		int rows = getRowCount();

		int rowStubCol = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.SESSION_STATISTICS_STUB.getColumnName());
		int cmdPDUsCol = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.CMD_PDUS.getColumnName());
		int rspPDUsCol = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.RSP_PDUS.getColumnName());
		int txBytesCol = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.TX_BYTES.getColumnName());
		int rxBytesCol = getColumnIndex(ISCSISessionsStatisticsTableHeader.
				RX_BYTES.getColumnName());
		int digestsErrCol = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.DIGESTS_ERR.getColumnName());
		int timeoutErrCol = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.TIMEOUT_ERR.getColumnName());

		// Unlike removeFromTable, this loop does not stop at a match, so every row carrying the
		// changed stub is updated.
		for (int i = 0; i < rows; i++) {
			Object tableRowStub = getValueAt(i, rowStubCol);

			if (changedRowStub.equals(tableRowStub)) {
				// For example, if only the TX bytes code is present in the map, only the TX bytes
				// cell changes and the other five counter cells stay as they were.
				BigInteger cmdPDUsVal = (BigInteger) changedValsMap
						.get(ClientParameterCode.ISCSI_SESSION_STATISTICS_CMD_PDUS);
				BigInteger rspPDUsVal = (BigInteger) changedValsMap
						.get(ClientParameterCode.ISCSI_SESSION_STATISTICS_RSP_PDUS);
				BigInteger txBytesVal = (BigInteger) changedValsMap
						.get(ClientParameterCode.ISCSI_SESSION_STATISTICS_TX_BYTES);
				BigInteger rxBytesVal = (BigInteger) changedValsMap
						.get(ClientParameterCode.ISCSI_SESSION_STATISTICS_RX_BYTES);
				BigInteger digestErrVal = (BigInteger) changedValsMap
						.get(ClientParameterCode.ISCSI_SESSION_STATISTICS_DIGESTS_ERR);
				BigInteger timeoutErrVal = (BigInteger) changedValsMap
						.get(ClientParameterCode.ISCSI_SESSION_STATISTICS_TIMEOUT_ERR);
				// Update the corresponding table row.
				if (cmdPDUsVal != null) {
					setValueAt(cmdPDUsVal, i, cmdPDUsCol);
				}

				if (rspPDUsVal != null) {
					setValueAt(rspPDUsVal, i, rspPDUsCol);
				}

				if (txBytesVal != null) {
					setValueAt(txBytesVal, i, txBytesCol);
				}

				if (rxBytesVal != null) {
					setValueAt(rxBytesVal, i, rxBytesCol);
				}

				if (digestErrVal != null) {
					setValueAt(digestErrVal, i, digestsErrCol);
				}

				if (timeoutErrVal != null) {
					setValueAt(timeoutErrVal, i, timeoutErrCol);
				}
			}
		}
	}

	public void iscsiSessionStatisticsCreated(StatisticsEvent e) {
		ISCSISessionStatisticsNode statisticsNode =
			(ISCSISessionStatisticsNode) e.getStatisticsNode();

		// The subclass decides whether a new node belongs in this view; nodes it rejects are
		// ignored.
		if (!nodeRelevantToContext(statisticsNode)) {
			return;
		}

		addCreatedSessionStatistics(statisticsNode);
	}

	public void iscsiSessionStatisticsRemoved(StatisticsEvent e) {
		ISCSISessionStatisticsNode statisticsNode = (ISCSISessionStatisticsNode)
				e.getStatisticsNode();

		// Removal is not filtered by context. A node that was never shown finds no matching row
		// and changes nothing.
		removeFromTable(statisticsNode);
	}

	/**
	 * Session lifecycle events and the following virtual-switch lifecycle events have no effect on
	 * this model.
	 */
	public void iscsiSessionCreated(ISCSISessionEvent e) {
		
	}

	public void iscsiSessionRemoved(ISCSISessionEvent e) {
		
	}

	public void iscsiSessionChanged(ISCSISessionEvent e) {
		
	}

	public void vSwitchCreated(VSwitchEvent e) {
		
	}

	public void vSwitchRemoved(VSwitchEvent e) {
		
	}

	public void vSwitchRediscovered(VSwitchEvent e) {
		
	}

	public void resetVSwitchStarted(VSwitchEvent e) {
		
	}

	public void vSwitchPropertiesChanged(VSwitchEvent e) {
		// Each row whose virtual-switch stub equals the event's stub may take the event's name.
		int rows = getRowCount();

		int vswitchCol = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.VSWITCH_STUB.getColumnName());
		int vswitchNameCol = getColumnIndex(ISCSISessionsStatisticsTableHeader
				.VSWITCH.getColumnName());

		for (int i = 0; i < rows; i++) {
			Object vswitchRowStub = getValueAt(i, vswitchCol);
			String vswitchName = (String) getValueAt(i, vswitchNameCol);

			if (vswitchRowStub.equals(e.getStub())) {
				String name = e.getName();

				// A null name is ignored, and a name differing only in case is not rewritten; for
				// example, "SW1" is not replaced by "sw1".
				if (name != null && !name.equalsIgnoreCase(vswitchName)) {
					setValueAt(name, i, vswitchNameCol);
				}
			}
		}
	}

	/**
	 * Returns whether the given ISCSISessionStatisticsNode belongs to
	 * the current context of this model.
	 */
	protected abstract boolean nodeRelevantToContext(ISCSISessionStatisticsNode aNode);

}
