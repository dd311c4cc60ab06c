package com.talbenor.nms.client.event.dr;

import java.util.EventListener;

/**
 * Implementers that block components in drDiscoveryStarted depend on drDiscoveryCompleted to
 * release them.
 */
public interface DRListener extends EventListener
{
    /**
     * The discovery process has started. Please
     * block all GUI components until discovery
     * is completed.
     */
    public void drDiscoveryStarted(DREvent drEvent);
    /**
     * The discovery process has completed.
     * Unblock all GUI components that may
     * need disaster recovery information
     * but refresh information in panels if needed!
     */
    public void drDiscoveryCompleted(DREvent drEvent);
}
