/*
 * Models a RAID system on the client side as a group of disks seen through one or more clusters,
 * with one RaidNode per cluster to show its status. A subclass builds it from a first disk, which
 * supplies the WWN and the name, and the cluster that disk came from is registered. addRaidNode
 * then maps a registered cluster to its node. A change to the disk set, or a status change of a
 * member disk, reruns updateRaidNodesOfStatusChange, which pushes the subclass's isStatusOK
 * verdict into every mapped node's icon; clusters must be added with addCluster before a RaidNode
 * can be attached to them.
 */
package com.talbenor.nms.client.data.raid;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses decide equality, display name, description and overall status, while the base keeps
 * the shared cluster, node and disk bookkeeping.
 */
public abstract class RaidSystem
{
   /* *****************************************************************************************************************
    *                                               public static enums
    */

    public static enum Type {
        NEXSAN_MANAGED_RAID,
        GENERAL_MANAGED_RAID,
        GENERAL_UNMANAGED_RAID,
        GDR_UNMANAGED_RAID
    }
    //------------------------------------------------------------------------------------------------------------------


   /* *****************************************************************************************************************
    *                                                  private fields
    */

    protected static final SrLogger theLogger = SrLogger.getLogger();

    private Type myType = null;

    private String myName;

    private String myCtrlIp1;

    private String myCtrlIp2;

    // the clusters list is used across getters/setters to make sure that
    // cluster nodes aren't duplicated
    protected List<ClusterNode> myClusters = new java.util.ArrayList<ClusterNode>();

    // this map supplies quick reference to seek the RAID node for a given cluster
    protected Map<ClusterNode, RaidNode> myClusterToRaidNodeMap
            = new HashMap<ClusterNode, RaidNode>();

    // the disks belonging to this RAID system
    protected List<DirectAccessDeviceNode> myDisks = new ArrayList<DirectAccessDeviceNode>();

    /**
     * Package-private, so classes in this package can read it directly; it starts as the first
     * disk's entity name format and can be replaced through setWWN.
     */
    SrEntityNameFormat myWWN = null;

    //------------------------------------------------------------------------------------------------------------------


   /* *****************************************************************************************************************
    *                                                 public construction
    */

    public RaidSystem(DirectAccessDeviceNode aDisk, RaidSystem.Type aType)
    {
        myType = aType;
        myWWN  = aDisk.getEntityNameFormat();
        // The base constructor does not put aDisk into myDisks; subclasses add it themselves, as
        // UnmanagedRaidSystem does right after calling super.
        setName(aDisk.getRaidSysName());

        // The disk's source cluster is looked up in the root node; a null result is ignored by
        // addCluster, which leaves the system with no cluster.
        addCluster(SystemRootNode.getInstance().getClusterNodeOfSource(aDisk));
    }
    //------------------------------------------------------------------------------------------------------------------


   /* *****************************************************************************************************************
    *                                                      functionality
    */

    public void addCluster(ClusterNode aCluster)
    {
        if (aCluster == null) {
            return;
        }

        // Keeps myClusters free of duplicates, which lets addRaidNode treat membership in this
        // list as proof of registration.
        if (!myClusters.contains(aCluster)) {
            myClusters.add(aCluster);
        }
    }
    //------------------------------------------------------------------------------------------------------------------

    public boolean removeCluster(ClusterNode aCluster)
    {
        // The cluster's RaidNode mapping is dropped first so that no node stays mapped to a
        // cluster that is no longer listed; the return value only reports whether the cluster was
        // in the list.
        myClusterToRaidNodeMap.remove(aCluster);
        return myClusters.remove(aCluster);
    }
    //------------------------------------------------------------------------------------------------------------------

    public abstract boolean equals(Object other);

    void reactToDiskStatusChange(DirectAccessDeviceNode aDiskChanged)
    {
        // Disks outside this system are ignored, so a status change of any disk can be passed to
        // every RAID system.
        if (!myDisks.contains(aDiskChanged)) {
            return;
        }

        updateRaidNodesOfStatusChange();
    }
    //------------------------------------------------------------------------------------------------------------------

    protected void updateRaidNodesOfStatusChange()
    {
        // Every mapped node gets the same status; with no RaidNode registered yet, as right after
        // construction, this loop does nothing.
        for (RaidNode raidNode : myClusterToRaidNodeMap.values()) {
            raidNode.setIconByStatus(isStatusOK());
        }
    }
    //------------------------------------------------------------------------------------------------------------------

    protected boolean hasDisksWhichAreNotOK()
    {
        for (DirectAccessDeviceNode disk : getDisks()) {
            // Iterates a copy from getDisks; only INVALID and MISSING count as not OK, so any
            // other operational status, including null, passes.
            if (PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_INVALID.equals(disk.getStorageOperStatus()) ||
                PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_MISSING.equals(disk.getStorageOperStatus()))
            {
                return  true;
            }
        }
        return false;
    }
    //------------------------------------------------------------------------------------------------------------------

