package com.talbenor.nms.server.cli;

/**
 * Represents a single parameter of a cli command.
 */
public class CliCommandParameter
{
	//  the type of this parameter
	private CliCommandParameterType myType;
	//  the value of this parameter
	private Object myValue;

	/**
	 * Creates a new instance.
	 * @param aParamType  the type of the parameter
	 * @param aValue  the parameters value.
	 */
	public CliCommandParameter(CliCommandParameterType aParamType, Object aValue)
	{
		// Neither argument is checked. The parser passes null values when a volume or limit was
		// not parsed, and the value's class depends on the type.
		myType = aParamType;
		myValue = aValue;
	}
       
	/**
	 * Gets the type of this parameter.
	 * @return the type.
	 */
	public CliCommandParameterType getType()
	{
		return myType;
	}

	/**
	 * Gets the value of this parameter.
	 * @return the value.
	 */
	public Object getValue()
	{
		return myValue;
	}
}
