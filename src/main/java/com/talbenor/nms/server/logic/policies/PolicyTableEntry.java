package com.talbenor.nms.server.logic.policies;

import com.talbenor.nms.server.logic.LogicObject;

/**
 * Represent the Policy Table entity.
 */
public interface PolicyTableEntry extends LogicObject {
}
