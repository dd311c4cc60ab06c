/*
 * Notified when a session row is selected, or when the selection becomes empty.
 */
package com.talbenor.nms.client.event.iscsi.session;

import java.util.EventListener;

public interface ISCSISessionRowSelectionListener extends EventListener {
    public void iscsiSessionRowSelected(ISCSISessionRowSelectionEvent evt);
    public void iscsiSessionRowEmptySelection();
}
