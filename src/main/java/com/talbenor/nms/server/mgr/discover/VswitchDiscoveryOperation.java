/*
 * Discovers one virtualization switch, given to the constructor as a CommKeyClassId, by running a
 * fixed sequence of configurators against its first SNMP agent index and publishing what they find
 * as add and change element events. execute clears the per-agent simple-volume and LU-identifier
 * state, runs the switch-level discovery and then the virtualization discovery, and sends the
 * end-of-discovery event from a finally block. The volume step reads the virtual volume table and
 * its stripe, snapshot and journal tables, then walks parent/child rows recursively so that a
 * child's events are sent before its parent's add event. Snapshot, journal and transparent volumes
 * met during that walk are kept in instance fields and published afterwards. A flag shared by both
 * phases holds session discovery back until the second phase.
 */
package com.talbenor.nms.server.mgr.discover;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.database.exception.SrDatabaseException;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.SrSnmpTable;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.TypeMismatchException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.FCNodeConfigurator;
import com.talbenor.nms.server.mgr.HardwareConfigurator;
import com.talbenor.nms.server.mgr.IScsiInstanceConfigurator;
import com.talbenor.nms.server.mgr.IScsiSessionConfigurator;
import com.talbenor.nms.server.mgr.IfConfigurator;
import com.talbenor.nms.server.mgr.IfStatisticConfigurator;
import com.talbenor.nms.server.mgr.IpRouteConfigurator;
import com.talbenor.nms.server.mgr.IscsiTargetQosGroupConfigurator;
import com.talbenor.nms.server.mgr.LUNConfigurator;
import com.talbenor.nms.server.mgr.NetConfigConfigurator;
import com.talbenor.nms.server.mgr.ScsiDeviceConfigurator;
import com.talbenor.nms.server.mgr.SnmpManagerConfigurator;
import com.talbenor.nms.server.mgr.SnmpTargetAddressConfigurator;
import com.talbenor.nms.server.mgr.StatisticConfigurator;
import com.talbenor.nms.server.mgr.TcpConnectionConfigurator;
import com.talbenor.nms.server.mgr.UDPListenerConfigurator;
import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.mgr.acl.TargetAuthorizationConfigurator;
import com.talbenor.nms.server.mgr.dr.DRDiscoveryConfigurator;
import com.talbenor.nms.server.mgr.identity.CHAPCredentialsConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityNameConfigurator;
import com.talbenor.nms.server.mgr.identity.SRPCredentialsConfigurator;
import com.talbenor.nms.server.mgr.lu.SCSILunConfigurator;
import com.talbenor.nms.server.mgr.raid.AttachedRaidConfigurator;
import com.talbenor.nms.server.mgr.srv.isns.ISNSServerConfigurator;
import com.talbenor.nms.server.mgr.srv.radius.RadiusServerConfigurator;
import com.talbenor.nms.server.mgr.storage.LUIdentifierMgr;
import com.talbenor.nms.server.mgr.storage.PhysicalStorageConfigurator;
import com.talbenor.nms.server.mgr.target.IscsiPortalConfigurator;
import com.talbenor.nms.server.mgr.volume.JournalVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.mgr.volume.SnapshotSchedulerConfigurator;
import com.talbenor.nms.server.mgr.volume.SnapshotVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.StripeVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.VolumeChildrenConfigurator;
import com.talbenor.nms.server.mgr.volume.VolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.VolumeOperationConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is responsible to discover a Virtualization Switch. For each V-Switch there is a
 * separated discover operation
 */
public class VswitchDiscoveryOperation {

	/**
	 * A reference to the vSwitch data
	 */
	private CommKeyClassId m_vSwitchData;
	/**
	 * The SNMP agent index of the V-Switch
	 */
	private char m_agentIndex;

