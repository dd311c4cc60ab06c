/*
 * Builds a dialog that lists the iSCSI sessions of one tree node (a cluster, vSwitch, target or
 * remote target) in an upper table, with a connections table and its title label laid out around
 * it. Both constructors store the node and the view code first, because every later step reads
 * them. They then set the title, build the panels, style the label, lay out the dialog and pack
 * it, in that order. The view code picks the title text, the concrete session panel and its model,
 * and the node cast. A connections model manager is built on the sessions panel and then linked
 * back to the connections panel. removeListeners and dispose detach the listeners again.
 */
package com.talbenor.nms.client.gui.iscsi.session.show;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.connection.SrISCSISessionConnectionsModelsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsClusterViewTableModel;
import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsRemoteTargetViewTableModel;
import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsTargetViewTableModel;
import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsVswitchViewTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.iscsi.connection.SrISCSISessionConnectionsTablePanel;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Locale;

import javax.swing.JFrame;

public class ISCSISessionsShowDialog extends SrCloseDialog
{
	/**
	 * Defaults to the cluster view until a constructor overwrites it; it selects the branch taken
	 * in setDialogTitle and createISCSISessionsTablePanel.
	 */
	private int m_dialogView = Utility.CLUSTER_VIEW;
	
	/**
	 * The runtime type must match m_dialogView, since each branch casts it (ClusterNode,
	 * VSwitchNode, TargetNode or SrISCSIRemoteTargetNode); a mismatch throws ClassCastException.
	 */
	protected SrTreeNode m_treeNode = null;
	
