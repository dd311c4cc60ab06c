/*
 * Carries a remote discovery portal node from a source object to listeners, with an optional map
 * of values. The two-argument constructor never sets the map, so getValuesMap returns null for
 * events built that way.
 */
package com.talbenor.nms.client.event.iscsi.remotetarget;

import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalNode;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.HashMap;

public class SrISCSIRemoteDiscoveryPortalEvent extends ElementEvent {

    private SrISCSIRemoteDiscoveryPortalNode m_remoteDiscoveryPortalNode;
    private HashMap m_values;

    public SrISCSIRemoteDiscoveryPortalEvent(Object src, SrISCSIRemoteDiscoveryPortalNode portalNode,
            HashMap values) {
        super(src);
        m_remoteDiscoveryPortalNode = portalNode;
        m_values = values;
    }

    public SrISCSIRemoteDiscoveryPortalEvent(Object src, SrISCSIRemoteDiscoveryPortalNode portalNode) {
        super(src);
        m_remoteDiscoveryPortalNode = portalNode;
    }

    public SrISCSIRemoteDiscoveryPortalNode getISCSIRemoteDiscoveryPortalNode(){
        return m_remoteDiscoveryPortalNode;
    }

    /**
     * Returns the same map object the constructor received, not a copy, so a change made by one
     * listener is seen by any later reader.
     */
    public HashMap getValuesMap() {
        return m_values;
    }
}
