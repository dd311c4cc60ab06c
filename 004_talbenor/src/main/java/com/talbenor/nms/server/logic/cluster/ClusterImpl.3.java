package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorStatisticsImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSIConnectionImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatisticsImpl;
import com.talbenor.nms.server.logic.policies.PoliciesManager;
import com.talbenor.nms.server.logic.policies.PolicyParamTableEntryImpl;
import com.talbenor.nms.server.logic.policies.PolicyTableEntryImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerList;
import com.talbenor.nms.server.logic.srv.isns.ISNSServerImpl;
import com.talbenor.nms.server.logic.srv.radius.RadiusServerImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.vswitch.IPRouteTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.IPTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.ManagerImpl;
import com.talbenor.nms.server.logic.vswitch.NeighborImpl;
import com.talbenor.nms.server.logic.vswitch.PortalTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cluster implementing the CLUSTER logic object.
 */
public class ClusterImpl extends VSwitchGroupImpl
		implements Cluster, VSwitchConnectivityListener {
	
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * this clusters VSwitches
	 */
	private ArrayList<VSwitchImpl> myVSwitches = new ArrayList<>();
	
	/**
	 * Per-cluster registries that back the duplicate checks when identities and external servers
	 * are created.
	 */
	private IdentitiesList identities = new IdentitiesList();
	private ExternalServerList radiusServerList = new ExternalServerList();
	private ExternalServerList isnsServerList = new ExternalServerList();
	
	/**
	 * Builds a session from its config element. Returns null when an inbound initiator name is
	 * missing or unknown, when an outbound target is unknown, or when attaching fails. Any
	 * direction other than in or out throws IllegalStateException.
	 */
	private ISCSISessionImpl newISCSISession(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		SessionDirectionConstant sessionDirection =
				(SessionDirectionConstant)aCED.getValue(ParameterCode.ISCSI_SESSION_DIRECTION);

		CommKeyClassId vSwitchCommKeyClassId
				= (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
		VSwitchImpl vSwitch = (VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);

		LogicObjectImpl initiator = null;
		LogicObjectImpl target = null;

		// Inbound, the initiator is the remote one, looked up by name on the reporting vSwitch,
		// and the target is its parent. Outbound, the remote target is looked up by name across
		// the whole cluster, and the initiator is picked from its connected initiators.
		if (SessionDirectionConstant.IN_BOUND.equals(sessionDirection)){
			//find initiator using name
			SrString remoteInitiatorName = (SrString)aCED.getValue(ParameterCode.ISCSI_SESSION_INITIATOR_NAME);
			if (remoteInitiatorName == null){
				theLogger.warn(SrLogCategories.ERROR,
						"Session's (",aCED,") remote initiator name is null.");
				return null;
			}

			//Note: remoteInitiator has a parent (target)
			ISCSIRemoteInitiatorImpl remoteInitiator = vSwitch.getRemoteInitiatorByName(remoteInitiatorName.toString());
			if (remoteInitiator == null){
				theLogger.warn(SrLogCategories.ERROR,
						"Session's (",aCED,") remote initiator (",remoteInitiatorName,
						") is unknown to the VS (", vSwitch, "). Remote initiators in the VS: ",
						vSwitch.getRemoteInitiators());
				return null;
			}
			target = remoteInitiator.getTarget();
			initiator = remoteInitiator;
		}
		else if (SessionDirectionConstant.OUT_BOUND.equals(sessionDirection)){
			//find target using name
			SrString remoteTargetName = (SrString)aCED.getValue(ParameterCode.ISCSI_SESSION_TARGET_NAME);

			ISCSIRemoteTargetImpl remoteTarget = getCluster().getRemoteTargetListMgr().getRemoteTargetByName(remoteTargetName.toString());
			if (remoteTarget == null){
				theLogger.warn(SrLogCategories.ERROR,
						"Couldn't find the remote target by name (",remoteTargetName,") in the cluster's (",
						getCluster(),") remote target manager list: ",
						Arrays.toString(getCluster().getRemoteTargetListMgr().getAll()));
				return null;
			}
			target = remoteTarget;

			ISCSIInitiator[] initiators = remoteTarget.getAllConnectedInitiators();
			// Null entries and initiators with a null name are logged and asserted, then skipped.
			// If no name matches, the initiator stays null and the session is still built.
			for (ISCSIInitiator currInitiator : initiators){
				if (currInitiator == null)
					theLogger.logAndAssert(SrLogCategories.ERROR, 
										   new Object[]{"remoteTarget.getAllConnectedInitiators() contains null, for target ",
										   remoteTarget, Arrays.toString(initiators)});
				else{
					SrString remoteInitiatorName = (SrString)aCED.getValue(ParameterCode.ISCSI_SESSION_INITIATOR_NAME);
					String currInitiatorName = currInitiator.getName();
					if (currInitiatorName == null)
						theLogger.logAndAssert(SrLogCategories.ERROR,new Object[]{"The initiator ",currInitiator," has a null name."});
					else if (currInitiatorName.equals(remoteInitiatorName.toString())){
						initiator = (ISCSIInitiatorImpl) currInitiator;
						break;
					}
				}
			}
		}
		else
			throw new IllegalStateException("Invalid SessionDirectionConstant, sessionDirection: " + sessionDirection);


		//create the session from the existing CED
		ISCSISessionImpl iscsiSessionImpl = new ISCSISessionImpl(this, ClassID.ISCSI_SESSION, aCED);
		// The parameters are applied before the attach below, because the attach works from them.
		iscsiSessionImpl.changeParameterList(aCED);
		//add it to the initiator and target using the parameters we just received
		if (!iscsiSessionImpl.addToInitiatorAndTarget()) {
			theLogger.error(SrLogCategories.ERROR,
					"Failed adding the sesion to the initiator and target. LOCALLY FOUND - target: ", target, "; initiator: ", initiator);
			return null;
		}
		// Use the alias of the authenticating identity if it is known, otherwise "N/A"
		String identityAlias = "N/A";
		CommKeyClassId identityCommKeyClassId = (CommKeyClassId)aCED.getValue(ParameterCode.ISCSI_SESSION_AUTH_IDENTITY);
		if (identityCommKeyClassId != null){
			IdentityImpl identity = (IdentityImpl) getCommKeyRefMap().getRefByCommKeyClassID(identityCommKeyClassId);
			if (identity != null)
				identityAlias = identity.getAlias();
		}
		iscsiSessionImpl.setIdentityAlias(identityAlias);
		return iscsiSessionImpl;
	}

	private ISCSIConnectionImpl newISCSIConnection(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		// Find the session id
		CommKeyClassId sessionParent = (CommKeyClassId)aCED.getValue(ParameterCode.ISCSI_SESSION_ID);
		ISCSISessionImpl iscsiSessionImpl = (ISCSISessionImpl)getCommKeyRefMap().getRefByCommKeyClassID(sessionParent);

		// A connection is created only when its parent session is already in the reference map, so
		// sessions must be loaded before their connections. Otherwise this logs and returns null.
		if ( (iscsiSessionImpl!=null) &&
				(getCommKeyRefMap().getRefByCommKeyClassID(sessionParent)!=null) ) {
			ISCSIConnectionImpl iscsiConnectionImpl = new ISCSIConnectionImpl(this, ClassID.ISCSI_CONNECTION, aCED);
			iscsiConnectionImpl.changeParameterList(aCED);
			iscsiSessionImpl.addConnection(iscsiConnectionImpl);
			return iscsiConnectionImpl;
		}
		else {
			theLogger.warn(SrLogCategories.LEGACY,
					"Couldn't create an iSCSI connection element: ISCSISessionImpl parent (",sessionParent,
					") element is null. aCED: ",aCED);
			return null;
		}
	}

	private ISCSISessionStatisticsImpl newISCSISessionStatistics(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		CommKeyClassId sessionParent = (CommKeyClassId)aCED.getValue(ParameterCode.ISCSI_SESSION_ID);

		// Statistics also require a registered parent session, but unlike a connection they are
		// not attached to it.
		if ( (sessionParent!=null) &&
				(getCommKeyRefMap().getRefByCommKeyClassID(sessionParent)!=null) ) {
			ISCSISessionStatisticsImpl iscsiSessionStatisticsImpl = new ISCSISessionStatisticsImpl(this, aCED);
			iscsiSessionStatisticsImpl.changeParameterList(aCED);
			return iscsiSessionStatisticsImpl;
		}
		else {
			theLogger.warn(SrLogCategories.LEGACY,
					"Couldn't create an iSCSI Session Statistics element: ISCSISessionImpl parent element is null.");
			theLogger.warn(SrLogCategories.LEGACY,
					"Couldn't create an iSCSI Session Statistics element: ISCSISessionImpl parent (",sessionParent,
					") element is null. aCED: ",aCED);
			return null;
		}
	}

	private ISCSIRemoteInitiatorImpl newISCSIRemoteInitiator(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, AlreadyKnownByVSwitch, InvalidElementException {

		ISCSIRemoteInitiatorImpl iscsiRemoteInitiatorImpl = new ISCSIRemoteInitiatorImpl(this, aCED);
		iscsiRemoteInitiatorImpl.changeParameterList(aCED);
		// And add this new remote initiator to the backward reference list
		CommKeyClassId scsiTargetId =(CommKeyClassId)aCED.getValue(ParameterCode.SCSI_TARGET_ID);
		// The element carries the SCSI target id, and it is mapped to the iSCSI id to find the
		// owning target. That target keeps the back reference to its remote initiators.
		CommKeyClassId iscsiTargetId = getISCSIId(scsiTargetId);
		ISCSITargetImpl target = (ISCSITargetImpl)getCommKeyRefMap().getRefByCommKeyClassID(iscsiTargetId);
		target.addRemoteInitiator(iscsiRemoteInitiatorImpl);
		return iscsiRemoteInitiatorImpl;
	}

	private ISCSIRemoteInitiatorStatisticsImpl newISCSIRemoteInitiatorStatistics(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		ISCSIRemoteInitiatorStatisticsImpl iscsiRemoteInitiatorStatisticsImpl = new ISCSIRemoteInitiatorStatisticsImpl(this, aCED);
		iscsiRemoteInitiatorStatisticsImpl.changeParameterList(aCED);
		return iscsiRemoteInitiatorStatisticsImpl;
	}

	public PortalTableRowImpl newPortalRow(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		CommKeyClassId vsID = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
		VSwitchImpl vSwitch = (VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(vsID);
		SrIpAddress ipAddress = (SrIpAddress)aCED.getValue(ParameterCode.ISCSI_PORTAL_IP_ADDRESS);

		// A portal is accepted only for an address already in the vSwitch's IP table, keyed by its
		// display string. IP table rows must therefore be loaded first, or this throws
		// InvalidElementException.
		IPTableRowImpl tableRow = vSwitch.getIPTableRow(ipAddress.toDisplayString());
		if (tableRow == null)
			throw new InvalidElementException(aCED, "");

		PortalTableRowImpl portalTableRowImpl = new PortalTableRowImpl(this, aCED);
		portalTableRowImpl.changeParameterList(aCED);
		return portalTableRowImpl;
	}

	public IPRouteTableRowImpl newIPRouteRow(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		IPRouteTableRowImpl ipRouteTableRowImpl = new IPRouteTableRowImpl(this, aCED);
		ipRouteTableRowImpl.changeParameterList(aCED);
		return  ipRouteTableRowImpl;
	}

	public ManagerImpl newManager(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		ManagerImpl managerImpl = new ManagerImpl(this, aCED);
		managerImpl.changeParameterList(aCED);
		return managerImpl;
	}

	// Commands

	public SrFuture<Void> removeNeighbor(String neighborIp)
			throws RemoteException {
		
		// Sends the removal to every vSwitch in the cluster and returns right away. The returned
		// future is completed from the combined results once a listener on all per-vSwitch futures
		// fires.
		SrFuture<Void> retFuture = new SrFuture<>("ClusterImpl.removeNeighbor");
		final List<SrFuture<Void>> midFutures = new ArrayList<>();
		for (VSwitchImpl vSwitch : myVSwitches)
			midFutures.add(vSwitch.removeNeighbor(neighborIp));
		
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		//adding a listener to call the updateFutureByGivenFutures with the retFuture as arg2
		DefaultFutureListener.listenTo(toRun, midFutures);
		
		return retFuture;
	}

	private NeighborImpl newNeighbor(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		SrIpAddress neighborIpValue = (SrIpAddress) aCED.getValue(ParameterCode.NEIGHBOR_IP_ADDRESS);
		String neighborIp = neighborIpValue.toDisplayString();

		CommKeyClassId vSwitchCommKeyClassId = (CommKeyClassId) aCED.getValue(ParameterCode.VSWITCH_ID);
		VSwitch vSwitch = (VSwitch) getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);
		//if this is an inaccessible neighbor, construct it as a vs to view it's info,
		//if it is an accessible neighbor, it's a vs already in the list, so don't re-create it.
		VSwitchImpl existingVS = getVSwitchByIPAddress(neighborIp);
		// The neighbor is not yet one of this cluster's vSwitches, so it is added with the
		// neighbor entry's port, timeout and retries. The mask, trap port, communities and SNMP
		// version are taken from the reporting vSwitch. The add is not awaited; its future is only
		// watched for errors.
		if (existingVS == null) {
			try {
				SrInteger snmpPort = (SrInteger) aCED.getValue(ParameterCode.NEIGHBOR_PORT);
				SrInteger numberOfRetries =  (SrInteger) aCED.getValue(ParameterCode.NEIGHBOR_RETRIES);
				SrInteger timeout =  (SrInteger) aCED.getValue(ParameterCode.NEIGHBOR_TIMEOUT);
				ErrorAssertingListener.listenTo(addVSwitch(neighborIp, vSwitch.getMgmMask(),
						snmpPort.intValue(), vSwitch.getTrapPort().intValue(), vSwitch.getReadCommunity(), vSwitch.getWriteCommunity(),
						timeout.intValue(), numberOfRetries.intValue(), vSwitch.getSnmpVersion()));
			}
			catch (IllegalValueException ive) { //Do not allow to add this neighbor,
				((VSwitchImpl)vSwitch).setNeighborInvalid(neighborIp);
				// The cluster lookup only picks the log message. Either way the neighbor stays
				// marked invalid and no NeighborImpl is returned.
				ClusterImpl cluster = (ClusterImpl) SystemRootImpl.getInstance().getClusterOfVSwitch(neighborIp);
				if(cluster!=null) theLogger.error(SrLogCategories.LEGACY,ive,new Object[]{"Failed to create neighbor, cluster: ",cluster});
				else theLogger.error(SrLogCategories.LEGACY,ive,new Object[]{"Failed to create neighbor, cluster is null."});
				return null;
			}
		}

		((VSwitchImpl)vSwitch).setNeighborInvalid(null);

		// Reached when the neighbor already was a vSwitch, or its add raised no
		// IllegalValueException. The invalid mark on the reporting vSwitch has just been cleared.
		NeighborImpl neighborImpl = new NeighborImpl(this, aCED);
		neighborImpl.changeParameterList(aCED);

		return neighborImpl;
	}

	private IdentityImpl newIdentity(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch,
			IllegalValueException, InvalidElementException {

		String alias =(String)((SrString)aCED.getValue(ParameterCode.IDENTITY_ALIAS)).value();

		IdentityPurposeConstant identityPurpose = (IdentityPurposeConstant) aCED.getValue(ParameterCode.IDENTITY_PURPOSE);

		boolean isLocalInitiatorIdentity = identityPurpose.equals(IdentityPurposeConstant.LOCAL_INITIATOR);

		//Alias uniqueness is checked here only for identities that are not local initiator identities.
		if (!isLocalInitiatorIdentity) {
			// The duplicate check runs before construction, so a rejected alias creates no object.
			// The exception carries the identity already known.
			IdentityImpl knownIdentity = identities.getIdentityByAlias(alias);
			if (knownIdentity != null)
				throw new AlreadyKnownByVSwitch(knownIdentity);
		}

		IdentityImpl identity = new IdentityImpl(this, ClassID.IDENTITY, aCED);
		identity.changeParameterList(aCED);

		// Local initiator identities skip the alias check and are registered under their vSwitch's
		// name.
		if (isLocalInitiatorIdentity) {
			// local initiator identities are added under the vswitch name
			CommKeyClassId vSwitchCommKeyClassId = (CommKeyClassId) aCED.getValue(ParameterCode.VSWITCH_ID);
			VSwitch vSwitch = (VSwitch) getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);
			identities.addIdentity(identity, vSwitch.getName());
		}
		else
			identities.addIdentity(identity);

		return identity;
	}

	private RadiusServerImpl newRadiusServer(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch,
			IllegalValueException, InvalidElementException {

		SrIpAddress ip =(SrIpAddress)aCED.getValue(ParameterCode.RADIUS_SERVER_IP_ADDRESS);
		String ipAddress = ip.toDisplayString();
		// Radius servers are unique per cluster by the display form of their address. A duplicate
		// throws with the existing server, and the list is left unchanged.
		ExternalServerImpl knownIdentity = radiusServerList.getExternalServerByIP(ipAddress);

		if (knownIdentity != null)
			throw new AlreadyKnownByVSwitch(knownIdentity);

		RadiusServerImpl radiusServer = new RadiusServerImpl(this, aCED);
		radiusServer.changeParameterList(aCED);
		radiusServerList.addExternalServer(radiusServer);
		return radiusServer;
	}

	private ISNSServerImpl newISNSServer(ConfigElementData aCED) throws RemoteException, AlreadyKnownByVSwitch,
			IllegalValueException, InvalidElementException {

		InetAddress ipAddress =((InetAddress)((SrIpAddress)aCED.getValue(ParameterCode.ISNS_SERVER_IP_ADDRESS)).value());
		// iSNS servers are matched by the textual host address of the InetAddress, not by the
		// display string used for radius servers.
		ExternalServerImpl knownIdentity = isnsServerList.getExternalServerByIP(ipAddress.getHostAddress());

		if (knownIdentity != null)
			throw new AlreadyKnownByVSwitch((ISNSServerImpl)knownIdentity);

		ISNSServerImpl isnsServer = new ISNSServerImpl(this, ClassID.ISNS_SERVER, aCED);
		isnsServer.changeParameterList(aCED);
		isnsServerList.addExternalServer(isnsServer);
		return isnsServer;
	}

	private PolicyParamTableEntryImpl newPolicyParamTableEntry(CommKeyClassId aCommKeyClassId,ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		// The policies manager is told first. If it throws, no table entry is constructed.
		PoliciesManager.getInstance().newPolicyParams(aCommKeyClassId, aCED);

		PolicyParamTableEntryImpl policyParamTableEntryImpl = new PolicyParamTableEntryImpl(this, aCED);
		policyParamTableEntryImpl.changeParameterList(aCED);

		return policyParamTableEntryImpl;
	}

	private PolicyTableEntryImpl newPolicyTableEntry(CommKeyClassId aCommKeyClassId,ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {

		// As with parameter entries, the policies manager sees the new policy before the entry
		// object exists.
		PoliciesManager.getInstance().newPolicyStart(aCommKeyClassId, aCED);

		PolicyTableEntryImpl policyTableEntryImpl = new PolicyTableEntryImpl(this, aCED);
		policyTableEntryImpl.changeParameterList(aCED);

		return policyTableEntryImpl;
	}
}
