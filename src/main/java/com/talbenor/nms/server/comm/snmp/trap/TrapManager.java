/*
 * Keeps one SNMP trap monitor per UDP trap port and lets several agent indexes share it. The
 * single instance stores each monitor under its Integer port and under the Character of every
 * agent index using it, so lookups by port (create) and by agent (get, remove, change) reach the
 * same object. When a requested port is busy on the host, a substitute port is searched for and
 * remembered, so later requests for that busy port land on the same monitor. changeTrapPort
 * removes the agent first and then re-creates it, falling back to the previous port on a transport
 * failure.
 */
package com.talbenor.nms.server.comm.snmp.trap;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import monfox.toolkit.snmp.SnmpException;
import monfox.toolkit.snmp.engine.SnmpTransportException;

public class TrapManager
{
    private static TrapManager instance = null;

    /**
     * Mixed keys: Integer port and Character agent index both map to an SnmpTrapMonitor; removing
     * an agent drops its Character key, and drops the port key only when the monitor has no agents
     * left.
     */
    private Hashtable m_trapMonitorsMap = new Hashtable(4);
    /**
     * Created on the first busy port; maps an originally requested busy port to the substitute
     * chosen for it, and entries are never removed here.
     */
    private HashMap m_busyTrapsMap = null;
    /**
     * Copied onto a monitor only when that monitor is created, so a listener added later does not
     * reach monitors that already exist.
     */
    private ArrayList<TrapListener> listenersToAllMonitors = new ArrayList<>();

    private static SrLogger theLogger = SrLogger.getLogger();

    private TrapManager()
    {
    }

    public static synchronized TrapManager getInstance()
    {
        if (instance == null)
        {
            instance = new TrapManager();
        }
        return instance;
    }
    
    
    public void addTrapListenerToAllMonitors(TrapListener listener){
    	if (!listenersToAllMonitors.contains(listener))
		{
			listenersToAllMonitors.add(listener);
		}
    }
    
    public void removeTrapListenerFromAllMonitors(TrapListener listener){
    	listenersToAllMonitors.remove(listener);
    }

    public int createTrapMonitorIfNeeded(int port, char agentIndex,
    		SrIpAddress ip)
    					throws SnmpException
	{

    	return createTrapMonitorIfNeeded(port, agentIndex, ip.toString());
	}


    /**
     * Returns the port the monitor actually listens on, which may differ from the one asked for.
     */
    private int createTrapMonitorIfNeeded(int port, char agentIndex,
			String ip)
					throws SnmpException
	{

		SnmpTrapMonitor monitor = (SnmpTrapMonitor) m_trapMonitorsMap
				.get(new Integer(port));
		if (monitor != null)
		{
			theLogger.trace(SrLogCategories.LEGACY, "Trap port ", port,
							" already has a monitor");
			monitor.addAgentIndex(agentIndex, ip);
			m_trapMonitorsMap.put(new Character(agentIndex), monitor);
			return port;
		}
		else if (NetUtil.isUDPPortBusy(port))
		{
			if (m_busyTrapsMap != null)
			{
				Integer alternativePort = (Integer) m_busyTrapsMap
						.get(new Integer(port));
				if (alternativePort != null)
				{
					// Reuse the substitute picked earlier for this busy port; the recursive call
					// finds its monitor or, if that port is busy too, searches again.
					return createTrapMonitorIfNeeded(alternativePort
							.intValue(), agentIndex, ip);
				}
			}
			// create new trap port
			int originBusyPort = port;
			int busyPort = originBusyPort;

			// Step 1000 ports up, wrapping past 65535: 162 gives 1162, and 65000 gives 66000 -
			// 65535 + 1 = 466.
			port = (port + 1000 > 65535) ? (port + 1000 - 65535 + 1)
			    : (port + 1000);
			while (NetUtil.isUDPPortBusy(port))
			{
				// Once stepping by 1000 runs past 65535, restart from the next port after the
				// original (162 then 163, 1163, ...); if that base itself passes 65535 the search
				// has gone all the way round, so it logs and stops with port set back to the
				// original.
				if (port > 65535)
				{
					port = (++busyPort > 65535) ? originBusyPort
							: busyPort;

					if (port == originBusyPort)
					{
						theLogger
								.error(SrLogCategories.LEGACY,
										"Couldn't find free trap port");
						break;
					}
				}
				port = port + 1000;
			}
			if (m_busyTrapsMap == null)
			{
				m_busyTrapsMap = new HashMap(1);
			}
			// Remember the substitute so the next request for the same busy port is sent there.
			m_busyTrapsMap.put(new Integer(originBusyPort), new Integer(
					port));
		}

		monitor = new SnmpTrapMonitor(port);

		monitor.addAgentIndex(agentIndex, ip);
		m_trapMonitorsMap.put(new Integer(port), monitor);
		// Both keys point at the new monitor; removeTrapMonitorIfNeeded later uses the port key to
		// drop it.
		m_trapMonitorsMap.put(new Character(agentIndex), monitor);
		
		// add trap listeners for the trap monitor
		monitor.addTrapListeners(listenersToAllMonitors);


		theLogger.trace(SrLogCategories.LEGACY,
						"Trap Monitor created for trap port - ",
						port);
		
		return port;
	}

