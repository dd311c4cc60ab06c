package com.talbenor.nms.server.event;

/**
 * Event sent to all platform modules when a db error occurs.
 */

public class DbErrorEvent extends ErrorEvent
{

	/**
	 * Constructs a new DbErrorEvent.
	 * @param source the source of the event.
	 * @param type the event type.
	 */
	public DbErrorEvent(Object source, int type)
	{
		// Has no message or vSwitch. Only the source and the error type are set.
		super(source, type);
	}
}
