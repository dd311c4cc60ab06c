/*
 * Marker type for DR cluster pairs; it adds no members to DRClusterLogicObject.
 */
package com.talbenor.nms.server.logic.cluster.dr;

public interface DRClusterPair extends DRClusterLogicObject {

}
