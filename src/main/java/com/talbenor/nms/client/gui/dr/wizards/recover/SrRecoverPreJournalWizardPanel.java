/*
 * Hidden step that runs after the target wizard returns. It turns the LU that wizard selected into
 * the recovery primary and makes sure an async pair has a journal on the primary's vSwitch. It
 * records the LU's number and exposed volume in the recover keys, then looks for a journal on the
 * vSwitch where the LU's target is exposed, within the volume's cluster. If an async pair has no
 * such journal, it launches the journal wizard with the cluster, site and vSwitch preset;
 * otherwise it stores the journal found, which may be null for other pair types, and goes straight
 * to the snapshot step.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.dr.wizards.journal.JournalWizardContextKeys;
import com.talbenor.nms.client.gui.dr.wizards.journal.SrJournalWellcomeWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.TargetWizardContextKeys;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

public class SrRecoverPreJournalWizardPanel extends SrHiddenWizardPanel {
    public SrRecoverPreJournalWizardPanel() {
    }

    public WizardPanel next() {
        // SELECTED_LUN must have been set by the target wizard, because the next line dereferences
        // it.
        LUNode selectedLUN = (LUNode) wizardContext.getAttribute(TargetWizardContextKeys.SELECTED_LUN);
        // Replaces any earlier PRIMARY_LUN value with the number of the LU actually chosen, as
        // text.
        wizardContext.setAttribute(RecoverWizardContextKeys.PRIMARY_LUN, selectedLUN.getLUN().toString(), this);
        DRPairNode selectedPair = (DRPairNode) wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PAIR);
        // the exposed volume (for a disk: the subdisk its LU was created on) is the primary
        wizardContext.setAttribute(RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME, selectedLUN.getVolumeChild(), this);
        // Read back from the context, so it is the LU's volume that was just stored.
        VolumeTreeNode selectedVol = (VolumeTreeNode) wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME);
        String exposedOnVswitch = selectedVol.getLUNode().getTargetParent().getExposedOnVSwitchName();
        ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(selectedVol);
        VSwitchNode vswitch = cluster.getVSwitchByName(exposedOnVswitch);
        JournalVolumeNode journal = VolumeManager.getInstance().getJournalOnVSwitch(vswitch);
        if (journal == null && DRPairTypeConstant.ASYNC.equals(selectedPair.getPairType())) {
            wizardContext.setAttribute(JournalWizardContextKeys.SELECTED_CLUSTER, cluster, this);
            wizardContext.setAttribute(JournalWizardContextKeys.SELECTED_SITE, cluster.getParent(), this);
            wizardContext.setAttribute(JournalWizardContextKeys.PREDEFINED_JOURNAL_VSWITCH, vswitch, this);
            // The journal wizard returns to the snapshot step, which then uses CREATED_JOURNAL
            // because PRIMARY_JOURNAL is not set on this path.
            wizardContext.setAttribute(JournalWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, new SrRecoverPreSnapshotWizardPanel(), this);
            return new SrJournalWellcomeWizardPanel();
        } else {
            wizardContext.setAttribute(RecoverWizardContextKeys.PRIMARY_JOURNAL, journal, this);
            return new SrRecoverPreSnapshotWizardPanel();
        }
    }

    public void removeListeners() {
    }
}
