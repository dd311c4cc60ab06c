package com.talbenor.nms.server.mgr.dr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.EventMgr;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 
 * Base configurator for the read-only DR PiT elements of a parent element.
 * 
 * 
 */
public abstract class PiTConfigurator extends ElementConfigurator 
{

	/**
	 * @param classId
	 * @param table
	 */
	public PiTConfigurator(ClassID classId, String table)
	{
		// No row-status or last-update MIB item: PiT elements are only read, never written.
		super(classId, table, null, null);
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalChange(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public void internalChange(ConfigElementData element)
	{
		// PiTs are read-only; create, change and remove all throw.
		throw new UnsupportedOperationException();
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalCreate(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public void internalCreate(ConfigElementData element)
	{
		throw new UnsupportedOperationException();
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalRemove(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public void internalRemove(ConfigElementData element)
	{
		throw new UnsupportedOperationException();
	}
	
	/**
	 * builds a parent id with virtual switch component
	 * and split the given pit index to a date and parentId.
	 * 
	 * fills in the parsed date into a date and time parameter.
	 * fills in the parsed parent id into the parent id parameter.
	 */
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException
	{
		String pitIndex = element.getSnmpKey().getKey();
		String parentIndex = pitIndex.substring(0, pitIndex.indexOf('.'));
		SnmpCommKey parentCommKey = new SnmpCommKey(parentIndex, element.getMyFirstSnmpAgentIndex());
		// The parent's class is decided by the subclass from the parent index and the agent.
		element.setValue(ParameterCode.DR_PIT_PARENT_ID, new CommKeyClassId(parentCommKey, getParentClassID(parentIndex, element.getMyFirstSnmpAgentIndex())));
		String dateStr = pitIndex.substring(pitIndex.indexOf('.') + 1);
		long[] dateLongArr = Util.stringToLongArray (dateStr);
		element.setValue(ParameterCode.DR_PIT_DATE, new SrDateAndTime(dateLongArr));
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalRead(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public void internalRead(ConfigElementData element) throws SrCommException
	{
		super.internalRead(element);

		// Only fills in the last update when the read did not, using the vSwitch up time.
		if(element.getValue(ParameterCode.DR_PIT_LAST_UPDATE) == null)
		{
			SrTimeTicks time = (SrTimeTicks)getScalarFromComm(MibItem.VSWITCH_SYS_UP_TIME, element.getSnmpAgentFromParameter());
			element.setValue(ParameterCode.DR_PIT_LAST_UPDATE, time);
		}
	}
	
	/**
	 * when a parent id is given, discovers all the PiT's whose index starts with
	 * the parent index, sends refresh events for them and remove events for the
	 * listed PiT's that were not found, and updates the parent's last update time.
	 */
	public ConfigElementDataList refreshTableFields(ConfigElementData parentData) throws SrCommException
	{
		CommKeyClassId parentKey = (CommKeyClassId)parentData.getValue(ParameterCode.DR_PIT_PARENT_ID);
		if (parentKey != null)
		{
			// Must hold an array whenever the prefix lookup returns a list.
			CommKeyClassId[] currentPits = (CommKeyClassId[])parentData.getValue(ParameterCode.DR_PIT_LIST);
			char agentIndex = parentData.getSnmpAgentFromParameter();
			SnmpCommKey parentIndex = CommKeyUtil.getSpecificSnmpKey(parentKey, agentIndex);
			ConfigElementDataList subTable = getAllByPrefix(agentIndex, parentIndex.getKey());
			
			
			// One up-time reading stamps all found PiTs and the parent, so they share the same
			// update time.
			SrTimeTicks time = (SrTimeTicks)getScalarFromComm(MibItem.VSWITCH_SYS_UP_TIME, agentIndex);
			if (subTable != null)
			{
				ArrayList currentPitsList = new ArrayList(Arrays.asList(currentPits));
				int i = subTable.size();
				while (i-- > 0)
				{
					ConfigElementData pitElement = (ConfigElementData) subTable.getElementDataAt(i);
					pitElement.setValue(ParameterCode.DR_PIT_LAST_UPDATE, time);
					// Each found PiT is crossed off; what remains was listed on the parent but no
					// longer exists on the device.
					currentPitsList.remove(pitElement.getCommKeyClassId());
				}
				EventMgr.getInstance().sendRefreshElementEvent(subTable, this);
				
				int j = currentPitsList.size();
				while (j-- > 0)
				{
					CommKeyClassId deletedKey = (CommKeyClassId)currentPitsList.get(j);
					// Remove events are sent only for keys that resolve on this agent.
					if (CommKeyUtil.getSpecificCommKey(deletedKey, agentIndex) != null)
					{
						ConfigElementData deletedElement = new ConfigElementData(deletedKey);
						deletedElement.addParameterToElement(parentData, ParameterCode.VSWITCH_ID);
						EventMgr.getInstance().sendRemoveElementEvent(deletedElement, this);
					}
				}
			}
			
			ConfigElementData parentElement = new ConfigElementData(parentKey);
			parentElement.setValue(ParameterCode.DR_PIT_PARENT_LAST_UPDATE, time);
			parentElement.addParameterToElement(parentData, ParameterCode.VSWITCH_ID);
			EventMgr.getInstance().sendChangeElementEvent(parentElement, this);
			
			// Results go out as events, so the returned list is always empty.
			return new ConfigElementDataList();
		}
		else
		{
			return super.refreshTableFields(parentData);
		}

	}
	
	
	/**
	 * returns the class id of the parent element with the given index.
	 * 
	 * @param parentIndex
	 * @param agentIndex
	 * @throws SrCommException 
	 */
	protected abstract ClassID getParentClassID(String parentIndex, char agentIndex) throws SrCommException;

	@Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
	{
		// PiTs have no index-next, so asking for one throws.
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}
}
