package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.server.license.SrFeatureNameConstant;
import com.talbenor.nms.server.license.SrLicenseTreePath;

import java.util.List;

/**
 *
 * Header for exposed volume lists
 */@SuppressWarnings("serial")
public class ExposedVolumesTableHeader extends VolumesTableHeader {

	/**
	 * LICENSE tree path for 'Volume' column header.
	 */
	private static final SrLicenseTreePath volumeColumnPath = new SrLicenseTreePath(
			SrLicenseTreePath.LU_PATH, new SrFeatureNameConstant[] { SrFeatureNameConstant.TABLE_COLUMN,
					SrFeatureNameConstant.VOLUME });
	
	/**
	 * LICENSE tree path for 'Storage' column header.
	 */
	private static final SrLicenseTreePath storageColumnPath = new SrLicenseTreePath(
			SrLicenseTreePath.LU_PATH, new SrFeatureNameConstant[] { SrFeatureNameConstant.TABLE_COLUMN,
					SrFeatureNameConstant.STORAGE });
	
	/**
	 * encapsulates the volume
	 */
	public static final ExposedVolumesTableHeader VOLUME_NAME = new ExposedVolumesTableHeader("Volume Name", volumeColumnPath);
	
	/**
	 * the storage name
	 */
	public static final ExposedVolumesTableHeader STORAGE_NAME = new ExposedVolumesTableHeader("Storage Name", storageColumnPath);
	
	/**
	 * Target to which the mapping of this LUN occurs
	 */
	public static final ExposedVolumesTableHeader TARGET = new ExposedVolumesTableHeader("Target");
	
	/**
	 * the LU Name
	 */
	public static final ExposedVolumesTableHeader LUN = new ExposedVolumesTableHeader("LUN");	
	
	/**
	 * accessible space of the volume (from lun mapping)
	 */
	public static final ExposedVolumesTableHeader ACCESSIBLE_SPACE = new ExposedVolumesTableHeader("Accessible Space");
	
	/**
	 * allocated space from space table model
	 */
	public static final ExposedVolumesTableHeader ALLOCATED_SPACE = new ExposedVolumesTableHeader("Allocated Space");
	
	

	/**
	 * define if this volume is a primary/secondary volume (for DR)
	 */
	public static final ExposedVolumesTableHeader DR_VOLUME_ROLE = 
		new ExposedVolumesTableHeader("GDR Volume", SrLicenseTreePath.GDR_PATH);
	
	/**
	 * private c'tor
	 * @param columnName - name of column
	 */
	private ExposedVolumesTableHeader(String columnName) {
		// Column with no license path.
		super(columnName);
	}

	/**
	 * private c'tor
	 * @param columnName - name of column
	 * @param path - the 'name' of license path needed to be set
	 */
	private ExposedVolumesTableHeader(String columnName, SrLicenseTreePath path) {
		// The path fields are declared above the header constants because static fields initialize
		// in text order; declared below them, the paths would still be null here.
		super(columnName);
		setLicensePath(path);
	}
	/**
	 * the column names available for this volume type
	 * @return the column names
	 */
	public static List<String> getColumnNames(){
		// Passes this class, so the names come from this header type rather than from
		// VolumesTableHeader.
		return getColumnNames(ExposedVolumesTableHeader.class);
	}
}
