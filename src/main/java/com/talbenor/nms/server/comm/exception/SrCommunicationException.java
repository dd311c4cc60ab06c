package com.talbenor.nms.server.comm.exception;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;

/**
 * Exception that can be thrown by sending commands to clusters.
 */
public class SrCommunicationException extends Exception {
	
	/**
	 * VSwitch that throw this exception
	 */
	private CommKeyClassId vSwitchData = null;
	/**
	 * Element that throw this exception.
	 */
	private ConfigElementData element = null;

	/**
	 * Create SrCommunicationException exception.
	 * @param message the error message.
	 */
	public SrCommunicationException(String message) {
		super(message);
	}
	
	/**
	 * Records the VSwitch that failed; the message-only constructor leaves it null.
	 */
	public SrCommunicationException(String message, CommKeyClassId vSwitch_) {
		super(message);
		vSwitchData = vSwitch_;
	}
	
	/**
	 * Returns VSwitch that throw this exception. 
	 */
	public CommKeyClassId getVSwitchData() {
		// Null when built with the message-only constructor.
		return vSwitchData;
	}
	
	/**
	 * Sets element to this exception.
	 * @param elem_ Element that throw this exception.
	 */
	public void setElement(ConfigElementData elem_) {
		element = elem_;
	}
	
	/**
	 * Returns element that throw this exception.
	 * @return element
	 */
	public ConfigElementData getElement() {
		// Null unless setElement was called; no constructor sets it.
		return element;
	}
}
