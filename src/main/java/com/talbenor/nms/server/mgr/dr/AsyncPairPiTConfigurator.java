/*
 * Reads point-in-time rows of async pairs from srAsyncPairPiTTable through the PiT parent class.
 * After discovery it maps the async-specific state, total and pending data codes to the generic
 * PiT codes, and it always reports an async pair as the parent.
 */
package com.talbenor.nms.server.mgr.dr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.HashMap;

public class AsyncPairPiTConfigurator extends PiTConfigurator{

    /**
     * Codes read for the table; every value is null, so the map acts only as a key set.
     */
    private final static HashMap<ParameterCodes,Object> listOfParams = new HashMap<ParameterCodes, Object>();


    static {
        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_PIT_STATE, null);
        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_PIT_TOTAL_DATA, null);
        listOfParams.put(ParameterCode.DR_ASYNC_PAIR_PIT_PENDING_DATA, null);

    }

    public AsyncPairPiTConfigurator() {
        super(ClassID.DR_ASYNC_PAIR_PIT,"srAsyncPairPiTTable");
    }

    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        return listOfParams;
    }

    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
        super.readDiscoverPostOperation(element, list);
        // Runs after the parent's step and pairs each async-specific code with its generic PiT
        // counterpart on the same element, so code that uses the generic codes sees the same
        // values.
        element.addParameterToElement(element, ParameterCode.DR_ASYNC_PAIR_PIT_STATE, ParameterCode.DR_PIT_STATE);
        element.addParameterToElement(element, ParameterCode.DR_ASYNC_PAIR_PIT_TOTAL_DATA, ParameterCode.DR_PIT_TOTAL_DATA);
        element.addParameterToElement(element, ParameterCode.DR_ASYNC_PAIR_PIT_PENDING_DATA, ParameterCode.DR_PIT_PENDING_DATA);
    }

    @Override
    protected ClassID getParentClassID(final String parentIndex, final char agentIndex) throws SrCommException{
        // Ignores the parent index and agent and makes no agent read, because every row of this
        // table belongs to an async pair.
        return ClassID.ASYNC_PAIR;
    }
}
