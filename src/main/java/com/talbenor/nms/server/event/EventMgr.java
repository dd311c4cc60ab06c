package com.talbenor.nms.server.event;

import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

/**
 * Each send method wraps its arguments in the matching event type and forwards it to the data
 * manager's sendEvent. Nothing is delivered in this class.
 */
public class EventMgr extends SrEventMgr
{

	/**
	 * Created eagerly when the class loads, so getInstance needs no locking.
	 */
	private static EventMgr theInstance = new EventMgr();

	/**
	 * Constructs a new EventMgr.
	 */
	private EventMgr()
	{
		super(SrEventHandler.getInstance());
	}

	/** @return the singelton instance of EventMgr. */
	public static EventMgr getInstance()
	{
		return theInstance;
	}

	/**
	 * Bulk form: one create event carries the whole list rather than one event per element.
	 */
	public void sendAddElementEvent(ConfigElementDataList elementsList, Object source)
	{
		SrCreateElementEvent event = new SrCreateElementEvent(source, elementsList);
		
		
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	public void sendAddElementEvent(ConfigElementData element, Object source) {
		SrCreateElementEvent event = new SrCreateElementEvent(source, element);
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	public void sendChangeElementEvent(ConfigElementDataList elementsList, Object source) {
		SrChangeElementEvent event = new SrChangeElementEvent(source, elementsList);
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	/**
	 * send Refresh Element event
	 * @param element
	 * @param source
	 */
	public void sendRefreshElementEvent(ConfigElementData element, Object source) {
		SrRefreshElementEvent event = new SrRefreshElementEvent(source, element);
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	/**
	 * send Refresh Element event
	 * @param elementsList
	 * @param source
	 */
	public void sendRefreshElementEvent(ConfigElementDataList elementsList, Object source) {
		SrRefreshElementEvent event = new SrRefreshElementEvent(source, elementsList);
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	public void sendChangeElementEvent(ConfigElementData element, Object source) {
		SrChangeElementEvent event = new SrChangeElementEvent(source, element);
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	public void sendReadElementEvent(ConfigElementData element, Object source) {
		SrReadElementEvent event = new SrReadElementEvent(source, element);
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	public void sendRemoveElementEvent(ConfigElementData element, Object source) {
		SrRemoveElementEvent event = new SrRemoveElementEvent(source, element);
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	/**
	 * Forwards an event the caller has already built, whatever its subtype.
	 */
	public void sendElementOperationEvent(SrElementEvent event) {
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	/**
	 * Discovery is signalled at several levels: system, site, cluster and vSwitch. Each has its
	 * own event class.
	 */
	public void sendEndOfSystemDiscovery(Object source){
		SrSystemDiscoveryCompletedEvent event = new SrSystemDiscoveryCompletedEvent(source);
		DataMgrAOImpl.getInstance().sendEvent(event);
    }
	
	/**
	 * Notify all that site discovery procedure has ended (i.e. all clusters from a certain site were read)
	 * @param source
	 */
	public void sendEndOfSiteDiscovery(Object source){
		SrSiteDiscoveryCompletedEvent event = new SrSiteDiscoveryCompletedEvent(source);
		DataMgrAOImpl.getInstance().sendEvent(event);
    }
	
	public void sendEndOfClusterDiscovery(Object source){
		SrClusterDiscoveryCompletedEvent event = new SrClusterDiscoveryCompletedEvent(source);
		DataMgrAOImpl.getInstance().sendEvent(event);
    }
	
	/**
	 * Notify all that discovery phase is completed for a specific vSwitch
	 * @param vSwitch
	 * @param source
	 */
	public void sendEndOfVswitchDiscovery(CommKeyClassId vSwitch, Object source) {
		SrVSwitchDiscoverCompleted event = new SrVSwitchDiscoverCompleted(source, vSwitch);
		DataMgrAOImpl.getInstance().sendEvent(event);
	}
	
	/**
     * Sends a check list event for the given check list element.
     */
    public void sendCheckListEvent( CheckListConfigElementData checkListElement, Object source)
    {
        
    	// The element must carry a CommKeyClassId under VSWITCH_ID, because the event reads and
    	// casts it in its constructor.
    	SrCheckListEvent event = 
    		new SrCheckListEvent(source, checkListElement);
        
    	DataMgrAOImpl.getInstance().sendEvent(event);
        
    }
    
    /**
     * Sends event notification that a vSwitch was	reset.
     */
     public void sendVSwitchResetEvent(CommKeyClassId vSwitch, Object source)
     {	 
    	 SrVSwitchResetEvent event = 
     		new SrVSwitchResetEvent(source, vSwitch);
         
     	DataMgrAOImpl.getInstance().sendEvent(event);
     	
     	
     }
     
     /**
      * Sends event notification that alarm occurred in storage
      * @param aCed the notification element
      * @param source the trap that raised the notification
      */
     public void sendStorageNotificationEvent(ConfigElementData aCed, SrTrap source){
    	 // The trap that raised the alarm becomes the event source.
    	 SrTrapEvent event = 
     		new SrTrapEvent(source, aCed);
         
     	DataMgrAOImpl.getInstance().sendEvent(event);
     	
     }
		
}
