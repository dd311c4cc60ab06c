/*
 * Table model singleton that lists the asynchronous pairs of one consistency group, one row per
 * pair, with the pair node itself stored in the NODE column so rows are found by identity.
 * initRows loads a group's pairs and records it in m_currentCGNode, which every later event is
 * checked against. Once addListeners has registered it with the group, pair and site managers,
 * pair events add, rebuild or drop rows, site property changes rebuild rows that name the site,
 * and removing the current group empties the table.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.dr.DRAsyncPairEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairListener;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupListener;
import com.talbenor.nms.client.event.site.SiteEvent;
import com.talbenor.nms.client.event.site.SiteListener;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

public class SrCGPairsTableModel extends SrTableModel implements
		DRConsistencyGroupListener, DRAsyncPairListener, SiteListener {

	/**
	 * Created lazily by getInstance under the class lock, so concurrent first calls share one
	 * instance.
	 */
	private static SrCGPairsTableModel m_instance;

	/**
	 * Decides which pair events belong in the table; set to null by initRows(null).
	 */
	private ExtendedElementNode m_currentCGNode = null;

	private SrCGPairsTableModel() {
		super(new SrDefaultTableColumns(SrCGPairsTableHeader.getColumnNames()));
	}

	public static synchronized SrCGPairsTableModel getInstance() {
		if (m_instance == null) {
			m_instance = new SrCGPairsTableModel();
		}
		return m_instance;
	}

	/**
	 * The table is cleared even when cg is null. The group is recorded before its rows are added,
	 * so events from then on are matched against it.
	 */
	public void initRows(ExtendedElementNode cg) {
		removeAllRows();

		if (cg != null) {
			DRASyncPairNode[] nodes = cg.getPairs();
			m_currentCGNode = cg;

			for (int i = 0; i < nodes.length; i++) {
				addPair(nodes[i]);
			}
		} else {
			m_currentCGNode = null;
		}
	}

	private void addPair(DRASyncPairNode node) {
		addRow(createRow(node));
	}

	private void removePair(DRASyncPairNode node) {
		int row = getPairRowIndex(node);
		if (row != -1) {
			removeRow(row);
		}
	}

	/**
	 * Scans from the last row to the first and rebuilds the first row whose node is this exact
	 * object; nothing happens if no row holds it.
	 */
	private void editPair(DRASyncPairNode node) {
		int nodeCol = getColumnIndex(SrCGPairsTableHeader.NODE.getColumnName());

		for (int i = getRowCount(); i-- > 0;) {
			if (getValueAt(i, nodeCol) == node) {
				editRow(i, createRow(node));
				break;
			}
		}
	}

	/**
	 * Each cell is placed by looking up its column by name, so cell order follows the header's
	 * column order. A missing site is shown as an empty string.
	 */
	private Object[] createRow(DRASyncPairNode node) {
		Object[] row = new Object[
		                          SrCGPairsTableHeader.getColumnNames().size()];

		row[getColumnIndex(SrCGPairsTableHeader.NODE.getColumnName())] = node;
		
		SiteNode primSite = node.getPairPrimarySite();
		row[getColumnIndex(SrCGPairsTableHeader.PRIM_SITE.getColumnName())] = 
			primSite == null ? "" : primSite.getAlias();
		row[getColumnIndex(SrCGPairsTableHeader.PRIM_VOLUME.getColumnName()
				)] = node.getPairPrimaryVolume();

		SiteNode secSite = node.getPairSecondarySite();
		row[getColumnIndex(SrCGPairsTableHeader.SEC_SITE.getColumnName())] = 
			secSite == null ? "" : secSite.getAlias();
		row[getColumnIndex(SrCGPairsTableHeader.SEC_VOLUME.getColumnName()
				)] = node.getPairSecondaryVolume();

		return row;
	}

	/**
	 * Returns -1 when no row holds this exact node. Every NODE cell is cast to DRASyncPairNode.
	 */
	private int getPairRowIndex(DRPairNode node) {
		int index = -1;
		int nodeCol = getColumnIndex(SrCGPairsTableHeader.NODE.getColumnName());

		for (int i = getRowCount(); i-- > 0;) {
			DRASyncPairNode currNode = (DRASyncPairNode) getValueAt(i, nodeCol);
			if (currNode == node) {
				index = i;
				break;
			}
		}
		return index;
	}

	public void consistencyGroupAliasChanged(DRConsistencyGroupEvent e) {
	}

	public void consistencyGroupChanged(DRConsistencyGroupEvent e) {
	}

	public void consistencyGroupCreated(DRConsistencyGroupEvent e) {
	}

	/**
	 * Only the rows are cleared; m_currentCGNode still points at the removed group.
	 */
	public void consistencyGroupRemoved(DRConsistencyGroupEvent e) {
		if (e.getExtendedElementNode() == m_currentCGNode) {
			removeAllRows();
		}
	}

	public void asyncPairCreated(DRAsyncPairEvent e) {
		DRASyncPairNode node = e.getPair();

		if (node.getConsistencyGroup().equals(m_currentCGNode)) {
			addPair(node);
		}
	}

	/**
	 * Removes the row wherever it is, without checking which group the pair belongs to.
	 */
	public void asyncPairRemoved(DRAsyncPairEvent e) {
		removePair(e.getPair());
	}

	/**
	 * A pair listed here and still in the current group is rebuilt; listed but now in another
	 * group, it is dropped; not listed but now in the current group, it is added; otherwise
	 * nothing changes.
	 */
	public void asyncPairChanged(DRAsyncPairEvent e) {
		DRASyncPairNode node = e.getPair();
		int indexInTable = getPairRowIndex(e.getPair());

		if (indexInTable >= 0 && 
				node.getConsistencyGroup().equals(m_currentCGNode)) {
			editPair(node);
		}
		else if (indexInTable >= 0 && 
				!node.getConsistencyGroup().equals(m_currentCGNode)) {
			removePair(node);
		}
		else if (indexInTable < 0 && 
				node.getConsistencyGroup().equals(m_currentCGNode)) {
			addPair(node);
		}
	}

	public void siteCreated(SiteEvent event) {
	}

	/**
	 * Rebuilding each matching row refreshes the site alias cells from the changed site.
	 */
	public void sitePropertiesChanged(SiteEvent event) {
		SiteNode site = event.getSiteNode();
		int nodeCol = getColumnIndex(SrCGPairsTableHeader.NODE.getColumnName());

		for (int i = getRowCount(); i-- > 0;) {
			DRASyncPairNode node = (DRASyncPairNode) getValueAt(i, nodeCol);
			if (node.getPairSecondarySite() == site ||
					node.getPairPrimarySite() == site) {
				editPair(node);
			}
		}
	}

	public void siteRemoved(SiteEvent event) {
	}

	public void siteStatusChanged(SiteEvent event) {
	}

	/**
	 * Empty, so the registrations made by addListeners stay in place.
	 */
	public void removeListeners() {
	}

	/**
	 * Until this runs, the table only changes through initRows.
	 */
	public void addListeners() {
		DRConsistencyGroupManager.getInstance().addDRConsistencyGroupListener(
				this);
		DRASyncPairManager.getInstance().addDRAsyncPairListener(this);
		SiteManager.getInstance().addSiteListener(this);
	}

}
