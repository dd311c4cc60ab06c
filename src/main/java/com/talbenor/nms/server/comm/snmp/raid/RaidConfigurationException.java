/*
 * Signals a failed RAID configuration step for one agent index, optionally wrapping its cause,
 * such as an I/O failure while running a tool.
 */
package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.nms.server.comm.exception.SrCommException;

public class RaidConfigurationException extends SrCommException {

	private static final long serialVersionUID = -3421138394397829168L;

	public RaidConfigurationException(char aAgentIndex, String aMessage,
	    Throwable aCause) {
		super(aAgentIndex, null, aMessage, aCause);
	}

	/**
	 * Used when no underlying exception exists, for example invalid input or unsuccessful tool
	 * output.
	 */
	public RaidConfigurationException(char aAgentIndex, String aMessage) {
		super(aAgentIndex, null, aMessage);		
	}

}
