/*
 * Decides which volumes a DR pair wizard may offer as primary or secondary resources, and whether
 * a pair can be created at all. A candidate volume must be redundant and pass iSCSI
 * target-placement checks. It must also pass offline-local-copy checks and a target scan that
 * compares it with the pairs already using volumes on the same target; each rejection is logged
 * with its reason. The secondary check also reads the primary site and the offline-copy choice
 * from the wizard context. The site and cluster helpers count sites with usable clusters, and
 * `validateCanCreatePair` turns those counts into a localized error message.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.DRWizardValidation;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.wizard.SrWizardFrame;

import java.util.ArrayList;
import java.util.List;

public class PairWizardValidations
{
    private static final SrLogger theLogger = SrLogger.getLogger();

    /**
     * Transport-type string compared against each disk's transport type to single out iSCSI disks.
     */
    private static final String ISCSI_TRANS_TYPE = PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.toString();

    /**
     * Static utility holder; the private constructor prevents instantiation.
     */
    private PairWizardValidations()
    {
    }

    /**
     * Checks run in order and the first failure returns false: redundancy, then the iSCSI rule,
     * then the target scan, then offline-local-copy use. The wizardContext argument is not read
     * here.
     */
    public static boolean isVolumeValidAsPrimary(final VolumeTreeNode volume, final WizardContext wizardContext)
    {
        if (!DRWizardValidation.isRedundant(volume))
        {
            theLogger.info(
                    SrLogCategories.INFORMATIVE,
                    new Object[] {new SrResourceTableModel.StorageFilterDebugMgs(volume,
                            "it cannot be a DR primary resource, it is not redundant.")});
            return false;
        }
        if (volume instanceof DirectAccessDeviceNode)
        {
            final DirectAccessDeviceNode disk = (DirectAccessDeviceNode)volume;
            // An iSCSI disk is rejected when a target with the disk's entity name exists and
            // exactly two sites are configured. With three sites, or no matching target, the disk
            // goes on to the later checks.
            if (ISCSI_TRANS_TYPE.equals(disk.getTransportType()))
            {
                final TargetNode target = TargetManager.getInstance().getTargetByName(disk.getEntityName());
                final SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();
                if ((target != null) && (sites.length == 2))
                {
                    theLogger
                            .info(
                                    SrLogCategories.INFORMATIVE,
                                    new Object[] {new SrResourceTableModel.StorageFilterDebugMgs(volume,
                                            "it cannot be a DR primary resource, it is an iSCSI disk which its local target defined on the secondary cluster.")});
                    return false;
                }
            }
        }
        // `canBePrimaryResourceOnTarget` runs before the offline-copy check, and `&&` skips the
        // validator call when the target scan has already rejected the volume.
        return canBePrimaryResourceOnTarget(volume) && !VolumeManager.getInstance().getDROfflineLocalCopyValidator()
                .isDiskChildUsedByOfflineLocalCopy(volume);
    }

    /**
     * Unlike the primary check, this one needs the chosen primary volume and the `PRIMARY_SITE`,
     * `SECONDARY_SITE` and `IS_OFFLINE_LOCAL_VOLUME_SELECTED` wizard-context attributes, so it can
     * only run after those steps are filled in.
     */
    public static boolean isVolumeValidAsSecondary(final VolumeTreeNode volume,
            final VolumeTreeNode m_primVolume, final WizardContext wizardContext)
    {
        if (!DRWizardValidation.isRedundant(volume))
        {
            theLogger.info(
                    SrLogCategories.INFORMATIVE,
                    new Object[] {new SrResourceTableModel.StorageFilterDebugMgs(volume,
                            "it cannot be a DR secondary resource, it is not redundant.")});
            return false;
        }
        if (volume instanceof DirectAccessDeviceNode)
        {
            final DirectAccessDeviceNode disk = (DirectAccessDeviceNode)volume;
            if (ISCSI_TRANS_TYPE.equals(disk.getTransportType()))
            {
                final SiteNode primarySite = ((SiteNode)wizardContext.getAttribute(SrPairWizardFrame.Key.PRIMARY_SITE));

                final TargetNode target = TargetManager.getInstance().getTargetByName(disk.getEntityName());
                // Rejects an iSCSI disk whose same-named target belongs to the site stored as the
                // primary site, so that secondary candidates do not share the primary's site for
                // that target.
                if ((target != null) && (primarySite.equals(SystemRootNode.getInstance().getSiteNode(target))))
                {
                    theLogger
                            .info(
                                    SrLogCategories.INFORMATIVE,
                                    new Object[] {new SrResourceTableModel.StorageFilterDebugMgs(volume,
                                            "it cannot be a DR secondary resource, it is an iSCSI disk which its local target defined on the primary cluster.")});
                    return false;
                }
            }
        }
        final Boolean isOfflineLocalCopy = ((Boolean)wizardContext
                .getAttribute(SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED));
        final SiteNode secondarySite = ((SiteNode)wizardContext.getAttribute(SrPairWizardFrame.Key.SECONDARY_SITE));
        // Accessible space must be equal by `equals`, not merely large enough. A 100-unit primary
        // rejects both a 90-unit and a 200-unit candidate.
        if (!volume.getAccessibleSpace().equals(m_primVolume.getAccessibleSpace()))
        {
            theLogger
                    .info(
                            SrLogCategories.INFORMATIVE,
                            new Object[] {new SrResourceTableModel.StorageFilterDebugMgs(volume,
                                    "it cannot be a DR secondary resource, its Accessible Space is "
                                            + volume.getAccessibleSpace() + " and the primary is "
                                            + m_primVolume.getAccessibleSpace() + " .")});
            return false;
        }
        // When offline local copy is selected, the primary volume object itself is excluded and
        // the validator must accept the volume for the secondary site. Otherwise the volume must
        // not have a disk child used by an offline local copy.
        if (isOfflineLocalCopy)
        {
            if ((volume == m_primVolume)
                    || !VolumeManager.getInstance().getDROfflineLocalCopyValidator().isValidForOfflineLocalCopy(volume,
                            secondarySite))
            {
                theLogger.info(
                        SrLogCategories.INFORMATIVE,
                        new Object[] {new SrResourceTableModel.StorageFilterDebugMgs(volume,
                                "it cannot be a DR secondary resource, offline-copy-resource reasons.")});
                return false;
            }
        }
        else
        {
            if (VolumeManager.getInstance().getDROfflineLocalCopyValidator().isDiskChildUsedByOfflineLocalCopy(volume))
            {
                theLogger.info(
                        SrLogCategories.INFORMATIVE,
                        new Object[] {new SrResourceTableModel.StorageFilterDebugMgs(volume,
                                "it cannot be a DR secondary resource, offline-copy-resource reasons.")});
                return false;
            }
        }
        // The target scan is the last check, so it only runs for volumes that passed every earlier
        // test.
        return canBeSecondaryResourceOnTarget(volume);
    }

    /**
     * Scans every LU on the volume's target. If any LU's volume is in an async pair but is not
     * that pair's primary volume, the candidate is refused. For example, if LU B on the same
     * target is the secondary of an existing async pair, volume A on that target cannot become a
     * primary. Volumes with no LU node, or no target parent, pass. Comparison is by object
     * identity.
     */
    private static boolean canBePrimaryResourceOnTarget(final VolumeTreeNode volume)
    {
        if (volume.getLUNode() != null)
        {
            final LUNode lun = volume.getLUNode();
            TargetNode target = null;
            if (lun != null)
            {
                target = volume.getLUNode().getTargetParent();
            }
            if (target != null)
            {
                for (final LUNode luNode : target.getLuNodes())
                {
                    final VolumeTreeNode luVolume = luNode.getVolumeChild();
                    final DRPairNode pair = DRASyncPairManager.getInstance().getPairContainingVolume(luVolume);
                    if (pair != null)
                    {
                        final VolumeTreeNode pairVolume = pair.getPairPrimaryVolume();
                        if (pairVolume != luVolume)
                        {
                            theLogger
                                    .info(
                                            SrLogCategories.INFORMATIVE,
                                            new Object[] {new SrResourceTableModel.StorageFilterDebugMgs(volume,
                                                    "it cannot be a DR primary resource on its own target.")});
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Mirrors the primary scan, but looks up pairs through `DRPairManager` and requires each
     * paired LU volume to be that pair's secondary volume. A target already hosting a pair's
     * primary therefore cannot host a new secondary.
     */
    private static boolean canBeSecondaryResourceOnTarget(final VolumeTreeNode volume)
    {
        if (volume.getLUNode() != null)
        {
            final LUNode lun = volume.getLUNode();
            TargetNode target = null;
            if (lun != null)
            {
                target = volume.getLUNode().getTargetParent();
            }
            if (target != null)
            {
                for (final LUNode luNode : target.getLuNodes())
                {
                    final VolumeTreeNode luVolume = luNode.getVolumeChild();
                    final DRPairNode pair = DRPairManager.getPairContainingVolume(luVolume);
                    if (pair != null)
                    {
                        final VolumeTreeNode pairSecVolume = pair.getPairSecondaryVolume();
                        if (pairSecVolume != luVolume)
                        {
                            theLogger
                                    .info(
                                            SrLogCategories.INFORMATIVE,
                                            new Object[] {new SrResourceTableModel.StorageFilterDebugMgs(volume,
                                                    "it cannot be a DR secondary resource on its own target.")});
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * @return the error message, or null if a pair can be created.
     */
    public static String validateCanCreatePair()
    {
        // Only one pair-creation wizard may be open at a time, so this check comes before any site
        // inspection.
        if (SrWizardFrame.isAlreadyRunningWizard(SrPairWizardFrame.class))
        {
            return ClientLoader.DATA_VALIDATION_BUNDLE
                    .getString(SrDataValidationResourceBundleKeys.NO_PAIR_CREATION_WIZARD_IS_ALREADY_OPENED);
        }
        final SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();

        // The branches are ordered, and the first failing condition decides which message is
        // returned. For example, three sites with a connected cluster in only one of them yield
        // the "not enough connected clusters" message, even if that cluster is normal.
        if (sites.length <= 1)
        {
            // fewer than two sites are configured.
            return ClientLoader.DATA_VALIDATION_BUNDLE
                    .getString(SrDataValidationResourceBundleKeys.NO_PAIR_CREATION_LESS_THAN_TWO_SITES_CONFIGURED);
        }
        else if (getSitesWithConnectedCluster().size() < 2)
        {
            // less than two sites have a connected cluster.
            return ClientLoader.DATA_VALIDATION_BUNDLE
                    .getString(SrDataValidationResourceBundleKeys.NO_PAIR_CREATION_NOT_ENOUGH_CONNECTED_CLUSTERS);
        }
        else if (getSitesWithNormalStateCluster().size() < 1)
        {
            // no site has cluster with state normal.
            return ClientLoader.DATA_VALIDATION_BUNDLE
                    .getString(SrDataValidationResourceBundleKeys.NO_PAIR_CREATION_NOT_ENOUGH_NORMAL_CLUSTERS);
        }
        return null;
    }

    /**
     * @return get all sites with at least one normal state cluster.
     */
    public static List<SiteNode> getSitesWithNormalStateCluster()
    {
        // The result keeps the order returned by `getSiteNodes` and is empty when no site
        // qualifies.
        final List<SiteNode> list = new ArrayList<SiteNode>();

        final SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();

        for (SiteNode site : sites)
        {
            if (!getNormalStateClusters(site).isEmpty())
            {
                list.add(site);
            }
        }
        return list;
    }

    /**
     * @return get all sites with at least one connected cluster.
     */
    public static List<SiteNode> getSitesWithConnectedCluster()
    {
        // A site counts when `getConnectedClusters` finds at least one cluster, using the same
        // ordering as the normal-state variant.
        final List<SiteNode> list = new ArrayList<SiteNode>();

        final SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();

        for (SiteNode site : sites)
        {
            if (!getConnectedClusters(site).isEmpty())
            {
                list.add(site);
            }
        }
        return list;
    }

    /**
     * A cluster counts as connected when it is not in discovery and has connected virtual
     * switches. Any cluster still being discovered is left out even if its switches are up.
     */
    public static List<ClusterNode> getConnectedClusters(final SiteNode aSite)
    {
        final List<ClusterNode> list = new ArrayList<ClusterNode>();

        final ClusterNode[] clusters = aSite.getSiteClusters();

        for (ClusterNode cluster : clusters)
        {
            if (!cluster.isInDiscoveryProcess() && cluster.hasConnectedVSwitches())
            {
                list.add(cluster);
            }
        }
        return list;
    }

    /**
     * Adds a not-under-takeover condition to the connected test, so the result is always a subset
     * of `getConnectedClusters` for the same site.
     */
    public static List<ClusterNode> getNormalStateClusters(final SiteNode aSite)
    {
        final List<ClusterNode> list = new ArrayList<ClusterNode>();

        final ClusterNode[] clusters = aSite.getSiteClusters();

        for (ClusterNode cluster : clusters)
        {
            if (!cluster.isInDiscoveryProcess() && cluster.hasConnectedVSwitches() && !cluster.isUnderTakeover())
            {
                list.add(cluster);
            }
        }
        return list;
    }
}
