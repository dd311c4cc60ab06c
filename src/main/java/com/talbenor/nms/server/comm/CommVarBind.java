package com.talbenor.nms.server.comm;

import com.talbenor.nms.server.util.types.SrType;

/**
 * This is the parent class for all communication variable bind. <BR>
 * Each new communication with a protocol will inherit from this class. <BR>
 *
 */
abstract public class CommVarBind
{
	private CommVarBindKey myKey;
	private SrType myValue;

	public CommVarBind()
	{
		this(null, null);
	}
	
	public CommVarBind(CommVarBindKey aKey, SrType aValue)
	{
		myKey = aKey;
		myValue = aValue;		
	}

	public CommVarBind(CommVarBindKey aKey)
	{
		this(aKey, null);
	}

	public CommVarBindKey getVarBindKey()
	{
		return myKey;
	}

	public SrType getValue()
	{
		return myValue;
	}
	
	/**
	 * Requires a key; the no-argument constructor leaves it null.
	 */
	public String getIndexForCommKey()
	{
		return myKey.getIndex();
	}
	
	public void setValue(SrType aValue)
	{
		myValue = aValue;
	}
	
	protected void setKey(CommVarBindKey aKey)
	{
		myKey = aKey;
	}

	/**
	 * Bindings are equal when their keys are equal; the value is ignored.
	 */
	public boolean equals(Object aObject)
	{
		if(aObject instanceof CommVarBind)
			return myKey.equals(((CommVarBind)aObject).getVarBindKey());
		return false;
	}
	
	/**
	 * The value may be null and is printed as "null"; the key is always read.
	 */
	public String toString()
	{
		if( myValue != null)
		{
			return "Key is:"+myKey.toString()+
				" Value is "+myValue.errorDisplayString();
		}
		else
		{
			return "Key is:"+myKey.toString()+
				" Value is null";
		}
	}

	
}
