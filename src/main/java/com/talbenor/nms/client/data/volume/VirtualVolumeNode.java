package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.license.SrFeatureNameConstant;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.volume.Volume;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Abstract tree node for "virtual" volumes
 *
 */
public abstract class VirtualVolumeNode<T extends Volume> extends VolumeNode<T> {

	/**
	 * Static, so every virtual volume shares the VIRTUAL license path.
	 */
	private static SrLicenseTreePath licensePath = new SrLicenseTreePath(SrLicenseTreePath.VOLUME_PATH, SrFeatureNameConstant.VIRTUAL);

	/**
	 * Constructor
	 * @param stub the volume object
	 * @param alias the alias
	 * @param exposed the exposed state
	 * @param type the type
	 * @throws RemoteException
	 */
	protected VirtualVolumeNode(T stub, String alias, boolean exposed, String type) throws RemoteException {
		super(stub, alias, exposed, type);
	}


	/**
	 * Makes this node's children match the given stubs, inserting and removing only the
	 * differences.
	 */
	public void setChildren(RemoteObject[] childrenStubs) {
		Vector childrenToRemove = new Vector();
		Vector newChildren = new Vector();
		for (int i = 0; i < childrenStubs.length; i++) {
			// A stub not known to SystemRootNode adds a null entry. Nulls are skipped on insert
			// but still take part in the set comparison below.
			newChildren.add(SystemRootNode.getInstance().getRefByStub(childrenStubs[i]));
		}

		// The children field stays null until the first insert, so it is created here before being
		// compared.
		if (children == null) children = new Vector<>();

		// Same set of children, ignoring order and duplicates: return early with no server
		// refresh.
		if (children.containsAll(newChildren) && newChildren.containsAll(children)) {
			return;
		}

		// checking which children should be removed and which children should be added to this node children
		for (Iterator iter = children.iterator(); iter.hasNext();) {
			Object child = iter.next();
			// Removals are collected first so that children is not changed while it is being
			// iterated.
			if (!newChildren.contains(child)) childrenToRemove.add(child);
		}
		for (Iterator iter = newChildren.iterator(); iter.hasNext();) {
			VolumeTreeNode child = (VolumeTreeNode) iter.next();
			if (child != null && !children.contains(child)) {
				// Position is computed while the children due for removal are still present,
				// because removal happens after all inserts.
				int newChildIndex = this.getTreePositionForNewVolumeChild(child);
				insert(child, newChildIndex);
				child.setConfigurationParent(this);
			}
		}
		// for checking if the volume has to be in the de exposed view
		for (Iterator iter = childrenToRemove.iterator(); iter.hasNext();) {
			VolumeTreeNode child = (VolumeTreeNode) iter.next();
			remove(child);
			// The configuration parent is cleared only if this node owns it. A child configured
			// under another parent keeps that parent and is not de-exposed.
			if (equals(child.getConfigurationParent())) {
				child.setConfigurationParent(null);
				VolumeManager.getInstance().fireVolumeDeExposed(child);
			}
		}

		// refresh the volume data after the children list changed
		VolumeManager.getInstance().updateVolumeDataFromServer(this);
	}

    /**
     * Index before the first volume child that compares at or after the new child.
     */
    public int getTreePositionForNewVolumeChild(VolumeTreeNode aNewChild){
        // Counts volume children only. Example: children comparing -1, -1, 0 against the new child
        // give index 2.
        int newChildIndex = 0;
        List<VolumeTreeNode> currVolumeChildren = this.getChildrenOfType(VolumeTreeNode.class);
        for (VolumeTreeNode currChild : currVolumeChildren){
            if (currChild.compareByPosition(aNewChild)>= 0 ){
                break;
            }
            newChildIndex++;
        }

        return newChildIndex;
    }

	/**
	 * Virtual volumes have licence path
	 */
	@Override
	public SrLicenseTreePath getLicensePath() {
		return licensePath;
	}


}
