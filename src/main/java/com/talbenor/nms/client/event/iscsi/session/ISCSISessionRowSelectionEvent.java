/*
 * Passes the session node of a selected table row to selection listeners, on top of EventObject
 * rather than ElementEvent.
 */
package com.talbenor.nms.client.event.iscsi.session;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;

import java.util.EventObject;

public class ISCSISessionRowSelectionEvent extends EventObject {
    private ISCSISessionNode m_iscsiSessionNode;
    /**
     * The node is kept as given, with no null check.
     */
    public ISCSISessionRowSelectionEvent(Object source, ISCSISessionNode iscsiSessionNode) {
        super(source);
        m_iscsiSessionNode = iscsiSessionNode;
    }

    public ISCSISessionNode getIscsiSessionNode() {
        return m_iscsiSessionNode;
    }
}
