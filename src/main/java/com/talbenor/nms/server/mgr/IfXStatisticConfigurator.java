/*
 * Reads ifXTable counters for statistic-interface elements and trims each read element down to
 * those counters only. IfStatisticConfigurator merges this list into its ifTable statistic list
 * with mergeElementLists and also reads it for each single element. After the trim, the
 * discontinuity value is replaced with the agent's last reset time instead of the table's value.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.SrDateAndTime;

import java.util.HashMap;

public class IfXStatisticConfigurator extends ElementConfigurator {

    public IfXStatisticConfigurator() {
        super(ClassID.STATISTIC_INTERFACE, "ifXTable", null, null);
    }

    /**
     * Return the list of parameters for this class
     *
     * @return
     */
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        // These nine codes are both the columns requested and the set kept by the trim in
        // readDiscoverPostOperation. Adding a code here therefore also stops it from being
        // removed.
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

        paramList.put(ParameterCode.IF_OUT_OCTET , null);
        paramList.put(ParameterCode.IF_IN_OCTET , null);
        paramList.put(ParameterCode.IF_OUT_UNICAST , null);
        paramList.put(ParameterCode.IF_IN_UNICAST , null);
        paramList.put(ParameterCode.IF_IN_BROADCAST_PKTS , null);
        paramList.put(ParameterCode.IF_OUT_BROADCAST_PKTS , null);
        paramList.put(ParameterCode.IF_IN_MULTICAST_PKTS , null);
        paramList.put(ParameterCode.IF_OUT_MULTICAST_PKTS , null);
        paramList.put(ParameterCode.IF_DISCONTINUITY , null);
        
        return paramList;
    }

    /**
     * @param element
     * @param list
     * @throws SrCommException
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
        /**
         * remove all case parames - leaving only the relvant parameters -
         */
        Object[] keySet = element.keySet().toArray();
	HashMap relevantKeys = getListOfParams();
        // The keys were copied into an array first. Parameters can then be removed inside this
        // loop without changing what it walks over.
        for (int i = 0; i < keySet.length; i++) {
            ParameterCode currParam = (ParameterCode)keySet[i];
            // Any code not in the list is dropped, VSWITCH_ID included. The cast assumes every key
            // is a ParameterCode.
            if (relevantKeys.containsKey(currParam)){
                continue;
            }
            element.removeParameter(currParam);
        }
        
        // IF_DISCONTINUITY is overwritten with the last reset time of the element's first SNMP
        // agent, whatever the table returned for it.
        SrDateAndTime lastReset = getLastReset(element.getMyFirstSnmpAgentIndex());
        element.setValue(ParameterCode.IF_DISCONTINUITY, lastReset);

    }
    
    
    /**
     *
     * @return the proper ElementConfigurator with out the complex overide
     */
    protected ElementConfigurator getElementConfigurator() {
        // Returns this instance itself rather than any other configurator.
        return this;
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
