package com.talbenor.log;

import java.util.Properties;
import java.util.Vector;

/**
 * A log class that contains a vector of loggers
 */
public abstract class LoggerContainer implements Log
{
	/*** Protected attributes ***/

	protected DebugLevel level = DebugLevel.DEBUG;
	protected Vector myLoggers = new Vector();
	/**
	 * Starts at FATAL, the most severe level (value 0).
	 */
	protected DebugLevel lowestDebugLevel = DebugLevel.FATAL;
	// Name of properties file (from which loggers are configured)
	protected String propertiesFileName;
	// Properties used to initialize the loggers
	protected Properties loggerData;

	/***  Constructors ***/

	/**
	 * Simple constructor.
	 */
	protected LoggerContainer()
	{
		
	}

	/**
	 * Replaces this container's threshold. The default is DEBUG, which lets every level through.
	 */
	public void setDebugLevel(DebugLevel debugLevel)
	{
		this.level = debugLevel;
	}

	protected LoggerContainer(String propertiesFileName)
	{
	}
}
