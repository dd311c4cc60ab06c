/*
 * Shows a read-only summary of the journal settings gathered by earlier wizard panels and queues
 * the journal's creation. display() reads the selected site and cluster, source volume, alias,
 * vswitch and threshold from the shared wizard context. It fills the value labels, registers a
 * volume listener and adds a creation transaction when the cluster still allows a journal. The
 * transaction asks VolumeManager to create the journal and blocks user actions until the future
 * completes; meanwhile the listener stores the matching new journal under CREATED_JOURNAL. next()
 * then offers another journal, ends the wizard, or hands control to an outer wizard panel stored
 * in the context.
 */
package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.SrMsgAndGoWizardPanel;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.BorderFactory;

public class SrJournalSummaryWizardPanel extends SrDRWizardPanel {
    
    private static SrLogger theLogger = SrLogger.getLogger();
    
    /**
     * Set by display(): a missing alias becomes an empty string and the value is trimmed. The same
     * value goes into the creation request and the listener's match, where empty means any alias
     * is accepted.
     */
    private String m_alias;
    private VSwitchNode m_targetVSwitch;
    /**
     * Parsed in display() from the String the context holds under JOURNAL_THRESHOLD, and passed to
     * createJournalVolume.
     */
    private Integer m_threshold;
    private VolumeTreeNode m_resource;
    private ClusterNode m_cluster;
    /**
     * Global journal creations still allowed after this one, that is the count read in display()
     * minus one. next() offers another journal only while this is above zero.
     */
    private int m_numberOfJournalCreationsAllowed = 0;
    /**
     * Same as the global figure but for the selected cluster; display() adds the creation
     * transaction only when this plus one is above zero.
     */
    private int m_numberOfJournalCreationsAllowedOnCluster = 0;

    private SrClientLabel m_siteLabel;
    private SrClientLabel m_clusterLabel;
    private SrClientLabel m_resourceLabel;
    private SrClientLabel m_aliasLabel;
    private SrClientLabel m_vswitchLabel;
    private SrClientLabel m_thresholdLabel;
    
    
    /**
     * Transaction that creates a remote journal for origin.
     */
    private CreateJournalTransaction m_createJournalTransaction = new CreateJournalTransaction();
    
    /**
     * Registered in display() and unregistered in removeListeners(); its only effect is to set
     * CREATED_JOURNAL, which the transaction checks afterwards.
     */
    private JournalCreationListener myVolumeListener = new JournalCreationListener();

    public SrJournalSummaryWizardPanel() {
        setSavedAsPrevious(false);
        initComponents();
    }
    
