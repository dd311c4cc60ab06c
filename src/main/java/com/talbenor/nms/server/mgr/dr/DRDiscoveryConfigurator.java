/*
 * Reads the disaster-recovery tables of one SNMP agent (groups, virtual groups, pairs, async and
 * sync pairs, policies, policy params) plus its volumes. It turns each row into a
 * ConfigElementData, links related rows through maps looked up by SnmpCommKey, and sends
 * add-element events. discover reads every table first, then sends policies, policy params,
 * consistency groups, async pairs and sync pairs in that order. Last, it runs the three
 * control-function discoveries. Rows whose row status is not-ready or destroy are dropped, and so
 * are pairs whose generic pair row or volumes cannot be found.
 */
package com.talbenor.nms.server.mgr.dr;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.DsnmpUtil;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.dr.cf.AsyncPairControlFunctionsConfigurator;
import com.talbenor.nms.server.mgr.dr.cf.CGControlFunctionsConfigurator;
import com.talbenor.nms.server.mgr.dr.cf.SyncPairControlFunctionsConfigurator;
import com.talbenor.nms.server.mgr.policy.PolicyParamConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.mgr.volume.VolumeConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.DRGroupOwnedByConstant;
import com.talbenor.nms.server.util.types.constants.MibItemConstant;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Discovery-only configurator: it builds elements from agent tables and announces them, and does
 * not create rows itself.
 */
public class DRDiscoveryConfigurator extends ElementConfigurator {
	
	/**
	 * the discover() sends multiple events. So if several events
	 * are sent, the recipient must choose an appropriate action (sample - cancel any
	 * sort and filtering, etc.)
	 */
	public void discover(CommKeyClassId vSwitch) throws SrCommException {
		// All tables and volumes are read from this one agent, and the keys built later all use
		// this agent index.
		char agentIndex = vSwitch.getMyFirstSnmpAgentIndex();
		// Passing the group row-status item makes convertVarBindList skip groups that are not
		// ready or being destroyed.
		ConfigElementDataList consistencyGroupList = 
			convertVarBindList(
				commGetAll("srDRGroupTable",agentIndex), 
				ClassID.CONSISTENCY_GROUP, 
				MibItem.DR_GROUP_ROW_STATUS
			);
		HashMap consistencyGroupMap = createMapFromList(consistencyGroupList);
		// Virtual group rows and generic pair rows get no class ID and no row-status filter. They
		// are only used as lookup maps merged into other elements and are never sent on their own.
		ConfigElementDataList virtGroupList = 
			convertVarBindList(
				commGetAll("srVirtGroupTable",agentIndex), 
				null, 
				null
			);
		HashMap virtGroupMap = createMapFromList(virtGroupList);
		
		ConfigElementDataList pairList = 
			convertVarBindList(
				commGetAll("srPairTable",agentIndex), 
				null, 
				null
			);
		HashMap pairMap = createMapFromList(pairList);
		
		// Async and sync pair rows are not filtered by row status here. The generic pair row
		// status is checked later, in mergePairDataLists.
		ConfigElementDataList asyncPairList = 
			convertVarBindList(
				commGetAll("srAsyncPairTable",agentIndex), 
				ClassID.ASYNC_PAIR, 
				null
			);
		
		ConfigElementDataList syncPairList = 
			convertVarBindList(
				commGetAll("srSynchPairTable",agentIndex), 
				ClassID.SYNC_PAIR, 
				null
			);
		
		// Volumes are used only to resolve the primary and secondary ids of pairs.
		ConfigElementDataList volumeList = new VolumeConfigurator().getAll(agentIndex, null, null);
		HashMap volumeMap = createMapFromList(volumeList);
		
		
		ConfigElementDataList policyList = 
			convertVarBindList(
				commGetAll("srPolicyTable",agentIndex), 
				ClassID.POLICY_START, 
				MibItem.DR_POLICY_ROW_STATUS
			);
		HashMap policyMap = createMapFromList(policyList);
		ConfigElementDataList policyParamList = 
			convertVarBindList(
				commGetAll("srPolicyParamTable",agentIndex), 
				ClassID.POLICY_PARAMS , 
				MibItem.DR_POLICY_PARAM_ROW_STATUS
			);
		// sendPoliciesEvent fills POLICY_PARAM_ID on the policy elements. The consistency group
		// step later reads that value from the policyMap entries, so this call must come before
		// it.
		sendPoliciesEvent(policyList);
		sendPolicyParamsEvent(policyParamList);
		
		sendConsistencyGroupsAndExtendedPairsEvent(consistencyGroupList, virtGroupMap, policyMap);
		// consistencyGroupMap is passed so async pairs can point at their group; a pair whose
		// group row was filtered out is not sent.
		sendAsyncPairsEvent(asyncPairList, pairMap, volumeMap, consistencyGroupMap);
		sendSyncPairsEvent(syncPairList, pairMap, volumeMap);
		
		// Control functions are discovered only after all element events have been sent; each
		// configurator queries the same switch again on its own.
		new CGControlFunctionsConfigurator().discover(vSwitch);
		new AsyncPairControlFunctionsConfigurator().discover(vSwitch);
		new SyncPairControlFunctionsConfigurator().discover(vSwitch);
	}

