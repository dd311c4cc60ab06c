package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;

/**
 * Cell renderer for the JTree control.
 * Provides special rendering for tree nodes.
 * 
 *
 */
public class MainTreeCellRenderer extends SrTreeCellRenderer
{
	/**
	 * The renderer get called whenever a value is requested for a specific TreeNode.
	 */
	public MainTreeCellRenderer()
	{
		super();
		// Fixed plain 9-point Verdana. AWT substitutes its default font where Verdana is missing.
		setFont(new Font("Verdana", Font.PLAIN, 9));
	}

	/**
	 * Sets the value of the current tree cell to value.
	 * If selected is true, the cell will be drawn as if selected.
	 * If expanded is true the node is currently expanded and if leaf is true 
	 * the node represets a leaf and if hasFocus is true the node currently has focus. 
	 * tree is the JTree the receiver is being configured for.
	 * Returns the Component that the renderer uses to draw the value.
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		// Called first so the default state, such as selection colors and text, is set before
		// being overridden below.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		
		// Set our own tree-node icons		
		ImageIcon icon = ((SrTreeNode)value).getNodeIcon();			
		Icon alarmIcon = null;
		// Value must be an SrTreeNode. Site nodes never show an alarm overlay. For other nodes,
		// any alarm icon must be an ImageIcon and is combined with the node icon.
		if(!(value instanceof SiteNode))	
			alarmIcon = ((SrTreeNode)value).getAlarmIcon();
		if(alarmIcon != null)		
		{
			icon = getIcon((ImageIcon) alarmIcon, icon);
		}
		
		
		if (value instanceof ClusterNode)
		{
			ClusterNode cluster = (ClusterNode) value;
			String[] args  = { cluster.getAlias() };
			String clusterDisplay = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLUSTER_NODE_DISPLAY_STRING, args);
			String singleSwitchDisplay = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SINGLE_SWITCH_NODE_DISPLAY_STRING, args);
			
			// Both strings are formatted with the alias. Single-vSwitch mode picks which one is
			// shown.
			String mode = cluster.isSingleVSwitchMode() ? singleSwitchDisplay : clusterDisplay;
			setText(mode);
			
			addGraphicalIndication(cluster);
		}
		
		if (value instanceof VSwitchNode)
		{
			VSwitchNode vSwitch = (VSwitchNode) value;
			setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_NODE_DISPLAY_STRING, new String[] { vSwitch.getName(), vSwitch.getBoxType()}));
									
			addGraphicalIndication(vSwitch);
		}
				
		// The same icon is used for every state, so leaf, open, closed and disabled nodes look
		// alike.
		setLeafIcon(icon);
		setOpenIcon(icon);
		setClosedIcon(icon);
		setDisabledIcon(icon);
		setIcon(icon);
		setEnabled(((SrTreeNode)value).isEnabled());
		
		setLeafIcon(icon);
		setOpenIcon(icon);
		setClosedIcon(icon);
		setDisabledIcon(icon);
		setIcon(icon);
		
		String toolTip = ((SrTreeNode)value).getToolTipText();
		// When the node gives no tooltip, the displayed text is used instead.
		if (toolTip != null)
		{
			setToolTipText(toolTip);
		}
		else
		{
			setToolTipText(getText());
		}
		return this;
	}
}
