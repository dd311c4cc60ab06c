/*
 * Converts a volume tree node into a VolumeElement and builds the child elements of the whole
 * subtree by recursion. The name comes from the alias, and state and block size are copied. Type
 * and block count depend on whether the node is a VolumeNode. A redundancy flag is set by
 * comparing how many virtual switches the owning cluster has connected with how many the volume
 * reports.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.topology.jaxb.VolumeElement;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;

import java.util.List;

/**
 * Class for <Volume> element
 */
public class TpVolume extends TpBaseElement<VolumeElement> {
    public TpVolume() {
        super(theFactory.createVolumeElement());
    }

    public TpVolume(VolumeTreeNode aVolume) {

        this();
        // A null node gives only a placeholder name. No state, type, redundancy or children are
        // filled in.
        if (aVolume == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create a Volume from an Existing one, but the one we got is nulled"});
            setName("Error: nulled Object");
            return;
        }
        //handle TpVolume section
        setName(aVolume.getAlias());
        setState(aVolume.getVolStateStr());
        setBlockSize(aVolume.getBlockSize());
        // For a VolumeNode, type comes from the node and a null block count is stored as 0.0. Any
        // other tree node gets the type "Simple", and its allocated space goes through intValue(),
        // so any fraction is dropped.
        if (aVolume instanceof VolumeNode) {
            setType(((VolumeNode) aVolume).getVolType());
            Double blockNum = ((VolumeNode) aVolume).getBlockNum();
            if (blockNum == null) {
                setNumberOfBlocks(0.0);
            } else {
                setNumberOfBlocks(blockNum);
            }
        } else {
            setType("Simple");
            setNumberOfBlocks(aVolume.getAllocatedSpace().intValue());
        }


        // The flag is true only when the counts are equal. For example, a cluster with 2 connected
        // switches and a volume count of 2 gives true, while a volume count of 1 gives false.
        ClusterNode theVolumeCluster=SystemRootNode.getInstance().getClusterNodeOfSource(aVolume);
        setIsRedundant(theVolumeCluster.getConnectedVSwitches().length == aVolume.getVswitchesCount());

        //handle Children Recursive section
        setChildren(aVolume.getChildren());
    }

    /**
     * No table needs creating here, because children are added straight to getChildren().
     */
    @Override
    protected void initTables() {
    }

    public void setName(String aName) {
        getJaxObj().setName(aName);
    }

    public String getName() {
        return getJaxObj().getName();
    }

    public void setState(String aState) {
        getJaxObj().setState(aState);
    }

    public String getState() {
        return getJaxObj().getState();
    }

    public void setType(String aType) {
        getJaxObj().setType(aType);

    }

    public String getType() {
        return getJaxObj().getType();
    }

    public void setNumberOfBlocks(double aNumberOfBlocks) {
        getJaxObj().setNumberOfBlocks(aNumberOfBlocks);
    }

    public double getNumberOfBlocks() {
        return getJaxObj().getNumberOfBlocks();
    }

    public void setBlockSize(int aBlockSize) {
        getJaxObj().setBlockSize(aBlockSize);
    }

    public int getBlockSize() {
        return getJaxObj().getBlockSize();
    }

    public void setIsRedundant(boolean aIsReduandant) {
        getJaxObj().setRedundant(aIsReduandant);
    }

    public boolean getIsRedundant() {
        return getJaxObj().isRedundant();
    }


    /**
     * A null list is logged and skipped, so the element keeps whatever children it already has.
     */
    public void setChildren(List<VolumeTreeNode> aChildsList) {
        if (aChildsList == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got Nulled Children List for TpVolume"});
            return;
        }
        for (VolumeTreeNode child : aChildsList) {
            setChild(child);
        }
    }

    /**
     * Each child is built through the full constructor, so its own children, cluster lookup and
     * redundancy check run depth-first before it is appended.
     */
    public void setChild(VolumeTreeNode aChild) {
        getJaxObj().getChildren().add(new TpVolume(aChild).getJaxObj());
    }

}
