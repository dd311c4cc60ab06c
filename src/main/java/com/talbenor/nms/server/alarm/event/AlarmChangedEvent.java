/*
 * Event object whose source is an alarm; its accessors recast that source and ask the alarm for
 * its own source object.
 */
package com.talbenor.nms.server.alarm.event;

import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.rmi.RemoteException;
import java.util.EventObject;

public class AlarmChangedEvent extends EventObject {
	public AlarmChangedEvent (Object source) {
		super(source);
	}
	public Alarm getAlarm() {
		return (Alarm)getSource();
	}
	public GeneralLogicObject getSourceObject() throws RemoteException {
		return getAlarm().getSource();
	}
}
