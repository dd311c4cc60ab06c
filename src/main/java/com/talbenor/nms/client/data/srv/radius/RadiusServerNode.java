/*
 * Client-side node for one RADIUS server that adds a port and key to the stub and IP held by
 * ExternalServerNode. Both values are set only in the constructor, and this class has no setters.
 */
package com.talbenor.nms.client.data.srv.radius;

import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.server.logic.srv.radius.RadiusServer;

import java.rmi.RemoteException;

public class RadiusServerNode extends ExternalServerNode<RadiusServer> {

	protected Integer port;
	
	protected String key;
	
	public RadiusServerNode(RadiusServer stub, String serverIp, Integer port, String key) throws RemoteException {
		super(stub, serverIp);
		this.port = port;
		this.key = key;
	}

	public Integer getPort() {
		return port;
	}

	public String getKey() {		
		return key;
	}

	public String type() {
		return "RADIUS Server";
	}
	
	
}
