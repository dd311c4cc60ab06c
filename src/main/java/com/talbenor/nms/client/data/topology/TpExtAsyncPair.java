/*
 * Holds the asynchronous extension of a DR pair in its JAXB element. It stores the primary and
 * secondary journal and snapshot aliases, pending and not-replicated data and Pits, not-merged
 * Pits and the last merged Pit. Each setter logs a null argument at info level and leaves that
 * field unset, so a partly filled source pair gives an element with only the known fields set. The
 * element has no child tables, so initTables does nothing.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.topology.jaxb.ExtAsyncPair;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;

public class TpExtAsyncPair extends TpBaseElement<ExtAsyncPair> {

    public TpExtAsyncPair() {
        super(theFactory.createExtAsyncPair());
    }

    public TpExtAsyncPair(DRASyncPairNode aAsyncPair) {
        this();
        // A null pair leaves every field unset. No error marker is written, because this element
        // has no alias field to carry it.
        if (aAsyncPair == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Tried to create a Extension to Pair from an Existing Pair, but the one we got is nulled");
        } else {
            setPrimaryJournal(aAsyncPair.getPrimaryJournal());
            setSecondaryJournal(aAsyncPair.getSecondaryJournal());
            setPrimarySnapshot(aAsyncPair.getPrimarySnapshot());
            setSecondarySnapshot(aAsyncPair.getSecondarySnapshot());
            setPendingData(aAsyncPair.getPendingData());
            setPendingPits(aAsyncPair.getPendingPits());
            setNotReplicatedData(aAsyncPair.getNotReplicatedData());
            setNotReplicatedPits(aAsyncPair.getNotReplicatedPits());
            setNotMergedPits(aAsyncPair.getNotMergedPits());
            // The source's getLastMerge value is what fills the last-merged-Pit field.
            setLastMergedPit(aAsyncPair.getLastMerge());
        }
    }

    @Override
    protected void initTables() {}

    public void setPrimaryJournal(JournalVolumeNode aJournal) {
        if (aJournal == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got Nulled Journal when trying to set the Primary Journal");
        } else {
            // Only the journal's alias is stored, so the XML names the journal volume by alias;
            // the snapshot setters below do the same.
            this.getJaxObj().setPrimaryJournal(aJournal.getAlias());
        }
    }

    public String getPrimaryJournal() {
        return this.getJaxObj().getPrimaryJournal();
    }

    public void setSecondaryJournal(JournalVolumeNode aJournal) {
        if (aJournal == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got Nulled Journal when trying to set the Secondary Journal");
        } else {
            this.getJaxObj().setSecondaryJournal(aJournal.getAlias());
        }
    }

    public String getSecondaryJournal() {
        return this.getJaxObj().getSecondaryJournal();
    }

    public void setPrimarySnapshot(SnapshotVolumeNode aSnapshot) {
        if (aSnapshot == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled Snapshot when trying to set the Primary Snapshot");
        } else {
            this.getJaxObj().setPrimarySnapshot(aSnapshot.getAlias());
        }
    }

    public String getPrimarySnapshot() {
        return this.getJaxObj().getPrimarySnapshot();
    }

    public void setSecondarySnapshot(SnapshotVolumeNode aSnapshot) {
        if (aSnapshot == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled Snapshot when trying to set the Secondary Snapshot");
        } else {
            this.getJaxObj().setSecondarySnapshot(aSnapshot.getAlias());
        }
    }

    public String getSecondarySnapshot() {
        return this.getJaxObj().getSecondarySnapshot();
    }

    /**
     * Takes a boxed Long so that a missing value can be told apart from zero: null is skipped,
     * while 0 is stored as 0. The other counter setters follow the same rule.
     */
    public void setPendingData(Long aPendingData) {
        if (aPendingData == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled data when trying to set the Pending Data");
        } else {
            this.getJaxObj().setPendingData(aPendingData);
        }
    }

    /**
     * Returns a primitive long read from the JAXB element.
     */
    public long getPendingData() {
        return this.getJaxObj().getPendingData();
    }

    public void setPendingPits(Long aPendingPits) {
        if (aPendingPits == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled data when trying to set the Pending Pits");
        } else {
            this.getJaxObj().setPendingPits(aPendingPits);
        }
    }

    public long getPendingPits() {
        return this.getJaxObj().getPendingPits();
    }

    public void setNotReplicatedData(Long aNotReplicatedData) {
        if (aNotReplicatedData == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled data when trying to set Not Replicated Data");
        } else {
            this.getJaxObj().setNotReplicatedData(aNotReplicatedData);
        }
    }

    public long getNotReplicatedData() {
        return this.getJaxObj().getNotReplicatedData();
    }

    public void setNotReplicatedPits(Long aNotReplicatedPits) {
        if (aNotReplicatedPits == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled data when trying to set Not Replicated Pits");
        } else {
            this.getJaxObj().setNotReplicatedPits(aNotReplicatedPits);
        }
    }

    public long getNotReplicatedPits() {
        return this.getJaxObj().getNotReplicatedPits();
    }
    
    public void setNotMergedPits(Long aNotMergedPits) {
        if (aNotMergedPits == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled data when trying to set Not merged Pits");
        } else {
            this.getJaxObj().setNotMergedPits(aNotMergedPits);
        }
    }

    public long getNotMergedPits() {
        return this.getJaxObj().getNotMergedPits();
    }
    
    public void setLastMergedPit(Long aLastPitMerged) {
        if (aLastPitMerged == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled data when trying to set Last Pit Merged");
        } else {
            this.getJaxObj().setLastMergedPit(aLastPitMerged);
        }
    }

    public long getLastMergedPit() {
        return this.getJaxObj().getLastMergedPit();
    }
}
