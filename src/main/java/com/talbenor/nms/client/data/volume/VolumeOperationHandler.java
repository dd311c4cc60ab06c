package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * Base class for all tasks that operate on the volumes tree. VolumeOperationHandler
 * is used as a container for information about the "origin" of the operation: its source.
 * The chosen target is then used to perform the operation.
 */
public abstract class VolumeOperationHandler {

    protected VolumeTreeNode mySourceVolume;

    protected ClusterNode myClusterToWorkWith;

    protected JFrame owner;

    public VolumeOperationHandler(VolumeTreeNode sourceNode) {
        // The null check can only follow the delegating constructor call, so
        // getClusterNodeOfSource has already been called with the node by the time a null source
        // is rejected.
        this(sourceNode, SystemRootNode.getInstance().getClusterNodeOfSource(sourceNode));
        if (sourceNode == null) {
            throw new IllegalArgumentException("sourceNode may not be null.");
        }
    }

    /**
     * Takes the cluster as given and does not check sourceNode, so a handler built here may hold a
     * null source.
     */
    public VolumeOperationHandler(VolumeTreeNode sourceNode, ClusterNode aClusterToWorkWith) {
        mySourceVolume = sourceNode;
        myClusterToWorkWith = aClusterToWorkWith;
    }

    public void setOwner(JFrame owner) {
        this.owner = owner;
    }

    public ClusterNode getWorkingCluster() {
        return myClusterToWorkWith;
    }

    /**
     * Replaces the cluster chosen at construction, including the one looked up from the source
     * node.
     */
    public void setWorkingCluster(ClusterNode aCluster) {
        myClusterToWorkWith = aCluster;
    }

    /**
     * Operates on the target volume.
     *
     * @param target the volume the operation is done on
     */
    public abstract Collection<SrFuture<Void>> operate(VolumeTreeNode<?> target);

    /**
     * Returns true if the operation involves either the volume or the snapshot tree, false otherwise.
     */
    public abstract boolean isVolumeOperation();

    /**
     * Returns null if operating on the given volume is legitimate, otherwise a description of the problem.
     *
     * @param volumeTreeNode the volume the operation is done on
     */
    public String isOperationLegitimate(VolumeTreeNode<?> volumeTreeNode) {
        // volumeTreeNode must not be null, since equals is called on it. Only the source itself is
        // refused here.
        if (volumeTreeNode.equals(mySourceVolume)) {
            return "The source of the operation cannot be its target";
        }
        return null;
    }

    public abstract String getOperationName();

    /**
     * Returns true if activating the action that corresponds to this operation should be blocked, false otherwise.
     */
    public abstract boolean shouldBlockAction();

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append(getOperationName());
        result.append(" (");
        // Needs a non-null source volume; only the one-argument constructor enforces that.
        result.append(mySourceVolume.toString());
        result.append(")");
        return result.toString();
    }

    public Icon getIconForOperation() {
        return null;
    }

    /**
     * Initializes the given SrAction for this operation. By default it does nothing.
     */
    public void initAction(SrAction srAction) {

    }

}
