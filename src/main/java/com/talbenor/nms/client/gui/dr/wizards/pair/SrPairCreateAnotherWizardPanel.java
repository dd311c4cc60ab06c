/*
 * The closing step of the pair wizard asks whether to create another pair. Next is relabelled Yes
 * and starts the flow over, and Finish is relabelled No and ends the wizard. Before it restarts,
 * next() clears the shared wizard context, so nothing from the finished pair carries into the new
 * one.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.jwf.Wizard;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.swing.wizard.SrWizardPanel;

import java.util.List;

public class SrPairCreateAnotherWizardPanel extends SrWizardPanel {

    @Override
    public String getDescription() {
        return ClientLoader.BUNDLE
                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_CREATE_ANOTHER_DESC);
    }

    @Override
    public void display() {
        setSavedAsPrevious(false);
        // With Back and Cancel hidden, only the two relabelled buttons stay visible.
        setButtonVisible("BACK_I18N", false);
        setButtonVisible("CANCEL_I18N", false);

        // The answer is carried by which built-in action runs: Yes goes through next() and No goes
        // through finish().
        setButtonText("NEXT_I18N", Wizard.YES);
        setButtonText("FINISH_I18N", Wizard.NO);
        clearSummary();
    }

    @Override
    public void removeListeners() {
        // no listeners to remove

    }

    @Override
    public void finish() {
    }

    @Override
    public boolean canFinish() {
        // Finishing is always allowed, so No can be pressed at any time.
        return true;
    }

    @Override
    public boolean validateFinish(List list) {
        return true;
    }

    @Override
    public WizardPanel next() {

        // The owner frame must be read before clearAttributes() wipes it. The no-argument
        // SrPairPrePrimSideWizardPanel has no predefined volume, so the new pair starts at
        // site/cluster selection.
        SrWizardFrame frame = (SrWizardFrame) wizardContext
                .getAttribute(SrWizardFrame.OWNER_KEY);

        // start over with a clean context, keeping only the owning frame
        wizardContext.clearAttributes();
        wizardContext.setAttribute(SrWizardFrame.OWNER_KEY, frame,
                null);

        return new SrPairPrePrimSideWizardPanel();
    }

    @Override
    public boolean validateNext(List list) {
        return true;
    }

    @Override
    public void back() {
    }

}
