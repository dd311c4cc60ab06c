package com.talbenor.nms.client.data.dr.pit;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.dr.DRPiTEvent;
import com.talbenor.nms.client.event.dr.DRPiTListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;
import com.talbenor.util.Util;

/**
 * This class implements a table model for point in time not yet unified with a secondary volume.
 */
public class SrPiTTableModel extends SrTableModel implements DRPiTListener {

	/**
	 * The PiT container.
	 */
	private PiTContainer m_drNodeParent;

	/**
	 * The "not available" value.
	 */
	private static String notAvailableValue = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);

	/**
	 * Constructor.
	 * 
	 * @param drPiTParent
	 *            the point in time parent node
	 */
	public SrPiTTableModel(PiTContainer drPiTParent) {

		// The column set comes from SrPiTTableHeader, and buildRow sizes each row from the same
		// list, so the two stay the same length.
		super(new SrDefaultTableColumns(SrPiTTableHeader.getColumnNames()));
		m_drNodeParent = drPiTParent;
	}

	/**
	 * Init the model.
	 */
	public void init() {
		// Build values
		DRPiTNode[] pits = m_drNodeParent.getPiTs();
		for (int i = 0; i < pits.length; i++) {
			addRow(buildRow(pits[i]));
		}
	}

	/**
	 * Build a new Object row.
	 * 
	 * @param pit
	 *            the point in time node
	 * @return a new row
	 */
	private Object[] buildRow(DRPiTNode pit) {
		Object[] row = new Object[SrPiTTableHeader.getColumnNames().size()];

		// The node itself is stored in the PIT_NODE cell. getPiT and findRow read it back, so this
		// cell must hold the node object and not a display string.
		row[getColumnIndex(SrPiTTableHeader.PIT_NODE.getColumnName())] = pit;
		row[getColumnIndex(SrPiTTableHeader.PIT_SITE.getColumnName())] = pit.getSite();

		// Date & time - N/A when forming
		long dateAndTime = pit.getDateAndTime();
		// A date is shown only when the time is positive and the PiT is not forming. A zero or
		// negative time shows the "not available" text.
		if (dateAndTime > 0 && !DRPiTStateConstant.FORMING.equals(pit.getState())) {
			String date = ClientLoader.BUNDLE.getDateFormatString(SrClientBundleKeys.CLIENT_DIALOG_DATE_AND_TIME_FORMAT, dateAndTime);
			row[getColumnIndex(SrPiTTableHeader.DATE_AND_TIME.getColumnName())] = date;
		} else {
			row[getColumnIndex(SrPiTTableHeader.DATE_AND_TIME.getColumnName())] = notAvailableValue;
		}
		// State - a pending PiT shows whether it waits for transfer or for merge
		Object stateValue = null;
		if (DRPiTStateConstant.PENDING.equals(pit.getState())) {
			// For a pending PiT, the label depends on the cluster that holds its source and on the
			// container mode. In NORMAL mode, the local cluster waits for transfer and the remote
			// one waits for merge; SWITCHED mode swaps the two. If neither case matches, the cell
			// stays null.
			ClusterNode pitCluster = SystemRootNode.getInstance().getClusterNodeOfSource(pit);
			if ((pitCluster.equals(m_drNodeParent.getLocalCluster()) && DRModeConstant.NORMAL.equals(m_drNodeParent.getMode()))
					|| (pitCluster.equals(m_drNodeParent.getRemoteCluster()) && DRModeConstant.SWITCHED.equals(m_drNodeParent.getMode()))) {
				stateValue = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PITS_TABLE_VALUE_WAIT_FOR_TRANSFER);
			} else if ((pitCluster.equals(m_drNodeParent.getRemoteCluster()) && DRModeConstant.NORMAL.equals(m_drNodeParent.getMode()))
					|| (pitCluster.equals(m_drNodeParent.getLocalCluster()) && DRModeConstant.SWITCHED.equals(m_drNodeParent.getMode()))) {
				stateValue = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PITS_TABLE_VALUE_WAIT_FOR_MERGE);
			}
		} else {
			stateValue = pit.getState();
		}
		row[getColumnIndex(SrPiTTableHeader.STATE.getColumnName())] = stateValue;
		// Transferred data
		long dataTransferred = pit.getTotalDataMBytes() - pit.getPendingDataMBytes();
		row[getColumnIndex(SrPiTTableHeader.TRANSFERRED_DATA.getColumnName())] = new Long(dataTransferred);
		// Pending data
		row[getColumnIndex(SrPiTTableHeader.PENDING_DATA.getColumnName())] = pit.getPendingDataMBytes();
		// Transfer rate - N/A if transfer-rate < 0
		if (pit.getTransferRate().longValue() >= 0) {
			row[getColumnIndex(SrPiTTableHeader.TRANSFER_RATE.getColumnName())] = Util.round(pit.getTransferRate(), 2);
		} else {
			row[getColumnIndex(SrPiTTableHeader.TRANSFER_RATE.getColumnName())] = notAvailableValue;
		}
		
		return row;
	}

	/**
	 * Get a PIT node according to the specified row.
	 * 
	 * @param row
	 *            the row
	 * @return the PIT related to the specified row
	 */
	public DRPiTNode getPiT(int row) {
		int col = getColumnIndex(SrPiTTableHeader.PIT_NODE.getColumnName());
		return (DRPiTNode) getValueAt(row, col);
	}

	/**
	 * PiT Changed event.
	 * 
	 * @param e
	 *            the event
	 */
	public void drPiTChanged(DRPiTEvent e) {
		// Find the PiT in model
		int row = findRow(e.getDRPiTNode());
		// findRow returns -1 for a PiT that is not in this table, so change events for it are
		// ignored.
		if (row >= 0) {
			editRow(row, buildRow(e.getDRPiTNode()));
		}
	}

	/**
	 * PiT created event.
	 * 
	 * @param e
	 *            the event
	 */
	public void drPiTCreated(DRPiTEvent e) {
		DRPiTNode pit = e.getDRPiTNode();
		// Add the PiT only if it belongs to this pit container
		if (m_drNodeParent.equals(pit.getParentNode())) {
			addRow(buildRow(pit));
		}
	}

	/**
	 * PiT removed event.
	 * 
	 * @param e
	 *            the event
	 */
	public void drPiTRemoved(DRPiTEvent e) {
		// Find the PiT in model
		int row = findRow(e.getDRPiTNode());
		if (row >= 0) {
			removeRow(row);
		}
	}

	/**
	 * Parent updated.
	 * 
	 * @param e
	 *            the parent updated event
	 */
	public void drPiTsParentUpdated(DRPiTEvent e) {
	}

	/**
	 * Find the pit row.
	 * 
	 * @param pit
	 *            the pit
	 * @return the pit row
	 */
	private int findRow(DRPiTNode pit) {
		int nodeCol = getColumnIndex(SrPiTTableHeader.PIT_NODE.getColumnName());

		// The search runs from the last row back to the first and matches by equals on the stored
		// node. It returns -1 when no row matches.
		for (int i = getRowCount(); i-- > 0;) {
			if (getValueAt(i, nodeCol).equals(pit)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @see SrTableModel#removeListeners()
	 */
	public void removeListeners() {
	}

	/**
	 * @see SrTableModel#addListeners()
	 */
	public void addListeners() {
	}
}
