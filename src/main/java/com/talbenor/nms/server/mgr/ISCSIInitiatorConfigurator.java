/*
 * Handles iSCSI initiator attributes from "iscsiInitiatorAttributesTable", where the only listed
 * parameter is the login failure count. For the login failure trap, the element key is taken from
 * the last failed target name item. After processing that trap it rereads all remote targets of
 * the element's SNMP agent, finds the one whose discovered name matches the failed name, and sends
 * a change event for it. Other traps keep the default key but are rejected after processing.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrString;

import java.util.HashMap;

public class ISCSIInitiatorConfigurator extends ElementConfigurator {

	public ISCSIInitiatorConfigurator() {
		super(ClassID.ISCSI_INITIATOR, "iscsiInitiatorAttributesTable", null, null);
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		// There is no index to compute for this table, so asking for one fails.
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}

	private static SrLogger theLogger = SrLogger.getLogger();

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

		paramList.put(ParameterCode.ISCSI_INITAITOR_NUM_OF_LOGIN_FAILURES, null);

		return paramList;
	}

	@Override
	protected CommItem getCommItemForTrapCommKey(SrTrap trap) {
		// For the login failure trap, the element key comes from the last-target-failure-name item
		// instead of the default trap key.
		switch (trap.getTrapType().getTrapId()) {
			case SrTrapType.ISCSI_INITIATOR_LOGIN_FAILURE_ID:
				return MibItem.ISCSI_INITIATOR_LAST_TARGET_FAILURE_NAME;
			default:
				return super.getCommItemForTrapCommKey(trap);
		}
	}

	@Override
	protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException {
		// Only the login failure trap is handled; any other trap throws
		// UnsupportedOperationException.
		if (trap.getTrapType().getTrapId() == SrTrapType.ISCSI_INITIATOR_LOGIN_FAILURE_ID) { // Local initiator failed to login to a remote target trap
			theLogger.trace(SrLogCategories.LEGACY, "ISCSIInitiatorConfigurator: Local initiator failed to login to a remote target!");
			// This name comes from the element after trap processing and is compared with each
			// remote target's DISCOVERED_TARGET_NAME.
			SrString remoteTargetName = (SrString) element.getValue(ParameterCode.ISCSI_INITAITOR_LAST_TARGET_FAILURE_NAME);
			SCSIRemoteTargetConfigurator remoteTargetConfigurator = new SCSIRemoteTargetConfigurator();
			// The full remote target list is read fresh for each such trap, with no last-update
			// time and no check list.
			ConfigElementDataList allRemoteTargetElements = remoteTargetConfigurator.getAllExtended(element.getSnmpAgentFromParameter(), null, null);
			// Gives null when no remote target has that name; the result is passed unchanged to
			// the change event.
			ConfigElementData remoteTargetElement = getRemoteTargetElementByName(allRemoteTargetElements, remoteTargetName.toString());
			SrEventHandler.getEventMgr().sendChangeElementEvent(remoteTargetElement, trap);
		}
		else {
			throw new UnsupportedOperationException("Operation not supported for trap " + trap.toString());
		}
	}

	/**
	 * Scans in list order and returns the first exact, case-sensitive match, or null if none
	 * matches; with names "a" and "b", looking up "b" returns the second element.
	 */
	private ConfigElementData getRemoteTargetElementByName(ConfigElementDataList remoteTargetElements, String remoteTargetName) {
		for (ElementData remoteTargetElement : remoteTargetElements) {
			SrString currentRemoteTargetName = (SrString) remoteTargetElement.getValue(ParameterCode.DISCOVERED_TARGET_NAME);
			if (currentRemoteTargetName.toString().equals(remoteTargetName)) {
				// The list iterates as ElementData, so the match is cast back to
				// ConfigElementData.
				return (ConfigElementData) remoteTargetElement;
			}
		}
		return null;
	}
}
