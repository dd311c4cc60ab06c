package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of journal.
 * 
 */
public class PollJournalTblItem extends LastChangedTableItem
{
	/**
	 * Class and table names that will be polled.
	 */
	private static ClassID[] classIds = 
	{
			ClassID.JOURNAL_VOLUME
	};
	
	private static String[] tableNames = 
	{
			"srVirtVolSpecJournalTable"
	};
	
	/**
	 * The contructor.
	 * 
	 * @param agentIndex The poller agent index. 
	 */
	public PollJournalTblItem(char agentIndex)
	{
		// Null is passed because the journal table has no last-change item. The createCheckList
		// override below is what keeps this item polling at all.
		super(agentIndex, null, tableNames, classIds); 
	}

	@Override
	protected CheckListConfigElementData createCheckList(ClassID classId)
	{
		// As there is no lastChange for the journal table we must always do polling
		// in order to find out if there is a new journal entry.
		return new CheckListConfigElementData(classId, false);
	}
}
