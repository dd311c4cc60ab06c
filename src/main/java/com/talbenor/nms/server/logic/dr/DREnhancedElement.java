package com.talbenor.nms.server.logic.dr;

/**
 * The interface of a DR enhanced element.
 */

public interface DREnhancedElement extends DRElement {	
}
