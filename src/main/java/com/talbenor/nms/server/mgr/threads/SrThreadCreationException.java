/*
 * Checked exception used to refuse creating an operation thread, with two predefined message
 * strings.
 */
package com.talbenor.nms.server.mgr.threads;

public class SrThreadCreationException extends Exception{
	
    public static String DISCOVERY_ON_PROCESS = "Discovery on process";
    public static String POLLING_OP_IMPOSSIBLE = "Polling is impossible due to other processes running";


	public SrThreadCreationException(String msg) {
		super(msg);
	}

}
