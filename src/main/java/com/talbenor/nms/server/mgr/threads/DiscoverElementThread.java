/*
 * Runs a vswitch discovery for the element the thread was created with. A CommKeyClassId built
 * from the element's comm key with class VSWITCH is passed to the configurator's discover. A
 * timeout is logged and reported through sendTimeOutEvent. A communication failure is only logged
 * at debug. Neither failure sends an element operation event.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgr;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;

public class DiscoverElementThread extends SrThread {

	public DiscoverElementThread(ConfigElementData element, String name) throws SrThreadCreationException {
		super(element, name, ThreadType.VSWITCH_DISCOVER_THREAD_TYPE);
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {

		ElementConfigurator config = DataMgr.getElementConfigFromElementData(m_Element);

		try {

			// build the vswitch key data from the element's comm key
			CommKeyClassId vSwitchData = new CommKeyClassId(m_Element.getCommKey(), ClassID.VSWITCH);

			// Other exceptions are not caught here and leave run without the completion log.
			config.discover(vSwitchData);

		} catch (SrSnmpTimeoutException e) {

			LogMgr.getServerLog().error("Timeout while changing " + m_Element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(m_Element.getCommKey()));

			sendTimeOutEvent(this, e);

			return;

		} catch (SrCommunicationException e) {

			LogMgr.getServerLog().debug("Failed to Discover " + m_Element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(m_Element.getCommKey()), e);

			return;
		}

		// Reached only when discover returns normally.
		LogMgr.getServerLog().debug("Discover completed for " + m_Element.getClassId().toString() + " CommKey is: " + CommKeyUtil.getKeyForMessage(m_Element.getCommKey()));
	}
}
