/*
 * Table model listing the snapshot volumes of one cluster, either all of them or only those of one
 * source volume, with one row per snapshot showing its source, date, utilization and restore
 * state. initModel fills the rows from VolumeManager's snapshot map. After that, a VolumeAdapter
 * and this object's CopyOperationListener methods keep the rows in step with volume and
 * restore-operation events. The constructor registers neither listener: callers must call
 * addListeners to start updates and removeListeners to detach them. Handlers find a row by
 * comparing the snapshot node in the snapshot column, scanning the rows and stopping at the first
 * match.
 */
package com.talbenor.nms.client.data.volume.snapshot;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.data.volume.copy.RestoreOperationNode;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class SrSnapshotsTableModel extends SrTableModel implements CopyOperationListener
{
    /**
     * Cluster whose snapshots are shown; events from any other cluster are ignored.
     */
    private ClusterNode m_clusterNode;
    /**
     * When null, the table shows every snapshot of the cluster; otherwise it shows only snapshots
     * whose source equals this volume.
     */
    private VolumeTreeNode m_sourceVolume;
    /**
     * Created in the constructor but registered only through addListeners.
     */
    private VolumeAdapter m_volumeAdapter;

    public SrSnapshotsTableModel(ClusterNode clusterNode, VolumeTreeNode sourceVolume)
    {
        super(new SrDefaultTableColumns(SnapshotsTableHeader.getColumnNames()));

        m_clusterNode = clusterNode;
        m_sourceVolume = sourceVolume;

        // Rows are loaded before the adapter exists, so loading needs no listener; events between
        // construction and addListeners are not seen.
        initModel();

        m_volumeAdapter = new VolumeAdapter()
        {

            // Events carry a remote stub, so the client node is looked up through SystemRootNode,
            // and only snapshot volumes affect this table.
            public void volumeRemove(VolumeEvent e)
            {
                RemoteObject volStub = e.getStub();
                ClusterNode cluster = e.getClusterNode();
                Object node = SystemRootNode.getInstance().getRefByStub(volStub);
                if (node instanceof SnapshotVolumeNode)
                    SrSnapshotsTableModel.this.removeSnapshot(cluster, ((SnapshotVolumeNode)node));
            }

            public void volumeCreate(VolumeEvent e)
            {
                RemoteObject volStub = e.getStub();
                ClusterNode cluster = e.getClusterNode();
                Object node = SystemRootNode.getInstance().getRefByStub(volStub);
                if (node instanceof SnapshotVolumeNode)
                    SrSnapshotsTableModel.this.addSnapshot(cluster, ((SnapshotVolumeNode)node));
            }

            // The cells hold the volume node objects themselves, so marking every row updated lets
            // the view re-read them without rebuilding any row; the cluster is not checked here.
            public void volumeAliasChanged(VolumeEvent e)
            {
                fireTableRowsUpdated(0, getLastRowIndex());
            }

            public void volumeStatusChanged(VolumeEvent e)
            {
                fireTableRowsUpdated(0, getLastRowIndex());
            }

            public void volumeParametersChanged(VolumeEvent e)
            {
                RemoteObject stub = e.getStub();
                ClusterNode cluster = e.getClusterNode();
                Object node = SystemRootNode.getInstance().getRefByStub(stub);
                if (node instanceof SnapshotVolumeNode)
                    SrSnapshotsTableModel.this.updateSnapshot(cluster, ((SnapshotVolumeNode)node));
            }

            // A changed source can move snapshots into or out of the filtered set, so the whole
            // table is rebuilt.
            public void snapshotSourceChanged(VolumeEvent e)
            {
                removeAllRows();
                initModel();
            }

        };
    }

    public void removeListeners()
    {
        VolumeManager.getInstance().removeVolumeListener(m_volumeAdapter);
        CopyOperManager.getInstance().removeCopyOperationListener(this);
    }

    public void addListeners()
    {
        VolumeManager.getInstance().addVolumeListener(m_volumeAdapter);
        CopyOperManager.getInstance().addCopyOperationListener(this);
    }

    /**
     * If both fields are null, there is no cluster and no rows are loaded. If only m_sourceVolume
     * is null, every snapshot of m_clusterNode is loaded. Rows are added quietly, then one
     * insertion event covers them all; for example, three snapshots fire a single event for rows 0
     * to 2.
     */
    protected void initModel()
    {
        if (m_clusterNode == null && m_sourceVolume == null)
            return; // no cluster is connected

        List snapshots = null;
        if (m_sourceVolume == null)
            snapshots = VolumeManager.getInstance().getClusterSnapshotMap().getAllSnapshotsVolumes(m_clusterNode);
        else
            snapshots = VolumeManager.getInstance().getClusterSnapshotMap().getSnapshotsForSource(m_clusterNode, m_sourceVolume);

        if (snapshots != null && !snapshots.isEmpty())
        {

            Object curObj;
            for (Iterator iterator = snapshots.iterator(); iterator.hasNext();)
            {
                curObj = iterator.next();
                addSnapshot((SnapshotVolumeNode)curObj);
            }
            if (getRowCount() > 0)
                fireTableRowsInserted(0, getLastRowIndex());
        }
    }

    /**
     * Builds one row by position: source, snapshot, date and time, utilization, restore status,
     * restore progress. This order must match the column order from SnapshotsTableHeader, because
     * the other methods find cells by looking up column indexes by name. A snapshot with no
     * restore operation gets "----" in both restore cells. No event is fired here; callers fire
     * it.
     */
    protected void addSnapshot(SnapshotVolumeNode snapshot)
    {
        Vector rowData = new Vector(SnapshotsTableHeader.getColumnNames().size());
        rowData.addElement(snapshot.getSourceVolume());// The source
        rowData.addElement(snapshot);
        rowData.addElement(snapshot.getDateAndTime());
        rowData.addElement(new Integer(snapshot.getPercentageLoad()));
        if (snapshot.getRestoreOperation() != null)
        {
            rowData.addElement(snapshot.getRestoreOperation().getCopyStatus());
            rowData.addElement(snapshot.getRestoreOperation().getProgress());
        }
        else
        {
            rowData.addElement("----");
            rowData.addElement("----");
        }

        addRowQuetly(rowData.toArray(), -1);
    }

    /**
     * Removes the first row whose snapshot cell equals the given snapshot, and only for this
     * model's cluster. No source check is needed, since a snapshot outside the filter has no row.
     */
    protected void removeSnapshot(ClusterNode cluster, SnapshotVolumeNode snapshot)
    {
        if (cluster.equals(m_clusterNode))
        {
            int snapshotCol = getColumnIndex(SnapshotsTableHeader.SNAPSHOT.getColumnName());

            for (int i = 0; i < getRowCount(); i++)
            {
                Object nextSnapshot = getValueAt(i, snapshotCol);
                if (snapshot.equals(nextSnapshot))
                {
                    removeRow(i);
                    break;
                }
            }

        }
    }

    /**
     * Event path for a new snapshot. It is added only for this cluster and, when a source volume
     * is set, only if the snapshot's source equals that volume. Comparing the row count before and
     * after means an insertion event fires only when a row was actually added, at the new last
     * index.
     */
    protected void addSnapshot(ClusterNode cluster, SnapshotVolumeNode snapshot)
    {
        if (cluster.equals(m_clusterNode) && (m_sourceVolume == null || m_sourceVolume.equals(snapshot.getSourceVolume())))
        {
            int oldCount = getRowCount();
            addSnapshot(snapshot);
            if (getRowCount() > oldCount)
                fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
        }
    }

    /**
     * Refreshes only the utilization and the date and time of the matching row; the restore cells
     * are left to the copy-operation handlers. Nothing happens if no row matches.
     */
    public void updateSnapshot(ClusterNode cluster, SnapshotVolumeNode snapshot)
    {
        if (cluster.equals(m_clusterNode))
        {
            int snapCol = getColumnIndex(SnapshotsTableHeader.SNAPSHOT.getColumnName());
            int loadCol = getColumnIndex(SnapshotsTableHeader.UTILIZATION.getColumnName());
            int dateAndTimeCol = getColumnIndex(SnapshotsTableHeader.DATE_AND_TIME.getColumnName());
            for (int i = 0; i < getRowCount(); i++)
            {
                if (getValueAt(i, snapCol).equals(snapshot))
                {
                    setValueAt(new Integer(snapshot.getPercentageLoad()), i, loadCol);
                    setValueAt(snapshot.getDateAndTime(), i, dateAndTimeCol);
                    break;
                }
            }
        }
    }

    /*CopyOperationListener Methods */
    public void copyOperationCreate(CopyOperationEvent e)
    {
        // Only restore operations matter. Their source is cast to a snapshot node, and that
        // snapshot's row receives the operation's progress and status; a restore of a snapshot
        // with no row changes nothing.
        CopyOperationNode node = e.getNode();
        if (node instanceof RestoreOperationNode)
        {
            ClusterNode cluster = e.getClusterNode();
            if (cluster.equals(m_clusterNode))
            {
                int snapCol = getColumnIndex(SnapshotsTableHeader.SNAPSHOT.getColumnName());
                int restoreProgress = getColumnIndex(SnapshotsTableHeader.RESTORE_PROGRESS.getColumnName());
                int restoreStatus = getColumnIndex(SnapshotsTableHeader.RESTORE_OPER_STATUS.getColumnName());

                RestoreOperationNode restoreNode = (RestoreOperationNode)node;
                SnapshotVolumeNode snapshotNode = (SnapshotVolumeNode)restoreNode.getSource();
                for (int i = 0; i < getRowCount(); i++)
                    if (getValueAt(i, snapCol).equals(snapshotNode))
                    {
                        setValueAt(restoreNode.getProgress(), i, restoreProgress);
                        setValueAt(restoreNode.getCopyStatus(), i, restoreStatus);
                        break;
                    }
            }
        }
    }

    /**
     * Resets the restore cells of the snapshot's row to the same "----" placeholder that
     * addSnapshot writes when there is no restore operation, so canBeAborted reports that row as
     * not abortable again.
     */
    public void copyOperationRemove(CopyOperationEvent e)
    {
        CopyOperationNode node = e.getNode();
        if (node instanceof RestoreOperationNode)
        {
            ClusterNode cluster = e.getClusterNode();
            if (cluster.equals(m_clusterNode))
            {
                int snapCol = getColumnIndex(SnapshotsTableHeader.SNAPSHOT.getColumnName());
                int restoreProgress = getColumnIndex(SnapshotsTableHeader.RESTORE_PROGRESS.getColumnName());
                int restoreStatus = getColumnIndex(SnapshotsTableHeader.RESTORE_OPER_STATUS.getColumnName());

                RestoreOperationNode restoreNode = (RestoreOperationNode)node;
                SnapshotVolumeNode snapshotNode = (SnapshotVolumeNode)restoreNode.getSource();
                for (int i = 0; i < getRowCount(); i++)
                    if (getValueAt(i, snapCol).equals(snapshotNode))
                    {
                        setValueAt("----", i, restoreProgress);
                        setValueAt("----", i, restoreStatus);
                        break;
                    }
            }
        }
    }

    /**
     * Copies the restore operation's current status and progress into the snapshot's row, using
     * the same lookup as copyOperationCreate.
     */
    public void copyOperationChange(CopyOperationEvent e)
    {
        CopyOperationNode node = e.getNode();
        if (node instanceof RestoreOperationNode)
        {
            ClusterNode cluster = e.getClusterNode();
            if (cluster.equals(m_clusterNode))
            {
                int snapCol = getColumnIndex(SnapshotsTableHeader.SNAPSHOT.getColumnName());
                int restoreStatus = getColumnIndex(SnapshotsTableHeader.RESTORE_OPER_STATUS.getColumnName());
                int restoreProgress = getColumnIndex(SnapshotsTableHeader.RESTORE_PROGRESS.getColumnName());

                RestoreOperationNode restoreNode = (RestoreOperationNode)node;
                SnapshotVolumeNode snapshotNode = (SnapshotVolumeNode)restoreNode.getSource();
                for (int i = 0; i < getRowCount(); i++)
                    if (getValueAt(i, snapCol).equals(snapshotNode))
                    {
                        setValueAt(restoreNode.getCopyStatus(), i, restoreStatus);
                        setValueAt(restoreNode.getProgress(), i, restoreProgress);
                        break;
                    }
            }
        }
    }

    public void getAllCopyOperations(CopyOperationEvent e)
    {
    }

    /**
     * <p>The selection can be aborted if at least one row is selected and every
     * selected row has an active restore operation.</p>
     * @param bitVector int[] indices of the selected rows
     * @return boolean
     */
    public boolean canBeAborted(int[] bitVector)
    {
        VolumeOperationOperStatusConstant operStat;
        List rowData;
        // An empty selection returns false. For example, rows {0, 2} return true only if both hold
        // an OPERATING or WAITING status; a single "----" row makes the result false.
        boolean retVal = bitVector.length>0;
        int statusCol = getColumnIndex(SnapshotsTableHeader.RESTORE_OPER_STATUS.getColumnName());
        for (int i = 0; i < bitVector.length; i++)
        {
            // The row comes back as a list of cells in column order, so statusCol indexes it
            // directly.
            rowData = getRow(bitVector[i]);
            Object status = rowData.get(statusCol);
            // rows without a restore operation hold a placeholder string
            if (!(status instanceof VolumeOperationOperStatusConstant))
            {
                retVal = false;
                break;
            }
            operStat = (VolumeOperationOperStatusConstant)status;

            if (operationStatusActive(operStat)==false)
            {
                retVal = false;
                break;
            }
        }

        return retVal;
    }

    /**
     * Only OPERATING and WAITING count as active; any other status constant returns false.
     */
    private boolean operationStatusActive(VolumeOperationOperStatusConstant operStat)
    {
        return  operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_OPERATING)||operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_WAITING);
    }
}
