/*
 * Marker interface that adds nothing to DRClusterLogicObject.
 */
package com.talbenor.nms.server.logic.cluster.dr;

public interface DRClusterActivate extends DRClusterLogicObject {

}
