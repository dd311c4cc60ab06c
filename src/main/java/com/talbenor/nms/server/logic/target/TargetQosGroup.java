/*
 * Marker type for target QoS groups, adding nothing to LogicObject.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.LogicObject;

public interface TargetQosGroup extends LogicObject {
}
