package com.talbenor.nms.server.mgr.identity;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrString;

import java.util.HashMap;
import java.util.Vector;

/**
 * Configurator for identity name rows, keyed <identity key>.<name index>.
 */
public class IdentityNameConfigurator extends ElementConfigurator {
	/**
	 * The lock is static because lastNameIndex is static and shared by every instance.
	 */
	private static final Object s_createLock = new Object();

    //We need this to keep track of highest created Identity Name in each Identity.
    //When new Name is to be created :
    //    - format of ID is <Identity id in vSwith>.<Name id in Identity>.
    //    - inside each Identity we maintain counters of Name id
    //So we need Identity id and Name id when we're looking for highest id. 
    //One HashMap {Identity id -> highest Name id} per snmp agent.
    static Vector lastNameIndex = new Vector(2);

    private static SrLogger theLogger = SrLogger.getLogger();

	public IdentityNameConfigurator() {
        super(ClassID.IDENTITY_NAME, "ipsAuthIdentNameAttributesTable", MibItem.IDENTITY_NAME_RS, MibItem.IDENTITY_EXTENTION_TBL_LAST_UPDATE);
	}
	
	
	/**
	 * This method sets the next available index to the newly created Name
	 */
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {
		synchronized(s_createLock){
			char agentIndex = element.getSnmpAgentFromParameter();
			// addElement appends one slot at a time, so slots are appended until one exists
			// at agentIndex.
			while(lastNameIndex.size() <= agentIndex){
				//we are adding deviceData or second agent (at least)
				lastNameIndex.addElement(initializeArray());
			}
			// The call is made for its side effect: readDiscoverPostOperation records the highest
			// name index per identity.
			getAll(agentIndex, null, null);
			HashMap indexMap  = (HashMap) lastNameIndex.get(agentIndex);
			//We need lastNameIndex to be in form of <IdentityId>.<NameId> ,and not NameId solely. 
			Object commKeyClassId = element.removeParameter(ParameterCode.IDENTITY_NAME_PARENT);
			//this is Identity SnmpCommKey.
			String identIndex = CommKeyUtil.getSpecificCommKey((CommKeyClassId)commKeyClassId, agentIndex).getKey();
			//separate parent from last part of SNMP key to get Identity Index value
			int pos = identIndex.lastIndexOf(".")+1;
			// The identity index is the last component of the parent key. For example, parent
			// "1.3" with highest name 2 gives new key "1.3.3"; with no names recorded it gives
			// "1.3.1".
			String identityIndex = identIndex.substring(pos);

			Integer lastName = (Integer) indexMap.get(new Integer(identityIndex));
			int index = lastName == null ? 0 : lastName.intValue();

			Integer newIndex = new Integer(index + 1);
			element.setCommKey(new SnmpCommKey(identIndex + "." + newIndex.toString(), agentIndex));
			// restore the parent to the element.
			element.addParameter(new Parameter(ParameterCode.IDENTITY_NAME_PARENT, commKeyClassId));
            super.internalCreate(element);
		}	
	}//internalCreate
	
	
	//called from super.internalCreate via super.getAll
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {

		//do keep track of last index of Name within one Identity 
		keepTrackOfLastIndex(element, list);

		// Rows read from the device carry no parent, so it is rebuilt from the key.
		Object parent = element.getValue(ParameterCode.IDENTITY_NAME_PARENT);
		if (parent == null){

			/* the element's snmp key ends with the Name index:
                remove the last part of the key
                and create a parent pointing to the Identity snmp key 
            */

			CommKey[] commKey = element.getCommKey();
			String key = commKey[0].getKey();
			int pos = key.lastIndexOf(".");
			// Dropping the last component gives the identity key, for example "1.3.2" becomes
			// "1.3".
			key = key.substring(0, pos);

			ClassID classId = ClassID.IDENTITY;
			char snmpAgent = element.getMyFirstSnmpAgentIndex();
			if (snmpAgent >= lastNameIndex.size()){
				lastNameIndex.addElement(initializeArray());
			}
			SnmpCommKey identCommKey = new SnmpCommKey(key, element.getMyFirstSnmpAgentIndex());
			CommKeyClassId commKeyClassId = new CommKeyClassId(identCommKey, classId);
			element.setValue(ParameterCode.IDENTITY_NAME_PARENT, commKeyClassId);
		}
	}
    
