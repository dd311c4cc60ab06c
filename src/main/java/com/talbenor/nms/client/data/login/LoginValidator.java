/*
 * Checks a login's user name and password lengths against inclusive bounds read from the client
 * constants bundle, reporting only the first failing field through the inherited error message.
 */
package com.talbenor.nms.client.data.login;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.ElementValidator;
import com.talbenor.util.SrConstantsBundleKeys;

public class LoginValidator extends ElementValidator {

	/**
	 * Each bound is parsed when the class loads, so a missing or non-numeric bundle entry fails
	 * class initialization rather than validation.
	 */
	public static final int MAX_PASSWORD_LENGTH = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.LOGIN_MAX_PASSWORD_LENGTH));
	
	public static final int MIN_PASSWORD_LENGTH = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.LOGIN_MIN_PASSWORD_LENGTH));
	
	public static final int MIN_USER_NAME_LENGTH = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.LOGIN_MIN_USER_NAME_LENGTH));
	
	public static final int MAX_USER_NAME_LENGTH = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.LOGIN_MAX_USER_NAME_LENGTH));

	private String userName;

	private String password;

	public LoginValidator(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}

	@Override
	public boolean isValidForCreation() {
		int len;
		StringBuffer sb = new StringBuffer();

		// Lengths are counted after trimming: with bounds 4 to 8, "  ab  " counts as 2 and fails,
		// and a user name failure returns before the password is checked.
		len = userName.trim().length();

		if (len < MIN_USER_NAME_LENGTH || len > MAX_USER_NAME_LENGTH) {
			sb.append("User Name must contain [" + MIN_USER_NAME_LENGTH + "-"
					+ MAX_USER_NAME_LENGTH + "] characters.");
			setErrorMessage(sb.toString());
			return (false);
		}

		len = password.trim().length();

		if (len < MIN_PASSWORD_LENGTH || len > MAX_PASSWORD_LENGTH) {
			sb.append("Password must contain [" + MIN_PASSWORD_LENGTH + "-"
					+ MAX_PASSWORD_LENGTH + "] characters.");
			setErrorMessage(sb.toString());
			return (false);
		}

		return (true);
	}

	@Override
	public boolean isValidForRemoval() {
		return true;
	}

}
