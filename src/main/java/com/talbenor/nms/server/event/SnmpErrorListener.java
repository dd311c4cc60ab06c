package com.talbenor.nms.server.event;

import com.talbenor.util.concurrent.SrFuture;

/**
 * This is the listener for SnmpErrorEvents.
 */

public interface SnmpErrorListener extends SrListener {

	/**
     * A notification that an snmp error has occured.
     */
	public SrFuture<Void> newSnmpError(SnmpErrorEvent event);
	
	/**
     * A notification that an snmp Time-out error has occured.
     */
	public SrFuture<Void> newSnmpTimeOutError(SnmpErrorEvent event);
}
