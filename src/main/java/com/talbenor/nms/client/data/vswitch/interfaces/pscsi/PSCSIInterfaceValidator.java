/*
 * Checks a PSCSI bus ID before creation: values from 0 to 15 inclusive pass, and any other value
 * sets an error message and fails. Removal always fails.
 */
package com.talbenor.nms.client.data.vswitch.interfaces.pscsi;

import com.talbenor.nms.client.data.ElementValidator;

public class PSCSIInterfaceValidator extends ElementValidator {
	
	private int busId;
	
	public PSCSIInterfaceValidator(int busId) {
		this.busId = busId;
	}
	
	public boolean isValidForCreation() {
		if (busId >= 0 && busId <= 15) {	
		    return true;
		} else {
			this.setErrorMessage("Bus ID must be in the range [0-15] .");
			return false;
		}
	}
	public boolean isValidForRemoval() {
		return false;
	}
}
