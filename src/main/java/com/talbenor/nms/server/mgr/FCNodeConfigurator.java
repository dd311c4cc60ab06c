package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;

public class FCNodeConfigurator extends ElementConfigurator {

	public FCNodeConfigurator() {
		super(ClassID.FC_NODE, "fcmInstanceTable", null, null);
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}

	/**
	 * scan virtual switch for fibre channel cards. Do not calculate changes according to time-ticks - always scan.
	 * 
	 * @param snmpAgentIndex index of the vSwitch's SNMP agent.
	 * @param lastUpdate Last known time-tick from previous scan.
	 * @param checkListElement check list to fill with the results, may be null.
	 * @return list of results
	 * @throws SrCommException if scan failed
	 */
	@Override
	public ConfigElementDataList refreshTable(char snmpAgentIndex, SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement) throws SrCommException {
		// Template for the table read: VSWITCH_ID is fixed, and each null parameter marks a column
		// to fetch.
		ConfigElementData fieldsCED = new ConfigElementData(ClassID.FC_NODE);
		fieldsCED.addParameter(ParameterCode.VSWITCH_ID, CommKeyUtil.getVSwitchData(snmpAgentIndex));
		fieldsCED.addParameter(ParameterCode.FC_NODE_WWNN, null);
		fieldsCED.addParameter(ParameterCode.FC_NODE_FUNCTIONS, null);

		// The whole table is read on every call; lastUpdate is ignored.
		ConfigElementDataList tableOfElements = readTableColumns(fieldsCED);
		// The check list is optional; with null, only the read rows are returned.
		if (checkListElement != null) {
			buildCheckListElement(tableOfElements, checkListElement, snmpAgentIndex, null);
		}
		return tableOfElements;
	}
}
