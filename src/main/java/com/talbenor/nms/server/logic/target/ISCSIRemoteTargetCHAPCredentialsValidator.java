/*
 * Checks a CHAP password for a remote target and, when the check fails, stores an error message
 * through the base validator.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.LogicObjectValidator;

import java.rmi.RemoteException;

public class ISCSIRemoteTargetCHAPCredentialsValidator extends LogicObjectValidator {
	private String m_password;
	
	public ISCSIRemoteTargetCHAPCredentialsValidator(String password) {
		super();
		m_password = password;
	}
	
	// checks the length of the CHAP password, if one is given
	public boolean isValid() throws RemoteException{
	// A null password passes; otherwise only lengths 12 through 16 inclusive pass, so 11
	// characters fail and 16 pass.
	if (m_password != null) {
			int len = m_password.length();
			if ((len < 12) || (len > 16)) {
				setErrorMsg("Password should contain 8-16 charachters");
				return false;
			}
		}
		return true;
	}
}
