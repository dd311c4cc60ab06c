/*
 * Carries a remote target node from a source object to listeners, optionally with a values map.
 */
package com.talbenor.nms.client.event.iscsi.remotetarget;

import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.event.ElementEvent;

import java.util.HashMap;

public class SrISCSIRemoteTargetEvent extends ElementEvent {

    private SrISCSIRemoteTargetNode m_remoteTargetNode;
    private HashMap m_values;

    public SrISCSIRemoteTargetEvent(Object src, SrISCSIRemoteTargetNode remoteTargetNode,
            HashMap values) {
        super(src);
        m_remoteTargetNode = remoteTargetNode;
        m_values = values;
    }

    /**
     * Events built here hold no values map, so getValuesMap returns null for them.
     */
    public SrISCSIRemoteTargetEvent(Object src, SrISCSIRemoteTargetNode remoteTargetNode) {
        super(src);
        m_remoteTargetNode = remoteTargetNode;
    }

    public SrISCSIRemoteTargetNode getISCSIRemoteTargetNode(){
        return m_remoteTargetNode;
    }

    /**
     * Returns the map passed to the constructor as is, shared rather than copied.
     */
    public HashMap getValuesMap() {
        return m_values;
    }
}
