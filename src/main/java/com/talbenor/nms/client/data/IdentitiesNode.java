package com.talbenor.nms.client.data;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityManager;
import com.talbenor.nms.client.gui.ClientImageObject;

/**
 * Identities Node class.
 */
public class IdentitiesNode extends SrTreeNode {

    /**
     * Identities Node class constructor.
     *
     */
    public IdentitiesNode(ClusterNode cluster) {
        super();
        // make sure the identity manager exists
        IdentityManager.getInstance();
        setNodeIcon(ClientImageObject.IDENTITIES);
    }

    /**
     * toString and type return the same display label.
     */
    public String toString() {
        return "Host Groups";
    }

    public String type() {
        return "Host Groups";
    }

   
}
