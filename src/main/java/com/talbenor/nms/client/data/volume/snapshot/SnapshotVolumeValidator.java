/*
 * Checks a load threshold given as text before creation: it must be non-empty and, once parsed,
 * between 6 and 100 inclusive. For example, "5" and "101" fail and "6" and "100" pass. Failures
 * record a message through setErrorMessage and return false.
 */
package com.talbenor.nms.client.data.volume.snapshot;

import com.talbenor.nms.client.data.volume.VolumeValidator;

public class SnapshotVolumeValidator extends VolumeValidator {
	
	String myThreshold;
	
	public SnapshotVolumeValidator(String thresholdVal) {
		super();
		myThreshold = thresholdVal;
	}
		

	public boolean isValidForCreation() {
		if (myThreshold == null || myThreshold.equals("")) {
			setErrorMessage("the passed in value is either null or empty. thresholdVal: '" + myThreshold +"'");
			return false;
		}
		
		int threshold = getThresholdValue();
		// Text that is not a whole number makes parseInt throw NumberFormatException out of this
		// method instead of returning false.
		if (threshold <6 || threshold >100) {
			setErrorMessage("Load threshold should be between 6% to 100%");
			return false;
		}
		
		return true;
	}
	
	/**
	 * Parses on each call. Call it after isValidForCreation, which at least excludes null and
	 * empty text.
	 */
	public int getThresholdValue () {
		return Integer.parseInt(myThreshold);
	}
}
