/*
 * Concrete transfer policy node whose getMethod reports the periodic replication policy type as a
 * string; its constructor passes the stub, start time and interval straight to the parent.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.server.logic.policies.Policy;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;

import java.rmi.RemoteException;

public class TransferPolicyPeriodicNode extends TransferPolicyNode {
	public TransferPolicyPeriodicNode( Policy stub, long startAtDateAndTime, long runEvery ) throws RemoteException{
		super( stub, startAtDateAndTime, runEvery );
	}

	protected String getMethod() {
		return PolicyTypeConstant.REPLICATE_PERIODIC.toString();
	}
}
