package com.talbenor.nms.client.event.vswitch;

import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;

/**
 * <p>Description:
 *      This class represents the event created by the vswitch
 *      when there is some event in the neighbor vswitch in the physical tree
 *      and in the vswitch images tree.
 * </p>
 */
public class NeighborEvent extends ElementEvent
{
    /**
     * Constructs a new <code>NeighborEvent</code>
     *
     * @param src   the event source object
     * @param stub  the RemoteObject to transmit with this event
     */
    public NeighborEvent(Object src, RemoteObject stub)
    {
        // The stub is handed to ElementEvent unchanged; this class adds no state, so listeners
        // read everything through the superclass.
        super(src, stub);
    }
}
