/*
 * Validates iSNS server input: creation needs a non-empty IP, and removal is always refused.
 */
package com.talbenor.nms.client.data.srv.isns;

import com.talbenor.nms.client.data.srv.ExternalServerValidator;

public class ISNSServerValidator extends ExternalServerValidator {
	private String ip;

	public ISNSServerValidator(String ip) {
		this.ip = ip;
	}

	@Override
	public boolean isValidForCreation() {
		// Only the empty string fails and any other text passes; a null IP throws
		// NullPointerException.
		if (ip.equals("")){
			setErrorMessage("Invalid IP.");
			return false;
		}
		return true;
	}

	@Override
	public boolean isValidForRemoval() {
		return false;
	}
}