	/**
	 * @param element to be created AddableConfigElement (from the event)
	 * @param list CommVarBindList - just read from the device
	 */
	private void keepTrackOfLastIndex(ConfigElementData element, CommVarBindList list){
		//do keep track of last index of Name within one Identity 
		//the data is saved in vector lastNameIndex
		//the info is extracted from the element's snmp key
		String index = element.getSnmpKey().toString();
		//process the Name id from format of <Identity id in vSwith>.<Name id in Identity>.
		int pos = index.lastIndexOf(".")+1;
		// For example, key "1.3.2" gives name 2 and identity 3.
		String ind = index.substring(pos);
		Integer nameIndex = new Integer(ind);
		//process the Identity id from format of <Identity id in vSwith>.<Name id in Identity>.
		//get substring from begin until last '.'
		String identIndex = index.substring(0,pos-1);
		//find '.' again 
		pos = identIndex.lastIndexOf(".")+1;
		identIndex = identIndex.substring(pos);
		Integer identityIndex = new Integer(identIndex);
            
		char agentIndex = element.getMyFirstSnmpAgentIndex();
		if(lastNameIndex.size() <= agentIndex){
			//we are adding deviceData or second agent (at least)
			lastNameIndex.addElement(initializeArray());
		} else {
			HashMap map = (HashMap) lastNameIndex.get(agentIndex); 
			Object recentLastName = map.get(identityIndex);
			// Only a higher name index replaces the stored one.
			if(recentLastName == null || ((Integer)recentLastName).intValue() < nameIndex.intValue()){
				map.put(identityIndex, nameIndex);
			}
		}        
	}//keepTrackOfLastIndex
	
	//When new device added to system and getAll is called - we dont know is it first call to 
	// Identity or it's n-th call.
	protected HashMap initializeArray(){
		HashMap map = new HashMap();
		Integer[] initial = {new Integer(0), new Integer(0)};
		map.put(initial, initial);
		return map;		
	}
	
    /**
     * Return the elements parameters.
     */
	@Override
	public HashMap getListOfParams() {
		// Unlike IdentityConfigurator, the base class parameters are kept here.
		HashMap paramList = super.getListOfParams();
		
		//base class - vSwitch id
		paramList.put(ParameterCode.IDENTITY_NAME_VALUE, null);
		
		return paramList;
	}

	//called from IdentityConfigurator
	public void addNamesToIdentityElement(ConfigElementData identityElement, SrString[] names) throws SrCommException{
		// An empty array creates nothing. An exception from one name stops the remaining names.
		for (int index = 0; index < names.length; index++) {
			addNameToIdentityElement(identityElement, names[index]);
		}
	}//addNamesToIdentityElement


	//called from addNamesToIdentityElement
	public void addNameToIdentityElement(ConfigElementData identityElement, SrString name) throws SrCommException{

		// The new name gets the identity's vSwitch and a copy of the identity's key as its parent.
		CommKeyClassId vswitchId = (CommKeyClassId)identityElement.getValue(ParameterCode.VSWITCH_ID);
		ConfigElementData element = new ConfigElementData(ClassID.IDENTITY_NAME);

		element.setValue(ParameterCode.VSWITCH_ID, vswitchId);
		element.setValue(ParameterCode.IDENTITY_NAME_VALUE, name);

		
		CommKeyClassId identCommKeyClassId = new CommKeyClassId(identityElement.getCommKeyClassId());
		element.setValue(ParameterCode.IDENTITY_NAME_PARENT, identCommKeyClassId);

		internalCreate(element);
		//read the new created element again (just to get index and recalculate lastNameIndex)
		readAfterCreate(element);
		//send an event so UI will be refreshed.
		SrEventHandler.getEventMgr().sendAddElementEvent(element, this);
	}//addNameToIdentityElement

    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) 
        throws SrCommException
    {
        return getNextIncrementalIndex(aElement.getCommKeyClassId());
    }
}//class IdentityNameConfigurator
