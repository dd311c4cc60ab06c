/*
 * Swing list model of the names belonging to one IdentityNode. It is seeded from that node's names
 * vector when built, and receives no events until addListeners subscribes it to
 * IdentityNameManager. After that it adds or removes an entry for each event whose parent stub
 * equals its own parent's stub, and ignores the rest. removeListeners unsubscribes it again.
 */
package com.talbenor.nms.client.data.identity;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.event.identity.IdentityNameEvent;
import com.talbenor.nms.client.event.identity.IdentityNameListener;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultListModel;

public class IdentityNamesListModel extends DefaultListModel implements IdentityNameListener {

    private IdentityNode identityParent = null;

    /**
     * Only seeds the list; the caller must call addListeners separately to receive later changes.
     */
    public IdentityNamesListModel(IdentityNode identityParent) {
        this.identityParent = identityParent;
        initModel(identityParent);
    }

    /**
     * A null parent leaves the model empty. The event handlers read identityParent.getStub(), so a
     * model built with null must not be subscribed.
     */
    protected void initModel(IdentityNode identityParent) {
        if (identityParent != null) {
			Vector names = identityParent.getNames();
			Iterator iter = names.iterator();

			while (iter.hasNext()) {
	            // Entries are the IdentityNameNode objects themselves, not their name strings.
	            addElement(iter.next());
	        }
        }
    }

    public void removeListeners() {
        IdentityNameManager.getInstance().removeIdentityNameListener(this);
	}
	
    public void addListeners() {
        IdentityNameManager.getInstance().addIdentityNameListener(this);
	}
    
    public void identityNameCreated(IdentityNameEvent e) {
		// The event's parent stub must be non-null, as equals is called on it.
		if (e.getParentStub().equals(identityParent.getStub())) {
	        Object node = SystemRootNode.getInstance().getRefByStub(e.getStub());
	
	        if (node != null) {
	            IdentityNameNode identityNameNode = (IdentityNameNode)node;
	            addElement(identityNameNode);
	        }
		}
    }
    
	/**
	 * The manager fires this before dropping the stub mapping, so the lookup still finds the node,
	 * and removeElement removes the first equal entry.
	 */
	public void identityNameRemoved(IdentityNameEvent e) {
		if (e.getParentStub().equals(identityParent.getStub())) {
	        Object node = SystemRootNode.getInstance().getRefByStub(e.getStub());
	
	        if (node != null) {
	            IdentityNameNode identityNameNode = (IdentityNameNode)node;
	            removeElement(identityNameNode);
	        }
		}
    }
}
