/*
 * Holds the single collection of mirror-sync table models, one SrMirrorSyncTableModel per cluster.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;

public class MirrorSyncTableModelCollection extends CopyOperationTableModelCollection {
    private static MirrorSyncTableModelCollection theInstance = null;
   
    private MirrorSyncTableModelCollection() {
    }

	/**
	 * Synchronized lazy creation, so concurrent first calls still build and register exactly one
	 * instance.
	 */
	public static synchronized MirrorSyncTableModelCollection getInstance() {
		if (theInstance == null) {
			theInstance = new MirrorSyncTableModelCollection();
		}
		return theInstance;
	}

    protected Object creatNewModel(ClusterNode cluster) {
        return new SrMirrorSyncTableModel(cluster);
    }

    /**
     * The no-argument variant builds the model for whichever cluster node SystemRootNode reports
     * as current.
     */
    protected Object creatNewModel() {
        return new SrMirrorSyncTableModel(SystemRootNode.getInstance().getCurrentClusterNode());
    }
}
