/*
 * Reads statistics rows for remote iSCSI initiators from scsiAuthorizedIntrTable and links each
 * row to its initiator and to the local SCSI target. Both links are cut out of the row's own
 * dotted key in readDiscoverPostOperation. recalculateNextIndex refuses with an exception, so this
 * configurator gives out no next index.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;

import java.util.HashMap;

public class IscsiRemoteInitatoresStatisticsConfigurator extends ElementConfigurator {
	
	public IscsiRemoteInitatoresStatisticsConfigurator() {
		// Unlike the route, QoS group and LU configurators, no row-status or last-update MIB item
		// is given.
		super(ClassID.ISCSI_REMOTE_INITIATOR_STATISTICS, "scsiAuthorizedIntrTable", null, null);
	}
	
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {

		// A new map is built on each call; the keys name the columns to read and the values start
		// as null.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		
		paramList.put(ParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES, null);
		paramList.put(ParameterCode.ISCSI_REMOTE_INITIATOR_NAME, null);
		paramList.put(ParameterCode.ISCSI_REMOTE_OUT_COMMANDS, null);
		paramList.put(ParameterCode.ISCSI_REMOTE_READ_MB, null);
		paramList.put(ParameterCode.ISCSI_REMOTE_WRITTEN_MB, null);
		
		return paramList;
	}
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element,
			CommVarBindList list) throws SrCommException {
		
		String remoteInitiatorkey = element.getSnmpKey().getKey();
		String remoteInitiatorPortKey = remoteInitiatorkey.substring(0, remoteInitiatorkey.lastIndexOf("."));
		String localTargetKey = remoteInitiatorkey.substring(0, remoteInitiatorPortKey.lastIndexOf("."));

		// creating a unique id for the remote initiator
		SnmpCommKey remoteInitiatorCommKey = new SnmpCommKey(remoteInitiatorkey, element.getMyFirstSnmpAgentIndex()); 
		// The initiator reference reuses the full row key, on the element's first agent.
		CommKeyClassId remoteInitiatorCommKeyClassId = new CommKeyClassId(remoteInitiatorCommKey, ClassID.ISCSI_REMOTE_INITIATOR);
		element.addParameter(new Parameter(ParameterCode.ISCSI_REMOTE_INITIATOR_ID, remoteInitiatorCommKeyClassId));

		// creating a unique id for the local target
		CommKeyClassId targetCommKeyClassId = new CommKeyClassId(new SnmpCommKey(localTargetKey, element.getMyFirstSnmpAgentIndex()), ClassID.SCSI_TARGET);
		element.setValue(ParameterCode.SCSI_TARGET_ID, targetCommKeyClassId);
	}
	
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData element) {
		// Any caller that asks this class for a next index gets an IllegalStateException.
		throw new IllegalStateException(this.getClass() + "doesn't supply an index-next");
	}

}
