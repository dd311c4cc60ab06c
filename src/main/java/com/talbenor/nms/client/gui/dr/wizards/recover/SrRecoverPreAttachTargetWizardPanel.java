/*
 * Hidden step that hands off to the shared target wizard so the chosen primary volume can be
 * exposed through a target. It copies the expected primary target name, LUN and serial number into
 * the target wizard's predefined keys, and for an async pair it also copies the consistency
 * group's primary vSwitch. It registers the journal step as the panel the target wizard returns
 * to, and sets the resource pre-step as this panel's back panel.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.target.SrPreTargetWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.TargetWizardContextKeys;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;

public class SrRecoverPreAttachTargetWizardPanel extends SrHiddenWizardPanel
{
    public SrRecoverPreAttachTargetWizardPanel()
    {
    }

    public WizardPanel next()
    {
        // The back target is the resource pre-step instance, found in the context by its class.
        setBackPanel(wizardContext.getWizardPanel(SrRecoverPreResouceWizardPanel.class));
        WizardPanel nextStep = null;
        VolumeTreeNode selectedResource = (VolumeTreeNode) wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME);
        // Created now but only shown after the target wizard finishes, reached through
        // NEXT_OUTER_WIZARD_PANEL.
        SrWizardPanel followingPanel = new SrRecoverPreJournalWizardPanel();
        String primaryTarget = (String) wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_TARGET_NAME);
        String primaryLun = (String) wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_LUN);
        String primaryLunSN = (String) wizardContext.getAttribute(RecoverWizardContextKeys.PRIMARY_LUN_SERIAL_NUMBER);
        wizardContext.setAttribute(TargetWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, followingPanel, this);
        wizardContext.setAttribute(TargetWizardContextKeys.PREDEFINED_TARGET_NAME, primaryTarget, this);
        wizardContext.setAttribute(TargetWizardContextKeys.PREDEFINED_LUN, primaryLun, this);
        wizardContext.setAttribute(TargetWizardContextKeys.PREDEFINED_LUN_SERIAL_NUMBER, primaryLunSN, this);
        DRPairNode selectedPair = (DRPairNode)wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_PAIR);
        // For other pair types no vSwitch is predefined.
        if(selectedPair instanceof DRASyncPairNode){
            VSwitchNode vs = ((DRASyncPairNode)selectedPair).getConsistencyGroup().getPrimaryVSwitch();
            wizardContext.setAttribute(TargetWizardContextKeys.PREDEFINED_EXPOSED_ON_VSWITCH, vs, this);    
        }
        
        // The volume is attached in the local role, under a title taken from the bundle.
        nextStep = new SrPreTargetWizardPanel(selectedResource, DRRoleConstant.LOCAL, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_ATTACH_TARGET_PANEL_TITLE));
        return nextStep;
    }

    public void removeListeners()
    {
    }
}
