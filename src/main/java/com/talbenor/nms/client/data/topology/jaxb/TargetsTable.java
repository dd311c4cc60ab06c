package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetsTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetsTable", propOrder = {
    "targets"
})
public class TargetsTable {

    // This stays null until getTargets runs or unmarshalling meets a target element.
    protected List<TargetElement> targets;

    /**
     * Gets the value of the targets property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targets property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTargets().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TargetElement }
     */
    public List<TargetElement> getTargets() {
        // The list is created on first access, so callers never see null. Repeated calls return
        // the same live list.
        if (targets == null) {
            targets = new ArrayList<TargetElement>();
        }
        return this.targets;
    }

}
