/*
 * Selection notice that carries only its source and no credentials data.
 */
package com.talbenor.nms.client.event.identity.auth;

import java.util.EventObject;

public class CredentialsSelectionEvent extends EventObject
{
    public CredentialsSelectionEvent(Object src)
    {
        super(src);
    }
}
