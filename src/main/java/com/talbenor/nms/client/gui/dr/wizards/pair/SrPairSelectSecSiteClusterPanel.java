/*
 * Wizard step where the user picks the secondary site and cluster of a pair. When shown, it moves
 * a target chosen in the target sub-wizard into the primary-target key. If the pair joins an
 * existing consistency group, it presets and locks both combos to the group's remote cluster and
 * that cluster's parent site. Sites offered are those with a normal-state cluster minus the
 * primary site, and each site lists only its normal-state clusters. Next stores both choices under
 * the secondary keys; Back points the target sub-wizard's outer panel at the pair type panel
 * again.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectSiteClusterVSwitchPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.TargetWizardContextKeys;
import com.talbenor.swing.jwf.WizardPanel;

import java.util.List;

/**
 * Admin: Create Pair Wizard
 *
 */
public class SrPairSelectSecSiteClusterPanel extends SrSelectSiteClusterVSwitchPanel
{
 
    /**
     * Stores the selected target as the primary target and, when an existing consistency group is used, locks the
     * selection to its remote cluster.
     */
    @Override
    public void display()
	{
    	// The base display runs first, so the presets below are applied after it.
    	super.display();
     
        TargetNode targetNode = (TargetNode)wizardContext.getAttribute(TargetWizardContextKeys.SELECTED_TARGET);
  
        // Only a non-null target overwrites the primary target, so one set earlier is kept when
        // the sub-wizard left nothing.
        if(targetNode != null){
            wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_TARGET, targetNode, this);
        }
            // A null flag means the new-or-existing group choice was never made. Only an explicit
            // false locks the combos.
            Boolean isNewCG = (Boolean) wizardContext.getAttribute(SrPairWizardFrame.Key.IS_NEW_CG);
            if (isNewCG != null && !isNewCG ){
                // When IS_NEW_CG is false, CG_OBJECT must hold the group, or the call below throws
                // NullPointerException.
                ConsistencyGroupNode cgNode = (ConsistencyGroupNode) wizardContext.getAttribute(SrPairWizardFrame.Key.CG_OBJECT);
                // The site is set before the cluster because the cluster list is built per site
                // (see getClusterVSwitchList).
                m_sitesCombo.setSelectedItem(cgNode.getRemoteCluster().getParent());
            	m_clusterVSwitchCombo.setSelectedItem(cgNode.getRemoteCluster());      
            	// Disabled so the user cannot pick a cluster other than the group's remote one.
            	m_sitesCombo.setEnableComponent(false);
            	m_clusterVSwitchCombo.setEnableComponent(false);
            }
               
        

    }  
    
    
    
    /**
     * Move to next page.
     */
    @Override
    public WizardPanel next()
	{   
      
        ClusterNode secCluster = (ClusterNode) m_clusterVSwitchCombo.getSelectedItem();
        SiteNode secSite = (SiteNode) m_sitesCombo.getSelectedItem();
        
        // Written only on Next, so leaving by Back keeps any earlier secondary choice unchanged.
        wizardContext.setAttribute(SrPairWizardFrame.Key.SECONDARY_CLUSTER, secCluster, this);
        wizardContext.setAttribute(SrPairWizardFrame.Key.SECONDARY_SITE, secSite, this);
        
        return new SrPairPreSecResourcePanel();
    }
    
    /**
     * The label indication for the combo box.
     * 
     * @return the label
     */
    @Override
    protected String getClusterVSwitchSelectionDesc()
	{
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_KEY_SECOND_CLUSTER_VSWITCH_DESC);
    }
    
    @Override
    protected String getPanelTitleDesc() 
	{
        return "";
    }
    
    /**
     * The label indication for the combo box.
     * 
     * @return the label
     */
    @Override
    protected String getSiteSelectionDesc()
	{
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_KEY_SECOND_SITE_DESC); 
    }

    @Override
    public void back() 
	{
        // Sets the pair type panel held by the wizard as the target flow's next outer panel, as
        // the primary resource panel did on entering that flow.
        wizardContext.setAttribute(TargetWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, wizardContext.getWizardPanel(SrPairSelectTypeWizardPanel.class), this);
    }
    
    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel#getDescription()
     */
	@Override
	public String getDescription()
	{
        return (null != m_description) ? m_description : 
        	ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SITE_DESC);
	}
	
    /**
     * The sites that contain a cluster in normal state, except the primary site.
     * 
     * @see com.talbenor.nms.client.gui.dr.wizards.SrSelectSiteClusterVSwitchPanel#getSiteList()
     */
    @Override
    protected Object[] getSiteList() 
    {
       	// The list is modified below. If the primary site is absent or null, remove leaves it
       	// unchanged.
       	List<SiteNode> sites = PairWizardValidations.getSitesWithNormalStateCluster();
   	    SiteNode primSiteNode = (SiteNode) wizardContext.getAttribute(SrPairWizardFrame.Key.PRIMARY_SITE);
    	sites.remove(primSiteNode);
    	return sites.toArray();
    }
   
    @Override
    protected Object[] getClusterVSwitchList(SiteNode aSite) 
  	{
    	// Only normal-state clusters are offered, matching the rule used to build the site list.
    	return PairWizardValidations.getNormalStateClusters(aSite).toArray();
    }
    
    
}
