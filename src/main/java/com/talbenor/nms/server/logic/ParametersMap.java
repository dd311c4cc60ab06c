/*
 * Maps parameter codes to arrays of typed values, so a code can hold one value or several.
 * Single-value set wraps the value in a one-element array and get reads the first element back.
 * The constructors register the given codes with null values, which makes the codes visible
 * through getCodes before anything has been set.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ParametersMap
{
	private Map<ParameterCode, SrType[]> data = new HashMap<ParameterCode, SrType[]>();


	public ParametersMap()
	{
	}


	public ParametersMap(ParameterCode[] aCodes)
	{
		this(Arrays.asList(aCodes));
	}


	public ParametersMap(Collection<ParameterCode> aParameterCodes)
	{
		add(aParameterCodes);
	}


	public SrType get(ParameterCode code)
	{
		// Returns null for a code that is missing, mapped to null, or mapped to an empty array.
		if (data.get(code) == null || data.get(code).length == 0)
		{
			return null;
		}
		return data.get(code)[0];
	}


	public SrType[] getArray(ParameterCode code)
	{
		return data.get(code);
	}


	public SrType[] set(ParameterCode code, SrType value)
	{
		return set(code, new SrType[] {value});
	}


	public SrType[] set(ParameterCode code, SrType[] value)
	{
		// Returns the array the code held before, or null if there was none.
		return data.put(code, value);
	}


	public Map<ParameterCode, SrType[]> add(Collection<ParameterCode> aParameterCodes)
	{
		// Registering codes clears any values they already held; the returned map keeps those
		// previous arrays, keyed by code.
		Map<ParameterCode, SrType[]> retVal = new HashMap<ParameterCode, SrType[]>(aParameterCodes.size());
		for (ParameterCode code : aParameterCodes)
		{
			retVal.put(code, set(code, (SrType[]) null));
		}
		return retVal;
	}


	public ParameterCode[] getCodes()
	{
		// Includes codes whose values are still null.
		return data.keySet().toArray(new ParameterCode[0]);
	}
}
