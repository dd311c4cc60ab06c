/*
 * Keeps a physical storage and the simple volume built on it in step. On a change, the parameters
 * that belong to the mirror volume are split off from the element into a separate volume element.
 * That element goes through SimpleVolumeConfigurator first, and only what remains is handled by
 * the storage's own tables. Removal deletes the simple volume before the storage row and then
 * refreshes the copy-operation table. After removal, remote targets that depend on operations are
 * refreshed for the same agent.
 */
package com.talbenor.nms.server.mgr.storage;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.SCSIRemoteTargetConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.mgr.volume.VolumeOperationConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.SnmpCommKey;

import java.util.HashMap;

/**
 * Abstract class for Physical Storage configurators.
 */

abstract class AbstractPhysicalStorageConfigurator extends ElementConfigurator {

	/**
	 * Constructor.
	 * @param aClassId
	 * @param aTableName
	 * @param aRowStatusMib
	 * @param aLastUpdateMib
	 * @param aHasLastUpdateForEntry
	 */
	public AbstractPhysicalStorageConfigurator (ClassID aClassId, String aTableName,
			 MibItem aRowStatusMib,MibItem aLastUpdateMib,boolean aHasLastUpdateForEntry)
	{
		super(aClassId, aTableName, aRowStatusMib, aLastUpdateMib, aHasLastUpdateForEntry);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalChange(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public void internalChange(ConfigElementData element) throws SrCommException {
			SimpleVolumeConfigurator simpleConfig = new SimpleVolumeConfigurator();
			HashMap mirrVolParams = simpleConfig.getListOfParamsForMirror();
			splitParameterListOfDifferentElement(element, mirrVolParams);
		
			// An empty map means none of the changed parameters belong to the volume, so no volume
			// lookup or volume change is made.
			if (mirrVolParams.size() > 0) {
				char snmpAgentIndex = element.getMyFirstSnmpAgentIndex();
				
				CommKeyClassId thisPhysStor = 
					new CommKeyClassId(element.getCommKey(), element.getClassId());
				// The volume is found by the agent index and this storage's key plus class, so it
				// must already be known to SimpleVolumeMgr.
				String volId = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(
								snmpAgentIndex, thisPhysStor);
				// The volume key is "1." followed by the returned id; for example, id "7" on agent
				// index 2 gives key "1.7" for agent 2.
				SnmpCommKey volKey = new SnmpCommKey("1." + volId, snmpAgentIndex);
				
				ConfigElementData mirrVolData = new ConfigElementData (volKey, 
					ClassID.GENERAL_VOLUME, mirrVolParams );

				// The volume change is applied before the storage's own change, so the storage
				// parameters are sent only after it has succeeded.
				simpleConfig.internalChange(mirrVolData);
			}

			// The storage's own change is skipped when the element has no parameters left after
			// the split, for example when only mirror parameters were changed.
			if (element.getParametersList().size() > 0) {
				super.internalChange(element);
			}
		}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalRemove(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public void internalRemove(ConfigElementData element) throws SrCommException
	{
		// remove last from this Physical storage: the simple mirror
		CommKeyClassId physStorData = new CommKeyClassId(element.getCommKey(), 
					element.getClassId());
		SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
		// Both the volume removal and the later refresh use the storage's first agent index.
		simpleCnf.removeSimpleVolume(physStorData, element.getMyFirstSnmpAgentIndex());
	
		// then remove me
		super.internalRemove(element); 
	
		// just refresh these operations...
		VolumeOperationConfigurator	volumeOperCfg = new VolumeOperationConfigurator();
		// Copy operations are refreshed only after this storage row is gone, so the table is
		// re-read without it.
		volumeOperCfg.refreshTable(element.getMyFirstSnmpAgentIndex(), 
			null, new CheckListConfigElementData(ClassID.COPY_OPERATION));
	}
	/**
	 * Runs after a removal and refreshes the remote targets of the removed storage's first agent
	 * that depend on operations.
	 */
	public void postRemoveOperation(ConfigElementData element) throws SrCommException
	{
		SCSIRemoteTargetConfigurator remoteTargetsCfg = new SCSIRemoteTargetConfigurator();
		remoteTargetsCfg.refreshRemoteTargetsForDependantOnOperations(
			element.getMyFirstSnmpAgentIndex());
	}

}
