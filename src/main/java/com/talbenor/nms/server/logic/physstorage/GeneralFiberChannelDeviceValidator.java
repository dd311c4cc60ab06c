package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.target.TargetList;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;

import java.rmi.RemoteException;

public class GeneralFiberChannelDeviceValidator extends GeneralSCSIDeviceValidator {

	/**
	 * An FC port ID must be exactly this many bytes; any other length is rejected.
	 */
	private static final int FC_ENTITY_NAME_LENGTH = 8;
	private byte[] entityName;

	/**
	 * @param cluster
	 * @param targetList
	 * @param storageType
	 * @param alias
	 * @param entityName
	 * @param lun
	 * @param serialNumber
	 */
	public GeneralFiberChannelDeviceValidator(ClusterImpl cluster,
			TargetList targetList, PhysicalStorageTypeConstant storageType,
			String alias, byte[] entityName, int lun, String serialNumber) {
		// The bytes are wrapped for the superclass checks and kept raw here for the null and
		// length checks.
		super(cluster, targetList, storageType, alias, new SrEntityNameFormat(entityName), lun, serialNumber);
		this.entityName = entityName;
	}

	/**
	 *  validator.
	 *  Entity name is a FC PortId, and must be sent.
	 *  FC PortId has a constant length of 8 bytes. 
	 *  
	 * @return true if all params are fine & valid
	 * @throws RemoteException
	 */
	protected boolean isEntityNameValid() throws RemoteException {

		// Superclass checks run first, so their error message takes precedence.
		if (!super.isValid()) {
			return false;
		}

		if (entityName == null) {
			setErrorMsg("Target Name is mandatory");
			return false;
		}
		if (entityName.length != FC_ENTITY_NAME_LENGTH) {
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal FiberChannel port ID (Should be ");
			sb.append(FC_ENTITY_NAME_LENGTH);
			sb.append(" bytes)");
			setErrorMsg(sb.toString());
			return false;
		}		
		return true;
	}
	
	@Override
	protected String getEntityName() {
		// The name used for the pool duplicate lookup is the hex form of the port ID bytes.
		SrEntityNameFormat entityFormat = new SrEntityNameFormat(entityName);
		return entityFormat.toHexStringFormat();
	}
}
