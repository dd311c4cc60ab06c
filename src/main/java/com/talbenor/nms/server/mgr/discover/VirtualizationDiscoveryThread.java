/*
 * Runs one virtualization discovery pass for the agent of the owning discovery manager. It
 * registers with that agent's thread manager and then runs the manager's discovery steps in a
 * fixed order. An SNMP timeout in any step stops the remaining steps and raises a timeout event,
 * while other listed errors are only logged. The finally block sends the
 * end-of-virtualization-discovery event on every outcome and tells the agent's thread manager that
 * the thread is done.
 */
package com.talbenor.nms.server.mgr.discover;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.ConfigurationErrorException;
import com.talbenor.nms.server.mgr.ScsiDeviceConfigurator;
import com.talbenor.nms.server.mgr.threads.SrThreadCreationException;
import com.talbenor.nms.server.mgr.threads.ThreadMgr;
import com.talbenor.nms.server.mgr.threads.ThreadType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.util.Util;

class VirtualizationDiscoveryThread extends
		AbstractVSwitchDiscoveryMgr.DiscoveryThread {
	private final AbstractVSwitchDiscoveryMgr discoveryMgr;

	VirtualizationDiscoveryThread(AbstractVSwitchDiscoveryMgr i_discoveryMgr,
			String i_threadName, ThreadType i_threadType)
			throws SrSnmpTimeoutException, SrThreadCreationException {
		// Qualified superclass constructor call: DiscoveryThread is an inner class, so
		// i_discoveryMgr becomes the enclosing instance.
		i_discoveryMgr.super(i_threadName, i_threadType);
		this.discoveryMgr = i_discoveryMgr;
	}

	public void run() {
		ThreadMgr.getInstance().getAgentThreadMgr(discoveryMgr.m_agentIndex)
				.manageVSwitchVirtVolDiscoveryThread();
		try {
			discoveryMgr.identitiesDiscovery();
			initiatorAndTargetDiscovery();
			discoveryMgr.physStorAndVolumesDiscovery();
			discoveryMgr.policyDiscovery();
			// The first pass only sets the flag and skips session discovery; later passes run it.
			if (!discoveryMgr.m_sessionDiscoveryActivated) {
				discoveryMgr.setSessionDiscoveryActivated(true);
			} else {
				discoveryMgr.sessionDiscovery();
			}
			discoveryMgr.disasterRecoveryDiscovery();
			discoveryMgr.simpleVolumesDiscovery(1);
		} catch (SrSnmpTimeoutException sste) {
			LogMgr.getServerLog().error(sste.getMessage());
			SnmpErrorEvent event = new SnmpErrorEvent(
					this,
					"SNMP Timeout during virtualization discovery of "
							+ ClassID.VSWITCH
							+ " "
							+ myIp,
					CommKeyUtil.getVSwitchData(discoveryMgr.m_agentIndex),
					ErrorEvent.SNMP_TIMEOUT);
			// Besides the log entry, listeners get an SNMP timeout event carrying this switch's
			// data.
			SrEventHandler.getSnmpErrorMgr().sendSnmpTimeOutEvent(event);
		} catch (SrCommunicationException e) {
			LogMgr.getServerLog().debug(e);
		} catch (ConfigurationErrorException e) {
			LogMgr.getServerLog().debug(
					"Virtualization Discovery Error at: " + myIp);
			LogMgr.getServerLog().debug(e);
		} catch (NullPointerException e) {
			StringBuffer msg = new StringBuffer();
			msg
					.append("This exception may occured when you delete V-Switch/Cluster during discovery\n");
			msg.append(Util.getStackTraceOutput(e));
			LogMgr.getServerLog().debug(msg.toString());
		} finally {
			LogMgr
					.getServerLog()
					.debug(
							ClassID.VSWITCH + " discovery completed for "
									+ myIp);
			SrEventHandler.getEventMgr()
					.sendEndOfVirtualizationDiscovery(discoveryMgr.m_vSwitchData);
			// The agent's thread manager may be gone by now if the agent was removed, so it is
			// checked before the done callback.
			if (ThreadMgr.getInstance().getAgentThreadMgr(discoveryMgr.m_agentIndex) != null) {
				ThreadMgr.getInstance().getAgentThreadMgr(discoveryMgr.m_agentIndex)
						.vSwitchVirtVolDiscoveryThreadDoneProcess();
			}
		}
	}

	/**
	 * Timeouts are logged and rethrown so that run stops the pass. Other communication failures
	 * are logged and swallowed, so the later discovery steps still run.
	 */
	private void initiatorAndTargetDiscovery() throws SrSnmpTimeoutException {
		ScsiDeviceConfigurator deviceConfig = new ScsiDeviceConfigurator();
		try {
			deviceConfig.discover(discoveryMgr.m_vSwitchData);
		} catch (SrSnmpTimeoutException e) {
			LogMgr.getServerLog().error(
					"Failed At initiator and target discovery - "
							+ e.getMessage());
			throw e;
		} catch (SrCommunicationException e) {
			LogMgr.getServerLog().debug("Failed At initiator and target discovery", e);
		}
	}
}
