package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SiteElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteElement", propOrder = {
    "name",
    "clustersTbl"
})
public class SiteElement {

    // propOrder writes name before clustersTbl; renaming either field needs the same change there.
    @XmlElement(required = true)
    protected String name;
    // Despite the required flag, a missing clustersTbl element leaves this null after
    // unmarshalling without a schema. Check it before walking the clusters.
    @XmlElement(required = true)
    protected ClustersTable clustersTbl;

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the clustersTbl property.
     *
     * @return possible object is
     * {@link ClustersTable }
     */
    public ClustersTable getClustersTbl() {
        return clustersTbl;
    }

    /**
     * Sets the value of the clustersTbl property.
     *
     * @param value allowed object is
     *              {@link ClustersTable }
     */
    public void setClustersTbl(ClustersTable value) {
        this.clustersTbl = value;
    }

}
