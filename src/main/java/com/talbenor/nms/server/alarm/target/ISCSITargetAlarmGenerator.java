package com.talbenor.nms.server.alarm.target;

/**
 * This is a Singleton Class
 */
public class ISCSITargetAlarmGenerator extends TargetAlarmGenerator
{
	/** the singleton of <code>ISCSITargetAlarmGenerator</code>*/
	private static ISCSITargetAlarmGenerator theInstance = new ISCSITargetAlarmGenerator();

	/** defensive Ctor */
	private ISCSITargetAlarmGenerator()
	{

	}

	/**
	 * Returns the instance created when the class loads. Nothing is added to TargetAlarmGenerator.
	 */
	public static ISCSITargetAlarmGenerator getInstance()
	{
		return theInstance;
	}
}
