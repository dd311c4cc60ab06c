/*
 * Removes the elements of a list one after another through each element's ElementConfigurator,
 * driven by SetElementThread.run. That run calls setOperationProcessStarted once, runElement for
 * each element in list order, then setOperationProcessDone. For each element, the vSwitch data is
 * attached, internalRemove runs, and a remove-failed or remove-element event is sent; after a
 * remove event, postSendRemoveEvent runs. The start and done steps register and deregister this
 * thread unless the list holds a vSwitch element. In that case nothing is registered, and at the
 * end the vSwitch's AgentThreadMgr is removed.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.event.SrRemoveElementFailedEvent;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementDataList;
import com.talbenor.nms.server.mgr.DataMgr;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * Removes a list of elements, one after the other.
 */
public class RemoveElementThread extends SetElementThread {

	public RemoveElementThread(ConfigElementDataList elementList) {
		super(elementList,"RemoveElement",ThreadType.REMOVE_ELEMENT_THREAD_TYPE);
	}

	/**
	 * Wraps the single element in a one-item list; m_Element is set later, when run takes element
	 * 0.
	 */
	public RemoveElementThread(ConfigElementData element) throws SrThreadCreationException {
		super("RemoveElement",ThreadType.REMOVE_ELEMENT_THREAD_TYPE);
		ConfigElementDataList eList = new ConfigElementDataList();
		eList.add(element);
		setElementList(eList);
	}

	/**
	 * Removes a single element and sends the matching event.
	 * 
	 * @param element
	 */
	protected void runElement(ConfigElementData element) {

        ElementConfigurator config = DataMgr.getElementConfigFromElementData(element);
	    // Clusters and sites get no VSWITCH_ID parameter. For other classes,
	    // getMyFirstSnmpAgentIndex sits outside the try, so an exception from it reaches the base
	    // run loop, which logs it, skips the remaining elements and still calls
	    // setOperationProcessDone.
	    if (!element.getClassId().equals(ClassID.CLUSTER) && !element.getClassId().equals(ClassID.SITE))
	    {	char snmpAgentIndex = element.getMyFirstSnmpAgentIndex();
	        CommKeyClassId vSwithcData = CommKeyUtil.getVSwitchData(snmpAgentIndex);
	        element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwithcData));
		}
	    boolean operationFailed = false;
		try 
		{
			config.internalRemove(element);
		}
		catch (SrSnmpTimeoutException e){
		    LogMgr.getServerLog().error("Timeout while changing "+element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(element.getCommKey()));
		    // A timeout sends the SNMP timeout event and also counts as a failure, so the
		    // remove-failed event follows.
		    sendTimeOutEvent(this,e);
		    operationFailed = true;
		}
		catch (SrCommunicationException e){
		    LogMgr.getServerLog().debug("Failed to Remove "+element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(element.getCommKey()),e);
		    operationFailed = true;
		}
		catch (MissingValueException e) {
			LogMgr.getServerLog().warning("ERROR !!!!"+e.getMessage(),e);
			logger.error(e);
			
		    operationFailed = true;
		}
		catch (Exception e){
		    LogMgr.getServerLog().warning("Failed to Remove "+element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(element.getCommKey()),e);
			logger.error(e);
		    operationFailed = true;
		}
		if (operationFailed){
		    SrRemoveElementFailedEvent event = new SrRemoveElementFailedEvent(this,element);
		    SrEventHandler.getEventMgr().sendElementOperationEvent(event);
		}else{
		    LogMgr.getServerLog().debug("Remove completed for "+element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(element.getCommKey()));
		    // The remove event is sent before postSendRemoveEvent, so listeners see the removal
		    // before the post step runs.
		    SrEventHandler.getEventMgr().sendRemoveElementEvent(element);
		    try 
		    {
			config.postSendRemoveEvent(element);
		    }
		    catch (SrSnmpTimeoutException e){
		        LogMgr.getServerLog().error("Timeout while changing "+element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(element.getCommKey()));
		        sendTimeOutEvent(this,e);
		        operationFailed = true;
		    }
		    catch (SrCommunicationException e){
		        LogMgr.getServerLog().debug("Failed to operate post send remove event operation "+element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(element.getCommKey()),e);
		    }
		}
    }
	/**
	 * @see com.talbenor.nms.server.mgr.threads.SetElementThread#setOperationProcessStarted()
	 */
	protected void setOperationProcessStarted() {
		// An empty list registers nothing.
		if(!m_elementList.isEmpty())
		{
			boolean isVswitch = false;
			int index = m_elementList.size();
			// The loop visits indexes size-1 down to 0; for size 3 it checks 2, 1, 0 and stops at
			// the first vSwitch.
			while(index-->0 ){
				ConfigElementData element = (ConfigElementData)m_elementList.getConfigElementDataAt(index);
				if (element.getClassId().equals(ClassID.VSWITCH)){
					isVswitch = true;
				    break;
				}
			}
			if (!isVswitch){
				ConfigElementData element =(ConfigElementData) m_elementList.getConfigElementDataAt(0);
				// Registration uses the first element's class ID and adds the current thread under
				// that element's vSwitch id, which setOperationProcessDone removes with the same
				// key.
				operationThreadManageSupportFromThreadMgr(element);
				ThreadMgr.getInstance().addThread(element.getVswitchId());
			}
		}
	}
	protected void setOperationProcessDone(){
		if(!m_elementList.isEmpty())
	    {
		    ConfigElementData vsElement = null;
			int index = m_elementList.size();
			// There is no break here, so vsElement ends as the lowest-index vSwitch: with
			// vSwitches at 1 and 3, the loop sees 3 and then 1, and keeps 1.
			while(index-->0 ){
				ConfigElementData element = (ConfigElementData)m_elementList.getConfigElementDataAt(index);
				if (element.getClassId().equals(ClassID.VSWITCH)){
				    vsElement = element;
				}
			}
			if (vsElement != null)
			{
			    // Matching setOperationProcessStarted, which registered nothing when a vSwitch is
			    // present, only the agent's AgentThreadMgr is dropped here.
			    ThreadMgr.getInstance().removeAgentThreadMgr(vsElement.getMyFirstSnmpAgentIndex());
			}
			else{
			    ConfigElementData element =(ConfigElementData)m_elementList.getConfigElementDataAt(0);
			    operationThreadDoneSupportFromThreadMgr(element);
			    // Uses the same key as the addThread in setOperationProcessStarted, so ThreadMgr's
			    // set for that vSwitch can empty and its notifiers fire.
			    ThreadMgr.getInstance().removeThread(element.getVswitchId());
			}
	    }
	}
}
