/*
 * Hidden step that routes the pair wizard either to its snapshot stage or straight to a summary.
 * It first points Back at the target panel used earlier and clears any snapshot choices left in
 * the shared context from a previous pass. Sync pairs go to the sync summary. Async pairs with
 * online or offline initial sync get the snapshot sub-wizard for the primary volume, configured
 * through context keys and an inline continuation panel that records the created snapshot. Async
 * pairs with any other sync type go to the async summary.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame.Key;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SnapshotWizardContextKeys;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SrPreSnapshotWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.SrAttachTargetWizardPanel;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

public class SrPairPreSnapshotWizardPanel extends SrHiddenWizardPanel
{
    @Override
    public void removeListeners()
    {
        // nothing to do
    }
    
    public WizardPanel next()
    {
        // resets old TG references and set back panel according to previous our selection
        boolean isOfflineLocalVolme = (Boolean) wizardContext.getAttribute(Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
        // Back goes to the panel the target step actually used: the define-LUN variant for an
        // offline local volume, otherwise the attach-target panel looked up with index 1.
        if (isOfflineLocalVolme)
            setBackPanel(wizardContext.getWizardPanel(SrPairPreSecTargetWizardPanel.SrDefineTargetLunWizardPanel.class));
        else
            setBackPanel(wizardContext.getWizardPanel(SrAttachTargetWizardPanel.class, 1));
        
        // These are cleared on every pass so that coming back through the wizard does not keep
        // snapshots chosen for an earlier configuration.
        wizardContext.setAttribute(Key.PRIMARY_SNAPSHOT, null, this);
        wizardContext.setAttribute(Key.SECONDARY_SNAPSHOT, null, this);
        wizardContext.setAttribute(Key.SECONDARY_SNAPSHOT_DISPLAY, null, this);
        
        // choose initial sync according to pair type and isyncType
        // sync type
        DRPairTypeConstant type = (DRPairTypeConstant) wizardContext.getAttribute(Key.PAIR_TYPE);
        // A null pair type fails this test and is treated as async.
        if (DRPairTypeConstant.SYNC.equals(type))
            return new SrPairSyncSummaryWizardPanel(wizardContext);
        else // async type
        {
            // Must be set for async pairs; a null value throws NullPointerException at the equals
            // calls below.
            DRPairInitialSyncTypeConstant isyncType = (DRPairInitialSyncTypeConstant) 
                                wizardContext.getAttribute(Key.INITIAL_SYNC_TYPE);
            // check if snapshot is needed for available isync type
            if (isyncType.equals(DRPairInitialSyncTypeConstant.ONLINE) || isyncType.equals(DRPairInitialSyncTypeConstant.OFFLINE))
            {
                // Continuation that runs after the snapshot sub-wizard finishes; it is handed over
                // through NEXT_OUTER_WIZARD_PANEL.
                WizardPanel nextOuterPanel = new SrHiddenWizardPanel()
                {
                    public WizardPanel next()
                    {
                        // set the object returned from transaction as the selected snapshot
                        getWizardContext().setAttribute(Key.PRIMARY_SNAPSHOT, 
                                getWizardContext().getAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT), this);
                        // Clearing the created snapshot keeps a later run of the sub-wizard, such
                        // as for the secondary snapshot, from seeing this one.
                        getWizardContext().setAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT,null,this);
                        //depend on Offline logical volume
                        Boolean isOfflineLocalVolume = (Boolean)wizardContext.getAttribute(Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
                        
                        // Without an offline local volume the user is asked about a secondary
                        // snapshot next; with one, the wizard goes directly to the async summary.
                        if (!isOfflineLocalVolume)
                        	return new SrPairSecSnapshotConfirmWizardPanel();
                        else
                        	return new SrPairAsyncSummaryWizardPanel(wizardContext);
                    }
                    
                    public void removeListeners() 
                    {}
                };
                
                // set necessary params in the context
                wizardContext.setAttribute(SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, nextOuterPanel,this);
                // Texts shown on the snapshot sub-wizard's pages while it works on the primary
                // volume.
                wizardContext.setAttribute(SnapshotWizardContextKeys.PARAMS_DESCRIPTION, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_PARAMS_DESC), this);
                wizardContext.setAttribute(SnapshotWizardContextKeys.SELECT_SNAPSHOT_DESCRIPTION, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_SELECT_DESC), this);
                wizardContext.setAttribute(SnapshotWizardContextKeys.CREATE_VOLUME_DESCRIPTION,ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_DESC),this);
                wizardContext.setAttribute(SnapshotWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION,ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC),this);
                VolumeTreeNode primVolume = (VolumeTreeNode)getWizardContext().getAttribute(Key.PRIMARY_VOLUME);
                return new SrPreSnapshotWizardPanel(primVolume);
            }
            else // no initial sync
            {
                // No initial sync, so no primary snapshot is needed.
                getWizardContext().setAttribute(Key.PRIMARY_SNAPSHOT, null, this);
                return new SrPairAsyncSummaryWizardPanel(getWizardContext());
            }
            
        }
    }
}
