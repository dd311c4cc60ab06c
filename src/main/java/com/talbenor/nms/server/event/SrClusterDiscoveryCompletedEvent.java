package com.talbenor.nms.server.event;

public class SrClusterDiscoveryCompletedEvent extends SrEvent
{
    public SrClusterDiscoveryCompletedEvent(Object source)
    {
        super(source, CLUSTERS_DB_READ_COMPLETE_EVENT,
            "CLUSTERS_DB_READ_COMPLETE_EVENT");
    }

    /** For use in toString() implementation. Should be over-ridden by subs.
     * Should build a details string out of the event's member variables.
     * @return the details string.
     */
    protected String getDetailsString()
    {
        // Fixed text, because the event carries no data beyond its source.
        return "Reading all clusters from XML is completed";
    }
}
