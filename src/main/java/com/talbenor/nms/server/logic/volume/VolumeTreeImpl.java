package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.physstorage.Storageable;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 ********************************************************************************
 * This class represents a virtual volumes's tree
 * in the domain environment.
 ********************************************************************************
 */
@SuppressWarnings("serial")
public class VolumeTreeImpl extends RemoteObjectImpl implements VolumeTree {
	/******************************************************************************
     MEMBERS
	******************************************************************************/

	private VolumeNodeImpl root;
	private static SrLogger theLogger = SrLogger.getLogger();

	/******************************************************************************
     METHODS
	*****************************************************************************/

	public VolumeTreeImpl(VolumeNodeImpl root) throws RemoteException {
		super();
		this.root = root;
	}

	public int getChildCount(Object parent) {
		// The node must be a VolumeImpl, or the cast throws ClassCastException.
		return ((VolumeImpl) parent).getChildCount();
	}

	public VolumeNodeImpl getRoot() {
		return root;
	}

	public boolean isLeaf(Object node) {
		return ((VolumeImpl) node).isLeaf();
	}
	
	/**
	* Checks if the given volume is inside the tree.
	* @param volume the volume to check if is inside the tree.
	* @return true if the volume is inside the tree, false otherwise.
	*/
	public boolean isInTree( Volume volume) {
		// The root itself counts as in the tree. Descendants are searched only when the root is a
		// VolumeImpl and the argument is a VirtualVolume.
		if (root.equals(volume))
			return true;
		if (root instanceof VolumeImpl && volume instanceof VirtualVolume)
			return (((VolumeImpl) root).isVolumeDescendant((VirtualVolume)volume));
		return false;
	}

	/**
	 * adds a single child to the tree.
	 * @param child Child to add to the tree
	 * @return Whether or not the child was added
	 */
	public boolean addChild(VirtualVolumeImpl child) throws RemoteException {
		if (root instanceof VolumeImpl) {
			// The child's parent must already be in the tree. It is found by searching down from
			// the root.
			final VirtualVolumeImpl directParentOfChild = (VirtualVolumeImpl)child.getParentVolume();
			final VolumeImpl parent = ((VolumeImpl)root).getDescendantVolume(directParentOfChild);
			if (parent != null) {
				parent.insert(child);
				parent.updateChild(child);
				return true;
			}
		}
		// Returns false with nothing inserted when the root is not a VolumeImpl or the parent is
		// not found.
		return false;
	}

	/**
	* Returns the tree root
	*/
	@Override
	public VolumeNodeImpl getTreeRoot(){
		return getRoot();
	}
	
	/**
	 * Returns the root children
	 */
	@Override
	public Vector<VolumeNodeImpl> getRootChildren() throws RemoteException {
		return (Vector<VolumeNodeImpl>) getTreeRoot().getChildren();
	}
	
	/**
	 * recursively search for a volume by alias
	 * @param aliasName the alias to search for
	 * @param theRoot the subtree's root
	 * @param childNodes the children of the subtree's root
	 * @return the volume with the given alias, or null if none was found
	 */
	private VolumeImpl getVolumeByAlias(final String aliasName, final VolumeImpl theRoot, List<VolumeNodeImpl> childNodes) {
		// Depth-first search: a subtree root is checked before its children, and the first match
		// is returned.
		if(theRoot.getAlias().equals(aliasName)) {
			return theRoot;
		}

		if (null != childNodes) {
			for (Iterator i=childNodes.iterator(); i.hasNext();) {
				final Object obj = i.next();
				if (obj instanceof VirtualVolumeImpl) {
					final VirtualVolumeImpl volume = (VirtualVolumeImpl) obj;
					final VolumeImpl found = getVolumeByAlias(aliasName, volume, volume.getChildren());
					if (found != null) {
						return found;
					}
				} else if (obj instanceof Storageable) {
					// Storageable children are skipped without logging. Any other unexpected type
					// is logged and skipped.
					continue;
				} else {
					theLogger.error(SrLogCategories.LEGACY, obj.getClass(), " not found in ", getClass(),"::getVolumeByAlias()");
				}
			}
		}
		return null;
	}

	/**
	 * Return volume by given alias
	 * @param aliasName the alias to query by
	 * @return The volume found or null if no volume had found
	 */
	@Override
	public VolumeImpl getVolumeByAlias(final String aliasName){
		// The root must be a VolumeImpl for the alias search.
		final VolumeImpl root = (VolumeImpl)getRoot();
		return getVolumeByAlias(aliasName, root, root.getChildren());
	}

	public boolean isAliasExist(  String aliasName) {
		VolumeImpl root =(VolumeImpl) getTreeRoot();
		return root.isAliasExist(aliasName);
	}

	public void clear() throws RemoteException {
		// Every other method dereferences root, so none of them may be called after this.
		root = null;	
	}

	/**
	 * Synchronizes the tree from its root.
	 * @return the result of the root's synchronization
	 */
	public synchronized int synchronize() throws RemoteException, IllegalValueException {
		return root.synchronize();
	}
	

	/**
	 * Returns the number of volumes in the tree 
	 * (without the hierarchy level - all volumes will count as volumes of the same level).
	 */
	public int getTotalVolumeCount() throws RemoteException{
		// Adding 1 counts the root itself. For example, a count of 3 gives 4.
		return root.getChildrenOfVirtualVolumeTypeCount() + 1;
	}

}
