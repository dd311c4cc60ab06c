/*
 * Manages SNMP target address rows for neighbours and joins them with NeighborConfigurator rows so
 * that each element carries both sets of parameters. A target row's key is the neighbour name
 * written as dotted decimal byte values, and the matching neighbour row uses the same key prefixed
 * by "1.". On read, the combined transport address is split into separate IP and port parameters,
 * and the name is decoded from the key. On create, IP and port are packed back into one transport
 * address. Many methods build a fresh NeighborConfigurator and delegate the neighbour half of the
 * work to it.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTAddress;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class SnmpTargetAddressConfigurator extends ElementConfigurator {

	public SnmpTargetAddressConfigurator() {
		super(ClassID.NEIGHBORE, "snmpTargetAddrTable", MibItem.NEIGHBOR_TGT_ADDRESS_RS, MibItem.STORAGE_DOMAIN_TBL_LAST_UPDATED);	
	}
	
	/**
	 * Shared logger, used here only for the trap trace message.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.NEIGHBOR_RETRIES, null);
		paramList.put(ParameterCode.NEIGHBOR_TIMEOUT, null);
		paramList.put(ParameterCode.NEIGHBOR_TADDRESS, null);
		return paramList;
	}
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData elementData, CommVarBindList blockVarBindList)
	throws SrCommException {
		// The key is the encoded name, so for example "65.66" decodes to the name "AB".
		String nameAsIndex = elementData.getSnmpKey().getKey();
		elementData.addParameter(new Parameter(ParameterCode.NEIGHBOR_NAME, new SrString(getNameFromIndex(nameAsIndex))));
	
		// The combined transport address is replaced by separate IP and port parameters, which is
		// the form internalCreate expects.
		SrTAddress tAddress = (SrTAddress)elementData.getValue(ParameterCode.NEIGHBOR_TADDRESS);
		if (tAddress != null){
			SrIpAddress ip = tAddress.getIp();
			elementData.setValue(ParameterCode.NEIGHBOR_IP_ADDRESS, ip); 
			
			SrInteger port = tAddress.getPort();
			elementData.setValue(ParameterCode.NEIGHBOR_PORT, port);
			
			elementData.removeParameter(ParameterCode.NEIGHBOR_TADDRESS);
		}	
		
		NeighborConfigurator neighborConfig = new NeighborConfigurator();
		// Neighbour post-processing then runs on the same element.
		neighborConfig.readDiscoverPostOperation(elementData, blockVarBindList);
	}
	
	// decodes a dotted index of byte values back into the name string
	private String getNameFromIndex(String nameAsIndex){
		ArrayList<Byte> nameAsVector = new ArrayList<Byte>();
		// The loop continues only while a dot appears after position 0. Each component is parsed
		// as an int and cast to byte, so 200 becomes -56, which is the same byte that
		// internalCreate encoded as 200.
		while (nameAsIndex.indexOf(".") > 0){
			nameAsVector.add(Byte.valueOf((byte) Integer.parseInt(nameAsIndex.substring(0, nameAsIndex.indexOf(".")))));
			nameAsIndex = nameAsIndex.substring(nameAsIndex.indexOf(".") + 1);
		}
		
		// This parses the last component, or the whole string if it has no dot, and an empty
		// component throws NumberFormatException.
		nameAsVector.add(Byte.valueOf((byte) Integer.parseInt(nameAsIndex)));
		
		byte[] nameAsArray = new byte[nameAsVector.size()];
		for (int i=0 ; i<nameAsArray.length ; i++){
			nameAsArray[i] = nameAsVector.get(i).byteValue();
		}		
		
		// Bytes are decoded with the platform default charset, which matches the getBytes call in
		// internalCreate.
		return new String(nameAsArray);
	}
	
	@Override
	public void discover(CommKeyClassId vSwitchData) throws SrCommException {
		char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();	
		// getAllExtended is used so that discovered elements already carry the neighbour
		// parameters.
		ConfigElementDataList tgtAddressList = getAllExtended(snmpAgentIndex,null, null);			
		
		// The event manager is called only when at least one row was found.
		if (tgtAddressList.size() > 0){
			sendDiscoveredElementsToEventMgr(tgtAddressList, vSwitchData);		
		}
	}
		
	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastChanged, CheckListConfigElementData checkListElement) throws SrCommException {
		// The base read receives null instead of lastChanged; only the neighbour read below is
		// given lastChanged.
		ConfigElementDataList tgtAddressList = getAll(snmpAgentIndex, null, checkListElement);
		
		if (tgtAddressList != null && tgtAddressList.size() > 0){
			NeighborConfigurator neighborConfig = new NeighborConfigurator();
			
			ConfigElementDataList neighborsList = neighborConfig.getAllExtended(snmpAgentIndex, lastChanged, null);
			
			// Neighbour parameters are combined into the target address elements, which are what
			// this method returns.
			mergeElementLists(tgtAddressList, neighborsList, false);
		}
					
		return tgtAddressList;
	}
	
	@Override
	public void internalRead(ConfigElementData aElement) throws SrCommException {
		super.internalRead(aElement);
		
		char snmpAgentIndex = aElement.getMyFirstSnmpAgentIndex();	
		// The neighbour row's key is "1." plus the target key, so target key "65.66" gives
		// neighbour key "1.65.66".
		String neighborKey = "1." + aElement.getSnmpKey().getKey();
		SnmpCommKey neighborCommKey = new SnmpCommKey(neighborKey, snmpAgentIndex);
		
		NeighborConfigurator neighborConfig = new NeighborConfigurator();
		ConfigElementData neighborElement = new ConfigElementData(neighborCommKey, ClassID.NEIGHBORE);
		neighborConfig.internalRead(neighborElement);
		// The neighbour row's parameters are appended to the target element.
		aElement.addParameter(neighborElement.getParametersList());
	}	
	
	@Override
	public void internalReadFields(ConfigElementData aElement)
	throws SrCommException {		
		NeighborConfigurator neighborConfig = new NeighborConfigurator();
		HashMap neighborParams = neighborConfig.getListOfParams();
		splitParameterListOfDifferentElement(aElement, neighborParams);
		
		// A request for the IP or the port becomes a request for the combined transport address,
		// which holds both.
		if (aElement.containsParameter(ParameterCode.NEIGHBOR_IP_ADDRESS) || aElement.containsParameter(ParameterCode.NEIGHBOR_PORT)){
			aElement.addParameter(new Parameter(ParameterCode.NEIGHBOR_TADDRESS));
		}		
		
		super.internalReadFields(aElement);
		
		// The neighbour row is read only when the neighbour parameter map is non-empty after the
		// split.
		if (neighborParams.size() > 0){
			String neighborKey = "1." + aElement.getSnmpKey().getKey();
			SnmpCommKey neighborCommKey = new SnmpCommKey(neighborKey, aElement.getMyFirstSnmpAgentIndex());
			
			ConfigElementData neighborElement = new ConfigElementData(neighborCommKey, ClassID.NEIGHBORE, neighborParams);
			neighborConfig.internalReadFields(neighborElement);
			aElement.addParameter(neighborElement.getParametersList());
		}
	} 	
	
	/**
	 * Pairs each target element with the first neighbour whose key, after its first dot, equals
	 * the target key. For example, neighbour key "1.65.66" matches target key "65.66". A neighbour
	 * key with no dot is compared whole, because indexOf returns -1 and substring(0) keeps the
	 * full string.
	 */
	protected void mergeElementLists(ConfigElementDataList tgtAddress, ConfigElementDataList neighbors){
		Iterator tgtAddressItr = tgtAddress.iterator();
		
		while (tgtAddressItr.hasNext()){
			ConfigElementData tgtAddressElement = (ConfigElementData)tgtAddressItr.next();
			String tgtAddElemKey = tgtAddressElement.getCommKey()[0].getKey();
			
			Iterator neighborItr = neighbors.iterator();
			
			ConfigElementData neighborElem = null;
			// The scan stops at the first match, and targets without a match are left unchanged.
			while (neighborItr.hasNext() && neighborElem == null){
				ConfigElementData currentNeighborElem = (ConfigElementData)neighborItr.next();
				String neighborElemKey = currentNeighborElem.getCommKey()[0].getKey();
				
				int index = neighborElemKey.indexOf(".");
				String userDefinedPart = neighborElemKey.substring(index+1);
				if (userDefinedPart.equals(tgtAddElemKey)){
					neighborElem = currentNeighborElem;
					break;
				}
			}
			
			if (neighborElem != null){
				tgtAddressElement.addParameter(neighborElem.getParametersList());
			}				
		}		
	}		
	
	@Override
	protected void addCommVarBindsToChangeList(CommVarBindList blockVarBindList, ConfigElementData aElement){
		// If the IP or the port changed, a varbind with no value is added for this row's transport
		// address column, so the change covers the combined address.
		if (aElement.containsParameter(ParameterCode.NEIGHBOR_IP_ADDRESS) 
				|| aElement.containsParameter(ParameterCode.NEIGHBOR_PORT)){
			SnmpCommKey tgtAdressKey = aElement.getSnmpKey();
			SrOid tAddressOid = new SrOid(MibItem.NEIGHBOR_TADDRESS.toString(), tgtAdressKey.toString());
			blockVarBindList.add(new SrSnmpVarBind(tAddressOid, null));
		}
		
		NeighborConfigurator neighborConfig = new NeighborConfigurator();
		neighborConfig.addCommVarBindsToChangeList(blockVarBindList, aElement);
			
	}	
	
	@Override
	public void internalCreate(ConfigElementData newCEDElement) throws SrCommException{
		// NEIGHBOR_NAME must be set, because its bytes become the row key.
		String name = newCEDElement.getValue(ParameterCode.NEIGHBOR_NAME).toString();
		byte[] nameInBytes = name.getBytes();
		
		//Convert name to OID
		String commKey = "";
		for (int i=0 ; i<nameInBytes.length ; i++){
			// Masking with 0xFF keeps each byte in the range 0 to 255, so the name "AB" becomes
			// ".65.66".
			commKey += "." + (nameInBytes[i] & 0xFF);
		}

		// Removes the leading dot, and an empty name leaves commKey empty so substring(1) throws
		// StringIndexOutOfBoundsException.
		commKey = commKey.substring(1);
		
		// The VSWITCH_ID value must be a CommKeyClassId, because it supplies the agent index.
		char snmpAgentIndex = ((CommKeyClassId)newCEDElement.getValue(ParameterCode.VSWITCH_ID)).getMyFirstSnmpAgentIndex();
		
		newCEDElement.setCommKey(new SnmpCommKey(commKey, snmpAgentIndex));

		SrIpAddress ip = (SrIpAddress)newCEDElement.getValue(ParameterCode.NEIGHBOR_IP_ADDRESS);
		SrInteger port = (SrInteger)newCEDElement.getValue(ParameterCode.NEIGHBOR_PORT);		
		SrTAddress tAddress = new SrTAddress(ip,port);
		
		// The combined transport address exists only for the base create and is removed
		// afterwards, so the element keeps its separate IP and port form.
		newCEDElement.addParameter(new Parameter(ParameterCode.NEIGHBOR_TADDRESS, tAddress));
		super.internalCreate(newCEDElement);
		newCEDElement.removeParameter(ParameterCode.NEIGHBOR_TADDRESS);
		

	}	
	
	@Override
	protected CommItem getCommItemForTrapCommKey(SrTrap trap){		
		switch(trap.getTrapType().getTrapId()){
			// Only the neighbour status trap is mapped. Any other trap type throws
			// UnsupportedOperationException.
			case SrTrapType.CLUSTER_NEIGHBOUR_STATUS_CHANGE_TRAP_ID:
				return MibItem.NEIGHBOR_STATUS;
	
			default:
				throw new UnsupportedOperationException("Operation not supported for trap " + trap.toString());
		}	
	}	
	
	
	@Override
	protected void trapProccessingPostOperation(ConfigElementData aElement, SrTrap aTrap) 
	throws SrCommException {
		SnmpCommKey neighborKey = aElement.getSnmpKey();
		
		String neighborKeyStr = neighborKey.getKey();

		//name is encoded in 1.MMM.NNN.XXX.... ; This code strips the prefix: '1.'
		
		if (neighborKeyStr.substring(0,2).equals("1.")){
			String neighborNewKey = neighborKey.getKey().substring(2);
			
			SnmpCommKey newKey = new SnmpCommKey(neighborNewKey, neighborKey.getSnmpAgentIndex());
		
			aElement.setCommKey(newKey);
		}

		// The trap's varbinds are passed as the block list for post-processing.
		readDiscoverPostOperation(aElement, aTrap.getVarBindList());
		
		theLogger.trace(SrLogCategories.LEGACY, "Changed by Trap for ", aElement.getClassId(), " CommKey is: ", CommKeyUtil.getKeyForMessage(aElement.getCommKey()));
		// The change event is sent only after the element has been re-keyed and post-processed.
		SrEventHandler.getEventMgr().sendChangeElementEvent(aElement, aTrap);		
	}
	
	@Override
	protected void addCommVarBindsToReadList(CommVarBindList blockVarBindList, ConfigElementData aElement){
		// Base read varbinds come first, and the neighbour read varbinds are then appended to the
		// same block.
		super.addCommVarBindsToReadList(blockVarBindList, aElement);
		
		NeighborConfigurator neighborConfig = new NeighborConfigurator();
		neighborConfig.addCommVarBindsToReadList(blockVarBindList, aElement);
	}	
	
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
		// The key is derived from the name, so no incremental index is computed.
		return aElement.getCommKeyClassId();
	}		
}