	/**
	 * Set to true by the first of the two checks (in vSwitchDiscovery) and reset to false by
	 * sessionDiscovery, so within one execute the sessions are discovered only at the check in
	 * virtualizationDiscovery.
	 */
	private boolean m_sessionDiscoveryActivated;

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Maps a full volume key such as "1.7" to the physical storage that holds it; filled in
	 * physStorAndVolumesDiscovery and read by transparentVolumesDiscovery and
	 * sendTransparentVolumeDataInPhysStor.
	 */
	private HashMap<String, CommKeyClassId> m_transVolToPhysStorMap = new HashMap<String, CommKeyClassId>();

	/**
	 * Filled in physStorAndVolumesDiscovery; createVolume sets the parent and child cells of a row
	 * to null once it handles that row, so no row is processed twice.
	 */
	private Object[][] m_parentChildVolumesData; // Rows of parent id, child id and child position
	/**
	 * The four table references stay null until physStorAndVolumesDiscovery creates them, so every
	 * method that reads rows must run after that step.
	 */
	private SrSnmpTable m_volumesTable;
	private SrSnmpTable m_stripVolumeTable;
	private SrSnmpTable m_snapshotVolumeTable;
	private SrSnmpTable m_journalVolumeTable;

	/**
	 * Holds volume ids without the "1." prefix, collected by createVolume and published later by
	 * snapshotAndSourceDiscovery.
	 */
	private ArrayList<String> mySnapshotVolumes;

	/**
	 * Holds volume ids without the "1." prefix, collected by createVolume and published later by
	 * journalDiscovery.
	 */
	private ArrayList<String> myJournalVolumes;

	/**
	 * Constructor
	 * 
	 * @param aVswitchId
	 *            the vSwitch data to discover
	 */
	public VswitchDiscoveryOperation(CommKeyClassId aVswitchId) {
		m_sessionDiscoveryActivated = false;
		m_parentChildVolumesData = null;

		m_volumesTable = null;
		m_stripVolumeTable = null;
		m_snapshotVolumeTable = null;
		m_journalVolumeTable = null;

		mySnapshotVolumes = new ArrayList<String>();
		myJournalVolumes = new ArrayList<String>();

		// Every SNMP table and CommMgr call in this class is addressed through this single agent
		// index.
		m_agentIndex = aVswitchId.getMyFirstSnmpAgentIndex();
		m_vSwitchData = aVswitchId;
	}

	/**
	 * Executes the discovery and sends an EndOfVswitchDiscovery event
	 * 
	 * @throws SrCommException
	 */
	public void execute() throws SrCommException {

		try {
			// Clears the per-agent volume and LU-identifier mappings first, so that no entries
			// from an earlier run on the same agent carry over into this one.
			SimpleVolumeMgr.getInstance().clear(m_agentIndex);
			LUIdentifierMgr.getInstance().clearLUIdPhysStorMap(m_agentIndex);
			// vSwitch Discovery
			vSwitchDiscovery();
			// Virtualization Discovery
			virtualizationDiscovery();

		} finally {
			// Runs even when a discovery step throws, so listeners get the end event whether or
			// not discovery succeeded.
			SrEventHandler.getEventMgr().sendEndOfVswitchDiscovery(m_vSwitchData, this);
		}
	}

	private void setSessionDiscoveryActivated(boolean activate) {
		m_sessionDiscoveryActivated = activate;
	}

	/**
	 * Internal Usage
	 * 
	 * @param transVolIndex
	 *            VolumeId of the discovered Transparent Volume
	 * @param physStor
	 *            the CommKeyClassId of the Physical Storage, which is related to this Transparent
	 *            Volume
	 */
	public void addDiscoveredTransparentStorage(String transVolIndex, CommKeyClassId physStor) {
		// volume "1.0" is not mapped
		if (transVolIndex.equals("1.0"))
			return;
		// A second call with the same key replaces the physical storage stored for it.
		m_transVolToPhysStorMap.put(transVolIndex, physStor);
	}

