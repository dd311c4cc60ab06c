package com.talbenor.nms.server.license;

/**
 * A wrapper around the feature name. This representation is used as a key to
 * the license configuration XML. Note that this class has a private constructor
 * and the users should not instantiate it directly. Instead, only the
 * predefined instances of the class should be used. If a new instance of the
 * class should be available throughout the code, add it here under the
 * other appropriate instances.
 */
public class SrFeatureNameConstant implements SrFeatureName {

	/**
	 * Represents the "General" feature.
	 */
	public static final SrFeatureNameConstant GENERAL = new SrFeatureNameConstant("general");

	/**
	 * Represents the "GDR" feature.
	 */
	public static final SrFeatureNameConstant GDR = new SrFeatureNameConstant("gdr");
	
	/**
	 * Represents the "Volume" feature.
	 */
	public static final SrFeatureNameConstant VOLUME = new SrFeatureNameConstant("volume");
	
	/**
	 * Represents the "Unexposed" feature.
	 */
	public static final SrFeatureNameConstant UNEXPOSED = new SrFeatureNameConstant("unexposed");

	/**
	 * Represents the "Create" feature.
	 */
	public static final SrFeatureNameConstant CREATE = new SrFeatureNameConstant("create");

	/**
	 * Represents the "View" feature.
	 */
	public static final SrFeatureNameConstant VIEW = new SrFeatureNameConstant("view");
	
	/**
	 * Represents the "Virtual" feature.
	 */
	public static final SrFeatureNameConstant VIRTUAL = new SrFeatureNameConstant("virtual");

	/**
	 * Represents the "Storage" feature.
	 */
	public static final SrFeatureNameConstant STORAGE = new SrFeatureNameConstant("storage");

	/**
	 * Represents the "Subdisk" feature.
	 */
	public static final SrFeatureNameConstant SUBDISK = new SrFeatureNameConstant("subdisk");
	
	/**
	 * Represents the "Resize" feature.
	 */
	public static final SrFeatureNameConstant RESIZE = new SrFeatureNameConstant("resize");

	/**
	 * Represents the "Unexposed Volume" feature.
	 */
	public static final SrFeatureNameConstant UNEXPOSED_VOLUME = new SrFeatureNameConstant("unexposedVolume");

	/**
	 * Represents the "iSCSI" feature.
	 */
	public static final SrFeatureNameConstant ISCSI = new SrFeatureNameConstant("iscsi");

	/**
	 * Represents the "Remote Target" feature.
	 */
	public static final SrFeatureNameConstant REMOTE_TARGET = new SrFeatureNameConstant("remoteTarget");
	
	/**
	 * Represents the "Remote Portal" feature.
	 */
	public static final SrFeatureNameConstant REMOTE_PORTAL = new SrFeatureNameConstant("remotePortal");

	/**
	 * Represents the "Initiator" feature.
	 */
	public static final SrFeatureNameConstant INITIATOR = new SrFeatureNameConstant("initiator");

	/**
	 * Represents the "Logical Unit" feature.
	 */
	public static final SrFeatureNameConstant LU = new SrFeatureNameConstant("lu");
	
	/**
	 * Represents the "Table Column" feature.
	 */
	public static final SrFeatureNameConstant TABLE_COLUMN = new SrFeatureNameConstant("tableColumn");

	/**
	 * Represents the "Non Virtual" feature.
	 */
	public static final SrFeatureNameConstant NON_VIRTUAL = new SrFeatureNameConstant("non_virtual");
	
	/**
	 * Represents the "Transparent" feature.
	 */
	public static final SrFeatureNameConstant TRANSPARENT = new SrFeatureNameConstant("transparent");
	
	/**
	 * Represents the "Properties" feature.
	 */
	public static final SrFeatureNameConstant PROPERTIES = new SrFeatureNameConstant("properties");

	/**
	 * Represents the "Alarms" feature.
	 */
	public static final SrFeatureNameConstant ALARMS = new SrFeatureNameConstant("alarms");
	
	/**
	 * Represents the NEXSAN vendor feature.
	 */
	public static final SrFeatureNameConstant NEXSAN = new SrFeatureNameConstant("nexsan");	
	
	/**
	 * No equals override, so SrLicenseTreePath.equals compares these constants by identity. The
	 * XML lookup matches getName() against the name attribute exactly, case included, e.g.
	 * "unexposedVolume".
	 */
	private String name;

	/**
	 * Constructs the feature name.
	 * 
	 * @param name
	 *            The name of the feature.
	 */
	private SrFeatureNameConstant(String name) {
		this.name = name;
	}

	/**
	 * Returns the feature name.
	 * 
	 * @return The feature name.
	 * @see SrFeatureName#getName()
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Returns the bare name so that SrLicenseTreePath.toString joins names, e.g.
	 * "storage:subdisk".
	 */
	public String toString() {
		return name;
	}
}
