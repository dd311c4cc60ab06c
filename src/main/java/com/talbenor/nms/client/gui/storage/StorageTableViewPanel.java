package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.SrStorageTableModel;
import com.talbenor.nms.client.data.storage.StorageTableModelCollection;
import com.talbenor.nms.client.event.VolumeCreationSelectionListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.TableViewPanel;

import javax.swing.JFrame;

/**
 * This class represents a table view panel of old disks static class.
 *
 */
public class StorageTableViewPanel extends TableViewPanel
{

    /**
     * Instantiates a new storage table view panel.
     * @param owner the owner
     */
    public StorageTableViewPanel( JFrame owner )
    {
        // This constructor passes null as the working cluster and builds its table panel over the
        // shared model from StorageTableModelCollection.getModel().
        super( ClientLoader.BUNDLE.getString(SrClientBundleKeys.STORAGE_TABEL_VIEW_PANEL_TITLE),
                null, new SrStorageTablePanel(StorageTableModelCollection.getModel(), owner) );
    }

    /**
     * Instantiates a new storage table view panel.
     * @param workingCluster the cluster that its data this class will represent
     * @param tablePanel     the 'selected' element panel
     */
    public StorageTableViewPanel( ClusterNode workingCluster, SrTablePanel tablePanel )
    {
        // The caller supplies the table panel; the casting methods below need it to be an
        // SrStorageTablePanel, or they throw ClassCastException.
        super( ClientLoader.BUNDLE.getString(SrClientBundleKeys.STORAGE_TABEL_VIEW_PANEL_TITLE),
                workingCluster, tablePanel );
    }

    /**
     * Seet the DiskGraphicViewPanel that it's the 'selected disk' pane by this class
     * @param diskGraphicViewPanel the panel which shows the details of the selected disk
     */
    public void setDiskGraphicViewPanel(DiskGraphicViewPanel diskGraphicViewPanel)
    {
        ((SrStorageTablePanel)m_tablePanel).setDiskGraphicViewPanel(diskGraphicViewPanel);
    }

    /**
     * Empty the table, clear its selection...
     */
    public void clear()
    {
        // The rows are emptied and then any selection is dropped, so no highlighted row outlives
        // the data.
        m_tablePanel.removeAllRows();
        m_tablePanel.getTable().clearSelection();
    }


    /**
     * Called when a cluster is about to be shown
     */
    public void newClusterHasBeenSelected()
    {
        // The model is the one the collection marks as current. The old selection is cleared
        // before the model is swapped in, so it does not carry over onto the new cluster's rows.
        SrStorageTableModel model  = StorageTableModelCollection.getInstance().getCurrentModel();
        //---------
        // Remove table's graphic changes if any
        //---------
        m_tablePanel.getTable().clearSelection();
        //---------
        // Set table model to the given cluster
        //---------
        ((SrStorageTablePanel)m_tablePanel).setModel(model);
    }

    /**
     * Add a volume creation selection listener
     * @param listener the added listener
     */
    public void addVolumeCreationSelectionListener(VolumeCreationSelectionListener listener)
    {
        ((SrStorageTablePanel)m_tablePanel).addVolumeCreationSelectionListener(listener);
    }

    /**
     * Remove a volume creation selection listener
     * @param listener the removed listener
     */
    public void removeVolumeCreationSelectionListener(VolumeCreationSelectionListener listener)
    {
        ((SrStorageTablePanel)m_tablePanel).removeVolumeCreationSelectionListener(listener);
    }

    /**
     * aNode may be null. StorageViewPanel passes null when the selected tree node is neither a
     * storage node nor a RAID node. The cast assumes the panel's model is an SrStorageTableModel.
     */
    public void updateStorageTable(SrTreeNode aNode)
    {
        ((SrStorageTableModel)m_tablePanel.getModel()).updateModelByStorageNode(aNode);
    }
}
