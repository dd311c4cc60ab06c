/*
 * Handles the single hardware element of a vSwitch, which reports CPU and on-board temperatures
 * with their thresholds, plus counts of fans and power supplies. It does not scan a table:
 * discover builds the element from the vSwitch key, reads it and reports it as discovered.
 * Elements updated by traps are logged and forwarded as change events, with the trap as source.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

import java.util.HashMap;

public class HardwareConfigurator extends ElementConfigurator {

	public HardwareConfigurator() {
		super(ClassID.HARDWARE, "", null, null);
	}

	private static SrLogger theLogger = SrLogger.getLogger();

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		// Without a table there is no index to compute, so asking for one fails.
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}

	/**
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#discover(com.talbenor.nms.server.util.CommKeyClassId) Reads
	 *      the single hardware element of the vSwitch directly and reports it as discovered.
	 */
	@Override
	public void discover(CommKeyClassId vSwitchData) throws SrCommException {
		// Reuses the vSwitch's comm keys unchanged with class HARDWARE, so each vSwitch maps to
		// exactly one hardware element.
		CommKeyClassId hardwareData = new CommKeyClassId(vSwitchData.getCommKeys(), ClassID.HARDWARE);
		ConfigElementData hardware = new ConfigElementData(hardwareData.getCommKeys(), hardwareData.getClassID());
		// Records which vSwitch the hardware element belongs to.
		hardware.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
		internalRead(hardware);

		ConfigElementDataList list = new ConfigElementDataList();
		list.add(hardware);
		// The one-element list is reported with the vSwitch key passed along with it.
		sendDiscoveredElementsToEventMgr(list, vSwitchData);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		// CPU and on-board temperatures with factory and warning thresholds, plus current and
		// maximum counts of fans and power supplies; each key maps to null.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

		paramList.put(ParameterCode.CPU_FACTORY_TEMP_TRESH, null);
		paramList.put(ParameterCode.CPU_TEMP, null);
		paramList.put(ParameterCode.CPU_WARNING_TEMP_TRESH, null);
		paramList.put(ParameterCode.CURR_NUM_OF_WORKING_FANS, null);
		paramList.put(ParameterCode.CURR_NUM_OF_WORKING_POWER_SUPPLIERS, null);
		paramList.put(ParameterCode.MAX_NUM_OF_FANS, null);
		paramList.put(ParameterCode.MAX_NUM_OF_POWER_SUPPLIERS, null);
		paramList.put(ParameterCode.ON_BOARD_FACTORY_TEMP_TRESH, null);
		paramList.put(ParameterCode.ON_BOARD_TEMP, null);
		paramList.put(ParameterCode.ON_BOARD_WARNING_TEMP_TRESH, null);

		return paramList;
	}

	@Override
	protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) {
		// Logs the class and key of the element changed by the trap before the change event is
		// sent.
		theLogger.trace(SrLogCategories.LEGACY, "Changed by Trap for ", element.getClassId(), " CommKey is: ",
		                CommKeyUtil.getKeyForMessage(element.getCommKey()));
		SrEventHandler.getEventMgr().sendChangeElementEvent(element, trap);
	}
}
