/*
 * Marker interface for consistency groups that adds nothing to DRClusterActivate.
 */
package com.talbenor.nms.server.logic.cluster.dr;

public interface DRClusterAbstractConsistencyGroup extends DRClusterActivate {

}
