/*
 * Builds the list of SCSI ports for an agent by joining scsiPortTable, which carries only the port
 * role, with the initiator port table and the target port table. getAllExtended reads all three
 * tables and copies each scsiPort row's parameters onto the initiator or target element with the
 * same comm key. It returns those initiator and target elements rather than the scsiPort rows.
 * refreshTable then narrows that list to ports under iSCSI transport rows and records the
 * surviving keys in a check list.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.target.ScsiTargetPortsConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.SCSIPortRoleConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ScsiPortConfigurator extends ElementConfigurator {

    public ScsiPortConfigurator() {
        super(ClassID.SCSI_PORT, "scsiPortTable", null, null);
    }

    public HashMap<ParameterCodes, Object> getListOfParams() {
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.SCSI_PORT_ROLE, null);
        return paramList;
    }

    /**
     * The lastUpdate and checkListElement arguments are not passed on; every table is read with
     * nulls for them.
     */
    public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
                                                CheckListConfigElementData checkListElement) throws SrCommException {

        //get all initiator and target ports and merge them into one list
        ConfigElementDataList portList = getAll(snmpAgentIndex, null, null);

        ScsiInitiatorPortConfigurator initiatorPortConfig = new ScsiInitiatorPortConfigurator();
        ConfigElementDataList scsiInitiatorPortList = initiatorPortConfig.getAll(snmpAgentIndex, null, null);

        ScsiTargetPortsConfigurator targetPortConfig = new ScsiTargetPortsConfigurator();
        ConfigElementDataList scsiTargetPortList = targetPortConfig.getAllExtended(snmpAgentIndex, null, null);

        //merge all the elements 
        Iterator portItr = portList.iterator();
        while (portItr.hasNext()) {
            ConfigElementData portElem = (ConfigElementData) portItr.next();

            // The role must be present: a null role throws NullPointerException at equals. Any
            // role other than INITIATOR goes to the target branch.
            SCSIPortRoleConstant role = (SCSIPortRoleConstant) portElem.getValue(ParameterCode.SCSI_PORT_ROLE);

            //init port
            if (role.equals(SCSIPortRoleConstant.INITIATOR)) {
                portElem.setClassId(ClassID.SCSI_INITIATOR_PORT);
                //add the scsiPort params to its scsiInitiator from scsiIntrPortTable list
                Iterator intrItr = scsiInitiatorPortList.iterator();
                while (intrItr.hasNext()) {
                    ConfigElementData intrElem = (ConfigElementData) intrItr.next();
                    // Every matching initiator port gets the parameters, not just the first; a
                    // scsiPort row with no match adds nothing to the result.
                    if (intrElem.compareCommKey(portElem)) {
                        intrElem.addParameter(portElem.getParametersList());
                    }
                }
            }

            //target port
            else {
                portElem.setClassId(ClassID.SCSI_TARGET_PORT);
                //add the scsiPort params to its scsiTarget from the target ports list
                Iterator tgtItr = scsiTargetPortList.iterator();
                while (tgtItr.hasNext()) {
                    ConfigElementData tgtElem = (ConfigElementData) tgtItr.next();
                    if (tgtElem.compareCommKey(portElem)) {
                        tgtElem.addParameter(portElem.getParametersList());
                    }
                }
            }

        }
        // The scsiPort rows are dropped here. The result holds every initiator port row and every
        // target port row, whether or not a scsiPort row matched it, initiators first.
        portList.clear();
        portList.addAll(scsiInitiatorPortList); // add all initiator ScsiPorts
        portList.addAll(scsiTargetPortList); // add all target ScsiPorts

        return portList;
    }

    /**
     * Order matters: the merged port list must exist before the transport filter, and the check
     * list is built from the filtered list, so it names only the ports that are returned.
     */
    public ConfigElementDataList refreshTable(char snmpAgentIndex, SrTimeTicks lastUpdate,
                                              CheckListConfigElementData checkListElement) throws SrCommException {
        ConfigElementDataList portList = getAllExtended(snmpAgentIndex, null, null);

        ScsiTransportConfigurator trnsportConfig = new ScsiTransportConfigurator();
        ConfigElementDataList transportList = trnsportConfig.getAllExtended(snmpAgentIndex, null, null);

        ScsiTransportConfigurator.mergeDevicePortElementsListsWithTransport(portList, transportList);

        coordinateWithCheckList(snmpAgentIndex, portList, checkListElement);

        return portList;

    }

    /**
     * checkListElement must not be null. Its check list is replaced with the comm keys of
     * portList, one entry per element, so a port kept twice by the transport filter appears twice.
     */
    private void coordinateWithCheckList(char snmpAgentIndex, ConfigElementDataList portList,
                                         CheckListConfigElementData checkListElement) {
        ArrayList<CommKeyClassId> commKeysToCheckList = new ArrayList<CommKeyClassId>();
        for (ElementData element : portList) {
            CommKeyClassId commKeyClassIdToCheck = element.getCommKeyClassId();
            commKeysToCheckList.add(commKeyClassIdToCheck);
        }
        checkListElement.setCheckList(commKeysToCheckList);
        checkListElement.setValue(ParameterCode.VSWITCH_ID, CommKeyUtil.getVSwitchData(snmpAgentIndex));
        // An existing class id on the check-list element is kept; only an unset one gets this
        // configurator's inherited myClassId.
        if (checkListElement.getClassId() == null){
            checkListElement.setClassId(myClassId);
        }
    }

 /**
  * Always throws; this configurator is only used to read and merge rows.
  */
 @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
        throw new IllegalStateException(getClass()+"doesn't supply an index-next");    
    }


}
