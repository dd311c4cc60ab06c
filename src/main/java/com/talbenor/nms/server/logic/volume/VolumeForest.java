package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.IllegalValueException;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Ordered set of volume trees for volumes not exposed through an iSCSI target. Only synchronize()
 * is synchronized here; other methods rely on Vector's per-call locking.
 */
public class VolumeForest
{
	private Vector<VolumeTreeImpl> myForest = new Vector<VolumeTreeImpl>();
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Before appending, drops every tree whose root is a direct child volume of the new tree's
	 * root, so that volume now lives only inside the new tree. Non-volume children are ignored.
	 * Always returns true.
	 */
	public boolean addVolumeTree(VolumeTreeImpl tree) throws RemoteException
	{
		// iterate tree root children and drop trees rooted at any of them
		Vector<VolumeNodeImpl> children = tree.getRootChildren();
		for (VolumeNodeImpl child : children) 
		{
			if (child instanceof VolumeImpl) 
			{
				VolumeImpl volume = (VolumeImpl)child;
				Iterator<VolumeTreeImpl> i = this.myForest.iterator();
				while (i.hasNext()) 
				{
					VolumeTreeImpl treeElement = i.next();
					if (volume.equals(treeElement.getRoot())) 
					{
						// Removing through the iterator avoids ConcurrentModificationException
						// during the scan.
						i.remove();
					}
				}
			}
		}
		// add new tree at the end 
		this.myForest.addElement(tree);

		return true;
	}

	private void createTreeAndAddVolumeAsRoot(VolumeImpl volume) throws RemoteException 
	{
		VolumeTreeImpl newTree =  new VolumeTreeImpl(volume);
		this.addVolumeTree(newTree);
	}

	/**
	 * A virtual volume whose parent is null or in no tree is not registered as a child; getTreeOf
	 * returns null for it.
	 */
	public void addVolume(VolumeImpl volume) throws RemoteException
	{
		if (volume instanceof VirtualVolume) 
		{
			VolumeTreeImpl tree = this.getTreeOf(((VirtualVolumeImpl)volume).getParentVolume());
			if (tree != null) 
			{
				// volume parent in the forest register as a child
				tree.addChild((VirtualVolumeImpl)volume);
				return;
			}
		}
		// add as a root of new tree
		this.createTreeAndAddVolumeAsRoot(volume);
	}

	/**
	 * Child volumes still pointing to this root are detached and re-added, so they get trees of
	 * their own before the tree is dropped. Returns false if the tree was not in the forest.
	 */
	public boolean removeVolumeTreeRoot(VolumeTree tree) throws RemoteException
	{
		Vector children  = tree.getRootChildren();
		VolumeNode parent = tree.getTreeRoot();

		if (children != null) 
		{
			Enumeration e =  children.elements();
			while (e.hasMoreElements()) 
			{
				Object node = e.nextElement();
				if (node instanceof Volume) 
				{
					if (parent.equals(((VolumeNodeImpl)node).getParentVolume())) 
					{
						VolumeImpl volume = (VolumeImpl)node;
						volume.removeParent();					
						// Re-added only after removeParent, so the volume no longer points to the
						// removed root.
						this.addVolume((VolumeImpl)node);
					}
				}
			}
		}
		
	    return this.myForest.remove(tree);
	}

	public boolean removeVolumeTree(VolumeTree tree){  
	    return this.myForest.remove(tree);
	}

	public boolean removeVolumeTreeRoot(Volume root) throws RemoteException
	{
		VolumeTree tree = this.getTreeOf(root);
	
		if(tree!= null)
			return this.removeVolumeTreeRoot(tree);
		else
			return false;
	}

	/**
	 * If no tree holds the root, the tree is null and Vector.remove(null) returns false.
	 */
	public boolean removeVolumeTree(Volume root) 
	{
		VolumeTree tree = this.getTreeOf(root);
		return this.removeVolumeTree(tree);
	}

