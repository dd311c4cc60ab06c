package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.DataMgrAOImpl;

/**
 * This classes allows sending/receiving of SnmpErrorEvents.
 */

public class SnmpErrorMgr extends SrEventMgr

{

	private static SnmpErrorMgr theInstance = new SnmpErrorMgr();

	/**
	 * Constructs a new SnmpErrorMgr.
	 */
	private SnmpErrorMgr()
	{
		super(SrEventHandler.getInstance());
	}

	/**
	 * @return the singelton instance of SnmpErrorMgr.
	 */
	public static SnmpErrorMgr getInstance()
	{
		return theInstance;
	}

	/**
	 * Sends the specified snmp error event.
	 * Use Async AO pattern
	 * @param event
	 *            The event to send
	 */
	public void sendSnmpErrorEvent(SnmpErrorEvent event)
	{	
		// Both methods hand the event to the data manager, which sends it asynchronously. The
		// timeout event goes through its own path.
		DataMgrAOImpl.getInstance().sendSnmpErrorEvent(event);
	}
	
	public void sendSnmpTimeOutEvent(SnmpErrorEvent event)
	{
		DataMgrAOImpl.getInstance().sendSnmpTimeOutEvent(event);
	}
}