    boolean addDisk(DirectAccessDeviceNode aDisk)
    {
        boolean retVal = false;

        if (aDisk == null) {
            return false;
        }

        // Adding a disk that is already present returns false and skips the icon refresh; a new
        // disk triggers the refresh because it may change isStatusOK.
        if (!myDisks.contains(aDisk)) {
            retVal = myDisks.add(aDisk);
            updateRaidNodesOfStatusChange();
        }

        return retVal;
    }
    //------------------------------------------------------------------------------------------------------------------

    public Type getType()
    {
        return myType;
    }
    //------------------------------------------------------------------------------------------------------------------

    void removeDisk(DirectAccessDeviceNode aDisk)
    {
        if (aDisk == null) {
            return;
        }

        myDisks.remove(aDisk);
        // The refresh runs even when the disk was not a member.
        updateRaidNodesOfStatusChange();
    }
    //------------------------------------------------------------------------------------------------------------------

    public List<DirectAccessDeviceNode> getDisks()
    {
        // Returns a snapshot, so changes to the returned list do not affect myDisks.
        return new ArrayList<DirectAccessDeviceNode>(myDisks);
    }
    //------------------------------------------------------------------------------------------------------------------

    public List<ClusterNode> getClusters()
    {
        // Returns a snapshot of the cluster list, like getDisks.
        return new ArrayList<ClusterNode>(myClusters);
    }
    //------------------------------------------------------------------------------------------------------------------

    public abstract String getDisplayName();
    //------------------------------------------------------------------------------------------------------------------

    public String getName()
    {
        return myName;
    }
    //------------------------------------------------------------------------------------------------------------------

    protected void setName(String aName)
    {
        myName = aName;
    }
    //------------------------------------------------------------------------------------------------------------------

    public String getCtrlIp1()
    {
        return myCtrlIp1;
    }
    //------------------------------------------------------------------------------------------------------------------

    protected void setCtrlIp1(String aCtrlIp1)
    {
        myCtrlIp1 = aCtrlIp1;
    }
    //------------------------------------------------------------------------------------------------------------------

    public String getCtrlIp2()
    {
        return myCtrlIp2;
    }
    //------------------------------------------------------------------------------------------------------------------

    protected void setCtrlIp2(String aCtrlIp2)
    {
        myCtrlIp2 = aCtrlIp2;
    }
    //------------------------------------------------------------------------------------------------------------------

    void addRaidNode(ClusterNode aCluster, RaidNode aRaidNode)
    {
        // Precondition: the cluster must already be registered through addCluster, otherwise
        // IllegalArgumentException is thrown.
        if (!myClusters.contains(aCluster)) {
            throw new IllegalArgumentException("The given cluster " + aCluster +
                                               " was not added to the RAIDSystem " + this  +
                                               " using the method Raidsystem.addCluster");
        }

        // If this node is already mapped under any cluster the call is ignored; otherwise it is
        // put under aCluster and replaces any node that cluster had. Example: with node N mapped
        // to cluster A, addRaidNode(B, N) leaves B unmapped.
        if (!myClusterToRaidNodeMap.values().contains(aRaidNode)) {
            myClusterToRaidNodeMap.put(aCluster, aRaidNode);
        }
    }
    //------------------------------------------------------------------------------------------------------------------

    public RaidNode getRaidNode(ClusterNode aCluster)
    {
        return myClusterToRaidNodeMap.get(aCluster);
    }
    //------------------------------------------------------------------------------------------------------------------

    RaidNode removeRaidNode(ClusterNode aCluster)
    {
        // Unlike removeCluster, this keeps the cluster in myClusters; it returns the removed node,
        // or null if none was mapped.
        return myClusterToRaidNodeMap.remove(aCluster);
    }
    //------------------------------------------------------------------------------------------------------------------

    public boolean isManaged()
    {
        // A null type or either unmanaged type yields false.
        return RaidSystem.Type.GENERAL_MANAGED_RAID.equals(getType()) ||
               RaidSystem.Type.NEXSAN_MANAGED_RAID.equals(getType());
    }
    //------------------------------------------------------------------------------------------------------------------

    public abstract boolean isStatusOK();
    //------------------------------------------------------------------------------------------------------------------

    public SrEntityNameFormat getWWN()
    {
        return myWWN;
    }
    //------------------------------------------------------------------------------------------------------------------

    protected void setWWN(SrEntityNameFormat aWWN)
    {
        myWWN = aWWN;
    }
    //------------------------------------------------------------------------------------------------------------------

    public String getFirmwareRevision()
    {
        // Reads the revision of the first disk added, so at least one disk is required; on an
        // empty list get(0) throws IndexOutOfBoundsException.
        return myDisks.get(0).getRevisionLevel();
    }
    //------------------------------------------------------------------------------------------------------------------


    public boolean isIscsiRaid()
    {
        // True only if every disk reports the iSCSI transport string; with no disks the loop never
        // runs and the result is true.
        for (DirectAccessDeviceNode disk : getDisks()) {
            if (!PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.toString().equals(disk.getTransportType())) {
                return false;
            }
        }
        return true;
    }
    //------------------------------------------------------------------------------------------------------------------


    public abstract String getFullDescription();
    //------------------------------------------------------------------------------------------------------------------
}
