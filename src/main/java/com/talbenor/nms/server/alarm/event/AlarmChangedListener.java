/*
 * Callback contract for code notified when an alarm's acknowledge state changes.
 */
package com.talbenor.nms.server.alarm.event;

import java.util.EventListener;

public interface AlarmChangedListener extends EventListener {
	public abstract void acknowledgeAlarmStateChanged (AlarmChangedEvent anEvent);
}
