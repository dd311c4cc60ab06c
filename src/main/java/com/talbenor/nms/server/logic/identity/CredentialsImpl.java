/*
 * Common base for credential elements that belong to an identity. Its constructor validates the
 * parent reference, then lets the subclass choose which parameter code holds the user name.
 * changeParameterList caches the parent identity and password after each applied change.
 * changeElement validates a client change, pushes it to the peer through the subclass's
 * synchronizeMe(HashMap) when allowed, and then applies it. synchronize delegates to the
 * subclass's synchronizeMe() unless the element is redundant.
 */
package com.talbenor.nms.server.logic.identity;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCode.Flags;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class CredentialsImpl extends SynchronizeableImpl implements Credentials {

    /**
     * Read from the constants bundle at class load; a missing or non-numeric entry makes class
     * initialization fail.
     */
    public static final int MIN_USER_NAME_LENGTH = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.CREDENTIALS_MIN_USER_NAME_LENGTH));
    public static final int MAX_USER_NAME_LENGTH = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.CREDENTIALS_MAX_USER_NAME_LENGTH));
    public static final int MIN_PASSWORD_LENGTH = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.CREDENTIALS_MIN_PASSWORD_LENGTH));
    public static final int MAX_PASSWORD_LENGTH = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.CREDENTIALS_MAX_PASSWORD_LENGTH));

    private static SrLogger theLogger = SrLogger.getLogger();
    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;

    static {
        final Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();
        parameterCodeFlagsMap.put(ParameterCode.CREDENTIALS_PARENT, new Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    private IdentityImpl identityParent;
    /**
     * Set by the subclass in initUserNameParameterCode; getUserName reads through it.
     */
    protected ParameterCode userNameParameterCode;
    /**
     * Cache refreshed in changeParameterList from getPassword(null).
     */
    protected String password;
    private SynchronizeableImpl m_iscsiDevice;

    protected CredentialsImpl(final ClusterImpl cluster, final ClassID classId, final ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, classId, aCED);

        validateAndInit(aCED, theParameterCodeFlagsMap);

        // Called after validateAndInit, so the subclass's choice is in place before any user name
        // lookup made by this class.
        initUserNameParameterCode();
    }


    // sync the change to the peer unless redundant or the parent is the local initiator identity
     public SrFuture<Void> changeElement(HashMap aParameterList) throws IllegalValueException {

         boolean isLocalInitiatorIdentity = identityParent.getAlias().startsWith(IdentityImpl.INITIATOR_IDENTITY_ALIAS_PREFIX);
         // isValid runs first: it wraps the values that synchronizeMe(HashMap) unwraps.
         ConfigElementData element = validateChangeAndCreateCED(aParameterList);

         if ((!isRedundant())&&(!isLocalInitiatorIdentity)) {
              synchronizeMe(aParameterList);
         }

        // Runs whether or not the peer was sent the change.
        return innerChangeElement(element);
    }


    protected abstract void initUserNameParameterCode();

    protected ParameterCode getUserNameParameterCode() {
        return userNameParameterCode;
    }

    public HashMap changeParameterList(final ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        final HashMap changedValues = super.changeParameterList(aCED);

        // Resolved from the first vSwitch, and held until the next applied change.
        identityParent = getIdentityParent(getFirstVSwitch());
        password = getPassword(null);

        return changedValues;
    }

    public abstract String getPassword(VSwitch vSwitch) throws RemoteException;

    public String getUserName() {
        return getUserName(null);
    }

    public String getUserName(final VSwitchImpl vSwitch) {
        // A null vSwitch reads the cluster-level value; a missing name comes back as an empty
        // string, never null.
        final String userName = (String) getValueOf(vSwitch, userNameParameterCode, vSwitch == null);
        return userName == null ? "" : userName;
    }

    public IdentityImpl getIdentityParent() {
        return identityParent;
    }

    public IdentityImpl getIdentityParent(VSwitchImpl vSwitch) {
        CommKeyClassId identCommKeyClassId = (CommKeyClassId) getSrValueOf(vSwitch, ParameterCode.CREDENTIALS_PARENT, vSwitch == null);
        // The stored value is a comm-key reference, which is turned into the live identity object
        // through the cluster's reference map.
        return (IdentityImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(identCommKeyClassId);
    }


    public abstract String getPassword() throws RemoteException;

    public synchronized int synchronize() throws RemoteException, IllegalValueException {
        theLogger.trace(SrLogCategories.LEGACY, "Checking synchronizing for ", getClassId(), " ", toString());
        // Marked pending before the redundancy check, so it is set on both paths.
        setSynchronizePending(true);
        if (!isRedundant()) {
            theLogger.trace(SrLogCategories.LEGACY, "Begin synchronizing for ", getClassId(), " ", toString());

            return synchronizeMe();
        } else {
            // A redundant element reports success at once without sending anything.
            return SYNC_STATUS_END_OK;
        }

    }


    protected String isValid(HashMap aParameterList) {
        return null;
    }

    public AlarmGenerator getAlarmGenerator() {
        return null;
    }

    public void registerToPropagatedStateChange() {}


    protected String canBeDeleted() {
        return null;
    }

    /**
     * Credentials have no alias of their own; both overloads throw for any caller.
     */
    public String getAlias() {
        throw new UnsupportedOperationException();
    }

    public String getAlias(VSwitchImpl aVSwitch) {
        throw new UnsupportedOperationException();
    }


    // pushes the given changes to the peer
    abstract protected void synchronizeMe(final HashMap aParameterList) throws IllegalValueException;




    public void setISCSIDevice(SynchronizeableImpl device) {
      
        m_iscsiDevice=device;
    }

    public SynchronizeableImpl getISCSIDevice() {
        return m_iscsiDevice;
    }
}
