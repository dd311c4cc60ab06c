/*
 * Table model for a cluster's mirror-sync operations. It accepts only MirrorSyncOperationNode rows
 * and loads the list from CopyOperManager.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.volume.copy.SrCopyOperationTableModel;

import java.util.Vector;

public class SrMirrorSyncTableModel extends SrCopyOperationTableModel {
    private static SrLogger theLogger = SrLogger.getLogger();

    public SrMirrorSyncTableModel(ClusterNode cluster) {
        super(cluster);
    }

    protected boolean isMyCopyType(CopyOperationNode node) {
        return node instanceof MirrorSyncOperationNode;
    }

    protected Vector getAllOpersFromServer() {
        return CopyOperManager.getInstance().getMirrSyncOperationsFromServer(m_cluster);
    }

    /**
     * A mirror sync can be restarted only when neither the source nor the destination has a
     * VOLUME_NON_FUNC alarm in AlarmsManager.
     */
    public boolean canBeRestarted(VolumeTreeNode src, VolumeTreeNode dst) {
        String volNonFunc = AlarmsManager.VOLUME_NON_FUNC;
        if (AlarmsManager.getInstance().isAlarmExist(dst, volNonFunc) || AlarmsManager.getInstance().isAlarmExist(src, volNonFunc)) {
            return false;
        }
        return true;
    }
}
