/*
 * Base tree node for a policy stub, keyed by the stub's hashKey(), that stores a start time and
 * repeat interval as longs plus a policy type. Subclasses supply getMethod(), and toString returns
 * it as the node's label.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.server.logic.policies.Policy;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;

import java.rmi.RemoteException;

public abstract class PolicyNode extends SrTreeNode<Policy, String> {
  private long m_startDateAndTime;
  private long m_runEvery;
  /**
   * Default type for every policy node; merge nodes replace it in their constructor.
   */
  private PolicyTypeConstant m_policyType = PolicyTypeConstant.REPLICATE_PERIODIC;

  public PolicyNode(Policy stub, long startAtDateAndTime, long runEvery) throws
      RemoteException {
    // A null stub fails here with NullPointerException, before the schedule fields are set.
    super(stub, stub.hashKey());
    m_startDateAndTime = startAtDateAndTime;
    m_runEvery = runEvery;
  }

  public long getStartAtDateAndTime() {
    return m_startDateAndTime;
  }

  public long getRunEvery() {
    return m_runEvery;
  }

  public String type(){ return PolicyNode.class.toString(); }

  public void setRunEvery(long every) {
    m_runEvery = every;
  }

  public void setStartDateAndTime(long dateAndTime) {
    m_startDateAndTime = dateAndTime;
  }

  /**
   * The text returned here is the node's label in toString.
   */
  protected abstract String getMethod();

  public String toString() { return getMethod(); }

  public PolicyTypeConstant getPolicyType() {
    return m_policyType;
  }

  public void setPolicyType(PolicyTypeConstant policyType) {
    this.m_policyType = policyType;
  }
}
