/*
 * Carries a log text plus email and SMS flags that evaluators such as MailTrigger read. The shared
 * static instances are mutable, so setters on them affect every user.
 */
package com.talbenor.log;

/**
 * This class contains the log message and trigger flags
 *
 */
public class LogMessage 
{
	private String message;
	private boolean emailTrigger;
	private boolean smsTrigger;
	
	public static LogMessage TEST_MESSAGE = new LogMessage("this is a test !!!",true);
	/**
	 * Has no text, so toString returns null.
	 */
	public static LogMessage VSWITCH_DISCONNECTED = new LogMessage(true); 

	
	protected LogMessage(String message,boolean emailTrigger)
	{
		this.message = message;
		this.emailTrigger = emailTrigger;
	}
	
	protected LogMessage(boolean emailTrigger)
	{
		this.emailTrigger = emailTrigger;
	}
	
	/**
	 * The email flag defaults to false; the SMS flag starts false in every constructor and changes
	 * only through setSMSTrigger.
	 */
	protected LogMessage(String message)
	{
		this(message,false);
	}
	
	public boolean isEmailTrigger() 
	{
		return emailTrigger;
	}
	
	public boolean isSmsTrigger() 
	{
		return smsTrigger;
	}
	
	public void setEmailTrigger(boolean emailTrigger) 
	{
		this.emailTrigger = emailTrigger;
	}
	
	public void setSMSTrigger(boolean smsTrigger) 
	{
		this.smsTrigger = smsTrigger;
	}
	
	public void setMessage(String message)
	{
		this.message = message;		
	}
	
	public String toString()
	{
		return message;
	}
}
