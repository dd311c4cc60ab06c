package com.talbenor.nms.client.event.dr;

import java.util.EventListener;

/**
 * Schedule changes arrive on three separate callbacks: run interval, start method, and start date
 * and time. Each passes the policy as the source.
 */
public interface DRPolicyListener extends EventListener
{
    /**
     * A policy has been created.
     */
    public void policyCreated(DRPolicyEvent policyEvent);
    /**
     * A policy has been removed.
     */
    public void policyRemoved(DRPolicyEvent policyEvent);

    /**
     * Policy run every has changed
     */
	public void policyRunEveryChanged(DRPolicyEvent policyEvent);
	
	/**
	 * Policy start at method has changed
	 */
	public void policyStartAtMethodChanged(DRPolicyEvent policyEvent);
	
	/**
	 * Policy start at date and time has changed
	 */
	public void policyStartAtDateAndTimeChanged(DRPolicyEvent policyEvent);	
}
