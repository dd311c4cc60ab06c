/*
 * Creates, removes and discovers iSCSI remote target portal rows whose SNMP comm keys have the
 * form targetKey.groupTag.portalIndex. readDiscoverPostOperation splits each discovered key into
 * its parent target and group tag. It also raises the per-agent highest portal index kept in the
 * static s_lastPortalIndex, which calculatePortalCommKey reads to build the key of a new portal.
 * internalCreate removes any portal id it is given, then computes the key and creates the row
 * under s_portalIndexLock, and finally re-reads the parent remote target and sends a change event.
 * internalRemove re-reads the parent in the same way when the parent is not itself being deleted.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.util.SrDebugLogObject;

import java.math.BigInteger;
import java.util.HashMap;

public class SCSIRemoteTargetPortalConfigurator extends ElementConfigurator
{
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Key value that stands for group tag -1: calculatePortalCommKey writes 65535 in place of -1,
	 * and readDiscoverPostOperation turns 65535 back into -1.
	 */
	private BigInteger MAX_GROUP_TAG = new BigInteger("65535", 10);

	/**
	 * Highest portal index seen per SNMP agent, indexed by the agent char. The array is replaced
	 * by a longer copy when an agent index lies beyond its end, and each slot stays null until
	 * that agent is recorded.
	 */
	static Integer s_lastPortalIndex[] = new Integer[0];

	/**
	 * Guards s_lastPortalIndex, whose array is replaced when it grows.
	 */
	private static final Object s_portalIndexLock = new Object();

	public SCSIRemoteTargetPortalConfigurator()
	{
		super(ClassID.ISCSI_REMOTE_TARGET_PORTAL, "srRemoteTgtPortalTable",
				MibItem.SCSI_REMOTE_TARGET_PORTAL_ROW_STATUS, null);
	}

	public HashMap<ParameterCodes, Object> getListOfParams()
	{
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT, null);
		paramList.put(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP, null);
		return paramList;
	}

	public void internalCreate(ConfigElementData element) throws SrCommException
	{
		// The vswitch id is taken off the element; it is used to find the SNMP agent and is copied
		// onto the element of an old portal that is being removed.
		CommKeyClassId vswitchData = (CommKeyClassId) element
				.removeParameter(ParameterCode.VSWITCH_ID);
		SnmpCommKey snmpCommKey = CommKeyUtil.getSnmpCommKey(vswitchData);
		char snmpAgent = snmpCommKey.getSnmpAgentIndex();

		// If the remote target portal already has an id, remove that portal first
		CommKeyClassId remoteTargetCommKeyClassId = (CommKeyClassId) element
				.removeParameter(ParameterCode.ISCSI_REMOTE_TARGET_ID);

		// When a portal id is present, the old portal row is removed first, a remove event is sent
		// and the parent target is re-read, all before the new row's key is computed.
		CommKeyClassId remotePortalIdToRemoveIfNeeded = (CommKeyClassId) element
				.removeParameter(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_ID);
		if (remotePortalIdToRemoveIfNeeded != null)
		{
			// Built from the given portal id narrowed to this agent and given the vswitch id, so
			// the removal runs against the same agent.
			ConfigElementData elementToRemove =
				new ConfigElementData(
					CommKeyUtil.getSpecificCommKeyClassId(
						remotePortalIdToRemoveIfNeeded, snmpAgent));
			elementToRemove.setValue(ParameterCode.VSWITCH_ID, vswitchData);
			this.internalRemove(elementToRemove);
			
			SrEventHandler.getEventMgr().sendRemoveElementEvent(elementToRemove, this);
			updateParentRemoteTarget(remoteTargetCommKeyClassId);
		}
	
		// The parent target's key for this agent becomes the prefix of the new portal key.
		String remoteTargetCommKey =
			CommKeyUtil.getSpecificCommKey(
				remoteTargetCommKeyClassId, snmpAgent).getKey();
		// Key calculation and row creation run in one block synchronized on s_portalIndexLock,
		// which is also what readDiscoverPostOperation synchronizes on when recording indexes.
		synchronized (s_portalIndexLock)
		{
			// calculatePortalCommKey sets the element's comm key before the row is created.
			// Holding the lock across both steps keeps two creates on the same agent from picking
			// the same next index.
			calculatePortalCommKey(snmpAgent, element, remoteTargetCommKey);
			super.internalCreate(element);
		}


                theLogger.debug(SrLogCategories.INFORMATIVE,
                                new SrDebugLogObject(
                                                     "At this point (SCSIRemoteTargetPortalConfigurator::internalCreate) the old code used 'sleep' for 4000ms.",
                                                     element));

		// Need to read the remote target in-order to "refresh" the association portal<->target
		updateParentRemoteTarget(remoteTargetCommKeyClassId);

	}

	public void internalRemove(ConfigElementData element) throws SrCommException
	{

		// Both the parent target id and the delete-in-progress flag are taken off the element
		// before the superclass removes the row.
		CommKeyClassId remoteTargetCommKeyClassId = (CommKeyClassId) element
				.removeParameter(ParameterCode.ISCSI_REMOTE_TARGET_ID);
		
		SrBoolean parentRemoteTargetInDeleteProcess = 
			(SrBoolean) element.removeParameter(
				ParameterCode.ISCSI_REMOTE_TARGET_IN_DELETE_PROCESS);
		
		super.internalRemove(element);

		// The parent target is re-read only when the flag is present and equals false. When the
		// parent is itself being deleted, or no flag was passed, no refresh or change event
		// follows.
		if (parentRemoteTargetInDeleteProcess!=null &&
			parentRemoteTargetInDeleteProcess.equals(false))
		{
                    theLogger.debug(SrLogCategories.INFORMATIVE,
                                    new SrDebugLogObject(
                                                         "At this point (SCSIRemoteTargetPortalConfigurator::internalRemove) the old code used 'sleep' for 4000ms",
                                                         element));

                    updateParentRemoteTarget(remoteTargetCommKeyClassId);
		}
	}

	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list)
			throws SrCommException
	{
		
		// From a key such as 1.2.3.10.4, the last segment 4 is the portal index. Constructing the
		// Integer throws NumberFormatException if that segment is not numeric.
		String index = element.getSnmpKey().toString();
		
		// Keep only the last level of the key (the portal index)

		int pos = index.lastIndexOf(".") + 1;
		index = index.substring(pos);
		Integer idIndex = new Integer(index);
		
		
		char agentIndex = element.getMyFirstSnmpAgentIndex();
		// This is the same lock internalCreate holds while computing a new key, so the recorded
		// maximum cannot change in the middle of that computation.
		synchronized (s_portalIndexLock)
		{
			// When the agent lies beyond the array end, the array grows. For example, length 0 and
			// agent 2 give a new array of 3 holding null, null and the index.
			if (s_lastPortalIndex.length <= agentIndex)
			{
				Integer newArray [] = new Integer [agentIndex+1];
				System.arraycopy(s_lastPortalIndex, 0, newArray, 0, s_lastPortalIndex.length);
				newArray[agentIndex] = idIndex;
				s_lastPortalIndex = newArray;
			}
			else
			{
				// Otherwise the slot keeps the larger of its value and this index, so it ends as
				// the maximum over all discovered portals of the agent.
				if (s_lastPortalIndex[agentIndex] == null ||
					idIndex.intValue() > s_lastPortalIndex[agentIndex].intValue())
				{
					s_lastPortalIndex[agentIndex] = idIndex;
				}
			}
		}
		

		// Fetching Remote Target key and grouptag (as part of the commKey)
		String portalCommKey = element.getSnmpKey().getKey();
		String tmpCommKey = portalCommKey.substring(0, portalCommKey.lastIndexOf("."));
		String remoteTargetCommKey = tmpCommKey.substring(0, tmpCommKey.lastIndexOf("."));
		CommKeyClassId remoteTargetCommKeyClassId =
				new CommKeyClassId(new SnmpCommKey(remoteTargetCommKey, element
						.getMyFirstSnmpAgentIndex()), ClassID.ISCSI_REMOTE_TARGET);

		element.addParameter(new Parameter(ParameterCode.ISCSI_REMOTE_TARGET_ID,
				remoteTargetCommKeyClassId));

		String portalGroupTag = tmpCommKey.substring(tmpCommKey.lastIndexOf(".") + 1);
		// A group tag segment of 65535 is reported as -1, matching the encoding used when the key
		// is built.
		if (portalGroupTag.equals(MAX_GROUP_TAG.toString(10)))
		{
			portalGroupTag = "-1";
		}
		SrInteger portalGroupTagInt = new SrInteger(Integer.parseInt(portalGroupTag));
		element.addParameter(new Parameter(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG,
				portalGroupTagInt));
	}

	/**
	 * The element must carry a group tag parameter; it is removed from the element and encoded
	 * into the key instead, and a missing one makes the intValue call throw.
	 */
	public void calculatePortalCommKey(char snmpAgent, ConfigElementData element,
			String remoteTargetKey) throws SrCommException
	{
		// Makes sure this agent's slot exists and holds at least 0, so the first portal of an
		// agent gets index 1.
		if (s_lastPortalIndex.length <= snmpAgent)
		{
			Integer newArray [] = new Integer [snmpAgent+1];
			System.arraycopy(
					s_lastPortalIndex, 0, newArray, 0, s_lastPortalIndex.length);
			newArray[snmpAgent] = new Integer (0);
			s_lastPortalIndex = newArray;
		}
		else
		{
			if (s_lastPortalIndex[snmpAgent] == null)
			{
				s_lastPortalIndex[snmpAgent] = new Integer (0);
			}
		}

		//
		// calculate the next possible commkey
		//

		// Calculate portal grouptag
		SrInteger groupTag =
				(SrInteger) element
						.removeParameter(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG);
		int groupTagVal = groupTag.intValue();
		String groupTagStr = String.valueOf(groupTagVal);
		// Group tag -1 is written as 65535 in the key.
		if (groupTagVal == -1)
		{
			groupTagStr = MAX_GROUP_TAG.toString(10);
		}

		// Calculate next index  
		getAll(snmpAgent, null, null);
		// For example, remote target key 1.2.3, group tag -1 and stored maximum 4 give the key
		// 1.2.3.65535.5.
		Integer newIndex = new Integer(s_lastPortalIndex[snmpAgent].intValue() + 1);
		String keyToSet = remoteTargetKey + "." + groupTagStr + "." + newIndex.toString();
		// Construct new commKey
		element.setCommKey(new SnmpCommKey(keyToSet, snmpAgent));

	}

	/**
	 * Uses a fresh remote target configurator to read the target, merge its data with
	 * readAndMergeRemoteTarget, and publish the merged element as a change event.
	 */
	private void updateParentRemoteTarget(CommKeyClassId remoteTargetCommKeyClassId) throws SrCommException
	{
		SCSIRemoteTargetConfigurator remoteTargetCfg = new SCSIRemoteTargetConfigurator();		
		ConfigElementData remoteTargetElement = new ConfigElementData (remoteTargetCommKeyClassId);
		remoteTargetCfg.read(remoteTargetElement);
		ConfigElementData readElement = remoteTargetCfg.readAndMergeRemoteTarget(remoteTargetElement);
		SrEventHandler.getEventMgr().sendChangeElementEvent(readElement, this);
	}
	
	/**
	 * Delegates to the base class's incremental index for the element's current comm key class id.
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
			throws SrCommException {
		return getNextIncrementalIndex(aElement.getCommKeyClassId());
	}
}
