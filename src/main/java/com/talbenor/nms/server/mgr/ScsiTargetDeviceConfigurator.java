/*
 * Reads SCSI target devices from scsiTgtDevTable and joins them with related rows. For a list, it
 * appends the iSCSI remote initiators when at least one target exists. For a single target,
 * internalRead adds the SCSI device row with the same comm key. It then finds the matching iSCSI
 * target through the transport table and replaces the element's key and parameters with that iSCSI
 * element's.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.target.IscsiTargetConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.HashMap;

public class ScsiTargetDeviceConfigurator extends ElementConfigurator {

    public ScsiTargetDeviceConfigurator() {
        super(ClassID.SCSI_TARGET, "scsiTgtDevTable", null, null);
    }

    public HashMap<ParameterCodes, Object> getListOfParams() {
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.SCSI_TARGET_NUM_OF_LUS, null);
        paramList.put(ParameterCode.SCSI_TARGET_STATUS, null);
        return paramList;
    }

    //Get All the scsi targets and all iSCSI the Remote Initiators Ports
    //connected to them, because the scsiTransport table doesnt supply initiator port data
    @Override
    public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
                                                CheckListConfigElementData checkListElement) throws SrCommException {

        SrTimeTicks noLastUpdateValuePerTable = null;
        ConfigElementDataList targetList = getAll(snmpAgentIndex, noLastUpdateValuePerTable, checkListElement);

        //get all iSCSI remote initiator ports
        if (targetList != null && targetList.size() > 0) {
            IScsiRemoteInitatoresConfigurator iscsiRInitConfig = new IScsiRemoteInitatoresConfigurator();
            ConfigElementDataList remoteInitiatorsShowList = iscsiRInitConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable,
                                                                                             CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
            targetList.addAll(remoteInitiatorsShowList);
        }
        return targetList;
    }

    /**
     * The element's own parameters, plus the device's, must be in place before the merge, because
     * the merge copies them onto the matching iSCSI target element.
     */
    @Override
    public void internalRead(ConfigElementData element) throws SrCommException {
        super.internalRead(element);
        ConfigElementData scsiDeviceElement = new ConfigElementData(element.getCommKey(), ClassID.SCSI_DEVICE);
        ScsiDeviceConfigurator deviceConfigurator = new ScsiDeviceConfigurator();
        deviceConfigurator.internalRead(scsiDeviceElement);
        element.addParameter(scsiDeviceElement.getParametersList());

        IscsiTargetConfigurator iscsiTargetConfig = new IscsiTargetConfigurator();
        // Both lists are read for the agent named in the element's parameters, not from the
        // element's own key.
        ConfigElementDataList targetList =
            iscsiTargetConfig.getAllExtended(element.getSnmpAgentFromParameter(), null, null);

        ScsiTransportConfigurator trnsportConfig = new ScsiTransportConfigurator();
        ConfigElementDataList transportList =
            trnsportConfig.getAllExtended(element.getSnmpAgentFromParameter(), null, null);


        // This relies on the merge finding an iSCSI target whose key ends the transport pointer
        // for this device. When none matches, null comes back and the next line throws
        // NullPointerException.
        ConfigElementData iscsiElement =
            ScsiTransportConfigurator.mergeTargetElementWithTransport(element, targetList, transportList);

        // The element takes the iSCSI target's comm key, and removeAll clears the element before
        // the merged parameter set is added, so the caller sees the iSCSI view.
        element.setCommKeyClassId(iscsiElement.getCommKeyClassId());
        element.removeAll();
        element.addParameter(iscsiElement.getParametersList());
    }

    /**
     * Reads the target row and the device row but skips the transport and iSCSI merge done by
     * internalRead.
     */
    public void internalReadOnTargetCreation(ConfigElementData element) throws SrCommException {
        super.internalRead(element);
        ConfigElementData scsiDeviceElement = new ConfigElementData(element.getCommKey(), ClassID.SCSI_DEVICE);
        ScsiDeviceConfigurator deviceConfigurator = new ScsiDeviceConfigurator();
        deviceConfigurator.internalRead(element);
        element.addParameter(scsiDeviceElement.getParametersList());
    }
    
    
/**
 * Always throws; no next index is offered for targets.
 */
@Override
protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
    throw new IllegalStateException(getClass()+"doesn't supply an index-next");    
}
}
