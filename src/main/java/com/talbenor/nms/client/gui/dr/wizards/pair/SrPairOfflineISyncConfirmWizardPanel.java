/*
 * Asks the offline options question and turns the answer into IS_OFFLINE_LOCAL_VOLUME_SELECTED.
 * The flow always continues to SrPairPreSecResourcePanel.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrConfirmWizardPanel;

public class SrPairOfflineISyncConfirmWizardPanel extends
        SrConfirmWizardPanel {

    @Override
    protected String getQuestionString() {
        return ClientLoader.BUNDLE
                .getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_OFFLINE_OPTIONS_MSG);
    }

    @Override
    public WizardPanel next() {
        // Both branches write an explicit value, replacing the FALSE default set by
        // SrPairPrePoliciesWizardPanel. SrPairPreSecJournalWizardPanel later reads this flag to
        // choose its back panel.
        if (isConfirmed()) {
            wizardContext.setAttribute(
                    SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED,
                    Boolean.TRUE, this);
        } else {
            wizardContext.setAttribute(
                    SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED,
                    Boolean.FALSE, this);
        }

        return new SrPairPreSecResourcePanel();
    }

    @Override
    public void initDisplay() {
        // do nothing

    }
   
}
