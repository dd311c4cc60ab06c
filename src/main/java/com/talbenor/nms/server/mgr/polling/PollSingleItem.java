/*
 * Polls one item on the agent and skips the refresh when a "table last updated" time-ticks value
 * has not advanced. The owning group first fetches each item's last-updated MibItem into a shared
 * var-bind list, and then calls poll on each item in the same order. Each item takes and removes
 * the head of that list, refreshes through the subclass only when needed, and stores the value it
 * read. Calling resetParameters lowers the stored value to zero, which forces the next poll to
 * refresh.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.List;

public abstract class PollSingleItem extends PollItem
{

	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * When this is null the item adds nothing to the fetch list and takes nothing from it, so it
	 * refreshes on every poll.
	 */
	protected MibItem m_tableLastUpdatedMibItem = null;
	/**
	 * This is the last time-ticks value that led to a refresh. Starting it at 0 rather than null
	 * means that on the first poll a refresh happens only if the value read is greater than zero.
	 */
	protected SrTimeTicks m_tableLastUpdatedMibValue = null;
	protected ClassID m_classId = null;
	/**
	 * This stays null when only the two-argument constructor runs, so getClassIDs then returns
	 * null.
	 */
	private ClassID[] myAssociatedClassIDs = null;
	
	protected PollSingleItem(char i_agentIndex, MibItem i_tableLastUpdatedMibItem)
	{
		super(i_agentIndex);
		
		m_tableLastUpdatedMibItem = i_tableLastUpdatedMibItem;
		if(m_tableLastUpdatedMibItem == null)
		{
			m_tableLastUpdatedMibValue = null;
		}
		else
		{
			m_tableLastUpdatedMibValue = new SrTimeTicks(0);
		}
	}
	
	protected PollSingleItem(char i_agentIndex, MibItem i_lastUpdatedMibItem, ClassID i_classId)
	{
		this(i_agentIndex, i_lastUpdatedMibItem);
		m_classId = i_classId;
		myAssociatedClassIDs = new ClassID[]{m_classId};
	}
	
	protected PollSingleItem(char i_agentIndex, ClassID i_classId)
	{
		super(i_agentIndex);
		m_tableLastUpdatedMibItem = null;
		m_tableLastUpdatedMibValue = null;
		m_classId = i_classId;
		myAssociatedClassIDs = new ClassID[]{m_classId};
		
	}

	
	protected MibItem getTableLastUpdateMibItem()
	{
		return m_tableLastUpdatedMibItem;
	}
	
	/**
	 * The order of additions must match the order in which poll consumes entries from the fetched
	 * var-bind list.
	 */
	public void addMibItemsToList(List<MibItem> i_list)
	{
		if(m_tableLastUpdatedMibItem != null)
		{
			i_list.add(m_tableLastUpdatedMibItem);
		}
	}
	
	public PollingData poll(CommVarBindList i_vbList) throws SrCommException
	{


		SrTimeTicks readTableLastUpdateValue = null;
		if (m_tableLastUpdatedMibItem != null)
	    {
			// Index 0 is this item's value only because every earlier item has already removed its
			// own entry.
			CommVarBind vb = i_vbList.elementAt(0);
			readTableLastUpdateValue = (SrTimeTicks) vb.getValue();
			
			if(readTableLastUpdateValue == null)
			{
				Object item = m_classId == null ? m_tableLastUpdatedMibItem : m_classId;
				theLogger.error(SrLogCategories.LEGACY,"LastUpdate value of ",item, " is not supported (for polling)");
			}
			
			// The entry is removed even when its value is null, so the items after this one stay
			// aligned with their own entries.
			i_vbList.remove(0);
	    }
		
		// A refresh is skipped when tracking is on and the value read is missing or not newer. For
		// example, with 500 stored, reading 500 returns empty data, while reading 700 refreshes
		// and stores 700.
		if( (m_tableLastUpdatedMibValue!=null) &&
				(  (readTableLastUpdateValue == null) || 
				   (readTableLastUpdateValue.compareLongValueTo(m_tableLastUpdatedMibValue) <= 0)  )  
			)
		{
			return new PollingData();
		}
		
		PollingData pollData = refresh();
		// The value is stored only after refresh returns, so if refresh throws, the old value is
		// kept and the next poll tries again.
		if(m_tableLastUpdatedMibItem != null)
		{
			m_tableLastUpdatedMibValue =  readTableLastUpdateValue;
		}
		return pollData;
	}

	public void resetParameters() 
	{
		if(m_tableLastUpdatedMibItem != null)
		{
			m_tableLastUpdatedMibValue = new SrTimeTicks(0);
		}
	}

	public ClassID[] getClassIDs()
	{
		return myAssociatedClassIDs;
	}
}
