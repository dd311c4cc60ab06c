package com.talbenor.nms.client.event.alarm;

import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;

/**
 * An event that carriers new propagated state of an already 
 * existing element.
 */

public class PropagatedStateEvent extends ElementEvent
{

	private AlarmSeverity newState;
	
	/**
	 * The element is identified by its stub through the base class. Only the new severity is kept
	 * here.
	 */
	public PropagatedStateEvent(Object src, RemoteObject elementStub, AlarmSeverity newState)
	{
		super(src, elementStub);
		
		this.newState = newState;
	}

	public AlarmSeverity getState()
	{
		return newState;
	}
}
