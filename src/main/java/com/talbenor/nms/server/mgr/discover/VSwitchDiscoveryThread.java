/*
 * Runs one discovery pass over a single virtual switch by calling each configurator's discover
 * method, in a fixed order, on the manager's shared vSwitch data, then either sets the session
 * flag or runs session discovery. The thread registers with the agent's thread manager before any
 * step and reports completion to it in the finally block. That block runs after success or failure
 * and first sends an end-of-discovery event. An SNMP timeout is logged as an error and raised as a
 * timeout event, while other communication failures are only logged at debug level.
 */
package com.talbenor.nms.server.mgr.discover;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.FCNodeConfigurator;
import com.talbenor.nms.server.mgr.HardwareConfigurator;
import com.talbenor.nms.server.mgr.IfConfigurator;
import com.talbenor.nms.server.mgr.IfStatisticConfigurator;
import com.talbenor.nms.server.mgr.IpRouteConfigurator;
import com.talbenor.nms.server.mgr.NetConfigConfigurator;
import com.talbenor.nms.server.mgr.SnmpManagerConfigurator;
import com.talbenor.nms.server.mgr.SnmpTargetAddressConfigurator;
import com.talbenor.nms.server.mgr.StatisticConfigurator;
import com.talbenor.nms.server.mgr.TcpConnectionConfigurator;
import com.talbenor.nms.server.mgr.UDPListenerConfigurator;
import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.mgr.srv.isns.ISNSServerConfigurator;
import com.talbenor.nms.server.mgr.srv.radius.RadiusServerConfigurator;
import com.talbenor.nms.server.mgr.target.IscsiPortalConfigurator;
import com.talbenor.nms.server.mgr.threads.SrThreadCreationException;
import com.talbenor.nms.server.mgr.threads.ThreadMgr;
import com.talbenor.nms.server.mgr.threads.ThreadType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyUtil;

/**
 * Device-level discovery thread for one virtual switch: interfaces, networking, servers, hardware,
 * statistics and connections.
 */
class VSwitchDiscoveryThread extends AbstractVSwitchDiscoveryMgr.DiscoveryThread {
	/**
	 * Owning manager; its agent index, vSwitch data and session flag are read or changed by every
	 * step of run.
	 */
	private final AbstractVSwitchDiscoveryMgr discoveryMgr;

	VSwitchDiscoveryThread(AbstractVSwitchDiscoveryMgr i_discoveryMgr,
			String i_threadName, ThreadType i_threadType)
			throws SrThreadCreationException {
		// DiscoveryThread is an inner class of AbstractVSwitchDiscoveryMgr, so the superclass
		// constructor needs an enclosing instance, supplied here by qualifying super with the
		// manager.
		i_discoveryMgr.super(i_threadName, i_threadType);
		// Kept so run can read the manager's agent index and vSwitch data and call its session
		// methods.
		this.discoveryMgr = i_discoveryMgr;
	}

