package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * CG's table
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CGsTable", propOrder = {
        "cg"
})
public class CGsTable {

    // Stays null until first read. Callers should use getCg() rather than the field.
    protected List<CgElement> cg;

    /**
     * Gets the value of the cg property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cg property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCg().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link CgElement }
     */
    public List<CgElement> getCg() {
        // The list is created on first access, so getCg never returns null. The returned list is
        // the stored one, and adding to it changes this table.
        if (cg == null) {
            cg = new ArrayList<CgElement>();
        }
        return this.cg;
    }

}
