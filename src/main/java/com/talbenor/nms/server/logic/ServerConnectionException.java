/*
 * Checked exception for failures to set up a server connection, with or without a cause.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.SrException;

public class ServerConnectionException extends SrException
{
	public ServerConnectionException(String aMessage, Throwable aCause)
	{
		super(aMessage, aCause);
	}


	public ServerConnectionException(String aMessage)
	{
		super(aMessage);
	}

}
