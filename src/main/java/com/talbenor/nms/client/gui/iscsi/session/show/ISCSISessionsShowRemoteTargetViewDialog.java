/*
 * Remote target variant of the sessions dialog that shows only the sessions table. The base
 * constructor calls the overrides here, so no connections manager or connections panel is ever
 * created, and the title names the remote target. Because those fields stay null, the base
 * removeListeners and dispose skip them through their null checks.
 */
package com.talbenor.nms.client.gui.iscsi.session.show;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsRemoteTargetViewTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JFrame;

public class ISCSISessionsShowRemoteTargetViewDialog extends ISCSISessionsShowDialog
{
	public ISCSISessionsShowRemoteTargetViewDialog(
			JFrame owner,
			SrISCSIRemoteTargetNode selectedRemoteTargetNode)
	{
		super(owner, selectedRemoteTargetNode, Utility.REMOTE_TAREGT_TARGET_VIEW);
	}
	
	/**
	 * The base method of this name is private, so this one is reached only through the
	 * initDialogPanels override below.
	 */
	protected void createISCSISessionsTablePanel()
	{
		m_sessionsTablePanel = 
			new SrISCSISessionsRemoteTargetViewTablePanel(
				new SrISCSISessionsRemoteTargetViewTableModel(
					(SrISCSIRemoteTargetNode)m_treeNode));
	}
	
	/**
	 * Unlike the base version, no connections panel is sized or created.
	 */
	@Override
	protected void initDialogPanels()
	{
		createISCSISessionsTablePanel();
		
		Dimension dim = m_sessionsTablePanel.getPreferredSize();
		m_sessionsTablePanel.setPreferredSize(new Dimension(dim.width + 100, 200));
	}
	
	/**
	 * Only the sessions panel is placed in the main panel.
	 */
	@Override
	protected void initDialogLayout()
	{
		// init connection title
		SrPanel titlePanel = new SrPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		titlePanel.add(m_connectionsTitleLabel);
		
		// init main panel
		SrPanel mainPanel = new SrPanel(new BorderLayout());
		mainPanel.add(m_sessionsTablePanel, BorderLayout.PAGE_START);
		
		super.initDialogLayout(mainPanel);
	}
	
	/**
	 * For remote target name "rt1" the title is "<remote target label>: rt1 - <specific title>";
	 * this uses getName, while the base four-part title uses getAlias.
	 */
	@Override
	protected void setDialogTitle()
	{
		StringBuffer sb = new StringBuffer(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_SESSIONS_DLG_TITLE_REMOTE_TARGET));
		sb.append(": ");
		sb.append(((SrISCSIRemoteTargetNode)m_treeNode).getName());
		sb.append(" - ");
		sb.append(DIALOG_SPECIFIC_TITLE);
		
		setTitle(sb.toString());
	}
}
