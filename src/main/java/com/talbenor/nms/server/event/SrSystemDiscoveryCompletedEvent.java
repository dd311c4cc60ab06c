/*
 * A system discovery completed event carries no elements.
 */
package com.talbenor.nms.server.event;

public class SrSystemDiscoveryCompletedEvent extends SrEvent {
    
    /**
     * @param source
     */
    public SrSystemDiscoveryCompletedEvent(Object source) {
        super(source, SYSTEM_DISCOVERY_COMPLETED_EVENT, "SYSTEM_DISCOVERY_COMPLETED_EVENT");
    }


    /* (non-Javadoc)
     * @see com.talbenor.nms.server.event.SrEvent#getDetailsString()
     */
    @Override
    protected String getDetailsString() {
        // With this text, toString gives "SYSTEM_DISCOVERY_COMPLETED_EVENT from <source>, Details:
        // System discovery completed".
        return "System discovery completed";
    }

}
