/*
 * Handles Fibre Channel interfaces on top of the generic interface configurator, reading
 * "fcmPortTable". Discovery and per-element reads combine this table with the extension table
 * handled by FCIfExtensionConfigurator and attach its extra parameters to the same elements. After
 * a read, port types that arrive as gauges are replaced with FcPortTypeConstant values. After a
 * change it pauses before reading back. It then reads the matching generic interface element and
 * sends a change event for it, so that view updates too.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.FcPortTypeConstant;

import java.math.BigInteger;
import java.util.HashMap;

/**
 * Fibre Channel interfaces configurator
 */
public class FCIfConfigurator extends IfConfigurator {

	private static SrLogger theLogger = SrLogger.getLogger();

	public FCIfConfigurator() {
		super(ClassID.FC_INTERFACE, "fcmPortTable", null, null);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		// The four port parameters read from this configurator's own table; each key maps to null.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

		paramList.put(ParameterCode.FC_IF_PORT_WWN, null);
		paramList.put(ParameterCode.FC_IF_PORT_ADMIN_TYPE, null);
		paramList.put(ParameterCode.FC_IF_PORT_OPER_TYPE, null);
		paramList.put(ParameterCode.FC_IF_PORT_ADMIN_SPEED, null);

		return paramList;
	}

	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
	                                            CheckListConfigElementData checkListElement) throws SrCommException {
		// The extension table is read only when the port table returned at least one port; with
		// zero ports the empty list is returned as is.
		ConfigElementDataList fcList = getAll(snmpAgentIndex, null, null);
		if (fcList.size() > 0) {
			FCIfExtensionConfigurator fcXConfig = new FCIfExtensionConfigurator();
			ConfigElementDataList fcXList = fcXConfig.getAll(snmpAgentIndex, null, null);
			// The merge's return value is not used; fcList itself is what the method returns.
			fcXConfig.mergeElementLists(fcList, fcXList, true);
		}
		return fcList;
	}

	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {

		// The gauge holds a BigInteger whose int value selects the constant, for example a value
		// of 3 gives FcPortTypeConstant.getType(3); a missing parameter is left as it is.
		SrGauge type = (SrGauge) element.getValue(ParameterCode.FC_IF_PORT_OPER_TYPE);
		if (type != null) {
			FcPortTypeConstant constType = FcPortTypeConstant.getType(((BigInteger) type.value()).intValue());
			element.setValue(ParameterCode.FC_IF_PORT_OPER_TYPE, constType);
		}
		// The same conversion is applied to the admin type, reusing the variable.
		type = (SrGauge) element.getValue(ParameterCode.FC_IF_PORT_ADMIN_TYPE);
		if (type != null) {
			FcPortTypeConstant constType = FcPortTypeConstant.getType(((BigInteger) type.value()).intValue());
			element.setValue(ParameterCode.FC_IF_PORT_ADMIN_TYPE, constType);
		}

	}

	@Override
	protected void internalReadExtentionTable(ConfigElementData element, ConfigElementDataList retrievedElements) throws SrCommException {
		ClassID elementClassId = element.getClassId();
		SnmpCommKey elementCommKey = element.getSnmpKey();
		// A fresh element with the same key and class lets the extension read fill only the
		// extension parameters, which are then copied onto element.
		ConfigElementData newElement = new ConfigElementData(elementCommKey, elementClassId);
		FCIfExtensionConfigurator fcXConfig = new FCIfExtensionConfigurator();
		fcXConfig.internalRead(newElement);

		element.addParameter(newElement.getParametersList());
		// The element is added only when a list is supplied and does not already contain it, so
		// repeated reads do not duplicate it.
		if (retrievedElements != null && !retrievedElements.contains(element)) {
			retrievedElements.add(element);
		}
	}

	/*
	 * Sleeps for a while after a change before reading the element back.
	 */
	@Override
	public boolean readAfterChange(ConfigElementData element) throws SrCommException {
		try {
			// Waits 3000 ms; if the sleep is interrupted, the interruption is logged and the
			// read-back still runs.
			Thread.sleep(3000);
		} catch (InterruptedException ie) {
			theLogger.logAndAssert(SrLogCategories.EXCEPTION, ie);
		}
		return super.readAfterChange(element);
	}

	/*
	 * Used by the IF to update itself after a change in FCIf
	 */
	@Override
	public void postChangeOperation(ConfigElementData element) throws SrCommException {
		SnmpCommKey elementCommKey = element.getSnmpKey();
		// Same SNMP key but class INTERFACE, so a plain IfConfigurator read returns the generic
		// interface view of this port.
		ConfigElementData refreshElement = new ConfigElementData(elementCommKey, ClassID.INTERFACE);
		IfConfigurator ifConfigurator = new IfConfigurator();
		ifConfigurator.internalRead(refreshElement);

		// The refreshed generic element is announced with this configurator as the event source.
		SrEventHandler.getEventMgr().sendChangeElementEvent(refreshElement, this);
	}
}
