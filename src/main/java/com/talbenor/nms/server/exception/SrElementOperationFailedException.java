package com.talbenor.nms.server.exception;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * An exception thrown by each of the Operation listeners in case an error
 * occurred during one of the operations.
 */
public class SrElementOperationFailedException
    extends SrElementOperationException {
	/**
	 * Concrete form of the abstract base that adds nothing, so listeners can throw it directly.
	 */
	public SrElementOperationFailedException(Object theSource,
	                                         ConfigElementData theElement,
	                                         ParameterCode[] params) {
		super(theSource, theElement, params);
	}
}
