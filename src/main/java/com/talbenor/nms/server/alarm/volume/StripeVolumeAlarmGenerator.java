/*
 * Exposes one eagerly created, shared instance of a generator that adds no checks beyond those
 * inherited from the virtual volume generator.
 */
package com.talbenor.nms.server.alarm.volume;

/**
 * Placeholder for stripe specific alarm logic.
 */
public class StripeVolumeAlarmGenerator extends VirtualVolumeAlarmGenerator
{	
	private static StripeVolumeAlarmGenerator theInstance = new StripeVolumeAlarmGenerator();
	
	private StripeVolumeAlarmGenerator()
	{
	}
	
	public static StripeVolumeAlarmGenerator getInstance()
	{
		return theInstance;
	}
	


}
