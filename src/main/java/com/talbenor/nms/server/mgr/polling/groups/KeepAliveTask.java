/*
 * Keep-alive polling group for one vswitch: each poll requests the VSWITCH_SYS_UP_TIME scalar and
 * throws away the values read. The base class receives a fixed interval, and execute polls only
 * while the polling state is active.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.NoLastChangedGroupOfScalars;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;

public class KeepAliveTask extends PollingGroup
{
	/**
	 * Interval in milliseconds, so 10000 is ten seconds; it is the only interval this group passes
	 * to PollingGroup.
	 */
	private static final long theDisconnectedKeepAliveInterval = 10000; // 10 sec

	public KeepAliveTask(CommKeyClassId aVswitchId)
	{
		super(aVswitchId, PollingGroupType.KEPP_ALIVE, theDisconnectedKeepAliveInterval, "KeepAlive");
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.polling.PollingGroup#execute()
	 */
	@Override
	public void execute() throws SrCommException
	{
		// A suspended state returns before the active check is made; a state that is neither
		// suspended nor active also ends without polling.
		if (getPollingState().isSuspended())
			return;
		if (getPollingState().isActive())
		{
			poll();
		}
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.polling.PollingGroup#initPollMultiItemsList()
	 */
	@Override
	protected void initPollMultiItemsList()
	{
		//Currently not used
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.polling.PollingGroup#initPollSingleItemsList()
	 */
	@Override
	protected void initPollSingleItemsList()
	{
		addPollSingleItemToList(new NoLastChangedGroupOfScalars(getAgentIndex(),
				new MibItem[] { MibItem.VSWITCH_SYS_UP_TIME }, ClassID.VSWITCH)
		{
			@Override
			protected PollingData refresh(CommVarBindList vbList) throws SrCommException
			{
				// Ignores vbList and returns an empty PollingData, so a reply hands no values
				// onward.
				return new PollingData();
			}
		});
	}

}
