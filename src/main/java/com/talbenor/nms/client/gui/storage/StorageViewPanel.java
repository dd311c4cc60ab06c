package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.RaidNode;
import com.talbenor.nms.client.data.storage.StorageNode;
import com.talbenor.nms.client.data.storage.StorageTableModelCollection;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.storage.panels.NexsanMgmtViewPanel;
import com.talbenor.nms.client.gui.volume.VolumeOperationFrame;
import com.talbenor.swing.DetailsViewPanel;
import com.talbenor.swing.ElementViewPanel;
import com.talbenor.swing.TableViewPanel;

import javax.swing.JFrame;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;

import org.apache.log4j.lf5.viewer.categoryexplorer.TreeModelAdapter;

/**
 * Class representing a panel, which shows storages and info regarding to it
 *
 */
public class StorageViewPanel extends ElementViewPanel
{
    private MainFrame myMainFrame;

    private StorageTableViewPanel storageTableViewPanel;
    private StorageDetailsViewPanel storageDetailsViewPanel = new StorageDetailsViewPanel();
    private DiskGraphicViewPanel diskGraphicViewPanel;
    private VolumeOperationFrame volumeOperationFrame;
    /**
     * Both right-hand panels are created when the fields are initialised, before the constructor
     * body runs. Each show method swaps one for the other.
     */
    private NexsanMgmtViewPanel myNexsanMgmtPanel = new NexsanMgmtViewPanel();

    /**
     * Constructor
     */
    public StorageViewPanel(MainFrame aMainFrame)
    {
        super();

        // A null frame is rejected because the panels and the tree selection listener below are
        // all built on it.
        if (aMainFrame == null)
            throw new IllegalArgumentException("MainFrame must not be null");

        myMainFrame = aMainFrame;
        //---------
        // Create the ElementViewPanel
        //---------
        storageTableViewPanel = new StorageTableViewPanel(aMainFrame);
        // A single graphic panel is handed to both the table panel and the details panel, so both
        // drive the same disk view.
        diskGraphicViewPanel = DiskGraphicViewPanel.getInstance(aMainFrame);
        addTablePanel(storageTableViewPanel);
        addDetailsPanel(storageDetailsViewPanel);
        storageTableViewPanel.setDiskGraphicViewPanel(diskGraphicViewPanel);
        storageDetailsViewPanel.addDiskGraphicViewPanel(diskGraphicViewPanel);

        //---------
        // Add tree model listener to update table when nodes are removed
        //---------
        SrMainTreeModel.getInstance().addTreeModelListener( new TreeModelAdapter()
        {
            // Removing nodes or changing the tree structure rebuilds the table from the current
            // selection, so a storage node that is gone does not stay listed.
            public void treeNodesRemoved(TreeModelEvent e)
            {
                updateStorageTable();
            }

            public void treeStructureChanged(TreeModelEvent e)
            {
                updateStorageTable();
            }
        });
        //---------
        // Add tree selection change listener to update table when nodes are selected
        //---------
        aMainFrame.getMainTreePanel().getTreeObject().getSelectionModel().addTreeSelectionListener( new TreeSelectionListener()
        {
            // Every selection change refreshes the table, including a change to no selection.
            public void valueChanged(TreeSelectionEvent e)
            {
                updateStorageTable();
            }
        });
    }

    /**
     * Returns the table view panel
     */
    public TableViewPanel getTableViewPanel()
    {
        return storageTableViewPanel;
    }


    /**
     * Returns the details view panel
     */
    public DetailsViewPanel getDetailsViewPanel()
    {
        return storageDetailsViewPanel;
    }

    /**
     * Both right-hand panels are removed before the web panel is added, so repeated calls never
     * stack panels. A null URL keeps whatever page was loaded last. One-touch expansion is on only
     * while this panel is shown.
     */
    public void showNexsanPanel(String aURL)
    {
        splitPanel.setOneTouchExpandable( true );
        splitPanel.remove(myNexsanMgmtPanel);
        splitPanel.remove(storageDetailsViewPanel);
        if (aURL != null)
            myNexsanMgmtPanel.loadWebPage(aURL);
        splitPanel.add(myNexsanMgmtPanel, "right");
    }

    /**
     * Restores the details panel on the right and turns one-touch expansion back off.
     */
    public void showSubdisksPanel()
    {
        splitPanel.setOneTouchExpandable( false );
        splitPanel.remove(myNexsanMgmtPanel);
        splitPanel.remove(storageDetailsViewPanel);
        splitPanel.add(storageDetailsViewPanel, "right");
    }

    /**
     * Storage and RAID nodes both fill the table. Any other selection, including none, passes
     * null.
     */
    private void updateStorageTable()
    {
        TreeNode selectedNode = myMainFrame.getMainTreePanel().getSelectedNode();
        //---------
        // If Storage node, then set details pane by new table model from this node
        //---------
        if ((selectedNode instanceof StorageNode) || (selectedNode instanceof RaidNode))
            storageTableViewPanel.updateStorageTable((SrTreeNode)selectedNode);
        //---------
        // Else, create new empty panel
        //---------
        else
            storageTableViewPanel.updateStorageTable(null);
    }


    /**
     * clusterNode must not be null. Only the current cluster's table is visible; any other cluster
     * only has its stored model cleared.
     */
    public void clearTable(ClusterNode clusterNode)
    {
        if (clusterNode.isCurrentCluster())
            clearTable();
        //---------
        // If the cluster is not selected, only clear its model stored in the collection
        //---------
        else
            StorageTableModelCollection.getInstance().clearModelOf(clusterNode);
    }

    /**
     * Empty the table, clear its selection...
     */
    public void clearTable()
    {
        storageTableViewPanel.clear();
    }

    /**
     * Close the volume creation frame
     */
    public void closeVolumeCreationFrame()
    {
        // The field is reset to null after dispose, so isVolumeCreationFrameShown returns false
        // and newClusterHasBeenSelected skips the frame.
        if (volumeOperationFrame != null)
        {
            volumeOperationFrame.dispose();
            volumeOperationFrame = null;
        }
    }

    /**
     * Is the volume creation frame shown
     * @return true if it is, else false
     */
    public boolean isVolumeCreationFrameShown()
    {
        if (volumeOperationFrame != null)
            return volumeOperationFrame.isShowing();
        else
            return false;
    }

    /**
     * Gets the volume creation frame
     */
    public JFrame getVolumeCreationFrame()
    {
        // Returns null when no frame is open.
        return volumeOperationFrame;
    }

    /**
     * Called when a cluster is about to be shown
     */
    public void newClusterHasBeenSelected()
    {
        // Each sub-panel is told in turn; the volume frame is told only when one exists.
        storageTableViewPanel.newClusterHasBeenSelected();
        storageDetailsViewPanel.newClusterHasBeenSelected();
        diskGraphicViewPanel.newClusterHasBeenSelected();
        if (volumeOperationFrame != null)
            volumeOperationFrame.newClusterHasBeenSelected();
    }
}
