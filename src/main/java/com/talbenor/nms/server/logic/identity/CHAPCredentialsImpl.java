/*
 * Server-side CHAP credentials element that holds a user name, a password and a RADIUS flag stored
 * as the integer 1 or 2. A client change first goes through isValid, which checks the raw values
 * and replaces them in the map with server wrapper types. synchronizeMe(HashMap) then reads those
 * wrappers back and asks the parent identity to create matching credentials on the other
 * vSwitches. A full synchronize takes the same create path using the stored values, and
 * syncDataWasChanged closes the sync and passes the notice up to the parent identity.
 */
package com.talbenor.nms.server.logic.identity;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCode.Flags;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CHAPCredentialsImpl extends CredentialsImpl implements CHAPCredentials {

    /**
     * Stored encoding of the RADIUS flag; isValid maps true to 2 and false to 1, and any stored
     * value other than 2 reads as disabled.
     */
    public static final int RADIUS_DISABLED = 1;
    public static final int RADIUS_ENABLED = 2;

    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * Flags for the three CHAP parameters, handed to validateAndInit after the base class has
     * checked CREDENTIALS_PARENT; it is wrapped unmodifiable, so later puts throw.
     */
    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;

    static {
        final Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();
        parameterCodeFlagsMap.put(ParameterCode.CHAP_CREDENTIALS_USER_NAME, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.CHAP_CREDENTIALS_PASSWORD, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, new Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public CHAPCredentialsImpl(final ClusterImpl cluster, final ClassID classId, final ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, classId, aCED);
        // Runs after the base constructor, so userNameParameterCode is already set through
        // initUserNameParameterCode.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    protected void initUserNameParameterCode() {
        userNameParameterCode = ParameterCode.CHAP_CREDENTIALS_USER_NAME;
    }

    /**
     * With a null vSwitch the last argument is true; otherwise the value is read for that vSwitch.
     */
    public String getPassword(VSwitch vSwitch) throws RemoteException {
        return (String) getValueOf(vSwitch, ParameterCode.CHAP_CREDENTIALS_PASSWORD, vSwitch == null);
    }

    public boolean isRadiusEnabled() {
        // Reads the cluster-level value with no vSwitch; auto-unboxing throws NullPointerException
        // if the parameter is unset.
        final int enabled = (Integer) getValueOf(null, ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, true);
        return enabled == RADIUS_ENABLED;
    }

    /**
     * Returns the value cached by CredentialsImpl.changeParameterList, not a fresh read of the
     * parameter.
     */
    public String getPassword() throws RemoteException {
        return this.password;
    }


    /**
     * Sends the create request only once per synchronizing mode, but reports waiting-for-SNMP on
     * every call, including repeat calls.
     */
    protected int synchronizeMe() throws RemoteException, IllegalValueException {
        if (!isInSynchronizingMode()) {
            // The target list is the cluster's vSwitches other than the ones this element is on.
            ErrorAssertingListener.listenTo(getIdentityParent().createCHAPCredentials(getUserName(), getPassword(), isRadiusEnabled(), cluster.getOtherVSwitches(getVSwitches())));
            setSynchronizingMode(true);
        }
        return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
    }

    /**
     * Values in the map are the SrString and SrInteger wrappers that isValid put there.
     */
    protected void synchronizeMe(HashMap parameterList) throws IllegalValueException {
        if (!isInSynchronizingMode()) {
            // we take old value in case parameter wasn't set. If parameter is set, we take its value
            String userName = getUserName();
            Object userNameParam = parameterList.get(ClientParameterCode.CHAP_CREDENTIALS_USER_NAME);
            if (userNameParam != null) {
                userName = (String) ((SrString) userNameParam).value();
            }
            // Unlike the user name and RADIUS flag, no stored value is used here; if the map has
            // no password, null is sent.
            String password = null;
            Object passwordParam = parameterList.get(ClientParameterCode.CHAP_CREDENTIALS_PASSWORD);
            if (passwordParam != null) {
                password = (String) ((SrString) passwordParam).value();
            }
            Boolean isRadiusEnabled = new Boolean(isRadiusEnabled());
            Object radiusEnabledParam = parameterList.get(ClientParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED);
            if (radiusEnabledParam != null) {
                // The wrapped integer is compared with 2, so a map value of 1 sends false.
                isRadiusEnabled = Boolean.valueOf(((Integer) ((SrInteger) radiusEnabledParam).value()).intValue() == RADIUS_ENABLED);
            }

            // call to remote method
            ErrorAssertingListener.listenTo(getIdentityParent().createCHAPCredentials(userName, password, isRadiusEnabled.booleanValue(), cluster.getOtherVSwitches(getVSwitches())));

            setSynchronizingMode(true);
        }
    }

    public synchronized void syncDataWasChanged() throws RemoteException, IllegalValueException {
        // Synchronizing ends only when nothing is left to synchronize, but the parent identity is
        // notified in both cases.
        if (!isNeedToSynchronize()) {
            // nothing left to synchronize
            doneSynchronizing();
        }
        IdentityImpl identityParent = getIdentityParent();
        identityParent.syncDataWasChanged();
    }

    protected String isValid(final HashMap aParameterList) {
        // CredentialsImpl.isValid always returns null, so the CHAP checks below always run.
        String retStr = super.isValid(aParameterList);


        if (retStr == null) {
            Object radiusEnabled = aParameterList.get(ClientParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED);
            if (radiusEnabled != null) {
                // Converts the client's Boolean into the stored form, for example true becomes
                // SrInteger(2), before the name and password are checked.
                int value = ((Boolean) radiusEnabled).booleanValue() ? CHAPCredentialsImpl.RADIUS_ENABLED : CHAPCredentialsImpl.RADIUS_DISABLED;
                aParameterList.put(ClientParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, new SrInteger(value));
            }

            String userName = (String) aParameterList.get(ClientParameterCode.CHAP_CREDENTIALS_USER_NAME);
            String password = (String) aParameterList.get(ClientParameterCode.CHAP_CREDENTIALS_PASSWORD);

            IdentityImpl chapCredParentIdentity = getIdentityParent();
            // The RADIUS argument is false, but only isUserNameValid and isPasswordValid are used
            // here, and neither reads it.
            CredentialsValidator chapCredValidator = new CredentialsValidator(chapCredParentIdentity, ClassID.CHAP_CREDENTIALS, userName, password, false);


            if (userName != null) {
                retStr = chapCredValidator.isUserNameValid(userName);
                if (retStr != null) {
                    // Returning here leaves the password still a raw String in the map, while the
                    // RADIUS entry has already been converted.
                    return retStr;
                }
                aParameterList.put(ClientParameterCode.CHAP_CREDENTIALS_USER_NAME, new SrString(userName));
            }
            if (password != null) {
                retStr = chapCredValidator.isPasswordValid(password);
                if (retStr != null) {
                    return retStr;
                }
                // Wrapping only after validation means a rejected value stays unwrapped in the
                // map.
                aParameterList.put(ClientParameterCode.CHAP_CREDENTIALS_PASSWORD, new SrString(password));
            }


        }
        return retStr;
    }

    public String toString() {
        // Used in the trace messages written by synchronize.
        return ClassID.CHAP_CREDENTIALS + " " + getUserName();
    }

    protected ArrayList<ParameterCode> getParamsForCreation() {
        // Order: user name, password, RADIUS flag, then the parent reference inherited from
        // CredentialsImpl.
        ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
        params.add(ParameterCode.CHAP_CREDENTIALS_USER_NAME);
        params.add(ParameterCode.CHAP_CREDENTIALS_PASSWORD);
        params.add(ParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED);
        params.add(ParameterCode.CREDENTIALS_PARENT);
        return params;
    }
}
