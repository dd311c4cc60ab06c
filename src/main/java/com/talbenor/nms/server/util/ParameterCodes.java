/*
 * Resolves which concrete code among a parameter map's keys this code stands for.
 */
package com.talbenor.nms.server.util;

import java.io.Serializable;
import java.util.Map;

public interface ParameterCodes extends Serializable
{
	public ParameterCode getParameterCode(Map listOfParams);
}
