package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class represents map of map of objects.
 * May Contain ParameterCode with array of SrType as a value.
 */

public class VSwitchMap
{

	/**
	 * One ParametersMap per vswitch, keyed by VSwitch equals and hashCode.
	 */
	private Map<VSwitch, ParametersMap> data = new HashMap<VSwitch, ParametersMap>();

	public VSwitchMap(VSwitch[] vswitches,ParameterCode[] codes)
	{
		this(vswitches,Arrays.asList(codes));
	}
	/**Creates ParametersMap for each VSwitch.
	 * contains ParameterCode.
	 * Values are null.
	 * @param aParameterCodes
	 */
	public VSwitchMap(VSwitch[] vswitches, Collection<ParameterCode>aParameterCodes)
	{
		// Every vswitch gets its own ParametersMap over the same codes. A duplicate vswitch in the
		// array replaces the earlier map with a fresh one.
		for(VSwitch vSwitch: vswitches)
		{
			data.put(vSwitch, new ParametersMap(aParameterCodes));
		}
		
	}
	
	/**
	 * Returns AO if stored, otherwise null.
	 * 
	 * @param vswitch
	 * @param code
	 * @return Object value or null if was not stored.
	 */
	public SrType get(VSwitch vswitch, ParameterCode code)
	{
		// An unknown vswitch gives null rather than an exception.
		if (data.get(vswitch) == null)
			return null;
		return data.get(vswitch).get(code);
	}
	
	/**
	 * Returns SrType[] | arr <ParameterCode,zeroLengthSrTypeArr>
	 * or null if ParameterCode[] was not stored.
	 * 
	 * @param vswitch
	 * @param code
	 * @return
	 */
	public SrType[] getArray(VSwitch vswitch, ParameterCode code)
	{
		if (data.get(vswitch)==null)
			return null;
		return data.get(vswitch).getArray(code);
	}

	/**Adds VSwitch and pair ParameterCode, AO.
	 * 
	 * @param vswitch
	 * @param code
	 * @param value
	 * @return previous value if exist, otherwise null
	 */
	public SrType[] set(VSwitch vswitch, ParameterCode code, SrType value)
	{
		// A vswitch that is not present yet gets an empty ParametersMap on first set.
		ParametersMap map = this.data.get(vswitch);
		if (map == null)
		{
			map = new ParametersMap();
			data.put(vswitch, map);
			return map.set(code, value);
		}
		return map.set(code, value);
	}
	
	/**Adds list of codes which will be added to ParametersMap of the given VSwitch
	 * of this VSwitchMap.
	 * The value for these codes will be null.
	 * Any previous value for any code is overriden.
	 * @param aVswitch
	 * @param aCodes
	 * @return for each ParameterCode the result of setting it to null.
	 */
	public Map<ParameterCode, SrType[]> add( VSwitch aVswitch, Collection<ParameterCode> aCodes)
	{
		Map<ParameterCode,SrType[]> retVal = new HashMap<ParameterCode,SrType[]>(aCodes.size());
		for (ParameterCode code : aCodes)
		{
			// The cast selects the array overload, so each code is stored with a null array.
			retVal.put(code, set(aVswitch,code,(SrType[])null));
		}
		return retVal;
	}
	
	public SrType[] set(VSwitch vswitch, ParameterCode code, SrType[] value)
	{
		ParametersMap map = this.data.get(vswitch);
		if (map == null)
		{
			map = new ParametersMap();
			data.put(vswitch, map);
			return map.set(code, value);
		}
		map.set(code, value);
		return value;
	}
	
	/**
	 * A read-only view backed by the map, so vswitches added later show through.
	 */
	public Collection<VSwitch> getVSwitches()
	{
		return Collections.unmodifiableCollection(data.keySet());
	}
	
	
	/**
	 * Union of codes over all vswitches; a code held by several vswitches appears once, in no
	 * defined order.
	 */
	public ParameterCode[] getCodes()
	{
		Set<ParameterCode>codes = new HashSet<ParameterCode>();
		
		for ( VSwitch vSwitch: getVSwitches())
		{
			ParameterCode [] parameterCodes = data.get(vSwitch).getCodes();
			for(ParameterCode parameterCode: parameterCodes)
			{
				codes.add(parameterCode);
			}
		}
		return codes.toArray(new ParameterCode[0]);
	}
}
