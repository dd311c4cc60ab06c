package com.talbenor.nms.client.gui.dr.wizards.snapshot;

import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.dr.wizards.DRWizardValidation;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame;
import com.talbenor.nms.client.gui.dr.wizards.recover.RecoverWizardContextKeys;
import com.talbenor.nms.client.gui.volume.VolumeOperationFrame;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.swing.jwf.WizardContext;

import java.math.BigInteger;

/**
 * This class holds validation methods for the Snapshot wizard.
 */
public class SnapshotWizardValidations {

    /**
     * Disabling default constructor.
     */
    private SnapshotWizardValidations() {
    }

    /**
     * Indicates whether the given snapshot volume is valid for the pair wizard.
     * @param snapshot The snapshot volume.
     * @param m_sourceNode The snapshot's source volume.
     * @param wizardContext The outer wizard context.
     * @return Whether valid or not.
     */
    public static boolean isValidSnapshotForPair(
            SnapshotVolumeNode snapshot,
            VolumeTreeNode m_sourceNode,
            WizardContext wizardContext) {

        // checking that the snapshot is redundant
        if (!DRWizardValidation.isRedundant(snapshot)) {
            // A non-redundant snapshot is rejected before any context lookup is made.
            return false;
        }

        // tests whether secondary volume of offline local copy is not
        // the snapshot
        VolumeTreeNode secondaryVol =
            (VolumeTreeNode) wizardContext.getAttribute(
                    SrPairWizardFrame.Key.SECONDARY_VOLUME);
        // The secondary volume is absent when the outer wizard has not set one. Then only the
        // final source, activation and offline-copy checks apply.
        if (secondaryVol != null) {

            // This compares references, not equals().
            if (secondaryVol == snapshot) {
                return false;
            }


            // tests that secondary volume is not child of snapshot
            Boolean isOffLineCopy = (Boolean) wizardContext.getAttribute(
                SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
            // A missing flag is treated the same as false, so the disk-child check is skipped.
            if (isOffLineCopy != null && isOffLineCopy) {
                // finding cluster node for the snapshot
                ClusterNode cluster = SystemRootNode
                    .getInstance().getClusterNodeOfSource(snapshot);

                // finding cluster node for the secondary offline volume
                ClusterNode secOfflineVolCluster =
                    SystemRootNode.getInstance().getClusterNodeOfSource(secondaryVol);

                // if they are the same
                if (secOfflineVolCluster == cluster) {
                    // if secOfflineVol is disk-based child of snapshotVol
                    if (VolumeManager.getInstance().getDROfflineLocalCopyValidator()
                            .isDiskChildUsedByOfflineLocalCopy(snapshot, secondaryVol)) {
                        // The disk-child check is made only when both volumes resolve to the same
                        // cluster node instance.
                        return false;
                    }
                }
            }
        }


        // checking that the snapshot is of the source volume and that it's not
        // activated already
        // checking if not used by offline local copy
        return
            (snapshot.getSourceVolume() == m_sourceNode) &&
            !snapshot.isActivated() &&
            !VolumeManager.getInstance().getDROfflineLocalCopyValidator()
                .isDiskChildUsedByOfflineLocalCopy(snapshot);
    }

    /**
     * Returns whether the given volume is valid as a snapshot child
     * volume, e.g. can be used as a snapshot child volume.
     * @param volume The volume to test.
     * @param m_snapSource is the volume whose data should appear in the
     *        snapshot.
     * @param wizardContext The outer wizard context.
     * @return <code>TRUE</code> if the given volume can be used as a
     *         snapshot child volume. <code>FALSE</code> otherwise.
     */
    public static boolean isValidForSnapshotChild(
            VolumeTreeNode volume,
            VolumeTreeNode m_snapSource,
            WizardContext wizardContext) {

        // sanity check
        if (volume == null) {
            // A null volume is never a valid child.
            return false;
        }

        // checking that the volume is redundant
        if (!DRWizardValidation.isRedundant(volume)) {
            return false;
        }

        // checking that the volume is not exposed
        if (volume.isExposed()) {
            // An exposed volume cannot become a snapshot child.
            return false;
        }

        // if the volume can be another volume child (also, this checks
        // for cyclic hierarchy) and is not the source volume
        if ((VolumeManager.getInstance().canBeOtherVolumeChild(volume) == null) &&
                !volume.equals(m_snapSource)) {

            // checking that the volume hasn't any active
            // synchronization pairs
            DRASyncPairManager.getInstance();
            // A volume that already belongs to a replication pair is rejected.
            if (DRASyncPairManager.getPairContainingVolume(volume) != null) {
                return false;
            }



            // Journal volumes are never offered as snapshot children.
            if (volume instanceof JournalVolumeNode) {
                return false;
            }

            // checking that the volume is not disk-based if
            // it belongs to a volume or if it is exposed
            if (volume instanceof StorageDeviceNode) {
                // checking that disk-based volumes have
                // no participant in volumes
                if ((((StorageDeviceNode) volume).hasVolumeParent()) ||
                        volume.isExposed()) {

                    // The exposed test repeats the earlier one, so only the volume-parent
                    // condition can fail here.
                    return false;
                }

                // checking that disk-based volume has no subdisks
                if (volume instanceof DirectAccessDeviceNode &&
                        ((DirectAccessDeviceNode) volume).hasSubdisks()) {

                    return false;
                }
            }

            // checking that the volume's block size is the same
            // like the source volume's
            if (!volume.getBlockSize().equals(m_snapSource.getBlockSize())) {
                // Block sizes must be equal by equals(), not merely compatible.
                return false;
            }

            // checking that the volume is sufficiently large
            BigInteger sourceAccessibleSize = m_snapSource.getAccessibleSpace();
            // On direct-access disks the total space is used instead of the accessible space. The
            // same rule applies to the candidate below.
            if (m_snapSource instanceof DirectAccessDeviceNode) {
                sourceAccessibleSize = ((DirectAccessDeviceNode) m_snapSource).
                                       getTotalSpace();
            }

            BigInteger accessibleSize = volume.getAccessibleSpace();
            if (volume instanceof DirectAccessDeviceNode) {
                accessibleSize =
                        ((DirectAccessDeviceNode) volume).getTotalSpace();
            }

            // The child passes when its size times SNAPSHOT_LIMIT_PERCENTAGE is at least the
            // source size, and equality passes. For example, a child of 100 against a source of
            // 300 passes only when the factor is at least 3.
            if (accessibleSize.multiply(VolumeOperationFrame.SNAPSHOT_LIMIT_PERCENTAGE)
                    .compareTo(sourceAccessibleSize) < 0) {

                return false;
            }

            // validation for offline secondary volume
            VolumeTreeNode secOfflineVol =
                (VolumeTreeNode) wizardContext.getAttribute(
                    SrPairWizardFrame.Key.SECONDARY_VOLUME);

            // This uses equals(), while the check below compares the same context value by
            // reference.
            if (secOfflineVol != null && secOfflineVol.equals(volume)) {
                return false;
            }



            // tests whether secondary volume of offline local copy is not
            // the snapshot
            VolumeTreeNode secondaryVol =
                (VolumeTreeNode) wizardContext.getAttribute(
                       SrPairWizardFrame.Key.SECONDARY_VOLUME);
            if (secondaryVol != null) {

                if (secondaryVol == volume) {
                    return false;
                }


                // tests that secondary volume is not child of snapshot
                Boolean isOffLineCopy =
                    (Boolean) wizardContext.getAttribute(
                            SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
                if (isOffLineCopy != null && isOffLineCopy) {

                    ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(volume);
                    ClusterNode secOfflineVolCluster =
                        SystemRootNode.getInstance().getClusterNodeOfSource(
                            secondaryVol);

                    if (secOfflineVolCluster == cluster) {
                        // if secOfflineVol is disk-based child of snapshotVol
                        if (VolumeManager.getInstance().getDROfflineLocalCopyValidator()
                                .isDiskChildUsedByOfflineLocalCopy(volume, secondaryVol)) {
                            return false;
                        }
                    }
                }
            }



            // checking offline local copy volume
            if (VolumeManager.getInstance().getDROfflineLocalCopyValidator()
                    .isDiskChildUsedByOfflineLocalCopy(volume)) {
                return false;
            }

            // The snapshot created for pair can not be a subdisk of iscsi disk that is
            // equivalent to a target disk selected for pair
            VolumeTreeNode otherSideVolume = getOtherSidePairVolumeFromPairCreationWizardContext(
                    m_snapSource, wizardContext);

            // When the pair creation context gives no opposite volume, the recovery wizard's
            // selected secondary volume is tried.
            if (otherSideVolume == null) { // may the parent wizard be recovery wizard
                otherSideVolume = getSecondaryPairVolumeFromRecoverWizardContext(wizardContext);
            }

            if (otherSideVolume != null && volume instanceof DirectAccessDeviceNode) {
                DirectAccessDeviceNode snapChildDisk = (DirectAccessDeviceNode) volume;
                // Only iSCSI direct-access disks are compared against the opposite pair volume.
                // Other transport types skip this check.
                if (PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.toString().equals(
                        snapChildDisk.getTransportType())) {

                    boolean isEquivalent = isEquivalent(otherSideVolume, snapChildDisk);
                    if (isEquivalent) {
                        return false;
                    }
                }
            }


            // all tests pass
            return true;
        }

        // volume is not suitable
        return false;
    }

    /**
     * Retrieves the volume which is on the opposite side of the replication pair.<br>
     * Gets it from WizardContext of outer wizard of pair creation.
     * 
     * @param pairVolume one side of pair (source or target).
     * @param wizardContext the outer wizard context. Expected to be pair creation context.
     * 
     * @return the opposite side pair volume or null if it can not be retrieved from wizardContext.
     */
    private static VolumeTreeNode getOtherSidePairVolumeFromPairCreationWizardContext(
            VolumeTreeNode pairVolume, WizardContext wizardContext) {

        // Either value may be null when the outer wizard is not pair creation.
        VolumeTreeNode secondaryVol = (VolumeTreeNode) wizardContext.getAttribute(
                SrPairWizardFrame.Key.SECONDARY_VOLUME);

        VolumeTreeNode primaryVol = (VolumeTreeNode) wizardContext.getAttribute(
                SrPairWizardFrame.Key.PRIMARY_VOLUME);

        // pairVolume must be non-null, because equals() is called on it.
        if (pairVolume.equals(primaryVol)) {
            return secondaryVol;
        } else if (pairVolume.equals(secondaryVol)) {
            return primaryVol;
        }

        // A volume that matches neither side, or a context with neither side set, gives null.
        return null;
    }

    /**
     * Retrieves the secondary related pair volume
     * from wizard context of recover wizard.
     * 
     * @param wizardContext the outer wizard context of recover wizard.
     * 
     * @return the secondary related pair volume or null if it can not be retrieved
     */
    private static VolumeTreeNode getSecondaryPairVolumeFromRecoverWizardContext(WizardContext wizardContext) {

        VolumeTreeNode recoverSecondaryVolume =
            (VolumeTreeNode) wizardContext.getAttribute(
                    RecoverWizardContextKeys.SELECTED_SECONDARY_VOLUME);

        // This is null when the outer wizard is not the recovery wizard or no secondary volume was
        // selected.
        return recoverSecondaryVolume;
    }

    /**
     * Determines whether the given iSCSI disk is equivalent to the given volume.
     * @param volume The volume to test.
     * @param iscsiDisk The iSCSI disk to compare with.
     * @return <code>TRUE</code> if the volume and the iSCSI disk are equivalent,
     *          <code>FALSE</code> otherwise.
     */
    private static boolean isEquivalent(VolumeTreeNode volume, DirectAccessDeviceNode iscsiDisk) {
        // A volume without an LU node is never equivalent.
        LUNode volLu = volume.getLUNode();

        // does the volume LUN exists?
        if (volLu != null) {

            String diskLU = iscsiDisk.getRemoteLU();
            String diskTarget = iscsiDisk.getEntityName();
            String diskSN = iscsiDisk.getSerialNumber();
            // An empty serial number counts as absent.
            boolean isDiskSNExists = diskSN != null && diskSN.length() != 0;

            // The LUN is compared as a string against the disk's remote LU string.
            String volLU = volLu.getLUN().toString();
            String volTarget = volLu.getTargetParent().getName();
            String volSN = volLu.getSerialNumber();
            boolean isVolSNExists = volSN != null && volSN.length() != 0;

            // if both volume and disk have SN, they must be equal
            // otherwise the volume is not equivalent
            if (isDiskSNExists && isVolSNExists &&
                    !volSN.equals(diskSN)) {

                return false;
            }

            // checking only LU and target
            if (volLU.equals(diskLU) && volTarget.equals(diskTarget)) {
                return true;
            }
        }

        return false;
    }
}
