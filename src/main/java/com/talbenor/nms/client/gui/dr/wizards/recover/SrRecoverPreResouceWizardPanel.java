/*
 * Hidden step that decides whether the user picks an existing resource for the recovery primary or
 * must create one. It builds the resource selection panel for the selected cluster, passes it the
 * target name and LU expected from the pair's remote primary volume, and fills its table. If the
 * table is empty, it shows a message and then goes to the create-volume panel with Back disabled;
 * otherwise the selection panel comes next.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrMsgAndGoWizardPanel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

public class SrRecoverPreResouceWizardPanel extends SrHiddenWizardPanel{
    
    @Override
    public WizardPanel next() {
        DRPairNode selectedPair = (DRPairNode) wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PAIR);
        // The cast requires the pair's remote primary volume to be a direct-access device; its
        // entity name and remote LU become the expected target and LUN.
        DirectAccessDeviceNode remotePrimaryVol = (DirectAccessDeviceNode)selectedPair.getRemotePrimaryVolume(); 
        ClusterNode cluster = (ClusterNode) wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_CLUSTER);
        WizardPanel nextStep = null;
        SrRecoverSelectResourcePanel selResourceStep = new SrRecoverSelectResourcePanel(cluster);
        selResourceStep.setWizardContext(wizardContext);
        selResourceStep.m_expectedTargetName = remotePrimaryVol.getEntityName();
        selResourceStep.m_expectedLun = remotePrimaryVol.getRemoteLU();
        SrResourceTableModel model = selResourceStep.getResourceTableModel(cluster, getWizardContext());
        selResourceStep.setTableModel(model);
        if (selResourceStep.isTableEmpty()) {
            // The pair's secondary volume is passed on, so each volume the user creates is
            // validated against it.
            nextStep = new SrMsgAndGoWizardPanel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_NO_RESOURCES_MSG), new SrRecoverCreateVolumeWizardPanel(cluster, selectedPair.getPairSecondaryVolume())) {
                
                @Override
                public void display() {
                    super.display();
                    // Back is turned off after the base display runs, so the message page cannot
                    // lead back.
                    setBackButtonEnabled(false);
                }
            };
        } else {
            nextStep = selResourceStep;
        }
        return nextStep;
        
    }


    @Override
    public void removeListeners() {
    }

}
