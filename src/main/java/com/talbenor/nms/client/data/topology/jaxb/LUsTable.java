package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * LU's table
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LUsTable", propOrder = {
        "lus"
})
public class LUsTable {

    // Stays null until first read. Callers should go through getLus().
    protected List<LuElement> lus;

    /**
     * Gets the value of the lus property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lus property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLus().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link LuElement }
     */
    public List<LuElement> getLus() {
        // Created on first access, so getLus never returns null. The returned list is the stored
        // one.
        if (lus == null) {
            lus = new ArrayList<LuElement>();
        }
        return this.lus;
    }

}
