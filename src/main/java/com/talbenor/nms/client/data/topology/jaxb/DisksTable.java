package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Disk's table
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisksTable", propOrder = {
        "disks"
})
public class DisksTable {

    // Stays null until first read. Callers should go through getDisks().
    protected List<DiskElement> disks;

    /**
     * Gets the value of the disks property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the disks property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisks().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link DiskElement }
     */
    public List<DiskElement> getDisks() {
        // Created on first access, so getDisks never returns null. The returned list is the stored
        // one.
        if (disks == null) {
            disks = new ArrayList<DiskElement>();
        }
        return this.disks;
    }

}
