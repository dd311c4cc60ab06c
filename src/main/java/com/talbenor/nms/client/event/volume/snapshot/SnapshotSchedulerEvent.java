package com.talbenor.nms.client.event.volume.snapshot;

import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.util.Util;

/**
 * <p>
 * <BR>      Used for snapshot scheduler events. </p>
 */
public class SnapshotSchedulerEvent extends ElementEvent {

    private SnapshotSchedulerNode mySchedulerNode;

    /**
     * ctor for the snapshot scheduler event
     */
    public SnapshotSchedulerEvent(Object source, SnapshotSchedulerNode aSchedulerNode){
        // Java requires the super call first, so the null check can only run after the EventObject
        // is built.
        super(source);

        // The node is checked before it is stored, so a null node never reaches the field.
        Util.validateInputNotNull(aSchedulerNode, "Snapshot Scheduler node");

        this.mySchedulerNode = aSchedulerNode;
    }


    /**
     * return the snapshot scheduler node
     */
    public SnapshotSchedulerNode getSchedulerNode(){
        return mySchedulerNode;
    }
}
