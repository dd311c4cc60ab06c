package com.talbenor.nms.server.license;

/**
 * A wrapper around the feature name. This representation is used as a key to
 * the license configuration XML.
 */
public interface SrFeatureName {

	/**
	 * Returns the feature name.
	 * 
	 * @return The feature name.
	 */
	public String getName();
}