	/**
	 * VirtualizationDiscovery order is important!!!
	 * 
	 * @throws SrCommException
	 */
	private void virtualizationDiscovery() throws SrCommException {
		// QoS groups, identities and initiator/target devices are discovered before the volumes;
		// the existing comment marks this order as required.
		iscsiTargetQosGroupsDiscovery();
		identitiesDiscovery();
		initiatorAndTargetDiscovery();

		// Fills the volume fields and the transparent-volume map that later steps in this method
		// depend on.
		physStorAndVolumesDiscovery();

		attachedRaidsDiscovery();

		policyDiscovery();
		// SessionDiscovery:
		// the first call only activates session discovery, the second call
		// (after identities discovery) discovers the sessions
		if (!m_sessionDiscoveryActivated) {
			setSessionDiscoveryActivated(true);
		} else {
			// Reached on the second check within one execute, because vSwitchDiscovery has already
			// set the flag; identities were discovered earlier in this method.
			sessionDiscovery();
		}
		disasterRecoveryDiscovery();

		// all volumes are discovered: update the physical storage data of the simple volumes
		simpleVolumesStateUpdate();
	}

	private void initiatorAndTargetDiscovery() throws SrCommException {
		ScsiDeviceConfigurator deviceConfig = new ScsiDeviceConfigurator();
		deviceConfig.discover(m_vSwitchData);
	}

	/**
	 * Discovers iSCSI instances before sessions, then clears the flag so that the next execute
	 * again needs two checks before sessions are discovered.
	 */
	private void sessionDiscovery() throws SrCommException {
		IScsiSessionConfigurator iscsiSsnConfig = new IScsiSessionConfigurator();
		IScsiInstanceConfigurator iscsiInstConfig = new IScsiInstanceConfigurator();

		iscsiInstConfig.discover(m_vSwitchData);
		iscsiSsnConfig.discover(m_vSwitchData);
		setSessionDiscoveryActivated(false);
	}

	private void iscsiTargetQosGroupsDiscovery() throws SrCommException {
		IscsiTargetQosGroupConfigurator cfg = new IscsiTargetQosGroupConfigurator();
		cfg.discover(m_vSwitchData);
	}

	private void attachedRaidsDiscovery() throws SrCommException {
		AttachedRaidConfigurator config = new AttachedRaidConfigurator();
		config.discover(m_vSwitchData);
	}

	/**
	 * Discovers identities first, then their names, then SRP and CHAP credentials, one
	 * configurator after another.
	 */
	private void identitiesDiscovery() throws SrCommException {
		IdentityConfigurator identConfig = new IdentityConfigurator();
		IdentityNameConfigurator identNameConfig = new IdentityNameConfigurator();
		SRPCredentialsConfigurator srpCredConfig = new SRPCredentialsConfigurator();
		CHAPCredentialsConfigurator chapCredConfig = new CHAPCredentialsConfigurator();

		identConfig.discover(m_vSwitchData);
		identNameConfig.discover(m_vSwitchData);
		srpCredConfig.discover(m_vSwitchData);
		chapCredConfig.discover(m_vSwitchData);
	}

