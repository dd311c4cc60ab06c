package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortalsTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortalsTable", propOrder = {
    "portals"
})
public class PortalsTable {

    // This stays null until getPortals runs or unmarshalling meets a portal element. With field
    // access JAXB fills it directly.
    protected List<PortalElement> portals;

    /**
     * Gets the value of the portals property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portals property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPortals().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PortalElement }
     */
    public List<PortalElement> getPortals() {
        // Lazy creation means this never returns null, and repeated calls return the same live
        // list.
        if (portals == null) {
            portals = new ArrayList<PortalElement>();
        }
        return this.portals;
    }

}
