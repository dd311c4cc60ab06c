package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CG information
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CgElement", propOrder = {
        "alias",
        "replicationPolicy",
        "transferPolicy",
        "mergePolicy",
        "pairsTbl"
})
public class CgElement {

    // Elements are written in propOrder sequence: alias, the three policies, then the pairs table.
    // Reordering the fields does not change that order.
    @XmlElement(required = true)
    protected String alias;
    // The three policies are free strings. Nothing here checks their values against a fixed set.
    @XmlElement(required = true)
    protected String replicationPolicy;
    @XmlElement(required = true)
    protected String transferPolicy;
    @XmlElement(required = true)
    protected String mergePolicy;
    // Unlike the list-holding tables, this table is not created lazily. getPairsTbl returns null
    // until setPairsTbl is called.
    @XmlElement(required = true)
    protected PairsTable pairsTbl;

    /**
     * Gets the value of the alias property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the value of the alias property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAlias(String value) {
        // All setters replace the field as given, including null. required=true marks the element
        // in the schema but is not checked here.
        this.alias = value;
    }

    /**
     * Gets the value of the replicationPolicy property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getReplicationPolicy() {
        return replicationPolicy;
    }

    /**
     * Sets the value of the replicationPolicy property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReplicationPolicy(String value) {
        this.replicationPolicy = value;
    }

    /**
     * Gets the value of the transferPolicy property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTransferPolicy() {
        return transferPolicy;
    }

    /**
     * Sets the value of the transferPolicy property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransferPolicy(String value) {
        this.transferPolicy = value;
    }

    /**
     * Gets the value of the mergePolicy property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMergePolicy() {
        return mergePolicy;
    }

    /**
     * Sets the value of the mergePolicy property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMergePolicy(String value) {
        this.mergePolicy = value;
    }

    /**
     * Gets the value of the pairsTbl property.
     *
     * @return possible object is
     *         {@link PairsTable }
     */
    public PairsTable getPairsTbl() {
        return pairsTbl;
    }

    /**
     * Sets the value of the pairsTbl property.
     *
     * @param value allowed object is
     *              {@link PairsTable }
     */
    public void setPairsTbl(PairsTable value) {
        this.pairsTbl = value;
    }

}
