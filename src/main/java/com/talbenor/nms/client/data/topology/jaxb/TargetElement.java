package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetElement", propOrder = {
    "name",
    "alias",
    "exposedOn",
    "lUsTbl"
})
public class TargetElement {

    // Required strings may still be null after unmarshalling without a schema; only schema
    // validation enforces them.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String alias;
    @XmlElement(required = true)
    protected String exposedOn;
    // The element name LUsTbl keeps the capital L, which the field name lUsTbl alone would not
    // produce. propOrder still lists the field name, so both names must be kept in step.
    @XmlElement(name = "LUsTbl", required = true)
    protected LUsTable lUsTbl;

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
     * Gets the value of the exposedOn property.
     */
    public String getExposedOn() {
        return exposedOn;
    }

    /**
     * Sets the value of the exposedOn property.
     */
    public void setExposedOn(String value) {
        this.exposedOn = value;
    }

    /**
     * Gets the value of the lUsTbl property.
     *
     * @return possible object is
     * {@link LUsTable }
     */
    public LUsTable getLUsTbl() {
        return lUsTbl;
    }

    /**
     * Sets the value of the lUsTbl property.
     *
     * @param value allowed object is
     *              {@link LUsTable }
     */
    public void setLUsTbl(LUsTable value) {
        this.lUsTbl = value;
    }

}
