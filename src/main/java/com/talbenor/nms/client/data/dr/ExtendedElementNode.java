/*
 * Client-side tree node for a replication element built on a DRActivate stub and keyed by the
 * stub's hashKey(). It holds its replication, transfer and merge policy nodes, its local and
 * remote cluster nodes, and status values that callers push in through setters. Pair nodes and
 * their stubs are kept in two parallel lists, which the pair methods update together, while
 * setPairsStubs can replace the stubs alone. The remote-cluster fallback, the partial flag and the
 * primary and secondary vswitch are worked out from the pair list on every call rather than
 * stored.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.pit.DRPiTNode;
import com.talbenor.nms.client.data.dr.pit.PiTContainer;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.dr.DRAsyncPair;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.VirtualGroupStateConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * The type arguments give the stub type DRActivate and a String key, which both constructors take
 * from the stub's hashKey().
 */
abstract public class ExtendedElementNode extends SrTreeNode<DRActivate,String> implements PiTContainer {

    private ReplicationPolicyNode m_replicationPolicyNode;
    private TransferPolicyNode m_transferPolicyNode;
    private MergePolicyNode m_mergePolicyNode;
    /**
     * Raw list of DRASyncPairNode objects, so every read casts; equality for contains and remove
     * is the nodes' equals.
     */
    private ArrayList m_pairs = new ArrayList();
    private ArrayList m_pits = new ArrayList();
    /**
     * Stubs of the pairs in m_pairs; setPairsStubs replaces only this list, so after it the two
     * lists need not match in length or order.
     */
    private ArrayList m_pairsStubs = new ArrayList();
    private ClusterNode m_localCluster;
    /**
     * When null, getRemoteCluster falls back to the pairs instead of returning it directly.
     */
    private ClusterNode m_remoteCluster;
    private VirtualGroupStateConstant m_state;
    private DRModeConstant m_mode;
    private DRInitialSyncStateConstant m_initialSyncState;
    private SrBITSConstant m_replicationState;
    /**
     * The boxed status counters stay null until their setters are called, so callers must allow
     * for null as well as zero.
     */
    private Long m_pendingData;
    private Long m_pendingPits;
    private Long m_notReplicatedPits;
    private Long m_notReplicatedData;
    private Long m_notMergedPits;
    private Long m_lastMerge;
    private Long m_nextRelication;
    private CFStateConstant m_cfState;

    /**
     * Delegates to the one-argument constructor first so the stub key is set, then stores the
     * given references without checks, so nulls are accepted.
     */
    protected ExtendedElementNode(DRActivate stub, ReplicationPolicyNode replicationPolicyNode,
                                  TransferPolicyNode transferPolicyNode, MergePolicyNode mergePolicyNode,
                                  VirtualGroupStateConstant state, ClusterNode localCluster, ClusterNode remoteCluster) throws RemoteException {
        this(stub);
        m_replicationPolicyNode = replicationPolicyNode;
        m_transferPolicyNode = transferPolicyNode;
        m_mergePolicyNode = mergePolicyNode;
        m_state = state;
        m_localCluster = localCluster;
        m_remoteCluster = remoteCluster;
    }

    protected ExtendedElementNode(DRActivate stub) throws RemoteException {
        // A null stub fails here with NullPointerException, because hashKey() is called on it.
        super(stub, stub.hashKey());
    }

    public ReplicationPolicyNode getReplicationPolicy() {
        return m_replicationPolicyNode;
    }

    public TransferPolicyNode getTransferPolicy() {
        return m_transferPolicyNode;
    }

    public MergePolicyNode getMergePolicy() {
        return m_mergePolicyNode;
    }

    public VirtualGroupStateConstant getState() {
        return m_state;
    }

    public void setMergePolicyNode(MergePolicyNode mergePolicyNode) {
        m_mergePolicyNode = mergePolicyNode;
    }

    public void setReplicationPolicyNode(ReplicationPolicyNode replicationPolicyNode) {
        m_replicationPolicyNode = replicationPolicyNode;
    }

    public void setState(VirtualGroupStateConstant state) {
        m_state = state;
    }

    public void setTransferPolicyNode(TransferPolicyNode transferPolicyNode) {
        m_transferPolicyNode = transferPolicyNode;
    }

    /**
     * Both lists are cleared before refilling, and a null array throws only after that, leaving
     * the node with no pairs; duplicates in the array are kept, unlike addASyncPair.
     */
    public void setPairs(DRASyncPairNode[] pairs) {
        m_pairs.clear();
        m_pairsStubs.clear();
        for (int i = 0; i < pairs.length; i++) {
            m_pairs.add(pairs[i]);
            m_pairsStubs.add(pairs[i].getStub());
        }
    }

