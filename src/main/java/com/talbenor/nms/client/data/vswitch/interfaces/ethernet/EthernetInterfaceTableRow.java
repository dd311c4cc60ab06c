/*
 * Client-side row for an Ethernet interface, typed to the server's Ethernet row stub. It adds
 * nothing of its own and passes every argument unchanged to SFPConnectedInterfaceTableRow. The
 * stub type has the same simple name as this class, so it is written with its full package name.
 */
package com.talbenor.nms.client.data.vswitch.interfaces.ethernet;

import com.talbenor.nms.client.data.vswitch.SFPConnectedInterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class EthernetInterfaceTableRow extends SFPConnectedInterfaceTableRow<com.talbenor.nms.server.logic.vswitch.ethernet.EthernetInterfaceTableRow> {


	public EthernetInterfaceTableRow(com.talbenor.nms.server.logic.vswitch.ethernet.EthernetInterfaceTableRow stub, 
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
}
