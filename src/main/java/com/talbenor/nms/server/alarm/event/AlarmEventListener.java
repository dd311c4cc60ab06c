/*
 * Receives an alarm event when an alarm opens, closes or changes.
 */
package com.talbenor.nms.server.alarm.event;

import java.util.EventListener;

public interface AlarmEventListener extends EventListener {
	public abstract void alarmOpened (AlarmEvent anEvent);
	public abstract void alarmClosed (AlarmEvent anEvent);
	public abstract void alarmChanged (AlarmEvent anEvent);
}
