/*
 * Creates, reads and refreshes remote SCSI target rows over SNMP, pairing each base row with a
 * companion row handled by SrSCSIRemoteTargetConfigurator and with its portal rows. Creation
 * strips the alias, identity, CHAP and portal parameters from the request and builds a new key
 * from the initiator's key plus the next per-agent index. It then creates the base row, sets the
 * alias on the companion row, reads the row back, updates the identity's CHAP credentials and
 * creates the portals. Reads merge base and companion rows and append portal rows. A static
 * per-agent array of the highest index seen links readDiscoverPostOperation to key calculation,
 * guarded by a class-level lock.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.identity.CHAPCredentialsConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.util.SrDebugLogObject;

import java.util.HashMap;
import java.util.Iterator;

public class SCSIRemoteTargetConfigurator extends ElementConfigurator {

	/**
	 * Indexed by the SNMP agent index char. It is grown on demand to agentIndex + 1 entries; a
	 * null slot means no index is recorded for that agent yet. It is only changed while holding
	 * the SCSIRemoteTargetConfigurator.class lock.
	 */
	static Integer[]	lastRemoteTargetIndex = new Integer[0];

	public SCSIRemoteTargetConfigurator() {
		super(ClassID.SCSI_REMOTE_TARGET, "scsiDscTgtTable",
			MibItem.SCSI_DISCOVER_TARGET_ROW_STATUS, MibItem.SCSI_REMOTE_TARGET_LAST_CHANGE);
	}

	private static SrLogger theLogger	= com.talbenor.log.SrLogger.getLogger();

	@Override
	public HashMap<ParameterCodes,Object> getListOfParams() {
		HashMap<com.talbenor.nms.server.util.ParameterCodes,Object>paramList=new HashMap<ParameterCodes,Object>();
		paramList.put(com.talbenor.nms.server.util.ParameterCode.DISCOVERED_TARGET_NAME,null);
		paramList.put(com.talbenor.nms.server.util.ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED,null);
		paramList.put(com.talbenor.nms.server.util.ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED,null);
		paramList.put(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS,null);

		return paramList;
		}

	// ******************************************************************************
	// ********************************* internalCreate *****************************
	// ******************************************************************************

	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {
		// The class-level lock spans key calculation and row creation, so two creates on any
		// instances cannot take the same next index. Java locks are reentrant, so
		// readDiscoverPostOperation can take the same lock on this thread.
		synchronized (SCSIRemoteTargetConfigurator.class) {
			// These values are removed before super.internalCreate, so the base-row create sees
			// only the remaining parameters. Each one is applied afterwards through its own
			// configurator.
			Object rTargetAlias = element.removeParameter(com.talbenor.nms.server.util.ParameterCode.SCSI_REMOTE_TARGET_ALIAS);
			Object rTargetIdentityAlias = element.removeParameter(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_IDENTITY_ALIAS);
			Object rTargetCHAPUserName=element.removeParameter(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME);
			Object rTargetCHAPPassword=element.removeParameter(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_CHAP_PASSWORD);
			Object arrayOfrTargetPortalIPs=element.removeParameter(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP);
			Object arrayOfrTargetPortalPorts=element.removeParameter(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT);
			Object arrayOfrTargetPortalGroupTags=element.removeParameter(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG);
			// Must run before super.internalCreate, because it sets the comm key the new row is
			// created under and also removes VSWITCH_ID.
			calculateRemoteTargetCommKey(element);
			super.internalCreate(element);
			SrSCSIRemoteTargetConfigurator srSCSIRemoteTargetCfg = new SrSCSIRemoteTargetConfigurator();
			// A fresh element with the same key-and-class id carries only the alias parameter into
			// the companion change.
			element = new ConfigElementData(element.getCommKeyClassId());
			changeRemoteTargetAliasOnCreate(srSCSIRemoteTargetCfg, element, rTargetAlias);
			// A second fresh element is read back so that IDENTITY_ID is populated for the
			// identity and CHAP step.
			element = new ConfigElementData(element.getCommKeyClassId());
			srSCSIRemoteTargetCfg.internalRead(element);
			changeRemoteTargetIdentityAndCHAPCredOnCreate(element, rTargetIdentityAlias,rTargetCHAPUserName,rTargetCHAPPassword);
			// Portals are created only when an IP array was supplied. The port and group-tag
			// arrays are then indexed in parallel with it.
			if (arrayOfrTargetPortalIPs!=null) {
			createRemoteTargetPortalsOnCreate(element,arrayOfrTargetPortalIPs,arrayOfrTargetPortalPorts,arrayOfrTargetPortalGroupTags);}
		}
	}

	private void calculateRemoteTargetCommKey(ConfigElementData element) throws SrCommException {
		CommKeyClassId vswitchData=(CommKeyClassId) element.removeParameter(com.talbenor.nms.server.util.ParameterCode.VSWITCH_ID);
		SnmpCommKey snmpCommKey=CommKeyUtil.getSnmpCommKey(vswitchData);
		char agentIndex=snmpCommKey.getSnmpAgentIndex();
		CommKeyClassId[] initiatorsIds=(CommKeyClassId[])element.getValue(com.talbenor.nms.server.util.ParameterCode.ISCSI_INITIATOR_ID);
		CommKeyClassId initiatorId=CommKeyUtil.getSpecificCommKeyClassId(initiatorsIds,agentIndex);
		String initiatorCommKey=CommKeyUtil.getSpecificSnmpKey(initiatorId,agentIndex).getKey();

		Integer newIndex;
		// The char agent index is used as an int. Example: with an empty array and agent 2, a
		// length-3 array is built and slot 2 is set to 0, while slots 0 and 1 stay null.
		if (lastRemoteTargetIndex.length <= agentIndex) {
			Integer[] newArray = new Integer[agentIndex + 1];
			System.arraycopy(lastRemoteTargetIndex, 0, newArray, 0, lastRemoteTargetIndex.length);
			newArray[agentIndex] = new Integer(0);
			lastRemoteTargetIndex = newArray;
		} else if (lastRemoteTargetIndex[agentIndex] == null) {
			lastRemoteTargetIndex[agentIndex] = new Integer(0);
		}
		// The returned list is dropped. The slot read on the next line may have been raised by
		// readDiscoverPostOperation while rows were read.
		getAll(agentIndex, null, null);
		newIndex = new Integer(lastRemoteTargetIndex[agentIndex].intValue() + 1);
		// The fixed ".0." middle component matters because removeNotSupportedRemoteTargets keeps
		// rows whose second prefix number is 2 only when the third is 0.
		element.setCommKey(new SnmpCommKey(initiatorCommKey + "." + 0 + "." + newIndex.toString(), agentIndex));
		}

	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement) throws SrCommException {
		ConfigElementDataList remoteTargetList = null;
		SrTimeTicks noLastUpdateValuePerTable = null; // return always all the rows

		remoteTargetList = getAll(snmpAgentIndex, noLastUpdateValuePerTable, checkListElement);
		if (remoteTargetList != null && remoteTargetList.size() > 0) {
			removeNotSupportedRemoteTargets(remoteTargetList);

			SrSCSIRemoteTargetConfigurator srSCSIRemoteTargetCfg = new SrSCSIRemoteTargetConfigurator();
			ConfigElementDataList srRemoteTargetList = srSCSIRemoteTargetCfg.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
			srSCSIRemoteTargetCfg.mergeElementLists(remoteTargetList, srRemoteTargetList, true);
 
			SCSIRemoteTargetPortalConfigurator remoteTargetPortalConfig = new SCSIRemoteTargetPortalConfigurator();
			ConfigElementDataList remoteTargetPortalList = remoteTargetPortalConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
			remoteTargetList.addAll(remoteTargetPortalList);
		}

		if (remoteTargetList==null)
			remoteTargetList=new ConfigElementDataList();
		return remoteTargetList;
		}

	@Override
	public boolean readAfterCreate(ConfigElementData element) throws SrCommException {
		ConfigElementData newElement = new ConfigElementData(element.getCommKeyClassId());
		ConfigElementDataList retrievedElements = new ConfigElementDataList();
		internalRead(newElement, retrievedElements);
		SrEventHandler.getEventMgr().sendAddElementEvent(retrievedElements, this);

		return true;
	}

	@Override
	public void internalReadExtentionTable(ConfigElementData element, ConfigElementDataList retrievedElements) throws SrCommException {
		char snmpAgentIndex = element.getMyFirstSnmpAgentIndex();

		IdentityConfigurator identityCfg = new IdentityConfigurator();
		CommKeyClassId identityCommKeyClassId = (CommKeyClassId)element.getValue(com.talbenor.nms.server.util.ParameterCode.IDENTITY_ID);
		if (identityCommKeyClassId != null) {
			ConfigElementData identityElement = new ConfigElementData(identityCommKeyClassId);
			identityCfg.internalRead(identityElement, retrievedElements);
		}

		ConfigElementData mergedElement = readAndMergeRemoteTarget(element);

		SCSIRemoteTargetPortalConfigurator remoteTargetPortalConfig = new SCSIRemoteTargetPortalConfigurator();
		ConfigElementDataList portalsByPrefix = remoteTargetPortalConfig.getAllByPrefix(snmpAgentIndex, element.getSnmpKey().toString());

		if (retrievedElements != null) {
			retrievedElements.add(mergedElement);
			retrievedElements.addAll(portalsByPrefix);
			}
		}

	/**
	 * Reads the companion row into a new element, wraps each row in a one-item list, and merges
	 * them. The result is taken back from position 0 of the base list.
	 */
	public ConfigElementData readAndMergeRemoteTarget(ConfigElementData element) throws SrCommException {
		ConfigElementData newElement = new ConfigElementData(element.getCommKeyClassId());
		SrSCSIRemoteTargetConfigurator srSCSIRemoteTargetCfg = new SrSCSIRemoteTargetConfigurator();
		srSCSIRemoteTargetCfg.internalRead(newElement);

		ConfigElementDataList srRemoteTargetList = new ConfigElementDataList();
		srRemoteTargetList.add(newElement);

		ConfigElementDataList remoteTargetList = new ConfigElementDataList();
		remoteTargetList.add(element);
		srSCSIRemoteTargetCfg.mergeElementLists(remoteTargetList, srRemoteTargetList, true);

		return (ConfigElementData)remoteTargetList.getElementDataAt(0);
		}

	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
		String index = element.getSnmpKey().toString();
		int pos = index.lastIndexOf(".") + 1;
		index = index.substring(pos);
		Integer idIndex = new Integer(index);
		char agentIndex = element.getMyFirstSnmpAgentIndex();

		synchronized (SCSIRemoteTargetConfigurator.class) {
			if (lastRemoteTargetIndex.length <= agentIndex) {
				Integer[] newArray = new Integer[agentIndex + 1];
				System.arraycopy(lastRemoteTargetIndex, 0, newArray, 0, lastRemoteTargetIndex.length);
				// A newly added slot takes this row's index directly rather than starting from 0.
				newArray[agentIndex] = idIndex;
				lastRemoteTargetIndex = newArray;
			} else if (lastRemoteTargetIndex[agentIndex] == null || idIndex.intValue() > lastRemoteTargetIndex[agentIndex].intValue()) {
				lastRemoteTargetIndex[agentIndex] = idIndex;
			}
		}

		// sets boolean values to true if 1 and false if 2:
		SrInteger isConfiguredInt = (SrInteger)element.getValue(com.talbenor.nms.server.util.ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED);
		// A value of 1 becomes true and 2 becomes false, through the SrBoolean integer
		// constructor.
		if (isConfiguredInt != null)
			element.setValue(com.talbenor.nms.server.util.ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED, new SrBoolean(isConfiguredInt.intValue()));

		SrInteger isDiscoveredInt = (SrInteger)element.getValue(com.talbenor.nms.server.util.ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED);
		if (isDiscoveredInt != null)
			element.setValue(com.talbenor.nms.server.util.ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED, new SrBoolean(isDiscoveredInt.intValue()));
		}

	private void changeRemoteTargetAliasOnCreate(SrSCSIRemoteTargetConfigurator srSCSIRemoteTargetCfg, ConfigElementData remoteTargetElement, Object alias) throws SrCommException {
		// The alias is added even when it is null.
		remoteTargetElement.addParameter(new Parameter(com.talbenor.nms.server.util.ParameterCode.SCSI_REMOTE_TARGET_ALIAS, alias));
		srSCSIRemoteTargetCfg.internalChange(remoteTargetElement);
	}

	/**
	 * Reads the identity named by IDENTITY_ID and sends an add event for each retrieved element up
	 * to and including the first CHAP credentials element. That credential is changed only with
	 * the user name and password that were supplied; when both are null, nothing is changed.
	 */
	private void changeRemoteTargetIdentityAndCHAPCredOnCreate(ConfigElementData remoteTargetElement, Object identityAlias, Object userName, Object password) throws SrCommException {
		IdentityConfigurator identityConfigurator = new IdentityConfigurator();
		CommKeyClassId identityCommKeyClassId = (CommKeyClassId)remoteTargetElement.getValue(com.talbenor.nms.server.util.ParameterCode.IDENTITY_ID);
		ConfigElementData identityElement = new ConfigElementData(identityCommKeyClassId);
		ConfigElementDataList retrievedElements = new ConfigElementDataList();
		identityConfigurator.internalRead(identityElement, retrievedElements);
		Iterator elementsItr = retrievedElements.iterator();
		{
			while (elementsItr.hasNext()) {
				ConfigElementData retreivedElement = (ConfigElementData)elementsItr.next();
				SrEventHandler.getEventMgr().sendAddElementEvent(retreivedElement, this);
				if (retreivedElement.getClassId().equals(ClassID.CHAP_CREDENTIALS)) {
					if (userName!=null || password!=null) {
					CommKeyClassId chapCredId = retreivedElement.getCommKeyClassId();
					ConfigElementData newChapCredElement = new ConfigElementData(chapCredId);

						if (userName!=null)
					newChapCredElement.addParameter(new Parameter(com.talbenor.nms.server.util.ParameterCode.CHAP_CREDENTIALS_USER_NAME, userName));

						if (password!=null)
					newChapCredElement.addParameter(new Parameter(com.talbenor.nms.server.util.ParameterCode.CHAP_CREDENTIALS_PASSWORD, password));
					CHAPCredentialsConfigurator chapCredConfigurator = new CHAPCredentialsConfigurator();
					chapCredConfigurator.internalChange(newChapCredElement);
				}
					// Leaves the loop at the first CHAP credentials element, so elements after it
					// get no add event.
					break;
					}
				}
		}
	}

	/**
	 * The three arrays arrive as Object and are cast, so other array types throw
	 * ClassCastException. The port and tag arrays must be at least as long as the IP array. One
	 * portal element object is reused for every iteration.
	 */
	private void createRemoteTargetPortalsOnCreate(ConfigElementData remoteTargetElement, Object arrayOfrTargetPortalIPs, Object arrayOfrTargetPortalPorts, Object arrayOfrTargetPortalGroupTags) throws SrCommException {
		CommKeyClassId vswitchData = CommKeyUtil.getVSwitchData(remoteTargetElement.getMyFirstSnmpAgentIndex());
		
		SrString[] remoteTargetPortalIPs = (SrString[])arrayOfrTargetPortalIPs;
		SrGauge[] remoteTargetPortalPorts = (SrGauge[])arrayOfrTargetPortalPorts;
		SrInteger[] remoteTargetPortalGroupTags = (SrInteger[])arrayOfrTargetPortalGroupTags;
		SCSIRemoteTargetPortalConfigurator portalConfigurator = new SCSIRemoteTargetPortalConfigurator();
		ConfigElementData remoteTargetPortalElement = new ConfigElementData(ClassID.ISCSI_REMOTE_TARGET_PORTAL);

		for (int index = 0; index < remoteTargetPortalIPs.length; ++index) {
			// VSWITCH_ID and the parent target id are set again on each pass, because the same
			// element object is passed to internalCreate every time.
			remoteTargetPortalElement.setValue(com.talbenor.nms.server.util.ParameterCode.VSWITCH_ID,vswitchData);
			remoteTargetPortalElement.setValue(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_ID, remoteTargetElement.getCommKeyClassId());
			SrString remoteTargetPortalIP = remoteTargetPortalIPs[index];
			SrGauge remoteTargetPortalPort = remoteTargetPortalPorts[index];
			SrInteger remoteTargetPortalGroupTag = remoteTargetPortalGroupTags[index];

			// The IP arrives as a string and is sent as an SrIpAddress.
			remoteTargetPortalElement.addParameter(new Parameter(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP, new SrIpAddress(remoteTargetPortalIP.toString())));

			remoteTargetPortalElement.addParameter(new Parameter(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT, remoteTargetPortalPort));

			remoteTargetPortalElement.addParameter(new Parameter(com.talbenor.nms.server.util.ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG, remoteTargetPortalGroupTag));
			portalConfigurator.internalCreate(remoteTargetPortalElement);
		}
	}

	/**
	 * Re-reads all rows for the agent. For each remote-target row that has an identity, it sends a
	 * refresh event for that identity's elements, then sends one refresh event for the whole list.
	 */
	public void refreshRemoteTargetsForDependantOnOperations(char snmpAgent) throws SrCommException {
		ConfigElementData nextElement;
		ConfigElementDataList elements = getAllExtended(snmpAgent, null, null);
		IdentityConfigurator identityCfg = new IdentityConfigurator();
		ConfigElementDataList retrievedElements = new ConfigElementDataList();

		for (int index = 0; index < elements.size(); ++index) {
			// Cleared on each pass, so each identity refresh event carries only that target's
			// identity elements.
			retrievedElements.clear();
			nextElement = (ConfigElementData)elements.get(index);
			// The list from getAllExtended also holds portal elements, so only remote-target
			// elements are checked for an identity.
			if (nextElement.getClassId().equals(ClassID.ISCSI_REMOTE_TARGET)) { // read again identity element includes chap cred in any time change REMOTE Target element 
				CommKeyClassId identityCommKeyClassId = (CommKeyClassId)nextElement.getValue(com.talbenor.nms.server.util.ParameterCode.IDENTITY_ID);
				if (identityCommKeyClassId != null) {
				ConfigElementData identityElement = new ConfigElementData(identityCommKeyClassId);
				identityCfg.internalRead(identityElement, retrievedElements);
				SrEventHandler.getEventMgr().sendRefreshElementEvent(retrievedElements, this);
				}
			}
		}

		SrEventHandler.getEventMgr().sendRefreshElementEvent(elements, this);

		theLogger.debug(	SrLogCategories.INFORMATIVE, new SrDebugLogObject(	"At this point (SCSIRemoteTargetConfigurator::refreshRemoteTargetsForDependantOnOperations) " +
						"the old code used 'sleep' for 4000ms.", elements)	);
		}

	private void removeNotSupportedRemoteTargets(ConfigElementDataList remoteTargetList) {
		ConfigElementDataList supportedElements = new ConfigElementDataList();
		for (int index0 = 0; index0 < remoteTargetList.size(); ++index0) {
			ConfigElementData element = (ConfigElementData)remoteTargetList.getElementDataAt(index0);
			String elementSnmpKey = element.getSnmpKey().getKey();

			String prefix = elementSnmpKey.substring(0, elementSnmpKey.lastIndexOf("."));
			String thirdNumberInPrefix = prefix.substring(prefix.lastIndexOf(".") + 1);
			String secondNumberInPrefix = prefix.indexOf(".") < prefix.lastIndexOf(".") ? prefix.substring(prefix.indexOf(".") + 1, prefix.lastIndexOf(".")) : "";
			if (secondNumberInPrefix.equals("2")) {
				if (thirdNumberInPrefix.equals("0")) {
					supportedElements.add(element);
				}
			} else {
				supportedElements.add(element);
			}
		}
		// The list is rebuilt in place, so the caller's list object holds the filtered rows.
		remoteTargetList.clear();
		remoteTargetList.addAll(supportedElements);
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
		return getNextIncrementalIndex(aElement.getCommKeyClassId());
	}

}
