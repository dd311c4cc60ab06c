/*
 * Panel that shows one target's ACL table under a title bar. It builds an SrAclTableModel with the
 * AclTableHeader columns, wraps it in an SrAclTablePanel, and places the title above it.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.acl.SrAclTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.target.dialogs.SrAclTablePanel;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrPanelTitle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class AclTablePanel extends JPanel
{
	public AclTablePanel()
	{
		// Passes a null target, so the model starts with no target bound.
		initComponents((TargetNode)null);
	}

	public AclTablePanel(TargetNode targetNode)
	{
		initComponents(targetNode);
	}
	//////////////// protected methods: ///////////////////////
	private void initComponents(TargetNode targetNode)
	{
		setLayout( new BorderLayout() );
		// Must run before the add below, because it creates the m_aclTablePanel that is then
		// placed in the center.
		createAclTable(targetNode);
		add(m_aclTablePanel, BorderLayout.CENTER);
		add(createLabelPanel(), BorderLayout.NORTH);
	}

	protected void createAclTable(TargetNode targetNode)
	{
		// The model and the panel are created together here, and clear() relies on the model
		// existing.
		m_aclTableModel = new SrAclTableModel(targetNode, new SrDefaultTableColumns(AclTableHeader.getColumnNames()));
		m_aclTablePanel = new SrAclTablePanel(m_aclTableModel);
	}

	protected JPanel createLabelPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		// The title text comes from the client resource bundle under the ACL table panel title
		// key.
		SrPanelTitle authLbl = new SrPanelTitle(ClientLoader.BUNDLE.getString(SrClientBundleKeys.ACL_TABLE_PANEL_TITLE));
		JPanel authLblPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		authLblPanel.add(authLbl);
		panel.add(authLblPanel, BorderLayout.NORTH);
	    return panel;
	}

	//////////////// public methods: ///////////////////////

	public void newClusterHasBeenSelected()
	{
		// Switching cluster only empties the current model and leaves the model object in place.
		clear();
	}

	public SrAclTablePanel getACLTable()
	{
		return m_aclTablePanel;
	}

	public void clear()
	{
		m_aclTableModel.clear();
	}

	//////////////// protected fields: ///////////////////////
	protected SrAclTablePanel      m_aclTablePanel;
    protected SrAclTableModel   m_aclTableModel;
}
