/*
 * Maps each row of scsiIntrPortTable into an initiator-port element and, after discovery reads a
 * row, derives two extra values from its comm key. The key up to its last dot becomes an SNMP key
 * for the owning SCSI_INITIATOR element, on the row's first SNMP agent. The part after the last
 * dot is stored as the port's ISID. Rows are only read; no next index is supplied for creating
 * them.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrInteger;

import java.util.HashMap;

public class ScsiInitiatorPortConfigurator extends ElementConfigurator {

    public ScsiInitiatorPortConfigurator() {
        super(ClassID.SCSI_INITIATOR_PORT, "scsiIntrPortTable", null, null);
    }

    public HashMap<ParameterCodes, Object> getListOfParams() {
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.SCSI_INITIATOR_PORT_NAME, null);
        paramList.put(ParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS, null);
        paramList.put(ParameterCode.SCSI_INITIATOR_PORT_READ_MB, null);
        paramList.put(ParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB, null);
        return paramList;
    }

    
    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
        // Example: a comm key of "5.2.7" yields the initiator key "5.2" and the ISID 7. A key with
        // no dot makes lastIndexOf return -1, and substring(0, -1) throws
        // StringIndexOutOfBoundsException. A non-numeric last part makes Integer.valueOf throw
        // NumberFormatException.
        String elementCommKey = element.getCommKeyClassId().getCommKeys()[0].getKey();
        String initiatorCommKey = elementCommKey.substring(0, elementCommKey.lastIndexOf("."));
        String isidVal = elementCommKey.substring(elementCommKey.lastIndexOf(".") + 1);
        CommKeyClassId initiatorCommKeyClassId = new CommKeyClassId(new SnmpCommKey(initiatorCommKey,
                                                                                    element.getMyFirstSnmpAgentIndex()), ClassID.SCSI_INITIATOR);

        element.setValue(ParameterCode.ISCSI_INITIATOR_ID, initiatorCommKeyClassId);
        element.setValue(ParameterCode.SCSI_INITIATOR_PORT_ISID, new SrInteger(Integer.valueOf(isidVal)));
    }


/**
 * Always throws, so rows of this table cannot be given a next index by this configurator.
 */
@Override
protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
    throw new IllegalStateException(getClass()+"doesn't supply an index-next");    
}

}
