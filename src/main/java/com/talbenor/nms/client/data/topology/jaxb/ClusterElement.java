package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Cluster information
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterElement", propOrder = {
        "name",
        "vswitchesTbl",
        "volumesTbl",
        "targetsTbl",
        "storageTbl"
})
public class ClusterElement {

    // Child order in XML follows propOrder: name, vswitches, volumes, targets, then storage.
    @XmlElement(required = true)
    protected String name;
    // The four tables are plain references with no lazy creation. Each getter returns null until
    // its setter has been called, so callers must set or null-check them.
    @XmlElement(required = true)
    protected VSwitchesTable vswitchesTbl;
    @XmlElement(required = true)
    protected VolumesTable volumesTbl;
    @XmlElement(required = true)
    protected TargetsTable targetsTbl;
    @XmlElement(required = true)
    protected StorageTable storageTbl;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        // Setters replace the field as given, including null. required=true is not checked when a
        // value is set.
        this.name = value;
    }

    /**
     * Gets the value of the vswitchesTbl property.
     *
     * @return possible object is
     *         {@link VSwitchesTable }
     */
    public VSwitchesTable getVswitchesTbl() {
        return vswitchesTbl;
    }

    /**
     * Sets the value of the vswitchesTbl property.
     *
     * @param value allowed object is
     *              {@link VSwitchesTable }
     */
    public void setVswitchesTbl(VSwitchesTable value) {
        this.vswitchesTbl = value;
    }

    /**
     * Gets the value of the volumesTbl property.
     *
     * @return possible object is
     *         {@link VolumesTable }
     */
    public VolumesTable getVolumesTbl() {
        return volumesTbl;
    }

    /**
     * Sets the value of the volumesTbl property.
     *
     * @param value allowed object is
     *              {@link VolumesTable }
     */
    public void setVolumesTbl(VolumesTable value) {
        this.volumesTbl = value;
    }

    /**
     * Gets the value of the targetsTbl property.
     *
     * @return possible object is
     *         {@link TargetsTable }
     */
    public TargetsTable getTargetsTbl() {
        return targetsTbl;
    }

    /**
     * Sets the value of the targetsTbl property.
     *
     * @param value allowed object is
     *              {@link TargetsTable }
     */
    public void setTargetsTbl(TargetsTable value) {
        this.targetsTbl = value;
    }

    /**
     * Gets the value of the storageTbl property.
     *
     * @return possible object is
     *         {@link StorageTable }
     */
    public StorageTable getStorageTbl() {
        return storageTbl;
    }

    /**
     * Sets the value of the storageTbl property.
     *
     * @param value allowed object is
     *              {@link StorageTable }
     */
    public void setStorageTbl(StorageTable value) {
        this.storageTbl = value;
    }

}
