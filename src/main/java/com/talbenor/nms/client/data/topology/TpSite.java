/*
 * Builds a site entry as a JAXB SiteElement: the site's alias as its name, plus one nested cluster
 * element for each of the site's clusters, each made through TpCluster. The clusters table must
 * exist before clusters are appended; initTables creates it when it is absent.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.topology.jaxb.SiteElement;

import java.util.Arrays;
import java.util.List;

public class TpSite extends TpBaseElement<SiteElement>
{

    public TpSite()
    {
        super(theFactory.createSiteElement());
    }

    public TpSite(SiteNode aSite)
    {
        this();

        // A null site gets a placeholder error name and no clusters.
        if (aSite == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create a Site from an Existing one, but the one we got is nulled"});
            setName("Error: nulled Object");
            return;
        }

        setName(aSite.getAlias());
        setClusters(Arrays.asList(aSite.getSiteClusters()));
    }

    @Override
    protected void initTables()
    {
        // setCluster dereferences the clusters table without a null check. The table is created
        // here only when it is missing, so a table already present is kept along with its
        // contents.
        if (getJaxObj().getClustersTbl() == null)
        {
            getJaxObj().setClustersTbl(theFactory.createClustersTable());
        }
    }

    public void setName(String aName)
    {
        getJaxObj().setName(aName);
    }

    public String getName()
    {
        return getJaxObj().getName();
    }

    /**
     * Appends one cluster element on every call and never replaces or removes one, so the same
     * cluster passed twice appears twice.
     */
    public void setCluster(ClusterNode aCluster)
    {
        getJaxObj().getClustersTbl().getClusters().add((new TpCluster(aCluster)).getJaxObj());
    }

    public void setClusters(List<ClusterNode> aClustersList)
    {
        // A null list is logged and ignored, leaving any clusters already added in place.
        if (aClustersList == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got Nulled Clusters List for TpSite"});
            return;
        }

        for (ClusterNode cluster : aClustersList)
        {
            setCluster(cluster);
        }
    }
}
