/*
 * Lazily creates one shared instance; the synchronized getInstance keeps concurrent first calls
 * from creating two.
 */
package com.talbenor.nms.server.mgr.volume;

public class VolumeOpeartionMgr {
	
	private static VolumeOpeartionMgr theInstance = null;

	private VolumeOpeartionMgr() {
		
	}

	public static synchronized VolumeOpeartionMgr getInstance(){
		if (theInstance == null){
			theInstance = new VolumeOpeartionMgr();
		}
		return theInstance; 
	}
}
