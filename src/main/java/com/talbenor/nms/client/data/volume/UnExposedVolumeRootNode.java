package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.server.license.SrFeatureNameConstant;
import com.talbenor.nms.server.license.SrLicenseTreePath;

/**
 *
 * The root node for the unexposed volume tree view.
 *
 */
public class UnExposedVolumeRootNode extends VolumeRootNode {
    /**
     * Static, so all instances share one license path under the volume path with the UNEXPOSED
     * feature.
     */
    private static final SrLicenseTreePath licensePath = new SrLicenseTreePath(SrLicenseTreePath.VOLUME_PATH, SrFeatureNameConstant.UNEXPOSED);
    
    /**
     * Get string representation
     */
	public String toString() {
		// Prefixes the parent root's text with "Unexposed ".
		return "Unexposed " + super.toString();
	}
	
	public SrLicenseTreePath getLicensePath() {
		return licensePath;
	}


}
