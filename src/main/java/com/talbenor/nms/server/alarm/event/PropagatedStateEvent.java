/*
 * Remote event contract carrying a propagated severity state, the logic object it belongs to and a
 * parameter map for clients.
 */
package com.talbenor.nms.server.alarm.event;

import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.rmi.RemoteException;
import java.util.HashMap;

public interface PropagatedStateEvent extends RemoteEvent {
	public AlarmSeverity getState() throws RemoteException;
	public GeneralLogicObject getSourceObject () throws RemoteException;
	public HashMap getParameterList () throws RemoteException;
}
