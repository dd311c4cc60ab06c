package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.ISCSIRemotePortalDiscoveryFailureTypeConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The data Node presenting a remote discovery portal (<code>ISCSIRemotePortalDiscovery</code>)
 */
public class SrISCSIRemoteDiscoveryPortalNode
	extends SrISCSIRemotePortalNode<ISCSIRemotePortalDiscovery, CommKeyClassId>
{
	/**
	 * The initiators that are connected via this remote portal
	 */
	private ArrayList m_connectedInitiators = new ArrayList();

	// ************************************************************************
	// ************************* Event Members ********************************
	// ************************************************************************

	/**
	 * Remote discovery portal state per vswitch name
	 */
	private HashMap m_vswitchState = new HashMap();

	/**
	 * The cluster state of this remote discovery portal
	 */
	private String m_clusterState;

	/**
	 * Discovery period of all or remote device targets
	 */
	private Integer m_period;

	/**
	 * Last known failure type
	 */
	private HashMap m_failureType = new HashMap();

	/**
	 * Last successful discover
	 */
	private HashMap m_lastSuccessfulDiscovery = new HashMap();

	/**
	 * Next planned discovery
	 */
	private HashMap m_nextPlannedDiscovery = new HashMap();

	// ************************************************************************
	// ************************** Constructors ********************************
	// ************************************************************************

	public SrISCSIRemoteDiscoveryPortalNode(ISCSIRemotePortalDiscovery remoteDiscoveryPortalStub,
	                                        String ipAddress, Integer port, Integer period)
		throws RemoteException
	{
		// The stub's class id is read through a remote call, which is why this constructor can
		// throw RemoteException.
		super(remoteDiscoveryPortalStub, remoteDiscoveryPortalStub.getCommKeyClassId(), ipAddress,
				  port);

		// Init the event members
		m_period = period;
	}

	// ************************************************************************
	// ********************** Implementation Node *****************************
	// ************************************************************************

	public String type()
	{
		return "Remote discovery portal " + getIP();
	}

	public String getToolTipText()
	{
		return getIP() + ":" + getPort();
	}

	// ************************************************************************
	// ***************************** Methods **********************************
	// ************************************************************************

	public void setClusterState(String state)
		throws RemoteException
	{
		m_clusterState = state;
	}

	public String getClusterState()
	{
		return m_clusterState;
	}

	/**
	 * Refreshes the remote discovery portal states
	 *
	 * @param states the Map of remote discovery portal states and vswitch names
	 */
	public void setState(HashMap states)
	{
		// The map is cleared first, so any vswitch missing from the new map loses its old state
		// rather than keeping it.
		m_vswitchState.clear();
		Iterator keys = states.keySet().iterator();
		while (keys.hasNext())
		{
			// Keys must be Strings and values Strings, otherwise the cast throws partway through
			// and leaves the map partly filled.
			String vswitchName = (String) keys.next();
			String state = (String) states.get(vswitchName);
			m_vswitchState.put(vswitchName, state);
		}
	}

	/**
	 * Returns null for a vswitch with no reported state.
	 */
	public String getState(String vswitchName)
	{
		return (String) m_vswitchState.get(vswitchName);
	}

	/**
	 * Gets the remote discovery portal period, for all or remote device targets
	 *
	 * @return remote portal period
	 */
	public Integer getPeriod()
	{
		return m_period;
	}

	/**
	 * Refreshes the last failure type
	 *
	 * @param types the Map of remote discovery portal failure types and vswitch names
	 */
	public void setLastFailureType(HashMap types)
	{
		// The whole set is replaced, just as for the states, and every value must be a failure
		// type constant.
		m_failureType.clear();
		Iterator keys = types.keySet().iterator();
		while (keys.hasNext())
		{
			String vswitchName = (String) keys.next();
			ISCSIRemotePortalDiscoveryFailureTypeConstant type =
				(ISCSIRemotePortalDiscoveryFailureTypeConstant) types.get(vswitchName);
			m_failureType.put(vswitchName, type);
		}
	}

	/**
	 * Gets last failure of discovery type
	 *
	 * @return last failure type
	 */
	public ISCSIRemotePortalDiscoveryFailureTypeConstant getLastFailureType(String vswitchName)
	{
		return (ISCSIRemotePortalDiscoveryFailureTypeConstant) m_failureType.get(vswitchName);
	}

	/**
	 * Refreshes the last successful discovery
	 *
	 * @param times the Map of successful discoveries and vswitch names
	 */
	public void setLastSuccessfulDiscovery(HashMap times)
	{
		m_lastSuccessfulDiscovery.clear();
		Iterator keys = times.keySet().iterator();
		while (keys.hasNext())
		{
			String vswitchName = (String) keys.next();
			// Values are epoch milliseconds; a null value throws here after the map was already
			// cleared.
			Long time = (Long) times.get(vswitchName);
			m_lastSuccessfulDiscovery.put(vswitchName, new Date(time.longValue()));
		}
	}

	/**
	 * Gets last successful time of discovery
	 *
	 * @return text of the last successful discovery date, or "N/A" if there is none
	 */
	public String getLastSuccessfulDiscovery(String vswitchName)
	{
		Date time = (Date) m_lastSuccessfulDiscovery.get(vswitchName);
		if (time == null)
		{
			return "N/A";
		}
		// The midnight check uses the default time zone, so the same instant can read as midnight
		// on one client and not on another.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(time);
		// A time of exactly midnight is treated as no discovery
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int min = cal.get(Calendar.MINUTE);
		int sec = cal.get(Calendar.SECOND);
		// Milliseconds are not checked, so 00:00:00.500 also gives "N/A".
		if ((hour == 0) && (min == 0) && (sec == 0))
		{
			return "N/A";
		}
		// Uses the default Date format, which includes the time zone.
		return time.toString();
	}

	/**
	 * Refreshes the next planned discovery
	 *
	 * @param nexts the Map of next planned discoveries and vswitch names
	 */
	public void setNextPlannedDiscovery(HashMap nexts)
	{
		m_nextPlannedDiscovery.clear();
		Iterator keys = nexts.keySet().iterator();
		while (keys.hasNext())
		{
			String vswitchName = (String) keys.next();
			Date time = (Date) nexts.get(vswitchName);
			// The caller's Date objects are stored as given, not copied.
			m_nextPlannedDiscovery.put(vswitchName, time);
		}
	}

	/**
	 * Gets next planned time of discovery
	 *
	 * @return date of next planned discovery, or <code>null</code> if none is known for the vswitch
	 */
	public Date getNextPlannedDiscovery(String vswitchName)
	{
		return (Date) m_nextPlannedDiscovery.get(vswitchName);
	}

	/**
	 * Sets the new initiators that are connected to the remote portal
	 *
	 * @param initiators The array of ISCSIInitiator references connected to this remote discovery portal
	 */
	public void setConnectedInititors(Object[] initiators)
	{
		ArrayList initiatorsArr = new ArrayList(initiators.length);
		for (int index = 0; index < initiators.length; index++)
		{
			// Every element must be an ISCSIInitiator, otherwise a ClassCastException is thrown
			// before the current list changes.
			ISCSIInitiator initiator = (ISCSIInitiator) initiators[index];
			initiatorsArr.add(initiator);
		}
		setConnectedInititors(initiatorsArr);
	}

	/**
	 * Sets the new initiators that are connected to the remote portal
	 *
	 * @param initiators The list of ISCSIInitiator references connected to this remote discovery portal
	 */
	public void setConnectedInititors(ArrayList initiators)
	{
		m_connectedInitiators.clear();

		for (int index = 0; index < initiators.size(); index++)
		{
			ISCSIInitiator initiator = (ISCSIInitiator) initiators.get(index);
			// Initiators that have no node in the system root are left out silently, and
			// duplicates in the input are kept.
			SrInitiatorNode initiatorNode =
				(SrInitiatorNode) SystemRootNode.getInstance().getRefByStub(initiator);

			if (initiatorNode != null)
			{
				m_connectedInitiators.add(initiatorNode);
			}
		}
	}

	/**
	 * Gets the array of initiators connected to this remote portal
	 *
	 * @return SrInitiatorNode[] The array of initiators connected to this remote portal
	 */
	public SrInitiatorNode[] getConnectedInititors()
	{
		// The array is sized exactly, so toArray fills it and returns this same array.
		SrInitiatorNode[] array = new SrInitiatorNode[m_connectedInitiators.size()];
		return (SrInitiatorNode[]) m_connectedInitiators.toArray(array);
	}

	public void addConnectedInititor(ISCSIInitiator initiator)
	{
		SrInitiatorNode initiatorNode =
			(SrInitiatorNode) SystemRootNode.getInstance().getRefByStub(initiator);

		// Equal nodes are added only once here, and initiators with no node are left out.
		if (initiatorNode != null && !m_connectedInitiators.contains(initiatorNode))
		{
			m_connectedInitiators.add(initiatorNode);
		}
	}

	public void removeConnectedInititor(ISCSIInitiator initiator)
	{
		SrInitiatorNode initiatorNode =
			(SrInitiatorNode) SystemRootNode.getInstance().getRefByStub(initiator);

		if (m_connectedInitiators.contains(initiatorNode))
		{
			// remove drops only the first equal entry.
			m_connectedInitiators.remove(initiatorNode);
		}
	}
}
