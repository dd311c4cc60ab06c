/*
 * Declares the one callback that receives an IdentitySelectionEvent when an identity is selected.
 */
package com.talbenor.nms.client.event.identity;

import java.util.EventListener;

public interface IdentitySelectionListener extends EventListener
{
    public void identitySelected(IdentitySelectionEvent identitySelectionEvent);
}
