/*
 * Keeps, for each cluster, an index from each source volume to the snapshot volumes taken of it,
 * and answers restore questions on top of that index. The outer map holds one SnapshotMap per
 * cluster, created lazily by most accessors, queries included. Each SnapshotMap registers a volume
 * listener with VolumeManager when it is built, and only clearAll unregisters it. Restore checks
 * find a volume's cluster from its stub, collect the snapshots of that volume and inspect each
 * snapshot's restore operation, whose status CopyOperManager judges.
 */
package com.talbenor.nms.client.data.volume.snapshot;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.RestoreOperationNode;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.server.RemoteObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ClusterSnapshotMap {
    /**
     * Maps a cluster to its snapshot index; an entry exists from the first call that touches the
     * cluster until clearAll removes it.
     */
    private HashMap<ClusterNode,SnapshotMap> myClusterToSnapshotMap=new HashMap<ClusterNode,SnapshotMap>();
    
    public void addSnapshotVolume(ClusterNode clusterNode,SnapshotVolumeNode snapshot) {
        SnapshotMap snapshotsMap = getOrCreateSnapshotMap(clusterNode);
        snapshotsMap.addSnapshotVolume(snapshot);
    }
    
    /**
     * Drops the cluster's index and unregisters its listener; a cluster with no entry is a no-op.
     * A later call for the same cluster starts from an empty index with a new listener.
     */
    public void clearAll(ClusterNode clusterNode) {
        SnapshotMap snapshotsMap = myClusterToSnapshotMap.remove(clusterNode);

        if (snapshotsMap != null) {
            snapshotsMap.removeNotify();
        }
    }

    
    /**
     * The lookup uses the source the snapshot reports now; the index listener keeps entries keyed
     * by the current source after a source change.
     */
    public void removeSnapshotVolume(ClusterNode clusterNode,SnapshotVolumeNode snapshot) {
        SnapshotMap snapshotsMap = getOrCreateSnapshotMap(clusterNode);
        snapshotsMap.removeSnapshotVolume(snapshot);
    }
    
    /**
     * For an unknown cluster this creates an empty index, with its listener, before answering
     * false.
     */
    public boolean isSourceOfSnapshot(ClusterNode clusterNode,VolumeTreeNode volumeNode) {
        SnapshotMap snapshotsMap = getOrCreateSnapshotMap(clusterNode);
        return snapshotsMap.isSourceOfSnapshot(volumeNode);
    }
    
    /**
     * Unlike the other queries, this uses a plain get and so creates no index for an unknown
     * cluster; contains relies on the snapshot's equals.
     */
    public boolean isSnapshotOfSource(ClusterNode aClusterNode,VolumeTreeNode aVolumeNode,SnapshotVolumeNode aSnapshot) {
        SnapshotMap snapMap = myClusterToSnapshotMap.get(aClusterNode);

        if (snapMap == null) {
            return false;
        }

        List<SnapshotVolumeNode> snapshots = snapMap.getSnapshotsForSource(aVolumeNode);
        return snapshots.contains(aSnapshot);
    }

    /**
     * Returns a fresh copy, empty when the volume has no snapshots, so changing it does not change
     * the index.
     */
    public List<SnapshotVolumeNode> getSnapshotsForSource(ClusterNode clusterNode,VolumeTreeNode volumeNode) {
        SnapshotMap snapshotsMap = getOrCreateSnapshotMap(clusterNode);
        return snapshotsMap.getSnapshotsForSource(volumeNode);
    }

    public int getSnapshotCount(ClusterNode clusterNode,VolumeTreeNode volumeNode) {
        SnapshotMap snapshotsMap = getOrCreateSnapshotMap(clusterNode);
        return snapshotsMap.getSnapshotCount(volumeNode);
    }
    
    /**
     * Flattens every source's list into one new list; a snapshot added twice appears twice.
     */
    public List getAllSnapshotsVolumes(ClusterNode clusterNode) {
        SnapshotMap snapshotsMap = getOrCreateSnapshotMap(clusterNode);
        return snapshotsMap.getAllSnapshotsVolumes();
    }

    
    /**
     * Each new SnapshotMap registers a listener with VolumeManager in its constructor, so the
     * first call for a cluster has that side effect.
     */
    private SnapshotMap getOrCreateSnapshotMap(ClusterNode clusterNode) {
        SnapshotMap snapshotsMap = myClusterToSnapshotMap.get(clusterNode);

        if (null == snapshotsMap) {
            snapshotsMap = new SnapshotMap();
            myClusterToSnapshotMap.put(clusterNode,snapshotsMap);
        }

        return snapshotsMap;
    }
    
    /**
     * True when vol is a source being restored from one of its snapshots, or when vol is a
     * snapshot whose own restore is active; the snapshot case is tried only when the destination
     * check fails.
     */
    public boolean isInvolvedInActiveRestore(VolumeTreeNode vol) {
        if (isActiveRestoreDst(vol)) {
            return true;
        } else {
            if (vol instanceof SnapshotVolumeNode) {
                return isActiveRestoreSrc((SnapshotVolumeNode)vol);
            }
        }
        return false;
    }

    /**
     * Same shape as isInvolvedInActiveRestore, but any restore operation counts, whatever its
     * status.
     */
    public boolean isInvolvedInRestore(VolumeTreeNode vol) {
        if (isRestoreDst(vol)) {
            return true;
        } else {
            if (vol instanceof SnapshotVolumeNode) {
                return isRestoreSrc((SnapshotVolumeNode)vol);
            }
        }
        return false;
    }

    /**
     * Example: volume V with snapshots S1 (no restore) and S2 (restore whose status
     * CopyOperManager calls active) gives true at S2; if S2's restore is not active the loop ends
     * and false is returned.
     */
    public boolean isActiveRestoreDst(VolumeTreeNode vol) {
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfStub(vol.getStub());
        if (isSourceOfSnapshot(clusterNode,vol)) {
            List snapshotsOfSource = getSnapshotsForSource(clusterNode,vol);
            if (snapshotsOfSource != null) {
                // The loop walks a copy of the list, so changes to the index during the loop do
                // not affect it.
                for (int index=0; index<snapshotsOfSource.size(); index++) {
                    SnapshotVolumeNode snapshotVolumeNode = (SnapshotVolumeNode)snapshotsOfSource.get(index);
                    RestoreOperationNode restoreOperationNode = snapshotVolumeNode.getRestoreOperation();
                    if (restoreOperationNode != null) {
                        if (CopyOperManager.getInstance().operationStatusActive(restoreOperationNode.getCopyStatus())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * The presence of a restore operation is enough here; its status is not checked.
     */
    public boolean isRestoreDst(VolumeTreeNode vol) {
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfStub(vol.getStub());

        if (isSourceOfSnapshot(clusterNode,vol)) {
            List snapshotsOfSource = getSnapshotsForSource(clusterNode,vol);
            if (snapshotsOfSource != null) {
                for (int index=0; index<snapshotsOfSource.size(); index++) {
                    SnapshotVolumeNode snapshotVolumeNode = (SnapshotVolumeNode)snapshotsOfSource.get(index);
                    RestoreOperationNode restoreOperationNode = snapshotVolumeNode.getRestoreOperation();
                    if (restoreOperationNode != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * The snapshot is the source side of a restore and holds the restore operation itself, so no
     * index lookup is needed.
     */
    public boolean isActiveRestoreSrc(SnapshotVolumeNode snapshotVolume) {
        RestoreOperationNode restoreOperationNode = snapshotVolume.getRestoreOperation();
        if (restoreOperationNode != null) {
            if (CopyOperManager.getInstance().operationStatusActive(restoreOperationNode.getCopyStatus())) {
                return true;
            }
        }
        return false;
    }

    public boolean isRestoreSrc(SnapshotVolumeNode snapshotVolume) {
        RestoreOperationNode restoreOperationNode = snapshotVolume.getRestoreOperation();
        if (restoreOperationNode != null) {
            return true;
        }
        return false;
    }

     /**
      * Index for one cluster: each source volume maps to the snapshots that report it as their
      * source. Removal drops lists that become empty, so a key stays only while it has snapshots.
      */
     class SnapshotMap {
        private HashMap<VolumeTreeNode, ArrayList<SnapshotVolumeNode>> snapshotMap=new HashMap();
        private VolumeAdapter m_volListener;


        /**
         * The listener is registered here, at construction; removeNotify is the only place that
         * unregisters it.
         */
        public SnapshotMap() {
            m_volListener = new VolumeAdapter() {
            // Moves the snapshot to the list of its new source. Only the first list holding it is
            // changed. The snapshot is then added under its current source even if it was not
            // found in any list. Events for snapshots of other clusters are ignored.
            public void snapshotSourceChanged(VolumeEvent e) {
                RemoteObject stub = e.getStub();
                ClusterNode eventCluster = SystemRootNode.getInstance().getClusterNodeOfStub(stub);
                if (myClusterToSnapshotMap.get(eventCluster) != SnapshotMap.this) {
                    return;
                }
                // A ClassCastException follows if the event's stub resolves to a node that is not
                // a snapshot volume.
                SnapshotVolumeNode snap=(SnapshotVolumeNode)
                        SystemRootNode.getInstance().getRefByStub(stub);
                Iterator itr=snapshotMap.keySet().iterator();
                while (itr.hasNext()) {
                   List snapsForKey = snapshotMap.get(itr.next());
                   if (snapsForKey.contains(snap)) {
                       snapsForKey.remove(snap);
                       // Removing the emptied key through the iterator keeps the no-empty-list
                       // rule without a ConcurrentModificationException.
                       if (snapsForKey.isEmpty())
                          itr.remove();
                       break;
                   }
                }
                addSnapshotVolume(snap);
            }
        };

           VolumeManager.getInstance().addVolumeListener(m_volListener);
        }

        private void removeNotify() {
            VolumeManager.getInstance().removeVolumeListener(m_volListener);
        }

        /**
         * Snapshots without a source are not indexed. Adding the same snapshot twice stores it
         * twice, because nothing checks for duplicates.
         */
        public void addSnapshotVolume(SnapshotVolumeNode snapshot) {
            VolumeTreeNode sourceVol = snapshot.getSourceVolume();

            if (sourceVol == null) {
                return;
            }

            ArrayList<SnapshotVolumeNode> snaps = snapshotMap.get(sourceVol);

            if (snaps == null) {
                snaps = new ArrayList<SnapshotVolumeNode>();
                snapshotMap.put(sourceVol,snaps);
            }

            snaps.add(snapshot);
        }
        
        /**
         * List.remove drops only the first occurrence; the key goes once its list is empty.
         */
        public void removeSnapshotVolume(SnapshotVolumeNode snapshot) {
            VolumeTreeNode sourceVol = snapshot.getSourceVolume();
            ArrayList<SnapshotVolumeNode> snaps = snapshotMap.get(sourceVol);
            if (snaps != null) {
                snaps.remove(snapshot);
                if (snaps.isEmpty()) {
                    snapshotMap.remove(sourceVol);
                }
            }
        }
        
        public boolean isSourceOfSnapshot(VolumeTreeNode volumeNode) {
            if (!snapshotMap.containsKey(volumeNode)) {
                return false;
            } 
            List snapshotsList = snapshotMap.get(volumeNode);
            return !snapshotsList.isEmpty();
        }
        
        public List<SnapshotVolumeNode> getSnapshotsForSource(VolumeTreeNode volumeNode) {
            ArrayList<SnapshotVolumeNode> retList = new ArrayList<SnapshotVolumeNode>();        
            ArrayList<SnapshotVolumeNode> snapshots = snapshotMap.get(volumeNode);
            
            if (snapshots != null) {
                retList.addAll(snapshots);
            }

         return retList;
        }
        
        public List<SnapshotVolumeNode> getAllSnapshotsVolumes() {
            ArrayList<SnapshotVolumeNode> allSnaps = new ArrayList();
            Collection<ArrayList<SnapshotVolumeNode>> values = snapshotMap.values();
            for (ArrayList<SnapshotVolumeNode> snaps : values) {
                allSnaps.addAll(snaps);
            }

           return allSnaps;
       }

        /**
         * Counts list entries, so a duplicated snapshot counts twice; an unknown source gives 0.
         */
        public int getSnapshotCount(VolumeTreeNode volumeNode) {
            ArrayList<SnapshotVolumeNode> snapsList = snapshotMap.get(volumeNode);
            if (snapsList == null) {
                return 0;
            }
            
            return snapsList.size();
        }

    }
}
