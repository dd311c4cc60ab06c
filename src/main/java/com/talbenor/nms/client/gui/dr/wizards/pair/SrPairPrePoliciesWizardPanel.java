/*
 * A hidden step before the policy panels. It resets the offline flag and then branches on
 * PAIR_TYPE: SYNC goes to the initial-sync type selection, and any other value, including null,
 * goes to consistency group selection.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

public class SrPairPrePoliciesWizardPanel extends SrHiddenWizardPanel {

    @Override
    public WizardPanel next() {

        // set default for offline local volume attribute
        wizardContext.setAttribute(
                SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED,
                Boolean.FALSE, this);

        DRPairTypeConstant type = (DRPairTypeConstant) wizardContext
                .getAttribute(SrPairWizardFrame.Key.PAIR_TYPE);

        if (DRPairTypeConstant.SYNC.equals(type)) {
            return new SrPairSelectISyncTypeWizardPanel();
        } else {
            return new SrPairConsistencyGroupWizardPanel();
        }

    }

    @Override
    public void removeListeners() {
        //no listeners to remove

    }

}
