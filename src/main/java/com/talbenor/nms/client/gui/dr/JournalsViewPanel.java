/*
 * Combines a journals table view and a journal details tree view into one element view. The tree
 * model is registered as the table's journal selection listener, so selecting a journal feeds the
 * details tree. Per-cluster data goes through the shared SrJournalsTableModel singleton:
 * readFromServer adds a cluster's journals, and clear removes them again.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.SrJournalDetailsTreeModel;
import com.talbenor.nms.client.data.dr.SrJournalsTableModel;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.swing.DetailsViewPanel;
import com.talbenor.swing.ElementViewPanel;
import com.talbenor.swing.TableViewPanel;

import javax.swing.JFrame;

public class JournalsViewPanel extends ElementViewPanel
{
    private SrJournalTableViewPanel m_tableView;
    private SrJournalDetailsViewPanel m_treeView;

    public JournalsViewPanel(JFrame owner)
    {
        m_tableView = new SrJournalTableViewPanel();
        m_treeView = new SrJournalDetailsViewPanel(owner);
        ((SrJournalsTablePanel)m_tableView.getCurrentTablePanel()).addJournalSelectionListener((SrJournalDetailsTreeModel)m_treeView.getTreePanel().getTreeModel());
        addTablePanel(m_tableView);
        addDetailsPanel(m_treeView);
    }

    public TableViewPanel getTableViewPanel()
    {
        return m_tableView;
    }

    public DetailsViewPanel getDetailsViewPanel()
    {
        return m_treeView;
    }

    public void clear(ClusterNode cluster)
    {
        // Removal runs on the singleton, then on the model held by the current table panel, then
        // on VolumeManager, so that no copy of the cluster's journals is left.
        SrJournalsTableModel.getInstance().removeClusterJournals(cluster);
        ((SrJournalsTableModel)m_tableView.getCurrentTablePanel().getModel()).removeClusterJournals(cluster);
        VolumeManager.getInstance().clearClusterJournals(cluster);
    }

    public void readFromServer(ClusterNode cluster)
    {
        SrJournalsTableModel.getInstance().addClusterJournals(cluster);
    }

    public void removeListeners()
    {
        ((SrJournalsTablePanel)m_tableView.getCurrentTablePanel()).removeJournalSelectionListener((SrJournalDetailsTreeModel)m_treeView.getTreePanel().getTreeModel());
    }

    public void removeNotify()
    {
        // Clears the selection before the component leaves the hierarchy, so no stale journal is
        // still selected when the panel is shown again.
        m_tableView.getTable().clearSelection();
        super.removeNotify();
    }
}
