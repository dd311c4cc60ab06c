/*
 * Callback contract for identity names, with one notice for creation and one for removal, each
 * given an IdentityNameEvent.
 */
package com.talbenor.nms.client.event.identity;

import java.util.EventListener;

public interface IdentityNameListener extends EventListener
{
    public void identityNameCreated(IdentityNameEvent identityNameEvent);

    public void identityNameRemoved(IdentityNameEvent identityNameEvent);
}
