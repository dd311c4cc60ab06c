package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortalElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortalElement", propOrder = {
    "ip",
    "port",
    "role",
    "tag"
})
public class PortalElement {

    @XmlElement(required = true)
    protected String ip;
    // Port is a primitive int, so a missing element leaves 0, which looks the same as an explicit
    // 0. Nothing here restricts its range.
    protected int port;
    @XmlElement(required = true)
    protected String role;
    // The same applies to tag: an absent element reads as 0.
    protected int tag;

    /**
     * Gets the value of the ip property.
     */
    public String getIp() {
        return ip;
    }

    /**
     * Sets the value of the ip property.
     */
    public void setIp(String value) {
        this.ip = value;
    }

    /**
     * Gets the value of the port property.
     */
    public int getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     */
    public void setPort(int value) {
        this.port = value;
    }

    /**
     * Gets the value of the role property.
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the tag property.
     */
    public int getTag() {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     */
    public void setTag(int value) {
        this.tag = value;
    }

}
