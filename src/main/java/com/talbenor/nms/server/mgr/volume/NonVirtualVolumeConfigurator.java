/*
 * Creates and removes volumes backed by exactly one physical storage element: a disk-like device
 * or a sub-disk. Creation first reads the storage's volume-id field. If it is unused, the volume
 * is created through the superclass and its number is written back to the storage. If a volume of
 * the same class already uses the storage, that volume's key is reused; a volume of another class
 * causes an error. Removal then refreshes the copy-operation table.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.exception.SrUnknownException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.exception.TypeMismatchException;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

public class NonVirtualVolumeConfigurator extends VolumeConfigurator {

	private static SrLogger theLogger = SrLogger.getLogger();

	protected NonVirtualVolumeConfigurator(ClassID classId, String tableName, MibItem rs,
			VolumeTypeConstants volType) {
		super(classId, tableName, rs, volType);

	}

	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {
		// At least one child is needed, because children[0] is read below; more than one is
		// rejected.
		CommKeyClassId[] children = (CommKeyClassId[]) element.getValue(ParameterCode.VOLUME_CHILDREN);
		if (children.length > 1) {
			throw new TypeMismatchException("For Non Virtual Volume, only one child is expected.");
		}
		CommKeyClassId physStoregeData = children[0];
		// The storage key must exist on the agent named by the element's parameters; null means
		// the storage is unknown on that agent.
		SnmpCommKey physStorSnmpKey = CommKeyUtil.getSpecificSnmpKey(physStoregeData, element.getSnmpAgentFromParameter());
        if (physStorSnmpKey==null){
            throw new MissingValueException("Non Virtual Volume Create - Missing Data of Physical Storage for Agent: "
                                             +CommKeyUtil.getIpFromIndex(element.getMyFirstSnmpAgentIndex()));
        }

		// verify that the volume is not already created for this physical storage
		ClassID childClassId = physStoregeData.getClassID();
		// The class decides where the volume id lives: disk-like devices use
		// PHYSICAL_STORAGE_VOLUME_ID, sub-disks use SUB_DIRECT_ACCESS_DEVICE_VOL_ID.
		boolean isChildDisk = childClassId.equals(ClassID.DIRECT_ACCESS_DEVICE)
				|| childClassId.equals(ClassID.SEQUENTIAL_ACCESS_DEVICE)
				|| childClassId.equals(ClassID.GENERAL_SCSI_DEVICE);
		boolean isChildSubdisk = childClassId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE);
		if (!isChildDisk && !isChildSubdisk) {
			theLogger.error(SrLogCategories.LEGACY, physStoregeData.getClassID(),
					" is not a valid child for non-virtual volume - " + childClassId);
			return; // TODO: throw
		}

		// The lookup uses the agent-specific storage key, so the existing-volume check is per
		// agent.
		CommKeyClassId alreadyExistsVolumeId = getVolumeOfPhysElement(new CommKeyClassId(physStorSnmpKey, physStoregeData
				.getClassID()));
		if (alreadyExistsVolumeId == null) { // The physical storage not used for any volume
			super.internalCreate(element);
			// refresh the disk configuration (only the volume id and not the whole element)
			ConfigElementData physElementCED = new ConfigElementData(physStorSnmpKey, physStoregeData.getClassID());
            SnmpCommKey snmpVolKey = CommKeyUtil.getSnmpCommKey(element.getCommKey());
			String volIndex = snmpVolKey.getKey();
			// Volume key "1.12" yields "12", which becomes SrInteger 12 and is stored on the
			// storage element.
			String volIdStr = volIndex.substring(volIndex.indexOf(".") + 1);
			SrInteger volId = new SrInteger(volIdStr);

			if (isChildDisk) {
				physElementCED.addParameter(ParameterCode.PHYSICAL_STORAGE_VOLUME_ID, volId);
			} else if (isChildSubdisk) {
				physElementCED.addParameter(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_VOL_ID, volId);
			}

			ElementConfigurator physElementConf = DataMgrAOImpl.getElementConfigFromClassID(childClassId);
			// Only the volume-id parameter is set on this element, so the change updates just that
			// field.
			physElementConf.internalChange(physElementCED); // update the volid
			return; // created successfully
		} else if (element.getClassId().equals(alreadyExistsVolumeId.getClassID())) {
			// The physical storage already exist; return the volume element
			element.setCommKeyClassId(alreadyExistsVolumeId);
			return;
		} else {
			String msg = "The " + childClassId + " is already used by another volume";
			throw new SrUnknownException(element.getSnmpAgentFromParameter(), new CommVarBindList(), msg);
		}
	}

	private CommKeyClassId getVolumeOfPhysElement(CommKeyClassId physId) throws SrCommException {
		ClassID childClassId = physId.getClassID();
		boolean isChildDisk = childClassId.equals(ClassID.DIRECT_ACCESS_DEVICE)
				|| childClassId.equals(ClassID.SEQUENTIAL_ACCESS_DEVICE)
				|| childClassId.equals(ClassID.GENERAL_SCSI_DEVICE);
		boolean isChildSubdisk = childClassId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE);
		// The disk and sub-disk class sets do not overlap, so equality here means the class is in
		// neither.
		if (isChildDisk == isChildSubdisk) {
			theLogger.error(SrLogCategories.LEGACY, physId.getClassID(), " is not valid child for non-virtual volume");
			return null;
		}

		ElementConfigurator physElementConf = DataMgrAOImpl.getElementConfigFromClassID(childClassId);
		ConfigElementData physReadCED = new ConfigElementData(physId);
		ParameterCode volIdParameterCode = null;
		if (isChildDisk) {
			volIdParameterCode = ParameterCode.PHYSICAL_STORAGE_VOLUME_ID;
		} else if (isChildSubdisk) {
			volIdParameterCode = ParameterCode.SUB_DIRECT_ACCESS_DEVICE_VOL_ID;
		}
		physReadCED.addParameter(volIdParameterCode, null);
		// The storage's volume-id field is read from the device into physReadCED.
		physElementConf.read(physReadCED);

		SrInteger volId = (SrInteger) physReadCED.getValue(volIdParameterCode);
		// A volume id of 0 means no volume uses this storage.
		if (volId.intValue() == 0)
			return null; // the physical storage not used by any volume

		// For volume id 12, the type is read from row "1.12" on the storage's first agent and then
		// mapped to a volume class.
		SrType[] volType = readTableCells("1." + volId, physId.getMyFirstSnmpAgentIndex(), MibItem.VIRTUAL_VOLUME_TYPE);
		ClassID volClassId = VolumeConfigurator.getClassIdFromVolumeType(volType[0]);

		// The physical storage used by volume with Id = volId
		SnmpCommKey volSnmpKey = new SnmpCommKey("1." + volId, physId.getMyFirstSnmpAgentIndex());
		return new CommKeyClassId(volSnmpKey, volClassId);
	}

	@Override
	public void internalRemove(ConfigElementData element) throws SrCommException {
		super.internalRemove(element);
		
		//refresh copyOperation table to reflect the changes caused by the removal
		VolumeOperationConfigurator volumeOperCfg = new VolumeOperationConfigurator();
		// The refresh runs only for the element's first agent and uses a new
		// VolumeOperationConfigurator on each call.
		volumeOperCfg.refreshTable(element.getMyFirstSnmpAgentIndex(), null, new CheckListConfigElementData(ClassID.COPY_OPERATION));
	}

}
