/*
 * Reads nine ifXTable columns for interface elements: the name, high speed, broadcast, multicast
 * and octet counters, and discontinuity. IfConfigurator merges this list into its ifTable list and
 * also reads it for each single element. The IF_NAME read here is what IfConfigurator later
 * compares to decide whether to read SFP data. After each read, the high-speed value is rebuilt as
 * a new gauge.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.SrGauge;

import java.util.HashMap;

public class IfXConfigurator extends ElementConfigurator {

    public IfXConfigurator() {
        super(ClassID.INTERFACE, "ifXTable", null, null);
    }

    /**
     * return the list of parameters
     *
     * @return
     */
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        // The keys name the columns requested from ifXTable, and every value is null.
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.IF_NAME, null);
        paramList.put(ParameterCode.IF_HIGH_SPEED, null);
        paramList.put(ParameterCode.IF_IN_BROADCAST_PKTS, null);
        paramList.put(ParameterCode.IF_IN_MULTICAST_PKTS, null);
        paramList.put(ParameterCode.IF_IN_OCTET, null);
        paramList.put(ParameterCode.IF_OUT_BROADCAST_PKTS, null);
        paramList.put(ParameterCode.IF_OUT_MULTICAST_PKTS, null);
        paramList.put(ParameterCode.IF_OUT_OCTET, null);
        paramList.put(ParameterCode.IF_DISCONTINUITY, null);

        return paramList;
    }

    /**
     * modify the input after we read the info form the communication
     *
     * @param element
     * @param list
     * @throws SrCommException
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
        // The cast assumes the read yields an SrGauge or null. A missing value skips the rebuild.
        SrGauge ifHighSpeed = (SrGauge) element.getValue(ParameterCode.IF_HIGH_SPEED);
        if (ifHighSpeed != null) {
            // The stored object is replaced with a new SrGauge built from its long value. For
            // example, a read of 10000 is stored again as a gauge of 10000.
            element.setValue(ParameterCode.IF_HIGH_SPEED, new SrGauge(ifHighSpeed.longValue()));
        }
    }

    /**
     * This method is not implemented, and it ahouldn't be , elementConfigurator
     * how not next index
     *
     * @param element
     * @return
     */
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData element) {
        // This table supplies no next index, so any call fails with IllegalStateException.
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }
}
