package com.talbenor.nms.server.cli;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a single cli command which is sent to the NMS.
 */
public class CliCommand
{
	/**
	 * The enumeration containing all possible types of commands
	 * that can be sent to the NMS.
	 */
	public static enum CliCommandType
	{
		/**
		 * The parser's result starts as UNKNOWN_TYPE_COMMAND and keeps that type when no command
		 * keyword was recognised.
		 */
		UNKNOWN_TYPE_COMMAND,
		SNAPSHOT_ACTIVATE_COMMNAD,
		SNAPSHOT_DEACTIVATE_COMMNAD,
		QOS_LIMIT_COMMNAD,
		QOS_ENABLE_COMMNAD,
		QOS_DISABLE_COMMNAD
	}

	//  maps between the parameter type and the parameter itself.
	private HashMap <CliCommandParameterType, CliCommandParameter> myParamTypeToParamMap;
	//  the type of the command
	private CliCommandType myType;
	//  reason of parsing error( if any )
	private String myParsingError;
	//  the ip of the computer that sent this command.
	private String myIP;

	/**
	 * Creates a new instance.
	 */
	public CliCommand( CliCommandType aType, String aIp )
	{
		myParamTypeToParamMap = new HashMap <CliCommandParameterType, CliCommandParameter>();
		myParsingError = null;
		myIP = null;
		
		myType = aType;
		myIP = aIp;
	}

	/**
	 * Determines whether or not the the other object is equal
	 * to this one.
	 * Only the type and the parameters are used in the comparison.
	 * @param aObj  the object to compare against
	 * @return true if equal, false otherwise.
	 */
	public boolean equals(Object aObj)
	{
		// instanceof also rejects null. The IP and the parsing error are not compared, so commands
		// from different hosts can be equal.
		if(!(aObj instanceof CliCommand ) )
		{
			return false;
		}
		
		CliCommand curCommand = (CliCommand)aObj;
		// Throws NullPointerException if this command's type is null.
		if(!myType.equals( curCommand.getType() ) )
		{
			return false;
		}
		
		// Map equality uses CliCommandParameter's inherited equals, so values match only when they
		// are the same parameter objects.
		if(!myParamTypeToParamMap.equals( curCommand.getParamList() ) )
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Gets the hash code of this CliCommand instance.
	 * The hash code is based on the command type only.
	 * @return the hash code.
	 */
	public int hashCode()
	{
		// This agrees with equals, since equal commands always share a type. A null type throws
		// here.
		return myType.hashCode(); 
	}

	/**
	 * Gets a list of the parameters of this command.
	 * @return the list.
	 */
	public Map<CliCommandParameterType, CliCommandParameter> getParamList()
	{
		//  copy it so no one changes it
		return new HashMap<CliCommandParameterType, CliCommandParameter>( myParamTypeToParamMap );
	}
	
	/**
	 * Gets the type of this command.
	 * @return the type.
	 */
	public CliCommandType getType()
	{
		return myType;
	}

	/**
	 * Adds a new parameter to this command.
	 * @param aParam  the parameter to add.
	 */
	public void addParameter(CliCommandParameter aParam)
	{
		if(aParam == null)
		{
			throw new IllegalArgumentException("The given parameter should not be null.");
		}
		
		// A second parameter of the same type replaces the first. Keys are compared by identity,
		// which works because only the static CliCommandParameterType instances exist.
		myParamTypeToParamMap.put( aParam.getType(), aParam );
	}

	/**
	 * Gets a boolean indication whether or not the parsing succeeded.
	 * @return true if it did, false otherwise.
	 */
	public boolean  isParsingSuccessful()
	{
		// A null error counts as success, including one reset through setParseError(null).
		return myParsingError == null;
	}

	/**
	 * Sets the parsing error of this command.
	 * @param aError  the error
	 */
	public void  setParseError(String aError)        
	{
		myParsingError = aError;
	}
       
	/**
	 * Gets the ip address of the computer that sent the cli command that this
	 * object represents.
	 * @return the ip address.
	 */
	public String getIP()
	{
		return myIP;
	}

	/**
	 * Sets the type of this command.
	 * @param aType  the command type.
	 */
	void setType(CliCommandType aType)
	{
		// Package-private so SpCliParser can fill in its result after parsing.
		myType = aType;
	}

	/**
	 * Sets the ip address of this computer that sent the cli command that this
	 * object represents.
	 * @param aIp  the ip
	 */
	void setIp(String aIp)
	{
		myIP = aIp;
	}
}
