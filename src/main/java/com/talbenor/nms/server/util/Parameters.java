/*
 * Read access to a parameter's code and value, optionally resolved against a map.
 */
package com.talbenor.nms.server.util;

import java.util.HashMap;

public interface Parameters
{
	ParameterCodes getCode();
	Object getValue();
	ParameterCodes getCode(HashMap map);
}
