package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.SrVolOperStorageTableModel;
import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.event.VolumeCreationSelectionListener;
import com.talbenor.nms.client.gui.volume.VolumeOperationFrame;
import com.talbenor.swing.SrTablePanel;

/**
 * This class represents a table view panel of old disks static class.
 *
 */
public class VolOperStorageTableViewPanel extends StorageTableViewPanel
{
    /**
     * Constructor
     * @param owner the parent frame
     * @param volOperHandler the volume operation logic handler
     * @param workingCluster the cluster that its data this class will represent
     */
    public VolOperStorageTableViewPanel( VolumeOperationFrame owner, VolumeOperationHandler volOperHandler, ClusterNode workingCluster )
    {
        // createTablePanel is static so it can be called inside super(...) before this object
        // exists. The handler can only be set after super returns, once m_tablePanel is in place.
        super( workingCluster, VolOperStorageTableViewPanel.createTablePanel(workingCluster, owner) );
        //---------
        // Set the volume operation handler
        //---------
        ((SrVolOperStorageTablePanel)m_tablePanel).setVolOperHandler(volOperHandler);
    }

    /**
     * Every call builds a fresh SrVolOperStorageTableModel for workingCluster. The shared model
     * from StorageTableModelCollection is not used, so this table does not share rows with the
     * main storage table.
     */
    private static SrTablePanel createTablePanel( ClusterNode workingCluster, VolumeOperationFrame owner )
    {
        return (new SrVolOperStorageTablePanel(
                new SrVolOperStorageTableModel(workingCluster), owner));
    }


    //------------------
    // uninteresting methods, that are only here to avoid exposure of the SrVolOperStorageTablePanel
    // to upper layers, which is undesired
    //------------------

    /**
     * Add a volume creation selection listener
     * @param listener the added listener
     */
    public void addVolumeCreationSelectionListener(VolumeCreationSelectionListener listener)
    {
        ((SrVolOperStorageTablePanel)m_tablePanel).addVolumeCreationSelectionListener(listener);
    }

    /**
     * Remove a volume creation selection listener
     * @param listener the removed listener
     */
    public void removeVolumeCreationSelectionListener(VolumeCreationSelectionListener listener)
    {
        ((SrVolOperStorageTablePanel)m_tablePanel).removeVolumeCreationSelectionListener(listener);
    }

}
