package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Disaster recovery information
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisasterRecoveryTable", propOrder = {
        "pairsTbl",
        "cgTbl"
})
public class DisasterRecoveryTable {

    // Pairs are written before CGs, following propOrder.
    @XmlElement(required = true)
    protected PairsTable pairsTbl;
    // Neither table is created lazily. Both getters return null until set, although both elements
    // are marked required.
    @XmlElement(required = true)
    protected CGsTable cgTbl;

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

    /**
     * Gets the value of the cgTbl property.
     *
     * @return possible object is
     *         {@link CGsTable }
     */
    public CGsTable getCgTbl() {
        return cgTbl;
    }

    /**
     * Sets the value of the cgTbl property.
     *
     * @param value allowed object is
     *              {@link CGsTable }
     */
    public void setCgTbl(CGsTable value) {
        this.cgTbl = value;
    }

}
