/*
 * Lazily created singleton that caches one SnapshotVolumesDialog per cluster, or per source volume
 * when a dialog is opened for a volume, all in one map keyed by SrTreeNode. Callers get the cached
 * dialog or a new one that is then stored. Each dialog removes its own entry from removeListeners,
 * and closeAllDialogs disposes every cached dialog.
 */
package com.talbenor.nms.client.gui.volume.snapshot.dialogs;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.util.Util;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class SnapshotsVolumesDialogPool {
    private static SnapshotsVolumesDialogPool instance;
    /**
     * Cluster keys and volume keys share this map, because both are SrTreeNode instances.
     */
    private Map<SrTreeNode, SnapshotVolumesDialog> myClusterToDialogsMap;


    private SnapshotsVolumesDialogPool() {
        myClusterToDialogsMap = new HashMap<SrTreeNode, SnapshotVolumesDialog>();
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized SnapshotsVolumesDialogPool getInstance() {
        if (instance == null)
            instance = new SnapshotsVolumesDialogPool();
        return instance;
    }


    public SnapshotVolumesDialog getSnapshotsVolumeDialog(JFrame owner, ClusterNode clusterNode) {
    	if (clusterNode != null) {
	        SnapshotVolumesDialog dialog = myClusterToDialogsMap.get(clusterNode);
	        if (dialog == null) {
	            dialog = new SnapshotVolumesDialog(owner, clusterNode , null);
	            myClusterToDialogsMap.put(clusterNode, dialog);
	        }
	        return dialog;
	    } else {
	    	
	    	// A null cluster cannot serve as a key, so a new uncached dialog is returned on every
	    	// call.
	    	return new SnapshotVolumesDialog(owner, null );
	    }
    }

    public SnapshotVolumesDialog getSnapshotsVolumeDialog(JFrame owner, ClusterNode clusterNode, VolumeTreeNode node) {
        // Both nodes are checked before use, because the volume node becomes the map key and the
        // cluster is given to the dialog.
        Util.validateInputNotNull(clusterNode, "Cluster node");
        Util.validateInputNotNull(node, "Volume node");
        SnapshotVolumesDialog dialog = myClusterToDialogsMap.get(node);
        if (dialog == null) {
            dialog = new SnapshotVolumesDialog(owner,clusterNode , node);
            myClusterToDialogsMap.put(node, dialog);
        }
        return dialog;
    }

    public void remove(SrTreeNode sourceVolume) {
        myClusterToDialogsMap.remove(sourceVolume);
    }

  	public void clearAllSnapshotVolumes(){
  		myClusterToDialogsMap.clear();
  	}

	public void closeAllDialogs(){
		for(SnapshotVolumesDialog dialog: myClusterToDialogsMap.values()){
			dialog.dispose();
		}
	}

    /**
     * Reports whether getInstance has already run, without creating an instance.
     */
    public static boolean hasInstance() {
        return instance != null;
    }

}