	/**
	 * Physical Storage and its VOL_SIMPLE discovery
	 * 
	 * @throws SrCommException
	 */
	private void physStorAndVolumesDiscovery() throws SrCommException {

		CommMgr commMgr = CommMgr.getInstance(m_agentIndex);
		// This reference is stored in a field because createVolume, transparentVolumesDiscovery
		// and simpleVolumesStateUpdate read their rows through it later.
		m_volumesTable = commMgr.createTableRef("srVirtVolTable", m_agentIndex);

		VolumeConfigurator volConfig = new VolumeConfigurator();
		// Drops rows that are not ready from the volume table before any row is looked up below.
		volConfig.removeNotReadyRows(m_volumesTable, m_vSwitchData);

		PhysicalStorageConfigurator physStorConfig = new PhysicalStorageConfigurator();

		// The returned list holds one ConfigElementData per physical storage; each may carry the
		// id of the volume it backs.
		ConfigElementDataList storList = physStorConfig.discover(m_agentIndex);

		// set transparent Volume link with physical Storage
		VolumeConfigurator volumeConfig = new VolumeConfigurator();
		for (Object ced : storList) {
			SrType volId = (SrType) ((ConfigElementData) ced).getValue(ParameterCode.PHYSICAL_STORAGE_VOLUME_ID);
			// A missing id or "0" means the storage backs no volume; for example, an id of 7 goes
			// on to become the volume key "1.7".
			if (volId == null || volId.toString().equals("0"))
				continue; // no volume exist

			String volumeId = "1." + volId.toString();
			ConfigElementData volumeData = volumeConfig.getTableRow(m_volumesTable, new SnmpCommKey(volumeId,
			                m_agentIndex), m_vSwitchData);
			// Any storage that names a volume which is absent from the table ends the whole
			// discovery with an exception.
			if (volumeData == null)
				throw new SrDatabaseException("Phys. Storage with Volume ID, but volume doesn't exist");
			// Only transparent volumes are recorded here; the link to their storage is sent later,
			// in transparentVolumesDiscovery.
			if (volumeData.getClassId().equals(ClassID.TRANSPARENT_VOLUME))
				addDiscoveredTransparentStorage(volumeId, ((ConfigElementData) ced).getCommKeyClassId());

		}

		// Do Volume Discovery

		VolumeChildrenConfigurator volChildConfig = new VolumeChildrenConfigurator();
		// Returns the parent, child and position rows that createVolume walks below.
		m_parentChildVolumesData = volChildConfig.getAllForRebuild(m_agentIndex, null);

		// optimization in performance for refresh method.
		m_stripVolumeTable = commMgr.createTableRef("srVirtVolSpecStrippedTable", m_agentIndex);
		m_snapshotVolumeTable = commMgr.createTableRef("srVirtVolSpecSnapshotTable", m_agentIndex);
		m_journalVolumeTable = commMgr.createTableRef("srVirtVolSpecJournalTable", m_agentIndex);
		// The four tables are refreshed here, before the loop, and the loop's getTableRow calls
		// then read rows from these references.
		new VolumeConfigurator().commRefreshTable(m_volumesTable, m_agentIndex);
		new StripeVolumeConfigurator().commRefreshTable(m_stripVolumeTable, m_agentIndex);
		new SnapshotVolumeConfigurator().commRefreshTable(m_snapshotVolumeTable, m_agentIndex);
		new JournalVolumeConfigurator().commRefreshTable(m_journalVolumeTable, m_agentIndex);

		// Starts a walk from each row whose parent cell is still set. Example: rows
		// (A,B),(A,C),(B,D); createVolume(A) handles B, which handles D, then handles C, and nulls
		// all three rows, so i=1 and i=2 are skipped.
		for (int i = 0; i < m_parentChildVolumesData.length; i++)
			if (m_parentChildVolumesData[i][0] != null) {
				createVolume((String) m_parentChildVolumesData[i][0]);
			}

		// Volume operations, snapshots, journals and transparent volumes are discovered only after
		// createVolume has collected the snapshot, journal and transparent volumes.
		VolumeOperationConfigurator volOperConfig = new VolumeOperationConfigurator();
		volOperConfig.discover(m_vSwitchData);
		// Snapshot discovery:
		snapshotAndSourceDiscovery();
		journalDiscovery();

		transparentVolumesDiscovery();

		// LUNs are discovered after all the volumes.
		LUNConfigurator luConfig = new LUNConfigurator();
		luConfig.discover(m_vSwitchData);
		
		new SCSILunConfigurator().discover(m_vSwitchData);
	}

