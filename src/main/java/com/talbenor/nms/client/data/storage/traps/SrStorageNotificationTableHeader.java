/*
 * Declares the storage notification table's headers as public static instances, each built from
 * its display name. getColumnNames passes this class to the base class's lookup. Both
 * SrStorageNotificationTableColumns and SrStorageNotificationTableModel take their column list
 * from it, so the width of each row array follows this list.
 */
package com.talbenor.nms.client.data.storage.traps;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

public class SrStorageNotificationTableHeader extends SrClientTableHeader {

	/**
	 * The table model finds each column by passing one of these constants' toString to
	 * getColumnIndex, so every header used there must appear in getColumnNames.
	 */
	public static SrStorageNotificationTableHeader EVENT_TIME = new SrStorageNotificationTableHeader("EVENT TIME");       		 	  //$NON-NLS-1$
	public static SrStorageNotificationTableHeader DEVICE_HOST_NAME = new SrStorageNotificationTableHeader("DEVICE HOST NAME");	  //$NON-NLS-1$
	public static SrStorageNotificationTableHeader DESCRIPTION = new SrStorageNotificationTableHeader("DESCRIPTION");           //$NON-NLS-1$
	public static SrStorageNotificationTableHeader DEVICE_ERROR_CODE = new SrStorageNotificationTableHeader("DEVICE ERROR CODE");     //$NON-NLS-1$
	public static SrStorageNotificationTableHeader DEVICE_USER_LABEL = new SrStorageNotificationTableHeader("DEVICE USER LABEL");  //$NON-NLS-1$
	public static SrStorageNotificationTableHeader COMPONENT_TYPE = new SrStorageNotificationTableHeader("COMPONENT TYPE");          //$NON-NLS-1$
	public static SrStorageNotificationTableHeader COMPONENT_LOCATION = new SrStorageNotificationTableHeader("COMPONENT LOCATION");    //$NON-NLS-1$
	public static SrStorageNotificationTableHeader DEVICE_HOST_IP = 	new SrStorageNotificationTableHeader("DEVICE HOST IP");    //$NON-NLS-1$
	

	/**
	 * Public, so further headers can be created, but only the static fields declared here are used
	 * by the table model.
	 */
	public SrStorageNotificationTableHeader(String name) {
		super(name);
	}
	
	/**
	 * Called by the column set and by each buildTableRow call.
	 */
	public static List<String> getColumnNames() {
		return SrStorageNotificationTableHeader.getColumnNames(SrStorageNotificationTableHeader.class);
		
	}

	
}
