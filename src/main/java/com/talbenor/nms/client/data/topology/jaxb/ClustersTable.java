package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Cluster's table
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClustersTable", propOrder = {
        "clusters"
})
public class ClustersTable {

    // Stays null until first read. Callers should go through getClusters().
    protected List<ClusterElement> clusters;

    /**
     * Gets the value of the clusters property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusters property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClusters().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ClusterElement }
     */
    public List<ClusterElement> getClusters() {
        // Created on first access, so getClusters never returns null. Changes to the returned list
        // change this table directly.
        if (clusters == null) {
            clusters = new ArrayList<ClusterElement>();
        }
        return this.clusters;
    }

}
