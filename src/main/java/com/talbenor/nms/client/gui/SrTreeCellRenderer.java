package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.swing.SrSwingUtils;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * This class is used for the site/cluster/vsw trees cell rendering.
 *
 */
public class SrTreeCellRenderer extends DefaultTreeCellRenderer {
	/**
	 * One border is shared by all instances, with insets top 2, left 1, bottom 1, right 2. It is
	 * applied in the constructor, so reassigning it only affects renderers created afterwards.
	 */
	protected static Border theCellInsetsBorder = BorderFactory.createEmptyBorder(2, 1, 1, 2);

	public SrTreeCellRenderer() {
		setBackgroundNonSelectionColor(com.talbenor.swing.LookAndFill.TREE_BACKGROUND_COLOR);
		setBackgroundSelectionColor(com.talbenor.swing.LookAndFill.TREE_SELECTION_BACKGROUND_COLOR);
		setTextSelectionColor(com.talbenor.swing.LookAndFill.TREE_SELECTION_FOREGROUND_COLOR);

		setBorder(theCellInsetsBorder);
	}

	/**
	 * The tree cell renderer.
	 * The graphical indications(Alarm/LogicalStatus) are added over the regular
	 * node basic icon.
	 *
	 * @see DefaultTreeCellRenderer
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
	                                              boolean leaf, int row, boolean hasFocus) {
		JLabel superResult = (JLabel)super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		if (value instanceof SrTreeNode) {
			// The superclass call has just reset the text from the value, so appending here does
			// not pile up across repaints.
			addGraphicalIndication(((SrTreeNode)value));
		}
		return superResult;
	}

	/**
	 * @param node The node for which the graphical indication is added.
	 */
	public void addGraphicalIndication(SrTreeNode node) {
		String graphicalIndicationString = node.getGraphicalIndicationString();
		// The string is appended with no separator, so any spacing must be in the indication
		// string itself.
		setText(getText() + graphicalIndicationString);
	}

	/** Creates a new icon which joins the two images given as params
	 *
	 * @param alarmIcon The image representing the alarm.
	 * @param nodeIcon the image representing the node.
	 * @return the newly created icon containing Alarm holder icon and Node icon.
	 */
	protected ImageIcon getIcon(ImageIcon alarmIcon, ImageIcon nodeIcon) {
		return SrSwingUtils.horizontallyJoinTwoIcons(alarmIcon, nodeIcon, 3);
	}
}
