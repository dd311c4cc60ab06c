/*
 * Polls a group of scalars that has no last-changed item. The caller fetches the values, and
 * poll(vbList) takes this group's share of bindings off the front of that list. Those bindings are
 * built into one element by the configurator for the class id.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

import java.util.List;

/**
 * This class is responsible to inform  all of the Scalars specified in mibItemsToGetOnUpdate
 * The poll is done on the specified CommVarBind
 */
public class NoLastChangedGroupOfScalars extends PollSingleItem {
	
	/**
	 * The count of this array sets how many bindings each poll takes from the shared list.
	 */
	protected MibItem[] m_mibItemsToGetOnUpdate = null;
	

	public NoLastChangedGroupOfScalars(char agentIndex, MibItem[] mibItemsToGetOnUpdate, ClassID classId) {
		super(agentIndex, classId);
		m_mibItemsToGetOnUpdate = mibItemsToGetOnUpdate;
	}
	
	/**
	 * Adds the MIB items of this group to the given list.
	 * @param list
	 */
	public void addMibItemsToList(List<  MibItem> list){
		// Items are appended in array order, which matches the order refresh consumes bindings.
		for (int index = 0; index < m_mibItemsToGetOnUpdate.length; index++) {
			list.add(m_mibItemsToGetOnUpdate[index]);
		}
		
	}
	
	@Override
	public PollingData poll(CommVarBindList vbList) throws SrCommException {
		return refresh(vbList);
	}

	
	protected PollingData refresh(CommVarBindList vbList) throws SrCommException {
		PollingData pollData = new PollingData();
		CommVarBindList copyVbList = new  CommVarBindList();

		if (m_mibItemsToGetOnUpdate != null) {
			// Each pass moves the current first binding into the copy and removes it from vbList.
			// The list must hold at least one binding per item. The bindings that remain are the
			// ones after this group's items.
			for (int index = 0; index < m_mibItemsToGetOnUpdate.length; index++) {
				copyVbList.add(vbList.elementAt(0));
				vbList.remove(0);
			}
			
			ElementConfigurator elementCfg = getElementConfigurator();
			ConfigElementData element = elementCfg.createConfigElementFromVarBindList(copyVbList, getAgentIndex());
			pollData.addConfigElementDataList(new ConfigElementDataList(element));
		}
		
		return pollData;
	}
	
	/**
	 * Without a list there is nothing to build, so this returns empty data.
	 */
	protected PollingData refresh() throws SrCommException {
		return new PollingData();
	}
	
	
	protected  ElementConfigurator  getElementConfigurator(){
		return DataMgrAOImpl.getElementConfigFromClassID(m_classId);
	}
	
	  public String toString(){
			return CommKeyUtil.getIpFromIndex(getAgentIndex()) + ": " + "NoLastChangedGroupOfScalars";
		}
	
}
