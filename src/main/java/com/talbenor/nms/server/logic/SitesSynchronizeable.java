/*
 * Operations that copy an element's lifecycle to a cluster on a remote site: discovery, creation,
 * parameter changes and removal. Removal has two steps, a pre-remove call that returns a future
 * and a post-remove call with no result, meant to bracket the local removal.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.HashMap;

public interface SitesSynchronizeable
{
	SrFuture<Void> synchronizeDiscoveryElementOnRemoteCluster(ClusterImpl aRemoteCluster) throws RemoteException;
	SrFuture<Void> synchronizeNewElementOnRemoteCluster(ClusterImpl aRemoteCluster) throws RemoteException;
	/**
	 * Takes the changed parameters as a raw HashMap and returns nothing, unlike the creation and
	 * discovery calls, which return futures.
	 */
	void synchronizeChangeElementOnRemoteCluster(ClusterImpl aRemoteCluster, HashMap aChangedParameters) throws RemoteException;

	SrFuture<Void> synchronizePreRemoveElementOnRemoteCluster(ClusterImpl aRemoteCluster) throws RemoteException;
	/**
	 * Completes the removal begun by synchronizePreRemoveElementOnRemoteCluster.
	 */
	void synchronizePostRemoveElementOnRemoteCluster(ClusterImpl aRemoteCluster) throws RemoteException;
}