	/**
	 * A group whose key has no virtual group row is still sent, but it keeps its raw values: no
	 * policy resolution and no EXTENDED_PAIR class. A group that does match is merged,
	 * reclassified when system-owned, and gets its policy references resolved.
	 */
	private void sendConsistencyGroupsAndExtendedPairsEvent(
		ConfigElementDataList consistencyGroupList, HashMap virtGroupMap, HashMap policyMap) {
		//consistency groups owned by the system are represented as extended pairs
		for (int i = consistencyGroupList.size(); i-->0;) {
			ConfigElementData cgData = (ConfigElementData) consistencyGroupList.getElementDataAt(i);
			ConfigElementData vgData = (ConfigElementData) virtGroupMap.get(cgData.getSnmpKey());
			if (vgData != null) {
				// Owned-by is read after this merge, so its value may come from the virtual group
				// row.
				cgData.addParameter(vgData.getParametersList());
				{
					MibItemConstant ownedBy = 
						(MibItemConstant) cgData.getValue(
							ParameterCode.DR_CONSISTENCY_GROUP_OWNED_BY
						);
					// Compared by identity against the shared constant object.
					if (ownedBy == DRGroupOwnedByConstant.SYSTEM) {
						cgData.setClassId(ClassID.EXTENDED_PAIR);
					}
				}
				
				// Replaces the raw policy OIDs with element ids; done only for groups that matched
				// a virtual group row.
				addPolicyParamsToConsistencyGroup(cgData, policyMap);
			}
		}
		
		// One add event per group, unlike policies and policy params, which are sent as a single
		// list event.
		Iterator i = consistencyGroupList.iterator();
		while (i.hasNext()) {
			SrEventHandler.getEventMgr().sendAddElementEvent(
				(ConfigElementData) i.next(), 
				this
			);
		}
	}

