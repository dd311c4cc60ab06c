package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StorageProElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageProElement", propOrder = {
    "sitesTbl",
    "clustersTbl",
    "disasterRecoveryTbl"
})
public class StorageProElement {

    // All three tables are marked required, yet any of them may be null after unmarshalling
    // without a schema.
    @XmlElement(required = true)
    protected SitesTable sitesTbl;
    // This field is separate from the clustersTbl each SiteElement holds. JAXB marshals every
    // reference it reaches, so sharing one instance writes it twice.
    @XmlElement(required = true)
    protected ClustersTable clustersTbl;
    // The XML element is DisasterRecoveryTbl with a capital D, while propOrder and the accessors
    // use the field name. Changing either name alone breaks the mapping.
    @XmlElement(name = "DisasterRecoveryTbl", required = true)
    protected DisasterRecoveryTable disasterRecoveryTbl;

    /**
     * Gets the value of the sitesTbl property.
     *
     * @return possible object is
     * {@link SitesTable }
     */
    public SitesTable getSitesTbl() {
        return sitesTbl;
    }

    /**
     * Sets the value of the sitesTbl property.
     *
     * @param value allowed object is
     *              {@link SitesTable }
     */
    public void setSitesTbl(SitesTable value) {
        this.sitesTbl = value;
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

    /**
     * Gets the value of the disasterRecoveryTbl property.
     *
     * @return possible object is
     * {@link DisasterRecoveryTable }
     */
    public DisasterRecoveryTable getDisasterRecoveryTbl() {
        return disasterRecoveryTbl;
    }

    /**
     * Sets the value of the disasterRecoveryTbl property.
     *
     * @param value allowed object is
     *              {@link DisasterRecoveryTable }
     */
    public void setDisasterRecoveryTbl(DisasterRecoveryTable value) {
        this.disasterRecoveryTbl = value;
    }

}
