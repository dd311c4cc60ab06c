/*
 * Lazily created singleton that builds client policy nodes from Policy stubs. Each create method
 * always builds one concrete kind: periodic replication, periodic transfer, or only-current merge,
 * passing on the start time and interval where it takes them.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.server.logic.policies.Policy;

import java.rmi.RemoteException;

public class PolicyFactory {

    private static PolicyFactory m_instance;

    private PolicyFactory() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    synchronized public static PolicyFactory getInstance() {
        if (m_instance == null) {
            m_instance = new PolicyFactory();
        }
        return m_instance;
    }

    public ReplicationPolicyNode createNewReplicationPolicyNode(Policy policy,long startAtDateAndTime, long runEvery) throws RemoteException {
          ReplicationPolicyNode node = null;

              node = new ReplicationPolicyPeriodicNode(policy,startAtDateAndTime,runEvery);


            return node;
    }

    public TransferPolicyNode createNewTransferPolicyNode(Policy policy,Object method, long startAtDateAndTime, long runEvery) throws RemoteException {
        TransferPolicyNode node = null;

           node = new TransferPolicyPeriodicNode(policy,startAtDateAndTime,runEvery);


            return node;
    }

    /**
     * Takes no schedule values, since the merge node constructor sets its own.
     */
    public MergePolicyNode createNewMergePolicyNode(Policy policy,Object method) throws RemoteException {
           MergePolicyNode node = null;
                  node = new MergePolicyOnlyCurrentNode(policy);
                return node;
        }


}
