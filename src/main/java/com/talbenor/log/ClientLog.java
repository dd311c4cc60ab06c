package com.talbenor.log;

/**
 * This is the log class for the client application
 */
public class ClientLog extends LoggerContainer
{
	/*** Overriden methods ***/

	/**
	 * Discards a message of the DEBUG category.
	 */
	public synchronized void debug(String msg){}

	/**
	 * Discards a message of the INFO category.
	 */
	public synchronized void info(String msg){}

	/**
	 * Discards a message of the WARNING category.
	 */
	public synchronized void warning(String msg){}

	/**
	 * Discards a message of the ERROR category.
	 */
	public synchronized void error(String msg){}

	/**
	 * Discards a message of the FATAL ERROR category.
	 */
	public synchronized void fatal(String msg){}

	/**
	 * Passes the message and the exception to the DEBUG category.
	 */
	public synchronized void debug(String msg, Exception e)
	{
		// Both halves go through the single-argument overloads, which discard here, so nothing is
		// written. A subclass that overrides those overloads receives the message first, then the
		// exception.
		debug(msg);
		debug(e);
	}

	/**
	 * Passes the message and the exception to the INFO category.
	 */
	public synchronized void info(String msg, Exception e)
	{
		info(msg);
		info(e);
	}

	/**
	 * Passes the message and the exception to the WARNING category.
	 */
	public synchronized void warning(String msg, Exception e)
	{
		warning(msg);
		warning(e);
	}

	/**
	 * Passes the message and the exception to the ERROR category.
	 */
	public synchronized void error(String msg, Throwable e)
	{
		// Unlike the other categories, ERROR accepts any Throwable, not only Exception, so Error
		// subclasses can be passed here too.
		error(msg);
		error(e);
	}

	/**
	 * Passes the message and the exception to the FATAL category.
	 */
	public synchronized void fatal(String msg, Exception e)
	{
		fatal(msg);
		fatal(e);
	}

	/**
	 * Discards an exception of the DEBUG category.
	 */
	public synchronized void debug(Exception e){}

	/**
	 * Discards an exception of the INFO category.
	 */
	public synchronized void info(Exception e){}

	/**
	 * Discards an exception of the WARNING category.
	 */
	public synchronized void warning(Exception e){}

	/**
	 * Discards an exception of the ERROR category.
	 */
	public synchronized void error(Throwable e){}

	/**
	 * Discards an exception of the FATAL category.
	 */
	public synchronized void fatal(Exception e){}
}
