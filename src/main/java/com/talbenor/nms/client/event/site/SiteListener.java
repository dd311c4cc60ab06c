package com.talbenor.nms.client.event.site;

import java.util.EventListener;

/**
 * Receives site lifecycle and change notifications; each callback gets a SiteEvent holding the
 * site node.
 */
public interface SiteListener extends EventListener {
    /**
     * Invoked when site status has been changed
     */
    public void siteStatusChanged(SiteEvent e);

    /**
     * Invoked when new site has been created
     */
    public void siteCreated(SiteEvent e);

    /**
     * Invoked when site has been removed
     */
    public void siteRemoved(SiteEvent e);

    /**
     * Invoked when site properties changed.
     */
    public void sitePropertiesChanged(SiteEvent e);
}
