/*
 * Decides whether a batch of IdentityNodes may be created or removed. Creation is always allowed;
 * removal is refused when any identity in the batch is still attached to a target in its cluster's
 * PolicyManager.
 */
package com.talbenor.nms.client.data.identity;

import com.talbenor.nms.client.data.ElementValidator;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.PolicyManager;

public class IdentityValidator extends ElementValidator {

    private IdentityNode[] identityNodes;

    public IdentityValidator(IdentityNode[] identityNodes) {
        this.identityNodes = identityNodes;
    }

    public boolean isValidForCreation() {
        return true;
    }

    /**
     * Each node's cluster is looked up on its own, so a batch can span clusters. The loop stops at
     * the first identity with targets, and an empty array yields true.
     */
    public boolean isValidForRemoval() {
        for (int i = 0; i < identityNodes.length; i++) {
            PolicyManager policyMgr = SystemRootNode.getInstance().getClusterNodeOfSource(identityNodes[i]).getPolicyManager();
            boolean isAttached = policyMgr.getTargetsForIdentity(identityNodes[i]).size() > 0;
            if (isAttached) {
                return false;
            }
        }
        return true;
    }
}
