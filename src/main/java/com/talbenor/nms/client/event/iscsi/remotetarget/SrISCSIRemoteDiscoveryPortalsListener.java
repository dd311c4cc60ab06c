/*
 * Callbacks for a discovery portal being created, removed or changed, each receiving the event
 * that holds the affected portal node.
 */
package com.talbenor.nms.client.event.iscsi.remotetarget;

import java.util.EventListener;

public interface SrISCSIRemoteDiscoveryPortalsListener extends EventListener {
    public void iscsiRemoteDiscoveryPortalCreated(SrISCSIRemoteDiscoveryPortalEvent evt);
    public void iscsiRemoteDiscoveryPortalRemoved(SrISCSIRemoteDiscoveryPortalEvent evt);
    public void iscsiRemoteDiscoveryPortalChanged(SrISCSIRemoteDiscoveryPortalEvent evt);
}