	private void snapshotAndSourceDiscovery() throws SrCommException {

		for (String volumeId : mySnapshotVolumes) {// snapshot
			// The configurator is looked up by class id and cast; a different configurator type
			// registered for SNAPSHOT_VOLUME would cause a ClassCastException.
			SnapshotVolumeConfigurator snapshotConfig = (SnapshotVolumeConfigurator) DataMgrAOImpl
			                .getElementConfigFromClassID(ClassID.SNAPSHOT_VOLUME);
			// The stored id has no prefix, so "1." is added to form the table key, just as
			// createVolume does.
			ConfigElementData snapData = snapshotConfig.getTableRow(m_snapshotVolumeTable, new SnmpCommKey("1." + volumeId,
			                m_agentIndex), m_vSwitchData);
			theLogger.logAndAssert(SrLogCategories.ERROR, snapData != null, "returned value should never be null");

			// Sends the snapshot row as a change event; the code that follows this assertion reads
			// snapData without checking it for null.
			SrEventHandler.getEventMgr().sendChangeElementEvent(snapData, this);
		}

		// snapshot scheduler:
		new SnapshotSchedulerConfigurator().discover(m_vSwitchData);
	}

	private void journalDiscovery() throws SrCommException {
		for (String volumeId : myJournalVolumes) {// journal
			JournalVolumeConfigurator journalConfig = (JournalVolumeConfigurator) DataMgrAOImpl
			                .getElementConfigFromClassID(ClassID.JOURNAL_VOLUME);
			// Same pattern as the snapshot loop, but reading the journal table with keys like
			// "1.5" built from the stored id.
			ConfigElementData journalData = journalConfig.getTableRow(m_journalVolumeTable, new SnmpCommKey("1." + volumeId,
			                m_agentIndex), m_vSwitchData);
			theLogger.logAndAssert(SrLogCategories.ERROR, journalData != null, "returned value should never be null");
			SrEventHandler.getEventMgr().sendChangeElementEvent(journalData, this);
		}
	}

	private void transparentVolumesDiscovery() throws SrCommException {
		// Nothing was recorded in the map, so there is no volume to re-read and no event to send.
		if (m_transVolToPhysStorMap.size() == 0)
			return;

		// set transparent Volume link with physical Storage
		Iterator volInxIterator = m_transVolToPhysStorMap.keySet().iterator();
		while (volInxIterator.hasNext()) {
			// The keys already carry the "1." prefix, so unlike createVolume this method uses them
			// as table keys unchanged.
			String volumeId = (String) volInxIterator.next();

			CommKeyClassId[] physStor = { m_transVolToPhysStorMap.get(volumeId) };
			VolumeConfigurator volumeConfig = new VolumeConfigurator();
			ConfigElementData newVolume = volumeConfig.getTableRow(m_volumesTable, new SnmpCommKey(volumeId, m_agentIndex),
			                m_vSwitchData);
			// The row is read again here; a transparent volume gets the storage link sent before
			// its own add event, so its parent link is already set when the volume is added.
			if (newVolume.getClassId().equals(ClassID.TRANSPARENT_VOLUME)) {

				sendTransparentVolumeDataInPhysStor(newVolume);
				SrEventHandler.getEventMgr().sendAddElementEvent(newVolume, this);
			}

			else if (newVolume.getClassId().equals(ClassID.SIMPLE_VOLUME)) {
				// simple volumes need no handling here
			}

			else {
				// Any class other than transparent or simple stops discovery; the message names
				// the storage through its comm keys and includes the volume id.
				String message = "Physical Storage " + CommKeyUtil.getKeyForMessage(physStor[0].getCommKeys())
				                + " has a Volume (VolumeId = " + volumeId + ") of illegal type";
				throw new TypeMismatchException(message);
			}
		}
	}

	private void disasterRecoveryDiscovery() throws SrCommException {
		// Disaster recovery is discovered after volumes, policies and sessions.
		new DRDiscoveryConfigurator().discover(m_vSwitchData);
	}

