package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.dr.wizards.SrCreateVolumeWizardPanel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;

public class SrJournalCreateVolumeWizardPanel extends SrCreateVolumeWizardPanel
{
	/**
	 * Kept so the following alias/vswitch panel offers vswitches of the same cluster.
	 */
	private ClusterNode m_clusterNode;
	/**
	 * @param cluster the cluster on which the journal child volume is created
	 */
	public SrJournalCreateVolumeWizardPanel(ClusterNode cluster)
	{
		super(cluster);
		m_clusterNode = cluster;
	}

    @Override
    protected boolean validateVolume(VolumeTreeNode volume)
    {
        // A newly created volume must pass the same rules as a volume picked from the table.
        return JournalWizardValidations.isValidJournalChild(volume, wizardContext);
    }
    
	@Override
	protected void removeOtherListeners()
	{
	}
	
	 @Override
    public WizardPanel next()
    {
        // m_selectedResource is stored as the journal child only after the base panel's next() has
        // run.
        super.next();
        
        getWizardContext().setAttribute(
        		JournalWizardContextKeys.JOURNAL_CHILD_VOLUME, 
                m_selectedResource, this);
        
        return new SrJournalAliasAndVSwitchWizardPanel(m_clusterNode);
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
