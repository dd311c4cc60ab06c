/*
 * Error-flavoured subclass of SrElementOperationException that adds no state or behaviour, passing
 * source, element and parameter codes unchanged to the parent constructor.
 */
package com.talbenor.nms.server.exception;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * Represents error when operating on element.
 */
public class SrElementOperationErrorException extends SrElementOperationException {


	public SrElementOperationErrorException(Object theSource,
			ConfigElementData theElement, ParameterCode[] parmsList) {
		super(theSource, theElement, parmsList);

	}
}
