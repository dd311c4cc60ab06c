/*
 * Checks credential values against an identity before they are accepted. isValid applies the full
 * rules to the values given to the constructor. With RADIUS on, an empty user name is allowed once
 * per identity. With RADIUS off, the name must be non-empty, unique and within the configured
 * length, and the password must be non-empty and within length. isUserNameValid and
 * isPasswordValid can also be called alone with any value, as CHAPCredentialsImpl.isValid does.
 */
package com.talbenor.nms.server.logic.identity;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;


public class CredentialsValidator extends LogicObjectValidator {

    protected IdentityImpl myIdentity;
    protected String userName, password;
    protected ClassID classId;
    protected boolean radius;


    public CredentialsValidator(IdentityImpl aIdentity, ClassID aClassId, String aUserName, String aPassword, boolean aRadius) {
        myIdentity = aIdentity;
        userName = aUserName;
        password = aPassword;
        classId = aClassId;
        radius = aRadius;
    }

    public boolean isValid() throws RemoteException {

        boolean isEmptyUserName;
        String msg;

        // DEF_ALL alias case
        if (myIdentity.getAlias().equals(IdentitiesList.DEF_ALL_IDENTITY_ALIAS)) {
            setErrorMsg("Cannot execute changes to the Identity DEF_ALL");
            return false;
        }

        // No user name case
        if (userName == null) {
            setErrorMsg("User Name cannot be NULL");
            return false;
        }

        isEmptyUserName = userName.equals("");

        // if radius is enabled

        if (radius) {
            // case: user name value is empty
            if (isEmptyUserName) {
                // An empty name fails only if another RADIUS-enabled CHAP entry in the same
                // identity already has an empty name.
                if (isAlreadyExistEmptyUserName()) {
                    setErrorMsg(ErrorMessage.CREDENTIALS_ALREADY_EXIST.getMessage(userName));
                    return false;
                }
            }
            // case: user name exists
            else if (!isEmptyUserName && isUserNameExist()) {
                setErrorMsg(ErrorMessage.NAME_ALREADY_IN_USE.getMessage(userName));
                return false;
            }
            // case: ok
            return true;
        }
        // radius is not enabled
        else {
            // user name length validation
            msg = isUserNameValid(userName);
            if (msg != null) {
                setErrorMsg(msg);
                return false;
            }


            // Throws NullPointerException when the password is null; isPasswordValid instead
            // treats null as acceptable.
            boolean isEmptyPassword = password.equals("");
            if (isEmptyPassword) {
                setErrorMsg("Password cannot be empty");
                return false;
            }


            // password length validation
            msg = isPasswordValid(password);
            if (msg != null) {
                setErrorMsg(msg);
                return false;
            }

            // case: ok
            return true;
        }
    }

    private boolean isAlreadyExistEmptyUserName() throws RemoteException {
        // Only CHAP entries are considered, whatever classId this validator was given.
        for (CredentialsImpl cred : myIdentity.getCredentials()) {
            if (cred.getClassId().equals(ClassID.CHAP_CREDENTIALS)) {
                CHAPCredentialsImpl chap = (CHAPCredentialsImpl) cred;
                if (chap.isRadiusEnabled() && chap.getUserName().equals(""))
                    return true;
            }
        }
        return false;
    }

    private boolean isUserNameExist() {
        CredentialsImpl cred;

        // check if credentials with same userName exist
        cred = myIdentity.isCredentialsExist(classId, userName);
        if (cred != null) {
            return true;
        }

        return false;
    }

    public String isUserNameValid(String userName) {
        String msg = null;

        // case: user name value is empty
        boolean isEmptyUserName;
        isEmptyUserName = userName.equals("");
        if (isEmptyUserName) {
            msg = "User Name cannot be empty";
            return msg;
        }

        // Uniqueness is checked against the name given to the constructor, so calling this with a
        // different argument still tests the stored name.
        if (isUserNameExist()) {
            msg = ErrorMessage.NAME_ALREADY_IN_USE.getMessage(userName);
            return msg;
        }

        // user name length validation
        int len = userName.length();
        // Bounds are inclusive; with bounds 1 and 16, a 17-character name gives "Username should
        // contain 1-16 characters".
        if (len < CredentialsImpl.MIN_USER_NAME_LENGTH || len > CredentialsImpl.MAX_USER_NAME_LENGTH) {
            StringBuffer sb = new StringBuffer();
            sb.append("Username should contain ");
            sb.append(CredentialsImpl.MIN_USER_NAME_LENGTH);
            sb.append("-");
            sb.append(CredentialsImpl.MAX_USER_NAME_LENGTH);
            sb.append(" characters");
            msg = sb.toString();
        }

        return msg;  // if null user name is valid
    }

    public String isPasswordValid(String password) {
        String msg = null;

        // case: password value is empty
        boolean isEmptyPassword;
        // Null and empty both skip the length check, so this method accepts them and leaves
        // emptiness to the caller.
        isEmptyPassword = password == null || password.equals("");

        if (!isEmptyPassword) {
            // password length validation
            int len = password.length();
            // Same inclusive check as for user names; with bounds 12 and 16, a 10-character
            // password fails.
            if (len < CredentialsImpl.MIN_PASSWORD_LENGTH || len > CredentialsImpl.MAX_PASSWORD_LENGTH) {
                StringBuffer sb = new StringBuffer();
                sb.append("Password should contain ");
                sb.append(CredentialsImpl.MIN_PASSWORD_LENGTH);
                sb.append("-");
                sb.append(CredentialsImpl.MAX_PASSWORD_LENGTH);
                sb.append(" characters");
                msg = sb.toString();
            }

        }
        return msg;  // if null password is valid
    }


}
