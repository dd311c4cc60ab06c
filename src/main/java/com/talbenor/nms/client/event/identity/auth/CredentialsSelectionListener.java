/*
 * Declares the one callback that receives a CredentialsSelectionEvent when credentials are
 * selected.
 */
package com.talbenor.nms.client.event.identity.auth;

import java.util.EventListener;

public interface CredentialsSelectionListener extends EventListener
{
    public void credentialsSelected(CredentialsSelectionEvent credentialsSelectionEvent);
}
