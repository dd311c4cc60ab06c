/*
 * Final page of the recover wizard: it shows the end message from the client bundle and hides the
 * back button keyed BACK_I18N, so the finished wizard cannot be stepped back.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.wizard.SrFinishWizardPanel;

public class SrRecoverFinishedWizardPanel extends SrFinishWizardPanel{

    
    @Override
    public void initDisplay() {
        setButtonVisible("BACK_I18N", false);
    }

    @Override
    public void removeListeners() {
    }

    @Override
    public String getDescription() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_END_MSG);
    }

}
