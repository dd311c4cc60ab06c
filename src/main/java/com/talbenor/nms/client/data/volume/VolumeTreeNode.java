/*
 * Base node for each entry in the client's volume tree, wrapping a remote logic-object stub and
 * caching what the tree shows about it: alias, exposure, sizes, the attached LU node, state bits
 * and a position among siblings. The setters are fed from outside; setVolStateBits rebuilds the
 * cached state text, while the alarm-based checks ask AlarmsManager afresh on each call. The
 * validation methods test rules in a fixed order against the DR pair, copy, snapshot and scheduler
 * managers and return the first failure as text, or null when none applies. Parent links are
 * climbed to find the head volume and its LU node, and the subtree is searched to find the backing
 * disks.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.ObjectStatus;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerManager;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.util.StorageSize;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public abstract class VolumeTreeNode<T extends LogicObject> extends SrTreeNode<T, CommKeyClassId> {

    /**
     * Display name; toString returns an empty string while it is null.
     */
    private String alias;

    /**
     * Clearing this through setExposed also drops luNode, so turning exposure off always discards
     * the LU node.
     */
    private boolean exposed;

    private BigInteger myAccessibleSpace;

    /**
     * Formatted copy of myAccessibleSpace, made once per set and shown in brackets after the alias
     * by toString.
     */
    private String myAccessibleSpaceStr;

    private BigInteger allocatedSpace;

    private LUNode luNode;

    /**
     * Any non-null value makes canBeUsedToCreateVolume refuse the volume and name this object in
     * its message.
     */
    private Object configurationParent;

    /**
     * Cached state text, null meaning nothing to show; it is rebuilt by setVolStateStr, not by
     * setExposed, so after changing exposure call setVolStateStr or setVolStateBits to refresh it.
     */
    protected String volState;

    /**
     * Null until setVolStateBits is first called; isVolStateExist and isInState then answer false.
     */
    private SrBITSConstant m_volumeStateBits;

    /**
     * Order among siblings for compareByPosition; null makes that method fall back to the
     * inherited comparison.
     */
    private Integer positionInParent = null;

    public VolumeTreeNode(T stub, String alias, boolean exposed) throws RemoteException {
        super(stub, stub.getCommKeyClassId());
        setAlias(alias);
        setExposed(exposed);
    }

    /**
     * Setting true keeps whatever LU node was there, so attach a new one afterwards with
     * setLUNode.
     */
    public void setExposed(boolean exposed) {
        this.exposed = exposed;
        if (!exposed) {
            luNode = null;
        }
    }

    public boolean isExposed() {
        return exposed;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setAccessibleSpace(BigInteger aAccessibleSpace) {
        myAccessibleSpace = aAccessibleSpace;
        myAccessibleSpaceStr = StorageSize.getSizeAsString(myAccessibleSpace);
    }

    public BigInteger getAccessibleSpace() {
        return myAccessibleSpace;
    }

    public void setAllocatedSpace(BigInteger allocatedSpace) {
        this.allocatedSpace = allocatedSpace;
    }

    public BigInteger getAllocatedSpace() {
        return allocatedSpace;
    }

    public void setLUNode(LUNode luNode) {
        this.luNode = luNode;
    }

    public LUNode getLUNode() {
        return luNode;
    }

    /**
     * Rebuilds volState in cases tried in order: no bits gives the exposed text or null; a NONE
     * bit gives null; a lone internal state shows as exposed or internal by exposure; otherwise
     * every state is joined in braces, with the internal entry shown as exposed on an exposed
     * node.
     */
    public void setVolStateStr() {
        if (m_volumeStateBits == null) {
            if (isExposed()) {
                volState = VolumeStateConstant.VOLUME_STATE_EXPOSED.toDisplayString();
            } else {
                volState = null;
            }
            return;
        }
        // Display strings for the set bits, in the order VolumeStateConstant returns them; the
        // list is changed in place below when the internal entry is replaced.
        ArrayList strings = VolumeStateConstant.getStringsOfStates(m_volumeStateBits.toString());
        // NONE wins over any other bit present, so the text is cleared even when other flags are
        // set.
        if (m_volumeStateBits.contains(VolumeStateConstant.VOLUME_STATE_NONE)) {
            volState = null;
            return;
        }
        String internalStateStr = VolumeStateConstant.VOLUME_STATE_INTERNAL.toDisplayString();
        int indexOfInternal = strings.indexOf(internalStateStr);
        boolean containsInternal = indexOfInternal >= 0;
        boolean interanlOnly = containsInternal && strings.size() == 1;
        //special handling for internal only state.
        if (interanlOnly) {
            if (isExposed()) {
                volState = VolumeStateConstant.VOLUME_STATE_EXPOSED.toDisplayString();
            } else {
                volState = VolumeStateConstant.VOLUME_STATE_INTERNAL.toDisplayString();
            }
            return;
        }
        //show the internal state as exposed
        if (containsInternal && isExposed()) {
            // Example: the internal state plus one other state X on an exposed node becomes
            // {exposed text,X}, while an unexposed node keeps the internal text.
            strings.set(indexOfInternal, VolumeStateConstant.VOLUME_STATE_EXPOSED.toDisplayString());
        }

        StringBuffer sb = new StringBuffer("{");
        for (int index = 0; index < strings.size(); index++) {
            sb.append(strings.get(index));
            sb.append(",");
        }
        // Drops the trailing comma, so "{A,B," becomes "{A,B}". With no state strings there is
        // no comma to drop and the text is "{}".
        int lastComma = sb.lastIndexOf(",");
        if (lastComma >= 0) {
            sb.deleteCharAt(lastComma);
        }
        sb.append("}");
        volState = sb.toString();
    }

    public String getVolStateStr() {
        return volState;
    }

    public void setPositionInParent(Integer position) {
        positionInParent = position;
    }

    public Integer getPositionInParent() {
        return positionInParent;
    }

    public void setConfigurationParent(Object node) {
        configurationParent = node;
    }

    public Object getConfigurationParent() {
        return configurationParent;
    }

    /**
     * Gives "alias [size]" once a size has been set, the bare alias otherwise, and an empty string
     * with no alias; the validation messages embed this text.
     */
    public String toString() {
        if (alias != null) {
            return myAccessibleSpace != null ? alias + " [" + myAccessibleSpaceStr + "]" : alias;
        }
        return "";
    }

    public abstract Integer getBlockSize();

    /**
     * Only an exposed node has a head LU: the loop climbs while the parent is a volume node, so
     * prevParent ends at the topmost volume, or at this node when its parent is not a volume, and
     * that node's LU node is returned.
     */
    public LUNode getHeadLu() {
        if (isExposed()) {
            Object parent = getParent();
            Object prevParent = this;
            while ((parent instanceof VolumeTreeNode)) {
                prevParent = parent;
                parent = ((VolumeTreeNode) parent).getParent();
            }
            if (prevParent != null) {
                return ((VolumeTreeNode) prevParent).getLUNode();
            }
        }
        return null;
    }

    /**
     * True only when bits are set and the BitSet behind them holds at least one flag; value() must
     * be a BitSet for the cast to succeed.
     */
    public boolean isVolStateExist() {
        if (m_volumeStateBits != null) {
            return !((BitSet) m_volumeStateBits.value()).isEmpty();
        }
        return false;
    }

    public boolean isInState(VolumeStateConstant state) {
        if (m_volumeStateBits != null) {
            return m_volumeStateBits.contains(state);
        }
        return false;
    }

    /**
     * This and the next four checks read active alarms from AlarmsManager on each call, not the
     * state bits held here.
     */
    public boolean isIllegal() {
        return AlarmsManager.getInstance().isAlarmExist(this, AlarmsManager.VOLUME_ILLEGAL);
    }

    public boolean isInconsistent() {
        return AlarmsManager.getInstance().isAlarmExist(this, AlarmsManager.VOLUME_INCONSISTANT);
    }

    public boolean isNotRedundant() {
        return AlarmsManager.getInstance().isAlarmExist(this, AlarmsManager.OBJECT_NOT_REDUNDANT);
    }

    public boolean isNeedSync() {
        return AlarmsManager.getInstance().isAlarmExist(this, AlarmsManager.VOLUME_NEED_SYNC);
    }


    public boolean isNonFunctional() {
        return AlarmsManager.getInstance().isAlarmExist(this, AlarmsManager.VOLUME_NON_FUNC);
    }

    /**
     * Stores the bits and rebuilds the state text at once, so getVolStateStr matches them.
     */
    public void setVolStateBits(SrBITSConstant state) {
        m_volumeStateBits = state;
        setVolStateStr();
    }

    public void setStatus(ObjectStatus status) {
        super.setStatus(status);
    }

    /**
     * Orders by positionInParent when both nodes have one; if either is null it uses the inherited
     * compareTo, and against an object that is not a volume it returns 0.
     */
    public int compareByPosition(Object obj) {
        if (obj instanceof VolumeTreeNode) {
            VolumeTreeNode other = (VolumeTreeNode) obj;
            if (this.getPositionInParent() != null && other.getPositionInParent() != null) {
                return this.getPositionInParent().compareTo(other.getPositionInParent());
            } else {
                return super.compareTo(obj);
            }
        }
        return 0;
    }

    /**
     * Same climb as getHeadLu but regardless of exposure: returns the topmost ancestor reached
     * through volume parents, or this node when its parent is not a volume.
     */
    public VolumeTreeNode getHeadVolume() {
        Object parent = getParent();
        VolumeTreeNode parentVol = this;
        while ((parent instanceof VolumeTreeNode)) {
            parentVol = (VolumeTreeNode) parent;
            parent = ((VolumeTreeNode) parent).getParent();
        }
        return parentVol;
    }

    /**
     * Tests the direct parent against VolumeNode, whereas getProblemOnDeletion tests it against
     * VolumeTreeNode; canBeCloned reaches this check through hasParentVolume.
     */
    public boolean isChildOfAnotherVolume() {
        boolean answer = false;
        Object parent = getParent();
        if (parent != null) {
            if (parent instanceof VolumeNode) {
                answer = true;
            }
        }
        return answer;
    }

    public boolean hasParentVolume() {
        return isChildOfAnotherVolume();
    }

    public abstract boolean isConfigured();

    /*
     * checks if it is a native device (Disk or Pair) or group of devices
     */
    public boolean isDevice() {
        return false;
    }

    public String getProblemOnDeletion() {
        return getProblemOnDeletion(false);
    }

    /**
     * Returns the first problem as a localized bundle message, or null if deletion may go ahead;
     * checks run in this order: disconnected switch, child of another volume, snapshot source in
     * its cluster, active copy operation, exposed (skipped when aIgnoreExposedCheck is true), DR
     * pair, snapshot scheduler source.
     */
    public String getProblemOnDeletion(boolean aIgnoreExposedCheck) {
        if (isAssociatedToDisconnectedVs()) {
            return ClientLoader.DATA_VALIDATION_BUNDLE
                            .getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_DISCONNECTED_SWITCH);
        }

        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(this);
        if ((getParent() instanceof VolumeTreeNode)) {
            return ClientLoader.DATA_VALIDATION_BUNDLE
                            .getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_CHILD_OF_ANOTHER_VOLUME,
                                    new String[]{((VolumeTreeNode) getParent()).getAlias()});
        }

        if (VolumeManager.getInstance().getClusterSnapshotMap().isSourceOfSnapshot(clusterNode, this)) {
            return ClientLoader.DATA_VALIDATION_BUNDLE
                            .getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_SOURCE_OF_SNAPSHOT);
        }

        if (CopyOperManager.getInstance().isInvolvedInAnyActiveCopyOper(this)) {
            return ClientLoader.DATA_VALIDATION_BUNDLE
                            .getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_INVOLVE_IN_COPY_OPR);
        }

        if (!aIgnoreExposedCheck && isExposed()) {
            return ClientLoader.DATA_VALIDATION_BUNDLE
                            .getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_ITS_EXPOSED);
        }

        if (DRPairManager.getPairContainingVolume(this) != null) {
            return ClientLoader.DATA_VALIDATION_BUNDLE
                            .getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_USED_BY_DR_PAIR);
        }

        if (SnapshotSchedulerManager.getInstance().getSnapshotSchedulerOfSource(this) != null) {
            return ClientLoader.DATA_VALIDATION_BUNDLE
                            .getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_SCHEDULER_SOURCE);
        }
        return null;
    }

    /**
     * Returns null when this volume may be used to build a new volume, otherwise a message naming
     * it and the first failed rule: non-functional alarm, DR pair, configuration parent, exposed,
     * offline copy, snapshot source.
     */
    public String canBeUsedToCreateVolume() {
        if (isNonFunctional()) {
            return getCanBeUsedToCreateVolumeMessage(this, " is non-functional");
        }

        if (DRPairManager.getPairContainingVolume(this) != null) {
            return getCanBeUsedToCreateVolumeMessage(this, " is part of pair");
        }

        if (getConfigurationParent() != null) {
            return getCanBeUsedToCreateVolumeMessage(this, " has parent ", getConfigurationParent());
        }

        if (isExposed()) {
            return getCanBeUsedToCreateVolumeMessage(this, " is exposed");
        }

        if (CopyOperManager.getInstance().isInvolvedInOfflineCopy(this)){
             return getCanBeUsedToCreateVolumeMessage(this, " is part of offline copy");
        }

        VolumeManager volMgr = VolumeManager.getInstance();
        if (volMgr.getClusterSnapshotMap().isSourceOfSnapshot(SystemRootNode.getInstance().getClusterNodeOfSource(
                this), this)) {
            return getCanBeUsedToCreateVolumeMessage(this, " is source of snapshot");
        }

        return null;
    }

    /**
     * Runs the general checks first, then checks against the chosen first leg: not the same node,
     * equal non-null block sizes, a first leg in a DR pair needing at least this volume's
     * accessible space, and the two not sharing a tree.
     */
    public String canBeUsedToCreateMirrorVolume(VolumeTreeNode firstMirrorLeg) {
        String msg = canBeUsedToCreateVolume();
        if (msg != null) {
            return msg;
        }

        if (this.equals(firstMirrorLeg)) {
            return getCanBeUsedToCreateVolumeMessage(this, " is same as ", firstMirrorLeg);
        }

        if (getBlockSize() == null || !getBlockSize().equals(firstMirrorLeg.getBlockSize())) {
            return getCanBeUsedToCreateVolumeMessage(this, " has different block size than ", firstMirrorLeg);
        }

        if (DRPairManager.getPairContainingVolume(firstMirrorLeg) != null) {
            // Compared as long values; for example a paired first leg of 100 against this volume
            // at 200 is refused, while 200 against 100 passes.
            if (firstMirrorLeg.getAccessibleSpace().longValue() < this.getAccessibleSpace().longValue()) {
                return getCanBeUsedToCreateVolumeMessage(firstMirrorLeg, " is part of pair and its " +
                        "accessible space is smaller than ", this);
            }
        }

        VolumeManager volMgr = VolumeManager.getInstance();
        if (volMgr.isPartOfTheSameTree(firstMirrorLeg, this)) {
            return getCanBeUsedToCreateVolumeMessage(this, " and ", firstMirrorLeg, " are in the same tree");
        }

        return null;
    }

    /**
     * Appends each argument's text plus a space and trims only the ends; e.g. (vol, " is exposed")
     * yields vol's text, two spaces, then "is exposed", because the fragment brings its own
     * leading space.
     */
    protected String getCanBeUsedToCreateVolumeMessage(Object... aMsg) {
        StringBuilder msg = new StringBuilder();
        for (Object str : aMsg) {
            msg.append(str).append(" ");
        }
        return msg.toString().trim();
    }

    /**
     * Returns null when cloning is allowed, else the first reason in order: scheduler source,
     * configured, not exposed, in a DR pair, has a parent volume; each message starts with this
     * node's toString text.
     */
    public String canBeCloned() {
        if (SnapshotSchedulerManager.getInstance().getSnapshotSchedulerOfSource(this) != null) {
            return this + " can not be cloned because it is a source of a snapshot scheduler.";
        }

        if (isConfigured()) {
            return this + " can not be cloned because it is configured.";
        }

        if (!isExposed()) {
            return this + " can not be cloned because it is not exposed.";
        }

        if (isPartOfPair()) {
            return this + " can not be cloned because it is part of a pair.";
        }

        if (hasParentVolume()) {
            return this + " can not be cloned because it is has a parent volume.";
        }

        return null;
    }

    public boolean isPartOfPair() {
        return DRPairManager.getPairContainingVolume(this) != null;
    }

    /**
     * returns the direct access device assigned under this volume tree
     */
    public List<DirectAccessDeviceNode> getPhysicalResources() {
        // The identifier's class id picks the case: a direct-access device is its own single
        // resource, a sub-device contributes its parent disk, and any other volume searches its
        // subtree.
        ClassID classId = getIdentifier().getClassID();

        ArrayList<DirectAccessDeviceNode> resources = new ArrayList<DirectAccessDeviceNode>();
        if (ClassID.DIRECT_ACCESS_DEVICE.equals(classId)) {//simple volume
            resources.add((DirectAccessDeviceNode) this);
        } else if (ClassID.SUB_DIRECT_ACCESS_DEVICE.equals(classId)) {
            DirectAccessDeviceNode disk = ((SubDirectAccessDeviceNode) this).getDirectAccessDeviceParent();
            resources.add(disk);
        } else {
            //for mirror pairs we may have direct access disks
            List<DirectAccessDeviceNode> disks = findAllInSubTree(DirectAccessDeviceNode.class);
            List<SubDirectAccessDeviceNode> subdisks = findAllInSubTree(SubDirectAccessDeviceNode.class);
            // Removes disk entries that equal a found sub-device, so each sub-device counts
            // through its parent disk instead; the result is a list, so a disk reached through two
            // sub-devices appears twice.
            disks.removeAll(subdisks);
            resources.addAll(disks);
            for (SubDirectAccessDeviceNode subdisk : subdisks) {
                resources.add(subdisk.getDirectAccessDeviceParent());
            }
        }
        return resources;
    }

    /**
     * Uses the drive type of the first backing disk only, or null when none is found; getRaidLevel
     * below works the same way.
     */
    public PhysicalStorageDriveTypeConstant getDriveType() {
        List<DirectAccessDeviceNode> disks = getPhysicalResources();
        if (!disks.isEmpty()) {
            return disks.get(0).getDriveType();
        }
        return null;
    }

    public PhysicalStorageRaidLevelConstant getRaidLevel() {
        List<DirectAccessDeviceNode> disks = getPhysicalResources();
        if (!disks.isEmpty()) {
            return disks.get(0).getRaidLevel();
        }
        return null;
    }

}
