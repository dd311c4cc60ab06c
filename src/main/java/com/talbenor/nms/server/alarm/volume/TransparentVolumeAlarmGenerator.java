/*
 * Exposes one eagerly created, shared instance of a generator that adds no checks beyond those
 * inherited from the non-virtual volume generator.
 */
package com.talbenor.nms.server.alarm.volume;

/**
 * Placeholder for transparent volume specific alarm logic.
 */
public class TransparentVolumeAlarmGenerator extends NonVirtualVolumeAlarmGenerator
{
	private static TransparentVolumeAlarmGenerator theInstance = new TransparentVolumeAlarmGenerator();
	
	private TransparentVolumeAlarmGenerator()
	{
	}
	
	public static TransparentVolumeAlarmGenerator getInstance()
	{
		return theInstance;
	}
}
