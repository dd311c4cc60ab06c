/*
 * A hidden step that decides how the primary resource is chosen. It builds the resource selection
 * panel for PRIMARY_CLUSTER and fills its table. If the table has no rows, it substitutes the
 * primary volume creation panel.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;

public class SrPairPrePrimResourcePanel extends
        SrHiddenWizardPanel {

    @Override
    public WizardPanel next() {

        WizardPanel nextStep = null;

        ClusterNode cluster = (ClusterNode) wizardContext
                .getAttribute(SrPairWizardFrame.Key.PRIMARY_CLUSTER);

        SrPairSelectPrimResourcePanel selResourceStep = new SrPairSelectPrimResourcePanel(
                cluster, null);

        // The model has to be built and set before isTableEmpty() is asked. Emptiness reflects the
        // resources this cluster offers under the current context.
        SrResourceTableModel model = selResourceStep.getResourceTableModel(
                cluster, getWizardContext());
        selResourceStep.setTableModel(model);

        if (selResourceStep.isTableEmpty()) {
            // no resource available, skip to volume creation step
            SrWizardPanel createVolumePanel = new SrPairCreatePrimVolumeWizardPanel(
                    cluster);
            // The no-resource wording replaces the default description, because the user reaches
            // volume creation without having chosen it.
            createVolumePanel.setDescription(ClientLoader.BUNDLE
                    .getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_CREATE_NO_RESOURCE_DESC));
            nextStep = createVolumePanel;
        } else {
            nextStep = selResourceStep;
        }

        return nextStep;
    }

    @Override
    public void removeListeners() {
        
    }

}
