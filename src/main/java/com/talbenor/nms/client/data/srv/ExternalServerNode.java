/*
 * Tree node base for an external server stub, keyed by the stub's CommKeyClassId and holding the
 * IP given at creation.
 */
package com.talbenor.nms.client.data.srv;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.srv.ExternalServer;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

/*
 *  Common base for tree nodes of external servers, shown by their IP.
 */
public abstract class ExternalServerNode<T extends ExternalServer> extends SrTreeNode<T, CommKeyClassId> {
	protected String serverIp;

	public ExternalServerNode(T externalServer, String serverIp) throws RemoteException {
		// getCommKeyClassId is a remote call, so construction can fail with RemoteException before
		// the IP or icon is set.
		super(externalServer, externalServer.getCommKeyClassId());
		this.serverIp = serverIp;
		setNodeIcon(ClientImageObject.EXTERNAL_SERVER);
	}

	public String getServerIp() {
		return serverIp;
	}

	@Override
	public String toString() {
		// Returns the stored IP, which is null if null was passed in.
		return getServerIp();
	}

}
