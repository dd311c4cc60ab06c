/*
 * Holds a lazily created singleton alarm generator for RADIUS servers; all alarm logic comes
 * unchanged from ExternalServerAlarmGenerator.
 */
package com.talbenor.nms.server.alarm.srv.radius;

import com.talbenor.nms.server.alarm.srv.ExternalServerAlarmGenerator;

public class RadiusServerAlarmGenerator extends ExternalServerAlarmGenerator
{
	/** the singleton of <code>RadiusServerAlarmGenerator</code>*/
	private static RadiusServerAlarmGenerator instance;

	/** defensive Ctor */
	protected RadiusServerAlarmGenerator()
	{

	}

	public static RadiusServerAlarmGenerator getInstatnce()
	{
		// The instance is built on the first call and the same one is returned afterwards.
		if (instance == null)
		{
			instance = new RadiusServerAlarmGenerator();
		}

		return instance;
	}

}
