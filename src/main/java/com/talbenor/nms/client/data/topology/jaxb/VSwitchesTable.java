package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VSwitchesTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VSwitchesTable", propOrder = {
    "vswitches"
})
public class VSwitchesTable {

    // This stays null until getVswitches runs or unmarshalling meets a vswitches element.
    protected List<VSwitchElement> vswitches;

    /**
     * Gets the value of the vswitches property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vswitches property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getVswitches().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link VSwitchElement }
     */
    public List<VSwitchElement> getVswitches() {
        // The list is created on first access, so callers never see null. An empty list marshals
        // as no vswitches elements.
        if (vswitches == null) {
            vswitches = new ArrayList<VSwitchElement>();
        }
        return this.vswitches;
    }

}
