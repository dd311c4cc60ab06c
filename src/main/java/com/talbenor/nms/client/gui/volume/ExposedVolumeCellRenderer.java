/*
 * Renders a volume cell in a table that also has a LUN column. It finds that column by name, reads
 * the LUNode in the same row, and shows the volume alias with a joined alarm-and-LU icon. When the
 * row has no LU the cell is blank with no icon, and when the volume is null it shows the
 * not-available text with no icon.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.SrTableCellRenderer;
import com.talbenor.swing.SrTableModel;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;

/**
 * This class represents a renderer for exposed volume cells of Targets&LUs lists
 * which renders the volume name together with the LU alarm and LU icons (if an LU exists)
 * @see com.talbenor.swing.SrTableCellRenderer
 */
@SuppressWarnings("serial")
public class ExposedVolumeCellRenderer extends SrTableCellRenderer{

	private static String notAvailableValue = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);
	private String m_lunColumnName;
	
	public ExposedVolumeCellRenderer(String lunColumnName){
		m_lunColumnName = lunColumnName;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		String strVal = value == null?
				notAvailableValue: ((VolumeTreeNode)value).getAlias();
		ImageIcon icon = null;
		
		// The index is looked up by name on every render, so it follows the model's current column
		// order.
		int luInd = ((SrTableModel)table.getModel()).getColumnIndex(m_lunColumnName);
		LUNode luNode = (LUNode)table.getModel().getValueAt(row, luInd);
		// With no LU in the row the cell is blanked, even when a volume is present.
		if (luNode == null){
			strVal = "";
		}
		else if (value != null){
			// Combines the LU's own alarm icon with the LU icon into one icon; this happens only
			// when both an LU and a volume are present.
			icon = SrSwingUtils.horizontallyJoinTwoIcons(
					(ImageIcon)luNode.getAlarmIcon(), 
					ClientImageObject.LU.getImageIcon(), 1);
		}
		super.getTableCellRendererComponent(table, strVal, isSelected, hasFocus, row, column);
		// Set after the superclass call and on every render, null included, so an icon drawn for
		// an earlier cell never remains.
		setIcon(icon);
		return this;			
	}

}
