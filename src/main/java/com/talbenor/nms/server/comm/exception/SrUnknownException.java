package com.talbenor.nms.server.comm.exception;

import com.talbenor.nms.server.comm.CommVarBindList;

/**
 * This class represents the unknown exception. Any exception
 * thrown during an operation which is not of type connection
 * operation will be translated to an unknown exception.
 * An example for such an exception can be class cast 
 * exception. 
 */
public class SrUnknownException	extends SrCommException {
    
    /**
     * {@inheritDoc}
     */
	public SrUnknownException(final char aSwitchID, 
			final CommVarBindList aCommVarbindList,
			final String aMessage) {
		// Adds no state of its own; the switch ID, var bind list and message go unchanged to
		// SrCommException.
		super(aSwitchID, aCommVarbindList, aMessage);
	}
	
	/**
     * {@inheritDoc}
	 */
	public SrUnknownException(final char aSwitchID, 
			final CommVarBindList aCommVarbindList,
			final String aMessage, 
			final Throwable aCause) {
		super(aSwitchID, aCommVarbindList, aMessage, aCause);
	}
}
