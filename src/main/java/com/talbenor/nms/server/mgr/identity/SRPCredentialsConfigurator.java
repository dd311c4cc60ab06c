/*
 * Handles the SRP credential rows of identities on top of CredentialsConfigurator. A create marks
 * the element with the SRP method and derives its key as the parent identity's key plus one more
 * than the highest credential index stored for that identity, then leaves the write to the base
 * class. Reads return credential elements with SRPCredentialsExtensionConfigurator's columns
 * merged in by key.
 */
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

public class SRPCredentialsConfigurator extends CredentialsConfigurator {
    
	
	/**
	 * Constructor of a SRPCredentialsConfigurator
	 */
	public SRPCredentialsConfigurator() {
		super(ClassID.SRP_CREDENTIALS);
		myOidType = SRP_OID;
	}

	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException
	{
		// The authentication method comes from myOidType, which the constructor sets to SRP_OID.
		element.addParameter(new Parameter(ParameterCode.CREDENTIALS_AUTH_METHOD, myOidType));

		char agentIndex = element.getSnmpAgentFromParameter();
		// Appends maps until the agent index has a slot: size 1 and agent 2 add two maps.
		while(lastNameIndex.size() <= agentIndex){
			lastNameIndex.addElement(getInitializeMap());
		}
		// Refreshes from the device before the stored maximum is read; the returned list is not
		// used.
		getAll(agentIndex, null, null);

		if(agentIndex >= lastNameIndex.size()){
			//first identity
			lastNameIndex.addElement(getInitializeMap());
		}
		HashMap indexMap  = lastNameIndex.get(agentIndex);
		// The element must carry its parent identity's key and class id; the parent is removed
		// while the key is derived and put back before the base create.
		Object commKeyClassId = element.removeParameter(ParameterCode.CREDENTIALS_PARENT);

		//this is Identity SnmpCommKey.
		String identIndex = CommKeyUtil.getSpecificCommKey((CommKeyClassId)commKeyClassId, agentIndex).getKey();
		//separate parent from last part of SNMP key to get Identity Index value
		int pos = identIndex.lastIndexOf(".")+1;
		String identityIndex = identIndex.substring(pos);
		// Example: parent key 1.4 gives identity index 4; a stored 2 makes the new key 1.4.3, and
		// no entry makes it 1.4.1.
		Long lastName = (Long) indexMap.get(new Long(identityIndex));
		long index = lastName == null ? 0 : lastName.longValue();

		Long newIndex = new Long(index + 1);
		element.setCommKey(new SnmpCommKey(identIndex + "." + newIndex.toString(), agentIndex));
		// restore the parent to the element.
		element.addParameter(new Parameter(ParameterCode.CREDENTIALS_PARENT, commKeyClassId));
        super.internalCreate(element);

	}

	/**
	 * together with extension
	 * @param snmpAgentIndex
	 * @return
	 * @throws SrCommException
	 */
	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, 
												SrTimeTicks lastUpdate,
												CheckListConfigElementData checkListElement
												) throws SrCommException
	{
        SrTimeTicks noLastUpdateValuePerTable = null;

		// lastUpdate and checkListElement apply only to the credential table; the extension table
		// is read in full.
		ConfigElementDataList srpCredList = super.getAllExtended(snmpAgentIndex, 
                                                                 lastUpdate,
                                                                 checkListElement);
		if(srpCredList.size() > 0) {

			SRPCredentialsExtensionConfigurator srpXConfig = new SRPCredentialsExtensionConfigurator();
			ConfigElementDataList srpXList = 
                srpXConfig.getAllExtended(snmpAgentIndex, 
                                          noLastUpdateValuePerTable, //don't pass down 
                                          CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            
			// Extension columns are merged into the credential elements with matching keys.
			mergeElementLists(srpCredList, srpXList, true);
		}

		return srpCredList;
	}//getAllExtended

	
	@Override
	protected void initExtentionConfigurator(){
		extentionConfigurator = new SRPCredentialsExtensionConfigurator();
	}

	//called only via discover
	@Override
	protected void internalReadExtentionTable(ConfigElementData element, 
                                              ConfigElementDataList retrievedElements)
        throws SrCommException
	{
		ClassID elementClassId = element.getClassId();
		SnmpCommKey elementCommKey = element.getSnmpKey();

		ConfigElementData newElement = new ConfigElementData(elementCommKey, elementClassId);
		SRPCredentialsExtensionConfigurator srpXConfig = new SRPCredentialsExtensionConfigurator();
		srpXConfig.internalRead(newElement);

        //add elements to original element
		element.addParameter(newElement.getParametersList());
        
		// The contains check keeps an element that is already in the list from being added twice.
		if(retrievedElements != null && ! retrievedElements.contains(element)){
			retrievedElements.add(element);
		}

	}//internalReadExtentionTable
	
	
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        // Returns the base credential parameters plus the SRP user name.
        HashMap<ParameterCodes, Object> paramList = super.getListOfParams();
		
        paramList.put(ParameterCode.SRP_CREDENTIALS_USER_NAME, null);
		
        return paramList;
    }

}//SRPCredentialsConfigurator
