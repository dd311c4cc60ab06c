/*
 * Handles the email contact element, which is read and written as one record through the
 * communication manager for agent index 'z' rather than as rows of a table. getAll fetches the
 * contact varbind lists, builds one element from the first list, keys it by its from-address and
 * reports it as discovered. internalChange keys the element the same way before converting its
 * parameters and sending them. Create, read and remove do nothing, and next-index calculation is
 * refused.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrString;

public class EmailContactConfigurator extends ElementConfigurator {

	public EmailContactConfigurator() {
		super(ClassID.EMAIL_CONTACT, "", null, null);
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		// No table index exists here, so any path that asks for a next index fails.
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}

	public ConfigElementDataList getAll() throws SrCommException {
		CommVarBindList[] contact = commGetEmailContactData('z');// char snmpAgentIndex
		ConfigElementDataList elementList = new ConfigElementDataList();

		// A null or empty reply gives an empty list and sends no discovery event.
		if ((contact != null) && (contact.length != 0)) {
			// Only the first varbind list is used; any further lists are ignored.
			ConfigElementData element = createDbCedFromVarbindList(contact[0]);
			SrString key = (SrString) element.getValue(ParameterCode.EMAIL_CONTACT_FROM_ADDRESS);
			element.setCommKey(new DataBaseCommKey(key.toString()));
			elementList.add(element);

			sendDiscoveredElementsToEventMgr(elementList, null);
		}

		return elementList;
	}

	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException, MissingValueException {}

	@Override
	public void internalChange(ConfigElementData element) throws SrCommException {
		SrString fromKey = (SrString) element.getValue(ParameterCode.EMAIL_CONTACT_FROM_ADDRESS);
		// Keys the element by its from-address, the same key getAll assigns, before its parameters
		// are converted and sent.
		element.setCommKey(new DataBaseCommKey(fromKey.toString()));
		CommVarBindList varBindList = new CommVarBindList();
		convertParamsToVarBinds(element, varBindList);
		CommMgr.getInstance('z').setContactData(varBindList);

	}

	@Override
	public void internalRead(ConfigElementData element) throws SrCommException {}

	@Override
	public void internalRemove(ConfigElementData element) throws SrCommException {}
}