	/**
     * Clears the forest.
     */
    public void removeAll() 
    {
        this.myForest.removeAllElements();
    }
	
	public int size()
	{
		return this.myForest.size();
	}
	
	/**
	 * Returns the live internal vector, so changes made through it change the forest.
	 */
	public Vector<VolumeTreeImpl> getAll() 
	{
    	return myForest;
    }
	
	/**
     * Returns the tree that contains the given volume;
     * if there is no such tree in the collection returns null.
     * The volume can also be the root of the tree.
     * @param volume
     * @return VolumeTreeImpl
     */
    public VolumeTreeImpl getTreeOf(Volume volume) 
    {
    	if (volume != null)
	    {
            Enumeration e = myForest.elements();
            while (e.hasMoreElements()) 
            {
            	VolumeTreeImpl tree = (VolumeTreeImpl) e.nextElement();

                // The first tree in forest order that contains the volume wins.
                if (tree.isInTree(volume))
                {
                    return tree;
                }
            }		
	    }
    	return null;
    }

    /**
     * Looks for the Volume with the given alias in 
     * all the trees.
     * 
     * @param alias
     * @return VolumeImpl the volume with the given alias. null if not found.
     */
    public VolumeImpl getVolumeByAlias(String alias)
    {
        // iterate over all the trees and looks for the alias
        VolumeImpl volume = null;

        Enumeration e = myForest.elements();
        while (e.hasMoreElements())
        {
            VolumeTreeImpl tree = (VolumeTreeImpl) e.nextElement();
            // The first tree holding the alias wins, so a duplicate alias in a later tree is never
            // returned.
            volume = tree.getVolumeByAlias(alias);

            if (volume != null)
            {
                break;
            }
        }
        
        return volume;
    }
    
    public boolean isAliasExist(String alias) {
    	
    	// iterate over all the trees and looks for the alias
        Enumeration e = myForest.elements();
        while (e.hasMoreElements()) {
        	
            VolumeTreeImpl tree = (VolumeTreeImpl) e.nextElement();

            if (tree.isAliasExist(alias)) 
            {
                return true;
            }
        }
		return false;
	}
    
    /**
     * Every tree is attempted even after one fails. The messages are joined with " \n" and thrown
     * together as one IllegalValueException. A RemoteException stops the loop at once. On success
     * it returns false.
     */
    public synchronized boolean synchronize() throws RemoteException, IllegalValueException 
    {
        StringBuffer errMsg = new StringBuffer();
        boolean errOccured = false;

        Enumeration e = this.myForest.elements();
        while (e.hasMoreElements()) 
        {
        	try {
	            VolumeTreeImpl tree = (VolumeTreeImpl) e.nextElement();
	            tree.synchronize();
        	} catch (IllegalValueException ive)
        	{
        		// collect the errors and report them together after all trees were synchronized
        		theLogger.warn(SrLogCategories.LEGACY, ive);
                errMsg.append(" \n");
                errMsg.append(ive.getMessage());
                errOccured = true;
        	}
        }
        if (errOccured) 
        {
            throw new IllegalValueException(errMsg.toString());
        }
    	return false;
    }
    
	public int getTotalVolumeCount() throws RemoteException
	{
		int totalVolumeCount = 0;

        Enumeration e = myForest.elements();
        while (e.hasMoreElements())
        {
            VolumeTreeImpl tree = (VolumeTreeImpl) e.nextElement();
            totalVolumeCount += tree.getTotalVolumeCount();          
        }

        return totalVolumeCount;
	}

	
	public Vector<VolumeNodeImpl> getAllVolumeRoots()
	{
        Vector<VolumeNodeImpl> roots = new Vector<VolumeNodeImpl>();
        Enumeration e = myForest.elements();
        while (e.hasMoreElements())
        {
            VolumeTreeImpl tree = (VolumeTreeImpl) e.nextElement();
            roots.addElement(tree.getRoot());
        }
        return roots;
	}
}
