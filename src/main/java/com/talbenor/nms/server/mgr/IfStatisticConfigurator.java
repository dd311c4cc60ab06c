package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Statistics view of ifTable under ClassID.STATISTIC_INTERFACE, joined with the ifXTable counters.
 * Each element refers to its interface through INTERFACE_ID.
 */
public class IfStatisticConfigurator extends ElementConfigurator {

    public IfStatisticConfigurator() {
        this(ClassID.STATISTIC_INTERFACE, "ifTable", null, null);
    }

    /**
     *
     * @param classId
     * @param tableName
     * @param rowStatusMib
     * @param lastUpdateMib
     */
    protected IfStatisticConfigurator(ClassID classId, String tableName, MibItem rowStatusMib, MibItem lastUpdateMib) {
        super(classId, tableName, rowStatusMib, lastUpdateMib);
    }

    /**
     * try to Discover elements from the element table of the virtual switch
     * into the event Mgr
     *
     * @param vSwitchData
     * @throws SrCommException
     */
    @Override
    public void discover(CommKeyClassId vSwitchData) throws SrCommException {
        // Discovery always goes through the vSwitch's first SNMP agent, with no last update filter
        // and no check list.
        char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();

        ConfigElementDataList ifList = getAllExtended(snmpAgentIndex, null /*
                 * Do not want to filter out the last update condition
                 */, null);

        // VSWITCH_ID is added to every element. readDiscoverPostOperation keeps this parameter
        // when it prunes.
        Iterator i = ifList.iterator();
        while (i.hasNext()) {
            ConfigElementData element = (ConfigElementData) i.next();
            element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
        }

        // Nothing is sent when ifTable returned no rows.
        if (ifList.size() > 0) {
           sendDiscoveredElementsToEventMgr(ifList, vSwitchData);
        }
    }

    /**
     * look for the elements that were add/change sine lastUpdate and fill in
     * all the CheckElements
     *
     * @param snmpAgentIndex
     * @param lastUpdate
     * @param checkListElement
     * @return list of the changed elements
     * @throws SrCommException
     */
    @Override
    public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement) throws SrCommException {
        // The lastUpdate argument is ignored, and both tables are read in full.
        SrTimeTicks noLastUpdateValuePerTable = null;
        ConfigElementDataList ifStatList = getAll(snmpAgentIndex, noLastUpdateValuePerTable, checkListElement);

        if (ifStatList.size() > 0) {
            IfXStatisticConfigurator ifXStatConfig = new IfXStatisticConfigurator();
            ConfigElementDataList ifXStatList = ifXStatConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            // The merge flag is true here, unlike the false used by IfConfigurator.
            mergeElementLists(ifStatList, ifXStatList, true );
        }
        return ifStatList;
    }

    /**
     * read the parameters of the ifX statistic table, merge them into the
     * element and add it to the retrieved elements
     *
     * @param element
     * @param retrievedElements
     * @throws SrCommException
     */
    @Override
    protected void internalReadExtentionTable(ConfigElementData element, ConfigElementDataList retrievedElements) throws SrCommException {
        // The ifX statistics are read into a fresh element with the same key, and only its
        // parameters are copied onto element.
        ClassID elementClassId = element.getClassId();
        SnmpCommKey elementCommKey = element.getSnmpKey();
        ConfigElementData newElement = new ConfigElementData(elementCommKey, elementClassId);
        IfXStatisticConfigurator ifXStatConfig = new IfXStatisticConfigurator();
        ifXStatConfig.internalRead(newElement);
        element.addParameter(newElement.getParametersList());

        // When retrievedElements is null, only element is updated.
        if (retrievedElements != null) {
            retrievedElements.add(element);
        }
    }

    /**
     * Return the list of parameters for this class
     *
     * @return
     */
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        // IF_TYPE must stay in this list. Pruning keeps only these keys, and
        // readDiscoverPostOperation then dereferences IF_TYPE without a null check.
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.IF_TYPE, null);
        paramList.put(ParameterCode.IF_IN_DISCARDS, null);
        paramList.put(ParameterCode.IF_OUT_DISCARDS, null);
        paramList.put(ParameterCode.IF_IN_ERRORS, null);
        paramList.put(ParameterCode.IF_OUT_ERRORS, null);
        paramList.put(ParameterCode.IF_IN_UNKNOWN_PROTOCOLS, null);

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
	// Keys are copied to an array first, so parameters can be removed while looping.
	HashMap relevantKeys = getListOfParams();
        for (int i = 0; i < keySet.length; i++) {
            ParameterCode currParam = (ParameterCode)keySet[i];
            // VSWITCH_ID survives pruning even though it is not in getListOfParams.
            if (relevantKeys.containsKey(currParam) || (currParam.equals(ParameterCode.VSWITCH_ID))){
                continue;
            }
            element.removeParameter(currParam);
        }

        // The type is not null-checked, so an element without IF_TYPE throws here.
        IANAifTypeConstant type = (IANAifTypeConstant) element.getValue(ParameterCode.IF_TYPE);
        // Types other than FC, parallel SCSI and Ethernet keep ClassID.INTERFACE.
        ClassID ifClassId = ClassID.INTERFACE;
        if (type.equals(IANAifTypeConstant.IANA_IF_TYPE_FC)) {
            ifClassId = ClassID.FC_INTERFACE;
        } else if (type.equals(IANAifTypeConstant.IANA_IF_TYPE_PARALLEL_SCSI)) {
            ifClassId = ClassID.PSCSI_INTERFACE;
        } else if (type.equals(IANAifTypeConstant.IANA_IF_TYPE_ETHERNET)){
            ifClassId = ClassID.ETHERNET_INTERFACE;
        }
        SnmpCommKey commKey = element.getSnmpKey();
        // INTERFACE_ID pairs this statistic element's SNMP key with the same class IfConfigurator
        // assigns for that IF_TYPE.
        CommKeyClassId interfaceCommKeyClassId = new CommKeyClassId(commKey,ifClassId);
        element.setValue(ParameterCode.INTERFACE_ID, interfaceCommKeyClassId);
    }

    /**
     *
     * @return the proper ElementConfigurator with out the complex overide
     */
    protected ElementConfigurator getElementConfigurator() {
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
        // Always throws IllegalStateException; statistic rows have no next index.
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }
}
