/*
 * Manages journal virtual volumes by adding the journal columns to the virtual-volume parameters.
 * Creation first takes the threshold and activity out of the element and creates the volume with
 * nothing attached. It then sets the activity, attaches the children, reads back their positions
 * and finally sets the threshold. If either SNMP set fails, the new volume is removed and the
 * error is rethrown. A change request naming an active vSwitch is turned into an activity value,
 * and discovery records the vSwitch on which an active volume runs. Traps are handled only for
 * load above threshold, and refreshJournalVolumesTable reads all volumes and keeps the journal
 * ones.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

import java.util.HashMap;

public class JournalVolumeConfigurator extends VirtualVolumeConfigurator {

	private static SrLogger theLogger = SrLogger.getLogger();
	
	
	public JournalVolumeConfigurator() {
		super(ClassID.JOURNAL_VOLUME,"srVirtVolSpecJournalTable", MibItem.VIRTUAL_VOLUME_RS, null, VolumeTypeConstants.VOLUME_TYPE_JOURNAL);
	}
	
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		// Starts from the superclass map so the base volume parameters are read as well, then adds
		// the journal columns to it.
		HashMap<ParameterCodes, Object> paramList = super.getListOfParams();
		paramList.put(ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, null);
		paramList.put(ParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION, null);
		paramList.put(ParameterCode.JOURNAL_VOLUME_ACTIVITY, null);
		paramList.put(ParameterCode.JOURNAL_VOLUME_DATE_AND_TIME, null);
		paramList.put(ParameterCode.JOURNAL_VOLUME_OPER_STATUS, null);
		paramList.put(ParameterCode.JOURNAL_VOLUME_ERROR_STATUS, null);
		return paramList;
	}
	@Override
	public void internalCreate(ConfigElementData element)
			throws SrCommException {
		
		// The agent index is read once and used for both SNMP sets below.
		char agentIndex  = element.getSnmpAgentFromParameter();
		
		// Both values are removed from the element so the volume is created without them; each is
		// sent later in its own phase.
		Object  threshold = element.removeParameter(ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH);
		Object activityState = element.removeParameter(ParameterCode.JOURNAL_VOLUME_ACTIVITY);
		
		// Both checks run before anything is created on the agent, so a missing value leaves
		// nothing to roll back.
		if(threshold == null) {
			throw new MissingValueException("Journal Volume threshold precentage is missing for the new volume");
		}
		if(activityState == null) {
			throw new MissingValueException("Journal Volume activity state is missing for the new volume");
		}
		
		//PHASE 1: create virtual volume with no attached volume
		CommKey[][] allChildrenCommKey = createVolumeNoAttachVolume(element);
		
		//PHASE 2: set activity state of volume
		SrSnmpVarBindList list = new SrSnmpVarBindList();
		
		// add the activity state vbind
		SnmpCommKey actVolumeKey = element.getSnmpKey();
		// The OID is the journal activity column with the volume's SNMP key appended as the row
		// instance.
		SrOid activityStateOid = new SrOid(MibItem.JOURNAL_VOLUME_ACTIVITY.toString(), actVolumeKey.toString());
		// activityState must be a JournalVolumeActivityConstants; its intValue is sent as an SNMP
		// integer.
		SrSnmpVarBind activityStateVarBind = new SrSnmpVarBind(activityStateOid, new SrInteger(((JournalVolumeActivityConstants)activityState).intValue()));

		list.add(activityStateVarBind);
		
		try {
			// On failure, the partly created volume is removed through internalRemove and the
			// original exception is rethrown to the caller.
			this.commSetList(list, agentIndex);
		}  catch (SrCommException e) {
			theLogger.error(SrLogCategories.ERROR, "rolling back after: ",e.getMessage());
			// rollback
			internalRemove(element);
			throw e; 
		}
		
		// The list is emptied so that the threshold set below does not resend the activity
		// binding.
		list.clear();
		
		//PHASE 3: activity state Done successfully, now time to attach volumes. 
		attachVolumeToChildren(element, allChildrenCommKey); 
		
		//PHASE 3b: read position which where set
		CommKeyClassId[] children = (CommKeyClassId[])element.getValue(ParameterCode.VOLUME_CHILDREN);
		// The children stored under VOLUME_CHILDREN are read back so their positions on this
		// volume can be loaded.
		readVolumePosition( children,  element.getCommKeyClassId());
		
		//PHASE 4: set journal threshold
		SnmpCommKey volumeKey = element.getSnmpKey();
		SrOid thresholdOid = new SrOid(MibItem.JOURNAL_VOLUME_PRECENT_THRESH.toString(), volumeKey.toString());
		// threshold must already be an SrInteger, because it is sent as is.
		SrSnmpVarBind thresholdVarBind = new SrSnmpVarBind(thresholdOid, (SrInteger) threshold);

		list.add(thresholdVarBind);
		
		try {
			// A failure here also removes the whole volume, even though the activity and
			// attachments succeeded.
			this.commSetList(list, agentIndex);
		}  catch (SrCommException e) {
			theLogger.error(SrLogCategories.ERROR, "rolling back after: ",e.getMessage());
			// rollback
			internalRemove(element);
			throw e; 
		}
	}
	
	@Override
	public void internalChange(ConfigElementData element)throws SrCommException {
		
		// This is the vSwitch of the element's first SNMP agent, compared below with the requested
		// one.
		CommKeyClassId vswitchCommKeyClassId = CommKeyUtil.getVSwitchData(element.getMyFirstSnmpAgentIndex());

		// A requested vSwitch id is replaced by an activity value: ACTIVE if it equals this
		// vSwitch, INACTIVE otherwise. The id itself is removed, so the superclass never receives
		// it.
		if (element.containsParameter(ParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID)) {
			CommKeyClassId vswitchActiveOnCommKeyClassId = (CommKeyClassId) element.removeParameter(ParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID);	
			if (vswitchCommKeyClassId.equals(vswitchActiveOnCommKeyClassId)) {
				element.addParameter(new Parameter(ParameterCode.JOURNAL_VOLUME_ACTIVITY, JournalVolumeActivityConstants.ACTIVE));
			}
			else {
				element.addParameter(new Parameter(ParameterCode.JOURNAL_VOLUME_ACTIVITY, JournalVolumeActivityConstants.INACTIVE));
			}
		}
		
		// The superclass applies the change with JOURNAL_VOLUME_ACTIVITY in place of the vSwitch
		// id.
		super.internalChange(element);
	}
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList rowList)throws SrCommException {
		super.readDiscoverPostOperation(element, rowList);
		// The cast relies on the value being a JournalVolumeActivityConstants after the superclass
		// post-operation.
		JournalVolumeActivityConstants activeState = (JournalVolumeActivityConstants) element.getValue(ParameterCode.JOURNAL_VOLUME_ACTIVITY);

		// Only an ACTIVE volume gets JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, set to this agent's
		// vSwitch; null or any other state adds nothing. This is the reverse of the mapping in
		// internalChange.
		if (activeState != null) {
			if (activeState.equals(JournalVolumeActivityConstants.ACTIVE)) {
				element.addParameter(new Parameter(ParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, CommKeyUtil.getVSwitchData(element.getMyFirstSnmpAgentIndex())));
			}
		}
	}
	 
	@Override
	protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException {
		//suppress UnsupportedOperationException if thrown
		try {
			// The superclass may throw UnsupportedOperationException for traps it does not handle;
			// that exception is swallowed so the journal check below still runs.
			super.trapProccessingPostOperation(element, trap);
		}
		catch (UnsupportedOperationException uoe) {
			// do nothing...no events for super trap handling
		}
		
		// Only the load-above-threshold trap sends a change event; every other trap type throws
		// UnsupportedOperationException here, whatever the superclass did with it.
		if (trap.getTrapType().getTrapId() == SrTrapType.JOURNAL_LOAD_PERCENTAGE_ABOVE_THRESH_ID) {
			theLogger.trace(SrLogCategories.LEGACY, "JournalVolumeConfigurator: Journal volume load above threshold !");
			SrEventHandler.getEventMgr().sendChangeElementEvent(element, trap);
		}
		else {
			throw new UnsupportedOperationException("Operation not supported for trap " + trap.toString());
		}
	}
	
	@Override
	protected CommItem getCommItemForTrapCommKey(SrTrap trap) {
		// The load trap is keyed by the utilization item; the trap id must match the one checked in
		// trapProccessingPostOperation.
		switch (trap.getTrapType().getTrapId()) {
			// journal volume load above threshold
			case SrTrapType.JOURNAL_LOAD_PERCENTAGE_ABOVE_THRESH_ID:
				return MibItem.JOURNAL_VOLUME_PRECENT_UTILIZATION;
			default:
				// Every other trap type uses the superclass mapping.
				return super.getCommItemForTrapCommKey(trap);
		}
	}
	/**
	 * Refresh the journal volumes table. The returned list contains only the
	 * journal volumes.
	 */
	public ConfigElementDataList refreshJournalVolumesTable(char snmpAgentIndex) throws SrCommException {
		ConfigElementDataList virtVolList = new ConfigElementDataList();
		
		VolumeConfigurator volumeConfigurator = new VolumeConfigurator();
		//We use this refresh method to trigger a refresh on volumes before creating the
		//journal table to make sure we have the latest volume table.
		virtVolList = volumeConfigurator.getAllExtended(snmpAgentIndex,null,CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
		//Now filter out all non journal volumes
		if (virtVolList.size()>0){
			// An empty list is returned without filtering.
			removeNonJournalVolumesFromList(virtVolList);
		}
		
		// The same list object is returned, filtered in place.
		return virtVolList;

	}
	
	
	/**
	 * 	Removes all non journal volumes from the given volumes list.
	 */
	private void removeNonJournalVolumesFromList(
			ConfigElementDataList virtVolList) {
		// Matches are first collected into a separate list and then copied back, so the original
		// order is kept; for example [journal A, mirror B, journal C] becomes [A, C].
		ConfigElementDataList journalVolList = new ConfigElementDataList();
		ConfigElementData element;
		for(int index=0;index<virtVolList.size();index++){
			element = (ConfigElementData) virtVolList.getElementDataAt(index);
			// Elements are kept only by exact match on ClassID.JOURNAL_VOLUME.
			if (element.getClassId().equals(ClassID.JOURNAL_VOLUME)){
				journalVolList.add(element);
			}
		}
		virtVolList.clear();
		virtVolList.addAll(journalVolList);
	}
	
	

	
	
}