    /**
     * Leaves m_pairs untouched, so getPairs still returns the old nodes while getPairsStubs
     * returns the new stubs.
     */
    public void setPairsStubs(DRAsyncPair[] stubs) {
        m_pairsStubs.clear();
        for (int i = 0; i < stubs.length; i++) m_pairsStubs.add(stubs[i]);
    }

    /**
     * An empty list gives an empty array rather than null.
     */
    public DRASyncPairNode[] getPairs() {
        DRASyncPairNode[] pairs = new DRASyncPairNode[m_pairs.size()];
        return (DRASyncPairNode[]) m_pairs.toArray(pairs);
    }

    public DRAsyncPair[] getPairsStubs() {
        DRAsyncPair[] stubs = new DRAsyncPair[m_pairsStubs.size()];
        return (DRAsyncPair[]) m_pairsStubs.toArray(stubs);
    }

    /**
     * Each list is checked on its own, so a pair already present still gets its stub added if the
     * stub was missing, for example after setPairsStubs replaced the stubs.
     */
    public void addASyncPair(DRASyncPairNode pair) {
        if (!m_pairs.contains(pair)) m_pairs.add(pair);
        Object stub = pair.getStub();
        if (!m_pairsStubs.contains(stub)) m_pairsStubs.add(stub);
    }

    /**
     * Removes only the first equal entry from each list; a pair that is not present changes
     * nothing.
     */
    public void removeASyncPair(DRASyncPairNode pair) {
        m_pairs.remove(pair);
        m_pairsStubs.remove(pair.getStub());
    }

    /**
     * Protected so a subclass can reset both lists before adding a single pair.
     */
    protected void clearAllPairs() {
        m_pairs.clear();
        m_pairsStubs.clear();
    }

    public ClusterNode getLocalCluster() {
        return m_localCluster;
    }

    /**
     * Returns false when no local cluster is set, even if the argument is also null.
     */
    public boolean isLocalCluster(ClusterNode localCluster) {
        if (getLocalCluster() != null) {
            return getLocalCluster().equals(localCluster);
        }
        return false;
    }

    /**
     * An explicitly set remote cluster wins; otherwise the pairs are scanned from last to first
     * and the first non-partial pair's cluster is returned, nothing is cached. For pairs [A
     * partial, B full, C partial] it checks C, then returns B's remote cluster; if all pairs are
     * partial or there are none, the null field is returned.
     */
    public ClusterNode getRemoteCluster() {
        if (m_remoteCluster == null) {
            for (int i = m_pairs.size(); i-- > 0;) {
                DRASyncPairNode pair = (DRASyncPairNode)m_pairs.get(i);
                if (pair.isPartial() == false) {
                    return pair.getRemoteCluster();
                }
            }
        }

        return m_remoteCluster;
    }

    /**
     * The fallback scan can run twice here, because getRemoteCluster is called for both the test
     * and the comparison.
     */
    public boolean isRemoteCluster(ClusterNode remoteCluster) {
        if (getRemoteCluster() != null) {
            return getRemoteCluster().equals(remoteCluster);
        }
        return false;
    }

    public void setLocalCluster(ClusterNode cluster) {
        m_localCluster = cluster;
    }

    public void setRemoteCluster(ClusterNode cluster) {
        m_remoteCluster = cluster;
    }

    /**
     * Counts only pairs; PiTs held by the node do not make it non-empty.
     */
    public boolean isEmpty() {
        return m_pairs.size() == 0;
    }

    public DRInitialSyncStateConstant getInitialSyncState() {
        return m_initialSyncState;
    }

    public void setInitialSyncState(DRInitialSyncStateConstant initialSyncState) {
        m_initialSyncState = initialSyncState;
    }

    public DRModeConstant getMode() {
        return m_mode;
    }

    public void setMode(DRModeConstant mode) {
        m_mode = mode;
    }

    public Long getPendingData() {
        return m_pendingData;
    }

    public void setPendingData(Long pendingData) {
        m_pendingData = pendingData;
    }

    public Long getPendingPits() {
        return m_pendingPits;
    }

    public void setPendingPits(Long pendingPits) {
        m_pendingPits = pendingPits;
    }

    public SrBITSConstant getReplicationState() {
        return m_replicationState;
    }

    public void setReplicationState(SrBITSConstant replicationState) {
        m_replicationState = replicationState;
    }

