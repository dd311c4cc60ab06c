/*
 * Callback contract for credentials, with notices for creation, removal and change, each given a
 * CredentialsEvent.
 */
package com.talbenor.nms.client.event.identity.auth;

import java.util.EventListener;

public interface CredentialsListener extends EventListener
{
    public void credentialsCreated(CredentialsEvent credentialsEvent);
    public void credentialsRemoved(CredentialsEvent credentialsEvent);
    public void credentialsChanged(CredentialsEvent credentialsEvent);
}
