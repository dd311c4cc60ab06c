/*
 * Reads the SCSI initiator device table of one SNMP agent and extends it with related tables.
 * getAllExtended appends the remote target and remote discovery portal rows when at least one
 * initiator row exists. discover sends that list to the event manager. internalRead turns one
 * initiator element into its merged iSCSI initiator view, built from the device, iSCSI initiator
 * and transport data.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.HashMap;

public class ScsiInitiatorDeviceConfigurator extends ElementConfigurator
{
	public ScsiInitiatorDeviceConfigurator()
	{
		super(ClassID.SCSI_INITIATOR, "scsiIntrDevTable", null, null);
	}

	public HashMap<ParameterCodes, Object> getListOfParams()
	{
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.SCSI_INITIATOR_TARGET_ACCESS_MODE, null);
		return paramList;		
	}

	
	public void discover(CommKeyClassId vSwitchData) throws SrCommException
	{

		char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();

		ConfigElementDataList initiatoresList = getAllExtended(snmpAgentIndex, null, null);
		// Nothing is sent when the agent has no initiator rows.
		if (initiatoresList.size() > 0)
		{
			sendDiscoveredElementsToEventMgr(initiatoresList, vSwitchData);
		}
	}

	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
			CheckListConfigElementData checkListElement) throws SrCommException
	{

		SrTimeTicks noLastUpdateValuePerTable = null;
		ConfigElementDataList initiatorList = getAll(snmpAgentIndex, noLastUpdateValuePerTable, checkListElement);
		// With no initiator rows, the empty list is returned and the remote tables are not read.
		if (initiatorList.size() > 0)
		{
			// Merge the Remote Targets table with the Initiators
			SCSIRemoteTargetConfigurator remoteTargetConf = new SCSIRemoteTargetConfigurator();
			// Read with NO_CHECK_LIST_NEEDED; the caller's check list is passed only to the
			// initiator read above.
			ConfigElementDataList remoteTargetiList = remoteTargetConf.getAllExtended(
					snmpAgentIndex, noLastUpdateValuePerTable,
					CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
			initiatorList.addAll(remoteTargetiList);
			
			// Merge the Remote Discovery portals table with the Initiators
					ISCSIRemotePortalDiscoveryConfigurator remoteDiscoveryPortalsConf = new ISCSIRemotePortalDiscoveryConfigurator();
					ConfigElementDataList remoteDiscoveryPortalsList = remoteDiscoveryPortalsConf.getAllExtended(
							snmpAgentIndex, noLastUpdateValuePerTable,
							CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
					initiatorList.addAll(remoteDiscoveryPortalsList);
		}
		
		return initiatorList;
	}
	

	
	 public void internalRead(ConfigElementData element) throws SrCommException {
		 // The initiator row is read first, then the device row under the same comm key, whose
		 // parameters are added to the element.
		 super.internalRead(element);

		 ConfigElementData scsiDeviceElement = new ConfigElementData(element.getCommKey(),
				 ClassID.SCSI_DEVICE);
		 ScsiDeviceConfigurator deviceConfigurator = new ScsiDeviceConfigurator();
		 deviceConfigurator.internalRead(scsiDeviceElement);
		 element.addParameter(scsiDeviceElement.getParametersList());

		// Now, read and apply also transport and IP perspectives of the iSCSI Initiator
		 ISCSIInitiatorConfigurator iscsiInitiatorConfig  = new ISCSIInitiatorConfigurator();
		 // For this single element, every iSCSI initiator and transport row of the element's agent
		 // is read and handed to the merge.
		 ConfigElementDataList initiatorList = iscsiInitiatorConfig.getAllExtended(element.getSnmpAgentFromParameter(), null, null);

		 ScsiTransportConfigurator trnsportConfig = new ScsiTransportConfigurator();
		 ConfigElementDataList transportList = trnsportConfig.getAllExtended(element.getSnmpAgentFromParameter(), null, null);
		 
		 ConfigElementData iscsiElement =
			 ScsiTransportConfigurator.mergeInitiatorElementWithTransport(element, initiatorList, transportList);
		 
		 // The element takes the merged element's key. removeAll then clears all parameters,
		 // including the device ones added above, so only what the merge placed in iscsiElement
		 // remains.
		 element.setCommKeyClassId(iscsiElement.getCommKeyClassId());

		 element.removeAll();
		 element.addParameter(iscsiElement.getParametersList());
	}
	
	/**
	 * This configurator offers no next index; every call throws IllegalStateException.
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}
}