	/**
	 * Do SnmpRefresh on Volume Table on specific **parent** Volume and if exist children proceed recursively**
	 * <p>
	 * Return Volume's CommKeyClassId for send Children data to Parent later
	 * 
	 * @param volumeId
	 * @return the volume's ClassId and CommKey, or null for a simple volume
	 * @throws SrCommException
	 */
	private CommKeyClassId createVolume(String volumeId) throws SrCommException {

		VolumeConfigurator volumeConfig = new VolumeConfigurator();
		// The caller passes the id without a prefix; "1." is added here to build the table key.
		ConfigElementData newVolume = volumeConfig.getTableRow(m_volumesTable, new SnmpCommKey("1." + volumeId, m_agentIndex),
		                m_vSwitchData);

		theLogger.logAndAssert(SrLogCategories.ERROR, newVolume != null, "returned value should never be null");

		if (newVolume.getClassId().equals(ClassID.SIMPLE_VOLUME)) {
			// A simple volume gets no event and no children walk here; the caller swaps in its
			// physical storage from SimpleVolumeMgr instead.
			return null;
		}

		else if (newVolume.getClassId().equals(ClassID.STRIPE_VOLUME)) {
			SnmpCommKey snmpCommKey = new SnmpCommKey("1." + volumeId, m_agentIndex);
			// Reads the stripe-specific row with the same key and merges its parameters into the
			// volume row before the volume is sent.
			ConfigElementData stripData = volumeConfig.getTableRow(m_stripVolumeTable, snmpCommKey, m_vSwitchData);
			theLogger.logAndAssert(SrLogCategories.ERROR, stripData != null, "returned value should never be null");
			newVolume.addParameter(stripData.getParametersList());
		}
		else if (newVolume.getClassId().equals(ClassID.SNAPSHOT_VOLUME)) {// snapshot
			// Snapshot and journal volumes are only recorded here; their own events are sent later
			// from their specific tables, and their children are still walked below.
			mySnapshotVolumes.add(volumeId);
		} else if (newVolume.getClassId().equals(ClassID.JOURNAL_VOLUME)) {// journal
			myJournalVolumes.add(volumeId);
		}

		int i;
		ArrayList<CommKeyClassId> childrenVector = new ArrayList<CommKeyClassId>();
		// find the first row of this parent
		for (i = 0; i < m_parentChildVolumesData.length
		                && (m_parentChildVolumesData[i][0] == null || !m_parentChildVolumesData[i][0].equals(volumeId)); i++)
			;
		// Collects only the consecutive rows with this parent, starting at the first match; a
		// later, separate group of rows for the same parent stays non-null and is reached again by
		// the outer loop.
		for (; i < m_parentChildVolumesData.length && m_parentChildVolumesData[i][0] != null
		                && m_parentChildVolumesData[i][0].equals(volumeId); i++) {
			String childId = (String) m_parentChildVolumesData[i][1];
			// The recursion is depth first, so every descendant's events are sent before this
			// volume's add event.
			CommKeyClassId childData = createVolume(childId);
			// null = Simple Volume Case, because only SimpleVol returns null, BUT
			// to check the phys storage we need the data from the SimpleVolMgr mapping
			if (childData == null) {
				// For a simple child, the child entry becomes the physical storage that
				// SimpleVolumeMgr maps to the "1."-prefixed child key.
				childData = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(m_agentIndex, "1." + childId);
				if (childData == null) {
					// The agent index is a char and is cast to int so that the message shows its
					// number.
					theLogger.error(SrLogCategories.ERROR, "In VS (" + (int) m_agentIndex + "), " +
					                        "Have a Simple Volume with no PhysStor point on it. Volume ID: 1.", childId);
				}
			}
			// A null entry is still added when no storage is found, so the children array keeps
			// the same length and order as the rows.
			childrenVector.add(childData);
			if (childData != null) {
				// The position from the third column is sent as a change event to the child, or,
				// for a simple child, to its physical storage.
				updateChildPosition(childData, (SrInteger) m_parentChildVolumesData[i][2]);
			}
			// mark the row as handled
			Object[] row = m_parentChildVolumesData[i];
			// Both assignments write to the same array, because row is an alias of
			// m_parentChildVolumesData[i]; the null parent cell is what keeps later scans and the
			// outer loop from handling the row again.
			m_parentChildVolumesData[i][1] = null;
			row[0] = null;
		}

		// the current volume's key and class
		CommKeyClassId myData = new CommKeyClassId(newVolume.getCommKey(), newVolume.getClassId());

		// no children: nothing more to send
		if (childrenVector.size() == 0) {
			// A volume without children sends no add event from here and only returns its key and
			// class for its parent's children list.
			return myData;
		}

		CommKeyClassId[] childrenData = new CommKeyClassId[childrenVector.size()];
		for (int j = 0; j < childrenVector.size(); j++) {
			childrenData[j] = childrenVector.get(j);
		}

		// Before the add event, the volume gets the children list and the switch id, and its
		// parent parameter is removed.
		newVolume.addParameter(new Parameter(ParameterCode.VOLUME_CHILDREN, childrenData));
		newVolume.addParameter(new Parameter(ParameterCode.VSWITCH_ID, m_vSwitchData));
		newVolume.removeParameter(ParameterCode.VIRTUAL_VOLUME_PARENT);

		SrEventHandler.getEventMgr().sendAddElementEvent(newVolume, this);
		return myData;
	}

