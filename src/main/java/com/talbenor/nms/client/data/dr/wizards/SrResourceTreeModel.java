package com.talbenor.nms.client.data.dr.wizards;

import com.talbenor.nms.client.event.dr.ResourceSelectionEvent;
import com.talbenor.nms.client.event.dr.ResourceSelectionListener;
import com.talbenor.swing.SrTreeModel;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Shows the subtree of the resource picked in the selection event.
 */
public class SrResourceTreeModel extends SrTreeModel implements ResourceSelectionListener {

    public SrResourceTreeModel() {
        super(new DefaultMutableTreeNode("ResourceTree"));
    }
    
    /**
     * Part of the ResourceSelection implementation.
     * Uses the first selected node as the root of the tree, or clears the tree
     * if no tree node was selected.
     */
    public void onResourceSelection(ResourceSelectionEvent e) {
    	Vector nodes = e.getSelectionVector();
    	boolean clearModal = true;
    	// Only the first selected element counts. An empty selection, or a first element that is
    	// not a DefaultMutableTreeNode, clears the tree.
    	if (nodes.size() > 0) {
    		Object obj = nodes.get(0);
    		if (obj != null && obj instanceof DefaultMutableTreeNode) {
    			this.setRoot((DefaultMutableTreeNode)obj);
    			clearModal = false;
    		}
    	}
    	
    	if (clearModal) {
    		this.setRoot(null);
    	}
    		
    }
    
    
    
}
