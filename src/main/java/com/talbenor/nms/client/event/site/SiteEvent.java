/*
 * Site event that passes its source and remote stub to ElementEvent and also keeps the SiteNode it
 * concerns, which getSiteNode returns as given.
 */
package com.talbenor.nms.client.event.site;

import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;

public class SiteEvent extends ElementEvent {
    /**
     * Package-private, so other classes in this package can read or replace it directly.
     */
    SiteNode m_siteNode;

    public SiteEvent(Object source, SiteNode siteNode, RemoteObject stub) {
        super(source, stub);

        m_siteNode = siteNode;
    }

    public SiteNode getSiteNode() {
        return m_siteNode;
    }
}
