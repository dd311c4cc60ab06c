package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.event.SrEventObject;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.CreationDeletionDependencyMgr;
import com.talbenor.nms.server.logic.DBCorruptionMgr;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.acl.PolicyManagerImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterManager;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.IdentityValidator;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionImpl;
import com.talbenor.nms.server.logic.raid.AttachedRaidsMgr;
import com.talbenor.nms.server.logic.scsi.SCSIISCSIDeviceMap;
import com.talbenor.nms.server.logic.srv.ExternalServerList;
import com.talbenor.nms.server.logic.srv.radius.RadiusServerValidator;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetQosMgr;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotSchedulerMgr;
import com.talbenor.nms.server.logic.vswitch.NeighborImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityEvent;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchCapabilityConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ClusterImpl extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener {
	private class ClusterDebugObject {
		private SrEventObject runningEvent;

		private Object runningObject;

		private String myName = null;

		ClusterDebugObject(String aName) {
			myName = aName;

		}
		private SrEventObject getRunningEvent() {
			return runningEvent;
		}
		private void setRunningEvent(SrEventObject runningEvent) {
			this.runningEvent = runningEvent;
		}
		private Object getRunningObject() {
			return runningObject;
		}
		private void setRunningObject(Object runningObject) {
			this.runningObject = runningObject;
		}
	}

	private ClusterDebugObject myDebugObj = null;

	private ClusterImplJmx myBean = null; //MBean reference
	private SrFuture<Void> myRediscoverFuture = null;

    private static SrLogger theLogger = SrLogger.getLogger();
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    private boolean myIsAddNeighborContext = false;
    private String myNotRemovableIP = null;
    private String myRemovedInconsistentNeighborName = null;

    private static final String ALIAS_PREFIX = "Stor";
    public static final int MAX_VSWITCHES_IN_CLUSTER = 2;
    private StorageImpl storage;

    private ArrayList<VSwitchImpl> myVSwitches = new ArrayList<VSwitchImpl>();
    private boolean clusterDiscoveryCompleted = false;

    private GeneralAlarmMgrImpl alarmMgr = AlarmMgrImpl.getInstance();
    private GeneralAlarmMgrImpl drAlarmMgr = DrAlarmMgrImpl.getInstance();

    private PolicyManagerImpl policyMgr = new PolicyManagerImpl();

    private TargetQosMgr myTargetQosMgr = new TargetQosMgr(this);
    private AttachedRaidsMgr myAttachedRaidMgr = new AttachedRaidsMgr(this);
    private SnapshotSchedulerMgr mySnapshotSchedulerMgr = new SnapshotSchedulerMgr(this);

    private Vector<VSwitchConnectivityListener> vSwitchConnectivityListeners = new Vector<VSwitchConnectivityListener>();
    
    private CopyOperationManagerImpl copyOperMgr = new CopyOperationManagerImpl(this);
    private IdentitiesList identities = new IdentitiesList();
    private ExternalServerList radiusServerList = new ExternalServerList();
	private ExternalServerList isnsServerList = new ExternalServerList();

    private DBCorruptionMgr myCorruptionMgr = new DBCorruptionMgr(this);
    
	private CreationDeletionDependencyMgr myDependencyMgr = new CreationDeletionDependencyMgr(this);
    private CommKeyRefMap myCommKeyRefMap = new CommKeyRefMap();
    
    private boolean synchronizeClusterParametersDone = false;

    private HashMap<CommKeyClassId, ConfigElementData> pendingNewElements = new HashMap<CommKeyClassId, ConfigElementData>(); 

	private SCSIISCSIDeviceMap m_scsiDeviceIscsiNodeMap = new SCSIISCSIDeviceMap();

	private DRClusterManager drManager = new DRClusterManager(this);

	private SrBITSConstant m_capability = VSwitchCapabilityConstant.getMinimalCapability();
	
	private boolean myIsNeedRestartRediscovery = false;

	// validation flags of the cluster's own parameters
	static {
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.CLUSTER_ALIAS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.PARENT_SITE_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.CLUSTER_STORAGE_COMPARISON, new ParameterCode.Flags(false, false));
		parameterCodeFlagsMap.put(ParameterCode.GENERAL_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.VIRTUALIZATION_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ACL_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.NET_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.STATISTIC_POLL_INTERVAL, new ParameterCode.Flags(true, false));
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}
	
	public DRClusterManager getDRManager (){
		return drManager;
	}
    public DBCorruptionMgr getCorruptionMgr() {
    	return myCorruptionMgr;
    }

	// connectivity events handling:
	public void addVSwitchConnectivityListener(
			VSwitchConnectivityListener listener) {
		vSwitchConnectivityListeners.add(listener);
	}

	public void removeVSwitchConnectivityListener(
			VSwitchConnectivityListener listener) {
		vSwitchConnectivityListeners.remove(listener);
	}

	/**
	 * The Vector's iterator fails fast, so a listener must not add or remove listeners while an
	 * event is being dispatched.
	 */
	private void fireVSwitchConnectivityChanged(
			VSwitchConnectivityEvent event) {
		for (Iterator itr = vSwitchConnectivityListeners.iterator(); itr
				.hasNext();) {
			((VSwitchConnectivityListener) itr.next())
					.vSwitchConnectivityChanged(event);
		}
	}

	/**
	 * Events from member vSwitches are passed on unchanged to this cluster's own listeners.
	 */
	@Override
	public void vSwitchConnectivityChanged(VSwitchConnectivityEvent event) {
		fireVSwitchConnectivityChanged(event);
	}

	@Override
	public StorageImpl getStorage() {
		return storage;
	}

	@Override
	public CommKeyRefMap getCommKeyRefMap() {
		return myCommKeyRefMap;
	}
    
	@Override
	public boolean isDiscoverCompleted(){
		// The cluster counts as discovered only when its own discovery and that of every member
		// vSwitch have completed.
		if (!isClusterDiscoveryCompleted())
			return false;
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (!vSwitch.isDiscoverCompleted()) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Skips the given vSwitch, so this returns true when it is the only member.
	 */
	public boolean isDiscoverOfOtherVSwitchesCompleted(VSwitch thisVSwitch) throws RemoteException{
		for (VSwitchImpl vSwitch : myVSwitches) {
			if ((!thisVSwitch.equals(vSwitch)) && (!vSwitch.isDiscoverCompleted())) {
				return false;
			}
		}
		return true;
	}

	@Override
	public List<VSwitchImpl> getVSwitches() {
		// This is the live internal list, so changes made by callers affect the cluster.
		return myVSwitches;
	}
    /**
     * Returns the first vSwitch whose neighbor table lists the given IP, that is, the one that
     * sees that address as its neighbor. Returns null when none does.
     */
    public VSwitchImpl getMyNeighbor(String myIp){
		for (VSwitchImpl vSwitch : myVSwitches) {
			Vector<NeighborImpl> neighbors = vSwitch.getNeighborTable();
			for (NeighborImpl neighbor : neighbors) {
				if (neighbor.getIPAddress().equals(myIp)){
					return vSwitch;
				}
			}
		}
		return null;
    }
	@Override
	public Vector<NeighborImpl> getNeighbors() throws RemoteException{
		// Neighbor tables of all members are concatenated. No duplicates are removed.
		Vector<NeighborImpl> neighbors = new Vector<NeighborImpl>();
		for (VSwitchImpl vSwitch : myVSwitches) {
			neighbors.addAll(vSwitch.getNeighborTable());
		}
		return neighbors;
    }
	public List<ISCSITargetImpl> getTargetsExposedOnVSwitch(VSwitchImpl vSwitch) {
		return getTargetListMgr().getTargetsExposedOnVSwitch(
				vSwitch.getName());
	}
	public List<ISCSITargetImpl> getOtherVSwitchTargetsExposedOnVSwitch(
			VSwitchImpl exposedOnVSwitch) {
		// Without a peer, the targets exposed on the given vSwitch itself are returned.
		VSwitchImpl other = getOtherVSwitch(exposedOnVSwitch);
		if (other == null) {
			return getTargetsExposedOnVSwitch(exposedOnVSwitch);
		} else {
			return getTargetListMgr().getTargetsExposedOnVSwitch(
					other, exposedOnVSwitch.getName());
		}
	}

	@Override
	public VSwitchImpl getOtherVSwitch(VSwitch vSwitch) throws RemoteException {
		// The given vSwitch may be a remote reference. Resolving it to the local implementation
		// lets the equals test in the overload below match entries of myVSwitches.
		VSwitchImpl vSwitchImpl = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(vSwitch.getCommKeyClassId());
		return getOtherVSwitch(vSwitchImpl);
	}

	@Override
	public VSwitchImpl getOtherVSwitch(VSwitchImpl aVswitch) {
		if (aVswitch == null) {
			return null;
		}
		VSwitchImpl otherVSwitch;
		// Returns the first vSwitch that is not the given one. With at most
		// MAX_VSWITCHES_IN_CLUSTER (2) members, that is the peer. Returns null when the given
		// vSwitch is the only member.
		for (Iterator iter = getVSwitches().iterator(); iter.hasNext();) {
			otherVSwitch = (VSwitchImpl)iter.next();
			if (!aVswitch.equals(otherVSwitch)) {
				return otherVSwitch;
			}
		}
		// no vSwitch other than the given one
		return null;

	}
	
	
	/**
	 * A vSwitch with the given management IP is ignored, so a vSwitch never conflicts with its own
	 * name.
	 */
	public boolean isVSwitchNameExistOnOtherVSwitch(String name, String myIpAddress)throws RemoteException {
		for (VSwitchImpl vSwitch : myVSwitches) {
			if ((!myIpAddress.equals(vSwitch.getMgmIPAddr())) && vSwitch.getName().equals(name)) {
				return true; //mean that the new vSwitch has a name that conflicts with another vSwitch
			}
		}
		return false;
	}

	/** Returns true if the given IP is the management IP of one of the cluster's
	 * vSwitches or the IP of one of their neighbors.
	 */
	public boolean isContainVSwitch(String vSwitchIp) throws RemoteException{
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.getMgmIPAddr().equals(vSwitchIp)){
				return true;
			}
			for (Iterator iterNeighbors = vSwitch.getNeighborTable().iterator(); iterNeighbors.hasNext();) {
				NeighborImpl neighbor = (NeighborImpl) iterNeighbors.next();
				if (neighbor.getIPAddress().equals(vSwitchIp)){
					return true;
				}
			}
		}
		return false;
	}

	/** <summary>
	 * returns the ISCSISession for the given initiator name if it is currently active
	 * returns null otherwise.
	 * </summary> 
	 */
	public ISCSISessionImpl getISCSISessionActiveForRemoteInitiator(String iscsiRemoteInitiatorName) throws RemoteException{
		// Returns the first session in any vSwitch's table whose initiator name matches.
		for (VSwitchImpl vSwitch : myVSwitches) {
			for (Enumeration n = vSwitch.getISCSISessionsTable().elements(); n.hasMoreElements();) {
				ISCSISessionImpl session = (ISCSISessionImpl)n.nextElement();
				if (session.getInitiatorName().equals(iscsiRemoteInitiatorName)) {
					return session;
				} 
			}
		}
		return null;
	}
	
	public boolean isVSwitchNameExist(String name) {
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * For each vSwitch given, every cluster vSwitch not equal to it is added. Results can repeat,
	 * and a vSwitch from the input can appear when compared with another input. For example, input
	 * [A, B] with cluster [A, B] yields [B, A].
	 */
	public List<VSwitchImpl> getOtherVSwitches(List<VSwitchImpl> vSwitches) {
		ArrayList<VSwitchImpl> otherVSwitches = new ArrayList<VSwitchImpl>();
		for (Iterator iterator2 = vSwitches.iterator(); iterator2.hasNext();) {
			VSwitchImpl vSwitch = (VSwitchImpl) iterator2.next();
			for (Iterator iter = myVSwitches.iterator(); iter.hasNext();) {
				VSwitchImpl next = (VSwitchImpl) iter.next();
				if (!next.equals(vSwitch)) {
					otherVSwitches.add(next);
				}
			}
		}
		return otherVSwitches;
	}
	
	/**
	 * A VSWITCH element is resolved from its own comm keys. Any other class is resolved through
	 * its VSWITCH_ID parameter. Returns null when neither gives a key or the key has no registered
	 * reference.
	 */
	private VSwitchImpl getVSwitch(ClassID classId, CommKey[] commKeys, ConfigElementData aCED) throws RemoteException{
		CommKeyClassId vSwitchCommKeyClassId = null;
		if (classId.equals(ClassID.VSWITCH)) {
			vSwitchCommKeyClassId = new CommKeyClassId(commKeys, classId);
		} else {
			Object vSwitchObj = aCED.getValue(ParameterCode.VSWITCH_ID);
			if (vSwitchObj instanceof CommKeyClassId) {
				vSwitchCommKeyClassId = (CommKeyClassId)vSwitchObj;
			} else if (vSwitchObj != null) {
				// When VSWITCH_ID arrives as an array, only its first element is used.
				vSwitchCommKeyClassId = ((CommKeyClassId[])(CommKeyClassId[])vSwitchObj)[0];
				theLogger.trace(SrLogCategories.LEGACY,"ParameterCode.VSWITCH_ID shouldn't be an array");
			}
		}
		if (vSwitchCommKeyClassId != null) {
			VSwitchImpl vSwitch = (VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);
			return vSwitch;
		} else {
			theLogger.trace(SrLogCategories.LEGACY,"No ", ClassID.VSWITCH, " found for ",classId, " with commkeys ", commKeys[0]);
		}
		return null;
	}
	
	/**
	 * Returns the first member flagged as under takeover, or null.
	 */
	public VSwitchImpl getVSwitchUnderTakeover() {
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.isUnderTakeover()) {
				return vSwitch;
			}
		}
		return null;
	}
	
	public VSwitchImpl getVSwitchByName(String name) {
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.getName().equals(name)) {
				return vSwitch;
			}
		}
		// Fallback when no vSwitch carries the name. With more than one vSwitch and at least one
		// connected, take the first connected vSwitch and find the vSwitch that lists its
		// management IP as a neighbor. If that vSwitch's first neighbor has the requested name,
		// return the connected vSwitch.
		if (myVSwitches.size() > 1 && getConnectedVSwitchCounter() > 0) {
			VSwitchImpl vSwitch = getConnectedVSwitches()[0];
			VSwitchImpl vSwitchNeighbor = getMyNeighbor(vSwitch.getMgmIPAddr());
			if (vSwitchNeighbor != null) {
				Vector<NeighborImpl> neighbors = vSwitchNeighbor.getNeighborTable(); 
				if (neighbors != null && !neighbors.isEmpty()) {
					String neighborName = neighbors.firstElement().getName(); 
					if (neighborName.equals(name)) {
						return vSwitch;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Matches on the management IP only, not on neighbor addresses.
	 */
	public VSwitchImpl getVSwitchByIPAddress(String aIpAddr) {
		for (VSwitchImpl curVS : myVSwitches) {
			if (curVS.getMgmIPAddr().equals(aIpAddr)) {
				return curVS;
			}
		}
		return null;
	}
	
	/**
	 * Order matters here. Parameters are validated before getAlias is read for the debug object,
	 * and the storage is built after initialization with this cluster as its owner.
	 */
	public ClusterImpl(ConfigElementData aCED) 
				throws RemoteException, IllegalValueException, InvalidElementException 
	{
		super(ClassID.CLUSTER, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
		this.storage = new StorageImpl(this);
		this.toStringValue = ClassID.CLUSTER.toString();
		this.cluster = this;
		myDebugObj = new ClusterDebugObject(getAlias());
		
	}

	@Override
	public SrFuture<Void> createIdentity(String alias, String description) throws RemoteException, IllegalValueException {
		IdentityValidator identityValidator = new IdentityValidator(this, alias, description);
		if (!identityValidator.isValid()) {
			throw new IllegalValueException(identityValidator.getErrorMsg());
		}
		// Goes to all vSwitches with purpose UNKNOWN, so the alias is kept unchanged.
		return createIdentity(alias, description, (List<VSwitchImpl>)null, (IdentityPurposeConstant)null, (ArrayList)null, (Target)null);
	}

	public SrFuture<Void> createIdentity(String alias, String description, List<VSwitchImpl> vSwitches, IdentityPurposeConstant purpose) throws RemoteException, IllegalValueException {
		return createIdentity(alias, description, vSwitches, purpose, (ArrayList)null, (Target)null);
	}

	private SrFuture<Void> createIdentity(String alias, String description, List<VSwitchImpl> vSwitches, IdentityPurposeConstant purpose, ArrayList identityNames, Target targetForACL) throws RemoteException, IllegalValueException {
		ConfigElementData element = new ConfigElementData(ClassID.IDENTITY);
		// A null purpose is stored as UNKNOWN.
		Parameter identityPurpose = new Parameter(ParameterCode.IDENTITY_PURPOSE, purpose == null ? IdentityPurposeConstant.UNKNOWN : purpose);
		element.addParameter(identityPurpose);
		IdentityPurposeConstant setPurpose = (IdentityPurposeConstant)identityPurpose.getValue();
		String setAlias = alias;		
		boolean setUniqueAlias = !setPurpose.equals(IdentityPurposeConstant.REMOTE_TARGET) && !setPurpose.equals(IdentityPurposeConstant.LOCAL_TARGET) && !setPurpose.equals(IdentityPurposeConstant.UNKNOWN);
		// Only identities whose purpose is not REMOTE_TARGET, LOCAL_TARGET or UNKNOWN, and which
		// go to every vSwitch of the cluster (a null list means all), get the current time in
		// milliseconds appended to their alias. For example, alias "init" at time 12345 becomes
		// "init12345". A null purpose has already become UNKNOWN, so it keeps its alias unchanged.
		if (setUniqueAlias && (vSwitches == null || vSwitches.containsAll(myVSwitches))) {
			StringBuffer sb = new StringBuffer(setAlias);
			String currTime = String.valueOf(System.currentTimeMillis());
			sb.append(currTime);
			setAlias = sb.toString();
		}
		Parameter identityAlias = new Parameter(ParameterCode.IDENTITY_ALIAS, new SrString(setAlias));
		element.addParameter(identityAlias);
		Parameter identityDescription = new Parameter(ParameterCode.IDENTITY_DESCRIPTION, new SrString(description));
		element.addParameter(identityDescription);
		if (identityNames != null) {
			// A DR initiator identity whose names are already pending creation is not sent again.
			// The caller gets an already completed future instead.
			if (setPurpose.equals(IdentityPurposeConstant.REMOTE_INITIATOR_DR)) {
				if (getIdentitiesList().isDrIdentityOnPendingCreateForInitiatorNames(identityNames)) {
					return new CompleteFuture<Void>("ClusterImpl.createIdentity");
				}
				// The pending entry is recorded under the final alias, which may carry the time
				// suffix, so it matches the element sent below.
				getIdentitiesList().addDrIdentityPendingCreateForInitiatorNames(setAlias, identityNames);
			}
			// Each entry of identityNames must be a String. Order is kept in the parameter array.
			SrString[] names = new SrString[identityNames.size()];
			for (int index = 0; index < identityNames.size(); ++index) {
				String nameStr = (String)identityNames.get(index);
				names[index] = new SrString(nameStr);
			}
			Parameter identityNamesParameter = new Parameter(ParameterCode.IDENTITY_NAMES, names);
			element.addParameter(identityNamesParameter);
		} 
		// Only set when the identity is tied to a target's ACL. The target is referenced by its
		// comm key.
		if (targetForACL != null) {
			Parameter targetForACLParameter = new Parameter(ParameterCode.ACL_ENTRY_TARGET_PARENT, targetForACL.getCommKeyClassId());
			element.addParameter(targetForACLParameter);		
		}
		return createElement(element, ClassID.IDENTITY, setAlias, vSwitches);
	}
	
	@Override
	public SrFuture<Void> createRadiusServer(String serverIp, String port, String key) throws RemoteException, IllegalValueException {
		RadiusServerValidator radiusServerValidator = new RadiusServerValidator(this, serverIp, port, key);
		if (!radiusServerValidator.isValid()) {
			throw new IllegalValueException(radiusServerValidator.getErrorMsg());
		}
		// Validation is done here only. The overload below creates the server on all vSwitches
		// without checking.
		return createRadiusServer(serverIp, port, key, (List<VSwitchImpl>)null);
	}

	public SrFuture<Void> createRadiusServer(String serverIp, String port, String key, List<VSwitchImpl> vSwitches) throws RemoteException, IllegalValueException {
		ConfigElementData element = new ConfigElementData(ClassID.RADIUS_SERVER);
		Parameter serverIpParam = new Parameter(ParameterCode.RADIUS_SERVER_IP_ADDRESS, new SrIpAddress(serverIp));
		element.addParameter(serverIpParam);
		Parameter serverPortParam = new Parameter(ParameterCode.RADIUS_SERVER_PORT, new SrInteger(port));
		element.addParameter(serverPortParam);
		Parameter serverKeyParam = new Parameter(ParameterCode.RADIUS_SERVER_KEY, new SrString(key));
		element.addParameter(serverKeyParam);
		// The server IP is passed as the element's name.
		return createElement(element, ClassID.RADIUS_SERVER, serverIp, vSwitches);
	}
}
