package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.logic.AliasSynchronizer;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.CreationDeletionDependencyMgr;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.acl.AclEntryImpl;
import com.talbenor.nms.server.logic.acl.AclImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterManager;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.scsi.SCSIISCSIDeviceMap;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortalImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.NeighborImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatisticsImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Cluster-level logic object that owns its member vSwitches, the comm-key reference map and the DR
 * manager, and publishes cluster events and alarms.
 */
public class ClusterImpl extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener{

	private ClusterImplJmx myBean = null;
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Consumed by discoverCompleted, which runs the neighbor updater once and then resets this
	 * flag to false.
	 */
	private boolean myIsAddNeighborContext = false;
	private StorageImpl storage;
	private ArrayList<VSwitchImpl> myVSwitches = new ArrayList<VSwitchImpl>();
	private boolean clusterDiscoveryCompleted = false;
	private GeneralAlarmMgrImpl alarmMgr = AlarmMgrImpl.getInstance();
	private GeneralAlarmMgrImpl drAlarmMgr = DrAlarmMgrImpl.getInstance();
	private CreationDeletionDependencyMgr myDependencyMgr = new CreationDeletionDependencyMgr(this);
	private CommKeyRefMap myCommKeyRefMap = new CommKeyRefMap();
	private SCSIISCSIDeviceMap m_scsiDeviceIscsiNodeMap = new SCSIISCSIDeviceMap();
	private DRClusterManager drManager = new DRClusterManager(this);

	/**
	 * Raises event type 2 only after discovery has completed and only when a snapshot source is
	 * given; otherwise this does nothing.
	 */
	private void checkSnapshotConsistencyWithSourceExposedOn(
			VolumeNodeImpl snapshotSource, VSwitchImpl vSwitch)
					throws RemoteException, IllegalValueException {
		if (isDiscoverCompleted()) {
			if (snapshotSource != null) {
				generateAlarms(2,
						snapshotSource, vSwitch);
			}
		}
	}

	/**
	 * Clients are notified only after discovery has completed, so changes during discovery send no
	 * event.
	 */
	private void fireTotalCapacityChanged() throws RemoteException {
		if (isDiscoverCompleted()) {
			ElementEventImpl elementEvent = new ElementEventImpl(this, this);
			HashMap parameterList = new HashMap();
			parameterList.put(ClientParameterCode.CLUSTER_TOTAL_CAPACITY,
					getTotalCapacity());
			elementEvent.setParameterList(parameterList);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		}
	}

	private void fireAccessibleSpaceChanged() throws RemoteException {
		if (isDiscoverCompleted()) {
			ElementEventImpl elementEvent = new ElementEventImpl(this, this);
			HashMap parameterList = new HashMap();
			parameterList.put(ClientParameterCode.CLUSTER_ACCESSIBLE_SPACE,
					getAccessibleSpace());
			elementEvent.setParameterList(parameterList);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		}
	}

