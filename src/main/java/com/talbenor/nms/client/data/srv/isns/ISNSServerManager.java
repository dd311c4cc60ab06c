/*
 * Manages iSNS server nodes: the base handlers pass on events for ISNSServer stubs, nodes are
 * attached to a ClusterNode's iSNS list, and ISNSServerEvent notifications go to registered
 * listeners. One lazily built instance is shared. Adding a server goes through ClientAOImpl and
 * returns a future, while readAllExternalServers rebuilds nodes from the ClusterManager's list.
 * Property changes and plain change events are ignored; only created, removed and status events
 * reach listeners.
 */
package com.talbenor.nms.client.data.srv.isns;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.srv.ExternalServerManager;
import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.client.event.srv.isns.ISNSServerEvent;
import com.talbenor.nms.client.event.srv.isns.ISNSServerListener;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.srv.isns.ISNSServer;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public class ISNSServerManager extends ExternalServerManager<ISNSServer> {
	private static ISNSServerManager instance = null;
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Each informer maps one fireEvent call onto the matching listener method. The three differ
	 * only in the callback they invoke.
	 */
	SrEventListenerManager.Informer isnsServerCreatedInformer = new SrEventListenerManager.Informer<ISNSServerListener, ISNSServerEvent>() {
		public void inform(ISNSServerListener listener, ISNSServerEvent event) {
			listener.isnsServerCreated(event);
		}
	};
	SrEventListenerManager.Informer isnsServerRemovedInformer = new SrEventListenerManager.Informer<ISNSServerListener, ISNSServerEvent>() {
		public void inform(ISNSServerListener listener, ISNSServerEvent event) {
			listener.isnsServerRemoved(event);
		}
	};
	SrEventListenerManager.Informer isnsServerStatusChangedInformer = new SrEventListenerManager.Informer<ISNSServerListener, ISNSServerEvent>() {
		public void inform(ISNSServerListener listener, ISNSServerEvent event) {
			listener.isnsServerStatusChanged(event);
		}
	};

	private ISNSServerManager() {
	}

	/**
	 * Synchronized so that concurrent first calls still build a single instance.
	 */
	public static synchronized ISNSServerManager getInstance() {
		if (instance == null)
			instance = new ISNSServerManager();
		return instance;
	}

	// ================================================================
	// Listeners
	// ================================================================

	public void addISNSServerListener(ISNSServerListener l) {
		// Listeners go into the inherited m_listeners, which all three fire methods use.
		m_listeners.add(l);
	}

	public void removeISNSServerListener(ISNSServerListener l) {
		m_listeners.remove(l);
	}

	public SrFuture<Void> addNewISNSServer(ClusterNode clusterNode, String ip) {
		// Only the cluster's identifier and the IP are sent; the future comes straight from
		// ClientAOImpl.
		return ClientAOImpl.getInstance().addNewISNSServer(clusterNode.getIdentifier(), ip);
	}

	@Override
	public void clearExternalServers(ClusterNode clusterNode) {
		// Each node in the cluster's iSNS list gets a removed event first, and then that same
		// vector is emptied. No stub mapping is dropped here.
		Vector ret = clusterNode.getISNSServers();
		for (int i = 0; i < ret.size(); i++) {
			fireExternalServerRemovedEvent((ISNSServerNode) ret.get(i));
		}
		ret.clear();
	}

	@Override
	protected boolean isExternalServerType(Object element) {
		return (element instanceof ISNSServer);
	}

	@Override
	protected void removeExternalServerNode(ClusterNode clusterNode, ExternalServerNode isnsNode) {
		clusterNode.removeISNSServer(isnsNode);
	}

	@Override
	protected ExternalServerNode createExternalServerNode(ISNSServer isnsServer, HashMap p)
			throws RemoteException {
		Object ipObj = null;
		Object propagatedStateObj = null;

		// Both values are looked up in the message parameters first, and either may come back
		// null.
		ipObj = getObjectForParam(p, "Missing code - ClientParameterCode.ISNS_SERVER_IP", true);
		propagatedStateObj = getObjectForParam(p, "Missing code - ClientParameterCode.PROPAGATED_STATE", true);

		// fall back to the server stub if no message parameter was provided
		if (ipObj == null)
			ipObj = isnsServer.getServerIP();
		if (propagatedStateObj == null)
			propagatedStateObj = isnsServer.getPropagatedState();

		// The IP must be a String and the state an AlarmSeverity, or these casts fail.
		String ip = (String) ipObj;
		ISNSServerNode isnsNode = new ISNSServerNode(isnsServer, ip);
		isnsNode.setStatus(getSeverity((AlarmSeverity) propagatedStateObj));
		// The node is registered here as well, so nodes built by readAllExternalServers can also
		// be found by their stub.
		SystemRootNode.getInstance().putRefAndStub(isnsServer, isnsNode);

		return isnsNode;
	}

	@Override
	protected void fireExternalServerCreatedEvent(ExternalServerNode externalServerNode) {
		// Events carry this manager as source, plus the stub and the node.
		ISNSServerEvent event = new ISNSServerEvent(this, externalServerNode.getStub(),
				(ISNSServerNode) externalServerNode);
		m_listeners.fireEvent(ISNSServerListener.class, event, isnsServerCreatedInformer);
	}

	@Override
	protected void fireExternalServerRemovedEvent(ExternalServerNode externalServerNode) {
		ISNSServerEvent event = new ISNSServerEvent(this, externalServerNode.getStub(),
				(ISNSServerNode) externalServerNode);
		m_listeners.fireEvent(ISNSServerListener.class, event, isnsServerRemovedInformer);
	}

	/**
	 * Left empty, so change events for iSNS nodes update nothing and notify no one.
	 */
	@Override
	protected void externalServerPropertiesChanged(ExternalServerNode externalServerNode, HashMap p) {
	}

	@Override
	protected void fireExternalServerChanged(ExternalServerNode externalServerNode) {
	}

	@Override
	protected void fireExternalServerStatusChanged(ExternalServerNode externalServerNode) {
		ISNSServerEvent event = new ISNSServerEvent(this, externalServerNode.getStub(),
				(ISNSServerNode) externalServerNode);
		m_listeners.fireEvent(ISNSServerListener.class, event, isnsServerStatusChangedInformer);
	}

	/**
	 * Builds fresh nodes for every server the ClusterManager lists, without adding them to
	 * clusterNode. With broadcast, a created event also fires per node. A RemoteException stops the
	 * loop, and the nodes built so far are still returned.
	 */
	public Vector readAllExternalServers(ClusterNode clusterNode, boolean broadcast) {
		Vector isnsServers = ClusterManager.getInstance().getAllISNSServers(clusterNode);
		Vector col = new Vector(isnsServers.size());

		try {
			for (int i = 0; i < isnsServers.size(); i++) {
				ISNSServer isnsServer = (ISNSServer) isnsServers.get(i);

				ExternalServerNode isnsNode = createExternalServerNode(isnsServer, null);
				col.addElement(isnsNode);

				if (broadcast)
					fireExternalServerCreatedEvent(isnsNode);
			}
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, e);
			Manager.onConnectionError();
		}

		return col;

	}

	@Override
	protected void addExternalServerToCluster(ClusterNode clusterNode, ExternalServerNode externalServerNode) {
		// Attaches the node to the cluster's iSNS list, the same list that clearExternalServers
		// empties and the table model reads.
		clusterNode.addISNSServer(externalServerNode);
	}

}
