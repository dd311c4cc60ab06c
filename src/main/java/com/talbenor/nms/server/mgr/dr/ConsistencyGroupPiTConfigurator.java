/*
 * Reads point-in-time rows of replication groups from srDRGroupPiTTable. Like the async pair
 * variant, it maps group-specific state, total and pending data codes to the generic PiT codes
 * after discovery. Unlike that variant, it must query the agent to learn the parent's class, since
 * a group may be user-owned or belong to an extended pair.
 */
package com.talbenor.nms.server.mgr.dr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.DRGroupOwnedByConstant;

import java.util.HashMap;

public class ConsistencyGroupPiTConfigurator  extends PiTConfigurator{

    /**
     * Codes read for the table; every value is null, so the map acts only as a key set shared by
     * all instances.
     */
    private final static HashMap<ParameterCodes,Object> listOfParams = new HashMap<ParameterCodes, Object>();


    static {
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_PIT_STATE, null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_PIT_TOTAL_DATA, null);
        listOfParams.put(ParameterCode.DR_CONSISTENCY_GROUP_PIT_PENDING_DATA, null);

    }
    
    public ConsistencyGroupPiTConfigurator() {
        super(ClassID.DR_CONSISTENCY_GROUP_PIT, "srDRGroupPiTTable");
    }

    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        return listOfParams;
    }

    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
        super.readDiscoverPostOperation(element, list);
        // Runs after the parent's step and pairs each group-specific code with its generic PiT
        // counterpart on the same element.
        element.addParameterToElement(element, ParameterCode.DR_CONSISTENCY_GROUP_PIT_STATE, ParameterCode.DR_PIT_STATE);
        element.addParameterToElement(element, ParameterCode.DR_CONSISTENCY_GROUP_PIT_TOTAL_DATA, ParameterCode.DR_PIT_TOTAL_DATA);
        element.addParameterToElement(element, ParameterCode.DR_CONSISTENCY_GROUP_PIT_PENDING_DATA, ParameterCode.DR_PIT_PENDING_DATA);
    }

    @Override
    protected ClassID getParentClassID(final String parentIndex, final char agentIndex) throws SrCommException{
        // Reads the owned-by cell of the parent group row on the given agent and uses the first
        // value, so each call costs an SNMP read. USER maps to consistency group, and any other
        // value, including null, maps to extended pair, because equals is called on the constant.
        final SrType ownedBy = this.readTableCells(parentIndex,agentIndex,MibItem.DR_GROUP_OWNED_BY)[0];
        return DRGroupOwnedByConstant.USER.equals(ownedBy) ? ClassID.CONSISTENCY_GROUP : ClassID.EXTENDED_PAIR;
    }


}
