/*
 * Concrete merge policy node whose label, through PolicyNode.toString, is the MERGE_ONLY_CURRENT
 * constant's string.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.server.logic.policies.Policy;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;

import java.rmi.RemoteException;

public class MergePolicyOnlyCurrentNode extends MergePolicyNode  {

    public MergePolicyOnlyCurrentNode(Policy stub) throws RemoteException {
        super(stub);
    }

    protected String getMethod() {
        return PolicyTypeConstant.MERGE_ONLY_CURRENT.toString();
    }

}
