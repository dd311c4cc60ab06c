package com.talbenor.nms.server.logic.initiator;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.CHAPCredentialsImpl;
import com.talbenor.nms.server.logic.identity.SRPCredentialsImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.target.ISCSIRemoteDiscoveryPortalValidator;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscoveryImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Initiator that also holds its iSCSI sessions, the remote targets and discovery portals it uses,
 * and optional CHAP and SRP credentials. The lists are untyped, so each getter casts on the way
 * out.
 */
public class ISCSIInitiatorImpl extends InitiatorImpl implements ISCSIInitiator {

    private static SrLogger theLogger = SrLogger.getLogger();

    private ArrayList m_sessions = new ArrayList();

    private ArrayList m_remoteTargets = new ArrayList();

    private ArrayList m_remoteDiscoveryPortals = new ArrayList();

    private CHAPCredentialsImpl m_chapCredentials;

    private SRPCredentialsImpl m_srpCredentials;

    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {

        // Built once and shared by all instances. Made read-only so validateAndInit always checks
        // against the same three parameters.
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_INITIATOR_NAME, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_INITIATOR_ALIAS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SCSI_DEVICE_ID, new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);

    }

    // New element constructor
    public ISCSIInitiatorImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException,
            IllegalValueException, InvalidElementException {
        super(cluster, ClassID.ISCSI_INITIATOR, aCED);
        // Runs after super so it validates the element data the base class has already taken in.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    /**
     * Get a parameter list to be passed to the proxy object for the relevant
     * ActiveObject.
     * 
     * @return param list to be passed to the PO
     * @throws RemoteException
     */
    @Override
    public HashMap getClientParameterList() throws RemoteException {
        HashMap map = super.getClientParameterList();
        map.put(ClientParameterCode.ISCSI_INITIATOR_REMOTE_TARGETS, getISCSIRemoteTargets());
        map.put(ClientParameterCode.ISCSI_INITIATOR_REMOTE_DISCOVERY_PORTALS,
                getISCSIRemoteDiscoveryPortals());
        return map;
    }

    /**
     * Empty all variables which should be cleared when the the element is to be
     * recreated with the given config.
     * @throws RemoteException 
     */
    @Override
    public void clear() throws RemoteException {
        // Clearing the credentials makes getCHAPUserName and getSRPUserName return null until new
        // credentials are set. The base class is cleared last.
        m_sessions.clear();
        m_remoteTargets.clear();
        m_remoteDiscoveryPortals.clear();
        setCHAPCredentials(null);
        setSRPCredentials(null);
        super.clear();
    }

    @Override
    public String toString() {
        return ClassID.ISCSI_INITIATOR + " " + getAlias();
    }

    @Override
    public String getAlias() {
        return getAlias(null);
    }
    
    @Override
    public String getAlias(VSwitchImpl vSwitch) {
        // The third argument is true only when no vSwitch is given.
        return (String) getValueOf(vSwitch, ParameterCode.ISCSI_INITIATOR_ALIAS,vSwitch == null);
    }

    // ---------------------- Accessors --------------------------------

    @Override
    public String getCHAPUserName() throws RemoteException {
        // Returns null when no CHAP credentials element is attached.
        return m_chapCredentials == null ? null : m_chapCredentials.getUserName();
    }

    @Override
    public String getSRPUserName() throws RemoteException {
        return m_srpCredentials == null ? null : m_srpCredentials.getUserName();
    }

    @Override
    public ISCSIRemoteTarget[] getISCSIRemoteTargets() throws RemoteException {
        // The presized typed array makes toArray return an ISCSIRemoteTarget[]. An element of
        // another type in the list would throw ArrayStoreException here.
        ISCSIRemoteTarget[] array = new ISCSIRemoteTarget[m_remoteTargets.size()];
        return (ISCSIRemoteTarget[]) m_remoteTargets.toArray(array);
    }

    @Override
    public ISCSIRemotePortalDiscovery[] getISCSIRemoteDiscoveryPortals() throws RemoteException {
        ISCSIRemotePortalDiscovery[] array = new ISCSIRemotePortalDiscovery[m_remoteDiscoveryPortals
                .size()];
        return (ISCSIRemotePortalDiscovery[]) m_remoteDiscoveryPortals.toArray(array);
    }

    @Override
    public ISCSISession[] getISCSISessions() throws RemoteException {
        ISCSISession[] array = new ISCSISession[m_sessions.size()];
        return (ISCSISession[]) m_sessions.toArray(array);
    }

    // ---------------------- Mutators ----------------------------------------

    public void setCHAPCredentials(CHAPCredentialsImpl credentials) {
        m_chapCredentials = credentials;
    }

    public CHAPCredentialsImpl getCHAPCredentials() {
        return m_chapCredentials;
    }

    public void setSRPCredentials(SRPCredentialsImpl credentials) {
        m_srpCredentials = credentials;
    }

    public SRPCredentialsImpl getSRPCredentials() {
        return m_srpCredentials;
    }

    /**
     * override the changeElement method in order to pass CHAP and SRP credential
     * changes on to the credential elements
     */
    @Override
    public SrFuture<Void> changeElement(HashMap parameterList) throws IllegalValueException {
        final SrFuture<Void> retFuture = new SrFuture("ISCSIInitiatorImpl.changeElement");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        // Only the CHAP and SRP keys are read from parameterList. No other entry is applied by
        // this method.
        String chapUserName = (String) parameterList.get(ClientParameterCode.ISCSI_INITIATOR_CHAP_USER_NAME);
        String chapPassword = (String) parameterList.get(ClientParameterCode.ISCSI_INITIATOR_CHAP_PASSWORD);
        // Either a user name or a password alone counts as a change, and only the non-null values
        // are forwarded.
        boolean isCHAPCredChange = (chapUserName != null || chapPassword != null);
        String srpUserName = (String) parameterList.get(ClientParameterCode.ISCSI_INITIATOR_SRP_USER_NAME);
        String srpPassword = (String) parameterList.get(ClientParameterCode.ISCSI_INITIATOR_SRP_PASSWORD);
        boolean isSRPCredChange = (srpUserName != null || srpPassword != null);

        HashMap map = new HashMap();
        if (chapUserName != null) {
            map.put(ClientParameterCode.CHAP_CREDENTIALS_USER_NAME, chapUserName);
        }
        if (chapPassword != null) {
            map.put(ClientParameterCode.CHAP_CREDENTIALS_PASSWORD, chapPassword);
        }
        // With no CHAP credentials element the requested change is dropped and no future is added.
        if (m_chapCredentials != null && isCHAPCredChange) {
            midFutures.add(m_chapCredentials.changeElement(map));
        }

        // The same map is reused for SRP. Clearing it keeps CHAP keys out of the SRP change.
        map.clear();

        if (srpUserName != null) {
            map.put(ClientParameterCode.SRP_CREDENTIALS_USER_NAME, srpUserName);
        }
        if (srpPassword != null) {
            map.put(ClientParameterCode.SRP_CREDENTIALS_PASSWORD, srpPassword);
        }
        if (m_srpCredentials != null && isSRPCredChange) {
            midFutures.add(m_srpCredentials.changeElement(map));
        }

        Runnable toRun = new Runnable() {

            public void run() {
                // retFuture is completed from the collected credential futures. The list is empty
                // when neither kind of credential changed.
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }

        };
        // Runs toRun once the futures in midFutures are done.
        DefaultFutureListener.listenTo(toRun, midFutures);

        return retFuture;
    }

    /**
     * Checks if the identity name passed is the name of this initiator.
     * 
     * @param identityName
     * @return true if the name matches, otherwise false
     * @throws RemoteException
     */
    public boolean isMyIdentity(String identityName) throws RemoteException {
        // A null stored name is logged and treated as no match. Otherwise the comparison is exact
        // and case-sensitive.
        String name = getName();
        if (name == null) {
            theLogger.error(SrLogCategories.ILLEGAL_STATE,
                            "The wwui name of the iSCSI initiator is null. This may point to a DB corruption in object ",
                            this);
            return false;
        }
        return name.equals(identityName);
    }

	/**
	 * This function gets an identity alias of the form "prefix_part1_part2_part3" and transforms it to
	 * "part1.part2.part3" form. The built string can act later as an initiator key.
	 * @param identityAlias
	 * @return the dotted key
	 */
	private String getInitiatorCommKeyFromIdentityAlias(String identityAlias){
		
		// Example: "prefix_part1_part2" gives "part1.part2". With no "_" in the alias, indexOf
		// gives -1, so the whole string is kept. Repeated "_" yield no empty parts. If no token
		// remains (for example "prefix_"), substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		StringBuffer sb = new StringBuffer();
		
		//Remove the prefix from the Identity Alias
		String commKeySuffix = identityAlias.substring(identityAlias.indexOf("_") + 1);
		
		//tokens are the words between _
		StringTokenizer st = new StringTokenizer(commKeySuffix , "_");
		
		//Connected all the tokens in one string with "." between them as domain separators 
		while (st.hasMoreTokens()){
			sb.append(st.nextToken());
			sb.append(".");
		}
		
		//retunrns the commKeySuffix excluding the "." sign at the end.
		return sb.toString().substring(0,sb.toString().length() -1);
    }

    /**
     * add the given remoteTarget in the remoteTargets list
     * 
     * @param remoteTarget
     *            the instance of ISCSIRemoteTarget to be added
     */
    public void addRemoteTarget(ISCSIRemoteTarget remoteTarget) {
        // Duplicates are not checked. The same target added twice appears twice and needs two
        // removals.
        m_remoteTargets.add(remoteTarget);
    }

    /**
     * remove the given remoteTarget from the remoteTargets list
     * 
     * @param remoteTarget
     *            the instance of ISCSIRemoteTarget to be removed
     */
    public void removeRemoteTarget(ISCSIRemoteTarget remoteTarget) {
        // Removes only the first element equal to remoteTarget; if none matches, nothing changes.
        m_remoteTargets.remove(remoteTarget);
    }

    /**
     * clear all remoteTargets previously set to this ISCSIInitiatorImpl
     */
    public void clearAllRemoteTargets() {

        m_remoteTargets.clear();
    }

    /**
     * add the given remoteDiscoveryPortal in the remoteDiscoveryPortals list
     * 
     * @param remoteDiscoveryPortal
     *            the instance of ISCSIRemotePortalDiscovery to be added
     */
    public void addRemoteDiscoveryPortal(ISCSIRemotePortalDiscovery remoteDiscoveryPortal) {
        // Duplicates are not checked here; createRemoteDiscoveryPortal relies on its validator to
        // reject bad ip and port values first.
        m_remoteDiscoveryPortals.add(remoteDiscoveryPortal);
    }

    /**
     * remove the given remoteDiscoveryPortal from the remoteDiscoveryPortals
     * list
     * 
     * @param remoteDiscoveryPortal
     *            the instance of ISCSIRemotePortalDiscovery to be removed
     */
    public void removeRemoteDiscoveryPortal(ISCSIRemotePortalDiscovery remoteDiscoveryPortal) {
        m_remoteDiscoveryPortals.remove(remoteDiscoveryPortal);
    }

    /**
     * clear all remoteDiscoveryPortals previously set to this ISCSIInitiatorImpl
     */
    public void clearAllRemoteDiscoveryPortals() {

        m_remoteDiscoveryPortals.clear();
    }

    public ISCSIRemotePortalDiscoveryImpl getRemoteDiscoveryPortal(String ip, int port)
            throws RemoteException {
        // Linear search that returns the first portal matching ip and port, or null. Every list
        // element must be an ISCSIRemotePortalDiscoveryImpl, or the cast throws
        // ClassCastException.
        for (int index = 0; index < m_remoteDiscoveryPortals.size(); index++) {
            ISCSIRemotePortalDiscoveryImpl portal = (ISCSIRemotePortalDiscoveryImpl) m_remoteDiscoveryPortals
                    .get(index);
            if (portal.isEqual(ip, port)) {
                return portal;
            }
        }
        return null;
    }

    /**
     * Indicates if a w-wui ISCSIRemotePortalDiscoveryImpl with a given ip and
     * port exists.
     * 
     * @param ip
     *            The IP of the remote portal
     * @param port
     *            The port of the remote portal
     * @return true if the ISCSIRemotePortalDiscoveryImpl exists, else false
     * @throws RemoteException
     *             communication error
     */
    public boolean isRemoteDiscoveryPortalExisted(String ip, int port) throws RemoteException {
        return getRemoteDiscoveryPortal(ip, port) != null;
    }

    /**
     * Creates an ISCSIRemotePortalDiscoveryImpl with a given ip , port.
     * 
     * @param ipAddress
     *            The IP of the remote portal
     * @param port
     *            The port of the remote portal
     * @throws RemoteException
     *             communication error
     * @throws IllegalValueException
     *             if the given ip and port fail validation
     */
    public SrFuture<Void> createRemoteDiscoveryPortal(String ipAddress, Integer port)
            throws RemoteException, IllegalValueException {
        // No period is set, so REMOTE_PORTAL_DISC_PERIOD is left out of the element data.
        return createRemoteDiscoveryPortal(ipAddress, port, null);
    }

    public SrFuture<Void> createRemoteDiscoveryPortal(String ipAddress, Integer port, Integer period)
            throws RemoteException, IllegalValueException {
        // Validation happens before any element data is built, so a rejected ip or port creates
        // nothing.
        ISCSIRemoteDiscoveryPortalValidator validator = new ISCSIRemoteDiscoveryPortalValidator(
                this, ipAddress, port);
        if (!validator.isValid()) {
            throw new IllegalValueException(validator.getErrorMsg());
        }

        ConfigElementData element = new ConfigElementData(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL);
        // The new portal belongs to exactly one vSwitch, the currently active one.
        CommKeyClassId[] vswitchesToSet = new CommKeyClassId[1];
        vswitchesToSet[0] = getActiveVswitch().getCommKeyClassId();
        element.setValues(ParameterCode.VSWITCH_ID, vswitchesToSet);

        element.setValue(ParameterCode.SCSI_INITIATOR_ID, getSCSIDeviceId());
        element.setValue(ParameterCode.REMOTE_PORTAL_DISC_ADDRESS, new SrIpAddress(ipAddress));
        // port must not be null; unboxing it throws NullPointerException.
        element.setValue(ParameterCode.REMOTE_PORTAL_DISC_PORT, new SrInteger(port.intValue()));
        if (period != null) {
            element.setValue(ParameterCode.REMOTE_PORTAL_DISC_PERIOD, new SrInteger(period
                    .intValue()));
        }
        return getCluster().createElement(element, ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL,
                ipAddress + " : " + String.valueOf(port));
    }

    /**
     * Checks if given given remote ip address already exists as iSNS Server
     * 
     * @param ip :
     *            the ip to be checked
     * 
     * @return true if given ip exists as iSNS Server , otherwise false
     */
    public boolean isRemoteDiscoveryPortalExistedAsISNSServer(String ip) throws RemoteException {
        // The iSNS and Radius checks are cluster-wide. The checks below only look at the parent
        // vSwitch.
        ClusterImpl parentCluster = getCluster();
        return parentCluster.isIPExistedAsISNSServer(ip);
    }

    /**
     * Checks if given given remote ip address already exists as Radius Server
     * 
     * @param ip :
     *            the ip to be checked
     * 
     * @return true if given ip exists as Radius Server , otherwise false
     */
    public boolean isRemoteDiscoveryPortalExistedAsRadiusServer(String ip) throws RemoteException {
        ClusterImpl parentCluster = getCluster();
        return parentCluster.isIPExistedAsRadiusServer(ip);
    }

    /**
     * Checks if given given remote ip address already exists as local IP
     * 
     * @param ip :
     *            the ip to be checked
     * 
     * @return true if given ip exists as a local ip, otherwise false
     */
    public boolean isRemoteDiscoveryPortalExistedAsLocalIP(String ip) throws RemoteException {
        VSwitchImpl parentVSwitch = getParentVSwitch();
        return parentVSwitch.isIPExistedAsLocalIP(ip);
    }

    /**
     * Checks if given given remote ip address already exists as a routing IP
     * 
     * @param ip :
     *            the ip to be checked
     * 
     * @return true if given ip exists as a routing ip , otherwise false
     */
    public boolean isRemoteDiscoveryPortalExistedAsRoutIP(String ip) throws RemoteException {
        VSwitchImpl parentVSwitch = getParentVSwitch();
        return parentVSwitch.isIPExistedAsRoutIP(ip);
    }

    /**
     * Checks if given given remote ip address already exists as a local iscsi
     * portal
     * 
     * @param ip :
     *            the ip to be checked
     * 
     * @return true if given ip exists as a local iscsi portal
     */
    public boolean isRemoteDiscoveryPortalExistedAsLocalPortal(String ip, int tcpPort)
            throws RemoteException {
        VSwitchImpl parentVSwitch = getParentVSwitch();
        // Unlike the other checks, this one compares the TCP port as well as the IP.
        return parentVSwitch.isIPExistedAsLocalPortal(ip, tcpPort);
    }

    /**
     * Checks if given given remote ip address already exists as SNMP Manager
     * 
     * @param ip :
     *            the ip to be checked
     * @return true if given ip exists as SNMP Manager , otherwise false
     */
    public boolean isRemoteDiscoveryPortalExistedAsSNMPManager(String ip) throws RemoteException {
        VSwitchImpl parentVSwitch = getParentVSwitch();
        return parentVSwitch.isIPExistedAsSNMPManager(ip);
    }

    /**
     * Checks if given given remote ip address already exists as neighbor
     * 
     * @param ip :
     *            the ip to be checked
     * 
     * @return true if given ip exists as neighbor , otherwise false
     */
    public boolean isRemoteDiscoveryPortalExistedAsNeighbor(String ip) throws RemoteException {
        VSwitchImpl parentVSwitch = getParentVSwitch();
        return parentVSwitch.isIPExistedAsNeighbor(ip);
    }

    /**
     * Add a presently opened session as parameter.
     * 
     * @param session
     *            Presently opened session
     */
    public void addSession(ISCSISession session) {
        // Duplicates are not checked; removeSession drops only the first equal entry.
        m_sessions.add(session);
    }

    /**
     * Remove a session from the session pool. It should be a session that was
     * previously opened and now closed
     * @param session The closed session, about to be removed from the session pool
     */
    public void removeSession(ISCSISession session) {
        m_sessions.remove(session);
    }

    /**
     * Remove all of the Initiator's sessions
     */
    public void clearAllSessions() {
        m_sessions.clear();
    }

}
