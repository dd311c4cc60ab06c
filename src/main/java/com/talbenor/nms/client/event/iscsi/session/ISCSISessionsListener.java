/*
 * Callbacks for an iSCSI session being created, removed or changed.
 */
package com.talbenor.nms.client.event.iscsi.session;

import java.util.EventListener;

public interface ISCSISessionsListener extends EventListener {
    public void iscsiSessionCreated(ISCSISessionEvent evt);
    public void iscsiSessionRemoved(ISCSISessionEvent evt);
    public void iscsiSessionChanged(ISCSISessionEvent evt);
}
