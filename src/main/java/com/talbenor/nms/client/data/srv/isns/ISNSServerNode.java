/*
 * Concrete tree node for one iSNS server stub, labelled with its IP and reporting a fixed type
 * name.
 */
package com.talbenor.nms.client.data.srv.isns;

import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.server.logic.srv.isns.ISNSServer;

import java.rmi.RemoteException;

public class ISNSServerNode extends ExternalServerNode<ISNSServer> {
	public ISNSServerNode(ISNSServer stub, String serverIp) throws RemoteException {
		super(stub, serverIp);
	}

	public String type() {
		return "iSNS Server";
	}
}
