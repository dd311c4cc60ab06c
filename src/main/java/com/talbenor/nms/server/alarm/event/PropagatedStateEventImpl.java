/*
 * Remote event that carries an alarm severity state propagated to a logic object. At construction
 * it puts that state and the event source into a parameter map keyed by client parameter codes.
 */
package com.talbenor.nms.server.alarm.event;

import com.talbenor.nms.server.RemoteEventImpl;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Implementation of the propagated state event interface
 * @see com.talbenor.nms.server.alarm.event.PropagatedStateEvent
 */

public class PropagatedStateEventImpl extends RemoteEventImpl implements PropagatedStateEvent {
	private AlarmSeverity state;
	private HashMap parameterList;

	public PropagatedStateEventImpl(Object source, AlarmSeverity state) throws RemoteException {
		super(source);
		this.state = state;
		// Runs after state is assigned, since the map stores it; the map is filled once, and
		// getParameterList returns that same instance.
		setParameterList();
	}
	public GeneralLogicObject getSourceObject () throws RemoteException {        
		return (GeneralLogicObject)getSource();        
	}
	public AlarmSeverity getState () throws RemoteException {
		return state;        
	}
	private void setParameterList () throws RemoteException {
		// setup parameterList
		parameterList = new HashMap();
		parameterList.put(ClientParameterCode.PROPAGATION_STATE, state);
		// The source is stored under the alarm-source code, the same key that alarm events use for
		// their source.
		parameterList.put(ClientParameterCode.ALARM_SOURCE, getSource());
    }
	public HashMap getParameterList () throws RemoteException {
		return parameterList;    
	}
}