	/**
	 * Joins each async or sync pair with the generic pair row of the same key, then replaces the
	 * raw primary and secondary ids with element ids. Entries are removed through the iterator in
	 * three cases: no generic pair row, either volume missing from volumeMap, or a generic row
	 * status of not-ready or destroy. The caller's list is therefore changed in place.
	 */
	private void mergePairDataLists(ConfigElementDataList specificPairList, HashMap pairMap, HashMap volumeMap) {
		for (Iterator i = specificPairList.iterator(); i.hasNext();) {
			ConfigElementData specificPairData = (ConfigElementData) i.next();
			char agentIndex = specificPairData.getMyFirstSnmpAgentIndex();
			ConfigElementData pairData = (ConfigElementData) pairMap.get(specificPairData.getSnmpKey());
			if (pairData == null) {
				i.remove();
				continue;
			}
			specificPairData.addParameter(pairData.getParametersList());
			// A volume key is "1." plus the raw pair id, so a primary id of 5 is looked up as key
			// "1.5" on the same agent.
			SnmpCommKey primaryVolumeKey = 
				new SnmpCommKey(
					"1."+pairData.getValue(ParameterCode.DR_PAIR_PRIMARY_ID),
					agentIndex
				);
			SnmpCommKey secondaryVolumeKey = 
				new SnmpCommKey(
					"1."+pairData.getValue(ParameterCode.DR_PAIR_SECONDARY_ID),
					agentIndex
				);
			
			ConfigElementData primaryVolumeData = (ConfigElementData) volumeMap.get(primaryVolumeKey);
			ConfigElementData secondaryVolumeData = (ConfigElementData) volumeMap.get(secondaryVolumeKey);
			if (primaryVolumeData == null || secondaryVolumeData == null) {
				i.remove();
				continue;
			}
			
			CommKeyClassId primaryID = null;
			CommKeyClassId secondaryID = null;

			// A simple volume is reported through the physical storage id that SimpleVolumeMgr
			// returns for it; any other volume class uses its own id.
			if (primaryVolumeData.getClassId() == ClassID.SIMPLE_VOLUME) {
				primaryID = 
					SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(
						agentIndex, 
						primaryVolumeKey.getKey()
					);
			} else {
				primaryID = primaryVolumeData.getCommKeyClassId();
			}
			if (secondaryVolumeData.getClassId() == ClassID.SIMPLE_VOLUME) {
				secondaryID = 
					SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(
						agentIndex,
						secondaryVolumeKey.getKey()
					);
			} else {
				secondaryID = secondaryVolumeData.getCommKeyClassId();
			}
			
			specificPairData.setValue(ParameterCode.DR_PAIR_PRIMARY_ID, primaryID);
			specificPairData.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, secondaryID);
			
			// The row status is checked after the ids are set, so a removed entry has already been
			// changed; it is just not sent.
			Object rs = pairData.getValue(ParameterCode.DR_PAIR_ROW_STATUS);
			if (rs == RowStatusConstants.ROW_STATUS_NOT_READY || rs == RowStatusConstants.ROW_STATUS_DESTROY) {
				//don't send event
				i.remove();
			}
				
		}
	}

	/**
	 * Every pair still in the list after the merge gets its own add event.
	 */
	private void sendSyncPairsEvent(ConfigElementDataList syncPairList, HashMap pairMap, HashMap volumeMap) {
		mergePairDataLists(syncPairList, pairMap, volumeMap);
		for (Iterator i = syncPairList.iterator(); i.hasNext();) {
			SrEventHandler.getEventMgr().sendAddElementEvent(
				(ConfigElementData) i.next(), 
				this
			);
		}
	}

	/**
	 * After the merge, each async pair's group, journal and snapshot raw ids are turned into
	 * element ids. A pair whose group key is not in consistencyGroupMap gets a null group id,
	 * which marks it for the send loop to skip. Such a pair stays in the list.
	 */
	private void sendAsyncPairsEvent(ConfigElementDataList asyncPairList, HashMap pairMap, HashMap volumeMap,
			HashMap consistencyGroupMap) {
		mergePairDataLists(asyncPairList, pairMap, volumeMap);
		
		for (int i = asyncPairList.size(); i-->0;) {
			ConfigElementData asyncPairData = (ConfigElementData) asyncPairList.getElementDataAt(i);
			char agentIndex = asyncPairData.getMyFirstSnmpAgentIndex();
			// The group key uses the raw id as it is, without the "1." prefix used for journal and
			// snapshot keys.
			String groupID = asyncPairData.getValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID).toString();
			SnmpCommKey groupKey = new SnmpCommKey(groupID, agentIndex);
			ConfigElementData consistencyGroupData = (ConfigElementData) consistencyGroupMap.get(groupKey);
			if (consistencyGroupData == null) {
				//group row was left out, so this pair is not sent
				asyncPairData.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, (SrType) null);
				continue;
			}
			asyncPairData.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, consistencyGroupData.getCommKeyClassId());
			//journal id
			{
				String jourID = asyncPairData.getValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID).toString();
				SnmpCommKey jourKey = new SnmpCommKey("1."+jourID, agentIndex);
				asyncPairData.setValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID, new CommKeyClassId(jourKey, ClassID.JOURNAL_VOLUME));
			}
			//snapshot id
			{
				// The snapshot id may be absent; it is converted only when present and otherwise
				// left null.
				Object snapVal = asyncPairData.getValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID);
				if (snapVal != null) {
					String snapID = snapVal.toString();
					SnmpCommKey snapKey = new SnmpCommKey("1."+snapID, agentIndex);
					asyncPairData.setValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID, new CommKeyClassId(snapKey, ClassID.SNAPSHOT_VOLUME));
				}
			}
		}
		
		for (Iterator i = asyncPairList.iterator(); i.hasNext();) {
			ConfigElementData asyncPairData = (ConfigElementData) i.next();
			// A null group id is the marker set in the first loop.
			if (asyncPairData.getValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID) == null) {
				continue;
			}
			SrEventHandler.getEventMgr().sendAddElementEvent(
				asyncPairData, 
				this
			);
		}
	}

	/**
	 * Each policy's POLICY_POINTER_TO_PARAM OID is turned into a param-table row index and stored
	 * as a POLICY_PARAMS id on the same agent. The whole list then goes out as one event, and only
	 * when it is non-empty.
	 */
	private void sendPoliciesEvent(ConfigElementDataList policyList) {
		for (Iterator i = policyList.iterator(); i.hasNext();) {
			ElementData data = (ElementData) i.next();
			SrOidType oidType = (SrOidType) data.getValue(ParameterCode.POLICY_POINTER_TO_PARAM);
			// DsnmpUtil derives the param-table row index from the OID components.
			String paramTableKey = DsnmpUtil.getRowIndexFromOidComponents((long[]) oidType.value());
			SnmpCommKey snmpKey = new SnmpCommKey(paramTableKey, ((ConfigElementData)data).getMyFirstSnmpAgentIndex());
			data.setValue(ParameterCode.POLICY_PARAM_ID, new CommKeyClassId(snmpKey, ClassID.POLICY_PARAMS));
		}
		if (policyList.size() > 0) {
			SrEventHandler.getEventMgr().sendAddElementEvent(
				policyList, 
				this
			);	
		}
	}
	
	/**
	 * Each param's type OID is replaced by the matching PolicyTypeConstant, then
	 * PolicyParamConfigurator converts its param 1 and 2 values. The list is sent as one event
	 * only when non-empty.
	 */
	private void sendPolicyParamsEvent(ConfigElementDataList policyParamList) {
		for (Iterator i = policyParamList.iterator(); i.hasNext();) {
			ElementData element = (ElementData) i.next();
			SrOidType type = (SrOidType) element.getValue(ParameterCode.POLICY_PARAM_TYPE);
			element.setValue(ParameterCode.POLICY_PARAM_TYPE, PolicyTypeConstant.valueOf(type));
			PolicyParamConfigurator.convertParam1And2ToRunEvery((ConfigElementData) element);
		}
		if (policyParamList.size()>0) {
			SrEventHandler.getEventMgr().sendAddElementEvent(
				policyParamList, 
				this
			);
		}
	}

	/**
	 * The PIT, transfer and merge policy OIDs are each reduced to a row index and looked up in
	 * policyMap. A found policy replaces the OID with the policy's id and adds its
	 * POLICY_PARAM_ID. A missing policy sets both values to null, so no raw OID is left on the
	 * group.
	 */
	private void addPolicyParamsToConsistencyGroup(
		ConfigElementData consistencyGroupData,
		HashMap policyMap) {
		char agentIndex = consistencyGroupData.getMyFirstSnmpAgentIndex();
		SrOidType pitOid = (SrOidType) consistencyGroupData.getValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID);
		SrOidType transOid = (SrOidType) consistencyGroupData.getValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID);
		SrOidType mergeOid = (SrOidType) consistencyGroupData.getValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID);
		
		SnmpCommKey pitPolicyKey = new SnmpCommKey(DsnmpUtil.getRowIndexFromOidComponents((long[]) pitOid.value()), agentIndex);
		SnmpCommKey transPolicyKey = new SnmpCommKey(DsnmpUtil.getRowIndexFromOidComponents((long[]) transOid.value()), agentIndex);
		SnmpCommKey mergePolicyKey = new SnmpCommKey(DsnmpUtil.getRowIndexFromOidComponents((long[]) mergeOid.value()), agentIndex);
		
		ConfigElementData pitPolicyData = (ConfigElementData) policyMap.get(pitPolicyKey);
		ConfigElementData transPolicyData = (ConfigElementData) policyMap.get(transPolicyKey);
		ConfigElementData mergePolicyData = (ConfigElementData) policyMap.get(mergePolicyKey);

		if (pitPolicyData != null) {
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, pitPolicyData.getCommKeyClassId());
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID, (CommKeyClassId) pitPolicyData.getValue(ParameterCode.POLICY_PARAM_ID));
		} else {
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, (SrType) null);
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID, (SrType) null);
		}
		
		if (transPolicyData != null) {
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, transPolicyData.getCommKeyClassId());
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID, (CommKeyClassId) transPolicyData.getValue(ParameterCode.POLICY_PARAM_ID));
		} else {
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, (SrType) null);
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID, (SrType) null);
		}

		if (mergePolicyData != null) {
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, mergePolicyData.getCommKeyClassId());
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID, (CommKeyClassId) mergePolicyData.getValue(ParameterCode.POLICY_PARAM_ID));
		} else {
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, (SrType) null);
			consistencyGroupData.setValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID, (SrType) null);
		}
	}
	
	/**
	 * Builds one element per table row, with the row's first varbind index as key and the row's
	 * agent index. Varbinds without a ParameterCode are ignored. Each kept row gets the VSWITCH_ID
	 * of its agent, and an empty table gives an empty list.
	 */
	private ConfigElementDataList convertVarBindList(
		CommVarBindList[] table,
		ClassID classId,
		MibItem rowStatusMibItem) 
	{
		ConfigElementDataList list = new ConfigElementDataList();
		
		cont:
		for (int i=0; i<table.length; i++) {
			String key = table[i].elementAt(0).getIndexForCommKey();
			char agentIndex = table[i].getSnmpAgentIndex();
			SnmpCommKey commKey = new SnmpCommKey(key, agentIndex);
			ConfigElementData element = new ConfigElementData(commKey, classId);
			// Varbinds are read from last to first. A not-ready or destroy row status found at any
			// point discards the partly filled element through the labeled continue.
			for (int j=table[i].size(); j-->0;) {
				CommVarBind varBind = table[i].elementAt(j);
				SrOid oid = (SrOid) varBind.getVarBindKey();
				// The row-status check runs only when a row-status item was passed, and it
				// compares the value by identity with the constants.
				if (rowStatusMibItem != null 
					&& oid.getOid().equals(rowStatusMibItem.toString()) 
					&& (	varBind.getValue() == RowStatusConstants.ROW_STATUS_NOT_READY
						|| varBind.getValue() == RowStatusConstants.ROW_STATUS_DESTROY)
				) 
				{
					//rows that are not ready or being destroyed are left out
					continue cont;
				}
				ParameterCode paramCode = varBind.getVarBindKey().getParameterCode();
				if (paramCode != null) {
					element.setValue(paramCode, varBind.getValue());
				}
			}
			element.setValue(ParameterCode.VSWITCH_ID, CommKeyUtil.getVSwitchData(agentIndex));
			list.add(element);
		}
		
		return list;
	}
	
	/**
	 * Always throws, since this class only discovers existing rows and never asks for a next
	 * index.
	 */
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) { 
		throw new IllegalStateException(this.getClass()+"doesn't supply an index-next");
	}
	
}
