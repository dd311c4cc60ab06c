package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * extAsyncPair information
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtAsyncPair", propOrder = {
        "cg",
        "primaryJournal",
        "secondaryJournal",
        "primarySnapshot",
        "secondarySnapshot",
        "pendingData",
        "pendingPits",
        "notReplicatedData",
        "notReplicatedPits",
        "notMergedPits",
        "lastMergedPit"
})
public class ExtAsyncPair {

    // The CG is held as a plain string, not a CgElement. Nothing here ties it to an entry in a CG
    // table.
    @XmlElement(required = true)
    protected String cg;
    // Journals and snapshots are plain strings as well. None is checked against any table.
    @XmlElement(required = true)
    protected String primaryJournal;
    @XmlElement(required = true)
    protected String secondaryJournal;
    @XmlElement(required = true)
    protected String primarySnapshot;
    @XmlElement(required = true)
    protected String secondarySnapshot;
    // The six counters are primitive longs. They default to 0 and are always written, so a 0
    // cannot be told apart from a value that was never set.
    protected long pendingData;
    protected long pendingPits;
    // No relation between counters is enforced. For example, notReplicatedData may exceed
    // pendingData without any check here.
    protected long notReplicatedData;
    protected long notReplicatedPits;
    protected long notMergedPits;
    // lastMergedPit holds a single value, unlike the counts above it. It still defaults to 0.
    protected long lastMergedPit;

    /**
     * Gets the value of the cg property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCg() {
        // The string getters return null until set, even though each element is marked required.
        return cg;
    }

    /**
     * Sets the value of the cg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCg(String value) {
        this.cg = value;
    }

    /**
     * Gets the value of the primaryJournal property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPrimaryJournal() {
        return primaryJournal;
    }

    /**
     * Sets the value of the primaryJournal property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPrimaryJournal(String value) {
        this.primaryJournal = value;
    }

    /**
     * Gets the value of the secondaryJournal property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSecondaryJournal() {
        return secondaryJournal;
    }

    /**
     * Sets the value of the secondaryJournal property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecondaryJournal(String value) {
        this.secondaryJournal = value;
    }

    /**
     * Gets the value of the primarySnapshot property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPrimarySnapshot() {
        return primarySnapshot;
    }

    /**
     * Sets the value of the primarySnapshot property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPrimarySnapshot(String value) {
        this.primarySnapshot = value;
    }

    /**
     * Gets the value of the secondarySnapshot property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSecondarySnapshot() {
        return secondarySnapshot;
    }

    /**
     * Sets the value of the secondarySnapshot property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecondarySnapshot(String value) {
        this.secondarySnapshot = value;
    }

    /**
     * Gets the value of the pendingData property.
     */
    public long getPendingData() {
        return pendingData;
    }

    /**
     * Sets the value of the pendingData property.
     */
    public void setPendingData(long value) {
        // Counter setters store any long, including negatives. Nothing here clamps or validates
        // them.
        this.pendingData = value;
    }

    /**
     * Gets the value of the pendingPits property.
     */
    public long getPendingPits() {
        return pendingPits;
    }

    /**
     * Sets the value of the pendingPits property.
     */
    public void setPendingPits(long value) {
        this.pendingPits = value;
    }

    /**
     * Gets the value of the notReplicatedData property.
     */
    public long getNotReplicatedData() {
        return notReplicatedData;
    }

    /**
     * Sets the value of the notReplicatedData property.
     */
    public void setNotReplicatedData(long value) {
        this.notReplicatedData = value;
    }

    /**
     * Gets the value of the notReplicatedPits property.
     */
    public long getNotReplicatedPits() {
        return notReplicatedPits;
    }

    /**
     * Sets the value of the notReplicatedPits property.
     */
    public void setNotReplicatedPits(long value) {
        this.notReplicatedPits = value;
    }

    /**
     * Gets the value of the notMergedPits property.
     */
    public long getNotMergedPits() {
        return notMergedPits;
    }

    /**
     * Sets the value of the notMergedPits property.
     */
    public void setNotMergedPits(long value) {
        this.notMergedPits = value;
    }

    /**
     * Gets the value of the lastMergedPit property.
     */
    public long getLastMergedPit() {
        return lastMergedPit;
    }

    /**
     * Sets the value of the lastMergedPit property.
     */
    public void setLastMergedPit(long value) {
        // No ordering is checked against the other counters when this is set.
        this.lastMergedPit = value;
    }

}
