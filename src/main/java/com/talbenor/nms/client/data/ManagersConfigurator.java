/*
 * Keeps one lazily built registry from numeric class ids to the singleton manager that handles
 * objects of that class. The constructor fills the map once, and several ids may share the same
 * manager, as the volume kinds do. getManager takes a communication event, reads the class id of
 * its element, and looks the id up in the map. If the id is not in the map, getManager asks the
 * event's cluster node instead. Elements that are users are routed to the users manager without
 * any id lookup. When no manager can be found, getManager logs the problem and returns null.
 */
package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.DRSyncPairManager;
import com.talbenor.nms.client.data.dr.pit.DRPiTManager;
import com.talbenor.nms.client.data.hardware.HardwareManager;
import com.talbenor.nms.client.data.identity.IdentityManager;
import com.talbenor.nms.client.data.identity.IdentityNameManager;
import com.talbenor.nms.client.data.identity.auth.CredentialsManager;
import com.talbenor.nms.client.data.initiator.SrInitiatorManager;
import com.talbenor.nms.client.data.initiator.SrSCSIInitiatorPortsManager;
import com.talbenor.nms.client.data.iscsi.connection.ISCSIConnectionsManager;
import com.talbenor.nms.client.data.iscsi.instance.ISCSIInstancesManager;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorsManager;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorsStatisticsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetsManager;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.iscsi.session.statistics.ISCSISessionsStatisticsManager;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.srv.isns.ISNSServerManager;
import com.talbenor.nms.client.data.srv.radius.RadiusServerManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.traps.StorageNotificationManager;
import com.talbenor.nms.client.data.target.SCSITargetsPortsManager;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupsManager;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerManager;
import com.talbenor.nms.client.data.vswitch.NeighborManager;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.statistics.ethernet.EthernetStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.icmp.ICMPStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.interfaces.InterfacesStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.ip.IPStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.TCPConnectionsManager;
import com.talbenor.nms.client.data.vswitch.statistics.tcp.TCPStatisticsManager;
import com.talbenor.nms.client.data.vswitch.statistics.udp.UDPListenerManager;
import com.talbenor.nms.client.data.vswitch.statistics.udp.UDPStatisticsManager;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.HashMap;

public class ManagersConfigurator {

	/**
	 * Set on the first getInstance call and reused afterwards.
	 */
	private static ManagersConfigurator m_instance = null;
	/**
	 * Static, yet created and filled by the constructor; keys are Integer values from
	 * getIntegerForId, and values are manager objects that getManager casts to ElementManager.
	 */
	private static HashMap m_map = null;

	private static SrLogger theLogger = SrLogger.getLogger();


