/*
 * Remote event contract exposing an alarm, the logic object it concerns and a map of its details
 * keyed by client parameter codes.
 */
package com.talbenor.nms.server.alarm.event;

import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.rmi.RemoteException;
import java.util.HashMap;

public interface AlarmEvent extends RemoteEvent {
	public abstract Alarm getAlarm() throws RemoteException;
	public abstract GeneralLogicObject getSourceObject () throws RemoteException;
	public HashMap getParameterList() throws RemoteException;
}
