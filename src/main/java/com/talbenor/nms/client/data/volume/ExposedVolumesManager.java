/*
 * A lazily created singleton that fills the not-exposed volume models for every cluster under the
 * system root the first time it is accessed. For each cluster, volumes read from VolumeManager
 * that are not exposed go into both the tree collection and the table collection. Subdisks that
 * pass the source-validity check go into the tree collection only. Clearing empties only the tree
 * collection's model for each cluster.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.util.SrEventListenerManager;

import java.util.Enumeration;
import java.util.List;

public class ExposedVolumesManager
{
    
    private static ExposedVolumesManager instance;
    private SrEventListenerManager         m_listeners = new SrEventListenerManager();
    
    private ExposedVolumesManager()
    {
        init();
    }
    
    /**
     * Only the tree collection's model for this cluster is emptied; the table collection is left
     * as it is.
     */
    public void clear(ClusterNode clusterNode)
    {
        if(clusterNode.isCurrentCluster())
        {
            
        }
        NotExposedVolumeTreeModelCollection.getInstance().clearModelOf(clusterNode);
    }
    
    public void clear()
    {
        for(Enumeration e = SystemRootNode.getInstance().getClusterNodes().elements(); e.hasMoreElements();)
        {
            ClusterNode clusterNode = (ClusterNode)e.nextElement();
            clear(clusterNode);
        }
    }
    
    public void init(ClusterNode clusterNode)
    {
        // Both collections are touched before the loop so they exist first. The tree collection's
        // constructor subscribes it to volume and device events from the managers.
        NotExposedVolumeTreeModelCollection.getInstance();
        UnExposedVolumesTableModelCollection.getInstance();
        
        List<VolumeTreeNode> nodes = VolumeManager.getInstance().readAllVolumes(clusterNode);
        for(VolumeTreeNode node : nodes)
        {
            if(!node.isExposed())
            {
                NotExposedVolumeTreeModelCollection.getInstance().addVolumeNode(node);
                UnExposedVolumesTableModelCollection.getInstance().addVolumeNode(node);
            }
        }
        
        // Subdisks go only into the tree models, never into the table models, and only when the
        // disaster-recovery source check accepts them.
        for(SubDirectAccessDeviceNode subdiskNode : StorageManager.getSubdisks(clusterNode))
        {
            if(SrResourceTableModel.isSubDiskValidForSource(subdiskNode))
            {
                NotExposedVolumeTreeModelCollection.getInstance().addVolumeNode(subdiskNode);
            }
        }
    }
    
    private void init()
    {
        for(Enumeration e = SystemRootNode.getInstance().getClusterNodes().elements(); e.hasMoreElements();)
        {
            ClusterNode clusterNode = (ClusterNode)e.nextElement();
            init(clusterNode);
        }
    }
    
    /**
     * The method is synchronized, so concurrent first calls build a single instance. Because the
     * constructor runs the full per-cluster init, the first caller pays for reading all volumes
     * and subdisks.
     */
    public static synchronized ExposedVolumesManager getInstance()
    {
        if(instance == null)
        {
            instance = new ExposedVolumesManager();
        }
        return instance;
    }
    
    /**
     * The cast holds because the tree collection's creatNewModel only ever builds
     * SrNotExposedVolumeTreeModel.
     */
    public SrNotExposedVolumeTreeModel getNotExposedCurrentModel()
    {
        return (SrNotExposedVolumeTreeModel)NotExposedVolumeTreeModelCollection.getInstance()
            .getCurrentModel();
    }
}
