/*
 * Event for a credentials element that also records the identity it belongs to. The parent comes
 * in as a remote Identity stub, is resolved to an IdentityNode once, and is turned back into a
 * stub on request.
 */
package com.talbenor.nms.client.event.identity.auth;

import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.identity.Identity;

public class CredentialsEvent extends ElementEvent
{
    public CredentialsEvent(Object src, RemoteObject stub, Identity parentStub)
    {
        super(src, stub);

        // A lookup result that is not an IdentityNode throws ClassCastException here, and null is
        // stored as null.
        this.parentIdentity = (IdentityNode)SystemRootNode.getInstance().getRefByStub(parentStub);
    }

    public Object getParentStub()
    {
        return Manager.getStubByRef(parentIdentity);
    }

    private IdentityNode parentIdentity;
}
