/*
 * Defines five fixed severity levels, from FATAL at 0 to DEBUG at 4, and finds them by name; the
 * private constructor keeps these the only instances.
 */
package com.talbenor.log;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The level variable allows every Logger to be
 * setup with its own priority level
 */
public class DebugLevel
{
	/**
	 * Static initializers run in textual order, so this null initializer runs before the constants
	 * register themselves; placed below them it would wipe the list.
	 */
	private static Vector list = null;

	public static DebugLevel DEBUG = new DebugLevel("DEBUG", 4);
	public static DebugLevel INFO = new DebugLevel("INFO", 3);
	public static DebugLevel WARNING = new DebugLevel("WARNING", 2);
	public static DebugLevel ERROR = new DebugLevel("ERROR", 1);
	public static DebugLevel FATAL = new DebugLevel("FATAL", 0);

	private DebugLevel(String level, int levelVal)
	{
		this.level = level;
		this.value = levelVal;

		if (list == null)
		{
			list = new Vector();
		}

		list.addElement(this);
	}

	public String toString()
	{
		return level;
	}

	public boolean isLessThan(DebugLevel comperedLevel)
	{
		return comperedLevel.value <  this.value;
	}

	public int getIntValue()
	{
		return this.value;
	}

	/**
	 * The match ignores case, so "warning" returns WARNING; an unknown name returns null and a
	 * null name throws NullPointerException.
	 */
	public static DebugLevel getDebugLevel(String level)
	{
		Enumeration e = list.elements();

		while (e.hasMoreElements())
		{
			DebugLevel debugLevel = (DebugLevel)e.nextElement();

			if (debugLevel.level.compareToIgnoreCase(level) == 0)
			{
				return debugLevel;
			}
		}
		return null;
	}

	private String level;
	private int value;
};
