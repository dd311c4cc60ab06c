/*
 * Connection-level communication failure that adds nothing of its own: both constructors hand the
 * switch ID, var bind list, message and optional cause to SrCommException, which stores the list
 * and message.
 */
package com.talbenor.nms.server.comm.exception;

import com.talbenor.nms.server.comm.CommVarBindList;

/**
 * This class represents the base connection exception. 
 */
public class SrConnectionException 
	extends SrCommException {
	
	/**
	 * {@inheritDoc}
	 */
	public SrConnectionException(final char aSwitchID, 
			final CommVarBindList aCommVarbindList,
			final String aMessage) {
		// getMessage later returns this message unless addMessagePrefix changes it.
		super(aSwitchID, aCommVarbindList, aMessage);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public SrConnectionException(final char aSwitchID, 
			final CommVarBindList aCommVarbindList,
			final String aMessage, 
			final Throwable aCause) {
		super(aSwitchID, aCommVarbindList, aMessage, aCause);
	}
}
