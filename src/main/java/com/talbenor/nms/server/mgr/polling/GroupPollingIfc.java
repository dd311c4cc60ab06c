/*
 * Contract for a pollable group: one poll, periodic polling every given number of seconds, and
 * stopping.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.exception.SrCommException;

public interface GroupPollingIfc {
	
	public void poll() throws SrCommException;
	
	public void startPolling(long seconds);
	
	public void stopPolling(boolean initFlags);
}
