package com.talbenor.nms.server.logic.cluster.dr;

/**
 * Marker type for asynchronous DR pairs; it adds nothing to DRClusterPair.
 */
public interface DRClusterAsyncPair extends DRClusterPair {

}
