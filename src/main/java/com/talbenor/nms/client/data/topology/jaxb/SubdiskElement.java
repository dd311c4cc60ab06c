package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubdiskElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubdiskElement", propOrder = {
    "alias",
    "startAddress",
    "endAddress",
    "totalCapacity",
    "blockSize"
})
public class SubdiskElement {

    // propOrder fixes the output order: alias, startAddress, endAddress, totalCapacity, blockSize.
    @XmlElement(required = true)
    protected String alias;
    // Addresses and capacity are kept as the strings read. Nothing here parses them or checks
    // start against end.
    @XmlElement(required = true)
    protected String startAddress;
    @XmlElement(required = true)
    protected String endAddress;
    @XmlElement(required = true)
    protected String totalCapacity;
    // blockSize is a primitive int without @XmlElement, so an absent element leaves 0. A 0 here
    // may mean the value was missing.
    protected int blockSize;

    /**
     * Gets the value of the alias property.
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the value of the alias property.
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * Gets the value of the startAddress property.
     */
    public String getStartAddress() {
        return startAddress;
    }

    /**
     * Sets the value of the startAddress property.
     */
    public void setStartAddress(String value) {
        this.startAddress = value;
    }

    /**
     * Gets the value of the endAddress property.
     */
    public String getEndAddress() {
        return endAddress;
    }

    /**
     * Sets the value of the endAddress property.
     */
    public void setEndAddress(String value) {
        this.endAddress = value;
    }

    /**
     * Gets the value of the totalCapacity property.
     */
    public String getTotalCapacity() {
        return totalCapacity;
    }

    /**
     * Sets the value of the totalCapacity property.
     */
    public void setTotalCapacity(String value) {
        this.totalCapacity = value;
    }

    /**
     * Gets the value of the blockSize property.
     */
    public int getBlockSize() {
        return blockSize;
    }

    /**
     * Sets the value of the blockSize property.
     */
    public void setBlockSize(int value) {
        this.blockSize = value;
    }

}
