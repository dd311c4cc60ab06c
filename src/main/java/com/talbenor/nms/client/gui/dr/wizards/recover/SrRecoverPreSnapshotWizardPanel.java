/*
 * Hidden step that settles the primary journal and decides whether the user must choose a primary
 * snapshot before the summary. If no journal has been stored yet, it takes the one the journal
 * wizard created. For an async pair whose initial sync type is not NONE, it fills the snapshot
 * wizard's description texts with the primary volume's alias and launches that wizard, which
 * returns to the summary. Any other pair goes straight to the summary.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.journal.JournalWizardContextKeys;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SnapshotWizardContextKeys;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SrPreSnapshotWizardPanel;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

public class SrRecoverPreSnapshotWizardPanel extends SrHiddenWizardPanel 
{

    public WizardPanel next()
    {
        // Back from here returns to the attach-target step, found in the context by its class.
        setBackPanel(wizardContext.getWizardPanel(SrRecoverPreAttachTargetWizardPanel.class));

        // PRIMARY_JOURNAL is null when no journal existed on the primary's vSwitch. In that case
        // the value left by the journal wizard is used, and if that is also unset the key stays
        // null.
        if (null == wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_JOURNAL)) {
            JournalVolumeNode journal = (JournalVolumeNode) wizardContext.getAttribute(JournalWizardContextKeys.CREATED_JOURNAL);
            wizardContext.setAttribute(RecoverWizardContextKeys.PRIMARY_JOURNAL, journal, this);
        }

        WizardPanel nextStep = null;
        DRPairNode selectedPair = (DRPairNode)wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PAIR);
        // Both conditions are needed: for example, an async pair whose initial sync type is NONE
        // skips the snapshot wizard and goes to the summary.
        if (DRPairTypeConstant.ASYNC.equals(selectedPair.getPairType()) &&
            !DRPairInitialSyncTypeConstant.NONE.equals(selectedPair.getInitialSyncType())) {
            
            VolumeTreeNode priVol = (VolumeTreeNode) wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME);
            
            // Set before the snapshot wizard starts, so that it knows which panel to return to.
            wizardContext.setAttribute(SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, new SrRecoverSummaryWizardPanel(), this);
            
            // The single argument for the bundle messages that take the alias; the create-volume
            // text takes none.
            String[] priVolStrArray = {priVol.getAlias()};
            wizardContext.setAttribute(SnapshotWizardContextKeys.PARAMS_DESCRIPTION, 
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_PRIMARY_SNAPSHOT_PARAMS_DESC, priVolStrArray), this);
            
            wizardContext.setAttribute(SnapshotWizardContextKeys.SELECT_SNAPSHOT_DESCRIPTION, 
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_PRIMARY_SNAPSHOT_SELECT_DESC, priVolStrArray), this);
            
            wizardContext.setAttribute(SnapshotWizardContextKeys.CREATE_VOLUME_DESCRIPTION, 
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_DESC), this);
            
            wizardContext.setAttribute(SnapshotWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION, 
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC, priVolStrArray), this);
            
            // The snapshot wizard works on the selected primary volume.
            nextStep = new SrPreSnapshotWizardPanel(priVol);
        } else {
            nextStep = new SrRecoverSummaryWizardPanel();
        } 
        return nextStep;
    }

    public void removeListeners()
    {
    }

}
