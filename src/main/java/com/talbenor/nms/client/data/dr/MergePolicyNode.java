/*
 * Base node for merge policies: it passes Long.MIN_VALUE as both start time and interval and
 * replaces PolicyNode's default type with MERGE_ONLY_CURRENT.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.server.logic.policies.Policy;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;

import java.rmi.RemoteException;

public abstract class MergePolicyNode extends  PolicyNode {

    public MergePolicyNode(Policy stub) throws RemoteException {
        super(stub,Long.MIN_VALUE,Long.MIN_VALUE);
        setPolicyType(PolicyTypeConstant.MERGE_ONLY_CURRENT);
    }

}
