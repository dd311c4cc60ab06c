/*
 * Abstract base shared by the external server alarm generators, adding only a protected
 * constructor.
 */
package com.talbenor.nms.server.alarm.srv;

import com.talbenor.nms.server.alarm.AlarmGenerator;

public abstract class ExternalServerAlarmGenerator extends AlarmGenerator
{
	/** defensive Ctor */
	protected ExternalServerAlarmGenerator()
	{
	}
}