	private ManagersConfigurator () {
		m_map = new HashMap();

		// Each class id may appear only once, but one manager may serve many ids; the nine volume
		// kinds below all resolve to the same VolumeManager instance.
		addToManagerMapping(getIntegerForId(ClassID.CLUSTER), ClusterManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.GENERAL_VOLUME), VolumeManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.MIRROR_VOLUME), VolumeManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.SIMPLE_VOLUME), VolumeManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.CONCAT_VOLUME), VolumeManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.CUBE_VOLUME), VolumeManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.TRANSPARENT_VOLUME), VolumeManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.STRIPE_VOLUME), VolumeManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.SNAPSHOT_VOLUME), VolumeManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.JOURNAL_VOLUME), VolumeManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_TARGET), TargetManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.FC_TARGET), TargetManager.getInstance());
		// LUManager, InterfaceManager, IPTableManager, IPRouteTableManager and PortalManager are
		// not imported, so they come from this same package.
		addToManagerMapping(getIntegerForId(ClassID.LUN), LUManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.SUB_DIRECT_ACCESS_DEVICE), SubDirectAccessDeviceManager.getInstance());

		// The general SCSI, direct access and sequential access device kinds all share
		// DirectAccessDeviceManager.
		addToManagerMapping(getIntegerForId(ClassID.GENERAL_SCSI_DEVICE), DirectAccessDeviceManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.DIRECT_ACCESS_DEVICE), DirectAccessDeviceManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.SEQUENTIAL_ACCESS_DEVICE), DirectAccessDeviceManager.getInstance());

		addToManagerMapping(getIntegerForId(ClassID.VSWITCH), VSwitchManager.getInstance());
		// INTERFACE and ETHERNET_INTERFACE share InterfaceManager, and so do the FC and PSCSI
		// interface kinds registered further down.
		addToManagerMapping(getIntegerForId(ClassID.INTERFACE), InterfaceManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ETHERNET_INTERFACE), InterfaceManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.NETWORK_CONFIGURATION), IPTableManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.IP_ROUTE), IPRouteTableManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.PORTAL), PortalManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.NEIGHBORE), NeighborManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.IDENTITY_NAME), IdentityNameManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.SRP_CREDENTIALS), CredentialsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.CHAP_CREDENTIALS), CredentialsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.IDENTITY), IdentityManager.getInstance());
		// Volume, copy, offline copy and mirror sync operations all go to CopyOperManager.
		addToManagerMapping(getIntegerForId(ClassID.VOLUME_OPERATION), CopyOperManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.COPY_OPERATION), CopyOperManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.OFFLINE_COPY), CopyOperManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.MIRROR_SYNC), CopyOperManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.RADIUS_SERVER), RadiusServerManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISNS_SERVER), ISNSServerManager.getInstance());

		addToManagerMapping(getIntegerForId(ClassID.FC_INTERFACE), InterfaceManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.PSCSI_INTERFACE), InterfaceManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.HARDWARE), HardwareManager.getInstance());

		// Every statistics kind gets its own manager; there is no shared fallback among them.
		addToManagerMapping(getIntegerForId(ClassID.STATISTIC_UDP), UDPStatisticsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.STATISTIC_TCP), TCPStatisticsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.STATISTIC_IP), IPStatisticsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.STATISTIC_ICMP), ICMPStatisticsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.STATISTIC_ETHERNET), EthernetStatisticsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.STATISTIC_INTERFACE), InterfacesStatisticsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.STATISTIC_TCP_CONNECTION), TCPConnectionsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.STATISTIC_UDP_LISTENER), UDPListenerManager.getInstance());
		
		// The iSCSI, SCSI port and remote target kinds each map to their own manager.
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_INSTANCE), ISCSIInstancesManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_SESSION), ISCSISessionsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_CONNECTION), ISCSIConnectionsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_REMOTE_INITIATOR), ISCSIRemoteInitiatorsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_REMOTE_INITIATOR_STATISTICS), ISCSIRemoteInitiatorsStatisticsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_SESSION_STATISTICS), ISCSISessionsStatisticsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.SCSI_TARGET_PORT), SCSITargetsPortsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_INITIATOR), SrInitiatorManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.SCSI_INITIATOR_PORT), SrSCSIInitiatorPortsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_REMOTE_TARGET), SrISCSIRemoteTargetsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_REMOTE_TARGET_PORTAL), SrISCSIRemoteTargetPortalsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.SITE), SiteManager.getInstance());
		// Both point-in-time kinds share DRPiTManager, and both the consistency group and the
		// extended pair kinds go to DRConsistencyGroupManager.
		addToManagerMapping(getIntegerForId(ClassID.DR_ASYNC_PAIR_PIT), DRPiTManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.DR_CONSISTENCY_GROUP_PIT), DRPiTManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ASYNC_PAIR), DRASyncPairManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.SYNC_PAIR), DRSyncPairManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.CONSISTENCY_GROUP), DRConsistencyGroupManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.EXTENDED_PAIR), DRConsistencyGroupManager.getInstance());

		addToManagerMapping(getIntegerForId(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL), SrISCSIRemoteDiscoveryPortalsManager.getInstance());

		addToManagerMapping(getIntegerForId(ClassID.STORAGE_NOTIFICATION), StorageNotificationManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ISCSI_TARGET_QOS_GROUP), TargetQosGroupsManager.getInstance());
		addToManagerMapping(getIntegerForId(ClassID.ATTACHED_RAID), AttachedRaidManager.getInstance());
		// Any class id not registered here is left to the cluster node lookup in getManager.
		addToManagerMapping(getIntegerForId(ClassID.SNAPSHOT_SCHEDULER), SnapshotSchedulerManager.getInstance());
	}

	/**
	 * Keys are compared by value, so two ClassID constants whose getId returns the same int
	 * collide and fail here. The exception escapes the constructor and getInstance, m_instance
	 * stays null, and the next getInstance call tries to build the registry again.
	 */
	private void addToManagerMapping (Integer intForClassID, Object manager) {
		if (m_map.containsKey(intForClassID)) {
			throw new IllegalArgumentException("Conflict in initializing the ManagerConfigurator - trying to insert twice the sam key");
		}

		m_map.put(intForClassID, manager);
	}

	/**
	 * Synchronized, so callers racing on first use still build only one instance.
	 */
	public static synchronized ManagersConfigurator getInstance () {
		if (m_instance == null) {
			m_instance = new ManagersConfigurator();
		}

		return m_instance;
	}

	/**
	 * Returns the manager for the event's element: the users manager for users, otherwise the
	 * manager found by class id. Null is returned on a remote failure, on a missing id or when no
	 * manager matches.
	 */
	public ElementManager getManager(CommunicationEvent e) {
		com.talbenor.nms.server.util.ClassID classId = null;

		try {
			// Two failures are possible here: the cast throws ClassCastException for elements that
			// are not GeneralLogicObject, and getClassId may throw RemoteException.
			classId = ((GeneralLogicObject) e.getElement()).getClassId();
		} catch (ClassCastException exClass) {
			// Only users are recognised among elements that are not logic objects; any other such
			// element leaves classId null and falls into the null check below.
			if ((e.getElement() instanceof com.talbenor.nms.server.user.User)) {
				return UsersManager.getInstance();
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re, "ManagersConfigurator: Remote exception ,can't retrieve classId");
			return null;
		}

		// Reached both when getClassId returns null and when the cast failed for an element that
		// is not a user.
		if(classId == null) {
			theLogger.error(SrLogCategories.LEGACY, "ClassId of ", e.getElement().getClass(), " is null");
			return null;
		}

		ElementManager mgr = null;
		ClusterNode clusterNode = null;
		Integer intID = getIntegerForId(classId);
		// The static map is consulted first; for example, a SYNC_PAIR id resolves to
		// DRSyncPairManager without touching the cluster node.
		if (m_map.containsKey(intID)) {
			mgr = (ElementManager) m_map.get(intID);
		} else {
			// The cluster node is taken from the event, so managers for unregistered ids are
			// specific to that cluster.
			clusterNode = e.getClusterNode();
			mgr = clusterNode.getManager4ClassId(classId);
		}

		// A missing manager is logged but not treated as an error; null still reaches the caller,
		// which must handle it.
		if (mgr == null) {
			theLogger.warn(SrLogCategories.ERROR, "ManagersConfigurator: Manager was not found for ClassID : ", classId,
					"; intID: ", intID);
		}

		return mgr;

	}


	/**
	 * Boxes the numeric id so it can be used as a map key; equality goes by the int value, not by
	 * the Integer object.
	 */
	public static Integer getIntegerForId (com.talbenor.nms.server.util.ClassID id) {
		return new Integer(id.getId());
	}
}
