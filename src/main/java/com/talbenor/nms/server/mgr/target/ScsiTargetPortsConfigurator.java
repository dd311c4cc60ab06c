/*
 * Reads SCSI target port rows from "scsiTgtPortTable": the port name, the incoming command count,
 * and megabytes read and written. After discovery, each port is linked to its owning target by
 * cutting the target's key out of the port's own key.
 */
package com.talbenor.nms.server.mgr.target;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;

import java.util.HashMap;

public class ScsiTargetPortsConfigurator extends ElementConfigurator {

	public ScsiTargetPortsConfigurator() {
		super(ClassID.SCSI_TARGET_PORT, "scsiTgtPortTable", null, null);
	}
	
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.SCSI_TARGET_PORT_NAME, null); 
		paramList.put(ParameterCode.SCSI_TARGET_PORT_IN_COMMANDS, null); 
		paramList.put(ParameterCode.SCSI_TARGET_PORT_READ_MB, null); 
		paramList.put(ParameterCode.SCSI_TARGET_PORT_WRITTEN_MB, null);
		return paramList;
	}

	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
		
		// The first comm key of the element is the port's row index string.
		String elementCommKey = element.getCommKeyClassId().getCommKeys()[0].getKey();
		// Drops the last dot-separated part, so a port key "1.2.5" yields target key "1.2"; the
		// key must contain a dot or substring throws.
		String targetCommKey = elementCommKey.substring(0, elementCommKey.lastIndexOf("."));
		// TODO: when scsiTargetId != iscsiTargetId need to fix.
		CommKeyClassId targetCommKeyClassId = new CommKeyClassId(new SnmpCommKey(targetCommKey, element.getMyFirstSnmpAgentIndex()), ClassID.SCSI_TARGET);
		
		// The target reference is stored as a new parameter; super.readDiscoverPostOperation is
		// not called in this override.
		element.setValue(ParameterCode.ISCSI_TARGET_ID, targetCommKeyClassId);
		
	}
	
	
	@Override
	protected CommKeyClassId recalculateNextIndex(
			ConfigElementData aElement) {

		// Any call throws IllegalStateException.
		throw new IllegalStateException(this.getClass()
				+ "doesn't supply an index-next");
	}


}
