/*
 * A fixed set of named polling group types, each tied to the ParameterCode of its poll-interval
 * setting. Instances are built only in this class's static constants. Equality and hashing use
 * only the display string, so any two instances with the same string compare equal, including ones
 * created by deserialization. toString returns that string, and PollingGroup.toString puts it in
 * its output.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.util.ParameterCode;

import java.io.Serializable;

public class PollingGroupType implements Serializable
{
	private static int m_numOfGroupTypes = 0;

	public static final PollingGroupType GENERAL_GROUP_TYPE =
		new PollingGroupType("General Polling Group", ParameterCode.GENERAL_POLL_INTERVAL);

	/**
	 * This shares its interval code with VIRTUALIZATION_GROUP_TYPE, but the two stay distinct
	 * because equality goes by name.
	 */
	public static final PollingGroupType GDR_VIRTUALIZATION_GROUP_TYPE =
		new PollingGroupType("GDR Virtualization Polling Group", ParameterCode.VIRTUALIZATION_POLL_INTERVAL);

	public static final PollingGroupType VIRTUALIZATION_GROUP_TYPE =
		new PollingGroupType("Virtualization Polling Group", ParameterCode.VIRTUALIZATION_POLL_INTERVAL);

	public static final PollingGroupType ACL_GROUP_TYPE =
		new PollingGroupType("ACL Polling Group", ParameterCode.ACL_POLL_INTERVAL);
	
	public static final PollingGroupType NETWORKING_AND_INTERFACE_GROUP_TYPE = 
		new PollingGroupType("Networking and Interface Polling Group", ParameterCode.NET_POLL_INTERVAL);

	public static final PollingGroupType ISCSI_GROUP_TYPE =
		new PollingGroupType("iSCSI Polling Group", ParameterCode.ISCSI_POLL_INTERVAL);

	/**
	 * Several statistics types share STATISTIC_POLL_INTERVAL, so changing that one parameter
	 * affects all of them.
	 */
	public static final PollingGroupType INTERFACE_GROUP_TYPE =
		new PollingGroupType("Interface Statistics Polling Group", ParameterCode.STATISTIC_POLL_INTERVAL);

	public static final PollingGroupType IP_GROUP_TYPE =
		new PollingGroupType("IP Statistics Polling Group", ParameterCode.STATISTIC_POLL_INTERVAL);

	public static final PollingGroupType ICMP_GROUP_TYPE =
		new PollingGroupType("ICMP Statistics Polling Group", ParameterCode.STATISTIC_POLL_INTERVAL);

	public static final PollingGroupType TCP_GROUP_TYPE =
		new PollingGroupType("TCP Statistics Polling Group", ParameterCode.STATISTIC_POLL_INTERVAL);

	public static final PollingGroupType UDP_GROUP_TYPE =
		new PollingGroupType("UDP Statistics Polling Group", ParameterCode.STATISTIC_POLL_INTERVAL);

	public static final PollingGroupType ISCSI_REMOTE_INITIATOR_STATISTICS_GROUP_TYPE =
		new PollingGroupType("iSCSI Remote Initiator Statistics Polling Group", ParameterCode.STATISTIC_POLL_INTERVAL);

	public static final PollingGroupType ISCSI_SESSIONS_STATISTICS_GROUP_TYPE =
		new PollingGroupType("iSCSI Session Statistics Polling Group", ParameterCode.STATISTIC_POLL_INTERVAL);

	public static final PollingGroupType SCSI_TARGET_PORT_STATISTICS_GROUP_TYPE =
		new PollingGroupType("SCSI Target Port Statistics Polling Group", ParameterCode.STATISTIC_POLL_INTERVAL);

	public static final PollingGroupType SCSI_INITIATOR_PORT_STATISTICS_GROUP_TYPE =
		new PollingGroupType("iSCSI Initiator Ports Statistics Polling Group", ParameterCode.STATISTIC_POLL_INTERVAL);
	
	public static final PollingGroupType KEPP_ALIVE =
		new PollingGroupType("Keep Alive Polling Group",ParameterCode.STATISTIC_POLL_INTERVAL);

	/**
	 * Names no group of its own: AgentPollingElement starts and stops the five aggregate groups
	 * for it, so it has no interval code.
	 */
	public static final PollingGroupType ALL_GROUP_TYPE =
		new PollingGroupType("All Polling Groups", null);




	private int m_id;
	/**
	 * This is null only for ALL_GROUP_TYPE, so callers of getCode must be ready for null.
	 */
	private ParameterCode m_pollIntervalCode;
	private String m_stringId;

	private PollingGroupType(String stringId, ParameterCode i_pollIntervalCode)
	{

		m_stringId = stringId;
		m_pollIntervalCode = i_pollIntervalCode;

	}

	public static int getNumOfGroupTypes()
	{
		return m_numOfGroupTypes;
	}

	/**
	 * This returns the same field as getCode.
	 */
	@Deprecated
	public ParameterCode getPollingIntervalCode()
	{
		return m_pollIntervalCode;
	}

	public ParameterCode getCode()
	{
		return m_pollIntervalCode;
	}

	/**
	 * This overload is chosen only when the argument's static type is PollingGroupType. It throws
	 * on a null argument, whereas equals(Object) returns false.
	 */
	public boolean equals(PollingGroupType i_groupType)
	{
		return m_stringId.equals(i_groupType.m_stringId);
	}

	public String toString()
	{
		return m_stringId;
	}

	public int getId()
	{
		return m_id;
	}

	/**
	 * The hash code is built from the same string as equals, so equal types hash alike in maps and
	 * sets.
	 */
	public int hashCode()
	{
		return m_stringId.hashCode();
	}

	public boolean equals(Object obj) {
		if (obj instanceof PollingGroupType) {
			return m_stringId.equals(((PollingGroupType)obj).m_stringId);
		}
		return false;
	}
}
