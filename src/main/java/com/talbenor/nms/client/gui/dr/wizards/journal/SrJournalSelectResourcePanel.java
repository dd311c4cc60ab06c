/*
 * Journal version of the resource-selection step. It filters the listed volumes with
 * JournalWizardValidations.isValidJournalChild and stores the chosen volume under
 * JOURNAL_CHILD_VOLUME. It then moves on to the alias and vswitch panel, or to the journal
 * create-volume panel when a new volume is to be made on the same cluster.
 */
package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectResourceWizardPanel;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardPanel;

public class SrJournalSelectResourcePanel extends SrSelectResourceWizardPanel
{	
	public SrJournalSelectResourcePanel(ClusterNode cluster)
	{
		super(cluster);
	}
	
    protected WizardPanel doNext()
    {
    	// Overwrites any child volume stored by an earlier pass, then builds the next panel for
    	// the inherited m_clusterNode.
    	VolumeTreeNode volume = getSelectedVolume();
    	
    	getWizardContext().setAttribute(
                JournalWizardContextKeys.JOURNAL_CHILD_VOLUME,
                volume, this);
    	
        return new SrJournalAliasAndVSwitchWizardPanel(m_clusterNode);
    }
    
    protected SrWizardPanel getCreateVolumePanel()
    {
        SrWizardPanel panel = new SrJournalCreateVolumeWizardPanel(m_clusterNode);
        // The description comes from CREATE_VOLUME_DESCRIPTION in the context and may be null.
        panel.setDescription((String) wizardContext.getAttribute(
                        		JournalWizardContextKeys.CREATE_VOLUME_DESCRIPTION));
        return panel;
    }
    
    public class SrJournalResourceTableModel extends SrResourceTableModel
    {
        public SrJournalResourceTableModel(ClusterNode cluster)
        {
            super(cluster);
            // The model is filled only after the base constructor has run; each candidate is
            // judged by isVolumeValid against the outer panel's wizard context.
            initModel();
        }
        
        protected boolean isVolumeValid(VolumeTreeNode volume)
        {
            return JournalWizardValidations.isValidJournalChild(volume, SrJournalSelectResourcePanel.this.wizardContext);
        }
    }
    
    public SrResourceTableModel getResourceTableModel(ClusterNode cluster, WizardContext context)
    {
        return new SrJournalResourceTableModel(cluster);
    }
    
    protected String getPanelTitleDesc()
    {
    	return ClientLoader.BUNDLE.getString(
    			SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SELECT_RESOURCE_TITLE);
    }  
    
    @Override
    public String getDescription()
    {
        // An explicitly set description wins; otherwise SELECT_VOLUME_DESCRIPTION from the context
        // is used, which may be null.
        return m_description != null ? m_description  :
            
            (String)wizardContext.getAttribute(JournalWizardContextKeys.SELECT_VOLUME_DESCRIPTION);
    } 
    
	/**
	 * The key which we use to place the selected resource in the wizard context
	 */
	@Override
	protected ContextKey getContextKeyForSelectedResource()
	{
		return JournalWizardContextKeys.JOURNAL_CHILD_VOLUME;
	}
}
