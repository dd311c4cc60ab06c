/*
 * Turns a disaster-recovery pair node into a JAXB PairElement for the topology export. The
 * constructor copies the pair's type, sites, volumes, clusters, mode and sync states, and each
 * value is reduced to a string: sites, volumes and clusters by alias, and constants by their
 * display string. Asynchronous pairs also get a nested extended-details element. Every setter that
 * takes an object logs and returns on null, so a missing part of the pair leaves only that field
 * unset and the rest of the element is still filled.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.topology.jaxb.PairElement;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;

public class TpPair extends TpBaseElement<PairElement>
{

    public TpPair()
    {
        super(theFactory.createPairElement());
    }

    public TpPair(DRPairNode aPair)
    {
        this();

        // With a null pair the element stays empty apart from defaults; nothing else is attempted.
        if (aPair == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create a Pair from an Existing one, but the one we got is nulled"});
            return;
        }

        // Each of these setters checks its own argument for null, so one absent site or cluster
        // does not stop the remaining fields from being copied.
        setType(aPair.getPairType());
        setPrimarySite(aPair.getPairPrimarySite());
        setSecondarySite(aPair.getPairSecondarySite());
        setPrimaryVolume(aPair.getPairPrimaryVolume());
        setSecondaryVolume(aPair.getPairSecondaryVolume());
        setLocalCluster(aPair.getLocalCluster());
        setRemoteCluster(aPair.getRemoteCluster());

        setMode(aPair.getMode());
        setInitialSyncType(aPair.getInitialSyncType());
        setInitialSyncState(aPair.getInitialSyncState());
        setReplicationState(aPair.getReplicationState());

        // Only DRASyncPairNode instances have the extra async details. A plain synchronous pair
        // leaves the extended-details field unset.
        if (aPair instanceof DRASyncPairNode)
        {
            setExtendedAsyncPairDetails((DRASyncPairNode) aPair);
        }
    }

    @Override
    protected void initTables()
    {
        return;
    }

    /**
     * Stores the display string of the constant, not the constant, so the exported text matches
     * what the client shows. With a null type the call logs and leaves any earlier value in place.
     */
    public void setType(DRPairTypeConstant aType)
    {
        if (aType == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled type when trying to set Pair Type"});
            return;
        }

        getJaxObj().setType(aType.toDisplayString());
    }

    public String getType()
    {
        return getJaxObj().getType();
    }

    /**
     * The site is kept by alias only. On null the call logs and returns, so the primary site stays
     * whatever it was before, which after the constructor means unset.
     */
    public void setPrimarySite(SiteNode aSite)
    {
        if (aSite == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled Site when trying to set Pair Primary Site"});
            return;
        }

        getJaxObj().setPrimarySite(aSite.getAlias());
    }

    public String getPrimarySite()
    {
        return getJaxObj().getPrimarySite();
    }

    public void setSecondarySite(SiteNode aSite)
    {
        if (aSite == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled Site when trying to set Pair Secondary Site"});
            return;
        }

        getJaxObj().setSecondarySite(aSite.getAlias());
    }

    public String getSecondarySite()
    {
        return getJaxObj().getSecondarySite();
    }

    /**
     * The volume is kept by alias. A null volume is logged and skipped, so the element can carry a
     * secondary volume with no primary one.
     */
    public void setPrimaryVolume(VolumeTreeNode aVolume)
    {
        if (aVolume == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled Volume when trying to set Pair Primary Volume"});
            return;
        }

        getJaxObj().setPrimaryVolume(aVolume.getAlias());
    }

    public String getPrimaryVolume()
    {
        return getJaxObj().getPrimaryVolume();
    }

    public void setSecondaryVolume(VolumeTreeNode aVolume)
    {
        if (aVolume == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled Volume when trying to set Pair Secondary Volume"});
            return;
        }

        getJaxObj().setSecondaryVolume(aVolume.getAlias());
    }

    public String getSecondaryVolume()
    {
        return getJaxObj().getSecondaryVolume();
    }

    /**
     * The local and remote clusters are handled the same way: alias on success, log and no change
     * on null.
     */
    public void setLocalCluster(ClusterNode aCluster)
    {
        if (aCluster == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled Cluster when trying to set Pair Local Cluster"});
            return;
        }

        getJaxObj().setLocalCluster(aCluster.getAlias());
    }

    public String getLocalCluster()
    {
        return getJaxObj().getLocalCluster();
    }

    public void setRemoteCluster(ClusterNode aCluster)
    {
        if (aCluster == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled Cluster when trying to set Pair Remote Cluster"});
            return;
        }

        getJaxObj().setRemoteCluster(aCluster.getAlias());
    }

    public String getRemoteCluster()
    {
        return getJaxObj().getRemoteCluster();
    }

    /**
     * Mode, initial sync type, initial sync state and replication state are each stored as the
     * constant's display string; a null constant leaves that field unchanged.
     */
    public void setMode(DRModeConstant aMode)
    {
        if (aMode == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled Mode when trying to set Pair Mode"});
            return;
        }

        getJaxObj().setMode(aMode.toDisplayString());
    }

    public String getMode()
    {
        return getJaxObj().getMode();
    }

    public void setInitialSyncType(DRPairInitialSyncTypeConstant aInitialSyncType)
    {
        if (aInitialSyncType == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled type when trying to set Pair Initial Sync Type"});
            return;
        }

        getJaxObj().setInitialSyncType(aInitialSyncType.toDisplayString());
    }

    public String getInitialSyncType()
    {
        return getJaxObj().getInitialSyncType();
    }

    public void setInitialSyncState(DRInitialSyncStateConstant aInitialSyncState)
    {
        if (aInitialSyncState == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled state when trying to set Pair Initial Sync state"});
            return;
        }

        getJaxObj().setInitialSyncState(aInitialSyncState.toDisplayString());
    }

    public String getInitialSyncState()
    {
        return getJaxObj().getInitialSyncState();
    }

    public void setReplicationState(SrBITSConstant aReplicationState)
    {
        if (aReplicationState == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled state when trying to set Pair Replication State"});
            return;
        }

        getJaxObj().setReplicationState(aReplicationState.toDisplayString());
    }

    public String getReplicationState()
    {
        return getJaxObj().getReplicationState();
    }

    /**
     * Builds a separate TpExtAsyncPair from the same node and attaches only its JAXB element, so
     * the nested details are serialized inside this pair element. Calling it again replaces the
     * earlier nested element rather than adding a second one.
     */
    public void setExtendedAsyncPairDetails(DRASyncPairNode aAsyncPair)
    {
        if (aAsyncPair == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got nulled Pair when trying to set Pair's Extended Details"});
            return;
        }

        getJaxObj().setExtendedAsyncPairDetails((new TpExtAsyncPair(aAsyncPair)).getJaxObj());
    }
}
