/*
 * Validates a volume for the element-validation hooks: creation always passes, and removal passes
 * only when the volume is not a snapshot source in its cluster's snapshot map.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.ElementValidator;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;

public class VolumeValidator extends ElementValidator {

    private VolumeTreeNode volumeNode;

    public VolumeValidator() {
    }

    public VolumeValidator(VolumeTreeNode volumeNode) {
        this.volumeNode = volumeNode;
    }

    public boolean isValidForCreation() {
        return true;
    }

    public boolean isValidForRemoval() {
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(volumeNode);

        return !VolumeManager.getInstance().getClusterSnapshotMap().isSourceOfSnapshot(clusterNode, volumeNode);
    }

}
