package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VolumesTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VolumesTable", propOrder = {
    "volumes"
})
public class VolumesTable {

    // This stays null until getVolumes runs or unmarshalling meets a volume element.
    protected List<VolumeElement> volumes;

    /**
     * Gets the value of the volumes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the volumes property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getVolumes().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link VolumeElement }
     */
    public List<VolumeElement> getVolumes() {
        // The list is created on first access, so callers never see null. Repeated calls return
        // the same live list.
        if (volumes == null) {
            volumes = new ArrayList<VolumeElement>();
        }
        return this.volumes;
    }

}
