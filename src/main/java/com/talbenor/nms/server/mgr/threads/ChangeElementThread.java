/*
 * Applies one configuration change per runElement call and reports the outcome through
 * SrEventHandler. Most element classes first get a VSWITCH_ID parameter built from the element's
 * first SNMP agent index. Then the configurator's internalChange runs. Operation error and failure
 * exceptions map to their own events. Timeouts, communication errors and other exceptions end in a
 * default failed event. On success the element is read back and a change event is sent, unless the
 * element is a vswitch being shut down or hardware-reset. The first element of the inherited list
 * keys the ThreadMgr registration by its vswitch id.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrChangeElementErrorEvent;
import com.talbenor.nms.server.event.SrChangeElementFailedEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.SrElementOperationErrorException;
import com.talbenor.nms.server.exception.SrElementOperationException;
import com.talbenor.nms.server.exception.SrElementOperationFailedException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementDataList;
import com.talbenor.nms.server.mgr.DataMgr;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.ResetConstant;

public class ChangeElementThread extends SetElementThread {

	/**
	 * The list is handed straight to the superclass.
	 */
	public ChangeElementThread(ConfigElementDataList elementList) {
		super(elementList, "ChangeElement", ThreadType.CHANGE_ELEMENT_THREAD_TYPE);
	}

	/**
	 * The superclass gets no list here, so the single element is wrapped in a one-element list and
	 * set afterwards.
	 */
	public ChangeElementThread(ConfigElementData element) throws SrThreadCreationException {
		super("ChangeElement", ThreadType.CHANGE_ELEMENT_THREAD_TYPE);

		ConfigElementDataList eList = new ConfigElementDataList();
		eList.add(element);

		setElementList(eList);
	}

	protected void runElement(ConfigElementData element) {

		ElementConfigurator config = DataMgr.getElementConfigFromElementData(element);

		ClassID classId = element.getClassId();
		// Clusters, sites, alarm types and email contacts skip the VSWITCH_ID parameter; every
		// other class gets it before internalChange.
		if (!classId.equals(ClassID.CLUSTER) &&
			!classId.equals(ClassID.SITE) &&
			!classId.equals(ClassID.ALARM_TYPE) &&
			!classId.equals(ClassID.EMAIL_CONTACT)) {

			// add a vswitch data (id and name)
			char snmpAgentIndex = element.getMyFirstSnmpAgentIndex();
			CommKeyClassId vSwithcData = CommKeyUtil.getVSwitchData(snmpAgentIndex);			
			element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwithcData));

		}

		// Set by the timeout, communication and generic catches so that one default failed event
		// is sent after the try block.
		boolean operationFailed = false;
		try {

			config.internalChange(element);

		} catch (SrSnmpTimeoutException e) {

			LogMgr.getServerLog().error("Timeout while changing " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()));

			sendTimeOutEvent(this, e);

			operationFailed = true;
		} catch (SrCommunicationException e) {

			LogMgr.getServerLog().debug("Failed to Change " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()), e);

			operationFailed = true;
		} catch (SrElementOperationErrorException e) {

			LogMgr.getServerLog().debug("Element Changed with Error " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()), e);

			// error in change
			SrChangeElementErrorEvent errorInCreateEvent = new SrChangeElementErrorEvent(e.getSource(), e.getElement(), e.getErrorParams());

			SrEventHandler.getEventMgr().sendElementOperationEvent(errorInCreateEvent);

			// Returning here skips both the default failed event and the read-back.
			return;
		} catch (SrElementOperationFailedException e) {

			LogMgr.getServerLog().debug("Element Changed with Error " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()), e);

			// change failed
			SrChangeElementFailedEvent errorInCreateEvent = new SrChangeElementFailedEvent(e.getSource(), e.getElement());

			SrEventHandler.getEventMgr().sendElementOperationEvent(errorInCreateEvent);

			return;
		} catch (SrElementOperationException e) {

			LogMgr.getServerLog().debug(e);

			// This runs before the throw, so the first element's ThreadMgr registration is
			// released even though the thread then fails.
			setOperationProcessDone();

			throw new UnsupportedOperationException("New type of exception - not supported");

		} catch (Exception e) {

			LogMgr.getServerLog().warning("Failed to Change " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()) + " Got null value", e);
			logger.error(e);

			operationFailed = true;
		}

		// Uses this thread as source and the original element, unlike the exception-driven events
		// above.
		if (operationFailed) {
			// send default failed event in case we got nothing
			SrChangeElementFailedEvent event = new SrChangeElementFailedEvent(this, element);
			SrEventHandler.getEventMgr().sendElementOperationEvent(event);
			return;
		}

		boolean isElementSentByEvent = false;
		try {

			// A vswitch being shut down or hardware-reset gets no read-back, no change event and
			// no post-change operation.
			if (!isVSwitchShutdown(element)) {
				// read
				isElementSentByEvent = config.readAfterChange(element);
	
				// readAfterChange returns true when it already published the element, so the
				// general change event is sent only when it returned false.
				if (!isElementSentByEvent) {
					// send general change event
					SrEventHandler.getEventMgr().sendChangeElementEvent(element);
				}
	
				// send post change operation
				config.postChangeOperation(element);
			}

		} catch (SrSnmpTimeoutException te) {

			String msg = "SNMP Timeout during Read data of changed element";

			CommKeyClassId vsData = CommKeyUtil.getVSwitchData(element.getMyFirstSnmpAgentIndex());
			// report the timeout
			SnmpErrorEvent event = new SnmpErrorEvent(this, msg, vsData, ErrorEvent.SNMP_TIMEOUT);

			SrEventHandler.getSnmpErrorMgr().sendSnmpTimeOutEvent(event);

			LogMgr.getServerLog().debug(te.getMessage() + " Failed to Read data of changed element " + element.getClassId().toString() +
				" CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()));

			// Even though a time-out occurred send the change event
			SrEventHandler.getEventMgr().sendChangeElementEvent(element);
			return;
		} catch (SrCommunicationException e) {

			LogMgr.getServerLog().debug("Failed to Read data of changed element " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()), e);

			// Even though the read failed send the change event
			SrEventHandler.getEventMgr().sendChangeElementEvent(element);
			return;
		}

		LogMgr.getServerLog().debug("Change completed for " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()));
	}

	/**
	 * Only element 0 is used; an empty list does nothing. The superclass-side bookkeeping happens
	 * before removing the vswitch entry from ThreadMgr.
	 */
	protected void setOperationProcessDone() {
		if (!m_elementList.isEmpty()) {
			ConfigElementData element = m_elementList.getConfigElementDataAt(0);
			operationThreadDoneSupportFromThreadMgr(element);
			ThreadMgr.getInstance().removeThread(element.getVswitchId());
		}
	}

	/**
	 * Mirror of setOperationProcessDone for the same element 0 and vswitch id, so start and done
	 * always refer to the same entry.
	 */
	protected void setOperationProcessStarted() {
		if (!m_elementList.isEmpty()) {
			ConfigElementData element = m_elementList.getConfigElementDataAt(0);
			
			operationThreadManageSupportFromThreadMgr(element);
			
			ThreadMgr.getInstance().addThread(element.getVswitchId());
		}
	}
	
	/**
	 * True only for a VSWITCH whose VSWITCH_RESET value is SHUTDOWN or RESET_HW. A missing value,
	 * another reset value, a null class or another class gives false. The cast requires any stored
	 * value to be a ResetConstant.
	 */
	private boolean isVSwitchShutdown(ConfigElementData element) {
		
		ClassID classId = element.getClassId();
		
		if (classId != null && classId.equals(ClassID.VSWITCH)) {
			ResetConstant val = (ResetConstant) element.getValue(ParameterCode.VSWITCH_RESET);
			if (val != null) {
				return val.equals(ResetConstant.SHUTDOWN) || val.equals(ResetConstant.RESET_HW);
			}
		}
						
		return false;
	}
}
