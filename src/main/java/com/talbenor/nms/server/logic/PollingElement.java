/*
 * Gives the polling interval to use for a parameter code on a particular vSwitch.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;

public interface PollingElement
{
	SrInteger getIntervalValue(ParameterCode code, VSwitchImpl vSwitch);
}
