/*
 * Shows, in a dialog, the table of iSCSI remote discovery portals for either one vswitch or all
 * vswitches of a cluster, and offers an Add action that opens a separate add dialog. The
 * constructor records the tree node and view, builds the title, builds a table panel whose model
 * matches the view, lays it out and starts a periodic refresh. Each refresh asks the portals
 * manager to reload the table for the chosen vswitches and returns that one future. Listener
 * registration is passed on to the table model. The Add action's enable state depends on the
 * current row count and, in vswitch view, on the vswitch's neighbors.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsClusterViewTableModel;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsVswitchViewTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.Neighbor;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelRefreshDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class SrISCSIRemoteDiscoveryPortalsShowDialog extends SrOKCancelRefreshDialog {

	private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_SHOW_DIALOG_SPECIFIC_TITLE);
	private static final String ADD = "Add";
	private final int MAX_DISCOVERY_PORTALS_TO_CONFIGURE = 200;
	
    // View the dialog was opened on: 0 = cluster, 1 = vswitch, 2 = target
    private int m_dialogView = Utility.CLUSTER_VIEW;
    private SrTreeNode m_treeNode = null;
    /**
     * Set once in the constructor from m_dialogView; it picks both the table model and the set of
     * vswitches each refresh covers.
     */
    private boolean m_isVswitchView = false;
    // Child table panels
    private SrISCSIRemoteDiscoveryPortalsTablePanel m_remoteDiscoveryPortalsTablePanel = null;
    /**
     * Holds the add dialog opened most recently; each Add click replaces it.
     */
    private SrISCSIAddRemoteDiscoveryPortalDialog m_addPortalDialog = null;

    /**
     * treeNode must be a VSwitchNode in vswitch view and a ClusterNode in cluster view, because
     * later code casts it to those types; the base dialog is bound to the current cluster node,
     * not to treeNode.
     */
    public SrISCSIRemoteDiscoveryPortalsShowDialog(JFrame owner, SrTreeNode treeNode, int dialogView) {
    	super(owner, "", SystemRootNode.getInstance().getCurrentClusterNode());
    	
        m_treeNode = treeNode;
        m_dialogView = dialogView;
        if(m_dialogView == Utility.VSWITCH_VIEW) {
        	m_isVswitchView = true;
        }
        
        // The order of these calls matters: the title reads m_dialogView and m_treeNode, and the
        // layout adds the panel that initDialogPanels creates.
        setDialogTitle();
        initDialogPanels();
        initDialogLayout();
        setSizeAndMoveToCenter(650, 400);
		startRefreshTimer(REFRESH_DELAY);
		pack();
		// The OK button runs AddAction.
		SrAction myOKAction = new AddAction();
		setOKAction(myOKAction);

    }
    
    /**
     * Builds the list of vswitches to reload: only the opened vswitch in vswitch view, otherwise
     * every vswitch of the cluster node. For example, a cluster with three vswitches gives one
     * manager call covering all three, wrapped as a one-element collection.
     */
    protected Collection<SrFuture<Void>> refresh() {
    	ArrayList<VSwitchNode> vswitchesToRefresh = new ArrayList<VSwitchNode>();
    	if(m_isVswitchView) {
    		vswitchesToRefresh.add((VSwitchNode)m_treeNode);
    	}else {
    		ClusterNode clusterNode = (ClusterNode)m_treeNode;
    		List<VSwitchNode> clusterVswitches = clusterNode.getClusterVSwitches();
    		vswitchesToRefresh.addAll(clusterVswitches);
    	}    	
    	return Collections.singleton(SrISCSIRemoteDiscoveryPortalsManager.getInstance().refreshRemoteDiscoveryPortalsTable(vswitchesToRefresh));
    }
    
    /**
     * Puts the node's label in front of the localized dialog title; a view that matches no case
     * leaves the label empty, so the title becomes " - " followed by the specific title.
     */
    private void setDialogTitle() {
    	String title = "";
    	switch(m_dialogView) {
    	case Utility.CLUSTER_VIEW:
        	title = ClientLoader.CLUSTER_DISPLAY_STRING + " " + ((ClusterNode)m_treeNode).getAlias();
    		break;
    	case Utility.VSWITCH_VIEW:
        	title = ClientLoader.VSWITCH_DISPLAY_STRING + " " + ((VSwitchNode)m_treeNode).getName();
    		break;
    	case Utility.TARGET_VIEW:
    		// Concatenation uses the TargetNode's string form, not an alias.
    		title = "Target " +  (TargetNode)m_treeNode;
    		break;
    	}
    	
    	setTitle(title + " - " + DIALOG_SPECIFIC_TITLE);
    }
    
    private void initDialogPanels() {
    	createISCSIRemoteDiscoveryPortalsTablePanel();
    }

    private void createISCSIRemoteDiscoveryPortalsTablePanel() {
    	// The vswitch passed as the last argument is what makes the panel report vswitch view; in
    	// cluster view null is passed instead.
    	if (m_isVswitchView) {
			m_remoteDiscoveryPortalsTablePanel = new SrISCSIRemoteDiscoveryPortalsTablePanel((JFrame) getOwner(), this, 
					new SrISCSIRemoteDiscoveryPortalsVswitchViewTableModel(new SrDefaultTableColumns(
							SrISCSIRemoteDiscoveryPortalsTableHeader.getColumnNames()), (VSwitchNode) m_treeNode), (VSwitchNode) m_treeNode);
		} else {
			// Cluster view: the panel is not bound to a single vswitch.
			m_remoteDiscoveryPortalsTablePanel = new SrISCSIRemoteDiscoveryPortalsTablePanel((JFrame) getOwner(), this,
					new SrISCSIRemoteDiscoveryPortalsClusterViewTableModel(new SrDefaultTableColumns(
							SrISCSIRemoteDiscoveryPortalsTableHeader.getColumnNames()), ((ClusterNode)m_treeNode)), null);
		}
    }

    
    /**
     * Opens the add dialog on the event thread for the cluster that is current when clicked. It is
     * enabled only below the row limit and, in vswitch view, only for a vswitch without neighbors.
     */
    private class AddAction extends SrClientAction<Void, Void> {

		public AddAction() {
	        super(SrLicenseTreePath.GENERAL_PATH);
	        myIsShouldDispose = false;
	        setName(ADD);
		}
		
		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
			// Read when the action fires, so the add dialog gets whichever cluster is current at
			// that moment.
			final ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
			SwingUtilities.invokeLater(new Runnable() {
			    public void run() {
			    	// The site name comes from the cluster's parent, which must be a SiteNode for
			    	// this cast.
			    	m_addPortalDialog = new SrISCSIAddRemoteDiscoveryPortalDialog(SrISCSIRemoteDiscoveryPortalsShowDialog.this, 
			    			((SiteNode)clusterNode.getParent()).getAlias(), clusterNode);
			    	m_addPortalDialog.show();
			    }
			  });
			// An empty result leaves nothing to wait on; the add dialog does its own work.
			return Collections.emptyList();
		}

		@Override
		protected String derivedClientUpdateEnabled() {
			boolean setAddEnabled = false;
			// Add is disabled once the table holds 200 rows or more. A returned message disables
			// the action and gives the reason.
			if(m_remoteDiscoveryPortalsTablePanel.getModel().getRowCount() >= MAX_DISCOVERY_PORTALS_TO_CONFIGURE) {
				return "Cannot configure more than " + MAX_DISCOVERY_PORTALS_TO_CONFIGURE + " discovery portals";
			}
			if(m_isVswitchView) {
				List<Neighbor> neighbors = ((VSwitchNode)m_treeNode).getNeighbors();
				// Adding is allowed only when the neighbor list exists and is empty. A null list,
				// or one with any neighbor, returns the localized refusal.
				if(neighbors == null || neighbors.size() != 0) {
					return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.ISCSI_REMOTE_TARGET_DISCOVERY_PORTALS_CANT_ADD_TO_VS_WITH_NEIGHBOUR, new String[] { ClientLoader.VSWITCH_DISPLAY_STRING });
				}
			}			
			// A null message means the action is enabled.
			return null;
		}

	}
    
    @Override
	protected void setCancelButtonText() {
		// Cancel is relabeled with CLOSE and, below, made the default button, so Enter closes the
		// dialog instead of running Add.
		btnCancel.setText(CLOSE);
	}

    
	@Override
	protected void setDefaultButton() {
		this.getRootPane().setDefaultButton(btnCancel);
	}
    
    
	@Override
	protected Collection<SrFuture<Void>> doOnRefresh() {
		return refresh();
	}    

    @Override
    public void removeListeners() {
    	// Both listener overrides only forward to the table model, so they need the panel to exist
    	// already.
    	m_remoteDiscoveryPortalsTablePanel.getModel().removeListeners();
    }

    @Override
    public void addListeners() {
    	m_remoteDiscoveryPortalsTablePanel.getModel().addListeners();

    }
  
    /**
     * Nothing extra happens on cancel.
     */
    @Override
    public void doOnCancel() {
    }
    
   
    private void initDialogLayout() {
        SrPanel mainPanel = new SrPanel(new BorderLayout());
        // At NORTH the table keeps its preferred height instead of stretching with the dialog.
        mainPanel.add(m_remoteDiscoveryPortalsTablePanel, BorderLayout.NORTH);

        addCenterPanel(mainPanel);
        setComponentBgColor(buttonsPanel);
    }
     
}
