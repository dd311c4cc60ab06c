/*
 * Drives one polling group on one vswitch. When execute runs, it returns at once if the group is
 * suspended or inactive. Otherwise it reads the device uptime, and if the uptime went backwards it
 * resets every single item. It then fetches the last-updated MibItems of all single items in one
 * SNMP get, lets each single item and then each multi item poll, and sends the merged PollingData
 * to the EventMgr. Subclasses fill both item lists from the constructor through the two init
 * methods.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.EventMgr;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrDouble;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PollingGroup
{
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * This factor converts minutes to milliseconds.
	 */
	private static final int MULTIPLE_FACTOR = 60000;
	private static final double DEFAULT_POLL_INTERVAL = 1;

	private PollingGroupType myType = null;
	private ArrayList<PollSingleItem> m_pollSingleItemList = new ArrayList<>();
	private ArrayList<PollingMultiItems> m_pollMultiItemsList = new ArrayList<>();
	private PollingGroupState myPollingState;
	protected String myName = "";
	private CommKeyClassId myVswitchId;
	/**
	 * Starts at zero, so the first uptime read that is greater than zero is simply stored.
	 */
	private SrTimeTicks myLastSysUpTime = new SrTimeTicks(0);

	protected PollingGroup(
							CommKeyClassId i_vswitchId, 
							PollingGroupType i_groupType,
							SrDouble aGroupPollInterval,
							String aName)
	{
		myVswitchId = i_vswitchId;
		myType = i_groupType;

		initPollSingleItemsList();
		initPollMultiItemsList();

		myName = aName;
		
		// The interval arrives in minutes. For example, 1.5 becomes (long)(1.5 * 60000) = 90000
		// ms, and a null interval falls back to 1 minute, which is 60000 ms.
		double pollIntervalMinutes = 0;
		if(aGroupPollInterval == null)
		{
			pollIntervalMinutes = DEFAULT_POLL_INTERVAL;
		}
		else
		{
			pollIntervalMinutes = aGroupPollInterval.doubleValue();
		}
		
		long pollIntervalMillis = (long)(pollIntervalMinutes * MULTIPLE_FACTOR);
		myPollingState = new PollingGroupState(pollIntervalMillis);
	}

	/**
	 * Unlike the other constructor, this one takes the interval already in milliseconds and passes
	 * it to PollingGroupState unchanged.
	 */
	protected PollingGroup(CommKeyClassId i_vswitchId, PollingGroupType i_groupType,
			long aGroupPollInterval, String aName) {

		myVswitchId = i_vswitchId;
		myType = i_groupType;

		initPollSingleItemsList();
		initPollMultiItemsList();
		myName = aName;

		myPollingState = new PollingGroupState(aGroupPollInterval);
	}

	/**
	 * A newly built PollingGroupState is inactive, so nothing is polled until setActive(true) is
	 * called on getPollingState().
	 */
	public void execute() throws SrCommException {
		if (myPollingState.isSuspended() || !myPollingState.isActive()) {
			return;
		}

		// The uptime check must come before poll. A reset lowers each item's stored value to zero,
		// so the items refresh in this same poll.
		operateSysTimeUpCheck();
		poll();
	}

	private void operateSysTimeUpCheck() throws SrCommException
	{
		char agentIndex=CommKeyUtil.getSnmpAgentIndex(myVswitchId.getCommKeys());
		VSwitchConfigurator vsConfigurator=new VSwitchConfigurator();

		SrTimeTicks currSysUpTime=(SrTimeTicks) vsConfigurator.getScalarFromComm(MibItem.VSWITCH_SYS_UP_TIME, agentIndex);

		long res=0;
		// If the uptime is equal to the stored value, nothing changes and no reset happens.
		res=currSysUpTime.compareLongValueTo(myLastSysUpTime);

		if(res>0)
		{
			myLastSysUpTime=currSysUpTime;
		}
		else if (res<0)
		{
			// the device restarted: remember the new uptime and start over
			myLastSysUpTime=currSysUpTime;
			resetParameters();
		}
	}


	/**
	 * Builds an SnmpErrorEvent tagged with this group's vswitch and sends it through the SNMP
	 * error manager.
	 */
	protected void sendTimeOutEvent(Object source, SrSnmpTimeoutException e)
	{
		SnmpErrorEvent event=new SnmpErrorEvent(source,"SNMP Timeout during polling", myVswitchId,ErrorEvent.SNMP_TIMEOUT);
		SrEventHandler.getSnmpErrorMgr().sendSnmpTimeOutEvent(event);

	}

	/**
	 * The agent index is derived from the vswitch comm keys on each call and is not cached.
	 */
	protected char getAgentIndex()
	{
		return CommKeyUtil.getSnmpAgentIndex(myVswitchId.getCommKeys());
	}

	protected CommKeyClassId getVswitchId()
	{
		return myVswitchId;
	}

	protected void addPollSingleItemToList(PollSingleItem i_pollItem)
	{
		if(m_pollSingleItemList != null)
		{
			m_pollSingleItemList.add(i_pollItem);
		}
	}

	protected void addPollMultiItemToList(PollingMultiItems i_pollItem)
	{
		if(m_pollMultiItemsList != null)
		{
			m_pollMultiItemsList.add(i_pollItem);
		}
	}

	protected List<PollSingleItem> getPollSingleItemList()
	{
		return m_pollSingleItemList;
	}

	protected List<PollingMultiItems> getPollMultiItemsList()
	{
		return m_pollMultiItemsList;
	}

	protected int pollSingleItemListSize()
	{
		return m_pollSingleItemList.size();
	}

	protected int pollMultiItemsListSize()
	{
		return m_pollMultiItemsList.size();
	}

	protected PollSingleItem getPollSingleItemAt(int i_index)
	{
		return m_pollSingleItemList.get(i_index);
	}

	protected PollingMultiItems getPollMultiItemsAt(int i_index)
	{
		return m_pollMultiItemsList.get(i_index);
	}

	public PollingGroupState getPollingState()
	{
		return myPollingState;
	}

	public PollingGroupType getPollingType()
	{
		return myType;
	}

	protected abstract void initPollSingleItemsList();

	protected abstract void initPollMultiItemsList();




	/**
	 * Only single items take part in the var-bind fetch; multi items refresh on their own.
	 */
	private List<MibItem> getListOfMibItemsToSnmpGet()
	{
		List<MibItem> listOfMibItemsToSnmpGet = new ArrayList<MibItem>();

		int index = 0;
		PollSingleItem item;
		for(index = 0; index < pollSingleItemListSize(); index++)
		{
			item = getPollSingleItemAt(index);
			item.addMibItemsToList(listOfMibItemsToSnmpGet);
		}





		return listOfMibItemsToSnmpGet;
	}


	/**
	 * Single items must poll in list order and before multi items, because each single item
	 * removes its own leading entry from vbList. Data from an item whose isPollingDataChanged
	 * returns false is dropped, although the item has still polled and consumed its entry.
	 */
	private void operateUpdateCheck(CommVarBindList vbList) throws SrCommException
	{
		PollingData pollData= new PollingData();

		PollSingleItem item;
		for(int index = 0; index < pollSingleItemListSize(); index++)
		{
			item = getPollSingleItemAt(index);
			PollingData itemData = item.poll(vbList);
			if (item.isPollingDataChanged()) {
				pollData.addPollingData(itemData);
			}
		}
		
		PollingMultiItems item2;
		for(int index = 0; index < pollMultiItemsListSize(); index++)
		{
			item2 = getPollMultiItemsAt(index);
			PollingData itemData = item2.poll(vbList);
			if (item2.isPollingDataChanged()) {
				pollData.addPollingData(itemData);
			}
		}
		
			sendPollingDataToEventMgr(pollData, this);
		
	}
	
	/**
	 * Nothing is sent when the data is empty. Non-empty CED lists are sent in the order they were
	 * added. Check lists are sent in reverse order, so the last one added is sent first.
	 */
	public static void sendPollingDataToEventMgr(PollingData aPollData, Object aDataSource) {
		if (!aPollData.isEmpty()) {
			EventMgr eventMgr = EventMgr.getInstance();
			for (ConfigElementDataList cedList : aPollData.getConfigElements()) {
				if (!cedList.isEmpty()) {
					eventMgr.sendRefreshElementEvent(cedList, aDataSource);
				}
			}

			List<CheckListConfigElementData> checkLists = aPollData.getCheckLists();
			List<CheckListConfigElementData> reversedCheckList = new ArrayList<>(checkLists);
			Collections.reverse(reversedCheckList);
			for (CheckListConfigElementData checkList : reversedCheckList) {
				eventMgr.sendCheckListEvent(checkList, aDataSource);
			}
		}
	}

	/**
	 * Only single items hold a last-updated value, so multi items are not touched.
	 */
	public void resetParameters()
	{
		PollSingleItem item;
		for(int index = 0; index < pollSingleItemListSize(); index++)
		{
			item = getPollSingleItemAt(index);
			item.resetParameters();
		}


	}

	/**
	 * All last-updated values are fetched in one getList call on the agent's CommMgr. That call
	 * must fill vbList in place before operateUpdateCheck reads it.
	 */
	public final void poll() throws SrCommException
	{
		theLogger.trace(SrLogCategories.LEGACY, "Start Poll for group ",myName);
		List<MibItem> listOfMibItemsToSnmpGet = getListOfMibItemsToSnmpGet();
		CommVarBindList vbList = null;
		vbList = convertMibItemsListToVarBindList(listOfMibItemsToSnmpGet);

		CommMgr.getInstance(getAgentIndex()).getList(vbList, getAgentIndex());
		operateUpdateCheck(vbList);
	}

	/**
	 * The result is the group type name, then a colon, then the IP derived from the agent index.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(myType).append(':');
		sb.append(CommKeyUtil.getIpFromIndex(getAgentIndex()));
		return sb.toString();
	}

	private static CommVarBindList convertMibItemsListToVarBindList(List<MibItem> i_mibItemsList)
	{
		CommVarBindList vbList = new CommVarBindList();
		SrSnmpVarBind vb;
		for(MibItem mibItem : i_mibItemsList)
		{
			// Each request uses the MibItem's OID with instance "0", and the value is left null so
			// the get can fill it.
			SrOid oid = new SrOid(mibItem.toString(), "0");
			vb = new SrSnmpVarBind(oid, null);
			vbList.add(vb);
		}

		return vbList;
	}

}