	public void run() {
		// Registration with the agent's thread manager comes before any discovery and is paired
		// with vSwitchDiscoveryThreadDoneProcess in the finally block.
		ThreadMgr.getInstance().getAgentThreadMgr(discoveryMgr.m_agentIndex)
				.manageVSwitchDiscoveryThread();
		// Every configurator is created anew on each run, so no configurator state carries over
		// between passes.
		VSwitchConfigurator vSwitchConfig = new VSwitchConfigurator();
		HardwareConfigurator hardwareConfig = new HardwareConfigurator();
		StatisticConfigurator statisticConfig = new StatisticConfigurator();
		IfStatisticConfigurator ifStatConfig = new IfStatisticConfigurator();
		TcpConnectionConfigurator tcpConConfig = new TcpConnectionConfigurator();
		UDPListenerConfigurator udpConConfig = new UDPListenerConfigurator();
		NetConfigConfigurator ipConfig = new NetConfigConfigurator();
		IfConfigurator ifConfig = new IfConfigurator();
		IscsiPortalConfigurator portalConfig = new IscsiPortalConfigurator();
		IpRouteConfigurator ipRouteConfig = new IpRouteConfigurator();
		SnmpTargetAddressConfigurator tgtAddressConfig = new SnmpTargetAddressConfigurator();
		SnmpManagerConfigurator mngConfig = new SnmpManagerConfigurator();
		RadiusServerConfigurator radiusServerConfig = new RadiusServerConfigurator();
		ISNSServerConfigurator isnsServerConfig = new ISNSServerConfigurator();
		FCNodeConfigurator fcNodeConfigurator = new FCNodeConfigurator();
		// A timeout or communication error in any step skips every step after it. Other exceptions
		// pass through the finally block.
		try {
			vSwitchConfig.discover(discoveryMgr.m_vSwitchData);
			ifConfig.discover(discoveryMgr.m_vSwitchData);
			ipConfig.discover(discoveryMgr.m_vSwitchData);
			ipRouteConfig.discover(discoveryMgr.m_vSwitchData);
			portalConfig.discover(discoveryMgr.m_vSwitchData);
			tgtAddressConfig.discover(discoveryMgr.m_vSwitchData);
			mngConfig.discover(discoveryMgr.m_vSwitchData);
			radiusServerConfig.discover(discoveryMgr.m_vSwitchData);
			isnsServerConfig.discover(discoveryMgr.m_vSwitchData);
			fcNodeConfigurator.discover(discoveryMgr.m_vSwitchData);
			hardwareConfig.discover(discoveryMgr.m_vSwitchData);
			// One configurator serves all four statistic classes, each discovered separately.
			statisticConfig.discover(discoveryMgr.m_vSwitchData, ClassID.STATISTIC_IP);
			statisticConfig.discover(discoveryMgr.m_vSwitchData, ClassID.STATISTIC_ICMP);
			statisticConfig.discover(discoveryMgr.m_vSwitchData, ClassID.STATISTIC_TCP);
			statisticConfig.discover(discoveryMgr.m_vSwitchData, ClassID.STATISTIC_UDP);
			ifStatConfig.discover(discoveryMgr.m_vSwitchData);
			tcpConConfig.discover(discoveryMgr.m_vSwitchData);
			udpConConfig.discover(discoveryMgr.m_vSwitchData);
			// As in virtualization discovery, the first run only sets the flag, and later runs do
			// session discovery.
			if (!discoveryMgr.m_sessionDiscoveryActivated) {
				discoveryMgr.setSessionDiscoveryActivated(true);
			} else {
				discoveryMgr.sessionDiscovery();
			}
		} catch (SrSnmpTimeoutException e) {
			// A timeout is logged at error level, unlike other communication failures, which only
			// reach the debug log.
			LogMgr.getServerLog().error(
					"Snmp timeout - Discovery for: " + ClassID.VSWITCH + " "
							+ myIp);
			// The event is keyed by the agent's vSwitch data from CommKeyUtil and tagged
			// SNMP_TIMEOUT so the SNMP error manager can handle it as a timeout.
			SnmpErrorEvent event = new SnmpErrorEvent(this, "SNMP Timeout during " + ClassID.VSWITCH
					+ " " + myIp + " discovery",
					CommKeyUtil.getVSwitchData(discoveryMgr.m_agentIndex),
					ErrorEvent.SNMP_TIMEOUT);
			// Only the timeout path raises an event; a general communication failure below is
			// logged and nothing else.
			SrEventHandler.getSnmpErrorMgr().sendSnmpTimeOutEvent(event);
		} catch (SrCommunicationException e) {
			// The exception is passed to the log so its stack trace is kept at debug level.
			LogMgr.getServerLog().debug(
					"Failed At " + ClassID.VSWITCH + " Discovery For: " + myIp, e);
		} finally {
			// This message is written whether discovery finished or stopped early, so it marks the
			// end of the pass, not success.
			LogMgr
					.getServerLog()
					.debug(
							ClassID.VSWITCH + " discovery completed for "
									+ myIp);
			// The end event is sent before the thread manager is told the thread is done, and it
			// goes out even after a failed or partial pass.
			SrEventHandler.getEventMgr()
					.sendEndOfvSwitchDiscovery(discoveryMgr.m_vSwitchData);
			// The agent thread manager is null after the cluster is removed. Returning here also
			// drops any exception still pending from the try block.
			try {
				ThreadMgr.getInstance().getAgentThreadMgr(discoveryMgr.m_agentIndex)
						.vSwitchDiscoveryThreadDoneProcess();
			} catch (NullPointerException e) {
				// Written to standard output as well as to the debug log below.
				System
						.out
						.println(" vswitch is null, OK if you remove the cluster");
				LogMgr.getServerLog().debug(e);
				return;
			}
		}
	}
}
