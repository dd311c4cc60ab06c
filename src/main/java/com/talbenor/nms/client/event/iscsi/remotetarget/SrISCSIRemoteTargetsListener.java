/*
 * Callbacks for a remote target being created, removed or changed, each given the matching target
 * event.
 */
package com.talbenor.nms.client.event.iscsi.remotetarget;

import java.util.EventListener;

public interface SrISCSIRemoteTargetsListener extends EventListener {
    public void iscsiRemoteTargetCreated(SrISCSIRemoteTargetEvent evt);
    public void iscsiRemoteTargetRemoved(SrISCSIRemoteTargetEvent evt);
    public void iscsiRemoteTargetChanged(SrISCSIRemoteTargetEvent evt);
}
