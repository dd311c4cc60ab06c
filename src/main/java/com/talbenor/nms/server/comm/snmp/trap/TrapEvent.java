package com.talbenor.nms.server.comm.snmp.trap;

import java.util.EventObject;

/**
 * 
 * An event used to notify about arrival of a new trap.
 * 
 */
public class TrapEvent extends EventObject
{
	/**
	 * The converted trap. The event source is the SnmpTrapMonitor that built it.
	 */
	private SrTrap trap;

	/**
	 * Constructor for TrapEvent.
	 * @param src
	 */
	public TrapEvent( Object src, SrTrap trap )
	{
		super( src );
		this.trap = trap;
	}

	public SrTrap getTrap()
	{
		return trap;
	}

}
