/*
 * Abstract base for replication policy nodes; it only passes the stub, start time and interval on
 * to PolicyNode.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.server.logic.policies.Policy;

import java.rmi.RemoteException;

abstract public class ReplicationPolicyNode extends PolicyNode {
    public ReplicationPolicyNode(Policy stub, long startAtDateAndTime,
                                 long runEvery) throws RemoteException {
        super(stub, startAtDateAndTime, runEvery);
    }
}
