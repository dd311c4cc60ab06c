package com.talbenor.nms.server.comm.database.exception;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;

/**
 * This exception represents an error that occurs during 
 * accessing the database.
 */
public class SrDatabaseException 
	extends SrCommException {
	
	/**
	 * {@inheritDoc}
	 */
	public SrDatabaseException(final String aMessage) {
		// This constructor takes no switch ID or var bind list, so Character.MAX_VALUE and a new
		// CommVarBindList are passed up in their place.
		super(Character.MAX_VALUE, new CommVarBindList(), aMessage);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public SrDatabaseException(final String aMessage, 
			final Throwable aThrowable) {
		super(Character.MAX_VALUE, new CommVarBindList(), aMessage, 
				aThrowable);
	}
}
