package com.talbenor.nms.client.event.vswitch;

import java.util.EventListener;

/**
 * <p>Description:
 *      Represents the interface used to receive notifications about events that occur in the neighbor vswitch
 *      in the physical tree and in the vswitch images tree.
 * </p>
 */
public interface NeighborListener extends EventListener{

    /**
     * Invoked when a Virtual Switch was removed from the vswitch.
     *
     * @param ne the <code>NeighborEvent</code>
     */
    public void neighborRemoved(NeighborEvent ne);

    /**
     * Invoked when a Virtual Switch was created in the vswitch.
     *
     * @param ne the <code>NeighborEvent</code>
     */
    public void neighborCreated(NeighborEvent ne);

}
