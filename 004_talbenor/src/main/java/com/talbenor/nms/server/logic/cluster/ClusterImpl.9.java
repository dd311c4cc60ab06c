package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SitesSynchronizeable;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterManager;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.identity.CHAPCredentialsImpl;
import com.talbenor.nms.server.logic.identity.CredentialsImpl;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.identity.IdentityNameImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSIConnectionImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatisticsImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.lu.SCSILunImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SequentialAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.policies.PoliciesManager;
import com.talbenor.nms.server.logic.raid.AttachedRaidImpl;
import com.talbenor.nms.server.logic.raid.AttachedRaidsMgr;
import com.talbenor.nms.server.logic.scsi.SCSIISCSIDeviceMap;
import com.talbenor.nms.server.logic.srv.ExternalServerList;
import com.talbenor.nms.server.logic.srv.isns.ISNSServerImpl;
import com.talbenor.nms.server.logic.srv.radius.RadiusServerImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscoveryImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortalImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.target.TargetQosGroupImpl;
import com.talbenor.nms.server.logic.target.TargetQosMgr;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotSchedulerImpl;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotSchedulerMgr;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ClusterImpl extends VSwitchGroupImpl implements Cluster,
		VSwitchConnectivityListener
{
	private static SrLogger theLogger = SrLogger.getLogger();
	private StorageImpl storage;
	private ArrayList<VSwitchImpl> myVSwitches = new ArrayList<VSwitchImpl>();
	private TargetQosMgr myTargetQosMgr = new TargetQosMgr(this);
	private AttachedRaidsMgr myAttachedRaidMgr = new AttachedRaidsMgr(this);
	private SnapshotSchedulerMgr mySnapshotSchedulerMgr = new SnapshotSchedulerMgr(this);
	private CopyOperationManagerImpl copyOperMgr = new CopyOperationManagerImpl(this);
	private IdentitiesList identities = new IdentitiesList();
	private ExternalServerList radiusServerList = new ExternalServerList();
	private ExternalServerList isnsServerList = new ExternalServerList();
	private SCSIISCSIDeviceMap m_scsiDeviceIscsiNodeMap = new SCSIISCSIDeviceMap();
	private DRClusterManager drManager = new DRClusterManager(this);

	/**
	 * Removes one element from this cluster's model, picking the handling by its ClassID, and
	 * returns a future that completes once the nested removals collected in midFutures have
	 * completed. A null element gets an already-complete future and nothing is touched.
	 */
	private SrFuture<Void> elementRemoved(LogicObjectImpl element, VSwitchImpl vSwitch, 
			String vSwitchIp, SrPostponedExecutor aEventMonitor) throws RemoteException, InvalidElementException
	{
		SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.removeElement");
		// Final because the Runnable at the end reads it; only nested removals added here hold up
		// the returned future.
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		
		if (element == null)
		{
			return new CompleteFuture<Void>("ClusterImpl.removeElement");
		}

		// Set before any removal so that nested removals can see, through isInDeletionProcess,
		// that this element is already going away.
		element.setDeletionProcessStarted();
		ClassID classId = element.getClassId();
		VolumeNodeImpl snapshotSource = null;
		DirectAccessDeviceImpl parentDisk = null;

		// Once discovery is complete, let the clusters in the other sites
		// prepare for the removal of a site-synchronized element
		if (SystemRootImpl.getInstance().isDiscoverCompleted())
		{
			// The pre-remove step runs on the other sites before anything is removed locally; the
			// matching post-remove step runs at the end, after the local removal.
			if (element instanceof SitesSynchronizeable)
			{
				ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(getParentSite());
				for (int index2 = 0; index2 < clustersInOtherSites.size(); index2++)
				{
					ClusterImpl remoteCluster = (ClusterImpl) clustersInOtherSites.get(index2);
					ErrorAssertingListener.listenTo(((SitesSynchronizeable) element)
							.synchronizePreRemoveElementOnRemoteCluster(
									remoteCluster));
				}
			}
		}

		if (classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
		{
			// In most branches element is replaced by what the owning store returns. A null return
			// skips removeElementCompleted and setDeletionProcessCompleted and only logs an error.
			element = storage.removeDirectAccessDevice((DirectAccessDeviceImpl) element);
		}
		else if (classId.equals(ClassID.SEQUENTIAL_ACCESS_DEVICE))
		{
			element = storage.removeSequentialAccessDevice((SequentialAccessDeviceImpl) element);
		}
		else if (classId.equals(ClassID.GENERAL_SCSI_DEVICE))
		{
			element = storage.removeGeneralSCSIDevice((GeneralSCSIDeviceImpl) element);
		}
		else if (classId.isVolume())
		{
			if (classId.equals(ClassID.SNAPSHOT_VOLUME))
			{
				// The source must be read before removeVolume, because the consistency check after
				// removal still needs it.
				snapshotSource = ((SnapshotVolumeImpl) element).getSourceVolume();
			}

			element = storage.removeVolume((VolumeImpl) element, vSwitch);
		}
		else if (classId.equals(ClassID.ISCSI_TARGET))
		{
			element = storage.removeTarget((TargetImpl) element);
			getPolicyManager().removeAcl((Target) element);

			CredentialsImpl cred = ((ISCSITargetImpl) element).getCredentials();
			if (cred != null)
			{
				IdentityImpl identity = cred.getIdentityParent();
				if (identity != null)
				{
					identity.removeCredentials(cred);
					getCommKeyRefMap().removeCommKeyClassIdAndRef(identity.getCommKeyClassId());
				}

				getCommKeyRefMap().removeCommKeyClassIdAndRef(cred.getCommKeyClassId());
			}
			else
			{
				theLogger.warn(SrLogCategories.LEGACY, "Credentials is null in removeElement ", element.getClassId(), " ", element);
			}

			CommKeyClassId iscsiTargetCommKeyClassId = element.getCommKeyClassId();
			m_scsiDeviceIscsiNodeMap.removeEntryFromMap(iscsiTargetCommKeyClassId);
		}
		else if(classId.equals(ClassID.ISCSI_INITIATOR))
		{
			CommKeyClassId iscsiInitiatorCommKeyClassId = element.getCommKeyClassId();
			m_scsiDeviceIscsiNodeMap.removeEntryFromMap(iscsiInitiatorCommKeyClassId);
		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_TARGET))
		{
			element = storage.removeRemoteTarget((ISCSIRemoteTargetImpl) element);
            ISCSIRemoteTargetImpl elem = (ISCSIRemoteTargetImpl)element;
            // When only one vswitch holds the target, it is detached from every initiator
            // connected to it. Otherwise it is detached only from the first initiator of the given
            // vSwitch, which must then be non-null and have at least one initiator.
            if (elem.getConnectedVSwitchCounter() == 1)
            {
                ISCSIInitiator[] initiatorsImpl  = elem.getAllConnectedInitiators();
                for (int index = 0; index < initiatorsImpl.length; index++)
                {
                    ISCSIInitiatorImpl initiatorImpl = (ISCSIInitiatorImpl)initiatorsImpl[index];
                    initiatorImpl.removeRemoteTarget(elem);
                    fireISCSIInitiatorChangedDueToRemoteTargetRemove(initiatorImpl);
                }
            }
            else
            {
                ISCSIInitiatorImpl initiator = (ISCSIInitiatorImpl)vSwitch.getISCSIInitiators()[0];
                initiator.removeRemoteTarget(elem);
                fireISCSIInitiatorChangedDueToRemoteTargetRemove(initiator);
            }
			// remove the CHAP credentials of this remote target together with their identity.
			CHAPCredentialsImpl chapCred = ((ISCSIRemoteTargetImpl) element).getCHAPCredentials();
			
			if (chapCred != null)
			{
				IdentityImpl identity = chapCred.getIdentityParent();
				if (identity != null)
				{
					identity.removeCredentials(chapCred);
					// The CHAP credentials and their identity are removed recursively. Their
					// futures are only watched for errors, so the returned future does not wait
					// for them.
					ErrorAssertingListener.listenTo(
							elementRemoved(chapCred, vSwitch, vSwitchIp, aEventMonitor),
							elementRemoved(identity, vSwitch, vSwitchIp, aEventMonitor));
				}
			}
			else
			{
				theLogger.warn(SrLogCategories.LEGACY, "Credentials is null in removeElement ", element.getClassId(), " ", element);
			}
			ISCSIRemoteTargetPortal[] portals = ((ISCSIRemoteTargetImpl) element).getISCSIPortals();
			for(int index = 0; index < portals.length; index++)
			{
				ISCSIRemoteTargetPortalImpl portal = (ISCSIRemoteTargetPortalImpl)portals[index];
				// Each portal is removed recursively while the target is already marked as being
				// deleted, so the portal branch below does not fire a change event for this
				// target.
				midFutures.add(elementRemoved(portal, vSwitch, vSwitchIp, aEventMonitor));				
			}
			ISCSISession[] sessions = ((ISCSIRemoteTargetImpl)element).getISCSISessions();
			for (int index = 0; index < sessions.length; index++)
			{
				ISCSISessionImpl session = (ISCSISessionImpl)sessions[index];
				midFutures.add(elementRemoved(session, vSwitch, vSwitchIp, aEventMonitor));
			}

		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
		{
			element = storage.removeRemoteTargetPortal((ISCSIRemoteTargetPortalImpl) element);
		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL))
		{
			ISCSIRemotePortalDiscoveryImpl remoteDiscoveryPortal = (ISCSIRemotePortalDiscoveryImpl)element;
			VSwitch[] connectedVSwitches = remoteDiscoveryPortal.getConnectedVSwitches();
			ISCSIInitiatorImpl connectedInitiator = null;
			// This follows the same rule as remote targets: use the only connected vswitch, or
			// else the first initiator of the given vSwitch.
			if (connectedVSwitches.length==1)
			{
				connectedInitiator =  (ISCSIInitiatorImpl)connectedVSwitches[0].getISCSIInitiators()[0];				
				connectedInitiator.removeRemoteDiscoveryPortal(remoteDiscoveryPortal);
			}
			else
			{
				connectedInitiator  = (ISCSIInitiatorImpl) vSwitch.getISCSIInitiators()[0];
				connectedInitiator.removeRemoteDiscoveryPortal(remoteDiscoveryPortal);
			}
			fireISCSIInitiatorChangedDueToRemoteTargetRemove(connectedInitiator);
		}
		else if (classId.equals(ClassID.LUN))
		{
			element = storage.luRemoved((LUImpl) element);
		}
		else if (classId.equals(ClassID.SCSI_LUN))
		{
			element = storage.removeSCSILun((SCSILunImpl) element);
		}
		else if (classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE))
		{
			// The parent disk is read before removal so that an alarm can be raised on it
			// afterwards, but only when vSwitch is non-null.
			parentDisk = ((SubDirectAccessDeviceImpl)element).getDirectAccessDeviceParent();
			element = storage.removeSubDirectAccessDevice((SubDirectAccessDeviceImpl) element);
		}
		else if (classId.equals(ClassID.ISCSI_SESSION))
		{
			ISCSISessionImpl iscsiSession = (ISCSISessionImpl) element;

			// The session is detached first. Its connections and its statistics row are then
			// removed through removeElement, and their futures gate the returned future.
			iscsiSession.removeFromAll();
			
			Vector<ISCSIConnectionImpl> connections = iscsiSession.getConnections();
			Iterator<ISCSIConnectionImpl> it = connections.iterator();

			while (it.hasNext())
			{
				ISCSIConnectionImpl connection = it.next();

				// remove the connection in this session
				midFutures.add(removeElement(connection, vSwitch, aEventMonitor, vSwitchIp));
			}

			element = removeTabelRow((TableRowImpl) element);
			
			// The statistics row shares the session's comm keys and differs only in its ClassID.
			CommKeyClassId sessionStatisticsCommKeyClassId =
					new CommKeyClassId(iscsiSession.getCommKeys(), ClassID.ISCSI_SESSION_STATISTICS);
			ISCSISessionStatisticsImpl elementToRemove = 
					(ISCSISessionStatisticsImpl)SystemRootImpl.getInstance().getRefByStub(sessionStatisticsCommKeyClassId);
			
			midFutures.add(removeElement(elementToRemove, vSwitch, aEventMonitor, vSwitchIp));
		}
		else if (classId.equals(ClassID.ISCSI_CONNECTION))
		{
			ISCSIConnectionImpl iscsiConnection = (ISCSIConnectionImpl) element;
			ISCSISessionImpl iscsiSession = iscsiConnection.getSessionParent();
			if (iscsiSession != null)
			{
				iscsiSession.removeConnection(iscsiConnection);
			}
		}
		else if (classId.equals(ClassID.NETWORK_CONFIGURATION)
				|| classId.equals(ClassID.INTERFACE)
				|| classId.equals(ClassID.STATISTIC_INTERFACE)
				|| classId.equals(ClassID.FC_INTERFACE)
				|| classId.equals(ClassID.PSCSI_INTERFACE)
				|| classId.equals(ClassID.ETHERNET_INTERFACE)
				|| classId.equals(ClassID.PORTAL)
				|| classId.equals(ClassID.IP_ROUTE) || classId.equals(ClassID.NEIGHBORE)
				|| classId.equals(ClassID.ISCSI_SESSION_STATISTICS)
				|| classId.equals(ClassID.ISCSI_INSTANCE)
				|| classId.equals(ClassID.STATISTIC_UDP_LISTENER)
				|| classId.equals(ClassID.STATISTIC_TCP_CONNECTION)
				|| classId.equals(ClassID.SNMP_MANAGER))
		{
			element = removeTabelRow((TableRowImpl) element);
		}
		else if (classId.equals(ClassID.VSWITCH))
		{
			generateAlarms(3,element, null);
			// The vswitch leaves the list before updateCapability, so the capability is recomputed
			// without it.
			myVSwitches.remove(element);

			// undo what was done with the VS in this cluster:
			// 1. unregister for all live events.
			// 2. clear the content of the VS
			((VSwitchImpl)element).unregisterBean();
			((VSwitchImpl)element).clear();

			updateCapability();

			//Only if the VS is really being deleted.
			if (!((VSwitchImpl) element).isDeletedFromDatabaseOnly())
			{
				// The first remaining vswitch is asked to set all IPs active; when no vswitches
				// remain, this step is skipped.
				if (!myVSwitches.isEmpty())
				{
					ErrorAssertingListener.listenTo(myVSwitches.get(0).setAllIPsActive());
				}
                
				ErrorAssertingListener.listenTo(removeNeighbor(((VSwitch)element).getMgmIPAddr()));
			}
			else 
			// in case of a move to another cluster, add the vswitch
			// to the cluster it is waiting to move to.
			{
				// Reaching the move path is logged with the current stack trace through
				// logAndAssert.
				theLogger.logAndAssert(SrLogCategories.DEBUG, "The move VS code has been reached through the following stacktrace: ", 
									Thread.currentThread().getStackTrace());
				VSwitchImpl vSwitchImpl = (VSwitchImpl) element;
				// The vswitch is added to the waiting cluster only after it has been removed and
				// cleared here. If that add throws IllegalValueException, the exception is logged
				// and the removal still counts as done.
				if (vSwitchImpl.isPendingMovingToCluster())
				{
					try
					{
						ClusterImpl cluster = (ClusterImpl) vSwitchImpl.getWatingMovingCluster();
						ErrorAssertingListener.listenTo(cluster.addVSwitch(vSwitchImpl));
					}
					catch (IllegalValueException ive)
					{
						theLogger.warn(SrLogCategories.LEGACY, ive);
					}
				}
			}

		}
		else if (classId.equals(ClassID.IDENTITY))
		{
			element = identities.removeIdentity((IdentityImpl) element);
		}
		else if (classId.equals(ClassID.IDENTITY_NAME))
		{
			IdentityNameImpl identityName = (IdentityNameImpl) element;
			IdentityImpl identity = identityName.getIdentityParent();
			identity.removeName(identityName);
		}
		else if (classId.equals(ClassID.SRP_CREDENTIALS) || classId.equals(ClassID.CHAP_CREDENTIALS))
		{
			CredentialsImpl cred = (CredentialsImpl) element;
			IdentityImpl parent = cred.getIdentityParent();
			if (parent != null)
				parent.removeCredentials(cred);
		}
		else if (classId.equals(ClassID.RADIUS_SERVER))
		{
			radiusServerList.removeExternalServer((RadiusServerImpl) element);
		}
		else if (classId.equals(ClassID.ISNS_SERVER))
		{
			isnsServerList.removeExternalServer((ISNSServerImpl) element);
		}
		else if (classId.equals(ClassID.ACL_ENTRY))
		{
			// ACL entries need no handling here
		}
		else if (classId.equals(ClassID.COPY_OPERATION))
		{
			copyOperMgr.removeCopyOper((CopyOperationImpl) element);
		}
		else if (classId.isDRClassId())
		{
			// Once discovery is complete, report the deletion: as a DR event if
			// only one vswitch holds the element, otherwise as an alarm on the
			// matching DR object
			if (isDiscoverCompleted())
			{
				if (element.getConnectedVSwitchCounter() == 1)
				{
					sendDREvent(element, 3);
				}
				else
				{
					DRLogicObjectImpl drElement =
							DRRootImpl.getInstance().findDRObjectWithIdenticalElement(
									(DRClusterLogicObjectImpl) element);

					DrAlarmMgrImpl.getInstance().generateAlarms(3, drElement, vSwitch);
				}
			}

			// The DR manager removal runs whether or not discovery has completed; only the event
			// or alarm depends on it.
			drManager.removeElement(element, vSwitch, aEventMonitor);
		}
		else if (classId.isPolicyClassId())
		{
			PoliciesManager.getInstance().removePolicyElement(element);
		}
		else if (classId.equals(ClassID.ISCSI_TARGET_QOS_GROUP))
		{
			myTargetQosMgr.removeISCSITargetQosGroup((TargetQosGroupImpl) element);
		}
		else if (classId.equals(ClassID.ATTACHED_RAID))
		{
			myAttachedRaidMgr.removeAttachedRaid((AttachedRaidImpl) element);
		}
		else if (classId.equals(ClassID.SNAPSHOT_SCHEDULER))
		{
			mySnapshotSchedulerMgr.removeSnapshotScheduler((SnapshotSchedulerImpl) element);
		}
		else
		{
			// An unknown ClassID changes nothing here, but the element still goes through
			// completion below.
			theLogger.warn(SrLogCategories.LEGACY, "Class id ", classId, " not found in ", getClass(), "::removeElement()");
		}
		// Completion is marked only for an element that the store actually returned.
		if (element != null)
		{
			removeElementCompleted(element, vSwitch, aEventMonitor);

			element.setDeletionProcessCompleted();
		}		
		else
		{
			theLogger.error(SrLogCategories.LEGACY, "Error in remove element ", classId);
		}				
		
		// Notifications are sent after completion, so listeners see the element already removed.
		if (classId.equals(ClassID.DIRECT_ACCESS_DEVICE))
		{
			fireTotalCapacityChanged();
		}
		else if (classId.equals(ClassID.LUN))
		{
			fireAccessibleSpaceChanged();
		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_TARGET))
		{
			// This uses the object returned by removeRemoteTarget.
			ISCSIRemoteTargetImpl remoteTarget = (ISCSIRemoteTargetImpl) element;

			// A change event is fired only when one vswitch holds the target and the target is not
			// itself being deleted.
			if (remoteTarget.getConnectedVSwitchCounter() == 1)
			{
				if (!remoteTarget.isInDeletionProcess())
				{
					fireISCSIRemoteTargetChanged(remoteTarget);
				}
			}
			
		}
		else if (classId.equals(ClassID.ISCSI_REMOTE_TARGET_PORTAL))
		{
			ISCSIRemoteTargetPortalImpl remotePortal = (ISCSIRemoteTargetPortalImpl) element;

			if (remotePortal.getConnectedVSwitchCounter() == 1)
			{
				fireISCSIRemoteTargetPortalChanged(remotePortal);

				// The parent target also gets a change event, unless it is being deleted. That is
				// the case when this portal is removed as part of its target's removal.
				ISCSIRemoteTargetImpl remoteTarget = (ISCSIRemoteTargetImpl) remotePortal.getRemoteTarget();
				if (!remoteTarget.isInDeletionProcess())
				{
					fireISCSIRemoteTargetChanged(remoteTarget);
				}
			}
		}
		else if (classId.equals(ClassID.SNAPSHOT_VOLUME))
		{
			try
			{
				checkSnapshotConsistencyWithSourceExposedOn(snapshotSource, vSwitch);
			}
			catch (IllegalValueException e)
			{
				// A failed consistency check is traced only; the removal is not undone.
				theLogger.trace(SrLogCategories.LEGACY, e);
			}
		}
		else if (classId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE) && vSwitch != null)
		{
			generateAlarms(2,parentDisk, vSwitch);

		}
		
		if (SystemRootImpl.getInstance().isDiscoverCompleted())
		{
			// Unlike the pre-remove step, the post-remove result is not watched.
			if (element instanceof SitesSynchronizeable)
			{
				ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(getParentSite());
				for (int index2 = 0; index2 < clustersInOtherSites.size(); index2++)
				{
					ClusterImpl remoteCluster = (ClusterImpl) clustersInOtherSites.get(index2);
					((SitesSynchronizeable) element).synchronizePostRemoveElementOnRemoteCluster(
							remoteCluster);
				}
			}
		}
		
		// Once every nested removal has finished, retFuture is resolved from their outcomes.
		Runnable toRun = new Runnable()
		{
			@Override
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		
		return retFuture;
	}
	
}
