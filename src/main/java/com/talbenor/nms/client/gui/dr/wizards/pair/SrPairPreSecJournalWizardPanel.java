/*
 * The panel also fixes where Back leads for the step it hands over to. For ASYNC pairs it looks up
 * a journal on the vswitch where the secondary target is exposed and reuses that journal if there
 * is one. Otherwise it configures the journal sub-wizard with secondary-side texts and scope.
 * Every route ends at SrPairPreSnapshotWizardPanel.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.journal.JournalWizardContextKeys;
import com.talbenor.nms.client.gui.dr.wizards.journal.SrJournalWellcomeWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.SrAttachTargetWizardPanel;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

/**
 * WizardPanel that decides whether the secondary journal has to be created
 * before continuing the pair wizard
 */
public class SrPairPreSecJournalWizardPanel extends
        SrHiddenWizardPanel {

    @Override
    public WizardPanel next() {

        // Unboxing requires this flag to be set. SrPairPrePoliciesWizardPanel defaults it to
        // FALSE, and SrPairOfflineISyncConfirmWizardPanel may overwrite it.
        boolean isOfflineLocalVolme = (Boolean) wizardContext
                .getAttribute(SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
        if (isOfflineLocalVolme) {
            // Back depends on how the secondary side was set up. The offline choice returns to the
            // LUN definition panel, and otherwise Back returns to the SrAttachTargetWizardPanel
            // fetched with index 1.
            setBackPanel(wizardContext
                    .getWizardPanel(SrPairPreSecTargetWizardPanel.SrDefineTargetLunWizardPanel.class));
        } else {
            setBackPanel(wizardContext
                    .getWizardPanel(SrAttachTargetWizardPanel.class, 1));
        }

        DRPairTypeConstant type = (DRPairTypeConstant) wizardContext
                .getAttribute(SrPairWizardFrame.Key.PAIR_TYPE);

        ClusterNode secCluster = (ClusterNode) wizardContext
                .getAttribute(SrPairWizardFrame.Key.SECONDARY_CLUSTER);

        // Only ASYNC pairs get a secondary journal. SYNC or a missing type clears
        // SECONDARY_JOURNAL below.
        if (DRPairTypeConstant.ASYNC.equals(type)) {

            TargetNode secTarget = (TargetNode) wizardContext
                    .getAttribute(SrPairWizardFrame.Key.SECONDARY_TARGET);

            // This path requires SECONDARY_CLUSTER and SECONDARY_TARGET.
            // SrPairPrePrimJournalWizardPanel moves the target into its key before this step runs.
            VSwitchNode secVswitch = secCluster.getVSwitchByName(secTarget
                    .getExposedOnVSwitchName());

            JournalVolumeNode secJournal = VolumeManager.getInstance()
                    .getJournalOnVSwitch(secVswitch);

            if (secJournal == null) {
                // no journal on vswitch
                // we not saving the volume but we creating a new one:
                // reset the attribute, and set up the wizard

                wizardContext.setAttribute(SrPairWizardFrame.Key.SECONDARY_JOURNAL,
                        null, this);

                // These five texts give the generic journal sub-wizard secondary-side wording, in
                // the same layout as the primary journal setup.
                wizardContext.setAttribute(
                        JournalWizardContextKeys.SUMMARY_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_SUMMARY_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.PARAMS_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_PARAMS_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_VOLUME_CREATE_NO_RESOURCE_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.CREATE_VOLUME_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_VOLUME_CREATE_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.SELECT_VOLUME_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_JOURNAL_VOLUME_SELECT_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.IS_AUTO_SEARCH_FOR_OPTIONAL_JOURNAL,
                        Boolean.FALSE, this);

                // Scopes the journal sub-wizard to the secondary vswitch and cluster, with the
                // cluster's parent as the site.
                wizardContext.setAttribute(
                        JournalWizardContextKeys.PREDEFINED_JOURNAL_VSWITCH,
                        secVswitch, this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.SELECTED_CLUSTER, secCluster,
                        this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.SELECTED_SITE,
                        secCluster.getParent(), this);

                // After the journal is created, the sub-wizard resumes at the same snapshot step
                // as the direct path, so both routes converge.
                wizardContext
                        .setAttribute(JournalWizardContextKeys.NEXT_OUTER_WIZARD_PANEL,
                                new SrPairPreSnapshotWizardPanel(), this);

                return new SrJournalWellcomeWizardPanel();

            } else {
                // The existing journal on that vswitch is used, and no sub-wizard runs.
                wizardContext.setAttribute(
                        SrPairWizardFrame.Key.SECONDARY_JOURNAL, secJournal,
                        this);
            }

        } else {
            // Non-ASYNC types, including a missing type, end up with no secondary journal stored.
            wizardContext.setAttribute(SrPairWizardFrame.Key.SECONDARY_JOURNAL,
                    null, this);
        }

        return new SrPairPreSnapshotWizardPanel();
    }

    @Override
    public void removeListeners() {
        // no listeners to remove

    }
}
