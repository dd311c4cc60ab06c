/*
 * Polls a group of scalars that has a last-changed item. On refresh it reads every listed scalar
 * at index 0 in a single get. It then turns the results into one element through the configurator
 * that getElementConfigurator supplies.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

public class LastChangedGroupOfScalars extends PollSingleItem {
	
	/**
	 * Scalars fetched on each refresh. When this is null, refresh returns empty polling data.
	 */
	protected MibItem[] m_mibItemsToGetOnUpdate = null;

	public LastChangedGroupOfScalars(char agentIndex, MibItem lastUpdatedMibItem, MibItem[] mibItemsToGetOnUpdate) {
		super(agentIndex, lastUpdatedMibItem);
		initItem(mibItemsToGetOnUpdate);
	}
	
	protected void initItem(MibItem[] mibItemsToGetOnUpdate) {
		m_mibItemsToGetOnUpdate = mibItemsToGetOnUpdate;
	}

	/**
	 * The get fills the values into vbList in place, and that same list is then converted into a
	 * single element.
	 */
	protected PollingData refresh() throws SrCommException {
		PollingData pollData = new PollingData();
		CommVarBindList vbList = null;
		
		if (m_mibItemsToGetOnUpdate != null) {
			vbList = convertMibItemsListToVarBindList(m_mibItemsToGetOnUpdate);
			CommMgr.getInstance(getAgentIndex()).getList(vbList, getAgentIndex());
			
			ElementConfigurator elementCfg = getElementConfigurator();
			ConfigElementData element = elementCfg.createConfigElementFromVarBindList(vbList, getAgentIndex());
			pollData.addConfigElementDataList(new ConfigElementDataList(element));
		}
		
		return pollData;
	}
	
	/**
	 * refresh builds its element through whatever this method returns. This version returns null.
	 */
	protected ElementConfigurator getElementConfigurator() {
		return null;
	}

	private static CommVarBindList convertMibItemsListToVarBindList(MibItem[] mibItemsList) {
		CommVarBindList vbList = new CommVarBindList();
		
		for (int index = 0; index < mibItemsList.length; index++) {
			// Each scalar is requested at instance 0, with a null value for the agent to fill in.
			SrOid oid = new SrOid(mibItemsList[index].toString(), "0");
			SrSnmpVarBind vb = new SrSnmpVarBind(oid, null);
			vbList.add(vb);
		}

		return vbList;
	}
}
