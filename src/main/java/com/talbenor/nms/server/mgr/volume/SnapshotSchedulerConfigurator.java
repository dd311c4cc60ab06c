/*
 * Sets up snapshot scheduler rows in "srSnapshotSchedulerTable" through the shared
 * ElementConfigurator, which reports five scheduler parameter codes. On create it takes the source
 * id out of the element and, depending on the id's class, uses that volume's key or builds a
 * simple volume over a storage source, then runs the base create. The next index is simply the
 * element's own key. After a discover read, the source volume id is worked out from the row index
 * and stored back on the element.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;

import java.util.HashMap;

public class SnapshotSchedulerConfigurator extends ElementConfigurator {
	/**
	 * Static and shared by every instance; only the keys matter, all values are null, and
	 * getListOfParams hands out this same map.
	 */
	private static HashMap<ParameterCodes, Object> theParamList =
		new HashMap<ParameterCodes, Object>();

	static {
		theParamList.put(ParameterCode.SNAPSHOT_SCHEDULER_PERIOD, null);
		theParamList.put(ParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT, null);
		theParamList.put(ParameterCode.SNAPSHOT_SCHEDULER_START_AT, null);
		theParamList.put(ParameterCode.SNAPSHOT_SCHEDULER_STATE, null);
		theParamList.put(ParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE, null);
	}
	
	public SnapshotSchedulerConfigurator() {
		super(ClassID.SNAPSHOT_SCHEDULER, "srSnapshotSchedulerTable",
				MibItem.SNAPSHOT_SCHEDULER_ROW_STATUS,
				MibItem.SNAPSHOT_SCHEDULER_LAST_UPDATE);
	}

	
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		return theParamList;
	}

	@Override
	public void internalCreate(ConfigElementData aElement)
			throws SrCommException {
		// The value must be a CommKeyClassId; it is removed from the element, so it is not left
		// among the values when the base create runs.
		CommKeyClassId sourceVolKey = 
			(CommKeyClassId) aElement.removeValue(ParameterCode.SNAPSHOT_VOLUME_SOURCE);
		// If the source is neither a volume nor a storage class, the element's key is left as it
		// was.
		if (sourceVolKey.getClassID().isVolume()) {
			// the Id is Volume, no need to create an Simple Volume, just set the Id in the reference Object field
			aElement.setCommKey(sourceVolKey.getSnmpCommKey());
		} 
		else if (sourceVolKey.getClassID().isStorage()) {
			// creating a Simple volume over the storage
			SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
			// VSWITCH_ID is only read with getValue, so it stays on the element for the base
			// create.
			SnmpCommKey simpleVolumeKey = simpleCnf.createSimpleVolume(sourceVolKey, (CommKeyClassId) aElement.getValue(ParameterCode.VSWITCH_ID));
			aElement.setCommKey(simpleVolumeKey);
		}
		super.internalCreate(aElement);
	}
	
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
			throws SrCommException {
		// Uses the key that internalCreate set from the source, rather than computing a new one.
		return aElement.getCommKeyClassId();
	}
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
		CommKeyClassId id =  element.getCommKeyClassId(); 
		SnmpCommKey snmpId = id.getSnmpCommKey();
		String index = snmpId.getKey(); 
		// Rebuilds SNAPSHOT_VOLUME_SOURCE from the row's SNMP key and the agent index, restoring
		// the value internalCreate removed.
		CommKeyClassId sourceVolId = VolumeConfigurator.getCkidByVolumeIndex(index, element.getMyFirstSnmpAgentIndex());
		element.setValue(ParameterCode.SNAPSHOT_VOLUME_SOURCE, sourceVolId);
	}

}
