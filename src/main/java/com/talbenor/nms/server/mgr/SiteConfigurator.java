/*
 * Reads, creates, removes and changes site elements through the communication manager for agent
 * 'z'. Each site is keyed by its VSWITCH_GROUP_ID value wrapped in a DataBaseCommKey. getAll turns
 * each returned varbind list into an element and forwards the whole list to the event manager.
 * Create and change first convert the element's parameters into varbinds and then call the
 * manager. The next index is simply the element's existing key.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;

/**
 * This class manages the site interaction with the agent
 */
public class SiteConfigurator extends ElementConfigurator {

	public SiteConfigurator() {
		super(ClassID.SITE, "", null, null);
	}

	public ConfigElementDataList getAll() throws SrCommException {
		// The same agent selector 'z' is passed to every communication call in this class.
		CommVarBindList[] siteList = commGetAllSitesData('z');

		// building the list of all sites
		ConfigElementDataList elementList = new ConfigElementDataList();
		for (int i = 0; i < siteList.length; i++) {
			ConfigElementData element = createDbCedFromVarbindList(siteList[i]);
			SrInteger key = (SrInteger) element.getValue(ParameterCode.VSWITCH_GROUP_ID);
			// The group id's string form becomes the database key, so discovered sites get the
			// same key that internalCreate assigns.
			element.setCommKey(new DataBaseCommKey(key.toString()));
			elementList.add(element);
		}

		// adding to event mgr
		sendDiscoveredElementsToEventMgr(elementList, null);

		return elementList;
	}

	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {
		SrInteger siteId = (SrInteger) element.getValue(ParameterCode.VSWITCH_GROUP_ID);
		// The key is set before sending, so the created element carries the same key form that
		// getAll gives to discovered sites.
		element.setCommKey(new DataBaseCommKey(siteId.toString()));

		CommVarBindList varBindList = new CommVarBindList();

		convertParamsToVarBinds(element, varBindList);

		CommMgr.getInstance('z').addSite(varBindList);
	}

	@Override
	public boolean readAfterCreate(ConfigElementData aElem) throws SrCommException {
		return false;
	}

	@Override
	public void internalRemove(ConfigElementData element) throws SrCommException {
		CommKey[] commKey = element.getCommKey();
		// The first comm key's string is parsed back into the group id, and a non-numeric key
		// throws NumberFormatException.
		Integer vSwitchGroupId = new Integer(commKey[0].getKey());

		commRemoveSite(vSwitchGroupId, 'z');

	}

	@Override
	public void internalChange(ConfigElementData element) throws SrCommException {
		CommVarBindList varBindList = new CommVarBindList();
		convertParamsToVarBinds(element, varBindList);

		// This hook runs after the parameter conversion, so any varbinds it adds follow the
		// parameter varbinds in the list.
		addCommVarBindsToChangeList(varBindList, element);

		commChangeSiteParams(varBindList, 'z');
	}

	@Override
	public boolean readAfterChange(ConfigElementData aElem) throws SrCommException {
		return false;
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
		// Site keys come from the group id, so no incremental index is computed.
		return aElement.getCommKeyClassId();
	}
}
