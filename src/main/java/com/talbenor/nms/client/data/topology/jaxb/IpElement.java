package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * IP information
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpElement", propOrder = {
        "ip",
        "mask",
        "activity",
        "_interface"
})
public class IpElement {

    // Address and mask are plain strings. No format or consistency between them is checked here.
    @XmlElement(required = true)
    protected String ip;
    @XmlElement(required = true)
    protected String mask;
    // Activity is a free string with no fixed set of values enforced.
    @XmlElement(required = true)
    protected String activity;
    // "interface" is a Java keyword, so the field is named _interface. The XML name maps it back
    // to "interface", and propOrder lists the field name.
    @XmlElement(name = "interface", required = true)
    protected String _interface;

    /**
     * Gets the value of the ip property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getIp() {
        return ip;
    }

    /**
     * Sets the value of the ip property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIp(String value) {
        this.ip = value;
    }

    /**
     * Gets the value of the mask property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMask() {
        return mask;
    }

    /**
     * Sets the value of the mask property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMask(String value) {
        this.mask = value;
    }

    /**
     * Gets the value of the activity property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    /**
     * Gets the value of the interface property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getInterface() {
        return _interface;
    }

    /**
     * Sets the value of the interface property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInterface(String value) {
        // Stores the value as given, including null.
        this._interface = value;
    }

}
