/*
 * Writes log lines to the console, dropping calls more verbose than the threshold, which starts at
 * DEBUG so everything prints. Each level method hands a fixed DebugLevel to printMessage or
 * printException. The message-plus-exception forms call the two single-argument forms in turn, so
 * both halves pass or fail the same filter. Every level method is synchronized on the instance, so
 * nested calls re-enter one lock and one call's lines are not interleaved with other calls on this
 * logger.
 */
package com.talbenor.log;

import java.util.Date;

public class ConsoleLogger implements Log
{
	// The debug level of ConsoleLogger
	private DebugLevel level = DebugLevel.DEBUG;

	/**
	 * A null level makes every later print call throw NullPointerException inside isLessThan.
	 */
	public void setDebugLevel(DebugLevel debugLevel)
	{
		this.level = debugLevel;
	}

	protected String getCurrentTime()
	{
		Date date = new Date(System.currentTimeMillis());
		return date.toString();
	}

	protected synchronized void printMessage(DebugLevel debugLevel, String message)
	{
		// Smaller values are more severe. With the threshold at WARNING (2), a DEBUG (4) message
		// is dropped since 2 < 4, while ERROR (1) prints.
		if (debugLevel.isLessThan(this.level))
		{
			return;
		}

		String time = getCurrentTime();

		// Builds lines like "[<date>] [INFO] - text", with the date from Date.toString; a null
		// message prints as "null".
		StringBuffer msg = new StringBuffer("[");

		msg.append(time);
		msg.append("] [");
		msg.append(debugLevel);
		msg.append("] - ");
		msg.append(message);

		// Check for error - if error print to the error console
		if (debugLevel.equals(DebugLevel.ERROR) || debugLevel.equals(DebugLevel.FATAL))
		{
			System.err.println(msg);
		}
		else
		{
			System.out.println(msg);
		}
	}

	protected synchronized void printException(DebugLevel debugLevel, Throwable ex)
	{
		// The level filter drops the header line and the stack trace together. The stack trace
		// goes to System.err. A null exception throws at printStackTrace when the level is printed.
		if (debugLevel.isLessThan(this.level))
		{
			return;
		}
		printMessage(debugLevel, "Exception:");
		ex.printStackTrace();
	}

	public synchronized void debug(String message)
	{
		printMessage(DebugLevel.DEBUG, message);
	}

	public synchronized void info(String message)
	{
		printMessage(DebugLevel.INFO, message);
	}

	public synchronized void warning(String message)
	{
		printMessage(DebugLevel.WARNING, message);
	}

	public synchronized void error(String message)
	{
		printMessage(DebugLevel.ERROR, message);
	}

	public synchronized void fatal(String message)
	{
		printMessage(DebugLevel.FATAL, message);
	}

	public synchronized void debug(String message, Exception ex)
	{
		debug(message);
		debug(ex);
	}

	public synchronized void info(String message, Exception ex)
	{
		info(message);
		info(ex);
	}

	public synchronized void warning(String message, Exception ex)
	{
		warning(message);
		warning(ex);
	}

	public synchronized void error(String message, Throwable ex)
	{
		error(message);
		error(ex);
	}

	public synchronized void fatal(String message, Exception ex)
	{
		fatal(message);
		fatal(ex);
	}

	public synchronized void debug(Exception ex)
	{
		printException(DebugLevel.DEBUG, ex);
	}

	public synchronized void info(Exception ex)
	{
		printException(DebugLevel.INFO, ex);
	}

	public synchronized void warning(Exception ex)
	{
		printException(DebugLevel.WARNING, ex);
	}

	public synchronized void error(Throwable ex)
	{
		printException(DebugLevel.ERROR, ex);
	}

	public synchronized void fatal(Exception ex)
	{
		printException(DebugLevel.FATAL, ex);
	}
}
