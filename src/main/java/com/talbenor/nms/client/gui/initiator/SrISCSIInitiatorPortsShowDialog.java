/*
 * Shows a dialog with a table of one initiator's SCSI ports, titled with the site, cluster and
 * initiator aliases. The constructor stores the initiator, picks its first port for statistics
 * polling, builds the title, sizes the table panel and lays it out, then packs. addListeners turns
 * statistics updates for that one port on through StatisticsManager, and removeListeners turns
 * them off again.
 */
package com.talbenor.nms.client.gui.initiator;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.initiator.SrSCSIInitiatorPortNode;
import com.talbenor.nms.client.data.initiator.SrSCSIInitiatorPortsTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;

public class SrISCSIInitiatorPortsShowDialog extends SrCloseDialog{

	/* Dialog specific title */
    private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PORTS_DLG_SPECIFIC_TITLE);
    
    /* initiator */
    private SrInitiatorNode m_initiatorNode;
    
    /* the initiator port object that used for polling of statistics */
    private SrSCSIInitiatorPortNode m_initiatorPortNodeStartPollingInitiator;
    
    /* The initiators table panel */
    private SrISCSIInitiatorPortsTablePanel m_initiatorPortsTablePanel;
    
      public SrISCSIInitiatorPortsShowDialog( JFrame owner, SrInitiatorNode initiatorNode ){
        // Passes an empty title at first, because the real title is built from the initiator's
        // parents and can only be set once the initiator is stored.
        super( owner, "", SystemRootNode.getInstance().getCurrentClusterNode() );
        
        m_initiatorNode = initiatorNode;        

        // Requires the initiator to have at least one SCSI port, since an empty array throws here.
        // Only this port is polled, even when the initiator has several.
        m_initiatorPortNodeStartPollingInitiator = (SrSCSIInitiatorPortNode)m_initiatorNode.getSCSIPorts()[0];   //send the first initiatorPort for polling
        
        setDialogTitle(); 
        
        initDialogPanels();

        initDialogLayout();
        
        pack();
    }
      
      public void addListeners(){
		// Turns statistics on for the polled port and waits on the returned futures, passing this
		// dialog as the component.
		SrAction.waitAndInvokeController(activateDeactivateStatisticsUpdate(true), this);
      }

      public void removeListeners(){
		// Makes the same call with false to stop polling; here the component passed to the wait is
		// the shared status panel instead of this dialog.
		SrAction.waitAndInvokeController(activateDeactivateStatisticsUpdate(false), StatusPanel.getInstance());
      }
      
    private void setDialogTitle(){
        
        // Walks up the tree: the vswitch's parent is cast to a cluster and the cluster's parent to
        // a site, so any other node type there throws ClassCastException.
        ClusterNode clusterNode = (ClusterNode)m_initiatorNode.getParentVSwitch().getParent();
        SiteNode siteNode = (SiteNode)clusterNode.getParent();

        // Produces text such as "<site label>SiteA; <cluster label>:C1; <vswitch label>:Init1 -
        // <specific title>", with the initiator alias placed after the vswitch label.
        StringBuffer sb = new StringBuffer( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PORTS_DLG_TITLE_SITE ) );
        sb.append( siteNode.getAlias() );
        sb.append( "; " );
        sb.append( ClientLoader.CLUSTER_DISPLAY_STRING );
        sb.append( ":" );
        sb.append( clusterNode.getAlias() );
        sb.append( "; " );
        sb.append( ClientLoader.VSWITCH_DISPLAY_STRING );
        sb.append( ":" );
        sb.append( m_initiatorNode.getAlias() );
        sb.append( " - " );
        sb.append( DIALOG_SPECIFIC_TITLE );

        setTitle( sb.toString() );
    }

    private void initDialogPanels(){
        createInitiatorPortsTablePanel();
        
        Dimension dim = m_initiatorPortsTablePanel.getPreferredSize();
        // Adds 100 pixels to the panel's computed preferred width and fixes its preferred height
        // at 200, whatever the number of rows.
        m_initiatorPortsTablePanel.setPreferredSize( new Dimension( dim.width + 100 , 200) );
    }

    private void createInitiatorPortsTablePanel(){
        m_initiatorPortsTablePanel = new SrISCSIInitiatorPortsTablePanel( (JFrame)this.getOwner()
                                                                    ,new SrSCSIInitiatorPortsTableModel( m_initiatorNode )
        );
    }

    private void initDialogLayout(){
		SrPanel mainPanel = new SrPanel( new BorderLayout() );
		mainPanel.add( m_initiatorPortsTablePanel, BorderLayout.NORTH );

		super.initDialogLayout( mainPanel );
    }
    
    private Collection<SrFuture<Void>> activateDeactivateStatisticsUpdate(boolean mode){
		// With no port to poll it returns an empty collection, so nothing is activated or waited
		// on. Otherwise it returns one future for the port identifier and its parent's identifier.
		if (null != m_initiatorPortNodeStartPollingInitiator)
			return Collections.singleton(StatisticsManager.activateDeactivateStatistics(
										 m_initiatorPortNodeStartPollingInitiator.getIdentifier(),
										 mode,
										 m_initiatorPortNodeStartPollingInitiator.getParent().getIdentifier()));
		else
			return Collections.emptyList();
    }

	public void setVisible (boolean visible){
		super.setVisible(visible);
	}
    
    
}
