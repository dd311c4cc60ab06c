package com.talbenor.nms.server.alarm.volume;

/**
 * Placeholder for virtual volume specific alarm logic.
 */
public abstract class VirtualVolumeAlarmGenerator extends VolumeAlarmGenerator {
	
	/**
	 * Protected, so only subclasses construct it, since the class is abstract.
	 */
	protected VirtualVolumeAlarmGenerator() {
	}
	
}
