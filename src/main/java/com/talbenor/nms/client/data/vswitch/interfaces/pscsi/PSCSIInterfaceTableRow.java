/*
 * Client-side row for a PSCSI interface, typed to the server's row stub of the same simple name
 * and built from the shared InterfaceTableRowNode fields. It adds one int bus ID, which stays 0
 * until setBusId is called. The PSCSI table model shows that value in its own cell.
 */
package com.talbenor.nms.client.data.vswitch.interfaces.pscsi;

import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class PSCSIInterfaceTableRow extends InterfaceTableRowNode<com.talbenor.nms.server.logic.vswitch.pscsi.PSCSIInterfaceTableRow> {

	private int busId;
	public PSCSIInterfaceTableRow(com.talbenor.nms.server.logic.vswitch.pscsi.PSCSIInterfaceTableRow stub, 
								  VSwitch parentStub, 
								  String alias, 
								  String descriptor,
								  BigInteger highSpeed,
								  String name,
								  String physAddress,
								  String type,
                                  String operStatus) throws RemoteException {
		super(stub, parentStub, alias, descriptor, highSpeed, name, physAddress, type, operStatus);
	}

	public int getBusId() {
		return this.busId;
	}

	public void setBusId(int busId) {
		this.busId = busId;
	}
}
