/*
 * Tree node that notifies registered TreeNodeListeners when a child is removed through remove(int)
 * or added through insert. Removal fires a removing event before the child is detached and a
 * removed event after, both with the same event object, while insertion fires one event after the
 * child is attached. Each fire method passes the shared SrEventListenerManager an Informer that
 * chooses which listener callback to call.
 */
package com.talbenor.swing.tree;

import com.talbenor.swing.tree.event.TreeNodeEvent;
import com.talbenor.swing.tree.event.TreeNodeListener;
import com.talbenor.util.SrEventListenerManager;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class SrRootTreeNode extends DefaultMutableTreeNode {

	SrEventListenerManager m_listeners = new SrEventListenerManager();
	
	/**
	 * Informers are kept as fields, so every fire call reuses the same instance.
	 */
	SrEventListenerManager.Informer treeNodeRemovingInformer = new SrEventListenerManager.Informer<TreeNodeListener, TreeNodeEvent>() {
		public void inform(TreeNodeListener listener, TreeNodeEvent event) {
			listener.treeNodeRemoving(event);
			
		}
	};
	
	SrEventListenerManager.Informer treeNodeRemovedInformer = new SrEventListenerManager.Informer<TreeNodeListener, TreeNodeEvent>() {
		public void inform(TreeNodeListener listener, TreeNodeEvent event) {
			listener.treeNodeRemoved(event);
			
		}
	};
	
	SrEventListenerManager.Informer treeNodeInsertedInformer = new SrEventListenerManager.Informer<TreeNodeListener, TreeNodeEvent>() {
		public void inform(TreeNodeListener listener, TreeNodeEvent event) {
			listener.treeNodeInserted(event);
			
		}
	};
	
	public SrRootTreeNode() {
		super();
	}

	public SrRootTreeNode(Object userObject) {
		super(userObject);
	}
	
    @Override
    public void remove(int childIndex) {
    	
    	// The child is fetched before removal so both events can name it; a child that is not a
    	// DefaultMutableTreeNode makes this cast throw before anything is removed.
    	DefaultMutableTreeNode child =  (DefaultMutableTreeNode)getChildAt(childIndex);
    	final TreeNodeEvent e = new TreeNodeEvent(this, child, childIndex, 1);
    	fireTreeNodeRemoving(e);
    	super.remove(childIndex);
    	fireTreeNodeRemoved(e);

    }
    
	public void insert(MutableTreeNode newChild, int childIndex) {
		super.insert(newChild, childIndex);
    	// Built after super.insert, so listeners find the child already in place at childIndex.
    	final TreeNodeEvent e = new TreeNodeEvent(this, (DefaultMutableTreeNode)newChild, childIndex, 2);
    	fireTreeNodeInserted(e);
    	
	}
	
    public void addTreeNodeListener(TreeNodeListener listener){
        m_listeners.add(listener);
    }
    
    public void removeTreeNodeListener(TreeNodeListener listener){
        m_listeners.remove(listener);
    }    
    
    private void fireTreeNodeRemoving(final TreeNodeEvent event){
    	m_listeners.fireEvent(TreeNodeListener.class, event, treeNodeRemovingInformer);
    }
	
    private void fireTreeNodeRemoved(final TreeNodeEvent event){
    	m_listeners.fireEvent(TreeNodeListener.class, event, treeNodeRemovedInformer);
    }
    
    private void fireTreeNodeInserted(final TreeNodeEvent event){
    	m_listeners.fireEvent(TreeNodeListener.class, event, treeNodeInsertedInformer);
    }
}
