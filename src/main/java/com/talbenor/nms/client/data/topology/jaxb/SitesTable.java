package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SitesTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SitesTable", propOrder = {
    "sites"
})
public class SitesTable {

    // This stays null until getSites runs or unmarshalling meets a site element.
    protected List<SiteElement> sites;

    /**
     * Gets the value of the sites property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sites property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSites().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SiteElement }
     */
    public List<SiteElement> getSites() {
        // The list is created on first access, so callers never see null. An empty list marshals
        // as no site elements.
        if (sites == null) {
            sites = new ArrayList<SiteElement>();
        }
        return this.sites;
    }

}
