/*
 * Client-side model of one replication pair, wrapping a server DRPair stub keyed by its hash key.
 * A pair manager fills the fields through the setters; subclasses fix the pair type. The derived
 * queries read those fields: isPartial, getVolumeDRRole, isInCopy and the two replication-state
 * checks. Equality compares only the primary and secondary volume nodes.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DRStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;

import java.rmi.RemoteException;

/**
 * Abstract: a concrete subclass such as DRSyncPairNode must call setPairType, which is protected,
 * so the type is not changed from outside.
 */
public abstract class DRPairNode extends SrTreeNode<DRPair, String>
{

    private DRPairTypeConstant m_pairType;
    private SiteNode m_primSiteNode;
    private VolumeTreeNode m_primVolNode;
    /**
     * Kept apart from the primary and secondary volumes; isInCopy checks it too.
     */
    private VolumeTreeNode m_localSecondaryVolume;
    private SiteNode m_secSiteNode;
    private VolumeTreeNode m_secVolNode;
    /**
     * Also checked by isInCopy, next to the primary, secondary and local secondary volumes.
     */
    private VolumeTreeNode m_remotePrimaryVolume;
    private DRPairInitialSyncTypeConstant m_initialSyncType;
    private DRInitialSyncStateConstant m_initialSyncState;
    /**
     * Stays null until a manager sets it; callers reading it must allow for null.
     */
    private Integer m_initialSyncProgress;
    private DRStateConstant m_state;
    private DRModeConstant m_mode;
    private Integer m_dataTransffered;
    /**
     * A bit set, not a single value: planned failover and fallback are tested with contains, so
     * both can be set at once.
     */
    private SrBITSConstant m_replicationState;
    private ClusterNode m_localCluster;
    private ClusterNode m_remoteCluster;
    private CFStateConstant m_cfState;


    public DRPairNode(DRPair stub) throws RemoteException
    {
        // hashKey is called on the stub before any field is set, which is why the constructor
        // declares RemoteException.
        super(stub, stub.hashKey());
    }

    public SiteNode getPairPrimarySite()
    {
        return m_primSiteNode;
    }

    public VolumeTreeNode getPairPrimaryVolume()
    {
        return m_primVolNode;
    }

    public SiteNode getPairSecondarySite()
    {
        return m_secSiteNode;
    }

    public VolumeTreeNode getPairSecondaryVolume()
    {
        return m_secVolNode;
    }

    public DRStateConstant getPairState()
    {
        return m_state;
    }

    public Integer getDataTransffered()
    {
        return m_dataTransffered;
    }

    public DRPairInitialSyncTypeConstant getInitialSyncType()
    {
        return m_initialSyncType;
    }

    @Override
    public String type()
    {
        // Uses the DRPairNode class literal, so every subclass reports the same string, "class
        // com.talbenor.nms.client.data.dr.DRPairNode".
        return DRPairNode.class.toString();
    }

    public void setInitialSyncType(DRPairInitialSyncTypeConstant initialSyncPolicy)
    {
        this.m_initialSyncType = initialSyncPolicy;
    }

    public void setDataTransffered(Integer pendingData)
    {
        this.m_dataTransffered = pendingData;
    }

    public void setPrimSiteNode(SiteNode primSiteNode)
    {
        this.m_primSiteNode = primSiteNode;
    }

    public void setPrimVolNode(VolumeTreeNode primVolNode)
    {
        this.m_primVolNode = primVolNode;
    }

    public void setSecSiteNode(SiteNode secSiteNode)
    {
        this.m_secSiteNode = secSiteNode;
    }

    public void setSecVolNode(VolumeTreeNode secVolNode)
    {
        this.m_secVolNode = secVolNode;
    }

    public void setState(DRStateConstant state)
    {
        this.m_state = state;
    }

    public DRInitialSyncStateConstant getInitialSyncState()
    {
        return m_initialSyncState;
    }

    public void setInitialSyncState(DRInitialSyncStateConstant syncState)
    {
        this.m_initialSyncState = syncState;
    }

    public DRModeConstant getMode()
    {
        return m_mode;
    }

    public void setMode(DRModeConstant mode)
    {
        this.m_mode = mode;
    }

    public boolean isPartial()
    {
        // True when either end volume is unresolved. For example, a pair whose primary is set but
        // whose secondary is null is partial.
        return m_primVolNode == null || m_secVolNode == null;
    }

