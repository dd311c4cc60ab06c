package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * LU information
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LuElement", propOrder = {
        "lun",
        "volumeName",
        "sn"
})
public class LuElement {

    // The XML name is "LUN". As a primitive int it defaults to 0, so an unset LUN looks the same
    // as LUN 0.
    @XmlElement(name = "LUN")
    protected int lun;
    @XmlElement(required = true)
    protected String volumeName;
    // The XML name is "SN" in capitals. The accessors use getSN/setSN to match.
    @XmlElement(name = "SN", required = true)
    protected String sn;

    /**
     * Gets the value of the lun property.
     */
    public int getLUN() {
        return lun;
    }

    /**
     * Sets the value of the lun property.
     */
    public void setLUN(int value) {
        this.lun = value;
    }

    /**
     * Gets the value of the volumeName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getVolumeName() {
        // Returns the name string only. Nothing here links it to a VolumeElement.
        return volumeName;
    }

    /**
     * Sets the value of the volumeName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVolumeName(String value) {
        this.volumeName = value;
    }

    /**
     * Gets the value of the sn property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSN() {
        return sn;
    }

    /**
     * Sets the value of the sn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSN(String value) {
        this.sn = value;
    }

}
