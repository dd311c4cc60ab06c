/*
 * Client-side tree node for an asynchronous replication pair, built from a DRPair stub and marked
 * with the async icon and pair type. Callers fill in its journal, snapshot, consistency-group and
 * offline-copy node references and its Long counters through plain setters, with no checks. It
 * also keeps a list of PiT nodes without duplicates. The local and remote clusters are not stored;
 * each is looked up through the SystemRootNode singleton from the pair's primary or secondary
 * volume.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.pit.DRPiTNode;
import com.talbenor.nms.client.data.dr.pit.PiTContainer;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class DRASyncPairNode extends DRPairNode implements PiTContainer {

	private JournalVolumeNode m_primaryJournal;
	private JournalVolumeNode m_secondaryJournal;


	private SnapshotVolumeNode m_primarySnapshot;
	private SnapshotVolumeNode m_secondarySnapshot;
	private ExtendedElementNode m_cgNode;

	/**
	 * The counters are boxed Longs, so each one stays null until its setter is called, and callers
	 * must handle null before unboxing.
	 */
	private Long m_pendingData;
	private Long m_pendingPits;
	private Long m_notReplicatedPits;
	private Long m_notReplicatedData;
	private Long m_notMergedPits;

	private VolumeTreeNode m_offlineLocalCopy;
	/**
	 * Also a boxed Long that stays null until setLastMerge is called.
	 */
	private Long m_lastMerge;
	/**
	 * Raw list that holds only DRPiTNode objects; the cast in getPiTs relies on addPiT being the
	 * only way entries get in.
	 */
	private ArrayList m_pits = new ArrayList();

	/**
	 * The superclass constructor runs on the stub first, then the icon and the ASYNC pair type are
	 * set on top of it.
	 */
	public DRASyncPairNode(DRPair stub) throws RemoteException {
		super(stub);
		setNodeIcon(ClientImageObject.ASYNC_PAIR);
		setPairType(DRPairTypeConstant.ASYNC);
	}

	public JournalVolumeNode getPrimaryJournal() {
		return m_primaryJournal;
	}

	public void setPrimaryJournal(JournalVolumeNode journal) {
		m_primaryJournal = journal;
	}

	/**
	 * @return Returns the m_secondaryJournal.
	 */
	public JournalVolumeNode getSecondaryJournal() {
		return m_secondaryJournal;
	}

	/**
	 * @param journal The m_secondaryJournal to set.
	 */
	public void setSecondaryJournal(JournalVolumeNode journal) {
		m_secondaryJournal = journal;
	}

	public void setConsistencyGroup(ExtendedElementNode cgNode) {
		m_cgNode = cgNode;
	}

	public ExtendedElementNode getConsistencyGroup() {
		return m_cgNode;
	}

	/**
	 * @return Returns the m_pendingData.
	 */
	public Long getPendingData() {
		return m_pendingData;
	}

	/**
	 * @param pendingData The m_pendingData to set.
	 */
	public void setPendingData(Long pendingData) {
		m_pendingData = pendingData;
	}

	/**
	 * @return Returns the m_pendingPits.
	 */
	public Long getPendingPits() {
		return m_pendingPits;
	}

	/**
	 * @param pendingPits The m_pendingPits to set.
	 */
	public void setPendingPits(Long pendingPits) {
		m_pendingPits = pendingPits;
	}

	/**
	 * @return the m_primarySnapshot
	 */
	public SnapshotVolumeNode getPrimarySnapshot() {
		return m_primarySnapshot;
	}

	/**
	 * @param primarySnapshot the m_primarySnapshot to set
	 */
	public void setPrimarySnapshot(SnapshotVolumeNode primarySnapshot) {
		m_primarySnapshot = primarySnapshot;
	}

	/**
	 * @return the m_secondarySnapshot
	 */
	public SnapshotVolumeNode getSecondarySnapshot() {
		return m_secondarySnapshot;
	}

	/**
	 * @param secondarySnapshot the m_secondarySnapshot to set
	 */
	public void setSecondarySnapshot(SnapshotVolumeNode secondarySnapshot) {
		m_secondarySnapshot = secondarySnapshot;
	}

	/**
	 * @return Returns the m_notMergedPits.
	 */
	public Long getNotMergedPits() {
		return m_notMergedPits;
	}

	/**
	 * @param notMergedPits The m_notMergedPits to set.
	 */
	public void setNotMergedPits(Long notMergedPits) {
		m_notMergedPits = notMergedPits;
	}

	public Long getNotReplicatedPits() {
		return m_notReplicatedPits;
	}

	/**
	 * @param notReplicatedPits The m_notReplicatedPits to set.
	 */
	public void setNotReplicatedPits(Long notReplicatedPits) {
		this.m_notReplicatedPits = notReplicatedPits;
	}

	public Long getNotReplicatedData() {
		return m_notReplicatedData;
	}

	/**
	 * @param notReplicatedData The m_notReplicatedData to set.
	 */
	public void setNotReplicatedData(Long notReplicatedData) {
		this.m_notReplicatedData = notReplicatedData;
	}

	@Override
	public void addPiT(DRPiTNode pit) {
		// contains compares with equals in a linear scan, so adding an equal PiT a second time
		// leaves one entry.
		if (!m_pits.contains(pit)) {
			m_pits.add(pit);
		}
	}

	@Override
	public DRPiTNode[] getPiTs() {
		// The array is sized to the list, so an empty list gives a zero-length array rather than
		// null.
		return (DRPiTNode[]) m_pits.toArray(new DRPiTNode[m_pits.size()]);
	}

	@Override
	public void removePiT(DRPiTNode pit) {
		// Removes the first entry equal to pit; if there is no such entry the list is unchanged.
		m_pits.remove(pit);
	}
	
	@Override
	public ClusterNode getLocalCluster() {
		// The primary volume decides the local side, so with no primary volume set this returns
		// null and skips the singleton lookup.
		VolumeTreeNode priVol = getPairPrimaryVolume();
		if (priVol != null) {
			return SystemRootNode.getInstance().getClusterNodeOfSource(priVol);
		}
		return null;
	}

	@Override
	public ClusterNode getRemoteCluster() {
		// Same lookup as the local cluster but keyed on the secondary volume; a pair without one
		// yields null.
		VolumeTreeNode secVol = getPairSecondaryVolume();
		if (secVol != null) {
			return SystemRootNode.getInstance().getClusterNodeOfSource(secVol);
		}
		return null;
	}

	public VolumeTreeNode getOfflineLocalCopy() {
		return m_offlineLocalCopy;
	}

	public void setOfflineLocalCopy(VolumeTreeNode offlineLocalCopy) {
		this.m_offlineLocalCopy = offlineLocalCopy;
	}

	public Long getLastMerge() {
		return m_lastMerge;
	}

	public void setLastMerge(Long lastMerge) {
		this.m_lastMerge = lastMerge;
	}
}
