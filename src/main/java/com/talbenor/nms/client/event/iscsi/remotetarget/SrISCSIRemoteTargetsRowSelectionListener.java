/*
 * Single callback fired when a remote target row is selected.
 */
package com.talbenor.nms.client.event.iscsi.remotetarget;

import java.util.EventListener;

public interface SrISCSIRemoteTargetsRowSelectionListener extends EventListener {
    public void iscsiRemoteTargetRowSelected(SrISCSIRemoteTargetsRowSelectionEvent evt);
}
