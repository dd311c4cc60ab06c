/*
 * Base tree node for a VSwitchGroup stub that keeps its group id and passes the stub's
 * CommKeyClassId and the id's int value up to SrTreeNode; two such nodes count as equal when their
 * hash codes match.
 */
package com.talbenor.nms.client.data;

import com.talbenor.nms.server.logic.VSwitchGroup;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

public abstract class VSwitchGroupNode<T extends VSwitchGroup> 
		extends SrTreeNode<T, CommKeyClassId> 
		implements SystemObjectNode {
	
	protected Integer myGroupId = null;
		
	protected VSwitchGroupNode() {}
	
	protected VSwitchGroupNode(
			T stub, Integer aGroupId) throws RemoteException {
		// aGroupId must be non-null, or unboxing it throws NullPointerException.
		super(stub, stub.getCommKeyClassId(), aGroupId.intValue());
		myGroupId = aGroupId;
	}
	
	public Integer getVSwitchGroupId() {
		return myGroupId;
	}
	
	public boolean equals(Object obj) {
		if (obj instanceof VSwitchGroupNode) {
			return this.hashCode() == obj.hashCode();
		}
		return false;
	}
}
