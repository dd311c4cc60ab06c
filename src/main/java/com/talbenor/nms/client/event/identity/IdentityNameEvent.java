/*
 * Event for an identity name that also records the identity that owns it. The parent comes in as a
 * remote Identity stub and is kept as a client-side IdentityNode.
 */
package com.talbenor.nms.client.event.identity;

import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.identity.Identity;

public class IdentityNameEvent extends ElementEvent
{
    public IdentityNameEvent(Object src, RemoteObject stub, Identity parentStub)
    {
        super(src, stub);

        // The parent stub is resolved once, at construction; a lookup result that is not an
        // IdentityNode throws ClassCastException, while null is kept as null.
        parentIdentityNode = (IdentityNode)SystemRootNode.getInstance().getRefByStub(parentStub);
    }

    /**
     * Turns the stored node back into a stub through Manager on each call rather than keeping the
     * stub passed in.
     */
    public Object getParentStub()
    {
        return Manager.getStubByRef(parentIdentityNode);
    }

    private IdentityNode parentIdentityNode;
}
