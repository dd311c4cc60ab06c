/*
 * Lets the user create a volume on a cluster to act as the recovery primary, reusing the generic
 * create-volume panel with the recover wizard's validation and context key. The secondary volume
 * given at construction is kept so that each candidate can be checked against it, and next()
 * stores the chosen resource before moving on to the hidden attach-target step.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.dr.wizards.SrCreateVolumeWizardPanel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;

public class SrRecoverCreateVolumeWizardPanel extends SrCreateVolumeWizardPanel {

    private VolumeTreeNode m_secVolume;


    public SrRecoverCreateVolumeWizardPanel(ClusterNode cluster, VolumeTreeNode secVolume) {
        super(cluster);
        m_secVolume = secVolume;
    }

    
    @Override
    public WizardPanel next() {
        // Stored before leaving, because the attach-target step reads SELECTED_PRIMARY_VOLUME as
        // the volume to expose.
        wizardContext.setAttribute(RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME, m_selectedResource, this);
        return new SrRecoverPreAttachTargetWizardPanel();
    }

    
    @Override
    protected boolean validateVolume(VolumeTreeNode volume) {
        return RecoverWizardValidations.isVolumeValidAsPrimary(volume, m_secVolume, wizardContext);
    }

    @Override
    protected void removeOtherListeners() {
    }

    @Override
    protected ContextKey getContextKeyForSelectedResource() {
        return RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME;
    }

}
