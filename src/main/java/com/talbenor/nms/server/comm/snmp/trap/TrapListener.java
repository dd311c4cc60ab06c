package com.talbenor.nms.server.comm.snmp.trap;

import com.talbenor.util.concurrent.SrFuture;

import java.util.EventListener;

/**
 * 
 * The <CODE>TrapListener</CODE> interface is used for notifications about
 * new traps incoming from the network.
 *  
 */

public interface TrapListener extends EventListener
{

	/**
	 * Called on the monitor's invoker thread, one trap at a time. SnmpTrapMonitor ignores the
	 * returned future.
	 */
	public SrFuture trapReceived( TrapEvent eve );

}
