package com.talbenor.log;

/**
 * Exception for problems with the log properties
 */
class LogPropertiesException extends Exception
{
	/*** Constructors ***/

	public LogPropertiesException()
	{
		// getMessage() returns null for this form.
		super();
	}

	public LogPropertiesException(String s)
	{
		super(s);
	}
}
