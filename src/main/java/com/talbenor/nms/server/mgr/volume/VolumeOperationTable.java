/*
 * Maps operation comm keys to their configurators for one agent. Threads waiting on a
 * configurator's monitor can be woken by key or by configurator, and entries can be dropped. Every
 * method except clearTable locks the table itself.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.nms.server.util.CommKey;

import java.util.HashMap;
import java.util.Iterator;

public class VolumeOperationTable {
	
	private HashMap VOTable = new HashMap();
	private char snmpAgentIndex;
	

	public VolumeOperationTable(char aAgetnIntex) {
		snmpAgentIndex = aAgetnIntex;
	}

	public synchronized void addOperation(CommKey aOperCommKey, VolumeOperationConfigurator aOperConfig){
		
		VOTable.put(aOperCommKey,aOperConfig);

	}
	
	/**
	 * Scans linearly and wakes only the first entry whose configurator equals the argument; if
	 * nothing matches, nothing happens.
	 */
	public synchronized void wakeOperation(VolumeOperationConfigurator aVolConfig){
		Iterator iter = VOTable.keySet().iterator();
		while (iter.hasNext()){
			Object obj = iter.next();
			if (VOTable.get(obj).equals(aVolConfig)){
				VolumeOperationConfigurator operConfig = (VolumeOperationConfigurator)VOTable.get(obj);
				// notify requires holding the operation's own monitor
				synchronized (operConfig) {
					operConfig.notify();
				}
				return;
			}
		}
	}
	
	public synchronized void wakeOperation(CommKey aOperCommKey){
		VolumeOperationConfigurator operConfig = (VolumeOperationConfigurator)VOTable.get(aOperCommKey);
		// A key not in the table yields null here, and the synchronized block then throws
		// NullPointerException.
		synchronized (operConfig) {
			operConfig.notify();
		}

	}
	
	public synchronized void clearOperation(VolumeOperationConfigurator aVolConfig){
		Iterator iter = VOTable.keySet().iterator();
		while (iter.hasNext()){
			Object obj = iter.next();
			if (VOTable.get(obj).equals(aVolConfig)){
				// Returning right after the removal matters, because continuing the key-set
				// iteration would throw ConcurrentModificationException.
				VOTable.remove(obj);
				return;
			}
		}
	}
	
	public synchronized void clearOperation(CommKey aOperCommKey){
		
		VOTable.remove(aOperCommKey);

	}
	
	public void clearTable(){
		VOTable.clear();
	}

}
