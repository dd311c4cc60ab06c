package com.talbenor.nms.server.comm.snmp.trap;

import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.util.types.SrDateAndTime;

/**
 *  A TalbeNor representation of a SNMP Trap.
 * 
 */
public class SrTrap
{
	/** The Type of the Trap. */
	protected SrTrapType trapType;

	/** The Variable Binds list of the Trap. */
	protected SrSnmpVarBindList vbList;

	/** The time when the Trap was recieved. */
	protected SrDateAndTime receivedTime;

	/** The index of the agent sent the original trap */
	protected char sourceIndex;

	/**
	 * The sender address that SnmpTrapMonitor used to look up sourceIndex.
	 */
	private String host;

	/**
	 * Constructor for SrTrap.
	 */
	public SrTrap( SrTrapType trapType, SrSnmpVarBindList vbList, SrDateAndTime receivedTime, char sourceIndex, String host )
	{
		super();
		this.vbList = vbList;
		this.trapType = trapType;
		this.receivedTime = receivedTime;
		this.sourceIndex = sourceIndex;
		this.host = host;
	}

	/**
	 * Returns the vbList.
	 * @return SrSnmpVarBindList
	 */
	public SrSnmpVarBindList getVarBindList()
	{
		return vbList;
	}

	/**
	 * Returns the receivedTime.
	 * @return SrDateAndTime
	 */
	public SrDateAndTime getReceivedTime()
	{
		return receivedTime;
	}

	/**
	 * Returns the trapType.
	 * @return SrTrapType
	 */
	public SrTrapType getTrapType()
	{
		return trapType;
	}

	/**
	 * Returns the sourceIndex.
	 * @return char
	 */
	public char getSourceIndex()
	{
		return sourceIndex;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("TRAP: Recieve Time - ");
		// Needs receivedTime and trapType to be non-null. The agent index is printed as a number
		// because it is a char.
		sb.append(receivedTime.toDisplayString());
		sb.append(", Type - ");
		sb.append(trapType.toString());
		sb.append(" , Agent - ").append(host).append('(').append((int)sourceIndex).append(')');
		return sb.toString();
	}

	public String getHost()
	{
		return host;
	}
}
