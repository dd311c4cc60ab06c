/*
 * Reads the SCSI device table of one SNMP agent and combines it with the initiator, target, port
 * and transport tables into element lists for full reads and polling. getAllElements copies each
 * device row's parameters into the initiator or target element with the same key, chosen by the
 * device role. It then merges those lists with transport data through ScsiTransportConfigurator
 * and returns six lists in a fixed order. getAllExtended flattens that result,
 * refreshTableForPolling splits it by class id into polling data with check lists, and
 * refreshLocalTargets repeats the target half alone.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.mgr.target.IscsiTargetConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.SCSIDeviceRoleConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ScsiDeviceConfigurator extends ElementConfigurator
{
	public ScsiDeviceConfigurator()
	{
		super(ClassID.SCSI_DEVICE, "scsiDeviceTable", null, null);
	}

	public HashMap<ParameterCodes, Object> getListOfParams()
	{
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.SCSI_DEVICE_ID, null);
		paramList.put(ParameterCode.SCSI_DEVICE_NUM_OF_PORTS, null);
		paramList.put(ParameterCode.SCSI_DEVICE_ROLE, null);
		paramList.put(ParameterCode.SCSI_DEVICE_ALIAS, null);
		return paramList;		
	}

	/**
	 * Returns one flat list of all initiator, target and port related elements.
	 */
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate,
			CheckListConfigElementData checkListElement) throws SrCommException
	{
		// Entries of this list are ConfigElementDataList objects in the order initiators, remote
		// targets, discovery portals, targets, remote initiators, ports; the flat list keeps that
		// order.
		ArrayList allElementsByClassId = getAllElements(snmpAgentIndex,  lastUpdate, checkListElement);		
		
		// build one flat list of all elements
		ConfigElementDataList allElements = new ConfigElementDataList();
		for (int index = 0; index < allElementsByClassId.size(); ++ index)
		{
			allElements.addAll ((ConfigElementDataList) allElementsByClassId.get(index));
		}
		
		return allElements;
	}
	
	/**
	 * Rebuilds only the local target side: target devices, iSCSI targets, and the remote
	 * initiators list handed to the target merge. checkListElement must not be null, since
	 * setCheckList is called on it.
	 */
	public ConfigElementDataList refreshLocalTargets(char snmpAgentIndex, SrTimeTicks lastUpdate,
			CheckListConfigElementData checkListElement) throws SrCommException
	{		
		ConfigElementDataList deviceList = getAll(snmpAgentIndex, null, null);
		
		ScsiTargetDeviceConfigurator targetDeviceConfig = new ScsiTargetDeviceConfigurator();
		ConfigElementDataList scsiTargetList = targetDeviceConfig.getAllExtended(snmpAgentIndex, null, null);
				
		IscsiTargetConfigurator iscsiTarget = new IscsiTargetConfigurator();
		// Within this method, only this read receives the caller's lastUpdate and check list; the
		// other tables are read in full.
		ConfigElementDataList targetList = iscsiTarget.getAllExtended(snmpAgentIndex, lastUpdate, checkListElement);

		ScsiTransportConfigurator trnsportConfig = new ScsiTransportConfigurator();
		ConfigElementDataList transportList = trnsportConfig.getAllExtended(snmpAgentIndex, null, null);
		
		// First, attach the Device element to each of the Target elements - with their device (if exist)
		for (Iterator deviceItr = deviceList.iterator(); deviceItr.hasNext();)
		{
			ConfigElementData deviceElem = (ConfigElementData) deviceItr.next();
			// Every device row needs a role; a null role makes the equals call below throw.
			SCSIDeviceRoleConstant role = (SCSIDeviceRoleConstant) deviceElem.getValue(ParameterCode.SCSI_DEVICE_ROLE);

			
			// Only TARGET devices are used here; initiator devices are skipped in this method.
			if (role.equals(SCSIDeviceRoleConstant.TARGET))
			{
				for (Iterator tgtItr = scsiTargetList.iterator(); tgtItr.hasNext();)
				{
					ConfigElementData tgtElem = (ConfigElementData) tgtItr.next();
					// Elements of other classes in the list are skipped, and a device's parameters
					// go to each SCSI_TARGET element whose key matches it.
					if (tgtElem.getClassId().equals(ClassID.SCSI_TARGET) && tgtElem.compareCommKey(deviceElem))
						tgtElem.addParameter(deviceElem.getParametersList());
				}
			}
		}
			
		// Starts empty, is passed to the target merge, and is added to the result after the
		// targets.
		ConfigElementDataList remoteInitiatorsElements = new ConfigElementDataList();
		// Next, merge the targets with transport info
		ScsiTransportConfigurator.mergeTargetElementsListsWithTransport(scsiTargetList, 
					targetList, remoteInitiatorsElements, transportList);
		
		ConfigElementDataList allElements = new ConfigElementDataList();
		allElements.addAll (targetList);

		// The check list covers only the target keys, not the remote initiators appended after it.
		checkListElement.setCheckList(targetList.getAllCommkeyClassIDsInList());
		allElements.addAll (remoteInitiatorsElements);

		return allElements;
	}

	/**
	 * Returns six lists whose positions getAllExtended and refreshTableForPolling rely on.
	 */
	private ArrayList getAllElements(char snmpAgentIndex, SrTimeTicks lastUpdate,
			CheckListConfigElementData checkListElement) throws SrCommException
	{		
		ConfigElementDataList deviceList = getAll(snmpAgentIndex, null, null);
		
		ScsiInitiatorDeviceConfigurator initiatorDeviceConfig = new ScsiInitiatorDeviceConfigurator();
		ConfigElementDataList scsiInitiatorList = initiatorDeviceConfig.getAllExtended(snmpAgentIndex, null, null);
		
		ISCSIInitiatorConfigurator iscsiInitiatorConfig = new ISCSIInitiatorConfigurator();
		ConfigElementDataList initiatorList = iscsiInitiatorConfig.getAllExtended(snmpAgentIndex, null, null);
		
		ScsiTargetDeviceConfigurator targetDeviceConfig = new ScsiTargetDeviceConfigurator();
		ConfigElementDataList scsiTargetList = targetDeviceConfig.getAllExtended(snmpAgentIndex, null, null);
				
		IscsiTargetConfigurator iscsiTarget = new IscsiTargetConfigurator();
		ConfigElementDataList targetList = iscsiTarget.getAllExtended(snmpAgentIndex, null, null);
		
		ScsiPortConfigurator portConfig = new ScsiPortConfigurator();
		ConfigElementDataList portList = portConfig.getAllExtended(snmpAgentIndex, null, null);

		ScsiTransportConfigurator trnsportConfig = new ScsiTransportConfigurator();
		ConfigElementDataList transportList = trnsportConfig.getAllExtended(snmpAgentIndex, null, null);
		
		// First, attach the Device element to each of the Initiator/Target elements - with their device (if exist)
		for (Iterator deviceItr = deviceList.iterator(); deviceItr.hasNext();)
			{
				ConfigElementData deviceElem = (ConfigElementData) deviceItr.next();
				SCSIDeviceRoleConstant role = (SCSIDeviceRoleConstant) deviceElem.getValue(ParameterCode.SCSI_DEVICE_ROLE);

				
				// Initiator devices go to matching SCSI_INITIATOR elements; every other role, not
				// only TARGET, goes to the SCSI_TARGET branch.
				if (role.equals(SCSIDeviceRoleConstant.INITIATOR))
				{
					for (Iterator intrItr = scsiInitiatorList.iterator(); intrItr.hasNext();)
					{
						ConfigElementData intrElem = (ConfigElementData) intrItr.next();
						if (intrElem.getClassId().equals(ClassID.SCSI_INITIATOR) && intrElem.compareCommKey(deviceElem))
							intrElem.addParameter(deviceElem.getParametersList());
					}
				}

				else
				{
					for (Iterator tgtItr = scsiTargetList.iterator(); tgtItr.hasNext();)
					{
						ConfigElementData tgtElem = (ConfigElementData) tgtItr.next();
						if (tgtElem.getClassId().equals(ClassID.SCSI_TARGET) && tgtElem.compareCommKey(deviceElem))
							tgtElem.addParameter(deviceElem.getParametersList());
					}
				}
			}
			
		// These three lists start empty, are handed to the merge calls, and are then returned at
		// positions 1, 2 and 4.
		ConfigElementDataList remoteTargetsElements = new ConfigElementDataList();
		ConfigElementDataList remoteDiscoveryPortalsElements = new ConfigElementDataList();
		ConfigElementDataList remoteInitiatorsElements = new ConfigElementDataList();

		// Next, merge the Initiator and the Targets list with transport info
		ScsiTransportConfigurator.mergeInitiatorElementsListsWithTransport(scsiInitiatorList, initiatorList, remoteTargetsElements, 
				remoteDiscoveryPortalsElements, transportList);
		
		ScsiTransportConfigurator.mergeTargetElementsListsWithTransport(scsiTargetList, 
				targetList, remoteInitiatorsElements, transportList);
		
		// Merge the ports with transport info
		ScsiTransportConfigurator.mergeDevicePortElementsListsWithTransport(portList, transportList);		
		
		// Order matters here: refreshTableForPolling reads these positions by number.
		ArrayList allElementsByClassId = new ArrayList(6);
		allElementsByClassId.add (initiatorList);	
		allElementsByClassId.add (remoteTargetsElements);	
		allElementsByClassId.add (remoteDiscoveryPortalsElements);	
		allElementsByClassId.add (targetList);	
		allElementsByClassId.add (remoteInitiatorsElements);
		allElementsByClassId.add (portList);	
				
		return allElementsByClassId;
	}
	
	/**
	 * Reads everything once through getAllElements, then adds one filtered element list plus one
	 * check list per class id to the polling data.
	 */
	public PollingData refreshTableForPolling(char snmpAgentIndex) throws SrCommException
	{
		PollingData pollData = new PollingData();
		
		ArrayList elementList = getAllElements(snmpAgentIndex, null, null);
		
		addRefreshElements(pollData, snmpAgentIndex, ClassID.ISCSI_INITIATOR, (ConfigElementDataList) elementList.get(0));
		
		// Position 1 is used twice because addRefreshElements filters by class id: remote targets
		// and remote target portals are both taken from that list.
		addRefreshElements(pollData, snmpAgentIndex, ClassID.ISCSI_REMOTE_TARGET, (ConfigElementDataList) elementList.get(1));
		addRefreshElements(pollData, snmpAgentIndex, ClassID.ISCSI_REMOTE_TARGET_PORTAL, (ConfigElementDataList) elementList.get(1));

		addRefreshElements(pollData, snmpAgentIndex, ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL, (ConfigElementDataList) elementList.get(2));

		addRefreshElements(pollData, snmpAgentIndex, ClassID.ISCSI_TARGET, (ConfigElementDataList) elementList.get(3));
		
		// Position 4 is likewise filtered once for remote initiators and once for their
		// statistics.
		addRefreshElements(pollData, snmpAgentIndex, ClassID.ISCSI_REMOTE_INITIATOR, (ConfigElementDataList) elementList.get(4));		
		addRefreshElements(pollData, snmpAgentIndex, ClassID.ISCSI_REMOTE_INITIATOR_STATISTICS, (ConfigElementDataList) elementList.get(4));
		
		addRefreshElements(pollData, snmpAgentIndex, ClassID.SCSI_PORT, (ConfigElementDataList) elementList.get(5));
		
		return pollData;
	}

	private void addRefreshElements(PollingData aPollData, char snmpAgentIndex, ClassID classId, ConfigElementDataList elements)
	{
		// Keeps only elements whose class id equals classId. When none match, an empty list and an
		// empty check list are still added.
		ConfigElementDataList elementsWithSameClassId = new ConfigElementDataList();
		for (int index = 0; index < elements.size(); ++ index)
		{
			if (((ConfigElementData) elements.get(index)).getClassId().equals(classId))
			{
				elementsWithSameClassId.add((ConfigElementData) elements.get(index));				
			}
		}
		CheckListConfigElementData checkListElement = new CheckListConfigElementData(classId);
		buildCheckListElement(elementsWithSameClassId, checkListElement, snmpAgentIndex, null);
		

		// Because it is set after buildCheckListElement, the check list ends up as exactly the
		// keys of the filtered elements.
		checkListElement.setCheckList(elementsWithSameClassId.getAllCommkeyClassIDsInList());
		
		aPollData.addConfigElementDataList(elementsWithSameClassId);
		aPollData.addCheckList(checkListElement);

	}

	/**
	 * This configurator offers no next index; every call throws IllegalStateException.
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}
}
