/*
 * Reports that an IdentityNode was selected and carries that node with the source. Unlike the
 * element events here, it extends EventObject directly.
 */
package com.talbenor.nms.client.event.identity;

import com.talbenor.nms.client.data.identity.IdentityNode;

import java.util.EventObject;

public class IdentitySelectionEvent extends EventObject
{
    public IdentitySelectionEvent(Object src, IdentityNode identityNode)
    {
        super(src);

        this.identityNode = identityNode;
    }

    public IdentityNode getIdentityNode()
    {
        return identityNode;
    }

    private IdentityNode identityNode;
}
