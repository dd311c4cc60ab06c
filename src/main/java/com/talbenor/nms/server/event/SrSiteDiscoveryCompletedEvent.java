/*
 * A site discovery completed event carries no elements.
 */
package com.talbenor.nms.server.event;

public class SrSiteDiscoveryCompletedEvent extends SrEvent {
    
    /**
     * @param source
     */
    public SrSiteDiscoveryCompletedEvent(Object source) {
        super(source, SITE_DISCOVERY_COMPLETED_EVENT, "SITE_DISCOVERY_COMPLETED_EVENT");
    }


    /* (non-Javadoc)
     * @see com.talbenor.nms.server.event.SrEvent#getDetailsString()
     */
    @Override
    protected String getDetailsString() {
        // With this text, toString gives "SITE_DISCOVERY_COMPLETED_EVENT from <source>, Details:
        // Reading all Sites from XML is completed".
        return "Reading all Sites from XML is completed";
    }

}