    @Override
    public String toString()
    {
        // Builds "<site/volume - site/volume>" and leaves out each null part; with every field
        // null the result is "< - >".
        StringBuffer string = new StringBuffer();
        string.append("<");
        if (m_primSiteNode != null)
        {
            string.append(m_primSiteNode.toString());
        }
        if (m_primVolNode != null)
        {
            string.append("/" + m_primVolNode.getAlias());
        }
        string.append(" - ");
        if (m_secSiteNode != null)
        {
            string.append(m_secSiteNode.getAlias());
        }
        if (m_secVolNode != null)
        {
            string.append("/" + m_secVolNode.toString());
        }
        string.append(">");
        return string.toString();
    }

    public SrBITSConstant getReplicationState()
    {
        return m_replicationState;
    }

    public void setReplicationState(SrBITSConstant replicationState)
    {
        m_replicationState = replicationState;
    }

    public Integer getInitialSyncProgress()
    {
        return m_initialSyncProgress;
    }

    public void setInitialSyncProgress(Integer initialSyncProgress)
    {
        this.m_initialSyncProgress = initialSyncProgress;
    }

    public String getVolumeDRRole(VolumeTreeNode volume)
    {
        // Compares by reference, not equals. If both volume fields hold the same object, "Primary"
        // wins. A volume matching neither field gives null.
        if (volume == m_primVolNode)
        {
            return "Primary";
        }
        else if (volume == m_secVolNode)
        {
            return "Secondary";
        }
        return null;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two pairs are equal when their primary volumes and their secondary volumes are each both
        // null or equal; state, sites and type are ignored. Any object that is not a DRPairNode is
        // unequal.
        if (obj instanceof DRPairNode)
        {
            boolean result = false;
            DRPairNode pairObj = (DRPairNode) obj;
            boolean primEquals = (m_primVolNode == null && pairObj.m_primVolNode == null) || (m_primVolNode != null && pairObj.m_primVolNode != null && m_primVolNode.equals(pairObj.m_primVolNode));
            boolean secEquals = (m_secVolNode == null && pairObj.m_secVolNode == null) || (m_secVolNode != null && pairObj.m_secVolNode != null && m_secVolNode.equals(pairObj.m_secVolNode));
            result = primEquals && secEquals;

            return result;
        }
        return false;
    }

    public DRPairTypeConstant getPairType()
    {
        return m_pairType;
    }

    protected void setPairType(DRPairTypeConstant pairType)
    {
        m_pairType = pairType;
    }

    public VolumeTreeNode getLocalSecondaryVolume()
    {
        return m_localSecondaryVolume;
    }

    public void setLocalSecondaryVolume(VolumeTreeNode localSecondaryVolume)
    {
        this.m_localSecondaryVolume = localSecondaryVolume;
    }

    public VolumeTreeNode getRemotePrimaryVolume()
    {
        return m_remotePrimaryVolume;
    }

    public void setRemotePrimaryVolume(VolumeTreeNode remotePrimaryVolume)
    {
        this.m_remotePrimaryVolume = remotePrimaryVolume;
    }

    public ClusterNode getLocalCluster()
    {
        return m_localCluster;
    }

    public ClusterNode getRemoteCluster()
    {
        return m_remoteCluster;
    }

    public void setLocalCluster(ClusterNode cluster)
    {
        this.m_localCluster = cluster;
    }

    public void setRemoteCluster(ClusterNode cluster)
    {
        this.m_remoteCluster = cluster;
    }

    public CFStateConstant getControlFunctionState()
    {
        return m_cfState;
    }

    public void setControlFunctionState(CFStateConstant cfState)
    {
        this.m_cfState = cfState;
    }

    public boolean isInCopy()
    {
        // && binds tighter than ||, so each volume is queried only when it is non-null. Evaluation
        // stops at the first volume the copy manager reports in an active copy.
        return getPairPrimaryVolume() != null && CopyOperManager.getInstance().isInvolvedInAnyActiveCopyOper(getPairPrimaryVolume()) ||
                getPairSecondaryVolume() != null && CopyOperManager.getInstance().isInvolvedInAnyActiveCopyOper(getPairSecondaryVolume()) ||
                getLocalSecondaryVolume() != null && CopyOperManager.getInstance().isInvolvedInAnyActiveCopyOper(getLocalSecondaryVolume()) ||
                getRemotePrimaryVolume() != null && CopyOperManager.getInstance().isInvolvedInAnyActiveCopyOper(getRemotePrimaryVolume());
    }

    public boolean isInPlannedFailoverState()
    {
        // A null replication state means no flag is set, so the result is false rather than an
        // exception.
        if (m_replicationState != null)
        {
            return m_replicationState.contains(DRReplicationStateConstant.PLANNED_FAILOVER);
        }
        return false;
    }

    public boolean isInFallbackState()
    {
        // Same null rule as the planned-failover check, testing the FALLBACK flag instead.
        if (m_replicationState != null)
        {
            return m_replicationState.contains(DRReplicationStateConstant.FALLBACK);
        }
        return false;
    }

}
