/*
 * Creates each listed element through the ElementConfigurator that DataMgr picks for it, then
 * reads it back and announces it. A failed create ends in one of three ways: a specific error
 * event, a timeout event alone, or a default failed event. A successful create goes on to
 * readAfterCreate, the add event when the read did not already deliver the element, and
 * postSendCreateEvent. The setOperationProcessStarted and setOperationProcessDone methods register
 * and release the first element's vswitch id with ThreadMgr, skipping site, cluster and vswitch
 * classes.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.SrCreateElementErrorEvent;
import com.talbenor.nms.server.event.SrCreateElementFailedEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.exception.SrElementOperationErrorException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementDataList;
import com.talbenor.nms.server.mgr.DataMgr;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyUtil;

/**
 * Creates each element through its ElementConfigurator, reads it back and sends the add event.
 */
public class CreateElementThread extends SetElementThread {

	public CreateElementThread(ConfigElementDataList elementList) {
		super(elementList, "CreateElement", ThreadType.CREATE_ELEMENT_THREAD_TYPE);
	}

	/**
	 * Wraps the single element in a one-item list, so the ThreadMgr registration below keys on
	 * this element's vswitch id.
	 */
	public CreateElementThread(ConfigElementData element) {
		super("CreateElement", ThreadType.CREATE_ELEMENT_THREAD_TYPE);

		ConfigElementDataList eList = new ConfigElementDataList();
		eList.add(element);

		setElementList(eList);
	}

	protected void runElement(ConfigElementData element) {

		ClassID classIdCreated = element.getClassId();

		ElementConfigurator config = DataMgr.getElementConfigFromElementData(element);

		// Communication failures, missing values and any other exception only set this flag, so
		// they share the one default failed event sent below.
		boolean operationFailed = false;
		try {

			config.internalCreate(element);

		} catch (SrSnmpTimeoutException e) {

			LogMgr.getServerLog().error("Timeout while changing " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()));

			// Unlike a change timeout, a create timeout sends only the timeout event and no create
			// failed event.
			sendTimeOutEvent(this, e);

			return;

		} catch (SrCommunicationException e) {

			LogMgr.getServerLog().debug("Failed to Create " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()), e);

			operationFailed = true;
		} catch (SrElementOperationErrorException e) {

			LogMgr.getServerLog().debug("Element created with Error " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()));

			// error in create
			SrCreateElementErrorEvent errorInCreateEvent = new SrCreateElementErrorEvent(e.getSource(), e.getElement(), e.getErrorParams());

			SrEventHandler.getEventMgr().sendElementOperationEvent(errorInCreateEvent);

			return;

		} catch (MissingValueException e) {

			LogMgr.getServerLog().debug("ERROR !!!!" + e.getMessage(), e);
			logger.error(e);

			operationFailed = true;
		} catch (Exception e) {

			logger.error(e);

			LogMgr.getServerLog().warning("Failed to Create " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()), e);

			operationFailed = true;
		}

		if (operationFailed) {
			// send default failed event in case we got nothing
			SrCreateElementFailedEvent event = new SrCreateElementFailedEvent(this, element);
			SrEventHandler.getEventMgr().sendElementOperationEvent(event);
			return;
		}

		// The flag is declared outside the try so the read catch blocks can tell whether an add
		// event already went out.
		boolean isElementSentByEvent = false;
		try {
			// True means the read already delivered the element, so the general add event is sent
			// only when it returns false. postSendCreateEvent runs after either event.
			isElementSentByEvent = config.readAfterCreate(element);

			if (!isElementSentByEvent) {
				// send general add event
				SrEventHandler.getEventMgr().sendAddElementEvent(element);
				// Marking the flag here means that if postSendCreateEvent throws, the catch blocks
				// below do not send the add event a second time.
				isElementSentByEvent = true;
			}

			config.postSendCreateEvent(element);
		} catch (SrSnmpTimeoutException e) {

			LogMgr.getServerLog().error("Timeout while changing " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()));

			sendTimeOutEvent(this, e);

			return;

		} catch (SrCommunicationException e) {

			LogMgr.getServerLog().debug("Failed to Read data of created element " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()), e);

			// The create itself succeeded, so a read-back communication failure still announces
			// the element as it stood, unless an event already carried it.
			if (!isElementSentByEvent) {
				SrEventHandler.getEventMgr().sendAddElementEvent(element);
			}

			return;

		} catch (Exception e) {

			LogMgr.getServerLog().debug("Failed to Read data of created element " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()), e);
			logger.error(e);

			if (!isElementSentByEvent) {
				SrEventHandler.getEventMgr().sendAddElementEvent(element);
			}

			return;

		}

		LogMgr.getServerLog().debug("Create completed for " + element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(element.getCommKey()));
	}

	/**
	 * Only the first element's vswitch id is released. An empty list releases nothing.
	 */
	protected void setOperationProcessDone() {
		if (!m_elementList.isEmpty()) {
			ConfigElementData element = m_elementList.getConfigElementDataAt(0);
			
			ClassID classIdCreated = element.getClassId();

			// Site, cluster and vswitch creations are never registered with ThreadMgr. This
			// exclusion list must match the one in setOperationProcessStarted so every addThread
			// has its removeThread.
			if (!classIdCreated.equals(ClassID.SITE) &&
				!classIdCreated.equals(ClassID.CLUSTER) &&
				!classIdCreated.equals(ClassID.VSWITCH)) {

				operationThreadDoneSupportFromThreadMgr(element);
				ThreadMgr.getInstance().removeThread(element.getVswitchId());
			}
		}
	}

	/**
	 * Registers the first element's vswitch id with ThreadMgr before the run. The skipped classes
	 * match setOperationProcessDone, so each registration is later released.
	 */
	protected void setOperationProcessStarted() {
		if (!m_elementList.isEmpty()) {
			ConfigElementData element = m_elementList.getConfigElementDataAt(0);
			ClassID classIdCreated = element.getClassId();

			if (!classIdCreated.equals(ClassID.SITE) &&
				!classIdCreated.equals(ClassID.CLUSTER) &&
				!classIdCreated.equals(ClassID.VSWITCH)) {

				operationThreadManageSupportFromThreadMgr(element);
				ThreadMgr.getInstance().addThread(element.getVswitchId());
			}
		}
	}
}
