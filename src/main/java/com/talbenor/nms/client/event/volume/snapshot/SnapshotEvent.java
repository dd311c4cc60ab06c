package com.talbenor.nms.client.event.volume.snapshot;

import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.event.volume.VolumeEvent;

/**
 * <p>Description:
 * <BR>    Used by event sources that originated in the snapshot level of the tree.
 * </p>
 */
public class SnapshotEvent extends VolumeEvent {

    /**
     * Stays false until setActivatedState is called, because the constructor never sets it.
     */
    private boolean m_isActivated; //if the snapshot is active

    /**
     * Ctor for the event
     */
    public SnapshotEvent(Object source, SnapshotVolumeNode node) {
        // The node goes straight to VolumeEvent, which holds it; this class adds only the
        // activation flag.
        super(source, node);
    }

    /**
     * Sets the activation state
     */
    public void setActivatedState(boolean isActivated) {
        m_isActivated = isActivated;
    }

    /**
     * returns the activation state
     */
    public boolean getActivatedState() {
        return m_isActivated;
    }
} //SnapshotEvent
