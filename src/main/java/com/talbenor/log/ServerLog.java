package com.talbenor.log;

/**
 * This is the log class for the server application
 */
public class ServerLog
{
	/*** Constructors ***/
	
	/**
	 * Simple constructor
	 */
	public ServerLog()
	{
	}
}
