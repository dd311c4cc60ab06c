/*
 * Routes copy-operation and volume events to per-cluster copy-operation table models. The
 * constructor registers the instance with the CopyOperManager singleton as a copy-operation
 * listener and with the VolumeManager singleton through a volume adapter. Each event is handed to
 * the model that the inherited getModel picks for it, cast to SrCopyOperationTableModel.
 * Subclasses supply the models through the two creatNewModel methods.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.nms.client.data.ModelCollection;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationListener;
import com.talbenor.nms.client.event.volume.copy.SrCopyOperationTableModel;

public abstract class CopyOperationTableModelCollection extends ModelCollection implements CopyOperationListener {
    private VolumeAdapter m_volumeAdapter;

    protected CopyOperationTableModelCollection() {
        CopyOperManager.getInstance().addCopyOperationListener(this);
        // Only volume status and alias changes are forwarded, since those are the volume details
        // the copy tables show.
        m_volumeAdapter = new VolumeAdapter() {
            public void volumeStatusChanged(VolumeEvent e) {
                ((SrCopyOperationTableModel) getModel(e)).volumeStatusChanged(e);
            }

            public void volumeAliasChanged(VolumeEvent e) {
                ((SrCopyOperationTableModel) getModel(e)).volumeAliasChanged(e);
            }
        };
        VolumeManager.getInstance().addVolumeListener(m_volumeAdapter);
    }

    /**
     * Every model returned here is later cast to SrCopyOperationTableModel, so a subclass must
     * return that type or event dispatch fails with a ClassCastException.
     */
    protected abstract Object creatNewModel(ClusterNode cluster);

    protected abstract Object creatNewModel();

    protected void clearModel(Object model) {
        ((SrCopyOperationTableModel) model).clear();
    }

    public void copyOperationCreate(CopyOperationEvent e) {
        ((SrCopyOperationTableModel) getModel(e)).copyOperationCreate(e);
    }

    public void copyOperationRemove(CopyOperationEvent e) {
        ((SrCopyOperationTableModel) getModel(e)).copyOperationRemove(e);
    }

    public void copyOperationChange(CopyOperationEvent e) {
        ((SrCopyOperationTableModel) getModel(e)).copyOperationChange(e);
    }

    public void getAllCopyOperations(CopyOperationEvent e) {
        ((SrCopyOperationTableModel) getModel(e)).getAllCopyOperations(e);
    }
}
