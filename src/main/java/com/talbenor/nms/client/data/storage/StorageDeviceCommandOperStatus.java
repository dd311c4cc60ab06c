package com.talbenor.nms.client.data.storage;

/**
 * Not instantiable. Its int codes for the command a storage device is running start at 1.
 */
public class StorageDeviceCommandOperStatus {

	/**
		Indicates that the system is not executing any LU operations.
	*/
	public static final int STORAGE_DEVICE_OPER_NONE = 1;

	/**
		Indicates that the system is executing "BLINK ON".
	*/
	public static final int STORAGE_DEVICE_OPER_BLINK = 2;

	/**
		Indicates that the system is executing "Set Faulty".
	*/
	public static final int STORAGE_DEVICE_OPER_FAULTY = 3;

	private StorageDeviceCommandOperStatus () {}
}
