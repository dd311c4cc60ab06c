/*
 * Keeps the client-side picture of each cluster's RADIUS servers and tells RadiusServerListener
 * subscribers when servers are created, removed or change status. Creation requests go to
 * ClientAOImpl and come back as a future. Reading a cluster's servers turns each remote
 * RadiusServer stub into a RadiusServerNode, registers it in SystemRootNode and can broadcast a
 * created event. Each event kind reaches the shared listener list through its own Informer, which
 * calls one listener method. A single shared instance is reached through getInstance.
 */
package com.talbenor.nms.client.data.srv.radius;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.srv.ExternalServerManager;
import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.client.event.srv.radius.RadiusServerEvent;
import com.talbenor.nms.client.event.srv.radius.RadiusServerListener;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.srv.radius.RadiusServer;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public class RadiusServerManager extends ExternalServerManager<RadiusServer>{

	private static RadiusServerManager	instance	= null;

	private static SrLogger				theLogger	= SrLogger.getLogger();
        
	private RadiusServerManager(){
	}

	/**
	 * Creates the single instance on first use; the method is synchronized so two racing callers
	 * cannot end up with two managers that each hold a separate listener list.
	 */
	public static synchronized RadiusServerManager getInstance(){
		if (instance == null)
			instance = new RadiusServerManager();
		return instance;
	}

	public void addRasiusServerListener(RadiusServerListener l){
		// Listeners added to the inherited m_listeners receive every created, removed and
		// status-changed event fired below.
		m_listeners.add(l);
	}

	public void removeRasiusServerListener(RadiusServerListener l){
		m_listeners.remove(l);
	}

	/**
	 * Only forwards the request with the cluster's identifier; no node is built and no event is
	 * fired here, so the caller follows the outcome through the returned future.
	 */
	public SrFuture<Void> addNewRadiusServer(ClusterNode clusterNode, String serverIp, String port, String key){
		return ClientAOImpl.getInstance().addNewRadiusServer(clusterNode.getIdentifier(), serverIp, port, key);
	}


	protected boolean isExternalServerType(Object element) {
		return element instanceof RadiusServer;
	}

	protected void removeExternalServerNode(ClusterNode clusterNode, ExternalServerNode radiusNode) {
		clusterNode.removeRadiusServer(radiusNode);
	}

	protected void addExternalServerToCluster(ClusterNode clusterNode, ExternalServerNode radiusNode) {
		clusterNode.addRadiusServer(radiusNode);
	}

	/**
	 * Each value is taken from params first and, when the lookup yields null, read from the remote
	 * stub instead, so a partial map still gives a complete node. For example, a map holding only
	 * a port takes that port and reads the IP, key and state from the stub. The stub getters are
	 * remote calls and can throw RemoteException.
	 */
	protected ExternalServerNode createExternalServerNode(RadiusServer radiusServer, HashMap params) throws RemoteException {
		Object radiusServerPort = getObjectForParam(params, "Missing code - ClientParameterCode.RADIUS_SERVER_PORT", true);
		Object radiusServerKey = getObjectForParam(params, "Missing code - ClientParameterCode.RADIUS_SERVER_KEY", true);
		Object serverIP = getObjectForParam(params, "Missing code - ClientParameterCode.RADIUS_SERVER_IP", true);
		Object propagatedStateObj = getObjectForParam(params, "Missing code - ClientParameterCode.PROPAGATED_STATE", true);
		if(radiusServerPort == null)
			radiusServerPort = radiusServer.getRadiusServerPort();
		if(radiusServerKey == null)
			radiusServerKey = radiusServer.getRadiusServerKey();
		if(serverIP == null)
			serverIP = radiusServer.getServerIP();
		if(propagatedStateObj == null)
			propagatedStateObj = radiusServer.getPropagatedState();
		// Precondition: the port must be an Integer and the key and IP must be Strings, whether
		// they come from params or from the stub, or these casts throw ClassCastException.
		Integer port = (Integer) radiusServerPort;
		String key = (String) radiusServerKey;
		String ip = (String) serverIP;
		RadiusServerNode radiusNode = new RadiusServerNode(radiusServer, ip, port, key);
		// The node's status is the propagated alarm severity converted by the inherited
		// getSeverity.
		radiusNode.setStatus(getSeverity((AlarmSeverity) propagatedStateObj));
		// Records the stub-to-node pairing in the system root so later lookups by stub find this
		// node.
		SystemRootNode.getInstance().putRefAndStub(radiusServer, radiusNode);
		return radiusNode;
	}

	protected void fireExternalServerCreatedEvent(ExternalServerNode serverNode) {
		// The event carries both the remote stub and the node, and radiusServerCreatedInformer
		// routes it to radiusServerCreated on each listener.
		RadiusServerEvent event = new RadiusServerEvent(this, serverNode.getStub(), (RadiusServerNode) serverNode);
		m_listeners.fireEvent(RadiusServerListener.class, event, radiusServerCreatedInformer);
	}

	protected void fireExternalServerRemovedEvent(ExternalServerNode serverNode) {
		RadiusServerEvent event = new RadiusServerEvent(this, serverNode.getStub(), (RadiusServerNode) serverNode);
		m_listeners.fireEvent(RadiusServerListener.class, event, radiusServerRemovedInformer);
	}

	protected void externalServerPropertiesChanged(ExternalServerNode portalServerNode, HashMap params) {
	}

	protected void fireExternalServerChanged(ExternalServerNode portalSrvNode) {
	}

	/**
	 * The node must be a RadiusServerNode for the cast; listeners get the event through
	 * radiusServerStatusChanged.
	 */
	protected void fireExternalServerStatusChanged(ExternalServerNode portalNode) {
		RadiusServerEvent event = new RadiusServerEvent(this, portalNode.getStub(), (RadiusServerNode) portalNode);
		m_listeners.fireEvent(RadiusServerListener.class, event, radiusServerStatusChangedInformer);
	}

	/**
	 * A removed event is fired for every node before the vector is cleared, so listeners such as
	 * table models can still match each node to its row.
	 */
	public void clearExternalServers(ClusterNode clusterNode){
		Vector radiusServers = clusterNode.getRadiusServers();
		for (int i = 0; i < radiusServers.size(); i++){
			fireExternalServerRemovedEvent((RadiusServerNode) radiusServers.get(i));
		}
		radiusServers.clear();
	}
	

	/**
	 * Builds a fresh node for each stub that ClusterManager reports, passing no parameter map, and
	 * returns them without adding them to the cluster. Created events go out only when broadcast
	 * is true.
	 */
	public Vector readAllExternalServers(ClusterNode clusterNode, boolean broadcast){
		Vector radiusServers = ClusterManager.getInstance().getAllRadiusServers(clusterNode);
		Vector radiusServersNodes = new Vector(radiusServers.size());
		try {
			for(int i=0; i<radiusServers.size();i++){
				RadiusServer radiusServer = (RadiusServer)radiusServers.get(i);
				ExternalServerNode radiusServerNode = createExternalServerNode(radiusServer, null);
				radiusServersNodes.addElement(radiusServerNode);
				if (broadcast)
					fireExternalServerCreatedEvent(radiusServerNode);
			}
		} catch (RemoteException e) {
			// A RemoteException ends the loop, reports the connection error and returns the nodes
			// built so far; if the third of five stubs fails, two nodes come back.
			theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, e, new Object[0]);
			Manager.onConnectionError();
		}
		return radiusServersNodes;
	}

	/**
	 * Adapts the generic fireEvent call to radiusServerCreated; the three informers differ only in
	 * which listener method they call.
	 */
	SrEventListenerManager.Informer radiusServerCreatedInformer = new SrEventListenerManager.Informer<RadiusServerListener, RadiusServerEvent>(){
		public void inform(RadiusServerListener listener, RadiusServerEvent event){
			listener.radiusServerCreated(event);
		}
	};

	SrEventListenerManager.Informer radiusServerRemovedInformer = new SrEventListenerManager.Informer<RadiusServerListener, RadiusServerEvent>(){
		public void inform(RadiusServerListener listener, RadiusServerEvent event){
			listener.radiusServerRemoved(event);
		}
	};

	SrEventListenerManager.Informer radiusServerStatusChangedInformer = new SrEventListenerManager.Informer<RadiusServerListener, RadiusServerEvent>(){
		public void inform(RadiusServerListener listener, RadiusServerEvent event){
			listener.radiusServerStatusChanged(event);
		}
	};
        


}
