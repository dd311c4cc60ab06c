/*
 * Marker interface: policy parameter table entries are logic objects, adding no members.
 */
package com.talbenor.nms.server.logic.policies;

import com.talbenor.nms.server.logic.LogicObject;

public interface PolicyParamTableEntry extends LogicObject {
}
