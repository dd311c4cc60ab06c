/*
 * Carries a remote target portal node from a source object to listeners, optionally with a values
 * map.
 */
package com.talbenor.nms.client.event.iscsi.remotetarget;

import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalNode;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.HashMap;

public class SrISCSIRemoteTargetPortalEvent extends ElementEvent {

    private SrISCSIRemoteTargetPortalNode m_portalNode;
    private HashMap m_values;

    public SrISCSIRemoteTargetPortalEvent(Object src, SrISCSIRemoteTargetPortalNode portalNode,
            HashMap values) {
        super(src);
        m_portalNode = portalNode;
        m_values = values;
    }

    /**
     * No map is stored here, so getValuesMap returns null for events made with this constructor.
     */
    public SrISCSIRemoteTargetPortalEvent(Object src, SrISCSIRemoteTargetPortalNode portalNode) {
        super(src);
        m_portalNode = portalNode;
    }

    public SrISCSIRemoteTargetPortalNode getISCSIRemoteTargetPortalNode(){
        return m_portalNode;
    }

    /**
     * Hands back the constructor's map object itself, so callers share it with every other holder
     * of this event.
     */
    public HashMap getValuesMap() {
        return m_values;
    }
}
