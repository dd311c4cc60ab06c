/*
 * Runs between the secondary target step and the secondary journal step. It first moves the target
 * sub-wizard's generic selection keys into pair-specific SECONDARY keys. For ASYNC pairs it then
 * looks for a journal on the vswitch where the primary target is exposed. If none exists, it fills
 * in the journal sub-wizard's texts and scope and launches it. Either way, the flow then reaches
 * SrPairPreSecJournalWizardPanel.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.journal.JournalWizardContextKeys;
import com.talbenor.nms.client.gui.dr.wizards.journal.SrJournalWellcomeWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.TargetWizardContextKeys;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

public class SrPairPrePrimJournalWizardPanel extends
        SrHiddenWizardPanel {

    @Override
    public void removeListeners() {

    }

    @Override
    public WizardPanel next() {

        // The target sub-wizard leaves its result under shared keys, so the value is copied to the
        // pair key and the shared one is cleared. A null selection skips the copy and keeps any
        // SECONDARY_TARGET already stored.
        TargetNode secTarget = (TargetNode) wizardContext
                .getAttribute(TargetWizardContextKeys.SELECTED_TARGET);
        if (secTarget != null) {
            wizardContext.setAttribute(SrPairWizardFrame.Key.SECONDARY_TARGET,
                    secTarget, this);
            wizardContext.setAttribute(
                    TargetWizardContextKeys.SELECTED_TARGET, null, this);
        }

        LUNode secLun = (LUNode) wizardContext
                .getAttribute(TargetWizardContextKeys.SELECTED_LUN);
        // The same move happens for the LUN, with SECONDARY_VOLUME derived from that LUN. It is
        // skipped when no LUN was selected.
        if (secLun != null) {
            wizardContext.setAttribute(SrPairWizardFrame.Key.SECONDARY_LUN,
                    secLun, this);
            // the exposed volume (for a disk: the subdisk its LU was created on) is the secondary
            wizardContext.setAttribute(SrPairWizardFrame.Key.SECONDARY_VOLUME,
                    secLun.getVolumeChild(), this);
            wizardContext.setAttribute(TargetWizardContextKeys.SELECTED_LUN,
                    null, this);
        }

        DRPairTypeConstant type = (DRPairTypeConstant) wizardContext
                .getAttribute(SrPairWizardFrame.Key.PAIR_TYPE);

        // Only ASYNC pairs use a primary journal. SYNC or a missing type falls through to clear
        // PRIMARY_JOURNAL.
        if (DRPairTypeConstant.ASYNC.equals(type)) {

            ClusterNode primCluster = (ClusterNode) wizardContext
                    .getAttribute(SrPairWizardFrame.Key.PRIMARY_CLUSTER);

            TargetNode priTarget = (TargetNode) wizardContext
                    .getAttribute(SrPairWizardFrame.Key.PRIMARY_TARGET);

            // The ASYNC path requires PRIMARY_CLUSTER and PRIMARY_TARGET to be set. Journals are
            // looked up per vswitch, and the vswitch is the one named by the primary target's
            // exposure.
            VSwitchNode priVswitch = primCluster.getVSwitchByName(priTarget
                    .getExposedOnVSwitchName());

            JournalVolumeNode priJournal = VolumeManager.getInstance()
                    .getJournalOnVSwitch(priVswitch);

            if (priJournal == null) {
                // we not saving the volume but we creating a new one:
                // reset the attribute, and set up the wizard

                wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_JOURNAL,
                        null, this);

                // These five texts brand the generic journal sub-wizard with primary-side wording
                // for its summary, parameter, create and select screens.
                wizardContext.setAttribute(
                        JournalWizardContextKeys.SUMMARY_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_SUMMARY_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.PARAMS_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_PARAMS_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_VOLUME_CREATE_NO_RESOURCE_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.CREATE_VOLUME_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_VOLUME_CREATE_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.SELECT_VOLUME_DESCRIPTION,
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_JOURNAL_VOLUME_SELECT_DESC), this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.IS_AUTO_SEARCH_FOR_OPTIONAL_JOURNAL,
                        Boolean.FALSE, this);

                // Passes the journal sub-wizard the vswitch, cluster and site (the cluster's
                // parent) that the primary journal belongs to.
                wizardContext.setAttribute(
                        JournalWizardContextKeys.PREDEFINED_JOURNAL_VSWITCH,
                        priVswitch, this);

                wizardContext.setAttribute(
                        JournalWizardContextKeys.SELECTED_CLUSTER, primCluster,
                        this);

                wizardContext.setAttribute(JournalWizardContextKeys.SELECTED_SITE,
                        primCluster.getParent(), this);

                // On completion the journal sub-wizard returns to the same panel as the direct
                // path below, so both routes converge.
                wizardContext
                        .setAttribute(JournalWizardContextKeys.NEXT_OUTER_WIZARD_PANEL,
                                new SrPairPreSecJournalWizardPanel(), this);

                return new SrJournalWellcomeWizardPanel();

            } else {
                // The journal already on the vswitch is reused, and no sub-wizard runs.
                wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_JOURNAL,
                        priJournal, this);
            }
        } else {
            wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_JOURNAL,
                    null, this);
        }

        return new SrPairPreSecJournalWizardPanel();
    }

}