	/**
	 * Read once from the bundle when the class loads; both title builders end with it.
	 */
	protected static final String DIALOG_SPECIFIC_TITLE = 
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_DIALOG_SPECIFIC_TITLE);
	
	protected SrISCSISessionsTablePanel m_sessionsTablePanel;
	private SrISCSISessionConnectionsTablePanel m_sessionConnectionsTablePanel;
	
	/**
	 * Stays null until createISCSISessionConnectionsTablePanel runs, which is why removeListeners
	 * checks it.
	 */
	private SrISCSISessionConnectionsModelsManager m_modelManager;
	
	protected SrClientLabel m_connectionsTitleLabel = 
		new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_CONNECTIONS_SPECIFIC_TITLE)); 
	
	/**
	 * For a view code with no title branch, such as the remote target view, the title becomes " -
	 * " followed by the specific title.
	 */
	public ISCSISessionsShowDialog(JFrame owner, SrTreeNode treeNode, int dialogView)
	{
		// The empty title is replaced right after by setDialogTitle.
		super(owner, "", SystemRootNode.getInstance().getCurrentClusterNode());
		
		m_treeNode = treeNode;
		m_dialogView = dialogView;
		
		// Panels must exist before initDialogLayout adds them, and pack comes last so the
		// preferred sizes set in initDialogPanels take effect.
		setDialogTitle();
		initDialogPanels();
		initConnectionTablePanelTitle();
		initDialogLayout();
		pack();
	}
	
	/**
	 * Remote target variant: treeNode must be an SrISCSIRemoteTargetNode, because the title reads
	 * its alias.
	 */
	public ISCSISessionsShowDialog(JFrame owner, 
									String siteName, 
									String clusterAlias, 
									SrTreeNode treeNode, 
									int dialogView)
	{
		super(owner, "", SystemRootNode.getInstance().getCurrentClusterNode());
		
		m_treeNode = treeNode;
		m_dialogView = dialogView;
		
		setDialogTitle(siteName, clusterAlias);
		initDialogPanels();
		initConnectionTablePanelTitle();
		initDialogLayout();
		pack();
	}
	
	@Override
	public void removeListeners()
	{
		/* disposing of all listeners............*/
		if (m_modelManager != null)
		{
			// Only the manager's listeners are removed here; the table panels are detached in
			// dispose.
			m_modelManager.removeListeners();
		}
	}

	@Override
	public void addListeners()
	{	
	}
	
	@Override
	public void doOnCancel()
	{
	}

	/**
	 * The panels' model listeners are removed before the window is released; the connections panel
	 * may be null, as in the remote target subclass.
	 */
	@Override
	public void dispose()
	{
		m_sessionsTablePanel.removeListeners();
		
		if (m_sessionConnectionsTablePanel != null)
		{
			m_sessionConnectionsTablePanel.removeListeners();
		}
		
		super.dispose();
	}

	protected void setDialogTitle()
	{
		String title = "";
		
		switch (m_dialogView)
		{
			case Utility.CLUSTER_VIEW:
				// For example, alias "c1" gives the cluster display string, then " c1 - ", then
				// the specific title.
				title = ClientLoader.CLUSTER_DISPLAY_STRING + " " + ((ClusterNode)m_treeNode).getAlias();
				break;
			case Utility.VSWITCH_VIEW:
				title = ClientLoader.VSWITCH_DISPLAY_STRING + " " + ((VSwitchNode)m_treeNode).getName();
				break;
			case Utility.TARGET_VIEW:
				// String concatenation uses the node's toString.
				title = "Target " + (TargetNode)m_treeNode;
				break;
			// The title stays empty, so the result begins with " - ".
			default:
		}
		
		setTitle(title + " - " + DIALOG_SPECIFIC_TITLE);
	}

	protected void setDialogTitle(String siteName, String clusterAlias)
	{
		// Each part ends with "; ". For site "s1", cluster "c1" and remote target alias "r1" this
		// gives "<site label> s1; <cluster label> c1; <remote target label> r1; <specific title>".
		StringBuffer sbTitle = new StringBuffer();
		
		sbTitle.append(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_SITE) + 
			" " + siteName + "; ");
		
		sbTitle.append(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_CLUSTER) + 
			" " + clusterAlias + "; ");
		
		sbTitle.append(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DLG_TITLE_REMOTE_TARGET) + 
			" " + ((SrISCSIRemoteTargetNode)m_treeNode).getAlias() + "; ");
		
		sbTitle.append(DIALOG_SPECIFIC_TITLE);
		
		setTitle(sbTitle.toString());
	}
	
	/**
	 * The sessions panel is built first because the connections manager and panel both take it.
	 */
	protected void initDialogPanels()
	{
		createISCSISessionsTablePanel();
		createISCSISessionConnectionsTablePanel();
		
		Dimension dim = m_sessionsTablePanel.getPreferredSize();
		// Both tables get the sessions panel's natural width plus 100 and a fixed height of 200. A
		// natural width of 500 gives 600 x 200 for each.
		m_sessionsTablePanel.setPreferredSize(new Dimension(dim.width + 100, 200));
		m_sessionConnectionsTablePanel.setPreferredSize(new Dimension(dim.width + 100, 200));
	}
	
	private void initConnectionTablePanelTitle()
	{
		// The font string comes from the default UI bundle in Locale.US, so the label font does
		// not depend on the user's locale.
		Font titleFont =
			Font.decode(
				SrResourceBundle.getInstance(
						SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, 
						Locale.US)
					.getString(
							SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FONT));
		
		m_connectionsTitleLabel.setFont(titleFont);
	}
	
	/**
	 * Private, so a subclass method of the same name does not override it. A view code with no
	 * branch leaves m_sessionsTablePanel null.
	 */
	private void createISCSISessionsTablePanel()
	{
		switch (m_dialogView)
		{
			case Utility.CLUSTER_VIEW:
				m_sessionsTablePanel = 
					new SrISCSISessionsClusterViewTablePanel(
						new SrISCSISessionsClusterViewTableModel((ClusterNode)m_treeNode));
				break;
			case Utility.VSWITCH_VIEW:
				m_sessionsTablePanel = 
					new SrISCSISessionsVswitchViewTablePanel(
						new SrISCSISessionsVswitchViewTableModel((VSwitchNode)m_treeNode));
				break;
			case Utility.TARGET_VIEW:
				m_sessionsTablePanel = 
					new SrISCSISessionsTargetViewTablePanel(
						new SrISCSISessionsTargetViewTableModel((TargetNode)m_treeNode));
				break;
			case Utility.REMOTE_TAREGT_TARGET_VIEW:
				m_sessionsTablePanel = 
					new SrISCSISessionsRemoteTargetViewTablePanel(
						new SrISCSISessionsRemoteTargetViewTableModel((SrISCSIRemoteTargetNode)m_treeNode));
				break;
			default:
		}
	}
	
	private void createISCSISessionConnectionsTablePanel()
	{
		// The manager gets the view code, node and sessions panel, and builds all session
		// connection models before the connections panel exists.
		m_modelManager = 
			new SrISCSISessionConnectionsModelsManager(m_dialogView, m_treeNode, m_sessionsTablePanel);
		
		m_modelManager.createAllSessionsConnectionModels();
		
		m_sessionConnectionsTablePanel = 
				new SrISCSISessionConnectionsTablePanel(
					m_modelManager, m_sessionsTablePanel);
		
		// Hands the panel back to the manager, so the two hold references to each other.
		m_modelManager.setSessionConnectionsTablePanel(m_sessionConnectionsTablePanel);
	}
	
	protected void initDialogLayout()
	{
		// init connection title
		SrPanel titlePanel = new SrPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		titlePanel.add(m_connectionsTitleLabel);
		
		// init main panel
		SrPanel mainPanel = new SrPanel(new BorderLayout());
		mainPanel.add(m_sessionsTablePanel, BorderLayout.PAGE_START);
		// BEFORE_LINE_BEGINS is the line-start (west) region, so the label sits at the side, not
		// between the tables; the center region is left empty.
		mainPanel.add(titlePanel, BorderLayout.BEFORE_LINE_BEGINS);
		mainPanel.add(m_sessionConnectionsTablePanel, BorderLayout.PAGE_END);
		
		// The assembled panel is passed to the superclass layout helper.
		super.initDialogLayout(mainPanel);
	}
}
