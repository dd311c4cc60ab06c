/*
 * Extended element that holds at most one async pair and is shown with the async-pair icon. Any
 * added pair replaces the previous one, so getPair returns the single entry or null.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.util.types.constants.VirtualGroupStateConstant;

import java.rmi.RemoteException;

public class ExtendedPairNode extends ExtendedElementNode {

    public ExtendedPairNode(DRActivate stub, ReplicationPolicyNode replicationPolicyNode,
                            TransferPolicyNode transferPolicyNode, MergePolicyNode mergePolicyNode,
                            VirtualGroupStateConstant state, ClusterNode localCluster, ClusterNode remoteCluster) throws RemoteException {
        super(stub, replicationPolicyNode, transferPolicyNode, mergePolicyNode, state, localCluster, remoteCluster);
        setNodeIcon(ClientImageObject.ASYNC_PAIR);
    }

    public ExtendedPairNode(DRActivate stub) throws RemoteException {
        super(stub);
        setNodeIcon(ClientImageObject.ASYNC_PAIR);
    }

    /**
     * getPairs builds a new array on every call, so toString, which calls this twice, copies the
     * list twice.
     */
    public DRASyncPairNode getPair() {
        DRASyncPairNode[] pairs = getPairs();
        return pairs.length > 0 ? pairs[0] : null;
    }

    public void setPair(DRASyncPairNode pair) {
        // clearAllPairs empties both lists, then super.addASyncPair adds the pair and its stub;
        // calling super avoids looping back into this class's override.
        clearAllPairs();
        super.addASyncPair(pair);
    }

    /**
     * Overridden so callers adding a pair through the base type still keep this node to one pair.
     */
    public void addASyncPair(DRASyncPairNode pair) {
        setPair(pair);
    }

    public String type() {
        return ExtendedPairNode.class.toString();
    }

    /**
     * With no pair, the display falls back to the shared string from DRConsistencyGroupManager.
     */
    public String toString() {
        if (getPair() != null) {
            return "Extended pair " + getPair().toString();
        } else {
            return DRConsistencyGroupManager.EXTENDED_PAIR_DISPLAY_STRING;
        }
    }
}
