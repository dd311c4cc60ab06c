package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;

/**
 * DR container that contains PiT and handle changes in PiT.
 *
 *
 */
public interface DRPiTContainer {


    /**
     * Add PiT to the container.
     *
     * @param piT PiT that added to the container.
     */
    public void addPiT(DRPiTImpl piT);

    /**
     * Remove PiT from the container.
     *
     * @param piT PiT that removed from the container.
     */
    public void removePiT(DRPiTImpl piT);

    /**
     * Return all PiTs in the cluster according to the given cluster.
     *
     * @param cluster cluster for search on in the container.
     * @return all PiT in the container for the specific cluster.
     */
    public DRPiT[] clearClusterPiTs(ClusterImpl cluster);
}
