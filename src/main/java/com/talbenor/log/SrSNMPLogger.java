/*
 * Adapts monfox.log.Logger to log4j: each SrSNMPLogger wraps the log4j Category named by its path
 * and forwards info, debug, warn and error calls with their throwables. SrProvider implements
 * monfox's Logger.Provider to hand out these loggers. Its filename constructor also configures
 * log4j for the whole process. Every method does nothing, or reports false, when _category is
 * null.
 */
package com.talbenor.log;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import monfox.log.Logger;

import org.apache.log4j.Category;
import org.apache.log4j.PropertyConfigurator;

/**
 * monfox.log.Logger implementation that forwards to a log4j category.
 */
public class SrSNMPLogger extends Logger
{

	public static class SrProvider implements Logger.Provider
	{
		Hashtable _logMap = new Hashtable();

		public SrProvider()
		{
		}

		/**
		 * Sets the root category to debug with a rolling file appender on filename, kept to 250KB
		 * per file plus ten backups. The pattern pads the level to 5 characters and the category
		 * to 8, e.g. "[INFO ][snmp    ]: text".
		 */
		public SrProvider(String filename) throws IOException
		{
			Properties props = new Properties();

			props.setProperty("log4j.appender.out.File",filename);
			props.setProperty("log4j.rootCategory","debug, out");
			props.setProperty("log4j.appender.out","org.apache.log4j.RollingFileAppender");
			props.setProperty("log4j.appender.out.MaxFileSize","250KB");
			props.setProperty("log4j.appender.out.MaxBackupIndex","10");
			props.setProperty("log4j.appender.out.layout","org.apache.log4j.PatternLayout");
			props.setProperty("log4j.appender.out.layout.ConversionPattern","[%-5p][%-8c]: %m%n");
			PropertyConfigurator.configure(props);
		}

		/**
		 * Returns the logger _logMap holds for the path, or else a new SrSNMPLogger on the log4j
		 * category of that name.
		 */
		public Logger getInstance(String categoryPath)
		{
			Logger log = (Logger)_logMap.get(categoryPath);

			if (null == log)
			{
				log = new SrSNMPLogger(categoryPath);
			}
			return log;
		}

		public void enableAll() {}

		public void disableAll() {}
	}

	private Category _category;

	public SrSNMPLogger(String categoryPath)
	{
		_category = Category.getInstance(categoryPath);
	}

	public boolean isInfoEnabled()
	{
		if (null != _category)
		{
			return _category.isInfoEnabled();
		}
		return false;
	}

	public void info(Object msg)
	{
		if (null != _category)
		{
			_category.info(msg);
		}
	}

	public void info(Object msg, Throwable throwable)
	{
		if (null != _category)
		{
			_category.info(msg, throwable);
		}
	}

	public boolean isDebugEnabled()
	{
		if (null != _category)
		{
			return _category.isDebugEnabled();
		}
		return false;
	}

	public void debug(Object msg)
	{
		if (null != _category)
		{
			_category.debug(msg);
		}
	}

	public void debug(Object msg, Throwable throwable)
	{
		if (null != _category)
		{
			_category.debug(msg, throwable);
		}
	}

	/**
	 * True whenever a category is attached, regardless of its log4j level.
	 */
	public boolean isEnabled()
	{
		if (null != _category)
		{
			return true;
		}
		return false;
	}

	public void warn(Object msg)
	{
		if (null != _category)
		{
			_category.warn(msg);
		}
	}

	public void warn(Object msg, Throwable exception)
	{
		if (null != _category)
		{
			_category.warn(msg, exception);
		}
	}

	public void error(Object msg)
	{
		if (null != _category)
		{
			_category.error(msg);
		}
	}

	public void error(Object msg, Throwable exception)
	{
		if (null != _category)
		{
			_category.error(msg, exception);
		}
	}


}