	private void fireISCSIInitiatorChangedDueToRemotePortalChange(
			ISCSIInitiatorImpl initiator) throws RemoteException {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_INITIATOR_REMOTE_DISCOVERY_PORTALS,
				initiator.getISCSIRemoteDiscoveryPortals());
		ElementEventImpl elementEvent = new ElementEventImpl(this, initiator,
				map);
		LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
	}

	private void fireISCSIInitiatorChangedDueToRemoteTargetRemove(
			ISCSIInitiatorImpl initiator) throws RemoteException {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_INITIATOR_REMOTE_TARGETS,
				initiator.getISCSIRemoteTargets());
		ElementEventImpl elementEvent = new ElementEventImpl(this, initiator,
				map);
		LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
	}

	private void fireISCSIRemoteTargetChanged(ISCSIRemoteTargetImpl remoteTarget)
			throws RemoteException {
		HashMap map = new HashMap();
		map.put(ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS,
				remoteTarget.getLoginStatus());
		map.put(ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE,
				remoteTarget.getFailureType());
		ElementEventImpl elementEvent = new ElementEventImpl(this,
				remoteTarget, map);
		LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
	}

	/**
	 * Unlike the initiator and remote-target notifiers, a RemoteException here is logged and not
	 * thrown to the caller.
	 */
	private void fireISCSIRemoteTargetPortalChanged(
			ISCSIRemoteTargetPortalImpl remotePortal) {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_CONNECTED_VSWITCHES,
				remotePortal.getConnectedVSwitchesList());
		try {

			ElementEventImpl elementEvent = new ElementEventImpl(this,
					remotePortal, map);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
		}
	}

	private void fireISCSITargetCredentialsChanged(ISCSITargetImpl target) {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_TARGET_USER_NAME, target.getUserName());
		try {
			ElementEventImpl elementEvent = new ElementEventImpl(this, target,
					map);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
		}
	}

	private void fireISCSIRemoteTargetCredentialsChanged(
			ISCSIRemoteTargetImpl remoteTarget) {
		HashMap map = new HashMap();
		map.put(ParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME,
				remoteTarget.getCHAPUserName());
		try {
			ElementEventImpl elementEvent = new ElementEventImpl(this,
					remoteTarget, map);
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
		}
	}

	/**
	 * Finishes removing an element from one vSwitch, or from the whole cluster when the element is
	 * a vSwitch or no vSwitch is given.
	 */
	private void removeElementCompleted(LogicObjectImpl element,
			VSwitchImpl vSwitch,
			SrPostponedExecutor aPostEventExecutor)
					throws RemoteException, InvalidElementException {
		ClassID classId = element.getClassId();
		ElementEventImpl elementEvent = new ElementEventImpl(element, element);
		String vSwitchIp = null;
		if (vSwitch != null) {
			vSwitchIp = vSwitch.getMgmIPAddr();
		}
		elementEvent.setVSwitchIp(vSwitchIp);
		// The counter is read before removeFromVSwitch below, so a value of 1 means this vSwitch
		// is the element's last one.
		if (element != null && element.getConnectedVSwitchCounter() == 1) {
			generateAlarms(3, element,
					null);
		}
		boolean vSwitchDeletedFromDB = classId.equals(ClassID.VSWITCH)
				&& ((VSwitchImpl) element).isDeletedFromDatabaseOnly();
		boolean isVswitchOrNeighbor = classId.equals(ClassID.VSWITCH)
				|| classId.equals(ClassID.NEIGHBORE);
		boolean isAboutToBeRemoved = !isVswitchOrNeighbor
				&& (element.getConnectedVSwitchCounter() == 1);
		boolean isGdrElement = classId.isDRClassId();
		// DR elements are never published here. Others are published when they lose their last
		// vSwitch, when they are a vSwitch or neighbor, or after discovery unless the vSwitch was
		// deleted from the database only.
		if (!isGdrElement
				&& (isAboutToBeRemoved
						|| isVswitchOrNeighbor
						|| ((!vSwitchDeletedFromDB) && isDiscoverCompleted()))) {
			myDependencyMgr.publishDeletedElementOrPostpone(element);
		}
		int vSwitchCount = 0;
		CommKey[] removedCommKey = null;
		// For a vSwitch, or when no vSwitch is given, vSwitchCount stays 0, so all comm keys are
		// released and the full cleanup below runs.
		if (!classId.equals(ClassID.VSWITCH) && vSwitch != null) {
			removedCommKey = element.removeFromVSwitch(vSwitch);
			vSwitchCount = element.getConnectedVSwitchCounter();
			vSwitch.setConnected(true);
		} else {
			removedCommKey = element.getCommKeys();
		}
		// With no vSwitch left, the element stops taking part in state propagation, and an ACL
		// entry is also removed from its parent ACL.
		if (vSwitchCount == 0)
		{
			element.unregisterToPropagatedStateChange();
			removePropagationStateDependentObjectAndListener(element);
			if (classId.equals(ClassID.ACL_ENTRY)) {
				AclEntryImpl entry = (AclEntryImpl) element;
				AclImpl acl = entry.getAclParent();
				ErrorAssertingListener.listenTo(acl.removeAclEntry(entry));
			}
		} else if (classId.isDRGroup()) {
			try {
				drManager.rematchEmptyGroupWithNoPairs(
						(DRClusterAbstractConsistencyGroupImpl) element,
						aPostEventExecutor);
			} catch (IllegalValueException ive) {
				theLogger.error(SrLogCategories.LEGACY, ive);
			}
		}
		StringBuffer debugMsg = new StringBuffer(classId.toString());
		debugMsg.append(" ");
		debugMsg.append(element);
		debugMsg.append(" was removed");
		if (!classId.equals(ClassID.VSWITCH)) {
			debugMsg.append(" from " + ClassID.VSWITCH + " ");
			debugMsg.append(vSwitchIp);
		}
		theLogger.trace(SrLogCategories.LEGACY, debugMsg);
		if (removedCommKey != null) {
			getCommKeyRefMap().removeCommKeyClassIdAndRef(removedCommKey,
					classId); // remove from Refmap
			// Removing a vSwitch also drops its statistics group from the reference map.
			if (classId.equals(ClassID.VSWITCH)) {
				InterfacesGroupStatisticsImpl statGroup = ((VSwitchImpl) element).getInterfacesGroupStatistics();
				getCommKeyRefMap().removeCommKeyClassIdAndRef(statGroup.getCommKeys(), statGroup.getClassId());
				if (!vSwitchDeletedFromDB) {
					Vector allRefs = getCommKeyRefMap().getAllRefs();
					Enumeration e = allRefs.elements();
					// Each element known by the removed vSwitch is checked before it is detached,
					// so a counter of 1 means this vSwitch was its last one, and only then is a
					// removal event fired.
					while (e.hasMoreElements()) {
						LogicObjectImpl elementRef = (LogicObjectImpl) e.nextElement();
						if (elementRef.isKnownByVSwitch(vSwitch))
						{
							if (elementRef.getConnectedVSwitchCounter() == 1) {
								ErrorAssertingListener.listenTo(elementRemoved(elementRef, null,
										vSwitch.getMgmIPAddr(), aPostEventExecutor));
							}
							elementRef.removeFromVSwitch(vSwitch);
						}
					}
				} else // the V-Switch was deleted from the database only
				{
					clearPolicies();
					getCommKeyRefMap().clear();
				}
			} // end of removing of all the elements from the removed vswitch
			else if (classId.equals(ClassID.ISCSI_TARGET)) {
				if (vSwitch != null) {
					storage.getTargetListMgr().updateVswitch(vSwitch);
				} else {
					theLogger.info(SrLogCategories.ERROR,
							"The given VS is null. element = ", element);
				}
			}
		}
		// When a LUN other than 0 leaves its last vSwitch, a pending deletion of LU 0 on the same
		// target is tried again. A failure is only logged.
		if (element.getClassId().equals(ClassID.LUN)
				&& element.getConnectedVSwitchCounter() == 0) {
			LUImpl lu = (LUImpl) element;
			if (lu.getLUN().intValue() != 0) // not lun0
			{
				LUImpl lu0 = lu.getParentTarget().getLU(0);
				if (lu0 != null && lu0.isDeletionPending()) {
					try {
						ErrorAssertingListener.listenTo(lu0.deleteElement());
					}
					catch (IllegalValueException ive) {
						theLogger.warn(SrLogCategories.LEGACY, ive,
								"When trying to re-delete lu0 of target ",
								lu.getParentTarget(), " ");
					}
				}
			}
		}
		// Likewise, removing an ACL entry retries the pending deletion of its identity. A failure
		// is only logged.
		if (classId.equals(ClassID.ACL_ENTRY)) {
			AclEntryImpl entry = (AclEntryImpl) element;
			IdentityImpl identityParent = entry.getIdentity();
			if (identityParent != null && identityParent.isDeletionPending()) {
				try {
					ErrorAssertingListener.listenTo(identityParent.deleteElement());
				}
				catch (IllegalValueException ive) {
					theLogger.warn(SrLogCategories.LEGACY,
							"When trying to re-delete identity ", ive,
							identityParent.getAlias(), " ");
				}
			}
		}
	}

	public void removeElement(ConfigElementData ced) {
		throw new UnsupportedOperationException();
	}

	@Override
	public HashMap changeParameterList(ConfigElementData aCED)
			throws RemoteException, IllegalValueException,
			InvalidElementException {
		// The alias may have changed, so the display string and the device map's cluster name are
		// refreshed after the superclass applies the parameters.
		HashMap changedValues = super.changeParameterList(aCED);
		toStringValue = getAlias();
		m_scsiDeviceIscsiNodeMap.setClusterName(getAlias());
		// The JMX bean is created once, on the first parameter change.
		if (myBean == null) {
			myBean = new ClusterImplJmx(this);
		}

		return changedValues;
	}

	/**
	 * A disconnected vSwitch takes its name from the first entry of the neighbor table that its
	 * neighbor holds. An IllegalValueException for one vSwitch is logged and the loop goes on.
	 */
	private void setVSwitcNameIfDisconnected() throws RemoteException,
			InvalidElementException {
		String name;
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (!vSwitch.isConnected()) {
				VSwitchImpl neighbor = getMyNeighbor(vSwitch.getMgmIPAddr());
				if (neighbor != null) {
					Vector<NeighborImpl> neighbors = neighbor.getNeighborTable();
					if (neighbors != null && !neighbors.isEmpty()) {
						name = neighbors.firstElement().getName();
						ConfigElementData tmpCed = new ConfigElementData(
								vSwitch.getCommKeyClassId());
						tmpCed.addParameter(new Parameter(
								ParameterCode.VSWITCH_NAME, new SrString(name)));
						try {
							vSwitch.changeParameterList(tmpCed);
							if (isDiscoverCompleted()) {
								ElementEventImpl elementEvent = new ElementEventImpl(
										vSwitch, vSwitch);
								elementEvent.setVSwitchIp(vSwitch
										.getMgmIPAddr());
								elementEvent.setParameterList(tmpCed
										.getParametersList());
								LogicMgrAOImpl.getInstance().__elementChanged(
										elementEvent);
							}
						} catch (IllegalValueException ive) {
							theLogger.warn(SrLogCategories.LEGACY, ive);
						}
					}
				}
			}
		}
	}

	/**
	 * DR objects go to the DR alarm manager without a cluster reference. All others go to the
	 * general manager with this cluster.
	 */
	private void generateAlarms(int eventType, GeneralLogicObjectImpl source,
			VSwitchImpl vSwitch) throws RemoteException {
		if (source instanceof DRLogicObjectImpl) {
			drAlarmMgr.generateAlarms(null, eventType, source, vSwitch);
		} else {
			alarmMgr.generateAlarms(this, eventType, source, vSwitch);
		}
	}

	/**
	 * Runs the completion steps only once discovery is complete.
	 */
	private void discoverCompleted() throws RemoteException, InvalidElementException {
		if (!isDiscoverCompleted()) {
			return;
		}
		// A single vSwitch with a valid, non-empty neighbor table skips the completion steps
		// entirely.
		if (myVSwitches.size() == 1) {
			VSwitchImpl vSwitch;
			vSwitch = myVSwitches.get(0);
			if ((!vSwitch.getNeighborTable().isEmpty())
					&& vSwitch.isNeighborValid()) {
				return;
			}
		}
		updateCapability();
		// Statistics groups are registered in the reference map before the pending new elements
		// are flushed below.
		for (VSwitchImpl vSwitch : myVSwitches) {
			ErrorAssertingListener.listenTo(vSwitch.changeRemotetargetPortalsIfNeeded());
			InterfacesGroupStatisticsImpl statGroup = vSwitch.getInterfacesGroupStatistics();
			myCommKeyRefMap.addCommKeyClassIdAndRef(statGroup.getCommKeys(),
					statGroup.getClassId(), statGroup);
		}
		setVSwitcNameIfDisconnected();
		// Pending new elements are collected into one executor and performed together.
		SrPostponedExecutor eventMonitor = new SrPostponedExecutor();
		setPendingNewElements(eventMonitor);
		eventMonitor.perform();
		// Applying the alias convention for all storage devices
		List<GeneralSCSIDeviceImpl> devices = new ArrayList<GeneralSCSIDeviceImpl>();
		Object curStor = null;
		for (Iterator storIter = getStorage().getStorageDevices()
				.iterator(); storIter.hasNext();) {
			curStor = storIter.next();
			if (curStor instanceof GeneralSCSIDeviceImpl) {
				devices.add((GeneralSCSIDeviceImpl) curStor);
			}
		}
		AliasSynchronizer synchronizer = new AliasSynchronizer("Stor");
		ErrorAssertingListener.listenTo(synchronizer.sync(devices));
		// Alarms are generated for the cluster before its pending alarms are cleared.
		alarmMgr.generateAlarms(this);
		alarmMgr.clearPendingAlarms(this);
		ElementEventImpl elementEvent = new ElementEventImpl(this, this);
		LogicMgrAOImpl.getInstance().__discoverCompleted(elementEvent);
		theLogger.info(SrLogCategories.LEGACY, ClassID.VSWITCH,
				" & Virtualization discovery is completed for Cluster ",
				getAlias());
		ErrorAssertingListener.listenTo(SystemRootImpl.getInstance().notifyClusterDiscoveryCompleted(this));
		sendDREvent(this, 5);
		// Polling starts only after clients and the system root have been told discovery is
		// complete.
		Iterator vSwitchIterator = myVSwitches.iterator();
		while (vSwitchIterator.hasNext()) {
			Object vs = (VSwitchImpl) vSwitchIterator.next();
			ErrorAssertingListener.listenTo(
					DataMgrAdapter.getInstance().startPollingProcess(
							((VSwitchImpl) vs).getCommKeyClassId()));
		}
		if (getNotRemovableVswitch() == null && getVSwitchesCount() == 1) { // Singular vSwitch should
			setNotRemovableVswitch(getVSwitches().get(0).getMgmIPAddr()); // be not removable.
		}
		// With exactly one vSwitch, that vSwitch is always marked not removable, whether or not
		// one was already set.
		if (getVSwitchesCount() == 1) {
			setNotRemovableVswitch(getVSwitches().get(0).getMgmIPAddr()); // Singular vSwitch should be
			// not removable.
		}
		// In add-neighbor context the neighbor updater runs once and more than one vSwitch is
		// asserted. Otherwise, several connected vSwitches trigger a delayed database update.
		if (myIsAddNeighborContext)
		{
			theLogger.info(SrLogCategories.INFORMATIVE,
					"Setting the neighbors before discovery complete for cluster: ",
					getAlias());
			NeighborUpdater updater = new NeighborUpdater(
					this,
					"Neighbor updater for cluster: "
							+ getAlias()
							+ " instantiated from ClusterImpl.discoverComplete");
			theLogger.logAndAssert(
					SrLogCategories.NEIGHBOR_DB,
					getVSwitchesCount() > 1,
					"The cluster ",
					this,
					" is in add-neighbor-context=true but the there is only one V-Switch list: ",
					myVSwitches);
			updater.discoverComplete(this);
			myIsAddNeighborContext = false;
		} else if (getConnectedVSwitches().length > 1) { // more than a single V-Switch is connected
			LogicMgrAOImpl.getInstance().updateDB(
					LogicMgrAOImpl.DB_UPDATE_DELAY, this);
		}
	}

	public boolean isDRInvolved() {
		return drManager.isDRExist();
	}

	private boolean isClusterDiscoveryCompleted() {
		return clusterDiscoveryCompleted;
	}

	private void setClusterDiscoveryCompleted(boolean state) {
		clusterDiscoveryCompleted = state;
	}

	@Override
	public SrFuture<Void> manualDiscover() throws RemoteException {
		final SrFuture<Void> retFuture = new SrFuture<Void>("Site.manualDiscover");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		for (VSwitchImpl vSwitch : myVSwitches) {
			if (vSwitch.isConnected()) {
				midFutures.add(vSwitch.manualDiscover());
			}
		}
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}
		};

		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
	}

} //end of class ClusterImpl
