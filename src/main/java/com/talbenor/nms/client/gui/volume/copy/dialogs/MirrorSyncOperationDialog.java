/*
 * Keeps one shared dialog for mirror-sync copy operations. getInstance(owner, cluster) creates it,
 * replaces it when the owner frame differs, or else points it at the requested cluster. Its table
 * model comes from MirrorSyncTableModelCollection for the cluster's stub, or is an empty model
 * when no cluster is set.
 */
package com.talbenor.nms.client.gui.volume.copy.dialogs;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.copy.MirrorSyncTableModelCollection;
import com.talbenor.nms.client.data.volume.copy.SrMirrorSyncTableModel;
import com.talbenor.swing.SrTableModel;

import javax.swing.JFrame;

public class MirrorSyncOperationDialog extends CopyOperationDialog {
	private static MirrorSyncOperationDialog theInstance = null;

	private MirrorSyncOperationDialog(JFrame owner, ClusterNode cluster) {
		super(owner, "Mirror Sync. Operations", cluster);

	}

	@Override
	protected String getContextBoxTitle() {
		return "Mirror Sync. operations on cluster:";
	}

	public static synchronized MirrorSyncOperationDialog getInstance(JFrame owner, ClusterNode cluster) {

		if (theInstance == null) {
			theInstance = new MirrorSyncOperationDialog(owner, cluster);
		} else {
			// Once an instance exists, owner must be non-null because equals is called on it. A
			// different owner disposes the old dialog before a new one is built.
			if (!owner.equals(theInstance.getOwner())) {
				theInstance.doOnCancel();
				theInstance = new MirrorSyncOperationDialog(owner, cluster);
			} else {
				// With the same owner, the dialog is reused and setCluster does nothing if the
				// cluster is unchanged.
				theInstance.setCluster(cluster);
			}
		}

		return theInstance;
	}

	public static synchronized MirrorSyncOperationDialog getInstance() {
		return theInstance;
	}

	@Override
	protected SrTableModel getModel() {
        // This is called from the base constructor as well as from setCluster, so it depends only
        // on m_workingCluster and the static collection.
        if(m_workingCluster != null)
            return (SrMirrorSyncTableModel) MirrorSyncTableModelCollection.getInstance().getModel(m_workingCluster.getStub());
        else
            return new SrMirrorSyncTableModel(null);
	}

	public static boolean hasInstance(JFrame owner, ClusterNode cluster) {
		if (theInstance != null) {
			// This is true only when the current dialog has both the same owner and the same
			// cluster. A null cluster here throws NullPointerException.
			return owner.equals(theInstance.getOwner()) && cluster.equals(theInstance.getCluster());
		}
		return false;
	}

	@Override
	public void removeListeners() {

	}

}