    /**
     * True as soon as any pair reports partial, scanning from the end; with no pairs the result is
     * false.
     */
    public boolean isPartial() {
        if (m_pairs.size() > 0) {
            for (int i = m_pairs.size(); i-- > 0;) {
                if (((DRPairNode)m_pairs.get(i)).isPartial()) return true;
            }
            return false;
        }
        return false;
    }

    public Long getNotMergedPits() {
        return m_notMergedPits;
    }

    public void setNotMergedPits(Long notMergedPits) {
        this.m_notMergedPits = notMergedPits;
    }

    public Long getNotReplicatedPits() {
        return m_notReplicatedPits;
    }

    public void setNotReplicatedPits(Long notReplicatedPits) {
        this.m_notReplicatedPits = notReplicatedPits;
    }

    public Long getNotReplicatedData() {
        return m_notReplicatedData;
    }

    public void setNotReplicatedData(Long notReplicatedData) {
        this.m_notReplicatedData = notReplicatedData;
    }

    /**
     * Scans pairs from last to first and uses the first one whose secondary volume has an LU whose
     * target parent names an exposed vswitch. The owning cluster comes from the SystemRootNode
     * singleton and the vswitch is looked up by that name, so the result can still be null if the
     * cluster has no such vswitch; with no matching pair, null is returned.
     */
    public VSwitchNode getSecondaryVSwitch() {
        VSwitchNode secVSwitch = null;
        DRASyncPairNode samplePair;
        for (int i = m_pairs.size(); i-- > 0;) {
            samplePair = (DRASyncPairNode)m_pairs.get(i);
            VolumeTreeNode secondaryVolume = samplePair.getPairSecondaryVolume();
            if (secondaryVolume != null) {
                LUNode secLU = secondaryVolume.getLUNode();
                if (secLU != null) {
                    String secTargetVSwitch = secLU.getTargetParent().getExposedOnVSwitchName();
                    if (secTargetVSwitch != null) {
                        ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(secondaryVolume);
                        secVSwitch = cluster.getVSwitchByName(secTargetVSwitch);
                        return secVSwitch;
                    }
                }
            }
        }
        return secVSwitch;
    }

    /**
     * Same search as getSecondaryVSwitch, but over each pair's primary volume.
     */
    public VSwitchNode getPrimaryVSwitch() {
        VSwitchNode primVSwitch = null;
        DRASyncPairNode samplePair;
        for (int i = m_pairs.size(); i-- > 0;) {
            samplePair = (DRASyncPairNode)m_pairs.get(i);
            VolumeTreeNode primaryVolume = samplePair.getPairPrimaryVolume();
            if (primaryVolume != null) {
                LUNode primLU = primaryVolume.getLUNode();
                if (primLU != null) {
                    String primTargetVSwitch = primLU.getTargetParent().getExposedOnVSwitchName();
                    if (primTargetVSwitch != null) {
                        ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(primaryVolume);
                        primVSwitch = cluster.getVSwitchByName(primTargetVSwitch);
                        return primVSwitch;
                    }
                }
            }
        }
        return primVSwitch;
    }

    /**
     * A PiT equal to one already held is ignored, so the list has no duplicates when added only
     * through this method.
     */
    public void addPiT(DRPiTNode pit) {
        if (!m_pits.contains(pit)) m_pits.add(pit);
    }

    public DRPiTNode[] getPiTs() {
        return (DRPiTNode[])m_pits.toArray(new DRPiTNode[m_pits.size()]);
    }

    public void removePiT(DRPiTNode pit) {
        m_pits.remove(pit);
    }

    public boolean containsPair(DRASyncPairNode pair) {
        return m_pairs.contains(pair);
    }

    public Long getLastMerge() {
        return m_lastMerge;
    }

    public void setLastMerge(Long lastMerge) {
        this.m_lastMerge = lastMerge;
    }

    public Long getNextRelication() {
        return m_nextRelication;
    }

    public void setNextRelication(Long nextRelication) {
        this.m_nextRelication = nextRelication;
    }

    public CFStateConstant getControlFunctionState() {
        return m_cfState;
    }

    public void setControlFunctionState(CFStateConstant cfState) {
        m_cfState = cfState;
    }

    /**
     * A null replication state means false; otherwise the state is tested for the PLANNED_FAILOVER
     * flag.
     */
    public boolean isInPlannedFailoverState() {
        if (m_replicationState != null) {
            return m_replicationState.contains(DRReplicationStateConstant.PLANNED_FAILOVER);
        }
        return false;
    }
    
    /**
     * A null replication state means false; otherwise the state is tested for the FALLBACK flag.
     */
    public boolean isInFallbackState() {
        if (m_replicationState != null) {
            return m_replicationState.contains(DRReplicationStateConstant.FALLBACK);
        }
        return false;
    }
}
