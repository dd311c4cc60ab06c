/*
 * Consistency group contract that adds nothing beyond the abstract consistency group.
 */
package com.talbenor.nms.server.logic.cluster.dr;

public interface DRClusterConsistencyGroup extends DRClusterAbstractConsistencyGroup {

}
