/*
 * Reads an element's current values from the device and publishes either a read event or a
 * read-failed event. run registers with ThreadMgr, attaches a VSWITCH_ID parameter built from the
 * agent index, and calls the configurator's internalRead. It deregisters on the timeout path and
 * at the end. A timeout is reported only through sendTimeOutEvent. Communication errors and
 * NullPointerException send SrReadElementFailedEvent.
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
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;

public class ReadElementThread extends SrThread {

	public ReadElementThread(ConfigElementData element) throws SrThreadCreationException {
		super(element, "ReadElementThread", ThreadType.READ_ELEMENT_THREAD_TYPE);
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		
		operationThreadManageSupportFromThreadMgr();
		
		// add the vswitch attribute
		char snmpAgentIndex = getAgentIndex();
		
		CommKeyClassId vSwithcData = CommKeyUtil.getVSwitchData(snmpAgentIndex);

		// The parameter is added before internalRead so the read carries the vswitch id and name.
		m_Element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwithcData));
				
		ElementConfigurator config = DataMgr.getElementConfigFromElementData(m_Element);

		boolean operationFailed = false;
		try {

			config.internalRead(m_Element);

		} catch (SrSnmpTimeoutException e) {

			LogMgr.getServerLog().error("Timeout while changing " + m_Element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(m_Element.getCommKey()));

			sendTimeOutEvent(this, e);

			// The return below skips the final done call, so deregistration has to happen here; no
			// read-failed event is sent for a timeout.
			operationThreadDoneSupportFromThreadMgr();
			
			return;

		} catch (SrCommunicationException e) {

			LogMgr.getServerLog().debug("Failed to Read data of " + m_Element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(m_Element.getCommKey()), e);

			operationFailed = true;
		} catch (NullPointerException e) {
			
			LogMgr.getServerLog().debug("Failed to Read data of " + m_Element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(m_Element.getCommKey()) + " Got null value", e);
			
			operationFailed = true;
		}
		
		if (operationFailed) {			
			// Sent for communication errors and NullPointerException; this thread is the event
			// source.
			SrReadElementFailedEvent event = new SrReadElementFailedEvent(this, m_Element);
			SrEventHandler.getEventMgr().sendElementOperationEvent(event);
		} else {
			// Sends the same element object that internalRead was given.
			SrEventHandler.getEventMgr().sendReadElementEvent(m_Element);
		}
		
		// Reached after either event, so the ThreadMgr entry is released on both the success and
		// failure paths.
		operationThreadDoneSupportFromThreadMgr();
		
	}
}
