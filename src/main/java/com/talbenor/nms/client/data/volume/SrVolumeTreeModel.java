package com.talbenor.nms.client.data.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.StatusPanel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * <code>SrTreeModel</code> kind of tree model to hold volume tree nodes. 
 */
public abstract class SrVolumeTreeModel extends SrTreeModel {
    /**
     * The logger
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Constructor
     *
     * @param root volume tree node
     */
    public SrVolumeTreeModel(DefaultMutableTreeNode root) {
        super(root);
    }

    /**
     * Rename tree node version
     * @dispatcher event if edit finish in tree
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
        theLogger.trace(SrLogCategories.LEGACY, "VolumeTreeModel - valueForPathChanged() ! new alias- ", newValue);
        theLogger.trace(SrLogCategories.LEGACY, "======================================================");

        // Every node in this model must be an SrTreeNode, and line 56 also needs a VolumeTreeNode,
        // or a ClassCastException follows. The new alias is stored on the node before any check,
        // so even empty or unchanged text is recorded.
        SrTreeNode aNode=(SrTreeNode)path.getLastPathComponent();
        aNode.setNewAlias( newValue.toString());

        String newAlias=newValue.toString();
        // Empty or unchanged aliases never reach the server; the node is only repainted.
        if(!newAlias.equals("") && !newAlias.equals(((VolumeTreeNode)aNode).getAlias())){
            HashMap params=new HashMap();
            // The first matching instanceof branch wins, so the order of these tests decides which
            // manager gets the rename. A node matching none sends nothing but still fires the
            // structure event.
            if(aNode instanceof SubDirectAccessDeviceNode){
                params.put(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS,newAlias);
                SrClientAction.blockActions(Collections.singleton(SubDirectAccessDeviceManager.getInstance().editSubDirectAccessDevice((SubDirectAccessDeviceNode)aNode,params)), StatusPanel.getInstance());
            } else if(aNode instanceof DirectAccessDeviceNode){
                params.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS, newAlias);
                SrClientAction.blockActions(Collections.singleton(DirectAccessDeviceManager.getInstance().renameStorageDevice((DirectAccessDeviceNode)aNode, params)), StatusPanel.getInstance());
            } else if(aNode instanceof VolumeTreeNode){
                params.put(ClientParameterCode.VOLUME_ALIAS, newAlias);
                SrClientAction.blockActions(Collections.singleton(VolumeManager.getInstance().setAlias(aNode,params)), StatusPanel.getInstance());
            }
            fireTreeStructureChanged( this, getPathToRoot(aNode), null, null ); //TODO is this necessary?
        } else
            nodeChanged( aNode );
    }

    /**
     * notify the model that a volume was removed; its non-leaf children are inserted under the root.
     * @param removedVolume the removed volume.
     * @param removedVolumeChildren list of removed volume children.
     */
    public void notifyVolumeRemoved(VolumeTreeNode removedVolume, List removedVolumeChildren) {
        Vector leafChildren=new Vector();
        Vector nodesChildren=new Vector();
        for (Iterator i = removedVolumeChildren.iterator(); i.hasNext();) {
            // Every element of the list must be a VolumeTreeNode.
            VolumeTreeNode child = (VolumeTreeNode) i.next();
            if (child.isLeaf()) {
                leafChildren.addElement(child);
            } else {
                nodesChildren.addElement(child);
            }
        }

        // Only non-leaf children are moved under the root; leaf children are not re-inserted.
        if (!nodesChildren.isEmpty()) {
            insertVolumesToTree(nodesChildren);
        }
    }

    /**
     * Inserts one node at a time, so each name-ordered position accounts for the nodes already
     * added.
     */
    private void insertVolumesToTree(Vector nodes) {
        for (int i=0;i<nodes.size();i++) {
            VolumeTreeNode node = (VolumeTreeNode) nodes.get(i);
            insertOrderedByName((DefaultMutableTreeNode)getRoot(),node);
        }
    }

    /**
     * Handle the snapshot volume active changed in tree model.
     * @param event the event
     * @param snapshotActive the new snapshot activity status
     */
    public void snapshotVolActiveStateChanged(VolumeEvent event, boolean snapshotActive) {
        // base implementation is empty.
    }

    /**
     * Handles volume insertion to the volume tree
     * @param newVolume the new volum eRef node
     * @param parent the parent of the new volum node
     */
    public void insertVolumeNodeToModel(VolumeTreeNode newVolume, DefaultMutableTreeNode parent) {
        // Under a virtual volume, position follows the parent's compareByPosition order. Elsewhere
        // siblings are ordered by name.
        if (parent instanceof VirtualVolumeNode) {
            int childPosInParent = ((VirtualVolumeNode)parent).getTreePositionForNewVolumeChild(newVolume);
            super.insertNodeInto(newVolume,parent,childPosInParent);
        } else {
            super.insertOrderedByName(parent,newVolume);
        }
    }
}
