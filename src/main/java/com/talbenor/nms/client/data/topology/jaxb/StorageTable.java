package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StorageTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageTable", propOrder = {
    "disksTbl"
})
public class StorageTable {

    // This is the only child element. A missing disksTbl leaves this null after plain
    // unmarshalling despite the required flag, so check before use.
    @XmlElement(required = true)
    protected DisksTable disksTbl;

    /**
     * Gets the value of the disksTbl property.
     *
     * @return possible object is
     * {@link DisksTable }
     */
    public DisksTable getDisksTbl() {
        return disksTbl;
    }

    /**
     * Sets the value of the disksTbl property.
     *
     * @param value allowed object is
     *              {@link DisksTable }
     */
    public void setDisksTbl(DisksTable value) {
        this.disksTbl = value;
    }

}
