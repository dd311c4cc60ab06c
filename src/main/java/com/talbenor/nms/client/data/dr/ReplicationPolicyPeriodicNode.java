/*
 * Periodic replication policy node; its label is the REPLICATE_PERIODIC string, which matches the
 * inherited default policy type, so it needs no setPolicyType call.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.server.logic.policies.Policy;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;

import java.rmi.RemoteException;

public class ReplicationPolicyPeriodicNode extends ReplicationPolicyNode {
  public ReplicationPolicyPeriodicNode(Policy stub, long startAtDateAndTime,
                                       long runEvery) throws RemoteException {
      super(stub, startAtDateAndTime, runEvery);
  }

  protected String getMethod() {
      return PolicyTypeConstant.REPLICATE_PERIODIC.toString();
  }

}