    public int getManagerTrapPort(char aVsIndex)
    {
        SnmpTrapMonitor vsTrapMon = (SnmpTrapMonitor)
        m_trapMonitorsMap.get(aVsIndex);
        // 0 means the agent index has no monitor.
        if (vsTrapMon == null)
            return 0;

        return vsTrapMon.getTrapPort();
    }

    public void removeTrapMonitorIfNeeded(char index)
    {
        Character agent = new Character(index);
        SnmpTrapMonitor monitor = (SnmpTrapMonitor)m_trapMonitorsMap.get
                (agent);

        if (monitor == null)
        {
            theLogger.trace(SrLogCategories.LEGACY,
                            "Found No monitor for agent - ", index,
                            " Remove Operation N/A");
            return;
        }

        // True when this agent was the monitor's last one, the only case where the monitor is
        // stopped and its port key removed.
        boolean needsToBeDeleted = monitor.removeAgentIndex(index);

        m_trapMonitorsMap.remove(agent);
        theLogger.trace(SrLogCategories.LEGACY,
                        "Agent - ", (int)index, "was removed from Monitor: ",
                        monitor);

        if (needsToBeDeleted)
        {
            monitor.terminateMonitorOperation();
            theLogger.trace(SrLogCategories.LEGACY,
                            "Deleting Monitor - ", monitor,
                            ". has no agents.");
            m_trapMonitorsMap.remove(new Integer(monitor.getTrapPort()));
            monitor.removeAllTrapListeners();

        }
    }

	public int changeTrapPort(char snmpAgentIndex, int port, String ip)
	throws SnmpException
	{
        SnmpTrapMonitor monitor = (SnmpTrapMonitor)  m_trapMonitorsMap.
            get(new Character(snmpAgentIndex));
        int prevPort = 0;
        if (monitor != null)
        {
            prevPort = monitor.getTrapPort();
            // Compares with the port actually in use: an agent asked for busy port 162 but placed
            // on 1162 differs here, so it is removed and re-created, and the busy-port map sends
            // it back to 1162.
            if (prevPort == port)
            {
                return port;
            }
            // release our monitor before changing the port
            removeTrapMonitorIfNeeded(snmpAgentIndex);
        }
        try
        {
            return createTrapMonitorIfNeeded(port, snmpAgentIndex, ip);
        }
        catch (SnmpTransportException e)
        {
            if ((monitor == null) ||(prevPort == 0))
            {// no previous port to fall back to
                theLogger.error(SrLogCategories.EXCEPTION,
                                "port (" + port +
                                ") might be busy.", e.getMessage());
                throw e;
            }
            theLogger.warn(SrLogCategories.INFORMATIVE, e,
                           "port (" + port +
                           ") might be busy, retrying with port (" +
                           prevPort + ")...");
            return createTrapMonitorIfNeeded(prevPort, snmpAgentIndex, ip);
        }
	}
}
