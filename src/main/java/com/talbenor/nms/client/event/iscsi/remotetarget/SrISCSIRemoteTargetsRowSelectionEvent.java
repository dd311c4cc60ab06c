/*
 * Reports which remote target node was picked in a table row to selection listeners. It extends
 * EventObject directly, not ElementEvent, and holds no values map.
 */
package com.talbenor.nms.client.event.iscsi.remotetarget;

import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;

import java.util.EventObject;

public class SrISCSIRemoteTargetsRowSelectionEvent extends EventObject {
    private SrISCSIRemoteTargetNode m_remoteTargetNode;

    /**
     * EventObject rejects a null source with IllegalArgumentException; the node itself is stored
     * unchecked.
     */
    public SrISCSIRemoteTargetsRowSelectionEvent(Object source, SrISCSIRemoteTargetNode remoteTargetNode) {
        super(source);
        m_remoteTargetNode = remoteTargetNode;
    }

    public SrISCSIRemoteTargetNode getRemoteTargetNode() {
        return m_remoteTargetNode;
    }
}
