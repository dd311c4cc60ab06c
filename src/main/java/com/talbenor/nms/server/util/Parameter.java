/*
 * Holds one parameter code with an optional value, restricting the value to SrType, ElementData,
 * ConfigElementDataList or arrays of the first two, with null allowed. Both constructors pass
 * through setValue, so the same type check applies at creation. Equality needs the same code and
 * equal or both-null values, while the hash uses only the code.
 */
package com.talbenor.nms.server.util;

import com.talbenor.nms.server.exception.TypeMismatchException;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrType;

import java.util.HashMap;

public class Parameter
implements Parameters
{
	ParameterCode code;
	Object value;

	public Parameter(ParameterCode code)
	{
		this(code, (Object)null);
	}

	public Parameter(ParameterCode code, Object value)
	{
		this.code = code;
		setValue(value);
	}

	public ParameterCode getCode()
	{
		return code;
	}

	public Object getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		// Null skips the check; any other type raises TypeMismatchException and leaves the
		// previous value in place.
		if ((value != null)
			&& !(value instanceof SrType)
			&& !(value instanceof SrType[])
			&& !(value instanceof ElementData)
			&& !(value instanceof ElementData[])
			&& !(value instanceof ConfigElementDataList)
			)
		{
			throw new TypeMismatchException("Parameter should be set only with StType or SrType[]. value: " + value + "; value.class: " + value.getClass());
		}

		this.value = value;
	}

	/** Two parameters are equal if they have the same parameter code and the same value
	 *
	 * */
	public boolean equals(Object obj)
	{
		if (obj instanceof Parameter)
		{
			if (!this.code.equals(((Parameter)obj).getCode()))
			{
				return false;
			}

			if ((this.value == null) && (((Parameter)obj).value == null))
			{
				return true;
			}
			if ((this.value != null) && (((Parameter)obj).value != null))
			{
				return this.value.equals(((Parameter)obj).value);
			}

		}

		return false;
	}


	public String toString()
	{
		StringBuffer str = new StringBuffer("Param: ");
		str.append(this.code.toString());
		str.append(" Value: ");
		str.append(String.valueOf(this.value));
		return str.toString();
	}

	public int hashCode()
	{
		// Equal parameters share a code, so hashing only the code keeps hashCode consistent with
		// equals.
		return code.hashCode();
	}
	@Override
    public ParameterCodes getCode(HashMap map) {
	    return getCode();
    }


}
