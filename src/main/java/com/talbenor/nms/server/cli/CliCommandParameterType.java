package com.talbenor.nms.server.cli;

/**
 * A collection of all possible parameter types
 * for cli commands.
 */
public class CliCommandParameterType
{
	public static CliCommandParameterType VOLUME = new CliCommandParameterType( "volume" );
	public static CliCommandParameterType QOS_LIMIT = new CliCommandParameterType( "QOS limit" );
	public static CliCommandParameterType COMMAND_TYPE = new CliCommandParameterType( "command type" );

	//  a description of the parameter, in other words its name
	private String myDescription;
	
	/**
	 * The constructor is private, so these three constants are the only instances and can act as
	 * identity-compared map keys.
	 */
	private CliCommandParameterType( String aDesc )
	{
		myDescription = aDesc;
	}
	
	public String toString()
	{
		return myDescription;
	}
}
