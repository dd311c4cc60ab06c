/*
 * Keeps client-side tree nodes for one kind of external server in step with server-side
 * communication events. Each handler first drops events whose element belongs to a cluster in
 * discovery or is not the subclass's server type. It then uses the SystemRootNode stub-to-node map
 * to find, add or remove the node. Subclasses supply node creation, attaching and detaching nodes
 * on a ClusterNode, and the listener events, which the handlers call in a fixed order.
 */
package com.talbenor.nms.client.data.srv;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.srv.ExternalServer;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

/**
 * T is the stub type that the subclass's createExternalServerNode accepts; elementCreate casts the
 * event's element to it.
 */
public abstract class ExternalServerManager<T extends ExternalServer> extends ElementManager {
	private static SrLogger theLogger = SrLogger.getLogger();

	protected ExternalServerManager() {
		super();
	}

	@Override
	public void elementCreate(CommunicationEvent e) {
		try {
			RemoteObject element = e.getElement();
			if (isClusterInDiscovery(element)) {
				return;
			}
			if (!isExternalServerType(element)) {
				return;
			}

			// A stub that is already known is skipped, so a repeated create event builds no second
			// node.
			if (alreadyExist(element))
				return;

			HashMap p = getParameterList(e);

			Cluster cluster = SystemRootNode.getCluster((ExternalServer) element);

			@SuppressWarnings("unchecked")
			ExternalServerNode esNode = createExternalServerNode((T) (ExternalServer) element, p);

			// The cluster's node comes from the same stub map that holds the server nodes.
			ClusterNode clusterNode = (ClusterNode) SystemRootNode.getInstance().getRefByStub(cluster);
			addExternalServerToCluster(clusterNode, esNode);

			// Registering the node lets later remove, change and state events for this stub find
			// it. The created event fires only after the node is attached and registered.
			SystemRootNode.getInstance().putRefAndStub(element, esNode);

			fireExternalServerCreatedEvent(esNode);
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError();
		}
	}

	@Override
	public void elementRemove(CommunicationEvent e) {
		RemoteObject element = e.getElement();

		if (isClusterInDiscovery(element)) {
			return;
		}
		if (!isExternalServerType(element)) {
			return;
		}

		Object node = SystemRootNode.getInstance().getRefByStub(element);
		// Remove events for stubs with no registered node are ignored.
		if (node != null) {
			Cluster cluster = null;
			// If the cluster lookup fails, the error is only logged and the removal still goes on
			// with a null cluster.
			try {
				cluster = SystemRootNode.getCluster((ExternalServer) element);
			} catch (RemoteException ex) {
				theLogger.error(SrLogCategories.LEGACY, ex);
			}
			ClusterNode clusterNode = (ClusterNode) SystemRootNode.getInstance().getRefByStub(cluster);
			removeExternalServerNode(clusterNode, (ExternalServerNode) node);
			// The node is detached and the removed event fired before the stub mapping is dropped,
			// so listeners can still resolve the stub.
			fireExternalServerRemovedEvent((ExternalServerNode) node);

			SystemRootNode.getInstance().removeRefAndIdByStub(element);
		}
	}

	@Override
	public void elementChanged(CommunicationEvent e) {
		RemoteObject element = e.getElement();

		if (isClusterInDiscovery(element)) {
			return;
		}
		if (!isExternalServerType(element)) {
			return;
		}

		HashMap map = getParameterList(e);
		Object node = SystemRootNode.getInstance().getRefByStub(element);
		// Changes for unregistered stubs are dropped. Otherwise the subclass applies the parameter
		// map first and then fires its change event.
		if (node != null) {
			externalServerPropertiesChanged((ExternalServerNode) node, map);
			fireExternalServerChanged((ExternalServerNode) node);
		}
	}

	@Override
	public void propagatedStateChanged(PropagatedStateEvent e) {
		RemoteObject element = e.getStub();
		// Elements of a cluster in discovery are ignored here
		if (isClusterInDiscovery(element))
			return;
		if (!isExternalServerType(element)) {
			return;
		}

		Object node = SystemRootNode.getInstance().getRefByStub(element);
		// State changes for unknown elements are traced and dropped, so the base handling never
		// sees them.
		if (node == null) {
			theLogger.trace(SrLogCategories.LEGACY,
					"ExternalServerManager- propagatedStateChanged() on an unknown element !");
			return;
		}

		// Base state handling runs before the subclass status event fires.
		super.propagatedStateChanged(e);
		fireExternalServerStatusChanged((ExternalServerNode) node);
	}

	@Override
	protected Object discoverElement() {
		return null;
	}

	protected abstract ExternalServerNode createExternalServerNode(T externalServer, HashMap p)
			throws RemoteException;

	protected abstract void removeExternalServerNode(ClusterNode clusterNode, ExternalServerNode externalServerNode);

	protected abstract void fireExternalServerCreatedEvent(ExternalServerNode externalServerNode);

	protected abstract void fireExternalServerRemovedEvent(ExternalServerNode externalServerNode);

	protected abstract void externalServerPropertiesChanged(ExternalServerNode externalServerNode,
			HashMap p);

	protected abstract void fireExternalServerChanged(ExternalServerNode externalServerNode);

	protected abstract void fireExternalServerStatusChanged(ExternalServerNode externalServerNode);

	/**
	 * Returns a cluster's server nodes; broadcast selects whether a created event fires for each,
	 * as in ISNSServerManager.
	 */
	public abstract Vector readAllExternalServers(ClusterNode clusterNode, boolean broadcast) throws RemoteException;

	protected abstract void addExternalServerToCluster(ClusterNode clusterNode, ExternalServerNode externalServerNode);

	/**
	 * Every handler uses this filter to ignore events for other server kinds.
	 */
	protected abstract boolean isExternalServerType(Object element);

	public abstract void clearExternalServers(ClusterNode clusterNode);

}
