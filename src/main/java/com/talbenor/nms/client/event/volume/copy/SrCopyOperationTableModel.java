/*
 * Keeps a table of one cluster's copy operations, one row per operation, with cells for the node,
 * vSwitch, source, destination, status and progress. Rows are loaded in bulk by createTable from
 * the subclass's getAllOpersFromServer. After that they are kept current by the create, remove and
 * change event methods, each filtered through the subclass's isMyCopyType. Every lookup finds its
 * column by header name and scans rows in order, and the query methods judge activity through
 * operationStatusActive. A cluster listener, registered only by addListeners, nulls m_cluster when
 * that cluster is removed, and later reloads then produce no rows.
 */
package com.talbenor.nms.client.event.volume.copy;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.event.cluster.ClusterAdapter;
import com.talbenor.nms.client.event.cluster.ClusterEvent;
import com.talbenor.nms.client.event.cluster.ClusterListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.volume.copy.CopyOperationTableHeader;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public abstract class SrCopyOperationTableModel extends SrTableModel
{
	/**
	 * Cluster whose operations are shown. Null means nothing gets loaded, either from the start or
	 * after the cluster listener saw the cluster removed.
	 */
	protected ClusterNode m_cluster;

	public SrCopyOperationTableModel(ClusterNode cluster)
	{
		super(new SrDefaultTableColumns(CopyOperationTableHeader.getColumnNames()));
		m_cluster = cluster;

		// initModel runs during construction, so the abstract getAllOpersFromServer is called
		// before any subclass constructor body runs, while subclass fields still hold their
		// defaults.
		initModel();
	}

	/**
	 * Expected to return CopyOperationNode elements; a null result is treated as no rows.
	 */
	protected abstract Vector getAllOpersFromServer();

	protected void initModel()
	{
		createTable();
	}

	protected void createTable()
	{
		// No cluster means no rows, so getAllCopyOperations leaves the table empty after its
		// clear.
		if (m_cluster == null)
		{
			return;
		}

		Vector allOpers = getAllOpersFromServer();
		if (allOpers != null)
		{
			for (int i = 0; i < allOpers.size(); i++)
			{
				CopyOperationNode node = (CopyOperationNode) allOpers.get(i);

				// Cell order must match the header column order, because later code finds the
				// node, source, destination, status and progress cells by column name.
				Vector rowData = new Vector();
				rowData.addElement(node);
				rowData.addElement(node.getVSwitch());
				rowData.addElement(node.getSource());
				rowData.addElement(node.getDestination());
				rowData.addElement(node.getCopyStatus());
				rowData.addElement(node.getProgress());
				addRowQuetly(rowData.toArray(), -1);
			}

			// One insertion notice covers every row added above, from row 0 to the last row.
			fireTableRowsInserted(0, getLastRowIndex());
		}
	}

	/**
	 * Full reload. Clearing first keeps repeated calls from duplicating rows.
	 */
	public void getAllCopyOperations(CopyOperationEvent e)
	{
		clear();
		createTable();
	}

	public void clear()
	{
		removeAllRows();
	}

	protected abstract boolean isMyCopyType(CopyOperationNode copyOperNode);

	public void copyOperationCreate(CopyOperationEvent e)
	{
		CopyOperationNode node = e.getNode();

		// Operations of other copy types are ignored by this model.
		if (!isMyCopyType(node))
			return;

		// Same six-cell layout as createTable, added one row per event.
		Vector rowData = new Vector();
		rowData.addElement(node);
		rowData.addElement(node.getVSwitch());
		rowData.addElement(node.getSource());
		rowData.addElement(node.getDestination());
		rowData.addElement(node.getCopyStatus());
		rowData.addElement(node.getProgress());
		addRow(rowData.toArray());
	}

	public void copyOperationRemove(CopyOperationEvent e)
	{
		if (!isMyCopyType(e.getNode()))
			return;

		CopyOperationNode node = e.getNode();

		int nodeColIndex = getColumnIndex(CopyOperationTableHeader.COPY_OPER_NODE.getColumnName());

		int rowCount = getRowCount();
		// Rows match by node equality, and the loop stops at the first hit, so each event removes
		// at most one row. Returning right away also avoids scanning on with the now stale
		// rowCount.
		for (int i = 0; i < rowCount; i++)
		{
			Object src = getValueAt(i, nodeColIndex);
			if (src.equals(node))
			{
				removeRow(i);
				return;
			}
		}
	}

	public void volumeStatusChanged(VolumeEvent e) {
		// The event carries only a stub. The shared root node maps it back to the volume object
		// that sits in the source and destination cells.
		VolumeTreeNode volume = (VolumeTreeNode)SystemRootNode.getInstance().getRefByStub(e.getStub());

		int sourceCol = getColumnIndex(CopyOperationTableHeader.COPY_SRC.getColumnName());
		int destCol = getColumnIndex(CopyOperationTableHeader.COPY_DST.getColumnName());

		// Walks rows from last to first and redraws each row where this volume is the source or
		// the destination. Cell values are left as they are.
		for (int i = getRowCount() ; i-- > 0 ; ) {
			Object sourceVol = getValueAt(i, sourceCol);
			Object destVol = getValueAt(i, destCol);

			if (volume.equals(sourceVol) || volume.equals(destVol))
				fireTableRowsUpdated(i, i);
		}
	}

	public void volumeAliasChanged(VolumeEvent e) {
		// Uses the same redraw rule as volumeStatusChanged, for a change of volume alias.
		VolumeTreeNode volume = (VolumeTreeNode)SystemRootNode.getInstance().getRefByStub(e.getStub());

		int sourceCol = getColumnIndex(CopyOperationTableHeader.COPY_SRC.getColumnName());
		int destCol = getColumnIndex(CopyOperationTableHeader.COPY_DST.getColumnName());

		for (int i = getRowCount() ; i-- > 0 ; ) {
			Object sourceVol = getValueAt(i, sourceCol);
			Object destVol = getValueAt(i, destCol);

			if (volume.equals(sourceVol) || volume.equals(destVol))
				fireTableRowsUpdated(i, i);
		}
	}

	public Collection<? extends CopyOperationNode> getCopyOperations() {

		// Builds a new list of the node cells in current row order, so later row changes do not
		// alter the list itself.
		ArrayList<CopyOperationNode> retVal = new ArrayList<CopyOperationNode>(getRowCount());

		int nodeCol = getColumnIndex(CopyOperationTableHeader.COPY_OPER_NODE.getColumnName());

		for (int row = 0; row < getRowCount(); row++) {
			retVal.add((CopyOperationNode)getValueAt(row, nodeCol));
		}

		return retVal;
	}

	public void copyOperationChange(CopyOperationEvent e)
	{
		if (!isMyCopyType(e.getNode()))
			return;

		CopyOperationNode node = e.getNode();

		int nodeIndex = getColumnIndex(CopyOperationTableHeader.COPY_OPER_NODE.getColumnName());

		int rowCount = getRowCount();
		// Only the first row whose node equals the event's node is updated.
		for (int i = 0; i < rowCount; i++)
		{
			CopyOperationNode copyOperNode = (CopyOperationNode) getValueAt(i, nodeIndex);
			if (!copyOperNode.equals(node))
			{
				continue;
			}

			// A null status or progress is skipped, so each field is applied only when the event
			// set it. The node and its table cell are both written so the two stay in agreement.
			if (e.getStatus() != null)
			{
				copyOperNode.setStatus(e.getStatus());
				setValueAt(e.getStatus(), i, getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName()));
			}

			if (e.getProgress() != null)
			{
				Integer progress = e.getProgress();
				copyOperNode.setProgress(progress);
				setValueAt(progress, i, getColumnIndex(CopyOperationTableHeader.COPY_PROGRESS.getColumnName()));
			}

			return;
		}
	}

	public boolean canBeAborted(int[] selectedRows)
	{
		int statusCol = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());

		// An empty selection cannot be aborted; otherwise every selected row must be active.
		// Example: statuses active, active give true; active then inactive give false at the
		// second row.
		boolean canAbort = selectedRows.length > 0;

		for (int i = 0; i < selectedRows.length; i++)
		{
			List<Object> rowData = getRow(selectedRows[i]);
			VolumeOperationOperStatusConstant operStat = (VolumeOperationOperStatusConstant) rowData.get(statusCol);
			if (!operationStatusActive(operStat))
			{
				canAbort = false;
				break;
			}
		}

		return canAbort;
	}

	public boolean canBeRestarted(int[] selectedRows)
	{
		int statusCol = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());
		int dstCol = getColumnIndex(CopyOperationTableHeader.COPY_DST.getColumnName());
		int srcCol = getColumnIndex(CopyOperationTableHeader.COPY_SRC.getColumnName());

		// Returns true as soon as any selected row is inactive and neither of its volumes has the
		// non-functional alarm. An empty selection gives false.
		for (int i = 0; i < selectedRows.length; i++)
		{
			List<Object> rowData = getRow(selectedRows[i]);

			VolumeTreeNode dst = (VolumeTreeNode) rowData.get(dstCol);
			VolumeTreeNode src = (VolumeTreeNode) rowData.get(srcCol);
			VolumeOperationOperStatusConstant operStat = (VolumeOperationOperStatusConstant) rowData.get(statusCol);

			if (!operationStatusActive(operStat) && canBeRestarted(src, dst))
			{
				return true;
			}
		}

		return false;
  }

  /**
   * Every status check in this model goes through this method, so a subclass can override it to
   * change what counts as active.
   */
  protected boolean operationStatusActive(VolumeOperationOperStatusConstant operStat)
  {
	  return CopyOperManager.getInstance().operationStatusActive(operStat);
  }

  /**
   * A pair can be restarted unless the source or the destination volume has the VOLUME_NON_FUNC
   * alarm.
   */
  public boolean canBeRestarted(VolumeTreeNode src, VolumeTreeNode dst)
  {
	String volNonFunc = AlarmsManager.VOLUME_NON_FUNC;
	if (AlarmsManager.getInstance().isAlarmExist(dst, volNonFunc) ||  AlarmsManager.getInstance().isAlarmExist(src, volNonFunc))
	{
		return false;
	}

	return true;
  }

	public boolean canBeDeleted(int[] selectedRows)
	{
		int statusCol = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());

		// Deletion needs every selected row to be inactive. Unlike canBeAborted, an empty
		// selection gives true.
		for (int i = 0; i < selectedRows.length; i++)
		{
			List rowData = getRow(selectedRows[i]);
			VolumeOperationOperStatusConstant operStat = (VolumeOperationOperStatusConstant) rowData.get(statusCol);
			if (operationStatusActive(operStat))
			{
				return false;
			}
		}

		return true;
	}

	public boolean isActiveCopyDst(VolumeTreeNode node)
	{
		int dstIndex = getColumnIndex(CopyOperationTableHeader.COPY_DST.getColumnName());
		int statusIndex = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());

		int rowCount = getRowCount();
		// Returns true when any row with this destination has an active status; rows with other
		// statuses are simply passed over.
		for (int i = 0; i < rowCount; i++)
		{
			Object dst = getValueAt(i, dstIndex);
			Object status = getValueAt(i, statusIndex);

			if (dst.equals(node))
			{
				if (operationStatusActive((VolumeOperationOperStatusConstant) status))
				{
					return true;
				}
			}
		}

		return false;
	}

	public boolean isActiveCopySrc(VolumeTreeNode node)
	{
		int srcIndex = getColumnIndex(CopyOperationTableHeader.COPY_SRC.getColumnName());
		int statusIndex = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());

		int rowCount = getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			VolumeTreeNode src = (VolumeTreeNode) getValueAt(i, srcIndex);
			Object status = getValueAt(i, statusIndex);

			// Rows with no source volume are passed over.
			if (src == null)
			{
				continue;
			}

			if (src.equals(node))
			{
				if (operationStatusActive((VolumeOperationOperStatusConstant) status))
				{
					return true;
				}
			}
		}

		return false;
	}

	public boolean isAbortedCopySrc(VolumeTreeNode node)
	{
		int srcIndex = getColumnIndex(CopyOperationTableHeader.COPY_SRC.getColumnName());
		int statusIndex = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());

		int rowCount = getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			VolumeTreeNode src = (VolumeTreeNode) getValueAt(i, srcIndex);
			Object status = getValueAt(i, statusIndex);

			if (src == null)
			{
				continue;
			}

			if (src.equals(node))
			{
				// Tests for the exact ABORTED status rather than the active rule.
				if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED))
				{
					return true;
				}
			}
		}

		return false;
	}

	public boolean isAbortedCopyDst(VolumeTreeNode node)
	{
		int dstIndex = getColumnIndex(CopyOperationTableHeader.COPY_DST.getColumnName());
		int statusIndex = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());

		int rowCount = getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			VolumeTreeNode dst = (VolumeTreeNode) getValueAt(i, dstIndex);
			Object status = getValueAt(i, statusIndex);

			if (dst == null)
			{
				continue;
			}

			if (dst.equals(node))
			{
				if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED))
				{
					return true;
				}
			}
		}

		return false;
	}

	public boolean isCompletedCopyDst(VolumeTreeNode node)
	{
		int dstIndex = getColumnIndex(CopyOperationTableHeader.COPY_DST.getColumnName());
		int statusIndex = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());

		int rowCount = getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			Object dst = getValueAt(i, dstIndex);
			Object status = getValueAt(i, statusIndex);

			if (dst.equals(node))
			{
				// Only the OPER_END_OK status counts as completed.
				if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK))
				{
					return true;
				}
			}
		}

		return false;
	}

	public boolean isCopyDst(VolumeTreeNode dst)
	{
		// Completed operations do not count, so a volume whose only rows ended OK is not a copy
		// destination here.
		return isActiveCopyDst(dst) || isAbortedCopyDst(dst);
	}

	/**
	 * Any row counts, whatever its status, unlike isCopyDst.
	 */
	public boolean isExistedAsCopyDstInTable(VolumeTreeNode vol)
	{
		int dstIndex = getColumnIndex(CopyOperationTableHeader.COPY_DST.getColumnName());

		int rowCount = getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			Object dst = getValueAt(i, dstIndex);

			if (dst.equals(vol))
			{
				return true;
			}
		}

		return false;
	}

	public boolean isCopySrc(VolumeTreeNode src)
	{
		// As with isCopyDst, rows with any status other than active or aborted do not count.
		return isActiveCopySrc(src) || isAbortedCopySrc(src);
	}

	public boolean isExistedAsCopySrcInTable(VolumeTreeNode vol)
	{
		int srcIndex = getColumnIndex(CopyOperationTableHeader.COPY_SRC.getColumnName());

		int rowCount = getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			Object src = getValueAt(i, srcIndex);

			if (src.equals(vol))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Applies the same test as isActiveCopyDst: some row with this destination and an active
	 * status.
	 */
	public boolean isMirrorSyncDst(VolumeTreeNode node)
	{
		int dstIndex = getColumnIndex(CopyOperationTableHeader.COPY_DST.getColumnName());
		int statusIndex = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());

		int rowCount = getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			Object dst = getValueAt(i, dstIndex);
			Object status = getValueAt(i, statusIndex);

			if (dst.equals(node))
			{
				if (operationStatusActive((VolumeOperationOperStatusConstant) status))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns true only when a single row has both this source and this destination and is active.
	 * A matching source and a matching destination in different rows are not enough.
	 */
	public boolean doesActiveOperationExist(VolumeTreeNode src, VolumeTreeNode dst)
	{
		int srcIndex = getColumnIndex(CopyOperationTableHeader.COPY_SRC.getColumnName());
		int dstIndex = getColumnIndex(CopyOperationTableHeader.COPY_DST.getColumnName());
		int statusIndex = getColumnIndex(CopyOperationTableHeader.COPY_OPER_STATUS.getColumnName());

		int rowCount = getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			VolumeTreeNode source = (VolumeTreeNode) getValueAt(i, srcIndex);

			if (src.equals(source))
			{
				Object dest = getValueAt(i, dstIndex);
				if (dst.equals(dest))
				{
					Object stat = getValueAt(i, statusIndex);
					if (operationStatusActive((VolumeOperationOperStatusConstant) stat))
					{
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Nulls m_cluster when its own cluster is removed, so later reloads yield no rows. Rows
	 * already in the table stay until clear runs.
	 */
	private ClusterListener myClusterListener = new ClusterAdapter() {
		public void clusterRemoved(ClusterEvent e) {
			if (e.getClusterNode().equals(m_cluster))
				m_cluster = null;
		}
	};

    /**
     * Drops this model's listener from the shared cluster manager. It pairs with addListeners.
     */
    public void removeListeners() {
        ClusterManager.getInstance().removeClusterListener(myClusterListener);
    }

    /**
     * The constructor does not register this listener. The owner must call addListeners to receive
     * cluster-removal events.
     */
    public void addListeners() {
    	ClusterManager.getInstance().addClusterListener(myClusterListener);
    }
}
