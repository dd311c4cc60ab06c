package com.talbenor.log;

import java.util.Date;

import org.apache.log4j.SimpleLayout;
import org.apache.log4j.spi.LoggingEvent;

/**
 * SrSimpleLayout consists of the date, the log level and the log
 * message separated by " - ", followed by an HTML line break.
 *
 */

class SrSimpleLayout
		extends SimpleLayout
{
	public final String HTML_LINE_SEPERATOR = "<BR>";

	/**
	 * Reused across calls and cleared at the start of each format.
	 */
	protected StringBuffer sb = new StringBuffer();

	public SrSimpleLayout()
	{
	}

	/**
	 * Output is "date - LEVEL - message<BR>" with no trailing newline.
	 */
	public String format(LoggingEvent event)
	{
		sb.setLength(0);
		sb.append(new Date(event.timeStamp).toString());
		sb.append(" - ");
		sb.append(event.level.toString());
		sb.append(" - ");
		sb.append(event.getRenderedMessage());
		sb.append(HTML_LINE_SEPERATOR);
		return sb.toString();
	}
}
