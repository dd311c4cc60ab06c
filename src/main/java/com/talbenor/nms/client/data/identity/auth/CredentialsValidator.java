/*
 * Checks user-entered credential fields before creation, reporting the first problem found through
 * setErrorMessage. The password length bounds are read from the client constants bundle when the
 * class initializes. When the radius flag is set, no field is checked.
 */
package com.talbenor.nms.client.data.identity.auth;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.ElementValidator;
import com.talbenor.util.SrConstantsBundleKeys;

public class CredentialsValidator extends ElementValidator {

    // Private class variables

    private String userName, password;
    private boolean isRadiusEnabled;

    /**
     * Parsed once at class initialization. A missing or non-numeric bundle entry makes the class
     * fail to initialize.
     */
    public final static int MIN_PASSWORD_LENGTH = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.CREDENTIALS_MIN_PASSWORD_LENGTH));
    public final static int MAX_PASSWORD_LENGTH = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.CREDENTIALS_MAX_PASSWORD_LENGTH));

    // Methods

    public CredentialsValidator(String userName, String password, boolean isRadiusEnabled) {
        super();

        this.userName = userName;
        this.password = password;
        this.isRadiusEnabled =  isRadiusEnabled;
    }

    // Implementation of inherited methods

    public boolean isValidForCreation() {
        //CHAP in Radius enable mode doesn't require either User Name nor Password
        if (!isRadiusEnabled) {
            // User name and password must be non-null when radius is disabled. Only an exactly
            // empty user name is rejected, so one made of spaces passes.
            if (userName.equals("")) {
                setErrorMessage("You must enter user name.");
                return false;
            }
            int pswdLen = password.length();
            // An empty password is accepted. Others must fall within the inclusive bounds: with
            // bounds 6 and 12, lengths 0, 6 and 12 pass, while 5 and 13 fail.
            if (pswdLen > 0 && (pswdLen < MIN_PASSWORD_LENGTH || pswdLen > MAX_PASSWORD_LENGTH)) {
                StringBuffer msg = new StringBuffer("Password must contain ");
                msg.append(MIN_PASSWORD_LENGTH).append("-").append(MAX_PASSWORD_LENGTH).append(" charachters.");
                setErrorMessage(msg.toString());
                return false;
            }
        }
        return true;
    }

    /**
     * Removal is never blocked.
     */
    public boolean isValidForRemoval() {
        return true;
    }
}
