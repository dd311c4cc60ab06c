/*
 * Callback contract for identities, with separate notices for creation, removal, general change
 * and status change, each given an IdentityEvent.
 */
package com.talbenor.nms.client.event.identity;

import java.util.EventListener;

public interface IdentityListener extends EventListener
{
    public void identityCreated(IdentityEvent identityEvent);

    public void identityRemoved(IdentityEvent identityEvent);

    void identityChanged(IdentityEvent identityEvent);

    void identityStatusChanged(IdentityEvent identityEvent);
}
