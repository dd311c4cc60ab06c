package com.talbenor.nms.server.mgr.identity;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.HashMap;

public class CHAPCredentialsConfigurator extends CredentialsConfigurator {

	/**
	 * Utility constructor
	 */
	public CHAPCredentialsConfigurator() {
		super(ClassID.CHAP_CREDENTIALS);
		// Set only after super() returns, so the base constructor's call to
		// initExtentionConfigurator must not rely on myOidType.
		myOidType = CHAP_OID;
	}

	

	/**
   * Create a new CHAP credential data with the given parameters.
   * 
   * @param element - Parameters for a new CHAP credential.
   * 
   * @throws SrCommException
   *           In case of an error occurred in the underlying communication
   *           protocol or in case there was an error sending the SNMP command to
   *           the device.
   */
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {		
		// The auth method must be in the parameters, because convertParamsToVarBinds moves it
		// right after the first varBind.
		element.addParameter(new Parameter(ParameterCode.CREDENTIALS_AUTH_METHOD, myOidType));
		
		char agentIndex = element.getSnmpAgentFromParameter();
		// The map is created before getAll so the read can record indexes.
		while (lastNameIndex.size() <= agentIndex){
			lastNameIndex.addElement(getInitializeMap());
		}
		// Reading the whole table refreshes lastNameIndex through readDiscoverPostOperation before
		// the next index is chosen.
		getAll(agentIndex,null,null);

		// Checked again after the read, because get() below needs an entry at agentIndex.
		if (agentIndex >= lastNameIndex.size())
			lastNameIndex.addElement(getInitializeMap());
		HashMap indexMap = (HashMap) lastNameIndex.get(agentIndex);				
		
		// The parent is taken out here and added back after the new key is set, just before the
		// base create.
		Object commKeyClassId = element.removeParameter(ParameterCode.CREDENTIALS_PARENT);
		String identIndex = CommKeyUtil.getSpecificCommKey((CommKeyClassId)commKeyClassId,agentIndex).getKey();
		// The last dotted part of the identity key is its index, e.g. a key ending ".7" gives "7",
		// which must parse as a number.
		int pos = identIndex.lastIndexOf(".") + 1;
		String identityIndex = identIndex.substring(pos);

		Long lastName = (Long) indexMap.get(new Long(identityIndex));
		// An identity with no recorded credential starts at 0, so its first credential gets index
		// 1; if 7 maps to 3, the new key ends ".7.4".
		long index = (lastName == null ? 0 : lastName.longValue());
		Long newIndex = new Long(index + 1);
		
		element.setCommKey(new SnmpCommKey(identIndex + "." + newIndex.toString(),
				agentIndex));
		element.addParameter(new Parameter(ParameterCode.CREDENTIALS_PARENT, commKeyClassId));				
		super.internalCreate(element);
	}
	
	/**
   * Returns a data list that contains all CHAP credentials of the specified agent,
   * merged with their extension data.
   * 
   * @param snmpAgentIndex
   *          The SNMP agent index that is used for discover the specified
   *          credentials in the supplied data list.
   * @param lastUpdate -
   *          The table-lastUpdate value as exists in the cache.
   * @param checkListElement -
   *          The list of elements in the cache.
   * @return A data list as mentioned above.
   * @throws SrCommException
   *           In case of an error occurred in the underlying communication
   *           protocol or in case there was an error sending the SNMP command to
   *           the device.
   */
	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex,
	      SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement)
	      throws SrCommException {

	  SrTimeTicks noLastUpdateValuePerTable = null;
		// The base list is already filtered to CHAP rows by auth method.
		ConfigElementDataList chapCredList = super.getAllExtended(snmpAgentIndex, lastUpdate,
				checkListElement);
		// The extension table is only read when there is at least one CHAP credential to merge
		// into.
		if (chapCredList.size() > 0){	
		
			CHAPCredentialsExtensionConfigurator chapXConfig = new CHAPCredentialsExtensionConfigurator();
			// Null lastUpdate and NO_CHECK_LIST_NEEDED read the whole extension table, not a
			// cache-checked part.
			ConfigElementDataList chapXList = chapXConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
			mergeElementLists(chapCredList, chapXList, true);
		}
		return chapCredList;
	}
	
	/**
   * Initialize the specific extention configurator
   */
	@Override
	protected void initExtentionConfigurator() {
		// Called from the base constructor, before this class's constructor body runs.
		super.extentionConfigurator = new CHAPCredentialsExtensionConfigurator();
		
	}

	

	/**
   * {@link ElementConfigurator#getListOfParams()}
   */
	@Override
	public HashMap<ParameterCodes,Object> getListOfParams() {
    HashMap<ParameterCodes,Object> map = super.getListOfParams();
		// The CHAP-only parameters are added with no value, next to the base parameters.
		map.put(ParameterCode.CHAP_CREDENTIALS_USER_NAME, null);
		map.put(ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, null);
		return map;
	}


	
	/**
   * This method is relevant for connected elements that require additional SNMP
   * parameters.
   * <p>
   * It adds the extension data to given <code>element</code>
   * 
   * {@link ElementConfigurator#internalReadExtentionTable(ConfigElementData, ConfigElementDataList)}
   */
	@Override
	protected void internalReadExtentionTable(ConfigElementData element,
	      ConfigElementDataList retrievedElements) throws SrCommException {

		ClassID elementClassId = element.getClassId();
		SnmpCommKey elementCommKey = element.getSnmpKey();
		// A fresh element under the same key and class collects only the extension row's
		// parameters.
		ConfigElementData newElement = new ConfigElementData(elementCommKey, elementClassId);
		CHAPCredentialsExtensionConfigurator chapXConfig = new CHAPCredentialsExtensionConfigurator();
		chapXConfig.internalRead(newElement);
		element.addParameter(newElement.getParametersList());
		// A null list means a single-element read, and an element already in the list is not added
		// twice.
		if ((retrievedElements != null) && ((!retrievedElements.contains(element)))){
			retrievedElements.add(element);
		}
	}
  
}
