package com.talbenor.nms.server.logic.dr;

/**
 * The interface of a DR element.
 */

public interface DRElement extends DRLogicObject {

}
