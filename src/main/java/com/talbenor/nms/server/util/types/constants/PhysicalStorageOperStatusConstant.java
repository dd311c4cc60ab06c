/*
 * Defines the operational-status constants for physical storage. Each constant holds a code from 1
 * to 5, a short name, and a sentence used as its user value. Lookup by code is delegated to the
 * inherited MibItemConstant helper, with this class passed in. This type offers no getValues
 * wrapper of its own.
 */
package com.talbenor.nms.server.util.types.constants;

public class PhysicalStorageOperStatusConstant extends MibItemConstant
{
	public static final PhysicalStorageOperStatusConstant PHYS_STOR_OPER_STAT_ENABLE=
		new PhysicalStorageOperStatusConstant(1, "enabled", "Physical Storage Operational Status is Enabled"); 
	public static final PhysicalStorageOperStatusConstant PHYS_STOR_OPER_STAT_INVALID=
		new PhysicalStorageOperStatusConstant(2, "storageInvalid", "Physical Storage is Invalid"); 
	public static final PhysicalStorageOperStatusConstant PHYS_STOR_OPER_STAT_UNKNOWN=
		new PhysicalStorageOperStatusConstant(3, "unknown", "Physical Storage Operational Status is Unknown"); 
	public static final PhysicalStorageOperStatusConstant PHYS_STOR_OPER_STAT_MISSING=
		new PhysicalStorageOperStatusConstant(4, "storageIsMissing", "Physical Storage is Missing"); 
	public static final PhysicalStorageOperStatusConstant PHYS_STOR_OPER_STAT_PROVISIONED=
		new PhysicalStorageOperStatusConstant(5, "provisioned", "Physical Storage is Provisioned");
	
	
	/**
	 * Private, so the five static fields are the complete set and callers can only get them
	 * through the fields or valueOf.
	 */
	private PhysicalStorageOperStatusConstant(int value, String descriptionName, Object userVal)
	{
		super(value, descriptionName, userVal);
	}
	
	/**
	 * An argument of 3, for example, resolves through the inherited helper to
	 * PHYS_STOR_OPER_STAT_UNKNOWN.
	 */
	public static PhysicalStorageOperStatusConstant valueOf(int intVal) {
		return valueOf(PhysicalStorageOperStatusConstant.class, intVal);
	}
}
