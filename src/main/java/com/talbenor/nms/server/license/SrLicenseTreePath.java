package com.talbenor.nms.server.license;

/**
 * Represents the path under the Tree of features. The path is defined by the
 * <CODE>SrFeatureName</CODE>s of the features that lead to the requested
 * node.<BR>
 * In order to test the license for a certain feature, we need to pass the
 * complete path that leads to it's node.<BR>
 * The class caches constant instances of paths for known features. In order
 * to test for a longer path, we can use the consturctor of this class that
 * accepts an existing path, and a path to it's leaf (or any other element
 * below the root).
 */
public class SrLicenseTreePath {
	
	/**
	 * The path of the general feature.
	 */
	private final static SrFeatureName[] GENERAL_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.GENERAL}; 
	
	/**
	 * The path of the GDR feature.
	 */
	private final static SrFeatureName[] GDR_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.GDR}; 
	
	/**
	 * The path of the Storage feature.
	 */
	private final static SrFeatureName[] STORAGE_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.STORAGE}; 
	
	/**
	 * The path of the Sub-Disk feature.
	 */
	private final static SrFeatureName[] SUBDISK_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.STORAGE, 
																					  SrFeatureNameConstant.SUBDISK}; 
	/**
	 * The path of the Volume feature.
	 */
	private final static SrFeatureName[] VOLUME_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.VOLUME}; 

	/**
	 * The path of the iSCSI feature.
	 */
	private final static SrFeatureName[] ISCSI_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.ISCSI}; 

	/**
	 * The path of the iSCSI Remote Target feature.
	 */
	private final static SrFeatureName[] REMOTE_TARGET_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.ISCSI, 
																							  SrFeatureNameConstant.REMOTE_TARGET}; 

	/**
	 * The path of the iSCSI Remote Portal feature.
	 */
	private final static SrFeatureName[] REMOTE_PORTAL_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.ISCSI, 
																							  SrFeatureNameConstant.REMOTE_PORTAL}; 
	
	/**
	 * The path of the iSCSI Initiator feature.
	 */
	private final static SrFeatureName[] INITIATOR_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.ISCSI, 
																						  SrFeatureNameConstant.INITIATOR}; 

	/**
	 * The path of the Logical Unit feature.
	 */
	private final static SrFeatureName[] LU_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.LU}; 
		
	/**
	 * The path of the Alarms feature.
	 */
	private final static SrFeatureName[] ALARMS_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.GENERAL,
																						 SrFeatureNameConstant.ALARMS}; 
	
	/**
	 * The path of the NEXSAN vendor feature.
	 */
	private final static SrFeatureName[] NEXSAN_PATH_FEATURES = new SrFeatureName[] {SrFeatureNameConstant.NEXSAN}; 
	
	
	/**
	 * The leaf of the General feature.
	 */
	public final static SrLicenseTreePath GENERAL_PATH = new SrLicenseTreePath(GENERAL_PATH_FEATURES);

	/**
	 * The leaf of the GDR feature.
	 */
	public final static SrLicenseTreePath GDR_PATH = new SrLicenseTreePath(GDR_PATH_FEATURES);

	/**
	 * The leaf of the Storage feature.
	 */
	public final static SrLicenseTreePath STORAGE_PATH = new SrLicenseTreePath(STORAGE_PATH_FEATURES);

	/**
	 * The leaf of the Sub-Disk feature.
	 */
	public final static SrLicenseTreePath SUBDISK_PATH = new SrLicenseTreePath(SUBDISK_PATH_FEATURES);

	/**
	 * The leaf of the Volume feature.
	 */
	public final static SrLicenseTreePath VOLUME_PATH = new SrLicenseTreePath(VOLUME_PATH_FEATURES);

	/**
	 * The leaf of the iSCSI feature.
	 */
	public final static SrLicenseTreePath ISCSI_PATH = new SrLicenseTreePath(ISCSI_PATH_FEATURES);

	/**
	 * The leaf of the Remote Target feature.
	 */
	public final static SrLicenseTreePath REMOTE_TARGET_PATH = new SrLicenseTreePath(REMOTE_TARGET_PATH_FEATURES);
	
	/**
	 * The leaf of the Remote Portal feature.
	 */
	public final static SrLicenseTreePath REMOTE_PORTAL_PATH = new SrLicenseTreePath(REMOTE_PORTAL_PATH_FEATURES);
	
	/**
	 * The leaf of the Initiator feature.
	 */
	public final static SrLicenseTreePath INITIATOR_PATH = new SrLicenseTreePath(INITIATOR_PATH_FEATURES);

	/**
	 * The leaf of the Logical Unit feature.
	 */
	public final static SrLicenseTreePath LU_PATH = new SrLicenseTreePath(LU_PATH_FEATURES);

	/**
	 * The leaf of the Alarms feature.
	 */
	public final static SrLicenseTreePath ALARMS_PATH = new SrLicenseTreePath(ALARMS_PATH_FEATURES);
	
	/**
	 * The leaf of the NEXSAN vendor feature.
	 */
	public final static SrLicenseTreePath NEXSAN_PATH = new SrLicenseTreePath(NEXSAN_PATH_FEATURES);	

	/**
	 * Never empty: the constructors reject a zero length or always append one feature, and
	 * toString relies on that.
	 */
	private SrFeatureName[] path;

	/**
	 * Creates a path from the specified feature names.
	 * <UL>
	 * <LI>If <CODE>path</CODE> is <CODE>null</CODE>, an 
     * <CODE>NullPointerException</CODE> is thrown.
	 * <LI>If <CODE>path</CODE> has a length of <CODE>0</CODE>, an 
     * <CODE>IllegalArgumentException</CODE> is thrown.
	 * </UL>
	 * 
	 * @param path 	The path to be supported by the created tree.
	 */
	public SrLicenseTreePath(SrFeatureName[] path) {
		if (path == null) {
			throw new NullPointerException();
		}
		if (path.length == 0) {
			throw new IllegalArgumentException("Empty path");
		}
		// The caller's array is kept, not copied, so later changes to it alter this path.
		this.path = path;
	}
	
	/**
	 * Creates a license tree path that extends an exisiting one, by adding the
	 * path
     * @param base The base path - cannot be null
     * @param path The extenssion for base.
	 * <UL>
	 * <LI>If <CODE>path</CODE> is <CODE>null</CODE>, an 
     * <CODE>NullPointerException</CODE> is thrown.
	 * <LI>If <CODE>base</CODE> is <CODE>null</CODE>, an 
     * <CODE>NullPointerException</CODE> is thrown.
     * <LI>If <CODE>path</CODE> has a length of 0, an
     * <CODE>IlegalArgumentException</CODE> is thrown
	 * </UL>
	 * 
	 */
	public SrLicenseTreePath(SrLicenseTreePath base, SrFeatureName[] path) {
		// Both arguments are checked before use, so a null fails here rather than inside
		// arraycopy.
		if ((path == null)||(base==null)) {
			throw new NullPointerException();
		}
		if (path.length == 0) {
			throw new IllegalArgumentException("Empty path");
		}
		// Builds a new array, so base is left untouched. Example: storage (length 1) plus
		// {subdisk} gives storage:subdisk (length 2).
		final SrFeatureName[] totalPath = new SrFeatureName[base.length() + path.length];
		System.arraycopy(base.path, 0, totalPath, 0, base.length());
		System.arraycopy(path, 0, totalPath, base.length(), path.length);
		this.path = totalPath;
	}
	
    /**
     * Creates a license tree path that extends an exisiting one, by adding a
     * single feature.
     * @param base The base path - cannot be null
     * @param child The feature appended to base - cannot be null.
     * <UL>
     * <LI>If <CODE>base</CODE> is <CODE>null</CODE>, an 
     * <CODE>NullPointerException</CODE> is thrown.
     * <LI>If <CODE>child</CODE> is <CODE>null</CODE>, an 
     * <CODE>NullPointerException</CODE> is thrown.
     * </UL>
     * 
     */
    public SrLicenseTreePath(SrLicenseTreePath base, SrFeatureName child) {
        // No empty check is needed here, because exactly one child is always added.
        if ((base==null)||(child==null)) {
            throw new NullPointerException();
        }
        final SrFeatureName[] totalPath = new SrFeatureName[base.length() +1];
        System.arraycopy(base.path, 0, totalPath, 0, base.length());
        totalPath[totalPath.length-1] = child;
        this.path = totalPath;
    }

    /**
     * Returns the feature name at the specified index.
     *
     * @param index The index of the feature name to return
     * @return The feature at the specified index.
     */
    public SrFeatureName getFeatureNameAt(int index) {
        // No range check; an index outside 0..length()-1 throws ArrayIndexOutOfBoundsException.
        return path[index];
    }

    /**
     * Returns the length of the path represented by this license tree path.
     * Note that a license tree path is of a minimum length of 1.
     *
     * @return The length of the represented path.
     */
    public int length() {
        return path.length;
    }

    public boolean equals(Object o) {
        if (o instanceof SrLicenseTreePath) {
            final SrLicenseTreePath other = (SrLicenseTreePath) o;
            if (path.length != other.path.length) {
                return false;
            }
            // Counts down from the last index; the order does not change the result.
            for (int i = path.length; i-->0; ) {
                if (!path[i].equals(other.path[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < path.length; i++) {
            sb.append(path[i]).append(':');
        }
        // Removes the trailing ':'; the path is never empty, so there is always one to remove.
        // Example: {iscsi, initiator} gives "iscsi:initiator".
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
