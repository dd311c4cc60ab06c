package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrMsgAndGoWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectSiteClusterVSwitchPanel;
import com.talbenor.nms.client.gui.dr.wizards.recover.RecoverWizardContextKeys;
import com.talbenor.swing.jwf.WizardPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * The first panel in the create journal wizard.
 * 
 * This panel is the beginning of the create journal wizard. It allows
 * the user to select the site and cluster containing the sources to be
 * paired to the journal. If the selected cluster has no sources,
 * the next panel is the SrJournalCreateVolumeWizardPanel; otherwise the next
 * panel is SrJournalSelectResourcePanel.
 *
 */
public class SrJournalSelectSiteClusterPanel extends SrSelectSiteClusterVSwitchPanel {

    public SrJournalSelectSiteClusterPanel() {
       super();
    }
    
    public WizardPanel next() {
        // Listeners are detached as this panel is left, before the combo selections are read and
        // stored.
        removeListeners();
        // Get the selected cluster node from cluster combo box.
        ClusterNode cluster = (ClusterNode)m_clusterVSwitchCombo.getSelectedItem();
        SiteNode site = (SiteNode)m_sitesCombo.getSelectedItem();
        
        //Keep the information first
        getWizardContext().setAttribute(JournalWizardContextKeys.SELECTED_CLUSTER, cluster, this);
        // The site and cluster go into the context here, ahead of the resource probe below, so
        // later panels can read them under these keys.
        getWizardContext().setAttribute(JournalWizardContextKeys.SELECTED_SITE, site, this);

        // Also store the selection for display purposes.
        getWizardContext().setAttribute(JournalWizardContextKeys.SELECTED_CLUSTER_DISPLAY, cluster, this);
        // The same objects are stored again under the display keys, so both key sets refer to one
        // selection.
        getWizardContext().setAttribute(JournalWizardContextKeys.SELECTED_SITE_DISPLAY, site, this);

        WizardPanel nextStep = null;

        // The resource panel is built to learn whether the cluster has any sources, and it becomes
        // the next step only when its table has rows.
        SrJournalSelectResourcePanel selResourceStep = new SrJournalSelectResourcePanel(cluster);
        // The context is given to the panel before its table model is built.
        selResourceStep.setWizardContext(wizardContext);
        SrResourceTableModel model = selResourceStep.getResourceTableModel(cluster, null);
        selResourceStep.setTableModel(model);
        // An empty table means no sources: a notice comes first, then the create volume panel for
        // the same cluster.
        if (selResourceStep.isTableEmpty()) {
            // No sources available - go to the create volume panel via a message panel
            nextStep = new SrMsgAndGoWizardPanel( 
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_SOURCE_NOT_AVAILABLE_MSG),
                new SrJournalCreateVolumeWizardPanel(cluster)
                );
        } else {
            // Select resources panel
            nextStep = selResourceStep;
        }
        return nextStep;
    }
    
    public void display() {
        super.display();
        // The first panel has no Back; back() below does nothing.
        setBackButtonEnabled(false);
        // Next follows hasNext(), so it is enabled only while the sites combo is enabled.
        setNextButtonEnabled(hasNext());
        
        // This tells the layer above us that when we finish and return the control,
        // it should go auto-create another journal
        wizardContext.setAttribute(JournalWizardContextKeys.IS_AUTO_SEARCH_FOR_OPTIONAL_JOURNAL, 
                Boolean.TRUE,	this);
	}

    protected String getClusterVSwitchSelectionDesc() {
         return ClientLoader.BUNDLE.getString(
                 SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_PANEL1_KEY_CLUSTER_VSWITCH_DESC);
    }

    protected String getPanelTitleDesc() {
        return ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_PANEL1_DESC);
    }

    protected String getSiteSelectionDesc() {
        return ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_PANEL1_KEY_SITE_DESC);
    }
    
    /**
     * Filter cluster list, keeping only clusters which allow creating another journal
     */
    protected Object[] getClusterVSwitchList(Object site) {
        // Returns an empty array, never null, when the site has no clusters or none of them allows
        // another journal. The site argument must be a SiteNode.
        ArrayList newList = new ArrayList();
        Object[] clusters = ((SiteNode) site).getSiteClusters();
        if ((clusters != null) && (clusters.length > 0)) {
            for (int i = 0; i < clusters.length; i++) {
                if (VolumeManager.getInstance().isCreateAnotherJournalAllowed((ClusterNode)clusters[i])) {
                    newList.add(clusters[i]);
                }
            
            }
        }
        return newList.toArray();
    }
    
    public boolean validateNext(List list) {
        // Can continue only if the sites combo is enabled
        return m_sitesCombo.isEnabled();
    }

	/**
	 * Always the inverse of hasNext() and validateNext(), so exactly one of Next and Finish
	 * applies.
	 */
	public boolean canFinish() {
		// If you can't continue with the wizard you must be in the finish wizard panel
		return (!m_sitesCombo.isEnabled());
	}

    
    /**
	 * Tells the layer above whether there is a next wizard panel.
	 */
	public boolean hasNext() {
        // Can't continue if the sites combo is disabled
        return m_sitesCombo.isEnabled();
	}

    /**
     * 
     * @param list  list of transactions to be executed before finishing the wizard
     * @return      always true
     */
    public boolean validateFinish(List list) {
        // Finishing needs no check and adds no transactions to the list.
        return true;
    }


	public void back() {
	}

    public Object[] getSiteList() {
        // The backup site is read with the recover wizard's key; when it is absent, every site
        // with no journal is offered.
        SiteNode backupSite = (SiteNode)
        	wizardContext.getAttribute(
        			RecoverWizardContextKeys.BACKUP_SITE);
        // Only sites with no journal are candidates
        List<SiteNode> retlist = JournalWizardValidations.getSitesWithNoJournal();
        
        // remove() changes the list returned by getSitesWithNoJournal(), so that list must be
        // modifiable.
        if(backupSite != null) {
        	// Backup site is invalid
        	retlist.remove(backupSite);
        }
        return retlist.toArray();
    }

}
