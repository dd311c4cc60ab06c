/*
 * Wizard page base that lets the user pick a site and then one of that site's clusters, using two
 * combo boxes filled from live site and cluster data. Subclasses supply the three description
 * texts. display subscribes to the shared cluster and site managers so that any event from them
 * rebuilds both combos, and removeListeners must be called to undo this. Changing the site refills
 * the cluster combo through the inner property panel, and Next is enabled only while the cluster
 * combo has entries. The registered wizard transaction adds the selected cluster to the owner's
 * participating clusters.
 */
package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.cluster.ClusterEvent;
import com.talbenor.nms.client.event.cluster.ClusterListener;
import com.talbenor.nms.client.event.site.SiteEvent;
import com.talbenor.nms.client.event.site.SiteListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.pair.PairWizardValidations;
import com.talbenor.nms.client.gui.dr.wizards.recover.RecoverWizardContextKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.components.SrWidget;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

public abstract class SrSelectSiteClusterVSwitchPanel extends SrDRWizardPanel
{

    /** the list of clusters combo-box */
    protected SrComboBox m_clusterVSwitchCombo;


    /**
     * Sites offered for selection; whichever site is selected decides what the cluster combo
     * holds.
     */
    protected SrComboBox m_sitesCombo;

    /** The Panel that organizes the components. */
    protected SrPropertyPanel m_prop;
    
    /**
     * Called from the base constructor through initComponents, before any subclass field
     * initializers run, so implementations must not depend on subclass fields.
     */
    protected abstract String getPanelTitleDesc();
    
    protected abstract String getSiteSelectionDesc();
    
    protected abstract String getClusterVSwitchSelectionDesc();
    
    
    /**
     * Every cluster event, discoverStarted included, rebuilds both combos, which puts the site
     * selection back on the first site.
     */
    private ClusterListener myClusterListener = new ClusterListener()
    {
        public void clusterCreated(ClusterEvent event)
        {
            rebuildComboBoxes();
        }

        public void clusterPropertiesChanged(ClusterEvent event)
        {
            rebuildComboBoxes();
        }

        public void clusterRemoved(ClusterEvent event)
        {
            rebuildComboBoxes();
        }

        public void clusterStatusChanged(ClusterEvent event)
        {
            rebuildComboBoxes();
        }

        public void discoverCompleted(ClusterEvent event)
        {
            rebuildComboBoxes();
        }

        public void discoverStarted(ClusterEvent event)
        {
            rebuildComboBoxes();
        }

        public void refreshCluster(ClusterEvent event)
        {
            rebuildComboBoxes();
        }
    };

    private SiteListener mySiteListener = new SiteListener()
    {
        public void siteCreated(SiteEvent event)
        {
            rebuildComboBoxes();
        }

        public void sitePropertiesChanged(SiteEvent event)
        {
            rebuildComboBoxes();
        }

        public void siteRemoved(SiteEvent event)
        {
            rebuildComboBoxes();
        }

        public void siteStatusChanged(SiteEvent event)
        {
            rebuildComboBoxes();
        }
    };

    /**
     * Reads the cluster selected when the transaction runs, not when the page was shown, and then
     * calls stop to end the transaction.
     */
    private WizardTransaction registerClusterTransaction = new WizardTransaction()
    {
        protected void transaction()
        {
            getOwner().addParticipatingCluster((ClusterNode)m_clusterVSwitchCombo.getSelectedItem());
            stop();
        }
    };

    /**
     * initComponents runs first so the combos exist before anything can read them.
     */
    protected SrSelectSiteClusterVSwitchPanel()
    {
        initComponents();
        addWizardTransaction(registerClusterTransaction); 
    }
    
    /**
     * Starts from the sites that have a connected cluster and drops the backup site stored in the
     * wizard context under BACKUP_SITE; with no backup site recorded, every such site is offered.
     */
    protected Object[] getSiteList()
    {
        SiteNode backupSite = (SiteNode)wizardContext.getAttribute(RecoverWizardContextKeys.BACKUP_SITE);
        List<SiteNode> siteList = PairWizardValidations.getSitesWithConnectedCluster();
        if (backupSite != null)
        {
            siteList.remove(backupSite);
        }
        return siteList.toArray();
    }
    
    private void initComponents()
    {
        SrMultiLineLabel descLabel = new SrMultiLineLabel(getPanelTitleDesc());
        
        SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        // 1 - row; column spanning default 1.
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets(20, 10, 20, 40);
        constraints.fill = GridBagConstraints.BOTH;
        descriptionPanel.add(descLabel, constraints);
        
        add(descriptionPanel, BorderLayout.NORTH);

        
        this.m_sitesCombo = new SrComboBox();
        this.m_clusterVSwitchCombo = new SrComboBox();

        // The inner subclass is needed because its onUpdateEvent is what refills the cluster combo
        // when the site changes; the flags are verticalScrool false, stickUpItems true and
        // isRightToLeft false.
        m_prop = new InnerPropertyPanel(SrSelectSiteClusterVSwitchPanel.class.toString(), false, true,false);

        m_prop.skipLines(1);
        m_prop.addLabel(getSiteSelectionDesc());
        m_prop.skipLines(1);


        String labelLabel;

        labelLabel = ClientLoader.BUNDLE
                                     .getString(SrClientBundleKeys.CLIENT_GUI_DR_WIZ_SELECTED_SITE_KEY);

        // The site widget and the cluster widget differ only in the sixth constructor flag.
        SrWidget selectedSitesWidget = new SrWidget(null, m_sitesCombo, true, false, false, true, null);
        m_prop.addProperty(labelLabel, selectedSitesWidget);
        
        m_prop.skipLines(2);
        m_prop.addLabel(getClusterVSwitchSelectionDesc());
        m_prop.skipLines(1);



        labelLabel = ClientLoader.BUNDLE
                                     .getString(SrClientBundleKeys.CLIENT_GUI_DR_WIZ_SELECTED_CLUSTER_KEY);

        SrWidget clustersWidget = new SrWidget(null, m_clusterVSwitchCombo, true, false, false, false, null);
        m_prop.addProperty(labelLabel, clustersWidget);




        // The description sits in NORTH and the property panel in CENTER.
        this.add(m_prop, BorderLayout.CENTER);
    }


