/*
 * Logic-object type for snapshot schedulers that adds no members to LogicObject.
 */
package com.talbenor.nms.server.logic.volume.snapshot;

import com.talbenor.nms.server.logic.LogicObject;

public interface SnapshotScheduler extends LogicObject {
}
