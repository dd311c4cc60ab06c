package com.talbenor.log;

/**
 * This class is the logging exception. It is a child which very similar to 
 * an IllegalStateException, but is thrown when an illegal logging is done (when the 
 * assertion is raised.
 * <br>It is important to know that this exception is a runtime exception.
 * 
 */
@SuppressWarnings("serial")
public class SrLoggingException extends IllegalStateException 
{
	/**
	 * This is the constructor, which sends the parent class the given arguments.
	 * @param msg the message that shall be given to the super class.
	 */
	public SrLoggingException(String msg)
	{
		// IllegalStateException is a RuntimeException, so callers need not declare or catch this.
		super(msg);
	}
}
