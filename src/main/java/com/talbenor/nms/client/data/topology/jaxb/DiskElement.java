package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Disk information
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiskElement", propOrder = {
        "alias",
        "totalCapacity",
        "freeCapacity",
        "blockSize",
        "subdisksTbl"
})
public class DiskElement {

    @XmlElement(required = true)
    protected String alias;
    // Capacities are kept as strings. Nothing here parses them, checks units, or checks that free
    // does not exceed total.
    @XmlElement(required = true)
    protected String totalCapacity;
    // The XML name is "FreeCapacity" with a capital F, unlike its neighbours. Renaming it changes
    // the element name in every document read or written.
    @XmlElement(name = "FreeCapacity", required = true)
    protected String freeCapacity;
    // A primitive int with no annotation. It defaults to 0 and is always written, so an unset
    // block size reads as 0.
    protected int blockSize;
    // The XML name is "SubdisksTbl", capitalised. The table is not created lazily and stays null
    // until set.
    @XmlElement(name = "SubdisksTbl", required = true)
    protected SubdisksTable subdisksTbl;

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
        this.alias = value;
    }

    /**
     * Gets the value of the totalCapacity property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTotalCapacity() {
        return totalCapacity;
    }

    /**
     * Sets the value of the totalCapacity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTotalCapacity(String value) {
        this.totalCapacity = value;
    }

    /**
     * Gets the value of the freeCapacity property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getFreeCapacity() {
        return freeCapacity;
    }

    /**
     * Sets the value of the freeCapacity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFreeCapacity(String value) {
        this.freeCapacity = value;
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

    /**
     * Gets the value of the subdisksTbl property.
     *
     * @return possible object is
     *         {@link SubdisksTable }
     */
    public SubdisksTable getSubdisksTbl() {
        return subdisksTbl;
    }

    /**
     * Sets the value of the subdisksTbl property.
     *
     * @param value allowed object is
     *              {@link SubdisksTable }
     */
    public void setSubdisksTbl(SubdisksTable value) {
        this.subdisksTbl = value;
    }

}
