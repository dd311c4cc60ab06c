/*
 * Reads the fields of one element from its agent on a separate thread, through the element's
 * ElementConfigurator, and reports the outcome as an event. run first registers the thread with
 * the agent's AgentThreadMgr and with ThreadMgr under the vSwitch key, so ThreadMgr.isVswitchBusy
 * reports true while the read runs. It then attaches the vSwitch data to the element, calls
 * internalReadFields, and sends either a read-failed operation event or a read-element event.
 * Finally it deregisters the thread under the same key.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.event.SrReadElementFailedEvent;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgr;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * Reads the fields of a single element from its agent.
 */
public class ReadFieldsThread extends SrThread {

	/**
	 * Constructor
	 * @param element
	 * @throws SrThreadCreationException
	 */
    public ReadFieldsThread(ConfigElementData element) throws SrThreadCreationException {
		super(element,"ReadFieldsThread",ThreadType.READ_FIELDS_THREAD_TYPE);
	    // If the element has no first SNMP agent index, the call throws and the agent is taken
	    // from the element's parameters instead; an exception from that fallback leaves the
	    // constructor.
	    try {
			m_Element.getMyFirstSnmpAgentIndex();
		} catch (Exception e) {
			m_Element.getSnmpAgentFromParameter();
		}
	}

	/**
	 * run method
	 */
	@Override
	public void run() {
        m_Element.getClassId();
        // getAgentIndex tries the first SNMP agent index, then the agent from parameters, and
        // falls back to INITIAL_AGENT_INDEX ('N') when both throw.
        char snmpAgentIndex = getAgentIndex();
        // Registration happens before any agent access so the vSwitch counts as busy for the whole
        // read.
        operationThreadManageSupportFromThreadMgr();
        CommKeyClassId vSwithcData = CommKeyUtil.getVSwitchData(snmpAgentIndex);
        // The vSwitch data looked up for the agent travels with the element into
        // internalReadFields as a VSWITCH_ID parameter.
        m_Element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwithcData));
        ElementConfigurator config = DataMgr.getElementConfigFromElementData(m_Element);
		
        boolean operationFailed = false;
		
		try 
		{
		    config.internalReadFields(m_Element);
		}
		catch (SrSnmpTimeoutException e){
		    LogMgr.getServerLog().error(e.getMessage()+" - Timeout while changing "+m_Element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(m_Element.getCommKey()));
		    // A timeout sends the SNMP timeout event and still marks the read as failed, so a
		    // read-failed event follows as well.
		    sendTimeOutEvent(this,e);
		    operationFailed = true;
		}
		catch (SrCommunicationException e){
		    LogMgr.getServerLog().debug("Failed to Read data of "+m_Element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(m_Element.getCommKey()),e);
		    operationFailed = true;
		}
		catch (NullPointerException e){
			// Only when the vSwitch data and its SNMP key both exist is the null treated as a read
			// failure; otherwise only an error is logged, operationFailed stays false, and the
			// read-element event is sent.
			if (vSwithcData != null && CommKeyUtil.getSnmpCommKey(vSwithcData) != null){
				LogMgr.getServerLog().debug("Failed to Read data of "+m_Element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(m_Element.getCommKey())+". Got null value",e);
				LogMgr.getServerLog().error(e);
				// TODO why don't send exception!?
				operationFailed = true;
			}
			else{
		        LogMgr.getServerLog().error("ReadFieldsThread was called even though "+ClassID.VSWITCH+" "+vSwithcData+" does not exist");
			}
		}
		catch (Exception e){
		    LogMgr.getServerLog().debug("Failed to Read data of "+m_Element.getClassId().toString()+" CommKey is: "+CommKeyUtil.getKeyForMessage(m_Element.getCommKey())+". Got null value",e);
			LogMgr.getServerLog().error(e);
			// TODO why don't send exception!?
		    
		    operationFailed = true;
		}
		// Exactly one of the two events is sent for each run that reaches this point.
		if (operationFailed){
		    SrReadElementFailedEvent event = new SrReadElementFailedEvent(this,m_Element);
		    SrEventHandler.getEventMgr().sendElementOperationEvent(event);		
		}else{
	        SrEventHandler.getEventMgr().sendReadElementEvent(m_Element);
		}
		operationThreadDoneSupportFromThreadMgr();
	}

}
