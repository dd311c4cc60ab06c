/*
 * Holds a parameter code with an optional value, which may only be an SrType or SrType[]. Equality
 * uses both the code and the value, while the hash uses the code alone. getCode(HashMap) resolves
 * a MasterParameterCode through a map and returns any other code as it is.
 */
package com.talbenor.nms.server.util;

import com.talbenor.nms.server.exception.TypeMismatchException;
import com.talbenor.nms.server.util.types.SrType;

import java.util.HashMap;

public class MasterParameter implements Parameters
{
	ParameterCodes code;
	Object value;
	
	public MasterParameter(ParameterCode code)
	{
		this(code,null);
	}
	
	public MasterParameter(ParameterCodes code, Object value)
	{
		this.code = code;
		// A null value is allowed; any other type, for example a String, throws
		// TypeMismatchException.
		if((value != null)&&
		   !(value instanceof SrType)&&
		   !(value instanceof SrType[]))
		{
			throw new TypeMismatchException("Parameter should be set only with StType or SrType[]");
		}
		this.value = value;
	}
	
	public ParameterCodes getCode()
	{
		return code;
	}
	
	public Object getValue()
	{
		return value;
	}
	
	/**
	 * Applies the same check as the constructor, so the value stays null, an SrType or an
	 * SrType[].
	 */
	public void setValue(Object value)
	{
		if((value != null)&&
			   !(value instanceof SrType)&&
			   !(value instanceof SrType[]))
			{
				throw new TypeMismatchException("Parameter should be set only with StType or SrType[]");
			}
		this.value = value;
	}
	
	
	/**
	 * Matches any Parameters with an equal code and either two null values or equal non-null
	 * values. If exactly one value is null, the result is false.
	 */
	public boolean equals(Object obj)
	{
		if(obj instanceof Parameters)
		{
			if(!code.equals(((Parameters)obj).getCode()))
			{
				return false;
			}
			
			if((value == null)&&
			   (((Parameters)obj).getValue() == null))
			{
				return true;
			}
			
			if((value!=null)&&
			   (((Parameters)obj).getValue()!=null))
			{
				return value.equals (((Parameters)obj).getValue() );
			}
		}
		
		return false;
	}
	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("Param: ");
		buffer.append(code.toString());
		buffer.append(" Value: ");
		buffer.append(String.valueOf(value));
		return buffer.toString();
	}
	
	
	/**
	 * Using only the code stays consistent with equals, because equal objects always have equal
	 * codes.
	 */
	public int hashCode()
	{
		return code.hashCode();
	}
	
	/**
	 * For a master parameter code the code is resolved through the map,
	 * otherwise the original code is returned.
	 * @param map used to resolve a master parameter code
	 * @return the resolved or original ParameterCodes
     */
	public ParameterCodes getCode(HashMap map)
	{
		if( code instanceof MasterParameterCode )
			return code.getParameterCode(map);
		else
			return getCode();
	}
}
