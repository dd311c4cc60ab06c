package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.DataMgrAOImpl;

/**
 * This classes allows sending/receiving of DbErrorEvent.
 */

public class DbErrorMgr extends SrEventMgr
{
	/**
	 * Created eagerly when the class loads, so getInstance needs no locking.
	 */
	private static DbErrorMgr theInstance = new DbErrorMgr();
    /**
     * Constructs a new DbErrorMgr.
     */
    private DbErrorMgr()
    {
        super(SrEventHandler.getInstance());
    }
    
    /**
     * @return the singelton instance of DbErrorMgr.
     */
     public static DbErrorMgr getInstance()
     {
    	 return theInstance;
     }
     
     /**
     * Sends the specified event.
     * Uses Async AO pattern.
     * @param aEvent The event to send
     */ 
     public void sendDBErrorEvent(DbErrorEvent aEvent)
     {
    	// Hands the event to the data manager, which sends it asynchronously.
    	DataMgrAOImpl.getInstance().sendDBErrorEvent(aEvent);
     }
}
