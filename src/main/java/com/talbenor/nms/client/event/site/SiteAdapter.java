/*
 * Gives every SiteListener callback an empty body, so a subclass overrides only the site events it
 * handles.
 */
package com.talbenor.nms.client.event.site;

public class SiteAdapter implements SiteListener {
    public void siteStatusChanged(SiteEvent e) {
    }

    public void siteCreated(SiteEvent e) {
    }

    public void siteRemoved(SiteEvent e) {
    }

    public void sitePropertiesChanged(SiteEvent e) {
    }
}
