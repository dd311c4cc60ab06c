/*
 * Decides whether a volume may become a journal's child device and lists the sites where a journal
 * can still be created. isValidJournalChild runs a chain of filters and returns false at the first
 * failure, logging the reason at informative level. It reads the primary and secondary clusters,
 * the secondary volume and the offline-copy flag from the shared wizard context, and each of these
 * may still be absent when it runs. getSitesWithNoJournal walks each site's connected clusters and
 * asks VolumeManager how many more journals each one allows.
 */
package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.dr.wizards.DRWizardValidation;
import com.talbenor.nms.client.gui.dr.wizards.pair.PairWizardValidations;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.swing.jwf.WizardContext;

import java.util.ArrayList;
import java.util.List;

public class JournalWizardValidations
{
    private static final SrLogger theLogger = SrLogger.getLogger();
    /**
     * The string form of the iSCSI transport constant; it is compared with equals, so a disk whose
     * transport type is null simply fails the match.
     */
    private static final String ISCSI_TRANS_TYPE = PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.toString();
    
    /**
     * Has only static members, so the constructor is private.
     */
    private JournalWizardValidations()
    {
    }


    // Is the specified volume is valid to be a journal child?
    public static boolean isValidJournalChild(VolumeTreeNode volume, WizardContext wizardContext)
    {
        // Redundancy is checked first, so a non-redundant volume is rejected before any context
        // attribute is read.
        if (!DRWizardValidation.isRedundant(volume))
        {
        	theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{new SrResourceTableModel.StorageFilterDebugMgs(
        			volume, "it cannot be a journal child, it is not redundant.")});	 
        	return false;
        }
        
        // check that the device is not exposed.
        if (volume.isExposed())
        {
        	theLogger.info(SrLogCategories.INFORMATIVE, 
        			new Object[]{new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a journal child, it is exposed.")});
        	return false;
        }
        
        // Only direct-access disks with iSCSI transport go through the target checks; every other
        // volume goes straight to the secondary-volume checks.
        if (volume instanceof DirectAccessDeviceNode)
        {
        	DirectAccessDeviceNode disk = (DirectAccessDeviceNode)volume;
        	if (ISCSI_TRANS_TYPE.equals(disk.getTransportType()))
        	{
        		// filter remote - iSCSI disk
        		
        		// make sure it is not the source cluster start site
        		ClusterNode primaryCluster = (ClusterNode)wizardContext.getAttribute(SrPairWizardFrame.Key.PRIMARY_CLUSTER);
        		// If no primary cluster is in the context yet, this check is skipped rather than
        		// failed; otherwise a disk whose entity name matches a target on that cluster is
        		// rejected.
        		if (primaryCluster != null)
        		{
        			TargetNode target = TargetManager.getInstance().getTargetByName(primaryCluster,
        					disk.getEntityName());
        			if (target != null)
        			{
                    	theLogger.info(SrLogCategories.INFORMATIVE, 
                    			new Object[]{new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a secondary journal child, " +
                    					"it is an iSCSI disk which its local target defined on the primary cluster.")});
                    	return false;
        			}
        		}
        		
        		// make sure it is not the destination cluster start site
        		ClusterNode secondaryCluster = (ClusterNode)wizardContext.getAttribute(SrPairWizardFrame.Key.SECONDARY_CLUSTER);
        		// The same name lookup runs against the secondary cluster, so an iSCSI disk passes
        		// only if neither chosen cluster has a target with its entity name.
        		if (secondaryCluster != null)
        		{
        			TargetNode target = TargetManager.getInstance().getTargetByName(secondaryCluster,
        					disk.getEntityName());
        			if (target != null)
        			{
                    	theLogger.info(SrLogCategories.INFORMATIVE, 
                    			new Object[]{new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a primary journal child, " +
                    					"it is an iSCSI disk which its local target defined on the secondary cluster.")});
                    	return false;
        			} // secondary target exists.
        		} // secondaryCluster != null
        		
        		
        	} // remote - iSCSI disk
            
        } // disk
        
        // DR primary recovery resource, volume resource filter.
        VolumeTreeNode secondaryVol = (VolumeTreeNode)wizardContext.getAttribute(SrPairWizardFrame.Key.SECONDARY_VOLUME);
        if (secondaryVol != null)
        {
        	// This is an identity comparison, so only the very node object chosen as the secondary
        	// volume is excluded.
        	if (secondaryVol == volume)
        	{
            	theLogger.info(SrLogCategories.INFORMATIVE, 
            			new Object[]{new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a journal child, " +
            					"it is the selected secondary volume.")});
            	return false;
        	}
        	
            // if secondary volume is of off-line local copy on the same cluster.
        	Boolean isOffLineCopy = (Boolean)wizardContext.getAttribute(SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
            // A missing flag is treated the same as false.
            if (isOffLineCopy != null && isOffLineCopy.booleanValue())
            {
                ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(volume);
                ClusterNode secOfflineVolCluster = SystemRootNode.getInstance().getClusterNodeOfSource(
                        secondaryVol);
                // The cluster nodes are compared by identity; the check against the secondary
                // volume applies only when both volumes resolve to the same cluster node.
                if (secOfflineVolCluster == cluster)
                {
                    if (VolumeManager.getInstance().getDROfflineLocalCopyValidator()
                            .isDiskChildUsedByOfflineLocalCopy(volume, secondaryVol))
                    {
                    	theLogger.info(SrLogCategories.INFORMATIVE, 
                    			new Object[]{new SrResourceTableModel.StorageFilterDebugMgs(volume, "it cannot be a DR primary recovery resource, " +
                    					"offline-copy-resource reasons.")});
                    	
                		theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The offline-copy-GDR-volume is not completed feature"});
                    	return false;
                    }
                }
            }
        } // secVol != null
        
        // check DR-offline-copy resources
    	if (VolumeManager.getInstance().getDROfflineLocalCopyValidator().isDiskChildUsedByOfflineLocalCopy(volume))
    	{
        	// Reached whenever the volume is a disk child of any offline local copy, whether or
        	// not a secondary volume has been chosen.
        	theLogger.info(SrLogCategories.INFORMATIVE, 
        			new Object[]{new SrResourceTableModel.StorageFilterDebugMgs(volume,
        					"it cannot be a DR primary recovery resource, offline-copy-resource reasons.")});
        	
    		theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The offline-copy-GDR-volume is not completed feature"});
    		return false;
    	}    	
        
        // The volume passed every filter.
        return true;
    }
    
    /**
     * Returns all the sites which have a connected cluster on which a journal can still be created.
     */
    public static List<SiteNode> getSitesWithNoJournal()
    {
        // Never null; it stays empty when no site has a cluster that allows another journal.
        List<SiteNode> list = new ArrayList<SiteNode>();
        
    	SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();
        
        VolumeManager volMgr = VolumeManager.getInstance();

        // Sites are added in the order getSiteNodes returns them.
        for (SiteNode site : sites)
        {
            List<ClusterNode> clusters = PairWizardValidations.getConnectedClusters(site);
            for (ClusterNode cluster : clusters)
            {
                int freeJournals = volMgr.getJournalCreateAllowedCount(cluster);
                // The break adds each site at most once. For example, a site whose clusters allow
                // 0 and then 2 more journals is added when the second cluster is reached.
                if (freeJournals > 0)
                {
                    list.add(site);
                    break;    
                }
            }
        }

        return list;
    }
}
