/*
 * Statistics event that holds an arbitrary data object. Depending on the constructor used, it also
 * holds either a Vector of value maps or a single value HashMap, and the field the chosen
 * constructor does not set stays null.
 */
package com.talbenor.nms.client.event.statistics;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Vector;

public class StatisticsEvent extends EventObject 
{
	private Object m_statisticsNode;
	/**
	 * Set only by the Vector constructor, so getValuesMaps returns null for events built any other
	 * way.
	 */
	private Vector m_valsMaps;
	/**
	 * Set only by the HashMap constructor, so getValuesMap returns null otherwise.
	 */
	private HashMap m_valsMap;
	
	public StatisticsEvent(Object source, Object data)
	{
		super(source);
		
		m_statisticsNode = data;
	}

	public StatisticsEvent(Object source, Object data, Vector valsMaps)
	{
		super(source);		
		
		m_statisticsNode = data;
		m_valsMaps = valsMaps;
	}

	public StatisticsEvent(Object source, Object data, HashMap valsMap)
	{
		super(source);
		
		m_statisticsNode = data;
		m_valsMap = valsMap;
	}

	public Object getStatisticsNode()
	{
		return m_statisticsNode;
	}		
	
	public Vector getValuesMaps()
	{		
		return m_valsMaps;		
	}

	public HashMap getValuesMap()
	{
		return m_valsMap;
	}
}
