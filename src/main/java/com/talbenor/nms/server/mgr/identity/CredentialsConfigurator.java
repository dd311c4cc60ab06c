package com.talbenor.nms.server.mgr.identity;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.util.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public abstract class CredentialsConfigurator extends ElementConfigurator {
	
	// Per SNMP agent: identity index -> highest credential index seen
	public static Vector<HashMap<Long,Long>> lastNameIndex = new Vector<HashMap<Long, Long>>();
	
	public static SrOidType SRP_OID = new SrOidType("1.3.6.1.4.1.10059.1.11.4.1.1.1.2");
	/**
	 * Rows are kept or dropped by comparing their CREDENTIALS_AUTH_METHOD value with one of these
	 * OIDs.
	 */
	public static SrOidType CHAP_OID = new SrOidType("1.3.6.1.4.1.10059.1.11.4.1.1.1.3");

	
	protected SrOidType myOidType;
	
	
	protected CredentialsExtentionConfigurator extentionConfigurator;

	protected abstract void initExtentionConfigurator();
	
	/**
   * A constructor of this class.
   * 
   * @param classId
   * 			The ClassID for credentials component
   */
	public CredentialsConfigurator(ClassID classId) {
			super(classId, "ipsAuthCredentialAttributesTable",
					MibItem.CREDENTIALS_RS, MibItem.IDENTITY_EXTENTION_TBL_LAST_UPDATE);
			// This runs before the subclass constructor body, so overrides must not depend on
			// subclass fields, and the three-argument constructor never calls it.
			initExtentionConfigurator();
	}

	public CredentialsConfigurator(ClassID classId, String tableName, MibItem rowStatus) {
		super(classId, tableName, rowStatus, MibItem.IDENTITY_EXTENTION_TBL_LAST_UPDATE);
	}

	/**
	 * This method is invoked after every discover() operation.
	 * <p>
	 * It replaces the current stored value of lastName (based on this
	 * implementation) for CREDENTIALS and CHAP_CREDENTIALS classes with the last
	 * name retrieved from the read.
	 * 
	 * {@link ElementConfigurator#readDiscoverPostOperation(ConfigElementData, CommVarBindList)}
	 * @param element the element where the parameters should be added/ removed
	 * @param list of varbinds to be retrieved
	 */
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list)
			throws SrCommException {
		
		/* Get the index of the current read element */
		
		keepTrackOfLastIndex(element, list);
		
		// A credential key is the identity key plus one credential index, so dropping the last
		// dotted part gives the parent, e.g. "5.2" gives "5".
		Object parent = element.getValue(ParameterCode.CREDENTIALS_PARENT);
		if (parent == null) {
			CommKey[] commKey = element.getCommKey();
			String key = commKey[0].getKey();
			int pos = key.lastIndexOf(".");
			key = key.substring(0, pos);

			ClassID classId = ClassID.IDENTITY;
			char snmpAgent = element.getMyFirstSnmpAgentIndex();
			// This makes sure the agent has a map before later creates use it.
			if (snmpAgent >= lastNameIndex.size()){
				lastNameIndex.addElement(getInitializeMap());
			}
			SnmpCommKey identCommKey = new SnmpCommKey(key, element.getMyFirstSnmpAgentIndex());
			CommKeyClassId commKeyClassId=  new CommKeyClassId(identCommKey, classId);				
			element.setValue(ParameterCode.CREDENTIALS_PARENT, commKeyClassId);
		}
	}

	/**
	 * The following method is called after read operation, and it checks if the 
	 * read string contains the highest key and if so, remembers the key temporary.
	 * @param element
	 */
	private void keepTrackOfLastIndex(ConfigElementData element, CommVarBindList list){
		String fullIndex = element.getSnmpKey().toString();
		// The key needs at least two numeric parts, or the index lookups below go out of bounds.
		long[] resolvedIndices = Util.stringToLongArray(fullIndex);
		long credIndex = resolvedIndices[resolvedIndices.length - 1];
		long identIndex = resolvedIndices[resolvedIndices.length - 2];
		char agentIndex = element.getMyFirstSnmpAgentIndex();
		
		// When the agent's map has to be created here, this element's index is recorded in it.
		if ((lastNameIndex.size() <= agentIndex) || (lastNameIndex.elementAt(agentIndex) == null)){
			Util.ensureCapacityAndAdd(lastNameIndex, agentIndex, getInitializeMap());
		}
		HashMap<Long,Long> map = lastNameIndex.get(agentIndex);
		Long recentLastCred = map.get(identIndex);
		// Only the highest credential index per identity is kept, e.g. reading 3 then 2 leaves
		// 3.
		if (recentLastCred == null || recentLastCred.intValue() < credIndex){
			map.put(identIndex, credIndex);
		}
	}

	/**
	 * Initialize the credentials lastName index.
	 * @return a new HashMap
	 */
	protected final HashMap<Long, Long> getInitializeMap() {
		HashMap<Long, Long> map = new HashMap<Long, Long>();
		// Every new per-agent map starts with identity 0 mapped to 0.
		map.put(0L, 0L);
		return map;
	}

	/**
	 * Discover a CredentialsConfigurator and sends the discovered elements to
	 * EventMgr.
	 * @param vSwitchData The identity node
	 */
	@Override
	public void discover(CommKeyClassId vSwitchData) throws SrCommException {
		char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();
	
		// Null lastUpdate and check list read the whole table.
		ConfigElementDataList credList = getAllExtended(snmpAgentIndex, null, null);
	
		sendDiscoveredElementsToEventMgr(credList, vSwitchData);
	}
	
	
	/**
	 * Returns a data list that contains only the credentials whose auth method matches
	 * this configurator, in order to avoid having both SRP and CHAP list when discover is called.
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
	 *           protocol or in case there was an error sending the SNMP command to the
	 *           device.
	 */
	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
			CheckListConfigElementData checkListElement) throws SrCommException {
		
		ConfigElementDataList credList = getAll(snmpAgentIndex, lastUpdate,
				checkListElement);
		
		if (credList.size() > 0){
			// The loop runs backwards so removals don't shift rows that are still to be visited;
			// every row must carry an auth method or equals throws.
			for (int i = credList.size() - 1; i >= 0; i--){
				ConfigElementData element = (ConfigElementData)credList.get(i);
				Object value = element.getValue(ParameterCode.CREDENTIALS_AUTH_METHOD);
				if (! value.equals(myOidType)){
					credList.remove(element);
				}
			}
		}	
		return credList;
	}
	
	/**
	 * This method is overridden because of password set semantics -
	 * the Auth Method Oid has to be placed ahead of the other params
	 * @param element
	 * @param list
	 */
	@Override
	protected void convertParamsToVarBinds(ConfigElementData element, CommVarBindList list) {
		// Inserting at index 1 needs an existing first varBind, so an empty list uses the default
		// order.
		if (list.isEmpty()){
			super.convertParamsToVarBinds(element, list);
			return;
		}
			
		CommKey[] commKeys = element.getCommKey();
		HashMap map = element.getParametersList();
		Iterator paramIter = map.keySet().iterator();
	
		while (paramIter.hasNext()) {
			ParameterCode code = (ParameterCode) paramIter.next();
			Object tmpObj = map.get(code);
			if (tmpObj != null) {
				SrType value = null;
				try {
					value = (SrType) tmpObj;
				} catch (ClassCastException ignored) { // If failed, do not convert to
														// the parameter
					continue;
				}
				Parameter tmpParam = new Parameter(code,value);
				//The Auth Method Oid varBind is inserted right after the
				//first varBind of the list.
				if (code.equals(ParameterCode.CREDENTIALS_AUTH_METHOD)){
					// Only the first varBind created for the auth method goes in at position 1,
					// ahead of all the others.
					list.add(1,createCommVarBinds(commKeys, tmpParam).get(0));
					
				} else {
					list.add(createCommVarBinds(commKeys, tmpParam));
				}
			}  else {
				// A null value still produces a varBind.
				Parameter tmpParam = new Parameter(code,null);
				list.add(createCommVarBinds(commKeys, tmpParam));
			}
		}
	}
	

	/**
   * This method will be called for getting the next incremental index.
   * <p>
   * In credentials, the parentKey and the relative key is used
   * 
   * {@link ElementConfigurator#recalculateNextIndex(ConfigElementData)}
   */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException{
		// The next index comes from this element's own key and class.
		return getNextIncrementalIndex(aElement.getCommKeyClassId());
	}
	
}
