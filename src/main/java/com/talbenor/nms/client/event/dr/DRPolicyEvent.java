package com.talbenor.nms.client.event.dr;

import com.talbenor.nms.client.data.dr.PolicyNode;

import java.util.EventObject;

/**
 * A policy event is fired when a specific policy is created,
 * changed or removed.
 */
public class DRPolicyEvent extends EventObject
{
	/**
	 * The policy node is the event source, and getPolicyNode casts it back.
	 */
	public DRPolicyEvent(PolicyNode policy)
	{
		super(policy);
	}
	
	public PolicyNode getPolicyNode()
	{
	    return (PolicyNode)getSource();
	}
}
