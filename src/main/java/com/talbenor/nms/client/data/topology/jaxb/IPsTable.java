package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * IP's table
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPsTable", propOrder = {
        "ips"
})
public class IPsTable {

    // Stays null until first read. Callers should go through getIps().
    protected List<IpElement> ips;

    /**
     * Gets the value of the ips property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ips property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIps().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link IpElement }
     */
    public List<IpElement> getIps() {
        // Created on first access, so getIps never returns null. Adding to the returned list adds
        // to this table.
        if (ips == null) {
            ips = new ArrayList<IpElement>();
        }
        return this.ips;
    }

}
