package com.talbenor.nms.client.data.topology.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VolumeElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VolumeElement", propOrder = {
    "name",
    "state",
    "type",
    "numberOfBlocks",
    "blockSize",
    "redundant",
    "children"
})
public class VolumeElement {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String state;
    @XmlElement(required = true)
    protected String type;
    // The block count is a double, which holds whole numbers exactly only up to 2^53
    // (9,007,199,254,740,992). A count such as 2^53 + 1 reads back rounded.
    protected double numberOfBlocks;
    // blockSize and redundant are primitives, so missing elements read as 0 and false.
    protected int blockSize;
    protected boolean redundant;
    // Children are VolumeElements too, so volumes nest to whatever depth the XML gives. This class
    // sets no limit.
    protected List<VolumeElement> children;

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the state property.
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the type property.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the numberOfBlocks property.
     */
    public double getNumberOfBlocks() {
        return numberOfBlocks;
    }

    /**
     * Sets the value of the numberOfBlocks property.
     */
    public void setNumberOfBlocks(double value) {
        this.numberOfBlocks = value;
    }

    /**
     * Gets the value of the blockSize property.
     */
    public int getBlockSize() {
        return blockSize;
    }

    /**
     * Sets the value of the blockSize property.
     */
    public void setBlockSize(int value) {
        this.blockSize = value;
    }

    /**
     * Gets the value of the redundant property.
     */
    public boolean isRedundant() {
        return redundant;
    }

    /**
     * Sets the value of the redundant property.
     */
    public void setRedundant(boolean value) {
        this.redundant = value;
    }

    /**
     * Gets the value of the children property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the children property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getChildren().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link VolumeElement }
     */
    public List<VolumeElement> getChildren() {
        // A leaf volume gets an empty list here, never null. Recursive walks can therefore iterate
        // children without a null check.
        if (children == null) {
            children = new ArrayList<VolumeElement>();
        }
        return this.children;
    }

}
