/*
 * Hidden step that prepares and launches the target sub-wizard for the secondary volume. It stores
 * in the shared wizard context the panel to resume with afterwards and the texts for the
 * target-creation and expose pages. When an existing consistency group is reused, it also stores
 * that group's secondary vSwitch as the predefined expose location. It then returns a pre-target
 * panel for the secondary volume with the REMOTE role. A nested attach-target panel variant takes
 * its cluster directly and adds no expose transaction.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame.Key;
import com.talbenor.nms.client.gui.dr.wizards.target.SrAttachTargetWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.SrPreTargetWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.TargetWizardContextKeys;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

/**
 * pre target for SECONDARY VOLUME
 */

public class SrPairPreSecTargetWizardPanel extends SrHiddenWizardPanel {

	@Override
	public void removeListeners() {
	}

	public WizardPanel next()
	{
		// The target sub-wizard continues with this primary-journal step when it finishes.
		wizardContext.setAttribute(TargetWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, new SrPairPrePrimJournalWizardPanel(), this);
		wizardContext.setAttribute(TargetWizardContextKeys.NEW_TARGET_PANEL_DESCRIPTION, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_TARGET_CREATE_DESC), this);
		wizardContext.setAttribute(TargetWizardContextKeys.EXPOSE_PANEL_DESCRIPTION, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_EXPOSE_DESC), this);
		// check for existing CG
		Boolean isNewCG = (Boolean)wizardContext.getAttribute(Key.IS_NEW_CG);
		// A null flag is handled like a new group, so the vSwitch is predefined only for an
		// explicitly existing group, whose CG_OBJECT must then be present.
		if (isNewCG != null && !isNewCG)
		{
			ConsistencyGroupNode cgNode = (ConsistencyGroupNode)wizardContext.getAttribute(Key.CG_OBJECT);
            wizardContext.setAttribute(TargetWizardContextKeys.PREDEFINED_EXPOSED_ON_VSWITCH, cgNode.getSecondaryVSwitch(), this);                    
		}	
		VolumeTreeNode secVol = (VolumeTreeNode)wizardContext.getAttribute(Key.SECONDARY_VOLUME);
		String msg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_SECOND_TARGET_PANEL_TITLE);
		setBackPanel(null);
		return new SrPreTargetWizardPanel(secVol,DRRoleConstant.REMOTE,msg);        

	}
	
    /**
     * Local extension of SrAttachTargetWizardPanel that does not add the expose volume transaction.
     */    
    public static class SrDefineTargetLunWizardPanel extends SrAttachTargetWizardPanel
    {
    	public SrDefineTargetLunWizardPanel(ClusterNode cluster, DRRoleConstant drRole, String panelTitle)
    	{
    		// No volume is passed to the parent; the cluster is set on the inherited field
    		// instead.
    		super(null, drRole, panelTitle);
    		m_cluster = cluster;
    	}
    	@Override
        protected void addExposeVolumeTransaction(){
    		// the volume expose transaction is not added
    	} 
    }
}
