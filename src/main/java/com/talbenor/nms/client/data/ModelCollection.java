/*
 * Keeps one model per cluster node and creates each one lazily through the subclass's
 * creatNewModel the first time that cluster is asked for. Lookups given a null cluster, or given a
 * stub or event, resolve to a cluster through SystemRootNode. Models that are SrTableModel get
 * their listeners attached when they are added and detached when they are removed.
 */
package com.talbenor.nms.client.data;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.swing.SrTableModel;

import java.util.HashMap;
import java.util.Map;

public abstract class ModelCollection<M>
{
	private Map<ClusterNode, M> models;
	
	protected ModelCollection()
	{
		models = new HashMap<ClusterNode, M>();
	}
	
	protected void addModel(ClusterNode cluster, M model)
	{
		models.put(cluster, model);
		// Table models start listening only once they are registered, so a model that was created
		// but never added receives no updates.
		if (model instanceof SrTableModel)
		{
			((SrTableModel) model).addListeners();
		}
	}
	
	protected M getModel(final ElementEvent event)
	{
		return getModel(event.getStub());
	}
	
	public M getModel(final  RemoteObject stub)
	{
		ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfStub(stub);
		
		return getModel(clusterNode);	
	}	
	
	/**
	 * Unlike getModel, this only checks and never creates a model; with no current cluster it
	 * answers false.
	 */
	public boolean hasModelInCurrentCluster()
	{
		ClusterNode cluster = SystemRootNode.getInstance().getCurrentClusterNode();
		if ( cluster != null )
		{
			M model = models.get( cluster);
			return ( model != null );
		}
		else
		{
			return false;
		}
	}
	
	public M getModel(ClusterNode cluster)
	{
		M model = null;
		ClusterNode curCluster = null;
		// A null cluster means the currently selected cluster.
		if ( cluster == null )
		{
			curCluster =SystemRootNode.getInstance().getCurrentClusterNode();
		}
		else
		{
			curCluster = cluster;
		}
		
		model = models.get(curCluster);
		if(model == null)
		{
			model = creatNewModel(curCluster);
			addModel(curCluster, model);
		}
		
		return model;
	}
	
	public M getCurrentModel()
	{
		ClusterNode current = SystemRootNode.getInstance().getCurrentClusterNode();
		return getModel(current);
	}
	
	
	public void clearModelOf(ClusterNode clusterNode)
	{
		// Goes through getModel, so a cluster that had no model gets one created, registered and
		// then cleared.
		M model = getModel(clusterNode);
		clearModel(model);
	}
	
	protected abstract M creatNewModel(ClusterNode cluster);
	protected abstract void clearModel(M Model);
	
	public void removeModel(ClusterNode cluster)
	{
		// Only a model that was registered is cleared and detached; an unknown cluster is a no-op.
		M model = models.remove(cluster);
		if ( model != null )
		{
			clearModel(model);
			if (model instanceof SrTableModel)
			{
				((SrTableModel) model).removeListeners();
			}
		}
	}

}
