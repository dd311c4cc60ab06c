/*
 * Makes log4j send mail only for events whose message is a LogMessage flagged for email; other
 * message types are rejected.
 */
package com.talbenor.log;

import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.TriggeringEventEvaluator;

public class MailTrigger implements TriggeringEventEvaluator
{

	public boolean isTriggeringEvent(LoggingEvent event)
	{
		try 
		{
			LogMessage message = (LogMessage)event.getMessage();
			return message.isEmailTrigger();
		}
		catch (ClassCastException cce)
		{
			LogMgr.getServerLog().debug(cce);
		}
		return false;
	}

}
