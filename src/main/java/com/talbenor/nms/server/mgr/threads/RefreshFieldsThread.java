/*
 * Refreshes an element's table fields on a separate thread through its ElementConfigurator and
 * publishes the refreshed data list as a change event. run registers the thread with the agent's
 * thread managers, calls refreshTableFields, and on success sends a change-element event carrying
 * the returned ConfigElementDataList. On a communication or other failure, the element's CommKey
 * is replaced before a read-failed event is sent. A timeout sends only the SNMP timeout event,
 * deregisters and returns early.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.event.SrReadElementFailedEvent;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementDataList;
import com.talbenor.nms.server.mgr.DataMgr;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.SnmpCommKey;

/**
 * Refreshes the table fields of an element and sends a change event with the result.
 */
public class RefreshFieldsThread extends SrThread {

	
	public RefreshFieldsThread(ConfigElementData element) throws SrThreadCreationException {
		super(element,"RefreshFieldsThread",ThreadType.REFRESH_FIELDS_THREAD_TYPE);
	}

	public void run() {
		operationThreadManageSupportFromThreadMgr();
	    ElementConfigurator config = DataMgr.getElementConfigFromElementData(m_Element);
		boolean operationFailed = false;
		ConfigElementDataList allData = null;
		
		try 
		{
		    allData = config.refreshTableFields(m_Element);
		}
		catch (SrSnmpTimeoutException e){
		    LogMgr.getServerLog().error(e.getMessage()+" - Timeout while changing "+m_Element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(m_Element.getCommKey()));
		    sendTimeOutEvent(this,e);
		    // Deregistration is done here because the early return skips the one at the end of
		    // run.
		    operationThreadDoneSupportFromThreadMgr();
		    return;
		}
		catch (SrCommunicationException e){
		    LogMgr.getServerLog().debug("Failed to Read data of "+m_Element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(m_Element.getCommKey()),e);
		    operationFailed = true;
		}
		catch (Exception e){
		    LogMgr.getServerLog().debug("Failed to Read data of "+m_Element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(m_Element.getCommKey()),e);
			LogMgr.getServerLog().error(e);

		    operationFailed = true;
		}
		if (operationFailed){
		    // The failed event carries the element with a new SnmpCommKey built from "0" and the
		    // agent taken from its parameters.
		    m_Element.setCommKey(new SnmpCommKey("0",m_Element.getSnmpAgentFromParameter())); // TODO: use right init key
		    SrReadElementFailedEvent event = new SrReadElementFailedEvent(this,m_Element);
		    SrEventHandler.getEventMgr().sendElementOperationEvent(event);		
		}else{
	        // On success allData is whatever refreshTableFields returned, sent as one change
	        // event.
	        SrEventHandler.getEventMgr().sendChangeElementEvent(allData);
		}
		operationThreadDoneSupportFromThreadMgr();
	}
}
