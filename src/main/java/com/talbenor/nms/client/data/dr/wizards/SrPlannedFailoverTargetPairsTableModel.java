package com.talbenor.nms.client.data.dr.wizards;

import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

/**
 * This class models a target LUs pairs table.
 */
public class SrPlannedFailoverTargetPairsTableModel extends SrTableModel {

	/**
	 * The target node.
	 */
	private TargetNode m_target;

	/**
	 * The cgs of the target.
	 */
	private ExtendedElementNode[] m_cgs;

	/**
	 * The sync pairs to LU.
	 */
	private DRSyncPairNode[] m_syncPairNodes;

	/**
	 * Constructor.
	 * 
	 * @param target
	 *            the target node
	 * @param cgs
	 *            the cgs array
	 * @param syncPairNodes
	 *            the sync pairs nodes
	 */
	public SrPlannedFailoverTargetPairsTableModel
		(TargetNode target, ExtendedElementNode [] cgs, DRSyncPairNode[] syncPairNodes) {

		super(new SrDefaultTableColumns(SrPlannedFailoverTargetPairsTableHeader.getColumnNames()));
		m_cgs = cgs;
		m_syncPairNodes = syncPairNodes;
		m_target = target;
		// Rows are built inside the constructor, so the model is fully populated when it is
		// returned.
		init();
	}

	/**
	 * Init table model.
	 */
	private void init()
	{
		// An LU's volume child is matched by reference (==) against pair secondary volumes. For
		// each LU, rows from CG pairs are added first, then rows from sync pairs.
		for (LUNode luNode : m_target.getLuNodes())
		{
			VolumeTreeNode secondaryVolume = luNode.getVolumeChild();
			
			// CG vol.
			if (m_cgs != null) {
				for (int i = 0; i < m_cgs.length; i++) {
					VolumeTreeNode cgSecVol = null;
					// Add cg secondary vol
					DRASyncPairNode[] pairs = m_cgs[i].getPairs();
					// Pairs within a CG are scanned from last to first, so their rows appear in
					// reverse pair order.
					for (int j = pairs.length; j-- > 0;) {
						cgSecVol = pairs[j].getPairSecondaryVolume();
						if (secondaryVolume == cgSecVol) {
							addNewPairTargetRow(pairs[j].getPairPrimaryVolume(), cgSecVol, m_cgs[i]);
						}
					}
				}
			}
	
			if (m_syncPairNodes != null) {
				for (int i = 0; i < m_syncPairNodes.length; i++) {
					VolumeTreeNode secVol = m_syncPairNodes[i].getPairSecondaryVolume();
					if (secondaryVolume == secVol) {
						// Sync pairs belong to no CG, so "---" fills the CG column.
						addNewPairTargetRow(m_syncPairNodes[i].getPairPrimaryVolume(), secVol, "---");
					}
				}
			}
		}

		// Rows are added quietly one by one, then one event reports the whole inserted range.
		fireTableRowsInserted(0, getLastRowIndex());
	}

	/**
	 * Add new pair's target row.
	 * 
	 * @param primaryVolume
	 *            the primary volume
	 * @param secondaryVolume
	 *            the secondary volume
	 * @param cg
	 *            the cg
	 */
	private void addNewPairTargetRow(VolumeTreeNode primaryVolume, VolumeTreeNode secondaryVolume, Object cg) {
		Object[] row = new Object[SrPlannedFailoverTargetPairsTableHeader.getColumnNames().size()];
		row[getColumnIndex(SrPlannedFailoverTargetPairsTableHeader.PRIM_VOL.getColumnName())] = primaryVolume;
		row[getColumnIndex(SrPlannedFailoverTargetPairsTableHeader.SEC_VOL.getColumnName())] = secondaryVolume;
		row[getColumnIndex(SrPlannedFailoverTargetPairsTableHeader.CG.getColumnName())] = cg;
		// Add row
		addRowQuetly(row, -1);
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
