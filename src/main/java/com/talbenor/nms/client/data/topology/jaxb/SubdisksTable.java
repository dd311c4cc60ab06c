package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubdisksTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubdisksTable", propOrder = {
    "subdisks"
})
public class SubdisksTable {

    // This stays null until getSubdisks runs or unmarshalling meets a subdisk element.
    protected List<SubdiskElement> subdisks;

    /**
     * Gets the value of the subdisks property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subdisks property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSubdisks().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SubdiskElement }
     */
    public List<SubdiskElement> getSubdisks() {
        // The list is created on first access, so callers never see null. An empty list marshals
        // as no subdisk elements.
        if (subdisks == null) {
            subdisks = new ArrayList<SubdiskElement>();
        }
        return this.subdisks;
    }

}
