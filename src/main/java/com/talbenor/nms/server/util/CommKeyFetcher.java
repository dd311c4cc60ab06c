/*
 * Lets a key or key holder hand out its SNMP or database comm key.
 */
package com.talbenor.nms.server.util;

import java.io.Serializable;

public interface CommKeyFetcher extends Serializable{
	
	public SnmpCommKey getSnmpCommKey();
	
	public DataBaseCommKey getDBCommKey();

}
