package com.talbenor.nms.server.exception;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * An exception thrown by each of the Operation listeners in case an error
 * occured during one of the operations.
 */
public abstract class SrElementOperationException extends Exception {
	private ParameterCode[] errorParams;
	private ConfigElementData element;
	private Object source;
	
	/**
	 * The params array is kept as given, not copied, so later changes by the caller show through
	 * getErrorParams.
	 */
	public SrElementOperationException(Object theSource, ConfigElementData theElement, ParameterCode[] params) {
		source = theSource;
		element = theElement;
		errorParams = params;
	}

	public ParameterCode[] getErrorParams() {
		return errorParams;
	}
	
	public ConfigElementData getElement() {
		return element;
	}
	
	public Object getSource() {
		return source;
	}
}