	private void vSwitchDiscovery() throws SrCommException {
		VSwitchConfigurator vSwitchConfig = new VSwitchConfigurator();
		HardwareConfigurator hardwareConfig = new HardwareConfigurator();
		StatisticConfigurator statisticConfig = new StatisticConfigurator();
		IfStatisticConfigurator ifStatConfig = new IfStatisticConfigurator();
		TcpConnectionConfigurator tcpConConfig = new TcpConnectionConfigurator();
		UDPListenerConfigurator udpConConfig = new UDPListenerConfigurator();
		NetConfigConfigurator ipConfig = new NetConfigConfigurator();
		IfConfigurator ifConfig = new IfConfigurator();
		IscsiPortalConfigurator portalConfig = new IscsiPortalConfigurator();
		IpRouteConfigurator ipRouteConfig = new IpRouteConfigurator();
		SnmpTargetAddressConfigurator tgtAddressConfig = new SnmpTargetAddressConfigurator();
		SnmpManagerConfigurator mngConfig = new SnmpManagerConfigurator();
		RadiusServerConfigurator radiusServerConfig = new RadiusServerConfigurator();
		ISNSServerConfigurator isnsServerConfig = new ISNSServerConfigurator();
		FCNodeConfigurator fcNodeConfigurator = new FCNodeConfigurator();

		// The switch element is discovered first, then interfaces, IP, routes, portals, SNMP
		// targets and managers, servers and the FC node.
		vSwitchConfig.discover(m_vSwitchData);
		ifConfig.discover(m_vSwitchData);
		ipConfig.discover(m_vSwitchData);
		ipRouteConfig.discover(m_vSwitchData);
		portalConfig.discover(m_vSwitchData);
		tgtAddressConfig.discover(m_vSwitchData);
		mngConfig.discover(m_vSwitchData);
		radiusServerConfig.discover(m_vSwitchData);
		isnsServerConfig.discover(m_vSwitchData);
		fcNodeConfigurator.discover(m_vSwitchData);

		hardwareConfig.discover(m_vSwitchData);
		// The same configurator instance is used for each of the four statistic classes, one call
		// per class id.
		statisticConfig.discover(m_vSwitchData, ClassID.STATISTIC_IP);
		statisticConfig.discover(m_vSwitchData, ClassID.STATISTIC_ICMP);
		statisticConfig.discover(m_vSwitchData, ClassID.STATISTIC_TCP);
		statisticConfig.discover(m_vSwitchData, ClassID.STATISTIC_UDP);
		ifStatConfig.discover(m_vSwitchData);
		tcpConConfig.discover(m_vSwitchData);
		udpConConfig.discover(m_vSwitchData);
		// the first call only activates session discovery, the second call
		// (after identities discovery) discovers the sessions
		if (!m_sessionDiscoveryActivated) {
			// First check within an execute: this only sets the flag, and the sessions wait for
			// the check in virtualizationDiscovery.
			setSessionDiscoveryActivated(true);
		} else {
			sessionDiscovery();
		}
	}

