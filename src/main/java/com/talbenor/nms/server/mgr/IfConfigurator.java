package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.exception.SrConnectionException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;
import com.talbenor.util.SrConstantsBundleKeys;

import java.util.HashMap;

/**
 * Configurator for rows of "ifTable" as ClassID.INTERFACE. It merges the ifX, srIf, FC, parallel
 * SCSI and connected SFP tables into each interface element. It then sets the element's class from
 * IF_TYPE.
 */
public class IfConfigurator extends ElementConfigurator {

    public IfConfigurator() {
        super(ClassID.INTERFACE, "ifTable", null, null);
    }

    protected IfConfigurator(ClassID classId, String tableName, MibItem rowStatusMib, MibItem lastUpdateMib) {
        super(classId, tableName, rowStatusMib, lastUpdateMib, true);
    }
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * tries to discover elements related to the vSwitch. if succeed the elements will be send to the
     * eventMgr
     *
     * @param vSwitchData is the key of the vSwitch that used to discover
     * @throws SrCommException is case of some commErrror
     */
    @Override
    public void discover(CommKeyClassId vSwitchData) throws SrCommException {
        // Discovery always goes through the vSwitch's first SNMP agent.
        char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();

        // A null lastUpdate means no row is filtered out by its last update time. No check list is
        // passed either.
        ConfigElementDataList ifList = getAllExtended(snmpAgentIndex, null /*
                 * Do not want to filter out the last update condition
                 */, null);

        // Nothing is sent to the event manager when ifTable returned no rows.
        if (ifList.size() > 0) {
            sendDiscoveredElementsToEventMgr(ifList, vSwitchData);
        }
    }