    private void initComponents() {
        setLayout(new GridBagLayout());
        
        // The panel is a single column: the title description in row 0 and the etched detail panel
        // in row 1.
        GridBagConstraints mainPanelconstraints = new GridBagConstraints();
        mainPanelconstraints.fill = GridBagConstraints.BOTH;
        mainPanelconstraints.gridx=0;
        mainPanelconstraints.gridy=0;
        
        SrClientLabel descLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_PANEL_TITLE));
        SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        // A 5 pixel bottom gap and a 40 pixel right margin keep the title text clear of the panel
        // edge.
        constraints.insets = new Insets(0,0,5,40);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        
        descriptionPanel.add(descLabel, constraints);
        add(descriptionPanel,mainPanelconstraints);
        
        SrPanel detailPanel = new SrPanel(new GridBagLayout());
        detailPanel.setBorder(BorderFactory.createEtchedBorder());
        
        // All six value labels get this colour so they stand apart from the key labels, which keep
        // the default colour.
        Color valuesFgColor = new Color(102,102,255);
        
        SrClientLabel siteKey = new SrClientLabel(
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_SITE_KEY));
        SrClientLabel clusterKey = new SrClientLabel(
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_CLUSTER_KEY));
        SrClientLabel resourceKey = new SrClientLabel(
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_RESOURCE_KEY));
        SrClientLabel aliasKey = new SrClientLabel(
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_ALIAS_KEY));
        SrClientLabel vswitchKey = new SrClientLabel(
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_TARGET_VSWITCH_KEY));
        SrClientLabel thresholdKey = new SrClientLabel(
        		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_SUMMARY_THRESHOLD_KEY));
        
        m_siteLabel = new SrClientLabel();
        m_siteLabel.setForeground(valuesFgColor);
        m_clusterLabel = new SrClientLabel();
        m_clusterLabel.setForeground(valuesFgColor);
        m_resourceLabel = new SrClientLabel();
        m_resourceLabel.setForeground(valuesFgColor);
        m_aliasLabel = new SrClientLabel();
        m_aliasLabel.setForeground(valuesFgColor);
        m_vswitchLabel = new SrClientLabel();
        m_vswitchLabel.setForeground(valuesFgColor);
        m_thresholdLabel = new SrClientLabel();
        m_thresholdLabel.setForeground(valuesFgColor);
        
        // Keys are indented 10 pixels from the left border and values are not; both get a 5 pixel
        // gap below each row.
        Insets keyInsets = new Insets(0,10,5,0);
        Insets valInsets = new Insets(0,0,5,0);
        
        // One constraints object is reused for all twelve cells, which works because GridBagLayout
        // copies the constraints when a component is added. Column 0 holds keys and column 1
        // values, one row each for site, cluster, resource, alias, vswitch and threshold.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = keyInsets;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        detailPanel.add(siteKey,gridBagConstraints);
        
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(m_siteLabel,gridBagConstraints);
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = keyInsets;
        detailPanel.add(clusterKey,gridBagConstraints);
        
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(m_clusterLabel,gridBagConstraints);
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = keyInsets;
        detailPanel.add(resourceKey,gridBagConstraints);
        
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(m_resourceLabel,gridBagConstraints);
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = keyInsets;
        detailPanel.add(aliasKey,gridBagConstraints);
        
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(m_aliasLabel,gridBagConstraints);
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = keyInsets;
        detailPanel.add(vswitchKey,gridBagConstraints);
        
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(m_vswitchLabel,gridBagConstraints);
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = keyInsets;
        detailPanel.add(thresholdKey,gridBagConstraints);
        
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = valInsets;
        detailPanel.add(m_thresholdLabel,gridBagConstraints);
        
        // Detail panel goes below the description with a 10 pixel gap above it.
        mainPanelconstraints.gridy=1;
        mainPanelconstraints.insets = new Insets(10,0,0,0);
        add(detailPanel,mainPanelconstraints);
        
    }
        
	@Override
	public void display() {
    	// The listener must be in place before the creation transaction runs, or the create event
    	// that fills CREATED_JOURNAL would be missed.
    	VolumeManager.getInstance().addVolumeListener(myVolumeListener);

    	m_cluster = (ClusterNode)wizardContext.getAttribute(
	               JournalWizardContextKeys.SELECTED_CLUSTER);
    	
        m_alias = (String)wizardContext.getAttribute(JournalWizardContextKeys.JOURNAL_ALIAS);
        if (m_alias == null) {
        	m_alias = "";
        }
        m_alias = m_alias.trim();

        m_targetVSwitch = (VSwitchNode)wizardContext.getAttribute(JournalWizardContextKeys.JOURNAL_VSWITCH);

        // The threshold arrives as a String; new Integer throws NumberFormatException unless it is
        // a decimal integer, e.g. "80" becomes 80.
        m_threshold = new Integer((String)wizardContext.getAttribute(
                JournalWizardContextKeys.JOURNAL_THRESHOLD));
        
        m_resource = (VolumeTreeNode)wizardContext.getAttribute(
                JournalWizardContextKeys.JOURNAL_CHILD_VOLUME);

        // Example: if VolumeManager reports 3 allowed creations, this holds 2, so after this
        // journal next() will offer another one; a report of 1 gives 0 and ends the wizard.
        m_numberOfJournalCreationsAllowed = VolumeManager.getInstance().getJournalCreateAllowedCount() - 1;
        
        m_numberOfJournalCreationsAllowedOnCluster = 
        	VolumeManager.getInstance().getJournalCreateAllowedCount(m_cluster) - 1;
        
        // Equivalent to a cluster count above zero; with a count of 0 the value is -1, -1 + 1 is
        // 0, and no transaction is queued, so the summary is only shown.
        if(m_numberOfJournalCreationsAllowedOnCluster + 1 > 0) {
        	addWizardTransaction(m_createJournalTransaction);
        }
        
        m_siteLabel.setText(wizardContext.getAttribute(JournalWizardContextKeys.SELECTED_SITE).toString());
        m_clusterLabel.setText(wizardContext.getAttribute(JournalWizardContextKeys.SELECTED_CLUSTER).toString());
        m_resourceLabel.setText(wizardContext.getAttribute(JournalWizardContextKeys.JOURNAL_CHILD_VOLUME).toString());
        // Reads the raw context value rather than the trimmed m_alias; only an exactly empty alias
        // is shown as "(default)".
        String jourAlias = wizardContext.getAttribute(JournalWizardContextKeys.JOURNAL_ALIAS).toString();
        if (jourAlias.length() == 0) {
            jourAlias = "(default)";
        }
        m_aliasLabel.setText(jourAlias);
        
        m_vswitchLabel.setText(wizardContext.getAttribute(JournalWizardContextKeys.JOURNAL_VSWITCH).toString());
        // The threshold is shown as a percentage, e.g. "80" appears as "80%".
        m_thresholdLabel.setText(wizardContext.getAttribute(JournalWizardContextKeys.JOURNAL_THRESHOLD).toString()+"%");
	}
	
    public WizardPanel next() {
        WizardPanel nextPanel = null;
        
        // check to see if we got here automatically (then "back" would lead us one step back)
        // of by proactively clicking "next"
        Boolean isAutoCreate = (Boolean)wizardContext.getAttribute(JournalWizardContextKeys.IS_AUTO_SEARCH_FOR_OPTIONAL_JOURNAL);
        // Only a non-null TRUE counts; the site-and-cluster selection panel sets it in its
        // display(). Null or FALSE sends control to the outer wizard instead.
        if((isAutoCreate != null) && (isAutoCreate.booleanValue())) {
            // that means that we came here automatically and we should continue to another step with iterate functionality:
            // 1. if number of journal creations allowed (before this journal was created) was more than one
            //    then iterate in order to create another journal
            // 2. last journal was created, end the wizard
            if(m_numberOfJournalCreationsAllowed > 0) {
                nextPanel = new SrJournalCreateAnotherWizardPanel();
            } else {
                // End panel for when no further global creation is allowed: it shows the end
                // message and its overrides below leave finish as the only way out.
                nextPanel = new SrMsgAndGoWizardPanel( 
                                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_WIZ_END_MSG)) {
                
                    protected String getQuestionString() {
                        return null;
                    }
        
                    @Override
                    public void display() {
                        // Overrides display() without calling super, so it only disables the back
                        // and cancel buttons.
                        setBackButtonEnabled(false);
                        setCancelButtonEnabled(false);
                    }
                    @Override
                    public boolean hasNext() {
                        return false;
                    }
                
                    @Override
                    public WizardPanel next() {
                        return null;
                    }
                
                    @Override
                    public boolean canFinish() {
                        return true;
                    }
                
                    @Override
                    public boolean validateFinish(List list) {
                        return true;
                    }
                };
            }
        } else {
            // we should continue from here, so get the next step in the outer wizard
            nextPanel = (WizardPanel)wizardContext.getAttribute(JournalWizardContextKeys.NEXT_OUTER_WIZARD_PANEL);
        }
        
        // In the outer-wizard branch this is whatever the context holds under
        // NEXT_OUTER_WIZARD_PANEL, returned as is even when null.
        return nextPanel;
    }

    /**
     * No input on this panel to check, so moving on is always allowed.
     */
    public boolean validateNext(List list) {
        return true;
    }
    
    /**
     * Picks out the journal this wizard created from the stream of volume creation events and
     * records it in the wizard context.
     */
    private class JournalCreationListener extends VolumeAdapter {
    	
        /**
         * Called when a new volume was created
         * @param event  add event that was generated
         */
        @Override
    	public void volumeCreate(VolumeEvent event) {

        	// The event carries a stub; the system root resolves it to the client-side node, which
        	// may be null or not a journal.
        	Object node = SystemRootNode.getInstance().getRefByStub(
        			event.getStub());
        	// Check if the remote journal created is indeed the one we wished to create
        	if (!(node == null) && (node instanceof JournalVolumeNode)) {
        		JournalVolumeNode jourNode = (JournalVolumeNode) node;

        		// Matches when the alias was left empty or equals the journal's alias, and the
        		// cluster of the journal's source is the very same ClusterNode instance as
        		// m_cluster (identity, not equals). With an empty alias, any journal created on
        		// that cluster matches.
        		if ((m_alias.equals("") || 
        				jourNode.getAlias().equals(m_alias)) &&
        				SystemRootNode.getInstance().getClusterNodeOfSource(
        						jourNode) == m_cluster) {
        			// Save journal in the context
        			wizardContext.setAttribute(JournalWizardContextKeys.CREATED_JOURNAL,
                            jourNode, SrJournalSummaryWizardPanel.this);
        		}

        	}
        }
    }
    
    /**
     * Runs the actual creation; it relies on display() having set the alias, threshold, resource
     * and vswitch fields and registered the listener.
     */
    private class CreateJournalTransaction extends WizardTransaction {
    	/**
    	 * Request the creation of a journal.
    	 * Tell the user that we are busy. If after the job completes there isn't 
    	 * a journal saved in the context then it is a NMS server state error so we
    	 * log it but otherwise we just ignore it and silently exit.
    	 */
    	public void transaction() {

    		// Ask the volume manager to create the journal
    		SrFuture<Void> actFuture = VolumeManager.getInstance().createJournalVolume(
    				m_alias, m_threshold, m_resource, m_targetVSwitch);
    		
    		// Block the user actions while waiting for the creation to complete
    		waitAndBlockActions(actFuture, getOwner());
    		
    		// Checked only after the future completes, so the listener must have stored the
    		// journal by then; if not, an error is logged and asserted, and the method returns
    		// normally.
    		if (wizardContext.getAttribute(JournalWizardContextKeys.CREATED_JOURNAL) == null) {
    			// Error, Journal creation isn't in the context!
    			theLogger.logAndAssert(SrLogCategories.ERROR, 
    					new Object [] {"Journal wizard: creation future returned before journal data"});
    		}
    	}
    }

    public void back() {
    }
	
	/*
	 * @see com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel#removeListeners()
	 */
	@Override
	public void removeListeners() {
	    // Counterpart of the registration in display(); without it the listener stays attached to
	    // the shared VolumeManager.
	    VolumeManager.getInstance().removeVolumeListener(myVolumeListener);
	}
	
    public String getDescription() {
        // A description set on this panel takes precedence; otherwise the text comes from the
        // context's SUMMARY_DESCRIPTION entry, which may be null.
        return m_description != null ? m_description : (String)wizardContext.getAttribute(JournalWizardContextKeys.SUMMARY_DESCRIPTION);
    }

}
