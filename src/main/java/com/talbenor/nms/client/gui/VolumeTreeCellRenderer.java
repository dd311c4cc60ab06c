package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;

/**
 * This class is used for rendering the trees in the Volume panel.
 *
 */
public class VolumeTreeCellRenderer extends SrTreeCellRenderer {
	/** The volumeOperationHandler.
	 * Used for checking volume nodes validity.
	 */
	private VolumeOperationHandler volOperHandler;

	/**
	 * Constructs a new VolumeTreeCellRenderer.
	 */
	public VolumeTreeCellRenderer() {
		// Without a handler, volume nodes are never disabled or given a reason tooltip.
		this(null);
	}

	/**
	 * Constructs a new VolumeTreeCellRenderer.
	 * @param volOperHandler The volume operation handler used for finding
	 * validity of selected volume nodes.
	 */
	public VolumeTreeCellRenderer(VolumeOperationHandler volOperHandler) {
		this.volOperHandler = volOperHandler;
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
	                                              boolean expanded, boolean leaf, int row,
	                                              boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		ImageIcon icon = null;
		if (value instanceof SrTreeNode) {
			icon = ((SrTreeNode)value).getNodeIcon();
		}

		if (value instanceof VolumeTreeNode) {
			VolumeTreeNode node = (VolumeTreeNode)value;
			if (volOperHandler != null) {
				// Null means the operation is allowed; otherwise the text is the reason and is
				// shown as the tooltip.
				String tooltip = volOperHandler.isOperationLegitimate(node);
				setEnabled(tooltip == null);
				if (tooltip != null) {
					setToolTipText(tooltip);
				}
			}
			icon = getIcon((ImageIcon)((SrTreeNode)value).getAlarmIcon(), icon);
		}

		// The superclass has already chosen its icon, so setIcon is what changes this row. All
		// state icons are the same, and they are null for values that are not SrTreeNodes.
		setLeafIcon(icon);
		setOpenIcon(icon);
		setClosedIcon(icon);
		setDisabledIcon(icon);
		setIcon(icon);

		if (value instanceof SrTreeNode) {
			// Done last so a node disabled by the handler stays disabled. The superclass set the
			// starting state from the tree's own enabled flag.
			setEnabled(((SrTreeNode)value).isEnabled() && this.isEnabled());
		}

		return this;
	}
}
