package com.talbenor.nms.server.event;

import com.talbenor.nms.server.util.CommKeyClassId;

/**
 * Implements a message that the discovery of a vSwitch 
 * is complete
 * 
 */
public class SrVSwitchDiscoverCompleted extends SrVSwitchMessageEvent{
    /**
     * Constructor
     * @param source 
     * @param vSwitch 
     */
    public SrVSwitchDiscoverCompleted(Object source, CommKeyClassId vSwitch)
    {
        super(source, VSWITCH_DISCOVERY_COMPLETED_EVENT, vSwitch, "VSWITCH_DISCOVERY_COMPLETED_EVENT");
    }


    /* (non-Javadoc)
     * @see com.talbenor.nms.server.event.SrEvent#getDetailsString()
     */
    @Override
    protected String getDetailsString() {
        StringBuilder sb = new StringBuilder();
        // Uses the id's toString rather than toDisplayString, and nothing separates "]" from the
        // text. Example: "[id]V-Switch discovery completed".
        sb.append('[').append(getVSwitchData()).append(']');
        sb.append("V-Switch discovery completed");
        return sb.toString();
    }
}
