/*
 * Defines the manual discovery settings ON (1, "on") and OFF (2, "off") and maps a received
 * integer back to one of them through the inherited lookup keyed by class.
 */
package com.talbenor.nms.server.util.types.constants;

public class StorageDiscoveryOperationConstant extends MibItemConstant {

	public final static StorageDiscoveryOperationConstant MANUAL_DISCOVERY_STATUS_ON = new StorageDiscoveryOperationConstant(1, "on", "On");
	public final static StorageDiscoveryOperationConstant MANUAL_DISCOVERY_STATUS_OFF = new StorageDiscoveryOperationConstant(2, "off", "Off");

	/**
	 * Private, so ON (1) and OFF (2) are the only instances any lookup can return.
	 */
	private StorageDiscoveryOperationConstant(int value, String descriptionName, Object userVal) {
		super(value, descriptionName, userVal);
	}

	/**
	 * The class argument selects which type's constants the inherited lookup searches.
	 */
	public static StorageDiscoveryOperationConstant valueOf (int intVal) {
		return valueOf(StorageDiscoveryOperationConstant.class, intVal);
	}
}