    /**
     * look for the elements that were add/change sine lastUpdate and fill in all the CheckElements
     *
     * @param snmpAgentIndex
     * @param lastUpdate
     * @param checkListElement
     * @return list of the changed elements
     * @throws SrCommException
     */
    @Override
    public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement) throws SrCommException {
        // The lastUpdate argument is ignored, so every table is read in full with a null per-table
        // last update.
        SrTimeTicks noLastUpdateValuePerTable = null;
        ConfigElementDataList ifList = getAll(snmpAgentIndex, noLastUpdateValuePerTable, checkListElement);

        // Extension tables are read only when ifTable returned rows, so an empty ifTable gives an
        // empty list and no further reads.
        if (ifList.size() > 0) {

            // The check list applies only to the ifTable read. Each extension table is read with
            // NO_CHECK_LIST_NEEDED and merged into ifList with false as the merge flag.
            IfXConfigurator ifXConfig = new IfXConfigurator();
            ConfigElementDataList ifXList = ifXConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            mergeElementLists(ifList, ifXList, false);

            IfSrXConfigurator ifSrXConfig = new IfSrXConfigurator();
            ConfigElementDataList ifSrXList = ifSrXConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            mergeElementLists(ifList, ifSrXList, false);

            // The FC and parallel SCSI lists are merged through their own configurators'
            // mergeElementLists, not this one's.
            FCIfConfigurator fcConfig = new FCIfConfigurator();
            ConfigElementDataList fcList = fcConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            fcConfig.mergeElementLists(ifList, fcList, false);

            PScsiIfConfigurator pscsiConf = new PScsiIfConfigurator();
            ConfigElementDataList pscsiList = pscsiConf.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            pscsiConf.mergeElementLists(ifList, pscsiList, false);

            IfConnectedSFPConfigurator sfpConfigurator = new IfConnectedSFPConfigurator();
            ConfigElementDataList sfpEntriesList = sfpConfigurator.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            // The SFP merge is skipped when the SFP table returned no rows.
            if (sfpEntriesList.size() > 0) {
                sfpConfigurator.mergeElementLists(ifList, sfpEntriesList, false);
            }
        }
        return ifList;
    }

    /**
     * read the parameter from new Extention table (srIfSrX) merge the values with the element and return it back to the
     * retrivedElement
     *
     *
     * @param element
     * @param retrievedElements
     * @throws SrCommException
     */
    @Override
    protected void internalReadExtentionTable(ConfigElementData element, ConfigElementDataList retrievedElements) throws SrCommException {

        // Each extension read fills a fresh element with the same SNMP key. Only its parameter
        // list is copied onto element.
        ClassID elementClassId = element.getClassId();
        SnmpCommKey elementCommKey = element.getSnmpKey();
        ConfigElementData newElement = new ConfigElementData(elementCommKey, elementClassId);
        IfXConfigurator ifXConfig = new IfXConfigurator();
        ifXConfig.internalRead(newElement);
        element.addParameter(newElement.getParametersList());

        newElement = new ConfigElementData(elementCommKey, elementClassId);
        IfSrXConfigurator ifSrXConfig = new IfSrXConfigurator();
        ifSrXConfig.internalRead(newElement);
        element.addParameter(newElement.getParametersList());

        // IF_NAME comes from the ifXTable read above, so that read must stay first. A missing
        // IF_NAME throws NullPointerException on the next lines.
        SrString ifName = (SrString) element.getValue(ParameterCode.IF_NAME);
        String mgmtName = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.MGMT_INTERFACE_PORT_NAME);

        // The SFP table is not read for the "Cons" port or for the management port named in the
        // constants bundle.
        if (!(ifName.toDisplayString().equals("Cons") || ifName.toDisplayString().equals(mgmtName))) {

            newElement = new ConfigElementData(elementCommKey, elementClassId);
            IfConnectedSFPConfigurator sfpConfigurator = new IfConnectedSFPConfigurator();
            sfpConfigurator.internalRead(newElement);
            element.addParameter(newElement.getParametersList());
        }

        // IF_TYPE is not null-checked here, unlike in readDiscoverPostOperation, so an element
        // without it throws.
        IANAifTypeConstant ifType = (IANAifTypeConstant) element.getValue(ParameterCode.IF_TYPE);
        if (ifType.equals(IANAifTypeConstant.IANA_IF_TYPE_FC)) {
            // FC data is read with ClassID.FC_INTERFACE, and the element's class is switched only
            // after its FC parameters are added.
            newElement = new ConfigElementData(elementCommKey, ClassID.FC_INTERFACE);

            FCIfConfigurator fcConfig = new FCIfConfigurator();
            fcConfig.internalRead(newElement);
            element.addParameter(newElement.getParametersList());
            element.setClassId(ClassID.FC_INTERFACE);
        }
        if (ifType.equals(IANAifTypeConstant.IANA_IF_TYPE_PARALLEL_SCSI)) {
            newElement = new ConfigElementData(elementCommKey, ClassID.PSCSI_INTERFACE);

            PScsiIfConfigurator pscsiConf = new PScsiIfConfigurator();
            pscsiConf.internalRead(newElement);
            element.addParameter(newElement.getParametersList());
            element.setClassId(ClassID.PSCSI_INTERFACE);
        }
        if (ifType.equals(IANAifTypeConstant.IANA_IF_TYPE_ETHERNET)) {
            element.setClassId(ClassID.ETHERNET_INTERFACE);
        }

        if (ifType.equals(IANAifTypeConstant.IANA_IF_TYPE_FC) || ifType.equals(IANAifTypeConstant.IANA_IF_TYPE_ETHERNET)) {
            newElement = new ConfigElementData(elementCommKey, ClassID.INTERFACE);
            IfConnectedSFPConfigurator sfpConfigurator = new IfConnectedSFPConfigurator();
            sfpConfigurator.internalRead(newElement);
            element.addParameter(newElement.getParametersList());
        }

        // When retrievedElements is null, only element itself is updated.
        if (retrievedElements != null) {
            retrievedElements.add(element);
        }
    }

    /**
     * return the list of parameters
     *
     * @return
     */
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        // IF_TYPE must stay in this list, since the class of each element is chosen from it.
        // Values are null placeholders.
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.IF_DESCRIPTION, null);
        paramList.put(ParameterCode.IF_OPER_STAT, null );
        paramList.put(ParameterCode.IF_TYPE, null);
        paramList.put(ParameterCode.IF_JUMBO_MTU, null);

        return paramList;
    }

    /**
     * return the MibItem that used as Key when send a alarm trap
     *
     * @param trap is the receive trap
     * @return the commItem that used as Key
     */
    @Override
    protected CommItem getCommItemForTrapCommKey(SrTrap trap) {
        // Link up and link down both key on IF_OPER_STAT. Any other id throws
        // UnsupportedOperationException.
        switch (trap.getTrapType().getTrapId()) {
            case SrTrapType.INTERFACE_LINK_UP_ID:
                return MibItem.IF_OPER_STAT;

            case SrTrapType.INTERFACE_LINK_DOWN_ID:
                return MibItem.IF_OPER_STAT;

            default:
                throw new UnsupportedOperationException("Operation not supported for trap " + trap.getTrapType().toString());
        }
    }

    /**
     * overide the trapProccessingPostOperation to make "fake" set uve and send event to eventMgr
     *
     * @param element
     */
    @Override
    protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException {
        // The element is read again, without a check list, before the change event is sent.
        internalRead(element); //dont need checkList
        // Accepts the same trap ids as getCommItemForTrapCommKey, so the two switches must be kept
        // in step.
        switch (trap.getTrapType().getTrapId()) {
            case SrTrapType.INTERFACE_LINK_UP_ID:
            case SrTrapType.INTERFACE_LINK_DOWN_ID:
                theLogger.trace(SrLogCategories.LEGACY, "Changed by Trap for ", element.getClassId(), " CommKey is: ", CommKeyUtil.getKeyForMessage(element.getCommKey()));

                SrEventHandler.getEventMgr().sendChangeElementEvent(element, trap);//send an event to the eventMgr for a FAKE_SET_UVE
                break;

            default:
                throw new UnsupportedOperationException("Operation not supported for trap ID " + trap.getTrapType().getTrapId());
        }

    }

    /**
     * overide the readDiscoverPostOperation - make deeper class and validtion after read
     *
     * @param element
     * @param list
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {

        // IF_TYPE is absent when it was not in the requested parameter list. The class is then
        // left as read.
        IANAifTypeConstant ifType = (IANAifTypeConstant) element.getValue(ParameterCode.IF_TYPE);
        if (ifType != null) {//ifType might be null if it was off the getParamList 
            if (ifType.equals(IANAifTypeConstant.IANA_IF_TYPE_FC)) {
                element.setClassId(ClassID.FC_INTERFACE);
            }
            if (ifType.equals(IANAifTypeConstant.IANA_IF_TYPE_PARALLEL_SCSI)) {
                element.setClassId(ClassID.PSCSI_INTERFACE);
            }
            if (ifType.equals(IANAifTypeConstant.IANA_IF_TYPE_ETHERNET)) {
                element.setClassId(ClassID.ETHERNET_INTERFACE);
            }
        }
        /**
         * convert IF_DESCRIPTION to readable String
         */
        SrString ifDescription = (SrString) element.getValue(ParameterCode.IF_DESCRIPTION);
        if (ifDescription != null) {
            // The description is rebuilt from SrEntityNameFormat bytes with new String(byte[]),
            // which decodes them in the platform default charset.
            SrString convertedValue = new SrString(new String(new SrEntityNameFormat(ifDescription.toString()).getBytes()));
            element.setValue(ParameterCode.IF_DESCRIPTION, convertedValue);

        }
    }

    /**
     * This method is not implemented, and it ahouldn't be , elementConfigurator how not next index
     *
     * @param element
     * @return
     */
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData element) {
        // Interfaces have no next index, so this always throws IllegalStateException.
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }

    /**
     * overriding the change method - a connection failure is ignored when the change contains an interface reset
     *
     * @param element
     * @throws SrCommException
     */
    @Override
    public void internalChange(ConfigElementData element) throws SrCommException {

        // A connection failure is swallowed only when the change contains IF_RESET. Every other
        // SrConnectionException and SrCommException propagates.
        try {
            super.internalChange(element);
        }
        catch (SrConnectionException e) {
            if (!element.containsParameter(ParameterCode.IF_RESET)){
                throw e;
            }
        }

    }

}
