/*
 * Base type for everything a polling group can poll on one agent. It holds the agent index and
 * leaves to subclasses how a poll turns fetched SNMP values into PollingData and which class IDs
 * the item covers.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;

public abstract class PollItem
{
	private char m_agentIndex;
	
	protected PollItem(char i_agentIndex)
	{
		m_agentIndex = i_agentIndex;
	
	}
	
	public abstract PollingData poll(CommVarBindList i_vbList) throws SrCommException;
	
	protected abstract PollingData refresh() throws SrCommException;
	
	public void setAgentIndex(char i_agentIndex)
	{
		m_agentIndex = i_agentIndex;
	}
	
	public char getAgentIndex()
	{
		return m_agentIndex;
	}
	
	public abstract ClassID[] getClassIDs();

	/**
	 * The base answer is true, so the owning group merges every poll result unless a subclass
	 * overrides this to report no change.
	 */
	public boolean isPollingDataChanged() {
	        return true;
	}
}
