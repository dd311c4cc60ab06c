package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.MibItem;

/**
 * This class for polling bulk information from agent (table and scalars).
 * <br>Use this class if you know Mib location in the agent.
 */
public class PollBulkItem extends PollingMultiItems {
	
	/**
	 * Constructor. 
	 * @param agentIndex - agent key.
	 * @param mibItemList - Mib Items that you want to get info from them.
	 */
	protected PollBulkItem(char agentIndex,MibItem[] mibItemList) {
		// The items are passed to PollingMultiItems unchanged. poll and refresh below do no work,
		// so an instance of this class never fetches anything.
		super(agentIndex,mibItemList);
	}
	
	/**
	 * Not supported!
	 * @see com.talbenor.nms.server.mgr.polling.PollingMultiItems#poll(com.talbenor.nms.server.comm.CommVarBindList)
	 */
	public void poll(CommVarBindList vbList) {}
	
	/**
	 * Currently does nothing.
	 * @throws SrCommunicationException on any failure.
	 */							
	protected void refresh() throws SrCommunicationException {
		//Return if an agent is not configured with the class. 
		if (m_ClassIdList == null)
			return;
	}

}
