/*
 * Holds the single collection of offline-copy table models, one SrOfflineCopyTableModel per
 * cluster.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;

public class OfflineCopyTableModelCollection extends CopyOperationTableModelCollection {
    private static OfflineCopyTableModelCollection theInstance = null;
   
    private OfflineCopyTableModelCollection() {
    }

	/**
	 * Synchronized lazy creation; OfflineCopyOperationHandler depends on this instance to find
	 * per-cluster models.
	 */
	public static synchronized OfflineCopyTableModelCollection getInstance() {
		if (theInstance == null) {
			theInstance = new OfflineCopyTableModelCollection();
		}
		return theInstance;
	}

    protected Object creatNewModel(ClusterNode cluster) {
        return new SrOfflineCopyTableModel(cluster);
    }

    /**
     * The no-argument variant builds the model for the cluster node SystemRootNode reports as
     * current.
     */
    protected Object creatNewModel() {
        return new SrOfflineCopyTableModel(SystemRootNode.getInstance().getCurrentClusterNode());
    }
}
