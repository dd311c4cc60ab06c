/*
 * Shared base for device validators that checks the alias, uniqueness in the cluster's storage
 * pool, collision with an existing target name, the LUN range and the serial number length, with
 * each failure storing a message through setErrorMsg and returning false. Subclasses supply
 * getEntityName, whose string is used for the storage pool lookup, while the target list lookup
 * decodes the raw entity-name bytes. The shown subclasses that override isValid call this version
 * first.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.logic.AliasObjectValidator;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.storage.StoragePool;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetList;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;

import java.rmi.RemoteException;

abstract class GeneralSCSIDeviceValidator extends AliasObjectValidator
{
	/**
	 * Serial numbers of up to 254 characters pass and 255 fail; a null serial number is not
	 * checked.
	 */
	private final static int MAX_SERIAL_NUM_LENGTH = 254;
	private TargetList targetList;
	protected String alias;
	private SrEntityNameFormat entityName;
	private int lun;
	private String serialNumber;
	
	/**
	 * @param cluster
	 * @param targetList
	 * @param storageType
	 * @param alias
	 * @param entityName
	 * @param lun
	 * @param serialNumber
	 */
	public GeneralSCSIDeviceValidator(ClusterImpl cluster,
			  					 	  TargetList targetList,
			  					 	  PhysicalStorageTypeConstant storageType,
			  					 	  String alias,
			  					 	  SrEntityNameFormat entityName, 
			  					 	  int lun,
			  					 	  String serialNumber)
	{
		super(alias);
		this.targetList = targetList;
		this.alias = alias;
		this.entityName = entityName;
		this.lun = lun;
		this.serialNumber = serialNumber;
		// cluster is not declared in this class; it is assigned here after super(alias) returns.
		this.cluster = cluster;
	}
	
	public boolean isValid() throws RemoteException
	{				 
		// A null or empty alias is rejected here, before the inherited alias checks run.
		if (alias == null || alias.length() == 0)
		{
			setErrorMsg("Alias is mandatory");
			return false;
		}		
		if (!super.isValid())
			return false;

		StoragePool storagePool = cluster.getStoragePool();
		if (storagePool.isSCSIDeviceAliasExist(alias))
		{
			setErrorMsg("Alias " + alias +" already exists in cluster " + cluster.getAlias() + ". Please select another alias");
			return false;
		}		
		// The subclass's formatted entity name is matched together with the LUN, so the same name
		// on a different LUN passes.
		if (storagePool.getStoragesByEntityNameAndLUN(getEntityName(), lun)!=null){
			setErrorMsg("Target name/LUN already exist in cluster. Please select another target name and/or LUN");
			return false;
		}
		
		/*
		 * Check if the entity name is already used by a target. 
		 */
		String targetName = new String(entityName.getBytes());
		// This lookup uses the entity name's raw bytes decoded with the platform default charset,
		// not getEntityName.
		Target target = targetList.getTargetByName(targetName);
		if (target != null) {
			StringBuffer sb = new StringBuffer();
			sb.append("Target name ");
			sb.append(targetName);
			sb.append(" already exists");
			setErrorMsg(sb.toString());
			return false;			
		}
		
		// Both ends are inclusive: 0 and MAX_LUN_VALUE pass, while -1 and MAX_LUN_VALUE + 1 fail.
		if (lun < 0 || lun > LUImpl.MAX_LUN_VALUE)
		{
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal LUN value (0 - ");
			sb.append(LUImpl.MAX_LUN_VALUE);
			sb.append(")");
			setErrorMsg(sb.toString());
			return false;
		}
		
		if (serialNumber != null){
			int  serialNumberLen = serialNumber.length();
			if (serialNumberLen > MAX_SERIAL_NUM_LENGTH){
				StringBuffer sb = new StringBuffer();
				sb.append("Serial Number length is too big: maximal length is ");
				sb.append(MAX_SERIAL_NUM_LENGTH);
				setErrorMsg(sb.toString());
				return false;
			}
		}

		return true;
	}
	
	/**
	 * @return Entity name is different for each storage type, 
	 * this method get the entity name and returns it.
	 */
	protected abstract String getEntityName();
}