    /**
     * Keeps a cluster unless all of its available vSwitches are disconnected, preserving the
     * site's order; a site with three clusters, one fully disconnected, yields two entries.
     * Callers pass a non-null site.
     */
    protected Object[] getClusterVSwitchList(SiteNode site)
    {
        SiteNode siteNode=site;
        ClusterNode[] clusters = siteNode.getSiteClusters();
        ArrayList<ClusterNode> connectedClusterList = new ArrayList<ClusterNode>();

        for (int i = 0; i < clusters.length; i++)
        {
            if(!clusters[i].allAvailableVSwitchesDisconnected())
            {
                connectedClusterList.add(clusters[i]);
            }
        }

        return connectedClusterList.toArray();
    }

    public void display()
    {
        ClusterManager.getInstance().addClusterListener(myClusterListener);
        SiteManager.getInstance().addSiteListener(mySiteListener);

        // unregister the clusters currently listed in the combo box from the owner:
        int i = m_clusterVSwitchCombo.getItemCount();

        // Counts down from the item count, so with 3 items it unregisters the clusters at indices
        // 2, 1 and 0 before the combos are refilled.
        while (i-- > 0)
        {
            getOwner().removeParticipatingCluster((ClusterNode)m_clusterVSwitchCombo.getItemAt(i));
        }

        m_sitesCombo.removeAllItems();

        // Refills sites and the first site's clusters and sets Next from the result.
        rebuildComboBoxes();

        // Site selection changes reach InnerPropertyPanel.onUpdateEvent through this listener,
        // which refills the cluster combo for the new site. Each listener is removed first, so a
        // later display leaves it registered once.
        m_sitesCombo.removeItemListener(m_prop.getSrListener());
        m_sitesCombo.addItemListener(m_prop.getSrListener());

        // Removing the owner before adding it keeps repeated display calls from registering it
        // twice.
        m_prop.removeValidationListener(getOwner());
        m_prop.addValidationListener(getOwner());

        //Make sure the Next button will be set properly.
        m_prop.onUpdateEvent(null);
    }

    /**
     * A new DefaultComboBoxModel built from a non-empty array selects its first item, so the
     * cluster list is taken from item 0 to match. With no sites the cluster combo stays empty and
     * Next is disabled.
     */
    private void rebuildComboBoxes()
    {
        m_sitesCombo.removeAllItems();
        m_clusterVSwitchCombo.removeAllItems();

        Object[] listOfSites = getSiteList();

        m_sitesCombo.setModel(new DefaultComboBoxModel(listOfSites));

        if (m_sitesCombo.getItemCount() > 0)
        {
		    Object[] items = getClusterVSwitchList((SiteNode)m_sitesCombo.getItemAt(0));
			m_clusterVSwitchCombo.setModel(new DefaultComboBoxModel(items));
        }
        setNextButtonEnabled(m_clusterVSwitchCombo.getItemCount() > 0);
    }

    /**
     * Always accepts; whether Next can be pressed is decided by setNextButtonEnabled instead.
     */
    public boolean validateNext(List list)
    {
        return true;
    }

    public WizardPanel next()
    {
        return null;
    }

    class InnerPropertyPanel extends SrPropertyPanel
    {

        public InnerPropertyPanel(String panelName, boolean verticalScrool, boolean stickUpItems,
                                  boolean isRightToLeft)
        {
            super(panelName, verticalScrool, stickUpItems, isRightToLeft);
        }

        /**
         * A null event, as sent from display, runs only the base update. For a site change the
         * cluster combo is cleared and refilled item by item for the newly selected site, and Next
         * follows whether any cluster was found.
         */
        public void onUpdateEvent(EventObject e)
        {
            super.onUpdateEvent(e);
            if (e != null)
            {
                if (e.getSource() == m_sitesCombo)
                {
                    SiteNode site = (SiteNode)m_sitesCombo.getSelectedItem();
                    if (site != null)
                    {
                        m_clusterVSwitchCombo.removeAllItems();

                        Object[] newItems = getClusterVSwitchList(site);
                        for (int i = 0; i < newItems.length; i++)
                        {
                            m_clusterVSwitchCombo.addItem(newItems[i]);
                        }
                        setNextButtonEnabled(m_clusterVSwitchCombo.getItemCount() > 0);
                    }
                }
            }
        }
    }

    /**
     * Detaches this page from the shared managers, which would otherwise keep it registered and
     * keep calling rebuildComboBoxes.
     */
    public void removeListeners()
    {
        ClusterManager.getInstance().removeClusterListener(myClusterListener);
        SiteManager.getInstance().removeSiteListener(mySiteListener);
    }

}
