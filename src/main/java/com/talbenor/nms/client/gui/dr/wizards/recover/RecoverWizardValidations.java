/*
 * Decides whether a volume may serve as the primary side when a DR pair is recovered, checking it
 * against the secondary volume and the target details held in the wizard context.
 * isVolumeValidAsPrimary applies its rules in order and returns false at the first failing one,
 * logging an informative reason for each rejection. The LU-detail check only records a mismatch,
 * so canBePrimaryResourceOnTarget still runs before the two results are combined. The only state
 * is a logger and a cached transport-type string.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.dr.wizards.DRWizardValidation;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.swing.jwf.WizardContext;

public class RecoverWizardValidations {
    private static final SrLogger theLogger = SrLogger.getLogger();

    /**
     * Computed once and compared with each disk's transport type to pick out iSCSI disks.
     */
    private static final String ISCSI_TRANS_TYPE = PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.toString();
    
    private RecoverWizardValidations() {
    }
    
    /**
     * Returns true only when all of these hold: the volume is redundant; if it is an iSCSI
     * direct-access disk, its local target is not on the backup site; its accessible space equals
     * the secondary's; it is not used by an offline local copy; and, when it has an LU, the LU
     * matches the context's PRIMARY_* values and canBePrimaryResourceOnTarget passes. m_secVolume
     * must be non-null, because its accessible space is always read.
     */
    public static boolean isVolumeValidAsPrimary(VolumeTreeNode volume, VolumeTreeNode m_secVolume,WizardContext wizardContext) {
        if (!DRWizardValidation.isRedundant(volume)) {
            theLogger.info(SrLogCategories.INFORMATIVE, new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a DR primary recovery resource, it is not redundant."));
            return false;
        } else if (volume instanceof DirectAccessDeviceNode) {
            DirectAccessDeviceNode disk = (DirectAccessDeviceNode)volume;
            if (ISCSI_TRANS_TYPE.equals(disk.getTransportType())) {
                // BACKUP_SITE must be set whenever a target with the disk's name exists, since
                // equals is called on it directly.
                SiteNode secondarySite = (SiteNode)wizardContext.getAttribute(RecoverWizardContextKeys.BACKUP_SITE);
                // The disk's entity name is looked up as a target name; when there is no match, no
                // site conflict is possible.
                TargetNode target = TargetManager.getInstance().getTargetByName(disk.getEntityName());
                if (null != target && secondarySite.equals(SystemRootNode.getInstance().getSiteNode(target))) {
                    theLogger.info(SrLogCategories.INFORMATIVE, new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a DR primary recovery resource, it is an iSCSI disk which its local target defined on the secondary cluster."));
                    return false;
                }
            }
        }
        // The two values are compared with equals, so they must be equal; a primary that is merely
        // larger than the secondary is still rejected.
        if (!volume.getAccessibleSpace().equals(m_secVolume.getAccessibleSpace())) {
            theLogger.info(SrLogCategories.INFORMATIVE, new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a DR primary recovery resource, its Accessible Space is " + volume.getAccessibleSpace() + " and the secondary is " + m_secVolume.getAccessibleSpace() + " ."));
            return false;
        } else if (VolumeManager.getInstance().getDROfflineLocalCopyValidator().isDiskChildUsedByOfflineLocalCopy(volume)) {
            theLogger.info(SrLogCategories.INFORMATIVE, new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a DR primary recovery resource, offline-copy-resource reasons."));
            //Notify the Offline Local Copy issue is not completed
            theLogger.logAndAssert(SrLogCategories.ERROR, "The offline-copy-GDR-volume is not completed feature");
            return false;
        }
        // A mismatch is only recorded here, so canBePrimaryResourceOnTarget still runs and logs
        // its own reason before the result is combined.
        boolean isConflictWithRemote = false;
        if (volume.getLUNode() != null) {
            String expectedTargetName = (String) wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_TARGET_NAME);
            String expectedLun = (String) wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_LUN);
            String expectedSN = (String) wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_LUN_SERIAL_NUMBER);
            LUNode lu = volume.getLUNode();
            TargetNode target = lu.getTargetParent();
            // The LUN is compared in its string form. expectedSN is dereferenced, so
            // PRIMARY_LUN_SERIAL_NUMBER must be set whenever the volume has an LU. A null target
            // name or LUN just counts as a mismatch.
            if (!target.getName().equals(expectedTargetName) || !lu.getLUN().toString().equals(expectedLun) || !expectedSN.equals(lu.getSerialNumber())) {
                theLogger.info(SrLogCategories.INFORMATIVE, new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a DR primary recovery resource, its lu details " + lu + " in conflict with the expected: target=" + expectedTargetName + ", lun=" + expectedLun + ", S/N=" + expectedSN + "."));
                isConflictWithRemote = true;
            }
        
        }
        
        return canBePrimaryResourceOnTarget(volume) && !isConflictWithRemote;
    }

    /*
     * If volume has an LU, every paired volume on the same target must be
     * the primary volume of its pair
     */
    private static boolean canBePrimaryResourceOnTarget(VolumeTreeNode volume) {
        // A volume without an LU always passes. Otherwise every LU of the same target is checked:
        // an LU whose volume belongs to a pair but is not that pair's primary makes the target
        // unusable. For example, a target that already exposes the secondary volume of any pair
        // rejects the volume. LUs whose volume is in no pair are ignored.
        if (volume.getLUNode() != null) {
            LUNode lun = volume.getLUNode();
            TargetNode target = null;
            if(lun != null) {
                target = volume.getLUNode().getTargetParent();
            }
            if (target != null) {
                for (LUNode luNode : target.getLuNodes()) {
                    VolumeTreeNode luVolume = luNode.getVolumeChild();
                    DRASyncPairManager drPairManager = DRASyncPairManager.getInstance();
                    DRPairNode pair = drPairManager.getPairContainingVolume(luVolume);
                    if (pair != null) {
                        VolumeTreeNode pairPriVolume = pair.getPairPrimaryVolume(); 
                        // This is a reference comparison, so the pair must return the very node
                        // object that the LU holds.
                        if(pairPriVolume != luVolume) {
                            theLogger.info(SrLogCategories.INFORMATIVE, new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a DR primary recovery resource on its own target."));
                            return false;    
                        }
                    }                    
                }
            }
        }
        return true;
    }

}
