package com.talbenor.nms.client.data.storage;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.raid.RaidNode;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.gui.ClientImageObject;

import java.util.List;

/**
 * StorageNode is a node in the navigation tree of NMS which represents a storage and can have several RAID-System as a child. 
 */
public class StorageNode extends SrTreeNode {

    /*===============================================================================================
    FIELDS
    ===============================================================================================*/
 
    /**
     * The cluster whose storage is represented by this node
     */
    private ClusterNode myCluster = null;
    
    /*===============================================================================================
    PUBLIC METHODS
    ===============================================================================================*/
    /**
     * Creating a Storage Node for a given cluster
     * 
     * @param clusterNode cluster node
     */
    public StorageNode(ClusterNode clusterNode) {
        // myCluster must be set before updateRaidNodes(), which reads it to look up this cluster's
        // RAIDs.
        myCluster = clusterNode;
        setNodeIcon(ClientImageObject.STORAGE_OK);
        // Children are added only here: updateRaidNodes() is private and has no other caller, so
        // later RAID changes are not reflected in this node.
        updateRaidNodes();
    }

    /**
     * This method returns the node name
     * 
     * @return the node name
     */
    @Override
    public String toString() {
        return "Storage";
    }

    /*===============================================================================================
    OVERRIDDEN METHODS
    ===============================================================================================*/

    /**
     * {@inheritDoc}
     */
    @Override
    public String type() {
        return "Storage";
    }

    /*===============================================================================================
    PRIVATE METHODS
    ===============================================================================================*/

    /**
     * Set the RAID-Nodes of the cluster to be the children of this node
     */
    private void updateRaidNodes() {
        List<RaidSystem> raids = RaidManager.getInstance().getRaids(myCluster);

        // An empty RAID list leaves the storage node with no children.
        for (RaidSystem raid : raids) {
            RaidNode raidNode = raid.getRaidNode(myCluster);

            // A RAID with no node for this cluster is skipped, so no null child is ever added to
            // the tree.
            if (raidNode != null) {
                add(raidNode);
            }
        }
    }

}
