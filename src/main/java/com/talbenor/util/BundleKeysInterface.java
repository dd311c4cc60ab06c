/*
 * Contract for an object that holds a settable key string and reports whether it is mandatory.
 */
package com.talbenor.util;

public interface BundleKeysInterface {

	void setKey(String str);

	String getKey();
	
	boolean isMandatory();

}
