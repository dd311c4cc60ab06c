package com.talbenor.nms.client.event.identity;

import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.logic.identity.Identity;

/**
 * Event fired by the IdentityManager when an identity is created, changed, removed or changes its
 * status. It carries the identity's stub, its alias (as the event value) and its description as they
 * were when fired.
 */
public class IdentityEvent extends ElementEvent
{
    public IdentityEvent(Object src, Identity stub, String alias, String description)
    {
        super(src, stub, alias);
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    private String description;
}
