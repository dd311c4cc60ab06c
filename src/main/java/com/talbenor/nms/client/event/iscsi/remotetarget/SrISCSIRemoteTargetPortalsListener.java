/*
 * Callbacks for a remote target portal being created, removed or changed, each given the event
 * that holds the portal node.
 */
package com.talbenor.nms.client.event.iscsi.remotetarget;

import java.util.EventListener;

public interface SrISCSIRemoteTargetPortalsListener extends EventListener {
    public void iscsiRemoteTargetPortalCreated(SrISCSIRemoteTargetPortalEvent evt);
    public void iscsiRemoteTargetPortalRemoved(SrISCSIRemoteTargetPortalEvent evt);
    public void iscsiRemoteTargetPortalChanged(SrISCSIRemoteTargetPortalEvent evt);
}
