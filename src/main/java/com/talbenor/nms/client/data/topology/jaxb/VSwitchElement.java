package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VSwitchElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VSwitchElement", propOrder = {
    "name",
    "managementIP",
    "iPsTbl",
    "portalsTbl"
})
public class VSwitchElement {

    @XmlElement(required = true)
    protected String name;
    // managementIP is stored as text; no address parsing or format check happens here.
    @XmlElement(required = true)
    protected String managementIP;
    // The element name IPsTbl differs from the field name iPsTbl, which propOrder uses. Renaming
    // one without the other breaks the mapping.
    @XmlElement(name = "IPsTbl", required = true)
    protected IPsTable iPsTbl;
    // This is required, but it may be null after unmarshalling without a schema. The getter then
    // returns null, not an empty table.
    @XmlElement(required = true)
    protected PortalsTable portalsTbl;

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
     * Gets the value of the managementIP property.
     */
    public String getManagementIP() {
        return managementIP;
    }

    /**
     * Sets the value of the managementIP property.
     */
    public void setManagementIP(String value) {
        this.managementIP = value;
    }

    /**
     * Gets the value of the iPsTbl property.
     *
     * @return possible object is
     * {@link IPsTable }
     */
    public IPsTable getIPsTbl() {
        return iPsTbl;
    }

    /**
     * Sets the value of the iPsTbl property.
     *
     * @param value allowed object is
     *              {@link IPsTable }
     */
    public void setIPsTbl(IPsTable value) {
        this.iPsTbl = value;
    }

    /**
     * Gets the value of the portalsTbl property.
     *
     * @return possible object is
     * {@link PortalsTable }
     */
    public PortalsTable getPortalsTbl() {
        return portalsTbl;
    }

    /**
     * Sets the value of the portalsTbl property.
     *
     * @param value allowed object is
     *              {@link PortalsTable }
     */
    public void setPortalsTbl(PortalsTable value) {
        this.portalsTbl = value;
    }

}
