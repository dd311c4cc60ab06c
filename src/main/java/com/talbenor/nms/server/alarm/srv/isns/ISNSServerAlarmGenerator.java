/*
 * Holds a lazily created singleton alarm generator for iSNS servers; all alarm logic comes
 * unchanged from ExternalServerAlarmGenerator.
 */
package com.talbenor.nms.server.alarm.srv.isns;

import com.talbenor.nms.server.alarm.srv.ExternalServerAlarmGenerator;

public class ISNSServerAlarmGenerator extends ExternalServerAlarmGenerator
{
	/** the singleton of <code>ISNSServerAlarmGenerator</code>*/
	private static ISNSServerAlarmGenerator instance;
	
	/** defensive Ctor */
	protected ISNSServerAlarmGenerator()
	{
		
	}

	public static ISNSServerAlarmGenerator getInstatnce()
	{
		// The instance is built on the first call and the same one is returned afterwards.
		if (instance == null)
		{
			instance = new ISNSServerAlarmGenerator();
		}

		return instance;
	}

}
