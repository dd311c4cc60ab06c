package com.talbenor.nms.client.gui.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.SrISCSIRemoteInitiatorsClusterViewTableModel;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.SrISCSIRemoteInitiatorsTargetViewTableModel;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.SrISCSIRemoteInitiatorsVswitchViewTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * GUI dialog for initiators and targets attributes. <BR>
 * Displays tables of initiators and targets participating in active iSCSI session.
 * @see SrISCSIRemoteInitiatorsVswitchViewTableModel
 */
public class ISCSIRemoteInitiatorsShowDialog extends SrCloseDialog {

	// dialog view: 0 - cluster, 1 - vSwitch, 2 - target
	private int m_dialogView = Utility.CLUSTER_VIEW;
	
	// the tree node that is associated with the show details table
	private SrTreeNode m_treeNode = null;
	
	// dialog specific title
	private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_SHOW_DIALOG_SPECIFIC_TITLE);
	
	//components
	private SrTablePanel m_remoteInitiatorsTablePanel;
	
	/**
	 * ctor
	 */	
	public ISCSIRemoteInitiatorsShowDialog(JFrame owner, SrTreeNode treeNode, int dialogView) {
		// The empty title is replaced by setDialogTitle. m_treeNode and m_dialogView must be set
		// before both it and initDialogPanels, which read them.
		super(owner, "", SystemRootNode.getInstance().getCurrentClusterNode());
		
		m_treeNode = treeNode;
		m_dialogView = dialogView;
		setDialogTitle();
		
		initDialogPanels();
		initDialogLayout();
		
		// Closing the window goes through doOnCancel, the same path as cancelling.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				doOnCancel();
			}
		});
		
		pack();
	}
	
	
	public void doOnCancel() {
	}
	
	
	/**
	 * Sets the dialog's title according to dialogView: the cluster,
	 * vSwitch or target whose data is presented.
	 */	
	private void setDialogTitle(){
		
		String title = "";
		// The view value decides the cast of m_treeNode: 0 needs a ClusterNode, 1 a VSwitchNode
		// and 2 a TargetNode. A mismatched node throws ClassCastException. Any other value yields
		// a title of just " - " plus the specific title.
		switch(m_dialogView){
			case Utility.CLUSTER_VIEW:
				title = ClientLoader.CLUSTER_DISPLAY_STRING + " " + ((ClusterNode)m_treeNode).getAlias();			
				break;
			case Utility.VSWITCH_VIEW:
				title = ClientLoader.VSWITCH_DISPLAY_STRING + " " + ((VSwitchNode)m_treeNode).getName();
				break;				
			case Utility.TARGET_VIEW:
				// The target title uses the node's own string form.
				title = "Target " + (TargetNode)m_treeNode;
				break;
			default:
				break;
		}
		setTitle(title + " - " + DIALOG_SPECIFIC_TITLE);		
	}
	
	
    /**
     * build panels
     */
	private void initDialogPanels(){		
		createISCSIRemoteInitiatorsTablePanel();				
	}
	
	
    /**
     * build proper table according to view
     */
	private void createISCSIRemoteInitiatorsTablePanel(){
		
		// Each view pairs its panel with the matching model type. Any other view value leaves
		// m_remoteInitiatorsTablePanel null.
		switch(m_dialogView){
			case Utility.CLUSTER_VIEW:
				m_remoteInitiatorsTablePanel = new SrISCSIRemoteInitiatorsClusterViewTablePanel(
					new SrISCSIRemoteInitiatorsClusterViewTableModel((ClusterNode)m_treeNode));			
				break;
			case Utility.VSWITCH_VIEW:
				m_remoteInitiatorsTablePanel = new SrISCSIRemoteInitiatorsVswitchViewTablePanel(
					new SrISCSIRemoteInitiatorsVswitchViewTableModel((VSwitchNode)m_treeNode));			
				break;				
			case Utility.TARGET_VIEW:
				m_remoteInitiatorsTablePanel = new SrISCSIRemoteInitiatorsTargetViewTablePanel(
						new SrISCSIRemoteInitiatorsTargetViewTableModel((TargetNode)m_treeNode));
				break;
			default:
				break;
		
		}
	}
	
	
    /**
     * remove listener for register changes on nodes for table updates
     */
	public void removeListeners(){
		// Change listeners are owned by the table model, so the dialog only forwards registration
		// to it.
		m_remoteInitiatorsTablePanel.getModel().removeListeners();
	}
	
    /**
     * add listener for register changes on nodes for table updates
     */	
	public void addListeners(){
		m_remoteInitiatorsTablePanel.getModel().addListeners();
	}
	
    /**
     * build dialog layout
     */	
	private void initDialogLayout(){
		
		SrPanel mainPanel = new SrPanel(new BorderLayout());
		mainPanel.add(m_remoteInitiatorsTablePanel, BorderLayout.CENTER);
				
		super.initDialogLayout(mainPanel);
	}
}
