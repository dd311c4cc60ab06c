/*
 * Turns a map of parameter codes to values into a list of string pairs, one JmxParameter per
 * entry, with a null key or value written as the text NULL.
 */
package com.talbenor.jmx.nms;

import com.talbenor.nms.server.util.ParameterCode;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JmxParameterList {

	private List<JmxParameter> myParam;
	/**
	 * A null map gives an empty list; otherwise list order follows the map's iteration order,
	 * which HashMap does not fix.
	 */
	@ConstructorProperties("map")
	public JmxParameterList(HashMap<ParameterCode, Object> map) {
		if(map == null) {
			myParam = new ArrayList<JmxParameter>();
		} 
		else {
			myParam = new ArrayList<JmxParameter>(map.size());
			for(Map.Entry<ParameterCode, Object> curEntry: map.entrySet()) {
				Object curKey = curEntry.getKey();
				Object curVal = curEntry.getValue();
				
				String curKeyStr;
				String curValStr;
				
				curKeyStr = (curKey == null? "NULL": curKey.toString());
				curValStr = (curVal == null? "NULL": curVal.toString());
				
				myParam.add(new JmxParameter(curKeyStr, curValStr));
			}
		}
	}
	
	public List<JmxParameter> getParam() {
		return myParam;
	}
}