	private void policyDiscovery() throws SrCommException {
		TargetAuthorizationConfigurator targetAuthConfig = new TargetAuthorizationConfigurator();

		targetAuthConfig.discover(m_vSwitchData);
	}

	/**
	 * Sends the Physical Storage of a Transparent Volume with the volume set as its parent
	 * 
	 * @param transVol
	 * @throws SrCommException
	 */
	private void sendTransparentVolumeDataInPhysStor(ConfigElementData transVol) throws SrCommException {

		// This key must match a map key; transparentVolumesDiscovery passes in only volumes whose
		// keys came from the map, so the lookup finds an entry.
		String volIndex = transVol.getSnmpKey().getKey();

		CommKeyClassId physStorData = m_transVolToPhysStorMap.get(volIndex);

		CommKeyClassId transVolCommKeyClassId = new CommKeyClassId(transVol.getCommKey(), transVol.getClassId());

		// Builds a new element with only the storage keys and class, so the change event carries
		// just the two values set below.
		ConfigElementData physStor = new ConfigElementData(physStorData.getCommKeys(), physStorData.getClassID());

		physStor.setValue(ParameterCode.VSWITCH_ID, (SrType) (transVol.getValue(ParameterCode.VSWITCH_ID)));
		// Links the storage to the transparent volume as its parent, with the switch id taken from
		// the volume row.
		physStor.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT, transVolCommKeyClassId);

		SrEventHandler.getEventMgr().sendChangeElementEvent(physStor, this);
	}

	private void updateChildPosition(CommKeyClassId childData, SrInteger position) {
		// Builds a minimal element holding only the position and the switch id, the same way
		// sendTransparentVolumeDataInPhysStor builds its storage element.
		ConfigElementData childElement = new ConfigElementData(childData.getCommKeys(), childData.getClassID());
		childElement.setValue(ParameterCode.VOLUME_POSITION, position);
		childElement.setValue(ParameterCode.VSWITCH_ID, m_vSwitchData);
		SrEventHandler.getEventMgr().sendChangeElementEvent(childElement, this);

	}

	private void simpleVolumesStateUpdate() throws SrCommException {
		theLogger.traceEntering();
		// These ids are used as table keys unchanged, so they are expected to include the "1."
		// prefix.
		Set<String> simples = SimpleVolumeMgr.getInstance().getAllSimpleVolumes(m_agentIndex);
		for (String curSimple : simples) {
			VolumeConfigurator volumeConfig = new VolumeConfigurator();

			ConfigElementData newVolume = volumeConfig.getTableRow(m_volumesTable, new SnmpCommKey(curSimple, m_agentIndex),
			                m_vSwitchData);
			if (newVolume != null) {
				// The volume configurator sends the physical storage data for each simple volume
				// that still has a row in the table.
				volumeConfig.sendSimpleVolumeDataInPhysStor(newVolume);
			} else {
				// A simple volume known to the mapping but missing from the table is logged and
				// skipped, and the loop goes on to the next one.
				theLogger.logAndAssert(SrLogCategories.ERROR, "The simple volume " + curSimple + " appears in the "
				                + "internal DM mapping, " + "but does not appear in the SrVirtVol table in the MIB.");
			}
		}

		theLogger.traceExiting();

	}

}
