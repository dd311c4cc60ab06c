/*
 * Owner of PiT nodes, such as a pair or consistency group; the table model uses its local and
 * remote clusters and DR mode to label pending PiTs.
 */
package com.talbenor.nms.client.data.dr.pit;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;

public abstract interface PiTContainer {

    public abstract void addPiT(DRPiTNode pit);

    public abstract void removePiT(DRPiTNode pit);

    public DRPiTNode[] getPiTs();

    public abstract ClusterNode getLocalCluster();

    public abstract ClusterNode getRemoteCluster();

    public abstract DRModeConstant getMode();
}
