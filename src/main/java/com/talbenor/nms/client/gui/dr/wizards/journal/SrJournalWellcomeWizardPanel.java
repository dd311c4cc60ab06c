package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrMsgAndGoWizardPanel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrMessageWizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;

import java.util.HashMap;
import java.util.List;

/**
 * A message panel that reads the cluster from the context and picks the next step the same way the
 * site and cluster panel does. It shows the resource panel when the cluster has sources and the
 * create volume panel when it has none.
 */
public class SrJournalWellcomeWizardPanel extends SrMessageWizardPanel {
    
    protected HashMap m_siteClusterValues;
    
    protected String getQuestionString() {
        return "";
    }
    
    
    public WizardPanel next() {
        // SELECTED_CLUSTER must already be in the context; display() also calls getAlias() on it.
        ClusterNode cluster = (ClusterNode)wizardContext.getAttribute(JournalWizardContextKeys.SELECTED_CLUSTER);

        WizardPanel nextStep = null;        

        // Built to test for sources; it is used as the next step only when its table has rows.
        SrJournalSelectResourcePanel selResourceStep = new SrJournalSelectResourcePanel(cluster);
        selResourceStep.setWizardContext(wizardContext);
        SrResourceTableModel model = selResourceStep.getResourceTableModel(cluster, null);
        selResourceStep.setTableModel(model);
        if (selResourceStep.isTableEmpty()) {
            // Create volume panel
            SrWizardPanel createVolumePanel = new SrJournalCreateVolumeWizardPanel(cluster);
            // If the select volumes panel provided us with a different description in case of no volumes then we
            // must use the same description in downstream steps
            String desc = (String)wizardContext.getAttribute(JournalWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION);
            if (desc != null) {
                // Use select volumes description
                createVolumePanel.setDescription(desc);
                // No notice panel is shown when a no-resource description was passed down.
                nextStep = createVolumePanel;
            } else {
                // Use an intermediate panel displaying the notice about no additional volumes
                nextStep = new SrMsgAndGoWizardPanel( 
                                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_SOURCE_NOT_AVAILABLE_MSG),
                                createVolumePanel
                                );
                // The create volume panel should get its saved context when going back
                nextStep.setSavedAsPrevious(false);
            }
        } else {
            // Select resources panel
            nextStep = selResourceStep;
        }

        return nextStep;
    }
    
    
    
    public void display() {
    	ClusterNode cluster = (ClusterNode)wizardContext.getAttribute(JournalWizardContextKeys.SELECTED_CLUSTER);

    	String message = ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_CREATE_JOURNAL,
            new String[] {cluster.getAlias()});
        // The message text takes the cluster alias as its argument.
        m_lbl.setText(message);
    }
    
    public boolean validateNext(List list) {
        return true;
    }
    
    
    public void back() {
    }
    
    @Override
    public void removeListeners() {
    }

}
