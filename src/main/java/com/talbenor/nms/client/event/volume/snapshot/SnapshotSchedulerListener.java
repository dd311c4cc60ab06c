package com.talbenor.nms.client.event.volume.snapshot;

import java.util.EventListener;

/**
 * <p>
 * <BR>
 *    Represents the interface to register for snapshot scheduler events </p>
 */
public interface SnapshotSchedulerListener extends EventListener{

    /**
     * invoked when a snapshot scheduler is created
     */
    public void snapshotSchedulerCreated(SnapshotSchedulerEvent sse);

    /**
     * invoked when a snapshot scheduler is removed
     */
    public void snapshotSchedulerRemoved(SnapshotSchedulerEvent sse);

    /**
     * invoked when a snapshot scheduler is changed
     */
    public void snapshotSchedulerChanged(SnapshotSchedulerEvent sse);
}
