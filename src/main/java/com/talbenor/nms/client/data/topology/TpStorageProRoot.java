/*
 * Builds the root of the exported topology as a JAXB StorageProElement. From a SystemRootNode it
 * fills, in this order, a sites table, a clusters table and a disaster-recovery table with pairs
 * and consistency groups; each entry is made by the matching Tp wrapper, and only its JAXB element
 * is kept. A third constructor wraps an element that already exists. The disaster-recovery data is
 * not taken from the root node but from the shared pair and consistency-group table models.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.SrConsistencyGroupsTableModel;
import com.talbenor.nms.client.data.dr.SrPairDetailsTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.topology.jaxb.StorageProElement;

import java.util.Arrays;
import java.util.List;

public class TpStorageProRoot extends TpBaseElement<StorageProElement>
{

    public TpStorageProRoot()
    {
        super(theFactory.createStorageProElement());
    }

    public TpStorageProRoot(SystemRootNode aRoot)
    {
        this();

        if (aRoot == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create a Site from a System Root Node, but the one we got is nulled"});
            return;
        }

        // The sites and clusters come from the root node. The disaster-recovery entries come from
        // the global table models, so they reflect whatever those models hold at construction
        // time.
        setSites(Arrays.asList(aRoot.getSiteNodes()));
        setClusters(Arrays.asList(aRoot.getSiteClusters()));
        setDisasterRecovery();
    }

    /**
     * Wraps an element read elsewhere, for example from an imported file, without copying any
     * client nodes into it.
     */
    public TpStorageProRoot(StorageProElement aSPRootElement)
    {
        super(aSPRootElement);
    }

    @Override
    protected void initTables()
    {
        if (getJaxObj().getClustersTbl() == null)
        {
            getJaxObj().setClustersTbl(theFactory.createClustersTable());
        }
        if (getJaxObj().getSitesTbl() == null)
        {
            getJaxObj().setSitesTbl(theFactory.createSitesTable());
        }
        // The disaster-recovery table has to be created before its pairs and CG sub-tables,
        // because the next two checks dereference it. Putting those checks first would throw when
        // the table is missing.
        if (getJaxObj().getDisasterRecoveryTbl() == null)
        {
            getJaxObj().setDisasterRecoveryTbl(theFactory.createDisasterRecoveryTable());
        }
        if (getJaxObj().getDisasterRecoveryTbl().getPairsTbl() == null)
        {
            getJaxObj().getDisasterRecoveryTbl().setPairsTbl(theFactory.createPairsTable());
        }
        if (getJaxObj().getDisasterRecoveryTbl().getCgTbl() == null)
        {
            getJaxObj().getDisasterRecoveryTbl().setCgTbl(theFactory.createCGsTable());
        }
    }

    public void setSites(List<SiteNode> aSiteList)
    {
        if (aSiteList == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got Nulled Sites List for TpStorageProRoot"});
            return;
        }

        for (SiteNode site : aSiteList)
        {
            setSite(site);
        }
    }

    /**
     * Each call appends a new site element; nothing is deduplicated.
     */
    public void setSite(SiteNode aSite)
    {
        getJaxObj().getSitesTbl().getSites().add((new TpSite(aSite)).getJaxObj());
    }

    public void setClusters(List<ClusterNode> aClusterList)
    {
        if (aClusterList == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got Nulled Clusters List for TpStorageProRoot"});
            return;
        }

        for (ClusterNode cluster : aClusterList)
        {
            setCluster(cluster);
        }
    }

    /**
     * Clusters added here sit at the root level, separate from the clusters nested under each site
     * by TpSite.
     */
    public void setCluster(ClusterNode aCluster)
    {
        getJaxObj().getClustersTbl().getClusters().add((new TpCluster(aCluster)).getJaxObj());
    }

    public void setDisasterRecovery()
    {
        // Both loops only append, so calling this method a second time on the same object adds
        // every pair and group again.
        Object currentPair, potentialCG;
        ExtendedElementNode cg;

        // Pairs that belong to a consistency group are written as part of that group
        for (DRPairNode iterator : SrPairDetailsTableModel.getInstance().getListOfPairs())
        {
            currentPair = iterator;
            potentialCG = (currentPair instanceof DRASyncPairNode) ? ((DRASyncPairNode) currentPair).getConsistencyGroup() : null;
            // A pair is written here if it is not asynchronous, or if it is asynchronous but its
            // group is not a ConsistencyGroupNode. For example, a synchronous pair is added, an
            // async pair whose group is null is added, and an async pair that belongs to a
            // ConsistencyGroupNode is skipped.
            if (!(currentPair instanceof DRASyncPairNode) || !(potentialCG instanceof ConsistencyGroupNode))
            {
                getJaxObj().getDisasterRecoveryTbl().getPairsTbl().getPairs().add((new TpPair((DRPairNode) currentPair)).getJaxObj());
            }
        }

        for (ExtendedElementNode iterator : SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes())
        {
            cg = iterator;
            // The model can return other ExtendedElementNode kinds as well. Only
            // ConsistencyGroupNode entries become CG elements, through TpCG; the rest are ignored.
            if (cg instanceof ConsistencyGroupNode)
            {
                getJaxObj().getDisasterRecoveryTbl().getCgTbl().getCg().add((new TpCG((ConsistencyGroupNode) cg)).getJaxObj());
            }
        }
    }

}
