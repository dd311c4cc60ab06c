/*
 * Holds SRP credentials for an identity, with the user name and password stored as configuration
 * parameters. isValid checks each incoming value with CredentialsValidator and rewrites it in the
 * parameter list as an SrString. Both synchronizeMe overloads ask the parent identity to create
 * SRP credentials on the cluster's other vswitches. One overload uses the stored values, and the
 * other reads pending values from a parameter list in the form isValid leaves them.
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
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SRPCredentialsImpl extends CredentialsImpl implements SRPCredentials
{
    private static SrLogger theLogger = SrLogger.getLogger();

    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static
    {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.SRP_CREDENTIALS_USER_NAME, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SRP_CREDENTIALS_PASSWORD, new ParameterCode.Flags(false, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public SRPCredentialsImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED)
            throws RemoteException, IllegalValueException, InvalidElementException
    {
        super(cluster, classId, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    protected void initUserNameParameterCode()
    {
        // Tells the base class which parameter code holds the user name for this credential type.
        userNameParameterCode = ParameterCode.SRP_CREDENTIALS_USER_NAME;
    }

    public String getPassword() throws RemoteException
    {
        // Same as getPassword(null); both pass true as the third argument to getValueOf.
        return (String) getValueOf(null, ParameterCode.SRP_CREDENTIALS_PASSWORD, true);
    }

    public String getPassword(VSwitch vSwitch) throws RemoteException
    {
        return (String) getValueOf(vSwitch, ParameterCode.SRP_CREDENTIALS_PASSWORD, vSwitch == null);
    }

    protected int synchronizeMe() throws RemoteException, IllegalValueException
    {
        // The future is handed to ErrorAssertingListener and not awaited, so the waiting status is
        // returned at once.
        ErrorAssertingListener.listenTo(getIdentityParent().createSRPCredentials(getUserName(), getPassword(), cluster
                .getOtherVSwitches(getVSwitches())));
        return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
    }

    protected void synchronizeMe(HashMap parameterList) throws IllegalValueException
    {
        // Falls back on the stored user name when the list has none, but the password has no
        // fallback and stays null when absent.
        String userName = getUserName();
        Object userNameParam = parameterList.get(ClientParameterCode.SRP_CREDENTIALS_USER_NAME);
        if (userNameParam != null)
        {
            // The cast expects the SrString that isValid put in the list, so this overload depends
            // on isValid having run on the same list first.
            userName = (String) ((SrString) userNameParam).value();
        }

        String password = null;
        Object passwordParam = parameterList.get(ClientParameterCode.SRP_CREDENTIALS_PASSWORD);
        if (passwordParam != null)
        {
            password = (String) ((SrString) passwordParam).value();
        }

        ErrorAssertingListener.listenTo(getIdentityParent().createSRPCredentials(userName, password,
                cluster.getOtherVSwitches(getVSwitches())));
    }

    protected String isValid(HashMap parameterList)
    {
        // Credential-specific checks run only when the base validation has passed; a non-null
        // result is an error message.
        String result = super.isValid(parameterList);

        if (result == null)
        {
            // Values arrive as plain Strings here and are replaced with SrString below once they
            // pass.
            String userName = (String) parameterList.get(ClientParameterCode.SRP_CREDENTIALS_USER_NAME);
            String password = (String) parameterList.get(ClientParameterCode.SRP_CREDENTIALS_PASSWORD);

            IdentityImpl chapCredParentIdentity = getIdentityParent();
            CredentialsValidator srpCredValidator = new CredentialsValidator(chapCredParentIdentity, ClassID.SRP_CREDENTIALS, userName, password, false);

            if (userName != null)
            {
                // The first failing check returns its message right away; when it fails, the
                // password is not checked and nothing more in the list is rewritten.
                result = srpCredValidator.isUserNameValid(userName);
                if (result != null)
                {
                    return result;
                }
                parameterList.put(ClientParameterCode.SRP_CREDENTIALS_USER_NAME, new SrString(userName));
            }

            if (password != null)
            {
                result = srpCredValidator.isPasswordValid(password);
                if (result != null)
                {
                    return result;
                }
                parameterList.put(ClientParameterCode.SRP_CREDENTIALS_PASSWORD, new SrString(password));
            }
        }
        // Null when everything passed, or when neither value was present in the list.
        return result;
    }

    public String toString()
    {
        return ClassID.SRP_CREDENTIALS + " " + getUserName();
    }

    protected ArrayList<ParameterCode> getParamsForCreation()
    {
        ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
        // Creation parameters are password, user name, then the parent credentials link.
        params.add(ParameterCode.SRP_CREDENTIALS_PASSWORD);
        params.add(ParameterCode.SRP_CREDENTIALS_USER_NAME);
        params.add(ParameterCode.CREDENTIALS_PARENT);
        return params;
    }

}
