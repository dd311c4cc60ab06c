package com.talbenor.nms.server.logic;

/**
 * Type of the basic logic objects.
 */
public interface BasicLogicObject extends LogicObject {
// This interface declares no API. It is used for refining the Java Type of basic logic objects.		
}
