/*
 * Table model for the children of one consistency-group PiT: init fills it with every pair-level
 * PiT whose date equals the parent PiT's, and the DRPiTListener callbacks add, refresh or remove
 * rows as the manager reports changes. setPiTParent must be called before init, and rows are
 * located by the DRPiTNode stored in the PiT Node column.
 */
package com.talbenor.nms.client.data.dr.pit;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.event.dr.DRPiTEvent;
import com.talbenor.nms.client.event.dr.DRPiTListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;
import com.talbenor.util.Util;

public class SrCGPiTChildrenTableModel extends SrTableModel implements DRPiTListener {

    private static String notAvailableValue = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);
    /**
     * The consistency-group PiT whose same-dated pair PiTs are listed; null until setPiTParent,
     * and drPiTCreated ignores events while it is null.
     */
    private DRPiTNode m_pitParent;

    public SrCGPiTChildrenTableModel() {
        super(new SrDefaultTableColumns(SrCGPiTChildrenTableHeader.getColumnNames()));
    }

    public void setPiTParent(DRPiTNode pitParent) {
        m_pitParent = pitParent;
    }

    /**
     * Rebuilds from scratch: the parent PiT's container is cast to ExtendedElementNode, and each
     * of its pairs' PiTs is scanned from last to first, keeping those with an equal timestamp.
     */
    public void init() {
        removeAllRows();

        ExtendedElementNode cg = (ExtendedElementNode) m_pitParent.getParentNode();
        DRASyncPairNode[] pairs = cg.getPairs();

        for (int i = 0; i < pairs.length; i++) {
            DRPiTNode[] pits = pairs[i].getPiTs();
            int j = pits.length;
            while (j-- > 0) {
                if (pits[j].getDateAndTime().equals(m_pitParent.getDateAndTime())) {
                    addRow(buildRow(pits[j]));
                }
            }
        }
    }

    public void drPiTChanged(DRPiTEvent e) {
        int row = this.findRow(e.getDRPiTNode());

        if (row >= 0) {
            editRow(row, buildRow(e.getDRPiTNode()));
        }
    }

    public void drPiTCreated(DRPiTEvent e) {
        if (m_pitParent != null) {
            DRPiTNode pit = e.getDRPiTNode();
            PiTContainer eventPitParent = pit.getParentNode();

            // Applies the same rule as init to one new PiT: it must belong to a pair whose
            // consistency group is the parent PiT's container and carry the same date.
            if (eventPitParent instanceof DRASyncPairNode
                && m_pitParent.getParentNode().equals(((DRASyncPairNode) eventPitParent).getConsistencyGroup())
                && m_pitParent.getDateAndTime().equals(pit.getDateAndTime())) {

                addRow(buildRow(pit));
            }
        }
    }

    public void drPiTRemoved(DRPiTEvent e) {
        int row = this.findRow(e.getDRPiTNode());

        if (row >= 0) {
            removeRow(row);
        }
    }

    public void drPiTsParentUpdated(DRPiTEvent e) {
    }

    public void removeListeners() {
    }

    public void addListeners() {
    }

    private int findRow(DRPiTNode pit) {
        int nodeCol = getColumnIndex(SrCGPiTChildrenTableHeader.PIT_NODE.getColumnName());

        // Scans rows from last to first and returns the first match by equals on the PiT Node
        // cell, or -1 when absent, which both callers treat as nothing to do.
        for (int i = this.getRowCount(); i-- > 0;) {
            if (this.getValueAt(i, nodeCol).equals(pit)) {
                return i;
            }
        }

        return -1;
    }

    private Object[] buildRow(DRPiTNode pit) {
        Object[] row = new Object[6];
        row[getColumnIndex(SrCGPiTChildrenTableHeader.PIT_NODE.getColumnName())] = pit;
        row[getColumnIndex(SrCGPiTChildrenTableHeader.PAIR_NODE.getColumnName())] = pit.getParentNode();

        // A PENDING PiT is shown as wait-for-transfer or wait-for-merge,
        // depending on its cluster and the parent's DR mode.
        Object stateValue = null;
        if (DRPiTStateConstant.PENDING.equals(pit.getState())) {
            PiTContainer m_drNodeParent = pit.getParentNode();
            ClusterNode pitCluster = SystemRootNode.getInstance().getClusterNodeOfSource(pit);

            // Example: a PENDING PiT on the local cluster in NORMAL mode, or on the remote cluster
            // in SWITCHED mode, reads wait-for-transfer; the opposite pairings read
            // wait-for-merge; any other combination leaves the cell null.
            if (pitCluster.equals(m_drNodeParent.getLocalCluster()) && DRModeConstant.NORMAL.equals(m_drNodeParent.getMode())
                || pitCluster.equals(m_drNodeParent.getRemoteCluster()) && DRModeConstant.SWITCHED.equals(m_drNodeParent.getMode())) {

                stateValue = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PITS_TABLE_VALUE_WAIT_FOR_TRANSFER);
            } else if (pitCluster.equals(m_drNodeParent.getRemoteCluster()) && DRModeConstant.NORMAL.equals(m_drNodeParent.getMode())
                || pitCluster.equals(m_drNodeParent.getLocalCluster()) && DRModeConstant.SWITCHED.equals(m_drNodeParent.getMode())) {

                stateValue = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PITS_TABLE_VALUE_WAIT_FOR_MERGE);
            }
        } else {
            stateValue = pit.getState();
        }

        // The column is looked up through SrPiTTableHeader.STATE, whose name comes from the same
        // bundle key as this table's STATE column.
        row[getColumnIndex(SrPiTTableHeader.STATE.getColumnName())] = stateValue;

        // Both sizes are unboxed; for example a total of 500 and pending 120 give 380 transferred.
        long dataTransferred = pit.getTotalDataMBytes() - pit.getPendingDataMBytes();
        row[getColumnIndex(SrCGPiTChildrenTableHeader.TRANSFERRED_DATA.getColumnName())] = new Long(dataTransferred);
        row[getColumnIndex(SrCGPiTChildrenTableHeader.PENDING_DATA.getColumnName())] = pit.getPendingDataMBytes();

        // The rate is truncated to a long only for the sign test; for example -1.0 shows the
        // not-available text, while 12.345 is passed to Util.round with 2.
        if (pit.getTransferRate().longValue() >= 0) {
            row[getColumnIndex(SrCGPiTChildrenTableHeader.TRANSFER_RATE.getColumnName())] = Util.round(pit.getTransferRate(), 2);
        } else {
            row[getColumnIndex(SrCGPiTChildrenTableHeader.TRANSFER_RATE.getColumnName())] = notAvailableValue;
        }

        return row;
    }
}
