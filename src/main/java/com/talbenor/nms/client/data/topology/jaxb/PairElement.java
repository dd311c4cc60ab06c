package com.talbenor.nms.client.data.topology.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PairElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PairElement", propOrder = {
    "type",
    "primarySite",
    "secondarySite",
    "primaryVolume",
    "secondaryVolume",
    "localCluster",
    "remoteCluster",
    "mode",
    "initialSyncType",
    "initialSyncState",
    "replicationState",
    "extendedAsyncPairDetails"
})
public class PairElement {

    // Each field maps to a child element in propOrder order. Renaming a field needs the same
    // change in propOrder, or building the JAXB context fails. The required flags only shape the
    // schema: unmarshalling without a schema leaves a missing element as a null field, so callers
    // should still expect null here.
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected String primarySite;
    @XmlElement(required = true)
    protected String secondarySite;
    @XmlElement(required = true)
    protected String primaryVolume;
    @XmlElement(required = true)
    protected String secondaryVolume;
    @XmlElement(required = true)
    protected String localCluster;
    @XmlElement(required = true)
    protected String remoteCluster;
    // Mode and the state fields below are free strings; nothing in this class limits them to a
    // fixed set of values.
    @XmlElement(required = true)
    protected String mode;
    @XmlElement(required = true)
    protected String initialSyncType;
    @XmlElement(required = true)
    protected String initialSyncState;
    @XmlElement(required = true)
    protected String replicationState;
    // This element has no required flag, so it may be absent. The field and its getter then return
    // null.
    protected ExtAsyncPair extendedAsyncPairDetails;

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
        // With field access JAXB writes the fields directly, so checks added to this or any setter
        // do not run during unmarshalling.
        this.type = value;
    }

    /**
     * Gets the value of the primarySite property.
     */
    public String getPrimarySite() {
        return primarySite;
    }

    /**
     * Sets the value of the primarySite property.
     */
    public void setPrimarySite(String value) {
        this.primarySite = value;
    }

    /**
     * Gets the value of the secondarySite property.
     */
    public String getSecondarySite() {
        return secondarySite;
    }

    /**
     * Sets the value of the secondarySite property.
     */
    public void setSecondarySite(String value) {
        this.secondarySite = value;
    }

    /**
     * Gets the value of the primaryVolume property.
     */
    public String getPrimaryVolume() {
        return primaryVolume;
    }

    /**
     * Sets the value of the primaryVolume property.
     */
    public void setPrimaryVolume(String value) {
        this.primaryVolume = value;
    }

    /**
     * Gets the value of the secondaryVolume property.
     */
    public String getSecondaryVolume() {
        return secondaryVolume;
    }

    /**
     * Sets the value of the secondaryVolume property.
     */
    public void setSecondaryVolume(String value) {
        this.secondaryVolume = value;
    }

    /**
     * Gets the value of the localCluster property.
     */
    public String getLocalCluster() {
        return localCluster;
    }

    /**
     * Sets the value of the localCluster property.
     */
    public void setLocalCluster(String value) {
        this.localCluster = value;
    }

    /**
     * Gets the value of the remoteCluster property.
     */
    public String getRemoteCluster() {
        return remoteCluster;
    }

    /**
     * Sets the value of the remoteCluster property.
     */
    public void setRemoteCluster(String value) {
        this.remoteCluster = value;
    }

    /**
     * Gets the value of the mode property.
     */
    public String getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     */
    public void setMode(String value) {
        this.mode = value;
    }

    /**
     * Gets the value of the initialSyncType property.
     */
    public String getInitialSyncType() {
        return initialSyncType;
    }

    /**
     * Sets the value of the initialSyncType property.
     */
    public void setInitialSyncType(String value) {
        this.initialSyncType = value;
    }

    /**
     * Gets the value of the initialSyncState property.
     */
    public String getInitialSyncState() {
        return initialSyncState;
    }

    /**
     * Sets the value of the initialSyncState property.
     */
    public void setInitialSyncState(String value) {
        this.initialSyncState = value;
    }

    /**
     * Gets the value of the replicationState property.
     */
    public String getReplicationState() {
        return replicationState;
    }

    /**
     * Sets the value of the replicationState property.
     */
    public void setReplicationState(String value) {
        this.replicationState = value;
    }

    /**
     * Gets the value of the extendedAsyncPairDetails property.
     *
     * @return possible object is
     * {@link ExtAsyncPair }
     */
    public ExtAsyncPair getExtendedAsyncPairDetails() {
        return extendedAsyncPairDetails;
    }

    /**
     * Sets the value of the extendedAsyncPairDetails property.
     *
     * @param value allowed object is
     *              {@link ExtAsyncPair }
     */
    public void setExtendedAsyncPairDetails(ExtAsyncPair value) {
        // Passing null drops the element from marshalled output rather than writing an empty one.
        this.extendedAsyncPairDetails = value;
    }

}
