package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PairsTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PairsTable", propOrder = {
    "pairs"
})
public class PairsTable {

    // This stays null until getPairs runs or unmarshalling meets a pair element.
    protected List<PairElement> pairs;

    /**
     * Gets the value of the pairs property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pairs property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPairs().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PairElement }
     */
    public List<PairElement> getPairs() {
        // The list is created on first access, so callers never see null. An empty list marshals
        // as no pair elements at all.
        if (pairs == null) {
            pairs = new ArrayList<PairElement>();
        }
        return this.pairs;
    }

}
