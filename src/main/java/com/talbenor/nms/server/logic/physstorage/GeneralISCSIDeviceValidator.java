/*
 * Validates the parameters for defining an iSCSI storage device by adding target-name checks to
 * the shared alias, LUN and serial number checks of the base validator. Each failing check records
 * its message with setErrorMsg and returns false, so only the first problem found is reported.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.scsi.SCSIDeviceImpl;
import com.talbenor.nms.server.logic.target.TargetList;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;

import java.rmi.RemoteException;

public class GeneralISCSIDeviceValidator extends GeneralSCSIDeviceValidator
{
	
	private String entityName;	
	
	/**
	 * @param cluster
	 * @param targetList
	 * @param storageType
	 * @param alias
	 * @param entityName
	 * @param lun
	 * @param serialNumber
	 */
	public GeneralISCSIDeviceValidator(ClusterImpl cluster,
									   TargetList targetList,
									   PhysicalStorageTypeConstant storageType,
									   String alias,
									   String entityName, 
									   int lun,
									   String serialNumber)
	{
		super(cluster, targetList, storageType, alias, new SrEntityNameFormat(entityName), lun, serialNumber);
		this.entityName = entityName;
	}	
	
	public boolean isValid() throws RemoteException
	{			
		if (!super.isValid()){
			return false;
		}
		if (entityName == null || entityName.length() == 0){
			setErrorMsg("Target name is mandatory");
			return false;
		}
		// The limit is MAX_WWWI_LEN characters inclusive; the next check asks the cluster's target
		// list manager, not the targetList given to the constructor.
		if (entityName.length() > SCSIDeviceImpl.MAX_WWWI_LEN)
		{
			setErrorMsg(ErrorMessage.TARGET_WWWI_TOO_LONG.getMessage(String.valueOf(SCSIDeviceImpl.MAX_WWWI_LEN)));
			return false;
		}		
		if (cluster.getTargetListMgr().getTargetByName(entityName) != null)
		{
			setErrorMsg("Target name already exists");
			return false;
		}		
		
		return true;
	}

	@Override
	protected String getEntityName(){
		SrEntityNameFormat entityFormat =  new SrEntityNameFormat(entityName);
		// The name is passed through SrEntityNameFormat and decoded with the platform default
		// charset, so the storage pool lookup in the base validator sees the format's byte form as
		// text.
		return new String((byte[]) entityFormat.value());
	}	
}
