/*
 * Base class for replication configurators that adds two behaviours to the generic configurator. A
 * change also attaches the newest CF date and time value read through the first annex class.
 * Discovered or refreshed elements are tagged with the virtual switch key, logged, and sent to the
 * event manager as add or refresh events.
 */
package com.talbenor.nms.server.mgr.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.BaseConfigurator;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.dr.cf.CfConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class DRConfigurator extends BaseConfigurator {
	private static SrLogger theLogger = SrLogger.getLogger();

	public DRConfigurator(ClassID classId, String tableName,
			MibItem rowStatusMib, MibItem lastUpdateMib,
			ClassID[] annex_classId) {
		super(classId, tableName, rowStatusMib, lastUpdateMib, annex_classId);
	}

	@Override
	public void internalChange(ConfigElementData element)
			throws SrCommException {
		// The first annex class must map to a CfConfigurator, or the cast fails. Its parameter
		// list supplies the concrete code for the master date and time code.
		CfConfigurator cfConf = (CfConfigurator) DataMgrAOImpl
				.getElementConfigFromClassID(m_annexClassId[0]);
		// A check list element holding only the date and time parameter is passed to getAll, which
		// reads CF rows from the element's first agent.
		CheckListConfigElementData annexElement = new CheckListConfigElementData(
				this.myClassId);

		annexElement.addParameter(new Parameter(
				MasterParameterCode.CF_DATE_AND_TIME
						.getParameterCode(cfConf.getListOfParams()), null));

		// The CF values are read before the parent writes the change, so the maximum reflects the
		// CF rows as they stood before this change.
		ConfigElementDataList cfList = cfConf.getAll(
				element.getMyFirstSnmpAgentIndex(), null, annexElement);
		ArrayList list = cfList.getValues(MasterParameterCode.CF_DATE_AND_TIME
				.getParameterCode(cfConf.getListOfParams()));

		super.internalChange(element);

		// Nothing is added when no values came back. Otherwise the largest value, by
		// Collections.max natural ordering, is attached to the element after the change.
		if (list != null && !list.isEmpty()) {

			element.addParameter(new Parameter(
					MasterParameterCode.CF_DATE_AND_TIME
							.getParameterCode(cfConf.getListOfParams()),
					Collections.max(list)));
		}
	}

	@Override
	protected void sendRefreshedElementsToEventMgr(
			ConfigElementDataList list, final CommKeyClassId vSwitchData) {

		// Works in two passes: every element is tagged and logged first, then all of them are sent
		// as refresh events. A null virtual switch key leaves the elements untagged.
		for (ElementData ced : list) {
			if (vSwitchData != null) {
				((ConfigElementData) ced).addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
			}
           theLogger.trace(SrLogCategories.LEGACY,"Refresh: ",ced.getClassId()," CommKey is:",CommKeyUtil.getKeyForMessage(ced.getCommKey()));
		}

		Iterator i = list.iterator();
		while (i.hasNext()) {
			SrEventHandler.getEventMgr().sendRefreshElementEvent(
					(ConfigElementData) i.next(), this);
		}
	}

	@Override
	protected void sendDiscoveredElementsToEventMgr(
			ConfigElementDataList list, final CommKeyClassId vSwitchData) {

		// Works the same way as the refresh path, but each element is sent as an add event
		// instead.
		for (ElementData ced : list) {
			if (vSwitchData != null) {
				((ConfigElementData) ced).addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
			}
           theLogger.trace(SrLogCategories.LEGACY,"Discover: ",ced.getClassId()," CommKey is:",CommKeyUtil.getKeyForMessage(ced.getCommKey()));
		}

		Iterator i = list.iterator();
		while (i.hasNext()) {
			SrEventHandler.getEventMgr().sendAddElementEvent(
					(ConfigElementData) i.next(), this);
		}
	}
}
