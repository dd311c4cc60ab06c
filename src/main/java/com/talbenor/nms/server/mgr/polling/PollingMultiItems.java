/*
 * Polls a set of MIB items or class IDs on one agent with no last-updated check: every poll calls
 * refresh. The owning group runs these items after all single items.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;

public abstract class PollingMultiItems extends PollItem
{
	/**
	 * Depending on which constructor was used, this array or the class ID array below may stay
	 * null.
	 */
	protected MibItem[] m_MibItemList = null;
	protected ClassID[] m_ClassIdList = null;
	
	protected PollingMultiItems(char i_agentIndex)
	{
		super(i_agentIndex);
	}
	
	protected PollingMultiItems(char i_agentIndex, ClassID[] i_ClassIdList)
	{
		super(i_agentIndex);
		m_ClassIdList = i_ClassIdList;
	}
	
	protected PollingMultiItems(char i_agentIndex, MibItem[] i_MibItemList)
	{
		super(i_agentIndex);
		m_MibItemList = i_MibItemList;
	}
	
	/**
	 * Marked final so that no subclass can read or remove entries from the shared var-bind list,
	 * which belongs to the single items.
	 */
	public final PollingData poll(CommVarBindList i_vbList) throws SrCommException
	{
		return refresh();
	}
	
	/**
	 * This returns null when the class-ID constructor was not used.
	 */
	public ClassID[] getClassIDs()
	{
		return m_ClassIdList;
	}
}
