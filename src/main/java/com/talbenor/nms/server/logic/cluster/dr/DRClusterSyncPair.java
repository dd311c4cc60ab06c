/*
 * Marker type for the synchronous kind of DR pair.
 */
package com.talbenor.nms.server.logic.cluster.dr;

public interface DRClusterSyncPair extends DRClusterPair {

}
