/*
 * Abstract policy node for transfers, passing the policy stub, start time and run interval
 * unchanged to PolicyNode.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.server.logic.policies.Policy;

import java.rmi.RemoteException;

public abstract class TransferPolicyNode extends PolicyNode {
	public TransferPolicyNode( Policy stub, long startAtDateAndTime, long runEvery ) throws RemoteException{
		super( stub, startAtDateAndTime, runEvery );
	}
}
